/*
 * Lists the signed-in user's printing files. After the layout is set and the views are injected,
 * initListeners configures the top bar and starts the server query, whose result goes to a
 * CardListCallback holding this activity. loadData attaches the item click handler to the list.
 */
package com.in.design.activity.design;

import android.view.View;
import android.widget.ListView;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.base.BaseActivity;
import com.in.design.bean.Login;
import com.in.design.net.ServerApi;
import com.in.design.view.CommonTopBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class PrintingListActivity extends BaseActivity {

	/** 标题栏 **/
	@ViewInject(R.id.ac_main_title)
	private CommonTopBar topBar;
	
	/** 列表控件 **/
	@ViewInject(R.id.ac_printing_listview)
	ListView listView;
	
	/** 加载状态提示控件 **/
	@ViewInject(R.id.layout_loadding)
	View loadingView;
	
	@Override
	public void initView() {
		setContentView(R.layout.activity_printing_file);
	}

	@Override
	public void initData() {
		ViewUtils.inject(this);
		InApplication.getInstance().addActivity(PrintingListActivity.this);
	}

	@Override
	public void initListeners() {
		topBar.setTitle("我的印刷文件");
		topBar.setBackVisible(View.VISIBLE);
		topBar.setMoreVisible(View.INVISIBLE);
		topBar.setBackListener(new PrintingListFinishListener(this));
		
		// 加载列表
		loadPrintingList();
	}

	@Override
	public void loadData() {
		listView.setOnItemClickListener(new PrintingItemClickListener(this));
	}
	
	/**
	 * 加载印刷文件列表
	 */
	public void loadPrintingList() {
		Login login = InApplication.getInstance().getLogin();
		// Without a login there is no sid to send, so the query is skipped and the list is not
		// loaded.
		if (login != null) {
			ServerApi.queryCard(login.getData().getSid(), new CardListCallback(PrintingListActivity.this));
		}
	}
	
	@Override
	public void onClickEvent(View v) {
		
	}

}
