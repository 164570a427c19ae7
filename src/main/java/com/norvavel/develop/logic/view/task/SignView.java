/*
 * Touch events build one Path and a bounding box of its points. onDraw and save share drawPad, so
 * the saved PNG has the same background and strokes as the screen, and save can crop it to the
 * box. clear resets the path and the touched flag; the back colour stays.
 */
package com.norvavel.develop.logic.view.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A handwriting pad: finger strokes are drawn in black over the back colour and can be saved as a
 * PNG file.
 */
public class SignView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /**
     * Transparent by default, so a saved PNG keeps clear pixels around the strokes unless
     * setBackColor is called.
     */
    private int mBackColor = Color.TRANSPARENT;
    private boolean mTouched;
    // Bounds of all stroke points, valid once mTouched is set.
    private float mMinX, mMinY, mMaxX, mMaxY;
    /**
     * Previous touch point; each move curves from it, so ACTION_DOWN must set it before any move.
     */
    private float mLastX, mLastY;

    public SignView(Context context) {
        this(context, null);
    }

    public SignView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // The stroke is 3 dp in pixels, e.g. 9 px at density 3. save adds half of it to the crop
        // margin so stroke edges are not cut.
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setBackColor(int backColor) {
        mBackColor = backColor;
        invalidate();
    }

    /**
     * Removes every stroke, so getTouched() is false again.
     */
    public void clear() {
        // Bounds are not reset here; because mTouched is false, the next stroke's first point
        // overwrites them.
        mPath.reset();
        mTouched = false;
        invalidate();
    }

    /**
     * True once at least one stroke has been drawn since creation or the last clear().
     */
    public boolean getTouched() {
        return mTouched;
    }

    /**
     * Writes the pad as a PNG to path. With clearBlank the image is cut to the strokes plus
     * blankPx on each side (within the pad); otherwise it is the whole pad.
     */
    public void save(String path, boolean clearBlank, int blankPx) throws IOException {
        int left = 0;
        int top = 0;
        int right = getWidth();
        int bottom = getHeight();
        if (clearBlank && mTouched) {
            // Example: strokes spanning x 100 to 300, with a 9 px stroke and blankPx 10, give
            // margin 14.5, so left = floor(85.5) = 85 and right = ceil(314.5) = 315, each clamped
            // to the view.
            float margin = mPaint.getStrokeWidth() / 2 + blankPx;
            left = Math.max(0, (int) Math.floor(mMinX - margin));
            top = Math.max(0, (int) Math.floor(mMinY - margin));
            right = Math.min(getWidth(), (int) Math.ceil(mMaxX + margin));
            bottom = Math.min(getHeight(), (int) Math.ceil(mMaxY + margin));
        }
        // A view not yet laid out (0×0) or an empty crop stops here with an IOException before
        // createBitmap is asked for a zero-sized bitmap.
        if (right <= left || bottom <= top) {
            throw new IOException("nothing to save: " + getWidth() + "x" + getHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(right - left, bottom - top, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Shifting the canvas by the crop origin makes drawPad, which uses view coordinates, land
        // inside the smaller bitmap.
        canvas.translate(-left, -top);
        drawPad(canvas);
        try (FileOutputStream out = new FileOutputStream(path)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("PNG compress failed: " + path);
            }
        } finally {
            // The bitmap is freed whether compressing and writing succeeded or threw.
            bitmap.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawPad(canvas);
    }

    private void drawPad(Canvas canvas) {
        // drawColor fills the whole canvas, so each frame starts clean before the path is drawn.
        canvas.drawColor(mBackColor);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the stroke.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // moveTo starts a new contour, which keeps strokes separate. Returning true claims
                // the gesture, so the moves and the up arrive here.
                mPath.moveTo(x, y);
                mLastX = x;
                mLastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Curves through the midpoints of successive points for a smooth line.
                mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                // Both ends go into the bounds. The first move also records the down point, and
                // that is how mTouched becomes true.
                addBounds(mLastX, mLastY);
                addBounds(x, y);
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // A tap before any move leaves the pad untouched. Once mTouched is set, even a tap
                // with no move adds a segment from its down point to the up point.
                if (mTouched) {
                    mPath.lineTo(x, y);
                    addBounds(x, y);
                    invalidate();
                }
                return true;
            default:
                // Other actions, such as cancel, go to View's default handling.
                return super.onTouchEvent(event);
        }
    }

    /**
     * Grows the box to include a point. The first point after creation or clear sets all four
     * edges: (50, 80) then (20, 120) gives x 20–50 and y 80–120.
     */
    private void addBounds(float x, float y) {
        if (!mTouched) {
            mMinX = mMaxX = x;
            mMinY = mMaxY = y;
            mTouched = true;
        } else {
            mMinX = Math.min(mMinX, x);
            mMinY = Math.min(mMinY, y);
            mMaxX = Math.max(mMaxX, x);
            mMaxY = Math.max(mMaxY, y);
        }
    }
}
