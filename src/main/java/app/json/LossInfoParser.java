/*
 * Turns a JSON loss request into an EvalLossInfo, and throws a CommonException when the JSON
 * cannot be parsed or the object fails the checks. parseLossInfo deserializes with PascalCase
 * field names, fills a default evaluation type code for one request source, then hands the object
 * to validateLossInfo. Validation runs its checks in a fixed order and stops at the first failure,
 * so the code and message describe only the earliest problem.
 */
package app.json;

import android.text.TextUtils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jy.eval.client.exception.CommonException;
import com.jy.eval.table.model.EvalLossInfo;
import com.jy.eval.table.model.InsuranceItem;

import java.util.List;

public class LossInfoParser {

    /**
     * Gson errors, including malformed JSON, become code 400 here. A null result, as Gson gives
     * for null or empty input, passes the try block and is then rejected by validateLossInfo with
     * its own 400 message.
     */
    public static EvalLossInfo parseLossInfo(String data) throws CommonException {
        // LossInfo的字段按PascalCase方式命名，反序列化的时候要指定这种规则
        GsonBuilder builder = new GsonBuilder();
        builder.setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE);
        Gson gson = builder.create();
        EvalLossInfo evalLossInfo;
        try {
            evalLossInfo = gson.fromJson(data, EvalLossInfo.class);
            if (evalLossInfo != null) {
                String reqCode = evalLossInfo.getRequestSourceCode();
                // Only when the source code is BPIC and the type code is null or empty is the type
                // code set to 01; every other source keeps what was parsed.
                if (reqCode != null && "BPIC".equals(reqCode)) { //BPIC 这个特殊处理一下，当评估类型为空时候设置为01
                    String evalCode = evalLossInfo.getEvalTypeCode();
                    if (TextUtils.isEmpty(evalCode)) {
                        evalLossInfo.setEvalTypeCode("01");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new CommonException("400", "json 格式错误");
        }
        validateLossInfo(evalLossInfo);
        return evalLossInfo;
    }

    /**
     * Returns true only when every check passes and otherwise throws. Code 400 means there is no
     * object, and field checks use 401 or 402.
     */
    public static boolean validateLossInfo(EvalLossInfo evalLossInfo) throws CommonException {
        if (evalLossInfo == null) {
            throw new CommonException("400", "没有请求数据");
        }
        // 校验userCode字段
        if (!"demo_user".equals(evalLossInfo.getUserCode())) {
            throw new CommonException("401", "用户名不正确");
        }
        // 校验password字段
        if (!"PASSWORD_PLACEHOLDER".equals(evalLossInfo.getPassword())) {
            throw new CommonException("401", "密码不正确");
        }
        // 校验requestType字段
        if (!"001".equals(evalLossInfo.getRequestType())
                && !"002".equals(evalLossInfo.getRequestType())
                && !"003".equals(evalLossInfo.getRequestType())
                && !"005".equals(evalLossInfo.getRequestType())) {
            throw new CommonException("401", "请求码不正确");
        }
        // 校验reportCode字段
        if (TextUtils.isEmpty(evalLossInfo.getReportCode())) {
            throw new CommonException("401", "没有报案号ReportCode");
        }
        // 校验lossNo字段
        if (TextUtils.isEmpty(evalLossInfo.getLossNo())) {
            throw new CommonException("401", "没有定损单号LossNo");
        }
        // 校验comCode字段
        if (TextUtils.isEmpty(evalLossInfo.getComCode())) {
            throw new CommonException("401", "没有分公司代码ComCode");
        }
        // 校验requestSourceCode字段
        if (TextUtils.isEmpty(evalLossInfo.getRequestSourceCode())) {
            throw new CommonException("401", "没有保险公司编码RequestSourceCode");
        }
        // 以下保险公司编码之外的请求必须带险别列表
        if (!"CICP".equals(evalLossInfo.getRequestSourceCode())
                && !"HAIC".equals(evalLossInfo.getRequestSourceCode())
                && !"AICS".equals(evalLossInfo.getRequestSourceCode())
                && !"ABIC".equals(evalLossInfo.getRequestSourceCode())) {
            // 校验insuranceItemList字段
            List<InsuranceItem> insuranceItemList = evalLossInfo.getInsuranceItemList();
            if (insuranceItemList == null || insuranceItemList.size() == 0) {
                if ("HAIC".equals(evalLossInfo.getRequestSourceCode())) {
                    throw new CommonException("402", "没有险别列表");
                } else {
                    throw new CommonException("401", "没有险别列表");
                }
            }
        }
        return true;
    }
}
