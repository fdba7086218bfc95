/*
 * Vertical index bar that draws a list of letters evenly down its height and reports which letter
 * a finger is on. onDraw gives each letter an equal slice of the height and highlights
 * selectedIndex. dispatchTouchEvent maps the touch y to a slice. Whenever the slice changes, it
 * notifies the LetterChangeListener and shows the letter in an optional hint TextView. Lifting the
 * finger clears the selection.
 */
package com.syririx.lossassessment.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.syririx.lossassessment.R;

import java.util.ArrayList;
import java.util.List;

public class SideBar extends View {

    /**
     * Public, and replaceable through setContent, which redraws at once.
     */
    public List<String> letters = new ArrayList<>();
    private TextView hintView;
    private LetterChangeListener listener;
    private int selectedIndex = -1;
    private Paint paint = new Paint();

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTextView(TextView hintView) {
        this.hintView = hintView;
    }

    public void setContent(List<String> letters){
        this.letters = letters;
        invalidate();
    }


    /**
     * 画右边侧边栏
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters != null && letters.size() > 0) {
            int itemH = getHeight();     // 获取高度
            int itemW = getWidth();  // 获取宽度
            // Integer division, so leftover pixels collect at the bottom. For example, a height of
            // 1000 with 26 letters gives 38px slices.
            int perHeight = itemH / letters.size();
            for (int i = 0; i < letters.size(); i++) {
                paint.setColor(Color.rgb(33, 65, 98));
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                paint.setAntiAlias(true);
                // The style is reapplied on every iteration because reset at the end of the loop
                // clears the selected colour and fake bold.
                paint.setTextSize(30);

                if (i == selectedIndex) {
                    paint.setColor(Color.parseColor("#3399ff"));
                    paint.setFakeBoldText(true);
                }

                // Centres the letter horizontally within the bar.
                float x = (float) (itemW / 2 - paint.measureText(letters.get(i)) / 2);
                // With exactly 22 letters the baseline sits at the slice bottom; otherwise it sits
                // 10px below the slice middle. Example with 50px slices: letter 2 gets y 150 with
                // 22 letters, otherwise 135.
                float y = (float) (letters.size() == 22 ? (perHeight * i + perHeight) : (perHeight * i + perHeight / 2 + 10));

                canvas.drawText(letters.get(i), x, y, paint);
                paint.reset();
            }
        }

    }

    /**
     * 监听侧边栏手指事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();
        final int oldSelectedIndex = selectedIndex;
        final LetterChangeListener listener = this.listener;
        // Uses the same slicing as onDraw but without rounding the slice height. For example, a
        // height of 1000 with 20 letters and y 437 gives 8.74, which truncates to 8.
        final int index = (int) (y / getHeight() * letters.size());

        switch (action) {
            // Only ACTION_UP and ACTION_CANCEL clear the selection and hide the hint. Every other
            // action shows the pressed background.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundDrawable(new ColorDrawable(0x00000000));
                selectedIndex = -1;
                invalidate();
                if (hintView != null) {
                    hintView.setVisibility(View.INVISIBLE);
                }
                break;

            default:
                setBackgroundResource(R.drawable.sidebar_background);
                // The listener and hint fire only when the finger enters a new slice. An index
                // outside the list is ignored.
                if (oldSelectedIndex != index) {
                    if (index >= 0 && index < letters.size()) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(letters.get(index));
                        }
                        if (hintView != null) {
                            hintView.setText(letters.get(index));
                            hintView.setVisibility(View.VISIBLE);
                        }
                        selectedIndex = index;
                        invalidate();
                    }
                }
                break;
        }
        // Consumes every event so the bar keeps receiving the whole gesture.
        return true;
    }

    /**
     * 设置字母滑动监听
     */
    public void setOnTouchingLetterChangedListener(LetterChangeListener listener) {
        this.listener = listener;
    }

    public interface LetterChangeListener {
        void onTouchingLetterChanged(String letter);
    }

}
