/*
 * Handles the reply to the article browse request. Both failure and success only log, so nothing
 * on the screen changes either way.
 */
package com.in.design.activity.article;

import android.util.Log;

import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONObject;

/**
 * 浏览
 */
class BrowseCallback extends RequestCallBack<String> {
    final ArticleInfoActivity articleActivity;

    BrowseCallback(ArticleInfoActivity articleActivity) {
        this.articleActivity = articleActivity;
    }

    @Override
    public void onFailure(HttpException e, String s) {

    }

    @Override
    public void onSuccess(ResponseInfo<String> stringResponseInfo) {
        // The raw body is printed to standard output before it is parsed.
        System.out.println(stringResponseInfo.result);
        try {
            // When extractData returns null, the reply is ignored without any log.
            String result = ResponseParser.extractData(stringResponseInfo.result);
            if(result != null){
                JSONObject object = new JSONObject(result);
                // getString throws when msg is absent, so such a reply goes to the catch and no
                // log line is written.
                object.getString("msg");
                boolean success = object.getBoolean("success");
                if(success){
                    Log.i("in", "已浏览");
                }
            }
        } catch (Exception e) {
            // Parse errors are only printed, and the user sees nothing.
            e.printStackTrace();
        }

    }
}
