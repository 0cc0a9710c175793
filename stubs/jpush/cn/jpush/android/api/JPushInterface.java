/* Stand-in for the JPush Android client (not served on Maven Central): only what the app calls. */
package cn.jpush.android.api;

import android.content.Context;

/**
 * No push server is reached, so there is nothing to start or log. The stopped/resumed state is
 * kept in the stand-in's own SharedPreferences file, so it lasts across starts.
 */
public class JPushInterface {

    private static final String PREFS_NAME = "jpush_stand_in";
    private static final String KEY_STOPPED = "push_stopped";

    public static void setDebugMode(boolean debugMode) {
    }

    public static void init(Context context) {
    }

    public static void stopPush(Context context) {
        setStopped(context, true);
    }

    public static void resumePush(Context context) {
        setStopped(context, false);
    }

    public static boolean isPushStopped(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_STOPPED, false);
    }

    private static void setStopped(Context context, boolean stopped) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_STOPPED, stopped).apply();
    }
}
