/*
 * Serializable ranking reply holding an update time, the current user's entry, the first-place
 * entry and the full list, each entry a UserBean. The class only stores these values. It does no
 * ordering and does not mark the current user, so sort and currentUser are taken exactly as
 * supplied.
 */
package com.syririx.lossassessment.model.bean.netbean.response;

import java.io.Serializable;
import java.util.List;

public class ObtainRankingResponse implements Serializable {
    private String updateTime;
    private UserBean currentUserInfo;
    private UserBean firstUserInfo;
    private List<UserBean> userBeanList;

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public UserBean getCurrentUserInfo() {
        return currentUserInfo;
    }

    public void setCurrentUserInfo(UserBean currentUserInfo) {
        this.currentUserInfo = currentUserInfo;
    }

    public UserBean getFirstUserInfo() {
        return firstUserInfo;
    }

    public void setFirstUserInfo(UserBean firstUserInfo) {
        this.firstUserInfo = firstUserInfo;
    }

    /**
     * Returns the stored list itself, not a copy, and possibly null.
     */
    public List<UserBean> userBeanList() {
        return userBeanList;
    }

    public void setUserBeanList(List<UserBean> userBeanList) {
        this.userBeanList = userBeanList;
    }

    public static class UserBean implements Serializable {
        private String userName;
        private String userCode;
        /**
         * sort is a primitive int, so an entry never given one reads as 0, while summaryCredit is
         * text and may be null.
         */
        private int sort;
        private String summaryCredit;
        /**
         * currentUser defaults to false when unset, so only entries explicitly marked return true
         * from isCurrentUser.
         */
        private boolean currentUser;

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

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getSummaryCredit() {
            return summaryCredit;
        }

        public void setSummaryCredit(String summaryCredit) {
            this.summaryCredit = summaryCredit;
        }

        public boolean isCurrentUser() {
            return currentUser;
        }

        public void setCurrentUser(boolean currentUser) {
            this.currentUser = currentUser;
        }
    }
}
