/*
 * Part of the server stand-in (see StandInServer): what the low-carbon pending sheets need beside
 * AppLowcarbonEndpoints. requestType 07 without orders answers the regions for the area picker; 21 pages the low-carbon repair shops ("repairShops") by
 * companyName, and lowcarbon/repair/find lists those whose name holds the typed-in companyName; findBxpShard answers the shards ("shards") of a city, fixed (is_exist 1) where one
 * names the repair shop; batch/upload keeps the photos a signed-in user sends, with their bytes
 * ("uploadedPhotos", see AppFileEndpoints), and answers their ids and addresses. The low-carbon
 * audits ("lowcarbonAudits", by auditId, for the auditor auditUserName): audit/list pages the
 * auditor's audits not yet done (auditstatus 0) of a tab (operateType 0: the repair prices,
 * auditType 01; 1: the terminated tasks, 02) whose plate, VIN or report number holds licenseNo, each
 * with the names and count of its parts still to audit; detail answers one with the parts still to
 * audit (auditLows, those without auditResult) and its earlier repair records; opertion passes (operateType 1) or rejects
 * (0) the parts sent, at their auditPrice, and marks the audit done (auditstatus 1) when none is left.
 * A part of the user's low-carbon sheet: removed terminates its repair task (repairStatus 07, with
 * the reason); restart, for a part back from a failed repair (repairFail 1), sends it out again
 * (operateType 0: repairStatus 01) or ends outside repair (1: repairStatus 99), or takes its repair's
 * result: failed, repaired again (2: 01), failed, no more outside repair (3: 13), repaired (4: 99); a
 * part whose task may start again (restartTask 1) is sent out again (0: 01). repaireCheck
 * keeps a dispute about a part (operateType 1: the part's "disputes", dispute 1) or a complaint
 * about the repair (0: the sheet's "complaints"), with title, remark and photo ids. D14 answers one of
 * the user's saved enquiries ("enquiries", status 1) by sheetId (its damageId); D15 submits it
 * (status 2, enquiring). DN01 answers one of the loss audits ("lossAudits", for the auditor
 * userName) by damageId; DN04 replaces (partsAuditStatus 1) the parts in partIdsSel and keeps (0)
 * those in partIdsNotSel, of the parts still to audit (3).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class LowcarbonRepairEndpoints {
    private static final AtomicInteger SEQUENCE = new AtomicInteger();
    /** A part's repairStatus after a failed repair, by the operateType of restart. */
    private static final Map<String, String> AFTER_FAILED_REPAIR = Map.of("0", "01", "1", "99", "2", "01", "3", "13", "4", "99");
    private final StandInServer server;
    private final JsonObject data;

    LowcarbonRepairEndpoints(StandInServer server) {
        this.server = server;
        this.data = server.data();
        for (String key : new String[]{"repairShops", "shards", "uploadedPhotos", "lowcarbonAudits", "lossAudits"}) {
            if (!data.has(key)) {
                data.add(key, new JsonArray());
            }
        }
    }

    static void register(StandInServer server) {
        LowcarbonRepairEndpoints endpoints = new LowcarbonRepairEndpoints(server);
        server.requestType("21", endpoints::repairShops);
        server.route("api/app/indata/lowcarbon/repair/find", endpoints::typedRepairShop);
        // 07 is also the order screens' payment request, which names its orders.
        StandInServer.Handler payInfo = server.requestTypeHandler("07");
        server.requestType("07", request -> ScreenEndpoints.baseInfo(request).has("order") ? payInfo.handle(request) : endpoints.areas(request));
        server.route("bxpsvc/janp/api/task/findBxpShard", endpoints::shards);
        server.route("batch/upload", endpoints::upload);
        server.route("api/app/indata/lowcarbon/audit/list", endpoints::audits);
        server.route("api/app/indata/lowcarbon/audit/detail", endpoints::auditDetail);
        server.route("api/app/indata/lowcarbon/audit/opertion", endpoints::audit);
        server.requestType("D14", endpoints::savedEnquiry);
        server.requestType("DN01", endpoints::lossAudit);
        server.requestType("DN04", endpoints::submitLossAudit);
        server.requestType("D15", endpoints::submitEnquiry);
        server.route("api/app/indata/lowcarbon/removed", endpoints::terminate);
        server.route("api/app/indata/lowcarbon/restart", endpoints::restart);
        server.route("api/app/indata/lowcarbon/repaireCheck", endpoints::dispute);
    }

    JsonElement repairShops(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        if (ScreenEndpoints.user(server, Endpoints.string(baseInfo, "accessToken")) == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        String name = Endpoints.string(baseInfo, "companyName");
        JsonArray shops = new JsonArray();
        for (JsonObject shop : ScreenEndpoints.page(baseInfo, StandInServer.objects(data.get("repairShops")),
                shop -> Endpoints.string(shop, "companyName").contains(name))) {
            shops.add(shop.deepCopy());
        }
        JsonObject answer = new JsonObject();
        answer.add("repairFactorys", shops);
        return Endpoints.head("000", "成功", answer);
    }

    JsonElement typedRepairShop(StandInServer.Request request) throws Exception {
        if (ScreenEndpoints.bearerUser(server, request) == null) {
            return Endpoints.fail(401, "未登陆");
        }
        String name = Endpoints.string(request.bodyObject(), "companyName");
        JsonArray shops = new JsonArray();
        for (JsonObject shop : StandInServer.objects(data.get("repairShops"))) {
            if (Endpoints.string(shop, "companyName").contains(name)) {
                shops.add(shop.deepCopy());
            }
        }
        return Endpoints.ok(shops);
    }

    /** The regions as the area picker reads them: provinceBean, a JSON text of code -> {code: name}, "86" for the top. */
    JsonElement areas(StandInServer.Request request) throws Exception {
        if (ScreenEndpoints.user(server, Endpoints.string(ScreenEndpoints.baseInfo(request), "accessToken")) == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        JsonObject areas = new JsonObject();
        for (String parent : data.getAsJsonObject("regions").keySet()) {
            JsonObject names = new JsonObject();
            for (JsonObject region : StandInServer.objects(data.getAsJsonObject("regions").get(parent))) {
                names.add(Endpoints.string(region, "rEGION_CODE"), region.get("rEGION_NAME"));
            }
            areas.add(parent.isEmpty() ? "86" : parent, names);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("provinceBean", areas.toString());
        return Endpoints.head("000", "成功", answer);
    }

    JsonElement shards(StandInServer.Request request) throws Exception {
        if (ScreenEndpoints.bearerUser(server, request) == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject asked = request.bodyObject();
        JsonArray list = new JsonArray();
        JsonObject fixed = null;
        for (JsonObject shard : StandInServer.objects(data.get("shards"))) {
            if (Endpoints.string(shard, "janp_city_code").equals(Endpoints.string(asked, "janp_city_code"))) {
                list.add(shard.deepCopy());
                if (!Endpoints.string(shard, "repaire_shop_code").isEmpty()
                        && Endpoints.string(shard, "repaire_shop_code").equals(Endpoints.string(asked, "repaire_shop_code"))) {
                    fixed = shard;
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("is_exist", fixed == null ? "0" : "1");
        if (fixed != null) {
            list = new JsonArray();
            list.add(fixed.deepCopy());
        }
        answer.add("bxp_shard_list", list);
        return Endpoints.ok(answer);
    }

    JsonElement upload(StandInServer.Request request) throws Exception {
        String body = new String(request.raw, StandardCharsets.ISO_8859_1);
        String userName = field(body, "userName");
        JsonObject user = ScreenEndpoints.user(server, field(body, "accessToken"));
        JsonObject answer = new JsonObject();
        if (user == null || !Endpoints.string(user, "userName").equals(userName)) {
            answer.addProperty("status", "999");
            answer.addProperty("msg", "未登陆");
            return answer;
        }
        JsonArray images = new JsonArray();
        for (JsonObject file : AppFileEndpoints.fileParts(request)) {
            JsonObject photo = new JsonObject();
            photo.addProperty("photoId", "P" + SEQUENCE.incrementAndGet());
            photo.addProperty("url", server.baseUrl() + "photos/" + photo.get("photoId").getAsString() + ".jpg");
            images.add(photo.deepCopy());
            photo.addProperty("userName", userName);
            photo.add("fileName", file.get("fileName"));
            photo.addProperty("photoFlag", field(body, "photoFlag"));
            photo.add("content", file.get("content"));
            data.getAsJsonArray("uploadedPhotos").add(photo);
        }
        answer.addProperty("status", images.size() == 0 ? "001" : "000");
        answer.addProperty("msg", images.size() == 0 ? "没有图片" : "上传成功");
        answer.add("imgInfoList", images);
        return answer;
    }

    private JsonObject audit(StandInServer.Request request, String auditId) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        for (JsonObject audit : StandInServer.objects(data.get("lowcarbonAudits"))) {
            if (user != null && Endpoints.string(audit, "auditId").equals(auditId)
                    && Endpoints.string(audit, "auditUserName").equals(Endpoints.string(user, "userName"))) {
                return audit;
            }
        }
        return null;
    }

    JsonElement audits(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject asked = request.bodyObject();
        String auditType = "1".equals(Endpoints.string(asked, "operateType")) ? "02" : "01";
        String keyword = Endpoints.string(asked, "licenseNo");
        JsonArray list = new JsonArray();
        for (JsonObject audit : ScreenEndpoints.page(asked, StandInServer.objects(data.get("lowcarbonAudits")), audit ->
                Endpoints.string(audit, "auditUserName").equals(Endpoints.string(user, "userName"))
                        && !"1".equals(Endpoints.string(audit, "auditstatus")) && auditType.equals(Endpoints.string(audit, "auditType"))
                        && (Endpoints.string(audit, "carNo").contains(keyword) || Endpoints.string(audit, "vinNo").contains(keyword)
                        || Endpoints.string(audit, "registNo").contains(keyword)))) {
            JsonObject item = new JsonObject();
            for (String field : new String[]{"auditId", "infoId", "carNo", "auditstatus", "submitTime", "registNo", "inquiryOrderNo", "repairName",
                    "provinceName", "cityName", "districtName", "shippingAddr", "contactPerSon", "contactPhone"}) {
                if (audit.has(field)) {
                    item.add(field, audit.get(field));
                }
            }
            StringBuilder names = new StringBuilder();
            int open = 0;
            for (JsonObject part : StandInServer.objects(audit.get("auditLows"))) {
                if (!part.has("auditResult")) {
                    names.append(open++ == 0 ? "" : "、").append(Endpoints.string(part, "standardPartName"));
                }
            }
            item.addProperty("damagePartsInfo", names.toString());
            item.addProperty("damagePartsNum", String.valueOf(open));
            list.add(item);
        }
        return Endpoints.ok(list);
    }

    JsonElement auditDetail(StandInServer.Request request) throws Exception {
        JsonObject audit = audit(request, Endpoints.string(request.bodyObject(), "sheetId"));
        if (audit == null) {
            return ScreenEndpoints.bearerUser(server, request) == null ? Endpoints.fail(401, "未登陆") : Endpoints.fail(400, "审核单不存在");
        }
        JsonObject detail = audit.deepCopy();
        JsonArray open = new JsonArray();
        for (JsonObject part : StandInServer.objects(audit.get("auditLows"))) {
            if (!part.has("auditResult")) {
                open.add(part.deepCopy());
            }
        }
        detail.add("auditLows", open);
        return Endpoints.ok(detail);
    }

    JsonElement audit(StandInServer.Request request) throws Exception {
        JsonObject asked = request.bodyObject();
        JsonObject audit = audit(request, Endpoints.string(asked, "sheetId"));
        if (audit == null) {
            return ScreenEndpoints.bearerUser(server, request) == null ? Endpoints.fail(401, "未登陆") : Endpoints.fail(400, "审核单不存在");
        }
        String result = Endpoints.string(asked, "operateType");
        if (!"1".equals(result) && !"0".equals(result) || StandInServer.objects(asked.get("parts")).isEmpty()) {
            return Endpoints.fail(400, "请选择配件");
        }
        for (JsonObject sent : StandInServer.objects(asked.get("parts"))) {
            for (JsonObject part : StandInServer.objects(audit.get("auditLows"))) {
                if (Endpoints.string(part, "auditPartId").equals(Endpoints.string(sent, "auditPartId")) && !part.has("auditResult")) {
                    part.addProperty("auditResult", result);
                    part.addProperty("auditPrice", Endpoints.string(sent, "auditPrice"));
                    part.addProperty("reasonRemark", Endpoints.string(asked, "auditRemoveRemark"));
                }
            }
        }
        boolean done = true;
        for (JsonObject part : StandInServer.objects(audit.get("auditLows"))) {
            done &= part.has("auditResult");
        }
        audit.addProperty("auditstatus", done ? "1" : "0");
        return Endpoints.ok(null);
    }

    JsonElement dispute(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject asked = request.bodyObject();
        if (Endpoints.string(asked, "title").isEmpty() || Endpoints.string(asked, "remark").isEmpty()) {
            return Endpoints.fail(400, "请输入标题和备注");
        }
        JsonObject kept = new JsonObject();
        for (String field : new String[]{"title", "remark", "repairNo", "imgList"}) {
            if (asked.has(field)) {
                kept.add(field, asked.get(field));
            }
        }
        for (JsonObject task : StandInServer.objects(data.get("lowcarbons"))) {
            if (Endpoints.string(task, "userName").equals(Endpoints.string(user, "userName"))
                    && Endpoints.string(task, "infoId").equals(Endpoints.string(asked, "infoId"))) {
                JsonObject target = "0".equals(Endpoints.string(asked, "operateType")) ? task : null;
                for (JsonObject part : StandInServer.objects(task.get("parts"))) {
                    if (target == null && Endpoints.string(part, "id").equals(Endpoints.string(asked, "partId"))) {
                        target = part;
                        part.addProperty("dispute", "1");
                    }
                }
                if (target == null) {
                    return Endpoints.fail(400, "配件不存在");
                }
                String key = target == task ? "complaints" : "disputes";
                if (!target.has(key)) {
                    target.add(key, new JsonArray());
                }
                target.getAsJsonArray(key).add(kept);
                return Endpoints.ok(null);
            }
        }
        return Endpoints.fail(400, "任务不存在");
    }

    private JsonObject lossAudit(JsonObject baseInfo) throws Exception {
        JsonObject user = ScreenEndpoints.user(server, Endpoints.string(baseInfo, "accessToken"));
        for (JsonObject audit : StandInServer.objects(data.get("lossAudits"))) {
            if (user != null && Endpoints.string(audit, "userName").equals(Endpoints.string(user, "userName"))
                    && Endpoints.string(audit, "damageId").equals(Endpoints.string(baseInfo, "damageId"))) {
                return audit;
            }
        }
        return null;
    }

    JsonElement lossAudit(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonObject audit = lossAudit(baseInfo);
        if (audit == null) {
            return ScreenEndpoints.user(server, Endpoints.string(baseInfo, "accessToken")) == null
                    ? Endpoints.head("999", "未登陆", null) : Endpoints.head("101", "核损单不存在", null);
        }
        JsonObject damage = audit.deepCopy();
        damage.remove("userName");
        JsonObject answer = new JsonObject();
        answer.add("damage", damage);
        return Endpoints.head("000", "成功", answer);
    }

    JsonElement submitLossAudit(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonObject audit = lossAudit(baseInfo);
        if (audit == null) {
            return ScreenEndpoints.user(server, Endpoints.string(baseInfo, "accessToken")) == null
                    ? Endpoints.head("999", "未登陆", null) : Endpoints.head("101", "核损单不存在", null);
        }
        for (JsonObject part : StandInServer.objects(audit.get("parts"))) {
            if ("3".equals(Endpoints.string(part, "partsAuditStatus"))) {
                if (baseInfo.has("partIdsSel") && baseInfo.getAsJsonArray("partIdsSel").contains(part.get("partId"))) {
                    part.addProperty("partsAuditStatus", "1");
                } else if (baseInfo.has("partIdsNotSel") && baseInfo.getAsJsonArray("partIdsNotSel").contains(part.get("partId"))) {
                    part.addProperty("partsAuditStatus", "0");
                }
            }
        }
        return Endpoints.head("000", "审核成功", new JsonObject());
    }

    private JsonObject savedEnquiry(JsonObject baseInfo) throws Exception {
        JsonObject user = ScreenEndpoints.user(server, Endpoints.string(baseInfo, "accessToken"));
        for (JsonObject enquiry : StandInServer.objects(data.get("enquiries"))) {
            if (user != null && Endpoints.string(enquiry, "userName").equals(Endpoints.string(user, "userName"))
                    && Endpoints.string(enquiry, "damageId").equals(Endpoints.string(baseInfo, "sheetId"))
                    && "1".equals(Endpoints.string(enquiry, "status"))) {
                return enquiry;
            }
        }
        return null;
    }

    JsonElement savedEnquiry(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonObject enquiry = savedEnquiry(baseInfo);
        if (enquiry == null) {
            return ScreenEndpoints.user(server, Endpoints.string(baseInfo, "accessToken")) == null
                    ? Endpoints.head("999", "未登陆", null) : Endpoints.head("101", "询价单不存在", null);
        }
        JsonObject damage = new JsonObject();
        damage.add("registNo", enquiry.get("damageNo"));
        damage.add("vin", enquiry.get("vin"));
        damage.add("licenseNo", enquiry.get("licenseNo"));
        damage.add("brandAndTypeName", enquiry.get("brandName"));
        damage.add("repairFactoryName", enquiry.get("repairFactoryName"));
        damage.add("damagePartsInfo", enquiry.get("damagePartsInfo"));
        JsonArray parts = new JsonArray();
        for (JsonObject part : StandInServer.objects(enquiry.get("parts"))) {
            JsonObject shown = new JsonObject();
            shown.add("partsName", part.get("partName"));
            shown.addProperty("orderedNumber", Endpoints.string(part, "num"));
            shown.addProperty("referencePrice", Endpoints.string(part, "price"));
            parts.add(shown);
        }
        damage.add("parts", parts);
        JsonObject answer = new JsonObject();
        answer.add("damage", damage);
        return Endpoints.head("000", "成功", answer);
    }

    JsonElement submitEnquiry(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonObject enquiry = savedEnquiry(baseInfo);
        if (enquiry == null) {
            return ScreenEndpoints.user(server, Endpoints.string(baseInfo, "accessToken")) == null
                    ? Endpoints.head("999", "未登陆", null) : Endpoints.head("101", "询价单不存在", null);
        }
        enquiry.addProperty("status", "2");
        enquiry.addProperty("submitTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        return Endpoints.head("000", "提交成功", new JsonObject());
    }

    private JsonObject sheetPart(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        for (JsonObject task : StandInServer.objects(data.get("lowcarbons"))) {
            for (JsonObject part : StandInServer.objects(task.get("parts"))) {
                if (user != null && Endpoints.string(task, "userName").equals(Endpoints.string(user, "userName"))
                        && Endpoints.string(part, "id").equals(Endpoints.string(request.bodyObject(), "partId"))) {
                    return part;
                }
            }
        }
        return null;
    }

    JsonElement terminate(StandInServer.Request request) throws Exception {
        JsonObject part = sheetPart(request);
        if (part == null) {
            return ScreenEndpoints.bearerUser(server, request) == null ? Endpoints.fail(401, "未登陆") : Endpoints.fail(400, "配件不存在");
        }
        part.addProperty("repairStatus", "07");
        part.addProperty("reasonRemark", Endpoints.string(request.bodyObject(), "reasonRemark"));
        return Endpoints.ok(null);
    }

    JsonElement restart(StandInServer.Request request) throws Exception {
        JsonObject part = sheetPart(request);
        if (part == null) {
            return ScreenEndpoints.bearerUser(server, request) == null ? Endpoints.fail(401, "未登陆") : Endpoints.fail(400, "配件不存在");
        }
        String operateType = Endpoints.string(request.bodyObject(), "operateType");
        String status = "1".equals(Endpoints.string(part, "repairFail")) ? AFTER_FAILED_REPAIR.get(operateType)
                : "1".equals(Endpoints.string(part, "restartTask")) && "0".equals(operateType) ? "01" : null;
        if (status == null) {
            return Endpoints.fail(400, "该配件不可重新发起");
        }
        part.addProperty("repairFail", "0");
        part.addProperty("restartTask", "0");
        part.addProperty("repairStatus", status);
        return Endpoints.ok(null);
    }

    /** The value of a multipart body's plain field (the body read as ISO-8859-1). */
    static String field(String body, String name) {
        int at = body.indexOf("name=\"" + name + "\"");
        if (at < 0) {
            return "";
        }
        int start = body.indexOf("\r\n\r\n", at) + 4;
        return new String(body.substring(start, body.indexOf("\r\n--", start)).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }
}
