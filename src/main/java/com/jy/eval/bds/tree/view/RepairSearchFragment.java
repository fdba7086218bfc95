/*
 * Shows repair labour items found by a name search and lets the user add or remove them for the
 * current loss assessment. Order and vehicle data come from the order session. The search word,
 * loss number, selected group code and group list come from the fragment arguments. initData
 * builds one radio button per group, then loadRepairsByName fetches matches; onRepairsLoaded
 * stores them in allRepairs, filterRepairs narrows them by groupCode into filteredRepairs, and
 * refreshList shows them. toggleRepair either deletes a stored record, or runs local duplicate
 * checks and a mutual-exclusion request before addRepair saves the item; each save or delete posts
 * a ResultLoadEvent.
 */
package com.jy.eval.bds.tree.view;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.fast.view.SpaceLastItemDecoration;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.adapter.RepairNameListAdapter;
import com.jy.eval.bds.tree.bean.MutuallyBean;
import com.jy.eval.bds.tree.bean.MutuallyItem;
import com.jy.eval.bds.tree.bean.MutuallyRequest;
import com.jy.eval.bds.tree.bean.RepairFirstTree;
import com.jy.eval.bds.tree.bean.RepairNameRequest;
import com.jy.eval.bds.tree.viewmodel.EvalComVM;
import com.jy.eval.bds.tree.viewmodel.RepairVM;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsFragmentRepairSearchLayoutBinding;

import eval.session.EvalOrderSession;

import app.event.result.ResultClearEvent;
import app.event.result.ResultLoadEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclass of BroadcastTreeFragment whose onClick calls super.onClick first; the type buttons use
 * this fragment as click listener and the list adapter uses it as item presenter.
 */
public class RepairSearchFragment extends BroadcastTreeFragment<TitleBar> {
    private EvalBdsFragmentRepairSearchLayoutBinding binding;
    private RepairNameListAdapter adapter;
    private int selectedPosition;
    private OrderInfo orderInfo;
    private VehicleInfo vehicleInfo;
    private String registNo;
    private String defLossNo;
    /**
     * Search word from the "result" argument; it is the first name passed to loadRepairsByName.
     */
    private String result;
    /**
     * Selected group filter: "0" keeps every item, any other value keeps items whose BbGroupCode
     * equals it. It is set from the "group" argument and changed by onClick and selectGroup.
     */
    private String groupCode;
    /**
     * Groups from the "list" argument; each becomes a radio button tagged with the RepairFirstTree
     * itself, which selectGroup later finds by that tag.
     */
    private List<RepairFirstTree> treeList;
    private RepairManager repairManager;
    private List<RepairInfo> allRepairs;//符合查询名称要求的所有项目
    private List<RepairInfo> filteredRepairs;//筛选类型后的项目
    private View emptyLayout;
    @ViewModel
    RepairVM repairVM;
    @ViewModel
    EvalComVM evalComVM;

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_repair_search_layout,
                container, false);
        return binding.getRoot();
    }


    @Override
    public void initData() {
        super.initData();
        // loadRepairsByName reads orderInfo and vehicleInfo directly, so this screen needs a
        // session order with model info.
        orderInfo= EvalOrderSession.getInstance().getOrder();
        if (orderInfo != null) {
            vehicleInfo = orderInfo.getModelInfo();
        }
        Bundle bundle=getArguments();
        if(bundle!=null) {
            registNo =bundle.getString("registNo");
            defLossNo =bundle.getString("defLossNo");
            result =bundle.getString("result");
            groupCode =bundle.getString("group");
            treeList =bundle.getParcelableArrayList("list");
        }
        repairManager =RepairManager.getInstance();
        emptyLayout =binding.emptyLayout;
        // The "All" button comes first, with code "0" and the String tag "全部"; onClick and
        // selectGroup both recognise it by that tag.
        addTypeButton("全部","0","全部");
        if(treeList!=null&&treeList.size()!=0){
            for (RepairFirstTree item:treeList){
                addTypeButton(item.getRepairGroupName(),item.getBbGroupCode(),item);
            }
        }
        // The load runs after the buttons exist, so results are filtered against the groupCode
        // already checked.
        loadRepairsByName(result);
    }

    /**
     * Inflates one type button into the radio group; each button gets weight 1, so the row splits
     * its width evenly, and the tag is what onClick reads to learn the chosen group. The button is
     * checked at once when code matches the current groupCode, so groupCode must be non-null
     * before the first call.
     */
    private <T> void addTypeButton(String text, String code, T tag){
        RadioButton button= (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.eval_bds_repair_search_type_item,null);
        RadioGroup.LayoutParams lp =
                new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.MATCH_PARENT,1);
        button.setLayoutParams(lp);
        button.setText(text);
        button.setTag(tag);
        button.setSingleLine();
        button.setOnClickListener(this);
        binding.fragRepairSearchRadioGroup.addView(button);
        if(groupCode.equals(code)){
            binding.fragRepairSearchRadioGroup.check(button.getId());
        }
    }

    /**
     * Only views with a tag change groupCode here; the list is then re-filtered from the already
     * loaded allRepairs without a new request.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Object tag=v.getTag();
        if(tag!=null){
            if(tag instanceof RepairFirstTree){
                groupCode =((RepairFirstTree) tag).getBbGroupCode();
            }else if(tag instanceof String){
                // A String tag other than "全部" leaves groupCode unchanged but still re-filters.
                if(tag.equals("全部")){
                    groupCode ="0";
                }
            }
            filterRepairs();
            refreshList();
        }
    }

    /**
     * Builds the name search from the order, vehicle and loss numbers plus the given name;
     * observeOnce delivers the single result to onRepairsLoaded.
     */
    private void loadRepairsByName(String repairName){
        RepairNameRequest request=new RepairNameRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setDefLossNo(defLossNo);
        request.setSupSeriesCode(vehicleInfo.getSupSeriesCode());
        request.setSupModelCode(vehicleInfo.getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setRepairName(repairName);
        request.setCarType(vehicleInfo.getCarType());
        repairVM.getRepairByName(request).observeOnce(this, list -> onRepairsLoaded(list));
    }

    /**
     * A null or empty result clears the shown list and shows the empty layout, but leaves
     * allRepairs and filteredRepairs untouched. A non-empty result passes through
     * changeAddImgStatus for this loss number and becomes the new allRepairs.
     */
    private void onRepairsLoaded(List repairsByName) {
        if(repairsByName!=null&&repairsByName.size()>0) {
            allRepairs = repairManager.changeAddImgStatus(defLossNo, repairsByName);
            filterRepairs();
            refreshList();
        }else{
            if(adapter!=null){
                adapter.clearData();
            }
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    public void clearAdapter(){
        if(adapter!=null) {
            adapter.clearData();
        }
    }

    /**
     * Switches group and search word from outside. It acts only once the adapter exists, which
     * happens after a first non-empty load. It empties both lists, moves the radio check to the
     * button for groupCode and fetches again, so filtering happens in onRepairsLoaded.
     */
    public void selectGroup(String keyWord,String groupCode){
        if(adapter!=null) {
            adapter.clearData();
            if(allRepairs!=null){allRepairs.clear();}
            if(filteredRepairs!=null){filteredRepairs.clear();}
            this.groupCode =groupCode;
            // Clearing first leaves no stale button checked when groupCode matches no tree.
            binding.fragRepairSearchRadioGroup.clearCheck();
            if("0".equals(this.groupCode)){
                // findViewWithTag compares tags with equals, so the String "全部" finds the All
                // button added in initData.
                RadioButton button= (RadioButton) binding. fragRepairSearchRadioGroup.findViewWithTag("全部");
                binding.fragRepairSearchRadioGroup.check(button.getId());
            }else{
                for (RepairFirstTree tree:treeList){
                    if(this.groupCode.equals(tree.getBbGroupCode())){
                        RadioButton button= (RadioButton) binding. fragRepairSearchRadioGroup.findViewWithTag(tree);
                        binding.fragRepairSearchRadioGroup.check(button.getId());
                        break;
                    }
                }
            }
            loadRepairsByName(keyWord);
        }
    }

    /**
     * Creates the adapter lazily on first use, with spacing after the last item and this fragment
     * as item presenter. filterRepairs must have run before this, since filteredRepairs is read
     * without a null check.
     */
    private void refreshList(){
        if(adapter==null){
            adapter=new RepairNameListAdapter(getContext());
            binding.repairListRecycleView.addItemDecoration(new SpaceLastItemDecoration(0, 70));
            binding.repairListRecycleView.setAdapter(adapter);
            adapter.setItemPresenter(this);
        }
        if(filteredRepairs.size()!=0){
            emptyLayout.setVisibility(View.GONE);
            adapter.refreshData(filteredRepairs);
        }else{
            if(adapter!=null){
                adapter.clearData();
            }
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Rebuilds filteredRepairs in place from allRepairs. Example: if allRepairs has group codes
     * G1, G2 and G2 and groupCode is "G2", the two G2 items are kept; with groupCode "0" all three
     * are kept.
     */
    private void filterRepairs(){
        if(filteredRepairs==null){
            filteredRepairs=new ArrayList<>();
        }else{
            filteredRepairs.clear();
        }
        if(allRepairs!=null&&allRepairs.size()!=0){
            for (RepairInfo repairInfo:allRepairs){
                if("0".equals(groupCode)){
                    filteredRepairs.add(repairInfo);
                }else if(groupCode.equals(repairInfo.getBbGroupCode())){
                    filteredRepairs.add(repairInfo);
                }
            }
        }
    }

    /**
     * Runs on the main thread when a ResultClearEvent arrives. If anything is shown, allRepairs is
     * passed through changeAddImgStatus again, then the filter and the list are rebuilt with the
     * current groupCode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(ResultClearEvent event) {
        if(filteredRepairs!=null&&filteredRepairs.size()!=0){
            allRepairs=repairManager.changeAddImgStatus(defLossNo,allRepairs);
            filterRepairs();
            refreshList();
        }
    }


    /**
     * Toggles one search result. If a stored record matches its repair code, group code and damage
     * level, that record may be deleted. Otherwise local duplicate rules run and, if they pass,
     * checkMutuallyExclusive decides whether to add it. Each rejection only shows a toast and
     * returns.
     */
    public void toggleRepair(int position, RepairInfo newRepair) {
        selectedPosition=position;
        RepairInfo oriInfo=repairManager.queryRepairInfo(defLossNo,newRepair.getRepairCode(),newRepair.getRepairGroupCode(),newRepair.getRepairDamageLevel());
        if(oriInfo==null){
            // With no exact match, a stored record with the same name and group blocks the add.
            oriInfo=repairManager.queryRepairInfoByNameAndGroup(defLossNo,newRepair.getRepairName(),newRepair.getRepairGroupCode());
            if(oriInfo!=null){
                UtilManager.Toast.show(getContext(), "已存在同名同分组工时项目");
            }else{
                //判断处理套项
                if(!TextUtils.isEmpty(newRepair.getBbGroupCode())){
                    //如果是喷漆项目判断项目是全车喷漆还是单项喷漆,要么全车,要么多项,单项可以多次添加
                    if(newRepair.getBbGroupCode().equals("G3")&&!TextUtils.isEmpty(newRepair.getRepairName())){
                        // In group G3, whose name addRepair sets to painting, a whole-vehicle item
                        // and single items exclude each other. Adding "全车喷漆" fails if any item of
                        // that repair group code is stored, and adding a single item fails if
                        // "全车喷漆" is already stored.
                        if("全车喷漆".equals(newRepair.getRepairName())){
                            RepairInfo spbjInfo=repairManager.queryRepairInfoByGroup(defLossNo,newRepair.getRepairGroupCode());
                            if(spbjInfo!=null){
                                UtilManager.Toast.show(getContext(), "已存在单项喷漆工时项目");
                                return;
                            }
                        }else{
                            RepairInfo qcptInfo=repairManager.queryRepairInfoByNameAndGroup(defLossNo,"全车喷漆",newRepair.getRepairGroupCode());
                            if(qcptInfo!=null){
                                UtilManager.Toast.show(getContext(), "已存在全车喷漆工时项目");
                                return;
                            }
                        }
                    }
                    //不同分组不能重复存在同名项目
                    if(!"G2".equals(newRepair.getBbGroupCode())&&!"G3".equals(newRepair.getBbGroupCode())
                            &&PartManager.getInstance().queryPartInfoByName(defLossNo,newRepair.getRepairName())!=null){
                        // Reached when BbGroupCode is neither G2 nor G3 and a part with the same
                        // name is stored for this loss number.
                        UtilManager.Toast.show(getContext(), "已存在同名换件项目");
                        return;
                    }
                }
                // All local checks passed, so the add now depends on the asynchronous exclusion
                // response.
                checkMutuallyExclusive(newRepair);
            }
        }else{
            // The stored record is removed when the tapped damage level is empty, or equals its
            // assessed, evaluated or repair damage level. A different level is refused with a
            // toast.
            if(!TextUtils.isEmpty(newRepair.getRepairDamageLevel())){
                if(newRepair.getRepairDamageLevel().equals(oriInfo.getAssDamageLevel())
                        ||newRepair.getRepairDamageLevel().equals(oriInfo.getEvalDamageLevel())
                        ||newRepair.getRepairDamageLevel().equals(oriInfo.getRepairDamageLevel())){
                    // isAdded "0" clears the added mark on the list item before the adapter
                    // refreshes.
                    newRepair.setIsAdded("0");
                    repairManager.deleteRepairInfo(oriInfo);
                }else{
                    UtilManager.Toast.show(getContext(), "已存在同名同分组工时项目");
                }
            }else{
                newRepair.setIsAdded("0");
                repairManager.deleteRepairInfo(oriInfo);
            }

            adapter.refresh();
            // Posted after a delete; a refused toggle also reaches here and still refreshes and
            // posts.
            EventBus.post(new ResultLoadEvent());
        }

    }

    /**
     * Asks the server whether the new item conflicts with stored ones. The request carries a
     * single item, with the repair group code as operation and the repair code as standard code.
     * Order data are read from the session again here, not from the fields.
     */
    public void checkMutuallyExclusive(RepairInfo newRepair){
        OrderInfo orderInfo= EvalOrderSession.getInstance().getOrder();
        MutuallyRequest request = new MutuallyRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setSupModelCode(orderInfo.getModelInfo().getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(orderInfo.getModelInfo().getCarType());
        List<MutuallyItem> itemList = new ArrayList<>();
        MutuallyItem item = new MutuallyItem();
        item.setOperation(newRepair.getRepairGroupCode());
        item.setStandardCode(newRepair.getRepairCode());
        itemList.add(item);
        request.setItems(itemList);
        request.setDefLossNo(defLossNo);
        final RepairInfo requestedRepair=newRepair;
        evalComVM.getMutuallyExclusive(request).observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object list) {
                handleResult((List) list);
            }
            // Only the first MutuallyBean is read. A stored parent item, looked up by its OE code,
            // blocks the add with a hint dialog. Otherwise a stored child item leads to a confirm
            // dialog that deletes it before adding, and with neither the item is added at once. A
            // null or empty response also adds directly.
            public void handleResult(@Nullable List<MutuallyBean> mutuallyBeans){
                // The item is the one passed to this request, so later taps or group changes do
                // not alter which item the response applies to.
                RepairInfo newRepair=requestedRepair;
                RepairInfo parentRepair=null;
                RepairInfo childRepair=null;
                if (mutuallyBeans != null && mutuallyBeans.size() > 0) {
                    MutuallyBean bean = mutuallyBeans.get(0);
                    boolean canAdd =true;
                    boolean canDelete=false;
                    List<MutuallyBean.ParentItemBean> parent = bean.getParentItem();
                    if (parent != null && parent.size() > 0) {
                        for (int i = 0; i < parent.size(); i++) {
                            MutuallyBean.ParentItemBean mutuallyBean = parent.get(i);
                            mutuallyBean.getStdPartCode();
                            String key = mutuallyBean.getOe();
                            // Stops at the first parent found in storage; its name goes into the
                            // hint.
                            RepairInfo oldInfo =repairManager.queryRepairInfoByOe(defLossNo,key);
                            if(oldInfo != null){
                                parentRepair=oldInfo;
                                canAdd =false;
                                break;
                            }
                        }
                    }
                    if(!canAdd){
                        String msg = "已存在工时【"+parentRepair.getRepairName()+"】项目不可再添加子工时【"+newRepair.getRepairName()+"】项目";
                        DialogUtil.dialogOnlyHint(getActivity(), msg);
                    }else{
                        List<MutuallyBean.ChildrenItemBean> children = bean.getChildrenItem();
                        if (children != null && children.size() > 0) {
                            for (int i = 0; i < children.size(); i++) {
                                MutuallyBean.ChildrenItemBean mutuallyBean = children.get(i);
                                mutuallyBean.getStdPartCode();
                                String key = mutuallyBean.getOe();
                                // Only the first stored child is offered for deletion, even when
                                // several match.
                                RepairInfo oldPi =repairManager.queryRepairInfoByOe(defLossNo,key);
                                if(oldPi != null){
                                    childRepair=oldPi;
                                    canDelete=true;
                                    break;
                                }
                            }

                            if(!canDelete){
                                //不存在,直接添加

                                addRepair(newRepair);
                            }else{
                                String msg = "已添加【"+childRepair.getRepairName()+"】，此配件下的子零件会自动删除";
                                showConfirmDialog(true,msg,childRepair,newRepair);

                            }
                        } else {
                            addRepair(newRepair);
                        }
                    }
                } else {
                    addRepair(newRepair);
                }
            }
        });
    }

    /**
     * Builds a modal confirm dialog 80% of the display width. Confirm with deleteChildRepair true
     * deletes the child, adds the new item and updates the added state of the shown list; cancel
     * only closes the dialog.
     */
    private void showConfirmDialog(boolean deleteChildRepair,String msg,RepairInfo childRepair,RepairInfo newRepair) {
        Dialog dialog = new Dialog(getContext(), R.style.core_dialog_style);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.eval_bds_dialog_hint_layout, null, false);
        TextView tipsText = (TextView) dialogView.findViewById(R.id.dialog_hint_content);
        TextView cancel = (TextView) dialogView.findViewById(R.id.dialog_hint_no);
        TextView confirm = (TextView) dialogView.findViewById(R.id.dialog_hint_yes);
        dialog.setContentView(dialogView);
        tipsText.setText(msg);
        WindowManager win = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int width = win.getDefaultDisplay().getWidth();
        Window mWinow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = mWinow.getAttributes();
        // Example: a 1080 px wide display gives an 864 px dialog.
        layoutParams.width = (int) (width * 0.80);
        mWinow.setAttributes(layoutParams);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                if(deleteChildRepair){
                    repairManager.deleteRepairInfo(childRepair);
                    addRepair(newRepair);
                    // Only filteredRepairs is passed through changeAddImgStatus here; allRepairs
                    // is left as it was.
                    filteredRepairs=repairManager.changeAddImgStatus(defLossNo,filteredRepairs);
                    refreshList();
                }
            }
        });
        // Not cancelable, so the dialog closes only through its two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Fills the bookkeeping fields before saving: report and loss numbers, isAdded and isNewAdd
     * set to "1", handAddFlag "0" and mbId cleared. repairGroup is copied from BbGroupCode, while
     * the display group name comes from the repair group code G1 to G6; other codes keep their
     * existing name. Example: repair group code G2 gets "拆装".
     */
    public void addRepair(RepairInfo repairInfo){
        repairInfo.setRegistNo(registNo);
        repairInfo.setDefLossNo(defLossNo);
        repairInfo.setIsAdded("1");
        repairInfo.setHandAddFlag("0");
        repairInfo.setIsNewAdd("1");
        repairInfo.setMbId(null);
        repairInfo.setRepairGroup(repairInfo.getBbGroupCode());
        if(!TextUtils.isEmpty(repairInfo.getRepairGroupCode())){
            if(repairInfo.getRepairGroupCode().equals("G1")){
                repairInfo.setRepairGroupName("钣金");
            }
            if(repairInfo.getRepairGroupCode().equals("G2")){
                repairInfo.setRepairGroupName("拆装");
            }
            if(repairInfo.getRepairGroupCode().equals("G3")){
                repairInfo.setRepairGroupName("喷漆");
            }
            if(repairInfo.getRepairGroupCode().equals("G4")){
                repairInfo.setRepairGroupName("机修");
            }
            if(repairInfo.getRepairGroupCode().equals("G5")){
                repairInfo.setRepairGroupName("电工");
            }
            if(repairInfo.getRepairGroupCode().equals("G6")){
                repairInfo.setRepairGroupName("低碳");
            }
        }
        // After saving, the adapter redraws and a ResultLoadEvent tells listeners the results
        // changed.
        repairManager.saveRepairInfo(repairInfo);
        adapter.refresh();
        EventBus.post(new ResultLoadEvent());
    }
}
