/*
 * Runs the evaluation module's service interfaces (EvalApi, RepairApi, UserApiService) against
 * StandInServer. It covers opening a claim by loss number, saving and submitting it, the opinion
 * history, sign-in and the code-table sync. Before each test the server property and the
 * evaluation token are set. open builds the MobileRequest that queryTaskDetail takes.
 */
package app.remote;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.corelib.bean.MobileRequest;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.constant.UrlConstants;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.remote.UserApiService;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.model.EvalPart;
import com.syririx.common.net.http.ServerAddressInterceptor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.bradevo.EvalTask;
import app.bradevo.MobileSyncState;
import app.bradevo.NameValue;
import app.dictionary.EvalDictionary;
import api3.RepairApi;
import app.eval.LossAssessment;
import history.RepairRecord;
import server.StandInServer;

/**
 * Opening, saving and submitting a claim's evaluation, and the evaluation user's sign-in and code
 * tables, through the module's clients against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EvalClaimRequestsTest {
    @Before
    public void pointAtStandIn() throws Exception {
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
        UrlConstants.TOKEN_APP = StandInServer.get().endpoints().issueEvalToken();
    }

    /**
     * Wraps the loss number in a MobileRequest with source code 05 and returns the parsed body of
     * queryTaskDetail.
     */
    private static Response<LossAssessment> open(String lossNo) throws Exception {
        MobileRequest<Map<String, String>> request = new MobileRequest<>();
        request.setRequestSourceCode("05");
        request.setData(Collections.singletonMap("lossNo", lossNo));
        return ApiManager.getInstance().getApiService(EvalApi.class).queryTaskDetail(request).execute().body();
    }

    @Test
    public void savedEvaluationIsReturnedWhenTheClaimIsOpenedAgain() throws Exception {
        LossAssessment evaluation = open("LS1001").getResult();
        EvalPart part = new EvalPart();
        part.setPartName("左前大灯");
        evaluation.setPartList(Collections.singletonList(part));
        evaluation.setSubmitFlag("submit");
        Response<LossAssessment> saved = ApiManager.getInstance().getApiService(EvalApi.class).submitDefLoss(evaluation).execute().body();
        // Submitting the opened LS1001 answers code 0 with id 7001, the id RiskRequestsTest reads
        // the risk report by.
        assertEquals("0 7001", saved.getCode() + " " + saved.getResult().getId());

        LossAssessment reopened = open("LS1001").getResult();
        // Reopening must bring back the flag and part that were just submitted.
        assertEquals("submit 左前大灯", reopened.getSubmitFlag() + " " + reopened.getPartList().get(0).getPartName());
    }

    @Test
    public void eachSaveIsListedAmongTheClaimsOpinions() throws Exception {
        LossAssessment evaluation = new LossAssessment();
        evaluation.setLossNo("LS2002");
        evaluation.setSubmitFlag("save");
        EvalApi api = ApiManager.getInstance().getApiService(EvalApi.class);
        // The first save, with flag save, returns the id used later for the per-evaluation query.
        // The second call resubmits the same object with flag submit.
        String evalId = api.submitDefLoss(evaluation).execute().body().getResult().getId();
        evaluation.setSubmitFlag("submit");
        api.submitDefLoss(evaluation).execute();
        RepairApi opinions = ApiManager.getInstance().getApiService(RepairApi.class);
        List<RepairRecord> ofFlow = opinions.getRecordHistory("LS2002").execute().body().getResult();
        List<RepairRecord> ofEvaluation = opinions.getDefLoss(evalId, "LS2002").execute().body().getResult();
        // Expects two records from the flow history, in save then submit order, and two when asked
        // by evaluation id.
        assertEquals("2 save submit 2", ofFlow.size() + " " + ofFlow.get(0).getStatus() + " " + ofFlow.get(1).getStatus() + " " + ofEvaluation.size());
    }

    @Test
    public void claimWithoutEvaluationAnswersNotFound() throws Exception {
        Response<LossAssessment> answer = open("LS9999");
        // A loss number with no evaluation gets an answer body with code 1.
        assertEquals("1", answer.getCode());
    }

    @Test
    public void signedInUserGetsTheCodeTables() throws Exception {
        UserApiService users = ApiManager.getInstance().getApiService(UserApiService.class);
        NameValue credentials = new NameValue();
        credentials.setKey("evaluser");
        credentials.setValue("eval1234");
        Response<EvalTask> login = users.login(credentials).execute().body();
        // A successful login answers code 200, not the 0 the other calls return.
        assertEquals("200", login.getCode());

        MobileRequest<NameValue> sync = new MobileRequest<>();
        sync.setData(new NameValue());
        Response<MobileSyncState> state = users.logout(sync).execute().body();
        // The code tables come back from the logout call, sent with an empty NameValue: 47
        // entries, the first of type OPERATION_TYPE.
        assertEquals("0 47 OPERATION_TYPE 更换", state.getCode() + " " + state.getResult().getDictList().size() + " "
                + state.getResult().getDictList().get(0).getKey() + " " + state.getResult().getDictList().get(0).getTypeName());
    }

    @Test
    @Config(application = CoreApplication.class)
    public void syncedCodeTablesFillTheEvaluationScreensChoices() throws Exception {
        MobileRequest<NameValue> sync = new MobileRequest<>();
        sync.setData(new NameValue());
        MobileSyncState state = ApiManager.getInstance().getApiService(UserApiService.class).logout(sync).execute().body().getResult();
        // Marks external storage as mounted before the database session is opened on the next
        // line.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Stores the synced dictionary rows, replacing rows with the same key, so EvalDictionary
        // reads them back.
        GreenDaoHelper.getInstance().getDaoSession(CoreApplication.get()).getDictInfoDao().insertOrReplaceInTx(state.getDictList());

        List<TypeItem> schemes = EvalDictionary.getPriceTypesFrom("MARKET_BRANK_PRICE");
        // Checks one value each from the repair types, the review options for 4 and the price
        // types of MARKET_BRANK_PRICE, where two are expected.
        assertEquals("外修 建议剔除 2 再制造价", EvalDictionary.getRepairTypes().get(1).getValue() + " "
                + EvalDictionary.getReviewOptions("4").get(3).getValue() + " " + schemes.size() + " " + schemes.get(1).getValue());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        NameValue credentials = new NameValue();
        credentials.setKey("evaluser");
        credentials.setValue("wrong");
        Response<EvalTask> login = ApiManager.getInstance().getApiService(UserApiService.class).login(credentials).execute().body();
        // A wrong password is answered with code 401 in the body.
        assertEquals("401", login.getCode());
    }
}
