/*
 * Lists materials in a RecyclerView through MaterialAdapter, while MaterialPresenter loads the
 * data and reports back through the listener callbacks loadStart, loadSuccess, loadComplete and
 * loadFailure. onCreate creates the adapter and presenter before initLayout attaches the adapter.
 * It seeds the list from a non-empty "EvalMaterialList" argument, which is also copied into
 * presenter.loadedMaterials; otherwise it asks the presenter to load by the current model id.
 * Every onResume replaces the adapter data with presenter.markAdded(presenter.queryMaterials(),
 * loadedMaterials).
 */
package com.jy.eval.fasteval.addmaterial.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.databinding.EvalFastFragmentMaterialBinding;
import com.jy.eval.fasteval.addmaterial.adapter.MaterialAdapter;
import com.jy.eval.fasteval.addmaterial.model.MaterialChangeListener;
import com.jy.eval.table.model.EvalMaterial;

import app.presenter.MaterialPresenter;

import java.util.ArrayList;
import java.util.List;

public class MaterialFragment extends BaseFragment implements MaterialChangeListener {
    private EvalFastFragmentMaterialBinding binding;
    private MaterialPresenter presenter;
    private List<EvalMaterial> materials = new ArrayList<>();
    private Context context;
    private MaterialAdapter adapter;
    /**
     * Bundle.getInt returns 0, not this default, when a bundle exists but lacks the key.
     */
    private int pageType = 1;

    @Override
    public void loadSuccess(Object result, String msg) {
        // The local variable shadows the field; showMaterials copies it into the field.
        List<EvalMaterial> materials = (List<EvalMaterial>) result;
        showMaterials(materials, msg);
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created only once and its root is returned again on later calls, so the
        // adapter and layout manager are attached only the first time.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.eval_fast_fragment_material, container, false);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            binding.recycleView.setLayoutManager(manager);
            binding.recycleView.setAdapter(adapter);
        }

        return binding.getRoot();
    }


    @Override
    public void initData() {
        super.initData();
        // Exposes this fragment to the layout's binding expressions.
        binding.setMaterialFragment(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        adapter = new MaterialAdapter(getActivity());
        presenter = new MaterialPresenter(context, this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            pageType = bundle.getInt("pageType");
            List<EvalMaterial> materialList = (List<EvalMaterial>) bundle.getSerializable("EvalMaterialList");
            // The argument list fills both the field and presenter.loadedMaterials, which onResume
            // later passes to markAdded.
            if (materialList != null && materialList.size() > 0) {
                materials.addAll(materialList);
                presenter.loadedMaterials.clear();
                presenter.loadedMaterials.addAll(materialList);
            }
        }

        // The field is never null, so only its size matters. For example, 2 items from the bundle
        // are shown at once; with none, loadMaterials runs and its result arrives in loadSuccess.
        if (materials != null && materials.size() > 0) {
            adapter.setMaterials(materials);
        } else {
            presenter.loadMaterials(EvalAppData.getInstance().getModelId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            List<EvalMaterial> selectedSubjects = presenter.queryMaterials();
            // The result of markAdded fully replaces the adapter data on each resume, including
            // the first.
            List<EvalMaterial> totalSubjects = presenter.markAdded(selectedSubjects, presenter.loadedMaterials);
            adapter.setMaterials(totalSubjects);
        }
    }

    @Override
    public void onCountChanged(int num) {

    }

    @Override
    public void loadStart(int msgId) {
        // msgId is ignored; the generic loading label is always shown.
        showDialog(getResources().getString(R.string.core_loading_label));
    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String errorMsg) {
        // The dialog is dismissed on failure too, so it does not stay on screen, and the error
        // message is toasted.
        dismissDialog();
        UtilManager.Toast.show(getContext(), errorMsg);
    }

    /**
     * 显示加载到的辅料
     */
    public void showMaterials(List<EvalMaterial> dataList, String msg) {
        // The field is replaced wholesale, while the adapter receives dataList itself.
        materials.clear();
        materials.addAll(dataList);
        adapter.setMaterials(dataList);
    }
}
