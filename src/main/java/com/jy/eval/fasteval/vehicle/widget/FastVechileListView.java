/*
 * Lists the types loaded for a model code in a single-column RecyclerView and forwards adapter
 * results to a ResultCallback. loadVehicles shows the progress bar and asks
 * VehicleInfoModelImpl.loadTypesByCode to report to this view. loadSuccess passes the raw list to
 * FastVechileListAdapter, whose results come back through onResult to listener.onData. An
 * IdentifyItemsEvent from the event bus hides the progress bar, as loadComplete does. Bus
 * registration follows the listensForEvents flag and the window attach and detach callbacks.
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

import com.jy.eval.R;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.fasteval.vehicle.adapter.FastVechileListAdapter;

import eval.mapper.IdentifyItemsEvent;

import app.picker.AskCarResponse;
import app.picker.EvalVehicleInfo;
import app.picker.VehicleModelInfo;

import app.callback.ViewCallback;
import app.callback.ListCallback;
import app.callback.ResultCallback;

import vehicle.model.impl.VehicleInfoModelImpl;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class FastVechileListView extends LinearLayout implements BaseLoadListener, ViewCallback, ListCallback {

    Context context;

    FastVechileListAdapter adapter = null;

    RecyclerView recyclerView;

    /**
     * 进度条
     */
    ProgressBar progressBar;

    ResultCallback listener;

    private String ppid;

    /**
     * This is true only after the constructors that register with EventBus; onAttachedToWindow
     * registers again only when it is set, while onDetachedFromWindow unregisters in every case.
     */
    private boolean listensForEvents;

    /**
     * Reuses the group layout and its ids, then registers for events right away.
     */
    public FastVechileListView(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.eval_vehicle_car_group_layout, this);
        recyclerView = (RecyclerView) view.findViewById(R.id.car_group_recyclerview);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);

        EventBus.register(this);
        listensForEvents = true;
    }

    /**
     * The attribute constructors skip bus registration and leave listensForEvents false, so such a
     * view never receives IdentifyItemsEvent; listener also stays null.
     */
    public FastVechileListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.eval_vehicle_car_group_layout, this);
        recyclerView = (RecyclerView) view.findViewById(R.id.car_group_recyclerview);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
    }

    public FastVechileListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.eval_vehicle_car_group_layout, this);
        recyclerView = (RecyclerView) view.findViewById(R.id.car_group_recyclerview);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
    }

    public FastVechileListView(Context context, ResultCallback listener) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.eval_vehicle_car_group_layout, this);
        recyclerView = (RecyclerView) view.findViewById(R.id.car_group_recyclerview);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        this.listener = listener;
        EventBus.register(this);
        listensForEvents = true;
    }

    /**
     * modelCode goes straight to loadTypesByCode; loadComplete or an IdentifyItemsEvent hides the
     * progress bar afterwards.
     */
    public void loadVehicles(String modelCode) {
        progressBar.setVisibility(VISIBLE);
        new VehicleInfoModelImpl().loadTypesByCode(modelCode, this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where changing view visibility is
     * allowed; the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showVehcileListViewInfo(IdentifyItemsEvent event) {
        progressBar.setVisibility(View.GONE);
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

    }

    @Override
    public void showItem(AskCarResponse responseBody) {

    }

    @Override
    public void loadSuccess(Object actionName, String message) {
        if (actionName == null) {
            return;
        }
        if (!(actionName instanceof List)) {
            return;
        }
        // The raw List goes to FastVechileListAdapter unconverted, so its elements must be of the
        // type that adapter reads; an empty list still replaces the previous adapter.
        List types = (List) actionName;
        //设置Adapter
        adapter = new FastVechileListAdapter(getContext(), types, this);

        recyclerView.setAdapter(adapter);

        //网格布局
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        // A span count of 1 gives one entry per row.
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * No message is shown on failure.
     */
    @Override
    public void loadFailure(String actionName) {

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
        // Adapter results reach the caller here; listener is set only by the ResultCallback
        // constructor.
        listener.onData(object);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view that registered in its constructor registers again when it is reattached after
        // onDetachedFromWindow removed it.
        if (listensForEvents) {
            EventBus.register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters on every detach, including views that never registered.
        EventBus.unregister(this);
    }
}
