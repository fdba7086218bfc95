/*
 * Backs one row of a parts list by holding the part record and observable edit, check, background
 * and text-colour state for data binding. Edit and delete actions, and check changes, are
 * forwarded to a PartViewListener supplied at construction. A static binding adapter applies the
 * background resource to the view. Each constructor reads the evaluation config from
 * EvalConfigManager once.
 */
package com.jy.eval.fasteval.fastlist.viewmodel;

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

public class PartItemViewModel {
    public EvalPart part;
    public boolean selected;
    public ObservableBoolean editable = new ObservableBoolean();
    public ObservableBoolean checked = new ObservableBoolean();
    public ObservableInt backgroundResId = new ObservableInt();
    /**
     * The row layout reads the background under this name: the same observable as backgroundResId.
     */
    public final ObservableInt backgroudId = backgroundResId;
    public ObservableInt textColor = new ObservableInt();
    PartViewListener listener;
    Context context;
    /**
     * Read once from the shared config manager in every constructor, as final requires, so later
     * config changes are not seen by this row.
     */
    final EvalConfig evalConfig;


    /**
     * This constructor sets no listener or context, so onEdit, onDelete and onCheckChanged need a
     * listener supplied by some other route before use.
     */
    public PartItemViewModel() {
        evalConfig = EvalConfigManager.getInstance().getEvalConfig();
    }

    public PartItemViewModel(Context context, PartViewListener listener) {
        this.context = context;
        this.listener = listener;
        checked.set(false);
        evalConfig = EvalConfigManager.getInstance().getEvalConfig();
    }

    public PartItemViewModel(Context context, PartViewListener listener, int backgroundResId, int textColorResId) {
        this.context = context;
        this.listener = listener;
        checked.set(false);
        evalConfig = EvalConfigManager.getInstance().getEvalConfig();
        this.backgroundResId.set(backgroundResId);
        // textColorResId is a colour resource id that is resolved here to a colour value, so
        // context must be non-null; the background is kept as a raw resource id.
        this.textColor.set(context.getResources().getColor(textColorResId));
    }

    /**
     * The part field is assigned after construction, and whatever it holds at click time is passed
     * to the listener.
     */
    public void onEdit() {
        listener.onPartSelected(part);
    }

    public void onDelete() {
        listener.onPartCleared(part);
    }


    /**
     * Handles every android:background binding that passes an int; an id of zero or below leaves
     * the view's current background untouched, e.g. an unset backgroundResId still holds 0.
     */
    @BindingAdapter(value = "android:background")
    public static void setBackgroundRes(View view, int backgroundResId) {
        if (backgroundResId > 0) {
            view.setBackgroundResource(backgroundResId);
        }
    }

    public void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        // The whole-loss pseudo part ignores check changes: its checked flag stays as it is and
        // the listener is not called.
        if ("ALLLOSSPARTCODE".equals(part.getFactPartCode())) {
            return;
        }
        checked.set(isChecked);
        listener.onError();
    }


}
