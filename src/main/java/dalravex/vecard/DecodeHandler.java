/*
 * decode crops the frame to CameraManager's framing rect through a JPEG round trip and calls the
 * native recogniser with fixed-size output buffers. It builds an EXVECardResult only when the
 * engine reports a text length above zero. The reply goes to the activity's preview handler and is
 * dropped when that handler is null. bitmap keeps the last cropped frame even when no card was
 * read.
 */
package dalravex.vecard;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.ByteArrayOutputStream;

import dalravex.exocrengine.DALRAVEXEngine;
import dalravex.exocrengine.EXVECardResult;

/**
 * Runs on the decode thread: each "decode" message carries a preview frame (NV21, width in arg1,
 * height in arg2). The part inside the framing rect is handed to the engine as a picture; a card
 * read goes to the preview handler as "decode_succeeded" with the result, anything else as
 * "decode_failed". "quit" ends the thread's loop.
 */
final class DecodeHandler extends Handler {

    private final CaptureActivity activity;
    private final int decodeId;
    private final int quitId;
    private final int decodeSucceededId;
    private final int decodeFailedId;
    private Bitmap bitmap;

    DecodeHandler(CaptureActivity activity) {
        this.activity = activity;
        // The string used as the package name comes from IdPhotoCapture. Ids are looked up by
        // reflection, and a failed lookup gives 0.
        String packageName = IdPhotoCapture.getInstance().getResultText();
        decodeId = ResourceLookup.getResourceId(packageName, "id", "decode");
        quitId = ResourceLookup.getResourceId(packageName, "id", "quit");
        decodeSucceededId = ResourceLookup.getResourceId(packageName, "id", "decode_succeeded");
        decodeFailedId = ResourceLookup.getResourceId(packageName, "id", "decode_failed");
    }

    @Override
    public void handleMessage(Message message) {
        // Compared with if/else because the ids are resolved at run time and so cannot be switch
        // constants.
        if (message.what == decodeId) {
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == quitId) {
            // Quitting the looper ends the loop on the decode thread, and messages still queued
            // are discarded.
            Looper myLooper = Looper.myLooper();
            if (myLooper != null) {
                myLooper.quit();
            }
        }
    }

    /**
     * The last frame cut out for the engine, or null.
     */
    Bitmap getBitmap() {
        return bitmap;
    }

    private void decode(byte[] data, int width, int height) {
        EXVECardResult result = null;
        Bitmap frame = toBitmap(data, width, height, CameraManager.getInstance().getFramingRect());
        if (frame != null) {
            bitmap = frame;
            // Output buffers for the engine: up to 4096 bytes of result text, 64 ints of rects (16
            // quadruples, enough for the ten that setRects reads) and 16 ints of info, where
            // info[0] is read as the text length.
            byte[] text = new byte[4096];
            int[] rects = new int[64];
            int[] info = new int[16];
            Bitmap cardImage = DALRAVEXEngine.nativeRecoVE2CardStillImage(frame, 0, 1, text, text.length, rects, info);
            // A positive info[0] counts as a card read, and its value bounds how much of the text
            // gets parsed.
            if (info[0] > 0) {
                result = EXVECardResult.decode(text, info[0]);
                // Rects from the engine's array replace any rects parsed from the text.
                result.setRects(rects);
                // The cropped frame becomes cardImage, and the bitmap the engine returned becomes
                // stdCardImage.
                result.setBitmap(frame, cardImage);
            }
        }
        Handler target = activity.getPreviewHandler();
        if (target == null) {
            return;
        }
        if (result != null) {
            Message.obtain(target, decodeSucceededId, result).sendToTarget();
        } else {
            Message.obtain(target, decodeFailedId).sendToTarget();
        }
    }

    private static Bitmap toBitmap(byte[] data, int width, int height, Rect area) {
        if (data == null || width <= 0 || height <= 0) {
            return null;
        }
        // Crops to the framing rect clipped to the frame, or uses the whole frame when no rect is
        // set or the two do not overlap. Example: rect (100,50,1500,900) on a 1280x720 frame
        // becomes (100,50,1280,720).
        Rect crop = area == null ? new Rect(0, 0, width, height) : new Rect(area);
        if (!crop.intersect(0, 0, width, height)) {
            crop.set(0, 0, width, height);
        }
        try {
            YuvImage yuv = new YuvImage(data, ImageFormat.NV21, width, height, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // compressToJpeg converts NV21 and crops in one step at quality 90, and
            // decodeByteArray turns the JPEG into a Bitmap.
            yuv.compressToJpeg(crop, 90, out);
            byte[] jpeg = out.toByteArray();
            return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        } catch (Exception e) {
            // Any failure counts as no frame, so decode then replies with decode_failed.
            return null;
        }
    }
}
