/*
 * Shows the wallet balance screen. initView sets the layout, initData injects the annotated views
 * and registers the activity with the application, and initListeners sets up the top bar and then
 * requests the balance, handing the reply to BalanceCallBack. initData has to run before
 * initListeners, since topBar is null until injection.
 */
package com.in.design.activity.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.base.BaseActivity;
import com.in.design.bean.Login;
import com.in.design.net.ServerApi;
import com.in.design.view.CommonTopBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class BalanceActivity extends BaseActivity {

    @ViewInject(R.id.ac_main_title)
    private CommonTopBar topBar;

    @ViewInject(R.id.ac_balance_listview)
    ListView listView;

    @ViewInject(R.id.tv_wallet)
    TextView walletText;

    @ViewInject(R.id.layout_loadding)
    View loadingView;

    @ViewInject(R.id.ac_balance_layout)
    LinearLayout contentLayout;

    @Override
    public void initView() {
        setContentView(R.layout.activity_balance);
    }

    @Override
    public void onClickEvent(View view) {

    }

    @Override
    public void initData() {
        // Injection looks views up in the content view, so setContentView in initView has to have
        // run first.
        ViewUtils.inject(this);
        InApplication.getInstance().addActivity(this);
    }

    @Override
    public void initListeners() {
        topBar.setTitle("我的余额");
        topBar.setBackVisible(View.VISIBLE);
        topBar.setMoreVisible(View.INVISIBLE);
        topBar.setBackListener(new BalanceBackListener(this));
        loadBalance();
    }

    @Override
    public void loadData() {

    }

    public void loadBalance(){
        Login login = InApplication.getInstance().getLogin();
        // Without a stored login no request is made, and the screen keeps its layout's initial
        // state.
        if(login != null){
            ServerApi.queryWallet(login.getData().getSid(),login.getData().getUserName(),new BalanceCallBack(this));
        }

    }

}
