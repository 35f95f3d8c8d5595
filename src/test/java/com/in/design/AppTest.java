/*
 * Base for tests that starts one in-process PrintingServer per JVM and routes the app's HTTP to it
 * by setting the JVM proxy properties, so requests to any host reach it. Helpers switch that proxy
 * to a closed port or to a canned-answer server and back, run the main looper until a condition
 * holds, and feed synthetic gestures to views. settle runs after each test to stop timers and wait
 * for worker threads, so nothing from one test reaches the next; it also restores the shared proxy
 * setting.
 */
package com.in.design;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.in.design.bean.Login;
import com.in.design.net.ResponseParser;
import com.in.design.utils.Md5Util;

import org.junit.After;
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

  /**
   * Starts once, on a port the OS picks; clearing http.nonProxyHosts removes the default loopback
   * exemption, so even localhost requests go through the proxy.
   */
  protected static synchronized PrintingBackend backend() {
    if (server == null) {
      try {
        server = new PrintingServer();
        server.start(0);
      } catch (Exception e) {
        // A failed start fails every test with IllegalStateException.
        throw new IllegalStateException(e);
      }
      System.setProperty("http.proxyHost", "127.0.0.1");
      System.setProperty("http.proxyPort", String.valueOf(server.port()));
      System.setProperty("https.proxyHost", "127.0.0.1");
      System.setProperty("https.proxyPort", String.valueOf(server.port()));
      System.setProperty("http.nonProxyHosts", "");
    }
    return server.backend();
  }

  /**
   * Each test instance makes sure the server runs before the test body.
   */
  protected AppTest() {
    backend();
  }

  /**
   * The canned-answer server of serverAnswers, if any; networkBack stops it.
   */
  private static com.sun.net.httpserver.HttpServer answering;

  /** Points the http proxy at a closed port, so that requests fail as on a lost network. */
  protected static void networkDown() {
    // Only the http port changes; https still points at the backend.
    System.setProperty("http.proxyPort", "1");
  }

  /** Points the http proxy at a loopback server that answers every request with this status and body. */
  protected static void serverAnswers(int status, String body) {
    try {
      // Stops any earlier answering server first, so one runs at a time.
      networkBack();
      answering = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
      answering.createContext("/", exchange -> {
        byte[] bytes = body.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // The same body and status go out for every path and method, with its byte length as
        // content length.
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
      });
      answering.start();
      System.setProperty("http.proxyPort", String.valueOf(answering.getAddress().getPort()));
    } catch (java.io.IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Taps a list's load-more footer with the network down and waits until the footer is idle again,
   * then taps it once more with the network back, as a user tries again.
   */
  protected static void loadMoreAfterAFailure(TextView footer) {
    // The footer's idle text, taken before the first tap, is what a finished load sets it back to.
    String idle = footer.getText().toString();
    networkDown();
    footer.performClick();
    // Met once stopLoadMore or setPullLoadEnable resets the footer text.
    waitFor("failed load-more ends", () -> idle.equals(footer.getText().toString()));
    networkBack();
    footer.performClick();
  }

  /** Points the http proxy back at the backend stand-in. */
  protected static void networkBack() {
    if (answering != null) {
      answering.stop(0);
      answering = null;
    }
    System.setProperty("http.proxyPort", String.valueOf(server.port()));
  }

  /**
   * Ends what the screens of a test left running before the next test starts: Robolectric runs
   * messages that reach the main looper while it sets up the next test, before that test has an
   * application. So the countdown and slide timers are cancelled as Timer.cancel does, and the
   * replies still in flight are let in.
   */
  @After
  public void settle() throws ReflectiveOperationException {
    for (Thread t : Thread.getAllStackTraces().keySet()) {
      // For each java.util.Timer thread, repeats what Timer.cancel does: allow no new tasks, clear
      // the queue and wake the thread so it exits.
      if (t.getClass().getName().equals("java.util.TimerThread")) {
        Field queueField = t.getClass().getDeclaredField("queue");
        Field more = t.getClass().getDeclaredField("newTasksMayBeScheduled");
        queueField.setAccessible(true);
        more.setAccessible(true);
        Object queue = queueField.get(t);
        Method clear = queue.getClass().getDeclaredMethod("clear");
        clear.setAccessible(true);
        // Holding the queue's lock makes notify legal and lets the waiting timer thread see the
        // change.
        synchronized (queue) {
          more.setBoolean(t, false);
          clear.invoke(queue);
          queue.notify();
        }
      }
    }
    // Then waits until no HTTP, image-loader or timer thread is runnable, and runs the looper once
    // more to deliver their replies.
    waitFor("requests in flight", () -> Thread.getAllStackTraces().keySet().stream().noneMatch(AppTest::working));
    shadowOf(Looper.getMainLooper()).idle();
    networkBack();
  }

  private static boolean working(Thread t) {
    // Matched by thread-name prefix; a blocked or waiting thread counts as idle.
    String name = t.getName();
    return (name.startsWith("async-http") || name.startsWith("xutils-http") || name.startsWith("uil-pool")
        || name.startsWith("Timer-")) && t.getState() == Thread.State.RUNNABLE;
  }

  protected static InApplication app() {
    return (InApplication) RuntimeEnvironment.getApplication();
  }

  /** Runs the main looper until the condition holds, as replies arrive from worker threads. */
  protected static void waitFor(String what, BooleanSupplier condition) {
    // 15 s limit, polling every 20 ms; each pass runs the looper first so replies posted by
    // workers are handled before the check.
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

  /**
   * Registers a user at the backend stand-in with the code it logged, and keeps the login in the
   * app's store as LoginRequestCallback does. The password is sent hashed, as the app sends it.
   */
  protected static Login loggedIn(String phone, String password) {
    PrintingBackend backend = backend();
    String hashed = Md5Util.md5(Md5Util.md5(password));
    Map<String, String> q = new HashMap<>();
    q.put("username", phone);
    // The same map grows over three calls: username for the code, then code and password for
    // registration, then all of it for login.
    backend.call("/in_user/create_code", q, new HashMap<>());
    q.put("code", backend.lastCode(phone));
    q.put("password", hashed);
    backend.call("/in_user/regist", q, new HashMap<>());
    Login login = ResponseParser.parseLogin(backend.call("/in_user/login", q, new HashMap<>()));
    // Stored under the key the app reads, so screens opened next start logged in.
    app().getStorage().putObject("login_data", login);
    return login;
  }

  /** A finger pull down from the top of a list, far enough to refresh it. */
  protected static void pullDown(View list) {
    long t = SystemClock.uptimeMillis();
    list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
    // After a down at 10, moves run from 40 to 400 in 13 steps of 30 px; XListView adds 16 px per
    // step, 208 px in all, past its 60 dp threshold up to density 3.
    for (int y = 40; y <= 400; y += 30) {
      list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
    }
    list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, 400, 0));
  }

  /** A finger drag from right to left across a pager, as a user turns a page. */
  protected static void dragLeft(View pager) {
    long t = SystemClock.uptimeMillis();
    float y = pager.getHeight() / 2f;
    // Starts at 90% of the width and moves left in eight 10% steps to 10%, releases there, then
    // idles the looper a second so the page settles.
    float x = pager.getWidth() * 0.9f;
    pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    for (int i = 1; i <= 8; i++) {
      pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * pager.getWidth() * 0.1f, y, 0));
    }
    pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x - pager.getWidth() * 0.8f, y, 0));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  /** Calls the backend stand-in as the logged-in user and returns the reply's data object. */
  protected static JsonObject call(Login login, String path, String... kv) {
    Map<String, String> q = new HashMap<>();
    // kv holds key, value pairs in turn; an odd count throws on the last key.
    for (int i = 0; i < kv.length; i += 2) {
      q.put(kv[i], kv[i + 1]);
    }
    Map<String, String> cookies = new HashMap<>();
    // The session goes as the login's sid cookie.
    cookies.put("sid", login.getData().getSid());
    return JsonParser.parseString(backend().call(path, q, cookies)).getAsJsonObject().getAsJsonObject("data");
  }

  protected static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }
}
