/*
 * Fills the template screen's product list from the reply to the related products request. It sets
 * a new adapter, scrolls back to the top, and wires item clicks to the parsed product.
 */
package com.in.design.activity.article;

import android.util.Log;

import com.in.design.adapter.ProductListAdapter;
import com.in.design.bean.Product;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * 相关产品
 */
class TemplateProductCallback extends RequestCallBack<String> {
    final TemplateInfoActivity templateActivity;

    TemplateProductCallback(TemplateInfoActivity templateActivity) {
        this.templateActivity = templateActivity;
    }

    @Override
    public void onFailure(HttpException e, String s) {
        // Failure is only logged, and the list keeps whatever adapter it had.
        Log.i("getProduct", "onFailure");
    }

    @Override
    public void onSuccess(ResponseInfo<String> stringResponseInfo) {
        Product product = ResponseParser.parseProduct(stringResponseInfo.result);

        // A null product, or a result other than 0, leaves the list as it was without any message.
        if (product != null) {
            // 成功
            if (product.getResult() == 0) {
                templateActivity.productAdapter = new ProductListAdapter(product.getProductList());
                templateActivity.listView.setAdapter(templateActivity.productAdapter);

                // The scroll is reset after the adapter is set, so the page shows its top once the
                // list is in place.
                templateActivity.scrollView.smoothScrollTo(0, 0); // 恢复到顶部

                // The click listener is given this callback and the parsed product, so item clicks
                // resolve against this reply's list.
                templateActivity.listView.setOnItemClickListener(new ProductItemClickListener(this, product));
            }
        }
    }
}
