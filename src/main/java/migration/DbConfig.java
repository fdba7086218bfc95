/*
 * migrate takes every DAO class whose table may change and runs four passes over all of them in
 * fixed order: copy, drop, create, restore. Between passes the rows live only in the temporary
 * copies, found again by table name plus a suffix, and each pass reads names and columns from a
 * greenDAO DaoConfig.
 */
package migration;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Upgrades the greenDAO tables of the given DAOs and keeps their rows: each table is copied to a
 * temporary table, dropped and created again from its DAO, and the columns that both versions share
 * are copied back.
 */
public class DbConfig {

    private static final String TEMP_SUFFIX = "_TEMP";

    @SafeVarargs
    public static void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        // Copies must exist before the drop pass removes the tables; restore runs last so every
        // new table exists.
        generateTempTables(db, daoClasses);
        // true makes the drop use IF EXISTS, so a DAO whose table is new does not fail.
        callTableMethod(db, "dropTable", true, daoClasses);
        callTableMethod(db, "createTable", false, daoClasses);
        restoreData(db, daoClasses);
    }

    private static void generateTempTables(Database db, Class<? extends AbstractDao<?, ?>>[] daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig daoConfig = new DaoConfig(db, daoClass);
            String tableName = daoConfig.tablename;
            // A DAO whose table is new gets no copy, and the restore pass then skips it.
            if (!tableExists(db, tableName)) {
                continue;
            }
            String tempTableName = tableName + TEMP_SUFFIX;
            db.execSQL("DROP TABLE IF EXISTS \"" + tempTableName + "\"");
            // CREATE ... AS SELECT copies rows and column names but no keys or constraints; a
            // temporary table lasts only for this connection.
            db.execSQL("CREATE TEMPORARY TABLE \"" + tempTableName + "\" AS SELECT * FROM \"" + tableName + "\"");
        }
    }

    private static void restoreData(Database db, Class<? extends AbstractDao<?, ?>>[] daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig daoConfig = new DaoConfig(db, daoClass);
            String tableName = daoConfig.tablename;
            String tempTableName = tableName + TEMP_SUFFIX;
            if (!tableExists(db, tempTableName)) {
                continue;
            }
            List<String> newColumns = Arrays.asList(daoConfig.allColumns);
            List<String> oldColumns = getColumns(db, tempTableName);
            List<String> columns = new ArrayList<>();
            List<String> values = new ArrayList<>();
            // Only columns present in both versions are copied; with old A,B,C and new A,C,D the
            // list is A,C.
            for (String column : oldColumns) {
                if (newColumns.contains(column)) {
                    columns.add("\"" + column + "\"");
                    values.add("\"" + column + "\"");
                }
            }
            // With no shared column nothing is inserted and the new table stays empty; the copy is
            // still dropped below.
            if (columns.size() > 0) {
                for (Property property : daoConfig.properties) {
                    // A new primitive-typed column missing from the old table is filled with 0
                    // instead of being left out; A,C plus a new int D gives INSERT INTO "T"
                    // ("A","C","D") SELECT "A","C",0 FROM "T_TEMP".
                    if (property.type.isPrimitive() && !oldColumns.contains(property.columnName)) {
                        columns.add("\"" + property.columnName + "\"");
                        values.add("0");
                    }
                }
                String columnSql = TextUtils.join(",", columns);
                String valueSql = TextUtils.join(",", values);
                db.execSQL("INSERT INTO \"" + tableName + "\" (" + columnSql + ") SELECT " + valueSql + " FROM \"" + tempTableName + "\"");
            }
            db.execSQL("DROP TABLE \"" + tempTableName + "\"");
        }
    }

    private static boolean tableExists(Database db, String tableName) {
        Cursor cursor = null;
        try {
            // Temporary tables are listed in sqlite_temp_master, so the second query is what finds
            // the T_TEMP copies; UNION ALL returns one count row from each, summed below.
            cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type IN ('table', 'temp') AND name = ?"
                    + " UNION ALL SELECT COUNT(*) FROM sqlite_temp_master WHERE name = ?", new String[]{tableName, tableName});
            int count = 0;
            while (cursor.moveToNext()) {
                count += cursor.getInt(0);
            }
            return count > 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static List<String> getColumns(Database db, String tableName) {
        List<String> columns = new ArrayList<>();
        Cursor cursor = null;
        try {
            // LIMIT 0 returns no rows, but the cursor still names every column.
            cursor = db.rawQuery("SELECT * FROM \"" + tableName + "\" LIMIT 0", null);
            if (cursor != null) {
                columns.addAll(Arrays.asList(cursor.getColumnNames()));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return columns;
    }

    private static void callTableMethod(Database db, String methodName, boolean flag, Class<? extends AbstractDao<?, ?>>[] daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            try {
                // getDeclaredMethod looks only at the class itself, so each DAO must declare
                // static dropTable and createTable taking a Database and a boolean; invoke gets a
                // null target since they are static.
                Method method = daoClass.getDeclaredMethod(methodName, Database.class, boolean.class);
                method.invoke(null, db, flag);
            } catch (Exception e) {
                throw new IllegalStateException("Cannot " + methodName + " for " + daoClass.getSimpleName(), e);
            }
        }
    }
}
