/*
 * Shows the user's collected items in a paged pull-to-refresh list and opens the matching detail
 * screen when one is tapped. initData injects the annotated views, so initListeners must run after
 * it, because it uses those views and starts the first load. Refresh and load-more change
 * pageIndex and then call loadData with mode 0 or 1. loadData sends the page request with the
 * current session id, or with null when nobody is logged in.
 */
package com.in.design.activity.design;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.adapter.DiscoveryAdapter;
import com.in.design.activity.article.ArticleInfoActivity;
import com.in.design.activity.article.TemplateInfoActivity;
import com.in.design.base.BaseActivity;
import com.in.design.bean.Discovery;
import com.in.design.bean.DiscoveryResult;
import com.in.design.net.ServerApi;
import com.in.design.view.CommonTopBar;
import com.in.design.view.XListView;
import com.in.design.view.XListViewListener;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class CollectActivity extends BaseActivity implements AdapterView.OnItemClickListener, XListViewListener {
    @ViewInject(R.id.ac_main_title) private CommonTopBar topBar;
    @ViewInject(R.id.collect_lv) XListView listView;

    DiscoveryAdapter adapter;
    private String sid;
    private int pageSize = 10;
    int pageIndex = 1;
    Discovery discovery;
    @ViewInject(R.id.layout_loadding)
    View loadingView;
    List<DiscoveryResult> results;
    Context context;

    /**
     * Ends the refresh and load-more states together, so it fits whichever mode started the
     * request.
     */
    final void stopRefresh() {
        listView.stopRefresh(0, "刚刚");
        listView.stopLoadMore();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_collect);
    }

    public void loadData(final int loadMode) {
        if (InApplication.getInstance().getLogin() == null) {
            sid = null;
        } else {
            sid = InApplication.getInstance().getLogin().getData().getSid();
        }
        // pageIndex and pageSize go out as strings; with pageIndex 3 and pageSize 10 this asks for
        // the third page of ten.
        ServerApi.queryDiscovery(sid,null,
                pageSize + "", pageIndex + "", true, null, null,
                new DiscoveryListCallback(this,loadMode));
    }

    @Override
    public void initData() {
        ViewUtils.inject(this);
        InApplication.getInstance().addActivity(this);
        context = this;
    }

    @Override
    public void initListeners() {
        topBar.setTitle("我的收藏");
        topBar.setBackVisible(View.VISIBLE);
        topBar.setMoreVisible(View.INVISIBLE);
        topBar.setBackListener(new CollectCloseListener(this));

        listView.setXListViewListener(this);
        listView.setOnItemClickListener(this);
        loadData(0);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadData(0);
    }

    @Override
    public void onLoadMore() {
        // The page is incremented before loading, so the first load-more after a refresh asks for
        // page 2.
        pageIndex++;
        loadData(1);
    }

    @Override
    public void onClickEvent(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    // List 条目点击事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // List position p maps to results index p-1, so position 1 reads index 0. objectType 2
        // opens the template screen and any other type opens the article screen; both receive the
        // objectId as article_id.
        if (results.get(position - 1).getObjectType() == 2) {
            Intent intent = new Intent(this, TemplateInfoActivity.class);
            intent.putExtra("article_id", results.get(position - 1).getObjectId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, ArticleInfoActivity.class);
            intent.putExtra("article_id", results.get(position - 1).getObjectId());
            startActivity(intent);
        }
    }
}
