/*
 * Draws the scanning overlay above the camera preview: shaded bands left and right of the framing
 * rectangle, corner marks and fading candidate points while scanning, and the captured image once
 * a result arrives. ScanActivity feeds it through setFramingRects, addPossibleResultPoint and
 * setResultBitmap, and each of these triggers a redraw. onDraw draws nothing until the framing
 * rectangles are set. While no result image is set, onDraw schedules another draw every 100 ms so
 * points keep fading; setting the image stops that refresh.
 */
package com.jy.eval.bds.order.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.jy.eval.R;

import app.util2.DisplayUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ScannerView extends View {
    private static final long REFRESH_INTERVAL_MS = 100L;
    private static final int FRAME_ALPHA = 160;
    private static final int BITMAP_ALPHA = 160;
    private static final int POINT_FADE_MS = 500;

    /**
     * Once set, onDraw shows this image in the frame column instead of the corner marks and
     * points, and stops scheduling refreshes.
     */
    private Bitmap resultBitmap;
    private Rect framingRect;
    /**
     * Frame rectangle in preview coordinates; its size relative to framingRect gives the scale for
     * candidate points, so it must be set together with framingRect.
     */
    private Rect previewRect;

    /**
     * Maps each candidate point to the time it was added; onDraw removes entries older than
     * POINT_FADE_MS. The shown callers add to it only on the UI thread, where onDraw also runs.
     */
    private final Map<ResultPoint, Long> possibleResultPoints = new HashMap<>(16);


    private final int maskColor;
    private final int resultViewColor;

    private final Paint maskPaint;
    private final Paint textPaint;
    private final Paint pointPaint;


    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.eval_bds_scan_mask_60000000);
        resultViewColor = resources.getColor(R.color.eval_bds_scan_result_view_b0000000);

        maskPaint = new Paint();
        maskPaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#FFFFFF"));
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);//设置文字居中
        textPaint.setTextSize(DisplayUtil.sp2px(context,16));
        // 中间部分原点
        int pointSize = DisplayUtil.dp2px(context,3);
        pointPaint = new Paint();
        pointPaint.setColor(resultViewColor);
        pointPaint.setAlpha(FRAME_ALPHA);
        pointPaint.setStyle(Paint.Style.STROKE);
        pointPaint.setStrokeWidth(pointSize);
        pointPaint.setAntiAlias(true);
    }

    public void setFramingRects(Rect framingRect, Rect framingRectInPreview) {
        this.framingRect = framingRect;
        this.previewRect = framingRectInPreview;
        invalidate(); // 更新View
    }

    public void setResultBitmap(Bitmap resultBitmap) {
        this.resultBitmap = resultBitmap;
        invalidate();
    }

    public void addPossibleResultPoint(ResultPoint result) {
        possibleResultPoints.put(result, System.currentTimeMillis());
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (framingRect == null) {
            return;
        }


        long currentMillis = System.currentTimeMillis();
        int width = canvas.getWidth();
        int height = canvas.getHeight();


        // maskPaint is shared, so setting the color on every draw also undoes the white set by
        // drawViewfinderCorners and the alpha set for the result image.
        maskPaint.setColor(resultBitmap != null ? resultViewColor : maskColor);
        canvas.drawRect(0, 0, framingRect.left, height, maskPaint);
        canvas.drawRect(framingRect.right + 1, 0, width, height + 1, maskPaint);
        // The result image fills the frame's full-height column, from framingRect.left to
        // framingRect.right and from the top to the bottom of the canvas.
        Rect resultBitmapRect = new Rect(framingRect.left,0,framingRect.right,height);
        if (resultBitmap != null) {
            // 绘制捕捉结果
            maskPaint.setAlpha(BITMAP_ALPHA);
            canvas.drawBitmap(resultBitmap, null, resultBitmapRect, maskPaint);
        } else {
            //绘制扫码边框逻辑
            drawViewfinderCorners(canvas,framingRect);
            // 绘制可能的原点
            int frameLeft = framingRect.left;
            int frameTop = framingRect.top;
            // Points arrive in preview coordinates; e.g. a 600-pixel framing width over a
            // 300-pixel preview width gives scaleX 2, so a point at x 50 is drawn 100 pixels right
            // of framingRect.left.
            float scaleX = (float)framingRect.width() / (float)previewRect.width();
            float scaleY = (float)framingRect.height() / (float)previewRect.height();
            Iterator<Map.Entry<ResultPoint, Long>> i = possibleResultPoints.entrySet().iterator();
            while(i.hasNext()) {
                Map.Entry<ResultPoint, Long> item = i.next();
                long pointTimeWaitMillis = currentMillis - item.getValue();
                if(pointTimeWaitMillis < POINT_FADE_MS) {
                    // Opacity falls linearly with age: a point 250 ms old gets (500 - 250) * 256 /
                    // 500 = 128, and at 0 ms the result 256 is capped to 255.
                    pointPaint.setAlpha(Math.min(255, (int)((POINT_FADE_MS  - pointTimeWaitMillis) * 256L / POINT_FADE_MS )));
                    ResultPoint point = item.getKey();
                    canvas.drawPoint((int)(point.getX() * scaleX) + frameLeft, (int)(point.getY() * scaleY) + frameTop, pointPaint);
                } else {
                    i.remove();
                }
            }
            postInvalidateDelayed(REFRESH_INTERVAL_MS);
        }
    }


    /**
     * Each corner is two white rectangles, 5 and 45 raw pixels in size, just outside the frame's
     * left or right edge. They are placed at the canvas top and bottom, not at framingRect's top
     * and bottom.
     */
    private void drawViewfinderCorners(Canvas canvas,Rect frame){
        maskPaint.setColor(Color.WHITE);
        maskPaint.setStyle(Paint.Style.FILL);
        // 左上角
        canvas.drawRect(frame.left-5,0,frame.left,45,maskPaint);
        canvas.drawRect(frame.left-5,5,frame.left+45,0,maskPaint);
        //右上角
        canvas.drawRect(frame.right,0,frame.right+5,45,maskPaint);
        canvas.drawRect(frame.right-45,0,frame.right+5,5,maskPaint);
        //左下角
        canvas.drawRect(frame.left-5,canvas.getHeight()-45,frame.left,canvas.getHeight(),maskPaint);
        canvas.drawRect(frame.left-5,canvas.getHeight()-5,frame.left+45,canvas.getHeight(),maskPaint);
        //右下角
        canvas.drawRect(frame.right,canvas.getHeight()-45,frame.right+5,canvas.getHeight(),maskPaint);
        canvas.drawRect(frame.right-45,canvas.getHeight()-5,frame.right+5,canvas.getHeight(),maskPaint);
    }
    

}
