/*
 * Shows a confirmation screen for a loss assessment: the insurance name plus five lists of items
 * (parts, repairs, materials, outside repairs, salvage), then submits on confirmation. Two intent
 * extras feed it. "DiffEvalInfo" is a serialized LossAssessment that only drives the lists.
 * "CommitEvalInfo" is a JSON string that Gson parses into the assessment that is finally posted.
 * The confirm button leads through confirmSubmit to a dialog whose accept callback closes the
 * screen and posts an EvalInfoEvent; the screen itself makes no network call.
 */
package com.jy.eval.business.main.view;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.info.adapter.EvalReportAdapter;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.databinding.EvalReportActivityBinding;
import com.jy.eval.table.manager.EvalExtraFieldManager;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepair;
import com.jy.eval.table.model.EvalSalv;

import claim.ImageUploadChecker;
import app.eval.LossAssessment;
import event4.EvalInfoEvent;

import java.util.ArrayList;
import java.util.List;

public class EvalReportActivity extends BaseActivity {
    private EvalReportActivityBinding binding;
    /**
     * Captures the activity itself at construction; used as the Context for inflating and showing
     * the confirmation dialog.
     */
    private Context context = this;

    @Override
    protected void initTitle(Object object) {
        applyTitleBar((TitleBar) object);
    }

    protected void applyTitleBar(TitleBar titleBar) {
        titleBar.title = "确认险别信息";
    }

    @Override
    protected Object initLayout() {
        // bindView is an inherited field and is returned to the base class. binding is kept for
        // the view lookups in fillReportViews and for the confirm button listener.
        bindView = getLayoutInflater().inflate(R.layout.eval_report_activity, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        LossAssessment differenceInfo = (LossAssessment) bundle.getSerializable(
                "DiffEvalInfo");
        String commitString = bundle.getString("CommitEvalInfo");
        // Gson builds a fresh LossAssessment from the string, separate from differenceInfo. This
        // is the object handed to the dialog and finally to the event.
        LossAssessment commitEvalInfo = new Gson().fromJson(commitString, LossAssessment.class);

        fillReportViews(commitEvalInfo, differenceInfo);

        binding.sureSaveTv.setOnClickListener(v -> confirmSubmit(commitEvalInfo, v));
    }

    private void confirmSubmit(LossAssessment commitEvalInfo, View v) {
        // 验证是否存在未上传的影像
        boolean existL4 = ImageUploadChecker.hasUnuploadedImages(EvalAppData.getInstance().getReportNo());
        // 获取保险类型
        String insCode = UtilManager.SP.eval().getString("INS_CODE", "");
        // The image check changes only the dialog text and never blocks submission. Example:
        // hasUnuploadedImages true with INS_CODE "HAIC" gives the plain prompt; true with INS_CODE
        // missing (default "") gives the warning prompt.
        if (existL4 && !"HAIC".equals(insCode)) {
            showConfirmDialog("\n存在未上传的影像，确定要提交此定损单吗？", commitEvalInfo);
        } else {
            showConfirmDialog("\n确定要提交此定损单吗？", commitEvalInfo);
        }
    }

    private void fillReportViews(LossAssessment commitEvalInfo, LossAssessment differenceInfo) {
        EvalExtraFieldManager extraFieldManager = EvalExtraFieldManager.getInstance();
        String evalId = EvalAppData.getInstance().getEvalId();
        // The insurance name comes from the extra-field table keyed by the current evalId, not
        // from either LossAssessment.
        String insureName = extraFieldManager.getInsureTermTypeItemValue(evalId);
        binding.insureNameTv.setText(insureName);

        List<EvalPart> partList = differenceInfo.getPartList();
        // Each of the five sections follows this pattern. A non-empty list becomes TypeItem rows
        // (name, item name) in a new EvalReportAdapter; a null or empty list hides the whole
        // section layout.
        if (partList != null && partList.size() > 0) {
            List<TypeItem> partItemList = new ArrayList<>();
            for (EvalPart part : partList) {
                partItemList.add(new TypeItem(part.getPartName(), part.getPartItemName()));
            }
            EvalReportAdapter adapter = new EvalReportAdapter(this);
            binding.listPartRv.setAdapter(adapter);
            adapter.refreshData(partItemList);
        } else {
            // 无配件数据时直接隐藏
            binding.evalReportPartLayout.setVisibility(View.GONE);
        }

        List<EvalRepair> repairList = differenceInfo.getRepairList();
        if (repairList != null && repairList.size() > 0) {
            List<TypeItem> repairItemList = new ArrayList<>();
            for (EvalRepair repair : repairList) {
                // The label joins repair name and work type with a hyphen: "Door" and "Paint" give
                // "Door-Paint". A null part shows as the text null through string concatenation.
                String partName = repair.getRepairName() + "-" + repair.getWorkTypeName();
                String itemName = repair.getRepairItemName();
                repairItemList.add(new TypeItem(partName, itemName));
            }
            EvalReportAdapter adapter = new EvalReportAdapter(this);
            binding.listRepairRv.setAdapter(adapter);
            adapter.refreshData(repairItemList);
        } else {
            // 无维修数据时直接隐藏
            binding.evalReportRepairLayout.setVisibility(View.GONE);
        }

        List<EvalMaterial> mateList = differenceInfo.getMateList();
        if (mateList != null && mateList.size() > 0) {
            List<TypeItem> mateItemList = new ArrayList<>();
            for (EvalMaterial mate : mateList) {
                mateItemList.add(new TypeItem(mate.getMateName(), mate.getMateItemName()));
            }
            EvalReportAdapter adapter = new EvalReportAdapter(this);
            binding.listMaterialRv.setAdapter(adapter);
            adapter.refreshData(mateItemList);
        } else {
            // 无辅料数据时直接隐藏
            binding.evalReportMaterialLayout.setVisibility(View.GONE);
        }

        // Outside repairs are read from getDraviDorList.
        List<EvalOutsideRepair> outRepairList = differenceInfo.getDraviDorList();
        if (outRepairList != null && outRepairList.size() > 0) {
            List<TypeItem> outRepairItemList = new ArrayList<>();
            for (EvalOutsideRepair repair : outRepairList) {
                String partName = repair.getRepairName();
                String itemName = repair.getRepairItemName();
                outRepairItemList.add(new TypeItem(partName, itemName));
            }
            EvalReportAdapter adapter = new EvalReportAdapter(this);
            binding.listOutRepairRv.setAdapter(adapter);
            adapter.refreshData(outRepairItemList);
        } else {
            // 无外修数据时直接隐藏
            binding.evalReportOutLayout.setVisibility(View.GONE);
        }

        List<EvalSalv> salvList = differenceInfo.getSalvList();
        if (salvList != null && salvList.size() > 0) {
            List<TypeItem> salItemList = new ArrayList<>();
            for (EvalSalv salv : salvList) {
                // Salvage rows use the salvage project name as the label.
                salItemList.add(new TypeItem(salv.getSalvProjectName(), salv.getSalvItemName()));
            }
            EvalReportAdapter adapter = new EvalReportAdapter(this);
            binding.listSalvRv.setAdapter(adapter);
            adapter.refreshData(salItemList);
        } else {
            // 无残值数据时直接隐藏
            binding.evalReportSalvLayout.setVisibility(View.GONE);
        }
    }

    private void showConfirmDialog(String message, LossAssessment commitEvalInfo) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.eval_textview_content_layout, null);
        TextView contentTv = (TextView) contentView.findViewById(R.id.content_tv);
        contentTv.setText(message);

        DialogUtil dialogUtil = UtilManager.DialogUtil;

        // The first callback only dismisses the dialog. The second dismisses it, closes the screen
        // and posts the event with commitEvalInfo.
        dialogUtil.dialogCancleOrSure(context, contentView, "提示",
                dialog -> dismissDialog(dialog),
                dialog -> submitAndExit(commitEvalInfo, dialog));
    }

    private static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }

    private void submitAndExit(LossAssessment commitEvalInfo, Dialog dialog) {
        // The dialog is dismissed before finish so that it is not left attached to a closing
        // window. finish does not stop this method, so the event is still posted afterwards and
        // carries the parsed commit data, not the difference data.
        dialog.dismiss();
        finish();
        EventBus.post(new EvalInfoEvent(commitEvalInfo));
    }
}
