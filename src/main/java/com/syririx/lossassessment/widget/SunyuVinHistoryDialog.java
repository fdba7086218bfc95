/*
 * Shows a bottom-anchored dialog that lists case items in a vertical RecyclerView and hands a
 * tapped item's case id back to the caller. The constructor stores the context, list and listener,
 * then initView builds the list, wires the adapter's click callback and docks the window at the
 * bottom. show later stretches the window to full width. A tap on an item with a case id reports
 * its position and id to DialogListener and closes the dialog; a tap without one only shows a
 * toast.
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
import android.view.Window;
import android.view.WindowManager;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.recover.CaseListResponse;
import com.syririx.lossassessment.model.recover.adapter.CaseListHistoryAdapter;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索案件历史记录
 */

public class SunyuVinHistoryDialog extends Dialog {

    private RecyclerView mRecyclerView;
    private Context mContext;
    private DialogListener mListener;
    LinearLayoutManager linearLayoutManager;
    private CaseListHistoryAdapter caseListHistoryAdapter;

    /**
     * Replaced by the constructor's list, and that list is the one handed to the adapter.
     */
    List<CaseListResponse.CaseItem> mList = new ArrayList<>();

    /**
     * Builds the whole view right away, so the list and listener must be ready when the dialog is
     * constructed.
     */
    public SunyuVinHistoryDialog(Context context, List<CaseListResponse.CaseItem> mList,  DialogListener listener) {
        super(context, R.style.BottomAnimDialogStyle);
        this.mContext = context;
        this.mListener = listener;
        this.mList = mList;
        initView();
    }

    private void initView() {
        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.sunyu_vin_history, null);
        mRecyclerView = view.findViewById(R.id.recycleview_parts);
        linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        caseListHistoryAdapter = new CaseListHistoryAdapter(getContext(), mList);
        mRecyclerView.setAdapter(caseListHistoryAdapter);
        caseListHistoryAdapter.setOnItemClickListener(myItemClickListener);

        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            // dip2px of 0 is 0, so the dialog sits flush on the bottom edge; a non-zero dip value
            // here would lift it by that many density-scaled pixels.
            lp.y = dip2px(mContext, 0);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setAttributes(lp);
        }
        this.setContentView(view);
    }

    /**
     * A null case id keeps the dialog open and shows a toast; with no listener set, a tap does
     * nothing and the dialog also stays open.
     */
    CaseListHistoryAdapter.OnItemClickListener myItemClickListener = new CaseListHistoryAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(boolean isHoustQuery , String caseId, int position) {
            if (caseId==null){
                ToastUtil.show(mContext,"暂无案件id");
                return;
            }
            if(mListener!=null){
            mListener.onItem1Listener(position,caseId);
            dismiss();
            }
        }
    };

    /**
     * Converts density-independent pixels to pixels, dropping the fraction; for example, 10 dip at
     * density 2.0 gives 20.
     */
    private int dip2px(Context context, int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics());
    }

    /**
     * The second argument receives the tapped item's case id.
     */
    public interface DialogListener {
        void onItem1Listener(int position,String carNo);
    }

    @Override
    public void show() {
        // Width and height are set after super.show(), so each showing spans the screen width and
        // is only as tall as its content.
        super.show();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }
}
