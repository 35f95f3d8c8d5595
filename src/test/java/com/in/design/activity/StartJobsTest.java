/*
 * Checks start-up behaviour: the guide shown on first launch, the delayed move to MainActivity on
 * later launches, MainActivity's tabs and back-to-exit, and that a destroyed MainActivity leaves
 * the application's activity list. Both the guide and the delay depend on the frist key in
 * storage, which the first launch writes.
 */
package com.in.design.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.in.design.AppTest;
import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.view.CommonTopBar;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class StartJobsTest extends AppTest {

  @Test
  public void firstLaunchShowsTheGuideAndDraggingPastItsLastPageOpensMain() {
    WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    LinearLayout dots = welcome.findViewById(R.id.ac_template_dianLayout);
    // The guide has four pages, each with one indicator dot.
    assertEquals(4, welcome.guidePager.getAdapter().getCount());
    assertEquals(4, dots.getChildCount());
    // Dragging from page 0 to page 3 only moves the pager. No screen starts until the last page is
    // dragged past.
    for (int page = 1; page < 4; page++) {
      dragLeft(welcome.guidePager);
      assertEquals(page, welcome.guidePager.getCurrentItem());
      assertNull(started(welcome));
    }
    // The frist flag is written only when the guide is left, not while it is being browsed.
    assertNull(app().getStorage().get("frist"));
    dragLeft(welcome.guidePager);
    assertEquals(MainActivity.class.getName(), started(welcome).getComponent().getClassName());
    // The stored value is the string frist. The later-launch test shows that a value of 1 also
    // skips the guide.
    assertEquals("frist", app().getStorage().get("frist"));
  }

  @Test
  public void backTwiceWithinTwoSecondsLeavesTheApp() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The first back press only warns with a toast and keeps the screen.
    main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    assertFalse(main.isFinishing());
    // A second press straight after, well within two seconds, finishes the screen.
    main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    assertTrue(main.isFinishing());
  }

  @Test
  public void theFourTabsOpenWithTheirTitles() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    CommonTopBar bar = main.findViewById(R.id.ac_main_title);
    String[] titles = new String[4];
    // The tabs are clicked as rl2, rl3, rl4 and then rl1, so the title must change on every click,
    // including the return to the first tab.
    int[] tabs = {R.id.rl2, R.id.rl3, R.id.rl4, R.id.rl1};
    for (int i = 0; i < 4; i++) {
      main.findViewById(tabs[i]).performClick();
      titles[i] = text(bar, R.id.txt_header_title);
    }
    assertArrayEquals(new String[] {"分类", "我的设计", "我的云印", "发现"}, titles);
  }

  @Test
  public void laterLaunchOpensMainAfterTwoSeconds() {
    app().getStorage().put("frist", "1");
    long start = System.currentTimeMillis();
    ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
    // With frist set, no guide adapter is attached.
    assertEquals(null, welcome.get().guidePager.getAdapter());
    Intent[] next = new Intent[1];
    waitFor("MainActivity", () -> (next[0] = started(welcome.get())) != null);
    // The wait must take at least 1900 ms, leaving 100 ms of slack against the two-second delay.
    assertTrue(System.currentTimeMillis() - start >= 1900);
    assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    assertTrue(welcome.get().isFinishing());
  }

  @Test
  public void aClosedMainScreenIsLetGoAndTheNextBuildsItsPagesInItsOwnContext() throws Exception {
    ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
    first.get().finish();
    // Drives the first screen through pause, stop and destroy so its teardown runs.
    first.pause().stop().destroy();
    MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The pages of the new screen must be inflated with the new activity as their context, not the
    // destroyed one.
    assertSame(second, second.findViewById(R.id.lv).getContext());
    Field activities = InApplication.class.getDeclaredField("activities");
    activities.setAccessible(true);
    // InApplication's private activities list must hold only the second screen, which shows that
    // destroying the first removed it.
    assertEquals(Collections.singletonList(second), activities.get(app()));
  }
}
