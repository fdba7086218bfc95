package app.callback.report;

import com.jy.eval.bds.order.bean.ReportBean;

/**
 * <p>报告回调</p>
 */
public interface ReportCallback {
    /**
     * @param reportBean レポートデータ
     */
    void onReportLoaded(ReportBean reportBean);
}
