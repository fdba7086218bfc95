/*
 * Drives a custom on-screen key pad that types into one EditText. The constructor loads the key
 * layout, binds it to the KeyboardView and routes key presses to keyListener, which edits the
 * field's text at the cursor. Delete removes the character before the cursor, Done schedules
 * hideRunnable, and other keys insert their character. show, hide, getVisibility and hideRunnable
 * each act on keyboardContainer when one was given, and fall back to the KeyboardView only when it
 * is null.
 */
package com.jy.eval.utils;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.jy.eval.R;

public class CarNumKeyboard{
    private KeyboardView keyboardView;
    private Keyboard keyboard;
    /**
     * Optional wrapper view; when non-null it, not the KeyboardView, is what gets shown and
     * hidden.
     */
    private View keyboardContainer;
    private EditText editText;
    private InputCallback callback;

    /**
     * 构造函数
     * @param keyboardContainer  键盘容器
     * @param k  键盘
     * @param ed  编辑框
     */
    public CarNumKeyboard(View keyboardContainer, KeyboardView k, EditText ed){
        this.keyboardContainer  = keyboardContainer;
        //绑定键盘视图
        this.keyboardView=k;
        //绑定EditText对象
        this.editText=ed;
        // The layout is inflated with the field's context and must exist before setKeyboard below.
        keyboard = new Keyboard(editText.getContext() ,R.xml.eval_bds_car_num_key_board);
        // TYPE_NULL gives the field no text input type, so the system input method is not used to
        // type into it.
        this.editText.setInputType(InputType.TYPE_NULL);

        this.keyboardView.setOnKeyboardActionListener(keyListener);
        this.keyboardView.setKeyboard(keyboard);
        this.keyboardView.setEnabled(true);
        // Turns off the enlarged popup shown above a pressed key.
        this.keyboardView.setPreviewEnabled(false);
    }

    public void setCallback(InputCallback callback) {
        this.callback = callback;
    }

    private KeyboardView.OnKeyboardActionListener keyListener=new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            // Every key edits at the selection start; a selected range is not replaced, only its
            // start is used.
            Editable editable = editText.getText();
            int start = editText.getSelectionStart();
            // Deletes the one character before the cursor: with "AB1" and the cursor at 3 the
            // range 2..3 goes, leaving "AB"; at position 0 nothing changes.
            if(primaryCode==Keyboard.KEYCODE_DELETE){
                if(editable!=null&&editable.length()>0){
                    if(start>0){
                        editable.delete(start-1,start);
                    }
                }
            }else if(primaryCode== Keyboard.KEYCODE_DONE){
                // hideRunnable is a field assigned during construction, so when Done arrives this
                // posts the hide 200 ms later on the view's message queue.
                if (hideRunnable != null){
                    keyboardView.postDelayed(hideRunnable,200);
                }else if (keyboardContainer != null) {
                    keyboardContainer.setVisibility(View.GONE);
                } else {
                    keyboardView.setVisibility(View.GONE);
                }
            }else if(primaryCode == 73){
                //按键码73不输入
            }else if(primaryCode == 79){
                //按键码79不输入
            }else{
                // Any other code is taken as a character value: with the cursor at 1 in "AB", its
                // character lands between A and B.
                editable.insert(start,Character.toString((char)primaryCode));
            }
        }

        @Override
        public void onPress(int primaryCode) {

        }
        @Override
        public void onRelease(int primaryCode) {

        }
        @Override
        public void onText(CharSequence text) {

        }
        @Override
        public void swipeDown() {

        }
        @Override
        public void swipeLeft() {

        }
        @Override
        public void swipeRight() {

        }
        @Override
        public void swipeUp() {

        }
    };

    //键盘显示
    public void show(){
        // Only a GONE or INVISIBLE view is switched, so calling show() on a visible keyboard does
        // nothing.
        if (keyboardContainer != null) {
            int visibility = keyboardContainer.getVisibility();
            if (visibility == View.GONE || visibility == View.INVISIBLE){
                keyboardContainer.setVisibility(View.VISIBLE);
            }
        }else {
            // With neither a container nor a KeyboardView there is nothing to show.
            if(keyboardView==null){
                return;
            }else{
                int visibility = keyboardView.getVisibility();
                if (visibility == View.GONE || visibility == View.INVISIBLE) {
                    keyboardView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    //键盘隐藏
    public void hide(){
        if (keyboardContainer != null) {
            if(keyboardContainer.getVisibility()==View.VISIBLE){
                keyboardContainer.setVisibility(View.GONE);
            }
        }else {
            if(keyboardView==null){
                return;
            }else{
                if(keyboardView.getVisibility()==View.VISIBLE){
                    keyboardView.setVisibility(View.GONE);
                }
            }
        }
    }

    //返回键盘状态，隐藏或者显示
    public int getVisibility(){
        // GONE is reported when neither view exists.
        int vi = View.GONE;
        if (keyboardContainer != null) {
            vi = keyboardContainer.getVisibility();
        }else if(keyboardView!=null){
            vi = keyboardView.getVisibility();
        }

        return vi;
    }

    /**
     * Hides the same view that show() reveals, and only if it is still VISIBLE, so a hide that
     * already happened makes this a no-op.
     */
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            if (keyboardContainer != null){
                if(keyboardContainer.getVisibility()==View.VISIBLE){
                    keyboardContainer.setVisibility(View.GONE);
                }
            }else  if(keyboardView!=null){
                if(keyboardView.getVisibility()==View.VISIBLE){
                    keyboardView.setVisibility(View.GONE);
                }
            }
        }
    };
}
