/*
 * Keeps a single selection in ViSelectActivity, where -1 means nothing is picked. The adapter's
 * selected index and the activity's selectedIndex are set together, so code reading selectedIndex
 * sees the row the adapter highlights. Positions are used as-is, unlike
 * TemplateItemClickListener's shift by one. sureView shows 0/1 or 1/1 to match.
 */
package com.in.design.activity.design;

import android.view.View;
import android.widget.AdapterView;

class ViSelectItemClickListener implements AdapterView.OnItemClickListener {
    final ViSelectActivity activity;

    ViSelectItemClickListener(ViSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // clicking the selected item again clears the selection
        if (this.activity.adapter.getSelected() == position) {
            this.activity.adapter.setSelected(-1);
            this.activity.sureView.setText("确定(0/1)");
            this.activity.selectedIndex = -1;
        } else {
            this.activity.adapter.setSelected(position);
            this.activity.selectedIndex = position;
            this.activity.sureView.setText("确定(1/1)");
        }
        this.activity.adapter.notifyDataSetChanged();
    }
}
