/*
 * Encodes and decodes cache entries that carry a text header giving a save time and a lifetime,
 * and converts images between Drawable, Bitmap and PNG bytes. Writers prepend the header built by
 * timestampPrefix. Readers test for it with hasTimestampHeader, judge expiry with isExpired and
 * remove it with stripTimestamp, while values without a header pass through unchanged. The class
 * has only static methods and keeps no state.
 */
package com.in.design.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;

/**
 * Prefixes cached values with a header of the form
 * "<13-digit save time in ms>-<lifetime in seconds> " and reads it back.
 */
class TimedCacheCodec {
   /**
    * Header separator.
    */
   private static final char SEPARATOR = ' ';

   private TimedCacheCodec() {
   }

   /**
    * A header needs at least 16 bytes: 13 time digits, '-' (byte 45) at index 13, one or more
    * lifetime digits and then the first space. For "0000000001000-60 x" the space is at index 16,
    * so the test passes.
    */
   private static boolean hasTimestampHeader(byte[] data) {
      boolean result;
      if(data != null && data.length > 15 && data[13] == 45 && indexOfByte(data, SEPARATOR) > 14) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   private static int indexOfByte(byte[] data, char target) {
      int index = 0;

      while(true) {
         if(index >= data.length) {
            index = -1;
            break;
         }

         if(data[index] == target) {
            break;
         }

         ++index;
      }

      return index;
   }

   /**
    * Bytes past the end of source are left as zeros, so the copy always has to - from bytes.
    */
   private static byte[] copyRange(byte[] source, int from, int to) {
      int length = to - from;
      if(length < 0) {
         throw new IllegalArgumentException(from + " > " + to);
      } else {
         byte[] copy = new byte[length];
         System.arraycopy(source, from, copy, 0, Math.min(source.length - from, length));
         return copy;
      }
   }

   static Bitmap decodeBitmap(byte[] data) {
      Bitmap bitmap;
      if(data.length == 0) {
         bitmap = null;
      } else {
         bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
      }

      return bitmap;
   }

   /**
    * Entries without a header never expire. For "0000000001000-60 " the zeros are stripped to
    * "1000", so the entry expires once the clock passes 1000 + 60 * 1000 = 61000 ms.
    */
   private static boolean isExpired(byte[] data) {
      String[] parts = splitHeader(data);
      boolean expired;
      if(parts != null && parts.length == 2) {
         String time = parts[0];

         // strip the zero padding before parsing the save time
         while(true) {
            if(!time.startsWith("0")) {
               long saveTime = Long.valueOf(time).longValue();
               long lifetimeSeconds = Long.valueOf(parts[1]).longValue();
               if(System.currentTimeMillis() > saveTime + 1000L * lifetimeSeconds) {
                  expired = true;
                  return expired;
               }
               break;
            }

            time = time.substring(1, time.length());
         }
      }

      expired = false;
      return expired;
   }

   private static boolean isExpiredText(String text) {
      return isExpired(text.getBytes());
   }

   /**
    * Drops everything up to and including the first space; for the 17-byte header in the example
    * above, the copy starts at index 17.
    */
   static byte[] stripTimestamp(byte[] data) {
      byte[] result;
      if(hasTimestampHeader(data)) {
         result = copyRange(data, 1 + indexOfByte(data, SEPARATOR), data.length);
      } else {
         result = data;
      }

      return result;
   }

   private static String stripTimestampText(String text) {
      String result;
      if(text != null && hasTimestampHeader(text.getBytes())) {
         result = text.substring(1 + text.indexOf(SEPARATOR), text.length());
      } else {
         result = text;
      }

      return result;
   }

   private static byte[] withTimestampBytes(int lifetimeSeconds, byte[] data) {
      byte[] prefix = timestampPrefix(lifetimeSeconds).getBytes();
      byte[] result = new byte[prefix.length + data.length];
      System.arraycopy(prefix, 0, result, 0, prefix.length);
      System.arraycopy(data, 0, result, prefix.length, data.length);
      return result;
   }

   private static String withTimestamp(int lifetimeSeconds, String value) {
      return timestampPrefix(lifetimeSeconds) + value;
   }

   /**
    * Left-pads the millisecond clock to 13 digits so that the header's '-' always sits at index
    * 13, where hasTimestampHeader expects it.
    */
   private static String timestampPrefix(int lifetimeSeconds) {
      String time;
      for(time = System.currentTimeMillis() + ""; time.length() < 13; time = "0" + time) {
         ;
      }

      return time + "-" + lifetimeSeconds + SEPARATOR;
   }

   /**
    * For "0000000001000-60 " this yields {"0000000001000", "60"}: bytes 0 to 12, then bytes 14 up
    * to the space.
    */
   private static String[] splitHeader(byte[] data) {
      String[] result;
      if(hasTimestampHeader(data)) {
         String[] parts = new String[2];
         parts[0] = new String(copyRange(data, 0, 13));
         parts[1] = new String(copyRange(data, 14, indexOfByte(data, SEPARATOR)));
         result = parts;
      } else {
         result = null;
      }

      return result;
   }

   /**
    * PNG is lossless, so compress ignores the quality value 100.
    */
   private static byte[] toPngBytes(Bitmap bitmap) {
      byte[] result;
      if(bitmap == null) {
         result = null;
      } else {
         ByteArrayOutputStream stream = new ByteArrayOutputStream();
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
         result = stream.toByteArray();
      }

      return result;
   }

   /**
    * Draws the drawable at its intrinsic size into a new bitmap. Drawables that are not opaque get
    * ARGB_8888 to keep alpha, and opaque ones use RGB_565 at 2 bytes per pixel.
    */
   static Bitmap toBitmap(Drawable drawable) {
      Bitmap result;
      if(drawable == null) {
         result = null;
      } else {
         int width = drawable.getIntrinsicWidth();
         int height = drawable.getIntrinsicHeight();
         Bitmap.Config config;
         if(drawable.getOpacity() != PixelFormat.OPAQUE) {
            config = Bitmap.Config.ARGB_8888;
         } else {
            config = Bitmap.Config.RGB_565;
         }

         Bitmap bitmap = Bitmap.createBitmap(width, height, config);
         Canvas canvas = new Canvas(bitmap);
         drawable.setBounds(0, 0, width, height);
         drawable.draw(canvas);
         result = bitmap;
      }

      return result;
   }

   /**
    * Setting the target density to the bitmap's own density keeps the bitmap from being rescaled
    * when drawn.
    */
   private static Drawable toDrawable(Bitmap bitmap) {
      BitmapDrawable drawable;
      if(bitmap == null) {
         drawable = null;
      } else {
         drawable = new BitmapDrawable(bitmap);
         drawable.setTargetDensity(bitmap.getDensity());
      }

      return drawable;
   }
}
