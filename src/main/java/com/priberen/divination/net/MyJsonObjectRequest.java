/*
 * Sends the given string as the request body through Volley's JsonRequest and turns the reply into
 * a JSONObject for the listener.
 */
package com.priberen.divination.net;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONObject;

/**
 * 以 JSON 字符串为请求体的请求，返回 JSONObject
 */
public class MyJsonObjectRequest extends JsonRequest<JSONObject> {

    public MyJsonObjectRequest(int method, String url, String body, Response.Listener<JSONObject> listener,
                               Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header, with Volley's default when the
            // header names none.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // Cache headers are parsed so Volley can cache the answer as far as the server allows.
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }
}
