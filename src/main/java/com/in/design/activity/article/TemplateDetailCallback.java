/*
 * Builds TemplateInfoActivity's screen from the reply to the template detail request. The screen
 * is filled only when the outer result is 0 and the inner Template reports success. It stores the
 * template and fills the title, date, use count, price, size, design idea HTML, tag views and
 * industry views. It then seeds the collect and like icons, counts and flags that the toggle
 * callbacks later move by one. It also hands the image list to the banner pager and starts the
 * timer that SlideTimerTask and SlideHandler use, and shows related products. An outer result of 3
 * clears the login and opens LoginActivity.
 */
package com.in.design.activity.article;

import android.content.Intent;
import android.view.View;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.activity.login.LoginActivity;
import com.in.design.adapter.BannerPagerAdapter;
import com.in.design.bean.Template;
import com.in.design.bean.TemplateData;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.text.DecimalFormat;

class TemplateDetailCallback extends RequestCallBack<String> {
    final TemplateInfoActivity templateActivity;

    TemplateDetailCallback(TemplateInfoActivity templateActivity) {
        this.templateActivity = templateActivity;
    }

    @Override
    public void onFailure(HttpException e, String s) {
        // On failure the loading view is hidden and a string resource is shown as the toast; no
        // template field changes.
        templateActivity.loadingView.setVisibility(View.GONE);
        templateActivity.showShortToast(templateActivity.getResources().getString(R.string.getdata_fail)); // 请求数据失败
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // The loading view is hidden before parsing, so any reply that reaches onSuccess removes
        // it, whatever its content.
        templateActivity.loadingView.setVisibility(View.GONE);

        try {
            TemplateData templateData = ResponseParser.parseTemplateData(responseInfo.result);
            // A null TemplateData, or an outer code other than 0 or 3, falls through with no toast
            // and no change.
            if (templateData != null) {
                if (templateData.getResult() == 0) {
                    Template template = templateData.getData();
                    // A null template or a false success skips the whole screen build without a
                    // toast, and the views keep their layout defaults.
                    if(template != null && template.getSuccess()){
                        // 获取模板数据
                        templateActivity.template = template.getResult();

                        templateActivity.titleView.setText(templateActivity.template.getTemplateName()); // 模版标题
                        templateActivity.dateView.setText(templateActivity.template.getCreateDate()); // 发布日期
                        templateActivity.userCountView.setText(templateActivity.template.getUseCount() + "人使用"); // 使用人数

                        // A price of exactly 0 shows 免费 and hides the unit. Any other price shows
                        // the unit and is formatted to two decimals.
                        if (templateActivity.template.getUsePrice() == 0) { // 价格
                            templateActivity.priceView.setText("免费");
                            templateActivity.priceUnitView.setVisibility(View.GONE);
                        } else {
                            templateActivity.priceUnitView.setVisibility(View.VISIBLE);
                            // The pattern gives at least one integer digit and exactly two
                            // decimals: 5 shows as 5.00 and 12.5 as 12.50.
                            DecimalFormat format = new DecimalFormat("######0.00");
                            templateActivity.priceView.setText(format.format(templateActivity.template
                                    .getUsePrice()) + "");
                        }

                        templateActivity.sizeView.setText(templateActivity.template.getSize()); // 图纸尺度

                        // The design idea is loaded as an HTML string with a null base URL and
                        // null history URL, rather than from a network address, and is decoded as
                        // UTF-8.
                        templateActivity.designIdeaView.loadDataWithBaseURL(null,
                                templateActivity.template.getDesignIdea(), "text/html", "UTF-8", null);
                        templateActivity.initWebView();

                        // Each tag name gets a view in relatedLayout along with its index. A null
                        // tag list would throw into the catch, and every view after this point
                        // would stay unset.
                        for (int i = 0; i < templateActivity.template.getTagNames().size(); i++) {
                            templateActivity.addTagView(templateActivity.template
                                    .getTagNames().get(i), i, templateActivity.relatedLayout);
                        }

                        // Industry and scene is one comma-separated string. For example, "a,b"
                        // adds two views to usedByLayout with indices 0 and 1, while null or ""
                        // adds none.
                        if (templateActivity.template.getIndustryAndScene() != null
                                && !"".equals(templateActivity.template.getIndustryAndScene())) { // 有效的行业场景
                            String[] industryScene = templateActivity.template.getIndustryAndScene()
                                    .split(",");
                            for (int i = 0; i < industryScene.length; i++) {
                                templateActivity.addTagView(industryScene[i], i,
                                        templateActivity.usedByLayout);
                            }
                        }

                        // The pressed star shows a collected template, and the pressed thumb
                        // further down shows a liked one.
                        if (templateActivity.template.getCollection()) {
                            templateActivity.collectionIcon
                                    .setImageResource(R.drawable.xingxing_press);
                        } else {
                            templateActivity.collectionIcon.setImageResource(R.drawable.xingxing);
                        }

                        if (templateActivity.template.getLikes()) {
                            templateActivity.likeIcon
                                    .setImageResource(R.drawable.red_zan_press);
                        } else {
                            templateActivity.likeIcon.setImageResource(R.drawable.red_zan);
                        }

                        // collectionCount and likeCount seed the counts that the collect and like
                        // callbacks move by one.
                        templateActivity.collectionCount = templateActivity.template.getCollectionCount();
                        templateActivity.likeCount = templateActivity.template.getLikesNumber();
                        templateActivity.collectionCountView.setText("收藏"
                                + templateActivity.template.getCollectionCount());
                        templateActivity.likeCountView.setText("赞" + templateActivity.template.getLikesNumber());

                        // The count labels cap at 999: 1200 shows as 收藏999+, while 42 shows as
                        // 收藏42, and the like label follows the same rule.
                        if (templateActivity.collectionCount > 999) {
                            templateActivity.collectionCountView.setText("收藏999+");
                        } else {
                            templateActivity.collectionCountView.setText("收藏" + templateActivity.collectionCount);
                        }
                        if (templateActivity.likeCount > 999) {
                            templateActivity.likeCountView.setText("赞999+");
                        } else {
                            templateActivity.likeCountView.setText("赞" + templateActivity.likeCount);
                        }

                        // 轮播图
                        templateActivity.imageUrls = templateActivity.template.getShowImage();

                        // A null image list skips the banner entirely, so no adapter is set and
                        // the timer is never started.
                        if (templateActivity.imageUrls != null) {
                            // 初始化轮播图
                            templateActivity.bannerAdapter = new BannerPagerAdapter(templateActivity, templateActivity.imageUrls);
                            templateActivity.viewPager.setAdapter(templateActivity.bannerAdapter);
                            // The spot indicator starts on page 0 to match the new adapter's first
                            // page, and bannerIndex keeps its current value.
                            templateActivity.setSpotViewCurrent(0);
                            // The first tick runs 3000 ms after scheduling, and each later tick
                            // follows 3000 ms after the one before.
                            templateActivity.timer.schedule(templateActivity.slideTask, 3000, 3000); // 3秒后开始执行定时任务，之后每隔3秒执行一次
                        }

                        // 收藏
                        templateActivity.collected = templateActivity.template.getCollection();
                        // collected and liked hold the state that the toggle callbacks read to
                        // choose between remove and add. They match the icons set above.
                        templateActivity.liked = templateActivity.template.getLikes();

                        // 相关产品
                        templateActivity.showRelatedProducts(templateActivity.template.getRelatedProducts());
                        return;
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
                }
            }
        } catch (Exception e) {
            // Parse errors, and any exception during the build, are only printed. The screen keeps
            // whatever was filled before the exception, and no toast shows.
            e.printStackTrace();
        }
    }
}
