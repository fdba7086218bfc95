/*
 * Shows a preview strip of photos from a list of photo ids, limited to four cells once the list
 * reaches a display limit given by the caller. Each bound cell turns its photo id into an image
 * address and passes it to the image loader. When the list is longer than the limit, the fourth
 * cell also shows the total number of photos. Taps on a photo go to an optional listener with the
 * tapped position. A private, deprecated method asks the server for one photo's data through
 * Retrofit and loads the decoded bitmap into a given image view.
 */
package com.syririx.lossassessment.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.DetailsRequestHeadBean;
import com.syririx.lossassessment.model.bean.DownImgRequestBean;
import com.syririx.lossassessment.model.bean.DownImgRequestBody;
import com.syririx.lossassessment.model.bean.DownPhotoBean;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.ImageLoaderUtil;
import com.syririx.lossassessment.util.ImageUtils;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.StringUtils;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LookMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "LookMoreAdapter";
    OnPhotoItemClickListener listener;

   /**
    * Compared with the list size in both getItemCount and onBindViewHolder. At or above this size
    * the adapter switches to the four-cell preview.
    */
   private int displayLimit;//显示传过来多少控件
    private Context context;
    List<String> photoUrls;
    public LookMoreAdapter(Context context,List<String> photoUrls,int displayLimit) {
        this.context=context;
        this.displayLimit = displayLimit;
        this.photoUrls = photoUrls;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.lookmore_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder viewholder = (MyViewHolder) holder;

        // When the list is at or below the limit, each cell shows its own photo and the count is
        // hidden. For example, a limit of 4 with three ids gives three plain cells, and with four
        // ids it gives four.
        if (photoUrls.size() < displayLimit|| (photoUrls.size()==displayLimit)) {
            String photoId = photoUrls.get(position);
            if (!StringUtils.isEmpty(photoId)){
                String url = ImageUtils.getUrl(context,photoId);
                ImageLoaderUtil.load(context, viewholder.ivDisPlayItemPhoto, url);
            }
            viewholder.ivDisPlayItemPhoto.setVisibility(View.VISIBLE);
            viewholder.tv_photo_count.setVisibility(View.GONE);
        } else {
            // This branch runs only when the list is longer than the limit, where getItemCount
            // reports four cells. Positions 0 to 2 are handled here and position 3 by the next
            // branch.
            if (position < 3) {//前三张照片
                String photoId = photoUrls.get(position);
                if (!StringUtils.isEmpty(photoId)) {
                    String url = ImageUtils.getUrl(context, photoId);
                    ImageLoaderUtil.load(context, viewholder.ivDisPlayItemPhoto, url);
                }
                viewholder.ivDisPlayItemPhoto.setVisibility(View.VISIBLE);
                viewholder.tv_photo_count.setVisibility(View.GONE);
            } else if (position == 3) { //第四张 显示照片数量
                String photoId = photoUrls.get(position);
                if (!StringUtils.isEmpty(photoId)) {
                    String url = ImageUtils.getUrl(context, photoId);
                    ImageLoaderUtil.load(context, viewholder.ivDisPlayItemPhoto, url);
                }
                viewholder.ivDisPlayItemPhoto.setVisibility(View.VISIBLE);
                viewholder.tv_photo_count.setVisibility(View.VISIBLE);
                int size = photoUrls.size();
                viewholder. tv_photo_count.setText(size+"");
            }
        }
        // The position is captured at bind time and reported unchanged, so it is the index the row
        // had when last bound.
        viewholder.ivDisPlayItemPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, a limit of 4 with two ids gives two cells, and with four or more ids it
        // gives four.
        if (photoUrls.size()<displayLimit){
            return photoUrls.size();
        }else {//图片数量不小于需要显示的数量 显示 4个控件
            return 4;
        }
    }

    public void setOnItemClickListener(OnPhotoItemClickListener listener) {
        this.listener = listener;
    }


    public interface OnPhotoItemClickListener {
        void onItemClick(int position);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivDisPlayItemPhoto)
        ImageView ivDisPlayItemPhoto;
        @BindView(R.id.rootView)
        View mRootView;
        @BindView(R.id.tv_photo_count)
        TextView tv_photo_count;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Deprecated
    private void loadPhoto(String photoId, final ImageView imageView) {
        // Builds the request header with fixed request type, source and user values. The string
        // from TimeUtil.getDateToString is used as both the time stamp and the transaction number.
        DownImgRequestBean bean = new DownImgRequestBean();
        DetailsRequestHeadBean head = bean.getHead();
        head.setRequestType("D05");
        head.setRequestSource("3");
        head.setTimeStamp(TimeUtil.getDateToString());
        head.setTransactionNo(TimeUtil.getDateToString());
        head.setUserCode("defLossAPP");
        head.setPassWord("PASSWORD_PLACEHOLDER");


        DownImgRequestBody body = bean.getBody();

        DownImgRequestBody.BaseInfoBean baseInfo = new DownImgRequestBody.BaseInfoBean();

        // The user name and access token are read through SpUtil under the keys userName and
        // newAccessToken, with an empty string passed as the default.
        baseInfo.setUserName(SpUtil.getString(context, "userName", ""));//用户id
        baseInfo.setAccessToken(SpUtil.getString(context, "newAccessToken", ""));//token
        baseInfo.setPhotoId(photoId);
        body.setBaseInfo(baseInfo);


        // With no connection, a short message is shown and no request is sent.
        if (!AppInfo.checkInternet(context)) {
            ToastUtil.showShort(context, "网络异常！");
            return;
        }
        RetrofitHelper.getBaseApis().DownPhotoBean(bean).enqueue(new Callback<DownPhotoBean>() {

            @Override
            public void onResponse(Call<DownPhotoBean> call, Response<DownPhotoBean> response) {
                DownPhotoBean downPhotoBean = response.body();//返回值
                // A null body, such as Retrofit gives for a non-success HTTP response, shows a
                // retry message and stops.
                if (downPhotoBean==null){
                    //网络异常(请求返回信息为空)
                    ToastUtil.showShort(context,"请求失败或网络异常, 请重试");
                    return;
                }

                String errCode = downPhotoBean.getHead().getErrCode();

                // Only the error code "000" leads to decoding the photo data. Any other code ends
                // the callback without showing a message.
                if ("000".equals(errCode)) {
                    String base64 = downPhotoBean.getBody().getBaseInfo().getPhotoData();
                    //转换为bitmap
                    Bitmap bitmap = ImageUtils.base642Bitmap(base64);

                    // 仅在Activity未销毁时加载图片
                    if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.JELLY_BEAN_MR1){
                        // The context is cast to an Activity, and the bitmap is loaded only if
                        // that Activity is not destroyed. isDestroyed exists from API 17, so older
                        // devices only log an error and skip the load.
                        if (!((Activity) context).isDestroyed()) {
                            ImageLoaderUtil.load(context, imageView, bitmap);
                        }
                    }else {
                        Log.e(TAG, "第三张图片异常！");
                    }
                }
            }

            @Override
            public void onFailure(Call<DownPhotoBean> call, Throwable throwable) {
                // A transport failure shows a short retry message, and the request is not
                // repeated.
                ToastUtil.showShort(context,"网络错误请重试！");
            }
        });
    }

}
