/*
 * Shows the material item held in EvalItemSession and lets the user choose an opinion code, edit
 * the evaluated count and price with a live total, and dictate remark text. The user can also load
 * remark history, then validate and write the edits back into the same MaterialInfo before posting
 * an expanded event and closing. onCreate must set up the binding before loadMaterial, because
 * loadMaterial fills views, selects the opinion, refreshes the objection tip and only then
 * attaches listeners. The fields opinion, material and evalType are shared state read by
 * validation, the tip logic and the write-back.
 */
package com.jy.eval.bds.order.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jy.eval.R;
import com.jy.eval.bds.order.adapter.LossItemHistoryAdapter;
import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.order.viewmodel.OrderVM;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.databinding.EvalBdsActivityMaterialObjectionBinding;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import eval.session.EvalItemSession;
import eval.session.EvalOrderSession;

import app.event.misc.EvalExpandedEvent;

import java.math.BigDecimal;
import java.util.List;

/**
 * 辅料详情
 */
public class MaterialDetailActivity extends CoreActivity implements EvalBdsMicWithIfly.ResultListener {

    /**
     * Created in onCreate before loadMaterial runs; every other method reaches its views through
     * it, so none of them may run before setContentView.
     */
    private EvalBdsActivityMaterialObjectionBinding binding;
    /**
     * Current opinion code ("0" to "3"); first taken from the material in showMaterialInfo,
     * changed by setOpinion and written back by fillMaterialEval.
     */
    private String opinion;
    /**
     * The item from EvalItemSession; fillMaterialEval writes the edits into this object, and no
     * copy is made in this class.
     */
    private MaterialInfo material;
    /**
     * Order-level type from EvalOrderSession; validateInput applies the price ceiling only when it
     * is "02".
     */
    private String evalType;


    @Override
    public void finish() {
        super.finish();
        // Exit animation that pairs with the entry animation set in onCreate.
        overridePendingTransition(0, R.anim.eval_bds_close_top);
    }


    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.eval_bds_open_bottom, 0);
        // The binding must exist before loadMaterial, because showMaterialInfo writes straight
        // into its views.
        binding = DataBindingUtil.setContentView(this, R.layout.eval_bds_activity_material_objection);
        // Exposes this activity to the layout's binding expressions; the public methods without
        // callers in this class are reached that way.
        binding.setMaterialDetailActivity(this);
        loadMaterial();
        // loadMaterial has already called finish here; returning also keeps
        // refreshHistoryVisibility from dereferencing a null material.
        if (material == null) {
            return;
        }
        // The extra defaults to false, so the screen is editable unless a caller asks otherwise;
        // read-only hides the edit area, the bottom bar and the remark.
        if (getIntent().getBooleanExtra("READ_ONLY_FLAG", false)) {
            binding.parentLayout.setOnlyRead(true);
            binding.materialEditContainer.setVisibility(View.GONE);
            binding.actEvalMaterialDetailBottomLayout.setVisibility(View.GONE);
            binding.materialTvRemark.setVisibility(View.GONE);
        } else {
            binding.parentLayout.setOnlyRead(false);
        }
        refreshHistoryVisibility();
    }

    @Override
    protected Object entryInterceptor(final Intent intent) {
        return null;
    }


    private void refreshHistoryVisibility() {
        // A null update type also shows the history, since "0".equals(null) is false.
        if ("0".equals(material.getUpdateType())) {
            binding.evalHistory.setVisibility(View.GONE);
        } else {
            binding.evalHistory.setVisibility(View.VISIBLE);
        }
    }

    protected void initTitle(final Object titleViewBinding) {

    }

    /**
     * @Description: 加载material对象
     */
    public void loadMaterial() {
        // Read fresh from the session each call; with no item the activity closes and the
        // remaining setup is skipped.
        material = EvalItemSession.getInstance().getMaterial();
        if (material == null) {
            finish();
            return;
        }

        evalType = EvalOrderSession.getInstance().getEvalType();
        // showMaterialInfo must run first, because it loads opinion from the material before
        // selectOpinion and updateRemindLayout read it.
        showMaterialInfo();
        selectOpinion(opinion);
        updateRemindLayout();
        // Listeners are attached last, so the setText calls above do not fire updateSum and the
        // initial total is the stored sum rather than a recalculated one.
        bindListeners();
    }

    /**
     * @Description: 显示material基本信息
     */
    private void showMaterialInfo() {
        opinion = material.getEvalOpinion();
        binding.materialNameTv.setText(material.getSupMaterialName());
        binding.materialSupOriginalCode.setText(material.getSupMaterialCode());
        // Assessed amount, shown with an "X" prefix; validateInput and updateRemindLayout compare
        // the evaluated count against it.
        binding.materialCount.setText("X" + material.getAssMateAmount());
        binding.materialOffer.setText(String.valueOf(material.getAssMateSum()));

        binding.materialEvalCount.setText(String.valueOf(material.getEvalMateAmount())); //材料数量
        // ROUND_UP rounds away from zero, e.g. 12.341 shows as 12.35, while updateSum uses
        // HALF_UP, so a stored 12.341 total would become 12.34 after any edit.
        binding.materialEvalPrice.setText(BigDecimal.valueOf(material.getEvalPrice()).setScale(2, BigDecimal.ROUND_UP).toString());
        binding.materialSum.setText(BigDecimal.valueOf(material.getEvalMateSum()).setScale(2, BigDecimal.ROUND_UP).toString());
    }

    /**
     * @Description: 选择意见
     */
    private void selectOpinion(String opinion) {
        // All four buttons are reset first, so an unknown or null code leaves none selected.
        binding.actEvalMaterialDetailPass.setSelected(false);
        binding.actEvalMaterialDetailObjection.setSelected(false);
        binding.actEvalMaterialDetailRepair.setSelected(false);
        binding.actEvalMaterialDetailDelete.setSelected(false);
        binding.actEvalMaterialDetailPass.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
        binding.actEvalMaterialDetailObjection.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
        binding.actEvalMaterialDetailRepair.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
        binding.actEvalMaterialDetailDelete.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
        binding.actEvalMaterialDetailPassRemindTip.setVisibility(View.GONE);
        binding.actEvalMaterialDetailObjectionRemindTip.setVisibility(View.GONE);
        binding.actEvalMaterialDetailRepairRemindTip.setVisibility(View.GONE);
        binding.actEvalMaterialDetailDeleteRemindTip.setVisibility(View.GONE);
        // "1" marks the objection button, "0" pass, "2" repair and "3" delete, each with white
        // text and its own tip.
        if ("1".equals(opinion)) {
            binding.actEvalMaterialDetailObjection.setSelected(true);
            binding.actEvalMaterialDetailObjection.setTextColor(getResources().getColor(R.color.eval_bds_color_white));
            binding.actEvalMaterialDetailObjectionRemindTip.setVisibility(View.VISIBLE);
        } else if ("0".equals(opinion)) {
            binding.actEvalMaterialDetailPass.setSelected(true);
            binding.actEvalMaterialDetailPass.setTextColor(getResources().getColor(R.color.eval_bds_color_white));
            binding.actEvalMaterialDetailPassRemindTip.setVisibility(View.VISIBLE);
        } else if ("2".equals(opinion)) {
            binding.actEvalMaterialDetailRepair.setSelected(true);
            binding.actEvalMaterialDetailRepair.setTextColor(getResources().getColor(R.color.eval_bds_color_white));
            binding.actEvalMaterialDetailRepairRemindTip.setVisibility(View.VISIBLE);
        } else if ("3".equals(opinion)) {
            binding.actEvalMaterialDetailDelete.setSelected(true);
            binding.actEvalMaterialDetailDelete.setTextColor(getResources().getColor(R.color.eval_bds_color_white));
            binding.actEvalMaterialDetailDeleteRemindTip.setVisibility(View.VISIBLE);
        }
    }

    private void bindListeners() {
        // Two separate watcher instances; both only recalculate the total.
        binding.materialEvalCount.addTextChangedListener(new MaterialEvalWatcher());
        binding.materialEvalPrice.addTextChangedListener(new MaterialEvalWatcher());
        binding.materialVoice.setRecognizerListener(this);
    }

    private class MaterialEvalWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Fires on each keystroke and also on the programmatic setText in decreaseCount and
            // increaseCount.
            updateSum();
        }
    }

    /**
     * @Description: 减少数量
     */
    public void decreaseCount() {
        // An empty count is left alone; otherwise the count drops by one and floors at zero, e.g.
        // "3" becomes "2.0", while "1" or "0.5" becomes "0".
        if (!TextUtils.isEmpty(binding.materialEvalCount.getText().toString())) {
            double count = Double.parseDouble(binding.materialEvalCount.getText().toString());
            if (count > 1) {
                binding.materialEvalCount.setText(String.valueOf(count - 1));
            } else {
                binding.materialEvalCount.setText(String.valueOf(0));
            }
            // The objection tip depends on whether the count equals the assessed amount, so it is
            // refreshed after each change.
            updateRemindLayout();
        }
        updateSum();
    }

    /**
     * @Description: 增加数量
     */
    public void increaseCount() {
        if (!TextUtils.isEmpty(binding.materialEvalCount.getText().toString())) {
            double count = Double.parseDouble(binding.materialEvalCount.getText().toString());
            // String.valueOf on a double adds a decimal part, e.g. "2" becomes "3.0".
            binding.materialEvalCount.setText(String.valueOf(count + 1));
            updateRemindLayout();
        }
        updateSum();
    }

    /**
     * @Description: 加载备注记录
     */
    public void loadRemarkHistory() {
        OrderVM orderVM = new OrderVM();
        DefLossRemarkHistoryVo params = new DefLossRemarkHistoryVo();
        params.setDefLossNo(EvalOrderSession.getInstance().getLossNo());
        params.setMainId(material.getId());
        // Remark type "05" is sent together with the loss number and this item's id; the observer
        // fires once and hands the list to showRemarkHistory.
        params.setRemarkType("05");

        showLoadingDialog();
        orderVM.getOrderHistorySuggest(params).observeOnce(this, list -> showRemarkHistory(list));
    }

    private void showRemarkHistory(final List list) {
        // The dialog opened in loadRemarkHistory is dismissed whatever the result.
        dismissLoadingDialog();
        // A null or empty list only shows a toast; otherwise a new adapter replaces any earlier
        // one on each load.
        if (list != null && list.size() > 0) {
            binding.materialRv.setVisibility(View.VISIBLE);
            LossItemHistoryAdapter adapter = new LossItemHistoryAdapter(this);
            binding.materialRv.setAdapter(adapter);
            adapter.refreshData(list);
        } else {
            UtilManager.Toast.show(this, "暂无辅料备注信息");
        }
    }

    /**
     * @Description: 保存并结束
     */
    public void saveAndFinish() {
        // Nothing is written back or posted unless every check in validateInput passes; the event
        // tells listeners to show an expanded state.
        if (validateInput()) {
            fillMaterialEval();
            EvalExpandedEvent expandedEvent = new EvalExpandedEvent();
            expandedEvent.setExpanded(true);
            EventBus.post(expandedEvent);
            finish();
        }
    }

    @Override
    public void result(String result) {
        // Speech results are appended to any existing remark text; empty results are ignored.
        if (!TextUtils.isEmpty(result)) {
            if (!TextUtils.isEmpty(binding.materialRemarkEt.getText())) {
                String nnn = binding.materialRemarkEt.getText().toString();
                nnn = nnn.concat(result);
                binding.materialRemarkEt.setText(nnn);
            } else {
                binding.materialRemarkEt.setText(result);
            }

        }

    }


    /**
     * @Description:更新合计
     */
    private void updateSum() {
        try {
            // Empty fields count as 0, and any parse failure is caught, leaving the previous total
            // on screen.
            double count = Double.parseDouble(TextUtils.isEmpty(binding.materialEvalCount.getText().toString()) ? "0"
                    : binding.materialEvalCount
                    .getText().toString());
            double price = Double.parseDouble(TextUtils.isEmpty(binding.materialEvalPrice.getText().toString()) ? "0"
                    : binding.materialEvalPrice
                    .getText().toString());

            BigDecimal bb = new BigDecimal(0d);
            BigDecimal countDecimal = BigDecimal.valueOf(count);
            BigDecimal priceDecimal = BigDecimal.valueOf(price);
            // Worked case: count 3 and price 12.345 give 37.035, which HALF_UP shows as 37.04.
            BigDecimal sumDecimal = countDecimal.multiply(priceDecimal);
            sumDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

            binding.materialSum.setText(sumDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private double computeSum() {
        double sum = 0;
        try {
            // The count is parsed as an int, so text such as "2.0" from the step buttons throws,
            // and the catch returns 0.
            int count = Integer.parseInt(TextUtils.isEmpty(binding.materialEvalCount.getText().toString()) ? "0"
                    : binding.materialEvalCount
                    .getText().toString());
            double price = Double.parseDouble(TextUtils.isEmpty(binding.materialEvalPrice.getText().toString()) ? "0"
                    : binding.materialEvalPrice
                    .getText().toString());
            BigDecimal sumDecimal = new BigDecimal(0d);
            BigDecimal countDecimal = new BigDecimal(count);
            // new BigDecimal(double) keeps the exact binary value, unlike the BigDecimal.valueOf
            // used in updateSum, so values near a half cent can round differently.
            BigDecimal priceDecimal = new BigDecimal(price);
            sumDecimal = countDecimal.multiply(priceDecimal);
            sum = sumDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sum;
    }

    /**
     * @Description: 设置意见
     */
    public void setOpinion(String opinion) {
        // Stored before refreshing the buttons and the tip, since updateRemindLayout reads the
        // field rather than the argument.
        this.opinion = opinion;
        selectOpinion(opinion);
        updateRemindLayout();
    }

    /**
     * The save button (materialSave) of the layout: saves the entered values and closes.
     */
    public void submit() {
        saveAndFinish();
    }

    /**
     * @Description: 提交并结束
     */
    public void submitAndFinish() {
        // Runs the same validate, write-back, event and close steps as saveAndFinish.
        if (validateInput()) {
            fillMaterialEval();
            EvalExpandedEvent expandedEvent = new EvalExpandedEvent();
            expandedEvent.setExpanded(true);
            EventBus.post(expandedEvent);
            finish();
        }
    }

    /**
     * @Description: 填充用户输入数据
     */
    private void fillMaterialEval() {
        // An empty price is stored as 0; the count has no empty check and relies on validateInput
        // having passed first.
        material.setEvalPrice(TextUtils.isEmpty(binding.materialEvalPrice.getText().toString()) ? 0
                : Double.parseDouble(binding.materialEvalPrice.getText().toString()));
        material.setEvalMateAmount(Double.parseDouble((binding.materialEvalCount.getText().toString())));
        // The total is taken from the displayed text, so it keeps the two-decimal rounding shown
        // on screen.
        material.setEvalMateSum(Double.parseDouble(binding.materialSum.getText().toString()));
        material.setEvalRemark(binding.materialRemarkEt.getText().toString());
        material.setEvalOpinion(opinion);
    }

    /**
     * @Description: 输入校验
     */
    private boolean validateInput() {
        // Checks run in order and the first failure shows a toast and returns false: count
        // present, numeric and above 0, an objection with a changed count, a numeric price if one
        // is given, then the ceiling.
        if (TextUtils.isEmpty(binding.materialEvalCount.getText().toString())) {
            UtilManager.Toast.show(this, "请填写辅料数量");
            return false;
        }
        double count = 0;
        try {
            count = Double.parseDouble(binding.materialEvalCount.getText().toString());
            if (count <= 0) {
                UtilManager.Toast.show(this, "辅料数量需大于0");
                return false;
            }
        } catch (Exception e) {
            UtilManager.Toast.show(this, "辅料数量不合法");
            return false;
        }

        // For example, with an assessed amount of 2, an objection with an evaluated count of 2 is
        // rejected.
        if ("1".equals(opinion) && count == material.getAssMateAmount()) {
            UtilManager.Toast.show(this, "定损异议需辅料数量不同");
            return false;
        }

        if (!TextUtils.isEmpty(binding.materialEvalPrice.getText().toString())) {
            try {
                Double.parseDouble(binding.materialEvalPrice.getText().toString());
            } catch (Exception e) {
                UtilManager.Toast.show(this, "辅料价格不合法");
                return false;
            }
        }

        if (evalType.equals("02")) {
            double price = ((MaterialInfo) (material)).getPriceCeiling();
            // The ceiling is checked only when it is positive, e.g. with a ceiling of 100 a price
            // of 120 is rejected, and an empty price passes.
            if (price > 0) {
                if (!TextUtils.isEmpty(binding.materialEvalPrice.getText().toString())
                        && Double.parseDouble(binding.materialEvalPrice.getText().toString()) > price) {
                    UtilManager.Toast.show(this, "定损价格不能高于最高限价：" + price);
                    return false;
                }

            }
        }
        return true;
    }

    /**
     * @Description: 更新提示layout
     */
    private void updateRemindLayout() {
        // Shows the tip under the same condition that validateInput rejects (objection with an
        // unchanged count), so the user is warned before saving; an unparsable count is treated as
        // 0.
        if ("1".equals(opinion)) {
            double count = 0;
            String num = binding.materialEvalCount.getText().toString();
            try {
                count = !TextUtils.isEmpty(num) ? Double.valueOf(num) : 0;
            } catch (NumberFormatException e) {
                count = 0;
            }
            if (count == material.getAssMateAmount()) {
                binding.actEvalMaterialDetailObjectionRemindTipLayout.setVisibility(View.VISIBLE);
            } else {
                binding.actEvalMaterialDetailObjectionRemindTipLayout.setVisibility(View.GONE);
            }
            // The objection row gets a tinted background whenever the objection opinion is chosen,
            // whatever the count.
            binding.actEvalMaterialDetailObjectionRemindLayout.setBackgroundResource(R.color.eval_bds_color_FFFDF1);
        } else {
            binding.actEvalMaterialDetailObjectionRemindLayout.setBackgroundResource(R.color.eval_bds_color_white);
            binding.actEvalMaterialDetailObjectionRemindTipLayout.setVisibility(View.GONE);
        }
    }

    /**
     * @Description: 隐藏键盘
     */
    public void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Hides the soft keyboard for the whole window using the decor view's token; a missing
            // service is skipped.
            manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
