/*
 * Holds the mobile menu entries in a greenDAO table, reached through one lazily created instance.
 * Entries are added one at a time, or a batch replaces the whole table.
 */
package com.jy.eval.table.manager;

import android.content.Context;

import com.jy.eval.core.EvalApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.MbMobileMenuDTODao;
import com.jy.eval.table.model.MbMobileMenuDTO;

import java.util.List;

public class MbMobileMenuManager {
    private Context mContext;

    private MbMobileMenuDTODao mbMobileMenuDTODao;

    public static MbMobileMenuManager instance;

    private MbMobileMenuManager(Context context) {
        mContext = context;
        DaoSession daoSession = GreenDaoHelper.getInstance().getDaoSession(context);
        mbMobileMenuDTODao = daoSession.getMbMobileMenuDTODao();
    }

    public static MbMobileMenuManager getInstance() {
        if (instance == null) {
            instance = new MbMobileMenuManager(EvalApplication.get());
        }

        return instance;
    }

    /**
     * 删除所有保存的列表信息
     */
    public void deleAllMenuDTOInfo() {
        mbMobileMenuDTODao.deleteAll();
    }


    /**
     * 插入基础信息信息
     */
    public long insertMenuInfo(MbMobileMenuDTO mbMobileMenuDTO) {
        // Returns the row id that greenDAO gives the inserted entry.
        return mbMobileMenuDTODao.insert(mbMobileMenuDTO);
    }


    /**
     * A non-empty list first clears every stored entry, then inserts the new ones in one
     * transaction. A null or empty list leaves the table unchanged. The clear is a separate call
     * from the insert transaction, so an insert that fails leaves the table already cleared.
     */
    public void insertMenuDTOListList(List<MbMobileMenuDTO> infoList) {
        if (infoList != null && infoList.size() > 0) {
            deleAllMenuDTOInfo();
            mbMobileMenuDTODao.insertInTx(infoList);
        }
    }
}
