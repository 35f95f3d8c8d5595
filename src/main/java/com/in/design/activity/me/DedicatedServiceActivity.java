/*
 * Shows the user's BD contact and customer-service contact, passed in as a serialized User extra.
 * initData injects the views and reads the user, and initListeners fills each contact card or
 * shows its empty layout instead. loadData wires the two dial icons and the two user-info buttons
 * to this activity, and onClickEvent handles their taps.
 */
package com.in.design.activity.me;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.base.BaseActivity;
import com.in.design.bean.BD;
import com.in.design.bean.CustomService;
import com.in.design.bean.User;
import com.in.design.view.CommonTopBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class DedicatedServiceActivity extends BaseActivity {

    @ViewInject(R.id.ac_main_title)
    private CommonTopBar topBar;

    @ViewInject(R.id.kefu_name)
    private TextView kefuNameText;

    @ViewInject(R.id.kefu_phone)
    private TextView kefuPhoneText;

    @ViewInject(R.id.bd_name)
    private TextView bdNameText;

    @ViewInject(R.id.bd_phone)
    private TextView bdPhoneText;

    @ViewInject(R.id.bd_code)
    private TextView bdCodeText;

    @ViewInject(R.id.bd_service)
    private TextView bdServiceText;

    @ViewInject(R.id.bd_address)
    private TextView bdAddressText;

    @ViewInject(R.id.kefu_call)
    private ImageView kefuCallButton;

    @ViewInject(R.id.bd_call)
    private ImageView bdCallButton;

    /**
     * Set once in initData from the intent, then read by both the card filling and the click
     * handling.
     */
    private User user;

    @ViewInject(R.id.bd_layout)
    private LinearLayout bdLayout;

    @ViewInject(R.id.no_bd_layout)
    private LinearLayout noBdLayout;

    @ViewInject(R.id.kefu_layout)
    private LinearLayout kefuLayout;

    @ViewInject(R.id.no_kefu_layout)
    private LinearLayout noKefuLayout;

    @ViewInject(R.id.bt_userinfo1)
    private Button userInfoButton1;

    @ViewInject(R.id.bt_userinfo2)
    private Button userInfoButton2;

    @Override
    public void initView() {
        setContentView(R.layout.activity_dedicatedservice);
    }

    @Override
    public void onClickEvent(View view) {
        // Dial taps open the phone dialer with the number filled in through ACTION_DIAL, which
        // leaves placing the call to the user; a number 12345 becomes the URI tel:12345.
        switch (view.getId()) {
            case R.id.kefu_call:
                Uri uri = Uri.parse("tel:" + user.getCustomService().getPhoneNumber());
                startActivity(new Intent(Intent.ACTION_DIAL, uri));
                break;
            case R.id.bd_call:
                // uri was declared in the kefu_call case; all cases share the switch's scope, so
                // it is reassigned here rather than declared again.
                uri = Uri.parse("tel:" + user.getBD().getPhoneNumber());
                startActivity(new Intent(Intent.ACTION_DIAL, uri));
                break;
            case R.id.bt_userinfo1:
                // Both user-info buttons do the same thing: they open UserinfoActivity with the
                // same User, and do nothing when no user was passed.
                if(user != null) {
                    Intent intent = new Intent(DedicatedServiceActivity.this, UserinfoActivity.class);
                    intent.putExtra("user", user);
                    startActivity(intent);
                }
                break;
            case R.id.bt_userinfo2:
                if(user != null) {
                    Intent intent = new Intent(DedicatedServiceActivity.this, UserinfoActivity.class);
                    intent.putExtra("user", user);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void initData() {
        ViewUtils.inject(this);
        InApplication.getInstance().addActivity(this);
        // The cast gives null when the extra is absent, and initListeners then leaves both cards
        // as the layout defines them.
        user = (User) getIntent().getSerializableExtra("user");
    }

    @Override
    public void initListeners() {
        topBar.setTitle("我的专属服务");
        topBar.setBackVisible(View.VISIBLE);
        topBar.setMoreVisible(View.INVISIBLE);
        topBar.setBackListener(new DedicatedServiceBackListener(this));
        // Each contact is handled separately: a present object fills its card with labelled fields
        // and hides the empty layout, and a null object does the reverse.
        if(user != null){
            BD bd = user.getBD();
            CustomService customService = user.getCustomService();
            if(bd != null){
                noBdLayout.setVisibility(View.GONE);
                bdLayout.setVisibility(View.VISIBLE);
                // Each value is prefixed with a label, so a BD named X shows as "姓名：X"; a null
                // field prints as the text null.
                bdNameText.setText("姓名：" + bd.getName());
                bdPhoneText.setText("联系电话：" + bd.getPhoneNumber());
                bdCodeText.setText("编号：" + bd.getCode());
                bdServiceText.setText("所属服务点：" + bd.getServicePointName());
                bdAddressText.setText("地址：" + bd.getAddress());
            }else{
                noBdLayout.setVisibility(View.VISIBLE);
                bdLayout.setVisibility(View.GONE);
            }

            if(customService != null){
                kefuLayout.setVisibility(View.VISIBLE);
                noKefuLayout.setVisibility(View.GONE);
                kefuNameText.setText("姓名：" + customService.getName());
                kefuPhoneText.setText("电话：" + customService.getPhoneNumber());
            }else{
                noKefuLayout.setVisibility(View.VISIBLE);
                kefuLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void loadData() {
        // The activity itself is the listener for all four views, so these are the ids
        // onClickEvent switches on.
        kefuCallButton.setOnClickListener(this);
        bdCallButton.setOnClickListener(this);
        userInfoButton1.setOnClickListener(this);
        userInfoButton2.setOnClickListener(this);
    }

}
