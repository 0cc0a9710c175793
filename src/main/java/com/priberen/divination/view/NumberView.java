/*
 * Callbacks for a view: toggle the progress bar and receive the number JSON response.
 */
package com.priberen.divination.view;

import org.json.JSONObject;

public interface NumberView {
    void onSetProgressBarVisibility(boolean isShow);
    void onNumResponse(JSONObject jsonResponse);
}
