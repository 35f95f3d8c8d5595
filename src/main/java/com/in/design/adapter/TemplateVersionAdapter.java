/*
 * Lists template versions, showing each as "V" followed by its number, together with its record
 * time. A check mark appears on the row whose label equals selectedNo. Every call to getView
 * inflates a new row.
 */
package com.in.design.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.in.design.R;
import com.in.design.bean.TemplateVersionList;

import java.util.List;

public class TemplateVersionAdapter extends BaseAdapter {
	private List<TemplateVersionList> versions;
	private String selectedNo;

	public TemplateVersionAdapter(List<TemplateVersionList> versions,
			String selectedNo) {
		this.versions = versions;
		this.selectedNo = selectedNo;
	}

	@Override
	public int getCount() {
		return versions.size();
	}

	@Override
	public Object getItem(int position) {
		return versions.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is overwritten, so recycled rows are discarded and no holder is used.
		convertView = View.inflate(parent.getContext(),
				R.layout.adapter_duigao_item, null);
		TextView no = (TextView) convertView.findViewById(R.id.tv_no);
		TextView time = (TextView) convertView.findViewById(R.id.tv_time);
		ImageView check = (ImageView) convertView.findViewById(R.id.ic_check);
		// Compares against the label form of the number. If getNo gives 3, the label is "V3", and
		// the check shows only when selectedNo is "V3". selectedNo must be non-null, because
		// equals is called on it.
		if (selectedNo.equals("V" + versions.get(position).getNo())) {
			check.setVisibility(View.VISIBLE);
		} else {
			check.setVisibility(View.GONE);
		}
		no.setText("V" + versions.get(position).getNo());
		time.setText(versions.get(position).getRecordTime());
		return convertView;
	}
}
