/*
 * Connects CreateCaseActivity to its layout: it assigns eleven views to the activity's fields and
 * sends clicks on five views to the activity's single click method. References to those five
 * clickable views are kept in this object so unbind can detach their listeners after clearing the
 * activity's fields. unbind may run only once.
 */
package com.syririx.lossassessment.model.recover.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class CreateCaseActivity_ViewBinding implements Unbinder {
    private CreateCaseActivity target;

    /**
     * These clickable views are held only so unbind can remove their listeners; tv_top_db,
     * btn_save and btn_next have no activity field, so these are their only references here.
     */
    private View viewFeitongpei;

    private View viewTongpei;

    private View viewSave;

    private View viewTopDb;

    private View viewNext;

    @UiThread
    public CreateCaseActivity_ViewBinding(CreateCaseActivity target) {
        // Searches the window's decor view, that is, the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateCaseActivity_ViewBinding(final CreateCaseActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.id_viewpager, "field 'mViewPager'", ViewPager.class);
        // The description names both the field and the click method, so a lookup failure says
        // which binding needs this view.
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_feitongpei, "field 'tv_feitongpei' and method 'click'");
        target.tv_feitongpei = Utils.castView(view, com.syririx.lossassessment.R.id.tv_feitongpei, "field 'tv_feitongpei'", TextView.class);
        viewFeitongpei = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled and re-enabled, so a fast double tap reaches click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners call the same click method, so it has to tell the views apart
                // through v, for example by its id.
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_tongpei, "field 'tv_tongpei' and method 'click'");
        target.tv_tongpei = Utils.castView(view, com.syririx.lossassessment.R.id.tv_tongpei, "field 'tv_tongpei'", TextView.class);
        viewTongpei = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.iv_feitongpei_tag = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.iv_feitongpei_tag, "field 'iv_feitongpei_tag'", ImageView.class);
        target.iv_tongpei_tag = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.iv_tongpei_tag, "field 'iv_tongpei_tag'", ImageView.class);
        target.rootView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.root_view, "field 'rootView'", LinearLayout.class);
        target.question_ll = Utils.findRequiredViewAsType(source, R.id.quest_ll, "field 'question_ll'", LinearLayout.class);
        target.questiontv = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.questiontv, "field 'questiontv'", TextView.class);
        target.questions = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.questions, "field 'questions'", RecyclerView.class);
        // Kept as a plain View, so no cast and no type check is made for it.
        target.cancelquestion = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.cancelquestion, "field 'cancelquestion'");
        // Bound for its click only; no activity field receives this view.
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_top_db, "method 'click'");
        viewTopDb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.btn_save, "method 'click'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.btn_next, "method 'click'");
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateCaseActivity target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mViewPager = null;
        target.tv_feitongpei = null;
        target.tv_tongpei = null;
        target.iv_feitongpei_tag = null;
        target.iv_tongpei_tag = null;
        target.rootView = null;
        target.question_ll = null;
        target.questiontv = null;
        target.questions = null;
        target.cancelquestion = null;

        // The listeners are removed as well, since they hold target and would otherwise keep
        // sending clicks to the unbound activity.
        viewFeitongpei.setOnClickListener(null);
        viewFeitongpei = null;
        viewTongpei.setOnClickListener(null);
        viewTongpei = null;
        viewTopDb.setOnClickListener(null);
        viewTopDb = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
