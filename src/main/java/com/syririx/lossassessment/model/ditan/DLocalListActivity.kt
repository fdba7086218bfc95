/*
 * Lists locally stored loss assessment records whose local flag is "3", filtered by the licence
 * number in the search box, and hands the chosen record's id back to the caller as an activity
 * result. Setup runs from initEventAndData into initView, which wires up the custom plate keyboard
 * and the back, search and scan buttons, then builds the swipe list. The search button, the
 * keyboard's button callback and a swipe delete all refill the shared queryList from the database
 * and notify the adapter. A scan result of type 3 writes the returned "vin" text into the search
 * box but does not run a query.
 */
package com.syririx.lossassessment.model.ditan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import com.syririx.lossassessment.R
import com.syririx.lossassessment.base.BaseActivity
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.LossAssessmentBean
import com.syririx.lossassessment.model.ditan.adapter.DLocalAdaper
import com.syririx.lossassessment.util.RecyclerViewDivider
import com.syririx.lossassessment.util.ScreenUtil
import com.syririx.scanner.ui.ScannerActivity
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import com.ziyeyouhu.library.KeyboardUtil
import com.ziyeyouhu.library.KeyboardTouchListener

import app.query.LossAssessmentManager

class DLocalListActivity : BaseActivity() {

    /**
     * Created in initSlide over queryList and null until then, which is why refresh reaches it
     * through a safe call.
     */
    var adapter: DLocalAdaper? = null

    /**
     * Built in initMoveKeyBoard; the focus listener dereferences it with !!, so it has to be set
     * before the search box can take focus.
     */
    var keyboardUtil: KeyboardUtil? = null
    /**
     * Request code for the scanner; onActivityResult acts only on results that come back under
     * this code.
     */
    val SCAN = 2000

    override fun initEventAndData() {
        initView()
    }

    /**
     * The backing list handed to the adapter; it is cleared and refilled in place so the adapter
     * keeps reading the same instance.
     */
    val queryList: ArrayList<LossAssessmentBean> = ArrayList()

    /**
     * Tapping a row returns that record's id under "lossAssessmentId" with RESULT_OK and closes
     * the screen; position indexes queryList directly, so the list must match what the adapter
     * shows.
     */
    var myItemClickListener: DLocalAdaper.MyItemClickListener =
        object : DLocalAdaper.MyItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val bean = queryList[position] as LossAssessmentBean
                val lossAssessmentId = bean.id
                val intent = Intent()
                intent.putExtra("lossAssessmentId", lossAssessmentId)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

    /**
     * initMoveKeyBoard runs before initSlide, so the search box already has its keyboard and
     * watcher when initSlide reads it for the first query.
     */
    private fun initView() {
        initMoveKeyBoard()
        findViewById<RelativeLayout>(R.id.beck).setOnClickListener {
            onBackButtonPress()
        }
        findViewById<TextView>(R.id.searchbtn).setOnClickListener {
            refresh()
        }
        findViewById<RelativeLayout>(R.id.scan).setOnClickListener({
            openscan(3)
        })

        initSlide()
    }

    /**
     * Camera and storage permissions are requested first, and the scanner opens only once they are
     * granted, carrying type so the result can be routed; on denial nothing happens.
     */
    fun openscan(type: Int) {
        val permissions = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        requestPermission(permissions, mContext as Activity, object : BaseActivity.OnPermissionCallback {
            override fun onGranted() {
                val intent = Intent(baseActivity, ScannerActivity::class.java)
                intent.putExtra("type", type)
                startActivityForResult(intent, SCAN)
            }

            override fun onDenied(deniedPermissions: MutableList<String>) {
            }
        })
    }

    /**
     * Reads the search box text, which may be empty, and reloads all matching records with local
     * flag "3". Typing a plate and pressing search replaces the whole list with that plate's
     * records.
     */
    private fun refresh() {
        val manager = LossAssessmentManager.getInstance(baseActivity)
        val etPlateNumber = findViewById<EditText>(R.id.search_view)
        val mBeans = manager.queryByLicenseNoAndLocalFlag(etPlateNumber?.text.toString(), "3")
        queryList.clear()
        queryList.addAll(mBeans)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Runs the same query as refresh for the initial load, then creates the adapter over queryList
     * and configures the swipe list around it.
     */
    private fun initSlide() {
        val manager = LossAssessmentManager.getInstance(baseActivity)
        val etPlateNumber = findViewById<EditText>(R.id.search_view)
        val mBeans = manager.queryByLicenseNoAndLocalFlag(etPlateNumber?.text.toString(), "3")
        queryList.clear()
        queryList.addAll(mBeans)
        adapter = DLocalAdaper(context, queryList)
        val find_list = findViewById<SwipeMenuRecyclerView>(R.id.list)
        find_list.itemAnimator = DefaultItemAnimator()
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        find_list.layoutManager = mLayoutManager
        // Each row gets a single red delete item in its right swipe menu, 140 wide, with height
        // -1, the value of MATCH_PARENT, so it fills the row.
        val mSwipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, position ->
            val deleteItem = SwipeMenuItem(baseActivity)
            deleteItem.setText("删除").setBackgroundColor(Color.RED).setTextColor(Color.WHITE).setTextSize(15).setWidth(140)
                    .setHeight(-1)
            rightMenu.addMenuItem(deleteItem)
        }
        find_list.setNestedScrollingEnabled(false)
        find_list.setSwipeMenuCreator(mSwipeMenuCreator)
        //添加分隔线
        find_list?.addItemDecoration(RecyclerViewDivider(context, 0, ScreenUtil.dp2px(baseActivity, 10f),
                ContextCompat.getColor(context, R.color.titleview_color))
        )
        // On delete, the menu is closed, the record at the adapter position is removed from the
        // database, and the list is reloaded through refresh so the row disappears.
        val mSwipeMenuItemClickListener = SwipeMenuItemClickListener { menuBridge ->
            menuBridge.closeMenu()
            menuBridge.getDirection()
            val adapterPosition = menuBridge.getAdapterPosition()// 要删除的对象所在的位置。
            menuBridge.getPosition()
            val bean = queryList[adapterPosition] as LossAssessmentBean
            val lossAssessmentDBManager = LossAssessmentManager.getInstance(baseActivity)
            lossAssessmentDBManager.delete(bean)

            val manager = LossAssessmentManager.getInstance(baseActivity)
            val etPlateNumber = findViewById<EditText>(R.id.search_view)
            val mBeans = manager.queryByLicenseNoAndLocalFlag(etPlateNumber?.text.toString(), "3")
            queryList.clear()
            queryList.addAll(mBeans)
            refresh()

        }
        find_list.setSwipeMenuItemClickListener(mSwipeMenuItemClickListener)
        find_list.setAdapter(adapter)
        // The adapter forwards row taps to myItemClickListener, which ends the activity with the
        // selected id.
        adapter?.setOnItemClickListener(myItemClickListener)

    }

    override fun getLayout(): Int {
        return R.layout.d_locallist

    }

    /**
     * Only a successful reply to SCAN whose "type" extra is 3 (it defaults to 1 when absent) fills
     * the search box with the "vin" extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == SCAN) {
                if (data != null) {
                    val type = data.getIntExtra("type", 1)
                    if (type == 3) {
                        findViewById<EditText>(R.id.search_view)?.setText(data.getStringExtra("vin"))
                    }
                }

            }
        }
    }

    //初始化输入法，将自定义的软键盘注册进输入法
    private fun initMoveKeyBoard() {
        // Binds the custom keyboard to the root layout and scroll view, then registers the search
        // box as its input field.
        keyboardUtil = KeyboardUtil(context, findViewById<LinearLayout>(R.id.droot), findViewById<ScrollView>(R.id.dscroll))
        keyboardUtil?.setOtherEdittext(*arrayOf<EditText>(findViewById<EditText>(R.id.search_view)))
        keyboardUtil?.setKeyBoardStateChangeListener(KeyBoardStateListener())
        keyboardUtil?.setInputOverListener(inputOverListener())
        // Touching the search box brings up the custom keyboard through KeyboardTouchListener.
        findViewById<EditText>(R.id.search_view).setOnTouchListener(KeyboardTouchListener(keyboardUtil, 9, -1, 3))
        findViewById<EditText>(R.id.search_view).addTextChangedListener(mPlateNumbeWatcher)
        keyboardUtil?.setButtonListener(buttonListener())
        // On gaining focus, the keyboard is shown if hidden and its plate display is synced with
        // the trimmed text; on losing focus, a visible keyboard is hidden.
        findViewById<EditText>(R.id.search_view).onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (!keyboardUtil!!.isShow) {
                    keyboardUtil?.showKeyBoardLayout(findViewById<EditText>(R.id.search_view), 3)
                }
                keyboardUtil.apply {
                    this?.updatePlateText(findViewById<EditText>(R.id.search_view).text.toString().trim())
                }

            } else {
                if (keyboardUtil!!.isShow) {
                    keyboardUtil?.hideAllKeyBoard()
                }
            }
        }
    }
    /**
     * Hides a visible keyboard before pausing; the null check covers a pause that happens before
     * initMoveKeyBoard has run.
     */
    override fun onPause() {
        if (keyboardUtil != null) {
            if (keyboardUtil!!.isShow) {
                keyboardUtil!!.hideAllKeyBoard()
            }
        }
        super.onPause()
    }

    /**
     * Reruns refresh with the current search text whenever the keyboard reports its button event,
     * so it acts like the search button.
     */
    inner class buttonListener : KeyboardUtil.ButtonListener {

        override fun buttonEvent(editText: EditText) {

            refresh()
        }
    }

    //输入法键盘显示/隐藏的监听
    inner class KeyBoardStateListener : KeyboardUtil.KeyBoardStateChangeListener {
        /**
         * Registered with the keyboard in initMoveKeyBoard; state changes are ignored.
         */
        override fun KeyBoardStateChange(state: Int, editText: EditText) {

        }
    }

    //编辑完成点击确定键监听
    inner class inputOverListener : KeyboardUtil.InputFinishListener {
        /**
         * Registered with the keyboard in initMoveKeyBoard; finishing input triggers nothing here.
         */
        override fun inputHasOver(onclickType: Int, editText: EditText) {

        }
    }

    /**
     * Sets the search box's length limit from the first trimmed character and keeps the keyboard's
     * display in step. For example, "货A1" starts with 货, so the limit becomes 11 and
     * updateCargoPlateText is called, while "A123" or empty text gets a limit of 8 and
     * updatePlateText.
     */
    internal var mPlateNumbeWatcher: TextWatcher = object : TextWatcher {
        private var lastText: CharSequence? = null

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            lastText = s
        }

        override fun afterTextChanged(s: Editable) {
            //取出EditText中的数据，情况包括不输入值，输入字母或数字
            val content = findViewById<EditText>(R.id.search_view).text.toString()
            // 去除字符串中的空格
            val content1 = content.trim()
            if (!TextUtils.isEmpty(content1) && content1.length > 0) {
                val startPart = content1.substring(0, 1)
                if (startPart != "货") {
                    findViewById<EditText>(R.id.search_view).setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(8)))
                    // Keyboard display updates are skipped while KeyboardUtil.keyboardView is
                    // null; only the length filter still changes.
                    if (KeyboardUtil.keyboardView == null) {
                    } else {
                        keyboardUtil?.updatePlateText(content1)
                    }
                } else {
                    findViewById<EditText>(R.id.search_view).setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(11)))
                    if (KeyboardUtil.keyboardView == null) {
                    } else {
                        keyboardUtil?.updateCargoPlateText(content1)
                    }
                }
            } else {
                // Empty or blank input falls back to the 8-character limit, so a cargo limit does
                // not persist after clearing the box.
                findViewById<EditText>(R.id.search_view).setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(8)))
                if (KeyboardUtil.keyboardView == null) {
                } else {
                    keyboardUtil?.updatePlateText(content1)
                }

            }
        }
    }
}
