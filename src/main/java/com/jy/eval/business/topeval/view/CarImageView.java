/*
 * A car-region image view that holds selectable items, each with a name, a price, a background
 * resource and optional second-level choices, and reports gestures to a CarIVTouch host. A tap
 * clears any chosen index and asks the host for a menu at the view centre. A long press falls back
 * to the long-press background and asks the host to clear. Once an index is set, each draw copies
 * that item's name and price, applies its background and asks the host to show it.
 */
package com.jy.eval.business.topeval.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CarImageView extends AppCompatImageView implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Public Chinese labels for car body regions, from wheels, lights and doors to bumpers, hood,
     * roof and trunk lid; nothing else in this class depends on them.
     */
    public static final String LEFT_FRONT_WHEEL = "左前车轮";
    public static final String LEFT_REAR_WHEEL = "左后车轮";
    public static final String LEFT_CHASSIS = "左底盘";
    public static final String LEFT_FRONT_LIGHT = "左前大灯";
    public static final String LEFT_FRONT_FENDER = "左前翼子板";
    public static final String LEFT_FRONT_DOOR = "左前车门";
    public static final String LEFT_REAR_DOOR = "左后车门";
    public static final String LEFT_REAR_FENDER = "左后翼子板";
    public static final String LEFT_REAR_LIGHT = "左后大灯";
    public static final String FRONT_BUMPER = "前保险杠";
    public static final String HOOD = "发动机罩";
    public static final String FRONT_WINDSHIELD = "前挡风玻璃";
    public static final String ROOF = "车顶";
    public static final String REAR_WINDSHIELD = "后挡风玻璃";
    public static final String TRUNK_LID = "后备箱盖";
    public static final String REAR_BUMPER = "后保险杠";
    public static final String RIGHT_FRONT_LIGHT = "右前大灯";
    public static final String RIGHT_FRONT_FENDER = "右前翼子板";
    public static final String RIGHT_FRONT_DOOR = "右前车门";
    public static final String RIGHT_REAR_DOOR = "右后车门";
    public static final String RIGHT_REAR_FENDER = "右后翼子板";
    public static final String RIGHT_REAR_LIGHT = "右后大灯";
    public static final String RIGHT_FRONT_WHEEL = "右前车轮";
    public static final String RIGHT_REAR_WHEEL = "右后车轮";
    public static final String RIGHT_CHASSIS = "右底盘";

    /**
     * Filled from the chosen item by onDraw and cleared by clearSelection; CarRelativeLayout also
     * writes them directly when a menu item or price is chosen.
     */
    public String selectedPrice;
    public String selectedItemName;
    public String extraText;
    /**
     * Last non-zero resource passed to applyBackground; restoreBackground re-applies it and
     * onLongClick compares the long-press resource against it.
     */
    int currentBackground;
    private CarIVTouch touchListener;
    private CarInfo longPressInfo, defaultInfo;
    List<CarInfo> carList;
    private Drawable defaultDrawable;
    /**
     * Index into carList of the item to present on the next draw, or -1 for none; any other value
     * must be a valid carList index or the get in onDraw fails.
     */
    int selectedIndex=-1;
    private Paint textPaint;
    private int textSizePx = textSizeToPx(14);
    private int statusBarHeight;
    private String text="";

    public CarImageView(Context context) {
        super(context);
        initPaint();
    }

    public CarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        textPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setColor(Color.BLACK);
        textPaint.setStrokeWidth(0);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSizePx);
        statusBarHeight = getStatusBarHeight();
        defaultDrawable = getDrawable();
        setOnLongClickListener(this);
        setOnClickListener(this);
        if (carList == null) {
            carList = new ArrayList<>();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // While an item is chosen, every pass repeats the copy, background and host call, because
        // selectedIndex is not reset here; touchListener must be set before an index is chosen.
        if (selectedIndex!=-1){
            CarInfo carInfo = carList.get(selectedIndex);
            if (carInfo!=null){
                selectedItemName=carInfo.itemName;
                selectedPrice=carInfo.price;
                applyBackground(carInfo.selected);
                // Centre in the parent's coordinates with integer halving: left 100 and width 61
                // give 100 + 30 = 130.
                float centerX= (getLeft()+getWidth()/2);
                float centerY= (getTop()+getHeight()/2);
                touchListener.onShowText(centerX,centerY,this,carInfo);
            }

        }
    }

    @Override
    public void onClick(View view) {
        if (touchListener !=null){
            // Dropping the index stops later draws from re-announcing an item; without a host the
            // tap does nothing.
            selectedIndex=-1;
            float centerX= (getLeft()+getWidth()/2);
            float centerY= (getTop()+getHeight()/2);
            touchListener.onShowTip(centerX,centerY,this);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // The selection is cleared and the host told only when the long-press resource differs
        // from the current background; returning true consumes the gesture, so no click follows.
        if (longPressInfo != null) {
            if (longPressInfo.selected != currentBackground) {//点击选中的背景和长按取消背景不一致
                clearSelection();//切换为为点击的图片背景
                touchListener.onClear(this);
            }
        }
        return true;
    }
    /**
     * Shows the default background without recording it in currentBackground, so a later
     * restoreBackground returns to the last item background.
     */
    public void applyDefaultBackground(){
        if (defaultInfo!=null){
            if (defaultInfo.selected != 0) {
                setBackgroundResource(defaultInfo.selected);
            }
        }
    }
    /**
     * Zero counts as no resource: neither the background nor currentBackground changes.
     */
    public void applyBackground(int selected) {
        if (selected != 0) {
            currentBackground = selected;
            setBackgroundResource(selected);
        }
    }

    public void restoreBackground() {
        if (currentBackground != 0) {
            setBackgroundResource(currentBackground);
        }
    }

    /**
     * Needs a long-press resource; applying it also makes it currentBackground, so an immediate
     * second long press finds them equal and does nothing.
     */
    public void clearSelection() {
        if (longPressInfo!=null){
            selectedIndex=-1;
            selectedPrice="";
            selectedItemName="";
            applyBackground(longPressInfo.selected);
        }
    }

    public void refreshDefaultBackground(){
        if (defaultInfo!=null){
            applyBackground(defaultInfo.selected);
        }
    }

    public void setSelectedIndex(int selected){
        selectedIndex=selected;
    }

    public CarImageView setLongPressSelection(int selected) {
        longPressInfo = new CarInfo(selected);
        return this;
    }
    public CarImageView setDefaultSelection(int selected){
        defaultInfo=new CarInfo(selected);
        return this;
    }

    /**
     * Items are appended in call order, which sets the row order of the host's menu and the index
     * space used by setSelectedIndex.
     */
    public CarImageView addItem(String item,String price,int selected){
        carList.add(new CarInfo(item,price,selected));
        return this;
    }
    public CarImageView addItem(String item,String price,int selected,List<SecondItemInfo> secondItemInfoList){
        carList.add(new CarInfo(item,price,selected,secondItemInfoList));
        return this;
    }

    public List<CarInfo> getList() {
        return carList;
    }

    public void setList(List<CarInfo> carList) {
        this.carList = carList;
    }

    public void setCarIVTouch(CarIVTouch touchListener) {
        this.touchListener = touchListener;
    }

    private int getStatusBarHeight() {
        int resourceId = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return getContext().getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Converts scaled pixels to pixels with rounding: 14 at scaledDensity 2.75 gives 38.5 + 0.5 =
     * 39.
     */
    private int textSizeToPx(float dpTextSize) {
        final float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (dpTextSize * scale + 0.5f);
    }

    public void setTextSize(float textSize) {
        this.textSizePx = textSizeToPx(textSize);
    }
    public void setText(String text) {
        this.text = text==null?"":text;
    }
    public String getText() {
        return text==null?"":text;
    }

    public int getTextSize() {
        return textSizePx;
    }

    /**
     * One selectable entry; the single-argument form holds only a resource, for the long-press and
     * default backgrounds.
     */
    static class CarInfo {
        String itemName;
        String price;
        boolean hasSecond;
        int selected;
        List<SecondItemInfo> secondItemInfo;

        private CarInfo(int selected) {
            this.selected = selected;
        }

        private CarInfo(String itemName, String price, int selected) {
            this.itemName = itemName;
            this.selected = selected;
            this.price = price;
        }

        private CarInfo(String itemName, String price, int selected, List<SecondItemInfo> secondItemInfo) {
            this.itemName = itemName;
            this.selected = selected;
            this.price = price;
            this.secondItemInfo = secondItemInfo;
            // hasSecond is set only for a non-empty list, so a null or empty list behaves like an
            // item without choices.
            if (!(secondItemInfo == null || secondItemInfo.isEmpty())) {
                hasSecond = true;
            }
        }
    }

    public static class SecondItemInfo {
        String itemName;
        String price;

        public SecondItemInfo(String itemName, String price) {
            this.itemName = itemName;
            this.price = price;
        }
    }

    /**
     * Callbacks to the hosting layout: show an item's price, open the item menu at a point, or
     * hide the label and menu after a long-press clear.
     */
    public interface CarIVTouch {
        void onShowText(float centerX, float centerY, CarImageView carImageView,CarInfo carInfo);
        void onShowTip(float centerX, float centerY, CarImageView carImageView);
        void onClear(CarImageView carImageView);
    }
}
