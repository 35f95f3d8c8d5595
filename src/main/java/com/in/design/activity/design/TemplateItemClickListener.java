/*
 * Toggles a single selection in TemplateActivity's list and keeps sureView's count at 0/1 or 1/1
 * to match. The row position is shifted down by one before it is compared with the adapter's
 * selected index, so tapping position 3 selects item 2. A selected index of -1 means nothing is
 * selected.
 */
package com.in.design.activity.design;

import android.view.View;
import android.widget.AdapterView;

class TemplateItemClickListener implements AdapterView.OnItemClickListener {
    final TemplateActivity activity;

    TemplateItemClickListener(TemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // clicking the selected item again clears the selection
        if (this.activity.templateAdapter.getSelected() == position - 1) {
            this.activity.templateAdapter.setSelected(-1);
            this.activity.sureView.setText("确定(0/1)");
        } else {
            this.activity.templateAdapter.setSelected(position - 1);
            this.activity.sureView.setText("确定(1/1)");
        }
        this.activity.templateAdapter.notifyDataSetChanged();
    }
}
