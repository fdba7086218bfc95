/*
 * Hosts two child pages in one container, a repair search page and a custom-entry page, and
 * switches between them with a two-item type list. Each list item carries a remark tag, and
 * `ItemClickListener` uses that tag to choose the page and `selectType` to mark the checked item.
 * An `ExistingRepairsEvent` switches back to the search page and re-posts its repairs as a
 * `RepairListEvent`. `needRequestData` carries a visibility request made before the children exist
 * into the search page's arguments.
 */
package com.jy.eval.business.outer.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.outer.adapter.EvalOuterTypeAdapter;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.databinding.EvalOutsideGroupFragmentBinding;

import event5.RepairListEvent;
import event5.ExistingRepairsEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * <pre>
 * desc   : 外修（项目查询页）
 * </pre>
 */
public class EvalOutsideRepairFragment extends BaseFragment implements EvalOutsideGroupView {
    
    /**
     * Remark tags stored on the type items; `ItemClickListener` compares them against
     * `CUSTOM_TYPE` to pick the page.
     */
    private final static String SEARCH_TYPE = "OUTER_SEARCH";       //搜索
    
    private final static String CUSTOM_TYPE = "OUTER_CUSTOM";     //自定义
    
    private Context context;
    
    private EvalOuterTypeAdapter typeAdapter;
    
    private EvalOutsideGroupFragmentBinding binding;
    
    private EvalOutsideRepairResultFragment resultFragment;//外修搜索
    
    private EvalOutsideRepairCustomFragment customFragment;//外修自定义
    
    /**
     * 标记是否需要请求数据
     */
    private boolean needRequestData;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is registered in onCreate and unregistered in onDestroy.
        EventBus.register(this);
        context = getContext();
        typeAdapter = new EvalOuterTypeAdapter(context);
        ItemClickListener listener = new ItemClickListener();
        typeAdapter.setItemPresenter(listener);
        List<TypeItem> list = new ArrayList<>();
        // The "\n" splits the label over two lines.
        list.add(new TypeItem("", "外修\n项目", SEARCH_TYPE));
        list.add(new TypeItem("", "自定义", CUSTOM_TYPE));
        typeAdapter.refreshData(list);
        resultFragment = new EvalOutsideRepairResultFragment();
        customFragment = new EvalOutsideRepairCustomFragment();
        Bundle bundle = new Bundle();
        // `needRequestData` is true only if `setUserVisibleHint(true)` ran before this point,
        // while `resultFragment` was still null. Later changes to the flag do not reach this
        // bundle.
        bundle.putBoolean("IsRequestData", needRequestData);
        addFragment(R.id.content_ll, resultFragment, bundle);
        // Both children share the same container. Which one is visible is decided afterwards
        // through `showFragment`.
        addFragment(R.id.content_ll, customFragment, null);
        // A simulated click on the first item shows the search page and checks its entry at
        // start-up.
        listener.clickListener(list.get(0), 0);
    }
    
    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container,
                                @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater,
                                                                                              R.layout.eval_outside_group_fragment,
                                                                                              container, false);
            // `typeAdapter` is created in `onCreate`, which the fragment lifecycle runs before the
            // layout is built.
            binding.outerOperateTypeRv.setAdapter(typeAdapter);
        }
        return binding.getRoot();
    }
    
    
    /**
     * 控制请求数据的时机
     *
     * @param isVisibleToUser 页面是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Once the children exist, the search page loads only if its list is empty. Before that,
        // the request is remembered for the bundle built in `onCreate`.
        if (isVisibleToUser) {
            if (resultFragment != null) {
                resultFragment.loadDataIfEmpty(isVisibleToUser);
            } else {
                needRequestData = true;
            }
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    
    @Override
    public void onDestroy() {
        EventBus.unregister(this);
        super.onDestroy();
    }
    
    /**
     * 切回外修项目页并转发外修项目列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCustomEvalOutsideRepairFailed(ExistingRepairsEvent existingRepairsEvent) {
        // The search page is shown and its type entry (index 0) is checked, so the visible page
        // and the selection agree.
        showFragment(resultFragment);
        selectType(typeAdapter.mList, 0);
        // The repairs are forwarded as a `RepairListEvent`, which the search page subscribes to.
        EventBus.post(new RepairListEvent(existingRepairsEvent.getRepairs()));
    }
    
    /**
     * 点击更换查询类型
     *
     * @param list 类型列表
     * @param pos  选中的类型下标
     */
    private void selectType(List<TypeItem> list, int pos) {
        // At most one item ends up checked. With `pos` 1 in a two-item list, item 0 is unchecked
        // and item 1 is checked; a `pos` outside the list unchecks every item.
        for (int i = 0; i < list.size(); i++) {
            TypeItem t = list.get(i);
            if (pos == i) {
                t.setChecked(true);
            } else {
                t.setChecked(false);
            }
        }
    }
    
    public class ItemClickListener {
        public void clickListener(TypeItem item, int position) {
            List<TypeItem> list = typeAdapter.mList;
            // The page is chosen by the item's remark, not its position. Any remark other than
            // `CUSTOM_TYPE` shows the search page.
            if (CUSTOM_TYPE.equals(item.getRemark())) {
                showFragment(customFragment);
            } else {
                showFragment(resultFragment);
            }
            // The position passed in becomes the only checked item.
            selectType(list, position);
        }
    }
    
    /**
     * Loading callbacks are left empty here; this page only switches child pages.
     */
    @Override
    public void loadStart(int taskNo) {
    
    }
    
    @Override
    public void loadComplete() {
    
    }
    
    @Override
    public void loadFailure(String errorMsg) {
    
    }
    
    @Override
    public void loadSuccess(Object obj, String flag) {
    
    }
}
