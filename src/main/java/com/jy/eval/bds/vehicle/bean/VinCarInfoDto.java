/*
 * Serializable bean holding a supCode String, a list of VehicleInfo and a list of QuestionDto, so
 * one instance can also hold further VehicleInfo lists inside each QuestionDto. The lists are kept
 * by reference and are null until set.
 */
package com.jy.eval.bds.vehicle.bean;

import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;
import java.util.List;

public class VinCarInfoDto extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String supCode;
    private List<VehicleInfo> vehicleList;
    /**
     * The field is named question, in the singular, though it holds a list of QuestionDto; the
     * accessors are getQuestion and setQuestion.
     */
    private List<QuestionDto> question;

    public VinCarInfoDto() {
    }

    public String getSupCode() {
        return supCode;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    public List<VehicleInfo> getVehicleList() {
        return vehicleList;
    }

    public void setVehicleList(List<VehicleInfo> vehicleList) {
        this.vehicleList = vehicleList;
    }

    public List<QuestionDto> getQuestion() {
        return question;
    }

    public void setQuestion(List<QuestionDto> question) {
        this.question = question;
    }

}
