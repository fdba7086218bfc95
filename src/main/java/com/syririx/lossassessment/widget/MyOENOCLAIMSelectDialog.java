/*
 * Shows a dialog where the user picks one OE entry from a supplied list of parts and one of two
 * reference types, then publishes the combined choice on the default EventBus. The constructor
 * stores the list and creates an empty PartBean that collects the choice. onCreate inflates and
 * binds the layout, then fills the RecyclerView with an EditPartAdapter, or shows the hint text
 * when the list is null or empty. Item callbacks copy the picked entry's fields into that
 * PartBean. Submit validates the choice, posts a PartHolder and dismisses, and dismiss releases
 * the view bindings.
 */
package com.syririx.lossassessment.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.ui.adapter.EditPartAdapter;
import com.syririx.lossassessment.util.ScreenUtil;
import com.syririx.lossassessment.util.ToastUtil;

import event7.PartHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyOENOCLAIMSelectDialog extends Dialog {
    @BindView(R.id.offeragings)
    RecyclerView oes;
    @BindView(R.id.Rb_one)
    RadioButton RbOne;
    @BindView(R.id.Rb_two)
    RadioButton RbTwo;
    @BindView(R.id.oetag)
    TextView oetag;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.radioGroup)
    LinearLayout radioGroup;
    /**
     * Kept as an Activity because the adapter, the layout manager, the toasts and the dp-to-px
     * conversion all take it as their context.
     */
    private Activity context;
    EditPartAdapter oeAdapter;
    RelativeLayout view;
    int tag;
    private LayoutInflater inflater;
    /**
     * The list is handed to the adapter as well, so setting the click flags on its items here
     * changes which rows the adapter draws as selected.
     */
    private List<PartBean> partBeans;
    Unbinder mUnBinder;
    /**
     * Collects the user's choice across callbacks, and is the object posted when the user submits.
     */
    private PartBean partBean;

    /**
     * Takes the caller's list as given; a null list is allowed and is handled in initView like an
     * empty one.
     */
    public MyOENOCLAIMSelectDialog(Activity context, List<PartBean> partBeans) {
        super(context, R.style.WaitingDialog);
        this.setCancelable(true);
        this.context = context;
        this.partBeans = partBeans;
        partBean = new PartBean();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * The ids bound by ButterKnife must exist in this layout. The root is cast to RelativeLayout,
     * so the inflated root has to be one.
     */
    private void initView() {
        inflater = getLayoutInflater();
        view = (RelativeLayout) inflater.inflate(R.layout.ac_oenoclaimcar_layout, null);
        setContentView(view);
        mUnBinder = ButterKnife.bind(this, view);
        // With no entries there is nothing to pick, so the list is hidden and the hint is shown
        // instead. In that case submit skips the OE check as well.
        if (partBeans != null && partBeans.size() > 0) {
            oes.setVisibility(View.VISIBLE);
            hint.setVisibility(View.GONE);
            oeAdapter = new EditPartAdapter(context, partBeans);
            oes.setLayoutManager(new LinearLayoutManager(context));
            oes.setAdapter(oeAdapter);
            oeAdapter.setOnItemClickListener(myItemClickListener);
        } else {
            oes.setVisibility(View.GONE);
            hint.setVisibility(View.VISIBLE);
        }
        // Starts with the first radio option chosen and type "3", so the empty-type check on
        // submit passes even if the user never taps a radio button.
        partBean.setReferenceType("3");
        RbOne.setChecked(true);
        RbTwo.setChecked(false);
    }

    /**
     * The radio buttons are checked and unchecked by hand, so exactly one stays checked and the
     * reference type always matches it.
     */
    @OnClick({R.id.Rb_one, R.id.Rb_two, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Rb_one:
                partBean.setReferenceType("3");
                RbOne.setChecked(true);
                RbTwo.setChecked(false);
                break;
            case R.id.Rb_two:
                partBean.setReferenceType("2");

                RbOne.setChecked(false);
                RbTwo.setChecked(true);
                break;
            case R.id.submit:
                // The reference type is set to "3" or "2" before any click, so this toast shows
                // only if something else clears the type.
                if (partBean != null && TextUtils.isEmpty(partBean.getReferenceType())) {
                    ToastUtil.show(context, "请选择品质类型");
                    return;
                }
                // An OE code is required only when a list was shown. For example, with three
                // entries and no row tapped, getPartsOe() is empty, a toast appears and the dialog
                // stays open.
                if (partBeans != null && partBeans.size() > 0) {
                    if (partBean != null && TextUtils.isEmpty(partBean.getPartsOe())) {
                        ToastUtil.show(context, "请选择OE码");
                        return;
                    }
                }
                // Subscribers receive the same PartBean instance that collected the choice, and
                // the dialog is then dismissed.
                EventBus.getDefault().post(new PartHolder(partBean));
                dismiss();
                break;
        }
    }

    /**
     * Sets the window to 340 by 340 dp, converted to pixels, once the dialog is shown.
     */
    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtil.dp2px(context,340);
        lp.height = ScreenUtil.dp2px(context,340);
        window.setAttributes(lp);
    }

    /**
     * After unbinding, the bound view fields are null, so no code may touch them after dismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        mUnBinder.unbind();
    }

    // Copies the chosen OE entry into partBean and marks only that entry as selected.
    EditPartAdapter.PartItemListener myItemClickListener= new EditPartAdapter.PartItemListener() {
        // postion must be a valid index into partBeans. For example, with three entries and
        // postion 1, the click flags become false, true, false.
        @Override
        public void onItemClick(View v, int postion) {
            partBean.setPartsOe(partBeans.get(postion).getPartsOe());
            partBean.setOrganizaCode(partBeans.get(postion).getOrganizaCode());
            partBean.setCustomOE(false);
            partBean.setPartRemark(partBeans.get(postion).getPartRemark());
            for (int i = 0; i < partBeans.size(); i++) {
                if (i != postion) {
                    partBeans.get(i).setClick(false);
                } else {
                    partBeans.get(i).setClick(true);
                }
            }
            // Every row's selected state may have changed, so the whole list is redrawn.
            oeAdapter.notifyDataSetChanged();
        }

        // Does the same thing as onItemClick, so either adapter callback leaves the dialog in the
        // same state.
        @Override
        public void isClick(int postion) {
            partBean.setPartsOe(partBeans.get(postion).getPartsOe());
            partBean.setOrganizaCode(partBeans.get(postion).getOrganizaCode());
            partBean.setCustomOE(false);
            partBean.setPartRemark(partBeans.get(postion).getPartRemark());
            for (int i = 0; i < partBeans.size(); i++) {
                if (i != postion) {
                    partBeans.get(i).setClick(false);
                } else {
                    partBeans.get(i).setClick(true);
                }
            }
            oeAdapter.notifyDataSetChanged();
        }
    };
}
