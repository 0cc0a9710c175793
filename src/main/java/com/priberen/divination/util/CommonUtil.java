/*
 * Small static helpers: building a query URL, hiding the keyboard, checking a mobile number and
 * the network, writing a preference and reading the app's version name.
 */
package com.priberen.divination.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.priberen.divination.app.MyApplication;
import com.priberen.divination.net.Url;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class CommonUtil {

    /**
     * 接口地址加上参数
     */
    public static String getRequestUrl(Map<String, String> params) {
        return getRequestUrl(Url.baseUrl, params);
    }

    public static String getRequestUrl(String baseUrl, Map<String, String> params) {
        // Builds base?k1=v1&k2=v2 in the map's iteration order. An empty map gives just the base
        // followed by a trailing "?".
        StringBuilder sb = new StringBuilder(baseUrl).append("?");
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // A "?" at the end means no pair has been added yet, so "&" goes before every pair
                // except the first.
                if (sb.charAt(sb.length() - 1) != '?') {
                    sb.append("&");
                }
                // Keys and values are encoded as UTF-8 form text; for example, the value "a b&c"
                // becomes "a+b%26c".
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append("=")
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is supported on every Java platform, so this is not expected to run.
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    /**
     * 隐藏软键盘
     */
    public static void hide(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 大陆手机号：1 开头的 11 位数字
     */
    public static boolean isMobile(String mobile) {
        // matches needs the whole string to fit. "13812345678" passes, "12812345678" fails on the
        // second digit, and a 12-digit number fails on length.
        return mobile.matches("1[3-9]\\d{9}");
    }

    public static boolean isNetWorkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network yields null, which is reported as not connected.
        return info != null && info.isConnected();
    }

    public static void putBoolean2SP(String key, boolean value) {
        // apply writes in the background without waiting for the write to finish.
        MyApplication.getmSharedPreference().edit().putBoolean(key, value).apply();
    }

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string stands for an unknown version.
            return "";
        }
    }
}
