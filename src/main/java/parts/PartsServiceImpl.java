/*
 * Implements the parts service as a singleton that sends every request through one shared
 * PartsQueryClient. activate checks the user key and license, stores the key as the session id,
 * initialises AppContext and logs in; activateFromFile first loads the license from the context.
 * Each query method builds a request with RequestBuilder and hands it with the caller's callback
 * to the client, so results and errors reach the caller through that callback; only
 * queryVehicleParts validates its input first. createDrawPartView stores the car info and load
 * callback in CarManager before building the view.
 */
package parts;

import android.content.Context;
import android.text.TextUtils;

import com.mj.sdk.bean.CarInfo;
import com.mj.sdk.bean.EstimateByPartsRequestParams;
import com.mj.sdk.bean.QueryPartsByKeyRequesParams;
import com.mj.sdk.bean.RecommendPartsRequesParams;
import com.mj.sdk.bean.RelatedPartsRequesParams;
import com.mj.sdk.exception.LicenseNotFoundException;
import com.mj.sdk.view.CarManager;
import com.mj.sdk.view.DrawPartView;
import com.mj.sdk.view.LoadCallback;

import callback2.ActionCallback;
import callback2.DataCallback;
import id.AppContext;
import unnamed.LicenseLoader;
import unnamed.PartsQueryClient;
import unnamed.RequestBuilder;
import unnamed.SessionManager;

/**
 * SDK外部接口实现
 */
public class PartsServiceImpl implements PartsService {

    /**
     * Created once in the private constructor and shared by every call on the singleton.
     */
    private PartsQueryClient client = null;

    /**
     * Holder idiom: the JVM creates INSTANCE when the holder class is first initialised, on the
     * first getInstance call, and class initialisation runs only once.
     */
    private static class InstanceHolder {
        private static final PartsService INSTANCE = new PartsServiceImpl();
    }

    public static PartsService getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private PartsServiceImpl() {
        client = new PartsQueryClient();
    }

    @Override
    public void activateFromFile(Context context, String userKey, ActionCallback callback) throws LicenseNotFoundException {
        LicenseLoader loader = new LicenseLoader();
        // A LicenseNotFoundException from here propagates to the caller without touching the
        // callback.
        loader.loadLicense(context);
        activate(context, userKey, loader.getLicense(), callback);
    }

    @Override
    public void activate(Context context, String userKey, String license, ActionCallback callback) {
        // These early failures call callback directly, so callback must not be null here, while
        // the login results below allow null; nothing is stored when a check fails.
        if (TextUtils.isEmpty(userKey)) {
            callback.onFailure(new Exception("userKey不能为空"));
            return;
        }
        if (TextUtils.isEmpty(license)) {
            callback.onFailure(new Exception("授权文件异常"));
            return;
        }
        // Session id and AppContext are set before login, so they stay set even if login then
        // fails.
        SessionManager.getInstance().setSessionId(userKey);
        AppContext.init(context);
        client.login(RequestBuilder.buildLicenseRequest(license), new ActionCallback() {
            @Override
            public void onSuccess() {
                // On a successful login a body image query with the default estimate request is
                // sent before the caller is notified; its result is not passed to the caller's
                // callback.
                client.queryVehicleBodyImages(RequestBuilder.buildDefaultEstimateRequest());
                //回调告知上层
                if (callback != null)
                    callback.onSuccess();
            }

            @Override
            public void onFailure(Exception e) {
                if (callback != null)
                    callback.onFailure(e);
            }
        });
    }

    @Override
    public void queryVehicleParts(String vin, int type, DataCallback callback) {
        // TextUtils.isEmpty treats both null and an empty string as empty.
        if (TextUtils.isEmpty(vin)) {
            callback.onFailure(new Exception("车架号不能为空"));
            return;
        }
        // Only the length is checked: a 17 character VIN passes, a 16 character one fails with
        // 车架号错误, and the characters themselves are never checked.
        if (vin.length() != 17) {
            callback.onFailure(new Exception("车架号错误"));
            return;
        }
        client.queryByVin(RequestBuilder.buildPartListRequest(vin, type), callback);
    }

    @Override
    public void queryPartsByVinAndFlag(String vin, boolean mustHave, DataCallback callback) {
        // Unlike queryVehicleParts, the VIN goes to the request unchecked.
        client.queryPartsByDraw(RequestBuilder.buildRawRequest(vin, mustHave), callback);
    }

    @Override
    public void queryRecommendedParts(RecommendPartsRequesParams params, DataCallback callback) {
        // Shares client.queryPartsByDraw with queryPartsByVinAndFlag; only the request built
        // differs.
        client.queryPartsByDraw(RequestBuilder.buildRecommendRequest(params), callback);
    }

    @Override
    public void queryRelatedParts(RelatedPartsRequesParams params, DataCallback callback) {
        client.queryRelatedParts(RequestBuilder.buildRelatedRequest(params), callback);
    }

    @Override
    public void queryPartsByKey(QueryPartsByKeyRequesParams params, DataCallback callback) {
        client.queryPartsByKey(RequestBuilder.buildQueryByKeyRequest(params), callback);
    }

    @Override
    public void queryEstimateByParts(EstimateByPartsRequestParams params, DataCallback callback) {
        client.estimateByParts(RequestBuilder.buildEstimateRequest(params), callback);
    }

    @Override
    public void queryPartsByCode(String vin, String partCode, DataCallback callback) {
        client.getPartEpcBitmap(RequestBuilder.buildImageRequest(vin, partCode), callback);
    }

    @Override
    public DrawPartView createDrawPartView(Context context, CarInfo info, LoadCallback callback) {
        //保存必要信息
        CarManager.getInstance().setCarInfo(info);
        // A later call overwrites the stored info and callback.
        CarManager.getInstance().setLoadCallback(callback);
        // The view gets its car info and load callback through CarManager, not through this
        // constructor.
        return new DrawPartView(context);
    }

    @Override

    /**
     * 查询配件型号式样图，详情数据
     */


    public void queryPartsDetail(String key, String parentTypeId, DataCallback callback) {
        // The request is built from key and parentTypeId and sent to queryPartAnalysis, with the
        // caller's callback receiving the result.
        client.queryPartAnalysis(RequestBuilder.buildKeyQueryRequest(key, parentTypeId), callback);
    }
}
