/*
 * Broadcast receiver that reloads the template and then its related templates on
 * TemplateInfoActivity.
 */
package com.in.design.activity.article;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RefreshReceiver extends BroadcastReceiver {
    final TemplateInfoActivity templateActivity;

    RefreshReceiver(TemplateInfoActivity templateActivity) {
        this.templateActivity = templateActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's action and extras are not read, so every broadcast it gets triggers both
        // reloads, in this order.
        templateActivity.refreshTemplate();
        templateActivity.loadRelatedTemplates();
    }
}
