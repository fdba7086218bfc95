/*
 * Runs a two-tab review list whose search box, search button, clear button and barcode scan all
 * search only the first tab's fragment. Both tabs use DCheckListFragment and differ only in the
 * operate type set before they are added: "0" for the first tab and "1" for the second. Scanning
 * asks for camera and storage permission, opens ScannerActivity, and feeds the returned "vin"
 * value back through the text field. If the launching intent carries both a non-empty actionType
 * and a non-empty sheetId, the screen switches to the second tab and at once opens
 * DCheckDetailActivity for that sheet with operate type "4".
 */
package com.syririx.lossassessment.model.ditan;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.ditan.fragment.DCheckListFragment;
import com.syririx.lossassessment.ui.adapter.TabLayoutAdater;
import com.syririx.lossassessment.util.ScreenUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.scanner.ui.ScannerActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 外部维修申请列表
 *
 */
public class DCheckListActivity extends BaseActivity {

    /**
     * Request code for ScannerActivity, and the only code onActivityResult reacts to.
     */
    private static final int REQUEST_CODE_SCAN = 104;
    /**
     * Request code used when opening the detail screen; onActivityResult passes results for it
     * only to the superclass.
     */
    public static final int REQUEST_CODE_DETAIL = 1002;
    @BindView(R.id.search_view)
    SearchView search_view;

    @BindView(R.id.mainTl)
    TabLayout mainTl;
    @BindView(R.id.mainVp)
    ViewPager mainVp;

    TabLayoutAdater tabAdapter;


    /**
     * First tab (operate type "0"), and the target of every search call in this activity.
     */
    DCheckListFragment draviDorFragment;
    /**
     * Second tab (operate type "1"); no search call in this activity reaches it.
     */
    DCheckListFragment terminateFragment;

    List<Fragment> fragments = new ArrayList<>();
    List<String> tabTitles = new ArrayList<>();

    /**
     * Internal text field of the SearchView, looked up in initEventAndData; tv_search and
     * onActivityResult read it, so it must be set before either runs.
     */
    public TextView searchTextView;

    /**
     * Trimmed keyword from the last tv_search call, reset to empty by the clear button; a submit
     * from the keyboard does not update it.
     */
    public String searchKeyword = "";


    @Override
    protected void initEventAndData() {
        // Without a bound SearchView the method returns before any setup, so no fragments, tabs or
        // listeners are created.
        if (search_view == null) {
            return;
        }

        String actionType = getIntent().getStringExtra("actionType");
        String sheetId = getIntent().getStringExtra("sheetId");
        clearSearchViewBackground();

        // Looks up the framework's own id for the SearchView text field by its resource name,
        // because it is not exposed as a public constant.
        int searchEditId = search_view.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        searchTextView = (TextView) search_view.findViewById(searchEditId);
        searchTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchTextView.setTextColor(getContext().getResources().getColor(R.color.black));
        searchTextView.setHint("请输入车牌号/VIN/报案号");


        //修改searchView搜索按钮图标
        int search_mag_icon_id = search_view.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView search_mag_icon = (ImageView) search_view.findViewById(search_mag_icon_id);
        search_mag_icon.setImageResource(R.drawable.title_search);
        //修改searchView取消按钮
        int search_button_id = search_view.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
        ImageView search_button = (ImageView) search_view.findViewById(search_button_id);
        search_button.setImageResource(R.drawable.title_search_close);

        // Replaces the SearchView's own clear handling: the stored keyword and the field are
        // emptied, and the first tab is searched again with an empty keyword.
        search_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchKeyword = "";
                searchTextView.setText("");
                // draviDorFragment is assigned further down in this method. This works because
                // clicks arrive only after the method has finished.
                draviDorFragment.search(searchKeyword);
            }
        });

        int search_go_id = search_view.getContext().getResources().getIdentifier("android:id/search_go_btn", null, null);
        ImageView search_go = (ImageView) search_view.findViewById(search_go_id);
        search_go.setImageResource(R.drawable.title_search_go);


        // Keeps the search field expanded instead of collapsing it to an icon.
        search_view.setIconifiedByDefault(false);

        search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                draviDorFragment.search(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone triggers no search; only a submit or a button does.
                return false;
            }
        });

        draviDorFragment = new DCheckListFragment();
        terminateFragment = new DCheckListFragment();

        draviDorFragment.setOperateType("0");
        terminateFragment.setOperateType("1");

        fragments.add(draviDorFragment);
        fragments.add(terminateFragment);

        // Titles are kept in the same order as the fragments, so index 0 labels the first tab and
        // index 1 the second.
        tabTitles.add("外修价审核");
        tabTitles.add("终止任务审核");

        tabAdapter = new TabLayoutAdater(getSupportFragmentManager(), fragments, tabTitles);
        mainVp.setAdapter(tabAdapter);
        mainVp.setCurrentItem(0);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate them.
        mainVp.setOffscreenPageLimit(2);
        // Passing true builds the tab labels from the adapter's page titles and rebuilds them if
        // the adapter changes.
        mainTl.setupWithViewPager(mainVp, true);
        // Posting defers the call until the UI thread has handled the work already queued, so it
        // runs after this method returns. Both sizes passed to setIndicator are 10dp converted to
        // pixels.
        mainTl.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(mainTl, ScreenUtil.dp2px(DCheckListActivity.this, 10.0F),
                        ScreenUtil.dp2px(DCheckListActivity.this, 10.0F));
            }
        });
        mainTl.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Deep-link path: both extras must be non-empty; otherwise the list simply opens on the
        // first tab.
        if (!TextUtils.isEmpty(actionType) && !TextUtils.isEmpty(sheetId)) {
            mainVp.setCurrentItem(1);


            Intent intent = new Intent(getContext(), DCheckDetailActivity.class);
            intent.putExtra("sheetId", sheetId);
            intent.putExtra("operateType", "4");
            startActivityForResult(intent, REQUEST_CODE_DETAIL);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_d_check_list;
    }


    /**
     * Called from stopLoading, so the field gives up focus once a load ends.
     */
    public void clearSearchFocus() {
        search_view.clearFocus();
    }


    /**
     * 清除SearchView的背景色
     */
    private void clearSearchViewBackground() {
        // Reaches the private mSearchPlate and mSubmitArea fields through reflection on the view's
        // runtime class and makes both transparent. Any failure, such as a field that does not
        // exist, is caught and printed, and the backgrounds stay as they were.
        try {
            Class<?> argClass = search_view.getClass();
            final Field mSearchPlateField = argClass.getDeclaredField("mSearchPlate");
            final Field mSubmitAreaField = argClass.getDeclaredField("mSubmitArea");
            mSearchPlateField.setAccessible(true);
            mSubmitAreaField.setAccessible(true);
            View mSearchPlate = (View) mSearchPlateField.get(search_view);
            View mSubmitArea = (View) mSubmitAreaField.get(search_view);
            mSearchPlate.setBackgroundColor(Color.TRANSPARENT);
            mSubmitArea.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }

    /**
     * Trims the field's text, stores it, and searches the first tab; an empty field searches with
     * an empty keyword.
     */
    @OnClick({R.id.tv_search})
    public void tv_search() {
        searchKeyword = searchTextView.getText().toString().trim();
        draviDorFragment.search(searchKeyword);
    }

    @OnClick({R.id.back})
    public void back() {
        finish();
    }

    @OnClick({R.id.iv_scan})
    public void iv_scan() {
        //扫一扫
        checkCameraPermission();
    }

    /**
     * After the base class stops the loading state, the search field also loses focus.
     */
    @Override
    public void stopLoading() {
        super.stopLoading();
        clearSearchFocus();
    }

    private void checkCameraPermission() {
        // Camera and external-storage write permission are requested together; the scanner opens
        // only from onGranted, and a denial only shows a toast.
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        requestPermission(permissions, getContext(), new OnPermissionCallback() {
            @Override
            public void onGranted() {
                startScan();
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                ToastUtil.show(getContext(), "请到设置页面开启拍照权限！");
            }
        });
    }

    public void startScan() {
        Intent intent = new Intent(DCheckListActivity.this, ScannerActivity.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanned value goes through the text field and is searched as if typed.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            searchTextView.setText(data.getStringExtra("vin"));
            tv_search();
        }
    }
}
