/*
 * Walks the rows of SettingActivity and the logout from the my tab of MainActivity. Each row is
 * clicked on one live settings screen, and the Intent it starts is built into a new activity. The
 * settings screen therefore stays open through every row until logout finishes it.
 */
package com.in.design.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.in.design.R;
import com.in.design.activity.MainActivity;
import com.in.design.activity.login.LoginActivity;
import com.in.design.activity.ohter.FaqActivity;
import com.in.design.activity.ohter.FeedbackActivity;
import com.in.design.activity.ohter.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingTest extends AccountTest {

  /** J31: FAQ lists faq_list, feedback is sent, the version check answers, and logout clears login_data. */
  @Test
  public void settingRows() {
    loggedIn("13908000031", "set8888");
    SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();

    click(root(s), R.id.rl_faq);
    // started returns the Intent the row just launched. It is built into FaqActivity so the list
    // rows can be counted.
    Intent faq = started(s);
    assertEquals(FaqActivity.class.getName(), faq.getComponent().getClassName());
    FaqActivity f = Robolectric.buildActivity(FaqActivity.class, faq).setup().get();
    // The FAQ list must have one adapter item per entry of faq_list.
    assertEquals(s.getResources().getStringArray(R.array.faq_list).length,
        ((ListView) f.findViewById(R.id.ac_faq_listview)).getAdapter().getCount());

    click(root(s), R.id.rl_feedback);
    Intent feedback = started(s);
    FeedbackActivity fb = Robolectric.buildActivity(FeedbackActivity.class, feedback).setup().get();
    type(root(fb), R.id.content, "more templates please");
    type(root(fb), R.id.tv_phone, "13908000031");
    clickButton(root(fb), "提交");
    // A sent feedback closes its screen, so the screen finishing stands for a successful send.
    waitFor("feedback sent", fb::isFinishing);

    click(root(s), R.id.rl_check_version);
    waitForToast("已是最新版本");

    click(root(s), R.id.rl_clear_cache);
    // Clearing the cache shows the size at once as 0.00M, with two decimals.
    assertEquals("0.00M", text(root(s), R.id.tv_cachesize));

    click(root(s), R.id.bt_loginout);
    assertNull(app().getLogin());
    // Logout removes login_data from storage as well as the in-memory login.
    assertNull(app().getStorage().getObject("login_data"));
    assertTrue(s.isFinishing());
  }

  /** J31 logout from the my tab: the tab offers 登录/注册 again, and the next login shows that user. */
  @Test
  public void logoutEndsTheSessionForTheNextUser() {
    loggedIn("13908000033", "next8888");
    // Two accounts are set up. The my tab shows the later loggedIn user, which the wait for
    // 13908000032 confirms.
    loggedIn("13908000032", "set8888");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    click(root(main), R.id.rl4);
    waitFor("user", () -> text(root(main), R.id.user_name).equals("13908000032"));
    click(root(main), R.id.title_more);
    SettingActivity s = Robolectric.buildActivity(SettingActivity.class, started(main)).setup().get();
    click(root(s), R.id.bt_loginout);
    // Runs queued main-looper work so MainActivity can react to the logout before its views are
    // checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(main.findViewById(R.id.ac_my_nologin).isShown());

    click(root(main), R.id.ac_my_nologin);
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started(main)).setup().get();
    type(root(login), R.id.ac_login_username, "13908000033");
    type(root(login), R.id.ac_login_pwd, "next8888");
    // Calls login directly with a null argument instead of clicking. MainActivity, still alive,
    // must then show the new user.
    login.login(null);
    waitFor("next user", () -> text(root(main), R.id.user_name).equals("13908000033"));
  }
}
