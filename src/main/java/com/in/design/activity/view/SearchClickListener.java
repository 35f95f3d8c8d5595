/*
 * Opens SearchActivity from DesignHomeForm and passes the tag fixed at construction as the "tag"
 * extra, so one instance serves one tag.
 */
package com.in.design.activity.view;

import android.content.Intent;
import android.view.View;

import com.in.design.activity.search.SearchActivity;

class SearchClickListener implements View.OnClickListener {

    final DesignHomeForm parent;
    private final String tag;

    SearchClickListener(DesignHomeForm parent, String tag) {
        this.parent = parent;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        Intent searchIntent = new Intent(parent.activity,
                SearchActivity.class);
        searchIntent.putExtra("tag", tag);
        parent.activity.startActivity(searchIntent);
    }
}
