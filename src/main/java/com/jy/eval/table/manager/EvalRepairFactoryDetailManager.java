/*
 * Stores and reads repair-factory detail rows through greenDAO, with every lookup filtered by the
 * evaluation id. A lazily created singleton on the application context holds the one DAO that all
 * methods use. The save and update methods stamp each row with EvalAppData's current evaluation id
 * and copy the row's repair-factory id back into EvalAppData, so EvalAppData must point at the
 * current evaluation before they run. When the vehicle changes, the special-brand flag on the
 * first factory row is worked out again by comparing brand names.
 */
package com.jy.eval.table.manager;

import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.bean.EvalAppData;
import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.EvalRepairFactoryDetailDao;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

import java.util.List;

public class EvalRepairFactoryDetailManager {

    private Context context;
    private EvalRepairFactoryDetailDao factoryDao;
    private static EvalRepairFactoryDetailManager instance;

    /**
     * Builds the instance once, under a class lock, on the application context; every later call
     * returns that same object and its DAO.
     */
    public static EvalRepairFactoryDetailManager getInstance() {
        if(instance == null) {
            synchronized (EvalRepairFactoryDetailManager.class) {
                if(instance == null) {
                    instance = new EvalRepairFactoryDetailManager(CoreApplication.get());
                }
            }
        }
        return instance;
    }

    private EvalRepairFactoryDetailManager(Context context) {
        this.context = context;
        // The DAO comes from the shared session that GreenDaoHelper hands out, so rows cached
        // there are shared with other managers using that session.
        factoryDao = GreenDaoHelper.getInstance().getDaoSession(context).getEvalRepairFactoryDetailDao();
    }


    /**
     * 根据ID,查询所有的修理厂
     * @param evalId
     * @return
     */
    public List<EvalRepairFactoryDetail> getRepairFactoryByEvalId(String evalId){

        // Returns every row whose EvalId equals the argument; when nothing matches, greenDAO
        // returns an empty list.
        return factoryDao.queryBuilder().where(EvalRepairFactoryDetailDao.Properties.EvalId.eq(evalId)).list();
    }

    /**
     * 获取列表中的第一条数据
     * @return
     */
    public EvalRepairFactoryDetail getRepairFactoryInfoByEvalId(String id){
        EvalRepairFactoryDetail factoryDetail = null;
        // A null or empty id returns null at once, with no query.
        if (TextUtils.isEmpty(id)) {
           return null;
        }
        List<EvalRepairFactoryDetail> details = getRepairFactoryByEvalId(id);
        // Takes the first row in query order; no sort order is given, so when several rows exist,
        // the database's default order decides which one is returned.
        if (details!=null && details.size()>0 ) {
            factoryDetail = details.get(0);
        }
        return factoryDetail;
    }

    /**
     * 保存一个修理厂
     *
     * @param detail 需要保存的修理厂
     * @return
     */
    public long saveEvalRepairFactoryData(EvalRepairFactoryDetail detail) {
        // Stays -1 when detail is null; otherwise it holds the row id that greenDAO's insert
        // returns.
        long id = -1;
        if(detail != null) {
            // Any eval id already on the detail is overwritten with the current one from
            // EvalAppData.
            detail.setEvalId(EvalAppData.getInstance().getEvalId());
            id = factoryDao.insert(detail);
            // The factory id is published to EvalAppData only when the insert returned a positive
            // row id.
            if(id>0) {
                EvalAppData.getInstance().setRepairFacId(detail.getRepairFacId());
            }
        }
        return id;
    }

    /**
     * 检查当前勾价报告中是否选择过报价厂家，并且报价厂家的名字不为空
     *
     * @param id 勾价报告id
     * @return 如果当前勾价中没有选择过厂家，则返回null
     */
    public EvalRepairFactoryDetail checkIsExist(String id) {
        // All three conditions must hold at once. isNotNull rejects only NULL columns, so a row
        // with an empty-string name still matches.
        List<EvalRepairFactoryDetail> exist = factoryDao.queryBuilder().where(EvalRepairFactoryDetailDao.Properties.EvalId.eq(id),
                EvalRepairFactoryDetailDao.Properties.RepairFacId.isNotNull(),
                EvalRepairFactoryDetailDao.Properties.RepairFacName.isNotNull()).list();
        return exist != null && exist.size() > 0 ? exist.get(0) : null;
    }


    /**
     * Reads the first factory row for the car's eval id and sets SpecialBrand from a substring
     * test. For example, forRepairBrandname "A,B" with brand "B" gives "1", and with brand "C"
     * gives "0". When either name is empty, or no row exists, nothing is written.
     */
    public void updatepriceSchemeWhenVehcileChange(EvalCarModel evalcar){
       String evalid = evalcar.getEvalID();
       evalcar.getLossNo();
       String brandName = evalcar.getBrandName();
        EvalRepairFactoryDetail detail = getRepairFactoryInfoByEvalId(evalid);
        if(detail != null) {
            String forRepairBrandname =  detail.getForRepairBrandname();
            if(!TextUtils.isEmpty(brandName)&&!TextUtils.isEmpty(forRepairBrandname)){
                if(forRepairBrandname.contains(brandName)){
                    detail.setSpecialBrand("1");
                }else{
                    detail.setSpecialBrand("0");
                }
                // Goes through updateRepairFactory, which also re-stamps the row with
                // EvalAppData's eval id and publishes its factory id.
                updateRepairFactory(detail);
            }

        }
    }
    /**
     * 更新修理厂
     *
     * @param detail
     */
    public void updateRepairFactory(EvalRepairFactoryDetail detail) {
        // A null detail is ignored. greenDAO's update finds the row by its key, so the detail must
        // already be persisted.
        if(detail != null) {
            detail.setEvalId(EvalAppData.getInstance().getEvalId());
            factoryDao.update(detail);
            EvalAppData.getInstance().setRepairFacId(detail.getRepairFacId());

        }
    }
    /**
     * 保存报价供应商
     * @param evalRepairFactoryDetail
     */
    public void saveEvalFactory(EvalRepairFactoryDetail evalRepairFactoryDetail) {
        // insertOrReplace overwrites any row with the same key. Unlike saveEvalRepairFactoryData,
        // it leaves the eval id and EvalAppData untouched.
        factoryDao.insertOrReplace(evalRepairFactoryDetail);
    }


    /**
     * 删除指定的 报价供应商
     *
     * @param detail：要删除的
     */
    public void deleteRepairFactory(EvalRepairFactoryDetail detail) {
        // A null argument is ignored; otherwise the row with this entity's key is deleted.
        if(null != detail)
            factoryDao.delete(detail);
    }

    /**
     * 保存报价厂家
     */
    public void saveEvalRepairFactoryDetail(EvalRepairFactoryDetail repairFactoryDetail) {
       // A plain insert of a non-null detail: no eval id stamping, no EvalAppData update, and the
       // row id is discarded.
       if (null != repairFactoryDetail) {
            factoryDao.insert(repairFactoryDetail);
        }
    }

}
