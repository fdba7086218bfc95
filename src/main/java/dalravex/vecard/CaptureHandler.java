/*
 * Drives a camera capture-and-recognize loop on the UI thread. The constructor starts a
 * DecodeThread and the preview. Each preview frame goes to the decode thread's handler under the
 * decode id, and the outcome comes back here as a succeeded or failed message. A failure requests
 * the next frame, while a success shows the result and ends the loop until a restart-preview
 * message. The state field gates these transitions and the auto-focus repeat, and
 * quitSynchronously stops the thread and drops pending results.
 */
package dalravex.vecard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import dalravex.exocrengine.EXVECardResult;

final class CaptureHandler extends Handler {

    private static final String TAG = "e";
    private final CaptureActivity activity;
    private final DecodeThread decodeThread;
    /**
     * PREVIEW while frames are requested and decoded, SUCCESS before the first start and after a
     * result, DONE after quitSynchronously.
     */
    private DecoderState state;
    private int autoFocusId;
    private int restartPreviewId;
    private int decodeId;
    private int decodeSucceededId;
    private int decodeFailedId;
    private int returnScanResultId;
    private int launchProductQueryId;
    private int quitId;

    private enum DecoderState {
        PREVIEW, SUCCESS, DONE
	}

    public CaptureHandler(CaptureActivity activity) {
        this.activity = activity;
        decodeThread = new DecodeThread(activity);
        decodeThread.start();
        // Starting in SUCCESS lets the restartPreview call at the end pass its guard and begin the
        // first decode cycle.
        state = DecoderState.SUCCESS;
        // Message ids are resolved at runtime from the "id" resources
        this.autoFocusId = ResourceLookup.getResourceId(IdPhotoCapture.getInstance().getResultText(),"id", "auto_focus");
        this.restartPreviewId = ResourceLookup.getResourceId(IdPhotoCapture.getInstance().getResultText(),"id", "restart_preview");
        this.decodeId = ResourceLookup.getResourceId(IdPhotoCapture.getInstance().getResultText(),"id", "decode");
        this.decodeSucceededId = ResourceLookup.getResourceId(IdPhotoCapture.getInstance().getResultText(),"id", "decode_succeeded");
        this.decodeFailedId = ResourceLookup.getResourceId(IdPhotoCapture.getInstance().getResultText(),"id", "decode_failed");
        this.returnScanResultId = ResourceLookup.getResourceId(IdPhotoCapture.getInstance().getResultText(),"id", "return_scan_result");
        this.launchProductQueryId = ResourceLookup.getResourceId(IdPhotoCapture.getInstance().getResultText(),"id", "launch_product_query");
        this.quitId = ResourceLookup.getResourceId(IdPhotoCapture.getInstance().getResultText(),"id", "quit");

        CameraManager.getInstance().startPreview();
        restartPreview();
    }

    @Override
    public void handleMessage(Message message) {
        // Auto-focus re-arms itself only in PREVIEW, so the focus loop ends once a result arrives
        // or the handler quits.
        if (message.what == this.autoFocusId) {
            if (state == DecoderState.PREVIEW) {
            	CameraManager.getInstance().requestAutoFocus(this, this.autoFocusId);
            }
        } else if (message.what == this.restartPreviewId) {
            Log.d(TAG, "Got restart preview message");
            restartPreview();
        } else if (message.what == this.decodeSucceededId) {
            Log.d(TAG, "Got decode succeeded message");
            state = DecoderState.SUCCESS;
            activity.showResult((EXVECardResult) message.obj);
        } else if (message.what == this.decodeFailedId) {
            state = DecoderState.PREVIEW;
            // A failed decode asks straight away for the next frame; getHandler waits until the
            // decode thread's handler exists.
            CameraManager.getInstance().requestPreviewFrame(decodeThread.getHandler(), this.decodeId);
        } else if (message.what == this.returnScanResultId) {
            Log.d(TAG, "Got return scan result message");
            activity.setResult(Activity.RESULT_OK, (Intent) message.obj);
            activity.finish();
        } else if (message.what == this.launchProductQueryId) {
            Log.d(TAG, "Got product query message");
            String url = (String) message.obj;
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            activity.startActivity(intent);
        }
    }

    public void quitSynchronously() {
        // Setting DONE first stops the auto-focus repeat and keeps restartPreview from starting a
        // new cycle.
        state = DecoderState.DONE;
        CameraManager.getInstance().stopPreview();
        Message quit = Message.obtain(decodeThread.getHandler(), this.quitId);
        quit.sendToTarget();
        try {
            // An interrupt ends this wait early without error.
            decodeThread.join();
        } catch (InterruptedException e) {
            // continue
        }
        // Results posted before the decode thread exited are discarded, so showResult and frame
        // requests don't run after shutdown.
        removeMessages(this.decodeSucceededId);
        removeMessages(this.decodeFailedId);
    }

    private void restartPreview() {
        // Repeated restart requests are harmless: only the first after a success starts a new
        // frame and focus cycle.
        if (state == DecoderState.SUCCESS) {
            state = DecoderState.PREVIEW;
            CameraManager.getInstance().requestPreviewFrame(decodeThread.getHandler(), this.decodeId);
            CameraManager.getInstance().requestAutoFocus(this, this.autoFocusId);
            activity.resetViewfinder();
        }
    }

    public void resumePreviewAndDecode() {
        // Unlike restartPreview there is no state check, so calling this during PREVIEW adds
        // another frame and focus request.
        state = DecoderState.PREVIEW;
        CameraManager.getInstance().requestPreviewFrame(decodeThread.getHandler(), this.decodeId);
        CameraManager.getInstance().requestAutoFocus(this, this.autoFocusId);
        activity.resetViewfinder();
    }

	public void startCamera() {
		CameraManager.getInstance().takePicture(activity);
	}

	public void stopCamera() {
		CameraManager.getInstance().stopPreview();
	}
	
}
