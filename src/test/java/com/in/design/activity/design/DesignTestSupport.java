/*
 * Creates and inspects design orders for tests through the backend's call helper, and offers
 * reflection and view-tree lookups. order funds the user's wallet and sets the pay password, then
 * creates the order with that password; product reads the order back; productStatus edits the same
 * order JSON inside PrintingBackend, so a later product query sees the new status. Images answers
 * every query with one row whose _data column holds the static path.
 */
package com.in.design.activity.design;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.in.design.AppTest;
import com.in.design.bean.Login;

import java.lang.reflect.Field;
import java.util.Map;

import example.printing.PrintingBackend;

/** Helpers for the design-order tests: orders made at the backend stand-in, fields, views by text. */
public abstract class DesignTestSupport extends AppTest {

  /** A card design order (product 9) as design_order_create makes it, paid from the wallet; returns its order code. */
  static String order(Login login, String param) {
    // Funds the wallet first, because the order below is paid from it.
    backend().deposit(login.getData().getUserName(), 30);
    // Old and new password are both "pay", the value the create call then sends as its password.
    call(login, "/in_user/update_password", "type", "1", "old_password", "pay", "new_password", "pay");
    // A reply without orderCode makes get return null, and getAsString then throws rather than
    // returning null.
    return call(login, "/in_order/design_order_create", "data", "9,1;", "param", param, "contact_name", "李四",
        "contact_phone", "13800000000", "password", "pay").get("orderCode").getAsString();
  }

  /**
   * Returns the first product of the first order in orderList; an empty list at either level
   * throws instead of returning null.
   */
  static JsonObject product(Login login, String orderCode) {
    return call(login, "/in_order/order_query_for_app", "order_code", orderCode).getAsJsonArray("orderList").get(0)
        .getAsJsonObject().getAsJsonArray("orderProductList").get(0).getAsJsonObject();
  }

  /** Sets an order's product status in the stand-in, for states no endpoint reaches (101: no demand yet). */
  @SuppressWarnings("unchecked")
  static void productStatus(String orderCode, int status) throws Exception {
    // orders is a private field, so it is read by reflection; the cast assumes a map from order
    // code to order JSON.
    Field f = PrintingBackend.class.getDeclaredField("orders");
    f.setAccessible(true);
    JsonObject o = ((Map<String, JsonObject>) f.get(backend())).get(orderCode);
    // Edits the object the backend itself holds, so no save step is needed; an unknown order code
    // makes o null and this line throws.
    o.getAsJsonArray("orderProductList").get(0).getAsJsonObject().addProperty("status", status);
  }

  static Object field(Object o, String name) throws Exception {
    // Climbs from the runtime class up to Object, so private fields declared in a parent are found
    // too; a field in a subclass hides a parent's field of the same name.
    for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
      try {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
      } catch (NoSuchFieldException e) {
        // look in the superclass
      }
    }
    // Reached only when no class in the chain declares the name.
    throw new NoSuchFieldException(name);
  }

  /** The first view under root showing this text, or null. */
  static View withText(View root, String text) {
    // Depth-first: root is checked before its children and the first match in child order wins;
    // the whole text must match exactly.
    if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
      return root;
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        View v = withText(((ViewGroup) root).getChildAt(i), text);
        if (v != null) {
          return v;
        }
      }
    }
    return null;
  }

  /** Serves one picked image: its file path for the media DATA column. */
  public static class Images extends ContentProvider {
    /**
     * Static, so every instance of the provider serves the same value; if it is never set, the
     * single row holds null.
     */
    static String path;

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
      // uri, projection, selection and sort are all ignored: every query gets this one-column,
      // one-row cursor.
      MatrixCursor c = new MatrixCursor(new String[] {"_data"});
      c.addRow(new Object[] {path});
      return c;
    }

    @Override
    public String getType(Uri uri) {
      return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }
}
