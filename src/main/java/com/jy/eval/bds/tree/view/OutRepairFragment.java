/*
 * Shows a paged list of low-carbon items for the current loss order and lets the user add or
 * remove each one in the local store, or switches to a custom-entry child fragment. initData reads
 * the order and vehicle from the session and registNo and defLossNo from the arguments, then
 * either shows the custom fragment or builds the list and requests page 1. Each result goes
 * through the view model, is marked with its added state by the manager and is appended to
 * outRepairList. The scroll listener's onLoadMore asks for the next page until a short page sets
 * lastPage. toggleItem saves or deletes one item, redraws the list and posts a ResultLoadEvent,
 * while a ResultClearEvent re-marks the loaded rows.
 */
package com.jy.eval.bds.tree.view;

import android.arch.lifecycle.Observer;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.adapter.OutRepairListAdapter;
import com.jy.eval.bds.tree.bean.OutRepairRequest;
import com.jy.eval.bds.tree.viewmodel.OutRepairVM;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsFragmentOutrepairLayoutBinding;
import com.jy.eval.databinding.EvalBdsPopupTreeDetailBinding;
import com.jy.eval.fasteval.task.listener.LoadMoreListener;

import app.event.result.ResultClearEvent;
import app.event.result.ResultLoadEvent;
import eval.session.EvalOrderSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 低碳项目
 */
public class OutRepairFragment extends BroadcastTreeFragment {

    /**
     * Set in initLayout; initData and every handler reach the views through it, so initLayout must
     * have run before initData.
     */
    private EvalBdsFragmentOutrepairLayoutBinding binding;
    private OutRepairManager manager;
    /**
     * Read from the fragment arguments in initData. defLossNo keys every manager lookup, save and
     * delete, and both values are passed on to the custom child fragment.
     */
    private String registNo,defLossNo;
    //流程信息
    private OrderInfo orderInfo;
    //车型信息
    private VehicleInfo vehicleInfo;

    /**
     * Assigned binding.emptyLayout only on the list path of initData; made visible when page 1
     * comes back empty.
     */
    private View emptyView;

    /**
     * Holds every page received so far. It is cleared when page 1 arrives with data, and replaced
     * by the manager's marked list on ResultClearEvent.
     */
    private List<OutRepairInfo> outRepairList;
    private OutRepairListAdapter adapter;

    /**
     * Page number sent with an unnamed request, starting at 1; initData resets it and
     * LoadMoreListener2 increments it. A page with fewer than pageSize rows, for example 12 of 20,
     * sets lastPage so no further page is requested.
     */
    private int page = 1;
    private final int pageSize = 20;
    private boolean lastPage = false;

    //低碳自定义Fragment
    private OutRepairCustomFragment customFragment;

    @ViewModel
    OutRepairVM viewModel;

    /**
     * Taken from the session's isFourModel. When true, initData skips building the list and shows
     * the custom fragment instead.
     */
    boolean customEnabled;

    /**
     * Created in initList and attached to the RecyclerView; its previous-total counter is reset
     * whenever page 1 delivers data.
     */
    LoadMoreListener2 loadMoreListener = null;


    @Override
    protected void initTitle(Object titleBar) {
        // Goes through hideTitleBar, which still runs the base initTitle before marking the bar
        // absent.
        this.hideTitleBar((TitleBar) titleBar);
    }

    /**
     * 显示低碳部件辅件明细
     * @param outRepairInfo
     */
    public void showDetail(OutRepairInfo outRepairInfo) {
        showDetailPopup(outRepairInfo);
    }

    /**
     * 显示低碳项目明细弹窗
     * @param outRepairInfo
     */
    private void showDetailPopup(OutRepairInfo outRepairInfo) {
        // Inflated without a parent and handed to PopupWindowUtil together with this fragment's
        // view and the detail_cancel id.
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.eval_bds_popup_tree_detail, null, false);
        EvalBdsPopupTreeDetailBinding detailBinding = DataBindingUtil.bind(popView);
        PopupWindowUtil.getInitince(getActivity().getWindow()).initPopCenter(view,popView,R.id.detail_cancel);
        detailBinding.setIsPart(false);
        // Long-pressing the OE code copies its text; copyToClipboard returns false, so the long
        // click is not reported as consumed.
        detailBinding.popDetailOe.setOnLongClickListener(v -> copyToClipboard(v));

        detailBinding.popDetailName.setText(outRepairInfo.getSupLowCarbonName());
        detailBinding.popDetailPart.setText(outRepairInfo.getSupOriginalName());
        detailBinding.popDetailOe.setText(outRepairInfo.getSupOriginalCode());
        detailBinding.popDetailDosage.setText(outRepairInfo.getSingleQuantity()+"");
        detailBinding.popDetailPrice.setText(outRepairInfo.getFactoryPrice()+"");
        // Falls back to the original part name only when the remark is null; an empty remark is
        // shown as it is.
        detailBinding.popDetailRemark.setText(outRepairInfo.getLowCarbonRemark() == null ? outRepairInfo.getSupOriginalName() : outRepairInfo.getLowCarbonRemark());
        detailBinding.popDetailNum.setVisibility(View.GONE);
        //4S店信息不显示
        detailBinding.popDetail4s.setVisibility(View.GONE);

        detailBinding.setFactoryPriceSwitchFlag(false);
    }


    /**
     * Copies the text of the pressed view, which must be a TextView, to the system clipboard and
     * shows a centred toast.
     */
    private boolean copyToClipboard(View v) {
        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        String content = ((TextView) v).getText().toString();
        clipboardManager.setText(content);
        UtilManager.Toast.showCenter(getActivity(), "已复制到剪切板",null);

        return false;
    }



    /**
     * 低碳项目隐藏顶部标题栏
     * @param titleBar
     */
    protected void hideTitleBar (TitleBar titleBar){
        // Runs the base title setup first, then clears hasTitleBar so the bar is treated as
        // absent.
        super.initTitle(titleBar);

        titleBar.hasTitleBar =false;
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToParent is false: the container only supplies layout params, and the returned
        // root is attached by the fragment machinery.
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_outrepair_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Opens TreeSearchActivity in search type 2 with loss type "4", the same type code that
     * hasCustomSwitch checks for this screen.
     */
    public void openSearchTypeTwo(){
        Bundle bundle = new Bundle();
        bundle.putInt("bdsSearchType",2);
        bundle.putString("evalBdsLossType", "4");
        startActivity(TreeSearchActivity.class, bundle);
    }

    /**
     * Same as openSearchTypeTwo, but with search type 1.
     */
    public void openSearchTypeOne(){
        Bundle bundle = new Bundle();
        bundle.putInt("bdsSearchType",1);
        bundle.putString("evalBdsLossType", "4");
        startActivity(TreeSearchActivity.class, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * On ResultClearEvent, re-marks the loaded items so their added state matches the store;
     * nothing happens before data has arrived or while the list is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(ResultClearEvent event) {
        if (outRepairList != null && outRepairList.size() != 0) {
            refreshList(outRepairList);
        }
    }

    /**
     * Replaces outRepairList with the list the manager returns instead of changing it in place,
     * then gives that list to the adapter.
     */
    private void refreshList(List<OutRepairInfo> newList){
        outRepairList = manager.changeAddImgStatus(defLossNo,newList);
        adapter.refreshData((List<OutRepairInfo>) outRepairList);
    }



    @Override
    public void initData() {
        super.initData();
        // Order and vehicle come from the session; vehicleInfo stays null when there is no order.
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if(orderInfo!=null){
            vehicleInfo = orderInfo.getModelInfo();
        }
        customEnabled = EvalOrderSession.getInstance().isFourModel();

        Bundle bundle = getArguments();
        if(bundle!=null){
            registNo = bundle.getString("registNo");
            defLossNo = bundle.getString("defLossNo");
        }
        // Exposes this fragment to the layout's data binding.
        binding.setOutRepairFragment(this);

        manager = OutRepairManager.getInstance();
        //不显示低碳自定义切换
        if(!EvalOrderSession.getInstance().hasCustomSwitch("4")){
            binding.lowCarbonCustom.setVisibility(View.GONE);
        }

        if(customEnabled){
            //直接显示自定义界面
            showCustomFragment();
        }else{
            //显示低碳项目界面
            emptyView = binding.emptyLayout;
            binding.fragOutRepairLowCarbon.setChecked(true);

            // The order matters here: initList must create outRepairList, the adapter and
            // loadMoreListener before loadOutRepairs, because its callback uses all three.
            initList();
            page = 1;
            // An empty name makes loadOutRepairs add page and size to the request.
            loadOutRepairs("");

        }
    }

    /**
     * Creates the backing list, the adapter and the scroll listener, and passes this fragment to
     * the adapter as its item presenter.
     */
    private void initList(){
        outRepairList = new ArrayList<>();
        RecyclerView recyclerView = binding.recycleView;
        adapter = new OutRepairListAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter.setItemPresenter(this);
        recyclerView.setAdapter(adapter);
        // The listener is built from the layout manager set just above, so setLayoutManager must
        // run first.
        loadMoreListener = new LoadMoreListener2((LinearLayoutManager) recyclerView.getLayoutManager());
        recyclerView.addOnScrollListener(loadMoreListener);
    }



    /**
     * Hides the standard tab and checks the custom one. The child fragment is created and added to
     * custom_layout only once; later calls just show it again.
     */
    private void showCustomFragment(){
        //显示低碳项目自定义界面
        binding.fragOutRepairLowCarbon.setVisibility(View.GONE);
        binding.lowCarbonCustom.setChecked(true);
        binding.customLayout.setVisibility(View.VISIBLE);
        binding.outListLayout.setVisibility(View.GONE);
        if (customFragment == null) {
            customFragment = new OutRepairCustomFragment();
            Bundle bundle = new Bundle();
            bundle.putString("registNo",registNo);
            bundle.putString("defLossNo",defLossNo);
            // The child receives the same registNo and defLossNo, so its entries belong to this
            // loss order.
            addFragment(R.id.custom_layout,customFragment,bundle,false);
        }else{
            showFragment(customFragment);
        }
    }



    /**
     * 加载低碳数据
     * @param lowcarbonName
     */
    private void loadOutRepairs(String lowcarbonName) {
        // orderInfo and vehicleInfo are dereferenced directly, so the session must hold an order
        // with a model before this runs.
        OutRepairRequest request=new OutRepairRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setDefLossNo(defLossNo);
        request.setSupModelCode(vehicleInfo.getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(vehicleInfo.getCarType());
        request.setLowcarbonName(lowcarbonName);
        // Paging parameters are sent only for an unnamed listing; a named lookup leaves page and
        // size unset.
        if(lowcarbonName.isEmpty()) {
            request.setPage(String.valueOf(page));
            request.setSize(String.valueOf(pageSize));
        }
        // observeOnce delivers a single result to this observer. The callback reads the page field
        // at delivery time, not the value it had when the request was sent.
        viewModel.getOutRepairByName(request).observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object result) {
                handleResult((List<OutRepairInfo>) result);
            }

            public void handleResult(@Nullable List<OutRepairInfo> list) {
                // A non-empty result hides the empty view. On page 1 it also resets the scroll
                // listener and drops earlier rows before appending.
                if (list != null && list.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    //第一页，重置总数
                    if (page == 1) {
                        loadMoreListener.resetPreviousTotal();
                        outRepairList.clear();
                    }
                    //已添加低碳项判断
                    List<OutRepairInfo> changeList = manager.changeAddImgStatus(defLossNo,list);

                    outRepairList.addAll(changeList);

                    //分页判断
                    if (list.size() < pageSize) {
                        lastPage = true;
                    } else {
                        lastPage = false;
                    }
                    //刷新数据
                    adapter.refreshData((List<OutRepairInfo>) outRepairList);
                } else {
                    //第一页时无数据进行处理，其他页无数据不处理
                    if (page == 1) {
                        emptyView.setVisibility(View.VISIBLE);
                        adapter.clearData();
                    }
                }
            }
        });
    }


    /**
     * 低碳辅助项目添加、移除
     * @param outRepairInfo
     */
    public void toggleItem(OutRepairInfo outRepairInfo) {
        // If a stored item with the same defLossNo, code and name exists, this press removes it.
        OutRepairInfo remove = manager.queryOutRepairInfo(defLossNo, outRepairInfo.getSupLowCarbonCode(), outRepairInfo.getSupLowCarbonName());
        //新添加
        if(remove==null){
            // The checks below run in order and the first match wins. The item is saved only when
            // none of the three same-name lookups matches, or when the same-name replaced part's
            // amount is still below its fitted quantity. Repair groups G2 and G3 do not block.
            List<OutRepairInfo> outRepairs = OutRepairManager.getInstance().queryOutRepairByName(defLossNo,outRepairInfo.getSupLowCarbonName());
            RepairInfo repairInfo = RepairManager.getInstance().queryRepairInfoByNameMutual(defLossNo,outRepairInfo.getSupLowCarbonName());
            PartInfo partInfo = PartManager.getInstance().queryPartInfoByName(defLossNo,outRepairInfo.getSupLowCarbonName());
            //存在同名低碳项目
            if (outRepairs!=null&&outRepairs.size()>0){
                UtilManager.Toast.show(getContext(),"已存在同名低碳项目");
            }
            //存在同名非拆装、喷漆工时项目
            else if (repairInfo!=null&&(!"G2".equals(repairInfo.getRepairGroup())&&!"G3".equals(repairInfo.getRepairGroup()))){
                UtilManager.Toast.show(getContext(),"已存在同名非拆装/喷漆工时项目");
            }
            //存在同名更换配件
            else if (partInfo!=null){
                // Example: with singleQuantity 2, an assPartAmount of 2 is rejected, while an
                // assPartAmount of 1 lets the item be saved.
                if (partInfo.getAssPartAmount()>=partInfo.getSingleQuantity()){
                    UtilManager.Toast.show(getContext(),outRepairInfo.getSupLowCarbonName()+"配件:低碳+同名换件数量不得超过装车用量："+partInfo.getSingleQuantity());
                }else{
                    saveNewItem(outRepairInfo);
                }
            }
            else{

                saveNewItem(outRepairInfo);
            }

        }
        //删除
        else{
            // Clears the flag on the list object so the adapter redraws it as not added; the
            // stored copy returned by the query is the one deleted.
            outRepairInfo.setIsAdded("0");
            manager.deleteOutRepairInfo(remove);
        }
        // Runs in every branch, including after a toast has rejected the add, and is followed by a
        // ResultLoadEvent.
        adapter.refreshData((List<OutRepairInfo>) outRepairList);
        //加载已选
        EventBus.post(new ResultLoadEvent());
    }


    /**
     * Changes the list item itself, so the adapter shows it as added without reloading. The sup
     * original id, code, name and short code are copied into the original-part fields before the
     * manager stores it.
     */
    private void saveNewItem(OutRepairInfo outRepairInfo) {
        outRepairInfo.setRegistNo(registNo);
        outRepairInfo.setDefLossNo(defLossNo);
        outRepairInfo.setIsAdded("1");
        //手工加项标识（0：网络接口，1：手工加项）
        outRepairInfo.setHandAddFlag("0");
        outRepairInfo.setAssLowCarbonAmount(1);
        outRepairInfo.setAssPrice(0.0);
        outRepairInfo.setIsNewAdd("1");  //是否为新增项目(1：为新增项目，0：非新增项目)
        outRepairInfo.setMbId(null);   //定损配件对应的模板ID
        outRepairInfo.setGarageFlag("0"); //是否为描述项（0：非描述项，1：描述项）
        outRepairInfo.setOriginalPartId(outRepairInfo.getSupOriginalId());
        outRepairInfo.setOriginalPartCode(outRepairInfo.getSupOriginalCode());
        outRepairInfo.setOriginalPartName(outRepairInfo.getSupOriginalName());
        //端小码重赋值
        outRepairInfo.setOriginalPartShortCode(outRepairInfo.getSupOriginalShortCode());

        manager.saveOutRepairInfo(outRepairInfo);
    }



    /**
     * 显示标准低碳数据
     */
    public void showOutListLayout(){
        // Only swaps visibility and resets the custom tab's typeface; it neither reloads nor
        // builds the list.
        binding.customLayout.setVisibility(View.GONE);
        binding.outListLayout.setVisibility(View.VISIBLE);
        binding.lowCarbonCustom.setTypeface(Typeface.DEFAULT);

    }

    /**
     * 显示低碳项目自定义界面
     */
    public void showCustomLayout(){
        // Handles the child fragment the same way as showCustomFragment, but leaves the tab check
        // states and the standard tab's visibility unchanged.
        binding.customLayout.setVisibility(View.VISIBLE);
        binding.outListLayout.setVisibility(View.GONE);
        //加载自定义Fragment
        binding.fragOutRepairLowCarbon.setTypeface(Typeface.DEFAULT);
        if(customFragment == null){
            customFragment = new OutRepairCustomFragment();
            Bundle bundle = new Bundle();
            bundle.putString("registNo",registNo);
            bundle.putString("defLossNo",defLossNo);
            addFragment(R.id.custom_layout,customFragment,bundle,false);
        }else{
            showFragment(customFragment);
        }
    }


    /**
     * Requests the next page from the scroll listener until lastPage is set. It always passes an
     * empty name, so it continues the unnamed listing.
     */
    private class LoadMoreListener2 extends LoadMoreListener{
        LoadMoreListener2(LinearLayoutManager layoutManager){
            super(layoutManager);
        }
        @Override
        public void onLoadMore() {
            //是否最后一页
            if (!lastPage) {
                // page is raised before the request, so the callback sees a page above 1 and
                // appends instead of clearing.
                page++;
                loadOutRepairs("");
            }
        }
    }
}
