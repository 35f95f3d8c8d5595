/*
 * Binds FileList records to rows with a name, a record time, a preview image loaded through
 * Universal Image Loader, and a check mark. The mark is green on the row whose position equals
 * selectedPosition and hollow on all others, so at most one row shows as chosen. The selection is
 * stored only as an index, set and read through setSelected and getSelected.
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
 * 可单选的文件列表适配器
 */
public class SelectableFileAdapter extends BaseAdapter {
	private List<FileList> files;
	private ImageLoader imageLoader;
	private DisplayImageOptions defaultOptions;
	private ImageLoadListener memCache;
	/**
	 * Starts at 0, so the first file shows as selected until setSelected is called; a value
	 * outside 0..size-1 leaves every row unmarked.
	 */
	private int selectedPosition;
	
	public SelectableFileAdapter(List<FileList> files) {
		this.files = files;
		imageLoader = ImageLoader.getInstance();
		defaultOptions = ImageOptionsFactory.createOptions(R.drawable.defaut_image);
		memCache = new ImageLoadListener();
	}
	
	/**
	 * 获取选中文件的位置
	 * @return 选中文件的位置
	 */
	public int getSelected() {
		return selectedPosition;
	}
	
	/**
	 * 设置被选中文件的位置
	 * @param position 被选中文件的位置
	 */
	public void setSelected(int position) {
		// Only stores the index; rows show the new mark only after the caller calls
		// notifyDataSetChanged or the list rebinds them.
		this.selectedPosition = position;
	}
	
	/**
	 * 清除内存缓存
	 */
	public void clearCache() {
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SelectableFileViewHolder vh;
		if (convertView == null) {
			vh = new SelectableFileViewHolder();
			convertView = View.inflate(parent.getContext(), R.layout.adapter_vi_select_item, null);
			vh.previewImage = (ImageView) convertView.findViewById(R.id.vi_image);
			vh.checkImage = (ImageView) convertView.findViewById(R.id.vi_gou);
			vh.nameText = (TextView) convertView.findViewById(R.id.vi_name);
			vh.timeText = (TextView) convertView.findViewById(R.id.vi_recodeTime);
			convertView.setTag(vh);
		} else {
			vh = (SelectableFileViewHolder) convertView.getTag();
		}
		vh.nameText.setText(files.get(position).getFileName());
		vh.timeText.setText(files.get(position).getRecordTime());
		imageLoader.displayImage(files.get(position).getFilePreviewSrc(), 
				vh.previewImage, defaultOptions, memCache);
		// Both branches set the image, so a recycled row never keeps an old green mark; for
		// example, with selectedPosition 2, row 2 is green and rows 0, 1 and 3 are hollow.
		if (selectedPosition == position) {
			vh.checkImage.setImageResource(R.drawable.gou_green);
		} else {
			vh.checkImage.setImageResource(R.drawable.gou_yuan);
		}
		return convertView;
	}

}
