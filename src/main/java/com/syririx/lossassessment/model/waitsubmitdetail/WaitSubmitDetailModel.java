/*
 * Sends the detail and submit requests through NetHelper and passes each Retrofit result on to a
 * Listener. Each request method stores its listener in a field and hands over a callback object
 * that is shared by every request of that kind. The callback reads the field only when the reply
 * arrives. If a second request of the same kind starts before the first one answers, both replies
 * go to the newest listener.
 */
package com.syririx.lossassessment.model.waitsubmitdetail;

import com.syririx.lossassessment.model.bean.WaitSubmitDetailBean;
import com.syririx.lossassessment.model.net.NetHelper;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WaitSubmitDetailModel {



    /**
     * Each callback reports to the listener passed with its own request.
     */
    private Listener detailListener;
    /**
     * Set by submit and read by submitCallback when the reply arrives.
     */
    private Listener submitListener;
    public void requestDetail(Map<String, String> map, Listener listener) {
        detailListener = listener;
        NetHelper.getInstance().waitSubmitDetail(map,detailCallback);

    }


    public void submit(Map<String, String> map, Listener listener) {
        submitListener = listener;
        NetHelper.getInstance().waitSubmit(map,submitCallback);

    }

    /**
     * There is one instance per model, and it is reused for every requestDetail call.
     */
    Callback<WaitSubmitDetailBean> detailCallback = new Callback<WaitSubmitDetailBean>() {

        @Override
        public void onResponse(Call<WaitSubmitDetailBean> call, Response<WaitSubmitDetailBean> response) {
            // Retrofit gives a null body for non-2xx responses or an empty reply, so the listener
            // receives null and the presenter checks for it.
            WaitSubmitDetailBean bean = response.body();
            detailListener.onDetailSuccess(bean);
        }

        @Override
        public void onFailure(Call<WaitSubmitDetailBean> call, Throwable t) {
            t.printStackTrace();
            detailListener.onDetailError();
        }
    };


    Callback<WaitSubmitDetailBean> submitCallback = new Callback<WaitSubmitDetailBean>() {

        @Override
        public void onResponse(Call<WaitSubmitDetailBean> call, Response<WaitSubmitDetailBean> response) {
            WaitSubmitDetailBean bean = response.body();
            submitListener.onSubmitSuccess(bean);
        }

        @Override
        public void onFailure(Call<WaitSubmitDetailBean> call, Throwable t) {
            t.printStackTrace();
            submitListener.onSubmitError();
        }
    };



    /**
     * Each caller implements all four methods. The presenter leaves the pair that belongs to the
     * other request empty.
     */
    public interface Listener {

        void onSubmitSuccess(WaitSubmitDetailBean s);

        void onSubmitError();

        void onDetailSuccess(WaitSubmitDetailBean s);

        void onDetailError();

    }


}
