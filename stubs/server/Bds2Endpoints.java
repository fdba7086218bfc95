/*
 * Part of the server stand-in (see StandInServer): the BDS platform's technology report of a vehicle
 * (com.jy.eval.bds: EvalComApi.getTechnologyReport, asked with the order's VIN). bdsTechReports holds each
 * VIN's report page as a path on this stand-in.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Bds2Endpoints {
    private final StandInServer server;

    Bds2Endpoints(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        Bds2Endpoints bds2 = new Bds2Endpoints(server);
        server.route("supData/getTechnologyReport", bds2::technologyReport);
    }

    JsonElement technologyReport(StandInServer.Request request) {
        JsonObject reports = server.data().getAsJsonObject("bdsTechReports");
        String vin = String.valueOf(request.queryParameter("definitionLossOfferId"));
        JsonObject answer = new JsonObject();
        if (reports.has(vin)) {
            JsonObject report = new JsonObject();
            report.addProperty("url", server.baseUrl() + reports.get(vin).getAsString());
            answer.addProperty("status", 0);
            answer.add("data", report);
        } else {
            answer.addProperty("status", 1);
            answer.addProperty("statusText", "未查询到科技报告");
        }
        return answer;
    }
}
