/*
 * Lists the logged-in user's orders for one review status in a paged pull-to-refresh list.
 * initData injects the annotated views, so initListeners can then set up the top bar, list
 * listeners and the first load. Pull-to-refresh and load-more adjust pageIndex and call loadData
 * with mode 0 or 1. That mode reaches the order callback together with this activity.
 */
package com.in.design.activity.design;

import android.content.Intent;
import android.view.View;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.adapter.PayOrderAdapter;
import com.in.design.base.BaseActivity;
import com.in.design.bean.DesinOrderListResult;
import com.in.design.bean.Login;
import com.in.design.net.ServerApi;
import com.in.design.view.CommonTopBar;
import com.in.design.view.XListView;
import com.in.design.view.XListViewListener;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class DaishenheActivity extends BaseActivity implements XListViewListener {
    @ViewInject(R.id.ac_main_title)
    private CommonTopBar topBar;
    @ViewInject(R.id.ac_daishenke_listview)
    XListView listView;
    PayOrderAdapter adapter;
    List<DesinOrderListResult> orders;
    int pageIndex = 1;
    private int pageSize = 10;
    @ViewInject(R.id.layout_loadding)
    View loadingView;

    /**
     * Clears both list indicators at once, so one call covers a refresh or a load-more.
     */
    final void stopRefresh() {
        listView.stopRefresh(0, "刚刚");
        listView.stopLoadMore();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_daishenke_list);
    }

    public void loadData(final int loadMode) {
        Login login = InApplication.getInstance().getLogin();
        // No login means no request. With a login the query uses entry 1 of order_statistics_value
        // and entry 0 of order_list_value as its filters, plus the current page and size as
        // strings.
        if (login != null) {
            ServerApi.listOrders(login.getData().getSid(), login.getData().getUserName(),
                    getResources().getStringArray(R.array.order_statistics_value)[1]
                    , getResources().getStringArray(R.array.order_list_value)[0], pageIndex + ""
                    , pageSize + "", null, new DaishenheOrderCallback(this, loadMode));
        }
    }

    @Override
    public void initData() {
        ViewUtils.inject(this);
        InApplication.getInstance().addActivity(this);
    }

    @Override
    public void initListeners() {
        topBar.setTitle("审核中");
        topBar.setBackVisible(View.VISIBLE);
        topBar.setMoreVisible(View.INVISIBLE);
        topBar.setBackListener(new DaishenheBackListener(this));

        listView.setXListViewListener(this);
        listView.setOnItemClickListener(new DaishenheItemClickListener(this));
        loadData(0);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadData(0);
    }

    @Override
    public void onLoadMore() {
        // Incremented first, so with pageSize 10 the second load-more requests page 3, holding
        // items 21 to 30.
        pageIndex++;
        loadData(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 10 from a child screen triggers a reload from page 1.
        if (resultCode == 10) {
            pageIndex = 1;
            loadData(0);
        }
    }

    @Override
    public void onClickEvent(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls stopLoading only if an adapter was ever assigned, since the field starts null.
        if (adapter != null)
            adapter.stopLoading();
        System.gc();
    }

}
