/*
 * Carries the result of handling an exception case: ids of the case and assessor, a handling
 * result code, repair-shop and contact details, and a list of parts with their derogation rates.
 * The parts list starts empty and its setter ignores null, so getDerogations and isShowHint can
 * walk the list without a null check. isShowHint reports whether any part still has a blank rate.
 */
package com.syririx.lossassessment.model.bean.exception.request;

import android.text.TextUtils;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExceptionHandlingCommitRequest extends BaseInfoRequest implements Serializable {
    private Long expId;//异常处理ID
    private String addressDetailed;//	详细地址
    private String damageCode ;//定损员Code
    private String damageHandleResultCode ;//处理结果代码
    private String recyclerTaskNo;
    private String damagePerson ;//定损员
    private String repaireShopName ;//	维修店名
    private String concatPerson;
    private String concatPhone;
    private String remark;
    private List<ExceptionCanNotRecyclePartResponse.Part> derogations = new ArrayList<>();//	降损率

    public List<ExceptionCanNotRecyclePartResponse.Part> getDerogations() {
        return derogations;
    }

    /**
     * Scans the parts in order and stops at the first whose derogation rate is null or empty
     * (TextUtils.isEmpty). For example, rates ["0.3", ""] return true at index 1, and an empty
     * list returns false.
     */
    public boolean isShowHint(){
        if(derogations!=null&&derogations.size()>0){
            for(int i =0;i<derogations.size();i++){
                if(TextUtils.isEmpty(derogations.get(i).getDerogation_rate())){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null argument is ignored and the current list is kept, so the list stays non-null. A
     * non-null list is stored by reference, so the caller's later changes to it show here.
     */
    public void setDerogations(List<ExceptionCanNotRecyclePartResponse.Part> derogations) {
        if(derogations != null){
            this.derogations = derogations;
        }
    }

    public Long getExpId() {
        return expId;
    }

    public void setExpId(Long expId) {
        this.expId = expId;
    }

    public String getDamageCode() {
        return damageCode;
    }

    public void setDamageCode(String damageCode) {
        this.damageCode = damageCode;
    }

    public String getDamagePerson() {
        return damagePerson;
    }

    public void setDamagePerson(String damagePerson) {
        this.damagePerson = damagePerson;
    }

    public String getDamageHandleResultCode() {
        return damageHandleResultCode;
    }

    public void setDamageHandleResultCode(String damageHandleResultCode) {
        this.damageHandleResultCode = damageHandleResultCode;
    }

    public String getRepaireShopName() {
        return repaireShopName;
    }

    public void setRepaireShopName(String repaireShopName) {
        this.repaireShopName = repaireShopName;
    }

    public String getAddressDetailed() {
        return addressDetailed;
    }

    public void setAddressDetailed(String addressDetailed) {
        this.addressDetailed = addressDetailed;
    }

    public String getConcatPerson() {
        return concatPerson;
    }

    public void setConcatPerson(String concatPerson) {
        this.concatPerson = concatPerson;
    }

    public String getConcatPhone() {
        return concatPhone;
    }

    public void setConcatPhone(String concatPhone) {
        this.concatPhone = concatPhone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * recyclerTaskNo has a setter but no getter, so callers only write it.
     */
    public void setRecyclerTaskNo(String recyclerTaskNo) {
        this.recyclerTaskNo = recyclerTaskNo;
    }
}
