/*
 * Part of the server stand-in (see StandInServer): what the recycled-parts, inspection, parts-shop
 * and start screens ask that the other endpoint files do not answer. "REC10" answers the areas
 * (from "regions") as the JSON text of code -> {code: name} maps under "86" for the provinces;
 * "REC12" finds the repair shops of "recoverRepairs" by name (findType 1: the exact name,
 * else a part of it). "REC17" with reqtype reqBatchBind binds the parts of partList (QR code and
 * pictures) to the user's case in "recoverCases" (its bindPicPartList), other reqtypes go on to
 * AppRecoverEndpoints; "REC04" unbinds the part of damageDetailId. "REC06" looks a part QR code up
 * in "recoverQrCodes" by qrShortCode or qrCode: useful while no case has it bound.
 * app/uploadRecoveryFile keeps each uploaded photo (name, size) in "recoverPictures" and answers
 * them as pictures (uid, url, thumbUrl).
 * Part inspection (examine/...): "traceCodes" are the parts' traceability codes; a part's
 * inspection rule asks the photos of "inspectRules"; createExm keeps an inspection under
 * "inspections" (auditStatus 1 inspecting, -1 cancelled), which getExmList lists by status,
 * exmDetail answers, cancelExam cancels and uploadExamWithCerts submits again.
 * The direct-supply parts shop (its list request names no user): "G01" lists the goods of "shopGoods" (by goodsTypeCode,
 * groupId: the vehicle group they fit, vendorCode: their maker, vehicleId), with the filter lists drawn from all of them: the
 * certification projects (authProjectName) with their goods types, the vehicle brands (carBrandCode, carBrandName) with
 * their groups (groupId, groupName); "G05" lists the makers (vendorCode, vendorName); "G04"
 * answers one by supGoodsId, "CS01" puts one in the user's cart ("shopCarts").
 * The IM gateway's conversation/listForNormal lists the user's conversations of "imConversations".
 * The banner service's json/parts_classify.json and json/parts_classify_shop.json answer the
 * offline parts classification ("partsClassify", "partsClassifyShop").
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class RecoverInspectionShopEndpoints {
    private static final AtomicLong SEQUENCE = new AtomicLong(71000);
    private final StandInServer server;
    private final JsonObject data;

    RecoverInspectionShopEndpoints(StandInServer server) {
        this.server = server;
        this.data = server.data();
    }

    static void register(StandInServer server) {
        RecoverInspectionShopEndpoints endpoints = new RecoverInspectionShopEndpoints(server);
        server.requestType("REC10", endpoints::areas);
        server.requestType("REC12", endpoints::repairShops);
        StandInServer.Handler cases = server.requestTypeHandler("REC17");
        server.requestType("REC17", request -> "reqBatchBind".equals(Endpoints.string(ScreenEndpoints.baseInfo(request), "reqtype"))
                ? endpoints.bindParts(request) : cases.handle(request));
        server.requestType("REC04", endpoints::unbindPart);
        server.requestType("REC06", endpoints::findQrCode);
        server.route("app/uploadRecoveryFile", endpoints::uploadPicture);
        server.requestType("G01", endpoints::shopGoods);
        server.requestType("G05", endpoints::shopMakers);
        server.requestType("G04", endpoint -> endpoints.shopItem(endpoint, false));
        server.requestType("CS01", endpoint -> endpoints.shopItem(endpoint, true));
        server.route("conversation/listForNormal", endpoints::conversations);
        server.route("json/parts_classify.json", request -> server.data().get("partsClassify"));
        server.route("json/parts_classify_shop.json", request -> server.data().get("partsClassifyShop"));
        server.route("examine/suyuan/getSuyuanInfoByCode", endpoints::traceCode);
        server.route("examine/app/getDamagePartExmRule", endpoints::inspectRule);
        server.route("examine/app/getDamagePartExmRuleWithCerts", endpoints::inspectRule);
        server.route("file/examine/batchUpload", endpoints::uploadInspectPictures);
        server.route("examine/app/createExm", endpoints::createInspection);
        server.route("examine/app/uploadExamWithCerts", endpoints::resubmitInspection);
        server.route("examine/app/cancelExam", endpoints::cancelInspection);
        server.route("examine/app/getExmList", endpoints::inspections);
        server.route("examine/app/exmDetail", endpoints::inspectionDetail);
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
        List<JsonObject> files = EvalImageEndpoints.uploadedFiles(request.raw, boundary);
        if (ScreenEndpoints.user(server, token) == null || files.isEmpty()) {
            return Endpoints.head("999", "未登陆", null);
        }
        if (!data.has("recoverPictures")) {
            data.add("recoverPictures", new JsonArray());
        }
        JsonArray pictures = new JsonArray();
        for (JsonObject file : files) {
            String uid = "PIC" + SEQUENCE.incrementAndGet();
            file.addProperty("uid", uid);
            file.addProperty("url", server.baseUrl() + "pictures/" + uid + ".jpg");
            file.add("thumbUrl", file.get("url")); // one size is kept: the thumbnail is the picture
            data.getAsJsonArray("recoverPictures").add(file);
            pictures.add(file.deepCopy());
        }
        return Endpoints.head("000", "成功", pictures);
    }

    /** The signed-in user's inspection of body.auditInfoId, or null. */
    private JsonObject inspection(JsonObject user, StandInServer.Request request) {
        for (JsonObject item : StandInServer.objects(data.get("inspections"))) {
            if (user != null && Endpoints.string(item, "auditInfoId").equals(Endpoints.string(request.bodyObject(), "auditInfoId"))
                    && Endpoints.string(item, "userName").equals(Endpoints.string(user, "userName"))) {
                return item;
            }
        }
        return null;
    }

    JsonElement traceCode(StandInServer.Request request) throws Exception {
        if (ScreenEndpoints.bearerUser(server, request) == null) {
            return Endpoints.fail(401, "未登陆");
        }
        for (JsonObject code : StandInServer.objects(data.get("traceCodes"))) {
            if (Endpoints.string(code, "code").equals(Endpoints.string(request.bodyObject(), "code"))) {
                return Endpoints.ok(code);
            }
        }
        return Endpoints.ok(null);
    }

    /** The rule of a new inspection (by part), or of the user's inspection of auditInfoId with its photos. */
    JsonElement inspectRule(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject asked = request.bodyObject();
        JsonObject rule = new JsonObject();
        rule.addProperty("code", "0000");
        rule.addProperty("mainId", "M" + Endpoints.string(asked, "partsName").hashCode());
        rule.add("rules", data.get("inspectRules").deepCopy());
        JsonObject inspection = inspection(user, request);
        if (inspection != null) {
            rule.add("rules", inspection.get("certStdInfos").deepCopy());
        }
        for (JsonObject item : StandInServer.objects(data.get("inspections"))) {
            if (!asked.has("auditInfoId") && Endpoints.string(item, "userName").equals(Endpoints.string(user, "userName"))
                    && Endpoints.string(item, "registNo").equals(Endpoints.string(asked, "registNo"))
                    && Endpoints.string(item, "partStdName").equals(Endpoints.string(asked, "partsName"))
                    && !"-1".equals(Endpoints.string(item, "auditStatus"))) {
                rule.addProperty("isAlreadyIn", "1");
                rule.add("auditInfoId", item.get("auditInfoId"));
            }
        }
        return Endpoints.ok(rule);
    }

    JsonElement uploadInspectPictures(StandInServer.Request request) throws Exception {
        String body = new String(request.raw, StandardCharsets.ISO_8859_1);
        int at = body.indexOf("name=\"accessToken\"");
        String token = at < 0 ? "" : body.substring(body.indexOf("\r\n\r\n", at) + 4, body.indexOf("\r\n--", at));
        if (ScreenEndpoints.user(server, token) == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonArray pictures = new JsonArray();
        for (int file = body.indexOf("filename=\""); file >= 0; file = body.indexOf("filename=\"", file + 1)) {
            JsonObject picture = new JsonObject();
            picture.addProperty("url", server.baseUrl() + "examine/" + SEQUENCE.incrementAndGet() + ".jpg");
            pictures.add(picture);
        }
        return Endpoints.ok(pictures);
    }

    JsonElement createInspection(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject asked = request.bodyObject();
        JsonObject inspection = new JsonObject();
        inspection.addProperty("auditInfoId", "A" + SEQUENCE.incrementAndGet());
        inspection.add("userName", user.get("userName"));
        inspection.addProperty("auditStatus", "1");
        inspection.addProperty("partStdName", Endpoints.string(asked, "partsName"));
        for (String field : new String[]{"carNo", "registNo", "vinNo", "partsOe", "rfid", "remark", "mainId", "certStdInfos"}) {
            if (asked.has(field)) {
                inspection.add(field, asked.get(field));
            }
        }
        if (!data.has("inspections")) {
            data.add("inspections", new JsonArray());
        }
        data.getAsJsonArray("inspections").add(inspection);
        return submitted();
    }

    private static JsonObject submitted() {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "0000");
        answer.addProperty("msg", "成功");
        return Endpoints.ok(answer);
    }

    JsonElement resubmitInspection(StandInServer.Request request) throws Exception {
        JsonObject inspection = inspection(ScreenEndpoints.bearerUser(server, request), request);
        if (inspection == null) {
            return Endpoints.fail(404, "验件不存在");
        }
        inspection.addProperty("auditStatus", "1");
        inspection.add("certStdInfos", request.bodyObject().get("certStdInfos"));
        inspection.add("remark", request.bodyObject().get("remark"));
        return submitted();
    }

    JsonElement cancelInspection(StandInServer.Request request) throws Exception {
        JsonObject inspection = inspection(ScreenEndpoints.bearerUser(server, request), request);
        if (inspection == null) {
            return Endpoints.fail(404, "验件不存在");
        }
        inspection.addProperty("auditStatus", "-1");
        inspection.add("cancelReason", request.bodyObject().get("cancelReason"));
        return Endpoints.ok(new JsonObject());
    }

    JsonElement inspections(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        String status = Endpoints.string(request.bodyObject(), "auditStatus");
        JsonArray list = new JsonArray();
        for (JsonObject item : ScreenEndpoints.page(request.bodyObject(), StandInServer.objects(data.get("inspections")), item ->
                Endpoints.string(item, "userName").equals(Endpoints.string(user, "userName")) && Endpoints.string(item, "auditStatus").equals(status))) {
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("pageNo", request.bodyObject().get("pageNo"));
        answer.addProperty("totalCount", list.size());
        answer.add("data", list);
        return Endpoints.ok(answer);
    }

    JsonElement inspectionDetail(StandInServer.Request request) throws Exception {
        JsonObject inspection = inspection(ScreenEndpoints.bearerUser(server, request), request);
        if (inspection == null) {
            return Endpoints.fail(404, "验件不存在");
        }
        JsonObject part = new JsonObject();
        part.add("partName", inspection.get("partStdName"));
        for (String field : new String[]{"partsOe", "registNo", "carNo", "vinNo"}) {
            part.add(field.equals("partsOe") ? "partOe" : field, inspection.get(field));
        }
        JsonObject detail = new JsonObject();
        for (String field : new String[]{"auditInfoId", "auditStatus", "remark", "certStdInfos", "examReport", "exmaPersonInfo"}) {
            detail.add(field, inspection.get(field));
        }
        detail.add("partInfo", part);
        return Endpoints.ok(detail);
    }

    JsonElement shopGoods(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonArray goods = new JsonArray();
        for (JsonObject item : ScreenEndpoints.page(baseInfo, StandInServer.objects(data.get("shopGoods")), item -> {
            for (String filter : new String[]{"goodsTypeCode", "groupId", "vendorCode", "vehicleId"}) {
                String wanted = Endpoints.string(baseInfo, filter);
                if (!wanted.isEmpty() && !wanted.equals(Endpoints.string(item, filter))) {
                    return false;
                }
            }
            return true;
        })) {
            goods.add(item);
        }
        Map<String, Map<String, JsonObject>> projects = new LinkedHashMap<>();
        Map<String, JsonObject> brands = new LinkedHashMap<>();
        Map<String, Map<String, JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject item : StandInServer.objects(data.get("shopGoods"))) {
            JsonObject type = new JsonObject();
            type.add("goodsTypeCode", item.get("goodsTypeCode"));
            type.add("goodsTypeName", item.get("goodsTypeName"));
            if (!Endpoints.string(item, "authProjectName").isEmpty()) {
                projects.computeIfAbsent(Endpoints.string(item, "authProjectName"), name -> new LinkedHashMap<>()).putIfAbsent(Endpoints.string(item, "goodsTypeCode"), type);
            }
            if (!Endpoints.string(item, "carBrandCode").isEmpty()) {
                JsonObject brand = new JsonObject();
                brand.add("brandCode", item.get("carBrandCode"));
                brand.add("brandName", item.get("carBrandName"));
                brands.putIfAbsent(Endpoints.string(item, "carBrandCode"), brand);
                JsonObject group = new JsonObject();
                group.add("groupId", item.get("groupId"));
                group.add("groupName", item.get("groupName"));
                groups.computeIfAbsent(Endpoints.string(item, "carBrandCode"), code -> new LinkedHashMap<>()).putIfAbsent(Endpoints.string(item, "groupId"), group);
            }
        }
        JsonArray projectList = new JsonArray();
        for (Map.Entry<String, Map<String, JsonObject>> project : projects.entrySet()) {
            JsonObject one = new JsonObject();
            one.addProperty("authProjectName", project.getKey());
            JsonArray types = new JsonArray();
            project.getValue().values().forEach(types::add);
            one.add("goodsTypeList", types);
            projectList.add(one);
        }
        JsonArray brandList = new JsonArray();
        for (JsonObject brand : brands.values()) {
            JsonArray vehicles = new JsonArray();
            groups.get(Endpoints.string(brand, "brandCode")).values().forEach(vehicles::add);
            brand.add("vehicleList", vehicles);
            brandList.add(brand);
        }
        JsonObject answer = new JsonObject();
        answer.add("goodsList", goods);
        answer.add("authProjectList", projectList);
        answer.add("brandVehicleList", brandList);
        return Endpoints.head("000", "成功", answer);
    }

    /** The makers of the shop's goods. */
    JsonElement shopMakers(StandInServer.Request request) throws Exception {
        if (signedIn(request) == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        Map<String, JsonObject> makers = new LinkedHashMap<>();
        for (JsonObject item : StandInServer.objects(data.get("shopGoods"))) {
            if (!Endpoints.string(item, "vendorCode").isEmpty()) {
                JsonObject maker = new JsonObject();
                maker.add("brandCode", item.get("vendorCode"));
                maker.add("brandName", item.get("vendorName"));
                makers.putIfAbsent(Endpoints.string(item, "vendorCode"), maker);
            }
        }
        JsonArray list = new JsonArray();
        makers.values().forEach(list::add);
        JsonObject answer = new JsonObject();
        answer.add("goodsBrandList", list);
        return Endpoints.head("000", "成功", answer);
    }

    /** The goods of baseInfo.supGoodsId; with toCart, one more of it in the user's cart. */
    JsonElement shopItem(StandInServer.Request request, boolean toCart) throws Exception {
        JsonObject user = signedIn(request);
        if (user == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        String goodsId = Endpoints.string(ScreenEndpoints.baseInfo(request), "supGoodsId");
        for (JsonObject item : StandInServer.objects(data.get("shopGoods"))) {
            if (Endpoints.string(item, "supGoodsId").equals(goodsId) && !toCart) {
                JsonObject answer = new JsonObject();
                answer.add("goods", item);
                return Endpoints.head("000", "成功", answer);
            } else if (Endpoints.string(item, "supGoodsId").equals(goodsId)) {
                if (!data.has("shopCarts")) {
                    data.add("shopCarts", new JsonArray());
                }
                JsonObject line = null;
                for (JsonObject cart : StandInServer.objects(data.get("shopCarts"))) {
                    if (Endpoints.string(cart, "userId").equals(Endpoints.string(user, "userId")) && Endpoints.string(cart, "supGoodsId").equals(goodsId)) {
                        line = cart;
                    }
                }
                if (line == null) {
                    line = new JsonObject();
                    line.add("userId", user.get("userId"));
                    line.addProperty("supGoodsId", goodsId);
                    line.addProperty("goodsNum", "0");
                    data.getAsJsonArray("shopCarts").add(line);
                }
                line.addProperty("goodsNum", String.valueOf(Integer.parseInt(Endpoints.string(line, "goodsNum")) + 1));
                return Endpoints.head("000", "成功", line);
            }
        }
        return Endpoints.head("101", "商品不存在", null);
    }

    JsonElement conversations(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonArray list = new JsonArray();
        for (JsonObject conversation : StandInServer.objects(data.get("imConversations"))) {
            if (Endpoints.string(conversation, "userName").equals(Endpoints.string(user, "userName"))) {
                list.add(conversation);
            }
        }
        return Endpoints.ok(list);
    }
}
