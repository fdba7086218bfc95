/*
 * Shows one repair factory's details as a vertical list of label/value rows. entryInterceptor
 * takes the EvalRepairFactoryDetail from the intent extras. onCreate then calls buildItems, which
 * turns that record into TypeItem pairs in a fixed display order, and addItemViews, which inflates
 * one row per pair into content_layout. buildItems reads the field that entryInterceptor fills, so
 * it relies on entryInterceptor having run first.
 */
package com.jy.eval.business.factory.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

import java.util.ArrayList;
import java.util.List;

public class EvalFactoryDetailActivity extends BaseActivity {

    /**
     * Set only when the intent carries extras; otherwise it stays null, and buildItems
     * dereferences it without a check.
     */
    private EvalRepairFactoryDetail repairFactoryDetail;
    private LayoutInflater inflater;
    /**
     * Rows in display order. Each TypeItem holds the row label in its ID and the display text in
     * its value, and addItemViews relies on that pairing.
     */
    private List<TypeItem> items = new ArrayList<>();

    @Override
    protected void initTitle(Object titleBar) {
        applyTitle(((TitleBar) titleBar));
    }

    @Override
    protected Object entryInterceptor(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // The cast assumes the extra under this key is an EvalRepairFactoryDetail; a value of
            // another type throws ClassCastException here.
            repairFactoryDetail = (EvalRepairFactoryDetail) bundle.getSerializable("EvalRepairFactoryDetail");
        }
        return super.entryInterceptor(intent);
    }

    protected void applyTitle(TitleBar titleBar) {
        titleBar.title = "修理厂详情";
    }

    @Override
    protected Object initLayout() {
        return R.layout.eval_factory_detail_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflater must exist before addItemViews runs, since each row is inflated through it.
        inflater = LayoutInflater.from(this);
        // Rows are built before views are added; reversing the calls would render an empty list.
        buildItems(repairFactoryDetail);
        addItemViews();
    }

    private void addItemViews() {
        LinearLayout contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        if (items != null && items.size() > 0) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                TypeItem item = items.get(i);
                // Inflating with a null parent and attachToRoot false returns the row unattached,
                // so addView below attaches it; the root's layout_* attributes are not resolved
                // against a parent.
                LinearLayout itemLayout = (LinearLayout) inflater.inflate(
                        R.layout.eval_factory_detail_item_layout, null, false);
                TextView keyTv = (TextView) itemLayout.findViewById(R.id.key_tv);
                TextView valueTv = (TextView) itemLayout.findViewById(R.id.value_tv);
                // The label sits in the ID slot, so getID supplies the key text, not an
                // identifier.
                keyTv.setText(item.getID());
                valueTv.setText(item.getValue());
                contentLayout.addView(itemLayout);
            }
        }
    }

    /**
     * Appends one row per field in a fixed order. String getters pass their values through
     * unchanged, so a null field reaches setText as null.
     */
    private void buildItems(EvalRepairFactoryDetail factoryDetail) {
        TypeItem proAreaItem = new TypeItem("省份(直辖市)", factoryDetail.getProComName());
        items.add(proAreaItem);
        TypeItem cityAreaItem = new TypeItem("城市(区县)", factoryDetail.getCityComName());
        items.add(cityAreaItem);
        TypeItem factoryItem = new TypeItem("修理厂名称", factoryDetail.getRepairFacName());
        items.add(factoryItem);
        TypeItem addressItem = new TypeItem("修理厂地址", factoryDetail.getRepairAddress());
        items.add(addressItem);
        TypeItem contactItem = new TypeItem("联系人", factoryDetail.getLinkMan());
        items.add(contactItem);
        TypeItem howItem = new TypeItem("联系方式", factoryDetail.getRepairFacPhone());
        items.add(howItem);
        TypeItem organItem = new TypeItem("所属机构", factoryDetail.getComName());
        items.add(organItem);
        // Only repair type "1" gets the first label; every other value, including null, gets the
        // second.
        String type = "";
        if ("1".equals(factoryDetail.getRepairType())) {
            type = "4S店";
        } else {
            type = "普通店";
        }
        // Qualification stays empty for any code outside "1" to "3". The type row then ends in
        // empty parentheses: type "1" with qualification "5" shows as "4S店()".
        String qualification = "";
        if ("1".equals(factoryDetail.getFactoryQualification())) {
            qualification = "一类厂";
        } else if ("2".equals(factoryDetail.getFactoryQualification())) {
            qualification = "二类厂";
        } else if ("3".equals(factoryDetail.getFactoryQualification())) {
            qualification = "三类厂";
        }
        TypeItem typeAreaItem = new TypeItem("修理厂类型", type + "(" + qualification + ")");
        items.add(typeAreaItem);
        // Only cooperate types "0" and "3" are mapped; any other code shows an empty value.
        String cooperateType = "";
        if ("0".equals(factoryDetail.getCooperateType())) {
            cooperateType = "推荐修理厂";
        } else if ("3".equals(factoryDetail.getCooperateType())) {
            cooperateType = "非推荐修理厂";
        }
        TypeItem cooperateTypeItem = new TypeItem("修理厂合作类型", cooperateType);
        items.add(cooperateTypeItem);
        TypeItem specialItem = new TypeItem("特约维修品牌", factoryDetail.getForSpecialBrandname());
        items.add(specialItem);
        TypeItem repairItem = new TypeItem("承修品牌", factoryDetail.getForRepairBrandname());
        items.add(repairItem);
        // Code "0" and any unmatched code both give an empty scheme name; only "1" produces a
        // label.
        String schemeName = "";
        if ("0".equals(factoryDetail.getSpecialBrand())) {
            schemeName = "";
        } else if ("1".equals(factoryDetail.getSpecialBrand())) {
            schemeName = "4S店价";
        }
        TypeItem schemeItem = new TypeItem("配件价格方案", schemeName);
        items.add(schemeItem);
        // Each numeric field below follows the same pattern: null becomes an empty string, and
        // otherwise its String.valueOf text is shown with no unit or formatting added.
        String changeDiscount = "";
        if (factoryDetail.getPartDiscountPercent() == null) {
            changeDiscount = "";
        } else {
            changeDiscount = String.valueOf(factoryDetail.getPartDiscountPercent());
        }
        TypeItem changeDiscountItem = new TypeItem("换件折扣", changeDiscount);
        items.add(changeDiscountItem);
        String managerCharges = "";
        if (factoryDetail.getManageRate() == null) {
            managerCharges = "";
        } else {
            managerCharges = String.valueOf(factoryDetail.getManageRate());
        }
        TypeItem managerChargesItem = new TypeItem("管理费率", managerCharges);
        items.add(managerChargesItem);
        String repairDiscount = "";
        if (factoryDetail.getRepairDiscountPercent() == null) {
            repairDiscount = "";
        } else {
            repairDiscount = String.valueOf(factoryDetail.getRepairDiscountPercent());
        }
        TypeItem repairDiscountItem = new TypeItem("工时折扣", repairDiscount);
        items.add(repairDiscountItem);
        String repairHour = "";
        if (factoryDetail.getRepairFacManHour() == null) {
            repairHour = "";
        } else {
            repairHour = String.valueOf(factoryDetail.getRepairFacManHour());
        }
        TypeItem repairHourItem = new TypeItem("修理工时单价", repairHour);
        items.add(repairHourItem);
        String disassemblyHour = "";
        if (factoryDetail.getAssemblyFacManHour() == null) {
            disassemblyHour = "";
        } else {
            disassemblyHour = String.valueOf(factoryDetail.getAssemblyFacManHour());
        }
        TypeItem disassemblyHourItem = new TypeItem("拆装工时单价", disassemblyHour);
        items.add(disassemblyHourItem);
        String sprayHour = "";
        if (factoryDetail.getPaintFacManHour() == null) {
            sprayHour = "";
        } else {
            sprayHour = String.valueOf(factoryDetail.getPaintFacManHour());
        }
        TypeItem sprayHourItem = new TypeItem("喷漆工时单价", sprayHour);
        items.add(sprayHourItem);
        // Only the flag "1" shows the affirmative label; null or any other value shows the
        // negative one.
        String isCustom = "1".equals(factoryDetail.getDefinedRepairFactoryFlag()) ? "是" : "否";
        TypeItem customItem = new TypeItem("自定义修理厂", isCustom);
        items.add(customItem);
    }
}
