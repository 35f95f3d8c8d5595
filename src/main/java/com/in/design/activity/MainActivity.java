/*
 * Hosts four bottom tabs in one frame container. Each tab page is created on first use, and
 * showPage swaps its root view in, while the top bar, the search title bar and the tab highlights
 * are switched to match. currentTab records the shown tab and decides what the top bar's more
 * button does. The classification tab's search bar builds a results page, stores it on the
 * classification view and keeps a search history in storage. SearchTextWatcher and MainReceiver
 * read and write this activity's package-private fields.
 */
package com.in.design.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.activity.view.DesignHomeForm;
import com.in.design.activity.view.DiscoveryListFragment;
import com.in.design.activity.view.MyCenterView;
import com.in.design.activity.view.SearchSortView;
import com.in.design.activity.ohter.SettingActivity;
import com.in.design.base.BaseActivity;
import com.in.design.base.BaseView;
import com.in.design.bean.SortBean;
import com.in.design.view.CommonTopBar;
import com.in.design.view.OnMoreClickListener;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.l;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements
        OnMoreClickListener {

    /**
     * The single frame that showPage fills with the current page; SearchSortView is also given it
     * through setContainer.
     */
    @ViewInject(R.id.fl_container)
    public FrameLayout container;

    // tab
    @ViewInject(R.id.rl1)
    private LinearLayout tabFind;
    @ViewInject(R.id.rl2)
    private LinearLayout tabSort;
    @ViewInject(R.id.rl3)
    private LinearLayout tabDesign;
    @ViewInject(R.id.rl4)
    private LinearLayout tabMy;

    /**
     * For each tab, every switch selects one label and its icon and deselects the other three.
     */
    @ViewInject(R.id.tv1)
    private TextView tabFindText;
    @ViewInject(R.id.tv2)
    private TextView tabSortText;
    @ViewInject(R.id.tv3)
    private TextView tabDesignText;
    @ViewInject(R.id.tv4)
    private TextView tabMyText;

    @ViewInject(R.id.iv1)
    private ImageView tabFindIcon;
    @ViewInject(R.id.iv2)
    private ImageView tabSortIcon;
    @ViewInject(R.id.iv3)
    private ImageView tabDesignIcon;
    @ViewInject(R.id.iv4)
    private ImageView tabMyIcon;

    // 顶部
    @ViewInject(R.id.ac_main_title)
    private CommonTopBar topBar;

    /**
     * Tab pages are kept once built, so switching back reuses the same instance. sortFragment is
     * the exception: clearing, cancelling or emptying the search field replaces it with a new one.
     */
    private DiscoveryListFragment findFragment;
    /**
     * Package-private because MainReceiver and SearchTextWatcher read or replace these pages.
     */
    SearchSortView sortFragment;
    DesignHomeForm designFragment;
    MyCenterView myFragment;

    /**
     * 0 find, 1 classification, 2 design, 3 my. It starts at the field default 0, which matches
     * the find tab shown by showFindTab.
     */
    private int currentTab;
    @ViewInject(R.id.ac_main_search_title)
    private LinearLayout searchTitle;

    @ViewInject(R.id.ac_sort_etKey)
    EditText searchKey;
    /**
     * Its text doubles as a mode flag: the label "搜索" makes a click run a search, and any other
     * label makes it reset the search.
     */
    @ViewInject(R.id.ac_sort_cancel)
    TextView searchCancel;

    @ViewInject(R.id.clear_key)
    ImageView clearKey;

    /**
     * Starting at 0 makes the first back press always exceed the two-second window and only show
     * the toast.
     */
    private long lastBackTime = 0;

    /**
     * One instance serves all six actions registered in initViews and is unregistered in
     * onDestroy.
     */
    BroadcastReceiver receiver = new MainReceiver(this);

    private void setListeners() {

        tabFind.setOnClickListener(this);
        tabSort.setOnClickListener(this);
        tabDesign.setOnClickListener(this);
        tabMy.setOnClickListener(this);

        topBar.setMoreListener(this);
        searchCancel.setOnClickListener(this);
        clearKey.setOnClickListener(this);

        // The watcher rebuilds the classification page whenever the field becomes empty.
        searchKey.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * Startup variant of the rl1 branch. It leaves the top bar's icon and visibility, the search
     * title bar and currentTab untouched, relying on the layout's initial state and currentTab's
     * default 0.
     */
    private void showFindTab() {
        if (findFragment == null) {
            findFragment = new DiscoveryListFragment(this);
            findFragment.inflateLayout(R.layout.activity_main_find, null);
            // A null keyword, whereas the search path passes the typed key.
            findFragment.loadData(0, null);
        }
        showPage(findFragment);

        topBar.setTitle("发现");

        // 更新底部图标
        tabFindText.setSelected(true);
        tabSortText.setSelected(false);
        tabDesignText.setSelected(false);
        tabMyText.setSelected(false);

        tabFindIcon.setSelected(true);
        tabSortIcon.setSelected(false);
        tabDesignIcon.setSelected(false);
        tabMyIcon.setSelected(false);
    }


    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initConfig() {
        UmengUpdateAgent.d(true);
        // 开启自动更新
        UmengUpdateAgent.update(this);

        UmengUpdateAgent.a((l) null);

        // The @ViewInject fields stay null until this call, so everything that touches them
        // depends on it having run first.
        ViewUtils.inject(this);

        // Registering here lets finishAllActivities in confirmExit close this activity too.
        InApplication.getInstance().addActivity(this);
        setTranslucentStatus(false);
    }

    @Override
    public void initViews() {
        showFindTab();
        setListeners();

        // The same receiver is registered once per action; MainReceiver tells them apart by the
        // intent's action.
        registerReceiver(receiver, new IntentFilter("com.in.design_sort"));
        registerReceiver(receiver, new IntentFilter("com.in.my_headpic"));
        registerReceiver(receiver, new IntentFilter("com.in.my_msgcount"));
        registerReceiver(receiver, new IntentFilter("com.in.design_login"));
        registerReceiver(receiver, new IntentFilter("com.in.my_login"));
        registerReceiver(receiver, new IntentFilter("com.in.my_design_login"));
    }

    @Override
    public void initData() {

    }

    /**
     * On the find tab this does the same switch to classification as tapping rl2. On the my tab it
     * opens settings. On tabs 1 and 2 it does nothing.
     */
    @Override
    public void onMoreClick() {
        if (currentTab == 0) {
            if (sortFragment == null) {
                sortFragment = new SearchSortView(this, 0);
                sortFragment.inflateLayout(R.layout.activity_main_sort, null);
                sortFragment.setContainer(container);
            }
            // True after a search has stored its results page, so the tab reopens those results
            // instead of the category page.
            if (sortFragment.isHasSelected()) {
                showPage(sortFragment.getFindView());
            } else {
                showPage(sortFragment);
            }
            topBar.setTitle("分类");
            topBar.setMoreVisible(View.INVISIBLE);
            topBar.setVisibility(View.GONE);
            searchTitle.setVisibility(View.VISIBLE);

            currentTab = 1;

            // 更新底部图标
            tabFindText.setSelected(false);
            tabSortText.setSelected(true);
            tabDesignText.setSelected(false);
            tabMyText.setSelected(false);

            tabFindIcon.setSelected(false);
            tabSortIcon.setSelected(true);
            tabDesignIcon.setSelected(false);
            tabMyIcon.setSelected(false);
        } else if (currentTab == 3) {
            startActivity(new Intent(MainActivity.this, SettingActivity.class));
        }

    }

    /**
     * Example: with lastBackTime 0, a press at t=10000 shows the toast and stores 10000. A press
     * at 11500 (a gap of 1500, not over 2000) closes all activities, while a press at 12500 would
     * show the toast again. A gap of exactly 2000 also closes.
     */
    public void confirmExit() {
        if (System.currentTimeMillis() - lastBackTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            lastBackTime = System.currentTimeMillis();
        } else {
            InApplication.getInstance().finishAllActivities();
        }
    }

    /**
     * Each tab branch builds its page if needed, shows it, adjusts the top bar and search title
     * bar, records currentTab and moves the highlight.
     */
    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.rl1:
                if (findFragment == null) {
                    findFragment = new DiscoveryListFragment(this);
                    findFragment.inflateLayout(R.layout.activity_main_find, null);
                    findFragment.loadData(0, null);
                }
                showPage(findFragment);

                topBar.setTitle("发现");
                // Restores the icon and top bar that the classification tab replaced with the
                // search title bar.
                topBar.setRightIv(R.drawable.sousuo);
                topBar.setVisibility(View.VISIBLE);
                searchTitle.setVisibility(View.GONE);

                currentTab = 0;

                // 更新底部图标
                tabFindText.setSelected(true);
                tabSortText.setSelected(false);
                tabDesignText.setSelected(false);
                tabMyText.setSelected(false);

                tabFindIcon.setSelected(true);
                tabSortIcon.setSelected(false);
                tabDesignIcon.setSelected(false);
                tabMyIcon.setSelected(false);
                break;
            case R.id.rl2:
                if (sortFragment == null) {
                    sortFragment = new SearchSortView(this, 0);
                    sortFragment.inflateLayout(R.layout.activity_main_sort, null);
                    sortFragment.setContainer(container);
                }
                if (sortFragment.isHasSelected()) {
                    showPage(sortFragment.getFindView());
                } else {
                    showPage(sortFragment);
                }
                topBar.setTitle("分类");
                topBar.setMoreVisible(View.INVISIBLE);
                // The classification tab hides the top bar and shows the search title bar in its
                // place.
                topBar.setVisibility(View.GONE);
                searchTitle.setVisibility(View.VISIBLE);

                currentTab = 1;

                // 更新底部图标
                tabFindText.setSelected(false);
                tabSortText.setSelected(true);
                tabDesignText.setSelected(false);
                tabMyText.setSelected(false);

                tabFindIcon.setSelected(false);
                tabSortIcon.setSelected(true);
                tabDesignIcon.setSelected(false);
                tabMyIcon.setSelected(false);
                break;
            case R.id.rl3:
                if (designFragment == null) {
                    designFragment = new DesignHomeForm(this);
                    designFragment.inflateLayout(R.layout.activity_main_design, null);
                }
                showPage(designFragment);

                topBar.setTitle("我的设计");
                topBar.setMoreVisible(View.INVISIBLE);
                topBar.setVisibility(View.VISIBLE);
                searchTitle.setVisibility(View.GONE);

                currentTab = 2;

                // 更新底部图标
                tabFindText.setSelected(false);
                tabSortText.setSelected(false);
                tabDesignText.setSelected(true);
                tabMyText.setSelected(false);

                tabFindIcon.setSelected(false);
                tabSortIcon.setSelected(false);
                tabDesignIcon.setSelected(true);
                tabMyIcon.setSelected(false);
                break;
            case R.id.rl4:
                if (myFragment == null) {
                    myFragment = new MyCenterView(this);
                    myFragment.inflateLayout(R.layout.activity_main_my, null);
                }
                showPage(myFragment);

                topBar.setTitle("我的云印");
                // With currentTab set to 3 below, this icon's more click opens SettingActivity.
                topBar.setRightIv(R.drawable.setting);
                topBar.setVisibility(View.VISIBLE);
                searchTitle.setVisibility(View.GONE);

                currentTab = 3;

                // 更新底部图标
                tabFindText.setSelected(false);
                tabSortText.setSelected(false);
                tabDesignText.setSelected(false);
                tabMyText.setSelected(true);

                tabFindIcon.setSelected(false);
                tabSortIcon.setSelected(false);
                tabDesignIcon.setSelected(false);
                tabMyIcon.setSelected(true);
                break;
            // Drops any stored results view by building a fresh classification page. The
            // setText("") above also fires SearchTextWatcher, which builds its own fresh page for
            // the empty text.
            case R.id.clear_key:
                searchKey.setText("");
                sortFragment = new SearchSortView(this, 0);
                sortFragment.inflateLayout(R.layout.activity_main_sort, null);
                sortFragment.setContainer(container);
                showPage(sortFragment);
                searchCancel.setText("搜索");
                break;
            case R.id.ac_sort_cancel:
                // The button's current label selects between running a search and resetting.
                String label = searchCancel.getText().toString();
                if ("搜索".equals(label)) {
                    String key = searchKey.getText().toString();
                    // An empty key does nothing and leaves the button in search mode.
                    if (!"".equals(key)) {
                        DiscoveryListFragment searchResult = new DiscoveryListFragment(this);
                        searchResult.inflateLayout(R.layout.activity_main_find, null);
                        searchResult.loadData(0, key);
                        showPage(searchResult);
                        // Stored on the classification view so a later rl2 tap or more click
                        // reopens these results.
                        sortFragment.setHasSelected(true);
                        sortFragment.setFindView(searchResult);

                        // 保存搜索历史，最近搜索的放在最后
                        if (InApplication.getInstance().getStorage().getObject("sort_key") == null) {
                            List<String> sorts = new ArrayList<String>();
                            sorts.add(key);
                            SortBean bean = new SortBean();
                            bean.setSorts(sorts);
                            InApplication.getInstance().getStorage().putObject("sort_key", bean);
                        } else {
                            SortBean bean = (SortBean) InApplication.getInstance().getStorage().getObject("sort_key");
                            List<String> sorts = bean.getSorts();
                            if (sorts.contains(key)) {
                                sorts.remove(key);
                                sorts.add(key);
                            } else {
                                sorts.add(key);
                            }
                            bean.setSorts(sorts);
                            InApplication.getInstance().getStorage().putObject("sort_key", bean);
                        }
                        // Puts the button in cancel mode, so the next click takes the reset
                        // branch.
                        searchCancel.setText("取消");
                    }
                } else {
                    // Cancel mode: the results are discarded with a fresh classification page, and
                    // the key is cleared after the label resets.
                    sortFragment = new SearchSortView(this, 0);
                    sortFragment.inflateLayout(R.layout.activity_main_sort, null);
                    sortFragment.setContainer(container);
                    showPage(sortFragment);
                    searchCancel.setText("搜索");
                    searchKey.setText("");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Removing everything first keeps at most one page in the container; a null view leaves it
     * empty.
     */
    void showPage(BaseView view) {
        container.removeAllViews();
        if (view != null) {
            container.addView(view.getRootView());

            // Only the cached find page restores its scroll; search result pages are separate
            // instances and do not.
            if (view == findFragment) {
                findFragment.restoreScrollPosition();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the six registrations in initViews.
        unregisterReceiver(receiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed, so the activity never closes through the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // topBar is assigned only by ViewUtils.inject, hence the null check.
        if (topBar != null) {
            topBar.makeHeaderOpaque();
        }
    }


}
