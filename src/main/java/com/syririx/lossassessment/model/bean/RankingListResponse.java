/*
 * Holds ranking data: a position, a direct-supply part count and percentage, and a list of
 * Position rows. Several getters fill in defaults through TextUtils.isEmpty, which treats null and
 * "" alike, so those getters never return null. The setters store raw values, so the defaults
 * appear only on read.
 */
package com.syririx.lossassessment.model.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class RankingListResponse implements Serializable {
    private String position; //排名
    private String directsupplyPartsNum; //本月直拍配件数
    private String directsupplyPartsRate; //百分比
    /**
     * Null until setPositionList is called, and getPositionList applies no default, so callers
     * must handle a null list.
     */
    private List<Position> positionList; //周排名列表

    public List<Position> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<Position> positionList) {
        this.positionList = positionList;
    }

    /**
     * A null or empty position comes back as "未上榜"; any other value, including "0", is returned
     * unchanged.
     */
    public String getPosition() {
        return TextUtils.isEmpty(position) ? "未上榜" : position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Unlike Position's getter of the same name, no default is applied here, so a null count
     * passes through as null.
     */
    public String getDirectsupplyPartsNum() {
        return directsupplyPartsNum;
    }

    public void setDirectsupplyPartsNum(String directsupplyPartsNum) {
        this.directsupplyPartsNum = directsupplyPartsNum;
    }

    public String getDirectsupplyPartsRate() {
        return directsupplyPartsRate;
    }

    public void setDirectsupplyPartsRate(String directsupplyPartsRate) {
        this.directsupplyPartsRate = directsupplyPartsRate;
    }

    /**
     * Each row's getters never return null: the names fall back to "", the counts to "0" and the
     * rate to "0%". For example, a row with directsupplyPartsRate null and originalPartsNum ""
     * reads back as "0%" and "0".
     */
    public static class Position implements Serializable {
        private String provinceName; //省
        private String cityName; //城市
        private String damagePeopleName; //定损员
        private String directsupplyPartsNum; //直拍配件
        private String directsupplyPartsRate; //直拍配件百分比
        private String originalPartsNum; //原厂件

        public String getDamagePeopleName() {
            return TextUtils.isEmpty(damagePeopleName) ? "" : damagePeopleName;
        }

        public void setDamagePeopleName(String damagePeopleName) {
            this.damagePeopleName = damagePeopleName;
        }

        public String getDirectsupplyPartsNum() {
            return TextUtils.isEmpty(directsupplyPartsNum) ? "0" : directsupplyPartsNum;
        }

        public void setDirectsupplyPartsNum(String directsupplyPartsNum) {
            this.directsupplyPartsNum = directsupplyPartsNum;
        }

        public String getDirectsupplyPartsRate() {
            return TextUtils.isEmpty(directsupplyPartsRate) ? "0%" : directsupplyPartsRate;
        }

        public void setDirectsupplyPartsRate(String directsupplyPartsRate) {
            this.directsupplyPartsRate = directsupplyPartsRate;
        }

        public String getOriginalPartsNum() {
            return TextUtils.isEmpty(originalPartsNum) ? "0" : originalPartsNum;
        }

        public void setOriginalPartsNum(String originalPartsNum) {
            this.originalPartsNum = originalPartsNum;
        }

        public String getProvinceName() {
            return TextUtils.isEmpty(provinceName) ? "" : provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return TextUtils.isEmpty(cityName) ? "" : cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }
}
