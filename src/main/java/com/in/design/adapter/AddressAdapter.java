/*
 * Backs a list of saved addresses, one row per entry, each showing name, phone, address text and
 * distance. getView reuses rows through an AddressViewHolder kept in the view tag. It splits each
 * entry's combined address string into an address part and a phone part, and highlights the row
 * whose index equals selectedPosition. Each row's route area starts GpsActivity with that entry's
 * address and coordinates, and its phone area opens the dialer.
 */
package com.in.design.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.in.design.R;
import com.in.design.activity.me.GpsActivity;
import com.in.design.bean.AddressList;

import java.util.List;

public class AddressAdapter extends BaseAdapter {

   List<AddressList> addresses;
   private double latitude;
   private double longitude;
/**
 * Index of the highlighted row. As an int field it starts at 0, so the first row is highlighted
 * until setSelectedPosition is called. A new value shows only on rows bound after the change.
 */
private int selectedPosition;
	
	public int getSelectedPosition() {
	return selectedPosition;
}

public void setSelectedPosition(int selectedPosition) {
	this.selectedPosition = selectedPosition;
}

	public AddressAdapter(List<AddressList> addresses,
			double latitude, double longitude) {
		this.addresses = addresses;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	@Override
	public int getCount() {
		return addresses.size();
	}

	@Override
	public Object getItem(int position) {
		return addresses.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {

		AddressViewHolder holder = null;
		if(convertView==null){
			holder = new AddressViewHolder(this);
			convertView = View.inflate(parent.getContext(), R.layout.adapter_map_item, null);
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
			holder.phoneText = (TextView) convertView.findViewById(R.id.tv_phone);
			holder.addressText = (TextView) convertView.findViewById(R.id.tv_address);
			holder.distanceText = (TextView) convertView.findViewById(R.id.tv_distance);
			holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.map_layout);
			holder.gpsLayout = (LinearLayout) convertView.findViewById(R.id.layout_gsp);
			holder.phoneLayout = (LinearLayout) convertView.findViewById(R.id.layout_phone);
			convertView.setTag(holder);
		}else{
			holder = (AddressViewHolder) convertView.getTag();
		}
		// 适配数据
		holder.nameText.setText(addresses.get(position).getAddressName());
		// The combined string must contain a full-width colon. The piece after the first colon is
		// the phone, and the piece before it, with carets and two label words removed, is the
		// address. With no colon, index 1 is out of range and getView throws.
		final String phone = addresses.get(position).getAddress().split("：")[1];
		final String address = addresses.get(position).getAddress().split("：")[0].replace("^","").replace("联系电话","").replace("联系方式","");
		holder.phoneText.setText(phone);
		holder.addressText.setText(address);
		if(selectedPosition==position){
			
			holder.itemLayout.setBackgroundResource(R.color.line_press);
		}else{
			holder.itemLayout.setBackgroundResource(R.color.write);
		}
		double distance = addresses.get(position).getDistance();
		String distancestr = null;
		// Distances under 1000 are shown as they are with m, and larger ones are divided by 1000
		// and shown with km. Because the value is a double it keeps its decimal, so 850 gives
		// 850.0m and 2500 gives 2.5km.
		if(distance<1000){
			distancestr = distance+"m";
		}else{
			distancestr = distance/1000+"km";
		}
		holder.distanceText.setText(distancestr);
		
	// 查询路线
		holder.gpsLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(parent.getContext(), GpsActivity.class);
				intent.putExtra("address", address);
				// The coordinate string is split on a comma: the first part is sent as latitude
				// and the second as longitude, both as strings.
				intent.putExtra("latitude", addresses.get(position).getAddressCoordinate().split(",")[0]);
				intent.putExtra("longitude", addresses.get(position).getAddressCoordinate().split(",")[1]);
				parent.getContext().startActivity(intent);
			}
		});
		
		// 拨打电话
		holder.phoneLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse("tel:" + phone);  
				// ACTION_DIAL only opens the dialer with the number filled in; it does not place
				// the call.
				Intent intent = new Intent(Intent.ACTION_DIAL, uri);
				parent.getContext().startActivity(intent); 
			}
		});
		
		return convertView;
	}

}
