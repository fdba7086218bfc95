/*
 * Runs an Android camera preview and hands selected frames to a native engine that reads a card
 * value inside a guide rectangle. prepareScanner2 opens the camera and picks a preview size.
 * resumeScanning2 queues one callback buffer, registers the surface callbacks and starts the
 * preview once the surface exists. onPreviewFrame drops frames while a task runs, on the first
 * frame and while unfocused; it gives a copy of any other frame to RecognitionTask on a small
 * pool. The task checks sharpness, recognizes into a shared result buffer and posts accepted
 * values to the handler thread as a cropped bitmap. pauseScanning releases the camera and pool, so
 * resumeScanning2 must run again afterwards.
 */
package dalravex.form;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import dalravex.exocrengine.DALRAVEXEngine;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class CardScanner implements Camera.AutoFocusCallback, Camera.PreviewCallback, SurfaceHolder.Callback {
	static final int MODE_PORTRAIT = 1;
	static final int MODE_PORTRAIT_REVERSE = 2;
	static final int MODE_LANDSCAPE = 3;
	static final int MODE_LANDSCAPE_REVERSE = 4;
	/**
	 * RecognitionTask adds this to scanMode before calling computeScanRect, so it reaches the
	 * second switch there; in the small-screen branch any mode above it puts the band at one fifth
	 * and keeps the rect axes unswapped.
	 */
	static final int MODE_OFFSET = 100;

	public static final String EMPTY = "";

	private static final long PREVIEW_DELAY_MS = 1000L;
	/**
	 * A focus request with no callback after this long stops counting as pending, so
	 * triggerAutoFocus can issue another one.
	 */
	private static final long FOCUS_TIMEOUT_MS = 3000;
	/**
	 * Native focus scores below this count as blurry: the task then refocuses and resets
	 * stableFrames instead of recognizing.
	 */
	private static final float FOCUS_THRESHOLD = 3.5f;
	/**
	 * With the 50 ms retry delay, openCamera tries Camera.open() for about 5 s, roughly a hundred
	 * attempts.
	 */
	private static final int CAMERA_CONNECT_TIMEOUT_MS = 5000;
	private static final int CAMERA_RETRY_DELAY_MS = 50;

	private static final String LOG_TAG = CardScanner.class.getSimpleName();

	public static final int BUFFER_SIZE = 1024;

	/**
	 * Static and volatile because the camera callback thread reads it and pool threads write it;
	 * it is also shared with any earlier scanner instance, which is why the constructor and
	 * resumeScanning2 reset it.
	 */
	private static volatile boolean processing = false;// 标志位 true 为正在识别，false 为空闲状态

	private ResultListener resultListener;

	/**
	 * The only buffer queued with the camera, so every path in onPreviewFrame must queue it again
	 * or frame delivery stops.
	 */
	private byte[] previewBuffer;
	private long focusRequestTime = 0L;
	private long focusCompleteTime = 0L;
	private Camera camera = null;

	protected boolean useCamera = true;
	private boolean surfaceReady = false;
	/**
	 * While true, computeScanRect picks its mode from RecoManager, and onPreviewFrame uses the
	 * first frame only to redraw the overlay.
	 */
	private boolean firstFrame = true;

	public int previewWidth;
	public int previewHeight;

	private Point previewSize;
	List<Camera.Size> supportedPreviewSizes;
	private Point screenSize;
	private int previewFormat;

	public byte[] scratchBuffer;
	public int scratchOffset;

	private Rect scanRect;
	private int scanMode = MODE_PORTRAIT;
	private boolean smallScreen = false;
	/**
	 * Set by onAutoFocus; while false, onPreviewFrame drops frames and asks for focus again.
	 */
	private boolean focused;

	private FormItem lastResult = null;
	/**
	 * Empty item of the configured default type whose serialized bytes seed resultBytes, the
	 * 4096-byte output buffer handed to the native recognizer.
	 */
	private FormItem resultBuffer = null;
	private byte[] resultBytes = null;
	/**
	 * Code passed both to the native recognizer and to nv21ToBitmap: 1 leaves the crop as is, 2
	 * rotates it 180 degrees, 3 rotates it 90 degrees.
	 */
	private int orientation;
	/**
	 * When true, the next frame shuts down the pool, so no more recognition is submitted until
	 * resumeScanning2 builds a new one.
	 */
	private static boolean resetPending = false;

	private final Context context;

	/**
	 * Created with no Looper argument, so posted results run on the thread that constructed the
	 * scanner.
	 */
	private Handler handler = new Handler();

	private ExecutorService executor = null;

	/**
	 * Counts sharp frames since focus was last requested; the task refocuses once it passes six on
	 * a frame that yields no result.
	 */
	private int stableFrames = 0;
	protected WeakReference<CardRecoActivity> activityRef;

	/**
	 * Resets the static flags left by any earlier instance and builds the result buffer; toBytes()
	 * of the empty item must fit in 4096 bytes or the arraycopy throws.
	 */
	CardScanner(CardRecoActivity activity, int scanMode) {
		activity.getIntent();
		activityRef = new WeakReference<CardRecoActivity>(activity);
		this.scanMode = scanMode;
		this.context = activity.getApplicationContext();

		scratchBuffer = new byte[BUFFER_SIZE];
		scratchOffset = 0;
		focused = false;

		initExecutor();
		resetPending = false;

		processing = false;

		resultBuffer = CardRecoActivity.recoConfig.createItem(CardRecoActivity.recoConfig.defaultType);
		resultBuffer.flags = 0;
		resultBuffer.length = 0;
		resultBuffer.value = CardScanner.EMPTY;
		byte[] tempBuffer = resultBuffer.toBytes();
		resultBytes = new byte[4096];
		System.arraycopy(tempBuffer, 0, resultBytes, 0, tempBuffer.length);

	}

	public void setResultListener(ResultListener listener) {
		resultListener = listener;
	}

	/**
	 * Pool size is capped at three: eight cores give 3 threads, two cores give 2.
	 */
	void initExecutor() {
		int processors = Runtime.getRuntime().availableProcessors();
		executor = Executors.newFixedThreadPool(Math.min(3, processors));
	}

	/**
	 * Must run before applyPreviewSize, which reads the previewSize chosen here; the longer screen
	 * side is always passed as width, so the target ratio is at least 1.
	 */
	void configurePreview(Camera camera) {

		Camera.Parameters cameraParameters = camera.getParameters();
		previewFormat = cameraParameters.getPreviewFormat();// 获取图片格式

		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();

		screenSize = getDisplaySize();// 获取屏幕尺寸

		Log.d(LOG_TAG, "Screen resolution: " + screenSize);
		supportedPreviewSizes = this.camera.getParameters().getSupportedPreviewSizes();

		if (screenSize.y > screenSize.x) {
			previewSize = choosePreviewSize(supportedPreviewSizes, screenSize.y,
					screenSize.x);
		} else {
			previewSize = choosePreviewSize(supportedPreviewSizes, screenSize.x,
					screenSize.y);
		}
	}

	/**
	 * Starts from DisplayMetrics, then on API 14 to 16 reads getRawHeight/getRawWidth by
	 * reflection and on API 17 and later getRealSize; if reflection fails, the values from the
	 * step before stay.
	 */
	private Point getDisplaySize() {
		int widthPixels = 0;
		int heightPixels = 0;
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);

		heightPixels = dm.heightPixels;
		widthPixels = dm.widthPixels;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
			try {
				heightPixels = (Integer) Display.class.getMethod("getRawHeight")
						.invoke(display);
				widthPixels = (Integer) Display.class.getMethod("getRawWidth")
						.invoke(display);
			} catch (Exception ignored) {
			}
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			try {
				Point realSize = new Point();
				Display.class.getMethod("getRealSize", Point.class).invoke(display,
						realSize);
				heightPixels = realSize.y;
				widthPixels = realSize.x;
			} catch (Exception ignored) {
			}
		}

		Point screenResolution = new Point(widthPixels, heightPixels);// 获取屏幕尺寸
		return screenResolution;

	}

	/**
	 * Prefers sizes within 0.1 of the screen ratio and, among them, the height closest to
	 * screenHeight. For 1920x1080 (ratio 1.778) with 1280x720 and 1920x1080 offered, both match
	 * the ratio and 1920x1080 wins with height difference 0. Strict < keeps the earlier entry on
	 * ties. The second loop ignores the ratio when no size matched it.
	 */
	private Point choosePreviewSize(List<Camera.Size> sizes, int screenWidth,
									int screenHeight) {
		final double ASPECT_TOLERANCE = 0.1;
		double targetRatio = (double) screenWidth / screenHeight;
		if (sizes == null)
			return null;

		Camera.Size optimalSize = null;
		double minDiff = Double.MAX_VALUE;
		double saveDiff = Double.MAX_VALUE;

		// 优先选取长宽比接近的
		// Try to find an size match aspect ratio and size
		for (Camera.Size size : sizes) {
			double ratio = (double) size.width / size.height;
			if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE)
				continue;
			if (Math.abs(size.height - screenHeight) < saveDiff) {
				optimalSize = size;
				saveDiff = Math.abs(size.height - screenHeight);
			}
		}

		// Cannot find the one match the aspect ratio, ignore the requirement
		// 如果没有，选取个高度与屏幕接近的
		if (optimalSize == null) {// 如果有多个，则返回第一个
			for (Camera.Size size : sizes) {
				if (Math.abs(size.height - screenHeight) < minDiff) {
					optimalSize = size;
					minDiff = Math.abs(size.height - screenHeight);
				}
			}
		}
		return new Point(optimalSize.width, optimalSize.height);
	}

	/**
	 * previewSize must already be set by configurePreview.
	 */
	void applyPreviewSize(Camera camera) {
		Camera.Parameters cameraParameters = camera.getParameters();
		Log.d(LOG_TAG, "Setting preview size: " + previewSize);
		cameraParameters.setPreviewSize(previewSize.x, previewSize.y);
		camera.setParameters(cameraParameters);
	}

	/**
	 * Retries only on RuntimeException, sleeping delay ms between attempts; any other Exception
	 * sets timeoutMs to 0 so the loop ends after that attempt. It returns null right away when
	 * useCamera is false.
	 */
	private Camera openCamera(int delay, int timeoutMs) {
		long startTime = System.currentTimeMillis();
		if (useCamera) {
			do {
				try {
					return Camera.open();
				} catch (RuntimeException e) {
					try {
						Log.w(LOG_TAG,
								"Wasn't able to connect to camera service. Waiting and trying again...");
						// An interrupted sleep is logged and the loop carries on with the next
						// attempt.
						Thread.sleep(delay);
					} catch (InterruptedException e1) {
						Log.e(LOG_TAG, "Interrupted while waiting for camera",
								e1);
					}
				} catch (Exception e) {
					Log.e(LOG_TAG,
							"Unexpected exception. Please report it to support@scanner.example",
							e);
					timeoutMs = 0;
				}
			} while (System.currentTimeMillis() - startTime < timeoutMs);// 判断是否超时
		}

		Log.w(LOG_TAG, "camera connect timeout");
		return null;
	}

	/**
	 * Does nothing when a camera is already held; resets the focus timestamps so isFocusPending
	 * starts out false.
	 */
	void prepareScanner2() {
		Log.v(LOG_TAG, "prepareScanner()");
		focusRequestTime = 0L;
		focusCompleteTime = 0L;
		Log.i("DEBUG_TIME", "CardScanner_prepareScanner1=" + System.currentTimeMillis());
		if (useCamera && camera == null) {
			camera = openCamera(CAMERA_RETRY_DELAY_MS, CAMERA_CONNECT_TIMEOUT_MS);
			if (camera == null) {
				Log.e(LOG_TAG, "prepare scanner couldn't connect to camera!");
				return;
			} else {
				Log.v(LOG_TAG, "camera is connected");
			}
			//设置预览方向
			camera.setDisplayOrientation(90);
			Log.i("DEBUG_TIME", "CardScanner_prepareScanner2=" + System.currentTimeMillis());
			configurePreview(camera);
			previewWidth = previewSize.x;
			previewHeight = previewSize.y;
			// smallScreen sends computeScanRect to its compact branch and makes the task use
			// orientation 1: a 960x540 preview is small, 1280x720 is not.
			if (previewHeight < 720) {
				smallScreen = true;
			}
			applyPreviewSize(camera);
			Log.i("DEBUG_TIME", "CardScanner_prepareScanner3=" + System.currentTimeMillis());
		} else {
			if (!(useCamera)) {
				Log.w(LOG_TAG, "useCamera is false!");
			} else if (camera != null) {
				Log.v(LOG_TAG, "we already have a camera instance: " + camera);
			}
		}
	}

	/**
	 * Resume scanning. Provide me a holder to show a preview on.
	 */
	boolean resumeScanning2(SurfaceHolder holder) {
		// Returns false only when a camera is needed but could not be opened; otherwise preview
		// starts now if the surface already exists, or later from surfaceCreated.
		Log.i("DEBUG_TIME", "CardScanner_resumeScanning1=" + System.currentTimeMillis());
		Log.v(LOG_TAG, "resumeScanning(" + holder + ")");
		if (camera == null) {
			Log.v(LOG_TAG, "preparing the scanner...");
			prepareScanner2();
			Log.v(LOG_TAG, "preparations complete");
		}
		if (useCamera && (camera == null)) {
			Log.i(LOG_TAG, "null camera. failure");
			return false;
		}

		focused = false;

		assert (holder != null);
		Log.i("DEBUG_TIME", "CardScanner_resumeScanning2=" + System.currentTimeMillis());

		if (executor == null) {
			initExecutor();
		}

		resetPending = false;

		processing = false;

		// getBitsPerPixel(NV21) is 12 and 12/8 is 1 in integer math, so a 1280x720 preview gets
		// 1*1280*720*3 = 2,764,800 bytes, more than the 1,382,400 an NV21 frame needs.
		if (useCamera && (previewBuffer == null)) {
			int bpp = ImageFormat.getBitsPerPixel(camera.getParameters()
					.getPreviewFormat()) / 8;
			previewBuffer = new byte[previewWidth * previewHeight * bpp * 3];
			camera.addCallbackBuffer(previewBuffer);
		}

		holder.addCallback(this);
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

		if (useCamera) {
			// With a buffered callback, frames arrive only while a buffer is queued, which ties
			// delivery to onPreviewFrame re-adding it.
			camera.setPreviewCallbackWithBuffer(this);
		}

		if (surfaceReady) {
			startPreview(holder);
		}
		Log.i("DEBUG_TIME", "CardScanner_resumeScanning3=" + System.currentTimeMillis());
		Log.i("DEBUG_TIME", "CardScanner_resumeScanning4=" + System.currentTimeMillis());
		return true;
	}

	public void pauseScanning() {
		// The torch is turned off while the camera is still held; after release, previewBuffer is
		// cleared so the next resume allocates a buffer and queues it on the new camera.
		setFlashOn(false);
		if (camera != null) {
			try {
				camera.stopPreview();
				camera.setPreviewDisplay(null);
			} catch (IOException e) {
				Log.w(LOG_TAG, "can't stop preview display", e);
			}
			camera.setPreviewCallback(null);
			camera.release();
			previewBuffer = null;
			Log.d(LOG_TAG, "- released camera");
			camera = null;
		}

		if (executor != null) {
			// shutdown lets an already submitted task finish; the field becomes null so
			// resumeScanning2 builds a fresh pool.
			executor.shutdown();
			executor = null;
		}

		Log.i(LOG_TAG, "scan paused");
	}

	public void releaseScanner() {
		if (camera != null) {
			pauseScanning();
		}
		previewBuffer = null;
	}

	/**
	 * Returns false if the display cannot be attached or startPreview throws; with useCamera false
	 * it returns true without touching the camera.
	 */
	private boolean startPreview(SurfaceHolder holder) {
		assert (holder != null);
		assert (holder.getSurface() != null);

		Log.d(LOG_TAG, "surfaceFrame: " + holder.getSurfaceFrame());

		if (useCamera) {
			try {
				camera.setPreviewDisplay(holder);
			} catch (IOException e) {
				Log.e(LOG_TAG, "can't set preview display", e);
				return false;
			}

			try {
				camera.startPreview();
				Log.d(LOG_TAG, "startPreview success");
			} catch (RuntimeException e) {
				Log.e(LOG_TAG, "startPreview failed on camera. Error: ", e);
				return false;
			}
		}
		return true;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		Log.d(LOG_TAG, "Preview.surfaceCreated()");

		// Without a camera, surfaceReady stays false and no preview starts.
		if ((camera == null) && useCamera) {
			Log.wtf(LOG_TAG, "CardScanner.surfaceCreated() - camera is null!");
			return;
		}

		surfaceReady = true;
		startPreview(holder);
		Log.d(LOG_TAG, "Preview.surfaceCreated(), surface is valid");
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
		Log.d(LOG_TAG, String.format(
				"Preview.surfaceChanged(holder?:%b, f:%d, w:%d, h:%d )",
				(holder != null), format, w, h));
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		Log.d(LOG_TAG, "Preview.surfaceDestroyed()");

		// setPreviewCallback(null) also removes the buffered callback set by resumeScanning2;
		// clearing surfaceReady makes resumeScanning2 wait for the next surfaceCreated.
		if (camera != null) {
			try {
				camera.stopPreview();
				camera.setPreviewCallback(null);
			} catch (Exception e) {
				Log.e(LOG_TAG, "error stopping camera", e);
			}
		}

		surfaceReady = false;
	}

	/**
	 * Frames are filtered in order: null, task running, first frame, unfocused. Each early return
	 * except the null one queues the buffer again so delivery continues.
	 */
	@Override
	public void onPreviewFrame(byte[] frame, Camera camera1) {
		if (frame == null) {
			Log.w(LOG_TAG, "frame is null! skipping");
			return;
		}
		if (processing) {
			Log.i(LOG_TAG, "processing in progress.... dropping frame");
			if (camera1 != null) {
				camera1.addCallbackBuffer(frame);
			}
			return;
		}
		if (firstFrame) {
			activityRef.get().invalidateOverlap();
			firstFrame = false;
			if (camera1 != null) {
				camera1.addCallbackBuffer(frame);
			}
			return;
		}
		if (!focused) {
			Log.i(LOG_TAG, "processing in progress.... dropping frame");
			if (camera1 != null) {
				camera1.addCallbackBuffer(frame);
			}
			triggerAutoFocus(false);
			stableFrames = 0;
			return;
		}

		// resetPending shuts the pool down, and no task is submitted after that. pauseScanning
		// shuts down and drops the pool, and resumeScanning2 builds a new one.
		if (resetPending) {
			if ((executor != null) && !executor.isShutdown()) {
				executor.shutdown();
			}
		}

		// recognize...
		if ((executor != null) && !executor.isShutdown()) {
			// Set here, on the callback thread, before submitting, so the next frame is dropped
			// even if the worker has not started yet; the task gets a clone, so the buffer can be
			// handed back at once below.
			processing = true;
			executor.execute(new RecognitionTask(this, frame.clone()));
		}// 执行线程
		if (camera1 != null) {
			camera1.addCallbackBuffer(frame);
		}
	}

	/**
	 * True only for an exact equals match with one of the fourteen literal strings; null gives
	 * false.
	 */
	private boolean isKnownBank(String bankName) {
		String[] banks = {"\u4e2d\u56fd\u94f6\u884c", "\u4e2d\u56fd\u5de5\u5546\u94f6\u884c",
				"\u4e2d\u56fd\u5efa\u8bbe\u94f6\u884c", "\u4e2d\u56fd\u6c11\u751f\u94f6\u884c",
				"\u62db\u5546\u94f6\u884c", "\u4e2d\u56fd\u519c\u4e1a\u94f6\u884c",
				"\u4e2d\u56fd\u90ae\u653f\u50a8\u84c4\u94f6\u884c\u6709\u9650\u8d23\u4efb\u516c\u53f8",
				"\u4e2d\u4fe1\u94f6\u884c", "\u4e2d\u56fd\u5149\u5927\u94f6\u884c", "\u534e\u590f\u94f6\u884c",
				"\u5e7f\u4e1c\u53d1\u5c55\u94f6\u884c", "\u5e73\u5b89\u94f6\u884c\u80a1\u4efd\u6709\u9650\u516c\u53f8",
				"\u5174\u4e1a\u94f6\u884c", "\u4e0a\u6d77\u6d66\u4e1c\u53d1\u5c55\u94f6\u884c"};
		boolean found = false;
		for (String bank : banks) {
			if (bank.equals(bankName)) {
				found = true;
				break;
			}
		}
		return found;
	}

	class RecognitionTask implements Runnable {

		private CardScanner scanner;
		private byte[] frame;

		RecognitionTask(CardScanner scanner, byte[] frame) {
			this.scanner = scanner;
			this.frame = frame;
		}

		/**
		 * The task runs on a pool thread and writes the shared scanRect, orientation,
		 * stableFrames, lastResult and result buffers; processing goes back to false at the end of
		 * the block.
		 */
		@Override
		public void run() {
			synchronized (this) {

				processing = true;

				// Width and height are passed swapped. For a 1280x720 preview in portrait mode
				// (1+100) that gives frameWidth 720, frameHeight 1280: width 684, height 171, top
				// 18, left 221, so rect (221,18,392,702) lies inside the 1280x720 frame.
				scanRect = computeScanRect(scanMode + MODE_OFFSET, previewHeight, previewWidth);// 扫描选定区域

				// 判断清晰度
				float dalravexRet = DALRAVEXEngine.nativeGetFocusScore(frame, previewWidth, previewHeight,
						scanRect.left, scanRect.top, scanRect.right, scanRect.bottom);
				if (dalravexRet < FOCUS_THRESHOLD) {
					triggerAutoFocus(false);
					stableFrames = 0;
				} else {
					stableFrames++;
					// A fresh item of the default type is made on every sharp frame just to
					// compare types; when the configured type changes, both result buffers are
					// rebuilt from an empty item of the new type.
					if (resultBuffer.type != CardRecoActivity.recoConfig.createItem(CardRecoActivity.recoConfig.defaultType).type) {
						resultBuffer = null;
						resultBytes = null;
						resultBuffer = CardRecoActivity.recoConfig.createItem(CardRecoActivity.recoConfig.defaultType);
						resultBuffer.flags = 0;
						resultBuffer.length = 0;
						resultBuffer.value = CardScanner.EMPTY;
						byte[] tempBuffer = resultBuffer.toBytes();
						resultBytes = new byte[4096];
						System.arraycopy(tempBuffer, 0, resultBytes, 0, tempBuffer.length);
					}

					if (isSmallScreen()) {
						orientation = 1;
					} else {
						switch (scanMode) {
							case MODE_PORTRAIT:
							case MODE_PORTRAIT_REVERSE:
								orientation = 3;
								break;
							case MODE_LANDSCAPE:
								orientation = 1;
								break;
							case MODE_LANDSCAPE_REVERSE:
								orientation = 2;
								break;
							default:
								orientation = 1;
						}
					}
					// The native call fills resultBytes, up to the 4096 bytes passed, and a
					// positive return is treated as a read.
					int result = DALRAVEXEngine.nativeRecoItemNV21(
							resultBytes,
							4096,
							frame,
							previewWidth,
							previewHeight,
							scanRect.left,
							scanRect.top,
							scanRect.right,
							scanRect.bottom,
							orientation);
					Log.e("TESTWID", scanRect.left + "+" + scanRect.top + "+" + scanRect.right + "+" + scanRect.bottom + "+" + previewHeight + "+" + previewWidth);
					if (result > 0) {
						if (lastResult != null) {
							lastResult = null;
						}
						lastResult = new FormItem();
						lastResult.fromBytes(resultBytes);
						Log.e(LOG_TAG, "Name:" + lastResult.name);
						Log.e(LOG_TAG, "Value:" + lastResult.value);

						if (lastResult.length > 0) {
							// resultListener must be set before frames reach this point; only
							// values it accepts produce a result.
							if (resultListener.matchesBank(lastResult.value)) {
								// Captured in finals because the runnable runs later, after the
								// next task may have replaced lastResult, scanRect and
								// orientation.
								final FormItem item = lastResult;
								final Rect rect = scanRect;
								final int orient = orientation;
								handler.post(new Runnable() {

									@Override
									public void run() {
										if (item.image != null) {
											item.image.recycle();
										}
										// Uses this task's cloned frame, which no later frame
										// overwrites.
										item.image = nv21ToBitmap(frame,
												previewWidth, previewHeight,
												previewFormat, rect,
												orient);
										// With the guide shown, the listener gets the value and
										// image; otherwise the activity finishes with them.
										if (RecoManager.getInstance().isShowGuide()) {
											resultListener.onResult(item.value, item.image);
										} else {
											activityRef.get().finishWithResult(item.value, item.image);
										}
									}
								});
							}
						}
					} else {
						// Success does not reset the counter, so this refocuses when more than six
						// sharp frames have passed since the last reset and the current one yields
						// nothing.
						if (stableFrames > 6) {//连续六帧不清晰,则对焦一次
							triggerAutoFocus(false);
							stableFrames = 0;
						}
					}
				}

				processing = false;

			}

		}

	}

	/**
	 * matchesBank decides whether a recognized value is delivered; onResult is called on the
	 * handler thread with the value and the cropped frame bitmap.
	 */
	public static interface ResultListener {
		boolean matchesBank(String bankName);
		void onResult(String cardNumber, Bitmap mBitmap);
	}

	/**
	 * Compute the region within the larger frame that the user should align
	 * their card with.
	 */
	Rect computeScanRect(int scanMode, int frameWidth, int frameHeight) {
		// Small screens get a band 95% of frameHeight long and 15% of that tall: with frameWidth
		// 540, frameHeight 960 and an offset mode, width 912, height 136, top 80, left 24, rect
		// (24,80,936,216). Modes without the offset get the same values with axes swapped.
		Rect rect = new Rect();

		if (isSmallScreen()) {
			int width = frameHeight * 95 / 100;
			int height = (int) (width * 0.15f);
			if (frameWidth < height) {
				height = frameWidth * 90 / 100;
				width = (int) (height / 0.15f);
			}

			int top;
			if (scanMode > MODE_OFFSET) {
				top = (frameWidth - height) / 5;
			} else {
				top = (frameWidth - height) * 4 / 5;
			}
			int left = (frameHeight - width) / 2;

			int bottom = top + height;
			int right = left + width;

			if (scanMode > MODE_OFFSET) {
				rect = new Rect(left, top, right, bottom);
			} else {
				rect = new Rect(top, left, bottom, right);
			}
		} else {
			if (firstFrame) {
				// This assigns the scanMode parameter, which shadows the field, so only this call
				// is affected.
				if (RecoManager.getInstance().getOrientation() == RecoManager.Orientation.onlyLandscapeLeft) {
					scanMode = MODE_LANDSCAPE;
				} else {
					scanMode = MODE_PORTRAIT;
				}
			}
			// The first switch handles plain modes and the second the offset ones; a mode matching
			// neither returns an empty Rect.
			switch (scanMode) {
				case MODE_PORTRAIT:
				case MODE_PORTRAIT_REVERSE:
					int width = frameWidth * 95 / 100;
					int height = (int) (width * 0.25f);
					if (frameHeight < height) {
						height = frameHeight * 90 / 100;
						width = (int) (height / 0.25f);
					}
					int left = (frameWidth - width) / 2;
					int top = (frameHeight - height) / 5;
					rect = new Rect(left, top, left + width, top + height);
					break;
				case MODE_LANDSCAPE:
				case MODE_LANDSCAPE_REVERSE:
					width = frameHeight * 900 / 1000;
					height = (int) (width * 0.15f);
					if (frameWidth < height) {
						height = frameWidth * 90 / 100;
						width = (int) (height / 0.15f);
					}

					if (scanMode == MODE_LANDSCAPE_REVERSE) {
						top = (frameWidth - height) / 5;
					} else {
						top = (frameWidth - height) * 4 / 5;
					}
					left = (frameHeight - width) / 2;
					rect = new Rect(top, left, top + height, left + width);
					break;
			}

			// The offset portrait rect is the plain one transposed: its left comes from
			// frameHeight and its top from frameWidth, so it fits a frame whose dimensions were
			// passed swapped.
			switch (scanMode) {
				case MODE_PORTRAIT + MODE_OFFSET:
				case MODE_PORTRAIT_REVERSE + MODE_OFFSET:
					int width = frameWidth * 95 / 100;
					int height = (int) (width * 0.25f);

					if (frameHeight < height) {
						height = frameHeight * 90 / 100;
						width = (int) (height / 0.25f);
					}
					int top = (frameWidth - width) / 2;
					int left = (frameHeight - height) / 5;
					rect = new Rect(left, top, left + height, top + width);

					break;
				case MODE_LANDSCAPE + MODE_OFFSET:
				case MODE_LANDSCAPE_REVERSE + MODE_OFFSET:
					width = frameHeight * 900 / 1000;
					height = (int) (width * 0.15f);
					if (frameWidth < height) {
						height = frameWidth * 90 / 100;
						width = (int) (height / 0.15f);
					}
					int left1 = (frameWidth - height) / 2;
					int top1 = (frameHeight - width) / 2;
					// Reverse landscape puts the band four fifths along frameWidth, the normal one
					// at one fifth.
					if (scanMode == MODE_LANDSCAPE_REVERSE + MODE_OFFSET) {
						left1 = (frameWidth - height) * 4 / 5;
					} else {
						left1 = (frameWidth - height) / 5;
					}
					rect = new Rect(top1, left1, top1 + width, left1 + height);
					break;
			}
		}
		return rect;
	}

	Rect getScanRect() {
		// Uses the field mode without the offset and swapped preview dimensions; getScanRectFor
		// passes the caller's dimensions unswapped.
		return computeScanRect(scanMode, previewHeight, previewWidth);
	}

	Rect getScanRectFor(int width, int height) {
		return computeScanRect(scanMode, width, height);
	}

	void setScanMode(int mode) {
		scanMode = mode;
	}

	int getScanMode() {
		return scanMode;
	}

	public boolean isSmallScreen() {
		return smallScreen;
	}


	/**
	 * Triggered when camera autofocus completes.
	 */
	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		// Storing the completion time ends isFocusPending; a failed focus leaves focused false, so
		// frames keep being dropped and focus is retried.
		focusCompleteTime = System.currentTimeMillis();
		focused = success;
		if (success) {
			Log.d(LOG_TAG, "onAutoFocus success@@@@@@@@@@@@@@@@@@@@@@@@@");
		} else {
			Log.d(LOG_TAG, "onAutoFocus failed###########################");
		}
	}

	/**
	 * @return true if an autofocus request has not completed yet
	 */
	boolean isFocusPending() {
		// Pending lasts from the request until the callback or until FOCUS_TIMEOUT_MS has passed.
		// If both happen in the same millisecond, the request does not count as pending.
		return focusCompleteTime < focusRequestTime
				&& System.currentTimeMillis() - focusRequestTime < FOCUS_TIMEOUT_MS;
	}

	/**
	 * Toggles the flash.
	 */
	void toggleFlash() {
		// isFlashOn reads camera parameters, so a camera must be open whenever useCamera is true.
		Log.d(LOG_TAG, "toggleFlash: currently "
				+ (isFlashOn() ? "ON" : "OFF"));
		setFlashOn(!isFlashOn());
		Log.d(LOG_TAG, "toggleFlash - now " + (isFlashOn() ? "ON" : "OFF"));
	}

	/**
	 * Starts autofocus unless a request is still pending.
	 */
	void triggerAutoFocus(boolean force) {
		// The request time is stored before autoFocus is called, so a request made at t=1000
		// blocks new ones until the callback or t=4000, including when autoFocus threw. The force
		// argument does not change this.
		if (useCamera && !isFocusPending()) {
			try {
				focusRequestTime = System.currentTimeMillis();
				camera.autoFocus(this);
			} catch (RuntimeException e) {
				Log.w(LOG_TAG, "could not trigger auto focus: " + e);
			}
		}
	}

	/**
	 * Only torch mode counts as on.
	 */
	public boolean isFlashOn() {
		if (!useCamera) {
			return false;
		}
		return Camera.Parameters.FLASH_MODE_TORCH.equals(
				camera.getParameters().getFlashMode());
	}

	/**
	 * @return true if successful
	 */
	public boolean setFlashOn(boolean on) {
		// Returns false when no camera is held or the camera rejects the parameters.
		if (camera != null) {
			Log.d(LOG_TAG, "setFlashOn: " + on);
			try {
				Camera.Parameters params = camera.getParameters();
				params.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH
						: Camera.Parameters.FLASH_MODE_OFF);
				camera.setParameters(params);
				return true;
			} catch (RuntimeException e) {
				Log.w(LOG_TAG, "Could not set flash mode: " + e);
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Only YUY2 and NV21 are handled, others give null; rect is in frame pixels and is
	 * JPEG-encoded at quality 100, then decoded back.
	 */
	public static Bitmap yuvToBitmap(byte[] data, int width, int height,
	                                 int format, Rect rect) {
		Bitmap bitmap = null;
		switch (format) {
			case ImageFormat.YUY2:
			case ImageFormat.NV21:
				YuvImage yuvImage = new YuvImage(data, format, width, height, null);
				ByteArrayOutputStream yuvBaos = new ByteArrayOutputStream();
				yuvImage.compressToJpeg(rect, 100, yuvBaos);
				bitmap = BitmapFactory.decodeByteArray(yuvBaos.toByteArray(), 0, yuvBaos.size());
				break;
		}
		return bitmap;
	}

	/**
	 * Integer YUV to RGB with channels clamped to 0..0x3ffff, then each shifted into 8 bits. For
	 * Y=235 and Cr=Cb=128, Y becomes 219*1192=261048 (0x3FBB8), and all three channels come out
	 * 0xFE. Any format other than NV21 or YUY2 returns null.
	 */
	public static Bitmap nv21ToBitmap(byte[] nv21, int previewWidth,
	                                  int previewHeight, int previewFormat, Rect scanRect,
	                                  int orientation) {
		final int R_MASK = 0x00ff0000;
		final int G_MASK = 0x0000ff00;
		final int B_MASK = 0x000000ff;
		int width = scanRect.width();
		int height = scanRect.height();
		int[] out = new int[width * height];

		switch (previewFormat) {
			case ImageFormat.NV21:
			case ImageFormat.YUY2:
				int sz = previewWidth * previewHeight;
				int i, j;
				int Y, Cr = 0, Cb = 0;
				int pix;
				int R, G, B;
				// For a crop at left 221, top 18 in a 1280-wide frame, luma starts at
				// 18*1280+221=23261 and chroma at sz+9*1280+220, where column 221 pairs with 220.
				int Ypos = scanRect.top * previewWidth + scanRect.left;
				int pos2 = sz + (scanRect.top / 2) * previewWidth + (scanRect.left / 2) * 2;
				for (j = 0; j < height; j++) {
					int pos = j * width, pos0 = Ypos;
					for (i = 0; i < width; i++) {
						Y = nv21[pos0++];
						Y = Y + (Y < 0 ? 256 : 0); // Java bytes
						Y = (Y - 16) * 1192;

						// One chroma pair serves two neighbouring pixels, so the pair index follows
						// the absolute column rounded down to even. V comes first and U second.
						int posCr = pos2 + (((i + (scanRect.left & 1)) >> 1) << 1);

						Cr = nv21[posCr++];
						Cr = Cr + (Cr < 0 ? 256 : 0); // Java bytes
						Cb = nv21[posCr];
						Cb = Cb + (Cb < 0 ? 256 : 0); // Java bytes

						Cr -= 128;
						Cb -= 128;

						R = Y + Cr * 1634;
						G = Y - Cr * 833 - Cb * 400;
						B = Y + Cb * 2066;

						if (R < 0)
							R = 0;
						else if (R > 0x3ffff)
							R = 0x3ffff;
						if (G < 0)
							G = 0;
						else if (G > 0x3ffff)
							G = 0x3ffff;
						if (B < 0)
							B = 0;
						else if (B > 0x3ffff)
							B = 0x3ffff;

						pix = (0xff000000)
								| ((R << 6) & R_MASK)
								| ((G >> 2) & G_MASK)
								| ((B >> 10) & B_MASK);

						out[pos++] = pix;
					}
					Ypos += previewWidth;
					// One chroma row serves two luma rows, so it advances after each odd absolute
					// row: with top 18, after the second crop row (row 19).
					if (((j + scanRect.top) & 0x1) == 1)
						pos2 += previewWidth;
				}
				break;
			default:
				return null;
		}

		Bitmap testBMP = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);
		testBMP.setPixels(out, 0, width, 0, 0, width, height);
		Matrix matrix;
		// Codes 2 and 3 rotate; any other code besides 1 still goes through createBitmap with
		// angle 0.
		if (orientation == 1) {
			return testBMP;
		}

		// 旋转bitmap
		matrix = new Matrix();
		matrix.postScale(1f, 1f);
		// 固定旋转角度
		int angle = 0;
		switch (orientation) {
			case 2:
				angle = 180;
				break;
			case 3:
				angle = 90;
				break;
		}
		matrix.postRotate(angle);
		testBMP = Bitmap.createBitmap(testBMP, 0, 0, testBMP.getWidth(),
				testBMP.getHeight(), matrix, true);

		return testBMP;
	}

	/**
	 * Zeros a rectangle outline in a one-byte-per-pixel plane whose rows are rowWidth long; right
	 * and bottom are indexed directly, so both must lie inside the plane.
	 */
	void clearRegion(byte[] frame, int rowWidth,
	                 int rowHeight, int left, int top, int right, int bottom, int value) {
		int startPos = top * rowWidth;
		for (int i = left; i < right; i++) {
			frame[startPos + i] = 0;
		}

		for (int j = top + 1; j < bottom; j++) {
			frame[startPos + left] = 0;
			frame[startPos + right] = 0;
			startPos = startPos + rowWidth;
		}

		startPos = bottom * rowWidth;
		for (int i = left; i < right; i++) {
			frame[startPos + i] = 0;
		}
	}

	/**
	 * Measures a diagonal gradient over the central half of the luma plane in each direction and
	 * returns its standard deviation, sqrt(mean(g²) − mean(g)²). A flat image scores 0; a 640x480
	 * frame scans rows 120..359 and columns 160..479.
	 */
	private float computeFocusScore(byte[] frame, int rowWidth, int rowHeight) {
		int top = rowHeight / 2 - rowHeight / 4;
		int bottom = rowHeight / 2 + rowHeight / 4;
		int left = rowWidth / 2 - rowWidth / 4;
		int right = rowWidth / 2 + rowWidth / 4;

		int totalGrad = 0;
		int totalGrad2 = 0;
		int idx;

		for (int row = top; row < bottom; row++) { // exclude top and bottom-most rows
			idx = row * rowWidth + left;
			for (int col = left; col < right; col++) { // exclude left and right-most columns
				int grad = Math.abs(((frame[idx - rowWidth - 1] & 0xff)
						+ (frame[idx + rowWidth + 1] & 0xff) - (frame[idx
						- rowWidth + 1] & 0xff) - (frame[idx + rowWidth - 1] & 0xff)));
				totalGrad += grad;
				totalGrad2 += grad * grad;
				idx++;
			}
		}

		int pixCount = (right - left) * (bottom - top);
		double avgGrad = totalGrad * 1f / pixCount;
		double avgGrad2 = totalGrad2 * 1f / pixCount;
		float focusScore = (float)Math.sqrt(avgGrad2 - (avgGrad * avgGrad));
		return focusScore;
	}

	private void saveBitmap(Bitmap bm) {
		// Writes a quality-90 JPEG to DCIM named by the time to the second, so a second save
		// within the same second replaces the first.
		Log.e(LOG_TAG, "保存图片");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
		Date date = new Date();
		String time = sdf.format(date);
		String filePath = Environment.getExternalStorageDirectory()
				+ File.separator + Environment.DIRECTORY_DCIM + File.separator + time + "_" + ".jpg";
		File f = new File(filePath);
		if (f.exists()) {
			f.delete();
		}
		try {
			FileOutputStream out = new FileOutputStream(f);
			bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.flush();
			out.close();
			Log.i(LOG_TAG, "已经保存");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// 保存完整的预览帧
	private void saveFrame(byte[] data, int width, int height) {
		// Only NV21 frames are written, always to the same file name, so each call replaces the
		// last file.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
		Date date = new Date();
		sdf.format(date);
		String filename = Environment.getExternalStorageDirectory()
				+ File.separator + Environment.DIRECTORY_DCIM + File.separator + "12345" + "_" + ".jpg";
		Rect rect = new Rect(0, 0, width, height);
		if (previewFormat == ImageFormat.NV21) {
			YuvImage img = new YuvImage(data, ImageFormat.NV21, width, height,
					null);

			File file = new File(filename);
			OutputStream os;
			try {
				os = new FileOutputStream(file);
				img.compressToJpeg(rect, 100, os);
				os.flush();
				os.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
