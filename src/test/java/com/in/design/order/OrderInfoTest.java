/*
 * Tests the order detail screens: what the detail shows for a coupon order, cancelling from both
 * the order detail and the design-order detail, and the tracking link of a shipped order. detail
 * builds OrderInfoActivity and waits until its product rows exist. ofOrder makes an intent
 * carrying only the order_id extra. confirm drives the shared cancel dialog and checks that the
 * screen finishes with result code 10. That result is then handed to the order list, which reloads
 * on it.
 */
package com.in.design.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.in.design.R;
import com.in.design.activity.design.DesignInfoActivity;
import com.in.design.activity.order.LogisticsActivity;
import com.in.design.activity.order.OrderInfoActivity;
import com.in.design.activity.order.OrderListActivity;
import com.in.design.bean.Login;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OrderInfoTest extends OrderAppTest {

  static OrderInfoActivity detail(Intent intent) {
    OrderInfoActivity a = Robolectric.buildActivity(OrderInfoActivity.class, intent).setup().get();
    // The product list is a LinearLayout filled with child views, so its child count signals that
    // the order has loaded.
    waitFor("order detail", () -> ((LinearLayout) a.findViewById(R.id.adapter_order_info_listview)).getChildCount() > 0);
    return a;
  }

  static Intent ofOrder(String code) {
    return new Intent().putExtra("order_id", code);
  }

  @Test
  public void detailShowsProductsPricesAndPayments() {
    Login login = loggedIn("13910010003", "secret10");
    String code = order(login, "coupon_code", coupon(login));
    OrderInfoActivity a = detail(ofOrder(code));
    assertEquals(code, text(a, R.id.ac_order_info_code));
    // The full price shows as 30.00元, and the coupon's 10 元 appears separately in the payment info
    // rather than being subtracted.
    assertEquals("30.00元", text(a, R.id.ac_order_info_orderprice));
    assertEquals("优惠券10.00元", text(a, R.id.ac_order_info_payinfo));
    assertEquals("待付款", text(a, R.id.ac_order_info_status));
    View row = ((LinearLayout) a.findViewById(R.id.adapter_order_info_listview)).getChildAt(0);
    assertEquals("名片设计", text(row, R.id.adapter_od_item_name));
    assertEquals("需求审核中", text(row, R.id.adapter_od_item_status));
    // For an unpaid order, both the pay and cancel buttons are visible.
    assertEquals(View.VISIBLE, a.findViewById(R.id.ac_order_info_pay).getVisibility());
    assertEquals(View.VISIBLE, a.findViewById(R.id.ac_order_info_cancel).getVisibility());
  }

  static void confirm(Activity a, int cancelButton) {
    a.findViewById(cancelButton).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    // Checks that the dialog is the cancel prompt before pressing sure.
    assertEquals("是否取消订单？", text(dialog.getWindow().getDecorView(), R.id.tv_content));
    dialog.findViewById(R.id.sure).performClick();
    waitFor("cancel", a::isFinishing);
    assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
    // Result code 10 is what cancelFromOrderDetailShowsInTheList later passes back to the list.
    assertEquals(10, shadowOf(a).getResultCode());
  }

  @Test
  public void cancelFromOrderDetailShowsInTheList() {
    Login login = loggedIn("13910010004", "secret10");
    String code = order(login);
    OrderListActivity all = OrderListTest.list(0);
    ((ListView) all.findViewById(R.id.ac_order_listview)).performItemClick(null, 1, 0);
    Intent open = started(all);
    assertEquals(code, open.getStringExtra("order_id"));
    confirm(detail(open), R.id.ac_order_info_cancel);
    // -1 is the status the backend stores for a cancelled order.
    assertEquals(-1, status(login, code));
    // The result is handed back by hand, with the request intent and code 10, and the list must
    // then reload to show the new status.
    shadowOf(all).receiveResult(open, 10, null);
    waitFor("list reload", () -> "已取消".equals(OrderListTest.row(all, 0, R.id.ac_order_status)));
  }

  @Test
  public void cancelFromDesignOrderDetail() {
    Login login = loggedIn("13910010005", "secret10");
    String code = order(login);
    DesignInfoActivity a = Robolectric.buildActivity(DesignInfoActivity.class, ofOrder(code)).setup().get();
    // The design screen loads the order after starting, so the code is awaited before cancelling.
    waitFor("design order", () -> code.equals(text(a, R.id.ac_info_orderCode)));
    confirm(a, R.id.ac_bt_cancel);
    assertEquals(-1, status(login, code));
  }

  @Test
  public void trackingOpensTheCarriersPageForTheShipment() {
    Login login = loggedIn("13910010006", "secret10");
    String code = paidOrder(login);
    // The paid order is shipped first so that it appears in list type 3.
    assertTrue(backend().ship(code, "shunfeng", "SF1001"));
    OrderListActivity toReceive = OrderListTest.list(3);
    ListView lv = toReceive.findViewById(R.id.ac_order_listview);
    lv.performItemClick(null, 1, 0);
    Intent open = started(toReceive);
    // The list passes its own type on to the detail it opens.
    assertEquals(3, open.getIntExtra("type", 0));
    OrderInfoActivity a = detail(open);
    View link = ((LinearLayout) a.findViewById(R.id.adapter_order_info_listview)).getChildAt(0).findViewById(R.id.order_wuliu);
    assertEquals(View.VISIBLE, link.getVisibility());
    link.performClick();
    Intent track = started(a);
    assertEquals(LogisticsActivity.class.getName(), track.getComponent().getClassName());
    LogisticsActivity logistics = Robolectric.buildActivity(LogisticsActivity.class, track).setup().get();
    assertEquals("SF1001", text(logistics, R.id.tv_code));
    WebView web = logistics.findViewById(R.id.ac_logistics_webview);
    // The web view loads the carrier's page with the carrier code and tracking number as query
    // parameters.
    assertEquals("http://m.kuaidi100.com/index_all.html?type=shunfeng&postid=SF1001", shadowOf(web).getLastLoadedUrl());
  }
}
