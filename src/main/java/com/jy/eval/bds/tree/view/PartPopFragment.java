/*
 * Shows one part group's spare parts as a paged list and lets the user add or remove each part on
 * the current loss assessment, identified by defLossNo. initData reads the registration number,
 * loss number and group request from the fragment arguments and asks PartVM for page 1. A scroll
 * listener then fetches later pages until a page comes back shorter than pageSize. Tapping a part
 * either deletes its stored PartInfo or runs local duplicate checks and a remote mutual-exclusion
 * check before saving it. Saving can also fetch related labour items, and each store change posts
 * ResultLoadEvent.
 */
package com.jy.eval.bds.tree.view;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.R;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.tree.adapter.PartListAdapter;
import com.jy.eval.bds.tree.bean.MutuallyBean;
import com.jy.eval.bds.tree.bean.MutuallyItem;
import com.jy.eval.bds.tree.bean.MutuallyRequest;
import com.jy.eval.bds.tree.bean.PartGroupRequest;
import com.jy.eval.bds.tree.bean.RelevanceBean;
import com.jy.eval.bds.tree.bean.RelevanceItem;
import com.jy.eval.bds.tree.bean.RelevanceRequest;
import com.jy.eval.bds.tree.viewmodel.EvalComVM;
import com.jy.eval.bds.tree.viewmodel.PartVM;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsFragmentPartPopLayoutBinding;
import com.jy.eval.databinding.EvalBdsPopupTreeDetailBinding;
import com.jy.eval.fasteval.task.listener.LoadMoreListener;

import app.event.result.ResultClearEvent;
import app.event.result.ResultLoadEvent;
import eval.session.EvalOrderSession;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Paged part list fragment; the adapter is given this fragment as item presenter, and
 * ResultClearEvent from the event bus triggers a redraw of the list.
 */
public class PartPopFragment extends BroadcastTreeFragment {

    private EvalBdsFragmentPartPopLayoutBinding binding;
    /**
     * Registration number from the fragment arguments, copied onto every part and repair this
     * screen saves.
     */
    private String registNo;
    /**
     * Loss assessment number from the arguments; every PartManager and RepairManager lookup, save
     * and delete here is scoped by it.
     */
    private String defLossNo;
    /**
     * Request object from the arguments; requestPartPage overwrites its page and size fields
     * before each fetch, so one instance serves all pages.
     */
    PartGroupRequest partGroupRequest;
    private PartManager partManager;
    private RepairManager repairManager;

    /**
     * Backing list for the adapter; refreshParts replaces the reference, while appendParts grows
     * it in place.
     */
    private List<PartInfo> partList;
    private PartListAdapter partListAdapter;

    private int currentPosition;
    private PopupWindow popupWindow;

    @ViewModel
    EvalComVM evalComVM;

    @ViewModel
    PartVM partVM;

    /**
     * 1-based page number of the last requested page; reset to 1 in initData and incremented only
     * by the load-more listener.
     */
    private int page=1;
    private final int pageSize = 20;
    /**
     * Set when a non-empty page has fewer than pageSize rows; while true, scrolling requests no
     * further pages.
     */
    private boolean noMoreData = false;
    PartLoadMoreListener loadMoreListener = null;
    private View emptyView;
    /**
     * Read once in initData; decides whether a new part's price is its factory price or 0.0, and
     * whether the detail popup shows the factory price.
     */
    private boolean factoryPriceEnabled;

    @Override
    protected void initTitle(Object titleBar) {
        // Delegates to hideTitleBar so this embedded screen runs the base title setup but shows no
        // title bar of its own.
        hideTitleBar((TitleBar) titleBar);
    }

    protected void hideTitleBar(TitleBar titleBar) {
        // Base setup runs first, and the flag is cleared afterwards so the base call cannot turn
        // the title bar back on.
        super.initTitle(titleBar);
        titleBar.hasTitleBar = false;
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_part_pop_layout, container, false);
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(ResultClearEvent report) {
        // Re-runs the current list through changeAddImgStatus so the added flags match the store
        // after results are cleared; an empty or unset list is skipped.
        if (null != partList && partList.size() != 0) {
            refreshParts(partList);
        }
    }


    @Override
    public void initData() {
        super.initData();
        // Managers and the factory price switch must be set before any part is loaded or tapped,
        // since the loaded and tap callbacks use them.
        partManager = PartManager.getInstance();
        repairManager = RepairManager.getInstance();
        EvalOrderSession session = EvalOrderSession.getInstance();
        factoryPriceEnabled = session.isSupExhibitionFactoryPriceSwitchOn();

        initRecyclerView();
        // Starts every (re)initialisation on the first page, so onPartsLoaded treats the first
        // response as a full replacement.
        page = 1;
        // Captured before the request is sent, because onPartsLoaded toggles this view when the
        // response arrives.
        emptyView = binding.emptyLayout;
        binding.fragPartPopLeftLayout.setOnClickListener(view -> onBackClicked(view));
        Bundle arguments = getArguments();
        // Without arguments there is no group request, so no page is requested and the list stays
        // empty.
        if (null != arguments) {
            registNo = arguments.getString("registNo");
            defLossNo = arguments.getString("defLossNo");
            partGroupRequest = (PartGroupRequest) arguments.getSerializable("groupRequest");
            requestPartPage();
        }
    }


    private void onBackClicked(View view) {
        // Any view passed in is ignored; the left layout simply navigates back.
        goBack();
    }

    private void initRecyclerView() {
        // Reuses the existing list when the view is rebuilt, emptying it so stale rows from an
        // earlier load are not shown.
        if (partList == null) {
            partList = new ArrayList<>();
        } else {
            partList.clear();
        }

        RecyclerView recycleView = binding.partListRecycleView;
        partListAdapter = new PartListAdapter(getContext());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(mLayoutManager);
        partListAdapter.setItemPresenter(this);
        recycleView.setAdapter(partListAdapter);
        // The scroll listener needs the same LinearLayoutManager the RecyclerView uses, so it is
        // built only after setLayoutManager.
        loadMoreListener = new PartLoadMoreListener((LinearLayoutManager) recycleView.getLayoutManager());
        recycleView.addOnScrollListener(loadMoreListener);

    }

    private void requestPartPage() {
        // Page and size are sent as strings, e.g. page 3 with size 20 gives "3" and "20";
        // partGroupRequest must already be set from the arguments.
        partGroupRequest.setPage(String.valueOf(page));
        partGroupRequest.setSize(String.valueOf(pageSize));
        // observeOnce delivers a single result per request, so each scroll-triggered fetch gets
        // exactly one onPartsLoaded call.
        partVM.getPartByGroup(partGroupRequest).observeOnce(this, parts -> onPartsLoaded(parts));
    }


    private void onPartsLoaded(List<PartInfo> parts) {
        if (null != parts && parts.size() > 0) {
            emptyView.setVisibility(View.GONE);
            // Page 1 replaces the list and calls resetPreviousTotal on the scroll listener; later
            // pages are appended to what is already shown.
            if (this.page == 1) {
                loadMoreListener.resetPreviousTotal();
                partList.clear();
                refreshParts(parts);
            } else {
                appendParts(parts);
            }
            // Example: page 1 returns 20 rows, so noMoreData stays false and a scroll asks for
            // page 2; page 2 returns 7 rows, 7 < 20, so further scrolling sends nothing.
            if (parts.size() < pageSize) {
                //后台返回数据条数小于一页设置显示条数代表没有下一页，避免滚动请求
                this.noMoreData = true;
            } else {
                this.noMoreData = false;
            }
        } else {
            // An empty first page shows the empty view; an empty later page hides it and leaves
            // the list and noMoreData unchanged.
            if (this.page == 1) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }


    private void refreshParts(List<PartInfo> partInfos) {
        // The list returned by changeAddImgStatus becomes the new backing list, and the adapter
        // gets that new reference.
        partList = partManager.changeAddImgStatus(defLossNo, partInfos);
        partListAdapter.refreshData(partList);
    }

    private void appendParts(List<PartInfo> partInfos) {
        // Only the new page goes through changeAddImgStatus; rows already in partList are appended
        // to without being reprocessed.
        List<PartInfo> additionalStatusImgList = partManager.changeAddImgStatus(defLossNo, partInfos);
        this.partList.addAll(additionalStatusImgList);
        partListAdapter.refreshData(partList);
    }


    public void goBack() {
        // Asks the hosting CoreActivity for its fragment back stack and only presses back when
        // that stack has at least one entry; the activity must be a CoreActivity.
        LinkedList fragments = ((CoreActivity) getActivity()).getBackStackFragments();
        if (fragments != null && fragments.size() > 0) {
            ((CoreActivity) getActivity()).onBackPressed();
        }
    }

    /**
     * A stored part with the same OE code and name is removed. Otherwise three local checks run in
     * order: same-name part, same-name repair, then same-name low-carbon quantity. Only when all
     * three pass does the remote mutual-exclusion check run.
     */
    public void togglePart(int position, PartInfo partInfo) {
        // Stored for the tapped row; nothing else in this class reads it.
        currentPosition = position;
        PartInfo part = partManager.queryPartInfo(defLossNo, partInfo.getSupOriginalCode(), partInfo.getSupPartName());
        if (null == part) {
            //如果查询换件项目中不存在，则进行重复项判断和关联拆喷工时添加

            //1、判断换件中是否该项目同名项目
            PartInfo nameSamePart = partManager.queryPartInfoByName(defLossNo, partInfo.getSupPartName());
            //2、判断拆喷是否有重复项目
            RepairInfo nameSameRepair = RepairManager.getInstance().queryRepairInfoByNameMutual(defLossNo, partInfo.getSupPartName());
            //3、判断低碳是否有同名项目
            List<OutRepairInfo> nameSameLowCarbon = OutRepairManager.getInstance().queryOutRepairByName(defLossNo, partInfo.getSupPartName());

            // Any stored part with the same name blocks the add, even if its OE code differs.
            if (nameSamePart != null) {
                UtilManager.Toast.show(getContext(), "已存在同名换件项目");
            } else {
                // A same-name repair blocks the add unless its group is G2 or G3, the codes the
                // relevance handler labels as disassembly and painting.
                if (nameSameRepair != null && ((!"G2".equals(nameSameRepair.getRepairGroup()) && !"G3".equals(nameSameRepair.getRepairGroup())))) {
                    //除了拆装和喷漆，其他的都有可能重复
                    UtilManager.Toast.show(getContext(), "已存在同名非拆装/喷漆工时项目");
                } else {
                    // Example: two same-name low-carbon records with amounts 1 and 1 give sum 2;
                    // with a fitted quantity of 2, 2 >= 2 blocks the add, while a quantity of 3
                    // lets it continue.
                    if (nameSameLowCarbon != null && nameSameLowCarbon.size() > 0) {
                        //判断低碳工时数量是否超标
                        int sum = 0;
                        for (OutRepairInfo outRepair : nameSameLowCarbon) {
                            sum += outRepair.getAssLowCarbonAmount();
                        }
                        if (sum >= partInfo.getSingleQuantity()) {
                            UtilManager.Toast.show(getContext(), partInfo.getSupPartName() + "配件:换件+同名低碳数量不得超过装车用量：" + partInfo.getSingleQuantity());
                        } else {
                            addPartWithMutualCheck(partInfo);
                        }
                    } else {
                        addPartWithMutualCheck(partInfo);
                    }
                }
            }
        } else {
            // Removing clears the row's added flag directly on the shown item before deleting, so
            // the redraw reflects the removal without a reload.
            partInfo.setIsAdded("0");
            partManager.deletePartInfo(part);
            partListAdapter.refreshData(partList);
            // Tells other screens that the stored assessment changed.
            EventBus.post(new ResultLoadEvent());
        }
    }

    /**
     * Fills the tapped PartInfo with assessment fields and saves it. Quantity starts at 1, and the
     * price is the factory price only when the switch is on. Afterwards it redraws, broadcasts,
     * and may fetch related repairs.
     */
    public void addPart(PartInfo partInfo) {
        partInfo.setRegistNo(registNo);
        partInfo.setDefLossNo(defLossNo);
        partInfo.setIsAdded("1");
        partInfo.setAssPartAmount(1);
        if (factoryPriceEnabled) {
            partInfo.setAssPrice(partInfo.getFactoryPrice());
        } else {
            partInfo.setAssPrice(0.0);
        }
        // Marks the part as picked from the catalogue tree rather than typed in by hand, and as
        // newly added in this session.
        partInfo.setHandAddFlag("0");
        partInfo.setIsNewAdd("1");
        partInfo.setMbId(null);

        // The original-part and group fields are copied from their sup-prefixed catalogue
        // counterparts so the stored record carries both sets.
        partInfo.setOriginalPartId(partInfo.getSupOriginalId());
        partInfo.setOriginalPartCode(partInfo.getSupOriginalCode());
        partInfo.setOriginalPartName(partInfo.getSupOriginalName());
        partInfo.setOriginalPartShortCode(partInfo.getSupOriginalShortCode());

        partInfo.setPartGroupCode(partInfo.getSupPartGroupCode());
        partInfo.setPartGroupName(partInfo.getSupPartGroupName());

        partManager.savePartInfo(partInfo);
        // The adapter is redrawn with the existing list, and the item's own isAdded flag was just
        // set to "1".
        partListAdapter.refreshData(partList);

        EventBus.post(new ResultLoadEvent());

        //关联拆装工时-后台开关打开时
        EvalOrderSession instance = EvalOrderSession.getInstance();
        boolean needAssociatedRepair = instance.isAssociatedRepairSwitchOn();
        // Related repairs are only fetched when the session switch is on, and only after the part
        // itself is saved, since they reference it.
        if (needAssociatedRepair) {
            addRelevantRepairs(partInfo);
        }
    }


    /**
     * Sends the part's standard code with operation "00" to the mutual-exclusion service and
     * decides on the response. A stored parent part blocks the add. A stored child part leads to a
     * replace confirmation. No conflict, or an empty or null response, adds the part directly.
     */
    public void addPartWithMutualCheck(PartInfo partInfo) {
        EvalOrderSession instance = EvalOrderSession.getInstance();
        OrderInfo order = instance.getOrder();
        MutuallyRequest request = new MutuallyRequest();

        // Vehicle identity comes from the session order; the order and its model info must be
        // present before a part is tapped.
        request.setSupCode(order.getSupCode());
        request.setSupModelCode(order.getModelInfo().getSupModelCode());
        request.setVin(order.getVinNo());
        request.setCarType(order.getModelInfo().getCarType());

        List<MutuallyItem> items = new ArrayList<>();
        MutuallyItem item = new MutuallyItem();
        item.setOperation("00");
        item.setStandardCode(partInfo.getSupPartCode());
        items.add(item);

        request.setItems(items);
        request.setDefLossNo(defLossNo);

        // The decision runs asynchronously; until the response arrives nothing is saved, so a
        // second tap can start a second request for the same part.
        evalComVM.getMutuallyExclusive(request).observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleMutually((List<MutuallyBean>) o);
            }

            public void handleMutually(@Nullable List<MutuallyBean> mutualBeans) {
                // Uses the partInfo argument as the part to add when the response arrives, so a
                // later tap on another row does not change which part is added.
                PartInfo partInfoRemote = partInfo;
                boolean hasMutiSame = false;
                boolean hasRelationSame = false;
                PartInfo mutiSame = null;
                PartInfo relationSame = null;
                if (null != mutualBeans && mutualBeans.size() > 0) {
                    // Only the first bean is examined, matching the single item sent in the
                    // request.
                    MutuallyBean bean = mutualBeans.get(0);
                    //判断父级配件
                    List<MutuallyBean.ParentItemBean> parentItems = bean.getParentItem();

                    if (null != parentItems && parentItems.size() > 0) {
                        for (int i = 0; i < parentItems.size(); i++) {
                            MutuallyBean.ParentItemBean remoteParentItemBean = parentItems.get(i);
                            String supPartCode = remoteParentItemBean.getStdPartCode();
                            String supOECode = remoteParentItemBean.getOe();

                            // A parent counts as present when the store has a part on this loss
                            // number matching its OE code and standard part code; the first match
                            // stops the search.
                            PartInfo partInfoLocal = partManager.queryPartInfoByOe(defLossNo, supOECode, supPartCode);
                            if (null != partInfoLocal) {
                                hasMutiSame = true;
                                mutiSame = partInfoLocal;
                                break;
                            }
                        }
                    }

                    // A stored parent blocks adding its child outright, with an information-only
                    // dialog and no way to continue.
                    if (hasMutiSame) {
                        String content = "已存在换件【" + mutiSame.getSupPartName() + "】项目不可再添加子零件【" + partInfoRemote.getSupPartName() + "】项目";
                        DialogUtil.dialogOnlyHint(getActivity(), content);
                    } else {
                        //判断子级配件
                        List<MutuallyBean.ChildrenItemBean> childItems = bean.getChildrenItem();
                        // Child parts are only checked when no parent matched; the first stored
                        // child found is offered for replacement.
                        if (null != childItems && childItems.size() > 0) {
                            for (int i = 0; i < childItems.size(); i++) {
                                MutuallyBean.ChildrenItemBean remoteChild = childItems.get(i);

                                PartInfo partInfoLocal = partManager.queryPartInfoByOe(defLossNo, remoteChild.getOe(), remoteChild.getStdPartCode());
                                if (null != partInfoLocal) {
                                    hasRelationSame = true;
                                    relationSame = partInfoLocal;
                                    break;
                                }
                            }
                            if (hasRelationSame) {
                                String content = "已添加【" + relationSame.getSupPartName() + "】，此配件下的子零件会自动删除";
                                // On confirm, the stored child is deleted and the tapped part
                                // added; on cancel, nothing changes.
                                showReplaceConfirmDialog(true, content, relationSame, partInfoRemote);
                            } else {
                                addPart(partInfoRemote);
                            }
                        } else {
                            addPart(partInfoRemote);
                        }
                    }
                } else {
                    addPart(partInfoRemote);
                }
            }
        });
    }

    /**
     * Requests the labour items tied to a newly saved part and stores those not already present.
     * Each stored repair points back to the part through refPartId, and one ResultLoadEvent is
     * posted after the whole response is processed.
     */
    public void addRelevantRepairs(PartInfo partInfo) {
        //添加关联工时
        EvalOrderSession instance = EvalOrderSession.getInstance();
        OrderInfo order = instance.getOrder();

        RelevanceRequest request = new RelevanceRequest();
        // The request is filled before operateRelation is checked, but a null relation returns
        // before anything is sent.
        request.setSupCode(order.getSupCode());
        request.setSupModelCode(order.getModelInfo().getSupModelCode());
        request.setVin(order.getVinNo());
        request.setCarType(order.getModelInfo().getCarType());

        List<RelevanceItem> items = new ArrayList<>();

        String operateRelation = partInfo.getOperateRelation();
        if (null == operateRelation) {
            return;
        }

        // Each comma-separated operation becomes one request item with the same standard code,
        // e.g. "01,02" gives two items; an empty string still gives one item with an empty
        // operation.
        String[] split = operateRelation.split(",");

        for (int i = 0; i < split.length; i++) {
            RelevanceItem item = new RelevanceItem();
            item.setStandardCode(partInfo.getSupPartCode());
            item.setOperation(split[i]);
            // Relation type "1" is sent for every item built here.
            item.setRelationType("1");
            items.add(item);
        }

        request.setItems(items);
        request.setDefLossNo(defLossNo);

        evalComVM.getRelevance(request).observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object relevanceBeans) {
                handleRelevance((List<RelevanceBean>) relevanceBeans);
            }

            public void handleRelevance(@Nullable List<RelevanceBean> relevanceBeans) {
                // A null or empty response saves nothing and posts no event.
                if (null != relevanceBeans && relevanceBeans.size() > 0) {
                    for (int i = 0; i < relevanceBeans.size(); i++) {
                        List<RepairInfo> repairs = relevanceBeans.get(i).getRepair();
                        for (int j = 0; j < repairs.size(); j++) {
                            RepairInfo repairInfo = repairs.get(j);

                            //去重添加关联拆喷工时 ：项目+工时组+损伤程度 在同一定损单下重复则不添加
                            if (null == repairManager.queryRepairInfo(defLossNo, repairInfo.getRepairCode(), repairInfo.getRepairGroupCode(), repairInfo.getRepairDamageLevel())) {

                                //接口返回修饰数据
                                repairInfo.setRegistNo(registNo);
                                // Registration and loss numbers are overwritten on the returned
                                // records so they are stored under this assessment.
                                repairInfo.setDefLossNo(defLossNo);


                                repairInfo.setIsAdded("1");
                                repairInfo.setHandAddFlag("0");
                                repairInfo.setIsNewAdd("1");
                                repairInfo.setMbId(null);
                                // Links the repair to its part by concatenating OE code and
                                // standard part code, e.g. "A1" and "B2" give "A1B2".
                                repairInfo.setRefPartId(partInfo.getSupOriginalCode() + partInfo.getSupPartCode());//关联该配件得id
                                // The stored group is taken from the bbGroupCode field, while the
                                // display name below is chosen from repairGroupCode.
                                repairInfo.setRepairGroup(repairInfo.getBbGroupCode());//工时分组
                                //工时分组昵称
                                if (!TextUtils.isEmpty(repairInfo.getRepairGroupCode())) {
                                    if (repairInfo.getRepairGroupCode().equals("G1")) {
                                        repairInfo.setRepairGroupName("钣金");
                                    }
                                    if (repairInfo.getRepairGroupCode().equals("G2")) {
                                        repairInfo.setRepairGroupName("拆装");
                                    }
                                    if (repairInfo.getRepairGroupCode().equals("G3")) {
                                        repairInfo.setRepairGroupName("喷漆");
                                    }
                                    if (repairInfo.getRepairGroupCode().equals("G4")) {
                                        repairInfo.setRepairGroupName("机修");
                                    }
                                    if (repairInfo.getRepairGroupCode().equals("G5")) {
                                        repairInfo.setRepairGroupName("电工");
                                    }
                                    if (repairInfo.getRepairGroupCode().equals("G6")) {
                                        repairInfo.setRepairGroupName("低碳");
                                    }
                                }
                                repairManager.saveRepairInfo(repairInfo);
                            }
                        }
                    }
                    // Posted once per non-empty response, even when every returned repair was
                    // already stored and nothing was saved.
                    EventBus.post(new ResultLoadEvent());
                }
            }
        });
    }


    /**
     * Builds the shared hint dialog layout at 80% of the screen width; both buttons only close it,
     * and it cannot be dismissed by back or an outside tap.
     */
    private void showHintDialog(String hintContent, RepairInfo old, RepairInfo newInfo) {
        final Dialog dialog = new Dialog(getContext(), R.style.core_dialog_style);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View conv = inflater.inflate(R.layout.eval_bds_dialog_hint_layout, null, false);
        TextView hintContentView = conv.findViewById(R.id.dialog_hint_content);
        TextView hintNoView = conv.findViewById(R.id.dialog_hint_no);
        TextView hintYesView = conv.findViewById(R.id.dialog_hint_yes);
        dialog.setContentView(conv);

        hintContentView.setText(hintContent);
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Example: a 1080 px wide display gives a dialog 864 px wide.
        lp.width = (int) (width * 0.8);
        dialogWindow.setAttributes(lp);


        hintNoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.cancel();
            }
        });

        hintYesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        dialog.setCancelable(false);
        dialog.show();

    }


    /**
     * Public entry for showing a part's catalogue details in a centred popup.
     */
    public void showPartDetail(PartInfo partInfo) {
        showDetailPopup(partInfo);
    }

    private void showDetailPopup(PartInfo partInfo) {
        //填充视图
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.eval_bds_popup_tree_detail, null, false);
        EvalBdsPopupTreeDetailBinding popupBinding = DataBindingUtil.bind(contentView);
        //初始化window
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopCenter(view, contentView, R.id.detail_cancel);

        //绑定数据
        popupBinding.setIsPart(true);
        popupBinding.setFactoryPriceSwitchFlag(factoryPriceEnabled);
        // Long-pressing the OE code copies it; the other fields are display only.
        popupBinding.popDetailOe.setOnLongClickListener(v -> copyOeToClipboard(v));
        popupBinding.popDetailName.setText(partInfo.getSupPartName());
        popupBinding.popDetailPart.setText(partInfo.getSupOriginalName());
        popupBinding.popDetailOe.setText(partInfo.getSupOriginalCode());
        // Numbers are turned into text by string concatenation, so a quantity of 2 shows as "2".
        popupBinding.popDetailDosage.setText("" + partInfo.getSingleQuantity());
        popupBinding.popDetailPrice.setText("" + partInfo.getFactoryPrice());
        // Falls back to the original part name when the part has no remark.
        popupBinding.popDetailRemark.setText((partInfo.getPartRemark() == null) ? partInfo.getSupOriginalName() : partInfo.getPartRemark());

    }


    private boolean copyOeToClipboard(View view) {
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
        String oe = ((TextView) view).getText().toString();
        // Copies whatever text the long-pressed view shows, so this only works on TextViews.
        cmb.setText(oe);

        UtilManager.Toast.showCenter(getActivity(), "已复制到剪切板", null);
        // Returning false leaves the long click unconsumed, so other handlers on the view still
        // run.
        return false;
    }

    /**
     * Same hint dialog as showHintDialog, but confirming runs the replacement; cancelling only
     * closes it.
     */
    private void showReplaceConfirmDialog(boolean replaceOld, String hintContent, PartInfo oldPartInfo, PartInfo newPartInfo) {
        final Dialog dialog = new Dialog(getContext(), R.style.core_dialog_style);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View conv = inflater.inflate(R.layout.eval_bds_dialog_hint_layout, null, false);
        TextView hintContentView = conv.findViewById(R.id.dialog_hint_content);
        TextView hintNoView = conv.findViewById(R.id.dialog_hint_no);
        TextView hintYesView = conv.findViewById(R.id.dialog_hint_yes);
        dialog.setContentView(conv);

        hintContentView.setText(hintContent);
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (width * 0.8);
        dialogWindow.setAttributes(lp);


        hintNoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.cancel();
            }
        });

        hintYesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();

                //添加项目逻辑
                if (replaceOld) {
                    // The old part is deleted before the new one is saved, so the store never
                    // holds both at once.
                    partManager.deletePartInfo(oldPartInfo);

                    addPart(newPartInfo);
                    // The list is re-run through changeAddImgStatus so the deleted child's row
                    // also shows as not added.
                    refreshParts(partList);
                }
            }
        });

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 描述：处理RecyclerView的加载更多逻辑
     */
    private class PartLoadMoreListener extends LoadMoreListener {

        /**
         * 功能描述： 构造方法
         *
         * @param layoutManager 布局管理
         */
        PartLoadMoreListener(LinearLayoutManager layoutManager) {
            // The layout manager is passed to the base listener, which decides from it when
            // onLoadMore is due.
            super(layoutManager);
        }

        /**
         * 功能描述：操作加载更多页
         */
        @Override
        public void onLoadMore() {
            // Skips the request once a short page has marked the end of the data.
            if (!noMoreData) {
                //处理加载更多逻辑
                page++;
               // The page is advanced before requesting, so the page number names the page in
               // flight, and onPartsLoaded appends it because it is above 1.
               requestPartPage();
            }
        }
    }

}
