/*
 * Shows a paged list of check records in a pull-to-refresh RecyclerView, fetched through
 * dAuditList in pages of 10 and filtered by operateType and a licence-number keyword kept on the
 * host DCheckListActivity. The initial load, a pull-down, a search and a successful return from
 * the detail screen all reset page to 1 and go through getDataForNet, while load-more increments
 * page first. A page-1 response replaces mList, later pages are appended, and an empty or failed
 * later page rolls page back. Every path casts activity to DCheckListActivity, so the fragment
 * only works inside that activity.
 */
package com.syririx.lossassessment.model.ditan.fragment

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.andview.refreshview.XRefreshView
import com.syririx.common.net.exception.ApiException
import com.syririx.lossassessment.R
import com.syririx.lossassessment.base.BaseFragment
import com.syririx.lossassessment.model.bean.ditan.DCheckListRequest
import com.syririx.lossassessment.model.bean.ditan.DCheckListResponse
import com.syririx.lossassessment.model.ditan.DCheckDetailActivity
import com.syririx.lossassessment.model.ditan.DCheckListActivity
import com.syririx.lossassessment.model.ditan.adapter.DCheckListAdapter
import com.syririx.lossassessment.util.ToastUtil
import app.net.ApiCallback
import app.net.WebServerLoader
import kotlinx.android.synthetic.main.d_f_check_list.*

class DCheckListFragment : BaseFragment() {

    private var linearLayoutManager: LinearLayoutManager? = null
    private var adapter: DCheckListAdapter? = null
    // Read when the adapter is built and on every request, so it must be set before
    // initEventAndData runs.
    var operateType: String? = null
    // Request code for the detail screen; onActivityResult reloads the list only for this code
    // together with RESULT_OK.
    val CHECK_DETAIL = 1002
    // One-based; load-more raises it before fetching, and it is lowered again when that page fails
    // or comes back empty.
    private var page = 1 //当前页码
    private val mList = ArrayList<DCheckListResponse.DCheckListBean>()
    // A single request object is reused, and its fields are overwritten before each call.
    private val request = DCheckListRequest()

    internal var webServerLoader = WebServerLoader()

    override fun getLayoutId(): Int {
        return R.layout.d_f_check_list
    }


    override fun initEventAndData() {
        linearLayoutManager = LinearLayoutManager(context)
        constructing_recycleView.layoutManager = linearLayoutManager
        constructing_recycleView.itemAnimator = DefaultItemAnimator()
        constructing_recycleView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // The adapter holds mList itself, so changing mList and calling notifyDataSetChanged is
        // how the view is refreshed.
        adapter = DCheckListAdapter(context, mList, operateType)
        constructing_recycleView.adapter = adapter
        adapter?.setOnItemClickListener(object : DCheckListAdapter.ItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                val bean = mList[position]
                if (null != bean) {
                    val sheetId = bean.getAuditId()
                    val intent = Intent(context, DCheckDetailActivity::class.java)
                    // The bean's getAuditId value is passed to the detail screen under the
                    // "sheetId" key.
                    intent.putExtra("sheetId", sheetId)
                    startActivityForResult(intent, CHECK_DETAIL)
                }
            }
        })

        //下拉刷新  上拉加载
        xrefreshview.apply {
            setPullLoadEnable(true)
            setSilenceLoadMore(true)
            setAutoLoadMore(true)
            setPinnedTime(500)
            setMoveForHorizontal(true)
            setPreLoadCount(4)
            setXRefreshViewListener(object : XRefreshView.SimpleXRefreshListener() {
                override fun onRefresh(isPullDown: Boolean) {
                    // A pull-down starts again from page 1 and turns load-more back on, because a
                    // short last page may have switched it off.
                    page = 1
                    xrefreshview.setPullLoadEnable(true)
                    xrefreshview.setAutoLoadMore(true)
                    val keyword = (activity as DCheckListActivity).searchKeyword
                    getDataForNet(keyword, true)
                }

                override fun onLoadMore(isSilence: Boolean) {
                    // The page is raised before the fetch; handleList or onFailed lower it again
                    // if this page brings nothing.
                    page++
                    val keyword = (activity as DCheckListActivity).searchKeyword
                    getDataForNet(keyword, true)
                }
            })
        }
        // The first load uses whatever keyword the activity already holds.
        search((activity as DCheckListActivity).searchKeyword)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == CHECK_DETAIL) {
            val keyword = (activity as DCheckListActivity).searchKeyword
            search(keyword)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun search(querystr: String) {
        page = 1
        (activity as DCheckListActivity).searchKeyword = querystr
        xrefreshview.setPullLoadEnable(true)
        getDataForNet(querystr, true)
    }

    fun getDataForNet(query: String, ifShowLoading: Boolean) {
        request.pageNo = page
        // The page size of 10 must match the size < 10 check in handleList, which detects the last
        // page.
        request.pageCount = 10
        request.operateType = operateType
        request.licenseNo = query
        (activity as DCheckListActivity).addSubscription(
                webServerLoader.dAuditList(
                        object : ApiCallback<List<DCheckListResponse.DCheckListBean>>((activity as DCheckListActivity), ifShowLoading) {
                            override fun onNetSuccess(list: List<DCheckListResponse.DCheckListBean>?) {
                                handleList(list)
                            }

                            override fun onFailed(e: ApiException) {
                                super.onFailed(e)
                                if (activity != null) {
                                    if (xrefreshview != null) {
                                        // Both indicators are stopped, since either a refresh or a
                                        // load-more may have started this call.
                                        xrefreshview.stopRefresh()
                                        xrefreshview.stopLoadMore()
                                    }
                                    // A failed load-more steps back, for example from page 3 to 2,
                                    // so the next load-more asks for page 3 again; a failed first
                                    // page empties the list instead.
                                    if (page > 1) {
                                        page--
                                    } else if (page == 1) {
                                        mList.clear()
                                        if (adapter != null) {
                                            adapter!!.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }

                            private fun handleList(list: List<DCheckListResponse.DCheckListBean>?) {
                                if (activity != null) {
                                    if (xrefreshview != null) {
                                        xrefreshview.stopRefresh()
                                        xrefreshview.stopLoadMore()
                                    }
                                    if (list != null && list.size > 0) {
                                        // A page-1 result replaces the list. For example, a search
                                        // returning 4 items clears mList, adds the 4 items and
                                        // scrolls to the top, and load-more is then disabled
                                        // because 4 < 10.
                                        if (page == 1) {
                                            constructing_recycleView.scrollToPosition(0)
                                            mList.clear()
                                        }
                                        mList.addAll(list)
                                        if (adapter != null) {
                                            adapter!!.notifyDataSetChanged()
                                        }

                                        // A page with fewer than 10 items is treated as the last
                                        // one, so load-more is disabled but pull-down stays
                                        // enabled.
                                        if (list.size < 10) {
                                            xrefreshview.setPullLoadEnable(false)
                                            xrefreshview.setPullRefreshEnable(true)
                                        }
                                    } else {
                                        // An empty later page undoes the increment, disables
                                        // load-more and shows a toast saying there is no more
                                        // data.
                                        if (page > 1) {
                                            page--
                                            xrefreshview.setPullLoadEnable(false)
                                            xrefreshview.setPullRefreshEnable(true)
                                            ToastUtil.show(context, "没有更多数据了")
                                        } else if (page == 1) {
                                            // An empty first page, for example a search with no
                                            // matches, leaves an empty list.
                                            mList.clear()
                                            if (adapter != null) {
                                                adapter!!.notifyDataSetChanged()
                                            }
                                        }
                                    }
                                }
                            }
                        }, request))


    }
}
