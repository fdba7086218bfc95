package com.jy.eval.business.outer.view;

import com.jy.eval.corelib.inter.IBaseViewListener;

/**
 * <pre>
 * desc   : 外修自定义页面视图接口
 * </pre>
 */
public interface EvalOutsideCustomView<T> extends IBaseViewListener<T> {
    
    /**
     * 关闭页面
     */
    void closePage();
    
    /**
     * 清空表单
     */
    void clearForm();
    
}
