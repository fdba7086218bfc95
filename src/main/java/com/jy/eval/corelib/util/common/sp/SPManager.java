/*
 * Hands out the preferences wrapper for the "eval" file.
 */
package com.jy.eval.corelib.util.common.sp;

/**
 * SharedPreferences 入口
 */
public class SPManager {

    private static final String EVAL_SP_NAME = "eval";

    private CoreSharePreference eval;

    /**
     * 定损模块的配置文件
     */
    public synchronized CoreSharePreference eval() {
        // Created lazily on the first call; synchronized so that concurrent first calls end up
        // sharing one instance.
        if (eval == null) {
            eval = new CoreSharePreference(EVAL_SP_NAME);
        }
        return eval;
    }
}
