/*
 * Opens a discovery list filtered by a tag taken from the intent. initData reads the tag, and
 * initListeners shows it as the top-bar title and makes back finish the page. loadData inflates a
 * DiscoveryListFragment into the container and asks it to load with that tag.
 */
package com.in.design.activity.search;

import android.view.View;
import android.widget.FrameLayout;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.activity.view.DiscoveryListFragment;
import com.in.design.base.BaseActivity;
import com.in.design.view.BackClickListener;
import com.in.design.view.CommonTopBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 标签搜索: the discovery list for the tag passed as the "tag" extra.
 */
public class SearchActivity extends BaseActivity {

    @ViewInject(R.id.ac_main_title)
    private CommonTopBar topBar;

    @ViewInject(R.id.fl_container)
    private FrameLayout container;

    private String tag;

    @Override
    public void initView() {
        setContentView(R.layout.activity_search);
        ViewUtils.inject(this);
    }

    @Override
    public void initData() {
        InApplication.getInstance().addActivity(this);
        // A missing extra leaves tag null, which then becomes both the title and the value passed
        // to loadData.
        tag = getIntent().getStringExtra("tag");
    }

    @Override
    public void initListeners() {
        topBar.setTitle(tag);
        topBar.setBackVisible(View.VISIBLE);
        topBar.setMoreVisible(View.INVISIBLE);
        topBar.setBackListener(new BackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    @Override
    public void loadData() {
        DiscoveryListFragment resultView = new DiscoveryListFragment(this);
        // The layout is inflated into container first, so the list has its views before loadData
        // starts.
        resultView.inflateLayout(R.layout.activity_main_find, container);
        resultView.loadData(0, tag);
    }

    @Override
    public void onClickEvent(View view) {

    }
}
