/*
 * Builds an upgrade-check request from the caller's version numbers, sends it through the shared
 * ApiManager, and reports progress to an IBaseViewListener. The constructor fetches the
 * AppVersionApi service once. loadUpgradeData then calls loadStart, chooses which API call to
 * build from a type string, and hands that call to asyncNetWorkJson. A successful response body is
 * read as text and passed to loadSuccess, followed by loadComplete. A read exception or a network
 * error goes to loadFailure instead.
 */
package com.jy.eval.business.upgrade.model;

import com.jy.eval.corelib.inter.IBaseViewListener;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.NetworkResponseJsonString;

import app.upgrade.api.AppVersionApi;

import eval.dto.vehicle.UpgradeRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class UpgradeModelImpl implements UpgradeModel {
    /**
     * The runtime class name, passed as the first argument of every asyncNetWorkJson request this
     * instance sends.
     */
    public final String className = getClass().getName();
    AppVersionApi upgradeApi = null;

    public UpgradeModelImpl() {
        // The service is fetched once here and reused by every loadUpgradeData call on this
        // instance.
        upgradeApi = (AppVersionApi) ApiManager.getInstance().getApiService(AppVersionApi.class);
    }

    @Override
    public void loadUpgradeData(final int patchVersionCode, final int serialNumber, final String versionCode, final IBaseViewListener listener) {
        // loadStart is called before the request is built, so the listener always sees a start,
        // even if a later step throws.
        listener.loadStart(0);
        Call<ResponseBody> upgradeRequest = null;
        // The upgrade type is fixed, so only the third branch is taken
        String upgradeType = "2";
        if ("0".equals(upgradeType)) {
            upgradeRequest = upgradeApi.checkPatchLoad(patchVersionCode, serialNumber);
        } else if ("1".equals(upgradeType)) {
            upgradeRequest = upgradeApi.checkCompanyPatchLoad(patchVersionCode, serialNumber, versionCode);
        } else if ("2".equals(upgradeType)) {
            UpgradeRequest dto = new UpgradeRequest();
            dto.setPlatform("0");
            dto.setVersionCode(versionCode);
            // The patch version goes into the DTO as text, so 12 becomes "12". The platform and
            // company code are fixed strings, not taken from the caller.
            dto.setPatchVersionCode(String.valueOf(patchVersionCode));
            dto.setCompanyCode("001");
            upgradeRequest = upgradeApi.checkUpiosVersion(dto);
        }
        // Results come back only through the two callback methods below, not as a return value of
        // loadUpgradeData.
        ApiManager.getInstance()
                .asyncNetWorkJson(
                        className,
                        2,
                        upgradeRequest,
                        new NetworkResponseJsonString() {
                            @Override
                            public void onDataReady(ResponseBody dataBean) {
                                try {
                                    // Reading the body can throw. It is caught below, so
                                    // loadComplete runs only when both the read and loadSuccess
                                    // finish without an exception.
                                    String jsonString = dataBean.string();
                                    listener.loadSuccess(jsonString, "3");
                                    listener.loadComplete();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    listener.loadFailure(e.getMessage());
                                }
                            }

                            @Override
                            public void onDataError(int errorType, int requestParam, String errorInfo) {
                                // The error path reports loadFailure only and never calls
                                // loadComplete.
                                listener.loadFailure(errorInfo);
                            }
                        });
    }
}
