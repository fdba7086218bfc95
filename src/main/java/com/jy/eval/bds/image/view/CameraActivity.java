/*
 * onCreate reads the loss and intent parameters first, then builds the slot list that the adapter
 * holds and selectedIndex points into. A shutter press goes to the camera view. Its bitmap is
 * saved to a file by onPictureTaken, recorded as a ScreenCenterPicInfo and shown in the selected
 * slot. picInfoList keeps only the pictures taken during this visit, and it is what the back
 * button hands to UpLoadImageService. The preview button opens ScreenCenterPicPreActivity with the
 * current slot and the flags this screen received.
 */
package com.jy.eval.bds.image.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.jy.eval.R;
import com.jy.eval.bds.image.adapter.CameraPicTreeAdapter;
import com.jy.eval.bds.image.service.UpLoadImageService;
import com.jy.eval.bds.table.manager.ScreenCenterPicManager;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.common.ButtonUtils;
import com.jy.eval.databinding.EvalBdsActivityCameraLayoutBinding;

import app.util2.ImageFileUtil;
import app.util2.LocationHelper;

import eval.session.BdsUserData;
import eval.session.EvalOrderSession;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The landscape camera of the screen centre: the picture slots on the left (driving licence, the
 * four 45° shots, damage), the preview in the middle and the capture controls on the right. Each
 * picture goes into the selected slot and is kept through ScreenCenterPicManager; with
 * imageIsUpload the pictures taken are uploaded on the way back.
 */
public class CameraActivity extends BaseActivity {

    /**
     * Bound in initLayout from the inflated view; initViews and the capture callbacks all go
     * through it.
     */
    EvalBdsActivityCameraLayoutBinding binding;

    private CameraPicTreeAdapter treeAdapter;
    /**
     * Pictures taken during this visit only, not those loaded from storage; uploadImages sends
     * exactly this list.
     */
    private final List<ScreenCenterPicInfo> picInfoList = new ArrayList<>();
    private String defLossNo;
    private String userCode;
    private Long defLossId;
    private String licenseNo;
    private String gpsAddress;
    /**
     * Position in the adapter's slot list, starting from the firstIndex extra; buildSlots and
     * selectSlot keep it in range.
     */
    private int selectedIndex;
    private boolean imageIsUpload;
    private boolean onlyDamagePic;
    private boolean parOrOutRepairImageIsUpload;
    /**
     * Stays -1 unless parOrOutRepairImageIsUpload is set. With the flag set and no extra given,
     * getLongExtra makes it 0.
     */
    private Long parOrOutRepairId = -1L;
    private String imageSkipFlag;

    @Override
    protected Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_camera_layout, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    protected void initTitle(Object titleBar) {
        ((TitleBar) titleBar).hasTitleBar = false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // A window feature must be requested before any content view is set, so this comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Must run before initViews, because buildSlots needs defLossNo, onlyDamagePic and
        // selectedIndex.
        loadCaptureParams();
        initViews();
    }

    private void initViews() {
        binding.setActivity(this);
        // The camera view follows this activity's lifecycle, so its opening and closing are tied
        // to onResume and onPause.
        binding.actCameraCustomView.observeLifecycle(getLifecycle());
        binding.actCameraBackBtn.setOnClickListener(view -> onBackClicked());
        binding.actCameraControl.setCaptureListener(this::takePicture);
        binding.actCameraControl.setFlashModelListener(this::changeFlashModel);
        binding.actCameraControl.setPreViewClickListener(this::openPreview);
        treeAdapter = new CameraPicTreeAdapter();
        treeAdapter.setPictures(buildSlots());
        treeAdapter.addItemClickListener(this::selectSlot);
        binding.atCameraPicTreeRv.setLayoutManager(new LinearLayoutManager(this));
        binding.atCameraPicTreeRv.setAdapter(treeAdapter);
        // Marks the starting slot once the adapter holds the slots.
        selectSlot(selectedIndex);
    }

    private void loadCaptureParams() {
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        userCode = BdsUserData.getInstance().getFactoryName();
        // The session must already hold an order; a null order would fail here.
        defLossId = EvalOrderSession.getInstance().getOrder().getId();
        licenseNo = EvalOrderSession.getInstance().getOrder().getLicenseNo();
        Intent intent = getIntent();
        // Without a firstIndex extra, the first slot is selected.
        selectedIndex = intent.getIntExtra("firstIndex", 0);
        imageIsUpload = intent.getBooleanExtra("imageIsUpload", false);
        onlyDamagePic = intent.getBooleanExtra("onlyDamagePic", false);
        parOrOutRepairImageIsUpload = intent.getBooleanExtra("parOrOutRepairImageIsUpload", false);
        if (parOrOutRepairImageIsUpload) {
            imageSkipFlag = intent.getStringExtra("imageSkipFlag");
            parOrOutRepairId = intent.getLongExtra("parOrOutRepairId", 0);
        }
        // The address is read from a known fix only; asking for one starts the location updates.
        if (LocationHelper.getInstance().getCoordinatesByUpdates(this) != null) {
            gpsAddress = LocationHelper.getInstance().getAddress(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location updates that loadCaptureParams may have started.
        LocationHelper.getInstance().stopLocationUpdates();
    }

    /**
     * The slots in the order the screen centre counts them (firstIndex): the licence, the four
     * 45° shots, then damage; onlyDamagePic leaves the damage slot alone. A slot shows the last
     * picture saved for it.
     */
    private List<ScreenCenterPicInfo> buildSlots() {
        List<ScreenCenterPicInfo> slots = new ArrayList<>();
        if (onlyDamagePic) {
            // With onlyDamagePic, the list holds only the damage slot, so the index is forced to
            // 0.
            selectedIndex = 0;
        } else {
            slots.add(slot("01", null, "通用单证"));
            slots.add(slot("02", "0201", "左前45°"));
            slots.add(slot("02", "0202", "右前45°"));
            slots.add(slot("02", "0203", "左后45°"));
            slots.add(slot("02", "0204", "右后45°"));
        }
        slots.add(slot("03", null, "车损照片"));
        // An index outside the list falls back to 0. For example, firstIndex 7 with six slots
        // selects the licence slot.
        if (selectedIndex < 0 || selectedIndex >= slots.size()) {
            selectedIndex = 0;
        }
        return slots;
    }

    private ScreenCenterPicInfo slot(String imageType, String imageSubtype, String describe) {
        ScreenCenterPicInfo slot = new ScreenCenterPicInfo();
        slot.setImageType(imageType);
        slot.setImageSubtype(imageSubtype);
        slot.setImageDescribe(describe);
        // Slots without a subtype look up saved pictures by type only; 45° slots also match their
        // subtype.
        List<ScreenCenterPicInfo> saved = imageSubtype == null
                ? ScreenCenterPicManager.getInstance().getPicInfoByDefLossNoAndType(defLossNo, imageType)
                : ScreenCenterPicManager.getInstance().getPicInfoByDefLossNoAndType(defLossNo, imageType, imageSubtype);
        if (saved != null && !saved.isEmpty()) {
            // The slot shows the last entry the manager returns for it.
            slot.setImagePath(saved.get(saved.size() - 1).getImagePath());
        }
        return slot;
    }

    private void selectSlot(int position) {
        List<ScreenCenterPicInfo> slots = treeAdapter.getPictures();
        // Out-of-range positions are ignored and the selection stays as it was.
        if (position < 0 || position >= slots.size()) {
            return;
        }
        selectedIndex = position;
        // Exactly one slot ends up checked, and the whole list is redrawn.
        for (int i = 0; i < slots.size(); i++) {
            slots.get(i).setCheckStatus(i == position);
        }
        treeAdapter.notifyDataSetChanged();
    }

    private void takePicture() {
        binding.actCameraControl.playShutterSound(this);
        // The camera view calls onPictureTaken with the bitmap, or with null, which is ignored.
        binding.actCameraCustomView.takePicture(this::onPictureTaken);
    }

    private void onPictureTaken(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // selectedIndex is within the slot list here, because only buildSlots and selectSlot set
        // it.
        ScreenCenterPicInfo slot = treeAdapter.getPictures().get(selectedIndex);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The bitmap is encoded as JPEG at quality 90 in memory, and saveImage writes it with the
        // loss, user, plate, address and slot type.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        String path = ImageFileUtil.saveImage(this, defLossNo, userCode, licenseNo, gpsAddress,
                slot.getImageType(), out.toByteArray());
        File file = path == null ? null : new File(path);
        // If no file was written, nothing is recorded and the slot is left unchanged.
        if (file == null || !file.exists()) {
            return;
        }
        ScreenCenterPicInfo pic = new ScreenCenterPicInfo();
        pic.setImageType(slot.getImageType());
        pic.setImageSubtype(slot.getImageSubtype());
        pic.setImageDescribe(slot.getImageDescribe());
        pic.setDefLossNo(defLossNo);
        pic.setImageAddress(gpsAddress);
        pic.setImageSelectType(0);
        pic.setImagePath(path);
        pic.setImageName(file.getName());
        // partId -1 and upload flag "0" mark a picture tied to no part and not yet uploaded;
        // UpLoadImageService changes the flag to "1".
        pic.setPartId(-1L);
        pic.setImageUpload("0");
        // A 45° shot replaces the one taken before for its corner; other pictures add up.
        boolean replaced = false;
        if ("02".equals(pic.getImageType())) {
            // For example, a second "0202" shot takes the place of the first in picInfoList, so
            // only the newer one is uploaded.
            for (int i = 0; i < picInfoList.size(); i++) {
                ScreenCenterPicInfo taken = picInfoList.get(i);
                if ("02".equals(taken.getImageType()) && TextUtils.equals(taken.getImageSubtype(), pic.getImageSubtype())) {
                    picInfoList.set(i, pic);
                    replaced = true;
                    break;
                }
            }
        }
        if (!replaced) {
            picInfoList.add(pic);
        }
        // Saved at once, whether or not this visit ends with an upload.
        ScreenCenterPicManager.getInstance().savePicInfo(pic);
        slot.setImagePath(path);
        // Only the changed slot row is redrawn.
        treeAdapter.notifyItemChanged(selectedIndex);
        binding.actCameraControl.setPreView(bitmap);
    }

    private void changeFlashModel() {
        // The light toggle switches the torch, not a flash fired per shot.
        binding.actCameraCustomView.setFlashModel(binding.actCameraControl.getLightState()
                ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
    }

    private void openPreview() {
        ScreenCenterPicInfo slot = treeAdapter.getPictures().get(selectedIndex);
        Bundle bundle = new Bundle();
        // The preview counts slots in the full list, where damage sits at 5 after the licence (0)
        // and the four 45° shots (1–4). With onlyDamagePic the local index 0 is therefore sent as
        // 5.
        bundle.putInt("firstIndex", onlyDamagePic ? 5 : selectedIndex);
        bundle.putString("selectTypeCode", slot.getImageType());
        // Only 45° slots pass a subtype to the preview.
        if ("02".equals(slot.getImageType())) {
            bundle.putString("selectSubtypeCode", slot.getImageSubtype());
        }
        bundle.putBoolean("imageIsUpload", imageIsUpload);
        bundle.putBoolean("parOrOutRepairImageIsUpload", parOrOutRepairImageIsUpload);
        bundle.putBoolean("onlyDamagePic", onlyDamagePic);
        // The repair id and skip flag are forwarded only when this screen got them.
        if (parOrOutRepairImageIsUpload) {
            bundle.putLong("parOrOutRepairId", parOrOutRepairId);
            bundle.putString("imageSkipFlag", imageSkipFlag);
        }
        startActivity(ScreenCenterPicPreActivity.class, bundle);
    }

    private void onBackClicked() {
        // A second tap in quick succession is dropped, so one visit starts one upload.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        // The upload runs only if it was asked for and at least one picture was taken in this
        // visit; otherwise the screen just closes.
        if (imageIsUpload && !picInfoList.isEmpty()) {
            uploadImages();
        } else {
            onBackPressed();
        }
    }

    private void uploadImages() {
        showLoadingDialog();
        Intent intent = new Intent(this, UpLoadImageService.class);
        intent.putExtra("defLossNo", defLossNo);
        intent.putExtra("defLossId", defLossId);
        // The list goes to the service as one serializable extra.
        intent.putExtra("imageList", (Serializable) picInfoList);
        startService(intent);
        // After 3000 ms the dialog closes and the screen leaves, whether or not the service has
        // finished; the service keeps running on its own.
        getMainHandler().postDelayed(this::finishUpload, 3000);
    }

    private void finishUpload() {
        dismissLoadingDialog();
        onBackPressed();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The hardware back key is consumed, both press and release, so leaving goes through the
        // on-screen back button and its upload path.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
