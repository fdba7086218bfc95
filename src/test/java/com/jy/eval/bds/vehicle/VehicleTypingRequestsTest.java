/*
 * Runs vehicle-typing requests against the server address set before each test. A brand search
 * gives the first brand's code to the series list, and the first series code goes to the model
 * list, which is grouped by year. The first model's name is then set on a newly created loss
 * order, saved through VehicleApi, and read back through DefLossApi by loss number. A second test
 * uses the evaluation-side VehicleApi, which needs a token issued by the server's endpoints, and
 * compares the lookup of a known VIN with that of an unknown one.
 */
package com.jy.eval.bds.vehicle;

import static org.junit.Assert.assertEquals;

import com.jy.eval.bds.order.bean.OrderDetailsRequest;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.vehicle.bean.BrandListRequest;
import com.jy.eval.bds.vehicle.bean.SeriesInfo;
import com.jy.eval.bds.vehicle.bean.SeriesListRequest;
import com.jy.eval.bds.vehicle.bean.StdBrandDto;
import com.jy.eval.bds.vehicle.bean.VehicleDto;
import com.jy.eval.bds.vehicle.bean.VehicleListRequest;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.constant.UrlConstants;
import com.jy.eval.corelib.network.ApiManager;
import com.syririx.common.net.http.ServerAddressInterceptor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import api.VehicleApi;
import app.network.defloss.DefLossApi;
import app.picker.VehicleModelInfo;
import app.picker.VinQuery;
import server.StandInServer;

/**
 * Vehicle typing through the module's clients against the server stand-in: the BDS brand, series
 * and model lists with the chosen model kept on the order, and the evaluation server's VIN lookup.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleTypingRequestsTest {
    @Before
    public void pointAtStandIn() throws Exception {
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
    }

    @Test
    public void modelChosenByBrandAndSeriesIsKeptOnTheOrder() throws Exception {
        VehicleApi api = ApiManager.getInstance().getApiService(VehicleApi.class);
        BrandListRequest brands = new BrandListRequest();
        brands.setSearchBrand("别");
        // The answer is nested: each StdBrandDto holds a list of brands, so the code below is read
        // through getBrandList().get(0).
        List<StdBrandDto> groups = api.queryBrandList(brands).execute().body().getResult();
        SeriesListRequest series = new SeriesListRequest();
        series.setSupBrandCode(groups.get(0).getBrandList().get(0).getSupBrandCode());
        List<SeriesInfo> seriesList = api.querySeriesList(series).execute().body().getResult();
        VehicleListRequest models = new VehicleListRequest();
        models.setSupSeriesCode(seriesList.get(0).getSupSeriesCode());
        // Each VehicleDto carries one model year together with its vehicle list, so the name is
        // taken from the first year's first vehicle.
        List<VehicleDto> years = api.queryVehicleList(models).execute().body().getResult();

        OrderInfo order = new OrderInfo();
        order.setLicenseNo("粤C11111");
        // The local order is replaced by the one the server created, because that copy has the
        // defLossNo that both the save and the detail lookup use.
        order = ApiManager.getInstance().getApiService(DefLossApi.class).createDefLossInfo(order).execute().body().getResult();
        order.setSupModelName(years.get(0).getVehicleList().get(0).getSupModelName());
        api.saveLossAssessment(order).execute();
        // Reading the order back from the server shows that the save kept the model name, rather
        // than checking the local object.
        Response<OrderInfo> kept = ApiManager.getInstance().getApiService(DefLossApi.class).getLossAssessmentDetail(detailOf(order)).execute().body();
        // A leading "1" means exactly one brand group matched the search; the series name, model
        // year and kept model name follow it.
        assertEquals("1 英朗 2018 英朗 1.5L 自动精英型", groups.size() + " " + seriesList.get(0).getSupSeriesName() + " "
                + years.get(0).getVehicleYear() + " " + kept.getResult().getSupModelName());
    }

    private static OrderDetailsRequest detailOf(OrderInfo order) {
        OrderDetailsRequest request = new OrderDetailsRequest();
        request.setDefLossNo(order.getDefLossNo());
        return request;
    }

    @Test
    public void evaluationVinLookupNamesTheModelOrRefusesAnUnknownVin() throws Exception {
        // TOKEN_APP is a shared static, so the token set here also applies to any later call in
        // the same run.
        UrlConstants.TOKEN_APP = StandInServer.get().endpoints().issueEvalToken();
        eval.api.vehicle.VehicleApi api = ApiManager.getInstance().getApiService(eval.api.vehicle.VehicleApi.class);
        Response<List<VehicleModelInfo>> known = api.queryVehicleIdentify(new VinQuery("LFV2A21K0A3000001")).execute().body();
        Response<List<VehicleModelInfo>> unknown = api.queryVehicleIdentify(new VinQuery("ZZZ2A21K0A3000001")).execute().body();
        // The known VIN should give code "0" and the certain name of its first model; the unknown
        // VIN should give code "1".
        assertEquals("0 大众速腾 1.4T 自动舒适型 1", known.getCode() + " " + known.getResult().get(0).getVehCertainName() + " " + unknown.getCode());
    }
}
