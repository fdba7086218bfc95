/*
 * Binds a layout's views to one DetailedListPartVM and two DetailedListPartAdapter instances, and
 * sends eight click targets back to the view model. Setters and observable-change handlers only OR
 * bits into the shared mDirtyFlags word under the instance lock and ask for a rebind.
 * executeBindings later copies and clears that word, reads only the view-model values whose bits
 * are set, and writes visibility, text, colour, drawable, checked state and adapters to the views.
 * Each ClickForwarder built in the constructor carries a numeric id, and _internalCallbackOnClick
 * switches on that id to choose the view-model method. The constructor ends with invalidateAll, so
 * the first pass installs the listeners and layout managers.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.detailedlist.adapter.DetailedListPartAdapter;
import com.jy.eval.business.detailedlist.viewmodel.DetailedListPartVM;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;
import com.jy.eval.corelib.view.TextViewTheme;

import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

/**
 * Implements ClickForwarder.ClickCallback so that one method, _internalCallbackOnClick, serves
 * every click listener built here. The views without the mboundView prefix, such as addOrderTv,
 * are not declared in this class; they are set by the super constructor call from the bindings
 * array.
 */
public class EvalDailedlistPartFragmentBindingImpl extends EvalDailedlistPartFragmentBinding implements  ClickForwarder.ClickCallback {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for them and there are no
     * child bindings to execute or check for pending work.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed by resource id to their slot in the
     * bindings array. Slots 25, 26 and 27 are filled this way and then passed to the superclass,
     * but their tags are not cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.part_title_tv, 25);
        sViewsWithIds.put(R.id.derogation_price_layout, 26);
        sViewsWithIds.put(R.id.part_sum_top_linearlayout, 27);
    }

    /**
     * Views the binding drives but does not expose. The number in each name is its slot, so
     * mboundView17 is taken from bindings[17] in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextViewTheme mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView8;
    /**
     * Eight click listeners, one per clickable view. The numeric suffix is not the id the
     * forwarder carries: mCallback379 is built with id 1 and set on addOrderTv. Trace a listener
     * through the constructor and the 0x40000 block of executeBindings, not by its name.
     */
    @Nullable
    private final View.OnClickListener mCallback382;
    @Nullable
    private final View.OnClickListener mCallback383;
    @Nullable
    private final View.OnClickListener mCallback380;
    @Nullable
    private final View.OnClickListener mCallback381;
    @Nullable
    private final View.OnClickListener mCallback386;
    @Nullable
    private final View.OnClickListener mCallback384;
    @Nullable
    private final View.OnClickListener mCallback385;
    @Nullable
    private final View.OnClickListener mCallback379;
    // holder for composite flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns an array of 28 slots, one per view the binding
     * knows about. The private constructor then unpacks that array.
     */
    public EvalDailedlistPartFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private EvalDailedlistPartFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 15 to the superclass as the number of observable fields this binding can
        // register, matching localFieldId 0 to 14 in onFieldChange, followed by the 16 exposed
        // views in the order the superclass constructor takes them.
        super(bindingComponent, root, 15
            , (TextView) bindings[9]
            , (TextViewTheme) bindings[24]
            , (TextView) bindings[13]
            , (CheckBox) bindings[20]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[15]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[21]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[27]
            , (TextView) bindings[7]
            , (TextView) bindings[25]
            , (ImageView) bindings[11]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            );
        // Clears the tag that mapBindings used to locate each bound view, which frees the view's
        // tag for other code.
        this.addOrderTv.setTag(null);
        this.addPartBtn.setTag(null);
        this.bodyFrameTv.setTag(null);
        this.checkBox.setTag(null);
        this.dealResultOrderTv.setTag(null);
        this.deletePartListView.setTag(null);
        // The casts must agree with the view types in the layout; a mismatch throws
        // ClassCastException while the binding is being built.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextViewTheme) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.moreBtn.setTag(null);
        this.partListView.setTag(null);
        this.partPriceOrderTv.setTag(null);
        this.partSumTopTv.setTag(null);
        this.priceOrderImg.setTag(null);
        this.riskItemTv.setTag(null);
        this.supplyManagerFreeBtn.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback382 = new ClickForwarder(this, 4);
        // Each forwarder gets this object and a source id from 1 to 8, and the id comes back as
        // sourceId in _internalCallbackOnClick. Changing an id here means changing the matching
        // case there.
        mCallback383 = new ClickForwarder(this, 5);
        mCallback380 = new ClickForwarder(this, 2);
        mCallback381 = new ClickForwarder(this, 3);
        mCallback386 = new ClickForwarder(this, 8);
        mCallback384 = new ClickForwarder(this, 6);
        mCallback385 = new ClickForwarder(this, 7);
        mCallback379 = new ClickForwarder(this, 1);
        // Sets the full-refresh bit and schedules the first pass. A pass with bit 0x40000 is the
        // only kind that installs click listeners and layout managers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough. Bit 0x40000 is in every block mask of
                // executeBindings, so any narrower bits already pending would add nothing.
                mDirtyFlags = 0x40000L;
        }
        // requestRebind defers executeBindings, so several changes made before the pass runs are
        // handled together using the combined bits.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setter, a field change or invalidateAll
     * and the next executeBindings that zeroes the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes each known BR id to its typed setter. The setter casts the Object, so a value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.deleteadpter == variableId) {
            setDeleteadpter((DetailedListPartAdapter) variable);
        }
        else if (BR.adpter == variableId) {
            setAdpter((DetailedListPartAdapter) variable);
        }
        else if (BR.detailedListPartVM == variableId) {
            setDetailedListPartVM((DetailedListPartVM) variable);
        }
        else {
            // Unknown ids leave every field and flag unchanged and report false, so the caller can
            // tell that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter for deletePartListView. Bit 0x8000 is outside the 0x67fff view-model
     * mask, so this change alone skips every view-model read and only re-runs the setAdapter step
     * guarded by 0x48000.
     */
    @Override
    public void setDeleteadpter(@Nullable DetailedListPartAdapter Deleteadpter) {
        this.mDeleteadpter = Deleteadpter;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies listeners observing this binding object itself. This is separate from the
        // rebind of its own views requested on the next line.
        notifyPropertyChanged(BR.deleteadpter);
        super.requestRebind();
    }
    /**
     * Same pattern as setDeleteadpter with bit 0x10000. That bit reaches only the
     * partListView.setAdapter step under mask 0x50000.
     */
    @Override
    public void setAdpter(@Nullable DetailedListPartAdapter Adpter) {
        this.mAdpter = Adpter;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.adpter);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 is part of 0x60000 in every view-model block mask, so a new view model re-reads
     * its fields, re-registers the observables it reads and refreshes the dependent views; the
     * adapters are left alone. With null, every value falls back to a default: flags false, totals
     * "¥0.0", all four order headings grey.
     */
    @Override
    public void setDetailedListPartVM(@Nullable DetailedListPartVM DetailedListPartVM) {
        this.mDetailedListPartVM = DetailedListPartVM;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.detailedListPartVM);
        super.requestRebind();
    }

    /**
     * localFieldId is the index passed to updateRegistration in executeBindings, and index n maps
     * to dirty bit 1 << n. Returning true tells the data binding library that the change matters
     * and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // For example, case 6 is the editable field registered at index 6, and its handler
            // sets bit 0x40, which is 1 << 6.
            case 0 :
                return onChangeDetailedListPartVMIsASCOrder((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDetailedListPartVMPartTotal((ObservableDouble) object, fieldId);
            case 2 :
                return onChangeDetailedListPartVMOrderType((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDetailedListPartVMIsShowSupplier((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDetailedListPartVMIsShowEsti((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeDetailedListPartVMIsHaveData((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeDetailedListPartVMEditable((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeDetailedListPartVMPartAppiTotal((ObservableDouble) object, fieldId);
            case 8 :
                return onChangeDetailedListPartVMIsShowAppr((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeDetailedListPartVMIsShowInsurance((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeDetailedListPartVMPartEsitTotal((ObservableDouble) object, fieldId);
            case 11 :
                return onChangeDetailedListPartVMIsAllChecked((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeDetailedListPartVMSelectedPartNum((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeDetailedListPartVMDerogationPriceSum((ObservableDouble) object, fieldId);
            case 14 :
                return onChangeDetailedListPartVMNeedReceviceNum((ObservableField<String>) object, fieldId);
        }
        // No observable is registered at an index outside 0 to 14, so such ids fall through to
        // false.
        return false;
    }
    /**
     * Bit 0x1 feeds only the priceOrderImg drawable. A set() on these observable types reports
     * BR._all, so value changes do mark the bit.
     */
    private boolean onChangeDetailedListPartVMIsASCOrder(ObservableBoolean DetailedListPartVMIsASCOrder, int fieldId) {
        // Only a whole-object change notice (BR._all) marks the bit. Notices for any
        // other property id are ignored and return false. The same rule holds for every handler
        // below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the partSumTopTv text.
     */
    private boolean onChangeDetailedListPartVMPartTotal(ObservableDouble DetailedListPartVMPartTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-runs the colour choice for all four order headings at once.
     */
    private boolean onChangeDetailedListPartVMOrderType(ObservableField<String> DetailedListPartVMOrderType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 also re-runs the editable block, because supplyManagerFreeBtn depends on editable
     * and isShowSupplier together.
     */
    private boolean onChangeDetailedListPartVMIsShowSupplier(ObservableBoolean DetailedListPartVMIsShowSupplier, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the visibility of mboundView16.
     */
    private boolean onChangeDetailedListPartVMIsShowEsti(ObservableBoolean DetailedListPartVMIsShowEsti, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds both mboundView1 and mboundView3, which always get opposite visibilities.
     */
    private boolean onChangeDetailedListPartVMIsHaveData(ObservableBoolean DetailedListPartVMIsHaveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds checkBox, moreBtn, riskItemTv and supplyManagerFreeBtn visibility.
     */
    private boolean onChangeDetailedListPartVMEditable(ObservableBoolean DetailedListPartVMEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds the mboundView19 text.
     */
    private boolean onChangeDetailedListPartVMPartAppiTotal(ObservableDouble DetailedListPartVMPartAppiTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds the visibility of mboundView18.
     */
    private boolean onChangeDetailedListPartVMIsShowAppr(ObservableBoolean DetailedListPartVMIsShowAppr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is in the editable block's mask, so editable is re-read before riskItemTv is
     * decided.
     */
    private boolean onChangeDetailedListPartVMIsShowInsurance(ObservableBoolean DetailedListPartVMIsShowInsurance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds the mboundView17 text.
     */
    private boolean onChangeDetailedListPartVMPartEsitTotal(ObservableDouble DetailedListPartVMPartEsitTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds the checked state of checkBox.
     */
    private boolean onChangeDetailedListPartVMIsAllChecked(ObservableBoolean DetailedListPartVMIsAllChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds the mboundView4 text.
     */
    private boolean onChangeDetailedListPartVMSelectedPartNum(ObservableField<String> DetailedListPartVMSelectedPartNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 feeds the mboundView6 text.
     */
    private boolean onChangeDetailedListPartVMDerogationPriceSum(ObservableDouble DetailedListPartVMDerogationPriceSum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 feeds the mboundView5 text.
     */
    private boolean onChangeDetailedListPartVMNeedReceviceNum(ObservableField<String> DetailedListPartVMNeedReceviceNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass in three stages: take a snapshot, compute each value whose inputs are
     * dirty, then write to the views. It may also set extra bits on its local copy of the flags to
     * record which side of a condition was taken and steer later steps in the same pass.
     */
    @Override
    protected void executeBindings() {
        // Bit layout: 0x1 to 0x4000 are the observables at registration index 0 to 14, 0x8000 is
        // deleteadpter, 0x10000 is adpter, 0x20000 is the view model, and 0x40000 is the full
        // refresh from invalidateAll. Bits from 0x80000 up are only ever set on this local copy.
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while this pass runs sets
        // fresh bits in mDirtyFlags and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter called during the pass cannot mix
        // two view models or adapters within one pass.
        DetailedListPartAdapter deleteadpter = mDeleteadpter;
        DetailedListPartAdapter adpter = mAdpter;
        DetailedListPartVM detailedListPartVM = mDetailedListPartVM;
        // These defaults are what the views receive when the view model or one of its observables
        // is null: false flags and null text.
        Drawable priceOrderDrawable = null;
        int addOrderTvColor = 0;
        int bodyFrameTvColor = 0;
        int dealResultOrderTvColor = 0;
        int partPriceOrderTvColor = 0;
        int mboundView1Visibility = 0;
        int mboundView3Visibility = 0;
        int mboundView8Visibility = 0;
        int mboundView16Visibility = 0;
        int mboundView18Visibility = 0;
        int editableVisibility = 0;
        int riskItemTvVisibility = 0;
        int addPartBtnVisibility = 0;
        int supplyManagerFreeBtnVisibility = 0;
        boolean detailedListPartVMEditable = false;
        boolean detailedListPartVMQueryFlag = false;
        boolean detailedListPartVMIsAllCheckedCheckBoxChecked = false;
        boolean detailedListPartVMIsShowSupplier = false;
        boolean detailedListPartVMIsShowInsurance = false;
        boolean detailedListPartVMRequestType003 = false;
        String detailedListPartVMPartTotalText = null;
        String detailedListPartVMPartEsitTotalText = null;
        String detailedListPartVMPartAppiTotalText = null;
        String detailedListPartVMDerogationPriceSumText = null;
        String detailedListPartVMSelectedPartNumText = null;
        String detailedListPartVMNeedReceviceNumText = null;

        // 0x67fff is bits 0x1 to 0x4000 plus 0x20000 and 0x40000. It leaves out the two adapter
        // bits, so an adapter-only change skips the whole view-model section.
        if ((dirtyFlags & 0x67fffL) != 0) {

                // Each block below is guarded by its own observable bit ORed with 0x60000, so it
                // runs when that observable changed, the view model was replaced or everything was
                // invalidated. Here the bit is 0x1 for isASCOrder.
                if ((dirtyFlags & 0x60001L) != 0) {
                        ObservableBoolean detailedListPartVMIsASCOrderField = null;
                        if (detailedListPartVM != null) {
                            // read detailedListPartVM.isASCOrder
                            detailedListPartVMIsASCOrderField = detailedListPartVM.isASCOrder;
                        }
                        // Listens to the current isASCOrder and drops the listener held at index 0
                        // for any earlier object. With a null view model, null is passed and the
                        // index simply ends up unregistered.
                        updateRegistration(0, detailedListPartVMIsASCOrderField);

                        boolean detailedListPartVMIsASCOrder = false;
                        if (detailedListPartVMIsASCOrderField != null) {
                            detailedListPartVMIsASCOrder = detailedListPartVMIsASCOrderField.get();
                        }

                        if((dirtyFlags & 0x60001L) != 0) {
                            if(detailedListPartVMIsASCOrder) {
                                    dirtyFlags |= 0x1000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000000L;
                            }
                        }
                    // true picks the up arrow; false, including a null view model or field, picks
                    // the down arrow.
                    if(detailedListPartVMIsASCOrder) {
                            priceOrderDrawable = getDrawableFromResource(priceOrderImg, R.drawable.eval_part_order_up);
                    } else {
                            priceOrderDrawable = getDrawableFromResource(priceOrderImg, R.drawable.eval_part_order_down);
                    }
                }
                // The text is "¥" followed by Java's double-to-string form: 1234.5 gives
                // "¥1234.5", 100 gives "¥100.0", and a null partTotal gives "¥0.0".
                if ((dirtyFlags & 0x60002L) != 0) {
                        ObservableDouble detailedListPartVMPartTotal = null;
                        if (detailedListPartVM != null) {
                            // read detailedListPartVM.partTotal
                            detailedListPartVMPartTotal = detailedListPartVM.partTotal;
                        }
                        updateRegistration(1, detailedListPartVMPartTotal);

                        // read "¥" + detailedListPartVM.partTotal.get()
                        detailedListPartVMPartTotalText = ("¥") + (detailedListPartVMPartTotal != null ? detailedListPartVMPartTotal.get() : 0.0);
                }
                // orderType is compared with the strings "1" to "4". A match highlights exactly
                // one heading; null or any other string leaves all four grey.
                if ((dirtyFlags & 0x60004L) != 0) {
                        ObservableField<String> detailedListPartVMOrderTypeField = null;
                        if (detailedListPartVM != null) {
                            // read detailedListPartVM.orderType
                            detailedListPartVMOrderTypeField = detailedListPartVM.orderType;
                        }
                        updateRegistration(2, detailedListPartVMOrderTypeField);

                        String detailedListPartVMOrderType = null;
                        if (detailedListPartVMOrderTypeField != null) {
                            detailedListPartVMOrderType = detailedListPartVMOrderTypeField.get();
                        }

                        boolean detailedListPartVMOrderTypeEq4 = false;
                        boolean detailedListPartVMOrderTypeEq3 = false;
                        boolean detailedListPartVMOrderTypeEq1 = false;
                        boolean detailedListPartVMOrderTypeEq2 = false;
                        // equals is called on the value itself, so this check stops a null
                        // orderType from throwing; null then matches none of the four.
                        if (detailedListPartVMOrderType != null) {
                            detailedListPartVMOrderTypeEq4 = detailedListPartVMOrderType.equals("4");
                            detailedListPartVMOrderTypeEq3 = detailedListPartVMOrderType.equals("3");
                            detailedListPartVMOrderTypeEq1 = detailedListPartVMOrderType.equals("1");
                            detailedListPartVMOrderTypeEq2 = detailedListPartVMOrderType.equals("2");
                        }

            if((dirtyFlags & 0x60004L) != 0) {
                    if(detailedListPartVMOrderTypeEq4) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }

            }
            if((dirtyFlags & 0x60004L) != 0) {
                    if(detailedListPartVMOrderTypeEq3) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }

            }
            if((dirtyFlags & 0x60004L) != 0) {
                    if(detailedListPartVMOrderTypeEq1) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }

            }
            if((dirtyFlags & 0x60004L) != 0) {
                    if(detailedListPartVMOrderTypeEq2) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }

            }
                    // "1" colours addOrderTv, "2" partPriceOrderTv, "3" dealResultOrderTv and "4"
                    // bodyFrameTv with core_theme_color, and the others get
                    // core_text_color_999999; for example, "2" colours only partPriceOrderTv. The
                    // click cases for these four views pass the same strings to onClickForOrder.
                    if(detailedListPartVMOrderTypeEq4) {
                            bodyFrameTvColor = getColorFromResource(bodyFrameTv, R.color.core_theme_color);
                    }                    else {
                            bodyFrameTvColor = getColorFromResource(bodyFrameTv, R.color.core_text_color_999999);
                    }
                    if(detailedListPartVMOrderTypeEq3) {
                            dealResultOrderTvColor = getColorFromResource(dealResultOrderTv, R.color.core_theme_color);
                    }                    else {
                            dealResultOrderTvColor = getColorFromResource(dealResultOrderTv, R.color.core_text_color_999999);
                    }
                    if(detailedListPartVMOrderTypeEq1) {
                            addOrderTvColor = getColorFromResource(addOrderTv, R.color.core_theme_color);
                    }                    else {
                            addOrderTvColor = getColorFromResource(addOrderTv, R.color.core_text_color_999999);
                    }
                    if(detailedListPartVMOrderTypeEq2) {
                            partPriceOrderTvColor = getColorFromResource(partPriceOrderTv, R.color.core_theme_color);
                    }                    else {
                            partPriceOrderTvColor = getColorFromResource(partPriceOrderTv, R.color.core_text_color_999999);
                    }
                }
                // isShowEsti true gives mboundView16 View.VISIBLE; otherwise View.GONE, which also
                // frees its layout space.
                if ((dirtyFlags & 0x60010L) != 0) {
                        ObservableBoolean detailedListPartVMIsShowEstiField = null;
                        if (detailedListPartVM != null) {
                            // read detailedListPartVM.isShowEsti
                            detailedListPartVMIsShowEstiField = detailedListPartVM.isShowEsti;
                        }
                        updateRegistration(4, detailedListPartVMIsShowEstiField);

                        boolean detailedListPartVMIsShowEsti = false;
                        if (detailedListPartVMIsShowEstiField != null) {
                            detailedListPartVMIsShowEsti = detailedListPartVMIsShowEstiField.get();
                        }

                        if((dirtyFlags & 0x60010L) != 0) {
                            if(detailedListPartVMIsShowEsti) {
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                            }
                        }
                if(detailedListPartVMIsShowEsti) {
                        mboundView16Visibility = View.VISIBLE;
                }
                else {
                        mboundView16Visibility = View.GONE;
                }
                }
                // isHaveData switches between two containers. true shows mboundView3 and hides
                // mboundView1, false does the reverse, so exactly one of them is visible after the
                // pass.
                if ((dirtyFlags & 0x60020L) != 0) {
                        ObservableBoolean detailedListPartVMIsHaveDataField = null;
                        if (detailedListPartVM != null) {
                            // read detailedListPartVM.isHaveData
                            detailedListPartVMIsHaveDataField = detailedListPartVM.isHaveData;
                        }
                        updateRegistration(5, detailedListPartVMIsHaveDataField);

                        boolean detailedListPartVMIsHaveData = false;
                        if (detailedListPartVMIsHaveDataField != null) {
                            detailedListPartVMIsHaveData = detailedListPartVMIsHaveDataField.get();
                        }

                if((dirtyFlags & 0x60020L) != 0) {
                    if(detailedListPartVMIsHaveData) {
                            dirtyFlags |= 0x10000000L | 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L | 0x80000000L;
                    }
                }
                        // read detailedListPartVM.isHaveData ? View.VISIBLE : View.GONE
                        mboundView3Visibility = (detailedListPartVMIsHaveData) ? (View.VISIBLE) : (View.GONE);
                        // read detailedListPartVM.isHaveData ? View.GONE : View.VISIBLE
                        mboundView1Visibility = (detailedListPartVMIsHaveData) ? (View.GONE) : (View.VISIBLE);
                }
                // editable is read whenever editable, isShowInsurance (0x200) or isShowSupplier
                // (0x8) changes, because riskItemTv and supplyManagerFreeBtn depend on editable
                // plus their own flag. For example, a change to isShowSupplier alone sets 0x8;
                // this block re-reads editable and, if it is true, sets 0x4000000000 so the
                // supplier flag is read further down.
                if ((dirtyFlags & 0x60248L) != 0) {
                        ObservableBoolean detailedListPartVMEditableField = null;
                        if (detailedListPartVM != null) {
                            // read detailedListPartVM.editable
                            detailedListPartVMEditableField = detailedListPartVM.editable;
                        }
                        updateRegistration(6, detailedListPartVMEditableField);

                        if (detailedListPartVMEditableField != null) {
                            detailedListPartVMEditable = detailedListPartVMEditableField.get();
                        }

                // Bit 0x100000 marks editable as true on the riskItemTv path; it gates the
                // isShowInsurance read after this section.
                if((dirtyFlags & 0x60240L) != 0) {
                    if(detailedListPartVMEditable) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Bit 0x4000000000 marks editable as true on the supplier path; it gates the
                // isShowSupplier read after this section.
                if((dirtyFlags & 0x60048L) != 0) {
                    if(detailedListPartVMEditable) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x60040L) != 0) {
                    if(detailedListPartVMEditable) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // checkBox and moreBtn share this one visibility value.
                if((dirtyFlags & 0x60040L) != 0) {
                        // read detailedListPartVM.editable ? View.VISIBLE : View.GONE
                        editableVisibility = (detailedListPartVMEditable) ? (View.VISIBLE) : (View.GONE);
                }
                }
                // Same "¥" text rule as partTotal, here producing the mboundView19 text; a null
                // field gives "¥0.0".
                if ((dirtyFlags & 0x60080L) != 0) {
                        ObservableDouble detailedListPartVMPartAppiTotal = null;
                        if (detailedListPartVM != null) {
                            // read detailedListPartVM.partAppiTotal
                            detailedListPartVMPartAppiTotal = detailedListPartVM.partAppiTotal;
                        }
                        updateRegistration(7, detailedListPartVMPartAppiTotal);

                        double detailedListPartVMPartAppiTotalGet = 0.0;
                        if (detailedListPartVMPartAppiTotal != null) {
                            // read detailedListPartVM.partAppiTotal.get()
                            detailedListPartVMPartAppiTotalGet = detailedListPartVMPartAppiTotal.get();
                        }

                        // read "¥" + (detailedListPartVM.partAppiTotal.get())
                        detailedListPartVMPartAppiTotalText = ("¥") + (detailedListPartVMPartAppiTotalGet);
                }
                // isShowAppr toggles mboundView18 between View.VISIBLE and View.GONE.
                if ((dirtyFlags & 0x60100L) != 0) {
                        ObservableBoolean detailedListPartVMIsShowApprField = null;
                        if (detailedListPartVM != null) {
                            // read detailedListPartVM.isShowAppr
                            detailedListPartVMIsShowApprField = detailedListPartVM.isShowAppr;
                        }
                        updateRegistration(8, detailedListPartVMIsShowApprField);

                        boolean detailedListPartVMIsShowAppr = false;
                        if (detailedListPartVMIsShowApprField != null) {
                            detailedListPartVMIsShowAppr = detailedListPartVMIsShowApprField.get();
                        }

                        if((dirtyFlags & 0x60100L) != 0) {
                            if(detailedListPartVMIsShowAppr) {
                                    dirtyFlags |= 0x400000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000000L;
                            }
                        }
                if(detailedListPartVMIsShowAppr) {
                        mboundView18Visibility = View.VISIBLE;
                }
                else {
                        mboundView18Visibility = View.GONE;
                }
                }
                // Text for mboundView17, which is "¥0.0" when partEsitTotal is null.
                if ((dirtyFlags & 0x60400L) != 0) {
                        ObservableDouble detailedListPartVMPartEsitTotal = null;
                        if (detailedListPartVM != null) {
                            // read detailedListPartVM.partEsitTotal
                            detailedListPartVMPartEsitTotal = detailedListPartVM.partEsitTotal;
                        }
                        updateRegistration(10, detailedListPartVMPartEsitTotal);

                        // read "¥" + (detailedListPartVM.partEsitTotal.get())
                        detailedListPartVMPartEsitTotalText = ("¥") + (detailedListPartVMPartEsitTotal != null ? detailedListPartVMPartEsitTotal.get() : 0.0);
                }
                // The checkbox's checked state follows isAllChecked; a null field leaves it
                // unchecked.
                if ((dirtyFlags & 0x60800L) != 0) {
                        ObservableBoolean detailedListPartVMIsAllChecked = null;
                        if (detailedListPartVM != null) {
                            // read detailedListPartVM.isAllChecked
                            detailedListPartVMIsAllChecked = detailedListPartVM.isAllChecked;
                        }
                        updateRegistration(11, detailedListPartVMIsAllChecked);

                        if (detailedListPartVMIsAllChecked != null) {
                            detailedListPartVMIsAllCheckedCheckBoxChecked = detailedListPartVMIsAllChecked.get();
                        }
                }
                // selectedPartNum is passed through as text without formatting; a null field
                // leaves the text null.
                if ((dirtyFlags & 0x61000L) != 0) {
                        ObservableField<String> detailedListPartVMSelectedPartNum = null;
                        if (detailedListPartVM != null) {
                            // read detailedListPartVM.selectedPartNum
                            detailedListPartVMSelectedPartNum = detailedListPartVM.selectedPartNum;
                        }
                        updateRegistration(12, detailedListPartVMSelectedPartNum);

                        if (detailedListPartVMSelectedPartNum != null) {
                            // read detailedListPartVM.selectedPartNum.get()
                            detailedListPartVMSelectedPartNumText = detailedListPartVMSelectedPartNum.get();
                        }
                }
                // Text for mboundView6, with the same "¥" rule as the other totals.
                if ((dirtyFlags & 0x62000L) != 0) {
                        ObservableDouble detailedListPartVMDerogationPriceSum = null;
                        if (detailedListPartVM != null) {
                            // read detailedListPartVM.derogationPriceSum
                            detailedListPartVMDerogationPriceSum = detailedListPartVM.derogationPriceSum;
                        }
                        updateRegistration(13, detailedListPartVMDerogationPriceSum);

                        double detailedListPartVMDerogationPriceSumGet = 0.0;
                        if (detailedListPartVMDerogationPriceSum != null) {
                            // read detailedListPartVM.derogationPriceSum.get()
                            detailedListPartVMDerogationPriceSumGet = detailedListPartVMDerogationPriceSum.get();
                        }

                        // read "¥" + (detailedListPartVM.derogationPriceSum.get())
                        detailedListPartVMDerogationPriceSumText = ("¥") + (detailedListPartVMDerogationPriceSumGet);
                }
                // queryFlag is a plain field, not an observable, so nothing listens to it. A new
                // value is picked up only when the view model is set again or everything is
                // invalidated.
                if ((dirtyFlags & 0x60000L) != 0) {
                        if (detailedListPartVM != null) {
                            // read detailedListPartVM.queryFlag
                            detailedListPartVMQueryFlag = detailedListPartVM.queryFlag;
                        }

                // queryFlag false sets 0x20000000, which triggers the requestType read after this
                // section.
                if((dirtyFlags & 0x60000L) != 0) {
                    if(detailedListPartVMQueryFlag) {
                            dirtyFlags |= 0x40000000L | 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L | 0x200000000000L;
                    }
                }
                        // read detailedListPartVM.queryFlag ? View.GONE : View.VISIBLE
                        mboundView8Visibility = (detailedListPartVMQueryFlag) ? (View.GONE) : (View.VISIBLE);
                }
                // needReceviceNum is passed through as the mboundView5 text, in the same way as
                // selectedPartNum.
                if ((dirtyFlags & 0x64000L) != 0) {
                        ObservableField<String> detailedListPartVMNeedReceviceNum = null;
                        if (detailedListPartVM != null) {
                            // read detailedListPartVM.needReceviceNum
                            detailedListPartVMNeedReceviceNum = detailedListPartVM.needReceviceNum;
                        }
                        updateRegistration(14, detailedListPartVMNeedReceviceNum);

                        if (detailedListPartVMNeedReceviceNum != null) {
                            // read detailedListPartVM.needReceviceNum.get()
                            detailedListPartVMNeedReceviceNumText = detailedListPartVMNeedReceviceNum.get();
                        }
                }
        }
        // isShowSupplier is only read when editable is true
        if ((dirtyFlags & 0x4000000000L) != 0) {
                ObservableBoolean detailedListPartVMIsShowSupplierField = null;
                if (detailedListPartVM != null) {
                    // read detailedListPartVM.isShowSupplier
                    detailedListPartVMIsShowSupplierField = detailedListPartVM.isShowSupplier;
                }
                // Index 3 is registered only on this path. When editable is false the supplier
                // flag keeps its false default and the button is hidden anyway.
                updateRegistration(3, detailedListPartVMIsShowSupplierField);

                if (detailedListPartVMIsShowSupplierField != null) {
                    detailedListPartVMIsShowSupplier = detailedListPartVMIsShowSupplierField.get();
                }
        }
        // requestType is only read when queryFlag is false
        if ((dirtyFlags & 0x20000000L) != 0) {
                // requestType is a plain String field, so like queryFlag it has no listener.
                // Calling equals on the literal "003" means a null requestType simply compares
                // false.
                String detailedListPartVMRequestType = null;
                if (detailedListPartVM != null) {
                    // read detailedListPartVM.requestType
                    detailedListPartVMRequestType = detailedListPartVM.requestType;
                }
                detailedListPartVMRequestType003 = "003".equals(detailedListPartVMRequestType);
        }
        // isShowInsurance is only read when editable is true
        if ((dirtyFlags & 0x100000L) != 0) {
                // Index 9 is registered only on this path, which bit 0x100000 from the editable
                // block opens.
                ObservableBoolean detailedListPartVMIsShowInsuranceField = null;
                if (detailedListPartVM != null) {
                    // read detailedListPartVM.isShowInsurance
                    detailedListPartVMIsShowInsuranceField = detailedListPartVM.isShowInsurance;
                }
                updateRegistration(9, detailedListPartVMIsShowInsuranceField);

                if (detailedListPartVMIsShowInsuranceField != null) {
                    detailedListPartVMIsShowInsurance = detailedListPartVMIsShowInsuranceField.get();
                }
        }
        // riskItemTv shows only when editable and isShowInsurance are both true. With editable
        // false and isShowInsurance true it is still GONE, because the insurance flag was never
        // read and kept its false default.
        if ((dirtyFlags & 0x60240L) != 0) {
                // read detailedListPartVM.editable ? detailedListPartVM.isShowInsurance : false
                boolean showRiskItem = (detailedListPartVMEditable) ? (detailedListPartVMIsShowInsurance) : (false);
                if(showRiskItem) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                riskItemTvVisibility = (showRiskItem) ? (View.VISIBLE) : (View.GONE);
        }
        // addPartBtn and mboundView2 are hidden when queryFlag is true or requestType is "003".
        // With queryFlag false and any other requestType both are VISIBLE. When queryFlag is true
        // the skipped requestType read does not matter, since the result is already decided.
        if ((dirtyFlags & 0x60000L) != 0) {
                // read detailedListPartVM.queryFlag || "003".equals(detailedListPartVM.requestType)
                boolean hideAddPart = (detailedListPartVMQueryFlag) ? (true) : (detailedListPartVMRequestType003);
                if(hideAddPart) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
                addPartBtnVisibility = (hideAddPart) ? (View.GONE) : (View.VISIBLE);
        }
        // supplyManagerFreeBtn needs both editable and isShowSupplier to be true; if either is
        // false it is GONE.
        if ((dirtyFlags & 0x60048L) != 0) {
                // read detailedListPartVM.editable ? detailedListPartVM.isShowSupplier : false
                boolean showSupplyManagerFree = (detailedListPartVMEditable) ? (detailedListPartVMIsShowSupplier) : (false);
                if(showSupplyManagerFree) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
                supplyManagerFreeBtnVisibility = (showSupplyManagerFree) ? (View.VISIBLE) : (View.GONE);
        }
        // Runs only when bit 0x40000 is set. Listeners need no re-binding when the view model
        // changes, because _internalCallbackOnClick reads mDetailedListPartVM at the moment of the
        // click.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.addOrderTv.setOnClickListener(mCallback379);
            this.bodyFrameTv.setOnClickListener(mCallback382);
            this.checkBox.setOnClickListener(mCallback383);
            this.dealResultOrderTv.setOnClickListener(mCallback381);
            // Both lists get a linear layout manager through ViewBindingAdter. This step comes
            // before the setAdapter calls later in the same pass.
            ViewBindingAdter.setLayoutManager(this.deletePartListView, LayoutManagers.linear());
            this.moreBtn.setOnClickListener(mCallback384);
            ViewBindingAdter.setLayoutManager(this.partListView, LayoutManagers.linear());
            this.partPriceOrderTv.setOnClickListener(mCallback380);
            this.riskItemTv.setOnClickListener(mCallback386);
            this.supplyManagerFreeBtn.setOnClickListener(mCallback385);
        }
        // The four colours are computed together above, so all four headings are repainted
        // whenever orderType changes.
        if ((dirtyFlags & 0x60004L) != 0) {
            this.addOrderTv.setTextColor(addOrderTvColor);
            this.bodyFrameTv.setTextColor(bodyFrameTvColor);
            this.dealResultOrderTv.setTextColor(dealResultOrderTvColor);
            this.partPriceOrderTv.setTextColor(partPriceOrderTvColor);
        }
        // mboundView2 shares addPartBtn's visibility value; mboundView8 is hidden only when
        // queryFlag is true.
        if ((dirtyFlags & 0x60000L) != 0) {
            this.addPartBtn.setVisibility(addPartBtnVisibility);
            this.mboundView2.setVisibility(addPartBtnVisibility);
            this.mboundView8.setVisibility(mboundView8Visibility);
        }
        // The checkbox state is only written here and never read back. A tap reaches the view
        // model through listener id 5 and onChecked.
        if ((dirtyFlags & 0x60800L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, detailedListPartVMIsAllCheckedCheckBoxChecked);
        }
        // Mask 0x60040 covers only editable, the single input of editableVisibility.
        if ((dirtyFlags & 0x60040L) != 0) {
            this.checkBox.setVisibility(editableVisibility);
            this.moreBtn.setVisibility(editableVisibility);
        }
        // 0x48000 means a new deleteadpter or a full refresh. A null adapter is passed through to
        // RecyclerView as-is.
        if ((dirtyFlags & 0x48000L) != 0) {
            this.deletePartListView.setAdapter(deleteadpter);
        }
        // Both containers are written in the same step, so the one-of-two rule from isHaveData
        // holds after every pass.
        if ((dirtyFlags & 0x60020L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        // Each of the following text and visibility steps uses the same mask as the block that
        // computed its value, so a view is written only when its value was recomputed in this
        // pass.
        if ((dirtyFlags & 0x60010L) != 0) {
            this.mboundView16.setVisibility(mboundView16Visibility);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, detailedListPartVMPartEsitTotalText);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            this.mboundView18.setVisibility(mboundView18Visibility);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, detailedListPartVMPartAppiTotalText);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, detailedListPartVMSelectedPartNumText);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, detailedListPartVMNeedReceviceNumText);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, detailedListPartVMDerogationPriceSumText);
        }
        // 0x50000 means adpter changed or a full refresh. Replacing the view model does not
        // re-attach this adapter.
        if ((dirtyFlags & 0x50000L) != 0) {
            this.partListView.setAdapter(adpter);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            TextViewBindingAdapter.setText(this.partSumTopTv, detailedListPartVMPartTotalText);
        }
        // The drawable was chosen from isASCOrder above; it is written only when that bit, the
        // view model or a full refresh is set.
        if ((dirtyFlags & 0x60001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.priceOrderImg, priceOrderDrawable);
        }
        // Mask 0x60240 covers editable and isShowInsurance, the two inputs of riskItemTv's
        // visibility.
        if ((dirtyFlags & 0x60240L) != 0) {
            this.riskItemTv.setVisibility(riskItemTvVisibility);
        }
        // Mask 0x60048 covers editable and isShowSupplier, the two inputs of
        // supplyManagerFreeBtn's visibility.
        if ((dirtyFlags & 0x60048L) != 0) {
            this.supplyManagerFreeBtn.setVisibility(supplyManagerFreeBtnVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // detailedListPartVM
        DetailedListPartVM detailedListPartVM = mDetailedListPartVM;
        // detailedListPartVM != null
        boolean detailedListPartVMJavaLangObjectNull = false;



        // Each case matches the id given to a ClickForwarder in the constructor. Every case does
        // nothing when no view model is set, so clicks before setDetailedListPartVM are ignored.
        switch(sourceId) {
            // Id 2 is partPriceOrderTv. "2" is also the orderType string that gives this view the
            // theme colour.
            case 2: {
                // detailedListPartVM != null
                detailedListPartVMJavaLangObjectNull = (detailedListPartVM) != (null);
                if (detailedListPartVMJavaLangObjectNull) {
                    detailedListPartVM.onClickForOrder(callbackArg_0, "2");
                }
                break;
            }
            // Id 1 is addOrderTv, which passes "1", matching its orderType colour check.
            case 1: {
                // detailedListPartVM != null
                detailedListPartVMJavaLangObjectNull = (detailedListPartVM) != (null);
                if (detailedListPartVMJavaLangObjectNull) {
                    detailedListPartVM.onClickForOrder(callbackArg_0, "1");
                }
                break;
            }
            // Id 6 is moreBtn, which is only visible when editable is true.
            case 6: {
                // detailedListPartVM != null
                detailedListPartVMJavaLangObjectNull = (detailedListPartVM) != (null);
                if (detailedListPartVMJavaLangObjectNull) {
                    detailedListPartVM.onMoreButtonClick(callbackArg_0);
                }
                break;
            }
            // Id 8 is riskItemTv, whose click goes to partItemCodeClick.
            case 8: {
                // detailedListPartVM != null
                detailedListPartVMJavaLangObjectNull = (detailedListPartVM) != (null);
                if (detailedListPartVMJavaLangObjectNull) {
                    detailedListPartVM.partItemCodeClick(callbackArg_0);
                }
                break;
            }
            // Id 3 is dealResultOrderTv, which passes "3", matching its orderType colour check.
            case 3: {
                // detailedListPartVM != null
                detailedListPartVMJavaLangObjectNull = (detailedListPartVM) != (null);
                if (detailedListPartVMJavaLangObjectNull) {
                    detailedListPartVM.onClickForOrder(callbackArg_0, "3");
                }
                break;
            }
            // Id 5 is checkBox; onChecked receives neither the view nor the new checked state.
            case 5: {
                // detailedListPartVM != null
                detailedListPartVMJavaLangObjectNull = (detailedListPartVM) != (null);
                if (detailedListPartVMJavaLangObjectNull) {
                    detailedListPartVM.onChecked();
                }
                break;
            }
            // Id 7 is supplyManagerFreeBtn, whose click goes to partSupplyManagerFee without the
            // view.
            case 7: {
                // detailedListPartVM != null
                detailedListPartVMJavaLangObjectNull = (detailedListPartVM) != (null);
                if (detailedListPartVMJavaLangObjectNull) {
                    detailedListPartVM.partSupplyManagerFee();
                }
                break;
            }
            // Id 4 is bodyFrameTv, which passes "4", matching its orderType colour check.
            case 4: {
                // detailedListPartVM != null
                detailedListPartVMJavaLangObjectNull = (detailedListPartVM) != (null);
                if (detailedListPartVMJavaLangObjectNull) {
                    detailedListPartVM.onClickForOrder(callbackArg_0, "4");
                }
                break;
            }
        }
    }
}
