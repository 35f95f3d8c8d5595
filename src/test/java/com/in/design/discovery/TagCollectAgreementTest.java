/*
 * Covers tag search from the design tab, the favourites list, and the agreement pages. Each test
 * logs in and seeds state at the backend where it needs to, then walks the UI. The started intent
 * is captured and the next screen is built from it, so extras reach that screen exactly as the app
 * sends them.
 */
package com.in.design.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.in.design.R;
import com.in.design.activity.MainActivity;
import com.in.design.activity.article.ArticleInfoActivity;
import com.in.design.activity.design.CollectActivity;
import com.in.design.activity.login.RegisterActivity;
import com.in.design.activity.ohter.AgreementActivity;
import com.in.design.activity.search.SearchActivity;
import com.in.design.bean.Login;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J7 search by a design-tab tag, J54 favourites, J12 the agreement pages. */
public class TagCollectAgreementTest extends DiscoveryTest {

  @Test
  public void designTabTagOpensItsResults() {
    loggedIn("13907000007", "pw7007");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.findViewById(R.id.rl3).performClick();
    ViewGroup tags = (ViewGroup) main.findViewById(R.id.ac_design_myflowlayout);
    // The tags load asynchronously, so the wait runs until this one is present before its index is
    // looked up.
    waitFor("design tags", () -> texts(tags).contains("水墨"));
    tags.getChildAt(texts(tags).indexOf("水墨")).performClick();
    Intent next = started(main);
    assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("水墨", next.getStringExtra("tag"));

    // Built from the captured intent, so the tag extra is the one the design tab put in.
    SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
    assertEquals("水墨", text(search.getWindow().getDecorView(), R.id.txt_header_title));
    ListView list = (ListView) search.findViewById(R.id.lv);
    waitFor("tag results", () -> rows(list).equals(Arrays.asList("水墨风名片")));
  }

  @Test
  public void favouritesListCollectedItemsAndOpenThem() {
    Login login = loggedIn("13907000054", "pw7054");
    Map<String, String> q = new HashMap<>();
    for (String id : new String[] {"1004", "2003"}) {
      // q is reused: both keys are overwritten on each pass, and the type follows the id's first
      // digit, 1004 giving 2 and 2003 giving 1.
      q.put("objectId", id);
      q.put("objectType", id.startsWith("1") ? "2" : "1");
      // Each call collects the item for this user through the sid in the third map.
      backend().call("/in_app/discovery/collection", q, Collections.singletonMap("sid", login.getData().getSid()));
    }
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.findViewById(R.id.rl3).performClick();
    main.findViewById(R.id.ac_design_toCollect).performClick();
    Intent next = started(main);
    assertEquals(CollectActivity.class.getName(), next.getComponent().getClassName());

    CollectActivity collect = Robolectric.buildActivity(CollectActivity.class, next).setup().get();
    ListView list = (ListView) collect.findViewById(R.id.collect_lv);
    waitFor("favourites", () -> rows(list).equals(Arrays.asList("餐饮促销宣传单", "一家茶馆的品牌物料")));
    // Position 2 counts one header, so it is the second favourite, article 2003.
    list.performItemClick(null, 2, 2);
    next = started(collect);
    assertEquals(ArticleInfoActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("2003", next.getStringExtra("article_id"));
  }

  /** A pull that fails on the network closes its header, so the next pull brings the favourites. */
  @Test
  public void favouritesPullAgainAfterAFailedRefresh() {
    Login login = loggedIn("13907000055", "pw7055");
    // A new account starts with no favourites, so the wait is only for an adapter, even an empty
    // one.
    CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
    ListView list = (ListView) collect.findViewById(R.id.collect_lv);
    waitFor("empty favourites", () -> list.getAdapter() != null);
    networkDown();
    pullDown(list);
    View header = collect.findViewById(R.id.xlistview_header_hint_textview);
    waitFor("failed refresh closes", () -> header.getLayoutParams().height == 0);
    networkBack();
    Map<String, String> q = new HashMap<>();
    q.put("objectId", "2003");
    q.put("objectType", "1");
    // The favourite is added between the two pulls, so only a successful second refresh can show
    // it.
    backend().call("/in_app/discovery/collection", q, Collections.singletonMap("sid", login.getData().getSid()));
    pullDown(list);
    waitFor("favourites", () -> rows(list).equals(Arrays.asList("一家茶馆的品牌物料")));
  }

  @Test
  public void agreementPagesShowTheirSource() {
    RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    register.findViewById(R.id.ac_reg_xieyi).performClick();
    Intent next = started(register);
    assertEquals(AgreementActivity.class.getName(), next.getComponent().getClassName());
    AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, next).setup().get();
    assertEquals("注册协议", text(page.getWindow().getDecorView(), R.id.txt_header_title));
    WebView web = (WebView) page.findViewById(R.id.webview);
    // The register agreement is loaded as HTML data with a base URL, not from a URL, so its data
    // must contain the title string.
    assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("注册协议"));

    // Status 11 with activity_url makes the page load that URL directly.
    Intent promotion = new Intent().putExtra("status", 11).putExtra("activity_url", "http://files.example/seed/act1.html");
    page = Robolectric.buildActivity(AgreementActivity.class, promotion).setup().get();
    assertEquals("http://files.example/seed/act1.html", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
  }
}
