/*
 * Part of the server stand-in (see StandInServer): the order manager's purchase tracking ("27"). It
 * lists the signed-in user's enquiries under "enquiries" that were quoted ("3") or ordered ("5"),
 * a page at a time, each with its purchase state from its parts' orderNo ("1" none ordered, "2"
 * some, "3" all) and the number and price of the parts still to buy. "22", asked before the
 * purchase sheet of an enquiry with nothing bought, answers takeOrderFlag "true" when the asked
 * province is the user's. upload.jspx keeps a photo
 * the user uploads (a payment proof: its form fields, file name and size) under "orderPhotos" and
 * answers its photoId.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public class PurchaseTrackingEndpoints {
    private static final AtomicInteger SEQUENCE = new AtomicInteger();
    private final StandInServer server;

    PurchaseTrackingEndpoints(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        PurchaseTrackingEndpoints purchases = new PurchaseTrackingEndpoints(server);
        server.requestType("27", purchases::tracking);
        server.requestType("22", purchases::takeOrder);
        server.route("upload.jspx", purchases::upload);
    }

    JsonElement tracking(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonObject user = ScreenEndpoints.user(server, Endpoints.string(baseInfo, "accessToken"));
        if (user == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        JsonArray damages = new JsonArray();
        for (JsonObject enquiry : ScreenEndpoints.page(baseInfo, StandInServer.objects(server.data().get("enquiries")),
                enquiry -> Endpoints.string(enquiry, "userName").equals(Endpoints.string(user, "userName"))
                        && Arrays.asList("3", OrderEndpoints.ALREADY_ORDERED).contains(Endpoints.string(enquiry, "status")))) {
            int toBuy = 0;
            int ordered = 0;
            BigDecimal price = BigDecimal.ZERO;
            for (JsonObject part : StandInServer.objects(enquiry.get("parts"))) {
                if (part.has("orderNo")) {
                    ordered++;
                } else {
                    toBuy += part.get("num").getAsInt();
                    price = price.add(part.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(part.get("num").getAsInt())));
                }
            }
            JsonObject damage = new JsonObject();
            for (String field : new String[]{"damageId", "licenseNo", "brandName", "damagePartsInfo", "repairFactoryName", "submitTime"}) {
                damage.add(field, enquiry.get(field));
            }
            damage.addProperty("status", ordered == 0 ? "1" : toBuy == 0 ? "3" : "2");
            damage.addProperty("totalPtNum", String.valueOf(toBuy));
            damage.addProperty("totalPtPrice", price.toPlainString());
            damages.add(damage);
        }
        JsonObject answer = new JsonObject();
        answer.add("damages", damages);
        return Endpoints.head("000", "成功", answer);
    }

    JsonElement takeOrder(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonObject user = ScreenEndpoints.user(server, Endpoints.string(baseInfo, "accessToken"));
        if (user == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("takeOrderFlag", String.valueOf(Endpoints.string(user, "provinceCode").equals(Endpoints.string(baseInfo, "provinceCode"))));
        return Endpoints.head("000", "成功", answer);
    }

    JsonElement upload(StandInServer.Request request) throws Exception {
        String contentType = String.valueOf(request.header("content-type"));
        int at = contentType.indexOf("boundary=");
        String boundary = at < 0 ? "" : contentType.substring(at + "boundary=".length());
        JsonObject user = ScreenEndpoints.user(server, field(request.raw, boundary, "accessToken"));
        JsonObject file = at < 0 ? null : EvalImageEndpoints.uploadedFile(request.raw, boundary);
        JsonObject answer = new JsonObject();
        if (user == null || file == null) {
            answer.addProperty("status", "001");
            answer.addProperty("msg", user == null ? "未登陆" : "未上传图片");
            return answer;
        }
        String photoId = "PH" + SEQUENCE.incrementAndGet();
        file.addProperty("photoId", photoId);
        file.addProperty("userName", Endpoints.string(user, "userName"));
        for (String name : new String[]{"photoFlag", "photoType", "orderNo", "photoRemark"}) {
            file.addProperty(name, field(request.raw, boundary, name));
        }
        if (!server.data().has("orderPhotos")) {
            server.data().add("orderPhotos", new JsonArray());
        }
        server.data().getAsJsonArray("orderPhotos").add(file);
        answer.addProperty("status", "000");
        answer.addProperty("msg", "上传成功");
        answer.addProperty("photoId", photoId);
        return answer;
    }

    /** The text of the multipart body's field of that name ("" when absent). */
    static String field(byte[] raw, String boundary, String name) {
        String body = new String(raw, StandardCharsets.UTF_8);
        int at = body.indexOf("name=\"" + name + "\"");
        int start = at < 0 ? -1 : body.indexOf("\r\n\r\n", at);
        int end = start < 0 ? -1 : body.indexOf("\r\n--" + boundary, start);
        return end < 0 ? "" : body.substring(start + 4, end);
    }
}
