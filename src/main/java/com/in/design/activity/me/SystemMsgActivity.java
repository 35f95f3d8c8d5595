/*
 * Shows notification messages in an XListView that pages with load-more only, since
 * pull-to-refresh is turned off. initListeners loads the first page at offset 0. Each onLoadMore
 * moves pageIndex forward by pageSize before it asks again. Every reply goes to SystemMsgCallBack
 * along with a flag: 0 for the first page and 1 for added pages. finishRefresh stops both list
 * indicators once a reply has been handled.
 */
package com.in.design.activity.me;

import android.view.View;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.adapter.MsgListAdapter;
import com.in.design.base.BaseActivity;
import com.in.design.bean.Login;
import com.in.design.bean.MsgList;
import com.in.design.net.ServerApi;
import com.in.design.view.CommonTopBar;
import com.in.design.view.XListView;
import com.in.design.view.XListViewListener;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class SystemMsgActivity extends BaseActivity implements
		XListViewListener {

	@ViewInject(R.id.ac_main_title)
	private CommonTopBar topBar;

	@ViewInject(R.id.ac_msg_listview)
	XListView listView;

	MsgListAdapter adapter;
	/**
	 * 服务器数据
	 */
	List<MsgList> msgList;

	/**
	 * 当前数据偏移量
	 */
	int pageIndex = 0;
	/**
	 * 每页最大数据量
	 */
	int pageSize = 10;

	/**
	 * Stops the refresh header and the load-more footer together, whichever one was running.
	 */
	final void finishRefresh() {
		listView.stopRefresh(0, "刚刚");
		listView.stopLoadMore();
	}

	@Override
	public void initView() {
		setContentView(R.layout.activity_system_msg);
	}

	/**
	 * Both numbers are sent as strings: with pageIndex 20 and pageSize 10 the request carries "20"
	 * and "10". Without a stored login no request is made.
	 */
	public void loadMessages(final int loadMore){
		Login login = InApplication.getInstance().getLogin();
		if (login != null) {
			ServerApi.getMessages(login.getData().getSid(),pageIndex+"", pageSize+"", "2", "0", "0", null,
					new SystemMsgCallBack(this,loadMore));
		}
	}
	
	@Override
	public void initData() {
		ViewUtils.inject(this);
		InApplication.getInstance().addActivity(this);
	}

	@Override
	public void initListeners() {

		topBar.setTitle("通知消息");
		topBar.setBackVisible(View.VISIBLE);
		topBar.setMoreVisible(View.INVISIBLE);
		topBar.setBackListener(new SystemMsgBackListener(this));

		// With pull-to-refresh off, onRefresh is left empty and only onLoadMore leads to requests.
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);

		// Flag 0 marks the first page at offset 0.
		loadMessages(0);
	}

	@Override
	public void loadData() {
	}

	@Override
	public void onClickEvent(View v) {
		switch (v.getId()) {
		default:
			break;
		}

	}

	@Override
	public void onRefresh() {
	}

	@Override
	public void onLoadMore() {
		// The offset grows by one page before each request: 0, 10, 20 and so on. SystemMsgCallBack
		// takes it back when that page does not load.
		pageIndex += pageSize;
		loadMessages(1);
	}

}
