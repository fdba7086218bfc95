package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class QuestionIconInfo extends BaseDTO {

    private String code;
    private String content;

    public QuestionIconInfo() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
