/*
 * Feeds a discovery list where each DiscoveryResult becomes a row in one of two layouts, chosen by
 * its object type. getView inflates or reuses the row, createHolder looks up its views once, and
 * bindHolder fills them with the title, description, user, counts, up to three tag labels, a
 * collection marker, the cover and the avatar. Still covers go through the shared ImageLoader with
 * an ImageLoadListener that also acts as a url-keyed bitmap cache. Gif covers are downloaded by
 * loadGif and decoded into a GifImageView. clearCache empties the bitmap cache.
 */
package com.in.design.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.in.design.R;
import com.in.design.bean.DiscoveryResult;
import com.in.design.utils.ImageLoadListener;
import com.in.design.utils.ImageOptionsFactory;
import com.in.design.view.FlowLayout;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class DiscoveryAdapter extends BaseAdapter {
	private List<DiscoveryResult> results;
	private Context context;
	ImageLoader imageLoader;
	DisplayImageOptions coverOptions;
	private DisplayImageOptions headOptions;
	private LayoutInflater mInflater;
	/**
	 * Refreshed from bitmapCache on every still-cover bind, so it only mirrors the listener's map.
	 */
	private Map<String,Bitmap> bitmapMap;
	private AsyncHttpClient gifLoader;

	/**
	 * Passed to every displayImage call, so covers and avatars both go through it. Its map is
	 * checked before a still cover is loaded again.
	 */
	ImageLoadListener bitmapCache;

	public DiscoveryAdapter(Context context,List<DiscoveryResult> results) {
		this.results = results;
		this.context = context;
		imageLoader = ImageLoader.getInstance();
		coverOptions = ImageOptionsFactory.createOptions(R.drawable.defaut_image);
		headOptions = ImageOptionsFactory.createHeadOptions(R.drawable.headpic,
				50);
		if (mInflater == null) {   
			// The string is the standard layout inflater service name, so this returns the system
			// LayoutInflater that getView uses for both row layouts.
			mInflater = (LayoutInflater) context.getSystemService("layout_inflater");   
		}  
		bitmapCache = new ImageLoadListener();
	}

	/**
	 * Views are found once for each inflated row. Both row layouts are bound through this same
	 * holder, so an id missing from one layout leaves that field null.
	 */
	private DiscoveryViewHolder createHolder(View convertView) {
		DiscoveryViewHolder holder = new DiscoveryViewHolder();
		holder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
		holder.describeLayout=(LinearLayout) convertView.findViewById(R.id.ac_find_miaoshu);
		holder.describeText = (TextView) convertView
				.findViewById(R.id.ac_find_tv_miaoshu);
		holder.userNameText = (TextView) convertView
				.findViewById(R.id.ac_find_userName);
		holder.dateText = (TextView) convertView.findViewById(R.id.ac_find_date);
		holder.pageViewsText = (TextView) convertView
				.findViewById(R.id.ac_find_pageViewsNumber);
		holder.likesText = (TextView) convertView
				.findViewById(R.id.ac_find_likesNumber);
		holder.collectionText = (TextView) convertView
				.findViewById(R.id.ac_find_collectionCount);
		holder.sceneText = (TextView) convertView.findViewById(R.id.tv_changjing);

		holder.coverImage = (ImageView) convertView
				.findViewById(R.id.ad_find_image);
		holder.coverGif=(GifImageView) convertView
				.findViewById(R.id.ad_find_gif_image);
		holder.collectionIcon = (ImageView) convertView
				.findViewById(R.id.ac_find_collection);
		holder.tagLayout = (FlowLayout) convertView
				.findViewById(R.id.ac_find_labelLayout);
		holder.headImage = (ImageView) convertView
				.findViewById(R.id.headPic);
		return holder;
	}

	private void bindHolder(final DiscoveryViewHolder holder, int position) {
		// A null or empty list skips all binding, and the row keeps whatever it showed after
		// inflation or its last bind.
		if (results != null && results.size() > 0) {
			/** 标题 **/
			holder.titleText.setText(results.get(position).getTitle());
			/** 作品描述 **/
			if (results.get(position).getDescribe() == null
					|| "".equals(results.get(position).getDescribe())) {
				holder.describeLayout.setVisibility(View.GONE);
			} else {
				holder.describeLayout.setVisibility(View.VISIBLE);
				holder.describeText.setText(results.get(position).getDescribe());
			}
			/** 用户昵称 **/
			if(results.get(position).getUserName()==null ||"".equals(results.get(position).getUserName())){
				// An empty or missing user name falls back to a fixed default nickname.
				holder.userNameText.setText("星图君");
			}else{
				holder.userNameText.setText(results.get(position).getUserName());
			}
			holder.dateText.setText(results.get(position).getCreateDate());
			
			/** 浏览次数 **/
			if(results.get(position).getPageViewsNumber()!=null && !"".equals(results.get(position).getPageViewsNumber())){
				
					int pageViewsNumber = Integer.parseInt(results.get(position)
							.getPageViewsNumber());
					if(pageViewsNumber>999){
						holder.pageViewsText.setText("999+");
					}else{
						holder.pageViewsText.setText(pageViewsNumber + "");
					}
			}else{
				holder.pageViewsText.setText("0");
			}
			
			/** 点赞次数 **/
			if (results.get(position).getLikesNumber() != null
					&& !"".equals(results.get(position).getLikesNumber())) {
				int likesNumber = Integer.parseInt(results.get(position)
						.getLikesNumber());
				if(likesNumber>999){
					holder.likesText.setText("999+");
				}else{
					holder.likesText.setText(likesNumber + "");
				}
			} else {
				holder.likesText.setText("0");
			}
			/** 收藏次数 **/
			if (results.get(position).getCollectionCount() != null
					&& !"".equals(results.get(position).getCollectionCount())) {
				int collectionCount = Integer.parseInt(results.get(position)
						.getCollectionCount());
				if(collectionCount>999){
					holder.collectionText.setText("999+");
				}else{
					holder.collectionText.setText(collectionCount + "");
				}
			} else {
				holder.collectionText.setText("0");
			}
			// 清空labelLayout
			holder.tagLayout.removeAllViews();
			/** 标签 **/
			if (results.get(position).getTagNames() != null) {

				// The labels are cleared just above because a recycled row still holds the
				// previous item's tags. Only indexes 0 to 2 are added, so an item with five tags
				// shows the first three, although the loop still walks the whole list.
				for (int j = 0; j < results.get(position).getTagNames().size(); j++) {
					if (j < 3) {
						addLabel(results.get(position).getTagNames().get(j),
								j, holder.tagLayout);
					}
				}
			}
			/** 被收藏显示 **/
			if (results.get(position).getCollection()) {
				holder.collectionIcon.setVisibility(View.VISIBLE);
			} else {
				holder.collectionIcon.setVisibility(View.GONE);
			}
			try {
				// A size-limit query is appended to every cover url. Any url containing .gif takes
				// the gif path and hides the still view, and every other url takes the still path
				// and hides the gif view.
				String url = results.get(position).getCoverImageUrl() + "?imageMogr2/size-limit/30k";
				// 展示图片
				if(url.contains(".gif")){
					holder.coverGif.setVisibility(View.VISIBLE);
					holder.coverImage.setVisibility(View.GONE);
					loadGif(url,holder.coverGif);
				}else{
					holder.coverGif.setVisibility(View.GONE);
					holder.coverImage.setVisibility(View.VISIBLE);
					// A bitmap cached under this exact url, query included, is set directly.
					// Otherwise ImageLoader fetches the image and reports the result to the
					// listener.
					bitmapMap = bitmapCache.getBitmapMap();
					if (bitmapMap.get(url) == null) {
						imageLoader.displayImage(url, holder.coverImage,coverOptions, bitmapCache);
					} else {
						holder.coverImage.setImageBitmap(bitmapMap.get(url));
					}
				}
			} catch (OutOfMemoryError e) {
				// On OutOfMemoryError the cached bitmaps are dropped and the cover is requested
				// again with a lower 25k limit. The retry targets the still ImageView, whichever
				// path failed.
				e.printStackTrace();
				bitmapCache.clearBitmaps();
				String url = results.get(position).getCoverImageUrl() + "?imageMogr2/size-limit/25k";
				bitmapMap = bitmapCache.getBitmapMap();
				if (bitmapMap.get(url) == null) {
					imageLoader.displayImage(url, holder.coverImage,coverOptions, bitmapCache);
				} else {
					holder.coverImage.setImageBitmap(bitmapMap.get(url));
				}
			}
			// 用户头像
			String userHeadUrl = results.get(position).getUserHeadImage();
			// The avatar goes through the same listener as the covers and is requested on every
			// bind, without the cache check used for covers.
			imageLoader.displayImage(userHeadUrl, holder.headImage, headOptions,bitmapCache);
			// Only type 2 rows set the scene line. An empty or missing value clears it, so a
			// recycled row shows no stale text.
			if(results.get(position).getObjectType()==2){
				// 模板数据
				if(results.get(position).getIndustryAndScene()!=null && !"".equals(results.get(position).getIndustryAndScene())){
					holder.sceneText.setText("适用的行业/场景："+results.get(position).getIndustryAndScene());
				}else{
					holder.sceneText.setText("");
				}
			}
			
		}
	}
	public void clearCache(){
		bitmapCache.clearBitmaps();
	}

	@SuppressLint("NewApi")
	public void addLabel(String label, int i, FlowLayout labelLayout) {
		TextView tv=new TextView(context);
		tv.setText(label);
		tv.setPadding((int)context.getResources().getDimension(R.dimen.label_padding_left), (int)context.getResources().getDimension(R.dimen.label_padding_top), (int)context.getResources().getDimension(R.dimen.label_padding_right), (int)context.getResources().getDimension(R.dimen.label_padding_bottom));
		tv.setGravity(Gravity.CENTER);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.font_mid_size2));
		tv.setTextColor(context.getResources().getColor(R.color.font_color2));
		tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.find_item_label_stoke));
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		if(i==0){
			params.setMargins(0, (int)context.getResources().getDimension(R.dimen.label_magin_top), 0, (int)context.getResources().getDimension(R.dimen.label_magin_top));
		}else{
			params.setMargins((int)context.getResources().getDimension(R.dimen.label_magin_left), (int)context.getResources().getDimension(R.dimen.label_magin_top), 0, (int)context.getResources().getDimension(R.dimen.label_magin_top));
		}

		labelLayout.addView(tv, i, params);
	}
	
	/**
	 * A new loader is created on each call and replaces the previous gifLoader reference. The view
	 * is tagged with the url, so a reply that comes after the row was bound again is dropped.
	 */
	public void loadGif(final String url,final GifImageView gifView){
		gifView.setTag(url);
		gifLoader=new AsyncHttpClient();
		// The request runs asynchronously and its callbacks arrive later. A failed download does
		// nothing, so the view keeps what it showed before.
		gifLoader.get(url, new AsyncHttpResponseHandler() {
			// 请求成功
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				if (!url.equals(gifView.getTag())) {
					return;
				}
				try {
					// The whole response body is decoded as a gif and started before it is shown.
					// If decoding throws, ImageLoader is asked to show the same url as a still
					// image in the gif view.
					GifDrawable drawable = new GifDrawable(responseBody);
					drawable.start();
					gifView.setImageDrawable(drawable);
				} catch (IOException e) {
					e.printStackTrace();
					imageLoader.displayImage(url, gifView,coverOptions, bitmapCache);
				}
			}

			// 请求失败
			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
			}
		});
	}

	@Override
	public int getCount() {
		return results.size();
	}

	@Override
	public Object getItem(int position) {
		return results.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// getItemViewType must return a value from 0 to 2 here, so every object type has to fall
		// in that range. Each row then reuses only views of its own type.
		return 3;
	}

	@Override
	public int getItemViewType(int position) {
		return results.get(position).getObjectType();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		DiscoveryViewHolder holder;
		// Type 1 uses the plain item layout, and every other type uses the template layout.
		// Because view types follow object type, a reused convertView already has the matching
		// layout.
		if(results.get(position).getObjectType()==1){
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.adapter_find_item, null);
				holder = createHolder(convertView);
				convertView.setTag(holder);
			}else{
				holder = (DiscoveryViewHolder) convertView.getTag();
			}
		}else{
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.adapter_find_muban_item, null);
				holder = createHolder(convertView);
				convertView.setTag(holder);
			}else{
				holder = (DiscoveryViewHolder) convertView.getTag();
			}
		}
		
		bindHolder(holder, position);
		return convertView;
	}
}
