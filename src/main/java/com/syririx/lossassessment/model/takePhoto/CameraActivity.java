/*
 * Runs a full-screen photo capture screen that collects up to maxPhotoCount pictures, watermarks
 * and compresses the new ones, uploads them and returns the resulting picture records to the
 * caller. Pictures passed in as history arrive as URLs and sit in photoPaths beside the local
 * paths of new shots, with pictureMap keeping each history record under its URL. CameraManager
 * opens the preview in onResume, is released in onPause, and reports shots through onPictureTaken
 * and readiness through enableRecordButton. On save, compressPictures runs on a worker thread and
 * hands the compressed files to uploadPictures, which sets the result and finishes. Intermediate
 * files gathered in tempFiles are deleted in onDestroy.
 */
package com.syririx.lossassessment.model.takePhoto;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.model.bean.creatcase.DamagePicture;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.bean.recover.UploadRecoveryFile;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.BitmapUtil;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.StringUtils;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.util.UploadImageUtil;
import com.syririx.lossassessment.util.WatermarkSettings;
import com.syririx.scanner.ui.LoadingDialog;
import com.takephoto.adapter.ImageViewAdapter;
import com.takephoto.view.AutoFitTextureView;

import app.storage.ExternalFilesPaths;
import io.PrefsHelper;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import camera.CameraKit;
import camera.CameraManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;

/**
 * Needs API 23 because the camera setup in initCamera is marked with the same requirement; the
 * activity is its own click, sensor, camera-ready and picture listener.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class CameraActivity extends Activity implements SensorEventListener, View.OnClickListener, CameraKit.CameraReadyListener, CameraKit.PictureListener {
    private static final String TAG = "CameraActivity";
    AutoFitTextureView textureView;
    TextView deleteButton;
    ImageButton recordButton;
    RecyclerView recyclerView;
    TextView phoneNumberText;
    LinearLayout flashStatusLayout;
    TextView flashStatusText;
    LinearLayout switchCameraLayout;
    ImageView flashSwitchButton;
    TextView saveButton;
    TextView autoFlashButton;
    TextView openFlashButton;
    TextView closeFlashButton;

    /**
     * Current lens; onClick flips it, and onResume and the orientation listener both read it.
     */
    private CameraKit.CameraFacing cameraFacing = CameraKit.CameraFacing.BACK;
    private CameraManager cameraManager;
    private String photoPath;
    private boolean permissionMissing;
    /**
     * Set by takePhoto and cleared 700 ms later by resetShutterRunnable, so taps during that
     * window are ignored.
     */
    private boolean capturing = false;                      //是否正在拍摄中
    private ImageViewAdapter imageAdapter;
    /**
     * Shared list backing imageAdapter; entries starting with "http" are history pictures, all
     * others are local files from onPictureTaken.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Files deleted in onDestroy; filled from the compression thread, Luban callbacks and the
     * upload callback, so every access locks on the list itself.
     */
    private ArrayList<File> tempFiles = new ArrayList<>();
    private LoadingDialog loadingDialog;
    /**
     * History records keyed by their URL; only URLs that are also in photoPaths are added, and
     * onItemDelete removes them again.
     */
    private Map<String, DamagePicture> pictureMap = new HashMap<>();
    private List<DamagePicture> historyPictures;
    private String address;
    private String registNo;

    // 闪光灯模式
    CameraKit.FlashMode flashMode = CameraKit.FlashMode.AUTO;

    // 照片最大张数
    public static int maxPhotoCount = 5;

    /**
     * 修改拍照按钮
     */
    private Runnable resetShutterRunnable = new Runnable() {
        // Ends the shutter debounce started in takePhoto by restoring the normal icon and
        // unlocking capture.
        @Override
        public void run() {
            recordButton.setImageResource(R.drawable.ic_camera);
            capturing = false;
        }
    };

    private Runnable hideFlashRunnable = new Runnable() {
        // Collapses the flash options back to the one-line label; posted 3 s after the flash
        // control is toggled.
        @Override
        public void run() {
            flashStatusText.setVisibility(View.VISIBLE);
            flashStatusLayout.setVisibility(View.GONE);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The orientation listener is enabled before any view exists, so orientation is tracked
        // from the start.
        initOrientationListener();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        initViews();
        initRecyclerView();
    }


    protected void initViews() {
        this.textureView = (AutoFitTextureView) this.findViewById(R.id.video_texture);
        this.deleteButton = (TextView) this.findViewById(R.id.video_delete);
        this.deleteButton.setOnClickListener(this);
        this.recordButton = (ImageButton) this.findViewById(R.id.video_record);
        this.recordButton.setOnClickListener(this);
        this.recyclerView = (RecyclerView) this.findViewById(R.id.rv_sense_list);
        this.phoneNumberText = (TextView) this.findViewById(R.id.tv_phone_number);
        this.flashStatusLayout = (LinearLayout) this.findViewById(R.id.ll_flash_status);
        this.flashStatusText = (TextView) this.findViewById(R.id.tv_flash_status);
        this.flashStatusText.setOnClickListener(this);
        this.switchCameraLayout = (LinearLayout) this.findViewById(R.id.video_switch_camera);
        this.switchCameraLayout.setOnClickListener(this);
        this.flashSwitchButton = (ImageView) this.findViewById(R.id.video_switch_flash);
        this.flashSwitchButton.setOnClickListener(this);
        this.saveButton = (TextView) this.findViewById(R.id.video_save);
        this.saveButton.setOnClickListener(this);
        this.autoFlashButton = (TextView) this.findViewById(R.id.tv_auto);
        this.autoFlashButton.setOnClickListener(this);
        this.openFlashButton = (TextView) this.findViewById(R.id.tv_open);
        this.openFlashButton.setOnClickListener(this);
        this.closeFlashButton = (TextView) this.findViewById(R.id.tv_close);
        this.closeFlashButton.setOnClickListener(this);

        // Runs before the intent extras are read, so the camera and sensors are set up even if the
        // history data is absent.
        initCamera();

        this.address = getIntent().getStringExtra("address");
        this.registNo = getIntent().getStringExtra("registNo");

        // Each history picture with a non-empty URL is shown as a thumbnail and remembered in
        // pictureMap; for example, three records with one empty URL give a count of 2.
        historyPictures = (ArrayList<DamagePicture>) getIntent().getSerializableExtra("historyData");
        if (historyPictures != null && historyPictures.size() > 0) {
            for (int n = 0; n < historyPictures.size(); n++) {
                if (!TextUtils.isEmpty(historyPictures.get(n).getUrl())) {
                    photoPaths.add(historyPictures.get(n).getUrl());
                    pictureMap.put(historyPictures.get(n).getUrl(), historyPictures.get(n));
                }
            }
            phoneNumberText.setVisibility(View.VISIBLE);
            phoneNumberText.setText(photoPaths.size() + "");
        }
    }

    protected void initRecyclerView() {
        // Depends on initViews having already created cameraManager via initCamera.
        photoPath = cameraManager.getPhotoPath();
        cameraManager.setFlashMode(flashMode);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter is given the photoPaths list itself, so later adds and removes only need
        // notifyDataSetChanged.
        imageAdapter = new ImageViewAdapter(this, photoPaths);
        imageAdapter.setImageViewOnItemClickListener(new ImageViewAdapter.OnImageItemClickListener() {
            @Override
            public void onItemClick(int pos, List<String> pairs) {
                // Opens the full-screen viewer with one CarPhotoBean per non-empty path, starting
                // at the tapped position.
                if (pairs == null || pairs.size() == 0) {
                    return;
                }
                ArrayList<CarPhotoBean> carPhotoBeen = new ArrayList<>();
                for (int i = 0; i < pairs.size(); i++) {
                    if (!TextUtils.isEmpty(pairs.get(i))) {
                        CarPhotoBean bean = new CarPhotoBean();
                        bean.setUploadFinishedId(pairs.get(i));
                        carPhotoBeen.add(bean);
                    }
                }
                Navigate.startActivitySharePhoto(CameraActivity.this, carPhotoBeen, pos, "user_demo");
            }

            @Override
            public void onItemDelete(int pos) {
                // Only history entries have a pictureMap record; dropping it keeps the map in step
                // with photoPaths, which the save branch relies on.
                if (photoPaths.get(pos).startsWith("http") && pictureMap.get(photoPaths.get(pos)) != null) {
                    pictureMap.remove(photoPaths.get(pos));
                }
                photoPaths.remove(pos);
                imageAdapter.notifyDataSetChanged();
                // The counter badge is hidden when the list becomes empty and otherwise shows the
                // new count.
                if (photoPaths.size() == 0) {
                    phoneNumberText.setVisibility(View.GONE);
                } else {
                    phoneNumberText.setVisibility(View.VISIBLE);
                    phoneNumberText.setText("" + photoPaths.size());
                }
            }
        });
        recyclerView.setAdapter(imageAdapter);
    }

    /**
     * 禁用拍照按钮并关闭相机
     */
    private void releaseCamera() {
        // The shutter stays disabled until the camera reports ready through enableRecordButton.
        recordButton.setClickable(false);
        cameraManager.closeCamera();
        cameraManager.stopBackgroundThread();
    }

    @SuppressLint({"ClickableViewAccessibility", "RestrictedApi"})
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initCamera() {
        // Any missing permission among audio, camera and storage marks permissionMissing, which
        // onPause clears.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionMissing = true;
        }

        // cameraManager is not yet created at this point, so this call returns at once; the
        // preview is opened from onResume instead.
        startCamera(cameraFacing);

        cameraManager = new CameraManager(this);
        // The activity receives finished pictures and the camera-ready signal; the action is set
        // to still capture.
        cameraManager.setPictureListener((CameraKit.PictureListener) this);
        cameraManager.setCameraReadyListener((CameraKit.CameraReadyListener) this);
        cameraManager.setCameraAction(CameraKit.CameraAction.TAKE_PHOTO);

        this.textureView.setOnTouchListener(new TouchFocusListener());
        registerSensors();
    }

    /**
     * Opens the given lens on the texture view; does nothing without a manager or without camera
     * permission.
     */
    private void startCamera(final CameraKit.CameraFacing cameraFacing) {
        if (cameraManager == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        cameraManager.setTextureView(textureView);
        cameraManager.openCamera(cameraFacing);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.video_switch_camera) {
            // The manager is switched first, then cameraFacing is updated so that resume and
            // orientation handling use the new lens.
            if (cameraFacing == CameraKit.CameraFacing.FRONT) {
                cameraManager.switchCamera(CameraKit.CameraFacing.BACK);
                cameraFacing = CameraKit.CameraFacing.BACK;
            } else {
                cameraManager.switchCamera(CameraKit.CameraFacing.FRONT);
                cameraFacing = CameraKit.CameraFacing.FRONT;
            }
        } else if (viewId == R.id.video_switch_flash || viewId == R.id.tv_flash_status) {
            // Toggles between the compact flash label and the options row, then restarts the 3 s
            // timer; cancelling first leaves at most one pending hide.
            if (flashStatusText.getVisibility() == View.VISIBLE) {
                flashStatusText.setVisibility(View.GONE);
                flashStatusLayout.setVisibility(View.VISIBLE);
            } else {
                flashStatusText.setVisibility(View.VISIBLE);
                flashStatusLayout.setVisibility(View.GONE);
            }
            cancelFlashHide();
            scheduleFlashHide();
        } else if (viewId == R.id.tv_auto) {
            // Each flash choice closes the options row, updates the label and stores the mode so
            // onPictureTaken can apply it again after a shot.
            flashStatusText.setVisibility(View.VISIBLE);
            flashStatusLayout.setVisibility(View.GONE);
            flashStatusText.setText("自动");
            flashMode = CameraKit.FlashMode.AUTO;
            cameraManager.setFlashMode(CameraKit.FlashMode.AUTO);
        } else if (viewId == R.id.tv_close) {
            flashStatusText.setVisibility(View.VISIBLE);
            flashStatusLayout.setVisibility(View.GONE);
            flashStatusText.setText("关闭");
            flashMode = CameraKit.FlashMode.CLOSE;
            cameraManager.setFlashMode(CameraKit.FlashMode.CLOSE);
        } else if (viewId == R.id.tv_open) {
            flashStatusText.setVisibility(View.VISIBLE);
            flashStatusLayout.setVisibility(View.GONE);
            flashStatusText.setText("打开");
            flashMode = CameraKit.FlashMode.OPEN;
            cameraManager.setFlashMode(CameraKit.FlashMode.OPEN);
        } else if (viewId == R.id.video_delete) {
            // Delete closes the screen with RESULT_OK and a null list under Constants.PATHLIST.
            Intent intent = new Intent();
            intent.putStringArrayListExtra(Constants.PATHLIST, null);
            this.setResult(RESULT_OK, intent);
            this.finish();
        } else if (viewId == R.id.video_record) {
            if (photoPaths == null) {
                return;
            }
            // Capture is allowed only while fewer than maxPhotoCount photos are listed; with the
            // default 5, the sixth tap shows the limit toast.
            if (maxPhotoCount > 0 && (photoPaths.size() < maxPhotoCount)) {
                takePhoto();
            } else {
                Toast.makeText(CameraActivity.this, "拍照数量已达上限", Toast.LENGTH_SHORT).show();
            }
        } else if (viewId == R.id.video_save) {
            // With nothing listed, an empty list is returned straight away, with no upload.
            if (photoPaths == null || photoPaths.size() == 0) {
                ArrayList<String> tempList = new ArrayList<>();
                Intent intent = new Intent();
                intent.putExtra(Constants.PATHLIST, (Serializable) tempList);
                this.setResult(RESULT_OK, intent);
                this.finish();
                return;
            }
            // pictureMap holds only history pictures, so equal sizes are taken to mean there is
            // nothing new to upload and the history records are returned as they are.
            if (photoPaths.size() == pictureMap.size()) {
                List<DamagePicture> pictureList = new ArrayList<>();
                if (pictureMap != null) {
                    for (String key : pictureMap.keySet()) {
                        pictureList.add(pictureMap.get(key));
                    }
                }
                Intent intent = new Intent();
                intent.putExtra(Constants.PATHLIST, (Serializable) pictureList);
                this.setResult(RESULT_OK, intent);
                this.finish();
                return;
            }
            // Otherwise the loading dialog stays up until an upload or compression callback
            // dismisses it.
            showLoading("图片上传");
            compressPictures();
        }
    }

    @Override
    public void enableRecordButton() {
        // Called by CameraManager once the camera is ready; re-enables the shutter that
        // releaseCamera disabled.
        recordButton.setClickable(true);
    }

    public void takePhoto() {
        if (capturing) {
            return;
        }
        // The pressed icon and the 700 ms reset are applied before the permission check, so a
        // denied tap still locks capture for that window.
        recordButton.setImageResource(R.drawable.ic_camera_click);
        recordButton.postDelayed(resetShutterRunnable, 700);
        capturing = true;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "cameraOnClickListener: 动态权限获取失败...");
            return;
        }
        photoPath = cameraManager.getPhotoPath();
        if (photoPath != null) {
            // Passes the current orientation code from the OrientationEventListener before
            // capture; the result arrives in onPictureTaken.
            cameraManager.setOrientation(orientation);
            cameraManager.takePicture(photoPath, CameraKit.ImageFormat2.JPEG);
        }
    }


    /**
     * Treats a single-finger press and release within 500 ms as a tap and focuses at that point of
     * the preview.
     */
    private class TouchFocusListener implements View.OnTouchListener {
        private long lastTouchTime;

        @Override
        public boolean onTouch(final View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (event.getPointerCount() == 1) {
                        lastTouchTime = System.currentTimeMillis();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Longer presses and multi-finger gestures are ignored; returning true
                    // consumes every touch event on the preview.
                    if (event.getPointerCount() == 1 && System.currentTimeMillis() - lastTouchTime < 500) {
                        cameraManager.focusAt((int) event.getX(), (int) event.getY());
                    }
                    break;
            }
            return true;
        }
    }



    /**
     * Watermarks and compresses each local photo on a background thread and starts the upload from
     * the Luban callback for the last index.
     */
    public void compressPictures() {
        final String damagePerson = SpUtil.getString(this, "damagePerson", "");
        final List<File> compressed = new ArrayList<>();
        // A one-element array so that the anonymous callbacks can set the shared failure flag.
        final boolean[] failed = new boolean[1];
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int index = 0; index < photoPaths.size(); index++) {
                    // History URLs are already uploaded and are skipped.
                    if (photoPaths.get(index).startsWith("http")) {
                        continue;
                    }
                    //加载原始图片
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    // Decodes at half width and half height, for example 4000x3000 becomes
                    // 2000x1500, a quarter of the pixels.
                    opts.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeFile(photoPaths.get(index), opts);
                    //加水印
                    Bitmap watermarkBit = WatermarkSettings.getInstance(CameraActivity.this).createWatermark(bitmap, address, TimeUtil.getDateToString(), damagePerson, registNo, getResources().getColor(R.color.translucent));
                    //将图片保存到本地
                    final File watermarkedFile = BitmapUtil.saveBitmap(watermarkBit, ExternalFilesPaths.getExternalFilesDirPath(CameraActivity.this));
                    //压缩本地图片
                    final String cachePath = ExternalFilesPaths.getExternalFilesDirPath(CameraActivity.this);
                    // Copied into a final local so that each callback knows which photo it belongs
                    // to.
                    final int finalIndex = index;
                    // Luban leaves files under 100 KB uncompressed and writes its output into the
                    // app's external files directory.
                    Luban.with(CameraActivity.this)
                            .load(watermarkedFile.getAbsolutePath())
                            .ignoreBy(100)
                            .setTargetDir(cachePath)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    try {
                                        // The same list is passed on to uploadPictures once the
                                        // last photo's callback arrives.
                                        compressed.add(file);
                                        synchronized (tempFiles) {
                                            // The uncompressed watermarked copy is queued for
                                            // deletion; the compressed file is added only after a
                                            // successful upload.
                                            tempFiles.add(watermarkedFile);
                                        }
                                        Log.e("LossAssessment", "压缩地址：" + file.getAbsolutePath());
                                        // Upload starts only from the callback of the entry at
                                        // the last position of photoPaths, and only when no
                                        // compression has failed.
                                        if (finalIndex == photoPaths.size() - 1) {
                                            if (failed[0]) {
                                                dismissLoading();
                                                ToastUtil.showShort(CameraActivity.this, "图片压缩失败");
                                            } else {
                                                //图片压缩完成，开始上传
                                                uploadPictures(compressed);
                                            }
                                        }
                                    } catch (Exception e) {
                                        Log.e("LossAssessment", "异常：" + cachePath);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.e("LossAssessment", "异常：" + e.toString());
                                    // Marks the batch as failed so the last-index success callback
                                    // shows the error instead of uploading.
                                    failed[0] = true;
                                    if (finalIndex == photoPaths.size() - 1) {
                                        dismissLoading();
                                        ToastUtil.showShort(CameraActivity.this, "图片压缩失败");
                                    }
                                }
                            }).launch();
                    synchronized (tempFiles) {
                        // The original capture is queued for deletion on destroy as soon as its
                        // compression has been launched.
                        tempFiles.add(new File(photoPaths.get(index)));
                    }
                }
            }
        }).start();
    }

    //请求接口上传图片
    private void uploadPictures(final List<File> files) {
        // Sends the compressed files with the stored user name and access token; an empty list
        // only shows an error toast.
        if (!files.isEmpty()) {
            UploadImageUtil.uploadRecoverList(
                    files,
                    PrefsHelper.getString(this, "userName", ""),
                    PrefsHelper.getString(this, "newAccessToken", ""),
                    "dshs",
                    new Callback<UploadRecoveryFile>() {
                        @Override
                        public void onResponse(Call<UploadRecoveryFile> call, Response<UploadRecoveryFile> response) {
                            UploadRecoveryFile body = response.body();
                            // A missing response body or inner body counts as failure and leaves
                            // the screen open.
                            if (body == null || body.getBody() == null) {
                                dismissLoading();
                                ToastUtil.showShort(CameraActivity.this, "图片上传失败");
                                return;
                            }
                            dismissLoading();
                            // 返回的图片
                            List<DamagePicture> baseInfo = body.getBody().baseInfo;
                            if (baseInfo != null && baseInfo.size() > 0) {
                                // Uploaded files are now only local copies and are queued for
                                // deletion in onDestroy.
                                synchronized (tempFiles) {
                                    tempFiles.addAll(files);
                                }
                                // The result list holds the kept history records followed by the
                                // server's records for the new uploads.
                                List<DamagePicture> pictureList = new ArrayList<DamagePicture>();
                                if (pictureMap != null) {
                                    for (String key : pictureMap.keySet()) {
                                        pictureList.add(pictureMap.get(key));
                                    }
                                }
                                pictureList.addAll(baseInfo);
                                Intent intent = new Intent();
                                intent.putExtra(Constants.PATHLIST, (Serializable) pictureList);
                                setResult(RESULT_OK, intent);
                                CameraActivity.this.finish();
                            } else {
                                ToastUtil.showShort(CameraActivity.this, "图片上传失败");
                            }
                        }

                        @Override
                        public void onFailure(Call<UploadRecoveryFile> call, Throwable t) {
                            dismissLoading();
                            ToastUtil.showShort(CameraActivity.this, "图片上传请求失败");
                        }
                    });
        } else {
            ToastUtil.showShort(this, "拍照图片出错，请重试");
        }
    }

    /**
     * Removes any pending collapse of the flash options row.
     */
    private void cancelFlashHide() {
        flashStatusLayout.removeCallbacks(hideFlashRunnable);
    }

    private void scheduleFlashHide() {
        flashStatusLayout.postDelayed(hideFlashRunnable, 3000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the camera and its background thread each time the activity leaves the
        // foreground; onResume reopens both.
        this.releaseCamera();
        if (this.permissionMissing) {
            permissionMissing = false;
            return;
        }
    }

    /**
     * 图片拍取完成，显示到小圆点列表中
     */
    @Override
    public void onPictureTaken(final File file, int i, int i1, int i2) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread because the list and the views are touched; the chosen
                // flash mode is applied again after each shot.
                cameraManager.setFlashMode(flashMode);
                if (!TextUtils.isEmpty(file.getAbsolutePath())) {
                    photoPaths.add(file.getAbsolutePath());
                    if (photoPaths.size() > 0) {
                        phoneNumberText.setVisibility(View.VISIBLE);
                    } else {
                        phoneNumberText.setVisibility(View.GONE);
                    }
                    phoneNumberText.setText(photoPaths.size() + "");

                    imageAdapter.notifyDataSetChanged();

                    // Once there are more than three thumbnails, the list scrolls so that the
                    // newest one is visible.
                    if (imageAdapter.getItemCount() > 3) {
                        recyclerView.scrollToPosition(imageAdapter.getItemCount() - 1);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.cameraManager != null) {
            // The background thread stopped in releaseCamera is restarted before the camera is
            // opened.
            this.cameraManager.startBackgroundThread();
        }
        // If the preview surface does not exist yet, the camera opens from the listener as soon as
        // the surface is available.
        if (this.textureView.isAvailable()) {
            startCamera(cameraFacing);
        } else {
            this.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    startCamera(cameraFacing);
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
        }
    }

    // region Sensor Listeners

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float x = sensorEvent.values[0];
            float y = sensorEvent.values[1];
            float z = sensorEvent.values[2];
            int orientation = 1;
            if (z > 55) {
                orientation = 1;
            } else if (z < -55) {
                orientation = -1;
            } else if (z == -55) {
                orientation = 0;
            }
        }

        // Forwards the ambient light reading in its first value to the camera manager.
        if (sensorEvent.sensor.getType() == Sensor.TYPE_LIGHT) {
            float f = sensorEvent.values[0];
            this.cameraManager.setLightLevel(f);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    private void registerSensors() {
        // The light sensor is registered only when an orientation sensor exists.
        SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor direction = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        Sensor light = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);

        if (direction == null) {
            return;
        }

        sensorManager.registerListener(this, direction, SensorManager.SENSOR_DELAY_NORMAL);
        // The raw rate 5 is passed as a sampling period in microseconds, since it does not match
        // any SENSOR_DELAY constant.
        sensorManager.registerListener(this, light, 5);
    }

    // endregion
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops orientation and sensor callbacks, then deletes every queued file that still
        // exists.
        orientationListener.disable();
        ((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(this);
        synchronized (tempFiles) {
            for (int n = 0; n < tempFiles.size(); n++) {
                if (tempFiles.get(n).exists()) {
                    tempFiles.get(n).delete();
                }
            }
        }
    }

    private OrientationEventListener orientationListener;
    private int orientation = 0;

    /**
     * Maps the device angle into the orientation codes passed to the camera at capture time.
     */
    private final void initOrientationListener() {
        orientationListener = new OrientationEventListener(this) {
            public void onOrientationChanged(int orientation) {
                // Only angles within 10 degrees of 90, 180 or 270 get a code; the back lens maps
                // 90 to 3 and 270 to 1, the front lens swaps them, and all other angles give 0.
                // For example, 85 with the back lens gives 3.
                if (cameraFacing == CameraKit.CameraFacing.BACK) {       //后置
                    if (orientation < 100 && orientation > 80) {
                        updateOrientation(3);
                    } else if (orientation < 190 && orientation > 170) {
                        updateOrientation(2);
                    } else if (orientation < 280 && orientation > 260) {
                        updateOrientation(1);
                    } else {
                        updateOrientation(0);
                    }
                } else {
                    if (orientation < 100 && orientation > 80) {
                        updateOrientation(1);
                    } else if (orientation < 190 && orientation > 170) {
                        updateOrientation(2);
                    } else if (orientation < 280 && orientation > 260) {
                        updateOrientation(3);
                    } else {
                        updateOrientation(0);
                    }
                }
            }
        };
        orientationListener.enable();
    }

    /**
     * 更新图片方向的旋转角度
     */
    private void updateOrientation(int orien) {
        // Changes the stored code and logs only when it differs.
        if (orien != orientation) {
            Log.d(TAG, "Orient=" + orien);
            orientation = orien;
        }
    }

    public void showLoading(String text) {
        // A dialog is not shown on a destroyed activity; an empty text becomes "loading...".
        if (isDestroyed()) {
            return;
        }
        // An existing dialog is reused with its first text; dismissLoading clears it so the next
        // call creates a new one.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.create(this, StringUtils.isEmpty(text) ? "loading..." : text);
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
