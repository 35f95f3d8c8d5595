/*
 * Click handler that finishes TemplateActivity and sets no result, so no template choice is
 * returned.
 */
package com.in.design.activity.design;

import android.view.View;

class TemplateFinishClickListener implements View.OnClickListener {
    final TemplateActivity activity;

    TemplateFinishClickListener(TemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
