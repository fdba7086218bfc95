/*
 * Searches the chat history with one contact, whose id arrives as the "userId" intent extra, and
 * returns the message the user picks. Setup restyles the framework SearchView, then wires its
 * query listener to IMMessages, which asks the server for matches. Results replace the contents of
 * mList, the same list object the adapter was built with, so the list is refreshed in place and
 * notifyDataSetChanged is called. Tapping a row hands its messageId back to the caller as the
 * activity result and closes the screen.
 */
package com.syririx.lossassessment.model.im

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView

import com.syririx.lossassessment.R
import com.syririx.lossassessment.base.BaseActivity
import com.syririx.lossassessment.model.bean.im.response.IMListForNormalResponse
import com.syririx.lossassessment.model.bean.im.response.IMMessges
import com.syririx.lossassessment.model.im.adapter.ImSearchAdapter

import kotlinx.android.synthetic.main.ac_imsearch.*

import app.net.ApiCallback
import app.net.WebServerLoader

/**
 * 查询聊天记录
 */
class ImSearchActivity : BaseActivity() {
    /**
     * Set from the "userId" extra in initEventAndData and sent with every search request; stays
     * null if the extra is absent.
     */
    var toChatUsername: String? = null
    var textView: TextView? = null
    var adapter: ImSearchAdapter? = null
    /**
     * 聊天记录列表
     */
    var mList = mutableListOf<IMListForNormalResponse>()

    override fun getLayout(): Int {
        return R.layout.ac_imsearch
    }


    override fun initEventAndData() {
        toChatUsername = intent.getStringExtra("userId")
        // Uses reflection to clear the search field's default backgrounds; if that fails, the
        // error is printed and setup carries on.
        deleteSearchViewNormalBackground()
        //设置字体样式//android:id/search_src_text
        textView = search_view.findViewById<TextView>((search_view.context.resources)
                .getIdentifier("android:id/search_src_text", null, null))
        // The text view is looked up by framework resource name and may be null, so it is only
        // touched through safe calls.
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        textView?.setTextColor(context.resources.getColor(R.color.black))
        textView?.hint = "请输入关键字搜索"
        //更改搜索框图标
        val mSearchImg = search_view.findViewById<ImageView>((search_view.context.resources)
                .getIdentifier("android:id/search_mag_icon", null, null))
        mSearchImg.setImageResource(R.drawable.title_search)
        //更改关闭按钮图标
        val mCloseImg = search_view.findViewById<ImageView>((search_view.context.resources)
                .getIdentifier("android:id/search_close_btn", null, null))
        mCloseImg.setImageResource(R.drawable.title_search_close)
        //更改搜索按钮图标
        val mGoImg = search_view.findViewById<ImageView>((search_view.context.resources)
                .getIdentifier("android:id/search_go_btn", null, null))
        mGoImg.setImageResource(R.drawable.title_search_go)

        // Keeps the search field expanded instead of collapsing it to an icon.
        search_view.setIconifiedByDefault(false)
        search_view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(querystr: String): Boolean {
                // An explicit submit shows the loading indicator, while live typing does not;
                // returning false leaves the SearchView's default submit handling in place.
                IMMessages(querystr, true)
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Clearing the text empties the results locally without contacting the server.
                if (TextUtils.isEmpty(newText)) {
                    mList.clear()
                    adapter?.notifyDataSetChanged()
                } else {
                    IMMessages(newText, false)
                }
                return false
            }
        })
        val manager = LinearLayoutManager(context)
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = DefaultItemAnimator()
        mRecyclerView?.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // The adapter holds the same mList instance, so results must be changed through clear and
        // addAll, never by assigning a new list.
        adapter = ImSearchAdapter(context, mList)
        mRecyclerView?.adapter = adapter
        adapter?.setOnItemClickListener(myItemClickListener)
        // Hides the keyboard before closing so it does not stay open.
        beck.setOnClickListener {
            hideInput()
            finish()
        }
    }

    /**
     * 隐藏软件盘
     */
    protected fun hideInput() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // peekDecorView returns null while the window has no decor view, in which case there is
        // nothing to hide.
        val v = window.peekDecorView()
        if (null != v) {
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    private fun deleteSearchViewNormalBackground() {
        try {
            val argClass = search_view::class.java
            // Reads private SearchView fields by name; getDeclaredField throws if a field is
            // missing, which the catch below absorbs.
            val ownCaps = argClass.getDeclaredField("mSearchPlate")
            val ownCaps2 = argClass.getDeclaredField("mSubmitArea");
            ownCaps.setAccessible(true);
            ownCaps2.setAccessible(true);
            val mSearchPlate = ownCaps.get(search_view) as View;
            val mSubmitArea = ownCaps2.get(search_view) as View;
            mSearchPlate.setBackgroundColor(Color.TRANSPARENT);
            mSubmitArea.setBackgroundColor(Color.TRANSPARENT);
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun IMMessages(querystr: String?, ifShowLoading: Boolean) {
        addSubscription(WebServerLoader().imMessages(object : ApiCallback<IMMessges>(mContext, ifShowLoading) {
            override fun onNetSuccess(result: IMMessges?) {
                // The non-null assertion throws if the callback delivers a null result.
                handleResult(result!!)
            }

            protected fun handleResult(result: IMMessges) {
                // Skips the update once the context is gone.
                if (mContext != null) {
                    mList.clear()
                    val list = result.content
                    // A null or empty content list leaves mList cleared, so results from an
                    // earlier query are not shown.
                    if (list != null && list.size>0) {
                        mList.addAll(list)
                    }
                    adapter?.notifyDataSetChanged()
                }
            }

        }, toChatUsername, querystr))
    }

    /**
     * 条目点击事件
     */
    internal var myItemClickListener: ImSearchAdapter.MyItemClickListener = object : ImSearchAdapter.MyItemClickListener {
        override fun onItemClick(view: View, position: Int) {
            // The position indexes mList, which is the list the adapter displays.
            val bean = mList.get(position)
            hideInput()
            val intent = Intent()
            intent.putExtra("messageId", bean.messageId)
            // The caller receives RESULT_OK with the chosen messageId under the "messageId" key.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }
}
