/*
 * On click, sends updateManuscript with the logged-in user's sid and user name plus the activity's
 * orderCode and orderProductId. If InApplication holds no login, the click does nothing and the
 * dialog stays open.
 */
package com.in.design.activity.design;

import android.view.View;

import com.in.design.InApplication;
import com.in.design.bean.Login;
import com.in.design.net.ServerApi;

class DraftSubmitClickListener implements View.OnClickListener {
    final DraftConfirmDialog dialog;

    DraftSubmitClickListener(DraftConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Login login = InApplication.getInstance().getLogin();
        if (login != null) {
            this.dialog.dismiss();
            this.dialog.activity.showLoadingDialog();
            ServerApi.updateManuscript(login.getData().getSid(), login.getData().getUserName(), this.dialog.activity.orderCode, this.dialog.activity.orderProductId, new DraftSubmitCallback(this));
        }
    }
}
