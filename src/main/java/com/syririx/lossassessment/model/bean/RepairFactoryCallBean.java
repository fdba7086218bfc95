/*
 * Models a message with a head holding an error code and message, and a body whose base info holds
 * a list of RepairFactorysBean entries. The nested beans are static and Serializable, and they are
 * linked by references that default to null. Reading the factories means checking body, baseInfo
 * and the list in turn.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class RepairFactoryCallBean implements Serializable {
    private RepairFactoryCallBean.HeadBean head;
    private RepairFactoryCallBean.BodyBean body;

    public RepairFactoryCallBean.HeadBean getHead() {
        return head;
    }

    public void setHead(RepairFactoryCallBean.HeadBean head) {
        this.head = head;
    }

    public RepairFactoryCallBean.BodyBean getBody() {
        return body;
    }

    public void setBody(RepairFactoryCallBean.BodyBean body) {
        this.body = body;
    }

    public static class HeadBean implements Serializable {
        private String errCode;
        private String errMsg;

        public String getErrCode() {
            return errCode;
        }

        public void setErrCode(String errCode) {
            this.errCode = errCode;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }
    }

    public static class BodyBean implements Serializable {
        private RepairFactoryCallBean.BodyBean.BaseInfoBean baseInfo;

        public RepairFactoryCallBean.BodyBean.BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(RepairFactoryCallBean.BodyBean.BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public static class BaseInfoBean implements Serializable {
            /**
             * Elements are the top-level RepairFactorysBean, which is Serializable, so the tree
             * can be written by Java serialization when the list implementation is serializable
             * too. The list is kept and returned by reference, not copied.
             */
            private List<RepairFactorysBean> repairFactorys;

            public List<RepairFactorysBean> getRepairFactorys() {
                return repairFactorys;
            }

            public void setRepairFactorys(List<RepairFactorysBean> repairFactorys) {
                this.repairFactorys = repairFactorys;
            }
        }
    }
}
