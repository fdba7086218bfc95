/*
 * Title bar whose texts and flags are set through public fields. init() resets the flags, and
 * initView() inflates the layout into the root view, finds the child views and applies the fields.
 * updateTitle() reapplies the fields later, so it needs initView to have run first. destroy()
 * clears the references to the text, back, right, close and left-image views.
 */
package com.jy.eval.corelib.plugin.title;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.plugin.common.title.ITitleBar;

public class FastEvalTitleBar implements ITitleBar {

    public boolean hasTitleBar ;
    public String title;
    public String rightBtnText;
    public String rightSaveBtnText;
    public boolean showTitle ;
    public boolean showBack ;
    public boolean showLine ;
    public boolean showVoiceBtn = false ;
    public boolean showCloseBtn ;
    public boolean showRightBtn ;
    public boolean showRightSaveBtn ;
    /**
     * Passed together with jumpTrackNode to activity.trackNodeClose when the close button is
     * tapped.
     */
    public Class targetTrackNode;
    /**
     * -1 means no left image: both initView and updateTitle then hide the image view.
     */
    public int title_left_img_resId;
    /**
     * Only the exact string "#000000" is applied as the save button's text color; any other value
     * leaves the layout's color.
     */
    public String title_right_btn_save_color;
    public boolean jumpTrackNode;

    /**
     * These view references are null until initView runs.
     */
    private TextView title_tv;
    private ImageView title_back_btn;
    public TextView title_right_btn;
    public TextView title_right_btn_save;
    private TextView title_left_close_btn;
    private ImageView title_left_img;
    private View titleLine;
    private ImageView voiceBtn;

    @Override
    public void init() {
        // Shows the title, back button and line; hides every other button and the left image.
        // Texts and the close target are left unchanged.
        hasTitleBar = true ;
        showTitle = true ;
        showBack = true ;
        showLine = true ;
        showVoiceBtn = false ;
        showCloseBtn = false;
        showRightBtn = false;
        showRightSaveBtn = false;
        title_left_img_resId = -1;
    }


    @Override
    public void updateTitle() {
        // While title is null nothing is refreshed, even if flags have changed.
        if (title == null){
            return;
        }

        title_tv.setText(title);
        title_tv.setVisibility(showTitle?View.VISIBLE:View.INVISIBLE);

        // The right button needs both non-empty text and showRightBtn: text "Edit" with
        // showRightBtn false stays invisible.
        if(!TextUtils.isEmpty(rightBtnText)&&showRightBtn){
            title_right_btn.setText(rightBtnText);
            title_right_btn.setVisibility(View.VISIBLE);
        }else {
            title_right_btn.setVisibility(View.INVISIBLE);
        }

        if(!TextUtils.isEmpty(rightSaveBtnText) && showRightSaveBtn){
            title_right_btn_save.setText(rightSaveBtnText);
            title_right_btn_save.setVisibility(View.VISIBLE);
            if("#000000".equals(title_right_btn_save_color)){
                title_right_btn_save.setTextColor(Color.parseColor(title_right_btn_save_color));
            }
        }else{
            title_right_btn_save.setVisibility(View.INVISIBLE);
        }

        title_left_close_btn.setVisibility(showCloseBtn?View.VISIBLE:View.INVISIBLE);
        title_back_btn.setVisibility(showBack?View.VISIBLE:View.INVISIBLE);

        if(title_left_img_resId == -1){
            title_left_img.setVisibility(View.INVISIBLE);
        }else{
            title_left_img.setVisibility(View.VISIBLE);
            title_left_img.setImageResource(title_left_img_resId);
        }
        titleLine.setVisibility(showLine?View.VISIBLE:View.INVISIBLE);
        // Only the voice button uses GONE, so it gives up its layout space when hidden, while the
        // others keep theirs.
        voiceBtn.setVisibility(showVoiceBtn?View.VISIBLE:View.GONE);
    }

    @Override
    public Class bindPlugin() {
        return FastEvalTitleBarPlugin.class;
    }

    @Override
    public void initView(CoreActivity activity, ViewGroup rootView, View.OnClickListener listener) {
        //绑定
        LayoutInflater.from(activity).inflate(R.layout.core_fase_eval_toolbar_main,rootView,true);
        //初始化
        title_tv = rootView.findViewById(R.id.title_tv);
        // An empty title keeps whatever text the layout defines.
        if(!TextUtils.isEmpty(title)) {
            title_tv.setText(title);
        }
        title_tv.setVisibility(showTitle?View.VISIBLE:View.INVISIBLE);
        title_back_btn = rootView.findViewById(R.id.title_back_btn);
        title_back_btn.setVisibility(showBack?View.VISIBLE:View.INVISIBLE);
        if (showBack) {
            // The back handler is attached only if showBack is true here; a later updateTitle that
            // shows the button adds no handler.
            title_back_btn.setOnClickListener(v -> activity.onBackPressed());
        }
        title_left_img = rootView.findViewById(R.id.title_left_img);
        if(title_left_img_resId == -1){
            title_left_img.setVisibility(View.INVISIBLE);
        }else{
            title_left_img.setVisibility(View.VISIBLE);
            title_left_img.setImageDrawable(activity.getResources().getDrawable(title_left_img_resId));
        }
        // The same listener is shared by the left image, right, save and voice buttons, so it has
        // to tell them apart by view.
        if(listener!=null) {
            title_left_img.setOnClickListener(listener);
        }
        title_left_close_btn = rootView.findViewById(R.id.title_left_close_btn);
        title_left_close_btn.setVisibility(showCloseBtn?View.VISIBLE:View.INVISIBLE);
        // The close button gets its handler whatever showCloseBtn is.
        title_left_close_btn.setOnClickListener(v ->
                activity.trackNodeClose(targetTrackNode,jumpTrackNode));
        title_right_btn = rootView.findViewById(R.id.title_right_btn);
        title_right_btn.setVisibility(showRightBtn?View.VISIBLE:View.INVISIBLE);
        if(listener!=null) {
            title_right_btn.setOnClickListener(listener);
        }
        // Non-empty text forces showRightBtn to true and shows the button, and empty text hides
        // it, so here the text alone decides, unlike in updateTitle.
        if(!TextUtils.isEmpty(rightBtnText)){
            showRightBtn = true;
            title_right_btn.setVisibility(View.VISIBLE);
            title_right_btn.setText(rightBtnText);
        }else {
            title_right_btn.setVisibility(View.INVISIBLE);
        }
        title_right_btn_save = rootView.findViewById(R.id.title_right_btn_save);
        title_right_btn_save.setVisibility(showRightSaveBtn?View.VISIBLE:View.INVISIBLE);
        if(listener!=null) {

            title_right_btn_save.setOnClickListener(listener);
        }
        // Same rule for the save button: non-empty rightSaveBtnText sets showRightSaveBtn and
        // makes the button visible.
        if(!TextUtils.isEmpty(rightSaveBtnText)){
            showRightSaveBtn = true;
            title_right_btn_save.setVisibility(View.VISIBLE);
            title_right_btn_save.setText(rightSaveBtnText);
            if("#000000".equals(title_right_btn_save_color)){
                title_right_btn_save.setTextColor(Color.parseColor(title_right_btn_save_color));
            }
        }else{
            title_right_btn_save.setVisibility(View.INVISIBLE);
        }

        titleLine = rootView.findViewById(R.id.title_line);
        titleLine.setVisibility(showLine?View.VISIBLE:View.INVISIBLE);

        voiceBtn = rootView.findViewById(R.id.voice_eval_btn);
        voiceBtn.setVisibility(showVoiceBtn?View.VISIBLE:View.GONE);
        if(listener!=null) {
            voiceBtn.setOnClickListener(listener);
        }
    }

    @Override
    public void destroy() {
        title_tv = null;
        title_back_btn = null;
        title_right_btn = null;
        title_left_close_btn = null;
        title_left_img = null;
    }
}
