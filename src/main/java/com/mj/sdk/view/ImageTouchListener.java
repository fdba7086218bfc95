package com.mj.sdk.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Lets the user paint over the car diagram. The strokes are drawn on a transparent layer of the
 * car bitmap's size, shown by the top image; when the finger lifts, every hot area the strokes
 * crossed is selected and the parts for the selection are loaded through CarManager.
 *
 * The diagram is divided into hot areas 1..21, three rows of seven, numbered row by row from
 * the top left; RequestJsonBuilder turns each number into its part name.
 */
class ImageTouchListener implements View.OnTouchListener {

    private static final int COLUMNS = 7;
    private static final int ROWS = 3;

    private final ImageView bottomImg;
    private final ImageView topImg;
    private final Bitmap carBitmap;
    private final Paint paint;
    private final List<HotArea> hotAreas = new ArrayList<HotArea>();
    private final TreeSet<Integer> selected = new TreeSet<Integer>();

    private float offsetX;
    private float offsetY;
    private float minScale = 1f;
    private float lastX;
    private float lastY;

    ImageTouchListener(Context context, ImageView bottomImg, ImageView topImg, Bitmap carBitmap,
                       int paintColor, float paintSize) {
        this.bottomImg = bottomImg;
        this.topImg = topImg;
        this.carBitmap = carBitmap;
        // The layer must sit exactly over the car image, so it takes the same padding.
        topImg.setPadding(bottomImg.getPaddingLeft(), bottomImg.getPaddingTop(),
                bottomImg.getPaddingRight(), bottomImg.getPaddingBottom());
        topImg.setScaleType(bottomImg.getScaleType());

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(paintColor);
        paint.setStrokeWidth(paintSize);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        buildHotAreas();
    }

    private void buildHotAreas() {
        if (carBitmap == null) {
            return;
        }
        int cellWidth = carBitmap.getWidth() / COLUMNS;
        int cellHeight = carBitmap.getHeight() / ROWS;
        for (int row = 0; row < ROWS; row++) {
            for (int column = 0; column < COLUMNS; column++) {
                HotArea area = new HotArea();
                area.setIndex(row * COLUMNS + column + 1);
                area.setBounds(new Rect(column * cellWidth, row * cellHeight,
                        (column + 1) * cellWidth, (row + 1) * cellHeight));
                hotAreas.add(area);
            }
        }
    }

    /**
     * Where the fitted bitmap starts inside the content area, in view pixels.
     */
    public void setOffset(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /**
     * View pixels per bitmap pixel of the fitted car image.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale > 0 ? minScale : 1f;
    }

    /**
     * Drops the strokes and the selection.
     */
    public void reset() {
        selected.clear();
        DrawState.getInstance().setBitmap(null);
        topImg.setImageBitmap(null);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (carBitmap == null) {
            return false;
        }
        float x = toBitmapX(event.getX());
        float y = toBitmapY(event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                paintLine(x, y, x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                paintLine(lastX, lastY, x, y);
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                paintLine(lastX, lastY, x, y);
                loadSelection();
                return true;
            default:
                return false;
        }
    }

    private float toBitmapX(float viewX) {
        return (viewX - bottomImg.getPaddingLeft() - offsetX) / minScale;
    }

    private float toBitmapY(float viewY) {
        return (viewY - bottomImg.getPaddingTop() - offsetY) / minScale;
    }

    private void paintLine(float fromX, float fromY, float toX, float toY) {
        Bitmap layer = DrawState.getInstance().getBitmap();
        if (layer == null) {
            // A new layer also starts a new selection (the mode switch dropped the old one).
            layer = Bitmap.createBitmap(carBitmap.getWidth(), carBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            DrawState.getInstance().setBitmap(layer);
            selected.clear();
        }
        new Canvas(layer).drawLine(fromX, fromY, toX, toY, paint);
        topImg.setImageBitmap(layer);
        topImg.invalidate();
        markCrossed(fromX, fromY, toX, toY);
    }

    /**
     * Selects the hot areas under the line, sampled at least every half stroke width.
     */
    private void markCrossed(float fromX, float fromY, float toX, float toY) {
        float length = (float) Math.hypot(toX - fromX, toY - fromY);
        float step = Math.max(1f, paint.getStrokeWidth() / 2f);
        int samples = (int) (length / step) + 1;
        for (int i = 0; i <= samples; i++) {
            float t = (float) i / samples;
            int px = Math.round(fromX + (toX - fromX) * t);
            int py = Math.round(fromY + (toY - fromY) * t);
            for (HotArea area : hotAreas) {
                if (area.getBounds().contains(px, py)) {
                    selected.add(area.getIndex());
                }
            }
        }
    }

    private void loadSelection() {
        if (selected.isEmpty()) {
            return;
        }
        StringBuilder codes = new StringBuilder();
        for (Integer index : selected) {
            if (codes.length() > 0) {
                codes.append(',');
            }
            codes.append(index);
        }
        DrawState.getInstance().setImagePath(
                RequestJsonBuilder.buildRequest(codes.toString(), DrawState.getInstance().isBottomMode()));
        CarManager.getInstance().loadData();
    }
}
