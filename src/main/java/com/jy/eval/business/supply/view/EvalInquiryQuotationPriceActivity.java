/*
 * Shows quoted prices for the parts passed in the launching intent, filtered by supplier and by
 * part quality, so that one quote can be referenced. onCreate wires a vertical RecyclerView to an
 * InquiryPriceBatchAdapter and asks PartInquiryVM for the stored inquiry records. bindInquiries
 * keeps only the records whose part id matches a passed part and builds QuotationPriceBatchVM over
 * them with this activity as its listener. It also adds one radio button per distinct supplier and
 * one per distinct quality, each calling the matching filter on the view model when checked.
 * Through the listener callbacks, onItemsLoaded refreshes the adapter, onSelectionChanged re-runs
 * the check-all test, and onInquirySubmitted hands a record to PartUtil.handleInquiry.
 */
package com.jy.eval.business.supply.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.jy.eval.R;
import com.jy.eval.business.part.PartUtil;
import com.jy.eval.business.supply.adapter.InquiryPriceBatchAdapter;
import com.jy.eval.business.supply.viewmodel.PartInquiryVM;
import com.jy.eval.business.supply.viewmodel.QuotationPriceBatchVM;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.view.CustomRadioGroup;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalInquiryQuotationPriceActivityBinding;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalPsPartInquiry;

import partinquiry.listener.PartInquiryListener;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class EvalInquiryQuotationPriceActivity extends BaseActivity implements PartInquiryListener{

    private List<EvalPart> partList;

    private EvalInquiryQuotationPriceActivityBinding binding;
    private RecyclerView recyclerView;
    private CustomRadioGroup supplierGroup;
    private CustomRadioGroup qualityGroup;
    private InquiryPriceBatchAdapter adapter;

    private QuotationPriceBatchVM priceBatchVm;

    /**
     * Records matched to the passed parts; the two lists below hold one representative record per
     * distinct supplier and per distinct quality.
     */
    private List<EvalPsPartInquiry> allInquiries;
    private List<EvalPsPartInquiry> supplierInquiries;//存放供应商去重结果
    private List<EvalPsPartInquiry> qualityInquiries;//存放配件质量去重结果

    @ViewModel
    private PartInquiryVM partInquiryVm;

    @Override
    protected void initTitle(Object title) {
        applyTitle((TitleBar)title);
    }

    protected void applyTitle(TitleBar title) {
        title.title = "引用价格";
    }
    /**
     * Returning a message refuses entry when the "PartList" extra is missing or empty; the extras
     * bundle is assumed to be present.
     */
    @Override
    protected Object entryInterceptor(Intent intent) {

        Bundle bundle=intent.getExtras();
        partList= (List<EvalPart>) bundle.getSerializable("PartList");
        if(partList==null||partList.size()==0){
            return "未获得配件列表";
        }
        return super.entryInterceptor(intent);
    }

    @Override
    protected Object initLayout() {
        bindView = LayoutInflater.from(this).inflate(R.layout.eval_inquiry_quotation_price_activity,null,false);

        binding = DataBindingUtil.bind(bindView);

        return bindView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        supplierGroup = (CustomRadioGroup) this.findViewById(R.id.supplier_rg_layout);
        qualityGroup = (CustomRadioGroup) this.findViewById(R.id.part_quality_rg_layout);
        recyclerView = (RecyclerView) this.findViewById(R.id.recycle_view);
        adapter = new InquiryPriceBatchAdapter(this);
        recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        loadInquiries();
    }

    /**
     * The lists are reset before the asynchronous request, so bindInquiries always appends to
     * empty lists.
     */
    private void loadInquiries() {
        allInquiries =new ArrayList<>();
        //去重使用
        supplierInquiries =new ArrayList<>();
        qualityInquiries =new ArrayList<>();
        partInquiryVm.getEvalPsInquiryPartInfoByEvalId().observeOnce(this,infos ->{
            bindInquiries(infos);
        });
    }

    private void bindInquiries(List<EvalPsPartInquiry> inquiries) {
        if(inquiries!=null&&inquiries.size()>0){
            for (EvalPsPartInquiry inquiry:inquiries){
                for (EvalPart part :partList){
                    // Ids are compared as long values. A record is added once for each passed part
                    // sharing its part id, so repeated part ids would add the same record again.
                    if(inquiry.getPartId().longValue()==part.getId().longValue()){
                        allInquiries.add(inquiry);
                    }

                }
            }
        // Built only when records were returned, so priceBatchVm stays null on the empty path;
        // onSelectionChanged checks for that.
        priceBatchVm=new QuotationPriceBatchVM(this,this, allInquiries);
        binding.setQuotationPriceBatchVM(priceBatchVm);

        //供应商去重
        TreeSet<EvalPsPartInquiry> supplierSet =new TreeSet<>((o1, o2) -> o1.getSupplierId().compareTo(o2.getSupplierId()));
        supplierSet.addAll(allInquiries);
        supplierInquiries=new ArrayList<>(supplierSet);
            //配件质量去重
        TreeSet<EvalPsPartInquiry> qualitySet =new TreeSet<>((o1, o2) -> o1.getPartQuality().compareTo(o2.getPartQuality()));
        qualitySet.addAll(allInquiries);
        qualityInquiries=new ArrayList<>(qualitySet);


        //所有供应商list
        for(int i=0;i<supplierInquiries.size();i++) {
            EvalPsPartInquiry partInquiry = supplierInquiries.get(i);
            RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.eval_radio_btn_layout, null);
            radioButton.setId(i + 1);
            radioButton.setText(partInquiry.getSupplierName());
            // The first button is checked before its listener is attached, so this check fires no
            // filter call; the explicit calls after both loops make up for that.
            if (i == 0) {
                radioButton.setChecked(true);
            }
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Reacting only to the checked state means switching buttons triggers a single
                    // filter call instead of one per button.
                    if (b) {
                        priceBatchVm.filterInfoClickSupplier(String.valueOf(partInquiry.getSupplierId()));
                    }
                }
            });
            supplierGroup.addView(radioButton);
        }
            //配件质量
        for(int j=0;j<qualityInquiries.size();j++){
            EvalPsPartInquiry partInquiry=qualityInquiries.get(j);
            RadioButton radioButton2= (RadioButton) LayoutInflater.from(this).inflate(R.layout.eval_radio_btn_layout,null);
            radioButton2.setId(j+2);
            radioButton2.setText(partInquiry.getPartQualityName());
            if(j == 0){
                radioButton2.setChecked(true);
            }
            radioButton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(b) {
                        priceBatchVm.filterInfoClickQuality(partInquiry.getPartQuality());
                    }
                }
            });
            qualityGroup.addView(radioButton2);
        }

        //自动选中第一个
            if(supplierInquiries!=null&&supplierInquiries.size()>0){
                // Applies the filters for the pre-checked first supplier and first quality, which
                // their listeners did not report.
                priceBatchVm.filterInfoClickSupplier(String.valueOf(supplierInquiries.get(0).getSupplierId()));
            }
            if(qualityInquiries!=null&&qualityInquiries.size()>0){
                priceBatchVm.filterInfoClickQuality(qualityInquiries.get(0).getPartQuality());
            }
        }else {
            // With no records at all, no view model or buttons are created and only a toast is
            // shown.
            UtilManager.Toast.show(this,"未查询到报价明细信息");
        }
    }


    //从viewModel转到Listener
    @Override
    public void loadStart(int resId) { }

    @Override
    public void loadSuccess(Object o, String url) { }

    @Override
    public void loadComplete() { }

    @Override
    public void loadFailure(String msg) { }

    @Override
    public void onSelectionChanged() {
        // Selection callbacks can come before bindInquiries has created the view model, hence the
        // null check.
        if(priceBatchVm!=null){
            priceBatchVm.isCheckAll();
        }
    }
    @Override
    public void onItemsLoaded(List items) {
        if(adapter!=null){
            adapter.refreshData(items);
        }
    }

    @Override
    public void onInquirySubmitted(EvalPsPartInquiry inquiry) {
        // PartUtil.handleInquiry receives this activity, the chosen record, and reloadInquiries as
        // its callback.
        PartUtil.handleInquiry(EvalInquiryQuotationPriceActivity.this,inquiry, () -> reloadInquiries());
    }

    private static void reloadInquiries() {
    }
}
