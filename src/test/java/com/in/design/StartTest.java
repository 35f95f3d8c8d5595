package com.in.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.in.design.activity.MainActivity;
import com.in.design.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends AppTest {

  @Test
  public void laterLaunchOpensMainAfterTwoSeconds() {
    app().getStorage().put("frist", "1");
    long start = System.currentTimeMillis();
    ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
    assertEquals(null, started(welcome.get()));
    Intent[] next = new Intent[1];
    waitFor("MainActivity", () -> (next[0] = started(welcome.get())) != null);
    assertTrue(System.currentTimeMillis() - start >= 1900);
    assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    assertTrue(welcome.get().isFinishing());
  }
}
