/*
 * Stores case items through a generated DAO, linking each to its case through the DbcaseId
 * property so items can be listed or removed per case. saveAll fills a missing picture name with a
 * millisecond stamp kept unique within the batch, then writes everything in one transaction;
 * deleteByCaseId loads the matching rows first and deletes them together.
 */
package app.query;

import android.content.Context;
import android.text.TextUtils;

import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.gen.CaseItemDao;
import com.syririx.lossassessment.model.bean.creatcase.CaseItem;

import java.util.List;

public class CaseItemManager {

    /**
     * Holds the simple class name of the DAO.
     */
    public static final String TAG = CaseItemDao.class.getSimpleName();

    private static CaseItemManager instance;
    private Context context;
    private CaseItemDao dao;

    private CaseItemManager(Context context) {
        this.context = context;
        this.dao = AppApplication.getInstance().getDaoSession().getCaseItemDao();
    }

    public static CaseItemManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CaseItemManager.class) {
                if (instance == null) {
                    instance = new CaseItemManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 添加案件
     */
    public long saveOrReplace(CaseItem item) {
        // Returns the row id reported by insert-or-replace; an item whose key already exists
        // overwrites that row.
        return dao.insertOrReplace(item);
    }

    /**
     * Items without a picture name get the current time in milliseconds, advanced by one for each
     * further item filled in the same millisecond. All rows are written in one transaction.
     */
    public void saveAll(List<CaseItem> items, Long caseId) {
        long lastStamp = 0;
        for (CaseItem item : items) {
            if (TextUtils.isEmpty(item.getPictureName())) {
                // Three unnamed items filled within millisecond 1000 get 1000, 1001 and 1002; if
                // the clock then reads 1005 the next gets 1005. Items that already have a name
                // leave the counter unchanged.
                lastStamp = Math.max(System.currentTimeMillis(), lastStamp + 1);
                item.setPictureName(lastStamp + "");
            }
            // Every item, named or not, is attached to the given case before the write.
            item.setDbcaseId(caseId);
        }
        dao.insertOrReplaceInTx(items);
    }

    /**
     * 更新单条案件
     */
    public void update(CaseItem item) {
        dao.update(item);
    }

    /**
     * 查询案件
     *
     * @param caseId 案件ID
     */
    public List<CaseItem> queryByCaseId(Long caseId) {
        return dao.queryBuilder()
                .where(CaseItemDao.Properties.DbcaseId.eq(caseId))
                .list();
    }

    /**
     * 查询案件
     */
    public List<CaseItem> queryAll() {
        return dao.queryBuilder()
                .list();
    }

    /**
     * 删除案件
     */
    public void delete(CaseItem item) {
        dao.delete(item);
    }

    /**
     * 删除该案件的所有条目
     */
    public void deleteByCaseId(Long caseId) {
        // Rows are loaded first so deleteInTx can remove them in one transaction; an empty result
        // deletes nothing.
        List<CaseItem> list = dao.queryBuilder()
                .where(CaseItemDao.Properties.DbcaseId.eq(caseId))
                .list();
        dao.deleteInTx(list);
    }

    /**
     * 批量删除
     */
    public void deleteAll(List<CaseItem> caseItems) {
        dao.deleteInTx(caseItems);
    }

}
