/*
 * Lists repair items in a RecyclerView through RepairAdapter, while RepairPresenter loads the data
 * and reports back through the listener callbacks. onCreate builds the presenter and adapter, then
 * seeds the list from a non-empty "EvalRepairList" argument, which is also copied into
 * presenter.loadedRepairs. With no such list it asks the presenter to load by the current model
 * id. Every onResume replaces the adapter data with presenter.markAdded(presenter.queryRepairs(),
 * loadedRepairs).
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
import com.jy.eval.databinding.EvalFastFragmentRepairBinding;
import com.jy.eval.fasteval.addmaterial.adapter.RepairAdapter;
import com.jy.eval.fasteval.addmaterial.model.MaterialChangeListener;
import com.jy.eval.table.model.EvalRepair;

import app.presenter.RepairPresenter;

import java.util.ArrayList;
import java.util.List;

public class RepairFragment extends BaseFragment implements MaterialChangeListener {
    private EvalFastFragmentRepairBinding binding;
    private RepairPresenter presenter;
    private List<EvalRepair> repairs = new ArrayList<>();
    private Context context;
    private RepairAdapter adapter;
    /**
     * Bundle.getInt gives 0, not this default, when a bundle exists without the key.
     */
    private int pageType = 1;

    @Override
    public void loadSuccess(Object result, String msg) {
        // Shadows the field; showRepairs passes the list only to the adapter.
        List<EvalRepair> repairs = (List<EvalRepair>) result;
        showRepairs(repairs, msg);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            repairs.size();
        }
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated once, but the layout manager and adapter are reattached on every
        // call.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.eval_fast_fragment_repair, container, false);
        }
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.recycleView.setLayoutManager(manager);
        binding.recycleView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        presenter = new RepairPresenter(context, this);
        adapter = new RepairAdapter(getActivity());

        Bundle bundle = getArguments();
        if (bundle != null) {
            pageType = bundle.getInt("pageType");
            List<EvalRepair> repairList = (List<EvalRepair>) bundle.getSerializable("EvalRepairList");
            // The argument list fills both the field and presenter.loadedRepairs, which onResume
            // passes to markAdded.
            if (repairList != null && repairList.size() > 0) {
                repairs.addAll(repairList);
                presenter.loadedRepairs.clear();
                presenter.loadedRepairs.addAll(repairList);
            }
        }

        // The field is never null, so only its size decides. For example, 4 bundled repairs are
        // shown directly; with an empty list, loadRepairs runs and the result arrives in
        // loadSuccess.
        if (repairs != null && repairs.size() > 0) {
            adapter.setRepairs(repairs);
        } else {
            presenter.loadRepairs(EvalAppData.getInstance().getModelId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            List<EvalRepair> selectedSubjects = presenter.queryRepairs();
            // The result of markAdded replaces everything the adapter showed before, on each
            // resume.
            List<EvalRepair> totalSubjects = presenter.markAdded(selectedSubjects, presenter.loadedRepairs);
            adapter.setRepairs(totalSubjects);
        }
    }

    @Override
    public void onCountChanged(int num) {

    }

    @Override
    public void loadStart(int msgId) {
        // msgId is ignored; the generic loading label is shown.
        showDialog(getResources().getString(R.string.core_loading_label));
    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String errorMsg) {
        // The dialog is dismissed on failure as well, then the error message is toasted.
        dismissDialog();
        UtilManager.Toast.show(getContext(), errorMsg);
    }

    /**
     * 显示加载到的维修项
     */
    public void showRepairs(List<EvalRepair> dataList, String msg) {
        // Unlike MaterialFragment, this leaves the repairs field unchanged and updates only the
        // adapter.
        adapter.setRepairs(dataList);
    }
}
