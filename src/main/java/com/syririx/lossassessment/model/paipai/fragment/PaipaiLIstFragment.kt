/*
 * Shows a paged list of auction records for one channel, fetched through
 * WebServerLoader.auctionList into a RecyclerView inside an XRefreshView that handles
 * pull-to-refresh and load-more. The channel comes from the fragment arguments and goes out as the
 * request's auctionStatus. initEventAndData sets up the views and starts the first load. Refresh
 * and load-more both call getDataForNet, whose callbacks share the page counter and mList with
 * them. When the host PaipaiListActivity's curChannel matches this fragment's channel, each
 * response also rewrites the five tab labels with counts, and tapping a row opens a detail screen
 * chosen by its auctionStatus.
 */
package com.syririx.lossassessment.model.paipai.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.andview.refreshview.XRefreshView
import com.syririx.common.net.exception.ApiException
import com.syririx.lossassessment.R
import com.syririx.lossassessment.base.BaseFragment
import com.syririx.lossassessment.model.bean.paipai.request.AuctionListRequest
import com.syririx.lossassessment.model.bean.paipai.response.AuctionListResponse
import com.syririx.lossassessment.model.paipai.PaipaiEnquiryActivity
import com.syririx.lossassessment.model.paipai.PaipaiFinishActivity
import com.syririx.lossassessment.model.paipai.PaipaiHandleActivity
import com.syririx.lossassessment.model.paipai.PaipaiListActivity
import com.syririx.lossassessment.model.paipai.PaipaiRejectActivity
import com.syririx.lossassessment.model.paipai.adapter.PaipaiListAdapter
import com.syririx.lossassessment.util.ToastUtil
import com.syririx.lossassessment.widget.SlidingTabLayout

import app.net.ApiCallback
import app.net.WebServerLoader

class PaipaiLIstFragment : BaseFragment() {

    /**
     * Request code used for every detail screen started below; onActivityResult reloads only when
     * this code comes back together with RESULT_OK.
     */
    val DETAIL = 1000

    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Sent as auctionStatus in each request and compared with the host activity's curChannel; it
     * stays null when no arguments were set.
     */
    var channel: String? = null
    private var adapter: PaipaiListAdapter? = null

    /**
     * The same instance is handed to PaipaiListAdapter, and the code changes rows by clearing or
     * adding to it in place and then calling notifyDataSetChanged.
     */
    var mList: MutableList<AuctionListResponse.Auction> = mutableListOf()
    /**
     * One-based page number. Load-more raises it before the request, and a failed or empty
     * load-more lowers it again, so it goes back to the last page that returned rows.
     */
    private var page = 1


    /**
     * Builds a separate fragment with the channel stored under the "channel" key, which onCreate
     * reads back. The receiver instance's own fields are not touched.
     */
    fun newInstance(channel: String): PaipaiLIstFragment {
        val fragment = PaipaiLIstFragment()
        val bundle = Bundle()
        bundle.putString("channel", channel)
        fragment.arguments = bundle
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, channel keeps null and every request carries a null auctionStatus.
        val bundle = arguments
        if (bundle != null) {
            channel = bundle.getString("channel")
        }
    }

    override fun initEventAndData() {

        // Every view lookup here goes through requireView(), which throws if the fragment has no
        // view yet, so this must run only after the layout is inflated.
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).setHasFixedSize(true)
        linearLayoutManager = LinearLayoutManager(context as Context)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).setLayoutManager(linearLayoutManager)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).setItemAnimator(DefaultItemAnimator())
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).addItemDecoration(DividerItemDecoration(context!! as Context, DividerItemDecoration.VERTICAL))
        // The adapter is given mList itself, so later clear/addAll calls on mList followed by
        // notifyDataSetChanged are how the rows change.
        adapter = PaipaiListAdapter(context, mList)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).setAdapter(adapter)
        if (adapter != null) {
            adapter!!.setItemClickListener(myItemClickListener)
        }

        // Load-more is enabled and fires automatically and silently, with a preload count of 4 so
        // it starts before the very last row is reached.
        requireView().findViewById<XRefreshView>(R.id.xRefreshView).setPullLoadEnable(true)
        requireView().findViewById<XRefreshView>(R.id.xRefreshView).setSilenceLoadMore(true)
        requireView().findViewById<XRefreshView>(R.id.xRefreshView).setAutoLoadMore(true)
        requireView().findViewById<XRefreshView>(R.id.xRefreshView).setPinnedTime(500)
        requireView().findViewById<XRefreshView>(R.id.xRefreshView).setMoveForHorizontal(true)
        requireView().findViewById<XRefreshView>(R.id.xRefreshView).setPreLoadCount(4)
        requireView().findViewById<XRefreshView>(R.id.xRefreshView).setXRefreshViewListener(object : XRefreshView.SimpleXRefreshListener() {
            override fun onRefresh(isPullDown: Boolean) {
                // The null-safe view check keeps regfresh, which uses requireView, from throwing
                // if the callback arrives after the view is gone.
                if (view?.findViewById<XRefreshView>(R.id.xRefreshView) != null) {
                    regfresh()
                }
            }

            override fun onLoadMore(isSilence: Boolean) {
                // page is advanced before the request is sent. The response callbacks step it back
                // if that page fails or comes back empty.
                page++
                getDataForNet(false)
            }
        })

        // First load for page 1; isShow is passed straight through to ApiCallback's constructor.
        getDataForNet(true)
    }


    /**
     * Resets to page 1 and turns load-more back on, because a short or empty page may have
     * switched it off, then fetches again. Called on pull-down and after a detail screen returns
     * OK.
     */
    fun regfresh() {
        page = 1
        requireView().findViewById<XRefreshView>(R.id.xRefreshView).setPullLoadEnable(true)
        requireView().findViewById<XRefreshView>(R.id.xRefreshView).setAutoLoadMore(true)
        requireView().findViewById<XRefreshView>(R.id.xRefreshView).stopRefresh()
        getDataForNet(true)
    }

    //获取竞拍列表
    fun getDataForNet(isShow: Boolean) {
        val request = AuctionListRequest()
        // The page size is fixed at 10, and handleResult uses the same number to decide that a
        // shorter page is the last one.
        request.pageNo = page.toString()
        request.pageCount = 10.toString()
        request.auctionStatus = channel

        // pageNo is captured as a string when the request is built, while the callbacks below read
        // the live page field when the response arrives.
        context.addSubscription(
                WebServerLoader().auctionList(object : ApiCallback<AuctionListResponse>(context as Activity, isShow) {

                            // On failure the refresh indicators are stopped. A failed load-more
                            // steps page back (for example, page 3 failing returns to 2, so the
                            // next load-more asks for 3 again), while a failed first page empties
                            // the list.
                            override fun onFailed(e: ApiException) {
                                super.onFailed(e)
                                // The response can arrive after the fragment has detached;
                                // returning early avoids touching its views or the activity.
                                if (activity == null) {
                                    return
                                }
                                if (this@PaipaiLIstFragment.view?.findViewById<XRefreshView>(R.id.xRefreshView) != null) {
                                    requireView().findViewById<XRefreshView>(R.id.xRefreshView).stopRefresh()
                                    requireView().findViewById<XRefreshView>(R.id.xRefreshView).stopLoadMore()
                                }
                                if (page > 1) {
                                    page--
                                } else if (page == 1) {
                                    mList.clear()
                                    if (adapter != null) {
                                        adapter!!.notifyDataSetChanged()
                                    }
                                }
                            }

                            override fun onNetSuccess(o: AuctionListResponse?) {
                                handleResult(o as AuctionListResponse)
                            }

                            // Runs for each successful response. It stops the indicators, updates
                            // the tab labels for the current channel, then merges the rows into
                            // mList.
                            protected fun handleResult(result: AuctionListResponse) {
                                if (activity == null) {
                                    return
                                }
                                if (this@PaipaiLIstFragment.view?.findViewById<XRefreshView>(R.id.xRefreshView) != null) {
                                    requireView().findViewById<XRefreshView>(R.id.xRefreshView).stopRefresh()
                                    requireView().findViewById<XRefreshView>(R.id.xRefreshView).stopLoadMore()
                                }

                                // The host must be PaipaiListActivity; in any other activity this
                                // cast throws.
                                val context: PaipaiListActivity = activity as PaipaiListActivity
                                // Only the fragment whose channel equals the activity's curChannel
                                // rewrites the shared tab labels, so the other fragments'
                                // responses leave them alone.
                                if (!TextUtils.isEmpty(channel) && channel.equals(context.curChannel)) {
                                    // Each label is the TextView at index 1 inside tab
                                    // LinearLayout n, under mainTl child 0. Tab 0 takes
                                    // bbaAuction05. A count that is empty or "0" gives the bare
                                    // label, and for example "7" appends "(7)".
                                    if (!TextUtils.isEmpty(result.bbaAuction05) && !result.bbaAuction05.equals("0")) {
                                        (((context.findViewById<SlidingTabLayout>(R.id.mainTl)
                                                .getChildAt(0) as LinearLayout).getChildAt(0) as LinearLayout).getChildAt(1) as TextView).text = "审核中(" + result.bbaAuction05 + ")"
                                    } else {
                                        (((context.findViewById<SlidingTabLayout>(R.id.mainTl)
                                                .getChildAt(0) as LinearLayout).getChildAt(0) as LinearLayout).getChildAt(1) as TextView).text = "审核中"
                                    }

                                    // Tab 1 takes bbaAuction01, following the same rule.
                                    if (!TextUtils.isEmpty(result.bbaAuction01) && !result.bbaAuction01.equals("0")) {
                                        (((context.findViewById<SlidingTabLayout>(R.id.mainTl)
                                                .getChildAt(0) as LinearLayout).getChildAt(1) as LinearLayout).getChildAt(1) as TextView).text = "询价中(" + result.bbaAuction01 + ")"
                                    } else {
                                        (((context.findViewById<SlidingTabLayout>(R.id.mainTl)
                                                .getChildAt(0) as LinearLayout).getChildAt(1) as LinearLayout).getChildAt(1) as TextView).text = "询价中"
                                    }

                                    // Tab 2 takes bbaAuction03, following the same rule.
                                    if (!TextUtils.isEmpty(result.bbaAuction03) && !result.bbaAuction03.equals("0")) {
                                        (((context.findViewById<SlidingTabLayout>(R.id.mainTl)
                                                .getChildAt(0) as LinearLayout).getChildAt(2) as LinearLayout).getChildAt(1) as TextView).text = "待处置(" + result.bbaAuction03 + ")"
                                    } else {
                                        (((context.findViewById<SlidingTabLayout>(R.id.mainTl)
                                                .getChildAt(0) as LinearLayout).getChildAt(2) as LinearLayout).getChildAt(1) as TextView).text = "待处置"
                                    }

                                    // Tab 3 takes bbaAuction02, following the same rule.
                                    if (!TextUtils.isEmpty(result.bbaAuction02) && !result.bbaAuction02.equals("0")) {
                                        (((context.findViewById<SlidingTabLayout>(R.id.mainTl)
                                                .getChildAt(0) as LinearLayout).getChildAt(3) as LinearLayout).getChildAt(1) as TextView).text = "被驳回(" + result.bbaAuction02 + ")"
                                    } else {
                                        (((context.findViewById<SlidingTabLayout>(R.id.mainTl)
                                                .getChildAt(0) as LinearLayout).getChildAt(3) as LinearLayout).getChildAt(1) as TextView).text = "被驳回"
                                    }

                                    // Tab 4 takes bbaAuction04, following the same rule.
                                    if (!TextUtils.isEmpty(result.bbaAuction04) && !result.bbaAuction04.equals("0")) {
                                        (((context.findViewById<SlidingTabLayout>(R.id.mainTl)
                                                .getChildAt(0) as LinearLayout).getChildAt(4) as LinearLayout).getChildAt(1) as TextView).text = "已完成(" + result.bbaAuction04 + ")"
                                    } else {
                                        (((context.findViewById<SlidingTabLayout>(R.id.mainTl)
                                                .getChildAt(0) as LinearLayout).getChildAt(4) as LinearLayout).getChildAt(1) as TextView).text = "已完成"
                                    }

                                    // The two calls run in this order, false and then true, and
                                    // only for the current channel.
                                    context.setRefreshList(false)
                                    context.setRefreshList(true)
                                }

                                // For a non-empty page, page 1 replaces the list and scrolls to
                                // the top, while later pages append to it.
                                if (result.jcAuctionInfoVoList != null && result.jcAuctionInfoVoList.size > 0) {
                                    if (page == 1) {
                                        this@PaipaiLIstFragment.view?.findViewById<RecyclerView>(R.id.mRecyclerView)?.scrollToPosition(0)
                                        mList.clear()

                                    }
                                    mList.addAll(result.jcAuctionInfoVoList)
                                    if (adapter != null) {
                                        adapter!!.notifyDataSetChanged()
                                    }

                                    // Fewer than the 10 requested rows means there is no further
                                    // page, so load-more is turned off. For example, 10 rows on
                                    // page 1 and then 7 on page 2 leave 17 rows, and auto-loading
                                    // stops until regfresh turns it back on.
                                    if (result.jcAuctionInfoVoList.size < 10) {
                                        this@PaipaiLIstFragment.view?.findViewById<XRefreshView>(R.id.xRefreshView)?.setPullLoadEnable(false)
                                        this@PaipaiLIstFragment.view?.findViewById<XRefreshView>(R.id.xRefreshView)?.setPullRefreshEnable(true)
                                    }
                                } else {
                                    // An empty page after the first steps page back to the last
                                    // page that had rows, turns off load-more and shows a toast
                                    // that there is no more data.
                                    if (page > 1) {
                                        page--
                                        this@PaipaiLIstFragment.view?.findViewById<XRefreshView>(R.id.xRefreshView)?.setPullLoadEnable(false)
                                        this@PaipaiLIstFragment.view?.findViewById<XRefreshView>(R.id.xRefreshView)?.setPullRefreshEnable(true)
                                        ToastUtil.show(this@PaipaiLIstFragment.context, "没有更多数据了")
                                    } else if (page == 1) {
                                        // An empty first page clears any rows left from an earlier
                                        // load.
                                        mList.clear()
                                        if (adapter != null) {
                                            adapter!!.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        }, request))


    }


    //item点击事件
    var myItemClickListener: PaipaiListAdapter.MyItemClickListener = object : PaipaiListAdapter.MyItemClickListener {
        override fun onItemClick(view: View, i: Int) {
            // i is the adapter position and indexes mList directly, which relies on the adapter
            // showing mList in the same order.
            val auction: AuctionListResponse.Auction? = mList[i]
            if (auction != null) {
                val infoId = auction.infoId
                val bbaNo = auction.bbaNo
                val batchNo = auction.batchNo
                val auctionStatus = auction.auctionStatus
                val dealStatus = auction.dealStatus
                if (!TextUtils.isEmpty(auctionStatus)) {
                    // "01" and "05" open PaipaiEnquiryActivity, "02" opens PaipaiRejectActivity
                    // (the only one also given dealStatus), "03" opens PaipaiHandleActivity and
                    // "04" opens PaipaiFinishActivity. Any other or empty status does nothing.
                    if (auctionStatus == "01" || auctionStatus == "05") {
                        val intent = Intent(context, PaipaiEnquiryActivity::class.java)
                        intent.putExtra("infoId", infoId)
                        intent.putExtra("bbaNo", bbaNo)
                        intent.putExtra("batchNo", batchNo)
                        // Started from the fragment with DETAIL, so the result comes back to this
                        // fragment's onActivityResult.
                        startActivityForResult(intent, DETAIL)
                    } else if (auctionStatus == "02") {
                        val intent = Intent(context, PaipaiRejectActivity::class.java)
                        intent.putExtra("infoId", infoId)
                        intent.putExtra("bbaNo", bbaNo)
                        intent.putExtra("batchNo", batchNo)
                        intent.putExtra("dealStatus", dealStatus)
                        startActivityForResult(intent, DETAIL)
                    } else if (auctionStatus == "03") {
                        val intent = Intent(context, PaipaiHandleActivity::class.java)
                        intent.putExtra("infoId", infoId)
                        intent.putExtra("bbaNo", bbaNo)
                        intent.putExtra("batchNo", batchNo)
                        startActivityForResult(intent, DETAIL)
                    } else if (auctionStatus == "04") {
                        val intent = Intent(context, PaipaiFinishActivity::class.java)
                        intent.putExtra("infoId", infoId)
                        intent.putExtra("bbaNo", bbaNo)
                        intent.putExtra("batchNo", batchNo)
                        startActivityForResult(intent, DETAIL)
                    }
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A detail screen that finishes with RESULT_OK triggers a reload from page one, which
        // fetches the list again and, for the current channel, the tab counts too.
        if (resultCode == Activity.RESULT_OK && requestCode == DETAIL) {
            regfresh()
        }
    }

    override fun getLayoutId(): Int {
        // The layout must contain the mRecyclerView and xRefreshView ids that are looked up above.
        return R.layout.paipailist_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
