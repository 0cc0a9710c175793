/* Stand-in for SmartRefreshLayout 1.x (not served on Maven Central): only what the app calls. */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.ClassicsAbstract;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The pull-down header: an arrow, the state text and the time of the last refresh. */
public class ClassicsHeader extends ClassicsAbstract implements RefreshHeader {

    private final TextView mLastUpdateText;

    public ClassicsHeader(Context context) {
        super(context);
        mLastUpdateText = new TextView(context);
        mLastUpdateText.setVisibility(GONE);
        mTextBox.addView(mLastUpdateText);
        show("↓", "下拉可以刷新");
    }

    /** Size of the arrow, in dp. */
    public ClassicsHeader setDrawableArrowSize(float size) {
        setSizeDp(mArrowView, size);
        return this;
    }

    /** Size of the last-refresh time, in dp. */
    public ClassicsHeader setTextSizeTime(float size) {
        setSizeDp(mLastUpdateText, size);
        return this;
    }

    /** Size of the state text, in dp. */
    public ClassicsHeader setTextSizeTitle(float size) {
        setSizeDp(mTitleText, size);
        return this;
    }

    @Override
    public void onStateChanged(RefreshState state) {
        switch (state) {
            case None:
            case PullDownToRefresh:
                show("↓", "下拉可以刷新");
                break;
            case ReleaseToRefresh:
                show("↑", "释放立即刷新");
                break;
            case Refreshing:
                show("", "正在刷新...");
                // The time is stamped as the refresh starts here; the real header stamps it when a
                // refresh finishes successfully.
                mLastUpdateText.setText("上次更新 " + new SimpleDateFormat("M-d HH:mm", Locale.CHINA).format(new Date()));
                mLastUpdateText.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }
}
