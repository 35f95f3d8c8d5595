/*
 * Opens AgreementActivity for a tapped entry, passing status 11 and the entry's detail URL as
 * extras.
 */
package com.in.design.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.in.design.activity.ohter.AgreementActivity;
import com.in.design.bean.ActivityList;

import java.util.List;

class HuodongItemClickListener implements AdapterView.OnItemClickListener {
	final HuodongCallBack owner;
	private final List<ActivityList> activityList;

	HuodongItemClickListener(HuodongCallBack owner, List<ActivityList> activityList) {
		this.owner = owner;
		this.activityList = activityList;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The position indexes the list handed over by HuodongCallBack, which is the list its
		// adapter shows.
		Intent intent = new Intent(owner.activity, AgreementActivity.class);
		intent.putExtra("status", 11);
		intent.putExtra("activity_url",
				activityList.get(position)
						.getAct_detail_url());
		owner.activity.startActivity(intent);
	}
}
