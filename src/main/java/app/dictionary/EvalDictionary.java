package app.dictionary;

import android.text.TextUtils;

import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DictInfoDao;
import com.jy.eval.table.model.DictInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Code tables of the evaluation screens, read from the dictionary table (DictInfo) by dictionary
 * type. Each list is built fresh on every call; an empty table gives an empty list, which the
 * screens answer with "字典数据为空".
 */
public class EvalDictionary {

    /**
     * Dictionary types (DictInfo key) of the tables below, named after what each table lists; the
     * dictionary rows that the server sends must carry these keys.
     */
    private static final String MATERIAL_TYPE = "MATERIAL_TYPE";//材质
    private static final String GARAGE_FLAG = "GARAGE_FLAG";//维修方式
    private static final String DAMAGE_LEVEL = "DAMAGE_LEVEL";//工时程度
    private static final String EVAL_OPINION = "EVAL_OPINION_";//定损意见, followed by the item type
    private static final String SCHEME_CODE = "SCHEME_CODE";//配件类型（价格方案）
    private static final String FIT_BACK_FLAG = "FIT_BACK_FLAG";//回收标识
    private static final String VEHICLE_USE_TYPE = "VEHICLE_USE_TYPE";//车辆种类
    private static final String VEHICLE_CATEGORY = "VEHICLE_CATEGORY";//车辆等级（种类 1）
    private static final String VEHICLE_TYPE = "VEHICLE_TYPE";//车辆等级（种类 0）

    private EvalDictionary() {
    }

    /**
     * Items of one dictionary type in stored order, queried as DictManager.getDictInfosByKey does.
     * The item code and ID are the entry's type code and the value is its type name, as the popups
     * read them.
     */
    private static List<TypeItem> getItems(String key) {
        List<TypeItem> items = new ArrayList<>();
        DictInfoDao dictInfoDao = GreenDaoHelper.getInstance().getDaoSession(CoreApplication.get()).getDictInfoDao();
        List<DictInfo> dictInfos = dictInfoDao.queryBuilder()
                .where(DictInfoDao.Properties.Key.eq(key))
                .list();
        for (DictInfo info : dictInfos) {
            items.add(new TypeItem(info.getTypeCode(), info.getKey(), info.getTypeCode(), info.getTypeName()));
        }
        return items;
    }

    /**
     * Name of a material code; "" for an empty or unknown code.
     */
    public static String getMaterialName(String materialType) {
        if (TextUtils.isEmpty(materialType)) {
            return "";
        }
        for (TypeItem item : getMaterialTypes()) {
            if (materialType.equals(item.getCode())) {
                return item.getValue();
            }
        }
        return "";
    }

    public static List<TypeItem> getMaterialTypes() {
        return getItems(MATERIAL_TYPE);
    }

    public static List<TypeItem> getRepairTypes() {
        return getItems(GARAGE_FLAG);
    }

    public static List<TypeItem> getDamageGrades() {
        return getItems(DAMAGE_LEVEL);
    }

    /**
     * 定损意见 of one item type: "1" part, "2" repair, "3" material, "4" low-carbon (out repair).
     */
    public static List<TypeItem> getReviewOptions(String itemType) {
        return getItems(EVAL_OPINION + itemType);
    }

    /**
     * The price schemes from the part's original scheme on, in table order. When the original
     * scheme is empty or not in the table, the whole table.
     */
    public static List<TypeItem> getPriceTypesFrom(String oriSchemeCode) {
        List<TypeItem> schemes = getItems(SCHEME_CODE);
        if (!TextUtils.isEmpty(oriSchemeCode)) {
            for (int i = 0; i < schemes.size(); i++) {
                if (oriSchemeCode.equals(schemes.get(i).getCode())) {
                    return new ArrayList<>(schemes.subList(i, schemes.size()));
                }
            }
        }
        return schemes;
    }

    public static List<TypeItem> getRecycleModes() {
        return getItems(FIT_BACK_FLAG);
    }

    public static List<TypeItem> getVehicleUseTypes() {
        return getItems(VEHICLE_USE_TYPE);
    }

    public static List<TypeItem> getVehicleCategories() {
        return getItems(VEHICLE_CATEGORY);
    }

    public static List<TypeItem> getVehicleTypes() {
        return getItems(VEHICLE_TYPE);
    }
}
