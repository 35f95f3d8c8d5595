/*
 * Places orders through the shared helpers, then opens the printing, VI and file list screens and
 * checks the rows they bind. shownList builds a screen and waits until its adapter reports the
 * expected row count. Rows are then read through shownRow, or bound directly through the adapter
 * to check how a reused view is rebound.
 */
package com.in.design.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.in.design.R;
import com.in.design.activity.design.FileListActivity;
import com.in.design.activity.design.PrintingInfoActivity;
import com.in.design.activity.design.PrintingListActivity;
import com.in.design.activity.design.ViListActivity;
import com.in.design.bean.Login;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyFilesTest extends FilesTestBase {

  static <T extends Activity> ListView shownList(Class<T> screen, int id, int rows) {
    ListView list = Robolectric.buildActivity(screen).setup().get().findViewById(id);
    // Waits for the exact count, not just for an adapter, so the row reads that follow see the
    // loaded data.
    waitFor(screen.getSimpleName() + " rows", () -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
    return list;
  }

  /** J56: a business-card order's card shows in my printing files, and a tap opens its detail page. */
  @Test
  public void printingFilesListTheCardAndOpenItsDetailPage() {
    Login login = loggedIn("13912000011", "pw1212");
    // Product 9 with no materials; the row texts checked below come from the fixed parameters that
    // order writes into the requirement.
    order(login, "9", new JsonArray());

    ListView list = shownList(PrintingListActivity.class, R.id.ac_printing_listview, 1);
    View row = shownRow(list, 0);
    assertEquals("张三", text(row, R.id.tv_name));
    assertEquals("经理", text(row, R.id.tv_job));
    assertEquals("13800000000", text(row, R.id.tv_phone));
    assertEquals("90x54mm", text(row, R.id.tv_size));
    // The click goes to position 0, the row read above, and the started intent must name the
    // printing detail screen.
    list.performItemClick(row, 0, 0);
    Intent info = started((Activity) list.getContext());
    assertNotNull("the row opens nothing", info);
    assertEquals(PrintingInfoActivity.class.getName(), info.getComponent().getClassName());
  }

  /** J57: my VI files and my files list every stored file the orders named. */
  @Test
  public void viFilesAndMyFilesListTheStoredFiles() {
    Login login = loggedIn("13912000012", "pw1212");
    JsonArray materials = new JsonArray();
    materials.add(material(stored("mf.png", image("png", 4, 3)), "标志.png"));
    // The PDF is the eight bytes of its header text, which is why the file list later shows 8 as
    // its size.
    materials.add(material(stored("mf.pdf", "%PDF-1.4".getBytes()), "印刷.pdf"));
    order(login, "23", materials);

    ListView vi = shownList(ViListActivity.class, R.id.ac_vi_listview, 2);
    assertEquals("标志.png", text(shownRow(vi, 0), R.id.tv_name));
    assertEquals("印刷.pdf", text(shownRow(vi, 1), R.id.tv_name));

    ListView files = shownList(FileListActivity.class, R.id.ac_file_listview, 2);
    // Row 1 is the PDF, the second material. Its tv_name shows the product's name, while
    // tv_filename holds the file's name.
    View row = shownRow(files, 1);
    assertEquals("印刷.pdf", text(row, R.id.tv_filename));
    assertEquals("宣传单设计", text(row, R.id.tv_name));
    assertEquals("8", text(row, R.id.tv_size));
  }

  /** J57: a row bound again to a file of a kind with no icon of its own shows the generic icon, not the last file's. */
  @Test
  public void myFilesRowOfAnotherKindShowsTheGenericIcon() {
    Login login = loggedIn("13922220003", "pw1212");
    JsonArray materials = new JsonArray();
    // These URLs are never uploaded; the rows come from the order's materials alone, and the icon
    // follows the kind of file.
    materials.add(material("http://files.example/logo.ai", "标志.ai"));
    materials.add(material("http://files.example/note.txt", "说明.txt"));
    order(login, "23", materials);

    ListView files = shownList(FileListActivity.class, R.id.ac_file_listview, 2);
    // Row 0 is bound with no view to reuse, then that same view is rebound to row 1. This checks
    // that the second binding replaces the first file's icon.
    View row = files.getAdapter().getView(0, null, files);
    assertEquals(R.drawable.ai, icon(row));
    files.getAdapter().getView(1, row, files);
    assertEquals(R.drawable.other, icon(row));
  }

  static int icon(View row) {
    // The resource id the file icon's drawable was created from.
    return shadowOf(((ImageView) row.findViewById(R.id.file_image)).getDrawable()).getCreatedFromResId();
  }
}
