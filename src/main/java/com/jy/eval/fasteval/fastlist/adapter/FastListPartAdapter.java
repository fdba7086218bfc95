/*
 * Shows part rows of the fast estimate list, choosing a delete-mode or a normal layout. Each row's
 * loss-price and loss-number fields are connected to two shared SalvSumWatcher instances that also
 * receive an external price total. bindItem first clears the watchers and focus listeners left on
 * a recycled row, then attaches focus listeners for rows that allow editing; a watcher sits on a
 * field only while that field holds focus. The adapter registers with EventBus when constructed
 * and logs the names of parts in a posted PartsHolder that match a row.
 */
package com.jy.eval.fasteval.fastlist.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableDouble;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.parts.holder.PartsHolder;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.detailedlist.view.SalvSumWatcher;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.LogUtil;
import com.jy.eval.fasteval.fastlist.viewmodel.PartItemViewModel;
import com.jy.eval.table.model.EvalPart;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 快速估价清单配件接口器
 */

public class FastListPartAdapter extends BaseVMAdapter<PartItemViewModel> {
    private SalvSumWatcher lossNumWatcher;
    private SalvSumWatcher lossPriceWatcher;
    private String mode;
    Context context;
    /**
     * Null until setPriceSum is called; each watcher gets whatever value this holds at the time of
     * its setup call.
     */
    private ObservableDouble priceSum;
    private boolean readOnly;
    private String requestType;

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Read-only constructor: it reads the request type and leaves mode null, so rows use the
     * normal layout.
     */
    public FastListPartAdapter(Context context, boolean readOnly) {
        super(context);
        this.context = context;
        this.readOnly = readOnly;
        lossNumWatcher = new SalvSumWatcher<>();
        lossPriceWatcher = new SalvSumWatcher<>();
        requestType = UtilManager.SP.eval().getString("REQUEST_TYPE",null);
        EventBus.register(this);
    }

    /**
     * Mode constructor: readOnly stays false and requestType stays null, so the "003" checks never
     * match for this adapter.
     */
    public FastListPartAdapter(Context context, String mode) {
        super(context);
        this.mode = mode;
        this.context = context;
        lossNumWatcher = new SalvSumWatcher<>();
        lossPriceWatcher = new SalvSumWatcher<>();
        EventBus.register(this);
    }
    public ObservableDouble getPriceSum() {
        return priceSum;
    }

    public void setPriceSum(ObservableDouble priceSum) {
        this.priceSum = priceSum;
    }
    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        //删除模式
        if ("delete".equals(mode)){
            // Both layouts are bound without a generated binding class, so bindItem must reach the
            // edit fields by id.
            binding =DataBindingUtil.bind(inflater
                    .inflate(R.layout.eval_detailed_list_delete_part_item_layout, parent, false));
        }else {
            binding = DataBindingUtil.bind(inflater
                .inflate(R.layout.eval_fast_list_part_item_layout, parent, false));
        }
        return new BaseViewHolder<>(binding);
    }
    public void bindItem(BaseViewHolder holder, int position) {
        final ViewDataBinding binding = holder.getBinding();
        final PartItemViewModel viewModel = mList.get(position);
        binding.setVariable(BR.evalPartVM, viewModel);
        binding.setVariable(BR.requestType, requestType);
        View root = binding.getRoot();
        // Each layout must contain EditTexts with ids part_loss_price and part_loss_num;
        // findViewById returns null otherwise, and the calls below then fail.
        final EditText lossPriceEdit = (EditText) root.findViewById(R.id.part_loss_price);
        final EditText lossNumEdit = (EditText) root.findViewById(R.id.part_loss_num);
        // Holders are recycled, so without this clearing a field could keep the previous row's
        // watcher or focus listener even for a selected or "003" row.
        lossPriceEdit.removeTextChangedListener(lossPriceWatcher);
        lossNumEdit.removeTextChangedListener(lossNumWatcher);
        lossPriceEdit.setOnFocusChangeListener(null);
        lossNumEdit.setOnFocusChangeListener(null);
        if (!viewModel.selected && !"003".equals(requestType)) {
            lossPriceEdit.setOnFocusChangeListener((view, hasFocus) -> onLossPriceFocusChanged(lossPriceEdit, view, hasFocus));
            // This overload also passes priceSum, and the whole list is handed over because one
            // watcher serves all rows.
            lossPriceWatcher.setup(true, mList, getObservable(), priceSum,true);

            lossNumEdit.setOnFocusChangeListener((view, hasFocus) -> onLossNumFocusChanged(lossNumEdit, view, hasFocus));
            lossNumWatcher.setup(false, mList, getObservable(), priceSum,true);
        }
        binding.executePendingBindings();
    }

    /**
     * Removes the watcher on every focus change and adds it back only on gain, so text set while
     * the field lacks focus, for example by data binding, does not reach the watcher.
     */
    private void onLossPriceFocusChanged(EditText text, View view, boolean hasFocus) {
        text.removeTextChangedListener(lossPriceWatcher);
        if (hasFocus) {
            text.removeTextChangedListener(lossPriceWatcher);
            text.addTextChangedListener(lossPriceWatcher);
        }
    }

    private void onLossNumFocusChanged(EditText text, View view, boolean hasFocus) {
        text.removeTextChangedListener(lossNumWatcher);
        if (hasFocus) {
            text.removeTextChangedListener(lossNumWatcher);
            text.addTextChangedListener(lossNumWatcher);
        }
    }

    /**
     * Watchers are set up again only when the request type is "003" and the adapter is not
     * read-only: the inner check skips read-only adapters, and the outer one skips any other
     * request type.
     */
    @Override
    public void refreshData(List list) {
        super.refreshData(list);
        if (readOnly || "003".equals(requestType)) {
            if (lossNumWatcher != null && lossPriceWatcher != null && (!readOnly)) {
                lossNumWatcher.setup(false, mList, getObservable(),priceSum, true);
                lossPriceWatcher.setup(true, mList, getObservable(),priceSum, true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshIconState(PartsHolder event) {
        // Matching is by partJyNo, comparing every event part against every row, so the cost grows
        // with rows times parts; each event part needs a non-null partJyNo because equals is
        // called on it.
        List<PartItemViewModel> mList = this.mList;
        List<EvalPart> parts = event.getParts();
        if (parts != null) {
            for (int i = 0; i < mList.size(); i++) {
                for (EvalPart item : parts) {
                    if (item.getPartJyNo().equals(mList.get(i).part.getPartJyNo())) {
                        LogUtil.i("TAG", item.getPartName());
                    }
                }
            }
        }

    }
}
