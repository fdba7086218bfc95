/*
 * Lists the rejection records of an order, one reject_bank_item row per RejectVoucherBean, each
 * showing the rejection time, the rejection remark and a grid of voucher images. Every bind builds
 * a fresh NewLookPhotoAdapter on a four-column GridLayoutManager. A tap on an image opens the
 * full-size viewer through Navigate with all of that row's images, starting at the tapped one.
 */
package com.syririx.lossassessment.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.bean.reject.OrderBean;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RejectBankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<OrderBean.RejectVoucherBean> rejectVouchers;
    private Context context;

    public RejectBankAdapter(Context context, List<OrderBean.RejectVoucherBean> rejectVouchers) {
        this.context = context;
        this.rejectVouchers = rejectVouchers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.reject_bank_item, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Viewholder viewholder = (Viewholder) holder;
        OrderBean.RejectVoucherBean data=rejectVouchers.get(position);

        String regectTime=data.getRejectTime();
        String regectRemarks=data.getRejectRemarks();

        // TextUtils.isEmpty covers both null and "", so either one shows as empty text.
        viewholder.tv_rejectTime.setText(TextUtils.isEmpty(regectTime)?"":regectTime);   //时间。
        // Without the check a null remark would be concatenated as the word "null"; here the label
        // stands alone.
        viewholder.tv_back_caues.setText("驳回原因："+(TextUtils.isEmpty(regectRemarks)?"":regectRemarks));
        viewholder.tv_back.setVisibility(View.VISIBLE);





        List<String>rejectVoucherImgIds= data.getVoucherImgIdsList();

        //加载图片
        NewLookPhotoAdapter adapter=new NewLookPhotoAdapter(context,rejectVoucherImgIds,5);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,4);
        viewholder.photo_recycler.setLayoutManager(gridLayoutManager);
        viewholder.photo_recycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new NewLookPhotoAdapter.OnPhotoClickListener() {
            @Override
            public void onItemClick(int clickPosition) {

                // The listener captures this row's id list; with a null or empty list it shows a
                // short toast instead of opening the viewer.
                if (null != rejectVoucherImgIds && rejectVoucherImgIds.size() > 0) {
                    ArrayList<CarPhotoBean> carPhotoList = new ArrayList<>();
                    // Each id becomes a CarPhotoBean with only uploadFinishedId set, kept in list
                    // order so clickPosition still points at the tapped image, e.g. tapping the
                    // third thumbnail opens at index 2.
                    for (String imageId : rejectVoucherImgIds) {
                        CarPhotoBean carPhotoBean = new CarPhotoBean();
                        carPhotoBean.setUploadFinishedId(imageId);
                        carPhotoList.add(carPhotoBean);
                    }

                    //查看大图
                    Navigate.startActivitySharePhoto((Activity) context, carPhotoList, clickPosition, "payorder");
                }else{

                    ToastUtil.showShort(context,"暂无相关图片");
                }
            }
        });



    }

    @Override
    public int getItemCount() {
        return rejectVouchers == null ? 0 : rejectVouchers.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rejectTime)
        TextView tv_rejectTime;
        @BindView(R.id.tv_back)
        TextView tv_back;
        @BindView(R.id.tv_back_caues)
        TextView tv_back_caues;

        @BindView(R.id.photo_recycler)
        RecyclerView photo_recycler;

        public Viewholder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
