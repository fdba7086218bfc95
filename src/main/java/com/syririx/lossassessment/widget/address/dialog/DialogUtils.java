/*
 * Builds the concrete dialogs on top of BaseDialog: a centered confirm or cancel prompt, and
 * bottom wheel pickers for province, city and district or for province and city. Callers get an
 * instance through getInstance, which also stores it in the shared static dialog that BaseDialog's
 * layout and window helpers and the click handlers act on. Each dialog method inflates its layout,
 * sizes the window, wires wheels and buttons, then shows. The pickers read the static tables
 * filled by preDatas and report the selection held in the current fields when confirm is tapped.
 */
package com.syririx.lossassessment.widget.address.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.widget.address.AreaListener;
import com.syririx.lossassessment.widget.address.Constant;
import com.syririx.lossassessment.widget.address.MyOnClickListener;
import com.syririx.lossassessment.widget.address.OnClickDialogItemListener;
import com.syririx.lossassessment.widget.address.bean.AreaIds;
import com.syririx.lossassessment.widget.address.wheel.OnWheelChangedListener;
import com.syririx.lossassessment.widget.address.wheel.WheelView;
import com.syririx.lossassessment.widget.address.wheel.adapter.ArrayWheelAdapter;

/**
 * 功能描述:自定义弹窗工具类
 */
public class DialogUtils extends BaseDialog implements Constant {
    /**
     * Each constructor records the context used for adapters and creates the inflater that
     * setContentView requires.
     */
    public DialogUtils(Context context) {
        super(context);
        super.setDialogContext(context);
        super.inflater = LayoutInflater.from(context);

    }

    public DialogUtils(Context context, int theme) {
        super(context, theme);
        super.setDialogContext(context);
        super.inflater = LayoutInflater.from(context);

    }

    protected DialogUtils(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        super.setDialogContext(context);
        super.inflater = LayoutInflater.from(context);

    }

    /**
     * Replaces the static dialog with a new instance on every call, so the helpers work on the
     * most recently created dialog; type is passed to Dialog as the theme.
     */
    public static DialogUtils getInstance(Context context, int type) {
        dialog = new DialogUtils(context, type);
        return dialog;
    }

    /**
     * 确定或取消的弹窗
     */
    public void dialogSuerOrCancel(String message, final OnClickDialogItemListener onListener) {
        // The layout must be set first, because getView is null until then and the findViewById
        // calls below depend on it.
        super.setContentView(R.layout.dialog_suer_or_cancel);
        super.initWindow(Gravity.CENTER, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, R.style.animation_fade
        );

        TextView txv_message = (TextView) getView().findViewById(R.id.txv_message);
        txv_message.setText(message);
        Button btn_suer = (Button) getView().findViewById(R.id.btn_suer);
        Button btn_cancel = (Button) getView().findViewById(R.id.btn_cancel);

        // One debounced listener serves both buttons and tells them apart by view id; it dismisses
        // the dialog before the callback, and it skips the callback when onListener is null.
        MyOnClickListener listener = new MyOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.dismiss();
                int id = view.getId();
                if (id == R.id.btn_suer) {
                    if (null != onListener) {
                        // F0 reports confirm and F1 reports cancel, matching the item codes of
                        // OnClickDialogItemListener.
                        onListener.onClick(F0);
                    }

                } else if (id == R.id.btn_cancel) {
                    if (null != onListener) {
                        onListener.onClick(F1);
                    }
                }
            }
        };
        btn_suer.setOnClickListener(listener);
        btn_cancel.setOnClickListener(listener);
        // Not cancelable, so the back key does not close the prompt, and every close goes through
        // a button and its callback when one is given.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 地址
     */
    public void dialogArea(final AreaListener areaListener) {
        super.setContentView(R.layout.dialog_area);
        super.initWindow(Gravity.BOTTOM, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, R.style.animation_fade);
        final WheelView whlProvince = (WheelView) getView().findViewById(R.id.whl_province);
        final WheelView whlCity = (WheelView) getView().findViewById(R.id.whl_city);
        final WheelView whlDistrict = (WheelView) getView().findViewById(R.id.whl_district);
        //滑动监听器
        final OnWheelChangedListener listener = new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // A province change cascades through updateCities to reset cities and districts, a
                // city change refreshes districts through updateAreas, and a district change only
                // records the chosen district.
                if (wheel == whlProvince) {
                    // 设置城市
                    updateCities(getDialogContext(), whlProvince, whlCity, whlDistrict);
                } else if (wheel == whlCity) {


                    updateAreas(getDialogContext(), whlCity, whlDistrict);

                } else if (wheel == whlDistrict) {
                    if (districtDatasMap != null && districtDatasMap.size() > 0) {
                        // Picks the entry at newValue in the current city's district list, found
                        // by the currentCityName id that updateAreas set.
                        currentDistrictName = districtDatasMap.get(currentCityName.getId()).get(newValue);
                    } else {
                        currentDistrictName = new AreaIds();
                        currentDistrictName.setName("");
                        currentDistrictName.setId("");
                    }
                }
            }
        };
        //设置数据适配器
        final ArrayWheelAdapter<AreaIds> arrayWheelAdapter = new ArrayWheelAdapter<AreaIds>(getDialogContext(), provinceDatas);
        // The province wheel shows provinceDatas directly, so preDatas must have filled it before
        // this call.
        whlProvince.setViewAdapter(arrayWheelAdapter);
        //设置可见条目数
        whlProvince.setVisibleItems(7);
        whlCity.setVisibleItems(7);
        whlDistrict.setVisibleItems(7);
        //初始化数据
        updateCities(getDialogContext(), whlProvince, whlCity, whlDistrict);
        // Fills the city and district wheels and the current fields for the initial province
        // before the change listeners are attached.
        updateAreas(getDialogContext(), whlCity, whlDistrict);
        //添加滑动监听
        whlProvince.addChangingListener(listener);
        whlCity.addChangingListener(listener);
        whlDistrict.addChangingListener(listener);

        Button btn_sure = (Button) getView().findViewById(R.id.btn_sure);
        Button btn_cancel = (Button) getView().findViewById(R.id.btn_cancel);

        // Both buttons dismiss the dialog, but only confirm reports, passing the current fields as
        // they stand at tap time; cancel reports nothing.
        MyOnClickListener clickListener = new MyOnClickListener() {

            @Override
            public void doClick(View view) {
                dialog.dismiss();
                int id = view.getId();
                if (id == R.id.btn_sure) {
                    //拿到点击的时候的地址
                    if (null != areaListener) {
                        areaListener.area(currentProviceName, currentCityName, currentDistrictName);
                    }

                }

            }
        };
        btn_sure.setOnClickListener(clickListener);
        btn_cancel.setOnClickListener(clickListener);
        // Cancelable, so back also closes the picker, without any callback.
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 地址（不含区）
     */
    public void dialogAreaNoDistrict(final AreaListener areaListener) {
        // Reuses the three-wheel layout and hides the district wheel, which is still filled by
        // updateCities and updateAreas; its changes are not handled, and only the province and
        // city are reported.
        super.setContentView(R.layout.dialog_area);
        super.initWindow(Gravity.BOTTOM, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, R.style.animation_fade);
        final WheelView whlProvince = (WheelView) getView().findViewById(R.id.whl_province);
        final WheelView whlCity = (WheelView) getView().findViewById(R.id.whl_city);
        final WheelView whlDistrict = (WheelView) getView().findViewById(R.id.whl_district);
        whlDistrict.setVisibility(View.GONE);
        //滑动监听器
        final OnWheelChangedListener listener = new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (wheel == whlProvince) {
                    // 设置城市
                    updateCities(getDialogContext(), whlProvince, whlCity, whlDistrict);
                } else if (wheel == whlCity) {


                    updateAreas(getDialogContext(), whlCity, whlDistrict);

                }
            }
        };
        //设置数据适配器
        final ArrayWheelAdapter<AreaIds> arrayWheelAdapter = new ArrayWheelAdapter<AreaIds>(getDialogContext(), provinceDatas);
        whlProvince.setViewAdapter(arrayWheelAdapter);
        //设置可见条目数
        whlProvince.setVisibleItems(7);
        whlCity.setVisibleItems(7);
        whlDistrict.setVisibleItems(7);
        //初始化数据
        updateCities(getDialogContext(), whlProvince, whlCity, whlDistrict);
        updateAreas(getDialogContext(), whlCity, whlDistrict);
        //添加滑动监听
        whlProvince.addChangingListener(listener);
        whlCity.addChangingListener(listener);
        whlDistrict.addChangingListener(listener);

        Button btn_sure = (Button) getView().findViewById(R.id.btn_sure);
        Button btn_cancel = (Button) getView().findViewById(R.id.btn_cancel);

        MyOnClickListener clickListener = new MyOnClickListener() {

            @Override
            public void doClick(View view) {
                dialog.dismiss();
                int id = view.getId();
                if (id == R.id.btn_sure) {
                    //拿到点击的时候的地址
                    if (null != areaListener) {
                        // Reports only the province and city; currentDistrictName is not passed
                        // here.
                        areaListener.area(currentProviceName, currentCityName);
                    }

                }

            }
        };
        btn_sure.setOnClickListener(clickListener);
        btn_cancel.setOnClickListener(clickListener);
        dialog.setCancelable(true);
        dialog.show();
    }
}
