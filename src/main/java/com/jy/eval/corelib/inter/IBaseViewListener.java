/*
 * Callback contract for a paged load, where start receives the page number being loaded.
 */
package com.jy.eval.corelib.inter;

public interface IBaseViewListener<T> {

    void loadStart(int pageNo);

    void loadSuccess(T t, String message);

    void loadFailure(String errMsg);

    void loadComplete();
}
