/*
 * Volley GET request that turns the response body into a JSONObject for a ResponseListener.
 * parseNetworkResponse decodes the bytes with the charset from the headers, parses them, and
 * attaches cache metadata from the headers. Any decoding or parsing exception becomes a
 * ParseError. The same listener is handed to super as the error listener, so it receives both
 * outcomes.
 */
package com.priberen.divination.net;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONObject;

/**
 * get 请求
 */
public class GetObjectRequest extends Request {

    private ResponseListener mListener;

    public GetObjectRequest(String url, ResponseListener listener) {
        super(Method.GET, url, listener);
        this.mListener = listener;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        Response<JSONObject> result;
        try {
            // parseCharset falls back to Volley's default charset when Content-Type names none.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            JSONObject resultJson = new JSONObject(json);
            result = Response.success(resultJson, HttpHeaderParser.parseCacheHeaders(response));

        } catch (Exception e) {
            result = Response.error(new ParseError(e));
        }
        return result;
    }

    @Override
    protected void deliverResponse(Object response) {
        // Volley calls this with the successful parse result, so response is the JSONObject built
        // above.
        mListener.onResponse(response);
    }
}
