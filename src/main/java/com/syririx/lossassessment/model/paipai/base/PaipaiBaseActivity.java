/*
 * Base for the auction detail screens. Subclasses call initBaseViews to read infoId, bbaNo and
 * batchNo from the intent, then initBaseData to create the record list, then register a
 * HisinfoAdapter on that list and call loadData with their tab. The response is kept as the bean,
 * its operation records are copied into the shared list and the adapter is notified.
 * showAuctionStatus then lets the subclass show the rest.
 */
package com.syririx.lossassessment.model.paipai.base;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.paipai.request.AuctionListRequest;
import com.syririx.lossassessment.model.bean.paipai.response.AuctionListResponse;
import com.syririx.lossassessment.model.paipai.adapter.HisinfoAdapter;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

/**
 * 拍拍页面的基类：读入列表传来的 infoId、bbaNo、batchNo，按所在页签的状态加载拍拍详情，
 * 详情里的操作记录交给 hisinfoAdapter，详情本身交给 showAuctionStatus。
 */
public abstract class PaipaiBaseActivity extends BaseActivity {
    /**
     * Auction status of each list tab, in the list's tab order (0→"05", 1→"01", 2→"03", 3→"02", 4→"04").
     */
    private static final String[] TAB_STATUS = {"05", "01", "03", "02", "04"};

    /**
     * Any of these three may be null when the intent lacks the extra; they are sent as they are.
     */
    private String infoId;
    private String bbaNo;
    private String batchNo;
    /**
     * Null until the first successful load with a non-null result.
     */
    private AuctionListResponse.Auction bean;
    private List<AuctionListResponse.Auction.JcOperateTrack> hisinfoList;
    private HisinfoAdapter hisinfoAdapter;

    protected void initBaseViews() {
        infoId = getIntent().getStringExtra("infoId");
        bbaNo = getIntent().getStringExtra("bbaNo");
        batchNo = getIntent().getStringExtra("batchNo");
    }

    protected void initBaseData() {
        hisinfoList = new ArrayList<>();
    }

    /**
     * Loads the auction of this screen as it stands under the given list tab.
     */
    public void loadData(int tab) {
        AuctionListRequest request = new AuctionListRequest();
        request.infoId = infoId;
        request.bbaNo = bbaNo;
        request.batchNo = batchNo;
        // The tab must be 0 to 4; any other value throws ArrayIndexOutOfBoundsException before a
        // request is made. For example, tab 3 sends status "02".
        request.auctionStatus = TAB_STATUS[tab];
        addSubscription(new WebServerLoader().detailAuction(new ApiCallback<AuctionListResponse.Auction>(baseActivity, true) {
            @Override
            protected void onNetSuccess(AuctionListResponse.Auction result) {
                // A null result keeps the previous bean, records and screen unchanged.
                if (result == null) {
                    return;
                }
                bean = result;
                // The list is refilled in place because the adapter holds this same object;
                // replacing it would leave the adapter on the old list.
                hisinfoList.clear();
                if (result.jcAuctionOperateTrackVoList != null) {
                    hisinfoList.addAll(result.jcAuctionOperateTrackVoList);
                }
                // A screen with no adapter set still gets its records stored and showAuctionStatus
                // called.
                if (hisinfoAdapter != null) {
                    hisinfoAdapter.notifyDataSetChanged();
                }
                showAuctionStatus(result);
            }
        }, request));
    }

    /**
     * Called with each loaded auction; screens show its state here.
     */
    public void showAuctionStatus(AuctionListResponse.Auction result) {
    }

    public View findView(int id) {
        return findViewById(id);
    }

    public void clearViewCache() {
    }

    public void clearViews() {
    }

    /**
     * Puts the drawable on the right of the text (the expand/collapse arrow of a section title).
     */
    public void setTextDrawable(TextView textView, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(this, drawableId);
        if (drawable != null) {
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // own size; if the resource yields null, the right drawable is cleared.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    public String getInfoId() {
        return infoId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public AuctionListResponse.Auction getBean() {
        return bean;
    }

    public List<AuctionListResponse.Auction.JcOperateTrack> getHisinfoList() {
        return hisinfoList;
    }

    public HisinfoAdapter getHisinfoAdapter() {
        return hisinfoAdapter;
    }

    public void setHisinfoAdapter(HisinfoAdapter hisinfoAdapter) {
        this.hisinfoAdapter = hisinfoAdapter;
    }
}
