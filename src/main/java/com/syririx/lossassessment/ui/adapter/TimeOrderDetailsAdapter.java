/*
 * Shows a list of DamageReFlowBean records, one row each with an operation time and a reason line
 * whose prefix depends on the record's status code. The constructor keeps the list reference as
 * given, and getItemCount reports zero for a null list. onBindViewHolder reads the record at the
 * bound position and fills the holder's two views, which the generated binding looks up.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.SendBackBean;
import com.syririx.lossassessment.util.StringUtils;

import java.util.List;

public class TimeOrderDetailsAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private List<SendBackBean.BodyBean.BaseInfoBean.DamageReFlowBean> damageReFlowList;

    public TimeOrderDetailsAdapter(Context context, List<SendBackBean.BodyBean.BaseInfoBean.DamageReFlowBean> damageReFlowList) {
        this.inflater = LayoutInflater.from(context);
        this.damageReFlowList = damageReFlowList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the layout_width and layout_height attributes on the item layout's
        // root are not applied to the inflated row.
        return new Viewholder(inflater.inflate(R.layout.time_order_details_item, null));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Viewholder viewholder = (Viewholder) holder;

        SendBackBean.BodyBean.BaseInfoBean.DamageReFlowBean damageReFlowBean = damageReFlowList.get(position);
        String operationTime = damageReFlowBean.getOperationTime();  //操作时间
        String returnMsg = damageReFlowBean.getReturnMsg();      //修理厂修改原因
        String opertionstatus = damageReFlowBean.getOpertionstatus();  //状态： 1、修理厂修改订单  2、定损员整单退回重新定损
        // Only status "1" and "2" write the row; any other value, including null, sets neither
        // TextView.
        if ("1".equals(opertionstatus)) {
            // A null or empty time becomes ""; for example, status "1" with a null returnMsg gives
            // the prefix alone as the cause text.
            viewholder.tv_time.setText(StringUtils.isEmpty(operationTime) ? "" : operationTime);
            viewholder.tv_cause.setText("修理厂修改：" + (StringUtils.isEmpty(returnMsg) ? "" : returnMsg));
        } else if ("2".equals(opertionstatus)) {
            viewholder.tv_time.setText(StringUtils.isEmpty(operationTime) ? "" : operationTime);
            viewholder.tv_cause.setText("定损员整单退回原因：" + (StringUtils.isEmpty(returnMsg) ? "" : returnMsg));
        }

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder is never reached with it.
        return damageReFlowList == null ? 0 : damageReFlowList.size();
    }

    /**
     * ButterKnife.bind fills tv_time and tv_cause through the generated Viewholder_ViewBinding, so
     * both fields are set before any bind.
     */
    class Viewholder extends ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_cause)
        TextView tv_cause;

        public Viewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
