/*
 * A bottom sheet that shows a list of strings in a RecyclerView and reports which position was
 * tapped. The constructor stores the list and the listener, then initView builds the list with
 * vertical dividers and places the window at the bottom. A tap on the top view closes the dialog.
 * show widens the window to full width once it is displayed, and a tapped item is passed to the
 * listener before the dialog closes.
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
import com.syririx.lossassessment.model.recover.adapter.SelectProportionAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectProportionDialog extends Dialog {
    LinearLayoutManager linearLayoutManager;
    private SelectProportionAdapter caseListHistoryAdapter;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private DialogListener mListener;
    private View topView;
    List<String> mList = new ArrayList<>();

    public SelectProportionDialog(Context context, List<String> mList,DialogListener dialogClickListener) {
        super(context, R.style.BottomAnimDialogStyle);
        mContext = context;
        mListener = dialogClickListener;
        // The caller's list replaces the default empty list before initView hands it to the
        // adapter, so the adapter shows the same list object.
        this.mList = mList;


        initView();
    }

    private void initView() {
        View view = ((LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.select_proportion, null);
        mRecyclerView = view.findViewById(R.id.recycleview_parts);
        topView = view.findViewById(R.id.view);
        linearLayoutManager =new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        caseListHistoryAdapter = new SelectProportionAdapter(getContext(), mList);

        mRecyclerView.setAdapter(caseListHistoryAdapter);

        // myItemClickListener already holds its value here, because field initializers run before
        // the constructor body that calls initView.
        caseListHistoryAdapter.setOnItemClickListener(myItemClickListener);

        Window mWindow = getWindow();
        if (mWindow != null) {
            mWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams mParams = mWindow.getAttributes();
            mParams.y = dip2px(mContext, 0);
            mWindow.getDecorView().setPadding(0, 0, 0, 0);
            mWindow.setAttributes(mParams);
        }

        setContentView(view);

        topView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    private int dip2px(Context mContext, int i) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i, mContext.getResources().getDisplayMetrics());
    }

    @Override
    public void show() {
        super.show();
        Window window = this.getWindow();
        // Width and height are applied after super.show, so they size the window now on screen:
        // full screen width, with the height wrapping the content.
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams params = window.getAttributes();
        window.getDecorView().setPadding(0, 0, 0, 0);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // The keyboard starts hidden, and if it opens, the window is resized rather than covered.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    SelectProportionAdapter.OnItemClickListener myItemClickListener = new SelectProportionAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {

            // With no listener an item tap does nothing and the dialog stays open; dismiss only
            // follows a delivered position.
            if (mListener != null) {
                mListener.onItem1Listener(position);
                dismiss();
            }


        }
    };

    public interface DialogListener {
        void onItem1Listener(int position);
    }
}
