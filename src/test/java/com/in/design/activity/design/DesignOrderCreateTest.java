/*
 * Robolectric tests that walk a card or leaflet design order from its template to the pay screen,
 * one screen at a time. Each test logs a user in against the test backend from DesignTestSupport,
 * builds an activity from an intent, and clicks its views. Each sub-screen's answer is handed back
 * with receiveResult, using the request codes those screens return: 100 for a VI file, 101 for
 * photos, 102 for card text, 103 for leaflet text, 104 for a template and 105 for materials. Loads
 * and uploads finish off the main thread, so tests poll with waitFor before asserting, then read
 * the stored order back through call or backend(). The picked, pickUri and pickFromAlbum helpers
 * answer the album dialog with a temp image.
 */
package com.in.design.activity.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.in.design.R;
import com.in.design.activity.login.LoginActivity;
import com.in.design.activity.pay.PayActivity;
import com.in.design.bean.Login;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J41-J46: a card or leaflet design order made from a template, with its steps. */
public class DesignOrderCreateTest extends DesignTestSupport {

  /**
   * Builds the intent a template page sends. Status 14 is set only when the target is
   * LoginActivity, and the login screen then forwards to the order screen. The size goes under
   * whatever key the caller passes: the login path uses "szie", and direct order screens use the
   * empty key. The price extras give a design price of 30 and a user price of 0, which the wallet
   * and coupon arithmetic elsewhere relies on.
   */
  static Intent fromTemplate(Class<?> to, String sizeKey) {
    Intent i = new Intent(app(), to);
    i.putExtra("status", to == LoginActivity.class ? 14 : 0);
    i.putExtra(sizeKey, "90x54mm");
    i.putExtra("image", "http://files.example/seed/t1001a.jpg");
    i.putExtra("name", "简约商务名片");
    i.putExtra("templateId", "1001");
    i.putExtra("categoryId", "9");
    i.putExtra("user_price", 0.0);
    i.putExtra("design_price", 30.0);
    return i;
  }

  /**
   * setup() runs create, start and resume, so the returned screen is live and has already begun
   * its own loads.
   */
  static DesignCardActivity card(Intent intent) {
    return Robolectric.buildActivity(DesignCardActivity.class, intent).setup().get();
  }

  /** J41: login (status 14) leads to the order screen with the template's size; text, contact and VI file reach the pay screen. */
  @Test
  public void cardOrderFromTemplateReachesPayScreen() throws Exception {
    // The account exists, but removing "login_data" makes the login screen start without a stored
    // session, so it has to log in itself.
    loggedIn("13911110001", "secret11");
    app().getStorage().remove("login_data");
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class, fromTemplate(LoginActivity.class, "szie")).setup().get();
    ((EditText) login.findViewById(R.id.ac_login_username)).setText("13911110001");
    ((EditText) login.findViewById(R.id.ac_login_pwd)).setText("secret11");
    // The click handler is called directly, and it gets a null view.
    login.login(null);
    // A one-element array lets the lambda keep the intent it finds. The poll ends once the login
    // round trip has started the next screen.
    Intent[] next = new Intent[1];
    waitFor("order screen", () -> (next[0] = started(login)) != null);
    // The order screen is built from the forwarded intent, so the size and template extras must
    // survive the login hop for the tv_size assertion to pass.
    DesignCardActivity card = card(next[0]);
    assertEquals("90x54mm", text(card.getWindow().getDecorView(), R.id.tv_size));

    card.findViewById(R.id.ac_card_info).performClick();
    Intent info = started(card);
    assertEquals(DesignCardInfoActivity.class.getName(), info.getComponent().getClassName());
    // 102 is the card-text answer. Its "json" holds the chosen fields, and QQ later shows up in
    // the stored demand.
    shadowOf(card).receiveResult(info, 102, new Intent().putExtra("json", "{\"QQ\":\"5566\",\"中/英文\":\"中文\"}"));
    card.findViewById(R.id.ac_card_viLayout).performClick();
    Intent vi = started(card);
    assertEquals(ViSelectActivity.class.getName(), vi.getComponent().getClassName());
    // 100 is the VI answer: file_name is shown on the screen and file_src is stored as the logo
    // path.
    shadowOf(card).receiveResult(vi, 100,
        new Intent().putExtra("file_name", "logo.jpg").putExtra("file_src", "http://files.example/logo.jpg"));
    assertEquals("logo.jpg", text(card.getWindow().getDecorView(), R.id.ac_card_viName));
    card.findViewById(R.id.ac_card_uploadingLayout).performClick();
    // 101 is the photo answer. It carries the front and back paths and names under these keys, and
    // they are stored under the same keys.
    shadowOf(card).receiveResult(started(card), 101, new Intent().putExtra("正面文件路径", "http://files.example/f.jpg")
        .putExtra("正面文件名称", "f.jpg").putExtra("反面文件路径", "http://files.example/b.jpg").putExtra("反面文件名称", "b.jpg"));

    // In the contact popup, the first click on addContactButton opens the entry fields and the
    // second saves them. The saved name then becomes the order's contact.
    card.findViewById(R.id.ac_card_contact_layout).performClick();
    card.addContactButton.performClick();
    card.editNameView.setText("王五");
    card.editPhoneView.setText("13912345678");
    card.addContactButton.performClick();
    assertEquals("王五", text(card.getWindow().getDecorView(), R.id.tv_contact));

    ((CheckBox) card.findViewById(R.id.checkbox_agreement)).setChecked(true);
    // The pay click only goes ahead with the agreement box checked. It submits the order, and the
    // next screen starts asynchronously.
    card.payPasswordEdit.setText("123456");
    card.findViewById(R.id.ac_bt_pay).performClick();
    waitFor("pay screen", () -> (next[0] = started(card)) != null);
    assertEquals(PayActivity.class.getName(), next[0].getComponent().getClassName());

    Login user = app().getLogin();
    // This user is fresh, so the first unpaid design order is the one just placed.
    JsonObject order = call(user, "/in_order/order_list_for_app", "from", "design", "queryType", "unpaid")
        .getAsJsonArray("orderList").get(0).getAsJsonObject();
    assertEquals("王五", order.get("contact").getAsString());
    String productId = order.getAsJsonArray("orderProductList").get(0).getAsJsonObject().get("orderProductId").getAsString();
    // query_demand returns paramsInfo, the map of the demand fields saved with this order product.
    JsonObject demand = call(user, "/in_order/query_demand", "order_code", order.get("orderCode").getAsString(),
        "order_product_id", productId).getAsJsonArray("demandList").get(0).getAsJsonObject().getAsJsonObject("paramsInfo");
    // The VI file's source is stored under "印刷logo文件路径", not under file_src.
    assertEquals("http://files.example/logo.jpg", demand.get("印刷logo文件路径").getAsString());
    assertEquals("5566", demand.get("QQ").getAsString());
    assertEquals("http://files.example/f.jpg", demand.get("正面文件路径").getAsString());
    assertEquals("f.jpg", demand.get("正面文件名称").getAsString());
    assertEquals("http://files.example/b.jpg", demand.get("反面文件路径").getAsString());
    assertEquals("b.jpg", demand.get("反面文件名称").getAsString());
  }

  /** J41 contacts through the popup alone: each new one is saved and used, and a picked row becomes the contact. */
  @Test
  public void pickedContactBecomesTheContact() throws Exception {
    loggedIn("13911110021", "secret11");
    DesignCardActivity card = card(fromTemplate(DesignCardActivity.class, ""));
    // Both contacts are saved in order, and each in turn becomes the contact.
    addContact(card, "刘洋", "13911112221");
    addContact(card, "周婷", "13911112222");
    card.findViewById(R.id.ac_card_contact_layout).performClick();
    ((ListView) field(card, "contactListView")).performItemClick(null, 0, 0);
    // With a row picked, this click confirms the pick instead of opening the entry fields. The
    // name and contactPhone then come from that row.
    card.addContactButton.performClick();
    assertEquals("刘洋", text(card.getWindow().getDecorView(), R.id.tv_contact));
    assertEquals("13911112221", card.contactPhone);
  }

  /**
   * Adds one contact through the popup and checks that it became the order's contact. The isShown
   * check makes a closed popup fail here, before any clicks are lost.
   */
  private static void addContact(DesignCardActivity card, String name, String phone) {
    card.findViewById(R.id.ac_card_contact_layout).performClick();
    assertTrue(card.addContactButton.isShown());
    card.addContactButton.performClick();
    card.editNameView.setText(name);
    card.editPhoneView.setText(phone);
    card.addContactButton.performClick();
    assertEquals(name, text(card.getWindow().getDecorView(), R.id.tv_contact));
  }

  /** J41: the first contact saved on one order is offered on the next. */
  @Test
  public void firstContactIsOfferedOnTheNextOrder() {
    loggedIn("13911110022", "secret11");
    // The first order screen is thrown away after its contact is saved. The contact stays with the
    // user, not with that screen.
    addContact(card(fromTemplate(DesignCardActivity.class, "")), "刘洋", "13911112221");
    // A second order screen for the same user must offer the saved contact as the first entry in
    // its list.
    DesignCardActivity next = card(fromTemplate(DesignCardActivity.class, ""));
    next.findViewById(R.id.ac_card_contact_layout).performClick();
    assertEquals("刘洋", next.contactList.get(0).getName());
  }

  /** Slips in the order screen: the upload step on a new order, the wallet deduction beside a coupon, edit mode of contacts. */
  @Test
  public void newOrderUploadStepPriceAndContacts() throws Exception {
    Login user = loggedIn("13911110002", "secret11");
    // 25 is deposited, which is less than the design price of 30, so the wallet alone cannot pay
    // the order.
    backend().deposit(user.getData().getUserName(), 25);
    DesignCardActivity card = card(fromTemplate(DesignCardActivity.class, ""));
    // The wallet and the coupon list load separately, and the price rows need both.
    waitFor("wallet and coupons", () -> card.wallet != null && card.couponList != null);

    // On an order with no earlier upload, this opens UploadingActivity.
    card.findViewById(R.id.ac_card_uploadingLayout).performClick();
    assertEquals(UploadingActivity.class.getName(), started(card).getComponent().getClassName());

    card.findViewById(R.id.ac_card_coupon).performClick();
    ListView coupons = (ListView) field(card, "couponListView");
    // Coupon row 0 is picked, then confirmed through the private sure button.
    coupons.performItemClick(null, 0, 0);
    ((TextView) field(card, "couponSureButton")).performClick();
    // total 30: coupon 10, the wallet pays the other 20
    assertEquals("-10.00", text(card.getWindow().getDecorView(), R.id.tv_coupon_price));
    // Worked example: 30 minus the 10 coupon leaves 20. That is within the 25 in the wallet, so
    // the wallet pays 20 and the order price comes to 0.00.
    assertEquals("-20.00", text(card.getWindow().getDecorView(), R.id.tv_walle_price));
    assertEquals("0.00", text(card.getWindow().getDecorView(), R.id.order_price));

    card.findViewById(R.id.ac_card_contact_layout).performClick();
    card.addContactButton.performClick();
    card.editNameView.setText("甲");
    card.editPhoneView.setText("13911112222");
    card.addContactButton.performClick();
    card.findViewById(R.id.ac_card_contact_layout).performClick();
    // A "com.in.design.contact" broadcast with position 0 puts that contact into edit mode. Idling
    // the main looper lets the receiver run before the name is changed.
    card.sendBroadcast(new Intent("com.in.design.contact").putExtra("position", 0));
    shadowOf(android.os.Looper.getMainLooper()).idle();
    card.editNameView.setText("甲二");
    // Saving in edit mode replaces entry 0.
    card.addContactButton.performClick();
    // A second contact is added the normal way, with the popup reopened first.
    card.findViewById(R.id.ac_card_contact_layout).performClick();
    card.addContactButton.performClick();
    card.editNameView.setText("乙");
    card.editPhoneView.setText("13933334444");
    card.addContactButton.performClick();
    // Two entries, not three, shows that the edit replaced "甲" rather than appending "甲二".
    assertEquals(2, card.contactList.size());
    assertEquals("甲二", card.contactList.get(0).getName());
    assertEquals("乙", card.contactList.get(1).getName());
  }

  /** J42: another template of the category replaces the order's one, with its size. */
  @Test
  public void switchTemplate() {
    loggedIn("13911110003", "secret11");
    Intent i = new Intent(app(), TemplateActivity.class).putExtra("templateId", "1001").putExtra("categoryId", "9")
        .putExtra("image", "http://files.example/seed/t1001a.jpg").putExtra("name", "简约商务名片");
    // The template screen loads the other templates of category 9 for the current template 1001.
    TemplateActivity t = Robolectric.buildActivity(TemplateActivity.class, i).setup().get();
    waitFor("templates", () -> t.discoveryResults != null && !t.discoveryResults.isEmpty());
    assertEquals("1002", t.discoveryResults.get(0).getObjectId());
    // As the assertions show, list position 1 selects the first result, 1002.
    new TemplateItemClickListener(t).onItemClick(null, null, 1, 1);
    t.findViewById(R.id.ac_template_sure).performClick();
    Intent result = shadowOf(t).getResultIntent();
    // 104 is the template answer. It carries the new template id and its size under the empty key,
    // the same key fromTemplate uses for the order screen.
    assertEquals(104, shadowOf(t).getResultCode());
    assertEquals("1002", result.getStringExtra("templateId"));
    assertEquals("90x54mm", result.getStringExtra(""));
  }

  /** J42: a template row bound again to a template with no industry or scene shows none, not the last one's. */
  @Test
  public void templateRowWithoutSceneShowsNone() {
    loggedIn("13922220005", "secret11");
    // An empty templateId together with category 9 gives exactly two results, which this test
    // relies on.
    Intent i = new Intent(app(), TemplateActivity.class).putExtra("templateId", "").putExtra("categoryId", "9");
    TemplateActivity t = Robolectric.buildActivity(TemplateActivity.class, i).setup().get();
    waitFor("templates", () -> t.discoveryResults != null && t.discoveryResults.size() == 2);
    // Only the second template loses its industry and scene, after the list has loaded.
    t.discoveryResults.get(1).setIndustryAndScene(null);
    ListView list = (ListView) t.findViewById(R.id.ac_template_listview);
    View row = t.templateAdapter.getView(0, null, list);
    assertEquals("适用的行业/场景：" + t.discoveryResults.get(0).getIndustryAndScene(), text(row, R.id.tv_changjing));
    // Row 0's view is bound again to index 1, as a ListView recycles rows. The scene text must
    // then be cleared, not left over from row 0.
    t.templateAdapter.getView(1, row, list);
    assertEquals("", text(row, R.id.tv_changjing));
  }

  /**
   * Fills the card-text screen on one tab and returns the json it answers with. When earlier
   * params are passed, the screen has to open on the tab they were written on, which is asserted
   * before the tab is set explicitly. Only the name field is filled, with "Zhang".
   */
  static JSONObject cardText(int tab, JSONObject params) throws Exception {
    Intent i = new Intent(app(), DesignCardInfoActivity.class);
    if (params != null) {
      i.putExtra("params", params.toString());
    }
    DesignCardInfoActivity a = Robolectric.buildActivity(DesignCardInfoActivity.class, i).setup().get();
    ViewPager pager = (ViewPager) field(a, "pager");
    if (params != null) {
      assertEquals(tab, pager.getCurrentItem());
    }
    pager.setCurrentItem(tab);
    // pageViews is indexed like the pager, so index tab is the page now shown.
    android.view.View page = (android.view.View) ((java.util.List<?>) field(a, "pageViews")).get(tab);
    ((CheckBox) page.findViewById(R.id.user_name_ck)).setChecked(true);
    ((EditText) page.findViewById(R.id.user_name)).setText("Zhang");
    a.findViewById(R.id.ac_card_info_sure).performClick();
    assertEquals(102, shadowOf(a).getResultCode());
    return new JSONObject(shadowOf(a).getResultIntent().getStringExtra("json"));
  }

  /** J43: card text on the English and the Chinese+English tab; reopening shows the tab it was written on. */
  @Test
  public void cardTextReopensOnItsTab() throws Exception {
    // Tab 1 writes the name under "姓名（英文）". Feeding that json back must reopen on tab 1, and the
    // same holds for tab 2 below.
    JSONObject en = cardText(1, null);
    assertEquals("Zhang", en.getString("姓名（英文）"));
    cardText(1, en);
    JSONObject both = cardText(2, null);
    cardText(2, both);
  }

  /** J43: a leaflet's front and back text; an empty one is not returned. */
  @Test
  public void leafletText() {
    LeafletInfoActivity a = Robolectric.buildActivity(LeafletInfoActivity.class).setup().get();
    ((EditText) a.findViewById(R.id.editText1)).setText("正面");
    // With only the front text filled in, the update click leaves the screen open.
    a.findViewById(R.id.ac_card_update).performClick();
    assertFalse(a.isFinishing());
    ((EditText) a.findViewById(R.id.editText2)).setText("反面");
    a.findViewById(R.id.ac_card_update).performClick();
    // With both texts filled in, the screen finishes with 103, and the back text is under
    // "value2".
    assertTrue(a.isFinishing());
    assertEquals(103, shadowOf(a).getResultCode());
    assertEquals("反面", shadowOf(a).getResultIntent().getStringExtra("value2"));
  }

  static Uri picked(Activity a, String name) throws Exception {
    File f = File.createTempFile(name, ".jpg");
    Files.write(f.toPath(), new byte[] {1, 2, 3, 4});
    Images.path = f.getAbsolutePath();
    Uri uri = Uri.parse("content://test.images/" + name);
    shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[] {1, 2, 3, 4}));
    return uri;
  }

  static void pickFromAlbum(Activity a, String name) throws Exception {
    pickUri(a, picked(a, name));
  }

  /**
   * Expects the photo source dialog from the previous click to be the latest dialog. Choosing the
   * album starts a for-result request, which is answered with RESULT_OK and the uri as data.
   */
  static void pickUri(Activity a, Uri uri) {
    Dialog d = ShadowDialog.getLatestDialog();
    d.findViewById(R.id.dialog_photo_album).performClick();
    Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
    shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
  }

  /** The VI screen with its file list loaded and one logo uploaded from the album. */
  static ViSelectActivity viWithOneUpload() throws Exception {
    // The Images provider is registered under the authority used by picked's uris.
    Robolectric.setupContentProvider(Images.class, "test.images");
    ViSelectActivity vi = Robolectric.buildActivity(ViSelectActivity.class).setup().get();
    // fileList stays null until the server's list has been handled.
    waitFor("file list", () -> vi.fileList != null);
    vi.findViewById(R.id.ac_vi_uploading).performClick();
    pickFromAlbum(vi, "logo");
    // The upload is done once its entry joins the list.
    waitFor("upload", () -> vi.fileList.size() == 1);
    return vi;
  }

  /** J44: a VI file uploaded from the album with a get_token token joins the list and is chosen. */
  @Test
  public void uploadAndChooseViFile() throws Exception {
    loggedIn("13911110004", "secret11");
    ViSelectActivity vi = viWithOneUpload();
    // The list shows the uploaded file by its name, and the backend stores it under that same key.
    String key = vi.fileList.get(0).getFileName();
    assertNotNull(backend().file(key));
    // Row 0 is chosen and confirmed. The answer is 100, with the chosen name as file_name.
    vi.listView.performItemClick(null, 0, 0);
    vi.findViewById(R.id.ac_vi_sure).performClick();
    assertEquals(100, shadowOf(vi).getResultCode());
    assertEquals(key, shadowOf(vi).getResultIntent().getStringExtra("file_name"));
  }

  /** J46: materials from the cloud disk (five at most) are attached to the order. */
  @Test
  public void attachCloudMaterials() throws Exception {
    Login user = loggedIn("13911110005", "secret11");
    // An earlier order with a front file gives the cloud disk one material to offer.
    order(user, "[{\"正面文件路径\":\"http://files.example/old.jpg\",\"正面文件名称\":\"old.jpg\"}]");
    DesignCardActivity card = card(fromTemplate(DesignCardActivity.class, ""));
    // The first click opens the cloud disk section. Clicking its data layout then starts
    // YunPanActivity, for a result.
    card.findViewById(R.id.ac_card_yunpan).performClick();
    ((android.view.View) field(card, "yunpanDataLayout")).performClick();
    Intent pick = started(card);
    YunPanActivity pan = Robolectric.buildActivity(YunPanActivity.class, pick).setup().get();
    waitFor("materials", () -> pan.fileList != null && !pan.fileList.isEmpty());
    ListView lv = (ListView) pan.findViewById(R.id.yunpan_lv);
    // Tapping row 0's all_layout selects it. Idling the looper lets the count label update to one
    // of at most five.
    pan.multiSelection.getView(0, null, lv).findViewById(R.id.all_layout).performClick();
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertEquals("确定(1/5)", text(pan.getWindow().getDecorView(), R.id.tv_sure));
    pan.findViewById(R.id.tv_sure).performClick();
    assertEquals(105, shadowOf(pan).getResultCode());
    // The picker's 105 answer is handed to the order screen, which stores the picked file's url as
    // the first material's fileUrl.
    shadowOf(card).receiveResult(pick, 105, shadowOf(pan).getResultIntent());
    assertEquals("http://files.example/old.jpg", card.materials.getJSONObject(0).getString("fileUrl"));
  }

  /** J45: front and back photos are uploaded in turn and returned as result 101. */
  @Test
  public void uploadFrontAndBackPhotos() throws Exception {
    UploadingActivity up = bothPhotosPicked();
    // The upload button is found by its text, "上传". It uploads the front photo and then the back
    // photo.
    withText(up.getWindow().getDecorView(), "上传").performClick();
    // The screen only finishes after both uploads; the answer is 101 with both stored names.
    waitFor("both uploads", up::isFinishing);
    assertEquals(101, shadowOf(up).getResultCode());
    String front = shadowOf(up).getResultIntent().getStringExtra("正面文件名称");
    String back = shadowOf(up).getResultIntent().getStringExtra("反面文件名称");
    assertNotNull(backend().file(front));
    assertNotNull(backend().file(back));
    assertEquals("上传成功!", ShadowToast.getTextOfLatestToast());
  }

  /** The photo upload screen with its token, and a front and a back photo picked from the album. */
  static UploadingActivity bothPhotosPicked() throws Exception {
    Robolectric.setupContentProvider(Images.class, "test.images");
    UploadingActivity up = Robolectric.buildActivity(UploadingActivity.class).setup().get();
    // uploadPath is the upload token the screen fetches on opening, so picking waits for it.
    waitFor("token", () -> up.uploadPath != null);
    // Each photo view opens the photo source dialog that pickFromAlbum answers, iv_photo1 for the
    // front and iv_photo2 for the back.
    up.findViewById(R.id.iv_photo1).performClick();
    pickFromAlbum(up, "front");
    up.findViewById(R.id.iv_photo2).performClick();
    pickFromAlbum(up, "back");
    return up;
  }

  /** The dialog that shows last (a progress dialog once an upload runs) is still up. */
  static boolean busy() {
    // Only valid once some dialog has been shown, because getLatestDialog is dereferenced.
    return ShadowDialog.getLatestDialog().isShowing();
  }

  /** J45: a photo upload that fails says so and leaves the screen open, for the front and for the back. */
  @Test
  public void failedPhotoUploadSaysSo() throws Exception {
    UploadingActivity up = bothPhotosPicked();
    // With the network down, the front upload fails first. The progress dialog closes and a
    // failure toast is shown.
    networkDown();
    withText(up.getWindow().getDecorView(), "上传").performClick();
    waitFor("front upload fails", () -> !busy());
    assertEquals("上传失败！", ShadowToast.getTextOfLatestToast());
    networkBack();
    // The toast is reset so the later assertion can only see the back photo's failure.
    ShadowToast.reset();
    // The backend's private upload map is counted, so the test can tell when the front photo has
    // landed.
    Map<?, ?> uploads = (Map<?, ?>) field(backend(), "uploads");
    int before = uploads.size();
    withText(up.getWindow().getDecorView(), "上传").performClick();
    // Polls for at most 15000 ms, so the test does not hang if the front photo never lands; the
    // waits below then decide the result.
    long end = System.currentTimeMillis() + 15000;
    while (uploads.size() == before && System.currentTimeMillis() < end) {
      Thread.sleep(10); // the front photo is stored; the main looper has not yet started the back one
    }
    // Cutting the network between the two stored uploads makes only the back upload fail.
    networkDown();
    waitFor("back upload fails", () -> !busy());
    assertEquals("上传失败！", ShadowToast.getTextOfLatestToast());
    // After a failed back upload, the screen stays open, so no result is returned.
    assertFalse(up.isFinishing());
  }

  /** J44: with no token, or a picked image without a path, nothing is uploaded and the screen stays usable. */
  @Test
  public void viUploadThatCannotGoOnSaysSo() throws Exception {
    loggedIn("13911110006", "secret11");
    ViSelectActivity vi = viWithOneUpload();
    vi.findViewById(R.id.ac_vi_uploading).performClick();
    // No provider serves this uri, so no path comes out of it. No upload starts and no progress
    // dialog is left showing.
    pickUri(vi, Uri.parse("content://nowhere/1"));
    assertFalse(busy());
    // The network is down, so no token can be fetched. The upload fails with a toast, and the list
    // keeps its one entry.
    networkDown();
    vi.findViewById(R.id.ac_vi_uploading).performClick();
    pickFromAlbum(vi, "logo2");
    waitFor("no token", () -> !busy());
    assertEquals("上传失败！", ShadowToast.getTextOfLatestToast());
    // A result of 1 refuses the token, so the third pick adds nothing and the list still holds one
    // file.
    serverAnswers(200, "{\"result\":1,\"msg\":\"x\"}");
    vi.findViewById(R.id.ac_vi_uploading).performClick();
    pickFromAlbum(vi, "logo3");
    waitFor("token refused", () -> !busy());
    assertEquals(1, vi.fileList.size());
  }

  /**
   * loadingView goes to GONE after both a successful and a failed load, so this wait suits both
   * cases.
   */
  static ViSelectActivity viLoaded(Intent intent) {
    ViSelectActivity vi = Robolectric.buildActivity(ViSelectActivity.class, intent).setup().get();
    waitFor("load", () -> vi.loadingView.getVisibility() == android.view.View.GONE);
    return vi;
  }

  /** J44 without the server's list: an upload after a failed load is listed, and the earlier choice stays chosen. */
  @Test
  public void viFilesWithoutTheServerList() throws Exception {
    loggedIn("13911110007", "secret11");
    Robolectric.setupContentProvider(Images.class, "test.images");
    // The first load fails, which may leave the screen without the server's list.
    networkDown();
    ViSelectActivity vi = viLoaded(new Intent());
    networkBack();
    vi.findViewById(R.id.ac_vi_uploading).performClick();
    pickFromAlbum(vi, "logo");
    // The upload must still be listed, both in fileList and in the adapter, even though the
    // server's list never arrived.
    waitFor("upload", () -> vi.fileList != null && vi.fileList.size() == 1);
    assertEquals(1, vi.listView.getAdapter().getCount());

    // A result of 0 with empty data gives an empty list, not a null one.
    serverAnswers(200, "{\"result\":0,\"data\":{}}");
    assertEquals(0, viLoaded(new Intent()).fileList.size());
    // file_name and file_src in the intent preselect a file. Confirming without tapping a row
    // returns that file_src.
    ViSelectActivity chosen = viLoaded(new Intent().putExtra("file_name", "logo.jpg").putExtra("file_src", "http://files.example/logo.jpg"));
    chosen.findViewById(R.id.ac_vi_sure).performClick();
    assertEquals("http://files.example/logo.jpg", shadowOf(chosen).getResultIntent().getStringExtra("file_src"));
  }

  /** The media store as a device has it: images by _id, answering SQL selections. */
  public static class Media extends Images {
    /**
     * Static, so the test can insert rows after the provider has created the database.
     */
    static SQLiteDatabase db;

    @Override
    public boolean onCreate() {
      // Opens an in-memory SQLite database with an images table of _id and _data, the columns a
      // file lookup asks for.
      db = SQLiteDatabase.create(null);
      db.execSQL("create table images (_id integer primary key, _data text)");
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
      // Projection, selection and its arguments go straight to SQLite, so an "_id = ?" lookup gets
      // real matching rows.
      return db.query("images", projection, selection, args, null, null, sort);
    }
  }

  /** J44, J45: an image picked as a document of the media store resolves to its file. */
  @Test
  public void pickedDocumentResolvesToItsFile() throws Exception {
    loggedIn("13911110008", "secret11");
    // Registers the provider under "media", the media store's authority.
    Robolectric.setupContentProvider(Media.class, "media");
    ResolveInfo docs = new ResolveInfo();
    docs.providerInfo = new ProviderInfo();
    docs.providerInfo.authority = "test.docs";
    // Registering a documents provider for "test.docs" lets DocumentsContract treat the document
    // uri as a provider document.
    shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), docs);
    // Row 41 is a decoy. Getting "/photo.jpg" shows that the screen used the id after "image:",
    // which is 42.
    Media.db.execSQL("insert into images values (41, '/other.jpg'), (42, '/photo.jpg')");
    Uri doc = DocumentsContract.buildDocumentUri("test.docs", "image:42");

    UploadingActivity up = Robolectric.buildActivity(UploadingActivity.class).setup().get();
    // The shadow resolver serves bytes for the document uri, so it can be opened.
    shadowOf(up.getContentResolver()).registerInputStream(doc, new ByteArrayInputStream(new byte[] {1, 2, 3, 4}));
    up.findViewById(R.id.iv_photo1).performClick();
    pickUri(up, doc);
    // The upload screen's front photo and the VI screen's pick must both resolve to the media
    // row's file path.
    assertEquals("/photo.jpg", field(up, "frontPath"));
    ViSelectActivity vi = Robolectric.buildActivity(ViSelectActivity.class).setup().get();
    vi.findViewById(R.id.ac_vi_uploading).performClick();
    pickUri(vi, doc);
    assertEquals("/photo.jpg", field(vi, "selectedPath"));
  }
}
