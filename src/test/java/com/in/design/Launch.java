/*
 * Opens the app's launch activity and follows each activity it starts until nothing new happens
 * for 3 seconds, turning guide pages on the welcome screen along the way. Then it prints the last
 * screen's texts and, with native graphics, saves a screenshot. open runs each activity through
 * Robolectric's full start-up, and print walks the view tree depth-first.
 */
package com.in.design;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.in.design.activity.WelcomeActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

/**
 * The start command (README): starts the backend stand-in on loopback behind the JVM's proxy
 * setting, launches the manifest's MAIN/LAUNCHER activity with InApplication, runs the main looper
 * until the screen settles, prints the activity on screen and its visible texts, and, with native
 * graphics (-Drobolectric.graphicsMode=NATIVE), saves a screenshot to target/screen.png. Not a test: surefire runs it only when named with -Dtest=Launch.
 */
public class Launch extends AppTest {

  @Test
  public void start() throws Exception {
    Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    Activity current = open(intent);
    // Time of the last change; a new activity or a page turn restarts the 3-second window.
    long quiet = System.currentTimeMillis();
    while (System.currentTimeMillis() - quiet < 3000) {
      // A condition that is always true just runs the looper once.
      waitFor("the looper", () -> true);
      Thread.sleep(50);
      Intent next = started(current);
      if (next != null) {
        current = open(next);
        quiet = System.currentTimeMillis();
      } else if (current instanceof WelcomeActivity && guide(current).getAdapter() != null) {
        System.out.println("First launch: the guide shows; turning its pages as a user does.");
        dragLeft(guide(current));
        quiet = System.currentTimeMillis();
      }
    }
    View root = current.getWindow().getDecorView();
    System.out.println("On screen: " + current.getClass().getName());
    print(root);
    // Screenshots need native graphics mode; otherwise the run ends after printing.
    if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
      System.out.println("No screenshot: native graphics are off (-Drobolectric.graphicsMode=NATIVE turns them on, on x86).");
      return;
    }
    // Draws the decor view into a bitmap of its own size; PNG is lossless, so quality 100 has no
    // effect.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File file = new File("target/screen.png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: " + file.getAbsolutePath());
  }

  private static ViewPager guide(Activity welcome) {
    return welcome.findViewById(R.id.guidance_viewpager);
  }

  private static Activity open(Intent intent) throws Exception {
    // Loads the class named by the intent's component, so the intent must be explicit.
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup takes the activity through create, start and resume and makes it visible.
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  private static void print(View view) {
    // Hidden or zero-height views are skipped along with all their children.
    if (!view.isShown() || view.getHeight() == 0) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
