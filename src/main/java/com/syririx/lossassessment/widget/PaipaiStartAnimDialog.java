/*
 * A bottom sheet that lists BbpConfig.Config entries and reports the tapped row's position to a
 * listener. The layout and adapter are built in the constructor, so the list is filled before
 * show. show pins the window to the bottom at full width and 320 dp high. Tapping a row does not
 * close the sheet, while the cancel text does.
 */
package com.syririx.lossassessment.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.paipai.response.BbpConfig;
import com.syririx.lossassessment.model.paipai.adapter.ConfigListAdapter;
import com.syririx.lossassessment.util.ScreenUtil;

import java.util.List;

public class PaipaiStartAnimDialog extends Dialog {
    private Context mContext;
    private ListView lv_list;
    /**
     * May be null. Row taps are then ignored. setClickListener can swap it at any time, because
     * the adapter callback reads the field when a row is clicked.
     */
    private BottonAnimDialogListener mListener;

    private ConfigListAdapter adapter;

    TextView cancel;
    TextView title;

    public PaipaiStartAnimDialog(Context context, List<BbpConfig.Config> damages, BottonAnimDialogListener listener) {
        super(context, R.style.BottomAnimDialogStyle);
        this.mContext = context;
        this.mListener = listener;
        // Assigned before initView, because setData hands this list to the adapter.
        this.damages = damages;
        initView();
    }

    List<BbpConfig.Config> damages;

    private void initView() {
        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.paipai_bottom_anim_dialog_layout, null);
        lv_list = (ListView) view.findViewById(R.id.lv_list);
        cancel = (TextView) view.findViewById(R.id.cancel);
        title = (TextView) view.findViewById(R.id.title);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setContentView(view);
        setData();

    }

    /**
     * Converts dp to pixels with the display metrics and truncates toward zero.
     */
    private int dip2px(Context context, int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * The adapter reports a row position, and it goes out unchanged as onItem1Listener's argument.
     */
    private void setData() {
        adapter = new ConfigListAdapter(mContext, damages, new ConfigListAdapter.ConfigItemClickListener() {
            @Override
            public void isClick(int position) {
                if (mListener != null) {
                    mListener.onItem1Listener(position);
                }
            }
        });
        lv_list.setAdapter(adapter);
    }

    public void setClickListener(BottonAnimDialogListener listener) {
        this.mListener = listener;
    }

    /**
     * Window gravity and size are applied after super.show(). The height is fixed at 320 dp
     * whatever the number of rows, so longer lists scroll inside the ListView.
     */
    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;    // 宽度
        lp.height = ScreenUtil.dp2px(mContext, 320);
        dialogWindow.setAttributes(lp);
    }

    /**
     * 按钮点击事件需要的监听器
     */
    public interface BottonAnimDialogListener {

        void onItem1Listener(int position);

    }

}
