/*
 * Receives the coupon query reply for MyCenterView and writes the combined count of two coupon
 * lists into its coupons label.
 */
package com.in.design.activity.view;

import com.in.design.bean.Coupons;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class CouponsCountCallBack extends RequestCallBack<String> {
		
		final MyCenterView owner;

		CouponsCountCallBack(MyCenterView owner) {
			super();
			this.owner = owner;
		}

		@Override
		public void onFailure(HttpException error, String msg) {
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			Coupons coupon = ResponseParser.parseCoupons(responseInfo.result);
			// The label changes only when parsing succeeds, the result code is 0 and both lists
			// are present; otherwise, and on failure, it keeps its earlier text.
			if(coupon!=null && coupon.getResult()==0 && coupon.getNotdueList()!=null && coupon.getUsableList()!=null){
						// The count is the sum of both sizes, e.g. 2 plus 3 gives 5, followed by a
						// fixed suffix.
						owner.tvCoupons.setText((coupon.getNotdueList().size() + coupon.getUsableList().size()) + "\u5f20\u53ef\u7528");
			}
		}
}
