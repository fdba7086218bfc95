/*
 * Shows a list of picture URLs as one section of a sectioned RecyclerView: a header with a title
 * and a count, then a single row holding a horizontal RecyclerView. One CarPhotoAdapter is built
 * in the constructor over the URL list and reused by every row holder. This section listens to
 * that adapter's item clicks and opens the photo share screen at the tapped picture.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.adapter.CarPhotoAdapter;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.List;

public class CaseDetailPicturesSection extends Section implements CarPhotoAdapter.PhotoItemClickListener {

    private final String title;
    private final Context context;
    /**
     * Created once and shared by every holder. A rebound row only asks it to redraw.
     */
    private CarPhotoAdapter adapter;

    private final List<String> picUrls;
    private int count = 0;
    public CaseDetailPicturesSection(String title, List<String> picUrls, Context context) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_case_detail_picture)
                .headerResourceId(R.layout.item_round_rectangle_header)
                .footerResourceId(R.layout.item_round_rectangle_footer)
                .build());
        this.title = title;
        this.picUrls = picUrls;
        this.context = context;
        adapter = new CarPhotoAdapter(context, picUrls, 5);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public int getContentItemsTotal() {
        // A non-null list, even an empty one, gives exactly one row, because all pictures sit
        // inside that row's inner list. A null list gives no rows.
        return picUrls == null ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        ViewHolder holder = new ViewHolder(view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Horizontal orientation lets the pictures scroll sideways within the single row. The
        // inner list is made non-focusable so it does not take focus itself.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rvPics.setLayoutManager(layoutManager);
        holder.rvPics.setFocusable(false);

        holder.rvPics.setAdapter(adapter);
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (adapter != null){
            // There is nothing row-specific to bind here. Redrawing the shared adapter shows its
            // current pictures.
            adapter.notifyDataSetChanged();
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_pics)
        RecyclerView rvPics;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface PicturesSectionListener {
        void onSectionAction(@NonNull CaseDetailPicturesSection section );
    }


    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View holder) {
        return new CaseDetailHeaderViewHolder(holder);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        CaseDetailHeaderViewHolder headerViewHolder = (CaseDetailHeaderViewHolder) holder;

        headerViewHolder.tvHeaderTitle.setText(title);
        // The count comes from setCount and is not derived from picUrls.
        headerViewHolder.tvHeaderSubtitle.setText("（" + count + "）");
        headerViewHolder.tvTag.setVisibility(View.GONE);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public void onItemClick(int position) {
        // Every URL becomes a bean, empty ones included. The clicked position is passed unchanged
        // as the start index.
        ArrayList<CarPhotoBean> photos = new ArrayList<>();
        for (String s : picUrls){
            CarPhotoBean bean = new CarPhotoBean();
            bean.setUploadFinishedId(s);
            photos.add(bean);
        }
        Navigate.startActivitySharePhoto(context, photos, position);
    }
}
