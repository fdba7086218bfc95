package com.jy.eval.business.outer.view;

import com.jy.eval.corelib.inter.IBaseViewListener;

/**
 * <pre>
 * desc   : 外修项目选择页面视图接口
 * </pre>
 */
public interface EvalOutsideGroupView<T> extends IBaseViewListener<T> {
    
}
