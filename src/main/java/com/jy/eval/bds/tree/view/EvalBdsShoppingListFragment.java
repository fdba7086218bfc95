/*
 * Shows one category of the shopping list and removes items from it. The parent fills shoppingList
 * through setOrderBeans, and setupList hands that list to the adapter once the view exists. When
 * the adapter reports a selected item, the fragment drops it from the list and deletes the
 * matching record through the manager for its type code. It then refreshes the adapter, tells the
 * parent the new count and posts a ResultLoadEvent.
 */
package com.jy.eval.bds.tree.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bds.table.manager.MaterialManager;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.tree.adapter.EvalBdsShoppingListAdapter;
import com.jy.eval.bds.tree.bean.ShoppingListOrderBean;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.databinding.EvalBdsShoppingFragmentBinding;

import app.event.result.ResultLoadEvent;
import app.callback.list.ShoppingSelectListener;
import eval.session.EvalOrderSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 购物清单列表页面
 */
public class EvalBdsShoppingListFragment extends BaseFragment implements ShoppingSelectListener {

    /**
     * Implemented by the parent screen: updateCount receives a type code and the remaining count
     * as text, and onRepairsAffected fires when a removed part had related repairs.
     */
    interface ShoppingListListener {
        void updateCount(String type, String count);
        void onRepairsAffected();
    }

    private EvalBdsShoppingFragmentBinding binding;
    /**
     * Owned by this fragment; both setters copy into it instead of keeping the caller's list.
     */
    private List<ShoppingListOrderBean> shoppingList = new ArrayList<>();
    private EvalBdsShoppingListAdapter adapter;
    private ShoppingListListener listener;

    @Override
    protected Object initLayout(LayoutInflater inflate, @Nullable ViewGroup container,
                                @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflate,
                R.layout.eval_bds_shopping_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupList();
    }

    private void setupList() {
        adapter = new EvalBdsShoppingListAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.mShoppingList.setLayoutManager(linearLayoutManager);
        adapter.setItemPresenter(this);
        binding.mShoppingList.setAdapter(adapter);
        // Items set through setOrderBeans before this point appear now.
        adapter.refreshData(shoppingList);
    }

    /**
     * Replaces the contents without touching the adapter, so it can be called before the view
     * exists; a null list throws.
     */
    public void setOrderBeans(List<ShoppingListOrderBean> orderBeans) {
        shoppingList.clear();
        shoppingList.addAll(orderBeans);
    }

    public void updateItems(List<ShoppingListOrderBean> orderBeans) {
        // A null or empty list keeps the current items, and only the adapter is refreshed.
        if (orderBeans != null && orderBeans.size() != 0) {
            shoppingList.clear();
            shoppingList.addAll(orderBeans);
        }
        // adapter is null until onViewCreated, so calls made earlier only update the list.
        if (adapter != null) {
            adapter.refreshData(shoppingList);
        }
    }

    /**
     * item的取消操作，type: 1 替换件；2 工时；3 辅料；4 低碳件
     */
    @Override
    public void onShoppingItemSelected(ShoppingListOrderBean orderBean, int pos) {

        // 移除选中项
        Iterator<ShoppingListOrderBean> iterator = shoppingList.iterator();
        // Every entry with the same id is removed, not just the first; an entry with a null id
        // throws.
        while (iterator.hasNext()) {
            if (iterator.next().getId( ).equals(orderBean.getId())) {
                iterator.remove();
            }
        }
        
        if (orderBean.getType().equals("1")) {
            PartManager partManager = PartManager.getInstance();
            PartInfo partInfo = partManager.getPartInfoByMbID(orderBean.getId());

            // The loss number comes from the order session, not from the parent's arguments.
            final String lossNo = EvalOrderSession.getInstance()
                    .getLossNo();

            // Related repairs are gathered while the part record still exists, before
            // deletePartInfo removes it.
            List<RepairInfo> refRepairs = partManager.getRefRepairList(lossNo, partInfo);

            partManager.deletePartInfo(partInfo);

            if (refRepairs != null && refRepairs.size() > 0) {
                // 该配件关联有工时时通知外层
                if (listener != null) {
                    listener.onRepairsAffected();
                }
            }
        } else if (orderBean.getType().equals("2")) {
            RepairManager repairManager = RepairManager.getInstance();

            RepairInfo repairInfo = repairManager.getRepairInfoByMbID(orderBean.getId());

            repairManager.deleteRepairInfo(repairInfo);
        } else if (orderBean.getType().equals("3")) {
            MaterialManager materialManager = MaterialManager.getInstance();

            MaterialInfo materialInfo = materialManager.getMaterialInfoByMbID(orderBean.getId());

            materialManager.deleteMaterialInfo(materialInfo);
        } else if (orderBean.getType().equals("4")) {
            OutRepairManager outRepairManager = OutRepairManager.getInstance();
            OutRepairInfo outRepairInfo = outRepairManager.getOutRepairInfoByMbID(orderBean.getId());
            outRepairManager.deleteOutRepairInfo(outRepairInfo);
        }

        // adapter is created in setupList, which also registers this fragment as its item
        // presenter.
        adapter.refreshData(shoppingList);

        // 通知类型对应的数量变化
        if (listener != null) {
            // The count is the remaining list size; for example, four items with one removed gives
            // "3".
            listener.updateCount(orderBean.getType(), shoppingList.size() + "");
        }
        // Posted after every removal so that any subscriber to result events can reload.
        EventBus.post(new ResultLoadEvent());
    }

    public void setShoppingListener(ShoppingListListener listener) {
        this.listener = listener;
    }
}
