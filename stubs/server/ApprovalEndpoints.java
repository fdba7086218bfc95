/*
 * Part of the server stand-in (see StandInServer): large-part approvals under "approvals". Each has
 * a launcher, the user it now waits on ("handler", empty before launch and when done) and the users
 * who handled it. Lists: "BP07" operateType 01 to launch; "BP03" 01 waiting on the user, 02 handled
 * by the user, 03 done. LargePartApprovalEndpoints launches and handles them ("BP01").
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


public class ApprovalEndpoints {
    private final StandInServer server;

    ApprovalEndpoints(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        ApprovalEndpoints approvals = new ApprovalEndpoints(server);
        server.requestType("BP03", request -> approvals.list(request, false));
        server.requestType("BP07", request -> approvals.list(request, true));
    }

    JsonElement list(StandInServer.Request request, boolean toLaunch) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonObject user = ScreenEndpoints.user(server, Endpoints.string(baseInfo, "accessToken"));
        if (user == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        String userName = Endpoints.string(user, "userName");
        String operateType = Endpoints.string(baseInfo, "operateType");
        JsonArray damages = new JsonArray();
        for (JsonObject approval : ScreenEndpoints.page(baseInfo, StandInServer.objects(server.data().get("approvals")), approval -> {
            String handler = Endpoints.string(approval, "handler");
            boolean launched = approval.getAsJsonArray("handled").size() > 0;
            if (toLaunch) {
                return !launched && userName.equals(Endpoints.string(approval, "launcher"));
            }
            switch (operateType) {
                case "01":
                    return launched && userName.equals(handler);
                case "02":
                    return approval.getAsJsonArray("handled").contains(user.get("userName"));
                default:
                    return launched && handler.isEmpty()
                            && (userName.equals(Endpoints.string(approval, "launcher")) || approval.getAsJsonArray("handled").contains(user.get("userName")));
            }
        })) {
            JsonObject damage = approval.deepCopy();
            damage.remove("launcher");
            damage.remove("handler");
            damage.remove("handled");
            damages.add(damage);
        }
        JsonObject answer = new JsonObject();
        answer.add("damages", damages);
        return Endpoints.head("000", "成功", answer);
    }
}
