/*
 * Loads home page content for an IndexView. getData builds a signed parameter map and posts it
 * through NetApi. On either outcome it hides the view's progress bar and passes the JSON result to
 * onIndexResponse, or null on error.
 */
package com.priberen.divination.presenterImp;

import com.android.volley.VolleyError;
import com.priberen.divination.net.NetApi;
import com.priberen.divination.net.ResponseListener;
import com.priberen.divination.presenter.IndexPresenter;
import com.priberen.divination.util.CommonUtil;
import com.priberen.divination.util.MD5Util;
import com.priberen.divination.view.IndexView;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class IndexPresenterImp implements IndexPresenter {
    private IndexView indexView;

    public IndexPresenterImp(IndexView indexView) {
        this.indexView = indexView;
    }

    @Override
    public void getData() {
        //请求的加密验证，所以需要时间戳key参数
        long time = System.currentTimeMillis();
        Map<String, String> values = new HashMap<>();
        values.put("a", "index");
        values.put("F", "android");
        // key is the time in whole seconds, for example 12345678 ms gives "12345". sign is derived
        // from the same millisecond value, so both describe one instant.
        values.put("key", time / 1000 + "");
        values.put("sign", MD5Util.getSign("index", time));
        // Built here only for logging; the call below builds the same URL again from the same map.
        String url = CommonUtil.getRequestUrl(values);
        Logger.i(url);
        NetApi.PostMethod(CommonUtil.getRequestUrl(values), values, new ResponseListener<JSONObject>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                indexView.onSetProgressBarVisibility(false);
                // Null signals failure, so onIndexResponse must accept a null argument.
                indexView.onIndexResponse(null);
            }

            @Override
            public void onResponse(JSONObject response) {
                indexView.onSetProgressBarVisibility(false);
                indexView.onIndexResponse(response);
            }

        });
    }
}
