/*
 * Wipes the app's private data directory by deleting, recursively, each entry under it except lib.
 */
package com.welmetec.zhns.utils;

import java.io.File;

public class RecoveryUtil {

    /**
     * Deletes the app's data (cache, files, databases, preferences; not lib). The caller reopens
     * the database afterwards (ZhnsApp.setDatabase).
     */
    public static void clearApplicationData() {
        // The parent of the cache directory is the app's data directory.
        File appDir = new File(AppUtils.getApp().getCacheDir().getParent());
        String[] children = appDir.list();
        // list returns null when the directory can't be read; nothing is deleted then.
        if (children == null) {
            return;
        }
        for (String child : children) {
            if (!"lib".equals(child)) {
                deleteDir(new File(appDir, child));
            }
        }
    }

    private static boolean deleteDir(File dir) {
        // Contents go first because delete only removes empty directories; failed deletes are
        // ignored and the walk goes on.
        String[] children = dir.isDirectory() ? dir.list() : null;
        if (children != null) {
            for (String child : children) {
                deleteDir(new File(dir, child));
            }
        }
        return dir.delete();
    }
}
