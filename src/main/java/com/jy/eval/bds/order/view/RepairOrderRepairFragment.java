/*
 * Shows the repair items of one loss order as a grouped list with floating group headers, and
 * keeps the order session's repair count and repair total in step with that list. onCreate reads
 * the loss number and read-only flag from the arguments and registers on the event bus.
 * onActivityCreated and the two event handlers call loadRepairs, which fills repairList from the
 * session order when read-only or from RepairManager otherwise, and then call updateView. Every
 * change to the list regroups repairList in place, hands groupTitles to the header decoration and
 * refreshes the adapter. For eval type "02", updateTotalPrice then writes the sum back to the
 * session and posts a refresh event.
 */
package com.jy.eval.bds.order.view;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableDouble;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jy.eval.R;
import com.jy.eval.bds.order.adapter.RepairOrderListRepairAdapter;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.bds.vehicle.adapter.FloatingItemDecoration;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.LogUtil;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.databinding.EvalBdsFragmentRepairRepairListBinding;

import app.event.misc.EvalEnabledEvent;
import app.event.misc.EvalLoadedEvent;
import app.event.misc.EvalRefreshEvent;
import app.dictionary.EvalDictionary;
import eval.session.EvalOrderSession;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RepairOrderRepairFragment extends BaseFragment implements PopupWindowResponseUtil.PopupWindowResponseCallBack {
    /**
     * Set in initLayout; loadRepairs, updateView and every later view update depend on it, so none
     * of them may run before initLayout.
     */
    EvalBdsFragmentRepairRepairListBinding binding;

    /**
     * Flat list in display order; groupRepairList rewrites it in place so that adapter rows and
     * header positions agree.
     */
    private List<RepairInfo> repairList = new ArrayList<>();

    /**
     * Group name mapped to its items, rebuilt from scratch on every regroup.
     */
    private Map<String, List<RepairInfo>> groupedRepairs = new HashMap<>();
    /**
     * Index in repairList where a group starts, mapped to that group's header text.
     */
    private Map<Integer, String> groupTitles = new HashMap<>();

    private String registNo;
    private String defLossNo;
    private RepairManager repairManager;
    /**
     * Taken from the READ_ONLY_FLAG argument; when true, items come from the session order instead
     * of the database and row sliding is turned off.
     */
    private boolean readOnly = false;
    private String orderType;
    private FloatingItemDecoration floatingDecoration;

    private TaskInfo taskInfo;

    /**
     * Rounded repair total, public so the layout binding can read it; it only changes when the
     * eval type is "02".
     */
    public ObservableDouble totalPrice = new ObservableDouble();

    private PopupWindow popupWindow;
    private RepairOrderListRepairAdapter adapter;

    /**
     * The item whose opinion popup is open; popupWindowResponse writes the chosen code into it.
     */
    private RepairInfo popupRepairInfo;

    @Override
    protected void initTitle(Object bindTitle) {
        setupTitleBar((TitleBar)bindTitle);
    }

    protected void setupTitleBar(TitleBar bindTitle) {
        super.initTitle(bindTitle);
        bindTitle.hasTitleBar = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.register(this);
        Bundle bundle = getArguments();
        if(bundle!=null){
            registNo = bundle.getString("registNo");
            defLossNo = bundle.getString("defLossNo");
            // getBoolean returns false when the key is absent, so the list is editable by default.
            boolean readOnly = bundle.getBoolean("READ_ONLY_FLAG");
            this.readOnly = readOnly;
        }
        taskInfo = EvalOrderSession.getInstance().getTask();

        repairManager = RepairManager.getInstance();
        // Read once here; later code calls equals on it, so the session must supply a non-null
        // eval type.
        orderType = EvalOrderSession.getInstance().getEvalType();
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_repair_repair_list,container,false);
        bindView = binding.getRoot();
        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewProperty() {
        super.initViewProperty();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadRepairs();
        updateView(repairList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.unregister(this);
    }

    private void loadRepairs(){
        // Exposes the fragment to the layout so bound expressions such as totalPrice can reach it.
        binding.setRepairOrderRepairFragment(this);
        repairList.clear();
        if(readOnly){
            // Read-only mode takes items from the in-memory session order rather than the
            // database.
            if(EvalOrderSession.getInstance().getOrder().getRepairList()!=null) {
                repairList.addAll(EvalOrderSession.getInstance().getOrder().getRepairList());
            }
        }else{
            // Editable mode loads the repairs for defLossNo that are not marked deleted.
            List<RepairInfo> list = repairManager.queryUnDelRepairListByLossNo(defLossNo);
            if(list!=null&&list.size()>0){
                repairList.addAll(list);
            }
        }
    }

    // Groups the repairs by group name and records the header title for each group's start position
    public void groupRepairList(List<RepairInfo> repairList) {
        groupedRepairs.clear();
        groupTitles.clear();

        // Items with no group name are collected under a fixed fallback key, the same key the
        // header mapping below recognises.
        for(RepairInfo info:repairList){
            if(info.getRepairGroupName()!=null){
                if(groupedRepairs.containsKey(info.getRepairGroupName())) {
                    groupedRepairs.get(info.getRepairGroupName()).add(info);
                }else {
                    List<RepairInfo> list = new ArrayList<>();
                    list.add(info);
                    groupedRepairs.put(info.getRepairGroupName(),list);
                }
            }else{
                if(groupedRepairs.containsKey("其他")) {
                    groupedRepairs.get("其他").add(info);
                }else {
                    List<RepairInfo> list = new ArrayList<>();
                    list.add(info);
                    groupedRepairs.put("其他",list);
                }
            }
        }

        List<RepairInfo> tmpList = new ArrayList<>();
        // Iteration follows HashMap order, not insertion order, but header positions are computed
        // in this same pass, so they always match the rebuilt list.
        for(Map.Entry<String,List<RepairInfo>> entry:groupedRepairs.entrySet()){
            String tmpKey = entry.getKey();

            // A group name containing one of these keywords is shortened to that keyword for its
            // header; the checks run in this order, so a name containing two keywords takes the
            // first match, and a name with none keeps its full text.
            if(tmpKey.contains("拆装")){
                tmpKey = "拆装";
            }else if(tmpKey.contains("喷漆")){
                tmpKey = "喷漆";
            }else if(tmpKey.contains("钣金")){
                tmpKey = "钣金";
            }else if(tmpKey.contains("机修")){
                tmpKey = "机修";
            }else if(tmpKey.contains("电工")){
                tmpKey = "电工";
            }else if(tmpKey.contains("其他")){
                tmpKey = "其他";
            }

            // For example, a group of 3 items whose name contains a keyword gets that keyword
            // followed by "(3)".
            tmpKey = tmpKey+"("+entry.getValue().size()+")";
            // The key is the index the group's first item will take: groups of sizes 2 and 3 get
            // headers at positions 0 and 2.
            groupTitles.put(tmpList.size(),tmpKey);
            LogUtil.i("key pos==",tmpList.size()+"tmpKey=="+tmpKey);
            tmpList.addAll(entry.getValue());
        }
        // tmpList is fully built before the clear, so callers can pass this.repairList itself, as
        // deleteRepair does.
        this.repairList.clear();
        this.repairList.addAll(tmpList);
    }

    private void updateView(List<RepairInfo> list) {
        binding.selectedLossNumTv.setText(String.valueOf(list.size()));
        // Regrouping keeps the size unchanged, so this count matches the rows shown.
        EvalOrderSession.getInstance().getOrder().setAssRepairAmount(list.size());

        if(orderType.equals("02")) {
            binding.repairSumLayout.setVisibility(View.VISIBLE);
        }else{
            binding.repairSumLayout.setVisibility(View.GONE);
        }

        groupRepairList(list);
        // Adapter and decoration are created on the first call only; reloads triggered by events
        // reuse them and only push new titles and data.
        if(adapter==null){
            adapter = new RepairOrderListRepairAdapter(getContext());
            floatingDecoration = new FloatingItemDecoration(getActivity(), getResources().getColor(R.color.eval_fast_line_E5E5E5),0,0,getResources().getColor(R.color.man_hour_title_tv),getResources().getColor(R.color.man_hour_title_bg));
            // Converts a 40dp header height to pixels for the screen's density.
            floatingDecoration.setHeaderHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
            binding.repairListView.addItemDecoration(floatingDecoration);
            binding.repairListView.setHasFixedSize(true);
            binding.repairListView.setAdapter(adapter);
            // Swipe actions are disabled when the list is read-only or the eval type is "02".
            if(readOnly||"02".equals(orderType)){
                binding.repairListView.setCanSlide(false);
            }
            adapter.setItemPresenter(this);
            adapter.setTaskInfo(taskInfo);
        }

        // Titles are set before the data refresh so the headers line up with the new rows.
        floatingDecoration.setGroupTitles(groupTitles);
        adapter.refreshData(repairList);
        updateTotalPrice();
    }

    public void noOp() {
    }

    /**
     * A tap on the row itself (not on one of its buttons) does nothing.
     */
    public void onItemClick() {
        noOp();
    }

    /**
     * Deletes without confirmation: removes the item from the database and the list, regroups,
     * updates the count, posts a refresh event and recomputes the total.
     */
    public void deleteRepair(RepairInfo repairInfo){
        repairManager.deleteRepairInfo(repairInfo);

        repairList.remove(repairInfo);
        groupRepairList(repairList);
        floatingDecoration.setGroupTitles(groupTitles);
        adapter.refreshData(repairList);
        binding.selectedLossNumTv.setText(String.valueOf(repairList.size()));
        EvalOrderSession.getInstance().getOrder().setAssRepairAmount(repairList.size());
        EventBus.post(new EvalRefreshEvent());
        updateTotalPrice();
    }

    /**
     * Refreshes the total first; for type "02" it returns false at the first item whose price
     * exceeds a positive ceiling and shows a toast naming that item. A ceiling of 100 with a price
     * of 120 fails; a ceiling of 0 means no limit. Other types always pass.
     */
    public boolean checkPriceCeiling(){
        boolean ret = true;
        updateTotalPrice();

        if(orderType.equals("02")) {
            if(repairList!=null&&repairList.size()>0){
                for(RepairInfo repairInfo:repairList){
                    if(repairInfo.getPriceCeiling()>0&&repairInfo.getEvalPrice()>repairInfo.getPriceCeiling()){
                        UtilManager.Toast.show(getContext(), repairInfo.getRepairName() + "定损价格不能高于最高限价："+repairInfo.getPriceCeiling());
                        ret = false;
                        break;
                    }
                }
            }
        }
        return ret;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOrderRepairEvent(EvalLoadedEvent event) {
        if(event!=null){
            if(event.getLoaded()) {
                loadRepairs();
                updateView(repairList);
            }else{
                updateTotalPrice();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOrderListEvent(EvalEnabledEvent event) {
        if(event !=null) {
            loadRepairs();
            updateView(repairList);
        }
    }

    /**
     * Sums the prices with BigDecimal.valueOf, which uses each double's decimal string form, then
     * rounds half-up to 2 places: 10.005 + 2.1 = 12.105 becomes 12.11. The result goes to the
     * observable, the label and the session sum and count, and a refresh event is posted. For
     * types other than "02" nothing happens.
     */
    private void updateTotalPrice(){
        if(orderType.equals("02")) {
            if(repairList!=null&&repairList.size()>0){
                BigDecimal priceSum = new BigDecimal(0);
                for(RepairInfo repairInfo:repairList){
                    priceSum = priceSum.add(BigDecimal.valueOf(repairInfo.getEvalPrice()));
                }
                priceSum = priceSum.setScale(2,BigDecimal.ROUND_HALF_UP);
                totalPrice.set(priceSum.doubleValue());
                binding.lossTotalPriceTv.setText(priceSum.toString());
                EvalOrderSession.getInstance().getOrder().setEvalRepairSum(priceSum.doubleValue());
                EvalOrderSession.getInstance().getOrder().setEvalRepairAmount(repairList.size());
                EventBus.post(new EvalRefreshEvent());
            }else{
                // An empty list resets the total, the session sum and the session count to zero.
                totalPrice.set(0);
                EvalOrderSession.getInstance().getOrder().setEvalRepairSum(0);
                EvalOrderSession.getInstance().getOrder().setEvalRepairAmount(0);
                EventBus.post(new EvalRefreshEvent());
                binding.lossTotalPriceTv.setText("0");
            }
        }
    }

    public List<RepairInfo> getRepairList(){
        return repairList;
    }

    public void saveRepairs(){
        // Recomputes the total first so that the session figures match the list being saved.
        updateTotalPrice();
        repairManager.saveRepairInfoList(repairList);
    }

    /**
     * Sets every opinion to "0" and persists the whole list; an empty list is left untouched.
     */
    public void resetOpinions(){
        if(repairList!=null&&repairList.size()>0){
            for(RepairInfo repairInfo:repairList){
                repairInfo.setEvalOpinion("0");
            }
            repairManager.saveRepairInfoList(repairList);
        }
    }

    public void confirmDelete(final RepairInfo repairInfo){
        // Only items whose opinion is "3" get the confirm dialog; calls for other items do
        // nothing.
        if(("3").equals(repairInfo.getEvalOpinion())) {
            DialogUtil.dialogCancleAndSure(getActivity(), "确认同意剔除此项目吗？", new DialogUtil.DialogOnClickListener() {
                @Override
                public void onClickListener(Dialog dialog) {
                    dialog.dismiss();
                }
            }, new DialogUtil.DialogOnClickListener() {
                @Override
                public void onClickListener(Dialog dialog) {
                    dialog.dismiss();
                    // Same steps as deleteRepair, but no refresh event is posted here;
                    // updateTotalPrice posts one only for type "02".
                    repairManager.deleteRepairInfo(repairInfo);

                    repairList.remove(repairInfo);
                    groupRepairList(repairList);
                    floatingDecoration.setGroupTitles(groupTitles);
                    adapter.refreshData(repairList);
                    binding.selectedLossNumTv.setText(String.valueOf(repairList.size()));
                    EvalOrderSession.getInstance().getOrder().setAssRepairAmount(repairList.size());
                    updateTotalPrice();
                }
            });
        }
    }

    public void showOpinionPopup(RepairInfo repairInfo){
        View mContentView = null;
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        mContentView = inflater.inflate(R.layout.eval_popwindow_layout2, null, false);
        // The options come from the review dictionary with this fragment as callback, so the
        // selection returns through popupWindowResponse.
        PopupWindowResponseUtil.bindPopWindow(getActivity(), mContentView, "定损意见", R.id.pop_title, R.id.recycle_view, R.id.pop_window_cancel_btn, EvalDictionary.getReviewOptions("2"), "", null, this);
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopuptWindowNoCancelBtn(bindView.getRootView(), mContentView);

        // Remembered after the popup is shown; the callback only arrives later, when the user taps
        // an option.
        popupRepairInfo = repairInfo;
    }

    @Override
    public void popupWindowCancle() {
        dismissPopup();
    }

    @Override
    public void popupWindowResponse(TypeItem typeItem, String title, List<?> lastSelectedList) {
        String selItemCode = typeItem.getCode();
        String selItemName = typeItem.getValue();

        if(popupRepairInfo!=null) {
            // Changes only the in-memory item; it reaches the database when saveRepairs writes the
            // list.
            popupRepairInfo.setEvalOpinion(selItemCode);
        }
        adapter.refresh();
        dismissPopup();
    }

    private void dismissPopup(){
        // The null check and the reset let dismissPopup be called again after the popup is closed.
        if(popupWindow!=null&&popupWindow.isShowing()){
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
}
