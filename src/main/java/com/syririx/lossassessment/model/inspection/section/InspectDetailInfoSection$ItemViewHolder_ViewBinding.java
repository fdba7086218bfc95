/*
 * Wires the ten views of the info section's item holder to ids in the row layout and releases them
 * on unbind. Each row has a header part (photo, part name, part oe, part type, result icon) and a
 * key/value part (title and text). All of them are looked up at once, so the item layout must
 * contain every id even though the section shows only one part per row.
 */
package com.syririx.lossassessment.model.inspection.section;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.widget.CustomRoundAngleImageView;

public class InspectDetailInfoSection$ItemViewHolder_ViewBinding implements Unbinder {
	private InspectDetailInfoSection.ItemViewHolder target;

	@UiThread
	public InspectDetailInfoSection$ItemViewHolder_ViewBinding(InspectDetailInfoSection.ItemViewHolder target,
			View source) {
		this.target = target;

		// The photo view must be a CustomRoundAngleImageView; findRequiredViewAsType casts to that
		// class and fails otherwise.
		target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", CustomRoundAngleImageView.class);
		target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
		target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
		target.tvPartType = Utils.findRequiredViewAsType(source, R.id.tv_part_type, "field 'tvPartType'", TextView.class);
		target.llInfoHeader = Utils.findRequiredViewAsType(source, R.id.ll_info_header, "field 'llInfoHeader'", LinearLayout.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
		target.llInfoItem = Utils.findRequiredViewAsType(source, R.id.ll_info_item, "field 'llInfoItem'", LinearLayout.class);
		target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
		target.ivInspectResult = Utils.findRequiredViewAsType(source, R.id.iv_inspect_result, "field 'ivInspectResult'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Copying target to a local and nulling the field first makes a repeat unbind throw
		// instead of touching the holder again.
		InspectDetailInfoSection.ItemViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Each reference is cleared so the holder no longer keeps the row's views once unbound.
		target.ivPhoto = null;
		target.tvPartName = null;
		target.tvPartOe = null;
		target.tvPartType = null;
		target.llInfoHeader = null;
		target.tvTitle = null;
		target.tvText = null;
		target.llInfoItem = null;
		target.llRoot = null;
		target.ivInspectResult = null;
	}
}
