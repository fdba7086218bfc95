/*
 * Lists the supply orders tied to the damage record whose id the host PurchasedDetialActivity
 * holds. initEventAndData attaches the adapter to the orders list and then calls loadSupplyInfo.
 * That method sends request code "DN03" and, on an answer that passes the check, refills the list
 * and tells the adapter. Errors go to the base callback and, while the fragment is attached, also
 * appear as a toast.
 */
package com.syririx.lossassessment.model.audit.fragment;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.base.BaseFragment;
import com.syririx.lossassessment.base.BaseLoader;
import com.syririx.lossassessment.model.audit.PurchasedDetialActivity;
import com.syririx.lossassessment.model.audit.adapter.SupplyInfoAdapter;
import com.syririx.lossassessment.model.bean.audit.PurchasedDetialRequestBean;
import com.syririx.lossassessment.model.bean.audit.SupplyBean;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.widget.AutoLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SupplyFragment extends BaseFragment {
    @BindView(R.id.part_listview)
    RecyclerView part_listview;
    SupplyInfoAdapter adapter;
    /**
     * Backing list handed to the adapter. It is refilled in place, never replaced, so the
     * adapter keeps seeing the same instance.
     */
    List<SupplyBean.Order> orders = new ArrayList<>();
    PurchasedDetialActivity activity;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_auditsupply;
    }

    @Override
    protected void initEventAndData() {
        // This cast ties the fragment to PurchasedDetialActivity. Any other host throws
        // ClassCastException here.
        activity = (PurchasedDetialActivity) getActivity();
        adapter = new SupplyInfoAdapter(getActivity(), orders);
        part_listview.setLayoutManager(new AutoLinearLayoutManager(getActivity()));
        part_listview.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        part_listview.setNestedScrollingEnabled(false);
        part_listview.setAdapter(adapter);
        adapter.setOnItemClickListener(itemListener);
        // Loading comes after the adapter is set, because the answer handler notifies it.
        loadSupplyInfo();
    }

    /**
     * Row taps are accepted and ignored.
     */
    SupplyInfoAdapter.ItemClickListener itemListener = new SupplyInfoAdapter.ItemClickListener() {
        @Override
        public void onItemClick(View view, int pos) {

        }
    };

    public void loadSupplyInfo() {
        PurchasedDetialRequestBean purchasedDetialRequestBean = new PurchasedDetialRequestBean();
        // damageId is read from the host at call time, so it has to be in place before the
        // fragment is set up.
        purchasedDetialRequestBean.damageId = activity.damageId;
        BaseRequest<PurchasedDetialRequestBean> request = new BaseRequest<>("DN03");
        request.setRequestBaseInfo(purchasedDetialRequestBean);
        BaseLoader.SupplyDetialBean(request, new CallBackListener<SupplyBean>((BaseActivity) getActivity(), true) {
            @Override
            protected void onSuccess(BaseResponse<SupplyBean> t) {
                // Skips all work when the answer arrives after the fragment has detached.
                if (getActivity() == null) {
                    return;
                }
                SupplyBean baseInfo = t.body.baseInfo;
                String errCode = t.head.errCode;
                String errMsg = t.head.errMsg;
                // Orders are applied only when baseInfo is non-null and the head code is "000".
                // Other codes are dropped without a message.
                if (baseInfo != null && errCode.equals("000")) {
                    List<SupplyBean.Order> orders1 = baseInfo.getOrders();
                    // A null or empty order list leaves the current list unchanged. Otherwise the
                    // answer's orders replace those shown, as a view made again loads them again.
                    if (orders1 != null && orders1.size() > 0) {
                        orders.clear();
                        orders.addAll(orders1);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            protected void requestError(String errorMsg) {
                // Base error handling runs first, then a toast is shown, but only while the
                // fragment is attached.
                super.requestError(errorMsg);
                if (getActivity() == null) {
                    return;
                }
                ToastUtil.show(getActivity(), errorMsg);
            }
        });
    }

}
