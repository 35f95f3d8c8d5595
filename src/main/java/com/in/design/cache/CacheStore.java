/*
 * Every put reduces its value to bytes and ends in write, which opens a CacheFileOutputStream on
 * the key's file. Every get starts in read, which loads the whole file and strips and checks the
 * expiry header before get picks a decoder. Instances come only from the static get(Context), one
 * per store directory. write, read and remove lock that instance, so on one store they run one at
 * a time. Sizes and eviction are left to the CacheManager created with the store.
 */
package com.in.design.cache;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * File-backed key/value store: one file per key (the URL-encoded key) in the "store" folder of the
 * app's cache dir. A file holds a string as UTF-8 text, a Serializable as a Java serialization
 * stream, or a bitmap as PNG; reads tell them apart by their first bytes, so a value stored
 * under one name can be read under the others. A file may start with a TimedCacheCodec header
 * ("<13-digit save time in ms>-<lifetime in s> "); once that lifetime has passed, the entry
 * reads as absent and is deleted. Storing null removes the entry.
 */
public class CacheStore {
   /**
    * Keyed by the directory's absolute path and guarded by the static synchronized get.
    */
   private static final Map<String, CacheStore> stores = new HashMap<String, CacheStore>();
   final File dir;
   final CacheManager cacheManager;

   private CacheStore(File dir) {
      this.dir = dir;
      // The directory is created before CacheManager lists it, so the initial scan sees an
      // existing folder.
      dir.mkdirs();
      this.cacheManager = new CacheManager(dir);
   }

   /**
    * One store per directory, so every caller reaches the same entries.
    */
   public static synchronized CacheStore get(Context context) {
      File dir = new File(context.getCacheDir(), "store");
      CacheStore store = stores.get(dir.getAbsolutePath());
      if(store == null) {
         store = new CacheStore(dir);
         stores.put(dir.getAbsolutePath(), store);
      }
      return store;
   }

   public void put(String key, String value) {
      try {
         // A null string reaches write as null bytes and removes the entry. UTF-8 support is
         // guaranteed by Java, so the checked exception is only wrapped.
         write(key, value == null ? null : value.getBytes("UTF-8"));
      } catch (UnsupportedEncodingException e) {
         throw new IllegalStateException(e);
      }
   }

   public void putString(String key, String value) {
      put(key, value);
   }

   /**
    * Serializing to memory first means a failing writeObject never reaches the file. An
    * IOException, such as a NotSerializableException from a field, is only printed, and the old
    * value stays.
    */
   public void put(String key, Serializable value) {
      if(value == null) {
         remove(key);
         return;
      }
      try {
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         ObjectOutputStream out = new ObjectOutputStream(bytes);
         out.writeObject(value);
         out.close();
         write(key, bytes.toByteArray());
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   /**
    * Because value is typed Serializable here, a String passed in is stored as a serialized object
    * rather than UTF-8 text; get still returns it as a String.
    */
   public void putObject(String key, Serializable value) {
      put(key, value);
   }

   public void saveObject(String key, Serializable value) {
      put(key, value);
   }

   public void save(String key, Serializable value) {
      put(key, value);
   }

   public void putBitmap(String key, Bitmap bitmap) {
      if(bitmap == null) {
         remove(key);
         return;
      }
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      // PNG is lossless and ignores the quality argument. Its signature is what get later
      // recognizes.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
      write(key, bytes.toByteArray());
   }

   /**
    * Returns a String, a deserialized object or a Bitmap, or null when absent, expired or
    * unreadable.
    */
   public Object get(String key) {
      byte[] data = read(key);
      if(data == null) {
         return null;
      }
      try {
         // 0xAC 0xED opens every ObjectOutputStream stream. Valid UTF-8 text cannot start with
         // 0xAC, or with 0x89 below, since both are continuation bytes, so strings never take
         // these branches.
         if(data.length > 1 && (data[0] & 0xff) == 0xAC && (data[1] & 0xff) == 0xED) {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
            try {
               return in.readObject();
            } finally {
               in.close();
            }
         }
         // The four leading bytes of the PNG signature, which every bitmap stored by putBitmap
         // begins with.
         if(data.length > 3 && (data[0] & 0xff) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G') {
            return TimedCacheCodec.decodeBitmap(data);
         }
         return new String(data, "UTF-8");
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   public Object getObject(String key) {
      return get(key);
   }

   public String getString(String key) {
      Object value = get(key);
      // An object or bitmap stored under this key also yields null here; nothing is converted to
      // text.
      return value instanceof String ? (String) value : null;
   }

   public Bitmap getBitmap(String key) {
      Object value = get(key);
      return value instanceof Bitmap ? (Bitmap) value : null;
   }

   /**
    * Works for absent keys too: delete returns false and untrack finds no size to subtract.
    */
   public synchronized void remove(String key) {
      File file = fileFor(key);
      file.delete();
      cacheManager.untrack(file);
   }

   private File fileFor(String key) {
      try {
         // URL-encoding stops keys from creating subfolders, for example "a/b" becomes the file
         // name "a%2Fb".
         return new File(dir, URLEncoder.encode(key, "UTF-8"));
      } catch (UnsupportedEncodingException e) {
         throw new IllegalStateException(e);
      }
   }

   private synchronized void write(String key, byte[] data) {
      if(data == null) {
         remove(key);
         return;
      }
      // Recreating the folder here lets a write succeed even after the folder was deleted since
      // the store was built.
      dir.mkdirs();
      try {
         OutputStream out = new CacheFileOutputStream(this, fileFor(key));
         try {
            out.write(data);
         } finally {
            out.close();
         }
      } catch (IOException e) {
         // IO failures are printed and not passed to the caller, so a put can fail silently.
         e.printStackTrace();
      }
   }

   /**
    * The stored bytes without the expiry header, or null when absent or expired.
    */
   private synchronized byte[] read(String key) {
      File file = fileFor(key);
      if(!file.isFile()) {
         return null;
      }
      // The whole file is read at once. If the file shrinks meanwhile, readFully throws
      // EOFException, which reads as absent.
      byte[] data = new byte[(int) file.length()];
      try {
         DataInputStream in = new DataInputStream(new FileInputStream(file));
         try {
            in.readFully(data);
         } finally {
            in.close();
         }
      } catch (IOException e) {
         e.printStackTrace();
         return null;
      }
      byte[] payload = TimedCacheCodec.stripTimestamp(data);
      // A returned array other than data is taken as a stripped header. The header text is then
      // the first data.length - payload.length - 1 bytes, the 1 being the separating space. For
      // example, a 20-byte file with a 3-byte payload gives a 16-character header.
      if(payload != data && isExpired(new String(data, 0, data.length - payload.length - 1))) {
         remove(key);
         return null;
      }
      return payload;
   }

   /**
    * header is "<save time in ms>-<lifetime in s>"; one that does not parse never expires.
    */
   private static boolean isExpired(String header) {
      // Example: header "1000-60" expires once the clock passes 61000 ms. A missing "-" or a
      // non-number throws, and the entry counts as never expiring.
      String[] parts = header.split("-");
      try {
         return System.currentTimeMillis() > Long.parseLong(parts[0]) + 1000L * Long.parseLong(parts[1]);
      } catch (RuntimeException e) {
         return false;
      }
   }
}
