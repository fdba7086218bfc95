/*
 * Shows a parts-selection screen for the current evaluation order, either as a browsable
 * car-structure tree or as an embedded custom-part fragment. initData reads the order, vehicle and
 * custom-mode flag from the EvalOrderSession singleton and the registNo and defLossNo arguments,
 * then opens one of the two views. In tree mode, first-level groups are fetched through PartVM and
 * shown as clickable tabs in the flow layout. Picking a group whose isLeaf is "1" loads its child
 * groups into the recycler view; any other group is sent on the EventBus as a type 1
 * EvalResultEvent carrying a PartGroupRequest. Every request builder reads the orderInfo,
 * vehicleInfo and defLossNo fields set in initData, and child drill-downs also read firstTree.
 */
package com.jy.eval.bds.tree.view;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.adapter.PartChildGroupTreeAdapter;
import com.jy.eval.bds.tree.bean.PartChildTree;
import com.jy.eval.bds.tree.bean.PartChildTreeRequest;
import com.jy.eval.bds.tree.bean.PartFirstTree;
import com.jy.eval.bds.tree.bean.PartFirstTreeRequest;
import com.jy.eval.bds.tree.bean.PartGroupRequest;
import com.jy.eval.bds.tree.bean.PartResult;
import com.jy.eval.bds.tree.viewmodel.PartVM;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsFragmentPartLayoutBinding;

import eval.session.EvalOrderSession;

import app.event.result.EvalResultEvent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 配件查看树形的现实页面
 */
public class PartFragment extends BaseFragment {

    private EvalBdsFragmentPartLayoutBinding binding;
    //一级树状图
    private PartFirstTree firstTree;
    /**
     * registNo and defLossNo come from the fragment arguments in initData and are copied into
     * every request and into the bundle given to PartCustomFragment; both stay null when no
     * arguments were passed.
     */
    private String registNo;
    private String defLossNo;
    /**
     * Taken from EvalOrderSession in initData; when it or its model info is null,
     * loadPartGroupTree returns without loading anything.
     */
    private OrderInfo orderInfo;
    private VehicleInfo vehicleInfo;
    // 一级结构树的view集合，用于记录切换一级结构树选中背景
    private List<TextView> firstLevelViews = new ArrayList<>();
    // 自定义配件的Fragment
    private PartCustomFragment customFragment;
    /**
     * Copied from EvalOrderSession.isFourModel() in initData; true sends the screen straight to
     * the custom-part view instead of the structure tree.
     */
    boolean isCustomMode;
    /**
     * Not assigned in the shown code; every tree and part query goes through it, and each result
     * is consumed with observeOnce.
     */
    @ViewModel
    PartVM partVM;

    /**
     * Runs the base title setup, then turns the title bar off by clearing hasTitleBar.
     */
    @Override
    protected void initTitle(Object titleBar) {
        setupTitleBar((TitleBar) titleBar);
    }

    protected void setupTitleBar(TitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.hasTitleBar = false;
    }


    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false, so the container is not changed here; the binding is kept and
        // used for every later view access.
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_part_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    /**
     * Opens TreeSearchActivity with bdsSearchType 2, where openVehicleSearch passes 1; both set
     * evalBdsLossType to "1".
     */
    public void openPartSearch() {

        Bundle bundle = new Bundle();
        bundle.putInt("bdsSearchType", 2);
        bundle.putString("evalBdsLossType", "1");
        startActivity(TreeSearchActivity.class, bundle);
    }


    public void openVehicleSearch() {
        Bundle bundle = new Bundle();
        bundle.putInt("bdsSearchType", 1);
        bundle.putString("evalBdsLossType", "1");
        startActivity(TreeSearchActivity.class, bundle);
    }

    /**
     * orderInfo and vehicleInfo must be set before loadPartGroupTree, which depends on them;
     * binding.setFragment(this) exposes this fragment to the layout as a data-binding variable.
     */
    @Override
    public void initData() {
        super.initData();
        orderInfo = EvalOrderSession.getInstance().getOrder();
        isCustomMode = EvalOrderSession.getInstance().isFourModel();
        if (orderInfo != null) {
            vehicleInfo = orderInfo.getModelInfo();
        }

        binding.setFragment(this);

        Bundle args = getArguments();
        if (args != null) {
            registNo = args.getString("registNo");
            defLossNo = args.getString("defLossNo");
        }
        // The custom tab is hidden when the session reports hasCustomSwitch("1") as false.
        if (!EvalOrderSession.getInstance().hasCustomSwitch("1")) {
            binding.evalBdsPartCustom.setVisibility(View.GONE);
        }
        if (isCustomMode) {
            // 切换到自定义的tab，显示自定义界面
            showCustomPart();
        } else {
            binding.evalBdsPartCarStructure.setChecked(true);
            // 显示汽车结构树
            loadPartGroupTree();
        }

    }

    /**
     * Hides the car-structure tab and shows the custom container; the PartCustomFragment is
     * created and added only once with registNo and defLossNo, and later calls just show that
     * instance.
     */
    private void showCustomPart() {
        binding.evalBdsPartCarStructure.setVisibility(View.GONE);
        binding.evalBdsPartCustom.setChecked(true);
        binding.partCustomLayout.setVisibility(View.VISIBLE);

        if (customFragment == null) {
            customFragment = new PartCustomFragment();
            Bundle bundle = new Bundle();
            bundle.putString("registNo", registNo);
            bundle.putString("defLossNo", defLossNo);
            addFragment(R.id.part_custom_layout, customFragment, bundle, false);
        } else {
            showFragment(customFragment);
        }
    }

    /**
     * 获取配件分组一级树
     */
    private void loadPartGroupTree() {
        // Returns with no request and no message when the order or its vehicle is missing, so the
        // tree area stays empty.
        if (orderInfo == null || vehicleInfo == null) {
            return;
        }

        PartFirstTreeRequest firstTreeRequest = new PartFirstTreeRequest();
        firstTreeRequest.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());
        firstTreeRequest.setSupCode(orderInfo.getSupCode());
        //页面流转传递参数
        firstTreeRequest.setDefLossNo(defLossNo);
        firstTreeRequest.setSupModelCode(vehicleInfo.getSupModelCode());
        firstTreeRequest.setVin(orderInfo.getVinNo());
        firstTreeRequest.setCarType(vehicleInfo.getCarType());

        // observeOnce handles a single emission; the raw Observer gets an Object that is cast to
        // List<PartFirstTree>.
        partVM.getPartGroupTree(firstTreeRequest).observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onFirstLevelLoaded((List<PartFirstTree>) o);
            }

            public void onFirstLevelLoaded(@Nullable List<PartFirstTree> partFirstTrees) {
                // On a non-empty result all groups become tabs and the first one is opened as if
                // it had been clicked: a first group with isLeaf "1" becomes firstTree and its
                // child groups load, while any other value posts its parts request as an event.
                if (partFirstTrees != null && partFirstTrees.size() > 0) {
                    showFirstLevelTrees(partFirstTrees);
                    //判断是否是子分组，若是子分组，则继续请求，展示子分组，若不是子分组，则不请求子分组，直接跳转到配件
                    if ("1".equals(partFirstTrees.get(0).getIsLeaf())) {

                        firstTree = partFirstTrees.get(0);
                        //构建参数
                        PartChildTreeRequest childTreeRequest = buildChildTreeRequest(partFirstTrees.get(0));

                        loadChildGroups(childTreeRequest);
                    } else {
                        //构建参数
                        PartGroupRequest partGroupRequest = new PartGroupRequest();
                        partGroupRequest.setSupCode(orderInfo.getSupCode());
                        partGroupRequest.setDefLossNo(defLossNo);
                        partGroupRequest.setSupModelCode(vehicleInfo.getSupModelCode());
                        partGroupRequest.setSupPartGroupCode(partFirstTrees.get(0).getPartGroupCode());
                        partGroupRequest.setVin(orderInfo.getVinNo());
                        partGroupRequest.setCarType(vehicleInfo.getCarType());
                        //是否精准查询
                        partGroupRequest.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());
                        // Parts are not fetched here; the group request is posted on the EventBus
                        // as a type 1 EvalResultEvent.
                        EvalResultEvent evt = new EvalResultEvent<>();
                        evt.setType(1);
                        evt.setData(partGroupRequest);
                        EventBus.post(evt);
                    }
                } else {
                    // A null or empty result hides the whole tree area and shows a toast.
                    binding.partTreeLayout.setVisibility(View.GONE);
                    UtilManager.Toast.show(getContext(), "未查询到一级结构树");
                }
            }
        });
    }

    /**
     * Builds the request for the direct children of a first-level group, so partGroupCode and
     * parentCode are both that group's code; isExact is not set here because loadChildGroups fills
     * it in.
     */
    @NonNull
    private PartChildTreeRequest buildChildTreeRequest(PartFirstTree partFirstTree) {
        PartChildTreeRequest childTreeRequest = new PartChildTreeRequest();
        childTreeRequest.setSupCode(orderInfo.getSupCode());
        childTreeRequest.setDefLossNo(defLossNo);
        childTreeRequest.setSupModelCode(vehicleInfo.getSupModelCode());
        childTreeRequest.setPartGroupCode(partFirstTree.getPartGroupCode());
        childTreeRequest.setParentCode(partFirstTree.getPartGroupCode());
        childTreeRequest.setVin(orderInfo.getVinNo());
        childTreeRequest.setCarType(vehicleInfo.getCarType());
        return childTreeRequest;
    }

    /**
     * 显示一级树形结构
     *
     * @param firstTreeList 一级树数据集合
     */
    private void showFirstLevelTrees(List<PartFirstTree> firstTreeList) {

        // Tabs are appended; neither flowLayout nor firstLevelViews is cleared here, so selectTab
        // index 0 is the first tab ever added.
        for (PartFirstTree firstTree : firstTreeList) {
            addFirstLevelItem(firstTree);
        }
        // 打开第一个一级结构树状态
        selectTab(firstLevelViews, 0);
    }

    /**
     * 清空一级tab的状态
     *
     * @param firstTreeViews 存放展示的一级树的多个View
     */
    private void clearTabSelection(List<TextView> firstTreeViews) {

        // Puts every tab back to the unselected state and the 121314 text colour.
        for (TextView view : firstTreeViews) {
            view.setSelected(false);
            view.setTextColor(getContext().getResources().getColor(R.color.eval_bds_text_color_121314));
        }
    }

    /**
     * 在多个子项中选中一个，，改变背景状态和字体颜色
     *
     * @param firstLevelViews 子项数组
     * @param position        选中的子项
     */
    public List<TextView> selectTab(List<TextView> firstLevelViews, int position) {
        if (firstLevelViews != null && firstLevelViews.size() > 0) {
            // 先恢复所有的标题到未选中的状态
            clearTabSelection(firstLevelViews);

            firstLevelViews.get(position).setSelected(true);
            firstLevelViews.get(position).setTextColor(getContext().getResources().getColor(R.color.eval_bds_text_color_3A62FF));
        }
        return firstLevelViews;
    }

    /**
     * 动态创建一级树结构
     */
    private void addFirstLevelItem(PartFirstTree firstLevelTree) {
        // Each tab is a TextView inside its own vertical LinearLayout. The wrapper holds the
        // PartFirstTree as its tag and receives clicks, while the TextView is kept in
        // firstLevelViews so its highlight can be changed. Padding and margins are raw pixel
        // values.
        TextView tv = new TextView(getContext());
        tv.setText(firstLevelTree.getPartGroupName());
        tv.setPadding(20, 10, 20, 10);
        tv.setBackgroundResource(R.drawable.eval_bds_tree_part_item_selector);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(1, 1, 8, 30);
        tv.setLayoutParams(layoutParams);
        tv.setTextSize(13);
        tv.setTextColor(Color.parseColor("#121314"));
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(tv);
        // 在父布局中添加一个动态布局
        binding.flowLayout.addView(linearLayout);
        // The tag is what the click listener reads back to know which group was tapped.
        linearLayout.setTag(firstLevelTree);
        firstLevelViews.add(tv);
        // 设置点击的监听
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                /* 这里给每个线性布局设置点击事件，及显示子分组数据
                如果此一级树形的子分组leaf属性为1，就按照子分组的方式拉取配件信息
                如果此一级树形的子分组leaf属性非1，就按照配件的方式拉取配件信息
                 */
                PartFirstTree firstLevelTree = (PartFirstTree) v.getTag();

                // The highlight is done by hand rather than through selectTab: the captured
                // TextView tv of this wrapper is selected, so no index lookup is needed.
                clearTabSelection(firstLevelViews);

                tv.setSelected(true);
                tv.setTextColor(getContext().getResources().getColor(R.color.eval_bds_text_color_3A62FF));

                if (firstLevelTree != null) {

                    //判断是否是子分组，若是子分组，则继续请求，展示子分组，若不是子分组，则不请求子分组，直接跳转到配件
                    if ("1".equals(firstLevelTree.getIsLeaf())) {
                        //构建参数
                        PartChildTreeRequest childTreeRequest = buildChildTreeRequest(firstLevelTree);
                        loadChildGroups(childTreeRequest);
                        // Remembering the group lets later child-group clicks build their requests
                        // under this first-level group's code.
                        firstTree = firstLevelTree;
                    } else {
                        //构建参数
                        PartGroupRequest partGroupRequest = new PartGroupRequest();
                        partGroupRequest.setSupCode(orderInfo.getSupCode());
                        partGroupRequest.setDefLossNo(defLossNo);
                        partGroupRequest.setSupModelCode(vehicleInfo.getSupModelCode());
                        partGroupRequest.setSupPartGroupCode(firstLevelTree.getPartGroupCode());
                        partGroupRequest.setVin(orderInfo.getVinNo());
                        partGroupRequest.setCarType(vehicleInfo.getCarType());
                        //是否精准查询
                        partGroupRequest.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());
                        EvalResultEvent evt = new EvalResultEvent<>();
                        evt.setType(1);
                        evt.setData(partGroupRequest);
                        EventBus.post(evt);
                    }
                }
            }
        });

    }

    /**
     * 请求子组件信息
     */
    private void loadChildGroups(PartChildTreeRequest childTreeRequest) {
        // isExact is set here, so every child-group request carries it, whichever builder created
        // it.
        childTreeRequest.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());
        partVM.getPartChildGroup(childTreeRequest).observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onChildGroupsLoaded((List<PartChildTree>) o);
            }

            public void onChildGroupsLoaded(@Nullable List<PartChildTree> childTrees) {
                // A non-empty result replaces the recycler content; a null or empty one leaves the
                // previous child groups on screen and only shows a toast.
                if (childTrees != null && childTrees.size() > 0) {
                    showChildGroups(childTrees);
                } else {
                    UtilManager.Toast.show(getContext(), "未查询到子分组");
                }
            }
        });
    }

    /**
     * 显示子分组信息的树形数据
     */
    private void showChildGroups(List<PartChildTree> childTrees) {
        // A new adapter is made for each load and gets this fragment as its item presenter, which
        // replaces whatever list the recycler showed before.
        PartChildGroupTreeAdapter adapter = new PartChildGroupTreeAdapter(getContext());
        binding.recycleView.setAdapter(adapter);
        adapter.setItemPresenter(this);
        adapter.refreshData(childTrees);
    }

    /**
     * When the child's isLeaf is "1", goes one level deeper. The request keeps firstTree's group
     * code and uses the child's code as parentCode, so a first-level group must already have set
     * firstTree. Otherwise posts a type 1 event whose supPartGroupCode is the child's code.
     */
    public void onChildGroupSelected(PartChildTree childTree) {

        //判断是否是子分组，若是子分组，则继续请求，展示子分组，若不是子分组，则不请求子分组，直接跳转到配件
        if ("1".equals(childTree.getIsLeaf())) {
            PartChildTreeRequest childTreeRequest = new PartChildTreeRequest();
            childTreeRequest.setSupCode(orderInfo.getSupCode());
            childTreeRequest.setDefLossNo(defLossNo);
            childTreeRequest.setSupModelCode(vehicleInfo.getSupModelCode());
            childTreeRequest.setPartGroupCode(firstTree.getPartGroupCode());
            childTreeRequest.setParentCode(childTree.getChildGroupCode());
            childTreeRequest.setVin(orderInfo.getVinNo());
            childTreeRequest.setCarType(vehicleInfo.getCarType());
            loadChildGroups(childTreeRequest);
        } else {

            PartGroupRequest partGroupRequest = new PartGroupRequest();
            partGroupRequest.setSupCode(orderInfo.getSupCode());
            partGroupRequest.setDefLossNo(defLossNo);
            partGroupRequest.setSupModelCode(vehicleInfo.getSupModelCode());
            partGroupRequest.setSupPartGroupCode(childTree.getChildGroupCode());
            partGroupRequest.setVin(orderInfo.getVinNo());
            partGroupRequest.setCarType(vehicleInfo.getCarType());
            //是否精准查询
            partGroupRequest.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());
            EvalResultEvent evt = new EvalResultEvent<>();
            evt.setType(1);
            evt.setData(partGroupRequest);
            EventBus.post(evt);
        }
    }

    /**
     * 按分组加载配件
     *
     * @param partGroupRequest 配件分组
     */
    private void loadPartsByGroup(PartGroupRequest partGroupRequest) {
        // Fetches the parts of a group. A non-empty list is wrapped in a PartResult and posted as
        // a type 1 event, with the result set both as partResult and as data. An empty list gives
        // a toast.
        partVM.getPartByGroup(partGroupRequest).observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onPartsLoaded((List<PartInfo>) o);
            }

            public void onPartsLoaded(@Nullable List<PartInfo> partInfos) {

                if (partInfos != null && partInfos.size() > 0) {

                    PartResult partResult = new PartResult();
                    partResult.setPartInfoList(partInfos);
                    Bundle bundle = new Bundle();
                    bundle.putString("registNo", registNo);
                    bundle.putString("defLossNo", defLossNo);
                    bundle.putSerializable("PartResult", partResult);
                    EvalResultEvent evt = new EvalResultEvent<>();

                    evt.setType(1);
                    evt.setPartResult(partResult);
                    evt.setData(partResult);

                    EventBus.post(evt);

                } else {
                    UtilManager.Toast.show(getContext(), "所选分组下未查询到配件");
                }
            }
        });
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        return super.onCreateAnimation(transit, enter, nextAnim);
    }


    /**
     * Shows only the tree area, hides the search and custom containers, and resets the custom
     * tab's typeface to the default.
     */
    public void showStructureTree() {
        binding.partTreeLayout.setVisibility(View.VISIBLE);
        binding.partSearchLayout.setVisibility(View.GONE);
        binding.partCustomLayout.setVisibility(View.GONE);
        binding.evalBdsPartCustom.setTypeface(Typeface.DEFAULT);
    }

    public void showCustomLayout() {
        // The cast requires the host to be a CoreActivity; when that activity reports fragments on
        // its back stack, one back press is sent to it before the layout switches.
        LinkedList stackFragments = ((CoreActivity) getActivity()).getBackStackFragments();
        if (stackFragments != null && stackFragments.size() > 0) {
            ((CoreActivity) getActivity()).onBackPressed();
        }
        binding.partTreeLayout.setVisibility(View.GONE);
        binding.partSearchLayout.setVisibility(View.GONE);
        binding.partCustomLayout.setVisibility(View.VISIBLE);
        binding.evalBdsPartCarStructure.setTypeface(Typeface.DEFAULT);


        // Same create-once rule as showCustomPart: the fragment is added with the registNo and
        // defLossNo arguments the first time and only shown again afterwards.
        if (customFragment == null) {
            customFragment = new PartCustomFragment();
            Bundle bundle = new Bundle();
            bundle.putString("registNo", registNo);
            bundle.putString("defLossNo", defLossNo);
            addFragment(R.id.part_custom_layout, customFragment, bundle, false);
        } else {
            showFragment(customFragment);
        }
    }

}
