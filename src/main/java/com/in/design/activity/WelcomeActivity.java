/*
 * Launch screen. Without a "frist" storage entry it shows a four-image guide pager with indicator
 * dots, and GuidePageListener opens the main screen when the user drags on the last page without
 * leaving it. Otherwise it schedules EnterMainTask for two seconds later, and WelcomeHandler then
 * opens MainActivity. guidePager, guideImages, handler and settled are package-private because
 * these helpers read or write them.
 */
package com.in.design.activity;

import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.base.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class WelcomeActivity extends BaseActivity {

    @ViewInject(R.id.ac_template_dianLayout)
    private LinearLayout dotLayout;

    @ViewInject(R.id.guidance_viewpager)
    ViewPager guidePager;

    /**
     * Null until showGuide fills it; GuidePagerAdapter and updateDots read it.
     */
    List<Integer> guideImages;
    Handler handler = new WelcomeHandler(this);
    /**
     * Written only by GuidePageListener, to remember whether the last drag settled.
     */
    boolean settled;

    private Timer timer;

    @ViewInject(R.id.viewpager_layout)
    private RelativeLayout viewPagerLayout;

    /**
     * Rebuilds every dot on each call. With four images and page 2, dots 0 to 3 are added and dot
     * 2 gets the pressed drawable. A list of one or zero images leaves the layout empty.
     */
    void updateDots(int page) {

        dotLayout.removeAllViews();
        if (guideImages.size() <= 1) {
            return;
        }
        for (int i = 0; i < guideImages.size(); i++) {
            ImageView dot = new ImageView(this);
            dot.setId(i);
            dot.setScaleType(ImageView.ScaleType.FIT_XY);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.yuan_size),
                    (int) getResources().getDimension(R.dimen.yuan_size));

            // These margins are raw pixels.
            lp.setMargins(5, 0, 5, 0);
            dot.setLayoutParams(lp);

            if (page == i) {
                dot.setImageResource(R.drawable.yuan_pressed);
            } else
                dot.setImageResource(R.drawable.yuan_normal);

            dotLayout.addView(dot);
        }

    }

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_welcome);
    }

    @Override
    public void initConfig() {
        MobclickAgent.d(this);
        setTranslucentStatus(false);
        ViewUtils.inject(this);
    }

    @Override
    public void initViews() {

        // The entry is written by GuidePageListener when the guide is left from its last page.
        if (InApplication.getInstance().getStorage().get("frist") == null) {
            showGuide();
        } else {
            scheduleEnterMain();
        }
    }

    @Override
    public void initData() {

    }

    public void showGuide() {
        viewPagerLayout.setVisibility(View.VISIBLE);
        guideImages = new ArrayList<Integer>();
        guideImages.add(R.drawable.guidance1);
        guideImages.add(R.drawable.guidance2);
        guideImages.add(R.drawable.guidance3);
        guideImages.add(R.drawable.guidance4);

        updateDots(0);
        guidePager.setAdapter(new GuidePagerAdapter(this));
        guidePager.setOnPageChangeListener(new GuidePageListener(this));
    }

    public void scheduleEnterMain() {
        timer = new Timer();
        // The task runs on the timer's own thread, so it only posts a message to the handler.
        timer.schedule(new EnterMainTask(this), 2000);
    }

    @Override
    public void onClickEvent(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null when the guide was shown. Cancelling stops a pending task, so leaving
        // within two seconds does not open MainActivity.
        if (timer != null) {
            timer.cancel();
        }

        System.gc();
    }

}
