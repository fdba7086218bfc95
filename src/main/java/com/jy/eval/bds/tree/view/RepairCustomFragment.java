/*
 * Provides a form for adding a hand-entered repair labour item to the current loss order. Once the
 * activity exists, it asks RepairVM for the first-level repair tree and stores it in
 * EvalOrderSession, and that stored tree later fills the category popup. Choices made in the
 * popups are written into the group code, name, type and damage-level fields, which validation and
 * saving then read, while text watchers keep the add button and the remark counter up to date.
 * submitRepair validates the form and then either saves directly or first asks the view model
 * whether a system item with the same name exists, saving only when none is returned. The save
 * step checks for local duplicates and the paint rule, writes through RepairManager, posts a
 * ResultLoadEvent and clears the form.
 */
package com.jy.eval.bds.tree.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.jy.eval.R;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.bean.CustomRepairRequest;
import com.jy.eval.bds.tree.bean.RepairFirstTree;
import com.jy.eval.bds.tree.bean.RepairFirstTreeRequest;
import com.jy.eval.bds.tree.viewmodel.RepairVM;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsFragmentRepairCustomBinding;
import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import app.dictionary.EvalDictionary;
import app.event.result.ResultLoadEvent;
import eval.session.EvalOrderSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives three kinds of callback: popup selections, the recognizer finishing on the name field,
 * and results from the voice mic that feed the remark field.
 */
public class RepairCustomFragment extends BaseFragment<TitleBar> implements PopupWindowResponseUtil.PopupWindowResponseCallBack, EditTextWithIfly.FinishListener, EvalBdsMicWithIfly.ResultListener {

    private EvalBdsFragmentRepairCustomBinding binding;
    @ViewModel
    private RepairVM viewModel;

    /**
     * Taken from EvalOrderSession.isFourModel() in initData; when true, submitRepair skips the
     * server-side same-name lookup and saves straight away.
     */
    boolean customSaveMode;

    /**
     * The group code, name and type are set together by a group selection, cleared by resetForm
     * and must all be non-empty for validateInput to pass.
     */
    private String repairGroupCode;
    private String repairGroupName;
    private String repairGroupType;
    /**
     * Holds the damage-level code; it is required only for groups whose name contains the
     * sheet-metal label.
     */
    private String repairDamageLevel;
    /**
     * Both numbers come from the fragment arguments; defLossNo is also the key that limits the
     * local duplicate and paint checks to this loss order.
     */
    private String registNo;
    private String defLossNo;
    /**
     * Keeps the open popup so that dismissPopup can close it; it is set back to null after a
     * dismissal.
     */
    private PopupWindow popupWindow;
    /**
     * These tags are passed to showPopup and returned in popupWindowResponse, so one callback can
     * tell a group pick ("0") from a degree pick ("1").
     */
    private String groupPopupTag = "0";
    private String degreePopupTag = "1";


    private RepairManager repairManager;
    private OrderInfo orderInfo;
    private VehicleInfo vehicleInfo;

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to the container here; bindView is kept because showPopup
        // anchors the popup on its root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_repair_custom, container, false);
        bindView = binding.getRoot();
        return bindView;
    }

    @Override
    public void initData() {
        super.initData();
        // If the session has no order, orderInfo and vehicleInfo stay null, yet the tree request
        // and the save requests read both without checking, so an order must already be in the
        // session.
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if (orderInfo != null) {
            vehicleInfo = orderInfo.getModelInfo();
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            registNo = bundle.getString("registNo");
            defLossNo = bundle.getString("defLossNo");
        }
        repairManager = RepairManager.getInstance();
        // Read only once, so the save path is fixed for the life of this fragment.
        customSaveMode = EvalOrderSession.getInstance().isFourModel();
        // Exposes this fragment to the layout as a binding variable, so the layout can call its
        // public methods.
        binding.setRepairCustomFragment(this);
        binding.repairNameEt.setRecognizerFinishListener(this);
        binding.repairNameEt.setIconMode(false, true);
        binding.repairInfoVoice.setRecognizerListener(this);
        // The add button's state depends on the group text and the name text, so both fields share
        // the same watcher.
        binding.repairGroupSelectTv.addTextChangedListener(new AddButtonStateWatcher());
        binding.repairNameEt.addTextChangedListener(new AddButtonStateWatcher());
        binding.repairRemarkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the remark length out of 120, for example a 5-character remark
                // shows "5/120"; it is hidden while the remark is empty.
                if(s != null && s.length() > 0){
                    binding.repairInfoNum.setVisibility(View.VISIBLE);
                    binding.repairInfoNum.setText(binding.repairRemarkEt.getText().length() + "/120");
                }else {
                    binding.repairInfoNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A remark change also refreshes the button, although the button's state is
                // decided only by the group and name texts.
                updateAddButtonState();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //查询树
        loadRepairGroupTree();
    }

    @Override
    public void onBack() {

    }

    @Override
    public void onSearch() {
        //打开编辑框
        focusNameInput();
    }

    @Override
    public void onResult3(String result) {
    }

    /**
     * Appends voice text to the end of the remark with no separator, so "door" followed by "dent"
     * becomes "doordent"; an empty result leaves the remark unchanged.
     */
    @Override
    public void result(String result) {
        if (!TextUtils.isEmpty(result)) {
            if (!TextUtils.isEmpty(binding.repairRemarkEt.getText())) {
                String remark = binding.repairRemarkEt.getText().toString().concat(result);
                binding.repairRemarkEt.setText(remark);
            } else {
                binding.repairRemarkEt.setText(result);
            }
        }
    }

    /**
     * 查询工时一级结构树
     */
    private void loadRepairGroupTree() {
        RepairFirstTreeRequest queryTreeRequest = new RepairFirstTreeRequest();
        queryTreeRequest.setSupCode(orderInfo.getSupCode());
        queryTreeRequest.setDefLossNo(defLossNo);
        // When the order has no series code, the one on the order's model info is used instead.
        queryTreeRequest.setSupSeriesCode(orderInfo.getSupSeriesCode() == null ? orderInfo.getModelInfo().getSupSeriesCode() : orderInfo.getSupSeriesCode());
        queryTreeRequest.setSupModelCode(vehicleInfo.getSupModelCode());
        queryTreeRequest.setVin(orderInfo.getVinNo());
        queryTreeRequest.setCarType(vehicleInfo.getCarType());
        // observeOnce delivers a single result to onRepairTreeLoaded.
        viewModel.getRepairGroupTree(queryTreeRequest).observeOnce(this, this::onRepairTreeLoaded);
    }


    /**
     * 工时一级结构树加载返回
     *
     * @param repairFirstTreeList 工时一级结构树
     */
    private void onRepairTreeLoaded(List repairFirstTreeList) {
        // A non-empty list replaces the tree stored in the session; a null or empty list leaves
        // the stored tree as it was and shows a toast.
        if (repairFirstTreeList != null && repairFirstTreeList.size() > 0) {
            EvalOrderSession.getInstance().setRepairFirstTreeList(repairFirstTreeList);
        } else {
            UtilManager.Toast.show(getContext(), "未查询到工时一级结构树");
        }
    }

    public void showGroupPopup() {
        List<TypeItem> items = getGroupItems();
        // The list is empty when no tree has been stored yet, and then a failure toast is shown
        // instead of the popup.
        if (items.size() <= 0) {
            UtilManager.Toast.show(getContext(), "工时分类获取失败");
        } else {
            showPopup(items, "工时分类", groupPopupTag);
        }

    }

    /**
     * 工时程度字典查询
     */
    public void showDegreePopup() {
        // The degree options come from the damage-grade dictionary, not from the loaded tree.
        List<TypeItem> items = EvalDictionary.getDamageGrades();
        if (items.size() <= 0) {
            UtilManager.Toast.show(getContext(), "工时程度获取失败");
        } else {
            showPopup(items, "程度", degreePopupTag);
        }
    }

    public void submitRepair() {
        if (!validateInput()) {
            return;
        }
        // In four-model mode the item is saved locally at once; otherwise the server is asked
        // first whether a system item with this name exists.
        if (customSaveMode) {
            saveRepair();
        } else {
            saveSelfNamedRepair();
        }
    }

    /**
     * 查询车型是否存在同名的系统工时，不存在时保存自定义工时
     */
    public void saveSelfNamedRepair() {
        CustomRepairRequest request = new CustomRepairRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setDefLossNo(defLossNo);
        // Unlike the tree request, the series code here is read from vehicleInfo only.
        request.setSupSeriesCode(vehicleInfo.getSupSeriesCode());
        request.setSupModelCode(vehicleInfo.getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(vehicleInfo.getCarType());
        request.setRepairGroupCod(repairGroupCode);
        request.setRepairName(binding.repairNameEt.getText().toString().trim());
        viewModel.getRepairBySelfName(request).observeOnce(this, new Observer<List<RepairInfo>>() {
            @Override
            public void onChanged(@Nullable List<RepairInfo> repairInfos) {
                onRepairsChecked(repairInfos);
            }

            public void onRepairsChecked(@Nullable List<RepairInfo> repairInfos) {
                // Any returned system item blocks the save; a null or empty result lets saveRepair
                // run.
                if (repairInfos != null && repairInfos.size() > 0) {
                    UtilManager.Toast.show(getContext(), "自定义项目存在系统项，请选择系统项");
                } else {
                    saveRepair();
                }
            }
        });
    }

    private void saveRepair() {
        RepairInfo repairInfo = new RepairInfo();
        repairInfo.setRegistNo(registNo);
        repairInfo.setDefLossNo(defLossNo);
        repairInfo.setHandAddFlag("1");
        repairInfo.setIsNewAdd("1");
        repairInfo.setRepairGroupCode(repairGroupCode);
        repairInfo.setRepairGroupName(repairGroupName);
        // The repair code is set to the group code, so custom items in one group share a code and
        // are told apart by name in the duplicate check below.
        repairInfo.setRepairCode(repairGroupCode);
        repairInfo.setRepairName(binding.repairNameEt.getText().toString().trim());
        repairInfo.setRepairRemark(binding.repairRemarkEt.getText().toString());
        repairInfo.setRepairDamageLevel(repairDamageLevel);
        repairInfo.setRepairGroup(repairGroupType);
        // For codes G1 to G6, a fixed group name replaces the name chosen in the popup; any other
        // code keeps the popup name.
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

        // Looks in the local store for this loss order, group code and trimmed name; a match stops
        // the save before any of the paint checks run.
        if (repairManager.isCustomRepairExist(defLossNo, repairGroupCode, binding.repairNameEt.getText().toString().trim())) {
            UtilManager.Toast.show(getContext(), "工种下存在同名的自定义工时");
            return;
        }
        //同一喷漆工种下，全车喷漆与单项喷漆不能同时存在
        if (repairInfo.getRepairGroupName().contains("喷漆") && !TextUtils.isEmpty(repairInfo.getRepairName())) {
            if ("全车喷漆".equals(repairInfo.getRepairName())) {
                if (repairManager.queryCustomRepairInfoByGroup(defLossNo, repairInfo.getRepairGroupCode()) != null) {
                    UtilManager.Toast.show(getContext(), "已存在单项喷漆工时项目");
                    return;
                }
            } else {
                if (repairManager.queryCustomRepairInfoByNameAndGroup(defLossNo, "全车喷漆", repairInfo.getRepairGroupCode()) != null) {
                    UtilManager.Toast.show(getContext(), "已存在全车喷漆工时项目");
                    return;
                }
            }

        }

        // Posting the event after the save lets listeners reload the results, and then the form is
        // cleared for the next entry.
        repairManager.saveRepairInfo(repairInfo);
        EventBus.post(new ResultLoadEvent());
        resetForm();
        UtilManager.Toast.show(getContext(), "添加成功");
    }

    /**
     * Clearing the texts triggers the watchers, which turns the add button grey again; the degree
     * row is hidden until a sheet-metal group is chosen.
     */
    private void resetForm() {
        binding.repairGroupSelectTv.setText("");
        binding.repairNameEt.setText("");
        binding.repairRemarkEt.setText("");
        binding.repairDegreeSelectTv.setText("");
        this.repairGroupCode = "";
        this.repairGroupName = "";
        this.repairGroupType = "";
        this.repairDamageLevel = "";
        binding.degreeLayout.setVisibility(View.GONE);
    }

    private boolean validateInput() {
        // Checks run in order and stop at the first failure, so only one toast is shown at a time.
        if (TextUtils.isEmpty(repairGroupCode) || TextUtils.isEmpty(repairGroupName) || TextUtils.isEmpty(repairGroupType)) {
            UtilManager.Toast.show(getContext(), "请选择工时分类");
            return false;
        }
        // Picking a sheet-metal group fills a default level, so this check fails only when that
        // level has been cleared.
        if (repairGroupName.contains("钣金") && TextUtils.isEmpty(repairDamageLevel)) {
            UtilManager.Toast.show(getContext(), "请选择工时程度");
            return false;
        }
        if (TextUtils.isEmpty(binding.repairNameEt.getText().toString())) {
            UtilManager.Toast.show(getContext(), "请输入工时名称");
            return false;
        }
        // Rejects a name made only of spaces, for example "   " becomes "" once the spaces are
        // removed; only the space character is removed.
        if (TextUtils.isEmpty(binding.repairNameEt.getText().toString().replaceAll(" ", ""))) {
            UtilManager.Toast.show(getContext(), "请输入正确的工时名称");
            return false;
        }
        return true;
    }

    @Override
    public void popupWindowCancle() {
        dismissPopup();
    }

    @Override
    public void popupWindowResponse(TypeItem typeItem, String tag, List<?> list) {

        String code = typeItem.getCode();
        String value = typeItem.getValue();

        if (groupPopupTag.equals(tag)) {
            this.repairGroupCode = code;
            this.repairGroupName = value;
            this.repairGroupType = typeItem.getTypeCode();
            binding.repairGroupSelectTv.setText(repairGroupName);
            // Choosing a sheet-metal group shows the degree row and sets level code "02" with its
            // label; any other group hides the row and clears the level.
            if (repairGroupName.contains("钣金")) {
                binding.degreeLayout.setVisibility(View.VISIBLE);
                repairDamageLevel = "02";
                binding.repairDegreeSelectTv.setText("一般");
            } else {
                binding.degreeLayout.setVisibility(View.GONE);
                repairDamageLevel = "";
                binding.repairDegreeSelectTv.setText("");
            }
        } else if (degreePopupTag.equals(tag)) {
            // A degree pick changes only the level and its label; the group fields stay as they
            // were.
            repairDamageLevel = code;
            binding.repairDegreeSelectTv.setText(value);
        }

        // The popup is closed after either kind of pick.
        dismissPopup();
    }

    /**
     * 获取工时分类条目
     */
    private List<TypeItem> getGroupItems() {
        return buildGroupItems();
    }

    /**
     * 显示弹窗
     */
    private void showPopup(List<TypeItem> items, String title, String tag) {
        // The soft keyboard is hidden so that it does not cover the popup.
        hideSoftInput();
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.eval_popwindow_layout2, null, false);
        PopupWindowResponseUtil.bindPopWindow(getActivity(), popupView,
                title,
                R.id.pop_title,
                R.id.recycle_view,
                R.id.pop_window_cancel_btn,
                items,
                tag,
                null,
                this);
        // The returned window is kept so that a cancel or a selection can dismiss it later.
        this.popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopuptWindowNoCancelBtn(bindView.getRootView(), popupView);
    }

    private void dismissPopup(){
        // Only a popup that is showing is dismissed and its reference cleared; in any other case
        // the reference is left as it is.
        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    private List<TypeItem> buildGroupItems() {
        List<TypeItem> groupItems = new ArrayList<>();
        // Each tree node becomes one item: its group code, its group name, and its bbGroupCode as
        // the type code, which later becomes repairGroupType.
        List<RepairFirstTree> firstTreeList = EvalOrderSession.getInstance().getRepairFirstTreeList();
        if (firstTreeList != null && firstTreeList.size() > 0) {
            for (RepairFirstTree repairFirstTree : firstTreeList) {
                TypeItem item = new TypeItem();
                item.setCode(repairFirstTree.getRepairGroupCode());
                item.setValue(repairFirstTree.getRepairGroupName());
                item.setTypeCode(repairFirstTree.getBbGroupCode());
                groupItems.add(item);
            }
        }
        return groupItems;
    }


    /**
     * 工时分类和工时名称都填写后，添加按钮显示为可点击背景，否则显示为置灰背景
     */
    private void updateAddButtonState() {
        // The grey background is shown when either the group text or the name text is empty, and
        // the confirm background otherwise; the stored fields are not checked here.
        if (TextUtils.isEmpty(binding.repairGroupSelectTv.getText().toString()) || TextUtils.isEmpty(binding.repairNameEt.getText().toString())) {
            binding.repairAdd.setBackground(getResources().getDrawable(R.drawable.eval_bds_custom_select));
        } else {
            binding.repairAdd.setBackground(getResources().getDrawable(R.drawable.eval_bds_sure));
        }
    }

    private void focusNameInput() {
        // Focus is enabled for touch mode before requesting it, so the field can take focus and
        // the keyboard can attach to it.
        binding.repairNameEt.setFocusable(true);
        binding.repairNameEt.setFocusableInTouchMode(true);
        binding.repairNameEt.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) binding.repairNameEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(binding.repairNameEt, 0);
    }

    /**
     * Refreshes the add button after each edit; the group field and the name field each get their
     * own instance.
     */
    class AddButtonStateWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateAddButtonState();
        }
    }
}
