/*
 * Each onDraw strokes waveAmount curves through points 4 px apart, each a sine scaled by a
 * half-sine envelope. While running and visible, it then advances phase by waveSpeed and requests
 * the next animation frame, so the drawing keeps itself going. The setters only change fields and
 * invalidate. setWaveSpeed with a positive speed restarts the loop. stop() clears running and
 * resets phase, so the last frame shows the starting shape and no further frame is requested.
 */
package com.syririx.lossassessment.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The voice-input wave: a few sine waves across the view whose height follows the speaking volume
 * (setWaveHeight, 0 to 1 of half the view) and that move by setWaveSpeed a frame. stop() halts
 * them until a speed is set again.
 */
public class SiriView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float waveHeight = 0.1f;
    private float waveWidth = 5;
    private float waveOffsetX = 0;
    private int waveAmount = 4;
    private float waveSpeed = 0.1f;
    private float phase = 0;
    /**
     * Controls the self-repeating redraw in onDraw; a view that is not visible skips the frame
     * request without clearing this flag.
     */
    private boolean running = true;

    public SiriView(Context context) {
        this(context, null);
    }

    public SiriView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(Color.BLUE);
    }

    public void setWaveHeight(float waveHeight) {
        this.waveHeight = waveHeight;
        invalidate();
    }

    public void setWaveWidth(float waveWidth) {
        this.waveWidth = waveWidth;
        invalidate();
    }

    public void setWaveColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setWaveOffsetX(float waveOffsetX) {
        this.waveOffsetX = waveOffsetX;
        invalidate();
    }

    public void setWaveAmount(int waveAmount) {
        this.waveAmount = waveAmount;
        invalidate();
    }

    public void setWaveSpeed(float waveSpeed) {
        this.waveSpeed = waveSpeed;
        // A zero or negative speed stops the loop just as stop() does, but keeps the current
        // phase.
        running = waveSpeed > 0;
        invalidate();
    }

    public void stop() {
        running = false;
        phase = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float centerY = height / 2f;
        // waveHeight is clamped to 0..1. A height of 200 and a waveHeight of 0.5 give a peak 50 px
        // from the centre.
        float maxAmplitude = centerY * Math.min(Math.max(waveHeight, 0f), 1f);
        for (int i = 0; i < waveAmount; i++) {
            // Each further wave is lower, fainter and shifted.
            float factor = 1f - (float) i / (waveAmount + 1);
            // With 4 waves, factor runs 1, 0.8, 0.6, 0.4, which scales both alpha (255, 204, 153,
            // 102) and amplitude.
            paint.setAlpha((int) (255 * factor));
            path.reset();
            // Points are 4 px apart; when the width is not a multiple of 4, the last point falls
            // short of the right edge.
            for (int x = 0; x <= width; x += 4) {
                float t = (float) x / width;
                // The envelope keeps both ends of the wave on the centre line.
                float envelope = (float) Math.sin(Math.PI * t);
                // waveWidth / 4 is the number of full periods across the width, so the default 5
                // gives 1.25. Adding i shifts each further wave by one radian.
                double angle = 2 * Math.PI * waveWidth * t / 4 + phase + waveOffsetX + i;
                float y = centerY + (float) (maxAmplitude * factor * envelope * Math.sin(angle));
                if (x == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            canvas.drawPath(path, paint);
        }
        if (running && getVisibility() == VISIBLE) {
            phase += waveSpeed;
            postInvalidateOnAnimation();
        }
    }
}
