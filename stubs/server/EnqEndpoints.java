/*
 * Part of the server stand-in (see StandInServer): the enquiry screens' REST calls. The enquiry
 * details ("api/app/enquiry/damage/info/detail") answer the signed-in user's enquiry under
 * "enquiries" whose damageId is the sheetId, its parts with their remarks and photos.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class EnqEndpoints {
    private final StandInServer server;

    EnqEndpoints(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        EnqEndpoints enquiries = new EnqEndpoints(server);
        server.route("api/app/enquiry/damage/info/detail", enquiries::details);
    }

    JsonElement details(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        String sheetId = Endpoints.string(request.bodyObject(), "sheetId");
        for (JsonObject enquiry : StandInServer.objects(server.data().get("enquiries"))) {
            if (Endpoints.string(enquiry, "damageId").equals(sheetId)
                    && Endpoints.string(enquiry, "userName").equals(Endpoints.string(user, "userName"))) {
                JsonObject damage = enquiry.deepCopy();
                damage.remove("userName");
                damage.remove("flows");
                damage.addProperty("infoId", sheetId);
                JsonArray parts = new JsonArray();
                for (JsonObject part : StandInServer.objects(enquiry.get("parts"))) {
                    JsonObject detail = part.deepCopy();
                    detail.add("partsName", part.get("partName"));
                    detail.add("infoPartId", part.get("partId"));
                    detail.addProperty("quotePrice", part.get("price").getAsBigDecimal().toPlainString());
                    detail.addProperty("number", part.get("num").getAsString());
                    parts.add(detail);
                }
                damage.add("parts", parts);
                return Endpoints.ok(damage);
            }
        }
        return Endpoints.fail(404, "询价单不存在");
    }
}
