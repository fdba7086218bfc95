/*
 * Runs the native still-image card recognizer on a bitmap and turns its raw output into an
 * EXVECardResult. In one path, pickImage asks for an image, handleImageIntent decodes the returned
 * image and recognizes it on a worker thread, and resultHandler reports the outcome through the
 * IdPhotoCapture singleton. In the other, recognizeCard runs the same recognition synchronously
 * and returns the result. The fields result and recognized carry the outcome from the worker
 * thread to the handler, and the static lastBitmap keeps the latest recognized card image across
 * instances.
 */
package dalravex.vecard;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import dalravex.exocrengine.DALRAVEXEngine;
import dalravex.exocrengine.EXVECardResult;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

class SdkManager {

	private CaptureActivity activity;

	private ProgressDialog progressDialog;

	private static final String LOG_TAG = "m";

	private EXVECardResult result;

	private IdPhotoCapture scanner;

	/**
	 * Shared across instances; on each successful recognizeStill the old bitmap is recycled before
	 * this is replaced.
	 */
	static Bitmap lastBitmap;

	private boolean recognized;

    public SdkManager() {
        this.scanner = IdPhotoCapture.getInstance();
    }

	public SdkManager(CaptureActivity activity) {
		this.activity = activity;
		this.scanner = IdPhotoCapture.getInstance();
	}

	public void pickImage() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		// The picked image comes back with request code REQUEST_CODE_SCAN and is handled by handleImageIntent.
		activity.startActivityForResult(intent, CaptureActivity.REQUEST_CODE_SCAN);
	}

	/**
	 * ret receives the encoded fields, result_count[0] is passed with it to decode and marks a hit
	 * when positive, and new_BitmapPara holds the values passed to setRects. With the guide shown,
	 * the result keeps the input bitmap alongside the engine's returned bitmap; otherwise both
	 * slots get the engine's bitmap. A miss yields an empty result holding only the input bitmap.
	 */
	private void recognizeStill(Bitmap bitmap){
		// recognize
		byte[] ret = new byte[4096]; // 返回值
		int[] result_count = new int[16];
		int[] new_BitmapPara = new int[64];

		Bitmap bitmap1 = DALRAVEXEngine.nativeRecoVE2CardStillImage(bitmap, 0, 1, ret, 4096, new_BitmapPara, result_count);

		Log.i("nativeRecoStillImage", "return=" + result_count[0]);
		if ((result_count[0] > 0)) {
			this.result = EXVECardResult.decode(ret, result_count[0]);
			if (scanner.isShowGuide()) {
				this.result.setBitmap(bitmap, bitmap1);
			} else {
				this.result.setBitmap(bitmap1, bitmap1);
			}
			this.result.setRects(new_BitmapPara);
			recognized = true;
		} else {
			recognized = false;
			this.result = new EXVECardResult();
			this.result.setBitmap(bitmap, null);
		}

		if (recognized) {
			if (lastBitmap != null && !lastBitmap.isRecycled()) {
				lastBitmap.recycle();
			}
			lastBitmap = this.result.cardImage;
		}
	}

	/**
	 * Runs on the looper of the thread that created this SdkManager, after the worker has set
	 * result and recognized. Success resumes the preview and delivers; failure also finishes the
	 * activity before delivering. Clearing result makes a repeated message do nothing.
	 */
	final private Handler resultHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			progressDialog.dismiss();
			if (recognized) {
				if (result != null) {
					activity.resumePreview();
					scanner.setResultCode(IdPhotoCapture.ScanListener.RESULT_SUCCESS);
					scanner.setLastResult(result);
					result = null;
					scanner.deliverResult();
				}
			} else {
				if (result != null) {
					activity.resumePreview();
					scanner.setResultCode(IdPhotoCapture.ScanListener.RESULT_FAILED);
					scanner.setLastResult(result);
					result = null;
					activity.finish();
					scanner.deliverResult();
				}
			}
		}
	};

	public void handleImageIntent(Intent intent){
		Uri selectedImg = intent.getData();

		Log.d(LOG_TAG, selectedImg.toString());
		ContentResolver cr = activity.getContentResolver();
		Bitmap bitmap;

		try {
			BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
			bmpFactoryOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
			InputStream in = cr.openInputStream(selectedImg);
			try {
				bitmap = BitmapFactory.decodeStream(in, null, bmpFactoryOptions);
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException ignored) {
					}
				}
			}

			// An undecodable image returns here, before the dialog is shown, so no dialog is left
			// open.
			if (bitmap == null) return;

			// Shown before the thread starts, so resultHandler has a dialog to dismiss when the
			// message arrives.
			this.progressDialog = ProgressDialog.show(activity, null, "正在识别，请稍候");

			new Thread() {
				@Override
				public void run() {
					recognizeStill(bitmap);
					resultHandler.sendEmptyMessage(0);
				}
			}.start();
		} catch (FileNotFoundException e) {
			Log.e("Exception", e.getMessage(), e);
		}
	}

    /**
     * Same recognition as recognizeStill, but the result is returned instead of stored, and
     * lastBitmap is left untouched; only recognized is updated on this instance.
     */
    public EXVECardResult recognizeCard(Bitmap image) {
        EXVECardResult result = new EXVECardResult();
        byte[] ret = new byte[4096]; // 返回值
        int[] result_count = new int[16];
        int[] new_BitmapPara = new int[64];

        Bitmap bitmap1 = DALRAVEXEngine.nativeRecoVE2CardStillImage(image, 0, 1, ret, 4096, new_BitmapPara, result_count);

        Log.i("nativeRecoStillImage", "return=" + result_count[0]);
        if ((result_count[0] > 0)) {
            result = EXVECardResult.decode(ret, result_count[0]);
            if (scanner.isShowGuide()) {
                result.setBitmap(image, bitmap1);
            } else {
                result.setBitmap(bitmap1, bitmap1);
            }
            result.setRects(new_BitmapPara);
            recognized = true;
        } else {
            recognized = false;
            result = new EXVECardResult();
            result.setBitmap(image, null);
        }

        return result;
    }

	public EXVECardResult getResult(){
		return result;
	}

}
