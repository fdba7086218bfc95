/*
 * Backs the batch-quotation screen. It keeps every inquiry quote, shows those matching both the
 * chosen supplier and the chosen part quality, tracks check marks and a select-all flag, and saves
 * the checked quotes into their parts. Each filter call rebuilds partInquiryModelList and hands it
 * to the listener. Saving merges each checked quote into its stored part, writes all of them in
 * one batch, posts a RefreshEvent and finishes the hosting Activity.
 */
package com.jy.eval.business.supply.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;

import com.jy.eval.business.part.PartUtil;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ButtonUtils;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalPsPartInquiry;

import event6.RefreshEvent;
import partinquiry.dto.PartInquiryItem;

import partinquiry.listener.PartInquiryListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量报价ViewModel
 */
public class QuotationPriceBatchVM extends CoreViewModel {
    private Context mContext;
    private PartInquiryListener inquiryPriceListener; //报价事件监听
    /**
     * The same list instance is cleared, refilled and passed to onItemsLoaded on every filter
     * call.
     */
    private List<PartInquiryItem> partInquiryModelList; //当前过滤后的列表
    private List<EvalPsPartInquiry> allPsPartInquiryList; //记录保存所有数据，供后续过滤所用
    public ObservableBoolean isAllChecked = new ObservableBoolean();
    /**
     * Both filter values start null. A quote matches only when both are set, so the list stays
     * empty until a supplier and a quality have each been chosen.
     */
    private String selectedSupplyId; //选中供应商ID
    private String selectedPartQuality; //选中配件种类

    public QuotationPriceBatchVM() {
    }

    public QuotationPriceBatchVM(Context context, PartInquiryListener listener, List<EvalPsPartInquiry> list) {
        mContext = context;
        inquiryPriceListener = listener;
        allPsPartInquiryList = list;
        isAllChecked.set(false);
        partInquiryModelList = new ArrayList<>();
    }

    /**
     * 供应商单个过滤
     *
     * @param supplierId
     */
    public void filterInfoClickSupplier(String supplierId) {
        selectedSupplyId = supplierId;
        partInquiryModelList.clear();
        for (EvalPsPartInquiry partInquiry : allPsPartInquiryList) {
            // The supplier id is compared as text: a numeric id of 12 matches "12". If
            // selectedPartQuality is still null, nothing matches.
            if (String.valueOf(partInquiry.getSupplierId()).equals(supplierId) &&
                    partInquiry.getPartQuality().equals(selectedPartQuality)) {
                PartInquiryItem item = new PartInquiryItem(inquiryPriceListener);
                item.inquiry = partInquiry;
                partInquiryModelList.add(item);
            }
        }
        inquiryPriceListener.onItemsLoaded(partInquiryModelList);
    }

    /**
     * 配件种类单个过滤
     *
     * @param quality
     */
    public void filterInfoClickQuality(String quality) {
        selectedPartQuality = quality;
        partInquiryModelList.clear();
        for (EvalPsPartInquiry inquiry : allPsPartInquiryList) {
            // Same two-key match as the supplier filter, with the newly chosen quality and the
            // last chosen supplier.
            if (String.valueOf(inquiry.getSupplierId()).equals(selectedSupplyId) &&
                    inquiry.getPartQuality().equals(selectedPartQuality)) {
                PartInquiryItem item = new PartInquiryItem(inquiryPriceListener);
                item.inquiry = inquiry;
                partInquiryModelList.add(item);
            }
        }
        inquiryPriceListener.onItemsLoaded(partInquiryModelList);
    }


    /**
     * 选择事件
     */
    public void isCheckAll() {
        // Sets isAllChecked to true only if every shown item is checked; an empty or null list
        // leaves the flag unchanged.
        if (partInquiryModelList != null && partInquiryModelList.size() > 0) {
            boolean isSelectAll = true;
            for (PartInquiryItem computeItem : partInquiryModelList) {
                if (!computeItem.checked.get()) {
                    isSelectAll = false;
                    break;
                }
            }
            isAllChecked.set(isSelectAll);
        }
    }

    /**
     * Flips the select-all flag, then pushes the new value to every shown item.
     */
    public void allSelectOnChecked() {
        if (isAllChecked.get()) {
            isAllChecked.set(false);
        } else {
            isAllChecked.set(true);
        }
        onCheckedChanged(isAllChecked.get());
    }


    public void onCheckedChanged(boolean checked) {
        if (partInquiryModelList != null && partInquiryModelList.size() > 0) {
            for (int i = 0; i < partInquiryModelList.size(); i++) {
                partInquiryModelList.get(i).checked.set(checked);
            }
        }
    }

    /**
     * Looks up each checked quote's part by id and merges the quote into it; the order follows the
     * shown list.
     */
    private List<EvalPart> getCheckedPart() {
        List<EvalPart> checkedPartList=new ArrayList<>();
        for(int i=0;i<partInquiryModelList.size();i++){
            PartInquiryItem partInquiryModel=partInquiryModelList.get(i);
            if(partInquiryModel.checked.get()){
                EvalPsPartInquiry evalPsPartInquiry =partInquiryModel.inquiry;
                EvalPart evalPart=EvalPartManager.getInstance().getPartById(evalPsPartInquiry.getPartId());
                evalPart=PartUtil.mergeInquiryInfo(evalPart, evalPsPartInquiry);
                checkedPartList.add(evalPart);
            }
        }
        return  checkedPartList;
    }

    /**
     * 保存
     */
    public void saveInquiryPart() {
        // Quick repeated taps are ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        // With an empty filtered list, nothing happens and no toast is shown.
        if (partInquiryModelList != null && partInquiryModelList.size() > 0) {
            List<EvalPart> list = getCheckedPart();
            if (list != null && list.size() > 0) {
                // mContext must be an Activity, because it is cast so the screen can be finished
                // after the batch write.
                EvalPartManager.getInstance().updatePartBatch(list);
                EventBus.post(new RefreshEvent());
                ((Activity) mContext).finish();
            } else {
                UtilManager.Toast.show(mContext, "请选择要确认保存的项目");
            }
        }
    }
}
