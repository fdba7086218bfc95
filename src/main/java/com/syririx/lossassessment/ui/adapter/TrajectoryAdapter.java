/*
 * Renders an audit trail as a list, one row per entry, showing the user and operation, the
 * creation time, plain and HTML remarks, and an optional horizontal strip of photos. Each bind
 * that has photos builds a new RemarkActivityPhotoAdapter and layout manager for the row's
 * RecyclerView. Tapping a photo converts the row's photo ids into CarPhotoBean objects and opens
 * the shared photo screen at the tapped index. The last row hides its divider, and every other row
 * shows it.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.BPDetailsBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.ScreenUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.view.SpacesItemDecoration;
import com.syririx.lossassessment.widget.AutoLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核轨迹
 */
public class TrajectoryAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; a null list gives zero rows, while getItem and getView index it directly.
     */
    List<BPDetailsBean.BodyBean.BaseInfoBean.DamageBean.AuditTrailsBean> auditTrailList;

    public TrajectoryAdapter(Context context, List<BPDetailsBean.BodyBean.BaseInfoBean.DamageBean.AuditTrailsBean> auditTrailList) {
        this.context = context;
        this.auditTrailList = auditTrailList;
    }

    @Override
    public int getCount() {
        int count = 0;
        count = auditTrailList == null ? 0 : auditTrailList.size();
        return count;
    }

    @Override
    public Object getItem(int i) {
        return auditTrailList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_trajectory_layout, null);
            viewHolder.iconView = (ImageView) convertView.findViewById(R.id.iv_icon);
            viewHolder.tagText = (TextView) convertView.findViewById(R.id.tv_tag);
            viewHolder.dateText = (TextView) convertView.findViewById(R.id.tv_date);
            viewHolder.remarkText = (TextView) convertView.findViewById(R.id.tv_remarks);
            viewHolder.partRemarkText = (TextView) convertView.findViewById(R.id.tv_partRemark);
            viewHolder.divider = convertView.findViewById(R.id.view_dev);
            viewHolder.photoRecycler = (RecyclerView) convertView.findViewById(R.id.photo_recycler);
            viewHolder.htmlRemarkText = (TextView) convertView.findViewById(R.id.tv_htmlRemarks);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Set on every bind, so recycled rows also keep the remark text selectable.
        viewHolder.remarkText.setTextIsSelectable(true);
        BPDetailsBean.BodyBean.BaseInfoBean.DamageBean.AuditTrailsBean auditTrailsBean = auditTrailList.get(i);
        viewHolder.dateText.setText(auditTrailsBean.getCreateTime());

        // The remark is shown only when it is non-empty. Otherwise it is hidden, so a recycled row
        // does not keep an earlier entry's remark.
        if(!TextUtils.isEmpty(auditTrailsBean.getRemark())){
            viewHolder.remarkText.setText(TextUtils.isEmpty(auditTrailsBean.getRemark())?"":auditTrailsBean.getRemark());
            viewHolder.remarkText.setVisibility(View.VISIBLE);
        }else{
            viewHolder.remarkText.setVisibility(View.GONE);
        }

        // The HTML remark is parsed with Html.fromHtml and shown as styled text. It is hidden when
        // empty, for the same recycling reason as the plain remark.
        if(!TextUtils.isEmpty(auditTrailsBean.getHtmlRemark())){
            viewHolder.htmlRemarkText.setText(TextUtils.isEmpty(auditTrailsBean.getHtmlRemark())?"":Html.fromHtml(auditTrailsBean.getHtmlRemark()));
            viewHolder.htmlRemarkText.setVisibility(View.VISIBLE);
        }else{
            viewHolder.htmlRemarkText.setVisibility(View.GONE);
        }

        // For username "u1" and operation "submit" this shows "u1-submit"; a null part is
        // concatenated as "null".
        viewHolder.tagText.setText(auditTrailsBean.getUsername() + "-" + auditTrailsBean.getOperationType());
        List<String> photoIds = auditTrailList.get(i).getPhotoIdList();
        if(photoIds != null && photoIds.size() > 0){
            //如果有图片，显示
            viewHolder.photoRecycler.setVisibility(View.VISIBLE);
            // A new photo adapter is created on every bind, so the strip always reflects this
            // entry's ids even when the RecyclerView is recycled.
            RemarkActivityPhotoAdapter photoAdapter = new RemarkActivityPhotoAdapter(context,photoIds, 20,"7",false,true);
            // The layout manager is replaced on each bind and set to horizontal so the photos
            // scroll in a single row.
            AutoLinearLayoutManager manager = new AutoLinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewHolder.photoRecycler.setLayoutManager(manager);
            // A row bound again keeps the spacing that its first bind added.
            if (viewHolder.photoRecycler.getItemDecorationCount() == 0) {
                viewHolder.photoRecycler.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dp2px(context,2.0F)));
            }
            viewHolder.photoRecycler.setAdapter(photoAdapter);
            // The listener is attached to this bind's adapter and captures this entry's photoIds,
            // so taps resolve against the row's own photos.
            photoAdapter.setOnItemClickListener(new RemarkActivityPhotoAdapter.OnPhotoActionListener() {
                @Override
                public void onPhotoClick(int position, String photoId) {
                    if(photoIds != null &&  photoIds.size()>0){
                        // One CarPhotoBean is built per id, in list order, and the tapped position
                        // is passed unchanged as the starting index. Tapping the second thumbnail
                        // therefore opens at index 1 of the same ids.
                        ArrayList<CarPhotoBean> photoBeanList = new ArrayList<>();
                        for(String picId: photoIds){
                            CarPhotoBean photoBean = new CarPhotoBean();
                            photoBean.setUploadFinishedId(picId);
                            photoBeanList.add(photoBean);
                        }
                        Navigate.startActivitySharePhoto(context,photoBeanList,position,"7");
                    }else{
                        ToastUtil.showShort(context,"暂无相关图片");
                    }
                }

                // Add and delete callbacks are left empty, so those actions in the strip do
                // nothing here.
                @Override
                public void onAddPhotoClick(int position, String photoId) {

                }

                @Override
                public void onDeletePhotoClick(int position, String photoId) {

                }

            });
        }else{
            // Hidden when there are no ids, so a recycled row does not show an earlier entry's
            // photos.
            viewHolder.photoRecycler.setVisibility(View.GONE);
        }

        // The divider is set explicitly on both branches because recycled views keep their
        // previous visibility. With 3 entries, rows 0 and 1 show a divider and row 2 hides it.
        if(auditTrailList.size()>0){
            if(i == auditTrailList.size()-1){
                viewHolder.divider.setVisibility(View.GONE);
            }else{
                viewHolder.divider.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }
    /**
     * Caches the row's child views. iconView and partRemarkText are looked up in getView but never
     * set there.
     */
    class ViewHolder{
        ImageView iconView;
        TextView tagText;
        TextView dateText;
        TextView remarkText;
        TextView partRemarkText ;
        View divider;
        RecyclerView photoRecycler;
        TextView htmlRemarkText;
    }
}
