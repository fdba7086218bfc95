/*
 * Carries a list of usage records, each a set of public string fields. The list starts null and
 * must be assigned before anyone iterates it.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述: 发送语音识别文字请求bean
 */
public class SendVoiceRequestBean implements Serializable {
    public List<Voice> statistic_list;

    /**
     * Voice is not declared Serializable, so serializing the outer bean with a filled list fails
     * at runtime.
     */
    public static class Voice {
        public String app_name;
        public String operat_system;
        public String analy_num;
        public String use_time;
        public String user_name;
        public String user_id;
        public String content;
        public String device_id;
        public String version_id;
    }
}
