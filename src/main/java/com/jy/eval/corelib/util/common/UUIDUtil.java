/*
 * Produces random 32-character hex keys by removing the four hyphens from a random UUID.
 */
package com.jy.eval.corelib.util.common;

import java.util.UUID;

/**
 * 主键生成
 */
public class UUIDUtil {

    /**
     * 32 位无横线的 UUID
     */
    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
