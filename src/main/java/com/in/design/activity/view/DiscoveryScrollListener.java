/*
 * Records where the discovery list came to rest, so that
 * DiscoveryListFragment.restoreScrollPosition can return to it.
 */
package com.in.design.activity.view;

import android.view.View;
import android.widget.AbsListView;

class DiscoveryScrollListener implements AbsListView.OnScrollListener {

    final DiscoveryListFragment parent;

    DiscoveryScrollListener(DiscoveryListFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // Only the idle state is recorded, so the saved spot is the final resting place, not
            // each step of a fling. The offset is the first child's top edge: a row scrolled 30 px
            // above the top gives -30, which setSelectionFromTop reapplies. With no children the
            // offset is 0.
            parent.scrollPosition = parent.listView.getFirstVisiblePosition();
            View v = parent.listView.getChildAt(0);
            parent.scrollOffset = (v == null) ? 0 : v.getTop();
        }
    }
}
