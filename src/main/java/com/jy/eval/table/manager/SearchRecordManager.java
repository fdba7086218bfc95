/*
 * Stores search keywords and reads back distinct ones for a handler and search type, through a
 * singleton that wraps the SearchRecordsDao.
 */
package com.jy.eval.table.manager;

import android.database.Cursor;

import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.SearchRecordsDao;
import com.jy.eval.table.model.SearchRecords;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 搜索记录DB操作控制类
 */
public class SearchRecordManager {

    private static SearchRecordManager instance;

    /**
     * This is static so that getInstance can reach the session the constructor obtained.
     */
    private static DaoSession daoSession;

    private SearchRecordsDao searchRecordsDao;

    public static SearchRecordManager getInstance() {
        if (instance == null) {
            synchronized (SearchRecordManager.class) {
                if (instance == null) {
                    instance = new SearchRecordManager();
                }
            }
        }
        // Runs on every getInstance call, not only the first. It clears the session's cached
        // entities so later greenDAO loads read fresh rows from the database.
        daoSession.clear();
        return instance;
    }

    private SearchRecordManager() {
        daoSession = GreenDaoHelper.getInstance().getDaoSession(CoreApplication.get());
        searchRecordsDao = daoSession.getSearchRecordsDao();
    }

    public void insertSearchRecord(SearchRecords records) {
        searchRecordsDao.insert(records);
    }

    /**
     * 获取最近的搜索记录
     *
     * @param handlerCode 处理人编码
     * @param keyType     搜索类型
     * @param limit       最多返回条数，为0时取10
     */
    public List<String> getLateRecords(String handlerCode, String keyType, int limit) {
        // A limit of 0 falls back to the default of 10; any positive value is used as given.
        if (limit == 0) {
            limit = 10;
        }
        List<String> records = new ArrayList<>();
        // Column and table names come from the generated DAO constants, so the SQL follows the
        // SearchRecords mapping. Results are ordered by OperatingTime descending.
        String sql = "SELECT DISTINCT " + SearchRecordsDao.Properties.KeyWord.columnName + " from " + SearchRecordsDao.TABLENAME +
                " where " + SearchRecordsDao.Properties.HandlerCode.columnName + " = ? " +
                "and " + SearchRecordsDao.Properties.SearchType.columnName +
                " = ? order by " + SearchRecordsDao.Properties.OperatingTime.columnName + " desc ";
        // Both values are passed as bound parameters; String.valueOf turns a null code into the
        // text "null", which is then matched literally.
        Cursor cursor = searchRecordsDao.getDatabase().rawQuery(sql,
                new String[]{String.valueOf(handlerCode), String.valueOf(keyType)});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column 0 is KeyWord, the only column selected.
                records.add(cursor.getString(0));
            }
            cursor.close();
        }
        // Trimming happens after all rows are read. With 15 distinct keywords and a limit of 10,
        // the first 10 in query order are kept as a subList view of the list.
        if (records.size() > limit) {
            records = records.subList(0, limit);
        }
        return records;
    }
}
