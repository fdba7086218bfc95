/*
 * Shows a section with a fixed title and a single description text in a sectioned RecyclerView
 * adapter. The constructor picks the item and header layouts and keeps the text. The adapter then
 * asks for holders through getItemViewHolder and getHeaderViewHolder and fills them through the
 * two bind methods.
 */
package com.syririx.lossassessment.model.inspection.section;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.inspection.holder.InspectDetailTitleHolder;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

public class InspectDetailDescSection extends Section {

	private String desc;

	public InspectDetailDescSection(String desc) {
		// call constructor with layout resources for this Section header and items
		super(SectionParameters.builder()
				.itemResourceId(R.layout.item_inspect_detail_desc)
				.headerResourceId(R.layout.section_inspection_detail_title_header)
				.build());

		this.desc = desc;
	}

	@Override
	public int getContentItemsTotal() {
		// The section always has exactly one item, even when desc is null or empty.
		return 1;
	}

	@Override
	public RecyclerView.ViewHolder getItemViewHolder(View view) {
		return new ItemViewHolder(view);
	}

	@Override
	public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
		ItemViewHolder itemHolder = (ItemViewHolder) holder;
		// A null or empty desc leaves whatever text the layout or a reused holder already shows.
		if (!TextUtils.isEmpty(desc)) {
			itemHolder.tvDesc.setText(desc);
		}

	}

	@Override
	public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
		return new InspectDetailTitleHolder(view);
	}

	@Override
	public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
		InspectDetailTitleHolder titleHolder = (InspectDetailTitleHolder) holder;
		// The header text is fixed and does not come from desc.
		titleHolder.getTvTitle().setText("平台说明");
	}

	/**
	 * The class that describes an item view
	 */
	public class ItemViewHolder extends RecyclerView.ViewHolder {
			@BindView(R.id.tv_desc)
			TextView tvDesc;


		public ItemViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
