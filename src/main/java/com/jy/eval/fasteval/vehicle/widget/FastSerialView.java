/*
 * Loads the car series for a stored ppid and shows them as a two-column grid of TypeItems built
 * from brand code and brand name. The constructor taking ppid and a ResultCallback starts the load
 * at once; the other constructors need setPpid and then loadSerials. VehicleInfoModelImpl calls
 * back into loadSuccess, loadFailure and the progress methods. The RecyclerViewAdapter reports row
 * actions to onViewAction, which forwards the row text to listener.onMessage.
 */
package com.jy.eval.fasteval.vehicle.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.vehicle.widget.adapter.RecyclerViewAdapter;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;

import app.picker.AskCarResponse;
import app.picker.CarSeriesInfo;
import app.picker.EvalVehicleInfo;
import app.picker.VehicleModelInfo;

import app.callback.ViewCallback;
import app.callback.ListCallback;
import app.callback.ResultCallback;

import vehicle.model.impl.VehicleInfoModelImpl;

import java.util.ArrayList;
import java.util.List;

public class FastSerialView extends LinearLayout implements BaseLoadListener, ViewCallback, ListCallback {

    Context context;

    RecyclerViewAdapter adapter = null;

    RecyclerView recyclerView;

    ProgressBar progressBar;

    /**
     * This is the key that loadSerials passes to loadSeriesByBrand; it is set by the ppid
     * constructor or by setPpid.
     */
    private String ppid;

    ResultCallback listener;

    public FastSerialView(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.eval_vehicle_car_serial_layout, this);
        recyclerView = (RecyclerView) view.findViewById(R.id.car_serial_recyclerview);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
    }

    /**
     * The attribute constructors leave context, ppid and listener unset, so setPpid must be called
     * before any load.
     */
    public FastSerialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.eval_vehicle_car_serial_layout, this);
        recyclerView = (RecyclerView) view.findViewById(R.id.car_serial_recyclerview);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
    }

    public FastSerialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.eval_vehicle_car_serial_layout, this);
        recyclerView = (RecyclerView) view.findViewById(R.id.car_serial_recyclerview);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
    }

    /**
     * Both fields are assigned before loadSerials runs, because the load reads ppid and later row
     * actions go through listener.
     */
    public FastSerialView(Context context, String ppid, ResultCallback listener) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.eval_vehicle_car_serial_layout, this);
        recyclerView = (RecyclerView) view.findViewById(R.id.car_serial_recyclerview);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        this.ppid = ppid;
        this.listener = listener;
        loadSerials(ppid);
    }

    public void setPpid(String ppid) {
        this.ppid = ppid;
    }


    /**
     * The request uses the ppid field, so the value last set through the constructor or setPpid
     * decides which series come back; the progress bar stays visible until loadComplete or
     * hideLoading.
     */
    public void loadSerials(String modelCode) {
        progressBar.setVisibility(VISIBLE);
        new VehicleInfoModelImpl().loadSeriesByBrand(ppid, this);
    }

    @Override
    public void showPicker(EvalVehicleInfo list) {

    }

    @Override
    public void showRisks(List<VehicleModelInfo> list) {

    }

    @Override
    public void showExtraTypes(List<TypeItem> list) {

    }

    @Override
    public void showTypes(List<TypeItem> list) {

    }

    @Override
    public void onViewAction(View view, String actionName, String message) {
        TextView textView = (TextView) view;
        // The view must be a TextView; its text and the action name go to listener.onMessage,
        // which is set only by the ppid constructor.
        listener.onMessage(textView.getText().toString(), actionName);
    }

    @Override
    public void showItem(AskCarResponse responseBody) {

    }

    /**
     * Null or non-List results return early and keep the current grid.
     */
    @Override
    public void loadSuccess(Object actionName, String message) {
        if (actionName == null) {
            return;
        }
        if (!(actionName instanceof List)) {
            return;
        }
        List<com.jy.eval.bean.TypeItem> types = new ArrayList<>();
        List<CarSeriesInfo> list = (List<CarSeriesInfo>) actionName;
        // A null or empty list skips the loop but still installs an empty adapter below, which
        // clears earlier cells.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                CarSeriesInfo info = list.get(i);
                // Each TypeItem pairs the series' brand code with its brand name and keeps list
                // order.
                com.jy.eval.bean.TypeItem item = new com.jy.eval.bean.TypeItem(info.getBrandCode(), info.getBrandName());
                types.add(item);
            }
        }
        //设置Adapter
        adapter = new RecyclerViewAdapter(getContext(), types, this);

        recyclerView.setAdapter(adapter);

        //网格布局
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // A span count of 2 lays out two cells per row, so five series fill three rows with a
        // single cell in the last one.
        recyclerView.setLayoutManager(layoutManager);

    }

    @Override
    public void loadFailure(String actionName) {
        // getContext() works after every constructor, while the context field stays null after the
        // attribute constructors.
        UtilManager.Toast.show(getContext(), actionName);
    }

    @Override
    public void loadStart() {

    }

    @Override
    public void loadComplete() {
        progressBar.setVisibility(GONE);
    }

    @Override
    public void onLoadStart() {
        // onLoadStart, hideLoading and loadComplete all toggle the same progress bar, so the
        // callback that runs last decides whether it shows.
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void showProgress(int progress) {

    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(GONE);
    }

    @Override
    public void onResult(Object object) {

    }
}
