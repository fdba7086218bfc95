/*
 * Shows a swipeable preview of the loss images for the current loss number, limited to the type
 * code, and for "02" the subtype code, passed in the intent. initData reads the intent extras and
 * queries the view model's downloadImage. onImagesLoaded removes duplicates, merges in locally
 * stored records from ScreenCenterPicManager and fills picInfos, which the inner pager adapter and
 * the title both read. Delete and retake first ask the server whether the current image exists,
 * then remove it there and locally; isAgain records which button started that flow, and retake
 * then reopens a camera screen.
 */
package com.jy.eval.bds.image.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.jy.eval.R;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.image.viewmodel.ScreenCenterVM;
import com.jy.eval.bds.table.manager.ScreenCenterPicManager;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsCameraActivityImagePreviewBinding;

import event.EvalSkipEvent;
import eval.session.EvalOrderSession;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 影像中心图片预览
 *
 */
public class ScreenCenterPicPreActivity extends BaseActivity {

    /**
     * Not assigned anywhere in this class; loadImages, requestDeleteCheck and deleteImage all call
     * it, so it must be set before initData runs.
     */
    @ViewModel
    ScreenCenterVM screenCenterVM;

    private EvalBdsCameraActivityImagePreviewBinding binding;
    /**
     * Shared by the adapter, the page listener and the delete flow; holds local-only records
     * first, followed by entries built from server images.
     */
    private List<ScreenCenterPicInfo> picInfos;
    private ScreenCenterPicAdapter adapter;
    /**
     * Position in picInfos of the page on screen; reset to 0 after every load, moved by
     * onPageSelected, and read by delete and retake.
     */
    private int currentIndex;
    /**
     * Compared as a string code: "03" sends no type filter to the server and filters on the client
     * instead, and "02" also uses selectSubtypeCode.
     */
    private String selectTypeCode;
    private String selectSubtypeCode;
    private String currentImagePath;
    /**
     * True when the retake button started the current delete flow, false for plain delete; read
     * when the asynchronous results come back.
     */
    private boolean isAgain;

    private String defLossNo;
    private boolean onlyDamagePic;
    private boolean imageIsUpload;
    private boolean parOrOutRepairImageIsUpload;
    private String imageSkipFlag;
    /**
     * Like the other launch extras below, kept only so navigateToCamera can pass it back
     * unchanged.
     */
    private int firstIndex = 0;
    private Long parOrOutRepairId;

    @Override
    protected void initTitle(Object titleBar) {
        configureTitleBar((TitleBar) titleBar);
    }

    @Override
    protected Object initLayout() {
        // Inflated with no parent; DataBindingUtil.bind then attaches the generated binding to
        // that root view.
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_camera_activity_image_preview, null, false);
        binding = (EvalBdsCameraActivityImagePreviewBinding) DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    @RequiresApi(api = 21)
    protected void onStart() {
        super.onStart();
        initStatusBar(R.color.core_black);
    }

    protected void configureTitleBar(TitleBar mTitleBar) {
        mTitleBar.actionBarColor = R.color.core_black;
        mTitleBar.showBack = true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate; bindListeners dereferences binding, which only initLayout
        // assigns.
        bindListeners();
    }


    @Override
    protected void onResume() {
        super.onResume();
        dismissDialog();
    }

    @Override
    public void initData() {
        super.initData();

        loadArguments();
    }

    private void loadArguments() {
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        Intent intent = getIntent();
        firstIndex = intent.getIntExtra("firstIndex", 0);
        imageIsUpload = getIntent().getBooleanExtra("imageIsUpload", false);
        onlyDamagePic = getIntent().getBooleanExtra("onlyDamagePic", false);
        parOrOutRepairImageIsUpload = getIntent().getBooleanExtra("parOrOutRepairImageIsUpload", false);
        // When this flag is false, imageSkipFlag and parOrOutRepairId stay null; navigateToCamera
        // unboxes parOrOutRepairId only under the same flag.
        if (parOrOutRepairImageIsUpload) {
            imageSkipFlag = getIntent().getStringExtra("imageSkipFlag");
            parOrOutRepairId = getIntent().getLongExtra("parOrOutRepairId", 0);
        }
        selectTypeCode = intent.getStringExtra("selectTypeCode");
        // The subtype is read only for type "02"; for other types it stays null and is not sent.
        if ("02".equals(selectTypeCode)) {
            selectSubtypeCode = intent.getStringExtra("selectSubtypeCode");
        }

        loadImages();
    }

    private void loadImages() {

        ImageUploadTDO imageUploadTDO = new ImageUploadTDO();
        imageUploadTDO.setDefLossNo(defLossNo);
        // For "03" no image type is set, so all types come back and filterDuplicateImages keeps
        // those of type 03, 04 and 10.
        if (!"03".equals(selectTypeCode)) {
            imageUploadTDO.setImageType(selectTypeCode);
            if ("02".equals(selectTypeCode)) {
                imageUploadTDO.setImageTypeSecond(selectSubtypeCode);
            }
        }
        // onImagesLoaded receives the result once for this lifecycle owner; it may arrive after
        // initData has returned.
        screenCenterVM.downloadImage(imageUploadTDO).observeOnce(this, this::onImagesLoaded);

    }

    private void onImagesLoaded(List<ImageUploadTDO> result) {
        // The same list object is kept across reloads, because the adapter reads picInfos directly
        // instead of holding a copy.
        if (picInfos == null) {
            picInfos = new ArrayList<>();
        } else {
            picInfos.clear();
        }

        List<ImageUploadTDO> images = filterDuplicateImages(result);

        // Must run after picInfos is cleared and before the server entries are appended, so
        // local-only records come first in the pager.
        mergeLocalPicInfos(images);

        // 数据填充
        if (images.size() != 0) {
            for (ImageUploadTDO image : images) {
                boolean isLocalExistImage = false;
                // 和本地重复的数据不添加
                if (picInfos != null && picInfos.size() != 0) {
                    for (ScreenCenterPicInfo info : picInfos) {
                        if (image.getImageName() != null && image.getImageName().equals(info.getImageName())) {
                            isLocalExistImage = true;
                            // The server id is copied onto the local record, so a later delete can
                            // address the uploaded copy.
                            info.setImageId(image.getId());
                            break;
                        }
                    }
                }

                if (!isLocalExistImage) {
                    String imageName = image.getImageName();
                    String imagePath = image.getImageUrl();
                    // 如果imageName或者imagePath为null 则该图片没有意义 不展示
                    if (TextUtils.isEmpty(imageName) || TextUtils.isEmpty(
                            imagePath)) {
                        continue;
                    }

                    ScreenCenterPicInfo info = new ScreenCenterPicInfo();
                    info.setDefLossNo(image.getDefLossNo());
                    info.setImageId(image.getId());
                    info.setImageName(image.getImageName());
                    info.setImageType(image.getImageType());
                    // The shown path is the URL followed by the name: for example, imageUrl "dir/"
                    // and imageName "a.jpg" give "dir/a.jpg".
                    info.setImagePath(imagePath + imageName);
                    // Marks the entry as coming from the server; mergeLocalPicInfos leaves out
                    // local records whose flag is "2".
                    info.setImageUpload("1");

                    picInfos.add(info);
                }
            }
        }

        currentIndex = 0;
        if (picInfos != null && picInfos.size() != 0) {
            currentImagePath = picInfos.get(0).getImagePath();
        }

        // The adapter is created once, but it is set on the pager again after every load so all
        // pages are rebuilt from the new list.
        if (adapter == null) {
            adapter = new ScreenCenterPicAdapter();
        }
        binding.actCameraPreVp.setAdapter(adapter);
        binding.actCameraPreVp.setCurrentItem(currentIndex);

        updateTitle();
    }


    /**
     * Removes duplicates by image name and keeps the first occurrence: names [a, b, a] become [a,
     * b]. An empty or null input returns a new empty list. For "03" it also rewrites the type of
     * each kept item to "03", changing the objects that were passed in.
     */
    private List<ImageUploadTDO> filterDuplicateImages(List<ImageUploadTDO> images) {
        List<ImageUploadTDO> filterImages = new ArrayList<>();
        if (images == null || images.size() == 0) {
            return filterImages;
        }
        if ("03".equals(selectTypeCode)) {
            // 类型 03、04、10 都归为 03
            List<ImageUploadTDO> temImages = new ArrayList<>();
            for (ImageUploadTDO image : images) {
                if ("03".equals(image.getImageType()) || "04".equals(image.getImageType()) || "10".equals(
                        image.getImageType())) {
                    image.setImageType("03");
                    temImages.add(image);
                }
            }
            // None of the server images had type 03, 04 or 10, so the screen shows the empty
            // state.
            if (temImages.size() == 0) {
                return filterImages;
            }
            for (ImageUploadTDO image : temImages) {
                boolean isExist = false;
                if (filterImages.size() != 0) {
                    for (ImageUploadTDO filterImage : filterImages) {
                        if (filterImage.getImageName().equals(image.getImageName())) {
                            isExist = true;
                            break;
                        }
                    }
                }
                if (!isExist) {
                    filterImages.add(image);
                }
            }
        } else {
            for (ImageUploadTDO image : images) {
                boolean isExist = false;
                if (filterImages.size() != 0) {
                    for (ImageUploadTDO filterImage : filterImages) {
                        if (filterImage.getImageName().equals(image.getImageName())) {
                            isExist = true;
                            break;
                        }
                    }
                }
                if (!isExist) {
                    filterImages.add(image);
                }
            }
        }
        return filterImages;
    }

    // 合并本地保存的照片
    private void mergeLocalPicInfos(List<ImageUploadTDO> images) {
        // Adds to picInfos each stored record for this loss number and type that no server image
        // matches by name. A matching local record gets the server id but is not added, so that
        // image is shown from its server URL instead.
        List<ScreenCenterPicInfo> localPics;

        // Only type "02" narrows the local query by subtype, matching the server query built in
        // loadImages.
        if ("02".equals(selectTypeCode)) {
            localPics = ScreenCenterPicManager.getInstance().getPicInfoByDefLossNoAndType(defLossNo, selectTypeCode,
                    selectSubtypeCode);
        } else {
            localPics = ScreenCenterPicManager.getInstance().getPicInfoByDefLossNoAndType(defLossNo, selectTypeCode);
        }
        if (localPics.size() != 0) {
            for (ScreenCenterPicInfo localPic : localPics) {
                boolean isExist = false;
                if (images.size() != 0) {
                    for (ImageUploadTDO image : images) {
                        // Server images with an empty name can never match a local record.
                        if (TextUtils.isEmpty(image.getImageName())) {
                            continue;
                        }
                        if (image.getImageName().equals(localPic.getImageName())) {
                            isExist = true;
                            localPic.setImageId(image.getId());
                            break;
                        }
                    }
                }
                if (!isExist && !"2".equals(localPic.getImageUpload())) {
                    picInfos.add(localPic);
                }
            }
        }
    }

    /**
     * Sets the title from the type code and page position. For type "03" with 5 images on the
     * second page, currentIndex 1 gives "车损照片(2/5)". Type "02" titles carry no counter, and an
     * unknown code keeps "影像中心". With no images, it hides delete and retake and shows the
     * placeholder image.
     */
    private void updateTitle() {
        String imageTypeName = "影像中心";
        if (picInfos == null || picInfos.size() == 0) {
            binding.actCameraPreDelBtn.setVisibility(View.GONE);
            binding.actCameraPreAgainBtn.setVisibility(View.GONE);
            binding.actCameraPreEmptyIv.setVisibility(View.VISIBLE);
            binding.actCameraPreEmptyIv.setImageResource(R.mipmap.eval_bds_screen_empty_image);
            if ("01".equals(selectTypeCode)) {
                imageTypeName = "通行单证(无)";
            } else if ("03".equals(selectTypeCode)) {
                imageTypeName = "车损照片(无)";
            } else if ("05".equals(selectTypeCode)) {
                imageTypeName = "估损单照片(无)";
            } else if ("02".equals(selectTypeCode)) {
                if ("0201".equals(selectSubtypeCode)) {
                    imageTypeName = "左前45°照片(无)";
                } else if ("0202".equals(selectSubtypeCode)) {
                    imageTypeName = "右前45°照片(无)";
                } else if ("0203".equals(selectSubtypeCode)) {
                    imageTypeName = "左后45°照片(无)";
                } else if ("0204".equals(selectSubtypeCode)) {
                    imageTypeName = "右后45°照片(无)";
                }
            }
        } else {
            int total = picInfos.size();
            int current = currentIndex + 1;
            if ("01".equals(selectTypeCode)) {
                imageTypeName = "通行单证(" + current + "/" + total + ")";
            } else if ("03".equals(selectTypeCode)) {
                imageTypeName = "车损照片(" + current + "/" + total + ")";
            } else if ("05".equals(selectTypeCode)) {
                imageTypeName = "估损单照片(" + current + "/" + total + ")";
            } else if ("02".equals(selectTypeCode)) {
                if ("0201".equals(selectSubtypeCode)) {
                    imageTypeName = "左前45°照片";
                } else if ("0202".equals(selectSubtypeCode)) {
                    imageTypeName = "右前45°照片";
                } else if ("0203".equals(selectSubtypeCode)) {
                    imageTypeName = "左后45°照片";
                } else if ("0204".equals(selectSubtypeCode)) {
                    imageTypeName = "右后45°照片";
                }
            }
        }
        ((TitleBar) titleBar).title = imageTypeName;
        ((TitleBar) titleBar).updateTitle();
    }

    private void bindListeners() {

        // 页码变化监听  设置头标题
        binding.actCameraPreVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the index and path in step with the pager, so delete and retake act on the
                // page the user sees.
                currentIndex = position;
                currentImagePath = picInfos.get(currentIndex).getImagePath();
                updateTitle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 删除照片 / 重拍
        binding.actCameraPreDelBtn.setOnClickListener(this::onDeleteClick);
        binding.actCameraPreAgainBtn.setOnClickListener(this::onAgainClick);
    }


    private void onDeleteClick(View view) {
        // Set before the asynchronous check, because onDeleteCheckResult and onDeleteResult branch
        // on it when their results arrive.
        isAgain = false;
        requestDeleteCheck(picInfos.get(currentIndex));
    }


    private void onAgainClick(View view) {
        isAgain = true;
        requestDeleteCheck(picInfos.get(currentIndex));
    }

    /**
     * Reuses the download query with only the loss number and image name, to learn whether the
     * server still holds this image and under which id.
     */
    private void requestDeleteCheck(ScreenCenterPicInfo file) {
        ImageUploadTDO imageUploadTDO = new ImageUploadTDO();
        imageUploadTDO.setDefLossNo(defLossNo);
        imageUploadTDO.setImageName(file.getImageName());
        screenCenterVM.downloadImage(imageUploadTDO).observeOnce(this, this::onDeleteCheckResult);
    }


    /**
     * For each entry in picInfos whose name appears in the response, the server id is copied onto
     * it and a separate deleteImage request is sent. The inner break stops after the first
     * matching response item.
     */
    private void onDeleteCheckResult(List<ImageUploadTDO> ims) {
        if (ims != null && ims.size() != 0) {
            // 通过校验 可以继续删除
            for (ScreenCenterPicInfo localPic : picInfos) {
                for (ImageUploadTDO im : ims) {
                    if (!TextUtils.isEmpty(im.getImageName())) {
                        if (im.getImageName().equals(localPic.getImageName())) {
                            localPic.setImageId(im.getId());
                            // 删除已经上传的图片
                            deleteImage(localPic.getImageId(), localPic.getImageName());
                            break;
                        }
                    }
                }
            }
        } else {
            // 直接删除本地缓存
            if (isAgain) {
                deleteCurrentAndReturn();
            } else {
                removeCurrentLocal();
            }
        }

    }

    private void deleteImage(Long id, String name) {
        ImageUploadTDO imageUploadTDO = new ImageUploadTDO();
        imageUploadTDO.setDefLossNo(defLossNo);
        imageUploadTDO.setId(id);
        imageUploadTDO.setImageName(name);
        imageUploadTDO.setDeleteType("1");
        // onDeleteResult does the local removal only after the server reports success.
        screenCenterVM.deleteLossImage(imageUploadTDO).observeOnce(this, this::onDeleteResult);
    }

    /**
     * A null result shows nothing; false shows a failure toast and leaves the list and the stored
     * record unchanged.
     */
    private void onDeleteResult(Boolean result) {
        if (result != null) {
            if (result) {
                if (isAgain) {
                    deleteCurrentAndReturn();
                } else {
                    removeCurrentLocal();
                }
                UtilManager.Toast.show(this, "删除成功");
            } else {
                UtilManager.Toast.show(this, "删除失败");
            }
        }
    }


    /**
     * Removes from picInfos every entry whose path equals the current one, deletes the stored
     * record by name, and posts EvalSkipEvent with that name. currentIndex is not changed, so the
     * following image moves into the same position.
     */
    private void removeCurrentLocal() {
        Iterator<ScreenCenterPicInfo> iterator = picInfos.iterator();
        ScreenCenterPicInfo deta = picInfos.get(currentIndex);
        String path = deta.getImagePath();
        String name = deta.getImageName();
        while (iterator.hasNext()) {
            ScreenCenterPicInfo data = iterator.next();
            if (data.getImagePath().equals(path)) {
                iterator.remove();
            }
        }
        ScreenCenterPicManager.getInstance().deletePicBy(name);

        EvalSkipEvent event = new EvalSkipEvent();
        event.setImageName(name);
        EventBus.post(event);

        if (picInfos.size() == 0) {
            updateTitle();
            // With the list now empty, updateTitle has already switched to the placeholder;
            // notifying the adapter drops the last page.
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
            currentImagePath = picInfos.get(currentIndex).getImagePath();
            updateTitle();
        }
    }


    /**
     * Retake removes the stored record and posts the same event, but leaves picInfos as it is,
     * because the screen hands over to the camera.
     */
    private void deleteCurrentAndReturn() {
        String name = picInfos.get(currentIndex).getImageName();
        ScreenCenterPicManager.getInstance().deletePicBy(name);

        EvalSkipEvent event = new EvalSkipEvent();
        event.setImageName(name);
        EventBus.post(event);

        // The camera opens after a 300 ms delay on the main handler instead of straight away.
        getMainHandler().postDelayed(this::navigateToCamera, 300);

    }

    /**
     * Passes the launch extras back to the camera. Type "05" (估损单) opens the portrait camera;
     * every other type opens CameraActivity.
     */
    private void navigateToCamera() {
        Bundle bundle = new Bundle();
        bundle.putInt("firstIndex", firstIndex);
        bundle.putBoolean("imageIsUpload", imageIsUpload);
        bundle.putBoolean("parOrOutRepairImageIsUpload", parOrOutRepairImageIsUpload);
        bundle.putBoolean("onlyDamagePic", onlyDamagePic);
        bundle.putString("imageSkipFlag", imageSkipFlag);
        if (parOrOutRepairImageIsUpload) {
            bundle.putLong("parOrOutRepairId", parOrOutRepairId);
            bundle.putString("imageSkipFlag", imageSkipFlag);
        }
        if ("05".equals(selectTypeCode)) {
            startActivity(CameraPortraitActivity.class, bundle);
        } else {
            startActivity(CameraActivity.class, bundle);
        }
    }


    /**
     * Reads picInfos live, so its count and pages always follow the activity's current list.
     */
    class ScreenCenterPicAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return picInfos.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ScaleView scaleView = new ScaleView(ScreenCenterPicPreActivity.this);
            scaleView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            ScreenCenterPicInfo picInfo = picInfos.get(position);

            // The path is a server URL plus name, or a locally stored path, and Glide loads either
            // into the zoomable view.
            Glide.with(mContext).load(picInfo.getImagePath()).into(scaleView);

            container.addView(scaleView);
            return scaleView;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager destroy and recreate every page on
            // notifyDataSetChanged, so removed images disappear instead of showing stale views.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Returns null when the file cannot be opened; BitmapFactory.decodeStream returns null as well
     * if the data cannot be decoded.
     */
    public static Bitmap decodeBitmap(String path) {
        try {
            FileInputStream fileInputStream = new FileInputStream(path);
            return BitmapFactory.decodeStream(fileInputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;

    }
}
