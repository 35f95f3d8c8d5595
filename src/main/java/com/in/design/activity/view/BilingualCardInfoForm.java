/*
 * Edits the text of a bilingual card. Each info group has a Chinese field, four groups also have
 * an English field, and one check box decides whether the group is used. setData stores a JSON
 * object keyed by Chinese labels, and fillFields copies its non-empty values into the fields and
 * ticks the matching boxes. buildJson goes the other way, writing only ticked groups under the
 * same labels plus a constant marker entry. The getters return a field's text only while its group
 * is ticked.
 */
package com.in.design.activity.view;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.in.design.R;
import com.in.design.base.BaseView;

import org.json.JSONException;
import org.json.JSONObject;

public class BilingualCardInfoForm extends BaseView {

    /**
     * Holds the last object given to setData. fillFields reads it, so calling fillFields directly
     * while it is null throws a NullPointerException.
     */
    private JSONObject info;
    private EditText userNameField;
    /**
     * The check boxes are package-private so the focus listeners in this package can tick them.
     */
    CheckBox userNameCheck;
    /**
     * English fields have no box of their own: the English name follows userNameCheck, the English
     * job follows jobCheck, the English company name follows companyNameCheck, and the English
     * address follows addressCheck.
     */
    private EditText enUserNameField;
    private EditText jobField;
    CheckBox jobCheck;
    private EditText enJobField;
    private EditText emailField;
    CheckBox emailCheck;
    private EditText phoneField;
    CheckBox phoneCheck;
    private EditText telField;
    CheckBox telCheck;
    private EditText wechatField;
    CheckBox wechatCheck;
    private EditText qqField;
    CheckBox qqCheck;
    private EditText companyNameField;
    CheckBox companyNameCheck;
    private EditText enCompanyNameField;
    private EditText websiteField;
    CheckBox websiteCheck;
    private EditText faxField;
    CheckBox faxCheck;
    private EditText addressField;
    CheckBox addressCheck;
    private EditText enAddressField;
    private EditText addInfo1Field;
    CheckBox addInfo1Check;
    private EditText addInfo2Field;
    CheckBox addInfo2Check;
    private EditText addInfo3Field;
    CheckBox addInfo3Check;
    private EditText otherInfoField;
    CheckBox otherInfoCheck;

    public BilingualCardInfoForm(Activity activity) {
        super(activity);
    }

    /**
     * Looks up every field and box by id, so it must run before setData, buildJson or any getter.
     * Each id must be an EditText or CheckBox in the layout, or its cast fails.
     */
    @Override
    protected void initView() {
        this.userNameField = (EditText) this.findViewById(R.id.user_name);
        this.enUserNameField = (EditText) this.findViewById(R.id.en_user_name);
        this.jobField = (EditText) this.findViewById(R.id.job);
        this.enJobField = (EditText) this.findViewById(R.id.en_job);
        this.emailField = (EditText) this.findViewById(R.id.email);
        this.phoneField = (EditText) this.findViewById(R.id.phone);
        this.telField = (EditText) this.findViewById(R.id.tel);
        this.wechatField = (EditText) this.findViewById(R.id.wechat);
        this.qqField = (EditText) this.findViewById(R.id.qq);
        this.companyNameField = (EditText) this.findViewById(R.id.epname);
        this.enCompanyNameField = (EditText) this.findViewById(R.id.en_epname);
        this.websiteField = (EditText) this.findViewById(R.id.url);
        this.faxField = (EditText) this.findViewById(R.id.faxes);
        this.addressField = (EditText) this.findViewById(R.id.address);
        this.enAddressField = (EditText) this.findViewById(R.id.en_address);
        this.addInfo1Field = (EditText) this.findViewById(R.id.addinfo1);
        this.addInfo2Field = (EditText) this.findViewById(R.id.addinfo2);
        this.addInfo3Field = (EditText) this.findViewById(R.id.addinfo3);
        this.otherInfoField = (EditText) this.findViewById(R.id.otherInfo);
        this.userNameCheck = (CheckBox) this.findViewById(R.id.user_name_ck);
        this.jobCheck = (CheckBox) this.findViewById(R.id.job_ck);
        this.emailCheck = (CheckBox) this.findViewById(R.id.email_ck);
        this.phoneCheck = (CheckBox) this.findViewById(R.id.phone_ck);
        this.telCheck = (CheckBox) this.findViewById(R.id.tel_ck);
        this.wechatCheck = (CheckBox) this.findViewById(R.id.wechat_ck);
        this.qqCheck = (CheckBox) this.findViewById(R.id.qq_ck);
        this.companyNameCheck = (CheckBox) this.findViewById(R.id.epname_ck);
        this.websiteCheck = (CheckBox) this.findViewById(R.id.url_ck);
        this.faxCheck = (CheckBox) this.findViewById(R.id.faxes_ck);
        this.addressCheck = (CheckBox) this.findViewById(R.id.address_ck);
        this.addInfo1Check = (CheckBox) this.findViewById(R.id.addinfo1_ck);
        this.addInfo2Check = (CheckBox) this.findViewById(R.id.addinfo2_ck);
        this.addInfo3Check = (CheckBox) this.findViewById(R.id.addinfo3_ck);
        this.otherInfoCheck = (CheckBox) this.findViewById(R.id.otherInfo_ck);
        // focusing a field ticks the check box of its group
        this.userNameField.setOnFocusChangeListener(new BilingualNameFocusListener(this));
        this.enUserNameField.setOnFocusChangeListener(new BilingualEnNameFocusListener(this));
        this.jobField.setOnFocusChangeListener(new BilingualJobFocusListener(this));
        this.enJobField.setOnFocusChangeListener(new BilingualEnJobFocusListener(this));
        this.emailField.setOnFocusChangeListener(new BilingualEmailFocusListener(this));
        this.phoneField.setOnFocusChangeListener(new BilingualPhoneFocusListener(this));
        this.telField.setOnFocusChangeListener(new BilingualTelFocusListener(this));
        this.wechatField.setOnFocusChangeListener(new BilingualWechatFocusListener(this));
        this.qqField.setOnFocusChangeListener(new BilingualQqFocusListener(this));
        this.companyNameField.setOnFocusChangeListener(new BilingualCompanyNameFocusListener(this));
        this.enCompanyNameField.setOnFocusChangeListener(new BilingualEnCompanyNameFocusListener(this));
        this.websiteField.setOnFocusChangeListener(new BilingualWebsiteFocusListener(this));
        this.faxField.setOnFocusChangeListener(new BilingualFaxFocusListener(this));
        this.addressField.setOnFocusChangeListener(new BilingualAddressFocusListener(this));
        this.enAddressField.setOnFocusChangeListener(new BilingualEnAddressFocusListener(this));
        this.addInfo1Field.setOnFocusChangeListener(new BilingualAddInfo1FocusListener(this));
        this.addInfo2Field.setOnFocusChangeListener(new BilingualAddInfo2FocusListener(this));
        this.addInfo3Field.setOnFocusChangeListener(new BilingualAddInfo3FocusListener(this));
        this.otherInfoField.setOnFocusChangeListener(new BilingualOtherInfoFocusListener(this));
    }

    /**
     * A null info is stored but fills nothing and keeps what the user typed. A non-null one is
     * applied on top of the current contents.
     */
    public void setData(JSONObject info) {
        this.info = info;
        if (this.info != null) {
            this.fillFields();
        }

    }

    /**
     * Builds a fresh object on each call, writing only ticked groups with their current text, even
     * when empty. For example, with only userNameCheck ticked and fields A and blank, the result
     * is {中/英文: 中/英文, 姓名: A, 姓名（英文）: ""}.
     */
    public JSONObject buildJson() {
        JSONObject json = new JSONObject();

        try {
            // The marker is always written, so even with nothing ticked the result has one key,
            // which fillFields never reads.
            json.put("中/英文", "中/英文");
            if (this.userNameCheck.isChecked()) {
                // The getters test the box again, which always passes here, so the raw field text
                // is stored.
                json.put("姓名", this.getUserName());
                json.put("姓名（英文）", this.getEnUserName());
            }

            if (this.jobCheck.isChecked()) {
                json.put("职位", this.getJob());
                json.put("职位（英文）", this.getEnJob());
            }

            if (this.emailCheck.isChecked()) {
                json.put("邮箱", this.getEmail());
            }

            if (this.phoneCheck.isChecked()) {
                json.put("手机", this.getPhone());
            }

            if (this.telCheck.isChecked()) {
                json.put("座机", this.getTel());
            }

            if (this.wechatCheck.isChecked()) {
                json.put("微信", this.getWechat());
            }

            if (this.qqCheck.isChecked()) {
                json.put("QQ", this.getQq());
            }

            if (this.companyNameCheck.isChecked()) {
                json.put("公司名称", this.getCompanyName());
                json.put("公司名称（英文）", this.getEnCompanyName());
            }

            if (this.websiteCheck.isChecked()) {
                json.put("公司网站", this.getWebsite());
            }

            if (this.faxCheck.isChecked()) {
                json.put("传真", this.getFax());
            }

            if (this.addressCheck.isChecked()) {
                // Every key written here matches one fillFields reads, so passing buildJson's
                // output to setData restores the same ticked groups and text.
                json.put("公司地址（英文）", this.getEnAddress());
                json.put("公司地址", this.getAddress());
            }

            if (this.addInfo1Check.isChecked()) {
                json.put("添加信息1", this.getAddInfo1());
            }

            if (this.addInfo2Check.isChecked()) {
                json.put("添加信息2", this.getAddInfo2());
            }

            if (this.addInfo3Check.isChecked()) {
                json.put("添加信息3", this.getAddInfo3());
            }

            if (this.otherInfoCheck.isChecked()) {
                json.put("补充信息", this.getOtherInfo());
            }
        } catch (JSONException e) {
            // If a put ever failed, the object returned would hold only the keys written before
            // it. With literal names and string values, put has nothing to reject here.
            e.printStackTrace ();
        }

        return json;
    }

    /**
     * Never clears a field or unticks a box. Keys that are missing, JSON null or empty leave the
     * current text and box state alone, so a second setData merges with the first.
     */
    public void fillFields() {
        try {
            // isNull is true both for a missing key and for a JSON null, so getString runs only
            // for a present value. getString turns non-string values such as numbers into text.
            if (!this.info.isNull("姓名")) {
                if (this.info.getString("姓名") != null && !"".equals(this.info.getString("姓名"))) {
                    this.userNameField.setText(this.info.getString("姓名"));
                    this.userNameCheck.setChecked(true);
                }
            }

            if (!this.info.isNull("姓名（英文）"))
                if (this.info.getString("姓名（英文）") != null && !"".equals(this.info.getString("姓名（英文）"))) {
                    // Only the text is set. Without a Chinese name the group stays unticked, so
                    // buildJson and getEnUserName then ignore this value.
                    this.enUserNameField.setText(this.info.getString("姓名（英文）"));
                }

            if (!this.info.isNull("职位"))
                if (this.info.getString("职位") != null && !"".equals(this.info.getString("职位"))) {
                    this.jobField.setText(this.info.getString("职位"));
                    this.jobCheck.setChecked(true);
                }

            if (!this.info.isNull("职位（英文）"))
                if (this.info.getString("职位（英文）") != null && !"".equals(this.info.getString("职位（英文）"))) {
                    // As with the English name, this value alone never ticks jobCheck.
                    this.enJobField.setText(this.info.getString("职位（英文）"));
                }

            if (!this.info.isNull("邮箱"))
                if (this.info.getString("邮箱") != null && !"".equals(this.info.getString("邮箱"))) {
                    this.emailField.setText(this.info.getString("邮箱"));
                    this.emailCheck.setChecked(true);
                }

            if (!this.info.isNull("手机"))
                if (this.info.getString("手机") != null && !"".equals(this.info.getString("手机"))) {
                    this.phoneField.setText(this.info.getString("手机"));
                    this.phoneCheck.setChecked(true);
                }

            if (!this.info.isNull("座机"))
                if (this.info.getString("座机") != null && !"".equals(this.info.getString("座机"))) {
                    this.telField.setText(this.info.getString("座机"));
                    this.telCheck.setChecked(true);
                }

            if (!this.info.isNull("微信"))
                if (this.info.getString("微信") != null && !"".equals(this.info.getString("微信"))) {
                    this.wechatField.setText(this.info.getString("微信"));
                    this.wechatCheck.setChecked(true);
                }

            if (!this.info.isNull("QQ"))
                if (this.info.getString("QQ") != null && !"".equals(this.info.getString("QQ"))) {
                    this.qqField.setText(this.info.getString("QQ"));
                    this.qqCheck.setChecked(true);
                }

            if (!this.info.isNull("公司名称"))
                if (this.info.getString("公司名称") != null && !"".equals(this.info.getString("公司名称"))) {
                    this.companyNameField.setText(this.info.getString("公司名称"));
                    this.companyNameCheck.setChecked(true);
                }

            if (!this.info.isNull("公司名称（英文）"))
                if (this.info.getString("公司名称（英文）") != null && !"".equals(this.info.getString("公司名称（英文）"))) {
                    // This value alone never ticks companyNameCheck, so it is dropped unless the
                    // Chinese name is also present or the box is ticked.
                    this.enCompanyNameField.setText(this.info.getString("公司名称（英文）"));
                }

            if (!this.info.isNull("公司网站"))
                if (this.info.getString("公司网站") != null && !"".equals(this.info.getString("公司网站"))) {
                    this.websiteField.setText(this.info.getString("公司网站"));
                    this.websiteCheck.setChecked(true);
                }

            if (!this.info.isNull("传真"))
                if (this.info.getString("传真") != null && !"".equals(this.info.getString("传真"))) {
                    this.faxField.setText(this.info.getString("传真"));
                    this.faxCheck.setChecked(true);
                }

            if (!this.info.isNull("公司地址"))
                if (this.info.getString("公司地址") != null && !"".equals(this.info.getString("公司地址"))) {
                    this.addressField.setText(this.info.getString("公司地址"));
                    this.addressCheck.setChecked(true);
                }

            if (!this.info.isNull("公司地址（英文）"))
                if (this.info.getString("公司地址（英文）") != null && !"".equals(this.info.getString("公司地址（英文）"))) {
                    // This value alone never ticks addressCheck, so it is dropped unless the
                    // Chinese address is also present or the box is ticked.
                    this.enAddressField.setText(this.info.getString("公司地址（英文）"));
                }

            if (!this.info.isNull("添加信息1"))
                if (this.info.getString("添加信息1") != null && !"".equals(this.info.getString("添加信息1"))) {
                    this.addInfo1Field.setText(this.info.getString("添加信息1"));
                    this.addInfo1Check.setChecked(true);
                }

            if (!this.info.isNull("添加信息2"))
                if (this.info.getString("添加信息2") != null && !"".equals(this.info.getString("添加信息2"))) {
                    this.addInfo2Field.setText(this.info.getString("添加信息2"));
                    this.addInfo2Check.setChecked(true);
                }

            if (!this.info.isNull("添加信息3"))
                if (this.info.getString("添加信息3") != null && !"".equals(this.info.getString("添加信息3"))) {
                    this.addInfo3Field.setText(this.info.getString("添加信息3"));
                    this.addInfo3Check.setChecked(true);
                }

            if (!this.info.isNull("补充信息"))
                if (this.info.getString("补充信息") != null && !"".equals(this.info.getString("补充信息"))) {
                    this.otherInfoField.setText(this.info.getString("补充信息"));
                    this.otherInfoCheck.setChecked(true);
                }
        } catch (JSONException e) {
            // Fields set before a failure keep their new text, and the remaining keys are skipped.
            e.printStackTrace ();
        }

    }

    /**
     * Every getter returns the field's text while its group's box is ticked and an empty string
     * otherwise.
     */
    public String getUserName() {
        return this.userNameCheck.isChecked() ? this.userNameField.getText().toString() : "";
    }

    /**
     * Reads userNameCheck, so the English name is reported only together with the Chinese group.
     */
    public String getEnUserName() {
        return this.userNameCheck.isChecked() ? this.enUserNameField.getText().toString() : "";
    }

    public String getJob() {
        return this.jobCheck.isChecked() ? this.jobField.getText().toString() : "";
    }

    /**
     * Reads jobCheck, so the English job shares the Chinese job's box.
     */
    public String getEnJob() {
        return this.jobCheck.isChecked() ? this.enJobField.getText().toString() : "";
    }

    public String getEmail() {
        return this.emailCheck.isChecked() ? this.emailField.getText().toString() : "";
    }

    public String getPhone() {
        return this.phoneCheck.isChecked() ? this.phoneField.getText().toString() : "";
    }

    public String getTel() {
        return this.telCheck.isChecked() ? this.telField.getText().toString() : "";
    }

    public String getWechat() {
        return this.wechatCheck.isChecked() ? this.wechatField.getText().toString() : "";
    }

    public String getQq() {
        return this.qqCheck.isChecked() ? this.qqField.getText().toString() : "";
    }

    public String getCompanyName() {
        return this.companyNameCheck.isChecked() ? this.companyNameField.getText().toString() : "";
    }

    /**
     * Reads companyNameCheck, so the English company name shares the Chinese one's box.
     */
    public String getEnCompanyName() {
        return this.companyNameCheck.isChecked() ? this.enCompanyNameField.getText().toString() : "";
    }

    public String getWebsite() {
        return this.websiteCheck.isChecked() ? this.websiteField.getText().toString() : "";
    }

    public String getFax() {
        return this.faxCheck.isChecked() ? this.faxField.getText().toString() : "";
    }

    public String getAddress() {
        return this.addressCheck.isChecked() ? this.addressField.getText().toString() : "";
    }

    /**
     * Reads addressCheck, so the English address shares the Chinese address's box.
     */
    public String getEnAddress() {
        return this.addressCheck.isChecked() ? this.enAddressField.getText().toString() : "";
    }

    public String getAddInfo1() {
        return this.addInfo1Check.isChecked() ? this.addInfo1Field.getText().toString() : "";
    }

    public String getAddInfo2() {
        return this.addInfo2Check.isChecked() ? this.addInfo2Field.getText().toString() : "";
    }

    public String getAddInfo3() {
        return this.addInfo3Check.isChecked() ? this.addInfo3Field.getText().toString() : "";
    }

    public String getOtherInfo() {
        return this.otherInfoCheck.isChecked() ? this.otherInfoField.getText().toString() : "";
    }
}
