/*
 * Shows the vehicle records fetched for one code as a list and reports taps on them. loadGroups
 * makes the progress bar visible and calls VehicleInfoModelImpl.loadModelsBySeries with this view
 * as the load listener. loadSuccess turns the returned VehicleRecord list into TypeItems and
 * installs a RecyclerViewAdapter, and loadComplete hides the bar again. When a row is tapped, the
 * adapter calls back into onViewAction, which passes the row's text and tag on to the
 * ResultCallback.
 */
package com.jy.eval.business.vehicle.widget;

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
import com.jy.eval.business.vehicle.model.VehicleInfoModelImpl;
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GroupView extends LinearLayout implements BaseLoadListener,ViewCallback,ListCallback{
    Context context;
    RecyclerView recyclerView;
    RecyclerViewAdapter adapter=null;
    ProgressBar progressBar;
    ResultCallback listener;
    public GroupView(Context context) {
        super(context);
        this.context=context;
        // Inflating with this as root attaches the layout's children directly to the LinearLayout,
        // so the RecyclerView and ProgressBar can be looked up right after.
        View view = LayoutInflater.from(context).inflate(R.layout.eval_vehicle_car_group_layout, this);
        recyclerView= (RecyclerView) view.findViewById(R.id.car_group_recyclerview);
        progressBar=(ProgressBar)view.findViewById(R.id.progress_bar);
    }

    public GroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.eval_vehicle_car_group_layout, this);
    }

    public GroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.eval_vehicle_car_group_layout, this);
    }

    /**
     * listener receives each tapped row through onViewAction.
     */
    public GroupView(Context context,ResultCallback listener) {
        super(context);
        this.context=context;
        View view = LayoutInflater.from(context).inflate(R.layout.eval_vehicle_car_group_layout, this);
        recyclerView= (RecyclerView) view.findViewById(R.id.car_group_recyclerview);
        progressBar=(ProgressBar)view.findViewById(R.id.progress_bar);
        this.listener=listener;
    }

    /**
     * vCode goes to the model unchanged; the bar stays visible until loadComplete runs.
     */
    public void loadGroups(String vCode){
        progressBar.setVisibility(VISIBLE);
        new VehicleInfoModelImpl().loadModelsBySeries(vCode,this);
    }


    @Override
    public void onLoadStart() {

    }

    @Override
    public void loadStart() {

    }

    @Override
    public void showProgress(int progress) {

    }

    @Override
    public void onItemClick(View view, int positon) {

    }

    @Override
    public void onViewAction(View view, String msg, String id) {
        // view is the tapped row's TextView and msg is its tag, which the adapter sets to the
        // item's ID, so the callback gets the shown text plus that ID.
        listener.onFailure(((TextView)view).getText().toString(),msg);
    }

    @Override
    public void showItem(AskCarResponse response) {

    }

    @Override
    public void showPicker(EvalVehicleInfo evalVehicleInfo) {

    }

    @Override
    public void onResult(Object obj) {

    }

    @Override
    public void loadSuccess(Object obj,String flag) {
        // Anything other than a List is ignored. An empty list clears the previous adapter and its
        // rows.
        if(obj!=null&&obj instanceof List) {
            List<TypeItem> items=new ArrayList<TypeItem>();
            // The cast is unchecked: elements are checked only when read from the iterator, so a
            // list of another type fails with ClassCastException inside the loop.
            List<VehicleRecord> list = (List<VehicleRecord>) obj;
            if(list!=null&&list.size()>0){
                Iterator<VehicleRecord> it = list.iterator();
                while (it.hasNext()) {
                    VehicleRecord info = it.next();
                    // The record's vehicle id and VIN become the item's two fields; the adapter
                    // later shows the item's value and stores its ID as the row tag.
                    items.add(new TypeItem(info.getVehicleId(), info.getVin()));
                }
                // A fresh adapter and layout manager are built on every non-empty load instead of
                // updating the old adapter's list.
                adapter = new RecyclerViewAdapter(context, items, this);
                recyclerView.setAdapter(adapter);
                // A span count of 1 lays the rows out as a single column.
                GridLayoutManager gridManager = new GridLayoutManager(getContext(), 1);
                recyclerView.setLayoutManager(gridManager);
            } else {
                adapter = null;
                recyclerView.setAdapter(null);
            }
        }
    }

    @Override
    public void showTypes(List<TypeItem> types) {

    }

    @Override
    public void showExtraTypes(List<TypeItem> items) {

    }

    @Override
    public void showRisks(List<VehicleModelInfo> list) {

    }

    @Override
    public void loadFailure(String msg) {
        // Only loadComplete hides the progress bar in this class, so this toast leaves the bar as
        // it is.
        UtilManager.Toast.show(context,msg);
    }

    @Override
    public void loadComplete() {
        progressBar.setVisibility(GONE);
    }

    @Override
    public void hideLoading() {

    }
}
