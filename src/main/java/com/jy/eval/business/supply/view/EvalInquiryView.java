/*
 * Callbacks a part-inquiry screen implements; PartInquiryVM calls refreshPartInfo, then
 * clearInquiryState, after a temporary save succeeds.
 */
package com.jy.eval.business.supply.view;

import com.jy.eval.corelib.inter.IBaseViewListener;

public interface EvalInquiryView<T> extends IBaseViewListener<T> {
    /**
     * 刷新配件就收信息
     */
    void refreshPartInfo();

    /**
     * 清空询价状态
     */
    void clearInquiryState();

    void onInquirySubmitted();
}
