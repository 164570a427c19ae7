/*
 * Custom view that draws a progress ring sized to the smaller side of its padded content area and
 * centred in it. setValue stores the number and invalidates. onDraw recomputes stroke, radius and
 * text size from the current size on every pass, so the ring follows any resize without extra
 * state.
 */
package com.norvavel.develop.logic.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring showing a percentage: a grey track, an arc from 12 o'clock sweeping value% of the circle,
 * and the value as "N%" in the middle.
 */
public class CircleProgress extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    /**
     * Stored unclamped; only onDraw limits it, and only for the arc.
     */
    private int mValue;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setColor(Color.parseColor("#E5E5E5"));
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setColor(Color.parseColor("#2D8CF0"));
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Sets the percentage shown. The arc is kept within 0..100; the text shows the value as given.
     */
    public void setValue(int value) {
        mValue = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float diameter = Math.min(width, height);
        // With no room left after padding nothing is drawn, which also keeps the radius from going
        // negative.
        if (diameter <= 0) {
            return;
        }
        // The ring is a tenth of the diameter thick and lies fully inside the view.
        float stroke = diameter / 10f;
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        // Subtracting the stroke leaves room for the half of the stroke outside the path: for a
        // 200 px diameter, stroke 20 and radius 90, the ring's outer edge sits 100 px from the
        // centre.
        float radius = (diameter - stroke) / 2f;
        mTrackPaint.setStrokeWidth(stroke);
        mArcPaint.setStrokeWidth(stroke);
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawCircle(cx, cy, radius, mTrackPaint);
        int percent = Math.max(0, Math.min(100, mValue));
        if (percent > 0) {
            // Start angle -90 is 12 o'clock and the sweep runs clockwise: 25 gives 90 degrees, 100
            // a full ring, and a zero value draws no arc at all.
            canvas.drawArc(mOval, -90, percent * 360f / 100f, false, mArcPaint);
        }
        mTextPaint.setTextSize(diameter / 5f);
        // Centres the text vertically on cy.
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // ascent is negative and descent positive, so half their sum is the distance from the
        // baseline to the text's middle, and subtracting it lifts that middle onto cy.
        float baseline = cy - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(mValue + "%", cx, baseline, mTextPaint);
    }
}
