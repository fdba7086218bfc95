/*
 * Reads the part catalogue through greenDAO. Methods that return whole rows use the generated
 * DAOs' query builders, while each level list runs a raw SELECT DISTINCT on one column through the
 * distinct helper. A caller walks the levels in order: a ledger from listPeiLedgers goes to
 * listPeiJzcByPeiLedger, then both values go to listPeiJmcByLedgerAndJzc, and all three go to
 * findPartsClassify. For the PartsClassifyShop table there are only the ledger list and the rows
 * per ledger.
 */
package app.query;

import android.database.Cursor;

import com.syririx.lossassessment.gen.DaoSession;
import com.syririx.lossassessment.gen.PartsClassifyDao;
import com.syririx.lossassessment.gen.PartsClassifyShopDao;
import com.syririx.lossassessment.model.bean.PartsClassify;
import com.syririx.lossassessment.model.bean.PartsClassifyShop;

import org.greenrobot.greendao.database.Database;

import java.util.ArrayList;
import java.util.List;

/**
 * Queries over the offline part catalogue: the category levels (ledger, then assembly, then
 * sub-assembly) and the parts under them, for cars and for the shop.
 */
public class PartsClassifyQuery {

    /**
     * Parts whose ledger, assembly and sub-assembly match.
     */
    public static List<PartsClassify> findPartsClassify(DaoSession daoSession, String peiLedger, String peiJzc, String peiJmc) {
        // Rows must match all three values exactly, combined with AND; a single mismatch gives an
        // empty list.
        return daoSession.getPartsClassifyDao().queryBuilder()
                .where(PartsClassifyDao.Properties.PeiLedger.eq(peiLedger),
                        PartsClassifyDao.Properties.PeiJzc.eq(peiJzc),
                        PartsClassifyDao.Properties.PeiJmc.eq(peiJmc))
                .list();
    }

    public static List<PartsClassify> listAllPartsClassify(DaoSession daoSession) {
        // Loads the whole table into memory in one call.
        return daoSession.getPartsClassifyDao().loadAll();
    }

    /**
     * The first level: every ledger, once each.
     */
    public static List<String> listPeiLedgers(DaoSession daoSession) {
        // Passes no extra condition, so the result is every non-null ledger value.
        return distinct(daoSession.getDatabase(), PartsClassifyDao.TABLENAME, PartsClassifyDao.Properties.PeiLedger.columnName, null, null);
    }

    /**
     * The second level: the assemblies under a ledger, once each.
     */
    public static List<String> listPeiJzcByPeiLedger(DaoSession daoSession, String peiLedger) {
        // The ledger is bound as a parameter rather than pasted into the SQL, so quotes inside it
        // cannot change the statement.
        return distinct(daoSession.getDatabase(), PartsClassifyDao.TABLENAME, PartsClassifyDao.Properties.PeiJzc.columnName,
                PartsClassifyDao.Properties.PeiLedger.columnName + " = ?", new String[]{peiLedger});
    }

    public static List<String> listPeiJzcByPeiLedger2(DaoSession daoSession, String peiLedger) {
        // Delegates unchanged, so it returns the same list as listPeiJzcByPeiLedger.
        return listPeiJzcByPeiLedger(daoSession, peiLedger);
    }

    /**
     * The third level: the sub-assemblies under a ledger and assembly, once each.
     */
    public static List<String> listPeiJmcByLedgerAndJzc(DaoSession daoSession, String peiLedger, String peiJzc) {
        // Arguments bind to the placeholders in order, so the array must list the ledger first and
        // PeiJzc second to match the where text.
        return distinct(daoSession.getDatabase(), PartsClassifyDao.TABLENAME, PartsClassifyDao.Properties.PeiJmc.columnName,
                PartsClassifyDao.Properties.PeiLedger.columnName + " = ? AND " + PartsClassifyDao.Properties.PeiJzc.columnName + " = ?",
                new String[]{peiLedger, peiJzc});
    }

    /**
     * The shop catalogue's ledgers, once each.
     */
    public static List<String> listShopPeiLedgers(DaoSession daoSession) {
        return distinct(daoSession.getDatabase(), PartsClassifyShopDao.TABLENAME, PartsClassifyShopDao.Properties.PeiLedger.columnName, null, null);
    }

    public static List<PartsClassifyShop> findShopPartsClassifyByLedger(DaoSession daoSession, String peiLedger) {
        // Returns whole shop rows for one ledger, unlike listShopPeiLedgers, which returns only
        // distinct ledger strings.
        return daoSession.getPartsClassifyShopDao().queryBuilder()
                .where(PartsClassifyShopDao.Properties.PeiLedger.eq(peiLedger))
                .list();
    }

    /**
     * The caller's where text is appended after AND and must use only placeholders bound by args.
     * For example, column X, table T and where "Y = ?" give SELECT DISTINCT "X" FROM "T" WHERE "X"
     * IS NOT NULL AND Y = ?.
     */
    private static List<String> distinct(Database db, String table, String column, String where, String[] args) {
        List<String> values = new ArrayList<>();
        // Table and column are double-quoted as SQL identifiers, and NULL values are filtered out,
        // so no null string reaches callers.
        String sql = "SELECT DISTINCT \"" + column + "\" FROM \"" + table + "\" WHERE \"" + column + "\" IS NOT NULL"
                + (where == null ? "" : " AND " + where);
        Cursor cursor = db.rawQuery(sql, args);
        try {
            // Values come in whatever order SQLite returns, since the query has no ORDER BY.
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            cursor.close();
        }
        return values;
    }
}
