/*
 * Lists orders with the same row layout as DesignOrderAdapter, but picks the status title and
 * button on two levels: an order-level status of 0 gives a pay button wired to
 * PayOrderPayClickListener, otherwise the first product's status chooses a design-requirement
 * button wired to DesignOrderClickListener or no button. Whether that button shows also depends on
 * the order source containing a fixed label and the category being 9, 23, 77 or 78. Cover images
 * load through the shared ImageLoader with one ImageLoadListener that stopLoading clears.
 */
package com.in.design.adapter;

import android.annotation.SuppressLint;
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

/**
 * Reuses adapter_daishenke_item. ac_daishenhe_id shows the order code, and ac_daishenhe_bt serves
 * as the action button.
 */
public class PayOrderAdapter extends BaseAdapter {

	/**
	 * Package-private so listeners in this package can read the order for their position.
	 */
	List<DesinOrderListResult> orders;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private ImageLoadListener imageLoadHelper;

	public PayOrderAdapter(List<DesinOrderListResult> orders) {
		this.orders = orders;
		imageLoader = ImageLoader.getInstance();
		displayOptions = ImageOptionsFactory
				.getOptions(R.drawable.design_default);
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

	/**
	 * Only silences that lint check for this method; behavior is unchanged.
	 */
	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		PayOrderViewHolder holder;
		if (convertView == null) {
			holder = new PayOrderViewHolder();
			convertView = View.inflate(parent.getContext(),
					R.layout.adapter_daishenke_item, null);
			holder.imageView = (ImageView) convertView.findViewById(R.id.ac_daishenhe_image);
			holder.statusView = (TextView) convertView
					.findViewById(R.id.ac_daishenhe_status);
			holder.nameView = (TextView) convertView.findViewById(R.id.ac_daishenhe_name);
			holder.idView = (TextView) convertView
					.findViewById(R.id.ac_daishenhe_id);
			holder.dateView = (TextView) convertView.findViewById(R.id.ac_daishenhe_date);
			holder.buttonView = (TextView) convertView
					.findViewById(R.id.ac_daishenhe_bt);
			convertView.setTag(holder);
		} else {
			holder = (PayOrderViewHolder) convertView.getTag();
		}

		holder.nameView.setText(orders.get(position).getOrderProductList().get(0)
				.getProductName());
		holder.idView.setText("订单编号："
				+ orders.get(position).getOrderProductList().get(0)
						.getOrderCode());
		holder.dateView.setText("下单时间："
				+ orders.get(position).getRecordTimeStr());

		// The order-level status wins: a 0 here shows the pay button whatever the product status
		// is.
		if (orders.get(position).getStatus() == 0) {
			holder.statusView.setText("未支付");
			holder.buttonView.setText("去支付");
			holder.buttonView.setVisibility(View.VISIBLE);
			holder.buttonView
					.setBackgroundResource(R.drawable.selector_bt_blue);
			holder.buttonView
					.setOnClickListener(new PayOrderPayClickListener(this, parent,
							position));
		} else {
			// Product statuses not listed below are shown as 104 and 106 are, so a recycled row
			// keeps no title, button or listener of the order it showed before.
			switch (orders.get(position).getOrderProductList().get(0)
					.getStatus()) {
			case 101:
				holder.statusView.setText("未提交需求");
				// getOrderSource and getCategoryId must not return null here, since contains and
				// equals are called on their results.
				if (orders.get(position).getOrderSource().contains("移动端")) {
					holder.buttonView.setText("提交设计需求");
					// Example: a source containing the label and category "23" shows a red button;
					// category "10" hides it.
					if (orders.get(position).getOrderProductList().get(0)
							.getCategoryId().equals("9")
							|| orders.get(position).getOrderProductList()
									.get(0).getCategoryId().equals("23")
							|| orders.get(position).getOrderProductList()
									.get(0).getCategoryId().equals("77")
							|| orders.get(position).getOrderProductList()
									.get(0).getCategoryId().equals("78")) {
						holder.buttonView.setVisibility(View.VISIBLE);
						holder.buttonView
								.setBackgroundResource(R.drawable.selector_bt_red);
					} else {
						holder.buttonView.setVisibility(View.GONE);
					}
				} else {
					holder.buttonView.setVisibility(View.GONE);
				}
				// Attached in every 101 case, including when the button is hidden; a GONE view
				// receives no clicks.
				holder.buttonView.setOnClickListener(new DesignOrderClickListener(this, parent, position));
				break;
			// 102 falls through to 103, so both show the product's own status text and get the
			// same button handling.
			case 102:

			case 103:
				holder.statusView.setText(orders.get(position).getOrderProductList()
						.get(0).getStatusStr());
				holder.buttonView.setText("重新提交设计需求");

				// Unlike 101, the listener is attached only when the source matches and is cleared
				// otherwise.
				if (orders.get(position).getOrderSource().contains("移动端")) {
					if (orders.get(position).getOrderProductList().get(0)
							.getCategoryId().equals("9")
							|| orders.get(position).getOrderProductList()
									.get(0).getCategoryId().equals("23")
							|| orders.get(position).getOrderProductList()
									.get(0).getCategoryId().equals("77")
							|| orders.get(position).getOrderProductList()
									.get(0).getCategoryId().equals("78")) {
						holder.buttonView.setVisibility(View.VISIBLE);
						holder.buttonView
								.setBackgroundResource(R.drawable.selector_bt_green);
					} else {
						holder.buttonView.setVisibility(View.GONE);
					}
					holder.buttonView.setOnClickListener(new DesignOrderClickListener(
							this, parent, position));
				} else {
					holder.buttonView.setVisibility(View.GONE);
					holder.buttonView.setOnClickListener(null);
				}
				break;

			case 104:

			case 106:
			default:
				holder.statusView.setText(orders.get(position).getOrderProductList()
						.get(0).getStatusStr());
				holder.buttonView.setVisibility(View.GONE);
				holder.buttonView.setOnClickListener(null);
				break;
			}
		}
		// Every branch reaches here, so each row requests its first product's cover image.
		imageLoader.displayImage(orders.get(position).getOrderProductList().get(0)
				.getCoverImageUrl(), holder.imageView, displayOptions,
				imageLoadHelper);
		return convertView;
	}
}
