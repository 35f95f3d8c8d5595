/*
 * Back-click handler that finishes FileListActivity and closes the screen without setting a
 * result.
 */
package com.in.design.activity.design;

import com.in.design.view.BackClickListener;

class FileListFinishListener implements BackClickListener {
    final FileListActivity activity;

    FileListFinishListener(FileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        this.activity.finish();
    }
}
