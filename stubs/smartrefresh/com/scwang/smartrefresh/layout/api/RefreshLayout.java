/* Stand-in for SmartRefreshLayout 1.x (not served on Maven Central): only what the app calls. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Colour resources: the header and footer background, then their text colour. */
    void setPrimaryColorsId(int... primaryColorId);
}
