/*
 * Binds order results to rows whose header, visible block and product lines depend on the order
 * type and on the orderMode passed to the constructor. getView reuses rows through
 * OrderViewHolder. It picks one of three layout blocks by mode, fills in the order text, then
 * rebuilds the product lines from scratch. Product pictures load through the shared ImageLoader
 * and ImageLoadListener, which recycle() clears. The pay button gets a new PayClickListener that
 * reads the package-visible orders list.
 */
package com.in.design.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.in.design.R;
import com.in.design.bean.DesinOrderListResult;
import com.in.design.bean.OrderProductList;
import com.in.design.utils.ImageLoadListener;
import com.in.design.utils.ImageOptionsFactory;

import java.text.DecimalFormat;
import java.util.List;

public class OrderAdapter extends BaseAdapter {
	/**
	 * Package-visible so PayClickListener can look up the order code when the button is clicked.
	 */
	List<DesinOrderListResult> orders;
	/**
	 * Fixed for each adapter. The switch in getView handles modes 0 to 4 and leaves layout
	 * visibility unchanged for any other value.
	 */
	private int orderMode;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private ImageLoadListener imageTracker;
	
	public OrderAdapter(List<DesinOrderListResult> orders,int orderMode) {
		super();
		this.orders = orders;
		this.orderMode=orderMode;
		imageLoader=ImageLoader.getInstance();
		displayOptions=ImageOptionsFactory.createOptions(R.drawable.defaut_image);
		imageTracker=new ImageLoadListener();
	}
	
	public void recycle(){
		imageTracker.clear();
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
		OrderViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new OrderViewHolder();
			convertView = View.inflate(parent.getContext(),
					R.layout.adapter_order_list_item, null);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.ac_order_name);
			viewHolder.statusView = (TextView) convertView.findViewById(R.id.ac_order_status);
			viewHolder.orderIdView = (TextView) convertView.findViewById(R.id.ac_order_id);
			viewHolder.priceView = (TextView) convertView.findViewById(R.id.ac_order_price);
			viewHolder.dateView = (TextView) convertView.findViewById(R.id.ac_order_date);
			viewHolder.dateView1 = (TextView) convertView.findViewById(R.id.ac_order_date1);
			viewHolder.dateView2 = (TextView) convertView.findViewById(R.id.ac_order_date2);
			viewHolder.payButton = (TextView) convertView.findViewById(R.id.bt_pay);
			viewHolder.logisticsView = (TextView) convertView.findViewById(R.id.order_wuliu);
			viewHolder.productListLayout = (LinearLayout) convertView.findViewById(R.id.adapter_order_listview);
			viewHolder.layout1 = (RelativeLayout) convertView.findViewById(R.id.order_rl_layout1);
			viewHolder.layout2 = (RelativeLayout) convertView.findViewById(R.id.order_rl_layout2);
			viewHolder.layout3 = (RelativeLayout) convertView.findViewById(R.id.order_rl_layout3);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (OrderViewHolder) convertView.getTag();
		}

		// Types 0, 10 and 5 each set a fixed header label. Any other type leaves whatever text the
		// view already held.
		switch (orders.get(position).getType()) {
		case 0:
			viewHolder.nameView.setText("印刷产品订单");
			break;
		case 10:
			viewHolder.nameView.setText("设计服务订单");
			break;
		case 5:
			viewHolder.nameView.setText("优惠套餐订单");
			break;
		}
		
		// Modes 0, 2 and 3 show only layout3, mode 4 shows only layout1, and mode 1 shows only
		// layout2.
		switch (this.orderMode) {
		case 0:
			viewHolder.layout1.setVisibility(View.GONE);
			viewHolder.layout2.setVisibility(View.GONE);
			viewHolder.layout3.setVisibility(View.VISIBLE);
			break;
		case 1:
			// In mode 1 the pay button is visible only for type 10 orders whose source text
			// contains "移动端". For example, a type 0 order gets an INVISIBLE button. getOrderSource
			// must not be null here.
			if (orders.get(position).getType() == 10) {
				if (orders.get(position).getOrderSource().contains("移动端")) {
					viewHolder.layout2.setVisibility(View.VISIBLE);
					viewHolder.layout1.setVisibility(View.GONE);
					viewHolder.layout3.setVisibility(View.GONE);
					viewHolder.payButton.setVisibility(View.VISIBLE);
				} else {
					viewHolder.layout2.setVisibility(View.VISIBLE);
					viewHolder.layout1.setVisibility(View.GONE);
					viewHolder.layout3.setVisibility(View.GONE);
					viewHolder.payButton.setVisibility(View.INVISIBLE);
				}
			} else {
				viewHolder.layout2.setVisibility(View.VISIBLE);
				viewHolder.layout1.setVisibility(View.GONE);
				viewHolder.layout3.setVisibility(View.GONE);
				viewHolder.payButton.setVisibility(View.INVISIBLE);
			}
			
			break;
		case 4:
			viewHolder.layout1.setVisibility(View.VISIBLE);
			viewHolder.layout2.setVisibility(View.GONE);
			viewHolder.layout3.setVisibility(View.GONE);
			break;
		case 2:
		case 3:
			viewHolder.layout1.setVisibility(View.GONE);
			viewHolder.layout2.setVisibility(View.GONE);
			viewHolder.layout3.setVisibility(View.VISIBLE);
			break;
		}

		// All three date views get the same record time, whatever the mode.
		viewHolder.statusView.setText(orders.get(position).getStatusStr());
		viewHolder.orderIdView.setText("订单编号：" + orders.get(position).getOrderCode());
		// Formats with at least one integer digit and exactly two decimals, so 12.5 becomes
		// "12.50" and 0.456 becomes "0.46". The same formatter is reused for the product prices
		// below.
		DecimalFormat df = new DecimalFormat("######0.00");
		viewHolder.priceView.setText(df.format(orders.get(position).getTotalProductPrice()) + "元");
		viewHolder.dateView.setText("下单时间：" + orders.get(position).getRecordTimeStr());
		viewHolder.dateView1.setText("下单时间：" + orders.get(position).getRecordTimeStr());
		viewHolder.dateView2.setText("下单时间：" + orders.get(position).getRecordTimeStr());

		// A recycled row still holds the product lines of the order it showed before, so they are
		// removed before new ones are added.
		viewHolder.productListLayout.removeAllViews();
		List<OrderProductList> products = orders.get(position).getOrderProductList();
		
		for (int i = 0; i < products.size(); i++) {
			// A new row view is inflated for each product on every bind; removed views are not
			// reused.
			View view = View.inflate(parent.getContext(), R.layout.adapter_order_product, null);
			TextView name = (TextView) view.findViewById(R.id.adapter_od_item_name);
			TextView count = (TextView) view.findViewById(R.id.adapter_od_item_count);
			TextView price = (TextView) view.findViewById(R.id.adapter_od_item_price);
			TextView status = (TextView) view.findViewById(R.id.adapter_od_item_status);
			ImageView image = (ImageView) view.findViewById(R.id.adapter_od_item_iv);

			viewHolder.productListLayout.addView(view);
			// Orders whose source contains the same marker text load the cover image URL, and all
			// others load the product picture. Both get the smaller size-limit suffix.
			if (orders.get(position).getOrderSource().contains("移动端")) {
				String imageUrl = products.get(i).getCoverImageUrl() + "?imageMogr2/size-limit/15k";
				imageLoader.displayImage(imageUrl, image, displayOptions, imageTracker);
			} else {
				String imageUrl = products.get(i).getProductPic() + "?imageMogr2/size-limit/15k";
				imageLoader.displayImage(imageUrl, image, displayOptions, imageTracker);
			}
			name.setText(products.get(i).getProductName());
			// A null or empty quantity shows the fixed "数量：×1" text; otherwise the quantity string
			// is shown as given.
			if (products.get(i).getQuantity() != null && !products.get(i).getQuantity().equals("")) {
				count.setText(products.get(i).getQuantity());
			} else {
				count.setText("数量：×1");
			}
			price.setText(df.format(products.get(i).getTotalPrice()) + "元");
			status.setText(products.get(i).getStatusStr());
		}

		// A new listener is set on each bind, so a recycled button always pays for the order now
		// at this position.
		viewHolder.payButton.setOnClickListener(new PayClickListener(this, parent, position));

		return convertView;
	}
	
}
