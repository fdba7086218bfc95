package com.jy.eval.business.part.viewmodel;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.part.service.PartService;
import com.jy.eval.business.part.service.PartServiceImpl;
import com.jy.eval.business.repair.ManHourUtil;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepair;

import app.claim.EvalPartHelper;
import app.claim.EvalTotalCalculator;
import app.dto.repairform.RepairDetailDto;
import app.parts.listener.ActionViewListener;
import app.parts.listener.PartEditListener;
import app.vehicle.message.TypeItemHolder;
import app.vehicle.message.ViewEvent;

import java.util.List;

/**
 * Handles manual part entry: validates input, checks for duplicates and existing catalog matches,
 * then saves the part.
 */
public class PartAddViewModel implements BaseLoadListener {
    public EvalPart partItem = new EvalPart();
    private Context context;
    String evalId,  comCode;
    PartService partService;
    ActionViewListener listener;
    RepairDetailDto partRequest;
    EditTextWithIfly remarkEt;
    TextView remarkNumTv;
    String lossNo;
    View sureView;
    EditText unitPriceEt, numEt;
    private EvalCarModel carModel;

    /**
     * This constructor leaves everything but context null, so only queryPartItems can be used.
     */
    public PartAddViewModel(Context context) {
        this.context = context;
    }

    public PartAddViewModel(Context context, ActionViewListener listener, View view) {
        this.context = context;
        this.evalId = EvalAppData.getInstance().getEvalId();
        this.lossNo = EvalAppData.getInstance().getLossNo();
        this.listener = listener;
        partService = new PartServiceImpl();
        comCode = UtilManager.SP.eval().getString("COM_CODE", "");
        partRequest = new RepairDetailDto();
        carModel = EvalCarModelManager.getInstance().getEvalBasicInfo(EvalAppData.getInstance().getLossNo());
        if (carModel != null) {
            partRequest.setColor(carModel.getBrandCode());//品牌
            partRequest.setEngineNo(carModel.getCarTypeCode());//车款编码
            // Unlike the part list, the company code here always comes from the car model, not the
            // COM_CODE preference.
            partRequest.setMileage(carModel.getEvalComCode());//公司编码
            partRequest.setBuyDate(carModel.getCustomerFlag());//询价类型
            partRequest.setModel(carModel.getEvalID());
            partRequest.setPlateNo(carModel.getModelId());//车型编码
        }
        sureView = view.findViewById(R.id.sure_tv);
        unitPriceEt = (EditText) view.findViewById(R.id.part_unit_price_tv);
        numEt = (EditText) view.findViewById(R.id.part_num_et);
        remarkEt = (EditTextWithIfly) view.findViewById(R.id.part_remark_et);
        remarkNumTv = (TextView) view.findViewById(R.id.repair_remark_num_tv);
        remarkEt.setTextChangeListener(eval -> updateRemarkCount(eval));
    }

    @Override
    public void loadSuccess(Object o, String tag) {
        onCheckResult((List<EvalPart>) o, tag);
    }

    private void updateRemarkCount(String eval) {
        // Only displays the count against 120; this method enforces no limit.
        remarkNumTv.setText(eval.length() + "/120");
    }

    public void addPart() {
        // validate() also writes the parsed price and amount into partItem, and the sum below
        // depends on that. For example, 2 × 35.5 gives 71.0.
        String error = validate();
        if (!TextUtils.isEmpty(error)) {
            UtilManager.Toast.show(context, error);
        }else {
            partItem.setEvalPartSum(partItem.getEvalPartAmount()*partItem.getEvalPartPrice());
            partRequest.setInsureNo(partItem.getPartName());
            partRequest.setAccidentTime(partItem.getFactPartCode());
            // Three outcomes. An existing part is handled locally with a toast. A mutual repair
            // shows a warning. Otherwise an async catalog check follows, and its result arrives in
            // onCheckResult.
            if (!EvalPartManager.getInstance().checkIsExist(partItem)){
                EvalRepair mutualEvalRepair = EvalRepairManager.getInstance().getMutualEvalRepair(evalId, partItem.getPartName());
                if (mutualEvalRepair == null) {
                    partService.loadParts(partRequest, this);
                }else {
                    ManHourUtil.showRepairExistsWarning(context,partItem.getPartName(),mutualEvalRepair);
                    EvalPartHelper.handleMutualRepair(partItem, mutualEvalRepair);
                }
            }else {
                EvalPartHelper.handleExistingPart(evalId, partItem);
                UtilManager.Toast.show(context,"已添加过");
            }
        }
    }

    public EvalPart buildPart() {
        // Car info for lossNo must exist, or the price scheme lines throw.
        EvalCarModel carModel = EvalCarModelManager.getInstance().getEvalBasicInfo(lossNo);
        partItem.setEvalId(evalId); //车辆估损单主键
        // Manually added parts are flagged "1", and every catalog-derived price is zeroed.
        partItem.setHandAddpartFlag("1");
        partItem.setReferencePrice(0.0d);
        partItem.setGuidePrice(0.0d);// 指导价格
        partItem.setMarketPrice(0.0d);//配件市场价格
        partItem.setLocalMarketPrice(0.0d);
        partItem.setLocalGuidePrice(0.0d);
        partItem.setBrandPrice(0.0d);
        partItem.setApplicablePrice(0.0d);
        partItem.setManuPartsPrice(0.0d);

        // These defaults apply only when validate() has not set the fields.
        if (partItem.getEvalPartAmount() == null) {
            partItem.setEvalPartAmount(1);//配件操作数量
        }
        if (partItem.getEvalPartPrice() == null) {
            partItem.setEvalPartPrice(0.0d);//配件操作单价
        }
        partItem.setEvalRemainsPrice(0.0d);

        partItem.setPriceSchemeCode(carModel.getPriceSchemeCode());
        partItem.setPriceSchemeName(carModel.getPriceSchemeName());
        return partItem;
    }

    public String validate() {
        String name = partItem.getPartName();
        String code = partItem.getFactPartCode();
        // Unparsable price becomes 0.0 and fails the zero-price check below. Unparsable amount
        // becomes 1 and passes, so an empty quantity field means one. Negative numbers are not
        // rejected.
        double price = 0.0;
        int num = 1;
        try {
            price = Double.parseDouble(unitPriceEt.getText().toString());
        } catch (NumberFormatException e) {

        }
        partItem.setEvalPartPrice(price);
        try {
            num = Integer.parseInt(numEt.getText().toString());
        } catch (NumberFormatException e) {
        }
        partItem.setEvalPartAmount(num);

        // Checks run in the order code, name, price, amount, and only the first failure is
        // returned. An empty string means valid.
        if (TextUtils.isEmpty(code)) {
            return context.getString(R.string.eval_part_code_isnull);
        }

        if (TextUtils.isEmpty(name)) {
            return context.getString(R.string.eval_part_name_isnull);
        }
        if (price == 0.0) {
            return context.getString(R.string.eval_part_unit_price_isnull);
        }
        if (num == 0) {
            return context.getString(R.string.eval_part_amount_isnull);
        }

        return "";
    }

    @Override
    public void loadStart() {
        listener.loadStart(0);
    }

    @Override
    public void loadFailure(String msg) {
        listener.loadFailure(msg);
    }

    @Override
    public void loadComplete() {
        listener.loadComplete();
    }


    public void onCheckResult(final List<EvalPart> data, String tag) {
        // Any catalog match blocks saving. The matches and the typed name are posted for the
        // custom part screen to offer instead.
        if (data != null && data.size() > 0) {
             UtilManager.DialogUtil.dialogSure(context, "该配件在系统配件中已存在，请点选系统配件！", new DialogUtil.DialogOnClickListener() {

                 @Override
                 public void onClickListener(Dialog dia) {
                     dia.dismiss();
                     TypeItemHolder holder = new TypeItemHolder();
                     holder.setData(data);
                     holder.setName("EvalPartCustomFragment");
                     holder.setRemark(partItem.getPartName());
                     EventBus.post(holder);
                 }
             });
        } else {
            // Inputs are reset only when the insert returns a positive id. Totals, the view event
            // and the success toast follow either way.
            if (EvalPartManager.instance.savePartItem(buildPart()) > 0L) {
                // Clearing name and code makes the next validate() fail until both are entered
                // again.
                partItem.setPartName(null);
                partItem.setEvalPartPrice(0.0d);
                partItem.setEvalPartAmount(1);
                partItem.setEvalPartSum(0.0d);
                partItem.setEvalRemark(null);
                partItem.setFactPartCode(null);
            }
            EvalTotalCalculator.getInstance().calcPartTotal(evalId, null);
            EventBus.post(new ViewEvent(sureView));
            UtilManager.Toast.show(context, context.getResources().getString(R.string.eval_add_success));
            listener.onAction();

        }
    }

    public void queryPartItems(String evalId, List<EvalPart> list, PartEditListener callback){
            // Uses the evalId argument, not the field, which this instance may leave unset.
            PartListViewModel.buildPartItems(list, evalId, context, callback, null);
    }
}
