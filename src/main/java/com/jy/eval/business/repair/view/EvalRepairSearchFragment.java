/*
 * Searches repair items by typed text and lets the user add results one by one or pick a damage
 * level from a price popup. The search button, bound through data binding, calls searchRepair: it
 * clears the old results, reads the edit text, and queries RepairAddViewModel with the text and
 * the eval id. The results come back through loadSuccess into the search adapter, or a no-data
 * toast is shown instead. Three steps must run in order: onCreate creates the listener, initLayout
 * binds it, and initData stores the edit text that searchRepair reads.
 */
package com.jy.eval.business.repair.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.repair.adapter.EvalRepairSearchResultAdapter;
import com.jy.eval.business.repair.viewmodel.RepairAddViewModel;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.SystemUtil;
import com.jy.eval.databinding.EvalRepairSearchFragmentBinding;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalRepair;

import app.fastadd.repair.RepairViewHolder;

import java.util.List;

public class EvalRepairSearchFragment extends BaseFragment implements RepairItemListener {
    /**
     * Read once when the fragment is constructed, so a later change to the app's eval id does not
     * reach this instance.
     */
    private String evalId = EvalAppData.getInstance().getEvalId();

    private EvalRepairSearchResultAdapter searchAdapter;

    private EvalRepairSearchFragmentBinding binding;
    private RepairAddViewModel viewModel;
    private ItemClickListener itemClickListener;
    private PopupWindow popupWindow;
    private Context context;
    /**
     * Stays null until initData runs, so a search before that point would fail.
     */
    private EditText searchEditText;

    @Override
    public void loadSuccess(Object arg, String methodName) {
        // Unchecked cast: the search request must deliver a List<EvalRepair>.
        handleLoadResult((List<EvalRepair>) arg, methodName);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getActivity();

        viewModel = new RepairAddViewModel(context, this);

        itemClickListener = new ItemClickListener();
        searchAdapter = new EvalRepairSearchResultAdapter(context);
        searchAdapter.setItemPresenter(itemClickListener);
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated once. searchAdapter and itemClickListener come from onCreate.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.eval_repair_search_fragment, container, false);
            binding.repairSearchRv.setAdapter(searchAdapter);
            // The layout's search click is itemClickListener, so onCreate must create it before the
            // first inflation.
            binding.setVariable(BR.searchBtnClick, itemClickListener);
        }

        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        // This needs the binding that initLayout has already inflated.
        this.searchEditText = binding.contentEt;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Marks search results that have already been added, using the added list from
        // loadManhourCount, so returning from another screen shows current flags.
        if (searchAdapter != null) {
            List<EvalRepair> repairData = searchAdapter.mList;
            List<EvalRepair> hasAdded = viewModel.loadManhourCount();
            viewModel.markAddedRepairs(repairData, hasAdded);
            searchAdapter.refresh();
        }
    }

    /**
     * 显示价格弹窗
     */
    private void showPricePopup(final RepairViewHolder viewHolder) {
        // Builds the three-level price popup. A null reference price shows "¥0.0".
        View layout = null;
        View contentView = viewHolder.getItemView();
        final EvalRepair repair = viewHolder.getRepair();
        viewHolder.getPosition();

        PopupWindow initPopupWindow;
        layout = getActivity().getLayoutInflater().inflate(R.layout.eval_repair_select_degree, null, false);
        LinearLayout layout1 = (LinearLayout) layout.findViewById(R.id.layout1);
        TextView tv_manhour_light_price = (TextView) layout.findViewById(R.id.tv_manhour_light_price);
        tv_manhour_light_price.setText("¥" + String.valueOf(repair.getMildSysRefPrice() == null ? new Double(0) : repair.getMildSysRefPrice().doubleValue()));

        LinearLayout layout2 = (LinearLayout) layout.findViewById(R.id.layout2);
        TextView tv_manhour_mid_price = (TextView) layout.findViewById(R.id.tv_manhour_mid_price);
        tv_manhour_mid_price.setText("¥" + String.valueOf(repair.getMiddleSysRefPrice() == null ? new Double(0) : repair.getMiddleSysRefPrice().doubleValue()));

        LinearLayout layout3 = (LinearLayout) layout.findViewById(R.id.layout3);
        TextView tv_manhour_hight_price = (TextView) layout.findViewById(R.id.tv_manhour_hight_price);
        tv_manhour_hight_price.setText("¥" + String.valueOf(repair.getSevereSysRefPrice() == null ? new Double(0) : repair.getSevereSysRefPrice().doubleValue()));

        EvalConfig evalConfig = EvalConfigManager.getInstance().getEvalConfig();
        boolean isShieldingPrice = "1".equals(evalConfig.getIsShieldingPrice());//是否屏蔽单价 1 是
        boolean isOfferPrice = "1".equals(evalConfig.getHidHourRefPrice());//是否屏蔽工时、单价 1 是
        // If either config flag is "1", every row shows "¥0". The real prices are still applied
        // when a row is tapped.
        if (isShieldingPrice || isOfferPrice) {
            tv_manhour_light_price.setText("¥0");
            tv_manhour_mid_price.setText("¥0");
            tv_manhour_hight_price.setText("¥0");
        }
        // Rows 1, 2 and 3 map to level codes "1", "2" and "3".
        layout1.setOnClickListener(v -> {
            onMildLevelClick(viewHolder, repair, v);
        });

        layout2.setOnClickListener(v -> {
            onMiddleLevelClick(viewHolder, repair, v);
        });

        layout3.setOnClickListener(v -> {
            onSevereLevelClick(viewHolder, repair, v);
        });

        // 展示popWindow
        int[] location = new int[2];
        contentView.getLocationOnScreen(location);
        boolean showPopUpAbove;

        // Unspecified measure specs give the popup's natural height before it is placed.
        layout.measure(0, 0);
        int height = layout.getMeasuredHeight();
        int screenHeight = SystemUtil.getScreenSize(context).heightPixels;
        // The flag is true when the room from the item's top to the screen bottom does not exceed
        // the popup height plus 100 px. For example, 1920 − 1600 = 320 <= 300 + 100.
        showPopUpAbove = (screenHeight - location[1]) <= height + 100;
        // A popup below the item takes the title piece on its first row, one above it the below
        // piece on its last row.
        if (!showPopUpAbove) {
            layout1.setBackgroundResource(R.mipmap.eval_pop_eval_title);
            layout3.setBackgroundResource(R.drawable.eval_popup_filter_bottom_bg);
        } else {
            layout3.setBackgroundResource(R.mipmap.eval_pop_eval_below);
            layout1.setBackgroundResource(R.drawable.eval_popup_filter_top_bg);
        }
        // The popup is kept so that choosing a level can close it.
        initPopupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopupWindowAboveOrBelowTagView(
                contentView, layout, showPopUpAbove);
        popupWindow = initPopupWindow;
    }

    private void onMildLevelClick(RepairViewHolder viewHolder, EvalRepair repair, View v) {
        applyRepairLevel(viewHolder, "1", repair);
    }

    private void onMiddleLevelClick(RepairViewHolder viewHolder, EvalRepair repair, View v) {
        applyRepairLevel(viewHolder, "2", repair);
    }

    private void onSevereLevelClick(RepairViewHolder viewHolder, EvalRepair repair, View v) {
        applyRepairLevel(viewHolder, "3", repair);
    }

    /**
     * 选择损伤等级后更新
     */
    private void applyRepairLevel(RepairViewHolder viewHolder, String level, EvalRepair repair) {
        // The level selects the name, price and hour. The price is used for both the reference
        // price and the repair sum, and a null price or hour becomes 0. For example, level "3"
        // with a severe price of 80.0 and a severe hour of 2.0 gives a price and sum of 80.0 and
        // both hours 2.0. Any other code sets only the hours, both to 0.
        Double hour = null;
        if ("1".equals(level)) {
            hour = repair.getMildSysRefHour();
            repair.setRepairLevelName("轻微");
            repair.setReferencePrice(repair.getMildSysRefPrice() == null ? new Double(0)
                    : repair.getMildSysRefPrice().doubleValue());
            repair.setEvalRepairSum(repair.getMildSysRefPrice() == null ? new Double(0)
                    : repair.getMildSysRefPrice().doubleValue());
        } else if ("2".equals(level)) {
            hour = repair.getMiddleSysRefHour();
            repair.setRepairLevelName("一般");
            repair.setReferencePrice(repair.getMiddleSysRefPrice() == null ? new Double(0)
                    : repair.getMiddleSysRefPrice().doubleValue());
            repair.setEvalRepairSum(repair.getMiddleSysRefPrice() == null ? new Double(0)
                    : repair.getMiddleSysRefPrice().doubleValue());
        } else if ("3".equals(level)) {
            hour = repair.getSevereSysRefHour();
            repair.setRepairLevelName("严重");
            repair.setReferencePrice(repair.getSevereSysRefPrice() == null ? new Double(0)
                    : repair.getSevereSysRefPrice().doubleValue());
            repair.setEvalRepairSum(repair.getSevereSysRefPrice() == null ? new Double(0)
                    : repair.getSevereSysRefPrice().doubleValue());
        }

        // 填充估损工时
        if (hour != null) {
            repair.setReferenceHour(hour);
            repair.setEvalHour(hour);
        } else {
            repair.setReferenceHour(new Double(0));
            repair.setEvalHour(new Double(0));
        }

        repair.setRepairLevelCode(level);

        // 开始保存工时关联关系
        viewModel.submitManHourRelation(viewHolder, repair);
        // 移除PopupWindow
        dismissPopup();
    }

    /**
     * 移除PopupWindow
     */
    private void dismissPopup() {
        // A popup closed some other way keeps its reference until the next showPricePopup.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * 清空工时搜索结果
     */
    private void clearSearchResults() {
        if (searchAdapter != null) {
            searchAdapter.clearData();
        }
    }

    // ---------------------------------------------------------- 回调函数

    @Override
    public void loadStart(int reqType) {
        // A loading dialog is shown for each request, and loadComplete or loadFailure closes it.
        showDialog(getResources().getString(R.string.core_loading_label));
    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String msg) {
        dismissDialog();
        UtilManager.Toast.show(context, msg);
    }

    public void handleLoadResult(List<EvalRepair> repairs, String explicitFrom) {
        // A null or empty result only shows a toast. searchRepair has already cleared the list, so
        // it stays empty.
        if (repairs != null && repairs.size() > 0) {
            searchAdapter.refreshData(repairs);
        } else {
            UtilManager.Toast.show(context, R.string.eval_no_data);
        }
    }

    @Override
    public void onPopupRequested(RepairViewHolder viewHolder) {
        showPricePopup(viewHolder);
    }

    @Override
    public void onItemAdded(int position) {
        // position must index searchAdapter.mList, and that entry is flagged as added with "1".
        this.searchAdapter.mList.get(position).setIsAddFlag("1");
    }

    //---------------------------------------------------------- 事件处理类

    public class ItemClickListener {
        /**
         * 工时搜索
         */
        public void searchRepair() {
            // 重新请求数据，先清空数据
            clearSearchResults();

            // Only an empty string is rejected. Text made only of spaces is sent as it is.
            String code = searchEditText.getText().toString();
            if (!TextUtils.isEmpty(code)) {
                hideSoftInput();
                viewModel.queryRelatedManHour(code, evalId);
            } else {
                UtilManager.Toast.show(getContext(), "请输入工时名称");
            }
        }

        /**
         * 单项添加
         */
        public void addRepairItem(View view, EvalRepair repair, int position) {
            // The holder passes the view, repair, position and current search list to the view
            // model for the add.
            RepairViewHolder viewHolder = new RepairViewHolder();
            viewHolder.setItemView(view);
            viewHolder.setRepair(repair);
            viewHolder.setPosition(position);
            viewHolder.setRepairs(searchAdapter.mList);

            viewModel.addRepair(viewHolder);
        }
    }
}
