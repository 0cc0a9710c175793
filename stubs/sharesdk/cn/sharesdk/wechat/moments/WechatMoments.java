/* Stand-in for ShareSDK / OnekeyShare (not served on Maven Central): only what the app calls. */
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";
}
