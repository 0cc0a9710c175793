/*
 * Draws a progress ring: a gray full circle, a colored arc running clockwise from the top for the
 * percentage, and the number centred inside. setProgress stores the value and redraws, and sizes
 * are derived from the view's bounds on every draw.
 */
package com.priberen.divination.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.priberen.divination.R;

/**
 * 圆环进度，中间显示百分比
 */
public class CompletedView extends View {

    private Paint ringPaint;
    private Paint progressPaint;
    private Paint textPaint;
    private RectF oval = new RectF();
    private int progress;

    /**
     * The paints are made once here. Stroke width and text size are set in onDraw instead, because
     * they depend on the view's size.
     */
    public CompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(getResources().getColor(R.color.line_gray));
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(getResources().getColor(R.color.main_yello));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getResources().getColor(R.color.text_black));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float stroke = Math.min(cx, cy) / 5;
        // Subtracting half the stroke keeps the ring inside the view: a 200x200 view gives stroke
        // 20 and radius 90, putting the outer edge at 100.
        float radius = Math.min(cx, cy) - stroke / 2;
        ringPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        canvas.drawCircle(cx, cy, radius, ringPaint);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // The arc starts at -90 degrees, the top; progress 25 sweeps 90 degrees clockwise.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
        textPaint.setTextSize(radius / 2);
        // ascent is negative, so this shift centres the text's height on cy rather than its
        // baseline.
        canvas.drawText(progress + "%", cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
