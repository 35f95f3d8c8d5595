/*
 * Tests MainActivity's feed and sort tabs, and DiscoveryAdapter rows, against seed data. shownList
 * reads whichever page view sits first in main.container, so it follows tab switches. The tests
 * page, refresh and search through the UI, and use the AppTest helpers to force a bad reply or a
 * lost network and check that both recover. The last test uploads a real GIF and rebinds an
 * adapter row to another item, so a cover that loads late must land only on the row still bound to
 * it.
 */
package com.in.design.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.imageio.ImageIO;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.in.design.R;
import com.in.design.activity.MainActivity;
import com.in.design.activity.article.TemplateInfoActivity;
import com.in.design.adapter.DiscoveryAdapter;
import com.in.design.bean.DiscoveryResult;
import com.in.design.bean.SortBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import pl.droidsonroids.gif.GifDrawable;

/** J2 the feed, J5 the typed search, J6 the sort tab's tags. */
public class FeedSearchTest extends DiscoveryTest {

  static ListView shownList(MainActivity main) {
    // Only the first child of container is searched, so a switched tab must already be showing.
    return (ListView) main.container.getChildAt(0).findViewById(R.id.lv);
  }

  @Test
  public void feedListsSeedLoadsMoreAndOpensItem() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ListView list = shownList(main);
    // The seed's first page holds five items; a footer tap below adds three more, giving eight.
    waitFor("first page", () -> rows(list).size() == 5);
    assertEquals(Arrays.asList("简约商务名片", "水墨风名片", "烫金高端名片", "餐饮促销宣传单", "教育培训招生单页"), rows(list));

    main.findViewById(R.id.xlistview_footer_hint_textview).performClick();
    waitFor("second page", () -> rows(list).size() == 8);
    assertEquals("一家茶馆的品牌物料", rows(list).get(7));

    // A pull down from the top of the list refreshes it back to the first page.
    pullDown(list);
    // A refresh replaces the loaded rows instead of appending, so the count drops from eight back
    // to five.
    waitFor("refreshed first page", () -> rows(list).size() == 5);

    // Item positions include one header, so position 2 is the second item, 1002.
    list.performItemClick(null, 2, 2);
    Intent next = started(main);
    assertEquals(TemplateInfoActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("1002", next.getStringExtra("article_id"));
  }

  /** A refresh that gets an unusable reply and a load-more on a lost network both end; the next tap loads page two. */
  @Test
  public void failedRefreshAndLoadMoreEndAndCanBeRetried() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ListView list = shownList(main);
    waitFor("first page", () -> rows(list).size() == 5);
    // The next reply is a 200 with result 1; the refresh must still end, which shows as the header
    // height returning to 0.
    serverAnswers(200, "{\"result\":1,\"msg\":\"x\"}");
    pullDown(list);
    View header = main.findViewById(R.id.xlistview_header_hint_textview);
    waitFor("header closed", () -> header.getLayoutParams().height == 0);

    networkDown();
    // Resetting means only toasts from this load-more can satisfy the check below.
    ShadowToast.reset();
    TextView footer = (TextView) main.findViewById(R.id.xlistview_footer_hint_textview);
    footer.performClick();
    waitFor("failure toast", () -> ShadowToast.showedToast("获取数据失败，请稍后重试"));
    // After the failure the footer shows its idle text again, so it can be tapped a second time.
    assertEquals("查看更多", footer.getText().toString());
    networkBack();
    footer.performClick();
    waitFor("second page", () -> rows(list).size() == 8);
    assertEquals("一家茶馆的品牌物料", rows(list).get(7));
  }

  @Test
  public void typedSearchKeepsItsResultsOnTheSortTab() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.findViewById(R.id.rl2).performClick();
    ((EditText) main.findViewById(R.id.ac_sort_etKey)).setText("烫金");
    // With a keyword typed, this tap runs the search, and the button's label is checked below.
    main.findViewById(R.id.ac_sort_cancel).performClick();
    ListView results = shownList(main);
    waitFor("results", () -> rows(results).size() == 2);
    assertEquals(Arrays.asList("烫金高端名片", "常见印刷工艺一览"), rows(results));
    assertEquals("取消", text(main.getWindow().getDecorView(), R.id.ac_sort_cancel));
    // The keyword is also kept in the sort_key history in storage.
    assertTrue(((SortBean) app().getStorage().getObject("sort_key")).getSorts().contains("烫金"));

    // Back to the feed and again to the sort tab: the search's results come back, not the feed.
    main.findViewById(R.id.rl1).performClick();
    main.findViewById(R.id.rl2).performClick();
    assertEquals(Arrays.asList("烫金高端名片", "常见印刷工艺一览"), rows(shownList(main)));
  }

  @Test
  public void sortTabTagShowsResultsAndHistoryClears() {
    // With no stored history, the history layout starts INVISIBLE.
    app().getStorage().saveObject("sort_key", (java.io.Serializable) null);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.findViewById(R.id.rl2).performClick();
    ViewGroup hot = (ViewGroup) main.findViewById(R.id.ac_sort_hotflowlayout);
    waitFor("hot keywords", () -> hot.getChildCount() > 0);
    assertTrue(texts(hot).contains("中国风"));
    assertEquals(View.INVISIBLE, main.findViewById(R.id.ac_sort_myflowlayout).getVisibility());

    // The tag is tapped by the index its text has in the layout.
    hot.getChildAt(texts(hot).indexOf("中国风")).performClick();
    ListView results = shownList(main);
    waitFor("tag results", () -> rows(results).size() == 2);
    assertEquals(Arrays.asList("水墨风名片", "一家茶馆的品牌物料"), rows(results));
    assertEquals("中国风", ((EditText) main.findViewById(R.id.ac_sort_etKey)).getText().toString());
    assertEquals("取消", text(main.getWindow().getDecorView(), R.id.ac_sort_cancel));

    // Cancel shows the sort view again, with the tag in the history; clearing empties it.
    main.findViewById(R.id.ac_sort_cancel).performClick();
    ViewGroup mine = (ViewGroup) main.findViewById(R.id.ac_sort_myflowlayout);
    assertEquals(Arrays.asList("中国风"), texts(mine));
    main.findViewById(R.id.ac_sort_clear_my).performClick();
    assertEquals(0, mine.getChildCount());
    // Clearing removes the stored object itself, not just its entries.
    assertEquals(null, app().getStorage().getObject("sort_key"));
  }

  /** J2: a feed row bound to another item before its GIF cover arrives does not take that GIF. */
  @Test
  public void lateGifCoverStaysOutOfAReusedRow() throws Exception {
    // The upload token sits under data.data.Token in the reply.
    String reply = backend().call("/in_token/get_token", new HashMap<>(), new HashMap<>());
    ByteArrayOutputStream gif = new ByteArrayOutputStream();
    // A 5x2 RGB image encoded as GIF; only a.gif is uploaded, so item 1's cover never loads.
    ImageIO.write(new BufferedImage(5, 2, BufferedImage.TYPE_INT_RGB), "gif", gif);
    assertTrue(backend().upload(JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data")
        .getAsJsonObject("data").get("Token").getAsString(), "feed/a.gif", gif.toByteArray()));
    List<DiscoveryResult> items = new Gson().fromJson("[{\"objectType\":2,\"coverImageUrl\":\"http://files.example/feed/a.gif\"},"
        + "{\"objectType\":2,\"coverImageUrl\":\"http://files.example/feed/b.gif\"}]", new TypeToken<List<DiscoveryResult>>() {}.getType());
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    ListView list = new ListView(host);
    DiscoveryAdapter adapter = new DiscoveryAdapter(host, items);
    // row is bound to item 0 and then rebound to item 1 before a.gif can arrive; other is a new
    // row bound to item 0.
    View row = adapter.getView(0, null, list);
    adapter.getView(1, row, list);
    View other = adapter.getView(0, null, list);
    // Waits until other shows the GIF and no async-http thread is still running, so any late load
    // meant for row has already finished.
    waitFor("covers", () -> cover(other) instanceof GifDrawable && Thread.getAllStackTraces().keySet().stream()
        .noneMatch(t -> t.getName().startsWith("async-http") && t.getState() == Thread.State.RUNNABLE));
    // row is still bound to item 1, so it must have no drawable.
    assertNull(cover(row));
  }

  static Drawable cover(View row) {
    return ((ImageView) row.findViewById(R.id.ad_find_gif_image)).getDrawable();
  }
}
