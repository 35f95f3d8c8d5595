/*
 * Lets the user pick which card details to show in one of three forms (Chinese, English,
 * bilingual) on a tabbed pager, then returns the chosen form's data as JSON. initData parses the
 * optional "params" JSON extra and sets up the top bar. initListeners then builds each form from
 * those params, attaches the pager and tabs, and opens the tab that matches the saved language, so
 * initData must run first. On confirm, the current page index picks the form, and its JSON goes
 * back under the "json" extra with result code 102.
 */
package com.in.design.activity.design;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.activity.view.EnglishCardInfoForm;
import com.in.design.activity.view.ChineseCardInfoForm;
import com.in.design.activity.view.BilingualCardInfoForm;
import com.in.design.base.BaseActivity;
import com.in.design.view.CommonTopBar;
import com.in.design.view.PagerSlidingTabStrip;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DesignCardInfoActivity extends BaseActivity {
    @ViewInject(R.id.ac_main_title)
    private CommonTopBar topBar;
    @ViewInject(R.id.ac_card_info_sure)
    private Button confirmButton;
    private DisplayMetrics metrics;
    private PagerSlidingTabStrip tabs;
    private ViewPager pager;
    private DesignCardPagerAdapter pagerAdapter;
    private ChineseCardInfoForm cnPage;
    private EnglishCardInfoForm enPage;
    private BilingualCardInfoForm cnEnPage;
    /**
     * Tab titles in page order: indexes 0, 1 and 2 match the Chinese, English and bilingual forms
     * added to pageViews.
     */
    String[] tabTitles = {"中文", "英文", "中英文"};
    private List<View> pageViews;
    /**
     * Stays null when the extra is absent, empty or not valid JSON. The forms then get null in
     * setData, and the pager opens on the first tab.
     */
    private JSONObject params;

    /**
     * Sizes are converted from dp and sp with the screen metrics, so initListeners must set
     * metrics before calling this. For example, 1 dp becomes 2 px at density 2.
     */
    private void setupTabs() {
        tabs.setShouldExpand(true);
        tabs.setDividerColor(0);
        tabs.setUnderlineHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1, metrics));
        tabs.setIndicatorHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1, metrics));
        tabs.setTextSize((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 15, metrics));
        tabs.setIndicatorColor(getResources().getColor(R.color.green));
        tabs.setSelectedTextColor(getResources().getColor(
                R.color.font_color1));
        tabs.setTabBackground(0);
    }
    @Override
    public void initView() {
        setContentView(R.layout.activity_design_card_info);
    }

    @Override
    public void initData() {
        InApplication.getInstance().addActivity(this);
        ViewUtils.inject(this);
        String json = getIntent().getStringExtra("params");
        if (json != null && !"".equals(json)) {
            try {
                params = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        topBar.setTitle("选择名片上需要展示的信息");
        topBar.setBackVisible(View.VISIBLE);
        topBar.setMoreVisible(View.INVISIBLE);
        topBar.setBackListener(new CardInfoCloseListener(this));
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void initListeners() {
        metrics = getResources().getDisplayMetrics();
        pager = (ViewPager) findViewById(R.id.pager);
        tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);

        // Each form is built once; if initListeners runs again, the existing form objects are
        // reused instead of being rebuilt from params.
        if (cnPage == null) {
            cnPage = new ChineseCardInfoForm(this);
            cnPage.inflateLayout(R.layout.frag_design_card_info_cn, null);
            cnPage.setData(params);
        }
        if (enPage == null) {
            enPage = new EnglishCardInfoForm(this);
            enPage.inflateLayout(R.layout.frag_design_card_info_en, null);
            enPage.setData(params);
        }
        if (cnEnPage == null) {
            cnEnPage = new BilingualCardInfoForm(this);
            cnEnPage.inflateLayout(R.layout.frag_design_card_info_cn_en, null);
            cnEnPage.setData(params);
        }

        // The order added here fixes the page index used by the language switch and by
        // onClickEvent.
        pageViews = new ArrayList<View>();
        pageViews.add(cnPage.getRootView());
        pageViews.add(enPage.getRootView());
        pageViews.add(cnEnPage.getRootView());

        pagerAdapter = new DesignCardPagerAdapter(this, pageViews);
        pager.setAdapter(pagerAdapter);
        tabs.setViewPager(pager);

        if (params != null) {
            try {
                // A value of 中文 selects page 0, 英文 selects page 1, and any other value selects
                // page 2. If the key is missing or null, no page is set here.
                if (!params.isNull("中/英文")) {
                    String language = params.getString("中/英文");
                    if ("中文".equals(language)) {
                        pager.setCurrentItem(0);
                    } else if ("英文".equals(language)) {
                        pager.setCurrentItem(1);
                    } else {
                        pager.setCurrentItem(2);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            pager.setCurrentItem(0);
        }
        // With three pages, a limit of 3 keeps every page attached, so switching tabs never
        // destroys a form's views.
        pager.setOffscreenPageLimit(3);
        setupTabs();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onClickEvent(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ac_card_info_sure:
                intent = new Intent();
                JSONObject data = null;
                // Page 0 uses collectData, while pages 1 and 2 use buildJson. The result is
                // serialized into the "json" extra returned with result code 102.
                switch (pager.getCurrentItem()) {
                    case 0:
                        data = cnPage.collectData();
                        break;
                    case 1:
                        data = enPage.buildJson();
                        break;
                    case 2:
                        data = cnEnPage.buildJson();
                        break;
                    default:
                        break;
                }
                intent.putExtra("json", data.toString());
                setResult(102, intent);
                finish();
                break;
        }
    }

}
