/*
 * Builds multipart requests that upload photos and files, and sends them asynchronously through
 * RetrofitHelper's API. Each text field becomes a text/plain part and each file a part named by
 * its file name. The single-file methods send one "file" part. The list methods build every file
 * part with MultipartBody.Builder and pass the parts: recovery lists use "file" and the others use
 * "files". enqueue returns at once, and the result or error arrives on the caller's Callback.
 */
package com.syririx.lossassessment.util;

import android.text.TextUtils;

import com.syririx.lossassessment.model.bean.ImageUploadResposeBean;
import com.syririx.lossassessment.model.bean.recover.UploadRecoveryFile;
import com.syririx.lossassessment.model.net.RetrofitHelper;

import java.io.File;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Callback;

public class UploadImageUtil {
    public static void upload(File file, String accessToken, String truckId,
                              String userId, String type, String brand, String imgType, Callback<ImageUploadResposeBean> callback) {
        // A null or empty brand becomes "", so a null string never reaches RequestBody.create.
        if (TextUtils.isEmpty(brand)) {
            brand = "";
        }
        RequestBody tokenrequestBody = RequestBody.create(MediaType.parse("text/plain"), accessToken);
        RequestBody truckIdBody = RequestBody.create(MediaType.parse("text/plain"), truckId);
        RequestBody userIdBody = RequestBody.create(MediaType.parse("text/plain"), userId);
        RequestBody typeBody = RequestBody.create(MediaType.parse("text/plain"), type);
        RequestBody brandBody = RequestBody.create(MediaType.parse("text/plain"), brand);
        RequestBody imgTypeBody = RequestBody.create(MediaType.parse("text/plain"), imgType);
        // The file is read only when the request body is written, not here.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is "file" and the disk file name is sent as its filename.
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), body);

        // enqueue sends in the background; success or failure is reported only through callback.
        RetrofitHelper.getNewBaseApis().uploadImage(photo, tokenrequestBody, truckIdBody,
                userIdBody, typeBody, brandBody, imgTypeBody).enqueue(callback);
    }

    public static void uploadRecover(File file, String token, String accidentNo, String type, Callback<UploadRecoveryFile> callback) {
        RequestBody tokenrequestBody = RequestBody.create(MediaType.parse("text/plain"), token);
        // The accident number is sent as the second text part.
        RequestBody truckIdBody = RequestBody.create(MediaType.parse("text/plain"), accidentNo);
        RequestBody fileTypeBody = RequestBody.create(MediaType.parse("text/plain"), type);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), body);

        RetrofitHelper.getNewBaseApis().uploadRecover(photo, tokenrequestBody, truckIdBody, fileTypeBody).enqueue(callback);
    }

    public static void uploadRecoverList(List<File> files, String token, String accidentNo, String type, Callback<UploadRecoveryFile> callback) {
        RequestBody tokenrequestBody = RequestBody.create(MediaType.parse("text/plain"), token);
        RequestBody truckIdBody = RequestBody.create(MediaType.parse("text/plain"), accidentNo);
        RequestBody fileTypeBody = RequestBody.create(MediaType.parse("text/plain"), type);
        // Only parts() is used, so the builder's own content type plays no part. OkHttp's build()
        // throws if no part was added, so an empty file list fails before any request.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (int i = 0; i < files.size(); i++) {
            File image = files.get(i);
            // MultipartBody.create is RequestBody's static create, reached through the subclass.
            RequestBody imageBody = MultipartBody.create(MediaType.parse("multipart/form-data"), image);
            String imageName = image.getName();

            if (TextUtils.isEmpty(imageName)) {
                // An empty name is replaced by the first eight characters of a random UUID, so
                // each part still carries a filename.
                imageName = UUID.randomUUID().toString().substring(0, 8);
            }
            // Every file goes under the same "file" field, in list order.
            builder.addFormDataPart("file", imageName, imageBody);
        }
        RetrofitHelper.getNewBaseApis().uploadRecoverList(builder.build().parts(),  tokenrequestBody, truckIdBody, fileTypeBody).enqueue(callback);
    }

    public static void uploadList(List<File> files, String accessToken, String truckId,
                                  String userId, String type, String brand, String imgType, Callback<ImageUploadResposeBean> callback) {
        if (TextUtils.isEmpty(brand)) {
            brand = "";
        }
        RequestBody tokenrequestBody = RequestBody.create(MediaType.parse("text/plain"), accessToken);
        RequestBody truckIdBody = RequestBody.create(MediaType.parse("text/plain"), truckId);
        RequestBody userIdBody = RequestBody.create(MediaType.parse("text/plain"), userId);
        RequestBody typeBody = RequestBody.create(MediaType.parse("text/plain"), type);
        RequestBody brandBody = RequestBody.create(MediaType.parse("text/plain"), brand);
        RequestBody imgTypeBody = RequestBody.create(MediaType.parse("text/plain"), imgType);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (int i = 0; i < files.size(); i++) {
            File image = files.get(i);
            RequestBody imageBody = MultipartBody.create(MediaType.parse("multipart/form-data"), image);
            String imageName = image.getName();

            if (TextUtils.isEmpty(imageName)) {
                imageName = UUID.randomUUID().toString().substring(0, 8);
            }
            // List uploads here use the field "files", unlike the recovery list's "file".
            builder.addFormDataPart("files", imageName, imageBody);
        }
        RetrofitHelper.getNewBaseApis().uploadImageList(builder.build().parts(), tokenrequestBody, truckIdBody, userIdBody, typeBody, brandBody, imgTypeBody).enqueue(callback);
    }

    /**
     * Sends the files with ids, flag, imgType and logType as text parts; no field is normalized
     * before use.
     */
    public static void paipaiuploadList(List<File> files, String accessToken, String ids,
                                        String flag, String imgType, String logType, Callback<ImageUploadResposeBean> callback) {

        RequestBody tokenrequestBody = RequestBody.create(MediaType.parse("text/plain"), accessToken);
        RequestBody idsBody = RequestBody.create(MediaType.parse("text/plain"), ids);
        RequestBody flagBody = RequestBody.create(MediaType.parse("text/plain"), flag);
        RequestBody imgTypeBody = RequestBody.create(MediaType.parse("text/plain"), imgType);
        RequestBody logTypeBody = RequestBody.create(MediaType.parse("text/plain"), logType);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (int i = 0; i < files.size(); i++) {
            File image = files.get(i);
            RequestBody imageBody = MultipartBody.create(MediaType.parse("multipart/form-data"), image);
            String imageName = image.getName();

            if (TextUtils.isEmpty(imageName)) {
                imageName = UUID.randomUUID().toString().substring(0, 8);
            }
            // Same "files" field and random-name fallback as uploadList.
            builder.addFormDataPart("files", imageName, imageBody);
        }
        RetrofitHelper.getNewBaseApis().paipaiuploadImageList(builder.build().parts(), tokenrequestBody, idsBody, flagBody, imgTypeBody, logTypeBody).enqueue(callback);
    }
}
