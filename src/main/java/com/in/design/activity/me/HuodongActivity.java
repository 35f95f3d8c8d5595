/*
 * Displays the promotional activities fetched from the server. initListeners sets up the top bar
 * and then calls loadActivities, which sends an unauthenticated query whose reply goes to a
 * HuodongCallBack holding this activity. onDestroy recycles the adapter when one has been
 * assigned.
 */
package com.in.design.activity.me;

import android.view.View;
import android.widget.ListView;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.adapter.ActivityAdapter;
import com.in.design.base.BaseActivity;
import com.in.design.net.ServerApi;
import com.in.design.view.CommonTopBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class HuodongActivity extends BaseActivity {

	@ViewInject(R.id.ac_main_title)
	private CommonTopBar topBar;

	@ViewInject(R.id.ac_huodong_listview)
	ListView listView;

	ActivityAdapter adapter;

	@Override
	public void initView() {
		setContentView(R.layout.activity_huodong_list);
	}

	@Override
	public void initData() {
		ViewUtils.inject(this);
		InApplication.getInstance().addActivity(this);
	}

	@Override
	public void initListeners() {

		topBar.setTitle("云印活动");
		topBar.setBackVisible(View.VISIBLE);
		topBar.setMoreVisible(View.INVISIBLE);
		topBar.setBackListener(new HuodongBackListener(this));

		loadActivities();
	}

	@Override
	public void loadData() {

	}

	/**
	 * Unlike the other screens, this query needs no login or session id.
	 */
	public void loadActivities() {
		ServerApi
				.queryAvailableActivities(new HuodongCallBack(this));
	}

	@Override
	public void onClickEvent(View v) {
		switch (v.getId()) {
		default:
			break;
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The adapter is never assigned in this class, so it may still be null here.
		if (adapter != null) {
			adapter.recycle();
		}
	}
}
