/*
 * Loads salvage-fee data for a loss number and car type through the DefLossService network
 * interface. A result is pushed into the caller's CoreLiveData only when the response code is "0".
 * Every other outcome, including a null response or a network error, is shown as a message
 * instead.
 */
package com.jy.eval.business.salv.model;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreModel;

import salv.api.DefLossService;

import salv.dto.ClaimDataDto;

import retrofit2.Call;

/**
 * 施救费model
 */
public class SalvModelImpl extends CoreModel
{

    /**
     * The service proxy is fetched once, when the instance is created, and shared by every request
     * from this model.
     */
    DefLossService apiService = (DefLossService) ApiManager.getInstance().getApiService(DefLossService.class);

    public void requestSalvList(String lossNo, String carType, CoreLiveData<ClaimDataDto> salvList)
    {
        Call call = apiService.queryDefLoss(lossNo, carType);
        // TAG and request code 1 identify this call to asyncNetWork; the callback below handles
        // both the data and the error path.
        asyncNetWork(TAG, 1, call, new NetworkResponse<Response<ClaimDataDto>>()
        {
            @Override
            public void onDataReady(Response<ClaimDataDto> response)
            {
                if (response != null)
                {
                    // Only the code string "0" counts as success; any other code shows the
                    // server's message, and the LiveData stays unchanged.
                    if ("0".equals(response.getCode()))
                    {
                        // postValue is used because the callback may run off the main thread;
                        // observers see the value on the main thread.
                        salvList.postValue(response.getResult());
                    } else
                    {
                        showMessage(response.getMessage());
                    }
                } else
                {
                    showMessage("查询施救费 response null");
                }
            }

            @Override
            public void onDataError(int errCode, int requestCode, String error)
            {
                showMessage(error);
            }
        });
    }
}
