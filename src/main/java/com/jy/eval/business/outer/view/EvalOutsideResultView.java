/*
 * Describes what the result page offers its presenter beyond the base callbacks: its host
 * activity, its list display and its adapter.
 */
package com.jy.eval.business.outer.view;

import android.app.Activity;

import com.jy.eval.business.outer.adapter.EvalOuterResultAdapter;
import com.jy.eval.corelib.inter.IBaseViewListener;
import com.jy.eval.table.model.EvalOutsideRepair;

import java.util.List;

/**
 * <pre>
 * desc   : 外修搜索结果页面视图接口
 * </pre>
 */
public interface EvalOutsideResultView<T> extends IBaseViewListener<T> {
    
    /**
     * May return null when the page has no host.
     */
    Activity getHostActivity();
    
    /**
     * 显示外修列表
     *
     * @param list 外修项目列表
     */
    void showRepairList(List<EvalOutsideRepair> list);
    
    EvalOuterResultAdapter getAdapter();
}
