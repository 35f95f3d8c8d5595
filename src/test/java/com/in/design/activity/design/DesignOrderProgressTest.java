/*
 * Tests the design order after it is paid: the design tab counts, the three progress lists, order
 * detail, demand edits, proof versions, change requests and approval. Orders are placed through
 * the support helpers and moved on with backend().review, deliverDraft, productStatus or API
 * calls. Each screen is then loaded and its views, its result codes and the product status stored
 * on the backend are checked. The statuses asserted are 101 for awaiting a demand, 104 after a
 * demand is saved again, 107 for awaiting proof, 109 for finalised and 110 for a change requested.
 * The proof screen answers 10 for changes and 11 for approval. pageOn is shared by every list for
 * paging and reloads.
 */
package com.in.design.activity.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.in.design.R;
import com.in.design.activity.gallery.GalleryActivity;
import com.in.design.activity.view.DesignHomeForm;
import com.in.design.bean.Login;
import com.in.design.view.XListView;

import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J40, J47-J53: the design tab, the order lists and detail, demand edits, drafts and proofs. */
public class DesignOrderProgressTest extends DesignTestSupport {
  /**
   * One product's demand: the size, a QQ and design service 9. Its size is what the edit screen
   * shows again.
   */
  static final String PARAM = "[{\"尺寸\":\"90x54mm\",\"QQ\":\"5566\",\"design_service_id\":\"9\"}]";

  /**
   * Places an order and reviews it with a null note. As designTabCountsAndTags shows, this moves
   * it from under review to awaiting proof.
   */
  static String designing(Login user) {
    String code = order(user, PARAM);
    backend().review(code, null);
    return code;
  }

  /**
   * Opens the proof screen as the detail does, with status 107, and waits for its version list.
   * That list is empty but not null when no draft has been delivered.
   */
  static DraftDuigaoActivity proofing(Login user, String code) {
    Intent i = new Intent(app(), DraftDuigaoActivity.class).putExtra("status", 107).putExtra("statusStr", "待对稿")
        .putExtra("order_code", code).putExtra("order_product_id", product(user, code).get("orderProductId").getAsString());
    DraftDuigaoActivity d = Robolectric.buildActivity(DraftDuigaoActivity.class, i).setup().get();
    waitFor("versions", () -> d.templateVersions != null);
    return d;
  }

  /** J40: the design tab counts the orders under review, awaiting proof and finalised, and shows the style tags. */
  @Test
  public void designTabCountsAndTags() {
    Login user = loggedIn("13911110011", "secret11");
    order(user, PARAM);
    order(user, PARAM);
    designing(user);
    // A bare Activity hosts the design tab, which is built and inflated by hand.
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    DesignHomeForm tab = new DesignHomeForm(host);
    tab.inflateLayout(R.layout.activity_main_design, null);
    View root = tab.getRootView();
    // The counts load asynchronously. Waiting on the first one and then reading the others assumes
    // they arrive together.
    waitFor("counts", () -> "2".equals(text(root, R.id.tv_daishenhe)));
    assertEquals("1", text(root, R.id.tv_daidraft));
    assertEquals("0", text(root, R.id.tv_draftok));
    LinearLayout tags = (LinearLayout) root.findViewById(R.id.ac_design_like_layout);
    // The like layout only becomes visible once the flow layout has tags in it.
    waitFor("tags", () -> ((android.view.ViewGroup) root.findViewById(R.id.ac_design_myflowlayout)).getChildCount() > 0);
    assertEquals(View.VISIBLE, tags.getVisibility());
  }

  /** J49: the three lists show the orders by progress. */
  @Test
  public void orderListsByProgress() {
    Login user = loggedIn("13911110012", "secret11");
    String review = order(user, PARAM);
    designing(user);
    // This order is delivered and approved with update_manuscript type 1, so it moves to the
    // finalised list. That leaves one order in each list.
    String done = designing(user);
    backend().deliverDraft(done, "http://files.example/d1.jpg");
    call(user, "/in_order/update_manuscript", "order_code", done, "order_product_id",
        product(user, done).get("orderProductId").getAsString(), "type", "1");
    DaishenheActivity a = Robolectric.buildActivity(DaishenheActivity.class).setup().get();
    DaidraftActivity b = Robolectric.buildActivity(DaidraftActivity.class).setup().get();
    DraftOkActivity c = Robolectric.buildActivity(DraftOkActivity.class).setup().get();
    waitFor("lists", () -> a.orders != null && b.orders != null && c.orders != null);
    assertEquals(1, a.orders.size());
    assertEquals(review, a.orders.get(0).getOrderCode());
    assertEquals(1, b.orders.size());
    assertEquals(1, c.orders.size());
    assertEquals(done, c.orders.get(0).getOrderCode());
  }

  /** J47: a demand sent back by review is edited and saved again from the list's button. */
  @Test
  public void editDemandFromList() {
    Login user = loggedIn("13911110013", "secret11");
    String code = order(user, PARAM);
    // A review with a note sends the demand back, and the list button then offers to submit it
    // again.
    backend().review(code, "缺少公司名称");
    DaishenheActivity list = Robolectric.buildActivity(DaishenheActivity.class).setup().get();
    waitFor("list", () -> list.orders != null);
    ListView lv = (ListView) list.findViewById(R.id.ac_daishenke_listview);
    View row = list.adapter.getView(0, null, lv);
    assertEquals("重新提交设计需求", text(row, R.id.ac_daishenhe_bt));
    row.findViewById(R.id.ac_daishenhe_bt).performClick();
    Intent edit = started(list);
    DesignCardActivity card = Robolectric.buildActivity(DesignCardActivity.class, edit).setup().get();
    assertEquals("90x54mm", text(card.getWindow().getDecorView(), R.id.tv_size));
    // The saved demand loads after the screen opens, and it must be there before saving.
    waitFor("demand", () -> card.demand != null);
    ((CheckBox) card.findViewById(R.id.checkbox_agreement)).setChecked(true);
    // The update click saves the demand only with the agreement checked; the product's status then
    // becomes 104.
    card.findViewById(R.id.ac_card_update).performClick();
    waitFor("saved", card::isFinishing);
    assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
    assertEquals(104, product(user, code).get("status").getAsInt());
  }

  /** J48: "提交设计需求" (status 101) opens the demand form, in the detail and in the list. */
  @Test
  public void submitDemandButtonOpensDemandForm() throws Exception {
    Login user = loggedIn("13911110014", "secret11");
    String code = order(user, PARAM);
    // Forcing status 101 makes both the detail and the list offer "提交设计需求".
    productStatus(code, 101);
    DesignInfoActivity info = Robolectric.buildActivity(DesignInfoActivity.class,
        new Intent(app(), DesignInfoActivity.class).putExtra("order_id", code)).setup().get();
    waitFor("order", () -> info.orderInfo != null);
    assertEquals(View.VISIBLE, info.commitXuqiuButton.getVisibility());
    info.commitXuqiuButton.performClick();
    Intent next = started(info);
    assertEquals(DesignCardActivity.class.getName(), next.getComponent().getClassName());
    // The demand form is opened with status 1 and the order code.
    assertEquals(1, next.getIntExtra("status", 0));
    assertEquals(code, next.getStringExtra("order_code"));

    DaishenheActivity list = Robolectric.buildActivity(DaishenheActivity.class).setup().get();
    waitFor("list", () -> list.orders != null);
    View row = list.adapter.getView(0, null, (ListView) list.findViewById(R.id.ac_daishenke_listview));
    assertEquals("提交设计需求", text(row, R.id.ac_daishenhe_bt));
    row.findViewById(R.id.ac_daishenhe_bt).performClick();
    assertEquals(code, started(list).getStringExtra("order_code"));
  }

  /** J50: a delivered draft shows the proofing button in the order detail, which opens the proof. */
  @Test
  public void detailOfDraftedOrderOpensProof() {
    Login user = loggedIn("13911110015", "secret11");
    String code = designing(user);
    backend().deliverDraft(code, "http://files.example/d1.jpg");
    DesignInfoActivity info = Robolectric.buildActivity(DesignInfoActivity.class,
        new Intent(app(), DesignInfoActivity.class).putExtra("order_id", code)).setup().get();
    waitFor("order", () -> info.orderInfo != null);
    // A delivered draft shows the proofing button and hides the demand button.
    assertEquals(View.VISIBLE, info.duigaoButton.getVisibility());
    assertEquals(View.GONE, info.commitXuqiuButton.getVisibility());
    info.duigaoButton.performClick();
    Intent proof = started(info);
    assertEquals(DraftDuigaoActivity.class.getName(), proof.getComponent().getClassName());
    assertEquals(107, proof.getIntExtra("status", 0));
  }

  /** J51: the newest version shows first; another is picked in the version list; an image opens enlarged. */
  @Test
  public void proofVersionsAndEnlarge() {
    Login user = loggedIn("13911110016", "secret11");
    String code = designing(user);
    backend().deliverDraft(code, "http://files.example/v1.jpg");
    // A change request on version 1 lets a second draft be delivered as version 2.
    call(user, "/in_order/save_do_draft", "order_code", code, "order_product_id",
        product(user, code).get("orderProductId").getAsString(), "version", "1", "change_request", "字大一点");
    // Comma-separated urls make one version with two images.
    backend().deliverDraft(code, "http://files.example/v2a.jpg,http://files.example/v2b.jpg");
    DraftDuigaoActivity d = proofing(user, code);
    View root = d.getWindow().getDecorView();
    LinearLayout pics = (LinearLayout) root.findViewById(R.id.ac_duigao_picLayout);
    assertEquals("2", text(root, R.id.ac_duigao_no));
    assertEquals(2, pics.getChildCount());
    root.findViewById(R.id.ac_duigao_dialog).performClick();
    ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_duigao_listview)).performItemClick(null, 1, 1);
    assertEquals("1", text(root, R.id.ac_duigao_no));
    assertEquals(1, pics.getChildCount());
    // Tapping an image opens the gallery with that version's urls, starting at v1.
    pics.getChildAt(0).findViewById(R.id.image).performClick();
    Intent big = started(d);
    assertEquals(GalleryActivity.class.getName(), big.getComponent().getClassName());
    assertEquals("http://files.example/v1.jpg", big.getStringArrayListExtra("imagelist").get(0));
  }

  /** J52: asking for changes sends the request for the shown version and closes the proof. */
  @Test
  public void askForChanges() {
    Login user = loggedIn("13911110017", "secret11");
    String code = designing(user);
    backend().deliverDraft(code, "http://files.example/v1.jpg");
    DraftDuigaoActivity d = proofing(user, code);
    // The change button opens UpdateDemandActivity for the shown version.
    d.findViewById(R.id.bt_commit).performClick();
    Intent req = started(d);
    UpdateDemandActivity u = Robolectric.buildActivity(UpdateDemandActivity.class, req).setup().get();
    ((EditText) u.findViewById(R.id.tv_change_request)).setText("换成蓝色");
    withText(u.getWindow().getDecorView(), "提交").performClick();
    waitFor("request saved", u::isFinishing);
    // The request is saved with result 10, the product moves to 110, and the proof finishes when
    // it gets 10 back.
    assertEquals(10, shadowOf(u).getResultCode());
    assertEquals(110, product(user, code).get("status").getAsInt());
    shadowOf(d).receiveResult(req, 10, null);
    assertTrue(d.isFinishing());
  }

  /** J53: approving the draft through the confirm dialog finalises the order. */
  @Test
  public void approveDraft() {
    Login user = loggedIn("13911110018", "secret11");
    String code = designing(user);
    backend().deliverDraft(code, "http://files.example/v1.jpg");
    DraftDuigaoActivity d = proofing(user, code);
    d.findViewById(R.id.bt_dinggao).performClick();
    // Approval only goes through after the confirm dialog's sure button.
    ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
    waitFor("approved", d::isFinishing);
    assertEquals("定稿成功!", ShadowToast.getTextOfLatestToast());
    assertEquals(11, shadowOf(d).getResultCode());
    assertEquals(109, product(user, code).get("status").getAsInt());
  }

  /** A load-more lost on the network can be tried again for the same page; a reload after an order's screen shows page 1. */
  @Test
  public void orderListsPageOnAfterFailureAndReload() {
    Login user = loggedIn("13911110019", "secret11");
    // Eleven orders under review and eleven awaiting proof, one more than a page of 10 in each
    // list.
    for (int n = 0; n < 11; n++) {
      order(user, PARAM);
      designing(user);
    }
    DaishenheActivity a = Robolectric.buildActivity(DaishenheActivity.class).setup().get();
    // 10 and 12 are the result codes on which these lists reload after an order's screen returns.
    pageOn(a, a.listView, () -> a.orders, 10);
    DaidraftActivity b = Robolectric.buildActivity(DaidraftActivity.class).setup().get();
    pageOn(b, b.listView, () -> b.orders, 12);

    // A second user keeps the finalised list free of the first user's orders.
    Login other = loggedIn("13911110021", "secret11");
    for (int n = 0; n < 11; n++) {
      String done = designing(other);
      backend().deliverDraft(done, "http://files.example/d1.jpg");
      call(other, "/in_order/update_manuscript", "order_code", done, "order_product_id",
          product(other, done).get("orderProductId").getAsString(), "type", "1");
    }
    DraftOkActivity c = Robolectric.buildActivity(DraftOkActivity.class).setup().get();
    // A reload code of 0 stops pageOn after paging.
    pageOn(c, c.listView, () -> c.orders, 0);
  }

  /**
   * Checks a first page of 10, a load-more that fails and is retried, and the eleventh order that
   * follows. A non-zero reloadCode then opens row position 1, answers it with that code, and
   * expects a new list object holding page 1's ten orders. The reference check shows the list was
   * replaced, not refilled.
   */
  static void pageOn(Activity screen, XListView list, Supplier<List<?>> orders, int reloadCode) {
    waitFor("first page", () -> orders.get() != null && orders.get().size() == 10);
    // The footer hint is the control for trying the load-more again.
    loadMoreAfterAFailure(list.findViewById(R.id.xlistview_footer_hint_textview));
    waitFor("second page", () -> orders.get().size() == 11);
    if (reloadCode == 0) {
      return;
    }
    list.performItemClick(null, 1, 1);
    List<?> shown = orders.get();
    shadowOf(screen).receiveResult(started(screen), reloadCode, null);
    waitFor("reload", () -> orders.get() != shown);
    assertEquals(10, orders.get().size());
  }

  /** Confirming templates whose load failed, or asking for changes to a proof with no versions yet, crashes nothing. */
  @Test
  public void buttonsWithoutLoadedData() {
    Login user = loggedIn("13911110020", "secret11");
    // No draft has been delivered, so there is no version and the change button starts nothing.
    DraftDuigaoActivity d = proofing(user, designing(user));
    d.findViewById(R.id.bt_commit).performClick();
    assertNull(started(d));

    networkDown();
    TemplateActivity t = Robolectric.buildActivity(TemplateActivity.class,
        new Intent(app(), TemplateActivity.class).putExtra("templateId", "1001").putExtra("categoryId", "9")).setup().get();
    // The template load fails, and the sure click then just closes the screen.
    waitFor("failed load", () -> t.loadingView.getVisibility() == View.GONE);
    t.findViewById(R.id.ac_template_sure).performClick();
    assertTrue(t.isFinishing());
  }

  /** J49: a list row shows its own order when bound again: state and button, and the print order it is tied to. */
  @Test
  public void listRowsShowTheirOwnOrder() {
    loggedIn("13922220002", "secret11");
    // A fixed answer gives D1, unpaid with product status 101, and D2, paid, designing and tied to
    // print order P100.
    serverAnswers(200, "{\"result\":0,\"data\":{\"result\":0,\"orderList\":["
        + "{\"orderCode\":\"D1\",\"status\":0,\"orderSource\":\"移动端\",\"orderProductList\":[{\"status\":101,\"categoryId\":\"9\"}]},"
        + "{\"orderCode\":\"D2\",\"status\":1,\"orderSource\":\"移动端\",\"orderProductList\":[{\"status\":105,"
        + "\"statusStr\":\"设计中\",\"categoryId\":\"9\",\"relation\":\"P100\"}]}]}}");
    DaishenheActivity a = Robolectric.buildActivity(DaishenheActivity.class).setup().get();
    DraftOkActivity c = Robolectric.buildActivity(DraftOkActivity.class).setup().get();
    waitFor("lists", () -> a.orders != null && c.orders != null);
    ListView lv = (ListView) a.findViewById(R.id.ac_daishenke_listview);
    View row = a.adapter.getView(0, null, lv);
    assertEquals("未支付", text(row, R.id.ac_daishenhe_status));
    // Row 0's view is bound again to D2, whose state text must replace "未支付" and whose button must
    // be hidden.
    a.adapter.getView(1, row, lv);
    assertEquals("设计中", text(row, R.id.ac_daishenhe_status));
    assertEquals(View.GONE, row.findViewById(R.id.ac_daishenhe_bt).getVisibility());

    // The finalised list's row for D2 shows the relation line with P100.
    View draft = c.orderAdapter.getView(1, null, lv);
    assertEquals(View.VISIBLE, draft.findViewById(R.id.relation_layout).getVisibility());
    assertEquals("已关联的印刷订单：P100", text(draft, R.id.tv_relation));
  }
}
