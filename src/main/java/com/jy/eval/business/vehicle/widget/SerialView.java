/*
 * Shows the series for one brand code as a two-column grid and reports taps on them. Loading goes
 * through VehicleInfoModelImpl.loadSeriesByBrand with this view as listener. loadSuccess converts
 * each CarSeriesInfo into a TypeItem and installs a new RecyclerViewAdapter, and taps come back
 * through onViewAction to the ResultCallback's onMessage. The constructor taking ppid and listener
 * stores both and starts the first load before returning. The progress bar is shown by loadSerials
 * and onLoadStart and hidden by loadComplete and hideLoading.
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
import app.picker.CarSeriesInfo;
import app.picker.EvalVehicleInfo;
import app.picker.VehicleModelInfo;

import app.callback.ViewCallback;
import app.callback.ListCallback;
import app.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class SerialView extends LinearLayout implements BaseLoadListener, ViewCallback, ListCallback {
    Context context;
    RecyclerView recyclerView;
    RecyclerViewAdapter adapter = null;
    ProgressBar progressBar;//加载数据进度
    /**
     * Brand code used by every load request; loadSerials reads this field rather than its own
     * argument.
     */
    private String ppid;
    ResultCallback listener;

    public SerialView(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.eval_vehicle_car_serial_layout, this);
        recyclerView = (RecyclerView) view.findViewById(R.id.car_serial_recyclerview);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
    }

    public SerialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.eval_vehicle_car_serial_layout, this);
    }

    public SerialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.eval_vehicle_car_serial_layout, this);
    }

    public SerialView(Context context, String ppid, ResultCallback listener) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.eval_vehicle_car_serial_layout, this);
        recyclerView = (RecyclerView) view.findViewById(R.id.car_serial_recyclerview);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        this.ppid = ppid;
        this.listener = listener;
        // The fields above have to be set before this call, since loading reads ppid and shows
        // progressBar.
        loadSerials(ppid);
    }

    /**
     * Only stores the code; call loadSerials afterwards to fetch the series for it.
     */
    public void setPpid(String ppid) {
        this.ppid = ppid;

    }

    /**
     * vCode is not used: the request always goes out with the ppid field, so setPpid must come
     * first to load another brand. For example, setPpid("B") followed by loadSerials("A") loads
     * brand B.
     */
    public void loadSerials(String vCode) {
        progressBar.setVisibility(VISIBLE);
        new VehicleInfoModelImpl().loadSeriesByBrand(ppid, this);
    }


    @Override
    public void onLoadStart() {
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void loadStart() {

    }

    @Override
    public void showProgress(int progress) {

    }

    @Override
    public void onItemClick(View view, int pos) {

    }

    @Override
    public void onViewAction(View view, String msg, String id) {
        // view is the tapped row's TextView and msg is its tag, which the adapter sets to the
        // item's ID.
        listener.onMessage(((TextView) view).getText().toString(), msg);
    }

    /**
     * 数据加载都调用
     *
     * @param obj
     * @param context
     */
    @Override
    public void loadSuccess(Object obj, String context) {
        if (obj != null && obj instanceof List) {
            List<TypeItem> items = new ArrayList<TypeItem>();
            // Unchecked cast: a list holding other types throws ClassCastException at list.get(i).
            List<CarSeriesInfo> list = (List<CarSeriesInfo>) obj;
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    CarSeriesInfo info = list.get(i);
                    // Brand code and brand name become the item's two fields.
                    items.add(new TypeItem(info.getBrandCode(), info.getBrandName()));
                }
            }
            // Here context is the String parameter, which hides the field, so getContext()
            // supplies the Android context. An empty list still reaches this point and installs an
            // adapter with no rows, clearing what was shown before.
            adapter = new RecyclerViewAdapter(getContext(), items, this);
            recyclerView.setAdapter(adapter);
            // Span count 2 puts the items in two columns.
            GridLayoutManager gridManager = new GridLayoutManager(getContext(), 2);
            recyclerView.setLayoutManager(gridManager);
        }
    }

    @Override
    public void showItem(AskCarResponse askCarResponse) {

    }

    @Override
    public void showPicker(EvalVehicleInfo evalVehicleInfo) {

    }

    @Override
    public void onResult(Object result) {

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
    public void loadFailure(String failure) {
        UtilManager.Toast.show(getContext(), failure);
    }

    @Override
    public void loadComplete() {
        progressBar.setVisibility(GONE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(GONE);
    }

}
