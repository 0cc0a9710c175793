/* Stand-in for MagicIndicator (not served on Maven Central): only what the app calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/** A line along the bottom edge under the selected title, in colors[position % colors.length]. */
public class LinePagerIndicator extends View implements IPagerIndicator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mLineHeight;
    private int[] mColors;
    private View mSelectedTitle;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * getResources().getDisplayMetrics().density;
    }

    public void setColors(int... colors) {
        mColors = colors;
    }

    @Override
    public void onPageSelected(int position, View selectedTitle) {
        mSelectedTitle = selectedTitle;
        mPaint.setColor(mColors[position % mColors.length]);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mSelectedTitle == null) {
            return;
        }
        // The titles' row starts at this view's left edge, so a title's edges are this view's x.
        canvas.drawRect(mSelectedTitle.getLeft(), getHeight() - mLineHeight, mSelectedTitle.getRight(), getHeight(), mPaint);
    }
}
