/*
 * Serializable holder for a login answer. It carries the account's token, identity, location
 * codes, credit figures, company codes and several flags as strings, plus a list of AreaResponse
 * entries. Fields are only set and read back. The only logic is checkIsInPartProvince, which
 * compares provinceCode with a constant from Constants. Numeric-looking values such as credits and
 * counts stay strings, so any arithmetic needs parsing by the caller, and a missing value arrives
 * as null.
 */
package com.syririx.lossassessment.model.bean.netbean.response;

import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.model.bean.response.AreaResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 登录和刷新登录的返回：status 为 "01" 时登录成功
 */
public class LoginResponse implements Serializable {
    /**
     * Nothing in the class checks status, so callers must compare it themselves before relying on
     * the other fields.
     */
    private String status;
    /**
     * The token is kept as an opaque string, and the class never parses or expires it.
     */
    private String accessToken;
    private String userId;
    private String userName;
    private String userCode;
    private String damagePerson;
    private String repairFactoryCode;
    /**
     * provinceCode is the only field read inside the class, by checkIsInPartProvince.
     */
    private String provinceCode;
    private String cityCode;
    private String checkPasswordRule;
    private String category;
    private String auditLowcarbon;
    private String phone;
    private String carNo;
    private String gender;
    /**
     * userCredit, obtainCredit and pendingDMPCounts are numbers carried as text. Parse them before
     * comparing, because string order puts "10" before "9".
     */
    private String userCredit;
    private String obtainCredit;
    private String iconUrl;
    private String currentdaySignIn;
    private String comCode;
    private String comName;
    private String cityComCode;
    private String cityComName;
    /**
     * canUseDMP, approveAudit, updatePassword and the other flag-like fields are strings too, and
     * this class defines no accepted values for them.
     */
    private String canUseDMP;
    private String pendingDMPCounts;
    private String approveAudit;
    private String customerService;
    private String updatePassword;
    /**
     * The area list is stored by reference and may be null when absent.
     */
    private List<AreaResponse> areaData;

    public String getStatus() {
        return status;
    }

    /**
     * Accepts any string without validation.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getDamagePerson() {
        return damagePerson;
    }

    public void setDamagePerson(String damagePerson) {
        this.damagePerson = damagePerson;
    }

    public String getRepairFactoryCode() {
        return repairFactoryCode;
    }

    public void setRepairFactoryCode(String repairFactoryCode) {
        this.repairFactoryCode = repairFactoryCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCheckPasswordRule() {
        return checkPasswordRule;
    }

    public void setCheckPasswordRule(String checkPasswordRule) {
        this.checkPasswordRule = checkPasswordRule;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAuditLowcarbon() {
        return auditLowcarbon;
    }

    public void setAuditLowcarbon(String auditLowcarbon) {
        this.auditLowcarbon = auditLowcarbon;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getUserCredit() {
        return userCredit;
    }

    public void setUserCredit(String userCredit) {
        this.userCredit = userCredit;
    }

    public String getObtainCredit() {
        return obtainCredit;
    }

    public void setObtainCredit(String obtainCredit) {
        this.obtainCredit = obtainCredit;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getCurrentdaySignIn() {
        return currentdaySignIn;
    }

    public void setCurrentdaySignIn(String currentdaySignIn) {
        this.currentdaySignIn = currentdaySignIn;
    }

    public String getComCode() {
        return comCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getCityComCode() {
        return cityComCode;
    }

    public void setCityComCode(String cityComCode) {
        this.cityComCode = cityComCode;
    }

    public String getCityComName() {
        return cityComName;
    }

    public void setCityComName(String cityComName) {
        this.cityComName = cityComName;
    }

    public String getCanUseDMP() {
        return canUseDMP;
    }

    public void setCanUseDMP(String canUseDMP) {
        this.canUseDMP = canUseDMP;
    }

    public String getPendingDMPCounts() {
        return pendingDMPCounts;
    }

    public void setPendingDMPCounts(String pendingDMPCounts) {
        this.pendingDMPCounts = pendingDMPCounts;
    }

    public String getApproveAudit() {
        return approveAudit;
    }

    public void setApproveAudit(String approveAudit) {
        this.approveAudit = approveAudit;
    }

    public String getCustomerService() {
        return customerService;
    }

    public void setCustomerService(String customerService) {
        this.customerService = customerService;
    }

    public String getUpdatePassword() {
        return updatePassword;
    }

    public void setUpdatePassword(String updatePassword) {
        this.updatePassword = updatePassword;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<AreaResponse> getAreaData() {
        return areaData;
    }

    public void setAreaData(List<AreaResponse> areaData) {
        this.areaData = areaData;
    }

    /**
     * 所在省份是否开通了配件检验
     */
    public boolean checkIsInPartProvince() {
        // equals is called on the constant rather than on provinceCode, so a null provinceCode
        // yields false instead of throwing. For example, null gives false, a value equal to
        // GUANG_DONG_PROVINCE_CODE gives true, and any other code gives false.
        return Constants.GUANG_DONG_PROVINCE_CODE.equals(provinceCode);
    }
}
