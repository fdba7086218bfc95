package com.jy.eval.photopicklib;

/**
 * 选图方式
 */
public enum PickMode {
    /**
     * 单选
     */
    SINGLE,
    /**
     * 多选
     */
    MULTI
}
