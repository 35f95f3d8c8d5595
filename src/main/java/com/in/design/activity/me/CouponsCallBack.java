/*
 * Builds the coupon list from the coupons reply. Both outcomes hide the loading view, and failure
 * shows a toast. On result 0 the four lists in the reply are merged in a fixed order, each entry
 * is tagged with a status, and the merged list becomes the adapter of the coupon list view.
 */
package com.in.design.activity.me;

import android.view.View;

import com.in.design.R;
import com.in.design.adapter.MyCouponsAdapter;
import com.in.design.bean.Coupons;
import com.in.design.bean.CouponsList;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.List;

class CouponsCallBack extends RequestCallBack<String> {

	final CouponsActivity activity;

	CouponsCallBack(final CouponsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(final HttpException e, final String msg) {
		activity.loadingView.setVisibility(View.GONE);
		activity.showShortToast(activity.getResources().getString(R.string.getdata_fail));
	}

	@Override
	public void onSuccess(final ResponseInfo<String> response) {
	    activity.loadingView.setVisibility(View.GONE);
		final Coupons coupons = ResponseParser.parseCoupons(response.result);
		if (coupons != null) {
			if (coupons.getResult() == 0) {
				// The order is not-due, usable, used, then overdue, and a null list adds nothing,
				// so an empty merge still sets an empty adapter.
				final List<CouponsList> list = new ArrayList<CouponsList>();
				if (coupons.getNotdueList() != null) {
					for (int i = 0; i < coupons.getNotdueList().size(); i++) {
						final CouponsList notdue = coupons.getNotdueList().get(i);
						// Not-due and usable entries share status 1, used entries get 2 and
						// overdue entries get 3.
						notdue.setStatus(1);
						list.add(notdue);
					}
				}
				if (coupons.getUsableList() != null) {
					for (int i = 0; i < coupons.getUsableList().size(); i++) {
						final CouponsList usable = coupons.getUsableList().get(i);
						usable.setStatus(1);
						list.add(usable);
					}
				}
				if (coupons.getUsedList() != null) {
					for (int i = 0; i < coupons.getUsedList().size(); i++) {
						final CouponsList used = coupons.getUsedList().get(i);
						used.setStatus(2);
						list.add(used);
					}
				}
				if (coupons.getOverdueList() != null) {
					for (int i = 0; i < coupons.getOverdueList().size(); i++) {
						final CouponsList overdue = coupons.getOverdueList().get(i);
						overdue.setStatus(3);
						list.add(overdue);
					}
				}

				// A result other than 0 or a null parse leaves the previous adapter in place.
				activity.couponListView.setAdapter(new MyCouponsAdapter(list));
			}
		}
	}
}
