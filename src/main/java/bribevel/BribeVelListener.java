/*
 * Callbacks the approval model uses to report warnings, errors, login loss, fetched base info and
 * submit success.
 */
package bribevel;

import com.syririx.lossassessment.model.bean.BPDetailsBean;
import com.syririx.lossassessment.model.bean.DetailsBean;

/**
 * 大部件审批
 */
public interface BribeVelListener {

    void onWarning(String errMsg);

    void onError2(String errMsg);

    void onNotLogin(String errMsg);

    /**
     * Overloaded by bean type.
     */
    void onBpDetails(DetailsBean.BodyBean.BaseInfoBean baseInfo);

    void onBpDetails(BPDetailsBean.BodyBean.BaseInfoBean baseInfo);

    void onSubmitSuccess();

}
