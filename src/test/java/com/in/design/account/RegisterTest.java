/*
 * Follows registration, logout, re-login, password change and third-party binding end to end
 * through RegisterActivity, LoginActivity, SettingActivity, UpdatePwdActivity and BoundActivity.
 * No code is typed by hand: each flow waits for the send toast, then reads the code the backend
 * logged for the phone. next waits for the following screen and checks its name, so each step
 * starts only after the previous one has navigated.
 */
package com.in.design.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.in.design.R;
import com.in.design.activity.MainActivity;
import com.in.design.activity.login.LoginActivity;
import com.in.design.activity.login.RegisterActivity;
import com.in.design.activity.me.BoundActivity;
import com.in.design.activity.me.UpdatePwdActivity;
import com.in.design.activity.ohter.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RegisterTest extends AccountTest {

  private static Intent next(Activity a, String what) {
    Intent[] next = new Intent[1];
    waitFor(what, () -> (next[0] = started(a)) != null);
    // Compares simple class names only. The greedy pattern cuts everything up to the last dot, so
    // ".activity.MainActivity" becomes "MainActivity".
    assertEquals(what, next[0].getComponent().getShortClassName().replaceAll(".*\\.", ""));
    return next[0];
  }

  /**
   * Signs in through a fresh LoginActivity and returns once MainActivity has been started.
   */
  private static void logIn(String phone, String password) {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    type(root(login), R.id.ac_login_username, phone);
    type(root(login), R.id.ac_login_pwd, password);
    clickButton(root(login), "登录");
    next(login, "MainActivity");
  }

  /**
   * J11 and J16 end to end: register with the code the backend logged (the code is asked for the
   * phone, not for "4"), log out, log back in with the stored password, change it, log in with the new one.
   */
  @Test
  public void registerLogOutLogInChangePasswordLogInAgain() {
    String phone = "13908000011";
    RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    type(root(reg), R.id.ac_et_phone, phone);
    assertEquals(View.VISIBLE, reg.findViewById(R.id.clear_phone).getVisibility());
    click(root(reg), R.id.ac_reg_btCode);
    waitForToast("发送验证码成功!");
    // A code must be logged for this phone before it can be typed.
    assertNotNull(backend().lastCode(phone));
    type(root(reg), R.id.ac_et_code, backend().lastCode(phone));
    type(root(reg), R.id.ac_et_pwd, "first88");
    click(root(reg), R.id.ac_reg_bt_commit);
    next(reg, "MainActivity");
    // The password chosen at registration is checked straight against the backend.
    assertTrue(backendLogin(phone, "first88"));

    SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
    click(root(setting), R.id.bt_loginout);
    // Logging out from settings must clear the application's login.
    assertNull(app().getLogin());

    // The login screen fills in the stored username and password; they must log in as typed.
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    assertEquals(phone, text(root(login), R.id.ac_login_username));
    // Only the username is checked, and no password is typed. The login can succeed only if the
    // stored password was filled in.
    clickButton(root(login), "登录");
    next(login, "MainActivity");

    UpdatePwdActivity update = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
    type(root(update), R.id.et_old_pwd, "first88");
    type(root(update), R.id.et_new_pwd, "second88");
    type(root(update), R.id.et_new_pwd2, "second88");
    clickButton(root(update), "确定");
    // A password change logs the user out and returns to LoginActivity with from_update_pwd set.
    // It also drops the stored plain password, so the old one cannot refill the form.
    Intent relogin = next(update, "LoginActivity");
    assertEquals("修改成功,请重新登陆！", toast());
    assertNull(app().getLogin());
    assertNull(app().getStorage().getString("password"));
    assertTrue(relogin.getBooleanExtra("from_update_pwd", false));

    LoginActivity again = Robolectric.buildActivity(LoginActivity.class, relogin).setup().get();
    // On a screen opened from this relogin Intent, title_back goes on to MainActivity.
    again.findViewById(R.id.title_back).performClick();
    next(again, "MainActivity");
    // Only the new password works from here on, which a full login shows.
    logIn(phone, "second88");
    assertEquals(phone, app().getLogin().getData().getUserName());
  }

  /** J11: an empty password field shows its message and sends nothing. */
  @Test
  public void emptyPasswordShowsItsMessage() {
    RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    type(root(reg), R.id.ac_et_phone, "13908000012");
    // Any code will do: the empty password is rejected first, and no screen may start.
    type(root(reg), R.id.ac_et_code, "123456");
    click(root(reg), R.id.ac_reg_bt_commit);
    assertEquals("请填写密码!", toast());
    assertNull(started(reg));
  }

  /** J10: binding a third-party key to a new account registers it with the logged code and links the key. */
  @Test
  public void bindToANewAccount() {
    String phone = "13908000013";
    // The new account will be bound to linkType 2 with this key. The link_login at the end finds
    // the phone by the same pair.
    Intent in = new Intent().putExtra("linkType", "2").putExtra("key", "wx-open-13");
    BoundActivity bound = Robolectric.buildActivity(BoundActivity.class, in).setup().get();
    // BoundActivity holds its forms in a ViewPager. page picks the one containing the registration
    // fields.
    View reg = page(bound, R.id.ac_et_phone);
    type(reg, R.id.ac_et_phone, phone);
    click(reg, R.id.ac_reg_btCode);
    waitForToast("发送验证码成功!");
    type(reg, R.id.ac_et_code, backend().lastCode(phone));
    type(reg, R.id.ac_et_pwd, "bind888");
    click(reg, R.id.ac_reg_bt_commit);
    next(bound, "MainActivity");
    assertEquals("绑定成功", toast());
    assertEquals(phone, app().getLogin().getData().getUserName());
    assertTrue(call("/in_user/link_login", null, "link_type", "2", "link_key", "wx-open-13").contains(phone));
  }

  /** J10: binding a third-party key to an existing account with its password. */
  @Test
  public void bindToAnExistingAccount() {
    loggedIn("13908000014", "exist88");
    // The account exists on the backend, but the app holds no login.
    app().getStorage().remove("login_data");
    Intent in = new Intent().putExtra("linkType", "1").putExtra("key", "qq-open-14");
    BoundActivity bound = Robolectric.buildActivity(BoundActivity.class, in).setup().get();
    // The page with bt_insert is the existing-account form. Its fields use the login screen's ids.
    View login = page(bound, R.id.bt_insert);
    type(login, R.id.ac_login_username, "13908000014");
    type(login, R.id.ac_login_pwd, "exist88");
    click(login, R.id.bt_insert);
    next(bound, "MainActivity");
    assertEquals("绑定成功", toast());
    assertTrue(call("/in_user/link_login", null, "link_type", "1", "link_key", "qq-open-14").contains("13908000014"));
  }
}
