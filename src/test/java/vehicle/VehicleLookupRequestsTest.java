/*
 * Sends VehicleApi requests through ApiManager after setting the server property to the address
 * StandInServer.start() returns and TOKEN_APP to a token its endpoints issue; one test feeds a VIN
 * lookup into a model listing by brand, the other expects code 404 for a second VIN.
 */
package vehicle;

import static org.junit.Assert.assertEquals;

import com.jy.eval.business.vehicle.bean.VehicleQuestionResponse;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.constant.UrlConstants;
import com.jy.eval.corelib.network.ApiManager;
import com.syririx.common.net.http.ServerAddressInterceptor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import api5.VehicleApi;
import app.picker.CarSeriesInfo;
import server.StandInServer;

/**
 * The vehicle lookups that VehicleInfoModelImpl sends (api5.VehicleApi) against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleLookupRequestsTest {
    @Before
    public void pointAtStandIn() throws Exception {
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
        UrlConstants.TOKEN_APP = StandInServer.get().endpoints().issueEvalToken();
    }

    @Test
    public void vinAndBrandLeadToTheSameModel() throws Exception {
        VehicleApi api = ApiManager.getInstance().getApiService(VehicleApi.class);
        Response<VehicleQuestionResponse> byVin = api.queryVehicleByVin("LFV2A21K0A3000009").execute().body();
        // Takes the brand code of the first vehicle found; an empty vehicle list throws here.
        String brand = byVin.getResult().getVehicleList().get(0).getBrandCode();
        List<CarSeriesInfo> models = api.listModelsByBrandCode(brand).execute().body().getResult();
        // Joining the values lets one assertion check three at once: a pass means code "200",
        // exactly 1 model, and a first family code of "ST".
        assertEquals("200 1 ST", byVin.getCode() + " " + models.size() + " " + models.get(0).getFamilyCode());
    }

    @Test
    public void unknownVinIsNotIdentified() throws Exception {
        Response<VehicleQuestionResponse> byVin = ApiManager.getInstance().getApiService(VehicleApi.class)
                .queryVehicleByVin("ZZZ00000000000000").execute().body();
        assertEquals("404", byVin.getCode());
    }
}
