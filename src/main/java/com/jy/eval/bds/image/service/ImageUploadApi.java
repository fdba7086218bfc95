/*
 * Retrofit interface for the loss image server. Each path is an absolute URL, and Retrofit uses
 * such a URL instead of the base URL of the client that ApiManager builds. Every call returns a
 * Call that the caller must execute or enqueue. Each result comes wrapped in corelib's Response,
 * whose status UpLoadImageService treats as success when it is 0.
 */
package com.jy.eval.bds.image.service;

import com.jy.eval.bds.image.bean.ImageUploadListRequest;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.image.bean.LossSheetInfo;
import com.jy.eval.corelib.bean.Response;
import java.util.List;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import okhttp3.MultipartBody;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ImageUploadApi {

    /**
     * The record is sent as the JSON request body.
     */
    @POST("http://203.0.113.10:8090/api/defLoss/image/deleteLossImageInfo")
    Call<Response<Object>> deleteLossImageInfo(@Body ImageUploadTDO imageUploadTDO);

    @POST("http://203.0.113.10:8090/api/defLoss/image/getLossImageInfo")
    Call<Response<List<ImageUploadTDO>>> getLossImageInfo(@Body ImageUploadTDO imageUploadTDO);

    @POST("http://203.0.113.10:8090/api/defLoss/image/getSortingImageInfo")
    Call<Response<List<ImageUploadTDO>>> getSortingImageInfo(@Body ImageUploadTDO imageUploadTDO);

    /**
     * The picture goes as a multipart part, and text, locationId and claimsNo go in the query
     * string.
     */
    @Multipart
    @POST("http://203.0.113.10:8090/api/defLoss/image/recognizeFacadeImageOcr")
    Call<Response<List<LossSheetInfo>>> recognizeFacadeImageOcr(@Part MultipartBody.Part file, @Query("text") String text, @Query("locationId") String locationId, @Query("claimsNo") String claimsNo);

    @Multipart
    @POST("http://203.0.113.10:8090/api/defLoss/image/recognizeImageOcr")
    Call<Response<List<LossSheetInfo>>> recognizeImageOcr(@Part MultipartBody.Part file, @Query("locationId") String locationId, @Query("claimsNo") String claimsNo);

    /**
     * Form-encoded body with the fields grant_type, client_id and client_secret.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:8090/api/defLoss/image/requestToken")
    Call<Response<Object>> requestToken(@Field("grant_type") String grantType, @Field("client_id") String clientId, @Field("client_secret") String clientSecret);

    /**
     * The batch call used by UpLoadImageService; all pictures of one request go in a single body.
     */
    @POST("http://203.0.113.10:8090/api/defLoss/image/uploadImageList")
    Call<Response<Object>> uploadImageList(@Body ImageUploadListRequest request);

    @POST("http://203.0.113.10:8090/api/defLoss/image/uploadPartImage")
    Call<Response<Object>> uploadPartImage(@Body ImageUploadTDO imageUploadTDO);

}
