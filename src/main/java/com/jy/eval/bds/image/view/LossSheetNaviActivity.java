/*
 * Shows, deletes and imports the images linked to one part or one out-of-shop repair on the
 * current loss sheet. initData must run first: it reads the loss number from the order session,
 * the mode flag and read-only flag from the intent, and the current part and out-repair from the
 * item session. A download fetches every image of the loss sheet through the view model, keeps
 * those whose type and position id match the current item, fills the adapter, and then reconciles
 * the local database records with syncPicInfo. A delete goes to the remote side first, and only a
 * true result unlinks the local record and drops the entry from the list. A local import copies
 * the picked files on a background task, inserts database records, uploads them, and marks them
 * uploaded when the upload succeeds.
 */
package com.jy.eval.bds.image.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;

import com.jy.eval.R;
import com.jy.eval.bds.image.adapter.RepairOrderImageAdapter;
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
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.LossSheetNaviActivityBinding;
import com.jy.eval.photopicklib.PickMode;
import com.jy.eval.photopicklib.intent.PhotoPickerIntent;

import app.util2.ImageFileUtil;

import eval.session.EvalItemSession;
import eval.session.BdsUserData;
import eval.session.EvalOrderSession;

import app.claim.DateTimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * 定损单/维修外出/部件
 */
public class LossSheetNaviActivity extends BaseActivity {
    /**
     * Set in initLayout before initData runs; initData passes this activity into it as the
     * layout's variable.
     */
    private LossSheetNaviActivityBinding binding;

    /**
     * 影像数据的ViewModel
     */
    @ViewModel
    ScreenCenterVM screenCenterVM;

    /**
     * Stays null until refreshImageAdapter first runs, which happens only when a download returns
     * images for the current item.
     */
    private RepairOrderImageAdapter repairOrderImageAdapter;
    /**
     * The filtered images on screen. Once created it is cleared and refilled in place rather than
     * replaced, and the adapter is built with this reference.
     */
    private List<ImageUploadTDO> imageList;

    /**
     * onActivityResult matches this value to recognise the result coming back from the photo
     * picker.
     */
    private static final int PICK_REQUEST_CODE = 10;
    /**
     * Holds the evaluation type read from the order session.
     */
    private String orderNo;//查勘类型

    /**
     * Loss sheet number, used as the key for downloads, local database lookups, delete requests
     * and upload requests.
     */
    private String defLossNo;
    /**
     * imageSkipFlag decides whether partInfo or outRepairInfo supplies the id used for filtering,
     * linking and the camera and OCR bundles.
     */
    private PartInfo partInfo;
    private OutRepairInfo outRepairInfo;
    /**
     * Expected to be "imageSkipFlagPart" or "imageSkipFlagOutRepair". It must not be null when
     * syncPicInfo or onImagesDownloaded run, because both call equals on it.
     */
    private String imageSkipFlag;

    /**
     * 选中动作的相关参数
     **/
    private int selectedIndex;
    /**
     * deletedIndex and imageToDelete are stored when a delete starts and read when the
     * asynchronous result arrives. A second delete started before that result replaces them.
     */
    private int deletedIndex;
    private ImageUploadTDO imageToDelete;

    /**
     * Passed to the adapter only once, when the adapter is first created.
     */
    private boolean editable;
    /**
     * Toggled by toggleEditMode and pushed into the adapter's delete mode.
     */
    private boolean editModeOn = false;//false不可编辑，true可删除
    /**
     * Read from the READ_ONLY_FLAG extra and false when that extra is absent.
     */
    private boolean readOnly = false;

    /**
     * Holds the receiver instance created by registerCloseReceiver.
     */
    private SystemDialogReceiver closeDialogReceiver ;

    /**
     * Clears hasTitleBar on the base title bar so this screen shows none.
     */
    @Override
    protected void initTitle(Object titleBar) {
        hideTitleBar((TitleBar) titleBar);
    }

    /**
     * Inflates with no parent and binds that same view, so binding is ready before initData uses
     * it.
     */
    @Override
    protected Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.loss_sheet_navi_activity, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    protected void hideTitleBar(TitleBar titleBar) {
        titleBar.hasTitleBar = false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

    /**
     * Fills the fields that every later step reads. imageSkipFlag is null when the intent carries
     * no such extra.
     */
    public void initData()
    {
        orderNo = EvalOrderSession.getInstance().getEvalType(); //查勘类型
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        imageSkipFlag = getIntent().getStringExtra("imageSkipFlag");
        readOnly = getIntent().getBooleanExtra("READ_ONLY_FLAG", false);
        partInfo = EvalItemSession.getInstance().getPart();
        outRepairInfo = EvalItemSession.getInstance().getOutRepair();
        binding.setRepairOrderImageActivity(LossSheetNaviActivity.this);//当前类传递
    }



    private void initLinearLayoutManager()
    {
        LinearLayoutManager liner = new LinearLayoutManager(this);
        liner.setOrientation(LinearLayoutManager.HORIZONTAL);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    /**
     * 将 本地--远端 的图片差异 同步
     * @param imageListRespList 远端的图片列表
     */
    private void syncPicInfo(List<ImageUploadTDO> imageListRespList)
    {
        // The part id is used only when the flag equals "imageSkipFlagPart"; any other value falls
        // to the out-repair id. For example, a part with id 42 gives "42".
        String partOrOutRepair = null;
        if(imageSkipFlag.equals("imageSkipFlagPart"))//拿部件Id
        {
            partOrOutRepair = String.valueOf(partInfo.getId());
        }else{
            partOrOutRepair = String.valueOf(outRepairInfo.getId());//拿外出维修Id
        }

        List<ScreenCenterPicInfo> localPicInfoList;
        // Loads local records for this loss sheet; the lookup passes type "03" in both modes.
        localPicInfoList = ScreenCenterPicManager.getInstance().getPicInfoByDefLossNo(defLossNo,"03");
        List<ScreenCenterPicInfo> picInfoList = new ArrayList<>();

        //取出关联了该部件或外出维修Id的图片
        if(localPicInfoList==null || localPicInfoList.size()==0)
        {
            return ;
        }else{
            for(ScreenCenterPicInfo spi : localPicInfoList)
            {
                if(!TextUtils.isEmpty(spi.getPartOrOutRepairId()))
                {
                    // partOrOutRepairId holds comma-separated ids. A record is taken as linked
                    // when one of those ids is this id.
                    if(Arrays.asList(spi.getPartOrOutRepairId().split(",")).contains(partOrOutRepair)){
                        picInfoList.add(spi);
                    }
                }
            }
            // No local record links to this item, so there is nothing to reconcile.
            if(picInfoList.size()==0)
            {
                return ;
            }
        }

        // Each linked record lands in exactly one group, decided only by whether the remote list
        // holds its image name.
        List<ScreenCenterPicInfo> uploaded = new ArrayList<>(); // 远端已上传
        List<ScreenCenterPicInfo> delete = new ArrayList<>(); //待删除的集合
        /**
         * 按图片名与远端列表比对,分为远端已上传与待删除两组
         */
        for (ScreenCenterPicInfo picInfo : picInfoList) {
            boolean find = false;
            // A null or empty remote list leaves find false, so every linked record goes to
            // delete.
            if (imageListRespList != null && imageListRespList.size() != 0) {
                for (ImageUploadTDO image : imageListRespList) {
                    // Names are compared exactly; the local record's name must be non-null.
                    if (picInfo.getImageName().equals(image.getImageName())) {
                        find = true;
                        break;
                    }
                }
            }
            if (!find) {//在远端没找到,只在本地有的待删除
                delete.add(picInfo);
            }else {
                uploaded.add(picInfo);//远端已上传的
            }
        }
        //远端不存在的图片从数据库中删除
        if(delete.size() != 0) {
            // Records with no remote copy are removed from the database outright, not just
            // unlinked.
            for (ScreenCenterPicInfo info : delete) {
                ScreenCenterPicManager.getInstance().deletePicBy(info.getImageName());
            }
        }

        //不在当前列表中的已上传图片,移除与当前部件或外出维修的关联并更新数据库
        if(uploaded.size() != 0) {
            // Uploaded records that are missing from the displayed imageList lose their link to
            // this item but stay in the database.
            for(ScreenCenterPicInfo spi : uploaded)
            {
                boolean isExsit = false;
                // When onImagesDownloaded found no match, this.imageList is empty here, so every
                // uploaded linked record gets unlinked.
                if(imageList != null && imageList.size() !=0){
                    for (ImageUploadTDO image : imageList) {
                        if (image.getImageName().equals(spi.getImageName())) {
                            isExsit = true;
                            break;
                        }
                    }
                }
                if(!isExsit){
                    //设置部件Id
                    String mPartOrOutRepairId = spi.getPartOrOutRepairId();
                    // Several ids: the current one is dropped and partId takes the last remaining
                    // id. For "7,42,9" and id 42, sb becomes "7,9,", partId becomes 9, and the
                    // trailing comma is cut to give "7,9".
                    if(mPartOrOutRepairId.contains(",")){
                        StringBuilder sb = new StringBuilder();
                        String [] ids = mPartOrOutRepairId.split(",");
                        List idList = new ArrayList();
                        for(int i=0; i < ids.length; i++)
                        {
                            if(!ids[i].equals(partOrOutRepair)){
                                sb.append(ids[i]+",");
                                idList.add(ids[i]);
                            }
                        }
                        spi.setPartId(Long.valueOf((String)idList.get(idList.size()-1)));
                        mPartOrOutRepairId = sb.substring(0, sb.length()-1);//逗号分割的id集合
                    }else{
                        spi.setImageUpload("1");
                        spi.setPartId(-1L);
                        mPartOrOutRepairId = null;
                    }
                    spi.setPartOrOutRepairId(mPartOrOutRepairId);//设置部件或外出维修Id
                    // Writes the changed link fields back to the database.
                    ScreenCenterPicManager.getInstance().updatePicInfo(spi);
                }
            }
        }
    }

    /**
     * 从远端下载已上传图片
     */
    private void downloadImages()
    {
        // The query carries only the loss number, so the server returns every image on the sheet;
        // filtering happens in onImagesDownloaded.
        ImageUploadTDO image = createImageQuery();
        screenCenterVM.downloadImage(image).observeOnce(LossSheetNaviActivity.this, this::onImagesDownloaded);
    }

    /**
     * 远端图片下载到本地结束后
     *
     * @param imageList 已上传的图片列表
     */
    private void onImagesDownloaded(List<ImageUploadTDO> imageList){
        // The parameter shadows the field: imageList is the full remote result, and this.imageList
        // is the filtered list on screen.
        if (imageList != null && imageList.size() > 0) {
            if (this.imageList == null) {
                this.imageList = new ArrayList<>();
            } else {
                this.imageList.clear();
            }
            //筛选出当前部件或外出维修的图片
            List<ImageUploadTDO> imageListResp = new ArrayList<>();
            for (ImageUploadTDO image : imageList) {
                // Part mode keeps an image only when its type is "03" and its position id equals
                // the part id; the empty branch drops everything else. With part id 42, an image
                // of type "03" at position 42 is kept and one of type "04" at position 42 is
                // dropped.
                if(imageSkipFlag.equals("imageSkipFlagPart")) {
                    if (!"03".equals(image.getImageType()) || image.getPositionId()!=partInfo.getId().longValue()){
                    }else{
                        imageListResp.add(image);
                    }
                }else if(imageSkipFlag.equals("imageSkipFlagOutRepair")) {//外出维修
                    if ("04".equals(image.getImageType()) && image.getPositionId().longValue()==outRepairInfo.getId().longValue()){
                        imageListResp.add(image);
                    }
                }
            }
            // Even with no match, syncPicInfo still runs against the full remote list, so local
            // records are pruned or unlinked.
            if(imageListResp.size() == 0){
                syncPicInfo(imageList);
                updateEmptyView(true, 0);//显示无数据
                return;
            }
            this.imageList.addAll(imageListResp);
            updateEmptyView(false, 0);
            // The first image starts selected, matching the adapter's initial selected state of 0.
            this.imageList.get(0).setSelect(true);
            selectedIndex = 0;
            refreshImageAdapter();
            // Reconciliation runs after the adapter is refreshed and compares against the
            // unfiltered remote list.
            syncPicInfo(imageList);
        }else{
            syncPicInfo(imageList);
            updateEmptyView(true, 0);//显示无数据
        }
    }

    /**
     * 创建下载图片的查询条件
     *
     * @return 带定损单号的查询对象
     */
    private ImageUploadTDO createImageQuery()
    {
        ImageUploadTDO imageQuery = new ImageUploadTDO();
        imageQuery.setDefLossNo(defLossNo);
        return imageQuery;
    }

    /**
     * 远端图片下载成功后填充列表适配
     */
    private void refreshImageAdapter()
    {
        // The adapter is built on the first call; later calls only notify it, because it already
        // holds the same list object.
        if (repairOrderImageAdapter == null)
        {
            repairOrderImageAdapter = new RepairOrderImageAdapter(this,
                    imageList,
                    R.layout.eval_bds_item_repair_order_image_layout);
            repairOrderImageAdapter.setSelectedState(0, editable);
        } else {
            repairOrderImageAdapter.notifyDataSetChanged();
        }

        //图片点击事件
        repairOrderImageAdapter.addRepairOrderImageAddListener(position -> selectImage(position));
        repairOrderImageAdapter.addRepairOrderImageDeleteListener((position, image) -> onImageDelete(position, image));
    }

    /**
     * 选中需要显示的图片
     * @param position
     */
    private void selectImage(int position)
    {
        // position must be a valid index into imageList.
        selectedIndex = position;
        ImageUploadTDO image = imageList.get(position);
        String imageUrl = image.getImageUrl() + image.getImageName();
    }

    /**
     * 删除图片
     *
     * @param position
     * @param imageInfo
     */
    private void onImageDelete(int position, ImageUploadTDO imageInfo)
    {
        // Stores the target so onDeleteResult can find it once the remote call answers.
        deletedIndex = position;
        imageToDelete = imageInfo;
        deleteLossImage(imageInfo);
    }

    /**
     * 更新显示(无已上传的图片)
     *
     * @param showEmpty
     * @param selectIndex
     */
    private void updateEmptyView(boolean showEmpty, int selectIndex) {

    }

    private void deleteSelectedImage() {
        // Removes every entry whose id equals the target's id; both ids are unboxed, so neither
        // may be null.
        Iterator<ImageUploadTDO> iterator = imageList.iterator();
        while (iterator.hasNext()) {
            ImageUploadTDO image = iterator.next();
            if (image.getId().longValue() == imageToDelete.getId().longValue()) {
                iterator.remove();
            }
        }
        if (imageList.size() == 0) {
            updateEmptyView(true, 0);
        } else if (deletedIndex == imageList.size()) {
            selectedIndex = imageList.size() - 1;
            updateEmptyView(false, selectedIndex);
        } else {
            selectedIndex = deletedIndex;
            updateEmptyView(false, selectedIndex);
        }
        UtilManager.Toast.show(this, "删除成功");
    }

    private void deleteLossImage(ImageUploadTDO imageInfo) {
        // The request carries only the loss number, the image id and delete type "0".
        ImageUploadTDO request = new ImageUploadTDO();
        request.setDefLossNo(defLossNo);
        request.setId(imageInfo.getId());
        request.setDeleteType("0");
        screenCenterVM.deleteLossImage(request).observeOnce(LossSheetNaviActivity.this, this::onDeleteResult);
    }

    /**
     * 远端删除图片后 的本地更新操作
     *
     * @param responseBoolean 远端删除的结果
     */
    private void onDeleteResult(Boolean responseBoolean){
        // A null result does nothing at all, not even a toast.
        if (responseBoolean != null) {
            if (responseBoolean) {
                //按定损单号和图片名重查数据库中的图片记录
                ScreenCenterPicInfo screenCenterPicInfo = ScreenCenterPicManager.getInstance().getPicInfoByDefLossNoAndName(imageToDelete.getDefLossNo(),imageToDelete.getImageName());
                if(screenCenterPicInfo!=null)
                {
                    //设置部件Id
                    String mPartOrOutRepairId = screenCenterPicInfo.getPartOrOutRepairId();
                    // Unlinks the deleted image's position id, not the current item id. For
                    // "7,42,9" with position 42 the link becomes "7,9" and partId becomes 9.
                    if(mPartOrOutRepairId.contains(",")){
                        StringBuilder sb = new StringBuilder();
                        String [] ids = mPartOrOutRepairId.split(",");
                        List idList = new ArrayList();
                        for(int i=0; i < ids.length; i++)
                        {
                            if(!ids[i].equals(String.valueOf(imageToDelete.getPositionId()))){
                                sb.append(ids[i]+",");
                                idList.add(ids[i]);
                            }
                        }
                        screenCenterPicInfo.setPartId(Long.valueOf((String)idList.get(idList.size()-1)));//表字段，单个
                        mPartOrOutRepairId = sb.substring(0, sb.length()-1);//逗号分割的id集合
                    }else{
                        // The only link is removed, so the row is marked uploaded and unlinked,
                        // but it is kept in the database.
                        screenCenterPicInfo.setImageUpload("1");
                        screenCenterPicInfo.setPartId(-1L);
                        mPartOrOutRepairId = null;
                    }
                    screenCenterPicInfo.setPartOrOutRepairId(mPartOrOutRepairId);
                    ScreenCenterPicManager.getInstance().updatePicInfo(screenCenterPicInfo);
                }
                Iterator<ImageUploadTDO> iterator = imageList.iterator();
                while (iterator.hasNext()) {
                    ImageUploadTDO image = iterator.next();
                    if (image.getId().longValue() == imageToDelete.getId().longValue()) {
                        iterator.remove();
                    }
                }
                // Example with three images: deleting index 2 leaves size 2, which equals
                // deletedIndex, so index 1 is selected; deleting index 0 selects index 0, the
                // image that moved up.
                if (imageList.size() == 0) {
                    updateEmptyView(true, 0);//数据为空
                } else if (deletedIndex == imageList.size()) {
                    selectedIndex = imageList.size() - 1;
                    updateEmptyView(false, selectedIndex);
                } else {
                    selectedIndex = deletedIndex;
                    updateEmptyView(false, selectedIndex);
                }
                UtilManager.Toast.show(this, "删除成功");
            } else {
                UtilManager.Toast.show(this, "删除失败");
            }
        }
    }

    /**
     * Only logs whether the home key or the recent-apps key closed the system dialogs; no other
     * state changes.
     */
    class SystemDialogReceiver extends BroadcastReceiver {
        final String reasonKey = "reason";
        final String globalActionsKey = "globalactions";
        final String recentAppsKey = "recentApps";
        final String homeKeyValue = "homeKey";
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(reasonKey);
                // A broadcast without a reason extra is ignored.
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

    private void registerCloseReceiver()
    {
        // Listens for the system's close-system-dialogs broadcast, which SystemDialogReceiver
        // handles.
        IntentFilter closeSystemFilter  =   new  IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        closeDialogReceiver = new  SystemDialogReceiver();
        registerReceiver(closeDialogReceiver, closeSystemFilter );
    }

    /**
     * 切换编辑状态
     */
    public void toggleEditMode() {
        // Flips the flag whether or not an adapter exists yet.
        if (editModeOn) {
            editModeOn = false;
        } else {
            editModeOn = true;
        }
        // The adapter exists only after a download returned images for this id; until then the
        // tap only flips the mode.
        if (repairOrderImageAdapter != null) {
            repairOrderImageAdapter.setDeleteMode(editModeOn);
            repairOrderImageAdapter.refresh();
        }
    }

    /**
     * 返回按钮的点击事件(activity结束)
     */
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * OCR识别
     */
    public void openOcr()
    {
        // Passes the item id under "parOrOutRepairId" together with the flag. When the flag
        // matches neither value, the bundle is empty but the OCR screen still starts.
        Bundle bundle = new Bundle();
        if("imageSkipFlagPart".equals(imageSkipFlag))
        {
            bundle.putLong("parOrOutRepairId", partInfo.getId());
            bundle.putString("imageSkipFlag","imageSkipFlagPart");
        }else if ("imageSkipFlagOutRepair".equals(imageSkipFlag))
        {
            bundle.putLong("parOrOutRepairId", outRepairInfo.getId());
            bundle.putString("imageSkipFlag","imageSkipFlagOutRepair");
        }
        startActivity(LossSheetOCRActivity.class, bundle);
    }

    /**
     * 现场拍照
     * 点击相机图标的事件
     */
    public void openCamera()
    {
        // Carries the same id and flag as openOcr, plus a start index of 0 and three boolean
        // extras that are always true.
        Bundle bundle = new Bundle();
        bundle.putInt("firstIndex", 0);

        if("imageSkipFlagPart".equals(imageSkipFlag))
        {
            bundle.putLong("parOrOutRepairId", partInfo.getId());
            bundle.putString("imageSkipFlag","imageSkipFlagPart");
        }else if ("imageSkipFlagOutRepair".equals(imageSkipFlag))
        {
            bundle.putLong("parOrOutRepairId", outRepairInfo.getId());
            bundle.putString("imageSkipFlag","imageSkipFlagOutRepair");
        }
        bundle.putBoolean("imageIsUpload",true);
        bundle.putBoolean("parOrOutRepairImageIsUpload",true);
        bundle.putBoolean("onlyDamagePic",true);
        startActivity(CameraPortraitActivity.class, bundle);
    }

    /**
     * 本地导入
     */
    public void openPhotoPicker() {
        // Allows up to 9 images without the camera option; the paths come back through
        // onActivityResult under PICK_REQUEST_CODE.
        PhotoPickerIntent intent = new PhotoPickerIntent(LossSheetNaviActivity.this);
        intent.setPickMode(PickMode.MULTI);        // 多选
        intent.setShowCamera(false);     // 不显示相机拍照
        intent.setMaxCount(9);   // 最多获取9张图片
        startActivityForResult(intent, PICK_REQUEST_CODE);
    }

    /**
     * 本地导入图片
     * @param selectResult 图片的路径集合
     * @return 返回导入后的图片对象
     */
    public List<ScreenCenterPicInfo> importLocalPics(List<String> selectResult)
    {
        // Runs inside doInBackground, so file copying and database inserts stay off the main
        // thread. Each path yields one inserted record, in input order.
        List<ScreenCenterPicInfo> filterList = new ArrayList<>();

        ScreenCenterPicInfo ahead;
        String selfphotoTime = "";

        // Reads the loss number and order data from the session again, not from the fields.
        String defLossNo = EvalOrderSession.getInstance().getLossNo();
        String commcode =  BdsUserData.getInstance().getFactoryName();
        String licenseNo = EvalOrderSession.getInstance().getOrder().getLicenseNo();
        for (int i=0; i<selectResult.size();i++) { //选中的图片集合
            //相册的照片时间
            File file = new File(selectResult.get(i));
            // Labels the image with the file's last-modified time; if the formatted time is empty,
            // the current local time is used with a different label.
            selfphotoTime = "照片时间：" + DateTimeUtil.formatTime(file.lastModified());
            if(selfphotoTime.equals("照片时间：")){ //没读到照片时间,就存本地时间
                selfphotoTime ="本地时间：" + DateTimeUtil.currentTime();
            }
            ahead = new ScreenCenterPicInfo();
            // Every imported record starts as type "05", not uploaded ("0"), with partId -1.
            ahead.setImageType("05");
            ahead.setImageSubtype(null);
            ahead.setImageDescribe(null);
            ahead.setDefLossNo(defLossNo); //关联的单子编号
            ahead.setImageAddress(""); //图片地址
            ahead.setImageSelectType(1); //此处区分本地
            // A new name made from the current milliseconds plus ".jpg". The name is set three
            // times and the last to apply wins: the original file name, then this name, then the
            // saved file's name if that file exists.
            String imageName = String.valueOf(Calendar.getInstance().getTimeInMillis()).concat(".jpg");
            ahead.setImageName(file.getName()); //图片名
            ahead.setPartId(Long.valueOf("-1"));
            ahead.setImageUpload("0");
            ahead.setImageTime(selfphotoTime); //拍摄信息

            ahead.setImageName(imageName);
            //处理本地图片
            String Path = Environment.getExternalStorageDirectory().getAbsolutePath() + getString(R.string.photo_dir) + getString(R.string.photo_img_dir) + "/";

            String destFile = Path.concat(defLossNo).concat("/").concat(imageName);
            String fileParent = new File(destFile).getParentFile().getAbsolutePath();//得到图片的父路径
            /**
             * mkdirs会创建多级的目录
             */
            File parent = new File(fileParent);
            if(!parent.isDirectory())
            {
                parent.mkdirs();
            }

            String ozid = "本地上传";
            String imagebq = "001";
            // The source is loaded and saved with the loss number, factory name, licence number
            // and two fixed labels; the returned path becomes imagePath even when no file exists
            // there.
            String imageUrl = ImageFileUtil.loadImage(file);
            String path = ImageFileUtil.saveImage(this,defLossNo, commcode, licenseNo, ozid,imagebq, imageUrl);
            File picimage = new File(path);
            if(picimage.exists())
            {
                ahead.setImagePath(path); //图片路径
                ahead.setImageName(picimage.getName()); //图片名
            }
            ahead.setImagePath(path);
            // The database id is kept on the record because buildUploadRequest sends it as
            // serialNo.
            long id = ScreenCenterPicManager.getInstance().insertPicInfo(ahead);
            ahead.setId(id);
            filterList.add(ahead);
        }
        return filterList;
    }

    /**
     * 准备上传的数据
     * @param imageList 导入后的图片对象
     * @return 预备上传的图片对象
     */
    private ImageUploadListRequest buildUploadRequest(List<ScreenCenterPicInfo> imageList) {
        ImageUploadListRequest request = new ImageUploadListRequest();
        List<ImageUploadTDO> rquestList = new ArrayList<>();
        // Each record becomes one upload entry, in the same order.
        for (int i=0; i<imageList.size();i++) {
            ScreenCenterPicInfo pic = imageList.get(i);
            ImageUploadTDO reqInfo = new ImageUploadTDO();
            // Any type other than "03" is copied along with its subtype, and the position is the
            // order id. Type "03" is sent as "10" with no position. Imported records are "05", so
            // they take the first branch.
            if(!"03".equals(pic.getImageType())){//先判断是不是部件
                reqInfo.setImageType(pic.getImageType());
                reqInfo.setImageTypeSecond(pic.getImageSubtype());
                reqInfo.setPositionId(EvalOrderSession.getInstance().getOrder().getId());
            }else{
                reqInfo.setImageType("10");
            }
            reqInfo.setDefLossNo(defLossNo);
            // serialNo carries the local database id, which ties the remote entry to its local
            // row.
            reqInfo.setSerialNo(String.valueOf(pic.getId()));
            reqInfo.setCreateBy(BdsUserData.getInstance().getAssHandlerCode());
            reqInfo.setUpdateBy(BdsUserData.getInstance().getAssHandlerCode());
            reqInfo.setImageName(pic.getImageName());
            //上传图片转换之前
            reqInfo.setImageFile(ImageFileUtil.encodeImage(pic.getImagePath()));

            rquestList.add(reqInfo);
        }
        request.setImageInfoList(rquestList); //设置照片列表
        return request;
    }

    /**
     * 开始上传
     * @param imageList 待上传图片对象
     */
    public void uploadPics(List<ScreenCenterPicInfo> imageList)
    {
        ImageUploadListRequest request = buildUploadRequest(imageList);
        // The lambda keeps the same list so the result handler can mark exactly these records.
        screenCenterVM.uploadImage(request).observeOnce(LossSheetNaviActivity.this, result -> onUploadResult(imageList,result));
    }

    /**
     * 影像上传列表 的结果处理
     * @param imageList List
     * @param result 上传结果回复
     */
    private void onUploadResult(List imageList, Boolean result){
        // A null result changes nothing. On true every record is set to "1" and saved in one
        // batch; on false the records keep "0" and a toast is shown.
        if (result != null) {
            if (result) {
                for (ScreenCenterPicInfo pic : (List<ScreenCenterPicInfo>)imageList
                     ) {
                    pic.setImageUpload("1");
                }
                ScreenCenterPicManager.getInstance().updatePicInfoBatch(imageList);
            } else {
                UtilManager.Toast.show(mContext, "上传失败");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result from the photo picker is handled; data must then be non-null.
        if (resultCode == RESULT_OK && requestCode == PICK_REQUEST_CODE) {//返回导入的图片对象
            ArrayList<String> selectResult = data.getStringArrayListExtra("select_result");
            // onPreExecute shows the loading dialog on the main thread, doInBackground imports the
            // files, and onPostExecute returns to the main thread and hands the records to
            // onImportResult.
            new AsyncTask<Void, Void, List<ScreenCenterPicInfo>>(){

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    showLoadingDialog();
                }

                @Override
                protected List<ScreenCenterPicInfo> doInBackground(Void... voids)
                {
                    return importLocalPics(selectResult);
                }
                @Override
                protected void onPostExecute(List<ScreenCenterPicInfo> result)
                {
                    onImportResult(result);
                }
                /**
                 * 导入完成后的处理
                 * @param result 导入的图片对象
                 */
                protected void onImportResult(List<ScreenCenterPicInfo> result)
                {
                    super.onPostExecute(result);
                    dismissLoadingDialog();
                    UtilManager.Toast.show(mContext, "本地图片导入完成");
                    // Upload starts only after the import has finished, with every record it
                    // inserted.
                    uploadPics(result);
                }
            }.execute();
        }
    }

}
