/*
 * Carries an auction listing: five dealer-code strings at the top level and a list of Auction
 * records. Each Auction holds flat string attributes of a vehicle and its case, plus three child
 * lists: image records, offer records and operation-track records. Each track record can carry its
 * own list of image items. Every leaf value is a String, so dates, prices and counts arrive as
 * text and any parsing is left to the code that reads them. thirdCarType is the single field with
 * a getter and setter; everything else is read and written through public fields.
 */
package com.syririx.lossassessment.model.bean.paipai.response;

import java.io.Serializable;
import java.util.List;

public class AuctionListResponse implements Serializable {

    //竞拍经销商编码1
    public String bbaAuction01;
    //竞拍经销商编码2
    public String bbaAuction02;
    //竞拍经销商编码3
    public String bbaAuction03;
    //竞拍经销商编码4
    public String bbaAuction04;
    //竞拍经销商编码5
    public String bbaAuction05;

    /**
     * Not initialized here, so it stays null until filled; check for null before iterating.
     */
    public List<Auction> jcAuctionInfoVoList;

    /**
     * One auctioned vehicle case. Several attributes come as a code field plus a matching ...Name
     * field, such as ownerNature/ownerNatureName or gearboxType/gearboxTypeName. Each half is
     * assigned on its own, so nothing in this class keeps the pair in agreement.
     */
    public static class Auction implements Serializable {

        //流水号
        public String infoId;
        //批次号
        public String batchNo;
        //供应商名称
        public String comName;
        //险种
        public String insurance;
        //车牌号
        public String carNo;
        //创建时间
        public String createTime;
        //生效时间前台显示精确到小时
        public String effectiveTimeStr;
        //生效时间
        public String effectiveTime;
        //生效盒数
        public String effectiveBox;
        //车辆照片url图片存照片Key
        public String url;
        //报案时间
        public String recordDate;
        public String dealStatus;
        //发起时间
        public String initiateTime;

        public String brandCode;
        public String brandName;
        public String vehseriCode;
        public String vehseriName;
        public String carType;
        public String vehcertainCode;
        public String vehkindName;
        public String registDate;
        public String registNo;
        public String vinNo;
        public String estimatRepairCost;
        public String powerType;
        public String carDisplacement;
        public String ownerNature;
        public String ownerNatureName;
        public String carNature;
        public String carNatureName;
        public String vinDamaged;
        public String vinDamagedName;
        public String engineNo;
        public String gearboxType;
        public String gearboxTypeName;
        public String damageCause;
        public String damageCauseName;
        public String secondaryAccident;
        public String secondaryAccidentName;
        public String cityCode;
        public String cityName;
        public String provinceCode;
        public String provinceName;
        public String remark;
        public String comCode;
        /**
         * Case-level offer text. The individual offer records are in jcAuctionPriceList, and each
         * of them carries its own offerPrices string.
         */
        public String offerPrices;
        public String auctionStatus;
        public List<JcAuctionImgId> jcAuctionImgVoList;
        public List<JcAuctionPrice> jcAuctionPriceList;
        public List<JcOperateTrack> jcAuctionOperateTrackVoList;
        public String contacts;
        public String otherCost;
        public String damagePeopleName;
        public String contactsPhone;
        public String trackRemark;


        public String bbaNo;
        public String thirdCarType;//是否第三方车
        public String thirdCarTypeName;

        /**
         * Reads the same public field that callers can also access directly, so both paths see one
         * value.
         */
        public String getThirdCarType() {
            return thirdCarType;
        }

        public void setThirdCarType(String thirdCarType) {
            this.thirdCarType = thirdCarType;
        }

        /**
         * One image record. batchNo and businessId are plain strings; nothing here ties them to
         * the parent record beyond its place in jcAuctionImgVoList.
         */
        public static class JcAuctionImgId implements Serializable {
            public String id;
            public String batchNo;
            //图片标题 url
            public String photoName;
            //流水号
            public String businessId;
            //键值
            public String imgKey;
            public String firstLevel;
            public String secondLevel;
            public String uploaderId;
            //上传人
            public String uploaderName;
            public String photoSuffix;
            public String remark;
            //图片url
            public String url;
        }

        /**
         * One offer. offerPrices, offerTime and winBidding are all text, so comparing prices or
         * picking a winner needs parsing by the reader.
         */
        public static class JcAuctionPrice implements Serializable {
            public String id;
            public String batchNo;
            public String businessId;
            public String offerPrices;
            public String offerTime;
            public String offerCompanyName;
            public String tips;
            public String winBidding;
            public String systemTips;
            public String dealStatus;
        }
        /**
         * One operation-track entry: text fields plus an optional greenWord list of JcAuctionImgVo
         * items.
         */
        public static class JcOperateTrack implements Serializable {
            /**
             * 操作记录时间
             */
            public String createTime;
            public String attribution;
            /**
             * 操作记录内容
             */
            public String returnRemark;
            public String returnRemark3;
            /**
             * 操作记录内容异常
             */
            public List<JcAuctionImgVo> greenWord;
            public String id;

            /**
             * A smaller image item than JcAuctionImgId, holding just the name, url and key
             * strings.
             */
            public static class JcAuctionImgVo implements Serializable {
                public String photoName;
                public String url;
                public String imgKey;
            }

        }
    }

}
