/*
 * Shows the details of one finished loss-assessment enquiry sheet, loaded by the damageId extra,
 * and lets the user confirm which non-commodity supplier parts to submit. initEventAndData reads
 * the status, damageId and type extras, sets up three RecyclerViews and the check listener, then
 * calls loadEnquiryDetails; bindDamage fills the header, the photo strip, both part lists and the
 * totals. Check state lives on the PartBenByDetials objects in noCommodityParts, which the adapter
 * shares; the check listener, allcheckbox and btn_confirm each rebuild checkedParts and the total
 * from those flags. btn_confirm builds selectedPartIds and calls submitConfirm, whose callback
 * posts a CaseItemHolder event and finishes on success. Remark edits come back as ReportDataHolder
 * events over EventBus, registered in onCreate and unregistered in onDestroy.
 */
package com.syririx.lossassessment.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.BaseInformationBean;
import com.syririx.lossassessment.model.bean.ConfirmSupplyBean;
import com.syririx.lossassessment.model.bean.ConfirmSupplyRequestBean;
import com.syririx.lossassessment.model.bean.ConfirmSupplyRequestBodyBean;
import com.syririx.lossassessment.model.bean.ConfirmSupplyRequestHeadBean;
import com.syririx.lossassessment.model.bean.EnquiryDetailsBean;
import com.syririx.lossassessment.model.bean.EnquiryDetailsRequestBody;
import com.syririx.lossassessment.model.bean.PartBenByDetials;
import com.syririx.lossassessment.model.bean.SupplyNoCommodityPartsListVoBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.adapter.CarPhotoAdapter;
import com.syririx.lossassessment.ui.adapter.CommodityPartsListVoAdapter;
import com.syririx.lossassessment.ui.adapter.SupplyNoCommodityPartsListVoAdapter;
import com.syririx.lossassessment.util.ActivityManager;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.ScreenShot;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.util.UmengEvents;
import com.syririx.lossassessment.view.BaseInformationView;

import event7.CaseItemHolder;
import event7.ReportDataHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnquiryOverDetailsActivity extends BaseActivity implements CarPhotoAdapter.PhotoItemClickListener {
    @BindView(R.id.sv)
    ScrollView sv;
    /**
     * Last sheet passed to bindDamage; it stays null until the request succeeds, which is why
     * onClicked checks it.
     */
    EnquiryDetailsBean.DamageBean damage;
    @BindView(R.id.top_baseinfo)
    BaseInformationView top_baseinfo;
    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.tv_total_acount)
    TextView tvTotalAcount;
    @BindView(R.id.total_price)
    TextView totalPrice;
    @BindView(R.id.total_price_tag)
    TextView total_price_tag;
    @BindView(R.id.tv_ordernumber)
    TextView tvOrderNumber;
    @BindView(R.id.rl_order_visiable)
    RelativeLayout rlOrderVisiable;
    @BindView(R.id.commodity_part_recyclerview)
    RecyclerView commodity_part_recyclerview;
    @BindView(R.id.no_commodity_part_recyclerview)
    RecyclerView no_commodity_part_recyclerview;
    @BindView(R.id.allcheckbox)
    CheckBox allcheckbox;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;//提交推送给修理厂
    @BindView(R.id.tv_supply_pay)
    TextView tv_supply_pay;
    @BindView(R.id.claimconfirmationlabel)
    TextView claimconfirmationlabel;
    @BindView(R.id.tv_push_hint)
    TextView tv_push_hint;
    private CarPhotoAdapter carPhotoAdapter;
    @BindView(R.id.rl_btn)
    RelativeLayout rl_btn;
    @BindView(R.id.ll_btn)
    LinearLayout ll_btn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The same list instance is handed to CarPhotoAdapter, so bindDamage clears and refills it in
     * place instead of reassigning it; both photo click handlers build their share lists from it.
     */
    List<String> carPhotoIds = new ArrayList<>();
    /**
     * Rebuilt by clearing it and then calling updateCheckedTotal, which appends every checked
     * non-commodity part.
     */
    private ArrayList<PartBenByDetials> checkedParts = new ArrayList<>();
    /**
     * Status extra; "2", "3" and "4" allow the stamp image in bindDamage, and the value is also
     * passed to CommodityPartsListVoAdapter.
     */
    private String status;
    private String damageId;


    /**
     * Mirrors allcheckbox. allcheckbox() decides which way to toggle from this flag, not from the
     * widget, so every path that changes the checkbox also sets this flag.
     */
    boolean allChecked = true;
    private SupplyNoCommodityPartsListVoAdapter noCommodityAdapter;
    private CommodityPartsListVoAdapter commodityAdapter;
    /**
     * Type extra; "search" makes a successful submit also finish SearchActivity.
     */
    private String sourceType;
    /**
     * Raw commodity supplier groups from the sheet. When this is null or empty, unchecking
     * everything switches the button to push-to-repair-factory mode instead of disabling it.
     */
    private List<SupplyNoCommodityPartsListVoBean> supplyCommodityParts;


    /**
     * Part ids sent as selected. bindDamage appends the commodity part ids, and btn_confirm clears
     * the list and rebuilds it before each submit.
     */
    private List<String> selectedPartIds = new ArrayList<>();
    /**
     * Sent as the not-selected id list in submitConfirm.
     */
    private List<String> unselectedPartIds = new ArrayList<>();
    /**
     * Flattened parts of all non-commodity supplier groups, shared with noCommodityAdapter. It
     * owns the checked flags and is indexed by the event page count in onMessageEvent.
     */
    private List<PartBenByDetials> noCommodityParts = new ArrayList<>();
    private List<PartBenByDetials> commodityParts = new ArrayList<>();
    /**
     * Opens the remark editor with the part's current remark and photo ids. pagecount is passed on
     * unchanged, and onMessageEvent later uses an event's page count as an index into
     * noCommodityParts.
     */
    SupplyNoCommodityPartsListVoAdapter.PartItemClickListener partClickListener = new SupplyNoCommodityPartsListVoAdapter.PartItemClickListener() {
        @Override
        public void onPartClick(int pagecount, PartBenByDetials partsBean, List<String> photoId) {

            Navigate.startEditRemarksActivity(EnquiryOverDetailsActivity.this, pagecount, partsBean.getPartsRemark(), photoId, "", "", 1);

        }
    };
    /**
     * Gets the car photo id list under "licensePhotoIdsList" in bindDamage.
     */
    Map<String, List<String>> photoIdsMap = new HashMap<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_enquiry_over_details;
    }

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "定损单详情");

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The screenshot item renders the whole ScrollView sv to a bitmap and saves it,
                // but only after storage read/write permissions are granted.
                if (item.getItemId() == R.id.title_savescreenshot) {

                    requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            EnquiryOverDetailsActivity.this.getContext(), new OnPermissionCallback() {
                                @Override
                                public void onGranted() {

                                    // If this space check returns false, nothing is captured and
                                    // no message is shown.
                                    if (ScreenShot.getSDAvailableSize(EnquiryOverDetailsActivity.this)) {
                                        startLoading("加载中...");

                                        Bitmap mBitmap = ScreenShot.getBitmapByView(sv);
                                        ScreenShot.savePic(EnquiryOverDetailsActivity.this, mBitmap, "");

                                        stopLoading();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> deniedPermissions) {
                                    ToastUtil.show(EnquiryOverDetailsActivity.this.getContext(), "请到设置页面开启读写权限！");
                                }
                            });
                }
                // Returns true for every item, so the toolbar consumes all menu clicks, not just
                // the screenshot one.
                return true;
            }
        });

        // The extras must be read before the adapters are built, because damageId and status are
        // passed to their constructors.
        status = getIntent().getStringExtra("status");
        damageId = getIntent().getStringExtra("damageId");
        sourceType = getIntent().getStringExtra("type");

        carPhotoAdapter = new CarPhotoAdapter(this.getContext(), carPhotoIds);

        LinearLayoutManager layoutManager = new LinearLayoutManager(EnquiryOverDetailsActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleview.setLayoutManager(layoutManager);
        mRecycleview.setAdapter(carPhotoAdapter);
        mRecycleview.setFocusable(false);

        carPhotoAdapter.setOnItemClickListener(EnquiryOverDetailsActivity.this);


        LinearLayoutManager caseInfoLinearLayoutManager = new LinearLayoutManager(this.getContext());
        no_commodity_part_recyclerview.setLayoutManager(caseInfoLinearLayoutManager);
        no_commodity_part_recyclerview.setItemAnimator(new DefaultItemAnimator());
        noCommodityAdapter = new SupplyNoCommodityPartsListVoAdapter(EnquiryOverDetailsActivity.this, noCommodityParts, damageId);
        no_commodity_part_recyclerview.setAdapter(noCommodityAdapter);
        no_commodity_part_recyclerview.addItemDecoration(new DividerItemDecoration(this.getContext(), caseInfoLinearLayoutManager.getOrientation()));
        // Nested scrolling is off so the list scrolls with the enclosing ScrollView and not on its
        // own.
        no_commodity_part_recyclerview.setNestedScrollingEnabled(false);
        noCommodityAdapter.setmOnPartItemClickListener(partClickListener);


        LinearLayoutManager partLayoutManager = new LinearLayoutManager(this.getContext());
        commodity_part_recyclerview.setLayoutManager(partLayoutManager);
        commodity_part_recyclerview.setItemAnimator(new DefaultItemAnimator());
        commodityAdapter = new CommodityPartsListVoAdapter(EnquiryOverDetailsActivity.this, commodityParts, damageId, status);
        commodity_part_recyclerview.setAdapter(commodityAdapter);
        // The divider orientation comes from the non-commodity list's manager; both managers use
        // the default vertical orientation.
        commodity_part_recyclerview.addItemDecoration(new DividerItemDecoration(this.getContext(), caseInfoLinearLayoutManager.getOrientation()));
        commodity_part_recyclerview.setNestedScrollingEnabled(false);
//设置监听事件


        noCommodityAdapter.setOnCheckChangeListener(new SupplyNoCommodityPartsListVoAdapter.CheckChangeListener() {
            @Override
            public void onCheckChanged() {

                // Cleared first because updateCheckedTotal only appends; without the clear, parts
                // would be counted twice.
                checkedParts.clear();

                updateCheckedTotal();

                // With at least one part checked, the button becomes claim confirmation and the
                // all-checkbox follows whether every part is checked. For example, with 3 parts
                // and 2 checked, the box is unchecked and allChecked is false.
                if (checkedParts.size() > 0) {
                    btn_confirm.setBackgroundColor(getResources().getColor(R.color.main_color));
                    btn_confirm.setEnabled(true);
                    btn_confirm.setText(getResources().getString(R.string.claimconfirmation));

                    if (noCommodityParts.size() != checkedParts.size()) {
                        allcheckbox.setChecked(false);
                        allChecked = false;
                    } else {
                        allcheckbox.setChecked(true);
                        allChecked = true;
                    }

                    tv_push_hint.setVisibility(View.GONE);
                } else {
                    allChecked = false;
                    allcheckbox.setChecked(false);

                    // With nothing checked and no commodity parts, the button switches to
                    // push-to-repair-factory with a hint, and updateAllTotal replaces the 0.00
                    // total with the sum of all parts. Otherwise the button is greyed and
                    // disabled, and the total stays 0.00.
                    if (supplyCommodityParts == null || supplyCommodityParts.size() == 0) {

                        btn_confirm.setText("推送给修理厂");
                        btn_confirm.setBackgroundColor(getResources().getColor(R.color.main_color));
                        btn_confirm.setEnabled(true);
                        tv_push_hint.setVisibility(View.VISIBLE);

                        updateAllTotal();
                    } else {
                        btn_confirm.setBackgroundColor(Color.GRAY);
                        btn_confirm.setEnabled(false);
                    }
                }


            }
        });

        // Loaded last so the adapters and the check listener exist before bindDamage runs.
        loadEnquiryDetails();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_screenshot, menu);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Sums number × price over the checked non-commodity parts and appends each checked part to
     * checkedParts, so callers clear checkedParts first. Enquiry model "3" (difference enquiry)
     * uses newPrice; other models use directPartPricePt. An empty price counts as 0; otherwise
     * number must parse as an int and the price as a double, or an exception is thrown. Example:
     * 2 × "120.5" plus 1 × "30" gives 271.0,
     * shown as "合计：¥271.00".
     */
    public void updateCheckedTotal() {
        double total = 0.0;
        if (!TextUtils.isEmpty(enquiryModel) && enquiryModel.equals("3")) {
            for (int a = 0; a < noCommodityParts.size(); a++) {
                PartBenByDetials partsBean = noCommodityParts.get(a);
                if (partsBean.isChecked()) {
                    String newPrice = partsBean.getNewPrice();
                    total += Integer.valueOf(partsBean.getNumber()) * (TextUtils.isEmpty(newPrice) ? 0 : Double.valueOf(newPrice));

                    checkedParts.add(noCommodityParts.get(a));
                }
            }

            tv_supply_pay.setText("差价合计：" + "\u00A5" + String.format("%.2f", total));
        } else {
            for (int a = 0; a < noCommodityParts.size(); a++) {
                PartBenByDetials partsBean = noCommodityParts.get(a);
                if (partsBean.isChecked()) {
                    String newPrice = partsBean.getDirectPartPricePt();
                    total += Integer.valueOf(partsBean.getNumber()) * (TextUtils.isEmpty(newPrice) ? 0 : Double.valueOf(newPrice));

                    checkedParts.add(noCommodityParts.get(a));
                }
            }

            tv_supply_pay.setText("合计：" + "\u00A5" + String.format("%.2f", total));
        }

    }

    /**
     * Uses the same pricing as updateCheckedTotal but sums every non-commodity part whether
     * checked or not, and leaves checkedParts untouched. It is used when nothing is checked and
     * there are no commodity parts. Example: 1 × "50" plus 3 × "" gives 50.00. A number that is
     * not an int throws.
     */
    public void updateAllTotal() {
        double total = 0.0;
        if (!TextUtils.isEmpty(enquiryModel) && enquiryModel.equals("3")) {
            for (int a = 0; a < noCommodityParts.size(); a++) {
                PartBenByDetials partsBean = noCommodityParts.get(a);
                String newPrice = partsBean.getNewPrice();
                String number = partsBean.getNumber();
                if (TextUtils.isEmpty(newPrice)) {
                    total += Integer.valueOf(number) * Double.valueOf(0);
                } else {
                    total += Integer.valueOf(number) * Double.valueOf(newPrice);
                }
            }

            tv_supply_pay.setText("差价合计：" + "\u00A5" + String.format("%.2f", total));
        } else {
            total = 0.0;
            for (int a = 0; a < noCommodityParts.size(); a++) {
                PartBenByDetials partsBean = noCommodityParts.get(a);
                String directPartPricePt = partsBean.getDirectPartPricePt();
                String number = partsBean.getNumber();
                if (TextUtils.isEmpty(directPartPricePt)) {
                    total += Integer.valueOf(number) * Double.valueOf(0);
                } else {
                    total += Integer.valueOf(number) * Double.valueOf(directPartPricePt);
                }
            }

            tv_supply_pay.setText("合计：" + "\u00A5" + String.format("%.2f", total));
        }

    }


    /**
     * 请求定损单详情
     */
    private void loadEnquiryDetails() {
        EnquiryDetailsRequestBody body = new EnquiryDetailsRequestBody();
        // Requests sheet type "2" with damageId as the sheet id; only a successful result reaches
        // bindDamage.
        body.setSheetType("2");
        body.setSheetId(damageId);

        WebServerLoader loader = new WebServerLoader();
        addSubscription(loader.damageDatail(new ApiCallback<EnquiryDetailsBean.DamageBean>(getContext(), true) {

            @Override
            protected void onNetSuccess(EnquiryDetailsBean.DamageBean data) {
                bindDamage(data);
            }

        }, body));
    }

    /**
     * Set from the sheet in bindDamage. "3" switches the price field and the labels to the
     * difference variant, and "1" hides the confirm button. It is null until the first load, so
     * totals use directPartPricePt until then.
     */
    String enquiryModel;

    /**
     * Applies one loaded sheet to every view and list. It may run again after onActivityResult, so
     * shared lists are cleared and refilled rather than replaced.
     */
    protected void bindDamage(EnquiryDetailsBean.DamageBean data) {
        damage = data;

        // A null result is stored and the method returns, so the views keep whatever they showed
        // before.
        if (damage == null) return;

        enquiryModel = damage.getEnquiryModel();

        BaseInformationBean bean = new BaseInformationBean(data.getDamageId(),
                damage.getRegistNo(),
                damage.getLicenseNo(),
                damage.getVin(),
                damage.getBrandName(),
                damage.getTypeName(),
                damage.getRemark(),
                damage.getRepairFactoryName(),
                "",
                damage.getCarType(),
                damage.getRepairFactoryCode());

        top_baseinfo.bindData(bean, EnquiryOverDetailsActivity.this, true);


        // Empty counts show as "0". For example, a part count of 5 and an empty offer count give
        // "询价5件,已报价0件".
        String offerNum = TextUtils.isEmpty(damage.getOfferNum()) ? "0" : damage.getOfferNum();
        String damagePartsNum = TextUtils.isEmpty(damage.getDamagePartsNum()) ? "0" : damage.getDamagePartsNum();

        tvTotalAcount.setText("询价" + damagePartsNum + "件,已报价" + offerNum + "件");


        String offerSumPrice = damage.getOfferSumPrice();
        // The offer sum is shown as returned, not reformatted; an empty value shows ¥0.00.
        totalPrice.setText(TextUtils.isEmpty(offerSumPrice) ? "\u00A50.00" : "\u00A5" + offerSumPrice);

        if (!TextUtils.isEmpty(enquiryModel) && enquiryModel.equals("3")) {//差价询价
            total_price_tag.setText("差价合计：");
        } else {
            total_price_tag.setText("建议定损价合计：");
        }


        // The list is cleared in place because the adapter holds it, so a reload does not
        // duplicate photos. photoIdsMap keeps its old entry when the new list is empty.
        carPhotoIds.clear();
        List<String> carPhotoIdList = damage.getCarPhotoIds();
        if (carPhotoIdList != null && carPhotoIdList.size() > 0) {
            carPhotoIds.addAll(carPhotoIdList);
            photoIdsMap.put("licensePhotoIdsList", carPhotoIdList);
        }

        carPhotoAdapter.notifyDataSetChanged();

        // Each supplier group's parts are flattened into one list and stamped with that supplier's
        // id, name, site and dispatch data. Every group's partList must be non-null here.
        List<SupplyNoCommodityPartsListVoBean> supplyNoCommodityPartsListVoList = damage.getSupplyNoCommodityPartsListVo();
        if (supplyNoCommodityPartsListVoList != null && supplyNoCommodityPartsListVoList.size() > 0) {

            List<PartBenByDetials> partsList = new ArrayList<>();

            for (int a = 0; a < supplyNoCommodityPartsListVoList.size(); a++) {
                SupplyNoCommodityPartsListVoBean supplyNoCommodityPartsListVo = supplyNoCommodityPartsListVoList.get(a);
                List<PartBenByDetials> partList = supplyNoCommodityPartsListVo.getPartList();
                for (int b = 0; b < partList.size(); b++) {
                    PartBenByDetials partsBean = partList.get(b);
                    partsBean.setSupperId(supplyNoCommodityPartsListVo.getSupperId());
                    partsBean.setSupplierName(supplyNoCommodityPartsListVo.getSupplierName());
                    partsBean.setSupplierSiteId(supplyNoCommodityPartsListVo.getSupplierSiteId());
                    partsBean.setConsignDispatchLong(supplyNoCommodityPartsListVo.getConsignDispatchLong());
                    partsList.add(partsBean);
                }


            }
            rl_btn.setVisibility(View.VISIBLE);
            ll_btn.setVisibility(View.VISIBLE);

            // Model "1" hides the confirm button and its label even when parts exist.
            if (!TextUtils.isEmpty(enquiryModel) && enquiryModel.equals("1")) {
                btn_confirm.setVisibility(View.GONE);
                claimconfirmationlabel.setVisibility(View.GONE);
            } else {
                btn_confirm.setVisibility(View.VISIBLE);
                claimconfirmationlabel.setVisibility(View.VISIBLE);
            }

            noCommodityParts.clear();
            noCommodityParts.addAll(partsList);
            // Runs after flattening, so parts of one supplier sit next to each other and only the
            // first in each run is marked.
            markSupplierFirst(noCommodityParts);
            noCommodityAdapter.setKey(damage.getLicenseNo());
            noCommodityAdapter.notifyDataSetChanged();


            // On load every non-commodity part is checked and the total covers all of them. This
            // matches allChecked's initial true and the checkbox set below. checkedParts is not
            // filled here; btn_confirm and the listener rebuild it.
            if (!TextUtils.isEmpty(enquiryModel) && enquiryModel.equals("3")) {//差价询价
                double total = 0.0;
                for (int a = 0; a < noCommodityParts.size(); a++) {
                    PartBenByDetials partsBean = noCommodityParts.get(a);
                    partsBean.setChecked(true);
                    String newPrice = partsBean.getNewPrice();
                    String number = partsBean.getNumber();

                    if (TextUtils.isEmpty(newPrice)) {
                        total += Integer.valueOf(number) * Double.valueOf(0);
                    } else {
                        total += Integer.valueOf(number) * Double.valueOf(newPrice);
                    }
                }

                tv_supply_pay.setText("差价合计：" + "\u00A5" + String.format("%.2f", total));
            } else {
                double total = 0.0;
                for (int a = 0; a < noCommodityParts.size(); a++) {
                    PartBenByDetials partsBean = noCommodityParts.get(a);
                    partsBean.setChecked(true);
                    String directPartPricePt = partsBean.getDirectPartPricePt();
                    String number = partsBean.getNumber();

                    if (TextUtils.isEmpty(directPartPricePt)) {
                        total += Integer.valueOf(number) * Double.valueOf(0);
                    } else {
                        total += Integer.valueOf(number) * Double.valueOf(directPartPricePt);
                    }
                }

                tv_supply_pay.setText("合计：" + "\u00A5" + String.format("%.2f", total));
            }

            noCommodityAdapter.setKey(damage.getLicenseNo());
            noCommodityAdapter.notifyDataSetChanged();

            allcheckbox.setChecked(true);
        } else {
            // With no non-commodity parts, the button rows and label are hidden. The confirm
            // button's own visibility is still set by the model.
            rl_btn.setVisibility(View.GONE);
            ll_btn.setVisibility(View.GONE);
            claimconfirmationlabel.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(enquiryModel) && enquiryModel.equals("1")) {
                btn_confirm.setVisibility(View.GONE);
            } else {
                btn_confirm.setVisibility(View.VISIBLE);
            }

        }

        // Commodity groups are flattened the same way. Their part ids are appended to
        // selectedPartIds, so each reload appends them again until btn_confirm clears the list.
        supplyCommodityParts = damage.getSupplyCommodityPartsListVo();
        if (supplyCommodityParts != null && supplyCommodityParts.size() > 0) {
            List<PartBenByDetials> partsList = new ArrayList<>();

            for (int a = 0; a < supplyCommodityParts.size(); a++) {
                SupplyNoCommodityPartsListVoBean supplyCommodityPartsListVo = supplyCommodityParts.get(a);
                List<PartBenByDetials> partList = supplyCommodityPartsListVo.getPartList();
                for (int b = 0; b < partList.size(); b++) {
                    PartBenByDetials partsBean = partList.get(b);
                    partsBean.setSupperId(supplyCommodityPartsListVo.getSupperId());
                    partsBean.setSupplierName(supplyCommodityPartsListVo.getSupplierName());
                    partsBean.setSupplierSiteId(supplyCommodityPartsListVo.getSupplierSiteId());
                    partsBean.setConsignDispatchLong(supplyCommodityPartsListVo.getConsignDispatchLong());
                    partsList.add(partsBean);
                }
            }


            commodityParts.clear();
            commodityParts.addAll(partsList);
            commodityAdapter.setOrderNumber(damage.getLicenseNo());
            commodityAdapter.notifyDataSetChanged();

            for (int b = 0; b < commodityParts.size(); b++) {
                PartBenByDetials partsBean = commodityParts.get(b);
                String partId = partsBean.getPartId();
                selectedPartIds.add(partId);
            }

        }

//关联订单
        String isOrdered = damage.getIsOrdered();//1关联
        // The associated-order row is shown only when isOrdered is "1".
        if (!TextUtils.isEmpty(isOrdered) && isOrdered.equals("1")) {
            rlOrderVisiable.setVisibility(View.VISIBLE);
            tvOrderNumber.setText("关联订单");
        } else {
            rlOrderVisiable.setVisibility(View.GONE);
        }

        //是否显示印章
        if ("2".equals(status) || "3".equals(status) || "4".equals(status)) {

            String changeStatus = damage.getChangeStatus();//1合损中2已合损
            if (TextUtils.isEmpty(changeStatus)) {
                top_baseinfo.setImageIsShow(false);

            } else {
                top_baseinfo.setImageIsShow(true);
                if ("1".equals(changeStatus)) {
                    top_baseinfo.setImageResource(R.drawable.hesunzhong);
                } else if ("2".equals(changeStatus)) {
                    top_baseinfo.setImageResource(R.drawable.hesun);
                }

            }
        } else {
            top_baseinfo.setImageIsShow(false);
        }

    }

    /**
     * Wraps each car photo id in a CarPhotoBean and opens the share viewer at the tapped position.
     */
    @Override
    public void onItemClick(int position) {
        if (carPhotoIds != null && carPhotoIds.size() > 0) {
            ArrayList<CarPhotoBean> photos = new ArrayList<>();
            for (String photoId : carPhotoIds) {
                CarPhotoBean photo = new CarPhotoBean();
                photo.setUploadFinishedId(photoId);
                photos.add(photo);
            }
            Navigate.startActivitySharePhoto(mContext, photos, position);
        } else {
            ToastUtil.showShort(mContext, "暂无相关图片");
        }
    }

    /**
     * Same as onItemClick but starts at the first photo, after logging an analytics event.
     */
    @OnClick(R.id.photo)
    public void onViewClicked() {

        UmengEvents.Enquiry.Companion.enquiryFinishDetialMoreCarpic();
        if (carPhotoIds != null && carPhotoIds.size() > 0) {
            ArrayList<CarPhotoBean> photos = new ArrayList<>();
            for (String photoId : carPhotoIds) {
                CarPhotoBean photo = new CarPhotoBean();
                photo.setUploadFinishedId(photoId);
                photos.add(photo);
            }
            Navigate.startActivitySharePhoto(this.getContext(), photos, 0);
        } else {
            ToastUtil.showShort(this.getContext(), "暂无相关图片");
        }

    }

    /**
     * Opens the associated order for the loaded sheet's id; before the sheet loads it does
     * nothing.
     */
    @OnClick(R.id.tv_ordermore)
    public void onClicked() {
        UmengEvents.Enquiry.Companion.enquiryFinishDetialSeeDetial();

        if (damage != null) {
            String damageId = damage.getDamageId();
            Navigate.startAssociatedOrderActivity(getContext(), damageId);
        }
    }


    /**
     * Marks the first part of each run of equal supplier ids with 1 and the following parts with
     * 2. For example, supplier ids A, A, B give 1, 2, 1. An empty list is left unchanged.
     */
    public static void markSupplierFirst(List<PartBenByDetials> strings) {
        if (strings.size() > 0) {
            strings.get(0).setIsFirst(1);
            for (int i = 1; i < strings.size(); i++) {
                if (strings.get(i).getSupperId() == strings.get(i - 1).getSupperId()) {
                    strings.get(i).setIsFirst(2);
                } else {
                    strings.get(i).setIsFirst(1);
                }
            }
        }
    }

    /**
     * The checkbox has already toggled itself by the time this runs, so the state is set
     * explicitly from allChecked to keep the widget and the flag in step.
     */
    @OnClick(R.id.allcheckbox)
    public void allcheckbox() {
        UmengEvents.Enquiry.Companion.enquiryFinishDetialAllSelect();

        if (allChecked) {
            allcheckbox.setChecked(false);
            allChecked = false;
            for (int a = 0; a < noCommodityParts.size(); a++) {
                noCommodityParts.get(a).setChecked(false);
            }

            // When unchecking everything: with no commodity parts it shows push mode and the total
            // of all parts. Otherwise the button is disabled, and updateCheckedTotal shows 0.00
            // and appends nothing.
            if (supplyCommodityParts == null || supplyCommodityParts.size() == 0) {
                btn_confirm.setText("推送给修理厂");
                btn_confirm.setBackgroundColor(getResources().getColor(R.color.main_color));
                btn_confirm.setEnabled(true);
                tv_push_hint.setVisibility(View.VISIBLE);

                updateAllTotal();
            } else {
                btn_confirm.setBackgroundColor(Color.GRAY);
                btn_confirm.setEnabled(false);
                tv_push_hint.setVisibility(View.GONE);


                updateCheckedTotal();
            }


        } else {
            // When checking everything, updateCheckedTotal runs without clearing checkedParts
            // first. btn_confirm and the check listener both clear it before using it.
            tv_push_hint.setVisibility(View.GONE);
            allcheckbox.setChecked(true);
            allChecked = true;
            for (int a = 0; a < noCommodityParts.size(); a++) {
                noCommodityParts.get(a).setChecked(true);
            }

            btn_confirm.setBackgroundColor(getResources().getColor(R.color.main_color));
            btn_confirm.setEnabled(true);
            btn_confirm.setText(getResources().getString(R.string.claimconfirmation));

            updateCheckedTotal();
        }
        // Refreshes the rows so each row checkbox matches the flags set above.
        noCommodityAdapter.notifyDataSetChanged();
    }

    /**
     * Recomputes the checked parts, then sets selectedPartIds to all commodity ids plus the
     * checked non-commodity ids. If any part is checked, a confirmation dialog must be accepted
     * first. Otherwise it submits at once with only the commodity ids, which is the
     * push-to-repair-factory path.
     */
    @OnClick(R.id.btn_confirm)
    public void btn_confirm() {
        UmengEvents.Enquiry.Companion.enquiryFinishDetialSubmit();
        checkedParts.clear();
        updateCheckedTotal();
        selectedPartIds.clear();
        for (int b = 0; b < commodityParts.size(); b++) {
            selectedPartIds.add(commodityParts.get(b).getPartId());
        }

        if (checkedParts.size() > 0) {
            for (int a = 0; a < checkedParts.size(); a++) {
                String partId = checkedParts.get(a).getPartId();
                selectedPartIds.add(partId);
            }

            AlertDialog.Builder dialog = new AlertDialog.Builder(EnquiryOverDetailsActivity.this);
            dialog.setTitle("提示");
            dialog.setMessage("请确认修理厂同意已选的配件由星河供应链供货，提交后请通知修理厂进行支付操作！");
            dialog.setNegativeButton("取消", null);
            dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    submitConfirm();
                }
            });
            dialog.show();

        } else {
            submitConfirm();
        }
    }

    //确认接口
    private void submitConfirm() {
        ConfirmSupplyRequestBean requestBean = new ConfirmSupplyRequestBean();

        ConfirmSupplyRequestHeadBean headBean = requestBean.getHead();
        // The head uses request type "20" and source "3", and both the timestamp and the
        // transaction number come from TimeUtil.getDateToString.
        headBean.setRequestType("20");
        headBean.setRequestSource("3");
        headBean.setTimeStamp(TimeUtil.getDateToString());
        headBean.setTransactionNo(TimeUtil.getDateToString());
        headBean.setUserCode("<USER_CODE>");
        headBean.setPassWord("<PASSWORD>");

        ConfirmSupplyRequestBodyBean bodyBean = requestBean.getBody();
        ConfirmSupplyRequestBodyBean.BaseInfoBean baseInfoBean = new ConfirmSupplyRequestBodyBean.BaseInfoBean();
        // The user name and access token come from shared preferences and default to empty
        // strings.
        baseInfoBean.setUserName(SpUtil.getString(getContext(), "userName", ""));
        baseInfoBean.setAccessToken(SpUtil.getString(getContext(), "newAccessToken", ""));
        baseInfoBean.setDamageId(damageId);
        // selectedPartIds holds the commodity part ids plus the checked ids, both rebuilt in
        // btn_confirm. Both are sent as selected.
        baseInfoBean.setPartIdsSel(selectedPartIds);
        baseInfoBean.setPartIdsNotSel(unselectedPartIds);

        bodyBean.setBaseInfo(baseInfoBean);


        // Connectivity is checked after the request is built; when offline, only a toast is shown
        // and no loading indicator starts.
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.showShort(getContext(), "网络异常！");
            return;
        }

        startLoading("加载中...");
        // Retrofit delivers the response to confirmCallback on the Android main thread.
        RetrofitHelper.getNewBaseApis().confirmSupplyBean(requestBean).enqueue(confirmCallback);
    }

    Callback<ConfirmSupplyBean> confirmCallback = new Callback<ConfirmSupplyBean>() {
        @Override
        public void onResponse(Call<ConfirmSupplyBean> call, Response<ConfirmSupplyBean> response) {
            // The loading indicator is stopped on every response before any check.
            stopLoading();
            ConfirmSupplyBean responseBean = response.body();
            if (responseBean == null) {
                ToastUtil.showShort(getContext(), "网络异常!");
                return;
            }

            String errCode = responseBean.getHead().getErrCode();
            String errMsg = responseBean.getHead().getErrMsg();

            // The not-logged-in message opens the login screen, but the code checks below still
            // run.
            if ("未登陆".equals(errMsg)) {
                Navigate.startLoginActivity(getContext(), errMsg);
            }
            //000的status Code对应返回的业务处理
            if ("000".equals(errCode)) {
                ConfirmSupplyBean.BodyBean bodyBean = responseBean.getBody();
                ConfirmSupplyBean.BodyBean.BaseInfoBean baseInfo = bodyBean.getBaseInfo();
                String errCode1 = baseInfo.getErrCode();
                String errMsg1 = baseInfo.getErrMsg();
                if ("000".equals(errCode1)) {

                    EventBus.getDefault().post(new CaseItemHolder("2"));

                    if ("search".equals(sourceType)) {
                        //提交成功后销毁搜索页面
                        ActivityManager.getInstance().finishActivity(SearchActivity.class);

                    }


                    finish();
                }
            } else if ("501".equals(errCode)) {
                ConfirmSupplyBean.BodyBean bodyBean = responseBean.getBody();
                ConfirmSupplyBean.BodyBean.BaseInfoBean baseInfo = bodyBean.getBaseInfo();
                String errCode1 = baseInfo.getErrCode();
                String errMsg1 = baseInfo.getErrMsg();
                if ("501".equals(errCode1)) {
                    ToastUtil.showShort(getContext(), errMsg1);
                }
            } else {
                // Any other head code shows the head message in a dialog.
                showMessageDialog(errMsg);
            }

        }

        @Override
        public void onFailure(Call<ConfirmSupplyBean> call, Throwable t) {
            stopLoading();
            // A transport failure only stops loading and shows a retry toast; the user can press
            // confirm again.
            ToastUtil.showShort(getContext(), "请求失败请重试");
        }
    };

    /**
     * The dialog's only button dismisses it and does nothing else.
     */
    private void showMessageDialog(String msg) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this.getContext());
        dialog.setTitle("提示");
        dialog.setMessage(msg);
        dialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dialog.create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 with RESULT_OK (-1) reloads the sheet and rebinds all lists.
        if (1000 == requestCode && -1 == resultCode) {
            loadEnquiryDetails();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Applies an edited remark and photo ids to the part at the event's page count; negative
     * counts are ignored. A null remark becomes the text "null" through + "", and photo ids are
     * replaced only when non-null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReportDataHolder cameraData) {
        if (cameraData != null) {
            int pageCount = cameraData.getPageCount();
            String remark = cameraData.getAuthor();
            List<String> photoIds = cameraData.getTags();

            if (pageCount >= 0) {
                noCommodityParts.get(pageCount).setPartsRemark(remark + "");
                if (photoIds != null) {
                    noCommodityParts.get(pageCount).setPartphotoIds(photoIds);
                }
                noCommodityAdapter.notifyDataSetChanged();
            }
        }

    }
}
