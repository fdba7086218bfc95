/*
 * Loads the orders linked to one damage id into a RecyclerView and opens
 * AssociatedOrderDetailsActivity when an order or one of its packages is tapped. initEventAndData
 * reads the id from the launching intent, attaches an adapter built over mList, registers the
 * click listener and then starts the request. The request callback empties and refills mList in
 * place and notifies the adapter. The listener reads the same mList by group and child position to
 * build the details intent.
 */
package com.syririx.lossassessment.ui.activity;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.baidu.ocr.ui.R;
import com.syririx.common.net.exception.ApiException;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.AssociatedOrderRequestNewBean;
import com.syririx.lossassessment.model.bean.OrderBean;
import com.syririx.lossassessment.ui.adapter.AssociatedOrderAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

public class AssociatedOrderActivity extends BaseActivity implements Serializable {

    @BindView(R.id.rv_recycle)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private AssociatedOrderAdapter associatedOrderAdapter;
    /**
     * Passed to the adapter by reference, so the code here clears and refills it instead of
     * assigning a new list, which keeps the adapter's rows in step.
     */
    List<OrderBean> mList=new ArrayList<>();
    private String damageId;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Reused for every load; its damageId is copied from the damageId field just before each
     * request.
     */
    private AssociatedOrderRequestNewBean aoRequest=new AssociatedOrderRequestNewBean();
    private static final String TAG="AssociatedOrderActivity";

    @Override
    protected int getLayout() {
        // The layout comes from the app's own R class, while the two bound view ids come from the
        // imported com.baidu.ocr.ui.R.
        return com.syririx.lossassessment.R.layout.associated_order_layout;
    }

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "包裹");
        // Null when the launching intent has no "damageId" extra; the value goes into the request
        // unchanged.
        damageId = getIntent().getStringExtra("damageId");
        linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));
        associatedOrderAdapter = new AssociatedOrderAdapter(getContext(),mList);
        mRecyclerView.setAdapter(associatedOrderAdapter);
        mRecyclerView.scrollTo(0,0);
        associatedOrderAdapter.setOnItemClickListener(myItemClickListener);
        // Runs last because the callbacks call notifyDataSetChanged on associatedOrderAdapter,
        // which must already exist.
        loadAssociatedOrders();
    }

    private void loadAssociatedOrders() {
        aoRequest.damageId=damageId;
        WebServerLoader loader = new WebServerLoader();
        // The returned value is handed to addSubscription, and aoRequest is sent as the request
        // body.
        addSubscription(loader.findOrderListByDamageId(new ApiCallback(baseActivity,true){

            @Override
            protected void onNetSuccess(Object data) {
                // The untyped payload is cast to a list of orders before display.
                showOrders((List<OrderBean>) data);
            }
            protected void showOrders(List<OrderBean> data) {
                // A null or empty reply still clears the list. For example, if the previous load
                // showed 3 orders and this one returns none, the screen drops to 0 rows instead of
                // keeping the old ones.
                if (data != null && data.size() > 0) {
                    mRecyclerView.scrollToPosition(0);
                    mList.clear();
                    mList.addAll(data);
                    associatedOrderAdapter.notifyDataSetChanged();
                } else {
                    mList.clear();
                    associatedOrderAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(ApiException e) {
                // The base handling runs first; the list is then emptied so a failed load shows no
                // orders rather than stale ones.
                super.onFailed(e);
                mList.clear();
                associatedOrderAdapter.notifyDataSetChanged();
            }
        }, aoRequest));
    }

    /**
     * Has two entry points: a package row gives both an order index and a package index, and an
     * order row gives only the order index.
     */
    AssociatedOrderAdapter.OnItemClickListener myItemClickListener = new AssociatedOrderAdapter.OnItemClickListener() {

        @Override
        public void onSubItemClick(View view, final int groupPosition, final int childPosition) {
            //group的position
            //child的postion 即上面的数组的下标
            //订单号
            String orderNo = mList.get(groupPosition).getOrderNo();
            String orderStatus = mList.get(groupPosition).getStatus();
            String payWay = mList.get(groupPosition).getPayWay();
            // groupPosition indexes mList and childPosition indexes that order's packet list. For
            // example, 1 and 0 select the first package of the second order.
            String packageNo = mList.get(groupPosition).getPacket().get(childPosition).getPackageNo();
            String packageStatus = mList.get(groupPosition).getPacket().get(childPosition).getStatus();

            Intent intent = new Intent(getContext(), AssociatedOrderDetailsActivity.class);
            intent.putExtra("orderNo", orderNo);
            intent.putExtra("status", orderStatus);
            intent.putExtra("packageNo", packageNo);
            intent.putExtra("payWay", payWay);
            // The package's own status travels under the key "finishPayState", and the package
            // index is sent as well.
            intent.putExtra("finishPayState",packageStatus);
            intent.putExtra("childPosition",childPosition);//二级列表下标
            startActivity(intent);

        }

        @Override
        public void onItemClick3(View view, final int groupPosition) {
            String orderNo = mList.get(groupPosition).getOrderNo();
            String status = mList.get(groupPosition).getStatus();
            String payWay = mList.get(groupPosition).getPayWay();
            Intent intent = new Intent(getContext(), AssociatedOrderDetailsActivity.class);
            intent.putExtra("orderNo", orderNo);
            intent.putExtra("status", status);
            intent.putExtra("payWay", payWay);
            // finishPayState is set to "6" only when the order status equals "2"; for any other
            // status, including null, the extra is left out.
            if("2".equals(status)){
                intent.putExtra("finishPayState", "6");
            }
            startActivity(intent);
        }
    };
}
