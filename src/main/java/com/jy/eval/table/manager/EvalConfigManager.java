/*
 * Keeps a single evaluation configuration row, plus an in-memory copy that getEvalConfig serves.
 * getEvalConfigFromDB fills that copy from the first stored row, and setEvalConfig replaces both
 * the copy and the table's contents.
 */
package com.jy.eval.table.manager;

import android.content.Context;

import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.EvalConfigDao;
import com.jy.eval.table.model.EvalConfig;

import java.util.List;

public class EvalConfigManager {

    private static EvalConfigManager instance;

    public static EvalConfigManager getInstance() {
        if (instance == null) {
            instance = new EvalConfigManager(CoreApplication.get());
        }
        return instance;
    }

    private EvalConfig evalConfig;


    private EvalConfigDao evalConfigDao;

    public EvalConfigManager(Context context) {
        evalConfigDao = GreenDaoHelper.getInstance().getDaoSession(context).getEvalConfigDao();
    }


    public EvalConfig getEvalConfig() {
        if (evalConfig == null) {
            // Until a config is cached, each call builds a new, unsaved EvalConfig, so changes
            // made to it are not kept between calls.
            return new EvalConfig();
        }
        return evalConfig;
    }

    public void setEvalConfig(EvalConfig evalConfig) {

        this.evalConfig = evalConfig;
        this.saveEvalConfig(this.evalConfig);
    }



    public void saveEvalConfig(EvalConfig config) {
        /**
         * 保存唯一记录
         */
        deleteConfig();
        // With a null config, the table is left empty after the delete.
        if (config != null) {
            evalConfigDao.insert(config);
        }
    }

    public void deleteConfig() {
        /**
         * 删除所有记录
         */
        evalConfigDao.deleteAll();
    }

    public void deleteConfig(EvalConfig config) {
        if (config != null && config.getId() != null) {
            evalConfigDao.delete(config);
        }
    }

    public EvalConfig getEvalConfigFromDB() {

        List<EvalConfig> configList = evalConfigDao.queryBuilder().list();

        if (configList != null && configList.size() > 0) {
            // When the table is empty, the cache is left as it was, so an earlier cached value is
            // still returned.
            this.evalConfig = configList.get(0);
        }
        return getEvalConfig();
    }

    public void updateEvalConfig(EvalConfig config) {
        if (config != null) {
            setEvalConfig(config);
            evalConfigDao.update(config);
        }
    }
}
