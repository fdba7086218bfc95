/*
 * Shows the stored photos for the current loss number in four 4-column grids: general documents
 * ("01"), long-range angle shots ("02"), vehicle damage ("03", which also takes "04" and "10") and
 * loss sheets ("05"). After a 2-second delay the view model downloads the cloud image list, and
 * onImagesLoaded rebuilds the four shared lists in a fixed order: clear them, seed placeholders,
 * sort the cloud images, merge photos from the local database by image name, fill the four angle
 * slots, then refresh the adapters and count labels. Tapping an item opens a camera screen for an
 * empty slot, or a preview screen for a slot that already holds an image.
 */
package com.jy.eval.bds.image.view;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.image.adapter.EvalScreenCenterImageAdapter;
import com.jy.eval.bds.image.adapter.ScreenCenterSelectAdapter;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.image.viewmodel.ScreenCenterVM;
import com.jy.eval.bds.table.manager.ScreenCenterPicManager;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsActivityScreenCenterLayoutBinding;
import com.jy.eval.photopicklib.PickMode;
import com.jy.eval.photopicklib.intent.PhotoPickerIntent;

import java.util.ArrayList;
import java.util.List;

import eval.session.EvalOrderSession;

public class ScreenCenterActivity extends BaseActivity {
    /**
     * Request code for the multi-select photo picker started in onPhotoChooserItemClick.
     */
    private static final int REQUEST_PICK_PHOTO = 10;
    @ViewModel
    ScreenCenterVM viewModel;
    private EvalBdsActivityScreenCenterLayoutBinding binding;
    private PopupWindow popupWindow;
    private EvalScreenCenterImageAdapter trafficPermitAdapter;
    private EvalScreenCenterImageAdapter longRangeAdapter;
    private EvalScreenCenterImageAdapter damageAdapter;
    private EvalScreenCenterImageAdapter lossSheetAdapter;
    /**
     * Counts how many of the four long-range angle slots hold a real cloud or local image rather
     * than a placeholder; onImagesLoaded resets it to 0 each round.
     */
    private int longRangeCount;
    /**
     * Loss number read once from the order session; it keys both the download request and every
     * local database query.
     */
    private String defLossNo;
    /**
     * The four list fields stay null until the first onImagesLoaded; after that resetList clears
     * and refills the same instances on each load.
     */
    private List<ImageUploadTDO> trafficPermitList;
    private List<ImageUploadTDO> longRangeList;
    private List<ImageUploadTDO> damageList;
    private List<ImageUploadTDO> lossSheetList;

    /**
     * 重写initTitle()实现初始化标题栏
     */
    @Override
    protected void initTitle(Object titleBar) {
        configureTitleBar((TitleBar) titleBar);
    }

    /**
     * 重写initLayout()实现独立布局文件
     */
    @Override
    protected Object initLayout() {
        // bindView is inflated with no parent, and binding must be set here before
        // initRecyclerViews dereferences its RecyclerViews.
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_screen_center_layout, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    /**
     * 配置TitleBar
     */
    protected void configureTitleBar(TitleBar titleBar) {
        titleBar.title = "影像中心";
        titleBar.showBack = true;
    }

    /**
     * 设置状态栏颜色
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onStart() {
        super.onStart();
        // Reapplies the theme status bar colour every time the activity becomes visible, not only
        // when it is first created.
        initStatusBar(R.color.eval_bds_theme_color);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // defLossNo is captured here so it is ready before the delayed loadImages and the local
        // queries use it.
        initDefLossNo();
        initRecyclerViews();
    }

    private void initDefLossNo() {
        defLossNo = EvalOrderSession.getInstance().getLossNo();
    }

    private void initRecyclerViews() {
        trafficPermitAdapter = new EvalScreenCenterImageAdapter(this);
        longRangeAdapter = new EvalScreenCenterImageAdapter(this);
        damageAdapter = new EvalScreenCenterImageAdapter(this);
        lossSheetAdapter = new EvalScreenCenterImageAdapter(this);
        setupRecyclerView(binding.actScreenTrafficPermitRv, trafficPermitAdapter);
        setupRecyclerView(binding.actScreenLongRangeRv, longRangeAdapter);
        setupRecyclerView(binding.actScreenDamageRv, damageAdapter);
        setupRecyclerView(binding.actScreenLossSheetRv, lossSheetAdapter);
    }

    private void setupRecyclerView(RecyclerView recyclerView, EvalScreenCenterImageAdapter adapter) {
        // Every category uses the same vertical 4-column grid, with this activity as the item
        // presenter and the items editable.
        GridLayoutManager trafficLayoutManager = new GridLayoutManager(this, 4);
        trafficLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(trafficLayoutManager);
        adapter.setItemPresenter(this);
        adapter.setReadOnly(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        showLoadingDialog();
        // The loading dialog stays up for the 2000 ms delay and until onImagesLoaded dismisses it;
        // loadImages runs on the main handler.
        getMainHandler().postDelayed(this::loadImages, 2000);
    }

    /**
     * 从云端拉取资源数据并刷新 UI
     */
    private void loadImages() {
        ImageUploadTDO imageUploadVO = new ImageUploadTDO();
        imageUploadVO.setDefLossNo(defLossNo);

        // observeOnce hands the downloaded list to onImagesLoaded a single time for this request.
        viewModel.downloadImage(imageUploadVO, false).observeOnce(this, tmp -> {
            onImagesLoaded(tmp);
        });
    }

    /**
     * Creates a list on the first load and clears the existing one after that, so callers must
     * assign the returned reference.
     */
    private List<ImageUploadTDO> resetList(List<ImageUploadTDO> list) {
        if (list == null) {
            list = new ArrayList<>();
        } else {
            list.clear();
        }
        return list;
    }

    private void onImagesLoaded(List<ImageUploadTDO> list) {
        dismissLoadingDialog();
        trafficPermitList = resetList(trafficPermitList);
        longRangeList = resetList(longRangeList);
        damageList = resetList(damageList);
        lossSheetList = resetList(lossSheetList);

        // Each of these three lists gets a placeholder at index 0 with a label and no name, URL or
        // path, so tapping it opens the camera. Because of this, the counts below subtract one: a
        // placeholder plus 3 damage photos gives size 4 and the label "3", while size 1 gives an
        // empty label.
        addDefaultImage("01", "");
        addDefaultImage("03", "");
        addDefaultImage("05", "");


        // Cloud images go in before local ones, so loadLocalPics can skip a local record whose
        // image name already came from the cloud.
        classifyImages(list);

        loadLocalPics("01");
        loadLocalPics("03");
        loadLocalPics("05");

        if (trafficPermitList.size() > 1) {
            binding.actScreenTrafficPermitCount.setText(String.valueOf(trafficPermitList.size() - 1));
        } else {
            binding.actScreenTrafficPermitCount.setText("");
        }
        if (damageList.size() > 1) {
            binding.actScreenDamageCount.setText(String.valueOf(damageList.size() - 1));
        } else {
            binding.actScreenDamageCount.setText("");
        }
        if (lossSheetList.size() > 1) {
            binding.actScreenLossSheetCount.setText(String.valueOf(lossSheetList.size() - 1));
        } else {
            binding.actScreenLossSheetCount.setText("");
        }

        // Each of the four calls below adds exactly one entry in the order 0201 to 0204 (a cloud
        // image, a local image or a placeholder). A list index therefore maps to one angle, which
        // onImageClicked relies on. For example, cloud 0201 and 0203 plus local 0204 gives
        // longRangeCount 3 and the label "3".
        longRangeCount = 0;
        //远照：左前45°、右前45°、左后45°、右后45°
        pickLongRangeImage(list, "02", "0201", "左前45°");
        pickLongRangeImage(list, "02", "0202", "右前45°");
        pickLongRangeImage(list, "02", "0203", "左后45°");
        pickLongRangeImage(list, "02", "0204", "右后45°");

        if (longRangeCount != 0) {
            binding.actScreenLongRangeCount.setText("" + longRangeCount);
        } else {
            binding.actScreenLongRangeCount.setText("");
        }

        trafficPermitAdapter.refreshData(trafficPermitList);
        damageAdapter.refreshData(damageList);
        longRangeAdapter.refreshData(longRangeList);
        lossSheetAdapter.refreshData(lossSheetList);
    }

    /**
     * 图片分类
     */
    private void classifyImages(List<ImageUploadTDO> list) {
        // With a null or empty download, only the placeholders remain before the local merge.
        if (list == null || list.size() == 0) {
            return;
        }

        List tmpList = new ArrayList<>();
        StringBuffer allImgNameSB = new StringBuffer();
        for (ImageUploadTDO itemUploadTDO : list) {
            if ("01".equals(itemUploadTDO.getImageType())) {
                // Document images are appended as they arrive, with no name check.
                trafficPermitList.add(itemUploadTDO);
            } else if ("03".equals(itemUploadTDO.getImageType()) || "04".equals(itemUploadTDO.getImageType()) || "10".equals(itemUploadTDO.getImageType())) {
                boolean isExists = false;
                for (ImageUploadTDO tmp1 : damageList) {
                    if (!TextUtils.isEmpty(tmp1.getImageName())) {
                        if (tmp1.getImageName().equals(itemUploadTDO.getImageName())) {
                            isExists = true;
                            Long positionId = itemUploadTDO.getPositionId();
                            allImgNameSB.append(",").append(positionId);
                            break;
                        }
                    }
                }

                if (!isExists) {
                    // Merged "04" and "10" items are relabelled "03", so onImageClicked routes
                    // them as damage photos, which opens camera index 5.
                    itemUploadTDO.setImageType("03");
                    damageList.add(itemUploadTDO);
                    allImgNameSB.append(itemUploadTDO.getPositionId());
                }
            } else if ("02".equals(itemUploadTDO.getImageType())) {
                if ("0201".equals(itemUploadTDO.getImageTypeSecond())) {
                    //远照由 pickLongRangeImage 单独处理
                }
            } else if ("05".equals(itemUploadTDO.getImageType())) {
                // Loss-sheet images are appended without a name check; any other type code is
                // ignored here.
                lossSheetList.add(itemUploadTDO);
            }
        }
    }

    /**
     * 设置远照图列表数据
     */
    private void pickLongRangeImage(List<ImageUploadTDO> list, String type, String type2, String name) {
        // The scan stops at the first image matching both type and subtype. That downloaded object
        // gets the angle label written into its imageFile, so tmpList holds at most one element.
        List<ImageUploadTDO> tmpList = new ArrayList<>();
        if (list != null && list.size() != 0) {
            for (ImageUploadTDO itemUploadTDO : list) {
                if (type.equals(itemUploadTDO.getImageType())) {
                    if (type2.equals(itemUploadTDO.getImageTypeSecond())) {
                        itemUploadTDO.setImageFile(name);
                        tmpList.add(itemUploadTDO);
                        longRangeCount++;
                        break;
                    }
                }
            }
        }

        //云端没远照的情况从本地取
        if (tmpList.size() == 0) {
            addLocalPicInfo(type, type2);
        } else {
            longRangeList.add(tmpList.get(0));
        }


    }


    private void addLocalPicInfo(String type, String type2) {
        // Only the first local record for this loss number, type and subtype is used; its
        // imageDescribe becomes the slot label.
        List<ScreenCenterPicInfo> list = ScreenCenterPicManager.getInstance().getPicInfoByDefLossNoAndType(defLossNo, type, type2);
        if (list.size() != 0) {
            ScreenCenterPicInfo info = list.get(0);
            ImageUploadTDO imageUploadTDO = new ImageUploadTDO();
            imageUploadTDO.setImageFile(info.getImageDescribe());
            imageUploadTDO.setImageName(info.getImageName());
            imageUploadTDO.setImagePath(info.getImagePath());
            imageUploadTDO.setImageType(type);
            imageUploadTDO.setImageTypeSecond(type2);
            longRangeList.add(imageUploadTDO);
            longRangeCount++;
        } else {
            // With no cloud or local image, a labelled placeholder keeps this angle's position in
            // longRangeList.
            addDefaultImage(type, type2);
        }
    }

    /**
     * 从本地数据库中拉取已拍摄的照片数据
     */
    private void loadLocalPics(String type) {
        // Only types "01", "03" and "05" have a target list; for any other type no record is
        // checked or added.
        List<ScreenCenterPicInfo> list = ScreenCenterPicManager.getInstance().getPicInfoByDefLossNoAndType(defLossNo, type);
        if (list.size() != 0) {
            for (ScreenCenterPicInfo itemScreenCenterPicInfo : list) {
                boolean isExists = false;
                // A local record counts as already shown when its name equals a non-empty name in
                // that category's list, so the placeholder is never a match.
                if ("01".equals(type)) {
                    for (ImageUploadTDO itemUploadTDO : trafficPermitList) {
                        if (!TextUtils.isEmpty(itemUploadTDO.getImageName())) {
                            if (itemUploadTDO.getImageName().equals(itemScreenCenterPicInfo.getImageName())) {
                                isExists = true;
                                break;
                            }
                        }
                    }
                } else if ("03".equals(type)) {
                    for (ImageUploadTDO itemUploadTDO : damageList) {
                        if (!TextUtils.isEmpty(itemUploadTDO.getImageName())) {
                            if (itemUploadTDO.getImageName().equals(itemScreenCenterPicInfo.getImageName())) {
                                isExists = true;
                                break;
                            }
                        }
                    }
                } else if ("05".equals(type)) {
                    for (ImageUploadTDO itemUploadTDO : lossSheetList) {
                        if (!TextUtils.isEmpty(itemUploadTDO.getImageName())) {
                            if (itemUploadTDO.getImageName().equals(itemScreenCenterPicInfo.getImageName())) {
                                isExists = true;
                                break;
                            }
                        }
                    }
                }

                //imageUpload 为 "2" 的本地数据不加入展示列表
                if (!isExists && !"2".equals(itemScreenCenterPicInfo.getImageUpload())) {
                    // A merged local entry carries only a name and a local path, and that path
                    // alone makes onImageClicked open the preview rather than the camera.
                    ImageUploadTDO imageUploadTDO = new ImageUploadTDO();
                    imageUploadTDO.setImageName(itemScreenCenterPicInfo.getImageName());
                    imageUploadTDO.setImagePath(itemScreenCenterPicInfo.getImagePath());

                    if ("01".equals(type)) {
                        imageUploadTDO.setImageType("01");
                        trafficPermitList.add(imageUploadTDO);
                    } else if ("03".equals(type)) {
                        imageUploadTDO.setImageType("03");
                        damageList.add(imageUploadTDO);
                    } else if ("05".equals(type)) {
                        imageUploadTDO.setImageType("05");
                        lossSheetList.add(imageUploadTDO);
                    }
                }
            }
        }
    }

    /**
     * Calls with isDamage true do nothing; position is the item's index in its adapter's list.
     */
    public void onImageClicked(boolean isDamage, int position, ImageUploadTDO imageUploadVO) {
        if (!isDamage) {
            String imageName = imageUploadVO.getImageName();
            String imageUrl = imageUploadVO.getImageUrl();
            String imagePath = imageUploadVO.getImagePath();
            String imageType = imageUploadVO.getImageType();

            // A slot counts as empty only when it has no local path and lacks either a name or a
            // URL. A placeholder opens the camera; a cloud item with name and URL, or a local item
            // with a path, opens the preview.
            if ((TextUtils.isEmpty(imageName) || TextUtils.isEmpty(imageUrl)) && TextUtils.isEmpty(imagePath)) {
                if (imageType.equals("02")) {
                    // Long-range indexes 0 to 3 map to camera first indexes 1 to 4. Documents use
                    // 0 and damage uses 5, which leaves the gap for the four angles.
                    openCamera(position + 1);
                } else {
                    if (imageType.equals("01")) {
                        openCamera(0);
                    } else if (imageType.equals("03")) {
                        openCamera(5);
                    } else if (imageType.equals("05")) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("firstIndex", 0);
                        bundle.putBoolean("imageIsUpload", true);
                        bundle.putBoolean("parOrOutRepairImageIsUpload", false);
                        bundle.putBoolean("onlyDamagePic", false);
                        bundle.putBoolean("lossSheetFlag", true);
                        // Loss sheets use the portrait camera instead, with lossSheetFlag set.
                        startActivity(CameraPortraitActivity.class, bundle);
                    }
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("selectTypeCode", imageType);
                if (imageType.equals("02")) {
                    // The subtype is read from longRangeList at the tapped position, which holds
                    // because that list has one entry per angle in fixed order.
                    bundle.putString("selectSubtypeCode", longRangeList.get(position).getImageTypeSecond());
                    bundle.putInt("firstIndex", position + 1);
                } else {
                    if (imageType.equals("01")) {
                        bundle.putInt("firstIndex", 0);
                    } else if (imageType.equals("03")) {
                        bundle.putInt("firstIndex", 5);
                    } else if (imageType.equals("05")) {

                    }
                }
                bundle.putBoolean("imageIsUpload", true);
                bundle.putBoolean("parOrOutRepairImageIsUpload", false);
                bundle.putBoolean("onlyDamagePic", false);
                startActivity(ScreenCenterPicPreActivity.class, bundle);
            }
        }
    }

    /**
     * Shared launch for CameraActivity; only firstIndex varies, and it chooses where the camera
     * starts.
     */
    private void openCamera(int firstIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt("firstIndex", firstIndex);
        bundle.putBoolean("imageIsUpload", true);
        bundle.putBoolean("parOrOutRepairImageIsUpload", false);
        bundle.putBoolean("onlyDamagePic", false);
        startActivity(CameraActivity.class, bundle);
    }

    /**
     * 添加默认对象
     */
    private void addDefaultImage(String type, String subType) {

        // The entry is created first but added to a list only for a known type; type "02" also
        // needs one of the four angle subtypes.
        ImageUploadTDO imageUploadTDO = new ImageUploadTDO();
        if (type.equals("01")) {
            imageUploadTDO.setImageType("01");
            imageUploadTDO.setImageFile("通用单证");
            trafficPermitList.add(imageUploadTDO);
        } else if (type.equals("03")) {
            imageUploadTDO.setImageType("03");
            imageUploadTDO.setImageFile("车损照片");
            damageList.add(imageUploadTDO);
        } else if (type.equals("02")) {
            if (subType.equals("0201")) {
                imageUploadTDO.setImageType("02");
                imageUploadTDO.setImageTypeSecond("0201");
                imageUploadTDO.setImageFile("左前45°");
                longRangeList.add(imageUploadTDO);
            } else if (subType.equals("0202")) {
                imageUploadTDO.setImageType("02");
                imageUploadTDO.setImageTypeSecond("0202");
                imageUploadTDO.setImageFile("右前45°");
                longRangeList.add(imageUploadTDO);
            } else if (subType.equals("0203")) {
                imageUploadTDO.setImageType("02");
                imageUploadTDO.setImageTypeSecond("0203");
                imageUploadTDO.setImageFile("左后45°");
                longRangeList.add(imageUploadTDO);
            } else if (subType.equals("0204")) {
                imageUploadTDO.setImageType("02");
                imageUploadTDO.setImageTypeSecond("0204");
                imageUploadTDO.setImageFile("右后45°");
                longRangeList.add(imageUploadTDO);
            }
        } else if ("05".equals(type)) {
            imageUploadTDO.setImageType("05");
            imageUploadTDO.setImageFile("估损单");
            lossSheetList.add(imageUploadTDO);
        }
    }

    private void showPhotoChooser(String type, int firstIndex) {
        // Builds a two-option chooser, "take a photo" at position 0 and "pick from the gallery" at
        // position 1, whose clicks pass the position on with the caller's type and index.
        View contentView = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2, null, false);
        TextView popupTitle = contentView.findViewById(R.id.pop_title);
        popupTitle.setText("拍照选择");
        RecyclerView recyclerView = contentView.findViewById(R.id.recycle_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The popup is kept in a field so that dismissPopup can close it when an option is chosen.
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(binding.actScreenLayout, contentView, R.id.pop_window_cancel_btn);
        List<String> items = new ArrayList<>();
        items.add("拍照");
        items.add("从手机相册中选择");
        ScreenCenterSelectAdapter adapter = new ScreenCenterSelectAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setItems(items);
        adapter.addItemClickListener(position -> onPhotoChooserItemClick(type, firstIndex, position));
    }


    private void onPhotoChooserItemClick(String type, int firstIndex, int position) {
        // The popup is closed before either launch, and dismissPopup also clears the field.
        dismissPopup();
        // Camera first indexes match onImageClicked, with type "02" shifted by one. Type "05" has
        // no camera branch here, so picking position 0 only closes the popup.
        if (position == 0) {
            if (type.equals("01")) {
                openCamera(0);
            } else if (type.equals("02")) {
                openCamera(firstIndex + 1);
            } else if (type.equals("03")) {
                openCamera(5);
            }
        } else {
            // Any position other than 0 opens the gallery picker: multi-select, no camera tile, up
            // to 9 photos, with the result returned under REQUEST_PICK_PHOTO.
            PhotoPickerIntent intent = new PhotoPickerIntent(this);
            intent.setPickMode(PickMode.MULTI);
            intent.setShowCamera(false);
            intent.setMaxCount(9);
            startActivityForResult(intent, REQUEST_PICK_PHOTO);
        }
    }


    private void dismissPopup() {
        // Guarded so it is a no-op when no popup exists or it is already hidden.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * The clicked view is not used; this only opens the loss-sheet OCR screen.
     */
    public void lossSheetMore(View view) {
        startActivity(LossSheetOCRActivity.class);
    }
}
