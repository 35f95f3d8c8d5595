/*
 * Turns the style-list reply into labels added to DesignHomeForm's tagLayout.
 */
package com.in.design.activity.view;

import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.umeng.socialize.utils.j;

import java.util.List;

class StyleListCallback extends RequestCallBack<String> {

    final DesignHomeForm parent;

    StyleListCallback(DesignHomeForm parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        j.a(" 获取喜欢的风格onFailure");
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            // A null list adds nothing, and a parse exception is printed and also adds nothing.
            List<String> strs = ResponseParser
                    .parseStringList(responseInfo.result);
            if (null != strs) {
                // Only the first 12 strings become labels, each with its index 0 to 11. With 20
                // strings the last 8 are skipped; with fewer than 12, all of them appear.
                for (int i = 0; i < strs.size(); i++) {
                    if (i < 12) {
                        parent.addLabel(strs.get(i), i, parent.tagLayout);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
