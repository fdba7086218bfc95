/*
 * Lets the user pick a quality type and, when candidates exist, one OE part from a list, then
 * posts the choice as a PartHolder and closes. partBean starts empty in the constructor. initView
 * fills the list, or shows a hint if there is nothing to list, and presets the type. The radio
 * cases and the list item listener each write their part of the selection into partBean. Submit
 * checks partBean, posts it, and dismisses, and dismiss releases the view bindings.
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

//OE优选弹窗
public class MyOECLAIMSelectDialog extends Dialog {
    private Activity context;
    private LayoutInflater inflater;
    EditPartAdapter oeAdapter;
    @BindView(R.id.offeragings)
    RecyclerView oes;
    RelativeLayout view;
    @BindView(R.id.radioGroup)
    LinearLayout radioGroup;
    @BindView(R.id.Rb_one)
    RadioButton RbOne;
    @BindView(R.id.Rb_two)
    RadioButton RbTwo;
    @BindView(R.id.Rb_three)
    RadioButton RbThree;
    @BindView(R.id.Rb_four)
    RadioButton RbFour;
    @BindView(R.id.oetag)
    TextView oetag;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.submit)
    Button submit;
    int tag;
    /**
     * Candidate parts passed in by the caller, which may be null or empty. Their click flags are
     * changed in place when an item is tapped.
     */
    private List<PartBean> partBeans;
    /**
     * The selection being built, holding the type from the radio buttons and the OE fields from
     * the tapped item. It is the object that gets posted on submit.
     */
    private PartBean partBean;
    /**
     * Kept so that dismiss can release the bindings made in initView.
     */
    Unbinder mUnBinder;

    public MyOECLAIMSelectDialog(Activity context, List<PartBean> partBeans) {
        super(context, R.style.WaitingDialog);
        setCancelable(true);
        this.context = context;
        this.partBeans = partBeans;
        partBean = new PartBean();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

    }

    private void initView() {
        inflater = getLayoutInflater();
        view = (RelativeLayout) inflater.inflate(R.layout.ac_oeclaimcar_layout, null);

        setContentView(view);
        mUnBinder = ButterKnife.bind(this, view);
        // With a null or empty list, the hint replaces the list, and the OE check on submit is
        // skipped.
        if (null != partBeans && partBeans.size() > 0) {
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
        // Defaults the quality type to "5" with the fourth button checked, so submit passes the
        // type check without any radio click.
        partBean.setReferenceType("5");
        RbOne.setChecked(false);
        RbTwo.setChecked(false);
        RbThree.setChecked(false);
        RbFour.setChecked(true);
    }

    @OnClick({R.id.Rb_one, R.id.Rb_two, R.id.Rb_three, R.id.Rb_four, R.id.submit})
    public void onViewClicked(View view) {
        // The buttons sit in a LinearLayout rather than a RadioGroup, so each case unchecks the
        // other three by hand. The buttons map to types in order: "1", "2", "3" and "5".
        switch (view.getId()) {
            case R.id.Rb_one:
                partBean.setReferenceType("1");
                RbOne.setChecked(true);
                RbTwo.setChecked(false);
                RbThree.setChecked(false);
                RbFour.setChecked(false);
                break;
            case R.id.Rb_two:
                partBean.setReferenceType("2");
                RbOne.setChecked(false);
                RbTwo.setChecked(true);
                RbThree.setChecked(false);
                RbFour.setChecked(false);
                break;
            case R.id.Rb_three:
                partBean.setReferenceType("3");
                RbOne.setChecked(false);
                RbTwo.setChecked(false);
                RbThree.setChecked(true);
                RbFour.setChecked(false);
                break;
            case R.id.Rb_four:
                partBean.setReferenceType("5");
                RbOne.setChecked(false);
                RbTwo.setChecked(false);
                RbThree.setChecked(false);
                RbFour.setChecked(true);
                break;
            case R.id.submit:
                if (null != partBean && TextUtils.isEmpty(partBean.getReferenceType())) {
                    ToastUtil.show(context, "请选择品质类型");
                    return;
                }
                // An OE pick is required only when there were candidates. With an empty list, the
                // event carries only the type, such as "5".
                if (null != partBeans && partBeans.size() > 0 && null != partBean && TextUtils.isEmpty(partBean.getPartsOe())) {
                    ToastUtil.show(context, "请选择OE码");

                    return;
                }
                // dismiss runs after the post and also unbinds the views.
                EventBus.getDefault().post(new PartHolder(partBean));
                dismiss();
                break;
        }
    }


    /**
     * Both callbacks do the same work. They copy the OE code, organization code and remark from
     * the tapped item into partBean, mark it as not custom, and set the click flag on that item
     * alone. For example, tapping position 2 of 4 leaves items 0, 1 and 3 false and item 2 true.
     */
    EditPartAdapter.PartItemListener myItemClickListener = new EditPartAdapter.PartItemListener() {
        @Override
        public void onItemClick(View view, int postion) {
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
            // Redraws every row so the highlight follows the new click flags.
            oeAdapter.notifyDataSetChanged();
        }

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


    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window is a fixed 340 by 340 dp, so a long list scrolls inside it.
        lp.width = ScreenUtil.dp2px(context, 340);
        lp.height = ScreenUtil.dp2px(context, 340);
        // 高度
        dialogWindow.setAttributes(lp);

    }

    @Override
    public void dismiss() {
        // After unbind, the bound fields are null, and a second unbind throws
        // IllegalStateException.
        super.dismiss();
        mUnBinder.unbind();
    }
}
