/*
 * Turns the activity's load and submit actions into network calls and reads the replies. Each
 * action takes the sheet id from the view, rebuilds the parameter map with the stored user name
 * and access token, and passes the model a listener that handles only its own reply. A detail
 * reply counts as success when the head's errCode is "000", and a submit reply when the head's
 * status is "SUCCESS". Otherwise the head's errMsg is shown. attachView must be called before
 * either action, because both use the view and the activity.
 */
package com.syririx.lossassessment.model.waitsubmitdetail;

import com.syririx.lossassessment.model.bean.WaitSubmitDetailBean;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.SpUtil;

import java.util.HashMap;
import java.util.Map;

public class WaitSubmitDetailPresenter {

    private WaitSubmitDetailView view;
    private WaitSubmitDetailModel model;
    String sheetId;
    private WaitSubmitDetailActivity activity;
    private Map<String, String> params;

    public WaitSubmitDetailPresenter() {
        model=new WaitSubmitDetailModel();
    }

    /**
     * The same object is kept twice: as the view interface for callbacks, and as the activity used
     * as context for SpUtil and navigation.
     */
    public void attachView(WaitSubmitDetailActivity activity) {
        this.view = activity;
        this.activity=activity;
    }


    public void fetchDetail() {
        sheetId = view.getSheetId();
        buildParams();
        model.requestDetail(params, new WaitSubmitDetailModel.Listener() {
            @Override
            public void onSubmitSuccess(WaitSubmitDetailBean s) {

            }

            @Override
            public void onSubmitError() {

            }

            @Override
            public void onDetailSuccess(WaitSubmitDetailBean s) {

                // A null body or head gets a fixed network message. This also stops the loading
                // indicator, because showMessage does so.
                if (s == null || s.getHead() == null) {
                    view.showMessage("网络异常，请检查网络！");
                    return;
                }
                String errCode= s.getHead().getErrCode();
                String msg_route_params= s.getHead().getErrMsg();
                // No return follows the login navigation, so the errCode check below still runs
                // and the view is updated as well.
                if("未登陆".equals(msg_route_params)){
                    Navigate.startLoginActivity(activity,msg_route_params);
                }
                if("000".equals(errCode)) {
                    view.showDetail(s);
                }else{
                    view.showMessage(msg_route_params);
                }
            }

            @Override
            public void onDetailError() {
                view.showLoadError();
            }
        });

    }

    public void submitSheet() {
        sheetId = view.getSheetId();
        buildParams();
        model.submit(params, new WaitSubmitDetailModel.Listener() {
            @Override
            public void onSubmitSuccess(WaitSubmitDetailBean s) {

                if (s == null || s.getHead() == null) {
                    view.showMessage("网络异常，请检查网络！");
                    return;
                }
                // The submit reply is judged by its status field, while the detail reply is judged
                // by errCode.
                String msg = s.getHead().getStatus();
                String msg_route_params= s.getHead().getErrMsg();
                if("未登陆".equals(msg_route_params)){
                    Navigate.startLoginActivity(activity,msg_route_params);
                }
                if("SUCCESS".equals(msg)) {
                    view.onSubmitSuccess(s);
                }else{
                    view.showMessage(msg_route_params);
                }

            }

            @Override
            public void onSubmitError() {
                // A transport failure ends up in showLoadError, which stops loading and shows the
                // retry message.
                view.showLoadError();
            }

            @Override
            public void onDetailSuccess(WaitSubmitDetailBean s) {

            }

            @Override
            public void onDetailError() {

            }
        });
    }

    /**
     * The map is rebuilt on every call, so each request carries the current stored credentials.
     * The credentials default to an empty string when no value is saved, and sheetId may be null.
     */
    private void buildParams(){
        params = new HashMap<>();
        params.put("username", SpUtil.getString(activity, "userName",""));
        params.put("accesstoken",  SpUtil.getString(activity, "newAccessToken",""));
        params.put("sheetId", sheetId);
    }

}
