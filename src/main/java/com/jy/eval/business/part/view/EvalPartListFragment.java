/*
 * Shows a list of parts for the current loss, loaded by one of four queries chosen by the
 * "requestType" argument: a part group, a keyword, a collision site and degree, or a part list
 * passed in as an argument. onCreate builds a RepairDetailDto from the car model stored for the
 * current loss number and hands it to the matching view model, and initData handles the passed-in
 * list. Each view model reports back through the ViewListener and PartEditListener callbacks.
 * These show or dismiss a loading dialog and give the resulting item view models to the adapter.
 * On resume and on onDone, the items' add flags are recomputed and the list is redrawn.
 */
package com.jy.eval.business.part.view;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.part.PartUtil;
import com.jy.eval.business.part.adapter.EvalPartAdapter;
import com.jy.eval.business.part.viewmodel.PartCollisionViewModel;
import com.jy.eval.business.part.viewmodel.PartAddViewModel;
import com.jy.eval.business.part.viewmodel.PartItemViewModel;
import com.jy.eval.business.part.viewmodel.PartListViewModel;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.core.plugin.title.EvalTitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.databinding.EvalPartListFragmentLayoutBinding;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalPart;

import app.parts.listener.ViewListener;
import app.parts.listener.PartEditListener;

import app.dto.repairform.RepairDetailDto;

import java.util.List;

public class EvalPartListFragment extends BaseFragment implements ViewListener,PartEditListener {
    EvalPartListFragmentLayoutBinding binding;
    private EvalPartAdapter adapter;
    /**
     * These query arguments are read in onCreate. Only those of the chosen request type are set,
     * and the rest stay null.
     */
    String parentId,requestType;
    private String keyName;
    private String collisionSite;
    private String collisionDegree;
    private String collisionSiteCode;
    private String collisionDegreeCode;
    private String priceSchemeName;

    @Override
    protected void initTitle(Object o) {
        EvalTitleBar titleBar = (EvalTitleBar) o;
        setupTitleBar(titleBar);
    }

    /**
     * Receives the finished list from whichever view model ran the query. The cast assumes every
     * caller delivers PartItemViewModel items.
     */
    @Override
    public void loadSuccess(Object o, String tag) {
        List<PartItemViewModel> list = (List<PartItemViewModel>) o;
        showParts(list,tag);
    }

    /**
     * The title comes from the "titleName" argument. The close button appears only when the back
     * stack holds two or more entries, so a count of 1 leaves it hidden.
     */
    protected void setupTitleBar(EvalTitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.showSimpleTile = true;
        Bundle bundle = getArguments();
        titleBar.title = bundle.getString("titleName");
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            if (fm.getBackStackEntryCount() >= 2) {
                titleBar.showCloseBtn = true;
            }
        }
    }

    /**
     * The right button exists once the title bar's view is made, after initTitle.
     */
    @Override
    public void initViewProperty() {
        // Returns early when the fragment is not attached, because getResources needs an attached
        // host.
        if (!isAdded()) {
            return;
        }
        // priceSchemeName stays null if onCreate returned early for lack of a car model.
        Drawable drawable = getResources().getDrawable(R.mipmap.eval_check_box_selected);
        ((EvalTitleBar) titleBar).rightBtn(priceSchemeName, drawable);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a car model for the current loss number, nothing is queried. requestType also
        // stays null, so initData loads nothing either.
        EvalCarModel carBasicInfo = EvalCarModelManager.getInstance().getEvalBasicInfo(EvalAppData.getInstance().getLossNo());
        if (carBasicInfo ==null){
            return;
        }
        this.priceSchemeName = carBasicInfo.getPriceSchemeName();
        Bundle bundle = getArguments();
        requestType = bundle.getString("requestType");
        if ("group".equals(requestType)){
            parentId = bundle.getString("parentId");
        }else if ("keyName".equals(requestType)){//关键词查询
            keyName = bundle.getString("keyName");
        } else if("collision".equals(requestType)) {//碰撞查询
            collisionSite = bundle.getString("collisionSite");
            collisionSiteCode = bundle.getString("collisionSiteCode");
            collisionDegree = bundle.getString("collisionDegree");
            collisionDegreeCode = bundle.getString("collisionDegreeCode");
        }
        RepairDetailDto request = new RepairDetailDto();
        request.setColor(carBasicInfo.getBrandCode());//品牌
        request.setEngineNo(carBasicInfo.getCarTypeCode());//车款编码
        // The stored COM_CODE preference wins, and the car model's company code is only the
        // fallback.
        request.setMileage(UtilManager.SP.eval().getString("COM_CODE", carBasicInfo.getEvalComCode()));//公司编码
        request.setBuyDate(carBasicInfo.getCustomerFlag());//询价类型
        request.setModel(carBasicInfo.getEvalID());
        request.setPlateNo(carBasicInfo.getModelId());//车型编码
        // Each request type sends the same base request through a different view model, with this
        // fragment as the callback that receives progress and results.
        if ("group".equals(requestType)) {
            request.setVin(parentId);
            PartListViewModel basic = new PartListViewModel(getContext(), request, this,carBasicInfo.getEvalID());
            basic.loadRelatedParts(PartListViewModel.TYPE_EXTEND);
        } else if ("keyName".equals(requestType)) {
            request.setInsureNo(keyName);
            request.setDriver("0");
            new com.jy.eval.business.part.viewmodel.PartKeywordViewModel(getContext(), this,carBasicInfo.getEvalID()).loadPartsByParams(request);

        } else if ("collision".equals(requestType)) {
            request.setPolicyNo(collisionSite);//碰撞部位名称
            request.setClaimNo(collisionDegree);//碰撞程度名称
            request.setAccidentType(collisionSiteCode);//碰撞部位编码
            request.setAccidentPlace(collisionDegreeCode);//碰撞程度编码
            request.setDriver("0");
            // The collision query replaces the company code set above with the stored preference.
            // Its fallback is an empty string instead of the car model's code.
            request.setMileage(UtilManager.SP.eval().getString("COM_CODE", ""));//公司编码
            new PartCollisionViewModel(getContext(), this,carBasicInfo.getEvalID()).queryParts(request,this);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshAdapter();
    }

    @Override
    protected Object initLayout(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // The binding and adapter are created only once, so a later call returns the same root
        // view and the adapter keeps its data.
        if (binding == null) {
            View rootView = layoutInflater.inflate(R.layout.eval_part_list_fragment_layout, viewGroup, false);
            binding = DataBindingUtil.bind(rootView);
            adapter = new EvalPartAdapter(getContext());
            binding.setAdapter(adapter);
            // A config value of "0" hides the reference price label with INVISIBLE, which keeps
            // its space in the layout. Any other value, including null, shows it.
            if("0".equals(EvalConfigManager.getInstance().getEvalConfig().getIsShowPartRefPrice())){//是否显示产品查询配件的参考价格
                binding.referencePriceTv.setVisibility(View.INVISIBLE);
            }else {
                binding.referencePriceTv.setVisibility(View.VISIBLE);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // This case needs no car model query. It reads a part list from the "list" Serializable
        // argument and turns it into item view models for this fragment.
        if ("customPart".equals(requestType)){//配件添加界面查询相类似配件
            Bundle arguments = getArguments();
            List<EvalPart> list = (List<EvalPart>) arguments.getSerializable("list");
            new PartAddViewModel(getContext()).queryPartItems(EvalAppData.getInstance().getEvalId(),list, this);
        }
    }

    @Override
    public void loadStart(int tag) {
        showDialog(getResources().getString(R.string.core_loading_label));
    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String msg) {
        dismissDialog();
        UtilManager.Toast.show(getActivity(),msg);
    }

    /**
     * The tag is ignored. Results reach the list only after initLayout has created the adapter,
     * and anything arriving earlier is dropped.
     */
    public void showParts(List<PartItemViewModel> list,String tag) {
        if (adapter != null) {
            adapter.refreshData(list);
        }
    }



    @Override
    public void onOptionSelected(final PartItemViewModel partItemViewModel, String tag) {
        // The add flag is passed to the dialog as text, or as an empty string when it is unset.
        String isAddFlag = partItemViewModel.isAddFlag.get() == null ? "" : partItemViewModel.isAddFlag.get()+"";
        // When the edit dialog finishes, the item re-runs its name click with the current
        // evaluation id.
        PartUtil.showEditPartDialog(getContext(), null, partItemViewModel.partItemDTO, 0,new PartUtil.EditPartDialog() {
            @Override
            public void editPartDialogFinished() {
                partItemViewModel.onClickName(EvalAppData.getInstance().getEvalId());
            }
        },isAddFlag);
    }


    public void onDone() {
        refreshAdapter();
    }

    /**
     * Recomputes each item's add flag from the adapter's current data before redrawing, so changes
     * made while the list was hidden show when onResume runs.
     */
    private void refreshAdapter() {
        PartListViewModel.refreshAddFlags(adapter.getData());
        adapter.refresh();
    }


}
