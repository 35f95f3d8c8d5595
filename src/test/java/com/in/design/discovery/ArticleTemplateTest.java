/*
 * Drives ArticleInfoActivity and TemplateInfoActivity against the backend. Each test logs in or
 * clears the stored login, opens a screen by its article_id extra, and waits for the loaded data
 * to show. It then taps like, collect and link views and checks the counter on screen, the count
 * the backend serves, and the intent that was started. Counts are always read from served before
 * an action, so every assertion is relative to the seed value. toggleAtBackend changes a like or
 * collect for a user directly at the backend, so the logged-out tests can check that a login
 * broadcast reloads that state.
 */
package com.in.design.discovery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.in.design.R;
import com.in.design.activity.article.ArticleInfoActivity;
import com.in.design.activity.article.ArticleJsBridge;
import com.in.design.activity.article.TemplateInfoActivity;
import com.in.design.activity.design.DesignCardActivity;
import com.in.design.activity.login.LoginActivity;
import com.in.design.activity.ohter.AgreementActivity;
import com.in.design.activity.search.SearchActivity;
import com.in.design.bean.Login;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J3 an article, J4 a template. */
public class ArticleTemplateTest extends DiscoveryTest {

  /**
   * Both screens take their id from the article_id extra, templates included; setup runs the
   * activity through resume, so its load has begun when this returns.
   */
  static <T extends Activity> T open(Class<T> screen, String id) {
    Intent intent = new Intent().putExtra("article_id", id);
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  static void assertStarted(Class<?> screen, Intent next) {
    // Compares by class name; an intent with no component, that is an implicit one, would make
    // this throw.
    assertEquals(screen.getName(), next.getComponent().getClassName());
  }

  @Test
  public void articleShowsCountsViewsCollectsAndLinks() {
    loggedIn("13907000003", "pw7003");
    // Read as a logged-out reader before the screen opens, so opening the page can be checked as
    // exactly one more view, e.g. 10 becomes 11.
    int views = served("2001", false).get("page_views_number").getAsInt();
    int collections = served("2001", false).get("collections_number").getAsInt();
    ArticleInfoActivity article = open(ArticleInfoActivity.class, "2001");
    View root = article.getWindow().getDecorView();
    // The article loads asynchronously, so assertions wait until the title is shown.
    waitFor("article", () -> "名片设计的五个要点".equals(text(root, R.id.ac_article_title)));
    assertEquals("收藏" + collections, text(root, R.id.ac_article_tv_collection));
    ListView related = (ListView) article.findViewById(R.id.ac_article_listview);
    assertEquals(Arrays.asList("常见印刷工艺一览"), rows(related, R.id.tv_name));
    waitFor("page view", () -> served("2001", false).get("page_views_number").getAsInt() == views + 1);

    // A second tap on the same view undoes the first, so the counter goes to collections + 1 and
    // then back, and the backend count follows each step.
    article.findViewById(R.id.ac_article_collection_layout).performClick();
    waitFor("collect", () -> ("收藏" + (collections + 1)).equals(text(root, R.id.ac_article_tv_collection)));
    assertEquals(collections + 1, served("2001", false).get("collections_number").getAsInt());
    article.findViewById(R.id.ac_article_collection_layout).performClick();
    waitFor("uncollect", () -> ("收藏" + collections).equals(text(root, R.id.ac_article_tv_collection)));
    assertEquals(collections, served("2001", false).get("collections_number").getAsInt());

    // Position 0 is the only related row; its id travels as article_id to a new
    // ArticleInfoActivity.
    related.performItemClick(null, 0, 0);
    Intent next = started(article);
    assertStarted(ArticleInfoActivity.class, next);
    assertEquals("2002", next.getStringExtra("article_id"));
    // The page's script calls the bridge for an embedded template.
    new ArticleJsBridge(article).clickArticleTemplate("1001");
    // The bridge opens templates with the same article_id extra, here 1001.
    next = started(article);
    assertStarted(TemplateInfoActivity.class, next);
    assertEquals("1001", next.getStringExtra("article_id"));
  }

  @Test
  public void articleLikeFollowsTheReply() {
    loggedIn("13907000014", "pw7014");
    int likes = served("2001", false).get("likes_number").getAsInt();
    ArticleInfoActivity article = open(ArticleInfoActivity.class, "2001");
    View root = article.getWindow().getDecorView();
    // Waiting on the like counter ensures the like state has loaded before the tap.
    waitFor("article", () -> ("赞" + likes).equals(text(root, R.id.ac_article_tv_like)));
    ImageView icon = (ImageView) article.findViewById(R.id.ac_article_like);
    article.findViewById(R.id.ac_article_like_layout).performClick();
    waitFor("like", () -> ("赞" + (likes + 1)).equals(text(root, R.id.ac_article_tv_like)));
    // The icon is identified by the resource it was created from: the pressed drawable after a
    // like, the plain one after the unlike.
    assertEquals(R.drawable.red_zan_press, shadowOf(icon.getDrawable()).getCreatedFromResId());
    assertEquals(likes + 1, served("2001", false).get("likes_number").getAsInt());
    article.findViewById(R.id.ac_article_like_layout).performClick();
    waitFor("unlike", () -> ("赞" + likes).equals(text(root, R.id.ac_article_tv_like)));
    assertEquals(R.drawable.red_zan, shadowOf(icon.getDrawable()).getCreatedFromResId());
    assertEquals(likes, served("2001", false).get("likes_number").getAsInt());
  }

  @Test
  public void templateShowsDetailsLikesCollectsAndUses() {
    loggedIn("13907000004", "pw7004");
    // Template data uses the keys likesNumber and collectionCount, not the article's snake_case
    // names.
    int likes = served("1001", true).get("likesNumber").getAsInt();
    int collections = served("1001", true).get("collectionCount").getAsInt();
    TemplateInfoActivity template = open(TemplateInfoActivity.class, "1001");
    View root = template.getWindow().getDecorView();
    waitFor("template", () -> "简约商务名片".equals(text(root, R.id.ac_template_title)));
    // A free template shows only the price text; the unit view is GONE.
    assertEquals("免费", text(root, R.id.ac_template_usePrice));
    assertEquals(View.GONE, template.findViewById(R.id.ac_template_usePrice_unit).getVisibility());
    assertEquals("90x54mm", text(root, R.id.ac_template_size));
    assertEquals("12人使用", text(root, R.id.ac_template_usercount));
    assertEquals(Arrays.asList("简约", "商务"), texts((ViewGroup) template.findViewById(R.id.ac_template_xiangguanlayout)));
    assertEquals(Arrays.asList("金融", "商务"), texts((ViewGroup) template.findViewById(R.id.ac_template_shiyonglayout)));
    assertEquals("赞" + likes, text(root, R.id.ac_article_tv_like));
    ListView products = (ListView) template.findViewById(R.id.ac_template_listview);
    // Related products arrive separately from the template data, so this waits for exactly these
    // two rows in this order.
    waitFor("related products", () -> rows(products, R.id.pro_name).equals(Arrays.asList("名片设计", "铜版纸名片印刷")));
    // The banner has a dot per image and moves on by itself.
    assertEquals(2, ((ViewGroup) template.findViewById(R.id.ac_template_dianLayout)).getChildCount());
    ViewPager banner = (ViewPager) template.findViewById(R.id.ac_template_viewpage);
    // Nothing swipes the pager; it must move from item 0 to item 1 on its own.
    waitFor("banner advances", () -> banner.getCurrentItem() == 1);

    // The template screen reuses the article screen's like and collect view ids.
    template.findViewById(R.id.ac_article_like_layout).performClick();
    waitFor("like", () -> ("赞" + (likes + 1)).equals(text(root, R.id.ac_article_tv_like)));
    assertEquals(likes + 1, served("1001", true).get("likesNumber").getAsInt());
    template.findViewById(R.id.ac_article_collection_layout).performClick();
    waitFor("collect", () -> ("收藏" + (collections + 1)).equals(text(root, R.id.ac_article_tv_collection)));
    assertEquals(collections + 1, served("1001", true).get("collectionCount").getAsInt());

    ((ViewGroup) template.findViewById(R.id.ac_template_xiangguanlayout)).getChildAt(1).performClick();
    Intent next = started(template);
    assertStarted(SearchActivity.class, next);
    assertEquals("商务", next.getStringExtra("tag"));
    // A product row starts AgreementActivity with status 3 and the row's product id, here 9.
    products.performItemClick(null, 0, 0);
    next = started(template);
    assertStarted(AgreementActivity.class, next);
    assertEquals(3, next.getIntExtra("status", -1));
    assertEquals("9", next.getStringExtra("productId"));
    template.findViewById(R.id.go_design).performClick();
    next = started(template);
    assertStarted(DesignCardActivity.class, next);
    assertEquals("1001", next.getStringExtra("templateId"));
    // The delta of 0 requires the price to be exactly 30.0.
    assertEquals(30.0, next.getDoubleExtra("design_price", 0), 0);
  }

  /** A like or collect the user made elsewhere, straight at the backend stand-in. */
  static void toggleAtBackend(Login login, String path, String id) {
    Map<String, String> q = new HashMap<>();
    q.put("objectId", id);
    // The type follows the id's first digit: ids starting with 1 are sent as type 2, others as
    // type 1, e.g. 1003 gives 2 and 2002 gives 1.
    q.put("objectType", id.startsWith("1") ? "2" : "1");
    // The user's sid goes in the third map, so the change is made for this user and not for a
    // logged-out reader.
    backend().call(path, q, Collections.singletonMap("sid", login.getData().getSid()));
  }

  @Test
  public void loggedOutArticleAsksForLoginThenReloadsItsState() {
    // Clearing the stored login makes the screen open logged out.
    app().getStorage().saveObject("login_data", (Serializable) null);
    ArticleInfoActivity article = open(ArticleInfoActivity.class, "2002");
    View root = article.getWindow().getDecorView();
    waitFor("article", () -> "常见印刷工艺一览".equals(text(root, R.id.ac_article_title)));
    article.findViewById(R.id.ac_article_collection_layout).performClick();
    Intent next = started(article);
    assertStarted(LoginActivity.class, next);
    // A logged-out collect tap starts LoginActivity with status 12; the like tap below also leads
    // to login.
    assertEquals(12, next.getIntExtra("status", -1));
    article.findViewById(R.id.ac_article_like_layout).performClick();
    assertStarted(LoginActivity.class, started(article));

    // The user had collected it elsewhere; after the login the next tap removes it.
    toggleAtBackend(loggedIn("13907000012", "pw7012"), "/in_app/discovery/collection", "2002");
    // Read after the backend collect, so the value already includes this user's collection.
    int collections = served("2002", false).get("collections_number").getAsInt();
    // The open screen reloads only on this broadcast; until then it still shows the logged-out
    // state.
    article.sendBroadcast(new Intent("com.in.article_login"));
    waitFor("reload", () -> ("收藏" + collections).equals(text(root, R.id.ac_article_tv_collection)));
    article.findViewById(R.id.ac_article_collection_layout).performClick();
    waitFor("uncollect", () -> ("收藏" + (collections - 1)).equals(text(root, R.id.ac_article_tv_collection)));
    // Uncollecting reports through a toast, whose text is checked exactly.
    assertEquals("已取消！", ShadowToast.getTextOfLatestToast());
    assertEquals(collections - 1, served("2002", false).get("collections_number").getAsInt());
  }

  @Test
  public void loggedOutTemplateAsksForLoginThenRefreshesItsState() {
    app().getStorage().saveObject("login_data", (Serializable) null);
    TemplateInfoActivity template = open(TemplateInfoActivity.class, "1003");
    View root = template.getWindow().getDecorView();
    waitFor("template", () -> "烫金高端名片".equals(text(root, R.id.ac_template_title)));
    template.findViewById(R.id.ac_article_like_layout).performClick();
    Intent next = started(template);
    assertStarted(LoginActivity.class, next);
    // A logged-out like starts LoginActivity with status 13, and go_design uses status 14 and also
    // carries the templateId.
    assertEquals(13, next.getIntExtra("status", -1));
    template.findViewById(R.id.go_design).performClick();
    next = started(template);
    assertStarted(LoginActivity.class, next);
    assertEquals(14, next.getIntExtra("status", -1));
    assertEquals("1003", next.getStringExtra("templateId"));

    // The user had liked it elsewhere; after the login the next tap takes the like back.
    toggleAtBackend(loggedIn("13907000013", "pw7013"), "/in_app/discovery/likes", "1003");
    int likes = served("1003", true).get("likesNumber").getAsInt();
    // Templates listen on their own action, not the article one.
    template.sendBroadcast(new Intent("com.in.template_login"));
    waitFor("refresh", () -> ("赞" + likes).equals(text(root, R.id.ac_article_tv_like)));
    template.findViewById(R.id.ac_article_like_layout).performClick();
    waitFor("unlike", () -> ("赞" + (likes - 1)).equals(text(root, R.id.ac_article_tv_like)));
    assertEquals(likes - 1, served("1003", true).get("likesNumber").getAsInt());
  }
}
