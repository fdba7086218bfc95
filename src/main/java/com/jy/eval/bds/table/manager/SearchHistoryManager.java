/*
 * Stores search-history entries (SearchHistoryBean), looked up by SupPartName, through a lazily
 * built greenDAO singleton whose getInstance clears the shared session cache on every call. update
 * replaces the stored row for a name. The delete methods remove rows with bulk delete queries that
 * bypass the session cache.
 */
package com.jy.eval.bds.table.manager;

import com.jy.eval.bds.table.model.SearchHistoryBean;
import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.SearchHistoryBeanDao;

import java.util.List;

public class SearchHistoryManager {

    private static SearchHistoryManager instance = null;
    private SearchHistoryBeanDao historySearchBeanDao;
    private static DaoSession daoSession;

    private SearchHistoryManager() {
        daoSession = GreenDaoHelper.getInstance().getDaoSession(CoreApplication.get());
        historySearchBeanDao = daoSession.getSearchHistoryBeanDao();
    }

    public static SearchHistoryManager getInstance() {
        if (instance == null) {
            synchronized (SearchHistoryManager.class) {
                if (instance == null) {
                    instance = new SearchHistoryManager();
                }
            }
        }
        daoSession.clear();
        return instance;
    }

    /**
     * Inserts a new row or replaces the row that has the same key.
     */
    public void insertOrReplace(SearchHistoryBean bean) {
        historySearchBeanDao.insertOrReplace(bean);
    }

    public long insert(SearchHistoryBean bean) {
        long id = historySearchBeanDao.insert(bean);
        return id;
    }

    public void update(SearchHistoryBean bean) {
        // Writes the passed bean over the stored row found by SupPartName. unique() throws if
        // more than one row has that name.
        SearchHistoryBean Bean = historySearchBeanDao.queryBuilder().where(SearchHistoryBeanDao.Properties.SupPartName.eq(bean.getSupPartName())).build().unique();
        // Nothing is written when no row has this name. A bean that carries a key is updated by
        // that key; otherwise the stored row is removed and the bean is inserted as a new row.
        if (Bean != null) {
            if (historySearchBeanDao.getKey(bean) != null) {
                historySearchBeanDao.update(bean);
            } else {
                historySearchBeanDao.delete(Bean);
                historySearchBeanDao.insert(bean);
            }
        }
    }

    public List<SearchHistoryBean> searchByWhere(String name) {
        return historySearchBeanDao.queryBuilder().where(SearchHistoryBeanDao.Properties.SupPartName.eq(name)).build().list();
    }

    public List<SearchHistoryBean> searchAll() {
        return historySearchBeanDao.queryBuilder().list();
    }

    public void delete(String name) {
        // Removes the rows in SQL but leaves any matching entities in the session cache until
        // getInstance clears it.
        historySearchBeanDao.queryBuilder().where(SearchHistoryBeanDao.Properties.SupPartName.eq(name)).buildDelete().executeDeleteWithoutDetachingEntities();

    }

    public void deleteAll() {
        // Removes every history row in one statement; cached entities stay in the session until
        // the next getInstance call clears it.
        historySearchBeanDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
