/*
 * Shows the damage photos (type "03") stored locally for the current loss number in a four-column
 * grid, after a fixed default item, and lets the user pick some and upload them against the
 * current part or out-repair entry. On each start, loadPicInfos reads the records through
 * ScreenCenterPicManager, using defLossNo, parOrOutRepairId and picManager set in initData, and
 * skips records already linked to parOrOutRepairId. Adapter callbacks keep selectedPicInfos and
 * the counter text in step with the grid. The "完成" button builds the upload request off the main
 * thread, then observes the view model result on the UI thread; on success each record is marked
 * uploaded and linked to the id. needReload is shared with the camera and event paths: opening the
 * camera forces a reload on return, while a ScreenCenterPicEvent clears it so the selection it
 * delivered survives the next onStart.
 */
package com.jy.eval.bds.image.view;

import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.jy.eval.R;
import com.jy.eval.bds.image.adapter.RepairOrderScreenCenterImageAdapter;
import com.jy.eval.bds.image.adapter.ScreenCenterSelectAdapter;
import com.jy.eval.bds.image.bean.BundleData;
import com.jy.eval.bds.image.bean.ImageUploadListRequest;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.image.viewmodel.ScreenCenterVM;
import com.jy.eval.bds.table.manager.ScreenCenterPicManager;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ButtonUtils;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsActivityRepairOrderScreenCenterLayoutBinding;

import app.util2.ImageFileUtil;

import eval.session.BdsUserData;
import eval.session.EvalItemSession;
import eval.session.EvalOrderSession;

import event.ScreenCenterPicEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：影像中心图片选择界面
 */
public class RepairOrderScreenCenterActivity extends BaseActivity {

    /**
     * 维修单号
     */
    private String defLossNo;

    /**
     * 配件信息
     */
    private PartInfo partInfo;

    /**
     * 外修信息
     */
    private OutRepairInfo outRepairInfo;

    /**
     * 图片影像所需的标识
     */
    private String imageSkipFlag;
    /**
     * Id of the part or out-repair entry; it is 0 when the intent has no extra. It filters which
     * pictures are offered and is appended to each uploaded record's id list.
     */
    private Long parOrOutRepairId;
    private ScreenCenterPicManager picManager;
    private RepairOrderScreenCenterImageAdapter imageAdapter;
    private List<ScreenCenterPicInfo> allPicInfos;//影像中该车辆所有的维修照片
    /**
     * Current picks; created up front so it is never null. A reload clears it and a
     * ScreenCenterPicEvent replaces its contents.
     */
    private List<ScreenCenterPicInfo> selectedPicInfos = new ArrayList<>();
    private PopupWindow popupWindow;//弹窗
    /**
     * Starts true so the first onStart loads; openCamera sets it true and the picture event sets
     * it false.
     */
    private boolean needReload = true;

    @Override
    protected void initTitle(Object _titleBar) {
        configTitle((TitleBar) _titleBar);
    }

    @Override
    protected Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_repair_order_screen_center_layout, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    protected void configTitle(TitleBar titleBar) {
        titleBar.title = "影像中心";
        titleBar.showBack = true;
        titleBar.showRightBtn = true;
        titleBar.rightBtnText = "完成";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_color_3A62FF);

        // Reloads on every return to the screen, except right after a ScreenCenterPicEvent, whose
        // selection a reload would wipe.
        if (needReload) {
            loadPicInfos();
        }
    }

    public void initData() {
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        partInfo = EvalItemSession.getInstance().getPart();
        outRepairInfo = EvalItemSession.getInstance().getOutRepair();
        imageSkipFlag = getIntent().getStringExtra("imageSkipFlag");
        parOrOutRepairId = getIntent().getLongExtra("parOrOutRepairId", 0);
        picManager = ScreenCenterPicManager.getInstance();
        binding.setActivity(this);
    }

    private void initViews() {
        RecyclerView recyclerView = binding.actRepairOrderScreenCenterRv;
        // Four pictures per row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        ((TitleBar) titleBar).title_right_btn.setOnClickListener(view -> {
            // Ignores a quick second tap so the upload cannot be started twice.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }

            // With nothing picked, "完成" just leaves the screen.
            if (selectedPicInfos != null && selectedPicInfos.size() > 0) {
                uploadImages();
            } else {
                onBackPressed();
            }

        });
    }

    //加载图片
    private void loadPicInfos() {
        // The first load creates the list. Later loads clear both lists and the counter, so a
        // repeated onStart neither duplicates items nor keeps picks of items that are no longer
        // shown.
        if (allPicInfos == null) {
            allPicInfos = new ArrayList<>();
        } else {//防止数据重复，因此要清空已经有的数据
            allPicInfos.clear();
            selectedPicInfos.clear();
            binding.actRepairOrderScreenCenterNum.setText("");
        }

        // The default item always sits at index 0, which is why counts subtract 1 and clicked
        // positions are shifted down by 1.
        addDefaultPicItem();

        // Only type "03" records of this loss number are read.
        List<ScreenCenterPicInfo> infoList = picManager.getPicInfoByDefLossNo(defLossNo, "03");
        for (ScreenCenterPicInfo item : infoList) {
            String partOrOutRepairId = item.getPartOrOutRepairId();
            if (partOrOutRepairId != null) {
                // partOrOutRepairId is a comma-joined id list built in onUploadResult. A picture
                // is offered only when this id is not one of that list's entries; pictures
                // with no list are always offered.
                if (!Arrays.asList(partOrOutRepairId.split(",")).contains(String.valueOf(parOrOutRepairId))) {
                    // Offered pictures start unchecked, whatever check state the stored record
                    // had.
                    item.setCheckStatus(false);
                    allPicInfos.add(item);
                }
            } else {
                item.setCheckStatus(false);
                allPicInfos.add(item);
            }
        }

        refreshAdapter();
    }


    //添加默认的图片
    private void addDefaultPicItem() {
        ScreenCenterPicInfo item = new ScreenCenterPicInfo();
        item.setImageType("03");
        item.setImageDescribe("车损照片");
        item.setCheckStatus(true);
        allPicInfos.add(item);
    }

    private void refreshAdapter() {
        if (imageAdapter == null) {
            imageAdapter = new RepairOrderScreenCenterImageAdapter(this);
            binding.actRepairOrderScreenCenterRv.setAdapter(imageAdapter);
        }
        imageAdapter.refreshData(allPicInfos);
        imageAdapter.addRepairOrderImageSelectListener((screenCenterPicInfo, isAdd) -> onPicSelectChanged(screenCenterPicInfo, isAdd));
        imageAdapter.addRepairOrderImageAddListener((clickPosition, isAdd) -> onPicAddClick(clickPosition, isAdd));
    }


    //图片选择的回调
    private void onPicSelectChanged(ScreenCenterPicInfo info, boolean checked) {
        // A check adds the item without looking for duplicates. An uncheck removes every selected
        // entry with the same image path, so matching is by path, not by object.
        if (checked) {
            selectedPicInfos.add(info);
        } else {
            Iterator<ScreenCenterPicInfo> iterator = selectedPicInfos.iterator();
            while (iterator.hasNext()) {
                ScreenCenterPicInfo item = iterator.next();
                if (item.getImagePath().equals(info.getImagePath())) {
                    iterator.remove();
                }
            }
        }

        if (selectedPicInfos == null || selectedPicInfos.size() == 0) {
            binding.actRepairOrderScreenCenterNum.setText("");
        } else {
            // Example: 2 picked while allPicInfos holds 6 items including the default one gives
            // "2/5".
            binding.actRepairOrderScreenCenterNum.setText(selectedPicInfos.size() + "/" + (allPicInfos.size() - 1));
        }
    }

    //图片添加的回调
    private void onPicAddClick(int clickPosition, boolean isAdd) {
        if (isAdd) {
            Bundle bundle = new Bundle();
            // Example: a tap on grid position 3 is sent as picture index 2.
            bundle.putInt("clickPosition", clickPosition - 1);//因为第一个下标是默认的图片
            bundle.putLong("parOrOutRepairId", parOrOutRepairId);
            bundle.putString("imageSkipFlag", imageSkipFlag);

            BundleData data = new BundleData();
            // The preview screen gets the current selection; its result comes back through
            // ScreenCenterPicEvent.
            data.setNewsItems(selectedPicInfos);
            bundle.putSerializable("bundleData", data);
            startActivity(PictureDisplayActivity.class, bundle);
        } else {
            // A click that is not a preview goes straight to the camera.
            openCamera();
        }
    }


    public void uploadImages() {
        // The request is built on a background thread because it may load image files from
        // storage.
        AsyncTask.execute(this::doUpload);
    }


    private void doUpload() {
        ImageUploadListRequest request = buildUploadRequest();
        // The result is observed on the UI thread; onUploadResult then updates the records and the
        // screen.
        runOnUiThread(() -> viewModel.uploadImage(request).observeOnce(this, result -> onUploadResult(result)));
    }

    @ViewModel
    ScreenCenterVM viewModel;


    private void onUploadResult(Boolean result) {
        // A null result is ignored: no message and the screen stays open.
        if (result != null) {
            if (result) {
                // Each uploaded record gets image state "2" and this id added to its list.
                // Example: "15" with id 27 becomes "15,27", and an empty value becomes "27". The
                // next load for id 27 then hides it.
                for (ScreenCenterPicInfo item : selectedPicInfos) {
                    item.setImageUpload("2");
                    item.setPartId(parOrOutRepairId);

                    String orMainId = item.getPartOrOutRepairId();
                    if (TextUtils.isEmpty(orMainId)) {
                        item.setPartOrOutRepairId(String.valueOf(parOrOutRepairId));
                    } else {
                        item.setPartOrOutRepairId(orMainId + "," + parOrOutRepairId);
                    }

                    picManager.updatePicInfo(item);
                }

                onBackPressed();
            } else {
                UtilManager.Toast.show(this, "上传失败");
            }
        }
    }

    private ImageUploadListRequest buildUploadRequest() {
        showLoadingDialog();

        ImageUploadListRequest request = new ImageUploadListRequest();
        List<ImageUploadTDO> imageInfoList = new ArrayList<>();
        String serialNo = null;
        // Sorts the selection in place by id, ascending, so serialNo is the smallest id. Example:
        // ids 9, 4, 7 give order 4, 7, 9 and serialNo "4".
        Collections.sort(selectedPicInfos, (p1, p2) -> {
            return p1.getId().compareTo(p2.getId());
        });
        for (int i = 0; i < selectedPicInfos.size(); i++) {
            ScreenCenterPicInfo item = selectedPicInfos.get(i);
            if (i == 0) {
                serialNo = String.valueOf(item.getId());
            }
            ImageUploadTDO info = new ImageUploadTDO();
            info.setDefLossNo(defLossNo);
            // The flag picks type "03" with the part's id, or "04" with the out-repair id. Any
            // other flag leaves type and position unset.
            if (imageSkipFlag.equals("imageSkipFlagPart")) {
                info.setImageType("03");
                info.setImageTypeSecond("03");
                info.setPositionId(partInfo.getId());
            } else if (imageSkipFlag.equals("imageSkipFlagOutRepair")) {
                info.setImageType("04");
                info.setImageTypeSecond("04");
                info.setPositionId(outRepairInfo.getId());
            }

            info.setSerialNo(String.valueOf(item.getId()));
            info.setCreateBy(BdsUserData.getInstance().getAssHandlerCode());
            info.setUpdateBy(BdsUserData.getInstance().getAssHandlerCode());
            info.setImageName(item.getImageName());
            // A record in state "0" is sent as the local file read from its path; any other state
            // sends the path as an image URL.
            if ("0".equals(item.getImageUpload())) {
                info.setImageFile(ImageFileUtil.getImageFile(item.getImagePath()));
            } else {
                info.setImageUrl(item.getImagePath());
            }


            imageInfoList.add(info);
        }

        request.setImageInfoList(imageInfoList);
        request.setSerialNo(serialNo);
        dismissLoadingDialog();
        return request;
    }


    //点击“添加照片”
    private void showSelectPopup() {
        // Builds a popup with two choices, camera and phone album, and routes taps to
        // onPopupItemClick.
        View contentView = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2, null, false);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycle_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(binding.actRepairOrderScreenCenterContainer, contentView, R.id.pop_window_cancel_btn);

        List<String> mainItems = new ArrayList<>();
        mainItems.add("拍照");
        mainItems.add("从手机相册中选择");

        ScreenCenterSelectAdapter adapter = new ScreenCenterSelectAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setItems(mainItems);
        adapter.addItemClickListener(position -> onPopupItemClick(position));
    }

    private void onPopupItemClick(int position) {
        dismissPopup();
        // Position 0 opens the camera; every other position opens the album picker for damage
        // photos of this loss number.
        if (position == 0) {
            openCamera();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("selectTypeCode", "03");
            bundle.putString("defLossNo", defLossNo);
            bundle.putInt("albumImagePre", 9);
            bundle.putString("imageDescribe", "车损照片");
            startActivity(SelectSystemAlbumPicActivity.class, bundle);
        }
    }

    private void openCamera() {
        // Forces a reload on return so newly taken photos appear in the grid.
        needReload = true;
        Bundle bundle = new Bundle();
        bundle.putInt("firstIndex", 0);
        bundle.putBoolean("imageIsUpload", false);
        bundle.putBoolean("parOrOutRepairImageIsUpload", false);
        bundle.putBoolean("onlyDamagePic", true);
        startActivity(CameraActivity.class, bundle);
    }

    private void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            // Cleared so a later dismiss call does nothing.
            popupWindow = null;
        }
    }

    /**
     * A success event closes the screen. Any other event replaces the selection with the event's
     * list, re-checks grid items with the same image paths and rewrites the counter. Example: 3
     * pictures returned while allPicInfos holds 8 items gives "3/7". needReload is set false so
     * onStart does not discard this.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalScreenCenterPicAddEvent(ScreenCenterPicEvent event) {
        if (event.isUploadSuccess()) {
            onBackPressed();
        } else {
            List<ScreenCenterPicInfo> addInfoList = event.getPicList();
            if (selectedPicInfos != null && selectedPicInfos.size() != 0) {
                selectedPicInfos.clear();
            }
            needReload = false;
            if (addInfoList.size() != 0) {
                selectedPicInfos.addAll(addInfoList);

                // Unchecks every item first, including the default item at index 0, so only paths
                // in the event list stay checked.
                for (ScreenCenterPicInfo add : allPicInfos) {
                    add.setCheckStatus(false);
                }

                for (ScreenCenterPicInfo add : addInfoList) {
                    for (ScreenCenterPicInfo item : allPicInfos) {
                        // Matching is by image path, and only the first grid item with that path
                        // is checked.
                        if (add.getImagePath().equals(item.getImagePath())) {
                            item.setCheckStatus(true);
                            break;
                        }
                    }
                }
                binding.actRepairOrderScreenCenterNum.setText(addInfoList.size() + "/" + (allPicInfos.size() - 1));
            } else {
                for (ScreenCenterPicInfo add : allPicInfos) {
                    add.setCheckStatus(false);
                }
                binding.actRepairOrderScreenCenterNum.setText("");
            }
            imageAdapter.refreshData(allPicInfos);
        }
    }

    private EvalBdsActivityRepairOrderScreenCenterLayoutBinding binding;
}
