/*
 * Handles the service point reply for the nearby map screen. On result 0 it computes each point's
 * distance from the activity's stored position and sorts the points nearest first. It then shows
 * them in a new adapter with the first row selected, searches the map for the first point and
 * sends row taps to AddressItemClickListener. Failure only shows a toast.
 */
package com.in.design.activity.me;

import android.widget.Toast;

import com.in.design.R;
import com.in.design.adapter.AddressAdapter;
import com.in.design.bean.Address;
import com.in.design.bean.AddressList;
import com.in.design.net.ResponseParser;
import com.in.design.util.Validator;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.Collections;
import java.util.List;

/**
 * 服务点请求返回处理
 */
class FujinfuwudianAddressCallBack extends RequestCallBack<String> {

	final FujinfuwudianActivity activity;

	FujinfuwudianAddressCallBack(final FujinfuwudianActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(final HttpException e, final String msg) {
		Toast.makeText(activity, activity.getResources().getString(R.string.getdata_fail),
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(final ResponseInfo<String> response) {
		final Address address = ResponseParser.parseAddress(response.result);

		if (address != null) {
			if (address.getResult() == 0) {
				final List<AddressList> list = address.getData().getAddressList();
				
				for(int i=0; i<list.size(); i++) {
					final AddressList item = list.get(i);
					// Field 0 of the coordinate text fills the place of the activity's longitude
					// and field 1 that of its latitude; text without a comma or with a non-number
					// throws.
					double distance = Validator.calculateDistance(activity.longitude, activity.latitude, Double.parseDouble(item.getAddressCoordinate().split(",")[0]),
							Double.parseDouble(item.getAddressCoordinate().split(",")[1]));
					item.setDistance(distance);
					list.set(i, item);
				}
				
				// Sorting after every distance is set keeps the adapter, the map search and the
				// click listener on one order, so position 0 is the nearest point.
				Collections.sort(list, new DistanceComparator(activity));
				
				activity.addressAdapter = new AddressAdapter(list, activity.latitude, activity.longitude);
				activity.addressAdapter.setSelectedPosition(0);
				activity.listView.setAdapter(activity.addressAdapter);
				
				// The nearest address gives the city from its second '^' field, so "A^B^C" gives
				// "B". The keyword is the text before '：' and '（', without '^' and the contact
				// labels.
				// An empty list leaves the map without a search.
				if (!list.isEmpty()) {
					activity.city = list.get(0).getAddress().split("\\^")[1];
					activity.keyword = list.get(0).getAddress().split("：")[0].replace("^", "")
							.split("（")[0].replace("联系电话", "").replace("联系方式", "");
					
					activity.searchPois(activity.city, activity.keyword);
				}
				
				activity.listView.setOnItemClickListener(new AddressItemClickListener(this, list));
			}
		}
	}
}
