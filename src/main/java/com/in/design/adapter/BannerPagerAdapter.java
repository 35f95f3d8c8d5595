/*
 * Feeds a ViewPager a fixed set of image pages. The constructor inflates one page view per URL.
 * instantiateItem attaches the view for a position, starts loading the URL at that same position,
 * and returns the view itself as the page key. destroyItem detaches that view again, and
 * isViewFromObject matches keys by reference. imageUrls and itemViews are parallel lists indexed
 * by page position. releaseImageLoader passes on to the listener shared by every load.
 */
package com.in.design.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.in.design.R;
import com.in.design.utils.ImageLoadListener;
import com.in.design.utils.ImageOptionsFactory;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
	/**
	 * Holds one view per URL, built up front and reused each time its page returns, so paging
	 * never inflates views.
	 */
	private ArrayList<View> itemViews;
	private LayoutInflater inflater;
	Context context;
	List<String> imageUrls;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private ImageLoadListener imageListener;

	public BannerPagerAdapter(Context context, List<String> images) {
		this.context = context;
		this.imageUrls = images;
		this.itemViews = new ArrayList<View>();
		imageLoader = ImageLoader.getInstance();
		displayOptions = ImageOptionsFactory
				.create(R.drawable.defaut_image2);
		if (this.inflater == null) {
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		// The URL count at construction fixes getCount. URLs added later get no page, and removing
		// URLs makes instantiateItem read a stale or missing entry.
		for (int i = 0; i < images.size(); i++) {
			this.itemViews.add(inflater.inflate(R.layout.ad_header_item, null));
		}
		imageListener = new ImageLoadListener();
	}

	@Override
	public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}

	@Override
	public void startUpdate(View container) {

	}

	@Override
	public Object instantiateItem(View container, int position) {

		((ViewPager) container).addView(itemViews.get(position));
		ImageView image = ((ImageView) itemViews.get(position).findViewById(
				R.id.image));
		// The suffix is appended verbatim, so "a.jpg" becomes "a.jpg?imageMogr2/size-limit/50k".
		String url = imageUrls.get(position) + "?imageMogr2/size-limit/50k";
		imageLoader.displayImage(url, image, displayOptions,
				imageListener);
		image.setOnClickListener(new GalleryClickListener(this, position));

		// Returning the view itself is what lets isViewFromObject use a plain reference
		// comparison.
		return itemViews.get(position);
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(itemViews.get(position));

	}

	@Override
	public void finishUpdate(View container) {

	}

	@Override
	public int getCount() {
		return itemViews != null ? itemViews.size() : 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {

		return view == object;
	}

	@Override
	public Parcelable saveState() {

		// Nothing is saved, so restoreState, which is also empty, has nothing to rebuild from.
		return null;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {

	}

	public void releaseImageLoader() {
		imageListener.release();
	}
}
