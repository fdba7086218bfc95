/*
 * Retrofit interface for the version and patch checks. All three calls return the raw
 * ResponseBody, so callers parse the result themselves.
 */
package app.upgrade.api;

import eval.dto.vehicle.UpgradeRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * @Describe 发起app升级请求信息接口
 */
public interface AppVersionApi {
    /**
     * Absolute URLs override the Retrofit base URL. Both int versions are written into the path as
     * decimal text.
     */
    @GET("https://claims.example/ClaimCloudProd-app/apkVersion/isOrNotLaod/{versionCode}/{patchVersionCode}")
    Call<ResponseBody> checkPatchLoad(@Path("versionCode") int versionCode, @Path("patchVersionCode") int patchVersionCode);

    /**
     * The same check as the previous call, with a company code added. Retrofit URL-encodes the
     * string path value.
     */
    @GET("https://claims.example/ClaimCloudProd-app/MobileAppVersion/isOrNotLaod/{versionCode}/{patchVersionCode}/{companyCode}")
    Call<ResponseBody> checkCompanyPatchLoad(@Path("versionCode") int versionCode, @Path("patchVersionCode") int patchVersionCode,@Path("companyCode") String companyCode);

    /**
     * Sends UpgradeRequest as a JSON body through the configured converter. The headers declare
     * JSON for both the request and the reply.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("https://upgrade.example/app-upgrade/downloadFile/checkUpiosVersion.do")
    Call<ResponseBody> checkUpiosVersion(@Body UpgradeRequest request);
}
