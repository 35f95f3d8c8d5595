/*
 * On confirm, closes the address dialog and takes the district from districtMap, using the
 * selected city and the district wheel's current index. It then writes the joined province, city
 * and district into addressText.
 */
package com.in.design.activity.me;

import android.view.View;

/**
 * Confirms the address wheels on UpdateInfoActivity, looking up the district from the selected
 * city's array.
 */
class AddressPickConfirmListener implements View.OnClickListener
{
	final UpdateInfoActivity activity;

	AddressPickConfirmListener(UpdateInfoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.addressDialog.dismiss();
		// districtMap must hold an array for selectedCity, and the wheel index must fall inside
		// that array. The dialog is already dismissed at this point, so it closes even if this
		// lookup throws.
		activity.selectedDistrict = activity.districtMap.get(activity.selectedCity)[activity.districtWheel.getCurrentItem()];
		// A city that repeats the province, or a district that repeats the city, is written once.
		// For example, "A", "A", "B" becomes "AB".
		if(activity.selectedProvince.equals(activity.selectedCity))
		{
			activity.addressText.setText(activity.selectedProvince + activity.selectedDistrict);
		} else
		if(activity.selectedDistrict.equals(activity.selectedCity))
			activity.addressText.setText(activity.selectedProvince + activity.selectedDistrict);
		else
			activity.addressText.setText(activity.selectedProvince + activity.selectedCity + activity.selectedDistrict);
	}
}
