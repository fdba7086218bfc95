/*
 * Part of the server stand-in (see StandInServer): what the recycled-parts, inspection, parts-shop
 * and start screens ask that the other endpoint files do not answer. "REC10" answers the areas
 * (from "regions") as the JSON text of code -> {code: name} maps under "86" for the provinces;
 * "REC12" finds the repair shops of "recoverRepairs" by name (findType 1: the exact name,
 * else a part of it). "REC17" with reqtype reqBatchBind binds the parts of partList (QR code and
 * pictures) to the user's case in "recoverCases" (its bindPicPartList), other reqtypes go on to
 * AppRecoverEndpoints; "REC04" unbinds the part of damageDetailId. "REC06" looks a part QR code up
 * in "recoverQrCodes" by qrShortCode or qrCode: useful while no case has it bound.
 * app/uploadRecoveryFile keeps the uploaded photo (name, size) in "recoverPictures" and answers
 * it as a picture (uid, url).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class M11Endpoints {
    private static final AtomicLong SEQUENCE = new AtomicLong(71000);
    private final StandInServer server;
    private final JsonObject data;

    M11Endpoints(StandInServer server) {
        this.server = server;
        this.data = server.data();
    }

    static void register(StandInServer server) {
        M11Endpoints endpoints = new M11Endpoints(server);
        server.requestType("REC10", endpoints::areas);
        server.requestType("REC12", endpoints::repairShops);
        StandInServer.Handler cases = server.requestTypeHandler("REC17");
        server.requestType("REC17", request -> "reqBatchBind".equals(Endpoints.string(ScreenEndpoints.baseInfo(request), "reqtype"))
                ? endpoints.bindParts(request) : cases.handle(request));
        server.requestType("REC04", endpoints::unbindPart);
        server.requestType("REC06", endpoints::findQrCode);
        server.route("app/uploadRecoveryFile", endpoints::uploadPicture);
    }

    private JsonObject signedIn(StandInServer.Request request) throws Exception {
        return ScreenEndpoints.user(server, Endpoints.string(ScreenEndpoints.baseInfo(request), "accessToken"));
    }

    JsonElement areas(StandInServer.Request request) throws Exception {
        if (signedIn(request) == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        JsonObject areas = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("regions").entrySet()) {
            JsonObject names = new JsonObject();
            for (JsonObject region : StandInServer.objects(entry.getValue())) {
                names.add(Endpoints.string(region, "rEGION_CODE"), region.get("rEGION_NAME"));
            }
            areas.add(entry.getKey().isEmpty() ? "86" : entry.getKey(), names);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("provinceBean", areas.toString());
        return Endpoints.head("000", "成功", answer);
    }

    JsonElement repairShops(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        if (signedIn(request) == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        String name = Endpoints.string(baseInfo, "repairName");
        boolean exact = "1".equals(Endpoints.string(baseInfo, "findType"));
        JsonArray found = new JsonArray();
        for (JsonObject shop : ScreenEndpoints.page(baseInfo, StandInServer.objects(data.get("recoverRepairs")), shop ->
                exact ? Endpoints.string(shop, "repairName").equals(name) : Endpoints.string(shop, "repairName").contains(name))) {
            found.add(shop);
        }
        return Endpoints.head("000", "成功", found);
    }

    /** The signed-in user's recycled-parts case of baseInfo.caseId, or null. */
    private JsonObject recoverCase(StandInServer.Request request) throws Exception {
        JsonObject user = signedIn(request);
        String caseId = Endpoints.string(ScreenEndpoints.baseInfo(request), "caseId");
        for (JsonObject item : StandInServer.objects(data.get("recoverCases"))) {
            if (user != null && Endpoints.string(item, "caseId").equals(caseId)
                    && Endpoints.string(item, "userName").equals(Endpoints.string(user, "userName"))) {
                return item;
            }
        }
        return null;
    }

    JsonElement bindParts(StandInServer.Request request) throws Exception {
        JsonObject found = recoverCase(request);
        if (found == null) {
            return Endpoints.head("101", "案件不存在", null);
        }
        if (!found.has("bindPicPartList")) {
            found.add("bindPicPartList", new JsonArray());
        }
        JsonElement parts = ScreenEndpoints.baseInfo(request).get("partList");
        for (JsonObject part : StandInServer.objects(parts)) {
            JsonObject bound = new JsonObject();
            bound.addProperty("damageDetailId", String.valueOf(SEQUENCE.incrementAndGet()));
            bound.addProperty("bindType", "2");
            for (String field : new String[]{"partName", "oe", "qrCode", "pictureId"}) {
                if (part.has(field)) {
                    bound.add(field, part.get(field));
                }
            }
            bound.add("damagePicUrls", part.has("pictureList") ? part.get("pictureList") : new JsonArray());
            found.getAsJsonArray("bindPicPartList").add(bound);
        }
        return Endpoints.head("000", "成功", new JsonObject());
    }

    JsonElement unbindPart(StandInServer.Request request) throws Exception {
        JsonObject found = recoverCase(request);
        if (found == null || !found.has("bindPicPartList")) {
            return Endpoints.head("101", "案件不存在", null);
        }
        String detailId = Endpoints.string(ScreenEndpoints.baseInfo(request), "damageDetailId");
        Iterator<JsonElement> parts = found.getAsJsonArray("bindPicPartList").iterator();
        while (parts.hasNext()) {
            if (Endpoints.string(parts.next().getAsJsonObject(), "damageDetailId").equals(detailId)) {
                parts.remove();
                return Endpoints.head("000", "成功", new JsonObject());
            }
        }
        return Endpoints.head("102", "配件不存在", null);
    }

    JsonElement findQrCode(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        if (signedIn(request) == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("isUseful", "0");
        answer.addProperty("qrCodeErrMsg", "二维码不存在");
        for (JsonObject code : StandInServer.objects(data.get("recoverQrCodes"))) {
            if (Endpoints.string(code, "qrShortCode").equals(Endpoints.string(baseInfo, "qrShortCode"))
                    || Endpoints.string(code, "qrCode").equals(Endpoints.string(baseInfo, "qrCode"))) {
                boolean bound = false;
                for (JsonObject item : StandInServer.objects(data.get("recoverCases"))) {
                    for (JsonObject part : StandInServer.objects(item.get("bindPicPartList"))) {
                        bound |= Endpoints.string(part, "qrCode").equals(Endpoints.string(code, "qrCode"));
                    }
                }
                answer.add("qrCode", code.get("qrCode"));
                answer.addProperty("isUseful", "1");
                answer.addProperty("isBinding", bound ? "Y" : "N");
                answer.addProperty("qrCodeErrMsg", bound ? "二维码已绑定" : "");
            }
        }
        return Endpoints.head("000", "成功", answer);
    }

    JsonElement uploadPicture(StandInServer.Request request) throws Exception {
        String contentType = String.valueOf(request.header("content-type"));
        String boundary = contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        String body = new String(request.raw, StandardCharsets.UTF_8);
        int at = body.indexOf("name=\"accessToken\"");
        String token = at < 0 ? "" : body.substring(body.indexOf("\r\n\r\n", at) + 4, body.indexOf("\r\n--" + boundary, at));
        JsonObject file = EvalImageEndpoints.uploadedFile(request.raw, boundary);
        if (ScreenEndpoints.user(server, token) == null || file == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        String uid = "PIC" + SEQUENCE.incrementAndGet();
        file.addProperty("uid", uid);
        file.addProperty("url", server.baseUrl() + "pictures/" + uid + ".jpg");
        if (!data.has("recoverPictures")) {
            data.add("recoverPictures", new JsonArray());
        }
        data.getAsJsonArray("recoverPictures").add(file);
        JsonArray pictures = new JsonArray();
        pictures.add(file.deepCopy());
        return Endpoints.head("000", "成功", pictures);
    }
}
