/*
 * Drives LoginActivity under Robolectric for password and third-party logins, then checks where it
 * navigates and what it stores. Most tests call loggedIn for a phone number first and then remove
 * login_data, so the backend knows the user while the app starts without a stored login.
 * Third-party tests set a fake identity on UMSocialService, which signOutOfPlatforms clears after
 * each test. Navigation is observed by polling started(a) for the next Intent.
 */
package com.in.design.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import com.in.design.R;
import com.in.design.activity.MainActivity;
import com.in.design.activity.design.DesignCardActivity;
import com.in.design.activity.login.LoginActivity;
import com.in.design.activity.me.BoundActivity;
import com.in.design.bean.Login;
import com.in.design.utils.Md5Util;
import com.umeng.socialize.a.a_2;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners.UMAuthListener;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LoginTest extends AccountTest {

  @After
  public void signOutOfPlatforms() {
    // Clears the fake platform identity so that one test's QQ or Weibo user cannot reach the next
    // test's authorization.
    UMSocialService.setIdentity(null, null, null);
  }

  /**
   * Builds the screen with the given Intent, types both fields and presses 登录 by its label. It
   * returns without waiting, so callers poll for the outcome.
   */
  private LoginActivity login(Intent intent, String user, String password) {
    LoginActivity a = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    type(root(a), R.id.ac_login_username, user);
    type(root(a), R.id.ac_login_pwd, password);
    clickButton(root(a), "登录");
    return a;
  }

  /** J8: the layout's button logs in, stores the login and opens the main screen; watchers show the clear buttons. */
  @Test
  public void passwordLoginOpensMainAndStoresTheLogin() {
    loggedIn("13908000001", "secret8");
    app().getStorage().remove("login_data");
    LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
    // The clear button follows the field's text. The empty-then-filled input checks both the
    // hidden and the shown state.
    View clear = a.findViewById(R.id.clear_username);
    type(root(a), R.id.ac_login_username, "");
    assertEquals(View.INVISIBLE, clear.getVisibility());
    type(root(a), R.id.ac_login_username, "13908000001");
    assertEquals(View.VISIBLE, clear.getVisibility());
    type(root(a), R.id.ac_login_pwd, "secret8");
    assertEquals(View.VISIBLE, a.findViewById(R.id.clear_password).getVisibility());
    clickButton(root(a), "登录");
    Intent[] next = new Intent[1];
    // The lambda keeps the first started Intent in the one-element array so it can be inspected
    // after waitFor returns.
    waitFor("MainActivity", () -> (next[0] = started(a)) != null);
    assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    assertEquals("13908000001", app().getLogin().getData().getUserName());
    // Storage keeps the plain password, not its hash. RegisterTest relies on this to refill the
    // login form.
    assertEquals("secret8", app().getStorage().getString("password"));
  }

  /** J8 status 14: a template's data goes on to DesignCardActivity after logging in. */
  @Test
  public void status14CarriesTheTemplateOn() {
    loggedIn("13908000002", "secret8");
    // status 14 selects the template path. The size, templateId and user_price extras must carry
    // through into the next screen's Intent.
    Intent in = new Intent().putExtra("status", 14).putExtra("szie", "90x54").putExtra("templateId", "t8")
        .putExtra("user_price", 12.5);
    LoginActivity a = login(in, "13908000002", "secret8");
    Intent[] next = new Intent[1];
    waitFor("DesignCardActivity", () -> (next[0] = started(a)) != null);
    assertEquals(DesignCardActivity.class.getName(), next[0].getComponent().getClassName());
    assertEquals("90x54", next[0].getStringExtra(""));
    assertEquals("t8", next[0].getStringExtra("templateId"));
    assertEquals(12.5, next[0].getDoubleExtra("user_price", 0), 0);
  }

  /** A wrong password and an empty field show the message the reply gives; nothing is stored. */
  @Test
  public void wrongPasswordAndEmptyFieldShowTheMessage() {
    loggedIn("13908000003", "secret8");
    app().getStorage().remove("login_data");
    login(new Intent(), "13908000003", "wrong88");
    waitForToast("用户名不存在或密码错误!");
    // Resets the shadow's toast so the second wait cannot be satisfied by the identical message
    // from the first attempt.
    clearToasts();
    login(new Intent(), "13908000003", "");
    waitForToast("用户名不存在或密码错误!");
    // Neither failed attempt may leave a login on the application.
    assertNull(app().getLogin());
  }

  /** J9: a bound QQ identity logs in through link_login, keeps its link type and opens the main screen. */
  @Test
  public void qqLoginOfABoundAccountOpensMain() {
    Login user = loggedIn("13908000004", "secret8");
    app().getStorage().remove("login_data");
    // Links the QQ key to the account on the backend directly, with the same double-MD5 password
    // the app sends. The button's link_login then finds it.
    call("/in_user/link_insert", null, "link_type", "1", "link_key", "qq-open-8", "username", "13908000004",
        "password", Md5Util.md5(Md5Util.md5("secret8")));
    Map<String, Object> info = new HashMap<>();
    info.put("screen_name", "qq user");
    // The second argument matches the link_key inserted above. That match is what makes this
    // identity count as bound.
    UMSocialService.setIdentity("qq-uid-8", "qq-open-8", info);
    LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
    click(root(a), R.id.ac_longin_bt_qq);
    Intent[] next = new Intent[1];
    waitFor("MainActivity", () -> (next[0] = started(a)) != null);
    assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    assertEquals("1", app().getLogin().getLink_type());
    assertEquals(user.getData().getUserName(), app().getLogin().getData().getUserName());
  }

  /** J9: an unbound Weibo identity opens BoundActivity with its link type and key. */
  @Test
  public void unboundWeiboLoginOpensBinding() {
    Map<String, Object> info = new HashMap<>();
    info.put("uid", "weibo-8");
    UMSocialService.setIdentity("weibo-8", null, info);
    LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
    click(root(a), R.id.ac_longin_bt_weibo);
    Intent[] next = new Intent[1];
    waitFor("BoundActivity", () -> (next[0] = started(a)) != null);
    assertEquals(BoundActivity.class.getName(), next[0].getComponent().getClassName());
    assertEquals("3", next[0].getStringExtra("linkType"));
    assertEquals("weibo-8", next[0].getStringExtra("key"));
    // Binding has not happened yet, so the application must still hold no login.
    assertTrue(app().getLogin() == null);
  }

  /** A platform authorization that fails with an error closes the "登录中……" dialog and says so. */
  @Test
  public void failedAuthorizationClosesTheDialogWithAMessage() throws ReflectiveOperationException {
    LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
    // The listener is built by reflection from its constructor that takes the activity, and bound
    // to the screen under test.
    Constructor<?> make = Class.forName("com.in.design.activity.login.LoginAuthListener").getDeclaredConstructor(LoginActivity.class);
    make.setAccessible(true);
    UMAuthListener listener = (UMAuthListener) make.newInstance(a);
    // Both checks read ShadowDialog's latest dialog. The second check therefore asserts that the
    // dialog shown after the first call is now closed, provided the second call opens no other
    // dialog.
    listener.a(SHARE_MEDIA.QQ);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    listener.a(new a_2(), SHARE_MEDIA.QQ);
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    assertEquals("授权失败...", toast());
  }
}
