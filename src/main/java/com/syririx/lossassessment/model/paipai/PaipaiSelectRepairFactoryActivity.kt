/*
 * Lets the user pick a repair factory from a paged list fetched with findCompany, then returns the
 * chosen entry to the calling activity as an OK result. initEventAndData wires the search box, the
 * XRefreshView, voice search and the buttons. Each of them sets the shared fields page, searchName
 * and currentType and then calls getDataForNet. getDataForNet copies page and searchName into the
 * request and its callback, so answers that arrive after those fields have moved on are dropped.
 * Voice recognition results arrive as VoiceResultEvent through EventBus and feed the same search
 * path.
 */
package com.syririx.lossassessment.model.paipai

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView

import com.andview.refreshview.XRefreshView
import com.syririx.common.net.exception.ApiException
import com.syririx.lossassessment.R
import com.syririx.lossassessment.base.BaseActivity
import com.syririx.lossassessment.model.bean.paipai.request.FindCompanyRequest
import com.syririx.lossassessment.model.bean.paipai.response.BbpConfig
import com.syririx.lossassessment.model.ditan.DSelectRepairFactoryActivity
import com.syririx.lossassessment.model.paipai.adapter.PaipaiSelectedRepairFactoryAdapter
import com.syririx.lossassessment.model.paipai.base.PaipaiBaseActivity
import com.syririx.lossassessment.util.StatusBarUtil
import com.syririx.lossassessment.util.ToastUtil
import com.syririx.lossassessment.widget.SoftKeyBoardListener

import jackmego.com.jieba_android.JiebaSegmenter

import java.lang.reflect.Field
import java.util.ArrayList

import kotlinx.android.synthetic.main.paipai_select_shop_car.*

import app.net.ApiCallback
import app.net.WebServerLoader

import com.example.voicelibrary.VoiceResultEvent

import org.greenrobot.eventbus.Subscribe

class PaipaiSelectRepairFactoryActivity : PaipaiBaseActivity() {
    /**
     * Set to true by startVoice and back to false by stopVoice.
     */
    internal var isVoice = false
    /**
     * Null or empty means no name filter, and request.comName is then left unset.
     */
    private var searchName: String? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var selectedRepairFactoryAdapter: PaipaiSelectedRepairFactoryAdapter? = null
    var textView: TextView? = null
    /**
     * Only decides whether getDataForNet shows the loading dialog: a pull-down refresh gets none,
     * and every other type does.
     */
    private var currentType = PULL_TYPE.NORMAL
    private val TAG = PaipaiSelectRepairFactoryActivity::class.java.simpleName
    /**
     * Holds every page loaded so far in order, so an index here matches the adapter position that
     * the click listener reads.
     */
    internal var mFactoryList: MutableList<BbpConfig.Config>? = ArrayList<BbpConfig.Config>()
    /**
     * 1-based page number, set before each call to getDataForNet and stepped back by one when a
     * later page fails.
     */
    private var page = 1
    /**
     * Sends the entry at the clicked position back under "repairFactorysBean", with isitemclick
     * true, and closes with RESULT_OK.
     */
    var listener: PaipaiSelectedRepairFactoryAdapter.MyItemClickListener = object : PaipaiSelectedRepairFactoryAdapter.MyItemClickListener {
        override fun onItemClick(view: View, position: Int) {
            val intent = Intent()
            intent.putExtra("repairFactorysBean", mFactoryList?.get(position))
            intent.putExtra("isitemclick", true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Reads the SearchView's private mSearchPlate and mSubmitArea fields by reflection and makes
     * their backgrounds transparent; if a field is absent, the exception is only printed and the
     * default background stays.
     */
    private fun deleteSearchViewNormalBackground() {
        try {
            var c: Class<*> = search_view.javaClass

            var f1: Field = c.getDeclaredField("mSearchPlate")
            var f2: Field = c.getDeclaredField("mSubmitArea")
            f1.setAccessible(true)
            f2.setAccessible(true)

            var searchPrate: View = f1.get(search_view) as View
            var submiter: View = f2.get(search_view) as View

            searchPrate.setBackgroundColor(Color.TRANSPARENT)
            submiter.setBackgroundColor(Color.TRANSPARENT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initEventAndData() {
        StatusBarUtil.initStatusBarConfig(this, search_layout)
        // An alpha of 64 out of 255 leaves the cancel area about a quarter opaque.
        cancelvoice_ll.getBackground().setAlpha(64f.toInt())

        // An early return here skips all of the wiring below, including the first data load.
        if (search_view == null) return

        deleteSearchViewNormalBackground()
        // The SearchView's inner text field, close button and magnifier icon are platform views,
        // so their ids are looked up by name at runtime.
        var id = search_view.getContext().getResources().getIdentifier("android:id/search_src_text", null, null)

        textView = search_view.findViewById<View>(id) as TextView
        if (textView != null) textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        if (textView != null) textView?.setTextColor(getContext().getResources().getColor(R.color.black))
        if (textView != null) textView?.setHint("请输入汽修厂查询")
        id = search_view.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null)

        var imgbtnClose: ImageView? = search_view.findViewById<ImageView>(id)
        // The !! throws if the platform close button id is not found in this SearchView.
        imgbtnClose!!.setImageResource(R.drawable.title_search_close)

        id = search_view.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null)
        var imgbtnCar = search_view.findViewById<View>(id) as ImageView
        imgbtnCar.setImageResource(R.drawable.search_car)
        search_view.setIconifiedByDefault(false)
        search_view.setSubmitButtonEnabled(false)//不显示搜索图标

        linearLayoutManager = LinearLayoutManager(getContext())
        recycleView.setLayoutManager(linearLayoutManager)
        recycleView.setItemAnimator(DefaultItemAnimator())
        recycleView.addItemDecoration(DividerItemDecoration(getContext(), linearLayoutManager!!.getOrientation()))
        selectedRepairFactoryAdapter = PaipaiSelectedRepairFactoryAdapter(getContext(), mFactoryList)
        recycleView.setAdapter(selectedRepairFactoryAdapter)
        selectedRepairFactoryAdapter?.setOnItemClickListener(listener)
        // On keyboard show, moves the bottom bar up by the keyboard height by laying it out
        // directly; the hide callback leaves it as it is.
        SoftKeyBoardListener.setListener(baseActivity, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                bottom.layout(bottom.left + 0, bottom.top - height, bottom.getRight() + 0, bottom.bottom - height)
            }

            override fun keyBoardHide(height: Int) {

            }
        })
        search_view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                searchName = query
                page = 1
                currentType = PULL_TYPE.PULL_UP
                getDataForNet()
                // Returning false leaves the SearchView's default submit handling in place.
                return false
            }

            // A single character does not search: "a" sends nothing, "ab" queries page 1 for "ab",
            // and clearing the box reloads the unfiltered list.
            override fun onQueryTextChange(newText: String): Boolean {
                if (TextUtils.isEmpty(newText)) {
                    Log.e(TAG, "newText==" + newText)
                    searchName = null
                    page = 1
                    currentType = PULL_TYPE.PULL_UP
                    getDataForNet()
                } else if (newText.length > 1) {
                    searchName = newText
                    page = 1
                    currentType = PULL_TYPE.PULL_UP
                    getDataForNet()
                }
                Log.e(TAG, "您的选择是" + newText)
                return false
            }
        })
        xrefreshview.setPullLoadEnable(true)//设置上滑加载
        xrefreshview.setSilenceLoadMore(true)//加载更多
        xrefreshview.setAutoLoadMore(true)//自动加载更多
        xrefreshview.setPinnedTime(100)//刷新完悬停时间
        xrefreshview.setMoveForHorizontal(true)
        xrefreshview.setXRefreshViewListener(object : XRefreshView.SimpleXRefreshListener() {
            // Pull-down restarts at page 1 with the current searchName and no loading dialog.
            override fun onRefresh(isPullDown: Boolean) {
                currentType = PULL_TYPE.PULL_DOWN
                search_view.clearFocus()
                page = 1
                getDataForNet()
            }

            // Load-more asks for the next page; if that request fails, onFailed moves page back.
            override fun onLoadMore(isSilence: Boolean) {
                currentType = PULL_TYPE.PULL_UP
                search_view.clearFocus()
                page = page + 1
                getDataForNet()
            }
        })
        voice_start.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Recording needs both permissions; the segmenter is initialised before startVoice
                // so recognition results can be processed.
                BaseActivity.requestPermission(arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE), getContext() as Activity?, object : BaseActivity.OnPermissionCallback {
                    override fun onGranted() {
                        JiebaSegmenter.init(this@PaipaiSelectRepairFactoryActivity.getApplicationContext())
                        voice_ll.setVisibility(View.VISIBLE)
                        startVoice()
                    }

                    override fun onDenied(deniedPermissions: List<String>) {
                        ToastUtil.show(baseActivity, "没有响应权限，无法使用语音搜索功能")
                    }
                })
            }
        })
        cancelvoice_ll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                stopVoice()

            }
        })

        // Both close buttons finish without setResult, so the caller receives RESULT_CANCELED and
        // no bean.
        tv_off.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
        beck.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
        //首次加载数据
        getDataForNet()
    }

    /**
     * Builds a FindCompanyRequest from page and searchName, with 15 entries per page, and updates
     * mFactoryList when the answer is still current.
     */
    fun getDataForNet() {
        if (currentType == PULL_TYPE.PULL_UP) {
            startLoading("加载中")
        } else if (currentType == PULL_TYPE.PULL_DOWN) {
        } else {
            startLoading("加载中")
        }
        // 请求接口的时候传递一个请求体
        val request = FindCompanyRequest()
        if (!TextUtils.isEmpty(searchName)) request.comName = searchName
        request.pageNo = page.toString()
        request.pageCount = "15"
        // Snapshot of the fields this request was built from; the callbacks compare it with the
        // live fields to spot outdated answers.
        val requestPage = page
        val requestName = searchName
        addSubscription(WebServerLoader().findCompany(object : ApiCallback<List<BbpConfig.Config>>(baseActivity, true) {
            override fun onNetSuccess(result: List<BbpConfig.Config>) {
                showRepairFactories(result)
            }

            protected fun showRepairFactories(result: List<BbpConfig.Config>) {
                // The refresh and load indicators and the dialog are stopped before the staleness
                // check, so they end even when the answer is discarded.
                if (xrefreshview != null) {
                    xrefreshview!!.stopRefresh()  //结束下拉刷新
                    xrefreshview!!.stopLoadMore()  //结束上拉加载
                }
                stopLoading()
                // A late answer to an earlier page or query leaves the list alone.
                if (requestPage != page || requestName != searchName) {
                    return
                }
                // A non-empty page 1 replaces the list and scrolls to the top, and later pages
                // append. An empty page 1 clears the list, while an empty later page leaves it and
                // shows "没有更多数据！".
                if (result.size > 0) {
                    if (page == 1) {
                        mFactoryList?.clear()
                        recycleView.scrollToPosition(0)
                    }
                    mFactoryList?.addAll(result)
                    selectedRepairFactoryAdapter?.notifyDataSetChanged()
                } else {
                    if (page == 1) {
                        mFactoryList?.clear()
                    } else {
                        ToastUtil.showShort(getContext(), "没有更多数据！")
                    }
                    selectedRepairFactoryAdapter?.notifyDataSetChanged()
                }
            }

            // For example, after typing "ab" then "abc", a late failure for "ab" is ignored
            // because searchName is now "abc".
            override fun onFailed(e: ApiException?) {
                super.onFailed(e)
                if (xrefreshview != null) {
                    xrefreshview!!.stopRefresh()  //结束下拉刷新
                    xrefreshview!!.stopLoadMore()  //结束上拉加载
                }
                stopLoading()
                if (requestPage != page || requestName != searchName) {
                    return
                }
                // Step back so the next load-more retries the same page: a failure on page 3 sets
                // page to 2, and the next load-more asks for 3 again.
                if (page > 1) page--
            }
        }, request))
    }

    enum class PULL_TYPE {
        PULL_UP, PULL_DOWN, NORMAL
    }

    override fun getLayout(): Int {
        return R.layout.paipai_select_shop_car
    }

    /**
     * Receives recognizer events through EventBus. Type 1 carries recognised text and runs it as a
     * fresh page-1 search. Type 2 means nothing usable was heard. Type 3 reports volume, and type
     * 0 resets the prompt.
     */
    @Subscribe
    fun VoiceEvent(voiceEvent: VoiceResultEvent) {
        val type = voiceEvent.type
        val volume = voiceEvent.volume
        val voiceText = voiceEvent.text
        Log.i(TAG, voiceText)
        when (type) {
            1 -> {
                stopVoice()
                if (textView != null) textView?.setText(voiceText)
                searchName = voiceText
                page = 1
                currentType = PULL_TYPE.PULL_UP
                getDataForNet()
            }
            2 -> {
                stopVoice()
                tag1.setText("没听清，你可以试试说“保险杠 前大灯”")
                stopvoice.setText("点击说话 搜索配件")
            }
            3 -> {
                // Volume is clamped to 2..20 and scaled by 1/20: 1 or 2 gives 0.1, 10 gives 0.5,
                // and 35 gives 1.0. Only 0 is set to 0.1 directly.
                var volume1 = 2
                if (volume == 0) {
                    siriView.setWaveHeight(0.1f)
                    siriView.setWaveSpeed(0.1f)
                } else {
                    if (volume > 20) {
                        volume1 = 20
                    } else if (volume > 2) {
                        volume1 = volume
                    }
                    siriView.setWaveHeight(volume1 * 1.0f / 20)
                    siriView.setWaveSpeed(volume1 * 1.0f / 20)
                }
            }
            0 -> {
                tag1.setText("说出你想找的配件名称或俗名")
                stopvoice.setText("点击停止录音")
            }
        }
    }

    /**
     * Shows the wave view and starts recording without the recognizer's own UI; results come back
     * through VoiceEvent.
     */
    fun startVoice() {
        siriView.setVisibility(View.VISIBLE)
        isVoice = true
        voice_img.startRecordNoUI()
        tag1.setText("说出你想找的配件名称或俗名")
        stopvoice.setText("点击停止录音")
    }

    /**
     * Hides the voice panel and wave view, and stops listening only if a recognizer exists.
     */
    fun stopVoice() {
        voice_ll.setVisibility(View.GONE)
        siriView.setVisibility(View.GONE)
        isVoice = false
        if (voice_img.recognizer != null) voice_img.recognizer.stopListening()
    }
}
