/*
 * Lists already-bought part groups, one row per supplier entry, showing the dispatch time, the
 * supplier name and a nested list of its parts drawn by WaitBuyAdapter. Rows are built from the
 * wait_buy_part_vo_item layout as WaitBuyPartVoAdapter.TopViewHolder, so that holder's fields are
 * the ones filled here. The chat label appears only when the entry has a supplier id, and a tap
 * opens a chat through ChatLauncher with the order id and sourceTag. sourceTag stays null unless
 * setSourceTag is called.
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
import chat.model.ChatParams;
import chat.ui.SdkProvider;

import java.util.List;

public class AlreadyBuyPartVoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity activity;
    private List<CreateDetailsBean.BodyBean.BaseInfoBean.DamageBean.AreadlyBuyPartVoListBean> buyPartList;
    /**
     * The constructor does not set this; it is read when the chat label is tapped.
     */
    private String sourceTag;
    private String orderId;

    public AlreadyBuyPartVoAdapter(BaseActivity activity, List<CreateDetailsBean.BodyBean.BaseInfoBean.DamageBean.AreadlyBuyPartVoListBean> buyPartList, String orderId) {
        this.buyPartList = buyPartList;
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.wait_buy_part_vo_item, parent, false);
        // The holder comes from WaitBuyPartVoAdapter, and onBindViewHolder casts it to that same
        // type.
        return new WaitBuyPartVoAdapter.TopViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final WaitBuyPartVoAdapter.TopViewHolder topViewHolder = (WaitBuyPartVoAdapter.TopViewHolder) holder;
        final CreateDetailsBean.BodyBean.BaseInfoBean.DamageBean.AreadlyBuyPartVoListBean areadlyBuyPartVoListBean = buyPartList.get(position);
        // The dispatch value is shown exactly as the bean returns it, with no formatting.
        String strorderTime = areadlyBuyPartVoListBean.getConsignDispatchLong();
        topViewHolder.tv_time.setText(strorderTime);
        final String supplierId = areadlyBuyPartVoListBean.getSupperId();
        // A null or empty supplier id hides the chat label; any other value shows it.
        if (TextUtils.isEmpty(supplierId)) {
            topViewHolder.tv_kefu.setVisibility(View.GONE);
        } else {
            topViewHolder.tv_kefu.setVisibility(View.VISIBLE);
        }
          topViewHolder.tv_kefu.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                     // supplierId, orderId, sourceTag and the supplier name are passed as they are
                     // at tap time; the other arguments are fixed values.
                     ChatLauncher.openChatByUserId(activity,"a2v",supplierId,orderId,sourceTag,1,"没有获取到供应商相关信息",areadlyBuyPartVoListBean.getSupplierName());
              }
          });
        String supplierName = areadlyBuyPartVoListBean.getSupplierName();
        topViewHolder.tv_supplier.setText(supplierName);
        List<PartBean> partList = areadlyBuyPartVoListBean.getPartList();
        // The layout manager is null only before a holder's first bind, so the divider is added
        // once per holder; adding it on every bind would stack dividers in recycled rows.
        boolean firstBind = topViewHolder.part_recycleview.getLayoutManager() == null;
        // The layout manager, animator and part adapter are replaced on every bind, so a recycled
        // row shows only the current entry's parts.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        topViewHolder.part_recycleview.setLayoutManager(layoutManager);
        topViewHolder.part_recycleview.setItemAnimator(new DefaultItemAnimator());
        WaitBuyAdapter waitBuyAdapter = new WaitBuyAdapter(activity, partList, false);
        topViewHolder.part_recycleview.setAdapter(waitBuyAdapter);
        if (firstBind) {
            topViewHolder.part_recycleview.addItemDecoration(new DividerItemDecoration(activity, layoutManager.getOrientation()));
        }
        // Nested scrolling is turned off so the inner part list does not scroll apart from the
        // outer list.
        topViewHolder.part_recycleview.setNestedScrollingEnabled(false);
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        if (buyPartList == null) {
            return 0;
        }
        return buyPartList.size();
    }

    /**
     * Its fields are filled by the generated AlreadyBuyPartVoAdapter$TopViewHolder_ViewBinding
     * through ButterKnife.bind.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_kefu)
        TextView tv_kefu;
        @BindView(R.id.part_recycleview)
        RecyclerView part_recycleview;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_supplier)
        TextView tv_supplier;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 启动会话页面。
     *
     * @param supplierId 供应商ID
     */
    private void startChat( String supplierId) {
        // Opens a chat with the supplier through the SDK's data API, using CustomerServiceActivity
        // as the chat screen, and logs the outcome.
        final ChatParams params = new ChatParams();
        int errorCode = SdkProvider.getDataApi().startChat(activity, supplierId, "", params, CustomerServiceActivity.class);
        // An error code of 0 counts as success; any other code is written to the log.
        if (errorCode == 0) {
            Log.e("startChat", "打开聊窗成功");
        } else {
            Log.e("startChat", "打开聊窗失败，错误码:" + errorCode);
        }
    }

}
