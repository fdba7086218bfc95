/*
 * Fetches car-damage and cargo-damage opinion records over the network and posts them into a
 * CoreLiveData supplied by the caller. Both loaders share one static RepairApi and the same
 * response handling. A code of "0" posts the result list, any other code shows the server message,
 * a null response shows a fixed text, and a network error shows its message. Nothing is posted in
 * any of the failure cases.
 */
package com.jy.eval.business.opinion.model;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreModel;

import api3.RepairApi;
import history.RepairRecord;

import java.util.List;

import retrofit2.Call;

public class OpinionModel extends CoreModel {

	/**
	 * Static, so it is looked up from ApiManager once when the class loads and is shared by every
	 * instance.
	 */
	private static RepairApi apiService = (RepairApi) ApiManager.getInstance().getApiService(RepairApi.class);
    
	/**
	 * 获取车损意见
	 */
	public void loadCarOpinions(String evalId, String lossNo, CoreLiveData<List<RepairRecord>> notionList) {
		Call call = apiService.getDefLoss(evalId, lossNo);
		asyncNetWork(TAG, 0, call, new NetworkResponse<Response<List<RepairRecord>>>() {
			@Override
			public void onDataReady(Response<List<RepairRecord>> result) {
				if(null != result){
					if("0".equals(result.getCode())){
						notionList.postValue(result.getResult());
						
						return;
					}
					showMessage(result.getMessage());
					return;
				}
				showMessage("response null");
			}
			@Override
			public void onDataError(int resultCode, int request, String msg) {
				showMessage(msg);
			}
		});
	}
	
	/**
	 * 获取货损意见
	 */
	public void loadCargoOpinions(String flowId, CoreLiveData<List<RepairRecord>> notionList){
		Call call = apiService.getRecordHistory(flowId);
		asyncNetWork(TAG, 1, call, new NetworkResponse<Response<List<RepairRecord>>>() {
			@Override
			public void onDataReady(Response<List<RepairRecord>> result) {
				if(null != result){
					if("0".equals(result.getCode())){
						notionList.postValue(result.getResult());
						return;
					}
					showMessage(result.getMessage());
					return;
				}
				showMessage("response null");
			}
			@Override
			public void onDataError(int resultCode, int request, String msg) {
				showMessage(msg);
			}
		});
	}   
	
}
