/*
 * Covers the "my" tab of the main screen for a logged-in user. It checks the summary of wallet,
 * coupons, unread messages, pending orders and avatar, and the redirect to login when the session
 * has expired. It also covers the dedicated service, balance and coupon screens the tab opens.
 * Each test logs in a fresh number, seeds the backend directly, opens the tab with myTab and waits
 * for the values the tab fetches. Sub-screens are built from the intent the tab started; myTab and
 * open are also used by MessagesTest.
 */
package com.in.design.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.in.design.AppTest;
import com.in.design.R;
import com.in.design.activity.MainActivity;
import com.in.design.activity.login.LoginActivity;
import com.in.design.activity.me.BalanceActivity;
import com.in.design.activity.me.CouponsActivity;
import com.in.design.activity.me.DedicatedServiceActivity;
import com.in.design.bean.Login;
import com.in.design.utils.Md5Util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J18, J23-J25: the "my" tab of the main screen for a logged-in user and the screens it opens. */
public class MyTabTest extends AppTest {

  /** The main screen with its "my" tab open. */
  static MainActivity myTab() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Clicking rl4 switches the main screen to the "my" tab, whose views the tests read
    // afterwards.
    main.findViewById(R.id.rl4).performClick();
    return main;
  }

  @Test
  public void summaryShowsWhatTheBackendHolds() {
    Login login = loggedIn("13900090001", "secret9");
    // A deposit of 12.5 is expected to show with two decimals in the wallet text.
    backend().deposit(login.getData().getUserName(), 12.5);
    Map<String, String> order = new HashMap<>();
    order.put("data", "9");
    order.put("param", "{}");
    order.put("contact_name", "张三");
    order.put("contact_phone", "13900090001");
    // An unpaid design order sent straight to the backend makes the pending-payment count 1, while
    // the production count stays invisible.
    backend().call("/in_order/design_order_create", order, Collections.singletonMap("sid", login.getData().getSid()));
    Bitmap avatar = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
    // A solid color lets one pixel identify the cached avatar; the cache key is the user name plus
    // _headpic.
    avatar.eraseColor(0xff336699);
    app().getCache().putBitmap(login.getData().getUserName() + "_headpic", avatar);

    Activity main = myTab();
    View root = main.getWindow().getDecorView();
    // All five values are waited on together because each is filled by the tab's own fetches. A
    // message count of 2 is the welcome notice plus one more after the order.
    waitFor("wallet, coupons, messages and name", () -> text(root, R.id.tvWallet).equals("12.50元")
        && text(root, R.id.tv_coupons).startsWith("1") && text(root, R.id.tv_msg_count).equals("2")
        && text(root, R.id.user_name).equals("13900090001") && text(root, R.id.tv_obligation).equals("1"));
    assertEquals("1张可用", text(root, R.id.tv_coupons));
    assertEquals(View.VISIBLE, root.findViewById(R.id.tv_msg_count).getVisibility());
    assertEquals(View.VISIBLE, root.findViewById(R.id.tv_obligation).getVisibility());
    assertEquals(View.INVISIBLE, root.findViewById(R.id.tv_production).getVisibility());
    Bitmap shown = ((BitmapDrawable) ((ImageView) root.findViewById(R.id.ac_my_headpic)).getDrawable()).getBitmap();
    // The centre pixel keeping the seeded color shows that the cached bitmap itself is displayed.
    assertEquals(0xff336699, shown.getPixel(75, 75));
  }

  @Test
  public void expiredSessionSendsTheUserToLogin() {
    Login login = loggedIn("13900090005", "secret9");
    // Only the stored login's sid changes, so the app starts with a session the backend rejects.
    // The tab must then finish, start login, show the expiry toast and clear the stored login.
    login.getData().setSid("expired");
    app().getStorage().putObject("login_data", login);
    MainActivity main = myTab();
    waitFor("login screen", () -> main.isFinishing());
    assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
    assertTrue(ShadowToast.showedToast("用户信息已过期，请重新登陆！"));
    assertNull(app().getLogin());
  }

  /** The screen a row of the "my" tab starts once the tab has loaded the user. */
  static Activity open(String phone, int row, Class<? extends Activity> screen) {
    Activity main = myTab();
    // The row is clicked only after the user name shows, so the screen opens for a loaded user.
    waitFor("user", () -> text(main.getWindow().getDecorView(), R.id.user_name).equals(phone));
    main.findViewById(row).performClick();
    Intent intent = started(main);
    assertEquals(screen.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  @Test
  public void dedicatedServiceDialsCustomServiceAndBd() {
    Map<String, String> q = new HashMap<>();
    q.put("username", "13900090002");
    backend().call("/in_user/create_code", q, new HashMap<>());
    // Registration needs the code just issued for this number and the password hashed twice with
    // MD5. The inviter BD001 links the user to the BD contact shown later.
    q.put("code", backend().lastCode("13900090002"));
    q.put("password", Md5Util.md5(Md5Util.md5("secret9")));
    q.put("inviter", "BD001");
    backend().call("/in_user/regist", q, new HashMap<>());
    loggedIn("13900090002", "secret9");

    Activity service = open("13900090002", R.id.ac_my_toDedicated, DedicatedServiceActivity.class);
    View root = service.getWindow().getDecorView();
    assertEquals("姓名：客服小印", text(root, R.id.kefu_name));
    assertEquals("姓名：王经理", text(root, R.id.bd_name));
    service.findViewById(R.id.kefu_call).performClick();
    Intent dial = started(service);
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    // Each call button starts ACTION_DIAL with a tel: URI, and the intent read after the second
    // click carries the BD number.
    assertEquals("tel:400-000-0000", dial.getDataString());
    service.findViewById(R.id.bd_call).performClick();
    assertEquals("tel:13900000001", started(service).getDataString());
  }

  @Test
  public void balanceShowsTotalAndTransactions() {
    loggedIn("13900090003", "secret9");
    backend().deposit("13900090003", 20);
    // The two deposits add up to 25.50. The first row is the later deposit of 5.50, so
    // transactions are listed newest first.
    backend().deposit("13900090003", 5.5);
    Activity balance = open("13900090003", R.id.ac_my_toBalance, BalanceActivity.class);
    View root = balance.getWindow().getDecorView();
    waitFor("balance", () -> text(root, R.id.tv_wallet).equals("25.50元"));
    ListView list = (ListView) root.findViewById(R.id.ac_balance_listview);
    assertEquals(2, list.getAdapter().getCount());
    View first = list.getAdapter().getView(0, null, list);
    assertEquals("5.50", text(first, R.id.tv_deposit));
    assertEquals("赠送", text(first, R.id.tv_desc));
  }

  @Test
  public void emptyWalletShowsZeroBalance() {
    loggedIn("13900090006", "secret9");
    Activity balance = open("13900090006", R.id.ac_my_toBalance, BalanceActivity.class);
    View root = balance.getWindow().getDecorView();
    waitFor("balance", () -> text(root, R.id.tv_wallet).equals("0.00元"));
    // isShown checks that the zero balance is actually visible, not only set as text.
    assertTrue(root.findViewById(R.id.tv_wallet).isShown());
  }

  @Test
  public void couponsShowEachInItsState() {
    Login login = loggedIn("13900090004", "secret9");
    Activity coupons = open("13900090004", R.id.ac_my_toCoupons, CouponsActivity.class);
    ListView list = (ListView) coupons.findViewById(R.id.coupons_usableList_lv);
    waitFor("coupons", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
    View row = list.getAdapter().getView(0, null, list);
    assertEquals("10.0", text(row, R.id.coupons_price));
    assertEquals("设计券", text(row, R.id.coupons_type));
    // An unused coupon hides its status label.
    assertEquals(View.GONE, row.findViewById(R.id.coupons_status).getVisibility());

    String coupon = call(login, "/in_order/coupon_query").getAsJsonArray("usableList").get(0).getAsJsonObject()
        .get("cardCode").getAsString();
    // Spending the coupon on an order means the next visit lists the same single row, now with its
    // used status showing.
    call(login, "/in_order/design_order_create", "data", "9,1", "param", "{}", "contact_name", "张三",
        "contact_phone", "13900090004", "coupon_code", coupon);
    Activity again = open("13900090004", R.id.ac_my_toCoupons, CouponsActivity.class);
    ListView used = (ListView) again.findViewById(R.id.coupons_usableList_lv);
    waitFor("used coupon", () -> used.getAdapter() != null && used.getAdapter().getCount() == 1);
    assertEquals("已使用", text(used.getAdapter().getView(0, null, used), R.id.coupons_status));
  }

  @Test
  public void anErrorPageInPlaceOfTheRepliesLeavesTheSummaryUnfilled() throws Exception {
    loggedIn("13900090007", "secret9");
    // A 200 reply with an HTML body is no JSON. The wallet text is captured and pending work
    // allowed to settle, then the text must be unchanged and the screen still open.
    serverAnswers(200, "<html><body>502 Bad Gateway</body></html>");
    MainActivity main = myTab();
    View root = main.getWindow().getDecorView();
    String wallet = text(root, R.id.tvWallet);
    settle();
    assertEquals(wallet, text(root, R.id.tvWallet));
    assertFalse(main.isFinishing());
  }
}
