/*
 * Recomputes the wallet deduction on DesignCardActivity each time the pay-password field changes.
 * Only a six-character field with a loaded wallet triggers it.
 */
package com.in.design.activity.design;

import android.text.Editable;
import android.text.TextWatcher;

class DesignCardPriceWatcher implements TextWatcher {
    final DesignCardActivity activity;

    DesignCardPriceWatcher(DesignCardActivity designCardActivity) {
        this.activity = designCardActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any other length, such as 5 or 7, leaves walletDeduction unchanged.
        if (this.activity.payPasswordEdit.getText().length() == 6) {
            if (this.activity.wallet != null) {
                // The deduction is capped at the full price. With balance 50 and prices 30 and 10,
                // 50 > 40 gives 40; with balance 40 the test fails and the balance 40 is used.
                if (this.activity.wallet.getAllWallet() > this.activity.userPrice + this.activity.designPrice) {
                    this.activity.walletDeduction = this.activity.userPrice + this.activity.designPrice;
                } else {
                    this.activity.walletDeduction = this.activity.wallet.getAllWallet();
                }
                this.activity.updatePriceDisplay();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
