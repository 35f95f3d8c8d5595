/*
 * Opens the gallery on stored image URLs and checks what its pager shows: a zoomable page for a
 * still image, a GIF view for a .gif, and a dot indicator that tracks the current page. Pages are
 * found by their exact view class, and images are told apart by their decoded width.
 */
package com.in.design.files;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.in.design.R;
import com.in.design.activity.gallery.GalleryActivity;
import com.in.design.view.photoview.PhotoView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class GalleryTest extends FilesTestBase {

  static GalleryActivity open(String... urls) {
    // The URLs go in under imagelist, and position 0 makes the first dot the one expected to be
    // pressed.
    Intent intent = new Intent().putStringArrayListExtra("imagelist", new ArrayList<>(Arrays.asList(urls))).putExtra("position", 0);
    return Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
  }

  /** The page of the given kind the pager holds. */
  static <T extends View> T page(GalleryActivity gallery, Class<T> kind) {
    ViewGroup pager = gallery.findViewById(R.id.ac_gallery_viewpager);
    for (int i = 0; i < pager.getChildCount(); i++) {
      // An exact class match, not instanceof, so the search returns only the kind asked for. It
      // returns null while no page of that kind exists.
      if (pager.getChildAt(i).getClass() == kind) {
        return kind.cast(pager.getChildAt(i));
      }
    }
    return null;
  }

  /** Width of the loaded image the view shows, or -1 while it shows none. */
  static int shownWidth(ImageView view) {
    Drawable d = view == null ? null : view.getDrawable();
    // A null view, a non-bitmap drawable or a missing bitmap all give -1, so wait conditions stay
    // false instead of throwing while a page loads.
    return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null ? ((BitmapDrawable) d).getBitmap().getWidth() : -1;
  }

  static boolean pressed(GalleryActivity gallery, int dot) {
    ViewGroup dots = gallery.findViewById(R.id.ac_template_dianLayout);
    // Compares the resource the dot's drawable was created from; any other drawable reads as not
    // pressed.
    return shadowOf(((ImageView) dots.getChildAt(dot)).getDrawable()).getCreatedFromResId() == R.drawable.yuan_pressed;
  }

  /** The gallery: an image page and a GIF page, with an indicator that follows the page. */
  @Test
  public void galleryShowsImagesAndGifsAndFollowsThePage() {
    GalleryActivity gallery = open(stored("g1.png", image("png", 4, 3)), stored("g2.gif", image("gif", 5, 2)));
    waitFor("image page", () -> shownWidth(page(gallery, PhotoView.class)) == 4);
    waitFor("gif page", () -> page(gallery, GifImageView.class).getDrawable() instanceof GifDrawable);
    assertEquals(5, shownWidth(page(gallery, GifImageView.class)));
    assertEquals(2, ((ViewGroup) gallery.findViewById(R.id.ac_template_dianLayout)).getChildCount());
    assertEquals(true, pressed(gallery, 0));

    ((ViewPager) gallery.findViewById(R.id.ac_gallery_viewpager)).setCurrentItem(1);
    // After the pager moves to item 1, the first dot must lose its pressed image and the second
    // must gain it.
    assertEquals(false, pressed(gallery, 0));
    assertEquals(true, pressed(gallery, 1));
    // A tap on the GIF page is expected to finish the gallery.
    page(gallery, GifImageView.class).performClick();
    assertEquals(true, gallery.isFinishing());
  }

  /** Slip: a ".gif" that is no GIF fell back to the page the gallery opened on, not to its own image. */
  @Test
  public void aGifThatFailsFallsBackToItsOwnImage() {
    // The .gif URL holds PNG bytes 6 pixels wide, so a width of 6 can only come from that file's
    // own image; a width of 4 would be the first page's image.
    GalleryActivity gallery = open(stored("g3.png", image("png", 4, 3)), stored("g4.gif", image("png", 6, 5)));
    waitFor("fallback image", () -> shownWidth(page(gallery, GifImageView.class)) == 6);
    assertEquals(false, page(gallery, GifImageView.class).getDrawable() instanceof GifDrawable);
  }
}
