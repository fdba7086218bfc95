/*
 * Stores and checks a survey's injury records in the local greenDAO database, looking them up by
 * report code together with either the row id or a serial number. Every getInstance call clears
 * the shared session cache, so the queries that follow reload rows from the database instead of
 * reusing cached entities. Saving looks the record up first to choose between update and insert.
 * checkSurveyInjury compares a candidate record with the report's stored ones and returns a
 * message on a clash.
 */
package com.jy.eval.table.manager;

import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.core.EvalApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.SurveyInjuryDao;
import com.jy.eval.table.model.SurveyInjury;

import java.util.List;

/**
 * 查勘人伤信息管理类
 */
public class SurveyInjuryManager {

	private static SurveyInjuryManager instance = null;
	private SurveyInjuryDao surveyInjuryDao;
	/**
	 * Static, yet assigned by the constructor, so constructing any instance replaces the session
	 * that getInstance clears.
	 */
	private static DaoSession daoSession ;

	/**
	 * Lazily creates the shared instance under a lock on the class; the second null check stops
	 * two threads that both saw null from each building one.
	 */
	public static SurveyInjuryManager getInstance() {
		if (instance == null) {
			synchronized (SurveyInjuryManager.class){
				if(instance == null){
					instance = new SurveyInjuryManager(EvalApplication.get());
				}
			}
		}
		daoSession.clear(); // 每次获取实例的时候，清除一级缓存，保证是最新的数据
		return instance;
	}

	public SurveyInjuryManager(Context mContext) {
		daoSession = GreenDaoHelper.getInstance().getDaoSession(mContext);
		surveyInjuryDao = daoSession.getSurveyInjuryDao();
	}

	public SurveyInjury getSurveyInjuryBySerialNo(String reportCode,Integer serialNo) {
		if (reportCode == null || serialNo == null) {
			return null;
		}
		List<SurveyInjury> SurveyInjuryList = surveyInjuryDao
				.queryBuilder()
				.where(SurveyInjuryDao.Properties.ReportCode.eq(reportCode),
						SurveyInjuryDao.Properties.SerialNo.eq(serialNo)).list();
		if (SurveyInjuryList != null && SurveyInjuryList.size() > 0) {
			return SurveyInjuryList.get(0);
		}
		return null;
	}

	public SurveyInjury getSurveyInjury(String reportCode, Long id) {
		if (reportCode == null || id == null) {
			return null;
		}
		List<SurveyInjury> SurveyInjuryList = surveyInjuryDao
				.queryBuilder()
				.where(SurveyInjuryDao.Properties.ReportCode.eq(reportCode),
						SurveyInjuryDao.Properties.Id.eq(id)).list();
		if (SurveyInjuryList != null && SurveyInjuryList.size() > 0) {
			return SurveyInjuryList.get(0);
		}
		return null;
	}

	/**
	 * Returns null rather than an empty list when the report has no records, so callers must check
	 * for null before iterating.
	 */
	public List<SurveyInjury> getSurveyInjuryList(String reportCode) {
		if (reportCode == null) {
			return null;
		}
		List<SurveyInjury> SurveyInjuryList = surveyInjuryDao
				.queryBuilder()
				.where(SurveyInjuryDao.Properties.ReportCode.eq(reportCode))
				.list();
		if (SurveyInjuryList != null && SurveyInjuryList.size() > 0) {
			return SurveyInjuryList;
		}
		return null;
	}

	/**
	 * A null id always leads to insert, because the lookup returns null for it. The id that insert
	 * returns is written back, so the same object can later be saved again as an update. Example:
	 * id 7 stored under report R1 is updated and keeps 7.
	 */
	public SurveyInjury saveSurveyInjury(SurveyInjury surveyInjury) {
		Long id = surveyInjury.getId();
		String reportCode = surveyInjury.getReportCode();
		if(getSurveyInjury(reportCode, id) != null) {
			surveyInjuryDao.update(surveyInjury);
		} else {
			id = surveyInjuryDao.insert(surveyInjury);
		}
		surveyInjury.setId(id);
		return surveyInjury;
	}
	
	// 取出最大序号值
	public int getSurveyInjuryMaxSerialNo(String reportCode) {
		// 序号为空默认从1开始
		Integer serial = 0;
		if (reportCode == null) {
			return serial;
		}
		// Descending order puts the largest serial first, so stored serials 1, 2 and 5 give 5. A
		// null report code, no rows, or a null serial on that first row give 0.
		List<SurveyInjury> SurveyInjuryList = surveyInjuryDao.queryBuilder()
				.where(SurveyInjuryDao.Properties.ReportCode.eq(reportCode))
				.orderDesc(SurveyInjuryDao.Properties.SerialNo).list();
		if (SurveyInjuryList != null && SurveyInjuryList.size() > 0) {
			SurveyInjury surveyInjury = SurveyInjuryList.get(0);
			serial = surveyInjury.getSerialNo();
			if(serial != null){
				return serial;
			} else {
				// 序号为空默认从1开始
				serial = 0;
			}
		}
		return serial;
	}

	public void deleteSurveyInjury(SurveyInjury SurveyInjury) {
		surveyInjuryDao.delete(SurveyInjury);
	}

	public void deleteSurveyInjuryById(Long id) {
		List<SurveyInjury> surveyInjuryList = surveyInjuryDao.queryBuilder().where(SurveyInjuryDao.Properties.Id.eq(id)).list();
		if(surveyInjuryList != null && surveyInjuryList.size()>0){
			surveyInjuryDao.delete(surveyInjuryList.get(0));
		}
	}
	
	public void insertOrReplaceInTxSurveyInjurys(List<SurveyInjury> Injurys) {
		if(Injurys != null && Injurys.size() > 0) {
			surveyInjuryDao.insertOrReplaceInTx(Injurys);
		}
	}

	/**
	 * Returns an empty string when the candidate passes, otherwise the message to show. An empty
	 * report code, a null candidate or a report with no stored records passes at once.
	 */
	public String checkSurveyInjury(String reportCode,SurveyInjury injury) {
		if(TextUtils.isEmpty(reportCode) || injury == null) {
			return "";
		}
		List<SurveyInjury> SurveyInjuryList = getSurveyInjuryList(reportCode);
		if(SurveyInjuryList == null || SurveyInjuryList.size() == 0) {
			return "";
		}
		// The candidate counts as one type "3" record if it has that type, and each stored type
		// "3" row other than the candidate adds one; a total above 1 returns the message. Example:
		// a new type "3" candidate starts at 1 and one stored type "3" row makes 2, but
		// re-checking that stored row itself stays at 1.
		int count = 0;
		if("3".equals(injury.getInjuryTypeCode())){
			count = 1;
		}
		for(SurveyInjury SurveyInjury: SurveyInjuryList) {
			if("3".equals(SurveyInjury.getInjuryTypeCode())){
				if(injury.getId() == null || !injury.getId().equals(SurveyInjury.getId())) {
					count ++;
				}
				if(count > 1) {
					return "人伤信息中人伤类型为[标的司机]已存在";
				}
			}
			// Because && binds tighter than ||, only the stored row carrying the candidate's own
			// id is skipped. A clash needs a non-empty stored certificate type and number, both
			// equal to the candidate's.
			if(injury.getId() != null && !SurveyInjury.getId().equals(injury.getId()) || injury.getId() == null) {
				if(!TextUtils.isEmpty(SurveyInjury.getCertificateTypeCode()))
					if(SurveyInjury.getCertificateTypeCode().equals(injury.getCertificateTypeCode())){
						if(!TextUtils.isEmpty(SurveyInjury.getCertificateNo())){
							if(SurveyInjury.getCertificateNo().equals(injury.getCertificateNo())){
								return "证件类型为["+injury.getCertificateType() +"]证件号码为["+injury.getCertificateNo() +"]在人伤信息中已经存在";
							}
						}
					}
			}
		} 
		return "";
	}

}
