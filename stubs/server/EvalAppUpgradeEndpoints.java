/*
 * Part of the server stand-in (see StandInServer): the evaluation module's app-upgrade check
 * (POST app-upgrade/downloadFile/checkUpiosVersion.do, app.upgrade.api.AppVersionApi) over
 * "appVersions", answered as a KeyValueDTO: key "1" with the download address when a newer version
 * is held for the platform and company, "-1" otherwise; and the sign-in sessions that the server
 * has let lapse ("expiredSessions", Authorization tokens): the risk report answers business code
 * "403" to them, before it goes on to the handler that held it.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class EvalAppUpgradeEndpoints {
    private final StandInServer server;
    private final JsonObject data;

    EvalAppUpgradeEndpoints(StandInServer server) {
        this.server = server;
        this.data = server.data();
        if (!data.has("expiredSessions")) {
            data.add("expiredSessions", new JsonArray());
        }
    }

    static void register(StandInServer server) {
        EvalAppUpgradeEndpoints endpoints = new EvalAppUpgradeEndpoints(server);
        EvalRiskEndpoints risk = new EvalRiskEndpoints(server);
        server.route("app-upgrade/downloadFile/checkUpiosVersion.do", endpoints::checkVersion);
        server.endpoints().defLossQuery(request -> endpoints.lapsed(request) ? EvalClaimEndpoints.answer("403", "token已失效", null) : risk.report(request), "evalId");
    }

    JsonElement checkVersion(StandInServer.Request request) {
        JsonObject sent = request.bodyObject();
        int installed = Integer.parseInt(Endpoints.string(sent, "patchVersionCode"));
        JsonObject newest = null;
        for (JsonObject version : StandInServer.objects(data.get("appVersions"))) {
            if (Endpoints.string(version, "platform").equals(Endpoints.string(sent, "platform"))
                    && Endpoints.string(version, "companyCode").equals(Endpoints.string(sent, "companyCode"))
                    && version.get("versionCode").getAsInt() > installed
                    && (newest == null || version.get("versionCode").getAsInt() > newest.get("versionCode").getAsInt())) {
                newest = version;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("keyCode", newest == null ? "-1" : "1");
        answer.addProperty("keyValue", newest == null ? "" : server.baseUrl() + Endpoints.string(newest, "path"));
        return answer;
    }

    boolean lapsed(StandInServer.Request request) {
        String token = request.header("Authorization");
        return token != null && data.getAsJsonArray("expiredSessions").contains(new JsonPrimitive(token));
    }
}
