/*
 * Part of the server stand-in (see StandInServer): the enquiry list ("D06"): the signed-in user's
 * enquiries under "enquiries", by status (the tab) and plate, a page at a time.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class EnquiryEndpoints {
    private final StandInServer server;

    EnquiryEndpoints(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        EnquiryEndpoints enquiries = new EnquiryEndpoints(server);
        server.requestType("D06", enquiries::list);
    }

    JsonElement list(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonObject user = ScreenEndpoints.user(server, Endpoints.string(baseInfo, "accessToken"));
        if (user == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        String status = Endpoints.string(baseInfo, "damageStatus");
        String licenseNo = Endpoints.string(baseInfo, "licenseNo");
        JsonArray damages = new JsonArray();
        for (JsonObject enquiry : ScreenEndpoints.page(baseInfo, StandInServer.objects(server.data().get("enquiries")), enquiry ->
                Endpoints.string(enquiry, "userName").equals(Endpoints.string(user, "userName"))
                        && (status.isEmpty() || status.equals(Endpoints.string(enquiry, "status")))
                        && Endpoints.string(enquiry, "licenseNo").contains(licenseNo))) {
            JsonObject damage = enquiry.deepCopy();
            damage.remove("userName");
            damage.remove("parts");
            damages.add(damage);
        }
        JsonObject answer = new JsonObject();
        answer.add("damages", damages);
        return Endpoints.head("000", "成功", answer);
    }
}
