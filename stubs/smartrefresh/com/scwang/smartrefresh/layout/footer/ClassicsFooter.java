/* Stand-in for SmartRefreshLayout 1.x (not served on Maven Central): only what the app calls. */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.ClassicsAbstract;

/** The pull-up footer: an arrow and the state text. */
public class ClassicsFooter extends ClassicsAbstract implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context);
        show("↑", "上拉加载更多");
    }

    /** Size of the arrow, in dp. */
    public ClassicsFooter setDrawableSize(float size) {
        setSizeDp(mArrowView, size);
        return this;
    }

    /** Size of the state text, in dp. */
    public ClassicsFooter setTextSizeTitle(float size) {
        setSizeDp(mTitleText, size);
        return this;
    }

    @Override
    public void onStateChanged(RefreshState state) {
        switch (state) {
            case None:
            case PullUpToLoad:
                show("↑", "上拉加载更多");
                break;
            case ReleaseToLoad:
                show("↓", "释放立即加载");
                break;
            case Loading:
                show("", "正在加载...");
                break;
            // The real footer also shows finished and no-more-data text; this one never does.
            default:
                break;
        }
    }
}
