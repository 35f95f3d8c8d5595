/*
 * Runs after each edit of MainActivity's search field. Non-empty text shows the clear icon. Empty
 * text replaces the classification page with a fresh one, shows it, resets the button to search
 * mode and hides the clear icon.
 */
package com.in.design.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.in.design.R;
import com.in.design.activity.view.SearchSortView;

class SearchTextWatcher implements TextWatcher {
    final MainActivity activity;

    SearchTextWatcher(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String key = activity.searchKey.getText().toString();
        // Typing leaves the shown page alone; results replace it only on an explicit search click.
        if (key.length() > 0) {
            activity.clearKey.setVisibility(View.VISIBLE);
        } else {
            activity.sortFragment = new SearchSortView(activity, 0);
            activity.sortFragment.inflateLayout(R.layout.activity_main_sort, null);
            activity.sortFragment.setContainer(activity.container);
            activity.showPage(activity.sortFragment);
            activity.searchCancel.setText("搜索");
            activity.clearKey.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {

    }
}
