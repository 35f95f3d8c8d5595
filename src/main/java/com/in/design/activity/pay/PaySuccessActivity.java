/*
 * Shows a finished payment. initData takes the order code from InApplication, initListeners shows
 * the stored amount followed by 元, and loadData queries that order for its details. The order
 * button opens OrderInfoActivity for the same code, and back goes through
 * PaySuccessDismissListener.
 */
package com.in.design.activity.pay;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.activity.order.OrderInfoActivity;
import com.in.design.base.BaseActivity;
import com.in.design.bean.Login;
import com.in.design.bean.OrderInfo;
import com.in.design.net.ServerApi;
import com.in.design.view.CommonTopBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 支付成功: the order code and amount come from InApplication (access token and session key).
 */
public class PaySuccessActivity extends BaseActivity {

	@ViewInject(R.id.ac_main_title)
	private CommonTopBar topBar;

	@ViewInject(R.id.layout_loadding)
	View loadingView;

	@ViewInject(R.id.tv_ordercode)
	TextView orderCodeView;

	@ViewInject(R.id.tv_recodeTime)
	TextView recordTimeView;

	@ViewInject(R.id.tv_price)
	private TextView priceView;

	@ViewInject(R.id.ac_order_info_payinfo)
	TextView payInfoView;

	@ViewInject(R.id.tv_orderStatus)
	TextView statusView;

	@ViewInject(R.id.to_order_info)
	private View orderInfoButton;

	OrderInfo orderInfo;

	private String orderCode;

	@Override
	public void initView() {
		setContentView(R.layout.activity_paysuccess);
		ViewUtils.inject(this);
	}

	@Override
	public void initData() {
		InApplication.getInstance().addActivity(this);
		orderCode = InApplication.getInstance().getPayOrderCode();
	}

	@Override
	public void initListeners() {
		topBar.setTitle("支付成功");
		topBar.setBackVisible(View.VISIBLE);
		topBar.setMoreVisible(View.INVISIBLE);
		topBar.setBackListener(new PaySuccessDismissListener(this));
		// Whatever getPayAmount returns is joined in its string form; nothing here formats it.
		priceView.setText(InApplication.getInstance().getPayAmount() + "元");
		orderInfoButton.setOnClickListener(this);
	}

	@Override
	public void loadData() {
		Login login = InApplication.getInstance().getLogin();
		if (login != null) {
			loadingView.setVisibility(View.VISIBLE);
			// PaySuccessInfoCallback receives the reply. Without a login the loading view is not
			// shown and no details are requested.
			ServerApi.queryOrder(login.getData().getSid(), login.getData().getUserName(), orderCode, new PaySuccessInfoCallback(this));
		}
	}

	@Override
	public void onClickEvent(View view) {
		switch (view.getId()) {
		case R.id.to_order_info:
			Intent intent = new Intent(this, OrderInfoActivity.class);
			intent.putExtra("order_id", orderCode);
			startActivity(intent);
			// Finishing after the start keeps this page from sitting behind the order details.
			finish();
			break;
		default:
			break;
		}
	}
}
