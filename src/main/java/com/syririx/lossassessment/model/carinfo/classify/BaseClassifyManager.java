/*
 * Base activity for the part classification screens. It holds the loss assessment id, the chosen
 * part name, the vehicle brand and series, the loss type, and two part lists: partsList is the
 * working set, and originalParts is kept for restoring when the user gives up. onCreate pushes
 * each screen onto ActivityStack, and onDestroy passes it to ActivityManager.finishActivity.
 * removePart deletes any saved part whose name equals partName, together with its photos.
 */
package com.syririx.lossassessment.model.carinfo.classify;

import android.os.Bundle;

import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.util.ActivityManager;

import activity.ActivityStack;

import app.query.CarPhotoManager;
import app.query.PartBeanManager;

import java.util.ArrayList;
import java.util.List;

import android.support.annotation.NonNull;

public class BaseClassifyManager extends BaseActivity {

    protected long lossAssessmentId;
    protected String partName;
    protected String condition;
    protected String secondCondition;
    //车品牌信息
    protected String brandCode;
    protected String seriesNo;

    //当前配件集合
    public List<PartBean> partsList = new ArrayList<>();//配件集合
    //初始配件集合用于用户放弃时使用
    public List<PartBean> originalParts = new ArrayList<>();//配件集合

    /**
     * Defaults to CLAIM. Subclasses overwrite it from the intent, and getSerializableExtra yields
     * null when that extra is missing.
     */
    protected Constants.LossType lossType = Constants.LossType.CLAIM;


    /**
     * 加载布局
     */
    @Override
    protected int getLayout() {
        // Returns 0 here, and each concrete screen overrides it with its own layout.
        return 0;
    }

    @Override
    protected void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityStack.getInstance().push(this);
    }

    /**
     * 逻辑处理
     */
    @Override
    protected void initEventAndData() {

    }


    /**
     * 删除配件
     */
    public boolean removePart() {
        // Reloads partsList from storage before matching, so the match runs against saved parts
        // rather than unsaved additions. partName must be set before this is called, since it is
        // the receiver of equals below.
        partsList.clear();
        partsList.addAll(PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId));
        boolean flag = false;
        if (partsList != null && partsList.size() > 0) {
            for (int i = 0; i < partsList.size(); i++) {
                PartBean partBean = partsList.get(i);
                String name0 = partBean.getPartsName();
                if (partName.equals(name0)) {
                    flag = true;
                    //删除配件
                    PartBeanManager.getInstance(getContext()).delete(partsList.get(i));
                    //删除图片
                    CarPhotoManager.getInstance(getContext()).deleteByPart(lossAssessmentId, partsList.get(i).getId(), "5");
                    // After a delete, partsList is reloaded from storage so later iterations look
                    // at the list without the removed part.
                    partsList.clear();
                    partsList.addAll(PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId));
                }
            }
        }
        // Returns true when at least one saved part matched and was deleted.
        // ClassifyCarFourActivity treats false as a cue to add the part instead.
        return flag;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        ActivityManager.getInstance().finishActivity(this);
    }


}
