/*
 * Screen side of the approval flow. The presenter calls these methods to show loading state,
 * results, errors and login loss.
 */
package bribevel;

import com.syririx.lossassessment.model.bean.BPDetailsBean;
import com.syririx.lossassessment.model.bean.DetailsBean;

/**
 * 大部件审批
 */

public interface BribeVelView {

    void showLoading();

    void onWarning(String warn);

    void onError2(String errMsg);

    void onNotLogin(String errMsg);

    void showSuccess();

    void onBpDetails(DetailsBean.BodyBean.BaseInfoBean baseInfo);

    void onBpDetails(BPDetailsBean.BodyBean.BaseInfoBean baseInfo);

    void hideLoading();

}
