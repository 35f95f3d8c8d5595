/*
 * Helpers shared by the file-list tests: they put bytes at the upload host, build material
 * entries, and create paid or approved design orders through the backend. A test usually stores
 * files with stored, wraps each URL with material, and passes the array to order or
 * approvedDesign. It then opens a screen and reads its rows through shownRow. The helpers are
 * static and keep no state of their own; all state lives in the backend and the logged-in session.
 */
package com.in.design.files;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.in.design.AppTest;
import com.in.design.bean.Login;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

import javax.imageio.ImageIO;

/** Puts files where the app's lists find them: stored at the upload host and named by design orders. */
abstract class FilesTestBase extends AppTest {

  /** Stores the bytes at the upload host under key, with a token from get_token; returns the URL they are served at. */
  static String stored(String key, byte[] data) {
    String reply = backend().call("/in_token/get_token", new HashMap<>(), new HashMap<>());
    // The token sits two levels down, under data.data.Token. A reply of any other shape makes this
    // line throw rather than upload without a token.
    String token = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("data").get("Token").getAsString();
    assertTrue(backend().upload(token, key, data));
    // The URL is built from the key alone, so tests can compare list URLs against it directly.
    return "http://files.example/" + key;
  }

  static JsonObject material(String url, String name) {
    JsonObject m = new JsonObject();
    m.addProperty("fileUrl", url);
    m.addProperty("fileName", name);
    return m;
  }

  /** A paid design order of the product whose requirement names the materials; returns its order code. */
  static String order(Login login, String productId, JsonArray materials) {
    JsonObject param = new JsonObject();
    param.addProperty("尺寸", "90x54mm");
    param.addProperty("姓名", "张三");
    param.addProperty("职位", "经理");
    param.addProperty("手机", "13800000000");
    param.add("materials", materials);
    // Sets the pay password to the one the create call below sends, then funds the account so the
    // order can be paid.
    call(login, "/in_user/update_password", "type", "1", "new_password", "pay");
    backend().deposit(login.getData().getUserName(), 1000);
    return call(login, "/in_order/design_order_create", "data", productId, "param", param.toString(),
        "contact_name", "张三", "contact_phone", "13800000000", "password", "pay").get("orderCode").getAsString();
  }

  /** A design order taken through review, one draft of the image and approval: its files join the design files. */
  static String approvedDesign(Login login, String image) {
    // Product 23 with an empty materials array, so the only file this order brings is the draft
    // delivered below.
    String code = order(login, "23", new JsonArray());
    backend().review(code, null);
    backend().deliverDraft(code, image);
    // The order's first product line supplies the id that update_manuscript needs, and type 1
    // there is the approval this helper ends with.
    String productId = call(login, "/in_order/order_query_for_app", "order_code", code).getAsJsonArray("orderList").get(0)
        .getAsJsonObject().getAsJsonArray("orderProductList").get(0).getAsJsonObject().get("orderProductId").getAsString();
    call(login, "/in_order/update_manuscript", "order_code", code, "order_product_id", productId, "type", "1");
    return code;
  }

  static byte[] image(String format, int width, int height) {
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // A blank RGB image of the given size; tests tell images apart by their decoded width, not
      // by their content.
      ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), format, out);
      return out.toByteArray();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The row the list shows for the adapter position once scrolled to it (the header is position 0). */
  static View shownRow(ListView list, int position) {
    // setSelection alone lays nothing out, so the forced measure and layout at 480x800 create the
    // children. The row then sits at position minus the first visible position, and getChildAt
    // gives null if it is off screen.
    list.setSelection(position);
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 800);
    return list.getChildAt(position - list.getFirstVisiblePosition());
  }
}
