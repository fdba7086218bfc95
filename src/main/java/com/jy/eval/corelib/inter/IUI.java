/*
 * Two hooks for a UI class: one sets up view properties, one loads data.
 */
package com.jy.eval.corelib.inter;

/**
 * UI变更接口
 */
public interface IUI {

    void initViewProperty();

    void initData();
}
