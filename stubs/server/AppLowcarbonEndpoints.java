/*
 * Part of the server stand-in (see StandInServer): the low-carbon (ditan) tasks, kept under
 * "lowcarbons" with the userName that created them. create saves a task (status 1) with its
 * vehicle and parts; list answers the user's tasks by tab (operateType 0: saved, waiting to be
 * submitted; 1: submitted, status 2 to 7; 2: done, status 8; 3: all) and plate; detail answers one
 * with its parts by repair order (the part's repairNo, else the task's infoId-repairId at its repair
 * shop), each order open to a rating of its shop (evalRepair 1) once all its parts have an outcome
 * (repairStatus 99 or 13) until the shop is rated or complained about under that repairNo; submit
 * sends it with the repair shop and the parts' prices and photos, whose addresses it keeps (status 2); vin/record lists the vehicles of
 * the user's tasks created between startTime and endTime. findPartRecord answers what is held of
 * one part's course (extra_part_id, of any user's sheet: its auditor asks too): its sheet created
 * and submitted by its user, the disputes about it, and its repair status now with its reason.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class AppLowcarbonEndpoints {
    static final String[] STATUS_NAMES = {"", "已保存", "已提交", "未定价", "定价通过", "定价失败", "计价中", "核价驳回", "核价通过"};
    static final List<String> SUBMITTED = Arrays.asList("2", "3", "4", "5", "6", "7");
    /** The repair statuses of a part whose repair has its outcome: repaired (99) or failed (13). */
    static final List<String> REPAIRED = Arrays.asList("99", "13");
    /** The parts' repair statuses by code, as the sheet's part rows mark them. */
    static final Map<String, String> REPAIR_STATUS_NAMES = new LinkedHashMap<>();
    static {
        String[] names = {"00", "不传", "01", "报价中", "02", "二次报价", "03", "报价失败", "04", "取件中", "05", "已修件", "06", "换件",
                "07", "终止中", "08", "暂未维修", "09", "待接单", "10", "接单失败", "11", "已取件", "12", "未分配", "13", "维修失败",
                "14", "待审核", "15", "驳回", "99", "维修成功"};
        for (int i = 0; i < names.length; i += 2) {
            REPAIR_STATUS_NAMES.put(names[i], names[i + 1]);
        }
    }
    static final String[] REPAIR_FIELDS = {"repairId", "repairName", "repairType", "repairFactoryCode", "accidentLiability",
            "contactPerson", "contactPhone", "provinceCode", "provinceName", "cityCode", "cityName", "districtCode", "districtName",
            "shippingAddress", "refusedFlag", "damCarType"};

    private static final AtomicInteger SEQUENCE = new AtomicInteger();
    private final StandInServer server;
    private final JsonObject data;

    AppLowcarbonEndpoints(StandInServer server) {
        this.server = server;
        this.data = server.data();
        if (!data.has("lowcarbons")) {
            data.add("lowcarbons", new JsonArray());
        }
    }

    static void register(StandInServer server) {
        AppLowcarbonEndpoints lowcarbon = new AppLowcarbonEndpoints(server);
        server.route("api/app/indata/lowcarbon/create", lowcarbon::create);
        server.route("api/app/indata/lowcarbon/list", lowcarbon::list);
        server.route("api/app/indata/lowcarbon/detail", lowcarbon::detail);
        server.route("api/app/indata/lowcarbon/submit", lowcarbon::submit);
        server.route("api/app/indata/lowcarbon/vin/record", lowcarbon::vinRecord);
        server.route("bxpsvc/janp/api/task/findPartRecord", lowcarbon::partRecords);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private JsonObject task(String userName, String infoId) {
        for (JsonObject task : StandInServer.objects(data.get("lowcarbons"))) {
            if (Endpoints.string(task, "infoId").equals(infoId) && Endpoints.string(task, "userName").equals(userName)) {
                return task;
            }
        }
        return null;
    }

    JsonElement create(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject asked = request.bodyObject();
        if (Endpoints.string(asked, "carNo").isEmpty() && Endpoints.string(asked, "vin").isEmpty()) {
            return Endpoints.fail(400, "车牌号或VIN不能为空");
        }
        JsonObject task = new JsonObject();
        String infoId = "DT" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", SEQUENCE.incrementAndGet());
        task.addProperty("infoId", infoId);
        task.addProperty("userName", Endpoints.string(user, "userName"));
        task.addProperty("createTime", now());
        task.addProperty("carNo", Endpoints.string(asked, "carNo"));
        task.addProperty("registNo", Endpoints.string(asked, "registNo"));
        task.addProperty("vinNo", Endpoints.string(asked, "vin"));
        task.addProperty("brandCode", Endpoints.string(asked, "brandCode"));
        task.addProperty("brandName", Endpoints.string(asked, "brandName"));
        task.addProperty("vehseriName", Endpoints.string(asked, "trainName"));
        task.addProperty("vehkindName", Endpoints.string(asked, "typeName"));
        task.addProperty("carType", Endpoints.string(asked, "carType"));
        for (String field : REPAIR_FIELDS) {
            task.addProperty(field, Endpoints.string(asked, field));
        }
        JsonArray parts = new JsonArray();
        int id = 0;
        for (JsonObject askedPart : StandInServer.objects(asked.get("parts"))) {
            JsonObject part = new JsonObject();
            part.addProperty("id", infoId + "-" + (++id));
            part.addProperty("lowcarbonName", Endpoints.string(askedPart, "partsName"));
            part.addProperty("quantity", Endpoints.string(askedPart, "number").isEmpty() ? "1" : Endpoints.string(askedPart, "number"));
            part.addProperty("lowcarbonRemark", Endpoints.string(askedPart, "remark"));
            part.addProperty("refPartPrice", Endpoints.string(askedPart, "damagePrice"));
            parts.add(part);
        }
        task.add("parts", parts);
        setStatus(task, "1");
        data.getAsJsonArray("lowcarbons").add(task);
        JsonObject answer = new JsonObject();
        answer.addProperty("infoId", infoId);
        return Endpoints.ok(answer);
    }

    JsonElement list(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject asked = request.bodyObject();
        String operateType = Endpoints.string(asked, "operateType");
        String licenseNo = Endpoints.string(asked, "licenseNo");
        JsonObject page = new JsonObject();
        page.add("pageNo", asked.get("pageNo"));
        page.add("pageCount", asked.get("pageCount"));
        JsonArray list = new JsonArray();
        for (JsonObject task : ScreenEndpoints.page(page, StandInServer.objects(data.get("lowcarbons")), task -> {
            String status = Endpoints.string(task, "status");
            boolean inTab = "0".equals(operateType) ? "1".equals(status)
                    : "1".equals(operateType) ? SUBMITTED.contains(status)
                    : "2".equals(operateType) ? "8".equals(status) : true;
            return inTab && Endpoints.string(task, "userName").equals(Endpoints.string(user, "userName"))
                    && Endpoints.string(task, "carNo").contains(licenseNo);
        })) {
            JsonObject item = new JsonObject();
            for (String field : new String[]{"carNo", "registNo", "infoId", "status", "statusName", "submitTime"}) {
                item.add(field, task.get(field));
            }
            item.addProperty("damagePartsNum", String.valueOf(task.getAsJsonArray("parts").size()));
            list.add(item);
        }
        return Endpoints.ok(list);
    }

    JsonElement detail(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject task = task(Endpoints.string(user, "userName"), Endpoints.string(request.bodyObject(), "sheetId"));
        if (task == null) {
            return Endpoints.fail(400, "任务不存在");
        }
        JsonObject damage = task.deepCopy();
        damage.remove("userName");
        damage.remove("parts");
        damage.addProperty("claimStatus", "1".equals(Endpoints.string(task, "status")) ? "1" : "2");
        // The parts by the repair order that took them: theirs, else the sheet's at its repair shop.
        String sheetRepairNo = Endpoints.string(task, "repairId").isEmpty() ? "" : Endpoints.string(task, "infoId") + "-" + Endpoints.string(task, "repairId");
        Map<String, JsonObject> repairs = new LinkedHashMap<>();
        for (JsonObject part : StandInServer.objects(task.get("parts"))) {
            String repairNo = part.has("repairNo") ? Endpoints.string(part, "repairNo") : sheetRepairNo;
            JsonObject shown = part.deepCopy();
            shown.addProperty("repairNo", repairNo);
            repair(repairs, task, repairNo).getAsJsonArray("partList").add(shown);
        }
        if (repairs.isEmpty()) {
            repair(repairs, task, sheetRepairNo);
        }
        JsonArray partsListVo = new JsonArray();
        for (JsonObject repair : repairs.values()) {
            // The shop may be rated (or complained about) once each of its parts has an outcome, until it is.
            boolean over = repair.getAsJsonArray("partList").size() > 0;
            for (JsonObject part : StandInServer.objects(repair.get("partList"))) {
                over &= REPAIRED.contains(Endpoints.string(part, "repairStatus"));
            }
            for (String key : new String[]{"evaluations", "complaints"}) {
                for (JsonObject said : StandInServer.objects(task.get(key))) {
                    over &= !Endpoints.string(said, "repairNo").equals(Endpoints.string(repair, "repairNo"));
                }
            }
            repair.addProperty("evalRepair", over ? "1" : "0");
            partsListVo.add(repair);
        }
        damage.add("partsListVo", partsListVo);
        return Endpoints.ok(damage);
    }

    private static JsonObject repair(Map<String, JsonObject> repairs, JsonObject task, String repairNo) {
        return repairs.computeIfAbsent(repairNo, no -> {
            JsonObject repair = new JsonObject();
            repair.addProperty("repairNo", no);
            repair.add("repairId", task.get("repairId"));
            repair.add("repairName", task.get("repairName"));
            repair.add("partList", new JsonArray());
            return repair;
        });
    }

    JsonElement submit(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject asked = request.bodyObject();
        JsonObject task = task(Endpoints.string(user, "userName"), Endpoints.string(asked, "infoId"));
        if (task == null) {
            return Endpoints.fail(400, "任务不存在");
        }
        if (!"1".equals(Endpoints.string(task, "status"))) {
            return Endpoints.fail(400, "任务已提交");
        }
        for (String field : REPAIR_FIELDS) {
            if (asked.has(field)) {
                task.add(field, asked.get(field));
            }
        }
        for (JsonObject askedPart : StandInServer.objects(asked.get("parts"))) {
            for (JsonObject part : StandInServer.objects(task.get("parts"))) {
                if (Endpoints.string(part, "id").equals(Endpoints.string(askedPart, "partId"))) {
                    part.addProperty("refPartPrice", Endpoints.string(askedPart, "refPartPrice"));
                    part.addProperty("damageExtent", Endpoints.string(askedPart, "damageExtent"));
                    if (askedPart.has("partphotoIds")) {
                        part.add("imgIds", askedPart.get("partphotoIds"));
                        part.add("imgUrlList", LowcarbonSheetEndpoints.addresses(data, askedPart.getAsJsonArray("partphotoIds")));
                    }
                }
            }
        }
        task.addProperty("submitTime", now());
        setStatus(task, "2");
        return Endpoints.ok(null);
    }

    JsonElement vinRecord(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject asked = request.bodyObject();
        String startTime = Endpoints.string(asked, "startTime");
        String endTime = Endpoints.string(asked, "endTime");
        JsonArray records = new JsonArray();
        for (JsonObject task : StandInServer.objects(data.get("lowcarbons"))) {
            String created = Endpoints.string(task, "createTime");
            if (Endpoints.string(task, "userName").equals(Endpoints.string(user, "userName"))
                    && (startTime.isEmpty() || created.compareTo(startTime) >= 0)
                    && (endTime.isEmpty() || created.compareTo(endTime) <= 0)
                    && Endpoints.string(task, "vinNo").contains(Endpoints.string(asked, "vin"))) {
                JsonObject record = new JsonObject();
                for (String field : new String[]{"infoId", "carNo", "registNo", "vinNo", "brandCode", "brandName", "vehseriName", "vehkindName", "carType"}) {
                    record.add(field, task.get(field));
                }
                records.add(record);
            }
        }
        return Endpoints.ok(records);
    }

    JsonElement partRecords(StandInServer.Request request) throws Exception {
        if (ScreenEndpoints.bearerUser(server, request) == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonArray records = new JsonArray();
        for (JsonObject task : StandInServer.objects(data.get("lowcarbons"))) {
            for (JsonObject part : StandInServer.objects(task.get("parts"))) {
                if (!Endpoints.string(part, "id").equals(Endpoints.string(request.bodyObject(), "extra_part_id"))) {
                    continue;
                }
                JsonObject user = ScreenEndpoints.findUser(server, Endpoints.string(task, "userName"));
                String repairName = Endpoints.string(task, "repairName");
                if (task.has("createTime")) {
                    record(records, task.get("createTime"), user, "创建任务");
                }
                if (task.has("submitTime")) {
                    record(records, task.get("submitTime"), user, "提交任务" + (repairName.isEmpty() ? "" : "，送修" + repairName));
                }
                for (JsonObject dispute : StandInServer.objects(part.get("disputes"))) {
                    record(records, null, user, "发起争议：" + Endpoints.string(dispute, "title"));
                }
                String status = REPAIR_STATUS_NAMES.get(Endpoints.string(part, "repairStatus"));
                String reason = Endpoints.string(part, "reasonRemark");
                if (status != null) {
                    record(records, null, null, status + (reason.isEmpty() ? "" : "：" + reason));
                }
            }
        }
        return Endpoints.ok(records);
    }

    /** A record of a part's course (at the time given, where it is known), by the user given. */
    private static void record(JsonArray records, JsonElement time, JsonObject user, String description) {
        JsonObject record = new JsonObject();
        record.add("operate_time", time);
        if (user != null) {
            record.addProperty("operater_name", Endpoints.string(user, "damagePerson"));
            record.addProperty("operater_phone", Endpoints.string(user, "phone"));
        }
        record.addProperty("operate_desc", description);
        records.add(record);
    }

    private static void setStatus(JsonObject task, String status) {
        task.addProperty("status", status);
        task.addProperty("statusName", STATUS_NAMES[Integer.parseInt(status)]);
    }
}
