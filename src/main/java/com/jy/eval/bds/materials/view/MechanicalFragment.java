/*
 * Shows a paged list of repair items fetched through RepairVM for the current order's vehicle, and
 * lets the user toggle each item into or out of the local store that RepairManager keeps for the
 * loss number. initData reads the order from EvalOrderSession and the registNo and defLossNo
 * arguments, then loadRepairList requests page 1. Each response goes through appendRepairList, and
 * the scroll listener asks for the next page until a short page sets noMoreData. Toggling either
 * deletes the stored entry or, after a same-name check and a mutual-exclusion query through
 * EvalComVM, saves the item; each change posts ResultLoadEvent.
 */
package com.jy.eval.bds.materials.view;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.materials.adapter.MechanicalAdapter;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.bean.MutuallyBean;
import com.jy.eval.bds.tree.bean.MutuallyItem;
import com.jy.eval.bds.tree.bean.MutuallyRequest;
import com.jy.eval.bds.tree.bean.RepairRequest;
import com.jy.eval.bds.tree.view.BroadcastTreeFragment;
import com.jy.eval.bds.tree.viewmodel.EvalComVM;
import com.jy.eval.bds.tree.viewmodel.RepairVM;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsFragmentMechanicalBinding;
import com.jy.eval.fasteval.task.listener.LoadMoreListener;

import app.event.result.ResultClearEvent;
import app.event.result.ResultLoadEvent;
import eval.session.EvalOrderSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class MechanicalFragment extends BroadcastTreeFragment<TitleBar>{

    /**
     * Set in initLayout; initData and every later method reach the views through it, so initLayout
     * must run first.
     */
    private EvalBdsFragmentMechanicalBinding binding;
    private MechanicalAdapter adapter;
    @ViewModel
    RepairVM repairVm;
    RepairRequest repairRequest;
    @ViewModel
    EvalComVM evalComVm;

    private List<RepairInfo> repairInfoList;
    private RepairInfo repairInfo;
    private String registNo;
    private String defLossNo;
    private RepairManager repairManager;
    /**
     * Page numbers start at 1. initData resets the page to 1, and only the scroll listener
     * advances it before loading the next page.
     */
    private int page = 1;
    /**
     * Sent as the request size and compared with each response. For example, 50 returned items
     * mean more may follow, while 23 end paging.
     */
    private final int pageSize = 50;
    private VehicleInfo vehicleInfo;
    /**
     * Set by appendRepairList after each non-empty page and read by onLoadMore to stop further
     * requests.
     */
    private boolean noMoreData = false;
    /**
     * Created together with the adapter the first time either showRepairList or appendRepairList
     * runs.
     */
    private LoadMoreScrollListener loadMoreListener = null;
    private OrderInfo orderInfo;

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_mechanical, container, false);
        return binding.getRoot();
    }

    /**
     * Runs on the main thread and re-marks the already loaded list through showRepairList. It is
     * skipped while nothing has been loaded, since the list only becomes non-empty after
     * appendRepairList has created the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(ResultClearEvent event) {
        if(repairInfoList != null && repairInfoList.size() != 0){
            showRepairList(repairInfoList);
        }
    }

    /**
     * 申明：展示接口返回的工时数据
     **/
    private void showRepairList(List<RepairInfo> repairInfoList) {
        // The field is replaced by whatever changeAddImgStatus returns for this loss number, so
        // the adapter shows the manager's marks rather than the raw list.
        this.repairInfoList = repairManager.changeAddImgStatus(defLossNo, repairInfoList);
        // The adapter and scroll listener are built only once. The same block is in
        // appendRepairList, and whichever method runs first creates them.
        if (adapter == null) {
            adapter = new MechanicalAdapter(getContext(), defLossNo);
            adapter.setItemPresenter(this);
            binding.rv.setAdapter(adapter);
            loadMoreListener = new LoadMoreScrollListener((LinearLayoutManager) binding.rv.getLayoutManager());
            binding.rv.addOnScrollListener(loadMoreListener);
        }
        adapter.refreshData(this.repairInfoList);
    }


    @Override
    public void initData() {
        super.initData();
        // loadRepairList reads orderInfo and vehicleInfo without null checks, so loading needs an
        // order with model info in the session.
        this.orderInfo = EvalOrderSession.getInstance().getOrder();
        if (null != orderInfo) {
            vehicleInfo = orderInfo.getModelInfo();
        }
        repairInfoList = new ArrayList<>();
        binding.setMechanicalFragment(this);
        repairInfo = new RepairInfo();
        // 查询检索数据库
        repairManager = RepairManager.getInstance();
        // Starts every fresh setup from the first page so that appendRepairList clears any earlier
        // items.
        page = 1;
        Bundle bundle = getArguments();
        // Without arguments nothing is requested and defLossNo stays null.
        if (bundle != null) {
            registNo = bundle.getString("registNo");
            defLossNo = bundle.getString("defLossNo");
            loadRepairList();
        }
    }

    /**
     * Builds a new request from the order and vehicle codes plus the current page and size, both
     * sent as strings, and observes the result once.
     */
    private void loadRepairList() {
        repairRequest = new RepairRequest();
        repairRequest.setSupCode(orderInfo.getSupCode());
        repairRequest.setSupSeriesCode(vehicleInfo.getSupSeriesCode());  // 供应商车系编码
        repairRequest.setSupModelCode(vehicleInfo.getSupModelCode()); // 供应商车型编码
        repairRequest.setCarType(vehicleInfo.getCarType()); // 车辆类型
        repairRequest.setVin(orderInfo.getVinNo());
        repairRequest.setSize(String.valueOf(pageSize));
        repairRequest.setPage(String.valueOf(page));
        repairRequest.setDefLossNo(defLossNo);
        repairVm.getRepairListByMechanical(repairRequest).observeOnce(this, new Observer<List<RepairInfo>>() {
            @Override
            public void onChanged(@Nullable List<RepairInfo> repairInfoData) {
                handleResult(repairInfoData);
            }
            public void handleResult(@Nullable List<RepairInfo> repairInfoData) {
                // There are three outcomes. Data hides the empty layout and is appended; no data
                // on page 1 clears the adapter and shows the empty layout; no data on a later page
                // only shows a toast and keeps the list.
                if (repairInfoData != null && repairInfoData.size() > 0) {
                    binding.emptyLayout.setVisibility(View.GONE);
                    appendRepairList(repairInfoData);
                } else if (page == 1) {
                    if (adapter != null) {
                        adapter.clearData();
                    }
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    UtilManager.Toast.show(getContext(), "未查询到工时信息");
                }

            }
        });
    }

    /**
     * viewmodel返回辅料列表，再刷新
     * @param repairInfoData
     */
    private void appendRepairList(List<RepairInfo> repairInfoData) {
        if (adapter == null) {
            adapter = new MechanicalAdapter(getContext(), defLossNo);
            adapter.setItemPresenter(this);
            binding.rv.setAdapter(adapter);
            loadMoreListener = new LoadMoreScrollListener((LinearLayoutManager) binding.rv.getLayoutManager());
            binding.rv.addOnScrollListener(loadMoreListener);
        }
        // Marks from the local store are applied to the new page before it is merged into the
        // list.
        List<RepairInfo> infoList = repairManager.changeAddImgStatus(defLossNo, repairInfoData);
        // Page 1 is a fresh load. The listener's previous total is reset and old items are
        // dropped, so a reload does not duplicate rows.
        if (page == 1) {
            loadMoreListener.resetPreviousTotal();
            repairInfoList.clear();
        }
        repairInfoList.addAll(infoList);
        // The raw response size decides the end of paging. For example, page 3 returning 50 items
        // keeps paging on, while 12 items stop it.
        if (repairInfoData.size() < pageSize) {
            noMoreData = true;
        } else {
            noMoreData = false;
        }
        adapter.refreshData(repairInfoList);
    }

    public void toggleRepair(RepairInfo item) {
        // The item is looked up in the store for this loss number by repair code, group code and
        // damage level. A hit means it is already added, so the toggle deletes it.
        RepairInfo info = repairManager.queryRepairInfo(defLossNo, item.getRepairCode(), item.getRepairGroupCode(), item.getRepairDamageLevel());
        if (info == null) {
            // Before adding, another stored item with the same name and group blocks the add with
            // a toast.
            RepairInfo check = repairManager.queryRepairInfoByNameAndGroup(defLossNo, item.getRepairName(), item.getRepairGroupCode());
            if (check != null) {
                UtilManager.Toast.show(getContext(), "已存在同名同分组工时项目");
                return;
            }

            // The add is asynchronous. The refresh and event below run at once, and saveRepair
            // refreshes and posts again once the exclusion check allows saving.
            checkAndAddRepair(item);
        } else {
            repairManager.deleteRepairInfo(info);
        }

        adapter.refreshData(repairInfoList);

        EventBus.post(new ResultLoadEvent());
    }

    /**
     * 保存工时时，进行互斥性检查
     * @param info
     */
    public void checkAndAddRepair(RepairInfo info){
        // Reads the order from the session again instead of using the field. getModelInfo must be
        // non-null here.
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();

        MutuallyRequest request = new MutuallyRequest();
        // 查询参数填充
        request.setSupCode(orderInfo.getSupCode());
        request.setSupModelCode(orderInfo.getModelInfo().getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(orderInfo.getModelInfo().getCarType());
        // Sends a single item, with the group code as the operation and the repair code as the
        // standard code.
        List<MutuallyItem> items = new ArrayList<>();
        MutuallyItem localItem = new MutuallyItem();
        localItem.setOperation(info.getRepairGroupCode());
        localItem.setStandardCode(info.getRepairCode());
        items.add(localItem);

        request.setItems(items);
        request.setDefLossNo(defLossNo);

        evalComVm.getMutuallyExclusive(request).observeOnce(
            this, new Observer<List<MutuallyBean>>() {
                @Override
                public void onChanged(@Nullable List<MutuallyBean> mutuallyBeans) {
                    handleResult(mutuallyBeans);
                }

                public void handleResult(@Nullable List<MutuallyBean> mutuallyBeans) {
                    // An empty or null answer means no conflicts, so the item is saved directly.
                    if (mutuallyBeans == null || mutuallyBeans.size() <= 0) {
                        saveRepair(info);
                        return;
                    } else {
                        boolean hasChildrenMatch = false;
                        RepairInfo childrenCheckInfo = null;
                        // Only the first returned bean is examined.
                        MutuallyBean lossPartInfo = mutuallyBeans.get(0);
                        List<MutuallyBean.ParentItemBean> parentItemBeans = lossPartInfo.getParentItem();
                        // If any parent item's OE is already stored for this loss number, adding
                        // this child is refused with a hint dialog. The first match ends the
                        // search.
                        if (parentItemBeans != null && parentItemBeans.size() > 0) {
                            for (int i = 0; i < parentItemBeans.size(); i++) {
                                MutuallyBean.ParentItemBean localParent = parentItemBeans.get(i);
                                String stdPartCode = localParent.getStdPartCode();
                                String oe = localParent.getOe();
                                childrenCheckInfo = repairManager.queryRepairInfoByOe(defLossNo, oe);
                                if(childrenCheckInfo != null){
                                    hasChildrenMatch = true;
                                    break;
                                }
                            }
                        }

                        if (hasChildrenMatch) {
                            String msg = "已存在工时【" + childrenCheckInfo.getRepairName() + "】项目不可再添加子工时【" + info.getRepairName() + "】项目";
                            DialogUtil.dialogOnlyHint(getActivity(), msg);
                            return;
                        }
                        // 下面判断勾选的工时，是否是其它工时的子配件,发生在其他工时先添加，该工时后添加的情况下
                        List<MutuallyBean.ChildrenItemBean> childrenBeans = lossPartInfo.getChildrenItem();
                        // With no children items there is nothing to replace, so the item is
                        // saved. Otherwise the stored items are searched by each child's OE, and
                        // the first match wins.
                        if(childrenBeans != null && childrenBeans.size() > 0){
                            for (int i = 0; i < childrenBeans.size(); i++) {
                                MutuallyBean.ChildrenItemBean childrenLocal = childrenBeans.get(i);
                                String stdPartCode = childrenLocal.getStdPartCode();
                                String oe = childrenLocal.getOe();
                                childrenCheckInfo = repairManager.queryRepairInfoByOe(defLossNo, oe);
                                if(childrenCheckInfo != null){
                                    hasChildrenMatch = true;
                                    break;
                                }
                            }
                        }else{
                            saveRepair(info);
                            return;
                        }
                        // A stored child leads to a confirm dialog that deletes it and saves the
                        // new item. With no match, the item is saved at once.
                        if (hasChildrenMatch) {
                            String msg = "已添加【" + childrenCheckInfo.getRepairName() + "】，此配件下的子零件会自动删除";
                            showConfirmDialog(true, msg, childrenCheckInfo, info);
                        } else {
                            saveRepair(info);
                        }
                    }
                }
            }
        );
    }

    /**
     * Builds a custom hint dialog that cannot be dismissed with back or an outside tap, so only
     * its two buttons close it.
     */
    private void showConfirmDialog(boolean isShowDelete, String msg,
                                            final RepairInfo repairInfo2Delete,
                                            final RepairInfo repairInfo2Save) {
        final Dialog dlg = new Dialog(getContext(), R.style.core_dialog_style);
        Context ctx = getContext();
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View body = inflater.inflate(R.layout.eval_bds_dialog_hint_layout, null, false);
        TextView tvContent = (TextView)body.findViewById(R.id.dialog_hint_content);
        TextView tvCancelBtn = (TextView)body.findViewById(R.id.dialog_hint_no);
        TextView tvSubmitBtn = (TextView)body.findViewById(R.id.dialog_hint_yes);
        dlg.setContentView(body);
        tvContent.setText(msg);
        WindowManager window = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        Display display = window.getDefaultDisplay();
        int dlgWidth = display.getWidth();
        Window dialogWindow = dlg.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // The width is 80 percent of the display width. For example, a 1080 px wide display gives
        // 864 px.
        params.width = (int)(dlgWidth*0.8);
        dialogWindow.setAttributes(params);

        // 设置取消按钮事件，点击关闭对话框
        tvCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.cancel();
            }
        });

        tvSubmitBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // 点击确定，删除已有工时并保存当前工时
                dlg.cancel();
                // On confirm, the stored child is deleted before the new item is saved, and the
                // loaded list is then re-marked against the store.
                if(isShowDelete){
                    repairManager.deleteRepairInfo(repairInfo2Delete);
                    saveRepair(repairInfo2Save);
                    repairInfoList = repairManager.changeAddImgStatus(defLossNo, repairInfoList);
                }
            }
        });
        dlg.setCancelable(false);
        dlg.show();
    }

    /**
     * 点击保存后，保存数据到数据库
     * @param repairInfo
     */
    public void saveRepair(RepairInfo repairInfo){
        // Stamps the item with this order's registNo and defLossNo and sets its added, hand-added
        // and new flags. It also clears mbId before storing.
        repairInfo.setRegistNo(registNo);
        repairInfo.setDefLossNo(defLossNo);
        repairInfo.setIsAdded("1");
        repairInfo.setHandAddFlag("0");
        repairInfo.setIsNewAdd("1");
        repairInfo.setMbId(null);
        // The repair group is copied from the item's bb group code.
        repairInfo.setRepairGroup(repairInfo.getBbGroupCode());
        // A group name is set only for codes G1 to G6. Other codes keep whatever name the item
        // already had, and an empty code skips the mapping.
        if (!TextUtils.isEmpty(repairInfo.getRepairGroupCode())){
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
        // Stores the item, redraws the current list, and posts ResultLoadEvent so that subscribers
        // reload their results.
        repairManager.saveRepairInfo(repairInfo);
        adapter.refreshData(repairInfoList);

        EventBus.post(new ResultLoadEvent());
    }

    /**
     * LoadMoreListener calls onLoadMore while scrolling. It advances the page and loads it unless
     * the last page was short.
     */
    private class LoadMoreScrollListener extends LoadMoreListener {
        public LoadMoreScrollListener(LinearLayoutManager layoutManager) {
            super(layoutManager);
        }

        @Override
        public void onLoadMore() {
            if (!noMoreData) {
                page = page + 1;
                loadRepairList();
            }
        }
    }


}
