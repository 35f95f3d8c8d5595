/*
 * Email entry step. The confirm button checks the text with Validator.isEmail and, if it passes,
 * asks ServerApi whether the address is available, with EmailCheckCallback receiving the answer.
 * goNextStep repeats the format check and requests a code for the same address, choosing the code
 * kind from type. The clear icon empties the input, and EmailTextWatcher gets that icon through
 * clearButton.
 */
package com.in.design.activity.view;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.in.design.R;
import com.in.design.base.BaseView;
import com.in.design.net.ServerApi;
import com.in.design.util.Validator;

public class EmailResetFragment extends BaseView {

    EditText emailInput;
    /**
     * Package-private so EmailTextWatcher can read it; initView assigns the icon before it adds
     * the watcher that uses it.
     */
    ImageView clearButton;
    private Button sureButton;
    /**
     * Stays 0 until setType is called; goNextStep reads it to pick the code kind.
     */
    private int type;

    public EmailResetFragment(Activity context) {
        super(context);
    }

    @Override
    protected void initView() {
        emailInput = (EditText) findViewById(R.id.et_email);
        sureButton = (Button) findViewById(R.id.bt_sure);
        clearButton = (ImageView) findViewById(R.id.clear_email);
        sureButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        emailInput.addTextChangedListener(new EmailTextWatcher(this));

    }

    public void setType(int type) {
        this.type = type;
    }

    public void submitEmail() {
        String newEmail = emailInput.getText().toString();
        if (!Validator.isEmail(emailInput.getText()
                .toString())) {
            showShortToast("邮箱格式不正确！");
        } else {
            ServerApi.checkUsernameAvailable(newEmail,
                    new EmailCheckCallback(this));
        }
    }

    public int getType() {
        return type;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_sure:
                submitEmail();
                break;
            case R.id.clear_email:
                emailInput.setText("");
                break;
        }
    }

    final void goNextStep() {
        if (!Validator.isEmail(emailInput.getText()
                .toString())) {
            showShortToast("邮箱格式不正确！");
        } else {
            // A type of 0 maps to "1", and every other value, negative ones included, maps to "2".
            String codeType;
            if (type == 0) {
                codeType = "1";
            } else
                codeType = "2";
            ServerApi.createCode(emailInput.getText().toString(), codeType,
                    new EmailSendCallback(this));
        }
    }
}
