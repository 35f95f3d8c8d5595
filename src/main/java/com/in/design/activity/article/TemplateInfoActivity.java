/*
 * Shows one template. loadData shows the loading view, queries the template with the session id if
 * there is one, and records a page view of type "2"; the request callbacks in this package then
 * fill in the views and the package-visible state. A banner pages through imageUrls, with its dots
 * rebuilt by setSpotViewCurrent; its timer task, handler and page listener each get this activity.
 * Collect and like need a login; without one, LoginActivity opens with status 13, and its
 * broadcast reaches RefreshReceiver. useTemplate hands the template's data either to
 * DesignCardActivity or to the login.
 */
package com.in.design.activity.article;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.activity.design.DesignCardActivity;
import com.in.design.activity.login.LoginActivity;
import com.in.design.adapter.BannerPagerAdapter;
import com.in.design.adapter.ProductListAdapter;
import com.in.design.base.BaseActivity;
import com.in.design.bean.TemplateResult;
import com.in.design.net.ServerApi;
import com.in.design.view.FlowLayout;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 模板详情
 */
public class TemplateInfoActivity extends BaseActivity {

    @ViewInject(R.id.layout_loadding)
    View loadingView;

    @ViewInject(R.id.scrollview)
    ScrollView scrollView;

    @ViewInject(R.id.ac_template_viewpage)
    ViewPager viewPager;

    @ViewInject(R.id.ac_template_dianLayout)
    private LinearLayout dotLayout;

    @ViewInject(R.id.ac_template_title)
    TextView titleView;

    @ViewInject(R.id.ac_template_date)
    TextView dateView;

    @ViewInject(R.id.ac_template_usercount)
    TextView userCountView;

    @ViewInject(R.id.ac_template_usePrice)
    TextView priceView;

    @ViewInject(R.id.ac_template_usePrice_unit)
    TextView priceUnitView;

    @ViewInject(R.id.ac_template_size)
    TextView sizeView;

    @ViewInject(R.id.ac_template_designIdea)
    WebView designIdeaView;

    @ViewInject(R.id.ac_template_xiangguanlayout)
    FlowLayout relatedLayout;

    @ViewInject(R.id.ac_template_shiyonglayout)
    FlowLayout usedByLayout;

    @ViewInject(R.id.ac_template_listview)
    ListView listView;

    @ViewInject(R.id.ac_article_collection_layout)
    private View collectionLayout;

    @ViewInject(R.id.ac_article_collection)
    ImageView collectionIcon;

    @ViewInject(R.id.ac_article_tv_collection)
    TextView collectionCountView;

    @ViewInject(R.id.ac_article_like_layout)
    private View likeLayout;

    @ViewInject(R.id.ac_article_like)
    ImageView likeIcon;

    @ViewInject(R.id.ac_article_tv_like)
    TextView likeCountView;

    @ViewInject(R.id.ac_template_back)
    private View backView;

    @ViewInject(R.id.txt_header_title)
    private TextView headerTitleView;

    @ViewInject(R.id.go_design)
    private View goDesignView;

    /**
     * Package-visible so the callbacks and listeners of this package, which are given this
     * activity, can read and update them.
     */
    TemplateResult template;
    int collectionCount;
    int likeCount;
    boolean collected;
    boolean liked;

    // Banner: image URLs, its adapter, the shown page and the 3 s auto-advance.
    List<String> imageUrls;
    BannerPagerAdapter bannerAdapter;
    int bannerIndex;
    Timer timer;
    TimerTask slideTask;
    Handler handler;

    ProductListAdapter productAdapter;

    private String templateId;
    private RefreshReceiver refreshReceiver;

    @Override
    public void initView() {
        setContentView(R.layout.activity_template_info);
        ViewUtils.inject(this);
    }

    @Override
    public void initData() {
        InApplication.getInstance().addActivity(this);
        // The id comes under the same "article_id" extra key that ArticleInfoActivity reads, and
        // it is passed unchanged to each request.
        templateId = getIntent().getStringExtra("article_id");
        // The timer and its task are made once per activity here, and onDestroy relies on the
        // timer existing.
        timer = new Timer();
        slideTask = new SlideTimerTask(this);
        handler = new SlideHandler(this);
        // LoginActivity status 13 sends this after a login started here.
        refreshReceiver = new RefreshReceiver(this);
        registerReceiver(refreshReceiver, new IntentFilter("com.in.template_login"));
    }

    @Override
    public void initListeners() {
        headerTitleView.setText("模板详情");
        viewPager.setOnPageChangeListener(new SlidePageChangeListener(this));
        // Back, collect, like and use-template taps all reach onClickEvent, with this activity as
        // the listener.
        backView.setOnClickListener(this);
        collectionLayout.setOnClickListener(this);
        likeLayout.setOnClickListener(this);
        goDesignView.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        // The loading view is shown before the detail request, and the page view is counted by a
        // separate request with type "2".
        loadingView.setVisibility(View.VISIBLE);
        ServerApi.queryTemplate(templateId, getSid(), new TemplateDetailCallback(this));
        ServerApi.addPageView(templateId, "2", new TemplateBrowseCallback(this));
    }

    /**
     * Reloads only the collect and like state, e.g. after a login.
     */
    void refreshTemplate() {
        // Uses the loading dialog and TemplateInfoCallback, instead of the loading view and
        // TemplateDetailCallback that loadData uses.
        showLoadingDialog();
        ServerApi.queryTemplate(templateId, getSid(), new TemplateInfoCallback(this));
    }

    /**
     * Loads the related products of the shown template again.
     */
    void loadRelatedTemplates() {
        // Does nothing until a template has loaded; the product ids come from the template's own
        // getRelatedProducts string.
        if (template != null) {
            showRelatedProducts(template.getRelatedProducts());
        }
    }

    void showRelatedProducts(String productIds) {
        // The id string is passed as given, and TemplateProductCallback handles the reply.
        ServerApi.queryDiscoveryProduct(productIds, new TemplateProductCallback(this));
    }

    void initWebView() {
        WebSettings settings = designIdeaView.getSettings();
        // SINGLE_COLUMN fits the design-idea content to the view width; UTF-8 is used for pages
        // that declare no encoding.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDefaultTextEncodingName("UTF-8");
    }

    /**
     * Rebuilds the banner dots, highlighting the one at position. With one image or none, no dots
     * are shown.
     */
    void setSpotViewCurrent(int position) {
        // The old dots are always removed first, so a call with one image or none leaves the row
        // empty. For example, three images and position 1 give three dots with the second one
        // highlighted.
        dotLayout.removeAllViews();
        if (imageUrls == null || imageUrls.size() <= 1) {
            return;
        }
        for (int i = 0; i < imageUrls.size(); i++) {
            ImageView dot = new ImageView(this);
            dot.setScaleType(ImageView.ScaleType.FIT_XY);
            // Width and height both come from the yuan_size dimension, which getDimension returns
            // in pixels; the margins of 5 are raw pixels too.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.yuan_size),
                    (int) getResources().getDimension(R.dimen.yuan_size));
            lp.setMargins(5, 0, 5, 0);
            dot.setLayoutParams(lp);
            if (position == i) {
                dot.setImageResource(R.drawable.yuan_pressed);
            } else {
                dot.setImageResource(R.drawable.yuan_normal);
            }
            dotLayout.addView(dot);
        }
    }

    /**
     * Adds one tag to the layout; a tap searches for it.
     */
    @SuppressLint("NewApi")
    void addTagView(String tag, int position, FlowLayout flowLayout) {
        TextView tv = new TextView(this);
        tv.setText(tag);
        tv.setPadding(
                (int) getResources().getDimension(R.dimen.label_padding_left),
                (int) getResources().getDimension(R.dimen.label_padding_top),
                (int) getResources().getDimension(R.dimen.label_padding_right),
                (int) getResources().getDimension(R.dimen.label_padding_bottom));
        tv.setGravity(Gravity.CENTER);
        // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to keep it
        // from being scaled a second time.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_mid_size2));
        tv.setTextColor(getResources().getColor(R.color.font_color1));
        tv.setBackgroundDrawable(getResources().getDrawable(R.drawable.find_item_label_stoke));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Tags get no left margin, the label_magin_left dimension as their right margin, and
        // label_magin_top above and below.
        params.setMargins(0,
                (int) getResources().getDimension(R.dimen.label_magin_top),
                (int) getResources().getDimension(R.dimen.label_magin_left),
                (int) getResources().getDimension(R.dimen.label_magin_top));
        // position is the child index in flowLayout, as in ViewGroup.addView, where -1 appends at
        // the end.
        flowLayout.addView(tv, position, params);

        // Each listener keeps its own tag text.
        tv.setOnClickListener(new TagSearchClickListener(this, tag));
    }

    private String getSid() {
        if (InApplication.getInstance().getLogin() == null) {
            return null;
        }
        return InApplication.getInstance().getLogin().getData().getSid();
    }

    /**
     * 使用模板: opens the design order for this template, or the login first (status 14), which
     * then opens it.
     */
    private void useTemplate() {
        // Nothing opens before the template has loaded.
        if (template == null) {
            return;
        }
        Intent intent;
        // The login path sends status 14 and the size under "szie"; the logged-in path opens
        // DesignCardActivity with status 0. The extras below are added to whichever intent was
        // made.
        if (InApplication.getInstance().getLogin() == null) {
            intent = new Intent(this, LoginActivity.class);
            intent.putExtra("status", 14);
            intent.putExtra("szie", template.getSize());
        } else {
            intent = new Intent(this, DesignCardActivity.class);
            intent.putExtra("status", 0);
            // DesignCardActivity reads the size under this key.
            intent.putExtra("", template.getSize());
        }
        intent.putExtra("image", template.getShowImageUrl());
        intent.putExtra("name", template.getTemplateName());
        // Appending "" turns the id into a String, so the receiver reads it as a string extra.
        intent.putExtra("templateId", template.getTemplateId() + "");
        intent.putExtra("categoryId", template.getObjectCategory());
        intent.putExtra("source_file_url", template.getSourceFileUrl());
        intent.putExtra("user_price", template.getUsePrice());
        intent.putExtra("design_price", template.getDesignPrice());
        startActivity(intent);
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.ac_template_back:
                finish();
                break;
            case R.id.ac_article_collection_layout:
            case R.id.ac_article_like_layout:
                // Without a login, status 13 starts LoginActivity, and its broadcast reaches
                // RefreshReceiver here; with one, the request is sent with type "2".
                if (InApplication.getInstance().getLogin() == null) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("status", 13);
                    startActivity(intent);
                } else if (view.getId() == R.id.ac_article_collection_layout) {
                    ServerApi.addCollection(templateId, "2", getSid(), new TemplateCollectCallback(this));
                } else {
                    ServerApi.likeDiscovery(templateId, "2", getSid(), new TemplateLikeCallback(this));
                }
                break;
            case R.id.go_design:
                useTemplate();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer so its scheduled task stops firing; the timer exists only after
        // initData has run.
        timer.cancel();
        unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }
}
