/*
 * A bottom-anchored dialog that lists history entries in a RecyclerView and hands the tapped
 * position, together with the dialog, to a listener, then closes. initView runs in the constructor
 * and sets up the list, the divider and animator, and the window's bottom gravity with zero offset
 * and padding. show then stretches the window to full width and wraps its height to the content.
 * Without a listener, taps do nothing and the dialog stays open.
 */
package com.syririx.lossassessment.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.paipai.response.PaipaihistoryReponse;
import com.syririx.lossassessment.model.paipai.adapter.PaipaiCaseListHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class PaipaiVinHistoryDialog extends Dialog {
    private Context mContext;
    private DialogListener mListener;

    private RecyclerView mRecyclerView;

    LinearLayoutManager linearLayoutManager;
    private PaipaiCaseListHistoryAdapter caseListHistoryAdapter;

    /**
     * The empty list is replaced in the constructor by the caller's list, and that is the list the
     * adapter receives.
     */
    List<PaipaihistoryReponse> mList = new ArrayList<>();

    public PaipaiVinHistoryDialog(Context context, List<PaipaihistoryReponse> list, DialogListener listener) {
        super(context, R.style.BottomAnimDialogStyle);
        this.mContext = context;
        this.mListener = listener;
        this.mList = list;
        initView();
    }

    private void initView() {
        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.sunyu_vin_history, null);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycleview_parts);
        linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //设置分割线
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        caseListHistoryAdapter = new PaipaiCaseListHistoryAdapter(getContext(), mList);
        mRecyclerView.setAdapter(caseListHistoryAdapter);
        // myItemClickListener is already set here because field initializers run before the
        // constructor body calls initView.
        caseListHistoryAdapter.setItemClickListener(myItemClickListener);

        Window dialogWindow = getWindow();
        if (null != dialogWindow) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // dip2px(…, 0) is 0, so the window sits flush against the bottom edge.
            layoutParams.y = dip2px(mContext, 0);
            // Clears the decor view's padding so the content can reach the window edges instead of
            // being inset by the theme.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            dialogWindow.setAttributes(layoutParams);
        }

        setContentView(view);
    }

    private int dip2px(Context context, int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * The width and height are set after super.show(). The gravity was already applied in
     * initView.
     */
    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;    // 宽度
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
    }


    /**
     * 案件历史列表的点击事件
     */
    PaipaiCaseListHistoryAdapter.PaipaiHistoryItemClickListener myItemClickListener = new PaipaiCaseListHistoryAdapter.PaipaiHistoryItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // Dismisses only when a listener exists. The listener also receives this dialog, so it
            // can act on it before the dismiss runs.
            if (mListener != null) {
                mListener.onItem1Listener(position, PaipaiVinHistoryDialog.this);
                dismiss();
            }
        }
    };


    /**
     * 按钮点击事件需要的监听器
     */
    public interface DialogListener {
        /**
         * position is the adapter position of the tapped history row.
         */
        void onItem1Listener(int position, Dialog dialog);
    }
}
