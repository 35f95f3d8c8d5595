/*
 * Draws one row per contact and marks the row whose index equals selectedPosition with a check
 * icon and the line_press background. Each row's delete and edit buttons get listeners holding
 * this adapter, the parent view and the row index. Delete goes through a confirmation dialog that
 * edits the package-visible list directly and refreshes this adapter, while edit only broadcasts
 * the index.
 */
package com.in.design.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.in.design.R;
import com.in.design.bean.ContactList;

import java.util.List;

public class ContactAdapter extends BaseAdapter {
	List<ContactList> list;
	/**
	 * Index of the row drawn as selected; a value that matches no row, such as -1, leaves every
	 * row unmarked.
	 */
	private int selectedPosition;

	public ContactAdapter(List<ContactList> list, int selectedPosition) {
		this.list = list;
		this.selectedPosition = selectedPosition;
	}

	public int getSelectedIndex() {
		return selectedPosition;
	}

	public void setSelectedIndex(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		// A new row is inflated on every call instead of reusing convertView, so both listeners
		// are bound to the current position each time.
		View view = View.inflate(parent.getContext(), R.layout.adapter_dialog_contact_item, null);
		TextView name = (TextView) view.findViewById(R.id.contact_name);
		TextView phone = (TextView) view.findViewById(R.id.contact_phone);
		TextView qq = (TextView) view.findViewById(R.id.contact_qq);
		TextView tv_edit = (TextView) view.findViewById(R.id.tv_edit);
		TextView tv_delete = (TextView) view.findViewById(R.id.tv_delete);
		ImageView iv_check = (ImageView) view.findViewById(R.id.iv_check);
		LinearLayout big_layout = (LinearLayout) view.findViewById(R.id.big_layout);
		// 联系人
		name.setText(list.get(position).getName());
		// 手机号码
		phone.setText(list.get(position).getPhone());
		// qq号码
		if (list.get(position).getQq() != null) {
			// A null QQ leaves the layout's default text in place.
			qq.setText(list.get(position).getQq());
		}
		// 是否默认
		if (selectedPosition == position) {
			iv_check.setVisibility(View.VISIBLE);
			big_layout.setBackgroundResource(R.color.line_press);
		} else {
			iv_check.setVisibility(View.GONE);
			big_layout.setBackgroundResource(R.color.write);
		}
		// 删除
		tv_delete.setOnClickListener(new DeleteClickListener(this, parent, position));
		// 编辑
		tv_edit.setOnClickListener(new EditClickListener(this, position, parent));
		return view;
	}
}
