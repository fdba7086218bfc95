/*
 * Part of the server stand-in (see StandInServer): the evaluation server's claim calls (ApiManager,
 * com.jy.eval). Evaluations are kept under "evaluations" by loss number: opening a claim
 * (MobileTask/detailQuery) answers the one kept for it, saving or submitting one ("/defLoss" with an
 * evaluation's body) replaces it, each save or submit recorded as an opinion on it (who, when, what
 * and at which company); a submit is answered with the claim's next flow nodes (its "submitDTO"), and
 * the node chosen ("/defLoss" with a node's code, name and remark) is kept on it. A claim's first
 * opening asks for its evaluation id ("/defLoss" with addressInfo and contactInfo, the claim under the
 * names that EvalMainVM gives it: loss number in claimInfo.carModel, report code in carBrand, plate in
 * quoteId, VIN in frameNo, engine number in plateNo, company in extraInfo, handler in insurer and
 * policyNo, enrolment date in remark): a new claim gets a new evaluation, its id above every seeded
 * one, kept under its loss number; one kept already, or a returned claim (contactFax "002"), gets the
 * one kept, with the discounts
 * given on it (none: an empty map), the business config of the claim's company ("businessConfigs" by
 * company code; none: an empty one), the accident-cause tree ("accidentCauses": name the code, code
 * the cause, as the module reads them) unless it holds its own, and the policy's terms sent (partItems:
 * name the code, code the term; or typeCodes; those that name no code left out) in the extra field
 * "insureTerm" ("code=term,…"), the first of them chosen (inValue), where the module reads them
 * under its insurance mode "1". The evaluation users ("evalUsers") log in with their name and password
 * for a token; the sync call answers the code tables ("evalDictionary") that fill DictInfo.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class EvalClaimEndpoints {
    /** The keys an evaluation (LossAssessment) is sent with. */
    static final String[] EVALUATION_KEYS = {"scpRiskDTO", "exclusionList", "repairExtendList", "discountMap", "id",
            "lossNo", "platformCoding", "submitFlag", "partList", "repairList", "mateList", "car", "userDTO", "collision",
            "evalRepair", "draviDorList", "businessConfigDTO", "insureTermList", "extraFieldDetailList", "collisionList",
            "submitDTO", "lpDictElementVOLists", "lpFlow", "salvList", "lpExtraFieldNew", "remainsCompanyList"};

    private static final AtomicLong SEQUENCE = new AtomicLong(7000);
    private final StandInServer server;
    private final JsonObject data;
    /** Signed-in evaluation users: token -> user name; refresh token -> user name. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();

    EvalClaimEndpoints(StandInServer server) {
        this.server = server;
        this.data = server.data();
        if (!data.has("evaluations")) {
            data.add("evaluations", new JsonObject());
        }
        for (Map.Entry<String, JsonElement> seeded : data.getAsJsonObject("evaluations").entrySet()) { // new ids start above every seeded one
            SEQUENCE.accumulateAndGet(Long.parseLong(Endpoints.string(seeded.getValue().getAsJsonObject(), "id")), Math::max);
        }
        if (!data.has("opinions")) {
            data.add("opinions", new JsonArray());
        }
    }

    static void register(StandInServer server) {
        EvalClaimEndpoints claims = new EvalClaimEndpoints(server);
        server.route("MobileTask/detailQuery", claims::detailQuery);
        server.endpoints().defLoss(claims::login, "key", "value");
        server.endpoints().defLossMobile(claims::sync, "key", "value");
        server.endpoints().defLossOpen(EvalClaimEndpoints::isSync);
        server.endpoints().defLoss(claims::saveEvaluation, EVALUATION_KEYS);
        server.endpoints().defLoss(claims::evaluationOfClaim, "addressInfo", "contactInfo");
        server.endpoints().defLoss(claims::chooseNode, "code", "name", "remark");
        server.endpoints().defLossQuery(claims::refreshToken, "FAST_REFRESH_TOKEN_APP");
        server.routePrefix("mobile/getRecordHistory/", claims::opinionsOfFlow);
        server.routePrefix("defLoss", claims::opinionsOfEvaluation);
    }

    /** The user signed in with the request's Authorization token, or null. */
    public String fastUser(StandInServer.Request request) {
        String token = request.header("Authorization");
        return token == null ? null : sessions.get(token);
    }

    JsonElement detailQuery(StandInServer.Request request) throws Exception {
        if (!server.endpoints().evalTokenValid(request)) {
            throw new StandInServer.HttpError(401, "token无效");
        }
        JsonElement query = request.bodyObject().get("data");
        String lossNo = query != null && query.isJsonObject() ? Endpoints.string(query.getAsJsonObject(), "lossNo")
                : query != null && query.isJsonPrimitive() ? query.getAsString() : "";
        JsonObject evaluations = data.getAsJsonObject("evaluations");
        if (!evaluations.has(lossNo)) {
            return answer("1", "未查询到定损信息", null);
        }
        return answer("0", "成功", evaluations.get(lossNo).deepCopy());
    }

    /** The evaluation of the claim sent: the one kept for its loss number, else (unless returned) a new one. */
    JsonElement evaluationOfClaim(StandInServer.Request request) {
        JsonObject sent = request.bodyObject();
        JsonObject claim = sent.getAsJsonObject("addressInfo").getAsJsonObject("claimInfo");
        String lossNo = Endpoints.string(claim, "carModel");
        if (lossNo.isEmpty()) {
            return answer("1", "定损单号不能为空", null);
        }
        JsonObject evaluations = data.getAsJsonObject("evaluations");
        if (!evaluations.has(lossNo) && "002".equals(Endpoints.string(sent.getAsJsonObject("contactInfo"), "contactFax"))) {
            return answer("1", "未查询到定损信息", null);
        }
        if (!evaluations.has(lossNo)) {
            long evalId = SEQUENCE.incrementAndGet();
            JsonObject car = new JsonObject();
            car.addProperty("id", evalId);
            car.addProperty("evalID", String.valueOf(evalId));
            car.addProperty("lossNo", lossNo);
            car.addProperty("reportCode", Endpoints.string(claim, "carBrand"));
            car.addProperty("plateNum", Endpoints.string(claim, "quoteId"));
            car.addProperty("vinNo", Endpoints.string(claim, "frameNo"));
            car.addProperty("engineNo", Endpoints.string(claim, "plateNo"));
            car.addProperty("enrolTimeFormate", Endpoints.string(claim, "remark"));
            car.addProperty("evalComCode", Endpoints.string(claim, "extraInfo"));
            car.addProperty("evalHandlerCode", Endpoints.string(claim, "insurer"));
            car.addProperty("evalHandlerName", Endpoints.string(claim, "policyNo"));
            car.addProperty("insCompanyCode", Endpoints.string(sent.getAsJsonObject("contactInfo"), "contactMobile"));
            JsonObject evaluation = new JsonObject();
            evaluation.addProperty("id", String.valueOf(evalId));
            evaluation.addProperty("lossNo", lossNo);
            evaluation.add("car", car);
            evaluations.add(lossNo, evaluation);
        }
        JsonObject evaluation = evaluations.getAsJsonObject(lossNo).deepCopy();
        if (!evaluation.has("discountMap") || evaluation.get("discountMap").isJsonNull()) {
            evaluation.add("discountMap", new JsonObject()); // no discounts given on it
        }
        if (!evaluation.has("businessConfigDTO")) { // the business config of the claim's company, else none
            JsonObject configs = data.getAsJsonObject("businessConfigs");
            String company = Endpoints.string(claim, "extraInfo");
            evaluation.add("businessConfigDTO", configs.has(company) ? configs.get(company).deepCopy() : new JsonObject());
        }
        if (!evaluation.has("lpDictElementVOLists")) {
            evaluation.add("lpDictElementVOLists", data.get("accidentCauses").deepCopy());
        }
        StringBuilder terms = new StringBuilder(); // the policy's terms, as the extra field "insureTerm" holds them
        JsonObject address = sent.getAsJsonObject("addressInfo");
        String chosen = null;
        for (JsonObject item : StandInServer.objects(address.get("partItems"))) {
            chosen = term(terms, Endpoints.string(item, "name"), Endpoints.string(item, "code"), chosen);
        }
        for (JsonObject type : StandInServer.objects(address.get("typeCodes"))) {
            chosen = term(terms, Endpoints.string(type, "typeName"), Endpoints.string(type, "typeCode"), chosen);
        }
        if (terms.length() > 0) {
            JsonObject field = new JsonObject();
            field.addProperty("columnName", "insureTerm");
            field.addProperty("valueStr", terms.toString());
            field.addProperty("inValue", chosen);
            field.addProperty("evalId", Endpoints.string(evaluation, "id"));
            JsonArray fields = new JsonArray();
            fields.add(field);
            evaluation.add("extraFieldDetailList", fields);
        }
        return answer("0", "成功", evaluation);
    }

    /** Adds a term that names its code ("code=term") and answers the term chosen: the first added. */
    private static String term(StringBuilder terms, String code, String term, String chosen) {
        if (code.isEmpty()) {
            return chosen;
        }
        terms.append(terms.length() > 0 ? "," : "").append(code).append('=').append(term);
        return chosen == null ? code : chosen;
    }

    /** Save ("save") or submit ("submit") of an evaluation: kept under its loss number, sent back with its id. */
    JsonElement saveEvaluation(StandInServer.Request request) {
        JsonObject evaluation = request.bodyObject().deepCopy();
        String lossNo = Endpoints.string(evaluation, "lossNo");
        if (lossNo.isEmpty()) {
            return answer("1", "报案号不能为空", null);
        }
        JsonObject evaluations = data.getAsJsonObject("evaluations");
        JsonObject kept = evaluations.has(lossNo) ? evaluations.getAsJsonObject(lossNo) : null;
        if (Endpoints.string(evaluation, "id").isEmpty()) {
            evaluation.addProperty("id", kept != null && kept.has("id") ? Endpoints.string(kept, "id") : String.valueOf(SEQUENCE.incrementAndGet()));
        }
        if (kept != null && kept.has("submitDTO") && !evaluation.has("submitDTO")) {
            evaluation.add("submitDTO", kept.get("submitDTO")); // the claim's next flow nodes, one to be chosen on submit
        }
        evaluations.add(lossNo, evaluation);
        JsonObject car = evaluation.has("car") && evaluation.get("car").isJsonObject() ? evaluation.getAsJsonObject("car") : new JsonObject();
        JsonObject user = evaluation.has("userDTO") && evaluation.get("userDTO").isJsonObject() ? evaluation.getAsJsonObject("userDTO") : new JsonObject();
        JsonObject record = new JsonObject();
        record.addProperty("recordId", SEQUENCE.incrementAndGet());
        record.addProperty("evalId", Endpoints.string(evaluation, "id"));
        record.addProperty("lossNo", lossNo);
        record.addProperty("flowId", lossNo);
        record.addProperty("operator", Endpoints.string(user, "value"));
        record.addProperty("status", Endpoints.string(evaluation, "submitFlag"));
        record.addProperty("memo", Endpoints.string(car, "evalNotion"));
        record.addProperty("handlerName", Endpoints.string(car, "evalHandlerName"));
        record.addProperty("repairName", Endpoints.string(car, "evalComName"));
        record.addProperty("remark", "submit".equals(Endpoints.string(evaluation, "submitFlag")) ? "提交" : "暂存");
        record.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        data.getAsJsonArray("opinions").add(record);
        return answer("0", "成功", evaluation.deepCopy());
    }

    /** The flow node chosen on submit (EvalTaskNode) is kept on the evaluation that offered it, with its remark. */
    JsonElement chooseNode(StandInServer.Request request) {
        JsonObject node = request.bodyObject();
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("evaluations").entrySet()) {
            for (JsonObject offered : StandInServer.objects(entry.getValue().getAsJsonObject().get("submitDTO"))) {
                if (Endpoints.string(offered, "code").equals(Endpoints.string(node, "code"))) {
                    entry.getValue().getAsJsonObject().add("submitNode", node.deepCopy());
                    return answer("0", "提交成功", null);
                }
            }
        }
        return answer("1", "节点不存在", null);
    }

    /** The opinions given on a claim's flow (…/mobile/getRecordHistory/{flowId}): one a save or submit. */
    JsonElement opinionsOfFlow(StandInServer.Request request) throws Exception {
        String flowId = request.path.substring(request.path.lastIndexOf('/') + 1);
        return opinions(request, opinion -> Endpoints.string(opinion, "flowId").equals(flowId));
    }

    /** The opinions given on an evaluation (/defLoss{evalId}/{lossNo}). */
    JsonElement opinionsOfEvaluation(StandInServer.Request request) throws Exception {
        String[] values = request.path.substring(request.path.indexOf("/defLoss") + "/defLoss".length()).split("/");
        if (values.length != 2) {
            return null;
        }
        return opinions(request, opinion -> Endpoints.string(opinion, "evalId").equals(values[0]) && Endpoints.string(opinion, "lossNo").equals(values[1]));
    }

    private JsonElement opinions(StandInServer.Request request, java.util.function.Predicate<JsonObject> wanted) throws Exception {
        if (!server.endpoints().evalTokenValid(request)) {
            throw new StandInServer.HttpError(401, "token无效");
        }
        JsonArray found = new JsonArray();
        for (JsonObject opinion : StandInServer.objects(data.get("opinions"))) {
            if (wanted.test(opinion)) {
                found.add(opinion);
            }
        }
        return answer("0", "成功", found);
    }

    JsonElement login(StandInServer.Request request) {
        JsonObject body = request.bodyObject();
        for (JsonObject user : StandInServer.objects(data.get("evalUsers"))) {
            if (Endpoints.string(user, "userName").equals(Endpoints.string(body, "key"))
                    && Endpoints.string(user, "password").equals(Endpoints.string(body, "value"))) {
                return answer("200", "成功", session(Endpoints.string(user, "userName")));
            }
        }
        return answer("401", "用户名或密码错误", null);
    }

    JsonElement refreshToken(StandInServer.Request request) {
        String userName = refreshTokens.remove(String.valueOf(request.queryParameter("FAST_REFRESH_TOKEN_APP")));
        if (userName == null) {
            return answer("401", "登录已失效,请重新登录", null);
        }
        return answer("200", "成功", session(userName));
    }

    /** The sync that each part of the module asks at its start: the code tables with their versions. */
    JsonElement sync(StandInServer.Request request) {
        JsonObject dictionary = data.getAsJsonObject("evalDictionary");
        JsonObject state = new JsonObject();
        state.add("dictVersion", dictionary.get("dictVersion"));
        state.add("menuVersion", dictionary.get("menuVersion"));
        state.add("dictList", dictionary.get("dictList"));
        state.add("menuList", new JsonArray());
        return answer("0", "成功", state);
    }

    /** The sync needs no token (the BDS part signs in to no evaluation server): a MobileRequest with empty data. */
    static boolean isSync(StandInServer.Request request) {
        JsonElement sent = request.bodyObject().get("data");
        return sent != null && sent.isJsonObject() && sent.getAsJsonObject().size() == 0;
    }

    private JsonObject session(String userName) {
        String token = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, userName);
        refreshTokens.put(refresh, userName);
        JsonObject user = null;
        for (JsonObject candidate : StandInServer.objects(data.get("evalUsers"))) {
            if (Endpoints.string(candidate, "userName").equals(userName)) {
                user = candidate;
            }
        }
        JsonObject bundle = new JsonObject();
        bundle.addProperty("remark", Endpoints.string(user, "userType"));
        JsonObject task = new JsonObject();
        task.addProperty("title", token);
        task.addProperty("code", refresh);
        task.add("bundle", bundle);
        return task;
    }

    /** The evaluation server's envelope: {code, message, result}. */
    static JsonObject answer(String code, String message, JsonElement result) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        answer.add("result", result);
        return answer;
    }
}
