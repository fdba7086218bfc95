/*
 * Shows the parts of the current loss order in a list and keeps their count and price totals in
 * step with the order held in EvalOrderSession. It also handles the list adapter's actions: open
 * details, delete, view images, pick a review opinion and show remark history. These actions go
 * back to PartManager and the session. When the activity is created, parts are loaded into
 * partList and bound to the adapter; EventBus events later reload the list, refresh totals or
 * update a part's image count. orderType ("01" or "02") chooses between the Ass* and Eval* fields,
 * the detail screen and the validation routine.
 */
package com.jy.eval.bds.order.view;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableDouble;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.RepairOrderImageActivity;
import com.jy.eval.bds.order.adapter.AuditHistoryAdapter;
import com.jy.eval.bds.order.adapter.RepairOrderListPartAdapter;
import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.order.viewmodel.OrderVM;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsFragmentRepairPartListBinding;
import com.jy.eval.databinding.EvalBdsPopupWindowAuditBinding;

import app.dictionary.EvalDictionary;
import app.event.misc.EvalEnabledEvent;
import app.event.misc.EvalLoadedEvent;
import app.event.misc.EvalRefreshEvent;
import app.event.misc.EvalRequiredEvent;
import app.event.misc.EvalStartEvent;
import app.event.result.ResultDetailEvent;
import eval.session.EvalItemSession;
import eval.session.EvalOrderSession;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 定损选配Fragment
 */
public class RepairOrderPartFragment extends BaseFragment implements PopupWindowResponseUtil.PopupWindowResponseCallBack {

    /**
     * Holds whichever popup was opened last, the opinion list or the remark history; dismissPopup
     * dismisses it and clears the reference.
     */
    private PopupWindow popupWindow;

    /**
     * Created on the first bindPartList call and reused for later bindings, which only push new
     * data.
     */
    private RepairOrderListPartAdapter partAdapter;
    EvalBdsFragmentRepairPartListBinding binding;
    private TaskInfo taskInfo;
    private String registNo;
    private String defLossNo;
    /**
     * Read from the READ_ONLY_FLAG argument. When true, parts come from the session order instead
     * of PartManager, the list cannot slide, and the detail and image screens receive the flag.
     */
    private boolean readOnly = false;

    /** 换件备注历史信息 */
    @ViewModel
    OrderVM orderVM;

    /**
     * 存放零配件信息的集合
     */
    private List<PartInfo> partList = new ArrayList<>();

    /**
     * 零配件管理类
     */
    private PartManager partManager;
    /**
     * 选配数量合计
     */
    public ObservableInt partCount = new ObservableInt();
    /**
     * 选配金额合计
     */
    public ObservableDouble partTotalPrice = new ObservableDouble();

    @Override
    protected void initTitle(Object title) {
        // The base class passes the title as a plain Object, so it is cast here before the
        // TitleBar setup.
        TitleBar titleBar = (TitleBar) title;
        setupTitleBar(titleBar);
    }

    protected void setupTitleBar(TitleBar title) {
        // The base setup runs first, and hasTitleBar is set to false only after it.
        super.initTitle(title);
        title.hasTitleBar = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription lasts until onDestroyView unregisters it, so the @Subscribe handlers
        // below fire only between those two calls.
        EventBus.register(this);
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the view itself; bindView also
        // keeps the root so popups can be anchored to it.
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_repair_part_list, container, false);
        bindView = binding.getRoot();
        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        Bundle arg = getArguments();
        // Without arguments, registNo and defLossNo stay null and readOnly stays false.
        if (arg != null) {
            registNo = arg.getString("registNo");
            defLossNo = arg.getString("defLossNo");
            readOnly = arg.getBoolean("READ_ONLY_FLAG");
        }
        taskInfo = EvalOrderSession.getInstance().getTask();
        partManager = PartManager.getInstance();
        binding.setRepairOrderPartFragment(this);
        // orderType is read once here and later decides which totals, detail activity, image rule
        // and validation apply.
        orderType = EvalOrderSession.getInstance().getEvalType();
    }

    @Override
    public void initViewProperty() {
        super.initViewProperty();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Parts are loaded before binding so the adapter's first data set already holds them.
        reloadPartList();
        bindPartList(partList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.unregister(this);
    }

    /**
     * Clears and refills the same partList object, so the adapter and the other methods keep
     * sharing one list. The read-only path copies the session order's parts; the editable path
     * queries undeleted parts by defLossNo. Totals are always recomputed at the end, including
     * when the list comes back empty.
     */
    private void reloadPartList() {
        partList.clear();
        if (readOnly) {
            if (EvalOrderSession.getInstance().getOrder().getPartList() != null) {
                partList.addAll(EvalOrderSession.getInstance().getOrder().getPartList());
            }
        } else {
            List<PartInfo> list= partManager.queryUnDelPartListByLossNo(defLossNo);
            if (list!=null&&list.size()>0){
                partList.addAll(list);
                fillDefaultAssFitBackFlag();
            }
        }
        updatePriceSummary();
    }

    /**
     * 统一填充下默认配件退还标识 A
     * */
    private void fillDefaultAssFitBackFlag(){
        // Only parts whose flag is null or empty get "A"; parts that already have a flag keep it.
        for (PartInfo part:partList){
            if (TextUtils.isEmpty(part.getAssFitBackFlag())){
                part.setAssFitBackFlag("A");
            }
        }
    }


    /**
     * 订单类型：01 或 02
     */
    private String orderType;

    /**
     * 刷新选配数量和合计
     */
    private void updatePriceSummary() {
        // Writes the totals into the session order and into the observable fields bound to the
        // layout. "01" stores Ass totals. "02" stores Eval totals and, while includeAssPart is
        // set, Ass totals as well. For any other type the session is left alone and the displayed
        // totals stay zero. Both branches post EvalRefreshEvent so listeners can reread the order.
        double totalPrice = 0;
        int totalCount = 0;
        if (partList != null && partList.size() > 0) {
            if ("01".equals(orderType)) {
                totalPrice = partManager.countAssPartPrice(partList);
                totalCount = partManager.countAssPartNum(partList);
                double assRemainsSum = partManager.countAssRemainPrice(partList);
                EvalOrderSession.getInstance().getOrder().setAssPartAmount(totalCount);
                EvalOrderSession.getInstance().getOrder().setAssPartSum(totalPrice);
                EvalOrderSession.getInstance().getOrder().setAssRemainsSum(assRemainsSum);
            } else if ("02".equals(orderType)) {
                totalPrice = partManager.countEvalPartPrice(partList);
                totalCount = partManager.countEvalPartNum(partList);
                double evalRemainsSum = partManager.countEvalRemainPrice(partList);
                EvalOrderSession.getInstance().getOrder().setEvalPartAmount(totalCount);
                EvalOrderSession.getInstance().getOrder().setEvalPartSum(totalPrice);
                EvalOrderSession.getInstance().getOrder().setEvalRemainsSum(evalRemainsSum);

                if (includeAssPart) {
                    double assTotalPrice = partManager.countAssPartPrice(partList);
                    int assTotalCount = partManager.countAssPartNum(partList);
                    double assRemainsSum = partManager.countAssRemainPrice(partList);
                    EvalOrderSession.getInstance().getOrder().setAssPartAmount(assTotalCount);
                    EvalOrderSession.getInstance().getOrder().setAssPartSum(assTotalPrice);
                    EvalOrderSession.getInstance().getOrder().setAssRemainsSum(assRemainsSum);
                }
            }
            partCount.set(totalCount);
            partTotalPrice.set(totalPrice);
            BigDecimal bigTotalPrice = BigDecimal.valueOf(totalPrice);
            // The 4 passed to setScale is BigDecimal.ROUND_HALF_UP, so a total of 12.345 is shown
            // as "12.35".
            binding.lossTotalPriceTv.setText(bigTotalPrice.setScale(2, 4).toString());
            EventBus.post(new EvalRefreshEvent());
        } else {
            if ("01".equals(orderType)) {
                EvalOrderSession.getInstance().getOrder().setAssPartAmount(0);
                EvalOrderSession.getInstance().getOrder().setAssPartSum(0.0);
                EvalOrderSession.getInstance().getOrder().setAssRemainsSum(0.0);
            } else if ("02".equals(orderType)) {
                EvalOrderSession.getInstance().getOrder().setEvalPartAmount(0);
                EvalOrderSession.getInstance().getOrder().setEvalPartSum(0.0);
                EvalOrderSession.getInstance().getOrder().setEvalRemainsSum(0.0);

                if (includeAssPart) {
                    EvalOrderSession.getInstance().getOrder().setAssPartAmount(0);
                    EvalOrderSession.getInstance().getOrder().setAssPartSum(0.0);
                    EvalOrderSession.getInstance().getOrder().setAssRemainsSum(0.0);
                }
            }

            partCount.set(0);
            partTotalPrice.set(0.0);
            // An empty list shows "0", not "0.00", because this branch does not go through the
            // scaled BigDecimal.
            binding.lossTotalPriceTv.setText("0");
            EventBus.post(new EvalRefreshEvent());
        }
    }

    private void bindPartList(List<PartInfo> data) {
        // First call only: creates the adapter and turns off row sliding for read-only or "02"
        // orders. This fragment is set as the item presenter so row actions call back into the
        // public methods here.
        if (partAdapter == null) {
            partAdapter = new RepairOrderListPartAdapter(getContext());
            binding.partListView.setAdapter(partAdapter);
            if (readOnly||"02".equals(orderType)) {
                binding.partListView.setCanSlide(false);
            }
            partAdapter.setItemPresenter(this);
            partAdapter.setTaskInfo(taskInfo);
        }
        partAdapter.refreshData(data);
    }

    /**
     * 打开配件信息
     *
     * @param part
     */
    public void openPartDetail(PartInfo part) {
        // The part is handed to the next screen through EvalItemSession rather than through the
        // intent. Only "01" and "02" choose a detail activity.
        EvalItemSession.getInstance().setPart(part);
        Intent intent = null;
        if ("01".equals(orderType)) {
            intent = new Intent(getContext(), PartDetailActivity.class);
        } else if ("02".equals(orderType)) {
            intent = new Intent(getContext(), EvalPartDetailActivity.class);
        }
        intent.putExtra("READ_ONLY_FLAG", readOnly);
        startActivity(intent);
    }

    public void deletePart(PartInfo part) {
        // The part is deleted from storage first, then removed from the in-memory list. The
        // adapter and totals are refreshed from that list, and EvalLoadedEvent with loaded=true is
        // posted afterwards.
        partManager.deletePartInfo(part);
        partList.remove(part);//前台删除
        partAdapter.refreshData(partList);
        updatePriceSummary();
        EvalLoadedEvent event = new EvalLoadedEvent();
        event.setLoaded(true);
        EventBus.post(event);
    }

    /**
     * 复勘意见
     *
     * @param partInfo
     */
    public void showOpinionPopup(PartInfo partInfo) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.eval_popwindow_layout2, null, false);
        // Options come from EvalDictionary.getReviewOptions("1"); the user's choice returns
        // through popupWindowResponse or popupWindowCancle on this fragment.
        PopupWindowResponseUtil.bindPopWindow(getActivity(), view, "定损意见",
                R.id.pop_title, R.id.recycle_view, R.id.pop_window_cancel_btn, EvalDictionary.getReviewOptions("1"), "", null, this);
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopuptWindowNoCancelBtn(bindView.getRootView(), view);
        // currentPart is recorded so that popupWindowResponse knows which part the chosen option
        // applies to.
        currentPart = partInfo;
    }

    private PartInfo currentPart;

    /**
     * 打开图片列表
     *
     * @param part
     */
    public void openPartImages(PartInfo part) {
        // EvalStartEvent is posted whether or not a screen opens. An editable "01" order always
        // opens the image list. A read-only "01" order, and any "02" order, opens it only when
        // imageSize is non-null and not "0".
        EventBus.post(new EvalStartEvent());
        if ("01".equals(orderType)) {
            if (readOnly) {
                if (part.getImageSize() != null && !"0".equals(part.getImageSize())) {
                    openPartImageList(part);
                }
            } else {
                openPartImageList(part);
            }
        } else if ("02".equals(orderType)) {
            if (part.getImageSize() != null && !"0".equals(part.getImageSize())) {
                openPartImageList(part);
            }
        }

    }

    private void openPartImageList(PartInfo part) {
        EvalItemSession.getInstance().setPart(part);
        Bundle bundle = new Bundle();
        bundle.putBoolean("READ_ONLY_FLAG", readOnly);
        // The same IMAGES_GET_ALLOW value is later matched against ResultDetailEvent titles, which
        // lets the image screen's result update this part.
        bundle.putString("imageSkipFlag", IMAGES_GET_ALLOW);
        startActivity(RepairOrderImageActivity.class, bundle);
    }

    /**
     * 验证定损或复勘数据是否完整
     *
     * @return
     */
    public boolean validatePartData() {
        // Per-part sums are recomputed first so the check sees current amount × price values. "01"
        // uses the Ass check, and every other type uses the Eval check. Totals are refreshed
        // before returning.
        recalculatePartSums();
        boolean isSuccess = false;
        if (orderType.equals("01")) {
            isSuccess = PartManager.getInstance().checkedAssPartData(getContext(), partList);
        } else {
            isSuccess = PartManager.getInstance().checkedEvalPartData(getContext(), partList);
        }
        updatePriceSummary();
        return isSuccess;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOrderPartEvent(EvalRequiredEvent event) {
        if (event != null) {
            // When required is true the adapter rows are redrawn as well; in both cases the totals
            // are recomputed.
            if (event.getRequired()) {
                if (partAdapter != null) {
                    partAdapter.refresh();
                }
                updatePriceSummary();
            } else {
                updatePriceSummary();
            }
        }
    }

    /**
     * Set only by EvalEnabledEvent; updatePriceSummary reads it to also fill the Ass totals on
     * "02" orders.
     */
    private boolean includeAssPart = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOrderListEvent(EvalEnabledEvent event) {
        if (event != null) {
            // The flag is stored first and the list then reloaded, because reloadPartList
            // recomputes totals with the new flag.
            if (event.getEnabled()) {
                includeAssPart = true;
            } else {
                includeAssPart = false;
            }
            reloadPartList();
            bindPartList(partList);
        }
    }

    public void savePartList() {
        // Saves the whole in-memory list, including any edits made through the adapter.
        partManager.savePartInfoList(partList);
    }

    /**
     * 重新进行金额运算
     */
    private void recalculatePartSums() {
        // Each part's sum is amount × price rounded half-up to two decimals; for example, amount 3
        // at price 12.345 gives 37.035, stored as 37.04. The type is read from the session here,
        // not from the orderType field.
        if (partList != null && partList.size() > 0) {
            for (PartInfo info : partList) {
                BigDecimal temp = new BigDecimal(0.0);
                if ("01".equals(EvalOrderSession.getInstance().getEvalType())) {
                    temp = new BigDecimal(info.getAssPartAmount()).multiply(BigDecimal.valueOf(info.getAssPrice()));
                    info.setAssPartSum(temp.setScale(2, 4).doubleValue());
                } else if ("02".equals(EvalOrderSession.getInstance().getEvalType())) {
                    temp = new BigDecimal(info.getEvalPartAmount()).multiply(BigDecimal.valueOf(info.getEvalPrice()));
                    info.setEvalPartSum(temp.setScale(2, 4).doubleValue());
                }
            }
        }
    }

    public void resetEvalOpinions() {
        // Sums are recalculated before every opinion is set to "0" and the list is saved. An empty
        // list saves nothing.
        recalculatePartSums();
        if (partList != null && partList.size() > 0) {
            for (PartInfo info : partList) {
                info.setEvalOpinion("0");
            }
            partManager.savePartInfoList(partList);
        }
    }

    public void handleEvalOpinion(PartInfo info) {
        // Opinion "1" copies the Eval amount and scheme code into the Ass fields and resets the
        // opinion to "0". Opinion "2" removes the part at once. Opinion "3" asks for confirmation
        // first.
        if ("1".equals(info.getEvalOpinion())) {
            info.setAssPartAmount(info.getEvalPartAmount());
            info.setAssSchemeCode(info.getEvalSchemeCode());
            info.setEvalOpinion("0");
        } else if ("2".equals(info.getEvalOpinion())) {
            partList.remove(info);
            partManager.deletePartInfo(info);
        } else if ("3".equals(info.getEvalOpinion())) {
            DialogUtil.dialogCancleAndSure(getActivity(), "确认同意剔除此项目吗？", new DialogUtil.DialogOnClickListener() {
                @Override
                public void onClickListener(Dialog dialog) {
                    dialog.dismiss();
                }
            }, new DialogUtil.DialogOnClickListener() {
                @Override
                public void onClickListener(Dialog dialog) {
                    // Removal for "3" happens only in this confirm callback, which then refreshes
                    // totals and the adapter itself.
                    dialog.dismiss();
                    partList.remove(info);
                    partManager.deletePartInfo(info);
                    updatePriceSummary();
                    partAdapter.refreshData(partList);
                }
            });
        }
        // This refresh runs straight away, before any answer to the "3" dialog, so the part is
        // still listed until it is confirmed.
        updatePriceSummary();
        partAdapter.refreshData(partList);
    }

    /**
     * 显示历史备注信息
     * @param info
     */
    public void showRemarkHistory(PartInfo info) {
        queryRemarkHistory(info);
    }
    /**
     * 查询换件历史备注信息
     */
    public void queryRemarkHistory(PartInfo info) {
        // The query uses the session's loss number, the part id as mainId and remark type "02".
        DefLossRemarkHistoryVo item = new DefLossRemarkHistoryVo();
        item.setDefLossNo(EvalOrderSession.getInstance().getLossNo());
        item.setMainId(info.getId());
        item.setRemarkType("02");
        // observeOnce delivers a single result; the untyped value is cast to a list of remark
        // records.
        orderVM.getOrderHistorySuggest(item).observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleHistory((List)o);
            }
            public void handleHistory(@Nullable List<DefLossRemarkHistoryVo> data) {
                // A null or empty result shows a toast instead of an empty popup.
                if (data != null && data.size() > 0) {
                    showRemarkHistoryPopup(data);
                } else {
                    UtilManager.Toast.show(getContext(), "暂无换件备注信息");
                }
            }
        });
    }
    /**
     * 展示历史备注
     * @param data
     */
    private void showRemarkHistoryPopup(List<DefLossRemarkHistoryVo> data) {

        View mPopView = LayoutInflater.from(getContext()).inflate(R.layout.eval_bds_popup_window_audit, null,
                false);
        // The popup is anchored on bindView, whereas the opinion popup uses its root view. It
        // replaces the popupWindow reference, so dismissPopup closes this one.
        popupWindow = PopupWindowUtil.getInitince(getActivity().
                getWindow()).initPopuptWindowNoCancelBtn(bindView, mPopView);

        // This local binding is for the popup layout and hides the fragment's binding field inside
        // this method.
        EvalBdsPopupWindowAuditBinding binding = (EvalBdsPopupWindowAuditBinding) DataBindingUtil.bind(mPopView);
        AuditHistoryAdapter adapter = new AuditHistoryAdapter(getContext());
        binding.auditRecyclerView.setAdapter(adapter);
        adapter.refreshData(data);
    }

    @Override
    public void popupWindowCancle() {
        dismissPopup();
    }

    private static final String IMAGES_GET_ALLOW = "imageSkipFlagPart";

    @Override
    public void popupWindowResponse(TypeItem item, String inputContent, List<?> checkPlaneTypeItems) {
        // The value is read here but never used; only the code drives the branches below.
        String code = item.getCode();
        String value = item.getValue();
        if (currentPart != null) {
            // Code "1" opens the Eval detail screen for the part, while any other code is only
            // stored as the part's evalOpinion. With no currentPart, the rows are just redrawn and
            // the popup closed.
            if ("1".equals(code)) {
                EvalItemSession.getInstance().setPart(currentPart);
                startActivity(EvalPartDetailActivity.class);
            } else {
                currentPart.setEvalOpinion(code);
            }
        }
        partAdapter.refresh();
        dismissPopup();
    }

    private void dismissPopup() {
        // The reference is cleared only after a showing popup is dismissed; if nothing is showing,
        // the call does nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalRepairOrderListImageRefreshEvent(ResultDetailEvent event) {
        // Only results titled IMAGES_GET_ALLOW are handled. The part updated is the one in
        // EvalItemSession, which openPartImageList set before leaving.
        if(event.getTitle().equals(IMAGES_GET_ALLOW)){
            int count = event.getCount();
            String url = event.getRemark();
            PartInfo partinfo = EvalItemSession.getInstance().getPart();
            partinfo.setLossPartImgUrl(url);
            // The count is stored as text, for example 3 becomes "3"; openPartImages compares it
            // against "0".
            partinfo.setImageSize(count+"");
            partAdapter.refresh();
        }
    }

}
