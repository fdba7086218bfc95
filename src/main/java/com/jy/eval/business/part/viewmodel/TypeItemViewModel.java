/*
 * Holds the state of one selectable row in a data-bound list. It keeps observable selected and
 * visible flags, which the layouts also read as checked and isLineShow, plus an extra-info slot
 * and the wrapped TypeItem. Taps are reported back through an ItemCallback. The full constructor
 * marks the row visible. The empty constructor leaves both flags false and the callback null, so
 * notifyCallback can only run on rows built with a callback. The static binding adapters let
 * layout expressions set height, width, gravity and left padding at runtime.
 */
package com.jy.eval.business.part.viewmodel;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jy.eval.bean.TypeItem;

public class TypeItemViewModel {

    public ObservableBoolean selected = new ObservableBoolean();

    public ObservableBoolean visible = new ObservableBoolean();

    /**
     * The item layouts read the row's shown and selected state under these names: the same
     * observables as visible and selected.
     */
    public final ObservableBoolean isLineShow = visible;

    public final ObservableBoolean checked = selected;

    public ObservableField<Object> extraInfo = new ObservableField<>();

    private Context context;

    public TypeItem typeItem;

    ItemCallback callback;

    public TypeItemViewModel(){

    }

    public TypeItemViewModel(Context context, TypeItem t, ItemCallback cb) {
        this.context = context;
        this.typeItem = t;
        this.callback = cb;
        // Rows start visible; selected stays false until something sets it.
        visible.set(true);
    }

    // 回调通知
    public void notifyCallback(int index) {
        // Hands back this view model with the index, so the receiver knows which row fired and can
        // read its TypeItem and flags.
        callback.callBack(index, this);
    }

    //动态设置Layout_height
    @BindingAdapter("android:layout_height")
    public static void setLayoutHeight(View view, float height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Reuses the view's current params, so only the height changes; a float such as 48.7 is
        // truncated to 48 pixels.
        params.height = (int) height;
        view.setLayoutParams(params);
    }

    //动态设置Layout_width
    @BindingAdapter("android:layout_width")
    public static void setLayoutWidth(View view,float width){
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) width;
        view.setLayoutParams(params);
    }

    //动态设置gravity
    @BindingAdapter("android:gravity")
    public static void setGravity(View view, int gravity){
        // Replaces the whole params with wrap_content width and height, so any width, height or
        // margins set before are dropped and only the gravity carries over.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = gravity;
        view.setLayoutParams(params);
    }

    //动态设置paddingLeft
    @BindingAdapter("android:paddingLeft")
    public static void setPaddingLeft(View view,int padding){
        // Top, right and bottom padding are set to 0 rather than kept, so this only suits views
        // that use left padding alone.
        view.setPadding(padding,0,0,0);
    }
}
