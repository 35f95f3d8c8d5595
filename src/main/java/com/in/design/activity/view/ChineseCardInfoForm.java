/*
 * Card-details form view with fifteen text fields, each paired with a checkbox that decides
 * whether the field is exported. setData stores a JSONObject and fillForm copies every non-empty
 * value into its EditText and ticks the matching box, while the focus listeners attached in
 * initView tick a box whenever its field is focused. collectData then builds a fresh JSONObject
 * from the ticked fields only, always adding the 中/英文 marker, and the getters return empty strings
 * for unticked fields. initView must have run before setData, fillForm or collectData, since all
 * of them dereference the views it looks up.
 */
package com.in.design.activity.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.in.design.R;
import com.in.design.base.BaseView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form of paired fields: each EditText has a CheckBox, and only ticked fields go into collectData.
 */
@SuppressLint("ValidFragment")
public class ChineseCardInfoForm extends BaseView{

	/**
	 * Last object passed to setData, kept so fillForm can read it; fillForm has no null check of
	 * its own, so calling it directly before a non-null setData throws NullPointerException, which
	 * its JSONException catch does not stop.
	 */
	private JSONObject data;
	private EditText userName,job,email,phone,tel,wechat,qq,
		company,url,fax,address,addInfo1,addInfo2,addInfo3,otherInfo;
	/**
	 * Package-visible, unlike the EditTexts, because the Chinese*FocusListener classes tick these
	 * boxes directly from outside this class.
	 */
	CheckBox userNameCheck,jobCheck,emailCheck,phoneCheck,telCheck,wechatCheck,qqCheck,companyCheck,
		urlCheck,faxCheck,addressCheck,addInfo1Check,addInfo2Check,addInfo3Check,otherInfoCheck;

	public ChineseCardInfoForm(Activity activity) {
		super(activity);
	}

	@Override
	protected void initView() {
		// The listeners attached below read their checkbox only at focus time, so what matters is
		// that every lookup here finishes before the first focus event.
		userName = (EditText) findViewById(R.id.user_name);
		job = (EditText) findViewById(R.id.job);
		email = (EditText) findViewById(R.id.email);
		phone = (EditText) findViewById(R.id.phone);
		tel = (EditText) findViewById(R.id.tel);
		wechat = (EditText) findViewById(R.id.wechat);
		qq = (EditText) findViewById(R.id.qq);
		company = (EditText) findViewById(R.id.epname);
		url = (EditText) findViewById(R.id.url);
		fax = (EditText) findViewById(R.id.faxes);
		address = (EditText) findViewById(R.id.address);
		addInfo1 = (EditText) findViewById(R.id.addinfo1);
		addInfo2 = (EditText) findViewById(R.id.addinfo2);
		addInfo3 = (EditText) findViewById(R.id.addinfo3);
		otherInfo = (EditText) findViewById(R.id.otherInfo);
		
		userNameCheck = (CheckBox) findViewById(R.id.user_name_ck);
		jobCheck = (CheckBox) findViewById(R.id.job_ck);
		emailCheck = (CheckBox) findViewById(R.id.email_ck);
		phoneCheck = (CheckBox) findViewById(R.id.phone_ck);
		telCheck = (CheckBox) findViewById(R.id.tel_ck);
		wechatCheck = (CheckBox) findViewById(R.id.wechat_ck);
		qqCheck = (CheckBox) findViewById(R.id.qq_ck);
		companyCheck = (CheckBox) findViewById(R.id.epname_ck);
		urlCheck = (CheckBox) findViewById(R.id.url_ck);
		faxCheck = (CheckBox) findViewById(R.id.faxes_ck);
		addressCheck = (CheckBox) findViewById(R.id.address_ck);
		addInfo1Check = (CheckBox) findViewById(R.id.addinfo1_ck);
		addInfo2Check = (CheckBox) findViewById(R.id.addinfo2_ck);
		addInfo3Check = (CheckBox) findViewById(R.id.addinfo3_ck);
		otherInfoCheck = (CheckBox) findViewById(R.id.otherInfo_ck);
		
		// Focusing a field ticks its checkbox, so anything the user edits is included on collect.
		// Leaving the field never unticks it.
		userName.setOnFocusChangeListener(new ChineseNameFocusListener(this));
		job.setOnFocusChangeListener(new ChineseJobFocusListener(this));
		email.setOnFocusChangeListener(new ChineseEmailFocusListener(this));
		phone.setOnFocusChangeListener(new ChinesePhoneFocusListener(this));
		tel.setOnFocusChangeListener(new ChineseTelFocusListener(this));
		wechat.setOnFocusChangeListener(new ChineseWechatFocusListener(this));
		qq.setOnFocusChangeListener(new ChineseQqFocusListener(this));
		company.setOnFocusChangeListener(new ChineseCompanyFocusListener(this));
		url.setOnFocusChangeListener(new ChineseUrlFocusListener(this));
		fax.setOnFocusChangeListener(new ChineseFaxFocusListener(this));
		address.setOnFocusChangeListener(new ChineseAddressFocusListener(this));
		addInfo1.setOnFocusChangeListener(new ChineseAddInfo1FocusListener(this));
		addInfo2.setOnFocusChangeListener(new ChineseAddInfo2FocusListener(this));
		addInfo3.setOnFocusChangeListener(new ChineseAddInfo3FocusListener(this));
		otherInfo.setOnFocusChangeListener(new ChineseOtherInfoFocusListener(this));
	}
	/**
	 * 设置数据
	 */
	public void setData(JSONObject j){
		// The reference is stored even when null, so a later direct fillForm call would see null.
		data = j;
		// A null object leaves the form as it was, because fillForm would fail on a null data.
		if(data != null){
			// Fields the new object lacks are not cleared: a first call with 姓名 set and a second
			// without it leaves the old name and its tick in place.
			fillForm();
		}
	}
	/**
	 * 填值
	 */
	public void fillForm(){
		// One try covers every key, so a JSONException on one key skips all later keys while the
		// fields already filled stay filled.
		try {
			// A key is applied only when present, not JSON null and not empty: for
			// {"姓名":"Li","职位":""} the name is set and ticked, while job keeps its current text and
			// tick state.
			if(!data.isNull("姓名") && data.getString("姓名") != null && !"".equals(data.getString("姓名"))){
				userName.setText(data.getString("姓名"));
				userNameCheck.setChecked(true);
			}
			if(!data.isNull("职位") && data.getString("职位") != null && !"".equals(data.getString("职位"))){
				job.setText(data.getString("职位"));
				jobCheck.setChecked(true);
			}
			if(!data.isNull("邮箱") && data.getString("邮箱") != null && !"".equals(data.getString("邮箱"))){
				email.setText(data.getString("邮箱"));
				emailCheck.setChecked(true);
			}
			if(!data.isNull("手机") && data.getString("手机") != null && !"".equals(data.getString("手机"))){
				phone.setText(data.getString("手机"));
				phoneCheck.setChecked(true);
			}
			if(!data.isNull("座机") && data.getString("座机") != null && !"".equals(data.getString("座机"))){
				tel.setText(data.getString("座机"));
				telCheck.setChecked(true);
			}
			if(!data.isNull("微信") && data.getString("微信") != null && !"".equals(data.getString("微信"))){
				wechat.setText(data.getString("微信"));
				wechatCheck.setChecked(true);
			}
			if(!data.isNull("QQ") && data.getString("QQ") != null && !"".equals(data.getString("QQ"))){
				qq.setText(data.getString("QQ"));
				qqCheck.setChecked(true);
			}
			
			if(!data.isNull("公司名称") && data.getString("公司名称") != null && !"".equals(data.getString("公司名称"))){
				company.setText(data.getString("公司名称"));
				companyCheck.setChecked(true);
			}
			if(!data.isNull("公司网站") && data.getString("公司网站") != null && !"".equals(data.getString("公司网站"))){
				url.setText(data.getString("公司网站"));
				urlCheck.setChecked(true);
			}
			
			if(!data.isNull("传真") && data.getString("传真") != null && !"".equals(data.getString("传真"))){
				fax.setText(data.getString("传真"));
				faxCheck.setChecked(true);
			}
			if(!data.isNull("公司地址") && data.getString("公司地址") != null && !"".equals(data.getString("公司地址"))){
				address.setText(data.getString("公司地址"));
				addressCheck.setChecked(true);
			}
			
			// The three 添加信息 keys map onto addInfo1 to addInfo3 by their trailing digit.
			if(!data.isNull("添加信息1") && data.getString("添加信息1") != null && !"".equals(data.getString("添加信息1"))){
				addInfo1.setText(data.getString("添加信息1"));
				addInfo1Check.setChecked(true);
			}
			if(!data.isNull("添加信息2") && data.getString("添加信息2") != null && !"".equals(data.getString("添加信息2"))){
				addInfo2.setText(data.getString("添加信息2"));
				addInfo2Check.setChecked(true);
			}
			if(!data.isNull("添加信息3") && data.getString("添加信息3") != null && !"".equals(data.getString("添加信息3"))){
				addInfo3.setText(data.getString("添加信息3"));
				addInfo3Check.setChecked(true);
			}
			if(!data.isNull("补充信息") && data.getString("补充信息") != null && !"".equals(data.getString("补充信息"))){
				otherInfo.setText(data.getString("补充信息"));
				otherInfoCheck.setChecked(true);
			}
			
		} catch (JSONException e) {
			// The exception is only printed, so the caller gets no signal that filling stopped
			// part way.
			e.printStackTrace();
		}
	}
	/**
	 * 获取数据
	 */
	public JSONObject collectData(){
		// A new object is built on each call, so the result never carries keys from data; only the
		// ticked boxes decide the output.
		JSONObject json = new JSONObject();
		try {
			// Written before any field, so even with nothing ticked the result holds exactly this
			// one key.
			json.put("中/英文","中文");
			// A ticked field with an empty EditText still adds its key with an empty value:
			// ticking only email with nothing typed yields {中/英文:中文, 邮箱:""}.
			if(userNameCheck.isChecked())json.put("姓名",getUserName());
			if(jobCheck.isChecked())json.put("职位",getJob());
			if(emailCheck.isChecked())json.put("邮箱",getEmail());
			if(phoneCheck.isChecked())json.put("手机",getPhone());
			if(telCheck.isChecked())json.put("座机",getTel());
			if(wechatCheck.isChecked())json.put("微信",getWechat());
			if(qqCheck.isChecked())json.put("QQ",getQq());
			if(companyCheck.isChecked())json.put("公司名称",getCompany());
			if(urlCheck.isChecked())json.put("公司网站",getUrl());
			if(faxCheck.isChecked())json.put("传真",getFax());
			if(addressCheck.isChecked())json.put("公司地址",getAddress());
			if(addInfo1Check.isChecked())json.put("添加信息1",getAddInfo1());
			if(addInfo2Check.isChecked())json.put("添加信息2",getAddInfo2());
			if(addInfo3Check.isChecked())json.put("添加信息3",getAddInfo3());
			if(otherInfoCheck.isChecked())json.put("补充信息",getOtherInfo());
		} catch (JSONException e) {
			// On exception the partly filled object is still returned below.
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * The getters repeat the checkbox test, so callers outside collectData get "" for unticked
	 * fields.
	 */
	public String getUserName() {
		return userNameCheck.isChecked() ? userName.getText().toString() : "";
	}

	/**
	 * With text X typed but jobCheck unticked this returns "", not X, matching the other getters.
	 */
	public String getJob() {
		return jobCheck.isChecked() ? job.getText().toString() : "";
	}

	public String getEmail() {
		return emailCheck.isChecked() ? email.getText().toString() : "";
	}

	public String getPhone() {
		return phoneCheck.isChecked() ? phone.getText().toString() : "";
	}

	public String getTel() {
		return telCheck.isChecked() ? tel.getText().toString() : "";
	}

	public String getWechat() {
		return wechatCheck.isChecked() ? wechat.getText().toString() : "";
	}

	public String getQq() {
		return qqCheck.isChecked() ? qq.getText().toString() : "";
	}

	public String getCompany() {
		return companyCheck.isChecked() ? company.getText().toString() : "";
	}

	public String getUrl() {
		return urlCheck.isChecked() ? url.getText().toString() : "";
	}

	public String getFax() {
		return faxCheck.isChecked() ? fax.getText().toString() : "";
	}

	public String getAddress() {
		return addressCheck.isChecked() ? address.getText().toString() : "";
	}

	public String getAddInfo1() {
		return addInfo1Check.isChecked() ? addInfo1.getText().toString() : "";
	}

	public String getAddInfo2() {
		return addInfo2Check.isChecked() ? addInfo2.getText().toString() : "";
	}

	public String getAddInfo3() {
		return addInfo3Check.isChecked() ? addInfo3.getText().toString() : "";
	}

	public String getOtherInfo() {
		return otherInfoCheck.isChecked() ? otherInfo.getText().toString() : "";
	}
}
