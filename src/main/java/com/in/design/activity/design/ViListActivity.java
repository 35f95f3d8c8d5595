/*
 * Shows the signed-in user's files in a list. Views are injected in initData. initListeners sets
 * up the top bar and starts the file query, whose results go to a ViListCallback holding this
 * activity. onDestroy notifies the adapter, if one is set, before requesting garbage collection.
 */
package com.in.design.activity.design;

import android.view.View;
import android.widget.ListView;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.adapter.ViListAdapter;
import com.in.design.base.BaseActivity;
import com.in.design.bean.Login;
import com.in.design.net.ServerApi;
import com.in.design.view.CommonTopBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class ViListActivity extends BaseActivity {

	/** 标题栏 **/
	@ViewInject(R.id.ac_main_title)
	private CommonTopBar topBar;
	
	/** 列表控件 **/
	@ViewInject(R.id.ac_vi_listview)
	ListView listView;
	
	/** 适配器 **/
	ViListAdapter adapter;
	
	/** 状态提示控件 **/
	@ViewInject(R.id.layout_loadding)
	View loadingView;
	
	@Override
	public void initView() {
		setContentView(R.layout.activity_vi_list);
	}

	@Override
	public void initData() {
		ViewUtils.inject(this);
		InApplication.getInstance().addActivity(ViListActivity.this);
	}

	@Override
	public void initListeners() {
		topBar.setTitle("");
		topBar.setBackVisible(View.VISIBLE);
		topBar.setMoreVisible(View.INVISIBLE);
		topBar.setBackListener(new ViListFinishListener(this));
		
		// 加载列表
		loadList();
	}

	@Override
	public void loadData() {
		
	}

	/**
	 * 加载文件列表
	 */
	public void loadList() {
		Login login = InApplication.getInstance().getLogin();
		// No request is sent without a login, so the list is not loaded.
		if(login != null) {
			ServerApi.queryUserFiles(login.getData().getSid(), null, "", null, null, new ViListCallback(ViListActivity.this));
		}
	}
	
	@Override
	public void onClickEvent(View v) {
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The adapter is null until it is set elsewhere, so it is checked before use.
		if(adapter != null) {
			adapter.notifyDataSetChanged();
		}
		System.gc();
	}
}
