/*
 * Runs the camera screen that scans a card. onCreate picks its layout and views by resource name
 * through ResourceLookup, and CardScanManager's glare-check flag chooses between the native_ ids
 * and the plain ids. The camera opens once the preview surface exists, and a CaptureHandler then
 * drives recognition and calls back into the drawing and hint methods here. Each finish() here is
 * preceded by setting a ScanState, plus a CardInfo on success, in the shared CardScanManager. The
 * idPhotoMode and surfaceReady flags decide which of onResume, surfaceCreated and resumeScanning
 * actually opens the camera, and the ID-photo path closes it until resumeScanning runs.
 */
package dalravex.cardrec;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.Camera;
import android.hardware.Camera.ShutterCallback;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

import dalravex.exocrengine.EngineLoader;
import kd.LicenseInfo;

@SuppressWarnings("deprecation")
public class CaptureActivity extends Activity implements SurfaceHolder.Callback 
{
	private static final String TAG = CaptureActivity.class.getSimpleName();
	public static final int ORIENTATION_PORTRAIT = 1;
	public static final int ORIENTATION_REVERSE_PORTRAIT = 2;
	public static final int ORIENTATION_LANDSCAPE_RIGHT = 3;
	public static final int ORIENTATION_LANDSCAPE_LEFT = 4;
	public static final int REQUEST_CODE_ID_CAPTURE = 4133;
	private static final int ANGLE_TOLERANCE = 15;
	private static final int MSG_SHOW_POPUP = 1001;

	/**
	 * sequence starts at 10; the static block copies it into FIRST_SEQUENCE (10) and
	 * post-increments, which leaves sequence at 11.
	 */
	private static int sequence;
	private static final int FIRST_SEQUENCE;

	static {
		sequence = 10;
		FIRST_SEQUENCE = sequence++;
	}

	private boolean hasResult;

	private CaptureHandler captureHandler;
	private ViewfinderView viewfinder;
	private boolean surfaceReady;
	/**
	 * Holds one of the ORIENTATION_ constants from the last reading that fell inside a band; it
	 * stays 0 until the first such reading.
	 */
	private int orientation;
	
	private boolean beepEnabled;
	private static final float BEEP_VOLUME = 0.10f;
	private boolean vibrateEnabled;
	private static final long VIBRATE_DURATION_MS = 200L;

	private OrientationEventListener orientationListener;

	private boolean cameraAvailable;
	private boolean flashOn;
	private ProgressBar progressBar;

	private PopupWindow popupWindow;
	/**
	 * True while the ID-photo picker holds the camera; onResume and surfaceCreated skip opening
	 * the camera while it is set.
	 */
	private boolean idPhotoMode;
	private CardRecognizer idPhotoCapture;
	
	private TimerTask timerTask;
	private Timer timer;

	private SensorManager sensorManager;
	private CardScanManager sdkManager;
	public int scanRequestCode = 102;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Registers this activity with the shared manager, whose finishActivities is called from
		// onDestroy.
		CardScanManager.getInstance().addActivity(this);

		// The stored value defaults to this app's package name and is the first argument of every
		// ResourceLookup call below, so it is set before the first lookup.
		if (CardScanManager.getInstance().getLastMessage() == null) {
			CardScanManager.getInstance().setLastMessage(
					getApplicationContext().getPackageName());
		}
		
	    sdkManager = CardScanManager.getInstance();
		// The camera is probed before CameraManager is initialised; the result decides below
		// whether the scanner is set up or the error popup is scheduled.
		cameraAvailable = isCameraAvailable();
		CameraManager.init(getApplication());
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}

		// In glare-check mode the native layout is used, and the light sensor is registered only
		// when the manager is enabled.
		if (sdkManager.isGlareCheck()) {
			int layoutId = ResourceLookup
					.getIdentifier(CardScanManager.getInstance().getLastMessage(), "layout", "nativepreview");
			setContentView(layoutId);
			if (CardScanManager.getInstance().isEnabled()) {
				sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

				Sensor mLightSensor = sensorManager
						.getDefaultSensor(Sensor.TYPE_LIGHT);

				sensorManager.registerListener(sensorListener, mLightSensor,
						SensorManager.SENSOR_DELAY_FASTEST);
				// Arms the one-shot low-light check in sensorListener.
				lightSensorArmed = true;

			}
			checkExpiry();
		}

		if (cameraAvailable) {
			if (CardScanManager.getInstance().isGlareCheck()) {
				viewfinder = (ViewfinderView) findViewById(ResourceLookup
						.getIdentifier(CardScanManager.getInstance().getLastMessage(), "id",
								"native_viewfinder_viewID"));
			}else{
				viewfinder = (ViewfinderView) findViewById(ResourceLookup
						.getIdentifier(CardScanManager.getInstance().getLastMessage(), "id",
								"viewfinder_viewID"));
			}
			viewfinder.setActivity(this);
			surfaceReady = false;
			idPhotoMode = false;
			if (!CardScanManager.getInstance().isGlareCheck()) {
				progressBar = (ProgressBar) findViewById(ResourceLookup
						.getIdentifier(CardScanManager.getInstance().getLastMessage(), "id",
								"pb_id"));
			}
			flashOn = false;
			orientationListener = new OrientationEventListener(this,
					SensorManager.SENSOR_DELAY_UI) {
				@Override
				public void onOrientationChanged(int degrees) {
					// A negative reading, which is the listener's unknown value when the device
					// lies flat, is ignored. The display rotation is added so the angle is
					// relative to the screen: a sensor value of 80 plus a rotation of 90 gives
					// 170, which lies in 165..195 and becomes ORIENTATION_REVERSE_PORTRAIT.
					if (degrees >= 0 && viewfinder != null) {
						degrees = degrees + getDisplayRotation();
						// Only values above 360 are wrapped, so exactly 360 stays 360 and still
						// counts as portrait through the upper bound of 345.
						while (degrees > 360)
							degrees -= 360;

						// Each band spans 15 degrees either side of a right angle; a reading in a
						// gap, such as 40, leaves orientation unchanged.
						if (degrees < ANGLE_TOLERANCE
								|| degrees > 360 - ANGLE_TOLERANCE) {
							orientation = ORIENTATION_PORTRAIT;
						} else {
							if (degrees > 90 - ANGLE_TOLERANCE
									&& degrees < 90 + ANGLE_TOLERANCE) {
								orientation = ORIENTATION_LANDSCAPE_LEFT;
							} else {
								if (degrees > 180 - ANGLE_TOLERANCE
										&& degrees < 180 + ANGLE_TOLERANCE) {
									orientation = ORIENTATION_REVERSE_PORTRAIT;
								} else {
									if (degrees > 270 - ANGLE_TOLERANCE
											&& degrees < 270 + ANGLE_TOLERANCE) {
										orientation = ORIENTATION_LANDSCAPE_RIGHT;
									}
								}
							}

						}
						viewfinder.setOrientation(orientation);
					}
				}

			};

			// If the native engine is not initialised, the dialog cannot be cancelled, and its
			// only button records SCAN_FAILED and closes the scanner.
			if (!EngineLoader.isInitialized()) {

				new AlertDialog.Builder(this).setTitle("提示").setMessage("识别核心初始化失败，请检查授权并重试")
						.setCancelable(false)
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								sdkManager.setScanState(ScanState.SCAN_FAILED);
								finish();
							}
						}).create().show();

			}

		} else {

			Runnable r = new Runnable() {

				@Override
				public void run() {
					uiHandler.obtainMessage(MSG_SHOW_POPUP).sendToTarget();
				}
			};
			// Without a camera, the error popup is posted 100 ms later instead of being shown
			// inside onCreate, so it is anchored to views after onCreate has returned.
			uiHandler.postDelayed(r, 100);
			
		}
	}

	/**
	 * The Handler is created with the activity, so it is bound to the main thread's looper and the
	 * popup is built there.
	 */
	private Handler uiHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_SHOW_POPUP:

				int layout = ResourceLookup.getIdentifier(
						CardScanManager.getInstance().getLastMessage(), "layout",
						"popupview");

				View figureView = getLayoutInflater().inflate(layout, null);
				Button okButton = (Button) figureView
						.findViewById(ResourceLookup
								.getIdentifier(CardScanManager.getInstance()
										.getLastMessage(), "id", "okButton"));

				okButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						popupWindow.dismiss();
						sdkManager.setScanState(ScanState.SCAN_FAILED);
						finish();
					}
				});
				// The popup is focusable, and its OK button is the only control that closes it;
				// that button also marks the scan failed and finishes.
				popupWindow = new PopupWindow(figureView,
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT, true);
				popupWindow.setTouchable(true);
				if (sdkManager.isGlareCheck()) {

					int previewViewId = ResourceLookup
							.getIdentifier(CardScanManager.getInstance()
									.getLastMessage(),
									"id",
									"native_IDpreview_view");
					// The popup is anchored to whichever preview view id belongs to the layout of
					// the current mode.
					popupWindow.showAtLocation((View) findViewById(previewViewId),
							Gravity.CENTER, 0, 0);
				} else {
					int previewViewId = ResourceLookup
							.getIdentifier(CardScanManager.getInstance()
									.getLastMessage(),
									"id",
									"IDpreview_view");
					popupWindow.showAtLocation((View) findViewById(previewViewId),
							Gravity.CENTER, 0, 0);
				}
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Reads the license expiry as the ten characters at offsets 5 to 14 of the second
	 * ';'-separated field of the version string, parsed as yyyy-MM-dd.
	 */
	private void checkExpiry() {
		String expiryStr = LicenseInfo.getInstance().getVersionString();
		Logger.debug("version:"+expiryStr.split(";")[1].substring(5,15));
		expiryStr = expiryStr.split(";")[1].substring(5,15);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Date expiryDate = null;
		Date curDate = null;
		try {
			expiryDate = simpleDateFormat.parse(expiryStr);
			curDate = new Date();
		} catch (ParseException ex) {
			ex.printStackTrace();
		}
		// 365 days times 1.5 is 47,304,000,000 ms. An expiry at least about 547 days ahead only
		// sets the manager's flash flag, and a nearer expiry goes on to the 7-day warning check.
		if (expiryDate.getTime() - curDate.getTime() >= 365l * 24 * 60 * 60
				* 1000 * 1.5 && "".equals("")) {
			CardScanManager.getInstance().setFlashOn(true);
		} else {
			try {
				Date sdkDate = simpleDateFormat.parse("");

				long minTime = Math.min(expiryDate.getTime(),
						sdkDate.getTime());
				Date minDate = new Date(minTime);

				// 7 days is 604,800,000 ms. The warning appears once the earlier of the two dates
				// is that close, or already past, since a negative difference also passes.
				if (minTime - curDate.getTime() <= 7l * 24 * 60 * 60 * 1000) {
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle("提示：\n");
					builder.setMessage("ExCardSDK将于"
							+ simpleDateFormat.format(minDate) + "过期");
					builder.setCancelable(true);
					builder.create().show();

				}

			} catch (ParseException ex) {

				// When the second date cannot be parsed, the license date alone is used with the
				// same 7-day rule.
				long minTime = expiryDate.getTime();
				Date minDate = new Date(minTime);

				if (minTime - curDate.getTime() <= 7l * 24 * 60 * 60 * 1000) {
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle("提示：\n");
					builder.setMessage("ExQuadSDK将于"
							+ simpleDateFormat.format(minDate) + "过期");
					builder.setCancelable(true);
					builder.create().show();
				}
			}

		}
	}

	/**
	 * Returns false when open or the parameter round trip throws, and also when open returns no
	 * camera; the camera is released before true is returned.
	 */
	public static boolean isCameraAvailable() {
		Camera cam = null;
		boolean available = true;

		try {
			// This opens the default camera and round-trips its parameters to test that it works.
			// The camera must be released again before CameraManager opens it.
			cam = Camera.open();
			Camera.Parameters mCameraParameters = cam.getParameters();
			cam.setParameters(mCameraParameters);
			available = true;
		} catch (Exception ex) {
			available = false;
		}

		if (cam == null) {
			return false;
		}

		if (cam != null) {
			cam.release();
		}
		return available;
	}

	private int getDisplayRotation() {
		// Maps the Surface rotation constants onto degrees. Any other value counts as 0.
		int rotation = ((WindowManager) getSystemService("window"))
				.getDefaultDisplay().getRotation();
		if (rotation == Surface.ROTATION_0) {
			rotation = 0;
		} else {
			if (rotation == Surface.ROTATION_90) {
				rotation = 90;
			} else {
				if (rotation == Surface.ROTATION_180) {
					rotation = 180;
				} else {
					if (rotation == Surface.ROTATION_270) {
						rotation = 270;
					} else {
						rotation = 0;
					}
				}
			}
		}

		return rotation;
	}

	/**
	 * Skips all camera work when no camera was found or the ID-photo picker holds it;
	 * resumeScanning repeats the same steps when that mode ends.
	 */
	protected void onResume() {
		super.onResume();
		if (!cameraAvailable || idPhotoMode) {
			return;
		}

		if (orientationListener != null) {
			orientationListener.enable();
		}

		SurfaceView surfaceView = null;

		if (CardScanManager.getInstance().isGlareCheck()) {
			surfaceView = (SurfaceView) findViewById(ResourceLookup
					.getIdentifier(CardScanManager.getInstance().getLastMessage(), "id",
							"native_IDpreview_view"));
		}else{
			surfaceView = (SurfaceView) findViewById(ResourceLookup
					.getIdentifier(CardScanManager.getInstance().getLastMessage(), "id",
							"IDpreview_view"));
		}

		SurfaceHolder surfaceHolder = surfaceView.getHolder();

		// If the surface survived the pause the camera opens now; otherwise surfaceCreated opens
		// it when the holder reports the new surface.
		if (surfaceReady) {
			initCamera(surfaceHolder);
		} else {
			surfaceHolder.addCallback(this);
			surfaceHolder
					.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS );
		}

		// Beep is decided again on every resume: any ringer mode other than normal turns it off,
		// and initBeep then creates no player.
		beepEnabled = true;
		AudioManager audioService = (AudioManager) getSystemService("audio");
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			beepEnabled = false;
		}

		initBeep();

		vibrateEnabled = true;
	}

	/**
	 * The capture handler is stopped before the driver closes so it no longer uses the camera.
	 * Nulling it lets initCamera create a fresh handler on the next open.
	 */
	protected void onPause() {
		super.onPause();
		if (orientationListener != null) {
			orientationListener.disable();
		}
		if (captureHandler != null) {
			captureHandler.quitSynchronously();
			captureHandler = null;
		}
		CameraManager.get().closeDriver();
	}

	protected void onDestroy() {
		super.onDestroy();
		if(sensorManager!=null){
			sensorManager.unregisterListener(sensorListener);
		}
		CardScanManager.getInstance().finishActivities();
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		
		// In glare-check mode the manager delivers its stored result when this activity is
		// destroyed, so the state set before finish() is what gets reported.
		if (CardScanManager.getInstance().isGlareCheck()) {
			sdkManager.deliverResult();
		}
	}

	private SensorEventListener sensorListener = new SensorEventListener() {
		@Override
		public void onSensorChanged(SensorEvent event) {
			// For a light sensor, values[0] is the level in lux. The first reading at or below
			// shakeThreshold (5.0) turns on the torch and the viewfinder's light flag, then
			// disarms, so later dark readings do nothing.
			if (event.values[0] <= shakeThreshold && lightSensorArmed && viewfinder != null) {
				lightSensorArmed = false;
				viewfinder.setbLight(true);
				CameraManager.get().openFlash();
				viewfinder.invalidate();
			}
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
	};

	/**
	 * Plays the system key-click effect when the camera fires the shutter.
	 */
	private final ShutterCallback shutterCallback = new ShutterCallback() {
		@Override
		public void onShutter() {
			AudioManager mgr = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			mgr.playSoundEffect(AudioManager.FX_KEY_CLICK);
		}
	};

	/**
	 * The lux threshold for the low-light check; lightSensorArmed becomes true only when onCreate
	 * registers the sensor.
	 */
	private float shakeThreshold = 5.0f;
	private boolean lightSensorArmed = false;

	/**
	 * If openDriver throws IOException or RuntimeException, a dialog is shown and no handler is
	 * created; the dialog's button records SCAN_FAILED and finishes. An existing handler is kept
	 * rather than replaced.
	 */
	private void initCamera(SurfaceHolder surfaceHolder) {
		try {
			CameraManager.get().openDriver(surfaceHolder);
		} catch (IOException | RuntimeException ioe) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("摄像头获取失败");
			builder.setMessage("请重试");
			builder.setNegativeButton("确定",
					new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					sdkManager.setScanState(ScanState.SCAN_FAILED);
					finish();
				}
			});
			builder.setCancelable(true);
			builder.create().show();
			return;
		}

		if (captureHandler == null) {
			captureHandler = new CaptureHandler(this);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder surfaceHolder, int format,
			int width, int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder surfaceHolder) {
		// Opens the camera only for the first surface of its lifetime, and not while the ID-photo
		// picker holds the camera; surfaceDestroyed clears surfaceReady so the next surface opens
		// it again.
		if (!surfaceReady && !idPhotoMode) {
			surfaceReady = true;
			initCamera(surfaceHolder);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
		surfaceReady = false;
	}

	public ViewfinderView getViewfinder() {
		return viewfinder;
	}

	public Handler getHandler() {
		return captureHandler;
	}

	public void resetViewfinder() {
		viewfinder.refresh();
	}

	/**
	 * A null bitmap returns at once, and the tap and progress paths call it that way; any other
	 * bitmap clears hasResult.
	 */
	public void onImageCaptured(Bitmap captureImage) {
		if (captureImage == null) {
			return;
		}
		hasResult = false;
	}

	/**
	 * Stores SCAN_SUCCESS and the card on the manager, then finishes; a null result is ignored and
	 * the scanner stays open.
	 */
	public void onCardRecognized(CardInfo result) {
		if (result == null) {
			return;
		}
		hasResult = false;
		if (result != null) {
			sdkManager.setScanState(ScanState.SCAN_SUCCESS);
			sdkManager.setCardInfo(result);
		}
		
		finish();
	}

	@Override
	public void onBackPressed() {
		// Back press reports SCAN_CANCEL with an empty CardInfo, so no earlier card stays in the
		// manager.
		CardInfo result = new CardInfo();
		sdkManager.setScanState(ScanState.SCAN_CANCEL);
		sdkManager.setCardInfo(result);
		super.onBackPressed();
	}

	private MediaPlayer mediaPlayer;

	/**
	 * Rewinds after each play so the prepared player can be started again for the next beep.
	 */
	private final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
		public void onCompletion(MediaPlayer mediaPlayer) {
			mediaPlayer.seekTo(0);
		}
	};

	/**
	 * Builds the player at most once per activity and only while beep is on. It plays on
	 * STREAM_MUSIC so the volume keys control it, at 10% volume. If the raw resource cannot be set
	 * or prepared, the player is released and left null, and playBeepAndVibrate then skips the
	 * beep.
	 */
	private void initBeep() {
		if (beepEnabled && mediaPlayer == null) {
			setVolumeControlStream(AudioManager.STREAM_MUSIC);

			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(completionListener);

			int layout = ResourceLookup.getIdentifier(CardScanManager.getInstance()
					.getLastMessage(), "raw", "beep");
			AssetFileDescriptor soundpool = getResources()
					.openRawResourceFd(layout);
			try {
				mediaPlayer.setDataSource(soundpool.getFileDescriptor(),
						soundpool.getStartOffset(), soundpool.getLength());
				soundpool.close();
				mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
				mediaPlayer.prepare();
			} catch (IOException e) {
				mediaPlayer.release();
				mediaPlayer = null;
			}
		}
	}

	/**
	 * Beeps only when a prepared player exists, and vibrates for 200 ms when vibration is enabled.
	 */
	private void playBeepAndVibrate() {
		if (beepEnabled && mediaPlayer != null) {
			mediaPlayer.start();
		}
		if (vibrateEnabled) {
			Vibrator vibrator = (Vibrator) getSystemService("vibrator");
			vibrator.vibrate(VIBRATE_DURATION_MS);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		try {
			// Before Ice Cream Sandwich, touches are not handled.
			if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH){
				return false;
			}
			if (cameraAvailable) {
				float touchX = event.getX();
				float touchY = event.getY();

				Point statusSize = CameraManager.get().getScreenResolution();
				// On a 1920 by 1080 screen, for example, the corner below is x above 1536 and y
				// below 270; both bounds use integer division.
				if (event.getAction() == MotionEvent.ACTION_UP) {
					// taps in the top-right corner are left to the buttons there
					if (touchX > statusSize.x * 8 / 10 && touchY < statusSize.y / 4) {
						return false;
					}

					// Any other tap is passed to the capture handler and the event is consumed.
					onImageCaptured(null);
					if (captureHandler != null) {
						captureHandler.onScreenTapped();
					}

					return true;
				}
			}
		} catch (NullPointerException ex) {
		}

		// A NullPointerException anywhere above lands here, and the touch is reported as
		// unhandled.
		return false;
	}

	public ShutterCallback getShutterCallback() {
		return shutterCallback;
	}
	
	/**
	 * The progress bar is shown through runOnUiThread, so this may be called off the main thread.
	 * progressBar is only looked up outside glare-check mode.
	 */
	public void showRecognizingProgress(double[] quad) {
		onImageCaptured(null);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				progressBar.setVisibility(View.VISIBLE);
			}
		});
		captureHandler.startRecognition();
	}

	@SuppressWarnings("unused")
	private int getCpuCount() {
		class CpuDeviceFilter implements FileFilter {
			@Override
			public boolean accept(File pathname) {
				if (Pattern.matches("cpu[0-9]", pathname.getName())) {
					return true;
				} else {
					return false;
				}
			}
		}

		try {
			File cpuDir = new File("/sys/devices/system/cpu/");
			File[] cpuFiles = cpuDir.listFiles(new CpuDeviceFilter());
			Logger.info("CPU Count: " + cpuFiles.length);
			return cpuFiles.length;
		} catch (Exception e) {
			Logger.info("CPU Count: Failed.");
			e.printStackTrace();
			return 1;
		}
	}

	/**
	 * When bTimeOut is false, the corner and distance hints are hidden and the redraw is delayed
	 * by 2000 ms; when true, the quad is redrawn at once and the hints are left as they are.
	 */
	public void drawQuad(double[] p, boolean bTimeOut) {
		if(!bTimeOut){
			Logger.debug("扫描结果为空");
			viewfinder.setQuad(p);
			viewfinder.hideCornerHint();
			viewfinder.hideDistanceHint();
			viewfinder.postInvalidateDelayed(2000);
		}else{
			viewfinder.setQuad(p);
			viewfinder.postInvalidate();
		}
	}
	
	/**
	 * Each hint method below only flips a viewfinder flag and uses postInvalidate, which may be
	 * called from any thread.
	 */
	public void showFocusHint(){
		viewfinder.showDistanceHint();
		viewfinder.postInvalidate();
	}
	
	public void showAlignHint(){
		viewfinder.hideDistanceHint();
		viewfinder.postInvalidate();
	}
	
	public void showDarkHint(){
		viewfinder.showCornerHint();
		viewfinder.postInvalidate();
	}
	
	public void showBlurHint(){
		viewfinder.hideCornerHint();
		viewfinder.postInvalidate();
	}

	public void back(View view) {
		CardScanManager.getInstance().setScanState(ScanState.SCAN_CANCEL);
		finish();

	}

	/**
	 * The torch state is tracked only in flashOn. It is not read back from CameraManager.
	 */
	public void flash(View view) {
		if (flashOn) {
			CameraManager.get().closeFlash();
			flashOn = false;
		} else {
			CameraManager.get().openFlash();
			flashOn = true;
		}

	}

	/**
	 * Sets visibility directly, so it must run on the main thread, and it relies on progressBar
	 * from the non-glare layout.
	 */
	public void hideProgress() {
		progressBar.setVisibility(View.GONE);		
	}

	public void showGlareHint() {
		viewfinder.hideTiltHint();
		viewfinder.postInvalidate();
	}

	public void showReadyHint() {
		viewfinder.showTiltHint();
		viewfinder.postInvalidate();
	}
	
	/**
	 * The light sensor is unregistered and idPhotoMode is set before the camera closes, so no
	 * resume or new surface reopens the camera while the picker runs.
	 */
	public void startIdCapture() {
		if(sensorManager!=null){
			sensorManager.unregisterListener(sensorListener);
		}
		idPhotoMode = true;

		if (captureHandler != null) {
			captureHandler.quitSynchronously();
			captureHandler = null;
		}

		CameraManager.get().closeDriver();

		Logger.info("ID photo");

		// onActivityResult passes the picked data back to this same recognizer when the request
		// code is REQUEST_CODE_ID_CAPTURE.
		idPhotoCapture = new CardRecognizer(this);
		idPhotoCapture.pickImage();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// RESULT_OK with any other request code leaves the camera closed, while RESULT_CANCELED
		// resumes scanning whatever the request code.
		if (resultCode == RESULT_OK) {
			if (requestCode == REQUEST_CODE_ID_CAPTURE) {
				Logger.info("ID received data");
				idPhotoCapture.loadPickedImage(data);
				resumeScanning();
			}
		}else{
			if(resultCode == RESULT_CANCELED){
				resumeScanning();
			}
		}

	}
	
	/**
	 * Repeats the camera and beep setup of onResume after the ID-photo path; unlike onResume, it
	 * does not touch the orientation listener or the light sensor.
	 */
	public void resumeScanning() {
		idPhotoMode = false;

		// Looks up the preview view id that matches the mode that created the layout.
		String previewName = CardScanManager.getInstance().isGlareCheck()
				? "native_IDpreview_view" : "IDpreview_view";
		SurfaceView surfaceView = (SurfaceView) findViewById(ResourceLookup
				.getIdentifier(CardScanManager.getInstance().getLastMessage(), "id",
						previewName));
		SurfaceHolder surfaceHolder = surfaceView.getHolder();

		if (surfaceReady) {
			initCamera(surfaceHolder);
		} else {
			surfaceHolder.addCallback(this);
			surfaceHolder
					.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS );
		}

		beepEnabled = true;
		AudioManager audioService = (AudioManager) getSystemService("audio");
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			beepEnabled = false;
		}

		initBeep();
		vibrateEnabled = true;
	}
}
