/*
 * Caches the instruction text and icon views of one route step row, with the adapter that created
 * it.
 */
package com.in.design.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class RouteStepViewHolder {
    TextView instructionText;
    ImageView stepIcon;
    final RouteStepAdapter adapter;

    RouteStepViewHolder(RouteStepAdapter routeStepAdapter) {
        this.adapter = routeStepAdapter;
    }
}
