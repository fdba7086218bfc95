/*
 * Wraps the parts-query service so each query reply is checked for a license-invalid code. On that
 * code the client loads the local license, logs in again synchronously, saves the new session and
 * sends the same request once more. Each query passes its own tag to handleLicenseExpired, which
 * records it in lastQueryType, a field shared by all queries, so a second license-invalid reply
 * for that tag goes to the caller instead of looping. The explicit login and the silent re-login
 * both store their results in SessionManager through saveAccountInfo.
 */
package unnamed;

import android.accounts.NetworkErrorException;

import com.mj.sdk.bean.CarImgInfo;
import com.mj.sdk.bean.TokenBean;
import com.mj.sdk.bean.TokenResponse;
import com.mj.sdk.exception.LicenseNotFoundException;

import app.api3.ApiService;
import app.api3.DefaultApiService;
import app.callback2.ApiCallback;
import app.request2.ApiRequest;
import app.util3.PrefsUtils;
import callback2.ActionCallback;
import callback2.DataCallback;
import id.AppContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PartsQueryClient {

    /**
     * Value of the reply's "code" field that triggers re-login; optString turns a numeric code
     * into text, so a number in the JSON matches as well.
     */
    private static final String LICENSE_INVALID_CODE = "9002";

    /**
     * Backing service for every query and for the blocking loginByLicenseSync call made during
     * re-login; assigned once in the constructor.
     */
    private ApiService partsService  = null;
    /**
     * Tag of the query whose reply last triggered a re-login, or null; any query that delivers a
     * result resets it, re-arming the retry for the next license-invalid reply.
     */
    private String lastQueryType = null;

    public PartsQueryClient() {
        partsService = new DefaultApiService();
    }

    /**
     * The response is saved before onSuccess fires, and any failure while saving, including a
     * missing appAccount or Content object, goes to onFailure instead; a null callback just skips
     * notification.
     */
    public void login(ApiRequest request, final ActionCallback callback) {
        partsService.loginByLicense(request, new ApiCallback() {

            @Override
            public void onSuccess(String result) {
                try {
                    saveAccountInfo(result);
                    if (callback != null)
                        callback.onSuccess();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null)
                        callback.onFailure(e);
                }
            }

            @Override
            public void onError(Exception e) {
                if (callback != null)
                    callback.onFailure(e);
            }
        });
    }

    public void queryByVin(final ApiRequest request, final DataCallback dataCallback) {
        partsService.queryVin(request, new ApiCallback() {

            @Override
            public void onSuccess(String result) {
                // With a null callback the reply is dropped before the license check, so no
                // re-login is attempted.
                if (dataCallback != null) {
                    // Example: the first reply has code 9002, so handleLicenseExpired re-logs in,
                    // sets lastQueryType to "vinQuery" and returns true; if the resent query also
                    // answers 9002, the tag matches, false comes back and that reply reaches the
                    // caller.
                    if (!handleLicenseExpired("vinQuery", result)) {
                        lastQueryType = null;
                        dataCallback.onSuccess(result);
                    } else {//验证license
                        // The request is re-sent through RequestBuilder.attachHeaders with the
                        // same callback, so the caller sees only the final reply.
                        queryByVin(RequestBuilder.attachHeaders(request), dataCallback);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (dataCallback != null) {
                    dataCallback.onFailure(e);
                }
            }
        });
    }

    public void queryPartAnalysis(final ApiRequest request, final DataCallback dataCallback) {
        partsService.queryPartAnalysis(request, new ApiCallback() {
            @Override
            public void onSuccess(String result) {
                if (dataCallback != null){
                    if (!handleLicenseExpired("queryPartAnalysis", result)) {
                        lastQueryType = null;
                        dataCallback.onSuccess(result);
                    } else {//验证license
                        queryPartAnalysis(RequestBuilder.attachHeaders(request), dataCallback);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (dataCallback != null) {
                    dataCallback.onFailure(e);
                }
            }
        });
    }

    public void queryPartsByDraw(final ApiRequest request, final DataCallback dataCallback) {
        partsService.recommendParts(request, new ApiCallback() {

            @Override
            public void onSuccess(String result) {
                if (dataCallback != null) {
                    // A pending tag from another query type does not suppress this check, because
                    // only an equal tag short-circuits it.
                    if (!handleLicenseExpired("queryPartsByDraw", result)) {
                        lastQueryType = null;
                        dataCallback.onSuccess(result);
                    } else {//验证license
                        queryPartsByDraw(RequestBuilder.attachHeaders(request), dataCallback);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (dataCallback != null) {
                    dataCallback.onFailure(e);
                }
            }
        });
    }

    public void queryRelatedParts(final ApiRequest request, final DataCallback dataCallback) {
        partsService.queryPartByImage(request, new ApiCallback() {
            @Override
            public void onSuccess(String result) {
                if (dataCallback != null) {
                    if (!handleLicenseExpired("queryRelatedParts", result)) {
                        lastQueryType = null;
                        dataCallback.onSuccess(result);
                    } else {//验证license
                        queryRelatedParts(RequestBuilder.attachHeaders(request), dataCallback);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (dataCallback != null) {
                    dataCallback.onFailure(e);
                }
            }
        });
    }

    public void queryPartsByKey(final ApiRequest request, final DataCallback dataCallback) {
        partsService.queryPartByKey(request, new ApiCallback() {

            @Override
            public void onSuccess(String result) {
                if (dataCallback != null) {
                    if (!handleLicenseExpired("queryPartsByKey", result)) {
                        lastQueryType = null;
                        dataCallback.onSuccess(result);
                    } else {//验证license
                        queryPartsByKey(RequestBuilder.attachHeaders(request), dataCallback);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (dataCallback != null) {
                    dataCallback.onFailure(e);
                }
            }
        });
    }

    public void estimateByParts(final ApiRequest request, final DataCallback dataCallback) {
        partsService.estimateCalculate(request, new ApiCallback() {
            @Override
            public void onSuccess(String result) {
                if (dataCallback != null) {
                    // The tag is only compared for equality with lastQueryType, so its spelling
                    // matters only in staying distinct from the other tags.
                    if (!handleLicenseExpired("eseimateByParst", result)) {
                        lastQueryType = null;
                        dataCallback.onSuccess(result);
                    } else {//验证license
                        estimateByParts(RequestBuilder.attachHeaders(request), dataCallback);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (dataCallback != null) {
                    dataCallback.onFailure(e);
                }
            }
        });
    }

    public void getPartEpcBitmap(final ApiRequest request, final DataCallback dataCallback) {
        partsService.requestPartImageAlt(request, new ApiCallback() {
            @Override
            public void onSuccess(String result) {
                if (dataCallback != null) {
                    if (!handleLicenseExpired("getPartEPCBitmap", result)) {
                        lastQueryType = null;
                        dataCallback.onSuccess(result);
                    } else {//验证license
                        getPartEpcBitmap(RequestBuilder.attachHeaders(request), dataCallback);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (dataCallback != null) {
                    dataCallback.onFailure(e);
                }
            }
        });
    }

    /**
     * Results never reach the caller: parsed entries go to CarImageCache, and transport errors,
     * JSON errors and a missing list are all dropped.
     */
    public void queryVehicleBodyImages(final ApiRequest request) {
        partsService.bodyImage(request, new ApiCallback() {

            @Override
            public void onSuccess(String result) {
                // There is no callback gate here, so the license check and retry always run.
                if (handleLicenseExpired("queryVehicleBodyImg", result)) {
                    queryVehicleBodyImages(RequestBuilder.attachHeaders(request));
                } else {
                    lastQueryType = null;
                    try {
                        JSONObject object = new JSONObject(result);
                        // optJSONArray gives null when "bodyList" is absent or not an array, and
                        // then nothing is downloaded.
                        JSONArray list = object.optJSONArray("bodyList");
                        if (list == null)
                            return;
                        List<CarImgInfo> infos = new ArrayList<>();
                        for (int i = 0; i < list.length(); i++) {
                            // getJSONObject throws if any element is not an object, which aborts
                            // the whole batch before any download starts.
                            JSONObject item = list.getJSONObject(i);
                            CarImgInfo info = new CarImgInfo();
                            // Each JSON key is copied into the setter beside it; a missing key
                            // becomes an empty string through optString.
                            info.setImageType(item.optString("carAllImage"));
                            info.setImageUrl(item.optString("carBottomImage"));
                            info.setImageId(item.optString("carBody"));
                            info.setImageName(item.optString("productCode"));
                            infos.add(info);
                        }
                        CarImageCache.downloadCarImages(infos);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Returns true only after a license-invalid reply has been followed by a successful
     * synchronous re-login whose response was saved; callers treat true as "resend". The login
     * blocks the thread that delivers the callback.
     */
    private boolean handleLicenseExpired(String queryType, String responseBody){
        // A repeat for the tag that just triggered a re-login returns false at once, capping
        // retries at one per consecutive license failure.
        if (queryType != null && queryType.equals(lastQueryType))
            return false;
        try{
            // A body that is not a JSON object throws JSONException, caught below, so the raw
            // reply is handed to the caller unchanged.
            JSONObject objBody = new JSONObject(responseBody);
            String code = objBody.optString("code");
            if (LICENSE_INVALID_CODE.equals(code)){
                LicenseLoader loader = new LicenseLoader();
                // Loading can throw LicenseNotFoundException; then no login is attempted and the
                // reply passes through as a normal result.
                loader.loadLicense(AppContext.getContext());
                // An IOException or NetworkErrorException here, or a JSONException from saving the
                // response, leaves lastQueryType unchanged and returns false.
                String rsp = partsService.loginByLicenseSync(RequestBuilder.buildLicenseRequest(loader.getLicense()));
                saveAccountInfo(rsp);
                //标记最后验证license的查询
                lastQueryType = queryType;
                return true;
            }
        }catch (JSONException e){
            e.printStackTrace();
        }catch (LicenseNotFoundException e) {
            e.printStackTrace();
        }catch (IOException e){
            e.printStackTrace();
        }catch (NetworkErrorException e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Replaces the session's token, credentials and product key from a login response, then sets
     * the stored bean flag last. Both "appAccount" and "Content" must exist: a missing one leaves
     * a null reference whose optString call throws NullPointerException.
     */
    private void saveAccountInfo(String result) throws JSONException {
        JSONObject object = new JSONObject(result);
        JSONObject appAccount = object.optJSONObject("appAccount");
        JSONObject token = object.optJSONObject("Content");
        String businessId = appAccount.optString("businessId");
        String userName = appAccount.optString("userName");
        String passWord = appAccount.optString("passWord");
        String accessToken = token.optString("AccessToken");
        String tokenType = token.optString("TokenType");
        // A missing ExpiresIn gives 0, which takes the relative branch below and yields an expiry
        // three minutes before now.
        Long expiresIn = token.optLong("ExpiresIn");
        String uuid = token.optString("UUID");
        // Values below the current epoch milliseconds are read as seconds of lifetime, others as
        // an absolute epoch-millisecond expiry; both keep a three-minute margin. Example:
        // ExpiresIn 7200 gives now + 7,200,000 − 180,000 ms, that is 117 minutes ahead.
        if (expiresIn.compareTo(System.currentTimeMillis()) < 0)
            expiresIn = System.currentTimeMillis() + expiresIn * 1000 - 3 * 60 * 1000;
        else
            expiresIn = expiresIn - 3 * 60 * 1000;

        TokenResponse queryAccount = new TokenResponse();
        TokenResponse.ContentBean contentBean = new TokenResponse.ContentBean();
        contentBean.setAccessToken(accessToken);
        contentBean.setExpiresIn(expiresIn);
        contentBean.setTokenType(tokenType);
        contentBean.setUuid(uuid);
        queryAccount.setContent(contentBean);
        TokenBean queryUserInfo = new TokenBean(businessId, businessId, userName, passWord);
        // The stored product key is the response's productCode prefixed with "A"; a missing code
        // leaves just "A".
        String productCode = "A" + object.optString("productCode");
        SessionManager.getInstance().setAccount(queryAccount);
        SessionManager.getInstance().setUserInfo(queryUserInfo);
        SessionManager.getInstance().setProductKey(productCode);
        PrefsUtils.setBeanFlag(AppContext.getContext(), true);
    }

}
