/*
 * Lets the user pick a collision site and a collision degree, then loads the matching parts into a
 * child EvalPartListFragment. PartCollisionViewModel is created in onCreate with this fragment as
 * its listener and is bound into the layout. It calls back showPartGroups to open a picker popup,
 * showPart when an entry is chosen, and showTypes to reload the part list. On data load, initData
 * takes the stored site and degree for the current eval id and shows their parts at once, or asks
 * the user to choose a site when none are stored. The load callbacks show and hide a loading
 * dialog.
 */
package com.jy.eval.business.part.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.part.adapter.EvalTypeItemAdapter;
import com.jy.eval.business.part.viewmodel.PartCollisionViewModel;
import com.jy.eval.business.part.viewmodel.PartItemViewModel;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.business.repair.adapter.PopupWindowAdapter;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.databinding.EvalCollisionSearchLayoutBinding;

import app.parts.listener.PartSelectListener;

import java.util.List;

/**
 * <p>
 * 碰撞部位选择零件Fragment,负责请求数据等.
 * </p>
 */
public class CollisionPartFragment extends BaseFragment implements PartSelectListener {

    /**
     * Built in onCreate, so it already exists when initLayout binds it as collisionPartVM.
     */
    PartCollisionViewModel viewModel;

    /**
     * Holds the popup most recently opened by either picker; it is reassigned on every open.
     */
    private PopupWindow popupWindow;
    /**
     * Screen size in pixels, refreshed each time the type-item popup opens and handed to the popup
     * helper.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Inflated only once; later initLayout calls return the same root view.
     */
    EvalCollisionSearchLayoutBinding binding;
    private PopupWindowAdapter popupAdapter;

    TextView siteTextView;

    /**
     * Child fragment placed in eval_part_list_linearlayout; showTypes reuses it only for the
     * "first" load.
     */
    EvalPartListFragment partListFragment;

    @Override
    public void loadSuccess(Object data, String type) {
        // The cast is unchecked, so the element type of the list is not verified here.
        onListLoaded((List<PartItemViewModel>) data, type);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new PartCollisionViewModel(getActivity(), this);
    }


    @Override
    protected Object initLayout(LayoutInflater inflater,
                                @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (null == binding) {
            binding = DataBindingUtil.bind(inflater.inflate(
                    R.layout.eval_collision_search_layout, container, false));
            binding.setVariable(BR.collisionPartVM, viewModel);
        }

        return binding.getRoot();
    }

    @Override
    public void initData() {

        // The returned array is read by key: key 0 is taken as the collision site and key 1 as the
        // collision degree.
        SparseArray<TypeItem> sparseArray = viewModel.buildCollisionItems(EvalAppData.getInstance().getEvalId());
        if (null!= sparseArray && sparseArray.size() > 0 ){
            // The "first" marker lets showTypes keep an existing list fragment instead of building
            // a new one.
            showTypes(sparseArray.get(0), sparseArray.get(1), "first");
        }else {
            // A null or empty result loads no part list.
            UtilManager.Toast.show(getContext(), "请先选择碰撞部位");
        }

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
        // The failure message from the load is shown as it is.
        UtilManager.Toast.show(getActivity(), msg);
    }

    /**
     * 显示下拉选择列表
     */
    @Override
    public void showPartGroups(int requestCode, String title, List pickerItemViewModels) {
        // Both pickers are anchored to the site text view, whichever value is being chosen.
        siteTextView = binding.collisionSiteTv;
        // Request code 0 opens the plain one-column list; any other code opens the type-item grid
        // and is passed on as its group type.
        if (requestCode == 0){
            showSimplePopup(title, siteTextView, pickerItemViewModels);
        }else {
            showTypeItemPopup(requestCode, title, siteTextView, pickerItemViewModels);
        }

    }



    @Override
    public void showPart(TypeItemViewModel item) {
        // Closes the open picker through the window-wide PopupWindowUtil instance before the field
        // is updated.
        PopupWindowUtil.getInitince(getActivity().getWindow()).dismiss();
        // Items whose extra info is "COLLSIONSITE" fill the site field, and every other item fills
        // the degree field. The view tag carries the item id alongside the shown text.
        if ("COLLSIONSITE".equals(item.extraInfo.get())) {
            binding.collisionSiteTv.setText(item.typeItem.getValue());
            binding.collisionSiteTv.setTag(item.typeItem.getId());
        } else {
            binding.collisionDegreeTv.setText(item.typeItem.getValue());
            binding.collisionDegreeTv.setTag(item.typeItem.getId());
        }
    }

    /**
     * 按碰撞部位、碰撞程度加载零件列表
     */
    @Override
    public void showTypes(TypeItem site, TypeItem degree, String partItemId) {
        // With "first", an existing list fragment is kept. Any other marker always builds a fresh
        // one, so the replace below swaps in a new instance.
        if ("first".equals(partItemId)){
            if (null == partListFragment){
                partListFragment = new EvalPartListFragment();
            }
        }else {
            partListFragment = new EvalPartListFragment();
        }
        // Site and degree are each passed as both an ID and a code, together with requestType
        // "collision".
        Bundle bundle = new Bundle();
        bundle.putString("requestType", "collision");
        bundle.putString("collisionSite", site.getID());
        bundle.putString("collisionDegree", degree.getID());
        bundle.putString("collisionSiteCode", site.getCode());
        bundle.putString("collisionDegreeCode", degree.getCode());
        replaceFragment(R.id.eval_part_list_linearlayout, partListFragment, bundle);
    }

    public void onListLoaded(List<PartItemViewModel> partItems, String flag) {
    }

    /**
     * 底部弹出列表数据
     */
    private void showTypeItemPopup(int requestCode, String title, View anchor,
                                   List<TypeItemViewModel> list) {
        // Each open inflates a new layout and a new adapter, so nothing from an earlier type-item
        // popup is reused.
        DisplayMetrics displayMetrics2 = UtilManager.System.getScreenSize(getContext());
        screenWidth = displayMetrics2.widthPixels;
        screenHeight = displayMetrics2.heightPixels;
        View popLayout = LayoutInflater.from(getContext()).inflate(
                R.layout.eval_popwindow_layout, null, false);
        ViewDataBinding itemBinding = DataBindingUtil.bind(popLayout);
        TextView title_tv = (TextView) popLayout
                .findViewById(R.id.dialog_tilte);
        title_tv.setText(title);
        // The 0.6 factor and the dialog_button id go to PopupWindowUtil along with the screen
        // width and height.
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow())
                .initPopuptWindow(anchor, popLayout, screenWidth, screenHeight, 0.6, R.id.dialog_button);
        EvalTypeItemAdapter adapter = null;
        // The collision-site title selects the one-argument adapter; any other title uses the
        // four-argument form.
        if (title.equals(getResources().getString(R.string.eval_part_pzbw))) {
            adapter = new EvalTypeItemAdapter(getContext(), 100);
        } else {
            adapter = new EvalTypeItemAdapter(getContext(), 150, 3, 150);
        }
        itemBinding.setVariable(BR.adapter, adapter);
        // groupType carries the request code from showPartGroups into the popup layout.
        itemBinding.setVariable(BR.groupType, requestCode);
        adapter.refreshData(list);
    }

    /**
     * 底部弹出简单列表数据
     */
    private void showSimplePopup(String title, View anchor, List<TypeItemViewModel> list) {
        // Unlike the type-item popup, this layout passes a cancel_tv view to the popup helper and
        // takes no screen size.
        View popLayout = LayoutInflater.from(getContext()).inflate(
                R.layout.eval_popup_window_layout, null, false);
        ViewDataBinding itemBinding = DataBindingUtil.bind(popLayout);
        TextView title_tv = (TextView) popLayout
                .findViewById(R.id.dialog_title);
        title_tv.setText(title);
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow())
                .initPopuptWindowNoCancelBtn(anchor, popLayout, R.id.cancel_tv);
        // One adapter is kept for every simple popup, and its data is replaced on each open, in one
        // column.
        if (popupAdapter == null) {
            popupAdapter = new PopupWindowAdapter(getContext());
        }
        itemBinding.setVariable(BR.adapter, popupAdapter);
        itemBinding.setVariable(BR.column, 1);
        popupAdapter.refreshData(list);
    }

}
