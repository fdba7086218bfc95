/*
 * Exposes VIN checking by returning VinUtil.isVin's string for the given value unchanged.
 */
package com.jy.eval.corelib.util.common;

/**
 * 数据校验
 */
public class CheckDataUtil {

    /**
     * @return 校验通过返回空串，否则返回错误提示
     */
    public static String isVin(String vin) {
        return VinUtil.isVin(vin);
    }
}
