/*
 * A response object holding a question list and a vehicle list, both Serializable so they can be
 * stored or passed whole. Each vehicle entry is also Parcelable: writeToParcel writes its 21
 * String fields in one fixed order, and the Parcel constructor reads them back in that same order.
 * CREATOR rebuilds entries through that constructor. Question entries are plain Serializable
 * beans.
 */
package com.jy.eval.business.vehicle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization needs every reachable object to be Serializable, including the concrete List
 * implementations stored here. With no explicit serialVersionUID, Java derives one from the class
 * shape, so changing members changes it.
 */
public class VehicleQuestionResponse implements Serializable {

    /**
     * Null until set; nothing here creates an empty list by default.
     */
    private List<QuestionListBean> questionList;
    private List<VehicleListBean> vehicleList;

    /**
     * Returns the stored list itself, so a caller's changes to it alter this response.
     */
    public List<QuestionListBean> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<QuestionListBean> questionList) {
        this.questionList = questionList;
    }

    public List<VehicleListBean> getVehicleList() {
        return vehicleList;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setVehicleList(List<VehicleListBean> vehicleList) {
        this.vehicleList = vehicleList;
    }

    /**
     * Implements both Parcelable and Serializable, so an entry can go into an Intent or Bundle
     * either way. All 21 fields are Strings.
     */
    public static class VehicleListBean implements Parcelable, Serializable {

        private String vehicleTypeCode;
        private String groupName;
        private String vehicleLevelName;
        private String vehicleTypeName;
        private String answer;
        private String groupCode;
        private String vehicleLevelCode;
        private String brandName;
        private String brandId;
        private String vehicleLevelId;
        private String id;
        private String groupId;
        private String seriesName;
        private String brandCode;
        private String vehicleName;
        private String vehicleCode;
        private String seriesCode;
        private String year;
        private String vehicleLOB;
        private String seriesId;
        private String pinyin;

        public String getVehicleTypeCode() {
            return vehicleTypeCode;
        }

        public void setVehicleTypeCode(String vehicleTypeCode) {
            this.vehicleTypeCode = vehicleTypeCode;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getVehicleLevelName() {
            return vehicleLevelName;
        }

        public void setVehicleLevelName(String vehicleLevelName) {
            this.vehicleLevelName = vehicleLevelName;
        }

        public String getVehicleTypeName() {
            return vehicleTypeName;
        }

        public void setVehicleTypeName(String vehicleTypeName) {
            this.vehicleTypeName = vehicleTypeName;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getGroupCode() {
            return groupCode;
        }

        public void setGroupCode(String groupCode) {
            this.groupCode = groupCode;
        }

        public String getVehicleLevelCode() {
            return vehicleLevelCode;
        }

        public void setVehicleLevelCode(String vehicleLevelCode) {
            this.vehicleLevelCode = vehicleLevelCode;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getVehicleLevelId() {
            return vehicleLevelId;
        }

        public void setVehicleLevelId(String vehicleLevelId) {
            this.vehicleLevelId = vehicleLevelId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public String getVehicleName() {
            return vehicleName;
        }

        public void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
        }

        public String getVehicleCode() {
            return vehicleCode;
        }

        public void setVehicleCode(String vehicleCode) {
            this.vehicleCode = vehicleCode;
        }

        public String getSeriesCode() {
            return seriesCode;
        }

        public void setSeriesCode(String seriesCode) {
            this.seriesCode = seriesCode;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getVehicleLOB() {
            return vehicleLOB;
        }

        public void setVehicleLOB(String vehicleLOB) {
            this.vehicleLOB = vehicleLOB;
        }

        public String getSeriesId() {
            return seriesId;
        }

        public void setSeriesId(String seriesId) {
            this.seriesId = seriesId;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        /**
         * Needed for plain construction: once the Parcel constructor is declared, Java no longer
         * supplies a default constructor.
         */
        public VehicleListBean() {
        }

        @Override
        public int describeContents() {
            // Zero means the parcel holds no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.vehicleTypeCode);
            dest.writeString(this.groupName);
            dest.writeString(this.vehicleLevelName);
            dest.writeString(this.vehicleTypeName);
            dest.writeString(this.answer);
            dest.writeString(this.groupCode);
            dest.writeString(this.vehicleLevelCode);
            dest.writeString(this.brandName);
            dest.writeString(this.brandId);
            dest.writeString(this.vehicleLevelId);
            dest.writeString(this.id);
            dest.writeString(this.groupId);
            dest.writeString(this.seriesName);
            dest.writeString(this.brandCode);
            dest.writeString(this.vehicleName);
            dest.writeString(this.vehicleCode);
            dest.writeString(this.seriesCode);
            dest.writeString(this.year);
            dest.writeString(this.vehicleLOB);
            dest.writeString(this.seriesId);
            dest.writeString(this.pinyin);
        }

        /**
         * Protected, so outside its package and subclasses an entry is rebuilt from a parcel only
         * through CREATOR.
         */
        protected VehicleListBean(Parcel in) {
            this.vehicleTypeCode = in.readString();
            this.groupName = in.readString();
            this.vehicleLevelName = in.readString();
            this.vehicleTypeName = in.readString();
            this.answer = in.readString();
            this.groupCode = in.readString();
            this.vehicleLevelCode = in.readString();
            this.brandName = in.readString();
            this.brandId = in.readString();
            this.vehicleLevelId = in.readString();
            this.id = in.readString();
            this.groupId = in.readString();
            this.seriesName = in.readString();
            this.brandCode = in.readString();
            this.vehicleName = in.readString();
            this.vehicleCode = in.readString();
            this.seriesCode = in.readString();
            this.year = in.readString();
            this.vehicleLOB = in.readString();
            this.seriesId = in.readString();
            this.pinyin = in.readString();
        }

        /**
         * Android locates this by the exact public static final name CREATOR when unparceling.
         */
        public static final Creator<VehicleListBean> CREATOR = new Creator<VehicleListBean>() {
            public VehicleListBean createFromParcel(Parcel source) {
                return new VehicleListBean(source);
            }

            // Returns an array of the given size with every slot null.
            public VehicleListBean[] newArray(int size) {
                return new VehicleListBean[size];
            }
        };
    }

    /**
     * Plain bean for one question entry. It implements Serializable but not Parcelable. The
     * accessor names follow the field spellings exactly, including questionConent and
     * answerConent.
     */
    public static class QuestionListBean implements Serializable {

        /**
         * All four are Strings with no defaults, so a new instance returns null from each getter
         * until it is set.
         */
        private String questionConent;
        private String answerConent;
        private String answerValue;
        private String question;

        public String getQuestionConent() {
            return questionConent;
        }

        public void setQuestionConent(String questionConent) {
            this.questionConent = questionConent;
        }

        public String getAnswerConent() {
            return answerConent;
        }

        public void setAnswerConent(String answerConent) {
            this.answerConent = answerConent;
        }

        public String getAnswerValue() {
            return answerValue;
        }

        public void setAnswerValue(String answerValue) {
            this.answerValue = answerValue;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

    }
}
