/*
 * Shows the list of materials for the model id held in EvalAppData and lets the user add one to
 * the evaluation. MaterialListPresenter loads the list and calls back through the
 * MaterialResultView methods, and loadSuccess feeds the result to the adapter. Data is requested
 * only when the fragment is visible and its list is empty; the signal comes from the IsRequestData
 * argument at creation or from the parent's visibility hint. On resume and on each
 * MaterialSelectEvent, the presenter marks which materials are already added before the rows are
 * refreshed. A row tap hands the view, the item and the position to the presenter.
 */
package com.jy.eval.business.material.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.material.adapter.EvalMaterialResultAdapter;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ButtonUtils;
import com.jy.eval.databinding.EvalMaterialResultFragmentBinding;
import com.jy.eval.table.model.EvalMaterial;

import java.util.List;

import material.event.MaterialSelectEvent;
import app.fastadd.MaterialItemHolder;
import material.presenter.MaterialListPresenter;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvalMaterialResultFragment extends BaseFragment implements MaterialResultView {
    private EvalMaterialResultFragmentBinding binding;
    private Context context;
    private EvalMaterialResultAdapter resultAdapter;
    private ItemClickListener itemClickListener;
    private String evalId = EvalAppData.getInstance().getEvalId();
    private MaterialListPresenter presenter;

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savInsBundle) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.eval_material_result_fragment, container, false);
            binding.materialResultRv.setAdapter(resultAdapter);
        }
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.register(this);
        this.context = getActivity();
        this.itemClickListener = new ItemClickListener();
        this.presenter = new MaterialListPresenter(this.context, this);
        this.resultAdapter = new EvalMaterialResultAdapter(context);
        resultAdapter.setItemPresenter(itemClickListener);
        Bundle arguments = getArguments();
        // Needs an arguments bundle; EvalMaterialFragment supplies one containing IsRequestData.
        requestDataIfEmpty(arguments.getBoolean("IsRequestData"));
    }

    @Override
    public void loadSuccess(Object data, String err) {
        @SuppressWarnings("unchecked")
        List<EvalMaterial> materials = (List<EvalMaterial>) data;
        refreshList(materials, err);
    }


    public void requestDataIfEmpty(boolean isVisibleToUser) {
        // If the adapter does not exist yet, the list counts as empty, so the request goes ahead.
        List<EvalMaterial> materials = null;
        if (resultAdapter != null) {
            materials = resultAdapter.getData();
        }
        // For example, a visible fragment with 0 rows loads, while a visible fragment that already
        // has rows, or one that is not visible, does nothing.
        if (isVisibleToUser && (materials == null || materials.size() == 0)) {
            this.presenter.loadMaterials(EvalAppData.getInstance().getModelId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resultAdapter != null) {
            List<EvalMaterial> localMaterials = presenter.getLocalMaterials();
            // Rows are re-marked on every resume so that materials added elsewhere show as added;
            // the marking uses the presenter's loadedMaterials, not the rows the adapter currently
            // holds.
            List<EvalMaterial> materials = presenter.markAddedMaterials(localMaterials, presenter.loadedMaterials);
            resultAdapter.refreshData(materials);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSystemEvalMaterialData(MaterialSelectEvent materialEvent) {
        List<EvalMaterial> localMaterials = presenter.getLocalMaterials();
        List<EvalMaterial> evalMaterials = presenter.markAddedMaterials(localMaterials, materialEvent.getMaterials());
        resultAdapter.refreshData(evalMaterials);
        // Keeps the presenter's materials list equal to what the adapter now shows.
        this.presenter.materials.clear();
        this.presenter.materials.addAll(evalMaterials);
    }

    @Override
    public void loadStart(int curNumbers) {
        showDialog(getResources().getString(R.string.core_loading_label));

    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String err) {
        dismissDialog();
        UtilManager.Toast.show(context, err);
    }

    public void refreshList(List<EvalMaterial> data, String err) {
        resultAdapter.refreshData(data);
    }

    @Override
    public void markAdded(int position) {
        // Updates the item's flag in place; this method does not notify the adapter.
        resultAdapter.mList.get(position).setIsAddFlag("1");
    }

    public class ItemClickListener {
        public void addMaterialData(View view, EvalMaterial evalMaterial, int position) {
            // Returns early when ButtonUtils reports a fast repeated click.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            // Bundles the tapped view, the item and the row index into one holder for the
            // presenter.
            MaterialItemHolder materialItemHolder = new MaterialItemHolder();
            materialItemHolder.setView(view);
            materialItemHolder.setMaterial(evalMaterial);
            materialItemHolder.setPosition(position);
            presenter.addSelectedMaterial(materialItemHolder);
        }
    }

}
