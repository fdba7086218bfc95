/*
 * Reads and writes a survey's property records, held as SurveyCargo rows, in the local greenDAO
 * database, looked up by report code and row id or by the largest serial number. getInstance
 * builds one shared instance lazily. Unlike the injury manager, it never clears the session cache
 * before querying.
 */
package com.jy.eval.table.manager;

import android.content.Context;

import com.jy.eval.core.EvalApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.SurveyCargoDao;
import com.jy.eval.table.model.SurveyCargo;

import java.util.List;

/**
 * 查勘财产信息管理类
 */
public class SurveyPropertyManager {

	private static SurveyPropertyManager instance = null;
	private SurveyCargoDao surveyCargoDao;

	/**
	 * Double-checked locking on the class makes concurrent first calls build only one instance.
	 */
	public static SurveyPropertyManager getInstance() {
		if (instance == null) {
			synchronized (SurveyPropertyManager.class){
				if(instance == null){
					instance = new SurveyPropertyManager(EvalApplication.get());
				}
			}
		}
		return instance;
	}

	public SurveyPropertyManager(Context mContext) {
		DaoSession daoSession = GreenDaoHelper.getInstance().getDaoSession(mContext);
		surveyCargoDao = daoSession.getSurveyCargoDao();
	}

	public SurveyCargo getSurveyProperty(String reportCode, Long id) {
		if (reportCode == null || id == null) {
			return null;
		}
		List<SurveyCargo> SurveyPropertyList = surveyCargoDao
				.queryBuilder()
				.where(SurveyCargoDao.Properties.ReportCode.eq(reportCode),
						SurveyCargoDao.Properties.Id.eq(id)).list();
		if (SurveyPropertyList != null && SurveyPropertyList.size() > 0) {
			return SurveyPropertyList.get(0);
		}
		return null;
	}

	/**
	 * Returns null, not an empty list, when the report has no rows, so callers must check for
	 * null.
	 */
	public List<SurveyCargo> getSurveyPropertyList(String reportCode) {
		if (reportCode == null) {
			return null;
		}
		List<SurveyCargo> SurveyPropertyList = surveyCargoDao
				.queryBuilder()
				.where(SurveyCargoDao.Properties.ReportCode.eq(reportCode))
				.list();
		if (SurveyPropertyList != null && SurveyPropertyList.size() > 0) {
			return SurveyPropertyList;
		}
		return null;
	}

	/**
	 * Updates when a row with this report code and id exists, otherwise inserts; a null id always
	 * inserts. The id from insert is not handed back to the caller here.
	 */
	public void  saveSurveyProperty(SurveyCargo surveyProperty) {
		String reportCode = surveyProperty.getReportCode();
		Long id = surveyProperty.getId();
		if(getSurveyProperty(reportCode,id) != null) {
			surveyCargoDao.update(surveyProperty);
		} else {
			surveyCargoDao.insert(surveyProperty);
		}
	}
	// 取出最大序号值
	public int getSurveyPropertyMaxSerialNo(String reportCode) {
		// 序号为空默认从1开始
		Integer serial = 0;
		if (reportCode == null) {
			return serial;
		}
		// Descending order puts the largest serial first, so serials 2, 3 and 8 give 8. A null
		// report code, no rows, or a null serial on that row give 0.
		List<SurveyCargo> SurveyPropertyList = surveyCargoDao.queryBuilder()
				.where(SurveyCargoDao.Properties.ReportCode.eq(reportCode))
				.orderDesc(SurveyCargoDao.Properties.SerialNo).list();
		if (SurveyPropertyList != null && SurveyPropertyList.size() > 0) {
			SurveyCargo surveyProperty = SurveyPropertyList.get(0);
			serial = surveyProperty.getSerialNo();
			if(serial != null){
				return serial;
			} else {
				// 序号为空默认从1开始
				serial = 0;
			}
		}
		return serial;
	}

	public void deleteSurveyProperty(SurveyCargo SurveyProperty) {
		surveyCargoDao.delete(SurveyProperty);
	}

	public void deleteSurveyPropertyById(Long id) {
		// The lookup comes first, so nothing is deleted when no row has this id.
		List<SurveyCargo> surveyPropertyList = surveyCargoDao.queryBuilder().where(SurveyCargoDao.Properties.Id.eq(id)).list();
		if(surveyPropertyList != null && surveyPropertyList.size()>0){
			surveyCargoDao.delete(surveyPropertyList.get(0));
		}
	}
	
	/**
	 * Writes the whole list in one transaction, replacing any row that has the same primary key.
	 */
	public void insertOrReplaceInTxSurveyPropertyList(List<SurveyCargo> surveyCargoList) {
		surveyCargoDao.insertOrReplaceInTx(surveyCargoList);
	}

}
