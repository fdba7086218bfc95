/*
 * Fills the nine view fields of an inspection-record row holder from the row's view, and unbind
 * nulls them again. No click listeners are attached here; InspectRecordAdapter sets its own in
 * onCreateViewHolder.
 */
package com.syririx.lossassessment.model.inspection.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.widget.CustomRoundAngleImageView;

public class InspectRecordAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind and serves as the cleared marker.
     */
    private InspectRecordAdapter.ItemViewHolder target;

    /**
     * Takes the row view explicitly, since a holder has no window to search.
     */
    @UiThread
    public InspectRecordAdapter$ItemViewHolder_ViewBinding(InspectRecordAdapter.ItemViewHolder target,
            View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id, so item_inspect_record must provide
        // all nine views.
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", CustomRoundAngleImageView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", TextView.class);
        target.tvRecordType = Utils.findRequiredViewAsType(source, R.id.tv_record_type, "field 'tvRecordType'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.tvOriginalFlag = Utils.findRequiredViewAsType(source, R.id.tv_original_flag, "field 'tvOriginalFlag'", TextView.class);
        target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
        target.btnRepeat = Utils.findRequiredViewAsType(source, R.id.btn_repeat, "field 'btnRepeat'", Button.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InspectRecordAdapter.ItemViewHolder target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPhoto = null;
        target.tvPartName = null;
        target.tvPlateNumber = null;
        target.tvRecordType = null;
        target.llRoot = null;
        target.tvOriginalFlag = null;
        target.llOperation = null;
        target.btnRepeat = null;
        target.btnCancel = null;
    }
}
