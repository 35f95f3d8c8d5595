/*
 * Shows coupons with a check mark per row, keeping selection in checkedStates, a list of flags
 * parallel to coupons. toggleChecked flips one flag, and getView reads the flag when it binds the
 * row. Flipping a flag does not redraw anything, so the list only reflects the change at its next
 * bind.
 */
package com.in.design.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.in.design.R;
import com.in.design.bean.CouponsList;

import java.util.ArrayList;
import java.util.List;

public class CouponsAdapter extends BaseAdapter {
	private List<CouponsList> coupons;
	private List<Boolean> checkedStates;

	public CouponsAdapter(List<CouponsList> coupons) {
		this.coupons = coupons;
		// Every flag starts false, one per coupon present at construction. A coupon added later
		// has no flag, so getView throws IndexOutOfBoundsException for it.
		checkedStates = new ArrayList<Boolean>();
		for (int i = 0; i < coupons.size(); i++) {
			checkedStates.add(false);
		}
	}

	/**
	 * Returns the live list rather than a copy, so edits made through it appear at the next bind.
	 */
	public List<Boolean> getCheckedStates() {
		return checkedStates;
	}

	public void toggleChecked(int position) {
		if (checkedStates.get(position)) {
			checkedStates.set(position, false);
		} else {
			checkedStates.set(position, true);
		}
	}

	@Override
	public int getCount() {
		return coupons.size();
	}

	@Override
	public Object getItem(int position) {
		return coupons.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		CouponsViewHolder viewHolder;
		// A row is inflated only when no recycled view is offered. Its child views are then cached
		// in the tag, so later binds skip findViewById.
		if (convertView == null) {
			viewHolder = new CouponsViewHolder();
			convertView = View.inflate(parent.getContext(),
					R.layout.adapter_dialog_coupons_item, null);
			viewHolder.priceView = (TextView) convertView
					.findViewById(R.id.coupons_price);
			viewHolder.timeView = (TextView) convertView
					.findViewById(R.id.coupons_time);
			viewHolder.checkView = (ImageView) convertView
					.findViewById(R.id.iv_check);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (CouponsViewHolder) convertView.getTag();
		}
		// Concatenating with "" turns the price into text before it is passed to setText.
		viewHolder.priceView.setText(coupons.get(position).getCouponPrice()
				+ "");
		viewHolder.timeView.setText(coupons.get(position).getLimitTime());
		if (checkedStates.get(position)) {
			viewHolder.checkView.setVisibility(View.VISIBLE);
		} else {
			viewHolder.checkView.setVisibility(View.GONE);
		}
		return convertView;
	}
}
