/* Stand-in for MagicIndicator (not served on Maven Central): only what the app calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/** A line along the bottom edge under the selected title, in the colour given (the app gives one). */
public class LinePagerIndicator extends View implements IPagerIndicator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mLineHeight;
    private View mSelectedTitle;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * getResources().getDisplayMetrics().density;
    }

    public void setColors(int... colors) {
        mPaint.setColor(colors[0]);
    }

    @Override
    public void onPageSelected(View selectedTitle) {
        mSelectedTitle = selectedTitle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The titles' row starts at this view's left edge, so a title's edges are this view's x.
        canvas.drawRect(mSelectedTitle.getLeft(), getHeight() - mLineHeight, mSelectedTitle.getRight(), getHeight(), mPaint);
    }
}
