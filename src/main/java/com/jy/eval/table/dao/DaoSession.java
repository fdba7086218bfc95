/*
 * Builds one database session that owns a data-access object (DAO) for each of 45 entity classes:
 * seven from the bds model package and the rest from the table model package. The constructor
 * works in three passes. First it copies each entity's DaoConfig from the supplied map and gives
 * the copy an identity scope of the requested type. Next it builds every DAO on its copy, with a
 * reference back to this session. Last it registers each DAO under its entity class in the base
 * session, so generic calls can find it by class. clear() later empties every one of those
 * identity scopes, and the getters hand out the single DAO instance built for each entity.
 */
package com.jy.eval.table.dao;

import com.jy.eval.bds.table.model.HistorySearchRecordInfo;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.bds.table.model.SearchHistoryBean;
import com.jy.eval.table.model.CallRecord;
import com.jy.eval.table.model.DictInfo;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalCollision;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalExclusionItem;
import com.jy.eval.table.model.EvalExtraFieldDetailDTO;
import com.jy.eval.table.model.EvalLossInfo;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalPsPartInquiry;
import com.jy.eval.table.model.EvalRepair;
import com.jy.eval.table.model.EvalRepairDiscount;
import com.jy.eval.table.model.EvalRepairFactoryDetail;
import com.jy.eval.table.model.EvalRepairPackItem;
import com.jy.eval.table.model.EvalSalv;
import com.jy.eval.table.model.EvalSalvDict;
import com.jy.eval.table.model.HistoricalPaymentInfo;
import com.jy.eval.table.model.Insurance;
import com.jy.eval.table.model.InsuranceCar;
import com.jy.eval.table.model.InsuranceItem;
import com.jy.eval.table.model.LpExtraFieldNew;
import com.jy.eval.table.model.MbMobileMenuDTO;
import com.jy.eval.table.model.MemoInfo;
import com.jy.eval.table.model.PhotoInfo;
import com.jy.eval.table.model.PolicyInfo;
import com.jy.eval.table.model.ReportCar;
import com.jy.eval.table.model.ReportCarLossPart;
import com.jy.eval.table.model.ReportInfo;
import com.jy.eval.table.model.SearchRecords;
import com.jy.eval.table.model.SurveyAimCar;
import com.jy.eval.table.model.SurveyCargo;
import com.jy.eval.table.model.SurveyInjury;
import com.jy.eval.table.model.SurveyInjuryFeeInfo;
import com.jy.eval.table.model.TaskInfo;
import com.jy.eval.table.model.TaskStatusTag;
import com.jy.eval.table.model.UserInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-entity configuration copies owned by this session. Each one carries the identity scope
     * its DAO reads at construction, so clear() resets caches by going through these fields rather
     * than through the DAOs. A new entity needs a field here, a clone-and-init block, a DAO, a
     * registration, a clear line and a getter.
     */
    private final DaoConfig historySearchRecordInfoDaoConfig;
    private final DaoConfig materialInfoDaoConfig;
    private final DaoConfig outRepairInfoDaoConfig;
    private final DaoConfig partInfoDaoConfig;
    private final DaoConfig repairInfoDaoConfig;
    private final DaoConfig screenCenterPicInfoDaoConfig;
    private final DaoConfig searchHistoryBeanDaoConfig;
    private final DaoConfig callRecordDaoConfig;
    private final DaoConfig dictInfoDaoConfig;
    private final DaoConfig evalCarModelDaoConfig;
    private final DaoConfig evalCollisionDaoConfig;
    private final DaoConfig evalConfigDaoConfig;
    private final DaoConfig evalExclusionItemDaoConfig;
    private final DaoConfig evalExtraFieldDetailDTODaoConfig;
    private final DaoConfig evalLossInfoDaoConfig;
    private final DaoConfig evalMaterialDaoConfig;
    private final DaoConfig evalOutsideRepairDaoConfig;
    private final DaoConfig evalPartDaoConfig;
    private final DaoConfig evalPsPartInquiryDaoConfig;
    private final DaoConfig evalRepairDaoConfig;
    private final DaoConfig evalRepairDiscountDaoConfig;
    private final DaoConfig evalRepairFactoryDetailDaoConfig;
    private final DaoConfig evalRepairPackItemDaoConfig;
    private final DaoConfig evalSalvDaoConfig;
    private final DaoConfig evalSalvDictDaoConfig;
    private final DaoConfig historicalPaymentInfoDaoConfig;
    private final DaoConfig insuranceDaoConfig;
    private final DaoConfig insuranceCarDaoConfig;
    private final DaoConfig insuranceItemDaoConfig;
    private final DaoConfig lpExtraFieldNewDaoConfig;
    private final DaoConfig mbMobileMenuDTODaoConfig;
    private final DaoConfig memoInfoDaoConfig;
    private final DaoConfig photoInfoDaoConfig;
    private final DaoConfig policyInfoDaoConfig;
    private final DaoConfig reportCarDaoConfig;
    private final DaoConfig reportCarLossPartDaoConfig;
    private final DaoConfig reportInfoDaoConfig;
    private final DaoConfig searchRecordsDaoConfig;
    private final DaoConfig surveyAimCarDaoConfig;
    private final DaoConfig surveyCargoDaoConfig;
    private final DaoConfig surveyInjuryDaoConfig;
    private final DaoConfig surveyInjuryFeeInfoDaoConfig;
    private final DaoConfig taskInfoDaoConfig;
    private final DaoConfig taskStatusTagDaoConfig;
    private final DaoConfig userInfoDaoConfig;

    /**
     * One DAO per entity, each assigned exactly once in the constructor because the fields are
     * final. They all hold this session as their owner and are returned unchanged by the getters
     * below, so every caller of a getter shares one DAO and its cache.
     */
    private final HistorySearchRecordInfoDao historySearchRecordInfoDao;
    private final MaterialInfoDao materialInfoDao;
    private final OutRepairInfoDao outRepairInfoDao;
    private final PartInfoDao partInfoDao;
    private final RepairInfoDao repairInfoDao;
    private final ScreenCenterPicInfoDao screenCenterPicInfoDao;
    private final SearchHistoryBeanDao searchHistoryBeanDao;
    private final CallRecordDao callRecordDao;
    private final DictInfoDao dictInfoDao;
    private final EvalCarModelDao evalCarModelDao;
    private final EvalCollisionDao evalCollisionDao;
    private final EvalConfigDao evalConfigDao;
    private final EvalExclusionItemDao evalExclusionItemDao;
    private final EvalExtraFieldDetailDTODao evalExtraFieldDetailDTODao;
    private final EvalLossInfoDao evalLossInfoDao;
    private final EvalMaterialDao evalMaterialDao;
    private final EvalOutsideRepairDao evalOutsideRepairDao;
    private final EvalPartDao evalPartDao;
    private final EvalPsPartInquiryDao evalPsPartInquiryDao;
    private final EvalRepairDao evalRepairDao;
    private final EvalRepairDiscountDao evalRepairDiscountDao;
    private final EvalRepairFactoryDetailDao evalRepairFactoryDetailDao;
    private final EvalRepairPackItemDao evalRepairPackItemDao;
    private final EvalSalvDao evalSalvDao;
    private final EvalSalvDictDao evalSalvDictDao;
    private final HistoricalPaymentInfoDao historicalPaymentInfoDao;
    private final InsuranceDao insuranceDao;
    private final InsuranceCarDao insuranceCarDao;
    private final InsuranceItemDao insuranceItemDao;
    private final LpExtraFieldNewDao lpExtraFieldNewDao;
    private final MbMobileMenuDTODao mbMobileMenuDTODao;
    private final MemoInfoDao memoInfoDao;
    private final PhotoInfoDao photoInfoDao;
    private final PolicyInfoDao policyInfoDao;
    private final ReportCarDao reportCarDao;
    private final ReportCarLossPartDao reportCarLossPartDao;
    private final ReportInfoDao reportInfoDao;
    private final SearchRecordsDao searchRecordsDao;
    private final SurveyAimCarDao surveyAimCarDao;
    private final SurveyCargoDao surveyCargoDao;
    private final SurveyInjuryDao surveyInjuryDao;
    private final SurveyInjuryFeeInfoDao surveyInjuryFeeInfoDao;
    private final TaskInfoDao taskInfoDao;
    private final TaskStatusTagDao taskStatusTagDao;
    private final UserInfoDao userInfoDao;

    /**
     * Precondition: daoConfigMap must hold an entry for each of the 45 DAO classes used below. A
     * missing key makes get return null, and the clone call then throws NullPointerException,
     * aborting construction before any DAO exists. The type argument applies the same
     * identity-scope policy to every entity, so there is no per-entity choice here.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps this database and also owns the entity-class-to-DAO map that the
        // registerDao calls fill at the end of the constructor.
        super(db);

        // The map entry is cloned rather than used directly. The identity scope attached on the
        // next line then belongs to this session's copy, and the entry shared through the map
        // stays as it was for other sessions built from the same map.
        historySearchRecordInfoDaoConfig = daoConfigMap.get(HistorySearchRecordInfoDao.class).clone();
        // With IdentityScopeType.Session this attaches a cache keyed by primary key. For example,
        // two loads of the same key through the DAO return the same object until clear() runs.
        // With IdentityScopeType.None no scope is attached and every load builds a fresh object.
        // This must run before the DAO is constructed.
        historySearchRecordInfoDaoConfig.initIdentityScope(type);

        materialInfoDaoConfig = daoConfigMap.get(MaterialInfoDao.class).clone();
        materialInfoDaoConfig.initIdentityScope(type);

        outRepairInfoDaoConfig = daoConfigMap.get(OutRepairInfoDao.class).clone();
        outRepairInfoDaoConfig.initIdentityScope(type);

        partInfoDaoConfig = daoConfigMap.get(PartInfoDao.class).clone();
        partInfoDaoConfig.initIdentityScope(type);

        repairInfoDaoConfig = daoConfigMap.get(RepairInfoDao.class).clone();
        repairInfoDaoConfig.initIdentityScope(type);

        screenCenterPicInfoDaoConfig = daoConfigMap.get(ScreenCenterPicInfoDao.class).clone();
        screenCenterPicInfoDaoConfig.initIdentityScope(type);

        searchHistoryBeanDaoConfig = daoConfigMap.get(SearchHistoryBeanDao.class).clone();
        searchHistoryBeanDaoConfig.initIdentityScope(type);

        callRecordDaoConfig = daoConfigMap.get(CallRecordDao.class).clone();
        callRecordDaoConfig.initIdentityScope(type);

        dictInfoDaoConfig = daoConfigMap.get(DictInfoDao.class).clone();
        dictInfoDaoConfig.initIdentityScope(type);

        evalCarModelDaoConfig = daoConfigMap.get(EvalCarModelDao.class).clone();
        evalCarModelDaoConfig.initIdentityScope(type);

        evalCollisionDaoConfig = daoConfigMap.get(EvalCollisionDao.class).clone();
        evalCollisionDaoConfig.initIdentityScope(type);

        evalConfigDaoConfig = daoConfigMap.get(EvalConfigDao.class).clone();
        evalConfigDaoConfig.initIdentityScope(type);

        evalExclusionItemDaoConfig = daoConfigMap.get(EvalExclusionItemDao.class).clone();
        evalExclusionItemDaoConfig.initIdentityScope(type);

        // Entities with DTO in their names are set up here exactly like the others: the same
        // clone, the same identity scope type, and later a DAO and a registration of their own.
        evalExtraFieldDetailDTODaoConfig = daoConfigMap.get(EvalExtraFieldDetailDTODao.class).clone();
        evalExtraFieldDetailDTODaoConfig.initIdentityScope(type);

        evalLossInfoDaoConfig = daoConfigMap.get(EvalLossInfoDao.class).clone();
        evalLossInfoDaoConfig.initIdentityScope(type);

        evalMaterialDaoConfig = daoConfigMap.get(EvalMaterialDao.class).clone();
        evalMaterialDaoConfig.initIdentityScope(type);

        evalOutsideRepairDaoConfig = daoConfigMap.get(EvalOutsideRepairDao.class).clone();
        evalOutsideRepairDaoConfig.initIdentityScope(type);

        evalPartDaoConfig = daoConfigMap.get(EvalPartDao.class).clone();
        evalPartDaoConfig.initIdentityScope(type);

        evalPsPartInquiryDaoConfig = daoConfigMap.get(EvalPsPartInquiryDao.class).clone();
        evalPsPartInquiryDaoConfig.initIdentityScope(type);

        evalRepairDaoConfig = daoConfigMap.get(EvalRepairDao.class).clone();
        evalRepairDaoConfig.initIdentityScope(type);

        evalRepairDiscountDaoConfig = daoConfigMap.get(EvalRepairDiscountDao.class).clone();
        evalRepairDiscountDaoConfig.initIdentityScope(type);

        evalRepairFactoryDetailDaoConfig = daoConfigMap.get(EvalRepairFactoryDetailDao.class).clone();
        evalRepairFactoryDetailDaoConfig.initIdentityScope(type);

        evalRepairPackItemDaoConfig = daoConfigMap.get(EvalRepairPackItemDao.class).clone();
        evalRepairPackItemDaoConfig.initIdentityScope(type);

        // EvalSalv and EvalSalvDict each get a separate config and therefore a separate identity
        // scope, so objects cached for one never appear in the other's cache.
        evalSalvDaoConfig = daoConfigMap.get(EvalSalvDao.class).clone();
        evalSalvDaoConfig.initIdentityScope(type);

        evalSalvDictDaoConfig = daoConfigMap.get(EvalSalvDictDao.class).clone();
        evalSalvDictDaoConfig.initIdentityScope(type);

        historicalPaymentInfoDaoConfig = daoConfigMap.get(HistoricalPaymentInfoDao.class).clone();
        historicalPaymentInfoDaoConfig.initIdentityScope(type);

        insuranceDaoConfig = daoConfigMap.get(InsuranceDao.class).clone();
        insuranceDaoConfig.initIdentityScope(type);

        insuranceCarDaoConfig = daoConfigMap.get(InsuranceCarDao.class).clone();
        insuranceCarDaoConfig.initIdentityScope(type);

        insuranceItemDaoConfig = daoConfigMap.get(InsuranceItemDao.class).clone();
        insuranceItemDaoConfig.initIdentityScope(type);

        lpExtraFieldNewDaoConfig = daoConfigMap.get(LpExtraFieldNewDao.class).clone();
        lpExtraFieldNewDaoConfig.initIdentityScope(type);

        mbMobileMenuDTODaoConfig = daoConfigMap.get(MbMobileMenuDTODao.class).clone();
        mbMobileMenuDTODaoConfig.initIdentityScope(type);

        memoInfoDaoConfig = daoConfigMap.get(MemoInfoDao.class).clone();
        memoInfoDaoConfig.initIdentityScope(type);

        photoInfoDaoConfig = daoConfigMap.get(PhotoInfoDao.class).clone();
        photoInfoDaoConfig.initIdentityScope(type);

        policyInfoDaoConfig = daoConfigMap.get(PolicyInfoDao.class).clone();
        policyInfoDaoConfig.initIdentityScope(type);

        reportCarDaoConfig = daoConfigMap.get(ReportCarDao.class).clone();
        reportCarDaoConfig.initIdentityScope(type);

        reportCarLossPartDaoConfig = daoConfigMap.get(ReportCarLossPartDao.class).clone();
        reportCarLossPartDaoConfig.initIdentityScope(type);

        reportInfoDaoConfig = daoConfigMap.get(ReportInfoDao.class).clone();
        reportInfoDaoConfig.initIdentityScope(type);

        searchRecordsDaoConfig = daoConfigMap.get(SearchRecordsDao.class).clone();
        searchRecordsDaoConfig.initIdentityScope(type);

        surveyAimCarDaoConfig = daoConfigMap.get(SurveyAimCarDao.class).clone();
        surveyAimCarDaoConfig.initIdentityScope(type);

        surveyCargoDaoConfig = daoConfigMap.get(SurveyCargoDao.class).clone();
        surveyCargoDaoConfig.initIdentityScope(type);

        surveyInjuryDaoConfig = daoConfigMap.get(SurveyInjuryDao.class).clone();
        surveyInjuryDaoConfig.initIdentityScope(type);

        surveyInjuryFeeInfoDaoConfig = daoConfigMap.get(SurveyInjuryFeeInfoDao.class).clone();
        surveyInjuryFeeInfoDaoConfig.initIdentityScope(type);

        taskInfoDaoConfig = daoConfigMap.get(TaskInfoDao.class).clone();
        taskInfoDaoConfig.initIdentityScope(type);

        taskStatusTagDaoConfig = daoConfigMap.get(TaskStatusTagDao.class).clone();
        taskStatusTagDaoConfig.initIdentityScope(type);

        // Last clone-and-init block. The blocks are independent of each other, since each touches
        // only its own config, so their relative order does not matter. They must all finish
        // before the DAOs are built below, because each DAO takes its identity scope from its
        // config when it is created.
        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        // Each DAO is built from the scoped copy, not the raw map entry, and receives this session
        // as its owner. Building a DAO before its config's initIdentityScope call would leave that
        // DAO without the cache, even for the Session type.
        historySearchRecordInfoDao = new HistorySearchRecordInfoDao(historySearchRecordInfoDaoConfig, this);
        materialInfoDao = new MaterialInfoDao(materialInfoDaoConfig, this);
        outRepairInfoDao = new OutRepairInfoDao(outRepairInfoDaoConfig, this);
        partInfoDao = new PartInfoDao(partInfoDaoConfig, this);
        repairInfoDao = new RepairInfoDao(repairInfoDaoConfig, this);
        screenCenterPicInfoDao = new ScreenCenterPicInfoDao(screenCenterPicInfoDaoConfig, this);
        searchHistoryBeanDao = new SearchHistoryBeanDao(searchHistoryBeanDaoConfig, this);
        callRecordDao = new CallRecordDao(callRecordDaoConfig, this);
        dictInfoDao = new DictInfoDao(dictInfoDaoConfig, this);
        evalCarModelDao = new EvalCarModelDao(evalCarModelDaoConfig, this);
        evalCollisionDao = new EvalCollisionDao(evalCollisionDaoConfig, this);
        evalConfigDao = new EvalConfigDao(evalConfigDaoConfig, this);
        evalExclusionItemDao = new EvalExclusionItemDao(evalExclusionItemDaoConfig, this);
        evalExtraFieldDetailDTODao = new EvalExtraFieldDetailDTODao(evalExtraFieldDetailDTODaoConfig, this);
        evalLossInfoDao = new EvalLossInfoDao(evalLossInfoDaoConfig, this);
        evalMaterialDao = new EvalMaterialDao(evalMaterialDaoConfig, this);
        evalOutsideRepairDao = new EvalOutsideRepairDao(evalOutsideRepairDaoConfig, this);
        evalPartDao = new EvalPartDao(evalPartDaoConfig, this);
        evalPsPartInquiryDao = new EvalPsPartInquiryDao(evalPsPartInquiryDaoConfig, this);
        evalRepairDao = new EvalRepairDao(evalRepairDaoConfig, this);
        evalRepairDiscountDao = new EvalRepairDiscountDao(evalRepairDiscountDaoConfig, this);
        evalRepairFactoryDetailDao = new EvalRepairFactoryDetailDao(evalRepairFactoryDetailDaoConfig, this);
        evalRepairPackItemDao = new EvalRepairPackItemDao(evalRepairPackItemDaoConfig, this);
        evalSalvDao = new EvalSalvDao(evalSalvDaoConfig, this);
        evalSalvDictDao = new EvalSalvDictDao(evalSalvDictDaoConfig, this);
        historicalPaymentInfoDao = new HistoricalPaymentInfoDao(historicalPaymentInfoDaoConfig, this);
        insuranceDao = new InsuranceDao(insuranceDaoConfig, this);
        insuranceCarDao = new InsuranceCarDao(insuranceCarDaoConfig, this);
        insuranceItemDao = new InsuranceItemDao(insuranceItemDaoConfig, this);
        lpExtraFieldNewDao = new LpExtraFieldNewDao(lpExtraFieldNewDaoConfig, this);
        mbMobileMenuDTODao = new MbMobileMenuDTODao(mbMobileMenuDTODaoConfig, this);
        memoInfoDao = new MemoInfoDao(memoInfoDaoConfig, this);
        photoInfoDao = new PhotoInfoDao(photoInfoDaoConfig, this);
        policyInfoDao = new PolicyInfoDao(policyInfoDaoConfig, this);
        reportCarDao = new ReportCarDao(reportCarDaoConfig, this);
        reportCarLossPartDao = new ReportCarLossPartDao(reportCarLossPartDaoConfig, this);
        reportInfoDao = new ReportInfoDao(reportInfoDaoConfig, this);
        searchRecordsDao = new SearchRecordsDao(searchRecordsDaoConfig, this);
        surveyAimCarDao = new SurveyAimCarDao(surveyAimCarDaoConfig, this);
        surveyCargoDao = new SurveyCargoDao(surveyCargoDaoConfig, this);
        surveyInjuryDao = new SurveyInjuryDao(surveyInjuryDaoConfig, this);
        surveyInjuryFeeInfoDao = new SurveyInjuryFeeInfoDao(surveyInjuryFeeInfoDaoConfig, this);
        taskInfoDao = new TaskInfoDao(taskInfoDaoConfig, this);
        taskStatusTagDao = new TaskStatusTagDao(taskStatusTagDaoConfig, this);
        // After this line all 45 DAOs exist. Only then are they registered, so the base session's
        // map never points at an unset field.
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);

        // registerDao maps an entity class to its DAO inside the base session. Generic calls that
        // take an entity or a class, such as insert, load or getDao, resolve the DAO through this
        // map. For example, inserting a TaskInfo object through the session finds taskInfoDao by
        // TaskInfo.class.
        registerDao(HistorySearchRecordInfo.class, historySearchRecordInfoDao);
        registerDao(MaterialInfo.class, materialInfoDao);
        registerDao(OutRepairInfo.class, outRepairInfoDao);
        registerDao(PartInfo.class, partInfoDao);
        registerDao(RepairInfo.class, repairInfoDao);
        // The first seven registered classes come from the bds model package and the rest from the
        // table model package. Both groups go into the same map and use the same database passed
        // to the constructor.
        registerDao(ScreenCenterPicInfo.class, screenCenterPicInfoDao);
        registerDao(SearchHistoryBean.class, searchHistoryBeanDao);
        registerDao(CallRecord.class, callRecordDao);
        registerDao(DictInfo.class, dictInfoDao);
        registerDao(EvalCarModel.class, evalCarModelDao);
        registerDao(EvalCollision.class, evalCollisionDao);
        registerDao(EvalConfig.class, evalConfigDao);
        registerDao(EvalExclusionItem.class, evalExclusionItemDao);
        registerDao(EvalExtraFieldDetailDTO.class, evalExtraFieldDetailDTODao);
        registerDao(EvalLossInfo.class, evalLossInfoDao);
        registerDao(EvalMaterial.class, evalMaterialDao);
        registerDao(EvalOutsideRepair.class, evalOutsideRepairDao);
        registerDao(EvalPart.class, evalPartDao);
        registerDao(EvalPsPartInquiry.class, evalPsPartInquiryDao);
        registerDao(EvalRepair.class, evalRepairDao);
        registerDao(EvalRepairDiscount.class, evalRepairDiscountDao);
        registerDao(EvalRepairFactoryDetail.class, evalRepairFactoryDetailDao);
        registerDao(EvalRepairPackItem.class, evalRepairPackItemDao);
        registerDao(EvalSalv.class, evalSalvDao);
        registerDao(EvalSalvDict.class, evalSalvDictDao);
        registerDao(HistoricalPaymentInfo.class, historicalPaymentInfoDao);
        registerDao(Insurance.class, insuranceDao);
        registerDao(InsuranceCar.class, insuranceCarDao);
        registerDao(InsuranceItem.class, insuranceItemDao);
        registerDao(LpExtraFieldNew.class, lpExtraFieldNewDao);
        registerDao(MbMobileMenuDTO.class, mbMobileMenuDTODao);
        registerDao(MemoInfo.class, memoInfoDao);
        registerDao(PhotoInfo.class, photoInfoDao);
        registerDao(PolicyInfo.class, policyInfoDao);
        registerDao(ReportCar.class, reportCarDao);
        registerDao(ReportCarLossPart.class, reportCarLossPartDao);
        registerDao(ReportInfo.class, reportInfoDao);
        registerDao(SearchRecords.class, searchRecordsDao);
        registerDao(SurveyAimCar.class, surveyAimCarDao);
        registerDao(SurveyCargo.class, surveyCargoDao);
        registerDao(SurveyInjury.class, surveyInjuryDao);
        registerDao(SurveyInjuryFeeInfo.class, surveyInjuryFeeInfoDao);
        registerDao(TaskInfo.class, taskInfoDao);
        registerDao(TaskStatusTag.class, taskStatusTagDao);
        // Final registration. Each entity class appears once in this list. Registering a class a
        // second time would replace its earlier DAO in the base session's map, and generic calls
        // would then reach only the later one.
        registerDao(UserInfo.class, userInfoDao);
    }
    
    /**
     * Empties the identity scope of every entity without touching any database row. Take a
     * TaskInfo with key 5 loaded before clear(): loading key 5 again afterwards builds a new
     * object from the database instead of returning the earlier one. Objects already handed out
     * stay usable but are no longer the cached copies. Changes made to such an object and not yet
     * saved are not seen by the new load.
     */
    public void clear() {
        // When the session was built with IdentityScopeType.None, the config holds no scope and
        // this call, like every line in the method, leaves nothing to clear.
        historySearchRecordInfoDaoConfig.clearIdentityScope();
        materialInfoDaoConfig.clearIdentityScope();
        outRepairInfoDaoConfig.clearIdentityScope();
        partInfoDaoConfig.clearIdentityScope();
        repairInfoDaoConfig.clearIdentityScope();
        screenCenterPicInfoDaoConfig.clearIdentityScope();
        searchHistoryBeanDaoConfig.clearIdentityScope();
        callRecordDaoConfig.clearIdentityScope();
        dictInfoDaoConfig.clearIdentityScope();
        evalCarModelDaoConfig.clearIdentityScope();
        evalCollisionDaoConfig.clearIdentityScope();
        evalConfigDaoConfig.clearIdentityScope();
        evalExclusionItemDaoConfig.clearIdentityScope();
        evalExtraFieldDetailDTODaoConfig.clearIdentityScope();
        evalLossInfoDaoConfig.clearIdentityScope();
        evalMaterialDaoConfig.clearIdentityScope();
        evalOutsideRepairDaoConfig.clearIdentityScope();
        evalPartDaoConfig.clearIdentityScope();
        evalPsPartInquiryDaoConfig.clearIdentityScope();
        evalRepairDaoConfig.clearIdentityScope();
        evalRepairDiscountDaoConfig.clearIdentityScope();
        evalRepairFactoryDetailDaoConfig.clearIdentityScope();
        evalRepairPackItemDaoConfig.clearIdentityScope();
        evalSalvDaoConfig.clearIdentityScope();
        evalSalvDictDaoConfig.clearIdentityScope();
        historicalPaymentInfoDaoConfig.clearIdentityScope();
        insuranceDaoConfig.clearIdentityScope();
        insuranceCarDaoConfig.clearIdentityScope();
        insuranceItemDaoConfig.clearIdentityScope();
        lpExtraFieldNewDaoConfig.clearIdentityScope();
        mbMobileMenuDTODaoConfig.clearIdentityScope();
        memoInfoDaoConfig.clearIdentityScope();
        photoInfoDaoConfig.clearIdentityScope();
        policyInfoDaoConfig.clearIdentityScope();
        reportCarDaoConfig.clearIdentityScope();
        reportCarLossPartDaoConfig.clearIdentityScope();
        reportInfoDaoConfig.clearIdentityScope();
        searchRecordsDaoConfig.clearIdentityScope();
        surveyAimCarDaoConfig.clearIdentityScope();
        surveyCargoDaoConfig.clearIdentityScope();
        surveyInjuryDaoConfig.clearIdentityScope();
        surveyInjuryFeeInfoDaoConfig.clearIdentityScope();
        taskInfoDaoConfig.clearIdentityScope();
        taskStatusTagDaoConfig.clearIdentityScope();
        // Last line of clear(). An entity added to this session needs its own line here as well.
        // Without it, that entity's cached objects would survive clear() while every other
        // entity's cache is emptied.
        userInfoDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the single DAO built in the constructor, never a new one per call. Through this
     * getter and the ones below, each DAO uses the same identity scope that clear() empties.
     */
    public HistorySearchRecordInfoDao getHistorySearchRecordInfoDao() {
        return historySearchRecordInfoDao;
    }

    public MaterialInfoDao getMaterialInfoDao() {
        return materialInfoDao;
    }

    public OutRepairInfoDao getOutRepairInfoDao() {
        return outRepairInfoDao;
    }

    public PartInfoDao getPartInfoDao() {
        return partInfoDao;
    }

    public RepairInfoDao getRepairInfoDao() {
        return repairInfoDao;
    }

    public ScreenCenterPicInfoDao getScreenCenterPicInfoDao() {
        return screenCenterPicInfoDao;
    }

    public SearchHistoryBeanDao getSearchHistoryBeanDao() {
        return searchHistoryBeanDao;
    }

    public CallRecordDao getCallRecordDao() {
        return callRecordDao;
    }

    public DictInfoDao getDictInfoDao() {
        return dictInfoDao;
    }

    public EvalCarModelDao getEvalCarModelDao() {
        return evalCarModelDao;
    }

    public EvalCollisionDao getEvalCollisionDao() {
        return evalCollisionDao;
    }

    public EvalConfigDao getEvalConfigDao() {
        return evalConfigDao;
    }

    public EvalExclusionItemDao getEvalExclusionItemDao() {
        return evalExclusionItemDao;
    }

    public EvalExtraFieldDetailDTODao getEvalExtraFieldDetailDTODao() {
        return evalExtraFieldDetailDTODao;
    }

    public EvalLossInfoDao getEvalLossInfoDao() {
        return evalLossInfoDao;
    }

    public EvalMaterialDao getEvalMaterialDao() {
        return evalMaterialDao;
    }

    public EvalOutsideRepairDao getEvalOutsideRepairDao() {
        return evalOutsideRepairDao;
    }

    /**
     * The EvalPart DAO reached here is the same object that the generic session calls reach
     * through EvalPart.class. Going through this getter or through the class-based lookup gives
     * the same cache.
     */
    public EvalPartDao getEvalPartDao() {
        return evalPartDao;
    }

    public EvalPsPartInquiryDao getEvalPsPartInquiryDao() {
        return evalPsPartInquiryDao;
    }

    public EvalRepairDao getEvalRepairDao() {
        return evalRepairDao;
    }

    public EvalRepairDiscountDao getEvalRepairDiscountDao() {
        return evalRepairDiscountDao;
    }

    public EvalRepairFactoryDetailDao getEvalRepairFactoryDetailDao() {
        return evalRepairFactoryDetailDao;
    }

    public EvalRepairPackItemDao getEvalRepairPackItemDao() {
        return evalRepairPackItemDao;
    }

    /**
     * Separate from the EvalSalvDict getter below: each returns its own DAO with its own config
     * and cache.
     */
    public EvalSalvDao getEvalSalvDao() {
        return evalSalvDao;
    }

    public EvalSalvDictDao getEvalSalvDictDao() {
        return evalSalvDictDao;
    }

    public HistoricalPaymentInfoDao getHistoricalPaymentInfoDao() {
        return historicalPaymentInfoDao;
    }

    public InsuranceDao getInsuranceDao() {
        return insuranceDao;
    }

    public InsuranceCarDao getInsuranceCarDao() {
        return insuranceCarDao;
    }

    public InsuranceItemDao getInsuranceItemDao() {
        return insuranceItemDao;
    }

    public LpExtraFieldNewDao getLpExtraFieldNewDao() {
        return lpExtraFieldNewDao;
    }

    public MbMobileMenuDTODao getMbMobileMenuDTODao() {
        return mbMobileMenuDTODao;
    }

    public MemoInfoDao getMemoInfoDao() {
        return memoInfoDao;
    }

    public PhotoInfoDao getPhotoInfoDao() {
        return photoInfoDao;
    }

    public PolicyInfoDao getPolicyInfoDao() {
        return policyInfoDao;
    }

    public ReportCarDao getReportCarDao() {
        return reportCarDao;
    }

    public ReportCarLossPartDao getReportCarLossPartDao() {
        return reportCarLossPartDao;
    }

    public ReportInfoDao getReportInfoDao() {
        return reportInfoDao;
    }

    public SearchRecordsDao getSearchRecordsDao() {
        return searchRecordsDao;
    }

    public SurveyAimCarDao getSurveyAimCarDao() {
        return surveyAimCarDao;
    }

    public SurveyCargoDao getSurveyCargoDao() {
        return surveyCargoDao;
    }

    public SurveyInjuryDao getSurveyInjuryDao() {
        return surveyInjuryDao;
    }

    public SurveyInjuryFeeInfoDao getSurveyInjuryFeeInfoDao() {
        return surveyInjuryFeeInfoDao;
    }

    /**
     * Like every getter here, this relies on the constructor having completed. The final field is
     * assigned only there, so a session that failed during construction never yields a DAO.
     */
    public TaskInfoDao getTaskInfoDao() {
        return taskInfoDao;
    }

    public TaskStatusTagDao getTaskStatusTagDao() {
        return taskStatusTagDao;
    }

    /**
     * Last getter. Each entity in this session has exactly one getter, one config field, one DAO
     * field, one registration and one clear line, and a new entity has to follow the same pattern
     * in every one of those places.
     */
    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

}
