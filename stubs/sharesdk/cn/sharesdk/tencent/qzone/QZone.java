/* Stand-in for ShareSDK / OnekeyShare (not served on Maven Central): only what the app calls. */
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {

    public static final String NAME = "QZone";
}
