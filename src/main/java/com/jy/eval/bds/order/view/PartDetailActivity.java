/*
 * Shows one part taken from EvalItemSession and lets the user edit its scheme code, quantity,
 * price, self-pay percentage, recycle flag, remainder and remark. The session's eval type in
 * editMode selects the field set: "01" reads and writes the Ass* fields, and "02" reads and writes
 * the Eval* fields. After binding, text watchers keep partPriceSum equal to quantity × price ×
 * (100 − self-pay) / 100. In mode "02", picking a scheme or recycle flag sends this part alone to
 * OrderVM for a price and rebinds the fields from the reply. submitPart validates, writes the
 * fields back by mode, posts an EvalRequiredEvent and finishes, while applyEvalAndClose restores
 * the Eval* values captured at bind time.
 */
package com.jy.eval.bds.order.view;

import android.arch.lifecycle.Observer;
import android.content.ClipboardManager;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.order.adapter.LossItemHistoryAdapter;
import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.order.viewmodel.OrderVM;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.databinding.EvalBdsActivityPartDetailLayoutBinding;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import app.dictionary.EvalDictionary;
import app.event.misc.EvalRequiredEvent;
import app.event.misc.EvalSaveEvent;
import eval.session.EvalItemSession;
import eval.session.EvalOrderSession;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartDetailActivity extends CoreActivity implements PopupWindowResponseUtil.PopupWindowResponseCallBack, EvalBdsMicWithIfly.ResultListener {

    /**
     * Request code that onCreate passes with the storage and camera permission request.
     */
    protected final int permissionRequestCode = 202;
    private EvalBdsActivityPartDetailLayoutBinding binding;
    //配件类型
    private String schemeCode;
    /**
     * Snapshot of the part's eval scheme taken in bindEvalPart, which applyEvalAndClose writes
     * back because requestLocPrice changes partInfo before any save.
     */
    private String evalSchemeCode;
    //是否有回收
    private String fitBackFlag;
    /**
     * Snapshot of the eval recycle flag, restored by applyEvalAndClose for the same reason as
     * evalSchemeCode.
     */
    private String evalFitBackFlag;

    /**
     * Part being edited; null only when the session has no part, and then the activity is
     * finishing.
     */
    private PartInfo partInfo;

    /**
     * Rebuilt on each history check that returns rows; kept so that unchecking can clear it.
     */
    private LossItemHistoryAdapter historyAdapter;
    private boolean historyChecked;
    /**
     * This field and the next three are snapshots taken only in bindEvalPart and used only by
     * applyEvalAndClose.
     */
    private int evalPartAmount;
    private double evalPrice;
    private double evalRemainsPrice;
    private double evalSelfPay;
    /**
     * Session eval type; popupWindowResponse and validateInput call equals on it, so they need it
     * set.
     */
    private String editMode;
    /**
     * Assigned by requestLocPrice, while toggleHistory builds its own local OrderVM instead.
     */
    OrderVM orderVM;

    private PopupWindow popupWindow;
    /**
     * Matches the ScanActivity result in onActivityResult.
     */
    private int scanRequestCode = 200;

    //页面类型
    private final String partTypeKey = "part_type";
    private final String recycleTypeKey = "recycle_type";
    private boolean readOnly = false;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a scan that returns RESULT_OK fills the recycle code box; other request codes and
        // cancelled scans change nothing.
        if (requestCode == scanRequestCode) {
            if (resultCode == RESULT_OK) {
                String scanResult = data.getStringExtra("result");
                binding.partRecycleCodeEt.setText(scanResult);
            }

        }
    }

    @Override
    public void finish() {
        // Closes the soft keyboard before the window goes away.
        hideKeyboard();
        super.finish();
        // The exit animation is set right after super.finish so that it applies to this close.
        overridePendingTransition(0,R.anim.eval_bds_close_top);
    }

    @Override
    protected Object entryInterceptor(Intent intent) {
        return null;
    }

    protected void initTitle(Object o) {

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.eval_bds_open_bottom,0);
        binding = DataBindingUtil.setContentView(this, R.layout.eval_bds_activity_part_detail_layout);
        binding.setPartDetailActivity(this);

        // When the session has no part, finish is called but onCreate still runs to the end, which
        // is why the history step below checks partInfo for null.
        loadPartData();
        
        String[] permissions = { android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA };
        // Runtime permission requests run only above API 22, where requestPermissions exists.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1){
            requestPermissions(permissions, permissionRequestCode);
        }
        
        //只读配件信息
        readOnly = getIntent().getBooleanExtra("READ_ONLY_FLAG",false);

        // Read-only mode hides the edit container, the save button, the remark caption and the
        // recycle icon, and flags the parent layout as read-only.
        if(readOnly){
            binding.parentLayout.setOnlyRead(true);
            binding.partEditContainer.setVisibility(View.GONE);
            binding.partSave.setVisibility(View.GONE);
            binding.partTvRemark.setVisibility(View.GONE);
            binding.partRecycleImg.setVisibility(View.GONE);
        }else{
            binding.parentLayout.setOnlyRead(false);
        }
        if(partInfo != null){
            updateHistoryVisibility();
        }
        // Registered here and unregistered in onDestroy, so events reach the activity for its
        // whole created lifetime.
        EventBus.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }

    private void updateHistoryVisibility(){
        // Only an update type of "0" hides the history toggle; any other value, null included,
        // shows it.
        if("0".equals(partInfo.getUpdateType())){
            binding.evalHistory.setVisibility(View.GONE);
        }else{
            binding.evalHistory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives EvalSaveEvent on the main thread and does nothing with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTempCompleteEvent(EvalSaveEvent event){
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        if (imm != null) {
            // Uses the decor view's token so the keyboard closes whichever view holds focus.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * A null part closes the screen without binding; finish only ends the activity later.
     */
    public void loadPartData(){
        partInfo = EvalItemSession.getInstance().getPart();
        if(partInfo == null){
            finish();
            return;
        }
        editMode = EvalOrderSession.getInstance().getEvalType();
        bindData();
        addTextWatchers();

    }

    /**
     * The watchers are added after this runs, so its setText calls do not trigger a recalculation;
     * the explicit recalcPriceSum replaces the stored sum with one computed from the shown fields.
     */
    private void bindData(){
        binding.setPartInfo(partInfo);
        binding.setPartDetailActivity(this);
        bindPartByMode();
        recalcPriceSum();
    }

    private void addTextWatchers(){
        // Quantity and price edits recompute the sum, self-pay edits are clamped first, and voice
        // results arrive in result.
        binding.partNum.addTextChangedListener(new CalcTextWatcher());
        binding.partPrice.addTextChangedListener(new CalcTextWatcher());
        binding.actPartDetailSelfPay.addTextChangedListener(new SelfPayTextWatcher());
        binding.partRemain.addTextChangedListener(new RemainTextWatcher());
        binding.lossListParticularsVoice.setRecognizerListener(this);
    }

    private void bindPartByMode(){ //按照信息跟新页面
        // Any editMode other than "01" or "02" binds no part fields, so the widgets keep their
        // layout defaults.
        if("01".equals(editMode)){
            bindAssPart();
        }else if ("02".equals(editMode)){
            bindEvalPart();
        }
    }



    /**
     * The scan result returns through onActivityResult under scanRequestCode.
     */
    public void startScan(){
        Intent intent = new Intent(PartDetailActivity.this,ScanActivity.class);
        startActivityForResult(intent,scanRequestCode);
    }

    private void bindAssPart(){
        binding.partNameTv.setText(partInfo.getSupPartName());
        binding.factoryPartNo.setText(partInfo.getOriginalPartCode());
        // A long press copies the factory part number to the clipboard and returns false, so the
        // event is not consumed.
        binding.factoryPartNo.setOnLongClickListener(v -> {
            ClipboardManager manager=(ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
            manager.setText(((TextView)v).getText().toString());
            UtilManager.Toast.showCenter(PartDetailActivity.this,"已复制到剪切板",null);
            return false;
        });
        schemeCode = partInfo.getAssSchemeCode();
        binding.partType.setText(PartManager.getAssSchemeName(partInfo.getAssSchemeCode()));

        binding.partNum.setText(String.valueOf(partInfo.getAssPartAmount()));
        // BigDecimal.valueOf uses the shortest decimal text of the double, so the rounding acts on it.
        // Example: 12.345 shows as 12.35.
        binding.partPrice.setText(BigDecimal.valueOf(partInfo.getAssPrice()).setScale(2,BigDecimal.ROUND_HALF_UP).toString());

        // Self-pay is hidden in this mode, but recalcPriceSum and calcPriceSum still read whatever
        // text the self-pay field holds.
        binding.actPartDetailSelfPayLayout.setVisibility(View.GONE);
        fitBackFlag = partInfo.getAssFitBackFlag();
        binding.partRecycle.setText(PartManager.getAssFitBackName(partInfo.getAssFitBackFlag()));

        // new BigDecimal(double) rounds the exact binary value, unlike BigDecimal.valueOf above.
        // For example, 2.675 is stored a little below 2.675 and shows as 2.67 here, but as 2.68
        // through valueOf.
        binding.partRemain.setText(new BigDecimal(partInfo.getAssRemainsPrice()).setScale(2,BigDecimal.ROUND_HALF_UP).toString());
        binding.partPriceSum.setText(new BigDecimal(partInfo.getAssPartSum()).setScale(2,BigDecimal.ROUND_HALF_UP).toString());
        binding.partRemark.setText(partInfo.getPartRemark());

        binding.assPartRemarkEt.setText(partInfo.getAssRemark());


        updateRecycleCodeVisibility(0,partInfo.getAssFitBackFlag());
    }

    private void bindEvalPart(){
        binding.partNameTv.setText(partInfo.getSupPartName());
        binding.factoryPartNo.setText(partInfo.getOriginalPartCode());
        binding.factoryPartNo.setOnLongClickListener(v -> {
            ClipboardManager manager=(ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
            manager.setText(((TextView)v).getText().toString());
            UtilManager.Toast.showCenter(PartDetailActivity.this,"已复制到剪切板",null);
            return false;
        });
        schemeCode = partInfo.getEvalSchemeCode();
        // Snapshots on this line and the similar lines below let applyEvalAndClose undo changes
        // that requestLocPrice makes to partInfo.
        evalSchemeCode = partInfo.getEvalSchemeCode(); //保存定损方案
        binding.partType.setText(PartManager.getAssSchemeName(partInfo.getEvalSchemeCode()));

        evalPartAmount = partInfo.getEvalPartAmount();//保存定损数量
        binding.partNum.setText(String.valueOf(partInfo.getEvalPartAmount()));

        evalPrice = partInfo.getEvalPrice();//保存定损价格
        binding.partPrice.setText(BigDecimal.valueOf(partInfo.getEvalPrice()).setScale(2,BigDecimal.ROUND_HALF_UP).toString());

        binding.actPartDetailSelfPayLayout.setVisibility(View.VISIBLE);
        evalSelfPay = partInfo.getEvalSelfPay();
        binding.actPartDetailSelfPay.setText(new BigDecimal(partInfo.getEvalSelfPay()).setScale(2,BigDecimal.ROUND_HALF_UP).toString());
        fitBackFlag = partInfo.getEvalFitBackFlag();
        evalFitBackFlag = partInfo.getEvalFitBackFlag(); //回收标志
        binding.partRecycle.setText(PartManager.getAssFitBackName(partInfo.getEvalFitBackFlag()));
        evalRemainsPrice = partInfo.getEvalRemainsPrice();
        binding.partRemain.setText(new BigDecimal(partInfo.getEvalRemainsPrice()).setScale(2,BigDecimal.ROUND_HALF_UP).toString());
        binding.partPriceSum.setText(new BigDecimal(partInfo.getEvalPartSum()).setScale(2,BigDecimal.ROUND_HALF_UP).toString());
        binding.partRemark.setText(partInfo.getPartRemark());

        binding.assPartRemarkEt.setText(partInfo.getEvalRemark());
        // Eval mode also changes the price and remark captions.
        binding.partPriceTagTv.setText("定损报价");
        binding.partTvRemark.setText("定损备注");

        updateRecycleCodeVisibility(1,partInfo.getEvalFitBackFlag());
    }

    private void updateRecycleCodeVisibility(int partType, String fitBackFlag){
        //如果需要回收则展示 条码
        if(!"N".equals(fitBackFlag)){
            // A null or empty flag is not "N", so it also shows the barcode row; for example, "Y"
            // shows it and "N" hides it.
            binding.recycleCodeLayout.setVisibility(View.VISIBLE);
        }else{
            binding.recycleCodeLayout.setVisibility(View.GONE);
        }
    }

    public void decreasePartNum(){
        // Acts only on non-empty, digit-only text: 5 becomes 4, while 1 and 0 both become 0. The
        // sum is recomputed either way.
        if(!TextUtils.isEmpty(binding.partNum.getText()) && TextUtils.isDigitsOnly(binding.partNum.getText())){
            int partNum = Integer.parseInt(binding.partNum.getText().toString());
            if(partNum > 1){
                binding.partNum.setText(String.valueOf(partNum - 1));
            }else{
                binding.partNum.setText(String.valueOf(0));
            }
        }
        recalcPriceSum();
    }

    public void increasePartNum(){
        // A singleQuantity above zero caps the count. For example, with a cap of 2, pressing plus
        // on "2" shows a toast and returns before the text or the sum changes. A cap of 0 means no
        // limit.
        if(!TextUtils.isEmpty(binding.partNum.getText()) && TextUtils.isDigitsOnly(binding.partNum.getText())){
            int partNum = Integer.parseInt(binding.partNum.getText().toString());
            partNum = partNum + 1;
            if(partInfo.getSingleQuantity() > 0) { // 装车数量> 0
                if(partNum > partInfo.getSingleQuantity()){
                    UtilManager.Toast.show(this,"配件数量不能大于装车数量："+partInfo.getSingleQuantity());
                    return;
                }
            }

            // This setText also fires CalcTextWatcher, since the watchers are already attached.
            binding.partNum.setText(String.valueOf(partNum));

        }
        recalcPriceSum();
    }

    public void toggleHistory(){
        // The checked state is read after the click, so true means the user has just turned
        // history on.
        historyChecked = binding.evalHistory.isChecked();

        if(historyChecked){
            OrderVM orderVM = new OrderVM();
            DefLossRemarkHistoryVo condition = new DefLossRemarkHistoryVo();
            condition.setDefLossNo(EvalOrderSession.getInstance().getLossNo());
            condition.setMainId(partInfo.getId());
            // Asks for remark history of type "02" for this loss number and part id; the loading
            // dialog stays up until the reply reaches showHistory.
            condition.setRemarkType("02");
            showLoadingDialog();
            orderVM.getOrderHistorySuggest(condition).observeOnce(this, new Observer<List<DefLossRemarkHistoryVo>>() {
                @Override
                public void onChanged(@Nullable List<DefLossRemarkHistoryVo> defLossRemarkHistoryVos) {
                    showHistory(defLossRemarkHistoryVos);
                }

                public void showHistory(@Nullable List<DefLossRemarkHistoryVo> list){
                    dismissLoadingDialog();
                    // A null or empty reply shows a toast and leaves the list untouched.
                    if(list != null && list.size() > 0){
                        binding.partHistoryListRecycleView.setVisibility(View.VISIBLE);
                        historyAdapter = new LossItemHistoryAdapter(PartDetailActivity.this);
                        binding.partHistoryListRecycleView.setAdapter(historyAdapter);
                        historyAdapter.refreshData(list);
                    }else{
                        UtilManager.Toast.show(PartDetailActivity.this,"暂无换件备注信息");
                    }
                }
            });
        }else{
            // Unchecking empties the adapter but leaves the list view visible.
            if(historyAdapter != null){
                historyAdapter.clearData();
                historyAdapter.refresh();
            }
        }


    }

    public void applyEvalAndClose(){
        // In mode "02", puts back the Eval* values captured in bindEvalPart, undoing any scheme or
        // flag that requestLocPrice wrote into partInfo; in mode "01", it only closes. The remark
        // and sum are not restored.
        if("02".equals(editMode)){
            partInfo.setEvalSchemeCode(evalSchemeCode);
            partInfo.setEvalFitBackFlag(evalFitBackFlag);
            partInfo.setEvalPartAmount(evalPartAmount);
            partInfo.setEvalPrice(evalPrice);
            partInfo.setEvalRemainsPrice(evalRemainsPrice);
            partInfo.setEvalSelfPay(evalSelfPay);
        }
        finish();
    }

    public void submitPart(){
        // validateInput shows its own toast on failure, and then nothing is written and the screen
        // stays open.
        if(validateInput()){
            savePartByMode();
            EvalRequiredEvent event = new EvalRequiredEvent();
            event.setRequired(true);
            EventBus.post(event);
            finish();
        }
    }

    private void savePartByMode(){
        if("01".equals(editMode)){
            fillAssPart();
        }else if("02".equals(editMode)){
            fillEvalPart();
        }
    }

    private void fillAssPart(){
        // Empty fields are saved as 0. validateInput has already parsed the quantity and any
        // non-empty price, and the saved sum comes from calcPriceSum, which leaves out the
        // remainder.
        partInfo.setAssPartAmount(Integer.parseInt(TextUtils.isEmpty(binding.partNum.getText().toString()) ? "0" : binding.partNum.getText().toString()));
        partInfo.setAssPrice(Double.parseDouble(TextUtils.isEmpty(binding.partPrice.getText().toString()) ? "0" : binding.partPrice.getText().toString()));

        partInfo.setAssRemark(binding.assPartRemarkEt.getText().toString());
        partInfo.setAssSchemeCode(schemeCode);
        partInfo.setAssFitBackFlag(fitBackFlag);

        partInfo.setAssPartSum(calcPriceSum());

        if(fitBackFlag.equals("N")){

        }

    }

    private void fillEvalPart(){
        partInfo.setEvalPartAmount(Integer.parseInt(TextUtils.isEmpty(binding.partNum.getText().toString()) ? "0" : binding.partNum.getText().toString()));
        partInfo.setEvalPrice(Double.parseDouble(TextUtils.isEmpty(binding.partPrice.getText().toString()) ? "0" : binding.partPrice.getText().toString()));
        // Self-pay is kept as a percentage; SelfPayTextWatcher holds typed values between 0 and
        // 100.
        partInfo.setEvalSelfPay(Double.parseDouble(TextUtils.isEmpty(binding.actPartDetailSelfPay.getText().toString()) ? "0" : binding.actPartDetailSelfPay.getText().toString()));

        partInfo.setEvalRemark(binding.assPartRemarkEt.getText().toString());
        partInfo.setEvalSchemeCode(schemeCode);
        partInfo.setEvalFitBackFlag(fitBackFlag);

        partInfo.setEvalPartSum(calcPriceSum());

        if(fitBackFlag.equals("N")){

        }

    }

    public void onPartType(View view){
        hideKeyboard();
        // The choices come from the price types derived from the part's original scheme code, and
        // the popup is tagged with partTypeKey.
        showPartTypePopup(EvalDictionary.getPriceTypesFrom(partInfo.getOriSchemeCode()),partTypeKey,"配件类型",view);
    }
    
    public void onPartRecycle(View view){
        hideKeyboard();
    }

    @Override
    public void popupWindowCancle() {
        //取消定损方案选择
        dismissPopup();
    }

    @Override
    public void popupWindowResponse(TypeItem t, String type, List<?> others) {
        //选择定损方案后，请求后台返回价格

        // [面板类型， 值]
        String partTypeCode = t.getCode();
        String partTypeName = t.getValue();
        if(type.equals(partTypeKey)) {
            if(editMode.equals("02")){ //定损, 查询价格
                requestLocPrice(type,partTypeCode);
            } else {
                binding.partType.setText(partTypeName);
                schemeCode = partTypeCode;
            }
        }else if(type.equals(recycleTypeKey)){
            if(editMode.equals("02")){ //定损, 查询价格
                requestLocPrice(type,partTypeCode);
                // In mode "02" the recycle icon is hidden after a recycle pick, and in other modes
                // it is shown.
                binding.partRecycleImg.setVisibility(View.GONE);
            } else {
                binding.partRecycleImg.setVisibility(View.VISIBLE);
                binding.partRecycle.setText(partTypeName);
                fitBackFlag = partTypeCode;
                if(!partTypeCode.equals("N")){//如果需要回收则展示 条码
                    binding.recycleCodeLayout.setVisibility(View.VISIBLE);
                }else{
                    binding.recycleCodeLayout.setVisibility(View.GONE);
                }
            }
        }

        // The popup is dismissed after every pick, whichever branch ran.
        dismissPopup();
    }

    private void requestLocPrice(String type, String value){

        // The request uses the session's submit data, with the part list replaced by this part
        // alone and the repair, material and low-carbon lists set to null, so only this part is
        // priced.
        OrderInfo orderInfo = EvalOrderSession.getInstance().loadSubmitData();

        if(type.equals(partTypeKey)){
            // The pick is written into partInfo before the request; this is the change that
            // applyEvalAndClose reverts from its snapshots.
            partInfo.setEvalSchemeCode(value);
        }else{
            partInfo.setEvalFitBackFlag(value);
        }

        List<PartInfo> partList =  new ArrayList<>();
        partList.add(partInfo);

        orderInfo.setPartList(partList);
        orderInfo.setRepairList(null);
        orderInfo.setMaterialList(null);
        orderInfo.setLowCarbonList(null);

        orderVM = new OrderVM();
        orderVM.getPartLocPrice(orderInfo).observeOnce(this, orderInfo1 -> onLocPriceLoaded(orderInfo1));
    }

    private void onLocPriceLoaded(OrderInfo out){
        // A null reply or an empty part list leaves the screen as it was; otherwise only the first
        // returned part is applied.
        if(out != null){
            List<PartInfo> partList = out.getPartList();
            if(partList == null || partList.size() == 0){

            }else{
                applyLocPrice(partList.get(0));
            }
        }
    }

    private void applyLocPrice(PartInfo newPart){
        // The working scheme and recycle flag take the server's values so that a later save uses
        // them. The eval snapshots are not changed, so applyEvalAndClose still goes back to the
        // values first bound.
        schemeCode = newPart.getEvalSchemeCode();
        binding.partType.setText(PartManager.getAssSchemeName(newPart.getEvalSchemeCode()));

        binding.partNum.setText(String.valueOf(newPart.getEvalPartAmount()));
        binding.partPrice.setText(BigDecimal.valueOf(newPart.getEvalPrice()).setScale(2,BigDecimal.ROUND_HALF_UP).toString());

        binding.actPartDetailSelfPay.setText(new BigDecimal(newPart.getEvalSelfPay()).setScale(2,BigDecimal.ROUND_HALF_UP).toString());
        fitBackFlag = newPart.getEvalFitBackFlag();
        binding.partRecycle.setText(PartManager.getAssFitBackName(newPart.getEvalFitBackFlag()));


        binding.partRemain.setText(new BigDecimal(newPart.getEvalRemainsPrice()).setScale(2,BigDecimal.ROUND_HALF_UP).toString());
        binding.partPriceSum.setText(new BigDecimal(newPart.getEvalPartSum()).setScale(2,BigDecimal.ROUND_HALF_UP).toString());

        updateRecycleCodeVisibility(1,fitBackFlag);

        // The watchers already fired on each setText above; this last call makes sure the shown
        // sum matches the new quantity, price and self-pay.
        recalcPriceSum();
    }




    private void dismissPopup(){
        // The reference is cleared only when the popup was showing; a popup already closed keeps
        // its reference until the next show replaces it.
        if(popupWindow != null){
            if(popupWindow.isShowing()){
                popupWindow.dismiss();
                popupWindow = null;
            }
        }
    }

    private void showPartTypePopup(List<TypeItem> dataList, String type, String title, View view){
        // An empty list shows a toast instead of a popup. Cancel reaches popupWindowCancle and a
        // pick reaches popupWindowResponse.
        if (dataList.size()>0){

            View contentView =  LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2, null, false);
            PopupWindowResponseUtil.bindPopWindow(this, contentView, title, R.id.pop_title, R.id.recycle_view, R.id.pop_window_cancel_btn, dataList, type,null, this);

            popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(view, contentView);

        }else{
            UtilManager.Toast.show(PartDetailActivity.this, "字典数据为空");
        }
    }


    @Override
    public void result(String msg) {
        // Recognised speech is appended to the remark with no separator, so "abc" followed by
        // "def" gives "abcdef". Empty results are ignored.
        if(!TextUtils.isEmpty(msg)){
            String beforeMsg = binding.assPartRemarkEt.getText().toString();

            if(!TextUtils.isEmpty(beforeMsg)){ //原本有数据
                //拼接新数据
                beforeMsg = beforeMsg.concat(msg);
                binding.assPartRemarkEt.setText(beforeMsg);

            }else{//原本是空的
                binding.assPartRemarkEt.setText(msg);
            }
        }

    }

    /**
     * Attached to the quantity and price fields.
     */
    private class CalcTextWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            recalcPriceSum();
        }
    }

    /**
     * Attached to the remainder field. recalcPriceSum parses the remainder too, so non-numeric
     * remainder text makes it throw and leaves the shown sum unchanged.
     */
    private class RemainTextWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            recalcPriceSum();
        }
    }

    private class SelfPayTextWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The self-pay suffix label is shown only while the field has text.
            String payString = s.toString().trim();
            if(TextUtils.isEmpty(payString)){
                binding.actPartDetailSelfPayLabel.setVisibility(View.GONE);
            }else{
                binding.actPartDetailSelfPayLabel.setVisibility(View.VISIBLE);
            }

            double selfPay;
            try{
                // Text that cannot be parsed, such as a lone ".", returns without recalculating.
                selfPay = Double.parseDouble(TextUtils.isEmpty(payString) ? "0" : payString);
            }catch (NumberFormatException ex){
                return;
            }
            // Out-of-range input is replaced, which runs this watcher again with the clamped text.
            // For example, typing 150 triggers a nested pass with 100 that recomputes, and then
            // this outer pass recomputes as well.
            if(selfPay > 100){
                binding.actPartDetailSelfPay.setText("100");
            }

            if(selfPay < 0){
                binding.actPartDetailSelfPay.setText("0");
            }

            recalcPriceSum();
        }
    }

    private void recalcPriceSum(){
        try{
            // Empty fields count as 0. Any parse failure falls to the catch, which leaves
            // partPriceSum showing its previous text.
            int partNum = Integer.parseInt(TextUtils.isEmpty(binding.partNum.getText().toString()) ? "0" : binding.partNum.getText().toString());
            double price = Double.parseDouble(TextUtils.isEmpty(binding.partPrice.getText().toString()) ? "0" : binding.partPrice.getText().toString());


            double selfPay = Double.parseDouble(TextUtils.isEmpty(binding.actPartDetailSelfPay.getText().toString()) ? "0" : binding.actPartDetailSelfPay.getText().toString());

            double remain = Double.parseDouble(TextUtils.isEmpty(binding.partRemain.getText().toString()) ? "0" : binding.partRemain.getText().toString());

            BigDecimal lossPriceSum = new BigDecimal(0);


            // Turns self-pay into the share still counted, so 20 gives 0.8. Dividing by 100 always
            // terminates, so divide needs no rounding mode here.
            double selfPayP = new BigDecimal(100).subtract(new BigDecimal(selfPay)).divide(new BigDecimal(100)).doubleValue();

            // Example: quantity 2, price 150.50 and self-pay 20 give 2 × 150.5 × 0.8 = 240.8,
            // shown as 240.80. The remainder is not part of the formula.
            BigDecimal partPriceSum = new BigDecimal(partNum).multiply(BigDecimal.valueOf(price)).multiply(BigDecimal.valueOf(selfPayP));

            lossPriceSum = partPriceSum.setScale(2,BigDecimal.ROUND_HALF_UP);

            binding.partPriceSum.setText(lossPriceSum.setScale(2,BigDecimal.ROUND_HALF_UP).toString());

        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    /**
     * Same formula as recalcPriceSum, but it returns the rounded value for saving and returns 0
     * when any field fails to parse.
     */
    private double calcPriceSum(){
        double price_sum = 0;
        try{
            int partNum = Integer.parseInt(TextUtils.isEmpty(binding.partNum.getText().toString()) ? "0" : binding.partNum.getText().toString());
            double price = Double.parseDouble(TextUtils.isEmpty(binding.partPrice.getText().toString()) ? "0" : binding.partPrice.getText().toString());


            double selfPay = Double.parseDouble(TextUtils.isEmpty(binding.actPartDetailSelfPay.getText().toString()) ? "0" : binding.actPartDetailSelfPay.getText().toString());

            BigDecimal lossPriceSum = new BigDecimal(0);


            double selfPayP = new BigDecimal(100).subtract(new BigDecimal(selfPay)).divide(new BigDecimal(100)).doubleValue();


            BigDecimal partPriceSum = new BigDecimal(partNum).multiply(BigDecimal.valueOf(price)).multiply(BigDecimal.valueOf(selfPayP));

            lossPriceSum = partPriceSum.setScale(2,BigDecimal.ROUND_HALF_UP);

            price_sum = lossPriceSum.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();

        }catch (Exception ex){
            ex.printStackTrace();
        }

        return price_sum;
    }

    /**
     * Checks run in order and stop at the first failure with a toast: scheme chosen, quantity
     * present, a whole number above zero and within singleQuantity when that is positive, price
     * numeric when given, recycle flag chosen, remainder rules, then the price ceiling in mode
     * "02".
     */
    private boolean validateInput(){

            //校验 配件类型
            if(TextUtils.isEmpty(schemeCode)){
                UtilManager.Toast.show(PartDetailActivity.this,"请选择配件类型");
                return false;
            }

            //校验 配件数量
            if(TextUtils.isEmpty(binding.partNum.getText().toString())){
                UtilManager.Toast.show(PartDetailActivity.this,"请填写配件数量");
                return false;
            }
            // The quantity must parse as an int; text such as "1.5" falls into the catch and is
            // reported as an invalid quantity.
            try{
                int partNum = Integer.parseInt(binding.partNum.getText().toString());
                if(partNum <= 0){
                    UtilManager.Toast.show(PartDetailActivity.this,"配件数量需大于0");
                    return false;
                }

                // The same cap as increasePartNum, applied here to typed quantities. For example,
                // a cap of 3 rejects 4.
                if(partInfo.getSingleQuantity() > 0){ //装车数量> 0
                    if(partNum > partInfo.getSingleQuantity()){
                        UtilManager.Toast.show(PartDetailActivity.this,"配件数量不能大于装车数量："+partInfo.getSingleQuantity());
                        return false;
                    }
                }
            }catch (Exception ex){
                UtilManager.Toast.show(PartDetailActivity.this,"配件数量不合法");
                return false;
            }

            //校验 配件价格
            if(!TextUtils.isEmpty(binding.partPrice.getText().toString())){
                // An empty price passes this check.
                try{
                    double partPrice = Double.parseDouble(binding.partPrice.getText().toString());
                }catch (Exception ex){
                    UtilManager.Toast.show(PartDetailActivity.this,"配件价格不合法");
                    return false;
                }
            }

            if(!TextUtils.isEmpty(binding.partPrice.getText().toString())){
                try{
                    double partPrice = Double.parseDouble(binding.partPrice.getText().toString());
                }catch (Exception ex){
                    UtilManager.Toast.show(PartDetailActivity.this,"配件价格不合法");
                    return false;
                }
            }

            //校验配件回收标识
            if(TextUtils.isEmpty(fitBackFlag)){
                UtilManager.Toast.show(PartDetailActivity.this,"请选择配件回收标识");
                return false;
            }

        // fitBackFlag 非N即回收
            if(!"N".equals(fitBackFlag)){
                // Any flag other than "N" means the part is recycled, and then a remainder may be
                // empty or 0 but nothing else.
                if(!TextUtils.isEmpty(binding.partRemain.getText().toString())){
                    try{
                        double backPrice = Double.parseDouble(binding.partRemain.getText().toString());
                        if(backPrice != 0){
                            UtilManager.Toast.show(PartDetailActivity.this,"回收配件不允许残值");
                            return false;
                        }
                    }catch (Exception ex){
                        ex.printStackTrace();
                        UtilManager.Toast.show(PartDetailActivity.this,"残值录入不合法");
                        return false;
                    }
                }
            }else{
                // With flag "N", the remainder may not exceed price × quantity. For example,
                // quantity 2, price 100 and remainder 250 are rejected. An empty price here fails
                // to parse and is reported as an invalid remainder.
                if(!TextUtils.isEmpty(binding.partRemain.getText().toString())){
                    try{
                        double partNum = Double.parseDouble(binding.partNum.getText().toString());
                        double partPrice = Double.parseDouble(binding.partPrice.getText().toString());
                        double backPrice = Double.parseDouble(binding.partRemain.getText().toString());
                        if(backPrice > (partPrice*partNum)){
                            UtilManager.Toast.show(PartDetailActivity.this,"残值不能大于换件小计");
                            return false;
                        }
                    }catch (Exception ex){
                        ex.printStackTrace();
                        UtilManager.Toast.show(PartDetailActivity.this,"残值录入不合法");
                        return false;
                    }
                }
            }

        if(editMode.equals("02")){
            // A ceiling of 0 or less turns the check off. An empty price is skipped, and a
            // non-empty one has already been proven numeric above. For example, ceiling 500 and
            // price 520 are rejected.
            if(partInfo.getPriceCeiling() > 0){
                // 价格为空时不做限价校验
                if(!TextUtils.isEmpty(binding.partPrice.getText().toString())
                        && Double.parseDouble(binding.partPrice.getText().toString()) > partInfo.getPriceCeiling()){
                    UtilManager.Toast.show(PartDetailActivity.this,"定损价格不能高于最高限价："+partInfo.getPriceCeiling());
                    return false;
                }
            }
        }


        return true;
    }



}
