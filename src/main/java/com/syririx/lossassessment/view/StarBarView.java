/*
 * A custom rating view. onMeasure asks for five stars plus gaps and padding. onDraw fills each
 * star whose index is below starRating and greys the rest. onTouchEvent turns the finger's x into
 * a star number and passes it through setStarRating, which rounds, clamps and redraws.
 */
package com.syririx.lossassessment.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars for a rating, none lit until rated: a tap or drag sets the rating to the star under
 * the finger (whole stars, 1 to 5); getStarRating() reads it in whole stars (0 while unrated).
 */
public class StarBarView extends View {

    private static final int STAR_COUNT = 5;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final int starSize;
    private final int starSpacing;
    /**
     * This always stays within 0 to 5, because every write goes through setStarRating.
     */
    private int starRating;

    public StarBarView(Context context) {
        this(context, null);
    }

    public StarBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        starSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        // The gap is a third of a star, so 24 dp stars have 8 dp between them.
        starSpacing = starSize / 3;
        fillPaint.setColor(Color.parseColor("#FFB400"));
        emptyPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    public int getStarRating() {
        return starRating;
    }

    public void setStarRating(float starRating) {
        // The value is rounded first and then clamped, so 3.5 gives 4, 7 gives 5 and -2 gives 0.
        this.starRating = Math.max(0, Math.min(STAR_COUNT, Math.round(starRating)));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 1 the content is 5×24 + 4×8 = 152 px wide and 24 px high. resolveSize lets an
        // exact or smaller size from the parent win.
        int width = STAR_COUNT * starSize + (STAR_COUNT - 1) * starSpacing + getPaddingLeft() + getPaddingRight();
        int height = starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starSpacing);
            // The rating counts stars from the left, so a rating of 3 fills stars 0, 1 and 2.
            drawStar(canvas, left, getPaddingTop(), i < starRating ? fillPaint : emptyPaint);
        }
    }

    private void drawStar(Canvas canvas, float left, float top, Paint paint) {
        float r = starSize / 2f;
        float cx = left + r;
        float cy = top + r;
        starPath.reset();
        // Ten points, 36° apart, alternate between the outer radius and 0.4 of it. They start at
        // π/2, straight up, and y is subtracted because the canvas's y axis points down.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 2 + i * Math.PI / 5;
            float radius = i % 2 == 0 ? r : r * 0.4f;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy - (float) (radius * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
        canvas.drawPath(starPath, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float x = event.getX() - getPaddingLeft();
            // Each slot is one star plus one gap, so at density 1 an x of 40 gives 40/32 → 1,
            // which is star 2. A touch in a gap counts for the star to its left. A touch left of
            // the padding truncates towards 0 and so counts as star 1.
            int star = (int) (x / (starSize + starSpacing)) + 1;
            // The touch is clamped to 1–5, so a tap can never clear the rating back to 0.
            setStarRating(Math.max(1, Math.min(STAR_COUNT, star)));
            // Returning true on ACTION_DOWN is what keeps the following MOVE events coming to this
            // view, so dragging updates the rating.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
