/*
 * Checks the message screens reached from the "my" tab: the unread badge, the category list,
 * system notices with their read markers, and promotions and their pages. It also covers a
 * load-more retry and a refused count reply. Each test logs in a fresh number and opens the main
 * screen through MyTabTest.myTab. It follows each screen by reading the intent the previous one
 * started and building that activity from it.
 */
package com.in.design.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.in.design.AppTest;
import com.in.design.R;
import com.in.design.activity.MainActivity;
import com.in.design.activity.me.HuodongActivity;
import com.in.design.activity.me.MessageActivity;
import com.in.design.activity.me.SystemMsgActivity;
import com.in.design.activity.ohter.AgreementActivity;
import com.in.design.bean.Login;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J26-J28: messages and promotions, entered from the "my" tab. */
public class MessagesTest extends AppTest {

  /** The screen that the given row of a list starts. */
  static Activity next(Activity from, ListView list, int row, Class<? extends Activity> screen) {
    // A null view is enough because the click goes by position and id, both set to row. The
    // started intent must name the expected screen before that screen is built from it.
    list.performItemClick(null, row, row);
    Intent intent = started(from);
    assertEquals(screen.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  @Test
  public void readingANoticeLowersTheUnreadCount() {
    loggedIn("13900090201", "secret9");
    Activity main = MyTabTest.myTab();
    View tab = main.getWindow().getDecorView();
    // A fresh account is expected to hold exactly one unread notice, the one read below.
    waitFor("unread badge", () -> text(tab, R.id.tv_msg_count).equals("1"));
    main.findViewById(R.id.ac_my_toMessage).performClick();
    Intent intent = started(main);
    assertEquals(1, intent.getIntExtra("count", 0));
    Activity messages = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
    ListView categories = (ListView) messages.findViewById(R.id.ac_msg_listview);
    // Category 0 holds the system notices and shows the unread marker; category 1 is the
    // promotions.
    assertEquals(View.VISIBLE, categories.getAdapter().getView(0, null, categories).findViewById(R.id.iv_status).getVisibility());
    assertEquals("云印活动", text(categories.getAdapter().getView(1, null, categories), R.id.ac_msg_name));

    Activity notices = next(messages, categories, 0, SystemMsgActivity.class);
    ListView list = (ListView) notices.findViewById(R.id.ac_msg_listview);
    // The notice list wraps its adapter for the header and footer, so the wait ends only once a
    // wrapped adapter is present.
    waitFor("notices", () -> list.getAdapter() instanceof HeaderViewListAdapter
        && ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() != null);
    ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    assertEquals(1, adapter.getCount());
    View row = adapter.getView(0, null, list);
    assertEquals("欢迎注册", text(row, R.id.tv_title));
    assertEquals(View.VISIBLE, row.findViewById(R.id.iv_status).getVisibility());
    row.findViewById(R.id.in_layout).performClick();
    AlertDialog detail = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("注册成功，新用户礼券已放入您的账户", shadowOf(detail).getMessage().toString());

    // Reading the notice must clear both the tab badge and the category marker, and a rebound
    // notice row must show it as read.
    waitFor("badge gone", () -> tab.findViewById(R.id.tv_msg_count).getVisibility() == View.GONE);
    waitFor("marker gone", () -> categories.getAdapter().getView(0, null, categories)
        .findViewById(R.id.iv_status).getVisibility() == View.INVISIBLE);
    assertEquals(View.INVISIBLE, adapter.getView(0, null, list).findViewById(R.id.iv_status).getVisibility());
    // Asks the backend directly with the app's current sid, so the zero unread count is checked
    // for the same session the screens used.
    assertTrue(backend().call("/in_message/get_message", Collections.singletonMap("read", "0"),
        Collections.singletonMap("sid", app().getLogin().getData().getSid())).contains("\"count\":0"));
  }

  @Test
  public void promotionOpensItsPage() {
    loggedIn("13900090202", "secret9");
    Activity main = MyTabTest.myTab();
    waitFor("unread badge", () -> text(main.getWindow().getDecorView(), R.id.tv_msg_count).equals("1"));
    main.findViewById(R.id.ac_my_toMessage).performClick();
    Activity messages = Robolectric.buildActivity(MessageActivity.class, started(main)).setup().get();
    Activity promotions = next(messages, (ListView) messages.findViewById(R.id.ac_msg_listview), 1, HuodongActivity.class);
    ListView list = (ListView) promotions.findViewById(R.id.ac_huodong_listview);
    waitFor("promotions", () -> list.getAdapter() != null);
    // The seeded data is expected to hold three promotions; row 1 opens its page in the agreement
    // screen with status 11 and its own URL.
    assertEquals(3, list.getAdapter().getCount());
    Intent page = next(promotions, list, 1, AgreementActivity.class).getIntent();
    assertEquals(11, page.getIntExtra("status", 0));
    assertEquals("http://files.example/seed/act2.html", page.getStringExtra("activity_url"));
  }

  @Test
  public void failedLoadMoreLetsTheUserTryAgain() {
    Login login = loggedIn("13900090203", "secret9");
    // The test relies on these nine orders, together with the welcome notice, filling a page so
    // the load-more footer is shown.
    for (int i = 0; i < 9; i++) {
      call(login, "/in_order/design_order_create", "data", "9,1", "param", "{}", "contact_name", "张三",
          "contact_phone", "13900090203");
    }
    Activity notices = Robolectric.buildActivity(SystemMsgActivity.class).setup().get();
    ListView list = (ListView) notices.findViewById(R.id.ac_msg_listview);
    waitFor("a full page", () -> list.getAdapter() instanceof HeaderViewListAdapter
        && ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() != null);
    TextView more = (TextView) notices.findViewById(R.id.xlistview_footer_hint_textview);
    assertEquals(View.VISIBLE, more.getVisibility());
    // With the network down the footer click fails; the fail toast must show and the footer must
    // return to its normal hint, ready for another try.
    networkDown();
    more.performClick();
    waitFor("failure", () -> app().getString(R.string.getdata_fail).equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(app().getString(R.string.xlistview_footer_hint_normal), more.getText().toString());
  }

  /** A count reply with a nonzero result and no data: a tap on the message row starts nothing and does not crash. */
  @Test
  public void refusedCountLeavesTheMessageRowIdle() throws ReflectiveOperationException {
    loggedIn("13900090213", "secret9");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    waitFor("user", () -> app().getCurrentUser() != null);
    // The next reply is refused with result 1 and no data, which the tab receives when it asks for
    // the count.
    serverAnswers(200, "{\"result\":1,\"msg\":\"x\"}");
    main.findViewById(R.id.rl4).performClick();
    // The tab fragment's message field is read by reflection, and a non-null value is taken as the
    // sign that the count reply has been handled.
    Field tab = MainActivity.class.getDeclaredField("myFragment");
    tab.setAccessible(true);
    Object view = tab.get(main);
    Field message = view.getClass().getDeclaredField("message");
    message.setAccessible(true);
    waitFor("count reply", () -> {
      try {
        return message.get(view) != null;
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    });
    main.findViewById(R.id.ac_my_toMessage).performClick();
    // A null from started means the tap launched no screen.
    assertNull(started(main));
  }
}
