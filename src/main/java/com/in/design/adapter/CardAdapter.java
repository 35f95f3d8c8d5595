/*
 * Binds saved card records to rows showing the front-side name, position and phone, plus the size
 * and record time. Each row view is inflated once, tagged with a CardViewHolder and reused. No
 * images are loaded.
 */
package com.in.design.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.in.design.R;
import com.in.design.bean.CardList;

import java.util.List;

public class CardAdapter extends BaseAdapter {
	
	private List<CardList> cards;

	public CardAdapter(List<CardList> cards) {
		super();
		this.cards = cards;
	}

	@Override
	public int getCount() {
		return cards.size();
	}

	@Override
	public Object getItem(int position) {
		return cards.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the row index.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CardViewHolder viewHolder;
		if (convertView==null) {
			viewHolder=new CardViewHolder();
			convertView=View.inflate(parent.getContext(),R.layout.adapter_printing_text, null);
			// Setting the tag before the lookups works because the tag is the same holder object
			// that is filled in below.
			convertView.setTag(viewHolder);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
			viewHolder.jobView = (TextView) convertView.findViewById(R.id.tv_job);
			viewHolder.phoneView = (TextView) convertView.findViewById(R.id.tv_phone);
			viewHolder.sizeView = (TextView) convertView.findViewById(R.id.tv_size);
		}else {
			viewHolder = (CardViewHolder) convertView.getTag();
		}
		
		
		// All five fields are rebound on every call, so a reused row never keeps text from the
		// card it showed before.
		viewHolder.nameView.setText(cards.get(position).getFrontName());
		viewHolder.jobView.setText(cards.get(position).getFrontPosition());
		viewHolder.phoneView.setText(cards.get(position).getFrontPhone());
		viewHolder.sizeView.setText(cards.get(position).getSize());
		viewHolder.timeView.setText(cards.get(position).getRecordTime());
		
		return convertView;
	}
}
