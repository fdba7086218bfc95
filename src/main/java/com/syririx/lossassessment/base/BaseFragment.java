/*
 * Base fragment that inflates a subclass's layout, binds its views with ButterKnife and then hands
 * over to the subclass, routing loading-dialog calls to the hosting activity. The lifecycle sets
 * the order: onAttach stores the activity, onCreateView inflates, onViewCreated binds and then
 * calls onCreateState and initEventAndData, and onDestroyView unbinds. It also offers search
 * filters for the car pickers; each is a thin wrapper that gives keepMatching the name field to
 * match on.
 */
package com.syririx.lossassessment.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syririx.lossassessment.model.bean.CarBrandBean;
import com.syririx.lossassessment.model.bean.CarSeriesBean;
import com.syririx.lossassessment.model.bean.CarThreeBean;
import com.syririx.lossassessment.model.bean.ShopCarSeriesBean;
import com.syririx.lossassessment.model.bean.ShopCarThreeBean;
import com.syririx.lossassessment.model.bean.dmp.SeriesResponse;
import com.syririx.lossassessment.model.bean.dmp.VehicleResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments: inflates getLayoutId(), binds the views, then calls
 * initEventAndData(). The hosting BaseActivity is kept in context and shows the loading dialog.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Stays null when the host is not a BaseActivity; the loading methods then do nothing and
     * getContext returns null.
     */
    protected BaseActivity context;
    /**
     * Set on each onCreateView to the inflated root.
     */
    protected View mView;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        // Other host types are ignored rather than failing the cast.
        if (ctx instanceof BaseActivity) {
            context = (BaseActivity) ctx;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here would give the view a second parent.
        mView = inflater.inflate(getLayoutId(), container, false);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before the subclass hooks so the annotated view fields are set by the time
        // they run.
        mUnBinder = ButterKnife.bind(this, view);
        onCreateState(savedInstanceState);
        initEventAndData();
    }

    /**
     * Runs before initEventAndData with the saved state, null on a first start; subclasses restore
     * what they saved.
     */
    public void onCreateState(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check makes a repeated teardown harmless; unbinding clears the bound view
        // fields, so a fragment kept on the back stack does not hold its old view tree.
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
    }

    /**
     * The hosting activity.
     */
    @Override
    public BaseActivity getContext() {
        // Narrows Fragment's Context result to the stored BaseActivity, so callers reach
        // startLoading without a cast.
        return context;
    }

    /**
     * The fragment's root view; only valid between onCreateView and onDestroyView.
     */
    @NonNull
    public final View requireView() {
        View view = getView();
        if (view == null) {
            // Throws instead of returning null, so callers fail at the point of misuse.
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    /**
     * 获取布局
     */
    protected abstract int getLayoutId();

    /**
     * 初始化数据
     */
    protected abstract void initEventAndData();

    public void startLoading(String msg) {
        if (context != null) {
            context.startLoading(msg);
        }
    }

    public void stopLoading() {
        if (context != null) {
            context.stopLoading();
        }
    }

    public void showLoading() {
        // Shorthand that shows the fixed loading message.
        startLoading("加载中...");
    }

    public void hideLoading() {
        stopLoading();
    }

    /*
     * The car pickers' search boxes: each filter refills the list it is given (the adapter's list)
     * with the entries of all whose name contains the key, every entry for an empty key, and
     * returns that same list.
     */

    public List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> filterBrandList(List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> all, List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> filtered, String key) {
        // Brands are matched on their brand name; the other filters differ only in the field they
        // pass to keepMatching.
        return keepMatching(all, filtered, key, new NameOf<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean>() {
            @Override
            public String nameOf(CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean item) {
                return item.getBrandName();
            }
        });
    }

    public List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle.ResponseBrandInfoBean> filterSeriesList(List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle.ResponseBrandInfoBean> all, List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle.ResponseBrandInfoBean> filtered, String key) {
        return keepMatching(all, filtered, key, new NameOf<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle.ResponseBrandInfoBean>() {
            @Override
            public String nameOf(CarSeriesBean.BodyBean.BaseInfoBean.Vehicle.ResponseBrandInfoBean item) {
                return item.getFamilyName();
            }
        });
    }

    /**
     * The dmp beans expose public fields, which are read directly here.
     */
    public List<SeriesResponse> dmpfilterSeriesList(List<SeriesResponse> all, List<SeriesResponse> filtered, String key) {
        return keepMatching(all, filtered, key, new NameOf<SeriesResponse>() {
            @Override
            public String nameOf(SeriesResponse item) {
                return item.familyName;
            }
        });
    }

    public List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> filterShopSeriesList(List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> all, List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> filtered, String key) {
        return keepMatching(all, filtered, key, new NameOf<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean>() {
            @Override
            public String nameOf(ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean item) {
                return item.getFamilyName();
            }
        });
    }

    /**
     * Vehicle types here are matched on their series name.
     */
    public List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType.ResponseBrandInfoBean> filterCarThreeBeanList(List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType.ResponseBrandInfoBean> all, List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType.ResponseBrandInfoBean> filtered, String key) {
        return keepMatching(all, filtered, key, new NameOf<CarThreeBean.BodyBean.BaseInfoBean.VehicleType.ResponseBrandInfoBean>() {
            @Override
            public String nameOf(CarThreeBean.BodyBean.BaseInfoBean.VehicleType.ResponseBrandInfoBean item) {
                return item.getSeriesName();
            }
        });
    }

    public List<VehicleResponse.VehicleMode> dmpfilterCarThreeBeanList(List<VehicleResponse.VehicleMode> all, List<VehicleResponse.VehicleMode> filtered, String key) {
        return keepMatching(all, filtered, key, new NameOf<VehicleResponse.VehicleMode>() {
            @Override
            public String nameOf(VehicleResponse.VehicleMode item) {
                return item.vehicleName;
            }
        });
    }

    public List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> filterShopCarThreeBeanList(List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> all, List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> filtered, String key) {
        return keepMatching(all, filtered, key, new NameOf<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean>() {
            @Override
            public String nameOf(ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean item) {
                return item.getSeriesName();
            }
        });
    }

    /**
     * Refills children (the adapter's map) with the parameter lists of the series in filtered, the
     * groups that filterShopCarThreeBeanList kept for the same key, and returns it.
     */
    public Map<String, List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean.ResponseBrandInfoBeanItem>> childrensfilterShopCarThreeBeanList(List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> all, Map<String, List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean.ResponseBrandInfoBeanItem>> children, List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> filtered, String key) {
        // Cleared first, so series dropped by the filter lose their groups.
        children.clear();
        for (ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean series : filtered) {
            // Series with no parameters get no group; if two series share a name, only the later
            // list is kept, because put replaces.
            if (series.getParamList() != null && series.getParamList().size() > 0) {
                children.put(series.getSeriesName(), series.getParamList());
            }
        }
        return children;
    }

    /**
     * Picks the text a filter compares against, with one implementation for each bean type.
     */
    private interface NameOf<T> {
        String nameOf(T item);
    }

    private static <T> List<T> keepMatching(List<T> all, List<T> filtered, String key, NameOf<T> name) {
        // Copies all before clearing filtered because callers may pass the same list as both;
        // clearing first would then empty the source and return nothing.
        List<T> source = new ArrayList<>(all);
        // Surrounding spaces are ignored, so the key " A6 " searches for "A6"; a null key counts
        // as empty.
        String trimmed = key == null ? "" : key.trim();
        filtered.clear();
        for (T item : source) {
            String itemName = name.nameOf(item);
            // Matching is a case-sensitive substring test, so "a6" misses "A6"; a null name
            // matches only the empty key.
            if (TextUtils.isEmpty(trimmed) || (itemName != null && itemName.contains(trimmed))) {
                filtered.add(item);
            }
        }
        return filtered;
    }
}
