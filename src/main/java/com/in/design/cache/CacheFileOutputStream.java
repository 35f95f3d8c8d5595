package com.in.design.cache;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File stream that registers its file with the owner's cache manager on close. If it is never
 * closed, the file is never tracked.
 */
class CacheFileOutputStream extends FileOutputStream {
   File file;
   final CacheStore owner;

   public CacheFileOutputStream(CacheStore owner, File file) throws FileNotFoundException {
      super(file);
      this.owner = owner;
      this.file = file;
   }

   @Override
   public void close() throws IOException {
      super.close();
      // hand the finished file over to the cache once it is fully written
      CacheManager.trackFile(this.owner.cacheManager, this.file);
   }
}
