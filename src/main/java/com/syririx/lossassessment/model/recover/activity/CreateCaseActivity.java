/*
 * Runs the case-creation screen as a two-page ViewPager, with a FeiTongpeiFragment at page 0 and a
 * TongpeiFragment at page 1. Most callbacks, scan results and lookups are routed to whichever page
 * is current. Photo and code-scan requests first need a location address; when it is empty, a
 * location request starts, and the location listener later resumes the deferred photo or scan from
 * the fields pendingTakePhoto, caseId, vinNumber, needLocation and carStyle. VIN and plate scans
 * feed searchCase, which queries the case list and, through loadCaseDetail, validateBindCode and
 * the confirm dialogs, fills the current form. A VIN search on page 1 with no match falls through
 * to a vehicle lookup and a step-by-step question flow. Leaving the screen offers to save a draft
 * unless both forms are empty.
 */
package com.syririx.lossassessment.model.recover.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.base.BaseLoader;
import com.syririx.lossassessment.model.bean.CarBean;
import com.syririx.lossassessment.model.bean.NetlocalBean;
import com.syririx.lossassessment.model.bean.VinBean;
import com.syririx.lossassessment.model.bean.VinRequestBean;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.model.bean.base.NormalRequest;
import com.syririx.lossassessment.model.bean.creatcase.CaseItem;
import com.syririx.lossassessment.model.bean.creatcase.DamagePicture;
import com.syririx.lossassessment.model.bean.creatcase.ReceverBindCodeBean;
import com.syririx.lossassessment.model.bean.recover.CaseDetaislRequest;
import com.syririx.lossassessment.model.bean.recover.CaseListRequest;
import com.syririx.lossassessment.model.bean.recover.CaseListResponse;
import com.syririx.lossassessment.model.bean.recover.RepairFatoryResponse;
import com.syririx.lossassessment.model.recover.fragment.FeiTongpeiFragment;
import com.syririx.lossassessment.model.recover.fragment.TongpeiFragment;
import com.syririx.lossassessment.model.service.LocationHelper;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.adapter.QuestionAdaper;
import com.syririx.lossassessment.util.AdressUtils;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.GPSUtil;
import com.syririx.lossassessment.util.RecyclerViewDivider;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.widget.SunyuVinHistoryDialog;
import com.syririx.lossassessment.widget.address.AreaListener;
import com.syririx.lossassessment.widget.address.bean.AreaIds;
import com.syririx.lossassessment.widget.address.dialog.DialogUtils;
import com.syririx.scanner.ui.ScannerActivity;

import event7.AddressEvent;
import event7.ReportNoRequestEvent;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import android.support.annotation.Nullable;

/**
 * Implements the question adapter's click listener so that each answer tapped in the question list
 * drives the vehicle-narrowing flow in onItemClick.
 */
public class CreateCaseActivity extends BaseActivity implements QuestionAdaper.OnItemClickListener {
    /**
     * Used when returning from the system location settings screen; onActivityResult then retries
     * the location request whatever the result code is.
     */
    public static final int REQUEST_LOCATION_SETTINGS = 101;
    /**
     * Request code for the car style picker started by startCarStyleSelect; its CarBean result is
     * applied only when page 1 is current.
     */
    public static final int REQUEST_SELECT_CAR_STYLE = 3000;
    /**
     * Request code whose result carries a RepairFatoryResponse under the extra "item"; it is
     * filled into the current page's form.
     */
    public static final int REQUEST_REPAIR_FACTORY = 2;
    /**
     * startScanActivity sends scanner type 3 for this code and type 1 for any other code.
     */
    private static final int REQUEST_SCAN_BARCODE = 106;
    /**
     * Request code for the VIN scanner; its result shares a branch in onActivityResult with
     * REQUEST_SCAN_BARCODE.
     */
    private static final int REQUEST_SCAN_VIN = 104;
    /**
     * Equals the scanner type that startScanActivity sends for REQUEST_SCAN_BARCODE and that
     * onActivityResult reads back as a plate number result.
     */
    private static final int SCAN_TYPE_PLATE = 3;
    @BindView(R.id.cancelquestion)
    View cancelquestion;
    @BindView(R.id.iv_feitongpei_tag)
    ImageView iv_feitongpei_tag;
    @BindView(R.id.iv_tongpei_tag)
    ImageView iv_tongpei_tag;
    @BindView(R.id.id_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_tongpei)
    TextView tv_tongpei;
    @BindView(R.id.tv_feitongpei)
    TextView tv_feitongpei;
    @BindView(R.id.questions)
    RecyclerView questions;
    @BindView(R.id.questiontv)
    TextView questiontv;
    @BindView(R.id.question_ll)
    LinearLayout question_ll;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    /**
     * Built in initFragments over the fragments list; getItem returns the held instances rather
     * than creating new ones.
     */
    FragmentPagerAdapter pagerAdapter;
    /**
     * May be restored from saved state in onCreateState; initFragments creates a new instance only
     * while this is still null.
     */
    TongpeiFragment tongpeiFragment;
    FeiTongpeiFragment feiTongpeiFragment;
    /**
     * Last resolved address from the location listener; while it is empty, photo and scan requests
     * start locating first. It is also passed to the photo and scan screens and posted in
     * AddressEvent.
     */
    public String address;
    /**
     * Taken from the application in startLocation and null until then, which is why onDestroy
     * checks it before unregistering.
     */
    private LocationHelper locationService;
    private QuestionAdaper questionAdapter;
    /**
     * Chooses what the location listener resumes after a fix: true runs startTakePhoto, false
     * replays startZxingScan with the stored scan fields.
     */
    private boolean pendingTakePhoto = false;
    /**
     * Set together with longitude from each accepted location fix, as decimal strings; stays null
     * until a fix arrives.
     */
    String latitude;
    String longitude;
    /**
     * The order of this list fixes the page indices: 0 is the FeiTongpei page and 1 is the Tongpei
     * page, and every getCurrentItem check in this class relies on that.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * 是否已经获取过位置信息
     */
    private boolean locationRequested = false;

    /**
     * Returning false turns off swipe-back here, so the back key and back-button handlers below,
     * which offer a draft, remain the ways out of the screen.
     */
    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }

    /**
     * Stores both fragment instances in the FragmentManager's saved state under their class simple
     * names. It also sets a flag so that onCreateState knows there are instances to fetch back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // onCreateState reads back only bundles that carry this flag.
        outState.putBoolean("isActivityDestory", true);
        FragmentManager fm = getSupportFragmentManager();
        fm.putFragment(outState, TongpeiFragment.class.getSimpleName(), tongpeiFragment);
        fm.putFragment(outState, FeiTongpeiFragment.class.getSimpleName(), feiTongpeiFragment);
    }

    /**
     * Same saving as the persistable overload, for the ordinary save path.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isActivityDestory", true);
        FragmentManager fm = getSupportFragmentManager();
        fm.putFragment(outState, TongpeiFragment.class.getSimpleName(), tongpeiFragment);
        fm.putFragment(outState, FeiTongpeiFragment.class.getSimpleName(), feiTongpeiFragment);
    }

    /**
     * Only a bundle with the flag set is read, so a fresh launch leaves both fragment fields null
     * for initFragments to create.
     */
    @Override
    public void onCreateState(@Nullable Bundle savedInstanceState) {
        super.onCreateState(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getBoolean("isActivityDestory")) {
            FragmentManager fm = getSupportFragmentManager();
            // Uses the same simple-name keys that onSaveInstanceState wrote.
            tongpeiFragment = (TongpeiFragment) fm.getFragment(savedInstanceState, TongpeiFragment.class.getSimpleName());
            feiTongpeiFragment = (FeiTongpeiFragment) fm.getFragment(savedInstanceState, FeiTongpeiFragment.class.getSimpleName());
        }
    }

    /**
     * The question adapter is bound to the keys and values lists here and must exist before
     * queryVinInfo or onItemClick refresh questions. City data loading starts before the pages are
     * built.
     */
    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "");
        questions.setLayoutManager(new LinearLayoutManager(this));
        questions.setItemAnimator(new DefaultItemAnimator());
        questions.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(this, R.color.titleview_color)));
        questionAdapter = new QuestionAdaper(baseActivity, keys, values);
        questions.setAdapter(questionAdapter);
        questionAdapter.setOnItemClickListener(this);
        loadCityData();
        initFragments();
    }

    /**
     * Listeners are attached on every call, including to restored instances, so that the fragments
     * call back into this activity instance.
     */
    private void initFragments() {
        if (tongpeiFragment == null) {
            tongpeiFragment = new TongpeiFragment();
        }
        tongpeiFragment.setOnClickEvent(new TongpeiFragment.TongpeiActionListener() {
            @Override
            public void takePhoto() {
                pendingTakePhoto = true;
                if (TextUtils.isEmpty(address)) {
                    startLocation();
                } else {
                    startTakePhoto();//拍照
                }
            }

            @Override
            public void removePart(Long case_Id, String vinNumber, boolean needTakePhoto, int carStyle) {
                pendingTakePhoto = false;
                caseId = case_Id;
                CreateCaseActivity.this.vinNumber = vinNumber;
                needLocation = needTakePhoto;
                CreateCaseActivity.this.carStyle = carStyle;
                if (TextUtils.isEmpty(address) && needTakePhoto) {
                    startLocation();
                } else {
                    startZxingScan(case_Id, vinNumber, needTakePhoto, carStyle);
                }
            }

            @Override
            public void chooseCarType(String type) {//选择车型
                startCarStyleSelect(type);
            }

            @Override
            public void queryByCode(String query, String type) {
                searchCase(query, type);
            }

            @Override
            public void scanVin() {
                // Camera and storage permission gate the VIN scanner; the scanned text returns
                // through onActivityResult under REQUEST_SCAN_VIN.
                requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getContext(), new OnPermissionCallback() {
                    @Override
                    public void onGranted() {
                        startScanActivity(REQUEST_SCAN_VIN);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtil.show(getContext(), "请到设置页面开启拍照权限！");
                    }
                });
            }

            @Override
            public void scanPlate() {
                // Same permission gate as scanVin, but opens the scanner in plate mode via
                // REQUEST_SCAN_BARCODE.
                requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getContext(), new OnPermissionCallback() {
                    @Override
                    public void onGranted() {
                        startScanActivity(REQUEST_SCAN_BARCODE);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtil.show(getContext(), "请到设置页面开启拍照权限！");
                    }
                });
            }

            @Override
            public void openAddressPicker() {
                showAreaDialog();
            }
        });
        if (feiTongpeiFragment == null) {
            feiTongpeiFragment = new FeiTongpeiFragment();
        }
        feiTongpeiFragment.setOnClickEvent(new FeiTongpeiFragment.ClickEventListener() {

            @Override
            public void onScanRequested(Long case_Id, String vinNumber, boolean needTakePhoto, int carStyle) {
                pendingTakePhoto = false;
                caseId = case_Id;
                CreateCaseActivity.this.vinNumber = vinNumber;
                needLocation = needTakePhoto;
                CreateCaseActivity.this.carStyle = carStyle;
                if (TextUtils.isEmpty(address) && needTakePhoto) {
                    startLocation();
                } else {
                    startZxingScan(case_Id, vinNumber, needTakePhoto, carStyle);
                }
            }

            @Override
            public void onPhotoRequested() {//拍照
                // Page 0 counterpart of takePhoto: it sets the pending flag and locates first when
                // the address is empty.
                pendingTakePhoto = true;
                if (TextUtils.isEmpty(address)) {
                    startLocation();
                } else {
                    startTakePhoto();
                }
            }

            @Override
            public void onPlateNumberClick() {//车牌扫描
                // Opens the scanner in plate mode; the plate returns through onActivityResult
                // under REQUEST_SCAN_BARCODE.
                requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getContext(), new OnPermissionCallback() {
                    @Override
                    public void onGranted() {
                        startScanActivity(REQUEST_SCAN_BARCODE);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtil.show(getContext(), "请到设置页面开启拍照权限！");
                    }
                });
            }

            @Override
            public void onCaseSaveRequested() {
                // Opens the VIN scanner, with the same permission gate and request code as scanVin
                // on page 1.
                requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getContext(), new OnPermissionCallback() {
                    @Override
                    public void onGranted() {
                        startScanActivity(REQUEST_SCAN_VIN);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtil.show(getContext(), "请到设置页面开启拍照权限！");
                    }
                });
            }

            @Override
            public void onAddressClick() {
                showAreaDialog();
            }

            @Override
            public void onInfoSelected(String query, String type) {
                searchCase(query, type);
            }
        });
        // Added in this order so that position 0 is the FeiTongpei page and position 1 is the
        // Tongpei page.
        fragments.add(feiTongpeiFragment);
        fragments.add(tongpeiFragment);
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments == null ? 0 : fragments.size();
            }
        };
        mViewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments created while either one is
        // shown.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mViewPager.getCurrentItem() == 0) {//非统配
                    iv_tongpei_tag.setVisibility(View.INVISIBLE);
                    iv_feitongpei_tag.setVisibility(View.VISIBLE);
                    tv_feitongpei.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    tv_tongpei.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    tongpeiFragment.releaseKeyboard();
                    feiTongpeiFragment.releaseKeyboardHelper();
                } else {
                    tv_tongpei.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    tv_feitongpei.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    iv_tongpei_tag.setVisibility(View.VISIBLE);
                    iv_feitongpei_tag.setVisibility(View.INVISIBLE);
                    tongpeiFragment.releaseKeyboard();
                    feiTongpeiFragment.releaseKeyboardHelper();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Requests area data with code REC10 and passes the returned province string to
     * AdressUtils.initCityDatas.
     */
    private void loadCityData() {
        BaseRequest<NormalRequest> baseRequest = new BaseRequest<>("REC10");
        baseRequest.setRequestBaseInfo(new NormalRequest());
        BaseLoader.netlocalBean(baseRequest, new CallBackListener<NetlocalBean>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<NetlocalBean> response) {
                NetlocalBean body = response.body.baseInfo;
                String area = body.getProvinceBean();
                AdressUtils.initCityDatas(CreateCaseActivity.this.getContext(), area);
            }
        });
    }

    @OnClick({R.id.btn_next, R.id.tv_feitongpei, R.id.tv_tongpei, R.id.tv_top_db, R.id.btn_save})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.btn_save://保存
                saveCase();
                break;
            case R.id.btn_next://下一步
                if (mViewPager.getCurrentItem() == 0) {//非统配
                    feiTongpeiFragment.submitCase();
                } else if (mViewPager.getCurrentItem() == 1) {
                    tongpeiFragment.submitCase();
                }
                break;
            case R.id.tv_feitongpei://非统配
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_tongpei://统配
                mViewPager.setCurrentItem(1);
                break;
            case R.id.tv_top_db://定损待办
                Navigate.startCaseListDbActivity(baseActivity, 3);
                break;
        }
    }

    /**
     * 保存草稿
     */
    public void saveCase() {
        // Only pages 0 and 1 exist, so exactly one of the two drafts is saved.
        if (mViewPager.getCurrentItem() == 0) {//非统配
            feiTongpeiFragment.saveDraft();
        } else if (mViewPager.getCurrentItem() == 1) {
            tongpeiFragment.saveDraft();
        }
    }

    /**
     * 查询案件列表.
     *
     * @param query 可能是Vin, 也可能是车牌 ，根据{@code type}确定
     * @param type  {@code 1:} 表示是vin, {@code 2:} 表示车牌
     */
    public void searchCase(String query, String type) {
        // Hides the current page's keyboard before the query is sent.
        if (mViewPager.getCurrentItem() == 0) {//非统配
            feiTongpeiFragment.releaseKeyboardHelper();
        } else {
            tongpeiFragment.releaseKeyboard();
        }
        // Asks for page 1 with a page count of 10, filtered by the scanned or typed text and by
        // the stored damagePerson.
        CaseListRequest caseListRequest = new CaseListRequest();
        caseListRequest.setPageCount(10);
        caseListRequest.setPageNo(1);
        caseListRequest.setQueryCondition(query);
        // A null or empty type leaves the query type unset, so the query text is sent without a
        // type.
        if (!TextUtils.isEmpty(type))
            caseListRequest.setQueryType(type);
        // Reads damagePerson from shared preferences, with an empty string when it is missing.
        caseListRequest.setDamagePerson(SpUtil.getString(getContext(), "damagePerson", ""));
        BaseRequest<CaseListRequest> baseRequest = new BaseRequest<>("REC01");
        baseRequest.setRequestBaseInfo(caseListRequest);
        BaseLoader.CaseFindList(baseRequest, new CallBackListener<CaseListResponse>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<CaseListResponse> response) {
                CaseListResponse body = response.body.baseInfo;
                // Several hits open a chooser and load the picked case, and exactly one hit loads
                // directly. No hits shows a toast and, for a VIN search (type "1") on page 1,
                // falls through to queryVinInfo.
                if (body != null && body.getRecOriginalInfoVoList() != null && body.getRecOriginalInfoVoList().size() != 0) {
                    List<CaseListResponse.CaseItem> caseItems = body.getRecOriginalInfoVoList();
                    if (caseItems.size() > 1) {
                        new SunyuVinHistoryDialog(CreateCaseActivity.this, caseItems, new SunyuVinHistoryDialog.DialogListener() {
                            @Override
                            public void onItem1Listener(int selectIndex, String case_Id) {
                                loadCaseDetail(case_Id);
                            }
                        }).show();
                    } else if (caseItems.size() == 1) {
                        loadCaseDetail(caseItems.get(0).getCaseId());
                    }
                } else {
                    ToastUtil.show(CreateCaseActivity.this.getContext(), "未找到相关案件，请手动录入案件信息");
                    if ("1".equals(type) && mViewPager.getCurrentItem() == 1 && mViewPager.getCurrentItem() == 1) {
                        queryVinInfo(query);
                    }
                }
            }
        });
    }

    public void startScanActivity(int requestCode) {
        // The scanner gets type 3 for REQUEST_SCAN_BARCODE and type 1 otherwise; onActivityResult
        // later decides the kind of result from the type extra in the result, not from the request
        // code.
        Intent intent = new Intent(this, ScannerActivity.class);
        if (REQUEST_SCAN_BARCODE == requestCode) {
            intent.putExtra("type", 3);
        } else {
            intent.putExtra("type", 1);
        }
        startActivityForResult(intent, requestCode);
    }

    public void startZxingScan(Long caseId, String vin, boolean needLocation, int carStyle) {
        // Only CAMERA is requested here, unlike the scanner paths, which also ask for storage.
        requestPermission(new String[]{Manifest.permission.CAMERA}, getContext(), new OnPermissionCallback() {
            @Override
            public void onGranted() {
                try {
                    // Opening and releasing the camera checks that it can really be used after the
                    // grant; any exception shows the permission toast instead of navigating.
                    Camera camera = Camera.open();//检测相机权限
                    camera.release();
                    // latitude and longitude are those captured by the location listener and may
                    // still be null when the scan did not need a location.
                    Navigate.startZxingNewScanActivity(baseActivity, address, caseId, vin, needLocation, carStyle, latitude, longitude);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showShort(getContext(), "请在应用管理中打开“相机”访问权限！");
                }
            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtil.showShort(getContext(), "请在应用管理中打开“相机”访问权限！");
            }
        });
    }

    /**
     * A null bean is ignored. When isGenerateTask is "Y", the user is offered the case detail
     * page; cancelling still goes on to the overwrite check. Any other value goes straight to
     * confirmOverwriteBind.
     */
    private void confirmBindCode(final ReceverBindCodeBean byCodeduck) {
        if (byCodeduck == null) return;
        final String caseId = byCodeduck.getCaseId();
        if ("Y".equals(byCodeduck.getIsGenerateTask())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("提示");
            builder.setMessage("该案件已生成回收单,\n是否跳转至案件详情扫码绑定");
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    confirmOverwriteBind(byCodeduck);
                }
            });
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Navigate.startCaseDetailActivity(CreateCaseActivity.this.getContext(), caseId);
                }
            });
            builder.create().show();
        } else {
            confirmOverwriteBind(byCodeduck);
        }

    }

    /**
     * Fetches full case data with code REC17 and reqtype reqFindInfo; a null id sends nothing, and
     * a null body shows a "no data" toast.
     */
    private void loadCaseDetail(String caseId) {
        if (caseId == null) { //根据案件编号 获取案件信息
            return;
        }
        CaseDetaislRequest caseDetaislRequest = new CaseDetaislRequest(caseId);
        caseDetaislRequest.setDamagePerson(SpUtil.getString(getContext(), "damagePerson", ""));
        caseDetaislRequest.setReqtype("reqFindInfo");
        BaseRequest<CaseDetaislRequest> byCodeBaseRequest = new BaseRequest<>("REC17");
        byCodeBaseRequest.setRequestBaseInfo(caseDetaislRequest);
        BaseLoader.CaseDetailsNew(byCodeBaseRequest, new CallBackListener<ReceverBindCodeBean>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<ReceverBindCodeBean> response) {
                ReceverBindCodeBean receverBindCodeBean = response.body.baseInfo;
                if (receverBindCodeBean == null) {
                    ToastUtil.show(CreateCaseActivity.this, "无数据！");
                } else {
                    validateBindCode(receverBindCodeBean);
                }
            }
        });
    }

    /**
     * Checks the case type against the current page. On page 0, isProvinces "Y" is refused with a
     * notice and anything else goes through confirmBindCode. On page 1, "N" is refused. Every
     * other case, such as page 1 with "Y", goes straight to confirmOverwriteBind.
     */
    public void validateBindCode(final ReceverBindCodeBean byCodeduck) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        if (mViewPager.getCurrentItem() == 0) {
            if ("Y".equals(byCodeduck.getIsProvinces())) {
                builder.setMessage("该案件是提前回收案件，请切换至提前回收案件进行扫码绑定.");
                builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.create().show();
            } else {
                confirmBindCode(byCodeduck);
            }
        } else if (mViewPager.getCurrentItem() == 1 && "N".equals(byCodeduck.isProvinces)) {
            builder.setMessage("该案件是普通回收案件，请切换至普通回收案件进行扫码绑定.");
            builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.create().show();
        } else {
            confirmOverwriteBind(byCodeduck);
        }
    }

    /**
     * Asks before overwriting only when the current page already has parts; with an empty part
     * list it fills at once. Page 0 fills through fillCaseData and page 1 through loadCase, both
     * with true.
     */
    private void confirmOverwriteBind(final ReceverBindCodeBean byCodeduck) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("是否要覆盖已填写信息");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mViewPager.getCurrentItem() == 0) {
                    feiTongpeiFragment.fillCaseData(byCodeduck, true);
                } else {
                    tongpeiFragment.loadCase(byCodeduck, true);
                }
            }
        });
        if ((mViewPager.getCurrentItem() == 0 && !feiTongpeiFragment.isPartListEmpty()) ||
                (mViewPager.getCurrentItem() == 1 && !tongpeiFragment.isPartListEmpty())
        ) {
            builder.create().show();
        } else {
            if (mViewPager.getCurrentItem() == 0) {
                feiTongpeiFragment.fillCaseData(byCodeduck, true);
            } else {
                tongpeiFragment.loadCase(byCodeduck, true);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event is handled here; repeats pass straight to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {  //这是按下的第一次
            // Closes any open custom keyboard on either page before deciding whether to leave.
            if (feiTongpeiFragment.keyboardHelper.isShow) {
                feiTongpeiFragment.releaseKeyboardHelper();
            }
            if (tongpeiFragment.keyboardHelper.isShow) {
                tongpeiFragment.releaseKeyboard();
            }
            // With both forms empty the back press runs normally. Otherwise super is skipped, so
            // the activity stays open while the draft prompt is shown.
            if (feiTongpeiFragment.isFormEmpty() && tongpeiFragment.isFormEmpty()) {
                return super.onKeyDown(keyCode, event);
            }
            showSaveDraftDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showAreaDialog() {
        // Only the three-level callback acts; the chosen province, city and county go to the
        // current page.
        DialogUtils.getInstance(getContext(), R.style.dialogCommon).dialogArea(new AreaListener() {
            @Override
            public void area(AreaIds province, AreaIds city) {
            }

            @Override
            public void area(AreaIds province, AreaIds city, AreaIds county) {
                if (mViewPager.getCurrentItem() == 0) {//非统配
                    feiTongpeiFragment.onAreaSelected(province, city, county);
                } else {
                    tongpeiFragment.setRegion(province, city, county);
                }
            }
        });
    }

    public void startCarStyleSelect(String styleName) {
        // The chosen CarBean returns through onActivityResult under REQUEST_SELECT_CAR_STYLE.
        Navigate.startSelectCayStyleActivityForResulr(getContext(), REQUEST_SELECT_CAR_STYLE, styleName, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both scan codes share one branch. The kind of result comes from the type extra,
        // defaulting to 1, and both VIN and plate text arrive in the "vin" extra. For example,
        // type 3 with a plate sets the plate on the current page, then runs searchCase with type
        // "2".
        if (requestCode == REQUEST_SCAN_VIN || requestCode == REQUEST_SCAN_BARCODE) {
            if (Activity.RESULT_OK == resultCode) {
                if (data != null) {
                    int type = data.getIntExtra("type", 1);
                    if (type == 1) {
                        String vinc = data.getStringExtra("vin");
                        if (mViewPager.getCurrentItem() == 0) {//非统配
                            feiTongpeiFragment.setVin(vinc);
                        } else {
                            tongpeiFragment.setVin(vinc);
                        }
                        searchCase(vinc, "1");
                    } else if (type == 3) {
                        String plateNum = data.getStringExtra("vin");
                        if (mViewPager.getCurrentItem() == 0) {//非统配
                            feiTongpeiFragment.setPlateNumber(plateNum);
                        } else {
                            tongpeiFragment.setPlateNumber(plateNum);
                        }
                        searchCase(plateNum, "2");
                    }
                }
            }
        } else if (REQUEST_SELECT_CAR_STYLE == requestCode) {//车型选择
            // The car info is applied only on page 1; on page 0 the result is not used.
            if (Activity.RESULT_OK == resultCode) {
                CarBean carBean = (CarBean) data.getSerializableExtra("carBean");
                if (mViewPager.getCurrentItem() == 1) {
                    tongpeiFragment.setCarInfo(carBean);
                }
            }
        } else if (requestCode == REQUEST_REPAIR_FACTORY) {//查询修理厂
            if (Activity.RESULT_OK == resultCode && data != null) {
                RepairFatoryResponse item = (RepairFatoryResponse) data.getSerializableExtra("item");
                // A result without an item does nothing.
                if (item == null) return;
                if (mViewPager.getCurrentItem() == 0) {//非统配
                    feiTongpeiFragment.fillRepairFactory(item);
                } else {
                    tongpeiFragment.setRepairFactory(item);
                }
            }
        } else if (requestCode == 3) {//获取案件信息
            if (Activity.RESULT_OK == resultCode && data != null) {
                final ReceverBindCodeBean bindCode = (ReceverBindCodeBean) data.getSerializableExtra("item");
                if (bindCode != null) {
                    if ("N".equals(bindCode.isProvinces)) {
                        if (!feiTongpeiFragment.isPartListEmpty()) {//非统配表单
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setTitle("提示");
                            builder.setMessage("请确认是否要覆盖当前已填写信息");
                            builder.setNegativeButton("取消", null);
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    feiTongpeiFragment.fillCaseData(bindCode, false);
                                    mViewPager.setCurrentItem(0);
                                }
                            });
                            builder.create().show();
                        } else {
                            feiTongpeiFragment.fillCaseData(bindCode, false);
                            mViewPager.setCurrentItem(0);
                        }
                    } else {
                        if (!tongpeiFragment.isPartListEmpty()) {//统配表单
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setTitle("提示");
                            builder.setMessage("请确认是否要覆盖当前已填写信息");
                            builder.setNegativeButton("取消", null);
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    tongpeiFragment.loadCase(bindCode, false);
                                    mViewPager.setCurrentItem(1);
                                }
                            });
                            builder.create().show();
                        } else {
                            tongpeiFragment.loadCase(bindCode, false);
                            mViewPager.setCurrentItem(1);
                        }
                    }
                }
            }
        } else if (requestCode == REQUEST_LOCATION_SETTINGS) {
            // The result code is not checked; requestLocation checks GPS again itself and shows
            // the settings prompt again if it is still off.
            requestLocation();
        } else if (requestCode == 11000 && Activity.RESULT_OK == resultCode && data != null) {//拍照
            List<DamagePicture> pictures = (List<DamagePicture>) data.getSerializableExtra(Constants.PATHLIST);
            if (pictures == null) return;
            uploadDamagePictures(pictures);
        }
    }

    private void startLocation() {
        // The listener is registered on the application-wide helper on every call, and the default
        // option is applied before any request.
        locationService = ((AppApplication) getApplication()).locationService;
        locationService.registerListener(locationListener);
        locationService.setOption(locationService.getDefaultOption());
        // Requests a fix only while the address is still empty.
        if (TextUtils.isEmpty(address)) {
            requestLocation();
        }
    }

    /**
     * Message 0 is the 10-second timeout armed by requestLocation. If the loading state is still
     * showing when it fires, the attempt counts as failed and the retry dialog opens. The success
     * and diagnostic paths remove it first.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0 && isShowLoading()) {
                stopLoading();
                showRelocateDialog();
            }
        }
    };

    private void showRelocateDialog() {
        // Removes any pending timeout so it cannot open a second retry dialog on top of this one.
        handler.removeMessages(0);
        AlertDialog.Builder builder = new AlertDialog.Builder(CreateCaseActivity.this);
        builder.setTitle("提示");
        builder.setMessage("重新获取当前位置?");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // Not cancellable, so the user must choose between retrying and giving up.
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestLocation();
            }
        });
        builder.create().show();
    }

    /**
     * Checks network first, then location and phone-state permission, then GPS.
     */
    private void requestLocation() {
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.showShort(getContext(), "请检查网络！");
            return;
        }
        requestPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE}, CreateCaseActivity.this, new OnPermissionCallback() {
            @Override
            public void onGranted() {
                // With GPS on, this shows the loading state and arms the timeout, then asks a
                // running service for a new fix or starts it; the fix arrives in locationListener.
                // With GPS off, it offers the system settings screen instead.
                if (GPSUtil.isOPen(CreateCaseActivity.this)) {
                    startLoading("正在定位...");
                    handler.sendEmptyMessageDelayed(0, 10000);
                    if (locationService.isStarted()) {
                        locationService.requestLocation();
                    } else {
                        locationService.start();
                    }
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CreateCaseActivity.this);
                    builder.setTitle("提示");
                    builder.setMessage("未开启GPS无法正常定位，是否立即设置?");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.setCancelable(false);
                    builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Returns under REQUEST_LOCATION_SETTINGS, where onActivityResult
                            // calls requestLocation again.
                            startActivityForResult(intent, REQUEST_LOCATION_SETTINGS);
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtil.show(CreateCaseActivity.this, "请到设置页面开启定位权限！");
            }
        });
    }

    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Any callback cancels the timeout and the loading state, even one that is then
            // ignored as a server error.
            handler.removeMessages(0);
            stopLoading();
            if (location != null && location.getLocType() != BDLocation.TypeServerError) {
                latitude = "" + location.getLatitude();
                longitude = "" + location.getLongitude();
                // When POIs exist, the address is the first POI's address and name joined by a
                // space, for example "Addr Name"; otherwise the full address string is used.
                if (location.getPoiList() != null && location.getPoiList().size() >= 1) {
                    List<Poi> poilist = location.getPoiList();
                    if (poilist.size() > 0) {
                        address = poilist.get(0).getAddr() + " " + poilist.get(0).getName();
                    } else {
                        address = location.getAddrStr();
                    }
                } else {
                    address = location.getAddrStr();
                }
                // An empty address asks to relocate instead of resuming the pending action.
                if (TextUtils.isEmpty(address)) {
                    showRelocateDialog();
                } else {//防止重复回调
                    // This flag is set once and never cleared in this class, so only the first fix
                    // with an address replays the pending photo or scan. Later fixes only refresh
                    // the address and coordinates.
                    if (!locationRequested) {
                        locationRequested = true;
                        if (pendingTakePhoto) {//拍照
                            startTakePhoto();
                        } else {
                            startZxingScan(caseId, vinNumber, needLocation, carStyle);
                        }
                    }
                }
                Log.e("baidu", "address = " + address);
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
            super.onConnectHotSpotMessage(s, i);
        }

        // Diagnostic messages end the loading state and the timeout, and offer a retry only if no
        // address has been obtained yet.
        @Override
        public void onLocDiagnosticMessage(int i, int i1, String s) {
            stopLoading();
            super.onLocDiagnosticMessage(i, i1, s);
            handler.removeMessages(0);
            if (TextUtils.isEmpty(address)) {
                showRelocateDialog();
            }
        }
    };

    /**
     * 拍照
     */
    private void startTakePhoto() {
        // Requires a report number on the current page; without one, a toast is shown and nothing
        // opens.
        requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, CreateCaseActivity.this, new OnPermissionCallback() {
            @Override
            public void onGranted() {
                if (mViewPager.getCurrentItem() == 0) {
                    String reportNo = feiTongpeiFragment.getReportNo();
                    if (TextUtils.isEmpty(reportNo)) {//非统配
                        ToastUtil.show(CreateCaseActivity.this, "请输入报案号！");
                        return;
                    }
                    // The photo screen gets the address and report number, and its pictures return
                    // under request code 11000.
                    Navigate.startTakePhotoActivityForResult(CreateCaseActivity.this, 11000, null, address, feiTongpeiFragment.getReportNo());
                } else if (mViewPager.getCurrentItem() == 1) {
                    String reportNo1 = tongpeiFragment.getReportNo();
                    if (TextUtils.isEmpty(reportNo1)) {//统配
                        ToastUtil.show(CreateCaseActivity.this, "请输入报案号！");
                        return;
                    }
                    Navigate.startTakePhotoActivityForResult(CreateCaseActivity.this, 11000, null, address, tongpeiFragment.getReportNo());
                }
            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtil.show(CreateCaseActivity.this, "请到设置页面开启拍照权限！");
            }
        });
    }

    /**
     * Wraps the returned pictures with the current coordinates, which may be null if no fix was
     * taken. Page 0 adds the result as a new part, and page 1 updates the damage of an existing
     * part.
     */
    private void uploadDamagePictures(List<DamagePicture> pictures) {
        CaseItem caseItem = new CaseItem();
        caseItem.setDamagePicture(pictures);
        caseItem.setLatitude(latitude);
        caseItem.setLongitude(longitude);
        List<String> pictureIds = new ArrayList<>();
        if (pictures != null) {
            // Collects the non-empty uids in order; for example, uids "a", "" and "b" give ids [a,
            // b], while all three pictures stay in the picture list.
            for (int i = 0; i < pictures.size(); i++) {
                if (!TextUtils.isEmpty(pictures.get(i).getUid())) {
                    pictureIds.add(pictures.get(i).getUid());
                }
            }
        }
        caseItem.setPictureIds(pictureIds);
        if (mViewPager.getCurrentItem() == 0) {//非统配
            feiTongpeiFragment.addPartItem(caseItem);
        } else {//统配
            tongpeiFragment.updatePartDamage(caseItem);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_create_case_layout;
    }

    @Override
    protected void onDestroy() {
        // Unregisters and stops location only if startLocation ever ran.
        super.onDestroy();
        if (locationService != null) {
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
        // Drops any pending timeout so it does not fire after the activity is gone.
        handler.removeMessages(0);
    }

    @Override
    protected void onBackButtonPress() {//表单非空时弹框提示暂存
        // Same rule as the back key: finish at once only when both forms are empty.
        if (feiTongpeiFragment.isFormEmpty() && tongpeiFragment.isFormEmpty()) {
            finish();
        } else {
            showSaveDraftDialog();
        }
    }

    /**
     * Both buttons finish the activity. Only the confirm button saves, and only the current page's
     * form, when it is not empty; a non-empty form on the other page is not saved.
     */
    private void showSaveDraftDialog() {//案件数据暂存
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("是否对数据进行暂存");
        builder.setPositiveButton("暂存", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mViewPager.getCurrentItem() == 0) {//非统配
                    if (!feiTongpeiFragment.isFormEmpty()) {//表单非空时暂存
                        feiTongpeiFragment.saveDraft();
                    }
                } else {
                    if (!tongpeiFragment.isFormEmpty()) {
                        tongpeiFragment.saveDraft();
                    }
                }
                finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.create().show();
    }

    /**
     * caseId, vinNumber, needLocation and carStyle hold the last deferred scan request, which the
     * location listener replays when pendingTakePhoto is false.
     */
    Long caseId;
    String vinNumber;
    boolean needLocation;
    int carStyle;

    /**
     * Looks up vehicles for the VIN through vinD19; the result is handled by handleVinBean below.
     */
    private void queryVinInfo(String vin) {
        addSubscription(new WebServerLoader().vinD19(new ApiCallback(baseActivity, true) {
            @Override
            protected void onNetSuccess(Object data) {
                handleVinBean((VinBean) data);
            }

            protected void handleVinBean(VinBean bean) {
                // Stores vehicles and questionList in fields that onItemClick reads later.
                vehicles = bean.getVehicles();
                questionList = bean.getQuestionList();
                // An empty VIN or an empty vehicle list does nothing. One vehicle is applied to
                // page 1 directly. Several vehicles with questions show the question panel,
                // starting from getOneQuestion. Several vehicles without questions open the
                // vehicle chooser.
                if (!TextUtils.isEmpty(vin) && vehicles != null && vehicles.size() > 0) {
                    if (vehicles.size() == 1) {
                        if (vehicles.get(0) != null) {
                            tongpeiFragment.applyVehicle(vehicles.get(0));
                        }
                    } else if (questionList != null && questionList.size() > 0) {
                        question_ll.setVisibility(View.VISIBLE);
                        VinBean.Question oneQuestion = getOneQuestion();
                        if (oneQuestion != null) {
                            refreshQuestion(oneQuestion, questiontv, questionAdapter);
                        }
                    } else {
                        showSelectVinDialog(baseActivity, vehicles);
                    }
                }
            }
        }, new VinRequestBean(vin)));
    }

    @Override
    public void onItemClick(View v, int pos) {
        // Answers are ignored when values is null or empty.
        if (values != null && values.size() > 0) {
            // Each answer is appended to nextquestiontag and to conditions, joined by "#" in
            // conditions; for example, answers A then B give conditions "A#B".
            nextquestiontag = nextquestiontag + values.get(pos);
            if (TextUtils.isEmpty(conditions)) {
                conditions = "" + values.get(pos);
            } else
                conditions = conditions + "#" + values.get(pos);
            if (!TextUtils.isEmpty(nextquestiontag) && !TextUtils.isEmpty(conditions)) {
                // vehiclesTemp is narrowed before the next question is fetched, and the branches
                // below read the narrowed list.
                fixVehiclesTemp();
                VinBean.Question nextQuestion = getNextQuestion();
                // If another question exists, one remaining vehicle is applied at once; otherwise
                // the next question is shown.
                if (nextQuestion != null) {
                    if (vehiclesTemp != null && vehiclesTemp.size() == 1) {
                        tongpeiFragment.applyVehicle(vehiclesTemp.get(0));
                    } else {
                        refreshQuestion(nextQuestion, questiontv, questionAdapter);
                    }
                } else {//最后问题 显示选择vin码对话框
                    // After the last question, one remaining vehicle is applied and several open
                    // the chooser, and the question panel is then cleared in either case.
                    if (vehiclesTemp != null && vehiclesTemp.size() > 0) {
                        if (vehiclesTemp.size() == 1) {
                            tongpeiFragment.applyVehicle(vehiclesTemp.get(0));
                        } else {
                            showSelectVinDialog(baseActivity, vehiclesTemp);
                        }
                    }
                    clean(question_ll);
                }
            } else {
                // Reached when the tag or conditions stay empty; any remaining vehicles go to the
                // chooser and the panel is cleared.
                if (vehiclesTemp != null && vehiclesTemp.size() > 0) {
                    showSelectVinDialog(baseActivity, vehiclesTemp);
                }
                clean(question_ll);
            }
        }
    }

    /**
     * Answers a ReportNoRequestEvent with the current page's report number and the last known
     * address, which may be empty. Nothing is posted if the page is neither 0 nor 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReportNoRequestEvent event) {
        if (event != null) {
            if (mViewPager.getCurrentItem() == 0) {//非统配
                EventBus.getDefault().post(new AddressEvent(feiTongpeiFragment.getReportNo(), address));
            } else if (mViewPager.getCurrentItem() == 1) {
                EventBus.getDefault().post(new AddressEvent(tongpeiFragment.getReportNo(), address));
            }
        }
    }

}
