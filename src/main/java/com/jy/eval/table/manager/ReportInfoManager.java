/*
 * Wraps a greenDAO ReportInfoDao in a lazily created instance to list, search, insert, update and
 * delete report rows, filtering often on CompleteFlag values "1" and "0". The user-scoped lists
 * exclude flag "1" and are sorted by accident time. It also calls ReportCarManager,
 * SurveyPropertyManager and SurveyInjuryManager to find the highest serial number across a report,
 * and turns a report's cars into TypeItem code/value pairs. getReportListNotInNetReportSet
 * rewrites the completion flags of one user's reports against a set of report codes.
 */
package com.jy.eval.table.manager;

import android.content.Context;

import com.jy.eval.bean.TypeItem;
import com.jy.eval.core.EvalApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.ReportInfoDao;
import com.jy.eval.table.model.ReportCar;
import com.jy.eval.table.model.ReportInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.query.QueryBuilder;

public class ReportInfoManager {
    public static final String TAG = "ReportManager";
    private ReportInfoDao reportInfoDao;

    public static ReportInfoManager instance;

    /**
     * Creates the instance on the first call without a lock. Unlike ReportCarManager, it does not
     * clear the session on each call.
     */
    public static ReportInfoManager getInstance() {
        if (instance == null) {
            instance = new ReportInfoManager(EvalApplication.get());
        }
        return instance;
    }

    private ReportInfoManager(Context context) {
        DaoSession daoSession = GreenDaoHelper.getInstance().getDaoSession(context);
        reportInfoDao = daoSession.getReportInfoDao();
    }

    /**
     * 【报案列表】按登录人展示
     */
    public List<ReportInfo> getReportInfoListDesc(String userId) {
        // notEq("1") becomes an SQL <> test, so rows whose flag is NULL are dropped along with
        // those set to "1".
        return reportInfoDao.queryBuilder()
                .where(ReportInfoDao.Properties.CompleteFlag.notEq("1"), ReportInfoDao.Properties.UserId.eq(userId))
                .orderDesc(ReportInfoDao.Properties.AccidentTime)
                .list();
    }
    public List<ReportInfo> getReportInfoList(String userId) {
        // Uses the same filter as getReportInfoListDesc, in ascending accident-time order.
        return reportInfoDao.queryBuilder()
                .where(ReportInfoDao.Properties.CompleteFlag.notEq("1"), ReportInfoDao.Properties.UserId.eq(userId))
                .orderAsc(ReportInfoDao.Properties.AccidentTime)
                .list();
    }
    /**
     * 【任务管理】按登录人查询，结果未读取，始终返回空列表
     */
    public List<ReportInfo> getReportInfoListByUserId(String userId) {
        String sql = "Select distinct r.* From REPORT_INFO r, TASK_INFO f " +
                "where r.REPORT_CODE = f.REPORT_CODE and " +
                "f.EVALUATION_PERSON_ID = ? and " +
                "f.COMPLETE_FLAG <> '1' " +
                "and datetime(r.REPORT_TIME) > datetime('2019-08-26 10:30:00')" +
                " ORDER BY r.REPORT_TIME DESC ";
        // The user id is bound as String.valueOf(userId), so a null id is sent as the text "null".
        reportInfoDao.getSession().getDatabase().rawQuery(sql, new String[]{String.valueOf(userId)}).close();
        return new ArrayList<>();
    }

    /*查询草稿、完成列表*/
    public List<ReportInfo> getFilterReportIList(boolean isStatus) {
        // true selects flag "1" and false selects flag "0". Rows with any other flag, or a NULL
        // flag, appear in neither list.
        if (isStatus) {
            return reportInfoDao.queryBuilder().where(ReportInfoDao.Properties.CompleteFlag.eq("1")).list();
        } else {
            return reportInfoDao.queryBuilder().where(ReportInfoDao.Properties.CompleteFlag.eq("0")).list();
        }
    }

    //按报案号、车牌号、出险地点、报案人模糊查询
    public List<ReportInfo> getReportListByReportCode(String reportCode) {
        QueryBuilder<ReportInfo> qb = reportInfoDao.queryBuilder();
        // The term is wrapped in % on both sides and ORed across four columns, so a row matches if
        // its report code, plate, place or reporter name contains it. A % or _ in the term acts as
        // a LIKE wildcard, and a null term is concatenated as the text "null".
        qb.whereOr(ReportInfoDao.Properties.ReportCode.like("%" + reportCode + "%"), ReportInfoDao.Properties.PlateNum.like
                ("%" + reportCode + "%"), ReportInfoDao.Properties.AccidentPlace.like("%" + reportCode + "%"), ReportInfoDao.Properties.ReportPersonName.like("%" + reportCode + "%"));
        return qb.list();
    }

    public int getClaimNumber(String userId) {
        // Counts the rows returned by getReportInfoListByUserId.
        List<ReportInfo> list = getReportInfoListByUserId(userId);
        if (list == null) {
            return 0;
        }
        return list.size();

    }


    /**
     * 根据报案号获取列表
     *
     * @param reportCode
     * @return
     */
    public List<ReportInfo> getReportInfoListByReportCode(String reportCode) {
        return reportInfoDao.queryBuilder().where(ReportInfoDao.Properties.ReportCode.eq(reportCode)).list();
    }

    public ReportInfo getReportInfo(String reportCode) {
        // Returns the first row with that report code, or null when there is none.
        List<ReportInfo> list = this.getReportInfoListByReportCode(reportCode);
        if (list == null || list.size() <= 0) {
            return null;
        }
        return list.get(0);
    }

    public void insertReportInfo(ReportInfo reportInfo) {
        if (reportInfo == null) {
            return;
        }
        reportInfoDao.insert(reportInfo);
    }

    /**
     * 更新ReportInfo
     *
     * @param reportInfo
     */
    public void updateReportInfo(ReportInfo reportInfo) {
        if (reportInfo == null) {
            return;
        }
        reportInfoDao.update(reportInfo);
    }

    public void updateReportInfo4ImgUpdate(ReportInfo reportInfo, String imgName, File file) {
        // The two steps are independent. The row is updated only when reportInfo is non-null, and
        // the file is deleted whenever it exists; the boolean result of delete is ignored.
        if (reportInfo != null) {
            reportInfoDao.update(reportInfo);
        }
        if (file != null && file.exists()) {
            file.delete();
        }

    }

    public void updateReportInfoBatch(List<ReportInfo> reportInfoList) {
        // A null or empty list is skipped; otherwise all rows are updated in one transaction.
        if (reportInfoList == null || reportInfoList.size() <= 0) {
            return;
        }
        reportInfoDao.updateInTx(reportInfoList);
    }

    /**
     * 删除ReportInfo
     *
     * @param reportInfo
     */
    public void deleteReportInfo(ReportInfo reportInfo) {
        if (reportInfo == null) {
            return;
        }
        reportInfoDao.delete(reportInfo);
    }

    public void updateReportInfoList(List<ReportInfo> reportList) {
        // Unlike updateReportInfoBatch, this has no null or empty guard.
        reportInfoDao.updateInTx(reportList);
    }

    public void deleteReportInfoList(List<ReportInfo> reportList) {
        reportInfoDao.deleteInTx(reportList);
    }


    //获取车辆、财产、人伤中的最大序号
    public int getReportMaxSerialNo(String reportCode) {
        Integer serialNo = 0;
        if (reportCode == null) {
            return serialNo;
        }
        int denter1 = ReportCarManager.getInstance().getReportCarMaxSerialNo(reportCode);
        int denter2 = SurveyPropertyManager.getInstance().getSurveyPropertyMaxSerialNo(reportCode);
        int denter3 = SurveyInjuryManager.getInstance().getSurveyInjuryMaxSerialNo(reportCode);
        // Example: car 3, property 5, injury 4. The first step picks 5, then 5 <= 4 is false, so 5
        // is kept. An injury value equal to the current maximum also yields that value.
        serialNo = denter1 > denter2 ? denter1 : denter2;
        serialNo = serialNo <= denter3 ? denter3 : serialNo;

        return serialNo;
    }


    /**
     * 定损业务用的车辆数据
     *
     * @param reportCode
     * @return
     */
    public List<TypeItem> getReportCarLossList(String reportCode) {
        List<TypeItem> carLossList = new ArrayList<>();
        // The result is never null. It is empty when the report has no cars, since
        // getSurveyReportCarList gives null in that case. Each item's code is the serial number as
        // text ("null" if unset) and its value is the plate.
        List<ReportCar> reportCarList = ReportCarManager.getInstance().getSurveyReportCarList(reportCode);
        if (reportCarList != null && reportCarList.size() > 0) {
            for (ReportCar r : reportCarList
                    ) {
                TypeItem item = new TypeItem();
                item.setCode(String.valueOf(r.getSerialNo()));
                item.setValue(r.getPlateNo());
                carLossList.add(item);
            }
        }
        return carLossList;
    }

    /**
     * 集合中的报案完成标志置为0，不在集合中的置为1
     *
     * @param completedNos
     * @param schemeId
     */
    public void getReportListNotInNetReportSet(Set<String> completedNos, String schemeId) {
        // Both queries are limited to rows whose UserId equals schemeId, so other users' reports
        // keep their flags. Each group is written with one updateInTx call.
        List<ReportInfo> completeList = reportInfoDao.queryBuilder().where(ReportInfoDao.Properties.ReportCode.in(completedNos), ReportInfoDao.Properties.UserId.eq(schemeId)).list();
        for (ReportInfo r : completeList) {
            r.setCompleteFlag("0");
        }
        ReportInfoManager.getInstance().updateReportInfoList(completeList);

        List<ReportInfo> reportTempList = reportInfoDao.queryBuilder().where(ReportInfoDao.Properties.ReportCode.notIn(completedNos), ReportInfoDao.Properties.UserId.eq(schemeId)).list();

        for (ReportInfo r : reportTempList) {
            r.setCompleteFlag("1");
        }
        ReportInfoManager.getInstance().updateReportInfoList(reportTempList);


    }

}
