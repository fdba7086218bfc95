/*
 * Draws a scan frame over the camera preview: it inflates a frame image and a scan-line image,
 * shades everything outside the frame, and sweeps the line down the frame in a loop. Sizes are
 * known only after layout, so initView posts both the first shaded redraw and the start of the
 * animation.
 */
package com.syririx.scanner.QRCodeScaner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.shouzhong.scanner.R;

/**
 * 取景框
 */
public class ScanBoxView extends RelativeLayout {

    private ImageView lineView;
    private ImageView frameView;

    public ScanBoxView(Context context) {
        super(context);
        initView(context);
    }

    public ScanBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ScanBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // A ViewGroup skips onDraw unless told otherwise, and the shade is drawn there.
        setWillNotDraw(false);
        LayoutInflater.from(context).inflate(R.layout.layout_scan_box, this, true);

        frameView = (ImageView) findViewById(R.id.iv_scan_box_frame);
        lineView = (ImageView) findViewById(R.id.iv_line);

        frameView.post(new Runnable() {
            @Override
            public void run() {
                invalidate();
                startLineAnimation();
            }
        });
    }

    /**
     * The bounds are the frame's position in its parent's coordinates, read fresh on each call.
     */
    public Rect getScanBoxRect() {
        return new Rect(frameView.getLeft(), frameView.getTop(), frameView.getRight(), frameView.getBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制取景区域阴影
        Paint paint = new Paint();
        // Black at alpha 178 of 255, about 70% opacity.
        paint.setARGB(178, 0x00, 0x00, 0x00);
        Rect r = getScanBoxRect();
        int maxX = canvas.getWidth();
        int maxY = canvas.getHeight();
        // Four bands cover the top and bottom at full width and the left and right beside the
        // frame, without overlapping it.
        canvas.drawRect(0, 0, maxX, r.top, paint);

        canvas.drawRect(0, r.top, r.left, r.bottom, paint);
        canvas.drawRect(r.right, r.top, maxX, r.bottom, paint);

        canvas.drawRect(0, r.bottom, maxX, maxY, paint);

    }

    private void startLineAnimation() {
        // The line travels from the frame's top until its bottom edge meets the frame's bottom: a
        // 600 px frame with a 4 px line gives 596 px, swept every two seconds and restarted from
        // the top.
        int offsetHeight = frameView.getHeight() - lineView.getHeight();
        TranslateAnimation transAn = new TranslateAnimation(0, 0, 0, offsetHeight);
        transAn.setDuration(2 * 1000);
        transAn.setRepeatCount(TranslateAnimation.INFINITE);
        lineView.startAnimation(transAn);
    }

}
