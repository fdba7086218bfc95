/*
 * Searches a paged list of auctions by a typed or scanned query and opens a detail screen chosen
 * by each auction's status. A query from the search box, the search button or a scan result goes
 * through search(), which resets to page 1 and calls getDataForNet. Pull-to-refresh and load-more
 * share the page counter with it. Each network callback remembers the page and query it was sent
 * for and drops its result if either has changed since. When a detail screen returns RESULT_OK,
 * page 1 of the current query is loaded again.
 */
package com.syririx.lossassessment.model.paipai

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.TextView

import com.andview.refreshview.XRefreshView
import com.syririx.common.net.exception.ApiException
import com.syririx.lossassessment.R
import com.syririx.lossassessment.base.BaseActivity
import com.syririx.lossassessment.model.bean.paipai.request.AuctionListRequest
import com.syririx.lossassessment.model.bean.paipai.response.AuctionListResponse
import com.syririx.lossassessment.model.paipai.adapter.PaipaiListAdapter
import com.syririx.lossassessment.model.paipai.base.PaipaiBaseActivity
import app.net.ApiCallback
import app.net.WebServerLoader
import com.syririx.lossassessment.util.ToastUtil
import com.syririx.scanner.ui.ScannerActivity

class PaipaiSearchActivity : PaipaiBaseActivity() {

    /**
     * Request code for every detail screen opened from the list; onActivityResult reloads page 1
     * when any of them returns RESULT_OK.
     */
    val DETAIL = 1000
    internal var TAG = "SearchActivity"

    internal var webServerLoader: WebServerLoader = WebServerLoader()
    /**
     * Query of the search that was last run; an empty value means the list is cleared instead of
     * fetched, and callbacks compare against it to drop stale responses.
     */
    var query = ""
    /**
     * Backing list shared with PaipaiListAdapter; it is changed in place and followed by
     * notifyDataSetChanged, so the adapter keeps the same list instance.
     */
    internal var mList: MutableList<AuctionListResponse.Auction> = mutableListOf()

    /**
     * Routes a tapped row to one of four screens by its auctionStatus; each gets the same three
     * extras and DETAIL as request code.
     */
    internal var myItemClickListener = object : PaipaiListAdapter.MyItemClickListener {
        override fun onItemClick(view: View, i: Int) {
            val auction = mList.get(i)
            if (auction != null) {
                val infoId = auction.infoId
                val bbaNo = auction.bbaNo
                val batchNo = auction.batchNo
                val auctionStatus = auction.auctionStatus
                // An empty status, or any status other than the listed codes, opens nothing.
                if (TextUtils.isEmpty(auctionStatus) == false) {
                    // Two status codes share the enquiry screen; the others each map to one
                    // screen.
                    if (auctionStatus == "01" || auctionStatus == "05") {
                        val intent = Intent(getContext(), PaipaiEnquiryActivity::class.java)
                        intent.putExtra("infoId", infoId)
                        intent.putExtra("bbaNo", bbaNo)
                        intent.putExtra("batchNo", batchNo)
                        startActivityForResult(intent, DETAIL)
                    } else if (auctionStatus == "02") {
                        val intent = Intent(getContext(), PaipaiRejectActivity::class.java)
                        intent.putExtra("infoId", infoId)
                        intent.putExtra("bbaNo", bbaNo)
                        intent.putExtra("batchNo", batchNo)
                        startActivityForResult(intent, DETAIL)
                    } else if (auctionStatus == "03") {
                        val intent = Intent(getContext(), PaipaiHandleActivity::class.java)
                        intent.putExtra("infoId", infoId)
                        intent.putExtra("bbaNo", bbaNo)
                        intent.putExtra("batchNo", batchNo)
                        startActivityForResult(intent, DETAIL)
                    } else if (auctionStatus == "04") {
                        val intent = Intent(getContext(), PaipaiFinishActivity::class.java)
                        intent.putExtra("infoId", infoId)
                        intent.putExtra("bbaNo", bbaNo)
                        intent.putExtra("batchNo", batchNo)
                        startActivityForResult(intent, DETAIL)
                    }
                }

            }


        }
    }

    /**
     * One-based page number sent to the server, with ten rows per page; search, refresh and
     * load-more all move it.
     */
    private var page = 1
    /**
     * Request code for the scanner; its result carries a "vin" extra that becomes the new query.
     */
    private val REQUEST_CODE_VEHICLE_LICENSE = 104
    private var linearLayoutManager: LinearLayoutManager? = null
    var adapter: PaipaiListAdapter? = null


    var textView: TextView? = null
    /**
     * Sets up the search box, list and refresh view, then the three click handlers; it returns at
     * once when the layout has no search_view.
     */
    override fun initEventAndData() {
        if (findViewById<SearchView>(R.id.search_view) == null) {
            return
        }

        // Runs first so the transparent backgrounds are in place before the inner views are
        // styled.
        deleteSearchViewNormalBackground()

        //设置text
        val searchTextId = findViewById<SearchView>(R.id.search_view).getContext().getResources().getIdentifier("android:id/search_src_text", null, null)
        // The text field, icons and go button are looked up through the framework's internal ids
        // resolved by getIdentifier.
        textView = findViewById<SearchView>(R.id.search_view).findViewById(searchTextId) as TextView?

        textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textView?.setTextColor(getContext().getResources().getColor(R.color.black))
        textView?.setHint("请输入车牌号/VIN/报案号")

        // 改变搜索图标
        val mMagId = findViewById<SearchView>(R.id.search_view).getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null)
        val searchButton = findViewById<SearchView>(R.id.search_view).findViewById(mMagId) as ImageView
        searchButton.setImageResource(R.drawable.title_search)

        // 改变删除图标
        val mCloseBtnId = findViewById<SearchView>(R.id.search_view).getContext().getResources().getIdentifier("android:id/search_close_btn", null, null)
        val deleteButton = findViewById<SearchView>(R.id.search_view).findViewById(mCloseBtnId) as ImageView
        deleteButton.setImageResource(R.drawable.title_search_close)

        val mSearchSrcGo = findViewById<SearchView>(R.id.search_view).getContext().getResources().getIdentifier("android:id/search_go_btn", null, null)
        val mSearchGoView = findViewById<SearchView>(R.id.search_view).findViewById(mSearchSrcGo) as ImageView
        mSearchGoView.setImageResource(R.drawable.title_search_go)

        // Keeps the search field expanded instead of collapsing it to an icon.
        findViewById<SearchView>(R.id.search_view).setIconifiedByDefault(false)

        findViewById<SearchView>(R.id.search_view).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            //当提交表单时,比如点击软键盘上的search或者搜索右边的搜索框的时候提交的方法,也就是说点击搜索就会执行这个方法.
            override fun onQueryTextSubmit(querystr: String): Boolean {
                // The submitted text is used as typed, without the trim applied when tv_search is
                // clicked.
                search(querystr)
                // Returning false leaves SearchView to run its default submit action as well.
                return false
            }

            // 当搜索内容改变时触发该方法
            override fun onQueryTextChange(newText: String): Boolean {

                return false
            }
        })

        linearLayoutManager = LinearLayoutManager(getContext())
        val mRecyclerView = findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView?.setLayoutManager(linearLayoutManager)
        mRecyclerView?.setItemAnimator(DefaultItemAnimator())
        mRecyclerView?.addItemDecoration(DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL))
        // The adapter holds mList itself, so later clear/addAll calls show up after
        // notifyDataSetChanged.
        adapter = PaipaiListAdapter(getContext(), mList)
        mRecyclerView?.setAdapter(adapter)
        adapter?.setItemClickListener(myItemClickListener)

        val xRefreshView = findViewById<XRefreshView>(R.id.xrefreshview)
        xRefreshView?.setPullLoadEnable(true)
        xRefreshView?.setSilenceLoadMore(true)
        xRefreshView?.setAutoLoadMore(true)
        xRefreshView?.setPinnedTime(500)
        xRefreshView?.setMoveForHorizontal(true)
        // Starts loading more when four items are left before the end of the list.
        xRefreshView?.setPreLoadCount(4)
        xRefreshView?.setXRefreshViewListener(object : XRefreshView.SimpleXRefreshListener() {
            override fun onRefresh(pullDown: Boolean) {
                // A refresh starts over at page 1 and turns loading more back on, since a short
                // page may have turned it off.
                page = 1
                findViewById<XRefreshView>(R.id.xrefreshview)?.setPullLoadEnable(true)
                findViewById<XRefreshView>(R.id.xrefreshview)?.setAutoLoadMore(true)
                // With no query there is nothing to fetch, so the refresh is stopped by hand and
                // the list is emptied.
                if ("" == query) {
                    findViewById<XRefreshView>(R.id.xrefreshview)?.stopRefresh()
                    mList.clear()
                    adapter?.notifyDataSetChanged()
                } else {
                    getDataForNet(query, true)
                }
            }

            override fun onLoadMore(silence: Boolean) {
                // The page is raised before the request; getDataForNet lowers it again if the
                // server returns no rows or fails.
                page++
                if ("" == query) {
                    findViewById<XRefreshView>(R.id.xrefreshview)?.stopLoadMore()
                    mList?.clear()
                    adapter?.notifyDataSetChanged()
                } else {
                    getDataForNet(query, true)
                }

            }
        })

        findViewById<TextView>(R.id.tv_search).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The trim removes leading and trailing spaces and control characters, so "  ABC
                // \n" is stored as "ABC".
                query = textView?.getText().toString().trim({ it <= ' ' })
                search(query)
            }
        })
        findViewById<RelativeLayout>(R.id.beck).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })

        findViewById<ImageView>(R.id.iv_scan).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                scanDrivingLicense()
            }
        })
    }
    /**
     * Makes the SearchView's internal plate and submit area transparent by reading its private
     * fields through reflection; any exception, such as a missing field, is printed and the view
     * keeps its default look.
     */
    private fun deleteSearchViewNormalBackground() {
        try {
            // getDeclaredField only searches the runtime class itself, not its superclasses.
            val argClass = findViewById<SearchView>(R.id.search_view).javaClass
            val mSearchPlate = argClass.getDeclaredField("mSearchPlate")
            val mSubmitArea = argClass.getDeclaredField("mSubmitArea")
            mSearchPlate.setAccessible(true)
            mSubmitArea.setAccessible(true)
            val searchPlateView = mSearchPlate.get(findViewById<SearchView>(R.id.search_view)) as View
            val submitAreaView = mSubmitArea.get(findViewById<SearchView>(R.id.search_view)) as View
            searchPlateView.setBackgroundColor(Color.TRANSPARENT)
            submitAreaView.setBackgroundColor(Color.TRANSPARENT)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Starts a new search: page goes back to 1, loading more is turned back on, and either the
     * list is cleared (empty query) or page 1 is fetched with the loading indicator shown.
     */
    fun search(querystr: String) {
        page = 1
        query = querystr
        findViewById<XRefreshView>(R.id.xrefreshview)?.setPullLoadEnable(true)
        findViewById<XRefreshView>(R.id.xrefreshview)?.setAutoLoadMore(true)
        if ("" == query) {
            mList.clear()
            adapter?.notifyDataSetChanged()
        } else {
            getDataForNet(query, true)
        }
    }

    private fun scanDrivingLicense() {
        // Asks for camera and storage permissions before opening the scanner; on denial it shows a
        // toast and no scan starts.
        BaseActivity.requestPermission(arrayOf(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ), getContext(), object : BaseActivity.OnPermissionCallback {
            override fun onGranted() {
                toCamera()
            }

            override fun onDenied(deniedPermissions: MutableList<String>) {
                ToastUtil.show(getContext(), "请到设置页面开启拍照权限！")
            }

        })
    }

    /**
     * Opens the scanner with a "type" extra; the result comes back under
     * REQUEST_CODE_VEHICLE_LICENSE.
     */
    fun toCamera() {
        val intent = Intent(this, ScannerActivity::class.java)
        intent.putExtra("type", 1)
        startActivityForResult(intent, REQUEST_CODE_VEHICLE_LICENSE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK results are handled; canceled detail or scanner screens leave the list as
        // it is.
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                // Same steps as a pull-down refresh, so changes made on a detail screen show in
                // the list.
                DETAIL -> {
                    page = 1
                    findViewById<XRefreshView>(R.id.xrefreshview)?.setPullLoadEnable(true)
                    findViewById<XRefreshView>(R.id.xrefreshview)?.setAutoLoadMore(true)
                    if ("" == query) {
                        findViewById<XRefreshView>(R.id.xrefreshview)?.stopRefresh()
                        mList?.clear()
                        adapter?.notifyDataSetChanged()
                    } else {
                        getDataForNet(query, true)
                    }
                }
                REQUEST_CODE_VEHICLE_LICENSE -> {
                    // The scanned value is put into the search field and read back with the same
                    // trim as the search button before searching.
                    val vin = data!!.getStringExtra("vin")
                    textView?.setText(vin)
                    query = textView?.getText().toString().trim({ it <= ' ' })
                    search(query)

                }
            }
        }
    }

    fun cleanFocus() {

        findViewById<SearchView>(R.id.search_view).clearFocus()
    }

    /**
     * Builds a request for the current page (ten rows) and query and sends it through
     * addSubscription. Both callbacks apply a response only if page and query still match what was
     * sent.
     */
    fun getDataForNet(query: String, ifShowLoading: Boolean) {
        val request = AuctionListRequest()
        request.pageNo = page.toString()
        request.pageCount = 10.toString()
        request.selectContions = query.toString()
        // Taken when the request is built, so a late response can be told apart from the current
        // one.
        val requestPage = page
        val requestQuery = query
        addSubscription(WebServerLoader().auctionList(object : ApiCallback<AuctionListResponse>(baseActivity, ifShowLoading) {
            override fun onNetSuccess(t: AuctionListResponse) {
                var result: AuctionListResponse? = null
                result = t
                handleResult(result)
            }

            protected fun handleResult(result: AuctionListResponse) {
                // Ignores the response once the base activity is gone.
                if (baseActivity == null) {
                    return
                }
                // Example: page 2 is requested for "A", then the user searches "B"; the page 2
                // response arrives with query "B" and is dropped, so rows for "A" are never added.
                if (requestPage != page || requestQuery != this@PaipaiSearchActivity.query) {
                    return
                }

                if (findViewById<XRefreshView>(R.id.xrefreshview) != null) {
                    findViewById<XRefreshView>(R.id.xrefreshview)?.stopRefresh()
                    findViewById<XRefreshView>(R.id.xrefreshview)?.stopLoadMore()
                }

                // Page 1 with rows replaces the list and scrolls to the top; later pages add to
                // it.
                if (result.jcAuctionInfoVoList != null && result.jcAuctionInfoVoList.size > 0) {

                    if (page == 1) {
                        findViewById<RecyclerView>(R.id.mRecyclerView)?.scrollToPosition(0)
                        mList?.clear()
                    }

                    mList.addAll(result.jcAuctionInfoVoList)
                    adapter?.notifyDataSetChanged()
                    // Fewer than ten rows means the last page: with 7 rows, loading more is turned
                    // off while pull-to-refresh stays on.
                    if (result.jcAuctionInfoVoList.size < 10) {
                        findViewById<XRefreshView>(R.id.xrefreshview)?.setPullLoadEnable(false)
                        findViewById<XRefreshView>(R.id.xrefreshview)?.setPullRefreshEnable(true)
                    }
                } else if (page > 1) {
                    // An empty page after the first steps the counter back, so page 3 returning
                    // nothing leaves page at 2 and turns loading more off.
                    page--
                    findViewById<XRefreshView>(R.id.xrefreshview)?.setPullLoadEnable(false)
                    findViewById<XRefreshView>(R.id.xrefreshview)?.setPullRefreshEnable(true)
                    ToastUtil.show(getContext(), "没有更多数据了")
                } else if (page == 1) {
                    // An empty first page clears any rows from the previous query.
                    mList?.clear()
                    adapter?.notifyDataSetChanged()
                }
            }

            override fun onFailed(e: ApiException) {
                // The base handling runs first, even when the response is later dropped as stale.
                super.onFailed(e)
                if (baseActivity == null) {
                    return
                }
                if (requestPage != page || requestQuery != this@PaipaiSearchActivity.query) {
                    return
                }

                if (findViewById<XRefreshView>(R.id.xrefreshview) != null) {
                    findViewById<XRefreshView>(R.id.xrefreshview)?.stopRefresh()
                    findViewById<XRefreshView>(R.id.xrefreshview)?.stopLoadMore()
                }

                // A failed later page steps the counter back so the next load-more asks for the
                // same page again; a failed first page empties the list.
                if (page > 1) {
                    page--
                } else if (page == 1) {
                    mList?.clear()
                    adapter?.notifyDataSetChanged()
                }
            }

        }, request))
    }

    /**
     * Adds clearing the search view's focus to the base class's stopLoading.
     */
    override fun stopLoading() {
        super.stopLoading()
        cleanFocus()
    }

    /**
     * Layout that holds the search_view, mRecyclerView, xrefreshview, tv_search, beck and iv_scan
     * views looked up above.
     */
    override fun getLayout(): Int {
        return R.layout.paipai_search
    }


}
