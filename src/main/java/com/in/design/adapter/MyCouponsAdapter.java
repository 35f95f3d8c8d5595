/*
 * Shows one row per coupon with its price, a type label, a time limit and, for statuses 2 and 3, a
 * status label. getView inflates a row only when none can be reused and keeps its views in a
 * MyCouponsViewHolder stored as the row's tag. It then binds the price, type text, status colors
 * and time, in that order. When status is 1, colors follow the coupon type. Statuses 2 and 3 use
 * one shared grey.
 */
package com.in.design.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.in.design.R;
import com.in.design.bean.CouponsList;

import java.util.List;

/**
 * Rows are recycled, so any text, color or visibility set for one coupon stays until another bind
 * overwrites it.
 */
public class MyCouponsAdapter extends BaseAdapter {

	/**
	 * Kept by reference, not copied, so changes the caller makes to this list show after the next
	 * notifyDataSetChanged.
	 */
	private List<CouponsList> coupons;

	public MyCouponsAdapter(List<CouponsList> coupons) {
		this.coupons = coupons;
	}

	@Override
	public int getCount() {
		// The list must not be null; its size is the row count.
		return coupons.size();
	}

	@Override
	public Object getItem(int position) {
		return coupons.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids are not stable when entries are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyCouponsViewHolder holder;
		// A null convertView means no row can be reused, so a new one is inflated and its views
		// are looked up once.
		if (convertView == null) {
			holder = new MyCouponsViewHolder();
			convertView = View.inflate(parent.getContext(),
					R.layout.adapter_coupons_item, null);
			holder.priceView = (TextView) convertView
					.findViewById(R.id.coupons_price);
			holder.typeView = (TextView) convertView
					.findViewById(R.id.coupons_type);
			holder.statusView = (TextView) convertView
					.findViewById(R.id.coupons_status);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.coupons_time);
			holder.lineView = convertView.findViewById(R.id.line);
			holder.moneyView = (TextView) convertView
					.findViewById(R.id.tv_money);
			convertView.setTag(holder);
		} else {
			holder = (MyCouponsViewHolder) convertView.getTag();
		}
		// Appending an empty string turns the price into a String, so setText shows it as plain
		// text.
		holder.priceView.setText(coupons.get(position).getCouponPrice() + "");
		// Types outside 0–3 keep the type text left over from the recycled row.
		switch (coupons.get(position).getCouponType()) {
		case 0:
			holder.typeView.setText("印刷券 ");
			break;
		case 1:
			holder.typeView.setText("设计券");
			break;
		case 2:
			holder.typeView.setText("通用券");
			break;
		case 3:
			holder.typeView.setText("运费券");
			break;
		}

		// Status 1 hides the label and colors the row by type. Statuses 2 and 3 grey the row out
		// and show "已使用" or "已过期". Any other status keeps the previous row's colors and label.
		switch (coupons.get(position).getStatus()) {
		case 1:
			// The label is hidden here because a recycled row may still show a used or expired
			// label.
			holder.statusView.setVisibility(View.GONE);
			// Types 2 and 3 set the type text again, repeating the first switch. With status 1, a
			// type outside 0–3 keeps the previous row's price, money and line colors.
			switch (coupons.get(position).getCouponType()) {
			case 0:
				holder.priceView.setTextColor(parent.getContext()
						.getResources().getColor(R.color.bt_blue));
				holder.moneyView.setTextColor(parent.getContext()
						.getResources().getColor(R.color.bt_blue));
				holder.lineView.setBackgroundResource(R.color.bt_blue);
				break;
			case 1:
				holder.priceView.setTextColor(parent.getContext()
						.getResources().getColor(R.color.font_red));
				holder.moneyView.setTextColor(parent.getContext()
						.getResources().getColor(R.color.font_red));
				holder.lineView.setBackgroundResource(R.color.font_red);
				break;
			case 2:
				holder.priceView.setTextColor(parent.getContext()
						.getResources().getColor(R.color.green));
				holder.moneyView.setTextColor(parent.getContext()
						.getResources().getColor(R.color.green));
				holder.lineView.setBackgroundResource(R.color.green);
				holder.typeView.setText("通用券");
				break;
			case 3:
				holder.priceView.setTextColor(parent.getContext()
						.getResources().getColor(R.color.violet));
				holder.moneyView.setTextColor(parent.getContext()
						.getResources().getColor(R.color.violet));
				holder.lineView.setBackgroundResource(R.color.violet);
				holder.typeView.setText("运费券");
				break;
			}

			break;

		case 2:
			// Used and expired rows share one grey for the price, the money text and the line;
			// only the label text differs.
			holder.moneyView.setTextColor(parent.getContext().getResources()
					.getColor(R.color.font_color2));
			holder.priceView.setTextColor(parent.getContext().getResources()
					.getColor(R.color.font_color2));
			holder.lineView.setBackgroundResource(R.color.font_color2);
			holder.statusView.setText("已使用");
			holder.statusView.setVisibility(View.VISIBLE);
			break;
		case 3:
			holder.priceView.setTextColor(parent.getContext().getResources()
					.getColor(R.color.font_color2));
			holder.lineView.setBackgroundResource(R.color.font_color2);
			holder.moneyView.setTextColor(parent.getContext().getResources()
					.getColor(R.color.font_color2));
			holder.statusView.setText("已过期");
			holder.statusView.setVisibility(View.VISIBLE);
			break;
		}

		// limitTime is set for every status, so it never shows stale text.
		holder.timeView.setText(coupons.get(position).getLimitTime());
		return convertView;
	}

}
