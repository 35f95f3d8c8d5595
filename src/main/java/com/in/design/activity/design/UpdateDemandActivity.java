/*
 * Collects a text change request for an order's template draft and submits it. initData reads the
 * template id, version, order code and order product id from the intent extras. submitDemand sends
 * these with the typed text through ServerApi.saveDoDraft, and the result goes to
 * UpdateDemandCallback. commit is a public View handler that just calls submitDemand.
 */
package com.in.design.activity.design;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.base.BaseActivity;
import com.in.design.bean.Login;
import com.in.design.net.ServerApi;
import com.in.design.view.CommonTopBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class UpdateDemandActivity extends BaseActivity {

	/** 标题栏 **/
	@ViewInject(R.id.ac_main_title)
	private CommonTopBar topBar;
	
	/** 修改需求内容输入框 **/
	@ViewInject(R.id.tv_change_request)
	private EditText changeRequestEdit;
	
	/** 模板id **/
	private String templateId;
	/** 模板版本 **/
	private String version;
	/** 订单编号 **/
	private String orderCode;
	/** 订单产品id **/
	private String orderProductId;
	
	@Override
	public void initView() {
		setContentView(R.layout.activity_duigao_update);
	}

	@Override
	public void initData() {
		ViewUtils.inject(this);
		InApplication.getInstance().addActivity(UpdateDemandActivity.this);
		// The screen expects its starting intent to carry extras with these four keys.
		Bundle bundle = getIntent().getExtras();
		templateId = bundle.getString("template_id");
		version = bundle.getString("version");
		orderCode = bundle.getString("order_code");
		orderProductId = bundle.getString("order_product_id");
	}

	@Override
	public void initListeners() {
		topBar.setTitle("");
		topBar.setBackVisible(View.VISIBLE);
		topBar.setMoreVisible(View.INVISIBLE);
		topBar.setBackListener(new UpdateDemandFinishListener(this));
	}

	public void commit(View v) {
		submitDemand();
	}
	
	@Override
	public void loadData() {
		
	}

	/**
	 * 提交需求信息
	 */
	public void submitDemand() {
		Login login = InApplication.getInstance().getLogin();
		// With no login nothing happens, and no message is shown.
		if(login != null) {
			String request = changeRequestEdit.getText().toString();
			// Empty text shows a toast and sends nothing. Only non-empty text reaches the server,
			// after the loading dialog is shown.
			if("".equals(request)) {
				showShortToast("");
			} else {
			
				showLoadingDialog();
				ServerApi.saveDoDraft(login.getData().getSid(), login.getData().getUserName(), templateId, version, request, orderCode, orderProductId, new UpdateDemandCallback(UpdateDemandActivity.this));
			}
		}
	}

	@Override
	public void onClickEvent(View v) {
		
	}
}
