/*
 * Declares the view references for the eval_bds_activity_loop_graph layout and the static ways to
 * obtain a binding for it. Every inflate overload ends in DataBindingUtil.inflate with that layout
 * id. The two bind overloads attach to a view already inflated from it. Overloads without a
 * DataBindingComponent use DataBindingUtil's default component. A concrete subclass supplies the
 * views through the protected constructor, which copies them into public final fields that are set
 * once and never change.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.fasteval.customeview.DrawLayout;

/**
 * Being abstract, this class is instantiated only through a subclass, and callers obtain one from
 * inflate or bind.
 */
public abstract class EvalBdsActivityLoopGraphBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bottom;
    @NonNull
    public final ImageView carImgBack;
    @NonNull
    public final ImageView carImgFront;
    @NonNull
    public final ImageView center;
    @NonNull
    public final LinearLayout clickPartLayout;
    /**
     * Typed as the app's DrawLayout rather than a platform view, so the layout must use that class
     * for this id or the subclass's cast fails.
     */
    @NonNull
    public final DrawLayout customeDrawLayout;
    @NonNull
    public final TextView down;
    @NonNull
    public final TextView front;
    @NonNull
    public final RelativeLayout graphBottom;
    @NonNull
    public final RelativeLayout graphCar;
    @NonNull
    public final LinearLayout graphImage;
    @NonNull
    public final LinearLayout graphOil;
    @NonNull
    public final ImageView leftBottom;
    @NonNull
    public final ImageView leftCenter;
    @NonNull
    public final ImageView leftTop;
    @NonNull
    public final TextView lossCount;
    @NonNull
    public final ImageView rightBottom;
    @NonNull
    public final ImageView rightCenter;
    @NonNull
    public final ImageView rightTop;
    @NonNull
    public final ImageView searchIc;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final RelativeLayout selectLayout;
    @NonNull
    public final ImageView showVoiceLayout;
    @NonNull
    public final ImageView top;
    @NonNull
    public final LinearLayout treeLayout;
    @NonNull
    public final TextView tvSearch;

    /**
     * The parameters are in alphabetical order of field name, and a subclass must pass views in
     * exactly this order. Many parameters share a type, so a swap would still compile.
     */
    protected EvalBdsActivityLoopGraphBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView bottom
            , ImageView carImgBack
            , ImageView carImgFront
            , ImageView center
            , LinearLayout clickPartLayout
            , DrawLayout customeDrawLayout
            , TextView down
            , TextView front
            , RelativeLayout graphBottom
            , RelativeLayout graphCar
            , LinearLayout graphImage
            , LinearLayout graphOil
            , ImageView leftBottom
            , ImageView leftCenter
            , ImageView leftTop
            , TextView lossCount
            , ImageView rightBottom
            , ImageView rightCenter
            , ImageView rightTop
            , ImageView searchIc
            , RelativeLayout searchLayout
            , RelativeLayout selectLayout
            , ImageView showVoiceLayout
            , ImageView top
            , LinearLayout treeLayout
            , TextView tvSearch
    ) {
        // localFieldCount tells the base class how many observable fields to track; the subclass
        // shown passes 0.
        super(bindingComponent, root, localFieldCount);
        this.bottom = bottom;
        this.carImgBack = carImgBack;
        this.carImgFront = carImgFront;
        this.center = center;
        this.clickPartLayout = clickPartLayout;
        this.customeDrawLayout = customeDrawLayout;
        this.down = down;
        this.front = front;
        this.graphBottom = graphBottom;
        this.graphCar = graphCar;
        this.graphImage = graphImage;
        this.graphOil = graphOil;
        this.leftBottom = leftBottom;
        this.leftCenter = leftCenter;
        this.leftTop = leftTop;
        this.lossCount = lossCount;
        this.rightBottom = rightBottom;
        this.rightCenter = rightCenter;
        this.rightTop = rightTop;
        this.searchIc = searchIc;
        this.searchLayout = searchLayout;
        this.selectLayout = selectLayout;
        this.showVoiceLayout = showVoiceLayout;
        this.top = top;
        this.treeLayout = treeLayout;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static EvalBdsActivityLoopGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated tree is added to root. The
        // binding is returned in either case.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsActivityLoopGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, com.jy.eval.R.layout.eval_bds_activity_loop_graph, root, attachToRoot
                , bindingComponent);
    }

    @NonNull
    public static EvalBdsActivityLoopGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsActivityLoopGraphBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing null and false yields a detached tree, and the caller must add its root view to
        // a parent.
        return android.databinding.DataBindingUtil.inflate(inflater, com.jy.eval.R.layout.eval_bds_activity_loop_graph, null, false
                , bindingComponent);
    }

    public static EvalBdsActivityLoopGraphBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EvalBdsActivityLoopGraphBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id lets DataBindingUtil pick the matching binding class. The cast assumes the
        // view was inflated from eval_bds_activity_loop_graph.
        return (EvalBdsActivityLoopGraphBinding) bind(bindingComponent, view, com.jy.eval.R.layout.eval_bds_activity_loop_graph);
    }
}
