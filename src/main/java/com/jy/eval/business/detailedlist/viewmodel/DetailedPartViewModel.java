/*
 * Backs one part-list row for data binding: it holds the row's EvalPart and the edit, check,
 * background and text-colour state that the layout reads, and forwards edit, delete and check
 * actions to a PartViewListener. The colour constructor takes a resource id for each colour. The
 * static adapter applies the background only when the id is positive, so a row left at the default
 * of 0 keeps its layout background.
 */
package com.jy.eval.business.detailedlist.viewmodel;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.view.View;
import android.widget.CompoundButton;

import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalPart;

import listener.PartViewListener;

/**
 * 配件列表ITEM的ViewModel类
 */
public class DetailedPartViewModel {

    public boolean enabled;

    public EvalPart part;

    public ObservableBoolean editable = new ObservableBoolean();
    public ObservableBoolean checked = new ObservableBoolean();

    public  ObservableInt backgroundRes = new ObservableInt();
    public  ObservableInt textColor = new ObservableInt();

    /**
     * The part as the deleted-part row's layout reads it; the deleted rows set it with part.
     */
    public EvalPart evalPart;

    /**
     * The row layouts read the background and text colour under these names: the same
     * observables as backgroundRes and textColor.
     */
    public final ObservableInt backgroudId = backgroundRes;
    public final ObservableInt textColorId = textColor;

    Context context;
    PartViewListener callback;

    /**
     * Taken from the EvalConfigManager singleton when the row is built, so a later config change
     * is not seen by rows that already exist.
     */
    final EvalConfig evalConfig;

    public DetailedPartViewModel () {
        evalConfig = EvalConfigManager.getInstance().getEvalConfig();
    }

    public DetailedPartViewModel(Context context, PartViewListener callback) {
        this.context = context;
        this.callback = callback;
        this.checked.set(false);
        evalConfig = EvalConfigManager.getInstance().getEvalConfig();
    }

    public DetailedPartViewModel(Context context, PartViewListener callback, int backgroundRes,int textColor) {
        this.context = context;
        this.callback = callback;
        this.checked.set(false);
        evalConfig = EvalConfigManager.getInstance().getEvalConfig();
        this.backgroundRes.set(backgroundRes);
        // The colour resource id is resolved here, so textColor holds an actual colour value while
        // backgroundRes keeps a resource id.
        this.textColor.set(context.getResources().getColor(textColor));
    }

    @BindingAdapter("android:background")
    public static void setBackgroundRes(View view, int backgroundRes) {
        if (backgroundRes > 0) {
            view.setBackgroundResource(backgroundRes);
        }
    }

    public void onEditClick () {
        callback.onPartSelected(part);
    }

    public void onDeleteClick () {
        callback.onPartCleared(part);
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Rows whose fact part code is the literal ALLLOSSPARTCODE ignore the toggle: checked
        // keeps its value and the listener is not called.
        if ("ALLLOSSPARTCODE".equals(part.getFactPartCode())) {
            return ;
        }
        this.checked.set(isChecked);
        callback.onError();
    }

}
