/*
 * View contract for basic-info screens: the IBaseViewListener callbacks plus hideLoading.
 */
package com.jy.eval.business.info.view;

import com.jy.eval.corelib.inter.IBaseViewListener;

public interface EvalBasicInfoView<T> extends IBaseViewListener<T> {

    void hideLoading();
}
