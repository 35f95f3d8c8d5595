/*
 * Handles a tap on a service point row: it derives the city and keyword from the row's address
 * text, stores them on the activity, starts a map search and highlights the tapped row in the
 * address adapter.
 */
package com.in.design.activity.me;

import android.view.View;
import android.widget.AdapterView;

import com.in.design.bean.AddressList;

import java.util.List;

class AddressItemClickListener implements AdapterView.OnItemClickListener {
	final FujinfuwudianAddressCallBack owner;
	private final List<AddressList> addressList;

	AddressItemClickListener(FujinfuwudianAddressCallBack owner, List<AddressList> addressList) {
		this.owner = owner;
		this.addressList = addressList;
	}
			
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		String[] parts = addressList.get(position)
				.getAddress().split("\\^");
		// With fewer than three '^' fields the first one is the city, so "A^B" gives "A", while
		// "A^B^C" gives "B".
		if (parts.length < 3) {
			owner.activity.city = addressList.get(position)
					.getAddress().split("\\^")[0];
		} else {
			owner.activity.city = addressList.get(position)
					.getAddress().split("\\^")[1];
		}
		owner.activity.keyword = addressList.get(position).getAddress().split("：")[0].replace("^", "")
				.split("（")[0].replace("联系电话", "").replace("联系方式", "");
		owner.activity.searchPois(owner.activity.city,
				"示例公司" + addressList.get(position).getAddressName());
		owner.activity.addressAdapter.setSelectedPosition(position);
        owner.activity.addressAdapter.notifyDataSetChanged();
	}
}
