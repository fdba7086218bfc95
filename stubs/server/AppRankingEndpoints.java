/*
 * Part of the server stand-in (see StandInServer): the rankings. "63" (assessor ranking) ranks the
 * rows of "directSupply" of the asked year and month by directly supplied parts (sortType 1) or by
 * their share of the original parts (2); its request names no user, so no own position is given
 * and the three scopes list the same rows. obtainRanking (points leaderboard) sums the "credits"
 * of each user over all time (dateRangeType 0), this month (1) or this week (2), in the country
 * (areaType 0) or the signed-in user's province (1) or city (2); a sign-in adds to "credits".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppRankingEndpoints {
    private final StandInServer server;
    private final JsonObject data;

    AppRankingEndpoints(StandInServer server) {
        this.server = server;
        this.data = server.data();
        if (!data.has("credits")) {
            data.add("credits", new JsonArray());
        }
    }

    static void register(StandInServer server) {
        AppRankingEndpoints ranking = new AppRankingEndpoints(server);
        server.requestType("63", ranking::assessorRanking);
        server.route("api/app/outquery/userCredit/obtainRanking", ranking::pointsRanking);
    }

    /** Records a sign-in's credit for the points leaderboard. */
    static void credit(JsonObject data, JsonObject user, int credit) {
        JsonObject record = new JsonObject();
        record.addProperty("userName", Endpoints.string(user, "userName"));
        record.addProperty("date", LocalDate.now().toString());
        record.addProperty("credit", credit);
        data.getAsJsonArray("credits").add(record);
    }

    JsonElement assessorRanking(StandInServer.Request request) {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        boolean byNumber = "1".equals(Endpoints.string(baseInfo, "sortType"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : StandInServer.objects(data.get("directSupply"))) {
            if (Endpoints.string(row, "year").equals(Endpoints.string(baseInfo, "year"))
                    && Integer.parseInt(Endpoints.string(row, "month")) == Integer.parseInt(Endpoints.string(baseInfo, "month"))) {
                JsonObject position = row.deepCopy();
                position.remove("year");
                position.remove("month");
                int original = row.get("originalPartsNum").getAsInt();
                BigDecimal rate = original == 0 ? BigDecimal.ZERO : BigDecimal.valueOf(100L * row.get("directsupplyPartsNum").getAsInt())
                        .divide(BigDecimal.valueOf(original), 0, RoundingMode.HALF_UP);
                position.addProperty("directsupplyPartsRate", rate + "%");
                position.addProperty("rate", rate);
                rows.add(position);
            }
        }
        rows.sort((a, b) -> byNumber ? b.get("directsupplyPartsNum").getAsInt() - a.get("directsupplyPartsNum").getAsInt()
                : b.get("rate").getAsBigDecimal().compareTo(a.get("rate").getAsBigDecimal()));
        JsonArray positionList = new JsonArray();
        for (JsonObject row : rows) {
            row.remove("rate");
            positionList.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("positionList", positionList);
        return Endpoints.head("000", "成功", answer);
    }

    JsonElement pointsRanking(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject asked = request.bodyObject();
        int dateRangeType = asked.has("dateRangeType") ? asked.get("dateRangeType").getAsInt() : 0;
        int areaType = asked.has("areaType") ? asked.get("areaType").getAsInt() : 0;
        LocalDate today = LocalDate.now();
        LocalDate from = dateRangeType == 1 ? today.withDayOfMonth(1)
                : dateRangeType == 2 ? today.with(DayOfWeek.MONDAY) : LocalDate.MIN;
        Map<String, Integer> sums = new LinkedHashMap<>();
        for (JsonObject record : StandInServer.objects(data.get("credits"))) {
            JsonObject owner = ScreenEndpoints.findUser(server, Endpoints.string(record, "userName"));
            String areaKey = areaType == 1 ? "provinceCode" : "cityCode";
            if (LocalDate.parse(Endpoints.string(record, "date")).isBefore(from)
                    || areaType != 0 && (owner == null || !Endpoints.string(owner, areaKey).equals(Endpoints.string(user, areaKey)))) {
                continue;
            }
            sums.merge(Endpoints.string(record, "userName"), record.get("credit").getAsInt(), Integer::sum);
        }
        List<Map.Entry<String, Integer>> ranked = new ArrayList<>(sums.entrySet());
        ranked.sort((a, b) -> b.getValue() - a.getValue());
        JsonObject answer = new JsonObject();
        answer.addProperty("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        JsonArray list = new JsonArray();
        int pageNo = asked.has("pageNo") && asked.get("pageNo").getAsInt() > 0 ? asked.get("pageNo").getAsInt() : 1;
        int pageCount = asked.has("pageCount") && asked.get("pageCount").getAsInt() > 0 ? asked.get("pageCount").getAsInt() : 10;
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject entry = new JsonObject();
            JsonObject owner = ScreenEndpoints.findUser(server, ranked.get(i).getKey());
            entry.addProperty("userName", ranked.get(i).getKey());
            entry.addProperty("userCode", Endpoints.string(owner, "userCode"));
            entry.addProperty("sort", i + 1);
            entry.addProperty("summaryCredit", String.valueOf(ranked.get(i).getValue()));
            entry.addProperty("currentUser", ranked.get(i).getKey().equals(Endpoints.string(user, "userName")));
            if (i == 0) {
                answer.add("firstUserInfo", entry);
            }
            if (entry.get("currentUser").getAsBoolean()) {
                answer.add("currentUserInfo", entry);
            }
            if (i >= (pageNo - 1) * pageCount && i < pageNo * pageCount) {
                list.add(entry);
            }
        }
        answer.add("userBeanList", list);
        return Endpoints.ok(answer);
    }
}
