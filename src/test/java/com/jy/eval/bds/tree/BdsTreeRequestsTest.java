/*
 * Exercises the part-tree and outside-repair clients that ApiManager hands out, against the
 * address StandInServer.start() returns, which is set before every test through the
 * ServerAddressInterceptor property. The chained test walks down the tree: first-level groups for
 * a model code, then the children of the first group, then the parts of the first child. Each
 * request takes a code from the previous answer. The other tests look up outside repairs by name
 * and check that an unknown model code is answered with a refusal code.
 */
package com.jy.eval.bds.tree;

import static org.junit.Assert.assertEquals;

import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.tree.bean.OutRepairRequest;
import com.jy.eval.bds.tree.bean.PartChildTree;
import com.jy.eval.bds.tree.bean.PartChildTreeRequest;
import com.jy.eval.bds.tree.bean.PartFirstTree;
import com.jy.eval.bds.tree.bean.PartFirstTreeRequest;
import com.jy.eval.bds.tree.bean.PartGroupRequest;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.syririx.common.net.http.ServerAddressInterceptor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import api.OutRepairApi;
import api.PartApi;
import server.StandInServer;

/**
 * The BDS evaluation tree of the chosen vehicle model through the module's clients against the
 * server stand-in: part groups, their child groups and parts, outside repairs by name.
 */
@RunWith(RobolectricTestRunner.class)
public class BdsTreeRequestsTest {
    @Before
    public void pointAtStandIn() throws Exception {
        // This runs before each test, so every client call made after it goes to the address
        // start() returned.
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
    }

    @Test
    public void partsOfAChosenChildGroupAreListed() throws Exception {
        PartApi api = ApiManager.getInstance().getApiService(PartApi.class);
        PartFirstTreeRequest first = new PartFirstTreeRequest();
        first.setSupModelCode("FV7146");
        // execute() is synchronous, so the groups are in hand before the child request is built
        // from them.
        List<PartFirstTree> groups = api.getFirstPartTree(first).execute().body().getResult();

        PartChildTreeRequest child = new PartChildTreeRequest();
        child.setSupModelCode("FV7146");
        // get(0) throws on an empty list, so the test fails here if the model has no groups.
        child.setPartGroupCode(groups.get(0).getPartGroupCode());
        List<PartChildTree> children = api.getChildPartTree(child).execute().body().getResult();

        PartGroupRequest parts = new PartGroupRequest();
        parts.setSupModelCode("FV7146");
        parts.setSupPartGroupCode(children.get(0).getChildGroupCode());
        List<PartInfo> found = api.getPartsByGroup(parts).execute().body().getResult();
        // The three counts and the first part name are joined into one string so that one
        // assertion checks all four: two groups, two children and two parts give "2 2 2 " followed
        // by the name.
        assertEquals("2 2 2 前保险杠皮", groups.size() + " " + children.size() + " " + found.size() + " " + found.get(0).getSupPartName());
    }

    @Test
    public void outsideRepairsAreFoundByName() throws Exception {
        OutRepairRequest request = new OutRepairRequest();
        request.setSupModelCode("FV7146");
        request.setLowcarbonName("大灯");
        List<OutRepairInfo> found = ApiManager.getInstance().getApiService(OutRepairApi.class).getOutRepairs(request).execute().body().getResult();
        // This expects exactly one match for the name, and that the match has the low-carbon code
        // LC02.
        assertEquals("1 LC02", found.size() + " " + found.get(0).getSupLowCarbonCode());
    }

    @Test
    public void unknownVehicleModelIsRefused() throws Exception {
        PartFirstTreeRequest first = new PartFirstTreeRequest();
        first.setSupModelCode("XX0000");
        Response<List<PartFirstTree>> answer = ApiManager.getInstance().getApiService(PartApi.class).getFirstPartTree(first).execute().body();
        // Only the response code is checked, and the result is never read, because a refused model
        // may carry none.
        assertEquals("0001", answer.getCode());
    }
}
