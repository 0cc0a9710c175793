/* Stand-in for MagicIndicator (not served on Maven Central): only what the app calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

/** Marks the selected title; implemented by views laid over the title row. */
public interface IPagerIndicator {

    void onPageSelected(View selectedTitle);
}
