/*
 * Runs the screen that confirms a parts inquiry before it is sent. It takes a non-empty part list
 * from the launching intent, shows it as LossRemarkDto rows, and builds a LossDetailDto that the
 * layout binds to. That DTO is prefilled from shared preferences and then from the history the
 * view model returns. Three photo slots (VIN/licence, car body, part) show server photos ahead of
 * the newest photo picked on the device. Submitting validates the input and hands off to the view
 * model, which calls back refreshPartInfo and clearInquiryState; the reply then updates the stored
 * parts' inquiry flags, posts a RefreshEvent and closes the screen.
 */
package com.jy.eval.business.supply.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.supply.adapter.WaitInquiryPartAdapter;
import com.jy.eval.business.supply.viewmodel.PartInquiryVM;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ButtonUtils;
import com.jy.eval.corelib.util.common.TimeUtil;
import com.jy.eval.corelib.util.common.ValidateUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalConfirmInquiryActivityBinding;
import com.jy.eval.photopicklib.PhotoPickerActivity;
import com.jy.eval.photopicklib.intent.PhotoPickerIntent;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.PhotoInfo;

import event6.RefreshEvent;
import loss.dto.LossDetailDto;
import loss.dto.LossGroupDto;
import loss.dto.LossRemarkDto;
import loss.dto.LossRecordDto;
import loss.dto.LossTrimDto;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 询价确认页
 */
public class EvalConfirmInquiryActivity extends BaseActivity implements EvalInquiryView{

    @ViewModel
    PartInquiryVM inquiryViewModel;
    
    private Context context;
    EvalConfirmInquiryActivityBinding binding;
    private WaitInquiryPartAdapter partAdapter;
    private PopupWindow popupWindow;
    private PhotoInfo vinPhotoInfo, carPhotoInfo, partPhotoInfo;
    private String reportNo, evalId, pendingMessage;
    private static final int DEFAULT_COUNT = 10;
    private List<LossRecordDto> histroyRecords;
    private List<PhotoInfo> extraPhotoList;
    private List<LossRecordDto> vinPhotoInfos, carPhotoInfos, partPhotoInfos;
    private LossDetailDto lossDetailDto;
    private List<EvalPart> partList;
    /**
     * Photo subtypes of the three slots (VIN/licence, car body, part), the codes of the BDS photos of
     * those kinds (01 documents, 02 body, 03 damage), and their names; a slot's index is the request
     * code of its photo.
     */
    private static final String[] PHOTO_SUBTYPES = {"01", "02", "03"};
    private static final String[] PHOTO_SUBTYPE_NAMES = {"vin码/行驶证", "车身", "配件"};
    /**
     * Index of the photo slot last tapped in onClick, or -1 for any other view; it is the picker's
     * request code, so onActivityResult can map the result back to PHOTO_SUBTYPES.
     */
    private int photoSlot;

    /**
     * Report number and eval id are read once here; evalId is later parsed with Long.parseLong in
     * savePhoto. The local photo lists are created here because onResume reads them before any
     * photo has been picked.
     */
    public EvalConfirmInquiryActivity() {
        context = this;
        reportNo = EvalAppData.getInstance().getReportNo();
        evalId = EvalAppData.getInstance().getEvalId();
        vinPhotoInfos = new ArrayList<>();
        carPhotoInfos = new ArrayList<>();
        partPhotoInfos = new ArrayList<>();
        vinLocalPhotos = new ArrayList<>();
        carLocalPhotos = new ArrayList<>();
        partLocalPhotos = new ArrayList<>();
    }
    @Override
    protected void initTitle(Object parameter) {
        TitleBar titleBar = (TitleBar) parameter;
        setTitleBar(titleBar);
    }

    protected void setTitleBar(TitleBar titleBar) {
        titleBar.title = "确认询价信息";
    }
    
    @Override
    protected Object entryInterceptor(Intent intent) {
        // Returns a message when the "PartList" extra is missing or empty, and otherwise defers to
        // the base class.
        partList = (List<EvalPart>) intent.getExtras().getSerializable("PartList");
        if (partList == null || partList.size() == 0) {
            return "未获得待询价配件列表";
        }
        return super.entryInterceptor(intent);
    }

    @Override
    protected Object initLayout() {
        // bindView comes from the base class; the same inflated view is bound to the generated
        // binding and returned as the layout.
        bindView = LayoutInflater.from(this).inflate(R.layout.eval_confirm_inquiry_activity, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initHistoricalInfo, because handleHistoryInfo writes into the
        // lossDetailDto that initView creates.
        initView();
        initHistoricalInfo();
        initParts();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the user returns from the picker, Android calls onActivityResult before onResume,
        // so this redraw already shows the photo savePhoto just stored.
        refreshPhotoView();
    }

    private void initView() {
        inquiryViewModel.setEvalInquiryView(this);
        lossDetailDto = new LossDetailDto();
        // The report number comes from the "INS_CODE" preference. addressLine starts as the
        // "HANDLER_CODE" preference and is replaced by the history header's trim code if one
        // arrives.
        lossDetailDto.setReportNo(UtilManager.SP.eval().getString("INS_CODE",""));
        lossDetailDto.setRemark(EvalConfigManager.getInstance().getEvalConfig().getSupplyModel());
        lossDetailDto.setLossCause(EvalAppData.getInstance().getLossNo());
        lossDetailDto.setAddressLine(UtilManager.SP.eval().getString("HANDLER_CODE", ""));
        binding.setInquiryDTO(lossDetailDto);

        binding.takePicVinIv.setOnClickListener(this);
        binding.takePicCarIv.setOnClickListener(this);
        binding.takePicPartIv.setOnClickListener(this);
        findViewById(R.id.sure_inquiry_tv).setOnClickListener(view -> onSureInquiryClick(view));
        binding.lossExplainEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Shows the typed length against 120, e.g. 35 characters gives "35/120".
                binding.remarkNumTv.setText(length + "" + "/120");

            }
        });
    }

    private void onSureInquiryClick(View view) {
        // Drops taps that follow too quickly on a previous one, so one submission is not started
        // twice.
        if (ButtonUtils.isFastDoubleClick()){
            return;
        }
        String message = validateInput();
        if(TextUtils.isEmpty(message)){
            // An empty message means every check passed; the inquiry then continues through the
            // view model's callbacks to this view.
            inquiryViewModel.tempSaveEvalInfo();
        }else{
            UtilManager.Toast.show(this, message);
        }
    }

    /**
     * 初始化历史询价信息
     */
    private void initHistoricalInfo(){
        inquiryViewModel.requestHistoryInfo().observeOnce(this,(group)->handleHistoryInfo(group));
    }

    /**
     * A null group leaves the defaults and photos as they are. Otherwise the header fills the
     * inquirer and phone fields that validateInput checks, and the records feed the photo slots.
     */
    private void handleHistoryInfo(LossGroupDto group) {
        if(group != null){
            LossTrimDto header = group.getHeader();
            if(header != null ){
                // trimValue goes into vehicleModel, which validateInput treats as the inquirer.
                // trimUnit goes into vehicleColor, which it treats as the phone. The DTO is then
                // re-set on the binding so the form shows the values.
                lossDetailDto.setAddressLine(header.getTrimCode());
                lossDetailDto.setVehicleModel(header.getTrimValue());
                lossDetailDto.setVehicleColor(header.getTrimUnit());
                binding.setInquiryDTO(lossDetailDto);
            }
            histroyRecords = group.getRecords();
            // History arrives after the request returns, possibly after onResume has drawn the
            // slots, so they are redrawn here.
            refreshPhotoView();
        }
    }

    /**
     * 配件列表加载
     */
    private void initParts() {
        // When the list is empty no adapter is created and partAdapter stays null.
        if(partList != null && partList.size() > 0){
            List<LossRemarkDto> list = new ArrayList<>();
            for(EvalPart part : partList){
                LossRemarkDto lossRemarkDto = new LossRemarkDto();
                lossRemarkDto.setLossId(String.valueOf(part.getId()));
                // The factory part code is stored in attachmentUrl; refreshPartInfo later uses it
                // to look each part up again in the local table.
                lossRemarkDto.setAttachmentUrl(part.getFactPartCode());
                lossRemarkDto.setOperator(part.getPartName());
                lossRemarkDto.setOperateTime(part.getHandAddpartFlag());
                list.add(lossRemarkDto);
            }
            partAdapter = new WaitInquiryPartAdapter(EvalConfirmInquiryActivity.this);
            binding.partInquiryRv.setAdapter(partAdapter);
            partAdapter.refreshData(list);
        }
    }

    //刷新照片列表
    private void refreshPhotoView() {
        //从服务器获取到的历史照片
        if(histroyRecords != null && histroyRecords.size() > 0){
            // The server lists are rebuilt only when history has records. Each record is routed by
            // its recordAmount code, e.g. "02" goes to the body list; codes other than 01/02/03
            // are dropped.
            vinPhotoInfos.clear();
            carPhotoInfos.clear();
            partPhotoInfos.clear();
            for(LossRecordDto record : histroyRecords){
                if (PHOTO_SUBTYPES[0].equals(record.getRecordAmount())) {
                    vinPhotoInfos.add(record);
                } else if (PHOTO_SUBTYPES[1].equals(record.getRecordAmount())) {
                    carPhotoInfos.add(record);
                } else if (PHOTO_SUBTYPES[2].equals(record.getRecordAmount())) {
                    partPhotoInfos.add(record);
                }
            }
        }

        // Each slot uses the same order. A server photo wins: the placeholder is set first, then
        // the first record's recordDate is loaded as an image address. Next comes the newest local
        // photo, the last one in its list. Otherwise the slot's PhotoInfo is cleared and the
        // placeholder shown, which onClick reads as an empty slot.
        if(vinPhotoInfos != null && vinPhotoInfos.size() > 0){
            binding.takePicVinIv.setImageResource(R.mipmap.eval_inquiry_pic_vin_license);
            loadImage(vinPhotoInfos.get(0).getRecordDate(), binding.takePicVinIv);
        }else if(vinLocalPhotos != null && vinLocalPhotos.size() > 0){
            vinPhotoInfo = vinLocalPhotos.get(vinLocalPhotos.size()-1);
            loadPhoto(vinPhotoInfo, binding.takePicVinIv);
        }else {
            vinPhotoInfo = null;
            binding.takePicVinIv.setImageResource(R.mipmap.eval_inquiry_pic_vin_license);
        }

        if(carPhotoInfos != null && carPhotoInfos.size() > 0){
            binding.takePicCarIv.setImageResource(R.mipmap.eval_inquiry_pic_car);
            loadImage(carPhotoInfos.get(0).getRecordDate(), binding.takePicCarIv);
        }else if(carLocalPhotos != null && carLocalPhotos.size() > 0){
            carPhotoInfo = carLocalPhotos.get(carLocalPhotos.size()-1);
            loadPhoto(carPhotoInfo, binding.takePicCarIv);
        }else {
            carPhotoInfo = null;
            binding.takePicCarIv.setImageResource(R.mipmap.eval_inquiry_pic_car);
        }

        if(partPhotoInfos != null && partPhotoInfos.size() > 0){
            binding.takePicPartIv.setImageResource(R.mipmap.eval_inquiry_pic_part);
            loadImage(partPhotoInfos.get(0).getRecordDate(), binding.takePicPartIv);
        }else if(partLocalPhotos != null && partLocalPhotos.size() > 0){
            partPhotoInfo = partLocalPhotos.get(partLocalPhotos.size()-1);
            loadPhoto(partPhotoInfo, binding.takePicPartIv);
        }else {
            partPhotoInfo = null;
            binding.takePicPartIv.setImageResource(R.mipmap.eval_inquiry_pic_part);
        }
    }

    /**显示本地照片*/
    private void loadPhoto(PhotoInfo photoInfo, ImageView imageView) {
        // Nothing is drawn when the path is null or the file is missing. The first decode only
        // fills in the image size. The second decodes the full image with the same options, since
        // no sample size is set. On OutOfMemoryError the bitmap stays null, which clears the view.
        String uri = photoInfo.getImagePath();
        if(uri != null && new File(uri).exists()){
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;      //设置为true代表只解码尺寸信息;
            BitmapFactory.decodeFile(uri, options);    //只会取出上面设置的options的尺寸信息

            options.inJustDecodeBounds = false;
            Bitmap bitmap = null;
            try{
                bitmap = BitmapFactory.decodeFile(uri, options);
            }catch(OutOfMemoryError e){
            }
            imageView.setImageBitmap(bitmap);
        }
    }

    //显示网络图片
    private void loadImage(String response, ImageView imageView) {
        ((RequestBuilder) Glide.with(this)
                .load(response)
                .skipMemoryCache(true))
                .into(imageView);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Maps the tapped view to its slot index, e.g. the car icon gives 1, which later selects
        // subtype "02" and the body name.
        photoSlot = Arrays.asList(R.id.take_pic_vin_iv, R.id.take_pic_car_iv, R.id.take_pic_part_iv).indexOf(v.getId());
        if(v.getId() == R.id.take_pic_vin_iv){
            // An empty slot opens the picker at once. A filled slot first turns its server records
            // into PhotoInfo objects. Both paths end in clearPhoto, which opens the picker.
            if (vinPhotoInfo == null && (vinPhotoInfos == null || vinPhotoInfos.size() <= 0)) {
                clearPhoto(new PhotoInfo());
            } else {
                buildPhotoInfos(vinPhotoInfo, vinPhotoInfos);
            }
        }else if(v.getId() == R.id.take_pic_car_iv){
            if (carPhotoInfo == null && (carPhotoInfos == null || carPhotoInfos.size() <= 0)) {
                clearPhoto(new PhotoInfo());
            } else {
                buildPhotoInfos(carPhotoInfo, carPhotoInfos);
            }
        }else if(v.getId() == R.id.take_pic_part_iv){
            if (partPhotoInfo == null && (partPhotoInfos == null || partPhotoInfos.size() <= 0)) {
                clearPhoto(new PhotoInfo());
            } else {
                buildPhotoInfos(partPhotoInfo, partPhotoInfos);
            }
        }
    }

    /**由历史照片记录生成照片信息列表*/
    private void buildPhotoInfos(PhotoInfo photoInfo, List<LossRecordDto> photoInfos){
        // Each server record becomes a PhotoInfo marked uploaded ("1"), with the record's date
        // field as the image path and its amount field as the subtype. The eval id is parsed from
        // the app data as a long.
        List<PhotoInfo> photoInfoList = new ArrayList<>();
        if (photoInfos != null && photoInfos.size() > 0) {
            for(LossRecordDto lossRecordDto : photoInfos){
                PhotoInfo info = new PhotoInfo();
                info.setReportCode(EvalAppData.getInstance().getReportNo());
                info.setEvalId(Long.parseLong(EvalAppData.getInstance().getEvalId()));
                info.setImageUpload("1");
                info.setImagePath(lossRecordDto.getRecordDate());
                info.setImageSubtype(lossRecordDto.getRecordAmount());
                photoInfoList.add(info);
            }

            photoInfo = photoInfoList.get(0);
        }
        clearPhoto(photoInfo);
    }

    private void clearPhoto(PhotoInfo photoInfo) {
        // Opens the photo picker with the camera option; the slot index is passed as the request
        // code.
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setShowCamera(true);
        startActivityForResult(intent, photoSlot);
    }

    private void dismissPopup() {
        // The field is nulled after dismissal, so a later call finds no window showing and does
        // nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    private void onEmptyAction() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with data and a request code of 0 to 2 is kept. For example,
        // request code 2 stores the photo under "03" and "配件".
        if (resultCode == RESULT_OK && data != null && requestCode >= 0 && requestCode < PHOTO_SUBTYPES.length) {
            savePhoto(data.getStringArrayListExtra(PhotoPickerActivity.EXTRA_RESULT), PHOTO_SUBTYPES[requestCode], PHOTO_SUBTYPE_NAMES[requestCode]);
        }
    }

    public void savePhoto(ArrayList<String> pictures, String imageSubtype, String imageSubtypeName) {
        // Expects at least one picked path and keeps only the last. Subtype "01" goes to the VIN
        // list and "02" to the body list; any other subtype goes to the part list, and the slot
        // shows the newest entry on the next redraw.
        PhotoInfo photoInfo = new PhotoInfo();
        photoInfo.setReportCode(reportNo);
        photoInfo.setImageType(null);
        photoInfo.setImageTypeName(null);
        photoInfo.setImageSubtype(imageSubtype);
        photoInfo.setImageSubtypeName(imageSubtypeName);
        photoInfo.setSignId(null);
        photoInfo.setSignName(null);
        photoInfo.setEvalId(Long.parseLong(evalId));
        photoInfo.setImagePath(pictures.get(pictures.size() - 1));
        if (PHOTO_SUBTYPES[0].equals(imageSubtype)) {
            vinLocalPhotos.add(photoInfo);
        } else if (PHOTO_SUBTYPES[1].equals(imageSubtype)) {
            carLocalPhotos.add(photoInfo);
        } else {
            partLocalPhotos.add(photoInfo);
        }
    }



    /**
     * ******************************************************View更新接口********************************************
     */
    @Override
    public void loadStart(int taskTypeCode) {
        // Shows the shared loading label as a dialog while the view model works; the load-complete
        // and load-failure callbacks close it again.
        showDialog(getResources().getString(R.string.core_loading_label));
    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String info) {
        dismissDialog();
        UtilManager.Toast.show(this, info);
    }

    @Override
    public void loadSuccess(Object result, String taskTypeCode) {

    }

    @Override
    public void refreshPartInfo() {
        // Each adapter row is matched to its stored part by evalId and factory part code. The
        // row's lossId is refreshed from that part, and the part is collected for the flag update
        // in onInquirySent. The rows are then attached to the DTO that is sent.
        List<LossRemarkDto> partList = partAdapter.mList;
        if(partList != null && partList.size() > 0){
            selectedParts = new ArrayList<>();
            for(LossRemarkDto part : partList){
                EvalPart partByFactPartCode = EvalPartManager.getInstance().getEvalPartByFactPartCode(evalId, part.getAttachmentUrl());
                part.setLossId(String.valueOf(partByFactPartCode.getId()));
                selectedParts.add(partByFactPartCode);
            }
            lossDetailDto.setPartList(partList);
        }
    }

    @Override
    public void onInquirySubmitted() {
        onEmptyAction();
    }

    private String validateInput() {
        // Checks run in order and the first failure's message is returned; null means valid. For
        // example, a filled inquirer with phone "123" passes neither the mobile nor the landline
        // check and gets "请填写正确的联系电话". A part photo is not required.
        if(TextUtils.isEmpty(lossDetailDto.getVehicleModel())){
            return "请填写询价人";
        }else if(TextUtils.isEmpty(lossDetailDto.getVehicleColor())){
            return "请填写联系电话";
        }else if(!(ValidateUtil.isMobileNO(lossDetailDto.getVehicleColor()) || ValidateUtil.isLandlinePhone(lossDetailDto.getVehicleColor()))){
            return "请填写正确的联系电话";
        }else if(vinPhotoInfos.size() == 0 && (vinLocalPhotos == null || vinLocalPhotos.size() == 0)){
            return "请添加vin码/行驶证照片";
        }else if(carPhotoInfos.size() == 0 && (carLocalPhotos == null || carLocalPhotos.size() == 0)){
            return "请添加车身照片";
        } else {
            return null;
        }
    }

    /**
     * Filled only by refreshPartInfo, so onInquirySent updates stored parts only if that callback
     * ran before the reply arrived.
     */
    private List<EvalPart> selectedParts;
    private List<PhotoInfo> vinLocalPhotos, carLocalPhotos, partLocalPhotos;
    /**
     * 配件询价
     */
    @Override
    public void clearInquiryState() {
        // Sends the prepared DTO through the view model, and the reply message is handed to
        // onInquirySent.
        inquiryViewModel.sendInquiry(lossDetailDto).observeOnce(this,(string)->onInquirySent(string));
    }

    private void onInquirySent(String string) {
        // An empty flag or "5" becomes "1" with the read flag cleared. A flag of "4" or "1" is
        // also reset to "1" when compareDate of the part's mobile inquiry date against now returns
        // -1; this includes a flag just set to "1" in the first step. The parts are then saved in
        // one batch.
        if(selectedParts != null && selectedParts.size() > 0){
            String currentDateTime = TimeUtil.getCurrentDateTime();
            for(EvalPart part : selectedParts){
                if(TextUtils.isEmpty(part.getInquiryFlag()) || "5".equals(part.getInquiryFlag())){
                    part.setInquiryFlag("1");
                    part.setReadFlag(null);
                }
                if("4".equals(part.getInquiryFlag()) || "1".equals(part.getInquiryFlag())){
                    if(TimeUtil.compareDate(part.getMobileInquiryDate(), currentDateTime) == -1){
                        part.setInquiryFlag("1");
                        part.setReadFlag(null);
                    }
                }
            }
            EvalPartManager.getInstance().updatePartBatch(selectedParts);
        }
        UtilManager.Toast.show(this, string);
        // After the reply message is shown, a RefreshEvent is posted before the screen finishes,
        // so screens subscribed on the bus can reload the updated parts.
        EventBus.post(new RefreshEvent());
        finish();
    }
}
