/*
 * Shows a car picture in three stacked full-size ImageViews: a back image, the car image, and a
 * transparent top layer whose touch listener receives the paint colour and size. At construction,
 * and whenever CarManager reports a new body, it loads cached bitmaps for the body and product
 * key. If either bitmap is missing, it uses bundled drawables instead. It then rebuilds the touch
 * listener and, after layout, measures the content area, computes a fit scale and centres the
 * image, passing the scale and offsets to the listener. animateBottom slides the car image away or
 * back and flips the shared bottom-mode flag in DrawState.
 */
package com.mj.sdk.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mj.sdk.R;

import unnamed.CarImageCache;
import unnamed.SessionManager;

public class DrawPartView extends RelativeLayout {

    private static final String TAG = "DrawPartView";
    private Context context;

    /**
     * Padding values come from XML attributes in pixels. They are applied to the back and car
     * image views but not to the top layer.
     */
    private float paddingLeft;
    private float paddingTop;
    private float paddingRight;
    private float paddingBottom;

    /**
     * Both values are only passed on to the touch listener.
     */
    private int paintColor;
    private float paintSize;

    /**
     * Set to the measured size minus padding inside the posted runnable; both stay 0 until the
     * first layout.
     */
    private int contentHeight;
    private int contentWidth;

    private ImageView mBottomImg;
    private ImageView mTopImg;

    /**
     * The bitmap currently on the car layer, which is also the size base for scaling and centring.
     */
    private Bitmap mBottomBitmap;
    /**
     * Holds the fit scale followed by the centring translation. computeMinScale resets it, then
     * centerImage adds the translation.
     */
    private Matrix matrix = new Matrix();
    private ImageTouchListener touchHandler;
    /**
     * The smaller of the width and height ratios between the content area and the bitmap.
     */
    private float minScale;

    private float offsetX;
    private float offsetY;

    /**
     * Registered with the CarManager singleton, so a body change reloads the images of this view.
     */
    private CarManager.CarChangeListener carChangeListener = new CarManager.CarChangeListener() {
        @Override
        public void onBodyChanged(String carBody) {
            Log.d(TAG, "carBody: " + carBody);
            updateBottomImage();
        }
    };

    /**
     * Maps the bitmap bounds through a copy of the matrix to get the displayed size without
     * altering the matrix. Each axis gets half the leftover space, or 0 when the image fills or
     * overflows it. For example, a content width of 1000 and a displayed width of 800 give deltaX
     * 100. This must run after computeMinScale, whose reset would otherwise discard the
     * translation.
     */
    protected void centerImage(boolean horizontal, boolean vertical) {
        Matrix m = new Matrix();
        m.set(matrix);

        RectF rect = new RectF(0, 0, mBottomBitmap.getWidth(), mBottomBitmap.getHeight());
        m.mapRect(rect);
        float height = rect.height();
        float width = rect.width();

        float deltaX = 0, deltaY = 0;

        if (vertical) {
            if (height < contentHeight) {
                deltaY = (contentHeight - height) / 2;
            }
        }

        if (horizontal) {
            if (width < contentWidth) {
                deltaX = (contentWidth - width) / 2;
            }
        }

        matrix.postTranslate(deltaX, deltaY);
        this.offsetX = deltaX;
        this.offsetY = deltaY;
        Log.d(TAG, "center moffx : " + this.offsetX + ",moffy : " + this.offsetY);
        this.touchHandler.setOffset(this.offsetX, this.offsetY);
    }

    public DrawPartView(Context context) {
        this(context, null);
    }

    public DrawPartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawPartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(attrs);
        initViews();
    }

    private int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        int pxValue = (int) (dpValue * scale + 0.5f);
        return pxValue;
    }

    private void readAttributes(AttributeSet attrs) {

        // getDimension returns pixels. Paddings default to 0 and the paint size to 8, used
        // directly as pixels.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawPartView);
        paddingLeft = a.getDimension(R.styleable.DrawPartView_draw_padding_left, 0);
        paddingTop = a.getDimension(R.styleable.DrawPartView_draw_padding_top, 0);
        paddingRight = a.getDimension(R.styleable.DrawPartView_draw_padding_right, 0);
        paddingBottom = a.getDimension(R.styleable.DrawPartView_draw_padding_bottom, 0);
        paintColor = a.getColor(R.styleable.DrawPartView_draw_paint_color,
                Color.parseColor("#FF6700"));
        paintSize = a.getDimension(R.styleable.DrawPartView_draw_paint_size, 8);
        // The TypedArray must be recycled after reading and must not be used afterwards.
        a.recycle();
    }

    private void initViews() {

        // A single params object is shared by all three views, each filling the parent.
        ViewGroup.LayoutParams rl = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The back view is kept in no field. updateBottomImage finds it as child 0 of the parent,
        // so the addView order below matters.
        ImageView backImg = new ImageView(context);
        backImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        backImg.setLayoutParams(rl);
        backImg.setPadding((int) paddingLeft, (int) paddingTop, (int) paddingRight,
                (int) paddingBottom);
        mBottomImg = new ImageView(context);
        mBottomImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mBottomImg.setLayoutParams(rl);
        mBottomImg.setPadding((int) paddingLeft, (int) paddingTop, (int) paddingRight,
                (int) paddingBottom);

        mTopImg = new ImageView(context);
        mTopImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mTopImg.setLayoutParams(rl);
        // No padding and a transparent background, so the touch layer covers the whole view and
        // the layers beneath show through.
        mTopImg.setBackgroundColor(Color.TRANSPARENT);

        // Clearing first guarantees the three children sit at indices 0, 1 and 2.
        removeAllViews();
        addView(backImg, 0);
        addView(mBottomImg, 1);
        addView(mTopImg, 2);

        // Images load before the listener is registered, so this first load uses whatever body
        // CarManager already holds.
        updateBottomImage();

        // CarManager keeps one listener, so only the most recently created DrawPartView reacts to
        // body changes.
        CarManager.getInstance().setChangeListener(carChangeListener);
    }


    private void updateBottomImage() {

        // The body is never null; with no car record it is "", which goes to the default case
        // below unless the cache has images for it.
        String body = CarManager.getInstance().getBody();
        mBottomBitmap = CarImageCache.getCachedBitmap(body, SessionManager.getInstance().getProductKey(), false);
        Bitmap back = CarImageCache.getCachedBitmap(body, SessionManager.getInstance().getProductKey(), true);

        // Cached images are used only as a pair. If either is missing, both layers are replaced by
        // bundled images of the same body type.
        if (mBottomBitmap != null && back != null) {
            ImageView backImg = (ImageView) ((ViewGroup) mBottomImg.getParent()).getChildAt(0);
            backImg.setImageBitmap(back);
        } else {
            // No cached images: fall back to the bundled ones for the body type
            switch (body) {
                case "MPV":
                    mBottomBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mpv);
                    ((ImageView) ((ViewGroup) mBottomImg.getParent()).getChildAt(0)).setImageDrawable(getResources().getDrawable(
                            R.drawable.mpv_bottom));

                    break;
                case "SUV":
                    mBottomBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.suv);
                    ((ImageView) ((ViewGroup) mBottomImg.getParent()).getChildAt(0)).setImageDrawable(getResources().getDrawable(
                            R.drawable.suv_bottom));

                    break;
                case "两厢5门":
                    mBottomBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.liang_xiang_wu_men);
                    ((ImageView) ((ViewGroup) mBottomImg.getParent()).getChildAt(0)).setImageDrawable(getResources().getDrawable(
                            R.drawable.liang_xiang_wu_men_bottom));

                    break;
                // Any other body, including "", shows the default bundled pair.
                default:
                    mBottomBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.san_xiang_si_men);
                    ((ImageView) ((ViewGroup) mBottomImg.getParent()).getChildAt(0)).setImageDrawable(getResources().getDrawable(
                            R.drawable.san_xiang_si_men_bottom));

                    break;
            }
        }
        mBottomImg.setImageBitmap(mBottomBitmap);

        // A new listener is built each time so it holds the current bitmap; setting it replaces
        // the previous one on the top layer.
        touchHandler = new ImageTouchListener(context, mBottomImg, mTopImg,
                mBottomBitmap, paintColor, paintSize);
        mTopImg.setOnTouchListener(touchHandler);

        // Sizes and centring are deferred because measured sizes are 0 until the view has been
        // laid out.
        getSizeWithPost();
    }

    private void getSizeWithPost() {
        // post queues the runnable on the UI thread's message queue. By the time it runs, the
        // pending layout has normally produced measured sizes.
        mBottomImg.post(new Runnable() {

            @Override
            public void run() {
                Log.d(TAG, "mBottomImg.getMeasuredWidth(): " + mBottomImg.getMeasuredWidth()
                        + ",mBottomImg.getPaddingLeft(): " + mBottomImg.getPaddingLeft()
                        + ",mBottomImg.getPaddingRight(): " + mBottomImg.getPaddingRight());

                Log.d(TAG, "mBottomImg.getMeasuredHeight(): " + mBottomImg.getMeasuredHeight()
                        + ",mBottomImg.getPaddingTop(): " + mBottomImg.getPaddingTop()
                        + ",mBottomImg.getPaddingBottom(): " + mBottomImg.getPaddingBottom());
                // For example, a measured width of 1080 with 20 px padding on each side gives a
                // contentWidth of 1040.
                contentWidth = mBottomImg.getMeasuredWidth() - mBottomImg.getPaddingLeft()
                        - mBottomImg.getPaddingRight();
                contentHeight = mBottomImg.getMeasuredHeight() - mBottomImg.getPaddingTop()
                        - mBottomImg.getPaddingBottom();
                computeMinScale();
                centerImage(true, true);
            }
        });
    }

    private void computeMinScale() {
        // For example, a 1040 by 600 content area and a 2000 by 1000 bitmap give ratios of 0.52
        // and 0.6, so minScale is 0.52.
        float widthScale = (float) contentWidth / (float) mBottomBitmap.getWidth();
        float heightScale = (float) contentHeight / (float) mBottomBitmap.getHeight();
        minScale = Math.min(widthScale, heightScale);
        // The reset discards any earlier scale and translation. A minScale of 1 or more leaves the
        // matrix unscaled, so small bitmaps are never enlarged, though the listener still receives
        // that value.
        matrix.reset();
        if (minScale < 1.0f) {
            matrix.postScale(minScale, minScale);
        }
        Log.d(TAG, "minZoom mBottomBitmap.getWidth(): " + mBottomBitmap.getWidth()
                + ",mBottomBitmap.getHeight(): " + mBottomBitmap.getHeight()
                + ",minScaleR: " + minScale);
        touchHandler.setMinScale(minScale);
    }


    public void animateBottom(boolean isShowBottom) {
        ObjectAnimator animator = null;

        // true leaves bottom mode and slides the car image back from one view height down to its
        // place. false enters bottom mode and slides it down by its height, exposing the back
        // image.
        if (isShowBottom) {
            if (!DrawState.getInstance().isBottomMode()) {
                // Returns early when already in the requested mode, so repeated calls do not
                // restart the animation or reset drawing.
                return;
            }

            // Every switch clears the shared bitmap and resets the touch listener before
            // animating.
            DrawState.getInstance().setBitmap(null);
            DrawState.getInstance().setBottomMode(false);
            touchHandler.reset();
            animator = ObjectAnimator.ofFloat(mBottomImg, "translationY", mBottomImg.getHeight(), 0);
        } else {
            if (DrawState.getInstance().isBottomMode()) {
                return;
            }

            DrawState.getInstance().setBitmap(null);
            DrawState.getInstance().setBottomMode(true);
            touchHandler.reset();
            animator = ObjectAnimator.ofFloat(mBottomImg, "translationY", 0, mBottomImg.getHeight());
        }
        // The slide lasts 350 ms in either direction.
        animator.setDuration(350);
        animator.start();
    }

}
