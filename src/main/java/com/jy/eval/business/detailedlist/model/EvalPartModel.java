/*
 * Holds two counts for data binding: the number of selected parts and the number that must be
 * collected back, each starting at 0. Each setter stores its value and calls notifyPropertyChanged
 * with the matching BR id, so views bound to the @Bindable getter refresh.
 */
package com.jy.eval.business.detailedlist.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.jy.eval.BR;

public class EvalPartModel extends BaseObservable {
    //选择配件数量
    private Integer selectedPartNum = 0;
    //需要收回数量
    private Integer needReceviceNum = 0;

    @Bindable
    public Integer getSelectedPartNum() {
        return selectedPartNum;
    }

    /**
     * Accepts null as-is, and notifies even when the value is unchanged.
     */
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
