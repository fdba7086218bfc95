package com.jy.eval.bds.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.jy.eval.R;
import com.jy.eval.bds.BdsScreens;
import com.jy.eval.bds.order.view.OrderInfoActivity;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.tree.view.EvalTreeActivity;
import com.jy.eval.bds.tree.view.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** The order's information, risk assessment and claim technology report. */
@RunWith(RobolectricTestRunner.class)
public class BdsOrderJobsTest extends BdsScreens {
    @Test
    public void orderInfoShowsTheOrderAndItsModel() throws Exception {
        OrderInfo order = sessionOrder("粤B72001");
        OrderInfoActivity info = open(OrderInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class));
        shows(info, "粤B72001");
        shows(info, "LFV2A21K5B3000002");
        shows(info, order.getDefLossNo());
        shows(info, "速腾 1.4T 自动舒适型");
    }

    @Test
    public void technologyReportOfTheVehicleOpensInTheWebPage() throws Exception {
        OrderInfo order = sessionOrder("粤B72002");
        EvalTreeActivity tree = open(EvalTreeActivity.class, new Intent(RuntimeEnvironment.getApplication(), EvalTreeActivity.class));
        tap(tree.findViewById(R.id.more_img_btn));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.eval_bds_pop_claim_report_layout));
        WebViewActivity page = open(WebViewActivity.class, next(tree));
        String url = StandInServer.get().baseUrl() + "bds/technologyReport/" + order.getDefLossNo();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
