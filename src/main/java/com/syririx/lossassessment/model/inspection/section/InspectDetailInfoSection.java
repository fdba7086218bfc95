/*
 * Shows one spare part's details as a section of a sectioned RecyclerView. The first row holds the
 * photo, name, oe and type, plus a pass or fail icon for completed inspections. One key/value row
 * follows for each entry of the map that partInfo builds for the given status. The constructor
 * chooses a titled or spacer header, computes subMap once and stores everything the bind methods
 * read. The adapter then sizes the section with getContentItemsTotal and binds each row by
 * position, and the footer is always a spacer.
 */
package com.syririx.lossassessment.model.inspection.section;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.inspection.InspectDetailBean;
import com.syririx.lossassessment.model.bean.inspection.InspectStatus;
import com.syririx.lossassessment.model.inspection.holder.InspectDetailSpaceHeaderHolder;
import com.syririx.lossassessment.model.inspection.holder.InspectDetailTitleHolder;
import com.syririx.lossassessment.widget.CustomRoundAngleImageView;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class InspectDetailInfoSection extends Section {


	private boolean showTitle;

	/**
	 * Ordered labels mapped to values; its iteration order decides which row shows which entry. It
	 * stays null when partInfo is null.
	 */
	private LinkedHashMap<String, String> subMap;
	private InspectDetailBean.PartInfoBean partInfo;
	private Context context;
	private String imageUrl;
	private InspectStatus status;
	private boolean passed=false;

	public InspectDetailInfoSection(Context context, InspectDetailBean.PartInfoBean partInfo, InspectStatus status, boolean passed, boolean showTitle,
									String imageUrl) {
		// call constructor with layout resources for this Section header, footer and items
		super(
				SectionParameters.builder()
						.itemResourceId(R.layout.item_inspect_detail_info)
						.headerResourceId(showTitle ? R.layout.section_inspection_detail_title_header : R.layout.section_inspect_detail_space)
						.footerResourceId(R.layout.section_inspect_detail_space)
						.build());
		this.context = context;
		this.status = status;
		this.showTitle = showTitle;
		this.partInfo = partInfo;
		this.imageUrl = imageUrl;
		this.passed = passed;

		// A null partInfo leaves subMap null, and getContentItemsTotal then reports zero rows.
		if (partInfo != null) {
			subMap = partInfo.getDisplaySubMap(this.status);
		}
	}

	/**
	 * Builds a section from the given parameters only; partInfo stays null, so it shows no rows,
	 * and context and status stay unset.
	 */
	public InspectDetailInfoSection(SectionParameters config) {
		super(config);
	}


	@Override
	public int getContentItemsTotal() {
		// The row count is one header row plus one row per subMap entry; for example, a map of 3
		// entries gives 4 rows, and a null map gives 1.
		int len = 0;
		if (partInfo == null) {
			len = 0;
		} else {

			len = 1;
			if (subMap != null) {
				len = len + subMap.size();
			}
		}
		return len;

	}

	@Override
	public RecyclerView.ViewHolder getItemViewHolder(View view) {
		return new ItemViewHolder(view);
	}

	@Override
	public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

		ItemViewHolder itemHolder = (ItemViewHolder) holder;
		// Visibility is set for both layouts because holders are reused across positions.
		itemHolder.llInfoHeader.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
		itemHolder.llInfoItem.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

		if (position == 0) {
			itemHolder.llInfoHeader.setVisibility(View.VISIBLE);
			itemHolder.llInfoItem.setVisibility(View.GONE);
			itemHolder.tvPartName.setText(partInfo.getPartName() == null ? "" : partInfo.getPartName());
			itemHolder.tvPartOe.setText(partInfo.getPartOe() == null ? "" : partInfo.getPartOe());
			itemHolder.tvPartType.setText(partInfo.getPartTypeLiteral() == null ? "" : partInfo.getPartTypeLiteral());
			// The result icon shows only when status is COMPLETED; passed picks the passed or
			// failed drawable.
			itemHolder.ivInspectResult.setVisibility(status != InspectStatus.COMPLETED ? View.GONE : View.VISIBLE);
			itemHolder.ivInspectResult.setImageDrawable(context.getResources().getDrawable(passed ? R.drawable.inspection_passed_icon : R.drawable.inspection_failed_icon));
			// Glide loads imageUrl into the photo and shows the default image until the load
			// finishes.
			Glide.with(context).load(imageUrl).placeholder(R.drawable.icon_inspect_image_default).centerCrop().into(itemHolder.ivPhoto);

		} else {
			// Any position p above zero maps to key p-1 in subMap's insertion order; for example,
			// position 2 shows the second entry. The key list is rebuilt on every bind.
			List<String> titles = new ArrayList<String>(subMap.keySet());
			String title = titles.get(position - 1);

			itemHolder.tvTitle.setText(title);
			itemHolder.tvText.setText(subMap.get(title));
		}
	}

	@Override
	public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
		// Returns a title holder or a spacer holder to match the header layout chosen in the
		// constructor, so the cast in onBindHeaderViewHolder holds.
		return showTitle ? new InspectDetailTitleHolder(view) : new InspectDetailSpaceHeaderHolder(view);
	}

	@Override
	public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
		// Spacer headers need no binding.
		if (showTitle) {
			InspectDetailTitleHolder titleHolder = (InspectDetailTitleHolder) holder;
			titleHolder.getTvTitle().setText("配件信息");
		}
	}

	@Override
	public RecyclerView.ViewHolder getFooterViewHolder(View view) {
		// The footer reuses the spacer holder because the footer layout is the spacer layout.
		return new InspectDetailSpaceHeaderHolder(view);
	}

	@Override
	public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
		super.onBindFooterViewHolder(holder);
	}

	/**
	 * The class that describes an item view
	 */
	public class ItemViewHolder extends RecyclerView.ViewHolder {
			@BindView(R.id.iv_photo)
			CustomRoundAngleImageView ivPhoto;
			@BindView(R.id.tv_part_name)
			TextView tvPartName;
			@BindView(R.id.tv_part_oe)
			TextView tvPartOe;
			@BindView(R.id.tv_part_type)
			TextView tvPartType;
			@BindView(R.id.ll_info_header)
			LinearLayout llInfoHeader;
			@BindView(R.id.tv_title)
			TextView tvTitle;
			@BindView(R.id.tv_text)
			TextView tvText;
			@BindView(R.id.ll_info_item)
			LinearLayout llInfoItem;
			@BindView(R.id.ll_root)
			LinearLayout llRoot;
		@BindView(R.id.iv_inspect_result)
		ImageView ivInspectResult;


		public ItemViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
