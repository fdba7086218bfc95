/*
 * Composite view that inflates a claim-information layout into itself and fills its rows from a
 * BaseInformationBean. XML attributes read once at construction decide whether the state image may
 * be changed and whether the child-factory row can appear. bindData copies the bean's fields into
 * text views and hides rows whose values are empty. The bound bean and activity are kept so that a
 * tap on the repairer row can open a chat through ChatLauncher with the bean's repair id, damage
 * id, licence number and factory name; until a bean is bound, that tap does nothing.
 */
package com.syririx.lossassessment.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.ChatLauncher;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.BaseInformationBean;

public class BaseInformationView extends LinearLayout implements View.OnClickListener {

    ImageView stateImage;
    TextView registNoText;
    TextView vinText;
    TextView licenseNoText;
    LinearLayout repairFactoryLayout;
    TextView repairFactoryText;
    LinearLayout childFactoryLayout;
    TextView childFactoryText;
    LinearLayout imRepairerLayout;
    TextView brandNameText;
    LinearLayout remarkLayout;
    TextView remarkText;
    LinearLayout causeLayout;
    TextView causeText;
    ImageView extraImage;

    /**
     * These flags come from the view's XML attributes in readStyleAttributes and stay false when
     * an attribute is absent.
     */
    boolean imageSwitchEnabled = false;
    boolean childFactoryShown = false;
    boolean repairFactoryFlag = false;

    /**
     * Last bean and activity passed to bindData. onClick reads both, so each new bindData call
     * changes what the chat tap uses.
     */
    private BaseInformationBean infoBean;
    private BaseActivity activity;

    public BaseInformationView(Context context) {
        super(context);
    }

    public BaseInformationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readStyleAttributes(context, attrs);
        initView(context);
    }

    public BaseInformationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * bindData uses its own repairFactoryFlag parameter, not the field set here.
     */
    private void readStyleAttributes(Context context, AttributeSet attrs) {
        // The TypedArray must be recycled after use, so all three flags are read before the
        // recycle call below.
        TypedArray styled = context.obtainStyledAttributes(attrs, R.styleable.BaseInformationView);
        imageSwitchEnabled = styled.getBoolean(R.styleable.BaseInformationView_imageSwitchEnabled, false);
        childFactoryShown = styled.getBoolean(R.styleable.BaseInformationView_childFactoryShown, false);
        repairFactoryFlag = styled.getBoolean(R.styleable.BaseInformationView_repairFactoryFlag, false);
        styled.recycle();
    }

    private void initView(Context context) {
        // Inflated with no parent, then attached as a child of this LinearLayout by addView below.
        View info = LayoutInflater.from(context).inflate(R.layout.view_base_information, null);

        stateImage = info.findViewById(R.id.img_state);
        registNoText = info.findViewById(R.id.tv_registNo);
        vinText = info.findViewById(R.id.tv_vin);
        licenseNoText = info.findViewById(R.id.tv_licenseNo);
        repairFactoryLayout = info.findViewById(R.id.ll_repairFactoryName);
        repairFactoryText = info.findViewById(R.id.tv_repairFactoryName);
        childFactoryLayout = info.findViewById(R.id.ll_childFactory);
        childFactoryText = info.findViewById(R.id.tv_chrildrepairFactoryName);
        brandNameText = info.findViewById(R.id.tv_brandName);
        remarkLayout = info.findViewById(R.id.ll_remark);
        remarkText = info.findViewById(R.id.tv_remark);
        causeLayout = info.findViewById(R.id.ll_cause);
        causeText = info.findViewById(R.id.tv_cause);
        imRepairerLayout = info.findViewById(R.id.ll_im_repairer);
        addView(info);
        // Only the repairer row reacts to taps, and this view is its click handler.
        imRepairerLayout.setOnClickListener(this);
    }

    public void setImageResource(int resId) {
        // Ignored unless the imageSwitchEnabled attribute was set true, so instances declared
        // without it keep their layout's icon.
        if (imageSwitchEnabled) {
            stateImage.setImageResource(resId);
        }
    }

    public void setImageIsShow(boolean isShow) {
        if (isShow) {
            stateImage.setVisibility(VISIBLE);
        } else {
            stateImage.setVisibility(GONE);
        }
    }

    public void setCause(String cause) {
        // The cause row becomes visible even for a null or empty cause, in which case it shows
        // blank text.
        causeLayout.setVisibility(VISIBLE);
        causeText.setText(TextUtils.isEmpty(cause) ? "" : cause);
    }

    public void setData(BaseInformationBean baseinfo) {
        // Passing no activity and false keeps the repair factory text hidden, whatever the bean
        // holds.
        bindData(baseinfo, null, false);
    }

    public void bindData(BaseInformationBean baseinfo, BaseActivity activity, boolean repairFactoryFlag) {
        this.infoBean = baseinfo;
        this.activity = activity;
        // A null bean still clears the stored bean, so later taps do nothing, but it leaves the
        // earlier texts on screen.
        if (baseinfo == null) {
            return;
        }
        //修理厂内勤
        if (childFactoryShown && !TextUtils.isEmpty(baseinfo.getChirdrenRepairFactoryName())) {
            childFactoryLayout.setVisibility(VISIBLE);
            childFactoryText.setText(baseinfo.getChirdrenRepairFactoryName());
        } else {
            childFactoryLayout.setVisibility(GONE);
        }

        String registNo = baseinfo.getRegistNo();
        String vin = baseinfo.getVin();
        String licenseNo = baseinfo.getLicenseNo();
        String repairFactoryName = baseinfo.getRepairFactoryName();
        String brandName = baseinfo.getBrandName();
        String typeName = baseinfo.getTypeName();
        String remark = baseinfo.getRemark();
        // An empty remark hides the whole row rather than showing blank text.
        if (TextUtils.isEmpty(remark)) {
            remarkLayout.setVisibility(GONE);
        } else {
            remarkLayout.setVisibility(VISIBLE);
            remarkText.setText(remark);
        }

        // Each field is rewritten on every bind, so a missing value clears whatever an earlier
        // bean left in that row.
        registNoText.setText(TextUtils.isEmpty(registNo) ? "" : registNo);
        vinText.setText(TextUtils.isEmpty(vin) ? "" : vin);
        licenseNoText.setText(TextUtils.isEmpty(licenseNo) ? "" : licenseNo);
        repairFactoryText.setText(TextUtils.isEmpty(repairFactoryName) ? "" : repairFactoryName);

        // carType 为 "1" 时显示车型名称，否则显示品牌名称
        String carType = baseinfo.getCarType();
        // Example: carType "1" with typeName X and brandName Y shows X. A null, empty or any other
        // carType shows Y.
        if (!TextUtils.isEmpty(carType) && carType.equals("1")) {
            brandNameText.setText(TextUtils.isEmpty(typeName) ? "" : typeName);
        } else {
            brandNameText.setText(TextUtils.isEmpty(brandName) ? "" : brandName);
        }
        // Only the text view's visibility changes here; its row layout is left as it is. The text
        // is visible only when a name exists and the caller passed true.
        if (!TextUtils.isEmpty(repairFactoryName)) {
            repairFactoryText.setVisibility(repairFactoryFlag ? VISIBLE : GONE);
        } else {
            repairFactoryText.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps before any bind, or after binding null, are ignored. A missing damage id is passed
        // as an empty string. The activity is null when the bean came through setData.
        if (infoBean != null) {
            ChatLauncher.openChatByUserId(activity, "a2r", infoBean.getRepairId(),
                    TextUtils.isEmpty(infoBean.getDamageId()) ? "" : infoBean.getDamageId(),
                    infoBean.getLicenseNo(), 1, "没有获取到修理厂相关信息", infoBean.getRepairFactoryName());
        }
    }
}
