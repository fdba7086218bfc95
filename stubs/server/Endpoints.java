/*
 * Part of the server stand-in (see StandInServer): the endpoints that the app calls, one handler
 * method a path, answering from and changing the data that StandInServer holds.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * Envelopes: the REST gateway answers {code, status, message, data} (code 200 is success); the
 * appinterface.jspx gateway answers {head:{errCode, errMsg, status, timeStamp}, body:{baseInfo}};
 * the evaluation server answers {code, message, result}.
 */
public class Endpoints {
    /** Prefix of the tokens handed out at login; the app sends them back as "Bearer " + the rest. */
    public static final String TOKEN_PREFIX = "Arch6WithCloud";

    private final StandInServer server;
    private final JsonObject data;
    /** Signed-in sessions: token without prefix -> user name. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Tokens handed out by the evaluation server's auth endpoint. */
    private final Set<String> evalTokens = ConcurrentHashMap.newKeySet();
    /** Evaluation tokens that have asked for the fast evaluation's task list (the fast module's start). */
    private final Set<String> fastTokens = ConcurrentHashMap.newKeySet();
    /** The evaluation server's requests all go to /defLoss: routed by the keys of the body. */
    private final Map<Set<String>, StandInServer.Handler> defLossRequests = new LinkedHashMap<>();
    /** The GET requests to /defLoss: routed by the names of their query parameters. */
    private final Map<Set<String>, StandInServer.Handler> defLossQueries = new LinkedHashMap<>();
    /** The /defLoss requests sent to a host that the code names: by that host, then by the keys of the body. */
    private final Map<String, Map<Set<String>, StandInServer.Handler>> defLossHosts = new LinkedHashMap<>();
    /** The requests to /defLoss in a MobileRequest envelope: routed by the keys of its data. */
    private final Map<Set<String>, StandInServer.Handler> defLossMobileRequests = new LinkedHashMap<>();
    /** The /defLoss requests that need no token, told by their body. */
    private final List<Predicate<StandInServer.Request>> openDefLossRequests = new ArrayList<>();

    public Endpoints(StandInServer server) {
        this.server = server;
        this.data = server.data();
    }

    void register() {
        server.route("api/out/app/login", this::login);
        server.route("api/app/user/refresh/login", this::refreshLogin);
        server.route("api/app/logout", this::logout);
        server.route("api/app/outquery/userCredit/obtainCredit", this::obtainCredit);
        server.route("imToken", this::imToken);
        server.route("api/tmp/slidebarList", this::slidebarList);
        server.route("appinterface.jspx", this::appInterface);
        server.requestType("60", this::appUpdate);
        server.requestType("REC11", this::areaConfig);
        server.route("defLoss/mobile/auth", this::evalToken);
        server.route("defLoss", this::defLoss);
        defLoss(this::listOutsideRepairs, "lossId", "lossNo");
        ScreenEndpoints.register(server);
        AppAddressEndpoints.register(server);
        AppRankingEndpoints.register(server);
        AppVehicleEndpoints.register(server);
        AppEnquiryAuditEndpoints.register(server);
        AppLowcarbonEndpoints.register(server);
        AppLowcarbonPartEndpoints.register(server);
        AppRecoverEndpoints.register(server);
        AppExceptionEndpoints.register(server);
        AppOrderDetailEndpoints.register(server);
        AppApprovalSearchEndpoints.register(server);
        AppGansuApprovalEndpoints.register(server);
        AppAuctionEndpoints.register(server);
        AppConfigEndpoints.register(server);
        EnqEndpoints.register(server);
        RecyclingServiceEndpoints.register(server);
        EvalClaimEndpoints.register(server);
        EvalBdsEndpoints.register(server);
        EvalVehicleEndpoints.register(server);
        EvalFastEndpoints.register(server);
        EvalCatalogueEndpoints.register(server);
        EvalFactoryEndpoints.register(server);
        EvalRiskEndpoints.register(server);
        EvalInquiryEndpoints.register(server);
        EvalBdsTreeEndpoints.register(server);
        EvalImageEndpoints.register(server);
        EvalVehicleLookupEndpoints.register(server);
        EvalCollisionEndpoints.register(server);
        EvalVehicleTypingEndpoints.register(server);
        ImConversationEndpoints.register(server);
        LowcarbonRepairEndpoints.register(server);
        EvalOutsideRepairEndpoints.register(server);
        FastEndpoints.register(server);
        BdsEndpoints.register(server);
        AcctEndpoints.register(server);
        RecoverInspectionShopEndpoints.register(server);
        PartPickingEndpoints.register(server);
        EvalAppUpgradeEndpoints.register(server);
        LowcarbonSheetEndpoints.register(server);
        PayEndpoints.register(server);
        BdsFastTreeEndpoints.register(server);
        PurchaseTrackingEndpoints.register(server);
        EvalLabourEndpoints.register(server);
        LargePartApprovalEndpoints.register(server);
        EpcEndpoints.register(server);
        AppFileEndpoints.register(server);
        AppVinHistoryEndpoints.register(server);
        BdsAuditEndpoints.register(server);
        EvalVehicleBrandEndpoints.register(server);
    }

    // ---- REST gateway (ApiClient) ----

    JsonElement login(StandInServer.Request request) {
        JsonObject body = request.bodyObject();
        JsonObject user = findUser(string(body, "userName"));
        if (user == null || !string(user, "password").equals(string(body, "userPassWord"))) {
            return fail(401, "用户名或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, string(user, "userName"));
        return ok(userAnswer(user, token));
    }

    JsonElement refreshLogin(StandInServer.Request request) {
        String token = bearer(request);
        JsonObject user = sessionUser(token);
        if (user == null) {
            return fail(401, "未登陆");
        }
        return ok(userAnswer(user, token));
    }

    JsonElement logout(StandInServer.Request request) {
        String token = bearer(request);
        if (token == null || sessions.remove(token) == null) {
            return fail(401, "未登陆");
        }
        return ok(new JsonPrimitive("退出成功"));
    }

    JsonElement obtainCredit(StandInServer.Request request) {
        JsonObject user = sessionUser(bearer(request));
        if (user == null) {
            return fail(401, "未登陆");
        }
        if ("1".equals(string(user, "currentdaySignIn"))) {
            return fail(400, "今日已签到");
        }
        int credit = data.get("signInCredit").getAsInt();
        int total = Integer.parseInt(string(user, "userCredit").isEmpty() ? "0" : string(user, "userCredit")) + credit;
        user.addProperty("userCredit", String.valueOf(total));
        user.addProperty("currentdaySignIn", "1");
        AppRankingEndpoints.credit(data, user, credit);
        JsonObject answer = new JsonObject();
        answer.addProperty("obtainCredit", String.valueOf(credit));
        answer.addProperty("userCredit", String.valueOf(total));
        answer.addProperty("currentdaySignIn", "1");
        return ok(answer);
    }

    JsonElement imToken(StandInServer.Request request) {
        JsonObject user = sessionUser(bearer(request));
        if (user == null) {
            return fail(401, "未登陆");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("userId", string(user, "imUserId"));
        answer.addProperty("imToken", UUID.randomUUID().toString().replace("-", ""));
        return ok(answer);
    }

    // ---- banner service (RetrofitHelper.getBannerApis) ----

    JsonElement slidebarList(StandInServer.Request request) {
        JsonArray codes = request.bodyObject().getAsJsonArray("ad_code_list");
        JsonArray list = new JsonArray();
        for (JsonObject banner : StandInServer.objects(data.get("banners"))) {
            if (codes == null || codes.contains(banner.get("ad_code"))) {
                list.add(banner);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "0");
        answer.add("data", list);
        return answer;
    }

    // ---- appinterface.jspx gateway (RetrofitHelper.getNewBaseApis / getBaseApis) ----

    JsonElement appInterface(StandInServer.Request request) throws Exception {
        JsonObject head = request.bodyObject().has("head") ? request.bodyObject().getAsJsonObject("head") : new JsonObject();
        StandInServer.Handler handler = server.requestTypeHandler(string(head, "requestType"));
        if (handler == null) {
            return null;
        }
        return handler.handle(request);
    }

    JsonElement appUpdate(StandInServer.Request request) {
        JsonObject baseInfo = baseInfo(request);
        if (!baseInfo.has("currentVersion")) {
            return null;
        }
        JsonObject update = data.getAsJsonObject("appUpdate").deepCopy();
        String current = string(baseInfo, "currentVersion");
        update.addProperty("isUpdate", newer(string(update, "newVersion"), current) ? "1" : "0");
        return head("000", "成功", update);
    }

    /** Whether the dotted version offered is above the one sent, number by number ("2.35.0" above "2.34.4"). */
    static boolean newer(String offered, String sent) {
        String[] a = offered.split("\\."), b = sent.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length && a[i].matches("\\d+") ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length && b[i].matches("\\d+") ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    JsonElement areaConfig(StandInServer.Request request) {
        if (jspxUser(request) == null) {
            return head("999", "未登陆", null);
        }
        return head("000", "成功", data.getAsJsonObject("areaConfig"));
    }

    // ---- evaluation module server (ApiManager) ----

    JsonElement evalToken(StandInServer.Request request) {
        JsonObject answer = new JsonObject();
        boolean known = false;
        for (Map.Entry<String, JsonElement> entry : request.bodyObject().entrySet()) {
            known |= entry.getValue().isJsonPrimitive() && data.getAsJsonArray("evalAppKeys").contains(entry.getValue());
        }
        if (!known) {
            answer.addProperty("code", "401");
            answer.addProperty("message", "appKey无效");
            return answer;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        evalTokens.add(token);
        answer.addProperty("code", "0");
        answer.addProperty("message", "成功");
        answer.addProperty("result", token);
        return answer;
    }

    /** Issues an evaluation-server token as the auth endpoint does. */
    public String issueEvalToken() {
        String token = UUID.randomUUID().toString().replace("-", "");
        evalTokens.add(token);
        return token;
    }

    /** Notes the request's evaluation token as the fast evaluation's, once it asks for that module's task list. */
    void fastStarted(StandInServer.Request request) {
        fastTokens.add(request.header("accesstoken"));
    }

    /** Whether the request's evaluation token has started the fast evaluation. */
    boolean inFastEvaluation(StandInServer.Request request) {
        return fastTokens.contains(String.valueOf(request.header("accesstoken")));
    }

    /** Whether the request carries a token handed out by the auth endpoint. */
    boolean evalTokenValid(StandInServer.Request request) {
        String token = request.header("accesstoken");
        return token != null && evalTokens.contains(token);
    }

    /** Answers /defLoss requests whose body (or, without a body, query) has only keys among the given ones. */
    public void defLoss(StandInServer.Handler handler, String... keys) {
        defLossRequests.put(new HashSet<>(Arrays.asList(keys)), handler);
    }

    /**
     * Answers /defLoss requests that the code sent to the given host (host[:port], as the app's
     * X-Forwarded-Host header names it) whose body has only keys among the given ones; the other
     * routes answer what these don't take.
     */
    public void defLossAt(String host, StandInServer.Handler handler, String... keys) {
        defLossHosts.computeIfAbsent(host, named -> new LinkedHashMap<>()).put(new HashSet<>(Arrays.asList(keys)), handler);
    }

    /** Answers GET /defLoss requests whose query has only parameters among the given ones (none given: a GET with none). */
    public void defLossQuery(StandInServer.Handler handler, String... keys) {
        defLossQueries.put(new HashSet<>(Arrays.asList(keys)), handler);
    }

    /**
     * Answers /defLoss requests in a MobileRequest envelope (requestSourceCode, requestSourceName,
     * operatingTime, token, data) whose data has only keys among the given ones.
     */
    public void defLossMobile(StandInServer.Handler handler, String... dataKeys) {
        if (defLossMobileRequests.isEmpty()) {
            defLoss(this::defLossMobile, "requestSourceCode", "requestSourceName", "operatingTime", "token", "data");
        }
        defLossMobileRequests.put(new HashSet<>(Arrays.asList(dataKeys)), handler);
    }

    /** Answers the /defLoss requests that the predicate picks without a token. */
    public void defLossOpen(Predicate<StandInServer.Request> open) {
        openDefLossRequests.add(open);
    }

    JsonElement defLossMobile(StandInServer.Request request) throws Exception {
        JsonElement sent = request.bodyObject().get("data");
        Set<String> keys = sent != null && sent.isJsonObject() ? sent.getAsJsonObject().keySet() : new HashSet<>();
        if (sent == null && defLossMobileRequests.containsKey(keys)) return defLossMobileRequests.get(keys).handle(request); // no data: its own handler
        for (Map.Entry<Set<String>, StandInServer.Handler> entry : defLossMobileRequests.entrySet()) {
            if (entry.getKey().containsAll(keys)) {
                return entry.getValue().handle(request);
            }
        }
        return null;
    }

    JsonElement defLoss(StandInServer.Request request) throws Exception {
        String token = request.header("accesstoken");
        if ((token == null || !evalTokens.contains(token)) && openDefLossRequests.stream().noneMatch(open -> open.test(request))) {
            throw new StandInServer.HttpError(401, "token无效");
        }
        Set<String> keys = request.bodyObject().keySet();
        Map<Set<String>, StandInServer.Handler> requests = defLossRequests;
        if (keys.isEmpty() && (request.query != null || "GET".equals(request.method))) {
            // GET requests carry their values as query parameters: routed by those names.
            keys = new HashSet<>();
            for (String pair : request.query == null ? new String[0] : request.query.split("&")) {
                keys.add(pair.indexOf('=') < 0 ? pair : pair.substring(0, pair.indexOf('=')));
            }
            requests = defLossQueries;
        }
        Map<Set<String>, StandInServer.Handler> atHost = defLossHosts.get(String.valueOf(request.header("X-Forwarded-Host")));
        StandInServer.Handler chosen = atHost == null || requests != defLossRequests ? null : narrowest(atHost, keys);
        chosen = chosen == null ? narrowest(requests, keys) : chosen;
        return chosen == null ? null : chosen.handle(request);
    }

    /** The narrowest route that takes every key sent (the first registered among equals), or null. */
    private static StandInServer.Handler narrowest(Map<Set<String>, StandInServer.Handler> requests, Set<String> keys) {
        Map.Entry<Set<String>, StandInServer.Handler> chosen = null;
        for (Map.Entry<Set<String>, StandInServer.Handler> entry : requests.entrySet()) {
            if ((!keys.isEmpty() || entry.getKey().isEmpty()) && entry.getKey().containsAll(keys) && (chosen == null || entry.getKey().size() < chosen.getKey().size())) {
                chosen = entry;
            }
        }
        return chosen == null ? null : chosen.getValue();
    }

    /** The outside repairs held for the evaluation (lossId); with a name (sent as lossNo), those whose name holds it. */
    JsonElement listOutsideRepairs(StandInServer.Request request) {
        String lossId = string(request.bodyObject(), "lossId");
        String name = string(request.bodyObject(), "lossNo");
        JsonArray repairs = new JsonArray();
        for (JsonObject repair : StandInServer.objects(data.getAsJsonObject("outsideRepairs").get(lossId))) {
            if (string(repair, "repairName").contains(name)) {
                repairs.add(repair);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "0");
        answer.addProperty("message", "成功");
        answer.add("result", repairs);
        return answer;
    }

    // ---- helpers ----

    private JsonObject userAnswer(JsonObject user, String token) {
        JsonObject answer = user.deepCopy();
        answer.remove("password");
        answer.remove("imUserId");
        answer.addProperty("status", "01");
        answer.addProperty("accessToken", TOKEN_PREFIX + token);
        return answer;
    }

    private JsonObject findUser(String userName) {
        for (JsonObject user : StandInServer.objects(data.get("users"))) {
            if (string(user, "userName").equals(userName)) {
                return user;
            }
        }
        return null;
    }

    private JsonObject sessionUser(String token) {
        String userName = token == null ? null : sessions.get(token);
        return userName == null ? null : findUser(userName);
    }

    private JsonObject jspxUser(StandInServer.Request request) {
        String accessToken = string(baseInfo(request), "accessToken");
        return accessToken.startsWith(TOKEN_PREFIX) ? sessionUser(accessToken.substring(TOKEN_PREFIX.length())) : null;
    }

    private static String bearer(StandInServer.Request request) {
        String authorization = request.header("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        return authorization.substring("Bearer ".length()).trim();
    }

    private static JsonObject baseInfo(StandInServer.Request request) {
        JsonObject body = request.bodyObject().has("body") ? request.bodyObject().getAsJsonObject("body") : new JsonObject();
        return body.has("baseInfo") && body.get("baseInfo").isJsonObject() ? body.getAsJsonObject("baseInfo") : new JsonObject();
    }

    static String string(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static JsonObject ok(JsonElement payload) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("status", 0);
        answer.addProperty("message", "success");
        answer.add("data", payload);
        return answer;
    }

    static JsonObject fail(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("status", 1);
        answer.addProperty("message", message);
        return answer;
    }

    static JsonObject head(String errCode, String errMsg, JsonElement baseInfo) {
        JsonObject head = new JsonObject();
        head.addProperty("errCode", errCode);
        head.addProperty("errMsg", errMsg);
        head.addProperty("status", "000".equals(errCode) ? "SUCCESS" : "FAIL");
        head.addProperty("timeStamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        JsonObject body = new JsonObject();
        body.add("baseInfo", baseInfo);
        JsonObject answer = new JsonObject();
        answer.add("head", head);
        answer.add("body", body);
        return answer;
    }
}
