/*
 * Shows the flow records for one damage assessment number, which the launching Intent passes under
 * "damageNo". initEventAndData sets up the toolbar and a vertical list whose adapter wraps the
 * damageReFlows field, then sends one request built with the stored user name and access token.
 * The response callback refills that same list in place and notifies the adapter. Errors and
 * failures are reported as short toasts.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.SendBackBean;
import com.syririx.lossassessment.model.bean.SendBackReauestBean;
import com.syririx.lossassessment.model.bean.SendBackReauestBodyBean;
import com.syririx.lossassessment.model.bean.SendBackReauestHeadBean;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.adapter.TimeOrderDetailsAdapter;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimeOrderDetailsActivity extends BaseActivity {

    private String damageNo;
    @BindView(R.id.my_recycler_view)
    RecyclerView my_recycler_view;
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    private TimeOrderDetailsAdapter adapter;
    /**
     * The adapter holds this list by reference, so it must be cleared and refilled rather than
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<SendBackBean.BodyBean.BaseInfoBean.DamageReFlowBean> damageReFlows = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_time_order_details;
    }

    @Override
    protected void initEventAndData() {
        // This is null if the Intent lacks the extra, and it is then sent as null in the request
        // body.
        damageNo = getIntent().getStringExtra("damageNo");
        setBLACKToolBar(toolbar, "定损单详情");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        my_recycler_view.setLayoutManager(manager);
        my_recycler_view.setHasFixedSize(true);
        my_recycler_view.addItemDecoration(new DividerItemDecoration(this));
        // The adapter must exist before loadDamageDetails runs, because the callback calls
        // notifyDataSetChanged on it.
        adapter = new TimeOrderDetailsAdapter(getContext(), damageReFlows);
        my_recycler_view.setAdapter(adapter);
        loadDamageDetails();
    }

    //查询定损单详情
    private void loadDamageDetails() {
        SendBackReauestBean bean = new SendBackReauestBean();
        // The head and body objects are taken from the new bean and filled in place; nothing sets
        // them back on it.
        SendBackReauestHeadBean head = bean.getHead();
        head.setRequestType("26");
        head.setRequestSource("3");
        head.setTimeStamp(TimeUtil.getDateToString());
        head.setTransactionNo(TimeUtil.getDateToString());
        head.setUserCode("YOUR_USER_CODE");
        head.setPassWord("YOUR_PASSWORD");
        SendBackReauestBodyBean body = bean.getBody();
        SendBackReauestBodyBean.BaseInfoBean bean1 = new SendBackReauestBodyBean.BaseInfoBean();
        // The user name and token are read again from the keys "userName" and "newAccessToken"
        // each time a request is built.
        bean1.setUserName(SpUtil.getString(getContext(), "userName", ""));
        bean1.setAccessToken(SpUtil.getString(getContext(), "newAccessToken", ""));
        bean1.setDamageNo(damageNo);//定损单号
        body.setBaseInfo(bean1);
        // Connectivity is checked only after the bean is built, and before startLoading, so this
        // early return leaves no indicator to stop.
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.showShort(getContext(), "网络异常！");
            return;
        }
        startLoading("加载中...");
        // enqueue returns at once, and both callback paths call stopLoading to match the
        // startLoading above.
        RetrofitHelper.getNewBaseApis().sendBackBean(bean).enqueue(responseCallback);

    }

    Callback<SendBackBean> responseCallback = new Callback<SendBackBean>() {

        @Override
        public void onResponse(Call<SendBackBean> call, Response<SendBackBean> response) {
            // The indicator is stopped first so that every exit below, including the null-body
            // return, hides it.
            stopLoading();
            SendBackBean bean = response.body();
            if (null == bean) {
                ToastUtil.showShort(getContext(), "网络异常!");
                return;
            }
            String errCode = bean.getHead().getErrCode();
            String errMsg = bean.getHead().getErrMsg();

            // A not-logged-in message opens the login screen with that message, and the errCode
            // checks below still run afterwards.
            if ("未登陆".equals(errMsg)) {
                Navigate.startLoginActivity(getContext(), errMsg);
            }
            if ("000".equals(errCode)) {//成功
                List<SendBackBean.BodyBean.BaseInfoBean.DamageReFlowBean>  damageReFlows
                        =  bean.getBody().getBaseInfo().getDamageReFlows();
                // A null or empty result leaves the previous rows on screen. For example, three
                // records received replace whatever was shown with those three.
                if (null!=damageReFlows&&damageReFlows.size()>0){
                    TimeOrderDetailsActivity.this.damageReFlows.clear();
                    TimeOrderDetailsActivity.this.damageReFlows.addAll(damageReFlows);
                    adapter.notifyDataSetChanged();
                }
            } else if ("101".equals(errCode)) {
                ToastUtil.showShort(getContext(), errMsg);
            } else if ("401".equals(errCode)) {
                ToastUtil.showShort(getContext(), errMsg);
            } else if ("402".equals(errCode)) {
                ToastUtil.showShort(getContext(), errMsg);
            }

        }

        @Override
        public void onFailure(Call<SendBackBean> call, Throwable e) {
            stopLoading();
            // Retrofit calls this for transport failures such as a timeout. An HTTP error status
            // goes to onResponse instead, where the null body shows the other toast.
            ToastUtil.showShort(getContext(), "网络错误请重试！");
        }
    };

}
