/*
 * Hosts CarImageView children at any depth, registering itself as their CarIVTouch after
 * inflation, and shows one shared tap menu plus one price label per image view. Tapping an image
 * builds a vertical popup of that view's items. Choosing an item either shows its price or
 * replaces the rows with its second-level choices, whose pick shows the sub-item price. Per-view
 * state lives in ShowInfo and TextView entries keyed by the image view's id, so each CarImageView
 * needs a distinct id. onDraw places the popup near the tap point and each pending label at its
 * image centre.
 */
package com.jy.eval.business.topeval.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CarRelativeLayout extends RelativeLayout implements CarImageView.CarIVTouch {
    private SparseArray<ShowInfo> showInfos;
    private SparseArray<TextView> textViews = new SparseArray<>();
    private LinearLayout popupLayout;
    private float tipX, tipY;
    /**
     * The image view whose menu was opened last; its recorded background is restored on the next
     * tap.
     */
    private CarImageView activeView;
    /**
     * Width and row height are in dp and converted when used; margin is converted once, which
     * works because field initializers run after the superclass constructor.
     */
    final int popupWidth = 120;
    final int itemHeight = 40;
    final int margin = dpToPx(5);

    public CarRelativeLayout(Context context) {
        super(context);
        showInfos = new SparseArray<>();

    }

    public CarRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        showInfos = new SparseArray<>();
    }

    public CarRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        showInfos = new SparseArray<>();

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Wires only the children present when inflation finishes; a CarImageView added later gets
        // no host.
        initTouchListeners();
    }

    private void initTouchListeners() {
        attachTouchListeners(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // keep the popup inside the layout bounds
        if (popupLayout != null && popupLayout.getVisibility() == VISIBLE) {
            float x = tipX;
            float y = tipY;
            // Example: width 1080, popup 360, margin 15 and tipX 800 leave 1080 - 1160 = -80, so x
            // becomes 440, left of the tip; tipX 200 leaves 520 and stays at 200. The vertical
            // test likewise moves the popup above the tip.
            if (getMeasuredWidth() - (x + popupLayout.getMeasuredWidth()) > margin) {
                x = tipX;
            } else {
                x = tipX - popupLayout.getMeasuredWidth();
                if (x < 0) x = margin;
            }
            if (getMeasuredHeight() - (y + popupLayout.getMeasuredHeight()) < margin) {
                y = tipY - popupLayout.getMeasuredHeight();
                if (y < 0) y = margin;
            }
            popupLayout.setX(x);
            popupLayout.setY(y);
        }
        // Each pending label is centred on its image and clamped to the margin on both sides, then
        // its flag is cleared so it is placed once per request; centerX 20 with width 100 gives
        // -30, clamped to 15.
        for (int i = 0; i < showInfos.size(); i++) {
            ShowInfo showInfo = showInfos.valueAt(i);
            if (showInfo.showText) {
                TextView textView = textViews.get(showInfo.viewId);
                if (textView != null) {
                    float x = showInfo.centerX - textView.getMeasuredWidth() / 2;
                    float y = showInfo.centerY - textView.getMeasuredHeight() / 2;
                    if (x < margin) x = margin;
                    if (getMeasuredWidth() - (x + textView.getMeasuredWidth()) < margin) {
                        x = getMeasuredWidth() - textView.getMeasuredWidth() - margin;
                    }
                    textView.setX(x);
                    textView.setY(y);
                }
                showInfo.showText = false;
            }
        }
    }

    @Override
    public void onClear(CarImageView carImageView) {
        // Hides this view's label and the shared menu, whichever view opened the menu.
        ShowInfo showInfo = showInfos.get(carImageView.getId());
        if (showInfo != null) {
            showInfo.showText = false;
            if (showInfo.textView != null) {
                showInfo.textView.setVisibility(INVISIBLE);
            }
        }
        if (popupLayout != null) popupLayout.setVisibility(INVISIBLE);

    }

    @Override
    public void onShowText(float centerX, float centerY, CarImageView carImageView, CarImageView.CarInfo carInfo) {
        ShowInfo showInfo = showInfos.get(carImageView.getId());
        // Only a new entry takes its centre from the arguments. Every entry takes the info passed.
        if (showInfo == null) {
            showInfo = new ShowInfo();
            showInfo.viewId = carImageView.getId();
            showInfo.centerX = centerX;
            showInfo.centerY = centerY;
            showInfo.carImageView = carImageView;

            showInfos.put(showInfo.viewId, showInfo);
        }
        showInfo.info = carInfo;
        // Resetting hasSecond makes showInfoText take the item's own price rather than a sub-item
        // price left from an earlier choice.
        showInfo.hasSecond = false;
        showInfoText(showInfo);
    }

    @Override
    public void onShowTip(float centerX, float centerY, CarImageView carImageView) {
        // Any tap first gives the previous view its recorded background back; if the menu is open
        // the tap only closes it, even when it lands on another image.
        if (activeView != null) activeView.restoreBackground();
        if (popupLayout != null && popupLayout.getVisibility() == View.VISIBLE) {
            popupLayout.setVisibility(INVISIBLE);
            return;
        }
        activeView = carImageView;
        // The default background shows while the menu is open but is not recorded, so the next tap
        // restores the item background.
        carImageView.applyDefaultBackground();
        if (carImageView.getList() == null) return;
        ShowInfo showInfo = showInfos.get(carImageView.getId());
        if (showInfo == null) {
            showInfo = new ShowInfo();
            showInfo.viewId = carImageView.getId();
            showInfo.centerX = centerX;
            showInfo.centerY = centerY;
            showInfo.carImageView = carImageView;
            showInfos.put(showInfo.viewId, showInfo);
        }
        // Marks the label for placement on the next draw; tipX and tipY anchor the popup there
        // too.
        showInfo.showText = true;
        tipX = centerX;
        tipY = centerY;
        showPopup(carImageView, showInfo);


    }

    private void showPopup(CarImageView carImageView, ShowInfo showInfo) {
        // The old popup is removed and rebuilt, so at most one menu exists and its rows match the
        // tapped view's current list.
        if (popupLayout != null) {
            popupLayout.setVisibility(INVISIBLE);
            removeView(popupLayout);
        }
        popupLayout = new LinearLayout(getContext());
        popupLayout.setOrientation(LinearLayout.VERTICAL);
        popupLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        // One row per item showing the name only, each followed by a divider; each row's lambda
        // captures its own item.
        for (CarImageView.CarInfo carInfo : carImageView.getList()) {
            TextView textView = createItemView(carInfo.itemName, carInfo.price, false);
            textView.setOnClickListener(v->onItemClicked(carImageView,carInfo,showInfo,v));
            popupLayout.addView(textView);
            addDivider();
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.width = dpToPx(popupWidth);
        lp.gravity = Gravity.CENTER;
        addView(popupLayout, lp);
        popupLayout.setVisibility(VISIBLE);
        // Brought to front so it draws above the images and labels.
        popupLayout.bringToFront();
    }

    /**
     * An item with choices swaps the menu rows in place and keeps the menu open; otherwise its
     * price is shown and the menu closes.
     */
    private void onItemClicked(CarImageView carImageView, CarImageView.CarInfo carInfo, ShowInfo showInfo, View view) {
        carImageView.selectedItemName = carInfo.itemName;
        if (carInfo.hasSecond) {
            showSecondLevel(carImageView, carInfo, showInfo);
        } else {
            showInfo.info=carInfo;
            showInfo.hasSecond = false;
            showInfoText(showInfo);
            popupLayout.setVisibility(INVISIBLE);
        }
    }

    private void showSecondLevel(CarImageView carImageView, CarImageView.CarInfo carInfo, ShowInfo showInfo) {
        popupLayout.removeAllViews();
        for (CarImageView.SecondItemInfo secondInfoChosen : carInfo.secondItemInfo) {
            TextView textView2 = createItemView(secondInfoChosen.itemName, secondInfoChosen.price, true);
            textView2.setOnClickListener(v->onSecondItemClicked(showInfo,carInfo,secondInfoChosen,v));
            popupLayout.addView(textView2);
            addDivider();
        }
    }
    private void onSecondItemClicked(ShowInfo showInfo,CarImageView.CarInfo carInfo,CarImageView.SecondItemInfo secondInfoChosen,View view){
        showInfo.info=carInfo;
        // hasSecond is true here, since this handler exists only for items with choices, so the
        // sub-item price is used.
        showInfo.hasSecond = carInfo.hasSecond;
        showInfo.secondItemInfoChosen = secondInfoChosen;
        showInfoText(showInfo);
        popupLayout.setVisibility(INVISIBLE);
    }

    private TextView createItemView(String text, String price, boolean hasPrice) {
        TextView textView = new TextView(getContext());
        // With a price, both strings must be non-null because of concat.
        textView.setText(hasPrice ? text.concat("  ¥").concat(price) : text);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.BLACK);
        textView.setAlpha(0.7f);
        textView.setHeight(dpToPx(itemHeight));
        // Darkens slightly while pressed; returning false lets the click listener still receive
        // the gesture.
        textView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        textView.setAlpha(0.8f);
                        break;
                    case MotionEvent.ACTION_UP:
                        textView.setAlpha(0.7f);
                        break;
                }
                return false;
            }
        });
        return textView;
    }


    private void showInfoText(ShowInfo showInfo) {
        showInfo.showText = true;
        if (showInfo.textView != null) showInfo.textView.setVisibility(VISIBLE);
        TextView textView = textViews.get(showInfo.viewId);
        if (textView == null) {
            textView = new TextView(getContext());
            textView.setTextColor(Color.BLACK);
            addView(textView);
            textViews.put(showInfo.viewId, textView);
        }
        textView.setAlpha(1f);
        // TextView.setTextSize takes sp, so the image view's pixel size is converted back: 42 px
        // at scaledDensity 3 gives 14.
        textView.setTextSize(pxToDp(showInfo.carImageView.getTextSize()));
        // Also records this resource as the view's currentBackground for later restores.
        showInfo.carImageView.applyBackground(showInfo.info.selected);
        // The sub-item price wins when hasSecond is set; an empty price leaves the label's
        // previous text in place.
        String price=showInfo.hasSecond?showInfo.secondItemInfoChosen.price:showInfo.info.price;
        showInfo.carImageView.selectedPrice=price;
        if (!TextUtils.isEmpty(price)){
            textView.setText("¥".concat(price));
        }
        showInfo.textView = textView;
    }

    private void addDivider() {
        View view = new View(getContext());
        view.setBackgroundColor(Color.WHITE);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.height = 1;
        view.setLayoutParams(lp);
        popupLayout.addView(view);
    }

    /**
     * Depth-first walk that registers this layout with every CarImageView at any nesting level.
     */
    private void attachTouchListeners(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof CarImageView) {
                ((CarImageView) child).setCarIVTouch(this);
            } else if (child instanceof ViewGroup) {
                attachTouchListeners((ViewGroup) child);
            }
        }
    }

    private int pxToDp(float pxSize) {
        float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxSize / scale + 0.5f);
    }

    /**
     * Rounds to the nearest pixel: 120 dp at density 2.0 gives 240.
     */
    private int dpToPx(float dpSize) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpSize * density + 0.5f);
    }

    /**
     * Per-image-view state: where its label goes, which item and sub-item were chosen, and whether
     * onDraw still has to place the label.
     */
    static class ShowInfo {
        int viewId;
        float centerX, centerY;
        CarImageView carImageView;
        TextView textView;
        public CarImageView.CarInfo info;
        boolean hasSecond;
        boolean showText = false;
        CarImageView.SecondItemInfo secondItemInfoChosen;
    }
}
