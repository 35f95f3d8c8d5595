/*
 * Applies the coupons ticked in the coupon popup to the card order. It joins the chosen card codes
 * into one string, sums their prices into a discount, stores both on DesignCardActivity and asks
 * it to redraw the price.
 */
package com.in.design.activity.design;

import android.view.View;
import android.widget.PopupWindow;

import java.util.List;

class CouponConfirmClickListener implements View.OnClickListener {
    final DesignCardActivity activity;
    private final PopupWindow popupWindow;

    CouponConfirmClickListener(DesignCardActivity designCardActivity, PopupWindow popupWindow) {
        this.activity = designCardActivity;
        this.popupWindow = popupWindow;
    }

    /**
     * The popup closes first. The checkedStates flags are read by index against couponList, so
     * both must keep the same order.
     */
    @Override
    public void onClick(View view) {
        this.popupWindow.dismiss();
        StringBuffer stringBuffer = new StringBuffer();
        List<Boolean> checkedStates = this.activity.couponAdapter.getCheckedStates();
        // The sum starts at zero, so an empty checked list ends with a discount of 0.
        double discount = 0.0d;
        for (int i = 0; i < checkedStates.size(); i++) {
            if (checkedStates.get(i)) {
                // Each code is followed by a semicolon, so picking codes A and B gives "A;B;".
                stringBuffer.append(this.activity.couponList.get(i).getCardCode() + ";");
                discount += this.activity.couponList.get(i).getCouponPrice();
            }
        }
        this.activity.couponCodes = stringBuffer.toString();
        // No selection resets couponCodes to null and the discount to 0.
        if (this.activity.couponCodes == null || "".equals(this.activity.couponCodes)) {
            this.activity.couponText.setText("无");
            this.activity.couponCodes = null;
            this.activity.couponDiscount = 0.0d;
            this.activity.updatePriceDisplay();
            return;
        }
        // A double is joined with its decimal point: coupons of 5 and 10 show 优惠券抵扣：15.0元.
        this.activity.couponText.setText("优惠券抵扣：" + discount + "元");
        this.activity.couponDiscount = discount;
        this.activity.updatePriceDisplay();
    }
}
