/*
 * Fills DesignCardActivity's couponList from a coupons response when the parse succeeds with
 * result 0. Not-yet-due entries come first, then usable ones, and the confirm listener later reads
 * this list by index.
 */
package com.in.design.activity.design;

import com.in.design.bean.Coupons;
import com.in.design.bean.CouponsList;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;

class CouponsLoadCallback extends RequestCallBack<String> {
    final DesignCardActivity activity;

    CouponsLoadCallback(DesignCardActivity designCardActivity) {
        this.activity = designCardActivity;
    }

    /**
     * A failed request leaves couponList as it was and shows nothing.
     */
    @Override
    public void onFailure(HttpException httpException, String s) {
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        Coupons coupons = ResponseParser.parseCoupons(responseInfo.result);
        if (coupons != null && coupons.getResult() == 0) {
            // The list is replaced rather than appended, so a second load drops the entries of the
            // first.
            this.activity.couponList = new ArrayList();
            // Only coupon types 1 and 2 apply here
            for (int i = 0; i < coupons.getNotdueList().size(); i++) {
                CouponsList couponsList = coupons.getNotdueList().get(i);
                if (couponsList.getCouponType() == 1 || couponsList.getCouponType() == 2) {
                    this.activity.couponList.add(couponsList);
                }
            }
            // Usable coupons are appended after the not-due ones, so their indexes start where the
            // not-due coupons end.
            for (int i = 0; i < coupons.getUsableList().size(); i++) {
                CouponsList couponsList = coupons.getUsableList().get(i);
                if (couponsList.getCouponType() == 1 || couponsList.getCouponType() == 2) {
                    this.activity.couponList.add(couponsList);
                }
            }
        }
    }
}
