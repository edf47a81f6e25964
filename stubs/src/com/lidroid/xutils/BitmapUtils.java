/*
 * Stand-in for xUtils 2's BitmapUtils (not served): only the cache clearing this app calls; the
 * image cache is a folder in the app's cache directory.
 */
package com.lidroid.xutils;

import android.content.Context;

import java.io.File;

public class BitmapUtils {

    private final File diskCacheDir;

    public BitmapUtils(Context context) {
        diskCacheDir = new File(context.getCacheDir(), "xBitmapCache");
    }

    public void clearCache() {
        // No memory cache here, so only the disk files go; xUtils clears its memory cache too.
        clearDiskCache();
    }

    public void clearDiskCache() {
        File[] files = diskCacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
