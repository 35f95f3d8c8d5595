/*
 * Helpers that create and inspect orders through backend calls, shared by the order and payment
 * tests. order sends one fixed design order plus any extra key/value pairs and returns its
 * orderCode. paidOrder funds the wallet and sets a password, so the order is paid when it is
 * created. field and status read one order back through order_query_for_app.
 */
package com.in.design.order;

import android.app.Activity;

import com.in.design.AppTest;
import com.in.design.bean.Login;


/** Orders made at the backend stand-in through its own design_order_create, as the app sends it. */
public abstract class OrderAppTest extends AppTest {

  /** An unpaid business-card design order (30 元); extra params (coupon_code, password) pass through. */
  protected static String order(Login login, String... extra) {
    String[] kv = {"data", "9,1", "param", "{\"尺寸\":\"90x54mm\"}", "contact_name", "王五", "contact_phone", "13900000000"};
    // Extra pairs are appended after the fixed ones. The array alternates keys and values, so
    // extra must have an even length.
    String[] all = new String[kv.length + extra.length];
    System.arraycopy(kv, 0, all, 0, kv.length);
    System.arraycopy(extra, 0, all, kv.length, extra.length);
    return call(login, "/in_order/design_order_create", all).get("orderCode").getAsString();
  }

  /** The user's welcome coupon (10 元 off a design order). */
  protected static String coupon(Login login) {
    // Takes the first usable coupon; it throws if the user has none.
    return call(login, "/in_order/coupon_query").getAsJsonArray("usableList").get(0).getAsJsonObject()
        .get("cardCode").getAsString();
  }

  /** An order paid whole from the wallet (status 1, 设计中). */
  protected static String paidOrder(Login login) {
    backend().deposit(login.getData().getUserName(), 30);
    call(login, "/in_user/update_password", "type", "1", "new_password", "pw");
    return order(login, "password", "pw");
  }

  protected static String text(Activity a, int id) {
    return text(a.getWindow().getDecorView(), id);
  }

  protected static String field(Login login, String code, String name) {
    // Only the first order in orderList is read, so the code is expected to match one order.
    return call(login, "/in_order/order_query_for_app", "order_code", code).getAsJsonArray("orderList").get(0)
        .getAsJsonObject().get(name).getAsString();
  }

  protected static int status(Login login, String code) {
    return Integer.parseInt(field(login, code, "status"));
  }
}
