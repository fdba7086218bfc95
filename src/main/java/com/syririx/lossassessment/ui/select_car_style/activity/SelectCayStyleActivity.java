/*
 * Walks the user through a three-step vehicle pick inside one screen: brand, then series, then
 * model year. Each step has its own fragment and a tab header. Brand and series picks arrive as
 * EventBus events, and the year pick arrives through the SelectListener callback. Each handler
 * stores the values in fields, moves the tab and posts a new holder event carrying them for the
 * next step. Flags in the event and carType can end the flow early; the finished choice is packed
 * into a CarBean, then either returned with setResult or passed to the next screen before
 * finish().
 */
package com.syririx.lossassessment.ui.select_car_style.activity;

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
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.activity.SeachVinActivity;
import com.syririx.lossassessment.ui.select_car_style.fragment.CarBrandFragment;
import com.syririx.lossassessment.ui.select_car_style.fragment.CarSeriesFragment;
import com.syririx.lossassessment.ui.select_car_style.fragment.CarYearFragment;
import com.syririx.lossassessment.ui.select_car_style.fragment.ShopCarBrandFragment;
import com.syririx.lossassessment.ui.select_car_style.fragment.ShopCarSeriesFragment;
import com.syririx.lossassessment.ui.select_car_style.fragment.ShopCarYearFragment;
import com.syririx.lossassessment.util.ActivityManager;
import com.syririx.lossassessment.util.ToastUtil;

import event7.AddressHolder;
import event7.BrandInfoHolder;
import event7.ContactHolder;
import event7.ContactInfoHolder;
import event7.PersonInfoHolder;

import listener.SelectListener;
import listener.TitleListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectCayStyleActivity extends BaseActivity implements SelectListener, TitleListener {


    /**
     * Intent extra key for carType; "0" selects the passenger-car fragment set and any other value
     * selects the commercial set.
     */
    public static final String CAR_TYPE_EXTRA = "carType";
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    private FrameLayout frameLayout;


    @BindView(R.id.checkBox_pai)
    CheckedTextView checkBoxPai;
    @BindView(R.id.chtv_lin1)
    CheckedTextView chtvLin1;
    @BindView(R.id.checkBox_xi)
    CheckedTextView checkBoxXi;
    @BindView(R.id.chtv_lin2)
    CheckedTextView chtvLin2;
    @BindView(R.id.checkBox_kuan)
    CheckedTextView checkBoxKuan;

    /**
     * VIN from the launching intent; it is copied into a CarBean only when non-empty, so a missing
     * extra leaves the bean's VIN unset.
     */
    String vin = "";

    /**
     * “品牌”标签选中状态
     */
    @BindView(R.id.tv_brand_switch)
    CheckedTextView brandSwitchTV;

    /**
     * “品牌”标签的指示条
     */
    @BindView(R.id.tv_brand_switch_line)
    TextView tv_brand_switch_line;

    /**
     * CheckedTextView选择系别   “系别”标签选中状态
     */
    @BindView(R.id.tv_series_switch)
    CheckedTextView seriesSwitchTV;

    /**
     * “系别”标签指示条
     */
    @BindView(R.id.tv_series_switch_line)
    TextView tv_series_switch_line;


    /**
     * "车款"标签选中状态
     */
    @BindView(R.id.tv_year_style_switch)
    CheckedTextView tv_year_style_switch;

    /**
     * "车款"标签指示条
     */
    @BindView(R.id.tv_year_style_switch_line)
    TextView tv_year_style_switch_line;

    /**
     * 品牌选择界面
     */
    private CarBrandFragment brandFragment;

    /**
     * 车型系别选择界面
     */
    private CarSeriesFragment seriesFragment;

    /**
     * 汽车生产年份选择界面
     */
    private CarYearFragment yearFragment;
    /**
     * Commercial-vehicle counterparts of the three fragments; setupFragments creates either this
     * set or the passenger set, chosen by carType, never both.
     */
    private ShopCarYearFragment shopYearFragment;
    private ShopCarBrandFragment shopBrandFragment;
    private ShopCarSeriesFragment shopSeriesFragment;


    private TextView infoTV;

    /**
     * When true, onYearSelected returns the CarBean with setResult instead of opening another
     * screen.
     */
    boolean isForResult = false;

    /**
     * 车辆品牌名字
     */
    private String brandName;

    /**
     * 车辆品牌代码
     */
    private String brandCode;

    /**
     * 品牌编号
     */
    private String brandNo;


    /**
     * 车辆系别名字
     */
    private String seriesName;

    /**
     * 车系代码
     */
    private String seriesCode;

    /**
     * 车系序列号
     */
    private String seriesNo;

    /**
     * 车款
     */
    private String yearStyle;

    private String yearStyleName;

    /**
     * Transaction used only by setupFragments; switchTab and onViewClicked each open their own
     * local transaction.
     */
    FragmentTransaction transaction = null;
    private FragmentManager fragmentManager = null;

    //0为客车1为商用车
    private String carType = "0";

    /**
     * Set from the isFromHomePage extra; when true and the brand extras are present, onStart jumps
     * straight to the series step.
     */
    private boolean fromHomePage;
    /**
     * Defaults to true when the extra is absent, so the early exits return a result to the caller
     * unless the launcher passes false.
     */
    private boolean isReplace;
    private String pendingName;
    public  int selectMode;
    /**
     * origin 4 sends a completed pick to the EPC screen; intoOrigin is only passed through to the
     * car information screen.
     */
    int origin;
    int intoOrigin;

    @Override
    protected int getLayout() {
        return R.layout.select_carstyle_activity;
    }

    /**
     * Runs on every start, not only the first, so each return to this screen in home-page mode
     * jumps back to the series tab and reposts the brand. The ContactHolder carries the brand name
     * in its phone slot and the brand number in its name slot, so a receiver has to read them with
     * that same pairing.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (fromHomePage){
            if (!TextUtils.isEmpty(brandName) && !TextUtils.isEmpty(brandNo)){
                switchTab(R.id.tv_series_switch);

                showSeriesTab(brandName);

                //创建实例
                ContactHolder contactHolder = new ContactHolder();

                //对象赋值
                contactHolder.setPhone(brandName);
                contactHolder.setName(brandNo);
                //发送数据
                EventBus.getDefault().post(contactHolder);
            }

        }
    }

    @Override
    protected void initEventAndData() {
        // All extras are read before setupFragments because carType decides which fragment set is
        // built. getStringExtra returns null for a missing extra, so without a carType extra the
        // "0" default is replaced by null and every "0".equals check takes the commercial branch.
        brandNo = getIntent().getStringExtra("brandNo");
        brandName  = getIntent().getStringExtra("brandName");
        fromHomePage = getIntent().getBooleanExtra("isFromHomePage",false);
        isReplace = getIntent().getBooleanExtra("isReplace",true);
        vin = getIntent().getStringExtra("vin");
        carType = getIntent().getStringExtra(CAR_TYPE_EXTRA);
        origin = getIntent().getIntExtra("origin",0);
        intoOrigin = getIntent().getIntExtra("intoorigin",0);
        isForResult = getIntent().getBooleanExtra("isForResult",false);
        setBLACKToolBar(toolbar, "选择车型");

        FragmentManager mFragmentManager = getContext().getSupportFragmentManager();
        if (brandFragment != null) {
            mFragmentManager.beginTransaction().remove(brandFragment);
        }
        setupFragments();


    }

    /**
     * Adds all three fragments of the chosen type in one transaction, with brand shown and the
     * others hidden, or reuses the ones the manager restored. Tabs later only hide and show, so each fragment keeps its state across
     * switches. Only the set for the current carType is created and the other set stays null, so
     * carType must not change after this runs.
     */
    private void setupFragments() {
        fragmentManager = this.getContext().getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        if (fragmentManager.findFragmentByTag("brand") != null) {
            // Fragments restored by the manager are reused instead of adding a second set.
            if ("0".equals(carType)) {
                brandFragment = (CarBrandFragment) fragmentManager.findFragmentByTag("brand");
                seriesFragment = (CarSeriesFragment) fragmentManager.findFragmentByTag("series");
                yearFragment = (CarYearFragment) fragmentManager.findFragmentByTag("year");
            } else {
                shopBrandFragment = (ShopCarBrandFragment) fragmentManager.findFragmentByTag("brand");
                // The commercial tags are crossed relative to the field names: the series fragment
                // lives under "year" and the year fragment under "series". The add calls below use
                // the same pairing, so lookup and creation have to be changed together.
                shopSeriesFragment = (ShopCarSeriesFragment) fragmentManager.findFragmentByTag("year");
                shopYearFragment = (ShopCarYearFragment) fragmentManager.findFragmentByTag("series");
            }
        } else if ("0".equals(carType)) {
            brandFragment = new CarBrandFragment();
            transaction.add(R.id.frameLayout, brandFragment, "brand").show(brandFragment);

            seriesFragment = new CarSeriesFragment();
            transaction.add(R.id.frameLayout, seriesFragment, "series").hide(seriesFragment);

            yearFragment = new CarYearFragment();
            transaction.add(R.id.frameLayout, yearFragment, "year").hide(yearFragment);
        } else {
            shopBrandFragment = new ShopCarBrandFragment();
            transaction.add(R.id.frameLayout, shopBrandFragment, "brand").show(shopBrandFragment);

            shopSeriesFragment = new ShopCarSeriesFragment();
            // Same crossed tags as the restore branch: series fragment under "year", year fragment
            // under "series".
            transaction.add(R.id.frameLayout, shopSeriesFragment, "year").hide(shopSeriesFragment);

            shopYearFragment = new ShopCarYearFragment();
            transaction.add(R.id.frameLayout, shopYearFragment, "series").hide(shopYearFragment);
        }
        // One commit adds all three fragments at once, and the brand fragment is the only one left
        // visible.
        transaction.commit();

        // The container comes from the activity layout, so it can be looked up before the queued
        // commit has run.
        frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
        brandSwitchTV.setChecked(true);

    }

    /**
     * 切换fragment加载标签
     *
     * @param checkId 要切换到的标签id
     */
    private void switchTab(int checkId) {

        // Steps are swapped with hide and show rather than replace, so each fragment keeps
        // whatever it has loaded. The fields used must be the set built for the current carType,
        // because the other set is null. An id other than the three tab ids commits an empty
        // transaction.
        FragmentTransaction transaction = this.getContext().getSupportFragmentManager().beginTransaction();
        switch (checkId) {
            case R.id.tv_brand_switch:
                tv_series_switch_line.setVisibility(View.GONE);
                tv_brand_switch_line.setVisibility(View.VISIBLE);
                tv_year_style_switch_line.setVisibility(View.GONE);
                brandSwitchTV.setChecked(true);
                seriesSwitchTV.setChecked(false);
                tv_year_style_switch.setChecked(false);
                if ("0".equals(carType)) {
                    transaction.hide(seriesFragment).hide(yearFragment).show(brandFragment);
                } else {
                    transaction.hide(shopSeriesFragment).hide(shopYearFragment).show(shopBrandFragment);
                }
                break;
            case R.id.tv_series_switch:
                tv_series_switch_line.setVisibility(View.VISIBLE);
                tv_brand_switch_line.setVisibility(View.GONE);
                tv_year_style_switch_line.setVisibility(View.GONE);

                brandSwitchTV.setChecked(false);
                seriesSwitchTV.setChecked(true);
                tv_year_style_switch.setChecked(false);
                if ("0".equals(carType)) {
                    transaction.hide(yearFragment).hide(brandFragment).show(seriesFragment);
                } else {
                    transaction.hide(shopYearFragment).hide(shopBrandFragment).show(shopSeriesFragment);
                }

                break;
            case R.id.tv_year_style_switch:
                tv_series_switch_line.setVisibility(View.GONE);
                tv_brand_switch_line.setVisibility(View.GONE);
                tv_year_style_switch_line.setVisibility(View.VISIBLE);

                brandSwitchTV.setChecked(false);
                seriesSwitchTV.setChecked(false);
                tv_year_style_switch.setChecked(true);
                if ("0".equals(carType)) {
                    transaction.hide(seriesFragment).hide(brandFragment).show(yearFragment);
                } else {
                    transaction.hide(shopSeriesFragment).hide(shopBrandFragment).show(shopYearFragment);
                }

                break;
        }
        transaction.commit();
    }

    /**
     * 重置各标签，回到品牌选择状态
     */
    private void showBrandTab(String brandName) {
        // Resets the indicators and labels to their defaults, then overwrites the brand header
        // with brandName, so only the series and year headers keep placeholder text. Only header
        // views change; the visible fragment is left to switchTab.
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
     * 选择完车辆品牌之后把标签切换到车系选择状态
     */
    private void showSeriesTab(String seriesName) {
        // Resetting the year header's check state and text clears any model shown from an earlier
        // pass. The passed name goes onto the brand header, not the series header, and both
        // callers pass brandName. This method checks chtvLin1, which onViewClicked tests before it
        // allows the series tab.
        checkBoxKuan.setChecked(false);

        tv_year_style_switch.setChecked(false);
        tv_year_style_switch.setText("车款选择");

        seriesSwitchTV.setText("车系选择");

        chtvLin1.setChecked(true);
        checkBoxXi.setChecked(true);

        seriesSwitchTV.setChecked(true);
        brandSwitchTV.setChecked(false);
        tv_year_style_switch.setChecked(false);
        brandSwitchTV.setText(seriesName);
        tv_series_switch_line.setVisibility(View.VISIBLE);
        tv_brand_switch_line.setVisibility(View.GONE);
        tv_year_style_switch_line.setVisibility(View.GONE);

    }

    private void showYearTab(String carTypeName) {
        // Checks chtvLin2, the flag onViewClicked requires before it opens the year tab, and
        // writes the series name onto the series header. Like the other show methods it touches
        // only header views, so callers pair it with switchTab.
        chtvLin1.setChecked(true);
        chtvLin2.setChecked(true);
        checkBoxKuan.setChecked(true);

        seriesSwitchTV.setChecked(false);
        brandSwitchTV.setChecked(false);
        tv_year_style_switch.setChecked(true);
        seriesSwitchTV.setText(carTypeName);
        tv_series_switch_line.setVisibility(View.GONE);
        tv_brand_switch_line.setVisibility(View.GONE);
        tv_year_style_switch_line.setVisibility(View.VISIBLE);

    }

    /**
     * 选择车款之后在标签上显示车款和车系
     */
    private void showYearStyleLabel(String yearStyle) {
        // Puts the chosen model on the year header and rewrites the series header from the
        // seriesName field, which holds the last series received from SelectedSeriesEvent.
        chtvLin1.setChecked(true);
        chtvLin2.setChecked(true);
        checkBoxKuan.setChecked(true);
        tv_year_style_switch.setChecked(true);
        tv_year_style_switch.setText(yearStyle);

        seriesSwitchTV.setText(seriesName);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar back arrow closes the screen without setting a result, so a caller waiting
        // on startActivityForResult receives RESULT_CANCELED.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    public void onSelectedBrandEvent(BrandInfoHolder event) {
        //显示车型系别SeriesFragment
        brandName = event.getBrandInfo().getBrandName();
        // The brand fields are always overwritten first. Then selectFlag and carType choose
        // between going on to the series step and finishing now with a brand-level CarBean. For
        // passenger cars only flag "2" finishes; for any other carType only flag "1" goes on, so a
        // null or unknown flag finishes. Example: carType "1" with flag "3" builds a shopCar bean
        // with modelType "3".
        brandCode = event.getBrandInfo().getBrandCode();
        // Stored in the field so onStart sends the number of the chosen brand.
        brandNo = event.getBrandInfo().getBrandNo();
        String selectFlag = event.getBrandInfo().getSelectFlag();
        if ("0".equals(carType)) {
            if (!TextUtils.isEmpty(selectFlag) && "2".equals(selectFlag)) {
                // This exit skips both later steps, so seriesName and yearStyle hold whatever an
                // earlier pass left in the fields, or null on a first pick.
                CarBean carBean = new CarBean();
                carBean.setBrandName(brandName);
                carBean.setSeriesName(seriesName);
                carBean.setYearStyle(yearStyle);
                carBean.setBrandCode(brandCode);
                carBean.setSelectFlag(selectFlag);
                carBean.setBrandNo(brandNo);
                carBean.setEnquiryType("passengerCar");
                if (!TextUtils.isEmpty(vin)) {
                    carBean.setVin(vin);
                }

                // With isReplace false the car information screen opens with modelType "4".
                // Otherwise the launching intent is reused as the result, with the bean under
                // "carBean" and isChange set to true.
                if (!isReplace) {
                    Navigate.startCarInformationActivity(getContext(), carBean, true, "4", intoOrigin);
                    finish();
                } else {
                    Intent intent = getIntent();
                    Bundle bd = new Bundle();
                    bd.putSerializable("carBean", carBean);
                    intent.putExtra("modelType", "4");
                    intent.putExtras(bd);
                    intent.putExtra("isChange", true);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            } else {
                // The tab switch, the header update and the post go together, so the series
                // fragment is shown as it receives the brand. The ContactInfoHolder carries the
                // name in phone, the number in code and the flag in remark.
                switchTab(R.id.tv_series_switch);

                showSeriesTab(brandName);

                //创建实例
                ContactInfoHolder contactInfoHolder = new ContactInfoHolder();

                //对象赋值
                contactInfoHolder.setPhone(brandName);
                contactInfoHolder.setCode(brandNo);
                contactInfoHolder.setRemark(selectFlag);

                chtvLin1.setChecked(true);
                checkBoxXi.setChecked(true);
                //发送数据
                EventBus.getDefault().post(contactInfoHolder);
            }
        } else {
            if (!TextUtils.isEmpty(selectFlag) && "1".equals(selectFlag)) {
                switchTab(R.id.tv_series_switch);

                showSeriesTab(brandName);

                //创建实例
                ContactInfoHolder contactInfoHolder = new ContactInfoHolder();

                //对象赋值
                contactInfoHolder.setPhone(brandName);
                contactInfoHolder.setCode(brandNo);
                contactInfoHolder.setRemark(selectFlag);

                chtvLin1.setChecked(true);
                checkBoxXi.setChecked(true);
                //发送数据
                EventBus.getDefault().post(contactInfoHolder);
            } else {
                CarBean carBean = new CarBean();
                carBean.setBrandName(brandName);
                carBean.setSeriesName(seriesName);
                carBean.setYearStyle(yearStyle);
                carBean.setBrandCode(brandCode);
                carBean.setSelectFlag(selectFlag);
                carBean.setBrandNo(brandNo);
                if (!TextUtils.isEmpty(vin)) {
                    carBean.setVin(vin);
                }
                // Only "1" is labelled shopCar; any other non-"0" carType, including null, is
                // labelled passengerCar.
                if ("1".equals(carType)) {
                    carBean.setEnquiryType("shopCar");
                } else {
                    carBean.setEnquiryType("passengerCar");
                }
                carBean.setSelectFlag(selectFlag);
                carBean.setBrandNo(brandNo);

                if (!isReplace) {
                    Navigate.startCarInformationActivity(getContext(), carBean, true, "3", intoOrigin);
                    finish();
                } else {
                    Intent intent = getIntent();
                    Bundle bd = new Bundle();
                    bd.putSerializable("carBean", carBean);
                    intent.putExtra("isChange", true);
                    intent.putExtra("modelType", "3");
                    intent.putExtras(bd);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

        }


    }

    //车系的回调方法

    @Subscribe
    public void SelectedSeriesEvent(PersonInfoHolder event) {
        // The holder's fields are reused under other names: website holds the series name, mobile
        // the series code, zipCode the brand code, address a flag and remark the brand number. The
        // brandCode field is overwritten from this event.
        seriesName = event.getWebsite();
        seriesCode = event.getMobile();
        brandCode = event.getZipCode();
        String remark = event.getAddress();
        //品牌id
        String brandNo = event.getRemark();

        // Passenger cars always go on to the year step. Commercial ones go on only when the flag
        // is "1"; otherwise they finish with this series as the result.
        if ("0".equals(carType)) {
            switchTab(R.id.tv_year_style_switch);

            // The AddressHolder repacks the series code, series name, flag and brand number for
            // the year step, as zipCode, street, city and district in that order.
            AddressHolder contactHolder = new AddressHolder();
            contactHolder.setZipCode(seriesCode);
            contactHolder.setStreet(seriesName);
            contactHolder.setCity(event.getAddress());
            contactHolder.setDistrict(event.getRemark());
            EventBus.getDefault().post(contactHolder);

            showYearTab(seriesName);
            chtvLin2.setChecked(true);
            checkBoxKuan.setChecked(true);
        } else {
            if (!TextUtils.isEmpty(remark) && "1".equals(remark)) {
                switchTab(R.id.tv_year_style_switch);

                AddressHolder contactHolder = new AddressHolder();
                contactHolder.setZipCode(seriesCode);
                contactHolder.setStreet(seriesName);
                contactHolder.setCity(event.getAddress());
                contactHolder.setDistrict(event.getRemark());
                EventBus.getDefault().post(contactHolder);

                showYearTab(seriesName);
                chtvLin2.setChecked(true);
                checkBoxKuan.setChecked(true);
            } else {
                // This exit returns a result regardless of isReplace and never starts a screen.
                // Its brandNo is the local value from the event, which shadows the field.
                CarBean carBean = new CarBean();
                carBean.setBrandName(brandName);
                carBean.setSeriesName(seriesName);
                carBean.setYearStyle(yearStyle);
                carBean.setBrandCode(brandCode);
                carBean.setSelectFlag(remark);
                carBean.setBrandNo(brandNo);
                if (!TextUtils.isEmpty(vin)) {
                    carBean.setVin(vin);
                }
                Intent intent = getIntent();
                Bundle bd = new Bundle();
                bd.putSerializable("carBean", carBean);
                intent.putExtra("modelType", "3");
                intent.putExtra("isChange", true);
                intent.putExtras(bd);
                setResult(RESULT_OK, intent);
                finish();
            }
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onYearSelected(int selectMode, String yearStyle, String seriesNo, String selectFlag, String brandNo) {
        // This is the final step, called through SelectListener. brandNo and selectFlag come from
        // the parameters, while brandName, seriesName and brandCode come from fields filled by the
        // earlier events, so those events must have run first.
        this.yearStyle = yearStyle;
        this.seriesNo = seriesNo;
        showYearStyleLabel(yearStyle);


        // The result branch returns a bean that also carries brandCode. The other branch marks the
        // bean yearStyleToBrand and hands it to the next screen.
        if (isForResult) {
            CarBean carBean = new CarBean();
            carBean.setBrandName(brandName);
            carBean.setSeriesName(seriesName);
            carBean.setYearStyle(this.yearStyle);
            carBean.setBrandCode(brandCode);
            carBean.setSeriesNo(seriesNo);
            carBean.setSelectFlag(selectFlag);
            carBean.setBrandNo(brandNo);
            if (!TextUtils.isEmpty(vin)) {
                carBean.setVin(vin);
            }
            if ("1".equals(carType)) {
                carBean.setEnquiryType("shopCar");
            } else {
                carBean.setEnquiryType("passengerCar");
            }
            Intent intent = getIntent();

            Bundle bd = new Bundle();
            bd.putSerializable("carBean", carBean);
            intent.putExtra("modelType", "3");
            intent.putExtras(bd);
            intent.putExtra("isChange", true);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            CarBean carBean = new CarBean();
            carBean.setBrandName(brandName);
            carBean.setSeriesName(seriesName);
            carBean.setYearStyle(this.yearStyle);
            carBean.setSeriesNo(seriesNo);
            carBean.setYearStyleToBrand(true);
            if ("1".equals(carType)) {
                carBean.setEnquiryType("shopCar");
            } else {
                carBean.setEnquiryType("passengerCar");
            }
            carBean.setSelectFlag(selectFlag);
            carBean.setBrandNo(brandNo);
            if (!TextUtils.isEmpty(vin)) {
                carBean.setVin(vin);
            }
            // origin 4 opens the EPC screen. Any other origin first has ActivityManager finish
            // SeachVinActivity, then opens the car information screen.
            if (origin == 4) {
                Navigate.startEPCOneActivity(getContext(), carBean, "3");
            } else {
                ActivityManager.getInstance().finishActivity(SeachVinActivity.class);
                Navigate.startCarInformationActivity(getContext(), carBean, true, "3", intoOrigin);
            }

            finish();
        }


    }

    @Override
    public void onTitleChanged(int position, String categoryName) {
        // The label is updated first; the toast only warns when brand, series, year or this name
        // is still empty and does not undo the update.
        yearStyleName = categoryName;
        infoTV.setText(TextUtils.isEmpty(yearStyleName) ? "" : yearStyleName);
        if (TextUtils.isEmpty(brandName) || TextUtils.isEmpty(seriesName) || TextUtils.isEmpty(yearStyle) || TextUtils.isEmpty(yearStyleName)) {
            ToastUtil.show(this.getContext(), "参数不全！");
        }

    }



    @OnClick({R.id.tv_brand_switch, R.id.tv_series_switch, R.id.tv_year_style_switch})
    public void onViewClicked(View view) {
        // Enforces step order through the indicator checks set by the show methods. Series needs
        // chtvLin1, year needs both chtvLin1 and chtvLin2, and brand is always allowed. switchTab
        // commits its own transaction.
        FragmentTransaction transaction = this.getContext().getSupportFragmentManager().beginTransaction();

        switch (view.getId()) {
            case R.id.tv_brand_switch:
                switchTab(R.id.tv_brand_switch);
                break;
            case R.id.tv_series_switch:

                if (chtvLin1.isChecked()) {
                    switchTab(R.id.tv_series_switch);

                } else {
                    ToastUtil.show(this.getContext(), "请选择品牌！");
                }
                break;
            case R.id.tv_year_style_switch:
                if (chtvLin1.isChecked()) {
                    if (chtvLin2.isChecked()) {
                        switchTab(R.id.tv_year_style_switch);
                    } else {
                        ToastUtil.show(this.getContext(), "请选择车系！");

                    }

                } else {
                    ToastUtil.show(this.getContext(), "请选择品牌!");
                }
                break;
        }
        transaction.commit();
    }
}
