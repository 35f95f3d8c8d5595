/*
 * A tap on any row in PrintingListActivity opens PrintingInfoActivity. The intent carries no
 * extras, so the position and id of the tapped row are not passed on.
 */
package com.in.design.activity.design;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a printing file opens its detail page.
 */
class PrintingItemClickListener implements AdapterView.OnItemClickListener {
    final PrintingListActivity activity;

    PrintingItemClickListener(PrintingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.startActivity(new Intent(this.activity, PrintingInfoActivity.class));
    }
}
