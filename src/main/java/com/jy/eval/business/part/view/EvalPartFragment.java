/*
 * Shows the vehicle structure part groups as a flow of bordered text buttons, three per row, along
 * with a list of related items in a bound adapter. onCreate starts the main-group load through
 * PartListViewModel, built from the stored car model. Results come back to loadSuccess and are
 * split by flag: main groups rebuild the flow view, and related items refresh the adapter. Tapping
 * a group button checks it, unchecks the others and passes its position to that group's view
 * model.
 */
package com.jy.eval.business.part.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.detailedlist.view.FlowGroupView;
import com.jy.eval.business.part.adapter.EvalTypeItemAdapter;
import com.jy.eval.business.part.viewmodel.PartItemViewModel;
import com.jy.eval.business.part.viewmodel.PartListViewModel;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.view.TextViewBorderTheme;
import com.jy.eval.databinding.EvalPartGroupLayoutBinding;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.model.EvalCarModel;

import app.dto.repairform.RepairDetailDto;
import app.parts.listener.PartEditListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 零件结构选择Fragment
 * </p>
 */
public class EvalPartFragment extends BaseFragment implements PartEditListener {

    EvalPartGroupLayoutBinding binding;

    /**
     * Created in onCreate, before the load whose results it receives.
     */
    EvalTypeItemAdapter adapter;

    /**
     * Found when the binding is first made; a main-group result must arrive after that, because it
     * writes into this view.
     */
    FlowGroupView flowView;

    private ArrayList<TypeItemViewModel> items;
    /**
     * Number of group buttons in the flow view; the click handlers loop over this many children.
     */
    int itemCount = 0;


    @Override
    public void loadSuccess(Object model, String flag) {
        showPartItems((List<TypeItemViewModel>) model, flag);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new EvalTypeItemAdapter(getContext(), "2");
        EvalCarModel evalCarModel = EvalCarModelManager.getInstance().getEvalBasicInfo(EvalAppData.getInstance().getLossNo());
        if (null != evalCarModel) {
            RepairDetailDto detailDto = new RepairDetailDto();
            detailDto.setColor(evalCarModel.getBrandCode());
            detailDto.setEngineNo(evalCarModel.getCarTypeCode());
            detailDto.setMileage(evalCarModel.getEvalComCode());
            detailDto.setBuyDate(evalCarModel.getCustomerFlag());
            detailDto.setModel(evalCarModel.getEvalID());
            detailDto.setPlateNo(evalCarModel.getModelId());
            detailDto.setBrand("1");
            detailDto.setVin("");
            detailDto.setDriver("0");
            // Brand "1", an empty vin and driver "0" are fixed, and the other fields come from the
            // car model. When no car model is stored for the loss number, no load starts.
            new PartListViewModel(getContext(), detailDto, this, evalCarModel.getEvalID()).loadMainParts();
        }
    }


    @Override
    protected Object initLayout(LayoutInflater inflater,
                                @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (null == binding) {
            binding = DataBindingUtil.bind(inflater.inflate(
                    R.layout.eval_part_group_layout, container, false));
            flowView = (FlowGroupView) binding.getRoot().findViewById(R.id.flow_view_group);
        }
        // Set on every view creation, not only when the binding is first made.
        binding.setAdapter2(adapter);
        return binding.getRoot();
    }

    @Override
    public void onDone() {

    }

    @Override
    public void onOptionSelected(PartItemViewModel singlePartVM, String parent) {

    }


    @Override
    public void loadStart(int requestCode) {
        showDialog(getResources().getString(R.string.core_loading_label));
    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String msg) {
        dismissDialog();
        UtilManager.Toast.show(getActivity(), msg);
    }


    public void showPartItems(List<TypeItemViewModel> partItems, String flag) {
        if (PartListViewModel.TYPE_MAIN.equals(flag)) {
            // A null or empty main list leaves the current buttons in place. Otherwise all buttons
            // are removed first, so child indexes match list positions.
            if (null != partItems && partItems.size() > 0) {
                flowView.removeAllViews();
                itemCount = partItems.size();
                for (int i = 0; i < partItems.size(); i++) {
                    addPartItem(partItems.get(i), i);
                }
            }
        } else if (PartListViewModel.TYPE_RELATED.equals(flag)){
            // Related items go to the adapter as given, with no null or empty check.
            adapter.refreshData(partItems);
        }

    }


    private void addPartItem(TypeItemViewModel typeItemViewModel, final int i) {
        final TextViewBorderTheme itemView = new TextViewBorderTheme(getActivity());
        // Example: i = 4 gives column 1, next column 2 and row 1, so the left, right and top
        // margins are all 4 dp. i = 2 gives next column 0 and so no right margin, and i = 0 has no
        // left or top margin.
        int column = i % 3;
        int nextColumn = (i + 1) % 3;
        int row = i / 3;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int left = (column == 0) ? 0 : UtilManager.Density.dip2px(getContext(), 4);
        int right = (nextColumn == 0) ? 0 : UtilManager.Density.dip2px(getContext(), 4);
        int top = (row == 0) ? 0 : UtilManager.Density.dip2px(getContext(), 4);
        Log.e("iiiii", "" + left);
        params.setMargins(left, top, right, 0);
        params.gravity = Gravity.CENTER;
        itemView.setLayoutParams(params);
        // The view id is the item's list position.
        itemView.setId(i);
        itemView.setPadding(UtilManager.Density.dip2px(getContext(), 4), UtilManager.Density.dip2px(getContext(), 7),
                UtilManager.Density.dip2px(getContext(), 4), UtilManager.Density.dip2px(getContext(), 7));
        // The starting checked state comes from the item's selected flag.
        itemView.setCore_checked(typeItemViewModel.selected.get());
        itemView.setText(typeItemViewModel.typeItem.getValue());
        final TypeItemViewModel vm = typeItemViewModel;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position goes to the item's callback, and then only this button stays
                // checked; the loop relies on child j being the button for position j.
                vm.notifyCallback(i);
                itemView.setCore_checked(true);
                for (int j = 0; j < itemCount; j++) {
                    if (j != i) {
                        ((TextViewBorderTheme)flowView.getChildAt(j)).setCore_checked(false);
                    }
                }
            }
        });
        flowView.addView(itemView);
    }


}
