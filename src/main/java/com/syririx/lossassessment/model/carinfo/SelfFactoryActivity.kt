/*
 * Edits a repair-factory record (name, phone and three picture ids) and hands it back to the
 * caller as a Serializable "sf" extra with RESULT_OK. initEventAndData fills the form from an
 * incoming "sf" extra and wires each picture slot. A filled slot opens a photo viewer; an empty
 * one stores its number in tag and opens the picture dialog. Chosen images return through
 * onActivityResult and are uploaded by uploadImageAndRefreshUiList, whose response url goes into
 * id1, id2 or id3 according to tag. Each delete view's visibility doubles as that slot's "filled"
 * flag, so the delete handlers and upload success must keep it in step with the id.
 */
package com.syririx.lossassessment.model.carinfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.syririx.lossassessment.R
import com.syririx.lossassessment.base.BaseActivity
import com.syririx.lossassessment.model.bean.SelfFactory
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean
import com.syririx.lossassessment.model.bean.netbean.response.NewImageUploadResposeBean
import com.syririx.lossassessment.navigate.Navigate
import app.net.ApiCallback
import app.net.WebServerLoader
import com.syririx.lossassessment.util.ImageLoaderUtil
import com.syririx.lossassessment.util.SpUtil
import com.syririx.lossassessment.util.ToastUtil
import com.syririx.lossassessment.util.Utils
import com.syririx.lossassessment.widget.SelectPictureDialog
import java.io.File
import java.util.UUID
import logging.LogUtil2
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SelfFactoryActivity : BaseActivity() {

    // Picture slot (1..3) that the next uploaded image is assigned to
    var tag=1
    /**
     * Id or url for slot 1, taken from sf.zhizhaoid, from an upload response, or set to "" by
     * delete1; it is passed as the third SelfFactory constructor argument on submit.
     */
    var id1: String? = null
    var id2: String? = null
    var id3: String? = null
    /**
     * Incoming record, or null when the caller sent no "sf" extra; it is only read during
     * initEventAndData.
     */
    var sf: SelfFactory? = null
    var dialog: SelectPictureDialog?=null

    /**
     * Read from the intent; when true, initEventAndData hides two views and check stops after the
     * name test, so phone is not validated.
     */
    var gansu = false

    var webServerLoader = WebServerLoader()

    override fun getLayout(): Int {
        return R.layout.ac_selffactory
    }

    override fun initEventAndData() {

        // The nullable cast lets a missing extra leave sf null, which skips all prefilling below.
        sf = intent.getSerializableExtra("sf") as SelfFactory?
        gansu = intent.getBooleanExtra("gansu", false)

        if (sf != null) {
            if (!TextUtils.isEmpty(sf!!.repairFactoryName)) {
                (findViewById<View>(R.id.name) as EditText).setText(sf!!.repairFactoryName)
            }

            if (!TextUtils.isEmpty(sf!!.repairFactoryPhone)) {
                (findViewById<View>(R.id.phone) as EditText).setText(sf!!.repairFactoryPhone)
            }

            // An empty or null id leaves the slot showing its layout default with delete1 hidden,
            // which marks the slot as empty for the click handler.
            if (!TextUtils.isEmpty(sf!!.zhizhaoid)) {
                id1 = sf!!.zhizhaoid
                ImageLoaderUtil.load(baseActivity, sf!!.zhizhaoid, findViewById<View>(R.id.pic1) as ImageView)
                findViewById<View>(R.id.delete1).visibility = View.VISIBLE
            }

            if (!TextUtils.isEmpty(sf!!.shenfenid1)) {
                id2 = sf!!.shenfenid1
                ImageLoaderUtil.load(baseActivity, sf!!.shenfenid1, findViewById<View>(R.id.pic2) as ImageView)
                findViewById<View>(R.id.delete2).visibility = View.VISIBLE
            }

            if (!TextUtils.isEmpty(sf!!.shenfenid2)) {
                id3 = sf!!.shenfenid2
                ImageLoaderUtil.load(baseActivity, sf!!.shenfenid2, findViewById<View>(R.id.pic3) as ImageView)
                findViewById<View>(R.id.delete3).visibility = View.VISIBLE
            }
        }

        // Created once here and reused by every showShortPicturePicker call.
        dialog = SelectPictureDialog(context, false)

        findViewById<View>(R.id.pic1).setOnClickListener {
            // A visible delete view means the slot already holds an image, so the tap previews it
            // instead of picking a new one.
            if ((findViewById<View>(R.id.delete1)).visibility == View.VISIBLE) {
                val list = ArrayList<CarPhotoBean>()
                val carPhotoBean = CarPhotoBean()
                carPhotoBean.setUploadFinishedId(id1)
                list.add(carPhotoBean)
                // The viewer gets a one-element list with only the uploaded id set and starts at
                // index 0.
                Navigate.startActivitySharePhoto(baseActivity, list, 0, "13")
            } else {
                // tag must be set before the dialog opens, because the upload callback reads tag
                // when the response arrives and fills whichever slot it names at that moment.
                tag = 1
                showShortPicturePicker()
            }
        }
        findViewById<View>(R.id.pic2).setOnClickListener {
            if ((findViewById<View>(R.id.delete2)).visibility == View.VISIBLE) {
                val list = ArrayList<CarPhotoBean>()
                val carPhotoBean = CarPhotoBean()
                carPhotoBean.setUploadFinishedId(id2)
                list.add(carPhotoBean)
                Navigate.startActivitySharePhoto(baseActivity, list, 0, "13")
            } else {
                tag = 2
                showShortPicturePicker()
            }
        }
        findViewById<View>(R.id.pic3).setOnClickListener {
            if ((findViewById<View>(R.id.delete3)).visibility == View.VISIBLE) {
                val arrylist = ArrayList<CarPhotoBean>()
                val carPhotoBean = CarPhotoBean()
                carPhotoBean.setUploadFinishedId(id3)
                arrylist.add(carPhotoBean)
                Navigate.startActivitySharePhoto(baseActivity, arrylist, 0, "13")
            } else {
                tag = 3
                showShortPicturePicker()
            }
        }


        // check runs first; on success a new SelfFactory is built from the current text and ids,
        // where an id may still be null (never set) or "" (deleted).
        findViewById<View>(R.id.submit).setOnClickListener {
            if (check()) {
                val name = (findViewById<View>(R.id.name) as EditText).text.toString()
                val phone = (findViewById<View>(R.id.phone) as EditText).text.toString()
                val bean = SelfFactory(name, phone, id1, id2, id3)
                val i = Intent()
                val b = Bundle()
                // The key "sf" matches the one read in initEventAndData, so a returned record can
                // be passed back in for further editing.
                b.putSerializable("sf", bean)
                i.putExtras(b)
                setResult(Activity.RESULT_OK, i)
                finish()
            }
        }

        findViewById<View>(R.id.delete1).setOnClickListener {
            (findViewById<View>(R.id.delete1)).visibility = View.GONE
            // Cleared to "" rather than null, and check does not look at ids, so the form can be
            // submitted with this slot empty.
            id1 = ""
            // Restores the slot's placeholder drawable so it looks empty again.
            ImageLoaderUtil.load(
                baseActivity,
                R.drawable.f_zhizhao, findViewById<View>(R.id.pic1) as ImageView)
        }
        findViewById<View>(R.id.delete2).setOnClickListener {
            (findViewById<View>(R.id.delete2)).visibility = View.GONE
            id2 = ""
            ImageLoaderUtil.load(
                baseActivity,
                R.drawable.fzheng, findViewById<View>(R.id.pic2) as ImageView)
        }
        findViewById<View>(R.id.delete3).setOnClickListener {
            (findViewById<View>(R.id.delete3)).visibility = View.GONE
            id3 = ""
            ImageLoaderUtil.load(
                baseActivity,
                R.drawable.f_fan, findViewById<View>(R.id.pic3) as ImageView)
        }

        // Finishing without setResult leaves the caller with Android's default RESULT_CANCELED,
        // discarding any edits.
        findViewById<View>(R.id.beck).setOnClickListener{
            finish()
        }

        if (gansu) {
            findViewById<View>(R.id.gansunoshow).visibility = View.GONE
            findViewById<View>(R.id.ll_tag).visibility = View.GONE
        }
    }

    /**
     * Tests in order: the name must be non-empty, then gansu ends the check as valid, then the
     * phone must be non-empty and pass Utils.isMobile11No. For example, with the name "A", gansu
     * false and an empty phone, it shows a toast and returns false.
     */
    fun check(): Boolean {

        if (TextUtils.isEmpty((findViewById<View>(R.id.name) as EditText).text.toString())) {
            ToastUtil.show(baseActivity, "企业名称不能为空")
            return false
        } else if (gansu) {
            return true
        } else if (TextUtils.isEmpty((findViewById<View>(R.id.phone) as EditText).text.toString())) {
            ToastUtil.show(baseActivity, "联系电话不能为空")
            return false
        } else if (!Utils.isMobile11No((findViewById<View>(R.id.phone) as EditText).text.toString())) {
            ToastUtil.show(this, "请输入真实的手机号！")
            return false
        } else

            return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for PictureConfig.CHOOSE_REQUEST with data is handled; a
        // cancelled pick leaves the slot and tag unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST&& data != null) {
                val selectList = PictureSelector.obtainMultipleResult(data)
                val pictureFileList: MutableList<String> = ArrayList()
                val iterator: Iterator<LocalMedia> = selectList.iterator()
                while (iterator.hasNext()) {
                    val localMedia = iterator.next()
                    // The compressed path of each selection is used, not the original file path.
                    pictureFileList.add(localMedia.compressPath)
                }
                // An empty selection sends no request.
                if (!pictureFileList.isEmpty()) {
                    LogUtil2.debug(pictureFileList.toString())
                    this.uploadImageAndRefreshUiList(pictureFileList)
                }

            }
        }
    }

    private fun uploadImageAndRefreshUiList(imagePathList: List<String>?) {
        if (imagePathList != null && imagePathList.size != 0) {
            val fileList: MutableList<File> = ArrayList()
            var i = 0
            val size = imagePathList.size
            while (i < size) {
                val path = imagePathList[i]
                val file = File(path)
                // Paths whose file no longer exists are dropped; if none remain, the method
                // returns before any network call.
                if (file.exists()) {
                    fileList.add(file)
                }
                i++
            }
            if (fileList.isEmpty()) {
                return
            }
            // User name and access token come from SpUtil with "" as the default and travel as
            // text/plain parts next to the files.
            val mUserId = SpUtil.getString(this.getContext(), "userName", "")
            val accessToken = SpUtil.getString(this.getContext(), "newAccessToken", "")
            val userId = RequestBody.create(MediaType.parse("text/plain"), mUserId)
            val token = RequestBody.create(MediaType.parse("text/plain"), accessToken)
            val builder = MultipartBody.Builder()
            var index = 0
            val fSize = fileList.size
            while (index < fSize) {
                val file = fileList[index]
                // Every file goes under the same form field "file"; fileList is non-empty here, so
                // builder.build() always has at least one part.
                val requestBody = MultipartBody.create(MediaType.parse("multipart/form-data"), file)
                var fileName = file.name
                // If a file has an empty name, the first 8 characters of a random UUID are used
                // instead.
                if (TextUtils.isEmpty(fileName)) {
                    fileName = UUID.randomUUID().toString()
                    fileName = fileName.substring(0, 8)
                }
                builder.addFormDataPart("file", fileName, requestBody)
                ++index
            }

            // The request is registered with the base activity through addSubscription, and its
            // result arrives in onNetSuccess.
            this.baseActivity.addSubscription(
                    webServerLoader.uploadImageList(
                            object : ApiCallback<NewImageUploadResposeBean?>(
                                    this.baseActivity,
                                    true
                            ) {
                                override fun onNetSuccess(baseResult: NewImageUploadResposeBean?) {
                                    val response = baseResult as NewImageUploadResposeBean?
                                    handleUploadResult(
                                            response
                                    )
                                }
                                // Only bean.url is used, so a single url fills one slot even when
                                // several files were sent; a tag outside 1..3 changes nothing.
                                private fun handleUploadResult(bean: NewImageUploadResposeBean?) {
                                    // A null response, or a null base activity, ends handling
                                    // without touching any slot.
                                    if (this@SelfFactoryActivity.baseActivity == null) {
                                        return
                                    } else if (bean == null) {
                                        return
                                    } else {
                                        // Storing the url and showing the delete view together
                                        // keep the slot's "filled" flag consistent for the next
                                        // tap and for submit.
                                        if(tag == 1){
                                            id1 = bean.url
                                            (findViewById<View>(R.id.delete1)).visibility = View.VISIBLE
                                            ImageLoaderUtil.load(this@SelfFactoryActivity.baseActivity, bean.url,  findViewById<View>(R.id.pic1) as ImageView)
                                        }else if(tag == 2){
                                            id2 = bean.url
                                            (findViewById<View>(R.id.delete2)).visibility = View.VISIBLE
                                            ImageLoaderUtil.load(this@SelfFactoryActivity.baseActivity, bean.url,  findViewById<View>(R.id.pic2) as ImageView)
                                        }else if(tag == 3){
                                            id3 = bean.url
                                            (findViewById<View>(R.id.delete3)).visibility = View.VISIBLE
                                            ImageLoaderUtil.load(this@SelfFactoryActivity.baseActivity, bean.url,  findViewById<View>(R.id.pic3) as ImageView)
                                        }
                                    }
                                }
                            },
                            builder.build().parts(),
                            userId,
                            token
                    )
            )
        }
    }



    /**
     * The ?. call does nothing when dialog is null, which is only the case before initEventAndData
     * runs.
     */
    fun showShortPicturePicker() {
        dialog?.showDialog()
    }


}
