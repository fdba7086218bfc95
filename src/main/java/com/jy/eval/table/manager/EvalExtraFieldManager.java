/*
 * Manages per-evaluation extra fields, each stored as a row keyed by eval id and column name, with
 * the chosen code in inValue. For the insurance term, plate type and driver type fields, valueStr
 * is parsed as a list of "code=name" pairs separated by commas. The insurance term row is read
 * through getInsureTerm and turned into one TypeItem by matching its inValue against that list.
 * Writers change an existing row through updateExtraFieldDetail, which inserts the row instead
 * when none exists yet for that eval id and column.
 */
package com.jy.eval.table.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.EvalExtraFieldDetailDTODao;
import com.jy.eval.table.dao.InsuranceItemDao;
import com.jy.eval.table.model.EvalExtraFieldDetailDTO;
import com.jy.eval.table.model.InsuranceItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class EvalExtraFieldManager {

    private String TAG = "EvalExtraFieldManager";
    /**
     * Holder class: the single manager is built when this class is first loaded, which happens on
     * the first getInstance call, so no null check is needed.
     */
    private static class EvalExtraFieldManagerHolder {
        private static final EvalExtraFieldManager manager = new EvalExtraFieldManager(CoreApplication.get());
    }

    private final EvalExtraFieldDetailDTODao extraFieldDetailDTODao;
    private final InsuranceItemDao insuranceItemDao;


    private EvalExtraFieldManager(Context context) {
        DaoSession daoSession = GreenDaoHelper.getInstance().getDaoSession(context);
        extraFieldDetailDTODao = daoSession.getEvalExtraFieldDetailDTODao();
        insuranceItemDao = daoSession.getInsuranceItemDao();
    }

    public static final EvalExtraFieldManager getInstance() {
        return EvalExtraFieldManager.EvalExtraFieldManagerHolder.manager;
    }


    public List<EvalExtraFieldDetailDTO> getExtraFieldDetailList(String evalId) {
        return extraFieldDetailDTODao.queryBuilder()
                .where(EvalExtraFieldDetailDTODao.Properties.EvalId.eq(evalId))
                .list();
    }

    public long saveExtraFieldDetail(EvalExtraFieldDetailDTO evalExtraFieldDetailDTO) {
        return extraFieldDetailDTODao.insert(evalExtraFieldDetailDTO);
    }

    public void saveExtraFieldBatch(List<EvalExtraFieldDetailDTO> detailDTOList) {
        if (detailDTOList != null && detailDTOList.size() > 0) {
            // Uses a plain insert in one transaction, so rows must be new by key. Null or empty
            // lists are skipped.
            extraFieldDetailDTODao.insertInTx(detailDTOList);
        }
    }

    public void updateExtraFieldDetail(EvalExtraFieldDetailDTO evalExtraFieldDetailDTO) {

        // Existence is checked by eval id and column name, but the update branch writes by the
        // entity's key, so the passed object must carry the stored row's key.
        List<EvalExtraFieldDetailDTO> detailDTOList = extraFieldDetailDTODao.queryBuilder()
                .where(EvalExtraFieldDetailDTODao.Properties.EvalId.eq(evalExtraFieldDetailDTO.getEvalId())
                        , EvalExtraFieldDetailDTODao.Properties.ColumnName.eq(evalExtraFieldDetailDTO.getColumnName()))
                .list();

        if (detailDTOList == null || detailDTOList.size() == 0) {
            // 数据库中未保存一些字段,第一次修改他们的数据时,做插入操作
            extraFieldDetailDTODao.insert(evalExtraFieldDetailDTO);
        } else {
            extraFieldDetailDTODao.update(evalExtraFieldDetailDTO);
        }

    }

    public void deleteEvalExtraFieldDetailBatch(List<EvalExtraFieldDetailDTO> fieldDetailDTOList) {
        if (fieldDetailDTOList != null) {
            extraFieldDetailDTODao.deleteInTx(fieldDetailDTOList);
        }
    }


    /**
     * Returns the valueStr of the insureTerm row, or an empty string when the row is missing.
     */
    public String getInsureTermTermType(String evalId) {

        EvalExtraFieldDetailDTO insureTerm = getInsureTerm(evalId);
        if (insureTerm != null) {
            return insureTerm.getValueStr();
        }
        return "";
    }

    /**
     * Returns the inValue of the insureTerm row, or an empty string when the row is missing.
     */
    public String getInsureTermValue(String evalId) {

        EvalExtraFieldDetailDTO insureTerm = getInsureTerm(evalId);
        if (insureTerm != null) {
            return insureTerm.getInValue();
        }
        return "";
    }


    public EvalExtraFieldDetailDTO getInsureTerm(String evalId) {

        // Only the first row matching column "insureTerm" and this eval id is used; the result is
        // null when there is none.
        List<EvalExtraFieldDetailDTO> dtoList = extraFieldDetailDTODao.queryBuilder()
                .where(EvalExtraFieldDetailDTODao.Properties.ColumnName.eq("insureTerm")
                        , EvalExtraFieldDetailDTODao.Properties.EvalId.eq(evalId))
                .list();

        if (dtoList != null && dtoList.size() > 0) {
            return dtoList.get(0);
        }
        return null;
    }

    public EvalExtraFieldDetailDTO getExtraFieldDetailByColumnName(String evalId, String columnName) {
        QueryBuilder<EvalExtraFieldDetailDTO> builder = extraFieldDetailDTODao.queryBuilder();
        builder.where(EvalExtraFieldDetailDTODao.Properties.ColumnName.eq(columnName)
                , EvalExtraFieldDetailDTODao.Properties.EvalId.eq(evalId));

        List<EvalExtraFieldDetailDTO> dtoList = builder.list();
        boolean haValue = dtoList != null & dtoList.size() > 0;
        if(haValue){
            return dtoList.get(0);
        }

        return null;
    }


    public String getInsureTermTypeItemValue(String evalId) {
        TypeItem insureTermTypeItem = getInsureTermTypeItem(evalId);

        if(insureTermTypeItem == null){
            return "";
        }else{
            return insureTermTypeItem.getValue();
        }
    }


    public void setInsureTermValue(String InsureTermValue, String evalId) {

        EvalExtraFieldDetailDTO extraFieldDetailDTO = this.getInsureTerm(evalId);

        // Nothing is written when the evaluation has no insureTerm row, so this setter never
        // creates one.
        if (extraFieldDetailDTO != null) {
            extraFieldDetailDTO.setInValue(InsureTermValue);
            this.updateExtraFieldDetail(extraFieldDetailDTO);
        }
    }

    public void setInsureTermValueStr(String InsureTermValueStr, String evalId) {

        EvalExtraFieldDetailDTO extraFieldDetailDTO = this.getInsureTerm(evalId);

        if (extraFieldDetailDTO != null) {
            extraFieldDetailDTO.setValueStr(InsureTermValueStr);
            this.updateExtraFieldDetail(extraFieldDetailDTO);
        }

    }

    public void setInsureTermValueStr(List<InsuranceItem> itemList, String evalId) {

        StringBuilder innerStr = new StringBuilder();

        // Each item adds "code=term,", so items (01, A) and (02, B) give "01=A,02=B,". The
        // trailing comma is then cut, giving "01=A,02=B". An empty list gives an empty string.
        for (InsuranceItem item : itemList) {
            innerStr.append(item.getInsureTermCode() + "=" + item.getInsureTerm() + ",");

        }
        //去掉最后一个逗号
        String tempStr = innerStr.toString();
        String innerStrSubstring = tempStr.length() > 0 ? tempStr.substring(0, tempStr.length() - 1) : tempStr;
        this.setInsureTermValueStr(innerStrSubstring, evalId);
    }

    public TypeItem getInsureTermTypeItem(String evalId) {

        TypeItem item = new TypeItem();
        try {

            // 保险条款列表, 格式为: "code=名称,code=名称"
            String insureTermTermType = this.getInsureTermTermType(evalId);
            // 正在使用的保险条款的 code
            String insureTermValue = this.getInsureTermValue(evalId);

            // Both the list and the selected code must be present; otherwise the empty item is
            // returned.
            if (!TextUtils.isEmpty(insureTermTermType) && !TextUtils.isEmpty(insureTermValue)) {

                String str[] = insureTermTermType.split(",");
                for (int i = 0; i < str.length; i++) {
                    // With list "01=A,02=B" and code "02", the second pair splits into ["02","B"].
                    // Its first part equals the code, so the item gets ID "02" and value "B"; the
                    // first matching pair wins.
                    String[] temp = str[i].split("=");
                    if (temp.length > 0) {
                        for (int j = 0; j < temp.length; j++) {
                            if (temp[0].equals(insureTermValue)) {
                                item.setID(temp[0]);
                                item.setValue(temp[1]);
                                return item;
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            // A matching entry with no "=name" part, such as "02", sets the ID and then throws on
            // temp[1]. The exception is logged here and that partly filled item is returned.
            Log.e(TAG, "Exception message" + e.getMessage());
        }

        // With no match, the item is returned as newly constructed, never null.
        return item;
    }


    public List<TypeItem> getPlateTypeSelectList(String evalId) {
        return getTypeItemListFromExtralField(getExtraFieldDetailByColumnName(evalId, "plateType"));
    }

    public List<TypeItem> getDriverTypeSelectList(String evalId) {
        return getTypeItemListFromExtralField(getExtraFieldDetailByColumnName(evalId, "driverType"));
    }

    /**
     * Returns null when the field row is missing or its valueStr is empty; otherwise it returns
     * one TypeItem per comma-separated entry.
     */
    public List<TypeItem> getTypeItemListFromExtralField(EvalExtraFieldDetailDTO extraField) {

        if (extraField != null) {
            String innerStr = extraField.getValueStr();
            if (!TextUtils.isEmpty(innerStr)) {

                List<TypeItem> typeItemList = new ArrayList<>();

                String str[] = innerStr.split(",");
                for (int i = 0; i < str.length; i++) {
                    // For "01=A,02" this yields (01, A) and (02, ""). An entry of just "=" splits
                    // into an empty array, since split drops trailing empty strings, and is
                    // skipped.
                    String[] temp = str[i].split("=");
                    if (temp.length > 0) {
                        TypeItem item = new TypeItem();
                        item.setID(temp[0]);
                        item.setValue(temp.length > 1 ? temp[1] : "");
                        typeItemList.add(item);
                    }
                }
                return typeItemList;
            }
        }
        return null;
    }


    public String getIsLawsuit() {
        // Reads the evaluation from EvalAppData rather than taking an id, so the answer follows
        // whichever evaluation is current.
        String evalId = EvalAppData.getInstance().getEvalId();

        List<EvalExtraFieldDetailDTO> extraFieldList = extraFieldDetailDTODao.queryBuilder()
                .where(EvalExtraFieldDetailDTODao.Properties.ColumnName.eq("isLawsuit")
                        , EvalExtraFieldDetailDTODao.Properties.EvalId.eq(evalId))
                .list();

        String result = "";

        // A missing row and a null inValue both give an empty string.
        if (extraFieldList != null && extraFieldList.size() > 0) {
            result = extraFieldList.get(0).getInValue();

            if (result == null) {
                result = "";
            }
        }
        return result;
    }

    public String getSelfCompensation() {
        // Same lookup as getIsLawsuit for column "selfCompensation": it uses the current eval id
        // and the first row only, and returns an empty string for a missing row or a null value.
        String evalId = EvalAppData.getInstance().getEvalId();

        List<EvalExtraFieldDetailDTO> extraFieldList = extraFieldDetailDTODao.queryBuilder()
                .where(EvalExtraFieldDetailDTODao.Properties.ColumnName.eq("selfCompensation")
                        , EvalExtraFieldDetailDTODao.Properties.EvalId.eq(evalId))
                .list();

        String result = "";
        if (extraFieldList != null && extraFieldList.size() > 0) {
            result = extraFieldList.get(0).getInValue();

            if (result == null) {
                result = "";
            }
        }

        return result;
    }

}
