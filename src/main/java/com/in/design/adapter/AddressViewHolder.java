/*
 * Holds the row views that AddressAdapter looks up once at inflation and reuses through the view
 * tag, plus the adapter that created it.
 */
package com.in.design.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class AddressViewHolder {
    TextView nameText;
    TextView phoneText;
    TextView addressText;
    TextView distanceText;
    LinearLayout itemLayout;
    LinearLayout phoneLayout;
    LinearLayout gpsLayout;
    final AddressAdapter adapter;

    AddressViewHolder(AddressAdapter adapter) {
        this.adapter = adapter;
    }
}
