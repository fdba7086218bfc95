/*
 * The constructor inflates the sheet layout, pins the window to the bottom without decor padding,
 * and fills the list with a DamageSelectAdapter built from damages and selected. The adapter's
 * click positions are forwarded to the listener. The dialog's own code dismisses it only from the
 * cancel text, so an item tap just reports the position and leaves the dialog open.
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
import com.syririx.lossassessment.model.bean.ApprovalPersonBean;
import com.syririx.lossassessment.ui.adapter.DamageSelectAdapter;

import java.util.List;

/**
 * 底部动画dialog: the approval options (operations) of a large-part approval; a tap reports the
 * option's position. selected marks the option chosen before.
 */
public class ApproveAnimDialog extends Dialog {
    private Context mContext = null;
    private BottonAnimDialogListener mListener;
    private ListView lv_list;
    TextView cancel;
    TextView title;
    List<ApprovalPersonBean.Damage> damages;
    private String selected;

    public ApproveAnimDialog(Context context, List<ApprovalPersonBean.Damage> damages, String selected, BottonAnimDialogListener btmAnimatorDialogListener) {
        super(context, R.style.RightAnimDialogStyle);
        this.mContext = context;
        this.mListener = btmAnimatorDialogListener;
        this.selected = selected;
        this.damages = damages;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bottom_anim_dialog_layout, null);
        Window mWindow = getWindow();
        // getWindow can return null, in which case the dialog keeps its default placement.
        if (mWindow != null) {
            mWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams mParams = mWindow.getAttributes();
            // A 0 dp offset converts to 0 px, so the sheet sits flush with the bottom edge.
            mParams.y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, mContext.getResources().getDisplayMetrics());
            // The decor view's padding is cleared so the content reaches the window's edges.
            mWindow.getDecorView().setPadding(0, 0, 0, 0);
            mWindow.setAttributes(mParams);
        }
        lv_list = (ListView) view.findViewById(R.id.lv_list);
        cancel = (TextView) view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        title = (TextView) view.findViewById(R.id.title);
        title.setText("处理结果");
        // The views were looked up in the inflated view before this call, so their setup does not
        // depend on the dialog's own view lookup.
        setContentView(view);
        lv_list.setAdapter(new DamageSelectAdapter(mContext, damages, selected, new DamageSelectAdapter.ClickCallback() {
            @Override
            public void isClick(int position) {
                if (mListener != null) {
                    // The position comes from the adapter as it reports it; with no listener, item
                    // taps do nothing.
                    mListener.onItem1Listener(position);
                }
            }
        }));
    }

    public interface BottonAnimDialogListener {
        void onItem1Listener(int position);
    }
}
