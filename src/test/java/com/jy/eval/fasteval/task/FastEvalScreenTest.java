package com.jy.eval.fasteval.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.corelib.constant.UrlConstants;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.fasteval.order.view.CreateOrderActivity;
import com.jy.eval.fasteval.task.view.MainPageActivity;
import com.jy.eval.table.model.EvalCarModel;
import com.syririx.common.net.http.ServerAddressInterceptor;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import api4.DefLossApi;
import server.StandInServer;

/**
 * The fast evaluation as a host app opens it (MainPageActivity) against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FastEvalScreenTest {
    @Before
    public void pointAtStandIn() throws Exception {
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
        UrlConstants.TOKEN_APP = StandInServer.get().endpoints().issueEvalToken();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void mainPageListsTheOrdersAndOpensANewOne() throws Exception {
        EvalCarModel car = new EvalCarModel();
        car.setPlateNum("粤D54321");
        car.setEvalComName("测试分公司");
        ApiManager.getInstance().getApiService(DefLossApi.class).postDefLoss(car).execute();

        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class, new Intent()).setup().get();
        idle();
        RecyclerView list = main.findViewById(R.id.task_list_view);
        assertEquals(1, list.getAdapter().getItemCount());
        main.findViewById(R.id.create_order).performClick();
        assertEquals(CreateOrderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
