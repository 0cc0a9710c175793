/*
 * Static helpers that build a Volley request for a URL and add it to the shared queue from
 * MyApplication. The request then runs asynchronously and reports through the given listener. GET
 * uses GetObjectRequest with the default retry policy. Form POST and JSON-body POST use
 * PostObjectRequest and MyJsonObjectRequest with a fixed policy.
 */
package com.priberen.divination.net;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.priberen.divination.app.MyApplication;

import java.util.Map;

import org.json.JSONObject;

/**
 * 这个类将get，post，json等几种请求封装在一起方便使用
 *
 */
public class NetApi {

    /**
     * 数据获取回调
     */
    public interface ResponseListenerNetapi {
        void onSuccess(JSONObject result);

        void onFailed(String result);
    }

    /**
     * @param url      url地址
     * @param listener 监听接口，用来回调成功或失败
     */
    public static void GetMethod(String url, ResponseListener listener) {
        GetObjectRequest request = new GetObjectRequest(url, listener);
        MyApplication.getmQueue().add(request);
    }

    /**
     * @param url      地址
     * @param values   参数对
     * @param listener 成功失败回调
     */
    public static void PostMethod(String url, Map<String, String> values, ResponseListener listener) {
        PostObjectRequest request = new PostObjectRequest(url, values, listener);

        // 6000 ms timeout, zero retries and a backoff multiplier of 1.0, so a slow or failed POST
        // is reported once rather than resent.
        request.setRetryPolicy(new DefaultRetryPolicy(6000, 0, 1.0f));
        MyApplication.getmQueue().add(request);
    }

    /**
     * @param url      地址
     * @param values   请求体
     * @param listener 监听器
     */
    public static void JsonMethod(String url, String values, ResponseListener listener) {
        // The listener is passed twice, serving as both the success and the error callback.
        MyJsonObjectRequest request = new MyJsonObjectRequest(Request.Method.POST, url, values, listener, listener);

        request.setRetryPolicy(new DefaultRetryPolicy(6000, 0, 1.0f));
        MyApplication.getmQueue().add(request);

    }


}
