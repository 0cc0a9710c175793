/*
 * Sums and empties the app's internal and external cache directories. Sizes come from a recursive
 * walk and are printed as KB, MB or GB with one decimal. The directories themselves are kept; only
 * their contents are removed.
 */
package com.priberen.divination.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小的统计与清除（内部缓存目录和外部缓存目录）
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        // The external cache directory is null when external storage is unavailable, and is
        // counted as 0.
        if (file == null) {
            return 0;
        }
        File[] files = file.listFiles();
        // listFiles returns null for a plain file, whose length is then used as the size.
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File child : files) {
            // Children are emptied first because a directory can be deleted only when it is empty.
            deleteContents(child);
            child.delete();
        }
    }

    private static String getFormatSize(long size) {
        double kiloByte = size / 1024.0;
        // Below 1024 bytes the result is "0K". For example, 1536 bytes gives 1.5KB and 5,242,880
        // bytes gives 5.0MB.
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return String.format(Locale.CHINA, "%.1fKB", kiloByte);
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return String.format(Locale.CHINA, "%.1fMB", megaByte);
        }
        return String.format(Locale.CHINA, "%.1fGB", gigaByte);
    }
}
