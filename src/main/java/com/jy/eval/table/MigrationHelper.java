/*
 * Runs the DAOs in the order given. Each existing table is renamed to a _TEMP copy, recreated
 * through the DAO's static createTable, and refilled from the columns both versions share; then
 * the copy is dropped. A table that did not exist is simply created. A failure inside createTable
 * stops the loop with an IllegalStateException, and the DAOs after it are not processed.
 */
package com.jy.eval.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Schema upgrade of single tables that keeps their rows: each table is copied aside, dropped and
 * created again in the DAO's current form, and the columns that both forms have are copied back.
 */
public class MigrationHelper {

    private static final String TAG = "MigrationHelper";

    @SafeVarargs
    public static void migrate(SQLiteDatabase sqliteDatabase, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database db = new StandardDatabase(sqliteDatabase);
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String tableName = new DaoConfig(db, daoClass).tablename;
            String tempName = tableName + "_TEMP";
            boolean existed = tableExists(db, tableName);
            if (existed) {
                // Removes a copy left over from an earlier run, so the rename cannot collide with
                // it.
                db.execSQL("DROP TABLE IF EXISTS \"" + tempName + "\"");
                db.execSQL("ALTER TABLE \"" + tableName + "\" RENAME TO \"" + tempName + "\"");
            }
            // ifNotExists is true; the rename has just freed the name, so the table is built in
            // its current form.
            invoke(daoClass, "createTable", db, true);
            if (existed) {
                List<String> newColumns = columns(db, tableName);
                List<String> common = new ArrayList<>();
                // Columns are matched by name only, in the old table's order. With old columns
                // _id, A, B and new ones _id, A, C, the rows bring over _id and A, and C is left
                // to its column default.
                for (String column : columns(db, tempName)) {
                    if (newColumns.contains(column)) {
                        common.add("\"" + column + "\"");
                    }
                }
                // With no shared column nothing is copied, and the old rows go when the copy is
                // dropped.
                if (!common.isEmpty()) {
                    String list = join(common);
                    db.execSQL("INSERT INTO \"" + tableName + "\" (" + list + ") SELECT " + list
                            + " FROM \"" + tempName + "\"");
                }
                db.execSQL("DROP TABLE IF EXISTS \"" + tempName + "\"");
            }
        }
    }

    private static boolean tableExists(Database db, String tableName) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{tableName});
        try {
            // True when sqlite_master lists a table of exactly that name.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columns(Database db, String tableName) {
        List<String> columns = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + tableName + "\")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(nameIndex));
            }
        } finally {
            cursor.close();
        }
        return columns;
    }

    private static String join(List<String> items) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(items.get(i));
        }
        return builder.toString();
    }

    private static void invoke(Class<?> daoClass, String name, Database db, boolean flag) {
        try {
            // Looks up a method taking (Database, boolean) declared on the DAO class itself. The
            // null receiver means the method must be static.
            Method method = daoClass.getDeclaredMethod(name, Database.class, boolean.class);
            method.invoke(null, db, flag);
        } catch (Exception e) {
            Log.e(TAG, name + " failed for " + daoClass.getSimpleName(), e);
            throw new IllegalStateException(e);
        }
    }
}
