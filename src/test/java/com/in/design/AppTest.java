package com.in.design;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import example.printing.PrintingBackend;
import example.printing.PrintingServer;

/**
 * Base of the app's tests: the app runs in Robolectric with InApplication, and reaches the backend
 * stand-in on loopback through the JVM's http proxy setting, as the README's start command does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
  private static PrintingServer server;

  protected static synchronized PrintingBackend backend() {
    if (server == null) {
      try {
        server = new PrintingServer();
        server.start(0);
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
      System.setProperty("http.proxyHost", "127.0.0.1");
      System.setProperty("http.proxyPort", String.valueOf(server.port()));
      System.setProperty("http.nonProxyHosts", "");
    }
    return server.backend();
  }

  protected AppTest() {
    backend();
  }

  protected static InApplication app() {
    return (InApplication) RuntimeEnvironment.getApplication();
  }

  /** Runs the main looper until the condition holds, as replies arrive from worker threads. */
  protected static void waitFor(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 15000;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new IllegalStateException(e);
      }
    }
    fail("timed out waiting for " + what);
  }

  /** The next activity that the given one started, or null. */
  protected static Intent started(Activity activity) {
    return shadowOf(activity).getNextStartedActivity();
  }

  protected static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }
}
