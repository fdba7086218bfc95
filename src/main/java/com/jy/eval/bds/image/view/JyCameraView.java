/*
 * Hosts a VideoView surface and forwards camera work to the singleton EvalInquiryView: opening,
 * teardown, pictures, flash mode and focus. When a Lifecycle is passed to observeLifecycle,
 * CameraLifecycle calls resumeCamera on resume and pauseCamera on pause; otherwise callers must
 * call them. previewRatio is taken once from the VideoView's measured size in onMeasure. It is
 * then passed to openCamera and takePicture, and to startPreview through a message sent 500 ms
 * after each surface create or change. A tap, or a delayed focus at the screen center, calls
 * handleFocus and, on success, shows a pulsing FocusView ring at that point when the static
 * showFocusView flag is set.
 */
package com.jy.eval.bds.image.view;

import android.animation.ValueAnimator;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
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

public class JyCameraView extends FrameLayout implements LifecycleObserver, SurfaceHolder.Callback {

    private static final String TAG = JyCameraView.class.getSimpleName();

    private  static final int STATE_CLOSED = 0x100;
    private static final int STATE_OPENED = 0x101;//打开摄像头但亲没有预览
    private static final int STATE_PREVIEW = 0x102; //开启预览

    private static final int FLASH_MODE_AUTO = 0x200;
    public static final int MODE_FLASH_AUTO = 2;
    private static final int FLASH_MODE_ON = 0x201;
    public static final int MODE_FLASH_ON = 3;
    public static final int MODE_FLASH_OFF = 4;

    private int previewState = STATE_PREVIEW;

    private int flashMode = FLASH_MODE_ON;
    //是否显示聚焦框，默认不显示
    public static boolean showFocusView = false;

    /**
     * Width divided by height of the VideoView; 0 means not yet measured, and onMeasure fills it
     * in only while it is still 0.
     */
    private float previewRatio = 0;

    private Bitmap bitmap;

    private VideoView videoView;

    public static final int MSG_SET_PREVIEW_RATIO = 1;

    private MediaPlayer mediaPlayer;

    private Context context;

    /**
     * The no-argument Handler runs on the Looper of the thread that builds the view. A delayed
     * MSG_SET_PREVIEW_RATIO starts the preview with whatever previewRatio holds when it arrives,
     * not when it was sent.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (MSG_SET_PREVIEW_RATIO == msg.what) {
                EvalInquiryView.getInstance().startPreview(previewRatio);
            }
        }
    };

    /**
     * The camera lifecycle.
     *
     */
    private Lifecycle lifecycle;

    /**
     * Observe lifecycle
     */
    public void observeLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        // Each call registers one more observer on the given lifecycle; only ON_RESUME, ON_PAUSE
        // and ON_DESTROY do more than log.
        this.lifecycle.addObserver(new CameraLifecycle());
    }

    /**
     * The camera lifecycle
     *
     */
    public class CameraLifecycle implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public void onCreate() {
            android.util.Log.d(TAG, "onCreate: ");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            android.util.Log.d(TAG, "onStart: ");

        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            android.util.Log.d(TAG, "onResume: ");
            // Reopens the camera each time the owner resumes, pairing with the full teardown done
            // in onPause.
            resumeCamera();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onPause() {
            android.util.Log.d(TAG, "onPause: ");
            // Releases and destroys the shared camera instance, so the next resume must attach and
            // open it again.
            pauseCamera();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onStop() {
            android.util.Log.d(TAG, "onStop: ");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            android.util.Log.d(TAG, "onDestroy: ");
            // Drops any pending startPreview so no preview is started after the owner is
            // destroyed.
            handler.removeMessages(MSG_SET_PREVIEW_RATIO);

        }

        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
        public void onAny() {
            android.util.Log.d(TAG, "onAny: ");
        }
    }


    public JyCameraView(Context context) {
        this(context, null);
    }

    public JyCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JyCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stored before initView, because initView inflates the layout with this context.
        this.context = context;
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView(){
        // Inflating with this as root attaches the layout to this FrameLayout and returns it, so
        // findViewById searches the inflated children.
        videoView = (VideoView) LayoutInflater.from(context).inflate(R.layout.eval_bds_camera_layout_camera_view, this)
                .findViewById(R.id.mVideoPreview);
    }
    /**
     * 是否显示聚焦框
     */
    public boolean isShowFocusView() {
        return showFocusView;
    }

    /**
     * 是否显示聚焦框
     * @param showFocusView true显示，false不显示
     */
    public void setShowFocusView(boolean showFocusView) {
        JyCameraView.showFocusView = showFocusView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Read after super.onMeasure, so the child VideoView already has its measured size.
        float measuredHeight = videoView.getMeasuredHeight();
        float measuredWidth = videoView.getMeasuredWidth();
        // Only the first measure with a nonzero result sets the ratio; for example, 1080 by 1920
        // gives 0.5625 and later measures keep it.
        if (previewRatio == 0) {
            previewRatio = measuredWidth / measuredHeight;
        }
        // Registers this view for surface events, which drive the delayed preview start and the
        // camera release.
        videoView.getHolder().addCallback(this);
    }

    /**
     * 恢复摄像头
     */
    public void resumeCamera() {
        Log.i(TAG, "JyCameraView onResume");
        EvalInquiryView.getInstance().attach(context);
        // attach must come first; openCamera then uses the VideoView's holder and the measured
        // ratio.
        EvalInquiryView.getInstance().openCamera(videoView.getHolder(), previewRatio);
    }

    /**
     * 暂定摄像头
     */
    public void pauseCamera() {
        Log.i(TAG, "JCameraView onPause");
        // Steps run from the player down to the camera singleton, with EvalInquiryView.destroy()
        // last, after every instance call.
        releaseMediaPlayer();
        EvalInquiryView.getInstance().setRunning(false);
        EvalInquiryView.getInstance().detach(context);
        EvalInquiryView.destroy();
    }

    /**
     * 释放mediaPlayer
     */
    public void releaseMediaPlayer() {
        // The player is stopped and released only if it is currently playing; otherwise the field
        // is left as it is.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The 500 ms delay lets the new surface settle before startPreview runs with the current
        // ratio.
        handler.sendMessageDelayed(MessageFactory.obtainMessage(MSG_SET_PREVIEW_RATIO), 500);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        // Each size or format change queues another message, so startPreview can run more than
        // once in a row.
        handler.sendMessageDelayed(MessageFactory.obtainMessage(MSG_SET_PREVIEW_RATIO), 500);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Without a surface the preview has no target, so the camera is released here.
        EvalInquiryView.getInstance().releaseCamera();
    }


    /**
     * 释放摄像头
     */
    public void releaseCamera() {
        EvalInquiryView.getInstance().releaseCamera();
    }


    /**
     * 照相
     */
    public void takePicture(EvalInquiryView.PictureCallback callback) {
        // Passes the same previewRatio that the preview was opened with.
        EvalInquiryView.getInstance().takePicture(getContext(), previewRatio, callback);
    }


    /**
     * 设置摄像头的跟容
     *
     * @param rotation 一般surface的旋转值
     */
    public void setDisplayOrientation(int rotation) {
        EvalInquiryView.getInstance().setDisplayOrientation(videoView.getHolder(), rotation);
    }

    /**
     * 获取摄像头的状态
     */

    public int getCameraState(){
        return EvalInquiryView.getInstance().getCameraState();
    }

    /**
     * 设置闪光灯模式
     * @param flashMode  闪光灯模式
     * @return 传入的闪光灯模式
     */
    public String setFlashModel(String flashMode){
        EvalInquiryView.getInstance().setFlashMode(flashMode);
        // Returns its argument unchanged, not the mode read back from the camera; getFlashModel
        // reads that.
        return flashMode;
    }

    /**
     * 获取闪光灯模式设置
     */
    public String  getFlashModel(){
        return EvalInquiryView.getInstance().getFlashMode();
    }

    /**
     * 聚焦在屏幕中心
     */
    public void focusAtCenter(){
        Context context = getContext();
        // Uses screen dimensions, not this view's, so the point is the view's center only when the
        // view fills the screen. The null callback means no ring is shown.
        float x = DisplayUtil.getScreenWidth(context) / 2f;
        float y = DisplayUtil.getScreenHeight(context) / 2f;
        EvalInquiryView.getInstance().handleFocus(context, x, y,null);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN triggers focus; every event still reaches the superclass handler.
        if (event.getAction() == MotionEvent.ACTION_DOWN){
            performClick();
            final float touchX = event.getX();
            final float touchY = event.getY();
            EvalInquiryView.getInstance().handleFocus(getContext(), touchX, touchY,new EvalInquiryView.FocusCallback() {
                @Override
                public void onFocusSuccess() {
                    // The ring is drawn at the touch point in this view's coordinates, and only
                    // after the focus succeeds.
                    showFocusViewAt(touchX, touchY);
                }

                @Override
                public void onFocusFailed() {

                }
            });
        }
        return super.onTouchEvent(event);
    }

    /**
     * 在屏幕中心聚焦
     */
    public void focusAfterPreview(Context context, final int delaySeconds) {
        float x = DisplayUtil.getScreenWidth(context) / 2f;
        float y = DisplayUtil.getScreenHeight(context) / 2f;
        // Focus waits for the next preview callback, then a further delay, so it cannot run before
        // the preview exists.
        EvalInquiryView.getInstance().addPreviewListener(() -> focusDelayed(x, y, delaySeconds));
    }

    private void focusDelayed(float x, float y, int delaySeconds) {
        // delaySeconds is passed straight to postDelayed, which reads it as milliseconds; for
        // example, 500 waits half a second.
        postDelayed(() -> focusAt(x, y), delaySeconds);
    }

    private void focusAt(final float x, final float y) {
        EvalInquiryView.getInstance().handleFocus(getContext(), x, y,new EvalInquiryView.FocusCallback() {
            @Override
            public void onFocusSuccess() {
                showFocusViewAt(x, y);
            }

            @Override
            public void onFocusFailed() {

            }
        });
    }


    FocusView focusView ;


    private void showFocusViewAt(float x, float y) {
        if (!showFocusView) {
            return;
        }
        // An existing ring found by its tag is removed and re-added with new params. A new ring
        // gets the tag so later taps can find it.
        focusView = (FocusView) findViewWithTag(FocusView.TAG);
        if (focusView == null) {
            focusView = new FocusView(getContext());
            focusView.setTag(FocusView.TAG);
        } else {
            removeView(focusView);
        }
        int focusSize = focusView.getFocusSize(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(focusSize, focusSize);
        // Margins centre the ring on the point. On a 1080 by 1920 screen the size is 180, so a tap
        // at (540, 960) gives left 450 and top 870.
        params.topMargin = (int) (y - (focusSize / 2));
        params.leftMargin = (int) (x - (focusSize / 2));
        addView(focusView, params);
        // The ring is removed after DURATION, 800 ms, measured from when it is shown.
        focusView.postDelayed(() -> hideFocusView(), FocusView.DURATION);
    }

    private void hideFocusView() {
        removeView(focusView);
    }


    /**
     * A white stroked circle whose radius pulses between minRadius and maxRadius, drawn centred in
     * a square of getFocusSize pixels.
     */
    public static class FocusView extends View {

        public static final String TAG = "FocusView";

        //第一次，第二次，第三次频闪，所需的时间
        public static final int DURATION = 800;

        private final int minRadius = 50;

        private final int maxRadius = 72;

        private final float strokeWidth = 3;

        private float radius = minRadius;

        private Paint paint;

        private int size;
        private ValueAnimator animator ;

        public FocusView(Context context) {
            super(context);
            initPaint(context);
        }

        public int getFocusSize(Context context) {
            // One sixth of the smaller screen side; for 1080 by 1920 that is min(180, 320) = 180.
            return Math.min(DisplayUtil.getScreenWidth(context) / 6, DisplayUtil.getScreenHeight(context) / 6);
        }


        private void initPaint(Context context) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            // Cached, so onDraw centres the circle in the same square that showFocusViewAt lays
            // out.
            size = getFocusSize(context);
            // Values run 50 to 72 and back to 50. The animation starts at construction, before the
            // view is attached.
            animator  = ValueAnimator.ofFloat(minRadius, maxRadius, minRadius);
            startAnimation(animator );
        }


        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // The ring fits only while size/2 is at least maxRadius plus half the stroke, 73.5 px;
            // at size 180 the half is 90.
            canvas.drawCircle(size / 2f, size / 2f, radius, paint);
        }


        private void startAnimation(ValueAnimator animator) {
            animator.setDuration(DURATION);
            // A repeat count of 1 plays the pulse twice, 800 ms each.
            animator.setRepeatCount(1);
            animator.addUpdateListener(animation ->  updateRadius(animation));
            animator.start();
        }

        private void updateRadius(ValueAnimator animation) {
            // ofFloat produces Float values, so the cast holds.
            Float value = (Float) animation.getAnimatedValue();
            radius = value;
            // Requests a redraw so onDraw uses the new radius.
            invalidate();
        }
    }
}
