/*
 * Fetches a file list through ServerApi.queryUserFiles and shows it in a plain list. initListeners
 * sets up the title bar and calls loadFileList, which sends the request with the login's session
 * id and hands the reply to FileListCallback. Without a login nothing is requested. onDestroy
 * clears the adapter's cache if an adapter exists.
 */
package com.in.design.activity.design;

import android.view.View;
import android.widget.ListView;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.adapter.FileListAdapter;
import com.in.design.base.BaseActivity;
import com.in.design.bean.Login;
import com.in.design.net.ServerApi;
import com.in.design.view.CommonTopBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class FileListActivity extends BaseActivity {

    @ViewInject(R.id.ac_main_title)
    private CommonTopBar topBar;

    @ViewInject(R.id.ac_file_listview)
    ListView fileListView;

    @ViewInject(R.id.layout_loadding)
    View loadingView;

    FileListAdapter fileAdapter;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (fileAdapter != null) {
            // fileAdapter is not created in this class, hence the null check.
            fileAdapter.clearCache();
        }
        System.gc();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_file_list);
    }

    @Override
    public void initData() {
        ViewUtils.inject(this);
        InApplication.getInstance().addActivity(this);
    }

    @Override
    public void initListeners() {
        topBar.setTitle("");
        topBar.setBackVisible(View.VISIBLE);
        topBar.setMoreVisible(View.INVISIBLE);
        topBar.setBackListener(new FileListFinishListener(this));

        loadFileList();
    }

    @Override
    public void loadData() {

    }

    public void loadFileList() {
        Login login = InApplication.getInstance().getLogin();

        if (login != null) {
            // Only the session id is filled in; the other arguments are null or an empty string.
            ServerApi.queryUserFiles(login.getData().getSid(),
                    null,
                    "",
                    null,
                    null,
                    new FileListCallback(this));
        }
    }

    @Override
    public void onClickEvent(View view) {

    }

}
