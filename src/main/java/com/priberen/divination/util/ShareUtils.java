/*
 * Opens the ShareSDK one-key share panel with a fixed title, text, image, comment and links. A
 * platform name, when given, restricts sharing to that platform. The listener receives the share
 * result.
 */
package com.priberen.divination.util;

import android.content.Context;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

public class ShareUtils {

    /**
     * @param context                上下文
     * @param platform               平台名称
     * @param platformActionListener 分享回调
     */
    public static void showShare(Context context, String platform, PlatformActionListener platformActionListener) {
        final OnekeyShare oks = new OnekeyShare();
        // With a null platform nothing is restricted, so the panel offers its platform choices.
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.setCallback(platformActionListener);

        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // 标题
        oks.setTitle("精品算命");
        // 标题链接
        oks.setTitleUrl("https://www.pgyer.com/IGlX");
        // 分享文本
        oks.setText("想知道自己的命运如何？想知道爱情是否圆满？八字算命为您带来最准确的分析");
        // 图片地址
        oks.setImageUrl("https://o1wh05aeh.qnssl.com/image/view/app_icons/5a9600410dbb5cb6190feb5aa20830da/120");

        // 分享链接
        oks.setUrl("https://www.pgyer.com/IGlX");
        // 评论
        oks.setComment("效果不错，看视频没广告了");
        // 网站名称
        oks.setSite(PhoneStateUtil.getVersionName(context));
        // 网站地址
        oks.setSiteUrl("https://www.pgyer.com/Zli9");
        // Every field must be set before this call, which opens the panel using them.
        oks.show(context);

    }
}
