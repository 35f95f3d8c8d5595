/*
 * Shows one order's details, requested by the id in the "order_id" extra. initData reads the
 * extras and prepares the image loader. initListeners calls loadOrderInfo, and OrderInfoCallback
 * then fills the injected views and sets orderInfo, which the pay and cancel actions depend on.
 * Paying starts PayActivity with the order code. Cancelling first asks for confirmation in
 * CancelOrderDialog; cancelOrder then sends the update, and CancelOrderCallback finishes this
 * activity with result 10. The callback uses the shared display options and load listener for
 * product images, and the listener is released when this activity is destroyed.
 */
package com.in.design.activity.order;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.activity.pay.PayActivity;
import com.in.design.base.BaseActivity;
import com.in.design.bean.Login;
import com.in.design.bean.OrderInfo;
import com.in.design.net.ServerApi;
import com.in.design.utils.ImageLoadListener;
import com.in.design.utils.ImageOptionsFactory;
import com.in.design.view.CommonTopBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 订单详情页面
 * 
 *
 */
public class OrderInfoActivity extends BaseActivity{
	@ViewInject(R.id.ac_main_title)
	private CommonTopBar topBar;
	
	/**
	 * The views below are package-visible because OrderInfoCallback reads and sets them directly.
	 */
	@ViewInject(R.id.adapter_order_info_listview)
	LinearLayout goodsListLayout;
	
	@ViewInject(R.id.layout_loadding)
	View loadingView;
	
	@ViewInject(R.id.ac_order_info_code)
	TextView codeView;
	
	@ViewInject(R.id.ac_order_info_wuliu)
	TextView logisticsView;
	
	@ViewInject(R.id.ac_order_info_linkname)
	TextView contactNameView;
	
	@ViewInject(R.id.ac_order_info_linkphone)
	TextView contactPhoneView;
	
	@ViewInject(R.id.ac_order_info_linkaddress)
	TextView addressView;
	
	@ViewInject(R.id.ac_order_info_time)
	TextView timeView;
	
	@ViewInject(R.id.ac_order_info_status)
	TextView statusView;
	
	@ViewInject(R.id.ac_order_info_payinfo)
	TextView payInfoView;
	
	@ViewInject(R.id.ac_order_info_wuliuprice)
	TextView shipPriceView;
	
	@ViewInject(R.id.ac_order_info_orderprice)
	TextView totalPriceView;
	
	@ViewInject(R.id.ac_order_info_pay)
	Button payButton;
	
	@ViewInject(R.id.ac_order_info_cancel)
	Button cancelButton;
	
	/**
	 * Null until a query response parses; the click handlers check it before using it.
	 */
	OrderInfo orderInfo;
	private String orderId;
	
	ImageLoader bitmapLoader;
	DisplayImageOptions displayConfig;
	ImageLoadListener imageCache;
	
	
	int type;	//订单列表传入的类型，为3时商品项显示物流入口
	
	@ViewInject(R.id.wuliu_layout)
	LinearLayout logisticsLayout;
	@ViewInject(R.id.contact_layout)
	LinearLayout contactLayout;
	
	@Override
	public void initView() {
		setContentView(R.layout.activity_order_info);
	}

	@Override
	public void initData() {
		ViewUtils.inject(this);
		InApplication.getInstance().addActivity(this);
		orderId = this.getIntent().getStringExtra("order_id");
		// Defaults to 0 when the list did not pass a type.
		type = this.getIntent().getIntExtra("type",0);
		
		bitmapLoader = ImageLoader.getInstance();
		displayConfig = ImageOptionsFactory.createOptions(R.drawable.defaut_image);
		imageCache = new ImageLoadListener();
	}

	@Override
	public void initListeners() {
		topBar.setTitle("订单详情");
		topBar.setBackVisible(View.VISIBLE);
		topBar.setMoreVisible(View.INVISIBLE);
		topBar.setBackListener(new OrderInfoBackListener(this));
		
		loadOrderInfo();
	}

	@Override
	public void loadData() {
		payButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
	}
	
	/**
	 * 请求订单详情数据
	 */
	public void loadOrderInfo(){
		Login login = InApplication.getInstance().getLogin();
		// Without a login no request is sent and no callback runs.
		if(login != null){
			ServerApi.queryOrder(login.getData().getSid(), login.getData().getUserName(), orderId, new OrderInfoCallback(this));
		}
	}
	
	/**
	 * 取消订单
	 */
	public void cancelOrder(){
		Login login = InApplication.getInstance().getLogin();
		if(login != null){
			showLoadingDialog();
			// Only the first entry of the order list is cancelled. This needs orderInfo to be set,
			// which onClickEvent checks before it shows the dialog.
			ServerApi.updateOrder(login.getData().getSid(), login.getData().getUserName(), orderInfo.getOrderList().get(0).getOrderCode(), new CancelOrderCallback(this));
		}
	}

	@Override
	public void onClickEvent(View v) {
		switch (v.getId()) {
		case R.id.ac_order_info_pay:
			// Both buttons do nothing until the order details have been parsed.
			if(orderInfo != null){
				Intent i = new Intent(this,PayActivity.class);
				i.putExtra("order_id", orderInfo.getOrderList().get(0).getOrderCode());
				this.startActivity(i);
			}
			break;
		case R.id.ac_order_info_cancel:
			if(orderInfo != null){
				new CancelOrderDialog(this, this).show();
			}
			break;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		imageCache.release();
	}
}
