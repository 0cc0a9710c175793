/* Stand-in for ConvenientBanner 2.x (not served on Maven Central): only what the app calls. */
package com.bigkoo.convenientbanner.holder;

/** Makes a new Holder for each page. */
public interface CBViewHolderCreator<Holder> {

    Holder createHolder();
}
