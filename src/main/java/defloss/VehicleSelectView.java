/*
 * A Retrofit service with one POST call that sends a RiskRequest as the body and yields a Response
 * wrapping a RiskBean. Its absolute URL overrides any base URL.
 */
package defloss;

import com.jy.eval.bds.order.bean.RiskBean;
import com.jy.eval.bds.order.bean.RiskRequest;
import com.jy.eval.corelib.bean.Response;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VehicleSelectView {

    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/getRiskAssessment")
    Call<Response<RiskBean>> getRiskAssessment(@Body RiskRequest riskRequest);

}
