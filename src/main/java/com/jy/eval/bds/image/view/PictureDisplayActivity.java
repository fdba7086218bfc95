/*
 * Shows the order's pictures in a swipeable pager, leaving out pictures already linked to the
 * current part or out-repair id. Below the pager, a horizontal strip lists the pictures picked so
 * far. The toggle button adds or removes the shown picture from that selection, and tapping a
 * strip item moves the pager to the same picture. Confirm builds an upload request off the main
 * thread and sends it through the view model. On success, each picture records the id in its
 * comma-joined list and is saved, and an event is posted before closing. The pager, the strip and
 * the toggle share position, currentPic, selectedPics and allPics, and allPics must be filled
 * before the pager adapter reads it.
 */
package com.jy.eval.bds.image.view;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bds.image.adapter.PictureDisplayAdapter;
import com.jy.eval.bds.image.bean.BundleData;
import com.jy.eval.bds.image.bean.ImageUploadListRequest;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.image.viewmodel.ScreenCenterVM;
import com.jy.eval.bds.table.manager.ScreenCenterPicManager;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ButtonUtils;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsActivityPictureDisplayLayoutBinding;

import event.ScreenCenterPicEvent;

import app.util2.ImageFileUtil;

import eval.session.BdsUserData;
import eval.session.EvalOrderSession;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class PictureDisplayActivity extends BaseActivity {
    /**
     * Set in initLayout and used by every other method to reach the views.
     */
    EvalBdsActivityPictureDisplayLayoutBinding binding;

    @ViewModel
    ScreenCenterVM centerViewModel;

    private ScreenCenterPicManager picManager;
    private PictureDisplayAdapter adapter;
    /**
     * Starts as the pictures passed in the intent bundle and backs the bottom strip. A check
     * status of true marks the one matching the shown page or the tapped strip item.
     */
    private List<ScreenCenterPicInfo> selectedPics;
    /**
     * Backs the pager, so a pager index is an index into this list.
     */
    private List<ScreenCenterPicInfo> allPics;
    private PictureDisplayPagerAdapter pagerAdapter;

    private String defLossNo;
    /**
     * Falls back to 0 when the intent carries no id.
     */
    private Long parOrOutRepairId;
    /**
     * Chooses the image type sent on upload: "imageSkipFlagPart" gives "03",
     * "imageSkipFlagOutRepair" gives "04", and any other value leaves the type unset.
     */
    private String imageSkipFlag;
    /**
     * Pager index into allPics, taken from the "clickPosition" extra and then updated by page
     * changes and strip taps.
     */
    private int position;
    /**
     * Last strip index tapped, passed on to the strip adapter.
     */
    private int clickedIndex;
    /**
     * Picture on the current page, or the strip picture last tapped; the toggle compares
     * selections against its image path.
     */
    private ScreenCenterPicInfo currentPic;

    @Override
    protected void initTitle(Object o) {
        hideTitleBar((TitleBar)o);
    }

    @Override
    protected Object initLayout() {
        // Inflated without a parent; the binding is attached to the same view that is returned.
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_picture_display_layout,null,false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    protected void hideTitleBar(TitleBar titleBar) {
        titleBar.hasTitleBar = false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which time initData has built the binding's data, so the
        // views and adapters can be wired.
        bindListeners();
    }

    /**
     * Reads the intent and clears every incoming picture's check status, so initViewPager alone
     * decides which one shows as checked.
     */
    private void loadIntentData() {
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        parOrOutRepairId = getIntent().getLongExtra("parOrOutRepairId", 0l);
        imageSkipFlag = getIntent().getStringExtra("imageSkipFlag");
        position = getIntent().getIntExtra("clickPosition", 0);
        BundleData bundleData = (BundleData)getIntent().getSerializableExtra("bundleData");
        selectedPics = bundleData.getNewsItems();
        //选中的图片
        if (selectedPics != null && selectedPics.size() != 0) {
            for (ScreenCenterPicInfo pic : selectedPics) {
                pic.setCheckStatus(false);
            }
        }

        picManager = ScreenCenterPicManager.getInstance();
        binding.setActivity(this);
    }

    private void bindListeners() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.actPictureDisplayRv.setLayoutManager(layoutManager);

        binding.actPictureDisplayBack.setOnClickListener(v -> onBackClick(v));
        binding.actPictureDisplaySure.setOnClickListener(v -> onSureClick(v));
        binding.actPictureDisplayRight.setOnClickListener(v -> onRightClick(v));
    }

    /**
     * Posts the unchanged selection with uploadSuccess false so the caller can keep it, then
     * closes. It does nothing while selectedPics is null.
     */
    private void onBackClick(View v) {
        if (ButtonUtils.isFastDoubleClick()) return;
        if (selectedPics != null) {
            ScreenCenterPicEvent pictureDisplayEvent = new ScreenCenterPicEvent();
            pictureDisplayEvent.setUploadSuccess(false);
            pictureDisplayEvent.setPicList(selectedPics);
            EventBus.post(pictureDisplayEvent);
            onBackPressed();
        }
    }

    /**
     * With an empty selection the screen closes without uploading.
     */
    private void onSureClick(View v) {
        if (ButtonUtils.isFastDoubleClick()) return;
        if (selectedPics != null && selectedPics.size() > 0) {
            uploadSelectedImages();
        } else {
            onBackPressed();
        }
    }

    /**
     * Toggles whether the shown picture is in the selection and keeps the strip and button state
     * in step.
     */
    private void onRightClick(View v) {
        //已选中正在查看图片对应按钮,点击后取消选择
        if (binding.actPictureDisplayRight.isSelected()) {
            if (selectedPics != null && selectedPics.size() != 0) {
                Iterator<ScreenCenterPicInfo> it = selectedPics.iterator();
                while (it.hasNext()) {
                    ScreenCenterPicInfo pic = it.next();
                    // Selected pictures arrive as deserialized copies from the intent, so they are
                    // matched by image path rather than by object identity. Every entry with that
                    // path is removed.
                    if (pic.getImagePath().equals(currentPic.getImagePath())) {
                        it.remove();
                    }
                }
            }
            adapter.refreshData(selectedPics);
            binding.actPictureDisplayRight.setSelected(false);
        } else {
            //更新图片当前选中状态
            currentPic = allPics.get(position);
            currentPic.setCheckStatus(true);
            selectedPics.add(currentPic);
            adapter.refreshData(selectedPics);
            binding.actPictureDisplayRight.setSelected(true);
        }
    }

    @Override
    public void initData() {
        super.initData();
        loadIntentData(); // CoreActivity calls initData within super.onCreate: the intent is read here, before the pictures load
        loadPictures();
    }

    /**
     * Rebuilds allPics in place from the manager's type "03" pictures for this loss number, then
     * sets up the pager and the strip.
     */
    private void loadPictures() {
        if (allPics == null) {
            allPics = new ArrayList<>();
        } else {
            allPics.clear();
        }
        List<ScreenCenterPicInfo> sourceData = picManager.getPicInfoByDefLossNo(defLossNo, "03");
        for (ScreenCenterPicInfo s : sourceData) {
            String partOrOutRepairId = s.getPartOrOutRepairId();
            if (partOrOutRepairId != null) {
                // Pictures whose comma-joined id list already has this part or out-repair id as one
                // of its entries are left out, and pictures with no id list are always shown.
                if (!Arrays.asList(partOrOutRepairId.split(",")).contains(String.valueOf(parOrOutRepairId))) {
                    allPics.add(s);
                }
            } else {
                allPics.add(s);
            }
        }
        // Needs allPics filled first, because the pager's count and the initial currentPic both
        // read from it.
        initViewPager();
        // Guarantees a list for the strip adapter and for the toggle's add.
        if (selectedPics == null) {
            selectedPics = new ArrayList<>();
        }

        // The strip adapter is created and attached only once; later calls only refresh its data.
        if (adapter == null) {
            // 初始化底部图片数据适配器
            adapter = new PictureDisplayAdapter(this);
            binding.actPictureDisplayRv.setAdapter(adapter);
        }
        adapter.refreshData(selectedPics);
        adapter.addPictureDisplayItemListener(index -> selectPicture(index));
    }

    /**
     *@param index: 当前列点击的索引
     */
    private void selectPicture(int index) {
        clickedIndex = index;
        for (int i = 0; i < selectedPics.size(); i++) {
            if (index == i) {
                currentPic = selectedPics.get(i);
                selectedPics.get(i).setCheckStatus(true);
            } else {
                selectedPics.get(i).setCheckStatus(false);
            }
        }
        adapter.setSpanCount(clickedIndex);
        adapter.refreshData(selectedPics);
        // No break, so when paths repeat, the last matching index wins.
        for (int i = 0; i < allPics.size(); i++) {
            if (currentPic.getImagePath().equals(allPics.get(i).getImagePath())) {
                position = i;
            }
        }
        // When this changes the page, ViewPager calls onPageSelected, which recomputes the check
        // status by path.
        binding.actPictureDisplayVp.setCurrentItem(position);
        binding.actPictureDisplayRight.setSelected(true);
    }

    /**
     * The adapter is created once and attached again on each call, opening at the intent's
     * position.
     */
    private void initViewPager() {
        if (pagerAdapter == null) {
            pagerAdapter = new PictureDisplayPagerAdapter();
        }
        binding.actPictureDisplayVp.setAdapter(pagerAdapter);
        binding.actPictureDisplayVp.setCurrentItem(position);
        if (selectedPics != null && selectedPics.size() != 0) {
            // When a selection exists, position must be a valid index into allPics. Only the first
            // selected picture with the shown picture's path is checked.
            currentPic = allPics.get(position);
            //初始化设置位置,如果选中就要更新checkstatus
            for (ScreenCenterPicInfo pic : selectedPics) {
                if (currentPic.getImagePath().equals(pic.getImagePath())) {
                    pic.setCheckStatus(true);
                    binding.actPictureDisplayRight.setSelected(true);
                    break;
                }
            }
        }

        binding.actPictureDisplayVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // When the selection is empty, only position is updated and the toggle keeps its
                // state.
                position = i;
                if (selectedPics != null && selectedPics.size() != 0) {
                    currentPic = allPics.get(position);
                    // Ends true only when the newly shown picture is in the selection, and so
                    // drives the toggle.
                    boolean needSwitchAll = false;
                    for (ScreenCenterPicInfo pic : selectedPics) {
                        pic.setCheckStatus(false);
                    }
                    for (ScreenCenterPicInfo pic : selectedPics) {
                        if (currentPic.getImagePath().equals(pic.getImagePath())) {
                            pic.setCheckStatus(true);
                            needSwitchAll = true;
                            break;
                        }
                    }
                    binding.actPictureDisplayRight.setSelected(needSwitchAll);
                    adapter.refreshData(selectedPics);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 上传选中的图片
     *
     */
    public void uploadSelectedImages() {
        // The request is built off the main thread because building it reads image files; it is sent
        // and observed on the main thread.
        AsyncTask.execute(() -> doUpload());
    }

    /**
     * Runs on the background thread. The built request is handed to the main thread, and the view
     * model's result reaches handleUploadResult.
     */
    private void doUpload() {
        ImageUploadListRequest imageUploadListRequest = buildUploadRequest();
        runOnUiThread(() -> centerViewModel.uploadImage(imageUploadListRequest).observeOnce(this, response -> handleUploadResult(response)));
    }

    /**
     * A null result is ignored. On true, each selected picture is marked "2", given the part id,
     * and has the id appended to its list: "5" with id 12 becomes "5,12", and an empty or null
     * list becomes "12". loadPictures then leaves these pictures out. On false, an upload-failed
     * toast is shown.
     */
    private void handleUploadResult(Boolean response){
        if(response!=null){
            if(response){
                for(ScreenCenterPicInfo imageInfo:selectedPics){
                    imageInfo.setImageUpload("2");
                    imageInfo.setPartId(parOrOutRepairId);
                    String ids = imageInfo.getPartOrOutRepairId();
                    if(TextUtils.isEmpty(ids)){
                        imageInfo.setPartOrOutRepairId(String.valueOf(parOrOutRepairId));

                    }else {
                        imageInfo.setPartOrOutRepairId(ids+","+parOrOutRepairId);
                    }
                    picManager.updatePicInfo(imageInfo);
                }

                // The success event carries no picture list, unlike the one posted from
                // onBackClick.
                ScreenCenterPicEvent pictureDisplayEvent = new ScreenCenterPicEvent();
                pictureDisplayEvent.setUploadSuccess(true);
                EventBus.post(pictureDisplayEvent);
                onBackPressed();
            }else{
                UtilManager.Toast.show(this, "上传失败");
            }
        }
    }

    /**
     * Builds one entry per selected picture, sharing the loss number, type, part id and handler
     * code. The request's serial number is the smallest picture id.
     */
    private ImageUploadListRequest buildUploadRequest(){
        showLoadingDialog();
        ImageUploadListRequest imageUploadListRequest = new ImageUploadListRequest();
        List<ImageUploadTDO> imageInfos = new ArrayList<>();
        // 按id排序
        Collections.sort(selectedPics, (o1, o2) -> compareById(o1, o2));
        String serialNo = null;
        for (int i = 0; i < selectedPics.size(); i++) {
            ScreenCenterPicInfo screenCenterPicInfo = selectedPics.get(i);
            if (i == 0) {
                serialNo = String.valueOf(screenCenterPicInfo.getId());
            }

            ImageUploadTDO imageUploadTDO = new ImageUploadTDO();
            imageUploadTDO.setDefLossNo(defLossNo);
            if (imageSkipFlag.equals("imageSkipFlagPart")) {
                imageUploadTDO.setImageType("03");
                imageUploadTDO.setImageTypeSecond("03");
            } else if (imageSkipFlag.equals("imageSkipFlagOutRepair")) {
                imageUploadTDO.setImageType("04");
                imageUploadTDO.setImageTypeSecond("04");
            }
            imageUploadTDO.setPositionId(parOrOutRepairId);
            imageUploadTDO.setSerialNo(String.valueOf(screenCenterPicInfo.getId()));
            imageUploadTDO.setCreateBy(BdsUserData.getInstance().getAssHandlerCode());
            imageUploadTDO.setUpdateBy(BdsUserData.getInstance().getAssHandlerCode());
            imageUploadTDO.setImageName(screenCenterPicInfo.getImageName());

            //如果是未上传的本地图片，取file.否则url
            if("0".equals(screenCenterPicInfo.getImageUpload())){
                String imagePath = screenCenterPicInfo.getImagePath();
                imageUploadTDO.setImageFile(ImageFileUtil.getImageFile(imagePath));
            }else {
                imageUploadTDO.setImageUrl(screenCenterPicInfo.getImagePath());
            }
            imageInfos.add(imageUploadTDO);
        }
        imageUploadListRequest.setImageInfoList(imageInfos);
        imageUploadListRequest.setSerialNo(serialNo);
        dismissLoadingDialog();
        return imageUploadListRequest;

    }

    /**
     * Orders pictures by ascending id, using the id type's own compareTo.
     */
    private static int compareById(ScreenCenterPicInfo o1, ScreenCenterPicInfo o2){
        return o1.getId().compareTo(o2.getId());
    }

    /**
     * Returns null when the file is missing or BitmapFactory cannot decode it, and closes the
     * stream in every case.
     */
    public static Bitmap decodeBitmap(String fileLocalPath) {
        Bitmap imageBitmap = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(fileLocalPath);
            imageBitmap = BitmapFactory.decodeStream(fis);    // 把流转化为Bitmap图片
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return imageBitmap;
    }

    /**
     * Serves one page per allPics entry, each a fresh ScaleView holding the fully decoded bitmap
     * of that picture.
     */
    class PictureDisplayPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return allPics.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ScaleView scaleView = new ScaleView(PictureDisplayActivity.this);
            // -1 is MATCH_PARENT, so each page fills the pager in both directions.
            scaleView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            Bitmap bitmap = decodeBitmap(allPics.get(position).getImagePath());
            // A picture that fails to decode leaves its page empty instead of failing.
            if (bitmap != null) {
                scaleView.setImageBitmap(bitmap);
            }
            container.addView(scaleView);
            return scaleView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager rebuild every page whenever the data set changes.
            return POSITION_NONE;
        }
    }

}
