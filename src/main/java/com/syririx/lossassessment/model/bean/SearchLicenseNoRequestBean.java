/*
 * Wraps one request as a head bean and a body bean. Both are created when the wrapper is built, so
 * callers can fill them in place through the getters.
 */
package com.syririx.lossassessment.model.bean;

/**
 * 功能描述: 号牌号码查凭证等碰撞信息
 */
public class SearchLicenseNoRequestBean {
    /**
     * Filled at construction, so getHead and getBody return non-null unless a setter stores null.
     */
    SearchLicenseNoRequestHeadBean head = new SearchLicenseNoRequestHeadBean();
    SearchLicenseNoRequestBodyBean body = new SearchLicenseNoRequestBodyBean();

    public SearchLicenseNoRequestHeadBean getHead() {
        return head;
    }

    public void setHead(SearchLicenseNoRequestHeadBean head) {
        this.head = head;
    }

    public SearchLicenseNoRequestBodyBean getBody() {
        return body;
    }

    public void setBody(SearchLicenseNoRequestBodyBean body) {
        this.body = body;
    }
}
