/*
 * Retrofit endpoint that sends a ZeroLossDTO as the POST body to /defLoss and returns a Call
 * wrapping a generic Response.
 */
package remote;

import com.jy.eval.business.info.service.dto.ZeroLossDTO;
import com.jy.eval.corelib.bean.Response;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ZeroLossApi {
    @POST("/defLoss")
    Call<Response<Object>> submitZeroLoss(@Body ZeroLossDTO dto);
}
