/*
 * Backs the rescue-item screen. It reads the items already stored for the current evaluation, asks
 * the model to search the rescue catalogue, checks and stores custom items, replaces the stored
 * rescue dictionary, and marks which search results are already added. setSalvResultVM must be
 * called first, because the checks and the add path show toasts with the stored context, and
 * adding also calls the stored listener. Adding inserts the item under the evaluation id read at
 * construction. On a positive insert id it flags the item, refreshes its row, recalculates the
 * salvage total and posts a view event.
 */
package com.jy.eval.business.salv.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.salv.model.SalvModelImpl;
import com.jy.eval.business.salv.view.SalvResultViewListener;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.Model;
import com.jy.eval.table.manager.EvalSalvDictManager;
import com.jy.eval.table.manager.EvalSalvManager;
import com.jy.eval.table.model.EvalSalv;
import com.jy.eval.table.model.EvalSalvDict;

import salv.dto.ClaimDataDto;
import salv.dto.DictListDto;

import app.claim.EvalTotalCalculator;

import app.vehicle.message.ViewEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 施救项目
 */
public class SalvResultVM extends CoreViewModel {

    /**
     * Read once when the view model is built, so animSaveMaterial does not see a later change of
     * evaluation in EvalAppData. The id must parse as a long, or adding throws
     * NumberFormatException.
     */
    private String evalId = EvalAppData.getInstance().getEvalId();
    @Model
    private SalvModelImpl salvModel;
    private Context mContext;
    private SalvResultViewListener salvResultView;

    /**
     * Must run before checkCustomSalv or checkIsAdded, because both use these two fields.
     */
    public void setSalvResultVM(Context mContext, SalvResultViewListener salvResultView) {
        this.mContext = mContext;
        this.salvResultView = salvResultView;
    }

    public List<EvalSalv> evalSalvsFromNet = new ArrayList<>();

    //初始化已选取的施救项目
    public List<EvalSalv> getSelectedSalvData() {
        // Unlike the cached field, this reads the evaluation id afresh on each call. A non-numeric
        // id throws NumberFormatException.
        return EvalSalvManager.getInstance().getEvalSalvListByEvalId(Long.parseLong(EvalAppData.getInstance().getEvalId()));
    }

    //根据查询条件查询所有施救信息
    public CoreLiveData<ClaimDataDto> searchSalvInfosByName (String searchName) {
        // The returned live data starts empty and only gets a value when the model delivers the
        // search result.
        CoreLiveData<ClaimDataDto> dataDtoCoreLiveData = new CoreLiveData<>();
        salvModel.requestSalvList(searchName,EvalAppData.getInstance().getInsCode(),dataDtoCoreLiveData);
        return dataDtoCoreLiveData;
    }

    //保存自定义施救
    public long saveCustomSalv(EvalSalv evalSalvInfo) {
        // Returns the insert id. evalId is not set here, so the caller fills it; checkCustomSalv
        // also relies on that id for its duplicate lookup.
        return EvalSalvManager.getInstance().insertEvalSalvData(evalSalvInfo);
    }

    //校验自定义施救信息
    public boolean checkCustomSalv(final EvalSalv evalSalv) {
        // Checks run in this order: name, car model, price, duplicate. The first failure shows its
        // toast and returns false, so each call shows at most one message.
        if (TextUtils.isEmpty(evalSalv.getSalvProjectName())) {
            UtilManager.Toast.show(mContext, "请填写施救项目");
            return false;
        }
        if (TextUtils.isEmpty(evalSalv.getSalvCarName())) {
            UtilManager.Toast.show(mContext, "请填写故障事故车型");
            return false;
        }
        // A null or zero price is rejected, while a negative price passes.
        if (evalSalv.getEvalSalvPrice() == null || evalSalv.getEvalSalvPrice() == 0) {
            UtilManager.Toast.show(mContext, "请填写施救费价格");
            return false;
        }
        //判断新增的是否已经存在
        List<EvalSalv> existedEnvelops = EvalSalvManager.getInstance().checkIsExistEvalSalv(evalSalv.getEvalId(), evalSalv.getSalvProjectName());
        // Duplicates are matched by evaluation id plus project name, so the same name may still
        // exist under another evaluation.
        if (existedEnvelops != null && existedEnvelops.size() > 0) {
            UtilManager.Toast.show(mContext, "已存在【" + evalSalv.getSalvProjectName() + "】同名称施救费项目，不可重复添加");
            return false;
        }
        return true;
    }

    //保存字典
    public void saveSalvDictInfoList(DictListDto dictListDto) {
        // A null DTO leaves the stored dictionary untouched.
        if (dictListDto != null) {
            List<EvalSalvDict> evalSalvDictList = new ArrayList<>();
            // The current rows are read before anything changes, so exactly those rows are deleted
            // after the new list is built.
            List<com.jy.eval.table.model.EvalSalvDict> evalSalvDicts = EvalSalvDictManager.getInstance().getEvalSalvDictList();
            if (dictListDto.getTertiaryDicts() != null) {
                evalSalvDictList.addAll(dictListDto.getTertiaryDicts());
            }
            if (dictListDto.getQuaternaryDicts() != null) {
                evalSalvDictList.addAll(dictListDto.getQuaternaryDicts());
            }
            if (dictListDto.getSecondaryDicts() != null) {
                evalSalvDictList.addAll(dictListDto.getSecondaryDicts());
            }
            if (dictListDto.getPrimaryDicts() != null) {
                evalSalvDictList.addAll(dictListDto.getPrimaryDicts());
            }
            // Deleting before inserting replaces the dictionary rather than merging into it. If
            // all four level lists are null, the old dictionary is still removed and nothing is
            // inserted.
            EvalSalvDictManager.getInstance().deleteBatch(evalSalvDicts);
            EvalSalvDictManager.getInstance().insertSalvDictBatch(evalSalvDictList);
        }
    }


    //添加当前施救项目
    public void checkIsAdded(View view, EvalSalv evalSalvInfo, int position) {
        // "1" is the add flag that animSaveMaterial and changeAddImgStatus set.
        if ("1".equals(evalSalvInfo.getIsAddFlag())) {
            return;
        }
        // Saving goes ahead only for items not yet marked as added.
        animSaveMaterial(view, evalSalvInfo, position);
    }

    /**
     * 保存施救项目，成功后通知列表并提示
     */
    private void animSaveMaterial(View btnView, EvalSalv evalSalv, int position) {
        evalSalv.setEvalId(Long.parseLong(evalId));
        final long id = EvalSalvManager.getInstance().insertEvalSalvData(evalSalv);
        // The add flag, the list refresh, the total recalculation, the event and the toast happen
        // only on a positive insert id. Otherwise the call does nothing the user can see.
        if (id > 0) {
            evalSalv.setIsAddFlag("1");
            salvResultView.onPositionChanged(position);
            EvalTotalCalculator.getInstance().calcSalvageTotal(evalId, null);
            EventBus.post(new ViewEvent(btnView));
            UtilManager.Toast.show(mContext, "添加成功");
        }
    }

    //更该施救列表中已添加项的显示
    public List<EvalSalv> changeAddImgStatus(List<EvalSalv> selectedSalvsFromDB, List<EvalSalv> salvResultList) {
        // Only project names are compared; codes are read but not matched. For results A and B
        // with only B selected, A ends with a null flag and B with "1". The passed list itself is
        // changed and returned.
        if (salvResultList != null && salvResultList.size() > 0) {
            for (EvalSalv salv : salvResultList) {
                // Clearing first means a flag left over from an earlier pass does not stay on an
                // item that is no longer selected.
                salv.setIsAddFlag(null);
                String evalSalvProjectName = salv.getSalvProjectName();
                String evalSalvProjectCode = salv.getSalvProjectCode();
                if (selectedSalvsFromDB != null && selectedSalvsFromDB.size() > 0) {
                    for (EvalSalv selectedSalv : selectedSalvsFromDB) {
                        String selectedSalvProjectName = selectedSalv.getSalvProjectName();
                        if (selectedSalvProjectName.equals(evalSalvProjectName)) {
                            salv.setIsAddFlag("1");
                        }
                    }
                }
            }
        }
        return salvResultList;
    }

}
