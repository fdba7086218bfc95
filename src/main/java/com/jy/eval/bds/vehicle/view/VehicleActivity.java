/*
 * Runs the vehicle-type picker: a brand list, then the series of the chosen brand, then the models
 * of the chosen series, each shown as a fragment in one container. BrandSeriesListener callbacks
 * carry each choice forward: they store brand and supplier codes in fields and stack the next
 * fragment on the back stack. A breadcrumb row of two condition views and a label shows which
 * level the user is on. The search box filters whichever fragment sits in the container and resets
 * it when cleared. Tapping a breadcrumb pops back to that level, and the title's right button
 * opens a custom-entry page whose OK result closes this screen as well.
 */
package com.jy.eval.bds.vehicle.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.vehicle.bean.BrandBean;
import com.jy.eval.bds.vehicle.bean.BrandInfo;
import com.jy.eval.bds.vehicle.bean.SeriesInfo;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.fragment.CoreFragment;
import com.jy.eval.corelib.plugin.title.TitleBar;

import app.vehicle.callback.BrandSeriesListener;

import java.util.LinkedList;

/**
 * 车辆定型页面
 */

public class VehicleActivity extends BaseActivity implements BrandSeriesListener {

    private TextView searchTypeText;
    private TextView defaultText;
    private LinearLayout conditionOneLayout;
    private LinearLayout conditionTwoLayout;
    private TextView conditionOneName;
    private ImageView conditionOneIcon;
    private TextView conditionTwoName;
    private ImageView conditionTwoIcon;
    /**
     * Kept so that a breadcrumb tap can drive the brand list directly.
     */
    private BrandFragment brandFragment;
    /**
     * Replaced on each brand selection; the series breadcrumb tap uses it.
     */
    private SeriesFragment seriesFragment;
    private VehicleFragment vehicleFragment;
    /**
     * Code and name from the last brand choice, passed on to the model page.
     */
    private String stdBrandCode;
    private String supCode;
    private String stdBrandName;
    private EditText searchEdit;
    private TextView rightButton;
    /**
     * Read from the launch intent and forwarded to the model page only when non-empty.
     */
    private String supModelCode;
    /**
     * Tags the custom-entry request so that onActivityResult reacts only to that page.
     */
    private final int customRequestCode = 333;

    @Override
    protected void initTitle(Object titleBar) {
        configureTitleBar((TitleBar) titleBar);
    }

    @Override
    protected Object entryInterceptor(Intent intent) {
        return super.entryInterceptor(intent);
    }

    protected void configureTitleBar(TitleBar titleBar) {
        titleBar.title = "车辆定型";
        titleBar.rightBtnText = "自定义";
        titleBar.showRightBtn = true;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onStart() {
        super.onStart();
        // Recolours the status bar with the theme colour each time the screen starts.
        initStatusBar(R.color.eval_bds_theme_color);
    }

    @Override
    protected Object initLayout() {
        return R.layout.eval_bds_activity_vehicle_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchEdit = (EditText) findViewById(R.id.vehicle_search_et);
        conditionOneLayout = (LinearLayout) findViewById(R.id.condition_one_layout);
        conditionOneName = (TextView) findViewById(R.id.condition_one_name);
        conditionOneIcon = (ImageView) findViewById(R.id.condition_one_iv);
        conditionTwoLayout = (LinearLayout) findViewById(R.id.condition_two_layout);
        conditionTwoName = (TextView) findViewById(R.id.condition_two_name);
        conditionTwoIcon = (ImageView) findViewById(R.id.condition_two_iv);
        searchTypeText = (TextView) findViewById(R.id.vehicle_search_type);
        defaultText = (TextView) findViewById(R.id.vehicle_default);
        // The right button belongs to the title bar configured above; only its text size is
        // changed here.
        rightButton = (TextView) findViewById(R.id.title_right_btn);
        rightButton.setTextSize(14);
        // The first brand list is added without a back-stack entry, so popping never removes it.
        addBrandFragment();
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The search action is consumed even when the query is empty, in which case
                // nothing is searched; other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = textView.getText().toString();
                    if (!TextUtils.isEmpty(key)) {
                        searchCurrentFragment(key);
                    }
                    return true;
                }
                return false;
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box restores the full list of the current level.
                if (TextUtils.isEmpty(s.toString())) {
                    resetCurrentFragment();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        supModelCode = intent.getStringExtra("supModelCode");
    }

    private void addBrandFragment() {
        brandFragment = new BrandFragment();
        addFragment(R.id.act_vehicle_container, brandFragment,
                new Bundle(), false);
    }

    /**
     * Swaps in a fresh brand list without a back-stack entry and returns the breadcrumb to its
     * default text.
     */
    public void showBrandPage() {
        brandFragment = new BrandFragment();
        replaceFragment(R.id.act_vehicle_container, brandFragment,
                new Bundle(), false);
        conditionOneLayout.setVisibility(View.GONE);
        conditionTwoLayout.setVisibility(View.GONE);
        defaultText.setVisibility(View.VISIBLE);
    }

    /**
     * Dispatches by the type of the fragment currently in the container; a model page has no
     * reset, so nothing happens there.
     */
    public void resetCurrentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.act_vehicle_container);
        if (fragment != null) {
            if (fragment instanceof BrandFragment) {
                ((BrandFragment) fragment).resetBrandList();
            } else if (fragment instanceof SeriesFragment) {
                ((SeriesFragment) fragment).resetSeriesList();
            } else if (fragment instanceof VehicleFragment) {
            }
        }
    }

    /**
     * Same dispatch for filtering: brands through filterBrands, series through filterByName; a
     * model page ignores the key.
     */
    public void searchCurrentFragment(String key) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.act_vehicle_container);
        if (fragment != null) {
            if (fragment instanceof BrandFragment) {
                ((BrandFragment) fragment).filterBrands(key);
            } else if (fragment instanceof SeriesFragment) {
                ((SeriesFragment) fragment).filterByName(key);
            } else if (fragment instanceof VehicleFragment) {
            }
        }
    }

    @Override
    public void onBackPressed() {
        LinkedList<CoreFragment> fragments = getBackStackFragments();
        if (null != fragments && 0 < fragments.size()) {
            // The loop runs size+1 times but pops only while the list is non-empty, so it pops
            // once per recorded fragment. For example, a series page and a model page give three
            // passes and two pops. Default back handling runs afterwards.
            for (int i = fragments.size(); i >= 0; i--) {
                if (!fragments.isEmpty()) {
                    getSupportFragmentManager().popBackStack();
                    fragments.removeLast();
                }
            }
        }
        super.onBackPressed();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the custom page closes this screen; a cancel leaves the
        // picker open.
        if (requestCode == customRequestCode && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.title_right_btn) {
            Intent intent = new Intent(this, VehicleCustomActivity.class);
            startActivityForResult(intent, customRequestCode);
        } else if (v.getId() == R.id.condition_one_name || v.getId() == R.id.condition_one_iv) {
            // Brand breadcrumb: pops every stacked page the same way onBackPressed does. It then
            // restores the bar's default state and shows the brand list from the top with all
            // brands.
            LinkedList<CoreFragment> fragments = getBackStackFragments();
            if (null != fragments && 0 < fragments.size()) {
                for (int i = fragments.size(); i >= 0; i--) {
                    if (!fragments.isEmpty()) {
                        getSupportFragmentManager().popBackStack();
                        fragments.removeLast();
                    }
                }
            }
            fragments = getBackStackFragments();
            conditionOneLayout.setVisibility(View.GONE);
            conditionTwoLayout.setVisibility(View.GONE);
            defaultText.setVisibility(View.VISIBLE);
            searchTypeText.setText("品牌");
            brandFragment.scrollToTop();
            brandFragment.showAllBrands();
        } else if (v.getId() == R.id.condition_two_name || v.getId() == R.id.condition_two_iv) {
            // Series breadcrumb: pops one back-stack entry for each model page found. This view is
            // made visible only by showCondition(2, …) in onSeriesSelected, which follows a brand
            // choice that set seriesFragment.
            LinkedList<CoreFragment> fragments = getBackStackFragments();
            if (null != fragments && 0 < fragments.size()) {
                for (CoreFragment fragment : fragments) {
                    if (fragment instanceof VehicleFragment) {
                        getSupportFragmentManager().popBackStack();
                        fragments.removeLast();
                    }
                }
            }
            conditionTwoLayout.setVisibility(View.GONE);
            searchTypeText.setText("车系");
            seriesFragment.scrollToTop();
            seriesFragment.restoreAllSeries();
        }
    }

    @Override
    public void onBrandSelected(BrandBean brandInfo) {
        // Standard brand: the breadcrumb shows its name, and the series page receives it under
        // "BrandBean", which makes SeriesFragment use its standard query.
        showCondition(1, brandInfo.getName());
        stdBrandCode = brandInfo.getStdBrandCode();
        stdBrandName = brandInfo.getName();
        Bundle bundle = new Bundle();
        bundle.putSerializable("BrandBean", brandInfo);
        seriesFragment = new SeriesFragment();
        addFragment(R.id.act_vehicle_container, seriesFragment,
                bundle, true);
    }

    @Override
    public void onBrandInfoSelected(BrandInfo brandInfo) {
        // Supplier brand: the breadcrumb shows the supplier brand name, while the standard code
        // and name are stored for the model page. The "BrandInfo" key makes SeriesFragment use the
        // supplier query.
        showCondition(1, brandInfo.getSupBrandName());
        stdBrandCode = brandInfo.getStdBrandCode();
        stdBrandName = brandInfo.getStdBrandName();
        supCode = brandInfo.getSupCode();

        Bundle bundle = new Bundle();
        bundle.putSerializable("BrandInfo", brandInfo);
        seriesFragment = new SeriesFragment();
        addFragment(R.id.act_vehicle_container, seriesFragment,
                bundle, true);
    }

    /**
     * A value of 1 sets the first breadcrumb and hides the second, so choosing a new brand clears
     * an old series. Any other value only sets the second and keeps the brand. The label names the
     * level that the search box filters next.
     */
    private void showCondition(int conditionNum, String name) {
        if (conditionNum == 1) {
            defaultText.setVisibility(View.GONE);
            conditionOneLayout.setVisibility(View.VISIBLE);
            conditionTwoLayout.setVisibility(View.GONE);
            conditionOneName.setText(name);
            searchTypeText.setText("车系");
        } else {
            conditionTwoLayout.setVisibility(View.VISIBLE);
            conditionTwoName.setText(name);
            searchTypeText.setText("车型");
        }
    }

    @Override
    public void onSeriesSelected(SeriesInfo seriesInfo) {
        showCondition(2, seriesInfo.getSupSeriesName());
        // A series without a supplier code keeps the one stored at the supplier-brand step; after
        // a standard brand the field keeps whatever it held before.
        if (null != seriesInfo.getSupCode() && !seriesInfo.getSupCode().isEmpty()) {
            supCode = seriesInfo.getSupCode();
        }
        // The model page gets the codes collected so far plus the whole series object.
        Bundle bundle = new Bundle();
        bundle.putString("supCode", supCode);
        bundle.putString("stdBrandCode", stdBrandCode);
        bundle.putString("stdBrandName", stdBrandName);
        bundle.putSerializable("SeriesInfo", seriesInfo);
        if (null != supModelCode && !TextUtils.isEmpty(supModelCode)) {
            bundle.putString("supModelCode", supModelCode);
        }
        vehicleFragment = new VehicleFragment();
        addFragment(R.id.act_vehicle_container, vehicleFragment,
                bundle, true);
    }
}
