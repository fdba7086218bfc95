/*
 * Runs a photo-capture screen that keeps one list of photo paths, mixing remote URLs passed in as
 * history with local files shot through the camera controller, and returns a list of picture
 * records to the caller. Each path starting with "http" counts as remote and is mirrored in a
 * URL-keyed map, and local paths are told apart by that prefix throughout. On save, local photos
 * are downscaled, compressed with Luban on a worker thread and uploaded with the stored user name
 * and token. The upload's returned ids are merged with the remaining remote records into the
 * result. Lifecycle callbacks open and release the camera, sensors feed light readings to the
 * controller, an orientation listener supplies the rotation passed with each capture, and every
 * intermediate file collected on the way is deleted in onDestroy.
 */
package com.syririx.lossassessment.model.reproductpart;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.syririx.lossassessment.model.bean.ImageUploadResposeBean;
import com.syririx.lossassessment.model.bean.creatcase.DamagePicture;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.BitmapUtil;
import com.syririx.lossassessment.util.ImageUtils;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.StringUtils;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.util.UploadImageUtil;
import com.syririx.scanner.ui.LoadingDialog;
import com.takephoto.adapter.ImageViewAdapter;
import com.takephoto.view.AutoFitTextureView;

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

import app.storage.ExternalFilesPaths;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 此Activity作用：提供相机处理（拍照，对焦，切换前后摄像头，闪光灯处理）
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class CameraActivity extends Activity implements SensorEventListener, View.OnClickListener, CameraKit.CameraReadyListener, CameraKit.PictureListener {

    /**
     * Log tag used by the permission failure in takePhoto and by orientation change logging.
     */
    private static final String TAG = "CameraActivity";
    /**
     * Created lazily by showLoading and set back to null by dismissLoading, so at most one dialog
     * is held at a time.
     */
    private LoadingDialog loadingDialog;
    /**
     * Created and enabled in initOrientationListener before the layout is set; disabled in
     * onDestroy.
     */
    private OrientationEventListener orientationListener;
    /**
     * 当前摄像头朝向
     */
    private CameraKit.CameraFacing cameraFacing = CameraKit.CameraFacing.BACK;
    /**
     * Created in initCamera, which runs from initViews, so any code that touches it must run after
     * initViews.
     */
    private CameraManager cameraController;
    /**
     * Built over the same photoPaths list instance, so adding or removing paths followed by
     * notifyDataSetChanged is enough to refresh the strip.
     */
    private ImageViewAdapter imageAdapter;
    AutoFitTextureView textureView;
    /**
     * 取消按钮
     */
    TextView deleteButton;
    /**
     * 拍摄按钮
     */
    ImageButton recordButton;
    RecyclerView recyclerView;
    /**
     * 显示图片张数
     */
    TextView countText;
    /**
     * 闪光灯状态
     * 【开启、关闭、自动】
     */
    LinearLayout flashStatusLayout;
    /**
     * 显示闪光灯状态按钮
     */
    TextView flashStatusText;
    /**
     * 切换前后摄像头按钮
     */
    LinearLayout switchCameraLayout;
    /**
     * 闪光灯按钮
     */
    ImageView switchFlashButton;
    /**
     * 保存按钮
     */
    TextView saveButton;
    /**
     * 闪光灯自动
     */
    TextView autoButton;
    /**
     * 闪光灯打开
     */
    TextView openButton;
    /**
     * 闪光灯关闭
     */
    TextView closeButton;

    /**
     * True from a shutter tap until resetShutterRunnable runs 700 ms later; takePhoto ignores taps
     * while it is set.
     */
    private boolean capturing = false;
    /**
     * 保存照片路径
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * 保存临时文件
     */
    private ArrayList<File> tempFiles = new ArrayList<>();
    /**
     * 最多可拍摄照片数
     */
    public static int maxPhotoCount = 5;
    /**
     * 权限丢失
     */
    private boolean permissionMissing;
    /**
     * 照片保存路径
     */
    private String photoPath;
    /**
     * 事故地址和到案人【根据实际需求决定是否添加，暂时用不到】
     */
    private String address, registNo;

    /**
     * Raw history list from the intent; only entries with a non-empty URL are copied into
     * photoPaths and pictureMap.
     */
    private List<DamagePicture> historyPictures;

    /**
     * Maps each remote URL still shown in photoPaths to its record; onItemDelete removes entries
     * so that on save its size can be compared with photoPaths to see whether any local photos
     * remain.
     */
    private Map<String, DamagePicture> pictureMap = new HashMap<>();

    /**
     * Last flash mode the user picked; reapplied to the controller at setup and after every
     * picture, since the controller may change it while shooting.
     */
    CameraKit.FlashMode flashMode = CameraKit.FlashMode.AUTO;

    /**
     * Restores the idle shutter icon and clears capturing; posted by takePhoto whether or not a
     * picture actually arrives.
     */
    private Runnable resetShutterRunnable = new Runnable() {
        @Override
        public void run() {
            recordButton.setImageResource(R.drawable.ic_camera);
            capturing = false;
        }
    };

    /**
     * Collapses the flash mode choices back to the single status label; posted 3 seconds after the
     * flash menu is toggled.
     */
    private Runnable hideFlashRunnable = new Runnable() {
        @Override
        public void run() {
            flashStatusText.setVisibility(View.VISIBLE);
            flashStatusLayout.setVisibility(View.GONE);
        }
    };

    /**
     * Builds the screen in a fixed order: the orientation listener is enabled first, then
     * initViews creates the camera controller through initCamera, and only then can
     * initRecyclerView read the photo path and set the flash mode on that controller.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        initOrientationListener();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        initViews();
        initRecyclerView();
    }

    /**
     * Binds the views and click handlers, sets up the camera, then seeds photoPaths and pictureMap
     * from the history list so earlier remote photos appear first in the strip.
     */
    protected void initViews() {
        textureView = (AutoFitTextureView) findViewById(R.id.video_texture);
        deleteButton = (TextView) findViewById(R.id.video_delete);
        deleteButton.setOnClickListener(this);
        recordButton = (ImageButton) findViewById(R.id.video_record);
        recordButton.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.rv_sense_list);
        countText = (TextView) findViewById(R.id.tv_phone_number);
        flashStatusLayout = (LinearLayout) findViewById(R.id.ll_flash_status);
        flashStatusText = (TextView) findViewById(R.id.tv_flash_status);
        flashStatusText.setOnClickListener(this);
        switchCameraLayout = (LinearLayout) findViewById(R.id.video_switch_camera);
        switchCameraLayout.setOnClickListener(this);
        switchFlashButton = (ImageView) findViewById(R.id.video_switch_flash);
        switchFlashButton.setOnClickListener(this);
        saveButton = (TextView) findViewById(R.id.video_save);
        saveButton.setOnClickListener(this);
        autoButton = (TextView) findViewById(R.id.tv_auto);
        autoButton.setOnClickListener(this);
        openButton = (TextView) findViewById(R.id.tv_open);
        openButton.setOnClickListener(this);
        closeButton = (TextView) findViewById(R.id.tv_close);
        closeButton.setOnClickListener(this);
        initCamera();
        //获取事故地点和到案人
        address = getIntent().getStringExtra("address");
        registNo = getIntent().getStringExtra("registNo");
        //获取历史数据
        historyPictures = (ArrayList<DamagePicture>) getIntent().getSerializableExtra("historyData");
        if (historyPictures != null && historyPictures.size() > 0) {
            for (int i = 0; i < historyPictures.size(); i++) {
                if (!TextUtils.isEmpty(historyPictures.get(i).getUrl())) {
                    photoPaths.add(historyPictures.get(i).getUrl());
                    // Keyed by URL, so two history entries with the same URL share one map entry
                    // while both stay in photoPaths.
                    pictureMap.put(historyPictures.get(i).getUrl(), historyPictures.get(i));
                }
            }
            // Shown whenever the history list is non-empty, using the count of entries actually
            // added.
            countText.setVisibility(View.VISIBLE);
            countText.setText(photoPaths.size() + "");
        }
    }

    /**
     * Sets up the horizontal thumbnail strip over photoPaths and the adapter callbacks for viewing
     * and deleting; depends on cameraController already existing.
     */
    protected void initRecyclerView() {
        photoPath = cameraController.getPhotoPath();
        cameraController.setFlashMode(flashMode);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        imageAdapter = new ImageViewAdapter(this, photoPaths);
        imageAdapter.setImageViewOnItemClickListener(new ImageViewAdapter.OnImageItemClickListener() {
            // Opens the shared photo viewer for all non-empty paths, each wrapped as a
            // CarPhotoBean whose upload id holds the path, starting at the tapped position.
            @Override
            public void onItemClick(int position, List<String> senceList) {
                //查看所有图片
                if (senceList == null || senceList.size() == 0) {
                    return;
                }
                ArrayList<CarPhotoBean> list = new ArrayList<>();
                for (int i = 0; i < senceList.size(); i++) {
                    if (!TextUtils.isEmpty(senceList.get(i))) {
                        CarPhotoBean bean = new CarPhotoBean();
                        bean.setUploadFinishedId(senceList.get(i));
                        list.add(bean);
                    }
                }
                Navigate.startActivitySharePhoto(CameraActivity.this, list, position, "sunyu");
            }

            // Removes one thumbnail; a remote entry is also dropped from pictureMap so it is not
            // returned on save.
            @Override
            public void onItemDelete(int position) {
                // Only remote URLs can be map keys, so local paths skip the map lookup.
                if (photoPaths.get(position).startsWith("http")) {
                    if (pictureMap.get(photoPaths.get(position)) != null) {
                        pictureMap.remove(photoPaths.get(position));
                    }
                }
                //移除操作
                photoPaths.remove(position);
                imageAdapter.notifyDataSetChanged();
                // Hides the counter at zero and otherwise shows the new total, e.g. deleting one
                // of 3 shows "2".
                if (photoPaths.size() == 0) {
                    countText.setVisibility(View.GONE);
                } else {
                    countText.setVisibility(View.VISIBLE);
                    countText.setText(photoPaths.size() + "");
                }
            }
        });
        recyclerView.setAdapter(imageAdapter);
    }

    /**
     * Records whether audio, camera or storage permission is missing, creates and wires the camera
     * controller in photo mode, attaches tap-to-focus and registers the sensors.
     */
    @SuppressLint({"ClickableViewAccessibility", "RestrictedApi"})
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initCamera() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionMissing = true;
        }
        startPreview(cameraFacing);
        cameraController = new CameraManager(this);
        cameraController.setPictureListener((CameraKit.PictureListener) this);
        cameraController.setCameraReadyListener((CameraKit.CameraReadyListener) this);
        cameraController.setCameraAction(CameraKit.CameraAction.TAKE_PHOTO);
        // Taps on the preview are turned into focus requests by CameraTouchListener.
        textureView.setOnTouchListener(new CameraTouchListener());
        registerSensors();
    }

    /**
     * Attaches the preview surface and opens the camera with the given facing; returns without
     * effect if there is no controller or the camera permission is not granted.
     */
    private void startPreview(CameraKit.CameraFacing cameraFacing) {
        if (cameraController == null) return;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) return;
        cameraController.setTextureView(textureView);
        cameraController.openCamera(cameraFacing);
    }

    /**
     * Dispatches every click on this screen by view id: camera switch, flash menu, flash mode
     * choice, cancel, shutter and save.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Toggles between front and back; cameraFacing is kept in step because startPreview and
        // the orientation mapping read it.
        if (i == R.id.video_switch_camera) {//切换摄像头
            if (cameraFacing == CameraKit.CameraFacing.FRONT) {
                cameraController.switchCamera(CameraKit.CameraFacing.BACK);
                cameraFacing = CameraKit.CameraFacing.BACK;
            } else {
                cameraController.switchCamera(CameraKit.CameraFacing.FRONT);
                cameraFacing = CameraKit.CameraFacing.FRONT;
            }

        } else if (i == R.id.video_switch_flash || i == R.id.tv_flash_status) {//显示闪光灯列表
            // The status label and the mode list take turns being visible, so each tap swaps which
            // one shows.
            if (flashStatusText.getVisibility() == View.VISIBLE) {
                flashStatusText.setVisibility(View.GONE);
                flashStatusLayout.setVisibility(View.VISIBLE);
            } else {
                flashStatusText.setVisibility(View.VISIBLE);
                flashStatusLayout.setVisibility(View.GONE);
            }
            // Cancelling before posting keeps a single pending hide, so the 3 second timer
            // restarts from the latest tap.
            cancelHideFlash();
            scheduleHideFlash();

        } else if (i == R.id.tv_auto) {
            // Each mode choice closes the list, updates the label, stores the mode in flashMode
            // and applies it to the controller.
            flashStatusText.setVisibility(View.VISIBLE);
            flashStatusLayout.setVisibility(View.GONE);
            flashStatusText.setText("自动");
            flashMode=CameraKit.FlashMode.AUTO;
            cameraController.setFlashMode(CameraKit.FlashMode.AUTO);


        } else if (i == R.id.tv_close) {
            flashStatusText.setVisibility(View.VISIBLE);
            flashStatusLayout.setVisibility(View.GONE);
            flashStatusText.setText("关闭");
            flashMode=CameraKit.FlashMode.CLOSE;
            cameraController.setFlashMode(CameraKit.FlashMode.CLOSE);


        } else if (i == R.id.tv_open) {
            flashStatusText.setVisibility(View.VISIBLE);
            flashStatusLayout.setVisibility(View.GONE);
            flashStatusText.setText("打开");
            flashMode=CameraKit.FlashMode.OPEN;
            cameraController.setFlashMode(CameraKit.FlashMode.OPEN);


        } else if (i == R.id.video_delete) {//关闭摄像头页面
            Intent intent = new Intent();
            // Cancelling still reports RESULT_OK, but with a null path list under
            // Constants.PATHLIST.
            intent.putStringArrayListExtra(Constants.PATHLIST, null);
            setResult(RESULT_OK, intent);
            finish();

        } else if (i == R.id.video_record) {//拍照处理
            if (photoPaths == null) return;
            // The limit counts history photos as well as new ones; with maxPhotoCount 5 and 2
            // history photos, 3 more can be taken before the toast appears.
            if (maxPhotoCount > 0 && photoPaths.size() < maxPhotoCount) {
                takePhoto();
            } else {
                Toast.makeText(this, "拍照数量已达上限", Toast.LENGTH_SHORT).show();
            }

        } else if (i == R.id.video_save) {//压缩上传照片并返回结果
            // With no photos at all an empty list is returned and nothing is uploaded.
            if (photoPaths == null || photoPaths.size() == 0) {
                List<String> pathList = new ArrayList<String>();
                Intent intent = new Intent();
                intent.putExtra(Constants.PATHLIST, (Serializable) pathList);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // Equal sizes mean every remaining path is a remote URL, e.g. 2 history photos and
                // no new shots, so the map's records are returned as is, in the map's iteration
                // order.
                if (photoPaths.size() == pictureMap.size()) {
                    List<DamagePicture> netList = new ArrayList<DamagePicture>();
                    if (pictureMap != null) {
                        for (String key : pictureMap.keySet()) {
                            netList.add(pictureMap.get(key));
                        }
                    }
                    Intent intent = new Intent();
                    intent.putExtra(Constants.PATHLIST, (Serializable) netList);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Any local photo forces the compress and upload path, which finishes the
                    // screen from uploadImages on success.
                    showLoading("图片上传");
                    compressPictures();
                }
            }
        }
    }

    /**
     * Called by the controller once the camera is open; the shutter stays unclickable until then
     * and again after releaseCamera.
     */
    @Override
    public void onCameraReady() {
        recordButton.setClickable(true);
    }

    /*
    拍摄照片
     */
    public void takePhoto() {
        // Guards against repeated taps: the flag and icon change happen before the permission
        // check, so the reset runnable still clears them if the check fails.
        if (capturing) return;
        recordButton.setImageResource(R.drawable.ic_camera_click);
        recordButton.postDelayed(resetShutterRunnable, 700);
        capturing = true;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "cameraOnClickListener: 动态权限获取失败...");
            return;
        }
        // A fresh path is fetched from the controller for every shot; a null path skips the
        // capture.
        photoPath = cameraController.getPhotoPath();
        if (photoPath != null) {
            // Passes the 0 to 3 value last stored by updateOrientation so the controller can
            // rotate the picture.
            cameraController.setOrientation(orientation);
            cameraController.takePicture(photoPath, CameraKit.ImageFormat2.JPEG);
        }
    }

    /*
   压缩
    */
    public void compressPictures() {
        // Compresses every local photo and uploads the results once all have succeeded; remote
        // URLs are skipped because they are already on the server.
        SpUtil.getString(CameraActivity.this, "damagePerson", "");
        final List<File> files = new ArrayList<>();
        int localCount = 0;
        for (int i = 0; i < photoPaths.size(); i++) {
            if (!photoPaths.get(i).startsWith("http")) {
                localCount++;
            }
        }
        // Single-element arrays act as mutable counters that the anonymous callbacks can change;
        // remaining starts at the number of local photos, e.g. 3, and the third successful
        // compression triggers the upload.
        final int[] remaining = {localCount};
        final boolean[] failed = {false};
        // Decoding and saving bitmaps is done off the UI thread; Luban runs the compression and
        // reports through the listener.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < photoPaths.size(); i++) {
                    if (!photoPaths.get(i).startsWith("http")) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // A sample size of 2 halves width and height, so a 4000x3000 shot decodes
                        // as 2000x1500, a quarter of the pixels.
                        options.inSampleSize = 2;
                        // The downscaled bitmap is written to the app's external files directory;
                        // this intermediate file is later recorded in tempFiles.
                        final File file = BitmapUtil.saveBitmap(BitmapFactory.decodeFile(photoPaths.get(i), options), ExternalFilesPaths.getExternalFilesDirPath(CameraActivity.this));
                        final String targetDir = ExternalFilesPaths.getExternalFilesDirPath(CameraActivity.this);
                        final int index = i;
                        // Luban leaves files under the 100 KB threshold uncompressed and writes
                        // its output to the same directory.
                        Luban.with(CameraActivity.this).load(file.getAbsolutePath()).ignoreBy(100).setTargetDir(targetDir).setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File compressedFile) {
                                try {
                                    files.add(compressedFile);
                                    tempFiles.add(file);
                                    Log.e("LossAssessment", "压缩地址：" + compressedFile.getAbsolutePath());
                                    // Upload starts only when the last pending compression
                                    // succeeds and none has failed.
                                    if (--remaining[0] == 0 && !failed[0]) {
                                        uploadImages(files);
                                    }

                                } catch (Exception e) {
                                    Log.e("LossAssessment", "异常：" + targetDir);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("LossAssessment", "异常：" + e.toString());
                                // Only the first failure dismisses the dialog and shows a toast;
                                // later errors are just logged, and since failed stays true the
                                // upload never starts.
                                if (!failed[0]) {
                                    failed[0] = true;
                                    dismissLoading();
                                    ToastUtil.show(CameraActivity.this, "" + e.getMessage());
                                }
                            }
                        }).launch();

                        // The original camera file is queued for deletion too, on the UI thread,
                        // so onDestroy removes it along with the compressed copies.
                        final File originalFile = new File(photoPaths.get(i));
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tempFiles.add(originalFile);
                            }
                        });
                    }
                }
            }
        }).start();
    }

    /*
   上传文件
    */
    private void uploadImages( final List<File>files) {
        // Uploads the compressed files with the stored user name and access token, then on success
        // returns the combined list of picture records.
        if (files == null || files.size() == 0) return;
        String userName = PrefsHelper.getString(this, "userName", "");
        String token = PrefsHelper.getString(this, "newAccessToken", "");
        // The dialog created by the save click is still held, so this reshows it and its earlier
        // message stays.
        showLoading("");
        UploadImageUtil.uploadList(files, userName, token, "01", "5", "", "", new Callback<ImageUploadResposeBean>() {
            @Override
            public void onResponse(Call<ImageUploadResposeBean> call, Response<ImageUploadResposeBean> response) {
                if(CameraActivity.this==null){
                    return;
                }
                dismissLoading();
                ImageUploadResposeBean bean = response.body();
                if (bean != null) {
                    // Status "000" is treated as success; any other status shows the server
                    // message.
                    if ("000".equals(bean.getStatus())) {
                        // An empty id list leaves the screen open with the dialog already
                        // dismissed.
                        if (bean.getImgList() == null || bean.getImgList().size() == 0) {
                            return;
                        }
                        // Uploaded files are no longer needed locally and are deleted in
                        // onDestroy.
                        tempFiles.addAll(files);
                        // Result starts with the remote history records still present, then gets
                        // one new record per returned id.
                        List<DamagePicture> netList = new ArrayList<DamagePicture>();
                        if (pictureMap != null) {
                            for (String key : pictureMap.keySet()) {
                                netList.add(pictureMap.get(key));
                            }
                        }
                        List<DamagePicture> removeList = new ArrayList<DamagePicture>();
                        for (int i = 0; i < bean.getImgList().size(); i++) {
                            String uuid = bean.getImgList().get(i);
                            DamagePicture picture = new DamagePicture();
                            picture.setUid(uuid);
                            // URL and thumbnail URL are both built from the same id by
                            // ImageUtils.getUrl.
                            picture.setUrl(ImageUtils.getUrl(CameraActivity.this, uuid, ""));
                            picture.setThumbUrl(ImageUtils.getUrl(CameraActivity.this, uuid, ""));
                            removeList.add(picture);
                        }
                        netList.addAll(removeList);
                        Intent intent = new Intent();
                        intent.putExtra(Constants.PATHLIST, (Serializable) netList);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        ToastUtil.show(CameraActivity.this, "" + bean.getMsg());
                    }
                } else {
                    ToastUtil.show(CameraActivity.this, "" + response.message());
                }
            }

            // Network failure dismisses the dialog and shows the error, leaving the photos in
            // place for another save.
            @Override
            public void onFailure(Call<ImageUploadResposeBean> call, Throwable t) {
                dismissLoading();
                ToastUtil.show(CameraActivity.this, "" + t.getMessage());
            }
        });
    }

    /**
     * Removes a pending auto-hide of the flash list.
     */
    private void cancelHideFlash() {
        flashStatusLayout.removeCallbacks(hideFlashRunnable);
    }

    /**
     * Posts the auto-hide of the flash list 3 seconds from now.
     */
    private void scheduleHideFlash() {
        flashStatusLayout.postDelayed(hideFlashRunnable, 3000);
    }

    /**
     * 释放相机资源
     */
    private void releaseCamera() {
        // Disables the shutter before closing, so no capture starts until onCameraReady fires
        // again.
        recordButton.setClickable(false);
        cameraController.closeCamera();
        cameraController.release();
    }

    /**
     * Camera resources are released on every pause; onResume reopens them.
     */
    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
        if (permissionMissing) {
            permissionMissing = false;
        }
    }

    /**
     * Called by the controller with the saved image; the UI work is posted to the main thread.
     */
    @Override
    public void onPictureTaken(final File imageFile, int width, int height, int onreation) {
        //返回图片的地址等信息
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reapplies the chosen flash mode after each capture.
                cameraController.setFlashMode(flashMode);
                if (!TextUtils.isEmpty(imageFile.getAbsolutePath())) {
                    photoPaths.add(imageFile.getAbsolutePath());
                    if (photoPaths.size() > 0) {
                        countText.setVisibility(View.VISIBLE);
                    } else {
                        countText.setVisibility(View.GONE);
                    }
                    countText.setText(photoPaths.size() + "");
                    imageAdapter.notifyDataSetChanged();
                    // Scrolls to the newest thumbnail once there are more than 3, e.g. with 4
                    // items it scrolls to position 3.
                    if (imageAdapter.getItemCount() > 3) {
                        recyclerView.scrollToPosition(imageAdapter.getItemCount() - 1);
                    }
                }
            }
        });

    }

    /**
     * Treats a quick single-pointer tap on the preview as a focus request at the touch point.
     */
    private class CameraTouchListener implements View.OnTouchListener {
        private long downTime;
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (event.getPointerCount() == 1) {
                        downTime = System.currentTimeMillis();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (event.getPointerCount() == 1) {
                        // Only touches released within 500 ms of the press count as a tap; longer
                        // presses do nothing.
                        if (System.currentTimeMillis() - downTime < 500) {
                            cameraController.focus((int) event.getX(), (int) event.getY());
                        }
                    }
                    break;
            }
            // Consumes every event so the view keeps receiving the rest of the gesture, including
            // ACTION_UP.
            return true;
        }
    }

    /**
     * Resumes the controller and reopens the preview, either right away if the surface exists or
     * once the TextureView reports it is available.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (cameraController != null)
            cameraController.resume();
        if (textureView.isAvailable()) {
            startPreview(cameraFacing);
        } else {
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    startPreview(cameraFacing);
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                // Returning true lets the TextureView release the surface itself.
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

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // 水平状态计算，结果暂未使用
            float x = sensorEvent.values[0];
            float y = sensorEvent.values[1];
            float z = sensorEvent.values[2];
            if (!(z > 55.0F)) {
                int levelSide = z < -55.0F ? -1 : z == -55.0F ? 0 : 1;
            }
        }

        // Forwards each light reading in lux to the controller.
        if (sensorEvent.sensor.getType() == Sensor.TYPE_LIGHT) {//根据光线判断是否开启闪光灯
            float lux = sensorEvent.values[0];
            cameraController.setLightValue(lux);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Registers orientation and light sensor updates to this activity; if the device has no
     * orientation sensor, neither is registered.
     */
    private void registerSensors() {
        SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (orientationSensor == null) return;
        sensorManager.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this, lightSensor, 5);
    }

    /**
     * Disables the orientation listener, unregisters all sensors for this listener, then deletes
     * every recorded temp file that still exists.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        orientationListener.disable();
        ((SensorManager) getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
        for (int i = 0; i < tempFiles.size(); i++) {
            if (tempFiles.get(i).exists()) {
                tempFiles.get(i).delete();
            }
        }
    }

    /**
     * Rotation code 0 to 3 from the orientation listener, read by takePhoto.
     */
    private int orientation = 0;

    /**
     * Maps the device angle to a rotation code using 20-degree windows around 90, 180 and 270; any
     * other angle, including near 0, gives 0.
     */
    private final void initOrientationListener() {
        orientationListener = new OrientationEventListener(this) {
            public void onOrientationChanged(int orientation) {
                // With the back camera 95 degrees gives 3 and 265 gives 1; the front camera swaps
                // these two, so 95 gives 1.
                if (cameraFacing == CameraKit.CameraFacing.BACK) {
                    // 横屏
                    if (orientation < 100 && orientation > 80) {
                        updateOrientation(3);// 横屏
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
     * Stores the new code and logs only when it changes, so repeated angles inside one window are
     * silent.
     */
    private void updateOrientation(int newOrientation) {
        if (newOrientation != orientation) {
            orientation = newOrientation;
            Log.d(TAG, "Orient=" + orientation);
        }
    }


    /**
     * Does nothing once the activity is destroyed; the message is used only when a new dialog is
     * created, falling back to "loading..." when empty.
     */
    public void showLoading(String msg) {
        if (isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.create(this, StringUtils.isEmpty(msg) ? "loading..." : msg);
        }
        loadingDialog.show();
    }

    /**
     * Dismisses and drops the dialog so the next showLoading builds a new one with its own
     * message.
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
