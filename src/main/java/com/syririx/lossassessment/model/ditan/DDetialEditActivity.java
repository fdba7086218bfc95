/*
 * Screen for editing the parts of a damage record and sending them back to the server. On start it
 * reads the damage, the part list and an infoId from the launching Intent, fills the header,
 * builds the part list and asks for local prices, which it writes into the parts. Before adding
 * photos an address must be found, so the first photo tap starts a Baidu location request with a
 * 10-second timeout; after that fix the camera or picture dialog opens. Picked images are shrunk,
 * watermarked, compressed and uploaded, and the returned ids are added to the part at
 * pendingPartIndex. Submitting checks every part, posts them, sends an EnabledHolder event and
 * finishes with RESULT_OK.
 */
package com.syririx.lossassessment.model.ditan;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.syririx.lossassessment.model.bean.ImageUploadResposeBean;
import com.syririx.lossassessment.model.bean.ditan.DCaizhi;
import com.syririx.lossassessment.model.bean.ditan.DCaizhiRequest;
import com.syririx.lossassessment.model.bean.ditan.DDetail;
import com.syririx.lossassessment.model.bean.ditan.DPriceRequestBean;
import com.syririx.lossassessment.model.bean.ditan.ReSubmitPartRequest;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.model.ditan.adapter.DEditPicAdapter;
import com.syririx.lossassessment.model.ditan.adapter.NetEditPartAdaper;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.BitmapUtil;
import com.syririx.lossassessment.util.GPSUtil;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.util.UploadImageUtil;
import com.syririx.lossassessment.util.WatermarkSettings;
import com.syririx.lossassessment.util.WindowSoftModeAdjustResizeExecutor;
import com.syririx.lossassessment.widget.AutoLinearLayoutManager;
import com.syririx.lossassessment.widget.DCaiZhiDialog;
import com.syririx.lossassessment.widget.SelectPictureDialog;

import event7.CaizhiViewHolder;
import event7.EnabledHolder;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DDetialEditActivity extends BaseActivity
{
    public static int requestCode = 2000;
    @BindView(R.id.zhipei)
    TextView zhipei;
    @BindView(R.id.rigist)
    TextView rigist;

    @BindView(R.id.plate)
    TextView plate;
    @BindView(R.id.vin)
    TextView vin;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.repair)
    TextView repair;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.tv_car_band)
    TextView tvCarBand;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_responsibility)
    TextView tvResponsibility;
    @BindView(R.id.tv_risk)
    TextView tvRisk;


    /**
     * Comes from the "initData" extra and must be non-null: the header, the price request and the
     * photo watermark all read it.
     */
    private DDetail.Damage damage;
    /**
     * The empty initializer is replaced by the "partList" extra. The same list object goes to
     * partAdapter, so changes made here show up after a notify.
     */
    private List<DDetail.Damage.PartsListVo.Part> parts = new ArrayList<>();


    private SelectPictureDialog pictureDialog;
    private com.syririx.lossassessment.model.service.LocationHelper locationService;

    private String latitude;
    private String longitude;

    private String infoId;
    NetEditPartAdaper partAdapter;
    /**
     * Stays empty until a location fix gives an address. While empty, photo taps go to location
     * first. The value is stamped into each photo watermark.
     */
    String address;
    /**
     * The picture adapter of the row whose add-photo button was tapped last; uploadImages
     * refreshes it when new ids arrive.
     */
    DEditPicAdapter picAdapter;

    WebServerLoader apiService = new WebServerLoader();
    /**
     * Index into parts of the part waiting for photos. It is set on the add-photo tap and read
     * later by the location callback and the upload response, so those async steps reach the right
     * part.
     */
    int pendingPartIndex;

    @Override
    protected int getLayout()
    {
        return R.layout.d_edit_detial;
    }

    @Override
    protected void initEventAndData()
    {
        WindowSoftModeAdjustResizeExecutor.assistActivity(this);
        damage = (DDetail.Damage) getIntent().getSerializableExtra("initData");
        parts = (List<DDetail.Damage.PartsListVo.Part>) getIntent().getSerializableExtra("partList");
        infoId = getIntent().getStringExtra("infoId");
        pictureDialog = new SelectPictureDialog(getContext(), true);
        // Order matters: the adapter must exist before loadPartPrices, because its response calls
        // partAdapter.notifyDataSetChanged.
        setupRecyclerView();
        fillDamageInfo();
        loadPartPrices(parts);

    }

    private void loadPartPrices(List<DDetail.Damage.PartsListVo.Part> partList)
    {
        // With no parts, no price request is sent.
        if (partList == null || partList.size() == 0)
        {
            return;
        }
        DPriceRequestBean request = new DPriceRequestBean();
        // The car type is fixed at "1". Brand and repair factory come from the damage record.
        request.carType = "1";
        request.brandCode = (damage.getBrandCode());
        request.repairFactoryCode = (damage.getRepairFactoryCode());
        List<PartBean> list = new ArrayList<>();
        // Builds one PartBean per part, carrying only its OE code and material type.
        for (int i = 0; i < partList.size(); i++)
        {
            PartBean partsBean = new PartBean();
            partsBean.setPartsOe(partList.get(i).getFactPartCode());
            partsBean.setMaterialType(partList.get(i).getMaterialType());
            list.add(partsBean);
        }

        request.parts = (list);

        addSubscription(apiService.dLocalPrice(new ApiCallback<List<PartBean>>(baseActivity, true)
        {
            @Override
            protected void onNetSuccess(List<PartBean> entity)
            {
                applyPrices(entity);
            }

            // On failure the parts keep the prices they came with from the Intent.
            @Override
            protected void onNetFailed(ApiException e)
            {

            }

            protected void applyPrices(List<PartBean> entity)
            {
                if (entity == null || entity.size() <= 0)
                {
                    return;
                }
                // Matches parts to results by comparing factPartCode with partOe and skips empty
                // codes on either side. If several results share a code, the last match wins,
                // because each match overwrites the part's prices.
                for (int i = 0; i < partList.size(); i++)
                {
                    for (int j = 0; j < entity.size(); j++)
                    {
                        if (!TextUtils.isEmpty(partList.get(i).getFactPartCode())
                                && !TextUtils.isEmpty(entity.get(j).getPartOe())
                                && partList.get(i).getFactPartCode().equals(entity.get(j).getPartOe()))
                        {
                            // A price of "0" is turned into "" before it is copied. The field then
                            // shows empty, and submitParts rejects the part until a price is
                            // typed. For example, damagePrice "0" gives refPartPrice "".
                            if ("0".equals(entity.get(j).getDamagePrice()))
                            {
                                entity.get(j).setDamagePrice("");
                            }
                            partList.get(i).setRefPartPrice(entity.get(j).getDamagePrice());
                            partList.get(i).setFactoryPrice(entity.get(j).getFactoryPrice());
                            partList.get(i).setLocalPrice(true);
                        }
                    }
                }
                // One refresh for all rows after every match has been written.
                partAdapter.notifyDataSetChanged();
            }
        }, request));
    }

    private void setupRecyclerView()
    {
        AutoLinearLayoutManager manager = new AutoLinearLayoutManager(this);
        list.setLayoutManager(manager);
        list.setItemAnimator(new DefaultItemAnimator());
        partAdapter = new NetEditPartAdaper(this, parts);
        partAdapter.setListener(partListener);
        list.setAdapter(partAdapter);
        list.setNestedScrollingEnabled(false);

    }

    /**
     * Copies the damage fields into the header views. Null or empty values show as blank text.
     */
    public void fillDamageInfo()
    {
        String pay = damage.getDirectPay();
        String registNo = damage.getRegistNo();
        String vinNo = damage.getVinNo();
        String carNo = damage.getCarNo();
        String repairName = damage.getRepairName();
        String contactPerSon = damage.getContactPerSon();
        String contactPhone = this.damage.getContactPhone();
        String vehkindName = damage.getVehkindName();
        String claimStatus = damage.getClaimStatus();
        String totalVerifyPrice = damage.getTotalVerifyPrice();
        String damCarType = damage.getDamCarType();
        String accidentLiability = damage.getAccidentLiability();
        String refusedFlag = damage.getRefusedFlag();
        if (!TextUtils.isEmpty(pay))
        {
            // directPay "0" shows the non-direct-pay label. Any other non-empty value shows the
            // direct-pay label.
            if (pay.equals("0"))
            {
                zhipei.setText("[非直赔]");
            } else
            {
                zhipei.setText("[直赔]");
            }
        } else
        {
            zhipei.setText("");
        }
        rigist.setText(TextUtils.isEmpty(registNo) ? "" : registNo);
        vin.setText(TextUtils.isEmpty(vinNo) ? "" : vinNo);
        plate.setText(TextUtils.isEmpty(carNo) ? "" : carNo);
        // Repair shop, contact and phone are joined with two spaces, and missing values leave
        // gaps. For example, name "A", no contact and phone "1" give "A    1".
        repair.setText((TextUtils.isEmpty(repairName) ? "" : repairName) + "  " + (TextUtils.isEmpty(contactPerSon) ? "" : contactPerSon) + "  " + (TextUtils.isEmpty(contactPhone) ? "" : contactPhone));
        tvCarBand.setText(TextUtils.isEmpty(vehkindName) ? "" : vehkindName);
        tvRisk.setText(TextUtils.isEmpty(refusedFlag) ? "" : refusedFlag);
        tvResponsibility.setText(TextUtils.isEmpty(accidentLiability) ? "" : accidentLiability);
        tvCarType.setText(TextUtils.isEmpty(damCarType) ? "" : damCarType);
        if (!TextUtils.isEmpty(claimStatus))
        {
            // Codes "01" to "05" map to the five review labels. Any other non-empty code leaves
            // the state text unchanged.
            if (claimStatus.equals("01"))
            {
                state.setText("待核损");
            } else if (claimStatus.equals("02"))
            {
                state.setText("核损通过");
            } else if (claimStatus.equals("03"))
            {
                state.setText("核损不通过");
            } else if (claimStatus.equals("04"))
            {
                state.setText("已核赔");
            } else if (claimStatus.equals("05"))
            {
                state.setText("已赔付");
            }
        } else
        {
            state.setText("");
        }

        // Prefixes the total with the yuan sign, so "1200" shows as "¥1200".
        price.setText(TextUtils.isEmpty(totalVerifyPrice) ? "" : ("¥" + totalVerifyPrice));
    }


    @OnClick(R.id.edit)
    public void edit()
    {
        submitParts();
    }

    /**
     * Request code used when the system location settings screen is opened.
     */
    public static final int LOCATION_SETTINGS_REQUEST = 101;


    /**
     * Parts are checked in list order. The first part with no images or no replacement price shows
     * a toast, and nothing is sent.
     */
    private void submitParts()
    {

        ReSubmitPartRequest request = new ReSubmitPartRequest();
        request.setInfoId(infoId);
        List<ReSubmitPartRequest.Part> partrequests = new ArrayList<>();
        for (int i = 0; i < parts.size(); i++)
        {
            DDetail.Damage.PartsListVo.Part part = parts.get(i);
            if (part.getImgUrlList() == null || part.getImgUrlList().size() == 0)
            {
                ToastUtil.showShort(getContext(), "请上传配件图片！");
                return;
            }

            if (TextUtils.isEmpty(part.getRefPartPrice()))
            {
                ToastUtil.showShort(getContext(), "请上输入换件单价！");
                return;
            }
            List<String> newImgUrlids = new ArrayList<>();
            List<String> oldImgUrlids = new ArrayList<>();
            // Entries that start with "http" are images already stored and go back as URLs. Other
            // entries are split on commas, and only the text before the first comma is sent as a
            // new photo id. For example, "abc,x" gives "abc". Entries without a second piece are
            // dropped, including "abc,", because split discards trailing empty strings.
            for (int imgUriindex = 0; imgUriindex < part.getImgUrlList().size(); imgUriindex++)
            {
                String imgurl = part.getImgUrlList().get(imgUriindex);
                if (imgurl.startsWith("http"))
                {
                    oldImgUrlids.add(imgurl);
                } else
                {
                    String[] splist = imgurl.split(",");
                    if (splist.length > 1)
                    {
                        newImgUrlids.add(splist[0]);
                    }
                }
            }

            // Field names differ between the two models: quantity goes to number, lowcarbonName to
            // partsName, lowcarbonRemark to remark, and id to partId.
            ReSubmitPartRequest.Part reqpart = new ReSubmitPartRequest.Part();
            reqpart.setImgUrlList(oldImgUrlids);
            reqpart.setPartphotoIds(newImgUrlids);
            reqpart.setDamageExtent(part.getDamageExtent());
            reqpart.setFactoryPrice(part.getFactoryPrice());
            reqpart.setMaterialType(part.getMaterialType());
            reqpart.setNumber(part.getQuantity());
            reqpart.setPartId( part.getId());
            reqpart.setPartLocPrice(part.getPartLocPrice());
            reqpart.setPartsName(part.getLowcarbonName());
            reqpart.setPartsOe(part.getFactPartCode());
            reqpart.setRefPartPrice( part.getRefPartPrice());
            reqpart.setRemark(part.getLowcarbonRemark());
            partrequests.add(reqpart);

        }
        request.setParts(partrequests);
        addSubscription(new WebServerLoader().reSubmitPart(new ApiCallback<Void>(baseActivity, true)
        {
            @Override
            protected void onNetSuccess(Void entity)
            {
                handleSubmitted(entity);
            }

            protected void handleSubmitted(Void entity)
            {
                // The EnabledHolder(true) event is posted before the result is set and the screen
                // closes.
                EventBus.getDefault().post(new EnabledHolder(true));
                setResult(RESULT_OK);
                finish();
            }
        }, request));
    }


    /**
     * Callbacks from the part adapter. Positions index into parts, which is the list the adapter
     * shows.
     */
    NetEditPartAdaper.PartEditListener partListener = new NetEditPartAdaper.PartEditListener()
    {

        @Override
        public void onSpinnerClick(int position, TextView view)
        {
            DDetail.Damage.PartsListVo.Part part = parts.get(position);
            showMaterialDialog(part, view, position);
        }

        @Override
        public void onDamageExtentChanged(int position, String a)
        {
            DDetail.Damage.PartsListVo.Part part = parts.get(position);
            // The typed damage extent is stored on the part straight away and sent with the part
            // on submit.
            part.setDamageExtent(a);
        }

        @Override
        public void onAddPhotoClick(int pos, List<String> imgIds, DEditPicAdapter picAdapter)
        {
            // The row and its picture adapter are saved before any check, so the location
            // callback, the picker result and the upload can all find this part later.
            pendingPartIndex = pos;
            DDetialEditActivity.this.picAdapter = picAdapter;

            // A part can hold at most 10 images. At 10 or more, only a toast is shown.
            if (imgIds.size() >= 10)
            {
                ToastUtil.showShort(getContext(), getResources().getString(R.string.dpicmax));
                return;
            }
            if (TextUtils.isEmpty(address))
            {
                // With no address yet, location runs first. The picker then opens from
                // onReceiveLocation, not here.
                startLocation();
            } else
            {
                //相机打开方式
                String takePicType=SpUtil.getString(getContext(),"gender","");
                // If the preference stored under "gender" is "0", the camera opens directly. A
                // missing or different value shows the selection dialog.
                if(!TextUtils.isEmpty(takePicType)&&takePicType.equals("0")){
                    PictureSelectorHelper.openCameraFromActivity(DDetialEditActivity.this);
                }else{
                    showPicturePicker(imgIds);
                }

            }
        }
    };

    /**
     * The limit is the smaller of 9 and the free slots out of 10. With 0 images, 10 - 0 = 10 is
     * over 9, so the limit is 9. With 3 images, the limit is 7.
     */
    public void showPicturePicker(List<String> imgIds)
    {
        if (10 - imgIds.size() > 9)
        {
            pictureDialog.setMaxPicNumber(9);
        } else
        {
            pictureDialog.setMaxPicNumber(10 - imgIds.size());
        }

        pictureDialog.showDialog();
    }


    /**
     * 配件材质
     */
    private void showMaterialDialog(DDetail.Damage.PartsListVo.Part part, TextView textView, int position)
    {
        DCaizhiRequest request = new DCaizhiRequest();
        // Materials are looked up by the part's name only.
        request.partName = part.getLowcarbonName();
        addSubscription(apiService.dMaterial(new ApiCallback<DCaizhi>(baseActivity, true)
        {
            @Override
            protected void onNetSuccess(DCaizhi entity)
            {
                showMaterials(entity);
            }

            protected void showMaterials(DCaizhi Cartypes)
            {
                // If the list is empty, only a toast is shown. Otherwise the dialog gets the row's
                // TextView and position, the same kinds of values onDCaizhiEvent reads from a
                // CaizhiViewHolder.
                List<DCaizhi.Caizhi> list = Cartypes.getMaterialList();
                if (list != null && list.size() > 0)
                {
                    DCaiZhiDialog dialog = new DCaiZhiDialog(baseActivity, list, textView, position);
                    dialog.show();
                } else
                {
                    ToastUtil.show(baseActivity, "未获取到配件材质！");
                }
            }
        }, request));
    }


    /**
     * Writes the chosen material type and name into the part at the event's position, then shows
     * the name in the event's TextView. The position must be a valid index into parts. Because it
     * is sticky, this subscriber also gets the last such event posted before it registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDCaizhiEvent(CaizhiViewHolder caizhiViewHolder)
    {
        if (caizhiViewHolder != null && caizhiViewHolder.getCaizhi() != null)
        {
            parts.get(caizhiViewHolder.getPosition()).setMaterialType(caizhiViewHolder.getCaizhi().getMaterialType());
            parts.get(caizhiViewHolder.getPosition()).setMaterialName(caizhiViewHolder.getCaizhi().getMaterialName());
            caizhiViewHolder.getTextView().setText(caizhiViewHolder.getCaizhi().getMaterialName());
        }
    }

    @OnClick(R.id.back)
    public void back()
    {
        finish();
    }

    /**
     * Set on the first usable address, so the picker opens on its own only once. Later fixes only
     * update address.
     */
    private boolean locationRequested = false;

    /**
     * Message 0 is the 10-second timeout posted by requestLocation. If the loading view is still
     * up when it fires, loading stops and a retry dialog is offered.
     */
    Handler timeoutHandler = new Handler()
    {
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case 0:
                    if (isShowLoading())
                    {
                        stopLoading();
                        showLocationRetryDialog();
                    }
                    break;

            }
        }
    };

    /**
     * Uses the location service held by the application, with its default option. A request is
     * only made if address is still empty.
     */
    private void startLocation()
    {
        //开启初始化定位
        locationService = ((AppApplication) getApplication()).locationService;
        //注册监听函数
        locationService.registerListener(locationListener);
        locationService.setOption(locationService.getDefaultOption());
        if (TextUtils.isEmpty(address))
        {
            requestLocation();
        }

    }

    /**
     * The location service belongs to the application and outlives this screen, so the listener
     * that an add-photo tap registered is removed here and location stops.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (locationService != null)
        {
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
    }

    private void showLocationRetryDialog()
    {
        // The pending timeout is removed first, so it cannot fire while this dialog is open.
        timeoutHandler.removeMessages(0);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("重新获取当前位置?");
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
            }
        };
        builder.setNegativeButton("取消", listener);
        // The dialog cannot be cancelled, so the user must choose. "Cancel" does nothing, and "OK"
        // runs requestLocation again.
        builder.setCancelable(false);
        DialogInterface.OnClickListener listener1 = new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                requestLocation();
            }
        };
        builder.setPositiveButton("确定", listener1);
        builder.create().show();
    }

    private void requestLocation()
    {
        // With no network, nothing else happens: no permission request and no timeout.
        if (!AppInfo.checkInternet(getContext()))
        {
            ToastUtil.showShort(getContext(), "请检查网络！");
            return;
        }

        // Both fine location and phone state permissions are requested before locating.
        requestPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE}, this, new OnPermissionCallback()
        {
            @Override
            public void onGranted()
            {
                if (GPSUtil.isOPen(DDetialEditActivity.this))
                {
                    startLoading("正在定位...");
                    // The 10000 ms timeout is posted before the service is started or asked again,
                    // so a fix that never comes still ends in the retry dialog.
                    timeoutHandler.sendEmptyMessageDelayed(0, 10000);
                    if (locationService.isStarted())
                    {
                        locationService.requestLocation();
                    } else
                    {
                        locationService.start();
                    }
                } else
                {
                    // With GPS off, no location starts. Returning from the settings screen starts
                    // nothing here, and the next add-photo tap runs startLocation again.
                    AlertDialog.Builder builder = new AlertDialog.Builder(DDetialEditActivity.this);
                    builder.setTitle("提示");
                    builder.setMessage("未开启GPS无法正常定位，是否立即设置?");
                    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which)
                        {
                        }
                    };
                    builder.setNegativeButton("取消", listener);
                    builder.setCancelable(false);
                    DialogInterface.OnClickListener listener1 = new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which)
                        {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, LOCATION_SETTINGS_REQUEST);
                            dialog.dismiss();
                        }
                    };
                    builder.setPositiveButton("设置", listener1);
                    builder.create().show();
                }
            }

            @Override
            public void onDenied(List<String> deniedList)
            {
                ToastUtil.show(DDetialEditActivity.this, "请到设置页面开启定位权限！");
            }
        });

    }


    /**
     * 百度定位监听函数
     */
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener()
    {

        @Override
        public void onReceiveLocation(BDLocation location)
        {
            // The timeout and loading view are cleared first, so a fix that arrives in time never
            // shows the retry dialog.
            timeoutHandler.removeMessages(0);
            stopLoading();
            if (location != null && location.getLocType() != BDLocation.TypeServerError)
            {

                latitude = location.getLatitude() + "";
                longitude = location.getLongitude() + "";
                // The first POI is preferred as its address plus its name. For example, addr "X
                // Road" and name "Y Hall" give "X Road Y Hall". Without POIs, the plain address
                // string is used.
                if (location == null || location.getPoiList() == null || location.getPoiList().size() < 1)
                {
                    address = location.getAddrStr();
                } else
                {
                    List<Poi> poiList = location.getPoiList();
                    if (poiList.size() > 0)
                    {
                        address = poiList.get(0).getAddr() + " " + poiList.get(0).getName();
                    } else
                    {
                        address = location.getAddrStr();
                    }
                }
                // An empty address offers a retry instead of opening the picker.
                if (!TextUtils.isEmpty(address))
                {
                    if (!locationRequested)
                    {
                        locationRequested = true;
                        if (TextUtils.isEmpty(address))
                        {
                            showLocationRetryDialog();
                        } else
                        {
                            stopLoading();
                            //相机打开方式
                            String takePicType=SpUtil.getString(getContext(),"gender","");
                            if(!TextUtils.isEmpty(takePicType)&&takePicType.equals("0")){
                                PictureSelectorHelper.openCameraFromActivity(DDetialEditActivity.this);
                            }else{
                                // The picker limit is based on the images already held by the part
                                // saved in pendingPartIndex.
                                showPicturePicker(parts.get(pendingPartIndex).getImgUrlList());
                            }
                        }
                    }
                } else
                {
                    showLocationRetryDialog();
                }
                Log.e("baidu", "address = " + address);
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i)
        {
            super.onConnectHotSpotMessage(s, i);
        }

        // A diagnostic message ends the loading state and timeout. A retry is offered only if no
        // address has been found yet.
        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage)
        {
            stopLoading();
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
            timeoutHandler.removeMessages(0);
            if (TextUtils.isEmpty(address))
            {
                showLocationRetryDialog();
            }
        }

    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results that come back OK with data are handled. Each image's compressed
        // path is used.
        if (PictureConfig.CHOOSE_REQUEST == requestCode && RESULT_OK == resultCode && data != null)
        {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            List<String> out = new ArrayList<>();
            for (LocalMedia media : images)
            {
                out.add(media.getCompressPath());
            }
            if (!out.isEmpty())
            {
                logging.LogUtil2.log(out.toString());
                List<String> photos = new ArrayList<>();
                for (int i = 0; i < out.size(); i++)
                {
                    String url = out.get(i);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    //获取资源图片
                    options.inSampleSize = 2;//图片宽高都为原来的二分之一，即图片为原来的四分之一
                    Bitmap bmap = BitmapFactory.decodeFile(url, options);
                    // Each image is watermarked with the current address, the current time string,
                    // the stored "damagePerson" value, and the record's registNo and carNo.
                    String damagePerson = SpUtil.getString(getContext(), "damagePerson", "");
                    Bitmap bitmap = WatermarkSettings.getInstance(this).createDWatermark(
                            bmap, address, TimeUtil.getDateToString(), damagePerson, damage.getRegistNo(), damage.getCarNo(),
                            getResources().getColor(R.color.translucent));
                    // The loop index is passed as the name argument, so each image in one batch
                    // gets a different value.
                    File jpeg = BitmapUtil.dcompressImage(bitmap, String.valueOf(i));
                    photos.add(jpeg.getPath());
                }
                // The upload targets the row that was tapped last, through pendingPartIndex and
                // picAdapter.
                uploadImages(photos, picAdapter);
            }
        }
    }
    private void uploadImages(List<String> photos, DEditPicAdapter picAdapter)
    {
        // Paths that no longer exist on disk are skipped when the file list is built.
        if (photos == null || photos.size() == 0)
        {
            return;
        }
        List<File> files = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++)
        {
            String img = photos.get(i);
            File image = new File(img);
            if (image.exists())
            {
                files.add(image);
            }
        }
        startLoading("");
        // The user name and access token are read from preferences for each upload.
        UploadImageUtil.uploadList(files
                , SpUtil.getString(getContext(), "userName", "")
                , SpUtil.getString(getContext(), "newAccessToken", "")
                , "20", "5", "", "", new Callback<ImageUploadResposeBean>()
                {
                    @Override
                    public void onResponse(Call<ImageUploadResposeBean> call, Response<ImageUploadResposeBean> response)
                    {
                        // If the screen has no context anymore, the response is ignored.
                        if (getContext() == null)
                        {
                            return;
                        }
                        stopLoading();
                        ImageUploadResposeBean resposeBean = response.body();
                        if (resposeBean != null)
                        {
                            // Status "000" counts as success. If the image info list is empty,
                            // nothing is added.
                            if ("000".equals(resposeBean.getStatus()))
                            {
                                if (resposeBean.getImgInfoList() == null || resposeBean.getImgInfoList().size() == 0)
                                {
                                    return;
                                }
                                // New ids are added to the end of the pending part's image list.
                                // submitParts later sends these non-http entries as new photo ids.
                                parts.get(pendingPartIndex).imgUrlList.addAll(resposeBean.getImgUrlIdList());
                                picAdapter.notifyDataSetChanged();
                            } else
                            {
                                // A non-success status shows the server's message. A null body
                                // shows the HTTP message.
                                ToastUtil.show(getContext(), resposeBean.getMsg() + "");
                            }
                        } else
                        {
                            ToastUtil.show(getContext(), response.message() + "");
                        }

                    }

                    @Override
                    public void onFailure(Call<ImageUploadResposeBean> call, Throwable t)
                    {
                        // A transport failure ends loading and shows the exception's message.
                        stopLoading();
                        ToastUtil.show(getContext(), t.getMessage() + "");
                    }

                });

    }
}
