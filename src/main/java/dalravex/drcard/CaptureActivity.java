/*
 * Runs a landscape camera screen that scans a card with the recognition engine, or lets the user
 * pick an image to recognise instead, and reports the outcome through the shared CaptureSettings
 * instance. onCreate checks the camera, loads the engine and builds the overlay views. onResume
 * and resumeCapture open the camera once the preview surface exists, and a CaptureHandler created
 * in startPreview drives decoding. Work from timers, the light sensor and other classes reaches
 * the main thread as messages to messageHandler. Most exit paths store a result code, and usually
 * a result, in the settings before calling finish. onDestroy then either notifies the settings of
 * the result or restarts their preview, depending on whether a custom view is attached.
 */
package dalravex.drcard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import dalravex.exocrengine.EXDRCardResult;
import dalravex.exocrengine.EngineLoader;
import kd.LicenseInfo;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements SurfaceHolder.Callback so the camera is opened only after the preview surface has
 * been created.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback {
    // recognition information to return to the client class
    public static final String SCAN_RESULT = "dalravex.drcard.scanResult";
    public static final String RECO_RESULT = "dalravex.drcard.recoResult";
    public static final String FINAL_RESULT = "dalravex.drcard.finalResult";
    public static final String EDITED_FLAG = "dalravex.drcard.edited";
    public static final int DEFAULT_IMAGE_SIZE = 350;
    /**
     * onActivityResult decodes a picked image only when it comes back with this request code and
     * RESULT_OK.
     */
    public static final int REQUEST_DR_CARD = 0x1027;

    /**
     * Length of the vibration in playFeedback, in milliseconds.
     */
    private static final long VIBRATE_MS = 200L;
    /**
     * Left and right volume for the beep player, on MediaPlayer's 0.0 to 1.0 scale.
     */
    private static final float VOLUME = 0.10f;
    /**
     * Message codes handled by messageHandler; other classes can post them through
     * getMessageHandler.
     */
    public static final int MSG_CAMERA_PERMISSION = 1001;
    public static final int MSG_TAKE_PHOTO = 1002;
    public static final int MSG_RESTART_PREVIEW = 1003;
    public static final int MSG_SET_PREVIEW_ENABLED = 1004;
    public static final int MSG_CLOSE = 1005;
    public static final int MSG_TORCH = 1006;
    public static final int MSG_AUTO_CAPTURE = 1007;

    private static final String LOG_TAG = CaptureActivity.class.getSimpleName();
    private static int sequenceNumber = 0x0A;
    /**
     * baseId takes the value before the post-increment, so it is 10 and sequenceNumber becomes 11
     * when the class is initialised.
     */
    private static final int baseId = sequenceNumber++;

    /**
     * Same object as CaptureSettings.getInstance(); it carries the result code and result back to
     * the caller.
     */
    private CaptureSettings session;
    boolean busy;

    private boolean scanEnabled; // true when the camera could be opened
    private TextView expiryView;
    private ViewfinderView viewfinder;
    private PopupWindow popupWindow;
    private Button actionButton;
    private View extraView;
    /**
     * Set when surfaceCreated opens the camera and cleared in surfaceDestroyed; it decides whether
     * to open the camera at once or wait for the callback.
     */
    private boolean surfaceReady;
    private int retryCount;
    private FrameLayout previewContainer; // container for the overlay views
    private CaptureHandler previewHandler; // handle messages received from or sent to CaptureHandler
    private TextView statusView;
    /**
     * Cleared when the ringer mode is not normal, so no beep plays in silent or vibrate mode.
     */
    private boolean soundEnabled;
    private MediaPlayer beepPlayer;
    private boolean vibrateEnabled;
    private Bitmap logoBitmap;

    public int cropQuality = 105;
    /**
     * One-shot timeout timer, started and stopped only through startCaptureTimer and
     * cancelCaptureTimer.
     */
    private Timer captureTimer;
    private TimerTask captureTask;

    private SensorManager sensorManager;
    /**
     * Lux at or below which the torch is switched on automatically.
     */
    private float lightThreshold = 5.0f;
    /**
     * Set when the light sensor is registered and cleared after the first low reading, so the
     * torch is switched on automatically at most once per activity.
     */
    private boolean lowLightPending = false;
    private SensorEventListener lightListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // For a light sensor, the first value is the ambient light level in lux.
            float lux = event.values[0];

            // Applies only when no custom view is attached; true is also passed to the
            // viewfinder's setbLight.
            if (lux <= lightThreshold && lowLightPending && viewfinder != null && CaptureSettings.getInstance().isViewAttached() == false) {
                lowLightPending = false;
                viewfinder.setbLight(true);
                CameraManager.getInstance().setTorchOn();
            }

            // With a custom view attached, every reading goes to the settings' setZoom instead,
            // whatever its level.
            if (CaptureSettings.getInstance().isViewAttached()) {
                CaptureSettings.getInstance().setZoom(lux);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    };
    /**
     * recognition state and information
     */

    private EXDRCardResult lastResult = null;
    private EXDRCardResult editedResult = null;

    /**
     * Created with the no-argument constructor while the activity is constructed, so messages run
     * on the main thread; timer and dialog work is routed here for that reason.
     */
    private Handler messageHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Show permission dialog
            if (msg.what == MSG_CAMERA_PERMISSION) {
                // The dialog cannot be cancelled, so its button is the only way out; it records
                // the failure code and closes the screen.
                AlertDialog.Builder builder = new AlertDialog.Builder(CaptureActivity.this);
                builder.setTitle("相机权限\n");
                builder.setMessage("权限受限，请手动添加相机权限");
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Result codes used here are CODE_FAILED_WITH_IMAGE for a failure (no
                        // camera permission, engine or camera error), CODE_RESULT for a recognised
                        // card, CODE_FAILED for a timeout and RESULT_FIRST_USER for the back key.
                        session.setResultCode(CaptureSettings.ScanListener.CODE_FAILED_WITH_IMAGE);
                        finish();
                    }
                });
                builder.create().show();
            } else if (msg.what == MSG_TAKE_PHOTO) {
                takePhoto();
            } else if (msg.what == MSG_CLOSE) {
                finish();
            } else if (msg.what == MSG_RESTART_PREVIEW) {
                // The camera preview is restarted before the handler is asked to resume decoding.
                CameraManager.getInstance().startPreview();
                previewHandler.restartPreviewAndDecode();
            } else if (msg.what == MSG_SET_PREVIEW_ENABLED) {
                // The payload must be a Boolean; true stops the preview through the handler, and
                // false does nothing here.
                boolean enabled = (Boolean) (msg.obj);
                if (enabled) {
                    previewHandler.stopPreview();
                }
            } else if (msg.what == MSG_TORCH) {
                // The Boolean payload switches the torch on or off.
                boolean enabled = (Boolean) (msg.obj);
                if (enabled) {
                    CameraManager.getInstance().setTorchOn();
                } else {
                    CameraManager.getInstance().setTorchOff();
                }
            } else if (msg.what == MSG_AUTO_CAPTURE) {
                // The timeout has fired; the timer is cancelled first so it cannot fire again.
                cancelCaptureTimer();
                if (CaptureSettings.getInstance().isViewAttached()) {
                    // With a custom view attached, the activity stays open and only the camera
                    // view is paused.
                    session.pauseCameraView();
                } else {
                    session.setResultCode(CaptureSettings.ScanListener.CODE_FAILED);
                    // Without a custom view, the result holds only the last bitmap the handler
                    // decoded, or null when the handler is already gone, along with CODE_FAILED.
                    Bitmap resultBm = previewHandler != null ? previewHandler.getDecodedBitmap() : null;
                    EXDRCardResult res = new EXDRCardResult();
                    res.cardImage = resultBm;
                    session.setResult(res);
                    finish();
                }
            }
        }
    };

    /**
     * Plays a sound effect when the shutter fires
     */
    private final Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {
        // Plays the system click effect through AudioManager rather than the beep player.
        public void onShutter() {
            AudioManager mAudioManager = (AudioManager) CaptureActivity.this.getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.playSoundEffect(AudioManager.FLAG_PLAY_SOUND);
        }
    };

    private final String publicDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/exidcard/";
    private final String privateDirectory = "/data/data/com.exidcard";
    private boolean capturing;

    /**
     * Package access lets helper classes post the MSG_ codes to this activity.
     */
    Handler getMessageHandler() {
        return messageHandler;
    }

    /**
     * Where the activity is first created.
     */
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The product URL is the first argument of every ResourceHelper lookup below, so it
        // defaults to this app's package name when unset.
        if (CaptureSettings.getInstance().getProductUrl() == null) {
            CaptureSettings.getInstance().setScanProductUrl(getApplicationContext().getPackageName());
        }

        session = CaptureSettings.getInstance();
        session.setCaptureActivity(this);
        // Probes the camera by opening and releasing it; the result chooses between the scanning
        // setup and the permission dialog below.
        scanEnabled = isCameraAvailable();

        // Initialize the CameraManager.
        CameraManager.init(getApplication());

        // let the activity always display horizontal
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Translucent navigation is applied only from KitKat (API 19), where the flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = this.getWindow();
            // Translucent navigation bar
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        // set content layout
        int l = ResourceHelper.getResourceId(CaptureSettings.getInstance().getProductUrl(), "layout", "drpreview");
        setContentView(l);

        // The light sensor depends on the beep setting: the listener is registered only when
        // isBeepEnabled is true, and the rate argument 0 is SENSOR_DELAY_FASTEST.
        if (CaptureSettings.getInstance().isBeepEnabled()) {
            sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            Sensor light = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            sensorManager.registerListener(lightListener, light, 0);
            lowLightPending = true;
        }

        /***
         * if the camera is available, set up the overlay views and the viewfinder
         */
        if (scanEnabled) {
            // initialize viewfinderView
            viewfinder = new ViewfinderView(this, null);
            viewfinder.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            int id = ResourceHelper.getResourceId(CaptureSettings.getInstance().getProductUrl(), "id", "fl_id");
            // The layout's fl_id frame holds the overlays; the preview surface is looked up later
            // by DRpreview_view.
            previewContainer = (FrameLayout) findViewById(id);
            // Red label in the top-right corner, 14 px from the top and 28 px from the right edge;
            // it starts empty, and showVersionNotice may hide it.
            expiryView = new TextView(this);
            expiryView.setText("");
            expiryView.setTextColor(Color.RED);
            expiryView.setTextSize(14);

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.TOP);
            lp.setMargins(0, 14, 28, 0);
            expiryView.setLayoutParams(lp);
            previewContainer.addView(expiryView);

            showVersionNotice();

            // A view supplied through the settings replaces the viewfinder in the frame; the
            // viewfinder is still created and given the activity and logo, but is not added.
            extraView = CaptureSettings.getInstance().getView();

            if (extraView != null) {
                extraView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

                previewContainer.addView(extraView);
            } else {
                previewContainer.addView(viewfinder);
            }

            viewfinder.setActivity(this);

            // CaptureActivity implements SurfaceHolder.Callback
            surfaceReady = false;
            retryCount = 0;

            int r = ResourceHelper.getResourceId(CaptureSettings.getInstance().getProductUrl(), "drawable", "yidaoboshi");
            logoBitmap = BitmapFactory.decodeResource(getResources(), r);
            viewfinder.setLogo(logoBitmap);
            // capturing marks the photo-pick flow; while it is true, onResume and surfaceCreated
            // leave the camera closed.
            capturing = false;
            busy = false;

            // If the engine fails to load, a dialog that cannot be cancelled ends the activity
            // with an empty result and result code -1; the setup below still runs in the meantime.
            if (!EngineLoader.init()) {
                new AlertDialog.Builder(this).setTitle("提示").setMessage("识别核心初始化失败，请检查授权并重试").setCancelable(false).setPositiveButton(
                        "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                session.setResult(new EXDRCardResult());
                                session.setResultCode(-1);
                                finish();
                            }
                        }).create().show();
            }

            // The timeout is started only when scanning is enabled.
            if (session.hasTimeout()) {
                startCaptureTimer();
            }
        }
        /**
         * Scanning not enabled (no camera permission)
         */
        else {
            // Without a custom view, the dialog appears 100 ms later through a
            // MSG_CAMERA_PERMISSION message, and its button records CODE_FAILED_WITH_IMAGE; with a
            // custom view, a dialog is shown at once and its button only finishes.
            if (!session.isViewAttached()) {
                final Runnable permissionTask = new Runnable() {
                    @Override
                    public void run() {
                        messageHandler.obtainMessage(MSG_CAMERA_PERMISSION).sendToTarget();
                    }
                };
                messageHandler.postDelayed(permissionTask, 100);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("相机权限\n");
                builder.setMessage("权限受限，请手动添加相机权限");
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                builder.create().show();
            }
        }
    }

    /***
     * timer for auto capture
     */
    public void startCaptureTimer() {
        // Any earlier timer and task are cancelled first, so repeated calls, such as after a
        // cancelled image pick, leave a single pending timeout.
        if (captureTimer != null) {
            captureTimer.cancel();
            captureTimer = null;
        }
        if (captureTask != null) {
            captureTask.cancel();
            captureTask = null;
        }

        captureTask = new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer's own thread, so it only posts MSG_AUTO_CAPTURE and
                // lets messageHandler act on the main thread.
                Message m = messageHandler.obtainMessage(MSG_AUTO_CAPTURE);
                messageHandler.sendMessage(m);

            }
        };

        captureTimer = new Timer();
        // One-shot delay taken from the settings' getTimeout, in milliseconds as Timer.schedule
        // expects.
        captureTimer.schedule(captureTask, CaptureSettings.getInstance().getTimeout());
    }

    public void cancelCaptureTimer() {
        // Each step checks for null, so a call with no timer pending, as from onDestroy or
        // takePhoto, does nothing.
        if (captureTimer != null) {
            captureTimer.cancel();
            captureTimer = null;
        }

        if (captureTask != null) {
            captureTask.cancel();
            captureTask = null;
        }
    }

    private void showVersionNotice() {
        // The version string must have at least two parts separated by ';', and characters 5 to 14
        // of the second part must form a yyyy-MM-dd date.
        String versionInfo = LicenseInfo.getInstance().getVersionInfo();
        Log.i("version", "version:" + versionInfo.split(";")[1].substring(5, 15));

        // substring(5, 15) yields exactly 10 characters, the length of a yyyy-MM-dd date.
        String longVersion = versionInfo.split(";")[1].substring(5, 15);

        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        Date date2 = null;

        try {
            // date holds the parsed version date and date2 the current time; both stay null if
            // parsing fails.
            Date date1 = sf.parse(longVersion);

            Date date3 = new Date();
            date = date1;
            date2 = date3;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // about 18 months
        long correctPeriod = 47304000000L;
        // 47304000000 ms is 547.5 days (47304000000 / 86400000), the existing "about 18 months";
        // the first condition holds when the version date lies less than that far ahead of now.
        if (correctPeriod > date.getTime() - date2.getTime() || !"".equals("")) {

            // The try branch takes the earlier of two parsed dates; if the second parse throws,
            // the catch branch uses the version date alone, and both branches then apply the same
            // check.
            try {
                Date date4 = sf.parse("");
                long shortDate = Math.min(date4.getTime(), date.getTime());
                Date date5 = new Date(shortDate);

                // 7 * 24 * 60 * 60 * 1000 = 604800000 ms, one week, which still fits in an int.
                // Example: a date three days ahead gives 259200000 and shows the cancelable
                // dialog; a date already past gives a negative difference and also shows it.
                if (shortDate - date2.getTime() <= 7 * 24 * 60 * 60 * 1000) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("提示：\n");
                    builder.setMessage("测试版将于" + sf.format(date5) + "过期");
                    builder.setCancelable(true);
                    builder.create().show();
                }
            } catch (ParseException e) {

                long shortDate = date.getTime();
                Date date6 = new Date(shortDate);

                if (shortDate - date2.getTime() <= 7 * 24 * 60 * 60 * 1000) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("提示：\n");
                    builder.setMessage("测试版将于" + sf.format(date6) + "过期");
                    builder.setCancelable(true);
                    builder.create().show();
                }
            }
        } else {
            // When the version date is 18 months or more ahead, the red label is hidden.
            expiryView.setVisibility(View.GONE);
        }

    }

    public static boolean isCameraAvailable() {
        Camera mCamera = null;
        boolean hasPermission = false;
        try {
            // Camera.open() returns null when the device has no back-facing camera, and throws
            // RuntimeException when the camera cannot be opened; either case yields false.
            mCamera = Camera.open();
            hasPermission = true;
        } catch (RuntimeException e) {
            hasPermission = false;
        }

        if (mCamera == null) {
            return false;
        }

        if (hasPermission) {
            // The probe camera is released at once, since a camera can be held by only one client
            // at a time and CameraManager opens it later.
            mCamera.release();
            mCamera = null;
        }

        return hasPermission;
    }


    protected void onResume() {
        super.onResume();
        SurfaceHolder surfaceHolder;
        SurfaceView surfaceView;

        if (scanEnabled) {
            // Nothing is reopened while the photo-pick flow is active; otherwise these steps match
            // resumeCapture, except that capturing is left unchanged.
            if (!capturing) {
                surfaceView = (SurfaceView) findViewById(ResourceHelper.getResourceId(CaptureSettings.getInstance().getProductUrl(),
                        "id", "DRpreview_view"));
                surfaceHolder = surfaceView.getHolder();

                if (surfaceReady) {

                    // The activity was paused but not stopped, so the surface still exists. Therefore
                    // surfaceCreated() won't get called, and we should continue processing a capture here.
                    startPreview(surfaceHolder);
                } else {

                    // Install the callback and wait for surfaceCreated() to init the camera.
                    surfaceHolder.addCallback(this);
                    surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
                }

                soundEnabled = true;
                AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
                if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
                    soundEnabled = false;
                }

                // initBeep builds the player only once, so later resumes reuse it.
                initBeep();

                vibrateEnabled = true;
            }
        }
    }

    protected void onPause() {
        super.onPause();
        // Decoding stops and the camera is released on every pause; onResume reopens it directly
        // or through surfaceCreated.
        if (previewHandler != null) {
            previewHandler.QuitCapture();
            previewHandler = null;
        }

        CameraManager.getInstance().closeDriver();
    }

    private void startPreview(SurfaceHolder surfaceHolder) {
        // Opens the camera on the given surface and creates a CaptureHandler only if none exists;
        // on failure, a dialog lets the user close with CODE_FAILED_WITH_IMAGE, and no handler is
        // created.
        try {
            CameraManager.getInstance().openDriver(surfaceHolder);
        } catch (IOException | RuntimeException e) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("摄像头获取失败");
            builder.setMessage("请重试");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    session.setResultCode(CaptureSettings.ScanListener.CODE_FAILED_WITH_IMAGE);
                    finish();
                }
            });
            builder.setCancelable(true);
            builder.create().show();
            return;
        }
        if (previewHandler == null) {
            previewHandler = new CaptureHandler(this);
        }
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public void surfaceCreated(SurfaceHolder holder) {
        // Only the first creation opens the camera, and only outside the photo-pick flow;
        // surfaceReady then stays true until surfaceDestroyed.
        if (!surfaceReady) {
            if (!capturing) {
                surfaceReady = true;
                startPreview(holder);
            }
        }
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    public ViewfinderView getViewfinder() {
        return viewfinder;
    }

    public Handler getPreviewHandler() {
        return previewHandler;
    }

    public void clearViewfinder() {
        // Requires scanning to be enabled, since the viewfinder is created only on that path.
        viewfinder.drawViewfinder();
    }

    /**
     * Passes the recognition result to the settings and finishes, unless a custom view is attached.
     */
    public void handleResult(EXDRCardResult resultInfo) {
        // A null result changes nothing; onTouchEvent relies on this when it calls with null.
        if (resultInfo == null) {
            return;
        }
        session.setResultCode(CaptureSettings.ScanListener.CODE_RESULT);
        session.setResult(resultInfo);
        // With a custom view, the activity stays open and asks the settings to decode again;
        // otherwise finish hands the stored result on through onDestroy.
        if (session.isViewAttached()) {
            session.requestDecode(true);
        } else {
            finish();
        }
    }

    /**
     * Initialize the status prompt tone The tone starts to play when the scan resumes
     */
    private void initBeep() {
        // Builds the player once per activity and only while sound is enabled; a later resume with
        // sound on reuses the prepared player.
        if (soundEnabled && beepPlayer == null) {
            // Let the volume keys control the beep volume
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            beepPlayer = new MediaPlayer();
            beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            beepPlayer.setOnCompletionListener(seekToStart);
            int beepResId = ResourceHelper.getResourceId(CaptureSettings.getInstance().getProductUrl(), "raw", "beep");
            AssetFileDescriptor file = getResources().openRawResourceFd(beepResId);
            try {
                beepPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                beepPlayer.setVolume(VOLUME, VOLUME);
                beepPlayer.prepare();
            } catch (IOException e) {
                // On failure the player is released and set to null, so playFeedback skips the
                // beep and the next initBeep tries again.
                beepPlayer.release();
                beepPlayer = null;
            }
        }
    }

    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener seekToStart = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer player) {
            player.seekTo(0);
        }
    };

    /**
     * plays the beep and vibrates
     */
    private void playFeedback() {
        // The beep needs both the flag and a prepared player; vibration depends only on
        // vibrateEnabled, which both resume paths set to true.
        if (soundEnabled && beepPlayer != null) {
            beepPlayer.start();
        }
        if (vibrateEnabled) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_MS);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // Touch handling is switched off below Ice Cream Sandwich (API 14).
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                return false;
            }

            if (scanEnabled) {
                float x = event.getX();
                float y = event.getY();
                // Touch coordinates are compared with the camera resolution, not with the view
                // size.
                Point camerPiont = CameraManager.getInstance().getCameraResolution();
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    // Example: with a 1280x720 camera resolution, an up event with x above 1024
                    // (1280 * 8 / 10) and y below 180 (720 / 4) falls in the top-right corner and
                    // is ignored; any other up event clears the stored result and restarts
                    // decoding.
                    if (x > camerPiont.x * 8 / 10 && y < camerPiont.y / 4) {
                        return false;
                    }

                    this.handleResult(null);
                    // Clearing lastResult means the next recognised result must be confirmed again
                    // by isSameResult.
                    lastResult = null;

                    if (previewHandler != null) {
                        previewHandler.restartPreviewAndDecode();
                    }
                    return true;
                }
            }
        } catch (NullPointerException e) {
            // A NullPointerException during handling leaves the event unconsumed.
            return false;
        }
        return false;
    }

    public void setEditedResult(EXDRCardResult resultInfo) {
        editedResult = resultInfo;
    }

    public boolean isSameResult(EXDRCardResult resultInfo) {
        // Returns true only when a result matches the previous one in all nine compared fields;
        // the first call, and any change, store the new result and return false. Example: A then A
        // gives false, true; A, B, B gives false, false, true.
        if (lastResult == null) {
            lastResult = resultInfo;
            return false;
        } else {

            boolean same = (lastResult.name.equals(resultInfo.name) &&
                    lastResult.sex.equals(resultInfo.sex) &&
                    lastResult.nationality.equals(resultInfo.nationality) &&
                    lastResult.cardNumber.equals(resultInfo.cardNumber) &&
                    lastResult.address.equals(resultInfo.address) &&
                    lastResult.birthDate.equals(resultInfo.birthDate) &&
                    lastResult.issueDate.equals(resultInfo.issueDate) &&
                    lastResult.vehicleClass.equals(resultInfo.vehicleClass) &&
                    lastResult.validPeriod.equals(resultInfo.validPeriod));

            if (same) {
                return true;
            } else {
                lastResult = resultInfo;
                return false;
            }
        }
    }

    public Camera.ShutterCallback getShutterCallback() {
        return shutterCallback;
    }

    public void takePhoto() {
        // Shut down the preview and release the camera, then pick an image instead
        cancelCaptureTimer();
        if (sensorManager != null) {
            // Stops light readings and clears the viewfinder's light state, since the camera
            // closes below.
            sensorManager.unregisterListener(lightListener);
        }
        viewfinder.setbLight(false);
        // capturing is set before the camera closes, so surfaceCreated and onResume do not reopen
        // it while the picker is shown.
        capturing = true;

        if (previewHandler != null) {
            previewHandler.QuitCapture();
            previewHandler = null;
        }

        CameraManager.getInstance().closeDriver();
        Log.d(LOG_TAG, "DR photo");
        // The recognizer is kept in a field because the picked image arrives later, in
        // onActivityResult.
        photoTask = new StillImageRecognizer(this);
        photoTask.pickImage();
    }

    private StillImageRecognizer photoTask;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK with another request code is ignored; a cancel from any request restarts the
        // timeout and the camera.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_DR_CARD) {
                Log.d(LOG_TAG, "DR received data");
                // decodePickedImage needs photoTask, which takePhoto sets before the pick starts.
                photoTask.decodePickedImage(data);
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (session.hasTimeout()) {
                startCaptureTimer();
            }
            resumeCapture();
        }
    }

    public void resumeCapture() {
        // Clears capturing, reopens the camera at once or through surfaceCreated, then refreshes
        // the sound and vibration settings, as onResume does.
        capturing = false;

        SurfaceHolder surfaceHolder;
        SurfaceView surfaceView;

        surfaceView = (SurfaceView) findViewById(ResourceHelper.getResourceId(CaptureSettings.getInstance().getProductUrl(),
                "id", "DRpreview_view"));
        surfaceHolder = surfaceView.getHolder();

        if (surfaceReady) {

            // The activity was paused but not stopped, so the surface still exists. Therefore
            // surfaceCreated() won't get called, and we should continue processing a capture here.
            startPreview(surfaceHolder);
        } else {

            // Install the callback and wait for surfaceCreated() to init the camera.
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        soundEnabled = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            soundEnabled = false;
        }

        initBeep();

        vibrateEnabled = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timeout so MSG_AUTO_CAPTURE cannot arrive after the activity is gone, then
        // unregisters the sensor and releases the beep player.
        cancelCaptureTimer();
        if (sensorManager != null) {
            sensorManager.unregisterListener(lightListener);
        }

        if (beepPlayer != null) {
            beepPlayer.release();
            beepPlayer = null;
        }

        if (extraView != null) {
            // The supplied view is detached from the frame, since a view can have only one parent
            // and the settings may add it elsewhere later.
            previewContainer.removeView(extraView);
        }

        // The result and code stored before finish are delivered here; with a custom view
        // attached, the settings restart their preview instead.
        if (!session.isViewAttached()) {
            session.notifyResult();
        } else {
            session.restartPreview();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            EXDRCardResult resultInfo = new EXDRCardResult();
            // Back records RESULT_FIRST_USER (1) with an empty result before finishing.
            session.setResultCode(RESULT_FIRST_USER);
            session.setResult(resultInfo);
            finish();

        }
        // Every key, back included, still goes on to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
