/*
 * Collects feedback text plus a name and phone and sends them for the logged-in user. initData
 * finds the three edit fields that submit later reads, so submit works only after initData has
 * run. FeedbackCallback handles the server reply.
 */
package com.in.design.activity.ohter;

import android.view.View;
import android.widget.EditText;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.base.BaseActivity;
import com.in.design.bean.Login;
import com.in.design.net.ServerApi;
import com.in.design.view.CommonTopBar;

/**
 * Feedback opened from the settings: sends the content with a name and a contact through
 * ServerApi.insertUserFeedback. The layout's button calls submit.
 */
public class FeedbackActivity extends BaseActivity {

    EditText contentEdit, nameEdit, phoneEdit;

    @Override
    public void initView() {
        setContentView(R.layout.activity_feedback);
    }

    @Override
    public void initData() {
        CommonTopBar topBar = (CommonTopBar) findViewById(R.id.ac_main_title);
        topBar.setTitle("意见反馈");
        topBar.setBackVisible(View.VISIBLE);
        topBar.setMoreVisible(View.INVISIBLE);
        topBar.setBackListener(new SettingBackListener(this));
        contentEdit = (EditText) findViewById(R.id.content);
        nameEdit = (EditText) findViewById(R.id.tv_name);
        phoneEdit = (EditText) findViewById(R.id.tv_phone);
    }

    public void submit(View view) {
        Login login = InApplication.getInstance().getLogin();
        if (login == null) {
            showShortToast("请先登录");
        } else if ("".equals(contentEdit.getText().toString())) {
            showShortToast("请填写反馈内容");
        } else {
            // FeedbackCallback dismisses a dialog first on both its success and failure paths.
            showLoadingDialog();
            String userName = login.getData().getUserName();
            // The user name goes in twice, as the second and fifth arguments. Name and phone are
            // sent as typed, even when empty.
            ServerApi.insertUserFeedback(login.getData().getSid(), userName, nameEdit.getText().toString(),
                    phoneEdit.getText().toString(), userName, contentEdit.getText().toString(),
                    new FeedbackCallback(this));
        }
    }

    @Override
    public void onClickEvent(View view) {
    }
}
