/*
 * Reloads only the state tied to the user from a fresh template reply. The collect and like icons,
 * flags and counts are all reset from the reply, so local toggles made since the last load are
 * replaced. Later toggle callbacks start from these values. An outer result of 3 clears the login,
 * and other codes only show a toast.
 */
package com.in.design.activity.article;

import android.content.Intent;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.activity.login.LoginActivity;
import com.in.design.bean.Template;
import com.in.design.bean.TemplateData;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * This refreshes only the collect and like state, icons and counts. Title, price, tags, banner
 * and related products are left as they are.
 */
class TemplateInfoCallback extends RequestCallBack<String> {
    final TemplateInfoActivity templateActivity;

    TemplateInfoCallback(TemplateInfoActivity templateActivity) {
        this.templateActivity = templateActivity;
    }

    @Override
    public void onFailure(HttpException e, String s) {
        // The toast is shown before the dialog is dismissed, and the stored template and flags
        // stay untouched.
        templateActivity.showShortToast("获取用户收藏点赞数据失败！");
        templateActivity.dismissProgressDialog();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // The dialog is dismissed before parsing, so any reply that reaches onSuccess removes it.
        templateActivity.dismissProgressDialog();

        try {
            TemplateData templateData = ResponseParser.parseTemplateData(responseInfo.result);
            if (templateData != null) {
                if (templateData.getResult() == 0) {
                    Template template = templateData.getData();
                    // A null template or a false success leaves everything unchanged with no
                    // toast. Outer codes other than 0 and 3 do show one.
                    if(template != null && template.getSuccess()){
                        // The whole stored template is replaced by the one in this reply, even
                        // though only the counts, flags and icons are shown again.
                        templateActivity.template = template.getResult();

                        if (templateActivity.template.getCollection()) {
                            templateActivity.collectionIcon.setImageResource(R.drawable.xingxing_press);
                        } else {
                            templateActivity.collectionIcon.setImageResource(R.drawable.xingxing);
                        }

                        if(templateActivity.template.getLikes()){
                            templateActivity.likeIcon.setImageResource(R.drawable.red_zan_press);
                        }else {
                            templateActivity.likeIcon.setImageResource(R.drawable.red_zan);
                        }

                        // Both flags and counts are seeded from the same reply as the icons above,
                        // so the next toggle decides add or remove from the state the icons show.
                        templateActivity.collected = templateActivity.template.getCollection();
                        templateActivity.liked = templateActivity.template.getLikes();
                        templateActivity.collectionCount = templateActivity.template.getCollectionCount();
                        templateActivity.likeCount = templateActivity.template.getLikesNumber();

                        // The count labels cap at 999: 1000 shows as 收藏999+, while 7 shows as 收藏7,
                        // and the like label follows the same rule.
                        if(templateActivity.collectionCount > 999){
                            templateActivity.collectionCountView.setText("收藏999+");
                        }else {
                            templateActivity.collectionCountView.setText("收藏" + templateActivity.collectionCount);
                        }
                        if(templateActivity.likeCount > 999){
                            templateActivity.likeCountView.setText("赞999+");
                        }else{
                            templateActivity.likeCountView.setText("赞" + templateActivity.likeCount);
                        }
                    }
                } else if (templateData.getResult() == 3) {
                    // An outer code of 3 ends the session. The saved login_data and the
                    // application's login are set to null, LoginActivity starts, and this screen
                    // finishes.
                    templateActivity.showShortToast("用户信息已过期，请重新登陆！");
                    InApplication.getInstance().getStorage().saveObject("login_data", null);
                    InApplication.getInstance().setLogin(null);
                    Intent intent = new Intent(templateActivity, LoginActivity.class);
                    templateActivity.startActivity(intent);
                    templateActivity.finish();
                } else {
                    // Any other outer code shows the same toast as a network failure.
                    templateActivity.showShortToast("获取用户收藏点赞数据失败！");
                }
            }

        } catch (Exception e) {
            // Parse errors are only printed; the dialog is already hidden, and the user sees no
            // toast.
            e.printStackTrace();
        }
    }
}
