/*
 * Shows the vehicle records loaded for one model code as a single-column list, with a progress bar
 * while the load runs. loadGroups hands this view to VehicleInfoModelImpl as the load listener,
 * and the model then calls loadSuccess, loadFailure and loadComplete. loadSuccess turns each
 * VehicleRecord into a TypeItem of vehicle id and vin and installs a fresh RecyclerViewAdapter.
 * That adapter reports row actions back through onViewAction, which forwards the row text to the
 * ResultCallback.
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
import app.picker.EvalVehicleInfo;
import app.picker.VehicleModelInfo;
import app.picker.VehicleRecord;

import app.callback.ViewCallback;
import app.callback.ListCallback;
import app.callback.ResultCallback;

import vehicle.model.impl.VehicleInfoModelImpl;

import java.util.ArrayList;
import java.util.List;

public class FastGroupView extends LinearLayout implements BaseLoadListener, ViewCallback, ListCallback {

    Context context;

    RecyclerViewAdapter adapter = null;

    RecyclerView recyclerView;

    ProgressBar progressBar;

    /**
     * Stays null unless the constructor taking a ResultCallback is used, and onViewAction calls it
     * directly.
     */
    ResultCallback listener;

    /**
     * Each constructor inflates the same layout into this LinearLayout and looks up the
     * RecyclerView and ProgressBar that every later call uses.
     */
    public FastGroupView(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.eval_vehicle_car_group_layout, this);
        recyclerView = (RecyclerView) view.findViewById(R.id.car_group_recyclerview);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
    }

    public FastGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.eval_vehicle_car_group_layout, this);
        recyclerView = (RecyclerView) view.findViewById(R.id.car_group_recyclerview);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
    }

    public FastGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.eval_vehicle_car_group_layout, this);
        recyclerView = (RecyclerView) view.findViewById(R.id.car_group_recyclerview);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
    }

    public FastGroupView(Context context, ResultCallback listener) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.eval_vehicle_car_group_layout, this);
        recyclerView = (RecyclerView) view.findViewById(R.id.car_group_recyclerview);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        this.listener = listener;
    }

    /**
     * The progress bar shows before the load starts, and loadComplete hides it again; each call
     * creates a new model object and passes this view as the listener.
     */
    public void loadGroups(String modelCode) {
        progressBar.setVisibility(VISIBLE);
        new VehicleInfoModelImpl().loadModelsBySeries(modelCode, this);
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
        // The adapter must pass a TextView here; its text and the action name become the two
        // arguments to listener.onFailure.
        TextView textView = (TextView) view;
        listener.onFailure(textView.getText().toString(), actionName);
    }

    @Override
    public void showItem(AskCarResponse responseBody) {

    }

    /**
     * The result arrives as the first argument; a null or non-List value returns early and leaves
     * the current adapter and rows in place.
     */
    @Override
    public void loadSuccess(Object actionName, String message) {
        if (actionName == null) {
            return;
        }
        if (!(actionName instanceof List)) {
            return;
        }
        // The cast is unchecked, so each element must really be a VehicleRecord when the loop
        // reads it.
        List<VehicleRecord> list = (List<VehicleRecord>) actionName;
        List<com.jy.eval.bean.TypeItem> types = new ArrayList<>();
        // An empty list sets an empty adapter, so rows from an earlier load are cleared.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                VehicleRecord vehicleRecord = list.get(i);
                // Rows keep list order, so three records give three rows of vehicle id and vin in
                // the same order.
                com.jy.eval.bean.TypeItem item = new com.jy.eval.bean.TypeItem(vehicleRecord.getVehicleId(), vehicleRecord.getVin());
                types.add(item);
            }
            //设置Adapter
            adapter = new RecyclerViewAdapter(context, types, this);

            recyclerView.setAdapter(adapter);

            //网格布局
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
            // A span count of 1 makes the grid a plain vertical list; a new manager is set on each
            // successful load.
            recyclerView.setLayoutManager(layoutManager);
        }

    }

    @Override
    public void loadFailure(String actionName) {
        // The toast shows the failure text; this method leaves the progress bar alone, and only
        // loadComplete hides it.
        UtilManager.Toast.show(context, actionName);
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

    }

    @Override
    public void showProgress(int progress) {

    }

    @Override
    public void onItemClick(View view, int position) {


    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onResult(Object object) {

    }
}
