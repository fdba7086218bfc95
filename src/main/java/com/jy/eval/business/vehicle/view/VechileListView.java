/*
 * Self-contained list view that shows vehicle models in a single-column RecyclerView with a
 * progress bar. loadVehicles asks VehicleInfoModelImpl for types by code with this view as
 * listener, and loadSuccess and loadComplete fill the list and hide the progress bar. A list can
 * also arrive as an IdentifyItemsEvent on the EventBus; each path builds a fresh adapter, whose
 * clicks come back through onResult to the ResultCallback. Event registration depends on the
 * constructor used, and attaching or detaching the view registers or unregisters it.
 */
package com.jy.eval.business.vehicle.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.jy.eval.R;
import app.callback.ListCallback;
import app.callback.ResultCallback;
import app.callback.ViewCallback;
import app.picker.AskCarResponse;
import app.picker.EvalVehicleInfo;
import app.picker.VehicleModelInfo;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.vehicle.adapter.VechileListAdapter;
import com.jy.eval.business.vehicle.model.VehicleInfoModelImpl;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.inter.BaseLoadListener;
import eval.mapper.IdentifyItemsEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p> 车辆识别列表页面.</p>
 */
public class VechileListView extends LinearLayout implements BaseLoadListener,ViewCallback,ListCallback {

    VechileListAdapter adapter = null;
    /**
     * Set only by the Context and Context-with-listener constructors; the list code uses
     * getContext() instead.
     */
    Context  context;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    /**
     * Set only by the two-argument constructor, and onResult calls it without a null check.
     */
    ResultCallback listener;
    private String pendingText;
    /**
     * True only for the two constructors that register. It lets onAttachedToWindow register again
     * after a detach has unregistered the view.
     */
    private boolean listensForEvents;

    public VechileListView(Context context, ResultCallback listener){
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.eval_vehicle_car_group_layout, this);
        recyclerView = (RecyclerView) view.findViewById(R.id.car_group_recyclerview);
        progressBar = (ProgressBar)view.findViewById(R.id.progress_bar);

        this.listener = listener;
        EventBus.register(this);
        listensForEvents = true;
    }

    public VechileListView(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.eval_vehicle_car_group_layout, this);
        recyclerView = (RecyclerView) view.findViewById(R.id.car_group_recyclerview);
        progressBar = (ProgressBar)view.findViewById(R.id.progress_bar);
        EventBus.register(this);
        listensForEvents = true;
    }

    /**
     * The AttributeSet constructors look up recyclerView and progressBar but do not register.
     * The event handler needs one of the other constructors.
     */
    public VechileListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.eval_vehicle_car_group_layout, this);
        recyclerView = (RecyclerView) view.findViewById(R.id.car_group_recyclerview);
        progressBar = (ProgressBar)view.findViewById(R.id.progress_bar);
    }

    public VechileListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.eval_vehicle_car_group_layout, this);
        recyclerView = (RecyclerView) view.findViewById(R.id.car_group_recyclerview);
        progressBar = (ProgressBar)view.findViewById(R.id.progress_bar);
    }

    /**
     * Each call makes a new VehicleInfoModelImpl. The progress bar shown here is hidden by
     * loadComplete, or by an incoming IdentifyItemsEvent.
     */
    public void loadVehicles(String code){
        progressBar.setVisibility(VISIBLE);
        VehicleInfoModelImpl vehicleInfoModel = new VehicleInfoModelImpl();
        vehicleInfoModel.loadTypesByCode(code,this);
    }
    /**
     * 接收事件并显示车型列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showVehcileListViewInfo(IdentifyItemsEvent event){
        progressBar.setVisibility(GONE);
        if(event != null){
            List<VehicleModelInfo> infos = event.getIdentifyList();
            // A new adapter replaces any earlier one. A GridLayoutManager with one column lays the
            // rows out as a plain vertical list.
            adapter = new VechileListAdapter(getContext(),infos,this);
            recyclerView.setAdapter(adapter);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
            recyclerView.setLayoutManager(gridLayoutManager);

        }
    }

    @Override
    public void onViewAction(View view, String key, String value) {

    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void showProgress(int type) {

    }

    @Override
    public void onResult(Object result) {
        // Forwards results from adapter rows to the caller's ResultCallback.
        listener.onData(result);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listensForEvents) {
            EventBus.register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Always unregisters, whatever constructor was used.
        EventBus.unregister(this);
    }

    @Override
    public void loadStart() {

    }

    @Override
    public void showItem(AskCarResponse bean) {

    }

    @Override
    public void showPicker(EvalVehicleInfo evalVehicleInfo) {

    }

    @Override
    public void showTypes(List<TypeItem> typeItems) {

    }

    @Override
    public void showExtraTypes(List<TypeItem> items) {

    }

    @Override
    public void showRisks(List<VehicleModelInfo> items) {

    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadSuccess(Object object, String message) {
        // instanceof already rejects null. The element cast is unchecked, so the list is treated
        // as VehicleModelInfo without a check of each element.
        if(object != null && object instanceof List<?>){
            List<VehicleModelInfo> infos = (List<VehicleModelInfo>) object;
            adapter = new VechileListAdapter(getContext(),infos,this);
            recyclerView.setAdapter(adapter);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
            recyclerView.setLayoutManager(gridLayoutManager);

        }
    }



    @Override
    public void loadFailure(String message) {

    }

    @Override
    public void loadComplete() {
        progressBar.setVisibility(GONE);
    }
}
