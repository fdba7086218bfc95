package com.jy.eval.business.detailedlist.view;

/**
 * define:施救费明细条目显示的接口
 */
public interface SalvageFeeCallback {
}
