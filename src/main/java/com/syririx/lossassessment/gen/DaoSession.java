/*
 * Holds one set of the ten entity DAOs bound to a single database and a chosen identity scope. The
 * constructor takes the DaoConfig map built by DaoMaster and clones each config, so this session
 * gets its own entity cache. It builds each DAO on its clone with a back-reference to the session,
 * then registers every DAO under its entity class so the base session's generic entity methods can
 * find it. The config fields are kept so clear can empty those caches later; the DAO fields are
 * exposed through getters.
 */
package com.syririx.lossassessment.gen;

import com.syririx.lossassessment.model.bean.PartsClassify;
import com.syririx.lossassessment.model.bean.PartsClassifyShop;
import com.syririx.lossassessment.model.bean.RepairFactoryBean;
import com.syririx.lossassessment.model.bean.creatcase.CaseItem;
import com.syririx.lossassessment.model.bean.creatcase.ReceverBindCodeBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartPhotoBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.LicensePhotoIdBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.LossAssessmentBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies of the master's configs. Each carries the identity scope (the
     * entity cache) that clear empties.
     */
    private final DaoConfig caseItemDaoConfig;
    private final DaoConfig carPhotoBeanDaoConfig;
    private final DaoConfig licensePhotoIdBeanDaoConfig;
    private final DaoConfig lossAssessmentBeanDaoConfig;
    private final DaoConfig partBeanDaoConfig;
    private final DaoConfig partPhotoBeanDaoConfig;
    private final DaoConfig partsClassifyDaoConfig;
    private final DaoConfig partsClassifyShopDaoConfig;
    private final DaoConfig receverBindCodeBeanDaoConfig;
    private final DaoConfig repairFactoryBeanDaoConfig;

    /**
     * Each DAO is created once in the constructor and shared by all callers of this session, so
     * they all see the same cache.
     */
    private final CaseItemDao caseItemDao;
    private final CarPhotoBeanDao carPhotoBeanDao;
    private final LicensePhotoIdBeanDao licensePhotoIdBeanDao;
    private final LossAssessmentBeanDao lossAssessmentBeanDao;
    private final PartBeanDao partBeanDao;
    private final PartPhotoBeanDao partPhotoBeanDao;
    private final PartsClassifyDao partsClassifyDao;
    private final PartsClassifyShopDao partsClassifyShopDao;
    private final ReceverBindCodeBeanDao receverBindCodeBeanDao;
    private final RepairFactoryBeanDao repairFactoryBeanDao;

    /**
     * daoConfigMap must hold an entry for each of the ten DAO classes, as DaoMaster's constructor
     * provides. A missing entry makes get return null and the clone call throw
     * NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the master's config untouched, so two sessions from one DaoMaster never
        // share cached entities. initIdentityScope then builds the cache for the given type; with
        // IdentityScopeType.None no cache is kept.
        caseItemDaoConfig = daoConfigMap.get(CaseItemDao.class).clone();
        caseItemDaoConfig.initIdentityScope(type);

        carPhotoBeanDaoConfig = daoConfigMap.get(CarPhotoBeanDao.class).clone();
        carPhotoBeanDaoConfig.initIdentityScope(type);

        licensePhotoIdBeanDaoConfig = daoConfigMap.get(LicensePhotoIdBeanDao.class).clone();
        licensePhotoIdBeanDaoConfig.initIdentityScope(type);

        lossAssessmentBeanDaoConfig = daoConfigMap.get(LossAssessmentBeanDao.class).clone();
        lossAssessmentBeanDaoConfig.initIdentityScope(type);

        partBeanDaoConfig = daoConfigMap.get(PartBeanDao.class).clone();
        partBeanDaoConfig.initIdentityScope(type);

        partPhotoBeanDaoConfig = daoConfigMap.get(PartPhotoBeanDao.class).clone();
        partPhotoBeanDaoConfig.initIdentityScope(type);

        partsClassifyDaoConfig = daoConfigMap.get(PartsClassifyDao.class).clone();
        partsClassifyDaoConfig.initIdentityScope(type);

        partsClassifyShopDaoConfig = daoConfigMap.get(PartsClassifyShopDao.class).clone();
        partsClassifyShopDaoConfig.initIdentityScope(type);

        receverBindCodeBeanDaoConfig = daoConfigMap.get(ReceverBindCodeBeanDao.class).clone();
        receverBindCodeBeanDaoConfig.initIdentityScope(type);

        repairFactoryBeanDaoConfig = daoConfigMap.get(RepairFactoryBeanDao.class).clone();
        repairFactoryBeanDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its identity scope, since each DAO takes
        // its scope from the config it is given.
        caseItemDao = new CaseItemDao(caseItemDaoConfig, this);
        carPhotoBeanDao = new CarPhotoBeanDao(carPhotoBeanDaoConfig, this);
        licensePhotoIdBeanDao = new LicensePhotoIdBeanDao(licensePhotoIdBeanDaoConfig, this);
        lossAssessmentBeanDao = new LossAssessmentBeanDao(lossAssessmentBeanDaoConfig, this);
        partBeanDao = new PartBeanDao(partBeanDaoConfig, this);
        partPhotoBeanDao = new PartPhotoBeanDao(partPhotoBeanDaoConfig, this);
        partsClassifyDao = new PartsClassifyDao(partsClassifyDaoConfig, this);
        partsClassifyShopDao = new PartsClassifyShopDao(partsClassifyShopDaoConfig, this);
        receverBindCodeBeanDao = new ReceverBindCodeBeanDao(receverBindCodeBeanDaoConfig, this);
        repairFactoryBeanDao = new RepairFactoryBeanDao(repairFactoryBeanDaoConfig, this);

        // Maps each entity class to its DAO, so session calls such as insert(entity) or
        // load(Class, key) pick the DAO by the entity's class.
        registerDao(CaseItem.class, caseItemDao);
        registerDao(CarPhotoBean.class, carPhotoBeanDao);
        registerDao(LicensePhotoIdBean.class, licensePhotoIdBeanDao);
        registerDao(LossAssessmentBean.class, lossAssessmentBeanDao);
        registerDao(PartBean.class, partBeanDao);
        registerDao(PartPhotoBean.class, partPhotoBeanDao);
        registerDao(PartsClassify.class, partsClassifyDao);
        registerDao(PartsClassifyShop.class, partsClassifyShopDao);
        registerDao(ReceverBindCodeBean.class, receverBindCodeBeanDao);
        registerDao(RepairFactoryBean.class, repairFactoryBeanDao);
    }
    
    /**
     * Empties every DAO's cache. Objects already handed out stay as they are, but the next load of
     * the same key reads the row again and builds a new object. Nothing is written to or deleted
     * from the database.
     */
    public void clear() {
        caseItemDaoConfig.clearIdentityScope();
        carPhotoBeanDaoConfig.clearIdentityScope();
        licensePhotoIdBeanDaoConfig.clearIdentityScope();
        lossAssessmentBeanDaoConfig.clearIdentityScope();
        partBeanDaoConfig.clearIdentityScope();
        partPhotoBeanDaoConfig.clearIdentityScope();
        partsClassifyDaoConfig.clearIdentityScope();
        partsClassifyShopDaoConfig.clearIdentityScope();
        receverBindCodeBeanDaoConfig.clearIdentityScope();
        repairFactoryBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO built in the constructor, so every call returns the same
     * instance.
     */
    public CaseItemDao getCaseItemDao() {
        return caseItemDao;
    }

    public CarPhotoBeanDao getCarPhotoBeanDao() {
        return carPhotoBeanDao;
    }

    public LicensePhotoIdBeanDao getLicensePhotoIdBeanDao() {
        return licensePhotoIdBeanDao;
    }

    public LossAssessmentBeanDao getLossAssessmentBeanDao() {
        return lossAssessmentBeanDao;
    }

    public PartBeanDao getPartBeanDao() {
        return partBeanDao;
    }

    public PartPhotoBeanDao getPartPhotoBeanDao() {
        return partPhotoBeanDao;
    }

    public PartsClassifyDao getPartsClassifyDao() {
        return partsClassifyDao;
    }

    public PartsClassifyShopDao getPartsClassifyShopDao() {
        return partsClassifyShopDao;
    }

    public ReceverBindCodeBeanDao getReceverBindCodeBeanDao() {
        return receverBindCodeBeanDao;
    }

    public RepairFactoryBeanDao getRepairFactoryBeanDao() {
        return repairFactoryBeanDao;
    }

}
