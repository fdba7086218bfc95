/*
 * Holds four login strings given at construction; there are no setters, so the values are fixed
 * once created. Each getter maps a null field to "", so callers never receive null, while toString
 * prints the raw fields and shows an unset one as null. The class is neither Parcelable nor
 * Serializable.
 */
package com.mj.sdk.bean;

public class TokenBean {

    private String businessId;
    private String clientId;
    private String userName;
    private String passWord;

    public String getBusinessId() {
        return businessId == null ? "" : businessId;
    }

    public String getClientId() {
        return clientId == null ? "" : clientId;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public String getPassWord() {
        return passWord == null ? "" : passWord;
    }

    @Override
    public String toString() {
        return "TokenBean{" +
                "BusinessID='" + businessId + '\'' +
                ", ClientID='" + clientId + '\'' +
                ", UserName='" + userName + '\'' +
                ", PassWord='" + passWord + '\'' +
                '}';
    }

    public TokenBean(String businessId, String clientId, String userName, String passWord) {
        this.businessId = businessId;
        this.clientId = clientId;
        this.userName = userName;
        this.passWord = passWord;
    }
}
