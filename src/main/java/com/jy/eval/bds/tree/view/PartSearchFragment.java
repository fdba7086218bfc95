/*
 * Searches parts by name or OE code and shows the matches. From the results the user can add a
 * part to the current loss assessment or remove it, using PartManager as the local store. A tap
 * runs the same-name checks in togglePart, then the mutual-exclusion check in
 * checkMutuallyExclusive, then addPart; addPart may then fetch and save related repair items.
 * defLossNo, the shared partGroupRequest, partList and the lazily built partAdapter are shared
 * state. onActivityCreated reads orderInfo and vehicleInfo without a null check, so initData must
 * have filled them before it runs.
 */
package com.jy.eval.bds.tree.view;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.fast.view.SpaceLastItemDecoration;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.adapter.PartSearchAdapter;
import com.jy.eval.bds.tree.bean.MutuallyBean;
import com.jy.eval.bds.tree.bean.MutuallyItem;
import com.jy.eval.bds.tree.bean.MutuallyRequest;
import com.jy.eval.bds.tree.bean.PartGroupRequest;
import com.jy.eval.bds.tree.bean.RelevanceBean;
import com.jy.eval.bds.tree.bean.RelevanceItem;
import com.jy.eval.bds.tree.bean.RelevanceRequest;
import com.jy.eval.bds.tree.viewmodel.EvalComVM;
import com.jy.eval.bds.tree.viewmodel.PartVM;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsFragmentPartSearchLayoutBinding;
import com.jy.eval.databinding.EvalBdsPopupTreeDetailBinding;

import eval.session.EvalOrderSession;

import app.event.result.ResultClearEvent;

import app.event.result.ResultLoadEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * @description 手动换件查询
 */

public class PartSearchFragment extends BroadcastTreeFragment{
    @ViewModel
    private PartVM partVM;

    /**
     * Serves two server lookups: getMutuallyExclusive for the conflict check before an add, and
     * getRelevance for the repairs linked to an added part.
     */
    @ViewModel
    EvalComVM evalComVM;

    private EvalBdsFragmentPartSearchLayoutBinding binding;     //换件搜索界面view绑定
    private String registNo;//报案号
    private String defLossNo;//定损单号
    private PartManager partManager;
    private RepairManager repairManager;
    /**
     * Taken from the session in initData and may be null there; onActivityCreated and the builders
     * dereference the order without checking.
     */
    private OrderInfo orderInfo;
    private VehicleInfo vehicleInfo;
    private PartGroupRequest partGroupRequest;      //接收转入参数
    /**
     * Always the list returned by changeAddImgStatus, so its added flags match the store; it is
     * only replaced by a non-empty result.
     */
    private List<PartInfo> partList;            //搜索入口搜索后的结果
    private PartSearchAdapter partAdapter;      //换件搜索适配器
    /**
     * Keeps the most recent detail popup; each showDetailPopup call replaces it.
     */
    private PopupWindow popupWindow;
    private int selectedPosition;
    private View emptyView;
    /**
     * Initial search text from the arguments, searched once when the activity is created.
     */
    private String result;
    private boolean factoryPriceFlag;           //展示原厂价格开关

    //初始化标题
    @Override
    protected void initTitle(Object title) {
        // The cast fails with ClassCastException if the base class passes something other than a
        // TitleBar.
        setupTitleBar((TitleBar) title);
    }

    protected void setupTitleBar(TitleBar bar){
        // The base setup runs first, and then the flag is cleared to turn the title bar off for
        // this fragment.
        super.initTitle(bar);
        bar.hasTitleBar = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false so the host container adds the root; the binding is kept for the
        // recycler view and the empty layout.
        binding = DataBindingUtil.inflate(inflater,R.layout.eval_bds_fragment_part_search_layout,container,false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If there are no arguments, registNo, defLossNo and result stay null, and the first query
        // runs with a null search text.
        Bundle bundle = getArguments();
        if (bundle != null) {
            registNo = bundle.getString("registNo");
            defLossNo = bundle.getString("defLossNo");
            result = bundle.getString("result");
        }

        partManager = PartManager.getInstance();
        repairManager = RepairManager.getInstance();
        // The request is built once and reused by every search; only nameOrOe changes between
        // queries.
        partGroupRequest = new PartGroupRequest();
        partGroupRequest.setSupCode(orderInfo.getSupCode());
        partGroupRequest.setDefLossNo(defLossNo);
        partGroupRequest.setSupModelCode(vehicleInfo.getSupModelCode());
        partGroupRequest.setVin(orderInfo.getVinNo());
        partGroupRequest.setCarType(vehicleInfo.getCarType());
        // getOrder() is dereferenced here without the null check used in initData.
        partGroupRequest.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());

        // Must be assigned before the query starts, because the query's observer shows or hides
        // this view.
        emptyView = binding.emptyLayout;
        queryPartByName(result);
    }

    @Override
    public void initData() {
        super.initData();
        // The order and its model info are loaded here, before onActivityCreated builds the
        // request from them.
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if(orderInfo != null){
            vehicleInfo = orderInfo.getModelInfo();
        }
        // Read once per initData call; it decides both the price written by addPart and the price
        // display in the popup.
        factoryPriceFlag = EvalOrderSession.getInstance().isSupExhibitionFactoryPriceSwitchOn();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public void searchPart(String result){
        // The adapter is created only by the first non-empty result, so it is cleared only when it
        // exists; the query runs either way.
        if (partAdapter != null){
            partAdapter.clearData();
        }
        // Passing an empty string still starts a query; the observer then shows the empty view if
        // nothing is returned.
        queryPartByName(result);
    }

    /** 根据配件名查询*/
    private void queryPartByName(String nameOrOe) {
        // This mutates the shared request, so a second search overwrites the text of the previous
        // one.
        partGroupRequest.setNameOrOe(nameOrOe);
        // A new observer is registered for each query with this fragment as lifecycle owner, so
        // replies arrive only while the fragment is active.
        partVM.getPartByName(partGroupRequest).observeOnce(this, new Observer<List<PartInfo>>() {
            @Override
            public void onChanged(@Nullable List<PartInfo> list) {
                // A null or empty reply clears the visible rows but leaves the partList field
                // holding the previous results.
                if (list==null || list.size()<=0){
                    if (partAdapter != null){
                        partAdapter.clearData();
                    }
                    emptyView.setVisibility(View.VISIBLE);
                }else {
                    showPartList(list);
                    emptyView.setVisibility(View.GONE);

                }
            }
        });

    }

    /** 清除所有*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(ResultClearEvent editable){
        // Re-applies the stored added status to the last shown results on the main thread; before
        // the first non-empty search nothing happens.
        if(partList != null && partList.size() != 0){
            showPartList(partList);
        }
    }

    /** 展示AdapterList*/
    private void showPartList(List<PartInfo> partList) {
        // The parameter shadows the field; the refreshed list is written to the field next so that
        // later refreshes use the same objects.
        partList = partManager.changeAddImgStatus(defLossNo,partList);
        this.partList = partList;
        // The adapter and the item decoration are created only on the first call, so the
        // decoration is attached once and never stacked.
        if (partAdapter==null){
            partAdapter = new PartSearchAdapter(getContext());
            binding.partListRecycleView.addItemDecoration(new SpaceLastItemDecoration(0,70));
            binding.partListRecycleView.setAdapter(partAdapter);
            partAdapter.setItemPresenter(this);
        }
        partAdapter.refreshData(partList);
    }

    /** 查看配件详情*/
    public void showPartDetail(PartInfo partInfo) {
        showDetailPopup(partInfo);
    }

    /** 添加移除配件*/
    public void togglePart(int position, PartInfo partInfo) {
        selectedPosition = position;
        // A stored part with the same OE code and name means the tap removes it; otherwise the add
        // checks below run in order.
        PartInfo hasPart = partManager.queryPartInfo(defLossNo,partInfo.getSupOriginalCode(),partInfo.getSupPartName());
        if (hasPart==null){ //没有添加
            PartInfo samePartInfo = partManager.queryPartInfoByName(defLossNo,partInfo.getSupPartName());
            RepairInfo sameRepairInfo = RepairManager.getInstance().queryRepairInfoByNameMutual(defLossNo,partInfo.getSupPartName());
            List<OutRepairInfo> sameOutRepairInfos = OutRepairManager.getInstance().queryOutRepairByName(defLossNo,partInfo.getSupPartName());
            // A same-name part blocks the add first, then a same-name repair outside groups G2 and
            // G3, then the low-carbon quantity limit.
            if (samePartInfo != null){
                UtilManager.Toast.show(getContext(),"已存在同名换件项目");
            }else if (sameRepairInfo != null && !"G2".equals(sameRepairInfo.getRepairGroup()) && !"G3".equals(sameRepairInfo.getRepairGroup())){
                UtilManager.Toast.show(getContext(),"已存在同名非拆装/喷漆工时项目");
            }else if ((sameOutRepairInfos != null) && (sameOutRepairInfos.size()>0)){
                // For example, two same-name outside repairs with low-carbon amounts 1 and 1 give
                // 2; a single quantity of 2 blocks the add, while 3 lets it continue.
                int lowCarNum = 0;
                for (OutRepairInfo sameOutRepairInfo : sameOutRepairInfos){
                    lowCarNum += sameOutRepairInfo.getAssLowCarbonAmount();
                }
                if (lowCarNum >= partInfo.getSingleQuantity()){
                    UtilManager.Toast.show(getContext(), partInfo.getSupPartName() + "配件:换件+同名低碳数量不得超过装车用量：" + partInfo.getSingleQuantity());
                }else {
                    checkMutuallyExclusive(partInfo);
                }
            }else {
                checkMutuallyExclusive(partInfo);
            }
        }else { //已添加
            // Removal clears the flag on the displayed item, deletes the stored record, redraws
            // the list and announces the change through ResultLoadEvent.
            partInfo.setIsAdded("0");
            partManager.deletePartInfo(hasPart);
            partAdapter.refreshData(partList);
            EventBus.post(new ResultLoadEvent());
        }

    }

    /** 添加配件 */
    public void addPart(PartInfo partInfo) {
        // A new manual part starts with quantity 1; its price is the factory price only when the
        // switch is on, otherwise 0.0.
        partInfo.setRegistNo(registNo);
        partInfo.setDefLossNo(defLossNo);
        partInfo.setIsAdded("1");
        partInfo.setAssPartAmount(1);
        if(factoryPriceFlag){
            partInfo.setAssPrice(partInfo.getFactoryPrice());
        }else {
            partInfo.setAssPrice(0.0);
        }
        partInfo.setHandAddFlag("0");           //手动增加--手动增加 0
        partInfo.setIsNewAdd("1");              //是否新增
        // mbId is cleared, and the supplier's original and group fields are copied into the fields
        // the saved record uses.
        partInfo.setMbId(null);
        partInfo.setOriginalPartId(partInfo.getSupOriginalId());
        partInfo.setOriginalPartCode(partInfo.getSupOriginalCode());
        partInfo.setOriginalPartName(partInfo.getSupOriginalName());
        partInfo.setOriginalPartShortCode(partInfo.getSupOriginalShortCode());
        partInfo.setPartGroupCode(partInfo.getSupPartGroupCode());
        partInfo.setPartGroupName(partInfo.getSupPartGroupName());
        // The part is saved before the list is redrawn, so the refresh shows it as added;
        // listeners then reload through ResultLoadEvent.
        partManager.savePartInfo(partInfo);
        partAdapter.refreshData(partList);
        EventBus.post(new ResultLoadEvent());

        //判断是否关联维修
        if (EvalOrderSession.getInstance().isAssociatedRepairSwitchOn()){
            addRelevantRepairs(partInfo);
        }
    }

    /** 检查是否有互斥 */
    public void checkMutuallyExclusive(final PartInfo partInfo){

        // The order is read again from the session instead of the field, so this works from the
        // current session order.
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        final MutuallyRequest mutuallyRequest = new MutuallyRequest();
        mutuallyRequest.setSupCode(orderInfo.getSupCode());
        mutuallyRequest.setSupModelCode(orderInfo.getModelInfo().getSupModelCode());
        mutuallyRequest.setVin(orderInfo.getVinNo());
        mutuallyRequest.setCarType(orderInfo.getModelInfo().getCarType());
        // The request holds one item, the part's standard code with operation "00".
        List<MutuallyItem> items = new ArrayList<>();
        MutuallyItem item = new MutuallyItem();
        item.setOperation("00"); //工项编码
        item.setStandardCode(partInfo.getSupPartCode());
        items.add(item);
        mutuallyRequest.setItems(items);
        mutuallyRequest.setDefLossNo(defLossNo);
        final PartInfo checkedPart = partInfo;

        evalComVM.getMutuallyExclusive(mutuallyRequest).observeOnce(this, new Observer<List<MutuallyBean>>() {
            @Override
            public void onChanged(@Nullable List<MutuallyBean> mutuallyBeanList) {
                // The reply is matched to the part that was checked, so a later tap or list
                // refresh does not change which part is added.
                final PartInfo partInfo = checkedPart;
                // A null or empty reply means no conflicts, and the part is added directly.
                if (mutuallyBeanList != null && mutuallyBeanList.size()>0) {
                    boolean isExists = false;
                    PartInfo mutuallyPartInfo = null;
                    // Only the first bean is examined; parent items are checked before children.
                    MutuallyBean mutuallyBean = mutuallyBeanList.get(0);
                    //判断是否有父项目冲突
                    List<MutuallyBean.ParentItemBean> parentItemBeanList = mutuallyBean.getParentItem();
                    // The first parent item whose OE and standard code match a stored part stops
                    // the loop; that part is named in the message.
                    if (parentItemBeanList != null && parentItemBeanList.size() > 0) {
                        for (int index=0;index<parentItemBeanList.size();index++) {
                            MutuallyBean.ParentItemBean parentItemBean = parentItemBeanList.get(index);
                            String mutuallyPartCode = parentItemBean.getStdPartCode();
                            String mutuallyPartOe = parentItemBean.getOe();
                            mutuallyPartInfo = partManager.queryPartInfoByOe(defLossNo,mutuallyPartOe,mutuallyPartCode);
                            if (mutuallyPartInfo != null) {
                                isExists = true;
                                break;
                            }
                        }
                    }
                    // A parent conflict opens the dialog with isDelete false, so confirming only
                    // closes it and nothing is added.
                    if (isExists){
                        String message = "已存在换件【" + mutuallyPartInfo.getSupPartName() + "】项目不可再添加子零件【"
                                + partInfo.getSupPartName() + "】项目";
                        showConfirmDialog(false, message,mutuallyPartInfo, partInfo);
                    }  else {
                        //判断是否有子项目冲突
                        List<MutuallyBean.ChildrenItemBean> childrenItemBeanList = mutuallyBean.getChildrenItem();
                        // If no child item matches a stored part, or the child list is empty, the
                        // part is added without a dialog.
                        if (childrenItemBeanList != null && childrenItemBeanList.size() > 0) {
                            for (int index=0;index < childrenItemBeanList.size();index++) {
                                MutuallyBean.ChildrenItemBean childrenItemBean = childrenItemBeanList.get(index);
                                String mutuallyPartCode = childrenItemBean.getStdPartCode();
                                String mutuallyPartOe = childrenItemBean.getOe();
                                mutuallyPartInfo = partManager.queryPartInfoByOe(defLossNo,mutuallyPartOe,mutuallyPartCode);
                                if (mutuallyPartInfo != null){
                                    isExists = true;
                                    break;
                                }
                            }
                            // With isDelete true, the confirm handler deletes the single stored
                            // part found by this loop and then adds the new part.
                            if (isExists){
                                String message = "已添加【" + mutuallyPartInfo.getSupPartName() + "】，此配件下的子零件会自动删除";
                                showConfirmDialog(true, message ,mutuallyPartInfo, partInfo);
                            }else {
                                addPart(partInfo);
                            }
                        }else {
                            addPart(partInfo);
                        }
                    }
                }else {
                    addPart(partInfo);
                }
            }
        });
    }

    /** 新增维修项目 */
    public void addRelevantRepairs(final PartInfo partInfo){
        // Sends one relevance item per operation code listed in the part's operateRelation.
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        RelevanceRequest relevanceRequest = new RelevanceRequest();
        relevanceRequest.setSupCode(orderInfo.getSupCode());
        relevanceRequest.setSupModelCode(orderInfo.getModelInfo().getSupModelCode());
        relevanceRequest.setVin(orderInfo.getVinNo());
        relevanceRequest.setCarType(orderInfo.getModelInfo().getCarType());
        List<RelevanceItem> items = new ArrayList<>();
        String operateRelation = partInfo.getOperateRelation();
        // Without operateRelation no request is sent and no repairs are added.
        if (operateRelation == null) return;
        // For example, "01,02" gives two items with the same standard code, operations "01" and
        // "02", and relation type "1".
        String[] operateRelations = operateRelation.split(",");
        for (int index = 0; index<operateRelations.length;index++) {
            RelevanceItem item = new RelevanceItem();
            item.setStandardCode(partInfo.getSupPartCode());
            item.setOperation(operateRelations[index]);
            item.setRelationType("1");
            items.add(item);
        }
        relevanceRequest.setItems(items);
        relevanceRequest.setDefLossNo(defLossNo);
        evalComVM.getRelevance(relevanceRequest).observeOnce(this, new Observer<List<RelevanceBean>>() {
            @Override
            public void onChanged(@Nullable List<RelevanceBean> relevanceBeans) {
                // Each returned repair is saved unless a stored repair already has the same repair
                // code, group code and damage level.
                if (relevanceBeans != null && relevanceBeans.size() > 0) {
                    for (int relevanceIndex=0;relevanceIndex<relevanceBeans.size();relevanceIndex++){
                        RelevanceBean relevanceBean = relevanceBeans.get(relevanceIndex);
                        List<RepairInfo> repairInfoList = relevanceBean.getRepair();
                        for (int repairIndex = 0;repairIndex<repairInfoList.size();repairIndex++){
                            RepairInfo repairInfo = repairInfoList.get(repairIndex);
                            RepairInfo hasRepairInfo = repairManager.queryRepairInfo(defLossNo,
                                    repairInfo.getRepairCode(), repairInfo.getRepairGroupCode(), repairInfo.getRepairDamageLevel());
                            if (hasRepairInfo == null){
                                repairInfo.setRegistNo(registNo);
                                repairInfo.setDefLossNo(defLossNo);
                                repairInfo.setIsAdded("1");
                                repairInfo.setHandAddFlag("0");        //手动增加--手动增加 0
                                repairInfo.setIsNewAdd("1");            //是否新增
                                repairInfo.setMbId(null);
                                // The link to the part joins OE code and part code, so OE "A1"
                                // with code "B2" gives "A1B2".
                                repairInfo.setRefPartId(partInfo.getSupOriginalCode() + partInfo.getSupPartCode());
                                // The group is taken from the bb group code. The group name is set
                                // only for G1 to G6; any other code keeps the name from the reply.
                                repairInfo.setRepairGroup(repairInfo.getBbGroupCode());
                                //根据工时组编码设置工时组名称
                                if(!TextUtils.isEmpty(repairInfo.getRepairGroupCode())){
                                    if(repairInfo.getRepairGroupCode().equals("G1")){
                                        repairInfo.setRepairGroupName("钣金");
                                    }
                                    if(repairInfo.getRepairGroupCode().equals("G2")){
                                        repairInfo.setRepairGroupName("拆装");
                                    }
                                    if (repairInfo.getRepairGroupCode().equals("G3")){
                                        repairInfo.setRepairGroupName("喷漆");
                                    }
                                    if (repairInfo.getRepairGroupCode().equals("G4")){
                                        repairInfo.setRepairGroupName("机修");
                                    }
                                    if (repairInfo.getRepairGroupCode().equals("G5")){
                                        repairInfo.setRepairGroupName("电工");
                                    }
                                    if (repairInfo.getRepairGroupCode().equals("G6")){
                                        repairInfo.setRepairGroupName("低碳");
                                    }
                                }
                                repairManager.saveRepairInfo(repairInfo);
                            }
                        }
                    }
                    // One reload event is posted after all replies are processed, and only when
                    // the reply is non-empty.
                    EventBus.post(new ResultLoadEvent());
                }
            }
        });
    }

    /** 显示详情信息 */
    private void showDetailPopup(PartInfo partInfo) {
        // Each call inflates a new popup view; the binding fills in the fields and the layout is
        // shown centred with detail_cancel as the close control.
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.eval_bds_popup_tree_detail,null,false);
        EvalBdsPopupTreeDetailBinding popupTreeDetailBinding = DataBindingUtil.bind(popView);
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopCenter(view,popView, R.id.detail_cancel);
        // A long press on the OE text copies it to the clipboard.
        popupTreeDetailBinding.popDetailOe.setOnLongClickListener(v -> copyOeToClipboard(v));
        popupTreeDetailBinding.popDetailName.setText(partInfo.getSupOriginalName());
        popupTreeDetailBinding.popDetailOe.setText(partInfo.getSupOriginalCode());
        popupTreeDetailBinding.popDetailDosage.setText(""+partInfo.getSingleQuantity());     //用量
        popupTreeDetailBinding.popDetailPrice.setText(""+partInfo.getFactoryPrice());
        // The remark falls back to the original part name when it is null.
        popupTreeDetailBinding.popDetailRemark.setText(partInfo.getPartRemark()==null?partInfo.getSupOriginalName():partInfo.getPartRemark());
        popupTreeDetailBinding.setIsPart(true);
        // The layout uses this flag to decide whether the factory price is shown.
        popupTreeDetailBinding.setFactoryPriceSwitchFlag(factoryPriceFlag);
    }

    private boolean copyOeToClipboard(View view) {
        // Copies the tapped TextView's text. Returning false leaves the long click unconsumed, so
        // other handlers may still react.
        ClipboardManager cmd = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cmd.setText(((TextView)view).getText().toString());
        UtilManager.Toast.showCenter(getActivity(),"已复制到剪切板",null);
        return false;
    }

    private void showConfirmDialog(final boolean isDelete, final String message, final PartInfo partInfo, final PartInfo partToAdd){
        // isDelete selects the action on confirm; partInfo is the stored conflicting part and
        // partToAdd is the part being checked.
        final Dialog dialog = new Dialog(getContext() , R.style.core_dialog_style);
        View confirmView = LayoutInflater.from(getContext()).inflate(R.layout.eval_bds_dialog_hint_layout,null,false);
        TextView content = (TextView) confirmView.findViewById(R.id.dialog_hint_content);
        TextView cancel = (TextView) confirmView.findViewById(R.id.dialog_hint_no);
        TextView confirm = (TextView) confirmView.findViewById(R.id.dialog_hint_yes);
        dialog.setContentView(confirmView);
        content.setText(message);
        //设置dialog自身高宽
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // The dialog is 80% of the display width; a 1080-pixel-wide display gives 864.
        int width = windowManager.getDefaultDisplay().getWidth();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = (int)(width * 0.8);
        window.setAttributes(wlp);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling only closes the dialog; nothing is saved or deleted.
                dialog.cancel();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a child conflict the stored part is deleted before addPart saves the new one.
                // The added flags are then recomputed, because the deleted part may be among the
                // rows on screen.
                dialog.cancel();
                if (isDelete){
                    partManager.deletePartInfo(partInfo);
                    addPart(partToAdd);
                    partList = partManager.changeAddImgStatus(defLossNo,partList);
                    partAdapter.refreshData(partList);
                }
            }
        });

        // The back key cannot close the dialog, so it closes only through one of its two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }
}
