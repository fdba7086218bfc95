/*
 * Runs the screen that opens a new loss-assessment order. The user types or scans a VIN and plate,
 * confirms a vehicle model, picks a repair factory, insurer and branch, and then submits. The car
 * model and repair factory live in the EvalSession singleton, which is shared with the child
 * screens this one launches, and refreshView reapplies them on every resume. VIN lookups go
 * through VehicleByVinPresenter, which is given this activity as its view, and camera OCR goes out
 * through CameraManager and comes back through handleOcrResult. Submitting validates every field,
 * may ask the user to confirm a model change, requests a new id from OrderVM, and then saves the
 * car model, factory and price scheme under that id.
 */
package com.jy.eval.fasteval.order.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.main.viewmodel.EvalMainVM;
import com.jy.eval.business.vehicle.bean.VehicleQuestionResponse;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.FastEvalTitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.SystemUtil;
import com.jy.eval.corelib.util.common.ValidateUtil;
import com.jy.eval.corelib.util.common.VinUtil;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalActivityCreateOrderBinding;
import com.jy.eval.databinding.EvalPopupWindowVechicleVinQuestionBinding;
import com.jy.eval.databinding.EvalPopupWindowVehicleChildLayoutBinding;
import com.jy.eval.fasteval.factory.view.FastEvalRepairFactoryActivity;
import com.jy.eval.fasteval.order.adapter.FastEvalPlatePopAdapter;
import com.jy.eval.fasteval.order.viewmodel.OrderVM;
import com.jy.eval.fasteval.replace.view.EvalReplaceActivity;
import com.jy.eval.fasteval.task.view.CompanyQueryActivity;
import com.jy.eval.fasteval.vehicle.view.FastEvalVehicleByVinBrandActivity;
import com.jy.eval.fasteval.vehicle.view.CreateOrderView;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalRepairFactoryDetailManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

import app.picker.AskCarResponse;
import app.picker.EvalVehicleInfo;
import app.picker.ProductInfo;
import app.insurer.dto.InsuranceDetail;
import app.eval.event.LossEvent;

import basicinfo.EvalBasicInfoPresenter;
import dto2.IdRange;
import eval.mapper.AnswerClickHandler;
import eval.mapper.CarModelMapper;
import presenter.VehicleByVinPresenter;
import region.RegionList;
import region.TransformUtil;
import repair.RepairPriceHelper;
import session.EvalSession;
import util.CameraManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves three roles at once: the screen, the callback for the OCR type chooser popup, and the
 * camera callback. Several listener methods are bound from the layout by their (View) signature.
 */
public class CreateOrderActivity extends BaseActivity implements PopupWindowResponseUtil.PopupWindowResponseCallBack, CreateOrderView  ,CameraManager.Callback{
    /**
     * Root view of the VIN question popup built in getQuestionName.
     */
    private View popupView;
    /**
     * Holds whichever popup is open: province picker, OCR type chooser, vehicle detail or VIN
     * question. Each opener overwrites it, and dismissPopupWindow and onPopupDismissed set it back
     * to null.
     */
    private PopupWindow popupWindow;
    private EvalActivityCreateOrderBinding binding;
    private List<TypeItem> typeItems;
    /**
     * Created in initData with this activity as both context and view.
     */
    private VehicleByVinPresenter vinPresenter;
    /**
     * Session singleton that carries the car model and repair factory between this screen and the
     * vehicle and factory screens it opens.
     */
    private EvalSession evalDataHolder;
    private PlateTextWatcher plateTextWatcher;
    /**
     * Combined province and plate text. It is set only by validateInput and is read later by
     * saveAndCreateOrder and saveOrderInfo, so those two must run after a successful validation.
     */
    private String plateNo;
    private VinQuestionClickListener answerListener;
    /**
     * Used only to request the new order id in saveAndCreateOrder.
     */
    @ViewModel
    OrderVM orderVM;
    // 保险公司
    private String insCode;
    /**
     * Set from the insurer event together with insCode. The name is stored but only the text view
     * shows it.
     */
    private String insName;
    // 分机构
    private String evalComCode;
    /**
     * Read by saveAndCreateOrder. Like evalComCode, it stays null until an insurer event arrives.
     */
    private String evalComName;

    @Override
    protected void initTitle(Object titlebar) {
        // The base class passes the title bar as Object, so it is cast here before its fields are
        // set.
        setupTitleBar((FastEvalTitleBar) titlebar);
    }

    protected void setupTitleBar (FastEvalTitleBar titlebar) {
        // The title reads "new loss estimate"; voice input is hidden and a back button is shown.
        titlebar.title = "新建估损单";
        titlebar.showVoiceBtn = false;
        titlebar.showBack = true;
    }

    @Override
    protected Object initLayout() {
        // Inflates into the inherited bindView field. showPopupWindow later uses bindView's root
        // view as the popup anchor.
        bindView = getLayoutInflater().inflate(R.layout.eval_activity_create_order,null,false);
        // The binding is what every view access in this class goes through, so it must exist
        // before bindListeners or refreshView run.
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and depends on initData having already created evalDataHolder
        // and plateTextWatcher. Otherwise the watcher added here would be null and the session
        // reads would fail.
        bindListeners();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return from the vehicle and factory screens, so changes they make to the
        // session appear here.
        refreshView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (evalDataHolder != null) {
            // Releases the shared session when this screen goes away.
            evalDataHolder.release();
        }
    }

    /**
     * Wires the text watchers, then restores the plate, repair type and price scheme from the
     * session, and finally applies restrictions based on the user type.
     */
    private void bindListeners() {
        // One watcher instance serves both fields. It re-checks both on every change, whichever
        // field fired.
        binding.vinNoEt.addTextChangedListener(plateTextWatcher);
        binding.plateEt.addTextChangedListener(plateTextWatcher);
        // 为EditText设置TransformationMethod，TransformationMethod能改变文本显示的形式
        binding.vinNoEt.setTransformationMethod(TransformUtil.getInstance().getTransformationMethod());
        binding.plateEt.setTransformationMethod(TransformUtil.getInstance().getTransformationMethod());
        // A stored plate is split only when it has at least seven characters. The first character
        // goes to the province label and the rest to the plate field; a seven-character plate
        // becomes 1 + 6.
        if (!TextUtils.isEmpty(evalDataHolder.getCarModel().getPlateNum()) && evalDataHolder.getCarModel().getPlateNum().length() >= 7) {
            binding.provinceTv.setText(evalDataHolder.getCarModel().getPlateNum().substring(0, 1));
            binding.plateEt.setText(evalDataHolder.getCarModel().getPlateNum().substring(1, evalDataHolder.getCarModel().getPlateNum().length()));
        }
        if (evalDataHolder.getRepairFactory() != null) {
            // Repair channel "1" selects the repair option and "2" selects the rework option. Any
            // other value leaves both unchecked.
            if ("1".equals(evalDataHolder.getRepairFactory().getRepairChannel())){
                binding.repairRb.setChecked(true);
            } else if ("2".equals(evalDataHolder.getRepairFactory().getRepairChannel())) {
                binding.reworkRb.setChecked(true);
            }
        }

        // 1代表4s店
        String userType = UtilManager.SP.eval().getString("USER_TYPE", "");
        // User type "1" hides the two other price schemes and locks the 4S scheme on. Type "2"
        // only preselects 4S and still lets the user change it.
        if ("1".equals(userType)){
            binding.priceSchemeBrand.setVisibility(View.INVISIBLE);
            binding.priceSchemeNormal.setVisibility(View.INVISIBLE);
            binding.priceScheme4s.setChecked(true);
            binding.priceScheme4s.setEnabled(false);
        } else if ("2".equals(userType)){
            binding.priceScheme4s.setChecked(true);
        }
    }

    @Override
    public void initData() {
        // Item ids 6 and 10 double as the camera request codes and as the OCR type in
        // handleOcrResult, so all three places must use the same numbers.
        typeItems = new ArrayList<>();
        typeItems.add(new TypeItem(6, "行驶证"));
        typeItems.add(new TypeItem(10, "VIN铭牌"));
        vinPresenter = new VehicleByVinPresenter(this, this);
        evalDataHolder = EvalSession.getInstance();
        String evalId = EvalAppData.getInstance().getEvalId();
        // An existing eval id reloads its saved data into the session. With no id, the session
        // keeps whatever it already holds.
        if (!TextUtils.isEmpty(evalId)) {
            evalDataHolder.loadByEvalId(evalId);
        }
        plateTextWatcher = new PlateTextWatcher();
        answerListener = new VinQuestionClickListener();
    }

    private void refreshView() {
        EvalCarModel model = evalDataHolder.getCarModel();
        // Copies the current brand code into app-wide data each time the screen refreshes.
        EvalAppData.getInstance().setBrandCode(model.getBrandCode());
        EvalRepairFactoryDetail repairFactory = evalDataHolder.getRepairFactory();
        // With no factory id and no custom factory, a built-in default factory is put into the
        // session. From then on the factory check in validateInput passes, and the create button
        // takes the enabled background.
        if (TextUtils.isEmpty(repairFactory.getRepairFacId()) && !"1".equals(repairFactory.getDefinedRepairFactoryFlag())){
            repairFactory = createDefaultRepairFactory();
            evalDataHolder.setRepairFactory(repairFactory);
        }
        // Both binding variables are refreshed so the layout shows the latest session objects
        // after returning from a child screen.
        binding.setVariable(BR.evalCarModel, model);
        binding.setVariable(BR.factoryDetail, repairFactory);
        // Without a confirmed model id, only the "go to vehicle" button shows. Once a model is
        // set, the order details, create and re-select buttons show instead.
        if (model == null || TextUtils.isEmpty(model.getModelId())){
            binding.goVehicle.setVisibility(View.VISIBLE);
            binding.orderDetailsLayout.setVisibility(View.GONE);
            binding.createOrder.setVisibility(View.GONE);
            binding.reVehicle.setVisibility(View.GONE);
        } else {
            binding.goVehicle.setVisibility(View.GONE);
            binding.orderDetailsLayout.setVisibility(View.VISIBLE);
            binding.createOrder.setVisibility(View.VISIBLE);
            binding.reVehicle.setVisibility(View.VISIBLE);
        }
        // Uses the same rule as the factory check in validateInput: a factory counts as chosen if
        // it has an id or its custom flag is "1". Then the create button gets the enabled look.
        if (repairFactory != null && (!TextUtils.isEmpty(repairFactory.getRepairFacId()) || "1".equals(repairFactory.getDefinedRepairFactoryFlag()))){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.eval_fast_button_enable_state);
            binding.createOrder.setBackground(drawable);
        }
    }

    /**
     * 构造虚拟维修厂信息
     */
    private EvalRepairFactoryDetail createDefaultRepairFactory(){
        // Fills fixed codes, rates and a non-empty factory id and code. The non-empty id is what
        // lets the factory check pass. When a setter is called twice, the later value is the one
        // kept.
        EvalRepairFactoryDetail factoryDetail = new EvalRepairFactoryDetail();
        factoryDetail.setAssemblyFacManHour(120.00);
        factoryDetail.setCityComCode("110108");
        factoryDetail.setCityComName("海淀区");
        factoryDetail.setComCode("11000000");
        factoryDetail.setComName("北京市分公司");
        factoryDetail.setCooperateType("3");
        factoryDetail.setCooperateFactory("0");
        factoryDetail.setDefinedRepairFactoryFlag("0");
        factoryDetail.setFactoryQualification("2");
        factoryDetail.setForRepairBrandcode("XDA1");
        factoryDetail.setForRepairBrandname("北京现代");
        factoryDetail.setForSpecialBrandcode("XDA1");
        factoryDetail.setForSpecialBrandname("北京现代");
        factoryDetail.setLinkMan("张三");
        factoryDetail.setManageRate(0.00);
        factoryDetail.setMaxPrice(0.00);
        factoryDetail.setPaintFacManHour(90.00);
        factoryDetail.setRepairFacManHour(90.00);
        factoryDetail.setAssemblyFacManHour(90.00);
        factoryDetail.setPartDiscountPercent(1.00);
        factoryDetail.setProComCode("110000");
        factoryDetail.setProComName("北京市");
        factoryDetail.setRepairDiscountPercent(1.00);
        factoryDetail.setRepairFacCode("F1400032");
        factoryDetail.setRepairFacId("8838309");
        return factoryDetail;
    }

    public void goVinOcr(View view) {
        // Opens the chooser between driving licence and VIN plate. The chosen item continues in
        // popupWindowResponse.
        showPopupWindow("VIN识别", typeItems);
    }

    public void vinVehicleRequest(View view) {
        // Checks for an empty field first, then VIN format, and queries the presenter only when
        // both pass.
        if (!TextUtils.isEmpty(binding.vinNoEt.getText())) {
            hideSoftInput();
            // VinUtil.isVin returns an empty string for a valid VIN. Any non-empty result is
            // treated as an invalid VIN.
            if (!TextUtils.isEmpty(VinUtil.isVin(binding.vinNoEt.getText().toString()))) {
                UtilManager.Toast.show(getBaseContext(), "车架号不正确");
            } else {
                vinPresenter.queryVin(binding.vinNoEt.getText().toString());
            }
        } else {
            UtilManager.Toast.show(this, "请输入VIN码");
        }
    }

    public void goVehicle(View view) {
        Bundle bundle = new Bundle();
        // The VIN is upper-cased before being handed to the brand selection screen under the
        // "vinNo" key.
        bundle.putString("vinNo",binding.vinNoEt.getText().toString().toUpperCase());
        startActivity(FastEvalVehicleByVinBrandActivity.class,bundle);
    }

    public void goFactory(View view) {
        // A factory can only be chosen after the vehicle model is fixed ("请先定型" asks the user to
        // set the model first).
        if (evalDataHolder.getCarModel() == null || TextUtils.isEmpty(evalDataHolder.getCarModel().getModelId())) {
            UtilManager.Toast.show(this, "请先定型");
            return;
        }
        if (evalDataHolder.getRepairFactory() != null){
            // Stores the current price scheme on the factory as specialBrand: "1" for 4S and "0"
            // otherwise. saveOrderInfo later passes this value to RepairPriceHelper.
            if (binding.priceScheme4s.isChecked()){
                evalDataHolder.getRepairFactory().setSpecialBrand("1");
            } else {
                evalDataHolder.getRepairFactory().setSpecialBrand("0");
            }
        }
        startActivity(FastEvalRepairFactoryActivity.class);
    }

    public void clearEditData(View view) {
        // Shared by both clear icons and told apart by view id. Clearing the text also fires the
        // text watcher, which hides the icon again.
        if (view.getId() == R.id.vin_clear_img) {
            binding.vinNoEt.setText("");
            binding.vinClearImg.setVisibility(View.GONE);
        } else if (view.getId() == R.id.plate_clear_img) {
            binding.plateEt.setText("");
            binding.plateClearImg.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast. The order is
     * VIN present, VIN format, province chosen, plate present, full plate format, model, factory,
     * insurer, then branch.
     */
    private boolean validateInput() {
        hideSoftInput();
        if (!TextUtils.isEmpty(binding.vinNoEt.getText())) {
            if (!TextUtils.isEmpty(VinUtil.isVin(binding.vinNoEt.getText().toString()))) {
                UtilManager.Toast.show(getBaseContext(), "车架号不正确");
                return false;
            }
            // The province label starts with the placeholder "省". An empty label or that
            // placeholder both mean no province has been chosen.
            if (TextUtils.isEmpty(binding.provinceTv.getText()) || "省".equals(binding.provinceTv.getText())){
                UtilManager.Toast.show(this,"请选择车牌所在省");
                return false;
            } else if (TextUtils.isEmpty(binding.plateEt.getText())) {
                UtilManager.Toast.show(this, "请填写车牌号");
                return false;
            } else {
                // Sets the plateNo field as a side effect, for example province "X" plus plate
                // "123456" gives "X123456". Only that joined string is passed to the plate format
                // check.
                plateNo = binding.provinceTv.getText().toString().concat(binding.plateEt.getText().toString());
                if (!ValidateUtil.isPlateNo(plateNo)) {
                    UtilManager.Toast.show(this, "请填写正确的车牌号");
                    return false;
                } else if (evalDataHolder.getCarModel() == null || TextUtils.isEmpty(evalDataHolder.getCarModel().getModelId())) {
                    UtilManager.Toast.show(this, "请定型");
                    return false;
                } else if (evalDataHolder.getRepairFactory() == null || (TextUtils.isEmpty(evalDataHolder.getRepairFactory().getRepairFacId()) && !"1".equals(evalDataHolder.getRepairFactory().getDefinedRepairFactoryFlag()))) {
                    UtilManager.Toast.show(this, "请选择修理厂");
                    return false;
                } else if (TextUtils.isEmpty(insCode)) {
                    UtilManager.Toast.show(this, "请选择保险公司");
                    return false;
                } else if (TextUtils.isEmpty(evalComCode)) {
                    UtilManager.Toast.show(this, "请选择分支机构");
                    return false;
                }
            }
        } else {
            UtilManager.Toast.show(this, "请输入VIN码");
            return false;
        }
        return true;
    }

    public void createEvalOrder(View view) {
        // Looks up the model already saved for the current eval id. A differing model id means
        // existing loss items no longer fit, so the user must confirm before they are reset.
        if (validateInput()) {
            // 如果更换车型则提示并删除损失项
            String evalId = EvalAppData.getInstance().getEvalId();
            EvalCarModel model = EvalCarModelManager.getInstance().getEvalCarModelByEvalId(evalId);
            StringBuilder message = new StringBuilder();
            // With no saved model, or the same model id, the message stays empty and the order is
            // saved directly.
            if (model != null && !model.getModelId().equals(evalDataHolder.getCarModel().getModelId())){
               message.append("\n车型发生变化,");
            }
            if (!TextUtils.isEmpty(message.toString())){
                message.append("点击确定，将会删除所有损失项目");
                showChangeConfirmDialog(message.toString());
            } else {
                saveAndCreateOrder();
            }
        }
    }

    private void showChangeConfirmDialog(String message) {
        View content = LayoutInflater.from(mContext).inflate(R.layout.eval_textview_content_layout, null);
        TextView tv_con = (TextView) content.findViewById(R.id.content_tv);
        tv_con.setText(message);
        // Passes two dialog callbacks: cancel only closes the dialog, and confirm resets losses
        // and then saves.
        UtilManager.DialogUtil.dialogCancleOrSure(
                mContext,
                content,
                "提示",
                CreateOrderActivity::closeDialog,
                this::onChangeConfirmed);
    }

    /**
     * Static because it only needs the dialog it is given.
     */
    private static void closeDialog(Dialog dialog) {
        dialog.dismiss();
    }

    private void onChangeConfirmed(Dialog dialog) {
        dialog.dismiss();
        // 重置损失
        EvalBasicInfoPresenter presenter = new EvalBasicInfoPresenter(this);
        // Resets loss sums for the current eval id before the new order is created, so totals from
        // the old model are not kept.
        presenter.resetLossSums(EvalAppData.getInstance().getEvalId());
        saveAndCreateOrder();
    }

    private void saveAndCreateOrder() {
        // Copies the form into the session car model and then asks OrderVM for a new id. Nothing
        // happens when the session has no car model.
        if (evalDataHolder.getCarModel() != null){
            EvalCarModel carModel = evalDataHolder.getCarModel();
            // Relies on plateNo having been set by the validateInput call that preceded this one.
            carModel.setPlateNum(plateNo.toUpperCase());
            carModel.setVinNo(binding.vinNoEt.getText().toString().toUpperCase());
            carModel.setEvalNotion(binding.comment.getText().toString());
            // Repair type "1" is repair and "2" is rework. If neither is checked, the existing
            // value is kept.
            if (binding.repairRb.isChecked()){
                carModel.setRepairType("1");
            } else if (binding.reworkRb.isChecked()){
                carModel.setRepairType("2");
            }
            if (binding.priceScheme4s.isChecked()){//价格方案 4s店
                // Price scheme codes: "1" is 4S, "0" is normal and "2" is brand.
                carModel.setRefPriceSiftType("1");
            } else if (binding.priceSchemeNormal.isChecked()) {
                carModel.setRefPriceSiftType("0");
            } else if (binding.priceSchemeBrand.isChecked()) {
                carModel.setRefPriceSiftType("2");
            }
            carModel.setInsCode(insCode);
            carModel.setEvalComCode(evalComCode);
            carModel.setEvalComName(evalComName);
            // The result is observed once, so a later emission does not create a second order.
            orderVM.createEvalId(carModel).observeOnce(this, this::onOrderCreated);
        }
    }

    private void onOrderCreated(IdRange idRange) {
        // A null result does nothing. A result without a start id only shows a toast, and the
        // screen stays open.
        if (idRange != null){
            if (idRange.getStartId() != null){
                // Saves before navigating so the next screen finds data under the new id. The loss
                // event is posted after finish so listeners reload.
                saveOrderInfo(idRange.getStartId());
                UtilManager.Toast.show(this, "创建定损单成功");
                Bundle bundle = new Bundle();
                bundle.putString("openType", "voiceEvalActivity");
                startActivity(EvalReplaceActivity.class, bundle);
                finish();
                EventBus.post(new LossEvent());
            } else {
                UtilManager.Toast.show(this, "定损单id为null");
            }
        }
    }

    /**
     * Writes the new id onto both the car model and the repair factory before saving each, and
     * then stores the price scheme under that id.
     */
    private void saveOrderInfo(Long startId) {
        EvalCarModel model = evalDataHolder.getCarModel();
        model.setEvalID(String.valueOf(startId));
        model.setPlateNum(plateNo.toUpperCase());
        model.setVinNo(binding.vinNoEt.getText().toString().toUpperCase());
        model.setEvalNotion(binding.comment.getText().toString());
        EvalCarModelManager.getInstance().saveEvalBasicInfo(model);
        EvalRepairFactoryDetail repairFactoryDetail = evalDataHolder.getRepairFactory();
        repairFactoryDetail.setEvalId(String.valueOf(startId));
        EvalRepairFactoryDetailManager.getInstance().saveEvalFactory(repairFactoryDetail);
        // Uses the specialBrand value set in goFactory, so it reflects the price scheme chosen
        // when the factory was picked.
        RepairPriceHelper.updatePriceScheme(String.valueOf(startId),repairFactoryDetail.getSpecialBrand());
    }

    @Override
    protected void msgCallBack(CoreMessage message) {
        super.msgCallBack(message);
        // Code 80001 carries a message to show. An empty message is skipped, and other codes are
        // left to the base class.
        if (message.msgCode == 80001) {//提示信息
            if (!TextUtils.isEmpty(message.message)) {
                UtilManager.Toast.show(this, message.message);
            }
        }
    }

    public void choiceProvince(View view) {
        hideSoftInput();
        // Builds a new province picker every time, preselects the current province, and dims the
        // window until it closes.
        View popView = LayoutInflater.from(this).inflate(R.layout.eval_fast_plate_pop,null,false);
        RecyclerView provinceRcv = (RecyclerView) popView.findViewById(R.id.recycle_view);
        List<String> provinces = RegionList.provinceNames();
        FastEvalPlatePopAdapter platePopAdapter = new FastEvalPlatePopAdapter();
        platePopAdapter.addAll(provinces);
        provinceRcv.setAdapter(platePopAdapter);
        platePopAdapter.setSelectedItem(binding.provinceTv.getText().toString());
        platePopAdapter.setOnCheckedChangeListener((buttonView, isChecked) ->
                onProvinceChecked(platePopAdapter, buttonView, isChecked));
        // Province names are laid out eight per row.
        provinceRcv.setLayoutManager(new GridLayoutManager(this,8));
        popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.core_mystyleanim);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(binding.bottomLine, Gravity.BOTTOM, 0,0);
        setWindowAlpha(0.5f);
        // Restores full brightness and clears the popup reference once the picker closes.
        popupWindow.setOnDismissListener(this::onPopupDismissed);
    }

    private void onProvinceChecked(FastEvalPlatePopAdapter platePopAdapter, CompoundButton buttonView, boolean isChecked) {
        // Picking a province copies its text to the label and closes the picker straight away.
        if (isChecked){
            binding.provinceTv.setText(buttonView.getText());
            if (popupWindow != null){
                popupWindow.dismiss();
            }
        } else {
            // 使checkBox不可取消
            platePopAdapter.clearSelection();
            platePopAdapter.notifyDataSetChanged();
        }
    }

    private void onPopupDismissed() {
        // The null check keeps the alpha reset from running twice if the reference was already
        // cleared.
        if (popupWindow != null){
            setWindowAlpha(1.0f);
            popupWindow = null;
        }
    }

    public void setWindowAlpha(float alpha){
        if(getWindow()!=null){
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = alpha;
            // Dimming is added for any alpha other than exactly 1 and removed for 1.
            if(alpha == 1){
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 6 and 10 come from popupWindowResponse. A cancelled capture is ignored,
        // and this activity is passed as the callback whose handleOcrResult receives the result.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 6: {
                    CameraManager.handleResult(this,this, 6);
                    break;
                }
                case 10: {
                    CameraManager.handleResult(this,this, 10);
                    break;
                }
                default:
                    break;
            }
        }

    }

    private void showPopupWindow(String dialog_tilte, List<TypeItem> items) {
        // A null item list shows an error toast ("failed to get option dictionary") and opens no
        // popup.
        if (items == null) {
            UtilManager.Toast.show(this, "获取选项字典表信息失败，请重新获取字典表");
            return;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2, null, false);
        // Registers this activity as the response callback, so a tap on an item arrives in
        // popupWindowResponse.
        PopupWindowResponseUtil.bindPopWindow(this, contentView, dialog_tilte, R.id.dialog_tilte, R.id.recycle_view, R.id.cancle_tv, items, "",null, this);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(
                bindView.getRootView(), contentView);
    }

    private void dismissPopupWindow() {
        // Dismisses and clears the reference only if a popup is actually showing. Otherwise the
        // reference is left as it is.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void popupWindowCancle() {
        dismissPopupWindow();
    }

    @Override
    public void popupWindowResponse(TypeItem typeItem, String content, List<?> data) {
        typeItem.getValue();
        // The item id picks the camera mode: 10 captures a VIN plate and 6 a driving licence. The
        // chooser closes afterwards either way.
        switch (typeItem.getId()) {
            case 10: {
                // vin码
                CameraManager.startCapture(this, 10);
                break;
            }
            case 6: {
                //行驶证
                CameraManager.startCapture(this, 6);
                break;
            }
            default:
                break;
        }
        dismissPopupWindow();
    }

    @Override
    public void handleOcrResult(int type, String content) {
        // Dispatches on the same 6 and 10 codes used for the capture request.
        switch (type) {
            case 10: {
                parseVinResponse(content);
                break;
            }
            case 6: {
                parsePlateResponse(content);
                break;
            }
            default:
                break;
        }
    }

    private void parseVinResponse(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            // Only ResponseCode "0000" fills the field. A missing key makes getString throw, and
            // the JSONException is logged while the form stays unchanged.
            if (jsonObject.getString("ResponseCode").equals("0000")) {
                String vinNo = jsonObject.getString("vinNo");
                if (!TextUtils.isEmpty(vinNo)) {
                    binding.vinNoEt.setText(vinNo);
                    // Moves the cursor to the end of the filled VIN.
                    binding.vinNoEt.setSelection(vinNo.length());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void parsePlateResponse(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            // Every listed key is read with getString, so if any key is missing the whole parse
            // stops before the form is touched.
            if (jsonObject.getString("ResponseCode").equals("0000")) {
                jsonObject.getString("Address");
                String plateNo = jsonObject.getString("PlateNo");
                jsonObject.getString("VehicleType");
                jsonObject.getString("CustomerName");
                jsonObject.getString("UseType");
                jsonObject.getString("VehicleModels");
                String vin = jsonObject.getString("VIN");
                jsonObject.getString("EngineNo");
                jsonObject.getString("RegisterDate");
                jsonObject.getString("IssueDate");
                // A plate of three or more characters is split into province (first character) and
                // the rest. The VIN field is filled in the same step, even when it is empty.
                if (!TextUtils.isEmpty(plateNo) && plateNo.length() > 2) {
                    binding.provinceTv.setText(plateNo.substring(0,1));
                    binding.plateEt.setText(plateNo.substring(1,plateNo.length()));
                    binding.vinNoEt.setText(vin);
                    if (!TextUtils.isEmpty(vin)){
                        binding.vinNoEt.setSelection(vin.length());
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadStart(int source) {
        // Presenter load callbacks: each completion path closes the loading dialog, and only a
        // failure shows its description.
        showLoadingDialog();
    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String desc) {
        dismissDialog();
        UtilManager.Toast.show(mContext, desc);
    }

    @Override
    public void loadSuccess(Object data, String message) {
        dismissDialog();
    }

    @Override
    public void navigateTo(Class cls, @Nullable Bundle extras) {
        // Lets the presenter open another screen with optional extras.
        startActivity(cls, extras);
    }

    @Override
    public void showVehicleDetail(EvalVehicleInfo vehicleInfo) {
        // The screen size and the 0.78 factor are passed to PopupWindowUtil to size the vehicle
        // confirmation popup.
        int SCREEN_WIDTH = SystemUtil.getScreenSize(mContext).widthPixels;
        int SCREEN_HEIGHT = SystemUtil.getScreenSize(mContext).heightPixels;
        View view = LayoutInflater.from(mContext).inflate(R.layout.eval_popup_window_cancle_sure_layout, null, false);
        View content = LayoutInflater.from(mContext).inflate(R.layout.eval_popup_window_vehicle_child_layout, null, false);
        ViewGroup content_layout = (ViewGroup) view.findViewById(R.id.content_layout);
        EvalPopupWindowVehicleChildLayoutBinding childLayoutBinding = DataBindingUtil.bind(content);
        content_layout.addView(childLayoutBinding.getRoot());
        childLayoutBinding.setVariable(BR.vehicleDTO, vehicleInfo);
        // The configuration details are formatted separately because the bound vehicle object does
        // not supply this text.
        String newString = EvalMainVM.parseCarConfigDetails(vehicleInfo.getConfigDetailInfo());
        childLayoutBinding.config.setText(newString);
        TextView title = (TextView) view.findViewById(R.id.dialog_tilte);
        Button ok_button = (Button) view.findViewById(R.id.dialog_ok_button);
        title.setText(getResources().getString(R.string.eval_vehicle_sure_vechicle));
        // Confirming applies this vehicle to the session. The popup's other button is identified
        // by R.id.dialog_button.
        ok_button.setOnClickListener(v -> onVehicleConfirmed(vehicleInfo, v));
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindow(
                binding.bottomLine,
                view,
                SCREEN_WIDTH,
                SCREEN_HEIGHT,
                0.78,
                R.id.dialog_button);
    }

    @Override
    public void showVehicleChanged(EvalCarModel carModel, EvalVehicleInfo vehicleInfo) {

    }

    @Override
    public void hideVehicleDetail(EvalVehicleInfo vehicleInfo) {

    }

    private void onVehicleConfirmed(EvalVehicleInfo vehicleInfo, View v) {
        // Merges the chosen vehicle into the session car model, sets mode "2" and customer flag
        // "0", then refreshes so the order details appear.
        EvalCarModel carModel = evalDataHolder.getCarModel();
        carModel = CarModelMapper.fillCarModel(carModel, vehicleInfo);
        carModel.setVehicleSettingMode("2");
        carModel.setCustomerFlag("0");
        evalDataHolder.setCarModel(carModel);
        refreshView();
        dismissPopupWindow();
    }

    @Override
    public void onVehicleSelected(EvalCarModel carModel, EvalVehicleInfo vehicleInfo) {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public Object getCustomView() {
        // Returns the answer listener that the VIN question popup binds to its buttons.
        return answerListener;
    }

    @Override
    public String getQuestionName(VehicleQuestionResponse.QuestionListBean questionItem) {
        AskCarResponse askCarResponse = new AskCarResponse();
        // Builds the question popup and replaces popupView and popupWindow with it.
        popupView = LayoutInflater.from(mContext).inflate(R.layout.eval_popup_window_vechicle_vin_question, null, false);
        EvalPopupWindowVechicleVinQuestionBinding vechicleVinQuestionBinding = DataBindingUtil.bind(popupView);
        if (questionItem != null && questionItem.getAnswerConent() != null) {
            if (!TextUtils.isEmpty(questionItem.getAnswerConent())) {
                askCarResponse.setAskCarItem(new ProductInfo());
                askCarResponse.getAskCarItem().setCode(questionItem.getQuestionConent());
            }
            // Answer texts and their tags are both separated by "##". For "A##B", answer1 is "A"
            // and answer2 is "B". The value string is split without a null check, so it must be
            // set whenever the answer text is.
            String[] conents = questionItem.getAnswerConent().split("##");
            String[] values = questionItem.getAnswerValue().split("##");
            if (conents.length > 0) {
                askCarResponse.setAnswer1(conents[0]);
                if (conents.length > 1) {
                    askCarResponse.setAnswer2(conents[1]);
                }else {
                    // Fewer than two answers, in either the texts or the tags, hides the dialog's
                    // OK button.
                    vechicleVinQuestionBinding.dialogOkButton.setVisibility(View.GONE);
                }
            }
            if (values.length > 0) {
                askCarResponse.setAnswer1TAG(values[0]);
                if (values.length > 1) {
                    askCarResponse.setAnswer2TAG(values[1]);
                }else {
                    vechicleVinQuestionBinding.dialogOkButton.setVisibility(View.GONE);
                }
            }
        }
        vechicleVinQuestionBinding.setVariable(BR.spVinSearchDTO, askCarResponse);
        // Both binding variables must be set so the popup's buttons call back into
        // VinQuestionClickListener.
        vechicleVinQuestionBinding.setVariable(BR.answerClick, answerListener);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).
                initPopuptWindowNoCancelBtn(binding.bottomLine, popupView);
        return null;
    }

    /*
     *
     * @param insurer
     * insCode, 保险公司
     * evalComCode 保险公司分支机构
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBranchCompanyItemClick(InsuranceDetail insurer) {
        // Insurer and branch both arrive in one event. The code maps to insCode, the phone to the
        // shown insurer name, the address to the branch code and the email to the shown branch
        // name.
        if (insurer != null) {
            insCode = insurer.getCode();
            insName = insurer.getPhone();
            evalComCode = insurer.getAddress();
            evalComName = insurer.getEmail();
            binding.insNameTv.setText(insurer.getPhone());
            binding.orgNameTv.setText(insurer.getEmail());
        }
    }

    public void searchCompany(View view) {
       // An empty bundle starts the query with no insurer filter.
       startCompanyQuery(new Bundle());
    }

    public void searchBranchCompany(View view) {
        // A branch can only be searched after an insurer is chosen. The insurer code is passed on
        // so the query can be narrowed.
        if (TextUtils.isEmpty(insCode)) {
            UtilManager.Toast.show(this, "请先选择保险公司");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("insCode", insCode);
            startCompanyQuery(bundle);
        }
    }

    private void startCompanyQuery(Bundle bundle) {
        // Both searches open the same query screen and differ only by the extras they pass.
        startActivity(CompanyQueryActivity.class, bundle);
    }

    /**
     * Each click closes the question popup and appends "##" plus the chosen tag to the presenter's
     * shared prefixBuilder. With prefix "P" and tag "T", the presenter receives "P##T". The
     * builder is modified in place, so later answers add to it.
     */
    class VinQuestionClickListener extends AnswerClickHandler {
        @Override
        public void onAnswer1Click(View v, Object model) {
            dismissPopupWindow();
            AskCarResponse askCarResponse = (AskCarResponse) model;
            String vinNo = vinPresenter.prefixBuilder.append("##" + askCarResponse.getAnswer1TAG()).toString();
            vinPresenter.onAnswerSelected(vinNo);
        }

        @Override
        public void onAnswer2Click(View v, Object model) {
            dismissPopupWindow();
            AskCarResponse askCarResponse = (AskCarResponse) model;
            String vinNo = vinPresenter.prefixBuilder.append("##" + askCarResponse.getAnswer2TAG()).toString();
            vinPresenter.onAnswerSelected(vinNo);
        }

        @Override
        public void onItemClickListener(View v, int position, Object item) {

        }
    }

    class PlateTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads both fields on every change, whichever one fired. A non-empty VIN shows its
            // clear icon and gives the vehicle button the enabled look.
            if (!TextUtils.isEmpty(binding.vinNoEt.getText())){
                binding.vinClearImg.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(CreateOrderActivity.this, R.drawable.eval_fast_button_enable_state);
                binding.goVehicle.setBackground(drawable);
            } else {
                binding.vinClearImg.setVisibility(View.GONE);
                Drawable drawable = ContextCompat.getDrawable(CreateOrderActivity.this, R.drawable.eval_fast_button_disenable_state);
                binding.goVehicle.setBackground(drawable);
            }
            // The plate clear icon tracks only whether the plate field is empty.
            if (!TextUtils.isEmpty(binding.plateEt.getText())){
                binding.plateClearImg.setVisibility(View.VISIBLE);
            } else {
                binding.plateClearImg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public EvalActivityCreateOrderBinding getBinding() {
        return null;
    }
}
