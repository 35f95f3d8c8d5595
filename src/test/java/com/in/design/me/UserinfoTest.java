/*
 * Tests the account screen and its edit screens, checking both what the screen shows and what the
 * backend's user_query then returns. userinfo logs in, opens the "my" tab, waits for the user name
 * and follows the started intent to build UserinfoActivity. It keeps the Login and the tab
 * activity in fields for later queries and for the avatar check. edit and confirm work as a pair:
 * edit captures the for-result request and builds the edit screen from its intent. confirm presses
 * save, waits for that screen to finish and feeds its result back, since separately built
 * activities do not exchange results on their own.
 */
package com.in.design.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.in.design.AppTest;
import com.in.design.R;
import com.in.design.activity.me.UpdateInfoActivity;
import com.in.design.activity.me.UserinfoActivity;
import com.in.design.bean.Login;
import com.in.design.view.wheel.WheelView;

import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J19-J22: the account screen and its edits, entered from the "my" tab. */
public class UserinfoTest extends AppTest {
  /**
   * The "my" tab activity, set by userinfo; croppedAvatarReachesTheMyTab reads its avatar after
   * the account screen changes the picture.
   */
  Activity main;
  /**
   * The login whose sid userQuery sends; it is null until userinfo runs.
   */
  Login login;

  /** Opens the account screen from the "my" tab once the tab has the user. */
  UserinfoActivity userinfo(String phone) {
    login = loggedIn(phone, "secret9");
    main = MyTabTest.myTab();
    // The click that follows is only meaningful once the tab shows this user, so the name is
    // awaited first.
    waitFor("user", () -> text(main.getWindow().getDecorView(), R.id.user_name).equals(phone));
    main.findViewById(R.id.ac_my_login).performClick();
    Intent intent = started(main);
    assertEquals(UserinfoActivity.class.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(UserinfoActivity.class, intent).setup().get();
  }

  /** The user as the backend's next user_query answers it. */
  JsonObject userQuery() {
    // The backend is called directly, with an empty map and a map holding only the sid. The
    // reply's data object is returned, so fields read from it are what the backend stored,
    // whatever the screen shows.
    String reply = backend().call("/in_user/user_query", new HashMap<>(),
        Collections.singletonMap("sid", login.getData().getSid()));
    return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data");
  }

  /** Opens the edit screen of a row; returns it with the request that started it. */
  static Object[] edit(UserinfoActivity info, int row) {
    info.findViewById(row).performClick();
    // getNextStartedActivityForResult takes the next pending request. Each edit call must
    // therefore follow a click that starts exactly one activity for result.
    IntentForResult request = shadowOf(info).getNextStartedActivityForResult();
    // The pair is returned as {request, activity}; callers cast element 0 to IntentForResult and
    // element 1 to the activity.
    return new Object[] {request, Robolectric.buildActivity(UpdateInfoActivity.class, request.intent).setup().get()};
  }

  /** Confirms the edit, waits for the reply and hands the result back to the account screen. */
  static void confirm(UserinfoActivity info, Object[] edit) {
    UpdateInfoActivity update = (UpdateInfoActivity) edit[1];
    update.findViewById(R.id.title_more).performClick();
    // Finishing marks that the reply arrived and the result was set; reading the result earlier
    // would find none.
    waitFor("update reply", update::isFinishing);
    // Hands back the edit screen's result code and intent under the original request intent, which
    // is how the account row gets its new value.
    shadowOf(info).receiveResult(((IntentForResult) edit[0]).intent, shadowOf(update).getResultCode(),
        shadowOf(update).getResultIntent());
  }

  @Test
  public void accountDetailsShowTheUser() {
    UserinfoActivity info = userinfo("13900090101");
    View root = info.getWindow().getDecorView();
    assertEquals("13900090101", text(root, R.id.tv_username));
    assertEquals("13900090101", text(root, R.id.tv_phone));
    assertEquals("未填写", text(root, R.id.tv_eptype));
  }

  @Test
  public void editedContactComesBackOnTheNextQuery() {
    UserinfoActivity info = userinfo("13900090102");
    Object[] edit = edit(info, R.id.update_contact);
    ((EditText) ((Activity) edit[1]).findViewById(R.id.ac_update_text)).setText("张三");
    confirm(info, edit);
    assertEquals("张三", text(info.getWindow().getDecorView(), R.id.tv_contact));
    // Both the row text and the stored value are checked, so a change made only on screen would
    // fail.
    assertEquals("张三", userQuery().get("contact").getAsString());
  }

  @Test
  public void addressIsPickedOnTheWheels() {
    UserinfoActivity info = userinfo("13900090103");
    Object[] edit = edit(info, R.id.update_epaddress);
    Activity update = (Activity) edit[1];
    update.findViewById(R.id.update_epcity).performClick();
    Dialog wheels = ShadowDialog.getLatestDialog();
    ((WheelView) wheels.findViewById(R.id.one)).setCurrentItem(2);
    ((WheelView) wheels.findViewById(R.id.two)).setCurrentItem(1);
    ((WheelView) wheels.findViewById(R.id.three)).setCurrentItem(1);
    wheels.findViewById(R.id.dialog_provinces_sure).performClick();
    assertEquals("广东省深圳市南山区", text(update.getWindow().getDecorView(), R.id.tv_address));
    ((EditText) update.findViewById(R.id.ac_update_text)).setText("科技园1号");
    confirm(info, edit);
    // The stored address joins the three region parts and the detail with ^, so four fields are
    // always present.
    assertEquals("广东省^深圳市^南山区^科技园1号", userQuery().get("epAddress").getAsString());
  }

  @Test
  public void badPhoneAndEmptyEmailShowTheirMessages() {
    UserinfoActivity info = userinfo("13900090104");
    Activity phone = (Activity) edit(info, R.id.update_phone)[1];
    ((EditText) phone.findViewById(R.id.ac_update_text)).setText("1390009");
    // A 7-digit number is refused locally with a toast; the final query shows no request changed
    // the phone.
    phone.findViewById(R.id.title_more).performClick();
    assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
    Activity email = (Activity) edit(info, R.id.update_email)[1];
    ((EditText) email.findViewById(R.id.ac_update_text)).setText("");
    email.findViewById(R.id.title_more).performClick();
    assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
    assertEquals("13900090104", userQuery().get("phone").getAsString());
  }

  @Test
  public void companyTypeIsChangedOnTheWheel() {
    UserinfoActivity info = userinfo("13900090105");
    // The company type is edited in a dialog on the account screen itself, so no result has to be
    // passed back.
    info.findViewById(R.id.update_eptype).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((WheelView) dialog.findViewById(R.id.one)).setCurrentItem(2);
    dialog.findViewById(R.id.dialog_sure).performClick();
    waitFor("type shown", () -> text(info.getWindow().getDecorView(), R.id.tv_eptype).equals("设计公司"));
    // Wheel position 2 is stored as epType 2 and shown as the type name awaited above.
    assertEquals(2, userQuery().get("epType").getAsInt());
  }

  @Test
  public void croppedAvatarReachesTheMyTab() {
    UserinfoActivity info = userinfo("13900090106");
    info.findViewById(R.id.update_headpic).performClick();
    // Choosing the album starts an ACTION_PICK for result, and its answer is fed back by hand.
    ShadowDialog.getLatestDialog().findViewById(R.id.dialog_photo_album).performClick();
    IntentForResult album = shadowOf(info).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_PICK, album.intent.getAction());
    // The picked image URI makes the screen start a crop request, whose bitmap comes back in the
    // "data" extra.
    shadowOf(info).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
    IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
    assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
    Bitmap photo = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
    // One uniform colour lets the check read any pixel; (75, 75) is the centre of the 150 by 150
    // bitmap.
    photo.eraseColor(0xff993366);
    shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
    // The avatar must change on the tab kept in main, not only on the account screen.
    waitFor("avatar on the tab", () -> {
      ImageView tab = (ImageView) main.findViewById(R.id.ac_my_headpic);
      return tab.getDrawable() instanceof BitmapDrawable
          && ((BitmapDrawable) tab.getDrawable()).getBitmap().getPixel(75, 75) == 0xff993366;
    });
    // The picture is also stored under the phone number plus "_headpic".
    assertNotNull(app().getStorage().getBitmap("13900090106_headpic"));
  }

  @Test
  public void failedUpdateClosesItsProgress() {
    UserinfoActivity info = userinfo("13900090107");
    Activity update = (Activity) edit(info, R.id.update_contact)[1];
    ((EditText) update.findViewById(R.id.ac_update_text)).setText("张三");
    // Requests fail from here on. After the failed save, its progress dialog must be dismissed.
    networkDown();
    update.findViewById(R.id.title_more).performClick();
    waitFor("failure", () -> "修改失败！".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    info.findViewById(R.id.update_eptype).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
    // The type change also fails, so two toasts are counted in all, and its progress dialog must
    // close as well.
    waitFor("type failure", () -> ShadowToast.shownToastCount() == 2);
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void detailWithoutARegionIsSavedWithoutNullText() {
    UserinfoActivity info = userinfo("13900090108");
    Object[] edit = edit(info, R.id.update_epaddress);
    ((EditText) ((Activity) edit[1]).findViewById(R.id.ac_update_text)).setText("科技园1号");
    confirm(info, edit);
    // With no region picked, the three region parts are empty, leaving ^^^ before the detail.
    assertEquals("^^^科技园1号", userQuery().get("epAddress").getAsString());
  }

  @Test
  public void addressWithoutDistrictOrDetailOpensInTheEditor() {
    // The stored address has empty district and detail. The editor must open on it and show the
    // asserted region text.
    call(loggedIn("13900090109", "secret9"), "/in_user/user_update", "ep_address", "北京市^北京市^^");
    Activity update = (Activity) edit(userinfo("13900090109"), R.id.update_epaddress)[1];
    assertEquals("北京市", text(update.getWindow().getDecorView(), R.id.tv_address));
  }
}
