/*
 * Lists design orders, each row built from the order's first product: its name, code, cover image
 * and a status title with an action button chosen by its numeric status, plus the order's record
 * time. Statuses 107, 110 and 111 attach listeners that open DraftDuigaoActivity; these keep this
 * adapter and look the order up in orders when clicked. Cover images load through the ImageLoader
 * singleton, all sharing one ImageLoadListener that stopLoading clears.
 */
package com.in.design.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.in.design.R;
import com.in.design.bean.DesinOrderListResult;
import com.in.design.utils.ImageLoadListener;
import com.in.design.utils.ImageOptionsFactory;

import java.util.List;

public class DesignOrderAdapter extends BaseAdapter {

	/**
	 * Package-private so the click listeners in this package can read the order for their
	 * position.
	 */
	List<DesinOrderListResult> orders;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private ImageLoadListener imageLoadHelper;

	public DesignOrderAdapter(List<DesinOrderListResult> orders) {
		this.orders = orders;
		imageLoader = ImageLoader.getInstance();
		displayOptions = ImageOptionsFactory
				.getOptions(R.drawable.design_default);
		// This one instance is passed to every displayImage call this adapter makes.
		imageLoadHelper = new ImageLoadListener();
	}

	public void stopLoading() {
		imageLoadHelper.clear();
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		DesignOrderViewHolder holder;
		if (convertView == null) {
			holder = new DesignOrderViewHolder();
			convertView = View.inflate(parent.getContext(),
					R.layout.adapter_daishenke_item, null);
			holder.imageView = (ImageView) convertView.findViewById(R.id.ac_daishenhe_image);
			holder.statusView = (TextView) convertView.findViewById(R.id.ac_daishenhe_status);
			holder.nameView = (TextView) convertView.findViewById(R.id.ac_daishenhe_name);
			holder.idView = (TextView) convertView.findViewById(R.id.ac_daishenhe_id);
			holder.dateView = (TextView) convertView.findViewById(R.id.ac_daishenhe_date);
			holder.buttonView = (TextView) convertView.findViewById(R.id.ac_daishenhe_bt);
			convertView.setTag(holder);
		} else {
			holder = (DesignOrderViewHolder) convertView.getTag();
		}
		// Each order needs at least one product, since only get(0) is read and an empty list
		// throws IndexOutOfBoundsException.
		holder.nameView.setText(orders.get(position).getOrderProductList()
				.get(0).getProductName());
		holder.idView.setText("订单编号："
				+ orders.get(position).getOrderProductList().get(0)
						.getOrderCode());
		holder.dateView.setText("下单时间："
				+ orders.get(position).getRecordTimeStr());

		// For any status other than these four, the status text, button and listener are left as
		// they were on this view.
		switch (orders.get(position).getOrderProductList().get(0).getStatus()) {
		case 105:
			holder.statusView.setText("设计中");
			holder.buttonView.setVisibility(View.GONE);
			// Clearing the listener as well as hiding the button keeps a recycled row from holding
			// a listener bound to another position.
			holder.buttonView.setOnClickListener(null);
			break;
		case 107:
			holder.statusView.setText("待对稿");
			holder.buttonView.setText("去对稿");
			holder.buttonView.setVisibility(View.VISIBLE);
			holder.buttonView.setBackgroundResource(R.drawable.selector_bt_blue);
			// The listener captures this position and reads the order from orders again when
			// clicked.
			holder.buttonView
					.setOnClickListener(new ProofClickListener(this, parent,
							position));
			break;
		case 110:
			holder.statusView.setText("待修改");
			holder.buttonView.setText("查看对稿记录");
			holder.buttonView.setVisibility(View.VISIBLE);
			holder.buttonView.setBackgroundResource(R.drawable.selector_bt_red);
			holder.buttonView.setOnClickListener(new RevisionClickListener(
					this, parent, position));
			break;

		case 111:
			holder.statusView.setText("修改中");
			holder.buttonView.setText("查看对稿记录");
			holder.buttonView.setVisibility(View.VISIBLE);
			holder.buttonView.setBackgroundResource(R.drawable.selector_bt_green);
			holder.buttonView.setOnClickListener(new ModifyingClickListener(
					this, parent, position));
			break;
		}

		// The request targets holder.imageView, so rebinding a recycled row issues a new request
		// for that same view.
		imageLoader.displayImage(orders.get(position).getOrderProductList().get(0)
				.getCoverImageUrl(), holder.imageView, displayOptions,
				imageLoadHelper);
		return convertView;
	}
}
