/*
 * Holds the scanner's process-wide configuration and scan outcome in one singleton that is built
 * lazily, and links the host app to CaptureActivity. Callers set hint, frame and bitmap options,
 * then start a scan in one of two ways: startScanner stores a listener and reports through
 * notifyResult, while startScannerWithHandler needs a view set first and reports to a camera view.
 * Which way applies depends on viewAttached, set by setView: many setters and loaders act only
 * while no view is attached, and the send methods act only while one is. The send methods post
 * commands to the activity's message handler, captured in setCaptureActivity, and
 * StillImageRecognizer writes resultCode and cardResult back before notifyResult or requestDecode
 * delivers them.
 */
package dalravex.drcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import dalravex.exocrengine.EXDRCardResult;

class CaptureSettings {
    /**
     * Set by startDecoding and cleared by sendResultMessage and sendResetMessage; read through
     * isDecodingStopped.
     */
    private boolean decodingStopped;
    /**
     * Each Loaded flag becomes true only when its load method decoded a non-null bitmap; the side
     * flag needs both side bitmaps.
     */
    private boolean frameBitmapLoaded;
    private Bitmap frameBitmap;
    private boolean hintBitmapLoaded;
    private Bitmap hintBitmap;
    private boolean tipBitmapLoaded;
    private Bitmap tipBitmap;
    private boolean sideBitmapsLoaded;
    private Bitmap secondSideBitmap;
    private Bitmap firstSideBitmap;
    private boolean flashEnabled;
    /**
     * Defaults to 10000 until setTimeout, which also sets timeoutSet so callers can tell a chosen
     * value from the default.
     */
    private long timeout;
    private boolean timeoutSet;
    private boolean beepEnabled;
    /**
     * Holds one of the ScanListener codes, and notifyResult switches on it.
     */
    private int resultCode;
    /**
     * True exactly when setView last received a non-null view; chooses between the listener flow
     * and the camera-view flow.
     */
    private boolean viewAttached;
    private Activity activity;
    private ScanListener scanListener;
    /**
     * Set only by startScannerWithHandler; calls through it are guarded by a null check or by
     * viewAttached.
     */
    private kd.CameraView cameraView;
    private View view;
    private String productUrl;
    private boolean showFrameBorder;
    private boolean showGrid;
    private int hintColor;
    private String hintText;
    private int hintTextColor;
    private int hintTextSize;
    /**
     * Starts as an empty result, is cleared to null whenever a scan starts, and is filled through
     * setResult.
     */
    private EXDRCardResult cardResult;
    /**
     * Taken from the activity in setCaptureActivity; until then every send method does nothing.
     */
    private Handler messageHandler;

    private CaptureSettings() {
        this.decodingStopped = false;
        this.frameBitmapLoaded = false;
        this.frameBitmap = null;
        this.hintBitmapLoaded = false;
        this.hintBitmap = null;
        this.tipBitmapLoaded = false;
        this.tipBitmap = null;
        this.sideBitmapsLoaded = false;
        this.secondSideBitmap = null;
        this.firstSideBitmap = null;
        this.flashEnabled = false;
        this.timeout = 10000L;
        this.timeoutSet = false;
        this.beepEnabled = true;
        // Starts as CODE_FAILED_WITH_IMAGE, so a scan that ends without a code being set reports a
        // failure.
        this.resultCode = ScanListener.CODE_FAILED_WITH_IMAGE;
        this.viewAttached = false;
        this.productUrl = null;
        this.showFrameBorder = true;
        this.showGrid = true;
        this.hintColor = -15045433;
        this.hintText = "请将驾驶证放平，尽量充满屏幕";
        this.hintTextColor = -15045433;
        this.hintTextSize = 24;
        this.cardResult = new EXDRCardResult();
    }

    boolean hasTipBitmap() {
        return this.tipBitmapLoaded;
    }

    Bitmap getTipBitmap() {
        return this.tipBitmap;
    }

    boolean hasSideBitmaps() {
        return this.sideBitmapsLoaded;
    }

    Bitmap getSecondSideBitmap() {
        return this.secondSideBitmap;
    }

    Bitmap getFirstSideBitmap() {
        return this.firstSideBitmap;
    }

    boolean hasHintBitmap() {
        return this.hintBitmapLoaded;
    }

    Bitmap getHintBitmap() {
        return this.hintBitmap;
    }

    boolean hasFrameBitmap() {
        return this.frameBitmapLoaded;
    }

    Bitmap getFrameBitmap() {
        return this.frameBitmap;
    }

    boolean isDecodingStopped() {
        return this.decodingStopped;
    }

    public static CaptureSettings getInstance() {
        return SettingsHolder.INSTANCE;
    }

    boolean isFlashEnabled() {
        return this.flashEnabled;
    }

    void pauseCameraView() {
        if (this.viewAttached)
            this.cameraView.pause();
    }

    long getTimeout() {
        return this.timeout;
    }

    boolean hasTimeout() {
        return this.timeoutSet;
    }

    boolean isBeepEnabled() {
        return this.beepEnabled;
    }

    void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    boolean isViewAttached() {
        return this.viewAttached;
    }

    public String getProductUrl() {
        return this.productUrl;
    }

    public void setScanProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    boolean isShowFrameBorder() {
        return this.showFrameBorder;
    }

    boolean isShowGrid() {
        return this.showGrid;
    }

    int getHintColor() {
        // OR-ing in 0xFF000000 forces full alpha, so a color given without an alpha byte, such as
        // 0x3366CC, comes back as 0xFF3366CC and draws opaque.
        return 0xFF000000 | this.hintColor;
    }

    String getHintText() {
        return this.hintText;
    }

    int getHintTextColor() {
        return 0xFF000000 | this.hintTextColor;
    }

    int getHintTextSize() {
        return this.hintTextSize;
    }

    void setResult(EXDRCardResult result) {
        this.cardResult = result;
    }

    /**
     * Both failure codes go to onFailedWithImage, passing cardResult.cardImage when present and null
     * otherwise. Code 0 delivers cardResult, which may be null if none was stored, and 1 only
     * reports the status. Any other code notifies nothing. scanListener must have been set by
     * startScanner.
     */
    void notifyResult() {
        switch (this.resultCode) {
            case ScanListener.CODE_FAILED:
            case ScanListener.CODE_FAILED_WITH_IMAGE:
                if (this.cardResult != null) {
                    if (this.cardResult.cardImage != null) {
                        this.scanListener.onFailedWithImage(this.resultCode, this.cardResult.cardImage);
                        return;
                    }
                    this.scanListener.onFailedWithImage(this.resultCode, (Bitmap) null);
                    return;
                }
                this.scanListener.onFailedWithImage(this.resultCode, (Bitmap) null);
                return;
            case ScanListener.CODE_RESULT:
                this.scanListener.onResultReady(this.resultCode, this.cardResult);
                return;
            case ScanListener.CODE_RESTART:
                this.scanListener.onStatusChanged(this.resultCode);
                return;
        }
    }

    /**
     * true hands the stored cardResult to the camera view and false hands it null; with no camera
     * view nothing happens.
     */
    void requestDecode(boolean withResult) {
        if (this.cameraView != null) {
            if (withResult) {
                this.cameraView.setCardResult(this.cardResult);
                return;
            }
            this.cameraView.setCardResult(null);
        }
    }

    void restartPreview() {
        if (this.cameraView != null)
            this.cameraView.restartPreview();
    }

    /**
     * Opens the camera once to check that it can be used.
     */
    private static boolean isCameraAvailable() {
        boolean available = true;
        Camera camera = null;
        try {
            camera = Camera.open();
            // Writing the camera's own parameters back makes a camera that opens but rejects
            // settings count as unavailable, since any exception clears the flag.
            camera.setParameters(camera.getParameters());
        } catch (Exception e) {
            available = false;
        }
        // Camera.open returns null when the device has no back-facing camera, a case that raises
        // no exception and is checked on its own.
        if (camera == null)
            available = false;
        // The camera is released at once so the capture activity can open it afterwards.
        if (camera != null)
            camera.release();
        return available;
    }

    void setZoom(float zoom) {
        if (this.viewAttached) {
            this.cameraView.setZoom(zoom);
        }
    }

    void setCaptureActivity(CaptureActivity captureActivity) {
        this.activity = captureActivity;
        // The handler is read once here; a send made before this call is skipped by its null
        // check.
        this.messageHandler = captureActivity.getMessageHandler();
    }

    View getView() {
        return this.view;
    }

    public Activity getActivity() {
        return this.activity;
    }

    public void sendFocusMessage() {
        // Posts MSG_TAKE_PHOTO to the activity; without a view or a handler the request is
        // dropped.
        if ((this.viewAttached) && (this.messageHandler != null)) {
            Message message = this.messageHandler.obtainMessage(CaptureActivity.MSG_TAKE_PHOTO);
            this.messageHandler.sendMessage(message);
        }
    }

    public void sendResetMessage() {
        if ((this.viewAttached) && (this.messageHandler != null)) {
            // Clearing decodingStopped before MSG_CLOSE is posted undoes startDecoding.
            this.decodingStopped = false;
            Message message = this.messageHandler.obtainMessage(CaptureActivity.MSG_CLOSE);
            this.messageHandler.sendMessage(message);
        }
    }

    public void sendResultMessage() {
        if (this.viewAttached)
            if (this.messageHandler != null) {
                this.decodingStopped = false;
                // Turns decoding back on in the camera view before MSG_RESTART_PREVIEW is posted,
                // the reverse of startDecoding.
                this.cameraView.setDecodeEnabled(true);
                Message message = this.messageHandler.obtainMessage(CaptureActivity.MSG_RESTART_PREVIEW);
                this.messageHandler.sendMessage(message);
            }
    }

    /**
     * Stops decoding in the camera view and sets decodingStopped; the flag travels as the obj of
     * message MSG_SET_PREVIEW_ENABLED. sendResultMessage and sendResetMessage clear decodingStopped again.
     */
    public void startDecoding(boolean enabled) {
        if (this.viewAttached)
            if (this.messageHandler != null) {
                this.decodingStopped = true;
                this.cameraView.stopDecoding();
                Message message = this.messageHandler.obtainMessage(CaptureActivity.MSG_SET_PREVIEW_ENABLED, Boolean.valueOf(enabled));
                this.messageHandler.sendMessage(message);
            }
    }

    public void sendTorchMessage(boolean on) {
        if ((this.viewAttached) && (this.messageHandler != null)) {
            Message message = this.messageHandler
                    .obtainMessage(CaptureActivity.MSG_TORCH, Boolean.valueOf(on));
            this.messageHandler.sendMessage(message);
        }
    }

    public void loadTipBitmap(Resources resources, int resId) {
        // Acts only while no view is attached; a null decode leaves the flag as it was, and an
        // exception sets it false.
        if (!this.viewAttached)
            try {
                this.tipBitmap = BitmapFactory.decodeResource(resources, resId);
                if (this.tipBitmap != null)
                    this.tipBitmapLoaded = true;
            } catch (Exception e) {
                this.tipBitmapLoaded = false;
            }
    }

    public void loadSideBitmaps(Resources resources, int firstResId, int secondResId) {
        if (!this.viewAttached)
            try {
                this.firstSideBitmap = BitmapFactory.decodeResource(resources, firstResId);
                this.secondSideBitmap = BitmapFactory.decodeResource(resources, secondResId);
                // If the first bitmap decodes and the second throws, firstSideBitmap keeps the new
                // bitmap but the flag is false.
                if ((this.secondSideBitmap != null) && (this.firstSideBitmap != null))
                    this.sideBitmapsLoaded = true;
                return;
            } catch (Exception e) {
                this.sideBitmapsLoaded = false;
            }
    }

    public void loadFrameBitmap(Resources resources, int resId) {
        if (!this.viewAttached)
            try {
                this.frameBitmap = BitmapFactory.decodeResource(resources, resId);
                if (this.frameBitmap != null)
                    this.frameBitmapLoaded = true;
            } catch (Exception e) {
                this.frameBitmapLoaded = false;
            }
    }

    public void loadHintBitmap(Resources resources, int resId) {
        if (!this.viewAttached)
            try {
                this.hintBitmap = BitmapFactory.decodeResource(resources, resId);
                if (this.hintBitmap != null)
                    this.hintBitmapLoaded = true;
            } catch (Exception e) {
                this.hintBitmapLoaded = false;
            }
    }

    /**
     * Unlike the other hint setters, this one applies even while a view is attached, and
     * getHintColor adds full alpha when reading.
     */
    public void setHintColor(int color) {
        this.hintColor = color;
    }

    /**
     * This and the display setters below are ignored once a view is attached.
     */
    public void setShowFrameBorder(boolean show) {
        if (!this.viewAttached)
            this.showFrameBorder = show;
    }

    public void setShowGrid(boolean show) {
        if (!this.viewAttached)
            this.showGrid = show;
    }

    public void setHintText(String text) {
        if (!this.viewAttached)
            this.hintText = text;
    }

    public void setHintTextColor(int color) {
        if (!this.viewAttached)
            this.hintTextColor = color;
    }

    public void setHintTextSize(int size) {
        if (!this.viewAttached)
            this.hintTextSize = size;
    }

    public void setFlashEnabled(boolean enabled) {
        this.flashEnabled = enabled;
    }

    public void setTimeout(long timeout) {
        // Any value, including zero or a negative one, marks the timeout as set.
        this.timeoutSet = true;
        this.timeout = timeout;
    }

    public void setBeepEnabled(boolean enabled) {
        this.beepEnabled = enabled;
    }

    public void setView(View view) {
        this.view = view;
        // Passing null detaches the view and switches back to the flow used by startScanner.
        if (view != null) {
            this.viewAttached = true;
            return;
        }
        this.viewAttached = false;
    }

    public void decodeImageWithCallback(Bitmap bitmap, ResultCallback resultCallback) {
        // Recognition runs on the caller's thread with a StillImageRecognizer built without an
        // activity, which recognize does not use; the bitmap goes to onBitmapDecoded only when the
        // result is null.
        EXDRCardResult result = new StillImageRecognizer().recognize(bitmap);
        if (result != null) {
            resultCallback.onCardResultDecoded(result);
            return;
        }
        resultCallback.onBitmapDecoded(bitmap);
    }

    public void startScanner(ScanListener listener, Context context) {
        // The reset means a scan that never stores a result reports CODE_FAILED_WITH_IMAGE with a
        // null bitmap: cardResult is null, so notifyResult calls onFailedWithImage(-1, null).
        if (!this.viewAttached) {
            this.scanListener = listener;
            this.cardResult = null;
            this.resultCode = ScanListener.CODE_FAILED_WITH_IMAGE;
            if (isCameraAvailable()) {
                context.startActivity(new Intent(context, CaptureActivity.class));
                return;
            }
            // When the camera cannot be opened the listener gets onCancelled and no activity
            // starts.
            listener.onCancelled();
        }
    }

    public void startScannerWithHandler(kd.CameraView cameraView, Context context) {
        // This is the camera-view flow and needs setView first; on camera failure the camera
        // view's showCameraError is called instead of a listener.
        if (this.viewAttached) {
            this.cameraView = cameraView;
            this.cardResult = null;
            this.resultCode = ScanListener.CODE_FAILED_WITH_IMAGE;
            if (isCameraAvailable()) {
                context.startActivity(new Intent(context, CaptureActivity.class));
                return;
            }
            cameraView.showCameraError();
        }
    }

    public static abstract interface ResultCallback {
        public abstract void onCardResultDecoded(EXDRCardResult result);

        public abstract void onBitmapDecoded(Bitmap bitmap);
    }

    /**
     * setResultCode stores these codes and notifyResult switches on them: 0 carries a result, 1 a
     * status change, and the two negative codes are failures.
     */
    public static abstract interface ScanListener {
        public static final int CODE_RESTART = 1;
        public static final int CODE_RESULT = 0;
        public static final int CODE_FAILED = -2;
        public static final int CODE_FAILED_WITH_IMAGE = -1;

        public abstract void onCancelled();

        public abstract void onStatusChanged(int code);

        public abstract void onResultReady(int code, EXDRCardResult result);

        public abstract void onFailedWithImage(int code, Bitmap bitmap);
    }

    /**
     * The holder class is initialized on the first getInstance, so the singleton is created once
     * and only when first asked for.
     */
    private static class SettingsHolder {
        private static CaptureSettings INSTANCE = new CaptureSettings();
    }
}
