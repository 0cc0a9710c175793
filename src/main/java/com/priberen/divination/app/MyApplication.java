/*
 * Sets up process-wide services once per app start and exposes them through static members. The
 * static block runs when the class loads, before onCreate, and installs the default
 * pull-to-refresh header and footer factories for every SmartRefreshLayout. onCreate then
 * publishes the instance, builds the Volley request queue, starts the logger, records the screen
 * width and starts JPush. The static getters build their objects from sInstance, so onCreate must
 * have run before they are called.
 */
package com.priberen.divination.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.priberen.divination.R;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class MyApplication extends Application {

    /**
     * Public and mutable, so other code can replace it or set it to null; getmQueue rebuilds it
     * when it finds null.
     */
    public static RequestQueue sRequestQueue;

    public static int screenWidth;

    /**
     * Null until onCreate sets it, and both lazy getters below build from it.
     */
    private static MyApplication sInstance;

    private static SharedPreferences mSharedPreference;

    static {

        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Runs each time the factory builds a header, so every refresh layout gets these
                // colors.
                layout.setPrimaryColorsId(R.color.layout_bg_yello, R.color.refresh_text);//全局设置主题颜色
                return new ClassicsHeader(context).setDrawableArrowSize(20f).setTextSizeTime(12f).setTextSizeTitle(14f);//指定为经典Header
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20f).setTextSizeTitle(14f);
            }
        });

    }

    public static MyApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        sRequestQueue = Volley.newRequestQueue(sInstance);
        Logger.init();
        initScreenSize();
        JPushInterface.setDebugMode(true);    // 设置开启日志
        JPushInterface.init(this);            // 初始化 JPush
    }

    /**
     * Created from sInstance on the first call and reused on every later call.
     */
    public static SharedPreferences getmSharedPreference() {
        if (null == mSharedPreference) {
            mSharedPreference = PreferenceManager.getDefaultSharedPreferences(sInstance);
        }

        return mSharedPreference;
    }

    public static RequestQueue getmQueue() {
        if (sRequestQueue == null) {
            sRequestQueue = Volley.newRequestQueue(sInstance);
        }
        return sRequestQueue;
    }

    /**
     * Reads the width once, during onCreate; screenWidth keeps that pixel value until the next
     * onCreate.
     */
    private void initScreenSize() {
        Context context = getApplicationContext();
        DisplayMetrics curMetrics = context.getResources().getDisplayMetrics();
        screenWidth = curMetrics.widthPixels;
    }
}
