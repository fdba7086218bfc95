/*
 * Rx map step that passes values through unchanged but turns a null into HttpTimeException(-1) on
 * the error path.
 */
package com.syririx.common.net.http;

import com.syririx.common.net.exception.HttpTimeException;

import rx.functions.Func1;

/**
 * 检查对象是否为空，如果为空抛出异常
 */
public class NullCheckFunc<T> implements Func1<T, T> {
    @Override
    public T call(T t) {
        if (t == null) throw new HttpTimeException(-1);
        return t;
    }
}
