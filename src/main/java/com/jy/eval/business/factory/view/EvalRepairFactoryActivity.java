/*
 * Repair factory search screen: on entry it refuses to open unless an eval id, a loss number and a
 * model id are all present, then loads the filter choices through FactoryFilterViewModel and shows
 * recent searches as tappable chips. Source org, type and level are picked from one shared popup
 * list, and the chosen row comes back through onItemSelected. The area arrives as a
 * RegionChangeEvent on the main thread after EvalFactoryProActivity is opened. The chosen filters
 * live in fields and are packed into a FactoryQuery by startResultSearch, which opens
 * EvalFactoryResultActivity.
 */
package com.jy.eval.business.factory.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.business.repair.adapter.PopupWindowAdapter;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.databinding.EvalFactoryActivityBinding;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalRepairFactoryDetailManager;
import com.jy.eval.table.manager.SearchRecordManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

import app.eval.factory.FactoryFilterViewModel;

import dto.FactoryQuery;
import dto.RegionInfo;

import repairevent.RegionChangeEvent;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修理厂查询页面
 */
public class EvalRepairFactoryActivity extends BaseActivity implements EvalRepairFactoryView {
    /**
     * Record type passed to SearchRecordManager when reading back the recent searches of this
     * screen.
     */
    private static final String FACTORY_SEARCH = "SEARCH_TYPE_FACTORY";
    private FactoryFilterViewModel presenter;
    private FactoryTextClickListener clickListener;
    private Context context = this;
    private EvalFactoryActivityBinding factoryBinding;
    private PopupWindowAdapter popupAdapter;
    /**
     * Region set by getAreaSucess; while it is null the query carries no province.
     */
    private RegionInfo factoryArea;
    /**
     * Filled by entryInterceptor and read later in onCreate to look up the car model.
     */
    private String lossNo = "";
    /**
     * Copied from the car model in onCreate; stays null when no model is stored for the loss
     * number, and is passed to the query as is.
     */
    private String isMixCode;

    @Override
    protected Object entryInterceptor(Intent intent) {
        if (TextUtils.isEmpty(EvalAppData.getInstance().getEvalId())) {
            // 估价ID为空
            return R.string.eval_eval_id_empty;
        }
        // Kept in a field because onCreate needs it afterwards to find the car model.
        lossNo = EvalAppData.getInstance().getLossNo();
        if (TextUtils.isEmpty(lossNo)) {
            return R.string.eval_loss_no_empty;
        }
        if (TextUtils.isEmpty(EvalAppData.getInstance().getModelId())) {
            return R.string.eval_vehicle_please;
        }

        return super.entryInterceptor(intent);
    }

    @Override
    protected Object initLayout() {
        bindView = LayoutInflater.from(context).inflate(R.layout.eval_factory_activity, null, false);
        // onCreate uses factoryBinding right after super.onCreate, so it relies on this binding
        // having been made by then.
        factoryBinding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    protected void initTitle(Object titleBar) {
        setupTitleBar((TitleBar) titleBar);
    }

    protected void setupTitleBar(TitleBar titleBar) {
        titleBar.title = "修理厂";
        // The custom button appears only when the config flag equals "1"; onClick reacts to its
        // id.
        if ("1".equals(EvalConfigManager.getInstance().getEvalConfig().getIsUseDefinedRepairFactoryFlag())) {
            titleBar.rightBtnText = "自定义";
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle save) {
        super.onCreate(save);
        presenter = new FactoryFilterViewModel(context,this);
        // Starts loading the lists the three popups read; the loading dialog is driven by the load
        // callbacks near the end of the class.
        presenter.loadTypes();
        clickListener = new FactoryTextClickListener();
        factoryBinding.setClickListener(clickListener);
        factoryBinding.setVariable(BR.repairQueryTerm, EvalConfigManager.getInstance().getEvalConfig().getRepairQueryTerm());
        initComCode();
        // Depends on lossNo having been set by entryInterceptor; with no stored model isMixCode
        // stays null.
        EvalCarModel evalBasicInfo = EvalCarModelManager.getInstance().getEvalBasicInfo(lossNo);
        if (evalBasicInfo != null) {
            isMixCode = evalBasicInfo.getIsMixCode();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume so a search saved just before opening the result screen is
        // listed on return.
        showRecentSearches();
    }

    private void showRecentSearches() {
        // Cleared first so repeated resumes do not append duplicate chips.
        factoryBinding.flowLayout.removeAllViews();
        // Records are looked up under the handler code from preferences, or the empty string when
        // it is unset.
        String evalId = UtilManager.SP.eval().getString("HANDLER_CODE", "");
        // At most 10 records are shown.
        List<String> lateRecords = SearchRecordManager.getInstance().getLateRecords(evalId, FACTORY_SEARCH, 10);
        for (int i = 0; i < lateRecords.size(); i++) {
            String str = lateRecords.get(i);
            TextView textView = new TextView(context);
            textView.setText(str);
            textView.setPadding(26,26,26,26);
            textView.setBackgroundResource(R.drawable.eval_factory_newly_font_bg);
            textView.setTextColor(context.getResources().getColor(R.color.core_text_color_666666));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(1,1,30,30);
            textView.setLayoutParams(layoutParams);
            // Each chip sits in its own vertical LinearLayout before being added to the flow
            // layout.
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.addView(textView);
            factoryBinding.flowLayout.addView(linearLayout);

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a chip searches its text with whatever filters are currently chosen,
                    // without saving a new record or checking comCode.
                    String text = textView.getText().toString();
                    startResultSearch(text);
                }
            });
        }

    }

    /**
     * Filter values sent in the query; comCode and insCode come from initComCode, while type and
     * level stay null until chosen in a popup.
     */
    private String comCode;
    private String insCode;
    private String repairFactoryCode;
    private String factoryType;
    private String factoryLevel;

    /**
     * comCode starts from the preference value but is replaced by the eval's stored factory detail
     * when one exists; the label shows the detail's name, or the preference default name when that
     * name is empty.
     */
    private void initComCode() {
        comCode = UtilManager.SP.eval().getString("COM_CODE", "");
        insCode = UtilManager.SP.eval().getString("INS_CODE", "");
        String defaultComName = UtilManager.SP.eval().getString("COM_CODE_NAME", "");
        EvalRepairFactoryDetail factoryDetail = EvalRepairFactoryDetailManager.getInstance().getRepairFactoryInfoByEvalId(EvalAppData.getInstance().getEvalId());
        String comName = null;
        if (factoryDetail != null) {
            comCode = factoryDetail.getComCode();
            comName = factoryDetail.getComName();
        }
        if (!TextUtils.isEmpty(comName)) {
            factoryBinding.comcodeSearchTv.setText(comName);
        } else {
            factoryBinding.comcodeSearchTv.setText(defaultComName);
        }
    }

    /**
     * Bound into the layout as its click handler; each popup method shows its list when the
     * presenter builds a non-empty one, otherwise it calls loadTypes again so a later tap can
     * succeed.
     */
    public class FactoryTextClickListener {
        public void searchRepairComcode() {
            // The source org popup is built from qualificationItems.
            List<TypeItemViewModel> firstTypeItems = presenter.buildFirstTypeItems(presenter.qualificationItems);
            if (firstTypeItems != null && firstTypeItems.size() > 0) {
                showPopupList("请选择来源机构", bindView, firstTypeItems);
            } else {
                presenter.loadTypes();
            }
        }

        public void searchFactoryType() {
            // The type popup is built from regionItems.
            List<TypeItemViewModel> secondTypeItems = presenter.buildSecondTypeItems(presenter.regionItems);
            if (secondTypeItems != null && secondTypeItems.size() > 0) {
                showPopupList("请选择修理厂类型", bindView, secondTypeItems);
            } else {
                presenter.loadTypes();
            }
        }

        public void searchFactoryLevel() {
            // The level popup is built from typeItems.
            List<TypeItemViewModel> thirdTypeItems = presenter.buildThirdTypeItems(presenter.typeItems);
            if (thirdTypeItems != null && thirdTypeItems.size() > 0) {
                showPopupList("请选择修理厂等级", bindView, thirdTypeItems);
            } else {
                presenter.loadTypes();
            }
        }

        public void searchProvinceCity() {
            // Opens the province/city picker with an empty bundle; its result comes back through
            // getAreaSucess.
            EvalRepairFactoryActivity.this.startActivity(EvalFactoryProActivity.class, new Bundle());
        }

        /**
         * The keyword is trimmed and may be empty; only a missing comCode blocks the search. The
         * record is saved before the result screen opens, so the next onResume lists it.
         */
        public void searchRepairFactory() {
            String content = factoryBinding.contentEt.getText().toString().trim();
            if (TextUtils.isEmpty(comCode)) {
                UtilManager.Toast.show(context, "请选择来源机构");
                return;
            }
            saveRecord(content);
            hideSoftInput();
            startResultSearch(content);
        }
    }

    private void saveRecord(String content) {
        this.presenter.saveSearchRecord(content);
    }

    /**
     * Builds the query from the current field values: province only when an area is chosen, brand
     * code from EvalAppData only when the brand box is checked, and the report number always from
     * EvalAppData. The query is passed under the key FactorySearchDTO.
     */
    private void startResultSearch(String content) {
        Bundle bundle = new Bundle();
        FactoryQuery factoryQuery = new FactoryQuery();
        factoryQuery.setEvalComCode(comCode);
        factoryQuery.setFactoryType(factoryType);
        factoryQuery.setFactoryQualification(factoryLevel);
        factoryQuery.setKeyWord(content);
        factoryQuery.setInsCode(insCode);
        if (factoryArea != null) {
            factoryQuery.setProvince(factoryArea.getREGION_CODE());
        }
        if (this.factoryBinding.factoryBrandCheckBox.isChecked()) {
            factoryQuery.setBrandCode(EvalAppData.getInstance().getBrandCode());
        }
        factoryQuery.setIsMixCode(isMixCode);
        factoryQuery.setReportCode(EvalAppData.getInstance().getReportNo());
        bundle.putSerializable("FactorySearchDTO", factoryQuery);
        startActivity(EvalFactoryResultActivity.class, bundle);
    }

    /**
     * Popup currently on screen; reset to null in dismissPopup.
     */
    private PopupWindow popupWindow;

    // 展示选择弹窗
    private void showPopupList(String title, View view, List<TypeItemViewModel> items) {
        // A fresh content view is inflated on each call, while a single adapter is created lazily
        // and reused by all three popups, so refreshData replaces its list every time.
        View contentView = LayoutInflater.from(context).inflate(R.layout.eval_popup_window_layout, null, false);
        ViewDataBinding binding = DataBindingUtil.bind(contentView);
        TextView txtTitle = (TextView) contentView.findViewById(R.id.dialog_title);
        txtTitle.setText(title);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).
                initPopuptWindowNoCancelBtn(view, contentView, R.id.cancel_tv);
        if (popupAdapter == null) {
            popupAdapter = new PopupWindowAdapter(context);
        }
        binding.setVariable(BR.adapter, popupAdapter);
        // Rows are laid out in one column.
        binding.setVariable(BR.column, 1);
        popupAdapter.refreshData(items);
    }

    @Override
    public void onItemSelected(int position) {
        // position indexes the adapter's current list, which is the one last passed to
        // showPopupList. The item's extraInfo tag picks the filter: "1" source org, "2" type, "3"
        // level; any other tag changes nothing but still closes the popup.
        TypeItemViewModel viewModel = popupAdapter.mList.get(position);
        TypeItem item = viewModel.typeItem;
        String element = viewModel.extraInfo.get().toString();
        if ("1".equals(element)) {
            this.comCode = item.getCode();
            factoryBinding.comcodeSearchTv.setText(item.getValue());
        } else if ("3".equals(element)) {
            this.factoryLevel = item.getCode();
            factoryBinding.levelSearchTv.setText(item.getValue());
        } else if ("2".equals(element)) {
            this.factoryType = item.getCode();
            factoryBinding.typeSearchTv.setText(item.getValue());
            // Choosing type code "1" ticks the brand box and any other type unticks it, so the
            // brand filter follows the latest type choice unless the user changes the box
            // afterwards.
            if ("1".equals(factoryType)) {
                factoryBinding.factoryBrandCheckBox.setChecked(true);
            } else {
                factoryBinding.factoryBrandCheckBox.setChecked(false);
            }
        }
        dismissPopup();
    }


    private void dismissPopup() {
        // The field is nulled only when the popup was showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Delivered on the main thread. A non-empty code means the region has no maintained data: a
     * toast names it and this screen closes. An empty code keeps the region and shows its name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAreaSucess(RegionChangeEvent articleMessage) {
        String title = articleMessage.getCode();
        if (!TextUtils.isEmpty(title)) {
            UtilManager.Toast.show(context, "未维护【" +title + "】的数据,不能查询该地区修理厂");
            finish();
        } else {
            factoryArea = articleMessage.getFromRegion();
            factoryBinding.factoryAreaTv.setText(factoryArea.getREGION_NAME());
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.title_right_btn) {
            Bundle bundle = new Bundle();
            // The lists are cast to Serializable and sent as typeItems under "levelList" and
            // regionItems under "typeList".
            bundle.putSerializable("levelList", (Serializable) presenter.typeItems);
            bundle.putSerializable("typeList", (Serializable) presenter.regionItems);
            startActivity(EvalFactoryCustomActivity.class, bundle);
        }
    }

    @Override
    public void loadStart(int what) {
        // Every load callback only manages the loading dialog; failures show no message on this
        // screen and loadSuccess ignores its data.
        showDialog(getResources().getString(R.string.core_loading_label));
    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String msg) {
        dismissDialog();
    }

    @Override
    public void loadSuccess(Object data, String flag) {
        dismissDialog();
    }

    /**
     * Left empty, so an empty list has no effect here.
     */
    @Override
    public void onListEmpty() {

    }

}
