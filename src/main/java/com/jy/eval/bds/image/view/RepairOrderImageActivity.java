/*
 * Shows the server images attached to one part or one outside-repair item of a loss assessment,
 * lets the user browse and delete them, and keeps the local picture cache table in line with the
 * server. onStart shows a loading dialog and, after a delay, downloads every image for the loss
 * number. onImagesLoaded keeps the images of this item, fills imageList, refreshes the views
 * through updateViewState and wires the adapter, then syncPicInfoWithImages prunes or unlinks
 * cache rows. A delete goes selectImage, then deleteImage, then onDeleteResult, then
 * removeSelectedImage. imageSkipFlag and the session values read in initData steer nearly every
 * method, so initData must have run before loading or navigating.
 */
package com.jy.eval.bds.image.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.jy.eval.R;
import com.jy.eval.bds.image.adapter.RepairOrderImageAdapter;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.image.viewmodel.ScreenCenterVM;
import com.jy.eval.bds.table.manager.ScreenCenterPicManager;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsActivityRepairOrderImageLayoutBinding;

import app.event.result.ResultDetailEvent;
import app.util2.FileLogger;

import eval.session.EvalItemSession;
import eval.session.EvalOrderSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RepairOrderImageActivity extends BaseActivity {


    private EvalBdsActivityRepairOrderImageLayoutBinding binding;
    /**
     * 资料中心ViewModel
     */
    @ViewModel
    ScreenCenterVM screenCenterViewModel;
    /**
     * 当前评估类型
     */
    private String orderType;
    private String defLossNo;//定损号
    private PartInfo partInfo;
    private OutRepairInfo outRepairInfo;
    private RepairOrderImageAdapter imageAdapter;
    /**
     * Images of the current item in display order; it stays null until a load returns images, and
     * after that it is cleared and refilled in place rather than replaced, so the list object
     * handed to the adapter on first setup is the one that gets refilled.
     */
    private List<ImageUploadTDO> imageList;
    private SystemDialogReceiver systemDialogReceiver;
    /**
     * Either "imageSkipFlagPart" or "imageSkipFlagOutRepair"; it picks partInfo or outRepairInfo
     * and image type "03" or "04", and it is compared with equals, so it must be non-null.
     */
    private String imageSkipFlag;//判断跳转标记，
    private boolean expanded = false;//是否展开
    /**
     * Read from the READ_ONLY_FLAG extra, false when absent, and consulted only when orderType is
     * "01".
     */
    private boolean readOnly = false; // 只读时不可删除、不可拍照
    /**
     * Index of the image in the large preview; the counter text is built from it.
     */
    private int currentPosition;
    /**
     * 当前选择的图片
     */
    private ImageUploadTDO selectedImage;
    /**
     * 选择移除的索引
     */
    private int selectedPosition;

    /**
     * Set by updateViewState from orderType, and passed to the adapter only when the adapter is
     * first created.
     */
    private boolean editable;

    @Override
    protected void initTitle(Object title) {
        configTitleBar((TitleBar) title);
    }

    @Override
    protected Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_repair_order_image_layout, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    protected void configTitleBar(TitleBar titleBar) {
        titleBar.hasTitleBar = false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the horizontal layout manager is set here; the adapter is attached once images
        // arrive.
        initRecyclerView();

    }

    /**
     * 接收参数
     */
    public void initData() {
        // The loss number and evaluation type come from the order session, and the part or
        // outside-repair item comes from the item session; the delayed load and the navigation
        // methods read these fields.
        orderType = EvalOrderSession.getInstance().getEvalType();
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        imageSkipFlag = getIntent().getStringExtra("imageSkipFlag");
        this.readOnly = getIntent().getBooleanExtra("READ_ONLY_FLAG",false);
        partInfo = EvalItemSession.getInstance().getPart();
        outRepairInfo = EvalItemSession.getInstance().getOutRepair();
        binding.setRepairOrderImageActivity(this);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.actRepairOrderImageRv.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again each time the activity returns to the foreground, for example after
        // the camera or the data-center screen, so the images reload each time; onImagesLoaded
        // dismisses the loading dialog.
        showLoadingDialog();
        //延迟2秒后拉取服务器图片
        getMainHandler().postDelayed(this::loadImages, 2000);
    }

    /***
     * 同步cache表中的数据
     * @param downloadImages 服务器上拉取下来的图片集合
     */
    private void syncPicInfoWithImages(List<ImageUploadTDO> downloadImages) {
        // partId is the id of the item this page shows; any flag other than the part flag is
        // treated as outside repair.
        String partId = "";
        if (imageSkipFlag.equals("imageSkipFlagPart")) {
            partId = String.valueOf(partInfo.getId());
        } else {
            partId = String.valueOf(outRepairInfo.getId());
        }
        // These are cache rows of type "03" for this loss number, and a row's partOrOutRepairId
        // holds one id or several ids joined by commas.
        List<ScreenCenterPicInfo> screenCenterPicInfoList = ScreenCenterPicManager.getInstance().getPicInfoByDefLossNo(defLossNo, "03");
        List<ScreenCenterPicInfo> curretPartPicInfoList = new ArrayList<>();//根据配件id过滤后的集合
        if (screenCenterPicInfoList != null && screenCenterPicInfoList.size() != 0) {
            //过滤出来当前页面需要用的配件
            for (ScreenCenterPicInfo info : screenCenterPicInfoList) {
                if (TextUtils.isEmpty(info.getPartOrOutRepairId())) {
                    continue;
                }
                // The filter and the unlinking below both compare exact comma-separated tokens.
                if (("," + info.getPartOrOutRepairId() + ",").contains("," + partId + ",")) {
                    // For partId 34, "12,34" matches but "134" does not, because both sides are
                    // wrapped in commas.
                    curretPartPicInfoList.add(info);
                }
            }
            // Nothing is linked to this item, so no row is deleted or changed.
            if (curretPartPicInfoList.size() == 0) {
                return;
            }
            List<ScreenCenterPicInfo> updateLists = new ArrayList<>();//需要更新的列表
            List<ScreenCenterPicInfo> deleteLists = new ArrayList<>();
            for (ScreenCenterPicInfo info : curretPartPicInfoList) {
                //判断在拉下来的图片中是否存在
                boolean delFlag = false;
                // A row survives only if its image name appears anywhere in the full server list,
                // not just among this item's images; with a null or empty list, every matching row
                // goes to deleteLists.
                if (downloadImages != null && downloadImages.size() != 0) {
                    for (ImageUploadTDO imageUploadTDO : downloadImages) {
                        if (info.getImageName().equals(imageUploadTDO.getImageName())) {
                            delFlag = true;
                            break;
                        }
                    }
                }
                if (!delFlag) {
                    deleteLists.add(info);//需要删除的列表中添加一条
                } else {
                    updateLists.add(info);//需要更新的列表中添加一条
                }
            }
            //需要删除的
            if (deleteLists.size() != 0) {
                for (ScreenCenterPicInfo info : deleteLists) {
                    ScreenCenterPicManager.getInstance().deletePicBy(info.getImageName());
                }
            }
            //需要更新的
            if (updateLists.size() != 0) {
                for (ScreenCenterPicInfo info : updateLists) {
                    boolean updateFinishFlag = false;
                    //判断当前要更新的这个图片，在页面中是否显示
                    if (imageList != null && imageList.size() != 0) {
                        for (ImageUploadTDO tdo : imageList) {
                            if (tdo.getImageName().equals(info.getImageName())) {
                                updateFinishFlag = true;
                                break;
                            }
                        }
                    }
                    // The image still exists on the server but is not shown on this page, so the
                    // row is unlinked from this item instead of being deleted.
                    if (!updateFinishFlag) {
                        String partOrOutRepairid = info.getPartOrOutRepairId();
                        List<String> idList = new ArrayList<>();
                        StringBuilder builderId = new StringBuilder();
                        // "12,34,56" with partId 34 becomes "12,56", and partId is set to 56, the
                        // last remaining id; a single id can only be this item's, so the row is
                        // detached: imageUpload "1", partId -1 and a null id list.
                        if (partOrOutRepairid.contains(",")) {
                            String[] partIdStr = partOrOutRepairid.split(",");
                            for (int i = 0; i < partIdStr.length; i++) {
                                if (partIdStr[i].equals(partId)) {
                                    continue;
                                }
                                builderId.append(partIdStr[i]).append(",");
                                idList.add(partIdStr[i]);
                            }
                            info.setPartId(Long.valueOf(idList.get(idList.size() - 1)));
                            partOrOutRepairid = builderId.substring(0, builderId.length() - 1);
                        } else {
                            info.setImageUpload("1");
                            info.setPartId(-1L);
                            partOrOutRepairid = null;
                        }
                        info.setPartOrOutRepairId(partOrOutRepairid);
                        ScreenCenterPicManager.getInstance().updatePicInfo(info);
                    }
                }
            }
        }
    }

    /**
     * 拉取服务器图片
     */
    private void loadImages() {
        // Only the loss number is sent, so the server returns images for the whole loss; filtering
        // down to this item happens in onImagesLoaded.
        ImageUploadTDO query = createQueryImage();
        screenCenterViewModel.downloadImage(query, false).observeOnce(this, this::onImagesLoaded);
    }

    /**
     * 服务器图片
     */
    private void onImagesLoaded(List<ImageUploadTDO> images) {
        dismissLoadingDialog();
        // Null and empty are handled alike: the empty state is shown, and syncPicInfoWithImages,
        // having nothing to match, deletes every cache row linked to this item.
        if (images == null || images.size() <= 0) {//图片为空
            if (imageList != null) {
                imageList.clear();
            }
            syncPicInfoWithImages(images);
            //服务器上没有获取到图片
            updateViewState(true, 0);
            return;
        }
        //判断图片列表为空
        if (imageList == null) {
            imageList = new ArrayList<>();
        } else {
            imageList.clear();
        }

        List<ImageUploadTDO> partImagesList = new ArrayList<>();
        //过滤
        for (ImageUploadTDO image : images) {
            //配件图片
            if (imageSkipFlag.equals("imageSkipFlagPart")) {
                if ("03".equals(image.getImageType())
                        && image.getPositionId().longValue() == partInfo.getId().longValue()) {
                    partImagesList.add(image);
                    FileLogger.writeLog("配件关联图片服务器获取-ID:" + image.getId() + "类型-:"
                            + image.getImageType() + ",名字:" + image.getImageName());
                }
            } else if (imageSkipFlag.equals("imageSkipFlagOutRepair")) {
                if ("04".equals(image.getImageType())
                        && image.getPositionId().longValue() == outRepairInfo.getId().longValue()) {
                    partImagesList.add(image);
                    FileLogger.writeLog("配件关联图片服务器获取-ID:" + image.getId() + "类型-:"
                            + image.getImageType() + ",名字:" + image.getImageName());
                }
            }
        }

        // The loss has images but none belong to this item, so the page shows the empty state;
        // because imageList is empty, cache rows whose image is on the server are unlinked and the
        // rest are deleted.
        if (partImagesList.size() == 0) {
            //同步配件信息
            syncPicInfoWithImages(images);
            updateViewState(true, 0);
            return;
        }
        imageList.addAll(partImagesList);
        // This must run before setupAdapter because it sets editable, which the adapter receives
        // when it is first created.
        updateViewState(false, 0);
        //将头部条目的名字设置为配件的名字
        if (imageSkipFlag.equals("imageSkipFlagPart")) {
            binding.actRepairOrderImagePartName.setText(partInfo.getSupPartName());
        } else {
            binding.actRepairOrderImagePartName.setText(outRepairInfo.getSupPartName());
        }
        //设定默认选择第一章图片
        imageList.get(0).setSelect(true);
        //设置默认选择
        currentPosition = 0;
        setupAdapter();
        //同步本地的配件和image
        syncPicInfoWithImages(images);
    }

    /**
     * 拉取图片的查询参数
     */
    private ImageUploadTDO createQueryImage() {
        ImageUploadTDO query = new ImageUploadTDO();
        query.setDefLossNo(defLossNo);
        return query;
    }

    /***
     * 展示图片Adapter
     */
    private void setupAdapter() {
        // The first load creates the adapter over imageList; later loads refill that same list, so
        // a refresh is enough. The listeners are registered on every call.
        if (imageAdapter == null) {
            imageAdapter = new RepairOrderImageAdapter(this, imageList,
                    R.layout.eval_bds_item_repair_order_image_layout);
            binding.actRepairOrderImageRv.setAdapter(imageAdapter);
            imageAdapter.setSelectedState(0, editable);
        } else {
            imageAdapter.notifyDataSetChanged();
        }
        imageAdapter.addRepairOrderImageAddListener(this::showImage);
        imageAdapter.addRepairOrderImageDeleteListener(this::selectImage);
    }

    /***
     * 展示
     */
    private void showImage(int position) {
        currentPosition = position;
        // The counter is 1-based, so position 2 of 5 images reads "3/5"; the URL is imageUrl
        // followed by imageName.
        binding.actRepairOrderImagePartNum.setText((position + 1) + "/" + imageList.size());
        ImageUploadTDO imageUploadTDO = imageList.get(position);
        String url = imageUploadTDO.getImageUrl() + imageUploadTDO.getImageName();
        Glide.with(this).load(url).into(binding.actRepairOrderImageShow);
    }

    /**
     * 选择页面上其中一个图片并删除
     */
    private void selectImage(int position, ImageUploadTDO imageUploadTDO) {
        // The position and the image are kept in fields because the server reply arrives later,
        // and onDeleteResult and removeSelectedImage read them.
        selectedPosition = position;
        selectedImage = imageUploadTDO;
        deleteImage(imageUploadTDO);
    }

    /**
     * 移除服务器选择的图片
     */
    private void removeSelectedImage() {
        List<ImageUploadTDO> list = imageList;
        for (Iterator<ImageUploadTDO> it = list.iterator(); it.hasNext(); ) {
            // Matching is by id, so every entry with the selected image's id is removed.
            if (it.next().getId().longValue() == selectedImage.getId().longValue()) {
                it.remove();
            }
        }
        imageAdapter.notifyDataSetChanged();
        if (list.size() == 0) {
            updateViewState(true, 0);
        } else {
            int position;
            // The same index is kept, now holding the next image, unless the last image was
            // removed: deleting index 2 of 3 leaves 2 images and shows index 1, while deleting
            // index 0 shows the former second image at index 0.
            if (selectedPosition == list.size()) {
                position = list.size() - 1;
            } else {
                position = selectedPosition;
            }
            currentPosition = position;
            updateViewState(false, currentPosition);
        }
        UtilManager.Toast.show(this, "删除成功");
    }

    /***
     * 更新图片展示
     */
    private void updateViewState(boolean isEmpty, int currentPosition) {
        // The empty state hides the preview, name, counter, delete button and strip and shows the
        // placeholder; the bottom bar is left as it was.
        if (isEmpty) {
            binding.actRepairOrderImageEmpty.setVisibility(View.VISIBLE);
            binding.actRepairOrderImageShow.setVisibility(View.GONE);
            binding.actRepairOrderImagePartName.setVisibility(View.GONE);
            binding.actRepairOrderImagePartNum.setVisibility(View.GONE);
            binding.actRepairOrderImagePartDelete.setVisibility(View.GONE);
            binding.actRepairOrderImageRv.setVisibility(View.GONE);
        } else {
            binding.actRepairOrderImageEmpty.setVisibility(View.GONE);
            binding.actRepairOrderImageShow.setVisibility(View.VISIBLE);
            binding.actRepairOrderImagePartName.setVisibility(View.VISIBLE);
            binding.actRepairOrderImagePartNum.setVisibility(View.VISIBLE);
            binding.actRepairOrderImagePartDelete.setVisibility(View.VISIBLE);
            binding.actRepairOrderImageRv.setVisibility(View.VISIBLE);
            // Only evaluation type "01" is editable; INVISIBLE hides the delete and camera
            // controls but keeps their layout space.
            if (orderType.equals("01")) {
                this.editable = true;
                if (this.readOnly) {
                    binding.actRepairOrderImagePartDelete.setVisibility(View.INVISIBLE); // 不可删除
                    binding.actRepairOrderImageBottom.setVisibility(View.INVISIBLE); // 不可拍照
                } else {
                    binding.actRepairOrderImagePartDelete.setVisibility(View.VISIBLE); // 可删除
                    binding.actRepairOrderImageBottom.setVisibility(View.VISIBLE); // 可拍照
                }
            } else {
                this.editable = false;
                binding.actRepairOrderImagePartDelete.setVisibility(View.INVISIBLE); // 不可删除
                binding.actRepairOrderImageBottom.setVisibility(View.INVISIBLE); // 不可拍照
            }
            //设置图片数目
            binding.actRepairOrderImagePartNum.setText((currentPosition + 1) + "/" + imageList.size());
            //图片地址
            ImageUploadTDO image = imageList.get(currentPosition);
            String url = image.getImageUrl() + image.getImageName();
            Glide.with(this).load(url).into(binding.actRepairOrderImageShow);
        }
    }

    /***
     * 删除服务器上存在的图片
     */
    private void deleteImage(ImageUploadTDO imageUploadTDO) {
        // The request carries only the loss number, the image id and deleteType "0".
        ImageUploadTDO deleteImage = new ImageUploadTDO();
        deleteImage.setDefLossNo(defLossNo);
        deleteImage.setId(imageUploadTDO.getId());
        deleteImage.setDeleteType("0");
        screenCenterViewModel.deleteLossImage(deleteImage).observeOnce(this, this::onDeleteResult);
    }

    /***
     * 执行删除操作
     */
    private void onDeleteResult(Boolean isSuccess) {
        // A null result changes nothing and shows nothing, and false shows a failure toast.
        if (isSuccess != null) {
            if (isSuccess) {//删除操作成功
                //更新cache表中该图片与配件或外修的关联信息
                ScreenCenterPicInfo queryInfo = ScreenCenterPicManager.getInstance().getPicInfoByDefLossNoAndName(selectedImage.getDefLossNo(), selectedImage.getImageName());
                if (queryInfo != null) {
                    //处理过逻辑更新数据库
                    String partOrOutRepairid;
                    partOrOutRepairid = queryInfo.getPartOrOutRepairId();
                    List<String> idList = new ArrayList<>();
                    StringBuilder builderId = new StringBuilder();
                    // This works like the unlink in syncPicInfoWithImages, but it removes the
                    // image's positionId: "7,9" with positionId 9 becomes "7" with partId 7, and a
                    // single id detaches the row.
                    if (partOrOutRepairid.contains(",")) {
                        String[] partIdStr = partOrOutRepairid.split(",");
                        for (int i = 0; i < partIdStr.length; i++) {
                            if (partIdStr[i].equals(String.valueOf(selectedImage.getPositionId()))) {
                                continue;
                            }
                            builderId.append(partIdStr[i]).append(",");
                            idList.add(partIdStr[i]);
                        }
                        queryInfo.setPartId(Long.valueOf(idList.get(idList.size() - 1)));
                        partOrOutRepairid = builderId.substring(0, builderId.length() - 1);
                    } else {
                        queryInfo.setImageUpload("1");
                        queryInfo.setPartId(-1L);
                        partOrOutRepairid = null;
                    }
                    queryInfo.setPartOrOutRepairId(partOrOutRepairid);
                    ScreenCenterPicManager.getInstance().updatePicInfo(queryInfo);
                }
                removeSelectedImage();
            } else {
                UtilManager.Toast.show(this, "删除失败");
            }
        }
    }


    /***
     * 监听系统对话框关闭广播(home键等)
     */
    private void registerCloseReceiver() {
        // Receives ACTION_CLOSE_SYSTEM_DIALOGS, which the system sends when its dialogs close, for
        // example on Home or Recents.
        IntentFilter closeDialogFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        systemDialogReceiver = new SystemDialogReceiver();
        registerReceiver(systemDialogReceiver, closeDialogFilter);
    }

    /**
     * 切换删除模式
     */
    public void toggleExpanded() {
        // Flips the adapter's delete mode; expanded starts false, so the first call turns it on.
        if (expanded) {
            expanded = false;
        } else {
            expanded = true;
        }
        imageAdapter.setDeleteMode(expanded);
        imageAdapter.refresh();
    }


    /**
     * 执行返回按钮点击事件
     */
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The event is built after super.onBackPressed: its count and remark are 0 and "" when no
        // images are loaded, otherwise the image count and the first image's full URL.
        ResultDetailEvent resultDetailEvent = new ResultDetailEvent();
        //传入 count 、remark(首张图片)
        if (imageList != null && imageList.size() > 0) {
            resultDetailEvent.setCount(imageList.size());
            ImageUploadTDO imageUploadTDO = imageList.get(0);
            String remark = imageUploadTDO.getImageUrl() + imageUploadTDO.getImageName();
            resultDetailEvent.setRemark(remark);
        } else {
            resultDetailEvent.setCount(0);
            resultDetailEvent.setRemark("");
        }
        //配件图片
        if (imageSkipFlag.equals("imageSkipFlagPart")) {
            resultDetailEvent.setTitle("imageSkipFlagPart");
        } else {
            resultDetailEvent.setTitle("imageSkipFlagOutRepair");
        }
        EventBus.post(resultDetailEvent);
    }

    /***
     * 打开资料中心
     */
    public void openScreenCenter() {
        Bundle bundle = new Bundle();
        // This item's id and flag are passed on; a flag matching neither value leaves the bundle
        // without them.
        if (imageSkipFlag.equals("imageSkipFlagPart")) {
            bundle.putLong("parOrOutRepairId", partInfo.getId());
            bundle.putString("imageSkipFlag", "imageSkipFlagPart");
        } else if (imageSkipFlag.equals("imageSkipFlagOutRepair")) {
            bundle.putLong("parOrOutRepairId", outRepairInfo.getId());
            bundle.putString("imageSkipFlag", "imageSkipFlagOutRepair");
        }
        startActivity(RepairOrderScreenCenterActivity.class, bundle);
    }


    /**
     * 启动摄像头
     */
    public void openCamera() {
        Bundle bundle = new Bundle();
        bundle.putInt("firstIndex", 0);
        //判断页面跳转标记
        if (imageSkipFlag.equals("imageSkipFlagPart")) {
            //配件跳转过来的
            bundle.putLong("parOrOutRepairId", partInfo.getId());
            bundle.putString("imageSkipFlag", "imageSkipFlagPart");
        } else if (imageSkipFlag.equals("imageSkipFlagOutRepair")) {
            bundle.putLong("parOrOutRepairId", outRepairInfo.getId());
            bundle.putString("imageSkipFlag", "imageSkipFlagOutRepair");
        }
        // The camera opens at index 0 with both upload flags set and limited to damage photos,
        // tied to this item's id and flag.
        bundle.putBoolean("imageIsUpload", true);
        bundle.putBoolean("parOrOutRepairImageIsUpload", true);
        bundle.putBoolean("onlyDamagePic", true);
        startActivity(CameraActivity.class, bundle);
    }

    /**
     * 敬请期待
     */
    public void showComingSoon() {
        UtilManager.Toast.show(this, "新功能即将上线。敬请期待！");
    }


    /***
     * 系统对话框关闭广播(home键等)
     */
    class SystemDialogReceiver extends BroadcastReceiver {
        final String reasonKey = "reason";
        final String globalActionsKey = "globalactions";
        final String recentAppsKey = "recentApps";
        final String homeKeyValue = "homeKey";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Every reason is logged at error level; Home and Recents also get an info line.
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(reasonKey);
                if (reason != null) {
                    Log.e(TAG, "action:" + action + ",reason:" + reason);
                    if (reason.equals(homeKeyValue)) {
                        Log.i(TAG, "HOME_KEY click");
                    } else if (reason.equals(recentAppsKey)) {
                        Log.i(TAG, "RECENT_APPS click");
                    }
                }
            }
        }
    }

}
