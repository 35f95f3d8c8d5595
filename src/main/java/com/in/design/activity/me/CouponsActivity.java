/*
 * Shows the user's coupon list. The layout is set in initView and the views are injected in
 * initData. initListeners configures the top bar and requests coupons for the logged-in user, with
 * CouponsCallBack receiving the reply. topBar is null until initData has injected it.
 */
package com.in.design.activity.me;

import android.view.View;
import android.widget.ListView;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.base.BaseActivity;
import com.in.design.bean.Login;
import com.in.design.net.ServerApi;
import com.in.design.view.CommonTopBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class CouponsActivity extends BaseActivity {

    @ViewInject(R.id.ac_main_title)
    private CommonTopBar topBar;

    @ViewInject(R.id.coupons_usableList_lv)
    ListView couponListView;

    @ViewInject(R.id.layout_loadding)
    View loadingView;

    @Override
    public void initView() {
        setContentView(R.layout.activity_coupons);
    }

    @Override
    public void onClickEvent(View view) {

    }

    @Override
    public void initData() {
        // Injection needs initView's setContentView to have run first, because it finds views in
        // the content view.
        ViewUtils.inject(this);
        InApplication.getInstance().addActivity(this);
    }

    @Override
    public void initListeners() {
        topBar.setTitle("我的优惠券");
        topBar.setBackVisible(View.VISIBLE);
        topBar.setMoreVisible(View.INVISIBLE);
        topBar.setBackListener(new CouponsBackListener(this));
        loadCoupons();
    }

    @Override
    public void loadData() {

    }

    public void loadCoupons(){
        Login login = InApplication.getInstance().getLogin();
        // No request is sent when no login is stored; the query uses the session id and user name
        // from the saved login.
        if(login != null){
            ServerApi.queryCoupons(login.getData().getSid(),login.getData().getUserName(),null,new CouponsCallBack(this));
        }
    }

}
