/*
 * Binds a list of activity entries to list rows, each showing a name, an info text and a picture.
 * getView inflates a row once and keeps its views in an ActivityViewHolder stored as the row's
 * tag, so recycled rows skip the lookups. Pictures load through the shared ImageLoader, using
 * options built around the default placeholder drawable. Every image request reports to the same
 * ImageLoadListener, which recycle() clears.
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
import com.in.design.bean.ActivityList;
import com.in.design.utils.ImageLoadListener;
import com.in.design.utils.ImageOptionsFactory;

import java.util.List;

public class ActivityAdapter extends BaseAdapter {
	private List<ActivityList> activityList;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	/**
	 * One listener is shared by every image request this adapter makes, and recycle() is the only
	 * place that resets it.
	 */
	private ImageLoadListener imageTracker;

	public ActivityAdapter(List<ActivityList> activityList) {
		super();
		this.activityList = activityList;
		imageLoader=ImageLoader.getInstance();
		displayOptions=ImageOptionsFactory.createOptions(R.drawable.defaut_image);
		imageTracker=new ImageLoadListener();
	}
	
	/**
	 * Only clears the shared listener; the loader, options and list stay in place.
	 */
	public void recycle(){
		imageTracker.clear();
	}

	@Override
	public int getCount() {
		return activityList.size();
	}

	@Override
	public Object getItem(int position) {
		return activityList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the row index, so it changes when the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ActivityViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ActivityViewHolder();
			convertView = View.inflate(parent.getContext(),
					R.layout.adapter_huodong_item, null);
			viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			viewHolder.picView = (ImageView) convertView.findViewById(R.id.tv_pic);
			viewHolder.infoView = (TextView) convertView.findViewById(R.id.tv_info);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ActivityViewHolder) convertView.getTag();
		}

		viewHolder.nameView.setText(activityList.get(position).getAct_name());
		viewHolder.infoView.setText(activityList.get(position).getAct_info());
		// The fixed size-limit query text is appended to the stored URL, and the result is the URL
		// the loader requests.
		String imageUrl = activityList.get(position).getAct_img_url() + "?imageMogr2/size-limit/40k";
		imageLoader.displayImage(imageUrl, viewHolder.picView, displayOptions, imageTracker);
		
		return convertView;
	}
}
