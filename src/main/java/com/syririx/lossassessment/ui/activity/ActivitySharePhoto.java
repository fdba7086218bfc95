/*
 * Shows a swipeable, full-screen viewer for vehicle photos. The photos come either from a list
 * passed in the intent or from a database query by loss-assessment id, photo type and optionally
 * part. The pager reports a huge page count and maps each page to a photo by modulo, so the header
 * index and the delete action both work on currentIndex = page % size. Each page is a
 * PhotoFragment that builds its image source according to the static showType. Tapping a photo,
 * the back icon or back navigation each finish with RESULT_OK, and deleting a photo also removes
 * it from the database.
 */
package com.syririx.lossassessment.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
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

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.DetailsRequestHeadBean;
import com.syririx.lossassessment.model.bean.DownImgRequestBean;
import com.syririx.lossassessment.model.bean.DownImgRequestBody;
import com.syririx.lossassessment.model.bean.DownPhotoBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.ImageLoaderUtil;
import com.syririx.lossassessment.util.ImageUtils;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.StringUtils;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.query.CarPhotoManager;

import gardadex.VehicleSelectView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ActivitySharePhoto extends BaseActivity implements VehicleSelectView {
    /**
     * In this mode the whole list arrives in the intent under photoBeanList, and the delete icon
     * is hidden.
     */
    public static final int MODE_PHOTO_LIST = 1;//直接操作照片列表所有数据
    /**
     * In this mode the list is read through CarPhotoManager using the lossAssessmentId, photoType
     * and partDbId extras.
     */
    public static final int MODE_DB_QUERY = 2;//从数据库查询照片

    /**
     * Static so that PhotoFragment, a static nested class, can read it when choosing how to load
     * its image; it is shared by every fragment and is overwritten on each readIntentData call.
     */
    public static String showType;
    public static String TAG = "ActivitySharePhoto";

    @BindView(R.id.vp_photos)
    ViewPager vp_photos;
    @BindView(R.id.topView)
    FrameLayout mTopView;
    @BindView(R.id.tv_photo_name)
    TextView tv_photo_name;
    @BindView(R.id.tv_photo_index)
    TextView tv_photo_index;
    @BindView(R.id.tv_photo_count)
    TextView tv_photo_count;
    @BindView(R.id.iv_photo_delect)
    ImageView iv_photo_delect;

    /**
     * The adapter holds this same list reference, so removals here reach the pager once
     * notifyDataSetChanged is called.
     */
    private ArrayList<CarPhotoBean> photoList;
    /**
     * An index into photoList, not a pager position: after a page change or a delete it is the
     * pager position reduced modulo the list size, and before that it is the raw curPosition
     * extra.
     */
    private int currentIndex;
    private Long lossAssessmentId;
    private String photoType;
    private int operateMode = MODE_PHOTO_LIST;

    @Override
    protected int getLayout() {
        return R.layout.activity_share_photo;
    }

    @Override
    protected void initEventAndData() {
        // readIntentData must run first, because initViewPager reads the photoList and
        // currentIndex that it sets.
        readIntentData();
        initViewPager();
    }

    private void readIntentData() {
        Intent intent = getIntent();
        // Missing extras fall back to list mode and the first photo.
        operateMode = intent.getIntExtra("operateMode", MODE_PHOTO_LIST);
        currentIndex = intent.getIntExtra("curPosition", 0);

        if (MODE_PHOTO_LIST == operateMode) {
            // If the extra is absent this is null, and initViewPager then returns early with no
            // adapter set.
            photoList = (ArrayList<CarPhotoBean>) intent
                    .getSerializableExtra("photoBeanList");
            showType = intent.getStringExtra("showType");
            iv_photo_delect.setVisibility(View.GONE);
        } else if (MODE_DB_QUERY == operateMode) {
            showType = intent.getStringExtra("showType");
            lossAssessmentId = intent.getLongExtra("lossAssessmentId", 0L);
            photoType = intent.getStringExtra("photoType");
            long partDbId = intent.getLongExtra("partDbId", 0L);
            // A partDbId of 0, or a missing one, queries by photo type alone; any other value
            // narrows the query to that part.
            if (partDbId == 0) {
                photoList = (ArrayList<CarPhotoBean>) CarPhotoManager
                        .getInstance(getContext())
                        .queryByPhotoType(lossAssessmentId, photoType);
            } else {
                photoList = (ArrayList<CarPhotoBean>) CarPhotoManager
                        .getInstance(getContext())
                        .queryByPart(lossAssessmentId, partDbId, photoType);
            }

            // The header title is chosen from photoType codes 1 to 5; any other code leaves the
            // layout's own title in place.
            if ("1".equals(photoType)) {
                tv_photo_name.setText("行驶证");
            } else if ("2".equals(photoType)) {
                tv_photo_name.setText("汽车正面");
            } else if ("3".equals(photoType)) {
                tv_photo_name.setText("汽车背面");
            } else if ("4".equals(photoType)) {
                tv_photo_name.setText("汽车45度");
            } else if ("5".equals(photoType)) {
                tv_photo_name.setText("配件图片");
            }
        }
    }

    /**
     * Kept so the delete handler can call notifyDataSetChanged; it stays null when the list is
     * empty.
     */
    PhotoPagerAdapter adapter;

    void initViewPager() {
        // A null or empty list leaves the pager without an adapter and the counters untouched.
        if (photoList == null || photoList.size() <= 0) {
            return;
        }
        tv_photo_count.setText("" + photoList.size());
        adapter = new PhotoPagerAdapter(getSupportFragmentManager(), photoList);
        vp_photos.setAdapter(adapter);
        // The label is 1-based and wraps; for example, curPosition 5 with 3 photos gives 5 % 3 + 1
        // = 3.
        tv_photo_index.setText("" + ((currentIndex % photoList.size()) + 1));
        vp_photos.setCurrentItem(currentIndex, true);
        vp_photos.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, 4 photos and page 9 give currentIndex 1 and the label 2.
                currentIndex = position % photoList.size();
                tv_photo_index.setText("" + ((position % photoList.size()) + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onBack() {
        // Back navigation ends the screen the same way as the back icon and a photo tap.
        finishWithResult();
        Log.i(TAG, "back()" + " back = ======");
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finishWithResult();
    }


    @Override
    protected boolean isSupportSwipeBack() {
        // Returns false so that BaseActivity's swipe-back gesture is off for this screen.
        return false;
    }

    public void finishWithResult() {
        // Always RESULT_OK with an empty intent, so the result itself says nothing about which
        // photos were deleted.
        int resultCode = RESULT_OK;
        Intent intent = new Intent();

        setResult(resultCode, intent);
        Log.i(TAG, "iv_back()" + "resultCode = " + resultCode);
        finish();
    }

    @OnClick(R.id.iv_photo_delect)
    public void iv_photo_delect() {
        Log.i(TAG, "iv_photo_delect() currentItem = " + currentIndex);
        // Guards against an index past the end, such as a curPosition extra larger than the list
        // before any page change.
        if (currentIndex < photoList.size()) {
            CarPhotoBean photoBean = photoList.get(currentIndex);
            // The database row is deleted first, then the in-memory entry; because getItemPosition
            // returns POSITION_NONE, the pager rebuilds every page from the shortened list.
            CarPhotoManager.getInstance(getContext()).delete(photoBean);
            photoList.remove(currentIndex);
            adapter.notifyDataSetChanged();
        }

        // Deleting the last remaining photo closes the viewer with RESULT_OK.
        if (photoList.size() == 0) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            tv_photo_count.setText("" + photoList.size());
            // The index is recomputed from the pager position against the new size; for example,
            // at page 4, deleting from 3 photos leaves 2, so 4 % 2 = 0 and the label shows 1.
            currentIndex = (vp_photos.getCurrentItem() % photoList.size());
            tv_photo_index.setText("" + (currentIndex + 1));
        }
    }

    /**
     * Because it is a state adapter, off-screen page fragments are destroyed and their state
     * saved, instead of every fragment being kept.
     */
    class PhotoPagerAdapter extends FragmentStatePagerAdapter {
        public List<CarPhotoBean> photos = new ArrayList();

        public PhotoPagerAdapter(FragmentManager fm, List<CarPhotoBean> photoList) {
            super(fm);
            this.photos = photoList;
        }

        @Override
        public Fragment getItem(int position) {
            // Wraps the page number onto the list; photos is non-empty whenever pages exist,
            // because getCount returns 0 for an empty list.
            int currentItem = (position % photos.size());
            return PhotoFragment.newInstance(photos.get(currentItem));
        }

        @Override
        public int getCount() {
            // Reporting Integer.MAX_VALUE pages gives the wrap-around: swiping past the last photo
            // shows the first one again.
            return photos == null || photos.size() == 0 ? 0 : Integer.MAX_VALUE;
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes every existing page be recreated on notifyDataSetChanged, so a page never
            // keeps showing a deleted photo.
            return POSITION_NONE;
        }
    }

    public static class PhotoFragment extends Fragment {
        public static final String ARG_PHOTO_BEAN = "photoBean";
        /**
         * Inflated once and reused if onCreateView runs again on the same fragment instance.
         */
        FrameLayout rootView = null;
        PhotoView photoView;
        TextView descView;
        private CarPhotoBean photoBean;

        /**
         * 加载loading
         */
        ProgressBar loadingBar;
        Activity activity;
        /**
         * Held so that onDestroy can cancel a request still in flight.
         */
        private Call<DownPhotoBean> downloadCall;

        /**
         * The photo travels in the arguments bundle, so it comes back when the state adapter
         * recreates the fragment.
         */
        public static PhotoFragment newInstance(CarPhotoBean photo) {
            PhotoFragment fragment = new PhotoFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(ARG_PHOTO_BEAN, photo);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            // Kept for building URLs, loading images and casting back to ActivitySharePhoto on
            // tap.
            this.activity = activity;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (getArguments() != null) {
                photoBean = (CarPhotoBean) getArguments().getSerializable(ARG_PHOTO_BEAN);
            }
        }

        @Override
        public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            if (rootView == null) {
                // No parent is passed, so the pager attaches the returned view itself.
                rootView = (FrameLayout) inflater.inflate(R.layout.fragment_browse_photo, null);
                photoView = (PhotoView) rootView.findViewById(R.id.pv_house_photo);
                descView = (TextView) rootView.findViewById(R.id.tv_photo_desc);
                loadingBar = (ProgressBar) rootView.findViewById(R.id.loadingPb);
            }
            photoView.setOnViewTapListener(tapListener);
            String uploadFinishedId = photoBean.getUploadFinishedId();
            // The static showType picks how uploadFinishedId becomes an image source; in every
            // branch an empty id starts no load, and a null or unmatched showType falls to the
            // default getUrl.
            if (!TextUtils.isEmpty(showType) && "payorder".equals(showType)) {
                if (!StringUtils.isEmpty(uploadFinishedId)) {
                    String url = ImageUtils.getUrl(activity, uploadFinishedId, "2");
                    ImageLoaderUtil.load(activity, photoView, url);
                }
            } else if (!TextUtils.isEmpty(showType) && "mux".equals(showType)) {
                if (!StringUtils.isEmpty(uploadFinishedId)) {
                    // A "$" in the id selects the "4" variant; every "$" is stripped before the
                    // URL is built, so "ab$" becomes "ab".
                    if (uploadFinishedId.contains("$")) {
                        uploadFinishedId = uploadFinishedId.replace("$", "");

                        String url = ImageUtils.getUrl(activity, uploadFinishedId, "4");
                        ImageLoaderUtil.load(activity, photoView, url);
                    } else {
                        String url = ImageUtils.getUrl(activity, uploadFinishedId);
                        ImageLoaderUtil.load(activity, photoView, url);
                    }

                }
            } else if (!TextUtils.isEmpty(showType) && showType.equals("7")) {
                if (!StringUtils.isEmpty(uploadFinishedId)) {
                    String url = ImageUtils.getUrl(activity, uploadFinishedId, "7");
                    ImageLoaderUtil.load(activity, photoView, url);
                }

            }
            else if (!TextUtils.isEmpty(showType) && showType.equals("10")) {
                if (!StringUtils.isEmpty(uploadFinishedId)) {
                    // Here, as for "sunyu" and "13", the id itself is passed to the loader with no
                    // URL building.
                    ImageLoaderUtil.load(activity, photoView, uploadFinishedId);
                }
            }
            else if (!TextUtils.isEmpty(showType) && showType.equals("11")) {
                if (!StringUtils.isEmpty(uploadFinishedId)) {
                    // Types "11" and "12" both build with the "10" variant, while "14" uses "11".
                    String url = ImageUtils.getUrl(activity, uploadFinishedId, "10");
                    ImageLoaderUtil.load(activity, photoView, url);
                }
            }
            else if (!TextUtils.isEmpty(showType) && (showType.equals("sunyu"))) {
                if (!StringUtils.isEmpty(uploadFinishedId)) {
                    ImageLoaderUtil.load(activity, photoView, uploadFinishedId);
                }

            }
            else if (!TextUtils.isEmpty(showType) && (showType.equals("12"))) {
                if (!StringUtils.isEmpty(uploadFinishedId)) {
                    String url = ImageUtils.getUrl(activity, uploadFinishedId, "10");
                    ImageLoaderUtil.load(activity, photoView, url);
                }
            }
            else if (!TextUtils.isEmpty(showType) && (showType.equals("13"))) {
                if (!StringUtils.isEmpty(uploadFinishedId)) {
                    ImageLoaderUtil.load(activity, photoView, uploadFinishedId);
                }

            }
            else if (!TextUtils.isEmpty(showType) && (showType.equals("14"))) {
                if (!StringUtils.isEmpty(uploadFinishedId)) {
                    String url = ImageUtils.getUrl(activity, uploadFinishedId, "11");
                    ImageLoaderUtil.load(activity, photoView, url);
                }

            } else {
                if (!StringUtils.isEmpty(uploadFinishedId)) {
                    String url = ImageUtils.getUrl(activity, uploadFinishedId);
                    ImageLoaderUtil.load(activity, photoView, url);
                }
            }

            return rootView;
        }

        /**
         * Any tap on the photo closes the viewer; the cast requires the host activity to be an
         * ActivitySharePhoto.
         */
        PhotoViewAttacher.OnViewTapListener tapListener = new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                ((ActivitySharePhoto) activity).finishWithResult();
                Log.i(TAG, "onViewTap" + " back = ======");
            }
        };

        /**
         * Requests a photo by id, stores the returned base64 data on photoBean and shows the
         * decoded bitmap in imageView.
         */
        private void downloadPhoto(String photoId, final ImageView imageView, final CarPhotoBean photoBean) {
            final DownImgRequestBean requestBean = new DownImgRequestBean();
            DetailsRequestHeadBean head = requestBean.getHead();
            head.setRequestType("D05");
            head.setRequestSource("3");
            // The timestamp and the transaction number take the same current-time string.
            head.setTimeStamp(TimeUtil.getDateToString());
            head.setTransactionNo(TimeUtil.getDateToString());
            head.setUserCode("defLossAPP");
            head.setPassWord("<PASSWORD>");

            DownImgRequestBody body = requestBean.getBody();
            DownImgRequestBody.BaseInfoBean baseInfo = new DownImgRequestBody.BaseInfoBean();
            // User name and token are read from shared preferences; missing values are sent as
            // empty strings.
            baseInfo.setUserName(SpUtil.getString(activity, "userName", ""));
            baseInfo.setAccessToken(SpUtil.getString(activity, "newAccessToken", ""));
            baseInfo.setPhotoId(photoId);
            body.setBaseInfo(baseInfo);

            // Connectivity is checked after the request is built but before any call is made; when
            // offline, only a toast is shown and downloadCall keeps its old value.
            if (!AppInfo.checkInternet(activity)) {
                ToastUtil.showShort(activity, "网络异常！");
                return;
            }
            downloadCall = RetrofitHelper.getBaseApis().DownPhotoBean(requestBean);
            downloadCall.enqueue(new Callback<DownPhotoBean>() {
                @Override
                public void onResponse(Call<DownPhotoBean> call, Response<DownPhotoBean> response) {
                    DownPhotoBean downPhotoBean = response.body();
                    String errCode = downPhotoBean.getHead().getErrCode();
                    String errMsg = downPhotoBean.getHead().getErrMsg();
                    // Only error code "000" counts as success; the data is stored on the bean
                    // before it is decoded and displayed.
                    if ("000".equals(errCode)) {
                        String photoData = downPhotoBean.getBody().getBaseInfo().getPhotoData();
                        photoBean.setPhotoData(photoData);
                        Bitmap bitmap = ImageUtils.base642Bitmap(photoData);
                        ImageLoaderUtil.load(PhotoFragment.this, imageView, bitmap);
                    } else {
                        ToastUtil.showShort(getContext(), errMsg);
                    }
                }

                @Override
                public void onFailure(Call<DownPhotoBean> call, Throwable throwable) {
                    // A transport failure only logs the stack trace and shows a retry toast; no
                    // retry is made.
                    throwable.printStackTrace();
                    ToastUtil.showShort(activity, "网络错误请重试！");
                }
            });
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // downloadCall is null unless a request was started.
            if (downloadCall != null) {
                downloadCall.cancel();
            }
        }
    }


}
