/*
 * Loads a pending damage sheet from the server using the infoId and operateType intent extras,
 * shows its vehicle, claim and repair details, and lets the user adjust them and submit them back.
 * The user can set accident liability and the risk flag, pick a repair factory, area and shard,
 * type damage extents and add extra photos per part. On submit, view input and the per-part model
 * in partsList are gathered into one DUpRequest. Photo flow: the adapter callback records which
 * part's id/url lists and adapter to fill. An optional location fix supplies the watermark
 * address, the camera or picker result is watermarked and uploaded, and the returned ids and urls
 * are appended to those recorded lists. Detail loading, a factory choice or an area choice set the
 * shared area and repair fields, and a non-empty cityCode triggers the shard lookup that decides
 * whether the shard is fixed or user-chosen.
 */
package com.syririx.lossassessment.model.ditan;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.syririx.common.net.exception.ApiException;
import com.syririx.common.picture.PictureSelectorHelper;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.base.BaseLoader;
import com.syririx.lossassessment.model.bean.ImageUploadResposeBean;
import com.syririx.lossassessment.model.bean.NetlocalBean;
import com.syririx.lossassessment.model.bean.RepairFactorysBean;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.model.bean.base.NormalRequest;
import com.syririx.lossassessment.model.bean.ditan.DDetail;
import com.syririx.lossassessment.model.bean.ditan.DDetialRequest;
import com.syririx.lossassessment.model.bean.ditan.DUpRequest;
import com.syririx.lossassessment.model.bean.ditan.ShardRequestBean;
import com.syririx.lossassessment.model.bean.ditan.ShardResponseBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.ditan.adapter.DPicAdapter;
import com.syririx.lossassessment.model.ditan.adapter.DWaitDetailAdaper;
import com.syririx.lossassessment.model.ditan.adapter.DWaitPartAdapter;
import com.syririx.lossassessment.model.service.LocationHelper;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.AdressUtils;
import com.syririx.lossassessment.util.BitmapUtil;
import com.syririx.lossassessment.util.GPSUtil;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.util.UploadImageUtil;
import com.syririx.lossassessment.util.Utils;
import com.syririx.lossassessment.util.WatermarkSettings;
import com.syririx.lossassessment.widget.AutoLinearLayoutManager;
import com.syririx.lossassessment.widget.DSelectPictureDialog;
import com.syririx.lossassessment.widget.DShardDialog;
import com.syririx.lossassessment.widget.address.AreaListener;
import com.syririx.lossassessment.widget.address.bean.AreaIds;
import com.syririx.lossassessment.widget.address.dialog.DialogUtils;

import event7.ShardHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import logging.LogUtil2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 待提交详情
 */

public class DWaitDetialActivity extends BaseActivity {
    /**
     * Both come from the launching intent in initEventAndData and are sent with the detail
     * request; infoId is also the sheet id sent on submit.
     */
    private String operateType;
    private String infoId;

    @BindView(R.id.plate)
    TextView plate;
    @BindView(R.id.rigist)
    TextView rigist;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_car_band)
    TextView tvCarBand;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.zhipei)
    TextView zhipei;

    @BindView(R.id.anjianimg)
    ImageView anjianimg;
    @BindView(R.id.llxiulichang)
    LinearLayout llxiulichang;
    @BindView(R.id.partimg)
    ImageView partimg;

    /**
     * Target of the next photo upload: the id list, url list and adapter of the part row whose
     * add-photo action fired last. They stay null until onPartPicsUpdated assigns them, and both
     * the location listener and onActivityResult read them.
     */
    List<String> selectedPhotoIds;
    List<String> selectedPhotoUrls;
    DPicAdapter picAdapter;

    private LocationHelper locationService;
    /**
     * Chooses what a successful location fix leads to: 1 opens the camera, 2 opens the gallery,
     * and 0 (set by the retry dialog) only records the address.
     */
    int locateMode;
    private DSelectPictureDialog pictureDialog;
    /**
     * Filled on each location fix whose type is not a server error.
     */
    String locationStreet;
    String latitude, longitude;
    /**
     * Request code passed when opening the system location settings.
     */
    public static final int REQUEST_GPS_SETTINGS = 101;
    @BindView(R.id.area)
    TextView area;
    //收货地址
    @BindView(R.id.person)
    EditText etaddress;
    @BindView(R.id.person)
    EditText person;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.xiulichang)
    TextView xiulichang;

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.llanjianinfo)
    LinearLayout llAnjianinfo;
    @BindView(R.id.llxiulichanginfo)
    LinearLayout llXiulichanginfo;
    @BindView(R.id.xiulichanginfo)
    TextView xiulichanginfo;
    @BindView(R.id.anjianinfo)
    LinearLayout anjianinfo;

    @BindView(R.id.llpartinfo)
    LinearLayout llPartinfo;

    @BindView(R.id.fengxian)
    TextView fengxian;
    @BindView(R.id.nofengxian)
    TextView nofengxian;
    @BindView(R.id.quanze)
    TextView quanze;
    @BindView(R.id.zhuze)
    TextView zhuze;
    @BindView(R.id.tongze)
    TextView tongze;
    @BindView(R.id.cize)
    TextView cize;
    @BindView(R.id.wuze)
    TextView wuze;
    @BindView(R.id.lllpianqu)
    LinearLayout lllpianqu;
    @BindView(R.id.pianqu)
    TextView pianqu;
    @BindView(R.id.vin)
    TextView vin;
    /**
     * Used for the detail, shard and submit calls; each call is wrapped in addSubscription.
     */
    WebServerLoader webServerLoader = new WebServerLoader();

    DWaitDetailAdaper adapter;
    /**
     * Backing list of the damage adapter. It is cleared and refilled in place, so the adapter
     * created in initRecyclerView keeps pointing at the same instance.
     */
    List<DDetail.Damage.PartsListVo> partsList = new ArrayList<DDetail.Damage.PartsListVo>();
    @BindView(R.id.price)
    TextView price;
    //无风险标识
    String refusedFlag = "1";
    String repairName;
    String repairId;
    //事故责任方
    String accidentLiability;
    String contactPerson;
    String contactPhone;
    String repairType;
    String shippingAddress;

    /**
     * Area names and codes come from three places: the loaded detail, a chosen repair factory or
     * the area dialog. A non-empty cityCode is what allows the shard lookup.
     */
    String provinceName;
    String cityName;
    String districtName;
    String provinceCode;
    String cityCode;
    String districtCode;

    /**
     * Sent as provinceBean on submit. It is set by an automatic shard match or by a ShardHolder
     * event, and cleared when a new repair factory is chosen.
     */
    String shardCode;

    String shardName;

    /**
     * Sent as repaire_shop_code in the shard lookup and as repairFactoryCode on submit.
     */
    String repairFactoryCode;
    ////悬浮栏切换//
    boolean anjianExpanded = true, xiulichangExpanded = true, partExpanded = true;
    /**
     * Initialised to empty strings because they are stamped into photo watermarks, which can
     * happen before the detail response has set them.
     */
    String registNo = "";
    String carNo = "";

    /**
     * Only four of these eight callbacks do anything: text change, the two damage-photo callbacks
     * and the part-photo callback. The click, delete and edit handlers have empty bodies.
     */
    DWaitDetailAdaper.DetailActionListener detailListener = new DWaitDetailAdaper.DetailActionListener() {
        @Override
        public void onItemClick(View v, int damagePosition) {

        }

        @Override
        public void onItemDelete(View v, int damagePosition) {
        }

        @Override
        public void onPartItemClick(View v, int damagePosition, int partItemPosition) {
        }

        @Override
        public void onPartItemEdit(View v, final int damageIndex, final int partIndex) {
        }

        @Override
        public void onPartItemDelete(View v, int damagePosition, int partItemPosition) {
        }

        @Override
        public void onPartTextChanged(int topPosition, int bottomPosition, String text) {
            // topPosition indexes partsList and bottomPosition indexes that entry's partList. The
            // typed extent is written into the model because validateAndSubmit reads damageExtent
            // from the model, not from the row's view.
            if (partsList.get(topPosition) != null && partsList.get(topPosition).getPartList() != null && partsList.get(topPosition).getPartList().size() > 0) {
                if (partsList.get(topPosition).getPartList().get(bottomPosition) != null) {
                    partsList.get(topPosition).getPartList().get(bottomPosition)
                            .setDamageExtent(text);
                }
            }
        }


        // Asks for confirmation first; only the positive button changes anything, and cancelling
        // just dismisses the dialog.
        @Override
        public void onDamagePicsUpdated(final int damageIndex, final int damagePosition,
                                        final int position, final List<String> selectedPhotoIds, final List<String> selectedPhotoUrls, final DPicAdapter picAdapter) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("提示");
            builder.setMessage("是否删除图片？");
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (partsList.get(damageIndex) != null && partsList.get(damageIndex).getPartList() != null && partsList.get(damageIndex).getPartList().size() > 0) {
                        if (partsList.get(damageIndex).getPartList().get(damagePosition) != null) {
                            if (partsList.get(damageIndex).getPartList().get(damagePosition).getPartphotoIds() != null && partsList.get(damageIndex).getPartList().get(damagePosition).getPartphotoIds().size() > 0) {
                                // The id and url at the same position are read from the model
                                // part. They are then removed by value from the lists the adapter
                                // passed in, and List.remove(Object) drops the first equal entry.
                                String removePhotoId = partsList.get(damageIndex).getPartList().get(damagePosition).getPartphotoIds().get(position);
                                String url = partsList.get(damageIndex).getPartList().get(damagePosition).getImgUrlList().get(position);
                                // The url is removed only together with a non-empty id, so the id
                                // and url lists keep the same length and order for later uploads
                                // and submission.
                                if (!TextUtils.isEmpty(removePhotoId)) {
                                    selectedPhotoIds.remove(removePhotoId);
                                    selectedPhotoUrls.remove(url);
                                    picAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
            });
            builder.create().show();
        }

        @Override
        public void onDamagePicsRemoved(int damageIndex, int damagePosition, int position, List<String> selectedPhotoIds, List<String> selectedPhotoUrls, DPicAdapter picAdapter) {
            // Opens a photo viewer rather than removing anything. Each url of the part becomes a
            // CarPhotoBean whose uploadFinishedId is the url, and the viewer starts at the tapped
            // position; a part without urls only shows a toast.
            if (partsList.get(damageIndex) != null && partsList.get(damageIndex).getPartList() != null && partsList.get(damageIndex).getPartList().size() > 0) {
                if (partsList.get(damageIndex).getPartList().get(damagePosition) != null) {
                    List<String> urls = partsList.get(damageIndex).getPartList().get(damagePosition).getImgUrlList();
                    if (urls != null && urls.size() > 0) {
                        ArrayList<CarPhotoBean> albumFiles = new ArrayList<>();
                        for (String url : urls) {
                            CarPhotoBean photoBean = new CarPhotoBean();
                            photoBean.setUploadFinishedId(url);
                            albumFiles.add(photoBean);
                        }
                        Navigate.startActivitySharePhoto(mContext, albumFiles, position, "10");
                    } else {
                        ToastUtil.showShort(mContext, "暂无相关图片");
                    }
                }
            }
        }


        @Override
        public void onPartPicsUpdated(final int topPosition, final int bottomPosition, List<String> selectedPhotoIds, List<String> selectedPhotoUrls, DPicAdapter picAdapter) {
            //定位
            DWaitDetialActivity.this.selectedPhotoIds = selectedPhotoIds;
            DWaitDetialActivity.this.selectedPhotoUrls = selectedPhotoUrls;
            DWaitDetialActivity.this.picAdapter = picAdapter;

            // At most 10 photos per part; with 10 ids already present, only the toast is shown and
            // neither location nor picker starts.
            if (DWaitDetialActivity.this.selectedPhotoIds.size() >= 10) {
                ToastUtil.showShort(getContext(), getResources().getString(R.string.dpicmax));
                return;
            }
            // When the stored "gender" preference is "0", a location fix is required first and the
            // camera opens only after it succeeds (mode 1). Otherwise the photo source dialog is
            // shown directly and the watermark uses whatever locationAddress already holds.
            String gender = SpUtil.getString(getContext(), "gender", "");
            if (!TextUtils.isEmpty(gender) && gender.equals("0")) {
                requestLocationPermission(1);
            } else {
                showPictureDialog();
            }
        }
    };
    private boolean shardOptional = true;
    String locationAddress = "";

    public static final int REQUEST_REPAIR_FACTORY = 1000;

    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {

        //定位结果返回
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A result of type TypeServerError is ignored here; the diagnostic callback below
            // handles the retry in that case.
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                locationStreet = location.getTown() + location.getStreet();
                latitude = location.getLatitude() + "";
                longitude = location.getLongitude() + "";
                //定位解析地址
                List<Poi> poiList = location.getPoiList();
                // The first POI gives an "address name" string; without POIs the plain address
                // string is used instead.
                if (poiList.size() > 0) {
                    locationAddress = poiList.get(0).getAddr() + " " + poiList.get(0).getName();
                } else {
                    locationAddress = location.getAddrStr();
                }

                Log.e("Location", "address = " + locationAddress);
                // An empty address opens the retry dialog. The loading indicator is not stopped in
                // this branch, but the diagnostic callback below does stop it.
                if (TextUtils.isEmpty(locationAddress)) {
                    showLocationRetryDialog();
                } else {
                    stopLoading();
                    // Mode 0 (after a retry) falls through both branches, so the fix only updates
                    // locationAddress.
                    if (locateMode == 1) {
                        PictureSelectorHelper.openCameraFromActivity(DWaitDetialActivity.this);
                    } else if (locateMode == 2) {
                        // Remaining slots capped at 9 per pick: with 3 photos it is 10 - 3 = 7, so
                        // 7; with 0 photos it is 10, which is above 9, so 9.
                        int maxNum = (10 - selectedPhotoIds.size()) <= 9 ? (10 - selectedPhotoIds.size()) : 9;
                        PictureSelectorHelper.openGalleryFromActivity(DWaitDetialActivity.this, maxNum);
                    }
                }
            }
        }

        /**
         * 回调定位诊断信息
         * @param locType 当前定位类型
         * @param diagnosticType 诊断类型
         * @param diagnosticMessage 具体的诊断信息释义
         */
        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType,
                                           String diagnosticMessage) {
            // Builds a readable diagnosis from the location type and diagnostic code; it is only
            // written to the log, and unmatched combinations log just the prefix.
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);

            stopLoading();
            StringBuffer sb = new StringBuffer(256);
            sb.append("诊断结果: ");
            if (locType == BDLocation.TypeNetWorkLocation) {
                if (diagnosticType == 1) {
                    sb.append("网络定位成功，没有开启GPS，建议打开GPS会更好");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 2) {
                    sb.append("网络定位成功，没有开启Wi-Fi，建议打开Wi-Fi会更好");
                    sb.append("\n" + diagnosticMessage);
                }
            } else if (locType == BDLocation.TypeOffLineLocationFail) {
                if (diagnosticType == 3) {
                    sb.append("定位失败，请您检查您的网络状态");
                    sb.append("\n" + diagnosticMessage);
                }
            } else if (locType == BDLocation.TypeCriteriaException) {
                if (diagnosticType == 4) {
                    sb.append("定位失败，无法获取任何有效定位依据");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 5) {
                    sb.append("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位");
                    sb.append("" + diagnosticMessage);
                } else if (diagnosticType == 6) {
                    sb.append("定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 7) {
                    sb.append("定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 9) {
                    sb.append("定位失败，无法获取任何有效定位依据");
                    sb.append("\n" + diagnosticMessage);
                }
            } else if (locType == BDLocation.TypeServerError) {
                if (diagnosticType == 8) {
                    sb.append("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限");
                    sb.append("\n" + diagnosticMessage);
                }
            }
            Log.e("Location", sb.toString());
            // locationAddress keeps its last non-empty value across fixes, so once any fix has
            // produced an address the diagnostic callback no longer prompts for a retry.
            if (TextUtils.isEmpty(locationAddress)) {
                showLocationRetryDialog();
            }

        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
            super.onConnectHotSpotMessage(s, i);
        }
    };

    @Override
    protected void initEventAndData() {
        // The extras must be read before initLocation, because it calls loadDetail, which sends
        // infoId and operateType.
        operateType = getIntent().getStringExtra("operateType");
        infoId = getIntent().getStringExtra("infoId");
        initRecyclerView();
        initLocation();
    }

    private void initLocation() {

        // The application-wide location helper; the listener registered here is unregistered, and
        // the helper stopped, in onDestroy.
        locationService = ((AppApplication) getApplication()).locationService;
        //注册监听
        locationService.registerListener(locationListener);

        // Applies the helper's default options before any start or requestLocation call in
        // startLocating.
        LocationHelper locationHelper = locationService;
        locationHelper.setOption(locationHelper.getDefaultOption());

        loadDetail();
        loadCityData();

    }

    private void loadCityData() {
        // The fetched province data is passed to AdressUtils.initCityDatas. Errors get only the
        // base class's default handling, and the screen continues without it.
        NormalRequest requestBaseInfo = new NormalRequest();
        BaseRequest<NormalRequest> baseRequest = new BaseRequest<>("07");
        baseRequest.setRequestBaseInfo(requestBaseInfo);

        BaseLoader.netlocalBean(baseRequest, new CallBackListener<NetlocalBean>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<NetlocalBean> response) {
                NetlocalBean netlocalBean = response.body.baseInfo;
                //json解析和数据加载
                String province = netlocalBean.getProvinceBean();
                AdressUtils.initCityDatas(DWaitDetialActivity.this.baseActivity, province);
            }

            @Override
            protected void requestError(String msg) {
                super.requestError(msg);

            }
        });
    }

    private void initRecyclerView() {

        // Nested scrolling is turned off so the inner list scrolls with the page. The adapter
        // listener is attached here, so all part callbacks route into detailListener.
        AutoLinearLayoutManager linearLayoutManager = new AutoLinearLayoutManager(this);
        list.setLayoutManager(linearLayoutManager);
        list.setItemAnimator(new DefaultItemAnimator());
        adapter = new DWaitDetailAdaper(getContext(), partsList);
        list.setAdapter(adapter);
        list.setNestedScrollingEnabled(false);
        adapter.setListener(detailListener);
        // The photo source dialog is created once here and reused by showPictureDialog.
        pictureDialog = new DSelectPictureDialog(getContext(), true);
        // Sets the initial risk highlight and refusedFlag = "0" before the detail response can
        // replace it.
        selectRiskNo();
    }

    //详情

    public void loadDetail() {
        DDetialRequest request = new DDetialRequest();
        request.sheetId = infoId;
        request.operateType = operateType;
        addSubscription(webServerLoader.dDetail(new ApiCallback(baseActivity, true) {
            @Override
            protected void onNetSuccess(Object data) {
                // The callback's data is cast to the damage detail; a null result makes fillDetail
                // return with nothing filled.
                DDetail.Damage result = (DDetail.Damage) data;
                fillDetail(result);
            }

            protected void fillDetail(DDetail.Damage detail) {

                if (detail == null) {
                    return;
                }
                // directPay "0" shows the non-direct label, any other non-empty value shows the
                // direct label, and empty shows nothing.
                String directPay = detail.getDirectPay();///直赔
                String vin = detail.getVinNo();////车架号
                detail.getRepairName();
                detail.getContactPerSon();
                detail.getContactPhone();
                String type = detail.getVehkindName();////车辆型号
                String status = detail.getClaimStatus(); ///核损状态
                String price = detail.getTotalVerifyPrice(); ////核损总金额
                String tring = detail.getDamCarType();
                final String acident = detail.getAccidentLiability();
                String fengxian = detail.getRefusedFlag();
                registNo = detail.getRegistNo();
                carNo = detail.getCarNo();
                if (!TextUtils.isEmpty(directPay)) {
                    if (directPay.equals("0")) {
                        zhipei.setText("[非直赔]");
                    } else {
                        zhipei.setText("[直赔]");
                    }
                } else {
                    zhipei.setText("");
                }
                rigist.setText(TextUtils.isEmpty(registNo) ? "" : registNo);
                DWaitDetialActivity.this.vin.setText(TextUtils.isEmpty(vin) ? "" : vin);
                plate.setText(TextUtils.isEmpty(carNo) ? "" : carNo);
                // Repair, contact and area values are kept in fields because submit sends them
                // even if the user never changes them.
                repairName = detail.getRepairName();
                repairId = detail.getRepairId();
                repairFactoryCode = detail.getRepairFactoryCode();
                contactPerson = detail.getContactPerSon();
                String detailPhone = detail.getContactPhone();
                repairType = detail.getRepairType();
                // Contact name and phone are only written when non-empty, so blank detail values
                // leave whatever the fields already contain.
                if (!TextUtils.isEmpty(contactPerson)) {
                    DWaitDetialActivity.this.person.setText(contactPerson);
                }

                if (!TextUtils.isEmpty(detailPhone)) {
                    DWaitDetialActivity.this.phone.setText(detailPhone);
                }
                xiulichang.setText(repairName);////修理厂名称回显

                provinceName = detail.getProvinceName();
                cityName = detail.getCityName();
                districtName = detail.getDistrictName();

                provinceCode = detail.getProvinceCode();
                cityCode = detail.getCityCode();
                districtCode = detail.getDistrictCode();

                area.setText(getAreaText());

                // The address field is always overwritten, either with the detail's shipping
                // address or with an empty string.
                if (!TextUtils.isEmpty(detail.getShippingAddr())) {
                    etaddress.setText(detail.getShippingAddr());
                } else {
                    etaddress.setText("");
                }
                //车辆型号
                tvCarBand.setText(TextUtils.isEmpty(type) ? "" : type);
                tvCarType.setText(TextUtils.isEmpty(tring) ? "" : tring);
                ////无风险标识
                if (!TextUtils.isEmpty(fengxian)) {
                    if (fengxian.equals("1")) {
                        selectRiskYes();
                    } else if (fengxian.equals("0")) {
                        selectRiskNo();
                    }
                }

                // Codes "1" to "5" map to full, main, joint, slight and no liability; other values
                // leave accidentLiability unchanged.
                if (!TextUtils.isEmpty(acident)) {
                    if (acident.equals("1")) {
                        selectFullLiability();
                    } else if (acident.equals("2")) {
                        selectMainLiability();
                    } else if (acident.equals("3")) {
                        selectJointLiability();
                    } else if (acident.equals("4")) {
                        selectSlightLiability();
                    } else if (acident.equals("5")) {
                        selectNoLiability();
                    }
                }

                // Status codes "01" to "05" map to fixed labels; an unknown non-empty code leaves
                // the previous text.
                if (!TextUtils.isEmpty(status)) {
                    if (status.equals("01")) {
                        state.setText("待核损");
                    } else if (status.equals("02")) {
                        state.setText("核损通过");
                    } else if (status.equals("03")) {
                        state.setText("核损不通过");
                    } else if (status.equals("04")) {
                        state.setText("已核赔");
                    } else if (status.equals("05")) {
                        state.setText("已赔付");
                    }
                } else {
                    state.setText("");
                }
                // An empty total shows nothing; otherwise, for example, "1200" is shown as
                // "¥1200".
                DWaitDetialActivity.this.price.setText(TextUtils.isEmpty(price) ? "" : "¥" + price);
                //上级详情
                List<DDetail.Damage.PartsListVo> damages = detail.getPartsListVo();
                // Refilled in place so the adapter sees the new parts, followed by a full refresh.
                partsList.clear();
                partsList.addAll(damages);
                adapter.notifyDataSetChanged();

                // The shard lookup needs a city code, so a detail without one leaves the shard
                // unresolved until an area or factory is chosen.
                if (!TextUtils.isEmpty(cityCode)) {
                    loadShardList();
                }

            }
        }, request));
    }

    /**
     * Each select*Liability method stores its code, underlines its own tab in main_color and
     * resets the other four to black. Paint.setFlags replaces the whole flag set, so setFlags(0)
     * also clears anti-aliasing on those tabs.
     */
    public void selectFullLiability() {
        accidentLiability = "1";
        quanze.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        quanze.getPaint().setAntiAlias(true);
        quanze.setTextColor(getResources().getColor(R.color.main_color));
        zhuze.getPaint().setFlags(0);
        zhuze.setTextColor(getResources().getColor(R.color.black));
        tongze.getPaint().setFlags(0);
        tongze.setTextColor(getResources().getColor(R.color.black));
        cize.getPaint().setFlags(0);
        cize.setTextColor(getResources().getColor(R.color.black));
        wuze.getPaint().setFlags(0);
        wuze.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Code "2": main liability.
     */
    public void selectMainLiability() {
        accidentLiability = "2";
        zhuze.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        zhuze.getPaint().setAntiAlias(true);
        zhuze.setTextColor(getResources().getColor(R.color.main_color));
        quanze.getPaint().setFlags(0);
        quanze.setTextColor(getResources().getColor(R.color.black));
        tongze.getPaint().setFlags(0);
        tongze.setTextColor(getResources().getColor(R.color.black));
        cize.getPaint().setFlags(0);
        cize.setTextColor(getResources().getColor(R.color.black));
        wuze.getPaint().setFlags(0);
        wuze.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Code "3": joint liability.
     */
    public void selectJointLiability() {
        accidentLiability = "3";
        tongze.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tongze.getPaint().setAntiAlias(true);
        tongze.setTextColor(getResources().getColor(R.color.main_color));
        quanze.getPaint().setFlags(0);
        quanze.setTextColor(getResources().getColor(R.color.black));
        zhuze.getPaint().setFlags(0);
        zhuze.setTextColor(getResources().getColor(R.color.black));
        cize.getPaint().setFlags(0);
        cize.setTextColor(getResources().getColor(R.color.black));
        wuze.getPaint().setFlags(0);
        wuze.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Code "4": slight liability.
     */
    public void selectSlightLiability() {
        accidentLiability = "4";
        cize.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        cize.getPaint().setAntiAlias(true);
        cize.setTextColor(getResources().getColor(R.color.main_color));
        quanze.getPaint().setFlags(0);
        quanze.setTextColor(getResources().getColor(R.color.black));
        zhuze.getPaint().setFlags(0);
        zhuze.setTextColor(getResources().getColor(R.color.black));
        tongze.getPaint().setFlags(0);
        tongze.setTextColor(getResources().getColor(R.color.black));
        wuze.getPaint().setFlags(0);
        wuze.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Code "5": no liability.
     */
    public void selectNoLiability() {
        accidentLiability = "5";
        wuze.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        wuze.getPaint().setAntiAlias(true);
        wuze.setTextColor(getResources().getColor(R.color.main_color));
        quanze.getPaint().setFlags(0);
        quanze.setTextColor(getResources().getColor(R.color.black));
        zhuze.getPaint().setFlags(0);
        zhuze.setTextColor(getResources().getColor(R.color.black));
        tongze.getPaint().setFlags(0);
        tongze.setTextColor(getResources().getColor(R.color.black));
        cize.getPaint().setFlags(0);
        cize.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Stores refusedFlag "1" and highlights the risk tab; selectRiskNo is the mirror image and
     * stores "0".
     */
    public void selectRiskYes() {
        refusedFlag = "1";
        fengxian.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        fengxian.getPaint().setAntiAlias(true);
        fengxian.setTextColor(getResources().getColor(R.color.main_color));
        nofengxian.getPaint().setFlags(0);
        nofengxian.setTextColor(getResources().getColor(R.color.black));

    }

    public void selectRiskNo() {
        refusedFlag = "0";
        nofengxian.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        nofengxian.getPaint().setAntiAlias(true);
        nofengxian.setTextColor(getResources().getColor(R.color.main_color));
        fengxian.getPaint().setFlags(0);
        fengxian.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Each liability tab's click handler just calls the matching select method, so the stored code
     * and highlight always change together.
     */
    @OnClick(R.id.quanze)
    public void quanzeclick() {
        selectFullLiability();
    }

    @OnClick(R.id.zhuze)
    public void zhuzeclick() {
        selectMainLiability();
    }

    @OnClick(R.id.tongze)
    public void tongzeclick() {
        selectJointLiability();
    }

    @OnClick(R.id.cize)
    public void cizeclick() {
        selectSlightLiability();
    }

    @OnClick(R.id.wuze)
    public void wuzeclick() {
        selectNoLiability();
    }

    /// 无风险标识
    @OnClick(R.id.fengxian)
    public void fengxian() {
        selectRiskYes();
    }

    @OnClick(R.id.nofengxian)
    public void nofengxian() {
        selectRiskNo();
    }


    @OnClick(R.id.anjianinfo)
    public void anjianinfo() {
        // A collapsed section shows the dup icon and an expanded one shows ddwon.
        if (anjianExpanded) {
            anjianExpanded = false;
            llAnjianinfo.setVisibility(View.GONE);
            anjianimg.setBackgroundResource(R.drawable.dup);
        } else {
            anjianExpanded = true;
            llAnjianinfo.setVisibility(View.VISIBLE);
            anjianimg.setBackgroundResource(R.drawable.ddwon);
        }
    }

    @OnClick(R.id.xiulichanginfo)
    public void xiulichanginfo() {
        if (xiulichangExpanded) {
            xiulichangExpanded = false;
            llXiulichanginfo.setVisibility(View.GONE);
            // This header is a TextView, so its arrow is set as a right compound drawable rather
            // than as a background.
            setRightDrawable(xiulichanginfo, R.drawable.dup);
        } else {
            xiulichangExpanded = true;
            llXiulichanginfo.setVisibility(View.VISIBLE);
            setRightDrawable(xiulichanginfo, R.drawable.ddwon);
        }
    }

    @OnClick(R.id.llpart)
    public void llpart() {
        if (partExpanded) {
            partExpanded = false;
            llPartinfo.setVisibility(View.GONE);
            partimg.setBackgroundResource(R.drawable.dup);
        } else {
            partExpanded = true;
            llPartinfo.setVisibility(View.VISIBLE);
            partimg.setBackgroundResource(R.drawable.ddwon);
        }
    }

    @OnClick(R.id.lllpianqu)
    public void lllpianqu() {
        // Tapping only has an effect while the shard is user-chosen. After a lookup returns
        // is_exist "1", shardOptional is false and taps are ignored.
        if (shardOptional) {
            if (!TextUtils.isEmpty(cityCode)) {
                loadShardList();
            } else {
                ToastUtil.show(baseActivity, "请选择地区");
            }
        }
    }

    @OnClick(R.id.llxiulichang)
    public void llxiulichang() {
        // The chosen factory comes back in onActivityResult under REQUEST_REPAIR_FACTORY.
        Navigate.startDSelectShopCarActivity(this, REQUEST_REPAIR_FACTORY);
    }

    @OnClick(R.id.area)
    public void area() {
        // The area can be picked by hand only while no repairId is set; once a factory is known,
        // from the detail or a choice, the area comes from it.
        if (TextUtils.isEmpty(repairId)) {
            showAreaDialog();
        }
    }

    public void setRightDrawable(
            TextView textView, int drawableIdRes) {

        // setCompoundDrawables uses the drawable's bounds as given, so they are set to its minimum
        // size first or the drawable would not show.
        Drawable drawable = getResources().getDrawable(
                drawableIdRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    public void validateAndSubmit() {

        // Contact values are re-read from the edit fields, so manual edits override what the
        // detail or factory filled in.
        contactPerson = person.getText().toString();
        contactPhone = phone.getText().toString();
        shippingAddress = etaddress.getText().toString();
        // Checks run in a fixed order and the first failure shows a toast and stops; only after
        // all pass is the part list built.
        if (TextUtils.isEmpty(provinceName)) {
            ToastUtil.showShort(baseActivity, "请选择地区！");
            return;
        }
        if (TextUtils.isEmpty(shippingAddress)) {
            ToastUtil.showShort(baseActivity, "请填写详细地址！");
            return;
        }
        if (TextUtils.isEmpty(contactPerson)) {
            ToastUtil.showShort(baseActivity, "请填写联系人");
            return;
        }
        if (TextUtils.isEmpty(contactPhone)) {
            ToastUtil.showShort(baseActivity, "请填写联系电话");
            return;
        }
        // Rejects any phone number for which Utils.isMobile11No returns false.
        if (!Utils.isMobile11No(contactPhone)) {
            ToastUtil.show(this, "请输入真实的手机号！");
            return;
        }
        // A shard is demanded only while it is user-chosen. When the lookup fixed it, shardCode
        // was filled automatically, or left empty if the list was empty, and the check is skipped.
        if (TextUtils.isEmpty(shardCode) && shardOptional) {
            ToastUtil.show(this, "请选择片区！");
            return;
        }
        List<DUpRequest.Part> parts = new ArrayList<>();
        if (partsList != null && partsList.size() > 0) {
            for (int i = 0; i < partsList.size(); i++) {
                DDetail.Damage.PartsListVo listVo = partsList.get(i);
                // Only parts that already carry at least one uploaded photo id are sent; parts
                // without photos are skipped entirely.
                if (listVo != null && listVo.getPartList() != null && listVo.getPartList().size() > 0) {
                    List<DDetail.Damage.PartsListVo.Part> partList = listVo.getPartList();
                    // The reference price is read from the on-screen row of damage i and part j,
                    // so each such row must be laid out for findViewByPosition to return its view.
                    View topView = list.getLayoutManager().findViewByPosition(i);
                    DWaitDetailAdaper.TopViewHolder topViewHolder = (DWaitDetailAdaper.TopViewHolder) list.getChildViewHolder(topView);
                    RecyclerView bottomRycler = topViewHolder.list;
                    for (int j = 0; j < partList.size(); j++) {
                        if (partList.get(j) != null && partList.get(j).getPartphotoIds() != null && partList.get(j).getPartphotoIds().size() > 0) {
                            View bottomView = bottomRycler.getLayoutManager().findViewByPosition(j);
                            DWaitPartAdapter.TopViewHolder bottomViewHolder = (DWaitPartAdapter.TopViewHolder) bottomRycler.getChildViewHolder(bottomView);
                            DUpRequest.Part part = new DUpRequest.Part();
                            part.partId = partList.get(j).getId();
                            part.damageExtent = partList.get(j).getDamageExtent();
                            part.partphotoIds = partList.get(j).getPartphotoIds();
                            String p = bottomViewHolder.hprice.getText().toString();
                            if (!TextUtils.isEmpty(p)) {
                                p.contains("");
                            }
                            // refPartPrice is the raw text of the row's price field, sent
                            // unchanged, for example "350.00".
                            part.refPartPrice = bottomViewHolder.hprice.getText().toString();
                            parts.add(part);
                        }
                    }
                }
            }
        }
        // With no photographed part anywhere, nothing is submitted.
        if (parts.size() == 0) {
            ToastUtil.show(this, "请添加补传图片");
            return;
        }
        DUpRequest request = new DUpRequest();
        request.infoId = infoId;
        request.parts = parts;
        request.accidentLiability = accidentLiability;
        request.repairType = repairType;
        request.repairId = repairId;
        request.repairName = repairName;
        request.repairFactoryCode = repairFactoryCode;
        request.contactPerson = contactPerson;
        request.contactPhone = contactPhone;
        request.shippingAddress = shippingAddress;
        request.provinceCode = provinceCode;
        request.provinceName = provinceName;
        request.cityCode = cityCode;
        request.cityName = cityName;
        request.districtCode = districtCode;
        request.districtName = districtName;
        // The shard code travels in the provinceBean field of the request.
        request.provinceBean = shardCode;
        request.refusedFlag = refusedFlag;

        addSubscription(webServerLoader.dSubmit(new ApiCallback(baseActivity, true) {
            @Override
            protected void onNetSuccess(Object data) {
                Void result = (Void) data;
                handleSaved(result);
            }

            protected void handleSaved(Void result) {
                // A successful submit returns RESULT_OK to the caller and closes this screen.
                DWaitDetialActivity.this.setResult(RESULT_OK);
                DWaitDetialActivity.this.finish();
            }
        }, request));
    }


    public void showPictureDialog() {
        //拍照或者相册
        pictureDialog.showDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST://图片、视频、音频选择结果回调
                if(data!=null)
                {
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The compressed file path of each picked item is used, not the original.
                    List<String> paths = new ArrayList<>();
                    for (LocalMedia localMedia : selectList) {
                        paths.add(localMedia.getCompressPath());
                    }
                    if (paths.isEmpty()) return;
                    LogUtil2.log(paths.toString());
                    //拍照生成图片水印
                    List<String> photoFile = new ArrayList<>();
                    for(int i=0;i<paths.size();i++) {
                        String path = paths.get(i);
                        BitmapFactory.Options option = new BitmapFactory.Options();
                        // An inSampleSize of 2 decodes at half width and half height, a quarter of
                        // the pixels, before the watermark is drawn.
                        option.inSampleSize = 2;
                        Bitmap bm = BitmapFactory.decodeFile(path, option);
                        String damagePerson = SpUtil.getString(getContext(), "damagePerson", "");
                        // The watermark combines the last located address, the current time, the
                        // stored "damagePerson" preference, registNo and carNo, drawn in the
                        // translucent color.
                        Bitmap bitmap_DmWaterMask = WatermarkSettings.getInstance(this).createDWatermark(bm, locationAddress, TimeUtil.getDateToString(), damagePerson, registNo, carNo, getResources().getColor(R.color.translucent));
                        // The loop index is the file key, so a batch of three photos is saved
                        // under keys "0", "1" and "2".
                        String key = String.valueOf(i);
                        File file = BitmapUtil.dcompressImage(bitmap_DmWaterMask, key);
                        photoFile.add(file.getPath());
                    }
                    // Results are appended to the lists recorded by the last onPartPicsUpdated
                    // call.
                    uploadPictures(photoFile, selectedPhotoIds, selectedPhotoUrls, picAdapter);
                }

                break;

            case REQUEST_REPAIR_FACTORY:
                // A chosen factory replaces the repair ids, contact, area and address in one step,
                // overwriting any earlier manual entry.
                RepairFactorysBean factorysBean = (RepairFactorysBean) data.getSerializableExtra("repairFactorysBean");
                data.getBooleanExtra("isitemclick", false);
                repairName = factorysBean.getCompanyName();
                repairId = factorysBean.getRepairFactoryCode();
                repairFactoryCode = factorysBean.getFactoryCode();
                contactPerson = factorysBean.getContactPerSon();
                contactPhone = factorysBean.getContactPhone();
                repairType = factorysBean.getRepairType();

                if (!TextUtils.isEmpty(contactPerson)) {
                    person.setText(contactPerson);
                } else {
                    person.setText("");
                }

                if (!TextUtils.isEmpty(contactPhone)) {
                    phone.setText(contactPhone);
                } else {
                    phone.setText("");
                }

                if (!TextUtils.isEmpty(repairName)) {
                    xiulichang.setText(repairName);
                } else {
                    xiulichang.setText("");
                }

                provinceName = factorysBean.getProvinceName();
                cityName = factorysBean.getCityName();
                districtName = factorysBean.getDistrictName();
                provinceCode = factorysBean.getProvinceCode();
                cityCode = factorysBean.getCityCode();
                districtCode = factorysBean.getDistrictCode();

                area.setText(getAreaText());

                // The detailed address takes precedence over the shipping address; if both are
                // empty the field is cleared.
                if (!TextUtils.isEmpty(factorysBean.getDetailAddress())) {
                    etaddress.setText(factorysBean.getDetailAddress());
                } else if (!TextUtils.isEmpty(factorysBean.getShippingAddress())) {
                    etaddress.setText(factorysBean.getShippingAddress());
                } else {
                    etaddress.setText("");
                }

                // The shard depends on factory and city, so it is cleared and looked up again for
                // the new city.
                pianqu.setText("");
                shardCode = "";
                shardName ="";
                if (!TextUtils.isEmpty(cityCode)) {
                    loadShardList();
                }
                break;
        }
    }

    public void loadShardList() {
        // The lookup keys are the current repair factory code and city code; it runs after a
        // detail load, a factory choice or a tap on the shard row.
        ShardRequestBean request = new ShardRequestBean();
        request.repaire_shop_code = repairFactoryCode;
        request.janp_city_code = cityCode;
        addSubscription(webServerLoader.dFindBxpShard(new ApiCallback(baseActivity, true) {
            @Override
            protected void onNetSuccess(Object data) {
                ShardResponseBean result = (ShardResponseBean) data;
                handleShardResponse(result);
            }

            protected void handleShardResponse(ShardResponseBean response) {
                // A null body, a missing is_exist or a failed call all make the shard user-chosen.
                if (response == null) {
                    shardOptional = true;
                    return;
                }
                String isExist = response.is_exist;
                List<ShardResponseBean.Shard> shards = response.bxp_shard_list;
                if (!TextUtils.isEmpty(isExist)) {
                    // is_exist "1" fixes the shard to the first entry of the list; if that list is
                    // empty, the shard stays blank yet is no longer required on submit.
                    if (isExist.equals("1")) {
                        shardOptional = false;
                        if (shards != null && shards.size() > 0) {
                            shardCode = shards.get(0).bxp_shard_code;
                            shardName = shards.get(0).bxp_shard_name;
                            pianqu.setText(shardName);
                        }
                    } else {
//                        显示一个片区对话框
                        if (shards != null && shards.size() > 0) {
                            // For any other is_exist value, a non-empty list is offered in a
                            // dialog. The user's pick is not returned here; it arrives through
                            // onDShardEvent.
                            new DShardDialog(DWaitDetialActivity.this.baseActivity, shards).show();
                        }
                        shardOptional = true;
                    }
                } else {
                    shardOptional = true;
                }
            }

            @Override
            public void onFailed(ApiException e) {
                super.onFailed(e);
                shardOptional = true;
            }
        }, request));
    }


    /**
     * Receives the chosen shard on the main thread. With sticky = true, EventBus also delivers the
     * most recent sticky ShardHolder when this subscriber registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDShardEvent(ShardHolder shardEvent) {
        if (shardEvent != null) {
            ShardResponseBean.Shard shardValue = shardEvent.getShard();
            shardCode = shardValue.bxp_shard_code;
            shardName = shardValue.bxp_shard_name;
            pianqu.setText(shardName);
        }
    }

    @Override
    protected int getLayout() {

        return R.layout.d_waitdetial;
    }

    /**
     * Builds the area label from the most complete prefix available. For example, province, city
     * and district all set gives all three joined; a missing district gives province + city; only
     * a province gives the province; no province gives "", even if a city is set.
     */
    public String getAreaText() {
        String text = "";
        if (!TextUtils.isEmpty(provinceName)
                && !TextUtils.isEmpty(cityName)
                && !TextUtils.isEmpty(districtName)) {
            text += provinceName + cityName + districtName;
        } else {
            if (!TextUtils.isEmpty(provinceName)
                    && !TextUtils.isEmpty(cityName)) {
                text += provinceName + cityName;
            } else if (!TextUtils.isEmpty(provinceName)) {
                text += provinceName;
            }
        }
        return text;
    }

    private void uploadPictures(List<String> paths, final List<String> selectedPhotoIds, final List<String> selectedPhotoUrls, final DPicAdapter adapter) {
        // Nothing happens for a null or empty path list; missing files are dropped from the
        // upload.
        if (paths == null || paths.size() == 0)
            return;

        List<File> files = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            File file = new File(path);
            if (file.exists())
                files.add(file);
        }

        startLoading("");
        String username = SpUtil.getString(getContext(), "userName", "");
        String token = SpUtil.getString(getContext(), "newAccessToken", "");
        // Uploads with the stored "userName" and "newAccessToken" preferences; the result callback
        // is the only place the photo lists grow.
        UploadImageUtil.uploadList(files, username, token, "20", "5", "", "", new Callback<ImageUploadResposeBean>() {
            @Override
            public void onResponse(Call<ImageUploadResposeBean> call, Response<ImageUploadResposeBean> response) {

                // The response may arrive after this screen has gone, in which case nothing is
                // touched.
                if (getContext() == null) return;

                stopLoading();

                ImageUploadResposeBean result = response.body();
                if (result != null) {
                    // Only status "000" counts as success. Ids and urls are appended in the
                    // returned order, keeping the two lists aligned, then the part's grid is
                    // refreshed.
                    if ("000".equals(result.getStatus())) {
                        // A success without images returns quietly; the loading indicator was
                        // already stopped above.
                        if (result.getImgList() == null || result.getImgList().size() == 0) {
                            return;
                        }

                        selectedPhotoIds.addAll(result.getImgList());
                        selectedPhotoUrls.addAll(result.getImgUrlList());
                        adapter.notifyDataSetChanged();

                    } else {
                        // Any other status shows the server's message; with no body at all, the
                        // HTTP message is shown instead.
                        ToastUtil.show(getContext(), result.getMsg() + "");
                    }

                } else {
                    // no body to read a message from
                    ToastUtil.show(getContext(), response.message() + "");
                }
            }

            @Override
            public void onFailure(Call<ImageUploadResposeBean> call, Throwable t) {
                // Network failure stops the loading indicator and shows the exception message.
                stopLoading();
                ToastUtil.show(getContext(), t.getMessage() + "");
            }
        });
    }

    private void showAreaDialog() {
        // Only the three-level callback stores anything; a province-and-city-only pick is ignored.
        // Choosing an area here neither clears the shard nor starts a new shard lookup.
        DialogUtils.getInstance(getContext(), R.style.dialogCommon).dialogArea(new AreaListener() {
            @Override
            public void area(AreaIds province, AreaIds city) {

            }

            @Override
            public void area(AreaIds province, AreaIds city, AreaIds area) {
                provinceName = province.getName();
                cityName = city.getName();
                districtName = area.getName();
                provinceCode = province.getId();
                cityCode = city.getId();
                districtCode = area.getId();

                DWaitDetialActivity.this.area.setText(getAreaText());
            }
        });
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.submission)
    public void submission() {
        // Validation and the submit request both live in validateAndSubmit.
        validateAndSubmit();
    }


    ////定位开始
    protected void startLocating() {

        // Starts the helper the first time and only requests a new fix afterwards; either way the
        // result arrives in locationListener.
        startLoading("正在定位...");
        if (locationService.isStarted())
            locationService.requestLocation();
        else
            locationService.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared helper so it no longer calls into this finished screen.
        locationService.unregisterListener(locationListener);
        locationService.stop();
    }


    /**
     * The dialog cannot be dismissed by tapping outside. Cancel closes the whole screen, while
     * confirm retries in mode 0, so the next fix only records the address.
     */
    private void showLocationRetryDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("提示");
        builder.setMessage("重新获取当前位置?");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestLocationPermission(0);
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public void requestLocationPermission(int locateMode) {
        // The mode must be stored before the permission request, because the location callback
        // reads it once the fix arrives.
        this.locateMode = locateMode;
        String[] perms = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
        };
        requestPermission(perms, getContext(), new OnPermissionCallback() {
            @Override
            public void onGranted() {
                // Locating starts only with permissions granted and GPS on; otherwise the user
                // must either open the settings screen or leave this screen.
                if (GPSUtil.isOPen(DWaitDetialActivity.this)) {
                    startLocating();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("提示");
                    builder.setMessage("未开启GPS无法正常定位，是否立即设置?");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                    builder.setCancelable(false);
                    builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // The settings screen's result matches no case in onActivityResult, so
                            // returning from it does not start locating on its own.
                            startActivityForResult(intent, REQUEST_GPS_SETTINGS);
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }

            @Override
            public void onDenied(List<String> permissions) {
                // Denying either permission closes the screen and asks the user to enable it in
                // settings.
                finish();
                ToastUtil.show(getContext(), "请到设置页面开启定位权限！");
            }
        });
    }
}
