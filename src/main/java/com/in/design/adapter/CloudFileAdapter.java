/*
 * Binds a list of FileList records to list rows. Each row gets an icon chosen from its file name,
 * the upload time, and name and order fields laid out according to viewMode. When selectable is
 * non-zero, each row shows a checkbox whose image comes from checkStates at the same position, so
 * checkStates must stay at least as long as files: the constructor fills it, and extendCheckStates
 * must be called when files grow. Row taps go to ImageSelectClickListener and icon taps to
 * PreviewClickListener, each given this adapter. showSelectLimitDialog hands its dialog button to
 * DialogDismissListener in the same way.
 */
package com.in.design.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.in.design.R;
import com.in.design.bean.FileList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudFileAdapter extends BaseAdapter {
	/**
	 * Returned as this same instance by getSelectedMap, so callers see and change the adapter's
	 * own map rather than a copy.
	 */
	Map<Integer, Integer> selectedMap = new HashMap<Integer, Integer>();
	/**
	 * Holds one flag per file position, read in getView to pick the checked or unchecked image;
	 * index i matches files.get(i).
	 */
	List<Boolean> checkStates = new ArrayList<Boolean>();
	int selectedCount;
	/**
	 * 10 shows the bare file name and the pdf_no icon for PDFs; 20 shows the prefixed file name
	 * and an order-serial line; any other value leaves those views as inflated or as a recycled
	 * row left them.
	 */
	int viewMode;
	/**
	 * 0 hides the checkbox and attaches no row click listener; any other value shows the checkbox
	 * and makes the row tappable.
	 */
	private int selectable;
	List<FileList> files;
	
	public CloudFileAdapter(List<FileList> files, int viewMode, int selectable) {
		this.files = files;
		this.viewMode = viewMode;
		this.selectable = selectable;
		for (int i=0;i<files.size();i++) {
			checkStates.add(false);
		}
	}
	
	public Map<Integer, Integer> getSelectedMap() {
		return selectedMap;
	}
	
	/**
	 * 显示选择已达上限时的提示框
	 * @param context 上下文
	 * @param thumbView 选择框视图
	 */
	public void showSelectLimitDialog(Context context, final ImageView thumbView) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("您最多可选择5个素材文件");
		builder.setPositiveButton("知道了", new DialogDismissListener(this, thumbView));
		builder.show();
	}
	
	/**
	 * 为新增的文件扩展选中状态集合
	 * @param files 文件列表
	 */
	public void extendCheckStates(List<FileList> files) {
		// Appends one unchecked flag per element of the given list, so pass only the newly added
		// files: with 10 existing and 5 new, passing the 5 gives 15 flags, matching the 15 files.
		for (int i=0;i<files.size();i++) {
			checkStates.add(false);
		}
	}
	
	@Override
	public int getCount() {
		return this.files.size();
	}

	@Override
	public Object getItem(int position) {
		return this.files.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CloudFileViewHolder itemViewHolder;
		// Only a new row is inflated and has its views looked up; a recycled row reuses its tagged
		// holder, so every view below is set again on each bind.
		if (convertView == null) {
			itemViewHolder = new CloudFileViewHolder(this);
			convertView = View.inflate(parent.getContext(), R.layout.adapter_yunpan_item, null);
			itemViewHolder.itemLayout = (LinearLayout) convertView.findViewById(R.id.all_layout);		
			itemViewHolder.fileIcon = (ImageView)convertView.findViewById(R.id.file_src);
			itemViewHolder.nameView = (TextView)convertView.findViewById(R.id.file_name);
			itemViewHolder.timeView = (TextView)convertView.findViewById(R.id.file_time);
			itemViewHolder.orderCodeView = (TextView)convertView.findViewById(R.id.order_code);
			itemViewHolder.pdfOrderCodeView = (TextView)convertView.findViewById(R.id.pdf_order_code);
			itemViewHolder.pdfFileNameView = (TextView)convertView.findViewById(R.id.pdf_file_name);
			itemViewHolder.checkbox = (ImageView)convertView.findViewById(R.id.checkbox);
			convertView.setTag(itemViewHolder);
		} else {
			itemViewHolder = (CloudFileViewHolder) convertView.getTag();
		}
		final FileList file = files.get(position);
		String fileName = file.getFileName();
		// Matching uses contains and the first hit wins, so order matters: "a.pptx" hits .pptx
		// before .ppt, "a.docx" already hits .doc, and "x.ai.png" gets the ai icon; a name with no
		// match falls back to the other icon.
		if (fileName.contains(".jpg")) {
			itemViewHolder.fileIcon.setImageResource(R.drawable.jpg);
		} else if (fileName.contains(".jpeg")) {
			itemViewHolder.fileIcon.setImageResource(R.drawable.jpg);
		}  else if (fileName.contains(".ai")) {
			itemViewHolder.fileIcon.setImageResource(R.drawable.ai);
		} else if (fileName.contains(".cdr")) {
			itemViewHolder.fileIcon.setImageResource(R.drawable.cdr);
		} else if (fileName.contains(".eps")) {
			itemViewHolder.fileIcon.setImageResource(R.drawable.eps);
		} else if (fileName.contains(".excel")) {
			itemViewHolder.fileIcon.setImageResource(R.drawable.excel);
		} else if (fileName.contains(".gif")) {
			itemViewHolder.fileIcon.setImageResource(R.drawable.gif);
		} else if (fileName.contains(".pdf")) {
			if (viewMode == 10) {
				itemViewHolder.fileIcon.setImageResource(R.drawable.pdf_no);
			} else {
				itemViewHolder.fileIcon.setImageResource(R.drawable.pdf);
			}
		} else if (fileName.contains(".png")) {
			itemViewHolder.fileIcon.setImageResource(R.drawable.png);
		} else if (fileName.contains(".pptx")) {
			itemViewHolder.fileIcon.setImageResource(R.drawable.pptx);
		} else if (fileName.contains(".ppt")) {
			itemViewHolder.fileIcon.setImageResource(R.drawable.ppt);
		} else if (fileName.contains(".psd")) {
			itemViewHolder.fileIcon.setImageResource(R.drawable.psd);
		} else if (fileName.contains(".rar")) {
			itemViewHolder.fileIcon.setImageResource(R.drawable.rar);
		} else if (fileName.contains(".tiff")) {
			itemViewHolder.fileIcon.setImageResource(R.drawable.tiff);
		} else if (fileName.contains(".txt")) {
			itemViewHolder.fileIcon.setImageResource(R.drawable.txt);
		} else if (fileName.contains(".doc")) {
			itemViewHolder.fileIcon.setImageResource(R.drawable.word);
		} else if (fileName.contains(".docx")) {
			itemViewHolder.fileIcon.setImageResource(R.drawable.word);
		} else if (fileName.contains(".zip")) {
			itemViewHolder.fileIcon.setImageResource(R.drawable.zip);
		}  else if (fileName.contains(".7z")) {
			itemViewHolder.fileIcon.setImageResource(R.drawable.zz);
		} else {
			itemViewHolder.fileIcon.setImageResource(R.drawable.other);
		}
		itemViewHolder.timeView.setText("上传时间：" + file.getRecordTime());
		if (selectable == 0) {
			itemViewHolder.checkbox.setVisibility(View.GONE);
		} else {
			itemViewHolder.checkbox.setVisibility(View.VISIBLE);
			// Throws if checkStates is shorter than files at this position, which is why the flags
			// must be extended whenever the list grows.
			if (checkStates.get(position)) {
				itemViewHolder.checkbox.setImageResource(R.drawable.ck_sel);
			} else {
				itemViewHolder.checkbox.setImageResource(R.drawable.ck_);
			}
			// A new listener on each bind ties the row to its current position, since recycled
			// rows move between positions.
			itemViewHolder.itemLayout.setOnClickListener(new ImageSelectClickListener(this, position, itemViewHolder.checkbox, parent));
		}
		switch (viewMode) {
		case 10: 
			itemViewHolder.nameView.setVisibility(View.VISIBLE);
			itemViewHolder.pdfFileNameView.setVisibility(View.GONE);
			itemViewHolder.pdfOrderCodeView.setVisibility(View.GONE);
			itemViewHolder.orderCodeView.setVisibility(View.GONE);
			itemViewHolder.nameView.setText(fileName);
			break;
		case 20:
			itemViewHolder.nameView.setVisibility(View.GONE);
			itemViewHolder.pdfFileNameView.setVisibility(View.VISIBLE);
			itemViewHolder.pdfOrderCodeView.setVisibility(View.VISIBLE);
			itemViewHolder.orderCodeView.setVisibility(View.GONE);
			itemViewHolder.pdfFileNameView.setText("文件名：" + fileName);
			itemViewHolder.pdfOrderCodeView.setText("订单号-产品号：" + file.getOrderCode() + "-" + file.getSerialNumber());
			break;
		default: break;
		}
		// Set on every bind whatever selectable is, so icon taps work both with and without
		// checkboxes.
		itemViewHolder.fileIcon.setOnClickListener(new PreviewClickListener(this, position, parent));
		return convertView;
	}
}
