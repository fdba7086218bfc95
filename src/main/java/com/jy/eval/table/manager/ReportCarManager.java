/*
 * Reads and writes the vehicle rows stored under a report code through a greenDAO ReportCarDao,
 * with one lazily built instance shared by the app. Most lookups filter by report code plus one
 * more column (car type code, plate, id or serial number) and return the first match or null. Most
 * list lookups turn an empty result into null. Several calls clear the shared DaoSession first, so
 * entities are reloaded from the database instead of being taken from its identity cache.
 * saveSurveyCar and checkSurveyCar build on those lookups, and the two loss-part methods read and
 * rewrite plate numbers on rows handled by ReportCarLossPartManager.
 */
package com.jy.eval.table.manager;

import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.core.EvalApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.ReportCarDao;
import com.jy.eval.table.model.ReportCar;
import com.jy.eval.table.model.ReportCarLossPart;

import java.util.List;

public class ReportCarManager {
    private ReportCarDao reportCarDao;
    private static ReportCarManager instance;
    /**
     * Static so that getInstance can clear it on every call; it is assigned only by the private
     * constructor.
     */
    private static DaoSession daoSession;

    /**
     * Builds the manager on the first call using double-checked locking. Every call, including
     * later ones, then clears the session cache.
     */
    public static ReportCarManager getInstance() {
        if (instance == null) {
            synchronized (ReportCarManager.class) {
                if (instance == null) {
                    instance = new ReportCarManager(EvalApplication.get());
                }
            }
        }
        // Must come after the creation block, because daoSession is only set inside the
        // constructor.
        daoSession.clear();
        return instance;
    }

    private ReportCarManager(Context context) {
        daoSession = GreenDaoHelper.getInstance().getDaoSession(context);
        reportCarDao = daoSession.getReportCarDao();
    }

    /**
     * 获取报案信息中的车辆，非三者车
     * @param reportCode
     * @return
     */
    public ReportCar getReportCar(String reportCode){
        // Clears again just before querying, so a change made since getInstance is reloaded rather
        // than served from the cache.
        daoSession.clear();
        // Filters on car type code "1", the same filter used by getSurveyCar and
        // getSurveyReportCarData. If several rows match, the first row the query returns is used.
        List<ReportCar> list = reportCarDao.queryBuilder().where(ReportCarDao.Properties.ReportCode.eq(reportCode), ReportCarDao.Properties.CarTypeCode.eq("1")).list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 按车牌号获取报案信息中的车辆
     * @param reportCode
     * @param plateNo
     * @return
     */
    public ReportCar getReportCar(String reportCode,String plateNo){
        daoSession.clear();
        // A null report code returns null, but only after the session has already been cleared.
        if(reportCode==null){
            return null;
        }
        List<ReportCar> list = reportCarDao.queryBuilder().where(ReportCarDao.Properties.ReportCode.eq(reportCode), ReportCarDao.Properties.PlateNo.eq(plateNo)).list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }
    public int getReportCarMaxSerialNo(String reportCode) {
        // Returns the highest SerialNo among the report's cars by sorting in descending order and
        // taking the head, or 0 for a null code or no cars. Example: serials 1, 3, 2 sort to 3, 2,
        // 1, so 3 is returned. getReportMaxSerialNo combines this with the property and injury
        // maxima.
        Integer serialNo = 0;
        if (reportCode == null) {
            return serialNo;
        }
        List<ReportCar> reportCarList = reportCarDao.queryBuilder().where(ReportCarDao.Properties.ReportCode.eq(reportCode)).orderDesc(ReportCarDao.Properties.SerialNo).list();
        if (reportCarList != null && reportCarList.size() > 0) {
            serialNo = reportCarList.get(0).getSerialNo();
        }
        return serialNo;
    }

    /**
     * 获取报案信息中的全部车辆
     * @param reportCode
     * @return
     */
    public List<ReportCar> getSurveyReportCarList(String reportCode) {
        if (reportCode == null) {
            return null;
        }
        // Unlike getAllSurveyCar, no match gives null rather than an empty list, and the session
        // is not cleared first.
        List<ReportCar> reportCarList = reportCarDao.queryBuilder().where(ReportCarDao.Properties.ReportCode.eq(reportCode)).list();
        if (reportCarList != null && reportCarList.size() > 0) {
            return reportCarList;
        }
        return null;
    }
    public List<ReportCar> getAllSurveyCar(String reportCode) {
        // An empty code returns null as well as a null code. Otherwise the query list is returned
        // as is, and it may be empty.
        if(TextUtils.isEmpty(reportCode)){
            return null;
        }
        try {
             // Clears the session returned by GreenDaoHelper before querying. An exception here is
             // printed and the query still runs.
             GreenDaoHelper.getInstance().getDaoSession(null).clear();
        }catch (Exception e){
            e.printStackTrace();
        }

        return reportCarDao.queryBuilder().where(ReportCarDao.Properties.ReportCode.eq(reportCode)).list();
    }

    /**
     * 获取本车
     * @param reportCode
     * @return
     */
    public ReportCar getSurveyCar(String reportCode) {
        if (reportCode == null) {
            return null;
        }
        // A null code returns null. Otherwise this is the same query as getReportCar(reportCode),
        // without clearing the session.
        List<ReportCar> reportCarList = reportCarDao.queryBuilder().where(ReportCarDao.Properties.ReportCode.eq(reportCode), ReportCarDao.Properties.CarTypeCode.eq("1")).list();
        if (reportCarList != null && reportCarList.size() > 0) {
            return reportCarList.get(0);
        }
        return null;
    }

    /**
     * 获取第三车辆
     * @param reportCode
     * @return
     */
    public List<ReportCar> getSurveyThirdCarList(String reportCode) {
        if (reportCode == null) {
            return null;
        }
        // Filters on car type code "2". No match returns null, not an empty list.
        List<ReportCar> reportCarThirdList = reportCarDao.queryBuilder().where(ReportCarDao.Properties.ReportCode.eq(reportCode), ReportCarDao.Properties.CarTypeCode.eq("2")).list();
        if (reportCarThirdList != null && reportCarThirdList.size() > 0) {
            return reportCarThirdList;
        }
        return null;
    }

    /**
     * 获取第三车辆信息
     * @param reportCode
     * @return
     */
    public List<ReportCar> getReportThirdCarList(String reportCode) {
        if (reportCode == null) {
            return null;
        }
        // Runs the same query with the same null handling as getSurveyThirdCarList.
        List<ReportCar> reportCarThirdList = reportCarDao.queryBuilder().where(ReportCarDao.Properties.ReportCode.eq(reportCode), ReportCarDao.Properties.CarTypeCode.eq("2")).list();
        if (reportCarThirdList != null && reportCarThirdList.size() > 0) {
            return reportCarThirdList;
        }
        return null;
    }

    //获取该报案下车辆的最大Id，无数据时返回1
    public Long getMaxReportThirdCarId(String reportCode) {
        // A null report code gives null, not the 1 used for a report with no cars.
        if (reportCode == null) {
            return null;
        }
        // The highest Id is found by sorting descending and reading the first row.
        List<ReportCar> reportCarThirdList = reportCarDao.queryBuilder().where(ReportCarDao.Properties.ReportCode.eq(reportCode)).orderDesc(ReportCarDao.Properties.Id).list();
        if (reportCarThirdList != null && reportCarThirdList.size() > 0) {
            return reportCarThirdList.get(0).getId();
        }
        return 1l;
    }

    /**
     * 通过Id获取三者车辆
     * @param reportCode
     * @param thridCarId
     * @return
     */
    public ReportCar getSurveyThirdCar(String reportCode, Long thridCarId) {
        // Both keys are required; a null for either returns null without querying.
        if (reportCode == null || thridCarId == null) {
            return null;
        }
        List<ReportCar> reportCarList = reportCarDao.queryBuilder().where(ReportCarDao.Properties.ReportCode.eq(reportCode), ReportCarDao.Properties.Id.eq(thridCarId)).list();
        if (reportCarList != null && reportCarList.size() > 0) {
            return reportCarList.get(0);
        }
        return null;
    }

    /**
     * 通过车牌号获取三者车辆
     * @param reportCode
     * @param plateNo
     * @return
     */
    public ReportCar getSurveyThirdCarByPlateNo(String reportCode, String plateNo) {
        if (reportCode == null || plateNo == null) {
            return null;
        }
        List<ReportCar> reportCarList = reportCarDao.queryBuilder().where(ReportCarDao.Properties.ReportCode.eq(reportCode), ReportCarDao.Properties.PlateNo.eq(plateNo)).list();
        if (reportCarList != null && reportCarList.size() > 0) {
            return reportCarList.get(0);
        }
        return null;
    }

    /**
     * 通过序列号获取三者车辆
     * @param reportCode
     * @param serialNo
     * @return
     */
    public ReportCar getSurveyThirdCarBySerialNo(String reportCode, Integer serialNo) {
        if (reportCode == null || serialNo == null) {
            return null;
        }
        List<ReportCar> reportCarList = reportCarDao.queryBuilder().where(ReportCarDao.Properties.ReportCode.eq(reportCode), ReportCarDao.Properties.SerialNo.eq(serialNo)).list();
        if (reportCarList != null && reportCarList.size() > 0) {
            return reportCarList.get(0);
        }
        return null;
    }

    /**
     * 通过车牌号获取三者车辆
     *
     * @param plateNum
     * @param reportCode
     * @return
     */
    public ReportCar getSurveyThirdCarByPlateNumAndReportNo(String plateNum, String reportCode) {
        if (reportCode == null || plateNum == null) {
            return null;
        }
        // Takes the plate number as the first argument, the reverse of getSurveyThirdCarByPlateNo,
        // and otherwise matches the same rows.
        List<ReportCar> reportCarList = reportCarDao.queryBuilder().where(ReportCarDao.Properties.PlateNo.eq(plateNum), ReportCarDao.Properties.ReportCode.eq(reportCode)).list();
        if (reportCarList != null && reportCarList.size() > 0) {
            return reportCarList.get(0);
        }
        return null;
    }

    /**
     * Updates the car when a row with the same report code and id exists, and inserts it
     * otherwise. It returns the existing id after an update, or the row id that greenDAO's insert
     * returns. A null id always leads to an insert. reportCar must not be null because its getters
     * are called first.
     */
    public long saveSurveyCar(ReportCar reportCar) {
        Long rtn;
        String reportCode = reportCar.getReportCode();
        Long thirdCarId = reportCar.getId();
        ReportCar thirdCar = getSurveyThirdCar(reportCode, thirdCarId);
        if (thirdCar != null) {
            reportCarDao.update(reportCar);
            rtn = thirdCarId;
        } else {
            rtn =  reportCarDao.insert(reportCar);
        }
        return rtn;
    }

    /**
     * 删除涉案车辆
     * @param reportCar
     */
    public void deleteSurveyCar(ReportCar reportCar) {
        if (reportCar == null) {
            return;
        }
        reportCarDao.delete(reportCar);
    }

    /**
     * 删除涉案车辆
     * @param id
     */
    public void deleteSurveyCarById(Long id) {
        // Looks the row up by Id alone and deletes the first match. Nothing happens when no row
        // matches.
        List<ReportCar> list = reportCarDao.queryBuilder().where(ReportCarDao.Properties.Id.eq(id)).list();
        if (list != null && list.size() > 0) {
            reportCarDao.delete(list.get(0));
        }
    }

    /**
     * 批量保存涉案车辆
     * @param reportCarList
     */
    public void insertOrReplaceInTxReportCarList(List<ReportCar> reportCarList) {
        // Writes the whole list in one transaction, replacing rows that have the same key. A null
        // or empty list is skipped.
        if(reportCarList != null && reportCarList.size() > 0){
            reportCarDao.insertOrReplaceInTx(reportCarList);
        }
    }

    /**
     * 涉案车辆去重验证
     * @param reportCode
     * @param reportCar
     * @return
     */
    public String checkSurveyCar(String reportCode, ReportCar reportCar) {
        // A null car or empty code returns "", the same value as "no conflict".
        if (reportCar == null || TextUtils.isEmpty(reportCode)) {
            return "";
        }
        String result = "";
        List<ReportCar> carList = this.getAllSurveyCar(reportCode);
        if(carList != null && carList.size() != 0){
            for (ReportCar rcar : carList) {
                // Skips the stored row that is the car itself by comparing ids as strings. A null
                // id on the checked car becomes "0", so stored id "5" against "0" is not skipped,
                // and a new car is compared with every stored car.
                if(String.valueOf(rcar.getId()).equals(String.valueOf(reportCar.getId()==null?0:reportCar.getId()))){
                    continue;
                }
                // Plate and VIN conflicts return at once. An empty plate or VIN never counts as a
                // match.
                if(!TextUtils.isEmpty(reportCar.getPlateNo()) && reportCar.getPlateNo().equals(rcar.getPlateNo())){
                    return "车牌号" + reportCar.getPlateNo() + "在涉案车辆中已存在";
                }else if(!TextUtils.isEmpty(reportCar.getVinNo()) && reportCar.getVinNo().equals(rcar.getVinNo())){
                    return "VIN码" + reportCar.getVinNo() + "在涉案车辆中已存在";
                } else if (!TextUtils.isEmpty(reportCar.getEngineNo()) && reportCar.getEngineNo().equals(rcar.getEngineNo())) {
                    // 发动机号重复时继续检查其余车辆的车牌号和VIN码
                    result = "发动机号" + reportCar.getEngineNo() + "在涉案车辆中已存在";
                }
            }
        }
        // Returns "" when nothing conflicts. Otherwise it returns the engine message, set by the
        // last car with a matching engine number, when no plate or VIN conflict was found.
        return result;
    }

    /**
     * 检查定损修复方案中涉案车辆信息是否相符
     * @param plateNo
     * @param extraId
     * @return
     */
    public boolean checkLossInfoPlanteNo(String plateNo, Long extraId) {
        // Returns true when at least one loss part under extraId has a plate that differs from
        // plateNo. It returns false when none differ or the list is null. Example: parts with
        // plates A and B, checked against A, give true. Each part's plate must be non-null because
        // equals is called on it.
        List<ReportCarLossPart> reportCarLossPartList = ReportCarLossPartManager.getInstance().getReportCarLossPartListByExraId(extraId);
        if (reportCarLossPartList == null) {
            return false;
        }
        boolean flag = false;
        // The loop does not stop early; once set, the flag simply stays true.
        for (int k = 0; k < reportCarLossPartList.size(); k++) {
            if (!reportCarLossPartList.get(k).getPlateNo().equals(plateNo)) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 覆盖定损修复方案中的车辆信息
     * @param plateNo
     * @param extraId
     */
    public void coverLossInfoPlateNo(String plateNo, Long extraId) {
        // Unlike checkLossInfoPlanteNo, a null list is not guarded here.
        List<ReportCarLossPart> reportCarLossPartList = ReportCarLossPartManager.getInstance().getReportCarLossPartListByExraId(extraId);
        for (int k = 0; k < reportCarLossPartList.size(); k++) {
            ReportCarLossPart rcp = reportCarLossPartList.get(k);
            // Only parts whose plate differs are rewritten. Each one is saved separately, not in a
            // single transaction.
            if (!rcp.getPlateNo().equals(plateNo)) {
                rcp.setPlateNo(plateNo);
                ReportCarLossPartManager.getInstance().saveReportCarLossPart(rcp);
            }
        }
    }

    /**
     * 获取reportCar列表 根据序列号升序排列
     *
     * @param reportCode
     * @return
     */
    public List<ReportCar> getReportCarListOrderAsc(String reportCode) {
        // Has no null guard and sorts by serial number in ascending order.
        return reportCarDao.queryBuilder().where(ReportCarDao.Properties.ReportCode.eq(reportCode)).orderAsc(ReportCarDao.Properties.SerialNo).list();
    }

    public void updateReportCarBatch(List<ReportCar> reportCarList){
        if(reportCarList != null && reportCarList.size() > 0){
            // Updates all rows in one transaction. A null or empty list is skipped.
            reportCarDao.updateInTx(reportCarList);
        }
    }

    /**
     * 获取本车数据
     * @param reportCode
     * @return
     */
    public ReportCar getSurveyReportCarData(String reportCode) {
        // Uses the same filter as getSurveyCar but with no null-code guard.
        List<ReportCar> reportCars = reportCarDao.queryBuilder()
                .where(ReportCarDao.Properties.ReportCode.eq(reportCode), ReportCarDao.Properties.CarTypeCode.eq("1"))
                .list();
        if (reportCars == null || reportCars.size() < 1) {
            return null;
        } else {
            return reportCars.get(0);
        }
    }
}
