/*
 * Builds the API requests the SDK sends. Each builder fills a JSONObject, most starting from
 * createBaseJson, which adds the product code, a transaction code, fixed query IDs, session
 * identity and the query time; the serialized JSON is then stored in the request through setUrl.
 * attachHeaders then sets the same ordered header map on every request, drawing user info, the
 * token and ids from SessionManager and the device. Builders catch JSON errors and still return a
 * request carrying whatever fields were set before the failure.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import id.AppContext;
import app.request2.ApiRequest;

import com.mj.sdk.bean.DamageInfo;
import com.mj.sdk.bean.EstimateByPartsRequestParams;
import com.mj.sdk.bean.QueryPartsByKeyRequesParams;
import com.mj.sdk.bean.RecommendPartsRequesParams;
import com.mj.sdk.bean.RelatedPartsRequesParams;
import com.mj.sdk.bean.SelectionInfo;
import com.mj.sdk.bean.TokenResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestBuilder {

    /**
     * Skips createBaseJson, so the body holds only the license text and, when a context is set,
     * the package name as bundleId; attachHeaders still reads the session account.
     */
    public static ApiRequest buildLicenseRequest(String license) {
        ApiRequest apiRequest = new ApiRequest();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("license", license);
            if (AppContext.getContext() != null) {
                jsonObject.put("bundleId", AppContext.getContext().getPackageName());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiRequest.setUrl(jsonObject.toString());
        return attachHeaders(apiRequest);
    }

    /**
     * The VIN is upper-cased, and null or empty becomes "". partList passes 1, 2 or 3 through and
     * maps any other value to 0, so i = 5 sends 0.
     */
    public static ApiRequest buildPartListRequest(String vin, int i) {
        ApiRequest apiRequest = new ApiRequest();
        JSONObject jsonObject = createBaseJson("SDK_001");
        try {
            jsonObject.put("vinCode", TextUtils.isEmpty(vin) ? "" : vin.toUpperCase());
            jsonObject.put("partList", i == 1 || i == 2 || i == 3 ? i : 0);
            jsonObject.put("onlineTimeOut", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiRequest.setUrl(jsonObject.toString());
        return attachHeaders(apiRequest);
    }

    /**
     * With a null param only the base fields are sent; otherwise selections is always present, as
     * an empty array when there are none. Values are copied from the param's getters under the
     * server's key names, e.g. getIncludeUsed goes to isBottom.
     */
    public static ApiRequest buildRecommendRequest(RecommendPartsRequesParams param) {
        ApiRequest apiRequest = new ApiRequest();
        JSONObject jsonObject = createBaseJson("SDK_006");
        if (param != null) {
            try {
                jsonObject.put("containOperation", param.getIncludeOem());
                jsonObject.put("context", param.getKeyword());
                jsonObject.put("isBottom", param.getIncludeUsed());
                if (param.getCarInfo() != null) {

                    jsonObject.put("body", param.getCarInfo().getBody());
                    jsonObject.put("brand", param.getCarInfo().getBrandName());
                    jsonObject.put("vinCode", param.getCarInfo().getVinCode());
                    jsonObject.put("optionCode", param.getCarInfo().getOptionCode());
                }
                if (param.getSelections() != null && !param.getSelections().isEmpty()) {
                    JSONArray jsonArray = new JSONArray();
                    for (SelectionInfo selectionInfo : param.getSelections()) {
                        JSONObject selectionObj = new JSONObject();
                        selectionObj.put("partName", selectionInfo.getPartName());
                        selectionObj.put("positions", selectionInfo.getPositions());
                        jsonArray.put(selectionObj);
                    }
                    jsonObject.put("selections", jsonArray);
                } else {
                    jsonObject.put("selections", new JSONArray());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        apiRequest.setUrl(jsonObject.toString());
        return attachHeaders(apiRequest);
    }

    /**
     * 关联件查询
     */
    public static ApiRequest buildRelatedRequest(RelatedPartsRequesParams param) {
        ApiRequest apiRequest = new ApiRequest();
        JSONObject jsonObject = createBaseJson("SDK_004");
        if (param != null) {
            try {
                jsonObject.put("imageName", param.getKeyword());
                jsonObject.put("containOperation", true);
                if (param.getCarInfo() != null) {
                    jsonObject.put("vinCode", param.getCarInfo().getVinCode());
                    jsonObject.put("optionCode", param.getCarInfo().getOptionCode());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        apiRequest.setUrl(jsonObject.toString().replace("\\/", "/"));
        return attachHeaders(apiRequest);
    }

    /**
     * Copies every top-level key of objJsonStr over the base fields, so an input key such as
     * TransactionType replaces the base value; containOperation is set afterwards and so always
     * wins. Invalid JSON is caught and leaves only the base fields, with an empty TransactionType.
     */
    public static ApiRequest buildRawRequest(String objJsonStr, boolean containOperation) {
        ApiRequest apiRequest = new ApiRequest();
        JSONObject jsonObject = createBaseJson("");
        try {
            JSONObject objJson = new JSONObject(objJsonStr);
            if (!TextUtils.isEmpty(objJson.toString())) {
                Iterator it = objJson.keys();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    jsonObject.put(key, objJson.get(key));
                }
            }
            jsonObject.put("containOperation", containOperation);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiRequest.setUrl(jsonObject.toString());
        return attachHeaders(apiRequest);
    }

    /**
     * 关键词查件
     */
    public static ApiRequest buildQueryByKeyRequest(QueryPartsByKeyRequesParams param) {
        // The whole body sits in a catch of Exception, so a null param or null input source ends
        // the build early without an error, leaving the base fields plus anything put before the
        // failure. The input source becomes a fixed label, and a value not listed in the switch
        // leaves type as "".
        ApiRequest apiRequest = new ApiRequest();
        JSONObject jsonObject = createBaseJson("SDK_008");
        try {
            if (param.getCarInfo() != null) {
                jsonObject.put("vinCode", param.getCarInfo().getVinCode());
                jsonObject.put("optionCode", param.getCarInfo().getOptionCode());
            }
            jsonObject.put("key", param.getKeyword());

            String value = "";
            switch (param.getInputSource()) {
                case Manual_Input:
                    value = "手动输入";
                    break;
                case Voice:
                    value = "语音";
                    break;
                case Initial:
                    value = "首字母";
                    break;
            }
            jsonObject.put("type", value);
            jsonObject.put("secondQuery", param.getFuzzyMatch());
            jsonObject.put("parentChild", param.getWithImages());
            jsonObject.put("containOperation", param.getAvailable());
            jsonObject.put("autoChooseOption", param.getSortByPrice());

        } catch (Exception e) {
            e.printStackTrace();
        }
        apiRequest.setUrl(jsonObject.toString());
        return attachHeaders(apiRequest);
    }

    /**
     * 圈定损查件
     */
    public static ApiRequest buildEstimateRequest(EstimateByPartsRequestParams param) {
        // vehicle, insurer, repairer and caseType are added only when non-null, and damageList
        // only when non-empty. Keys are filled from getters as written, e.g. getVin goes to
        // repairer and getMileage to caseType. Any exception is swallowed and leaves a partial
        // body.
        ApiRequest apiRequest = new ApiRequest();
        JSONObject jsonObject = createBaseJson("SDK_009");
        try {
            if (param.getCarInfo() != null) {
                JSONObject car = new JSONObject();
                car.put("vinCode", param.getCarInfo().getVinCode());
                car.put("optionCode", param.getCarInfo().getOptionCode());
                car.put("maker", param.getCarInfo().getMaker());
                car.put("brandName", param.getCarInfo().getBrandName());
                car.put("vehicleChn", param.getCarInfo().getVehicleChn());
                car.put("country", param.getCarInfo().getCountry());
                car.put("vehicleStyle", param.getCarInfo().getVehicleStyle());
                car.put("minPrice", param.getCarInfo().getMinPrice());
                car.put("maxPrice", param.getCarInfo().getMaxPrice());
                jsonObject.put("vehicle", car);
            }

            if (param.getContactPhone() != null) {
                jsonObject.put("insurer", param.getContactPhone());
            }

            if (param.getVin() != null) {
                jsonObject.put("repairer", param.getVin());
            }

            if (param.getMileage() != null) {
                jsonObject.put("caseType", param.getMileage());
            }

            if (param.getDamages() != null && !param.getDamages().isEmpty()) {
                JSONArray array = new JSONArray();
                for (DamageInfo damageInfo : param.getDamages()) {
                    JSONObject damageJson = new JSONObject();
                    damageJson.put("operation", damageInfo.getOperation());
                    damageJson.put("partId", damageInfo.getPartId());
                    damageJson.put("standardPartName", damageInfo.getStandardPartName());
                    damageJson.put("severity", damageInfo.getSeverity());
                    damageJson.put("partPrice", damageInfo.getPartPrice());
                    damageJson.put("laborCost", damageInfo.getLaborCost());
                    array.put(damageJson);
                }
                jsonObject.put("damageList", array);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        apiRequest.setUrl(jsonObject.toString());
        return attachHeaders(apiRequest);
    }


    /**
     * Shortcut for buildImageRequest with the fixed prefix part-preview.
     */
    public static ApiRequest buildPartPreviewRequest(String carId) {
        return buildImageRequest(carId, "part-preview");
    }

    /**
     * Uses transaction code SDK_003 and strips org.json's slash escaping, as buildRelatedRequest
     * does.
     */
    public static ApiRequest buildImageRequest(String carId, String imgPrePath) {
        ApiRequest apiRequest = new ApiRequest();
        JSONObject jsonObject = createBaseJson("SDK_003");
        try {
            jsonObject.put("imageName", carId);
            jsonObject.put("imagePrePath", imgPrePath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiRequest.setUrl(jsonObject.toString().replace("\\/", "/"));
        return attachHeaders(apiRequest);
    }


    /**
     * Shares SDK_009 with buildEstimateRequest but sends only the base fields.
     */
    public static ApiRequest buildDefaultEstimateRequest() {
        ApiRequest apiRequest = new ApiRequest();
        JSONObject jsonObject = createBaseJson("SDK_009");

        apiRequest.setUrl(jsonObject.toString());
        return attachHeaders(apiRequest);
    }

    /**
     * Sends an empty TransactionType; the VIN is normalized as in buildPartListRequest.
     */
    public static ApiRequest buildKeyQueryRequest(String vin, String query) {
        ApiRequest apiRequest = new ApiRequest();
        JSONObject jsonObject = createBaseJson("");
        try {
            jsonObject.put("vinCode", TextUtils.isEmpty(vin) ? "" : vin.toUpperCase());
            jsonObject.put("key", query);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiRequest.setUrl(jsonObject.toString());
        return attachHeaders(apiRequest);
    }

    /**
     * Precondition: the session must hold an account with content and user info, since only
     * JSONException is caught and a missing one throws NullPointerException out of every builder
     * that calls this. Trankey and StandardQueryID carry the same fixed value, and a null or empty
     * code becomes "".
     */
    private static JSONObject createBaseJson(String transactionType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("productCode", SessionManager.getInstance().getProductKey());
            jsonObject.put("TransactionType", TextUtils.isEmpty(transactionType) ? "" : transactionType);
            jsonObject.put("Trankey", "SDK_SPECIAL_SERVICE0405");
            jsonObject.put("StandardQueryID", "SDK_SPECIAL_SERVICE0405");

            // This UUID comes from the token content, unlike the device-derived UUID header set in
            // attachHeaders.
            jsonObject.put("UUID", SessionManager.getInstance().getAccount().getContent().getUuid());
            jsonObject.put("BusinessID", SessionManager.getInstance().getUserInfo().getBusinessId());
            jsonObject.put("User", SessionManager.getInstance().getAccount().getMessage());
            jsonObject.put("mjUserId", SessionManager.getInstance().getAccount().getState());
            // The pattern has numeric fields only and uses the device's default time zone;
            // replacing the space gives the form yyyy-MM-ddTHH:mm:ss, with no zone or
            // milliseconds.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            String dateStr = sdf.format(new Date()).replace(" ", "T");
            jsonObject.put("QueryTime", dateStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    /**
     * 获取公共的请求头部
     */
    public static ApiRequest attachHeaders(ApiRequest request) {
        // A null request is replaced by a new one. LinkedHashMap keeps the headers in insertion
        // order. The User and mjUserId entries read the account directly, so the session must hold
        // an account here.
        if (request == null) {
            request = new ApiRequest();
        }
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("UserInfo", getAppUserInfo()); //用户身份信息
        headers.put("Content-Type", "application/json"); // 编码类型
        headers.put("Authorization", getAuthorization()); // 鉴权、授权
        headers.put("User", SessionManager.getInstance().getAccount().getMessage()); //操作人员
        headers.put("mjUserId", SessionManager.getInstance().getAccount().getState());
        // Joins brand, model and ANDROID_ID with underscores and appends Build.SERIAL with no
        // separator; AppContext must hold a context.
        headers.put("UUID", Build.BRAND + "_" + Build.MODEL + "_" + Settings.Secure.getString(AppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID) + Build.SERIAL);
        headers.put("userKey", SessionManager.getInstance().getSessionId());

        request.setParams(headers);
        return request;
    }


    /**
     * 用户,Android,系统版本,应用信息[,业务ID]，必要时进行URL编码
     */
    private static String getAppUserInfo() {
        // Returns "" without a context or package info. The user part is the account message and
        // the app part is versionName; the business id is appended only when user info exists, and
        // with no account the string begins with ",Android".
        Context context = AppContext.getContext();
        if (context == null) {
            return "";
        }
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return "";
        }
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        String pkname = packageInfo.packageName;
        String appname = applicationInfo.loadLabel(pm).toString();
        Drawable icon = applicationInfo.loadIcon(pm);
        String dir = applicationInfo.sourceDir;
        String version = packageInfo.versionName;
        int vsersionCode = packageInfo.versionCode;
        boolean isSystem = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        com.mj.sdk.bean.AppInfo2 appInfo = new com.mj.sdk.bean.AppInfo2(pkname, appname, icon, dir, version, vsersionCode, isSystem);

        String userInfo = "" +
                (SessionManager.getInstance().getAccount() != null ? SessionManager.getInstance().getAccount().getMessage() : "");
        userInfo += ",Android," + Build.VERSION.RELEASE + "," + appInfo.getVersionName();

        userInfo = SessionManager.getInstance().getUserInfo() != null ? (userInfo + "," + SessionManager.getInstance().getUserInfo().getBusinessId()) : userInfo;
        userInfo = urlEncodeIfNeeded(userInfo);
        return userInfo;
    }

    private static String urlEncodeIfNeeded(String str) {
        // A null input returns the four-letter text "null". Newlines are dropped first; the rest
        // is URL-encoded only if a char outside printable ASCII remains, and encoding then also
        // turns spaces into "+" and commas into "%2C". So "a b,c" passes unchanged, while "a b,é"
        // becomes "a+b%2C%C3%A9".
        if (str == null) {
            return "null";
        }
        //处理换行符
        String toSercher = str.replace("\n", "");
        boolean needEncoder = false;
        int len = toSercher.length();
        for (int i = 0; i < len; i++) {
            char c = toSercher.charAt(i);
            // 0-31 为控制字符，127 为DEL，更大的为非ASCII字符
            if (c <= 31 || c >= 127) {
                needEncoder = true;
                break;
            }
        }

        if (needEncoder) {
            try {
                toSercher = URLEncoder.encode(toSercher, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return toSercher;
    }

    /**
     * Returns the token type and access token joined by one space, or "" when the account or its
     * content is missing.
     */
    private static String getAuthorization() {
        if (SessionManager.getInstance().getAccount() == null) {
            return "";
        }

        TokenResponse.ContentBean contentBean = SessionManager.getInstance().getAccount().getContent();
        if (contentBean == null) {
            return "";
        }
        return contentBean.getTokenType() + " " + contentBean.getAccessToken();
    }

}
