/*
 * Lets the user review and dispute one low-carbon item taken from the item session, for the loss
 * number in the order session. loadData fills the form, then attaches the listeners. Images and
 * remark history come from view models through observeOnce callbacks. Material, repair type and
 * repair-factory choices come back through popupWindowResponse, and a material choice also asks
 * the server for a new price. Submit checks the input, writes the form values back onto the
 * session item, posts an editable event and closes. Back puts the original material, garage flag
 * and opinion back on the item before closing.
 */
package com.jy.eval.bds.order.view;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jy.eval.R;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.image.viewmodel.ScreenCenterVM;
import com.jy.eval.bds.order.adapter.LossItemHistoryAdapter;
import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.order.bean.RepairBean;
import com.jy.eval.bds.order.bean.RepairEnterpriseRequest;
import com.jy.eval.bds.order.viewmodel.OrderVM;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.databinding.EvalBdsActivityOutReapirObjectionBinding;
import com.jy.eval.databinding.EvalBdsPopAffirmRepairTypeBinding;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import com.bumptech.glide.request.RequestOptions;
import app.dictionary.EvalDictionary;
import app.event.misc.EvalEditableEvent;
import eval.session.BdsUserData;
import eval.session.EvalItemSession;
import eval.session.EvalOrderSession;
import app.util2.SelectiveCornersTransformation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback for both the dictionary popups (popupWindowResponse, popupWindowCancle) and
 * the voice input (result), so every popup choice and every recognized phrase returns to this
 * activity.
 */
public class OutRepairObjectionActivity extends CoreActivity implements PopupWindowResponseUtil.PopupWindowResponseCallBack, EvalBdsMicWithIfly.ResultListener {

    /**
     * The repair-type popup declares a local variable with the same name, so code inside that
     * popup reaches this field through OutRepairObjectionActivity.this.binding.
     */
    private EvalBdsActivityOutReapirObjectionBinding binding;
    /**
     * Item read from EvalItemSession in loadData; onMaterialSelected, submitRepairType,
     * writeBackFields and commitAndFinish call setters on this same object rather than on a
     * separate form model.
     */
    private OutRepairInfo outRepairInfo;
    private String defLossNo;
    /**
     * Filled by showImages; its contents are replaced on each load, and ImagePagerAdapter reads
     * from it directly.
     */
    private List<ImageUploadTDO> imageList;
    /**
     * Zero-based index of the page on show; the counter label displays it plus one.
     */
    private int imageIndex;
    private ImagePagerAdapter imagePagerAdapter;

    /**
     * Stays null until the first non-empty history response; showHistory builds a new adapter on
     * each successful load.
     */
    private LossItemHistoryAdapter historyAdapter;//低碳备注历史

    /**
     * Material type and garage flag as loaded; commitAndFinish writes them back so that leaving
     * without submitting drops any in-page changes to the item.
     */
    private String originalMaterialType;
    private String originalRepairType;
    /**
     * Working material code; it starts as the item's evalMaterialType, is replaced from the
     * pricing response and is written back only on submit.
     */
    private String materialType;
    /**
     * Working repair code, "0" shown as 自修 and "1" as 外修; it is set from the item, the dictionary
     * popup, the confirm popup or the pricing response.
     */
    private String repairType;
    /**
     * Choice held while the repair-type popup is open; it is copied to repairType only when the
     * confirm button is pressed.
     */
    private String selectedRepairType;
    /**
     * Code of the factory chosen in the repair-factory popup; the label shows the matching name.
     */
    private String repairFactoryCode;
    /**
     * Working opinion code, where "0" is pass, "1" objection, "2" send to repair and "3" delete;
     * it drives the button highlight, the objection tip and the objection rule in validateInput.
     */
    private String evalOpinion;
    private String originalOpinion;

    /**
     * Mirrors the checked state of the history toggle each time onHistoryToggled runs.
     */
    private boolean historyChecked;
    /**
     * Most recent popup shown; dismissPopup closes it and clears the reference, so a second
     * dismiss does nothing.
     */
    private PopupWindow popupWindow;

    /**
     * Passed with each dictionary popup and compared in popupWindowResponse to tell which popup
     * the choice came from.
     */
    private final String materialTypeKey = "material_type";
    private final String repairTypeKey = "repair_type";
    private final String repairFactoryKey = "repair_factory";

    /**
     * Pairs the closing animation with the opening one set in onCreate; each finish() call in this
     * class goes through here.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.eval_bds_close_top);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Sets the opening animation and binding first, because loadData writes to the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.eval_bds_open_bottom, 0);

        binding = DataBindingUtil.setContentView(this, R.layout.eval_bds_activity_out_reapir_objection);
        binding.setOutRepairObjectionActivity(this);
        // When the session has no item, loadData has already called finish, and this early return
        // stops the code below from reading the null item.
        loadData();
        if (outRepairInfo == null) {
            return;
        }
        //只读设置
        if (getIntent().getBooleanExtra("READ_ONLY_FLAG", false)) {
            // Read-only mode keeps the details visible but hides the edit container, the bottom
            // action bar and the remark label.
            binding.parentLayout.setOnlyRead(true);
            binding.outRepairEditContainer.setVisibility(View.GONE);
            binding.actEvalPartDetailBottomLayout.setVisibility(View.GONE);
            binding.outRepairRemarkTv.setVisibility(View.GONE);
        } else {
            binding.parentLayout.setOnlyRead(false);
        }
        // Runs only for a loaded item: the history toggle's visibility depends on its updateType,
        // and the image query uses its id.
        refreshHistoryVisibility();
        loadImages();
    }

    /**
     * An updateType of "0" hides the remark-history toggle; any other value, null included, shows
     * it.
     */
    private void refreshHistoryVisibility() {
        if ("0".equals(outRepairInfo.getUpdateType())) {
            binding.evalHistory.setVisibility(View.GONE);
        } else {
            binding.evalHistory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The query is bound to this item's id, and observeOnce hands the single result to showImages.
     */
    private void loadImages() {
        ImageUploadTDO query = buildImageQuery();
        ScreenCenterVM imageVM = new ScreenCenterVM();
        imageVM.downloadImage(query).observeOnce(this, this::showImages);
    }

    /**
     * A null or empty result hides the whole image area. Otherwise the list contents are replaced,
     * a new adapter is set and the pager returns to the first page, so three images show the
     * counter "1/3".
     */
    private void showImages(List<ImageUploadTDO> result) {
        if (result != null && result.size() > 0) {
            if (imageList == null) {
                imageList = new ArrayList<>();
            } else {
                imageList.clear();
            }
            imageList.addAll(result);
            imagePagerAdapter = new ImagePagerAdapter();
            binding.actEvalPartDetailVp.setAdapter(imagePagerAdapter);
            imageIndex = 0;
            binding.actEvalPartDetailVp.setCurrentItem(imageIndex);
            binding.actEvalPartDetailImageLayout.setVisibility(View.VISIBLE);
            binding.actEvalPartDetailImageCount.setText((imageIndex + 1) + "/" + imageList.size());
        } else {
            binding.actEvalPartDetailImageLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the loss number and item id as the lookup keys, and fills both creator and updater with
     * the current user's handler code.
     */
    private ImageUploadTDO buildImageQuery() {
        ImageUploadTDO query = new ImageUploadTDO();
        query.setDefLossNo(defLossNo);
        query.setImageType("04");
        query.setImageTypeSecond("04");
        query.setPositionId(outRepairInfo.getId());
        query.setCreateBy(BdsUserData.getInstance().getAssHandlerCode());
        query.setUpdateBy(BdsUserData.getInstance().getAssHandlerCode());
        return query;
    }

    /**
     * Uses the decor view's window token, so the keyboard closes whichever field holds focus; it
     * runs before each popup and before closing.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);//强制隐藏键盘
        }
    }

    @Override
    protected Object entryInterceptor(Intent intent) {
        return null;
    }

    protected void initTitle(Object titlebar) {

    }

    /**
     * Reads the item and loss number from the sessions. If the item is null, it finishes and
     * returns, so onCreate must test the item again.
     */
    public void loadData() {
        outRepairInfo = EvalItemSession.getInstance().getOutRepair();
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        if (outRepairInfo == null) {
            finish();
            return;
        }
        // Order matters here. fillFields sets evalOpinion and materialType, which highlightOpinion
        // and updateObjectionRemind read, and bindListeners runs last so the initial setText calls
        // do not fire the text watchers.
        fillFields();
        highlightOpinion(evalOpinion);
        updateObjectionRemind();
        bindListeners();
    }

    /**
     * Copies the item into the form and keeps snapshots for commitAndFinish. The disputed price is
     * shown with two decimals rounded half up, so 12.5 becomes "12.50" and 3.456 becomes "3.46",
     * and the count is shown with an X prefix, so 2 becomes "X2".
     */
    private void fillFields() {
        originalMaterialType = outRepairInfo.getEvalMaterialType();
        originalRepairType = outRepairInfo.getGarageFlag();
        evalOpinion = outRepairInfo.getEvalOpinion();
        originalOpinion = outRepairInfo.getEvalOpinion();
        binding.outRepairNameTv.setText(outRepairInfo.getSupLowCarbonName());
        binding.outRepairOeTv.setText(outRepairInfo.getSupLowCarbonCode());
        binding.outRepairCount.setText("X" + outRepairInfo.getAssLowCarbonAmount());
        binding.outRepairOffer.setText(String.valueOf(outRepairInfo.getAssPrice()));
        binding.outRepairRemarkEt.setText(outRepairInfo.getEvalRemark());
        //初始化报价材质
        if (!TextUtils.isEmpty(outRepairInfo.getAssMaterialType())) {
            // The quoted material label is set only when a code is present; an empty code leaves
            // the layout's default text.
            String materialName = EvalDictionary.getMaterialName(outRepairInfo.getAssMaterialType());
            binding.outRepairType.setText(materialName);
        }
        //定损异议材质类型
        materialType = outRepairInfo.getEvalMaterialType();
        if (!TextUtils.isEmpty(outRepairInfo.getEvalMaterialType())) {
            String supMaterialName = EvalDictionary.getMaterialName(outRepairInfo.getEvalMaterialType());
            binding.outRepairMaterialType.setText(supMaterialName);
        }
        //定损异议低碳数量
        binding.outRepairNumber.setText(String.valueOf(outRepairInfo.getEvalLowCarbonAmount()));
        //定损异议单价
        binding.outRepairPrice.setText(BigDecimal.valueOf(outRepairInfo.getEvalPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        //维修方式初始化
        repairType = outRepairInfo.getGarageFlag();
        // Only "0" and "1" map to a label; any other flag leaves the label unchanged, although
        // repairType still holds it.
        if (!TextUtils.isEmpty(outRepairInfo.getGarageFlag())) {
            switch (outRepairInfo.getGarageFlag()) {
                case "0":
                    binding.outRepairRepairType.setText("自修");
                    break;
                case "1":
                    binding.outRepairRepairType.setText("外修");
                    break;
            }
        }
        // Called directly because the text watchers are not attached yet, so the field updates
        // above did not recompute the sum.
        updateTotal();
    }

    /**
     * Both the quantity and the price fields get a watcher that recomputes the sum after every
     * change. The voice button's results go to result, and page changes keep the image counter
     * current.
     */
    private void bindListeners() {
        binding.outRepairNumber.addTextChangedListener(new SumTextWatcher());
        binding.outRepairPrice.addTextChangedListener(new SumTextWatcher());
        binding.outRepairVoice.setRecognizerListener(this);
        binding.actEvalPartDetailVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the counter in step with swipes, so moving to the second of four images
                // shows "2/4".
                imageIndex = i;
                binding.actEvalPartDetailImageCount.setText((imageIndex + 1) + "/" + imageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Clears all four opinion buttons and their tips, then highlights only the one that matches
     * the code. A null or unknown code leaves none selected.
     */
    private void highlightOpinion(String opinion) {
        //初始化4个按钮
        binding.actEvalPartDetailPass.setSelected(false);
        binding.actEvalPartDetailObjection.setSelected(false);
        binding.actEvalPartDetailRepair.setSelected(false);
        binding.actEvalPartDetailDelete.setSelected(false);
        binding.actEvalPartDetailPass.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
        binding.actEvalPartDetailObjection.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
        binding.actEvalPartDetailRepair.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
        binding.actEvalPartDetailDelete.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
        //隐藏备注提示语
        binding.actEvalPartDetailPassRemindTip.setVisibility(View.GONE);
        binding.actEvalPartDetailObjectionRemindTip.setVisibility(View.GONE);
        binding.actEvalPartDetailRepairRemindTip.setVisibility(View.GONE);
        binding.actEvalPartDetailDeleteRemindTip.setVisibility(View.GONE);

        //定损异议
        if ("1".equals(opinion)) {
            binding.actEvalPartDetailObjection.setSelected(true);
            binding.actEvalPartDetailObjection.setTextColor(getResources().getColor(R.color.eval_bds_color_white));
            binding.actEvalPartDetailObjectionRemindTip.setVisibility(View.VISIBLE);
        }
        //通过
        else if ("0".equals(opinion)) {
            binding.actEvalPartDetailPass.setSelected(true);
            binding.actEvalPartDetailPass.setTextColor(getResources().getColor(R.color.eval_bds_color_white));
            binding.actEvalPartDetailPassRemindTip.setVisibility(View.VISIBLE);
        }
        //送修复厂
        else if ("2".equals(opinion)) {
            binding.actEvalPartDetailRepair.setSelected(true);
            binding.actEvalPartDetailRepair.setTextColor(getResources().getColor(R.color.eval_bds_color_white));
            binding.actEvalPartDetailRepairRemindTip.setVisibility(View.VISIBLE);
        }
        //删除
        else if ("3".equals(opinion)) {
            binding.actEvalPartDetailDelete.setSelected(true);
            binding.actEvalPartDetailDelete.setTextColor(getResources().getColor(R.color.eval_bds_color_white));
            binding.actEvalPartDetailDeleteRemindTip.setVisibility(View.VISIBLE);
        }
    }

    //返回一级页面
    public void commitAndFinish() {
        // Restores the three snapshot fields, since onMaterialSelected sets the material type and
        // submitRepairType sets the garage flag on the item itself; quantity, price and remark
        // reach the item only in writeBackFields.
        hideKeyboard();
        outRepairInfo.setEvalMaterialType(originalMaterialType);
        outRepairInfo.setGarageFlag(originalRepairType);
        outRepairInfo.setEvalOpinion(originalOpinion);
        finish();
    }

    //定损异议低碳数量减少
    public void decrementQuantity() {
        // Steps the quantity down but never below zero: 3 becomes 2, while 1 or 0 becomes 0. An
        // empty field is left alone, and only the total is recomputed; the text must parse as an
        // int.
        if (!TextUtils.isEmpty(binding.outRepairNumber.getText().toString())) {
            int count = Integer.parseInt(binding.outRepairNumber.getText().toString());
            if (count > 1) {
                binding.outRepairNumber.setText(String.valueOf(count - 1));
            } else {
                binding.outRepairNumber.setText(String.valueOf(0));
            }
            updateObjectionRemind();
        }
        updateTotal();
    }

    //定损异议低碳数量增加
    public void incrementQuantity() {
        if (!TextUtils.isEmpty(binding.outRepairNumber.getText().toString())) {
            int count = Integer.parseInt(binding.outRepairNumber.getText().toString());
            count++;
            // A singleQuantity of zero or less means there is no cap. With a cap of 4, pressing
            // plus at 4 shows the toast and keeps 4.
            if (outRepairInfo.getSingleQuantity() > 0 && count > outRepairInfo.getSingleQuantity()) {
                UtilManager.Toast.show(OutRepairObjectionActivity.this, "低碳数量不能大于装车用量：" + outRepairInfo.getSingleQuantity());
                return;
            }
            binding.outRepairNumber.setText(String.valueOf(count));
            updateObjectionRemind();
        }
        updateTotal();
    }
    //备注历史
    public void onHistoryToggled() {
        historyChecked = binding.evalHistory.isChecked();
        // When checked, it asks for this item's remark history and shows a loading dialog that
        // showHistory closes. When unchecked, it only empties an existing adapter.
        if (historyChecked) {
            OrderVM orderVM = new OrderVM();
            DefLossRemarkHistoryVo defLossRemarkHistoryVo = new DefLossRemarkHistoryVo();
            defLossRemarkHistoryVo.setDefLossNo(EvalOrderSession.getInstance().getLossNo());
            defLossRemarkHistoryVo.setMainId(outRepairInfo.getId());
            defLossRemarkHistoryVo.setRemarkType("04");
            showLoadingDialog();
            orderVM.getOrderHistorySuggest(defLossRemarkHistoryVo).observeOnce(this, this::showHistory);
        } else {
            if(historyAdapter!=null){
                historyAdapter.clearData();
                historyAdapter.refresh();
            }
        }
    }
    //显示低碳备注历史信息
    private void showHistory(List<DefLossRemarkHistoryVo> result) {
        // Closes the loading dialog in every case. A non-empty list makes the list visible with a
        // new adapter, and an empty or null result only shows a toast.
        dismissLoadingDialog();
        if (result != null && result.size() > 0) {
            binding.outRepairRv.setVisibility(View.VISIBLE);
            historyAdapter = new LossItemHistoryAdapter(this);
            binding.outRepairRv.setAdapter(historyAdapter);
            historyAdapter.refreshData(result);
        } else {
            UtilManager.Toast.show(this, "暂无低碳备注信息");
        }
    }
    //材质类型
    public void onMaterialType(View view) {
        // The material chosen returns through popupWindowResponse with materialTypeKey, which then
        // starts the price lookup in onMaterialSelected.
        hideKeyboard();
        List<TypeItem> typeList = EvalDictionary.getMaterialTypes();
        showDictPopupWithHeight(typeList, materialTypeKey, "材质", view, 60);
    }
    //外修类型
    public void onRepairType(View view) {
        // The code chosen returns through popupWindowResponse with repairTypeKey, which sets the
        // label and repairType right away.
        hideKeyboard();
        List<TypeItem> typeList = EvalDictionary.getRepairTypes();
        showDictPopup(typeList, repairTypeKey, "维修方式", view);
    }
    //自修方式弹框
    public void showRepairTypePopup() {
        // The popup is stored in popupWindow so that dismissPopup can close it from the confirm
        // button.
        View popView = LayoutInflater.from(this).inflate(R.layout.eval_bds_pop_affirm_repair_type, null, false);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(binding.getRoot(), popView, R.id.eval_bds_pop_affirm_cancle);
        EvalBdsPopAffirmRepairTypeBinding binding = DataBindingUtil.bind(popView);

        // The popup opens on the current repairType: "0" highlights the self-repair row, and any
        // other value, null included, highlights the outside-repair row.
        selectedRepairType = repairType;
        if ("0".equals(selectedRepairType)) {
            binding.repairTypeSelfTv.setTextColor(getResources().getColor(R.color.eval_bds_color_3A62FF));
            binding.repairTypeSelfIv.setVisibility(View.VISIBLE);
            binding.repairTypeOutTv.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
            binding.repairTypeOutIv.setVisibility(View.GONE);
        } else {
            binding.repairTypeOutTv.setTextColor(getResources().getColor(R.color.eval_bds_color_3A62FF));
            binding.repairTypeOutIv.setVisibility(View.VISIBLE);
            binding.repairTypeSelfTv.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
            binding.repairTypeSelfIv.setVisibility(View.GONE);
        }
        // Tapping a row only moves the highlight and the staged value; nothing reaches repairType
        // until confirm is pressed.
        binding.repairTypeSelfLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedRepairType = "0";
                binding.repairTypeSelfTv.setTextColor(getResources().getColor(R.color.eval_bds_color_3A62FF));
                binding.repairTypeSelfIv.setVisibility(View.VISIBLE);
                binding.repairTypeOutTv.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
                binding.repairTypeOutIv.setVisibility(View.GONE);

            }
        });

        binding.repairTypeOutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedRepairType = "1";
                binding.repairTypeOutTv.setTextColor(getResources().getColor(R.color.eval_bds_color_3A62FF));
                binding.repairTypeOutIv.setVisibility(View.VISIBLE);
                binding.repairTypeSelfTv.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
                binding.repairTypeSelfIv.setVisibility(View.GONE);
            }
        });

        binding.evalBdsPopAffirmSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
                repairType = selectedRepairType;
                if ((OutRepairObjectionActivity.this.binding.outRepairRepairType.getText().toString().equals("自修")
                        || !"0".equals(repairType))
                        && !OutRepairObjectionActivity.this.binding.outRepairRepairType.getText().toString().equals("外修")) {
                    "1".equals(repairType);
                }
                // The main-page label follows the staged choice: "0" shows 自修 and anything else
                // shows 外修.
                if ("0".equals(selectedRepairType)) {
                    OutRepairObjectionActivity.this.binding.outRepairRepairType.setText("自修");
                }else{
                    OutRepairObjectionActivity.this.binding.outRepairRepairType.setText("外修");
                }
            }
        });
    }
    //外修转自修 自修转外修请求接口
    private void submitRepairType(String garageFlag) {
        // Builds the request from the session order. The part, material and repair lists are set
        // to null, and the low-carbon list holds only this item with its new garage flag, so the
        // request covers this one item.
        Log.i(TAG, "onClick: 外修转自修");
        OrderVM orderVM=new OrderVM();
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        orderInfo.setPartList(null);
        orderInfo.setMaterialList(null);
        orderInfo.setRepairList(null);
        outRepairInfo.setGarageFlag(garageFlag);
        List<OutRepairInfo> lowCarbonList = new ArrayList<>();
        lowCarbonList.add(outRepairInfo);
        orderInfo.setLowCarbonList(lowCarbonList);
        orderVM.getLogoutOutRepair(orderInfo).observeOnce(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                handleResult(aBoolean);
            }
            public void handleResult(@Nullable Boolean aBoolean) {
                // The toast wording depends on both the outcome and the flag: "0" gives the cancel
                // messages and "1" gives the inquiry messages, while other flags show nothing.
                if (aBoolean) {
                    if (garageFlag.equals("0")) {
                        Toast.makeText(OutRepairObjectionActivity.this, "注销成功", Toast.LENGTH_SHORT).show();
                    } else if (garageFlag.equals("1")) {
                        Toast.makeText(OutRepairObjectionActivity.this, "发起询价成功", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (garageFlag.equals("0")) {
                        Toast.makeText(OutRepairObjectionActivity.this, "注销失败", Toast.LENGTH_SHORT).show();
                    } else if (garageFlag.equals("1")) {
                        Toast.makeText(OutRepairObjectionActivity.this, "发起询价失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
    //维修企业
    public void onRepairFactory(View view) {
        // Looks up repair enterprises by the user's company code and factory code; the loading
        // dialog shown here is closed in showRepairFactoryPopup.
        RepairEnterpriseRequest repairEnterpriseRequest=new RepairEnterpriseRequest();
        repairEnterpriseRequest.setComCode(BdsUserData.getInstance().getComCode());
        repairEnterpriseRequest.setFactoryCode(BdsUserData.getInstance().getFactoryCode());
        OrderVM orderVM=new OrderVM();
        showLoadingDialog();
        orderVM.getRepairFactory(repairEnterpriseRequest).observeOnce(this,(repairEnterpriseDetailBeans)->showRepairFactoryPopup(view,repairEnterpriseDetailBeans));
    }
    //维修企业popup
    private void showRepairFactoryPopup(View view, List<RepairBean> repairEnterpriseDetailBeans) {
        // Each bean becomes a TypeItem, with the factory code as its code and the factory name as
        // its value. An empty or null result only closes the loading dialog, with no popup and no
        // toast.
        dismissLoadingDialog();
        if(repairEnterpriseDetailBeans!=null&&repairEnterpriseDetailBeans.size()>0){
            ArrayList<TypeItem> dataList= new ArrayList<>();
            for (int i = 0; i < repairEnterpriseDetailBeans.size(); i++) {
                TypeItem typeItem=new TypeItem();
                typeItem.setCode(repairEnterpriseDetailBeans.get(i).getFactoryCode());
                typeItem.setValue(repairEnterpriseDetailBeans.get(i).getFactoryName());
                dataList.add(typeItem);
            }
            hideKeyboard();
            showDictPopupWithHeight(dataList, repairFactoryKey,"维修企业",view,60);
        }
    }

    @Override
    public void result(String mic) {
        if (!TextUtils.isEmpty(mic)) {
            if (TextUtils.isEmpty(binding.outRepairRemarkEt.getText())) {
                binding.outRepairRemarkEt.setText(mic);
            } else {
                String remark = binding.outRepairRemarkEt.getText().toString();
                remark+= mic;
                binding.outRepairRemarkEt.setText(remark);
            }
        }
    }

    /**
     * The cancel button of any popup only closes it, with no change to the form.
     */
    @Override
    public void popupWindowCancle() {
        dismissPopup();
    }

    //弹框选择回调
    @Override
    public void popupWindowResponse(TypeItem typeItem, String keyword, List<?> xxx) {
        String key = typeItem.getCode();
        String value = typeItem.getValue();
        //材质选择
        if (keyword.equals(materialTypeKey)) {
            onMaterialSelected(key);
        //维修方式数据传参
        } else if (keyword.equals(repairTypeKey)) {
            // A choice made here sets the label and code directly, without going through the
            // confirm popup in showRepairTypePopup.
            binding.outRepairRepairType.setText(value);
            repairType = key;
        } else if (keyword.equals(repairFactoryKey)) {
            binding.outRepairRepairFactory.setText(value);
            repairFactoryCode = key;
        }
        dismissPopup();
    }

    /**
     * Closes only a popup that is still showing, then clears the reference so a stale window is
     * never dismissed twice.
     */
    private void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
    //材质选择
    private void onMaterialSelected(String type) {
        // Sends the session's submit data with only this item in the low-carbon list, its material
        // already set to the new code, so that the server can return the item's price for that
        // material.
        OrderInfo orderInfo = EvalOrderSession.getInstance().loadSubmitData();
        outRepairInfo.setEvalMaterialType(type);
        List<OutRepairInfo> outRepairInfos = new ArrayList<>();
        outRepairInfos.add(outRepairInfo);
        orderInfo.setPartList(null);
        orderInfo.setRepairList(null);
        orderInfo.setMaterialList(null);
        orderInfo.setLowCarbonList(outRepairInfos);
        OrderVM orderVM = new OrderVM();
        orderVM.getLowCarbonLocPrice(orderInfo).observeOnce(this, this::onLowCarbonLoaded);
    }
    //返回数据初始化
    private void onLowCarbonLoaded(OrderInfo returnOrder) {
        // A null response or an empty list changes nothing on screen, and materialType keeps its
        // previous value; otherwise the first returned item refills the form.
        if (returnOrder != null) {
            List<OutRepairInfo> lowCarbonList2 = returnOrder.getLowCarbonList();
            if (lowCarbonList2 == null || lowCarbonList2.size() == 0) {
                return;
            }
            fillFromInfo(lowCarbonList2.get(0));
        }
    }

    /**
     * Refills the material, quantity, price and repair type from the returned item but leaves the
     * opinion and remark alone. The price is rounded to two decimals in the same way as in
     * fillFields.
     */
    private void fillFromInfo(OutRepairInfo repairInfo) {
        materialType = repairInfo.getEvalMaterialType();
        if (!TextUtils.isEmpty(repairInfo.getEvalMaterialType())) {
            String materialName = EvalDictionary.getMaterialName(repairInfo.getEvalMaterialType());
            binding.outRepairMaterialType.setText(materialName);
        }
        // These setText calls fire the sum watchers, and updateTotal below recomputes once more
        // after all fields are set.
        binding.outRepairNumber.setText(String.valueOf(repairInfo.getEvalLowCarbonAmount()));
        binding.outRepairPrice.setText(BigDecimal.valueOf(repairInfo.getEvalPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        repairType = repairInfo.getGarageFlag();
        if (!TextUtils.isEmpty(repairInfo.getGarageFlag())) {
            switch (repairInfo.getGarageFlag()) {
                case "0":
                    binding.outRepairRepairType.setText("自修");
                    break;
                case "1":
                    binding.outRepairRepairType.setText("外修");
                    break;
            }
        }
        updateTotal();
        updateObjectionRemind();
    }

    /**
     * An empty dictionary shows a toast instead of a popup. Otherwise the list is bound to the
     * popup layout, the popup is shown at the view and its window is kept in popupWindow.
     */
    private void showDictPopup(List<TypeItem> dataList, String keyword, String title, View view) {
        if (dataList.size() > 0) {
            View popView = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2, null, false);
            PopupWindowResponseUtil.bindPopWindow(this, popView, title, R.id.pop_title, R.id.recycle_view, R.id.pop_window_cancel_btn,
                    dataList, keyword, null, this);
            popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(view, popView, R.id.pop_window_cancel_btn);
        } else {
            UtilManager.Toast.show(this, "字典数据为空");
        }
    }

    /**
     * Same as showDictPopup, but it passes the given height to the popup utility; the material and
     * repair-factory lists use it.
     */
    private void showDictPopupWithHeight(List<TypeItem> dataList, String keyword, String title, View view, int height) {
        if (dataList.size() > 0) {
            View popView = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2, null, false);
            PopupWindowResponseUtil.bindPopWindow(this, popView, title, R.id.pop_title, R.id.recycle_view, R.id.pop_window_cancel_btn,
                    dataList, keyword, null, this);
            popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtnWithCustomHeight(this, view, popView, height, R.id.pop_window_cancel_btn);
        } else {
            UtilManager.Toast.show(this, "字典数据为空");
        }
    }

    /**
     * Called with an opinion code; it updates the working value, the button highlight and the
     * objection tip together.
     */
    public void onOpinionSelected(String key) {
        evalOpinion = key;
        highlightOpinion(key);
        updateObjectionRemind();
    }

    /**
     * Writes back and closes only after every check passes. The event posted with editable set to
     * true is sent before finish.
     */
    public void submit() {
        if (validateInput()) {
            writeBackFields();
            final EvalEditableEvent event = new EvalEditableEvent();
            event.setEditable(true);
            EventBus.post(event);
            finish();
        }
    }

    /**
     * Computes quantity times unit price with BigDecimal, rounded half up to two decimals, and
     * treats an empty field as 0. For example, 3 at 12.345 gives 37.035, shown as "37.04". A parse
     * failure is caught and the sum label keeps its old text.
     */
    private void updateTotal() {
        try {
            int number = Integer.parseInt(TextUtils.isEmpty(binding.outRepairNumber.getText().toString()) ? "0" : binding.outRepairNumber.getText().toString());
            double unitPrice = Double.parseDouble(TextUtils.isEmpty(binding.outRepairPrice.getText().toString()) ? "0" : binding.outRepairPrice.getText().toString());
            BigDecimal bignumber = new BigDecimal(0);
            BigDecimal number1 = new BigDecimal(number);
            bignumber = number1.multiply(BigDecimal.valueOf(unitPrice));
            double xxx = bignumber.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            binding.outRepairSum.setText(bignumber.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires validateInput to have passed, since the quantity and price are parsed again here
     * without a catch.
     */
    private void writeBackFields() {
        outRepairInfo.setEvalLowCarbonAmount(Integer.parseInt(binding.outRepairNumber.getText().toString()));
        outRepairInfo.setEvalPrice(Double.parseDouble(binding.outRepairPrice.getText().toString()));
        outRepairInfo.setEvalRemark(binding.outRepairRemarkEt.getText().toString());
        outRepairInfo.setGarageFlag(repairType);
        outRepairInfo.setEvalMaterialType(materialType);
        // The sum is read back from the label, so it depends on updateTotal having run after the
        // last quantity or price change.
        outRepairInfo.setEvalLowCarbonSum(Double.parseDouble(binding.outRepairSum.getText().toString()));
        outRepairInfo.setEvalOpinion(evalOpinion);
    }
    //提交前的输入校验
    private boolean validateInput() {
        // Checks run in a fixed order and stop at the first failure, each with its own toast:
        // material, quantity present, quantity above zero and within the cap, the objection rule,
        // price parse, price ceiling and repair type.
        if (TextUtils.isEmpty(materialType)) {
            UtilManager.Toast.show(this, "请选择材质");
            return false;
        }
        if (TextUtils.isEmpty(binding.outRepairNumber.getText().toString())) {
            UtilManager.Toast.show(this, "请填写低碳数量");
            return false;
        }
        int number = 0;
        try {
            number = Integer.parseInt(binding.outRepairNumber.getText().toString());
            if (number <= 0) {
                UtilManager.Toast.show(this, "低碳数量需大于0");
                return false;
            }
            if (outRepairInfo.getSingleQuantity() > 0 && number > outRepairInfo.getSingleQuantity()) {
                UtilManager.Toast.show(this, "低碳数量不能大于装车用量：" + outRepairInfo.getSingleQuantity());
                return false;
            }
        } catch (Exception e) {
            UtilManager.Toast.show(this, "低碳数量不合法");
            return false;
        }
        //定损异议，需要选择不同的低碳属性
        if ("1".equals(evalOpinion)) {
            // A dispute must differ from the quote: with a quoted amount of 2 and the same
            // material, a quantity of 2 is rejected, while 3, or 2 with another material, passes.
            if (number == outRepairInfo.getAssLowCarbonAmount() && materialType.equals(outRepairInfo.getAssMaterialType())) {
                UtilManager.Toast.show(this, "定损异议需低碳材质或数量不同");
                return false;
            }
        }
        double price;
        try {
            price = Double.parseDouble(binding.outRepairPrice.getText().toString());
        } catch (Exception e) {
            UtilManager.Toast.show(this, "定损单价不合法");
            return false;
        }
        // A price ceiling of zero or less means there is no limit; with a ceiling of 100, a price
        // of 100.01 is rejected.
        if (outRepairInfo.getPriceCeiling() > 0 && price > outRepairInfo.getPriceCeiling()) {
            UtilManager.Toast.show(this, "定损价格不能高于最高限价：" + outRepairInfo.getPriceCeiling());
            return false;
        }
        if (TextUtils.isEmpty(repairType)) {
            UtilManager.Toast.show(this, "请选择维修方式");
            return false;
        }
        return true;
    }

    /**
     * Shows the objection tip only while the opinion is "1" and the quantity (empty counts as 0)
     * and material still match the quoted ones, which is the same case validateInput rejects; the
     * background is tinted whenever the opinion is "1".
     */
    private void updateObjectionRemind() {
        if ("1".equals(evalOpinion)) {
            String numStr = binding.outRepairNumber.getText().toString();
            int num = 0;
            if (!TextUtils.isEmpty(numStr)) {
                num = Integer.valueOf(numStr);
            }
            if (num == outRepairInfo.getAssLowCarbonAmount() && materialType != null && materialType.equals(outRepairInfo.getAssMaterialType())) {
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
     * Builds one ImageView per entry in imageList and reads that list each time, so showImages
     * sets a new adapter after replacing the list.
     */
    class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            ImageView ivTemp = new ImageView(OutRepairObjectionActivity.this);
            ImageUploadTDO temp = imageList.get(position);
            // The address is the stored URL with the image name appended. Glide shows the
            // placeholder until the bitmap loads and applies the corner transformation.
            String imageUrl = temp.getImageUrl() + temp.getImageName();
            SelectiveCornersTransformation transformation = new SelectiveCornersTransformation(OutRepairObjectionActivity.this, 10);
            transformation.setSquareCorners(true, true, false, false);

            final RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.eval_bds_image_none)
                    .transform(transformation);
            Glide
                    .with(OutRepairObjectionActivity.this)
                    .asBitmap()
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(ivTemp);
            // A tap opens the zoom screen at the tapped position.
            ivTemp.setOnClickListener(v -> openPictureDisplay(position, v));
            container.addView(ivTemp);
            return ivTemp;
        }

        /**
         * Passes the tapped position and the item id, along with the source and skip flags the
         * zoom screen reads, through the bundle.
         */
        private void openPictureDisplay(int position, View v) {
            Bundle bundle = new Bundle();
            bundle.putString("sourceFlag", "detailAct");
            bundle.putInt("clickPosition", position);
            bundle.putLong("parOrOutRepairId", outRepairInfo.getId());
            bundle.putString("imageSkipFlag", "imageSkipFlagOutRepair");
            OutRepairObjectionActivity.this.startActivity(PictureDisplayZoomActivity.class, bundle);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * POSITION_NONE makes the pager rebuild every page whenever the adapter reports a data
         * change.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    // 监听数量或者价格变化事件
    private class SumTextWatcher implements TextWatcher {
        /**
         * Recomputes the sum after every edit, including programmatic setText calls, so the total
         * follows typing, the plus and minus buttons and the pricing response.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            updateTotal();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
