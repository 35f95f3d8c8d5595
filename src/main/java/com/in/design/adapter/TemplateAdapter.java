/*
 * Feeds discovery cards to a list view. getView inflates adapter_template_item only for new rows
 * and caches its views in a DiscoveryViewHolder. It then binds the texts, capped counters, up to
 * three tag labels built by addLabel, the cover and head images, and the check mark. Cover images
 * are first looked up in the bitmap map exposed by the shared ImageLoadListener, and go through
 * ImageLoader only on a miss.
 */
package com.in.design.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.in.design.R;
import com.in.design.bean.DiscoveryResult;
import com.in.design.utils.ImageLoadListener;
import com.in.design.utils.ImageOptionsFactory;
import com.in.design.view.FlowLayout;

import java.util.List;
import java.util.Map;

/**
 * Binds DiscoveryResult cards with tag labels, cover and head images, and a single-choice check
 * mark. selectedPosition starts at 0, so the first card shows checked until setSelected is called.
 */
public class TemplateAdapter extends BaseAdapter {
	/**
	 * Kept by reference, so edits the caller makes to this list show up on the next refresh.
	 */
	private List<DiscoveryResult> items;
	/**
	 * Used only by addLabel to build label views and read dimensions, colors and the label
	 * drawable; getView uses the parent's context instead.
	 */
	private Context context;
	private ImageLoader imageLoader;
	/**
	 * Passed as the load listener on every displayImage call. Its getCache map is what the cover
	 * lookup in getView consults, and clearCache goes through it.
	 */
	private ImageLoadListener memCache;
	private DisplayImageOptions defaultOptions;
	private DisplayImageOptions headOptions;
	/**
	 * Reassigned from memCache.getCache() on each bind; this class only reads from it, never
	 * writes to it.
	 */
	private Map<String, Bitmap> bitmapCache;
	private int selectedPosition;
	
	public TemplateAdapter(List<DiscoveryResult> items, Context context) {
		this.items = items;
		this.context = context;
		// ImageLoader.getInstance returns the process-wide loader, which must be initialized
		// before the first displayImage call here.
		imageLoader = ImageLoader.getInstance();
		defaultOptions = ImageOptionsFactory.createOptions(R.drawable.defaut_image);
		headOptions = ImageOptionsFactory.createOptions(R.drawable.headpic, 50);
		memCache = new ImageLoadListener();
	}
	
	/**
	 * 获取选中图像的位置
	 * @return 选中图像的位置
	 */
	public int getSelected() {
		return selectedPosition;
	}
	
	/**
	 * 设置被选中图像的位置
	 * @param position 被选中图像的位置
	 */
	public void setSelected(int position) {
		// This does not refresh the list. Call notifyDataSetChanged so the check marks are
		// redrawn.
		this.selectedPosition = position;
	}

	@SuppressLint("NewApi")
	public void addLabel(String label, int index, FlowLayout layout) {
		TextView textView = new TextView(context);
		textView.setText(label);
		// getDimension returns a float, so each padding is truncated to whole pixels; for example,
		// 7.5 becomes 7.
		textView.setPadding((int)context.getResources().getDimension(R.dimen.label_padding_left), 
				(int)context.getResources().getDimension(R.dimen.label_padding_top), 
				(int)context.getResources().getDimension(R.dimen.label_padding_right), 
				(int)context.getResources().getDimension(R.dimen.label_padding_bottom));
		textView.setGravity(Gravity.CENTER);
		// getDimension already returns pixels, so the size is set in PX. An SP unit would scale it
		// a second time.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.font_mid_size));
		textView.setTextColor(context.getResources().getColor(R.color.font_color2));
		textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.find_item_label_stoke));
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// setMargins takes left, top, right, bottom. Here the left margin is 0, label_magin_top is
		// used for both top and bottom, and label_magin_left is applied on the right side.
		params.setMargins(0, (int)context.getResources().getDimension(R.dimen.label_magin_top), 
				(int)context.getResources().getDimension(R.dimen.label_magin_left), 
				(int)context.getResources().getDimension(R.dimen.label_magin_top));
		// The index must lie within 0 to the layout's child count. getView clears the layout
		// first, so the loop index i always fits.
		layout.addView(textView, index, params);
	}
	
	/**
	 * 清除内存缓存
	 */
	public void clearCache() {
		memCache.clearCache();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DiscoveryViewHolder vh;
		// Views are looked up only when a row is first inflated. After that, the holder kept in
		// the tag is reused.
		if (convertView == null) {
			vh = new DiscoveryViewHolder();
			convertView = View.inflate(parent.getContext(), R.layout.adapter_template_item, null);
			vh.titleText = (TextView)convertView.findViewById(R.id.tv_title);
			vh.describeLayout = (LinearLayout)convertView.findViewById(R.id.ac_find_miaoshu);
			vh.describeText = (TextView)convertView.findViewById(R.id.ac_find_tv_miaoshu);
			vh.userNameText = (TextView)convertView.findViewById(R.id.ac_find_userName);
			vh.dateText = (TextView)convertView.findViewById(R.id.ac_find_date);
			vh.pageViewsText = (TextView)convertView.findViewById(R.id.ac_find_pageViewsNumber);
			vh.likesText = (TextView)convertView.findViewById(R.id.ac_find_likesNumber);
			vh.collectionText = (TextView)convertView.findViewById(R.id.ac_find_collectionCount);
			vh.coverImage = (ImageView)convertView.findViewById(R.id.ad_find_image);
			vh.checkImage = (ImageView)convertView.findViewById(R.id.image_check);
			vh.sceneText = (TextView)convertView.findViewById(R.id.tv_changjing);
			vh.tagLayout = (FlowLayout)convertView.findViewById(R.id.ac_find_labelLayout);
			vh.headImage = (ImageView) convertView.findViewById(R.id.headPic);
			convertView.setTag(vh);
		} else {
			vh = (DiscoveryViewHolder)convertView.getTag();
		}
		// An empty list leaves the row unbound.
		if (items == null || items.size() <= 0) {
			return convertView;
		}
		vh.titleText.setText(items.get(position).getTitle());
		// A null or empty description hides the whole description block.
		if (items.get(position).getDescribe() == null || "".equals(items.get(position).getDescribe())) {
			vh.describeLayout.setVisibility(View.GONE);
		} else {
			vh.describeLayout.setVisibility(View.VISIBLE);	
			vh.describeText.setText(items.get(position).getDescribe());
		}
		vh.userNameText.setText(items.get(position).getUserName());
		vh.dateText.setText(items.get(position).getCreateDate());
		// A missing or empty count shows "0". Counts above 999 are capped: for example, 1500 shows
		// "999+" and 42 shows "42".
		if (items.get(position).getPageViewsNumber() == null || "".equals(items.get(position).getPageViewsNumber())) {
			vh.pageViewsText.setText("0");
		} else {
			// Non-numeric text such as "1.2k" makes parseInt throw NumberFormatException, which
			// getView does not catch.
			int num = Integer.parseInt(items.get(position).getPageViewsNumber());
			if (num > 999) {
				vh.pageViewsText.setText("999+");
			} else {
				vh.pageViewsText.setText(num+"");
			}
		}
		// Likes follow the same rules as page views: null or empty shows "0", and values above 999
		// show "999+".
		if (items.get(position).getLikesNumber() == null || "".equals(items.get(position).getLikesNumber())) {
			vh.likesText.setText("0");
		} else {
			int num = Integer.parseInt(items.get(position).getLikesNumber());
			if (num > 999) {
				vh.likesText.setText("999+");
			} else {
				vh.likesText.setText(num+"");
			}
		}
		// A recycled row still holds the previous card's labels, so they are removed before new
		// ones are added.
		vh.tagLayout.removeAllViews();
		// Only the first three tag names are shown, and the tag list itself must not be null.
		for (int i=0; i<items.get(position).getTagNames().size(); i++) {
			if (i < 3) { //每个标签云最多显示3个标签 
				addLabel(items.get(position).getTagNames().get(i), i, vh.tagLayout);
			}
		}
		// A null cover URL becomes the text "null" followed by the suffix, because += appends
		// "null" for a null String.
		String coverImageUrl = items.get(position).getCoverImageUrl();
		// The suffix is added before the cache lookup, so the key is the same string that is
		// handed to the loader.
		coverImageUrl += "?imageMogr2/size-limit/30k";
		bitmapCache = memCache.getCache();
		// A bitmap already in the listener's cache is set directly, skipping the loader.
		if (bitmapCache.get(coverImageUrl) == null) {
			imageLoader.displayImage(coverImageUrl, vh.coverImage, defaultOptions, memCache);
		} else {
			vh.coverImage.setImageBitmap(bitmapCache.get(coverImageUrl));
		}
		// Both icons are set on every bind so that a recycled row does not keep a stale check
		// mark.
		if (selectedPosition == position) {
			vh.checkImage.setImageResource(R.drawable.gou_green);
		} else {
			vh.checkImage.setImageResource(R.drawable.gou_yuan);
		}
		// A null or empty scene clears the text rather than hiding the view, so the row keeps that
		// line's space.
		if (items.get(position).getIndustryAndScene() != null && !"".equals(items.get(position).getIndustryAndScene())) {
			vh.sceneText.setText("适用的行业/场景：" + items.get(position).getIndustryAndScene());
		} else {
			vh.sceneText.setText("");
		}
		// The head image goes through the loader on every bind, without the cache check used for
		// the cover.
		imageLoader.displayImage(items.get(position).getUserHeadImage(), vh.headImage, headOptions, memCache);
		return convertView;
	}

}
