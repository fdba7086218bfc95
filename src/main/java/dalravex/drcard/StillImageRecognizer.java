/*
 * Recognizes cards in still images through DALRAVEXEngine.nativeRecoDRCardStillImage, either
 * directly with recognize or from an image the user picks. pickImage starts a picker activity, and
 * decodePickedImage turns the returned URI into a downsampled bitmap and runs recognition on a
 * worker thread. resultHandler then runs on the thread that created the recognizer, stores the
 * code and result in CaptureSettings, and either finishes the activity or hands the result to the
 * camera view. The worker writes pickedBitmap, recognized and cardResult before it sends the empty
 * message that makes resultHandler read them.
 */
package dalravex.drcard;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.InputStream;

import dalravex.exocrengine.EXDRCardResult;
import dalravex.exocrengine.DALRAVEXEngine;

class StillImageRecognizer {

    private static final String TAG = "g";
    private static final int MESSAGE_CODE = 1365;
    private CaptureActivity activity;
    private CaptureSettings settings;
    private ProgressDialog progressDialog;
    private boolean recognized;
    private EXDRCardResult cardResult;
    private Bitmap pickedBitmap = null;
    /**
     * Built by the field initializer on the constructing thread, which must have a Looper; the
     * dialog and activity calls here therefore run there and not on the worker.
     */
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // The dialog opened in decodePickedImage is closed first, whatever the outcome.
            StillImageRecognizer.this.progressDialog.dismiss();
            if ((pickedBitmap != null)
                    && (!pickedBitmap.isRecycled()))
                pickedBitmap = null;
            if (recognized) {
                if (cardResult != null) {
                    activity.resumeCapture();
                    // The code and the result are stored in CaptureSettings, and cardResult is
                    // then cleared so it cannot be delivered twice.
                    settings.setResultCode(CaptureSettings.ScanListener.CODE_RESULT);
                    settings.setResult(cardResult);
                    cardResult = null;
                    // Without an attached view the activity finishes; with one, the camera view
                    // receives the result through requestDecode(true).
                    if (!settings.isViewAttached())
                        activity.finish();
                    else
                        settings.requestDecode(true);
                }
            } else if (StillImageRecognizer.this.cardResult != null) {
                activity.resumeCapture();
                settings.setResultCode(CaptureSettings.ScanListener.CODE_FAILED_WITH_IMAGE);
                settings.setResult(cardResult);
                cardResult = null;
                if (!settings.isViewAttached())
                    activity.finish();
                else
                    settings.requestDecode(false);
            }
        }
    };

    /**
     * Leaves activity and settings null, so only recognize can be used on such an instance.
     */
    public StillImageRecognizer() {
    }

    public StillImageRecognizer(CaptureActivity captureActivity) {
        this.activity = captureActivity;
        this.settings = CaptureSettings.getInstance();
    }

    public void pickImage() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        this.activity.startActivityForResult(intent, 4135);
    }

    private void recognizeStillImage(Bitmap bitmap) {
        byte[] resultBytes = new byte[4096];
        int[] resultRect = new int[64];
        int[] resultInfo = new int[16];
        // The native call fills resultBytes with encoded result data, resultRect with regions and
        // resultInfo[0] with the data length; a positive length counts as success.
        Bitmap resultBitmap = DALRAVEXEngine
                .nativeRecoDRCardStillImage(bitmap, 1, 1, resultBytes,
                        resultBytes.length, resultRect, resultInfo);
        Log.i("nativeRecoStillImage", "return=" + resultInfo[0]);
        int resultLength = resultInfo[0];
        if (resultLength > 0) {
            this.cardResult = EXDRCardResult.decode(resultBytes,
                    resultLength);
            this.cardResult.setRects(resultRect);
            // With flash enabled the result keeps the original bitmap next to the bitmap the
            // engine returned; otherwise both slots hold the returned one.
            if (this.settings.isFlashEnabled())
                this.cardResult.setBitmap(bitmap, resultBitmap);
            else
                this.cardResult.setBitmap(resultBitmap, resultBitmap);
            this.recognized = true;
        } else {
            this.recognized = false;
            // On failure a new result holds the input bitmap and null, so resultHandler still has
            // something to store.
            this.cardResult = new EXDRCardResult();
            this.cardResult.setBitmap(bitmap, null);
        }
    }

    public void decodePickedImage(Intent intent) {
        Uri uri = intent.getData();
        Log.d(TAG, uri.toString());
        ContentResolver contentResolver = this.activity.getContentResolver();
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the image size; the URI is opened again for the real
            // decode because the first stream has been consumed.
            options.inJustDecodeBounds = true;
            InputStream boundsStream = contentResolver.openInputStream(uri);
            BitmapFactory
                    .decodeStream(
                            boundsStream,
                            null, options);
            boundsStream.close();
            int width, height;
            height = options.outHeight;
            width = options.outWidth;
            Log.w("TAG", " width: " + width + " heigth:" + height);
            // Downsampling depends on the shorter side: up to 1000 pixels the factor stays 1, and
            // above that it is the side divided by 500, truncated; a 3000x2250 image gives
            // 2250/500.0 = 4.5, so inSampleSize 4 and about 750x562 pixels.
            int minSide = Math.min(height, width);
            int sampleSize = 1;
            if (minSide > 1000)
                sampleSize = (int) (minSide / 500.0F);
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            InputStream imageStream = contentResolver.openInputStream(uri);
            this.pickedBitmap = BitmapFactory
                    .decodeStream(
                            imageStream,
                            null, options);
            imageStream.close();
            // A URI that does not decode to an image returns here, with no dialog shown and no
            // result stored.
            if (this.pickedBitmap == null)
                return;
            Log.i("Bitmap:", "" + this.pickedBitmap.getWidth());
            this.progressDialog = ProgressDialog.show(this.activity, null,
                    "正在识别，请稍候");
            // Recognition runs off the calling thread, and the empty message hands control back to
            // resultHandler.
            new Thread() {
                public void run() {
                    StillImageRecognizer.this
                            .recognizeStillImage(StillImageRecognizer.this.pickedBitmap);
                    StillImageRecognizer.this.resultHandler.sendEmptyMessage(0);
                }
            }.start();
        } catch (Exception e) {
            // Errors opening or reading the URI are only logged.
            Log.e("Exception", e.getMessage(), e);
        }
    }

    public EXDRCardResult recognize(Bitmap bitmap) {
        // Same engine call as recognizeStillImage, but the result is returned instead of stored,
        // and the engine's bitmap fills both slots whatever the flash setting; on failure the
        // returned result holds the input bitmap.
        EXDRCardResult result = new EXDRCardResult();
        byte[] resultBytes = new byte[4096];
        int[] resultInfo = new int[16];
        int[] imgRegion = new int[64];
        Bitmap resultBitmap = DALRAVEXEngine
                .nativeRecoDRCardStillImage(bitmap, 1, 1,
                        resultBytes, resultBytes.length, imgRegion,
                        resultInfo);
        Log.i("nativeRecoStillImage", "return=" + resultInfo[0]);
        int resultLength = resultInfo[0];
        if (resultLength > 0) {
            result = EXDRCardResult.decode(resultBytes, resultLength);
            result.setRects(imgRegion);
            result.setBitmap(resultBitmap, resultBitmap);
            this.recognized = true;
        } else {
            this.recognized = false;
            result = new EXDRCardResult();
            result.setBitmap(bitmap, null);
        }
        return result;
    }

    public EXDRCardResult getCardResult() {
        return this.cardResult;
    }
}
