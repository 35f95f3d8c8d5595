/*
 * Shows a fixed two-row message menu: row 0 is the notification entry and row 1 the activity
 * entry, each with its own icon and label. The constructor's messageType only decides whether row
 * 0's status marker is visible.
 */
package com.in.design.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.in.design.R;

public class MessageAdapter extends BaseAdapter {
	private int messageType;

	public MessageAdapter(int messageType) {
		super();
		this.messageType = messageType;
	}

	@Override
	public int getCount() {
		// There are always two rows, with no backing data.
		return 2;
	}

	@Override
	public Object getItem(int position) {
		// There are no backing items, so callers get null and id 0 for every row.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		MessageViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new MessageViewHolder();
			convertView = View.inflate(parent.getContext(),
					R.layout.adapter_message_item, null);
			viewHolder.pictureView = (ImageView) convertView
					.findViewById(R.id.ac_msg_imageview);
			viewHolder.statusView = (ImageView) convertView
					.findViewById(R.id.iv_status);
			viewHolder.nameView = (TextView) convertView
					.findViewById(R.id.ac_msg_name);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (MessageViewHolder) convertView.getTag();
		}

		switch (position) {
		case 0:
			// Type 0 shows the status marker on row 0. Any other value hides it with INVISIBLE,
			// which keeps its layout space.
			if (messageType == 0) {
				viewHolder.statusView.setVisibility(View.VISIBLE);
			} else {
				viewHolder.statusView.setVisibility(View.INVISIBLE);
			}
			viewHolder.pictureView.setImageResource(R.drawable.tongzhixiaoxi);
			viewHolder.nameView.setText("通知消息");
			break;
		case 1:
			viewHolder.pictureView.setImageResource(R.drawable.huodong);
			viewHolder.nameView.setText("云印活动");
			// Row 1 always hides the marker, so a view recycled from row 0 never carries it over.
			viewHolder.statusView.setVisibility(View.INVISIBLE);
			break;
		}

		return convertView;
	}
}
