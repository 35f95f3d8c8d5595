/*
 * Builds the settings screen, where every row and the logout button route to onClickEvent, which
 * dispatches on the view id. loadData fills in the image disk cache size and the version name, and
 * shows logout only while someone is logged in. Clearing the cache recomputes the size by walking
 * the cache directory through size. Logout wipes saved and in-memory login state, broadcasts the
 * change and closes the page.
 */
package com.in.design.activity.ohter;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.activity.me.DedicatedServiceActivity;
import com.in.design.base.BaseActivity;
import com.in.design.view.CommonTopBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.l;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Settings of the "my" tab: share, FAQ, feedback, contact, about, image cache size and clearing,
 * version check, and logout.
 */
public class SettingActivity extends BaseActivity {

    @ViewInject(R.id.ac_main_title)
    private CommonTopBar topBar;

    @ViewInject(R.id.rl_clear_cache)
    private RelativeLayout clearCacheLayout;

    @ViewInject(R.id.tv_cachesize)
    private TextView cacheSizeText;

    @ViewInject(R.id.tv_version)
    private TextView versionText;

    @ViewInject(R.id.bt_loginout)
    private Button logoutButton;

    @Override
    public void initView() {
        setContentView(R.layout.activity_setting);
    }

    @Override
    public void initData() {
        // Injection looks ids up in the content view, so the fields are bound only once initView's
        // setContentView has run.
        ViewUtils.inject(this);
        InApplication.getInstance().addActivity(this);
    }

    @Override
    public void initListeners() {
        topBar.setTitle("设置");
        topBar.setBackVisible(View.VISIBLE);
        topBar.setMoreVisible(View.INVISIBLE);
        topBar.setBackListener(new SettingBackListener(this));
        clearCacheLayout.setOnClickListener(this);
        // These rows have no injected field, so they are found by id here and share onClickEvent
        // as their click handler.
        for (int id : new int[] {R.id.rl_share, R.id.rl_faq, R.id.rl_feedback, R.id.rl_contactus, R.id.rl_about, R.id.rl_check_version}) {
            findViewById(id).setOnClickListener(this);
        }
        logoutButton.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        showCacheSize();
        try {
            // If the package lookup fails, versionText keeps its layout text, and the About dialog
            // shows that text instead.
            versionText.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The login is read only here, so the button's visibility changes only when loadData runs
        // again.
        logoutButton.setVisibility(InApplication.getInstance().getLogin() == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
        case R.id.rl_share:
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name)), "分享"));
            break;
        case R.id.rl_faq:
            startActivity(new Intent(this, FaqActivity.class));
            break;
        case R.id.rl_feedback:
            startActivity(new Intent(this, FeedbackActivity.class));
            break;
        case R.id.rl_contactus:
            startActivity(new Intent(this, DedicatedServiceActivity.class).putExtra("user", InApplication.getInstance().getCurrentUser()));
            break;
        case R.id.rl_about:
            // The message is whatever versionText holds, so it matches the version shown in the
            // row.
            new AlertDialog.Builder(this).setTitle(R.string.app_name).setMessage(versionText.getText()).show();
            break;
        case R.id.rl_check_version:
            UmengUpdateAgent.a(new l() {
                @Override
                public void a(int status) {
                    // Only status 1 gives the up-to-date toast; every other value shows the
                    // new-version toast.
                    showShortToast(status == 1 ? "已是最新版本" : "发现新版本");
                }
            });
            UmengUpdateAgent.update(this);
            break;
        case R.id.rl_clear_cache:
            // Only the image loader's caches are cleared; the saved login store is left alone.
            ImageLoader.getInstance().clearMemoryCache();
            ImageLoader.getInstance().clearDiskCache();
            // Recomputing after the clear makes the label read the emptied directory.
            showCacheSize();
            showShortToast("缓存已清除");
            break;
        case R.id.bt_loginout:
            // Logout clears the stored login, the login and the cached user, as the password change does,
            // then lets the main pages re-read the login.
            InApplication.getInstance().getStorage().saveObject("login_data", null);
            InApplication.getInstance().setLogin(null);
            InApplication.getInstance().setUser(null);
            sendBroadcast(new Intent("com.in.my_design_login"));
            finish();
            break;
        default:
            break;
        }
    }

    /**
     * Divides the byte total by 1048576 to get megabytes, with two decimals and at least one
     * integer digit. For example, 3670016 bytes gives 3.50M and 524288 bytes gives 0.50M.
     */
    void showCacheSize() {
        cacheSizeText.setText(new DecimalFormat("######0.00").format(size(ImageLoader.getInstance().getDiskCache().getDirectory()) / 1048576d) + "M");
    }

    /**
     * Sums file lengths under file, recursing into folders. A null or missing file gives 0, and a
     * folder whose listFiles returns null counts as empty.
     */
    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }
}
