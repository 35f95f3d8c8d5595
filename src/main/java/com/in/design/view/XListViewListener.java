/*
 * Both are called on XListView's touch and scroll paths; its flags stay set until stopRefresh or
 * stopLoadMore.
 */
package com.in.design.view;

/** Callbacks of {@link XListView}: a pull past the header threshold, and the load-more footer. */
public interface XListViewListener {
    void onRefresh();

    void onLoadMore();
}
