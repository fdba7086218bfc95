/*
 * Renders a list of PartBean parts as rows showing name, remarks, a price with its label, quality,
 * spot-goods state, a quantity and a check state. When the part has images, the row also gets a
 * four-column image grid. Each bind writes or hides every one of these views, so a recycled row
 * shows only the current part. onBindViewHolder tags each row with its position, and onClick hands
 * that position to the listener from setOnItemClickListener. Tapping an image builds a photo list
 * from all of the part's images and opens a photo screen at the tapped index.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.PartBean;
import com.syririx.lossassessment.model.bean.PartBenByDetials;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class WaitBuyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private static final String TAG = "WaitBuyAdapter";

    private List<PartBean> parts;
    private Context context;
    /**
     * Replaced on every bind of a row with images, so it holds only the most recently created
     * image adapter.
     */
    ImageTagAdapter imageAdapter;

    private OnPartItemClickListener itemClickListener; //点击事件

    private OnPartSelectedListener selectListener; //选中事件
    private boolean showPartNum = false;
    /**
     * Column count of each row's image grid.
     */
    private int spanCount = 4;


    /**
     * When showPartNum is true each row shows the part number, otherwise the ordered number.
     */
    public WaitBuyAdapter(Context context, List<PartBean> parts,boolean showPartNum) {
        this.parts = parts;
        this.context = context;
        this.showPartNum = showPartNum;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.wait_buy_item, parent, false);
        WaitBuyAdapter.TopViewHolder holder = new WaitBuyAdapter.TopViewHolder(view);
        // The adapter is the single click listener for all rows, telling them apart by the
        // position tag.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rewritten on each bind so a recycled row's tag matches its current position.
        holder.itemView.setTag(position);
        WaitBuyAdapter.TopViewHolder topViewHolder = (WaitBuyAdapter.TopViewHolder) holder;

        PartBean partBean = parts.get(position);
        String partName = partBean.getPartsName();
        topViewHolder.partNameTv.setText(TextUtils.isEmpty(partName) ? "" : partName);
        String quoteRemark = partBean.getQuoteRemark();
        String partRemark = partBean.getPartsRemark();
        // Each remark block is hidden when its text is null or empty, so stale remarks never
        // remain on a recycled row.
        if(!TextUtils.isEmpty(quoteRemark)){
            topViewHolder.ll_quoteRemark.setVisibility(View.VISIBLE);
            topViewHolder.tv_quoteRemark.setText(quoteRemark);
        }else{
            topViewHolder.ll_quoteRemark.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(partRemark)){
            topViewHolder.ll_partRemark.setVisibility(View.VISIBLE);
            topViewHolder.tv_partRemark.setText(partRemark);
        }else{
            topViewHolder.ll_partRemark.setVisibility(View.GONE);
        }

        final List<PartBenByDetials.PartImage> partImages = partBean.getPartImg();
        // A null or empty image list hides the grid. Otherwise a new adapter and a new
        // GridLayoutManager are attached on every bind.
        if(partImages!=null&&partImages.size()>0){

            topViewHolder.mRecycleview.setVisibility(View.VISIBLE);

            imageAdapter = new ImageTagAdapter(context, partImages);
            GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
            topViewHolder.mRecycleview.setLayoutManager(layoutManager);
            topViewHolder.mRecycleview.setAdapter(imageAdapter);

            imageAdapter.setOnItemClickListener(new ImageTagAdapter.OnImageClickListener() {
                @Override
                public void onImageClick(int position) {
                    if(partImages!=null&&partImages.size()>0) {
                        ArrayList<CarPhotoBean> carPhotoBeansReal = new ArrayList<>();
                        for (PartBenByDetials.PartImage partImage : partImages) {
                            CarPhotoBean bean = new CarPhotoBean();
                            // A photo of type "1" gets its id prefixed with "$", so photoId "123"
                            // becomes "$123"; any other type keeps the id as is.
                            if(TextUtils.equals("1",partImage.getPhotpType())){
                                bean.setUploadFinishedId("$"+partImage.getPhotoId());
                            }else{
                                bean.setUploadFinishedId(partImage.getPhotoId());
                            }
                            carPhotoBeansReal.add(bean);
                        }
                        // The cast requires the context given to the constructor to be an
                        // Activity, otherwise tapping an image throws ClassCastException.
                        Navigate.startActivitySharePhoto((Activity) context, carPhotoBeansReal, position, "mux");
                    }else {
                        ToastUtil.show(context,"暂无相关图片");
                    }
                }
            });
        }else{
            topViewHolder.mRecycleview.setVisibility(View.GONE);
        }

        //适用价不为空，显示适用价 差价，   否则不显示
        String referenceType = partBean.getReferenceType();  //适用价
        String ptPrice = partBean.getPtPrice();   //单价

        // When referenceType equals 适用价 the price label is 差价; any other non-empty type gives 单价.
        // An empty type hides the type view and also uses 单价.
        if(!TextUtils.isEmpty(referenceType)){
            topViewHolder.qreferenceTypeTv.setVisibility(View.VISIBLE);
            topViewHolder.qreferenceTypeTv.setText(TextUtils.isEmpty(referenceType) ? "" : referenceType);

            if(referenceType.equals("适用价")){
                topViewHolder.ptprice_tv_tag.setText("差价");
            }else{
                topViewHolder.ptprice_tv_tag.setText("单价");
            }

            // The yen sign is always shown, so a null or empty price displays as "¥" alone.
            topViewHolder.ptpriceTv.setText(
                 "¥" + (TextUtils.isEmpty(ptPrice) ? "" : ptPrice));
        }else {
            topViewHolder.qreferenceTypeTv.setVisibility(View.GONE);
            topViewHolder.ptprice_tv_tag.setText("单价");

            topViewHolder.ptpriceTv.setText(
                    "¥" + (TextUtils.isEmpty(ptPrice) ? "" : ptPrice));
        }



        String quality = partBean.getDirectQuality();

        // Only null hides quality; an empty string keeps the view visible with blank text.
        if(quality!=null) {
            topViewHolder.qualityTv.setVisibility(View.VISIBLE);
            topViewHolder.qualityTv.setText(TextUtils.isEmpty(quality) ? "" : quality);
        }else{
            topViewHolder.qualityTv.setVisibility(View.GONE);
        }

        String adress = partBean.getQualityDescription();
        // A missing quality description shows 暂无.
        topViewHolder.adressTv.setText(TextUtils.isEmpty(adress) ? "暂无" : adress);
        String isSpotGoods = partBean.getIsNonSpot();
        // isNonSpot "0" shows 现货 and "1" shows 非现货; any other value, including null, clears the
        // text.
        if("0".equals(isSpotGoods)){
            topViewHolder.goodsFrom.setText("现货");
        }else if("1".equals(isSpotGoods)){
            topViewHolder.goodsFrom.setText("非现货");
        }else{
            topViewHolder.goodsFrom.setText("");
        }

        String gonghuoState = partBean.getSupplyCommodity();

        // Only supplyCommodity "2" shows this view; "1", null and any other value hide it.
        if ("1".equals(gonghuoState)) {
            topViewHolder.gonghuoStateIv.setVisibility(View.GONE);
        } else if ("2".equals(gonghuoState)) {
            topViewHolder.gonghuoStateIv.setVisibility(View.VISIBLE);
        }else{
            topViewHolder.gonghuoStateIv.setVisibility(View.GONE);
        }

        if( showPartNum){
            String partNum = partBean.getPartNum();
            // A null number shows as blank, because TextView displays null text as empty.
            topViewHolder.tv_number.setText(partNum);
        }else{
            String orderedNumber = partBean.getOrderedNumber();
            topViewHolder.tv_number.setText(orderedNumber);
        }

        // Set on every bind from the bean's flag, so a recycled row never keeps the previous
        // part's check state.
        if (partBean.isChecked()) {
            topViewHolder.checkBox.setChecked(true);
        } else {
            topViewHolder.checkBox.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return parts == null ? 0 : parts.size();
    }

    /**
     * Fields are filled by ButterKnife through the generated TopViewHolder_ViewBinding when the
     * holder is constructed.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_name)
        TextView partNameTv;
        @BindView(R.id.tv_referenceType)
        TextView qreferenceTypeTv;
        @BindView(R.id.tv_quality)
        TextView qualityTv;
        @BindView(R.id.tv_adress)
        TextView adressTv;
        @BindView(R.id.tv_goods_from)
        TextView goodsFrom;
        @BindView(R.id.tv_gonghuo_state)
        TextView gonghuoStateIv;
        @BindView(R.id.ptprice_tv)
        TextView ptpriceTv;
        @BindView(R.id.checkBox)
        CheckBox checkBox;
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.tv_quoteRemark)
        TextView tv_quoteRemark;
        @BindView(R.id.tv_partRemark)
        TextView tv_partRemark;
        @BindView(R.id.ll_quoteRemark)
        LinearLayout ll_quoteRemark;
        @BindView(R.id.ll_partRemark)
        LinearLayout ll_partRemark;
        @BindView(R.id.recycleview)
        RecyclerView mRecycleview;
        @BindView(R.id.ptprice_tv_tag)
        TextView ptprice_tv_tag;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //define interface
    public static interface OnPartItemClickListener {
        /**
         * Receives the clicked row view and the adapter position read from its tag.
         */
        void onItemClick(View view, int position);
    }

    //define interface
    public static interface OnPartSelectedListener {
        void onSelected();
    }

    @Override
    public void onClick(View v) {
        // Without a listener a row click is ignored; the tag cast needs the Integer written in
        // onBindViewHolder.
        if (itemClickListener != null) {
            //注意这里使用getTag方法获取数据
            int position = (int) v.getTag();
            itemClickListener.onItemClick(v, position);
        }
    }

    public void setOnItemClickListener(WaitBuyAdapter.OnPartItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Stores the selection listener; it is only kept in the field.
     */
    public void setOnSelectListener(WaitBuyAdapter.OnPartSelectedListener listener) {
        this.selectListener = listener;
    }


}
