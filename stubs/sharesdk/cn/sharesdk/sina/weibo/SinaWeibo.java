/* Stand-in for ShareSDK / OnekeyShare (not served on Maven Central): only what the app calls. */
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {

    public static final String NAME = "SinaWeibo";
}
