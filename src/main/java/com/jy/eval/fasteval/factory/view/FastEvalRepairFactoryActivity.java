/*
 * Collects repair-factory search criteria (source organisation, factory type, qualification level,
 * region, brand filter and keyword) and launches FastEvalFactoryResultActivity with them packed
 * into a FactoryQuery. Selector popups are built from lists held by FactorySearchVM; when a list
 * is empty, tapping reloads the types instead of opening the popup. onItemSelected writes the
 * chosen code into the matching field according to the item's extra-info tag, and a
 * RegionChangeEvent delivered on the main thread sets the region. Recent keywords are rebuilt on
 * each resume as tappable chips that rerun the search with the current criteria.
 */
package com.jy.eval.fasteval.factory.view;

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
import com.jy.eval.business.factory.view.EvalRepairFactoryView;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.business.repair.adapter.PopupWindowAdapter;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.databinding.EvalFastFactoryActivityBinding;
import com.jy.eval.fasteval.factory.viewmodel.FactorySearchVM;
import com.jy.eval.table.manager.EvalRepairFactoryDetailManager;
import com.jy.eval.table.manager.SearchRecordManager;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

import dto.FactoryQuery;
import dto.RegionInfo;

import repairevent.RegionChangeEvent;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FastEvalRepairFactoryActivity extends BaseActivity implements EvalRepairFactoryView {

    private EvalFastFactoryActivityBinding binding;
    private FactorySearchVM viewModel;
    private PopupWindowAdapter popupAdapter;
    private PopupWindow popupWindow;
    private ClickHandler clickHandler;
    private Context context = this;
    /**
     * Criteria sent in the query: comCode starts from preferences or the saved factory, typeCode
     * and levelCode stay null until chosen, and mixCode is never reassigned, so it is always sent
     * as "0".
     */
    private String comCode, typeCode, levelCode, insCode, searchName, mixCode = "0";
    private RegionInfo region;

    @Override
    protected void initTitle(Object titleBar) {
        configTitle((TitleBar) titleBar);
    }

    @Override
    protected Object entryInterceptor(Intent intent) {
        return super.entryInterceptor(intent);
    }

    @Override
    protected Object initLayout() {
        bindView = LayoutInflater.from(context).inflate(R.layout.eval_fast_factory_activity, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    protected void configTitle(TitleBar titleBar) {
        titleBar.title = "修理厂";
        titleBar.rightBtnText = "自定义";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new FactorySearchVM(context, this);
        // Requests the option lists up front so the selector popups have data to show.
        viewModel.loadFactoryTypes();
        clickHandler = new ClickHandler();
        binding.setClickListener(clickHandler);
        loadDefaultCodes();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume so a keyword saved by a search appears when the user returns
        // from the result screen.
        showRecentSearches();
    }

    private void showRecentSearches() {
        // Clearing first prevents duplicate chips when the screen resumes repeatedly.
        binding.flowLayout.removeAllViews();

        List<String> records = SearchRecordManager.getInstance()
                .getLateRecords(UtilManager.SP.eval().getString("HANDLER_CODE", ""), "SEARCH_TYPE_FACTORY", 10);
        for (int i = 0; i < records.size(); i++) {
            String str = records.get(i);
            TextView tv = new TextView(context);
            tv.setText(str);
            tv.setPadding(26, 26, 26, 26);
            tv.setBackgroundResource(R.drawable.eval_factory_newly_font_bg);
            tv.setTextColor(context.getResources().getColor(R.color.core_text_color_666666));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(1, 1, 30, 30);
            tv.setLayoutParams(params);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.addView(tv);
            binding.flowLayout.addView(layout);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the chip's own text and searches directly; unlike onSearchClick, it
                    // neither saves the keyword again nor checks that comCode is set.
                    String str = tv.getText().toString();
                    gotoResults(str);
                }
            });
        }
    }

    private void loadDefaultCodes() {
        comCode = UtilManager.SP.eval().getString("COM_CODE", "");
        String comCodeName = UtilManager.SP.eval().getString("COM_CODE_NAME", "");
        insCode = UtilManager.SP.eval().getString("REQUEST_SOURCE_CODE", "");
        EvalRepairFactoryDetailManager manager = EvalRepairFactoryDetailManager.getInstance();
        // A factory already saved for the current evaluation overrides the organisation code from
        // preferences, and its name is shown when non-empty; otherwise the preference name is
        // shown.
        EvalRepairFactoryDetail repairFactoryInfoByEvalId = manager.getRepairFactoryInfoByEvalId(EvalAppData.getInstance().getEvalId());
        String comName = null;
        if (repairFactoryInfoByEvalId != null) {
            comCode = repairFactoryInfoByEvalId.getComCode();
            comName = repairFactoryInfoByEvalId.getComName();
        }
        binding.comcodeSearchTv.setText(!TextUtils.isEmpty(comName) ? comName : comCodeName);
    }

    private void showSelectPopup(String title, View anchor, List<TypeItemViewModel> list) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.eval_popup_window_layout, null, false);
        final ViewDataBinding dialogBinding = DataBindingUtil.bind(contentView);
        TextView tv = (TextView) contentView.findViewById(R.id.dialog_title);
        tv.setText(title);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(anchor, contentView,
                R.id.cancel_tv);
        // The adapter is created once and reused, so onItemSelected reads whichever list the open
        // popup last received.
        if (popupAdapter == null) {
            popupAdapter = new PopupWindowAdapter(context);
        }
        dialogBinding.setVariable(BR.adapter, popupAdapter);
        dialogBinding.setVariable(BR.column, 1);
        popupAdapter.refreshData(list);
    }

    private void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAreaSucess(RegionChangeEvent event) {
        String illegalRegion = event.getCode();
        // A non-empty code names a region with no maintained data, so the screen shows it in a
        // toast and closes; an empty code means the event carries a usable region.
        if (!TextUtils.isEmpty(illegalRegion)) {
            UtilManager.Toast.show(context, "未维护【" + illegalRegion + "】的数据,不能查询该地区修理厂");
            finish();
        } else {
            region = event.getFromRegion();
            binding.factoryAreaTv.setText(region.getREGION_NAME());
        }
    }

    @Override
    public void loadStart(int what) {
        showDialog(getResources().getString(R.string.core_loading_label));
    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            UtilManager.Toast.show(context, msg);
        }
        dismissDialog();
    }

    @Override
    public void loadSuccess(Object object, String msg) {
        dismissDialog();
    }

    @Override
    public void onListEmpty() {

    }

    @Override
    public void onItemSelected(int position) {
        String value;
        TypeItemViewModel model = popupAdapter.mList.get(position);
        TypeItem item = model.typeItem;
        // The extra-info tag tells which field to update: "1" sets the organisation code, "2" the
        // factory type and "3" the level; any other tag only closes the popup.
        String type = model.extraInfo.get().toString();
        if ("1".equals(type)) {
            comCode = item.getCode();
            value = item.getValue();
            binding.comcodeSearchTv.setText(value);
        } else if ("3".equals(type)) {
            levelCode = item.getCode();
            value = item.getValue();
            binding.levelSearchTv.setText(value);
        } else if ("2".equals(type)) {
            typeCode = item.getCode();
            value = item.getValue();
            binding.typeSearchTv.setText(value);
            // Type code "1" checks the brand box so the query carries the app brand code; any
            // other type unchecks it.
            if ("1".equals(typeCode)) {
                binding.factoryBrandCheckBox.setChecked(true);
            } else {
                binding.factoryBrandCheckBox.setChecked(false);
            }
        }
        dismissPopup();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.title_right_btn) {
            Bundle bundle = new Bundle();
            // Passes the level and extra type lists to the custom screen; the casts require the
            // view model's lists to be Serializable.
            bundle.putSerializable("levelList", (Serializable) viewModel.typeItems);
            bundle.putSerializable("typeList", (Serializable) viewModel.extraTypeItems);
            startActivity(FastEvalFactoryCustomActivity.class, bundle);
        }
    }

    private void saveKeyword(String str) {
        viewModel.saveSearchRecord(str);
    }

    private void gotoResults(String keyword) {
        Bundle bundle = new Bundle();
        FactoryQuery dto = new FactoryQuery();
        dto.setEvalComCode(comCode);
        dto.setFactoryType(typeCode);
        dto.setFactoryQualification(levelCode);
        dto.setKeyWord(keyword);
        dto.setInsCode(insCode);
        // The province is set only after a region event has arrived; otherwise the query has no
        // province.
        if (region != null) {
            dto.setProvince(region.getREGION_CODE());
        }
        if (binding.factoryBrandCheckBox.isChecked()) {
            dto.setBrandCode(EvalAppData.getInstance().getBrandCode());
        }
        dto.setIsMixCode(mixCode);
        dto.setReportCode(EvalAppData.getInstance().getReportNo());
        bundle.putSerializable("FactorySearchDTO", dto);
        // The result screen reads this FactoryQuery back from the "FactorySearchDTO" extra.
        startActivity(FastEvalFactoryResultActivity.class, bundle);
    }

    public class ClickHandler {

        public void onSourceClick() {
            List<TypeItemViewModel> myModels = viewModel.createItemsOfType1(viewModel.idTypeItems);
            // An empty list triggers a reload instead of a popup; the user must tap again once the
            // data has arrived.
            if (myModels == null || myModels.size() <= 0) {
                viewModel.loadFactoryTypes();
            } else {
                showSelectPopup("请选择来源机构", bindView, myModels);
            }
        }

        public void onTypeClick() {
            List<TypeItemViewModel> myModels = viewModel.createItemsOfType2(viewModel.extraTypeItems);
            if (myModels == null || myModels.size() <= 0) {
                viewModel.loadFactoryTypes();
            } else {
                showSelectPopup("请选择修理厂类型", bindView, myModels);
            }
        }

        public void onLevelClick() {
            List<TypeItemViewModel> myModels = viewModel.createItemsOfType3(viewModel.typeItems);
            if (myModels == null || myModels.size() <= 0) {
                viewModel.loadFactoryTypes();
            } else {
                showSelectPopup("请选择修理厂等级", bindView, myModels);
            }
        }

        public void onProClick() {
            startActivity(FastEvalFactoryProActivity.class, new Bundle());
        }

        public void onSearchClick() {
            String keyword = binding.contentEt.getText().toString().trim();
            // The organisation code is required, but an empty keyword is allowed and is still
            // saved and searched.
            if (TextUtils.isEmpty(comCode)) {
                UtilManager.Toast.show(context, "请选择来源机构");
                return;
            }
            saveKeyword(keyword);
            hideSoftInput();
            gotoResults(keyword);
        }
    }
}
