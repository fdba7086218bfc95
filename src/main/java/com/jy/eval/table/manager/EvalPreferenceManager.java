/*
 * Wraps one private SharedPreferences file in static getters and setters, each setter committing
 * synchronously. On top of it, repair factory names are kept as a rolling list under keys
 * factory_1, factory_2 and so on, with the highest number in repair_factory_size: saveFactoryArray
 * appends new names and drops old keys, loadFactoryArray reads back at most the latest ten, and
 * nameIsExist checks a name against that list.
 */
package com.jy.eval.table.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.jy.eval.corelib.CoreApplication;

import java.util.ArrayList;
import java.util.List;

public class EvalPreferenceManager {
    /**
     * Opened once when the class loads, in private mode, so every method shares this one
     * preference file.
     */
    private static final SharedPreferences SHARED_PREFS = CoreApplication.get().getSharedPreferences("PPParkingSharedPreference", Context.MODE_PRIVATE);

    public static String getString(String key, String defValue) {
        return SHARED_PREFS.getString(key, defValue);
    }

    public static void setString(String key, String value) {
        // Each setter opens its own editor and commit() writes synchronously, blocking the calling
        // thread until stored.
        SHARED_PREFS.edit().putString(key, value).commit();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return SHARED_PREFS.getBoolean(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        SHARED_PREFS.edit().putBoolean(key, value).commit();
    }
    public static void setInt(String key, int value) {
        SHARED_PREFS.edit().putInt(key, value).commit();
    }
    public static int getInt(String key, int defaultValue) {
        return SHARED_PREFS.getInt(key, defaultValue);
    }
    public static void setFloat(String key, float value) {
        SHARED_PREFS.edit().putFloat(key, value).commit();
    }
    public static float getFloat(String key, float defaultValue) {
         return SHARED_PREFS.getFloat(key, defaultValue);
    }
    public static void setLong(String key,  long value) {
        SHARED_PREFS.edit().putLong(key, value).commit();
    }
    public static long getLong(String key,  long defaultValue) {
        return SHARED_PREFS.getLong(key, defaultValue);
    }

    public static void remove(String key) {
        SHARED_PREFS.edit().remove(key).commit();
    }
    /**保存修理厂名称，key是factory_1, factory_2...
     *  名称已存在时不保存
     *
     * @param name
     * @param factoryNum
     */
    public static boolean saveFactoryArray(String name, int factoryNum) {
        SharedPreferences.Editor editor = SHARED_PREFS.edit();
        //超过10个时移除最早的一个
        if(factoryNum > 10){
            EvalPreferenceManager.remove("factory_"+(factoryNum-10));
        }
        //取出sharePreference所有的值过逐一和待存入元素比较，若不重复则加一个factoryNum，若有则直接调commit
        if (nameIsExist(name)) {
            ++factoryNum;
            setInt("repair_factory_size", factoryNum);
            setString("factory_" + factoryNum, name);
        }
        return editor.commit();
    }

    /**
     * 加载修理厂
     *
     * @return
     */
    public static List<String> loadFactoryArray() {
        List<String> FactoryArray = new ArrayList<>();
        //最多取出最近的十个
        int size = getInt("repair_factory_size", 0);
        int start;
        // With size 13 the loop reads factory_4 to factory_13, so at most ten names come back,
        // oldest first; for size 0 the list is empty.
        if (size > 10) {
            start = size - 9;
        } else start = 1;
        for (int i = start; i <= size; ++i) {
            // A removed or never written key adds a null entry to the list.
            FactoryArray.add(getString("factory_" + i, null));
        }
        return FactoryArray;
    }

    /**
     * 修理厂信息是否重复
     *
     * @param name
     * @return 不重复时返回true
     */
    public static boolean nameIsExist(String name) {
        // Returns false as soon as a loaded name equals the argument and true otherwise, so true
        // means the name is not among the latest ten.
        List<String> array = loadFactoryArray();
        for (String str : array) {
            if (str.equals(name)) {
                return false;
            }
        }
        return true;
    }

}
