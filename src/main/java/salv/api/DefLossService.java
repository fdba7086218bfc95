/*
 * Retrofit interface for a GET to /defLoss with a loss number and a car type as query parameters,
 * returning a wrapped ClaimDataDto.
 */
package salv.api;

import com.jy.eval.corelib.bean.Response;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import salv.dto.ClaimDataDto;

public interface DefLossService {

    @GET("/defLoss")
    Call<Response<ClaimDataDto>> queryDefLoss(@Query("lossNo") String lossNo, @Query("carType") String carType);

}
