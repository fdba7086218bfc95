/*
 * Hosts the camera preview surface and forwards camera work (open, preview, capture, flash, focus)
 * to the EvalInquiryView singleton, passing the preview's width-to-height ratio measured on first
 * layout. Surface callbacks schedule a delayed camera open through a handler, and the host must
 * call onResume and onPause in step with its own lifecycle; onPause cancels pending opens and
 * tears the singleton down. Touches and scheduled centre focus run focusing and, on success and
 * when the shared showFocusView flag is on, draw a briefly pulsing FocusView circle at the focus
 * point.
 */
package com.jy.eval.bds.image.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.jy.eval.R;

import camera.EvalInquiryView;
import app.util2.DisplayUtil;

public class CustomCameraView extends FrameLayout implements SurfaceHolder.Callback {
    public static final int MODE_PHOTO = 1;
    public static final int MODE_VIDEO = 2;
    public static final int MODE_AUTO = 3;
    public static final int MODE_MANUAL = 4;

    private final static int FLASH_ON = 0x100;
    private final static int FLASH_OFF = 0x101;
    private final static int FLASH_AUTO = 0x102;
    private final static int MIC_ON = 0x200;
    private final static int MIC_OFF = 0x201;

    private static final String TAG = JyCameraView.class.getSimpleName();
    private VideoView videoPreview;
    private int flashModel = FLASH_AUTO; //拍照时闪光灯模式
    private int micModel = MIC_OFF; //麦克风模式
    private MediaPlayer mediaPlayer;
    /**
     * Zero means not yet measured; onMeasure fills it once and later passes keep it, e.g. a
     * 1080×1920 preview gives 0.5625, which every open, preview and capture call then receives.
     */
    private float previewRatio = 0;
    private Bitmap previewBitmap;
    private Context context;

    /**
     * Message 1 opens the camera; the shown code sends it only with a 500 ms delay, and onPause
     * removes queued ones so no open runs after pausing.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (1 == msg.what) {
                EvalInquiryView.getInstance().openCamera(previewRatio);
            }
        }
    };

    public boolean isShowFocusView() {
        return showFocusView;
    }

    public void setShowFocusView(boolean showFocusView) {
        CustomCameraView.showFocusView = showFocusView;
    }

    /**
     * Static, so setShowFocusView on any instance switches the focus indicator for every
     * CustomCameraView; it starts off.
     */
    public static boolean showFocusView = false;

    public CustomCameraView(@NonNull Context context) {
        this(context, null);
    }

    public CustomCameraView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCameraView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        videoPreview = (VideoView) LayoutInflater.from(context).inflate(R.layout.eval_bds_camera_layout_camera_view, this).
                findViewById(R.id.mVideoPreview);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Read after super.onMeasure so the child already has its measured size for this pass.
        float videoHeight = videoPreview.getMeasuredHeight();
        float videoWidth = videoPreview.getMeasuredWidth();
        if (previewRatio == 0) {
            previewRatio = videoWidth / videoHeight;
        }

        videoPreview.getHolder().addCallback(this);
    }


    public void onResume() {

        Log.i(TAG, "JyCameraView onResume");

        EvalInquiryView.getInstance().onResume(context);

        // The singleton gets onResume before the preview is started on the current surface with
        // the stored ratio.
        EvalInquiryView.getInstance().doStartPreview(videoPreview.getHolder(), previewRatio);

    }

    public void onPause() {

        Log.i(TAG, "JCameraView onPause");

        // Cancels any delayed camera open still queued from a surface callback.
        messageHandler.removeMessages(1);

        releaseMediaPlayer();

        EvalInquiryView.getInstance().setPreviewing(false);

        EvalInquiryView.getInstance().onPause(context);

        // Destroyed last, after previewing is marked off and the singleton has run its own pause.
        EvalInquiryView.destroyInstance();

    }


    public void releaseMediaPlayer() {

        if (mediaPlayer != null && mediaPlayer.isPlaying()) {

            mediaPlayer.stop();

            mediaPlayer.release();

            mediaPlayer = null;

        }

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Creation and change each schedule an open, so a surface set-up followed by a size change
        // queues two opens, each 500 ms after its callback.
        messageHandler.sendMessageDelayed(MessageFactory.obtainMessage(1), 500);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        messageHandler.sendMessageDelayed(MessageFactory.obtainMessage(1), 500);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is stopped at once when the surface goes away, with no delay.
        EvalInquiryView.getInstance().stopCamera();
    }

    public void stopCamera() {
        EvalInquiryView.getInstance().stopCamera();
    }

    public void takePicture(EvalInquiryView.TakePictureCallback callback) {
        EvalInquiryView.getInstance().takePicture(getContext(), previewRatio, callback);
    }

    public void startPreview(int displayOrientation) {
        EvalInquiryView.getInstance().startPreview(videoPreview.getHolder(), displayOrientation);
    }

    /**
     * 根据model设置照相机闪光灯
     */
    public String setFlashModel(String model) {
        EvalInquiryView.getInstance().setFlashMode(model);
        return model;
    }

    public String getFlashModel() {
        return EvalInquiryView.getInstance().getFlashMode();
    }

    /**
     * 聚焦到屏幕中心
     */
    public void focusAtCenter() {
        Context context = getContext();
        // Screen centre rather than view centre: on a 1080×1920 screen this focuses at (540, 960).
        float x = DisplayUtil.getScreenWidth(context) / 2f;
        float y = DisplayUtil.getScreenHeight(context) / 2f;
        EvalInquiryView.getInstance().handleFocus(context, x, y, null);
    }

    FocusView focusView;

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the initial press triggers focus; moves and releases fall through to the default
        // handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            performClick();
            final float touchX = event.getX();
            final float touchY = event.getY();
            EvalInquiryView.getInstance().handleFocus(getContext(), touchX, touchY, new EvalInquiryView.FocusCallback() {
                @Override
                public void onFocusSuccess() {
                    showFocusAt(touchX, touchY);
                }

                @Override
                public void onFocusFailed() {

                }
            });
        }
        return super.onTouchEvent(event);
    }

    /**
     * 预览绑定焦点中心事件
     *
     * @param delay 延迟毫秒数
     */
    public void scheduleCenterFocus(Context context, int delay) {
        float centerX = DisplayUtil.getScreenWidth(context) / 2f;
        float centerY = DisplayUtil.getScreenHeight(context) / 2f;
        // Focus does not run now; it runs delay ms after the singleton calls the added preview
        // listener, posted on this view.
        EvalInquiryView.getInstance().addPreviewListener(() -> postFocus(centerX, centerY, delay));
    }

    private void postFocus(float x, float y, int delay) {
        postDelayed(() -> focusAt(x, y), delay);
    }

    private void focusAt(float x, float y) {
        EvalInquiryView.getInstance().handleFocus(getContext(), x, y, new EvalInquiryView.FocusCallback() {
            @Override
            public void onFocusSuccess() {
                showFocusAt(x, y);
            }

            @Override
            public void onFocusFailed() {

            }
        });
    }

    private void showFocusAt(float x, float y) {

        // Focusing has already happened; with the flag off only the indicator is skipped.
        if (!showFocusView) return;

        // An existing indicator found by tag is removed and re-added at the new point with fresh
        // margins; otherwise a new one is tagged so later calls find it.
        focusView = (FocusView) findViewWithTag(FocusView.VIEW_TAG);
        if (focusView == null) {
            focusView = new FocusView(getContext());
            focusView.setTag(FocusView.VIEW_TAG);
        } else {
            removeView(focusView);
        }
        int size = focusView.calcSize(context);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(size, size);
        // Integer division, then float: size 180 gives v = 90, so a touch at (540, 960) puts the
        // square's top-left at (450, 870) and its centre on the touch point.
        float v = size / 2;
        param.topMargin = (int) (y - v);
        param.leftMargin = (int) (x - v);
        addView(focusView, param);
        // Removed after one animation duration, 800 ms.
        focusView.postDelayed(() -> removeFocusView(), FocusView.ANIMATION_DURATION);
    }

    private void removeFocusView() {
        removeView(focusView);
    }

    /**
     * 聚焦时的图标
     */
    public static class FocusView extends View {
        public static final String VIEW_TAG = "FocusView";

        public static final int ANIMATION_DURATION = 800;

        private Paint paint;
        /**
         * Radii are in pixels; with a 180 px square the circle is centred at 90 and peaks at
         * radius 72, inside the square.
         */
        private final int minRadius = 50;
        private final int maxRadius = 72;
        private final float strokeWidth = 3f;
        private float radius = minRadius;
        private int size;
        private ValueAnimator animator;

        public FocusView(Context context) {
            super(context);
            initPaint(context);
        }

        public int calcSize(Context context) {
            // A sixth of the smaller screen side, e.g. min(1080/6, 1920/6) = 180 px on a 1080×1920
            // screen.
            return Math.min(DisplayUtil.getScreenWidth(context) / 6, DisplayUtil.getScreenHeight(context) / 6);
        }

        private void initPaint(Context context) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);

            size = calcSize(context);
            // The radius goes 50→72→50 in one run; setRepeatCount(1) makes it run twice, 1600 ms
            // in all, while showFocusAt removes the view after 800 ms.
            animator = ValueAnimator.ofFloat(minRadius, maxRadius, minRadius);
            // Started in the constructor, so the pulse begins when the view is created, before it
            // is added.
            startAnimation(animator);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawCircle(size / 2f, size / 2f, radius, paint);
        }

        private void startAnimation(ValueAnimator animator) {
            animator.setDuration(ANIMATION_DURATION);
            animator.setRepeatCount(1);
            animator.addUpdateListener(this::onAnimationUpdate);
            animator.start();
        }

        private void onAnimationUpdate(ValueAnimator animation) {
            // Each frame stores the new radius, and invalidate schedules onDraw to repaint the
            // circle at that size.
            radius = (Float) animation.getAnimatedValue();
            invalidate();
        }
    }
}
