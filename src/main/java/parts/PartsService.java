package parts;

import android.content.Context;

import com.mj.sdk.bean.CarInfo;
import com.mj.sdk.bean.EstimateByPartsRequestParams;
import com.mj.sdk.bean.QueryPartsByKeyRequesParams;
import com.mj.sdk.bean.RecommendPartsRequesParams;
import com.mj.sdk.bean.RelatedPartsRequesParams;
import com.mj.sdk.exception.LicenseNotFoundException;
import com.mj.sdk.view.DrawPartView;
import com.mj.sdk.view.LoadCallback;

import callback2.ActionCallback;
import callback2.DataCallback;

/**
 * Sdk外部接口
 */
public interface PartsService {

    /**
     * 初始化
     *
     * @param context 上下文
     */
    void activateFromFile(Context context,String userKey, ActionCallback callback) throws LicenseNotFoundException;

    /**
     * The implementation rejects an empty or null userKey or license through the callback, not by
     * throwing. Only then does it send the login request. Success is reported only after login
     * succeeds.
     */
    void activate(Context context, String userKey, String license, ActionCallback callback);

    /**
     * 根据车架号、类型查询配件结果
     *
     * @param vin      车架号
     * @param type     类型
     * @param callback 回调
     */
    void queryVehicleParts(String vin, int type, DataCallback callback);

    /**
     * 根据车架号和标志查询配件结果
     *
     * @param vin      车架号
     * @param mustHave 标志
     * @param callback 回调
     */
    void queryPartsByVinAndFlag(String vin, boolean mustHave, DataCallback callback);

    /**
     * 推荐配件接口
     *
     * @param requestParams 请求参数
     * @param callback      回调
     */
    void queryRecommendedParts(RecommendPartsRequesParams requestParams, DataCallback callback);

    /**
     * 相关件推荐接口
     *
     * @param requestParams 请求参数
     * @param callback      回调
     */
    void queryRelatedParts(RelatedPartsRequesParams requestParams, DataCallback callback);

    /**
     * 型号式样接口
     *
     * @param requestParams 请求参数
     * @param callback      回调
     */
    void queryPartsByKey(QueryPartsByKeyRequesParams requestParams, DataCallback callback);

    /**
     * 配件估算
     *
     * @param requestParams 请求参数
     * @param callback      回调
     */
    void queryEstimateByParts(EstimateByPartsRequestParams requestParams, DataCallback callback);

    /**
     * 根据配件号查询EPC数据
     *
     * @param partCode 配件号
     */
    void queryPartsByCode(String vin, String partCode, DataCallback callback);

    /**
     * 创建绘图视图
     */
    DrawPartView createDrawPartView(Context context, CarInfo info, LoadCallback callback);

    /**
     * 查询配件详情数据
     */
    void queryPartsDetail(String key,String parentTypeId,DataCallback callback);

}
