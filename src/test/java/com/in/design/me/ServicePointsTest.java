/*
 * Tests the nearby service-point screen and the route screen it leads to, driving real activities
 * under Robolectric. servicePoints sets a fixed device location through system properties, logs
 * in, and opens the screen from the "my" tab. It then waits until both the list adapter and the
 * map overlay exist, and every test but the last two starts from that state. overlay reads a
 * private field of the map by reflection, and shownPoi takes the first point's name out of it, so
 * the map's current search result can be checked without drawing anything. The @After hook removes
 * the location properties again.
 */
package com.in.design.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.overlayutil.PoiOverlay;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.in.design.AppTest;
import com.in.design.R;
import com.in.design.activity.me.FujinfuwudianActivity;
import com.in.design.activity.me.GpsActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J29-J30: service points near the user and the route to one, entered from the "my" tab. */
public class ServicePointsTest extends AppTest {

  @After
  public void clearLocation() {
    // Both properties are cleared so no coordinates leak into a later test, such as the one that
    // expects the route buttons to find no location; JUnit does not fix test order.
    System.clearProperty("baidu.location.lat");
    System.clearProperty("baidu.location.lng");
  }

  /** The service point screen, with the located user next to the Haidian point. */
  static Activity servicePoints(String phone) {
    // The location is set before the activity is built. These values reappear, with trailing zeros
    // dropped, as the start of the walking-route title asserted in routeOnFootByBusAndByCar
    // (39.9800 shows as 39.98).
    System.setProperty("baidu.location.lat", "39.9800");
    System.setProperty("baidu.location.lng", "116.3100");
    loggedIn(phone, "secret9");
    Activity points = MyTabTest.open(phone, R.id.ac_my_toFuwudian, FujinfuwudianActivity.class);
    ListView list = (ListView) points.findViewById(R.id.ac_map_listview);
    // Both conditions are awaited because a set adapter alone does not mean the map shows a point,
    // and callers read shownPoi right away.
    waitFor("service points", () -> list.getAdapter() != null && shownPoi(points) != null);
    return points;
  }

  /** The name of the point the map stand-in shows. */
  static String shownPoi(Activity points) {
    Object overlay = overlay(points);
    // Returns null while no overlay is set, which lets waitFor poll it. Once set, only the first
    // point of the result is read, so a result with several points reports just the first one's
    // name.
    return overlay == null ? null : ((PoiOverlay) overlay).getPoiResult().getAllPoi().get(0).name;
  }

  /** The overlay the map stand-in shows. */
  static Object overlay(Activity points) {
    try {
      // The value of this field is treated as the shown overlay. shownPoi casts it to PoiOverlay,
      // so any other type stored there would throw ClassCastException.
      Field f = BaiduMap.class.getDeclaredField("markerClickListener");
      f.setAccessible(true);
      return f.get(((MapView) points.findViewById(R.id.map)).getMap());
    } catch (ReflectiveOperationException e) {
      // Reflection failures become an unchecked exception, so callers, including the waitFor
      // lambdas, need no throws clause.
      throw new IllegalStateException(e);
    }
  }

  @Test
  public void nearestPointComesFirstAndCanBeDialledOrSearched() {
    Activity points = servicePoints("13900090301");
    ListView list = (ListView) points.findViewById(R.id.ac_map_listview);
    // Exactly two points are expected, nearest first: index 0 is the Haidian point, shown in
    // metres, and index 1 is the Chaoyang point, shown in kilometres.
    assertEquals(2, list.getAdapter().getCount());
    View first = list.getAdapter().getView(0, null, list);
    assertEquals("海淀服务点", text(first, R.id.tv_name));
    assertEquals("北京北京市海淀区中关村大街1号", text(first, R.id.tv_address));
    assertEquals("010-00000002", text(first, R.id.tv_phone));
    // Only the unit suffix is checked, so the exact computed distance may vary without breaking
    // the test.
    assertTrue(text(first, R.id.tv_distance).endsWith("m"));
    assertEquals("朝阳服务点", text(list.getAdapter().getView(1, null, list), R.id.tv_name));
    assertTrue(text(list.getAdapter().getView(1, null, list), R.id.tv_distance).endsWith("km"));
    assertEquals("北京北京市海淀区中关村大街1号", shownPoi(points));

    // The phone area must start a dial intent built from the shown number, not place a call
    // directly.
    first.findViewById(R.id.layout_phone).performClick();
    Intent dial = started(points);
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:010-00000002", dial.getDataString());

    // Clicking row 1 starts a new map search for that point, and the wait ends only when the shown
    // point becomes the one searched for.
    list.performItemClick(null, 1, 1);
    waitFor("searched point", () -> "示例公司朝阳服务点".equals(shownPoi(points)));
  }

  @Test
  public void routeOnFootByBusAndByCar() {
    Activity points = servicePoints("13900090302");
    ListView list = (ListView) points.findViewById(R.id.ac_map_listview);
    // layout_gsp on the first row starts the route screen with that point's address in the
    // "address" extra. The same intent then builds GpsActivity, so all its extras reach it.
    list.getAdapter().getView(0, null, list).findViewById(R.id.layout_gsp).performClick();
    Intent intent = started(points);
    assertEquals("北京北京市海淀区中关村大街1号", intent.getStringExtra("address"));
    Activity gps = Robolectric.buildActivity(GpsActivity.class, intent).setup().get();

    gps.findViewById(R.id.ac_gps_walk).performClick();
    // Each route mode answers with a PopupWindow. Each later wait compares against the previous
    // popup, so it waits for a new window instead of seeing the old one.
    waitFor("walking route", () -> shadowOf(app()).getLatestPopupWindow() != null);
    PopupWindow walk = shadowOf(app()).getLatestPopupWindow();
    View content = walk.getContentView();
    // The title joins start and end coordinates as "lat,lng-lat,lng", with the start taken from
    // the location set in servicePoints.
    assertEquals("39.98,116.31-39.983,116.316", text(content, R.id.gps_tv_title));
    assertEquals("610米", text(content, R.id.gps_tv_distance));
    assertEquals("8分钟", text(content, R.id.gps_tv_time));

    gps.findViewById(R.id.ac_gps_gongjiao).performClick();
    // Once the bus popup appears, the walking popup must be dismissed, so only one route popup
    // shows at a time.
    waitFor("bus route", () -> shadowOf(app()).getLatestPopupWindow() != walk);
    PopupWindow bus = shadowOf(app()).getLatestPopupWindow();
    assertNotNull(bus.getContentView().findViewById(R.id.activity_gps_listview));
    assertTrue(bus.isShowing());
    assertTrue(!walk.isShowing());

    gps.findViewById(R.id.ac_gps_car).performClick();
    waitFor("driving route", () -> shadowOf(app()).getLatestPopupWindow() != bus);
    // Driving reports the same distance as walking for this pair of points, and the bus popup must
    // close in turn.
    assertEquals("610米", text(shadowOf(app()).getLatestPopupWindow().getContentView(), R.id.gps_tv_distance));
    assertTrue(!bus.isShowing());
  }

  @Test
  public void failedMapSearchIsNotSentAgain() throws ReflectiveOperationException {
    Activity points = servicePoints("13900090303");
    Object shown = overlay(points);
    // The List constructor is reached through reflection with setAccessible, so its access level
    // does not matter. Passing an empty list builds a result with no points, and the error set
    // next marks it as failed.
    Constructor<PoiResult> noResult = PoiResult.class.getDeclaredConstructor(List.class);
    noResult.setAccessible(true);
    PoiResult failed = noResult.newInstance(Collections.emptyList());
    failed.error = SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR;
    ((FujinfuwudianActivity) points).onGetPoiResult(failed);
    // Idling the main looper runs any work the callback posted, so the checks below see its
    // effects.
    shadowOf(Looper.getMainLooper()).idle();
    // assertSame checks by identity that the failed result left the earlier overlay in place and
    // installed no new one.
    assertSame(shown, overlay(points));
    assertEquals("抱歉，未找到结果", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void noServicePointsLeaveAnEmptyList() {
    loggedIn("13900090304", "secret9");
    // The reply is a success envelope with an empty addressList. The activity is built directly,
    // without the tab or location properties, and must still get an adapter, one with zero rows.
    serverAnswers(200, "{\"result\":0,\"msg\":\"\",\"data\":{\"result\":0,\"addressList\":[]}}");
    Activity points = Robolectric.buildActivity(FujinfuwudianActivity.class).setup().get();
    ListView list = (ListView) points.findViewById(R.id.ac_map_listview);
    waitFor("service points", () -> list.getAdapter() != null);
    assertEquals(0, list.getAdapter().getCount());
  }

  @Test
  public void routeButtonsWithoutALocationSayNoRoute() {
    // No location property is set here, so every route button has a destination but no start
    // point.
    Intent intent = new Intent(app(), GpsActivity.class).putExtra("address", "北京北京市海淀区中关村大街1号")
        .putExtra("latitude", "116.3160").putExtra("longitude", "39.9830");
    Activity gps = Robolectric.buildActivity(GpsActivity.class, intent).setup().get();
    for (int button : new int[] {R.id.ac_gps_walk, R.id.ac_gps_gongjiao, R.id.ac_gps_car}) {
      gps.findViewById(button).performClick();
    }
    // Three toasts for three clicks show that each button reports the missing location on its own.
    assertEquals(3, ShadowToast.shownToastCount());
    assertEquals("抱歉，未获取到当前位置", ShadowToast.getTextOfLatestToast());
  }
}
