/*
 * Runs a three-step brand, then series, then model picker in one screen. It hosts three fragments
 * in R.id.frameLayout and shows one at a time, keeping the tab labels, checked states and
 * underline views in step with it. Brand and series choices arrive through the @Subscribe methods,
 * and the final model arrives through the onVehicleModeSelected callback. Each step stores names
 * and codes in fields and posts a follow-up event. The finishing paths build a CarBean, put it
 * into the launching intent with a "modelType" of "3" or "4" and "isChange" true, and return it
 * with RESULT_OK. A later tab opens only once chtvLin1, and for the model tab also chtvLin2, has
 * been checked by the event handlers.
 */
package com.syririx.lossassessment.model.ditan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.CarBean;
import com.syririx.lossassessment.model.bean.dmp.BrandEvent;
import com.syririx.lossassessment.model.bean.dmp.VehicleResponse;
import com.syririx.lossassessment.model.ditan.fragment.CarBrandFragment;
import com.syririx.lossassessment.model.ditan.fragment.CarSeriesFragment;
import com.syririx.lossassessment.model.ditan.fragment.CarYearFragment;
import com.syririx.lossassessment.model.ditan.fragment.ShopCarBrandFragment;
import com.syririx.lossassessment.model.ditan.fragment.ShopCarSeriesFragment;
import com.syririx.lossassessment.model.ditan.fragment.ShopCarYearFragment;
import com.syririx.lossassessment.util.ToastUtil;

import event7.AddressHolder;
import event7.PersonInfoHolder;
import event7.ContactInfoHolder;

import listener.TitleListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 选择品牌车系车型
 */
public class DSelectCayStyleActivity extends BaseActivity implements OnVehicleModeSelectedListener, TitleListener {

    /**
     * This id is taken from the OCR library's R class, as it is in the binding class, so the
     * layout must contain a view with that id or binding fails.
     */
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.checkBox_pai)
    CheckedTextView checkBoxPai;
    /**
     * Serves as the "brand chosen" flag that onViewClicked tests. onSelectedBrandEvent,
     * showSeriesTab, showYearTab and updateYearText set it; showBrandTab clears it.
     */
    @BindView(R.id.chtv_lin1)
    CheckedTextView chtvLin1;
    @BindView(R.id.checkBox_xi)
    CheckedTextView checkBoxXi;
    /**
     * Serves as the "series chosen" flag for the model tab. It is set after a series event, and
     * showSeriesTab clears it so that picking a new brand invalidates an earlier series.
     */
    @BindView(R.id.chtv_lin2)
    CheckedTextView chtvLin2;
    @BindView(R.id.checkBox_kuan)
    CheckedTextView checkBoxKuan;

    /**
     * Handles taps on the three tabs and blocks any step whose earlier step is not done. For
     * example, tapping the model tab with a brand chosen but no series shows "请选择车系！" and leaves
     * the current fragment showing.
     */
    @OnClick({R.id.tv_brand_switch, R.id.tv_series_switch, R.id.tv_year_style_switch})
    public void onViewClicked(View view) {
        FragmentTransaction transaction = getContext().getSupportFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.tv_brand_switch:
                switchTab(R.id.tv_brand_switch);
                break;
            case R.id.tv_series_switch:
                //只有选了品牌才能选系列;
                if (chtvLin1.isChecked()) {
                    switchTab(R.id.tv_series_switch);
                } else {
                    ToastUtil.show(getContext(), "请选择品牌！");
                }
                break;
            case R.id.tv_year_style_switch:
                if (chtvLin1.isChecked()) {
                    //只有选了品牌和系列，才能选车款
                    if (chtvLin2.isChecked()) {
                        switchTab(R.id.tv_year_style_switch);
                    } else {
                        ToastUtil.show(getContext(), "请选择车系！");
                    }
                } else {
                    ToastUtil.show(getContext(), "请选择品牌!");
                }
                break;
        }
        transaction.commit();
    }

    @BindView(R.id.tv_brand_switch)
    CheckedTextView brandSwitchTV;
    @BindView(R.id.tv_brand_switch_line)
    TextView tv_brand_switch_line;

    @BindView(R.id.tv_series_switch)
    CheckedTextView seriesSwitchTV;
    @BindView(R.id.tv_series_switch_line)
    TextView tv_series_switch_line;
    @BindView(R.id.tv_year_style_switch)
    CheckedTextView tv_year_style_switch;
    @BindView(R.id.tv_year_style_switch_line)
    TextView tv_year_style_switch_line;

    /**
     * The brand, series and year fragments are either created or recovered by tag in
     * initFragments. switchTab hides and shows them, so it must not run before initFragments has
     * assigned them.
     */
    private CarBrandFragment brandFragment;
    private ShopCarBrandFragment shopBrandFragment;

    private CarSeriesFragment seriesFragment;
    private ShopCarSeriesFragment shopSeriesFragment;

    private ShopCarYearFragment shopYearFragment;
    private CarYearFragment yearFragment;
    boolean forResult = false;

    private TextView paramView;
    private String brandName;
    private String seriesName;
    private String vehicleName;
    private String brandCode;
    private String paramText;
    private String brandNo;
    private String supCode;
    private String seriesNo;
    private FrameLayout container;
    private String vehicleCode;
    private String seriesBrand;
    private boolean replace;
    private boolean fromHomePage;
    public static final String carTypeKey = "carType";
    public int resultCode;
    FragmentTransaction pendingTransaction = null;
    int origin;
    String vin = "";

    private FragmentManager fragmentManager = null;

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected int getLayout() {
        return R.layout.select_carstyle_activity;
    }

    /**
     * This default vehicle kind goes into the "4" results, which are built from stored fields
     * instead of a model record.
     */
    private String carKind = "0";//车辆类型

    /**
     * Seeds the state from the launch intent. "isReplace" defaults to true and the other flags
     * default to false. vin stays null if no extra is passed, which the later TextUtils.isEmpty
     * checks tolerate. brandNo and brandName are overwritten when a brand event arrives.
     */
    @Override
    protected void initEventAndData() {
        brandNo = getIntent().getStringExtra("brandNo");
        brandName = getIntent().getStringExtra("brandName");
        fromHomePage = getIntent().getBooleanExtra("isFromHomePage", false);
        replace = getIntent().getBooleanExtra("isReplace", true);
        vin = getIntent().getStringExtra("vin");
        origin = getIntent().getIntExtra("origin", 0);
        forResult = getIntent().getBooleanExtra("isForResult", false);
        setBLACKToolBar(toolbar, "选择车型");
        FragmentManager fragmentManager0 = getContext().getSupportFragmentManager();
        if (brandFragment != null) {
            fragmentManager0.beginTransaction().remove(brandFragment);
        }
        initFragments();

    }

    /**
     * 初始化车型选择片段
     */
    private void initFragments() {
        {
            fragmentManager = getContext().getSupportFragmentManager();
            pendingTransaction = fragmentManager.beginTransaction();
            // When the manager already holds a fragment tagged "brand", all three fragments are
            // looked up by tag. This assumes "series" and "year" were restored along with it.
            if (fragmentManager.findFragmentByTag("brand") != null) {
                // Fragments restored by the manager are reused instead of adding a second set.
                brandFragment = (CarBrandFragment) fragmentManager.findFragmentByTag("brand");
                seriesFragment = (CarSeriesFragment) fragmentManager.findFragmentByTag("series");
                yearFragment = (CarYearFragment) fragmentManager.findFragmentByTag("year");
            } else {
                //添加品牌、车系、车款组件，只显示品牌
                brandFragment = new CarBrandFragment();
                // All three fragments share one container and only the brand fragment starts
                // visible. Switching steps later uses hide and show on them, never replace.
                pendingTransaction.add(R.id.frameLayout, brandFragment, "brand").show(brandFragment);

                seriesFragment = new CarSeriesFragment();
                pendingTransaction.add(R.id.frameLayout, seriesFragment, "series").hide(seriesFragment);

                yearFragment = new CarYearFragment();
                pendingTransaction.add(R.id.frameLayout, yearFragment, "year").hide(yearFragment);
            }

            pendingTransaction.commit();
            container = findViewById(R.id.frameLayout);
        }

        // The brand tab starts checked so that the tab state matches the visible brand fragment.
        brandSwitchTV.setChecked(true);
    }

    /**
     * Each case makes exactly one underline visible, checks exactly one tab and shows its fragment
     * while hiding the other two. All of this goes through a single transaction committed at the
     * end, so an unknown id commits an empty transaction.
     */
    private void switchTab(int id) {
        FragmentTransaction transaction2 = getContext().getSupportFragmentManager().beginTransaction();
        switch (id) {
            case R.id.tv_brand_switch:
                tv_series_switch_line.setVisibility(View.GONE);
                tv_brand_switch_line.setVisibility(View.VISIBLE);
                tv_year_style_switch_line.setVisibility(View.GONE);
                brandSwitchTV.setChecked(true);
                seriesSwitchTV.setChecked(false);

                tv_year_style_switch.setChecked(false);
                transaction2.hide(seriesFragment).hide(yearFragment).show(brandFragment);
                break;
            case R.id.tv_series_switch:

                tv_series_switch_line.setVisibility(View.VISIBLE);
                tv_brand_switch_line.setVisibility(View.GONE);
                tv_year_style_switch_line.setVisibility(View.GONE);


                brandSwitchTV.setChecked(false);
                seriesSwitchTV.setChecked(true);

                tv_year_style_switch.setChecked(false);

                transaction2.hide(yearFragment).hide(brandFragment).show(seriesFragment);
                break;
            case R.id.tv_year_style_switch:

                tv_series_switch_line.setVisibility(View.GONE);
                tv_brand_switch_line.setVisibility(View.GONE);
                tv_year_style_switch_line.setVisibility(View.VISIBLE);

                brandSwitchTV.setChecked(false);
                seriesSwitchTV.setChecked(false);
                tv_year_style_switch.setChecked(true);

                transaction2.hide(seriesFragment).hide(brandFragment).show(yearFragment);
                break;
        }
        transaction2.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up button finishes without calling setResult, so the caller receives
        // RESULT_CANCELED.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stores the chosen brand's name, code, number and supCode, moves to the series tab, and posts
     * a ContactInfoHolder that carries them in its slots: phone holds brandName, code holds
     * brandNo, email holds brandCode and name holds supCode. Any receiver must read those slots
     * with this mapping.
     */
    @Subscribe
    public void onSelectedBrandEvent(BrandEvent event) {
        brandName = event.getResponseBrandInfoBean().brandName;
        brandCode = event.getResponseBrandInfoBean().brandCode;
        brandNo = event.getResponseBrandInfoBean().brandNo;
        supCode = event.getResponseBrandInfoBean().supCode;
        String selectedBrandNo = event.getResponseBrandInfoBean().brandNo;
        switchTab(R.id.tv_series_switch);
        // showSeriesTab writes its argument onto brandSwitchTV, so the brand tab's label becomes
        // the chosen brand name.
        showSeriesTab(brandName);
        ContactInfoHolder vehicleBrandEvent = new ContactInfoHolder();
        vehicleBrandEvent.setPhone(brandName);
        vehicleBrandEvent.setCode(selectedBrandNo);
        vehicleBrandEvent.setEmail(brandCode);
        vehicleBrandEvent.setName(event.getResponseBrandInfoBean().supCode);
        chtvLin1.setChecked(true);

        checkBoxXi.setChecked(true);
        EventBus.getDefault().post(vehicleBrandEvent);
    }

    @Subscribe
    public void SelectedSeriesEvent(PersonInfoHolder personInfoHolder) {
        // A non-empty email marks a real series and leads to the model step. An empty email means
        // the brand is finished right here, with no series or model.
        if (personInfoHolder != null) {
            if (!TextUtils.isEmpty(personInfoHolder.getEmail())) {
                // On this path website carries the series name, email carries the series-brand
                // value and zipCode replaces brandCode.
                seriesName = personInfoHolder.getWebsite();
                seriesBrand = personInfoHolder.getEmail();
                personInfoHolder.getAddress();
                personInfoHolder.getRemark();
                brandCode = personInfoHolder.getZipCode();
                switchTab(R.id.tv_year_style_switch);
                // The series is passed on in an AddressHolder: zipCode holds seriesBrand, street
                // holds seriesName, and city, district and province carry the holder's address,
                // remark and name.
                AddressHolder vehicleSeriesEvent = new AddressHolder();
                vehicleSeriesEvent.setZipCode(seriesBrand);
                vehicleSeriesEvent.setStreet(seriesName);
                vehicleSeriesEvent.setCity(personInfoHolder.getAddress());
                vehicleSeriesEvent.setDistrict(personInfoHolder.getRemark());
                vehicleSeriesEvent.setProvince(personInfoHolder.getName());
                EventBus.getDefault().post(vehicleSeriesEvent);
                showYearTab(seriesName);
                chtvLin2.setChecked(true);
                checkBoxKuan.setChecked(true);
            } else {
                CarBean car = new CarBean();
                car.setBrandName(brandName);
                car.setBrandCode(brandCode);
                car.setSupCode(supCode);
                car.setBrandNo(brandNo);
                // The series fields hold the placeholder "0" and enquiryType is "9". modelType "4"
                // tells the caller that no concrete model record was chosen.
                car.setSeriesName("0");
                car.setSeriesNo("0");
                car.setCarKind(carKind);
                car.setSeriesCode("0");
                car.setEnquiryType("9");
                if (!TextUtils.isEmpty(vin)) {
                    car.setVin(vin);
                }
                car.setYearStyle(personInfoHolder.getWebsite());
                // The launching intent is reused as the result, so every extra it arrived with,
                // such as vin and brandNo, is returned along with carBean.
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("carBean", car);
                intent.putExtra("modelType", "4");
                intent.putExtras(bundle);

                intent.putExtra("isChange", true);//是否修改车型;

                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showBrandTab(String brandName) {
        checkBoxPai.setChecked(false);
        checkBoxXi.setChecked(false);
        checkBoxKuan.setChecked(false);
        brandSwitchTV.setText("品牌选择");
        seriesSwitchTV.setText("车系选择");
        tv_year_style_switch.setText("车款选择");
        chtvLin1.setChecked(false);
        chtvLin2.setChecked(false);

        checkBoxPai.setChecked(true);

        brandSwitchTV.setChecked(true);
        seriesSwitchTV.setChecked(false);

        tv_year_style_switch.setChecked(false);
        brandSwitchTV.setText(brandName);
        tv_brand_switch_line.setVisibility(View.VISIBLE);
        tv_series_switch_line.setVisibility(View.GONE);
        tv_year_style_switch_line.setVisibility(View.GONE);
    }

    /**
     * Clears the model-step state, resets the series and model labels to their defaults, and marks
     * only the brand flag. A previously chosen series therefore no longer unlocks the model tab.
     */
    private void showSeriesTab(String seriesName) {
        checkBoxKuan.setChecked(false);

        tv_year_style_switch.setChecked(false);
        tv_year_style_switch.setText("车款选择");
        seriesSwitchTV.setText("车系选择");

        chtvLin1.setChecked(true);
        chtvLin2.setChecked(false);

        checkBoxXi.setChecked(true);

        seriesSwitchTV.setChecked(true);
        brandSwitchTV.setChecked(false);
        tv_year_style_switch.setChecked(false);
        brandSwitchTV.setText(seriesName);
        tv_series_switch_line.setVisibility(View.VISIBLE);
        tv_brand_switch_line.setVisibility(View.GONE);
        tv_year_style_switch_line.setVisibility(View.GONE);
    }

    /**
     * Puts the series name on the series tab and marks both step flags, so all three tabs are
     * reachable.
     */
    private void showYearTab(String style) {
        chtvLin1.setChecked(true);

        chtvLin2.setChecked(true);

        checkBoxKuan.setChecked(true);

        seriesSwitchTV.setChecked(false);
        brandSwitchTV.setChecked(false);
        tv_year_style_switch.setChecked(true);
        seriesSwitchTV.setText(style);
        tv_series_switch_line.setVisibility(View.GONE);
        tv_brand_switch_line.setVisibility(View.GONE);
        tv_year_style_switch_line.setVisibility(View.VISIBLE);
    }

    /**
     * Puts the model name on the model tab and restores the series tab's text from the stored
     * seriesName.
     */
    private void updateYearText(String year) {
        chtvLin1.setChecked(true);

        chtvLin2.setChecked(true);

        checkBoxKuan.setChecked(true);
        tv_year_style_switch.setChecked(true);
        tv_year_style_switch.setText(year);

        seriesSwitchTV.setText(seriesName);
    }


    /**
     * A non-null mode returns a full record with modelType "3", filled entirely from the mode
     * except supCode, which comes from label. The mode's vehicleNo is kept in the seriesNo field.
     */
    @Override
    public void onVehicleModeSelected(int position, VehicleResponse.VehicleMode mode, String label) {
        if (mode != null) {
            vehicleName = mode.vehicleName;

            seriesNo = mode.vehicleNo;

            updateYearText(vehicleName);

            CarBean car = new CarBean();
            car.setBrandName(mode.brandName);
            car.setSeriesName(mode.familyName);
            car.setYearStyle(mode.vehicleName);
            car.setBrandCode(mode.brandCode);
            car.setSeriesNo(mode.vehicleNo);
            car.setBrandNo(mode.brandNo);
            car.setSupCode(label);
            car.setCarKind(mode.carKind);
            car.setSeriesCode(mode.vehicleCode);
            if (!TextUtils.isEmpty(vin)) {
                car.setVin(vin);
            }
            car.setEnquiryType(mode.carType);
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("carBean", car);
            intent.putExtra("modelType", "3");
            intent.putExtras(bundle);

            intent.putExtra("isChange", true);//是否修改车型;

            setResult(RESULT_OK, intent);
            finish();
        } else {
            CarBean car = new CarBean();
            car.setBrandName(brandName);
            car.setBrandCode(brandCode);
            car.setSupCode(supCode);
            car.setSeriesName(seriesName);
            car.setBrandNo(brandNo);
            car.setSeriesNo("0");
            car.setCarKind(carKind);
            car.setSeriesCode("0");
            car.setEnquiryType("9");
            if (!TextUtils.isEmpty(vin)) {
                car.setVin(vin);
            }
            car.setYearStyle(label);
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("carBean", car);
            intent.putExtra("modelType", "4");
            intent.putExtras(bundle);

            intent.putExtra("isChange", true);//是否修改车型;

            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Stores the parameter text and shows the toast "参数不全！" when any of brandName, seriesName,
     * vehicleName or the value is empty. vehicleName is set only by a non-null
     * onVehicleModeSelected, so before that the toast always appears.
     */
    @Override
    public void onParamSelected(int position, String value) {
        paramText = value;
        if (paramView != null) {
            paramView.setText(TextUtils.isEmpty(paramText) ? "" : paramText) ;
        }
        if (!TextUtils.isEmpty(brandName) && !TextUtils.isEmpty(seriesName) && !TextUtils.isEmpty(vehicleName) && !TextUtils.isEmpty(paramText)) {

        } else {
            ToastUtil.show(getContext(), "参数不全！");
        }
    }
}
