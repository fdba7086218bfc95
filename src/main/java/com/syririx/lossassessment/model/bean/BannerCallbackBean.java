/*
 * Models a response with a status string and a list of data entries, each holding an ad_list of
 * entries with a link, a data string and a title. Each link has a type and a url. Nothing is
 * initialized, so a caller walking getData, then an element's getAd_list, then an element's
 * getLink must handle null at each level. An empty list at either level simply yields no entries.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class BannerCallbackBean implements Serializable {
    private String status;
    private List<BannerCallbackBean.DataBean> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<BannerCallbackBean.DataBean> getData() {
        return data;
    }

    public void setData(List<BannerCallbackBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * The underscore name is kept in both getAd_list and setAd_list, so bean introspection
         * sees the property as ad_list.
         */
        private List<BannerCallbackBean.DataBean.AdListBean> ad_list;

        public List<BannerCallbackBean.DataBean.AdListBean> getAd_list() {
            return ad_list;
        }

        public void setAd_list(List<BannerCallbackBean.DataBean.AdListBean> ad_list) {
            this.ad_list = ad_list;
        }

        public static class AdListBean implements Serializable {
            private BannerCallbackBean.DataBean.AdListBean.LinkBean link;
            /**
             * A plain string, distinct from the outer class's data list: same name, but a
             * different type and level.
             */
            private String data;
            private String title;

            public BannerCallbackBean.DataBean.AdListBean.LinkBean getLink() {
                return link;
            }

            public void setLink(BannerCallbackBean.DataBean.AdListBean.LinkBean link) {
                this.link = link;
            }

            public String getData() {
                return data;
            }

            public void setData(String data) {
                this.data = data;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public static class LinkBean implements Serializable {
                private String type;
                private String url;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
