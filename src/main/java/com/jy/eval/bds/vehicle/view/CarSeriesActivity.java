/*
 * Lists the candidate vehicles passed in through the Intent and confirms a choice in a popup.
 * onCreate fills a CarSeriesAdapter with the VehicleList extra and registers this activity as the
 * item presenter. A selection reaches onVehicleInfoSelected, which opens a confirmation popup
 * filled from that VehicleInfo. Confirming posts a VehicleEvent on EventBus carrying the SupCode
 * extra and the chosen vehicle, then closes this screen; changing the choice opens VehicleActivity
 * instead.
 */
package com.jy.eval.bds.vehicle.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.vehicle.adapter.CarSeriesAdapter;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.databinding.EvalBdsActivityCarSeriesBinding;
import com.jy.eval.databinding.EvalBdsPopAffirmVehicleModelBinding;

import app.vehicle.callback.VehicleInfoListener;
import app.vehicle.event.VehicleEvent;

import java.util.List;

// 选择车系界面
public class CarSeriesActivity extends BaseActivity implements VehicleInfoListener {
    private EvalBdsActivityCarSeriesBinding carSeriesBinding;
    private PopupWindow popupWindow;
    /**
     * Read once from the SupCode extra and used only when the confirmation event is posted.
     */
    private String supCode;

    @Override
    protected void initTitle(Object titleBar) { setupTitleBar((TitleBar) titleBar); }

    protected void setupTitleBar(TitleBar titleBar) {
        titleBar.title = "VIN码识别";
    }

    @Override
    protected Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_car_series, null, false);
        carSeriesBinding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override protected void onStart() {
        super.onStart();
        // Colours the status bar with the theme colour each time the activity starts.
        initStatusBar(R.color.eval_bds_theme_color);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 【 获取参数 】 △△△▲▲▲✡✡✡▲▲▲△△△
        Intent intent = getIntent();
        // Unchecked cast of the Serializable extra; a missing extra yields null, which is passed
        // to the adapter as it is.
        List<VehicleInfo> vehicleList = (List<VehicleInfo>) intent.getSerializableExtra("VehicleList");
        supCode = intent.getStringExtra("SupCode");

        // 【 创建车系列表 】 △△△▲▲▲✡✡✡▲▲▲△△△
        CarSeriesAdapter adapter = new CarSeriesAdapter(this);
        carSeriesBinding.carSeriesRecyclerView.setAdapter(adapter);
        adapter.setItemPresenter(this);
        adapter.refreshData(vehicleList);
    }

    // 选定车型后拉出确认窗口
    @Override
    public void onVehicleInfoSelected(final VehicleInfo vehicleInfo) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.eval_bds_pop_affirm_vehicle_model, null, false);
        // A new popup is built on each selection and stored in popupWindow, so dismissPopup can
        // close it later; bindView and the id eval_bds_pop_affirm_cancle are passed to the helper.
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(bindView, popupView, R.id.eval_bds_pop_affirm_cancle);

        // 展示车型信息
        EvalBdsPopAffirmVehicleModelBinding popBinding = DataBindingUtil.bind(popupView);
        popBinding.evalBdsPopAffirmBrand.setText(vehicleInfo.getSupBrandName());
        popBinding.evalBdsPopAffirmCarSeries.setText(vehicleInfo.getSupSeriesName());
        popBinding.evalBdsPopAffirmCarLevel.setText(vehicleInfo.getCarLevelName());
        // Appending an empty string turns the price into text before it is shown.
        popBinding.evalBdsPopAffirmCarPrice.setText(vehicleInfo.getVehiclePrice()+"");
        popBinding.evalBdsPopAffirmCarType.setText(vehicleInfo.getSupModelName());
        popBinding.evalBdsPopAffirmCarDate.setText(vehicleInfo.getModelYear());
        popBinding.evalBdsPopAffirmCarMachine.setText(vehicleInfo.getEngineNo());
        popBinding.evalBdsPopAffirmCarGearboxModel.setText(vehicleInfo.getGearboxModel());

        // 【 确认按钮 】 △△△▲▲▲✡✡✡▲▲▲△△△
        popBinding.evalBdsPopAffirmSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 关闭弹窗
                dismissPopup();

                // 通过EventBus传递选中的信息
                VehicleEvent vehicleEvent = new VehicleEvent();
                // The event name "3" and the supCode read in onCreate travel with the chosen
                // vehicle to whichever EventBus subscriber handles VehicleEvent.
                vehicleEvent.setName("3");
                vehicleEvent.setCode(supCode);
                vehicleEvent.setVehicleInfo(vehicleInfo);
                EventBus.post(vehicleEvent);

                // 关闭界面
                trackNodeClose(CarSeriesActivity.class);
            }
        });

        // 【 更换选择 】 △△△▲▲▲✡✡✡▲▲▲△△△
        popBinding.evalBdsPopAffirmCarChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPopup();
                // Changing the choice opens VehicleActivity without finishing this activity.
                startActivity(VehicleActivity.class);
            }
        });

    }

    // 关闭popup
    private void dismissPopup() {
        // The null and isShowing checks, together with the reset to null, make a second call do
        // nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

}
