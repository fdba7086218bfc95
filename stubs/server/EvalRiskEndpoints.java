/*
 * Part of the server stand-in (see StandInServer): risk. The evaluation server ("/defLoss", GET)
 * answers an evaluation's risk report ("riskReports", by evaluation id) and the values of a risk
 * rule for a company ("riskRules"); the BDS platform answers a loss order's risk assessment (the
 * order's riskInfo).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class EvalRiskEndpoints {
    private final JsonObject data;

    EvalRiskEndpoints(StandInServer server) {
        this.data = server.data();
    }

    static void register(StandInServer server) {
        EvalRiskEndpoints risk = new EvalRiskEndpoints(server);
        server.endpoints().defLossQuery(risk::report, "evalId");
        server.endpoints().defLossQuery(risk::rule, "ruleCode", "riskItemName", "riskId", "comCode");
        server.route("lossAssessment/getRiskAssessment", risk::orderRisk);
    }

    JsonElement report(StandInServer.Request request) {
        String evalId = String.valueOf(request.queryParameter("evalId"));
        JsonObject reports = data.getAsJsonObject("riskReports");
        if (!reports.has(evalId)) {
            return EvalClaimEndpoints.answer("1", "暂无风险信息", null);
        }
        JsonObject report = new JsonObject();
        report.add("evalResult", reports.get(evalId).deepCopy());
        return EvalClaimEndpoints.answer("0", "成功", report);
    }

    JsonElement rule(StandInServer.Request request) {
        JsonArray values = new JsonArray();
        for (JsonObject rule : StandInServer.objects(data.get("riskRules"))) {
            if (Endpoints.string(rule, "ruleCode").equals(String.valueOf(request.queryParameter("ruleCode")))
                    && Endpoints.string(rule, "comCode").equals(String.valueOf(request.queryParameter("comCode")))) {
                values.add(rule);
            }
        }
        return EvalClaimEndpoints.answer("0", "成功", values);
    }

    JsonElement orderRisk(StandInServer.Request request) {
        for (JsonObject order : StandInServer.objects(data.get("bdsOrders"))) {
            if (Endpoints.string(order, "defLossNo").equals(Endpoints.string(request.bodyObject(), "defLossNo"))) {
                return EvalBdsEndpoints.answer("0000", "成功", order.has("riskInfo") ? order.get("riskInfo").deepCopy() : new JsonObject());
            }
        }
        return EvalBdsEndpoints.answer("0001", "定损单不存在", null);
    }
}
