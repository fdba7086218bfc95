/*
 * Nested version of the material/repair pager, hosted inside EvalReplaceActivity and keeping its
 * pages in the child fragment manager. onCreate reads the repair list from the arguments, and
 * setupPages, run from initLayout each time the view is built, uses it to choose the starting tab.
 * setupPages first removes any child fragments left over, then creates fresh pages that all share
 * this fragment's argument bundle. An admin user gets only the material page with the tab row
 * hidden; any other user gets both pages. onResume hides two controls of the host activity and
 * rewrites the shared title bar.
 */
package com.jy.eval.fasteval.addmaterial.view;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.plugin.title.FastEvalTitleBar;
import com.jy.eval.databinding.EvalFragmentAddMaterialRepairBinding;
import com.jy.eval.fasteval.replace.view.EvalReplaceActivity;
import com.jy.eval.table.model.EvalRepair;

import app.claim.WorkItemConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddMaterialRepairFragment extends BaseFragment implements View.OnClickListener {
    private EvalFragmentAddMaterialRepairBinding binding;
    /**
     * Reused across view rebuilds; setupPages clears it before refilling it.
     */
    private ArrayList<Fragment> pages = new ArrayList<Fragment>();
    /**
     * Taken from the arguments in onCreate and used only to choose the starting tab.
     */
    private List<EvalRepair> repairs;
    private String pageTag;

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_fragment_add_material_repair, container, false);
        setupPages();
        return binding.getRoot();
    }

    private void setupPages() {

        // Child fragments kept by the child manager, from an earlier view or a restored state,
        // would be found by tag and reused by the new FragmentPagerAdapter. They are removed
        // first, and commitNow applies the removal synchronously so the adapter starts from an
        // empty manager.
        List<Fragment> cachedFragment = getChildFragmentManager().getFragments();
        boolean fragmentCreated = cachedFragment != null && cachedFragment.size() > 0;
        if (fragmentCreated) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            Iterator<Fragment> it = cachedFragment.iterator();
            while (it.hasNext()) {
                Fragment fragment = it.next();
                fragmentTransaction.remove(fragment);
            }
            fragmentTransaction.commitNow();
        }

        MaterialFragment materialFragment = new MaterialFragment();
        // Both pages get the same bundle: MaterialFragment reads "EvalMaterialList" and
        // RepairFragment reads "EvalRepairList" from it.
        materialFragment.setArguments(getArguments());

        RepairFragment repairFragment = new RepairFragment();
        repairFragment.setArguments(getArguments());

        binding.fuliao.setOnClickListener(this);
        binding.jidian.setOnClickListener(this);

        // For admins only index 0 exists and the tab row is hidden, so the jidian label cannot be
        // tapped.
        boolean isAdmin = WorkItemConverter.isAdminUser();
        pages.clear();
        if (isAdmin) {
            binding.tabLayout.setVisibility(View.GONE);
            pages.add(materialFragment);
            // Called before the adapter is attached; the header styling applies at once and the
            // pager starts at index 0.
            selectMaterialTab();
        } else {
            pages.add(materialFragment);
            pages.add(repairFragment);
        }

        // Uses the child manager so the pages are nested under this fragment rather than the
        // activity.
        binding.viewPager.setAdapter(new RepairPagerAdapter(getChildFragmentManager(), pages));
        if (!isAdmin) {
            // Done after setting the adapter so that index 1 exists. For example, a bundle with 3
            // repairs opens the repair page; a missing or empty list opens the material page.
            if (repairs != null && repairs.size() > 0) {
                selectRepairTab();
            } else {
                selectMaterialTab();
            }
        }
        // Added after the initial selection, so that selection is styled by the explicit select
        // calls and not by onPageSelected.
        binding.viewPager.addOnPageChangeListener(new MyPagerChangeListener());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Unchecked cast; repairs stays null when the bundle lacks the key.
            repairs = (List<EvalRepair>) bundle.getSerializable("EvalRepairList");
        }
    }

    @Override
    public void onResume() {
        // After the base resume, the host is cast to EvalReplaceActivity, so this fragment only
        // works in that activity. Two of its controls are hidden, and the title bar is reset:
        // admins see the shorter title, the right and voice buttons are hidden, and updateTitle
        // applies the changed fields.
        super.onResume();
        ((EvalReplaceActivity) getActivity()).setMaterialVisibility(View.GONE);
        ((EvalReplaceActivity) getActivity()).setCustomizeVisibility(View.GONE);

        //set page title
        if (WorkItemConverter.isAdminUser()) {
            ((FastEvalTitleBar) ((CoreActivity) getActivity()).getTitleBar()).title = "辅料";
        } else {
            ((FastEvalTitleBar) ((CoreActivity) getActivity()).getTitleBar()).title = "辅料机电";
        }
        ((FastEvalTitleBar) ((CoreActivity) getActivity()).getTitleBar()).rightBtnText = "";
        ((FastEvalTitleBar) ((CoreActivity) getActivity()).getTitleBar()).showLine = true;
        ((FastEvalTitleBar) ((CoreActivity) getActivity()).getTitleBar()).showVoiceBtn = false;
        ((FastEvalTitleBar) ((CoreActivity) getActivity()).getTitleBar()).showRightBtn = false;
        ((FastEvalTitleBar) ((CoreActivity) getActivity()).getTitleBar()).updateTitle();
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    @Override
    public void onClick(View view) {
        // Base handling runs first, then the id picks the tab.
        super.onClick(view);
        int i = view.getId();
        if (i == R.id.fuliao) {
            selectMaterialTab();
        } else if (i == R.id.jidian) {
            selectRepairTab();
        }
    }

    /**
     * Shared by the taps and setupPages. The false argument jumps to the page without a scroll
     * animation.
     */
    private void selectMaterialTab() {
        binding.fuliaoLine.setVisibility(View.VISIBLE);
        binding.jidianLine.setVisibility(View.INVISIBLE);
        binding.fuliao.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.jidian.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.viewPager.setCurrentItem(0, false);
    }

    /**
     * Mirror of selectMaterialTab for index 1. It is reached only when two pages exist.
     */
    private void selectRepairTab() {
        binding.fuliaoLine.setVisibility(View.INVISIBLE);
        binding.jidianLine.setVisibility(View.VISIBLE);
        binding.fuliao.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.jidian.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.viewPager.setCurrentItem(1, false);
    }

    /**
     * Serves pages from the given list, so its count is 1 for admins and 2 for everyone else.
     */
    class RepairPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;
        private FragmentManager manager;

        public RepairPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Applies the same header styling as the select methods when the user swipes; other positions
     * are ignored.
     */
    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    binding.fuliaoLine.setVisibility(View.VISIBLE);
                    binding.jidianLine.setVisibility(View.INVISIBLE);
                    binding.fuliao.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.jidian.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    break;
                case 1:
                    binding.fuliaoLine.setVisibility(View.INVISIBLE);
                    binding.jidianLine.setVisibility(View.VISIBLE);
                    binding.fuliao.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.jidian.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
