/*
 * Fills OrderInfoActivity from the order query response. On success it parses the body into the
 * activity's orderInfo and then works only from the first order in its list. From that order it
 * picks which buttons and sections show, sets the text fields, builds a payment summary and adds
 * one inflated row per product to goodsListLayout. The row layout depends on the activity's type:
 * type 3 uses a row with a logistics link, and any other type uses a plain product row. An HTTP
 * failure or an exception while filling shows the fetch-failure toast; a null parse or a non-zero
 * result changes nothing but the loading view.
 */
package com.in.design.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.in.design.R;
import com.in.design.bean.OrderInfoList;
import com.in.design.bean.OrderPayList;
import com.in.design.bean.OrderProductList;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 订单详情页面数据请求
 */
class OrderInfoCallback extends RequestCallBack<String> {
    final OrderInfoActivity activity;

    OrderInfoCallback(OrderInfoActivity activitycontext) {
        this.activity = activitycontext;
    }

    @Override
    public void onFailure(HttpException error,
                          String msg) {
        // Hidden first in both handlers, so it goes away whatever the outcome.
        activity.loadingView.setVisibility(View.GONE);
        activity.showShortToast(activity.getResources().getString
                (R.string.getdata_fail));
    }

    @Override
    public void onSuccess(ResponseInfo<String>
                                  responseInfo) {
        activity.loadingView.setVisibility(View.GONE);
        try {
            // Assigned before the result check, so orderInfo is non-null even when the result is
            // non-zero.
            this.activity.orderInfo = ResponseParser.parseOrderInfo(responseInfo.result);
            if (this.activity.orderInfo != null && this.activity.orderInfo.getResult() == 0) {
                OrderInfoList orderInfoList = this.activity.orderInfo.getOrderList().get(0);
                // Status 0 is the only status that shows the cancel button. Pay also needs the
                // order source to contain "移动端", so a status-0 order from another source can be
                // cancelled here but not paid.
                if (orderInfoList.getStatus() == 0) {
                    if (orderInfoList.getOrderSource().contains("移动端")) {
                        this.activity.payButton.setVisibility(View.VISIBLE);
                    } else {
                        this.activity.payButton.setVisibility(View.GONE);
                    }
                    this.activity.cancelButton.setVisibility(View.VISIBLE);
                } else {
                    this.activity.payButton.setVisibility(View.GONE);
                    this.activity.cancelButton.setVisibility(View.GONE);
                }
                // Types 5 and 10 hide both the logistics and the contact sections; every other
                // type shows them.
                if (orderInfoList.getType() == 5 || orderInfoList.getType() == 10) {
                    this.activity.logisticsLayout.setVisibility(View.GONE);
                    this.activity.contactLayout.setVisibility(View.GONE);
                } else {
                    this.activity.logisticsLayout.setVisibility(View.VISIBLE);
                    this.activity.contactLayout.setVisibility(View.VISIBLE);
                }
                this.activity.codeView.setText(orderInfoList.getOrderCode());
                this.activity.logisticsView.setText(orderInfoList.getTakeTypeStr());
                this.activity.contactNameView.setText(orderInfoList.getReceiveName());
                this.activity.contactPhoneView.setText(orderInfoList.getReceiveMobile());
                this.activity.addressView.setText(orderInfoList.getReceiveAddress());
                this.activity.timeView.setText(orderInfoList.getRecordTimeStr());
                // The pattern always gives two decimals and at least one integer digit: 12.5
                // becomes "12.50", and 0.456 becomes "0.46" under DecimalFormat's default
                // half-even rounding.
                DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                this.activity.statusView.setText(orderInfoList.getStatusStr());
                // Ship and total prices use the same formatter, so a ship price of 8 shows as
                // "8.00元".
                this.activity.shipPriceView.setText(decimalFormat.format(orderInfoList.getShipPrice()) + "元");
                this.activity.totalPriceView.setText(decimalFormat.format(orderInfoList.getTotalPrice()) + "元");
                List<OrderPayList> orderPayList = orderInfoList.getOrderPayList();
                StringBuffer paidInfo = new StringBuffer();
                // Only entries with payStatus 1 are listed, each as name, amount and 元. A newline
                // follows each one unless it is the last entry in the whole list. For example, if
                // A paid 5 and B (last) paid 3, the result is "A5.00元\nB3.00元".
                for (int i = 0; i < orderPayList.size(); i++) {
                    if (orderPayList.get(i).getPayStatus() == 1) {
                        if (i == orderPayList.size() - 1) {
                            paidInfo.append(orderPayList.get(i).getPayName() + decimalFormat.format(orderPayList.get(i).getAmount()) + "元");
                        } else {
                            paidInfo.append(orderPayList.get(i).getPayName() + decimalFormat.format(orderPayList.get(i).getAmount()) + "元\n");
                        }
                    }
                }
                // An empty buffer means no entry was paid, so "无" is shown instead of a blank
                // field.
                if (paidInfo.toString() == null || "".equals(paidInfo
                        .toString())) {
                    this.activity.payInfoView.setText("无");
                } else {
                    this.activity.payInfoView.setText(paidInfo.toString());
                }
                // This branch returns after its loop, so the plain rows below are not added as
                // well.
                if (this.activity.type == 3) {
                    List<OrderProductList> productList = orderInfoList.getOrderProductList();
                    for (int i = 0; i < productList.size(); i++) {
                        OrderProductList orderProduct = productList.get(i);
                        // Inflated with no parent; addView below attaches each row to
                        // goodsListLayout in list order.
                        View orderInfoItemView = View.inflate(this.activity, R.layout.adapter_order_wuliu, null);
                        ImageView imageView = (ImageView) orderInfoItemView.findViewById(R.id.adapter_od_item_iv);
                        TextView name = (TextView) orderInfoItemView.findViewById(R.id.adapter_od_item_name);
                        TextView count = (TextView) orderInfoItemView.findViewById(R.id.adapter_od_item_count);
                        TextView price = (TextView) orderInfoItemView.findViewById(R.id.adapter_od_item_price);
                        TextView status = (TextView) orderInfoItemView.findViewById(R.id.adapter_od_item_status);
                        TextView wuliu = (TextView) orderInfoItemView.findViewById(R.id.order_wuliu);
                        name.setText(productList.get(i).getProductName());
                        // Quantity is set exactly as given, with no fallback, unlike the plain
                        // rows below.
                        count.setText(productList.get(i).getQuantity());
                        price.setText(new DecimalFormat("######0.00").format(productList.get(i).getTotalPrice()) + "元");
                        status.setText(productList.get(i).getStatusStr());
                        // Type-3 rows use the product picture whatever the order source.
                        this.activity.bitmapLoader.displayImage(productList.get(i).getProductPic(),
                                imageView, this.activity.displayConfig, this.activity.imageCache);
                        this.activity.goodsListLayout.addView(orderInfoItemView);
                        // The link shows only when both carrier name and tracking code are
                        // non-null and non-empty. The listener is attached either way, but a GONE
                        // view takes no clicks.
                        if (!(orderProduct.getLogisticsName() == null || "".equals(orderProduct.getLogisticsName()))
                                && !(orderProduct.getLogisticsCode() == null || "".equals(orderProduct.getLogisticsCode()))) {
                            wuliu.setVisibility(View.VISIBLE);
                        } else {
                            wuliu.setVisibility(View.GONE);
                        }
                        wuliu.setOnClickListener(new LogisticsClickListener(this, orderProduct));
                    }
                    return;
                }
                List<OrderProductList> productList = orderInfoList.getOrderProductList();
                for (int i = 0; i < productList.size(); i++) {
                    View productItemView = View.inflate(this.activity, R.layout.adapter_order_product,
                            null);
                    ImageView productImage = (ImageView) productItemView.findViewById(R.id.adapter_od_item_iv);
                    TextView productName = (TextView) productItemView.findViewById(R.id.adapter_od_item_name);
                    TextView productQuantity = (TextView) productItemView.findViewById(R.id.adapter_od_item_count);
                    TextView productPrice = (TextView) productItemView.findViewById(R.id.adapter_od_item_price);
                    TextView productStatus = (TextView) productItemView.findViewById(R.id.adapter_od_item_status);
                    productName.setText(productList.get(i).getProductName());
                    // Plain rows show a fixed one-item label when the quantity is null or empty,
                    // instead of leaving the count blank.
                    if (productList.get(i).getQuantity() == null || productList
                            .get(i).getQuantity().equals("")) {
                        productQuantity.setText("数量：×1");
                    } else {
                        productQuantity.setText(productList.get(i).getQuantity());
                    }
                    productPrice.setText(new DecimalFormat("######0.00").format(productList.get(i).getTotalPrice()) + "元");
                    productStatus.setText(productList.get(i).getStatusStr());
                    // Orders whose source contains "移动端" load the cover image URL and others load
                    // the product picture; this is the same source test that controls the pay
                    // button.
                    if (orderInfoList.getOrderSource().contains("移动端")) {
                        this.activity.bitmapLoader.displayImage(productList.get(i).getCoverImageUrl(),
                                productImage, this.activity.displayConfig, this.activity.imageCache);
                    } else {
                        this.activity.bitmapLoader.displayImage(productList.get(i).getProductPic(),
                                productImage, this.activity.displayConfig, this.activity.imageCache);
                    }
                    this.activity.goodsListLayout.addView(productItemView);
                }
            }
        } catch (Exception e) {
            // Any exception, such as an empty list or a null source or payment list, stops
            // filling. Views already set keep their values, and the failure toast shows.
            e.printStackTrace();
            activity.showShortToast(activity.getResources().getString
                    (R.string.getdata_fail));
        }
    }
}
