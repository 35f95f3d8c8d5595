/*
 * Tests the order list: paging by status, search by order code, and retrying a failed load-more.
 * list builds OrderListActivity for one status type and waits for an adapter. rows unwraps the
 * HeaderViewListAdapter, so counts and indexes exclude header and footer. row renders one item and
 * reads a text view from it.
 */
package com.in.design.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.in.design.R;
import com.in.design.activity.order.OrderListActivity;
import com.in.design.bean.Login;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class OrderListTest extends OrderAppTest {

  public static OrderListActivity list(int type) {
    Intent intent = new Intent().putExtra("type", type);
    OrderListActivity a = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
    waitFor("order list", () -> rows(a) != null);
    return a;
  }

  static ListAdapter rows(OrderListActivity a) {
    ListAdapter adapter = ((ListView) a.findViewById(R.id.ac_order_listview)).getAdapter();
    // Null until the first load; unwrapping makes index 0 the first order.
    return adapter == null ? null : ((HeaderViewListAdapter) adapter).getWrappedAdapter();
  }

  static String row(OrderListActivity a, int i, int id) {
    return text(rows(a).getView(i, null, (ListView) a.findViewById(R.id.ac_order_listview)), id);
  }

  @Test
  public void listsOrdersByStatusPaged() {
    Login login = loggedIn("13910010001", "secret10");
    String cancelled = order(login);
    // order_update with only the code cancels the first order created, as the status check below
    // shows.
    call(login, "/in_order/order_update", "order_code", cancelled);
    for (int i = 0; i < 10; i++) {
      order(login);
    }
    OrderListActivity all = list(0);
    // Eleven orders exist and the first page holds 10; the footer click loads the 11th.
    assertEquals(10, rows(all).getCount());
    all.findViewById(R.id.xlistview_footer_hint_textview).performClick();
    waitFor("second page", () -> rows(all).getCount() == 11);
    // The cancelled order, created first, is at index 10, so the list runs newest first.
    assertEquals("订单编号：" + cancelled, row(all, 10, R.id.ac_order_id));
    assertEquals("已取消", row(all, 10, R.id.ac_order_status));

    OrderListActivity toPay = list(1);
    // Type 1 holds the 10 unpaid orders without the cancelled one, and type 2 holds none of them.
    assertEquals(10, rows(toPay).getCount());
    assertEquals("待付款", row(toPay, 9, R.id.ac_order_status));
    assertEquals(0, rows(list(2)).getCount());
  }

  @Test
  public void searchFindsAnOrderByItsCode() {
    Login login = loggedIn("13910010002", "secret10");
    String first = order(login);
    order(login);
    OrderListActivity a = list(0);
    assertEquals(2, rows(a).getCount());
    View searchBar = a.findViewById(R.id.search_title);
    assertEquals(View.GONE, searchBar.getVisibility());
    a.findViewById(R.id.title_more).performClick();
    assertEquals(View.VISIBLE, searchBar.getVisibility());
    assertEquals(View.GONE, a.findViewById(R.id.ac_main_title).getVisibility());

    EditText edit = a.findViewById(R.id.search_edittext);
    // The spaces around the code must be trimmed for the search to match.
    edit.setText(" " + first + " ");
    assertEquals(View.VISIBLE, a.findViewById(R.id.clear_key).getVisibility());
    // The search runs on the keyboard's send action, not on each typed character.
    edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
    waitFor("search result", () -> rows(a).getCount() == 1);
    assertEquals("订单编号：" + first, row(a, 0, R.id.ac_order_id));

    a.findViewById(R.id.clear_key).performClick();
    assertEquals(View.GONE, a.findViewById(R.id.clear_key).getVisibility());
    // Clearing the key must bring back both orders.
    waitFor("whole list", () -> rows(a).getCount() == 2);
  }

  /** A load-more that fails ends its spinner, and the next one asks for the same page again. */
  @Test
  public void failedLoadMoreLoadsThatPageOnRetry() {
    Login login = loggedIn("13922220001", "secret10");
    for (int i = 0; i < 11; i++) {
      order(login);
    }
    OrderListActivity all = list(0);
    assertEquals(10, rows(all).getCount());
    View more = all.findViewById(R.id.xlistview_footer_hint_textview);
    networkDown();
    more.performClick();
    waitFor("failure shown", () -> ShadowToast.getTextOfLatestToast() != null);
    // After the failure, the footer shows its idle text again instead of staying in its loading
    // state.
    assertEquals("查看更多", ((TextView) more).getText().toString());
    networkBack();
    more.performClick();
    // Reaching 11 rows shows the retry asked for page 2; had the failed attempt advanced the page,
    // the count would stay at 10.
    waitFor("second page", () -> rows(all).getCount() == 11);
  }
}
