/*
 * Dialog button handler that closes the dialog and resets the given checkbox to the unchecked ck_
 * image, undoing the ck_sel image that FileCheckClickListener sets before it refuses a second
 * selection.
 */
package com.in.design.adapter;

import android.content.DialogInterface;
import android.widget.ImageView;

import com.in.design.R;

class MaxSelectionConfirmListener implements DialogInterface.OnClickListener {
    private final ImageView checkbox;
    final UserDesignFileAdapter adapter;

    MaxSelectionConfirmListener(UserDesignFileAdapter adapter, ImageView checkbox) {
        this.adapter = adapter;
        this.checkbox = checkbox;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        checkbox.setImageResource(R.drawable.ck_);
    }
}
