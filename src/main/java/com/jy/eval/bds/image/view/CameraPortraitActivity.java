/*
 * Runs a full-screen portrait camera screen that takes photos for the loss order held in the
 * session, saves them and can send them for upload. The surface callbacks drive the camera's life:
 * it is opened and configured when the surface is created, reconfigured when the surface changes,
 * and released when the surface is destroyed. Each shutter press goes through takePicture to
 * onPictureCaptured, which rotates and saves the JPEG, shows a thumbnail, appends a
 * ScreenCenterPicInfo record to picInfoList and persists it. The back button either returns or
 * hands picInfoList to an upload service. Location is looked up so each saved image carries a GPS
 * address.
 */
package com.jy.eval.bds.image.view;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jy.eval.R;
import com.jy.eval.bds.image.bean.ImageUploadListRequest;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.image.service.UpLoadImageService;
import com.jy.eval.bds.image.viewmodel.ScreenCenterVM;
import com.jy.eval.bds.table.manager.ScreenCenterPicManager;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ButtonUtils;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsActivityCameraLayoutPortraitBinding;

import app.util2.CameraSizeHelper;
import app.util2.FileLogger;
import app.util2.LocationHelper;
import app.util2.ImageFileUtil;
import app.util2.ToastHelper;

import event.EvalSkipEvent;

import eval.session.BdsUserData;
import eval.session.EvalOrderSession;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements AutoFocusCallback so that tap focus and the single startup focus pass both report
 * back to onAutoFocus. Implements OnTouchListener so that touches on the preview surface set the
 * focus point.
 */
public class CameraPortraitActivity extends BaseActivity
        implements Camera.AutoFocusCallback, View.OnTouchListener {


    /**
     * Tag for Log calls, taken from the runtime class's simple name.
     */
    private String logTag = this.getClass().getSimpleName();
    EvalBdsActivityCameraLayoutPortraitBinding binding;
    // 定位服务
    private LocationManager locationManager;
    /**
     * Request code passed to requestPermissions in initLocation and matched again in
     * onRequestPermissionsResult.
     */
    private static final int LOCATION_PERMISSION_REQUEST = 1;
    private SurfaceView surfaceView;
    public SurfaceHolder surfaceHolder;
    private FrameLayout cameraContainer;
    private View takeCameraButton;
    private View lightButton;
    private View backButton;
    private ImageView previewView;
    /**
     * Screen width divided by screen height, set in initViewProperty before the surface exists.
     * configureCamera uses it as the fallback ratio when no 1920x1080 size is supported.
     */
    private float aspectRatio = 0f;
    /**
     * True from the moment takePicture is issued until onPictureCaptured finishes. While it is
     * true, another capture is refused and taps do not start focusing.
     */
    private boolean capturing = false;

    /**
     * 0 means flash off, 1 means flash on and 2 means torch. toggleFlash maps each value to a
     * flash mode and a button icon.
     */
    private int flashState = 0;
    /**
     * Only ever assigned 0 in this class: at field initialisation and in surfaceCreated. This
     * makes onPictureCaptured reapply the focus mode and the preview display each time.
     */
    private int previewStarted = 0;
    /**
     * Raw sensor angle from the orientation listener, kept only for logging.
     */
    private int deviceOrientation = 0;
    /**
     * Rotation, in degrees, that the on-screen buttons were last animated to. animateRotation
     * reads it as the start angle.
     */
    private int displayRotation = 0;//屏幕方向
    private OrientationEventListener orientationListener;

    /**
     * Photos taken in this activity instance. The list is created lazily in loadCaptureParams and
     * is kept across onStart calls. Captures append to it, skip events remove from it, and uploads
     * send it.
     */
    private List<ScreenCenterPicInfo> picInfoList;
    private String defLossNo;
    private String userCode;
    private Long defLossId;// 定损单ID
    private String licenseNo;
    /**
     * Index read from the intent and only forwarded to the preview screen.
     */
    private Integer firstIndex;
    private boolean imageIsUpload;// 返回时是否上传拍摄的照片
    private boolean onlyDamagePic;

    private boolean parOrOutRepairImageIsUpload;//是否从 拍部件、外修照片 界面进入拍照
    /**
     * Stays at -1 unless parOrOutRepairImageIsUpload is set, in which case loadCaptureParams reads
     * it from the intent with a default of 0.
     */
    private Long parOrOutRepairId = -1L; // 部件、外修照片的positionId
    private String imageSkipFlag;//拍摄部件照片或外修照片跳过标识
    /**
     * Never reassigned in this class, so openPreview always forwards "05" and never adds a
     * subtype.
     */
    private String selectTypeCode = "05";
    private String selectSubtypeCode;
    private String gpsAddress;
    Camera.Parameters parameters;
    public Camera camera;
    public String flashMode;
    /**
     * Delivers the JPEG bytes from takePicture to onPictureCaptured. The method is synchronized on
     * this anonymous callback object.
     */
    Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public synchronized void onPictureTaken(byte[] data, Camera camera) {
            CameraPortraitActivity.this.onPictureCaptured(data, camera);
        }
    };

    @ViewModel
    ScreenCenterVM screenCenterVM;
    /************************************  聚焦  ****************************************/
//是否支持聚焦
    public static boolean focusEnabled = true;
    JyCameraView.FocusView focusView;

    /**********************  定义所有方法 ***************************/
    @Override
    protected Object initLayout() {
        // Inflates the portrait layout without a parent, binds it for data binding, and then makes
        // that same view the content. initViews can then look up its children after
        // super.onCreate.
        bindView = getLayoutInflater().inflate(
                R.layout.eval_bds_activity_camera_layout_portrait, null, false);
        binding = DataBindingUtil.bind(bindView);
        // onCreate looks the views up and lays them out itself after super.onCreate
        setContentView(bindView);
        return null;

    }

    @Override
    protected void initTitle(Object titleBar) {
        // The cast assumes the caller passes a TitleBar. Clearing its flag suppresses the title
        // bar on this full-screen camera screen.
        hideTitleBar((TitleBar) titleBar);
    }

    protected void hideTitleBar(TitleBar titleBar) {
        titleBar.hasTitleBar = false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature must be called before any content view is set, so it comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 显示为竖屏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);//底部虚拟按键隐藏

        // The three calls run in order. Location lookup may open a permission dialog or the
        // settings screen. initViews needs the content already set. initViewProperty needs
        // surfaceView from initViews before it can register the surface callbacks.
        initLocation();
        initViews();
        initViewProperty();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every onStart. Pictures taken before leaving stay saved through
        // ScreenCenterPicManager and remain in the upload list.
        loadCaptureParams();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    private void initViews() {
        // assign views
        cameraContainer = findViewById(R.id.mCameraView);
        // A shown layout is assumed: each view lookup below is dereferenced straight away when its
        // listener is attached.
        surfaceView = findViewById(R.id.mSurfaceView);
        takeCameraButton = findViewById(R.id.mBtnTakeCamera);
        lightButton = findViewById(R.id.mBtnLight);
        backButton = findViewById(R.id.act_camera_back_btn);
        previewView = findViewById(R.id.mPreviewView);

        // listen events
        backButton.setOnClickListener(this);
        takeCameraButton.setOnClickListener(this);
        lightButton.setOnClickListener(this);
        previewView.setOnClickListener(this);
        surfaceView.setOnTouchListener(this);
        // Exposes this activity to the data-binding layout, so binding expressions can call its
        // public members.
        binding.setActivity(this);
    }


    /**
     * 适配
     */
    @Override
    public void initViewProperty() {
        // Example: a 1080x1920 portrait display gives an aspectRatio of 1080/1920 = 0.5625.
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int frameWidth = metric.widthPixels;
        int frameHeight = metric.heightPixels;
        FileLogger.writeLog("frameLayout height:" + frameHeight + "--;--frameLayout width:" + frameWidth);
        aspectRatio = (float) frameWidth / frameHeight;


        surfaceHolder = surfaceView.getHolder();
        // PUSH_BUFFERS is the surface type that the legacy camera preview needs on old platform
        // levels. setKeepScreenOn stops the screen dimming while the surface is shown.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceHolder.setKeepScreenOn(true);
        surfaceView.setFocusable(true);
        // add surface callbacks
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Clears the preview flag each time a new surface arrives, before the camera is
                // opened again.
                previewStarted = 0;
                // start preview
                try {
                    // open camera
                    if (camera == null) {
                        // Reuses an existing camera when the field is still set. After
                        // surfaceDestroyed it is null, so a returning surface opens a fresh
                        // camera.
                        camera = Camera.open();
                    }
                    // The preview display must be set before configureCamera calls startPreview.
                    camera.setPreviewDisplay(surfaceHolder);
                    // 配置相机，包括预览尺寸、镜像旋转、对焦模式、拍照格式等
                    configureCamera();
                } catch (IOException | RuntimeException e) {
                    // A failed open, setPreviewDisplay or configureCamera lands here.
                    // The camera is released before finishing so it is not left held.
                    if (camera != null) {
                        camera.stopPreview();
                        camera.release();
                        camera = null;
                    }
                    ToastHelper.getInstance().showToast(mContext, "打开摄像头失败", Toast.LENGTH_LONG);
                    finish();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // Reapplies sizes, focus and orientation whenever the surface changes format or
                // size. This runs only while a camera is held.
                if (camera != null) {
                    // 配置相机，包括预览尺寸、镜像旋转、对焦模式、拍照格式等
                    configureCamera();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (camera != null) {
                    // The preview callback is removed before stopPreview and release, so no frame
                    // callbacks reach the released camera. Clearing the field lets the next
                    // surfaceCreated open the camera again.
                    camera.setPreviewCallback(null);
                    camera.stopPreview();
                    camera.release();
                    camera = null;
                }
            }
        });
    }

    private void configureCamera() {
        // The parameters are cached in a field, and toggleFlash later reads the current flash mode
        // from them.
        parameters = camera.getParameters();

        // An exact 1920x1080 match is tried first. If findSize returns null, a size is picked by
        // the screen aspect ratio instead. Picture size is chosen the same way, independently.
        Camera.Size mPreviewSize = CameraSizeHelper.getInstance().findSize(parameters.getSupportedPreviewSizes(), 1920, 1080);
        if (mPreviewSize == null) {
            FileLogger.writeLog("getScreenPreviewSize null");
            mPreviewSize = CameraSizeHelper.getInstance().findPreviewSizeByRatio(parameters.getSupportedPreviewSizes(), 1900, aspectRatio);
        }
        Camera.Size mPictureSize = CameraSizeHelper.getInstance().findSize(parameters.getSupportedPictureSizes(), 1920, 1080);
        if (mPictureSize == null) {
            FileLogger.writeLog("getScreenPictureSize null");
            mPictureSize = CameraSizeHelper.getInstance().findPictureSizeByRatio(parameters.getSupportedPictureSizes(), 1900, aspectRatio);
        }
        parameters.setPreviewSize(mPreviewSize.width, mPreviewSize.height);
        parameters.setPictureSize(mPictureSize.width, mPictureSize.height);

        // These loops only build log text. Each supported size is written as height, then width,
        // separated by semicolons.
        StringBuffer buffer = new StringBuffer();
        List<Camera.Size> sizePreviews = parameters.getSupportedPreviewSizes();
        for (Camera.Size size: sizePreviews) {
            buffer.append(size.height + " - " + size.width + ";");
        }
        FileLogger.writeLog("支持预览的尺寸:" + buffer);

        StringBuffer buffer2 = new StringBuffer();
        List<Camera.Size> sizePreviews2 = parameters.getSupportedPictureSizes();
        for (Camera.Size size: sizePreviews2) {
            buffer2.append(size.height + " - " + size.width + ";");
        }
        FileLogger.writeLog("支持成像的尺寸:" + buffer2);

        FileLogger.writeLog("getPreviewSize," + "预览的尺寸：mPreviewSize.height:" + mPreviewSize.height + ",mPreviewSize.width:" + mPreviewSize.width);
        FileLogger.writeLog("getPictureSize," + "照片的尺寸：mPictureSize.height:" + mPictureSize.height + ",mPictureSize.width:" + mPictureSize.width);

        List<String> focusModes = parameters.getSupportedFocusModes();
        boolean startFocusPass = false;
        // Continuous-picture focus is preferred. If only AUTO is supported, one focus pass is
        // started after the preview begins. If neither is supported, the camera's current focus
        // mode stays in place.
        if (CameraSizeHelper.getInstance().isModeSupported(focusModes, Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);// 1连续对焦
        } else if (CameraSizeHelper.getInstance().isModeSupported(focusModes, Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            // In FOCUS_MODE_AUTO the lens focuses only on request, so one focus pass is started
            // once the preview runs. Later passes come from taps.
            startFocusPass = true;
            Toast.makeText(mContext, "不支持自动对焦，请手动聚焦", Toast.LENGTH_LONG).show();
        }

        FileLogger.writeLog("对焦模式:" + parameters.getFocusMode());

        List<Integer> pictureFormats = parameters.getSupportedPictureFormats();
        // When JPEG output is supported, quality is set to 100. onPictureCaptured later re-encodes
        // the image at 90.
        if (CameraSizeHelper.getInstance().isFormatSupported(pictureFormats, ImageFormat.JPEG)) {
            parameters.setPictureFormat(ImageFormat.JPEG);
            parameters.setJpegQuality(100);
        }

        // The parameters are applied before startPreview, so the preview starts with the chosen
        // size. autoFocus needs a running preview, so it comes after startPreview.
        camera.setParameters(parameters);
        camera.startPreview();
        if (startFocusPass) {
            camera.autoFocus(this);
        }
        // Camera id 0 is passed for orientation, while Camera.open picks the first back-facing
        // camera.
        setCameraDisplayOrientation(this, 0, camera);//自适应手机方向
    }



    //适配方向
    private void initOrientationListener() {
        // Creates the listener only once; calling this again while a listener exists does nothing.
        if (orientationListener == null) {
            orientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
                @Override
                public void onOrientationChanged(int orientation) {//这里的参数orientation为手机传感器返回值
                    int newOrientation;

                    if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                        return;
                    }

                    deviceOrientation = orientation;
                    // Sensor angles are bucketed into five bands, and any angle in the gaps
                    // between bands is ignored. The band value minus 90 is the button rotation.
                    // For example, 90 maps to 270 and then 180, 270 maps to 90 and then 0, 45 maps
                    // to 360 and then 270, and 330 maps to 0 and then -90.
                    if (orientation < 60 && orientation > 30) {
                        newOrientation = 360;
                    } else if (orientation > 70 && orientation < 110) {
                        newOrientation = 270;
                    } else if (orientation > 160 && orientation < 200) {
                        newOrientation = 180;
                    } else if (orientation > 240 && orientation < 300) {
                        newOrientation = 90;
                    } else if (orientation > 320 && orientation < 340) {
                        newOrientation = 0;
                    } else {
                        return;
                    }
                    Log.i("++++++orientation+++++", newOrientation + "");
                    Log.i("++++++mOrientation+++++", deviceOrientation + "");
                    newOrientation = newOrientation - 90;
                    // The animation starts only when the target changes. animateRotation runs
                    // before displayRotation is updated, because it reads the old value as its
                    // start angle.
                    if (displayRotation != newOrientation) {
                        animateRotation(newOrientation);

                        displayRotation = newOrientation;
                    }

                }
            };

            // The listener is enabled only when the device can report orientation. Otherwise it
            // stays disabled.
            if (orientationListener.canDetectOrientation()) {
                orientationListener.enable();
            } else {
                orientationListener.disable();
            }
        }

    }

    private void releaseOrientationListener() {
        if (orientationListener != null) {
            // Disabling first stops sensor callbacks. Nulling the field lets
            // initOrientationListener build a new listener later.
            orientationListener.disable();
            orientationListener = null;

        }
    }

    /**
     * 设置相机预览方向
     *
     * @param context
     * @param cameraId
     * @param camera
     */
    public void setCameraDisplayOrientation(Context context, int cameraId, Camera camera) {
        // Combines the camera sensor's mounting angle with the current display rotation to find
        // the clockwise rotation for the preview.
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        //rotation为屏幕顺时针旋转过的角度
        int rotation = ((Activity) context).getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        //degree为我们需要旋转的角度，result即为预览图像顺时针要旋转的角度，而不镜像则是逆时针旋转
        int result;
        // Example for a front camera mounted at 270 with display rotation 0: (270 + 0) % 360 =
        // 270, and the mirror compensation gives (360 - 270) % 360 = 90. Example for a back camera
        // mounted at 90 with display rotation 0: (90 - 0 + 360) % 360 = 90.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;  // compensate the mirror
        } else {  // back-facing
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
    }

    /**
     * 处理拍照
     *
     * @param data
     * @param camera
     */
    private void onPictureCaptured(final byte[] data, Camera camera) {
        // Starts as the raw camera JPEG and is replaced by the rotated re-encode only if that step
        // succeeds. Otherwise the unrotated bytes are saved.
        byte[] buffer = data;
        boolean startFocusPass = false;
        // takePicture stops the preview. This block reapplies the focus mode and the preview
        // display before the preview restarts. In AUTO mode it also queues a fresh focus pass.
        if (previewStarted == 0) {
            try {
                parameters = camera.getParameters();
                List<String> focusModes = parameters.getSupportedFocusModes();
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);// 1连续对焦
                } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                    startFocusPass = true;
                }
                camera.setParameters(parameters);
                camera.setPreviewDisplay(surfaceHolder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Restarts the preview so the next photo can be taken. autoFocus can only follow a running
        // preview.
        camera.startPreview();
        if (startFocusPass) {
            camera.autoFocus(this);
        }

        try {
            // The sensor image is landscape, so it is rotated 90 degrees to match this
            // portrait-only screen and then re-encoded at JPEG quality 90. If decoding fails, for
            // example because decodeByteArray returns null, the exception is swallowed here.
            Bitmap b = BitmapFactory.decodeByteArray(data, 0, data.length);
            Matrix matrix = new Matrix();
            matrix.reset();
            matrix.postRotate(90);
            Bitmap bitmap = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
            buffer = baos.toByteArray();
        } catch (Exception ex) {
            // no op
        }
        // The file is saved with the order number, user, plate number and GPS address. Only a path
        // that exists on disk is recorded as the image path and name.
        String path = ImageFileUtil.saveImage(this, defLossNo, userCode,
                licenseNo, gpsAddress, "001", buffer);
        ScreenCenterPicInfo pic = new ScreenCenterPicInfo();
        pic.setImageType("05");
        pic.setImageSubtype(null);
        pic.setImageDescribe(null);
        pic.setDefLossNo(defLossNo);
        pic.setImageAddress(gpsAddress);
        pic.setImageSelectType(0);
        File f = new File(path);
        if (f.exists()) {
            pic.setImagePath(path);
            pic.setImageName(f.getName());
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPurgeable = true;
            // A sample size of 2 halves each dimension for the thumbnail. For example, a 1080x1920
            // photo decodes to 540x960.
            options.inSampleSize = 2;
            Bitmap bitmap1 = BitmapFactory.decodeFile(path, options);
            previewView.setImageBitmap(bitmap1);
        }
        // Each capture is recorded as type "05" with part id -1 and an upload flag of "0".
        pic.setPartId(Long.valueOf("-1"));
        pic.setImageUpload("0");
        boolean isThere = false;
        // The type was set to "05" just above, so the branch that replaces a matching type and
        // subtype is not taken here, and each capture is appended to the list.
        if (pic.getImageType().contains("02")) {
            if (picInfoList.size() != 0) {
                for (int i = 0; i < picInfoList.size(); i++) {
                    ScreenCenterPicInfo picInfo = picInfoList.get(i);
                    if (picInfo.getImageType().equals(pic.getImageType()) && picInfo.getImageSubtype().equals(pic.getImageSubtype())) {
                        picInfoList.set(i, pic);
                        isThere = true;
                        break;
                    }
                }
            }
            if (!isThere) {
                picInfoList.add(pic);
            }
        } else {
            picInfoList.add(pic);
        }
        // The record is persisted as well as kept in memory, so it outlives this activity. The
        // capturing flag is cleared only after all the work above is done.
        ScreenCenterPicManager.getInstance().savePicInfo(pic);

        capturing = false;
    }

    private void takePicture() {
        // Calling takePicture again before the callback arrives is not allowed by the camera API,
        // so the capturing flag gates it. A null camera, after surfaceDestroyed or a failed open,
        // is also skipped.
        if (camera != null && !capturing) {
            capturing = true;
            // An empty shutter callback is passed. No raw callback is passed. The JPEG result goes
            // to pictureCallback.
            camera.takePicture(new Camera.ShutterCallback() {
                @Override
                public void onShutter() {

                }
            }, null, pictureCallback);
        }
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first. Then the view id is matched against this
        // screen's buttons and surface.
        super.onClick(view);
        int viewId = view.getId();
        if (viewId == R.id.mBtnTakeCamera) {
            onCaptureClicked();
        } else if (viewId == R.id.mBtnLight) {
            toggleFlash();

        } else if (viewId == R.id.act_camera_back_btn) {
            onBackClicked();

        } else if (viewId == R.id.mPreviewView) {
            openPreview();
        } else if (viewId == R.id.mSurfaceView) {
            focusCamera();
        }
    }

    private void loadCaptureParams() {
        // The loss number, order id and plate number come from the order session, and getOrder()
        // must be non-null. The remaining values come from the launching intent.
        defLossNo = EvalOrderSession.getInstance().getLossNo();//定损单号
        userCode = BdsUserData.getInstance().getFactoryName();//登录人名称
        defLossId = EvalOrderSession.getInstance().getOrder().getId();//定损单Id
        licenseNo = EvalOrderSession.getInstance().getOrder().getLicenseNo();//车牌号
        firstIndex = getIntent().getIntExtra("firstIndex", 0);// 首次进入的index
        imageIsUpload = getIntent().getBooleanExtra("imageIsUpload", false);
        onlyDamagePic = getIntent().getBooleanExtra("onlyDamagePic", false);
        parOrOutRepairImageIsUpload = getIntent().getBooleanExtra("parOrOutRepairImageIsUpload", false);
        if (parOrOutRepairImageIsUpload) {
            // The skip flag and the position id are read only in part or outside-repair mode.
            // buildUploadRequest and openPreview use them only in that mode.
            imageSkipFlag = getIntent().getStringExtra("imageSkipFlag");
            parOrOutRepairId = getIntent().getLongExtra("parOrOutRepairId", 0);
        }
        gpsAddress = LocationHelper.getInstance().getAddress(this);
        Log.e(logTag, "GPSUtils==>" + gpsAddress);


        // The list is created only on the first onStart, so photos taken earlier stay in it when
        // the activity returns to the foreground.
        if (picInfoList == null) {
            picInfoList = new ArrayList<>();
        }
    }

    private void clearCheckStatus(List<ScreenCenterPicInfo> picInfoList) {
        for (ScreenCenterPicInfo info : picInfoList) {
            info.setCheckStatus(false);
        }
    }

    /**
     * 将指定位置设为选中，其余取消选中
     *
     * @param mTreeRvData
     * @param position
     */
    public List<ScreenCenterPicInfo> selectPicInfo(List<ScreenCenterPicInfo> mTreeRvData, int position) {
        // Nothing changes unless the list is non-empty and the position is below its size. For
        // example, with three items and position 1, items 0 and 2 are unchecked and item 1 is
        // checked. With position 3 the list is returned untouched.
        if (mTreeRvData != null && mTreeRvData.size() > 0 && mTreeRvData.size() > position) {
            clearCheckStatus(mTreeRvData);
            ScreenCenterPicInfo info = mTreeRvData.get(position);
            info.setCheckStatus(true);
        }
        return mTreeRvData;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalTreeBottomSkipEvent(EvalSkipEvent skipEvent) {
        // Removes every photo whose image name equals the event's name. Going through the iterator
        // allows removal while looping. The event is delivered on the main thread.
        if (picInfoList == null || picInfoList.size() == 0) return;
        Iterator<ScreenCenterPicInfo> infoIterator = picInfoList.iterator();
        while (infoIterator.hasNext()) {
            ScreenCenterPicInfo item = infoIterator.next();
            if (skipEvent.getImageName().equals(item.getImageName())) {
                infoIterator.remove();
            }
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Swallows the back key, so hardware back does nothing. Leaving the screen goes through
        // the on-screen back button, which calls onBackPressed directly.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;// 重写返回键，返回true，以覆盖返回键处理
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private Bitmap loadBitmap(String imagePath) {
        FileInputStream fis;
        Bitmap bitmap = null;
        try {
            // Returns null when the file cannot be opened. decodeStream may also return null for
            // data it cannot decode.
            fis = new FileInputStream(imagePath);
            bitmap = BitmapFactory.decodeStream(fis);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 上传用户拍摄的照片
     */
    private void uploadImages() {
        showLoadingDialog();
        // Hands the order number, the order id and the photo list to UpLoadImageService. The list
        // is passed as Serializable, which relies on picInfoList being an ArrayList.
        Intent intent = new Intent(this, UpLoadImageService.class);
        intent.putExtra("defLossNo", defLossNo);
        intent.putExtra("defLossId", defLossId);
        intent.putExtra("imageList", (Serializable) picInfoList);
        startService(intent);

        // The loading dialog is dismissed and the screen is left after a fixed 3000 ms, without
        // waiting for the service to report back.
        getMainHandler().postDelayed(this::finishUpload, 3000);

    }

    private void finishUpload() {
        dismissLoadingDialog();
        onBackPressed();
    }

    /**
     * 构建上传请求
     * parOrOutRepairImageIsUpload   部件 外修 照片上传
     *
     * @return
     */
    private ImageUploadListRequest buildUploadRequest() {
        showLoadingDialog();
        ImageUploadListRequest uploadTdo = new ImageUploadListRequest();

        List<ImageUploadTDO> uploadTDOList = new ArrayList<>();
        // Each photo becomes one upload entry. In part or outside-repair mode, only type "03"
        // photos get a type and a position: "imageSkipFlagPart" gives 03/03 and
        // "imageSkipFlagOutRepair" gives 04/04, both with parOrOutRepairId. In full mode, other
        // types keep their own type and subtype with the order id as position, and type "03"
        // becomes "10".
        for (int i = 0; i < picInfoList.size(); i++) {
            ScreenCenterPicInfo pictureVO = picInfoList.get(i);
            ImageUploadTDO tdo = new ImageUploadTDO();
            tdo.setDefLossNo(defLossNo);//定损单号
            if (parOrOutRepairImageIsUpload) {//上传 部件、外修照片
                if ("03".equals(pictureVO.getImageType())) {
                    if (imageSkipFlag.equals("imageSkipFlagPart")) {
                        tdo.setImageType("03");
                        tdo.setImageTypeSecond("03");
                    } else if (imageSkipFlag.equals("imageSkipFlagOutRepair")) {
                        tdo.setImageType("04");
                        tdo.setImageTypeSecond("04");
                    }
                    tdo.setPositionId(parOrOutRepairId);
                }
            } else {//全部拍摄上传
                if (!"03".equals(pictureVO.getImageType())) {
                    tdo.setImageType(pictureVO.getImageType());//父类型
                    tdo.setImageTypeSecond(pictureVO.getImageSubtype());//子类型
                    tdo.setPositionId(defLossId);
                } else {
                    tdo.setImageType("10");
                }
            }

            // The serial number, the operator and the file bytes are set for every entry,
            // whichever branch ran above.
            tdo.setSerialNo(String.valueOf(pictureVO.getId()));
            tdo.setCreateBy(BdsUserData.getInstance().getAssHandlerCode());//操作员
            tdo.setUpdateBy(BdsUserData.getInstance().getAssHandlerCode());
            tdo.setImageName(pictureVO.getImageName());//文件名
            tdo.setImageFile(ImageFileUtil.readImageFile(pictureVO.getImagePath()));
            Log.e(logTag, "==>" + tdo);
            uploadTDOList.add(tdo);
        }
        uploadTdo.setImageInfoList(uploadTDOList);
        dismissLoadingDialog();
        return uploadTdo;
    }

    private void onCaptureClicked() {
        takePicture();
    }

    private void toggleFlash() {
        if (!hasFlash()) {
            ToastHelper.getInstance().showToast(mContext, "手机不支持闪光灯，无法设置", Toast.LENGTH_LONG);
            return;
        }

        // Goes from off (0) to torch (2), and from torch (2) back to off (0). State 1 is also sent
        // to torch. A flash mode that is set but not supported is rejected by setParameters, and
        // the error is caught below.
        switch (flashState) {
            case 0:
                flashState = 2;
                break;
            case 1:
                flashState = 2;
                break;
            case 2:
                flashState = 0;
                break;
            default:
                break;
        }

        flashMode = parameters.getFlashMode();
        if (flashState == 0) {
            lightButton.setBackgroundResource(R.mipmap.eval_bds_camera_ic_light_off);
            flashMode = Camera.Parameters.FLASH_MODE_OFF;
        } else if (flashState == 1) {
            lightButton.setBackgroundResource(R.mipmap.eval_bds_camera_ic_light_on);
            flashMode = Camera.Parameters.FLASH_MODE_ON;
        } else if (flashState == 2) {
            lightButton.setBackgroundResource(R.mipmap.eval_bds_camera_ic_light_on);
            flashMode = Camera.Parameters.FLASH_MODE_TORCH;
        }
        try {
            // Fresh parameters are read from the camera, so only the flash mode changes. The
            // cached parameters field is left as it was.
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(flashMode);
            camera.setParameters(parameters);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onBackClicked() {
        // Ignores quick repeat taps, so the upload is not started twice.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        // Uploads only when the intent asked for it and at least one photo was taken. Otherwise it
        // just returns.
        if (imageIsUpload) {
            if (picInfoList != null && picInfoList.size() != 0) {// 有拍摄的照片则上传
                uploadImages();
            } else {// 返回
                onBackPressed();
            }
        } else {// 返回
            onBackPressed();
        }
    }

    private void openPreview() {
        Bundle bundle = new Bundle();
        // Forwards the launch options to the preview screen. The part or outside-repair id and
        // skip flag are added only in that mode.
        bundle.putInt("firstIndex", firstIndex);

        bundle.putString("selectTypeCode", selectTypeCode);
        if ("02".equals(selectTypeCode)) {
            bundle.putString("selectSubtypeCode", selectSubtypeCode);
        }
        bundle.putBoolean("imageIsUpload", imageIsUpload);
        bundle.putBoolean("parOrOutRepairImageIsUpload", parOrOutRepairImageIsUpload);
        bundle.putBoolean("onlyDamagePic", onlyDamagePic);
        if (parOrOutRepairImageIsUpload) {
            bundle.putLong("parOrOutRepairId", parOrOutRepairId);
            bundle.putString("imageSkipFlag", imageSkipFlag);

        }
        this.startActivity(ScreenCenterPicPreActivity.class, bundle);
    }


    /**
     * 聚焦
     */

    protected void focusCamera() {
        // Needs an open camera with the preview running. Its result arrives in onAutoFocus.
        camera.autoFocus(this);
    }



    public void initLocation() {
        //获取地理位置管理器
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // If GPS is off, the location settings screen opens. If GPS is on, the address is looked
        // up straight away when fine-location permission is already held. Otherwise both location
        // permissions are requested and the lookup waits for onRequestPermissionsResult.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {//是否支持 GPS定位
            //检查定位权限

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Log.d(logTag, "====>没有权限");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST);
            } else {
                Log.d(logTag, "====>有权限");
                LocationHelper.getInstance().getCoordinatesByUpdates(this);
                gpsAddress = LocationHelper.getInstance().getAddress(this);
                Log.e(logTag, "GPSUtils==>check" + gpsAddress);
            }
        } else {
            Log.d(logTag, "====>系统检测到未开启GPS定位服务");
            UtilManager.Toast.show(this, "系统检测到未开启GPS定位服务");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // The settings screen is started with request code 1315.
            startActivityForResult(intent, 1315);//此为设置完成后返回到获取界面
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            // A grant starts location updates; a denial is reported.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LocationHelper.getInstance().getCoordinatesByUpdates(this);
                gpsAddress = LocationHelper.getInstance().getAddress(this);
            } else {
                UtilManager.Toast.show(this, "定位权限被禁止，相关功能无法使用!");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location updates started in initLocation or onRequestPermissionsResult.
        LocationHelper.getInstance().stopLocationUpdates();
    }

    MediaPlayer mediaPlayer = null;

    public void playShutterSound(Context context) {
        // Plays the click only when the notification stream volume is non-zero. The player is
        // created once and reused. MediaPlayer.create can return null, in which case nothing
        // plays.
        AudioManager meng = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int volume = meng.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
        if (volume != 0) {
            if (mediaPlayer == null)
                mediaPlayer = MediaPlayer.create(context, R.raw.camera_click);
            if (mediaPlayer != null)
                mediaPlayer.start();
        }
    }



    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        // Cancelling after each pass ends the one-off focus. In continuous-picture mode,
        // cancelAutoFocus resumes continuous focusing.
        camera.cancelAutoFocus();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // camera is null after surfaceDestroyed or a failed open, and the preview is stopped
        // while a capture is in flight; taps are ignored then.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && camera != null && !capturing) {
            // Returning true consumes the touch, so the tap is used only for focusing.
            showFocusView(motionEvent.getX(), motionEvent.getY());
            camera.autoFocus(this);
        }
        return true;
    }

    private void showFocusView(float x, float y) {
        if (!focusEnabled) {
            return;
        }
        // A single focus marker is found by its tag and reused. It is removed and added again so
        // that it moves to the new tap point.
        focusView = (JyCameraView.FocusView) cameraContainer.findViewWithTag("FocusView");
        if (focusView == null) {
            focusView = new JyCameraView.FocusView(mContext);
            focusView.setTag("FocusView");
        } else {
            cameraContainer.removeView(focusView);
        }
        int viewSize = focusView.getFocusSize(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(viewSize, viewSize);
        // Centres the marker on the tap. For example, a tap at (500, 800) with a 120-pixel marker
        // gives a top margin of 740 and a left margin of 440.
        layoutParams.topMargin = (int) (y - viewSize / 2);
        layoutParams.leftMargin = (int) (x - viewSize / 2);
        cameraContainer.addView(focusView, layoutParams);

        // The marker disappears 800 ms after the tap.
        focusView.postDelayed(this::removeFocusView, 800);
    }

    private void removeFocusView() {
        cameraContainer.removeView(focusView);
    }


    public boolean hasFlash() {
        // Reports flash support by searching the system's available features for the camera-flash
        // feature. It does not ask the open camera.
        FeatureInfo[] list = mContext.getPackageManager().getSystemAvailableFeatures();

        for (FeatureInfo f : list) {
            if (PackageManager.FEATURE_CAMERA_FLASH.equals(f.name))
                return true;
        }

        return false;
    }

    private void animateRotation(float rotation) {
        // The shutter, flash and thumbnail views all turn from the current displayRotation to the
        // new angle over 500 ms. Only the views turn; the camera output does not.
        ObjectAnimator camraButtonAnim = ObjectAnimator.ofFloat(takeCameraButton, "rotation", displayRotation, rotation);
        camraButtonAnim.setDuration(500).start();

        ObjectAnimator flashButtonAnim = ObjectAnimator.ofFloat(lightButton, "rotation", displayRotation, rotation);
        flashButtonAnim.setDuration(500).start();

        ObjectAnimator shutterButtonAnim = ObjectAnimator.ofFloat(previewView, "rotation", displayRotation, rotation);
        shutterButtonAnim.setDuration(500).start();
    }


}
