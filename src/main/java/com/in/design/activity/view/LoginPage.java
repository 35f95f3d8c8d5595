/*
 * Screen that links an account: it reads a username and password from two fields and sends them
 * with a stored link type and key to ServerApi.insertLink, and passes the result to a
 * LoginBindCallback that holds this page. A second control opens ForgotPasswordActivity. Both
 * clicks reach onClick, which dispatches on the view id. setLinkType and setLinkKey must be called
 * before the bind button is pressed, or null values are sent.
 */
package com.in.design.activity.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.in.design.R;
import com.in.design.activity.me.ForgotPasswordActivity;
import com.in.design.base.BaseView;
import com.in.design.net.ServerApi;
import com.in.design.utils.Md5Util;

public class LoginPage extends BaseView {
    private EditText usernameField;
    private EditText passwordField;
    private TextView forgotPasswordLink;
    private Button bindButton;

    private String password;
    private String username;

    /**
     * Set only through the setters and passed unchanged to every bind request.
     */
    private String linkType;
    private String linkKey;

    public LoginPage(Activity activity) {
        super(activity);
    }

    @Override
    protected void initView() {
        this.usernameField = (EditText) this.findViewById(R.id.ac_login_username);
        this.passwordField = (EditText) this.findViewById(R.id.ac_login_pwd);
        this.forgotPasswordLink = (TextView) this.findViewById(R.id.ac_login_forgetpwd);
        this.bindButton = (Button) this.findViewById(R.id.bt_insert);
        // Both listeners are this object, so onClick must handle both ids.
        this.forgotPasswordLink.setOnClickListener(this);
        this.bindButton.setOnClickListener(this);
        // underline the "forgot password" link
        this.forgotPasswordLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        this.forgotPasswordLink.getPaint().setAntiAlias(true);
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;

    }

    /**
     * Expects an already hashed password; onClick passes MD5 applied twice to the typed text, e.g.
     * md5(md5("abc")).
     */
    public void bindAccount(String username, String password) {

        ServerApi.insertLink(this.linkType, this.linkKey, username, password, new LoginBindCallback(this));

    }

    public void setLinkKey(String linkKey) {
        this.linkKey = linkKey;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        Intent intent;
        switch (view.getId()) {
            case R.id.ac_login_forgetpwd:
                intent = new Intent(this.activity, ForgotPasswordActivity.class);
                intent.putExtra("type", 0);
                this.activity.startActivity(intent);
                break;
            case R.id.bt_insert:
                this.username = this.usernameField.getText().toString();
                this.password = this.passwordField.getText().toString();
                // The username is checked before the password, so when both are empty only the
                // username toast is shown and nothing is sent.
                if (this.username != null && !"".equals(this.username)) {
                    if (this.password != null && !"".equals(this.password)) {
                        // the password is hashed twice before it is sent
                        this.password = Md5Util.md5(Md5Util.md5(this.password));
                        this.bindAccount(this.username, this.password);
                    } else {
                        this.showShortToast("请填写密码!");
                    }
                } else {
                    this.showShortToast("请填写手机号码!");
                }
                break;
            default:
                break;
        }

    }
}
