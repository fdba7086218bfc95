/*
 * Sends the parts-inquiry requests of LossApi, built through ApiManager, straight to the
 * StandInServer. Each test first installs the server's address and a fresh token. One test sends
 * an inquiry for two parts of claim LS3003, then asks that claim's quotes and its inquiry history,
 * so its three calls must run in that order. The other test sends an inquiry without parts.
 */
package com.jy.eval.business.supply;

import static org.junit.Assert.assertEquals;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.constant.UrlConstants;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.table.model.EvalPsPartInquiry;
import com.syririx.common.net.http.ServerAddressInterceptor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import loss.api.LossApi;
import loss.dto.LossCodeDto;
import loss.dto.LossDetailDto;
import loss.dto.LossRemarkDto;
import loss.dto.LossSummaryDto;
import loss.dto.PartLossDto;
import server.StandInServer;

/**
 * The direct-supply parts inquiry as PartInquiryModel sends it: an inquiry for the claim's parts,
 * then the quotes for the inquired parts and the claim's inquiry history.
 */
@RunWith(RobolectricTestRunner.class)
public class PartInquiryRequestsTest {
    @Before
    public void pointAtStandIn() throws Exception {
        // ServerAddressInterceptor reads this property, so it is set before any request; the token
        // line below also needs the server already started.
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
        UrlConstants.TOKEN_APP = StandInServer.get().endpoints().issueEvalToken();
    }

    /**
     * Carries a part in LossRemarkDto: its id as text in lossId, its factory part code in
     * attachmentUrl and its name in operator.
     */
    private static LossRemarkDto part(long id, String factPartCode, String name) {
        LossRemarkDto part = new LossRemarkDto();
        part.setLossId(String.valueOf(id));
        part.setAttachmentUrl(factPartCode);
        part.setOperator(name);
        return part;
    }

    @Test
    public void inquiredPartsComeBackWithTheirQuotes() throws Exception {
        LossApi api = ApiManager.getInstance().getApiService(LossApi.class);
        LossDetailDto inquiry = new LossDetailDto();
        inquiry.setLossCause("LS3003");
        inquiry.setReportNo("INS01");
        inquiry.setAddressLine("广州市天河区");
        inquiry.setPartList(Arrays.asList(part(31, "4G0941003", "左前大灯"), part(32, "4G0807065", "前保险杠")));
        assertEquals("0", api.submitLossDetail(inquiry).execute().body().getCode());

        LossSummaryDto prices = new LossSummaryDto();
        prices.setSummaryCount(3003L);
        prices.setSummaryNote("LS3003");
        List<PartLossDto> quoted = api.queryLossSummaries(prices).execute().body().getResult();
        List<EvalPsPartInquiry> lamp = quoted.get(0).getInquiries();
        // Traced: 2 parts come back, the lamp with 2 quotes and inquiry flag 2, the bumper with
        // none, and the lamp's second quote at 1620.0.
        assertEquals("2 2 2 0 1620.0", quoted.size() + " " + lamp.size() + " " + quoted.get(0).getPart().getInquiryFlag() + " "
                + quoted.get(1).getInquiries().size() + " " + lamp.get(1).getPartInquiryPrice());

        LossCodeDto history = new LossCodeDto();
        history.setCodeName("LS3003");
        // The history's header gives back the address line of the inquiry sent above.
        assertEquals("广州市天河区", api.submitLossCode(history).execute().body().getResult().getHeader().getTrimCode());
    }

    @Test
    public void inquiryWithoutPartsIsRefused() throws Exception {
        LossDetailDto inquiry = new LossDetailDto();
        inquiry.setLossCause("LS3004");
        inquiry.setReportNo("INS01");
        Response<String> answer = ApiManager.getInstance().getApiService(LossApi.class).submitLossDetail(inquiry).execute().body();
        // Code "1" is the refusal; the accepted inquiry above answers "0".
        assertEquals("1", answer.getCode());
    }
}
