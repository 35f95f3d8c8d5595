/*
 * Loads an order named by the order_id extra, then lets the user pay it with Alipay or WeChat. The
 * two check boxes uncheck each other through their listeners, and tapping a row checks its box.
 * The pay button needs a loaded order, a login and a chosen method, and then requests payment data
 * through PayInfoCallback. payWithAlipay reports back through handler on the main thread, while
 * payWithWx sends a signed unified order and continues in WeChatPrepayCallback.
 */
package com.in.design.activity.pay;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.base.BaseActivity;
import com.in.design.bean.Login;
import com.in.design.bean.OrderInfo;
import com.in.design.bean.PayInfo;
import com.in.design.net.ServerApi;
import com.in.design.utils.Md5Util;
import com.in.design.view.BackClickListener;
import com.in.design.view.CommonTopBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 支付: shows the order and pays the amount due with Alipay or WeChat.
 */
public class PayActivity extends BaseActivity {

	@ViewInject(R.id.ac_main_title)
	private CommonTopBar topBar;

	@ViewInject(R.id.layout_loadding)
	View loadingView;

	@ViewInject(R.id.tv_ordercode)
	TextView orderCodeView;

	@ViewInject(R.id.tv_recodeTime)
	TextView recordTimeView;

	@ViewInject(R.id.tv_ordertype)
	TextView orderTypeView;

	@ViewInject(R.id.tv_orderPrice)
	TextView orderPriceView;

	@ViewInject(R.id.ac_order_info_payinfo)
	TextView payInfoView;

	@ViewInject(R.id.tv_needPrice)
	TextView needPriceView;

	@ViewInject(R.id.rl_wxpay)
	private View wxLayout;

	@ViewInject(R.id.cb_wx_pay)
	CheckBox wxCheck;

	@ViewInject(R.id.rl_alipay)
	private View alipayLayout;

	@ViewInject(R.id.cb_alipay_pay)
	CheckBox alipayCheck;

	@ViewInject(R.id.ac_bt_pay)
	private View payButton;

	String orderId;
	OrderInfo orderInfo;
	// Amount still to pay: total less the payments already made.
	double amount;
	IWXAPI wxApi;

	// AlipayTask sends what=1 with the Alipay result string.
	final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The Handler is created with no Looper while the activity is being constructed, so
			// messages are handled on the main thread, where UI calls are allowed. Any what other
			// than 1 is ignored.
			if (msg.what == 1) {
				// Dismissed before the check, so the dialog closes whether the payment succeeded
				// or failed.
				dismissProgressDialog();
				String result = (String) msg.obj;
				// 9000: paid.
				if (result != null && result.contains("resultStatus={9000}")) {
					// Success opens PaySuccessActivity and finishes this page, so back does not
					// return to payment.
					startActivity(new Intent(PayActivity.this, PaySuccessActivity.class));
					finish();
				} else {
					// Any other result, including null, ends here, and the page stays open for
					// another try.
					showShortToast("支付失败！");
				}
			}
		}
	};

	@Override
	public void initView() {
		setContentView(R.layout.activity_pay);
		ViewUtils.inject(this);
	}

	@Override
	public void initData() {
		InApplication.getInstance().addActivity(this);
		orderId = getIntent().getStringExtra("order_id");
		// The WeChat API object is created once per activity with the configured app id.
		wxApi = WXAPIFactory.createWXAPI(this, PayConfig.WX_APP_ID);
	}

	@Override
	public void initListeners() {
		topBar.setTitle("支付");
		topBar.setBackVisible(View.VISIBLE);
		topBar.setMoreVisible(View.INVISIBLE);
		topBar.setBackListener(new BackClickListener() {
			@Override
			public void onBackClick() {
				finish();
			}
		});
		alipayCheck.setOnCheckedChangeListener(new AlipayCheckListener(this));
		wxCheck.setOnCheckedChangeListener(new WxPayCheckListener(this));
		alipayLayout.setOnClickListener(this);
		wxLayout.setOnClickListener(this);
		payButton.setOnClickListener(this);
	}

	@Override
	public void loadData() {
		Login login = InApplication.getInstance().getLogin();
		if (login != null) {
			loadingView.setVisibility(View.VISIBLE);
			// Without a login nothing is requested and the loading view keeps its layout
			// visibility.
			ServerApi.queryOrder(login.getData().getSid(), login.getData().getUserName(), orderId, new OrderInfoCallback(this));
		}
	}

	/**
	 * Integer division drops the milliseconds: 12345 ms gives 12.
	 */
	long currentTimeSeconds() {
		return System.currentTimeMillis() / 1000;
	}

	/**
	 * Pays with Alipay on a worker thread; the result comes back through handler.
	 */
	void payWithAlipay(PayInfo payInfo) {
		// AlipayTask runs on its own thread, and its result reaches the UI only through handler.
		new Thread(new AlipayTask(this, payInfo)).start();
	}

	/**
	 * Places the WeChat unified order; WeChatPrepayCallback then hands the prepay id to WeChat.
	 */
	void payWithWx(PayInfo payInfo) {
		// The nonce is the MD5 hex of the current nanoTime written in decimal, so it differs from
		// call to call. The same value goes into the request and to the callback.
		String nonceStr = Md5Util.md5Hex(String.valueOf(System.nanoTime()).getBytes());
		// Parameters in name order, as the signature needs.
		String[][] params = {
				{"appid", PayConfig.WX_APP_ID},
				{"body", orderId},
				{"mch_id", PayConfig.MCH_ID},
				{"nonce_str", nonceStr},
				{"out_trade_no", orderId},
				{"spbill_create_ip", "127.0.0.1"},
				{"total_fee", payInfo.getTotal_fee()},
				{"trade_type", "APP"}};
		// body and out_trade_no both carry orderId, and total_fee is PayInfo's string unchanged.
		StringBuilder sign = new StringBuilder();
		StringBuilder xml = new StringBuilder("<xml>");
		// Each parameter goes into both the signature string and the XML in the same order. The
		// signature string becomes appid=A&body=O&...&trade_type=APP&, and then key=K is appended.
		for (String[] param : params) {
			sign.append(param[0]).append('=').append(param[1]).append('&');
			xml.append('<').append(param[0]).append('>').append(param[1]).append("</").append(param[0]).append('>');
		}
		sign.append("key=").append(PayConfig.WX_API_KEY);
		// The sign element is the uppercased MD5 hex of that string and follows all parameters
		// before the XML is closed.
		xml.append("<sign>").append(Md5Util.md5Hex(sign.toString().getBytes()).toUpperCase()).append("</sign></xml>");
		// MCH_ID and the same nonce are handed to the callback for the next step.
		ServerApi.submitUnifiedOrder(xml.toString(), new WeChatPrepayCallback(this, PayConfig.MCH_ID, nonceStr));
	}

	@Override
	public void onClickEvent(View view) {
		switch (view.getId()) {
		case R.id.rl_alipay:
			// Tapping the row only checks its box, and the box listeners then uncheck the other
			// method.
			alipayCheck.setChecked(true);
			break;
		case R.id.rl_wxpay:
			wxCheck.setChecked(true);
			break;
		case R.id.ac_bt_pay:
			Login login = InApplication.getInstance().getLogin();
			// While orderInfo is null or nobody is logged in, the tap is ignored with no message.
			if (orderInfo == null || login == null) {
				break;
			}
			if (!alipayCheck.isChecked() && !wxCheck.isChecked()) {
				showShortToast("请选择支付方式！");
				break;
			}
			// The check above guarantees one box is ticked, so the Alipay box alone decides
			// pay_type.
			showLoadingDialog();
			// pay_type: 1 Alipay, 2 WeChat.
			ServerApi.createDesignPayment(login.getData().getSid(), login.getData().getUserName(), orderId,
					alipayCheck.isChecked() ? "1" : "2", new PayInfoCallback(this));
			break;
		default:
			break;
		}
	}
}
