/*
 * Lists waiting-to-buy groups as cards, one per WaitBuyPartVoListBean, each showing supplier name,
 * time text, a contact button and a nested RecyclerView of the group's parts. Each bind builds a
 * new WaitBuyAdapter over the group's part list and installs it in the nested list, adding a
 * divider only once per holder. The contact button appears only when the group has a supplier id.
 * When tapped, it opens a chat through ChatLauncher with that id, the customer id from the
 * constructor and the current label. The label is read at click time, so a setLabel change applies
 * to later taps without rebinding.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.CreateDetailsBean;
import com.syririx.lossassessment.model.bean.PartBean;
import com.syririx.lossassessment.ui.activity.CustomerServiceActivity;
import app.chat.ChatLauncher;
import chat.ui.SdkProvider;
import chat.model.ChatParams;

import java.util.List;

public class WaitBuyPartVoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; getItemCount reads null as empty.
     */
    private List<CreateDetailsBean.BodyBean.BaseInfoBean.DamageBean.WaitBuyPartVoListBean> waitBuyPartVoList;
    private BaseActivity activity;
    private String customerId;
    /**
     * Read when the contact button is tapped, not at bind time, and null until setLabel is called.
     */
    private String label;


    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public WaitBuyPartVoAdapter(BaseActivity activity, List<CreateDetailsBean.BodyBean.BaseInfoBean.DamageBean.WaitBuyPartVoListBean> waitBuyPartVoList,String customerId) {
        this.waitBuyPartVoList = waitBuyPartVoList;
        this.activity = activity;
        this.customerId = customerId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with parent and attachToRoot false, so layout params come from the RecyclerView
        // without the view being added twice.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.wait_buy_part_vo_item, parent, false);
        return new TopViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopViewHolder topViewHolder = (TopViewHolder) holder;
        CreateDetailsBean.BodyBean.BaseInfoBean.DamageBean.WaitBuyPartVoListBean partVoListBean = waitBuyPartVoList.get(position);

        final String supplierId = partVoListBean.getSupperId();
        String consignDispatchLong = partVoListBean.getConsignDispatchLong();

        topViewHolder.tv_time.setText(consignDispatchLong);
        // Hides the contact button when the group has no supplier id. It is shown again otherwise,
        // because a recycled holder may have hidden it.
        if(TextUtils.isEmpty(supplierId)){
            topViewHolder.tv_kefu.setVisibility(View.GONE);
        }else{
            topViewHolder.tv_kefu.setVisibility(View.VISIBLE);
        }

        final CreateDetailsBean.BodyBean.BaseInfoBean.DamageBean.WaitBuyPartVoListBean finalPartVoListBean = partVoListBean;
        // The listener is replaced on each bind so it captures this position's supplier id and
        // supplier name.
        topViewHolder.tv_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开聊天窗口方法
                ChatLauncher.openChatByUserId(activity,"a2v",supplierId,customerId,label, 1,
                        "没有获取到供应商相关信息", finalPartVoListBean.getSupplierName());
            }
        });


        String supplierName = partVoListBean.getSupplierName();
        topViewHolder.tv_supplier.setText(supplierName);

        List<PartBean> partList = partVoListBean.getPartList();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        topViewHolder.part_recycleview.setLayoutManager(linearLayoutManager);
        topViewHolder.part_recycleview.setItemAnimator(new DefaultItemAnimator());

        // A new adapter is created on every bind, with true passed through to WaitBuyAdapter.
        WaitBuyAdapter waitBuyAdapter = new WaitBuyAdapter(activity, partList,true);
        topViewHolder.part_recycleview.setAdapter(waitBuyAdapter);
        // Item decorations accumulate on a RecyclerView, so without this flag each rebind of a
        // recycled holder would stack another divider.
        if (!topViewHolder.dividerAdded) {
            topViewHolder.part_recycleview.addItemDecoration(new DividerItemDecoration(activity, linearLayoutManager.getOrientation()));
            topViewHolder.dividerAdded = true;
        }
        // With nested scrolling off, the inner part list does not take part in nested scrolling
        // with its parent.
        topViewHolder.part_recycleview.setNestedScrollingEnabled(false);

    }

    @Override
    public int getItemCount() {
        return waitBuyPartVoList==null?0:waitBuyPartVoList.size();
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.part_recycleview)
        RecyclerView part_recycleview;

        @BindView(R.id.tv_kefu)
        TextView tv_kefu;

        @BindView(R.id.tv_time)
        TextView tv_time;

        @BindView(R.id.tv_supplier)
        TextView tv_supplier;

        /**
         * Per-holder flag, false for a new holder, set once its divider has been added.
         */
        boolean dividerAdded;


        public TopViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }

    /**
     * Starts a session through SdkProvider's data API with an empty second argument and default
     * ChatParams, then logs the returned code. A result of 0 is logged as success, and any other
     * value is logged as a failure together with the code.
     */
    private void openChat(String bookUserId) {
        ChatParams params = new ChatParams();
        // 打开会话窗口
        int result = SdkProvider.getDataApi().startChat(activity,
                bookUserId, // 用户ID
                "",
                params,
                CustomerServiceActivity.class
        );

        if (result == 0) {
            Log.e("startChat", "打开聊窗成功");
        } else {
            Log.e("startChat", "打开聊窗失败，错误码:" + result);
        }
    }


}
