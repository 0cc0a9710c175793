/*
 * Sets up the folder for downloaded packages; APK_INSTALL_PATH stays null until createInstance
 * runs.
 */
package com.priberen.divination.util;

import android.content.Context;

import java.io.File;

/**
 * 安装包的存放目录
 */
public class FileUtils {

    public static String APK_INSTALL_PATH;

    public static void createInstance(Context context) {
        File dir = context.getExternalFilesDir("apk");
        if (dir == null) {
            // Falls back to internal storage when external storage is unavailable.
            dir = new File(context.getFilesDir(), "apk");
        }
        dir.mkdirs();
        // The trailing slash lets callers append a file name directly.
        APK_INSTALL_PATH = dir.getAbsolutePath() + "/";
    }
}
