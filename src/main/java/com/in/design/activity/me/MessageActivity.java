/*
 * Shows the user's messages. The "count" intent extra chooses the MessageAdapter list type: 1 when
 * it is 0 or missing, 0 otherwise. initData registers a receiver for the "com.msg_count"
 * broadcast, which is held for the life of the activity. onDestroy unregisters it, so the two must
 * stay paired. loadMessages requests messages with the stored login's session id, and
 * MessageCallBack handles the reply.
 */
package com.in.design.activity.me;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ListView;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.adapter.MessageAdapter;
import com.in.design.base.BaseActivity;
import com.in.design.bean.Login;
import com.in.design.bean.Message;
import com.in.design.net.ServerApi;
import com.in.design.view.CommonTopBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class MessageActivity extends BaseActivity {

	@ViewInject(R.id.ac_main_title)
	private CommonTopBar topBar;

	@ViewInject(R.id.ac_msg_listview)
	ListView listView;

	MessageAdapter adapter;

	Message message;

	int listType;

	int unreadCount;

	/**
	 * Created with the activity itself, so the receiver can act on this screen when the broadcast
	 * arrives.
	 */
	private BroadcastReceiver countReceiver = new MessageReceiver(this);

	@Override
	public void initView() {
		setContentView(R.layout.activity_message_list);
	}

	@Override
	public void initData() {
		ViewUtils.inject(this);
		InApplication.getInstance().addActivity(this);
		// A missing extra reads as 0. A count of 3 gives listType 0, and 0 gives listType 1.
		unreadCount = getIntent().getIntExtra("count", 0);
		// 注册消息接收广播
		this.registerReceiver(countReceiver, new IntentFilter(
				"com.msg_count"));

		if (unreadCount == 0) {
			listType = 1;
		} else {
			listType = 0;
		}
		adapter = new MessageAdapter(listType);
		listView.setAdapter(adapter);
	}

	@Override
	public void initListeners() {

		topBar.setTitle("我的消息");
		topBar.setBackVisible(View.VISIBLE);
		topBar.setMoreVisible(View.INVISIBLE);
		topBar.setBackListener(new MessageBackListener(this));

		if (unreadCount == 0) {
			listType = 1;
		} else {
			listType = 0;
		}
		adapter = new MessageAdapter(listType);
		listView.setAdapter(adapter);

		// Taps on messages go to MessageItemClickListener, which holds this activity.
		listView.setOnItemClickListener(new MessageItemClickListener(this));
	}

	@Override
	public void loadData() {
	}

	/**
	 * Sends nothing when no login is stored.
	 */
	public void loadMessages() {
		Login login = InApplication.getInstance().getLogin();
		if (login != null) {
			ServerApi.getMessages(login.getData().getSid(), null, null, "0",
					"1", "0", null, new MessageCallBack(this));
		}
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
		// Matches the registration in initData, so initData must have run before this point.
		unregisterReceiver(countReceiver);
	}
}
