/*
 * Lists candidate vehicles, either from a text search or from the vehicles passed in the intent,
 * and lets the user pick one. A row click goes through VehicleItemPresenter to
 * VehicleVinPresenter, which gets this activity as its view. That click runs a VIN query when
 * vinMode is "2" and a model query otherwise. Results come back through the view callbacks:
 * loadSuccess fills the list, showVehicleDetail opens a confirm popup, and showVehicleChanged asks
 * before replacing the vehicle. vinMode, popupWindow and the session car model are shared by these
 * paths, and a confirmed vehicle is written into EvalSession.
 */
package com.jy.eval.fasteval.vehicle.view;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.main.viewmodel.EvalMainVM;
import com.jy.eval.business.vehicle.bean.VehicleQuestionResponse;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.SystemUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.databinding.EvalFastVehicleByvinbrandActivityBinding;
import com.jy.eval.databinding.EvalFastVehicleSearchActivityBinding;
import com.jy.eval.databinding.EvalPopupWindowVehicleChildLayoutBinding;
import com.jy.eval.fasteval.order.view.CreateOrderActivity;
import com.jy.eval.fasteval.vehicle.adapter.FastEvalVehicleListAdapter;
import com.jy.eval.table.model.EvalCarModel;

import vehicle.bean.CarInfo2;
import eval.mapper.AnswerClickHandler;
import eval.mapper.CarModelMapper;
import app.picker.EvalVehicleInfo;
import app.picker.VehicleModelInfo;
import presenter.VehicleVinPresenter;
import session.EvalSession;

import java.util.ArrayList;
import java.util.List;

public class FastEvalVehicleSearchActivity extends BaseActivity implements ByVinVehicleView {
    private EvalFastVehicleSearchActivityBinding binding;
    private FastEvalVehicleListAdapter adapter;
    private VehicleItemPresenter itemPresenter;
    private PopupWindow popupWindow;
    private VehicleVinPresenter presenter;
    private Context context;
    /**
     * sourceType is never reassigned in this class, so every row query sends "1".
     */
    private String inputText, vinMode, vinNo, sourceType = "1";
    /**
     * This is set only from the intent extras. Row clicks in mode "2" take the LOB of the vehicle
     * here whose id is the row's.
     */
    private ArrayList<VehicleQuestionResponse.VehicleListBean> vehicleList;
    private View popupView;


    @Override
    protected Object initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.eval_fast_vehicle_search_activity, null, false);
        return binding.getRoot();
    }

    protected void styleTitle(TitleBar title) {
        title.title = "定损";
    }

    @Override
    protected void initTitle(Object titleBar) {
        styleTitle((TitleBar) titleBar);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding.setEvalVehicleSearchActivity(this);
        // The presenter receives this activity as its view, so its results arrive at loadStart,
        // loadSuccess, showVehicleDetail and the other callbacks below.
        presenter = new VehicleVinPresenter(context, this);
        itemPresenter = new VehicleItemPresenter();
        adapter = new FastEvalVehicleListAdapter(context);
        // Without the item presenter on the adapter, row clicks would not reach the query dispatch
        // in VehicleItemPresenter.
        adapter.setItemPresenter(itemPresenter);
        binding.recyclerview.setAdapter(adapter);
        binding.recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        Bundle bundle = getIntent().getExtras();
        // With no extras every field stays null. vinMode is then null, "2".equals(null) is false,
        // and row clicks take the queryModels path.
        if (bundle != null) {
            inputText = bundle.getString("inputText");
            vinMode = bundle.getString("Vin_Mode", "");
            vinNo = bundle.getString("vin_no", "");
            vehicleList = bundle.getParcelableArrayList("vehicleList");
        }
        // A non-empty inputText wins over vehicleList. The intent list is then not shown, but it
        // is still kept for the LOB lookup.
        if (!TextUtils.isEmpty(inputText)) {
            searchVehicles(inputText);
            binding.contentEt.setText(inputText);
        } else if (vehicleList != null && vehicleList.size() > 0) {
            // Each intent bean becomes one CarInfo2 row carrying its id, name, code and year. For
            // example, three beans give three rows in the same order.
            List<CarInfo2> carInfo2List = new ArrayList<>();
            for (int i = 0; i < vehicleList.size(); i++) {
                CarInfo2 carInfo2 = new CarInfo2();
                VehicleQuestionResponse.VehicleListBean bean = vehicleList.get(i);
                carInfo2.setVehCertainId(bean.getId());
                carInfo2.setVehCertainName(bean.getVehicleName());
                carInfo2.setVehCertainCode(bean.getVehicleCode());
                carInfo2.setVehYearType(bean.getYear());
                carInfo2List.add(carInfo2);
            }
            adapter.refreshData(carInfo2List);
        }
    }

    public void onSearchClick() {
        // Stores the typed text in inputText before searching, so the last query is remembered.
        inputText = binding.contentEt.getText().toString();
        searchVehicles(inputText);
    }

    public void searchVehicles(String inputText) {
        // An empty query only shows a toast. A non-empty one hides the keyboard first, then asks
        // the presenter.
        if (!TextUtils.isEmpty(inputText)) {
            hideSoftInput();
            presenter.queryVehicleDetail(inputText);
        } else {
            UtilManager.Toast.show(context, "请输入至少一个字符");
        }
    }

    @Override
    public void loadStart(int loadType) {
        // loadType is ignored, and every load shows the same loading dialog.
        showDialog(getResources().getString(R.string.core_loading_label));
    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String message) {
        dismissDialog();
        UtilManager.Toast.show(context, message);
    }


    @Override
    public void loadSuccess(Object data, String message) {
        // data must be a List or null. A null passes the cast and is then ignored by
        // showSearchResults. This path does not dismiss the loading dialog.
        showSearchResults((List) data, message);
    }

    public void showSearchResults(List resultList, String title) {
        // An empty list clears the rows and shows a no-data toast; a list whose first element is a
        // CarInfo2 replaces the rows. Other element types leave the current rows as they are.
        if (resultList != null && (resultList.isEmpty() || resultList.get(0) instanceof CarInfo2)) {
            adapter.refreshData(resultList);
            if (resultList.isEmpty()) {
                UtilManager.Toast.show(context, "没有查到数据");
            }
        }
    }

    @Override
    public void showVehicleDetail(final EvalVehicleInfo vehicleInfo) {
        //根据车辆信息生成pop
        int width = SystemUtil.getScreenSize(context).widthPixels;
        int height = SystemUtil.getScreenSize(context).heightPixels;
        // The outer cancel/confirm layout holds the vehicle detail layout, which is added into its
        // content_layout.
        popupView = LayoutInflater.from(context).inflate(R.layout.eval_popup_window_cancle_sure_layout, null, false);
        View view = LayoutInflater.from(context).inflate(R.layout.eval_popup_window_vehicle_child_layout, null, false);
        ViewGroup contentLayout = (ViewGroup) popupView.findViewById(R.id.content_layout);
        EvalPopupWindowVehicleChildLayoutBinding popVehicleInfoBinding = (EvalPopupWindowVehicleChildLayoutBinding) DataBindingUtil.bind(view);
        contentLayout.addView(popVehicleInfoBinding.getRoot());
        popVehicleInfoBinding.setVariable(BR.vehicleDTO, vehicleInfo);
        // The config text is filled separately from the bound vehicleInfo, using the parsed config
        // detail string.
        String configContent = EvalMainVM.parseCarConfigDetails(vehicleInfo.getConfigDetailInfo());
        popVehicleInfoBinding.config.setText(configContent);
        TextView tv = popupView.findViewById(R.id.dialog_tilte);
        tv.setText(getResources().getString(R.string.eval_vehicle_sure_vechicle));
        Button okButton = popupView.findViewById(R.id.dialog_ok_button);
        // 确定重置
        okButton.setOnClickListener(v -> confirmVehicle(vehicleInfo, v));
        // popupWindow is kept in a field so that dismissVehiclePopup can close it later.
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindow(binding.recyclerview, popupView, width, height, 0.78,
                R.id.dialog_button);
    }

    private void confirmVehicle(EvalVehicleInfo vehicleInfo, View v) {
        // Takes the session car model, fills it from the chosen vehicle, stamps vinMode and
        // customer flag "0", and writes the returned model back. The popup is closed only after
        // the session has the new model.
        EvalCarModel carModel = EvalSession.getInstance().getCarModel();
        carModel = CarModelMapper.fillCarModel(carModel, vehicleInfo);
        carModel.setVehicleSettingMode(vinMode);
        carModel.setCustomerFlag("0");
        EvalSession.getInstance().setCarModel(carModel);
        dismissVehiclePopup();
        trackNodeClose(CreateOrderActivity.class);

    }

    @Override
    public void showVehicleChanged(final EvalCarModel carModel, final EvalVehicleInfo vehicleInfo) {
        View view = LayoutInflater.from(context).inflate(R.layout.eval_textview_content_layout, null);
        TextView tv = view.findViewById(R.id.content_tv);
        tv.setText("\n" + getResources().getString(R.string.eval_vehicle_changed));
        // Cancel closes the prompt and the loading dialog. Confirm passes both objects to
        // showModel.
        DialogUtil.dialogCancleOrSure(context, view, "提示", (d) -> cancelVehicleChange(d), (d) -> confirmVehicleChange(vehicleInfo, carModel, d));
    }

    private void cancelVehicleChange(Dialog dialog) {
        dialog.dismiss();
        // Also closes the loading dialog that loadStart may have left open.
        dismissDialog();
    }

    private void confirmVehicleChange(EvalVehicleInfo vehicleInfo, EvalCarModel carModel, Dialog dialog) {
        dialog.dismiss();
        // The vehicle and the car model get the same vinMode before showModel receives them.
        vehicleInfo.setVehSettingMode(vinMode);
        carModel.setVehicleSettingMode(vinMode);
        presenter.showModel(carModel, vehicleInfo);
    }

    @Override
    public void onVehicleSelected(EvalCarModel evalCarModel, EvalVehicleInfo evalVehicleInfo) {
        // The loading dialog and the popup are closed before the model update, so neither stays
        // over the next step.
        dismissDialog();
        dismissVehiclePopup();
        presenter.updateModel(evalCarModel, evalVehicleInfo);
    }

    @Override
    public void showToast(String meg) {
        UtilManager.Toast.show(context, meg);
    }

    private void dismissVehiclePopup() {
        // The field is cleared after dismissal, so a second call does nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void navigateTo(Class clazz, Bundle bundle) {
        startActivity(clazz, bundle);
    }

    @Override
    public EvalFastVehicleByvinbrandActivityBinding getBinding() {
        return null;
    }

    @Override
    public Object getCustomView() {
        return null;
    }

    @Override
    public String getQuestionName(VehicleQuestionResponse.QuestionListBean question) {
        return null;
    }

    @Override
    public void hideVehicleDetail(EvalVehicleInfo evalVehicleInfo) {

    }

    @Override
    public void setLoading(boolean isLoading) {
    }

    /**
     * The LOB of the intent's vehicle with this id, or null for a row that a search brought.
     */
    private String vehicleLobOf(String vehCertainId) {
        // A linear scan where the first matching id wins. TextUtils.equals counts two nulls as
        // equal.
        for (VehicleQuestionResponse.VehicleListBean vehicle : vehicleList) {
            if (TextUtils.equals(vehicle.getId(), vehCertainId)) {
                return vehicle.getVehicleLOB();
            }
        }
        return null;
    }

    /**
     * Holds two overloads, for VehicleModelInfo rows and for CarInfo2 rows, and both use the same
     * dispatch on vinMode.
     */
    public class VehicleItemPresenter extends AnswerClickHandler {
        public void onItemClick(View view, VehicleModelInfo vehicleModelInfo, int position) {
            //当品牌是VIN反查获取到的则调用VIN获取车系接口
            if ("2".equals(vinMode)) {
                String vehicleLOB = vehicleLobOf(vehicleModelInfo.getVehCertainId());
                presenter.queryVehicleByVin(vehicleModelInfo.getVehCertainId(), sourceType, vehicleLOB);
            } else {//根据品牌车系查询获取车型
                presenter.queryModels(vehicleModelInfo.getVehCertainId(), vinMode, sourceType);
            }
        }
        public void onItemClick(View view, CarInfo2 carInfo2, int position) {
            //当品牌是VIN反查获取到的则调用VIN获取车系接口
            if ("2".equals(vinMode)) {
                String vehicleLOB = vehicleLobOf(carInfo2.getVehCertainId());
                presenter.queryVehicleByVin(carInfo2.getVehCertainId(), sourceType, vehicleLOB);
            } else {//根据品牌车系查询获取车型
                presenter.queryModels(carInfo2.getVehCertainId(), vinMode, sourceType);
            }
        }
    }
}
