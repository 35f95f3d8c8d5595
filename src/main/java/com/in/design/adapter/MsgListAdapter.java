/*
 * Binds MsgList records to rows showing the time, the title and an unread marker, and gives each
 * row a MsgItemClickListener. The list is shared by reference with that listener and with
 * MarkReadCallback, which changes the read flag and calls notifyDataSetChanged so that getView
 * redraws the marker.
 */
package com.in.design.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.in.design.R;
import com.in.design.bean.MsgList;

import java.util.List;

public class MsgListAdapter extends BaseAdapter {
	/**
	 * Package-visible so the click listener and the callback can read and update entries in place.
	 */
	List<MsgList> messages;
	
	public MsgListAdapter(List<MsgList> messages) {
		this.messages = messages;
	}
	
	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, final ViewGroup parent) {
		MsgViewHolder vh;
		if (convertView == null) {
			vh = new MsgViewHolder();
			convertView = View.inflate(parent.getContext(), R.layout.adapter_msg_item, null);
			vh.timeText = (TextView)convertView.findViewById(R.id.tv_time);
			vh.titleText = (TextView)convertView.findViewById(R.id.tv_title);
			vh.statusIcon = (ImageView)convertView.findViewById(R.id.iv_status);
			vh.container = (LinearLayout)convertView.findViewById(R.id.in_layout);
			convertView.setTag(vh);
		} else {
			vh = (MsgViewHolder)convertView.getTag();
		}
		if (messages.get(position).getRead() == 0) {
			vh.statusIcon.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the marker's space, so titles stay aligned whether
			// a message is read or not.
			vh.statusIcon.setVisibility(View.INVISIBLE);
		}
		vh.timeText.setText(messages.get(position).getRecordTime());
		vh.titleText.setText(messages.get(position).getTitle());
		vh.container.setOnClickListener(new MsgItemClickListener(this, position, parent));
		return convertView;
	}
}
