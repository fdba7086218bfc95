/*
 * Keeps the digits in its own password string, which addPassword extends and deleteLastPassword
 * shortens, and copies it into the EditText text after each change. Focus and cursor are turned
 * off, so input comes only through those calls. onDraw does not call the normal text drawing. It
 * strokes one outer rectangle split by five lines into six cells and draws a filled dot in each
 * cell that holds a digit.
 */
package com.syririx.lossassessment.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The six boxes of a payment password, filled from the number pad: each digit shows as a dot, and
 * the listener gets the password when the sixth digit is in.
 */
public class PasswordEditText extends AppCompatEditText {

    private static final int PASSWORD_LENGTH = 6;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String password = "";
    private PasswordFullListener mListener;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.parseColor("#D1D1D1"));
        boxPaint.setStrokeWidth(2);
        dotPaint.setColor(Color.BLACK);
        setCursorVisible(false);
        setFocusable(false);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void addPassword(String number) {
        // Once six characters are held, further calls do nothing.
        if (password.length() >= PASSWORD_LENGTH) {
            return;
        }
        password += number;
        setText(password);
        invalidate();
        // The listener fires on the call that reaches exactly six characters; deleting a digit and
        // adding one again fires it again.
        if (password.length() == PASSWORD_LENGTH && mListener != null) {
            mListener.passwordFull(password);
        }
    }

    public void deleteLastPassword() {
        if (password.length() > 0) {
            password = password.substring(0, password.length() - 1);
            setText(password);
            invalidate();
        }
    }

    public void setOnPasswordFullListener(PasswordFullListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The width is split into six equal cells: a width of 600 px gives 100 px cells with inner
        // lines at 100, 200, 300, 400 and 500.
        float boxWidth = (float) width / PASSWORD_LENGTH;
        // The rectangle is inset by 1 px so the 2 px stroke is not clipped at the view's edges.
        canvas.drawRect(1, 1, width - 1, height - 1, boxPaint);
        for (int i = 1; i < PASSWORD_LENGTH; i++) {
            canvas.drawLine(boxWidth * i, 0, boxWidth * i, height, boxPaint);
        }
        // The dot radius is an eighth of the cell's shorter side, so a 100×80 cell gives 10. Dot i
        // sits at the centre of cell i.
        float radius = Math.min(boxWidth, height) / 8;
        for (int i = 0; i < password.length(); i++) {
            canvas.drawCircle(boxWidth * i + boxWidth / 2, height / 2f, radius, dotPaint);
        }
    }

    public interface PasswordFullListener {
        void passwordFull(String text);
    }
}
