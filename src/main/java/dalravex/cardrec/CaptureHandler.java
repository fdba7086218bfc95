/*
 * Runs the scan screen as a small state machine: the constructor starts the preview and an
 * auto-focus loop that re-arms itself only in PREVIEW, a tap moves to CAPTURING and takes a
 * picture, and decode messages are acted on only in CAPTURING. A decoded Bitmap is recognised on a
 * new worker thread, and its result is posted back so it is handled on this handler's thread.
 * quitSynchronously sets DONE, and each later path checks the state before acting.
 */
package dalravex.cardrec;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

/**
 * The scan screen's state on the main thread. The preview keeps focusing until the user taps;
 * the tap takes a picture, whose card is recognised off the main thread and handed to the
 * activity. A picture without a card ("decode_failed") starts the preview again.
 */
final class CaptureHandler extends Handler {

    private enum State {
        PREVIEW,
        CAPTURING,
        RECOGNIZING,
        DONE
    }

    private final CaptureActivity activity;
    private final int autoFocusId;
    private final int decodeSucceededId;
    private final int decodeFailedId;
    /**
     * Gates every incoming message and tap; DONE is terminal, as nothing in this class moves out
     * of it.
     */
    private State state;

    CaptureHandler(CaptureActivity activity) {
        this.activity = activity;
        // The value of getLastMessage() is used as the package whose R$id holds the message ids;
        // an id that is not found comes back as 0.
        String packageName = CardScanManager.getInstance().getLastMessage();
        autoFocusId = ResourceLookup.getResourceId(packageName, "id", "auto_focus");
        decodeSucceededId = ResourceLookup.getResourceId(packageName, "id", "decode_succeeded");
        decodeFailedId = ResourceLookup.getResourceId(packageName, "id", "decode_failed");
        state = State.PREVIEW;
        CameraManager.get().startPreview();
        CameraManager.get().requestAutoFocus(this, autoFocusId);
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == autoFocusId) {
            if (state == State.PREVIEW) {
                // Each finished focus asks for the next one, so focusing repeats only while
                // previewing; in any other state the loop stops here.
                CameraManager.get().requestAutoFocus(this, autoFocusId);
            }
        } else if (message.what == decodeSucceededId) {
            // A success whose obj is not a Bitmap is dropped, and the state stays CAPTURING.
            if (state == State.CAPTURING && message.obj instanceof Bitmap) {
                recognize((Bitmap) message.obj);
            }
        } else if (message.what == decodeFailedId) {
            if (state == State.CAPTURING) {
                restartPreview();
            }
        }
    }

    /**
     * A tap takes the picture, once, while previewing.
     */
    void onScreenTapped() {
        if (state == State.PREVIEW) {
            state = State.CAPTURING;
            CameraManager.get().takePicture(activity);
        }
    }

    /**
     * The card is being read: focusing stops until the result is in.
     */
    void startRecognition() {
        if (state != State.DONE) {
            state = State.RECOGNIZING;
        }
    }

    private void recognize(final Bitmap picture) {
        startRecognition();
        final CardScanManager.CardType cardType = CardScanManager.getInstance().getCardType();
        new Thread() {
            @Override
            public void run() {
                final CardInfo cardInfo = CardRecognizer.recognizeCard(picture, cardType);
                post(new Runnable() {
                    @Override
                    public void run() {
                        // quitSynchronously cannot remove this posted Runnable, so the DONE check
                        // keeps a late result from reaching a closed screen.
                        if (state == CaptureHandler.State.DONE) {
                            return;
                        }
                        if (cardInfo != null) {
                            state = CaptureHandler.State.DONE;
                            activity.onCardRecognized(cardInfo);
                        } else {
                            restartPreview();
                        }
                    }
                });
            }
        }.start();
    }

    private void restartPreview() {
        state = State.PREVIEW;
        activity.hideProgress();
        CameraManager.get().startPreview();
        CameraManager.get().requestAutoFocus(this, autoFocusId);
    }

    void quitSynchronously() {
        state = State.DONE;
        CameraManager.get().stopPreview();
        removeMessages(autoFocusId);
        removeMessages(decodeSucceededId);
        removeMessages(decodeFailedId);
    }
}
