/*
 * Stores and reads search-history rows through one lazily created instance that holds a greenDAO
 * DAO. getInstance clears the shared session's entity cache on every call, so rows are read fresh
 * from the database. insertSearchRecord avoids duplicates by handler name: it looks up rows with
 * the same handler name through getIsExistList and, if one exists, takes the first row's id and
 * updates it instead of inserting. getLateRecords uses raw SQL to return distinct keywords for one
 * handler code and search type, newest operating time first.
 */
package com.jy.eval.bds.table.manager;

import android.database.Cursor;

import com.jy.eval.bds.table.model.HistorySearchRecordInfo;
import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.HistorySearchRecordInfoDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 历史搜索记录DB操作控制类
 */

public class HistorySearchRecordManager {

    private static HistorySearchRecordManager instance;

    /**
     * Static because getInstance clears it on each call, and the constructor sets it only once.
     */
    private static DaoSession daoSession;

    private HistorySearchRecordInfoDao historySearchRecordInfoDao;

    public static HistorySearchRecordManager getInstance() {
        if (instance == null) {
            synchronized (ScreenCenterPicManager.class) {
                if (instance == null) {
                    instance = new HistorySearchRecordManager();
                }
            }
        }
        // This runs on every call, not only the first, so entities cached by earlier queries are
        // discarded before the caller uses the DAO.
        daoSession.clear();
        return instance;
    }

    private HistorySearchRecordManager() {
        daoSession = GreenDaoHelper.getInstance().getDaoSession(CoreApplication.get());
        historySearchRecordInfoDao = daoSession.getHistorySearchRecordInfoDao();
    }

    public void insertSearchRecord(HistorySearchRecordInfo info) {
        if (checkIsExist(info)) {
            // Copying the existing id makes update overwrite that row rather than add a second row
            // with the same handler name.
            info.setId(getIsExistList(info).get(0).getId());
            historySearchRecordInfoDao.update(info);
        } else {
            historySearchRecordInfoDao.insert(info);
        }
    }

    public void insertSearchRecords(List<HistorySearchRecordInfo> infos) {
        historySearchRecordInfoDao.insertInTx(infos);
    }

    public List<HistorySearchRecordInfo> queryList() {
        // Rows come back ordered by descending id.
        return historySearchRecordInfoDao.queryBuilder().orderDesc(HistorySearchRecordInfoDao.Properties.Id).list();
    }

    public void updateSearchRecord(HistorySearchRecordInfo info) {
        historySearchRecordInfoDao.update(info);
    }

    public void deleteSearchRecord() {
        historySearchRecordInfoDao.deleteAll();
    }

    public boolean checkIsExist(HistorySearchRecordInfo info) {
        List<HistorySearchRecordInfo> isExistList = getIsExistList(info);
        if (isExistList.size() != 0) {
            return true;
        }
        return false;
    }

    public List<HistorySearchRecordInfo> getRecordInfoByPlateNum(String plateNum) {
        // Filters on the HandlerName column, which is what getIsExistList and the duplicate check
        // rely on.
        return historySearchRecordInfoDao.queryBuilder().where(HistorySearchRecordInfoDao.Properties.HandlerName.eq(plateNum)).list();
    }

    public List<HistorySearchRecordInfo> getIsExistList(HistorySearchRecordInfo info) {
        return getRecordInfoByPlateNum(info.getHandlerName());
    }

    /**
     * 获取最近的搜索记录
     *
     * @param handlerCode 处理人编码
     * @param keyType     搜索类型
     * @param limit       最多返回条数，为0时取10
     */
    public List<String> getLateRecords(String handlerCode, String keyType, int limit) {
        if (limit == 0) {
            limit = 10;
        }
        List<String> records = new ArrayList<>();
        // DISTINCT keeps each keyword once, and the two conditions are bound as parameters rather
        // than joined into the text.
        String sql = "SELECT DISTINCT " + HistorySearchRecordInfoDao.Properties.KeyWord.columnName + " from HISTORY_SEARCH_RECORD_INFO" +
                " where " + HistorySearchRecordInfoDao.Properties.HandlerCode.columnName + " = ? " +
                "and " + HistorySearchRecordInfoDao.Properties.SearchType.columnName +
                " = ? order by " + HistorySearchRecordInfoDao.Properties.OperatingTime.columnName + " desc ";
        Cursor cursor = historySearchRecordInfoDao.getDatabase().rawQuery(sql,
                new String[]{String.valueOf(handlerCode), String.valueOf(keyType)});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String key = cursor.getString(0);
                records.add(key);
            }
            cursor.close();
        }
        // Trimming happens after every matching row is read; for example, 15 distinct keywords
        // with limit 0 give the first 10.
        if (records.size() > limit) {
            records = records.subList(0, limit);
        }
        return records;
    }
}
