/*
 * Shows one approval record fetched by approveId and lets the user act on it. initEventAndData
 * reads the stored approveAudit string and the approveId extra, wires the views in initView, then
 * calls detial. The detial callback stores the response in bean, refills the shared lists that
 * back the adapters and dialogs, and decides which buttons and labels appear. The zhuanshen,
 * tongguo and bohui buttons call ghandle with an operation code and, where offered, a person
 * picked in a PaipaiStartAnimDialog. A successful ghandle closes the screen, photo taps open a
 * preview, and submit forwards bean to GCarInfo.
 */
package com.syririx.lossassessment.model.gansu

import android.content.Intent
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import app.net.ApiCallback
import app.net.WebServerLoader
import com.syririx.lossassessment.R
import com.syririx.lossassessment.base.BaseActivity
import com.syririx.lossassessment.model.bean.NullResponse
import com.syririx.lossassessment.model.bean.gansu.GDetailResponse
import com.syririx.lossassessment.model.bean.gansu.GHandleRequest
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean
import com.syririx.lossassessment.model.bean.paipai.response.BbpConfig
import com.syririx.lossassessment.model.gansu.adapter.CarActivityPhotoAdapter
import com.syririx.lossassessment.model.gansu.adapter.GHisinfoAdapter
import com.syririx.lossassessment.navigate.Navigate
import com.syririx.lossassessment.util.SpUtil
import com.syririx.lossassessment.util.ToastUtil
import com.syririx.lossassessment.widget.AutoLinearLayoutManager
import com.syririx.lossassessment.widget.PaipaiStartAnimDialog
import kotlinx.android.synthetic.main.ac_gdetial.*
import java.io.Serializable

/**
 * 甘肃详情页
 */
class GDetial: BaseActivity(), CarActivityPhotoAdapter.OnItemClickListener {

    /**
     * Read from the "approveAudit" preference at start-up. detial checks it with contains("2") to
     * show the remark box and compares it to "1" to pick the status label when auditStatus is "0".
     */
    private var onlyAudit: String? = null
    /**
     * Taken from the "approveId" intent extra. When it is empty, detial sends no request, so the
     * `!!` passed to gdetail only runs for a non-empty value; every ghandle request also carries
     * it.
     */
    var approveId: String? = null
    /**
     * Set by detial to the operationCode of a "3" or "5" handle type and sent by tongguo as
     * operateType, so it stays null until a response lists one of those codes.
     */
    var tijiaocode: String? = null
    /**
     * personcode and personname hold the dialog pick and are sent as auditId and auditName. Every
     * button click resets both to null first, so an earlier pick never carries into a later
     * request.
     */
    var personcode: String? = null
    var personname: String? = null
    private var licensePhotoAdapter: CarActivityPhotoAdapter? = null
    var hisinfoAdapter: GHisinfoAdapter? = null
    var dialog: PaipaiStartAnimDialog? = null
    var bean: GDetailResponse? = null
    /**
     * Holds photoId strings and is the same instance given to licensePhotoAdapter, so detial edits
     * it in place and notifies the adapter rather than replacing the list.
     */
    var carPhotoList: MutableList<String> = java.util.ArrayList<String>()
    /**
     * Shared in the same way with hisinfoAdapter, which reads it by reference.
     */
    var hisinfoList: MutableList<GDetailResponse.AuditTrail> = java.util.ArrayList<GDetailResponse.AuditTrail>()
    /**
     * Filled from the damagePeopleList of the operationCode "2" handle type and offered by the
     * zhuanshen button.
     */
    var tijiaoList: MutableList<GDetailResponse.HandleType.DamagePeople> = java.util.ArrayList<GDetailResponse.HandleType.DamagePeople>()
    /**
     * Filled from the damagePeopleList of the "3" or "5" handle type and offered by the tongguo
     * button.
     */
    var zhuanshenList: MutableList<GDetailResponse.HandleType.DamagePeople> = java.util.ArrayList<GDetailResponse.HandleType.DamagePeople>()
    /**
     * Reused by both dialogs and rebuilt just before each one opens, so a dialog position always
     * indexes the people of the button that opened it.
     */
    val personList: java.util.ArrayList<BbpConfig.Config> = ArrayList<BbpConfig.Config>()


    override fun initEventAndData() {

        onlyAudit = SpUtil.getString(context, "approveAudit", "")
        approveId = intent.getStringExtra("approveId")
        initView()
        // initView must run first because the detial callback notifies the adapters that initView
        // creates.
        detial(true)

    }


    private fun initView(){
        beck.setOnClickListener { finish() }
        // The adapter reads carPhotoList directly, and this activity receives its item clicks
        // through the listener set below.
        licensePhotoAdapter = CarActivityPhotoAdapter(context, carPhotoList, true)
        val manager2 = AutoLinearLayoutManager(context)
        manager2.orientation = LinearLayoutManager.HORIZONTAL
        carpic.layoutManager = manager2
        carpic.adapter = licensePhotoAdapter
        licensePhotoAdapter?.setOnItemClickListener(this)

        val manager = LinearLayoutManager(context)
        guiji.layoutManager = manager
        guiji.itemAnimator = DefaultItemAnimator()
        hisinfoAdapter = GHisinfoAdapter(context, hisinfoList)
        guiji.adapter = hisinfoAdapter

        // With entries in tijiaoList the user first picks a person and then "2" is sent; with
        // none, "2" is sent at once with no person.
        zhuanshen.setOnClickListener {
            /**点击选择人员类型*/
            personcode = null
            personname = null
            if (tijiaoList.size > 0) {
                personList.clear()
                for (peroson in tijiaoList) {
                    val config: BbpConfig.Config = BbpConfig.Config()
                    config.value = peroson.damagePeopleName
                    config.code = peroson.damagePeopleCode
                    personList.add(config)
                }
                // Example: two people in tijiaoList give positions 0 and 1, and picking 1 sets
                // personcode to the second person's damagePeopleCode before ghandle runs.
                dialog = PaipaiStartAnimDialog(context, personList, object : PaipaiStartAnimDialog.BottonAnimDialogListener {

                    override fun onItem1Listener(position: Int) {
                        if (dialog != null) {
                            personcode = personList[position].code
                            personname = personList[position].value
                            ghandle("2",true)
                            dialog?.dismiss()
                        }

                    }
                })
                dialog?.show()

            } else {
                ghandle("2",true)
            }

        }

        // Sends "4" with no person attached.
        bohui.setOnClickListener {
            /**驳回*/
            personcode = null
            personname = null
            ghandle("4",true)
        }

        // Works like zhuanshen but offers zhuanshenList and sends tijiaocode, which detial set to
        // "3" or "5".
        tongguo.setOnClickListener {
            /**点击选择人员类型*/
            personcode = null
            personname = null
            if (zhuanshenList.size > 0) {
                personList.clear()
                for (peroson in zhuanshenList) {
                    val config: BbpConfig.Config = BbpConfig.Config()
                    config.value = peroson.damagePeopleName
                    config.code = peroson.damagePeopleCode
                    personList.add(config)
                }
                dialog = PaipaiStartAnimDialog(context, personList, object : PaipaiStartAnimDialog.BottonAnimDialogListener {

                    override fun onItem1Listener(position: Int) {
                        if (dialog != null) {
                            personcode = personList[position].code
                            personname = personList[position].value
                            ghandle(tijiaocode,true)
                            dialog?.dismiss()
                        }

                    }
                })
                dialog?.show()

            } else {
                ghandle(tijiaocode,true)
            }

        }

        // Passes the whole response as the "bean" extra. Before detial succeeds bean is null, so a
        // toast is shown instead.
        submit.setOnClickListener {
            /**车辆信息*/
            if (null != bean) {
                val intent = Intent(baseActivity, GCarInfo::class.java)
                intent.putExtra("bean", bean!! as Serializable)
                startActivity(intent)
            }else{
                ToastUtil.show(baseActivity,"数据为空")
            }


        }

    }


    /**
     * isShow is passed straight to ApiCallback. The response drives visibility, list contents and
     * the text fields in one pass.
     */
    fun detial(isShow:Boolean) {
        if (!TextUtils.isEmpty(approveId)){
            addSubscription(WebServerLoader().gdetail(object : ApiCallback<GDetailResponse>(context, isShow) {
                override fun onNetSuccess(data: GDetailResponse?) {
                    bindResult(data!!)
                }

                protected fun bindResult(result: GDetailResponse) {
                    bean = result
                    //检测标志
                    if (!TextUtils.isEmpty(result.resetAuditStatus) && result.resetAuditStatus
                            .equals("1")
                    ) {
                        // This method only ever turns bottom, submit, operation and ll_remark on,
                        // so a view shown by one response is never hidden by a later call.
                        bottom.setVisibility(View.VISIBLE)
                        submit.setVisibility(View.VISIBLE)
                    }
                    //操作标志
                    if (!TextUtils.isEmpty(result.handleStatus) && result.handleStatus
                            .equals("1")
                    ) {
                        bottom.setVisibility(View.VISIBLE)
                        operation.setVisibility(View.VISIBLE)
                    }
                    //操作备注标志
                    if (!TextUtils.isEmpty(result.auditStatus) && !TextUtils.isEmpty(onlyAudit) &&
                        result.auditStatus.equals("1") && onlyAudit!!.contains("2")
                    ) {
                        // Shown only when auditStatus is "1" and the stored approveAudit contains
                        // "2"; for example, "12" qualifies.
                        ll_remark.setVisibility(View.VISIBLE)
                    }
                    var handleTypeList: MutableList<GDetailResponse.HandleType>? = result.handleTypeList;
                    // Each handle type is switched on operationCode: "2" shows zhuanshen and fills
                    // tijiaoList, "3" or "5" shows tongguo and fills zhuanshenList, and "4" shows
                    // bohui. Other codes are ignored, and a list is only replaced when that
                    // entry's damagePeopleList is non-empty.
                    if (null != handleTypeList && handleTypeList.size > 0) {
                        for (type in handleTypeList) {
                            var operationCode = type.operationCode;
                            if (!TextUtils.isEmpty(operationCode)) {

                                if (operationCode.equals("2")) {
                                    /** 转审*/
                                    zhuanshen.setVisibility(View.VISIBLE)
                                    if (null != type!!.damagePeopleList && type!!.damagePeopleList.size > 0) {
                                        tijiaoList.clear()
                                        tijiaoList.addAll(type!!.damagePeopleList)
                                    }
                                } else if (operationCode.equals("3") || operationCode.equals("5")) {
                                    /** 通过*/
                                    tongguo.setVisibility(View.VISIBLE)
                                    if (null != type!!.damagePeopleList && type!!.damagePeopleList.size > 0) {
                                        zhuanshenList.clear()
                                        zhuanshenList.addAll(type!!.damagePeopleList)
                                    }
                                    // When both "3" and "5" appear, the entry that comes later in
                                    // handleTypeList decides the code sent by tongguo.
                                    tijiaocode = operationCode
                                } else if (operationCode.equals("4")) {
                                    /** 驳回*/
                                    bohui.setVisibility(View.VISIBLE)
                                }
                            }

                        }
                    }


                    //车辆图片赋值
                    val pic: MutableList<GDetailResponse.Photo?>? = result.photoList
                    // A missing or empty photoList hides the whole ll_carpic section, and
                    // carPhotoList then keeps its previous contents.
                    if (null != pic && pic.size > 0) {
                        carPhotoList.clear()
                        for (photo in pic) {
                            carPhotoList.add(photo!!.photoId)
                        }
                        if (licensePhotoAdapter != null) {
                            licensePhotoAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        ll_carpic.setVisibility(View.GONE)
                    }

                    //复勘轨迹赋值
                    val rekan: MutableList<GDetailResponse.AuditTrail>? = result.auditTrails
                    // With no audit trails the list is left as it was and the adapter is not
                    // notified.
                    if (null != rekan && rekan.size > 0) {
                        hisinfoList.clear()
                        hisinfoList.addAll(rekan)
                        if (hisinfoAdapter != null) {
                            hisinfoAdapter?.notifyDataSetChanged()
                        }
                    }

                    // For auditStatus "0" the label depends on whether onlyAudit is exactly "1".
                    // Codes "1" to "4" each have a fixed label, and only "2" uses main_color. A
                    // missing or unknown status falls back to the same label and colour as the
                    // pending case.
                    if (!TextUtils.isEmpty(result.auditStatus)) {
                        if (result.auditStatus == "0") {
                            if (!TextUtils.isEmpty(onlyAudit)) {
                                if (onlyAudit == "1") {
                                    stauts.setText("已驳回")
                                    stauts.setTextColor(mContext.resources.getColor(R.color.gbohui))
                                } else {
                                    stauts.setText("待处理")
                                    stauts.setTextColor(mContext.resources.getColor(R.color.gshenpizhong))
                                }
                            } else {
                                stauts.setText("待处理")
                                stauts.setTextColor(mContext.resources.getColor(R.color.gshenpizhong))
                            }

                        } else if (result.auditStatus == "1") {
                            stauts.setText("审核中")
                            stauts.setTextColor(mContext.resources.getColor(R.color.gshenpizhong))
                        } else if (result.auditStatus == "2") {
                            stauts.setText("审核完成")
                            stauts.setTextColor(mContext.resources.getColor(R.color.main_color))
                        } else if (result.auditStatus == "3") {
                            stauts.setText("审核驳回")
                            stauts.setTextColor(mContext.resources.getColor(R.color.gshenpizhong))
                        } else if (result.auditStatus == "4") {
                            stauts.setText("审核撤销")
                            stauts.setTextColor(mContext.resources.getColor(R.color.gshenpizhong))
                        } else {
                            stauts.setText("待处理")
                            stauts.setTextColor(mContext.resources.getColor(R.color.gshenpizhong))
                        }
                    } else {
                        stauts.setText("待处理")
                        stauts.setTextColor(mContext.resources.getColor(R.color.gshenpizhong))
                    }

                    // Response fields are copied as they are; a null field just leaves the view
                    // empty.
                    rigistno.setText(result.registNo)
                    vin.setText(result.vin)
                    carno.setText(result.carNo)
                    carbrand.setText(result.typeName)
                    price.setText(result.estimateLoss)
                    pinzhi.setText(result.partType)
                    xiulichang.setText(result.repairName)
                    qiye.setText(result.policyName)

                }
            },approveId!!))
        }
    }


    /**
     * The request combines approveId, the current pick (null if none was made), the trimmed remark
     * text and operateType. The remark is read even while ll_remark is hidden, and only success
     * closes the screen.
     */
    fun  ghandle(operateType: String?,isShow:Boolean){
        val request = GHandleRequest()
        request.approveId = approveId
        request.auditId = personcode
        request.auditName = personname
        request.remark = remark.text.toString().trim()
        request.operateType = operateType
        addSubscription(WebServerLoader().ghandle(object : ApiCallback<NullResponse>(context, isShow) {
            override fun onNetSuccess(data: NullResponse?) {
                onHandled(data)
            }

            protected fun onHandled(response: NullResponse?) {
                finish()
            }
        }, request))
    }



    override fun getLayout(): Int {
        return R.layout.ac_gdetial
    }

    /**
     * Each stored photo id is wrapped in a CarPhotoBean through setUploadFinishedId. The tapped
     * position and "14" are passed to the preview screen, or a toast is shown when there are no
     * photos.
     */
    override fun onLookPhotoItenClick(position: Int) {
        /**预览*/
        if(carPhotoList.size>0){
            val list = ArrayList<CarPhotoBean>()
            for (photoid in carPhotoList) {
                val photo = CarPhotoBean()
                photo.setUploadFinishedId(photoid)
                list.add(photo)
            }
            Navigate.startActivitySharePhoto(context, list as ArrayList<CarPhotoBean>, position, "14")
        }else{
            ToastUtil.showShort(context,"暂无相关图片")

        }

    }

    override fun onDeletePhotoclick(position: Int) {
        TODO("Not yet implemented")
    }

    override fun onItemClick(position: Int) {
        TODO("Not yet implemented")
    }
}
