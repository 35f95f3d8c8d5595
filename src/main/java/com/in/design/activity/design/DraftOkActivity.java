/*
 * Lists orders in pages of ten in a pull-to-refresh list and opens an order when a row is tapped.
 * initListeners wires the list and loads page 1. onRefresh resets pageNo to 1 and loads with mode
 * 0, while onLoadMore advances pageNo and loads with mode 1; the mode is handed to
 * DraftOrderListCallback. Each request filters by the second entry of order_statistics_value and
 * the third of order_list_value.
 */
package com.in.design.activity.design;

import android.view.View;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.adapter.DraftOrderAdapter;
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

public class DraftOkActivity extends BaseActivity implements XListViewListener {

    @ViewInject(R.id.ac_main_title)
    private CommonTopBar topBar;

    @ViewInject(R.id.ac_draft_listview)
    XListView listView;

    @ViewInject(R.id.layout_loadding)
    View loadingView;

    // 表格适配器
    DraftOrderAdapter orderAdapter;

    // 订单列表
    List<DesinOrderListResult> orders;

    /**
     * Page counter starting at 1, shared by refresh and load-more. For example, after one refresh
     * and two load-mores it is 3, so page 3 is requested with size 10.
     */
    int pageNo = 1;
    private int pageSize = 10;


    /**
     * Only sets the refresh label and stops the loading indicator; it fetches nothing.
     */
    final void setRefreshTimeNow() {

        listView.setRefreshTime(0, "刚刚");
        listView.stopLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (orderAdapter != null) {
            // orderAdapter is never assigned in this class, so it may still be null here.
            orderAdapter.releaseImageLoader();
        }

        System.gc();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_draft_ok);
    }

    /**
     * 获取列表信息
     */
    public void loadOrders(int loadMode) {

        Login login = InApplication.getInstance().getLogin();

        if (login != null) {
            ServerApi.listOrders(login.getData().getSid(), login.getData().getUserName(),
                    getResources().getStringArray(R.array.order_statistics_value)[1],
                    getResources().getStringArray(R.array.order_list_value)[2],
                    pageNo + "",
                    pageSize + "",
                    null,
                    new DraftOrderListCallback(this, loadMode));
        }
    }

    @Override
    public void initData() {
        ViewUtils.inject(this);
        InApplication.getInstance().addActivity(this);
    }

    @Override
    public void initListeners() {
        topBar.setTitle("");
        listView.setXListViewListener(this);
        topBar.setBackVisible(View.VISIBLE);
        topBar.setMoreVisible(View.INVISIBLE);
        topBar.setBackListener(new DraftOkFinishListener(this));
        listView.setOnItemClickListener(new DraftOrderItemClickListener(this));
        loadOrders(0);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClickEvent(View view) {

    }

    @Override
    public void onRefresh() {

        pageNo = 1;
        loadOrders(0);
    }

    @Override
    public void onLoadMore() {

        // Incremented before the request goes out, so the request carries the new page number.
        pageNo++;
        loadOrders(1);
    }
}
