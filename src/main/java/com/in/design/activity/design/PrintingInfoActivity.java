/*
 * Shows the printing-file detail screen: it sets the layout, injects the annotated views,
 * registers itself with the application and configures the top bar with a title and a back
 * handler.
 */
package com.in.design.activity.design;

import android.view.View;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.base.BaseActivity;
import com.in.design.view.CommonTopBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class PrintingInfoActivity extends BaseActivity {

	/** 标题栏 **/
	@ViewInject(R.id.ac_main_title)
	private CommonTopBar topBar;

	@Override
	public void initView() {
		setContentView(R.layout.activity_printing_info);
	}

	@Override
	public void initData() {
		// Injection fills topBar from the layout set in initView, so initListeners only works
		// after this has run.
		ViewUtils.inject(this);
		InApplication.getInstance().addActivity(PrintingInfoActivity.this);
	}

	@Override
	public void initListeners() {
		topBar.setTitle("印刷文件详情页");
		topBar.setBackVisible(View.VISIBLE);
		topBar.setMoreVisible(View.INVISIBLE);
		topBar.setBackListener(new PrintingInfoFinishListener(this));
	}

	@Override
	public void loadData() {
		
	}
	
	@Override
	public void onClickEvent(View v) {
		
	}

}
