/*
 * Shows the repair-item picker for the current loss order and records what the user adds or
 * removes. initData reads the order and vehicle from EvalOrderSession. In custom mode it shows
 * only a custom page; otherwise it loads first-level groups from RepairVM and turns them into
 * radio buttons. Choosing a group either drills into child groups or opens a paged list of
 * RepairInfo items. Toggling an item is checked against RepairManager records and a server
 * mutual-exclusion query before it is saved or deleted, and each change posts ResultLoadEvent. The
 * async callbacks share selectedFirstTree, repairRequest, page, lastPageReached, repairInfos and
 * selectedPosition, so they depend on the order in which earlier steps set those fields.
 */
package com.jy.eval.bds.tree.view;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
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
import com.jy.eval.bds.tree.adapter.RepairChildGroupTreeAdapter;
import com.jy.eval.bds.tree.adapter.RepairListTreeAdapter;
import com.jy.eval.bds.tree.bean.MutuallyBean;
import com.jy.eval.bds.tree.bean.MutuallyItem;
import com.jy.eval.bds.tree.bean.MutuallyRequest;
import com.jy.eval.bds.tree.bean.RepairChildTree;
import com.jy.eval.bds.tree.bean.RepairChildTreeRequest;
import com.jy.eval.bds.tree.bean.RepairFirstTree;
import com.jy.eval.bds.tree.bean.RepairFirstTreeRequest;
import com.jy.eval.bds.tree.bean.RepairRequest;
import com.jy.eval.bds.tree.viewmodel.EvalComVM;
import com.jy.eval.bds.tree.viewmodel.RepairVM;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsFragmentRepairLayoutBinding;
import com.jy.eval.fasteval.task.listener.LoadMoreListener;

import app.event.result.EvalResultEvent;
import app.event.result.ResultLoadEvent;

import eval.session.EvalOrderSession;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Acts as the click listener for the group radio buttons and as the item presenter for both tree
 * adapters, so adapter rows call back into the public methods below.
 */
public class RepairFragment extends BaseFragment{
    /**
     * Used only by checkMutuallyExclusive to query parent and child conflicts for a repair item.
     */
    @ViewModel
    EvalComVM evalComVM;
    /**
     * Supplies the first-level groups, the child groups and the paged repair items, each delivered
     * once per request through observeOnce.
     */
    @ViewModel
    private RepairVM repairVM;

    private EvalBdsFragmentRepairLayoutBinding binding;

    /**
     * Set from the session's isFourModel flag; when true no group tree is loaded and only the
     * custom page is offered.
     */
    boolean isCustomMode;
    /**
     * Read from the session in initData; the request builders dereference this and vehicleInfo
     * directly, so they depend on initData having found an order with model info.
     */
    private OrderInfo orderInfo;
    private VehicleInfo vehicleInfo;
    /**
     * registNo and defLossNo come from the fragment arguments; defLossNo scopes every
     * RepairManager and PartManager lookup and every server request.
     */
    private String registNo;
    private String defLossNo;

    /**
     * Both child fragments are created on first use, added to custom_layout, and reused
     * afterwards.
     */
    private RepairCustomFragment customFragment;
    private RepairSearchFragment searchFragment;
    /**
     * Kept so the search activity can be given the same group list that fills the radio group.
     */
    private List<RepairFirstTree> firstTrees;
    /**
     * The group whose code goes into child-group requests, list requests and child-tree requests;
     * it changes only on a radio click or after the first load.
     */
    private RepairFirstTree selectedFirstTree;

    /**
     * One-based page index, reset to 1 each time a group list is shown and raised by the load-more
     * listener.
     */
    private int page = 1;
    private final int pageSize = 20;
    /**
     * Set when a page comes back shorter than pageSize; while true the load-more listener stops
     * requesting pages.
     */
    private boolean lastPageReached = false;
    /**
     * Replaced on each showRepairList so only one scroll listener drives paging for the current
     * group.
     */
    RepairLoadMoreListener loadMoreListener = null;

    /**
     * Built once per group in showRepairList and reused for every page; only page and size are
     * rewritten before each load.
     */
    RepairRequest repairRequest;
    private List<RepairInfo> repairInfos;
    private RepairListTreeAdapter repairListAdapter;
    /**
     * Remembers which row was tapped, because onMutuallyLoaded runs after an async reply and must
     * find the same item again in repairInfos.
     */
    private int selectedPosition;

    /**
     * Assigned only in showRepairList, so toggleRepair, addRepair and the dialog assume a group
     * list has already been shown.
     */
    private RepairManager repairManager;
    /**
     * Kept so the previous decoration can be removed before a new one is added; without that the
     * bottom spacing would stack on each group switch.
     */
    private SpaceLastItemDecoration spaceDecoration;

    @Override
    protected void initTitle(Object titleBar) {
        configureTitleBar((TitleBar) titleBar);
    }

    /**
     * Passes the title bar to the base class, then turns it off so this fragment shows no title
     * bar of its own.
     */
    protected void configureTitleBar(TitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.hasTitleBar=false;
    }


    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with attachToRoot false and keeps the binding, which later code uses for every
        // view it touches.
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_repair_layout, container, false);
        return binding.getRoot();
    }

    public RepairFragment(){}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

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
    public void initData() {
        super.initData();
        // Exposes this fragment to the layout's data binding before any data arrives.
        binding.setFragment(this);
        // The order and vehicle must be read before either branch below, since both build requests
        // or child fragments from them.
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if(orderInfo!=null){
            vehicleInfo = orderInfo.getModelInfo();
        }

        Bundle bundle = getArguments();
        if(bundle!=null){
            registNo = bundle.getString("registNo");
            defLossNo = bundle.getString("defLossNo");
        }

        // Custom mode replaces the whole tree flow; the first-level tree is loaded only outside
        // it.
        isCustomMode = EvalOrderSession.getInstance().isFourModel();
        if(isCustomMode){
            showCustomFragment();
        }else{
            loadFirstTree();
        }

    }


    /**
     * Opens TreeSearchActivity with search type 2 and the loaded group list; it differs from
     * openSearchByType1 only in the bdsSearchType value.
     */
    public void openSearchByType2(){
        Bundle bdstreebundle=new Bundle();
        bdstreebundle.putInt("bdsSearchType",2);
        bdstreebundle.putString("evalBdsLossType", "2");
        bdstreebundle.putParcelableArrayList("list", (ArrayList) firstTrees);
        startActivity(TreeSearchActivity.class,bdstreebundle);
    }


    /**
     * Same launch as openSearchByType2 but with search type 1, so the activity can switch its
     * search mode on that extra.
     */
    public void openSearchByType1(){
        Bundle bdstreebundle=new Bundle();
        bdstreebundle.putInt("bdsSearchType",1);
        bdstreebundle.putString("evalBdsLossType", "2");
        bdstreebundle.putParcelableArrayList("list", (ArrayList) firstTrees);
        startActivity(TreeSearchActivity.class,bdstreebundle);
    }

    /*自定义方案*/
    private void showCustomFragment(){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each button fills the group's width and
        // wraps its height.
        RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(-1, -2);

        RadioButton rb = (RadioButton) inflater.inflate(R.layout.eval_bds_repair_type_custom_item, null);
        rb.setText("自定义");
        rb.setTag("自定义");
        rb.setChecked(true);
        rb.setSingleLine();
        rb.setOnClickListener(this);
        rb.setLayoutParams(lp);
        binding.evalBdsRepairRadioGroup.addView(rb);
        binding.customLayout.setVisibility(View.VISIBLE);
        binding.repairLayout.setVisibility(View.GONE);

        // The custom fragment is added to custom_layout only once; later calls just show the
        // existing instance.
        if(customFragment==null){
            customFragment= new RepairCustomFragment();
            Bundle customBundle = new Bundle();
            customBundle.putString("registNo",registNo);
            customBundle.putString("defLossNo",defLossNo);
            addFragment(R.id.custom_layout,customFragment,customBundle,false);
            showFragment(customFragment);
        }else{
            showFragment(customFragment);
        }
    }

    /**
     * Routes clicks by the view's tag: a RepairFirstTree tag switches group, a String tag opens
     * the custom or search page, and an untagged view is ignored after the base handler.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Object obj = v.getTag();
        if (obj != null) {
            // Pops one back-stack entry of the host activity first, so a page pushed by an earlier
            // selection is closed before the new one is shown; this casts the host to
            // CoreActivity.
            LinkedList fragList=((CoreActivity)getActivity()).getBackStackFragments();
            if(fragList!=null&&fragList.size()>0){
                ((CoreActivity)getActivity()).onBackPressed();
            }
            // The list is hidden up front and made visible again only on the branch that shows it,
            // so the child-group path never leaves a stale list visible.
            binding.repairList.setVisibility(View.GONE);
            if (obj instanceof RepairFirstTree) { //一级结构树
                RepairFirstTree firstTree = (RepairFirstTree) obj;
                RepairChildTreeRequest childTreeRequest = createFirstChildRequest(firstTree);
                selectedFirstTree = firstTree;
                // A group whose isLeaf is "1" takes the child-group path; any other value opens
                // the paged item list for the whole group.
                if("1".equals(selectedFirstTree.getIsLeaf())){
                    loadChildGroup(childTreeRequest);
                }else{
                    binding.repairList.setVisibility(View.VISIBLE);
                    binding.customLayout.setVisibility(View.GONE);
                    binding.repairLayout.setVisibility(View.GONE);
                    showRepairList();
                }
            } else if (obj instanceof String) {
                if(obj.equals("自定义")){
                    showCustomPage();
                }else if(obj.equals("搜索")){
                    showSearchPage();
                }
            }
        }
    }

    /**
     * Resets the list, adapter, decoration and scroll listener for the newly selected group,
     * builds the list request, and loads page 1.
     */
    private void showRepairList(){
        // The list object is kept but emptied on later calls; replaceRepairs later swaps in the
        // list returned by RepairManager.
        if(repairInfos==null){
            repairInfos = new ArrayList<>();
        }else{
            repairInfos.clear();
        }

        RecyclerView recyclerView = binding.repairList;
        // A new adapter per group, so rows from the previous group never mix with the new ones.
        repairListAdapter = new RepairListTreeAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        if(spaceDecoration!=null){
            recyclerView.removeItemDecoration(spaceDecoration);
        }
        spaceDecoration = new SpaceLastItemDecoration(0,5);
        recyclerView.addItemDecoration(spaceDecoration);
        // The old listener is removed before the new one is added; otherwise scrolling would fire
        // onLoadMore twice and skip pages.
        if(loadMoreListener!=null){
            recyclerView.removeOnScrollListener(loadMoreListener);
        }
        loadMoreListener = new RepairLoadMoreListener(((LinearLayoutManager)recyclerView.getLayoutManager()));
        recyclerView.addOnScrollListener(loadMoreListener);
        repairListAdapter.setItemPresenter(this);
        recyclerView.setAdapter(repairListAdapter);

        repairRequest = new RepairRequest();
        repairRequest.setSupCode(orderInfo.getSupCode());
        repairRequest.setDefLossNo(defLossNo);
        // Uses the order's series code and falls back to the model info's code when the order has
        // none; every request builder here applies the same fallback.
        repairRequest.setSupSeriesCode(orderInfo.getSupSeriesCode() == null ? orderInfo.getModelInfo().getSupSeriesCode() : orderInfo.getSupSeriesCode());
        repairRequest.setSupModelCode(vehicleInfo.getSupModelCode());
        repairRequest.setVin(orderInfo.getVinNo());
        repairRequest.setRepairGroupCode(selectedFirstTree.getRepairGroupCode());
        // An empty child-group code asks for all items in the selected first-level group.
        repairRequest.setChildGroupCode("");
        repairRequest.setCarType(vehicleInfo.getCarType());

        repairManager = RepairManager.getInstance();
        //加载第一页数据
        page=1;
        loadRepairsByGroup();
    }

    /*加载工时一级结构树*/
    private void loadFirstTree(){
        RepairFirstTreeRequest firstTreeRequest = new RepairFirstTreeRequest();
        firstTreeRequest.setSupCode(orderInfo.getSupCode());
        firstTreeRequest.setDefLossNo(defLossNo);
        firstTreeRequest.setSupSeriesCode(orderInfo.getSupSeriesCode() == null ? orderInfo.getModelInfo().getSupSeriesCode() : orderInfo.getSupSeriesCode());
        firstTreeRequest.setSupModelCode(vehicleInfo.getSupModelCode());
        firstTreeRequest.setVin(orderInfo.getVinNo());
        firstTreeRequest.setCarType(vehicleInfo.getCarType());
        repairVM.getRepairGroupTree(firstTreeRequest).observeOnce(this
                ,(List<RepairFirstTree> list) -> { onFirstTreeLoaded(list);
        });
    }


    /**
     * Stores the groups in the session, builds the radio buttons, and then treats the first group
     * as selected, exactly as a click on it in onClick would.
     */
    private void onFirstTreeLoaded( List<RepairFirstTree> list ){

        if(list!=null&&list.size()>0){

            EvalOrderSession.getInstance().setRepairFirstTreeList(list);
            showFirstTreeOptions(list);
            RepairChildTreeRequest childTreeRequest = createFirstChildRequest(list.get(0));
            selectedFirstTree=list.get(0);

            if("1".equals(selectedFirstTree.getIsLeaf())){
                loadChildGroup(childTreeRequest);
            }else{
                binding.repairList.setVisibility(View.VISIBLE);
                binding.customLayout.setVisibility(View.GONE);
                binding.repairLayout.setVisibility(View.GONE);
                showRepairList();
            }
        }else{
            // With no groups only a toast is shown; no buttons, list or child groups appear and
            // selectedFirstTree stays null.
            UtilManager.Toast.show(getContext(),"未查询到工时一级结构树");
        }
    }

    /**
     * Adds one radio button per group, tagged with its tree node so onClick can tell which group
     * was tapped; the first button is checked to match the automatic selection.
     */
    private void showFirstTreeOptions(List<RepairFirstTree> list){
        firstTrees=list;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(-1, -2);
        for (int i = 0; i < list.size(); i++) {
            final RepairFirstTree firstTree = list.get(i);
            final RadioButton rb = (RadioButton) inflater.inflate(R.layout.eval_bds_repair_type_item, null);
            rb.setText(firstTree.getRepairGroupName());
            rb.setTag(firstTree);
            rb.setSingleLine();
            rb.setLayoutParams(lp);
            rb.setOnClickListener(this);
            // When a button loses its check its typeface is reset to the default, so only the
            // checked group keeps any styling the layout applies.
            rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(!b){
                        rb.setTypeface(Typeface.DEFAULT);
                    }
                }
            });
            binding.evalBdsRepairRadioGroup.addView(rb);

            if(i==0){
                binding.evalBdsRepairRadioGroup.check(rb.getId());
            }
        }

        /*判断是否有自定义开关*/
        if(EvalOrderSession.getInstance().hasCustomSwitch("2")){
            final RadioButton rb = (RadioButton) inflater.inflate(R.layout.eval_bds_repair_type_custom_item, null);
            rb.setText("自定义");
            rb.setTag("自定义");
            rb.setSingleLine();
            rb.setOnClickListener(this);
            rb.setLayoutParams(lp);

            rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(!b){
                        rb.setTypeface(Typeface.DEFAULT);
                    }
                }
            });
            binding.evalBdsRepairRadioGroup.addView(rb);
        }
    }

    /**
     * For a first-level group the parent code is the group's own code, so the server returns its
     * direct children.
     */
    private RepairChildTreeRequest createFirstChildRequest(RepairFirstTree firstTree){
        RepairChildTreeRequest request = new RepairChildTreeRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setDefLossNo(defLossNo);
        request.setSupSeriesCode(orderInfo.getSupSeriesCode() == null ? orderInfo.getModelInfo().getSupSeriesCode() : orderInfo.getSupSeriesCode());
        request.setSupModelCode(vehicleInfo.getSupModelCode());
        request.setVin(orderInfo.getVinNo());

        request.setRepairGroupCode(firstTree.getRepairGroupCode());
        request.setParentCode(firstTree.getRepairGroupCode());
        request.setCarType(vehicleInfo.getCarType());
        return request;
    }

    /**
     * Shows the child-group area, hides the custom area, and fills repairChildTreeRv with the
     * reply; an empty or null reply only shows a toast and leaves the previous level on screen.
     */
    private void loadChildGroup(RepairChildTreeRequest childRequest){
        binding.customLayout.setVisibility(View.GONE);
        binding.repairLayout.setVisibility(View.VISIBLE);
        repairVM.getRepairChildGroup(childRequest).observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object list) {
                // The raw Observer gives an Object, which is cast to the child-tree list before
                // handling.
                onChildTreesLoaded((List<RepairChildTree>) list);
            }

            public void onChildTreesLoaded( @Nullable List<RepairChildTree>  list ){
                if(list!=null&&list.size()>0){
                    showChildTrees(list);
                }else{
                    UtilManager.Toast.show(getContext(),"未查询到工时子树");
                }
            }
        });
    }

    /**
     * Loads children of the given group straight away, without the isLeaf check and without
     * updating selectedFirstTree.
     */
    public void onFirstTreeClick(RepairFirstTree item){
        UtilManager.Toast.show(getContext(),"一级结构树点击");
        RepairChildTreeRequest request = createFirstChildRequest(item);
        loadChildGroup(request);
    }

    /**
     * Child requests keep the selected first-level group's code but use the tapped node's
     * child-group code as the parent, so each tap goes one level deeper.
     */
    private RepairChildTreeRequest createChildTreeRequest(RepairChildTree treeNode){
        RepairChildTreeRequest request = new RepairChildTreeRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setDefLossNo(defLossNo);
        request.setSupSeriesCode(orderInfo.getSupSeriesCode() == null ? orderInfo.getModelInfo().getSupSeriesCode() : orderInfo.getSupSeriesCode());
        request.setSupModelCode(vehicleInfo.getSupModelCode());
        request.setVin(orderInfo.getVinNo());

        request.setRepairGroupCode(selectedFirstTree.getRepairGroupCode());
        request.setParentCode(treeNode.getChildGroupCode());
        request.setCarType(vehicleInfo.getCarType());
        return request;
    }

    /**
     * A node whose isLeaf is "1" loads its children into the same view; any other node is not
     * listed here but sent on the EventBus as an EvalResultEvent of type 2 carrying the item
     * request.
     */
    public void onChildTreeClick(RepairChildTree treeNode){
        if("1".equals(treeNode.getIsLeaf())){
            RepairChildTreeRequest request = createChildTreeRequest(treeNode);
            loadChildGroup(request);
        }else{
            RepairRequest  repairRequest = new RepairRequest();
            repairRequest.setSupCode(orderInfo.getSupCode());
            repairRequest.setDefLossNo(defLossNo);
            repairRequest.setSupSeriesCode(orderInfo.getSupSeriesCode() == null ? orderInfo.getModelInfo().getSupSeriesCode() : orderInfo.getSupSeriesCode());
            repairRequest.setSupModelCode(vehicleInfo.getSupModelCode());
            repairRequest.setVin(orderInfo.getVinNo());

            repairRequest.setRepairGroupCode(selectedFirstTree.getRepairGroupCode());
            repairRequest.setChildGroupCode(treeNode.getChildGroupCode());
            repairRequest.setCarType(vehicleInfo.getCarType());

            EvalResultEvent repairCodeEvent = new EvalResultEvent();
            repairCodeEvent.setType(2);
            repairCodeEvent.setData(repairRequest);

            EventBus.post(repairCodeEvent);
        }
    }

    /**
     * A fresh adapter replaces the previous one each time, so only the most recently loaded level
     * is shown.
     */
    private void showChildTrees(List<RepairChildTree> list){
        RepairChildGroupTreeAdapter repairListTreeAdapter = new RepairChildGroupTreeAdapter(getContext());
        binding.repairChildTreeRv.setAdapter(repairListTreeAdapter);
        repairListTreeAdapter.setItemPresenter(this);
        repairListTreeAdapter.refreshData(list);
    }

    /**
     * Shows custom_layout and hides the tree area; the custom fragment is created and added only
     * on first use.
     */
    private void showCustomPage(){
        binding.customLayout.setVisibility(View.VISIBLE);
        binding.repairLayout.setVisibility(View.GONE);
        if(customFragment==null){
            customFragment = new RepairCustomFragment();
            Bundle customBundle = new Bundle();
            customBundle.putString("registNo",registNo);
            customBundle.putString("defLossNo",defLossNo);
            addFragment(R.id.custom_layout,customFragment,customBundle,false);
            showFragment(customFragment);
        }else{
            showFragment(customFragment);
        }
    }


    /**
     * Uses the same custom_layout container as the custom page; a reused search fragment has its
     * results cleared before it is shown again.
     */
    private void showSearchPage(){
        binding.customLayout.setVisibility(View.VISIBLE);
        binding.repairLayout.setVisibility(View.GONE);

        if(searchFragment==null){
            searchFragment = new RepairSearchFragment();
            Bundle searchBuddle = new Bundle();
            searchBuddle.putString("registNo",registNo);
            searchBuddle.putString("defLossNo",defLossNo);
            addFragment(R.id.custom_layout,searchFragment,searchBuddle,false);
            showFragment(searchFragment);
        }else{
            searchFragment.clearAdapter();
            showFragment(searchFragment);
        }
    }

    /*同分组下配件分页查询*/
    private void loadRepairsByGroup(){
        repairRequest.setPage(String.valueOf(page));
        repairRequest.setSize(String.valueOf(pageSize));

        repairVM.getRepairByGroup(repairRequest).observeOnce(this
                ,(List<RepairInfo> list) -> { onRepairsLoaded(list);
                });

    }

    /**
     * Page 1 resets the load-more counter and replaces the list; later pages append. With pageSize
     * 20, a reply of 20 rows keeps paging on and a reply of 7 rows sets lastPageReached. An empty
     * reply only shows a toast and leaves lastPageReached as it was.
     */
    private void onRepairsLoaded(List<RepairInfo> list){
        if(list!=null&&list.size()>0){
            if(page==1){
                loadMoreListener.resetPreviousTotal();
                repairInfos.clear();
                replaceRepairs(list);
            }else{
                appendRepairs(list);
            }

            if(list.size()<pageSize){
                lastPageReached=true;
            }else{
                lastPageReached=false;
            }
        }else{
            UtilManager.Toast.show(getContext(),"所选分组下未查询到配件");
        }
    }

    /**
     * RepairManager returns the rows with their added flags set from saved data for this loss
     * number, and that list becomes repairInfos.
     */
    private void replaceRepairs(List<RepairInfo> list){
        repairInfos = repairManager.changeAddImgStatus(defLossNo,list);
        repairListAdapter.refreshData(repairInfos);
    }

    /**
     * Only the new rows go through changeAddImgStatus before being appended; rows already shown
     * keep their flags.
     */
    private void appendRepairs(List<RepairInfo> list){
        List<RepairInfo> tempList = repairManager.changeAddImgStatus(defLossNo,list);
        repairInfos.addAll(tempList);
        repairListAdapter.refreshData(repairInfos);
    }

    /**
     * Toggles one row: if RepairManager has no record with the same code, group code and damage
     * level, the add checks run; otherwise the delete path runs.
     */
    public void toggleRepair(int position,RepairInfo clickRepairInfo){
        selectedPosition=position;

        RepairInfo managerRepairInfo = repairManager.queryRepairInfo(defLossNo,clickRepairInfo.getRepairCode(),clickRepairInfo.getRepairGroupCode(),clickRepairInfo.getRepairDamageLevel());
        /*判断添加*/
        if(managerRepairInfo==null){
            //校验相同分组相同名称不能添加相同的工时项目
            if(repairManager.queryRepairInfoByNameAndGroup(defLossNo,clickRepairInfo.getRepairName(),clickRepairInfo.getRepairGroupCode())!=null){
                UtilManager.Toast.show(getContext(),"已存在同名同分组工时项目");
                return;
            }

            //校验【G3喷漆】单项喷漆和全车喷漆互斥
            if(!TextUtils.isEmpty(clickRepairInfo.getBbGroupCode())){
                // For G3 items, a full-vehicle paint item is refused when any record exists in the
                // group, and any other G3 item is refused when a full-vehicle paint item exists.
                if("G3".equals(clickRepairInfo.getBbGroupCode())&&!TextUtils.isEmpty(clickRepairInfo.getRepairName())){
                    if("全车喷漆".equals(clickRepairInfo.getRepairName())){
                        if(repairManager.queryRepairInfoByGroup(defLossNo,clickRepairInfo.getRepairGroupCode())!=null){
                            UtilManager.Toast.show(getContext(),"已存在单项喷漆工时项目");
                            return;
                        }
                    }
                    else{
                        if(repairManager.queryRepairInfoByNameAndGroup(defLossNo,"全车喷漆",clickRepairInfo.getRepairGroupCode())!=null){
                            UtilManager.Toast.show(getContext(),"已存在全车喷漆工时项目");
                            return;
                        }
                    }
                }

                //校验换件存在换件项目，则不允许维修
                if(!"G2".equals(clickRepairInfo.getBbGroupCode())&&!"G3".equals(clickRepairInfo.getBbGroupCode())){
                    PartManager pm=PartManager.getInstance();
                    if(pm.queryPartInfoByName(defLossNo,clickRepairInfo.getRepairName())!=null){
                        UtilManager.Toast.show(getContext(),"已存在同名换件项目");
                        return;
                    }
                }

            }

            // Passing the local checks does not save yet; the add happens, if at all, in
            // onMutuallyLoaded after the server reply.
            checkMutuallyExclusive(clickRepairInfo);

        }else{ /*判断删除*/
            // With a damage level, the record is deleted only if that level matches the record's
            // assessed, evaluated or repair level; otherwise a toast is shown and nothing is
            // deleted. Without a level the record is always deleted.
            if(!TextUtils.isEmpty(clickRepairInfo.getRepairDamageLevel())){
                if(clickRepairInfo.getRepairDamageLevel().equals(managerRepairInfo.getAssDamageLevel())
                        ||clickRepairInfo.getRepairDamageLevel().equals(managerRepairInfo.getEvalDamageLevel())
                        ||clickRepairInfo.getRepairDamageLevel().equals(managerRepairInfo.getRepairDamageLevel())){
                    clickRepairInfo.setIsAdded("0");
                    repairManager.deleteRepairInfo(managerRepairInfo);
                }else{
                    UtilManager.Toast.show(getContext(),"已存在同名同分组工时项目");
                }
            }else{
                clickRepairInfo.setIsAdded("0");
                repairManager.deleteRepairInfo(managerRepairInfo);
            }
            // The list is refreshed and ResultLoadEvent is posted on this path even when the
            // damage level did not match.
            repairListAdapter.refreshData(repairInfos);
            EventBus.post(new ResultLoadEvent());
        }
    }


    /**
     * Asks the server for items that conflict with the clicked one, sending its group code as the
     * operation and its repair code as the standard code, scoped to the order's vehicle and loss
     * number.
     */
    public void checkMutuallyExclusive(RepairInfo clickRepairInfo){
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        MutuallyRequest mutuallyRequest = new MutuallyRequest();
        mutuallyRequest.setSupCode(orderInfo.getSupCode());
        mutuallyRequest.setSupModelCode(orderInfo.getModelInfo().getSupModelCode());
        mutuallyRequest.setVin(orderInfo.getVinNo());
        mutuallyRequest.setCarType(orderInfo.getModelInfo().getCarType());

        List<MutuallyItem> items = new ArrayList<>();
        MutuallyItem item = new MutuallyItem();
        item.setOperation(clickRepairInfo.getRepairGroupCode());
        item.setStandardCode(clickRepairInfo.getRepairCode());
        items.add(item);
        mutuallyRequest.setItems(items);
        mutuallyRequest.setDefLossNo(defLossNo);
        evalComVM.getMutuallyExclusive(mutuallyRequest).observeOnce(this
                ,(List<MutuallyBean> list) -> { onMutuallyLoaded(list);
                });

    }

    /**
     * Finds the item by selectedPosition in repairInfos, so the position given to toggleRepair
     * must index that list. A null or empty reply adds the item directly.
     */
    private void onMutuallyLoaded(@Nullable List<MutuallyBean> list){
        RepairInfo selectedRepair = repairInfos.get(selectedPosition);

        if(list!=null&&list.size()>0){
            RepairInfo parentTookInfo=null;
            RepairInfo childTookInfo=null;
            boolean parentTook = false;
            boolean childTook = false;
            // Only the first result is examined; any further entries in the reply are ignored.
            MutuallyBean bean = list.get(0);
            List<MutuallyBean.ParentItemBean> list2 = bean.getParentItem();
            if(list2!=null&&list2.size()>0){
                for(int i=0;i<list2.size();i++){
                    MutuallyBean.ParentItemBean parentItem = list2.get(i);
                    parentItem.getStdPartCode();
                    String parentOe = parentItem.getOe();
                    // The first parent OE that matches a recorded item blocks the add, and a hint
                    // dialog names both items.
                    if((parentTookInfo = repairManager.queryRepairInfoByOe(defLossNo,parentOe))!=null){
                        parentTook=true;
                        break;
                    }
                }
            }

            if(parentTook){
                String msg = "已存在工时【"+parentTookInfo.getRepairName()+"】项目不可再添加子工时【"+selectedRepair.getRepairName()+"】项目";
                DialogUtil.dialogOnlyHint(getActivity(),msg);
            }else{
                // Without a parent conflict, a recorded child asks for confirmation to replace it;
                // with no recorded child the item is added directly.
                List<MutuallyBean.ChildrenItemBean> list3 = bean.getChildrenItem();
                if(list3!=null&&list3.size()>0){
                    for(int i=0;i<list3.size();i++){
                        MutuallyBean.ChildrenItemBean childItem = list3.get(i);
                        childItem.getStdPartCode();
                        String childOe = childItem.getOe();
                        if((childTookInfo = repairManager.queryRepairInfoByOe(defLossNo,childOe))!=null){
                            childTook=true;
                            break;
                        }
                    }

                    if(childTook){
                        String msg = "已添加【"+childTookInfo.getRepairName()+"】，此配件下的子零件会自动删除";
                        showConflictDialog(true,msg,childTookInfo,selectedRepair);
                    }else{
                        addRepair(selectedRepair);
                    }
                }else{
                    addRepair(selectedRepair);
                }
            }
        }else{
            addRepair(selectedRepair);
        }
    }

    /**
     * Shows a non-cancelable confirm dialog. On confirm with isConflict set, it deletes
     * origRepair, adds deleteRepair, and recomputes the list's flags; cancel only closes it.
     */
    private void showConflictDialog(boolean isConflict, String msg, RepairInfo origRepair,RepairInfo deleteRepair){

        final Dialog hintDialog = new Dialog(getContext(), R.style.core_dialog_style);
        View hintView = LayoutInflater.from(getContext()).inflate(R.layout.eval_bds_dialog_hint_layout,null,false);
        TextView contentView = hintView.findViewById(R.id.dialog_hint_content);
        TextView cancelView = hintView.findViewById(R.id.dialog_hint_no);
        TextView enterView = hintView.findViewById(R.id.dialog_hint_yes);

        hintDialog.setContentView(hintView);
        contentView.setText(msg);


        //使dialog占屏幕的0.8
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // The dialog width is 80 percent of the display width, for example 864 pixels on a
        // 1080-pixel-wide screen.
        int width = wm.getDefaultDisplay().getWidth();
        Window window = hintDialog.getWindow();
        WindowManager.LayoutParams lp =  window.getAttributes();
        lp.width = (int)(0.8*width);
        window.setAttributes(lp);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.cancel();
            }
        });

        enterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.cancel();
                if(isConflict){
                    repairManager.deleteRepairInfo(origRepair);
                    addRepair(deleteRepair);
                    // Flags are recomputed for the whole list because the deleted child may also
                    // be a visible row whose added state just changed.
                    repairInfos=repairManager.changeAddImgStatus(defLossNo,repairInfos);
                    repairListAdapter.refreshData(repairInfos);
                }
            }
        });

        hintDialog.setCancelable(false);
        hintDialog.show();
    }


    /**
     * Marks the item as added for this registration and loss number, copies its bb group code into
     * repairGroup, names the group for codes G1 to G6, saves it, refreshes the list and posts
     * ResultLoadEvent.
     */
    public void addRepair(RepairInfo addRepairInfo){
        addRepairInfo.setRegistNo(registNo);
        addRepairInfo.setDefLossNo(defLossNo);
        addRepairInfo.setIsAdded("1");
        addRepairInfo.setHandAddFlag("0");
        addRepairInfo.setIsNewAdd("1");
        addRepairInfo.setMbId(null);
        addRepairInfo.setRepairGroup(addRepairInfo.getBbGroupCode());
        // A code outside G1 to G6, or an empty one, leaves the group name the item already had.
        if(!TextUtils.isEmpty(addRepairInfo.getRepairGroupCode())){
            if(addRepairInfo.getRepairGroupCode().equals("G1")){
                addRepairInfo.setRepairGroupName("钣金");
            }
            if(addRepairInfo.getRepairGroupCode().equals("G2")){
                addRepairInfo.setRepairGroupName("拆装");
            }
            if(addRepairInfo.getRepairGroupCode().equals("G3")){
                addRepairInfo.setRepairGroupName("喷漆");
            }
            if(addRepairInfo.getRepairGroupCode().equals("G4")){
                addRepairInfo.setRepairGroupName("机修");
            }
            if(addRepairInfo.getRepairGroupCode().equals("G5")){
                addRepairInfo.setRepairGroupName("电工");
            }
            if(addRepairInfo.getRepairGroupCode().equals("G6")){
                addRepairInfo.setRepairGroupName("低碳");
            }
        }
        repairManager.saveRepairInfo(addRepairInfo);
        repairListAdapter.refreshData(repairInfos);
        EventBus.post(new ResultLoadEvent());
    }

    /**
     * Requests the next page when the scroll listener reports the end of the list; after a short
     * page it stops until a new group resets paging.
     */
    private class RepairLoadMoreListener extends LoadMoreListener {
        RepairLoadMoreListener(LinearLayoutManager layoutManager){
            super(layoutManager);
        }
        @Override
        public void onLoadMore() {
            if(!lastPageReached){
                page++;
                loadRepairsByGroup();
            }
        }
    }
}
