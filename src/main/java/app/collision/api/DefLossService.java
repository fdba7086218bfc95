/*
 * Retrofit interface whose requestDefLoss posts a DefLossRequest as the body to /defLoss and
 * returns a call yielding a Response that wraps a DefLossResult.
 */
package app.collision.api;

import com.jy.eval.corelib.bean.Response;

import app.collision.dto.DefLossRequest;
import app.collision.dto.DefLossResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DefLossService {

    /**
     * 定损材料
     *
     * @return 定损材料结果
     */
    @POST("/defLoss")
    Call<Response<DefLossResult>> requestDefLoss(@Body DefLossRequest data);
}
