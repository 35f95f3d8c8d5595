/*
 * Measures each adapter row with unspecified specs and writes the sum plus dividers into the
 * list's existing layout params. The list must therefore already have layout params, from XML or
 * from being added to a parent.
 */
package com.in.design.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Sizes a ListView nested in another scrolling view to the sum of its rows, so every row shows.
 */
public class ListViewUtils {

	public static void setListViewHeight(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		if (adapter == null) {
			return;
		}
		int height = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			// A null convertView builds a fresh row for every position, so no recycled view
			// affects the measured height.
			View item = adapter.getView(i, null, listView);
			item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			height += item.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// n rows have n - 1 dividers. For example, three rows of 100 px with 2 px dividers give
		// 304 px.
		params.height = height + listView.getDividerHeight() * (adapter.getCount() - 1);
		listView.setLayoutParams(params);
	}
}
