/*
 * Exercises helpers the whole app shares: the two MD5 entry points, the cache and storage stores
 * reached through the application, the Validator checks and DeviceIdHelper's id lookup. Each test
 * works through app() from AppTest and asserts only on what the helpers return.
 */
package com.in.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;

import com.in.design.cache.CacheStore;
import com.in.design.util.Validator;
import com.in.design.utils.Md5Util;
import com.velraria.id.DeviceIdHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;

public class SharedClassesTest extends AppTest {

  @Test
  public void bothHashNamesGiveTheSameMd5() {
    assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Util.md5("abc"));
    // encrypt must give the same hex digest as md5, here for non-ASCII input, so the two can be
    // used interchangeably.
    assertEquals(Md5Util.md5("密码1"), Md5Util.encrypt("密码1"));
  }

  @Test
  public void aValueStoredUnderOneFormIsReadUnderTheOthersThroughBothWaysIn() {
    // The cache and storage objects must share one backing store. Every value written through one
    // object with one method family is read back through the other object with another family:
    // put/getString, putString/get, saveObject/getObject, save/get and putBitmap/getBitmap.
    CacheStore cache = app().getCache();
    CacheStore storage = app().getStorage();
    cache.put("username", "13812345678");
    assertEquals("13812345678", storage.getString("username"));
    storage.putString("password", "pw");
    assertEquals("pw", cache.get("password"));
    ArrayList<String> keys = new ArrayList<>();
    keys.add("名片");
    cache.saveObject("sort_key", keys);
    assertEquals(keys, storage.getObject("sort_key"));
    storage.save("contact", keys);
    assertEquals(keys, cache.get("contact"));
    Bitmap avatar = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    avatar.eraseColor(Color.RED);
    cache.putBitmap("u_headpic", avatar);
    assertEquals(Color.RED, storage.getBitmap("u_headpic").getPixel(1, 1));
    // Storing null under a key and removing a key must both leave later reads of that key
    // returning null.
    cache.putObject("login_data", null);
    storage.remove("password");
    assertNull(storage.getObject("login_data"));
    assertNull(cache.getString("password"));
  }

  @Test
  public void validatorChecksPhonesEmailsAndDistances() {
    assertTrue(Validator.isPhoneNumber("13912345678"));
    assertFalse(Validator.isMobile("1391234567"));
    assertFalse(Validator.isValidPhone("23912345678"));
    assertTrue(Validator.isEmail("a.b@example.com"));
    assertFalse(Validator.isEmail("a.b@example"));
    // The expected value is one degree of arc on a sphere of radius 6371 km: 6371000 × π / 180 ≈
    // 111195 m. The delta of 10 m allows for rounding.
    assertEquals(111195, Validator.calculateDistance(116.0, 39.0, 116.0, 40.0), 10);
  }

  @Test
  public void deviceIdIsTheStoredOneOrTheDefault() throws Exception {
    // With no id file present the default string comes back. After a .deviceid file is written in
    // external storage, its contents come back without the trailing newline.
    assertEquals("ffffffffffffffffffffffff", DeviceIdHelper.getDeviceId(app()));
    try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), ".deviceid"))) {
      out.write("3f2a9c\n".getBytes("UTF-8"));
    }
    assertEquals("3f2a9c", DeviceIdHelper.getDeviceId(app()));
  }
}
