/*
 * Static helpers that branch on an insurance company code during loss-evaluation submission. They
 * read the current report, loss and evaluation numbers from the EvalAppData singleton instead of
 * taking them as arguments. notifyEvalSubmit decides whether the report-sent step runs and whether
 * an EventBus message follows. filterInsuranceItems prunes the insurance items fetched through
 * EvalInsuranceItemManager for the current loss, and asks EvalExtraFieldManager for the
 * self-compensation flag.
 */
package app.claim;

import android.content.Context;

import com.jy.eval.bean.EvalAppData;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.table.manager.EvalExtraFieldManager;
import com.jy.eval.table.manager.EvalInsuranceItemManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalExtraFieldDetailDTO;
import com.jy.eval.table.model.InsuranceItem;

import java.util.Iterator;
import java.util.List;

import app.eval.LossAssessment;

public class HaicSubmitHelper {


    public static String getNoneValue(){
        String reportNo = EvalAppData.getInstance().getReportNo();
        String lossNo = EvalAppData.getInstance().getLossNo();
        return null;
    }

    public static boolean isCompanyHaic(String companyCode){
        return false;
    }


    /**
     * 定损提交后的通知处理
     * @param insCompanyCode 保险公司代码
     * @param popErrorMsg 为 true 时非 HAIC 公司不做通知
     */
    public static void notifyEvalSubmit(String insCompanyCode, boolean popErrorMsg){
        // Report and loss numbers come from the shared EvalAppData singleton, so they describe
        // whichever evaluation is current when this runs, not one chosen by the caller.
        String lossNo = EvalAppData.getInstance().getLossNo();
        String reportNo = EvalAppData.getInstance().getReportNo();
        // For HAIC the report-sent step runs and then a CoreMessage with code 60005 and an empty
        // payload is posted on the EventBus. For companies that companyCodeMapExt maps to "2", the
        // step runs only when popErrorMsg is false, and nothing is posted. Any other company gets
        // neither.
        if("HAIC".equals(insCompanyCode)){
            onReportSent(reportNo, lossNo, insCompanyCode);
            EventBus.post(new CoreMessage(60005,""));
        }else if("2".equals(ClaimFormConstants.companyCodeMapExt.get(insCompanyCode))){
            if(!popErrorMsg) {
                onReportSent(reportNo, lossNo, insCompanyCode);
            }
        }
    }

    private static void onReportSent(String reportNo, String lossNo, String insCompanyCode) {
    }


    /**
     * 目前不做处理，原样返回
     */
    public static LossAssessment checkInsCompany(LossAssessment lossAssessment) {
        "HAIC".equals(lossAssessment.getCar().getInsCompanyCode());
        return lossAssessment;
    }

    /**
     * 险别过滤处理：去除"同主险"，车损时按是否自赔保留或去除 BZ 险别
     * @return 始终返回 true
     */
    public static boolean filterInsuranceItems(Context context, EvalCarModel evalCarModel, String insCompanyCode){
        String lossNo = EvalAppData.getInstance().getLossNo();
        String reportNo = EvalAppData.getInstance().getReportNo();
        String evalId = EvalAppData.getInstance().getEvalId();
        // Only HAIC items are pruned; for any other company the method returns true without
        // touching the list.
        if("HAIC".equals(insCompanyCode)){
            List<InsuranceItem> allCarList = EvalInsuranceItemManager.getInstance().getInsuranceCarList(lossNo);
            // Removing through the iterator lets entries be dropped while walking the list;
            // calling remove on the list itself inside the loop would break the iteration.
            Iterator<InsuranceItem> insuranceItemIterator = allCarList.iterator();
            while(insuranceItemIterator.hasNext()){
                if("同主险".equals(insuranceItemIterator.next().getInsureTerm())){
                    insuranceItemIterator.remove();
                }
            }
            // Loss type 0201 narrows the list further. When selfCompensation is "1", only items
            // coded BZ remain; otherwise, including when the field is absent, every BZ item is
            // removed. Example: items coded [BZ, X] become [BZ] when self-compensated and [X] when
            // not.
            if("0201".equals(evalCarModel.getLossType())){
                //车辆损失填写是否自赔
                EvalExtraFieldDetailDTO evalExtraFieldDetailDTO = EvalExtraFieldManager.getInstance().getExtraFieldDetailByColumnName(evalId, "selfCompensation");
                boolean selfCompensation = evalExtraFieldDetailDTO != null && "1".equals(evalExtraFieldDetailDTO.getInValue());
                if(selfCompensation){
                    Iterator<InsuranceItem> insuranceIter = allCarList.iterator();
                    while(insuranceIter.hasNext()){
                        boolean bzRisk = "BZ".equals(insuranceIter.next().getInsureTermCode());
                        if(!bzRisk){
                            insuranceIter.remove();
                        }
                    }
                }else{
                    Iterator<InsuranceItem> insuranceIter = allCarList.iterator();
                    while(insuranceIter.hasNext()){
                        boolean bzRisk = "BZ".equals(insuranceIter.next().getInsureTermCode());
                        if(bzRisk){
                            insuranceIter.remove();
                        }
                    }
                }
            }
        }
        return true;
    }

    public static void touchEvalData() {
        String reportNo = EvalAppData.getInstance().getReportNo();
        String lossNo = EvalAppData.getInstance().getLossNo();
    }
}
