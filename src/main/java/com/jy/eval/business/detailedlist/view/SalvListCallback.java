package com.jy.eval.business.detailedlist.view;

import listener.ViewCallback;

/**
 * define:施救明细条目显示的接口
 */
public interface SalvListCallback extends ViewCallback {
}
