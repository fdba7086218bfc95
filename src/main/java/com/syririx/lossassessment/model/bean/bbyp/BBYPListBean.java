/*
 * Parts listing reply with three independent lists: goods, authorisation projects and car brands.
 * Each project holds goods types and each brand holds vehicle groups, forming two small trees:
 * AuthProject to TypeInfo and CarInfo to Vehicle. A goods-type code or a vehicle group id is
 * therefore reached by walking a parent list. Any list is null until set, and nothing links the
 * goods list to a type or vehicle.
 */
package com.syririx.lossassessment.model.bean.bbyp;

import java.io.Serializable;
import java.util.List;

public class BBYPListBean implements Serializable {
    private List<BBYPPartBean> goodsList;
    /**
     * Each AuthProject names a project and lists its goods types. TypeInfo is used only inside
     * these projects.
     */
    private List<BBYPListBean.AuthProject> authProjectList;
    /**
     * Brand entries, each with a code, a name and its vehicle groups.
     */
    private List<BBYPListBean.CarInfo> brandVehicleList;

    public List<BBYPPartBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<BBYPPartBean> goodsList) {
        this.goodsList = goodsList;
    }

    public List<BBYPListBean.AuthProject> getAuthProjectList() {
        return authProjectList;
    }

    public void setAuthProjectList(List<BBYPListBean.AuthProject> authProjectList) {
        this.authProjectList = authProjectList;
    }

    public List<BBYPListBean.CarInfo> getBrandVehicleList() {
        return brandVehicleList;
    }

    public void setBrandVehicleList(List<BBYPListBean.CarInfo> brandVehicleList) {
        this.brandVehicleList = brandVehicleList;
    }

    /**
     * A name and code pair. BBYPListRequestBean has a field with the same name, goodsTypeCode.
     */
    public static class TypeInfo implements Serializable {
        private String goodsTypeName;
        private String goodsTypeCode;

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public void setGoodsTypeName(String goodsTypeName) {
            this.goodsTypeName = goodsTypeName;
        }

        public String getGoodsTypeCode() {
            return goodsTypeCode;
        }

        public void setGoodsTypeCode(String goodsTypeCode) {
            this.goodsTypeCode = goodsTypeCode;
        }
    }

    public static class CarInfo implements Serializable {
        private String brandCode;
        private String brandName;
        /**
         * Null until set. A brand with no groups may carry null or an empty list, and both cases
         * must be handled.
         */
        private List<BBYPListBean.CarInfo.Vehicle> vehicleList;

        public String getBrandCode() {
            return brandCode;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public List<BBYPListBean.CarInfo.Vehicle> getVehicleList() {
            return vehicleList;
        }

        public void setVehicleList(List<BBYPListBean.CarInfo.Vehicle> vehicleList) {
            this.vehicleList = vehicleList;
        }

        /**
         * A group id and a group name. BBYPListRequestBean likewise declares a groupId field.
         */
        public static class Vehicle implements Serializable {
            private String groupId;
            private String groupName;

            public String getGroupId() {
                return groupId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }
        }
    }

    public static class AuthProject implements Serializable {
        private List<BBYPListBean.TypeInfo> goodsTypeList;
        private String authProjectName;

        public List<BBYPListBean.TypeInfo> getGoodsTypeList() {
            return goodsTypeList;
        }

        public void setGoodsTypeList(List<BBYPListBean.TypeInfo> goodsTypeList) {
            this.goodsTypeList = goodsTypeList;
        }

        public String getAuthProjectName() {
            return authProjectName;
        }

        public void setAuthProjectName(String authProjectName) {
            this.authProjectName = authProjectName;
        }
    }
}
