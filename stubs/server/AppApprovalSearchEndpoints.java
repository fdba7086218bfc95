/*
 * Part of the server stand-in (see StandInServer): the large-part approval search and approvers.
 * "BP10" finds the approvals (under "approvals") of a plate; "BP06" lists the users who may
 * approve (approveAudit 1), by userName as "BP01" takes them. Neither request names a user.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class AppApprovalSearchEndpoints {
    private final StandInServer server;

    AppApprovalSearchEndpoints(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        AppApprovalSearchEndpoints approvals = new AppApprovalSearchEndpoints(server);
        server.requestType("BP10", approvals::searchByPlate);
        server.requestType("BP06", approvals::approvers);
    }

    JsonElement searchByPlate(StandInServer.Request request) {
        String licenseNo = Endpoints.string(ScreenEndpoints.baseInfo(request), "licenseNo");
        if (licenseNo.isEmpty()) {
            return Endpoints.head("101", "请输入车牌号", null);
        }
        JsonArray damages = new JsonArray();
        for (JsonObject approval : StandInServer.objects(server.data().get("approvals"))) {
            if (Endpoints.string(approval, "licenseNo").contains(licenseNo)) {
                JsonObject damage = approval.deepCopy();
                damage.remove("launcher");
                damage.remove("handler");
                damage.remove("handled");
                damages.add(damage);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("damages", damages);
        return Endpoints.head("000", "成功", answer);
    }

    JsonElement approvers(StandInServer.Request request) {
        JsonArray damagePeoples = new JsonArray();
        for (JsonObject user : StandInServer.objects(server.data().get("users"))) {
            if ("1".equals(Endpoints.string(user, "approveAudit"))) {
                JsonObject person = new JsonObject();
                person.add("damagePeopleName", user.get("userName"));
                person.add("damagePeopleCode", user.get("userCode"));
                person.addProperty("roleName", "定损员");
                damagePeoples.add(person);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("damagePeoples", damagePeoples);
        answer.addProperty("peopleType", "1");
        return Endpoints.head("000", "成功", answer);
    }
}
