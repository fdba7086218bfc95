/*
 * Edits one part from the evaluation session: it loads the shared PartInfo, fills the form and
 * keeps a live subtotal of quantity × price as the quantity, price and remains fields change. Part
 * type and recycle flag are picked from dictionary popups and held in fields until save. Voice
 * input is appended to the remark text. On confirm, the input is validated, written back onto the
 * same PartInfo object, an EvalRequiredEvent is posted and the screen closes. If the session has
 * no part, the activity finishes at once.
 */
package com.jy.eval.bds.order.view;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.jy.eval.R;
import com.jy.eval.bds.order.adapter.LossItemHistoryAdapter;
import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.order.viewmodel.OrderVM;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.databinding.EvalBdsActivityPartDetailLayout2Binding;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import app.dictionary.EvalDictionary;
import app.event.misc.EvalRequiredEvent;

import eval.session.EvalItemSession;
import eval.session.EvalOrderSession;

import java.math.BigDecimal;
import java.util.List;

/**
 * 配件修改
 */
public class PartDetailActivity2 extends CoreActivity implements PopupWindowResponseUtil.PopupWindowResponseCallBack, EvalBdsMicWithIfly.ResultListener {

    /**
     * Tag passed to the popup so popupWindowResponse can tell a part-type pick from a recycle-flag
     * pick.
     */
    private final String partTypeKey = "part_type";

    private final String recycleTypeKey = "recycle_type";

    private EvalBdsActivityPartDetailLayout2Binding binding;

    private PopupWindow popupWindow;
    /**
     * The session's part object itself; saveToPartInfo writes straight onto it, so the edits are
     * visible to whoever reads the session after this screen closes.
     */
    private PartInfo partInfo;
    /**
     * Selected part type code, seeded from the part's eval scheme code in fillViews and changed
     * only by the popup; copied to the part only on save.
     */
    private String partTypeCode;
    /**
     * Selected recycle flag. "N" is the only value that allows a remains price; any other value
     * forces remains to blank or 0.
     */
    private String recycleFlag;

    @Override
    protected Object entryInterceptor(Intent intent) {
        return null;
    }

    protected void initTitle(Object titleBar) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opening slide animation; onDestroy plays the matching closing one.
        overridePendingTransition(R.anim.eval_bds_open_bottom, 0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
        binding = DataBindingUtil.setContentView(this
                , R.layout.eval_bds_activity_part_detail_layout2);
        // This activity must be the recognizer listener before the user speaks, because result()
        // is where recognized text joins the remark.
        binding.lossListParticularsVoice.setRecognizerListener(this);
        loadPartInfo();
    }

    public void loadPartInfo() {

        // Reads the part from the session singleton rather than from the intent, so
        // entryInterceptor needs no extras.
        partInfo = EvalItemSession.getInstance().getPart();
        //数据空异常处理
        if (partInfo == null) {
            finish();
            return;
        }

        // The watchers are attached before bindData, so the setText calls in fillViews already
        // trigger subtotal updates; each keystroke in these three fields recalculates the
        // subtotal.
        binding.partNum.addTextChangedListener(new PriceSumWatcher());
        binding.partPrice.addTextChangedListener(new PriceSumWatcher());
        binding.partRemain.addTextChangedListener(new PriceSumWatcher());
        //数据绑定
        bindData();
        //根据进入状态显示历史备注
        updateEvalHistoryVisibility();
    }

    /**
     * 根据进入状态设置历史备注
     */
    private void updateEvalHistoryVisibility() {
        // An update type of "0" hides the remark-history section; any other value, including null,
        // shows it.
        if ("0".equals(partInfo.getUpdateType())) {
            binding.evalHistory.setVisibility(View.GONE);
        } else {//默认
            binding.evalHistory.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        overridePendingTransition(0, R.anim.eval_bds_close_top);
    }

    /**
     * 配件类型弹窗
     */
    public void onPartType(View v) {
        // The choice list depends on the part's ori scheme code, so different parts can offer
        // different types.
        List<TypeItem> types = EvalDictionary.getPriceTypesFrom(partInfo.getOriSchemeCode());
        showTypePopup(types, partTypeKey, "配件类型", v);
    }

    /**
     * 上拉弹出方式选择弹窗
     */
    private void showTypePopup(List<TypeItem> types, String tag, String title, View anchor) {
        // An empty dictionary shows a toast and opens no popup, leaving the current selection
        // unchanged.
        if (types.size() <= 0) {
            UtilManager.Toast.show(this, "字典数据为空");
            return;
        }
        View popupView = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2, null, false);
        // The tag is handed to the popup and comes back in popupWindowResponse; this activity is
        // both the callback and the context.
        PopupWindowResponseUtil.bindPopWindow(this, popupView, title,
                R.id.pop_title,
                R.id.recycle_view,
                R.id.pop_window_cancel_btn,
                types, tag, null, this);

        // Only the latest popup is kept; dismissPopup acts on this reference.
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(anchor, popupView);
    }

    /**
     * 弹窗响应，不用管，给回调事件用的
     */
    @Override
    public void popupWindowCancle() {
        dismissPopup();
    }

    /**
     * 关闭弹窗
     */
    private void dismissPopup() {
        // Clearing the reference after dismiss makes a second call a no-op.
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }


    /**
     * 数据绑定
     */
    private void bindData() {
        // The layout binds click handlers such as increaseNum and confirmAndFinish through this
        // activity.
        binding.setPartInfo(partInfo);
        binding.setOnClick(this);
        fillViews();
        // Computes the subtotal once more after all fields are filled, in case no watcher fired.
        updatePriceSum();
    }

    /**
     * 渲染页面
     */
    private void fillViews() {
        // Seeds the editable selections from the part's current eval values so an untouched form
        // saves the same codes back.
        partTypeCode = partInfo.getEvalSchemeCode();
        binding.partType.setText(PartManager.getAssSchemeName(partInfo.getEvalSchemeCode()));
        binding.partNum.setText(String.valueOf(partInfo.getEvalPartAmount()));
        binding.partPrice.setText(String.valueOf(partInfo.getEvalPrice()));
        recycleFlag = partInfo.getEvalFitBackFlag();
        binding.partRecycle.setText(PartManager.getAssFitBackName(partInfo.getEvalFitBackFlag()));
        binding.evalItemDiscount.setText(String.valueOf(partInfo.getEvalItemDiscount()));
        binding.evalSelfPay.setText(String.valueOf(partInfo.getEvalSelfPay()));
        binding.partRemain.setText(String.valueOf(partInfo.getEvalRemainsPrice()));
        binding.assPartRemarkEt.setText(partInfo.getEvalRemark());

        // Any recycle flag other than "N" (null included) blanks and disables the remains field
        // and zeroes the part's ass remains price; only "N" leaves it editable.
        if (!"N".equals(partInfo.getEvalFitBackFlag())) {
            binding.partRemain.setText("");
            partInfo.setAssRemainsPrice(0.0);
            binding.partRemain.setEnabled(false);
        } else {
            binding.partRemain.setEnabled(true);
        }
    }

    /**
     * 回收标识弹窗
     */
    public void onPartRecycle(View v) {
        List<TypeItem> recycleTypeMap = EvalDictionary.getRecycleModes();
        showTypePopup(recycleTypeMap, recycleTypeKey, "回收标识", v);
    }

    /**
     * 增加数量
     */
    public void increaseNum() {
        // Non-numeric or empty text skips the increment but still recalculates the subtotal.
        if (!TextUtils.isEmpty(binding.partNum.getText()) && TextUtils.isDigitsOnly(binding.partNum.getText())) {
            int value = Integer.parseInt(binding.partNum.getText().toString()) + 1;
            // A single quantity above 0 caps the count; e.g. with a cap of 2 and "2" shown, the
            // new value 3 is refused with a toast and the field stays at 2.
            if (partInfo.getSingleQuantity() > 0) {
                if (value > partInfo.getSingleQuantity()) {
                    UtilManager.Toast.show(this, "配件数量不能大于装车数量：" + String.valueOf(partInfo.getSingleQuantity()));
                    return;
                }
            }
            binding.partNum.setText(String.valueOf(value));
        }
        updatePriceSum();
    }

    /**
     * 减少数量
     */
    public void decreaseNum() {
        if (!TextUtils.isEmpty(binding.partNum.getText()) && TextUtils.isDigitsOnly(binding.partNum.getText())) {
            int value = Integer.parseInt(binding.partNum.getText().toString());
            // Never goes below 0: "1" and "0" both become "0".
            if (value > 1) {
                binding.partNum.setText(String.valueOf(value - 1));
            } else {
                binding.partNum.setText(String.valueOf(0));
            }
        }
        updatePriceSum();
    }

    /**
     * 数据校验
     */
    private boolean validateInput() {
        // Checks run in a fixed order and stop at the first failure, each showing its own toast.
        int num;
        if (TextUtils.isEmpty(partTypeCode)) {
            UtilManager.Toast.show(this, "请选择定损配件类型");
            return false;
        }

        if (TextUtils.isEmpty(binding.partNum.getText().toString())) {
            UtilManager.Toast.show(this, "请填写定损换件数量");
            return false;
        }
        try {
            // Parsing also rejects values such as "2.5" or text beyond int range, which land in
            // the catch below.
            num = Integer.parseInt(binding.partNum.getText().toString());
            if (num <= 0) {
                UtilManager.Toast.show(this, "定损换件数量需大于0");
                return false;
            } else {
                if (partInfo.getSingleQuantity() > 0) {
                    if (num > partInfo.getSingleQuantity()) {
                        UtilManager.Toast.show(this, "配件数量不能大于装车数量：" + String.valueOf(partInfo.getSingleQuantity()));
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            UtilManager.Toast.show(this, "定损换件数量不合法");
            return false;
        }

        // The edit must change something against the assessed values: with ass type T and ass
        // amount 2, keeping T and 2 is rejected, while changing either passes.
        if (partTypeCode.equals(partInfo.getAssSchemeCode()) && num == partInfo.getAssPartAmount()) {
            UtilManager.Toast.show(this, "定损异议需换件类型或数量不同");
            return false;
        }

        if (!TextUtils.isEmpty(binding.partPrice.getText().toString())) {
            try {
                Double.parseDouble(binding.partPrice.getText().toString());
            } catch (Exception e) {
                UtilManager.Toast.show(this, "配件价格不合法");
                return false;
            }
        }

        if (!TextUtils.isEmpty(binding.partPrice.getText().toString())) {
            try {
                Double.parseDouble(binding.partPrice.getText().toString());
            } catch (Exception e) {
                UtilManager.Toast.show(this, "配件价格不合法");
                return false;
            }
        }


        if (TextUtils.isEmpty(recycleFlag)) {
            UtilManager.Toast.show(this, "请选择配件回收类型");
            return false;
        }

        //校验残值
        if (!"N".equals(recycleFlag)) {

            if (TextUtils.isEmpty(binding.partRemain.getText().toString())) {
            } else {

                try {
                    if (Double.parseDouble(binding.partRemain.getText().toString()) != 0) {
                        UtilManager.Toast.show(this, "回收配件不允许残值");
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UtilManager.Toast.show(this, "残值录入不合法");
                    return false;
                }

            }
        } else {
            //残值验证
            if (TextUtils.isEmpty(binding.partRemain.getText().toString())) {
            } else {
                try {
                    double partNum = Double.parseDouble(binding.partNum.getText().toString());
                    double price = (Double.parseDouble(binding.partPrice.getText().toString()));
                    double remainsPrice = (Double.parseDouble(binding.partRemain.getText().toString()));

                    // Remains may not exceed quantity × price; with 2 × 100, a remains of 250 is
                    // rejected and 200 passes.
                    if (remainsPrice > price * partNum) {
                        UtilManager.Toast.show(this, "残值不能大于换件小计");
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UtilManager.Toast.show(this, "残值录入不合法");
                    return false;
                }
            }
        }

        // A price ceiling of 0 or less, or a blank price, means there is no ceiling check.
        if (partInfo.getPriceCeiling() > 0) {
            if (!TextUtils.isEmpty(binding.partPrice.getText().toString())
                    && Double.parseDouble(binding.partPrice.getText().toString()) > partInfo.getPriceCeiling()) {
                UtilManager.Toast.show(this, "定损价格不能高于最高限价：" + partInfo.getPriceCeiling());
                return false;
            }
        }
        return true;
    }

    /**
     * 弹窗响应
     */
    @Override
    public void popupWindowResponse(TypeItem itemName, String itemTag, List<?> groupInfo) {
        // The item's code becomes the stored selection and its value is the label shown; local
        // names are swapped against the getters.
        String value = itemName.getCode();
        String code = itemName.getValue();
        if (itemTag.equals(partTypeKey)) {
            binding.partType.setText(code);
            partTypeCode = value;
        } else if (itemTag.equals(recycleTypeKey)) {
            binding.partRecycle.setText(code);
            // Choosing any flag but "N" sets remains to "0" and locks it, which also refreshes the
            // subtotal through the watcher.
            if (!value.equals("N")) {
                binding.partRemain.setText("0");
                binding.partRemain.setEnabled(false);
            } else {
                binding.partRemain.setEnabled(true);
            }
            recycleFlag = value;
        }
        // The popup closes after either kind of pick.
        dismissPopup();
    }

    /**
     * 查看历史备注
     */
    public void showRemarkHistory() {
        OrderVM model = new OrderVM();
        DefLossRemarkHistoryVo orderVo = new DefLossRemarkHistoryVo();
        // History is fetched by loss number, this part's id and remark type "02".
        orderVo.setDefLossNo(EvalOrderSession.getInstance().getLossNo());
        orderVo.setMainId(partInfo.getId());
        orderVo.setRemarkType("02");
        showLoadingDialog();
        // observeOnce delivers a single result, so the loading dialog shown above is dismissed
        // exactly once in showHistory.
        model.getOrderHistorySuggest(orderVo).observeOnce(this, new Observer<List<DefLossRemarkHistoryVo>>() {
            @Override
            public void onChanged(@Nullable List<DefLossRemarkHistoryVo> result) {
                showHistory(result);
            }

            public void showHistory(@Nullable List<DefLossRemarkHistoryVo> result) {
                dismissLoadingDialog();
                // A null or empty result only shows a toast; otherwise a new adapter replaces any
                // previously shown list.
                if (result != null && result.size() > 0) {
                    binding.partHistoryListRecycleView.setVisibility(View.VISIBLE);
                    LossItemHistoryAdapter adapter = new LossItemHistoryAdapter(PartDetailActivity2.this);
                    binding.partHistoryListRecycleView.setAdapter(adapter);
                    adapter.refreshData(result);
                } else {
                    UtilManager.Toast.show(PartDetailActivity2.this, "暂无换件备注信息");
                }
            }
        });
    }

    /**
     * 确认并返回
     */
    public void confirmAndFinish() {
        // Nothing is written to the part unless every check passes, so a failed confirm leaves the
        // session part untouched.
        if (validateInput()) {
            //值回写
            saveToPartInfo();
            EvalRequiredEvent evalRequiredEvent = new EvalRequiredEvent();
            evalRequiredEvent.setRequired(true);
            // The event is posted after the write-back so receivers see the updated part.
            EventBus.post(evalRequiredEvent);
            finish();
        }
    }

    /**
     * Writes the edited values back onto the shared session part. Call it only after
     * validateInput() has passed, because it parses the quantity without any fallback.
     * Empty price, discount, self-pay and remains fields are stored as 0. The opinion is always set
     * to "1".
     */
    private void saveToPartInfo() {
        partInfo.setEvalSchemeCode(partTypeCode);
        // Safe from format errors only because validateInput has already confirmed an int above 0.
        partInfo.setEvalPartAmount(Integer.parseInt(binding.partNum.getText().toString()));
        partInfo.setEvalPrice(Double.parseDouble(TextUtils.isEmpty(binding.partPrice.getText().toString()) ? "0" : binding.partPrice.getText().toString()));
        partInfo.setEvalFitBackFlag(recycleFlag);
        partInfo.setEvalItemDiscount(Double.parseDouble(TextUtils.isEmpty(binding.evalItemDiscount.getText().toString()) ? "0" : binding.evalItemDiscount.getText().toString()));
        partInfo.setEvalSelfPay(Double.parseDouble(TextUtils.isEmpty(binding.evalSelfPay.getText().toString()) ? "0" : binding.evalSelfPay.getText().toString()));
        partInfo.setEvalRemainsPrice(Double.parseDouble(TextUtils.isEmpty(binding.partRemain.getText().toString()) ? "0" : binding.partRemain.getText().toString()));
        partInfo.setEvalRemark(binding.assPartRemarkEt.getText().toString());

        // The stored subtotal is recomputed from the fields here, not taken from the displayed
        // text.
        partInfo.setEvalPartSum(calcPartSum());

        partInfo.setEvalOpinion("1");
    }

    /**
     * 配件备注
     */
    @Override
    public void result(String result) {
        // Empty recognition results are ignored; otherwise the text is appended to any existing
        // remark with no separator.
        if (!TextUtils.isEmpty(result)) {
            if (!TextUtils.isEmpty(binding.assPartRemarkEt.getText())) {
                String temp = binding.assPartRemarkEt.getText().toString().concat(result);
                binding.assPartRemarkEt.setText(temp);
            } else {
                binding.assPartRemarkEt.setText(result);
            }
        }
    }

    /**
     * 更新配件小计
     */
    private void updatePriceSum() {
        try {
            // Blank quantity or price count as 0, so an empty field shows a subtotal of 0.0
            // instead of failing.
            int partNum = Integer.parseInt(TextUtils.isEmpty(binding.partNum.getText().toString()) ? "0" : binding.partNum.getText().toString());
            double price = (Double.parseDouble(TextUtils.isEmpty(binding.partPrice.getText().toString()) ? "0" : binding.partPrice.getText().toString()));
            // an invalid remains price skips the update
            Double.parseDouble(TextUtils.isEmpty(binding.partRemain.getText().toString()) ? "0" : binding.partRemain.getText().toString());
            BigDecimal value = new BigDecimal(0);

            // Multiplied in BigDecimal and rounded half-up to 2 places, e.g. 3 × 9.99 gives 29.97;
            // any parse error leaves the previous subtotal text unchanged.
            value = new BigDecimal(partNum).multiply(new BigDecimal(price));
            double sum = value.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            binding.partPriceSum.setText(String.valueOf(sum));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return 配件小计
     */
    private double calcPartSum() {
        // Same arithmetic as updatePriceSum but returns the value; any parse failure yields 0.
        double sum = 0;
        try {
            int partNum = Integer.parseInt(TextUtils.isEmpty(binding.partNum.getText().toString()) ? "0" : binding.partNum.getText().toString());
            double price = (Double.parseDouble(TextUtils.isEmpty(binding.partPrice.getText().toString()) ? "0" : binding.partPrice.getText().toString()));
            BigDecimal value = new BigDecimal(0);

            value = new BigDecimal(partNum).multiply(new BigDecimal(price));
            sum = value.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sum;
    }

    /**
     * 小计更新监听
     */
    private class PriceSumWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updatePriceSum();
        }
    }
}
