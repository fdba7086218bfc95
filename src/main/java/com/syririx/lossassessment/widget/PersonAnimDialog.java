/*
 * A bottom-anchored dialog that lists damaged people so the user can pick one. The constructor
 * stores every argument and then calls initView. initView inflates the layout, pins the window to
 * the bottom, wires the cancel and title taps and fills the list through setData. A picked item
 * goes to the listener while the dialog stays open. Cancel closes both this dialog and the
 * ApproveAnimDialog passed in.
 */
package com.syririx.lossassessment.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.DamgerPersonBean;
import com.syririx.lossassessment.ui.adapter.DamagePersonAdapter;

import java.util.List;

/**
 * 底部动画dialog
 */

public class PersonAnimDialog extends Dialog {
    private Context mContext = null;
    private BottonAnimDialogListener mListener;
    private ListView lv_list;
    TextView cancel;

    private String titletext;
    TextView title;
    List<DamgerPersonBean.DamagePeople> damagePeoples;
    ApproveAnimDialog dialog;
    String peopleType;
    private String selected;
    private DamagePersonAdapter adapter;
    /**
     * All fields must be assigned before initView runs, because initView and setData read
     * titletext, damagePeoples, selected, peopleType and dialog.
     */
    public PersonAnimDialog(Context context, List<DamgerPersonBean.DamagePeople> damagePeoples,ApproveAnimDialog dialog,String selected, String titletext,String peopleType, BottonAnimDialogListener btmAnimatorDialogListener) {
        super(context, R.style.RightAnimDialogStyle);
        this.mContext = context;
        this.mListener = btmAnimatorDialogListener;
        this.selected = selected;
        this.titletext = titletext;
        this.damagePeoples = damagePeoples;
        this.dialog = dialog;
        this.peopleType = peopleType;
        initView();
    }

    private void initView() {
        View view = ((LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.bottom_anim_dialog_layout, null);
        Window mWindow = getWindow();
        if (mWindow != null) {
            mWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams mParams = mWindow.getAttributes();
            // dip2px of 0 is 0, and the decor padding is zeroed, so the dialog sits flush against
            // the bottom and side edges.
            mParams.y = dip2px(mContext, 0);
            mWindow.getDecorView().setPadding(0, 0, 0, 0);
            mWindow.setAttributes(mParams);
        }
        lv_list = (ListView) view.findViewById(R.id.lv_list);
        cancel = (TextView) view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The companion dialog may be null, in which case only this one closes.
                if (dialog!= null){
                    dialog.dismiss();
                }
                dismiss();
            }
        });

        title = (TextView) view.findViewById(R.id.title);
        title.setText(titletext);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A title tap closes this dialog only when a companion dialog was given; with null
                // it does nothing.
                if (dialog!= null){
                    dismiss();
                }
            }
        });

        setContentView(view);
        setData();
    }

    /**
     * Converts density-independent pixels to whole pixels by truncation, e.g. 10 dp on a 2.0
     * density screen gives 20.
     */
    private int dip2px(Context mContext, int i) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i, mContext.getResources()
                .getDisplayMetrics());
    }

    //设置数据
    private void setData(){
         adapter = new DamagePersonAdapter(mContext, damagePeoples, selected,peopleType, new DamagePersonAdapter.OnDamagePersonClickListener() {

            @Override
            public void isClick(DamgerPersonBean.DamagePeople dmp) {
                // The listener is read from the field at tap time, so a replacement set through
                // setClickListener applies to later taps; null items are dropped.
                if (dmp != null){
                    mListener.onItem1Listener(dmp);
                }

            }
        });

        lv_list.setAdapter(adapter);

    }
    public void setClickListener(BottonAnimDialogListener btmAnimatorDialogListener) {
        this.mListener = btmAnimatorDialogListener;
    }

    public interface BottonAnimDialogListener{
        void onItem1Listener(DamgerPersonBean.DamagePeople dmp);

    }
}
