/*
 * Wraps the greenDAO DictInfo table behind a lazily created shared instance: the dictionary is
 * replaced as a whole, then read back either in full or filtered by key. The DAO is taken from the
 * helper's session once, in the constructor, and reused for every call.
 */
package com.jy.eval.table.manager;

import android.content.Context;

import com.jy.eval.business.login.model.UserInfoModel;
import com.jy.eval.core.EvalApplication;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.DictInfoDao;
import com.jy.eval.table.model.DictInfo;

import java.util.List;

public class DictManager {

    public static DictManager instance;

    public static DictManager getInstance() {
        if (instance == null) {
            instance = new DictManager(EvalApplication.get());
        }
        return instance;
    }

    private DaoSession daoSession;
    private DictInfoDao dictInfoDao;

    private String errorEnum = "DICT_INFO";

    public DictManager(Context context) {
        daoSession = GreenDaoHelper.getInstance().getDaoSession(context);
        dictInfoDao = daoSession.getDictInfoDao();
    }

    public void requestDictInfo(String msgID) {
        new UserInfoModel().logout(false, new CoreLiveData<>(), null);
    }

    public void deleAllDictInfo() {
        dictInfoDao.deleteAll();
    }

    /**
     * A null or empty list leaves the stored dictionary untouched. Otherwise every existing row is
     * deleted first, so afterwards the table holds only this list, written in one transaction with
     * insert-or-replace.
     */
    public void insertDictInfoList(List<DictInfo> dictInfoList) {
        if (dictInfoList != null && dictInfoList.size() > 0) {

            deleAllDictInfo();

            dictInfoDao.insertOrReplaceInTx(dictInfoList);
        }
    }

    /**
     * A null key returns null rather than an empty list.
     */
    public List<DictInfo> getDictInfosByKey(String key) {
        if (key == null) {
            return null;
        }

        return dictInfoDao.queryBuilder()
                .where(DictInfoDao.Properties.Key.eq(key))
                .list();
    }

    public List<DictInfo> getAllDictInfosByKey() {
        return dictInfoDao.queryBuilder().list();
    }


}
