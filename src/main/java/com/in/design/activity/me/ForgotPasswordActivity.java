/*
 * Password recovery screen with two swipeable pages, one to reset by email and one to reset by
 * phone number. initData reads the type extra, titles the top bar from it and sets up back
 * handling. initListeners builds both pages, passing each the same type, puts their views in a
 * ViewPager under a tab strip and styles the tabs. initData must run first so that type and topBar
 * are set.
 */
package com.in.design.activity.me;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.activity.view.EmailResetFragment;
import com.in.design.activity.view.PhoneResetFragment;
import com.in.design.base.BaseActivity;
import com.in.design.view.CommonTopBar;
import com.in.design.view.PagerSlidingTabStrip;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class ForgotPasswordActivity extends BaseActivity {

    @ViewInject(R.id.ac_main_title)
    private CommonTopBar topBar;

    private PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;
    private DisplayMetrics displayMetrics;
    private ForgotPasswordPagerAdapter pagerAdapter;
    private List<View> pageViews;

    private EmailResetFragment emailFragment;
    private PhoneResetFragment phoneFragment;
    /**
     * Read from the intent, defaulting to 0 when absent; the same value goes to both reset pages.
     */
    private int type;

    String[] tabTitles = {"通过邮箱","通过手机号"};

    /**
     * Tab sizes are converted to pixels for the screen: at a scale of 3.0, 1 dp becomes 3 px and
     * 15 sp becomes 45 px, truncated by the int cast.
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
        InApplication.getInstance().addActivity(this);
        type = getIntent().getIntExtra("type",0);
        // 0 titles the screen for the login password and 1 for the payment password; any other
        // value leaves the title unset.
        switch (type){
            case 0:
                topBar.setTitle("找回登陆密码");
                break;
            case 1:
                topBar.setTitle("找回支付密码");
                break;
        }
        topBar.setBackVisible(View.VISIBLE);
        topBar.setMoreVisible(View.INVISIBLE);
        topBar.setBackListener(new ForgotPasswordBackListener(this));
    }

    @Override
    public void initListeners() {
        displayMetrics = this.getResources().getDisplayMetrics();
        viewPager = (ViewPager) findViewById(R.id.pager);
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        // The null checks keep existing pages if initListeners is called again, rather than
        // rebuilding them and losing their state.
        if(emailFragment == null) {
            emailFragment = new EmailResetFragment(this);
            emailFragment.inflateLayout(R.layout.frag_forgot_email,null);
            emailFragment.setType(type);
        }

        if(phoneFragment == null) {
            phoneFragment = new PhoneResetFragment(this);
            phoneFragment.inflateLayout(R.layout.frag_forgot_phone,null);
            phoneFragment.setType(type);
        }
        // The order here is the page order: email at index 0 and phone at index 1, the same order
        // as tabTitles.
        pageViews = new ArrayList<View>();
        pageViews.add(emailFragment.getRootView());
        pageViews.add(phoneFragment.getRootView());

        pagerAdapter = new ForgotPasswordPagerAdapter(this, pageViews);
        viewPager.setAdapter(pagerAdapter);
        tabStrip.setViewPager(viewPager);

        // Opens on the email page; an offscreen limit of 2 keeps both pages alive while swiping.
        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(2);
        setupTabs();
    }

    @Override
    public void loadData() {

    }
}
