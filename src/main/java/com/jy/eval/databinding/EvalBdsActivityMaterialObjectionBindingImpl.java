/*
 * Connects the material objection layout's buttons to a MaterialDetailActivity and sets input
 * filters on the count and price fields. The constructor maps the view tree into a 32-slot array,
 * hands the slots to the base class, builds ten click forwarders and calls invalidateAll, so the
 * first executeBindings wires every listener and filter once. Each forwarder carries a source id
 * from 1 to 10 that _internalCallbackOnClick switches on, calling the activity read at click time.
 * A single long of dirty flags, guarded by synchronized(this), records which variables changed;
 * only flag 0x4 leads to any view update.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.order.view.MaterialDetailActivity;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.corelib.util.common.InputLimitUtil;

public class EvalBdsActivityMaterialObjectionBindingImpl extends EvalBdsActivityMaterialObjectionBinding  implements ClickForwarder.ClickCallback {

	/**
	 * Null because the layout holds no included layouts.
	 */
	@Nullable
	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps view ids to slots 13 to 31 of the bindings array; slots 0 to 12 are views found through
	 * their binding tags.
	 */
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.material_name_tv, 13);
		sViewsWithIds.put(R.id.material_supOriginalCode, 14);
		sViewsWithIds.put(R.id.material_count, 15);
		sViewsWithIds.put(R.id.material_offer, 16);
		sViewsWithIds.put(R.id.parent_layout, 17);
		sViewsWithIds.put(R.id.act_eval_material_detail_objection_remind_layout, 18);
		sViewsWithIds.put(R.id.low_car_price_tag, 19);
		sViewsWithIds.put(R.id.material_sum, 20);
		sViewsWithIds.put(R.id.material_tv_remark, 21);
		sViewsWithIds.put(R.id.material_edit_container, 22);
		sViewsWithIds.put(R.id.material_remark_et, 23);
		sViewsWithIds.put(R.id.material_voice, 24);
		sViewsWithIds.put(R.id.material_rv, 25);
		sViewsWithIds.put(R.id.act_eval_material_detail_bottom_layout, 26);
		sViewsWithIds.put(R.id.act_eval_material_detail_objection_remind_tip_layout, 27);
		sViewsWithIds.put(R.id.act_eval_material_detail_pass_remind_tip, 28);
		sViewsWithIds.put(R.id.act_eval_material_detail_objection_remind_tip, 29);
		sViewsWithIds.put(R.id.act_eval_material_detail_repair_remind_tip, 30);
		sViewsWithIds.put(R.id.act_eval_material_detail_delete_remind_tip, 31);
	}
	// views
	@NonNull
	private final android.widget.FrameLayout mboundView0;
	/**
	 * The ImageView in slot 1 has no field in the base class, so it is kept here to receive the
	 * click listener that calls finish.
	 */
	@NonNull
	private final android.widget.ImageView mboundView1;
	/**
	 * Slot 11 view, kept here to receive the click listener that calls submitAndFinish.
	 */
	@NonNull
	private final android.widget.LinearLayout mboundView11;
	// listeners
	private final android.view.View.OnClickListener mCallback164;
	/**
	 * The ten listeners are built once in the constructor and never replaced, so a rebind
	 * reattaches the same objects.
	 */
	private final android.view.View.OnClickListener mCallback165;
	private final android.view.View.OnClickListener mCallback162;
	private final android.view.View.OnClickListener mCallback163;
	private final android.view.View.OnClickListener mCallback168;
	private final android.view.View.OnClickListener mCallback160;
	private final android.view.View.OnClickListener mCallback169;
	private final android.view.View.OnClickListener mCallback161;
	private final android.view.View.OnClickListener mCallback166;
	private final android.view.View.OnClickListener mCallback167;

	/**
	 * Public entry point used when the layout is inflated; it maps the view tree first and then
	 * delegates to the private constructor.
	 */
	public EvalBdsActivityMaterialObjectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 32 is the number of slots, indices 0 to 31: the highest index in sViewsWithIds is 31.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
	}
	private EvalBdsActivityMaterialObjectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field slot, slot 0, matches the single case of onFieldChange, which belongs to
		// materialInfo.
		super(bindingComponent, root, 1
			, (android.widget.LinearLayout) bindings[26]
			, (android.widget.TextView) bindings[10]
			, (android.widget.ImageView) bindings[31]
			, (android.widget.TextView) bindings[8]
			, (android.widget.LinearLayout) bindings[18]
			, (android.widget.ImageView) bindings[29]
			, (android.widget.LinearLayout) bindings[27]
			, (android.widget.TextView) bindings[7]
			, (android.widget.ImageView) bindings[28]
			, (android.widget.TextView) bindings[9]
			, (android.widget.ImageView) bindings[30]
			, (android.widget.CheckBox) bindings[6]
			, (android.widget.TextView) bindings[19]
			, (android.widget.TextView) bindings[15]
			, (android.widget.RelativeLayout) bindings[22]
			, (android.widget.EditText) bindings[3]
			, (android.widget.EditText) bindings[5]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.TextView) bindings[13]
			, (android.widget.TextView) bindings[16]
			, (android.widget.ImageView) bindings[2]
			, (android.widget.EditText) bindings[23]
			, (android.support.v7.widget.RecyclerView) bindings[25]
			, (android.widget.TextView) bindings[12]
			, (android.widget.TextView) bindings[20]
			, (android.widget.TextView) bindings[14]
			, (android.widget.TextView) bindings[21]
			, (com.jy.eval.iflylib.EvalBdsMicWithIfly) bindings[24]
			, (com.jy.eval.bds.order.view.NoTouchLinearLayout) bindings[17]
			);
		// Clearing the tags that were used to find these views leaves each view's tag free for
		// other code.
		this.actEvalMaterialDetailDelete.setTag(null);
		this.actEvalMaterialDetailObjection.setTag(null);
		this.actEvalMaterialDetailPass.setTag(null);
		this.actEvalMaterialDetailRepair.setTag(null);
		this.evalHistory.setTag(null);
		this.materialEvalCount.setTag(null);
		this.materialEvalPrice.setTag(null);
		this.materialIncrease.setTag(null);
		this.materialReduce.setTag(null);
		this.materialSave.setTag(null);
		// Slot 0 is the root FrameLayout of the layout.
		this.mboundView0 = (android.widget.FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.ImageView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView11 = (android.widget.LinearLayout) bindings[11];
		this.mboundView11.setTag(null);
		// Links the root view back to this binding, so a later bind on the same view can find it.
		setRootTag(root);
		// listeners
		mCallback164 = new ClickForwarder(this, 5);
		mCallback165 = new ClickForwarder(this, 6);
		mCallback162 = new ClickForwarder(this, 3);
		mCallback163 = new ClickForwarder(this, 4);
		mCallback168 = new ClickForwarder(this, 9);
		mCallback160 = new ClickForwarder(this, 1);
		mCallback169 = new ClickForwarder(this, 10);
		mCallback161 = new ClickForwarder(this, 2);
		mCallback166 = new ClickForwarder(this, 7);
		mCallback167 = new ClickForwarder(this, 8);
		// Must run after the listeners exist, because the rebind it schedules attaches them to the
		// views.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Plain assignment rather than OR, so any pending 0x1 or 0x2 bits are dropped;
				// executeBindings acts only on 0x4, so no work is lost.
				mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit counts as pending work, even the 0x1 and 0x2 bits that executeBindings
			// does not act on.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Returns false for a variable id this layout does not declare, so callers can tell the
		// value was ignored.
		boolean variableSet = true;
		if (BR.materialInfo == variableId) {
			setMaterialInfo((MaterialInfo) variable);
		}
		else if (BR.materialDetailActivity == variableId) {
			setMaterialDetailActivity((MaterialDetailActivity) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setMaterialInfo(@Nullable MaterialInfo MaterialInfo) {
		// Only stores the value: no dirty flag, notification or rebind follows, and no view in
		// executeBindings reads it.
		this.mMaterialInfo = MaterialInfo;
	}

	@Override
	public void setMaterialDetailActivity(@Nullable MaterialDetailActivity MaterialDetailActivity) {
		// Clicks read this field when they happen, so a new activity takes effect on the next
		// click without rewiring the listeners.
		this.mMaterialDetailActivity = MaterialDetailActivity;
		synchronized(this) {
			// Flag 0x2 is set, but executeBindings checks only 0x4, so this rebind changes no
			// views.
			mDirtyFlags |= 0x2L;
		}
		// Observers registered for the materialDetailActivity property are told it changed.
		notifyPropertyChanged(BR.materialDetailActivity);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is materialInfo; any other id is reported as causing no change.
		switch (localFieldId) {
			case 0 :
				return onChangeMaterialInfo((MaterialInfo) object, fieldId);
		}
		return false;
	}
	/**
	 * Only BR._all marks the info as dirty. A change to any single field returns false and
	 * schedules nothing.
	 */
	private boolean onChangeMaterialInfo(MaterialInfo MaterialInfo, int fieldId) {
		switch (fieldId) {
			case BR._all: {
				synchronized(this) {
						mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Flags are read and cleared in one locked step, so a flag set while bindings run is
			// kept for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// activity
		MaterialDetailActivity activity = mMaterialDetailActivity;

		// Only invalidateAll sets 0x4, so listeners and filters are attached on the first binding
		// and after each full invalidation.
		if ((dirtyFlags & 0x4L) != 0) {
			this.actEvalMaterialDetailDelete.setOnClickListener(mCallback167);
			this.actEvalMaterialDetailObjection.setOnClickListener(mCallback165);
			this.actEvalMaterialDetailPass.setOnClickListener(mCallback164);
			this.actEvalMaterialDetailRepair.setOnClickListener(mCallback166);
			this.evalHistory.setOnClickListener(mCallback163);
			// Count and price get fresh filter arrays from InputLimitUtil, each replacing whatever
			// filters the field had before.
			this.materialEvalCount.setFilters(InputLimitUtil.inputFilters());
			this.materialEvalPrice.setFilters(InputLimitUtil.inputFilters());
			this.materialIncrease.setOnClickListener(mCallback162);
			this.materialReduce.setOnClickListener(mCallback161);
			this.materialSave.setOnClickListener(mCallback169);
			// The back image and the slot-11 layout are reached through the local view fields kept
			// by this class.
			this.mboundView1.setOnClickListener(mCallback160);
			this.mboundView11.setOnClickListener(mCallback168);
		}
	}
	/**
	 * Dispatches a forwarded click by the source id given to its ClickForwarder; with no activity
	 * set, every case does nothing.
	 */
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// activity
		MaterialDetailActivity activity = mMaterialDetailActivity;
		// activity != null
		boolean activityJavaLangObjectNull = false;

		switch(sourceId) {
			case 5: {
				// activity != null
				activityJavaLangObjectNull = (activity) != (null);
				if (activityJavaLangObjectNull) {

					// Pass sends opinion "0"; objection, repair and delete send "1", "2" and "3"
					// in the cases below.
					activity.setOpinion("0");
				}
				break;
			}
			case 6: {
				// activity != null
				activityJavaLangObjectNull = (activity) != (null);
				if (activityJavaLangObjectNull) {

					activity.setOpinion("1");
				}
				break;
			}
			case 3: {
				// activity != null
				activityJavaLangObjectNull = (activity) != (null);
				if (activityJavaLangObjectNull) {

					activity.increaseCount();
				}
				break;
			}
			case 4: {
				// activity != null
				activityJavaLangObjectNull = (activity) != (null);
				if (activityJavaLangObjectNull) {

					activity.loadRemarkHistory();
				}
				break;
			}
			case 9: {
				// activity != null
				activityJavaLangObjectNull = (activity) != (null);
				if (activityJavaLangObjectNull) {

					// The slot-11 layout calls submitAndFinish, while the save button (id 10)
					// calls submit.
					activity.submitAndFinish();
				}
				break;
			}
			case 1: {
				// activity != null
				activityJavaLangObjectNull = (activity) != (null);
				if (activityJavaLangObjectNull) {

					// The back image closes the activity.
					activity.finish();
				}
				break;
			}
			case 10: {
				// activity != null
				activityJavaLangObjectNull = (activity) != (null);
				if (activityJavaLangObjectNull) {

					activity.submit();
				}
				break;
			}
			case 2: {
				// activity != null
				activityJavaLangObjectNull = (activity) != (null);
				if (activityJavaLangObjectNull) {

					activity.decreaseCount();
				}
				break;
			}
			case 7: {
				// activity != null
				activityJavaLangObjectNull = (activity) != (null);
				if (activityJavaLangObjectNull) {

					activity.setOpinion("2");
				}
				break;
			}
			case 8: {
				// activity != null
				activityJavaLangObjectNull = (activity) != (null);
				if (activityJavaLangObjectNull) {

					activity.setOpinion("3");
				}
				break;
			}
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): materialInfo
		flag 1 (0x2L): materialDetailActivity
		flag 2 (0x4L): null
	flag mapping end*/
}
