/*
 * Serializable bean of three numbered question groups, each spread over a question, a
 * question-name and an answer String field, plus a list of VehicleInfo. The accessors store and
 * return values unchanged, so only the number in the field names ties a question to its answer.
 */
package com.jy.eval.bds.vehicle.bean;

import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;
import java.util.List;

public class QuestionDto extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String questionOneName;
    private String questionOne;
    /**
     * The list is stored and returned by reference, not copied, and stays null until
     * setVehicleList runs.
     */
    private List<VehicleInfo> vehicleList;
    private String answerOne;
    private String answerTwo;
    /**
     * The third group is abbreviated Thr in answerThr, questionThr and questionThrName, and the
     * accessor names keep that spelling.
     */
    private String answerThr;
    private String questionTwoName;
    private String questionTwo;
    private String questionThr;
    private String questionThrName;

    /**
     * Sets nothing, so all ten fields start as null.
     */
    public QuestionDto() {
    }

    public String getQuestionOneName() {
        return questionOneName;
    }

    public void setQuestionOneName(String questionOneName) {
        this.questionOneName = questionOneName;
    }

    public String getQuestionOne() {
        return questionOne;
    }

    public void setQuestionOne(String questionOne) {
        this.questionOne = questionOne;
    }

    public List<VehicleInfo> getVehicleList() {
        return vehicleList;
    }

    public void setVehicleList(List<VehicleInfo> vehicleList) {
        this.vehicleList = vehicleList;
    }

    public String getAnswerOne() {
        return answerOne;
    }

    public void setAnswerOne(String answerOne) {
        this.answerOne = answerOne;
    }

    public String getAnswerTwo() {
        return answerTwo;
    }

    public void setAnswerTwo(String answerTwo) {
        this.answerTwo = answerTwo;
    }

    public String getAnswerThr() {
        return answerThr;
    }

    public void setAnswerThr(String answerThr) {
        this.answerThr = answerThr;
    }

    public String getQuestionTwoName() {
        return questionTwoName;
    }

    public void setQuestionTwoName(String questionTwoName) {
        this.questionTwoName = questionTwoName;
    }

    public String getQuestionTwo() {
        return questionTwo;
    }

    public void setQuestionTwo(String questionTwo) {
        this.questionTwo = questionTwo;
    }

    public String getQuestionThr() {
        return questionThr;
    }

    public void setQuestionThr(String questionThr) {
        this.questionThr = questionThr;
    }

    public String getQuestionThrName() {
        return questionThrName;
    }

    public void setQuestionThrName(String questionThrName) {
        this.questionThrName = questionThrName;
    }

}
