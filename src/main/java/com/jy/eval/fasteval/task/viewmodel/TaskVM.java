/*
 * Bridges the task screens to TaskModel and the local tables. Each query method creates a new
 * CoreLiveData, hands it to TaskModel to fill and returns it for the caller to observe.
 * saveEvalInfo writes a fetched LossAssessment into the local car, repair factory and loss item
 * tables, and jumpActivity loads the assessment's keys into the EvalAppData singleton before
 * opening either the voice page or the fast list page, depending on the report's loss place.
 */
package com.jy.eval.fasteval.task.viewmodel;

import android.content.Context;
import android.os.Bundle;

import app.eval.LossAssessment;
import app.eval.payload.DriverVehicleInfo;
import app.eval.payload.LossReport;
import app.eval.payload.PagedResult;
import app.insurer.dto.InsuranceDetail;
import app.insurer.dto.InsuranceSummary;

import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.main.viewmodel.EvalMainVM;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.Model;
import com.jy.eval.fasteval.fastlist.view.FastListActivity;
import com.jy.eval.fasteval.replace.view.EvalReplaceActivity;
import com.jy.eval.fasteval.task.model.TaskModel;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalRepairFactoryDetailManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

import java.util.List;

/**
 * 定损任务ViewModel
 */

public class TaskVM extends CoreViewModel
{
    @Model
    private TaskModel taskModel;

    /**
     * 获取定损任务列表
     *
     * @param driverVehicleInfo 查询条件
     *
     * @return 定损任务列表
     */
    public CoreLiveData<PagedResult> getTaskList( DriverVehicleInfo driverVehicleInfo )
    {
        // A new live data per call keeps replies to separate requests apart, which the caller's
        // observeOnce depends on.
        CoreLiveData<PagedResult> liveData = new CoreLiveData<>();
        taskModel.loadTaskDetail(liveData, driverVehicleInfo);
        return liveData;
    }

    /**
     * 请求定损信息
     *
     * @param evalId 定损ID
     *
     * @return 定损信息
     */
    public CoreLiveData<LossAssessment> requestEvalInfoDetail( final Long evalId )
    {
        CoreLiveData<LossAssessment> assessmentLiveData = new CoreLiveData<>();
        taskModel.loadDetailById(evalId, assessmentLiveData);
        return assessmentLiveData;
    }

    public CoreLiveData<List<InsuranceSummary>> queryFactoryIns()
    {
        CoreLiveData<List<InsuranceSummary>> liveData = new CoreLiveData<>();
        taskModel.loadCompanies(liveData);
        return liveData;
    }

    /**
     * 查询分支机构
     */
    public CoreLiveData<List<InsuranceDetail>> queryFactoryOrg( String insCode )
    {
        CoreLiveData<List<InsuranceDetail>> liveData = new CoreLiveData<>();
        taskModel.loadBranches(liveData, insCode);
        return liveData;
    }

    public void saveEvalInfo( LossAssessment lossAssessment )
    {
        if (lossAssessment != null)
        {
            // The car's own id is copied into its evalID field before saving, and that evalID is
            // also the key used for the repair factory record.
            EvalCarModel evalCarModel = lossAssessment.getCar();
            evalCarModel.setEvalID(String.valueOf(evalCarModel.getId()));
            EvalCarModelManager.getInstance().saveEvalBasicInfo(evalCarModel);

            // A new EvalMainVM is created only to reuse its save methods for the repair factory
            // and the loss items.
            EvalMainVM evalMainVM = new EvalMainVM();
            evalMainVM.saveRepairFactory(lossAssessment, null, evalCarModel.getEvalID());
            evalMainVM.saveLossItems(lossAssessment); // 保存损失项
        }
    }

    public void jumpActivity( LossReport lossReport, EvalCarModel carModel, Context context )
    {
        // The repair factory lookup uses the report id as its key; when no record exists,
        // repairFacId is not set by this call.
        EvalRepairFactoryDetail evalRepairFactoryDetail = EvalRepairFactoryDetailManager.getInstance().getRepairFactoryInfoByEvalId(String.valueOf(lossReport.getReportId()));

        // 跳转前设置定损相关信息
        EvalAppData evalAppData = EvalAppData.getInstance();
        // These EvalAppData values are written before either page is started.
        evalAppData.setEvalId(String.valueOf(lossReport.getEvalId()));
        evalAppData.setModelId(carModel.getModelId());
        evalAppData.setCarTypeCode(carModel.getCarTypeCode());
        evalAppData.setBrandCode(carModel.getBrandCode());
        evalAppData.setCustomerFlag(carModel.getCustomerFlag());

        if (evalRepairFactoryDetail != null)
        {
            evalAppData.setRepairFacId(evalRepairFactoryDetail.getRepairFacId());
        }

        // "1".equals(...) also covers a null loss place, which like any other value leads to the
        // fast list page.
        if ("1".equals(lossReport.getLossPlace())) // 跳转到语音定损页面
        {
            Bundle bundle = new Bundle();
            bundle.putString("openType", "voiceEvalActivity"); // 语音定损
            ((CoreActivity) context).startActivity(EvalReplaceActivity.class, bundle);

            // REQUEST_TYPE is written to the eval shared preferences as "001" on the voice path
            // and "003" on the fast list path, in each case right after the startActivity call.
            UtilManager.SP.eval().put("REQUEST_TYPE", "001"); // 定损类型
        }
        else // 其他跳转到快速定损页面
        {
            ((CoreActivity) context).startActivity(FastListActivity.class);
            UtilManager.SP.eval().put("REQUEST_TYPE", "003");
        }
    }
}
