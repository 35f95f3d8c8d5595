/*
 * Shows a page in a WebView under the shared top bar, chosen once from the intent's status number.
 * initView sets the layout and injects the annotated views, and initData reads status.
 * initListeners wires the back button and loads the page, so the title and content never change
 * after that.
 */
package com.in.design.activity.ohter;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.base.BaseActivity;
import com.in.design.view.BackClickListener;
import com.in.design.view.CommonTopBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * A web page chosen by the "status" extra: 0 service agreement, 1 registration agreement,
 * 3 product detail ("title"), 11 promotion page ("activity_url").
 */
public class AgreementActivity extends BaseActivity {

    @ViewInject(R.id.ac_main_title)
    private CommonTopBar topBar;

    @ViewInject(R.id.webview)
    private WebView webView;

    private int status;

    @Override
    public void initView() {
        setContentView(R.layout.activity_agreement);
        // Injection finds the annotated ids in the content view, so it has to follow
        // setContentView.
        ViewUtils.inject(this);
    }

    @Override
    public void initData() {
        InApplication.getInstance().addActivity(this);
        // A missing extra falls back to 0, so the page then opens as the service agreement.
        status = getIntent().getIntExtra("status", 0);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initListeners() {
        topBar.setBackVisible(View.VISIBLE);
        topBar.setMoreVisible(View.INVISIBLE);
        topBar.setBackListener(new BackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        // Scripts are enabled for every status, including the promotion URL loaded in case 11.
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient set, links followed inside the page load in this WebView
        // instead of being handed to another app.
        webView.setWebViewClient(new WebViewClient());

        switch (status) {
            case 0:
                topBar.setTitle("服务协议");
                // Placeholder: the agreement text is not part of the project.
                webView.loadDataWithBaseURL(null, "<p>服务协议</p>", "text/html", "UTF-8", null);
                break;
            case 1:
                topBar.setTitle("注册协议");
                webView.loadDataWithBaseURL(null, "<p>注册协议</p>", "text/html", "UTF-8", null);
                break;
            case 3:
                // The product page has no address in the project, so only its name is shown.
                topBar.setTitle(getIntent().getStringExtra("title"));
                break;
            case 11:
                topBar.setTitle("云印活动");
                // The URL comes straight from the intent with no check. A missing extra passes
                // null.
                webView.loadUrl(getIntent().getStringExtra("activity_url"));
                break;
            // Any other status, such as 2, leaves the top bar without a title and the WebView
            // empty.
            default:
                break;
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClickEvent(View view) {

    }
}
