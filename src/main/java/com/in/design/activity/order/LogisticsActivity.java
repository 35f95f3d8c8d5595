/*
 * Shows a shipment's carrier name and tracking code, passed in as the "name" and "code" intent
 * extras, and loads a web tracking page for them in a WebView. initData reads the extras and fills
 * the two text views. initListeners sets up the title bar and builds the page address from the
 * same two fields, so it relies on initData having run first.
 */
package com.in.design.activity.order;

import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.base.BaseActivity;
import com.in.design.view.CommonTopBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 物流查询页面
 * 
 *
 */
public class LogisticsActivity extends BaseActivity{
	@ViewInject(R.id.ac_main_title)
	private CommonTopBar topBar;
	
	private String logisticsName;
	private String logisticsCode;
	
	@ViewInject(R.id.ac_logistics_webview)
	private WebView webView;
	
	@ViewInject(R.id.tv_code)
	private TextView codeView;
	
	@ViewInject(R.id.tv_name)
	private TextView nameView;
	
	@Override
	public void initView() {
		setContentView(R.layout.activity_logistics);
	}

	@Override
	public void initData() {
		// Injection fills the @ViewInject fields, so it must come before nameView and codeView are
		// used below.
		ViewUtils.inject(this);
		InApplication.getInstance().addActivity(this);
		logisticsName = this.getIntent().getStringExtra("name");
		logisticsCode = this.getIntent().getStringExtra("code");
		
		nameView.setText(logisticsName);
		codeView.setText(logisticsCode);
	}

	@Override
	public void initListeners() {
		topBar.setTitle("物流详情");
		topBar.setBackVisible(View.VISIBLE);
		topBar.setMoreVisible(View.INVISIBLE);
		topBar.setBackListener(new LogisticsBackListener(this));
		
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		// Both values are URL-encoded so spaces, Chinese text or an & stay inside their own query
		// parameter.
		webView.loadUrl("http://m.kuaidi100.com/index_all.html?type="+Uri.encode(logisticsName)+"&postid="+Uri.encode(logisticsCode));
	}

	@Override
	public void loadData() {
		
	}

	@Override
	public void onClickEvent(View v) {
		
	}
}
