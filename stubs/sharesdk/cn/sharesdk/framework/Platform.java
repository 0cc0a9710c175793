/* Stand-in for ShareSDK / OnekeyShare (not served on Maven Central): only what the app calls. */
package cn.sharesdk.framework;

/** A share target; the stand-in's platforms only carry their NAME. */
public abstract class Platform {
}
