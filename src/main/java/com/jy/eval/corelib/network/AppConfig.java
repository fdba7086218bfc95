/*
 * Holds changeable root URLs for the general API and for uploads, along with fixed endpoint paths
 * and result codes. getUploadUrl builds a full URL by adding a fixed path to the current upload
 * root. Because of that, a new root set through setUpLoadUrl affects every later call.
 */
package com.jy.eval.corelib.network;

/**
 * 接口设置
 *
 */
public class AppConfig {
    public static String APP_ROOT_URL = "https://mp.insurer.example/ClaimCloudProd-app";


    public static final String GET_FILE_LENGTH_URL = "/images/getFileSize";
    public static final String UPLOAD_URL = "/images/uploadMany";

    public static String UPLOAD_ROOT_URL = "https://mp.insurer.example/ClaimCloudProd-app";

    public static String getUploadUrl(UPLOADTYPE uploadtype){
        if (uploadtype == UPLOADTYPE.FILELENGTH){
            return UPLOAD_ROOT_URL + GET_FILE_LENGTH_URL;
        }else if(uploadtype == UPLOADTYPE.UPLOAD){
            return UPLOAD_ROOT_URL + UPLOAD_URL;
        }
        // Any other type, including null, gives an empty string rather than a URL.
        return "";
    }

    public static String setBaseUrl(String url){
        synchronized (url) {
            AppConfig.APP_ROOT_URL = url;
        }
        return APP_ROOT_URL;
    }

    public static String setUpLoadUrl(String url){
        synchronized (url) {
            AppConfig.UPLOAD_ROOT_URL = url;
        }
        return UPLOAD_ROOT_URL;
    }


    public static enum UPLOADTYPE{
        FILELENGTH,
        UPLOAD
    }

    public static final int BDS_OCR_RESULT_CODE = 0;

    public static final String RESULT_CODE = "200";
    public static final String BDS_RESULT_CODE = "0000";


    public AppConfig() {
    }
}
