/*
 * Response wrapper whose only field is a list of Pet entries; partList stays null until
 * setPartList is called. Each Pet mixes private fields that have accessors (standardName,
 * commonName, self) with public fields that callers read and write directly.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class PetResponseBean implements Serializable {

    private List<Pet> partList;

    public List<Pet> getPartList() {
        return partList;
    }

    public void setPartList(List<Pet> partList) {
        this.partList = partList;
    }

    /**
     * Static nested and Serializable, so the partList entries can be written along with the outer
     * response under default serialization.
     */
    public static class Pet implements Serializable{


        /**
         * standardName : 制动磁盘
         * commonName : 前制动盘
         * self : 1
         */

        private String standardName;
        private String commonName;
        private String self;

        public String getSelf() {
            return self;
        }

        public void setSelf(String self) {
            this.self = self;
        }


        public String getCommonName() {
            return commonName;
        }

        public void setCommonName(String commonName) {
            this.commonName = commonName;
        }

        public String getStandardName() {
            return standardName;
        }

        public void setStandardName(String standardName) {
            this.standardName = standardName;
        }

        /**
         * These public fields have no accessors and stay null unless code assigns them directly.
         */
        public String partRemark;
        public String stdPartName; //非标件接口返回了这个
        public String oeId;
        public String oe;
    }
}
