/*
 * A process-wide map from request key to parsed response, which ApiManager fills and reads for the
 * two cache codes. Each access is synchronized on the single instance. Entries stay until
 * deleteAllCache empties the map.
 */
package com.jy.eval.corelib.network;

import java.util.HashMap;
import java.util.Map;

/**
 * 维修项目树的请求缓存：请求码为缓存码的请求，同一请求的成功返回被保存，再次请求时直接返回；
 * 车型确定后清空。
 */
public class CacheRepository {
    public static final int CACHE_CODE_REPAIR_GROUP = 1001;
    public static final int CACHE_CODE_REPAIR_GROUP_CHILD = 1002;

    private static CacheRepository instance;
    /**
     * Keys come from ApiManager.cacheKey: the request code, the URL and the body text.
     */
    private final Map<String, Object> cache = new HashMap<>();

    private CacheRepository() {
    }

    public static synchronized CacheRepository get() {
        if (instance == null) {
            instance = new CacheRepository();
        }
        return instance;
    }

    /**
     * Only these two codes are cached, and every other code bypasses the map.
     */
    public static boolean isCacheCode(int requestCode) {
        return requestCode == CACHE_CODE_REPAIR_GROUP || requestCode == CACHE_CODE_REPAIR_GROUP_CHILD;
    }

    public synchronized Object getCache(String key) {
        return cache.get(key);
    }

    public synchronized void putCache(String key, Object value) {
        cache.put(key, value);
    }

    public synchronized void deleteAllCache() {
        cache.clear();
    }
}
