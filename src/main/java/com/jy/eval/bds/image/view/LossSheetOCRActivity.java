/*
 * Shows the loss-sheet images stored for the current loss number in a grid and sends the selected
 * ones for text recognition. The selection is kept in checkedPics, which is filled by tapping
 * tiles, by the select-all title button, or by a ScreenCenterPicEvent that carries the photos just
 * taken with the camera screen. After the user confirms, the selected files are zipped and sent
 * through ScreenCenterVM, and each recognised entry becomes a PartInfo. The new parts replace the
 * loss number's existing parts, the order is submitted through FastEvalTreeVM, and the repair
 * order list opens. initData must run before the first onStart, because loadPics reads defLossNo
 * and picManager.
 */
package com.jy.eval.bds.image.view;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.jy.eval.R;
import com.jy.eval.bds.fast.viewmodel.FastEvalTreeVM;
import com.jy.eval.bds.image.adapter.RepairOrderScreenCenterImageAdapter;
import com.jy.eval.bds.image.bean.LossSheetInfo;
import com.jy.eval.bds.image.bean.OcrPartInfo;
import com.jy.eval.bds.image.viewmodel.ScreenCenterVM;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.ScreenCenterPicManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.LossSheetOcrActivityBinding;

import event.ScreenCenterPicEvent;

import app.claim.ZipUtil;

import eval.session.EvalItemSession;
import eval.session.EvalOrderSession;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 功能描述：上传估损单照片进行 OCR 识别，
 * 识别成功后删除本地之前的损失项目，保存识别出来的配件项目并保存定损单，然后跳转到维修单列表。
 */
public class LossSheetOCRActivity extends BaseActivity {

    /**
     * Issues the loss-sheet recognition requests, and each call's result is observed once;
     * observeToken also reads its facadeToken.
     */
    @ViewModel
    ScreenCenterVM screenCenterVM;//影像中心
    /**
     * Used only by saveOrder to submit the order after the recognised parts are stored.
     */
    @ViewModel
    FastEvalTreeVM fastEvalTreeVM;

    private LossSheetOcrActivityBinding binding;

    private RepairOrderScreenCenterImageAdapter adapter;
    /**
     * Index 0 is always the placeholder added by addLossSheetPlaceholder, so the counts shown to
     * the user subtract one from its size.
     */
    private List<ScreenCenterPicInfo> picInfos;//图片列表
    private ScreenCenterPicManager picManager;//图片管理者

    // 当前选中的图片
    private List<ScreenCenterPicInfo> checkedPics = new ArrayList<>();
    /**
     * Read from the order session in initData; it keys the image query, the zip file name, the
     * parts written and the parts deleted.
     */
    private String defLossNo;

    /**
     * Starts true so the first onStart loads the list. openCamera sets it to true, and a capture
     * event sets it to false so the next onStart keeps the selection the event applied.
     */
    private boolean needRefresh = true;//是否需要重新刷新

    private boolean allSelected = false;//全选

    private PartInfo partInfo;
    private OutRepairInfo outRepairInfo;

    /**
     * Holds 0 when the intent has no "parOrOutRepairId" extra.
     */
    private Long repairId;
    // 传递过来的跳转标识
    private String imageSkipFlag;

    @Override
    protected void initTitle(Object object) {
        setTitleBarConfig((TitleBar) object);
    }

    /**
     * The right button starts as select-all; updateSelectAllButton later swaps its text.
     */
    protected void setTitleBarConfig(TitleBar titleBar) {
        titleBar.title = "影像中心";//标题
        titleBar.showRightBtn = true;//右侧按钮显示
        titleBar.rightBtnText = "全选";
    }

    @Override
    protected Object entryInterceptor(Intent intent) {


        return super.entryInterceptor(intent);
    }

    @Override
    protected Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.loss_sheet_ocr_activity, null, false);//估损单识别
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initRecyclerView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_color_3A62FF);
        // Skipped after a capture event has already set the selection, so returning from the
        // camera does not wipe it with a reload.
        if (needRefresh) {
            loadPics();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.title_right_btn) {
            //切换全选状态
            allSelected = !allSelected;
            // The selection is rebuilt from scratch, so deselecting leaves it empty and selecting
            // all never adds duplicates.
            checkedPics.clear();
            for (ScreenCenterPicInfo p : picInfos) {
                // Every item gets the flag, including the index-0 placeholder; adapter.refresh
                // below redraws them.
                p.setCheckStatus(allSelected);

                // 全选时只收集有图片路径的项
                if (allSelected && !TextUtils.isEmpty(p.getImagePath())) {
                    checkedPics.add(p);
                }
            }
            updateSelectAllButton();
            updateNumText();
            adapter.refresh();
        }
    }

    /**
     * Reads the session and intent values; loadPics depends on defLossNo and picManager set here.
     */
    public void initData() {
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        partInfo = EvalItemSession.getInstance().getPart();
        outRepairInfo = EvalItemSession.getInstance().getOutRepair();
        imageSkipFlag = getIntent().getStringExtra("imageSkipFlag");
        repairId = getIntent().getLongExtra("parOrOutRepairId", 0L);
        picManager = ScreenCenterPicManager.getInstance();
    }

    //设置 RecyclerView
    private void initRecyclerView() {
        // Four-column vertical grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.actRepairOrderScreenCenterRv.setLayoutManager(gridLayoutManager);
    }

    //加载图片
    private void loadPics() {
        // The list is reused across reloads and cleared first, so images are not appended twice
        // when onStart runs again.
        if (picInfos == null) {
            picInfos = new ArrayList<>();
        } else {
            picInfos.clear();
        }
        //在最前面添加一个估损单占位项
        addLossSheetPlaceholder();
        //根据定损单号查询估损单类型的图片
        List<ScreenCenterPicInfo> picsFromLossNo = picManager.getPicInfoByDefLossNo(defLossNo, "05");
        picInfos.addAll(picsFromLossNo);
        setupAdapter();//设置适配器
    }

    // 列表第一项恒定为估损单占位项
    private void addLossSheetPlaceholder() {
        ScreenCenterPicInfo picInfo = new ScreenCenterPicInfo();
        // It is given no image path, which keeps it out of the select-all collection.
        picInfo.setImageType("05");
        picInfo.setImageDescribe("估损单");
        picInfo.setCheckStatus(false);//是否选择
        picInfos.add(picInfo);
    }

    //设置适配器
    private void setupAdapter() {
        // The adapter is created once; later reloads only hand it the refreshed list.
        if (adapter == null) {
            adapter = new RepairOrderScreenCenterImageAdapter(this);//新建
            binding.actRepairOrderScreenCenterRv.setAdapter(adapter);
        }
        adapter.refreshData(picInfos);
        // Selection toggles and add clicks from the grid are routed to onImageSelectChanged and
        // onImageAddClick.
        adapter.addRepairOrderImageSelectListener((item, isCapture) -> onImageSelectChanged(item, isCapture));//选择状态变化
        adapter.addRepairOrderImageAddListener((position, isCapture) -> onImageAddClick(position, isCapture));//点击添加
    }

    /**
     * Removal matches by image path rather than by object, so it also drops entries that came from
     * a capture event, which are different objects from the grid items, and removes every entry
     * with that path.
     */
    private void onImageSelectChanged(ScreenCenterPicInfo item, boolean isCapture) {
        // 选中则加入，取消选中则按图片路径移除
        if (isCapture) {
            checkedPics.add(item);
        } else {
            Iterator<ScreenCenterPicInfo> pics = checkedPics.iterator();
            while (pics.hasNext()) {
                if (pics.next().getImagePath().equals(item.getImagePath())) {
                    pics.remove();
                }
            }
        }

        updateNumText();
    }


    private void onImageAddClick(int position, boolean isCapture) {
        // The camera opens only when isCapture is false.
        if (!isCapture) {//开启相机拍照
            openCamera();
        }
    }

    //更新图片选择数目
    private void updateNumText() {
        if (checkedPics == null || checkedPics.size() == 0) {
            binding.actRepairOrderScreenCenterNum.setText("");
        } else {
            // 总数减掉占位项
            binding.actRepairOrderScreenCenterNum.setText(checkedPics.size() + "/" + (picInfos.size() - 1));
        }

    }


    //修改全选button
    private void updateSelectAllButton() {
        // Flips the label to match allSelected; updateTitle redraws the bar with it.
        if (allSelected) {
            ((TitleBar) titleBar).rightBtnText = "取消全选";
        } else {
            ((TitleBar) titleBar).rightBtnText = "全选";
        }
        ((TitleBar) titleBar).updateTitle();
    }


    //打开相机照相
    private void openCamera() {
        // The list reloads on return unless a capture event sets this back to false before
        // onStart.
        needRefresh = true;//是否需要重新刷新
        Bundle bundle = new Bundle();

        bundle.putInt("firstIndex", 0);
        bundle.putBoolean("imageIsUpload", true);//是否上传
        bundle.putBoolean("parOrOutRepairImageIsUpload", false);
        bundle.putBoolean("onlyDamagePic", true);
        startActivity(CameraPortraitActivity.class, bundle);

    }


    /**
     * A successful upload closes this screen. Otherwise the event carries the photos just taken,
     * and these replace the current selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalScreenCenterPicAddEvent(ScreenCenterPicEvent event) {


        if (event.isUploadSuccess()) {

            onBackPressed();

        } else {
            List<ScreenCenterPicInfo> pics = event.getPicList(); //拍照后的图片信息

            if (checkedPics != null && checkedPics.size() != 0) {
                checkedPics.clear();
            }

            // Stops the next onStart from reloading and discarding the selection set here.
            needRefresh = false;
            if (pics.size() != 0) {
                checkedPics.addAll(pics);

                // All flags are cleared first, so only items matched by path below end up checked.
                for (ScreenCenterPicInfo p : picInfos) {
                    p.setCheckStatus(false);//首先默认为不选中
                }

                // Each captured photo is matched to a grid item by image path, and the inner loop
                // stops at the first match. A photo with no matching item stays in checkedPics but
                // shows no checked tile.
                for (ScreenCenterPicInfo cp : pics) {
                    for (ScreenCenterPicInfo op : picInfos) {
                        if (cp.getImagePath().equals(op.getImagePath())) { //当地址匹配的时候 改变状态。
                            op.setCheckStatus(true);
                            break;
                        }
                    }
                }
                // The count uses the captured list size, so 3 photos over 7 items, placeholder
                // included, reads "3/6".
                binding.actRepairOrderScreenCenterNum.setText(pics.size() + "/" + (picInfos.size() - 1));
            } else {
                for (ScreenCenterPicInfo p : picInfos) { //没有图片时全部取消选中
                    p.setCheckStatus(false);
                }
                binding.actRepairOrderScreenCenterNum.setText("");
            }
            adapter.refreshData(picInfos);
        }
    }

    /**
     * 确认后上传选中的估损单图片进行识别
     */
    public void uploadOCR(View View) {
        // Nothing is zipped or deleted until the user confirms; cancel only dismisses the dialog.
        if (checkedPics == null || checkedPics.size() == 0) {
            UtilManager.Toast.show(mContext, "请先选择需要上传识别的图片");
            return;
        } else {
            //此处增加弹出框
            DialogUtil.dialogCancleAndSure(mContext, "估损单识别,将会删除本地的损失项目,请确认", dialog -> dismissDialog(dialog)
                    , dialog -> {
                        dismissDialog(dialog);
                        uploadLossSheetImages();
                    });
        }
    }

    private static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }

    private void observeToken() {
        // The upload is retried only when the token result is true; false does nothing.
        screenCenterVM.facadeToken().observeOnce(this, aBoolean -> {
            if (aBoolean) {
                uploadLossSheetImages();
            }
        });
    }

    /***
     * 压缩选中的图片并请求识别
     */
    private void uploadLossSheetImages() {
        List<File> files = new ArrayList<>();
        // Each selected path becomes one entry in the archive.
        for (ScreenCenterPicInfo pic : checkedPics) {
            File file = new File(pic.getImagePath());
            files.add(file);
        }
        // The archive goes to external storage under the two photo directory strings and is named
        // after the loss number, so repeated runs for one loss number target the same file.
        String storeFolderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + mContext.getString(R.string.photo_dir) + mContext.getString(R.string.photo_img_dir) + "/";

        String filePath = storeFolderPath + defLossNo + ".zip";
        //压缩选中的图片
        try {
            ZipUtil.zipFiles(storeFolderPath, defLossNo + ".zip", files);
            File zipFile = new File(filePath);
            // The request goes out only if the zip exists after zipping. Any exception thrown
            // while zipping or preparing the request is printed and shown to the user.
            if (zipFile.exists()) {
                OrderInfo order = EvalOrderSession.getInstance().getOrder();
                // A missing order, missing vehicle info or empty values all fall back to empty
                // strings, so the request never gets null for these two.
                String modelId = "";
                String plateNo = "";
                if (order != null) {
                    VehicleInfo modelInfo = order.getModelInfo();
                    if (modelInfo != null) {
                        modelId = modelInfo.getSupModelId();
                    }
                    // plateNo is taken from the order's VIN field.
                    plateNo = order.getVinNo();
                }
                if (TextUtils.isEmpty(modelId)) {
                    modelId = "";
                }

                if (TextUtils.isEmpty(plateNo)) {
                    plateNo = "";
                }


                // Goes through the DMP variant, and its result reaches saveOcrParts through
                // onOcrDmpResult.
                requestOcrDmp(zipFile, modelId, plateNo);

            } else {
                UtilManager.Toast.show(mContext, "未找到压缩文件");
            } // 没有文件的时候
        } catch (Exception e) {
            e.printStackTrace();
            UtilManager.Toast.show(mContext, "估损单图片压缩失败");
        }
    }

    private void requestOcr(File file, String modelId, String plateNo) {
        // Same flow as requestOcrDmp but through lossSheetOCR; the result also ends in
        // saveOcrParts.
        screenCenterVM.lossSheetOCR(file, modelId, plateNo).observeOnce(this, this::onOcrResult);
    }

    // 接收估损单的识别结果
    private void onOcrResult(List<LossSheetInfo> lossSheetInfoList) {
        saveOcrParts(lossSheetInfoList);
    }


    /**
     * 通过数据中台请求识别
     *
     * @param file
     * @param modelId
     * @param plateNo
     */

    private void requestOcrDmp(File file, String modelId,String plateNo) {
        screenCenterVM.lossSheetOCR_DMP(file, modelId,plateNo).observeOnce(this, this::onOcrDmpResult);
    }


    // 接收估损单的识别结果
    private void onOcrDmpResult(List<LossSheetInfo> lossSheetInfoList) {
        saveOcrParts(lossSheetInfoList);

    }


    /**
     * 公共的保存配件的方法
     * @param lossSheetInfoList
     */
    private void saveOcrParts(List<LossSheetInfo> lossSheetInfoList){
        if (lossSheetInfoList == null || lossSheetInfoList.size() <= 0) {
            UtilManager.Toast.show(mContext, "估损单未识别出来信息");
            return;
        }
        // Old parts are removed only after the new ones are built, so if every entry is skipped
        // below, the earlier items stay in place.
        String registNo = EvalOrderSession.getInstance().getOrderNo();
        List<PartInfo> parts = new ArrayList<>();
        for (LossSheetInfo lossSheetInfo : lossSheetInfoList) {
            PartInfo part = new PartInfo();
            part.setRegistNo(registNo);
            part.setDefLossNo(defLossNo);
            // Every recognised part is marked as newly added, the flag that deleteOldParts uses to
            // choose a hard delete on a later run.
            part.setIsNewAdd("1");

            // A price that fails to parse leaves 0.
            double price = 0;
            try {
                price = Double.parseDouble(lossSheetInfo.getPrice());
            } catch (NumberFormatException e) {
            }
            part.setAssPrice(price);


            int num = 1;
            try {
                num = Integer.parseInt(lossSheetInfo.getNum());
            } catch (NumberFormatException e) {
            }
            //数量无法解析时按1个来处理
            part.setAssPartAmount(num);
            // The sum is amount times price, rounded half-up to two places; for example, 2 × 10.5
            // gives 21.0.
            BigDecimal bigDecimalNum = new BigDecimal(part.getAssPartAmount());
            BigDecimal bigDecimalPrice = new BigDecimal(part.getAssPrice());
            part.setAssPartSum(bigDecimalNum.multiply(bigDecimalPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            part.setPartRemark(lossSheetInfo.getPartRemark());//备注
            part.setEvalRemark(lossSheetInfo.getRemark());//备注


            // When the result lists matched catalogue parts, the first one supplies every code,
            // name and group field, and the hand-add flag is set to "0".
            List<OcrPartInfo> ocrParts = lossSheetInfo.getParts();

            // 有匹配到的配件时取第一个
            if (ocrParts != null && ocrParts.size() > 0) {
                part.setHandAddFlag("0");
                OcrPartInfo ocrPart = ocrParts.get(0);
                // The OE code fills both the sup-original and the original code fields, and the
                // standard part name fills both the sup-original name and the sup part name.
                part.setSupOriginalCode(ocrPart.getOe());
                part.setSupOriginalShortCode(ocrPart.getSearchOe());

                part.setSupOriginalName(ocrPart.getStdPartName());
                part.setSupPartId(ocrPart.getStdPartId());
                part.setSupPartCode(ocrPart.getStdPartCode());
                part.setSupPartName(ocrPart.getStdPartName());

                part.setSupOriginalId(ocrPart.getOeId());
                part.setOriginalPartId(ocrPart.getOeId());
                part.setOriginalPartCode(ocrPart.getOe());
                part.setOriginalPartName(ocrPart.getOeName());
                part.setOriginalPartShortCode(ocrPart.getSearchOe());
                part.setPartGroupName(ocrPart.getPartGroupName());
                part.setPartGroupCode(ocrPart.getPartGroupCode());

                // Falls back to 0 on a parse failure, unlike the amount, which falls back to 1.
                int singleQuantity = 0;
                try {
                    singleQuantity = Integer.parseInt(ocrPart.getPartNum());
                } catch (NumberFormatException e) {
                }
                part.setSingleQuantity(singleQuantity);

                parts.add(part);
                continue;
            }

            String partCode = lossSheetInfo.getOe();//配件编码
            String partName = lossSheetInfo.getStdPartName();//配件名称

            // Without a match, an entry needs both a code and a name; otherwise it is dropped.
            if (TextUtils.isEmpty(partCode) || TextUtils.isEmpty(partName)) {
                continue;
            }


            // 未匹配到配件时按手工添加处理
            part.setHandAddFlag("1");
            // One code and one name fill every id, code, name and group field of the part.
            part.setSupPartId(partCode);
            part.setSupPartCode(partCode);
            part.setSupPartName(partName);

            part.setSupOriginalId(partCode);
            part.setSupOriginalCode(partCode);
            part.setSupOriginalShortCode(partCode);
            part.setSupOriginalName(partName);

            part.setOriginalPartId(partCode);
            part.setOriginalPartCode(partCode);
            part.setOriginalPartName(partName);
            part.setOriginalPartShortCode(partCode);

            part.setPartGroupName(partName);
            part.setPartGroupCode(partCode);

            // Here the single quantity copies the parsed amount instead of a catalogue value.
            part.setSingleQuantity(num);

            parts.add(part);
        }

        // Reached when every entry was skipped. The old parts are still in place at this
        // point.
        if (parts.size() <= 0) {
            UtilManager.Toast.show(mContext, "估损单识别信息未匹配到星河数据");
            return;
        }

        deleteOldParts();//删除之前的数据
        //保存识别信息到本地
        PartManager.getInstance().savePartInfoList(parts);
        UtilManager.Toast.show(mContext, "估损单识别信息已添加,请查看");

        // saveOrder then counts the session's undeleted items for defLossNo before submitting.
        saveOrder();

    }




    /**
     * Rows flagged as newly added are removed outright. All others are kept with mbDelFlag set to
     * "1" and written back, so the earlier items stay as deletion-marked records.
     */
    private void deleteOldParts() {
        //查询当前未删除的配件项目
        List<PartInfo> oldParts = PartManager.getInstance().queryUnDelPartListByLossNo(defLossNo);
        if (oldParts != null && oldParts.size() > 0) {
            List<PartInfo> needDeleteParts = new ArrayList<>();
            List<PartInfo> needUpdateParts = new ArrayList<>();
            for (PartInfo partInfo : oldParts) {
                if ("1".equals(partInfo.getIsNewAdd())) {
                    needDeleteParts.add(partInfo);
                } else {
                    partInfo.setMbDelFlag("1");
                    needUpdateParts.add(partInfo);
                }
            }

            if (needDeleteParts.size() > 0) {
                PartManager.getInstance().deletePartInfoList(needDeleteParts);
            }
            // 更改删除标志
            if (needUpdateParts.size() > 0) {
                PartManager.getInstance().updatePartInfoList(needUpdateParts);
            }
        }
    }


    public void saveOrder() {
        // Submits the order built by loadSubmitData with update type "1" on both the order and its
        // vehicle info. A null reply leaves the screen as it is.
        if (EvalOrderSession.getInstance().countUnDeletedItems(defLossNo) > 0) {
            OrderInfo order = EvalOrderSession.getInstance().loadSubmitData();
            order.getModelInfo().setUpdateType("1");
            order.setUpdateType("1");

            fastEvalTreeVM.saveOrder(order).observeOnce(this, orderInfo -> {
                //请求成功
                if (orderInfo != null) {

                    // The session's data for the loss number is cleared and replaced with the
                    // returned order, which also becomes the current order.
                    EvalOrderSession.getInstance().deleteAllByLossNo();

                    EvalOrderSession.getInstance().saveAll(orderInfo);

                    //保存返回的数据
                    EvalOrderSession.getInstance().setOrder(orderInfo);

                    //跳转
                    getMainHandler().postDelayed(this::goToRepairOrderList, 200);
                }
            });
        } else {
            UtilManager.Toast.show(this, "当前未选择损失项目");
        }
    }


    private void goToRepairOrderList() {
        startActivity(RepairOrderListActivity.class);
        // Finishing removes this screen, so going back from the list does not return here.
        finish();
    }
}
