/*
 * Covers the password reset and change flows of ForgotPasswordActivity and UpdatePwdActivity, and
 * checks each outcome against the backend rather than the app. resetByPhone walks the phone page
 * in order: type the number, request a code, read that code from the backend's log, confirm it,
 * then fill the two new-password fields that appear only after the code is accepted. Pay passwords
 * are verified through check_pay_password with the same double MD5 used for login.
 */
package com.in.design.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.in.design.R;
import com.in.design.activity.me.ForgotPasswordActivity;
import com.in.design.activity.me.UpdatePwdActivity;
import com.in.design.bean.Login;
import com.in.design.utils.Md5Util;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PasswordTest extends AccountTest {

  /** Runs the phone reset page of ForgotPasswordActivity of this type to the end. */
  private static ForgotPasswordActivity resetByPhone(int type, String phone, String password) {
    // The type extra selects which password the page resets. The tests pass 0 for the login
    // password and 1 for the pay password.
    ForgotPasswordActivity a = Robolectric.buildActivity(ForgotPasswordActivity.class,
        new Intent().putExtra("type", type)).setup().get();
    // Lookups are scoped to the ViewPager page that holds et_phone, so each id resolves within
    // that page only.
    View p = page(a, R.id.et_phone);
    type(p, R.id.et_phone, phone);
    assertEquals(View.VISIBLE, p.findViewById(R.id.clear_phone).getVisibility());
    click(p, R.id.bt_code);
    waitForToast("发送验证码成功!");
    // The code is read only after the send toast, by which point the backend has logged it for
    // this phone.
    type(p, R.id.et_code, backend().lastCode(phone));
    click(p, R.id.bt_sure);
    // The new-password fields stay hidden until the code is accepted, so the test waits for them
    // before typing.
    waitFor("new password fields", () -> p.findViewById(R.id.new_pwd_layout).getVisibility() == View.VISIBLE);
    type(p, R.id.et_new_pwd, password);
    type(p, R.id.et_new_pwd2, password);
    click(p, R.id.bt_pwd_sure);
    waitForToast("修改成功！");
    // A successful reset finishes the activity.
    assertTrue(a.isFinishing());
    return a;
  }

  /** J13: a forgotten login password is reset by phone with the logged code. */
  @Test
  public void resetLoginPasswordByPhone() {
    loggedIn("13908000021", "old8888");
    resetByPhone(0, "13908000021", "new8888");
    assertTrue(backendLogin("13908000021", "new8888"));
  }

  /** J15: a forgotten pay password is reset by phone on the same pages (type 1). */
  @Test
  public void resetPayPasswordByPhone() {
    Login login = loggedIn("13908000022", "login88");
    resetByPhone(1, "13908000022", "pay8888");
    // Resetting the pay password must leave the login password working.
    assertTrue(backendLogin("13908000022", "login88"));
    // A result of 0 means the double-hashed pay password matches.
    assertTrue(call("/in_user/check_pay_password", login.getData().getSid(),
        "pay_password", Md5Util.md5(Md5Util.md5("pay8888"))).contains("\"data\":{\"result\":0}"));
  }

  /** J14: a forgotten password by e-mail sends a code to the account's address. */
  @Test
  public void resetByEmailSendsACode() {
    Login login = loggedIn("13908000023", "mail888");
    // Gives the account this e-mail on the backend first, so the address typed below belongs to
    // it.
    call("/in_user/user_update", login.getData().getSid(), "email", "user8@example.com");
    ForgotPasswordActivity a = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
    // Built without a type extra; the e-mail page is the one holding et_email.
    View p = page(a, R.id.et_email);
    type(p, R.id.et_email, "user8@example.com");
    assertEquals(View.VISIBLE, p.findViewById(R.id.clear_email).getVisibility());
    click(p, R.id.bt_sure);
    waitForToast("发送成功！");
    // Checks only that a code was logged for the address, not its value.
    assertNotNull(backend().lastCode("user8@example.com"));
  }

  /** J17: setting a first pay password returns HasPayPassword 1 to the caller. */
  @Test
  public void setFirstPayPassword() {
    Login login = loggedIn("13908000024", "login88");
    UpdatePwdActivity a = Robolectric.buildActivity(UpdatePwdActivity.class,
        new Intent().putExtra("status", 1)).setup().get();
    // For an account without a pay password, status 1 brings up password_layout2 once the screen
    // knows this, so the test waits for it.
    waitFor("pay password fields", () -> a.findViewById(R.id.password_layout2).getVisibility() == View.VISIBLE);
    type(root(a), R.id.pay_pwd1, "pay8888");
    type(root(a), R.id.pay_pwd2, "pay8888");
    clickButton(root(a), "确定");
    waitForToast("设置成功！");
    // Result code 17 with HasPayPassword 1 tells the calling screen that a pay password now
    // exists.
    assertEquals(17, shadowOf(a).getResultCode());
    assertEquals(1, shadowOf(a).getResultIntent().getIntExtra("HasPayPassword", 0));
    assertTrue(call("/in_user/check_pay_password", login.getData().getSid(),
        "pay_password", Md5Util.md5(Md5Util.md5("pay8888"))).contains("\"data\":{\"result\":0}"));
  }

  /** J17: changing the pay password needs the old one; a short new one shows its message. */
  @Test
  public void changePayPassword() {
    Login login = loggedIn("13908000025", "login88");
    // Sets a pay password through update_password with type 1, so the screen opens in change mode
    // with forgetPayPwd visible.
    call("/in_user/update_password", login.getData().getSid(), "type", "1",
        "new_password", Md5Util.md5(Md5Util.md5("pay1111")));
    UpdatePwdActivity a = Robolectric.buildActivity(UpdatePwdActivity.class,
        new Intent().putExtra("status", 1)).setup().get();
    waitFor("change pay password", () -> a.findViewById(R.id.forgetPayPwd).getVisibility() == View.VISIBLE);
    type(root(a), R.id.et_old_pwd, "pay1111");
    type(root(a), R.id.et_new_pwd, "pay2");
    type(root(a), R.id.et_new_pwd2, "pay2");
    clickButton(root(a), "确定");
    // The toast is read at once, without waiting. "pay2" has 4 characters against a minimum of 6;
    // the retry with "pay2222" has 7.
    assertEquals("密码最少为6位", toast());
    type(root(a), R.id.et_new_pwd, "pay2222");
    type(root(a), R.id.et_new_pwd2, "pay2222");
    clickButton(root(a), "确定");
    waitForToast("修改成功！");
    assertTrue(call("/in_user/check_pay_password", login.getData().getSid(),
        "pay_password", Md5Util.md5(Md5Util.md5("pay2222"))).contains("\"data\":{\"result\":0}"));
  }
}
