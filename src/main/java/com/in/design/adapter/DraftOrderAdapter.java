/*
 * Lists draft orders, with each row built from the order and the first entry of its product list.
 * Rows are recycled, and their child views are cached in a DraftOrderViewHolder kept in the view
 * tag. Each bind attaches a new DraftOrderClickListener for that row's position, which opens the
 * detail screen. A single image loader and a single set of display options serve all rows.
 */
package com.in.design.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.in.design.R;
import com.in.design.bean.DesinOrderListResult;
import com.in.design.utils.ImageLoadListener;
import com.in.design.utils.ImageOptionsFactory;

import java.util.List;

public class DraftOrderAdapter extends BaseAdapter {
	/**
	 * The list is package-private so that DraftOrderClickListener can read the same list when a
	 * click happens.
	 */
	List<DesinOrderListResult> orders;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private ImageLoadListener imageListener;
	public DraftOrderAdapter(List<DesinOrderListResult> orders) {
		this.orders = orders;
		imageLoader = ImageLoader.getInstance();
		displayOptions = ImageOptionsFactory
				.create(R.drawable.design_default);
		imageListener = new ImageLoadListener();
	}

	public void releaseImageLoader() {
		imageListener.release();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		DraftOrderViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new DraftOrderViewHolder();
			convertView = View.inflate(parent.getContext(),
					R.layout.adapter_draftok_item, null);
			convertView.setTag(viewHolder);
			viewHolder.imageView = (ImageView) convertView
					.findViewById(R.id.image);
			viewHolder.nameView = (TextView) convertView
					.findViewById(R.id.tv_name);
			viewHolder.orderCodeView = (TextView) convertView
					.findViewById(R.id.tv_ordercode);
			viewHolder.recordTimeView = (TextView) convertView
					.findViewById(R.id.tv_recordtime);
			viewHolder.updateTimeView = (TextView) convertView
					.findViewById(R.id.tv_updatetime);
			viewHolder.relationView = (TextView) convertView
					.findViewById(R.id.tv_relation);
			viewHolder.infoButton = (TextView) convertView
					.findViewById(R.id.bt_info);
			viewHolder.relationLayout = (LinearLayout) convertView.findViewById(R.id.relation_layout);
		} else {
			viewHolder = (DraftOrderViewHolder) convertView.getTag();
		}
		// Every row reads getOrderProductList().get(0), so each order needs at least one product.
		// An empty list throws IndexOutOfBoundsException here.
		viewHolder.nameView.setText(orders.get(position)
				.getOrderProductList().get(0).getProductName());
		viewHolder.orderCodeView.setText("定稿编号："
				+ orders.get(position).getOrderProductList()
						.get(0).getOrderCode());
		String relation = orders.get(position)
				.getOrderProductList().get(0).getRelation();
		// Null and empty relations both take the else branch, which shows 无 as the value. Both
		// branches set the layout visible, so a recycled row always shows it.
		if ((relation != null) && (!"".equals(relation))) {
			viewHolder.relationLayout.setVisibility(View.VISIBLE);
			viewHolder.relationView.setText("已关联的印刷订单：" + relation);
		} else {
			viewHolder.relationView.setText("已关联的印刷订单：无");
			viewHolder.relationLayout.setVisibility(View.VISIBLE);
		}
		viewHolder.recordTimeView.setText("下单时间："
				+ orders.get(position).getRecordTimeStr());
		viewHolder.updateTimeView.setText("定稿时间："
				+ orders.get(position).getOrderProductList()
						.get(0).getUpdateTimeStr());
		// Loads the first product's cover with the shared options, which are built from
		// R.drawable.design_default.
		imageLoader
				.displayImage(orders.get(position).getOrderProductList()
						.get(0).getCoverImageUrl(), viewHolder.imageView,
						displayOptions);
		// A new listener is created on each bind, so a recycled view clicks through to its current
		// position rather than one from an earlier bind.
		viewHolder.infoButton.setOnClickListener(new DraftOrderClickListener(this, parent, position));
		return convertView;
	}

}
