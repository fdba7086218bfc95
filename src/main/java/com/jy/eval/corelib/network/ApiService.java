package com.jy.eval.corelib.network;

/**
 * 接口实现定义
 *
 */
public interface ApiService {
}
