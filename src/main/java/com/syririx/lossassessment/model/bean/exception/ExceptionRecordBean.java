/*
 * One feedback record made of four strings: name, time, remark and content. All start null, are
 * set independently, and no method here checks that any of them is filled. feedbackTime is text,
 * so ordering records by time needs parsing unless the format sorts correctly as text.
 */
package com.syririx.lossassessment.model.bean.exception;

import java.io.Serializable;

public class ExceptionRecordBean implements Serializable {
    private String feedbackName;
    private String feedbackTime;
    private String feedbackRemark;
    private String feedbackContent;

    public String getFeedbackName() {
        return feedbackName;
    }

    public void setFeedbackName(String feedbackName) {
        this.feedbackName = feedbackName;
    }

    public String getFeedbackTime() {
        return feedbackTime;
    }

    public void setFeedbackTime(String feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public String getFeedbackRemark() {
        return feedbackRemark;
    }

    public void setFeedbackRemark(String feedbackRemark) {
        this.feedbackRemark = feedbackRemark;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }
}
