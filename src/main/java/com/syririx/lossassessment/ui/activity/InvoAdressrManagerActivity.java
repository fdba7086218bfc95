/*
 * Shows the user's paged list of shipping addresses for an order and lets them pick, edit, delete
 * or add one. loadAddressList requests pages of ten rows. Pull-to-refresh resets to page 1, and
 * scrolling to the bottom asks for the next page. addressCallback merges each result into
 * addressList, which the adapter shares. Picking a row posts its address fields with the orderNo
 * from the launching intent. Deleting posts the row's id and, on success, reloads from page 1.
 * Edit and add open AddOrUpdateAdressActivity and close this screen.
 */
package com.syririx.lossassessment.ui.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.AddOrUpdateAdressBean;
import com.syririx.lossassessment.model.bean.AddOrUpdateAdressReauestBean;
import com.syririx.lossassessment.model.bean.AddOrUpdateAdressReauestBodyBean;
import com.syririx.lossassessment.model.bean.AddOrUpdateAdressReauestHeadBean;
import com.syririx.lossassessment.model.bean.InvoAdressrManagerBean;
import com.syririx.lossassessment.model.bean.InvoAdressrManagerReauestBean;
import com.syririx.lossassessment.model.bean.InvoAdressrManagerReauestBodyBean;
import com.syririx.lossassessment.model.bean.InvoAdressrManagerReauestHeadBean;
import com.syririx.lossassessment.model.bean.OrderAmendBean;
import com.syririx.lossassessment.model.bean.OrderAmendRequestBean;
import com.syririx.lossassessment.model.bean.OrderAmendRequestBodyBean;
import com.syririx.lossassessment.model.bean.OrderAmendRequestHeadBean;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.ui.adapter.InvoAdressAdapter;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvoAdressrManagerActivity extends BaseActivity {

    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.ll_progress)
    LinearLayout llProgress;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.btn_addAdress)
    Button btn_addAdress;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private InvoAdressAdapter addressAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Records which gesture started the latest load. The refresh listener sets it to PULL_DOWN and
     * the scroll listener to PULL_UP, and nothing sets it back, so it keeps the last value.
     */
    private RefreshMode refreshMode = RefreshMode.NORMAL;
    public enum RefreshMode{
        PULL_UP,PULL_DOWN,NORMAL
    }

    /**
     * This list was handed to the adapter at construction, so every update clears or appends in
     * place and then notifies the adapter instead of assigning a new list.
     */
    private List<InvoAdressrManagerBean.BodyBean.BaseInfoBean.AddressBean> addressList = new ArrayList<>();

    /**
     * Page index sent with the request, starting at 1. onFailure steps it back after a failed
     * next-page load so the same page is asked for again.
     */
    private int pageNo = 1;

    /**
     * Order being amended, read from the launching intent. getStringExtra yields null when the
     * extra is absent, and that value is then sent as is with the chosen address.
     */
    private String orderNo;

    @Override
    protected int getLayout() {
        return R.layout.activity_invoice_adress_manager;
    }

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "地址管理");

        orderNo = getIntent().getStringExtra("orderNo");


        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        /*-----recycleview设置------*/
        layoutManager = new LinearLayoutManager(getContext());
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setItemAnimator(new DefaultItemAnimator());
        mRecycleView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        /*-----填充适配器adapter------*/
        addressAdapter = new InvoAdressAdapter(this, addressList);
        mRecycleView.setAdapter(addressAdapter);
        // Row taps and the delete and edit buttons reach addressItemListener through this
        // listener.
        addressAdapter.setOnAddressActionListener(addressItemListener);
        /*-----刷新控件和RecycleView滑动监听*/
        swipeRefresh.setOnRefreshListener(refreshListener);
        mRecycleView.addOnScrollListener(scrollListener);



        // The first load runs with refreshMode NORMAL and pageNo 1.
        loadAddressList();

    }

    @Override
    protected void onBackButtonPress() {
        Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
        // The result is set before the base handler runs so it is in place when the activity
        // closes; setResult only carries the intent back and does not start OrderDetailsActivity.
        setResult(RESULT_OK,intent);
        super.onBackButtonPress();
    }




    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Restarting at page 1 makes addressCallback clear the list before adding, so a
            // refresh replaces the rows instead of appending.
            pageNo = 1;
            refreshMode = RefreshMode.PULL_DOWN;
            loadAddressList();
        }
    };

    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Checks only when scrolling stops. With 10 items the last position is 9, and 9 >= 10
            // - 1 loads the next page. An empty list has itemCount 0, and with no visible item the
            // position is -1, so -1 >= -1 also triggers a load.
            if(newState == RecyclerView.SCROLL_STATE_IDLE){
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int itemCount = layoutManager.getItemCount();
                if(lastVisibleItemPosition >= itemCount - 1){
                    pageNo++;
                    refreshMode = RefreshMode.PULL_UP;
                    loadAddressList();
                }
            }
        }
    };


    /**
     * Builds the list request for the current pageNo and sends it behind a loading view. Callers
     * set pageNo, and the refresh and scroll listeners also set refreshMode, before calling.
     */
    private void loadAddressList(){
        if(refreshMode == RefreshMode.PULL_UP)
            startLoading("加载中");
        else if(refreshMode == RefreshMode.PULL_DOWN)
            startLoading("加载中");
        else
            startLoading("加载中");
        InvoAdressrManagerReauestBean addressrManagerReauestBean = new InvoAdressrManagerReauestBean();
        InvoAdressrManagerReauestHeadBean head = addressrManagerReauestBean.getHead();
        head.setRequestType("12");
        head.setRequestSource("3");
        // Timestamp and transaction number are both filled from the same time helper, so they
        // share one format.
        head.setTimeStamp(TimeUtil.getDateToString());
        head.setTransactionNo(TimeUtil.getDateToString());
        head.setUserCode("defLossAPP");
        head.setPassWord("1234");

        InvoAdressrManagerReauestBodyBean.BaseInfoBean baseInfo = addressrManagerReauestBean.getBody().getBaseInfo();
        // Credentials come from shared preferences with an empty default, so a missing login still
        // sends the request with empty values.
        baseInfo.setUserName(SpUtil.getString(getContext(),"userName",""));
        baseInfo.setAccessToken(SpUtil.getString(getContext(),"newAccessToken",""));
        baseInfo.setPageNo(String.valueOf(pageNo));
        // Page size is fixed at ten rows; pageNo selects which block of ten is returned.
        baseInfo.setPageCount("10");

        // The offline check runs after the request is built but before anything is sent. It clears
        // both the pull-down spinner and the loading view and leaves pageNo as it is.
        if(!AppInfo.checkInternet(getContext())){
                ToastUtil.showShort(getContext(), "网络异常！");
                swipeRefresh.setRefreshing(false);
                stopLoading();
                return;
        }
            startLoading("加载中...");
            Call<InvoAdressrManagerBean> addressBeanCall = RetrofitHelper.getBaseApis().invoAdressrManagerBean(addressrManagerReauestBean);
            // enqueue returns at once, and Retrofit on Android delivers the result to
            // addressCallback on the main thread.
            addressBeanCall.enqueue(addressCallback);



    }


    /**
     * Serves both refresh and scroll loads and chooses between replacing and appending by pageNo
     * alone.
     */
    Callback<InvoAdressrManagerBean> addressCallback = new Callback<InvoAdressrManagerBean>(){

        @Override
        public void onResponse(Call<InvoAdressrManagerBean> call, Response<InvoAdressrManagerBean> response) {
            // Both indicators are cleared before the body is read, so they close whatever the
            // response holds.
            swipeRefresh.setRefreshing(false);
            if (refreshMode == RefreshMode.PULL_UP)
                stopLoading();
            else if (refreshMode == RefreshMode.PULL_DOWN)
                stopLoading();
            else
                stopLoading();
            // body() is null for a non-success HTTP status; then nothing is shown beyond clearing
            // the indicators.
            InvoAdressrManagerBean addressBean = response.body();
            //首先判断服务器返回的状态码，是否等于000,不等于的时候，根据返回的错误信息给予提示
            if (null != addressBean && addressBean.getHead() != null) {
                String errCode = addressBean.getHead().getErrCode();
                // Any code other than "000" shows the server's errMsg as a toast.
                if(!TextUtils.isEmpty(errCode) && "000".equals(errCode)){
                    List<InvoAdressrManagerBean.BodyBean.BaseInfoBean.AddressBean> address = addressBean.getBody().getBaseInfo().getAddress();
                    // An empty or missing page 1 clears the list; a later empty page returns
                    // without touching it.
                    if (address == null || address.isEmpty()) {
                        if (pageNo == 1) {
                            addressList.clear();
                            addressAdapter.notifyDataSetChanged();
                        }
                        return;
                    }
                    // Page 1 replaces the list and scrolls back to the top. A later page is
                    // appended below, e.g. page 2 adds rows 10 to 19 after the first ten.
                    if(pageNo == 1){
                        addressList.clear();
                    }
                    addressList.addAll(address);
                    addressAdapter.notifyDataSetChanged();
                    if(pageNo == 1){
                        mRecycleView.scrollToPosition(0);
                    }
                }else {
                    ToastUtil.showShort(getContext(), addressBean.getHead().getErrMsg());
                }
            }
        }

        @Override
        public void onFailure(Call<InvoAdressrManagerBean> call, Throwable t) {
            swipeRefresh.setRefreshing(false);
            stopLoading();
            // Undoes the scroll listener's increment so the next scroll requests the failed page
            // again. For example, a failed page 3 leaves pageNo at 2, and page 1 never drops to 0.
            if(pageNo > 1) {
                pageNo--;
            }
            ToastUtil.showShort(getContext(), "请求失败请重试！");

        }
    };



    InvoAdressAdapter.OnAddressActionListener addressItemListener = new InvoAdressAdapter.OnAddressActionListener() {
        @Override
        public void onAddressClick(View view, int position) {
            // Selection is exclusive: every row's click flag is cleared before the chosen row is
            // set, and one notify redraws them all.
            for (int i = 0; i < addressList.size(); i++) {
                InvoAdressrManagerBean.BodyBean.BaseInfoBean.AddressBean addressBean = addressList.get(i);
                addressBean.setClick(false);
            }
            InvoAdressrManagerBean.BodyBean.BaseInfoBean.AddressBean addressBean = addressList.get(position);
            addressBean.setClick(true);
            //收货地址
            String shippingAddProvince = addressBean.getShippingAddProvince();
            String shippingAddCity = addressBean.getShippingAddCity();
            String shippingAddDistrict = addressBean.getShippingAddDistrict();
            String shippingAddress = addressBean.getShippingAddress();

            //联系人，联系电话
            String contactPerson = addressBean.getContactPerson();
            String contactPhone = addressBean.getContactPhone();
            addressAdapter.notifyDataSetChanged();



            // The chosen address is posted at once with the order number. The screen stays open,
            // and the outcome shows only as a toast.
            submitAddressChange(shippingAddProvince,shippingAddCity,shippingAddDistrict,shippingAddress,contactPerson,contactPhone);
        }

        @Override
        public void onDeleteClick(View view, int position) {
            //调用删除接口
            String shippingAddId = addressList.get(position).getShippingAddId();
            deleteAddress(shippingAddId);



        }

        @Override
        public void onEditClick(View view, int position) {
            InvoAdressrManagerBean.BodyBean.BaseInfoBean.AddressBean addressBean = addressList.get(position);

            String shippingAddId = addressBean.getShippingAddId();
            String defaultAdress = addressBean.getDefaultAdress();

            Intent intent = new Intent(getContext(), AddOrUpdateAdressActivity.class);
            // Type "2" with the row's id, default flag and whole bean opens the form for editing.
            // Passing the bean through putExtra requires it to be Serializable or Parcelable.
            intent.putExtra("adressType","2");
            intent.putExtra("shippingAddId",shippingAddId);
            intent.putExtra("defaultAdress",defaultAdress);
            intent.putExtra("AddressBean",addressBean);
            startActivity(intent);

            // This screen closes after starting the editor, so coming back means a fresh start of
            // this activity and its first load.
            finish();


        }
    };

    /**
     * Builds an amend request for orderNo carrying the chosen address and contact and sends it
     * unless offline. orderAmendCallback reports the outcome.
     */
    private void submitAddressChange(String shippingAddProvince, String shippingAddCity, String shippingAddDistrict, String shippingAddress, String contactPerson, String contactPhone) {
        OrderAmendRequestBean orderAmendRequestBean = new OrderAmendRequestBean();
        OrderAmendRequestHeadBean head = orderAmendRequestBean.getHead();
        head.setRequestType("08");
        head.setRequestSource("3");
        head.setTimeStamp(TimeUtil.getDateToString());
        head.setTransactionNo(TimeUtil.getDateToString());
        head.setUserCode("rblp");
        head.setPassWord("1234");

        OrderAmendRequestBodyBean.BaseInfoBean baseInfo = orderAmendRequestBean.getBody().getBaseInfo();
        baseInfo.setUserName(SpUtil.getString(getContext(),"userName",""));
        baseInfo.setAccessToken(SpUtil.getString(getContext(),"newAccessToken",""));

        baseInfo.setOrderNo(orderNo);
        baseInfo.setShippingAddProvince(shippingAddProvince);
        baseInfo.setShippingAddCity(shippingAddCity);
        baseInfo.setShippingAddDistrict(shippingAddDistrict);

        baseInfo.setShippingAddress(shippingAddress);
        baseInfo.setContactPerson(contactPerson);
        baseInfo.setContactPhone(contactPhone);

        // When offline it returns before startLoading, so no loading view is left open.
        if(!AppInfo.checkInternet(getContext())){
            ToastUtil.showShort(getContext(),"网络故障，请检查您的网络");
            return;
        }
        startLoading("加载中...");
        Call<OrderAmendBean> orderAmendBeanCall = RetrofitHelper.getBaseApis().orderAmendBean(orderAmendRequestBean);
        orderAmendBeanCall.enqueue(orderAmendCallback);
    }

    /**
     * Deletion uses the add-or-update call: a single address entry carrying the id, marked with
     * operation type "3".
     */
    private void deleteAddress(String shippingAddId) {
        AddOrUpdateAdressReauestBean addOrUpdateAdressReauestBean = new AddOrUpdateAdressReauestBean();
        AddOrUpdateAdressReauestHeadBean head = addOrUpdateAdressReauestBean.getHead();
        head.setRequestType("13");
        head.setRequestSource("3");
        head.setTimeStamp(TimeUtil.getDateToString());
        head.setTransactionNo(TimeUtil.getDateToString());
        head.setUserCode("rblp");
        head.setPassWord("1234");

        AddOrUpdateAdressReauestBodyBean.BaseInfoBean baseInfo = addOrUpdateAdressReauestBean.getBody().getBaseInfo();
        baseInfo.setUserName(SpUtil.getString(getContext(),"userName",""));
        baseInfo.setAccessToken(SpUtil.getString(getContext(),"newAccessToken",""));
        AddOrUpdateAdressReauestBodyBean.BaseInfoBean.AddressBean addressBean = new AddOrUpdateAdressReauestBodyBean.BaseInfoBean.AddressBean();
        addressBean.setShippingAddId(shippingAddId);
        addressBean.setOperationType("3");

        List<AddOrUpdateAdressReauestBodyBean.BaseInfoBean.AddressBean> address = new ArrayList<AddOrUpdateAdressReauestBodyBean.BaseInfoBean.AddressBean>();
        address.add(addressBean);
        baseInfo.setAddress(address);

        if(!AppInfo.checkInternet(getContext())){
            ToastUtil.showShort(getContext(),"网络故障，请检查您的网络");
            return;
        }
        startLoading("加载中...");
        Call<AddOrUpdateAdressBean> addOrUpdateAdressBeanCall = RetrofitHelper.getBaseApis().addOrUpdateAdressBean(addOrUpdateAdressReauestBean);
        addOrUpdateAdressBeanCall.enqueue(addOrUpdateCallback);
    }

    Callback<OrderAmendBean> orderAmendCallback = new Callback<OrderAmendBean>(){
        @Override
        public void onResponse(Call<OrderAmendBean> call, Response<OrderAmendBean> response) {
            stopLoading();
            OrderAmendBean orderAmendBean = response.body();
            // errCode stays null when the body or head is missing, so such a response falls to the
            // else branch and shows the empty errMsg.
            String errCode = null;
            String errMsg = "";
            if(orderAmendBean != null && orderAmendBean.getHead() != null){
                errCode = orderAmendBean.getHead().getErrCode();
                errMsg = orderAmendBean.getHead().getErrMsg();
            }
            if("000".equals(errCode)){
                OrderAmendBean.BodyBean.BaseInfoBean baseInfo = orderAmendBean.getBody().getBaseInfo();
                String status = baseInfo.getStatus();
                // Only SUCCESS and FAILED are handled; any other status under "000" shows nothing.
                if("SUCCESS".equals(status)){
                    ToastUtil.showShort(getContext(),"成功！");

                }else if("FAILED".equals(status)){
                    ToastUtil.showShort(getContext(),baseInfo.getErrMsg());
                }
            }else{
                ToastUtil.showShort(getContext(),errMsg);
            }
        }

        @Override
        public void onFailure(Call<OrderAmendBean> call, Throwable t) {
            stopLoading();
            ToastUtil.showShort(getContext(),"网络错误请重试！");
        }
    };



    /**
     * Result of a delete. Only a confirmed SUCCESS reloads the list; a failure code or a FAILED
     * status shows the delete-failed toast, and an unknown status shows nothing.
     */
    Callback<AddOrUpdateAdressBean> addOrUpdateCallback = new Callback<AddOrUpdateAdressBean>(){

        @Override
        public void onResponse(Call<AddOrUpdateAdressBean> call, Response<AddOrUpdateAdressBean> response) {
            stopLoading();
            AddOrUpdateAdressBean addOrUpdateAdressBean = response.body();
            // A missing body or head gives a null code, which "000".equals treats as a failure.
            String errCode = (addOrUpdateAdressBean != null && addOrUpdateAdressBean.getHead() != null)
                    ? addOrUpdateAdressBean.getHead().getErrCode() : null;
            if ("000".equals(errCode)) {
                AddOrUpdateAdressBean.BodyBean body = addOrUpdateAdressBean.getBody();
                String status = body.getBaseInfo().getStatus();
                if ("SUCCESS".equals(status)) {
                    // The reload keeps the current refreshMode and restarts at page 1, so the
                    // result replaces the list.
                    pageNo = 1;
                    loadAddressList();
                } else if("FAILED".equals(status)){
                    ToastUtil.showShort(getContext(),"删除失败！");
                }
            } else {
                ToastUtil.showShort(getContext(),"删除失败！");
            }
        }

        @Override
        public void onFailure(Call<AddOrUpdateAdressBean> call, Throwable t) {
            stopLoading();
            ToastUtil.showShort(getContext(),"网络错误请重试！");
        }
    };




    @OnClick(R.id.btn_addAdress)
    public void btn_addAdress() {//新增地址
        // Type "1" opens the form for a new address with no id. This screen closes here, as it
        // does for edit.
        Intent intent = new Intent(getContext(), AddOrUpdateAdressActivity.class);
        intent.putExtra("adressType","1");
        startActivity(intent);
        finish();
    }
}
