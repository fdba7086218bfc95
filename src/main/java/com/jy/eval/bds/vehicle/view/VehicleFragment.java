/*
 * Lists the vehicle models of one brand and series, grouped by model year, and lets the user
 * confirm a model in a popup. On create it reads the loss number and order id from the session and
 * the brand, series and model codes from the arguments, then asks the view model for the list and
 * flattens the groups into one adapter list with header titles keyed by row index. Confirming
 * takes one of two paths: with no preselected model it posts a VehicleEvent and closes back to
 * order creation. With a different preselected model it clears the loss assessment, saves a
 * rebuilt order and moves on to the repair order list.
 */
package com.jy.eval.bds.vehicle.view;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.CreateNewOrderActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.vehicle.adapter.FloatingItemDecoration;
import com.jy.eval.bds.vehicle.adapter.VehicleListAdapter;
import com.jy.eval.bds.vehicle.bean.OrderClearLossAssessmentRequest;
import com.jy.eval.bds.vehicle.bean.SeriesInfo;
import com.jy.eval.bds.vehicle.bean.VehicleDto;
import com.jy.eval.bds.vehicle.bean.VehicleListRequest;
import com.jy.eval.bds.vehicle.viewmodel.VehicleVM;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsFragmentVehicleLayoutBinding;
import com.jy.eval.databinding.EvalBdsPopAffirmVehicleModelBinding;

import eval.session.BdsUserData;
import eval.session.EvalOrderSession;

import app.event.misc.EvalEndEvent;

import app.event.detail.DetailCloseEvent;

import app.vehicle.event.VehicleEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VehicleFragment extends BaseFragment {
    private EvalBdsFragmentVehicleLayoutBinding binding;

    private PopupWindow popupWindow;
    /**
     * Loss number captured at create time; it is sent with the clear-assessment request.
     */
    private String defLossNo;
    private VehicleListAdapter adapter;
    private List<VehicleInfo> vehicleInfos;
    private String supCode;
    private String stdBrandCode;
    private String stdBrandName;
    private SeriesInfo seriesInfo;
    /**
     * When non-empty, a model was already chosen for the order, and confirming replaces it instead
     * of posting an event.
     */
    private String supModelCode;
    /**
     * Id of the session's current order; it is sent with the clear-assessment request.
     */
    private Long recordId;

    @ViewModel
    VehicleVM vehicleVM;

    @Override
    protected void initTitle(Object titleBarObj) {
        TitleBar titleBar = (TitleBar) titleBarObj;
        setupTitleBar(titleBar);
    }

    /**
     * Runs the base title setup first, then turns the title bar off for this screen.
     */
    protected void setupTitleBar(TitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.hasTitleBar = false;
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_vehicle_layout, container, false);
        // Kept in bindView because showConfirmPopup uses it as the popup's parent view.
        bindView = binding.getRoot();
        return binding.getRoot();
    }


    /**
     * The list query starts here; showVehicleGroups writes to binding, so its result must arrive
     * after initLayout has run.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new VehicleListAdapter(getContext());
        // Created once; showVehicleGroups only appends to it, so a second call would repeat every
        // row.
        vehicleInfos = new ArrayList<>();
        loadArguments();
        loadVehicleList();
    }

    private void loadArguments() {
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        // The session must already hold an order, or getId() has nothing to read from.
        recordId = EvalOrderSession.getInstance().getOrder().getId();
        Bundle bundle = getArguments();
        // seriesInfo must be supplied in the arguments, since loadVehicleList and showConfirmPopup
        // both read from it.
        if (bundle != null) {
            supCode = bundle.getString("supCode");
            stdBrandCode = bundle.getString("stdBrandCode");
            stdBrandName = bundle.getString("stdBrandName");
            seriesInfo = (SeriesInfo) bundle.getSerializable("SeriesInfo");
            supModelCode = bundle.getString("supModelCode");
        }
    }

    private void loadVehicleList() {
        String lossNo = EvalOrderSession.getInstance().getLossNo();
        VehicleListRequest request = new VehicleListRequest();
        request.setSupCode(supCode);
        request.setDefLossNo(lossNo);
        request.setSupSeriesCode(seriesInfo.getSupSeriesCode());

        vehicleVM.queryVehicleList(request).observeOnce(this, new Observer<List<VehicleDto>>() {
            @Override
            public void onChanged(@Nullable List<VehicleDto> vehicleDtoList) {
                // A null or empty reply shows a toast saying no vehicle models were found, and the
                // list stays empty.
                if (vehicleDtoList != null && vehicleDtoList.size() > 0)
                    showVehicleGroups(vehicleDtoList);
                else
                    UtilManager.Toast.show(getContext(), "未查询到车型列表");
            }
        });
    }

    /**
     * Example: years "2019" with 3 models and "" with 2 give groupTitles {0: "2019", 3: "其他"} and
     * 5 rows. Groups keep the server's order, and a repeated year replaces the earlier group's
     * list but keeps its first position.
     */
    private void showVehicleGroups(List<VehicleDto> vehicleDtoList) {
        //create the groups of vehicles, the year will be used as group name.
        Map<String, List<VehicleInfo>> groups = new LinkedHashMap();
        Map<Integer, String> groupTitles = new LinkedHashMap<>();

        for (VehicleDto vdto : vehicleDtoList) {
            // A null or empty year becomes the catch-all "其他" group, so every DTO gets a group
            // key.
            if (TextUtils.isEmpty(vdto.getVehicleYear()))
                vdto.setVehicleYear("其他");
            if (vdto.getVehicleYear() != null && !vdto.getVehicleYear().isEmpty())
                groups.put(vdto.getVehicleYear(), vdto.getVehicleList());

        }
        //concat all the vehicles in the groups.
        for (Map.Entry<String, List<VehicleInfo>> group : groups.entrySet()) {
            // The key is the index of the group's first row in the flat list, where the decoration
            // draws that group's header.
            groupTitles.put(vehicleInfos.size(), group.getKey());
            vehicleInfos.addAll(group.getValue());
        }

        FloatingItemDecoration itemDecoration = new FloatingItemDecoration(getActivity(),
                getResources().getColor(R.color.eval_fast_line_E5E5E5), 0.5f, 0.5f);
        itemDecoration.setGroupTitles(groupTitles);
        // A 30 dp header height converted to pixels for this display.
        itemDecoration.setHeaderHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics()));
        binding.brandRecycleView.addItemDecoration(itemDecoration);
        binding.brandRecycleView.setHasFixedSize(true);
        binding.brandRecycleView.setAdapter(adapter);
        // Row clicks are routed back to this fragment, which handles them in onItemClick.
        adapter.setItemPresenter(this);
        adapter.refreshData(vehicleInfos);
    }

    /**
     * A tapped row of the vehicle list (the row layout's itemClickListener): asks to confirm it.
     */
    public void onItemClick(VehicleInfo vehicleInfo) {
        showConfirmPopup(vehicleInfo);
    }

    public void showConfirmPopup(VehicleInfo vehicleInfo) {
        // A second tap in quick succession is dropped, so two popups are never stacked.
        if (UtilManager.ButtonUtils.isFastDoubleClick())
            return;

        // Writes the standard brand and series onto the tapped row object itself; saveNewOrder
        // later copies these values into the order.
        vehicleInfo.setStdBrandCode(stdBrandCode);
        vehicleInfo.setStdBrandName(stdBrandName);
        vehicleInfo.setStdSeriesCode(seriesInfo.getStdSeriesCode());
        vehicleInfo.setStdSeriesName(seriesInfo.getStdSeriesName());

        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.eval_bds_pop_affirm_vehicle_model, null, false);
        EvalBdsPopAffirmVehicleModelBinding binding = DataBindingUtil.bind(popupView);
        // Stored in popupWindow so dismissPopup can close it from the confirm, change and save
        // paths.
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow())
                .initPopuptWindowNoCancelBtn(bindView, popupView, R.id.eval_bds_pop_affirm_cancle);
        binding.evalBdsPopAffirmBrand.setText(vehicleInfo.getSupBrandName());
        binding.evalBdsPopAffirmCarSeries.setText(vehicleInfo.getSupSeriesName());
        binding.evalBdsPopAffirmCarLevel.setText(vehicleInfo.getCarLevelName());
        // String concatenation turns the price value into text whatever its type.
        binding.evalBdsPopAffirmCarPrice.setText(vehicleInfo.getVehiclePrice() + "");
        binding.evalBdsPopAffirmCarType.setText(vehicleInfo.getSupModelName());
        binding.evalBdsPopAffirmCarDate.setText(vehicleInfo.getModelYear());
        binding.evalBdsPopAffirmCarMachine.setText(vehicleInfo.getEngineNo());
        binding.evalBdsPopAffirmCarGearboxModel.setText(vehicleInfo.getGearboxModel());

        // This binding is the popup's own binding and shadows the fragment's binding field.
        binding.evalBdsPopAffirmSure.setOnClickListener(v -> confirmVehicle(vehicleInfo, v));
        binding.evalBdsPopAffirmCarChange.setOnClickListener(v -> onChangeClick(v));
    }

    private void confirmVehicle(VehicleInfo vehicleInfo, View v) {
        // Both checks treat a null and an empty supModelCode alike: the user is picking a model
        // for the first time.
        if (supModelCode == null || TextUtils.isEmpty(supModelCode)) {
            dismissPopup();
            VehicleEvent vehicleEvent = new VehicleEvent();
            vehicleEvent.setName("3");
            vehicleEvent.setCode(supCode);
            vehicleEvent.setVehicleInfo(vehicleInfo);
            // The event carries supCode and the chosen vehicle; trackNodeClose is then called with
            // CreateNewOrderActivity.
            EventBus.post(vehicleEvent);
            trackNodeClose(CreateNewOrderActivity.class);
        } else {
            // Picking the model that is already set shows a toast and leaves the popup open.
            if (supModelCode.equals(vehicleInfo.getSupModelCode())) {
                UtilManager.Toast.show(getActivity(), "当前所选车型与已选车型一样,请重新选择!");
                return;
            }
            // The popup stays open here; it closes only in onOrderSaved after the save succeeds.
            requestClearLossAssessment(vehicleInfo);
        }
    }

    private void onChangeClick(View v) {
        dismissPopup();

        // The cast requires this fragment to be hosted by VehicleActivity.
        VehicleActivity vehicleActivity = (VehicleActivity) getActivity();
        vehicleActivity.showBrandPage();
    }

    private void requestClearLossAssessment(VehicleInfo vehicleInfo) {
        OrderClearLossAssessmentRequest request = new OrderClearLossAssessmentRequest();
        request.setDefLossNo(defLossNo);
        request.setId(recordId);
        // The reply goes to onAssessmentCleared along with the chosen vehicle.
        vehicleVM.clearLossAssessment(request).observeOnce(this, result -> onAssessmentCleared(vehicleInfo, result));
    }

    private void onAssessmentCleared(VehicleInfo vehicleInfo, Boolean result) {
        // A null or false result ends the flow without a message, and the popup stays open.
        if (result != null && result)
            saveNewOrder(vehicleInfo);
    }

    /**
     * Builds the replacement order from three sources: identity fields from the session's submit
     * data, handler and city fields from BdsUserData, and model fields from the chosen row.
     */
    private void saveNewOrder(VehicleInfo vehicleInfo) {

        // loadSubmitData must return an order with a modelInfo, since both are read below.
        OrderInfo oldOrder = EvalOrderSession.getInstance().loadSubmitData();

        BdsUserData userData = BdsUserData.getInstance();
        OrderInfo order = new OrderInfo();
        order.setUpdateType("1");

        order.setRegistNo(oldOrder.getRegistNo());
        order.setDefLossNo(oldOrder.getDefLossNo());
        order.setComCode(oldOrder.getComCode());
        order.setComName(oldOrder.getComName());
        order.setVinNo(oldOrder.getVinNo());
        order.setLicenseNo(oldOrder.getLicenseNo());
        order.setFactoryCode(oldOrder.getFactoryCode());
        order.setFactoryName(oldOrder.getFactoryName());
        order.setBusinessType("01");

        order.setSupCode(this.supCode);
        order.setSupName("");
        order.setStdBrandCode(vehicleInfo.getStdBrandCode());
        order.setStdSeriesCode(vehicleInfo.getStdSeriesCode());
        order.setSupModelName(vehicleInfo.getSupModelName());

        order.setAssHandlerCode(userData.getAssHandlerCode());
        order.setAssHandlerName(userData.getAssHandlerName());
        order.setAssHandlerTel(userData.getAssHandlerTel());
        order.setAssComCode(userData.getAssComCode());
        order.setAssComName(userData.getAssComName());

        order.setCityCode(userData.getAssCityCode());
        order.setCityName(userData.getAssCityName());
        order.setAssStatus("00");
        // These overwrite the factory values copied from oldOrder above, so the user data's
        // factory code and name are what get saved.
        order.setFactoryCode(userData.getFactoryCode());
        order.setFactoryName(userData.getFactoryName());
        order.setIsExact(vehicleInfo.getIsExact());

        VehicleInfo vehicleInfoNew = new VehicleInfo();
        vehicleInfoNew.setUpdateType("1");
        // Keeps the id of the old order's model record, so the new model data goes to that same
        // record id.
        vehicleInfoNew.setId(oldOrder.getModelInfo().getId());
        vehicleInfoNew.setDefLossNo(order.getDefLossNo());
        vehicleInfoNew.setCarLevelCode(vehicleInfo.getCarLevelCode());
        vehicleInfoNew.setCarLevelName(vehicleInfo.getCarLevelName());

        vehicleInfoNew.setStdBrandCode(vehicleInfo.getStdBrandCode());
        vehicleInfoNew.setStdBrandName(vehicleInfo.getStdBrandName());
        vehicleInfoNew.setStdSeriesCode(vehicleInfo.getStdSeriesCode());
        vehicleInfoNew.setStdSeriesName(vehicleInfo.getStdSeriesName());

        vehicleInfoNew.setSupBrandId(vehicleInfo.getSupBrandId());
        vehicleInfoNew.setSupBrandCode(vehicleInfo.getSupBrandCode());
        vehicleInfoNew.setSupBrandName(vehicleInfo.getSupBrandName());

        vehicleInfoNew.setSupSeriesId(vehicleInfo.getSupSeriesId());
        vehicleInfoNew.setSupSeriesCode(vehicleInfo.getSupSeriesCode());
        vehicleInfoNew.setSupSeriesName(vehicleInfo.getSupSeriesName());

        vehicleInfoNew.setSupGroupId(vehicleInfo.getSupGroupId());
        vehicleInfoNew.setSupGroupCode(vehicleInfo.getSupGroupCode());
        vehicleInfoNew.setSupGroupName(vehicleInfo.getSupGroupName());

        vehicleInfoNew.setSupModelId(vehicleInfo.getSupModelId());
        vehicleInfoNew.setSupModelCode(vehicleInfo.getSupModelCode());
        vehicleInfoNew.setSupModelName(vehicleInfo.getSupModelName());

        vehicleInfoNew.setCarType(vehicleInfo.getCarType());
        vehicleInfoNew.setCarTypeName(vehicleInfo.getCarTypeName());
        vehicleInfoNew.setCarNature(vehicleInfo.getCarNature());

        vehicleInfoNew.setFactoryCode(userData.getFactoryCode());
        vehicleInfoNew.setFactoryName(userData.getFactoryName());
        vehicleInfoNew.setVehiclePrice(vehicleInfo.getVehiclePrice());
        vehicleInfoNew.setActualValue(vehicleInfo.getActualValue());
        vehicleInfoNew.setGearboxModel(vehicleInfo.getGearboxModel());
        vehicleInfoNew.setModelYear(vehicleInfo.getModelYear());
        vehicleInfoNew.setExhaustScale(vehicleInfo.getExhaustScale());
        vehicleInfoNew.setEngineNo(vehicleInfo.getEngineNo());
        vehicleInfoNew.setSeatCount(vehicleInfo.getSeatCount());
        vehicleInfoNew.setDoorNum(vehicleInfo.getDoorNum());
        vehicleInfoNew.setPowerType(vehicleInfo.getPowerType());

        vehicleInfoNew.setSupModelCode(vehicleInfo.getSupModelCode());
        vehicleInfoNew.setVinType(vehicleInfo.getVinType());
        vehicleInfoNew.setModelDefinitionType(vehicleInfo.getVinType());


        order.setModelInfo(vehicleInfoNew);
        // The saved order comes back in onOrderSaved.
        vehicleVM.saveOrder(order).observeOnce(this, newOrderInfo -> onOrderSaved(newOrderInfo));

    }

    private void onOrderSaved(OrderInfo newOrderInfo) {
        // A null reply does nothing, so the popup stays open and the session is untouched.
        if (newOrderInfo != null) {
            // Session data for the loss number is deleted before the new order is saved, so old
            // and new records never coexist.
            EvalOrderSession.getInstance().deleteAllByLossNo();
            EvalOrderSession.getInstance().saveAll(newOrderInfo);
            EvalOrderSession.getInstance().setOrder(newOrderInfo);
            // Detail screens are told to close before this screen's popup is dismissed and the
            // list opens.
            EventBus.post(new DetailCloseEvent());

            dismissPopup();

            trackNodeClose(RepairOrderListActivity.class);
            EventBus.post(new EvalEndEvent());
            // Opens the repair order list after the close events have been posted.
            startActivity(RepairOrderListActivity.class);
        }
    }


    private void dismissPopup() {
        // Clears the field only when a showing popup was closed, so an unshown popup is kept.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }

    }

}
