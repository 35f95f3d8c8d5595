/*
 * Lists uploaded design files, one row per file, each with an icon chosen from the file path, the
 * upload time and the order code. getView caches row views in a UserDesignFileViewHolder. When
 * selection is on, it also attaches a FileCheckClickListener to each row, and tapping the icon
 * always goes to a FilePreviewClickListener. checkedStates, selectedCount and selectedPosition are
 * package-private, so those listeners in this package can read and change them. files and
 * checkedStates must stay the same length.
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
import com.in.design.bean.UserDesignFileList;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for uploaded design files. When showCheckbox is nonzero, rows can be ticked, with
 * at most one selected at a time.
 */
public class UserDesignFileAdapter extends BaseAdapter {
	/**
	 * Kept by reference. Rows appended to this list need a matching extendCheckedStates call
	 * before the next refresh; otherwise, with selection on, checkedStates.get(position) in
	 * getView throws IndexOutOfBoundsException.
	 */
	List<UserDesignFileList> files;
	/**
	 * 0 turns selection off; every other value, negatives included, shows the checkboxes.
	 */
	private int showCheckbox;
	List<Boolean> checkedStates = new ArrayList<Boolean>();
	/**
	 * Starts at 0 and is not changed anywhere in this class.
	 */
	int selectedCount;
	int type;

	public UserDesignFileAdapter(List<UserDesignFileList> files, int showCheckbox, int type) {
		this.files = files;
		this.showCheckbox = showCheckbox;
		this.type = type;
		// checkedStates is indexed by row position; extendCheckedStates grows it with each page.
		for (int i = 0; i < files.size(); i++) {
			// add(i, false) at index i is the same as appending here, because the list starts
			// empty.
			checkedStates.add(i, false);
		}
	}

	/**
	 * -1 means nothing is selected; otherwise this is the index of the single ticked row, kept in
	 * step with checkedStates by FileCheckClickListener.
	 */
	int selectedPosition = -1;

	public int getSelectedPosition() {
		return selectedPosition;
	}

	/**
	 * 为新增的文件扩展选中状态集合
	 * @param files 新增的文件
	 */
	public void extendCheckedStates(List<UserDesignFileList> files) {
		// Appends one false per element of the argument. Only the argument's size is used, never
		// its contents.
		for (int i = 0; i < files.size(); i++) {
			checkedStates.add(false);
		}
	}

	/**
	 * Shown when a second row is tapped while one is already selected; its button only resets that
	 * row's checkbox image.
	 */
	public void showMaxSelectionDialog(Context context, ImageView checkbox) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("您最多可选择1个素材文件");
		// The confirm listener receives this adapter and the tapped row's checkbox, which is the
		// only view it is given.
		builder.setPositiveButton("知道了", new MaxSelectionConfirmListener(this, checkbox));
		builder.show();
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
		// Reused rows carry their holder as the tag, so every field shown is set again below,
		// visibility included.
		UserDesignFileViewHolder holder = null;
		if (convertView == null) {
			holder = new UserDesignFileViewHolder(this);
			convertView = View.inflate(parent.getContext(), R.layout.adapter_yunpan_item, null);
			holder.layout = (LinearLayout) convertView.findViewById(R.id.all_layout);
			holder.icon = (ImageView) convertView.findViewById(R.id.file_src);
			holder.name = (TextView) convertView.findViewById(R.id.file_name);
			holder.time = (TextView) convertView.findViewById(R.id.file_time);
			holder.orderCode = (TextView) convertView.findViewById(R.id.order_code);
			holder.pdfOrderCode = (TextView) convertView.findViewById(R.id.pdf_order_code);
			holder.pdfFileName = (TextView) convertView.findViewById(R.id.pdf_file_name);
			holder.checkbox = (ImageView) convertView.findViewById(R.id.checkbox);
			convertView.setTag(holder);
		} else {
			holder = (UserDesignFileViewHolder) convertView.getTag();
		}
		
		// The position must be within files. The holder taken from the tag may last have shown any
		// other position.
		UserDesignFileList file = files.get(position);
		String content = file.getPdfPath();
		// A null path is treated as empty and falls through to the generic icon.
		if (content == null) {
			content = "";
		}
		// These are substring matches tried in order, so the first hit wins: "a.pdf.zip" shows the
		// PDF icon. ".jpg" and ".jpeg" share one icon.
		if (content.contains(".jpg")) {
			holder.icon.setImageResource(R.drawable.jpg);
		} else if (content.contains(".jpeg")) {
			holder.icon.setImageResource(R.drawable.jpg);
		} else if (content.contains(".ai")) {
			holder.icon.setImageResource(R.drawable.ai);
		} else if (content.contains(".cdr")) {
			holder.icon.setImageResource(R.drawable.cdr);
		} else if (content.contains(".eps")) {
			holder.icon.setImageResource(R.drawable.eps);
		} else if (content.contains(".excel")) {
			holder.icon.setImageResource(R.drawable.excel);
		} else if (content.contains(".gif")) {
			holder.icon.setImageResource(R.drawable.gif);
		} else if (content.contains(".pdf")) {
			holder.icon.setImageResource(R.drawable.pdf);
		} else if (content.contains(".png")) {
			holder.icon.setImageResource(R.drawable.png);
		} else if (content.contains(".pptx")) {
			// ".pptx" is checked first because it also contains ".ppt"
			holder.icon.setImageResource(R.drawable.pptx);
		} else if (content.contains(".ppt")) {
			holder.icon.setImageResource(R.drawable.ppt);
		} else if (content.contains(".psd")) {
			holder.icon.setImageResource(R.drawable.psd);
		} else if (content.contains(".rar")) {
			holder.icon.setImageResource(R.drawable.rar);
		} else if (content.contains(".tiff")) {
			holder.icon.setImageResource(R.drawable.tiff);
		} else if (content.contains(".txt")) {
			holder.icon.setImageResource(R.drawable.txt);
		} else if (content.contains(".doc") || content.contains(".docx")) {
			holder.icon.setImageResource(R.drawable.word);
		} else if (content.contains(".zip")) {
			holder.icon.setImageResource(R.drawable.zip);
		} else if (content.contains(".7z")) {
			holder.icon.setImageResource(R.drawable.zz);
		} else {
			// Anything unmatched gets the generic icon. This includes upper-case extensions such
			// as "A.PDF", because contains is case-sensitive.
			holder.icon.setImageResource(R.drawable.other);
		}
		// A null record time shows the literal text "null" after the label.
		holder.time.setText("上传时间：" + file.getRecordTime());

		// All four visibilities are reset on every bind, so a recycled row always shows the
		// order-code layout whatever it showed before.
		holder.name.setVisibility(View.GONE);
		holder.pdfFileName.setVisibility(View.GONE);
		holder.pdfOrderCode.setVisibility(View.GONE);
		holder.orderCode.setVisibility(View.VISIBLE);

		holder.orderCode.setText("订单号：" + file.getOrderCode());

		// 0 hides the checkbox but keeps its space (INVISIBLE, not GONE); any other value turns on
		// selection.
		if (showCheckbox == 0) {
			// showCheckbox is fixed at construction, so each row of this adapter always or never
			// gets the layout listener, and no listener is left over from the other mode.
			holder.checkbox.setVisibility(View.INVISIBLE);
		} else {
			holder.checkbox.setVisibility(View.VISIBLE);
			// Requires checkedStates to have an entry for this position.
			if (checkedStates.get(position)) {
				holder.checkbox.setImageResource(R.drawable.ck_sel);
			} else {
				holder.checkbox.setImageResource(R.drawable.ck_);
			}
			// A new listener is attached on every bind so it carries this row's position and
			// checkbox view.
			holder.layout.setOnClickListener(new FileCheckClickListener(this, position, holder.checkbox, parent));
		}

		// Tapping the icon opens a preview whether or not selection is on.
		holder.icon.setOnClickListener(new FilePreviewClickListener(this, position, parent));
		return convertView;
	}
}
