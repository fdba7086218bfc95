/*
 * Models a reply with a head holding an error code and message, and a body nesting down to part
 * entries: body, base info, a list of PartInfo, and in each PartInfo a list of PartBean. Reaching
 * one part means walking getBody().getBaseInfo().getPartInfoList().get(i).getPartList().get(j),
 * where any level or list may be null when unset. All nested types are static, so each can be
 * created on its own. Only PartBean carries a value beyond the reply data: a click flag that
 * starts false.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class OEBean implements Serializable {
    private OEBean.HeadBean head;
    private OEBean.BodyBean body;

    public OEBean.HeadBean getHead() {
        return head;
    }

    public void setHead(OEBean.HeadBean head) {
        this.head = head;
    }

    public OEBean.BodyBean getBody() {
        return body;
    }

    public void setBody(OEBean.BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        private OEBean.BodyBean.BaseInfoBean baseInfo;

        public OEBean.BodyBean.BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(OEBean.BodyBean.BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public static class BaseInfoBean implements Serializable {
            /**
             * Null until set; nothing here creates an empty list.
             */
            private List<OEBean.BodyBean.BaseInfoBean.PartInfo> partInfoList;

            public List<OEBean.BodyBean.BaseInfoBean.PartInfo> getPartInfoList() {
                return partInfoList;
            }

            public void setPartInfoList(List<OEBean.BodyBean.BaseInfoBean.PartInfo> partInfoList) {
                this.partInfoList = partInfoList;
            }

            public static class PartInfo implements Serializable {
                /**
                 * Each PartInfo holds its own list, so two PartInfo entries with three parts each
                 * give six PartBean objects in total.
                 */
                private List<OEBean.BodyBean.BaseInfoBean.PartInfo.PartBean> partList;

                public List<OEBean.BodyBean.BaseInfoBean.PartInfo.PartBean> getPartList() {
                    return partList;
                }

                public void setPartList(List<OEBean.BodyBean.BaseInfoBean.PartInfo.PartBean> partList) {
                    this.partList = partList;
                }

                public static class PartBean implements Serializable {
                    private String oe;
                    private String organizaCode;
                    private String partRemark;
                    /**
                     * Starts false for each new PartBean; the accessor pair isClick/setClick
                     * exposes it under the JavaBeans property name click rather than the field
                     * name.
                     */
                    private boolean isClick = false;

                    public String getOe() {
                        return oe;
                    }

                    public void setOe(String oe) {
                        this.oe = oe;
                    }

                    public String getOrganizaCode() {
                        return organizaCode;
                    }

                    public void setOrganizaCode(String organizaCode) {
                        this.organizaCode = organizaCode;
                    }

                    public String getPartRemark() {
                        return partRemark;
                    }

                    public void setPartRemark(String partRemark) {
                        this.partRemark = partRemark;
                    }

                    public boolean isClick() {
                        return isClick;
                    }

                    /**
                     * Writes the field directly; nothing here resets it, so a flag set to true
                     * stays true until setClick(false) is called.
                     */
                    public void setClick(boolean click) {
                        isClick = click;
                    }
                }
            }
        }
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
}
