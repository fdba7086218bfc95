/*
 * Shows labor-hour repair items and lets the user add them, in one of two modes fixed by the
 * "IsChild" argument. In child mode the passed sub-repair list fills subAdapter; otherwise
 * resultAdapter gets the passed "RepairList", or, if that is empty, the result of
 * viewModel.queryManHour. Tapping a sub item stores it in selectedRepair and queries its children
 * under the tag "REQUEST_CHILD"; onRepairsLoaded then posts either a batch event for the next
 * level or a select event for that stored item. Tapping "add" wraps the row in a RepairViewHolder
 * for viewModel.addRepair. The two RepairItemListener callbacks open a three-level popup that
 * prices the repair and submits it, and mark a row as added. Both view models receive the fragment
 * itself as their listener.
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
import com.jy.eval.business.repair.adapter.EvalRepairSubAdapter;
import com.jy.eval.business.repair.adapter.EvalRepairSubResultAdapter;
import com.jy.eval.business.repair.viewmodel.RepairAddViewModel;
import com.jy.eval.business.repair.viewmodel.RepairListViewModel;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.core.plugin.title.EvalTitleBar;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ButtonUtils;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.databinding.EvalRepairSubFragmentBinding;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalRepair;

import app.event.repair.RepairBatchEvent;
import app.event.repair.RepairSelectEvent;
import app.fastadd.repair.RepairViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Both view models report back here through the load callbacks and the RepairItemListener methods,
 * so this instance must outlive their requests.
 */
public class EvalRepairSubFragment extends BaseFragment implements RepairItemListener{
    private EvalRepairSubResultAdapter resultAdapter;//全车/工时搜索结果
    private EvalRepairSubAdapter subAdapter; //所有子项搜索结果
    private EvalRepairSubFragmentBinding binding;
    private PopupWindow popupWindow;

    private Context context;
    /**
     * Filled only in child mode; stays null otherwise.
     */
    private List<EvalRepair> subRepairList;
    /**
     * Read in onCreate and used again in onActivityCreated to pick the adapter, so both steps must
     * see the same arguments.
     */
    private boolean isChild;
    /**
     * Set, along with workTypeCode, only when no "RepairList" argument was passed, and then used
     * for the hour query.
     */
    private String repairGroupId;//工时组号
    private String workTypeCode;
    /**
     * 全车搜索
     */
    private RepairAddViewModel viewModel;
    /**
     * 查询二级
     */
    private RepairListViewModel childViewModel;
    /**
     * One instance is shared by both adapters, so item clicks in either mode reach the same
     * handlers and the same selectedRepair field.
     */
    private RepairSubClickListener clickListener;

    /**
     * 初始化标题
     *
     * @param titleBar
     */
    @Override
    protected void initTitle(Object titleBar) {
        initTitleBar((EvalTitleBar) titleBar);
    }

    /**
     * Requires a non-null arguments bundle; the title comes from its "titleName" entry.
     */
    protected void initTitleBar(EvalTitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.showSimpleTile = true;
        titleBar.title = getArguments().getString("titleName");
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_repair_sub_fragment, container, false);
        //隐藏参考价格
        EvalConfig evalConfig = EvalConfigManager.getInstance().getEvalConfig();
        // A value of "1" hides the reference-price header; INVISIBLE rather than GONE keeps the
        // view's space in the layout.
        String hidHourRefPrice = evalConfig.getHidHourRefPrice();
        if ("1".equals(hidHourRefPrice)) {
            binding.referencePriceTv.setVisibility(View.INVISIBLE);
        } else {
            binding.referencePriceTv.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity is captured here, so context is null until onCreate runs; adapters,
        // view models, toasts and the screen-size lookup all use it.
        context = getActivity();
        /*初始化点击监听器*/
        clickListener = new RepairSubClickListener();
        /*全车/工时配置适配器*/
        resultAdapter = new EvalRepairSubResultAdapter(context);
        resultAdapter.setItemPresenter(clickListener);
        /*查询所有子项适配器*/
        subAdapter = new EvalRepairSubAdapter("1",context);
        subAdapter.setItemPresenter(clickListener);
        //全车搜索
        viewModel = new RepairAddViewModel(context, this);
        childViewModel = new RepairListViewModel(this);
        Bundle args = getArguments();
        // Missing "IsChild" reads as false, which selects the result-list mode.
        isChild = args.getBoolean("IsChild");
        if (isChild) {
            //获取子项数据
            subRepairList = (List<EvalRepair>) args.getSerializable("SubRepairList");
        } else {
            //全车配置或工时询价
            ArrayList<EvalRepair> repairList = (ArrayList<EvalRepair>) args.getSerializable("RepairList");
            // A non-empty list is shown at once. A null or empty list starts a query, whose result
            // arrives in loadSuccess under a tag other than "REQUEST_CHILD" and so reaches
            // resultAdapter.
            if (null != repairList && repairList.size() > 0) {
                //更新适配器数据
                resultAdapter.refreshData(repairList);
            } else {
                repairGroupId = args.getString("repairGroupId");
                workTypeCode = args.getString("workTypeCode");
                viewModel.queryManHour(repairGroupId, workTypeCode);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Adapters are attached here rather than in onCreate because the binding only exists after
        // initLayout. Child mode also hides the header row and divider line.
        if (isChild) {
            binding.headerLayout.setVisibility(View.GONE);
            binding.lineView.setVisibility(View.GONE);
            binding.repairSubRv.setAdapter(subAdapter);
            subAdapter.refreshData(subRepairList);
        } else {
            binding.repairSubRv.setAdapter(resultAdapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment returns to the foreground, so rows added from another screen
        // are re-marked.
        refreshAdapter();
    }

    /**
     * 加载开始
     *
     * @param requestCode
     */
    @Override
    public void loadStart(int requestCode) {
        // The request code is ignored; every load shows the same loading dialog.
        showDialog(getResources().getString(R.string.core_loading_label));
    }

    /**
     * 加载完成
     */
    @Override
    public void loadComplete() {
        dismissDialog();
    }

    /**
     * 加载失败
     *
     * @param desc 失败描述
     */
    @Override
    public void loadFailure(String desc) {
        // The dialog is dismissed before the toast, so a failed load never leaves the spinner up.
        dismissDialog();
        UtilManager.Toast.show(context, desc);
    }

    @Override
    public void loadSuccess(Object resultObj, String tag) {
        // Unchecked cast: both view models are expected to deliver a List of EvalRepair.
        List<EvalRepair> datas = (List<EvalRepair>) resultObj;
        onRepairsLoaded(datas, tag);
    }

    /**
     * 获取工时数据
     *
     * @param datas
     */
    public void onRepairsLoaded(List<EvalRepair> datas, String messageTag) {
        // "REQUEST_CHILD" is the tag used by subClickListener; any other tag is treated as a new
        // result list.
        if ("REQUEST_CHILD".equals(messageTag)) {
            /*选中了二级项*/

            if (datas != null && datas.size() > 0) {
                // A non-empty child list is sent on as "CHILD_SECOND" for the next menu level. An
                // empty or null list means the tapped item has no children, so selectedRepair
                // itself is posted as the choice.
                EventBus.post(new RepairBatchEvent("CHILD_SECOND", (ArrayList<EvalRepair>) datas));
            } else {
                /*没有下级项，发布选中项*/
                EventBus.post(new RepairSelectEvent(selectedRepair));
            }
        } else {
            resultAdapter.refreshData(datas);
        }
    }

    /*选中的repair对象*/
    private EvalRepair selectedRepair;

    /**
     * 子项搜索直接添加
     */
    public class RepairSubClickListener {

        /**
         * 选中了某一项，进入第三级菜单
         *
         * @param repair
         */
        public void subClickListener(EvalRepair repair) {
            // Must be set before the query starts, because the result handler posts this field
            // when no children come back; a later tap overwrites it.
            selectedRepair = repair;
            childViewModel.queryRepairs("REQUEST_CHILD",repair.getRepairGroupId());
        }

        /**
         * 添加工时
         *
         * @param repair
         */
        public void addRepairItem(View view, EvalRepair repair, int position) {
            // Repeated taps within the ButtonUtils double-click window are dropped, so one tap
            // adds one item.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            // The holder carries the row view, the repair, its index and the adapter's whole list,
            // so the view model can later anchor a popup to the row and call back with the index.
            RepairViewHolder holder = new RepairViewHolder();
            holder.setItemView(view);
            holder.setRepair(repair);
            holder.setPosition(position);
            holder.setRepairs(resultAdapter.mList);
            viewModel.addRepair(holder);
        }
    }

    @Override
    public void onPopupRequested(RepairViewHolder holder) {
        // Presumably reached after viewModel.addRepair; it only opens the level popup anchored to
        // the holder's row.
        showDegreePopup(holder);
    }

    private void showDegreePopup(final RepairViewHolder holder) {
        /*指定item底部*/
        View itemView = holder.getItemView();
        // Captured as finals for the three level click lambdas below.
        final EvalRepair repair = holder.getRepair();
        final int position = holder.getPosition();
        View v = getActivity().getLayoutInflater().inflate(R.layout.eval_repair_select_degree, null, false);
        LinearLayout layout1 = (LinearLayout) v.findViewById(R.id.layout1);
        TextView manhourLightPrice = (TextView) v.findViewById(R.id.tv_manhour_light_price);
        // A null price shows as 0; otherwise the Double's own text is used, so 150.0 shows as
        // "150.0".
        String mildSysRefPrice = "" + (repair.getMildSysRefPrice() == null ? 0 : repair.getMildSysRefPrice());
        manhourLightPrice.setText("" + mildSysRefPrice);
        LinearLayout layout2 = (LinearLayout) v.findViewById(R.id.layout2);
        TextView manhourMidPrice = (TextView) v.findViewById(R.id.tv_manhour_mid_price);
        String middleSysRefPrice = "" + (repair.getMiddleSysRefPrice() == null ? 0 : repair.getMiddleSysRefPrice());
        manhourMidPrice.setText("" + middleSysRefPrice);
        LinearLayout layout3 = (LinearLayout) v.findViewById(R.id.layout3);
        TextView manhourHightPrice = (TextView) v.findViewById(R.id.tv_manhour_hight_price);
        String severeSysRefPrice = "" + (repair.getSevereSysRefPrice() == null ? 0 : repair.getSevereSysRefPrice());
        manhourHightPrice.setText("" + severeSysRefPrice);
        //设置显示参考价格
        EvalConfig evalConfig = EvalConfigManager.getInstance().getEvalConfig();
        String isShieldingPrice = evalConfig.getIsShieldingPrice();
        String hidHourRefPrice = evalConfig.getHidHourRefPrice();
        // Either flag set to "1" blanks all three prices, but the rows stay clickable and still
        // apply their level's price.
        if ("1".equals(isShieldingPrice) || "1".equals(hidHourRefPrice)) {
            manhourLightPrice.setText("");
            manhourMidPrice.setText("");
            manhourHightPrice.setText("");
        }
        // The three rows map to level codes "1", "2" and "3", which applyRepairLevel turns into
        // mild, middle and severe values.
        layout1.setOnClickListener(v12 -> {
            applyRepairLevel(holder, "1", repair);
        });
        layout2.setOnClickListener(v1 -> {

            applyRepairLevel(holder, "2", repair);

        });
        layout3.setOnClickListener(v13 -> {

            applyRepairLevel(holder, "3", repair);
        });

        // location[1] is the row's top edge on screen; the popup is measured unconstrained to
        // learn its natural height before it is shown.
        int[] location = new int[2];
        itemView.getLocationOnScreen(location);
        v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        int screenHeight = UtilManager.System.getScreenSize(context).heightPixels;
        // The popup goes above when the space from the row's top to the screen bottom is at most
        // its height plus 100 px. Example: screen 1920, row top 1500, popup 400: 420 <= 500, so
        // above; with row top 600, 1320 > 500, so below.
        boolean isAbove = (screenHeight - location[1]) <= (v.getMeasuredHeight() + 100);
        // The mipmap background goes on the row nearest the anchor: the first row when shown
        // below, the last row when shown above.
        if (!isAbove) {
            layout1.setBackgroundResource(R.mipmap.eval_pop_eval_title);
            layout3.setBackgroundResource(R.drawable.eval_popup_filter_bottom_bg);
        } else {
            layout3.setBackgroundResource(R.mipmap.eval_pop_eval_below);
            layout1.setBackgroundResource(R.drawable.eval_popup_filter_top_bg);
        }
        // Kept in a field so applyRepairLevel can dismiss it after a level is picked.
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopupWindowAboveOrBelowTagView(itemView, v, isAbove);
    }

    private void applyRepairLevel(RepairViewHolder holder, String levelCode, EvalRepair repair) {
        // Stays 0.0 for an unknown level code, which then also leaves the price fields untouched.
        Double referenceHour = 0.0;

        // For the chosen level, the reference price and the repair sum both take that level's
        // price, null as 0, and the level name is cleared. Example: level "2" with middle price
        // 150 and a null middle hour gives price 150, sum 150 and both hours 0.0.
        if ("1".equals(levelCode)) {
            referenceHour = repair.getMildSysRefHour();
            repair.setRepairLevelName("");
            repair.setReferencePrice(repair.getMildSysRefPrice() == null ? 0 : repair.getMildSysRefPrice());
            repair.setEvalRepairSum(repair.getMildSysRefPrice() == null ? 0 : repair.getMildSysRefPrice());

        } else if ("2".equals(levelCode)) {
            referenceHour = repair.getMiddleSysRefHour();
            repair.setRepairLevelName("");
            repair.setReferencePrice(repair.getMiddleSysRefPrice() == null ? 0 : repair.getMiddleSysRefPrice());
            repair.setEvalRepairSum(repair.getMiddleSysRefPrice() == null ? 0 : repair.getMiddleSysRefPrice());

        } else if ("3".equals(levelCode)) {
            referenceHour = repair.getSevereSysRefHour();
            repair.setRepairLevelName("");
            repair.setReferencePrice(repair.getSevereSysRefPrice() == null ? 0 : repair.getSevereSysRefPrice());
            repair.setEvalRepairSum(repair.getSevereSysRefPrice() == null ? 0 : repair.getSevereSysRefPrice());
        }
        // A null level hour becomes 0.0 for both the reference hour and the evaluated hour.
        repair.setReferenceHour(referenceHour != null ? referenceHour : 0.0);
        repair.setEvalHour(referenceHour != null ? referenceHour : 0.0);
        repair.setRepairLevelCode(levelCode);

        holder.setRepair(repair);
        // The repair is submitted before the popup closes, so the submission still has the
        // holder's row and position.
        viewModel.submitManHourRelation(holder, repair);
        dismissPopup();
    }

    private void dismissPopup() {
        // Setting the field to null after dismissing makes repeat calls harmless.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void onItemAdded(int position) {
        // position must be a valid index into resultAdapter.mList; the flag is set directly and
        // then every row is re-checked by refreshAdapter.
        resultAdapter.mList.get(position).setIsAddFlag("1");
        refreshAdapter();
    }

    private void refreshAdapter() {
        // resultAdapter exists from onCreate on, so this runs in child mode too, on the unused
        // result list.
        if (resultAdapter != null) {
            List<EvalRepair> list = resultAdapter.mList;
            // The stored hour list from the view model is matched against the shown rows to set
            // their added marks before the adapter redraws.
            List<EvalRepair> newList = viewModel.loadManhourCount();
            viewModel.markAddedRepairs(list, newList);
            resultAdapter.refresh();
        }

    }
}
