/*
 * Groups a report's time, registNo and plate with a checked flag and its TaskInfo list. Its only
 * constructor takes all five values, so there is no no-argument way to build one.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

public class ReportBean extends BaseDTO {

    private String time;
    private String registNo;
    private String plate;
    private boolean isChecked;
    List<TaskInfo> taskList;

    public ReportBean(String time, String registNo, String plate, boolean isChecked,List<TaskInfo> taskList) {
        this.time = time;
        this.registNo = registNo;
        this.plate = plate;
        this.isChecked = isChecked;
        // The list is stored by reference, not copied, so later changes the caller makes to it
        // show through getTaskList.
        this.taskList=taskList;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRegistNo() {
        return registNo;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * With isChecked and setChecked as accessors, the JavaBean property is named checked, not
     * isChecked.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public List<TaskInfo> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskInfo> taskList) {
        this.taskList = taskList;
    }
}
