/*
 * Back-click handler for PrintingInfoActivity. It finishes the activity and sets no result.
 */
package com.in.design.activity.design;

import com.in.design.view.BackClickListener;

class PrintingInfoFinishListener implements BackClickListener {
    final PrintingInfoActivity activity;

    PrintingInfoFinishListener(PrintingInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        this.activity.finish();
    }
}
