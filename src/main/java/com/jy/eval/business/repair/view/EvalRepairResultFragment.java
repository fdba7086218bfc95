/*
 * Shows repair items in one list that switches between a group adapter and a sub adapter, driven
 * by EventBus events and by view-model callbacks. A RepairSingleEvent starts a group query through
 * RepairAddViewModel, and the result comes back through loadSuccess into handleLoadResult. Tapping
 * a group runs a child query tagged "REQUEST_CHILD": a non-empty child list is posted again as a
 * batch event, and an empty one posts a select event for the remembered selectedRepair. Choosing a
 * damage level in the price popup fills the repair's hours and prices and submits them. onCreate
 * must run before initLayout, because initLayout attaches the adapter that onCreate builds.
 */
package com.jy.eval.business.repair.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.repair.adapter.EvalRepairGroupResultAdapter;
import com.jy.eval.business.repair.adapter.EvalRepairSubAdapter;
import com.jy.eval.business.repair.viewmodel.RepairAddViewModel;
import com.jy.eval.business.repair.viewmodel.RepairListViewModel;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ButtonUtils;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.SystemUtil;
import com.jy.eval.databinding.EvalRepairResultFragmentBinding;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalRepair;

import app.event.repair.RepairBatchEvent;
import app.event.repair.RepairSelectEvent;
import app.event.repair.RepairSingleEvent;
import app.fastadd.repair.RepairViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class EvalRepairResultFragment extends BaseFragment implements RepairItemListener {
    private final String tag = getClass().getName();

    private EvalRepairGroupResultAdapter groupAdapter;
    private EvalRepairSubAdapter subAdapter;

    private EvalRepairResultFragmentBinding binding;
    private RepairAddViewModel viewModel;
    private RepairListViewModel subViewModel;
    private ItemClickListener itemClickListener;
    /**
     * Set when a group is tapped and read only when its child query returns nothing, so it always
     * refers to the last tapped group.
     */
    private EvalRepair selectedRepair;
    /**
     * Holds the latest popup so dismissPopup can close it; it is set back to null after it is
     * dismissed.
     */
    private PopupWindow popupWindow;
    private Context context;

    @Override
    public void loadSuccess(Object arg, String methodName) {
        // Unchecked cast: every request this fragment makes must deliver a List<EvalRepair>, and
        // methodName carries the request tag that handleLoadResult branches on.
        handleLoadResult((List<EvalRepair>) arg, methodName);
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated once and its root is reused when the view is created again.
        // groupAdapter must already exist, which is why onCreate has to run first.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.eval_repair_result_fragment, container, false);
            binding.repairResultRv.setAdapter(groupAdapter);
        }

        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UtilManager.Log.e(tag, "onCreate");

        this.context = getActivity();
        // Registered here and unregistered in onDestroy, so events reach this fragment across view
        // recreation for as long as the fragment lives.
        EventBus.register(this);

        itemClickListener = new ItemClickListener();
        subAdapter = new EvalRepairSubAdapter(context);
        subAdapter.setItemPresenter(itemClickListener);

        groupAdapter = new EvalRepairGroupResultAdapter(context);
        groupAdapter.setItemPresenter(itemClickListener);

        viewModel = new RepairAddViewModel(context, this);
        subViewModel = new RepairListViewModel(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Marks list entries that have already been added, using the added list from
        // loadManhourCount, and then redraws them. Without this, items added on another screen
        // would show as not added after returning here.
        if (groupAdapter != null) {
            List<EvalRepair> repairData = groupAdapter.mList;
            List<EvalRepair> hasAdded = viewModel.loadManhourCount();
            viewModel.markAddedRepairs(repairData, hasAdded);
            groupAdapter.refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UtilManager.Log.e(tag, "onDestroy");

        // 注销EventBus的注册
        EventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestRepairDataSubscribe(RepairSingleEvent event) {
        // Both adapters are cleared before the query, but the list keeps its current adapter until
        // handleLoadResult puts groupAdapter back.
        binding.headerLayout.setVisibility(View.VISIBLE);
        clearAdapterData();
        EvalRepair repair = event.getRepair();
        viewModel.queryManHour(repair.getRepairGroupId(), repair.getWorkTypeCode());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showRepairSubDataSubscribe(RepairBatchEvent event) {
        // Only the "CHILD_FIRST" tag is handled here. The "CHILD_SECOND" batch that this fragment
        // posts from handleLoadResult does not change this list.
        if ("CHILD_FIRST".equals(event.getTag())) {
            binding.headerLayout.setVisibility(View.GONE);
            clearAdapterData();
            ArrayList<EvalRepair> repairs = event.getRepairs();
            binding.repairResultRv.setAdapter(subAdapter);
            subAdapter.refreshData(repairs);
        }
    }

    private void clearAdapterData() {
        if (subAdapter != null)
            subAdapter.clearData();
        if (groupAdapter != null)
            groupAdapter.clearData();
    }

    /**
     * 显示价格弹窗
     */
    private void showPricePopup(final RepairViewHolder viewHolder) {
        // Builds a three-row popup for the mild, middle and severe levels, each showing the system
        // reference price. A null price shows "¥0.0", because the double 0.0 is converted to text.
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
        // When either config flag is "1", all three rows read "¥0". Tapping a row still applies
        // the real prices in applyRepairLevel.
        if (isShieldingPrice || isOfferPrice) {
            tv_manhour_light_price.setText("¥0");
            tv_manhour_mid_price.setText("¥0");
            tv_manhour_hight_price.setText("¥0");
        }
        // Each row maps to a fixed level code: row 1 is "1", row 2 is "2", row 3 is "3".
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

        // Both measure specs are UNSPECIFIED here, so the popup reports its natural height before
        // it is shown.
        layout.measure(0, 0);
        int height = layout.getMeasuredHeight();
        int screenHeight = SystemUtil.getScreenSize(context).heightPixels;
        // The flag is true when the room from the item's top to the screen bottom does not exceed
        // the popup height plus 100 px. For example, a 1920 screen with the item at 1600 and a
        // popup of 300 gives 320 <= 400, so the flag is true.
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
        // The popup is stored so a level click can close it through dismissPopup.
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
        // The level code chooses the name, price and hour set. The reference price and the repair
        // sum get the same value, and a null price or hour becomes 0. For example, level "2" with
        // a middle price of 150.0 and a null middle hour gives a price and sum of 150.0 and both
        // hours 0.0. A code other than "1"–"3" leaves the name and prices unchanged and sets both
        // hours to 0.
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

        // The level code is written last, after the name, prices and hours, so the submitted
        // repair carries all of them together.
        repair.setRepairLevelCode(level);
        // The holder passes the updated repair into submitManHourRelation.
        viewHolder.setRepair(repair);

        // 开始保存工时关联关系
        viewModel.submitManHourRelation(viewHolder, repair);
        // 移除PopupWindow
        dismissPopup();
    }

    /**
     * 移除PopupWindow
     */
    private void dismissPopup() {
        // A popup that has already closed another way keeps its reference until the next
        // showPricePopup replaces it.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    // ---------------------------------------------------------- 回调函数

    @Override
    public void loadStart(int reqType) {
        // A loading dialog is shown for every request, and loadComplete or loadFailure closes it.
        showDialog(getResources().getString(R.string.core_loading_label));
    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String msg) {
        dismissDialog();
        // On failure, the view model's message is shown as a toast after the dialog closes.
        UtilManager.Toast.show(context, msg);
    }

    public void handleLoadResult(List<EvalRepair> repairs, String explicitFrom) {
        // Only "REQUEST_CHILD" results take this branch. Any other tag, including null, is treated
        // as a group result.
        if ("REQUEST_CHILD".equals(explicitFrom)) {
            // 更新子工时数据，如果查询不到子工时数据，则按照父工时数据处理
            if (repairs != null && repairs.size() > 0) {
                EventBus.post(new RepairBatchEvent("CHILD_SECOND", (ArrayList<EvalRepair>) repairs));
            } else {
                // 发送事件，处理保存逻辑
                EventBus.post(new RepairSelectEvent(selectedRepair));
            }
        } else {
            // The group adapter is attached again because a "CHILD_FIRST" batch may have switched
            // the list to subAdapter.
            binding.repairResultRv.setAdapter(groupAdapter);
            groupAdapter.refreshData(repairs);
        }
    }

    @Override
    public void onPopupRequested(RepairViewHolder viewHolder) {
        showPricePopup(viewHolder);
    }

    @Override
    public void onItemAdded(int position) {
        // position must be an index into groupAdapter.mList, and that entry is flagged as added
        // with "1".
        this.groupAdapter.mList.get(position).setIsAddFlag("1");
    }
    //---------------------------------------------------------- 事件处理类

    public class ItemClickListener {
        /**
         * 点击工时组，查询子工时
         */
        public void subClickListener(EvalRepair repair) {
            // Remembered so an empty child result can fall back to saving this group itself.
            selectedRepair = repair;
            // 开始查询子工时项目
            subViewModel.queryRepairs("REQUEST_CHILD", repair.getRepairGroupId());
        }

        /**
         * 单项添加，不包含子项
         */
        public void addRepairItem(View view, EvalRepair repair, int position) {
            // Repeated taps that ButtonUtils counts as a fast double click return here without
            // adding anything.
            if (ButtonUtils.isFastDoubleClick()) return;
            // The holder carries the view, repair, position and group list that the view model
            // needs to add the item and report back.
            RepairViewHolder viewHolder = new RepairViewHolder();
            viewHolder.setItemView(view);
            viewHolder.setRepair(repair);
            viewHolder.setPosition(position);
            viewHolder.setRepairs(groupAdapter.mList);
            viewModel.addRepair(viewHolder);
        }
    }
}
