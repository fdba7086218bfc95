/*
 * Prepares the choice lists for the repair-factory search screen. loadFactoryTypes asks a
 * FastFactoryRepository for option data, and the result is turned into three public TypeItem lists
 * that the createItemsOfType methods can wrap into TypeItemViewModel rows. Row taps come back
 * through callBack, and searched keywords can be written to the local search history.
 */
package com.jy.eval.fasteval.factory.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.factory.model.FactoryModel;
import com.jy.eval.business.factory.view.EvalRepairFactoryView;
import com.jy.eval.business.part.viewmodel.ItemCallback;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.BaseViewModel;
import com.jy.eval.fasteval.factory.model.FastFactoryRepository;
import com.jy.eval.table.manager.SearchRecordManager;
import com.jy.eval.table.model.SearchRecords;

import dto.DefLossOptions;
import dto.OptionItem;
import dto.VehicleDetail;

import java.util.ArrayList;
import java.util.List;

public class FactorySearchVM extends BaseViewModel implements ItemCallback, BaseLoadListener {

    /**
     * Written into each row's extraInfo by createItems, so rows from the three lists can be told
     * apart.
     */
    public static final String TYPE_ONE = "1";
    public static final String TYPE_TWO = "2";
    public static final String TYPE_THREE = "3";

    private Context context;
    private EvalRepairFactoryView view;

    private FactoryModel model;

    /**
     * Each list stays null until a load supplies entries for it, and is replaced only by a
     * non-empty result.
     */
    public List<TypeItem> typeItems;
    public List<TypeItem> extraTypeItems;
    public List<TypeItem> idTypeItems;

    public FactorySearchVM(Context context, EvalRepairFactoryView view) {
        this.context = context;
        this.view = view;
        model = new FastFactoryRepository();
    }

    public void loadFactoryTypes() {
        model.getFactoryInfo(null, this);
    }

    public List<TypeItemViewModel> createItemsOfType1(List<TypeItem> items) {
        return createItems(TYPE_ONE, items);
    }

    public List<TypeItemViewModel> createItemsOfType2(List<TypeItem> items) {
        return createItems(TYPE_TWO, items);
    }

    public List<TypeItemViewModel> createItemsOfType3(List<TypeItem> items) {
        return createItems(TYPE_THREE, items);
    }

    /**
     * Null input gives an empty list; every row is made visible, tagged with flag, and uses this
     * object as its callback.
     */
    private List<TypeItemViewModel> createItems(String flag, List<TypeItem> items) {
        List<TypeItemViewModel> itemVMs = new ArrayList<>();
        if (null != items) {
            for (TypeItem typeItem : items) {
                TypeItemViewModel itemVM = new TypeItemViewModel(context, typeItem, this);
                itemVM.visible.set(true);
                itemVM.extraInfo.set(flag);
                itemVMs.add(itemVM);
            }
        }
        return itemVMs;
    }

    /**
     * Empty or null keywords are not recorded. The handler code comes from the eval shared
     * preferences, defaulting to an empty string, and each record is stamped with the current time
     * and type SEARCH_TYPE_FACTORY.
     */
    public void saveSearchRecord(String keyWord) {
        if (!TextUtils.isEmpty(keyWord)) {
            SearchRecords searchRecords = new SearchRecords();
            searchRecords.setHandlerCode(UtilManager.SP.eval().getString("HANDLER_CODE", ""));
            searchRecords.setHandlerName(null);
            searchRecords.setKeyWord(keyWord);
            searchRecords.setSearchType("SEARCH_TYPE_FACTORY");
            searchRecords.setOperatingTime(UtilManager.TimeUtil.getCurrentDateTime());
            SearchRecordManager.getInstance().insertSearchRecord(searchRecords);
        }
    }

    /**
     * Main and extra items map brand code to code and model name to value, while options map key
     * to ID, value to code and label to value. For example, two main items give a three-entry
     * typeItems list whose first entry is the empty-code "请选择" prompt.
     */
    public void onFactoryDataLoaded(DefLossOptions defLossOptions, String tag) {
        List<VehicleDetail> detailList = defLossOptions.getMainItems();
        List<OptionItem> options = defLossOptions.getOptions();
        List<VehicleDetail> extraItems = defLossOptions.getExtraItems();
        if (detailList != null && detailList.size() > 0) {
            typeItems = new ArrayList<TypeItem>();
            for (VehicleDetail vehicleDetail : detailList) {
                TypeItem typeItem = new TypeItem();
                typeItem.setCode(vehicleDetail.getBrandCode());
                typeItem.setValue(vehicleDetail.getModelName());
                typeItems.add(typeItem);
            }
            // The prompt is inserted after the loop so it always sits at index 0.
            typeItems.add(0, new TypeItem("", "请选择"));
        }
        if (options != null && options.size() > 0) {
            idTypeItems = new ArrayList<TypeItem>();
            for (OptionItem vehicleDetail : options) {
                TypeItem typeItem = new TypeItem();
                typeItem.setID(vehicleDetail.getKey());
                typeItem.setCode(vehicleDetail.getValue());
                typeItem.setValue(vehicleDetail.getLabel());
                idTypeItems.add(typeItem);
            }
            idTypeItems.add(0, new TypeItem("", "请选择"));
        }
        if (extraItems != null && extraItems.size() > 0) {
            extraTypeItems = new ArrayList<TypeItem>();
            for (VehicleDetail vehicleDetail : extraItems) {
                TypeItem typeItem = new TypeItem();
                typeItem.setCode(vehicleDetail.getBrandCode());
                typeItem.setValue(vehicleDetail.getModelName());
                extraTypeItems.add(typeItem);
            }
            extraTypeItems.add(0, new TypeItem("", "请选择"));
        }
    }

    @Override
    public void loadSuccess(Object data, String resultData) {
        // Assumes every successful load from this model carries DefLossOptions;
        // onFactoryDataLoaded also needs it non-null.
        onFactoryDataLoaded((DefLossOptions) data, resultData);
    }

    @Override
    public void loadFailure(String msg) {
        view.loadFailure(msg);
    }

    @Override
    public void loadStart() {
        view.loadStart(0);
    }

    @Override
    public void loadComplete() {
        view.loadComplete();
    }

    @Override
    public void callBack(int position, Object data) {
        view.onItemSelected(position);
    }
}
