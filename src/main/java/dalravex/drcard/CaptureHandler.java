/*
 * Runs the capture state machine on the thread that builds it, sending preview frames to a
 * DecodeThread's handler tagged with decodeId and reacting here to decode-succeeded and
 * decode-failed messages. The state goes from PREVIEW, where frames and autofocus keep being
 * requested, to SUCCESS once a result reaches the activity, and to DONE when QuitCapture shuts
 * down. Message ids are not constants: the constructor looks each one up by name through
 * ResourceHelper.
 */
package dalravex.drcard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import dalravex.exocrengine.EXDRCardResult;

/**
 * This class handles all the messaging which comprises the state machine for
 * capture.
 */
final class CaptureHandler extends Handler {

    private static final String TAG = "e";
    private final CaptureActivity activity;
    private final DecodeThread decodeThread;

    /**
     * Decides which messages still act: autofocus is renewed only in PREVIEW, and restartPreview
     * only moves on from SUCCESS.
     */
    private PreviewState state;

    /**
     * Each id below is filled once in the constructor by a name lookup and serves as the what
     * value of the messages this handler and the decode thread exchange.
     */
    private int autoFocusId;
    private int restartPreviewId;
    private int decodeId;

    private int decodeSucceededId;
    private int decodeFailedId;

    private int returnScanResultId;
    private int launchProductQueryId;
    private int quitId;

    private enum PreviewState {
        PREVIEW, SUCCESS, DONE
    }

    public CaptureHandler(CaptureActivity activity) {
        this.activity = activity;
        decodeThread = new DecodeThread(activity);
        decodeThread.start();

        // Starts in SUCCESS only so that the restartPreview call at the end of the constructor
        // passes its state check and starts the first decode round.
        state = PreviewState.SUCCESS;

        // Every lookup passes the product URL held by CaptureSettings as the first argument, so
        // that URL must be set before this handler is built.
        autoFocusId = ResourceHelper.getIdentifier(CaptureSettings
                .getInstance().getProductUrl(), "id", "auto_focus");

        restartPreviewId = ResourceHelper.getIdentifier(CaptureSettings
                .getInstance().getProductUrl(), "id", "restart_preview");
        decodeId = ResourceHelper.getIdentifier(CaptureSettings
                .getInstance().getProductUrl(), "id", "decode");

        decodeSucceededId = ResourceHelper.getIdentifier(CaptureSettings
                .getInstance().getProductUrl(), "id", "decode_succeeded");
        decodeFailedId = ResourceHelper.getIdentifier(CaptureSettings
                .getInstance().getProductUrl(), "id", "decode_failed");

        returnScanResultId = ResourceHelper.getIdentifier(CaptureSettings
                .getInstance().getProductUrl(), "id", "return_scan_result");
        launchProductQueryId = ResourceHelper.getIdentifier(CaptureSettings
                .getInstance().getProductUrl(), "id", "launch_product_query");
        quitId = ResourceHelper.getIdentifier(CaptureSettings
                .getInstance().getProductUrl(), "id", "quit");

        // The camera preview is started before restartPreview asks for the first frame.
        CameraManager.getInstance().startPreview();
        restartPreview();
    }

    @Override
    public void handleMessage(Message message) {
        // Because the ids are runtime values, they are matched in an if-else chain instead of a
        // switch, and a what value that matches none of them is ignored.
        if (message.what == this.autoFocusId) {
            // Autofocus is requested again, with this handler and autoFocusId as the reply target,
            // only while in PREVIEW; after a result or QuitCapture the request is skipped.
            if (this.state == PreviewState.PREVIEW)
                CameraManager.getInstance().requestAutoFocus(this, this.autoFocusId);
        } else if (message.what == this.restartPreviewId) {
            Log.d(TAG, "Got restart preview message");
            restartPreview();
        } else if (message.what == this.decodeSucceededId) {
            Log.d(TAG, "Got decode succeeded message");
            // Leaving PREVIEW here stops further autofocus requests, and scanning resumes only
            // after a restart.
            this.state = PreviewState.SUCCESS;
            this.activity.handleResult((EXDRCardResult) message.obj);
        } else if (message.what == this.decodeFailedId) {
            // A failed decode keeps scanning: one more preview frame is requested for the decode
            // thread under decodeId.
            this.state = PreviewState.PREVIEW;
            CameraManager.getInstance().requestPreviewFrame(
                    this.decodeThread.getHandler(), this.decodeId);
        } else if (message.what == this.returnScanResultId) {
            Log.d(TAG, "Got return scan result message");
            this.activity.setResult(Activity.RESULT_OK, (Intent) message.obj);
            this.activity.finish();
        } else if (message.what == this.launchProductQueryId) {
            Log.d(TAG, "Got product query message");
            // message.obj must be a String here and an Intent in the return-scan-result case; any
            // other type makes the cast throw.
            String url = (String) message.obj;
            Intent intent = new Intent(
                    "android.intent.action.VIEW", Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            this.activity.startActivity(intent);
        }
    }

    public void QuitCapture() {
        // DONE is set first so that any autofocus message still queued is ignored.
        this.state = PreviewState.DONE;
        CameraManager.getInstance().stopPreview();
        // The quit message goes out before join, because join waits for the decode thread's run to
        // return, and run stays inside Looper.loop until that loop ends.
        Message.obtain(this.decodeThread.getHandler(), this.quitId).sendToTarget();
        try {
            this.decodeThread.join();
        } catch (InterruptedException e) {
        }
        // Results the decode thread posted before it stopped are dropped, so the activity gets no
        // result after quitting.
        removeMessages(this.decodeSucceededId);
        removeMessages(this.decodeFailedId);
    }

    private void restartPreview() {
        // Only SUCCESS restarts, so a restart message that arrives during scanning adds no second
        // frame request.
        if (this.state == PreviewState.SUCCESS) {
            this.state = PreviewState.PREVIEW;
            CameraManager.getInstance().requestPreviewFrame(
                    this.decodeThread.getHandler(), this.decodeId);
            CameraManager.getInstance().requestAutoFocus(this,
                    this.autoFocusId);
            this.activity.clearViewfinder();
        }
    }

    public void stopPreview() {
        CameraManager.getInstance().stopPreview();
    }

    public void restartPreviewAndDecode() {
        // Unlike restartPreview, this restarts from any state, including DONE.
        this.state = PreviewState.PREVIEW;
        CameraManager.getInstance().requestPreviewFrame(
                this.decodeThread.getHandler(), this.decodeId);
        CameraManager.getInstance().requestAutoFocus(this,
                this.autoFocusId);
        this.activity.clearViewfinder();
    }

    public void initCamera() {
        CameraManager.getInstance().setCaptureActivity(this.activity);
    }

    public Bitmap getDecodedBitmap() {
        // getHandler blocks until the decode thread has built its handler; the cast holds because
        // DecodeThread.run creates a DecodeHandler.
        return (((DecodeHandler) this.decodeThread.getHandler())
                .getBitmap());
    }

}
