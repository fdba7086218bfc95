/*
 * Full-screen pager for browsing a case's damage pictures, with optional delete and take-more
 * actions whose edited list goes back to the caller. The intent extras fill the pictures list, and
 * the pager adapter holds that same list by reference, so a delete made by the activity shows in
 * the pager after notifyDataSetChanged. Taking a photo needs a registNo and an address. A missing
 * address starts a location request, and its first usable fix resumes the take-photo flow. In
 * create-case mode a missing value posts a CreateCaseEvent, and a CaseInfoEvent received on the
 * main thread feeds registNo and address back into the same flow. Results go back through
 * setResult, with the list under "pictureList" plus adapterPosition, and deletes are also
 * broadcast as DamagePictureHolder events.
 */
package com.syririx.lossassessment.model.reproductpart;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.syririx.lossassessment.model.bean.creatcase.DamagePicture;
import com.syririx.lossassessment.model.service.LocationHelper;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.GPSUtil;
import com.syririx.lossassessment.util.ImageLoaderUtil;
import com.syririx.lossassessment.util.StringUtils;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.widget.ViewPagerEx;

import event7.CaseInfoEvent;
import event7.CreateCaseEvent;
import event7.DamagePictureHolder;
import event7.ValueHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import gardadex.BackPressListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Implements BackPressListener so that handleBack returns the same result as the system back key.
 */
public class SharePhotoActivity extends BaseActivity implements BackPressListener {
    public static String TAG = "SharePhotoActivity";

    private ArrayList<DamagePicture> pictures;
    PhotoPagerAdapter pagerAdapter;
    private int curPosition;
    private String registNo;
    private String address;

    /**
     * When true the screen is editable: the delete and take-photo buttons are shown, and back
     * returns the current list as the result.
     */
    private boolean isCanDelete = false;
    /**
     * Row index in the calling screen; it is echoed back unchanged in the result and in every
     * DamagePictureHolder event, and is 0 when the extra is absent.
     */
    private int adapterPosition = -1;
    private boolean isTongpei;
    private boolean isCreateCase;
    @BindView(R.id.topView)
    FrameLayout mTopView;
    @BindView(R.id.vp_photos)
    ViewPagerEx vp_photos;
    @BindView(R.id.tv_photo_index)
    TextView tv_photo_index;
    @BindView(R.id.tv_photo_count)
    TextView tv_photo_count;
    @BindView(R.id.iv_photo_delect)
    ImageView iv_photo_delect;
    @BindView(R.id.tv_take_photo)
    TextView tv_take_photo;
    /**
     * Request code for the system location-settings screen; returning from it triggers another
     * location attempt in onActivityResult.
     */
    public static final int REQUEST_LOCATION_SETTINGS = 101;

    @Override
    protected void initEventAndData() {
        // parseIntent must run first, because initViewPager needs the pictures list and
        // curPosition that it fills.
        parseIntent();
        initViewPager();
    }

    private void parseIntent(){
        Intent intent = getIntent();
        isCanDelete = getIntent().getBooleanExtra("isCanDelete",false);
        registNo = intent.getStringExtra("registNo");
        adapterPosition = intent.getIntExtra("adapterPosition" , 0);
        // This ArrayList instance is later handed to the pager adapter and changed by deletes;
        // null leaves the pager without an adapter.
        pictures = (ArrayList<DamagePicture>) getIntent().getSerializableExtra("photoBeanList");
        curPosition = getIntent().getIntExtra("curPosition", 0);
        isTongpei = getIntent().getBooleanExtra("isTongpei",false);
        isCreateCase = getIntent().getBooleanExtra("isCreateCase", false);
        address = getIntent().getStringExtra("address");
        if(isCanDelete){
            iv_photo_delect.setVisibility(View.VISIBLE);
            tv_take_photo.setVisibility(View.VISIBLE);
        } else {
            iv_photo_delect.setVisibility(View.GONE);
            tv_take_photo.setVisibility(View.GONE);
        }
    }

    void initViewPager(){
        // With no pictures the adapter is never created, so the counter texts keep their layout
        // defaults.
        if(pictures != null && pictures.size() > 0){
            tv_photo_count.setText("" + pictures.size());
            pagerAdapter = new PhotoPagerAdapter(getSupportFragmentManager(), pictures);
            vp_photos.setAdapter(pagerAdapter);
            // Example: with 3 pictures and curPosition 4, the index shown is 4 % 3 + 1 = 2.
            tv_photo_index.setText("" + (curPosition % pictures.size() + 1));
            // The pager starts at the raw curPosition; because getCount is Integer.MAX_VALUE and
            // getItem wraps, any non-negative position maps to a picture.
            vp_photos.setCurrentItem(curPosition,true);
            vp_photos.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Reduce the unbounded pager position to a list index so that delete removes
                    // the picture on screen; e.g. position 7 with 3 pictures gives index 1, shown
                    // as 2.
                    curPosition = position % pictures.size();
                    tv_photo_index.setText("" + (position % pictures.size() + 1));
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }

    }

    @Override
    public void handleBack() {
        if(isCanDelete){
            finishWithPictures(pictures);
        } else {
            finishWithResult();
            Log.i(TAG, "back()" + " back = ======");
        }
    }

    @Override
    public void onBackPressed() {
        // In read-only mode the default back handling finishes without setting a result here.
        if(isCanDelete){
            finishWithPictures(pictures);
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finishWithResult();
    }


    @OnClick(R.id.tv_take_photo)
    public void tv_take_photo() {
        if(isCreateCase){
            // Create-case mode needs both registNo and address before the camera opens; otherwise
            // CreateCaseEvent is posted, and the flow continues in handleCaseEvent when a
            // CaseInfoEvent arrives.
            if(!TextUtils.isEmpty(registNo) && !TextUtils.isEmpty(address)){
                startTakePhoto();
            } else {
                EventBus.getDefault().post(new CreateCaseEvent());
            }
        } else {
            // Outside create-case mode only the address is checked; registNo is passed on as read
            // from the intent.
            if(TextUtils.isEmpty(address)){
                startLocating();
            } else {
                startTakePhoto();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CaseInfoEvent event) {
       handleCaseEvent(event);
    }

    /**
     * An empty registNo stops with a toast. A registNo without an address is stored and location
     * starts; onReceiveLocation later calls back into this method with the address it found, which
     * then reaches startTakePhoto.
     */
    private void handleCaseEvent(CaseInfoEvent event){
        if (null != event) {
            if(TextUtils.isEmpty(event.getRegistNo())){
                ToastUtil.show(this,"请返回上一个页面，输入报案号");
            } else {
                if(TextUtils.isEmpty(event.getAddress())){
                    registNo = event.getRegistNo();
                    startLocating();
                } else {
                    address = event.getAddress();
                    registNo = event.getRegistNo();
                    startTakePhoto();
                }
            }
        }
    }

    private void startTakePhoto(){
        // Camera and external-storage permissions are both required; once they are granted, the
        // camera screen starts with request code 11000 and gets the current list, address and
        // registNo, and its answer is handled in onActivityResult.
        requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                this,new OnPermissionCallback() {
                    @Override
                    public void onGranted() {
                        Navigate.startReProductTakePhotoActivityForResult(SharePhotoActivity.this, 11000, pictures,address,registNo);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtil.show(SharePhotoActivity.this,"请到设置页面开启拍照权限！");
                    }
                });
    }

    /**
     * Public because PhotoFragment's tap handler calls it on the host activity.
     */
    public void finishWithResult() {
        if (isCanDelete) {
            finishWithPictures(pictures);
        } else {
            int resultCode = RESULT_OK;
            Intent intent = new Intent();
            setResult(resultCode, intent);
            finishWithPictures(pictures);
            Log.i(TAG, "iv_back()" + "resultCode = " + resultCode);
            finish();
        }
    }

    @OnClick(R.id.iv_photo_delect)
    public void iv_photo_delect() {
        Log.i(TAG, "iv_photo_delect() currentItem = "+curPosition);
        // The bounds check skips removal for an out-of-range index, but the event below is still
        // posted.
        if(curPosition < pictures.size()){
            pictures.remove(curPosition);
            // getItemPosition returns POSITION_NONE, so this rebuilds every visible page and the
            // removed picture disappears.
            pagerAdapter.notifyDataSetChanged();
        }
        // Deleting the last picture closes the screen with an empty list as the result.
        if(pictures.size() == 0){
            finishWithPictures(pictures);
        } else {
            tv_photo_count.setText("" + pictures.size());
            // Recompute from the pager's raw position against the new size; e.g. raw item 5 with 3
            // pictures was index 2, and after one delete 5 % 2 = 1 shows 2 of 2.
            curPosition = vp_photos.getCurrentItem() % pictures.size();
            tv_photo_index.setText("" + (curPosition + 1));
        }
        // Posted after every delete, including the one that empties the list, and it carries the
        // same list instance that the result returns.
        EventBus.getDefault().post(new DamagePictureHolder(adapterPosition,pictures,isTongpei));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from location settings, whatever its result code, retries location so that a
        // newly enabled GPS is picked up.
        if(requestCode == REQUEST_LOCATION_SETTINGS){
            requestLocation();
        } else if (requestCode == 11000) {
            // A cancelled camera screen closes this one too; an OK result with no data intent
            // leaves it open.
            if (RESULT_OK == resultCode) {
                if (data != null) {
                    List<DamagePicture> pathList = (List<DamagePicture>) data.getSerializableExtra(Constants.PATHLIST);
                    if (pathList != null) {
                        // Outside create-case mode the list from the camera becomes this screen's
                        // result as it is.
                        if (!isCreateCase) {
                            finishWithPictures(pathList);
                            return;
                        }
                        // In create-case mode the new list goes out as an event instead, and the
                        // screen finishes without setting a result here.
                        EventBus.getDefault().post(new DamagePictureHolder(adapterPosition,pathList,isTongpei));
                    } else if (isCanDelete && !isCreateCase) {
                        finishWithPictures(pictures);
                        return;
                    }
                    finish();
                }
            } else {
                finish();
            }
        }

    }

    /**
     * The parameter shadows the field, so the list passed in is returned; the list is stored as
     * Serializable, so it must be a Serializable list such as ArrayList or the cast throws.
     */
    private void finishWithPictures(List<DamagePicture> pictures) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("pictureList", (Serializable) pictures);
        bundle.putInt("adapterPosition", adapterPosition);
        intent.putExtras(bundle);
        int resultCode = RESULT_OK;
        setResult(resultCode, intent);
        finish();
    }

    /**
     * Static so that the fragment manager can recreate it from its arguments alone; the only state
     * it needs is the picture under ARG_PHOTO_BEAN.
     */
    public static class PhotoFragment extends Fragment {
        public static final String ARG_PHOTO_BEAN = "photoBean";
        PhotoView photoView;
        TextView descView;
        ProgressBar loadingBar;
        FrameLayout rootView = null;
        private DamagePicture picture;
        Activity activity;

        public static PhotoFragment newInstance(DamagePicture photoBean) {
            PhotoFragment fragment = new PhotoFragment();
            Bundle args = new Bundle();
            args.putSerializable(ARG_PHOTO_BEAN, photoBean);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            // Kept for image loading and for the tap handler, which casts it to
            // SharePhotoActivity, so this fragment works only when hosted there.
            this.activity = activity;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (getArguments() != null) {
                picture = (DamagePicture) getArguments().getSerializable(ARG_PHOTO_BEAN);
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // The inflated view is cached on the fragment instance and reused if the view is
            // created again; only the tap listener and the image load run each time.
            if (rootView == null) {
                rootView = (FrameLayout) inflater.inflate(R.layout.fragment_browse_photo, null);
                photoView = (PhotoView) rootView.findViewById(R.id.pv_house_photo);
                descView = (TextView) rootView.findViewById(R.id.tv_photo_desc);
                loadingBar = (ProgressBar) rootView.findViewById(R.id.loadingPb);
            }
            photoView.setOnViewTapListener(tapListener);
            // Requires the arguments set by newInstance, since picture stays null otherwise; an
            // empty URL leaves the photo blank.
            String url = picture.getUrl();
            if (!StringUtils.isEmpty(url)) {
                ImageLoaderUtil.load(activity,photoView, url);
            }
            return rootView;
        }

        /**
         * A single tap on the photo leaves the screen the same way the back icon does.
         */
        PhotoViewAttacher.OnViewTapListener tapListener = new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float v, float v1) {
               ((SharePhotoActivity) activity).finishWithResult();
                Log.i(TAG, "onViewTap" + " back = ======");
            }
        };

        @Override
        public void onDestroy() {
            super.onDestroy();
        }

    }

    /**
     * Inner class that holds the activity's list by reference, so removals there change both
     * getItem and the size used for wrapping.
     */
    class PhotoPagerAdapter extends FragmentStatePagerAdapter {
        public List<DamagePicture> pictures = new ArrayList<>();

        public PhotoPagerAdapter(FragmentManager fm, List<DamagePicture> pictures) {
            super(fm);
            this.pictures = pictures;
        }

        @Override
        public Fragment getItem(int i) {
            // Wraps the unbounded pager position onto the list; with 4 pictures, position 9 shows
            // the picture at index 1.
            PhotoFragment fragment = PhotoFragment.newInstance(pictures.get(i % pictures.size()));
            return fragment;
        }

        // Effectively endless paging; positions wrap around the picture list.
        @Override
        public int getCount() {
            if (pictures != null && pictures.size() != 0) {
                return Integer.MAX_VALUE;
            }
            return 0;
        }

        @Override
        public int getItemPosition(Object object) {
            // Treat every page as changed so that notifyDataSetChanged drops and recreates pages
            // after a delete instead of keeping stale fragments.
            return POSITION_NONE;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_share_photo;
    }

    @Override
    protected boolean isSupportSwipeBack() {
        // Opts this screen out of the base activity's swipe-back handling.
        return false;
    }


    /**
     * Filled as strings from each fix that is not a server error.
     */
    String latitude;
    String longitude;
    /**
     * Application-wide location service; it is null until startLocating runs.
     */
    private LocationHelper locationService;
    // Message 0 is the location timeout.
    Handler timeoutHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0) {
                // Only a fix that is still pending (loading shown) turns into the retry dialog; a
                // fix that already arrived has stopped the loading.
                if (isShowLoading()) {
                    stopLoading();
                    showRelocateDialog();
                }
            }

        }
    };
    /**
     * Set on the first usable address and never cleared, so later location callbacks only post
     * ValueHolder and do not reopen the camera.
     */
    private boolean addressSent = false;
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {


        @Override
        public void onConnectHotSpotMessage(String arg0, int arg1) {
            super.onConnectHotSpotMessage(arg0, arg1);


        }

        @Override
        public void onLocDiagnosticMessage(int arg0, int arg1, String arg2) {
            // A diagnostic message ends the attempt: loading and the timeout are cleared, and
            // retry is offered only while no address is known.
            stopLoading();
            super.onLocDiagnosticMessage(arg0, arg1, arg2);
            timeoutHandler.removeMessages(0);

            if (TextUtils.isEmpty(address)) {
                showRelocateDialog();
            }

        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            timeoutHandler.removeMessages(0);
            stopLoading();
            // Null fixes and server errors do nothing beyond stopping the spinner and the timeout.
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                latitude = location.getLatitude() + "";
                longitude = location.getLongitude() + "";

                // Prefer the first POI, formatted as address, a space, then name; fall back to the
                // plain address string when there are no POIs.
                if (location.getPoiList() == null || location.getPoiList().size() < 1) {
                    address = location.getAddrStr();
                } else {

                    List<Poi> poiList = location.getPoiList();
                    if (poiList.size() > 0) {
                        address = poiList.get(0).getAddr() + " " + poiList.get(0).getName();
                    } else {
                        address = location.getAddrStr();
                    }
                }
                if(TextUtils.isEmpty(address)){
                    showRelocateDialog();
                } else {
                    // Every non-empty address is broadcast, not just the first.
                    EventBus.getDefault().post(new ValueHolder(address));
                    if (!addressSent) {
                        addressSent = true;
                        if (isCreateCase) {
                            // Re-enters the case flow with the stored registNo; with the address
                            // now set, it reaches startTakePhoto, or shows the toast if registNo
                            // is empty.
                            handleCaseEvent(new CaseInfoEvent(registNo, address));
                        } else {
                            startTakePhoto();
                        }
                    }
                }

            }
            Log.e("baidu", "address = " + address);

        }


    };

    private void startLocating() {
        // The listener is registered before any request so that the first callback reaches this
        // screen; onDestroy removes it.
        locationService = ((AppApplication) getApplication()).locationService;
        locationService.registerListener(locationListener);
        locationService.setOption(locationService.getDefaultOption());
        // When an address is already known, only the listener and options are set and no fix is
        // requested.
        if (TextUtils.isEmpty(address)) {
            requestLocation();
        }
    }

    /**
     * The location service belongs to the application and outlives this screen, so the listener
     * that a take-photo tap registered is removed here and location stops.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationService != null) {
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
    }

    private void showRelocateDialog() {
        // Cancel the pending timeout so that it cannot open a second dialog over this one.
        timeoutHandler.removeMessages(0);
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle("提示");
        builder1.setMessage("重新获取当前位置?");
        builder1.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        // Not cancelable, so the user must choose; cancel leaves the screen with no address and
        // does nothing more.
        builder1.setCancelable(false);
        builder1.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestLocation();
                    }
                });

        final AlertDialog alertDialog1 = builder1.create();
        alertDialog1.show();
    }

    private void requestLocation() {
        // Without a network nothing is requested and no timeout is scheduled. Every caller relies
        // on locationService having been set by startLocating.
        if (!AppInfo.checkInternet(this.getContext())) {
            ToastUtil.showShort(this.getContext(), "请检查网络！");
            return;
        }
        requestPermission(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.READ_PHONE_STATE},
                this, new OnPermissionCallback() {
                    @Override
                    public void onGranted() {


                        if (GPSUtil.isOPen(SharePhotoActivity.this)) {
                            startLoading("正在定位...");
                            // Timeout message 0 fires after 10 s unless a location callback or the
                            // relocate dialog removes it first.
                            timeoutHandler.sendEmptyMessageDelayed(0, 10000);

                            // A running service gets a new request; a stopped one is started,
                            // which begins delivering fixes.
                            if (locationService.isStarted()) {
                                locationService.requestLocation();
                            } else {
                                locationService.start();
                            }
                        } else {// 未开启GPS设备
                            AlertDialog.Builder builder1 = new AlertDialog.Builder(SharePhotoActivity.this);
                            builder1.setTitle("提示");
                            builder1.setMessage("未开启GPS无法正常定位，是否立即设置?");
                            builder1.setNegativeButton("取消",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    });
                            builder1.setCancelable(false);
                            builder1.setPositiveButton("设置",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent gpsintent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            // Returning from settings lands in onActivityResult,
                                            // which calls this method again.
                                            startActivityForResult(gpsintent, REQUEST_LOCATION_SETTINGS);
                                            dialog.dismiss();
                                        }
                                    });
                            AlertDialog alertDialog1 = builder1.create();
                            alertDialog1.show();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtil.show(SharePhotoActivity.this, "请到设置页面开启定位权限！");
                    }
                });

    }
}
