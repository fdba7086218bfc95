/*
 * Lets the user fix the vehicle model for a fast evaluation in one of two ways. The first is a VIN
 * search run by VehicleVinPresenter. The second is a popup pager that walks from series to group
 * to vehicle, starting from a chosen brand. The presenter calls back through the ByVinVehicleView
 * methods (detail, change, question and navigation popups), and the pager views call back through
 * the ResultCallback methods onMessage, onFailure and onData. Every popup is stored in the single
 * popupWindow field, so dismissPopup closes whichever one is currently showing. Answers to VIN
 * questions build up in presenter.prefixBuilder, and search() resets it at the start of each new
 * query.
 */
package com.jy.eval.fasteval.vehicle.view;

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

import app.callback.ResultCallback;
import app.picker.AskCarResponse;
import app.picker.BrandInfo2;
import app.picker.EvalVehicleInfo;
import app.picker.ProductInfo;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.main.viewmodel.EvalMainVM;
import com.jy.eval.business.vehicle.adapter.ViewPageAdapter;
import com.jy.eval.business.vehicle.bean.VehicleQuestionResponse;
import com.jy.eval.business.vehicle.view.EvalCustomVechileActivity;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.SystemUtil;
import com.jy.eval.corelib.util.common.ValidateUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.databinding.EvalFastVehicleByvinbrandActivityBinding;
import com.jy.eval.databinding.EvalPopupWindowVechicleLayoutBinding;
import com.jy.eval.databinding.EvalPopupWindowVechicleVinQuestionBinding;
import com.jy.eval.databinding.EvalPopupWindowVehicleChildLayoutBinding;
import com.jy.eval.fasteval.order.view.CreateOrderActivity;
import com.jy.eval.fasteval.vehicle.widget.FastGroupView;
import com.jy.eval.fasteval.vehicle.widget.FastSerialView;
import com.jy.eval.fasteval.vehicle.widget.FastVechileListView;
import com.jy.eval.table.model.EvalCarModel;

import eval.mapper.AnswerClickHandler;
import eval.mapper.CarModelMapper;
import presenter.VehicleVinPresenter;
import session.EvalSession;
import vehicle.bean.CarInfo2;

import java.util.ArrayList;

/**
 * 快速评估-VIN车型定型页面
 */
public class FastEvalVehicleByVinBrandActivity extends BaseActivity implements View.OnClickListener, ByVinVehicleView, ResultCallback {

    /**
     * 上下文
     */
    private Context context;
    /**
     * VIN 查询 presenter
     */
    private VehicleVinPresenter presenter;
    /**
     * 车系选牌子view的监听事件类
     */
    private VehicleOptionListener optionListener;
    /**
     * 弹出框的页面
     */
    private EvalPopupWindowVechicleLayoutBinding popupBinding;
    /**
     * 快速评估View
     */
    private EvalFastVehicleByvinbrandActivityBinding binding;
    /**
     *评估车型选择车组View
     */
    private FastGroupView groupView;
    /**
     * 评估车型选择车型View
     */
    private FastVechileListView vehicleListView;

    /**
     * 已选取车系的型号
     */
    private String selectedType;
    /**
     * 弹出框contentView
     */
    private View popupContentView;
    /**
     *  VIN码反查结果弹窗
     */
    private PopupWindow popupWindow;
    /**
     * Passed as the last argument of presenter.queryVehicleByVin in onData; it keeps its empty
     * initial value unless assigned elsewhere.
     */
    private String vinCode="";

    /**
     * 品牌名称
     */
    private String brandName = "";
    /**
     * 品牌id
     */
    private String brandId = "";

    /**
     * Filled from the intent extra "vinNo" in entryInterceptor and put into the search box in
     * onCreate; it stays empty when the extra is absent.
     */
    private String vinNo = "";

    /**
     * viewPage 数据集合
     */
    private ArrayList pages;
    /**
     * viewPage 的适配器
     */
    private ViewPageAdapter pageAdapter;

    /**
     * Activity绑定titlebar
     * @param titleBar
     */
    @Override
    protected void initTitle(Object titleBar) {
        setupTitleBar((TitleBar)titleBar);
    }

    @Override
    protected Object entryInterceptor(Intent intent) {
        // Both the extras bundle and the key are checked, so an intent without extras, or without
        // "vinNo", leaves vinNo as the empty string instead of null.
        if (intent.getExtras() != null && intent.getExtras().getString("vinNo") != null) {
            this.vinNo = intent.getExtras().getString("vinNo");
        }
        return super.entryInterceptor(intent);
    }

    @Override
    protected Object initLayout(){
        // Inflated with no parent and not attached; the returned root is what the base activity
        // receives as the layout, and onCreate later reads this binding field.
        binding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.eval_fast_vehicle_byvinbrand_activity, null, false);
       return binding.getRoot();
    }

    /**
     * 设置标题栏
     * @param titleBar titlebar
     */
    protected void setupTitleBar(TitleBar titleBar) {
        ((TitleBar)titleBar).title = "定型";
        ((TitleBar)titleBar).rightBtnText = "自定义";
        ((TitleBar)titleBar).showRightBtn = true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Binding the activity and the click variable lets the layout route its clicks to search()
        // and onClick.
        binding.setEvalVehicleByVinBrandActivity(this);
        binding.setVariable(BR.click,this);
        // getCustomView returns this listener, and getQuestionName binds it as the answerClick
        // handler, so it must exist before any question popup is built.
        optionListener = new VehicleOptionListener();
        presenter = new VehicleVinPresenter(context,this);
        presenter.startVinQuery();
        // The watcher is installed before the VIN text is set, so a non-empty vinNo fires
        // afterTextChanged and makes the delete icon visible.
        initSearchWatcher();
        // 大小写转换
        binding.contentEt.setTransformationMethod(ValidateUtil.inputLowerToUpper);
        binding.contentEt.setText(vinNo);
    }

    /**
     * 搜索框内容变更监听
     */
    private void initSearchWatcher(){
        // Handles text already present when the watcher is attached, since the watcher only reacts
        // to later changes.
        if(binding.contentEt.getText().toString().length() > 0){
            binding.deleteIv.setVisibility(View.VISIBLE);
        }
        binding.contentEt.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count){
            }

            public void beforeTextChanged(CharSequence s, int start, int count,  int after){
            }

            public void afterTextChanged(Editable editable){
                // INVISIBLE rather than GONE keeps the icon's space in the layout, so the input
                // box does not shift when it toggles.
                if(TextUtils.isEmpty(editable.toString())){
                    binding.deleteIv.setVisibility(View.INVISIBLE);
                }else{
                    binding.deleteIv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public EvalFastVehicleByvinbrandActivityBinding getBinding() {
        return binding;
    }

    /**
     * 搜索
     */
    public void search(){
        hideSoftInput();
        // 重置问答拼接内容
        presenter.prefixBuilder = new StringBuilder();
        String vin = binding.contentEt.getText().toString().trim();

        // 搜索
        presenter.searchVin(vin);
    }

    @Override
    public void showVehicleDetail(EvalVehicleInfo vehicleDTO) {
        // The full screen size, together with 0.78, is handed unchanged to PopupWindowUtil, which
        // sizes the popup.
        int width = SystemUtil.getScreenSize(context).widthPixels;
        int height = SystemUtil.getScreenSize(context).heightPixels;
        View parent = LayoutInflater.from(context).inflate(R.layout.eval_popup_window_cancle_sure_layout, null, false);
        View child = LayoutInflater.from(context).inflate(R.layout.eval_popup_window_vehicle_child_layout, null, false);
        ViewGroup contentLayout = (ViewGroup)parent.findViewById(R.id.content_layout);
        EvalPopupWindowVehicleChildLayoutBinding childBinding = DataBindingUtil.bind(child);
        contentLayout.addView(childBinding.getRoot());
        childBinding.setVariable(BR.vehicleDTO,vehicleDTO);
        // The configuration text is parsed separately because the bound vehicleDTO variable does
        // not fill the config view.
        String config = EvalMainVM.parseCarConfigDetails(vehicleDTO.getConfigDetailInfo());
        childBinding.config.setText(config);
        TextView title = (TextView)parent.findViewById(R.id.dialog_tilte);
        Button ok = (Button)parent.findViewById(R.id.dialog_ok_button);
        title.setText(getResources().getString(R.string.eval_vehicle_sure_vechicle));
        ok.setOnClickListener(v -> confirmVehicle(vehicleDTO,v));
        // Stored in popupWindow so that confirmVehicle, via dismissPopup, can close this popup
        // after the choice is saved.
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindow(binding.recycleView, parent, width, height, 0.78, R.id.dialog_button);
    }

    private void confirmVehicle(EvalVehicleInfo vehicleDTO,View view){
        EvalCarModel old = EvalSession.getInstance().getCarModel();
        // The new model is derived from the current session model plus the chosen DTO; customer
        // flag "0" and the DTO's setting mode are then set on it before it is saved back.
        EvalCarModel newModel = CarModelMapper.fillCarModel(old,vehicleDTO);
        newModel.setCustomerFlag("0");
        newModel.setVehicleSettingMode(vehicleDTO.getVehSettingMode());
        // 更新车型到session
        EvalSession.getInstance().setCarModel(newModel);
        // 关闭
        dismissPopup();
        trackNodeClose(CreateOrderActivity.class);
    }

    /**
     * 选择品牌弹窗
     * @param view container view
     */
    public void initPingPaiPopupWindow(View view) {
        int width = SystemUtil.getScreenSize(context).widthPixels;
        int height = SystemUtil.getScreenSize(context).heightPixels;
        // A new content view and binding are created each time, so popupBinding always refers to
        // the most recently opened brand popup.
        popupContentView = LayoutInflater.from(context).inflate(R.layout.eval_popup_window_vechicle_layout, null, false);
        popupBinding = DataBindingUtil.bind(popupContentView);
        popupBinding.setVariable(BR.click,this);
        // The series tab starts checked because the pager initially holds only the series page.
        popupBinding.serialRb.setChecked(true);
        initViewPager();
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindow(view, popupContentView, width,height, 0.78,R.id.dialog_button);
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        popupBinding.dialogTilte.setText("请选择车系");
        popupBinding.dialogPpmc.setText("请选择");
        // A new list means contains() in onMessage and onFailure is false for views left over from
        // an earlier popup, so fresh group and vehicle views are created and appended.
        pages = new ArrayList();
        // brandId comes from the brand picked in onItemClickListener, which calls this popup.
        FastSerialView serialView = new FastSerialView(context,brandId, this);
        pages.add(serialView);
        pageAdapter = new ViewPageAdapter(pages);
        popupBinding.viewpager.setAdapter(pageAdapter);
        popupBinding.viewpager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    @Override
    public Object getCustomView() {
        // The presenter-facing view receives the answer and brand click handler rather than an
        // Android view.
        return optionListener;
    }

    @Override
    public void onVehicleSelected(EvalCarModel evalCarModel, EvalVehicleInfo vehicleDTO) {
        // The popup is closed first so the change dialog raised by the presenter appears on its
        // own.
        dismissPopup();
        presenter.updateModel(evalCarModel,vehicleDTO);
    }

    @Override
    public void showVehicleChanged(EvalCarModel carModel, EvalVehicleInfo vehicleDTO) {
        // 车型变更
        View parent = LayoutInflater.from(context).inflate(R.layout.eval_textview_content_layout, null);
        // 车型变更提示
        TextView tv = (TextView)parent.findViewById(R.id.content_tv);
        // The leading newline adds a blank line above the message inside the dialog body.
        tv.setText("\n"+getResources().getString(R.string.eval_vehicle_changed));
        // The first lambda runs on cancel and the second on confirm; only confirming passes the
        // model back to presenter.showModel.
        DialogUtil.dialogCancleOrSure(context, parent, "提示",
                d -> closeDialog(d),
                d -> confirmChangedVehicle(carModel,vehicleDTO,d));
    }

    private void closeDialog(Dialog dialog){
        dialog.dismiss();
        // Also clears the loading dialog, in case it is still showing when the change is declined.
        dismissDialog();
    }

    private void confirmChangedVehicle(EvalCarModel carModel, EvalVehicleInfo vehicleDTO,Dialog dialog){
        dialog.dismiss();
        presenter.showModel(carModel,vehicleDTO);
    }

    /**
     * The right "custom" button is visible exactly while loading is true; updateTitle then applies
     * the change to the title bar.
     */
    @Override
    public void setLoading(boolean loading) {
        ((TitleBar)titleBar).showRightBtn=loading;
        ((TitleBar)titleBar).updateTitle();
    }

    /**
     * Shows a one- or two-answer question popup and always returns null; the popup has no cancel
     * button, so it is left through an answer click, which optionListener handles.
     */
    @Override
    public String getQuestionName(VehicleQuestionResponse.QuestionListBean questionListBean) {
        AskCarResponse mAskCarResponse = new AskCarResponse();
        popupContentView = LayoutInflater.from(context).inflate(R.layout.eval_popup_window_vechicle_vin_question, null, false);
        EvalPopupWindowVechicleVinQuestionBinding binding = DataBindingUtil.bind(popupContentView);
        // When the answer content is null the popup is still shown, bound to an empty
        // AskCarResponse.
        if (questionListBean != null && questionListBean.getAnswerConent() != null) {
            // The question text is stored as the item code only when the answer content is
            // non-empty.
            if (questionListBean.getAnswerConent().equals("") == false) {
                mAskCarResponse.setAskCarItem(new ProductInfo());
                mAskCarResponse.getAskCarItem().setCode(questionListBean.getQuestionConent());
            }
            //二选一
            String[] mAnswerConent = questionListBean.getAnswerConent().split("##");
            String[] mAnswerValue = questionListBean.getAnswerValue().split("##");
            if (mAnswerConent.length > 0) {
                mAskCarResponse.setAnswer1(mAnswerConent[0]);
                if (mAnswerConent.length > 1) {
                    mAskCarResponse.setAnswer2(mAnswerConent[1]);
                } else {
                    binding.dialogOkButton.setVisibility(View.GONE);
                }
            }
            // Answer values pair with the answer texts by position; the chosen tag is what
            // VehicleOptionListener appends to prefixBuilder.
            if (mAnswerValue.length > 0) {
                mAskCarResponse.setAnswer1TAG(mAnswerValue[0]);
                if (mAnswerConent.length > 1) {
                    mAskCarResponse.setAnswer2TAG(mAnswerValue[1]);
                } else {
                    binding.dialogOkButton.setVisibility(View.GONE);
                }
            }
        }
        binding.setVariable(BR.spVinSearchDTO, mAskCarResponse);
        binding.setVariable(BR.answerClick, optionListener);
        // Uses this.binding because the local variable named binding shadows the activity's field;
        // the popup is anchored on the activity's recycleView.
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(this.binding.recycleView, popupContentView);
        return null;
    }

    private void dismissPopup() {
        // Clearing the field after dismissing makes repeated calls harmless; onData dismisses the
        // popup without clearing the field.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow=null;
        }
    }

    /**
     * ClickListener
     * @param v v
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        // Opens FastEvalCustomVechileActivity, whereas hideVehicleDetail opens
        // EvalCustomVechileActivity.
        if(viewId == R.id.title_right_btn){
            startActivity(FastEvalCustomVechileActivity.class);
        } else if (viewId == R.id.delete_iv) {
            // Emptying the text fires the watcher, which hides the delete icon.
            binding.contentEt.setText("");
        } else if(viewId == R.id.serial_rb){
            popupBinding.viewpager.setCurrentItem(0);
            popupBinding.dialogTilte.setText("请选择车系");
            popupBinding.dialogPpmc.setText("请选择");
        } else if (viewId == R.id.group_rb) {
            popupBinding.viewpager.setCurrentItem(1);
            popupBinding.dialogTilte.setText("请选择车组");
            popupBinding.dialogSerial.setText("请选择");
        } else if (viewId == R.id.vechicle_rb) {
            popupBinding.viewpager.setCurrentItem(2);
            popupBinding.dialogTilte.setText("请选择车型");
        }
    }

    /**
     * Advances the brand popup to the group page; for example, pages [serial] becomes [serial,
     * group] with item 1 shown, and the group list is then loaded for id.
     */
    @Override
    public void onMessage(String brandName, String id) {
        // On the first call groupView is null, so contains() is false and a view is created; later
        // calls within the same popup reuse that view instead of adding a duplicate page.
        if(pages.contains(groupView)==false){
            groupView = new FastGroupView(context,this);
            pages.add(groupView);
        }
        pageAdapter.notifyDataSetChanged();
        popupBinding.groupRb.setVisibility(View.VISIBLE);
        popupBinding.viewpager.setCurrentItem(1);
        popupBinding.dialogTilte.setText("请选择车组");
        // The tab before the name indents the selected series name in its header field.
        popupBinding.dialogPpmc.setText("\t"+brandName);
        groupView.loadGroups(id);
    }

    /**
     * Advances to the vehicle page with the given series name and id; index 2 assumes onMessage
     * has already added the group page at index 1.
     */
    @Override
    public void onFailure(String serialName, String id) {
        if(pages.contains(vehicleListView)==false){
            vehicleListView=new FastVechileListView(context,this);
            pages.add(vehicleListView);
        }
        pageAdapter.notifyDataSetChanged();
        popupBinding.vechicleRb.setVisibility(View.VISIBLE);
        popupBinding.viewpager.setCurrentItem(2);
        popupBinding.dialogTilte.setText("请选择车型");
        popupBinding.dialogGroup.setText("请选择");
        // Concatenating with "" turns a null name into the text "null" rather than passing null to
        // setText.
        popupBinding.dialogSerial.setText(""+serialName);
        vehicleListView.loadVehicles(id);
    }

    @Override
    public void onData(Object data) {
        if(popupWindow!=null){
            popupWindow.dismiss();
        }
        // The cast assumes the pager always sends a CarInfo2; any other type throws
        // ClassCastException.
        CarInfo2 mCarInfo = (CarInfo2)data;
        presenter.queryVehicleByVin(mCarInfo.getVehCertainId(),"3", vinCode);
    }

    @Override
    public void loadStart(int actionId) {
        // Every load start shows the shared loading dialog; each of the three completion callbacks
        // below dismisses it.
        showDialog(getResources().getString(R.string.core_loading_label));
    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String msg) {
        dismissDialog();
        UtilManager.Toast.show(context,msg);
    }

    @Override
    public void loadSuccess(Object adapterData, String setter) {
       dismissDialog();
    }

    @Override
    public void navigateTo(Class toWhere, Bundle data) {
        // Any open popup is closed before leaving, so it does not stay attached to this activity's
        // window.
        dismissPopup();
        startActivity(toWhere, data);
    }

    @Override
    public void hideVehicleDetail(EvalVehicleInfo vehicleDTO) {
        // The dialog has only a confirm action, which opens custom vehicle entry prefilled with
        // the returned DTO.
        DialogUtil.dialogSure(this, "提示", "无理赔车型，请自定义车型",-1, d -> openCustomVehicleActivity(vehicleDTO,d));
    }

    private void openCustomVehicleActivity(EvalVehicleInfo vehicleDTO,Dialog dialog){
        dialog.dismiss();
        Bundle bundle = new Bundle();
        // Passed as Serializable under "vehicleDTO" so the custom vehicle screen can read the
        // presenter's result.
        bundle.putSerializable("vehicleDTO",vehicleDTO);
        startActivity(EvalCustomVechileActivity.class,bundle);
    }

    @Override
    public void showToast(String msg) {
        UtilManager.Toast.show(context,msg);
    }

    /**
     * Handles both question answer clicks and brand list clicks; the presenter reaches it through
     * getCustomView.
     */
    class VehicleOptionListener extends AnswerClickHandler{

        /**
         * 选择第一个答案
         * @param view view
         * @param data data
         */
        @Override
        public void onAnswer1Click(View view, Object data) {
            dismissPopup();
            AskCarResponse mAskCarResponse = (AskCarResponse) data;
            // Answers accumulate, so tags "X" then "Y" give "##X" and then "##X##Y", and
            // matchAnswer receives the whole chain each time.
            String type = presenter.prefixBuilder.append("##"+mAskCarResponse.getAnswer1TAG()).toString();
            presenter.matchAnswer(type);
        }

        @Override
        public void onAnswer2Click(View view, Object data) {
            dismissPopup();
            AskCarResponse mAskCarResponse = (AskCarResponse) data;
            String type = presenter.prefixBuilder.append("##"+mAskCarResponse.getAnswer2TAG()).toString();
            presenter.matchAnswer(type);
        }

        /**
         * 选择品牌后弹出车系选择
         * @param view view
         * @param index index
         * @param data data
         */
        @Override
        public void onItemClickListener(View view, int index, Object data) {
            // Records the brand and opens the series popup anchored on the clicked item;
            // initViewPager reads brandId, so it must be set before the popup is built.
            super.onItemClickListener(view, index, data);
            selectedType = "3";
            BrandInfo2 mBrandInfo = (BrandInfo2) data;
            brandName = mBrandInfo.getBrandName();
            brandId = mBrandInfo.getId();
            initPingPaiPopupWindow(view);
        }
    }


    /**
     * Keeps the radio tab and title in step with swipes between pages 0 to 2; any other index
     * changes nothing.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int page) {
            switch (page) {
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
            }
        }
    }


}
