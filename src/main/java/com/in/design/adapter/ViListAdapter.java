/*
 * Shows each file's name, record time and preview image. getView inflates adapter_vi_item for new
 * rows and keeps their views in a ViFileViewHolder on the tag. Previews are always requested
 * through the shared ImageLoader, using a default-image option and this adapter's
 * ImageLoadListener. Unlike TemplateAdapter, it never checks the listener's cache first.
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
import com.in.design.bean.FileList;
import com.in.design.utils.ImageLoadListener;
import com.in.design.utils.ImageOptionsFactory;

import java.util.List;

/**
 * 文件预览列表适配器
 */
public class ViListAdapter extends BaseAdapter {
	/**
	 * Kept by reference. Its size is the row count, and every index must stay valid while rows are
	 * bound.
	 */
	private List<FileList> files;
	private ImageLoader imageLoader;
	private DisplayImageOptions defaultOptions;
	private ImageLoadListener memCache;
	
	/**
	 * Each instance creates its own listener, so cached previews are not shared with other
	 * adapters.
	 */
	public ViListAdapter(List<FileList> files) {
		this.files = files;
		// getInstance returns the process-wide loader, which must be initialized before the first
		// preview is requested.
		imageLoader = ImageLoader.getInstance();
		defaultOptions = ImageOptionsFactory.createOptions(R.drawable.defaut_image);
		memCache = new ImageLoadListener();
	}
	
	/**
	 * 清除内存缓存
	 */
	public void clearCache() {
		// Clears only this adapter's cache.
		memCache.clearCache();
	}

	@Override
	public int getCount() {
		return files.size();
	}

	@Override
	public Object getItem(int position) {
		return files.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViFileViewHolder vh;
		if (convertView == null) {
			vh = new ViFileViewHolder();
			convertView = View.inflate(parent.getContext(), R.layout.adapter_vi_item, null);
			// The tag is set before the lookups. It holds the same holder object, so the fields
			// filled below are still found when the row is reused.
			convertView.setTag(vh);
			vh.nameText = (TextView) convertView.findViewById(R.id.tv_name);
			vh.previewImage = (ImageView) convertView.findViewById(R.id.vi_image);
			vh.timeText = (TextView) convertView.findViewById(R.id.tv_time);
		} else {
			vh = (ViFileViewHolder) convertView.getTag();
		}
		// Name, time and preview are all set on every bind, so a recycled row shows no stale data.
		vh.nameText.setText(files.get(position).getFileName());
		vh.timeText.setText(files.get(position).getRecordTime());
		imageLoader.displayImage(files.get(position).getFilePreviewSrc(), 
				vh.previewImage, defaultOptions, memCache);
		return convertView;
	}

}
