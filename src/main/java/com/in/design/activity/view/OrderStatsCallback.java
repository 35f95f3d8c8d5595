/*
 * Fills the three order-count labels on DesignHomeForm from the order statistics reply.
 */
package com.in.design.activity.view;

import com.in.design.R;
import com.in.design.bean.OrderStatistics;
import com.in.design.bean.OrderStatisticsResult;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

class OrderStatsCallback extends RequestCallBack<String> {

    final DesignHomeForm parent;

    OrderStatsCallback(DesignHomeForm parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        parent.showShortToast(parent.activity.getResources().getString(R.string.getdata_fail));
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            OrderStatistics orStatistics = ResponseParser
                    .parseOrderStatistics(responseInfo.result);
            // A null parse result or a non-zero result leaves all three labels as they were.
            if (null != orStatistics) {
                // Expects the data list in a fixed order: entry 0 feeds daishenheText, entry 1
                // daiDraftText and entry 2 draftOkText. A list shorter than three throws at the
                // first missing index; the exception is caught and printed, and labels already set
                // keep their new values.
                if (orStatistics.getResult() == 0) {
                    List<OrderStatisticsResult> items = orStatistics
                            .getData();
                    // Counts are capped for display: 1500 is shown as "999", 42 as "42", and 999
                    // itself is shown unchanged.
                    if (items.get(0).getNum() > 999) {
                        parent.daishenheText.setText("999");
                    } else {
                        parent.daishenheText.setText(items.get(0).getNum()
                                + "");
                    }
                    if (items.get(1).getNum() > 999) {
                        parent.daiDraftText.setText("999");
                    } else {
                        parent.daiDraftText.setText(items.get(1).getNum()
                                + "");
                    }
                    if (items.get(2).getNum() > 999) {
                        parent.draftOkText.setText("999");
                    } else {
                        parent.draftOkText.setText(items.get(2).getNum()
                                + "");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
