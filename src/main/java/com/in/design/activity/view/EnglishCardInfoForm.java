/*
 * English-language business card form in which each of fifteen text fields has a checkbox that
 * decides whether its text is part of the card. initView pairs every field with a focus listener
 * that ticks its box. setData loads saved values through fillFields, and buildJson writes the
 * ticked fields back under the same Chinese labels that fillFields reads. A field's text is
 * reported only while its box is ticked, so the boxes alone decide which entries count.
 */
package com.in.design.activity.view;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.in.design.R;
import com.in.design.base.BaseView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 名片信息表单（英文）。
 *
 */
public class EnglishCardInfoForm extends BaseView {

  /**
   * Edits and checkboxes pair by name, such as nameEdit with nameCheck. The checkboxes stay
   * package-private so the English focus listeners can tick them.
   */
  private EditText nameEdit, jobEdit, emailEdit, phoneEdit, telEdit, wechatEdit, qqEdit, companyNameEdit, urlEdit, faxEdit, addressEdit, addInfo1Edit, addInfo2Edit, addInfo3Edit, otherInfoEdit;
  CheckBox nameCheck, jobCheck, emailCheck, phoneCheck, telCheck, wechatCheck, qqCheck, companyNameCheck, urlCheck, faxCheck, addressCheck, addInfo1Check, addInfo2Check, addInfo3Check, otherInfoCheck;

  /**
   * Holds the last object passed to setData, which may be null; fillFields reads from it.
   */
  private JSONObject data;

  public EnglishCardInfoForm(Activity activity) {
    super(activity);
  }

  @Override
  protected void initView() {
	  // If findViewById finds no view, the field stays null and the setOnFocusChangeListener call
	  // below throws NullPointerException.
	  nameEdit = (EditText) findViewById(R.id.user_name);
	  jobEdit = (EditText) findViewById(R.id.job);
	  emailEdit = (EditText) findViewById(R.id.email);
	  phoneEdit = (EditText) findViewById(R.id.phone);
	  telEdit = (EditText) findViewById(R.id.tel);
	  wechatEdit = (EditText) findViewById(R.id.wechat);
	  qqEdit = (EditText) findViewById(R.id.qq);
	  companyNameEdit = (EditText) findViewById(R.id.epname);
	  urlEdit = (EditText) findViewById(R.id.url);
	  faxEdit = (EditText) findViewById(R.id.faxes);
	  addressEdit = (EditText) findViewById(R.id.address);
	  addInfo1Edit = (EditText) findViewById(R.id.addinfo1);
	  addInfo2Edit = (EditText) findViewById(R.id.addinfo2);
	  addInfo3Edit = (EditText) findViewById(R.id.addinfo3);
	  otherInfoEdit = (EditText) findViewById(R.id.otherInfo);
	  
	  // Each checkbox id is its field's id plus _ck, which is how each box is matched to its
	  // field.
	  nameCheck = (CheckBox) findViewById(R.id.user_name_ck);
	  jobCheck = (CheckBox) findViewById(R.id.job_ck);
	  emailCheck = (CheckBox) findViewById(R.id.email_ck);
	  phoneCheck = (CheckBox) findViewById(R.id.phone_ck);
	  telCheck = (CheckBox) findViewById(R.id.tel_ck);
	  wechatCheck = (CheckBox) findViewById(R.id.wechat_ck);
      qqCheck = (CheckBox) findViewById(R.id.qq_ck);
      companyNameCheck = (CheckBox) findViewById(R.id.epname_ck);
      urlCheck = (CheckBox) findViewById(R.id.url_ck);
      faxCheck = (CheckBox) findViewById(R.id.faxes_ck);
      addressCheck = (CheckBox) findViewById(R.id.address_ck);
      addInfo1Check = (CheckBox) findViewById(R.id.addinfo1_ck);
      addInfo2Check = (CheckBox) findViewById(R.id.addinfo2_ck);
      addInfo3Check = (CheckBox) findViewById(R.id.addinfo3_ck);
      otherInfoCheck = (CheckBox) findViewById(R.id.otherInfo_ck);

	  // Each listener ticks only its own box on focus gain and never unticks it, so tapping into a
	  // field is enough to include it.
	  nameEdit.setOnFocusChangeListener(new EnglishNameFocusListener(this));
	  jobEdit.setOnFocusChangeListener(new EnglishJobFocusListener(this));
	  emailEdit.setOnFocusChangeListener(new EnglishEmailFocusListener(this));
	  phoneEdit.setOnFocusChangeListener(new EnglishPhoneFocusListener(this));
	  telEdit.setOnFocusChangeListener(new EnglishTelFocusListener(this));
	  wechatEdit.setOnFocusChangeListener(new EnglishWechatFocusListener(this));
	  qqEdit.setOnFocusChangeListener(new EnglishQqFocusListener(this));
	  companyNameEdit.setOnFocusChangeListener(new EnglishCompanyNameFocusListener(this));
	  urlEdit.setOnFocusChangeListener(new EnglishUrlFocusListener(this));
	  faxEdit.setOnFocusChangeListener(new EnglishFaxFocusListener(this));
	  addressEdit.setOnFocusChangeListener(new EnglishAddressFocusListener(this));
	  addInfo1Edit.setOnFocusChangeListener(new EnglishAddInfo1FocusListener(this));
	  addInfo2Edit.setOnFocusChangeListener(new EnglishAddInfo2FocusListener(this));
	  addInfo3Edit.setOnFocusChangeListener(new EnglishAddInfo3FocusListener(this));
	  otherInfoEdit.setOnFocusChangeListener(new EnglishOtherInfoFocusListener(this));

  }

  /**
   * 设置填写的数据。
   */
  public void setData(JSONObject data) {
    // The value is stored even when null, so a later direct fillFields call would fail at its
    // first data.isNull.
    this.data = data;
    if (this.data != null) {
      fillFields();
    }
  }

  /**
   * Only ticked fields become keys. For example, with name and QQ ticked and everything else off,
   * the result has three keys: the language marker, 姓名（英文） and QQ.
   */
  public JSONObject buildJson() {
    // A new object is built on each call, so nothing from an earlier call carries over.
    JSONObject json = new JSONObject();
    try {
      // Written every time, so even with every box unticked the result still has this one language
      // key.
      json.put("中/英文", "英文");
      // Each getter checks its box again. Because the box is already ticked here, the getter
      // returns the raw text, so a ticked but blank field is written as an empty string.
      if (nameCheck.isChecked()) {
        json.put("姓名（英文）", getName());
      }
      if (jobCheck.isChecked()) {
        json.put("职位（英文）", getJob());
      }
      if (emailCheck.isChecked()) {
        json.put("邮箱", getEmail());
      }
      if (phoneCheck.isChecked()) {
        json.put("手机", getPhone());
      }
      if (telCheck.isChecked()) {
        json.put("座机", getTel());
      }
      if (wechatCheck.isChecked()) {
        json.put("微信", getWechat());
      }
      if (qqCheck.isChecked()) {
        json.put("QQ", getQq());
      }
      if (companyNameCheck.isChecked()) {
        json.put("公司名称（英文）", getCompanyName());
      }
      if (urlCheck.isChecked()) {
        json.put("公司网站", getUrl());
      }
      if (faxCheck.isChecked()) {
        json.put("传真", getFax());
      }
      if (addressCheck.isChecked()) {
        json.put("公司地址（英文）", getAddress());
      }
      if (addInfo1Check.isChecked()) {
        json.put("添加信息1", getAddInfo1());
      }
      if (addInfo2Check.isChecked()) {
        json.put("添加信息2", getAddInfo2());
      }
      if (addInfo3Check.isChecked()) {
        json.put("添加信息3", getAddInfo3());
      }
      if (otherInfoCheck.isChecked()) {
        json.put("补充信息", getOtherInfo());
      }
    } catch (JSONException e) {
      // A JSONException stops the remaining puts, and the object is returned holding only the keys
      // written before the failure.
      e.printStackTrace();
    }
    return json;
  }


  /**
   * Requires data to be non-null, which setData ensures before calling. Keys are read in the same
   * order buildJson writes them, and the language key is never read. A field whose key is absent
   * is neither cleared nor unticked, so loading a second object over the first mixes the two.
   */
  public void fillFields() {
    try {
      // A key counts only if it is present, not JSON null and not empty. For example,
      // {"邮箱":"x","手机":""} fills and ticks email but leaves phone as it was.
      if (!data.isNull("姓名（英文）") && data.getString("姓名（英文）")!=null && !"".equals(data.getString("姓名（英文）"))) {
        nameEdit.setText(data.getString("姓名（英文）"));
        // Ticking the box here includes a loaded value in buildJson without the user having to
        // focus the field.
        nameCheck.setChecked(true);
      }
      if (!data.isNull("职位（英文）") && data.getString("职位（英文）")!=null && !"".equals(data.getString("职位（英文）"))) {
        jobEdit.setText(data.getString("职位（英文）"));
        jobCheck.setChecked(true);
      }
      if (!data.isNull("邮箱") && data.getString("邮箱")!=null && !"".equals(data.getString("邮箱"))) {
        emailEdit.setText(data.getString("邮箱"));
        emailCheck.setChecked(true);
      }
      if (!data.isNull("手机") && data.getString("手机")!=null && !"".equals(data.getString("手机"))) {
        phoneEdit.setText(data.getString("手机"));
        phoneCheck.setChecked(true);
      }
      if (!data.isNull("座机") && data.getString("座机")!=null && !"".equals(data.getString("座机"))) {
        telEdit.setText(data.getString("座机"));
        telCheck.setChecked(true);
      }
      if (!data.isNull("微信") && data.getString("微信")!=null && !"".equals(data.getString("微信"))) {
        wechatEdit.setText(data.getString("微信"));
        wechatCheck.setChecked(true);
      }
      if (!data.isNull("QQ") && data.getString("QQ")!=null && !"".equals(data.getString("QQ"))) {
        qqEdit.setText(data.getString("QQ"));
        qqCheck.setChecked(true);
      }
      if (!data.isNull("公司名称（英文）") && data.getString("公司名称（英文）")!=null && !"".equals(data.getString("公司名称（英文）"))) {
        companyNameEdit.setText(data.getString("公司名称（英文）"));
        companyNameCheck.setChecked(true);
      }
      if (!data.isNull("公司网站") && data.getString("公司网站")!=null && !"".equals(data.getString("公司网站"))) {
        urlEdit.setText(data.getString("公司网站"));
        urlCheck.setChecked(true);
      }
      if (!data.isNull("传真") && data.getString("传真")!=null && !"".equals(data.getString("传真"))) {
        faxEdit.setText(data.getString("传真"));
        faxCheck.setChecked(true);
      }
      if (!data.isNull("公司地址（英文）") && data.getString("公司地址（英文）")!=null && !"".equals(data.getString("公司地址（英文）"))) {
        addressEdit.setText(data.getString("公司地址（英文）"));
        addressCheck.setChecked(true);
      }
      if (!data.isNull("添加信息1") && data.getString("添加信息1")!=null && !"".equals(data.getString("添加信息1"))) {
        addInfo1Edit.setText(data.getString("添加信息1"));
        addInfo1Check.setChecked(true);
      }
      if (!data.isNull("添加信息2") && data.getString("添加信息2")!=null && !"".equals(data.getString("添加信息2"))) {
        addInfo2Edit.setText(data.getString("添加信息2"));
        addInfo2Check.setChecked(true);
      }
      if (!data.isNull("添加信息3") && data.getString("添加信息3")!=null && !"".equals(data.getString("添加信息3"))) {
        addInfo3Edit.setText(data.getString("添加信息3"));
        addInfo3Check.setChecked(true);
      }
      if (!data.isNull("补充信息") && data.getString("补充信息")!=null && !"".equals(data.getString("补充信息"))) {
        otherInfoEdit.setText(data.getString("补充信息"));
        otherInfoCheck.setChecked(true);
      }
    } catch (JSONException e) {
      // A JSONException skips every key after the failing one, leaving those fields and boxes as
      // they were.
      e.printStackTrace();
    }




  }





  /**
   * Returns the text only while nameCheck is ticked, otherwise "". For example, text "abc" with
   * the box unticked gives "".
   */
  public String getName() {
    return  nameCheck.isChecked() ? nameEdit.getText().toString() : "";
  }

  /**
   * Same ticked-or-empty rule as getName. buildJson calls these getters only after checking the
   * box, while other callers get "" for unticked fields.
   */
  public String getJob() {
	    return  jobCheck.isChecked() ? jobEdit.getText().toString() : "";
	  }
  public String getEmail() {
	    return  emailCheck.isChecked() ? emailEdit.getText().toString() : "";
	  }

  public String getPhone() {
	    return  phoneCheck.isChecked() ? phoneEdit.getText().toString() : "";
	  }

  public String getTel() {
	    return  telCheck.isChecked() ? telEdit.getText().toString() : "";
	  }
  public String getWechat() {
	    return  wechatCheck.isChecked() ? wechatEdit.getText().toString() : "";
	  }
  public String getQq() {
	    return  qqCheck.isChecked() ? qqEdit.getText().toString() : "";
	  }
  public String getCompanyName() {
	    return  companyNameCheck.isChecked() ? companyNameEdit.getText().toString() : "";
	  }
  public String getUrl() {
	    return  urlCheck.isChecked() ? urlEdit.getText().toString() : "";
	  }
  public String getFax() {
	    return  faxCheck.isChecked() ? faxEdit.getText().toString() : "";
	  }
  public String getAddress() {
	    return  addressCheck.isChecked() ? addressEdit.getText().toString() : "";
	  }
  public String getAddInfo1() {
	    return  addInfo1Check.isChecked() ? addInfo1Edit.getText().toString() : "";
	  }
  public String getAddInfo2() {
	    return  addInfo2Check.isChecked() ? addInfo2Edit.getText().toString() : "";
	  }
  public String getAddInfo3() {
	    return  addInfo3Check.isChecked() ? addInfo3Edit.getText().toString() : "";
	  }
  public String getOtherInfo() {
	    return  otherInfoCheck.isChecked() ? otherInfoEdit.getText().toString() : "";
	  }
}
