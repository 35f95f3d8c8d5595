/*
 * Handles a row tap in DraftSelectDialog. It closes the dialog, stores the position as the
 * activity's versionIndex, and shows that entry from the list the dialog was built with. Positions
 * index the list directly, so row 0 shows list.get(0).
 */
package com.in.design.activity.design;

import android.view.View;
import android.widget.AdapterView;

import com.in.design.bean.TemplateVersionList;

import java.util.List;

class DraftItemClickListener implements AdapterView.OnItemClickListener {
    final DraftSelectDialog dialog;
    private final List<TemplateVersionList> list;

    DraftItemClickListener(DraftSelectDialog dialog, List<TemplateVersionList> list) {
        this.dialog = dialog;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.dialog.dismiss();
        this.dialog.activity.versionIndex = position;
        this.dialog.activity.showTemplateVersion(this.list.get(this.dialog.activity.versionIndex));
    }
}
