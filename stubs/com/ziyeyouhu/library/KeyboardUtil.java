// Stand-in for the safe keyboard library (com.ziyeyouhu.library, not served): instead of its own
// key pads it shows the system keyboard for the chosen field, set up for the kind of text the field
// takes (report number, VIN, plate), and reports showing, hiding and the done key to the listeners.
package com.ziyeyouhu.library;

import android.content.Context;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class KeyboardUtil {

    public static final int KEYBOARD_SHOW = 1;
    public static final int KEYBOARD_HIDE = 2;

    /** Kinds of text that a field takes, as the callers pass them. */
    public static final int INPUT_REPORT = 1;
    public static final int INPUT_VIN = 2;
    public static final int INPUT_PLATE = 3;

    /** The view that stands for the keyboard once one has been made. */
    public static View keyboardView;
    /** The field that the keyboard writes to. */
    public static EditText ed;

    public boolean isShow;

    private final Context context;
    private final InputMethodManager inputMethodManager;
    private EditText[] otherEditTexts = new EditText[0];
    private KeyBoardStateChangeListener stateChangeListener;
    private InputFinishListener inputOverListener;
    private ButtonListener buttonListener;
    private int inputKind;

    public interface KeyBoardStateChangeListener {
        void KeyBoardStateChange(int state, EditText editText);
    }

    public interface InputFinishListener {
        void inputHasOver(int onclickType, EditText editText);
    }

    public interface ButtonListener {
        void buttonEvent(EditText editText);
    }

    public KeyboardUtil(Context context, LinearLayout rootView, ScrollView scrollView) {
        this.context = context;
        this.inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboardView = rootView;
    }

    public void setOtherEdittext(EditText... editTexts) {
        this.otherEditTexts = editTexts;
    }

    public void setKeyBoardStateChangeListener(KeyBoardStateChangeListener listener) {
        this.stateChangeListener = listener;
    }

    public void setInputOverListener(InputFinishListener listener) {
        this.inputOverListener = listener;
    }

    public void setButtonListener(ButtonListener listener) {
        this.buttonListener = listener;
    }

    /** Shows the keyboard for the field, set up for the kind of text it takes. */
    public void showKeyBoardLayout(final EditText editText, int kind) {
        ed = editText;
        inputKind = kind;
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId != EditorInfo.IME_ACTION_DONE) {
                    return false;
                }
                if (buttonListener != null) {
                    buttonListener.buttonEvent(editText);
                }
                if (inputOverListener != null) {
                    inputOverListener.inputHasOver(inputKind, editText);
                }
                hideKeyboardLayout();
                return true;
            }
        });
        updateInputType(editText.getText().toString());
        editText.requestFocus();
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
        isShow = true;
        if (stateChangeListener != null) {
            stateChangeListener.KeyBoardStateChange(KEYBOARD_SHOW, editText);
        }
    }

    /** VIN: capitals and digits. */
    public void updateText(String text) {
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /** Plate: the province first (any text), then capitals and digits. */
    public void updatePlateText(String text) {
        if (text == null || text.isEmpty()) {
            setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }
    }

    /** Plate of a goods vehicle, starting with "货": then as any plate. */
    public void updateCargoPlateText(String text) {
        updatePlateText(text == null || text.length() <= 1 ? "" : text.substring(1));
    }

    /** Report number: capitals and digits. */
    public void updateReportText(String text) {
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    private void updateInputType(String text) {
        if (inputKind == INPUT_PLATE) {
            if (text.startsWith("货")) {
                updateCargoPlateText(text);
            } else {
                updatePlateText(text);
            }
        } else if (inputKind == INPUT_REPORT) {
            updateReportText(text);
        } else {
            updateText(text);
        }
    }

    private void setInputType(int type) {
        if (ed != null && ed.getInputType() != type) {
            int selection = ed.getSelectionEnd();
            ed.setInputType(type);
            if (selection >= 0 && selection <= ed.length()) {
                ed.setSelection(selection);
            }
        }
    }

    public void hideSystemKeyBoard() {
        if (inputMethodManager == null) {
            return;
        }
        for (EditText editText : otherEditTexts) {
            if (editText != null) {
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }

    public void hideKeyboardLayout() {
        if (!isShow) {
            return;
        }
        isShow = false;
        if (ed != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(ed.getWindowToken(), 0);
        }
        if (stateChangeListener != null) {
            stateChangeListener.KeyBoardStateChange(KEYBOARD_HIDE, ed);
        }
    }

    public void hideAllKeyBoard() {
        hideSystemKeyBoard();
        hideKeyboardLayout();
    }
}
