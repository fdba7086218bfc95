/*
 * Provides a camera view that grabs single preview frames and decodes them until text is found.
 * startScan opens the camera if needed and, after a delay, arms a one-shot preview callback.
 * onPreviewFrame hands that frame to a DecodeTask, whose completion either arms the next frame
 * when nothing was read or passes the text to the ScanDelegate. The scanning flag gates every
 * step, so after stopScan or closeCamera, pending frames and late results are dropped. A
 * ScanBoxView is layered over the CameraPreview, and getScanBoxRect maps its frame into image
 * coordinates.
 */
package com.syririx.scanner.QRCodeScaner;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.List;

public abstract class QRCodeView extends RelativeLayout implements Camera.PreviewCallback, DecodeTask.Delegate {

    /**
     * Null whenever no camera is open; openCamera returns early while it is set, so at most one
     * camera is held.
     */
    protected Camera camera;
    protected CameraPreview preview;
    protected ScanBoxView scanBoxView;
    protected DecodeTask decodeTask;
    protected ScanDelegate delegate;

    protected boolean scanning = false;

    protected Handler handler;

    /** The flash mode last asked for, set again on a camera opened after the last one was released. */
    private String flashMode;


    public interface ScanDelegate {
        /**
         * 扫码结果代理方法
         */
        void onScanResult(String result);

        /**
         * 摄像头打开出错
         */
        void onOpenCameraError();
    }

    /**
     * Arms one preview frame only while a camera is open and scanning is on; exceptions from the
     * camera are printed rather than thrown.
     */
    private Runnable oneShotRunnable = new Runnable() {
        @Override
        public void run() {
            if (camera != null && scanning) {
                try {
                    camera.setOneShotPreviewCallback(QRCodeView.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new Handler();
        initView(context, attrs);
    }

    /**
     * The preview is added first so the scan box draws above it; the box's layout params, built
     * from the XML attributes, pin its top and bottom to the preview.
     */
    private void initView(Context context, AttributeSet attrs) {
        preview = new CameraPreview(getContext());
        scanBoxView = new ScanBoxView(getContext());

        addView(preview);

        // 扫描框与预览区域上下对齐
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(context, attrs);
        params.addRule(RelativeLayout.ALIGN_TOP, preview.getId());
        params.addRule(RelativeLayout.ALIGN_BOTTOM, preview.getId());
        addView(scanBoxView, params);
    }

    public void setDelegate(ScanDelegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void showScanBox() {
        if (scanBoxView != null) {
            scanBoxView.setVisibility(View.VISIBLE);
        }
    }

    public void hideScanBox() {
        if (scanBoxView != null)
            scanBoxView.setVisibility(View.GONE);
    }


    /**
     * 打开后置摄像头开始预览，但是并未开始识别
     */
    public void startCamera() {
        openCamera(0);
    }

    /**
     * Opens the first camera whose facing matches; if none matches, nothing is opened and the
     * delegate is not told.
     */
    public void openCamera(int cameraFacing) {
        if (camera != null) {
            return;
        }

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == cameraFacing) {
                openCameraById(i);
                break;
            }
        }
    }

    /**
     * The argument is the camera index found by openCamera. A remembered flash mode is reapplied
     * to the new camera, and a failure to open is reported through onOpenCameraError when a
     * delegate is set.
     */
    private void openCameraById(int cameraFacing) {
        try {
            camera = Camera.open(cameraFacing);
            preview.setCamera(camera);
            if (flashMode != null) {
                setFlashMode(flashMode);
            }
        } catch (Exception e) {
            if (delegate != null) {
                delegate.onOpenCameraError();
            }
        }
    }

    /**
     * 关闭摄像头预览，并且隐藏扫描框
     */
    public void closeCamera() {

        // Scanning stops and the frame callback is cleared before the camera is released, so no
        // new frame is requested from a released camera; any error here is swallowed.
        try {
            stopAll();
            if (camera != null) {
                preview.closePreview();
                preview.setCamera(null);
                camera.release();
                camera = null;
            }
        } catch (Exception e) {

        }
    }

    public void startScan() {
        startScanDelayed(1500);
    }

    /**
     * The flag is set before the camera opens so the runnable sees it. Any pending runnable is
     * removed, so repeated calls leave only one pending arm, timed from the last call.
     */
    public void startScanDelayed(int delay) {
        scanning = true;
        startCamera();

        handler.removeCallbacks(oneShotRunnable);
        handler.postDelayed(oneShotRunnable, delay);
    }

    public void stopScan() {
        cancelDecodeTask();
        scanning = false;

        try {
            if (camera != null) {
                camera.setOneShotPreviewCallback(null);
            }
        } catch (Exception e) {
        }

        // The handler is checked because destroy sets it to null.
        if (handler != null) {
            handler.removeCallbacks(oneShotRunnable);
        }
    }

    /**
     * 获取扫码区域在预览图像中的rect
     */
    public Rect getScanBoxRect() {
        // View coordinates are divided by the preview's image ratio; with a ratio of 1.5, a box
        // left edge at 300 px maps to image x 200.
        float imageRatio = preview.getImageRatio();
        Rect scanBoxRect = scanBoxView.getScanBoxRect();
        int imageLeft = Math.round(scanBoxRect.left / imageRatio);
        int imageTop = Math.round(scanBoxRect.top / imageRatio);
        int imageRight = Math.round((scanBoxRect.right) / imageRatio);
        int imageBottom = Math.round(scanBoxRect.bottom / imageRatio);

        return new Rect(imageLeft, imageTop, imageRight, imageBottom);
    }


    public void stopAll() {
        stopScan();
        hideScanBox();
    }

    public void startAll() {
        startScan();
        showScanBox();
    }

    public void startPreview() {
        preview.startCameraPreview();
    }

    public void stopPreview() {
        preview.stopCameraPreview();
    }

    public void openFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    /**
     * The mode is stored even when no camera is open, so openCameraById can apply it later; a mode
     * the camera does not list, or a camera with no flash modes, is ignored.
     */
    private void setFlashMode(String flashMode) {
        this.flashMode = flashMode;
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFlashModes();
            if (modes != null && modes.contains(flashMode)) {
                parameters.setFlashMode(flashMode);
                camera.setParameters(parameters);
            }
        }
    }

    public void destroy() {
        // closeCamera runs while the handler still exists, so stopScan can remove the pending
        // runnable.
        closeCamera();
        handler = null;
        delegate = null;
        oneShotRunnable = null;
    }

    protected void cancelDecodeTask() {
        if (decodeTask != null) {
            decodeTask.cancelTask();
            decodeTask = null;
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, final Camera camera) {
        Log.e("yang", "enter onPreviewFrame" );
        // Frames that arrive after stopScan are ignored.
        if (!scanning) {
            return;
        }
        // Any earlier decode is cancelled so only the newest frame can report a result.
        cancelDecodeTask();
        decodeTask = new DecodeTask(camera, data, this) {
            @Override
            protected void onPostExecute(String result) {
                // Checked again because stopScan may run while the frame is being decoded.
                if (scanning) {
                    // With no delegate or an empty result, the next frame is armed and the loop
                    // continues. A non-empty result goes to the delegate, with exceptions
                    // swallowed, and no further frame is requested here until startScan is called
                    // again.
                    if (delegate == null || TextUtils.isEmpty(result)) {
                        try {
                            camera.setOneShotPreviewCallback(QRCodeView.this);
                            Log.e("yang", "setOneShotPreviewCallback" );
                        } catch (Exception e) {
                        }
                    } else {
                        try {
                            delegate.onScanResult(result);
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }.executeTask();
    }
}
