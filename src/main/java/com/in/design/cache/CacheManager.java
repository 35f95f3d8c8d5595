/*
 * Keeps a running byte total of the files in one directory and evicts the least recently modified
 * ones. The constructor seeds the total from the directory listing, trackFile records a file after
 * it is written, and untrack forgets one. Both run under the manager's lock, so the map and
 * totalSize always change together.
 */
package com.in.design.cache;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the sizes of a store's files. Once their total passes MAX_SIZE, the least recently
 * written files are deleted until it fits again.
 */
class CacheManager {
   /**
    * The limit is 50 MiB. For example, tracking a 2 MiB file at a 49 MiB total reaches 51 MiB and
    * starts eviction.
    */
   private static final long MAX_SIZE = 50L * 1024 * 1024;
   private final Map<File, Long> sizes = new HashMap<File, Long>();
   private long totalSize;

   CacheManager(File dir) {
      File[] files = dir.listFiles();
      if(files != null) {
         for(File file : files) {
            trackFile(this, file);
         }
      }
   }

   static void trackFile(CacheManager manager, File file) {
      synchronized(manager) {
         // Untracking first means a rewritten file replaces its old size instead of being counted
         // twice.
         manager.untrack(file);
         manager.sizes.put(file, file.length());
         manager.totalSize += file.length();
         // The file just written is never chosen for deletion, and size() > 1 guarantees another
         // candidate exists. So a single file larger than MAX_SIZE stays on its own.
         while(manager.totalSize > MAX_SIZE && manager.sizes.size() > 1) {
            File oldest = null;
            for(File f : manager.sizes.keySet()) {
               if(!f.equals(file) && (oldest == null || f.lastModified() < oldest.lastModified())) {
                  oldest = f;
               }
            }
            oldest.delete();
            manager.untrack(oldest);
         }
      }
   }

   synchronized void untrack(File file) {
      Long size = sizes.remove(file);
      if(size != null) {
         totalSize -= size;
      }
   }
}
