/*
 * Binds ProductList records to rows with a name, a price description and an image loaded through
 * the Universal Image Loader singleton. Every image request uses the same display options, built
 * once from the defaut_image drawable, and the same ImageLoadListener, which clearCache delegates
 * to.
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
import com.in.design.bean.ProductList;
import com.in.design.utils.ImageLoadListener;
import com.in.design.utils.ImageOptionsFactory;

import java.util.List;

public class ProductListAdapter extends BaseAdapter {
	private List<ProductList> products;
	private ImageLoader imageLoader;
	/**
	 * One instance, passed to every displayImage call and also the target of clearCache.
	 */
	private ImageLoadListener memCache;
	private DisplayImageOptions defaultOptions;

	public ProductListAdapter(List<ProductList> products) {
		this.products = products;
		imageLoader = ImageLoader.getInstance();
		defaultOptions = ImageOptionsFactory.createOptions(R.drawable.defaut_image);
		memCache = new ImageLoadListener();
	}
	
	/**
	 * 清除内存缓存
	 */
	public void clearCache() {
		memCache.clearCache();
	}
	
	@Override
	public int getCount() {
		return products.size();
	}

	@Override
	public Object getItem(int position) {
		return products.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProductViewHolder vh;
		// A new row is inflated and its views cached; a recycled row reuses the tagged holder and
		// is rebound below.
		if (convertView == null) {
			vh = new ProductViewHolder();
			convertView = View.inflate(parent.getContext(), R.layout.adapter_template_info_item, null);
			vh.nameText = (TextView)convertView.findViewById(R.id.pro_name);
			vh.priceText = (TextView)convertView.findViewById(R.id.pro_price);
			vh.productImage = (ImageView)convertView.findViewById(R.id.pro_image);
			convertView.setTag(vh);
		} else {
			vh = (ProductViewHolder)convertView.getTag();
		}
		vh.nameText.setText(products.get(position).getProductName());
		vh.priceText.setText(products.get(position).getPriceDesc());
		// Requested on every bind, so a recycled row's ImageView is pointed at the current
		// product's image.
		imageLoader.displayImage(products.get(position).getProductImg(), 
				vh.productImage, defaultOptions, memCache);
		return convertView;
	}
}
