/*
 * Lists question strings from resources, one simple_list_item_1 row each, under a top bar whose
 * back button finishes the page. All setup runs in initData after initView has set the layout.
 * Taps on rows do nothing.
 */
package com.in.design.activity.ohter;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.in.design.R;
import com.in.design.base.BaseActivity;
import com.in.design.view.CommonTopBar;

/**
 * The FAQ opened from the settings: lists the faq_list array.
 */
public class FaqActivity extends BaseActivity {

    @Override
    public void initView() {
        setContentView(R.layout.activity_faq);
    }

    @Override
    public void initData() {
        // Views are looked up by id rather than injected, so they exist only after initView's
        // setContentView.
        CommonTopBar topBar = (CommonTopBar) findViewById(R.id.ac_main_title);
        topBar.setTitle("常见问题");
        topBar.setBackVisible(View.VISIBLE);
        topBar.setMoreVisible(View.INVISIBLE);
        topBar.setBackListener(new SettingBackListener(this));
        ((ListView) findViewById(R.id.ac_faq_listview)).setAdapter(new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.faq_list)));
    }

    @Override
    public void onClickEvent(View view) {
    }
}
