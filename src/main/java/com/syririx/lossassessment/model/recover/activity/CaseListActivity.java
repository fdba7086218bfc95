/*
 * Shows recovery cases in five tabs, one CaseListFragment each for CaseStatus ALL, PENDING_ORDER,
 * PENDING_RECYCLED, PARTIAL_RECYCLED and COMPLETED, in a ViewPager below a restyled SearchView and
 * a scan button. Search text drives the first tab: typing filters it, and submitting or focusing
 * the field from another tab switches back to it. Every tab selection resets edit mode, copies the
 * search text into the chosen fragment and reloads it. The edit toggle works only on the second
 * tab. A scan asks for camera and storage permission and opens ScannerActivity, and a returned VIN
 * becomes the first tab's query.
 */
package com.syririx.lossassessment.model.recover.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.recover.fragment.CaseListFragment;
import com.syririx.lossassessment.ui.adapter.TabLayoutAdater;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.util.UmengEvents;
import com.syririx.scanner.ui.ScannerActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CaseListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.search_layout)
    LinearLayout searchLayout;

    @BindView(R.id.ll_scan)
    LinearLayout llScan;

    @BindView(R.id.search_view)
    SearchView searchView;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.tv_edit)
    TextView tvEdit;

    /**
     * Also serves as a guard: non-null means setupTabs has already run, so tabs are never built
     * twice.
     */
    private List<String> tabTitles;
    private TabLayoutAdater pagerAdapter;
    /**
     * The SearchView's inner text field, found in setupSearchView; tab selection, the close button
     * and scan results read or write the query through it.
     */
    private TextView searchTextView;

    /**
     * Edit state of the second tab; every tab selection resets it to false, and tv_edit toggles
     * it.
     */
    private boolean editMode = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_case_list_layout1;
    }


    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "");
        setupSearchView();
        setupTabs();
    }


    @Override
    protected void onPause() {
        super.onPause();
        clearSearchFocus();
    }

    private void setupTabs() {
        if (tabTitles != null) {
            return;
        }
        tabTitles = new ArrayList<>();
        // Titles and fragments are added in the same order, so index i of each list describes the
        // same tab; the selection listener relies on this mapping.
        final List<Fragment> fragments = new ArrayList<>();
        tabTitles.add("全部");
        fragments.add(CaseListFragment.newInstance(CaseListFragment.CaseStatus.ALL));
        tabTitles.add("待派单");
        fragments.add(CaseListFragment.newInstance(CaseListFragment.CaseStatus.PENDING_ORDER));
        tabTitles.add("待回收");
        fragments.add(CaseListFragment.newInstance(CaseListFragment.CaseStatus.PENDING_RECYCLED));
        tabTitles.add("部分回收");
        fragments.add(CaseListFragment.newInstance(CaseListFragment.CaseStatus.PARTIAL_RECYCLED));
        tabTitles.add("已完成");
        fragments.add(CaseListFragment.newInstance(CaseListFragment.CaseStatus.COMPLETED));

        pagerAdapter = new TabLayoutAdater(getSupportFragmentManager(), fragments, tabTitles);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(pagerAdapter);
        // keeping all fragments in memory
        viewPager.setOffscreenPageLimit(5);
        viewPager.setCurrentItem(0);
        // Runs after the adapter has created the tabs, so there are tab views to resize.
        styleTabStrip(tabLayout);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // The cast assumes every page is a CaseListFragment, as built above.
                CaseListFragment fragment = (CaseListFragment) fragments.get(position);

                // Leaving the first tab empties the search text, so other tabs load with an empty
                // query; on tab 0 the current text is kept.
                if (position != 0) {
                    searchTextView.setText("");
                    clearSearchFocus();
                }

                editMode = false;
                fragment.setEditMode(editMode);
                // The edit toggle shows only on tab 1 (PENDING_ORDER), and its label resets to 编辑
                // because editMode is now false.
                tvEdit.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                tvEdit.setText("编辑");
                // Every selection pushes the current text into the fragment and reloads, so
                // returning to tab 0 with text re-runs that search.
                fragment.setQueryCondition(searchTextView.getText().toString());
                fragment.reload();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Pairs startScanner with the matching branch in onActivityResult.
     */
    private static final int requestCodeScan = 104;

    @OnClick({ R.id.ll_scan,  R.id.tv_edit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_scan:
                // The scanner opens only when both permissions are granted; a denial shows a toast
                // and nothing else.
                requestPermission(new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        },
                        getContext(), new OnPermissionCallback() {
                            @Override
                            public void onGranted() {
                                startScanner();
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                ToastUtil.show(getContext(), "请到设置页面开启拍照权限！");
                            }
                        });
                break;
            case R.id.tv_edit:
                // Toggling works only on the second tab, matching where tvEdit is visible; clicks
                // on other tabs are ignored.
                if (viewPager == null) return;
                int currentIndex = viewPager.getCurrentItem();
                if (currentIndex != 1) {
                    return;
                }
                CaseListFragment fragment = getFragment(currentIndex);
                if (fragment == null) {
                    return;
                }
                // The label shows the next action: 取消 while editing, 编辑 otherwise.
                editMode = !editMode;
                tvEdit.setText(editMode ? "取消" : "编辑");
                fragment.setEditMode(editMode);
                break;
            default:
        }
    }

    private void setupSearchView() {
        if (searchView == null) {
            return;
        }

        //去除下划线
        clearSearchViewBackground();

        // The inner views are found by framework id names resolved at runtime from the android
        // package, not by this app's R ids.
        int textViewId = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        searchTextView = (TextView) searchView.findViewById(textViewId);
        searchTextView.setBackgroundColor(Color.TRANSPARENT);
        searchTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchTextView.setTextColor(getContext().getResources().getColor(R.color.black));
        searchTextView.setHint("请输入车架号/车牌号/报案号");
        // The cast requires the text view's parent to be a LinearLayout.
        LinearLayout.LayoutParams textViewParams = (LinearLayout.LayoutParams) searchTextView.getLayoutParams();
        textViewParams.gravity = Gravity.CENTER_VERTICAL;
        searchTextView.setLayoutParams(textViewParams);


        int searchImageViewId = searchView.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        final ImageView searchIcon = (ImageView) searchView.findViewById(searchImageViewId);
        searchIcon.setImageResource(R.drawable.title_search);
        // Posted so the change is applied on a later pass of the view's message queue, after the
        // icon image has been replaced.
        searchView.post(new Runnable() {
            @Override
            public void run() {
                //清除图标替换前的padding,避免布局错乱显示不下
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, 0);
                searchIcon.setLayoutParams(layoutParams);
                searchIcon.setImageDrawable(null);
                searchIcon.setVisibility(View.GONE);
            }
        });


        int clearImageViewId = searchView.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
        ImageView clearIcon = (ImageView) searchView.findViewById(clearImageViewId);
        clearIcon.setImageResource(R.drawable.title_search_close);
        // Replaces the close button's default action; emptying the text fires onQueryTextChange,
        // which reloads tab 0 when that tab is shown.
        clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchTextView.setText("");
            }
        });


        // Keeps the field expanded rather than collapsed to an icon.
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Focusing the field from another tab jumps to tab 0, whose selection handler then
                // reloads it.
                if (b &&  !isFirstTabSelected()) {
                    viewPager.setCurrentItem(0);
                }
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                //目的是为切换到第一个页签时初始化查询条件
                if (!isFirstTabSelected()) {
                    // The query is set on fragment 0 before switching; the tab listener then sets
                    // it again from searchTextView and reloads.
                    CaseListFragment fragment = getFragment(0);
                    if (fragment != null) {
                        fragment.setQueryCondition(s);
                    }
                    viewPager.setCurrentItem(0);
                } else {
                    CaseListFragment fragment = getCurrentFragment();
                    if (fragment != null) {
                        fragment.setQueryCondition(s);
                        fragment.reload();
                    }
                }
                // Returning false leaves SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Text changes act only while tab 0 is shown: each keystroke updates its query,
                // but it reloads only when the text becomes empty, so a search runs on submit
                // rather than while typing.
                if (isFirstTabSelected()) {
                    CaseListFragment fragment = getFragment(0);
                    fragment.setQueryCondition(s);
                    if (TextUtils.isEmpty(s)) {
                        //原来有文字，现在文字全部删除后，相当于取消搜索
                        fragment.reload();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Reads the private fields mSearchPlate and mSubmitArea by reflection and makes their
     * backgrounds transparent; any exception, such as a missing field, is only printed and the
     * default look remains.
     */
    private void clearSearchViewBackground() {
        try {
            //1,通过getClass（）方法获取到SearchView的class类
            Class<?> clazz = searchView.getClass();

            // 2,通过getDeclaredField()方法获取定义的私有变量mSearchPlate
            Field mSearchPlateField = clazz.getDeclaredField("mSearchPlate");
            Field mSubmitAreaField = clazz.getDeclaredField("mSubmitArea");

            //3,设置启用访问权限,防止运行时访问权限错误
            mSearchPlateField.setAccessible(true);
            mSubmitAreaField.setAccessible(true);

            //4,通过get(Object obj)方法将searchView对象传入指定变量
            View mSearchPlateView = (View) mSearchPlateField.get(searchView);
            View mSubmitAreaView = (View) mSubmitAreaField.get(searchView);

            //5,给指定的view设置背景
            mSearchPlateView.setBackgroundColor(Color.TRANSPARENT);
            mSubmitAreaView.setBackgroundColor(Color.TRANSPARENT);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private CaseListFragment getCurrentFragment() {
        if (viewPager == null) return null;
        return getFragment(viewPager.getCurrentItem());
    }

    /**
     * Returns null before setupTabs has created the adapter, or when index is at or past getCount;
     * for example index 5 with five pages.
     */
    private CaseListFragment getFragment(int index) {
        if (pagerAdapter == null || pagerAdapter.getCount() <= index) {
            return null;
        }
        return (CaseListFragment) pagerAdapter.getItem(index);
    }

    private boolean isFirstTabSelected() {
        return viewPager.getCurrentItem() == 0;
    }

    /**
     * Reaches TabLayout's private mTabStrip by reflection and gives each tab view zero padding,
     * zero width and weight 1, so the tabs share the width equally; reflection errors are printed
     * and the default sizing remains.
     */
    public void styleTabStrip(TabLayout tabLayout) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);
            LinearLayout layout = (LinearLayout) tabStrip.get(tabLayout);

            for (int i = 0; i < layout.getChildCount(); i++) {
                View child = layout.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                child.setLayoutParams(params);
                child.invalidate();
            }

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public void clearSearchFocus() {
        searchView.clearFocus();
    }

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }

    /**
     * Passes type 1 and goneRb true to ScannerActivity; the result returns to onActivityResult
     * under requestCodeScan.
     */
    public void startScanner() {
        Intent intent = new Intent(this, ScannerActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("goneRb", true);
        startActivityForResult(intent, requestCodeScan);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the scanner request is handled; cancelled scans and other request
        // codes do nothing here.
        if (requestCode == requestCodeScan && resultCode == RESULT_OK){
            if (data != null) {
                String vincode = data.getStringExtra("vin");
                // An empty VIN shows a retry toast and logs a failed scan event labelled 回收.
                if (TextUtils.isEmpty(vincode)) {
                    ToastUtil.show(this, "请重新识别");
                    UmengEvents.Enquiry.Companion.scanOcrFaild("回收");
                } else {
                    UmengEvents.Enquiry.Companion.scanOcrSuccess(vincode);
                    // Setting the text also fires onQueryTextChange, which updates tab 0's query
                    // when that tab is shown.
                    searchTextView.setText(vincode);
                    CaseListFragment fragment = getFragment(0);
                    if (fragment != null) {
                        fragment.setQueryCondition(vincode);
                        // On tab 0 the fragment reloads directly; from another tab the switch
                        // triggers the selection handler, which reloads with the text set above.
                        if (isFirstTabSelected()) {
                            fragment.reload();
                        } else {
                            viewPager.setCurrentItem(0);
                        }
                    }
                }
            }
        }
    }
}
