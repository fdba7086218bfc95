/*
 * A fragment that lists candidate parts for a vehicle evaluation and lets the user switch repair
 * operations on and off for each part. The arguments chosen in onCreate decide which searches run:
 * voice text, a paged collision search, a part-name lookup, or parts adjacent to a given part
 * together with its picture. Every search feeds appendResults. It keeps the raw rows in allResults
 * and the parsed rows in replaceList, and replaceList backs the adapter. A tap on a row reaches
 * onItemAction, which may first ask for confirmation and then calls applyOperation. That method
 * enforces the mutual-exclusion rules between operation flags, saves through ReplaceVM and posts a
 * ViewEvent carrying the returned action count.
 */
package com.jy.eval.fasteval.replace.view;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.FastEvalTitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.view.LoadMoreOnScrollListener;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.fasteval.replace.adapter.EvalFastReplaceAdapter;
import com.jy.eval.fasteval.replace.adapter.RepairCheckAdapter;
import com.jy.eval.fasteval.replace.viewmodel.ReplaceVM;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepair;

import app.vehicle.message.ViewEvent;

import model2.RepairItem;
import model2.RepairCountDTO;

import app.claim.dto.PagedResult;
import app.claim.dto.CodeNameDto;
import app.claim.dto.PartInfo2;
import app.claim.dto.KeyValueItem;
import app.claim.dto.RepairRelation;

import app.claim.WorkItemConverter;

import app.events.NameEvent;
import app.events.RepairItemsEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class EvalReplaceFragment extends BaseFragment implements EvalFastReplaceAdapter.OnReplaceActionListener {
    private RecyclerView recycleView;
    private EvalFastReplaceAdapter adapter;

    @ViewModel
    ReplaceVM replaceVM;
    private Context context;

    private String title;

    private String voice;

    private String collision;

    private String partKeyWord;

    /**
     * Optional part passed in the arguments. When it is non-null, the adapter runs in mode "1", a
     * header image row is added, the title-bar voice button is hidden, and the part's picture and
     * adjacent parts are loaded.
     */
    private PartInfo2 partsQueryResult;

    /**
     * Raw search results gathered across every search in this fragment. onItemRemoved looks up
     * repeats here, and a new voice result clears it.
     */
    private List<PartInfo2> allResults = new ArrayList<>();

    /**
     * Repeated parts passed in the arguments. Whether it is null is handed to refreshResult as a
     * flag on every refresh.
     */
    private List<PartInfo2> repeatPartList;

    /**
     * Parsed rows shown by the adapter. The positions that onItemAction and applyOperation receive
     * are indexes into this list, not into allResults.
     */
    private List<PartInfo2> replaceList = new ArrayList<>();

    private ImageView headerView;

    private String pictureUrl = "";


    /**
     * Next collision page to request. It starts at 1 and only advances when a non-null page result
     * arrives.
     */
    private int pageIndex = 1;

    private int totalPage;

    /**
     * Set once the page counter has passed the reported page count. After that, scrolling to the
     * bottom shows a toast instead of loading more.
     */
    private boolean reachedLastPage;

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Depends on context, adapter, collision and partsQueryResult, which are all assigned in
        // onCreate, so this must run after onCreate.
        bindView = LayoutInflater.from(context)
                .inflate(R.layout.eval_fast_replace_fragment_layout, container, false);
        initViews(bindView);
        return bindView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDestroy. Without the pair, the
        // @Subscribe voice handler would keep receiving events after the fragment is gone.
        EventBus.register(this);
        context = getActivity();

        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("Title");
            voice = bundle.getString("Voice");
            collision = bundle.getString("Collision");
            partKeyWord = bundle.getString("PartKeyWord");
            partsQueryResult = (PartInfo2) bundle.getSerializable("PartsQueryResultDTO");
            repeatPartList = (List<PartInfo2>) bundle.getSerializable("RepeatPartList");
            // Seeds the list with repeated parts so they are shown before any search result
            // arrives.
            if (repeatPartList != null && repeatPartList.size() > 0) {
                replaceList.addAll(repeatPartList);
            }
        }

        // Adapter mode is "1" when a part was passed in and "0" otherwise.
        adapter = new EvalFastReplaceAdapter(context, this, partsQueryResult != null ? "1" : "0");
        if (replaceList != null && replaceList.size() > 0) {
            adapter.refreshData(replaceList);
        }

        // More than one of these searches can start if several arguments are present. Each result
        // is appended to the same lists in the order it arrives.
        if (!TextUtils.isEmpty(voice)) {
            searchVoice();
        }
        if (!TextUtils.isEmpty(collision)) {
            searchCollision();
        }
        if (!TextUtils.isEmpty(partKeyWord)) {
            loadPartByName();
        }
        if (partsQueryResult != null) {
            loadPartPicture();
            loadAdjoinPart();
        }

        replaceVM.getEvalCarModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((EvalReplaceActivity) getActivity()).setMaterialVisibility(View.VISIBLE);
        ((EvalReplaceActivity) getActivity()).setCustomizeVisibility(View.VISIBLE);
        ((FastEvalTitleBar) ((CoreActivity) getActivity()).getTitleBar()).title = TextUtils.isEmpty(title) ?
                "估损项目" : title;
        ((FastEvalTitleBar) ((CoreActivity) getActivity()).getTitleBar()).showLine = true;
        if (partsQueryResult != null) {
            ((FastEvalTitleBar) ((CoreActivity) getActivity()).getTitleBar()).showVoiceBtn = false;
        }else {
            ((FastEvalTitleBar) ((CoreActivity) getActivity()).getTitleBar()).showVoiceBtn = true;
        }
        ((FastEvalTitleBar) ((CoreActivity) getActivity()).getTitleBar()).updateTitle();
        // Runs on every resume, so rows are reapplied through the view model after returning from
        // another screen. The second argument is true when no repeat list was passed in.
        List<PartInfo2> resultData = replaceVM.refreshResult(replaceList, repeatPartList == null);
        adapter.refreshData(resultData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }

    private void initViews(View rootView) {
        recycleView = (RecyclerView) rootView.findViewById(R.id.replace_recycle_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(adapter);
        ((SimpleItemAnimator) recycleView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Only the collision search is paged, so load-more is attached only when a collision
        // keyword exists.
        if (!TextUtils.isEmpty(collision)) {
            recycleView.addOnScrollListener(new LoadMoreOnScrollListener((LinearLayoutManager)
                    recycleView.getLayoutManager()) {
                @Override
                public void onLoadMore(int currentPage) {
                    if (!reachedLastPage) {
                        searchCollision();
                    } else {
                        UtilManager.Toast.show(context, "已加载到最后一页");
                    }
                }
            });
        }

        // With the header present, adapter positions are one higher than replaceList indexes.
        // applyOperation adds 1 before notifying for this reason.
        if (partsQueryResult != null) {
            headerView = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            headerView.setLayoutParams(layoutParams);
            adapter.setHeaderView(headerView);
        }
    }

    /**
     * Each call sends a new request for the current voice text and routes the result to
     * onVoiceSearchResult.
     */
    private void searchVoice() {
        replaceVM.searchReplaceByVoice(voice)
                .observeOnce(this, this::onVoiceSearchResult);
    }

    private void onVoiceSearchResult(List<PartInfo2> result) {
        // Voice results are the only results that get default replacement applied
        // (needDefaultReplace is true).
        appendResults(true, result);
    }

    /**
     * Requests the page held in pageIndex. The index advances only in the result handler, so a
     * failed or null page is requested again on the next scroll.
     */
    private void searchCollision() {
        replaceVM.searchReplaceByCollision(collision, pageIndex)
                .observeOnce(this, this::onCollisionSearchResult);
    }

    /**
     * Trace: pageIndex 1 and getPageNum 3. Each non-null page increments the index to 2, 3 and
     * then 4, and at 4 > 3 reachedLastPage becomes true. A reported count of 0 never marks the
     * last page.
     */
    private void onCollisionSearchResult(PagedResult result) {
        if (result != null) {
            pageIndex++;
            totalPage = result.getPageNum();
            if (totalPage != 0 && pageIndex > totalPage) {
                reachedLastPage = true;
            }
            appendResults(false, result.getRecords());
            // After the new page is appended, the whole list goes through refreshResult and the
            // adapter shows that output.
            List<PartInfo2> resultData = replaceVM.refreshResult(replaceList, repeatPartList == null);
            adapter.refreshData(resultData);
        } else {
            UtilManager.Toast.show(context, "未查询到");
        }
    }

    private void loadPartPicture() {
        replaceVM.searchPartPicture(partsQueryResult)
                .observeOnce(this, this::onPartPictureResult);
    }

    private void onPartPictureResult(List<CodeNameDto> result) {
        // Only the name of the first returned entry is kept.
        if (result != null && result.size() > 0) {
            pictureUrl = result.get(0).getName();
        } else {
            UtilManager.Toast.show(context, "未查询到图片");
        }
    }


    private void loadAdjoinPart() {
        replaceVM.searchAdjoinPart(partsQueryResult)
                .observeOnce(this, this::onAdjoinPartResult);
    }
    private void onAdjoinPartResult(List<PartInfo2> result) {
        appendResults(false, result);
    }

    private void loadPartByName() {
        replaceVM.partNameOEQuery(partKeyWord)
                .observeOnce(this, this::onPartNameResult);
    }

    private void onPartNameResult(List<PartInfo2> result) {
        appendResults(false, result);
    }

    /**
     * A null or empty result changes nothing and only shows a "not found" toast. Otherwise the raw
     * rows go to allResults and the parsed rows are appended to replaceList before the adapter is
     * refreshed.
     */
    private void appendResults(boolean needDefaultReplace, List<PartInfo2> newResult) {
        if (newResult != null && newResult.size() > 0) {
            allResults.addAll(newResult);
            if (needDefaultReplace) {
                // 语音配件需要默认替换配件
                List<PartInfo2> partInfo2s = replaceVM.parseResult(newResult);
                String evalId = EvalAppData.getInstance().getEvalId();
                List<EvalRepair> mMutualRepairs = EvalRepairManager.getInstance()
                        .checkIsExistWholeCar(evalId);
                // Holds the count returned by each default save. It is posted immediately, once
                // per part whose replace flag is "2".
                int flag;
                for (PartInfo2 partInfo : partInfo2s) {
                    // For a part parsed with replace flag "2", disassembly (R01) is also set to
                    // "2" unless it is "0". Painting (R02) is set the same way, but only when no
                    // whole-car repair exists for this evaluation. This is the same cascade that
                    // applyOperation uses.
                    if ("2".equals(partInfo.getPartP00Flag())) {
                        if (!"0".equals(partInfo.getCzR01Flag())) {
                            partInfo.setCzR01Flag("2");
                        }
                        if (!"0".equals(partInfo.getPqR02Flag()) && (mMutualRepairs == null || mMutualRepairs.isEmpty())) {
                            partInfo.setPqR02Flag("2");
                        }
                        flag = replaceVM.saveDefaultPartData(partInfo);
                        EventBus.post(new ViewEvent(flag));
                    }
                }
                replaceList.addAll(partInfo2s);
            } else {
                replaceList.addAll(replaceVM.parseResult(newResult));
            }
            adapter.refreshData(replaceList);
        } else {
            UtilManager.Toast.show(context, "未查询到");
        }
    }

    /**
     * 语音识别结果
     *
     * @param event 语音事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void voiceEvalResult(NameEvent event) {
        // An empty voice value is ignored. A non-empty one clears both lists and the adapter
        // before searching again, so old rows never mix with the new results.
        if (!TextUtils.isEmpty(event.getValue())) {
            voice = event.getValue();
            allResults.clear();
            replaceList.clear();
            adapter.refreshData(replaceList);
            searchVoice();
        }
    }

    /**
     * Reset at the start of every onItemAction. The confirm-dialog callback reads the field's
     * value at the moment it runs.
     */
    boolean hasOptionalRel = false;
    @Override
    public void onItemAdded(PartInfo2 partInfo) {
        // Posts the tapped part as a RepairItemsEvent and changes no local state.
        EventBus.post(new RepairItemsEvent(partInfo));
    }

    /**
     * Returns the first relation whose original operate code equals operateCode. It returns null
     * for a null or empty list or when nothing matches. operateCode must be non-null because
     * equals is called on it.
     */
    private RepairRelation findOperateItem(String operateCode, List<RepairRelation> repairRelations) {
        RepairRelation repairRelation;
        if (repairRelations != null && repairRelations.size() > 0) {
            for (RepairRelation rel : repairRelations) {
                if (operateCode.equals(rel.getOriStdOperateCode())) {
                    repairRelation = rel;
                    return repairRelation;
                }
            }
        }

        return null;
    }

    /**
     * Maps the operation id to a request code, for example "R02" to "R021". An id outside P00 and
     * R01 to R06 leaves the code unset. The title is the part's number, and the note is the car
     * model id when a car model exists.
     */
    private void requestSplitRepair(String operationId, PartInfo2 partInfo2) {
        EvalCarModel evalCarModel = EvalCarModelManager
                .getInstance()
                .getEvalCarModelByEvalId(EvalAppData.getInstance().getEvalId());
        KeyValueItem data = new KeyValueItem();
        switch (operationId) {
            case "P00": {
                data.setCode("P000");
                break;
            }
            case "R01": {
                data.setCode("R010");
                break;
            }
            case "R02": {
                data.setCode("R021");
                break;
            }
            case "R03": {
                data.setCode("R031");
                break;
            }
            case "R04": {
                data.setCode("R040");
                break;
            }
            case "R05": {
                data.setCode("R050");
                break;
            }
            case "R06": {
                data.setCode("R060");
                break;
            }
        }
        data.setTitle(partInfo2.getPartJyNo());
        if (evalCarModel != null) {
            data.setNote(evalCarModel.getModelId());
        }
        replaceVM.requestSplitRepaireList(data).observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onRepairItems((List<RepairItem>) o);
            }

            // The popup opens only when the converted list has at least one repair.
            public void onRepairItems(@Nullable List<RepairItem> repairItems) {
                List<EvalRepair> splitRepais = replaceVM.convertSplitRepaireList(repairItems);
                if (splitRepais != null && splitRepais.size() > 0) {
                    showRepairPopup(splitRepais);
                }
            }
        });
    }
    @Override
    public void onItemAction(final int position, final String operateCode, final PartInfo2 partInfo) {
            // Optional relations are checked only for admin users. For everyone else hasOptional
            // stays false, so no split-repair request follows.
            hasOptionalRel = false;
            if(WorkItemConverter.isAdminUser()){
                List<RepairRelation> operateList = partInfo.getOriItemOperateList();
                RepairRelation repairRelation = findOperateItem(operateCode, operateList);
                if (repairRelation != null) {
                    if ("optional".equals(repairRelation.getRelType())) {
                        hasOptionalRel = true;
                    }
                }
            }

        // A non-null result means another row already holds the same part name. The operation is
        // then applied only from the confirm callback, and only after that row has been cleared.
        RepairCountDTO repairCountDTO = replaceVM.isContainsSamePartName(position, partInfo, replaceList);
        if (repairCountDTO != null) {
            final int countIndex = repairCountDTO.getCount();
            final PartInfo2 existingPart = repairCountDTO.getDetail();
            String text = repairCountDTO.getName();
            UtilManager.DialogUtil.dialogSure(context, "提示", text, -1,
                    new DialogUtil.DialogOnClickListener() {
                        @Override
                        public void onClickListener(Dialog dialog) {
                            dialog.dismiss();
                            // The delete count is negated before posting. For example, 3 deleted
                            // items post ViewEvent(-3).
                            int action = 0 - replaceVM.deleteReplaceItem(existingPart);
                            EventBus.post(new ViewEvent(action));
                            // Every flag at "2" on the conflicting row at countIndex is turned
                            // back to "1", while flags at "0" stay as they are. Once the row is
                            // redrawn, applyOperation runs for the tapped row.
                            if ("2".equals(replaceList.get(countIndex).getPartP00Flag())) {
                                replaceList.get(countIndex).setPartP00Flag("1");
                            }
                            if ("2".equals(replaceList.get(countIndex).getCzR01Flag())) {
                                replaceList.get(countIndex).setCzR01Flag("1");
                            }
                            if ("2".equals(replaceList.get(countIndex).getPqR02Flag())) {
                                replaceList.get(countIndex).setPqR02Flag("1");
                            }
                            if ("2".equals(replaceList.get(countIndex).getBjR03Flag())) {
                                replaceList.get(countIndex).setBjR03Flag("1");
                            }
                            if ("2".equals(replaceList.get(countIndex).getJxR04Flag())) {
                                replaceList.get(countIndex).setJxR04Flag("1");
                            }
                            if ("2".equals(replaceList.get(countIndex).getDgR05Flag())) {
                                replaceList.get(countIndex).setDgR05Flag("1");
                            }
                            if ("2".equals(replaceList.get(countIndex).getDtR06Flag())) {
                                replaceList.get(countIndex).setDtR06Flag("1");
                            }
                            adapter.notifyDataSetChanged();
                            applyOperation(position, operateCode, partInfo, hasOptionalRel);
                        }
                    });
        } else {

            applyOperation(position, operateCode, partInfo, hasOptionalRel);
        }
    }

    /**
     * 实际更新配件操作
     */
    private void applyOperation(int position, String operateCode, PartInfo2 partInfo, boolean hasOptional) {
        String eval_id = EvalAppData.getInstance().getEvalId();

        // Repairs returned by checkIsExistWholeCar for this evaluation. When any exist, painting
        // (R02) is blocked and is not switched on by cascade.
        List<EvalRepair> mMutualRepairs = EvalRepairManager
                .getInstance()
                .checkIsExistWholeCar(eval_id);
        // Repairs stored under the same part name. Presence of R03, R04 or R05 among them blocks a
        // single-quantity replacement further down.
        List<EvalRepair> mutualRepairs = EvalRepairManager.getInstance().getMutualEvalRepairs(eval_id, partInfo.getPartName());
        String isHasR03;
        String isHasR04;
        String isHasR05;
        if (mutualRepairs != null && mutualRepairs.size() > 0) {
            isHasR03 = null;
            isHasR04 = null;
            isHasR05 = null;
            for (EvalRepair dd : mutualRepairs) {
                if ("R03".equals(dd.getWorkTypeCode())) {
                    isHasR03 = "1";
                }
                if ("R04".equals(dd.getWorkTypeCode())) {
                    isHasR04 = "1";
                }
                if ("R05".equals(dd.getWorkTypeCode())) {
                    isHasR05 = "1";
                }
            }
        } else {
            isHasR05 = isHasR04 = isHasR03 = null;
        }

        // Installed quantity, defaulting to 1 when unset. The exclusivity checks apply only when
        // it is 1, and the outside-repair amount limits apply only when it is above 1.
        int allAmount = partInfo.getLjsl() == null ? 1 : partInfo.getLjsl();

        // The flags are read from and written to the row at position in replaceList. That is why
        // the position must match the list index.
        PartInfo2 partInfo2 = replaceList.get(position);
        // Replacement (P00). The conflict checks run only when switching from "1" to "2" on a
        // single-quantity part. They cover the row's own R03 to R06 flags, a stored R06 outside
        // repair, and stored same-name repairs.
        if ("P00".equals(operateCode)) {
            if (allAmount == 1 && "1".equals(partInfo2.getPartP00Flag())) {
                if ("2".equals(partInfo2.getBjR03Flag())) {
                    UtilManager.Toast.show(context, "已添加工时钣金项目,不可添加换件项目");
                    return;
                }
                if ("2".equals(partInfo2.getJxR04Flag())) {
                    UtilManager.Toast.show(context, "已添加工时机修项目,不可添加换件项目");
                    return;
                }
                if ("2".equals(partInfo2.getDgR05Flag())) {
                    UtilManager.Toast.show(context, "已添加工时电工项目,不可添加换件项目");
                    return;
                }
                if ("2".equals(partInfo2.getDtR06Flag())) {
                    UtilManager.Toast.show(context, "配件加外修，不能高于装车用量");
                    return;
                }
                EvalOutsideRepair outsideRepair = EvalOutsideRepairManager.getInstance().checkOutIsExist(eval_id,
                        partInfo.getPartName(), "R06");
                if (outsideRepair != null) {
                    UtilManager.Toast.show(context, "已添加外修项目,不可添加换件项目");
                    return;
                }
                if ("1".equals(isHasR03)) {
                    UtilManager.Toast.show(context, "已添加工时钣金项目,不可添加换件项目");
                    return;
                }
                if ("1".equals(isHasR04)) {
                    UtilManager.Toast.show(context, "已添加工时机修项目,不可添加换件项目");
                    return;
                }
                if ("1".equals(isHasR05)) {
                    UtilManager.Toast.show(context, "已添加工时电工项目,不可添加换件项目");
                    return;
                }
            }
            // Trace with installed quantity 2: an existing outside repair of amount 2 gives 2 + 1
            // > 2 and is blocked, while amount 1 gives 2 and is allowed.
            if (allAmount > 1) {
                EvalOutsideRepair outsideRepair = EvalOutsideRepairManager.getInstance().checkOutIsExist(eval_id,
                        partInfo.getPartName(), "R06");
                if (outsideRepair != null) {
                    int outAmount = outsideRepair.getEvalRepairAmount() == null ? 1 : outsideRepair.getEvalRepairAmount().intValue();
                    if ((outAmount + 1) > allAmount) {
                        UtilManager.Toast.show(context, "配件加外修，不能高于装车用量");
                        return;
                    }
                }
            }
            // Toggles between "1" and "2". Switching on cascades R01, and R02 only without a
            // whole-car repair. Switching off turns both back to "1". Flags at "0" are left alone
            // in both directions.
            partInfo2.setPartP00Flag("2".equals(partInfo2.getPartP00Flag()) ? "1" : "2");
            if ("2".equals(partInfo2.getPartP00Flag())) {
                if (!"0".equals(partInfo2.getCzR01Flag())) {
                    partInfo2.setCzR01Flag("2");
                }
                if (!"0".equals(partInfo2.getPqR02Flag()) && (mMutualRepairs == null || mMutualRepairs.isEmpty())) {
                    partInfo2.setPqR02Flag("2");
                }
            } else {
                if (!"0".equals(partInfo2.getCzR01Flag())) {
                    partInfo2.setCzR01Flag("1");
                }
                if (!"0".equals(partInfo2.getPqR02Flag())) {
                    partInfo2.setPqR02Flag("1");
                }
            }
            // Saves from the row object with the new selected state. The comment below shows that
            // a positive action means the part was added.
            int action = replaceVM.savePartReplaceData("2".equals(partInfo2.getPartP00Flag()), partInfo2);

            EventBus.post(new ViewEvent(action));
            if (adapter.getHeaderView() != null) {
                adapter.notifyItemChanged(position + 1);
            } else {
                adapter.notifyItemChanged(position);
            }
            if (hasOptional) {
                if (action > 0) { // 已添加配件
                    requestSplitRepair(operateCode, partInfo);
                }
            }
            // The return keeps replacement out of the generic save at the end, which would save a
            // second time.
            return;
        }
        // Disassembly (R01) toggles with no checks.
        if ("R01".equals(operateCode)) {
            partInfo2.setCzR01Flag("2".equals(partInfo2.getCzR01Flag()) ? "1" : "2");
        }
        // Painting (R02) is blocked in both directions while a whole-car repair exists.
        if ("R02".equals(operateCode)) {
            if (mMutualRepairs != null && mMutualRepairs.size() > 0) {
                UtilManager.Toast.show(context, "已添加全车喷漆,不可添加其他喷漆项目");
                return;
            }
            partInfo2.setPqR02Flag("2".equals(partInfo2.getPqR02Flag()) ? "1" : "2");
        }
        // The R03, R04 and R05 branches follow one pattern. When switching a single-quantity part
        // on, they refuse if replacement, outside repair or another labour type is already "2",
        // and otherwise they toggle.
        if ("R03".equals(operateCode)) {
            if (allAmount == 1 && "1".equals(partInfo2.getBjR03Flag())) {//由未选中转为选中   // 1--- 2+++
                if ("2".equals(partInfo2.getPartP00Flag())) {
                    UtilManager.Toast.show(context, "已添加换件项目,不可添加工时钣金项目");
                    return;
                }
                if ("2".equals(partInfo2.getDtR06Flag())) {
                    UtilManager.Toast.show(context, "已添加外修项目,不可添加工时钣金项目");
                    return;
                }
                if ("2".equals(partInfo2.getJxR04Flag())) {
                    UtilManager.Toast.show(context, "已添加工时机修项目,不可添加工时钣金项目");
                    return;
                }
                if ("2".equals(partInfo2.getDgR05Flag())) {
                    UtilManager.Toast.show(context, "已添加工时电工项目,不可添加工时钣金项目");
                    return;
                }
            }
            partInfo2.setBjR03Flag("2".equals(partInfo2.getBjR03Flag()) ? "1" : "2");
        }
        if ("R04".equals(operateCode)) {
            if (allAmount == 1 && "1".equals(partInfo2.getJxR04Flag())) {//由未选中转为选中   // 1--- 2+++
                if ("2".equals(partInfo2.getPartP00Flag())) {
                    UtilManager.Toast.show(context, "已添加换件项目,不可添加工时机修项目");
                    return;
                }
                if ("2".equals(partInfo2.getBjR03Flag())) {
                    UtilManager.Toast.show(context, "已添加工时钣金项目,不可添加工时机修项目");
                    return;
                }

                if ("2".equals(partInfo2.getDgR05Flag())) {
                    UtilManager.Toast.show(context, "已添加工时电工项目,不可添加工时机修项目");
                    return;
                }
                if ("2".equals(partInfo2.getDtR06Flag())) {
                    UtilManager.Toast.show(context, "已添加外修项目,不可添加工时机修项目");
                    return;
                }
            }
            partInfo2.setJxR04Flag("2".equals(partInfo2.getJxR04Flag()) ? "1" : "2");
        }
        if ("R05".equals(operateCode)) {
            if (allAmount == 1 && "1".equals(partInfo2.getDgR05Flag())) {//由未选中转为选中   // 1--- 2+++
                if ("2".equals(partInfo2.getPartP00Flag())) {
                    UtilManager.Toast.show(context, "已添加换件项目,不可添加工时电工项目");
                    return;
                }
                if ("2".equals(partInfo2.getBjR03Flag())) {
                    UtilManager.Toast.show(context, "已添加工时钣金项目,不可添加工时电工项目");
                    return;
                }
                if ("2".equals(partInfo2.getJxR04Flag())) {
                    UtilManager.Toast.show(context, "已添加工时机修项目,不可添加工时电工项目");
                    return;
                }
                if ("2".equals(partInfo2.getDtR06Flag())) {
                    UtilManager.Toast.show(context, "已添加外修项目,不可添加工时电工项目");
                    return;
                }
            }
            partInfo2.setDgR05Flag("2".equals(partInfo2.getDgR05Flag()) ? "1" : "2");
        }
        // Outside repair (R06). Beyond the single-quantity exclusions, a multi-quantity part is
        // limited so that the stored replacement amount plus 1 stays at or below the installed
        // quantity.
        if ("R06".equals(operateCode)) {
            if (allAmount == 1 && "1".equals(partInfo2.getDtR06Flag())) {//由未选中转为选中   // 1--- 2+++
                if ("2".equals(partInfo2.getPartP00Flag())) {
                    UtilManager.Toast.show(context, "配件加外修，不能高于装车用量");
                    return;
                }
                if ("2".equals(partInfo2.getBjR03Flag())) {
                    UtilManager.Toast.show(context, "已添加工时钣金项目,不可添加外修项目");
                    return;
                }
                if ("2".equals(partInfo2.getJxR04Flag())) {
                    UtilManager.Toast.show(context, "已添加工时机修项目,不可添加外修项目");
                    return;
                }
                if ("2".equals(partInfo2.getDgR05Flag())) {
                    UtilManager.Toast.show(context, "已添加工时电工项目,不可添加外修项目");
                    return;
                }
            }
            if (allAmount > 1) {
                EvalPart evalPart = EvalPartManager.getInstance().checkPartIsExist(eval_id,
                        partInfo.getPartName());
                if (evalPart != null) {
                    int changeAmount = evalPart.getEvalPartAmount() == null ? 1 : evalPart.getEvalPartAmount().intValue();
                    if ((changeAmount + 1) > allAmount) {
                        UtilManager.Toast.show(context, "配件加外修，不能高于装车用量");
                        return;
                    }
                }
            }
            partInfo2.setDtR06Flag("2".equals(partInfo2.getDtR06Flag()) ? "1" : "2");
        }
        // Saves using the partInfo passed in by the adapter, not the row taken from replaceList.
        int action = replaceVM.saveReplaceData(partInfo, operateCode, hasOptional);
        EventBus.post(new ViewEvent(action));
        if (adapter.getHeaderView() != null) {
            adapter.notifyItemChanged(position + 1);
        } else {
            adapter.notifyItemChanged(position);
        }
        // Here a split-repair request follows any non-negative action, while the replacement
        // branch requires a positive one.
        if (action >= 0) {
            if (hasOptional) {
                requestSplitRepair(operateCode, partInfo);
            }
        }
    }


    @Override
    public void onItemRemoved(PartInfo2 partInfo) {
        // Posts the entries that the view model reports as repeats of the removed part, taken from
        // every raw result collected so far.
        ArrayList<PartInfo2> repeatList = replaceVM.getRepeatPartList(partInfo, allResults);
        EventBus.post(new RepairItemsEvent(repeatList));
    }

    /**
     * Shows the split repairs in a bottom popup and dims the window to 50% while it is open.
     */
    private void showRepairPopup(List<EvalRepair> evalRepairs) {
        final PopupWindowUtil manager = PopupWindowUtil.getInitince(getActivity().getWindow());
        View pari_view = LayoutInflater.from(getActivity()).inflate(R.layout.eval_replace_repair_popwindow_layout, null, false);
        final PopupWindow popupWindow = new PopupWindow(pari_view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RecyclerView recyclerView = (RecyclerView) pari_view.findViewById(R.id.recycle_view);
        RepairCheckAdapter repairCheckAdapter = new RepairCheckAdapter(getContext());
        repairCheckAdapter.setRepairs(evalRepairs);
        recyclerView.setAdapter(repairCheckAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        TextView cancleTv = (TextView) pari_view.findViewById(R.id.cancle_tv);
        TextView sureTv = (TextView) pari_view.findViewById(R.id.sure_tv);
        // Both buttons only dismiss the popup and restore full alpha, and neither one reads the
        // adapter's selection.
        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    manager.backgroundAlpha(1f);
                    popupWindow.dismiss();
                }
            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    manager.backgroundAlpha(1f);
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow.setAnimationStyle(R.style.core_mystyleanim);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(bindView, Gravity.BOTTOM, 0, 0);
        manager.backgroundAlpha(0.5f);
        // The dismiss listener also restores full alpha when the popup closes by an outside touch
        // or the back key.
        popupWindow.setOnDismissListener(() -> resetBackgroundAlpha(manager));
    }

    /**
     * Static, so the listener lambda captures only the manager and not the fragment.
     */
    private static void resetBackgroundAlpha(PopupWindowUtil manager) {
        manager.backgroundAlpha(1f);
    }
}
