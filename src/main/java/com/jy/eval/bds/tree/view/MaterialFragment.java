/*
 * Loads the material list for the current session order, shows it in a RecyclerView and lets a tap
 * add or remove each item from the loss record kept by MaterialManager. initData reads the order,
 * vehicle and custom-mode flag from EvalOrderSession and the record numbers from the arguments. It
 * then either requests the list through MaterialVM or swaps in an embedded MaterialCustomFragment.
 * Both initData and the layout switches use the binding, so they need initLayout to have run
 * first. The last shown list stays in a field, so toggles and ResultClearEvent redraw it without
 * fetching again.
 */
package com.jy.eval.bds.tree.view;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bds.table.manager.MaterialManager;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.adapter.MaterialListAdapter;
import com.jy.eval.bds.tree.bean.MaterialRequest;
import com.jy.eval.bds.tree.viewmodel.MaterialVM;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsFragmentMaterialLayoutBinding;

import eval.session.EvalOrderSession;

import app.event.result.ResultClearEvent;

import app.event.result.ResultLoadEvent;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class MaterialFragment extends BroadcastTreeFragment {
    @ViewModel
    MaterialVM materialViewModel;
    private MaterialListAdapter adapter;
    private String registNo;
    private String defLossNo;
    private MaterialManager materialManager;
    /**
     * The list as returned by changeAddImgStatus; the adapter shows it, and toggleMaterial and the
     * ResultClearEvent handler redraw it.
     */
    private List<MaterialInfo> materialList;
    private EvalBdsFragmentMaterialLayoutBinding binding;
    //定损自定义开关和定损自定义fragment
    boolean customMode;
    private MaterialCustomFragment customFragment;
    private VehicleInfo vehicleInfo;
    private OrderInfo orderInfo;

    @Override
    protected void initTitle(Object title) {
        hideTitleBar((TitleBar) title);
    }

    protected void hideTitleBar(TitleBar title) {
        super.initTitle(title);
        title.hasTitleBar = false;
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to the container here; the fragment host adds the returned
        // root, and the binding is kept for initData and the layout switches.
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_material_layout, container, false);
        return binding.getRoot();
    }

    /**
     * Opens TreeSearchActivity with search type 2; the loss type "3" is the same key initData
     * passes to hasCustomSwitch.
     */
    public void startSearchTypeTwo() {
        Bundle bundle = new Bundle();
        bundle.putInt("bdsSearchType", 2);
        bundle.putString("evalBdsLossType", "3");
        startActivity(TreeSearchActivity.class, bundle);
    }

    //跳转到搜索框
    public void startSearchTypeOne() {
        Bundle bundle = new Bundle();
        bundle.putInt("bdsSearchType", 1);
        bundle.putString("evalBdsLossType", "3");
        startActivity(TreeSearchActivity.class, bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Redraws the cached list on the main thread so changeAddImgStatus recomputes the add marks;
     * nothing happens if no list has been loaded yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(ResultClearEvent event) {
        if (materialList != null && materialList.size() != 0) {
            showMaterials(materialList);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // orderInfo, and therefore vehicleInfo, can stay null here. loadMaterials sends no
        // request unless both are present.
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if (orderInfo != null) {
            vehicleInfo = orderInfo.getModelInfo();
        }
        customMode = EvalOrderSession.getInstance().isFourModel();
        // Exposes this fragment to the layout's data binding.
        binding.setMaterialFragment(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            registNo = bundle.getString("registNo");
            defLossNo = bundle.getString("defLossNo");
        }
        materialManager = MaterialManager.getInstance();
        // Both branches pick custom or navigation mode the same way; the switch only decides
        // whether the custom tab stays visible. Example: switch off and customMode false means the
        // custom tab is hidden, the navigation tab is checked and the list is requested.
        if (EvalOrderSession.getInstance().hasCustomSwitch("3")) {
            if (customMode) {
                showCustomMode();
            } else {
                binding.evalBdsNavigation.setChecked(true);
                loadMaterials();
            }
        } else {
            binding.evalBdsCustom.setVisibility(View.GONE);
            if (customMode) {
                showCustomMode();
            } else {
                binding.evalBdsNavigation.setChecked(true);
                loadMaterials();
            }
        }


    }

    //展示配件自定义界面
    private void showCustomMode() {
        // In custom mode the navigation tab is hidden and loadMaterials is never called, so
        // materialList stays null.
        binding.evalBdsNavigation.setVisibility(View.GONE);
        binding.evalBdsCustom.setChecked(true);
        showCustomLayout();
    }

    private void loadMaterials() {
        if (orderInfo == null || vehicleInfo == null) {
            return;
        }
        // The request carries the order's supplier code and VIN, the vehicle's model code and car
        // type, and the loss number from the arguments.
        MaterialRequest materialRequest = new MaterialRequest();
        materialRequest.setSupCode(orderInfo.getSupCode());
        materialRequest.setDefLossNo(defLossNo);
        materialRequest.setSupModelCode(vehicleInfo.getSupModelCode());
        materialRequest.setVin(orderInfo.getVinNo());
        materialRequest.setCarType(vehicleInfo.getCarType());
        // observeOnce binds delivery to this fragment; the raw Observer casts the value to a
        // MaterialInfo list before handling it.
        materialViewModel.getMaterial(materialRequest).observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object materials) {
                onMaterialsLoaded((List<MaterialInfo>) materials);
            }

            public void onMaterialsLoaded(@Nullable List<MaterialInfo> materials) {
                if (materials != null && materials.size() > 0) {
                    showMaterials(materials);
                } else {
                    // A null or empty result only shows a toast and leaves any list already on
                    // screen unchanged.
                    UtilManager.Toast.show(getContext(), "未查询到辅料信息");
                }
            }
        });
    }

    private void showMaterials(List<MaterialInfo> materials) {
        materialList = materialManager.changeAddImgStatus(defLossNo, materials);
        // The adapter is made on the first successful load and reused, so later calls only refresh
        // its data.
        if (adapter == null) {
            adapter = new MaterialListAdapter(getContext());
            binding.recycleView.setAdapter(adapter);
            adapter.setItemPresenter(this);
        }
        adapter.refreshData(materialList);
    }

    public void toggleMaterial(MaterialInfo mInfo) {
        // Looks up a stored record by loss number, supplier code and supplier name; a hit means
        // the item is already added, so the tap removes it.
        MaterialInfo materialInfo = materialManager.queryMaterialInfo(defLossNo, mInfo.getSupMaterialCode(), mInfo.getSupMaterialName());
        if (materialInfo == null) {
            // A stored record with the same name under a different code blocks the add and shows a
            // toast instead.
            if (materialManager.queryMaterialInfoByName(defLossNo, mInfo.getSupMaterialName()) != null) {
                UtilManager.Toast.show(getContext(), "已存在同名辅料项目");
            } else {
                mInfo.setRegistNo(registNo);
                mInfo.setDefLossNo(defLossNo);
                mInfo.setIsAdded("1");
                // A new item starts with quantity 1.0, price 0.0, the new-add flag set and mbId
                // cleared before it is saved.
                mInfo.setAssMateAmount(1.0);
                mInfo.setAssPrice(0.0);
                mInfo.setHandAddFlag("0");
                mInfo.setIsNewAdd("1");
                mInfo.setMbId(null);
                materialManager.saveMaterialInfo(mInfo);
            }
        } else {
            //删除
            mInfo.setIsAdded("0");
            materialManager.deleteMaterialInfo(materialInfo);
        }
        // The same list object is redrawn with the changed isAdded flag, then ResultLoadEvent
        // tells other subscribers the saved materials changed.
        adapter.refreshData(materialList);
        EventBus.post(new ResultLoadEvent());
    }

    //展示导航模式界面
    public void showNavigationLayout() {
        // Only swaps container visibility and resets the custom tab's typeface; the list is not
        // reloaded here.
        binding.materialLayout.setVisibility(View.VISIBLE);
        binding.materialCustomLayout.setVisibility(View.GONE);
        binding.evalBdsCustom.setTypeface(Typeface.DEFAULT);
    }

    //展示自定义模式界面
    public void showCustomLayout() {
        binding.materialLayout.setVisibility(View.GONE);
        binding.materialCustomLayout.setVisibility(View.VISIBLE);
        binding.evalBdsNavigation.setTypeface(Typeface.DEFAULT);
        // The custom fragment is built once with registNo and defLossNo; later switches show the
        // same instance, so its state carries over.
        if (customFragment == null) {
            customFragment = new MaterialCustomFragment();
            Bundle bundle = new Bundle();
            bundle.putString("registNo", registNo);
            bundle.putString("defLossNo", defLossNo);
            replaceFragment(R.id.material_custom_layout, customFragment, bundle, false);
        } else {
            showFragment(customFragment);
        }
    }

}
