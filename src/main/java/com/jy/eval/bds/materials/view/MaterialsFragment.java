/*
 * Loads the auxiliary material list for the loss number `defLossNo` through `MaterialVM` and shows
 * it in a recycler adapter that has this fragment as its item presenter. `initData` must run
 * first: it reads the order and vehicle from `EvalOrderSession` and `registNo`/`defLossNo` from
 * the arguments, and `loadMaterials` builds its request from them. `addMaterial` and
 * `removeMaterial` change the stored quantity of one material through `MaterialManager`, refresh
 * the adapter and post a `ResultLoadEvent`. A `ResultClearEvent` re-shows the cached list.
 */
package com.jy.eval.bds.materials.view;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bds.materials.adapter.MaterialAdapter;
import com.jy.eval.bds.table.manager.MaterialManager;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.bean.MaterialRequest;
import com.jy.eval.bds.tree.view.BroadcastTreeFragment;
import com.jy.eval.bds.tree.viewmodel.MaterialVM;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsFragmentMaterialsBinding;

import app.event.result.ResultClearEvent;
import app.event.result.ResultLoadEvent;

import eval.session.EvalOrderSession;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialsFragment extends BroadcastTreeFragment<TitleBar> {

    /**
     * Holds the list that `changeAddImgStatus` last returned. It stays null until a load returns
     * at least one item, which the `ResultClearEvent` handler checks for.
     */
    private List<MaterialInfo> materialList;
    private MaterialManager materialManager;
    private EvalBdsFragmentMaterialsBinding binding;
    private String registNo;
    private String defLossNo;
    private MaterialAdapter adapter;
    /**
     * A single instance is created in `initData`, and `addMaterial` fills it in each time no
     * stored record matches.
     */
    private MaterialInfo newMaterial;
    private OrderInfo orderInfo;
    private VehicleInfo vehicleInfo;

    @ViewModel
    MaterialVM materialVM;

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_materials, container, false);
        return binding.getRoot();
    }

    /**
     * The order and vehicle are read before `loadMaterials`, because the request takes its
     * supplier code, VIN, model code and car type from them.
     */
    @Override
    public void initData() {
        super.initData();
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if (orderInfo != null) {
            vehicleInfo = orderInfo.getModelInfo();
        }
        // Exposes this fragment to the layout's data bindings.
        binding.setMaterialFragment(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            registNo = bundle.getString("registNo");
            defLossNo = bundle.getString("defLossNo");
        }
        materialManager = MaterialManager.getInstance();
        newMaterial = new MaterialInfo();
        loadMaterials();
    }

    private void loadMaterials() {
        MaterialRequest request = new MaterialRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setDefLossNo(defLossNo);
        request.setSupModelCode(vehicleInfo.getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(vehicleInfo.getCarType());
        // `observeOnce` delivers a single result to the callback. A null or empty list only shows
        // a toast, and the adapter is left as it was.
        materialVM.getMaterial(request).observeOnce(this, new Observer<List<MaterialInfo>>() {
            @Override
            public void onChanged(@Nullable List<MaterialInfo> data) {
                handleMaterials((List<MaterialInfo>) data);
            }

            public void handleMaterials(@Nullable List<MaterialInfo> list) {
                if (list != null && list.size() > 0) {
                    showMaterials(list);
                } else {
                    UtilManager.Toast.show(getContext(), "未查询到辅料信息");
                }
            }
        });
    }

    /**
     * The adapter is created and attached on the first call only, with this fragment registered as
     * its item presenter. Later calls only refresh it with the list that `changeAddImgStatus`
     * returns for `defLossNo`.
     */
    private void showMaterials(List<MaterialInfo> materialList) {
        this.materialList = materialManager.changeAddImgStatus(defLossNo, materialList);
        if (adapter == null) {
            adapter = new MaterialAdapter(getContext(), defLossNo);
            binding.materialRv.setAdapter(adapter);
            adapter.setItemPresenter(this);
        }
        adapter.refreshData(this.materialList);
    }

    /**
     * Matches a stored record by `defLossNo`, material code and material name. On a match, the
     * amount grows by one (2.0 becomes 3.0) and the record is saved again. Otherwise a record is
     * saved with amount 1.0, price 0.0 and the given code and name.
     */
    public void addMaterial(MaterialInfo material) {
        MaterialInfo existMaterial = MaterialManager.getInstance().queryMaterialInfo(defLossNo, material.getSupMaterialCode(), material.getSupMaterialName());
        if (existMaterial != null) {
            existMaterial.setAssMateAmount(addAmounts(existMaterial.getAssMateAmount(), 1.0D));
            materialManager.saveMaterialInfo(existMaterial);
        } else {
            // amounts : 1.0
            // handAddFlag : "0"
            // isNewAdd : "1"
            // insert a new
            newMaterial.setRegistNo(registNo);
            newMaterial.setDefLossNo(defLossNo);
            newMaterial.setIsAdded("1");
            newMaterial.setAssMateAmount(1.0D);
            newMaterial.setAssPrice(0.0D);
            newMaterial.setHandAddFlag("0");
            newMaterial.setIsNewAdd("1");
            newMaterial.setMbId(null);
            newMaterial.setSupMaterialCode(material.getSupMaterialCode());
            newMaterial.setSupMaterialName(material.getSupMaterialName());
            materialManager.saveMaterialInfo(newMaterial);
        }
        adapter.refreshData(materialList);
        // The `ResultLoadEvent` makes `MaterialsMechanicalActivity` recount the loss items shown
        // in its counter.
        EventBus.post(new ResultLoadEvent());
    }

    /**
     * Runs on the main thread. It re-applies `changeAddImgStatus` to the cached list and does
     * nothing before a non-empty load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(ResultClearEvent event) {
        if (materialList != null && materialList.size() != 0) {
            showMaterials(materialList);
        }
    }

    /**
     * Both values go through `toString`, so `BigDecimal` adds their decimal text rather than their
     * binary values: 0.1 plus 0.2 gives 0.3, not 0.30000000000000004. A null argument throws at
     * `toString`.
     */
    public static Double addAmounts(Double value, Double delta) {
        BigDecimal b1 = new BigDecimal(value.toString());
        BigDecimal b2 = new BigDecimal(delta.toString());
        return new Double(b1.add(b2).doubleValue());
    }

    /**
     * Uses the same decimal-text conversion as `addAmounts`, so 1.5 minus 1.0 gives exactly 0.5.
     */
    public static Double subtractAmounts(Double value, Double delta) {
        BigDecimal b1 = new BigDecimal(value.toString());
        BigDecimal b2 = new BigDecimal(delta.toString());
        return new Double(b1.subtract(b2).doubleValue());
    }

    /**
     * An amount above 1 drops by one (2.5 becomes 1.5). An amount of 1 or less deletes the record.
     * With no match nothing is stored, but the adapter is still refreshed and the event still
     * posted.
     */
    public void removeMaterial(MaterialInfo material) {
        MaterialInfo existMaterial = materialManager.queryMaterialInfo(defLossNo, material.getSupMaterialCode(), material.getSupMaterialName());
        if (existMaterial != null) {
            if (existMaterial.getAssMateAmount() > 1) {
                existMaterial.setAssMateAmount(subtractAmounts(existMaterial.getAssMateAmount(), 1.0d));
                materialManager.saveMaterialInfo(existMaterial);
            } else {
                materialManager.deleteMaterialInfo(existMaterial);
            }
        }
        adapter.refreshData(this.materialList);
        EventBus.post(new ResultLoadEvent());
    }
}
