/*
 * Shows a list of files with product name, time, size and file name, plus a preview chosen from
 * the file name. Rows reuse a FileViewHolder through the view tag. Files whose names contain .jpg
 * get a size-limited remote preview through ImageLoader and an ImageLoadListener cache, and other
 * files get a fixed icon for their extension. clearCache empties that listener's bitmaps.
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

public class FileListAdapter extends BaseAdapter{
	private List<FileList> files;
	private DisplayImageOptions defaultImage;
	private ImageLoader imageLoader;
	private ImageLoadListener bitmapCache;


	public FileListAdapter(List<FileList> files){
		this.files = files;

		imageLoader = ImageLoader.getInstance();
		defaultImage = ImageOptionsFactory.createOptions(R.drawable.defaut_image);
		bitmapCache = new ImageLoadListener();
	}

	public void clearCache(){
		bitmapCache.clearBitmaps();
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
	public View getView(int pos, View convertView, ViewGroup parent) {
		FileViewHolder holder = null;
		if(convertView==null){
		    holder = new FileViewHolder();
			convertView = View.inflate(parent.getContext(), R.layout.adapter_file_item, null);
            // Setting the tag before the holder is filled works because the tag holds the same
            // object that the next lines fill in.
            convertView.setTag(holder);
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
			holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
			holder.sizeText = (TextView) convertView.findViewById(R.id.tv_size);
			holder.fileNameText = (TextView) convertView.findViewById(R.id.tv_filename);
			holder.fileImage = (ImageView) convertView.findViewById(R.id.file_image);

		}else{
			holder = (FileViewHolder) convertView.getTag();
		}
		holder.nameText.setText(files.get(pos).getProductName());
		holder.timeText.setText(files.get(pos).getRecordTime());
		holder.sizeText.setText(files.get(pos).getSize());
		holder.fileNameText.setText(files.get(pos).getFileName());
		// The file name must not be null, since contains is called on it.
		String fileName = files.get(pos).getFileName();
		// A recycled row may still be loading the previous file's preview; that load must not land here.
		imageLoader.cancelDisplayTask(holder.fileImage);
		// Extensions are matched with contains in this order, and the first match wins.
		// report.jpg.zip therefore gets a remote preview, and x.aiff gets the ai icon. Names that
		// match none of these get the generic icon.
		if(fileName.contains(".jpg")){
			// The preview url is the file source with a 20k size-limit query appended.
			imageLoader.displayImage(files.get(pos).getFileSrc()+"?imageMogr2/size-limit/20k", holder.fileImage, defaultImage, bitmapCache);
		}else if(fileName.contains(".ai")){
			holder.fileImage.setImageResource(R.drawable.ai);
		}else if(fileName.contains(".cdr")){
			holder.fileImage.setImageResource(R.drawable.cdr);
		}else if(fileName.contains(".eps")){
			holder.fileImage.setImageResource(R.drawable.eps);
		}else if(fileName.contains(".pdf")){
			holder.fileImage.setImageResource(R.drawable.pdf);
		}else if(fileName.contains(".psd")){
			holder.fileImage.setImageResource(R.drawable.psd);
		}else if(fileName.contains(".rar")){
			holder.fileImage.setImageResource(R.drawable.rar);
		}else if(fileName.contains(".zip")){
			holder.fileImage.setImageResource(R.drawable.zip);
		}else{
			holder.fileImage.setImageResource(R.drawable.other);
		}
		return convertView;
	}

}
