/*
 * Drives the cloud-disk screen, which takes a type and a status extra. Type 10 lists materials, 20
 * print PDFs and 30 approved design files, and status 1 lets files be chosen and sent back as a
 * result. Tests fill the backend through the shared helpers, wait for pages of ten rows, and press
 * the footer to load more. They then check the intent the screen starts or the result it returns.
 * Network helpers from the base class make a page fail or come back refused so that the retry path
 * runs.
 */
package com.in.design.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.in.design.R;
import com.in.design.activity.design.YunPanActivity;
import com.in.design.activity.gallery.GalleryActivity;
import com.in.design.bean.Login;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class YunPanTest extends FilesTestBase {

  static YunPanActivity open(int type, int status) {
    Intent intent = new Intent().putExtra("type", type).putExtra("status", status);
    return Robolectric.buildActivity(YunPanActivity.class, intent).setup().get();
  }

  /** Rows the list holds, without the pull header and the load-more footer. */
  static int rows(ListView list) {
    // The two extra positions mean data rows sit at 1 to count-2, so shownRow takes 1-based
    // indexes in these tests. The -1 while no adapter is set keeps the waits false.
    return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - 2;
  }

  /** J55: stored materials page into the cloud disk under type 10, and a tapped image opens in the gallery. */
  @Test
  public void materialsPageInAndAnImageOpensInTheGallery() {
    Login login = loggedIn("13912000001", "pw1212");
    JsonArray materials = new JsonArray();
    // Twelve images plus one PDF; type 10 is expected to list only the twelve images, ten on the
    // first page and two after load-more.
    for (int n = 1; n <= 12; n++) {
      materials.add(material(stored("yp" + n + ".png", image("png", 4, 3)), "素材" + n + ".png"));
    }
    materials.add(material(stored("yp.pdf", "%PDF-1.4".getBytes()), "印刷.pdf"));
    order(login, "23", materials);

    YunPanActivity yunPan = open(10, 0);
    ListView list = yunPan.findViewById(R.id.yunpan_lv);
    waitFor("first page", () -> rows(list) == 10);
    assertEquals("我的资料", text(yunPan.getWindow().getDecorView(), R.id.txt_header_title));
    assertEquals("素材1.png", text(shownRow(list, 1), R.id.file_name));
    yunPan.findViewById(R.id.xlistview_footer_hint_textview).performClick();
    waitFor("second page", () -> rows(list) == 12);
    assertEquals("素材12.png", text(shownRow(list, 12), R.id.file_name));

    // Position 12 is the last image, so the gallery must get that single URL together with the
    // type the list was opened with.
    list.performItemClick(shownRow(list, 12), 12, 12);
    Intent gallery = started(yunPan);
    assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
    assertEquals(Arrays.asList("http://files.example/yp12.png"), gallery.getStringArrayListExtra("imagelist"));
    assertEquals(10, gallery.getIntExtra("type", 0));
  }

  /** J55: the print PDF shows under type 20 and the approved design under type 30, whose preview opens in the gallery. */
  @Test
  public void pdfsAndDesignFilesShowUnderTheirTypes() {
    Login login = loggedIn("13912000002", "pw1212");
    JsonArray materials = new JsonArray();
    materials.add(material(stored("yp2.pdf", "%PDF-1.4".getBytes()), "名片.pdf"));
    order(login, "23", materials);
    // A second order whose approved draft becomes the one file listed under type 30.
    String code = approvedDesign(login, stored("draft12.png", image("png", 4, 3)));

    YunPanActivity pdfs = open(20, 0);
    ListView pdfList = pdfs.findViewById(R.id.yunpan_lv);
    waitFor("pdf list", () -> rows(pdfList) == 1);
    assertEquals("文件名：名片.pdf", text(shownRow(pdfList, 1), R.id.pdf_file_name));

    YunPanActivity designs = open(30, 0);
    ListView designList = designs.findViewById(R.id.yunpan_lv);
    waitFor("design list", () -> rows(designList) == 1);
    assertEquals("我的设计文件", text(designs.getWindow().getDecorView(), R.id.txt_header_title));
    View row = shownRow(designList, 1);
    assertEquals("订单号：" + code, text(row, R.id.order_code));
    // The preview view inside the row, not the row itself, opens the gallery on the draft's stored
    // URL.
    row.findViewById(R.id.file_src).performClick();
    Intent gallery = started(designs);
    assertEquals(Arrays.asList("http://files.example/draft12.png"), gallery.getStringArrayListExtra("imagelist"));
  }

  /** Slip: selecting a design file on page 2 went out of range, as the check states covered page 1 only; page 2 also comes after its first load-more failed. */
  @Test
  public void aDesignFileOnPageTwoCanBeChosen() {
    Login login = loggedIn("13912000003", "pw1212");
    String last = null;
    // Eleven approved designs give ten rows on page one and one on page two. last keeps the newest
    // order code, which the chosen row 11 must carry.
    for (int n = 1; n <= 11; n++) {
      last = approvedDesign(login, "http://files.example/d" + n + ".png");
    }
    // Status 1 opens the screen in choosing mode, with the confirm button that shows the selected
    // count.
    YunPanActivity yunPan = open(30, 1);
    ListView list = yunPan.findViewById(R.id.yunpan_lv);
    waitFor("first page", () -> rows(list) == 10);
    loadMoreAfterAFailure(yunPan.findViewById(R.id.xlistview_footer_hint_textview));
    waitFor("second page", () -> rows(list) == 11);

    shownRow(list, 11).findViewById(R.id.all_layout).performClick();
    // Runs queued main-thread work so the selection the click made is reflected before the button
    // text is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("确定(1/1)", text(yunPan.getWindow().getDecorView(), R.id.tv_sure));
    yunPan.findViewById(R.id.tv_sure).performClick();
    // The chosen file comes back with result code 105 and a materials JSON array whose fileUrl
    // must contain the last order code.
    assertEquals(105, shadowOf(yunPan).getResultCode());
    String materials = shadowOf(yunPan).getResultIntent().getStringExtra("materials");
    String url = JsonParser.parseString(materials).getAsJsonArray().get(0).getAsJsonObject().get("fileUrl").getAsString();
    assertTrue(url.contains(last));
  }

  /** A page that fails on the network or comes back refused ends its footer, and the next load-more brings that page. */
  @Test
  public void aFailedPageCanBeLoadedAgain() {
    Login login = loggedIn("13912000004", "pw1212");
    JsonArray materials = new JsonArray();
    for (int n = 1; n <= 11; n++) {
      materials.add(material("http://files.example/f" + n + ".png", "素材" + n + ".png"));
    }
    order(login, "23", materials);
    YunPanActivity yunPan = open(10, 0);
    ListView list = yunPan.findViewById(R.id.yunpan_lv);
    waitFor("first page", () -> rows(list) == 10);
    TextView footer = yunPan.findViewById(R.id.xlistview_footer_hint_textview);
    // The hint text before any load is the idle text the footer must return to after the refused
    // page.
    String idle = text(footer, R.id.xlistview_footer_hint_textview);
    // The next reply is a 200 with result 1, a refused answer; the footer must end loading rather
    // than stay stuck.
    serverAnswers(200, "{\"result\":1,\"msg\":\"x\"}");
    footer.performClick();
    waitFor("refused page ends", () -> idle.equals(text(footer, R.id.xlistview_footer_hint_textview)));
    loadMoreAfterAFailure(footer);
    waitFor("second page", () -> rows(list) == 11);
  }
}
