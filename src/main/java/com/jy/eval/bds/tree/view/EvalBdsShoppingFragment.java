/*
 * Builds a four-tab shopping list for one loss record: replacement parts, labor hours, accessories
 * and low-carbon parts. initData reads the loss number from the arguments and queries each manager
 * for its undeleted rows. It turns every row into a ShoppingListOrderBean tagged with type "1" to
 * "4", and hands each list to its own child list fragment added to the pager adapter. The radio
 * buttons and the pager share one index, and both a button click and a page swipe go through
 * selectTab. Child fragments report removals back through updateCount, which rewrites the count
 * label for that type.
 */
package com.jy.eval.bds.tree.view;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.jy.eval.R;
import com.jy.eval.bds.table.manager.MaterialManager;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.tree.bean.ShoppingListOrderBean;
import com.jy.eval.business.careeval.adapter.FragmentPageAdapter;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.databinding.EvalBdsFragmentShoppingListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 *  购物清单页面，按替换件、工时、辅料、低碳件分页展示
 */
public class EvalBdsShoppingFragment extends BaseFragment implements View.OnClickListener, EvalBdsShoppingListFragment.ShoppingListListener {

    /**
     * Bound in initLayout; every other method reaches its views through it, so none of them may
     * run before the layout is bound.
     */
    private EvalBdsFragmentShoppingListBinding binding;
    
    /**
     * Loss number read from the arguments; all four queries in loadShoppingData filter by it.
     */
    private String defLossNo;
    private String sessionKey;
    private String registNo;
    //替换件
    private EvalBdsShoppingListFragment partFragment;
    //工时
    private EvalBdsShoppingListFragment repairFragment;
    //辅料
    private EvalBdsShoppingListFragment materialFragment;
    //低碳件
    private EvalBdsShoppingListFragment outRepairFragment;
    private PartManager partManager;
    private RepairManager repairManager;
    private MaterialManager materialManager;
    private OutRepairManager outRepairManager;
    // 切换view数组
    private RadioButton[] radioButtons;
    // 页面适配器
    private FragmentPageAdapter pagerAdapter;
    /**
     * Cast in initComponents and passed to the pager adapter with each child fragment it adds.
     */
    private CoreActivity activity;

    @Override
    protected Object initLayout(LayoutInflater inflate, @Nullable ViewGroup container,
                                @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflate
                .inflate(R.layout.eval_bds_fragment_shopping_list,
                        container, false));
        // loadShoppingData adds pages to the adapter created here, so this must run before
        // initData loads the data.
        initComponents();
        return binding.getRoot();
    }

    /**
     * 数据的初始化
     */
    @Override
    public void initData() {
        super.initData();
        // Without arguments, registNo and defLossNo stay null and the queries below run with a
        // null loss number.
        Bundle args = getArguments();
        if (args != null) {
            registNo = args.getString("registNo");
            defLossNo = args.getString("defLossNo");
        }
        partManager = PartManager.getInstance();
        repairManager = RepairManager.getInstance();
        materialManager = MaterialManager.getInstance();
        outRepairManager = OutRepairManager.getInstance();
        loadShoppingData();
    }

    /**
     * 购物清单
     */
    private void loadShoppingData() {
        // Each block below follows one pattern: map rows to beans with the row's mbId as id, set
        // the tab count, then create a child fragment and add it to the adapter. The blocks run in
        // page order 0 to 3, so the tag set on each button equals the position of its page.
        List<PartInfo> partInfos = partManager.queryUnDelPartListByLossNo(defLossNo);
        // 替换件
        List<ShoppingListOrderBean> partsData = new ArrayList<>();
        // A null or empty result leaves partsData empty, so the tab shows "0" and its page is
        // still added.
        if (partInfos != null && partInfos.size() != 0) {
            for (PartInfo partInfo : partInfos) {
                ShoppingListOrderBean bean = new ShoppingListOrderBean();
                bean.setId(partInfo.getMbId());
                bean.setName(partInfo.getSupPartName());
                // Type "1" marks a replacement part; updateCount and the child fragment's delete
                // both branch on this code.
                bean.setType("1");
                partsData.add(bean);
            }
        }
        binding.radioBtnReplacement.setTag(0);
        // 更新替换件数量
        binding.fragShoppingReplacementCount.setText(partsData.size() + "");

        partFragment = new EvalBdsShoppingListFragment();
        pagerAdapter.addFragment(activity, partFragment);
        // Beans are copied into the child's own list before its view exists, and the child gives
        // them to its adapter once its view is created.
        partFragment.setOrderBeans(partsData);
        // The child calls back here with updateCount after an item is removed.
        partFragment.setShoppingListener(this);
        // 工时
        List<RepairInfo> repairInfos = repairManager.queryUnDelRepairListByLossNo(defLossNo);
        List<ShoppingListOrderBean> repairData = new ArrayList<>();
        if (repairInfos != null && repairInfos.size() != 0) {
            for (RepairInfo repairInfo : repairInfos) {
                ShoppingListOrderBean bean = new ShoppingListOrderBean();
                bean.setId(repairInfo.getMbId());
                bean.setName(repairInfo.getRepairName());
                bean.setType("2");
                repairData.add(bean);
            }
        }
        binding.radioBtnWorkTime.setTag(1);
        // 更新工时数
        binding.fragShoppingWorkTimeCount.setText(repairData.size() + "");
        repairFragment = new EvalBdsShoppingListFragment();
        pagerAdapter.addFragment(activity, repairFragment);
        repairFragment.setOrderBeans(repairData);
        repairFragment.setShoppingListener(this);
        // 辅料
        List<MaterialInfo> materialInfos = materialManager.queryUnDelMaterialListByLossNo(defLossNo);
        List<ShoppingListOrderBean> materialData = new ArrayList<>();
        if (materialInfos != null && materialInfos.size() != 0) {
            for (MaterialInfo materialInfo : materialInfos) {
                ShoppingListOrderBean bean = new ShoppingListOrderBean();
                bean.setId(materialInfo.getMbId());
                bean.setName(materialInfo.getSupMaterialName());
                bean.setType("3");
                materialData.add(bean);
            }
        }
        binding.radioBtnAccessories.setTag(2);
        // 更新辅料数
        binding.fragShoppingAccessoriesCount.setText(materialData.size() + "");
        materialFragment = new EvalBdsShoppingListFragment();
        pagerAdapter.addFragment(activity, materialFragment);
        materialFragment.setOrderBeans(materialData);
        materialFragment.setShoppingListener(this);
        // 低碳件
        List<OutRepairInfo> outRepairInfos = outRepairManager.queryUnDelOutRepairListByLossNo(defLossNo);
        List<ShoppingListOrderBean> outRepairData = new ArrayList<>();
        if (outRepairInfos != null && outRepairInfos.size() != 0) {
            for (OutRepairInfo outRepairInfo : outRepairInfos) {
                ShoppingListOrderBean bean = new ShoppingListOrderBean();
                bean.setId(outRepairInfo.getMbId());
                bean.setName(outRepairInfo.getSupLowCarbonName());
                bean.setType("4");
                outRepairData.add(bean);
            }
        }
        binding.radioBtnLowCarbon.setTag(3);
        // 更新低碳件
        binding.fragShoppingLowCarbonCount.setText(outRepairData.size() + "");
        outRepairFragment = new EvalBdsShoppingListFragment();
        pagerAdapter.addFragment(activity, outRepairFragment);
        outRepairFragment.setOrderBeans(outRepairData);
        outRepairFragment.setShoppingListener(this);
        // initTabButtons must run before selectTab below, since selectTab walks the radioButtons
        // array built there.
        initTabButtons();
        initPageListener();
        // 加载数据至列表
        binding.shoppingViewPager.setAdapter(pagerAdapter);
        selectTab((Integer) binding.radioBtnReplacement.getTag());
    }

    /**
     * 初始化控件
     */
    private void initComponents() {
        activity = (CoreActivity) getActivity();
        pagerAdapter = new FragmentPageAdapter(getChildFragmentManager());
    }

    /**
     * 初始化tab相关
     */
    private void initTabButtons() {
        // Array order must match the page order in loadShoppingData, because an array index is
        // used directly as a pager position.
        radioButtons = new RadioButton[] { binding.radioBtnReplacement,
                binding.radioBtnWorkTime, binding.radioBtnAccessories, binding.radioBtnLowCarbon};

        binding.radioBtnReplacement.setOnClickListener(this);
        binding.radioBtnWorkTime.setOnClickListener(this);
        binding.radioBtnAccessories.setOnClickListener(this);
        binding.radioBtnLowCarbon.setOnClickListener(this);

        // Tags are reset to the array index, giving the same values 0 to 3 already set in
        // loadShoppingData.
        for (int i = 0; i < radioButtons.length; i++) {
            radioButtons[i].setTag(i);
        }
    }

    /**
     * 初始化viewpager
     */
    private void initPageListener() {
        binding.shoppingViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe goes through selectTab so the button styling follows the page; selectTab
                // then sets the pager to the page it already shows.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each branch turns the clicked button into its tag index; a view that matches no button
        // is ignored.
        if(v == binding.radioBtnReplacement ) {
            selectTab((Integer) binding.radioBtnReplacement.getTag());
        } else if(v == binding.radioBtnAccessories ) {
            selectTab((Integer) binding.radioBtnAccessories.getTag());
        } else if(v == binding.radioBtnWorkTime ) {
            selectTab((Integer) binding.radioBtnWorkTime.getTag());
        } else if (v == binding.radioBtnLowCarbon) {
            selectTab((Integer) binding.radioBtnLowCarbon.getTag());
        }
    }

    // 切换tab时 切换fragment
    private void selectTab(int index) {
        // For an index from 0 to 3, one button ends checked, bold and in the theme color, and the
        // pager moves to that page. Any other index unchecks all buttons and leaves the pager
        // where it is.
        for (int i = 0; i < radioButtons.length; i++) {
            if (i == index) {
                radioButtons[i].setChecked(true);
                radioButtons[i].setTextColor(
                        getResources().getColor(R.color.eval_bds_theme_color));
                radioButtons[i].setTypeface(Typeface.DEFAULT_BOLD);
                binding.shoppingViewPager.setCurrentItem(index);
            } else {
                radioButtons[i].setChecked(false);
                radioButtons[i].setTextColor(Color.parseColor("#123A62"));
                radioButtons[i].setTypeface(Typeface.DEFAULT);
            }
        }
    }

    @Override
    public void updateCount(String type, String count) {
        // Type codes match those set in loadShoppingData: "1" parts, "2" labor, "3" accessories,
        // "4" low-carbon. Any other code changes nothing, and a null type throws.
        if (type.equals("1")) {
            binding.fragShoppingReplacementCount.setText(count);
        } else if (type.equals("2")) {
            binding.fragShoppingWorkTimeCount.setText(count);
        } else if (type.equals("3")) {
            binding.fragShoppingAccessoriesCount.setText(count);
        } else if (type.equals("4")) {
            binding.fragShoppingLowCarbonCount.setText(count);
        }
    }

    @Override
    public void onRepairsAffected() {
    }
}
