/*
 * Dispatches the six actions MainActivity registers. A category tag fills the search field, avatar
 * and message-count actions refresh the my page, and the three login actions reload both the
 * design and my pages. A page that MainActivity has not yet created is skipped.
 */
package com.in.design.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MainReceiver extends BroadcastReceiver {
    final MainActivity activity;

    MainReceiver(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.in.design_sort")) {
            // The broadcast must carry a "tag" string extra, because key.length() is called on it
            // below.
            String key = intent.getStringExtra("tag");
            activity.searchCancel.setText("取消");
            // Setting the text fires SearchTextWatcher, which for a non-empty key only shows the
            // clear icon.
            activity.searchKey.setText(key);
            // Places the cursor after the last character.
            activity.searchKey.setSelection(key.length());
        } else if (intent.getAction().equals("com.in.my_headpic")) {
            if (activity.myFragment != null)
                activity.myFragment.loadAvatar();
        } else if (intent.getAction().equals("com.in.my_msgcount")) {
            if (activity.myFragment != null) {
                activity.myFragment.refreshMessageCount();
            }
        } else if (intent.getAction().equals("com.in.design_login")) {
            if (activity.designFragment != null) {
                activity.designFragment.loadStatistics();
                activity.designFragment.loadLikes();
            }
            if (activity.myFragment != null) {
                activity.myFragment.updateLoginState();
                activity.myFragment.loadOrderStatistics();
                activity.myFragment.loadUserInfo();
                activity.myFragment.loadMessageCount();
                activity.myFragment.loadWallet();
                activity.myFragment.loadCoupons();
            }
        } else if (intent.getAction().equals("com.in.my_login")) {
            if (activity.designFragment != null) {
                activity.designFragment.loadStatistics();
                activity.designFragment.loadLikes();
            }
            if (activity.myFragment != null) {
                activity.myFragment.updateLoginState();
                activity.myFragment.loadOrderStatistics();
                activity.myFragment.loadUserInfo();
                activity.myFragment.loadMessageCount();
                activity.myFragment.loadWallet();
                activity.myFragment.loadCoupons();
            }
        } else if (intent.getAction().equals("com.in.my_design_login")) {
            if (activity.designFragment != null) {
                activity.designFragment.loadStatistics();
                activity.designFragment.loadLikes();
            }
            if (activity.myFragment != null) {
                activity.myFragment.updateLoginState();
                activity.myFragment.loadOrderStatistics();
                activity.myFragment.loadUserInfo();
                activity.myFragment.loadMessageCount();
                activity.myFragment.loadWallet();
                activity.myFragment.loadCoupons();
            }
        }

    }
}
