/*
 * Tests the payment screen: the amounts it shows, the choice between its two pay methods, and what
 * each payment answer leads to. pay checks that the intent targets PayActivity, builds it and
 * waits until the due amount is filled in, which comes from loading the order. PayTask.setAnswer
 * sets the payment reply for one test. The @After hook resets it to null, the state in which
 * payment fails, as the first test shows.
 */
package com.in.design.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.CheckBox;

import com.alipay.sdk.app.PayTask;
import com.in.design.R;
import com.in.design.activity.order.OrderListActivity;
import com.in.design.activity.pay.PayActivity;
import com.in.design.activity.pay.PaySuccessActivity;
import com.in.design.bean.Login;
import com.in.design.order.OrderAppTest;
import com.in.design.order.OrderListTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PayTest extends OrderAppTest {

  @After
  public void unpaidAgain() {
    PayTask.setAnswer(null);
  }

  static PayActivity pay(Intent intent) {
    assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
    PayActivity a = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    waitFor("order to pay", () -> text(a, R.id.tv_needPrice).length() > 0);
    return a;
  }

  @Test
  public void payScreenShowsTheDueAndTheUnpaidAnswer() {
    Login login = loggedIn("13910010007", "secret10");
    String code = order(login, "coupon_code", coupon(login));
    OrderListActivity toPay = OrderListTest.list(1);
    ListView lv = toPay.findViewById(R.id.ac_order_listview);
    // Position 1 is the first order, because position 0 of the list view is its header.
    View row = lv.getAdapter().getView(1, null, lv);
    assertEquals(View.VISIBLE, row.findViewById(R.id.bt_pay).getVisibility());
    row.findViewById(R.id.bt_pay).performClick();
    PayActivity a = pay(started(toPay));
    assertEquals(code, text(a, R.id.tv_ordercode));
    assertEquals("设计服务", text(a, R.id.tv_ordertype));
    assertEquals(field(login, code, "recordTimeStr"), text(a, R.id.tv_recodeTime));
    assertEquals("30.00元", text(a, R.id.tv_orderPrice));
    assertEquals("优惠券10.00元", text(a, R.id.ac_order_info_payinfo));
    // Due amount: 30.00 less the 10.00 coupon gives 20.00元.
    assertEquals("20.00元", text(a, R.id.tv_needPrice));

    CheckBox wx = a.findViewById(R.id.cb_wx_pay);
    CheckBox alipay = a.findViewById(R.id.cb_alipay_pay);
    // The two methods exclude each other, so after both clicks only the last one, alipay, is
    // checked.
    a.findViewById(R.id.rl_wxpay).performClick();
    a.findViewById(R.id.rl_alipay).performClick();
    assertTrue(alipay.isChecked());
    assertFalse(wx.isChecked());

    a.findViewById(R.id.ac_bt_pay).performClick();
    waitFor("billing answer", () -> "支付失败！".equals(ShadowToast.getTextOfLatestToast()));
    // A failed payment starts no screen, and the order keeps status 0 (unpaid).
    assertNull(started(a));
    assertEquals(0, status(login, code));
  }

  @Test
  public void weChatPayFailsWithoutTheBillingService() {
    Login login = loggedIn("13910010009", "secret10");
    String code = order(login, "coupon_code", coupon(login));
    PayActivity a = pay(new Intent(app(), PayActivity.class).putExtra("order_id", code));
    a.findViewById(R.id.rl_wxpay).performClick();
    a.findViewById(R.id.ac_bt_pay).performClick();
    // With WeChat chosen, the failure has its own message, and again nothing starts and the status
    // stays 0.
    waitFor("billing answer", () -> "微信支付失败！".equals(ShadowToast.getTextOfLatestToast()));
    assertNull(started(a));
    assertEquals(0, status(login, code));
  }

  @Test
  public void confirmedPaymentOpensTheSuccessScreen() {
    Login login = loggedIn("13910010008", "secret10");
    String code = order(login, "coupon_code", coupon(login));
    // This reply is one the screen takes as success, so it finishes and starts PaySuccessActivity.
    PayTask.setAnswer("resultStatus={9000};memo={};result={}");
    PayActivity a = pay(new Intent(app(), PayActivity.class).putExtra("order_id", code));
    a.findViewById(R.id.rl_alipay).performClick();
    a.findViewById(R.id.ac_bt_pay).performClick();
    waitFor("billing answer", a::isFinishing);
    Intent next = started(a);
    assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
    PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class, next).setup().get();
    waitFor("paid order", () -> code.equals(text(done, R.id.tv_ordercode)));
    // The success screen formats the amount with one decimal, 20.0元, unlike the 20.00元 on the pay
    // screen.
    assertEquals("20.0元", text(done, R.id.tv_price));
    assertEquals("优惠券10.00元", text(done, R.id.ac_order_info_payinfo));
    // The status shown is still the unpaid one, even after the success reply.
    assertEquals("待付款", text(done, R.id.tv_orderStatus));
  }

  /** A payment reply that says no, or can't be read, ends the wait and says the payment failed. */
  @Test
  public void refusedPaymentReplyEndsTheWait() {
    Login login = loggedIn("13922220004", "secret10");
    String code = order(login, "coupon_code", coupon(login));
    PayActivity a = pay(new Intent(app(), PayActivity.class).putExtra("order_id", code));
    a.findViewById(R.id.rl_alipay).performClick();
    // The failing reply is set after pay(), so the order loads normally and only the payment
    // request gets result 1.
    serverAnswers(200, "{\"result\":1,\"msg\":\"x\"}");
    a.findViewById(R.id.ac_bt_pay).performClick();
    waitFor("billing answer", () -> "支付失败！".equals(ShadowToast.getTextOfLatestToast()));
    // The failure must also dismiss the progress dialog.
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }
}
