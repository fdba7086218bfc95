/*
 * Reads and maintains the insurance items stored per report code, and turns them into TypeItem
 * choices. The three getAll...UsableInsuranceList methods query every row of a report and keep
 * only the item codes allowed for the given report type. Each kept row's name is copied into value
 * and its code into code. A report type they do not handle yields an empty list, never null. Other
 * lookups split rows into the item code BZ and all other codes, and prefer the non-BZ rows when
 * picking a default. Writes are batch insert-or-replace and batch delete.
 */
package com.jy.eval.table.manager;

import android.content.Context;

import com.jy.eval.bean.TypeItem;
import com.jy.eval.core.EvalApplication;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.InsuranceDao;
import com.jy.eval.table.model.Insurance;

import java.util.ArrayList;
import java.util.List;

public class InsuranceManager {
    private Context mContext;
    private InsuranceDao insuranceDao;
    public static InsuranceManager instance;

    /**
     * The constructor is private, so instances come only from getInstance; it binds the
     * InsuranceDao of the application's session.
     */
    private InsuranceManager(Context context) {
        mContext = context;
        DaoSession session = GreenDaoHelper.getInstance().getDaoSession(context);
        insuranceDao = session.getInsuranceDao();
    }

    /**
     * Creates the instance on the first call, without a lock, and returns that same instance
     * afterwards.
     */
    public static InsuranceManager getInstance() {
        if (instance == null) {
            instance = new InsuranceManager(EvalApplication.get());
        }
        return instance;
    }

    /**
     * Report type 3 keeps 030104, type 4 keeps 030105, types 5 and 6 keep 030102 and BZ, and any
     * other type keeps nothing. Kept items follow the query's row order, one item per matching
     * row. For example, rows BZ, 030104, 030102 with type 6 give BZ, then 030102.
     */
    public List<TypeItem> getAllInjuryUsableInsuranceList(String reportCode, String reportType) {
        List<Insurance> insurances = insuranceDao.queryBuilder().where(InsuranceDao.Properties.ReportCode.eq(reportCode)).list();
        List<TypeItem> typeItemList = new ArrayList<>();
        // When the report has no rows, the empty list is returned whatever the report type.
        if (insurances != null && insurances.size() > 0) {
            if ("3".equals(reportType)) {
                for (Insurance insurance : insurances) {
                    if ("030104".equals(insurance.getItemCode())) {
                        TypeItem item = new TypeItem();
                        item.setValue(insurance.getItemName());
                        item.setCode(insurance.getItemCode());
                        typeItemList.add(item);
                    }
                }
            } else if ("4".equals(reportType)) {
                for (Insurance insurance : insurances) {
                    if ("030105".equals(insurance.getItemCode())) {
                        TypeItem item = new TypeItem();
                        item.setValue(insurance.getItemName());
                        item.setCode(insurance.getItemCode());
                        typeItemList.add(item);
                    }
                }
            } else if ("6".equals(reportType) || "5".equals(reportType)) {
                for (Insurance insurance : insurances) {
                    if ("030102".equals(insurance.getItemCode())) {
                        TypeItem item = new TypeItem();
                        item.setValue(insurance.getItemName());
                        item.setCode(insurance.getItemCode());
                        typeItemList.add(item);
                    }
                    if ("BZ".equals(insurance.getItemCode())) {
                        TypeItem item = new TypeItem();
                        item.setValue(insurance.getItemName());
                        item.setCode(insurance.getItemCode());
                        typeItemList.add(item);
                    }
                }
            }
        }
        return typeItemList;
    }

    /**
     * Type 6 keeps only 030113, types 7 and 8 keep BZ and 030102 in row order, and other types
     * keep nothing. Unlike the injury list, type 6 here does not keep BZ.
     */
    public List<TypeItem> getAllCargoUsableInsuranceList(String reportCode, String reportType) {
        List<Insurance> insurances = insuranceDao.queryBuilder().where(InsuranceDao.Properties.ReportCode.eq(reportCode)).list();
        List<TypeItem> typeItemList = new ArrayList<>();
        if (insurances != null && insurances.size() > 0) {
            if ("6".equals(reportType)) {
                for (Insurance insurance : insurances) {
                    if ("030113".equals(insurance.getItemCode())) {
                        TypeItem item = new TypeItem();
                        item.setValue(insurance.getItemName());
                        item.setCode(insurance.getItemCode());
                        typeItemList.add(item);
                    }
                }
            } else if ("7".equals(reportType) || "8".equals(reportType)) {
                for (Insurance insurance : insurances) {
                    if ("BZ".equals(insurance.getItemCode()) || "030102".equals(insurance.getItemCode())) {
                        TypeItem item = new TypeItem();
                        item.setValue(insurance.getItemName());
                        item.setCode(insurance.getItemCode());
                        typeItemList.add(item);
                    }
                }
            }
        }
        return typeItemList;
    }

    /**
     * Filtering applies only when the REQUEST_SOURCE_CODE preference is HAIC. Any other value,
     * including the empty default, returns every row of the report and ignores reportType and
     * insuranceTye.
     */
    public List<TypeItem> getAllCarUsableInsuranceList(String reportCode, String reportType, String insuranceTye) {
        List<Insurance> insurances = insuranceDao.queryBuilder().where(InsuranceDao.Properties.ReportCode.eq(reportCode)).list();
        List<TypeItem> typeItemList = new ArrayList<>();
        String requestSrc = UtilManager.SP.eval().getString("REQUEST_SOURCE_CODE", "");
        if ("HAIC".equals(requestSrc)) {
            if (insurances != null && insurances.size() > 0) {
                // Type 1 is built in two passes, so 030101 and 030201 always come first, followed
                // by the other allowed codes in row order. BZ is added in the second pass only
                // when insuranceTye is '1'. For example, rows BZ, 030201, 030107 with insuranceTye
                // '1' give 030201, BZ, 030107; with any other insuranceTye they give 030201,
                // 030107.
                if ("1".equals(reportType)) {
                    for (Insurance insurance : insurances) {
                        if ("030101".equals(insurance.getItemCode()) || "030201".equals(insurance.getItemCode())) {
                            TypeItem item = new TypeItem();
                            item.setValue(insurance.getItemName());
                            item.setCode(insurance.getItemCode());
                            typeItemList.add(item);
                        }
                    }
                    for (Insurance insurance : insurances) {
                        if ("030103".equals(insurance.getItemCode())
                                || "030107".equals(insurance.getItemCode())
                                || "030108".equals(insurance.getItemCode())
                                || "030109".equals(insurance.getItemCode())
                                || "030209".equals(insurance.getItemCode())
                                || "030110".equals(insurance.getItemCode())
                                || "030111".equals(insurance.getItemCode())) {
                            TypeItem item = new TypeItem();
                            item.setValue(insurance.getItemName());
                            item.setCode(insurance.getItemCode());
                            typeItemList.add(item);
                        }
                        if ("1".equals(insuranceTye)) {
                            if ("BZ".equals(insurance.getItemCode())) {
                                TypeItem item = new TypeItem();
                                item.setValue(insurance.getItemName());
                                item.setCode(insurance.getItemCode());
                                typeItemList.add(item);
                            }
                        }
                    }
                } else if ("2".equals(reportType)) {
                    for (Insurance insurance : insurances) {
                        if ("BZ".equals(insurance.getItemCode())) {
                            TypeItem item = new TypeItem();
                            item.setValue(insurance.getItemName());
                            item.setCode(insurance.getItemCode());
                            typeItemList.add(item);
                        }
                        if ("030102".equals(insurance.getItemCode())) {
                            TypeItem item = new TypeItem();
                            item.setValue(insurance.getItemName());
                            item.setCode(insurance.getItemCode());
                            typeItemList.add(item);
                        }
                    }
                }
            }
        } else {
            if (insurances != null && insurances.size() > 0) {
                for (Insurance insurance : insurances) {
                    TypeItem item = new TypeItem();
                    item.setValue(insurance.getItemName());
                    item.setCode(insurance.getItemCode());
                    typeItemList.add(item);
                }
            }
        }
        return typeItemList;
    }

    /**
     * The returned list is exactly what getAllCarUsableInsuranceList gives for the same three
     * arguments.
     */
    public List<TypeItem> getAllBiaoCarUsableInsuranceList(String reportCode, String reportType, String insuranceTye) {
        insuranceDao.queryBuilder().where(InsuranceDao.Properties.ReportCode.eq(reportCode)).list();
        return getAllCarUsableInsuranceList(reportCode, reportType, insuranceTye);
    }

    public List<Insurance> getAllUsableInsuranceList(String reportCode) {
        return insuranceDao.queryBuilder().where(InsuranceDao.Properties.ReportCode.eq(reportCode)).list();
    }

    /**
     * Returns the report's non-BZ rows when there is at least one; only otherwise does it return
     * the BZ rows, which may also be empty.
     */
    public List<Insurance> getUsableInsuranceList(String reportCode) {
        List<Insurance> insuranceList = getBusinessInsuranceList(reportCode);

        if (insuranceList != null && insuranceList.size() > 0) {
            return insuranceList;
        }

        return getCompulsoryInsuranceList(reportCode);
    }

    public List<Insurance> getCompulsoryInsuranceList(String reportCode) {
        return insuranceDao.queryBuilder().where(InsuranceDao.Properties.ReportCode.eq(reportCode), InsuranceDao.Properties.ItemCode.eq("BZ")).list();
    }

    /**
     * Rows whose item code is null match neither this query nor the BZ query, because an SQL
     * comparison with NULL is never true.
     */
    public List<Insurance> getBusinessInsuranceList(String reportCode) {
        return insuranceDao.queryBuilder().where(InsuranceDao.Properties.ReportCode.eq(reportCode), InsuranceDao.Properties.ItemCode.notEq("BZ")).list();
    }


    public List<Insurance> getInsuranceListByReportNo(String reportCode) {
        return insuranceDao.queryBuilder().where(InsuranceDao.Properties.ReportCode.eq(reportCode)).list();
    }

    /**
     * 批量插入退保信息列表
     *
     * @param list 数据列表
     */
    public void insertOrReplaceInTxInsuranceList(List<Insurance> list) {
        // insertOrReplaceInTx overwrites stored rows that share an entity's key and adds the rest,
        // all in one transaction. Null or empty lists do nothing.
        if (list != null && list.size() > 0) {
            insuranceDao.insertOrReplaceInTx(list);
        }
    }

    /**
     * The default item is the first non-BZ row of the report, then the first BZ row, or null when
     * the report has no rows.
     */
    public Insurance getInsuranceByReportNo(String reportCode) {
        List<Insurance> insuranceList = getUsableInsuranceList(reportCode);

        if (insuranceList != null && insuranceList.size() > 0) {
            return insuranceList.get(0);
        }

        return null;
    }

    /**
     * Returns the first row matching both the report code and the item code, or null.
     */
    public Insurance getInsuranceByItemCode(String reportCode, String itemCode) {
        List<Insurance> insurances = insuranceDao.queryBuilder().where(InsuranceDao.Properties.ReportCode.eq(reportCode), InsuranceDao.Properties.ItemCode.eq(itemCode)).list();
        if (insurances != null && insurances.size() > 0) {
            return insurances.get(0);
        }
        return null;
    }

    /**
     * 根据 policyId 获取退保信息列表
     *
     * @param policyId  policyId
     * @return 退保信息列表
     */
    public List<Insurance> getInsuranceListByPolicyId(String policyId) {
        // A null policyId returns null rather than an empty list, so callers must check for null.
        if (policyId == null) return null;
        return insuranceDao.queryBuilder().where(InsuranceDao.Properties.PolicyId.eq(policyId)).list();
    }

    /*
     * 批量删除列表
     */
    public void deleteInsuranceBatch(List<Insurance> list) {
        if (list != null && list.size() > 0) {
            insuranceDao.deleteInTx(list);
        }
    }
}
