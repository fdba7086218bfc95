/*
 * Collects a user-defined repair factory. Two popup pickers set the type and level codes from
 * lists handed in through the launching intent's extras. The province and city arrive through a
 * RegionChangeEvent, and text fields hold the name, phone, contact, remark and street address. The
 * submit button copies everything into one reused EvalRepairFactoryDetail, asks the presenter to
 * validate it, and saves only when validation passes. Both pickers share one adapter, so
 * onItemSelected reads whichever list was shown last and uses each item's extraInfo to tell a
 * level choice from a type choice.
 */
package com.jy.eval.business.factory.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.main.view.EvalMainActivity;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.business.repair.adapter.PopupWindowAdapter;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.databinding.EvalFactoryCustomActivityBinding;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

import app.eval.factory.FactoryFilterViewModel;
import app.eval.factory.RepairFactoryAddPresenter;
import dto.RegionInfo;
import repairevent.RegionChangeEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Form for a user-defined repair factory, opened from the factory search with its type lists.
 * Submitting sends the factory through RepairFactoryAddPresenter, which stores the reply and then
 * calls onListEmpty, and the flow returns to the main page.
 */
public class EvalFactoryCustomActivity extends BaseActivity implements EvalRepairFactoryView {
    /**
     * Assigned only in initLayout; onCreate needs it there before it can set the click listener
     * and the flag.
     */
    private EvalFactoryCustomActivityBinding binding;
    /**
     * Held as a field so lambdas, inner classes and the presenter all get the activity as their
     * Context.
     */
    private Context context = this;
    private List<TypeItem> typeList;
    private List<TypeItem> levelList;
    /**
     * Turns the incoming type lists into picker rows, and is asked to load types when no rows can
     * be built.
     */
    private FactoryFilterViewModel filterViewModel;
    private RepairFactoryAddPresenter presenter;
    private PopupWindowAdapter popupAdapter;
    private PopupWindow popupWindow;
    /**
     * Stays null until a RegionChangeEvent with an empty code arrives; fillDetail then leaves the
     * region fields of detail unset.
     */
    private RegionInfo province;
    private RegionInfo city;
    /**
     * Code of the chosen factory type, set only by onItemSelected; it is copied into detail as
     * null if the picker was never used.
     */
    private String repairType;
    private String qualification;
    /**
     * One instance is reused for every submit attempt; fillDetail overwrites its form fields each
     * time, so a failed validation can simply be retried.
     */
    private EvalRepairFactoryDetail detail;

    @Override
    protected void initTitle(Object titleBar) {
        applyTitle((TitleBar) titleBar);
    }

    @Override
    protected Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.eval_factory_custom_activity, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    protected void applyTitle(TitleBar titleBar) {
        titleBar.title = "自定义修理厂";
        titleBar.rightBtnText = "提交";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        levelList = (List<TypeItem>) bundle.getSerializable("levelList");
        typeList = (List<TypeItem>) bundle.getSerializable("typeList");
        presenter = new RepairFactoryAddPresenter(context, this);
        filterViewModel = new FactoryFilterViewModel(context, this);
        detail = new EvalRepairFactoryDetail();
        binding.setClickListener(new TextClickListener());
        // The presenter's flag decides, through the layout binding, whether the factory-type field
        // is offered.
        binding.setIsUseFactoryTypeFlag(presenter.getUseDefinedFlag());
    }

    /**
     * The view is the anchor for the popup; the returned window is kept so dismissPopup can close
     * it after a choice.
     */
    private void showPopupList(String title, View view, List<TypeItemViewModel> items) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.eval_popup_window_layout, null, false);
        ViewDataBinding popupBinding = DataBindingUtil.bind(contentView);
        ((TextView) contentView.findViewById(R.id.dialog_title)).setText(title);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(view, contentView, R.id.cancel_tv);
        // The adapter is created once and refilled on each call, which is why onItemSelected can
        // look items up in popupAdapter.mList.
        if (popupAdapter == null) {
            popupAdapter = new PopupWindowAdapter(context);
        }
        popupBinding.setVariable(BR.adapter, popupAdapter);
        popupBinding.setVariable(BR.column, 1);
        popupAdapter.refreshData(items);
    }

    private void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            // Cleared so that a second dismissPopup call finds nothing showing and does nothing.
            popupWindow = null;
        }
    }

    @Override
    public void loadStart(int requestCode) {
        // Every request shows the loading dialog; complete, failure and success each dismiss it,
        // and failure also toasts the message.
        showDialog(getResources().getString(R.string.core_loading_label));
    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String message) {
        dismissDialog();
        UtilManager.Toast.show(context, message);
    }

    @Override
    public void loadSuccess(Object data, String flag) {
        dismissDialog();
    }

    /**
     * Copies the form into detail; type and level stay null until chosen in a picker.
     */
    private void fillDetail() {
        // Company code and name come from the evaluation preferences, with an empty string when
        // the key is absent.
        detail.setComCode(UtilManager.SP.eval().getString("COM_CODE", ""));
        detail.setComName(UtilManager.SP.eval().getString("COM_CODE_NAME", ""));
        detail.setRepairFacName(binding.factoryNameTv.getText().toString().trim());
        detail.setRepairType(repairType);
        detail.setRepairFacPhone(binding.factoryPhoneTv.getText().toString().trim());
        // Every factory sent from this form carries the flag value "1".
        detail.setDefinedRepairFactoryFlag("1");
        detail.setLinkMan(binding.factoryLinkTv.getText().toString().trim());
        detail.setRemark(binding.factoryRemarkTv.getText().toString().trim());
        detail.setFactoryQualification(qualification);
        // The address is prefixed with the region names when known. For example, province P, city
        // C and typed text "No. 5" give "P C No. 5"; with no region chosen it is only "No. 5".
        StringBuilder address = new StringBuilder();
        if (province != null) {
            detail.setProComCode(province.getREGION_CODE());
            detail.setProComName(province.getREGION_NAME());
            address.append(province.getREGION_NAME()).append(" ");
        }
        if (city != null) {
            detail.setCityComCode(city.getREGION_CODE());
            detail.setCityComName(city.getREGION_NAME());
            address.append(city.getREGION_NAME()).append(" ");
        }
        address.append(binding.factoryAddressTv.getText().toString().trim());
        detail.setRepairAddress(address.toString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAreaSucess(RegionChangeEvent event) {
        // A non-empty code signals that the region has no data: the code is shown in a toast and
        // the previously chosen region is kept.
        String code = event.getCode();
        if (!TextUtils.isEmpty(code)) {
            UtilManager.Toast.show(context, "未维护【" + code + "】的数据,不能查询该地区修理厂");
        } else {
            province = event.getFromRegion();
            city = event.getToRegion();
            // The area field shows "province city", and onClick later passes this text to the
            // presenter's validation.
            binding.factoryAreaTv.setText(province.getREGION_NAME() + " " + city.getREGION_NAME());
        }
    }

    @Override
    public void onItemSelected(int position) {
        // The position indexes the list last given to the shared adapter; each row's extraInfo
        // marks which picker produced it.
        TypeItemViewModel viewModel = popupAdapter.mList.get(position);
        TypeItem item = viewModel.typeItem;
        String element = viewModel.extraInfo.get().toString();
        // Extra info "3" fills the level (qualification) field and "2" fills the type field; any
        // other value changes nothing, but the popup is still closed.
        if ("3".equals(element)) {
            qualification = item.getCode();
            binding.factoryLevelTv.setText(item.getValue());
        } else if ("2".equals(element)) {
            repairType = item.getCode();
            binding.factoryTypeTv.setText(item.getValue());
        }
        dismissPopup();
    }

    /**
     * Called once the presenter has stored the saved factory.
     */
    @Override
    public void onListEmpty() {
        trackNodeClose(EvalMainActivity.class);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.title_right_btn) {
            // The form must be copied into detail before validation, because validateInput checks
            // detail together with the raw region text and trimmed address.
            fillDetail();
            String region = binding.factoryAreaTv.getText().toString();
            String address = binding.factoryAddressTv.getText().toString().trim();
            if (presenter.validateInput(detail, province, region, address)) {
                // Nothing is saved when validation fails; onListEmpty then returns to the main
                // page after a successful store.
                presenter.saveRepairFactory(detail);
            }
        }
    }

    /**
     * Bound to the layout: the type, level and region fields.
     */
    public class TextClickListener {
        public void searchFactoryType() {
            // The keyboard is hidden first so the popup is not covered.
            hideSoftInput();
            List<TypeItemViewModel> items = filterViewModel.buildSecondTypeItems(typeList);
            // Without rows the popup is not shown; loadTypes is requested instead, and the user
            // has to tap again once types exist.
            if (items != null && items.size() > 0) {
                showPopupList("请选择修理厂类型", bindView, items);
            } else {
                filterViewModel.loadTypes();
            }
        }

        public void searchFactoryLevel() {
            hideSoftInput();
            List<TypeItemViewModel> items = filterViewModel.buildThirdTypeItems(levelList);
            if (items != null && items.size() > 0) {
                showPopupList("请选择修理厂等级", bindView, items);
            } else {
                filterViewModel.loadTypes();
            }
        }

        public void searchProvinceCity() {
            // Opens the province/city screen tagged "Custom"; the region is applied here only when
            // a RegionChangeEvent reaches getAreaSucess.
            Bundle bundle = new Bundle();
            bundle.putString("Flag", "Custom");
            EvalFactoryCustomActivity.this.startActivity(EvalFactoryProActivity.class, bundle);
        }
    }
}
