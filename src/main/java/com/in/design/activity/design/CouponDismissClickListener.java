package com.in.design.activity.design;

import android.view.View;
import android.widget.PopupWindow;

class CouponDismissClickListener implements View.OnClickListener {
    final DesignCardActivity activity;
    private final PopupWindow popupWindow;

    CouponDismissClickListener(DesignCardActivity designCardActivity, PopupWindow popupWindow) {
        this.activity = designCardActivity;
        this.popupWindow = popupWindow;
    }

    /**
     * Closes the popup without applying anything; couponCodes and couponDiscount keep their values.
     */
    @Override
    public void onClick(View view) {
        this.popupWindow.dismiss();
    }
}
