/*
 * Callbacks for a view: toggle the progress bar and receive the index JSON response.
 */
package com.priberen.divination.view;

import org.json.JSONObject;

public interface IndexView {
    void onSetProgressBarVisibility(boolean isShow);
    void onIndexResponse(JSONObject jsonResponse);
}
