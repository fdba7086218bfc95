package com.jy.eval.business.main.view;

import com.jy.eval.corelib.inter.IBaseViewListener;

import app.eval.EvalTaskNode;

import java.util.List;

/**
 * View callbacks for loss-assessment screens: error text, insurance-item list and refresh.
 */
public interface EvalInfoView<T> extends IBaseViewListener<T> {

    /**
     * 显示错误数据
     * @param message 错误信息
     */
    void showErrorMessage(String message);

    /**
     * 显示险别信息
     * @param insureItems 险别列表
     */
    void showInsureItems(List<EvalTaskNode> insureItems);


    /**
     * 刷新界面
     */
    void refreshView();

}
