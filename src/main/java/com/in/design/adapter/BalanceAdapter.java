/*
 * Feeds a list widget one row per UserWalletList entry, showing its record time, deposit, expense
 * and an HTML-formatted description. getView inflates adapter_balance_item only when no recycled
 * row is offered, caches its four TextViews in a BalanceViewHolder kept as the row's tag, and
 * refills them on every call.
 */
package com.in.design.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.in.design.R;
import com.in.design.bean.UserWalletList;

import java.util.List;

public class BalanceAdapter extends BaseAdapter {

	/**
	 * Held by reference, so changes to the caller's list appear once the adapter is told the data
	 * changed.
	 */
	private List<UserWalletList> walletList;

	public BalanceAdapter(List<UserWalletList> walletList) {
		this.walletList = walletList;
	}

	@Override
	public int getCount() {
		return walletList.size();
	}

	@Override
	public Object getItem(int position) {
		return walletList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they do not stay with an entry when entries are inserted or
		// removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BalanceViewHolder holder;
		if (convertView == null) {
			holder = new BalanceViewHolder();
			convertView = View.inflate(parent.getContext(), R.layout.adapter_balance_item,
					null);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
			holder.depositView = (TextView) convertView
					.findViewById(R.id.tv_deposit);
			holder.expendView = (TextView) convertView
					.findViewById(R.id.tv_expend);
			holder.descView = (TextView) convertView.findViewById(R.id.tv_desc);
			convertView.setTag(holder);
		} else {
			holder = (BalanceViewHolder) convertView.getTag();
		}
		holder.timeView.setText(walletList.get(position).getRecordTime());
		holder.depositView.setText(walletList.get(position).getDeposit());
		holder.expendView.setText(walletList.get(position).getExpend());
		// Parsed with no image getter or tag handler, so markup in the description becomes styled
		// text, not literal tags.
		holder.descView.setText(Html.fromHtml(walletList.get(position).getDesc(),
				null, null));
		return convertView;
	}

}
