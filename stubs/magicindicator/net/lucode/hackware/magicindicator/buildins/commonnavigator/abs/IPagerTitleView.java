/* Stand-in for MagicIndicator (not served on Maven Central): only what the app calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A title in the strip; implemented by views. */
public interface IPagerTitleView {

    void onSelected();

    void onDeselected();
}
