/*
 * Shows one article. loadData fetches the detail with the current session id, if there is one, and
 * records a page view. The detail callback's success then leads to showArticle, which fills in the
 * title, date, HTML body and related list. Collect and like taps reach the server only when the
 * user is logged in; otherwise LoginActivity opens with status 12, and its "com.in.article_login"
 * broadcast makes loadArticle run again. The reply callbacks write back into the package-visible
 * state fields. The receiver is registered in initData and removed in onDestroy.
 */
package com.in.design.activity.article;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.activity.login.LoginActivity;
import com.in.design.adapter.ArticleAdapter;
import com.in.design.base.BaseActivity;
import com.in.design.bean.ArticleResult;
import com.in.design.net.ServerApi;
import com.in.design.util.ListViewUtils;
import com.in.design.view.CommonTopBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 文章详情
 */
public class ArticleInfoActivity extends BaseActivity {

    @ViewInject(R.id.ac_main_title)
    private CommonTopBar topBar;

    @ViewInject(R.id.layout_loadding)
    View loadingLayout;

    @ViewInject(R.id.scrollview)
    ScrollView scrollView;

    @ViewInject(R.id.ac_article_title)
    private TextView titleView;

    @ViewInject(R.id.ac_article_date)
    private TextView dateView;

    @ViewInject(R.id.ac_article_webView)
    private WebView webView;

    @ViewInject(R.id.ac_article_listview)
    private ListView listView;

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

    /**
     * Package-visible state that the request callbacks in this package read and update;
     * ArticleLikeCallback, for example, flips liked and moves likeCount after a successful like
     * request.
     */
    ArticleResult article;
    boolean collected;
    boolean liked;
    int collectionCount;
    int likeCount;

    private String articleId;

    // LoginActivity status 12 sends this after a login started here; the article is loaded again.
    private final BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadArticle();
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.activity_article);
        // Must follow setContentView, since the annotated fields are looked up by id in the layout
        // just set.
        ViewUtils.inject(this);
    }

    @Override
    public void initData() {
        InApplication.getInstance().addActivity(this);
        // Null when the caller gave no "article_id" extra; the value is passed unchanged to every
        // server call here.
        articleId = getIntent().getStringExtra("article_id");
        registerReceiver(loginReceiver, new IntentFilter("com.in.article_login"));
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void initListeners() {
        topBar.setTitle("文章详情");
        topBar.setBackVisible(View.VISIBLE);
        topBar.setMoreVisible(View.INVISIBLE);
        topBar.setBackListener(new TitleBarBackListener(this));

        // Script is turned on so the article body can run its scripts and reach ArticleJsBridge
        // under the name "android".
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new ArticleJsBridge(this), "android");
        webView.setWebViewClient(new ArticleWebViewClient(this));

        listView.setOnItemClickListener(new RelatedArticleClickListener(this));
        collectionLayout.setOnClickListener(this);
        likeLayout.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        loadArticle();
        // This screen passes "1" as the type to addPageView, addCollection and likeDiscovery,
        // where TemplateInfoActivity passes "2" for a template.
        ServerApi.addPageView(articleId, "1", new BrowseCallback(this));
    }

    void loadArticle() {
        // Shown before every detail request, including the reload after a login.
        loadingLayout.setVisibility(View.VISIBLE);
        ServerApi.getArticleDetail(articleId, getSid(), new ArticleDetailCallback(this) {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // super.onSuccess runs first, so its handling of the reply is finished before
                // showArticle reads article; if article is still null, showArticle does nothing.
                super.onSuccess(responseInfo);
                showArticle();
            }
        });
    }

    /**
     * Shows the loaded article: title, date, body in the WebView and the related articles below.
     */
    void showArticle() {
        if (article == null) {
            return;
        }
        titleView.setText(article.getArticle_title());
        // As in ArticleAdapter, the time is epoch milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // SimpleDateFormat formats the parsed milliseconds in the device's default time zone and
        // locale.
        dateView.setText(sdf.format(new Date(Long.parseLong(article.getUpdate_time()))));
        // With a null base URL, relative links and images in the body have no page address to
        // resolve against; the body is read as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, article.getArticle_body(), "text/html", "UTF-8", null);
        if (article.getRef_article_info_list() != null) {
            listView.setAdapter(new ArticleAdapter(article.getRef_article_info_list()));
            // Called after setAdapter so the helper works from the rows of the new adapter; when
            // the related list is null, any earlier adapter stays in place.
            ListViewUtils.setListViewHeight(listView);
        }
    }

    private String getSid() {
        // Without a login this returns null, and the requests go out with no session id.
        if (InApplication.getInstance().getLogin() == null) {
            return null;
        }
        return InApplication.getInstance().getLogin().getData().getSid();
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.ac_article_collection_layout:
            case R.id.ac_article_like_layout:
                // Both buttons share this login check. The login started here uses status 12, and
                // its broadcast later reloads the article.
                if (InApplication.getInstance().getLogin() == null) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("status", 12);
                    startActivity(intent);
                } else if (view.getId() == R.id.ac_article_collection_layout) {
                    ServerApi.addCollection(articleId, "1", getSid(), new CollectCallback(this));
                } else {
                    ServerApi.likeDiscovery(articleId, "1", getSid(), new ArticleLikeCallback(this));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initData; a receiver left registered would keep a
        // reference to the destroyed activity.
        unregisterReceiver(loginReceiver);
        super.onDestroy();
    }
}
