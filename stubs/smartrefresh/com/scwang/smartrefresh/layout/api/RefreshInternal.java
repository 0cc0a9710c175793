/* Stand-in for SmartRefreshLayout 1.x (not served on Maven Central): only what the app calls. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** What SmartRefreshLayout needs from a header or footer. */
public interface RefreshInternal {

    View getView();

    /** colors[0] is the background, colors[1] the text colour. */
    void setPrimaryColors(int... colors);

    void onStateChanged(RefreshState state);
}
