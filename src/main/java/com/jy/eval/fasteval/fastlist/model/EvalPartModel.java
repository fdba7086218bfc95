/*
 * Observable holder for two part counts that both start at 0 rather than null, so bound views
 * always have a number to show.
 */
package com.jy.eval.fasteval.fastlist.model;

import android.databinding.Bindable;
import android.databinding.BaseObservable;

import com.jy.eval.BR;

/**
 *  配件数量相关实体
 */
public class EvalPartModel extends BaseObservable {
    private Integer selectedPartNum;    //选中的配件件数
    private Integer needReceviceNum;    //本次核收的配件件数

    public EvalPartModel() {
        selectedPartNum = 0;
        needReceviceNum = 0;
    }

    @Bindable
    public Integer getSelectedPartNum() {
        return selectedPartNum;
    }

    public void setSelectedPartNum(Integer selectedPartNum) {
        this.selectedPartNum = selectedPartNum;
        notifyPropertyChanged(BR.selectedPartNum);
    }

    @Bindable
    public Integer getNeedReceviceNum() {
        return needReceviceNum;
    }

    public void setNeedReceviceNum(Integer needReceviceNum) {
        this.needReceviceNum = needReceviceNum;
        notifyPropertyChanged(BR.needReceviceNum);
    }
}
