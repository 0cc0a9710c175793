/*
 * POST request whose fields Volley form-encodes from the params map. The reply is parsed to a
 * JSONObject and handed to one ResponseListener, which also serves as the error listener.
 */
package com.priberen.divination.net;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

import org.json.JSONObject;

/**
 * post 请求，参数以表单提交
 */
public class PostObjectRequest extends Request {

    private ResponseListener mListener;

    private Map<String, String> mParams;

    public PostObjectRequest(String url, Map<String, String> params, ResponseListener listener) {
        // The listener is passed as Volley's error listener too, so failures reach the same object
        // as successes.
        super(Method.POST, url, listener);
        this.mListener = listener;
        this.mParams = params;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Volley encodes this map into the request body when the request is sent, so changes made
        // to the map before then still count.
        return mParams;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        Response<JSONObject> result;
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            result = Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            result = Response.error(new ParseError(e));
        }
        return result;
    }

    /**
     * Receives the JSONObject built in parseNetworkResponse and passes it on unchanged.
     */
    @Override
    protected void deliverResponse(Object response) {
        mListener.onResponse(response);
    }
}
