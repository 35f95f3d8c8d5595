/*
 * Lists the user's orders page by page in an XListView, filtered by the status chosen through the
 * "type" extra and by an optional search keyword. loadOrders sends pageIndex, keyword and
 * statusValue. OrderListCallback then either replaces orderList and the adapter or appends to
 * them, depending on the load mode. Refresh, a search, clearing or closing the search, and result
 * code 10 from the detail page each reset pageIndex to 1 and load in mode 0. Load-more advances
 * pageIndex and loads in mode 1.
 */
package com.in.design.activity.order;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.adapter.OrderAdapter;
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

/**
 * 订单列表页
 * 
 *
 */
public class OrderListActivity extends BaseActivity implements XListViewListener{
	
	@ViewInject(R.id.ac_main_title)
	CommonTopBar topBar;
	
	@ViewInject(R.id.ac_order_listview)
	XListView listView;
	
	@ViewInject(R.id.layout_loadding)
	View loadingView;
	
	@ViewInject(R.id.search_title)
    LinearLayout searchLayout;

	String keyword;
	
	int pageIndex = 1;
	/**
	 * Ten per page; OrderListCallback allows load-more only when more than nine orders come back,
	 * so the two numbers must change together.
	 */
	private int pageSize = 10;
	/**
	 * Replaced by a first-page response and appended to by later pages; OrderItemClickListener
	 * indexes it by list position.
	 */
	List<DesinOrderListResult> orderList;
	OrderAdapter adapter;
	
	int type;	//0 全部订单 1 待付款 2 生产/设计中 3 待收货 4 交易成功
	private String statusValue;
	
	@ViewInject(R.id.search_cancel)
    private TextView searchCancelView;
	@ViewInject(R.id.search_edittext)
    EditText searchEdit;
	@ViewInject(R.id.clear_key)
    ImageView clearKeyView;

	final void finishRefresh() {
		listView.setRefreshTime(0,"刚刚");
		listView.stopRefresh();
	}

	@Override
	public void initView() {
		setContentView(R.layout.activity_order_list);
	}
	
	public void loadOrders(final int loadMode){
		Login login = InApplication.getInstance().getLogin();
		if(login!=null){
			// The first entry of order_statistics_value is always sent, along with the statusValue
			// chosen in initData; without a login no request is made.
			ServerApi.listOrders(login.getData().getSid(), login.getData().getUserName(),
					getResources().getStringArray(R.array.order_statistics_value)[0], 
					statusValue, pageIndex+"",
					pageSize+"", keyword, new OrderListCallback(this,loadMode));
		}
	}

	@Override
	public void initData() {
		ViewUtils.inject(this);
		InApplication.getInstance().addActivity(this);
		type = this.getIntent().getIntExtra("type",0);
		// Type picks the title, whether the search entry shows, and which order_list_value entry
		// filters the list. A type outside 0 to 4 leaves statusValue null.
		switch (type) {
		case 0:
			topBar.setTitle("我的订单");
			topBar.setMoreVisible(View.VISIBLE);
			statusValue = getResources().getStringArray(R.array.order_list_value)[7];
			break;
		case 1:
			topBar.setTitle("待付款");
			topBar.setMoreVisible(View.INVISIBLE);
			statusValue = getResources().getStringArray(R.array.order_list_value)[3];
			break;
		case 2:
			topBar.setTitle("生产/设计中");
			topBar.setMoreVisible(View.INVISIBLE);
			statusValue = getResources().getStringArray(R.array.order_list_value)[4];
			break;
		case 3:
			topBar.setTitle("待收货");
			topBar.setMoreVisible(View.INVISIBLE);
			statusValue = getResources().getStringArray(R.array.order_list_value)[5];
			break;
		case 4:
			topBar.setTitle("交易成功");
			topBar.setMoreVisible(View.INVISIBLE);
			statusValue = getResources().getStringArray(R.array.order_list_value)[6];
			break;
		}
	}

	@Override
	public void initListeners() {
		topBar.setBackVisible(View.VISIBLE);
		topBar.setBackListener(new OrderListBackListener(this));
		
		listView.setXListViewListener(this);
		// The first page loads in mode 0, which creates the adapter and list that later load-more
		// pages append to.
		loadOrders(0);
		listView.setOnItemClickListener(new OrderItemClickListener(this));
	}

	@Override
	public void loadData() {
		topBar.setMoreListener(new SearchOpenListener(this));
		searchCancelView.setOnClickListener(this);
		clearKeyView.setOnClickListener(this);
		
		searchEdit.addTextChangedListener(new SearchTextWatcher(this));
		searchEdit.setOnEditorActionListener(new SearchActionListener(this));
	}
	
	@Override
	public void onRefresh() {
		pageIndex = 1;
		loadOrders(0);
	}

	@Override
	public void onLoadMore() {
		pageIndex++;
		loadOrders(1);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// CancelOrderCallback sets 10 after a successful cancel. Any other result, including a
		// plain back press, leaves the list as it is.
		if(resultCode==10){
			pageIndex = 1;
			loadOrders(0);
		}
	}
	
	@Override
	public void onClickEvent(View v) {
		switch (v.getId()) {
		case R.id.clear_key:
			keyword=null;
			searchEdit.setText("");
			pageIndex = 1;
			loadingView.setVisibility(View.VISIBLE);
			loadOrders(0);
			break;
		case R.id.search_cancel:
			keyword=null;
			searchEdit.setText("");
			topBar.setVisibility(View.VISIBLE);
			searchLayout.setVisibility(View.GONE);
			pageIndex = 1;
			loadingView.setVisibility(View.VISIBLE);
			loadOrders(0);
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The adapter exists only after a first-page response has succeeded.
		if(adapter != null){
			adapter.recycle();
		}
	}
}
