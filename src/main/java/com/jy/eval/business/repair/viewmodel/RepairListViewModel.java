/*
 * Loads and shapes labour (man-hour) group data for either a search view or a list view. Whichever
 * constructor is used sets one of the two listener fields and leaves the other null. Every load
 * callback therefore forwards to whichever is set. queryRepairs sends a child query through
 * RepairModel2, and loadSuccess passes the returned list to notifySuccess. buildRepairGroups and
 * filterTypeItems are pure list transforms.
 */
package com.jy.eval.business.repair.viewmodel;

import android.text.TextUtils;

import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.business.repair.model.RepairModel2;
import com.jy.eval.business.repair.model.RepairModelImpl2;
import com.jy.eval.business.repair.view.RepairItemListener;
import com.jy.eval.business.repair.view.RepairSubListener;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalRepair;

import app.claim.LabelWrapper;
import app.dto.lossdetail.LossQueryDto;

import java.util.ArrayList;
import java.util.List;

public class RepairListViewModel implements BaseLoadListener {

    /**
     * Group codes given to the two synthetic groups that buildRepairGroups appends.
     */
    public static final String SEARCH_GROUP_CODE = "REPAIR_SEARCH";
    public static final String CUSTOM_GROUP_CODE = "REPAIR_CUSTOM";

    public static final String REQUEST_WORK_TYPE_CODE = "REQUEST_WORK_TYPE";
    public static final String REQUEST_CHILD_CODE = "REQUEST_CHILD";
    public static final String CHILD_FIRST_CODE = "CHILD_FIRST";
    public static final String CHILD_SECOND_CODE = "CHILD_SECOND";

    private RepairSubListener searchView;
    private RepairItemListener repairView;
    private RepairModel2 repairModel;

    /**
     * Casts the payload to List<EvalRepair> without checking, so the model must only deliver such
     * lists here.
     */
    @Override
    public void loadSuccess(Object obj, String msg) {
        List<EvalRepair> list = (List<EvalRepair>) obj;
        notifySuccess(list, msg);
    }

    public RepairListViewModel(RepairSubListener view) {
        searchView = view;
        repairModel = new RepairModelImpl2();
    }

    public RepairListViewModel(RepairItemListener view) {
        repairView = view;
        repairModel = new RepairModelImpl2();
    }

    /**
     * Field initializers run before either constructor body, so these ids are read from
     * EvalAppData when the object is created.
     */
    private String lossNo = EvalAppData.getInstance().getLossNo();
    private String carTypeCode = EvalAppData.getInstance().getCarTypeCode();
    private String modelId = EvalAppData.getInstance().getModelId();

    /**
     * 查询工时
     */
    public void queryRepairs(String code, String name) {
        // Car type, model id, customer flag, the search name and the price scheme name are carried
        // in the dto's report number, applicant, id card, phone and address fields.
        LossQueryDto queryDto = new LossQueryDto();
        EvalCarModel eval = EvalCarModelManager.getInstance().getEvalBasicInfo(lossNo);
        queryDto.setReportNo(carTypeCode);
        queryDto.setApplicant(modelId);
        queryDto.setIdCard(eval.getCustomerFlag());
        queryDto.setPhone(name);
        queryDto.setAddress(eval.getPriceSchemeName());
        repairModel.loadChildren(code, queryDto, this);
    }

    /**
     * 构造工时组信息，末尾追加搜索和自定义两组
     */
    public List<EvalRepair> buildRepairGroups(List<EvalRepair> list) {
        // Keeps only entries whose parent group id is "0", i.e. top-level groups. Input holding
        // two such entries yields four groups once Search and Custom are appended.
        List<EvalRepair> groups = new ArrayList<EvalRepair>();
        for (EvalRepair evalRepair : list) {
            String parentGroupId = evalRepair.getParentGroupId();
            if (!TextUtils.isEmpty(parentGroupId) && parentGroupId.equals("0")) {
                groups.add(evalRepair);
            }
        }
        EvalRepair search = new EvalRepair();
        search.setRepairGroupId("");
        search.setRepairGroupName("搜索");
        search.setRepairGroupCode(SEARCH_GROUP_CODE);
        groups.add(search);

        EvalRepair custom = new EvalRepair();
        custom.setRepairGroupId("");
        custom.setRepairGroupName("自定义");
        custom.setRepairGroupCode(CUSTOM_GROUP_CODE);
        groups.add(custom);

        //处理项目名称标签
        for (EvalRepair item : groups) {
            item.setRepairGroupName(LabelWrapper.wrapLabel(item.getRepairGroupName()));
        }
        return groups;
    }

    /**
     * Returns the items whose ID equals g's remark. An empty remark, or items with empty IDs,
     * produce no matches.
     */
    public List<TypeItem> filterTypeItems(TypeItem g, List<TypeItem> gs) {
        List<TypeItem> types = new ArrayList<>();
        String remark = g.getRemark();
        for (TypeItem item : gs) {
            String id = item.getID();
            if (!TextUtils.isEmpty(remark) && !TextUtils.isEmpty(id) && remark.equals(id)) {
                types.add(item);
            }
        }
        return types;
    }

    public void notifySuccess(List<EvalRepair> list, String msg) {
        if (searchView != null) {
            searchView.loadSuccess(list, msg);
        }
        if (repairView != null) {
            repairView.loadSuccess(list, msg);
        }
    }

    @Override
    public void loadFailure(String msg) {
        if (searchView != null) {
            searchView.loadFailure(msg);
        }
        if (repairView != null) {
            repairView.loadFailure(msg);
        }
    }

    @Override
    public void loadStart() {
        if (searchView != null) {
            searchView.loadStart(0);
        }
        if (repairView != null) {
            repairView.loadStart(0);
        }
    }

    @Override
    public void loadComplete() {
        if (searchView != null) {
            searchView.loadComplete();
        }
        if (repairView != null) {
            repairView.loadComplete();
        }
    }
}
