/* Stand-in for SmartRefreshLayout 1.x (not served on Maven Central): only what the app calls. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view. The header sits above it and the footer below it, and pulling scrolls
 * this layout so they come into view: pulling down while the content is at its top past the
 * header's height starts a refresh, pulling up while it is at its end past the footer's height
 * starts a load. The finish calls scroll back and end the state.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    /** Height of the header and the footer, and the pull needed to trigger them. */
    private final int mTriggerHeight;
    private final int mTouchSlop;

    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private int[] mPrimaryColors;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private RefreshState mState = RefreshState.None;

    private float mDownY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int mDragDirection;
    private float mDragStartY;

    /**
     * Only the inflation constructor exists here; SmartRefreshLayout also has one taking just a
     * Context.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTriggerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
        // The header creator sets the colours (setPrimaryColorsId) before the views are added.
        mHeader = sHeaderCreator.createRefreshHeader(getContext(), this);
        mFooter = sFooterCreator.createRefreshFooter(getContext(), this);
        addView(mHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, mTriggerHeight));
        addView(mFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, mTriggerHeight));
        mHeader.setPrimaryColors(mPrimaryColors);
        mFooter.setPrimaryColors(mPrimaryColors);
    }

    @Override
    public void setPrimaryColorsId(int... primaryColorId) {
        mPrimaryColors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            mPrimaryColors[i] = getResources().getColor(primaryColorId[i]);
        }
    }

    public void setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            // This snaps back at once. SmartRefreshLayout first shows a finished state for a
            // moment, then animates the header away.
            reset();
        }
    }

    public void finishLoadMore() {
        if (mState == RefreshState.Loading) {
            reset();
        }
    }

    /** The footer closes at once either way, so the result is not shown. */
    public void finishLoadMore(boolean success) {
        finishLoadMore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(resolveSize(mContent.getMeasuredWidth(), widthMeasureSpec),
                resolveSize(mContent.getMeasuredHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        mContent.layout(0, 0, width, height);
        mHeader.getView().layout(0, -mTriggerHeight, width, 0);
        mFooter.getView().layout(0, height, width, height + mTriggerHeight);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                super.dispatchTouchEvent(ev);
                // Always taken, so the rest of the gesture comes here even if no child wants it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0 && mState == RefreshState.None) {
                    float dy = ev.getY() - mDownY;
                    if (dy > mTouchSlop && mEnableRefresh && !mContent.canScrollVertically(-1)) {
                        startDrag(ev, 1);
                    } else if (dy < -mTouchSlop && mEnableLoadMore && !mContent.canScrollVertically(1)) {
                        startDrag(ev, -1);
                    }
                }
                if (mDragDirection != 0) {
                    // Half the finger's travel, and never past the start in the other direction.
                    int offset = (int) Math.max(0, (ev.getY() - mDragStartY) * mDragDirection / 2);
                    scrollTo(0, -offset * mDragDirection);
                    boolean ready = offset >= mTriggerHeight;
                    if (mDragDirection > 0) {
                        setState(ready ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    } else {
                        setState(ready ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection != 0) {
                    mDragDirection = 0;
                    release();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Takes over the gesture: the content gets a cancel so it does not treat it as its own. */
    private void startDrag(MotionEvent ev, int direction) {
        mDragDirection = direction;
        mDragStartY = ev.getY();
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            setState(RefreshState.Refreshing);
            // This jumps straight there with scrollTo; the real layout animates the header into
            // place.
            scrollTo(0, -mTriggerHeight);
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
        } else if (mState == RefreshState.ReleaseToLoad) {
            setState(RefreshState.Loading);
            scrollTo(0, mTriggerHeight);
            if (mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore(this);
            }
        } else {
            reset();
        }
    }

    private void reset() {
        setState(RefreshState.None);
        scrollTo(0, 0);
    }

    private void setState(RefreshState state) {
        if (mState != state) {
            mState = state;
            mHeader.onStateChanged(state);
            mFooter.onStateChanged(state);
        }
    }
}
