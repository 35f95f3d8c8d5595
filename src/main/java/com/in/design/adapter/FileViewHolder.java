package com.in.design.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one file row, cached on the row through setTag.
 */
class FileViewHolder {
	TextView nameText;// 产品名称
	TextView timeText;// 日期
	TextView sizeText;// 文件大小
	TextView fileNameText;// 文件名称
	ImageView fileImage;// 文件展示
}
