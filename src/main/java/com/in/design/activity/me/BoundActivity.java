/*
 * Links a login key to an account through two swipeable pages, one to register and one to bind an
 * existing account. initData reads the linkType and key extras and sets up the top bar.
 * initListeners builds both pages with those values, puts their root views into a ViewPager behind
 * a tab strip and styles the tabs. initData therefore has to run before initListeners, or the
 * pages get null values.
 */
package com.in.design.activity.me;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.in.design.R;
import com.in.design.activity.view.LoginPage;
import com.in.design.activity.view.RegisterPage;
import com.in.design.base.BaseActivity;
import com.in.design.view.CommonTopBar;
import com.in.design.view.PagerSlidingTabStrip;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class BoundActivity extends BaseActivity {

    @ViewInject(R.id.ac_main_title)
    private CommonTopBar topBar;

    private PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;
    private DisplayMetrics displayMetrics;
    private BoundPagerAdapter pagerAdapter;
    private List<View> pageViews;

    private RegisterPage registerFragment;
    private LoginPage loginFragment;

    private String linkType;
    private String key;

    String[] tabTitles = {"注册账户","已有账户直接绑定"};

    /**
     * Sizes are converted from dp and sp to pixels for the current screen; at a scale of 2.0, 1 dp
     * gives 2 px and 15 sp gives 30 px, with the int cast dropping any fraction.
     */
    private void setupTabs() {
        tabStrip.setShouldExpand(true);
        tabStrip.setDividerColor(Color.TRANSPARENT);
        tabStrip.setUnderlineHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1, displayMetrics));
        tabStrip.setIndicatorHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1, displayMetrics));
        tabStrip.setTextSize((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 15, displayMetrics));
        tabStrip.setIndicatorColor(getResources().getColor(R.color.green));
        tabStrip.setSelectedTextColor(getResources().getColor(R.color.font_color1));
        tabStrip.setTabBackground(0);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_forgot_password);
    }

    @Override
    public void onClickEvent(View view) {

    }

    @Override
    public void initData() {
        ViewUtils.inject(this);
        // LoginResultCallback fills these extras, passing the login type and the uid as key.
        linkType = getIntent().getStringExtra("linkType");
        key = getIntent().getStringExtra("key");
        topBar.setTitle("绑定账户");
        topBar.setBackVisible(View.VISIBLE);
        topBar.setMoreVisible(View.INVISIBLE);
        topBar.setBackListener(new BoundBackListener(this));
    }

    @Override
    public void initListeners() {
        displayMetrics = this.getResources().getDisplayMetrics();
        viewPager = (ViewPager) findViewById(R.id.pager);
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        // The null checks keep existing pages if initListeners runs again, so their state and link
        // values are not rebuilt.
        if(registerFragment == null) {
            registerFragment = new RegisterPage(this);
            registerFragment.inflateLayout(R.layout.frag_bound_reg,null);
            registerFragment.setLinkKey(key);
            registerFragment.setLinkType(linkType);
        }

        if(loginFragment == null) {
            loginFragment = new LoginPage(this);
            loginFragment.inflateLayout(R.layout.frag_bound_login,null);
            loginFragment.setLinkKey(key);
            loginFragment.setLinkType(linkType);
        }
        // The list order fixes the page order: index 0 is registration and index 1 is binding, the
        // same order as tabTitles.
        pageViews = new ArrayList<View>();
        pageViews.add(registerFragment.getRootView());
        pageViews.add(loginFragment.getRootView());

        pagerAdapter = new BoundPagerAdapter(this, pageViews);
        viewPager.setAdapter(pagerAdapter);
        tabStrip.setViewPager(viewPager);

        // Starts on the registration page; the offscreen limit of 2 covers both pages, so neither
        // is destroyed while the other is shown.
        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(2);
        setupTabs();
    }

    @Override
    public void loadData() {

    }
}
