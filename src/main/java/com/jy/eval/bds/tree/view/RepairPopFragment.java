/*
 * Shows a paged list of labour items for one repair group in a pop-up fragment, and lets the user
 * add or remove each item against the current loss record. initData reads registNo, defLossNo and
 * a serialized group request from the arguments, builds the RecyclerView with a scroll listener
 * that asks for further pages, and loadRepairPage with onRepairPageLoaded fills or extends the
 * shared repairList. Tapping a row goes through onRepairSelected: a row already stored is deleted,
 * otherwise duplicate, paint and same-name part checks run, then checkMutuallyExclusive asks the
 * view model about parent and child conflicts before saveRepairItem stores it. Stores and deletes
 * post a ResultLoadEvent, and a ResultClearEvent re-marks the shown rows.
 */
package com.jy.eval.bds.tree.view;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.event.result.ResultClearEvent;
import app.event.result.ResultLoadEvent;

import com.jy.eval.R;
import com.jy.eval.bds.fast.view.SpaceLastItemDecoration;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.tree.adapter.RepairListAdapter;
import com.jy.eval.bds.tree.bean.MutuallyBean;
import com.jy.eval.bds.tree.bean.MutuallyItem;
import com.jy.eval.bds.tree.bean.MutuallyRequest;
import com.jy.eval.bds.tree.bean.RepairRequest;
import com.jy.eval.bds.tree.viewmodel.EvalComVM;
import com.jy.eval.bds.tree.viewmodel.RepairVM;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsFragmentRepairPopLayoutBinding;
import com.jy.eval.fasteval.task.listener.LoadMoreListener;

import eval.session.EvalOrderSession;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class RepairPopFragment extends BroadcastTreeFragment{
    private EvalBdsFragmentRepairPopLayoutBinding binding;
    /**
     * One request object is reused for every page; loadRepairPage overwrites only page and size,
     * so the group filter comes from the "groupRequest" argument.
     */
    RepairRequest repairRequest;
    /**
     * Key for every RepairManager and PartManager query here, and stamped onto each saved item.
     */
    private String defLossNo;
    private String registNo;

    @ViewModel
    RepairVM repairVM;
    @ViewModel
    EvalComVM evalComVM;
    private RepairManager repairManager;
    /**
     * Rows currently shown; refreshRepairList replaces this reference with the manager's marked
     * list, while appendRepairList adds to it in place.
     */
    private List<RepairInfo> repairList;
    private RepairListAdapter adapter;

    private float x_press;
    private float y_press;
    private int positionSelect;
    /**
     * One-based page index, reset to 1 in initData and raised by the load-more listener.
     */
    private int pageNumber = 1;
    private final int pageRowNumber = 20;
    /**
     * Set when a page returns fewer than pageRowNumber rows or none, which stops onLoadMore from
     * requesting more.
     */
    private boolean isLastPage = false;

    @Override
    protected void initTitle(Object title) {
        TitleBar titleBar = (TitleBar)title;
        configureTitleBar(titleBar);
    }

    protected void configureTitleBar(TitleBar tb){
        super.initTitle(tb);
        // Set after the base call, so the hidden title bar is the value left in place.
        tb.hasTitleBar = false;
    }


    @Override
    protected Object initLayout(LayoutInflater _Inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(_Inflater, R.layout.eval_bds_fragment_repair_pop_layout, container, false);
        return binding.getRoot();
    }



    /**
     * Delivered on the main thread; re-runs the added-status marking on the rows already shown,
     * and does nothing while the list is null or empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(ResultClearEvent event) {
        if(repairList!=null && repairList.size()>0){
            refreshRepairList(repairList);
        }
    }

    @Override
    public void initData() {
        super.initData();
        repairManager = RepairManager.getInstance();

        // Must run before loadRepairPage, because onRepairPageLoaded uses the adapter and
        // loadMoreListener created here.
        initRecyclerView();
        pageNumber = 1;

        Bundle bundle = getArguments();
        // Without arguments no page is requested and the list stays empty.
        if(bundle!=null){
            registNo = bundle.getString("registNo");
            defLossNo = bundle.getString("defLossNo");
            repairRequest = (RepairRequest) bundle.getSerializable("groupRequest");
            loadRepairPage();
        }
        binding.fragRepairPopLeftLayout.setOnClickListener(this::onLeftLayoutClick);
    }

    private void onLeftLayoutClick(View v){
        goBack();
    }

    private void initRecyclerView(){
        // Keeps the same list instance on a repeated init and only empties it.
        if(repairList==null){
            repairList = new ArrayList<>();
        }else{
            repairList.clear();
        }

        RecyclerView recyclerView = binding.fragRepairPopRecycleView;
        adapter = new RepairListAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new SpaceLastItemDecoration(0, 5));
        //加载更多
        loadMoreListener = new RepairPopLoadMoreListener((LinearLayoutManager) recyclerView.getLayoutManager());
        // The listener is also kept in a field so that onRepairPageLoaded can reset its running
        // total when page 1 arrives.
        recyclerView.addOnScrollListener(loadMoreListener);

        adapter.setItemPresenter(this);
        recyclerView.setAdapter(adapter);
    }

    private class RepairPopLoadMoreListener extends LoadMoreListener{

        RepairPopLoadMoreListener(LinearLayoutManager linearLayoutManager){
            super(linearLayoutManager);
        }

        @Override
        public void onLoadMore() {
            // Example: page 1 returns 20 rows, so isLastPage stays false and scrolling requests
            // page 2; if page 2 returns 7 rows, isLastPage becomes true and later scroll triggers
            // do nothing.
            if(!isLastPage){
                pageNumber++;
                loadRepairPage();
            }
        }
    }


    private RepairPopLoadMoreListener loadMoreListener = null;
    private void loadRepairPage(){

        // Page and size are sent as strings, e.g. page "3" and size "20" for the third request.
        repairRequest.setPage(String.valueOf(pageNumber));
        repairRequest.setSize(String.valueOf(pageRowNumber));
        // observeOnce with the fragment as owner, so each request handles a single result.
        repairVM.getRepairByGroup(repairRequest).observeOnce(this, this::onRepairPageLoaded);
    }

    /**
     * On page 1 the listener's running total is reset and the list is cleared so that later pages
     * append to a fresh list. An empty or null result on the first page shows the toast and
     * leaves the fragment; on a later page it marks the last page.
     */
    private void onRepairPageLoaded(List repairList){
        // The parameter shadows the field: repairList here is the fetched page, this.repairList is
        // the shown list.
        if(repairList!=null &&  repairList.size()>0){
            if(pageNumber==1){
                loadMoreListener.resetPreviousTotal();
                this.repairList.clear();
                refreshRepairList(repairList);
            }else{
                appendRepairList(repairList);
            }
            //判断是否为最后一页，如果小于pageSize，说明已是最后一页
            if (repairList.size()<pageRowNumber) {
                isLastPage = true;
            }else{
                isLastPage = false;
            }
        }else if(pageNumber==1){
            UtilManager.Toast.show(getContext(),"所选分组下未查询到配件");
            goBack();
        }else{
            isLastPage = true;
        }
    }


    private void refreshRepairList(List<RepairInfo> _repair) {
        // changeAddImgStatus returns the marked rows for this loss, and that result becomes both
        // the field and the adapter's data.
        repairList = repairManager.changeAddImgStatus(defLossNo, _repair);
        adapter.refreshData(repairList);
    }

    private void appendRepairList(List _repair){
        List<RepairInfo> lists = repairManager.changeAddImgStatus(defLossNo, _repair);
        repairList.addAll(lists);
        adapter.refreshData(repairList);
    }

    public void goBack() {
        // Casts the host to CoreActivity, so the fragment only works inside one; back is pressed
        // only when that activity's back-stack list is non-empty.
        LinkedList fragments = ((CoreActivity)getActivity()).getBackStackFragments();
        if(fragments!=null && fragments.size()>0){
            ((CoreActivity)getActivity()).onBackPressed();
        }
    }


    /**
     * A stored item matching code, group code and damage level decides the branch: none found
     * means add, found means delete.
     */
    public void onRepairSelected(int position, final RepairInfo item) {
        positionSelect = position;
        final RepairInfo _info = repairManager.queryRepairInfo(defLossNo, item.getRepairCode(), item.getRepairGroupCode(), item.getRepairDamageLevel());
        if(_info==null ){//新增
            // The add path checks in order: a stored item with the same name and group, the paint
            // rule, the same-name part rule, and finally the mutual-exclusion lookup.
            RepairInfo groupInfo = repairManager.queryRepairInfoByNameAndGroup(defLossNo, item.getRepairName(), item.getRepairGroupCode());
            if(groupInfo==null){

                if(!TextUtils.isEmpty(item.getBbGroupCode())){
                    //钣喷只能添加一项喷漆
                    if(item.getBbGroupCode().equals("G3") && !TextUtils.isEmpty(item.getRepairName())){
                        if("全车喷漆".equals(item.getRepairName())){
                            RepairInfo sprayInfo = repairManager.queryRepairInfoByGroup(defLossNo, item.getRepairGroupCode());
                            if(sprayInfo!=null){
                                UtilManager.Toast.show(getContext(), "已存在单项喷漆工时项目");
                                return;
                            }
                        }else{
                            RepairInfo sprayInfo = repairManager.queryRepairInfoByNameAndGroup(defLossNo, "全车喷漆", item.getRepairGroupCode());
                            if(sprayInfo!=null){
                                UtilManager.Toast.show(getContext(), "已存在全车喷漆工时项目");
                                return;
                            }
                        }
                    }

                    boolean isReplace = false;
                    // G2 and G3 items skip the part check; items of other groups are refused when
                    // a part with the same name is already stored for this loss.
                    if("G2".equals(item.getBbGroupCode()) || "G3".equals(item.getBbGroupCode())){
                        isReplace = false;
                    }else{
                        PartInfo _partInfo = PartManager.getInstance().queryPartInfoByName(defLossNo, item.getRepairName());
                        if(_partInfo!=null){
                            isReplace = true;
                        }else{
                            isReplace = false;
                        }
                    }

                    if(isReplace){
                        UtilManager.Toast.show(getContext(), "已存在同名换件项目");
                        return;
                    }
                }

                //先校验是否互斥
                checkMutuallyExclusive(item);
            }else{
                UtilManager.Toast.show(getContext(), "已存在同名同分组工时项目");
            }

        }else{  //删除
            // With a damage level, the stored item is deleted only when that level equals its
            // assessed, evaluated or repair damage level; otherwise a toast is shown and nothing
            // is removed. Without a level it is always deleted.
            if(!TextUtils.isEmpty(item.getRepairDamageLevel())){
                if(item.getRepairDamageLevel().equals(_info.getAssDamageLevel()) ||
                        item.getRepairDamageLevel().equals(_info.getEvalDamageLevel()) ||
                        item.getRepairDamageLevel().equals(_info.getRepairDamageLevel())){
                    // Clearing the flag on the shown row lets the refresh below draw it as not
                    // added.
                    item.setIsAdded("0");
                    repairManager.deleteRepairInfo(_info);
                }else{
                    UtilManager.Toast.show(getContext(), "已存在同名同分组工时项目");
                }
            }else{
                item.setIsAdded("0");
                repairManager.deleteRepairInfo(_info);
            }

            // Runs after either delete branch, including the one that removed nothing.
            adapter.refreshData(repairList);
            EventBus.post(new ResultLoadEvent());
        }
    }


    /**
     * Builds a one-item request from the session order (supplier code, model code, VIN, car type)
     * with the group code as operation and the repair code as standard code; the session order and
     * its model info must be non-null.
     */
    public void checkMutuallyExclusive(RepairInfo item){
        OrderInfo _orderInfo = EvalOrderSession.getInstance().getOrder();
        MutuallyRequest _mutuallyReq = new MutuallyRequest();
        _mutuallyReq.setSupCode(_orderInfo.getSupCode());
        _mutuallyReq.setSupModelCode(_orderInfo.getModelInfo().getSupModelCode());
        _mutuallyReq.setVin(_orderInfo.getVinNo());
        _mutuallyReq.setCarType(_orderInfo.getModelInfo().getCarType());
        List<MutuallyItem> items = new ArrayList<>();
        MutuallyItem upItem = new MutuallyItem();
        upItem.setOperation(item.getRepairGroupCode());
        upItem.setStandardCode(item.getRepairCode());
        items.add(upItem);
        _mutuallyReq.setItems(items);
        _mutuallyReq.setDefLossNo(defLossNo);
        // Copied to a final local so the anonymous observer can read it.
        final RepairInfo selectedItem = item;
        evalComVM.getMutuallyExclusive(_mutuallyReq).observeOnce(this, new Observer(){

            @Override
            public void onChanged(@Nullable Object o) {
                onMutuallyExclusiveResult((List<MutuallyBean>)o);
            }

            public void onMutuallyExclusiveResult(@Nullable List<MutuallyBean> mutuallyBean){
                //添加工时项
                RepairInfo item = selectedItem;

                // Only the first returned bean is examined; a null or empty response saves the
                // item directly.
                if(mutuallyBean!=null && mutuallyBean.size()>0){
                    RepairInfo _temp = null;
                    boolean isExclusive = false;
                    MutuallyBean bean = mutuallyBean.get(0);
                    List<MutuallyBean.ParentItemBean> parentItemList = bean.getParentItem();
                    //先校验主项
                    if(parentItemList!=null && parentItemList.size()>0){
                        for(int m=0;m<parentItemList.size();m++){
                            MutuallyBean.ParentItemBean _parent = parentItemList.get(m);
                            String oTyStdCode = _parent.getStdPartCode();
                            String oTyOECode = _parent.getOe();
                            // Parents are matched against stored items by OE code only; the first
                            // match stops the loop and blocks the add with a hint dialog.
                            _temp = repairManager.queryRepairInfoByOe(defLossNo, oTyOECode);
                            if(_temp!=null){
                                isExclusive = true;
                                break;
                            }
                        }
                    }

                    if(isExclusive){
                        String content = "已存在工时【" + _temp.getRepairName() + "】项目不可再添加子工时【" + item.getRepairName() + "】项目";
                        DialogUtil.dialogOnlyHint(getActivity(), content);
                        return;
                    }else{
                        boolean isDeleteChildren = false;
                        List<MutuallyBean.ChildrenItemBean> childrenItemList = bean.getChildrenItem();
                        if(childrenItemList!=null && childrenItemList.size()>0){
                            for(int i=0;i<childrenItemList.size();i++){
                                MutuallyBean.ChildrenItemBean _child = childrenItemList.get(i);
                                String oTyStdCode = _child.getStdPartCode();
                                String oTyOECode = _child.getOe();
                                // If no parent matched, the first stored child found leads to a
                                // confirm dialog that deletes that child and then saves the new
                                // item; with no child match the item is saved at once.
                                _temp = repairManager.queryRepairInfoByOe(defLossNo, oTyOECode);
                                if(_temp!=null){
                                    isExclusive = true;
                                    isDeleteChildren = true;
                                    break;
                                }
                            }
                            if(isDeleteChildren){
                                String content = "已添加【" + _temp.getRepairName() + "】，此配件下的子零件会自动删除";
                                showConflictDialog(true, content, _temp, item);
                                return;
                            }else{
                                //添加工时
                                saveRepairItem(item);
                            }
                        }else{
                            //添加工时
                            saveRepairItem(item);
                        }
                    }
                }else{
                    //添加工时
                    saveRepairItem(item);
                }
            }
        });
    }

    /**
     * The dialog cannot be cancelled by back or outside touch, so only its two buttons close it,
     * and the yes button acts only when isExclusive is true.
     */
    private void showConflictDialog(final boolean isExclusive, String content, final RepairInfo _exclusiveInfo, final RepairInfo _tyItem){
        final Dialog dialog = new Dialog(getContext(), R.style.core_dialog_style);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View v = inflater.inflate(R.layout.eval_bds_dialog_hint_layout, null,false);
        TextView dialog_hint_content = (TextView)v.findViewById(R.id.dialog_hint_content);
        final TextView dialog_hint_no = (TextView)v.findViewById(R.id.dialog_hint_no);
        final TextView dialog_hint_yes = (TextView)v.findViewById(R.id.dialog_hint_yes);

        dialog.setContentView(v);

        dialog_hint_content.setText(content);

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        // 为获取屏幕宽、高
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Dialog width is 80% of the display width, e.g. 1080 px gives 864 px after truncation.
        lp.width = (int) (d.getWidth() * 0.8);
        window.setAttributes(lp);

        dialog_hint_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog_hint_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                if(isExclusive){
                    // The conflicting child is deleted before the new item is saved, so the save
                    // and refresh below see it already removed.
                    repairManager.deleteRepairInfo(_exclusiveInfo);
                    //添加工时
                    saveRepairItem(_tyItem);
                    //更新添加图片状态
                    repairList = repairManager.changeAddImgStatus(defLossNo, repairList);
                    // Re-marks the whole list after the save so the removed child and the new item
                    // show the correct added state.
                    adapter.refreshData(repairList);
                }
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Stamps this loss's ids on the item, marks it added, not hand-added and newly added, and
     * clears mbId before saving.
     */
    public void saveRepairItem(RepairInfo item){
        item.setRegistNo(registNo);
        item.setDefLossNo(defLossNo);
        item.setIsAdded("1");
        item.setHandAddFlag("0");
        item.setIsNewAdd("1");
        item.setMbId(null);
        // repairGroup copies BbGroupCode, while the group name below is derived from
        // repairGroupCode; codes other than G1 to G6 leave the name as it was.
        item.setRepairGroup(item.getBbGroupCode());
        if(!TextUtils.isEmpty(item.getRepairGroupCode()))
        {
            if(item.getRepairGroupCode().equals("G1"))
            {
                item.setRepairGroupName("钣金");
            }
            if(item.getRepairGroupCode().equals("G2"))
            {
                item.setRepairGroupName("拆装");
            }
            if(item.getRepairGroupCode().equals("G3"))
            {
                item.setRepairGroupName("喷漆");
            }
            if(item.getRepairGroupCode().equals("G4"))
            {
                item.setRepairGroupName("机修");
            }
            if(item.getRepairGroupCode().equals("G5"))
            {
                item.setRepairGroupName("电工");
            }
            if(item.getRepairGroupCode().equals("G6"))
            {
                item.setRepairGroupName("低碳");
            }
        }
        // After storing, the list is redrawn and a ResultLoadEvent is posted, the same pair of
        // steps the delete path uses.
        repairManager.saveRepairInfo(item);
        adapter.refreshData(repairList);
        EventBus.post(new ResultLoadEvent());
    }

}
