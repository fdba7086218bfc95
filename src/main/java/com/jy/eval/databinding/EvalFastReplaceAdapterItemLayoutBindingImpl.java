/*
 * Binds one PartInfo2 record to a list-item layout and passes taps on that item to an
 * EvalFastReplaceAdapter.OnReplaceActionListener. Four setters store the part, the listener, the
 * adjoin flag and the position. Each setter marks its own bit in mDirtyFlags and requests a
 * rebind. executeBindings later copies and clears those bits under a lock, then pushes texts,
 * colors and visibilities only for the groups whose bits were set. Seven parallel action rows, one
 * per flag field of the part, each have a container, a selected marker and a divider driven by
 * that flag, and eight ClickForwarder instances route taps back through _internalCallbackOnClick.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;
import app.claim.dto.PartInfo2;

/**
 * Implements ClickForwarder.ClickCallback so that each forwarder made in the constructor can call
 * back with its numeric id. Ids 1 to 8 are the only ones the click switch acts on, and any other
 * id falls through and does nothing.
 */
public class EvalFastReplaceAdapterItemLayoutBindingImpl extends EvalFastReplaceAdapterItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry an id but no binding expression to the end of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: 0x1 part, 0x2 listener, 0x4 adjoin flag, 0x8 position and 0x10 full
     * refresh. Starting at -1 sets every bit until the constructor's invalidateAll replaces it
     * with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Fields are named by their slot in the bindings array. Within each action row the
     * RelativeLayout is the tap target, the ImageView is the selected marker and the plain View is
     * the divider, e.g. slots 12, 14 and 15 for the row tied to czR01Flag.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final android.view.View mboundView23;
    @NonNull
    private final android.widget.RelativeLayout mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView26;
    @NonNull
    private final android.view.View mboundView27;
    @NonNull
    private final android.widget.RelativeLayout mboundView28;
    @NonNull
    private final android.widget.ImageView mboundView30;
    @NonNull
    private final android.view.View mboundView31;
    @NonNull
    private final android.widget.RelativeLayout mboundView32;
    @NonNull
    private final android.widget.ImageView mboundView34;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    /**
     * Each listener is a ClickForwarder that carries the id used by the click switch. The number
     * in the field name is not that id, e.g. mCallback229 carries 7 and mCallback223 carries 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback229;
    @Nullable
    private final android.view.View.OnClickListener mCallback227;
    @Nullable
    private final android.view.View.OnClickListener mCallback228;
    @Nullable
    private final android.view.View.OnClickListener mCallback230;
    @Nullable
    private final android.view.View.OnClickListener mCallback225;
    @Nullable
    private final android.view.View.OnClickListener mCallback226;
    @Nullable
    private final android.view.View.OnClickListener mCallback223;
    @Nullable
    private final android.view.View.OnClickListener mCallback224;

    static {
        // No included layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;
        // oe_tv takes slot 35 and price_tv takes slot 36, after the 35 bound views (slots 0 to
        // 34), which is why the array holds 37 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.oe_tv, 35);
        sViewsWithIds.put(R.id.price_tv, 36);
    }

    /**
     * mapBindings walks the root view and fills a 37-slot array. The private constructor then
     * casts each slot to its view type.
     */
    public EvalFastReplaceAdapterItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private EvalFastReplaceAdapterItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 is the number of observed fields, which matches an onFieldChange that
        // always returns false. The TextViews are passed in the parent constructor's parameter
        // order, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[36]
            );
        // Each bound view's tag is cleared once the view has been located through the mapping.
        this.adjoinPartTv.setTag(null);
        this.banJinTv.setTag(null);
        this.chaiZhuangTv.setTag(null);
        this.dianGongTv.setTag(null);
        this.jiXiuTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.RelativeLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.view.View) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.RelativeLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (android.widget.ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.view.View) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.RelativeLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (android.widget.ImageView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.outerTv.setTag(null);
        this.partNameTv.setTag(null);
        this.partOeTv.setTag(null);
        this.partOriAmountTv.setTag(null);
        this.partPriceTv.setTag(null);
        this.partRemarkTv.setTag(null);
        this.partTv.setTag(null);
        this.penQiTv.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback229 = new ClickForwarder(this, 7);
        mCallback227 = new ClickForwarder(this, 5);
        mCallback228 = new ClickForwarder(this, 6);
        mCallback230 = new ClickForwarder(this, 8);
        mCallback225 = new ClickForwarder(this, 3);
        mCallback226 = new ClickForwarder(this, 4);
        mCallback223 = new ClickForwarder(this, 1);
        mCallback224 = new ClickForwarder(this, 2);
        // Forces the first executeBindings to fill every view and attach all click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x10 instead of OR-ing it in. Every mask tested in executeBindings (0x11, 0x14
        // and 0x10) includes 0x10, so one full refresh covers all view groups and other pending
        // bits need not be kept.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 and 0x8, even though executeBindings changes no
            // view for those two alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An unknown id returns false and changes nothing, and a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.partResultDTO == variableId) {
            setPartResultDTO((PartInfo2) variable);
        }
        else if (BR.replaceItemListener == variableId) {
            setReplaceItemListener((com.jy.eval.fasteval.replace.adapter.EvalFastReplaceAdapter.OnReplaceActionListener) variable);
        }
        else if (BR.isAdjoinFlag == variableId) {
            setIsAdjoinFlag((java.lang.String) variable);
        }
        else if (BR.position == variableId) {
            // The Integer is unboxed for the int setter, so a null position throws
            // NullPointerException.
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPartResultDTO(@Nullable PartInfo2 PartResultDTO) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mPartResultDTO = PartResultDTO;
        synchronized(this) {
            // Bit 0x1 selects every text, color and visibility that is derived from the part.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.partResultDTO);
        // The rebind runs later, so several setters called back to back are applied in a single
        // executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setReplaceItemListener(@Nullable com.jy.eval.fasteval.replace.adapter.EvalFastReplaceAdapter.OnReplaceActionListener ReplaceItemListener) {
        this.mReplaceItemListener = ReplaceItemListener;
        synchronized(this) {
            // Bit 0x2 changes no view, because clicks read mReplaceItemListener when they happen.
            // A new listener therefore takes effect on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.replaceItemListener);
        super.requestRebind();
    }
    @Override
    public void setIsAdjoinFlag(@Nullable java.lang.String IsAdjoinFlag) {
        this.mIsAdjoinFlag = IsAdjoinFlag;
        synchronized(this) {
            // Bit 0x4 drives only the visibility of the text view in slot 2.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isAdjoinFlag);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Like the listener, the position is read at click time, so this rebind changes no
            // view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock means a setter called during
            // binding sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Views are filled from these local snapshots, not from the fields, so one pass uses a
        // single consistent set of values.
        PartInfo2 partResultDTO = mPartResultDTO;
        com.jy.eval.fasteval.replace.adapter.EvalFastReplaceAdapter.OnReplaceActionListener replaceItemListener = mReplaceItemListener;
        java.lang.String isAdjoinFlag = mIsAdjoinFlag;
        int position = mPosition;
        // The defaults below stay in place for skipped groups. They are never applied, because
        // each apply block tests the same mask as its compute block.
        java.lang.Double referencePriceDouble0 = null;
        java.lang.String partP00Flag = null;
        boolean partP00FlagID940 = false;
        boolean partP00Selected = false;
        java.lang.String partP00FlagID990Char10Char32String1VarChar412VarChar4String2VarChar1String00 = null;
        int partP00Visibility = 0;
        int partP00SelectedVisibility = 0;
        int partTvTextColor = 0;
        java.lang.String imageSerialNo = null;
        java.lang.String czR01Flag = null;
        boolean czR01FlagID941 = false;
        boolean czR01Selected = false;
        int viewVISIBLEViewGONECzR01FlagID942 = 0;
        int czR01SelectedVisibility = 0;
        int textViewColorCzR01FlagInt4Z32INT4 = 0;
        java.lang.String bjR03Flag = null;
        boolean bjR03FlagID944 = false;
        boolean bjR03Selected = false;
        int viewVISIBLEViewGONEBjR03FlagID945 = 0;
        int bjR03SelectedVisibility = 0;
        int textViewColorBjR03FlagInt4Z32INT4 = 0;
        java.lang.String dtR06Flag = null;
        boolean dtR06FlagID947 = false;
        boolean dtR06Selected = false;
        int viewVISIBLEViewGONEDtR06FlagID948 = 0;
        int dtR06SelectedVisibility = 0;
        int textViewColorDtR06FlagInt4Z32INT4 = 0;
        java.lang.String partName = null;
        java.lang.Integer ljsl = null;
        java.lang.String pqR02Flag = null;
        boolean pqR02FlagID952 = false;
        boolean pqR02Selected = false;
        int viewVISIBLEViewGONEPqR02FlagID953 = 0;
        int pqR02SelectedVisibility = 0;
        int textViewColorPqR02FlagInt4Z32INT4 = 0;
        java.lang.String jxR04Flag = null;
        boolean jxR04FlagID954 = false;
        boolean jxR04Selected = false;
        int viewVISIBLEViewGONEJxR04FlagID956 = 0;
        int jxR04SelectedVisibility = 0;
        int textViewColorJxR04FlagInt4Z32INT4 = 0;
        java.lang.String dgR05Flag = null;
        boolean dgR05FlagID957 = false;
        boolean dgR05Selected = false;
        int viewVISIBLEViewGONEDgR05FlagID958 = 0;
        int dgR05SelectedVisibility = 0;
        int textViewColorDgR05FlagInt4Z32INT4 = 0;
        java.lang.String partRemark = null;
        boolean partRemarkPartRemarkEmtpy960 = false;
        java.lang.String partRemarkPartRemarkEmtpyNot961 = null;
        int viewVISIBLEViewGONEPartRemarkPartRemarkEmtpy962 = 0;
        java.lang.String stringValueOfReferencePriceDouble0964 = null;
        java.lang.String oeCode = null;
        boolean isAdjoin = false;
        int adjoinVisibility = 0;

        // Mask 0x11 means the part changed or a full refresh is pending. With a null part, every
        // read below keeps its null default.
        if ((dirtyFlags & 0x11L) != 0) {
            if (partResultDTO != null) {
                // read partResultDTO.referencePrice
                referencePriceDouble0 = partResultDTO.getReferencePrice();
                // read partResultDTO.partP00Flag
                partP00Flag = partResultDTO.getPartP00Flag();
                // read partResultDTO.imageSerialNo
                imageSerialNo = partResultDTO.getImageSerialNo();
                // read partResultDTO.czR01Flag
                czR01Flag = partResultDTO.getCzR01Flag();
                // read partResultDTO.bjR03Flag
                bjR03Flag = partResultDTO.getBjR03Flag();
                // read partResultDTO.dtR06Flag
                dtR06Flag = partResultDTO.getDtR06Flag();
                // read partResultDTO.partName
                partName = partResultDTO.getPartName();
                // read partResultDTO.ljsl
                ljsl = partResultDTO.getLjsl();
                // read partResultDTO.pqR02Flag
                pqR02Flag = partResultDTO.getPqR02Flag();
                // read partResultDTO.jxR04Flag
                jxR04Flag = partResultDTO.getJxR04Flag();
                // read partResultDTO.dgR05Flag
                dgR05Flag = partResultDTO.getDgR05Flag();
                // read partResultDTO.partRemark
                partRemark = partResultDTO.getPartRemark();
                // read partResultDTO.factPartCode
                oeCode = partResultDTO.getFactPartCode();
            }


            // read safeUnbox(referencePriceDouble0)
            double referencePrice = ViewDataBinding.safeUnbox(referencePriceDouble0);
            // Each flag is tested for two values: "0" hides the row and "2" marks it selected. Any
            // other value, null included, leaves the row visible, unselected and gray; for example
            // "1" gives the container VISIBLE, the marker GONE and the label
            // core_text_color_666666.
            partP00FlagID940 = "0".equals(partP00Flag);
            partP00Selected = "2".equals(partP00Flag);
            czR01FlagID941 = "0".equals(czR01Flag);
            czR01Selected = "2".equals(czR01Flag);
            bjR03Selected = "2".equals(bjR03Flag);
            bjR03FlagID944 = "0".equals(bjR03Flag);
            dtR06FlagID947 = "0".equals(dtR06Flag);
            dtR06Selected = "2".equals(dtR06Flag);
            // String concatenation prints a null count as the word null. For example, ljsl 3 gives
            // the prefix followed by 3, and a null ljsl gives the prefix followed by null.
            partP00FlagID990Char10Char32String1VarChar412VarChar4String2VarChar1String00 = ("用量: "+ljsl);
            pqR02FlagID952 = "0".equals(pqR02Flag);
            pqR02Selected = "2".equals(pqR02Flag);
            jxR04Selected = "2".equals(jxR04Flag);
            jxR04FlagID954 = "0".equals(jxR04Flag);
            dgR05FlagID957 = "0".equals(dgR05Flag);
            dgR05Selected = "2".equals(dgR05Flag);
            // read TextUtils.isEmpty(partRemark)
            partRemarkPartRemarkEmtpy960 = TextUtils.isEmpty(partRemark);
            // The remark text is built even when the remark is empty, e.g. a null remark yields
            // the prefix plus null. The empty test above then hides partRemarkTv, so that text is
            // not shown.
            partRemarkPartRemarkEmtpyNot961 = "备注:" + partRemark;

            if ((dirtyFlags & 0x11L) != 0) {
                if(partP00Selected) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(czR01Selected) {
                    dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                    dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(bjR03Selected) {
                    dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(dtR06Selected) {
                    dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                    dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800000000000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(pqR02Selected) {
                    dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(jxR04Selected) {
                    dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(dgR05Selected) {
                    dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200000L;
                }
            }

            // read String.valueOf(referencePrice)
            stringValueOfReferencePriceDouble0964 = String.valueOf(referencePrice);
            // a flag of "2" shows the selected marker and highlights the label
            partP00SelectedVisibility = partP00Selected ? View.VISIBLE : View.GONE;
            // Selected labels take core_theme_color and all others take core_text_color_666666,
            // each resolved through that label's own view.
            partTvTextColor = partP00Selected ? getColorFromResource(this.partTv, R.color.core_theme_color) : getColorFromResource(this.partTv, R.color.core_text_color_666666);
            czR01SelectedVisibility = czR01Selected ? View.VISIBLE : View.GONE;
            textViewColorCzR01FlagInt4Z32INT4 = czR01Selected ? getColorFromResource(this.chaiZhuangTv, R.color.core_theme_color) : getColorFromResource(this.chaiZhuangTv, R.color.core_text_color_666666);
            bjR03SelectedVisibility = bjR03Selected ? View.VISIBLE : View.GONE;
            textViewColorBjR03FlagInt4Z32INT4 = bjR03Selected ? getColorFromResource(this.banJinTv, R.color.core_theme_color) : getColorFromResource(this.banJinTv, R.color.core_text_color_666666);
            dtR06SelectedVisibility = dtR06Selected ? View.VISIBLE : View.GONE;
            textViewColorDtR06FlagInt4Z32INT4 = dtR06Selected ? getColorFromResource(this.outerTv, R.color.core_theme_color) : getColorFromResource(this.outerTv, R.color.core_text_color_666666);
            pqR02SelectedVisibility = pqR02Selected ? View.VISIBLE : View.GONE;
            textViewColorPqR02FlagInt4Z32INT4 = pqR02Selected ? getColorFromResource(this.penQiTv, R.color.core_theme_color) : getColorFromResource(this.penQiTv, R.color.core_text_color_666666);
            textViewColorJxR04FlagInt4Z32INT4 = jxR04Selected ? getColorFromResource(this.jiXiuTv, R.color.core_theme_color) : getColorFromResource(this.jiXiuTv, R.color.core_text_color_666666);
            jxR04SelectedVisibility = jxR04Selected ? View.VISIBLE : View.GONE;
            dgR05SelectedVisibility = dgR05Selected ? View.VISIBLE : View.GONE;
            textViewColorDgR05FlagInt4Z32INT4 = dgR05Selected ? getColorFromResource(this.dianGongTv, R.color.core_theme_color) : getColorFromResource(this.dianGongTv, R.color.core_text_color_666666);

            if((dirtyFlags & 0x11L) != 0) {
                if(partP00FlagID940) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(czR01FlagID941) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(bjR03FlagID944) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(dtR06FlagID947) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(pqR02FlagID952) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(jxR04FlagID954) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(dgR05FlagID957) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(partRemarkPartRemarkEmtpy960) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }

            // a flag of "0" hides the item
            partP00Visibility = partP00FlagID940 ? View.GONE : View.VISIBLE;
            // Each row's container and divider share this value, so hiding a row also hides its
            // divider.
            viewVISIBLEViewGONECzR01FlagID942 = czR01FlagID941 ? View.GONE : View.VISIBLE;
            viewVISIBLEViewGONEBjR03FlagID945 = bjR03FlagID944 ? View.GONE : View.VISIBLE;
            viewVISIBLEViewGONEDtR06FlagID948 = dtR06FlagID947 ? View.GONE : View.VISIBLE;
            viewVISIBLEViewGONEPqR02FlagID953 = pqR02FlagID952 ? View.GONE : View.VISIBLE;
            viewVISIBLEViewGONEJxR04FlagID956 = jxR04FlagID954 ? View.GONE : View.VISIBLE;
            viewVISIBLEViewGONEDgR05FlagID958 = dgR05FlagID957 ? View.GONE : View.VISIBLE;
            // This is the inverse of TextUtils.isEmpty, so both a null remark and "" hide the
            // remark view.
            viewVISIBLEViewGONEPartRemarkPartRemarkEmtpy962 = partRemarkPartRemarkEmtpy960 ? View.GONE : View.VISIBLE;
        }

        // Mask 0x14 means the adjoin flag changed or a full refresh is pending. Only the exact
        // string "1" shows the view; null or any other value hides it.
        if ((dirtyFlags & 0x14L) != 0) {
            // read "1".equals(isAdjoinFlag)
            isAdjoin = "1".equals(isAdjoinFlag);
            if ((dirtyFlags & 0x14L) != 0) {
                if (isAdjoin) {
                    dirtyFlags |= 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000L;
                }
            }
            adjoinVisibility = isAdjoin ? View.VISIBLE : View.GONE;
        }

        // With a null part this block still runs. Every row ends up visible and gray, the name and
        // code texts are cleared, and the price shows 0.0.
        if ((dirtyFlags & 0x11L) != 0) {

            this.banJinTv.setTextColor(textViewColorBjR03FlagInt4Z32INT4);;
            this.chaiZhuangTv.setTextColor(textViewColorCzR01FlagInt4Z32INT4);;
            this.dianGongTv.setTextColor(textViewColorDgR05FlagInt4Z32INT4);;
            this.jiXiuTv.setTextColor(textViewColorJxR04FlagInt4Z32INT4);;
            // The selected marker in slot 10 uses the "2" test, while its container in slot 8 uses
            // the "0" test.
            this.mboundView10.setVisibility(partP00SelectedVisibility);
            // mboundView8 and the divider at 11 share the P00 visibility. Hiding P00 also
            // removes that divider.
            this.mboundView11.setVisibility(partP00Visibility);
            this.mboundView12.setVisibility(viewVISIBLEViewGONECzR01FlagID942);
            this.mboundView14.setVisibility(czR01SelectedVisibility);
            this.mboundView15.setVisibility(viewVISIBLEViewGONECzR01FlagID942);
            this.mboundView16.setVisibility(viewVISIBLEViewGONEPqR02FlagID953);
            this.mboundView18.setVisibility(pqR02SelectedVisibility);
            this.mboundView19.setVisibility(viewVISIBLEViewGONEPqR02FlagID953);
            // This view takes its text from the part but its visibility from the adjoin flag in a
            // separate block, so the two can change on their own.
            TextViewBindingAdapter.setText(this.mboundView2, imageSerialNo);
            this.mboundView20.setVisibility(viewVISIBLEViewGONEBjR03FlagID945);
            this.mboundView22.setVisibility(bjR03SelectedVisibility);
            this.mboundView23.setVisibility(viewVISIBLEViewGONEBjR03FlagID945);
            this.mboundView24.setVisibility(viewVISIBLEViewGONEDgR05FlagID958);
            this.mboundView26.setVisibility(dgR05SelectedVisibility);
            this.mboundView27.setVisibility(viewVISIBLEViewGONEDgR05FlagID958);
            this.mboundView28.setVisibility(viewVISIBLEViewGONEJxR04FlagID956);
            this.mboundView30.setVisibility(jxR04SelectedVisibility);
            this.mboundView31.setVisibility(viewVISIBLEViewGONEJxR04FlagID956);
            this.mboundView32.setVisibility(viewVISIBLEViewGONEDtR06FlagID948);
            this.mboundView34.setVisibility(dtR06SelectedVisibility);
            this.mboundView8.setVisibility(partP00Visibility);
            this.outerTv.setTextColor(textViewColorDtR06FlagInt4Z32INT4);;
            TextViewBindingAdapter.setText(this.partNameTv, partName);
            TextViewBindingAdapter.setText(this.partOeTv, oeCode);
            TextViewBindingAdapter.setText(this.partOriAmountTv, partP00FlagID990Char10Char32String1VarChar412VarChar4String2VarChar1String00);
            // The price text comes from String.valueOf on the unboxed double. For example, 100
            // prints as 100.0 and a null price prints as 0.0.
            TextViewBindingAdapter.setText(this.partPriceTv, stringValueOfReferencePriceDouble0964);
            TextViewBindingAdapter.setText(this.partRemarkTv, partRemarkPartRemarkEmtpyNot961);
            this.partRemarkTv.setVisibility(viewVISIBLEViewGONEPartRemarkPartRemarkEmtpy962);
            this.partTv.setTextColor(partTvTextColor);;
            this.penQiTv.setTextColor(textViewColorPqR02FlagInt4Z32INT4);;
        }
        // Listeners are attached only on a full refresh because the forwarders never change.
        // Swapping the listener through setReplaceItemListener needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            // adjoinPartTv reports onItemAdded, while each of the seven row containers reports
            // onItemAction with its own row code.
            this.adjoinPartTv.setOnClickListener(mCallback223);
            this.mboundView12.setOnClickListener(mCallback225);
            this.mboundView16.setOnClickListener(mCallback226);
            this.mboundView20.setOnClickListener(mCallback227);
            this.mboundView24.setOnClickListener(mCallback228);
            this.mboundView28.setOnClickListener(mCallback229);
            this.mboundView32.setOnClickListener(mCallback230);
            this.mboundView8.setOnClickListener(mCallback224);
        }
        // This block is kept separate so that a change to the adjoin flag alone touches only this
        // view.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView2.setVisibility(adjoinVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // replaceItemListener
        com.jy.eval.fasteval.replace.adapter.EvalFastReplaceAdapter.OnReplaceActionListener replaceItemListener = mReplaceItemListener;
        // replaceItemListener != null
        boolean replaceItemListenerJavaLangObjectNull = false;
        // partResultDTO
        PartInfo2 partResultDTO = mPartResultDTO;
        // position
        int position = mPosition;


        // Each case checks the listener at tap time and skips silently when it is null. The part
        // passed on may be null if none was ever set. Ids map to codes as 2 P00, 3 R01, 4 R02, 5
        // R03, 6 R05, 7 R04 and 8 R06.
        switch(sourceId) {
            // Id 1 comes from adjoinPartTv and passes only the part, with no position.
            case 1: {
                // replaceItemListener != null
                replaceItemListenerJavaLangObjectNull = (replaceItemListener) != (null);
                if (replaceItemListenerJavaLangObjectNull) {


                    replaceItemListener.onItemAdded(partResultDTO);
                }
                break;
            }
            case 2: {
                // replaceItemListener != null
                replaceItemListenerJavaLangObjectNull = (replaceItemListener) != (null);
                if (replaceItemListenerJavaLangObjectNull) {



                    // The position is the value read when the tap fired, so it reflects the most
                    // recent setPosition call.
                    replaceItemListener.onItemAction(position, "P00", partResultDTO);
                }
                break;
            }
            case 3: {
                // replaceItemListener != null
                replaceItemListenerJavaLangObjectNull = (replaceItemListener) != (null);
                if (replaceItemListenerJavaLangObjectNull) {



                    replaceItemListener.onItemAction(position, "R01", partResultDTO);
                }
                break;
            }
            case 4: {
                // replaceItemListener != null
                replaceItemListenerJavaLangObjectNull = (replaceItemListener) != (null);
                if (replaceItemListenerJavaLangObjectNull) {



                    replaceItemListener.onItemAction(position, "R02", partResultDTO);
                }
                break;
            }
            case 5: {
                // replaceItemListener != null
                replaceItemListenerJavaLangObjectNull = (replaceItemListener) != (null);
                if (replaceItemListenerJavaLangObjectNull) {



                    replaceItemListener.onItemAction(position, "R03", partResultDTO);
                }
                break;
            }
            case 6: {
                // replaceItemListener != null
                replaceItemListenerJavaLangObjectNull = (replaceItemListener) != (null);
                if (replaceItemListenerJavaLangObjectNull) {



                    // Id 6 is attached to mboundView24, whose visibility follows dgR05Flag, so
                    // code R05 pairs with that row.
                    replaceItemListener.onItemAction(position, "R05", partResultDTO);
                }
                break;
            }
            case 7: {
                // replaceItemListener != null
                replaceItemListenerJavaLangObjectNull = (replaceItemListener) != (null);
                if (replaceItemListenerJavaLangObjectNull) {



                    // Id 7 is attached to mboundView28, whose visibility follows jxR04Flag, so
                    // code R04 pairs with that row.
                    replaceItemListener.onItemAction(position, "R04", partResultDTO);
                }
                break;
            }
            case 8: {
                // replaceItemListener != null
                replaceItemListenerJavaLangObjectNull = (replaceItemListener) != (null);
                if (replaceItemListenerJavaLangObjectNull) {



                    replaceItemListener.onItemAction(position, "R06", partResultDTO);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passed a count of 0, so there
        // is no field change to react to.
        return false;
    }
}
