/*
 * Joins Volley's success and error callbacks into one listener type.
 */
package com.priberen.divination.net;

import com.android.volley.Response;

public interface ResponseListener<T> extends Response.ErrorListener, Response.Listener<T> {

}
