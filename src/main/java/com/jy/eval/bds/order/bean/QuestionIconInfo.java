package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class QuestionIconInfo extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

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
