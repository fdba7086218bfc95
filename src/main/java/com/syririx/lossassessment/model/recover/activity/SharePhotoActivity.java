/*
 * Full-screen browser for a list of damage photos passed in through the launching Intent, with
 * optional deletion and a take-photo action. readIntentExtras runs before setupViewPager, which
 * wraps the list in a pager adapter that reports Integer.MAX_VALUE pages and maps each page back
 * onto the list with a modulo, so swiping forward wraps round. Deleting edits the shared list in
 * place, posts it on EventBus and, once the list is empty, finishes with it as the result. Taking
 * a photo needs an address (and, when creating a case, a registNo): otherwise it posts a
 * ReportNoRequestEvent or starts the application's location service, whose listener fills the
 * address and then opens the camera screen.
 */
package com.syririx.lossassessment.model.recover.activity;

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
import android.support.v4.view.PagerAdapter;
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

import event7.AddressEvent;
import event7.DamagePictureHolder;
import event7.ReportNoRequestEvent;
import event7.ValueHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import gardadex.VehicleSelectView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 *
 * 大图浏览
 */

public class SharePhotoActivity extends BaseActivity implements VehicleSelectView {

    public static String TAG = SharePhotoActivity.class.getSimpleName();
    @BindView(R.id.vp_photos)
    ViewPagerEx vp_photos;
    @BindView(R.id.topView)
    FrameLayout mTopView;
    @BindView(R.id.tv_photo_index)
    TextView tv_photo_index;
    @BindView(R.id.tv_photo_count)
    TextView tv_photo_count;
    @BindView(R.id.iv_photo_delect)
    ImageView iv_photo_delect;
    @BindView(R.id.tv_take_photo)
    TextView tv_take_photo;
    /**
     * Shared by reference with pagerAdapter, so removals in iv_photo_delect show up in the pager;
     * it is also the list that finishWithPhotos returns in most exit paths.
     */
    private ArrayList<DamagePicture> photoList;
    /**
     * Index of the shown photo; it starts as the raw Intent value and is reduced modulo the list
     * size on every page change or delete.
     */
    private int curPosition;
    /**
     * Passed through unchanged into results and DamagePictureHolder events; the -1 default is
     * replaced by 0 when the Intent lacks the extra.
     */
    private int adapterPosition = -1;
    private boolean isTongpei;
    private boolean isCreateCase;
    private String address;
    private String registNo;
    /**
     * Decides whether the delete and take-photo buttons show and whether back navigation returns
     * the edited list as the result.
     */
    private boolean canDelete = false;
    PhotoPagerAdapter pagerAdapter;
    /**
     * Set on the first usable fix, so later fixes only post the address and do not open the camera
     * again.
     */
    private boolean locationRequested = false;
    /**
     * Matches the case 101 branch of onActivityResult, which retries locating after the system
     * location settings close.
     */
    public final static int REQUEST_GPS_SETTINGS = 101;
    /**
     * Null until startLocating assigns the application's shared instance; onDestroy only
     * unregisters when it was set.
     */
    private LocationHelper locationService;
    String latitude, longitude;

    @Override
    protected void initEventAndData() {
        // Extras must be read first: setupViewPager needs photoList and curPosition.
        readIntentExtras();
        setupViewPager();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        canDelete = getIntent().getBooleanExtra("isCanDelete", false);
        registNo = intent.getStringExtra("registNo");
        adapterPosition = intent.getIntExtra("adapterPosition", 0);
        // Missing extra gives null, and setupViewPager then returns without installing an adapter.
        photoList = (ArrayList<DamagePicture>) intent.getSerializableExtra("photoBeanList");
        curPosition = intent.getIntExtra("curPosition", 0);
        isTongpei = intent.getBooleanExtra("isTongpei", false);
        isCreateCase = intent.getBooleanExtra("isCreateCase", false);
        address = intent.getStringExtra("address");
        if (canDelete) {
            iv_photo_delect.setVisibility(View.VISIBLE);
            tv_take_photo.setVisibility(View.VISIBLE);
        } else {
            iv_photo_delect.setVisibility(View.GONE);
            tv_take_photo.setVisibility(View.GONE);
        }
    }

    void setupViewPager() {
        // With no photos there is no adapter, and the index and count labels keep their layout
        // text.
        if (photoList == null || photoList.size() <= 0) {
            return;
        }
        tv_photo_count.setText(photoList.size() + "");
        pagerAdapter = new PhotoPagerAdapter(getSupportFragmentManager(), photoList);
        vp_photos.setAdapter(pagerAdapter);
        // The label is 1-based and wrapped: curPosition 5 with 3 photos shows 5 % 3 + 1 = 3.
        tv_photo_index.setText(String.valueOf((curPosition % photoList.size() + 1)));
        // The raw curPosition is used as the pager item, which is within range because the adapter
        // reports Integer.MAX_VALUE pages.
        vp_photos.setCurrentItem(curPosition, true);
        vp_photos.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions grow without bound; page 7 with 3 photos maps to index 1 and is
                // labelled 2.
                curPosition = position % photoList.size();
                tv_photo_index.setText("" + (position % photoList.size() + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onBack() {
        if (canDelete) {
            finishWithPhotos(photoList);
        } else {
            goBack();
            Log.i(TAG, "back()" + " back = " + "======");
        }
    }

    @Override
    public void onBackPressed() {
        if (canDelete) {
            finishWithPhotos(photoList);
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        goBack();
    }

    @OnClick(R.id.tv_take_photo)
    public void tv_take_photo() {
        if (isCreateCase) {
            if (!TextUtils.isEmpty(registNo) && !TextUtils.isEmpty(address)) {
                openCamera();
            } else {
                // Camera is not opened here; the flow resumes when an AddressEvent reaches
                // onMessageEvent.
                EventBus.getDefault().post(new ReportNoRequestEvent());
            }
        } else {
            if (TextUtils.isEmpty(address)) {
                startLocating();
            } else {
                openCamera();
            }
        }

    }

    /**
     * Delivered on the main thread because handling shows toasts and starts activities.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressEvent addressEvent) {
        handleAddressEvent(addressEvent);
    }

    /**
     * A null event is ignored; no registNo shows a toast, a registNo without address starts
     * locating, and both values open the camera.
     */
    private void handleAddressEvent(AddressEvent addressEvent) {
        if (addressEvent != null) {
            if (TextUtils.isEmpty(addressEvent.getRegistNo())) {
                ToastUtil.show(this, "请返回上一个页面，输入报案号");
            } else if (TextUtils.isEmpty(addressEvent.getAddress())) {
                registNo = addressEvent.getRegistNo();
                startLocating();
            } else {
                address = addressEvent.getAddress();
                registNo = addressEvent.getRegistNo();
                openCamera();
            }
        }
    }

    private void openCamera() {
        // On grant, the take-photo screen is started with request code 11000, whose result is
        // handled in onActivityResult.
        requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, this, new OnPermissionCallback() {

            @Override
            public void onGranted() {
                Navigate.startTakePhotoActivityForResult(SharePhotoActivity.this, 11000, photoList, address, registNo);

            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                ToastUtil.show(SharePhotoActivity.this, "请到设置页面开启拍照权限！");
            }
        });
    }

    public void goBack() {
        if (canDelete) {
            finishWithPhotos(photoList);
        } else {
            // finishWithPhotos then replaces this result with one carrying the list.
            setResult(RESULT_OK, new Intent());
            finishWithPhotos(photoList);
            Log.i(TAG, "iv_back()" + "resultCode = " + RESULT_OK);
            finish();
        }
    }

    @OnClick(R.id.iv_photo_delect)
    public void iv_photo_delect() {
        Log.i(TAG, "iv_photo_delect()" + " currentItem = " + curPosition);
        if (curPosition < photoList.size()) {
            photoList.remove(curPosition);
            // Together with POSITION_NONE in the adapter, this rebuilds every page so the removed
            // photo disappears.
            pagerAdapter.notifyDataSetChanged();
        }
        // Deleting the last photo closes the screen and returns an empty list.
        if (photoList.size() == 0) {
            finishWithPhotos(photoList);
        } else {
            tv_photo_count.setText(photoList.size() + "");
            tv_photo_index.setText(String.valueOf((vp_photos.getCurrentItem() % photoList.size() + 1)));
            curPosition = vp_photos.getCurrentItem() % photoList.size();
        }
        // Posted on every delete, including one that emptied the list, so listeners see the
        // current list and its adapter position.
        EventBus.getDefault().post(new DamagePictureHolder(adapterPosition, photoList, isTongpei));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_share_photo;
    }

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Any return from the system location settings retries locating, whether or not GPS
            // was switched on.
            case 101://GPS定位设置
                locate();
                break;
            case 11000:
                if (RESULT_OK == resultCode) {//拍照返回
                    if (data != null) {
                        // Take-photo screen returns its list under Constants.PATHLIST.
                        List<DamagePicture> pictureList = (List<DamagePicture>) data.getSerializableExtra(Constants.PATHLIST);
                        if (pictureList != null) {
                            // Outside case creation the new list becomes this screen's result
                            // directly.
                            if (!isCreateCase) {
                                finishWithPhotos(pictureList);
                                return;
                            }
                            // During case creation the list goes out on EventBus, and the screen
                            // then finishes without setting a result here.
                            EventBus.getDefault().post(new DamagePictureHolder(adapterPosition, pictureList, isTongpei));

                        } else if (canDelete && !isCreateCase) {
                            finishWithPhotos(photoList);
                            return;
                        }
                        finish();
                    }
                } else {
                    // A cancelled or failed take-photo result also closes this screen.
                    finish();
                }
                break;
        }
    }

    /**
     * Returns the given list under "pictureList" with adapterPosition as a RESULT_OK result and
     * closes; the parameter shadows the field, so each caller picks which list is sent.
     */
    private void finishWithPhotos(List<DamagePicture> photoList) {
        //大图界面返回到上个界面时时带着数据返回去。将我们修改数据之后的集合传递回去
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("pictureList", (Serializable) photoList);
        bundle.putInt("adapterPosition", adapterPosition);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }


    private void startLocating() {
        // Registers the listener on each call and resets the service to its default option before
        // any request.
        AppApplication app = (AppApplication) getApplication();
        locationService = app.locationService;
        locationService.registerListener(locationListener);
        locationService.setOption(locationService.getDefaultOption());
        // Locating starts only while no address is known.
        if (TextUtils.isEmpty(address)) {
            locate();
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

    /**
     * Message 0 is the ten-second timeout posted by locate; it acts only if the loading indicator
     * is still showing, then offers a retry.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (isShowLoading()) {
                    stopLoading();
                    showRelocateDialog();
                }
            }

        }
    };

    private void showRelocateDialog() {
        // Clears a pending timeout so the timeout handler cannot raise a second dialog.
        handler.removeMessages(0);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("重新获取当前位置?");
        // Cancel leaves the address empty; the user can tap take-photo again to retry.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                locate();
            }
        });
        builder.create().show();
    }

    private void locate() {
        // Without network, locating stops before permissions are requested.
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.showShort(getContext(), "请检查网络！");
            return;
        }
        requestPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE}, this, new OnPermissionCallback() {
            @Override
            public void onGranted() {
                if (GPSUtil.isOPen(SharePhotoActivity.this)) {
                    // Shows loading and arms the timeout before asking for a fix, so a fix that
                    // never arrives still ends in the retry dialog.
                    startLoading("正在定位...");
                    handler.sendEmptyMessageDelayed(0, 10000);
                    // A running service gets a fresh request; a stopped one is started, which
                    // delivers a fix to the listener.
                    if (locationService.isStarted())
                        locationService.requestLocation();
                    else
                        locationService.start();
                } else {
                    // GPS off: the dialog offers the system location settings, whose return calls
                    // locate again through onActivityResult.
                    AlertDialog.Builder builder = new AlertDialog.Builder(SharePhotoActivity.this);  //先得到构造器
                    builder.setTitle("提示");
                    builder.setMessage("未开启GPS无法正常定位，是否立即设置?");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    });
                    builder.setCancelable(false);
                    builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS); //系统定位设置界面
                            startActivityForResult(intent, REQUEST_GPS_SETTINGS);
                            dialogInterface.dismiss();
                        }
                    });
                    builder.create().show();
                }
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                ToastUtil.show(SharePhotoActivity.this, "请到设置页面开启定位权限！");
            }
        });
    }

    /**
     * Receives fixes for locate and turns the first address into the next step of the take-photo
     * flow.
     */
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Every fix cancels the timeout and hides loading first.
            handler.removeMessages(0);
            stopLoading();
            // A server-error fix is dropped with no dialog, leaving address as it was.
            if (bdLocation != null && bdLocation.getLocType() != BDLocation.TypeServerError) {
                latitude = bdLocation.getLatitude()+"";
                longitude = bdLocation.getLongitude()+"";
                // Prefers the first POI, formatted as address then name; without POIs the
                // service's address string is used.
                if (bdLocation.getPoiList() != null && bdLocation.getPoiList().size() >= 1) {
                    List<Poi> poiList = bdLocation.getPoiList();
                    if (poiList.size() > 0) {
                        address = poiList.get(0).getAddr() + " " + poiList.get(0).getName();
                    } else {
                        address = bdLocation.getAddrStr();
                    }
                } else {
                    address = bdLocation.getAddrStr();
                }
                // An empty address offers a retry instead of opening the camera.
                if (TextUtils.isEmpty(address)) {
                    showRelocateDialog();
                } else {
                    // Every non-empty address is broadcast, even after the camera has already been
                    // opened once.
                    EventBus.getDefault().post(new ValueHolder(address));
                    if (!locationRequested) {
                        locationRequested = true;
                        if (isCreateCase) {
                            // Routed through handleAddressEvent so a missing registNo shows its
                            // toast instead of opening the camera.
                            handleAddressEvent(new AddressEvent(registNo, address));
                        } else {
                            openCamera();
                        }

                    }
                }
            }
            Log.e("baidu", "address = " + address);
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
            super.onConnectHotSpotMessage(s, i);
        }

        @Override
        public void onLocDiagnosticMessage(int i, int i1, String s) {
            // Diagnostic messages end the wait and offer a retry only when no address is known
            // yet.
            stopLoading();
            super.onLocDiagnosticMessage(i, i1, s);
            handler.removeMessages(0);
            if (TextUtils.isEmpty(address)) {
                showRelocateDialog();
            }
        }
    };

    /**
     * Single pager page; its photo travels in the arguments bundle so the state adapter can
     * recreate the fragment.
     */
    public static class PhotoFragment extends Fragment {

        public static final String ARG_PHOTO_BEAN = "photoBean";

        PhotoView photoView;
        TextView descView;
        ProgressBar loadingBar;
        Activity activity;
        FrameLayout rootView = null;
        private DamagePicture photoBean;

        public static PhotoFragment newInstance(DamagePicture photoBean) {
            PhotoFragment f = new PhotoFragment();
            Bundle b = new Bundle();
            b.putSerializable(ARG_PHOTO_BEAN, photoBean);
            f.setArguments(b);
            return f;
        }

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            // Kept for image loading and for calling goBack on tap.
            this.activity = activity;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            if (getArguments() != null) {
                photoBean = (DamagePicture) getArguments().getSerializable(ARG_PHOTO_BEAN);
            }

        }

        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // The inflated layout is cached and reused when the fragment's view is recreated, and
            // is inflated without a parent.
            if (rootView == null) {
                rootView = (FrameLayout) inflater.inflate(R.layout.fragment_browse_photo, null);
                photoView = (PhotoView) rootView.findViewById(R.id.pv_house_photo);
                descView = (TextView) rootView.findViewById(R.id.tv_photo_desc);
                loadingBar = (ProgressBar) rootView.findViewById(R.id.loadingPb);
            }
            photoView.setOnViewTapListener(tapListener);
            String pathOrBase64 = photoBean.getUrl();
            // An empty URL leaves the PhotoView blank.
            if (!StringUtils.isEmpty(pathOrBase64)) {
                ImageLoaderUtil.load(activity, photoView, pathOrBase64);
            }
            return rootView;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
        }

        /**
         * Tapping the photo leaves the browser through goBack, with the same result as the back
         * button.
         */
        PhotoViewAttacher.OnViewTapListener tapListener = new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float v, float v1) {
                ((SharePhotoActivity) activity).goBack();
                Log.i(TAG, "onViewTap" + " back = " + "======");
            }
        };
    }

    /**
     * Maps an unbounded page range onto photos so forward swiping cycles through them.
     */
    class PhotoPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Same list instance as the activity's photoList, so its deletes apply here without
         * copying.
         */
        public List<DamagePicture> photos = new ArrayList<>();

        public PhotoPagerAdapter(FragmentManager fm, List<DamagePicture> photos) {
            super(fm);
            this.photos = photos;
        }

        @Override
        public Fragment getItem(int position) {
            // Wraps positions: position 5 over 3 photos shows photo 2.
            int index = position % photos.size();
            DamagePicture photoBean = photos.get(index);
            return PhotoFragment.newInstance(photoBean);
        }

        @Override
        public int getCount() {
            // Integer.MAX_VALUE pages when any photo exists, otherwise 0 so an empty list shows no
            // pages.
            return (photos == null || photos.size() == 0) ? 0 : Integer.MAX_VALUE;//屏蔽边界
        }

        @Override
        public int getItemPosition(Object object) {
            // Treats every existing page as stale, so notifyDataSetChanged recreates all pages
            // after a delete.
            return PagerAdapter.POSITION_NONE;
        }
    }

}
