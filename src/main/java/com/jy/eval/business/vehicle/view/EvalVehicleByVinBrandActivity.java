/*
 * Lets the user fix the vehicle model for the current loss record, either by searching a VIN or by
 * drilling down brand, series, group and model in a popup that holds a ViewPager.
 * VehicleVinViewModel runs the queries and calls back into this activity, which shows
 * confirmation, question and replace-model dialogs. Answers to VIN questions build up in the view
 * model's resultBuilder, which searchVin resets before each search. The popupWindow field is
 * shared by every popup this class opens, so each new popup replaces the reference and
 * dismissPopup closes only the latest one.
 */
package com.jy.eval.business.vehicle.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.vehicle.adapter.ViewPageAdapter;
import com.jy.eval.business.vehicle.bean.VehicleQuestionResponse;
import com.jy.eval.business.vehicle.viewmodel.VehicleVinViewModel;
import com.jy.eval.business.vehicle.widget.GroupView;
import com.jy.eval.business.vehicle.widget.SerialView;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.SystemUtil;
import com.jy.eval.corelib.util.common.ValidateUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.databinding.EvalPopupWindowVechicleLayoutBinding;
import com.jy.eval.databinding.EvalPopupWindowVechicleVinQuestionBinding;
import com.jy.eval.databinding.EvalPopupWindowVehicleChildLayoutBinding;
import com.jy.eval.databinding.EvalVehicleByvinbrandActivityBinding;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.model.EvalCarModel;

import app.callback.ResultCallback;
import app.picker.AskCarResponse;
import app.picker.BrandInfo2;
import app.picker.EvalVehicleInfo;
import app.picker.ProductInfo;
import app.picker.VehicleModelInfo;
import eval.mapper.AnswerClickHandler;

import java.util.ArrayList;

/**
 * 通过品牌完善车型
 */
public class EvalVehicleByVinBrandActivity extends BaseActivity implements View.OnClickListener, VehicleSearchView, ResultCallback {

    /**
     * Holds whichever popup was opened last by showConfirmPopup, initPingPaiPopupWindow or
     * getQuestionText. dismissPopup sets it back to null.
     */
    private PopupWindow popupWindow;
    private Context context;
    /**
     * Read once from EvalAppData when the activity is built. They then serve as the keys for
     * loading and creating the car model record.
     */
    private String lossNo = EvalAppData.getInstance().getLossNo();
    private String reportNo = EvalAppData.getInstance().getReportNo();
    private EvalPopupWindowVechicleLayoutBinding popupBinding;
    private View popupView;
    private EvalVehicleByvinbrandActivityBinding binding;
    private VehicleVinViewModel viewModel;
    private ClickEventListener clickListener;
    /**
     * Both start empty and are set by a brand click before initPagers hands brandId to SerialView.
     */
    private String brandName = "", brandId = "";
    private ViewPageAdapter pagerAdapter;
    private GroupView groupView;
    /**
     * Page views for the brand popup: index 0 is series, 1 is group and 2 is model. This matches
     * the setCurrentItem calls and the page listener, as long as the pages are added in that
     * order.
     */
    private ArrayList pages;
    private VechileListView vechileListView;
    private String lossType = EvalAppData.getInstance().getLossType();
    private String selectedType;

    @Override
    protected void initTitle(Object obj) {
        setupTitleBar((TitleBar) obj);
    }

    @Override
    protected Object entryInterceptor(Intent param) {
        // Returns a string resource id to block entry. The checks run in order and the first empty
        // value wins, so only when all four values are present is the base class consulted.
        if (TextUtils.isEmpty(EvalAppData.getInstance().getReportNo())) {
            return R.string.eval_report_id_empty;
        } else if (TextUtils.isEmpty(EvalAppData.getInstance().getLossNo())) {
            return R.string.eval_loss_no_empty;
        } else if (TextUtils.isEmpty(EvalAppData.getInstance().getEvalId())) {
            return R.string.eval_eval_id_empty;
        } else if (TextUtils.isEmpty(EvalCarModelManager.getInstance().getEvalBasicInfo(lossNo).getEnrolTimeFormate())) {
            return R.string.eval_select_enrol_time;
        }
        return super.entryInterceptor(param);
    }

    @Override
    protected Object initLayout() {
        // Inflated with no parent. onCreate uses binding right after super.onCreate, so it relies
        // on this method having run by then.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.eval_vehicle_byvinbrand_activity, null, false);
        return binding.getRoot();
    }

    protected void setupTitleBar(TitleBar titleBar) {
        //标题栏设置
        titleBar.title = "定型";
        titleBar.rightBtnText = "自定义";
        // Using "1".equals keeps a null config flag from throwing and simply hides the
        // custom-model button.
        titleBar.showRightBtn = "1".equals(EvalConfigManager.getInstance().getEvalConfig().getIsUserSelfVehicle());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding.setEvalVehicleByVinBrandActivity(this);
        // Registers this activity as the click handler for the layout's click variable, so onClick
        // receives taps on the delete icon and the title button.
        binding.setVariable(BR.click, this);
        clickListener = new ClickEventListener();
        // The view model gets this activity as its view, which is how every callback below is
        // reached.
        viewModel = new VehicleVinViewModel(context, this);
        viewModel.initVinInput();
        initSearchWatcher();
        // The transformation only changes how the text is shown, so the text itself keeps the case
        // the user typed. saveVehicleSetting upper-cases the VIN itself for that reason.
        binding.contentEt.setTransformationMethod(ValidateUtil.inputLowerToUpper);
    }

    /**
     * 为搜索框添加输入监听器
     */
    private void initSearchWatcher() {
        // Covers text that is already present at setup, since the watcher only reacts to later
        // edits.
        if (binding.contentEt.getText().toString().length() > 0) {
            binding.deleteIv.setVisibility(View.VISIBLE);
        }
        binding.contentEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    // INVISIBLE rather than GONE keeps the icon's space, so the input field does
                    // not shift when text is cleared.
                    binding.deleteIv.setVisibility(View.INVISIBLE);
                } else {
                    binding.deleteIv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public EvalVehicleByvinbrandActivityBinding getBinding() {
        return binding;
    }

    /**
     * 搜索车型
     */
    public void searchVin() {
        hideSoftInput();
        // A fresh builder stops answers from an earlier VIN's question rounds from leaking into
        // the handler id that ClickEventListener builds.
        viewModel.resultBuilder = new StringBuilder();
        String vinCode = binding.contentEt.getText().toString().trim();
        viewModel.queryByVin(vinCode);
    }

    /**
     * 确认车型信息的提示
     */
    @Override
    public void showConfirmPopup(EvalVehicleInfo vehicleInfo) {
        int windowWidth = SystemUtil.getScreenSize(context).widthPixels;
        int windowHeight = SystemUtil.getScreenSize(context).heightPixels;
        double ratio = 0.78;
        // Builds the confirm dialog by placing the vehicle child layout inside the generic
        // cancel/sure layout's content_layout. It is anchored to the activity's recycleView.
        View v = LayoutInflater.from(context).inflate(R.layout.eval_popup_window_cancle_sure_layout, null, false);
        View vechileV = LayoutInflater.from(context).inflate(R.layout.eval_popup_window_vehicle_child_layout, null, false);
        ViewGroup layout = (ViewGroup) v.findViewById(R.id.content_layout);
        EvalPopupWindowVehicleChildLayoutBinding childBinding = DataBindingUtil.bind(vechileV);
        layout.addView(childBinding.getRoot());
        childBinding.setVariable(BR.vehicleDTO, vehicleInfo);
        TextView tilteTxt = (TextView) v.findViewById(R.id.dialog_tilte);
        Button okBtn = (Button) v.findViewById(R.id.dialog_ok_button);

        tilteTxt.setText(getResources().getString(R.string.eval_vehicle_sure_vechicle));
        // Only the OK button is wired here, and it saves the vehicle that was shown.
        okBtn.setOnClickListener(v1 -> saveVehicleSetting(vehicleInfo, v1));
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindow(binding.recycleView, v, windowWidth, windowHeight, ratio, R.id.dialog_button);
    }

    /**
     * 保存车型信息
     */
    private void saveVehicleSetting(EvalVehicleInfo vehicleInfo, View v1) {
        //查找车型信息
        EvalCarModelManager nageMgr = EvalCarModelManager.getInstance();
        // Reuses the record for this report and loss number, or else creates one holding only
        // lossNo.
        EvalCarModel evalCarModel = nageMgr.getEvalBasicInfoByReportCodeAndLossNo(reportNo, lossNo);
        if (evalCarModel == null) {
            evalCarModel = new EvalCarModel();
            evalCarModel.setLossNo(lossNo);
        }
        // Taken before any field changes, so changeModel gets the previous model id, which is null
        // for a new record.
        String originModelId = evalCarModel.getModelId();
        evalCarModel.setCustomerFlag("0");   //不是自定义车型
        evalCarModel.setVehicleSettingMode(vehicleInfo.getVehSettingMode());
        // Setting mode "2" (the VIN path) writes the upper-cased input into both VIN fields and
        // stores the record at once. For example, typed "abc" is stored as "ABC". Other modes,
        // such as "3" from onData, leave the VIN fields as they were.
        if ("2".equals(vehicleInfo.getVehSettingMode())) {
            evalCarModel.setVinNo(binding.contentEt.getText().toString().toUpperCase());
            evalCarModel.setEvalSetVin(binding.contentEt.getText().toString().toUpperCase());
            EvalCarModelManager.getInstance().updateEvalBasicInfo(evalCarModel);
        }
        viewModel.changeModel(evalCarModel, vehicleInfo, originModelId);
    }

    /**
     * 初始化品牌定型pop
     */
    public void initPingPaiPopupWindow(View view) {
        int windowWidth = SystemUtil.getScreenSize(context).widthPixels;
        int windowHeight = SystemUtil.getScreenSize(context).heightPixels;
        double ratio = 0.78;
        // Each brand pick inflates a fresh popup and binding, so popupBinding always refers to the
        // latest brand popup.
        popupView = LayoutInflater.from(context).inflate(R.layout.eval_popup_window_vechicle_layout, null, false);
        popupBinding = DataBindingUtil.bind(popupView);
        popupBinding.setVariable(BR.click, this);
        popupBinding.serialRb.setChecked(true);
        //添加viewpage
        initPagers();
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindow(view, popupView, windowWidth, windowHeight, ratio, R.id.dialog_button);
    }

    /**
     * 初始化ViewPage
     */
    private void initPagers() {
        // Resets the pager to a single series page for the current brandId. On the new list, the
        // later pages.contains checks fail, so the group and model views are built again for each
        // brand.
        popupBinding.dialogTilte.setText("请选择车系");
        popupBinding.dialogPpmc.setText("请选择");
        pages = new ArrayList<>();
        SerialView serialView = new SerialView(context, brandId, this);
        pages.add(serialView);
        pagerAdapter = new ViewPageAdapter(pages);
        popupBinding.viewpager.setAdapter(pagerAdapter);
        popupBinding.viewpager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    @Override
    public Object getViewData() {
        return clickListener;
    }

    @Override
    public void onVehicleSaved(EvalCarModel carModel, EvalVehicleInfo vehicleInfo) {
        // The confirm popup is closed before confirmModel runs, so any popup it opens next does
        // not overlap it.
        dismissPopup();
        viewModel.confirmModel(carModel, vehicleInfo);
    }

    @Override
    public void showVehicleChanged(EvalCarModel carModel, EvalVehicleInfo vehicleInfo) {
        View v = LayoutInflater.from(context).inflate(R.layout.eval_textview_content_layout, null);
        TextView tv = (TextView) v.findViewById(R.id.content_tv);
        tv.setText("\n" + getResources().getString(R.string.eval_vehicle_changed));
        // Cancel closes the dialog and the loading dialog. Confirm closes only this dialog and
        // hands the change to applyModel.
        DialogUtil.dialogCancleOrSure(context, v, "提示", dialog -> cancelChangeDialog(dialog),
                dialog -> confirmVehicleChange(carModel, vehicleInfo, dialog));
    }

    /**
     * 取消替换车型对话框
     */
    private void cancelChangeDialog(Dialog dialog) {
        dialog.dismiss();
        dismissDialog();
    }

    /**
     * 确认替换车型
     */
    private void confirmVehicleChange(EvalCarModel carModel, EvalVehicleInfo vehicleInfo, Dialog dialog) {
        dialog.dismiss();
        viewModel.applyModel(carModel, vehicleInfo);
    }

    /**
     * Despite the name, this toggles the title bar's right button and redraws the title.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        ((TitleBar) titleBar).showRightBtn = visible;
        ((TitleBar) titleBar).updateTitle();
    }

    @Override
    public String getQuestionText(VehicleQuestionResponse.QuestionListBean searchSingleResponseRowData) {
        AskCarResponse askCarResponse = new AskCarResponse();
        // Overwrites popupView with the question layout. The local binding shadows the field, so
        // this.binding is needed below to reach the activity's recycleView.
        popupView = LayoutInflater.from(context).inflate(R.layout.eval_popup_window_vechicle_vin_question, null, false);
        EvalPopupWindowVechicleVinQuestionBinding binding = DataBindingUtil.bind(popupView);
        if (searchSingleResponseRowData != null && searchSingleResponseRowData.getAnswerConent() != null) {
            if (!TextUtils.isEmpty(searchSingleResponseRowData.getAnswerConent())) {
                // The question text is set only when the answer content is non-empty. A null row
                // leaves askCarResponse empty, and it is bound that way.
                askCarResponse.setAskCarItem(new ProductInfo());
                askCarResponse.getAskCarItem().setCode(searchSingleResponseRowData.getQuestionConent());
            }
            //设置答案
            String[] answerStrs = searchSingleResponseRowData.getAnswerConent().split("##");
            String[] answerTAGStrs = searchSingleResponseRowData.getAnswerValue().split("##");

            if (answerStrs.length > 0) {
                askCarResponse.setAnswer1(answerStrs[0]);
                if (answerStrs.length > 1) {
                    askCarResponse.setAnswer2(answerStrs[1]);
                } else {
                    binding.dialogOkButton.setVisibility(View.GONE);
                }
            }
            if (answerTAGStrs.length > 0) {
                askCarResponse.setAnswer1TAG(answerTAGStrs[0]);
                if (answerTAGStrs.length > 1) {
                    askCarResponse.setAnswer2TAG(answerTAGStrs[1]);
                } else {
                    binding.dialogOkButton.setVisibility(View.GONE);
                }
            }
        }
        binding.setVariable(BR.spVinSearchDTO, askCarResponse);
        binding.setVariable(BR.answerClick, clickListener);

        // Returns null whatever the input. The question is shown in a popup instead, and the reply
        // comes back through ClickEventListener.
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(this.binding.recycleView, popupView);
        return null;
    }

    /**
     * 内部类 VIN 确认提问的事件监听器
     */
    class ClickEventListener extends AnswerClickHandler {

        @Override
        public void onAnswer1Click(View view, Object o) {
            // The popup is closed before the next round, because handleUserInput may lead to
            // another question popup that replaces popupWindow.
            dismissPopup();
            AskCarResponse item = (AskCarResponse) o;
            // Appends the chosen tag to the running history. For example, an empty builder with
            // tag "A" gives "##A", and a following tag "B" gives "##A##B". The whole string is
            // sent each time.
            String handlerId = viewModel.resultBuilder.append("##" + item.getAnswer1TAG()).toString();
            viewModel.handleUserInput(handlerId);
        }

        @Override
        public void onAnswer2Click(View view, Object o) {
            dismissPopup();
            AskCarResponse item = (AskCarResponse) o;
            String handlerId = viewModel.resultBuilder.append("##" + item.getAnswer2TAG()).toString();
            viewModel.handleUserInput(handlerId);
        }


        @Override
        public void onItemClickListener(View view, int positon, Object cons) {
            super.onItemClickListener(view, positon, cons);
            // Marks the brand path and stores the picked brand before the popup reads brandId.
            selectedType = "3";
            BrandInfo2 item = (BrandInfo2) cons;
            brandName = item.getBrandName();
            brandId = item.getId();
            //初始化品牌定型popwindow
            initPingPaiPopupWindow(view);
        }
    }

    private void dismissPopup() {
        // Safe to call repeatedly. After the first dismiss the field is null, so later calls do
        // nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int resId = v.getId();
        if (resId == R.id.title_right_btn) {    //自定义车型
            startActivity(EvalCustomVechileActivity.class);
        } else if (resId == R.id.delete_iv) {
            binding.contentEt.setText("");
        } else if (resId == R.id.serial_rb) {
            popupBinding.viewpager.setCurrentItem(0);
            popupBinding.dialogTilte.setText("请选择车系");
            popupBinding.dialogPpmc.setText("请选择");
        } else if (resId == R.id.group_rb) {
            popupBinding.viewpager.setCurrentItem(1);
            popupBinding.dialogTilte.setText("请选择车组");
            popupBinding.dialogSerial.setText("请选择");
        } else if (resId == R.id.vechicle_rb) {
            popupBinding.viewpager.setCurrentItem(2);
            popupBinding.dialogTilte.setText("请选择车型");
        }
    }

    @Override
    public void onMessage(String brandName, String id) {
        //添加车组的view
        if (!pages.contains(groupView)) {
            groupView = new GroupView(context, this);
            pages.add(groupView);
        }
        // The adapter is told about the new page before setCurrentItem(1), so the pager can move
        // to it.
        pagerAdapter.notifyDataSetChanged();
        popupBinding.groupRb.setVisibility(View.VISIBLE);
        popupBinding.viewpager.setCurrentItem(1);
        popupBinding.dialogTilte.setText("请选择车组");
        popupBinding.dialogPpmc.setText("\t" + brandName);
        groupView.loadGroups(id);
    }

    @Override
    public void onFailure(String serialName, String id) {
        // Same pattern as onMessage for the model page. The series label gets the passed name and
        // the group label is reset.
        if (!pages.contains(vechileListView)) {
            vechileListView = new VechileListView(context, this);
            pages.add(vechileListView);
        }
        pagerAdapter.notifyDataSetChanged();
        popupBinding.vechicleRb.setVisibility(View.VISIBLE);
        popupBinding.viewpager.setCurrentItem(2);
        popupBinding.dialogTilte.setText("请选择车型");
        popupBinding.dialogGroup.setText("请选择");
        popupBinding.dialogSerial.setText("" + serialName);
        vechileListView.loadVehicles(id);
    }

    /**
     * //关闭popwindow  并且查询车型信息
     */
    @Override
    public void onData(Object data) {
        // Closes the popup without clearing the field, then queries the chosen model with setting
        // mode "3", the brand path, as opposed to "2" for VIN.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        VehicleModelInfo item = (VehicleModelInfo) data;
        String modelCode = item.getVehCertainId();
        String settingMode = "3";
        viewModel.queryVehicle(modelCode, settingMode, lossType);
    }

    @Override
    public void loadStart(int msgId) {
        // The message id is not used, and the same loading label is always shown.
        showDialog(getResources().getString(R.string.core_loading_label));
    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String msg) {
        // Closes the loading dialog first, then shows the failure message as a toast.
        dismissDialog();
        UtilManager.Toast.show(context, msg);
    }

    @Override
    public void loadSuccess(Object data, String msg) {
        dismissDialog();
    }

    @Override
    public void startPage(Class pageClass, Bundle bundle) {
        // Closes any open popup before leaving, so it is not left attached to this window.
        dismissPopup();
        startActivity(pageClass, bundle);
    }

    @Override
    public void onVehicleSelected(EvalVehicleInfo vehicleInfo) {
        // Offered when no model can be used here. Confirming opens the custom model screen with
        // this vehicle under the key "vehicleDTO".
        DialogUtil.dialogSure(this, "提示", "无理赔车型，请自定义车型", -1, dialog -> onCustomVehicleConfirm(vehicleInfo, dialog));
    }

    /**
     * 自定义车型对话框确认按钮
     *
     * @param vehicleInfo 车辆信息
     * @param dialog      自定义车型对话框
     */
    private void onCustomVehicleConfirm(EvalVehicleInfo vehicleInfo, Dialog dialog) {
        dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putSerializable("vehicleDTO", vehicleInfo);
        startActivity(EvalCustomVechileActivity.class, bundle);
    }

    @Override
    public void showToast(String message) {
        UtilManager.Toast.show(context, message);
    }

    /**
     * 监听器
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            // Keeps the tab radio buttons and the title in step when the user swipes. Unlike
            // onClick, swiping does not reset the brand, series or group labels, and positions
            // above 2 are ignored.
            switch (position) {
                case 0:
                    popupBinding.serialRb.setChecked(true);
                    popupBinding.dialogTilte.setText("请选择车系");
                    break;
                case 1:
                    popupBinding.groupRb.setChecked(true);
                    popupBinding.dialogTilte.setText("请选择车组");
                    break;
                case 2:
                    popupBinding.vechicleRb.setChecked(true);
                    popupBinding.dialogTilte.setText("请选择车型");
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    }
}
