/*
 * Supplies the factory search filter. loadTypes asks FactoryModel for option data, and
 * fillTypeLists turns the DefLossOptions reply into three public selector lists for type,
 * qualification and region. Each list is headed by an empty-code placeholder. buildItems wraps
 * such lists as TypeItemViewModel rows with this object as their callback, so a row tap reaches
 * the view as a position. Non-empty search keywords are also written to the local search history.
 */
package app.eval.factory;

import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.factory.model.FactoryModel;
import com.jy.eval.business.factory.model.FactoryModelImpl;
import com.jy.eval.business.factory.view.EvalRepairFactoryView;
import com.jy.eval.business.part.viewmodel.ItemCallback;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.BaseViewModel;
import com.jy.eval.table.manager.SearchRecordManager;
import com.jy.eval.table.model.SearchRecords;

import dto.DefLossOptions;
import dto.OptionItem;
import dto.VehicleDetail;

import java.util.ArrayList;
import java.util.List;

public class FactoryFilterViewModel extends BaseViewModel implements ItemCallback, BaseLoadListener {

    private Context context;
    private EvalRepairFactoryView factoryView;
    public static final String TYPE_CODE_1 = "1";
    public static final String TYPE_CODE_2 = "2";
    public static final String TYPE_CODE_3 = "3";
    /**
     * Filled by fillTypeLists. Each stays null until a reply carries a non-empty source for it,
     * and keeps its previous contents when a later reply's source is empty.
     */
    public List<TypeItem> qualificationItems, typeItems, regionItems;
    private FactoryModel factoryModel;

    @Override
    public void loadSuccess(Object data, String flag) {
        // The cast assumes every reply to this listener is a DefLossOptions; any other type throws
        // ClassCastException.
        fillTypeLists((DefLossOptions) data, flag);
    }

    public FactoryFilterViewModel(Context context, EvalRepairFactoryView factoryView) {
        this.context = context;
        this.factoryView = factoryView;
        this.factoryModel = new FactoryModelImpl();
    }

    public void loadTypes() {
        // The reply arrives through loadSuccess, which rebuilds the three lists.
        factoryModel.getFactoryInfo(null, this);
    }

    public List<TypeItemViewModel> buildFirstTypeItems(List<TypeItem> factoryTypes) {
        return buildItems(TYPE_CODE_1, factoryTypes);
    }

    public List<TypeItemViewModel> buildSecondTypeItems(List<TypeItem> factoryTypes) {
        return buildItems(TYPE_CODE_2, factoryTypes);
    }

    public List<TypeItemViewModel> buildThirdTypeItems(List<TypeItem> factoryTypes) {
        return buildItems(TYPE_CODE_3, factoryTypes);
    }

    private List<TypeItemViewModel> buildItems(String extra, List<TypeItem> originalItems) {
        // Each wrapper is made visible and tagged with its list's type code ("1", "2" or "3") so
        // rows from different lists can be told apart. A null input yields an empty list, not
        // null.
        List<TypeItemViewModel> partTypeItems = new ArrayList<>();
        if (originalItems != null) {
            for (TypeItem partTypeItem : originalItems) {
                TypeItemViewModel typeItemViewModel = new TypeItemViewModel(context, partTypeItem, this);
                typeItemViewModel.visible.set(true);
                typeItemViewModel.extraInfo.set(extra);
                partTypeItems.add(typeItemViewModel);
            }
        }
        return partTypeItems;
    }

    /**
     * 保存搜索记录到本地
     *
     * @param remark 关键词
     */
    public void saveSearchRecord(String remark) {
        String operating;
        // Null or empty keywords are not recorded. The handler code falls back to an empty string
        // when the preference is unset, and the handler name is left null.
        if (!TextUtils.isEmpty(remark)) {
            SearchRecords srDto = new SearchRecords();
            String handlerCode = UtilManager.SP.eval().getString("HANDLER_CODE", "");
            srDto.setHandlerCode(handlerCode);
            srDto.setHandlerName(null);
            //关键词
            srDto.setKeyWord(remark);
            //搜索类型
            srDto.setSearchType("SEARCH_TYPE_FACTORY");
            //操作时间
            operating = UtilManager.TimeUtil.getCurrentDateTime();
            srDto.setOperatingTime(operating);
            SearchRecordManager.getInstance().insertSearchRecord(srDto);
        }
    }

    public void fillTypeLists(DefLossOptions defLossOptions, String targetType) {
        // The sources map differently. Vehicle details give brand code as code and model name as
        // text. Qualification options give key as ID, value as code and label as text.
        List<VehicleDetail> mainItems = defLossOptions.getMainItems();
        List<OptionItem> qualifications = defLossOptions.getOptions();
        List<VehicleDetail> regions = defLossOptions.getExtraItems();

        if (mainItems != null && mainItems.size() > 0) {
            typeItems = new ArrayList<>();
            for (VehicleDetail itemVm : mainItems) {
                TypeItem typeItem = new TypeItem();
                typeItem.setCode(itemVm.getBrandCode());
                typeItem.setValue(itemVm.getModelName());
                typeItems.add(typeItem);
            }
            // Inserted after the loop so the placeholder sits at index 0 and real entries start at
            // 1. For example, three main items give a list of four, where position 2 is the second
            // item.
            typeItems.add(0, new TypeItem("", "请选择"));
        }

        if (qualifications != null && qualifications.size() > 0) {
            qualificationItems = new ArrayList<>();
            for (OptionItem qualification : qualifications) {
                TypeItem typeItem = new TypeItem();
                typeItem.setID(qualification.getKey());
                typeItem.setCode(qualification.getValue());
                typeItem.setValue(qualification.getLabel());
                qualificationItems.add(typeItem);
            }
            qualificationItems.add(0, new TypeItem("", "请选择"));
        }

        if (regions != null && regions.size() > 0) {
            regionItems = new ArrayList<>();
            for (VehicleDetail region : regions) {
                TypeItem typeItem = new TypeItem();
                typeItem.setCode(region.getBrandCode());
                typeItem.setValue(region.getModelName());
                regionItems.add(typeItem);
            }
            regionItems.add(0, new TypeItem("", "请选择"));
        }

    }

    @Override
    public void loadFailure(String errMsg) {
        factoryView.loadFailure(errMsg);
    }

    @Override
    public void loadStart() {
        factoryView.loadStart(0);
    }

    @Override
    public void loadComplete() {
        factoryView.loadComplete();
    }

    @Override
    public void callBack(int position, Object AdapterData) {
        // Only the tapped position is forwarded; the adapter data argument is not passed on.
        factoryView.onItemSelected(position);
    }

}
