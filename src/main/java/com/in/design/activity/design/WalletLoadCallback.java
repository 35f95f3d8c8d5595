/*
 * Loads the user's wallet for DesignCardActivity. On result 0 it shows the balance, limits
 * walletDeduction to userPrice plus designPrice, and redraws the price.
 */
package com.in.design.activity.design;

import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.text.DecimalFormat;

class WalletLoadCallback extends RequestCallBack<String> {
    final DesignCardActivity activity;

    WalletLoadCallback(DesignCardActivity designCardActivity) {
        this.activity = designCardActivity;
    }

    /**
     * A failed request leaves wallet, walletDeduction and the balance text as they were.
     */
    @Override
    public void onFailure(HttpException httpException, String s) {
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // wallet is stored even when the result is nonzero, so DesignCardPriceWatcher then sees a
        // non-null wallet.
        this.activity.wallet = ResponseParser.parseWalle(responseInfo.result);
        if (this.activity.wallet != null && this.activity.wallet.getResult() == 0) {
            // Always two decimals and at least one integer digit: 3.5 shows as 3.50 and 0 as 0.00.
            DecimalFormat decimalFormat = new DecimalFormat("######0.00");
            this.activity.walletText.setText(decimalFormat.format(this.activity.wallet.getAllWallet()));
            // Wallet can cover at most the full price
            if (this.activity.wallet.getAllWallet() > this.activity.userPrice + this.activity.designPrice) {
                this.activity.walletDeduction = this.activity.userPrice + this.activity.designPrice;
            } else {
                this.activity.walletDeduction = this.activity.wallet.getAllWallet();
            }
            // Redraws the price with the new deduction, as DesignCardPriceWatcher does.
            this.activity.updatePriceDisplay();
        }
    }
}
