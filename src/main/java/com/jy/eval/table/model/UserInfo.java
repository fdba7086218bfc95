/*
 * Holds a user's account, company and device details as a data-binding model that can be
 * serialized. Only userName and passWord are @Bindable, and only their setters call
 * notifyPropertyChanged with the generated BR ids. A bound layout therefore gets a change event
 * for those two properties alone. Every other setter stores its value without raising an event.
 * The constructors assign fields directly, so no event fires while the object is built.
 */
package com.jy.eval.table.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jy.eval.BR;
import java.io.Serializable;

public class UserInfo extends BaseObservable implements Serializable {
    /**
     * Fixed version id: a stream written by an earlier compatible form of the class still
     * deserializes, and changing this value makes such streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String userName;
    private String passWord;
    private String userId;
    /**
     * Boxed Doubles are null until set, and unboxing a null into a double throws
     * NullPointerException.
     */
    private Double dictVersion;
    private Double menuVersion;
    private String handlerName;
    private String companyCode;
    private String companyName;
    private String branchCompanyCode;
    private String branchCompanyName;
    private String addr;
    private String telephone;
    private String surveyCeritCode;
    private String deviceNo;
    private String machineModel;
    private String signInId;

    /**
     * Takes all seventeen fields in declaration order and assigns them directly, so no
     * property-change event is raised even for userName and passWord.
     */
    public UserInfo(String id, String userName, String passWord, String userId, Double dictVersion, Double menuVersion, String handlerName, String companyCode, String companyName, String branchCompanyCode, String branchCompanyName, String addr, String telephone, String surveyCeritCode, String deviceNo, String machineModel, String signInId) {
        this.id = id;
        this.userName = userName;
        this.passWord = passWord;
        this.userId = userId;
        this.dictVersion = dictVersion;
        this.menuVersion = menuVersion;
        this.handlerName = handlerName;
        this.companyCode = companyCode;
        this.companyName = companyName;
        this.branchCompanyCode = branchCompanyCode;
        this.branchCompanyName = branchCompanyName;
        this.addr = addr;
        this.telephone = telephone;
        this.surveyCeritCode = surveyCeritCode;
        this.deviceNo = deviceNo;
        this.machineModel = machineModel;
        this.signInId = signInId;
    }

    /**
     * Leaves every field null, including the two Double versions.
     */
    public UserInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        // Tells bound views that userName changed so they re-read getUserName; without it they
        // keep showing the old text.
        notifyPropertyChanged(BR.userName);
    }

    @Bindable
    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
        // Same event for passWord; its getter is @Bindable, so this id exists in BR.
        notifyPropertyChanged(BR.passWord);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        // From here on the setters only assign the field and raise no change event for their
        // property.
        this.userId = userId;
    }

    public Double getDictVersion() {
        return dictVersion;
    }

    public void setDictVersion(Double dictVersion) {
        this.dictVersion = dictVersion;
    }

    public Double getMenuVersion() {
        return menuVersion;
    }

    public void setMenuVersion(Double menuVersion) {
        this.menuVersion = menuVersion;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getBranchCompanyCode() {
        return branchCompanyCode;
    }

    public void setBranchCompanyCode(String branchCompanyCode) {
        this.branchCompanyCode = branchCompanyCode;
    }

    public String getBranchCompanyName() {
        return branchCompanyName;
    }

    public void setBranchCompanyName(String branchCompanyName) {
        this.branchCompanyName = branchCompanyName;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getSurveyCeritCode() {
        return surveyCeritCode;
    }

    public void setSurveyCeritCode(String surveyCeritCode) {
        this.surveyCeritCode = surveyCeritCode;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getMachineModel() {
        return machineModel;
    }

    public void setMachineModel(String machineModel) {
        this.machineModel = machineModel;
    }

    public String getSignInId() {
        return signInId;
    }

    public void setSignInId(String signInId) {
        this.signInId = signInId;
    }

}
