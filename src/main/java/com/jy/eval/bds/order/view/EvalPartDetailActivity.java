/*
 * Shows and edits one part's loss-assessment entry, taken from EvalItemSession, in a data-bound
 * form: scheme type, count, unit price, recycle flag, remains value, self-pay percentage, opinion
 * and remark. Text watchers and the plus/minus handlers recompute the displayed subtotal after
 * edits. Picking a type or recycle flag from a popup writes it into the part and asks OrderVM for
 * a location price, whose reply refills the form. submit validates the form, copies it into the
 * part, posts EvalRequiredEvent and closes, while saveAndExit writes back the values captured when
 * the form was first filled. Choosing repair opens a self/outside repair dialog that asks OrderVM
 * to turn the part into a low-carbon item, deleting the part and saving the new OutRepairInfo
 * locally on success.
 */
package com.jy.eval.bds.order.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.jy.eval.R;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.image.viewmodel.ScreenCenterVM;
import com.jy.eval.bds.order.adapter.LossItemHistoryAdapter;
import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.order.viewmodel.OrderVM;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.databinding.EvalBdsActivityEvalPartDetailLayoutBinding;
import com.jy.eval.databinding.EvalBdsPopAffirmRepairTypeBinding;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import app.util2.SelectiveCornersTransformation;

import com.bumptech.glide.request.RequestOptions;

import app.event.misc.EvalRequiredEvent;

import app.event.misc.EvalEnabledEvent;

import app.dictionary.EvalDictionary;

import eval.session.EvalOrderSession;

import eval.session.EvalItemSession;

import eval.session.BdsUserData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives list selections and cancels from the popups built in showPopupList through
 * popupWindowResponse and popupWindowCancle, and recognized speech from the voice widget through
 * result.
 */
public class EvalPartDetailActivity extends CoreActivity implements PopupWindowResponseUtil.PopupWindowResponseCallBack, EvalBdsMicWithIfly.ResultListener {

    /**
     * Created in showHistory on the first non-empty history reply, so it stays null until then and
     * onHistoryToggle checks it before clearing.
     */
    private LossItemHistoryAdapter historyAdapter;

    /**
     * Loss number read from EvalOrderSession in initData; it keys the image request for this part.
     */
    private String defLossNo;
    /**
     * The instance returned by EvalItemSession.getPart(); applyPopupSelection,
     * fillPartInfoFromForm, saveAndExit and submitToLowCarbon write into it through its setters.
     */
    private PartInfo partInfo;
    /**
     * Working recycle flag; "N" is the only value that enables the remains field, and
     * validateInput rejects an empty flag.
     */
    private String fitBackFlag;
    /**
     * Index into imageList of the page being shown, reset to 0 on each image load and shown
     * one-based in the counter, e.g. index 0 of 3 images reads "1/3".
     */
    private int currentImagePosition;
    /**
     * Holds whichever popup was opened last, either the list from showPopupList or the repair-type
     * dialog; dismissPopup closes it and sets it back to null.
     */
    private PopupWindow repairPopup;

    private ImagePagerAdapter imagePagerAdapter;

    /**
     * These two keys travel through the popup and come back in popupWindowResponse, where they
     * decide whether the picked code is a scheme type or a recycle flag.
     */
    private final String partTypeKey = "part_type";
    private final String recycleTypeKey = "recycle_type";
    /**
     * Stays null until the first non-empty download; the page listener and ImagePagerAdapter read
     * it, so the adapter is only attached after it is filled.
     */
    private List<ImageUploadTDO> imageList;
    /**
     * Mirrors the history toggle's checked state as read in onHistoryToggle.
     */
    private boolean evalHistoryChecked;

    private EvalBdsActivityEvalPartDetailLayoutBinding binding;

    /**
     * Working scheme type code; fillFields turns a null code into "" because validateInput and
     * updateObjectionTip call equals on it.
     */
    private String schemeCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens with a slide-from-bottom animation; onDestroy sets the matching close animation.
        overridePendingTransition(R.anim.eval_bds_open_bottom, 0);

        // The binding must exist before initData, since every step of it reads or writes views
        // through this field.
        binding = DataBindingUtil.setContentView(this, R.layout.eval_bds_activity_eval_part_detail_layout);

        initData();

        // The extra defaults to false; when true the edit area, bottom buttons and remark are
        // hidden and the layout is put in read-only mode.
        if (getIntent().getBooleanExtra("READ_ONLY_FLAG", false)) {
            binding.parentLayout.setOnlyRead(true);
            binding.partEditContainer.setVisibility(View.GONE);
            binding.actEvalPartDetailBottomLayout.setVisibility(View.GONE);
            binding.partTvRemark.setVisibility(View.GONE);
        } else {
            binding.parentLayout.setOnlyRead(false);
        }

    }

    /**
     * Loads the part and loss number from the sessions, then fills the form in a fixed order: the
     * opinion comes first because fillFields reaches updateObjectionTip, which reads it, and the
     * text watchers are added only after the fields are filled, so the initial setText calls do
     * not trigger recalculation beyond the one bindData runs itself.
     */
    public void initData() {
        partInfo = EvalItemSession.getInstance().getPart();
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        // Without a part there is nothing to show; returning right after finish keeps the later
        // steps from dereferencing null.
        if (partInfo == null) {
            finish();
            return;
        }

        // Both the working opinion and the copy that saveAndExit restores start from the part's
        // stored opinion.
        opinion = partInfo.getEvalOpinion();
        originalOpinion = partInfo.getEvalOpinion();
        updateOpinionView(opinion);

        bindData();

        initListeners();

        updateHistoryVisibility();

        loadImages();
    }

    /**
     * Clears all four opinion buttons, then highlights the one that matches the code, using the
     * mapping noted on each branch; null or any other code leaves all four unselected with their
     * tips hidden.
     */
    private void updateOpinionView(String opinion) {
        //初始化
        binding.actEvalPartDetailPass.setSelected(false);
        binding.actEvalPartDetailObjection.setSelected(false);
        binding.actEvalPartDetailRepair.setSelected(false);
        binding.actEvalPartDetailDelete.setSelected(false);

        binding.actEvalPartDetailPass.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
        binding.actEvalPartDetailObjection.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
        binding.actEvalPartDetailRepair.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
        binding.actEvalPartDetailDelete.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));

        binding.actEvalPartDetailPassRemindTip.setVisibility(View.GONE);
        binding.actEvalPartDetailObjectionRemindTip.setVisibility(View.GONE);
        binding.actEvalPartDetailRepairRemindTip.setVisibility(View.GONE);
        binding.actEvalPartDetailDeleteRemindTip.setVisibility(View.GONE);

        if ("1".equals(opinion)) {//异议
            binding.actEvalPartDetailObjection.setSelected(true);
            binding.actEvalPartDetailObjection.setTextColor(getResources().getColor(R.color.eval_bds_color_white));
            binding.actEvalPartDetailObjectionRemindTip.setVisibility(View.VISIBLE);
        } else if ("0".equals(opinion)) {//同意
            binding.actEvalPartDetailPass.setSelected(true);
            binding.actEvalPartDetailPass.setTextColor(getResources().getColor(R.color.eval_bds_color_white));
            binding.actEvalPartDetailPassRemindTip.setVisibility(View.VISIBLE);
        } else if ("2".equals(opinion)) {//修理
            binding.actEvalPartDetailRepair.setSelected(true);
            binding.actEvalPartDetailRepair.setTextColor(getResources().getColor(R.color.eval_bds_color_white));
            binding.actEvalPartDetailRepairRemindTip.setVisibility(View.VISIBLE);
        } else if ("3".equals(opinion)) {//删除
            binding.actEvalPartDetailDelete.setSelected(true);
            binding.actEvalPartDetailDelete.setTextColor(getResources().getColor(R.color.eval_bds_color_white));
            binding.actEvalPartDetailDeleteRemindTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Count, price and remains share RecalcTextWatcher, which only recomputes; self-pay gets
     * SelfPayTextWatcher, which also clamps the value to 0..100 before recomputing.
     */
    private void initListeners() {
        binding.partNum.addTextChangedListener(new RecalcTextWatcher());
        binding.partPrice.addTextChangedListener(new RecalcTextWatcher());
        binding.actPartDetailSelfPay.addTextChangedListener(new SelfPayTextWatcher());
        binding.partRemain.addTextChangedListener(new RecalcTextWatcher());

        // Recognized speech is delivered to result, which appends it to the remark field.
        binding.lossListParticularsVoice.setRecognizerListener(this);

        binding.actEvalPartDetailVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentImagePosition = i;
                // Keeps the counter in step with swipes, e.g. moving to index 2 of 5 images shows
                // "3/5".
                binding.actEvalPartDetailImageCount.setText((currentImagePosition + 1) + "/" + imageList.size());

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Exposes the part and this activity as layout variables, fills the fields, then recomputes
     * the subtotal from the freshly set texts.
     */
    private void bindData() {
        binding.setPartInfo(partInfo);
        binding.setEvalPartDetailActivity(EvalPartDetailActivity.this);

        fillFields();

        refreshPriceSum();
    }

    /**
     * Captures each original value before any edit so saveAndExit can put it back. Money fields
     * are shown at two decimals, rounded half-up; the price goes through BigDecimal.valueOf, which
     * uses the double's decimal form, and the others through new BigDecimal(double), which uses
     * its exact binary value, so 2.675 shows as 2.68 for the price but 2.67 elsewhere.
     */
    private void fillFields() {
        // Reads the stored code into schemeCode and replaces null with "" in one expression.
        schemeCode = (schemeCode = partInfo.getEvalSchemeCode()) == null ? "" : schemeCode;
        originalSchemeCode = partInfo.getEvalSchemeCode();
        binding.partType.setText(PartManager.getAssSchemeName(partInfo.getEvalSchemeCode()));
        binding.partEvalRefPrice.setText(new BigDecimal(partInfo.getEvalRefPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        originalPartAmount = partInfo.getEvalPartAmount();
        binding.partNum.setText(String.valueOf(partInfo.getEvalPartAmount()));
        originalPrice = partInfo.getEvalPrice();
        binding.partPrice.setText(BigDecimal.valueOf(partInfo.getEvalPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        binding.actPartDetailSelfPayLayout.setVisibility(View.VISIBLE);
        originalSelfPay = partInfo.getEvalSelfPay();
        binding.actPartDetailSelfPay.setText(new BigDecimal(partInfo.getEvalSelfPay()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        fitBackFlag = partInfo.getEvalFitBackFlag();
        originalFitBackFlag = partInfo.getEvalFitBackFlag();
        binding.partRecycle.setText(PartManager.getAssFitBackName(partInfo.getEvalFitBackFlag()));
        originalRemainsPrice = partInfo.getEvalRemainsPrice();
        // The remains text set here is wiped again by updateRemainEnabled below when the recycle
        // flag is anything but "N".
        binding.partRemain.setText(new BigDecimal(partInfo.getEvalRemainsPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        // This stored subtotal is shown first and is then replaced by the value refreshPriceSum
        // computes in bindData.
        binding.partPriceSum.setText(new BigDecimal(partInfo.getEvalPartSum()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        binding.partRemark.setText(partInfo.getPartRemark());
        binding.assPartRemarkEt.setText(partInfo.getEvalRemark());

        updateRemainEnabled(partInfo.getEvalFitBackFlag());
    }

    /**
     * Only "N" allows a remains value; any other flag, null included, clears and disables the
     * field, matching validateInput, which rejects a non-zero remains value for those flags. It
     * also refreshes the objection tip, so each caller gets that update too.
     */
    private void updateRemainEnabled(String evalFitBackFlag) {
        if ("N".equals(evalFitBackFlag)) {
            binding.partRemain.setEnabled(true);
        } else {
            binding.partRemain.setText("");
            binding.partRemain.setEnabled(false);
        }

        updateObjectionTip();
    }

    /**
     * Hides the history toggle when the part's update type is "0"; any other value, null included,
     * shows it.
     */
    private void updateHistoryVisibility() {
        if ("0".equals(partInfo.getUpdateType())) {
            binding.evalHistory.setVisibility(View.GONE);
        } else {
            binding.evalHistory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the image query for this part and delivers a single reply to showImages.
     */
    private void loadImages() {
        ImageUploadTDO imageUploadTDO = buildImageRequest();
        new ScreenCenterVM().downloadImage(imageUploadTDO).observeOnce(this, this::showImages);
    }

    /**
     * A non-empty reply replaces imageList's contents, attaches a fresh adapter and jumps to the
     * first page; a null or empty reply hides the image area and leaves imageList as it was.
     */
    private void showImages(List<ImageUploadTDO> imageUploadTDOList) {
        if (imageUploadTDOList != null && imageUploadTDOList.size() > 0) {

            if (imageList == null) {
                imageList = new ArrayList<>();
            } else {
                imageList.clear();
            }

            imageList.addAll(imageUploadTDOList);
            imagePagerAdapter = new ImagePagerAdapter();

            binding.actEvalPartDetailVp.setAdapter(imagePagerAdapter);
            currentImagePosition = 0;
            binding.actEvalPartDetailVp.setCurrentItem(currentImagePosition);

            binding.actEvalPartDetailImageLayout.setVisibility(View.VISIBLE);
            binding.actEvalPartDetailImageCount.setText((currentImagePosition + 1) + "/" + imageList.size());
        } else {
            binding.actEvalPartDetailImageLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The query is keyed by loss number and part id, with fixed image type codes and the current
     * handler code as creator and updater.
     */
    private ImageUploadTDO buildImageRequest() {
        ImageUploadTDO imageUploadTDO = new ImageUploadTDO();
        imageUploadTDO.setDefLossNo(defLossNo);
        imageUploadTDO.setImageType("03");
        imageUploadTDO.setImageTypeSecond("03");
        imageUploadTDO.setPositionId(partInfo.getId());
        imageUploadTDO.setCreateBy(BdsUserData.getInstance().getAssHandlerCode());
        imageUploadTDO.setUpdateBy(BdsUserData.getInstance().getAssHandlerCode());
        return imageUploadTDO;
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast. Count must be
     * a whole number from 1 up to singleQuantity when that is positive; an objection must differ
     * from the assessed type or count; with flag "N" the remains may not exceed count times price,
     * e.g. 2 × 150.00 = 300.00, so 301 is rejected; with any other flag the remains must be 0;
     * self-pay may not exceed 100; the price must be present and within the ceiling when one is
     * set.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(schemeCode)) {
            UtilManager.Toast.show(this, "请选择定损配件类型");
            return false;
        }
        if (TextUtils.isEmpty(binding.partNum.getText().toString())) {
            UtilManager.Toast.show(this, "请填写定损换件数量");
            return false;
        }
        int partNumber;
        try {
            partNumber = Integer.parseInt(binding.partNum.getText().toString());
            if (partNumber <= 0) {
                UtilManager.Toast.show(this, "定损换件数量需大于0");
                return false;
            } else if (partInfo.getSingleQuantity() > 0 && partNumber > partInfo.getSingleQuantity()) {
                UtilManager.Toast.show(this, "配件数量不能大于装车数量：" + partInfo.getSingleQuantity());
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            UtilManager.Toast.show(this, "定损换件数量不合法");
            return false;
        }
        // Under opinion "1" the same type and count as assessed are rejected, e.g. assessed type
        // equal to schemeCode and assessed count 2 with a count of 2; this is the same condition
        // updateObjectionTip warns about.
        if ("1".equals(opinion) && schemeCode.equals(partInfo.getAssSchemeCode()) && partNumber == partInfo.getAssPartAmount()) {
            UtilManager.Toast.show(this, "定损异议需换件类型或数量不同");
            return false;
        }
        if (TextUtils.isEmpty(fitBackFlag)) {
            UtilManager.Toast.show(this, "请选择配件回收类型");
            return false;
        }
        // An empty remains field passes in both branches; fillPartInfoFromForm later stores it as
        // 0.
        if ("N".equals(fitBackFlag)) {
            if (!TextUtils.isEmpty(binding.partRemain.getText().toString())) {
                try {
                    double partNum = Double.parseDouble(binding.partNum.getText().toString());
                    double partPrice = Double.parseDouble(binding.partPrice.getText().toString());
                    double remainsPrice = Double.parseDouble(binding.partRemain.getText().toString());
                    if (remainsPrice > partPrice * partNum) {
                        UtilManager.Toast.show(this, "残值不能大于换件小计");
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UtilManager.Toast.show(this, "残值录入不合法");
                    return false;
                }
            }
        } else {

            if (!TextUtils.isEmpty(binding.partRemain.getText().toString())) {
                try {
                    double remainsPrice = Double.parseDouble(binding.partRemain.getText().toString());
                    if (remainsPrice != 0) {
                        UtilManager.Toast.show(this, "回收配件不允许残值");
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UtilManager.Toast.show(this, "残值录入不合法");
                    return false;
                }
            }
        }
        // Negative self-pay values pass here; SelfPayTextWatcher already turns them into "0" while
        // typing.
        if (!TextUtils.isEmpty(binding.actPartDetailSelfPay.getText())) {
            try {
                double selfPay = Double.parseDouble(binding.actPartDetailSelfPay.getText().toString());
                if (selfPay > 100) {
                    UtilManager.Toast.show(this, "自付不能超过100");
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                UtilManager.Toast.show(this, "自付录入不合法");
                return false;
            }
        }

        if (TextUtils.isEmpty(binding.partPrice.getText().toString())) {
            UtilManager.Toast.show(this, "请填写定损价格");
            return false;
        }

        //判断最高限价
        if (partInfo.getPriceCeiling() > 0) {
            if (Double.parseDouble(binding.partPrice.getText().toString()) > partInfo.getPriceCeiling()) {
                UtilManager.Toast.show(this, "定损价格不能高于最高限价：" + partInfo.getPriceCeiling());
                return false;
            }
        }

        return true;
    }

    /**
     * 自付监听
     */
    private class SelfPayTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Despite its name, this local holds the trimmed self-pay text; the label next to the
            // field is shown only while it is non-empty.
            String partNum = editable.toString().trim();
            if (TextUtils.isEmpty(partNum)) {
                binding.actPartDetailSelfPayLabel.setVisibility(View.GONE);
            } else {
                binding.actPartDetailSelfPayLabel.setVisibility(View.VISIBLE);
            }
            double selfPay;
            try {
                // Empty text counts as 0; text that does not parse, such as "-" while typing, ends
                // the method without recalculating.
                selfPay = Double.parseDouble(TextUtils.isEmpty(partNum) ? "0" : partNum);
            } catch (NumberFormatException e) {
                return;
            }
            // Replacing the text re-enters this watcher with the clamped value, which then passes
            // and recomputes, e.g. typing 120 becomes "100"; the outer call then still reaches
            // refreshPriceSum below.
            if (selfPay > 100) {
                binding.actPartDetailSelfPay.setText("100");
            }
            if (selfPay < 0) {
                binding.actPartDetailSelfPay.setText("0");
            }
            refreshPriceSum();
        }
    }

    /**
     * 定损金额监听
     */
    private class RecalcTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Recomputes the subtotal after every change to count, price or remains.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            refreshPriceSum();
        }
    }

    /**
     * Under opinion "1" it shows the warning while type and count still equal the assessed ones
     * and tints the area; for any other opinion it clears the tint and hides the warning. An empty
     * count is treated as 0.
     */
    private void updateObjectionTip() {
        if ("1".equals(opinion)) {
            int number;
            String numberStr = binding.partNum.getText().toString();
            number = !TextUtils.isEmpty(numberStr) ? Integer.valueOf(numberStr) : 0;
            if (schemeCode.equals(partInfo.getAssSchemeCode()) && number == partInfo.getAssPartAmount()) {
                binding.actEvalPartDetailObjectionRemindTipLayout.setVisibility(View.VISIBLE);
            } else {
                binding.actEvalPartDetailObjectionRemindTipLayout.setVisibility(View.GONE);
            }
            binding.actEvalPartDetailObjectionRemindLayout.setBackgroundResource(R.color.eval_bds_color_FFFDF1);
        } else {
            binding.actEvalPartDetailObjectionRemindLayout.setBackgroundResource(R.color.eval_bds_color_white);
            binding.actEvalPartDetailObjectionRemindTipLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the keyboard using the decor view's window token; called before popups open and
     * before saveAndExit.
     */
    public void hideSoftInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * An empty dictionary list shows a toast and opens no popup; otherwise the key is passed along
     * so popupWindowResponse can tell which list answered, and the popup is anchored to the tapped
     * view.
     */
    private void showPopupList(List<TypeItem> data, String key, String title, View view) {
        hideSoftInput();
        if (data.size() <= 0) {
            UtilManager.Toast.show(this, "字典数据为空");
            return;
        }
        View popupView = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2, null, false);
        PopupWindowResponseUtil.bindPopWindow(this, popupView, title, R.id.pop_title, R.id.recycle_view,
                R.id.pop_window_cancel_btn, data, key, null, this);
        repairPopup =
                PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(view,
                        popupView);

    }

    /**
     * Only a popup that is still showing is dismissed and forgotten; otherwise the field is left
     * as it is.
     */
    private void dismissPopup() {
        if (repairPopup != null && repairPopup.isShowing()) {
            repairPopup.dismiss();
            repairPopup = null;
        }
    }

    @Override
    public void popupWindowCancle() {
        dismissPopup();
    }

    /**
     * Routes the chosen code by key to applyPopupSelection, then closes the list.
     */
    @Override
    public void popupWindowResponse(TypeItem item, String key, List<?> dataList) {
        String code = item.getCode();
        item.getValue();
        applyPopupSelection(key, code);
        dismissPopup();
    }

    /**
     * Writes the chosen type or flag straight into the part and the working fields, then sends the
     * order's submit data reduced to this one part, with the repair, material and low-carbon lists
     * set to null, to getPartLocPrice. The loading dialog opened here is closed in
     * onPartLocPriceLoaded. A key matching neither constant still sends the request with the part
     * unchanged.
     */
    private void applyPopupSelection(String key, String code) {
        OrderInfo orderInfo = EvalOrderSession.getInstance().loadSubmitData();
        if (key.equals(partTypeKey)) {
            partInfo.setEvalSchemeCode(code);
            schemeCode = code;
            binding.partType.setText(PartManager.getAssSchemeName(code));
        } else if (key.equals(recycleTypeKey)) {
            partInfo.setEvalFitBackFlag(code);
            fitBackFlag = code;
            binding.partRecycle.setText(PartManager.getAssFitBackName(code));
        }

        showLoadingDialog();
        List<PartInfo> list = new ArrayList<>();
        list.add(partInfo);
        orderInfo.setPartList(list);
        orderInfo.setRepairList(null);
        orderInfo.setMaterialList(null);
        orderInfo.setLowCarbonList(null);
        new OrderVM().getPartLocPrice(orderInfo).observeOnce(this, this::onPartLocPriceLoaded);

    }

    /**
     * A null reply or an empty part list leaves the form as it is; otherwise the first part in the
     * reply refills the form.
     */
    private void onPartLocPriceLoaded(OrderInfo updated) {

        dismissLoadingDialog();

        if (updated == null) {
            return;
        }
        List<PartInfo> list = updated.getPartList();
        if (list == null || list.size() == 0) {
            return;
        }

        applyPartInfo(list.get(0));

    }

    /**
     * The parameter shadows the field, so the reply's values reach only the form and schemeCode
     * and fitBackFlag, not the stored part or the captured originals. Each setText on a watched
     * field triggers its watcher, and updateRemainEnabled runs after the remains text is set so a
     * non-"N" flag clears it again.
     */
    private void applyPartInfo(PartInfo partInfo) {
        schemeCode = partInfo.getEvalSchemeCode();
        binding.partType.setText(PartManager.getAssSchemeName(partInfo.getEvalSchemeCode()));
        binding.partEvalRefPrice.setText(new BigDecimal(partInfo.getEvalRefPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        binding.partNum.setText(String.valueOf(partInfo.getEvalPartAmount()));
        binding.partPrice.setText(BigDecimal.valueOf(partInfo.getEvalPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        binding.actPartDetailSelfPay.setText(new BigDecimal(partInfo.getEvalSelfPay()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        fitBackFlag = partInfo.getEvalFitBackFlag();
        binding.partRecycle.setText(PartManager.getAssFitBackName(partInfo.getEvalFitBackFlag()));
        binding.partRemain.setText(new BigDecimal(partInfo.getEvalRemainsPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        binding.partPriceSum.setText(new BigDecimal(partInfo.getEvalPartSum()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());

        updateRemainEnabled(fitBackFlag);

        refreshPriceSum();

    }

    /**
     * 恢复配件的原始定损数据并退出
     */
    public void saveAndExit() {
        hideSoftInput();
        partInfo.setEvalSchemeCode(originalSchemeCode);
        partInfo.setEvalFitBackFlag(originalFitBackFlag);
        partInfo.setEvalPartAmount(originalPartAmount);
        partInfo.setEvalPrice(originalPrice);
        partInfo.setEvalRemainsPrice(originalRemainsPrice);
        partInfo.setEvalSelfPay(originalSelfPay);
        partInfo.setEvalOpinion(originalOpinion);


        finish();
    }

    /**
     * 配件类型点击事件
     */
    public void onPartType(View view) {

        // The choices are looked up from the part's original scheme code, so the list depends on
        // that code.
        List<TypeItem> allSchemes = EvalDictionary.getPriceTypesFrom(partInfo.getOriSchemeCode());
        showPopupList(allSchemes, partTypeKey,
                "配件类型", view);
    }

    /**
     * 回收标识
     */
    public void onPartRecycle(View view) {
        List<TypeItem> allModes = EvalDictionary.getRecycleModes();
        showPopupList(allModes, recycleTypeKey,
                "回收标识", view);
    }

    /**
     * 数量加1
     */
    public void increaseAmount() {
        // Works only when the count is all digits; a step past a positive singleQuantity is
        // refused, e.g. singleQuantity 2 and count 2 toast and stay at 2, and that return skips
        // the recalculation below.
        if (!TextUtils.isEmpty(binding.partNum.getText()) && TextUtils.isDigitsOnly(binding.partNum.getText())) {
            int partNum = Integer.parseInt(binding.partNum.getText().toString());
            partNum = partNum + 1;
            if (partInfo.getSingleQuantity() > 0 && partNum > partInfo.getSingleQuantity()) {
                UtilManager.Toast.show(this, "配件数量不能大于装车数量：" + partInfo.getSingleQuantity());
                return;
            } else {
                binding.partNum.setText(String.valueOf(partNum));
            }

            updateObjectionTip();
        }
        refreshPriceSum();
    }

    /**
     * 数量减1
     */
    public void decreaseAmount() {
        // Steps down by one while above 1, and otherwise sets 0, e.g. 3 → 2, 1 → 0, 0 → 0; a count
        // of 0 is later rejected by validateInput.
        if (!TextUtils.isEmpty(binding.partNum.getText()) && TextUtils.isDigitsOnly(binding.partNum.getText())) {
            int partNum = Integer.parseInt(binding.partNum.getText().toString());
            if (partNum > 1) {
                partNum = partNum - 1;
                binding.partNum.setText(String.valueOf(partNum));
            } else {
                partNum = 0;
                binding.partNum.setText(String.valueOf(partNum));

            }

            updateObjectionTip();
        }
        refreshPriceSum();
    }

    /**
     * 历史按钮点击事件
     */
    public void onHistoryToggle() {
        // Checking fetches this part's remark history, with fixed remark type "02", for the
        // current loss number; unchecking clears an existing adapter but leaves the list's
        // visibility unchanged.
        evalHistoryChecked = binding.evalHistory.isChecked();
        if (evalHistoryChecked) {
            OrderVM vm = new OrderVM();
            DefLossRemarkHistoryVo requestVo = new DefLossRemarkHistoryVo();
            requestVo.setDefLossNo(EvalOrderSession.getInstance().getLossNo());
            requestVo.setMainId(partInfo.getId());
            requestVo.setRemarkType("02");
            showLoadingDialog();
            vm.getOrderHistorySuggest(requestVo).observeOnce(this, this::showHistory);
        } else {
            if (historyAdapter != null) {
                historyAdapter.clearData();
                historyAdapter.refresh();
            }
        }
    }

    /**
     * 显示换件备注
     */
    private void showHistory(List<DefLossRemarkHistoryVo> defLossRemarkHistoryVoList) {
        // Each non-empty reply shows the list with a new adapter; an empty or null reply only
        // shows a toast, so an earlier list stays as it was.
        dismissLoadingDialog();
        if (defLossRemarkHistoryVoList != null && defLossRemarkHistoryVoList.size() > 0) {
            binding.partHistoryListRecycleView.setVisibility(View.VISIBLE);
            historyAdapter = new LossItemHistoryAdapter(this);
            binding.partHistoryListRecycleView.setAdapter(historyAdapter);
            historyAdapter.refreshData(defLossRemarkHistoryVoList);

        } else {
            UtilManager.Toast.show(this, "暂无换件备注信息");
        }
    }

    @Override
    public void result(String s) {
        // Empty results are ignored; otherwise the text is appended to any existing remark, so
        // repeated dictation builds one remark.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        if (!TextUtils.isEmpty(binding.assPartRemarkEt.getText())) {
            String value = binding.assPartRemarkEt.getText().toString();
            binding.assPartRemarkEt.setText(value.concat(s));
        } else {
            binding.assPartRemarkEt.setText(s);
        }
    }

    /**
     * The repair opinion is set before the dialog opens, so it stays selected even if the dialog
     * is closed without confirming.
     */
    public void onRepairClicked() {
        setOpinion("2");
        showRepairTypeDialog();
    }

    /**
     * Working opinion code; setOpinion changes it and fillPartInfoFromForm stores it.
     */
    private String opinion;
    /**
     * These originals are captured in initData and fillFields, never updated afterward, and are
     * only read by saveAndExit.
     */
    private String originalSchemeCode;
    private String originalFitBackFlag;
    private int originalPartAmount;
    private double originalPrice;
    private double originalRemainsPrice;
    private double originalSelfPay;
    private String originalOpinion;
    // 修理方式："0" 自修，"1" 外修
    private String repairType = "0";
    /**
     * Remembers the last confirmed repair type across openings of the dialog; it changes only when
     * the confirm button is pressed.
     */
    private String originalRepairType = "0";

    /**
     * Redraws the opinion buttons and refreshes the objection tip, since the tip's condition
     * depends on the opinion.
     */
    public void setOpinion(String opinion) {
        this.opinion = opinion;

        updateOpinionView(opinion);

        updateObjectionTip();

    }


    /**
     * A failed validation returns and keeps the screen open with the toast shown; on success the
     * form is copied into the part, EvalRequiredEvent is posted with required set to true, and the
     * screen closes.
     */
    public void submit() {

        if (validateInput()) {
            fillPartInfoFromForm();
        } else {
            return;
        }

        EvalRequiredEvent event = new EvalRequiredEvent();
        event.setRequired(true);
        EventBus.post(event);

        finish();
    }

    /**
     * Count and price can be parsed without a guard because validateInput has already proved both;
     * empty discount, self-pay and remains fields are stored as 0, and the subtotal comes from
     * calculatePriceSum.
     */
    private void fillPartInfoFromForm() {

        partInfo.setEvalSchemeCode(schemeCode);
        partInfo.setEvalPartAmount(Integer.parseInt(binding.partNum.getText().toString()));
        partInfo.setEvalPrice(Double.parseDouble(binding.partPrice.getText().toString()));
        partInfo.setEvalFitBackFlag(fitBackFlag);
        partInfo.setEvalItemDiscount(Double.parseDouble(TextUtils.isEmpty(binding.evalItemDiscount.getText().toString()) ? "0" : binding.evalItemDiscount.getText().toString()));
        partInfo.setEvalSelfPay(Double.parseDouble(TextUtils.isEmpty(binding.actPartDetailSelfPay.getText().toString()) ? "0" : binding.actPartDetailSelfPay.getText().toString()));
        partInfo.setEvalRemainsPrice(Double.parseDouble(TextUtils.isEmpty(binding.partRemain.getText().toString()) ? "0" : binding.partRemain.getText().toString()));
        partInfo.setEvalRemark(binding.assPartRemarkEt.getText().toString());
        partInfo.setEvalPartSum(calculatePriceSum());
        partInfo.setEvalOpinion(opinion);

    }

    /**
     * 价格小计
     */
    private void refreshPriceSum() {
        // Any field that does not parse, e.g. a count of "1.", throws before the text is set, so
        // the previous subtotal stays on screen.
        try {
            double partRemainSum = 0.0;
            int partPriceNum = Integer.parseInt(TextUtils.isEmpty(binding.partNum.getText().toString()) ? "0" : binding.partNum.getText().toString());
            double partPriceUnit = Double.parseDouble(TextUtils.isEmpty(binding.partPrice.getText().toString()) ? "0" : binding.partPrice.getText().toString());
            double partChangeSelfPay = Double.parseDouble(TextUtils.isEmpty(binding.actPartDetailSelfPay.getText().toString()) ? "0" : binding.actPartDetailSelfPay.getText().toString());
            partRemainSum = Double.parseDouble(TextUtils.isEmpty(binding.partRemain.getText().toString()) ? "0" : binding.partRemain.getText().toString());
            BigDecimal partPriceSum = new BigDecimal(0.00);
            // Rate = (100 − self-pay) / 100, e.g. self-pay 10 gives (100 − 10) / 100 = 0.9 and
            // self-pay 0 gives 1.
            double selfPayRate = new BigDecimal(100).subtract(new BigDecimal(partChangeSelfPay)).divide(new BigDecimal(100)).doubleValue();
            // Subtotal = count × unit price × rate, e.g. 2 × 150.00 × 0.9 = 270.00. The price and
            // rate are taken by their decimal form, then rounded to 2 places half-up at the end.
            partPriceSum = new BigDecimal(partPriceNum).multiply(BigDecimal.valueOf(partPriceUnit)).multiply(BigDecimal.valueOf(selfPayRate));
            double partPriceSum1 = partPriceSum.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            binding.partPriceSum.setText(partPriceSum.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same formula as refreshPriceSum but returns the rounded value, e.g. count 3, price
     * 19.99 and self-pay 0 give 59.97; a parse failure returns 0.00.
     */
    private double calculatePriceSum() {

        double sum = 0.00;
        try {
            int partPriceNum = Integer.parseInt(TextUtils.isEmpty(binding.partNum.getText().toString()) ? "0" : binding.partNum.getText().toString());
            double partPriceUnit = Double.parseDouble(TextUtils.isEmpty(binding.partPrice.getText().toString()) ? "0" : binding.partPrice.getText().toString());
            double partChangeSelfPay = Double.parseDouble(TextUtils.isEmpty(binding.actPartDetailSelfPay.getText().toString()) ? "0" : binding.actPartDetailSelfPay.getText().toString());
            BigDecimal partPriceSum = new BigDecimal(0.00);
            double selfPayRate = new BigDecimal(100).subtract(new BigDecimal(partChangeSelfPay)).divide(new BigDecimal(100)).doubleValue();
            partPriceSum = new BigDecimal(partPriceNum).multiply(BigDecimal.valueOf(partPriceUnit)).multiply(BigDecimal.valueOf(selfPayRate));
            sum = partPriceSum.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        } catch (Exception e) {
            e.printStackTrace();

        }
        return sum;
    }

    /**
     * Builds one ImageView page per entry in imageList, which must be non-null while the adapter
     * is attached.
     */
    class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            //判断是否由对象生成界面
            return view == object;
        }

        //初始化position位置的界面
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The image address is the entry's URL and file name joined as is; Glide loads it as a
            // bitmap with a placeholder and corner transformation.
            ImageView imageView = new ImageView(EvalPartDetailActivity.this);
            ImageUploadTDO imageUploadTDO = imageList.get(position);
            String imageUrl = imageUploadTDO.getImageUrl() + imageUploadTDO.getImageName();
            SelectiveCornersTransformation selectiveCornersTransformation = new SelectiveCornersTransformation(EvalPartDetailActivity.this, 10);
            //设置边角圆方式
            selectiveCornersTransformation.setSquareCorners(true, true, false, false);
            RequestOptions options = ((RequestOptions) new RequestOptions().placeholder(R.mipmap.eval_bds_image_none)).transform(selectiveCornersTransformation);
            //绘制Image
            Glide.with(EvalPartDetailActivity.this)
                    .asBitmap()
                    .load(imageUrl)
                    .apply(options)
                    .into(imageView);
            // Tapping a page opens the zoom screen at that position for this part's images.
            imageView.setOnClickListener((View v) -> onImageClick(position, v));
            container.addView(imageView);
            return imageView;
        }

        private void onImageClick(int position, View v) {
            Bundle bundle = new Bundle();
            bundle.putString("sourceFlag", "detailAct");
            bundle.putInt("clickPosition", position);
            bundle.putLong("parOrOutRepairId", partInfo.getId());
            bundle.putString("imageSkipFlag", "imageSkipFlagPart");
            startActivity(PictureDisplayZoomActivity.class, bundle);
        }

        //销毁position位置的界面
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added and returned.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes ViewPager rebuild all pages whenever the adapter
            // signals a data change.
            return POSITION_NONE;
        }
    }

    /**
     * Opens the self/outside repair dialog preselected with the last confirmed choice; tapping an
     * option only changes repairType and the highlight, and confirming closes the dialog, records
     * the choice and starts the conversion, outside for "1", self-repair for "0". The dialog
     * replaces repairPopup, so dismissPopup closes it.
     */
    public void showRepairTypeDialog() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.eval_bds_pop_affirm_repair_type, null, false);
        repairPopup = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(binding.getRoot(), popupView,
                R.id.eval_bds_pop_affirm_cancle);
        EvalBdsPopAffirmRepairTypeBinding popBinding = DataBindingUtil.bind(popupView);

        // 以上次确认的修理方式为初始选择
        repairType = originalRepairType;
        if ("0".equals(repairType)) {
            popBinding.repairTypeSelfTv.setTextColor(getResources().getColor(R.color.eval_bds_color_3A62FF));
            popBinding.repairTypeSelfIv.setVisibility(View.VISIBLE);
            popBinding.repairTypeOutTv.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
            popBinding.repairTypeOutIv.setVisibility(View.GONE);
        } else {
            popBinding.repairTypeOutTv.setTextColor(getResources().getColor(R.color.eval_bds_color_3A62FF));
            popBinding.repairTypeOutIv.setVisibility(View.VISIBLE);
            popBinding.repairTypeSelfTv.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
            popBinding.repairTypeSelfIv.setVisibility(View.GONE);
        }
        //自修选择
        popBinding.repairTypeSelfLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                repairType = "0";

                popBinding.repairTypeSelfTv.setTextColor(getResources().getColor(R.color.eval_bds_color_3A62FF));
                popBinding.repairTypeSelfIv.setVisibility(View.VISIBLE);
                popBinding.repairTypeOutTv.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
                popBinding.repairTypeOutIv.setVisibility(View.GONE);

            }
        });

        //外修选择
        popBinding.repairTypeOutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                repairType = "1";

                popBinding.repairTypeOutTv.setTextColor(getResources().getColor(R.color.eval_bds_color_3A62FF));
                popBinding.repairTypeOutIv.setVisibility(View.VISIBLE);
                popBinding.repairTypeSelfTv.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
                popBinding.repairTypeSelfIv.setVisibility(View.GONE);

            }
        });

        popBinding.evalBdsPopAffirmSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
                originalRepairType = repairType;
                if ("0".equals(repairType)) {
                    submitToLowCarbon(false);
                } else {
                    submitToLowCarbon(true);
                }
            }
        });

    }

    // 提交换件转低碳件  配件List ----> 低碳件List
    public void submitToLowCarbon(boolean isOut) {
        showLoadingDialog();
        OrderInfo orderInfo = EvalOrderSession.getInstance().loadSubmitData();
        List<PartInfo> partInfoList = new ArrayList<>();
        partInfo.setCreateTime(null);
        partInfo.setUpdateTime(null);
        partInfo.setUpdateType("2");
        partInfoList.add(partInfo);
        List<OutRepairInfo> outRepairInfoList = new ArrayList<>();
        //转低碳件
        OutRepairInfo outRepairInfo = new OutRepairInfo();
        outRepairInfo.setSupLowCarbonCode(partInfo.getSupOriginalCode());
        outRepairInfo.setSupLowCarbonName(partInfo.getSupPartName());
        outRepairInfo.setSupPartId(partInfo.getSupPartId());
        outRepairInfo.setSupPartCode(partInfo.getSupPartCode());
        outRepairInfo.setSupPartName(partInfo.getSupPartName());
        outRepairInfo.setSupOriginalId(partInfo.getSupOriginalId());
        outRepairInfo.setSupOriginalCode(partInfo.getSupOriginalCode());
        outRepairInfo.setSupOriginalShortCode(partInfo.getSupOriginalShortCode());
        outRepairInfo.setSupOriginalName(partInfo.getSupOriginalName());
        outRepairInfo.setFactoryPrice(partInfo.getFactoryPrice());
        outRepairInfo.setLowCarbonRemark(partInfo.getPartRemark());
        outRepairInfo.setSupPartGroupCode(partInfo.getSupPartGroupCode());
        outRepairInfo.setSupPartGroupName(partInfo.getSupPartGroupName());
        outRepairInfo.setSingleQuantity(partInfo.getSingleQuantity());
        outRepairInfo.setMaterialType("M1");
        outRepairInfo.setHandAddFlag(partInfo.getHandAddFlag());
        if (isOut) {
            outRepairInfo.setGarageFlag("1");
        } else {
            outRepairInfo.setGarageFlag("0");
        }
        outRepairInfo.setUpdateType("0");
        outRepairInfo.setRegistNo(partInfo.getRegistNo());
        outRepairInfo.setDefLossNo(partInfo.getDefLossNo());
        outRepairInfo.setIsAdded("1");
        outRepairInfo.setAssLowCarbonAmount(partInfo.getAssPartAmount());
        outRepairInfo.setEvalLowCarbonAmount(partInfo.getEvalPartAmount());
        outRepairInfo.setIsNewAdd("1");
        outRepairInfo.setMbId(null);
        outRepairInfoList.add(outRepairInfo);

        // 变更原订单数据
        orderInfo.setPartList(partInfoList);
        orderInfo.setRepairList(null);
        orderInfo.setMaterialList(null);
        orderInfo.setLowCarbonList(outRepairInfoList);

        // 先进行保存数据
        OrderInfo originalData = new OrderInfo();
        originalData.setAssPartAmount(orderInfo.getAssPartAmount());
        originalData.setAssPartSum(orderInfo.getAssPartSum());

        originalData.setEvalPartAmount(orderInfo.getEvalPartAmount());
        originalData.setEvalPartSum(orderInfo.getEvalPartSum());

        originalData.setAssLowCarbonAmount(orderInfo.getAssLowCarbonAmount());
        originalData.setAssLowCarbonSum(orderInfo.getAssLowCarbonSum());

        originalData.setEvalLowCarbonAmount(orderInfo.getEvalLowCarbonAmount());
        originalData.setEvalLowCarbonSum(orderInfo.getEvalLowCarbonSum());

        originalData.setAssRemainsAmount(orderInfo.getAssRemainsAmount());
        originalData.setAssRemainsSum(orderInfo.getAssRemainsSum());

        originalData.setEvalRemainsAmount(orderInfo.getEvalRemainsAmount());
        originalData.setEvalRemainsSum(orderInfo.getEvalRemainsSum());

        // 重新计算数据
        orderInfo.setEvalPartAmount(originalData.getEvalPartAmount() - partInfo.getEvalPartAmount());
        BigDecimal changeMoney = new BigDecimal(partInfo.getEvalPartAmount()).multiply(new BigDecimal(partInfo.getEvalPrice()));
        BigDecimal originalMoney = new BigDecimal(originalData.getEvalPartSum());
        orderInfo.setEvalPartSum(
                originalMoney.subtract(changeMoney).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());

        orderInfo.setEvalLowCarbonAmount(originalData.getEvalLowCarbonAmount() + partInfo.getEvalPartAmount());

        // The lambda carries the adjusted order and the snapshot so the reply handler can restore
        // totals if the conversion fails.
        new OrderVM().partToLowCarbon(orderInfo).observeOnce(this, converted -> onLowCarbonConverted(orderInfo, originalData, converted));

    }

    /**
     * Success needs a non-null reply with a non-empty low-carbon list: then the part is deleted
     * locally, the first returned item is saved, EvalEnabledEvent is posted, and the screen closes
     * after 500 ms with the loading dialog up until then. Otherwise the three totals changed in
     * submitToLowCarbon are restored from the snapshot, a toast is shown, and the screen stays
     * open.
     */
    private void onLowCarbonConverted(OrderInfo orderInfo, OrderInfo originalData, OrderInfo converted) {
        if (converted != null) {
            List<OutRepairInfo> list = converted.getLowCarbonList();
            if (list != null && list.size() > 0) {
                OutRepairInfo outRepairInfo = list.get(0);
                //删除原配件
                PartManager.getInstance().deletePartInfo(partInfo);
                //创建转换后低碳件
                OutRepairManager.getInstance().saveOutRepairInfo(outRepairInfo);

                EventBus.post(new EvalEnabledEvent(true));

                getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        finish();
                    }
                }, 500);


            } else {
                dismissLoadingDialog();

                orderInfo.setEvalPartAmount(originalData.getEvalPartAmount());
                orderInfo.setEvalPartSum(originalData.getEvalPartSum());
                orderInfo.setEvalLowCarbonAmount(originalData.getEvalLowCarbonAmount());

                UtilManager.Toast.show(EvalPartDetailActivity.this, "换件转低碳失败");
            }
        } else {
            dismissLoadingDialog();

            orderInfo.setEvalPartAmount(originalData.getEvalPartAmount());
            orderInfo.setEvalPartSum(originalData.getEvalPartSum());
            orderInfo.setEvalLowCarbonAmount(originalData.getEvalLowCarbonAmount());

            UtilManager.Toast.show(EvalPartDetailActivity.this, "换件转低碳失败");
        }
    }

    protected void initTitle(Object titleObj) {

    }

    /**
     * Returns null for every intent.
     */
    @Override
    protected Object entryInterceptor(Intent intent) {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the close animation that pairs with the open animation chosen in onCreate.
        overridePendingTransition(0, R.anim.eval_bds_close_top);
    }
}
