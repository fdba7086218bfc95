/*
 * Thin wrapper over ReplaceModel for the fast list: each method creates a fresh CoreLiveData,
 * hands it with the request to the model to fill, and returns it for the caller to observe.
 */
package com.jy.eval.fasteval.fastlist.viewmodel;

import com.jy.eval.bean.EvalAppData;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.Model;
import com.jy.eval.fasteval.replace.model.ReplaceModel;
import com.jy.eval.table.model.EvalRepair;

import app.claim.dto.ClaimContact;
import app.claim.dto.ClaimRecord;
import app.claim.dto.PartGroup;
import app.claim.dto.RepairDataBundle;
import app.eval.LossAssessment;

import java.util.List;

public class FastListVM extends CoreViewModel {

    @Model
    ReplaceModel replaceModel;

    /**
     * 传入所有的损失件
     */
    public CoreLiveData<RepairDataBundle> repairPriceQueryOri(List<ClaimRecord> list) {
        CoreLiveData<RepairDataBundle> liveData = new CoreLiveData<>();
        replaceModel.submitParts(list, liveData);
        return liveData;
    }

    /**
     * 传入所有的损失项
     */
    public CoreLiveData<List<EvalRepair>> repairPriceQuery(List<ClaimContact> list) {
        PartGroup partGroup = new PartGroup();
        // The evaluation id must parse as a long; otherwise Long.parseLong throws
        // NumberFormatException before any request is made.
        partGroup.setId(Long.parseLong(EvalAppData.getInstance().getEvalId()));
        partGroup.setName("1");
        partGroup.setChildren(list);
        CoreLiveData<List<EvalRepair>> liveData = new CoreLiveData<>();
        replaceModel.fetchRepairs(partGroup, liveData);
        return liveData;
    }

    /**
     * 快修快提
     */
    public CoreLiveData<Boolean> fastEvalSubmit(LossAssessment assessment) {
        CoreLiveData<Boolean> liveData = new CoreLiveData<>();
        replaceModel.submitDefLoss(assessment, liveData);
        return liveData;
    }
}
