/*
 * Shows a camera preview, decodes QR codes from its frames and returns the text to the caller in
 * the EXTRA_RESULT extra, with a popup for typing the code instead. Camera work runs on a handler
 * thread made in onResume. surfaceCreated posts openCameraTask, which opens the camera, hands the
 * framing rectangles to scannerView on the UI thread and queues the autofocus loop and decodeTask.
 * decodeTask takes one preview frame at a time and re-posts itself until a decode succeeds. Then
 * handleResult, on the UI thread, vibrates, shows the captured image, sets RESULT_OK and finishes,
 * and onPause posts stopTask to close the camera and end the thread.
 */
package com.jy.eval.bds.order.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.PopupWindow;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jy.eval.R;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.databinding.EvalBdsActivityPartDetailScanLayoutBinding;
import com.jy.eval.databinding.EvalPopupOrCodeLayoutBinding;
import com.jy.eval.utils.CameraManager;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫码
 */
public class ScanActivity extends CoreActivity implements SurfaceHolder.Callback {
    /**
     * Intent extra key under which both the scanned text and the typed code are returned.
     */
    public static final String EXTRA_RESULT = "result";

    /**
     * Length of the buzz given by vibrate() when a code is accepted.
     */
    private static final long VIBRATE_DURATION_MS = 50L;
    /**
     * 2.5秒 对焦一次
     */
    private static final long AUTO_FOCUS_INTERVAL_MS = 2500L;
    /**
     * 是否老三星型号
     */
    private static boolean isLegacySamsungModel = Build.MODEL.equals("GT-I9100")||
            Build.MODEL.equals("SGH-T989")||
            Build.MODEL.equals("SGH-T989D")||
            Build.MODEL.equals("SAMSUNG-SGH-I727")||
            Build.MODEL.equals("GT-I9300")||
            Build.MODEL.equals("GT-N7000");




    /**
     * Overlay that receives the framing rectangles, candidate points and the result image; every
     * call into it from this class is made on the UI thread.
     */
    protected ScannerView scannerView;
    private EvalBdsActivityPartDetailScanLayoutBinding binding;

    private SurfaceHolder surfaceHolder;
    private Vibrator vibrator;

    /**
     * Recreated in each onResume and quit by stopTask in onPause; open, frame requests, autofocus,
     * torch and close are all posted to cameraHandler, so they run one at a time off the UI
     * thread.
     */
    private HandlerThread cameraThread;
    private Handler cameraHandler;

    /**
     * Lives for the whole activity and is reused across pause and resume; stopTask closes only the
     * camera it opened.
     */
    private final CameraManager cameraManager = new CameraManager();


    /**
     * 是否暂停解码  true：暂停，false：启动
     */
    private boolean decodePaused;




    /**
     * 打开相机任务
     */
    private final Runnable openCameraTask = new Runnable() {
        // Runs on the camera thread. An IOException or RuntimeException while opening finishes the
        // activity without calling setResult, so the caller gets RESULT_CANCELED.
        @Override
        public void run() {
            try {
                // The second argument is the negation of isLegacySamsungModel, which is computed
                // once from Build.MODEL when the class loads.
                Camera camera = cameraManager.open(surfaceHolder,!isLegacySamsungModel);
                final Rect framingRect = cameraManager.getFramingRect();
                // Read once the camera is open and passed to the UI thread, because scannerView
                // may only be touched there.
                final Rect framingRectInPreview = cameraManager.getFramingRectInPreview();
                // 初始化取景框
                runOnUiThread(() -> applyFramingRects(framingRect, framingRectInPreview));
                // 是否支持自动对焦的相机
                String focusMode = camera.getParameters().getFocusMode();
                // Only FOCUS_MODE_AUTO and FOCUS_MODE_MACRO get the repeating AutoFocusTask; any
                // other focus mode is left to the camera.
                boolean autoFocusSupported = Camera.Parameters.FOCUS_MODE_AUTO.equals(focusMode)
                        || Camera.Parameters.FOCUS_MODE_MACRO.equals(focusMode);

                if (autoFocusSupported) {
                    cameraHandler.post(new AutoFocusTask(camera));
                }
                // Decoding starts after the focus task is queued; both share the single camera
                // thread, so focus requests and frame requests interleave.
                cameraHandler.post(decodeTask);
            } catch (IOException ioe) {
                Log.i("problem opening camera", ioe.toString());
                finish();
            } catch (RuntimeException e) {
                Log.i("problem opening camera", e.toString());
                finish();
            }
        }

        private void applyFramingRects(Rect framingRect, Rect framingRectInPreview) {
            scannerView.setFramingRects(framingRect, framingRectInPreview);
        }
    };

    private final Runnable decodeTask = new Runnable() {

        // The reader and hint map are reused for every frame; the finally block in decodeFrame
        // resets the reader between frames.
        private final QRCodeReader qrReader = new QRCodeReader();
        private final Map<DecodeHintType, Object> decodeHints = new EnumMap<>(DecodeHintType.class);

        @Override
        public void run() {
            // While decodePaused is true no frames are requested, and the flag is checked again
            // every 500 ms.
            if(decodePaused){
                cameraHandler.postDelayed(decodeTask, 500);
            }else{
                // Requests a single frame. decodeFrame then either re-posts decodeTask or hands
                // the result to the UI thread, so at most one frame is decoded at a time and
                // scanning stops after the first accepted result.
                cameraManager.requestPreviewFrame(new Camera.PreviewCallback() {
                    @Override
                    public void onPreviewFrame(byte[] data, Camera camera) {
                        decodeFrame(data);
                    }
                });
            }
        }

        private void decodeFrame(byte[] data) {

            // The luminance source and the hint callback are rebuilt for each frame; putting the
            // callback again replaces the previous map entry.
            PlanarYUVLuminanceSource source = cameraManager.buildLuminanceSource(data);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));

            Result result = null;
            try {
                // Candidate finder points found during decoding are forwarded to the UI thread,
                // where scannerView draws them and fades them out.
                decodeHints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, new ResultPointCallback() {
                    @Override
                    public void foundPossibleResultPoint(final ResultPoint dot) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                scannerView.addPossibleResultPoint(dot);
                            }
                        });
                    }
                });
                // decode throws when the frame holds no readable QR code; the catch below treats
                // any exception as a miss and schedules the next frame.
                result = qrReader.decode(binaryBitmap, decodeHints);

                if (isValidResult(result.getText())) {
                    final int thumbnailWidth = source.getThumbnailWidth();
                    final int thumbnailHeight = source.getThumbnailHeight();
                    // handleResult uses this ratio to map result points, given in source pixels,
                    // onto the smaller thumbnail; e.g. a 600-pixel-wide source with a 300-pixel
                    // thumbnail gives 0.5, so a point at x 400 lands at x 200.
                    float scaleX = (float) thumbnailWidth / (float) source.getWidth();
                    final Bitmap bitmap = Bitmap.createBitmap(thumbnailWidth, thumbnailHeight, Bitmap.Config.ARGB_8888);
                    bitmap.setPixels(source.renderThumbnail(), 0, thumbnailWidth, 0, 0, thumbnailWidth, thumbnailHeight);
                    final float scale = scaleX;
                    final Result finalResult = result;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            handleResult(finalResult, bitmap, scale);
                        }
                    });
                } else {
                    // A rejected text is handled like a failed decode: another frame is scanned.
                    cameraHandler.post(decodeTask);
                }
            } catch (Exception iae) {
                cameraHandler.post(decodeTask);
            } finally {
                qrReader.reset();
            }
        }
    };

    /**
     * Posted from onPause, so it runs after whatever is already queued on the camera thread;
     * clearing the queue drops the autofocus loop and any pending decode retry before the looper
     * quits.
     */
    private final Runnable stopTask = new Runnable() {
        @Override
        public void run() {
            cameraManager.close();//关闭相机
            cameraHandler.removeCallbacksAndMessages(null);
            cameraThread.quit();//结束线程
        }
    };

    private PopupWindow popupWindow;
    private EvalPopupOrCodeLayoutBinding popupBinding;

    @Override
    protected Object entryInterceptor(@Nullable Intent intent) {
        return null;
    }

    protected void initTitle(Object titleBar) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.eval_bds_activity_part_detail_scan_layout);
        binding.setActivity(this);
        scannerView = binding.scannerView;
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);//获取手机震动服务
        decodePaused = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new thread is started on every resume to pair with stopTask quitting the previous one
        // on pause.
        cameraThread = new HandlerThread("cameraThread", Process.THREAD_PRIORITY_BACKGROUND);
        cameraThread.start();
        cameraHandler = new Handler(cameraThread.getLooper());
        surfaceHolder = binding.mSurfaceView.getHolder();
        // The camera is opened only from surfaceCreated because the preview needs a surface;
        // onPause removes this callback again.
        surfaceHolder.addCallback(this);
        // Push buffers were required for camera preview surfaces on early Android versions; later
        // versions ignore the setting.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        cameraHandler.post(openCameraTask);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {}


    /**
     * Runs on the UI thread after a frame decodes. Result points are drawn onto the thumbnail with
     * the canvas scaled by scaleFactor. The image is then rotated 90 degrees clockwise for
     * scannerView, and the launching intent is returned with the text and RESULT_OK.
     */
    public void handleResult(Result result,Bitmap bitmap, float scaleFactor) {
        vibrate();//震动屏幕
        ResultPoint[] points = result.getResultPoints();
        if (points != null && points.length > 0) {
            Paint paint = new Paint();
            paint.setColor(getResources().getColor(R.color.eval_bds_scan_result_dots_c099cc00));
            paint.setStrokeWidth(10.0f);
            Canvas canvas = new Canvas(bitmap);
            canvas.scale(scaleFactor, scaleFactor);
            for (ResultPoint point : points) {
                canvas.drawPoint(point.getX(), point.getY(), paint);
            }
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        Bitmap rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        scannerView.setResultBitmap(rotateBitmap);
        Intent intent = getIntent();
        Log.i("ScanActivity","扫描结果:"+result.getText());
        intent.putExtra(EXTRA_RESULT, result.getText());
        setResult(RESULT_OK, intent);
        // finish is posted to the main looper instead of called directly, so it runs after the
        // current UI message completes.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    public void vibrate() {
        vibrator.vibrate(VIBRATE_DURATION_MS);
    }


    @Override
    protected void onPause() {
        // The stop is queued on the camera thread, so it runs in order with any camera task
        // already queued; removing the callback keeps surface events away from this activity until
        // onResume adds it again.
        cameraHandler.post(stopTask);
        surfaceHolder.removeCallback(this);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        // Volume up turns the torch on and volume down turns it off, on the camera thread;
        // returning true keeps these keys from changing the volume. Focus and camera keys are
        // swallowed.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                cameraHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        cameraManager.setTorch(keyCode == KeyEvent.KEYCODE_VOLUME_UP);
                    }
                });
                return true;
            case KeyEvent.KEYCODE_FOCUS:
            case KeyEvent.KEYCODE_CAMERA:
                //屏蔽对焦和拍照键
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns its argument unchanged.
     */
    public String setFlashMode(String flash) {
        cameraManager.setFlashMode(flash);
        return flash;
    }

    public  String getFlashMode() {
        return cameraManager.getFlashMode();
    }

    /**
     * True only for null or ""; text made only of spaces counts as non-empty.
     */
    public static boolean isEmpty(String str) {
        if (str == null || str.equals("")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * If the current flash mode is FLASH_MODE_TORCH it switches to FLASH_MODE_OFF; any other mode
     * switches to torch.
     */
    public void toggleTorch() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH.equals(getFlashMode()) ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
    }


    /**
     * Each call inflates a new popup and replaces popupWindow and popupBinding; the submit and
     * cancel buttons drive submitInput and dismissInputPopup.
     */
    public void onInput(View view){
        View inflate = LayoutInflater.from(this).inflate(R.layout.eval_popup_or_code_layout, null, false);
        popupBinding = (EvalPopupOrCodeLayoutBinding) DataBindingUtil.bind(inflate);
        popupWindow = PopupWindowUtil.getInitince(getWindow())
                .initPopShowInCenter(view, inflate,
                        Gravity.CENTER);
        popupBinding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitInput();
            }
        });
        popupBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissInputPopup();
            }
        });
    }

    /**
     * Clears popupWindow after dismissing, so a second call does nothing; popupBinding is kept.
     */
    public void dismissInputPopup(){
        if(popupWindow!=null&&popupWindow.isShowing()){
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    public void submitInput(){
        // The emptiness check uses the trimmed text but the untrimmed text is returned: "  " shows
        // the prompt, while " A12 " is returned as " A12 ".
        if(!TextUtils.isEmpty(popupBinding.orCodeEdit.getText().toString().trim())){
            {
                Intent intent = getIntent();
                intent.putExtra(EXTRA_RESULT, popupBinding.orCodeEdit.getText().toString());
                setResult(RESULT_OK, intent);
            }
            dismissInputPopup();
            finish();
        }else{
            showDialog("请输入二维码编号");
        }
    }

    /**
     * Gate used by decodeFrame: true delivers the result, false makes decodeTask scan another
     * frame.
     */
    public boolean isValidResult(String resultStr) {
        return true;
    }


    //自动对焦任务
    private final class AutoFocusTask implements Runnable {
        private final Camera camera;
        public AutoFocusTask(Camera camera) {
            this.camera = camera;
        }
        @Override
        public void run() {
            // Each focus callback, successful or not, schedules the next run 2.5 seconds later on
            // the camera thread; the loop ends when stopTask clears the handler and quits its
            // looper.
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    cameraHandler.postDelayed(AutoFocusTask.this, AUTO_FOCUS_INTERVAL_MS);
                }
            });
        }
    }
}
