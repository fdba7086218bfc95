/*
 * Result of a VIN lookup. It holds a supplier code, a list of VehicleBean candidates, and a list
 * of follow-up questions, each of which has its own vehicle list.
 */
package com.syririx.lossassessment.model.bean.dmp;

import com.syririx.lossassessment.model.bean.VinBean;

import java.io.Serializable;
import java.util.List;

public class VinResponse implements Serializable {
    public String supCode;//供应商code

    public List<Question> question;//需要追加的提问题

    public List<VinBean.VehicleBean> vehicleList;//车型Bean

    /**
     * Question, name and answer fields come in three numbered sets: One, Two and Thr. Each set is
     * stored on its own, with no link enforced between them.
     */
    public static class Question implements Serializable {
        public String questionOne;//问题一
        public String questionOneName;
        public String answerOne;//答题一

        public String questionTwo;//问题二
        public String questionTwoName;
        public String answerTwo;//答题二

        public String questionThr;//问题三
        public String questionThrName;
        public String answerThr;//答题三

        public List<VinBean.VehicleBean> vehicleList;

    }

}
