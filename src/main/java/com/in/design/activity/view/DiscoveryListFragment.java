/*
 * Shows a paged list of discovery items loaded through ServerApi.queryDiscovery, and a tap opens a
 * template or article screen. Pull-to-refresh resets to page 1 and replaces the list; load-more
 * bumps pageNo and appends. DiscoveryCallback fills items and adapter, and DiscoveryScrollListener
 * records the scroll spot that restoreScrollPosition later reapplies. On start the fragment also
 * queries the logged-in user's info through LoginInfoCallback.
 */
package com.in.design.activity.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.activity.article.ArticleInfoActivity;
import com.in.design.activity.article.TemplateInfoActivity;
import com.in.design.adapter.DiscoveryAdapter;
import com.in.design.base.BaseView;
import com.in.design.bean.DiscoveryResult;
import com.in.design.bean.Login;
import com.in.design.net.ServerApi;
import com.in.design.view.XListView;
import com.in.design.view.XListViewListener;

import java.util.List;

public class DiscoveryListFragment extends BaseView implements
        AdapterView.OnItemClickListener, XListViewListener {

    Context context;
    XListView listView;
    DiscoveryAdapter adapter;
    View loadingView;
    List<DiscoveryResult> items;
    int scrollPosition;
    int scrollOffset;
    /**
     * Sent as the request page size; DiscoveryCallback enables load-more only when a page returns
     * more than 4 items.
     */
    private int pageSize = 5;
    int pageNo = 1;
    private String sid;
    private String keyword;

    public DiscoveryListFragment(Activity context) {
        super(context);
        // activity is set by the superclass constructor, so it can only be read after
        // super(context).
        this.context = activity;
    }

    private void initViews() {
        listView = (XListView) findViewById(R.id.lv);
        loadingView = findViewById(R.id.layout_loadding);
        listView.setXListViewListener(this);
        listView.setOnScrollListener(new DiscoveryScrollListener(this));

    }

    final void onLoadComplete() {
        // Called after every discovery reply, success or failure, to end both the refresh state
        // and the load-more state.
        listView.stopRefresh(0, "刚刚");
        listView.stopLoadMore();
    }

    @Override
    protected void initView() {
        initViews();
        loadUserInfo();// 加载用户信息
    }

    /**
     * Requests the page held in pageNo, so callers set pageNo first. The keyword is kept so that
     * later refreshes and load-mores repeat the same query. Without a login the sid is sent as
     * null.
     */
    public void loadData(final int loadMode, final String keyword) {
        this.keyword = keyword;
        if (InApplication.getInstance().getLogin() == null) {
            sid = null;
        } else {
            sid = InApplication.getInstance().getLogin().getData().getSid();
        }
        ServerApi.queryDiscovery(sid, keyword, pageSize + "", pageNo + "", false,
                null, null, new DiscoveryCallback(this, loadMode));
    }

    @Override
    protected void initData() {
        super.initData();
        listView.setOnItemClickListener(this);
    }

    public void restoreScrollPosition() {
        listView.setSelectionFromTop(scrollPosition, scrollOffset);
    }

    public void loadUserInfo() {
        Login login = InApplication.getInstance().getLogin();
        if (login != null) {
            ServerApi.queryUser(login.getData().getSid(),
                    new LoginInfoCallback(this));
        }
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        loadData(0, keyword);
    }

    @Override
    public void onLoadMore() {
        pageNo++;
        loadData(1, keyword);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The tapped position is reduced by one before indexing items, so position 1 opens
        // items[0]. Object type 2 goes to the template screen and every other type to the article
        // screen, both with the object id under "article_id".
        if (items.get(position - 1).getObjectType() == 2) {
            Intent toTemplate = new Intent(activity,
                    TemplateInfoActivity.class);
            toTemplate.putExtra("article_id", items.get(position - 1)
                    .getObjectId());
            activity.startActivity(toTemplate);
        } else {
            Intent toArticle = new Intent(activity,
                    ArticleInfoActivity.class);
            toArticle.putExtra("article_id", items.get(position - 1)
                    .getObjectId());
            activity.startActivity(toArticle);
        }
    }
}
