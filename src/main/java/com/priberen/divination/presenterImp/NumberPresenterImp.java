/*
 * Sends a number-analysis request for a NumberView. Analysis uses key both as the action parameter
 * and as the input to the signature. It stores the analysed value under a field chosen by key and
 * posts the map through NetApi. After hiding the progress bar, it reports the JSON result, or null
 * on error, to onNumResponse.
 */
package com.priberen.divination.presenterImp;

import com.android.volley.VolleyError;
import com.priberen.divination.net.NetApi;
import com.priberen.divination.net.ResponseListener;
import com.priberen.divination.presenter.NumberPresenter;
import com.priberen.divination.util.CommonUtil;
import com.priberen.divination.util.MD5Util;
import com.priberen.divination.view.NumberView;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NumberPresenterImp implements NumberPresenter {
    private NumberView numberView;

    public NumberPresenterImp(NumberView numberView) {
        this.numberView = numberView;
    }

    @Override
    public void Analysis(String key, String analysis) {
        //请求的加密验证，所以需要时间戳key参数
        long time = System.currentTimeMillis();
        Map<String, String> values = new HashMap<>();
        values.put("a", key);
        values.put("F", "android");
        // Seconds since epoch, truncated by integer division; getSign receives the full
        // milliseconds.
        values.put("key", time / 1000 + "");
        values.put("sign", MD5Util.getSign(key, time));
        // The field name depends on key: qqfx stores the value under QQ, shoujifx under phnum,
        // carfx under cnum. Every other key, including unrecognised ones, falls back to idcnum.
        // key must be non-null because equals is called on it.
        if (key.equals("qqfx")) {
            values.put("QQ", analysis);
        } else if (key.equals("shoujifx")) {
            values.put("phnum", analysis);
        } else if (key.equals("carfx")) {
            values.put("cnum", analysis);
        } else {
            values.put("idcnum", analysis);
        }
        Logger.i(CommonUtil.getRequestUrl(values));
        NetApi.PostMethod(CommonUtil.getRequestUrl(values), values, new ResponseListener<JSONObject>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                numberView.onSetProgressBarVisibility(false);
                // Null tells the view the request failed, so onNumResponse must handle it.
                numberView.onNumResponse(null);
            }

            @Override
            public void onResponse(JSONObject response) {
                numberView.onSetProgressBarVisibility(false);
                numberView.onNumResponse(response);
            }

        });
    }
}
