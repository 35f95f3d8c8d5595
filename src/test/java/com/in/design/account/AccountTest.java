/*
 * Base class for the account tests. It adds view helpers that type into and click views found by
 * id or by button label, reads toasts from Robolectric's shadow, and makes direct calls to the
 * test backend. Tests drive an activity through these helpers, then use backendLogin or call to
 * confirm what the server now holds.
 */
package com.in.design.account;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;

import com.in.design.AppTest;
import com.in.design.utils.Md5Util;

import org.robolectric.shadows.ShadowToast;

/** Helpers of the account tests: typing, clicking by label, toasts, and backend checks. */
abstract class AccountTest extends AppTest {

  static void type(View root, int id, String text) {
    ((EditText) root.findViewById(id)).setText(text);
  }

  static void click(View root, int id) {
    root.findViewById(id).performClick();
  }

  static View root(Activity activity) {
    return activity.getWindow().getDecorView();
  }

  /** Clicks the button with this label (the layouts wire some buttons by android:onClick only). */
  static void clickButton(View root, String label) {
    Button button = find(root, label);
    if (button == null) {
      throw new AssertionError("no button " + label);
    }
    button.performClick();
  }

  /**
   * Searches depth first from view, visiting children in index order, so the first matching button
   * in layout order wins. It returns null when nothing matches, which clickButton turns into an
   * AssertionError.
   */
  private static Button find(View view, String label) {
    if (view instanceof Button && label.equals(((Button) view).getText().toString())) {
      return (Button) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        Button b = find(((ViewGroup) view).getChildAt(i), label);
        if (b != null) {
          return b;
        }
      }
    }
    return null;
  }

  /** The ViewPager page that holds the view with this id. */
  static View page(Activity activity, int id) {
    // Climbs parents from the found view until its parent is the ViewPager. If the id is absent,
    // or no ViewPager lies above it, this fails with an exception instead of returning null.
    View v = activity.findViewById(id);
    while (!(v.getParent() instanceof ViewPager)) {
      v = (View) v.getParent();
    }
    return v;
  }

  static String toast() {
    return ShadowToast.getTextOfLatestToast();
  }

  static void clearToasts() {
    ShadowToast.reset();
  }

  static void waitForToast(String text) {
    // Polls through waitFor until the latest toast equals text. An older toast with the same text
    // also satisfies it, so tests call clearToasts before expecting a repeat.
    waitFor("toast " + text, () -> text.equals(toast()));
  }

  /** Whether the backend takes this plain password for this user, as the app sends it. */
  static boolean backendLogin(String user, String password) {
    Map<String, String> q = new HashMap<>();
    q.put("username", user);
    // The password goes in hashed twice, as md5 of the hex of md5. A reply containing a "sid" key
    // counts as a successful login.
    q.put("password", Md5Util.md5(Md5Util.md5(password)));
    return backend().call("/in_user/login", q, new HashMap<>()).contains("\"sid\"");
  }

  static String call(String path, String sid, String... kv) {
    Map<String, String> q = new HashMap<>();
    // kv must hold name/value pairs in turn: even indexes are names and the following odd index is
    // the value.
    for (int i = 0; i < kv.length; i += 2) {
      q.put(kv[i], kv[i + 1]);
    }
    Map<String, String> c = new HashMap<>();
    // With a null sid the second map stays empty, so the call carries no session id.
    if (sid != null) {
      c.put("sid", sid);
    }
    return backend().call(path, q, c);
  }
}
