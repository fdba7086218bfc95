/*
 * Serializable bean for merchant details used when placing an order: the supGoodsIds of the parts
 * in this order, a supplier list, and the merchant's corporate bank details. suppList and
 * corporateFinance are typed with BBYPSuppBean's nested classes, so code filling them must use
 * those types; the Supp and CorporateFinance declared below are separate classes.
 */
package com.syririx.lossassessment.model.bean.bbyp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商家详情
 */

public class BBYPSuppNewBean implements Serializable {

    /**
     * Starts as an empty list rather than null, so callers can add ids right away; setSupGoodsIds
     * replaces the reference with whatever list it is given, null included.
     */
    private List<String> supGoodsIds = new ArrayList<>();//本次下单的配件的supGoodsId

    public List<String> getSupGoodsIds() {
        return supGoodsIds;
    }

    public void setSupGoodsIds(List<String> supGoodsIds) {
        this.supGoodsIds = supGoodsIds;
    }

    private List<BBYPSuppBean.BodyBean.BaseInfoBean.Supp> suppList;
    private BBYPSuppBean.BodyBean.BaseInfoBean.CorporateFinance corporateFinance;


    public List<BBYPSuppBean.BodyBean.BaseInfoBean.Supp> getSuppList() {
        return suppList;
    }

    public void setSuppList(List<BBYPSuppBean.BodyBean.BaseInfoBean.Supp> suppList) {
        this.suppList = suppList;
    }

    public BBYPSuppBean.BodyBean.BaseInfoBean.CorporateFinance getCorporateFinance() {
        return corporateFinance;
    }

    public void setCorporateFinance(BBYPSuppBean.BodyBean.BaseInfoBean.CorporateFinance corporateFinance) {
        this.corporateFinance = corporateFinance;
    }

    /**
     * Supplier entry holding an id, a name and a supplying site, all as strings.
     */
    public static class Supp implements Serializable{

        private String suppId;//供应商id
        private String suppName;//供应商名称（可能是厂商）
        private String siteId;//供货组织


        public String getSuppId() {
            return suppId;
        }

        public void setSuppId(String suppId) {
            this.suppId = suppId;
        }

        public String getSuppName() {
            return suppName;
        }

        public void setSuppName(String suppName) {
            this.suppName = suppName;
        }

        public String getSiteId() {
            return siteId;
        }

        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }


    }

    /**
     * Bank account details holding the account name, account number and opening bank; the number
     * is kept as a String, so leading zeros survive.
     */
    public static class CorporateFinance implements Serializable{

        private String corporateName;//银行开户名称
        private String corporateAccountNo;//银行卡号
        private String corporateBank;//银行卡开户行

        public String getCorporateName() {
            return corporateName;
        }

        public void setCorporateName(String corporateName) {
            this.corporateName = corporateName;
        }

        public String getCorporateAccountNo() {
            return corporateAccountNo;
        }

        public void setCorporateAccountNo(String corporateAccountNo) {
            this.corporateAccountNo = corporateAccountNo;
        }

        public String getCorporateBank() {
            return corporateBank;
        }

        public void setCorporateBank(String corporateBank) {
            this.corporateBank = corporateBank;
        }
    }
}
