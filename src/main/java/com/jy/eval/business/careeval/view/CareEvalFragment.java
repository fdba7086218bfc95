/*
 * Hosts a tabbed ViewPager of loss-assessment pages for parts, repair items, materials, outside
 * repair and salvage. Three switches decide which pages exist: canAddLoss, the config value
 * IsUseDraviDor being "1", and MainUtil.hasSalvInsurance. onCreate reads the switches and builds
 * the adapter, initLayout shows or hides the matching radio buttons, and initViewProperty checks
 * the first tab, attaches the adapter and registers navigation. The select methods and the page
 * listener both hard-code page indices, so they must follow the order in which onCreate adds
 * pages.
 */
package com.jy.eval.business.careeval.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.careeval.adapter.FragmentPageAdapter;
import com.jy.eval.business.main.MainUtil;
import com.jy.eval.business.material.view.EvalMaterialFragment;
import com.jy.eval.business.outer.view.EvalOutsideRepairFragment;
import com.jy.eval.business.part.view.EvalGetPartWayFragment;
import com.jy.eval.business.repair.view.EvalRepairGroupFragment;
import com.jy.eval.business.salv.view.EvalSalvFragment;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.core.plugin.navigation.NavigationPlugin;
import com.jy.eval.corelib.plugin.PluginManager;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.databinding.EvalCareEvalFragmentBinding;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.model.EvalConfig;

public class CareEvalFragment extends BaseFragment {

    private EvalCareEvalFragmentBinding binding;
    private ViewPager viewPager;
    /**
     * Log tag used by the page listener.
     */
    private String tag = getClass().getName();
    /**
     * 配件定损fragment
     */
    EvalGetPartWayFragment partFragment;
    /**
     * 维修项定损
     */
    EvalRepairGroupFragment repairFragment;
    /**
     * 辅料配置
     */
    EvalMaterialFragment materialFragment;
    FragmentPageAdapter pageAdapter;
    private EvalConfig evalConfig;
    /**
     * Stays false until onCreate runs checkLossAllowed, and initLayout reads it, so onCreate must
     * come first.
     */
    boolean canAddLoss = false;//是否展示损失项目
    EvalOutsideRepairFragment draviDorFragment;
    EvalSalvFragment salvFragment;

    /**
     * 初始化布局
     */
    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept across view recreation, so button visibility is set only on the
        // first inflate.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.eval_care_eval_fragment, container, false);
            if (MainUtil.hasSalvInsurance()) {
                binding.salvRb.setVisibility(View.VISIBLE);
            }
            // Without loss items, all four loss buttons are hidden, including the outside-repair
            // one.
            if (!canAddLoss) {
                binding.partRb.setVisibility(View.GONE);
                binding.repairRb.setVisibility(View.GONE);
                binding.materialRb.setVisibility(View.GONE);
                binding.draviDorRb.setVisibility(View.GONE);
            }

            // Runs after the hide above, so IsUseDraviDor "1" shows the outside-repair button even
            // when canAddLoss is false.
            if ("1".equals(evalConfig.getIsUseDraviDor())) {
                binding.draviDorRb.setVisibility(View.VISIBLE);
            }
        }

        return binding.getRoot();
    }

    /**
     * 创建各页面fragment及适配器
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Evaluated before the adapter is filled, and it may show a toast when loss items are not
        // allowed.
        canAddLoss = checkLossAllowed();
        evalConfig = EvalConfigManager.getInstance().getEvalConfig();
        partFragment = new EvalGetPartWayFragment();
        repairFragment = new EvalRepairGroupFragment();
        materialFragment = new EvalMaterialFragment();
        draviDorFragment = new EvalOutsideRepairFragment();
        pageAdapter = new FragmentPageAdapter(getChildFragmentManager());
        // Page order is parts, repair, material (only with canAddLoss), then outside repair, then
        // salvage. For example, canAddLoss false, flag "1" and salvage insurance give two pages:
        // outside repair at 0 and salvage at 1.
        if (canAddLoss) {
            pageAdapter.addFragment(owner, partFragment).addFragment(owner, repairFragment).addFragment(owner, materialFragment);
        }
        if ("1".equals(evalConfig.getIsUseDraviDor())) {
            pageAdapter.addFragment(owner, draviDorFragment);
        }

        if (MainUtil.hasSalvInsurance()) {
            salvFragment = new EvalSalvFragment();
            pageAdapter.addFragment(owner, salvFragment);
        }
    }

    /**
     * 设置view属性操作
     */
    @Override
    public void initViewProperty() {
        super.initViewProperty();
        // Checks the button for the first page the adapter holds. If no switch is on, the adapter
        // is empty but salvRb is still checked.
        if (canAddLoss) {
            binding.partRb.setChecked(true);
        } else if ("1".equals(evalConfig.getIsUseDraviDor())) {
            binding.draviDorRb.setChecked(true);
        } else {
            binding.salvRb.setChecked(true);
        }
        // Guards against setting the adapter, listener and navigation twice when initViewProperty
        // runs again on the kept binding.
        if (viewPager == null) {
            viewPager = binding.evalViewpager;
            viewPager.setAdapter(pageAdapter);
            viewPager.setOnPageChangeListener(new MyOnPageChangeListener());

            // The array order matches the page order; draviDorFragment is always present and
            // salvFragment may be null.
            PluginManager.get().getPlugin(NavigationPlugin.class).init()
                    .navigation(position -> setPage(position),
                            new BaseFragment[]{
                                    partFragment,
                                    repairFragment,
                                    materialFragment,
                                    draviDorFragment,
                                    salvFragment});
        }
    }

    /**
     * Index callback given to the navigation plugin.
     */
    private void setPage(int position) {
        viewPager.setCurrentItem(position);
    }

    /**
     * 初始化数据相关
     */
    @Override
    public void initData() {
        super.initData();
        // Hands this fragment to the layout binding so the layout can reach its public methods.
        binding.setCareEvalFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 判断定损项目是否允许添加
     *
     * @return true允许false 不允许
     */
    private boolean checkLossAllowed() {
        // Looks up the basic info of the current loss number and tests its evaluation type code.
        String evalTypeCode = EvalCarModelManager.getInstance().getEvalBasicInfo(EvalAppData.getInstance().getLossNo()).getEvalTypeCode();
        if (MainUtil.isAbicEvalType03(evalTypeCode)) {
            UtilManager.Toast.show(getContext(), "实际全损不能添加损失项目");
            return false;
        }

        return true;
    }

    /**
     * 选择配件定页面触发
     */
    public void selectPartPage() {
        // Fixed indices 0 to 2 match the parts, repair and material pages only when canAddLoss
        // added them.
        viewPager.setCurrentItem(0);
    }

    /**
     * 选择维修项定损页面触发
     */
    public void selectRepairPage() {
        viewPager.setCurrentItem(1);
    }

    /**
     * 选择辅料页面点击触发
     */
    public void selectMaterialPage() {
        viewPager.setCurrentItem(2);
    }

    public void selectDraviDorPage() {
        // Outside repair follows the three loss pages at index 3, or is first at index 0 when they
        // are absent.
        viewPager.setCurrentItem(canAddLoss ? 3 : 0);
    }

    public void selectSalvPage() {
        // Gives 4 when the flag is "1" and 3 otherwise. These are salvage's positions when the
        // three loss pages are present.
        if ("1".equals(evalConfig.getIsUseDraviDor())) {
            viewPager.setCurrentItem(4);

        } else {
            viewPager.setCurrentItem(3);

        }
    }


    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Without loss pages, positions are shifted by 3 onto the full layout's case numbers.
            // Position 0 becomes case 3 (outside repair if the flag is "1", else salvage), and
            // position 1 becomes case 4 (salvage).
            switch (canAddLoss ? position : position + 3) {
                case 0:
                    binding.partRb.setChecked(true);
                    break;
                case 1:
                    binding.repairRb.setChecked(true);
                    break;
                case 2:
                    binding.materialRb.setChecked(true);
                    break;
                case 3:
                    if ("1".equals(evalConfig.getIsUseDraviDor())) {
                        binding.draviDorRb.setChecked(true);
                    } else {
                        binding.salvRb.setChecked(true);
                    }

                    break;
                case 4:
                    binding.salvRb.setChecked(true);
                    break;
                default:
                    break;
            }
            // Every selection is logged at error level with the raw position.
            UtilManager.Log.e(tag, "onPageSelected=" + position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    }


}
