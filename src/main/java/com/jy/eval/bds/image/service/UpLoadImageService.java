/*
 * Runs on the IntentService worker thread, one intent at a time, so the blocking call.execute() is
 * made off the main thread. The extras are turned into one ImageUploadTDO per picture and sent in
 * a single uploadImageList request. Only a status-0 reply writes the upload flag back through
 * ScreenCenterPicManager; any other outcome is logged to FileLogger.
 */
package com.jy.eval.bds.image.service;

import android.app.IntentService;
import android.content.Intent;

import com.jy.eval.bds.image.bean.ImageUploadListRequest;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.table.manager.ScreenCenterPicManager;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;

import java.util.ArrayList;
import java.util.List;

import app.util2.FileLogger;
import app.util2.ImageFileUtil;
import eval.session.BdsUserData;
import retrofit2.Call;

/**
 * Uploads the photos taken for a loss in the background (extras defLossNo, defLossId and
 * imageList), and marks them uploaded ("1") when the server accepts them (status 0).
 */
public class UpLoadImageService extends IntentService {

    public UpLoadImageService() {
        super("UpLoadImageService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent ends the work without a request.
        if (intent == null) {
            return;
        }
        String defLossNo = intent.getStringExtra("defLossNo");
        // A missing defLossId extra gives null here, and positionId is then sent as null.
        Long defLossId = (Long) intent.getSerializableExtra("defLossId");
        List<ScreenCenterPicInfo> pics = (List<ScreenCenterPicInfo>) intent.getSerializableExtra("imageList");
        // With no pictures, no request is made.
        if (pics == null || pics.isEmpty()) {
            return;
        }
        List<ImageUploadTDO> tdoList = new ArrayList<>();
        for (ScreenCenterPicInfo pic : pics) {
            ImageUploadTDO tdo = new ImageUploadTDO();
            tdo.setDefLossNo(defLossNo);
            // Type "03" is sent as "10" with no subtype or position. Types "01" and "02" keep
            // their own type and subtype and carry the loss id.
            if (!"03".equals(pic.getImageType())) {
                tdo.setImageType(pic.getImageType());
                tdo.setImageTypeSecond(pic.getImageSubtype());
                tdo.setPositionId(defLossId);
            } else {
                tdo.setImageType("10");
            }
            // serialNo ties the server record to the local picture id.
            tdo.setSerialNo(String.valueOf(pic.getId()));
            // Creator and updater are both the same handler code of the signed-in user.
            tdo.setCreateBy(BdsUserData.getInstance().getAssHandlerCode());
            tdo.setUpdateBy(BdsUserData.getInstance().getAssHandlerCode());
            tdo.setImageName(pic.getImageName());
            // Each picture's file is read into its record here, so the whole batch is held in
            // memory before the request is sent.
            tdo.setImageFile(ImageFileUtil.readImageFile(pic.getImagePath()));
            tdoList.add(tdo);
        }
        ImageUploadListRequest request = new ImageUploadListRequest();
        request.setImageInfoList(tdoList);
        ImageUploadApi api = ApiManager.getInstance().getApiService(ImageUploadApi.class);
        try {
            // execute() blocks until the server answers or the call fails.
            Call<Response<Object>> call = api.uploadImageList(request);
            retrofit2.Response<Response<Object>> reply = call.execute();
            Response<Object> body = reply.body();
            // One status-0 reply marks every picture of the batch, because they were all sent in
            // one body.
            if (body != null && body.getStatus() == 0) {
                for (ScreenCenterPicInfo pic : pics) {
                    pic.setImageUpload("1");
                }
                // The "1" flags are written back to storage for the whole list in one batch.
                ScreenCenterPicManager.getInstance().updatePicInfoBatch(pics);
            } else {
                // With no body, the log line carries the HTTP code; otherwise it carries the
                // server's status text.
                FileLogger.writeLog("影像上传失败 " + (body == null ? reply.code() : body.getStatusText()));
            }
        } catch (Exception e) {
            // Network and read failures land here; the pictures keep their "0" flag in storage.
            FileLogger.writeLog("影像上传失败 " + e.getMessage());
        }
    }
}
