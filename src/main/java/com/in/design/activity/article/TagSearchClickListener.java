/*
 * Launches the search screen for one tag. Each listener keeps the tag it was built with and passes
 * it as the "tag" extra when its view is clicked.
 */
package com.in.design.activity.article;

import android.content.Intent;
import android.view.View;

import com.in.design.activity.search.SearchActivity;

class TagSearchClickListener implements View.OnClickListener {
    private final String tag;
    final TemplateInfoActivity activity;

    TagSearchClickListener(TemplateInfoActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("tag", tag);
        activity.startActivity(intent);
    }
}
