/*
 * Forwards each image, loss-sheet and token request to ScreenCenterModel and hands back the
 * CoreLiveData that the model fills with the result, so callers observe it rather than get a value
 * directly. Most methods make a new CoreLiveData on each call, so each caller gets its own result.
 * getSortingImageInfo and uploadPartImage instead pass and return the shared annotated fields, so
 * repeated calls report through one object that earlier observers also see. The fields are not
 * assigned in this class.
 */
package com.jy.eval.bds.image.viewmodel;

import com.jy.eval.bds.image.bean.ImageUploadListRequest;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.image.bean.LossSheetInfo;
import com.jy.eval.bds.image.model.ScreenCenterModel;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.LiveData;
import com.jy.eval.corelib.viewmodel.Model;

import java.io.File;
import java.util.List;

public class ScreenCenterVM extends CoreViewModel {

    /**
     * Every method dereferences this field, so it must already be set when any of them is called.
     */
    @Model
    private ScreenCenterModel screenCenterModel;

    //部件图片上传
    @LiveData
    CoreLiveData<Boolean> partImageUpload;
    //分区图片信息
    @LiveData
    CoreLiveData<List<ImageUploadTDO>> sortingImageInfo;

    //上传图片
    public CoreLiveData<Boolean> uploadImage(ImageUploadListRequest imageUploadtdo) {

        // Passes true for the flag, so this overload behaves the same as the two-argument one
        // called with isCreatLoss true.
        CoreLiveData<Boolean> imageUploadingData = new CoreLiveData<>();
        screenCenterModel.uploadImageList(imageUploadingData, imageUploadtdo, true);
        return imageUploadingData;
    }

    public CoreLiveData<Boolean> uploadImage(ImageUploadListRequest imageUploadtdo, boolean isCreatLoss) {

        CoreLiveData<Boolean> imageUploadingData = new CoreLiveData<>();
        screenCenterModel.uploadImageList(imageUploadingData, imageUploadtdo, isCreatLoss);
        return imageUploadingData;
    }


    //下载图片
    public CoreLiveData<List<ImageUploadTDO>> downloadImage(ImageUploadTDO imageUploadtdo) {

        // Same as the two-argument downloadImage with isCreatLoss true.
        CoreLiveData<List<ImageUploadTDO>> imageUploadingData = new CoreLiveData<>();
        screenCenterModel.fetchImageList(imageUploadingData, imageUploadtdo, true);
        return imageUploadingData;
    }

    public CoreLiveData<List<ImageUploadTDO>> downloadImage(ImageUploadTDO imageUploadtdo, boolean isCreatLoss) {

        CoreLiveData<List<ImageUploadTDO>> imageUploadingData = new CoreLiveData<>();
        screenCenterModel.fetchImageList(imageUploadingData, imageUploadtdo, isCreatLoss);
        return imageUploadingData;
    }

    //获取分区查询列表
    public CoreLiveData<List<ImageUploadTDO>> getSortingImageInfo(ImageUploadTDO imageInfoTDO) {

        // The result goes into the shared sortingImageInfo field, not a fresh object, so a later
        // query also reaches observers attached for an earlier one.
        screenCenterModel.fetchImagesByTdo(sortingImageInfo, imageInfoTDO);
        return sortingImageInfo;
    }
    /**
     * 单独保存图片
     */
    public CoreLiveData<Boolean> uploadPartImage(ImageUploadTDO imageInfoTDO) {
        // Like getSortingImageInfo, this reuses the shared partImageUpload field, so every save
        // reports through the same LiveData.
        screenCenterModel.saveImage(partImageUpload,imageInfoTDO);
        return partImageUpload;
    }

    public CoreLiveData<Boolean> deleteLossImage(ImageUploadTDO tdo){
        CoreLiveData<Boolean> result = new CoreLiveData<>();
        screenCenterModel.deleteImage(result,tdo);
        return result;
    }

    public CoreLiveData<List<LossSheetInfo>> lossSheetOCR_DMP(File file,String orderNo,String lossNo){
        // Differs from lossSheetOCR only in calling recognizeLossSheetWithCode; both take the
        // result holder as their last argument.
        CoreLiveData<List<LossSheetInfo>> result = new CoreLiveData<>();
        screenCenterModel.recognizeLossSheetWithCode(file,orderNo,lossNo,result);
        return result;
    }

    public CoreLiveData<List<LossSheetInfo>> lossSheetOCR(File file, String orderNo, String lossNo) {

        CoreLiveData<List<LossSheetInfo>> lossSheetOCRData = new CoreLiveData<>();
        screenCenterModel.recognizeLossSheet(file,orderNo,lossNo, lossSheetOCRData);
        return lossSheetOCRData;
    }

    public CoreLiveData<Boolean> facadeToken(){
        // The Boolean for the token fetch is delivered through this fresh holder.
        CoreLiveData<Boolean> result = new CoreLiveData<>();
        screenCenterModel.fetchFacadeToken(result);
        return result;
    }

}
