/*
 * Carries a request body whose base info lists a user name, access token, device id, damage id and
 * a list of part strings. Here baseInfo starts null, so a caller must call setBaseInfo before
 * filling any field through getBaseInfo().
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class PlaceOrderRequestBody implements Serializable {
    private PlaceOrderRequestBody.BaseInfoBean baseInfo;

    public PlaceOrderRequestBody.BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(PlaceOrderRequestBody.BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public static class BaseInfoBean implements Serializable {
        private String userName;
        private String accessToken;
        private String deviceID;
        private String damageId;
        /**
         * The list reference is stored and returned as is, not copied; changes made through the
         * getter, or to the list passed to the setter, show up in this bean. It is null until set.
         */
        private List<String> takeOrderPart;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getDeviceID() {
            return deviceID;
        }

        public void setDeviceID(String deviceID) {
            this.deviceID = deviceID;
        }

        public String getDamageId() {
            return damageId;
        }

        public void setDamageId(String damageId) {
            this.damageId = damageId;
        }

        public List<String> getTakeOrderPart() {
            return takeOrderPart;
        }

        public void setTakeOrderPart(List<String> takeOrderPart) {
            this.takeOrderPart = takeOrderPart;
        }
    }
}
