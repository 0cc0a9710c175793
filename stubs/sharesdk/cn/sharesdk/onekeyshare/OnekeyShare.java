/* Stand-in for ShareSDK / OnekeyShare (not served on Maven Central): only what the app calls. */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;

import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

/**
 * Hands the title, the text and the link to the system's share sheet, where the user picks the
 * app to share with. The values only the real SDK's own platforms use are taken and not kept.
 */
public class OnekeyShare {

    private String mTitle;
    private String mText;
    private String mUrl;
    private PlatformActionListener mCallback;

    /** The share sheet lists every app, so the chosen platform is not kept. */
    public void setPlatform(String platform) {
    }

    public void setCallback(PlatformActionListener callback) {
        mCallback = callback;
    }

    /** There is no authorisation in the share sheet. */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /** The link sent is the one from setUrl. */
    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
        mText = text;
    }

    /** A text share carries no image. */
    public void setImageUrl(String imageUrl) {
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /** Not part of a text share. */
    public void setComment(String comment) {
    }

    /** Not part of a text share. */
    public void setSite(String site) {
    }

    /** Not part of a text share. */
    public void setSiteUrl(String siteUrl) {
    }

    public void show(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, mTitle);
        send.putExtra(Intent.EXTRA_TEXT, mText + " " + mUrl);
        // This stub never calls onCancel or onError, even when the user backs out; ShareSDK
        // reports those.
        context.startActivity(Intent.createChooser(send, "分享到"));
        // Handed over is all the stand-in knows; there is no Platform object behind the sheet.
        if (mCallback != null) {
            mCallback.onComplete(null, 0, new HashMap<String, Object>());
        }
    }
}
