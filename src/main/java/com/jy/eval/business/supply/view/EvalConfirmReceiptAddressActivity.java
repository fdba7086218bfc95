/*
 * Collects a delivery address, a payer choice and a confirmed VIN for the parts passed in the
 * launching intent, then submits them as one inquiry. onCreate seeds a shared LossReportDto with
 * the stored VIN. It then starts two independent asynchronous loads: the last address used for
 * this case, and the region tree, read from a cached JSON file when one exists and otherwise
 * through the view model. A popup ViewPager adds one RegionView page per level (province, city,
 * county, town), and each selection callback drops the deeper pages before appending the next one.
 * submitInquiry validates the shared address, sends it with the ids of parts not flagged "2", and
 * on a non-empty result marks every part as inquired, saves the parts, posts a refresh event and
 * finishes.
 */
package com.jy.eval.business.supply.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.supply.viewmodel.PartInquiryVM;
import com.jy.eval.business.vehicle.adapter.ViewPageAdapter;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.SystemUtil;
import com.jy.eval.corelib.util.common.ValidateUtil;
import com.jy.eval.corelib.util.common.VinUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalConfirmReceiptAddressActivityBinding;
import com.jy.eval.databinding.EvalInquiryRegionPopupWindowLayoutBinding;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalRepairFactoryDetailManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

import app.claim.NumberUtil;

import event6.RefreshEvent;

import partinquiry.dto.CountDto;
import partinquiry.dto.PartCategoryDto;
import partinquiry.dto.PartGroupDto;
import partinquiry.dto.PartItemDto;
import partinquiry.dto.PartTypeDto;

import partinquiry.listener.PartActionListener;

import loss.dto.LossEnvelopeDto;
import loss.dto.LossItemDto;
import loss.dto.LossReportDto;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EvalConfirmReceiptAddressActivity extends BaseActivity implements PartActionListener{

    private Context context = this;

    private EvalConfirmReceiptAddressActivityBinding binding;

    private PopupWindow popupWindow;
    private View popupView;
    private EvalInquiryRegionPopupWindowLayoutBinding popupBinding;
    /**
     * Region pages in level order: index 0 is province, 1 city, 2 county, 3 town. The selection
     * callbacks read its size to decide whether the next page must be created.
     */
    private ArrayList pageViews;
    private ViewPageAdapter pagerAdapter;

    /**
     * Null until the region JSON arrives and is parsed; initRegionViews hands every RegionView
     * whatever this holds at that moment.
     */
    private List<PartTypeDto> provinces;
    private RegionView provinceView;
    private RegionView cityView;
    private RegionView countyView;
    private RegionView townView;

    /**
     * One instance shared by every RegionView; each level's selection callback stores the count it
     * received here before the next page is built.
     */
    private CountDto regionData;
    /**
     * Replaced wholesale when the address history arrives; every later edit, region pick, payer
     * choice and VIN confirmation writes into whichever object is current.
     */
    private LossReportDto addressInfo;//存放地址信息
    private List<EvalPart> partList;

    @ViewModel
    private PartInquiryVM partInquiryVm;

    /**
     * Cache directory on external storage; loadRegionJson checks for json.json inside it.
     */
    private String regionDir= Environment.getExternalStorageDirectory().getAbsolutePath()+"/jyds/region";


    /**
     * onCreate sets this to false when the stored VIN has exactly 17 characters, and
     * validateVinInput does so once a valid VIN is confirmed in the dialog.
     * validateAddress refuses to submit while it is true.
     */
    private boolean vinEditable =true;//用于控制VIN输入框是否可编辑

    @Override
    protected void initTitle(Object title) {
        applyTitle((TitleBar)title);
    }

    /**
     * Returning a message string refuses entry when the "PartList" extra is absent or empty;
     * otherwise the base class decides. The extras bundle is assumed to be present.
     */
    @Override
    protected Object entryInterceptor(Intent intent) {
        Bundle bundle = intent.getExtras();
        partList = (List<EvalPart>)bundle.getSerializable("PartList");
        if(partList==null||partList.size()==0){
            return "未获得确认直供配件列表";
        }
        return super.entryInterceptor(intent);
    }

    protected void applyTitle(TitleBar title) {
        title.title = "确认收货地址";
    }

    @Override
    protected Object initLayout() {
        bindView = LayoutInflater.from(this).inflate(R.layout.eval_confirm_receipt_address_activity,null,false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regionData = new CountDto();
        addressInfo = new LossReportDto();
        // The car model for the current loss number is assumed to exist; its VIN is stored in
        // ReportRemark, which the VIN dialog and validateAddress both read.
        EvalCarModel model = EvalCarModelManager.getInstance().getEvalBasicInfo(EvalAppData.getInstance().getLossNo());
        addressInfo.setReportRemark(model.getVinNo());
        //验证vin有效性控制输入框
        if(!TextUtils.isEmpty(model.getVinNo())){
            // Only a stored VIN of exactly 17 characters locks and greys the field. Any other
            // length leaves vinEditable true, so the user must confirm a VIN through the dialog
            // before submitting.
            if(model.getVinNo().length()==17){
                vinEditable =false;
                binding.vinNoEt.setEnabled(vinEditable);
                binding.vinNoEt.setTextColor(getResources().getColor(R.color.core_text_color_999999));
            }
        }

        // Bound before the history request returns so the seeded VIN shows at once;
        // updateAddressInfo rebinds to the replacement object.
        binding.setPsAddress(addressInfo);
        binding.setReceiptAddressActivity(this);

        loadAddressHistory();
        loadRegionJson();
    }

    private void loadAddressHistory() {
        LossItemDto addressInfoCondition = new LossItemDto();
        // The eval id is parsed as a long, so a non-numeric id throws NumberFormatException here.
        // The handler code defaults to an empty string when it is not stored.
        addressInfoCondition.setItemId(Long.parseLong(EvalAppData.getInstance().getEvalId()));  //案件Id  本地id
        addressInfoCondition.setItemName(UtilManager.SP.eval().getString("HANDLER_CODE",""));  //处理编号
        EvalRepairFactoryDetail detail = EvalRepairFactoryDetailManager.getInstance().getRepairFactoryInfoByEvalId(EvalAppData.getInstance().getEvalId());
        // The repair factory's local id is added to the query only when a factory record exists
        // for this eval.
        if(detail!=null) {
            addressInfoCondition.setItemSeq(detail.getId());  //修理厂Id 本地表id
        }
        partInquiryVm.requestAddressHistoryInfo(addressInfoCondition).observeOnce(this,info ->{
            updateAddressInfo(info);
        });
    }

    /**
     * A null response keeps the seeded object. A non-null one replaces it entirely, so the VIN
     * seeded in onCreate survives only if the returned object carries ReportRemark.
     */
    private void updateAddressInfo(LossReportDto info) {
        if(info!=null){
            addressInfo = info;
            // DriverName holds the town-level code written by onPartAction, so the label is
            // rebuilt only when a full region was saved. It joins the four level names, for
            // example "P-C-D-T".
            if(!TextUtils.isEmpty(addressInfo.getDriverName())){
                binding.locationTv.setText(addressInfo.getModelName()+"-"+addressInfo.getRegisterDate()+"-"+addressInfo.getOwnerPhone()+"-"+addressInfo.getDriverPhone());
            }
            binding.setPsAddress(addressInfo);
        }
    }

    /**
     * 获取json
     */
    private void loadRegionJson() {

        // The cached file takes priority. Without it, the directory is handed to the view model's
        // other getRegionJson overload.
        File file = new File(regionDir+ File.separator+"json.json");
        if(file.exists()){
            String regionFilePath = regionDir+ File.separator+"json.json";
            partInquiryVm.getRegionJson(regionFilePath).observeOnce(this, json -> {
                parseRegionFile(json);
            });
        }else {
            partInquiryVm.getRegionJson(this, regionDir).observeOnce(this, json -> {
                parseRegionJson(json);
            });
        }
    }

    private void parseRegionFile(String json) {
        if(json!=null){
            provinces = parseRegions(json);
        }
    }

    private void parseRegionJson(String json) {
        if(json!=null){
            provinces = parseRegions(json);
        }
    }

    /**
     * Gson maps the JSON array onto a list of PartTypeDto, which serves as the province level of
     * the tree.
     */
    private List<PartTypeDto> parseRegions(String json) {
        return new Gson().fromJson(json,
                new TypeToken<List<PartTypeDto>>(){}.getType());
    }

    /**
     * Every call inflates a fresh popup and rebuilds the pages from the province level, so earlier
     * picks in a closed popup are not kept. The popup is sized to the full screen.
     */
    public void initPopupWindow(View parent) {
        int width = SystemUtil.getScreenSize(context).widthPixels;
        int height = SystemUtil.getScreenSize(context).heightPixels;
        popupView = LayoutInflater.from(context)
                .inflate(R.layout.eval_inquiry_region_popup_window_layout, null, false);
        popupBinding = DataBindingUtil.bind(popupView);
        popupBinding.setVariable(BR.receiptAddressActivity,this);
        // The province tab is checked because the pager starts on page 0.
        popupBinding.provinceRb.setChecked(true);

        initRegionViews();
        popupWindow = PopupWindowUtil.getInitince(getWindow())
                .initPopuptWindow(parent, popupView, width, height, 0.78, R.id.dialog_button);
    }

    private void dismissPopup() {
        if(popupWindow!=null&&popupWindow.isShowing()){
            popupWindow.dismiss();
            // Clearing the reference lets the next initPopupWindow build a new popup instead of
            // reusing a dismissed one.
            popupWindow = null;
        }
    }

    /**
     * Only the province page exists at first; the selection callbacks append the city, county and
     * town pages one at a time.
     */
    private void initRegionViews() {
        pageViews = new ArrayList<>();
        provinceView = new RegionView(context,"1",regionData,provinces,this);
        pageViews.add(provinceView); //添加第一页
        provinceView.populateItems("1");

        pagerAdapter =  new ViewPageAdapter(pageViews);
        popupBinding.viewpager.setAdapter(pagerAdapter);
        popupBinding.viewpager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    /**
     * Maps the four level tabs to pager pages 0–3.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if(viewId==R.id.province_rb) {
            popupBinding.viewpager.setCurrentItem(0);
        }else if(viewId==R.id.city_rb) {
            popupBinding.viewpager.setCurrentItem(1);
        }else if(viewId==R.id.county_rb) {
            popupBinding.viewpager.setCurrentItem(2);
        }else if(viewId==R.id.town_rb) {
            popupBinding.viewpager.setCurrentItem(3);
        }
    }

    //选择省
    @Override
    public void onTypeAction(PartTypeDto part,int count) {
        if(cityView!=null){
            pageViews.remove(cityView);
        }
        if(countyView!=null){
            pageViews.remove(countyView);
        }
        if(townView!=null){
            pageViews.remove(townView);
        }

        // After the removals the size is 1 here, so a new city page is always built with the
        // current count stored in regionData.
        if(pageViews.size()==1){
            regionData.setInquiryCount(count);
            cityView= new RegionView(context,"2",regionData,provinces,this);
            pageViews.add(cityView);
        }

        // The adapter must be notified after the page list changes, or the pager would keep
        // showing the removed pages.
        pagerAdapter.notifyDataSetChanged();
        popupBinding.cityRb.setVisibility(View.VISIBLE);
        popupBinding.viewpager.setCurrentItem(1);
        cityView.populateItems("2");
    }

    //选择市
    @Override
    public void onGroupAction(PartGroupDto partGroup,int count) {

        // Same pattern one level down: a new city pick discards the county and town pages, leaving
        // two pages, so a fresh county page is appended.
        if(countyView!=null){
            pageViews.remove(countyView);
        }
        if(townView!=null){
            pageViews.remove(townView);
        }

        if(pageViews.size()==2){
            regionData.setQuotedCount(count);
            countyView=new RegionView(context,"3",regionData,provinces,this);
            pageViews.add(countyView);
        }

        pagerAdapter.notifyDataSetChanged();
        popupBinding.countyRb.setVisibility(View.VISIBLE);
        popupBinding.viewpager.setCurrentItem(2);
        countyView.populateItems("3");
    }

    //选择区/县
    @Override
    public void onCategoryAction(PartCategoryDto partCategory,int count) {
        // A new county pick discards only the town page; with three pages left, a fresh town page
        // is appended.
        if (townView != null) {
            pageViews.remove(townView);
        }
        if(pageViews.size()==3){
            regionData.setConfirmedCount(count);
            townView=new RegionView(context,"4",regionData,provinces,this);
            pageViews.add(townView);
        }

        pagerAdapter.notifyDataSetChanged();
        popupBinding.townRb.setVisibility(View.VISIBLE);
        popupBinding.viewpager.setCurrentItem(3);
        townView.populateItems("4");
    }

    //选择镇/街道
    @Override
    public void onPartAction(PartTypeDto partType,PartGroupDto partGroup,PartCategoryDto partCategory,PartItemDto part) {
        dismissPopup();
        addressInfo.setBrandName(partType.getTypeCode());
        addressInfo.setModelName(partType.getTypeName());
        addressInfo.setColorName(partGroup.getGroupCode());
        addressInfo.setRegisterDate(partGroup.getGroupName());
        addressInfo.setOwnerName(partCategory.getCategoryCode());
        addressInfo.setOwnerPhone(partCategory.getCategoryName());
        addressInfo.setDriverName(part.getPartCode());
        addressInfo.setDriverPhone(part.getPartName());
        binding.locationTv.setText(partType.getTypeName()+"-"+partGroup.getGroupName()
                +"-"+partCategory.getCategoryName()+"-"+part.getPartName());
    }

    //支付方选择 "1"
    public void setDeliveryModeOne() {
        // The payer value lives in DriverLicense; validateAddress refuses submission until one of
        // the two setters has run.
        addressInfo.setDriverLicense("1");
    }

    //支付方选择 "2"
    public void setDeliveryModeTwo() {
        addressInfo.setDriverLicense("2");
    }

    /**
     * 生成vin确认弹框弹窗
     */
    public void showVinEditDialog() {
        // The dialog is prefilled with the current VIN so the user can confirm it or correct it.
        View view = LayoutInflater.from(this).inflate(R.layout.eval_vin_edittext_layout, null);
        EditText editText = (EditText) view.findViewById(R.id.content_tv);
        if(!TextUtils.isEmpty(addressInfo.getReportRemark())){
            editText.setText(addressInfo.getReportRemark());
        }
        // The dialog is handed to the callback and stays open until validateVinInput dismisses it
        // after a valid VIN.
        UtilManager.DialogUtil.dialogSureEdit(this, view, "请确认VIN码", (d) -> validateVinInput(editText,d));
    }

    /**
     * VinUtil.isVin returns an error message, and an empty result means valid. The trimmed text is
     * written to both addressInfo and the visible field, and vinEditable is cleared, which lifts
     * the "confirm VIN" block in validateAddress.
     */
    private void validateVinInput(EditText editText, Dialog dialog) {
        if(!TextUtils.isEmpty(editText.getText())){
            String vinError = VinUtil.isVin(editText.getText().toString().trim());
            if(TextUtils.isEmpty(vinError)){
                String msg =editText.getText().toString().trim();
                addressInfo.setReportRemark(msg);
                binding.vinNoEt.setText(msg);
                vinEditable =false;
                dialog.dismiss();
            }else {
                UtilManager.Toast.show(context,vinError);
            }
        }else {
            UtilManager.Toast.show(context,"请先输入vin码");
        }
    }

    public void submitInquiry() {
        // A null or empty message means every check passed; otherwise the first failing message is
        // shown and nothing is sent.
        String msg = validateAddress();
        if(TextUtils.isEmpty(msg)) {
            LossEnvelopeDto envelope = new LossEnvelopeDto();
            // The eval id travels in ReportStatus as a long, parsed the same way as in
            // loadAddressHistory.
            addressInfo.setReportStatus(Long.parseLong(EvalAppData.getInstance().getEvalId()));
            envelope.setReport(addressInfo);
            if (partList != null && partList.size() > 0) {

                //拼接未询价成功的配件id，逗号分隔
                StringBuilder builder=new StringBuilder();
                // Builds a comma list of the ids of parts whose inquiryFlag is not "2". For
                // example, ids 11 (flag "2"), 12 (flag null) and 13 (flag "1") give "12,13". The
                // comma is written only before entries after the first.
                for (int i=0;i<partList.size();i++){
                    EvalPart partItem=partList.get(i);
                    if("2".equals(partItem.getInquiryFlag())){

                    }else {
                        if(builder.length()>0){
                            builder.append(",");
                        }
                        builder.append(partItem.getId());
                    }
                }
                envelope.setEnvelopeRemark(builder.toString());
            }

            partInquiryVm.confirmInquiry(envelope).observeOnce(this, result -> {
                onSubmitResult(result);
            });
        }else {
            UtilManager.Toast.show(this,msg);
        }
    }

    /**
     * Any non-empty result counts as success. Each passed part, including those left out of the id
     * list, is flagged "2" with direct supply set to "0". Its eval price is copied from the
     * inquiry price, and its sum is price × the integer part of the amount, passed to
     * bigDecimalTwo; for example, 12.5 × 3 gives 37.5. An empty result leaves the activity open
     * with nothing changed.
     */
    private void onSubmitResult(String result) {
        if(!TextUtils.isEmpty(result)){
            UtilManager.Toast.show(this,result);
           if(partList!=null&&partList.size()>0){
               for(EvalPart part : partList){
                   part.setInquiryFlag("2");
                   part.setIfDirectSupply("0");
                   part.setEvalPartPrice(part.getInquiryPartPrice());
                   part.setEvalPartSum(NumberUtil.bigDecimalTwo(part.getInquiryPartPrice()*part.getEvalPartAmount().intValue()));

               }
               EvalPartManager.getInstance().updatePartBatch(partList);
           }
            // The refresh event is posted after the batch update, so listeners reload data that is
            // already saved.
            EventBus.post(new RefreshEvent());
            finish();
        }
    }

    /**
     * Checks run in a fixed order and the first failure is returned. PolicyNo is the consignee,
     * ClaimNo is the phone and must match a mobile or landline pattern, DriverName is the chosen
     * town, InsuredName is the detailed address, and DriverLicense is the payer; the VIN comes
     * last.
     */
    private String validateAddress() {
        if(TextUtils.isEmpty(addressInfo.getPolicyNo())){
            return "请填写收货人";
        }
        if(TextUtils.isEmpty(addressInfo.getClaimNo())){
            return "请填写联系电话";
        }
        if(ValidateUtil.isMobileNO(addressInfo.getClaimNo())||ValidateUtil.isLandlinePhone(addressInfo.getClaimNo())){
        }else {
            return "请填写正确的联系电话";
        }
        if(TextUtils.isEmpty(addressInfo.getDriverName())){
            return "请选择所在地区";
        }
        if(TextUtils.isEmpty(addressInfo.getInsuredName())){
            return "请填写详细地址";
        }
        //支付方式检测
        if(TextUtils.isEmpty(addressInfo.getDriverLicense())){
            return  "请选择支付方";
        }

        if(vinEditable){
            return "请确认VIN";
        }else if (TextUtils.isEmpty(addressInfo.getReportRemark())) {
            return "请填写VIN";
        }
        else if (addressInfo.getReportRemark().length()!=17){
            return "请填写正确的VIN";
        }
        return null;
    }

    /**
     * Keeps the level tabs in step when the user swipes between pages; positions 0–3 match the
     * order used in onClick.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            switch (position){
                case 0: popupBinding.provinceRb.setChecked(true);
                    break;
                case 1: popupBinding.cityRb.setChecked(true);
                    break;
                case 2: popupBinding.countyRb.setChecked(true);
                    break;
                case 3: popupBinding.townRb.setChecked(true);
                    break;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
