/*
 * Shows the sub-groups of one part group in a list. The arguments must hold parentId, which is
 * used in the request and in the fallback event, and titleName, which is shown in a simple title
 * bar. onCreate builds the adapter first and then starts the extend-type load through
 * PartListViewModel, so results can reach the adapter before the view exists. When the load
 * returns no items, the fragment instead posts a TypeItemHolder for the parent group on the
 * EventBus after a short delay.
 */
package com.jy.eval.business.part.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.part.adapter.EvalTypeItemAdapter;
import com.jy.eval.business.part.viewmodel.PartItemViewModel;
import com.jy.eval.business.part.viewmodel.PartListViewModel;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.core.plugin.title.EvalTitleBar;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.databinding.EvalPartExtendGroupFragmentLayoutBinding;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.model.EvalCarModel;

import app.dto.repairform.RepairDetailDto;
import app.parts.listener.PartEditListener;
import app.vehicle.message.TypeItemHolder;

import java.util.List;

/**
 * <p>
 * 零件扩展分组Fragment
 * </p>
 */
public class EvalPartExtendFragment extends BaseFragment implements PartEditListener {

    /**
     * Id of the group whose sub-groups are listed, read from the arguments in onCreate.
     */
    String parentId;
    EvalPartExtendGroupFragmentLayoutBinding binding;

    /**
     * The last list received, kept even when it is null or empty.
     */
    List<TypeItemViewModel> partList;

    private EvalTypeItemAdapter adapter;

    @Override
    protected void initTitle(Object titleBar) {
        configureTitle((EvalTitleBar) titleBar);
    }


    @Override
    public void loadSuccess(Object model, String flag) {
        showItems((List<TypeItemViewModel>) model, flag);
    }

    protected void configureTitle(EvalTitleBar titleBar) {
        // Base title setup runs first; the simple title style and the titleName text are then
        // applied over it.
        super.initTitle(titleBar);
        titleBar.showSimpleTile = true;
        Bundle bundle = getArguments();
        titleBar.title = bundle.getString("titleName");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        parentId = bundle.getString("parentId");
        // Created before the load below starts, because loadSuccess writes into it.
        adapter = new EvalTypeItemAdapter(getContext(), "2");

        // When no car model is stored for the current loss number, no load is started and the list
        // stays empty.
        EvalCarModel evalCarModel = EvalCarModelManager.getInstance().getEvalBasicInfo(EvalAppData.getInstance().getLossNo());
        if (null != evalCarModel) {
            // Car model values are copied into the DTO one setter each. Brand is fixed to "0" and
            // vin carries parentId, unlike the main structure load in EvalPartFragment.
            RepairDetailDto detailDto = new RepairDetailDto();
            detailDto.setColor(evalCarModel.getBrandCode());
            detailDto.setEngineNo(evalCarModel.getCarTypeCode());
            detailDto.setMileage(evalCarModel.getEvalComCode());
            detailDto.setBuyDate(evalCarModel.getCustomerFlag());
            detailDto.setModel(evalCarModel.getEvalID());
            detailDto.setPlateNo(evalCarModel.getModelId());
            detailDto.setBrand("0");
            detailDto.setVin(parentId);
            new PartListViewModel(getContext(), detailDto, this, evalCarModel.getEvalID()).loadTypeParts(PartListViewModel.TYPE_EXTEND);
        }

    }


    @Override
    protected Object initLayout(LayoutInflater inflater,
                                @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Bound only once; later view creations reuse the same binding and adapter.
        if (null == binding) {
            binding = DataBindingUtil.bind(inflater.inflate(
                    R.layout.eval_part_extend_group_fragment_layout, container, false));
            binding.setAdapter(adapter);
        }
        return binding.getRoot();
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


    @Override
    public void onDone() {

    }

    @Override
    public void onOptionSelected(PartItemViewModel singlePartVM, String parent) {

    }

    public void showItems(List<TypeItemViewModel> partItems, String flag) {
        partList = partItems;
        // A null list and an empty list both take the fallback branch.
        if (null != partItems && partItems.size() != 0) {
            adapter.refreshData(partItems);
        } else {
            // The holder names this fragment and carries code "1" with a TypeItem whose ID is
            // parentId.
            final TypeItemHolder<TypeItem> typeItemHolder = new TypeItemHolder<>();
            TypeItem typeItem = new TypeItem();
            typeItem.setID(parentId);
            typeItemHolder.setTypeItem(typeItem);
            typeItemHolder.setName("EvalPartExtendFragment");
            typeItemHolder.setCode("1");
            // The post runs on a new background thread after a 500 ms sleep; an interrupt cuts the
            // wait short and the event is still posted.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    EventBus.post(typeItemHolder);
                }
            }).start();
        }
    }
}
