/*
 * Handles local storage and server calls for electronic-channel part inquiries. The local methods
 * replace, save and load inquiry rows for an evaluation, and merge returned part prices into the
 * parts already stored. Each network method submits one request DTO through LossApi with
 * asyncNetWork, then either posts the result into the caller's live data or shows a message. A
 * response succeeds only when its code is "0". Other codes show the server message, a null
 * response shows a fixed text, and transport errors show the error string. On any failure the live
 * data gets no value.
 */
package com.jy.eval.business.supply.model;

import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.part.PartUtil;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreModel;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalPsPartInquiryManager;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalPsPartInquiry;

import loss.api.LossApi;

import loss.dto.LossCodeDto;
import loss.dto.LossDetailDto;
import loss.dto.LossEnvelopeDto;
import loss.dto.LossGroupDto;
import loss.dto.LossItemDto;
import loss.dto.LossKeyDto;
import loss.dto.LossReportDto;
import loss.dto.LossSummaryDto;
import loss.dto.PartLossDto;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 电子渠道询价model
 */

public class PartInquiryModel extends CoreModel {
    /**
     * Built once per model instance and shared by all of the network methods below.
     */
    LossApi apiService = ApiManager.getInstance().getApiService(LossApi.class);

    /**
     * 包装数据，更新报价数据
     */
    public void updatePartsWithPrices(String evalId,List<PartLossDto> partLosses, CoreLiveData<List<EvalPart>> liveData){
        // Every stored inquiry for the evaluation is deleted first, so the returned set replaces
        // the old rows instead of adding duplicates.
        deleteInquiriesByEvalId(evalId);
        List<EvalPsPartInquiry> evalPsPartInquiry = new ArrayList<>();
        List<EvalPart> evalParts = new ArrayList<>();
        for (PartLossDto partLoss: partLosses) {
            // Inquiries are collected from every returned part, even from parts that have no local
            // record.
            evalPsPartInquiry.addAll(partLoss.getInquiries());
            EvalPart evalPart = partLoss.getPart();
            EvalPart evalPartDB = EvalPartManager.getInstance().getPartById(evalPart.getId());
            // Parts missing from the local database are skipped. For example, if three parts come
            // back and one is absent locally, the inquiries of all three are saved but only two
            // merged parts are updated and posted.
            if (evalPartDB!=null){
                evalParts.add(PartUtil.mergePart(evalPartDB, evalPart));
            }
        }
        saveInquiryBatch(evalPsPartInquiry);
        EvalPartManager.getInstance().updatePartBatch(evalParts);
        // Posts only the merged parts that were written back.
        liveData.postValue(evalParts);
    }

    public void deleteInquiriesByEvalId(String evalId) {
        // Uses the "All" lookup, while loadInquiriesByEvalId uses
        // getEvalPsPartInquiryListByEvalId.
        List<EvalPsPartInquiry> evalPsPartInquiries = EvalPsPartInquiryManager.getInstance().getAllEvalPsPartInquiryListByEvalId(evalId);
        EvalPsPartInquiryManager.getInstance().deleteEvalPsPartInquiryBatch(evalPsPartInquiries);
    }

    public void saveInquiryBatch(List<EvalPsPartInquiry> list){
        EvalPsPartInquiryManager.getInstance().saveEvalPsPartInquiryBatch(list);
    }

    public void loadInquiriesByEvalId(String evalId, CoreLiveData<List<EvalPsPartInquiry>> liveData){
        List<EvalPsPartInquiry> evalPsPartInquiries = EvalPsPartInquiryManager.getInstance().getEvalPsPartInquiryListByEvalId(evalId);
        liveData.postValue(evalPsPartInquiries);
    }

    public void loadInquiriesByPartId(String psPartId, String evalId, CoreLiveData<List<EvalPsPartInquiry>> liveData){
        // Matches on both part id and evaluation id, so the same part id under another evaluation
        // is not returned.
        List<EvalPsPartInquiry> inquiries = EvalPsPartInquiryManager.getInstance().getEvalPsPartInquiryListByPartId(psPartId,evalId);
        liveData.postValue(inquiries);
    }

    /**
     * Unlike the other calls, nothing is posted to live data. On success the server result is
     * stored as the supply flag in EvalAppData, and later readers take it from there.
     */
    public void fetchSupplyFlag(LossKeyDto keyDto){
        Call<Response<String>> call = apiService.submitLossKey(keyDto);
        asyncNetWork(false, TAG, 3, call,
                new NetworkResponse<Response<String>>() {
                    @Override
                    public void onDataReady(Response<String> response) {
                        if (response != null) {
                            // Any code other than "0" leaves the existing supply flag unchanged.
                            if ("0".equals(response.getCode())) {
                                final String isSupply = response.getResult();
                                EvalAppData.getInstance().setSupplyFlag(isSupply);
                            } else {
                                showMessage(response.getMessage());
                            }
                        } else {
                            showMessage("获取直供标记失败 response null");
                        }
                    }

                    @Override
                    public void onDataError(int statusCode, int errorCode, String error) {
                        showMessage(error);
                    }
                }
        );
    }


    /**
     * 询价操作
     * @param lossDetailDto
     * @param resultData
     */
    public void sendInquiry(LossDetailDto lossDetailDto,CoreLiveData<String> resultData){
        // Submits the loss detail. On success, the result string the server returns is posted to
        // resultData.
        Call<Response<String>> call = apiService.submitLossDetail(lossDetailDto);
        asyncNetWork(TAG, 4, call,
                new NetworkResponse<Response<String>>() {
                    @Override
                    public void onDataReady(Response<String> response) {
                        if (response != null) {
                            if ("0".equals(response.getCode())) {
                                final String result = response.getResult();
                                resultData.postValue(result);
                            } else {
                                showMessage(response.getMessage());
                            }
                        } else {
                            showMessage("发起询价失败 response null");
                        }
                    }

                    @Override
                    public void onDataError(int statusCode, int errorCode, String error) {
                        showMessage(error);
                    }
                }
        );
    }

    /**
     * Posts the list of part losses. This list has the same type that updatePartsWithPrices takes.
     */
    public void fetchPartPrices(LossSummaryDto lossSummaryDto,CoreLiveData<List<PartLossDto>> partPriceData){
        Call<Response<List<PartLossDto>>> call = apiService.queryLossSummaries(lossSummaryDto);
        asyncNetWork(TAG, 5, call,
                new NetworkResponse<Response<List<PartLossDto>>>() {
                    @Override
                    public void onDataReady(Response<List<PartLossDto>> response) {
                        if (response != null) {
                            if ("0".equals(response.getCode())) {
                                List<PartLossDto> partLossDtos = response.getResult();
                                partPriceData.postValue(partLossDtos);
                            }else {
                                showMessage(response.getMessage());
                            }
                        }else {
                            showMessage("拉取报价信息失败 response null");
                        }
                    }

                    @Override
                    public void onDataError(int statusCode, int errorCode, String error) {
                        showMessage(error);
                    }
                }
        );
    }

    /**
     * Fetches the inquiry history for a loss code and posts the returned group to historyInfo.
     */
    public void fetchInquiryHistory(LossCodeDto lossCodeDto,CoreLiveData<LossGroupDto> historyInfo){
        Call<Response<LossGroupDto>> call = apiService.submitLossCode(lossCodeDto);
        asyncNetWork(TAG, 6, call,
                new NetworkResponse<Response<LossGroupDto>>() {
                    @Override
                    public void onDataReady(Response<LossGroupDto> response) {
                        if (response != null) {
                            if ("0".equals(response.getCode())) {
                                LossGroupDto lossGroupDtos = response.getResult();
                                historyInfo.postValue(lossGroupDtos);
                            }else {
                                showMessage(response.getMessage());
                            }
                        }else {
                            showMessage("拉取询价历史信息失败 response null");
                        }
                    }

                    @Override
                    public void onDataError(int statusCode, int errorCode, String error) {
                        showMessage(error);
                    }
                }
        );
    }

    /**
     * Fetches the receiving history for a loss item and posts the returned report to historyInfo.
     */
    public void fetchReceiveHistory(LossItemDto lossItemDto,CoreLiveData<LossReportDto> historyInfo){
        Call<Response<LossReportDto>> call = apiService.queryLossItems(lossItemDto);
        asyncNetWork(TAG, 7, call,
                new NetworkResponse<Response<LossReportDto>>() {
                    @Override
                    public void onDataReady(Response<LossReportDto> response) {
                        if (response != null) {
                            if ("0".equals(response.getCode())) {
                                LossReportDto lossReportDto = response.getResult();
                                historyInfo.postValue(lossReportDto);
                            }else {
                                showMessage(response.getMessage());
                            }
                        }else {
                            showMessage("拉取收货历史信息失败 response null");
                        }
                    }

                    @Override
                    public void onDataError(int statusCode, int errorCode, String error) {
                        showMessage(error);
                    }
                }
        );
    }

    /**
     * 确认直供
     * @param lossDetailDto
     * @param succeedTip
     */
    public void confirmSupply(LossEnvelopeDto lossDetailDto,CoreLiveData<String> succeedTip){
        // Submits the loss envelope to confirm direct supply.
        Call<Response<String>> call = apiService.submitLossEnvelope(lossDetailDto);
        asyncNetWork(TAG, 8, call,
                new NetworkResponse<Response<String>>() {
                    @Override
                    public void onDataReady(Response<String> response) {
                        if (response != null) {
                            if ("0".equals(response.getCode())) {
                                // Success posts the server message rather than the result, so the
                                // success tip text comes from the server.
                                final String message = response.getMessage();
                                succeedTip.postValue(message);
                            }else {
                                showMessage(response.getMessage());
                            }
                        }else {
                            showMessage("确认直供失败 response null");
                        }
                    }

                    @Override
                    public void onDataError(int statusCode, int errorCode, String error) {
                        showMessage(error);
                    }
                }
        );
    }


}
