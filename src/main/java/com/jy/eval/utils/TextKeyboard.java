/*
 * Drives a custom key pad that reduces its EditText to a single character on each character key
 * and reports input through an InputCallback instead of hiding itself. Each character key replaces
 * the field's content with that character and passes the new text to onTextChanged2. Done posts
 * hideRunnable, which 200 ms later sends the current text to onTextDelayed, and the key coded -111
 * calls onConfirm. setCallback must run before the first key press, since these paths call the
 * callback directly. show, hide and getVisibility act on keyboardContainer when given, else on the
 * KeyboardView.
 */
package com.jy.eval.utils;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.jy.eval.R;

public class TextKeyboard{
    private KeyboardView keyboardView;
    private Keyboard keyboard;
    private View keyboardContainer;
    private EditText editText;
    private InputCallback callback;

    /**
     * 构造函数
     * @param keyboardContainer  键盘容器
     * @param k  键盘
     * @param ed  编辑框
     */
    public TextKeyboard(View keyboardContainer, KeyboardView k, EditText ed){
        this.keyboardContainer  = keyboardContainer;
        //绑定键盘视图
        this.keyboardView=k;
        //绑定EditText对象
        this.editText=ed;

        // Loads this pad's key layout from XML before it is handed to the view below.
        keyboard = new Keyboard(editText.getContext() ,R.xml.eval_bds_car_text_key_board);
        // TYPE_NULL keeps the system input method from typing into the field, leaving edits to
        // onKey.
        this.editText.setInputType(InputType.TYPE_NULL);

        this.keyboardView.setOnKeyboardActionListener(keyListener);
        this.keyboardView.setKeyboard(keyboard);
        this.keyboardView.setEnabled(true);
        this.keyboardView.setPreviewEnabled(false);
    }

    public void setCallback(InputCallback callback) {
        this.callback = callback;
    }

    private KeyboardView.OnKeyboardActionListener keyListener=new KeyboardView.OnKeyboardActionListener() {

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = editText.getText();
            int start = editText.getSelectionStart();
            // Deletes the character before the cursor; with one character and the cursor at 1, the
            // field becomes empty.
            if(primaryCode==Keyboard.KEYCODE_DELETE){
                if(editable != null && editable.length()>0){
                    if(start>0){
                        editable.delete(start-1,start);
                    }
                }
            }else if(primaryCode==Keyboard.KEYCODE_DONE){
                // Done does not hide here: hideRunnable, set during construction, only reports the
                // text after 200 ms.
                if (hideRunnable != null){
                    keyboardView.postDelayed(hideRunnable,200);
                }else if (keyboardContainer != null) {
                    keyboardContainer.setVisibility(View.GONE);
                } else {
                    keyboardView.setVisibility(View.GONE);
                }
            }else if (primaryCode == -111){
                //确认键
                callback.onConfirm();
            }else{
                //只保留最后输入的一个字符
                if (editable != null && editable.length() > 0){
                    editable.clear();
                    editable.insert(0,Character.toString((char)primaryCode));
                }else if (editable != null && editable.length() == 0){
                    editable.insert(start,Character.toString((char)primaryCode));
                }

                // With hideRunnable set, the one-character text is reported at once and the pad
                // stays visible for the next key.
                if (hideRunnable != null){
                    callback.onTextChanged2(editText.getText().toString());
                }else if (keyboardContainer != null) {
                    keyboardContainer.setVisibility(View.GONE);
                } else {
                    keyboardView.setVisibility(View.GONE);
                }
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

    /**
     * 显示键盘
     */
    public void show(){
        // Only a GONE or INVISIBLE view is switched to VISIBLE; otherwise nothing changes.
        if (keyboardContainer != null) {
            int visibility = keyboardContainer.getVisibility();
            if (visibility == View.GONE || visibility == View.INVISIBLE){
                keyboardContainer.setVisibility(View.VISIBLE);
            }
        }else {
            if(keyboardView == null){
                return;
            }else{
                int visibility = keyboardView.getVisibility();
                if (visibility == View.GONE || visibility == View.INVISIBLE) {
                    keyboardView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 隐藏键盘
     */
    public void hide(){
        // Hides only a VISIBLE view, so repeat calls do nothing.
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

    /**
     * 返回键盘状态
     * @return  键盘状态
     */
    public int getVisibility(){
        // GONE is reported when neither view is available.
        int vi = View.GONE;
        if (keyboardContainer != null) {
            vi = keyboardContainer.getVisibility();
        }else if(keyboardView != null){
            vi = keyboardView.getVisibility();
        }

        return vi;
    }

    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            // The text is read when the runnable runs, 200 ms after Done, so it reflects any edits
            // made in between.
            callback.onTextDelayed(editText.getText().toString());
        }
    };
}
