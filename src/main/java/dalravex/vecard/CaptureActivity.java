/*
 * Runs a landscape camera screen for capturing a vehicle document and reports the outcome to the
 * shared IdPhotoCapture session. onCreate builds the viewfinder or a session-supplied overlay,
 * arms the light sensor and the optional timeout, and checks the trial period. onResume or
 * surfaceCreated opens the camera through CameraManager and then creates a CaptureHandler, while
 * onPause and startRecognition tear that down in the reverse order. A main-thread Handler
 * serializes the MSG_ codes sent by the timer thread and by other classes through getHandler.
 * Recognition is handed to SdkManager, and results come back through onActivityResult and
 * showResult into the session.
 */
package dalravex.vecard;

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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import dalravex.exocrengine.EXVECardResult;
import dalravex.exocrengine.EngineLoader;
import kd.LicenseInfo;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements SurfaceHolder.Callback so preview start can wait for the surface; surfaceReady
 * records whether one currently exists.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback{
    /**
     * Non-null only while a preview is running; it is created after the camera driver opens and is
     * cleared in onPause and startRecognition.
     */
    private CaptureHandler previewHandler;
    private ViewfinderView viewfinder;
    private int displayMode;
    //摄像头权限
    private boolean cameraAvailable;
    //surface是否已创建
    private boolean surfaceReady;
    //预览状态
    private boolean capturing;
    public int scanCode = 103;
    private IdPhotoCapture scanSession;

    public static final int PREVIEW_DELAY_MS = 250;

    //LightSensor
    private float lightThreshold = 5;
    /**
     * Works as a one-shot arm flag: it is set true when the listener is registered and cleared
     * when the torch is enabled, so the torch is switched on at most once per activity.
     */
    private boolean lowLight = false;
    private SensorManager sensorManager;
    private SensorEventListener lightListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float valueCur = event.values[0];
            // Example: a reading of 3.0 with the flag armed, a viewfinder present and the session
            // not ready turns the torch on and disarms the flag, so later readings of 2.0 do
            // nothing here.
            if (valueCur <= lightThreshold && lowLight && viewfinder != null && !IdPhotoCapture.getInstance().isReady()) {
                lowLight = false;
                viewfinder.setbLight(true);
                CameraManager.getInstance().enableTorch();
            }
            // In ready mode every reading is passed to setZoom, whether or not the torch branch
            // above ran.
            if (IdPhotoCapture.getInstance().isReady()) {
                IdPhotoCapture.getInstance().setZoom(valueCur);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public static final String RECO_RESULT_EXTRA       = "dalravex.vecard.recoResult";
    public static final String FINAL_RESULT_EXTRA      = "dalravex.vecard.finalResult";
    public static final String EDITED_EXTRA            = "dalravex.vecard.edited";
    public static final String SCAN_RESULT_EXTRA       = "dalravex.vecard.scanResult";
    private TextView hintView;
    private PopupWindow popupWindow; //弹出框

    private static final String LOG_TAG = "CaptureActivity";
    private static int idCounter = 10;
    /**
     * BASE_ID takes the value 10 at class initialization, because the postfix increment returns
     * the old value before idCounter becomes 11.
     */
    private static final int BASE_ID = idCounter++;

    /**
     * Message codes dispatched by the handler below; the timer task and other classes that reach
     * the handler through getHandler send them.
     */
    public static final int MSG_CAMERA_DENIED = 1001;
    public static final int MSG_TAKE_PHOTO = 1002;
    public static final int MSG_FINISH = 1003;
    public static final int MSG_PREVIEW_STATE = 1004;
    public static final int MSG_RESTART_PREVIEW = 1005;
    public static final int MSG_TORCH = 1006;
    public static final int MSG_AUTO_CAPTURE = 1007;

    /**
     * Previous recognition result that isSameAsLast uses for duplicate detection; a screen tap
     * clears it.
     */
    private EXVECardResult lastResult = null;
    private EXVECardResult pendingResult = null;

    /**
     * Constructed without a Looper argument, so it binds to the thread that creates the activity
     * and runs all dialog and camera work there, even when messages come from the Timer thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_CAMERA_DENIED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(CaptureActivity.this);
                builder.setTitle("相机权限\n");
                builder.setMessage("权限受限，请手动添加相机权限");
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog cannot be cancelled, so this button is the only way out, and
                        // it reports failure to the session.
                        scanSession.setResultCode(IdPhotoCapture.ScanListener.RESULT_FAILED);
                        finish();
                    }
                });
                //创建AlertDialog对象
                AlertDialog d = builder.create();
                //显示对话框
                d.show();
            } else if (msg.what == MSG_RESTART_PREVIEW) {

                // The camera preview is restarted before decoding resumes; previewHandler must be
                // non-null when this message arrives.
                CameraManager.getInstance().startPreview();
                previewHandler.resumePreviewAndDecode();
            }else if (msg.what == MSG_PREVIEW_STATE) {
                // msg.obj must be a Boolean, because the cast unboxes it; only true stops the
                // camera and false is ignored.
                if ((boolean)msg.obj){
                    previewHandler.stopCamera();
                }
            } else if (msg.what == MSG_FINISH){
                finish();
            } else if (msg.what == MSG_TORCH){
                if ((boolean)msg.obj) {
                    CameraManager.getInstance().enableTorch();
                } else {
                    CameraManager.getInstance().disableTorch();
                }
            } else if (msg.what == MSG_TAKE_PHOTO) {
                startRecognition();
            } else if (msg.what == MSG_AUTO_CAPTURE) {
                // The timeout is one-shot, and clearing the timer here lets a later
                // scheduleAutoCapture start fresh.
                cancelAutoCapture();
                // In ready mode a timeout only stops the preview and the activity stays open.
                if (scanSession.isReady()) {
                    scanSession.stopPreview();
                } else {
                    // A timeout outside ready mode finishes with this
                    // code and an empty result.
                    scanSession.setResultCode(IdPhotoCapture.ScanListener.RESULT_CANCELED);
                    EXVECardResult result = new EXVECardResult();
                    scanSession.setLastResult(result);
                    finish();
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // resultText is used as the package name for every ResourceLookup call, so it must be set
        // before the first lookup below; it defaults to this app's package name.
        if (IdPhotoCapture.getInstance().getResultText() == null) {
            IdPhotoCapture.getInstance().setResultText(getApplicationContext().getPackageName());
        }
        scanSession = IdPhotoCapture.getInstance();
        scanSession.attachActivity(this);
        // The probe opens and releases the camera, so it must run before CameraManager takes hold
        // of it.
        cameraAvailable = isCameraAvailable();
        CameraManager.init(getApplication());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        setContentView(ResourceLookup.getIdentifier(IdPhotoCapture.getInstance().getResultText(), "layout", "vepreview")); //加载界面

        // The light sensor is used only in auto-focus mode; otherwise sensorManager stays null,
        // which startRecognition and onDestroy check before unregistering.
        if (IdPhotoCapture.getInstance().isAutoFocus()) {
            sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            sensorManager.registerListener(lightListener, sensor, SensorManager.SENSOR_DELAY_FASTEST);
            lowLight = true;
        }

        // Views, the timer and the engine are set up only when the camera probe succeeded;
        // otherwise viewfinder and container remain null.
        if (cameraAvailable) { //如果获得摄像头权限
            viewfinder = new ViewfinderView(this, null);
            ViewGroup.LayoutParams paramview = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            viewfinder.setLayoutParams(paramview);
            container = (FrameLayout)findViewById(ResourceLookup.getIdentifier(IdPhotoCapture.getInstance().getResultText(), "id", "fl_id")); //提取父布局的ID
            trialLabel = new TextView(this);
            trialLabel.setText("非正式版");
            trialLabel.setTextColor(Color.rgb(255, 0, 0));
            trialLabel.setTextSize(14);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT|Gravity.TOP);
            // FrameLayout margins are in pixels, placing the label at the top-right corner.
            params.setMargins(0, 14, 28, 0);
            trialLabel.setLayoutParams(params); //设置布局
            container.addView(trialLabel);
            // Runs after the label is attached because the check may hide it.
            checkTrialExpiry(); //检查授权日期
            overlayView = IdPhotoCapture.getInstance().getPreviewView();
            // A supplied overlay replaces the built-in viewfinder inside the container, but the
            // viewfinder is still configured below because other methods such as startRecognition
            // and resetViewfinder call it.
            if (null != overlayView) {
                overlayView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                container.addView(overlayView);
            }
            else {
                container.addView(viewfinder);
            }
            viewfinder.setActivity(this);
            surfaceReady = false;
            displayMode = 0;
            int logoId = ResourceLookup.getIdentifier(IdPhotoCapture.getInstance().getResultText(), "drawable", "yidaoboshi");
            logoBitmap = BitmapFactory.decodeResource(getResources(), logoId);
            viewfinder.setLogo(logoBitmap);
            capturing = false;
            resultPending = false;

            // If engine init fails, a non-cancelable dialog ends the activity with result code -1
            // and an empty result.
            if (!EngineLoader.init())
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(CaptureActivity.this);
                builder.setTitle("提示");
                builder.setMessage("识别核心初始化失败，请检查授权并重试");
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        scanSession.setLastResult(new EXVECardResult());
                        scanSession.setResultCode(-1);
                        finish();
                    }
                });
                //创建AlertDialog对象
                AlertDialog d = builder.create();
                d.show();
            }

            // The timeout runs only with a working camera.
            if (scanSession.isTimeoutSet()) {
                scheduleAutoCapture();
            }
        }
        else{  //摄像头权限被拒接或者为空
            /*写一个任务，有handler来处理，通过handler转发来实现主线程中执行时间处理*/
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    handler.obtainMessage(MSG_CAMERA_DENIED).sendToTarget();
                }
            };
            // The denial dialog is raised through the handler after 100 ms, so it is built on the
            // main thread after the posted delay rather than inside onCreate.
            handler.postDelayed(runnable, 100);
        }

    }

    private FrameLayout container; //用于显示预览及标签的父布局
    private TextView trialLabel; //非正式版标签

    private TimerTask autoCaptureTask;
    private Timer autoCaptureTimer;

    /**
     * Any pending timer and task are cancelled first, so at most one timeout is outstanding; the
     * task runs on the Timer thread and only forwards MSG_AUTO_CAPTURE to the main-thread handler.
     */
    public void scheduleAutoCapture() {
        if (autoCaptureTimer != null) {
            autoCaptureTimer.cancel();
            autoCaptureTimer = null;
        }
        if (autoCaptureTask != null) {
            autoCaptureTask.cancel();
            autoCaptureTask = null;
        }
        autoCaptureTask = new TimerTask() {
            @Override
            public void run() {
                Message message = handler.obtainMessage(MSG_AUTO_CAPTURE);
                handler.sendMessage(message);
            }
        };
        autoCaptureTimer = new Timer();
        // Timer.schedule with a long treats getTimeout as a one-shot delay in milliseconds.
        autoCaptureTimer.schedule(autoCaptureTask, scanSession.getTimeout());

    }

    /**
     * Safe to call repeatedly because each reference is null-checked and cleared.
     */
    public void cancelAutoCapture() {
        if (autoCaptureTimer != null) {
            autoCaptureTimer.cancel();
            autoCaptureTimer = null;
        }
        if (autoCaptureTask != null) {
            autoCaptureTask.cancel();
            autoCaptureTask = null;
        }
    }

    /**
     * Reads the licence version string, takes its second ';'-separated field and parses characters
     * 5 to 14 as a yyyy-MM-dd end date; for example, a field "abcde2030-01-15xyz" yields
     * 2030-01-15.
     */
    private void checkTrialExpiry()
    {
        String version = LicenseInfo.getInstance().getVersion();
        // Requires at least two fields and at least 15 characters in the second one, or split or
        // substring throws.
        Log.i("version", "version:" + version.split(";")[1].substring(5, 15));
        String date = version.split(";")[1].substring(5, 15);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dEndDate = null;
        Date dCurrent = null;
        try {
            dEndDate = sdf.parse(date);
            dCurrent = new Date();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // When the end date lies far enough ahead, the trial label is hidden; otherwise the
        // remaining time is checked against a warning window below.
        if (dEndDate.getTime() - dCurrent.getTime() >= 47304000000L && "".equals("")) {
            trialLabel.setVisibility(View.GONE);
        } else {
            try {
                Date dAuthDate = sdf.parse("");
                // The earlier of the two dates is used as the expiry that the warning shows.
                long time = Math.min(dEndDate.getTime(), dAuthDate.getTime());
                Date dBaseDate = new Date(time);
                if (time - dCurrent.getTime() <= 604800000L) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CaptureActivity.this);
                    builder.setTitle("提示：\n");
                    builder.setMessage("测试版将于" + sdf.format(dBaseDate) + "过期");
                    builder.setCancelable(true);
                    //创建AlertDialog对象
                    AlertDialog d = builder.create();
                    //显示对话框
                    d.show();
                }
            } catch (ParseException e) {
                // Falls back to the end date alone; any expiry within the window from now,
                // including one already passed, shows a cancelable notice with that date.
                long time = dEndDate.getTime();
                Date dBaseDate = new Date(time);
                if (time - dCurrent.getTime() <= 604800000L) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CaptureActivity.this);
                    builder.setTitle("提示：\n");
                    builder.setMessage("测试版将于" + sdf.format(dBaseDate) + "过期");
                    builder.setCancelable(true);
                    //创建AlertDialog对象
                    AlertDialog d = builder.create();
                    //显示对话框
                    d.show();
                }
            }
        }
    }

    /**
     * 判定摄像头是否可用
     */
    public static boolean isCameraAvailable() {
        // Probes the default camera: a RuntimeException from Camera.open or a null camera gives
        // false; otherwise the camera is released at once and true is returned, so this must not
        // run while the app itself holds the camera.
        Camera camera = null;
        boolean result = true;
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            result = false;
        }
        if (camera == null) {
            return false;
        }
        if (result) {
            camera.release();
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped without a camera, or while capturing, because startRecognition closed the driver
        // and resumePreview is the path that restarts it.
        if (!cameraAvailable || capturing) {
            return;
        }
        SurfaceView surfaceView = (SurfaceView) findViewById(ResourceLookup.getIdentifier(IdPhotoCapture.getInstance().getResultText(), "id", "VEpreview_view"));
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // With an existing surface the preview starts now; otherwise surfaceCreated starts it once
        // the callback fires, and the push-buffer type is what older Android versions need for
        // camera preview.
        if (surfaceReady) {
            startPreview(surfaceHolder); //预览
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        // Sound is re-evaluated on each resume and is enabled only in normal ringer mode.
        soundEnabled = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            soundEnabled = false;
        }
        initBeep(); //提示音
        vibrateEnabled = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The decode handler quits before the driver closes, so decoding stops before the camera
        // is released.
        if (previewHandler != null) {
            previewHandler.quitSynchronously();
            previewHandler = null;
        }
        CameraManager.getInstance().closeDriver();
    }

    /**
     * Opens the driver on the holder; an IOException shows a retry dialog where only the button
     * reports failure, and a RuntimeException is handled as denied permission. The decode handler
     * is created only after a successful open and only if none exists.
     */
    private void startPreview(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.getInstance().openDriver(surfaceHolder);//for启动预览
        } catch (IOException ioe) {
            AlertDialog.Builder builder = new AlertDialog.Builder(CaptureActivity.this);
            builder.setTitle("摄像头获取失败");
            builder.setMessage("请重试");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    scanSession.setResultCode(IdPhotoCapture.ScanListener.RESULT_FAILED);
                    finish();
                }
            });
            builder.setCancelable(true);
            //创建AlertDialog对象
            AlertDialog d = builder.create();
            //显示对话框
            d.show();
            return;
        } catch (RuntimeException re) {
            handler.obtainMessage(MSG_CAMERA_DENIED).sendToTarget();
            return;
        }
        if (previewHandler == null) { //事件处理程序
            previewHandler = new CaptureHandler(this);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) { //创建surface
        // Ensures the preview starts once per created surface and not while an image is being
        // picked.
        if (!surfaceReady && !capturing) {
            surfaceReady = true;
            startPreview(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // After this, the next resume waits for surfaceCreated again instead of opening the camera
        // directly.
        surfaceReady = false;
    }

    public ViewfinderView getViewfinder() {
        return viewfinder;
    }

    public Handler getPreviewHandler() {
        return previewHandler;
    }

    public void resetViewfinder() { //重置取景器
        viewfinder.reset();
    }

    /**
     * Static, so the bitmap outlives the activity; each new result recycles the previous bitmap,
     * so callers must not keep using an older one.
     */
    public static Bitmap lastCardImage = null;

    public void showResult(EXVECardResult cardResult ) {

        // The touch handler and the shot button pass null, which does nothing here.
        if (cardResult == null) {
            return;
        }

        // Recycles only when the held bitmap is still live, which avoids recycling it twice.
        if (lastCardImage != null && !lastCardImage.isRecycled()) {
            lastCardImage.recycle();
        }
        lastCardImage = cardResult.cardImage;

        scanSession.setResultCode(IdPhotoCapture.ScanListener.RESULT_SUCCESS);
        scanSession.setLastResult(cardResult);

        // Ready mode keeps the activity open and pushes the result to the session's view;
        // otherwise finishing leads to onDestroy, which delivers it.
        if (scanSession.isReady()) {
            scanSession.deliverResultToView(true);
        }
        else {
            finish();
        }
    }

    private boolean soundEnabled; //声音提示
    private static final float BEEP_VOLUME = 0.10f;
    private MediaPlayer beepPlayer; //播放声音

    /**
     * Builds the player once per activity; with sound disabled nothing is created, and on an
     * IOException the player is released and left null so playFeedback skips the sound.
     */
    private void initBeep() { //初始化音效
        if (!soundEnabled) {
            return;
        }
        if (beepPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            beepPlayer = new MediaPlayer();
            beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            beepPlayer.setOnCompletionListener(beepCompletionListener);
            int beepId = ResourceLookup.getIdentifier(IdPhotoCapture.getInstance().getResultText(), "raw", "beep");
            AssetFileDescriptor file = getResources().openRawResourceFd(beepId);
            try {
                beepPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                // The descriptor can be closed once setDataSource has taken it.
                file.close();
                beepPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                beepPlayer.prepare();
            } catch (IOException e) {
                beepPlayer.release();
                beepPlayer = null;
            }
        }
    }

    private static final long VIBRATE_DURATION_MS = 200L;
    private boolean vibrateEnabled; //震动提示


    /**
     * Plays the beep only when a player exists, and vibrates for VIBRATE_DURATION_MS.
     */
    private void playFeedback() { //提示音
        if (soundEnabled && beepPlayer != null) {
            beepPlayer.start();
        }
        if (vibrateEnabled) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION_MS);
        }
    }

    private Bitmap logoBitmap; //logo图片

    //点击屏幕
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // Touch handling is ignored before Ice Cream Sandwich.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                return false;
            }
            if (cameraAvailable) {
                float focusX = event.getX();
                float focusY = event.getY();
                Point screenResolution = CameraManager.getInstance().getCameraResolution();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Ignores taps in the top-right region using integer math on the camera
                    // resolution; for 1920x1080, a tap with x above 1536 and y below 270 is not
                    // consumed.
                    if (focusX > screenResolution.x*8/10 && focusY < screenResolution.y/4) {
                        return false;
                    }
                    // Any other tap clears lastResult, so the next recognition is not treated as a
                    // duplicate, and resumes decoding if a preview is running.
                    showResult(null);
                    lastResult = null;
                    if (previewHandler != null) {
                        previewHandler.resumePreviewAndDecode();
                    }
                    return true;}
            }
        } catch (NullPointerException e){
        }
        return false;
    }

    public void setPendingResult(EXVECardResult cardResult) {
        pendingResult = cardResult;
    }

    //与上一次识别结果比较，相同返回true，否则记录本次结果
    public boolean isSameAsLast(EXVECardResult cardResult) {
        if (lastResult == null) {
            lastResult = cardResult;
            return false;
        }
        if (lastResult.plateNo.equals(cardResult.plateNo) && lastResult.plateType.equals(cardResult.plateType)
                && lastResult.owner.equals(cardResult.owner) && lastResult.address.equals(cardResult.address)
                && lastResult.useCharacter.equals(cardResult.useCharacter) && lastResult.model.equals(cardResult.model)
                && lastResult.vin.equals(cardResult.vin) && lastResult.engineNo.equals(cardResult.engineNo)
                && lastResult.registerDate.equals(cardResult.registerDate) && lastResult.issueDate.equals(cardResult.issueDate)) {
            return true;
        }
        lastResult = cardResult;
        return false;
    }

    public static final int REQUEST_CODE_SCAN = 4134;
    private final String exidcardDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/exidcard/";
    private final String dataDir = "/data/data/com.exidcard";


    /**  Volume control and beepPlayer  */
    private final MediaPlayer.OnCompletionListener beepCompletionListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinds after each play so the next start plays from the beginning.
            mediaPlayer.seekTo(0);
        }
    };

    /**  Shutter callback  */
    private final Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {
        public void onShutter() {
            AudioManager mgr = (AudioManager) getSystemService(AUDIO_SERVICE);
            // Plays the system click sound when the camera fires its shutter.
            mgr.playSoundEffect(AudioManager.FLAG_PLAY_SOUND);
        }
    };

    public Camera.ShutterCallback getShutterCallback() {
        return shutterCallback;
    }

    public void OnShotBtnClick(View v)
    {
        // showResult(null) returns at once; previewHandler must be non-null here, or this call
        // throws.
        showResult(null);
        previewHandler.startCamera();
    }

    /**
     * Releases everything camera-related in order before SdkManager picks an image: the light
     * listener, the light indicator, the timeout, the decode handler and then the driver. Setting
     * capturing keeps onResume and surfaceCreated from reopening the camera meanwhile.
     */
    public void startRecognition() {
        if (null != sensorManager) {
            sensorManager.unregisterListener(lightListener);
        }
        viewfinder.setbLight(false);
        capturing = true;
        cancelAutoCapture();
        if (previewHandler != null) {
            previewHandler.quitSynchronously();
            previewHandler = null;
        }
        CameraManager.getInstance().closeDriver();

        Log.d(LOG_TAG, "VE photo");
        recognizer = new SdkManager(CaptureActivity.this);
        recognizer.pickImage();
    }

    private SdkManager recognizer;

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with REQUEST_CODE_SCAN reaches SdkManager; a cancel restarts the timeout
        // and the preview, and other result codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SCAN) {
                Log.d(LOG_TAG, "VE received data");
                recognizer.handleImageIntent(data);
            }
        }
        else if (resultCode == Activity.RESULT_CANCELED) {
            if (scanSession.isTimeoutSet()) {
                scheduleAutoCapture();
            }
            resumePreview();
        }
    }

    private Button BtnCamera;

    /**
     * Mirrors onResume but first clears capturing so preview can start again; the light listener
     * unregistered in startRecognition is not registered again.
     */
    public void resumePreview() {
        capturing = false;
        int surfaceViewId = ResourceLookup.getIdentifier(IdPhotoCapture.getInstance().getResultText(), "id", "VEpreview_view");
        SurfaceView surfaceView = (SurfaceView) findViewById(surfaceViewId);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (surfaceReady)
        {
            startPreview(surfaceHolder);
        }
        else
        {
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

    boolean resultPending;
    private View overlayView;

    
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        cancelAutoCapture();
        if (null != sensorManager) {
            sensorManager.unregisterListener(lightListener);
        }
        if (beepPlayer != null) {
            beepPlayer.release();
            beepPlayer = null;
        }
        // Detaches the supplied overlay so it has no parent and can be added to a container again,
        // since a view may have only one parent.
        if (null != overlayView) {
            container.removeView(overlayView);
        }
        // Outside ready mode the session result is delivered when the activity is destroyed; in
        // ready mode the session's camera is closed instead.
        if (!scanSession.isReady()) {
            scanSession.deliverResult();
        }
        else {
            scanSession.closeCamera();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back finishes with RESULT_DONE and an empty result, and the key is still passed to
            // the superclass.
            EXVECardResult lastResult = new EXVECardResult();
            scanSession.setResultCode(IdPhotoCapture.ScanListener.RESULT_DONE);
            scanSession.setLastResult(lastResult);
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }
    
    /**
     * Exposes the main-thread handler so other classes can post the MSG_ codes handled above.
     */
    public Handler getHandler() {
        return handler;
    }

}
