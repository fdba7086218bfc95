/*
 * Draws a top-down car diagram made of CarImageView parts and lets the user pick a repair item for
 * each part from a popup, with a second-level grade for some items. The picked price is shown as a
 * label next to the part. initViewProperty registers this fragment as the CarIVTouch callback on
 * every CarImageView under the car layout. It then fills each part with up to four items through
 * setupCarView, which also records the part in chosenViews. The callbacks onShowTip, onShowText
 * and onClear share one ShowInfo per view id, which holds the tap centre, the chosen item and the
 * label TextView. showInfoText sets the label text, layoutTextViews places flagged labels inside
 * carLayout, and onDestroy logs a numbered list of every part that has a chosen item.
 */
package com.jy.eval.business.topeval.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;

import app.claim.SelectorBuilders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopEvalFragment extends BaseFragment implements CarImageView.CarIVTouch {
    /**
     * Each part field is bound in initViewProperty to a CarImageView in the layout and gets an
     * extraText label, which printChecklist prints as the part name.
     */
    private CarImageView leftFrontWheel;
    private CarImageView leftChassisView;
    private CarImageView leftRearWheel;
    private CarImageView leftFrontHeadlight;
    private CarImageView leftFrontFender;
    private CarImageView leftFrontDoor;
    private CarImageView leftRearDoor;
    private CarImageView leftRearFender;
    private CarImageView leftRearHeadlight;

    private CarImageView frontBumper;
    private CarImageView engineHood;
    private CarImageView frontWindshield;
    private CarImageView roof;
    private CarImageView rearWindshield;
    private CarImageView trunkLid;
    private CarImageView rearBumper;

    private CarImageView rightFrontHeadlight;
    private CarImageView rightFrontFender;
    private CarImageView rightFrontDoor;
    private CarImageView rightRearDoor;
    private CarImageView rightRearFender;
    private CarImageView rightRearHeadlight;

    private CarImageView rightFrontWheel;
    private CarImageView rightChassisView;
    private CarImageView rightRearWheel;
    /**
     * Parts in the order setupCarView first saw them, without repeats; printChecklist walks this
     * list, so this order sets the order of the logged checklist.
     */
    private List<CarImageView> chosenViews;

    private RelativeLayout carLayout;
    /**
     * One price label per car view id, created on first use by showInfoText, added to carLayout
     * once and then reused, hidden or shown for the fragment's life.
     */
    private SparseArray<TextView> infoTextViews = new SparseArray<>();

    @Override
    protected Object initLayout(LayoutInflater inflater,
                                @Nullable ViewGroup container,
                                @Nullable Bundle savedInstanceState) {
        // setupCarView adds to this list without a null check, so the list has to exist before any
        // part is set up.
        chosenViews = new ArrayList<>();
        return R.layout.eval_top_eval_fragment;
    }

    @Override
    public void initViewProperty() {
        super.initViewProperty();
        View view = bindView;
        carLayout = (RelativeLayout) view.findViewById(R.id.eval_car_rl);
        // Runs before the parts are looked up, and reaches CarImageViews at any depth under
        // carLayout, so every part in the layout reports touches to this fragment.
        bindTouchListeners(carLayout);
        // Pixel value of 5 dp; layoutTextViews keeps labels at least this far from the left and
        // right edges of carLayout.
        margin = UtilManager.Density.dip2px(getContext(), 5);
        carLayout.setBackground(SelectorBuilders.newShapeBuilder().setFillColor(Color.GRAY).setCornerRadius(0).build());

        leftFrontWheel = (CarImageView) view.findViewById(R.id.left_lun_top);
        leftChassisView = (CarImageView) view.findViewById(R.id.left_cewei_left);
        leftRearWheel = (CarImageView) view.findViewById(R.id.left_lun_bottom);
        leftFrontWheel.extraText = "左前车轮";
        leftChassisView.extraText = "左底盘";
        leftRearWheel.extraText = "左后车轮";
        // A wheel gets only a fourth code, so setupCarView adds just the last of its four possible
        // items; the empty first three strings skip the other three.
        setupCarView(leftFrontWheel, "eval_car_lun01", new String[]{"", "", "", "1040.3"});
        setupCarView(leftChassisView, "eval_car_cewei_left", new String[]{"1110.5", "1120", "1130", "1140"});
        setupCarView(leftRearWheel, "eval_car_lun01", new String[]{"", "", "", "1230"});

        // Called after setupCarView, whose last step is clearSelection, so this preset choice is
        // applied after that reset rather than before it.
        leftChassisView.setSelectedIndex(3);


        leftFrontHeadlight = (CarImageView) view.findViewById(R.id.left_center_deng_top);
        leftFrontFender = (CarImageView) view.findViewById(R.id.left_center_yiziban);
        leftFrontDoor = (CarImageView) view.findViewById(R.id.left_center_zqmen);
        leftRearDoor = (CarImageView) view.findViewById(R.id.left_center_zhmen);
        leftRearFender = (CarImageView) view.findViewById(R.id.left_center_yiziban_leafter);
        leftRearHeadlight = (CarImageView) view.findViewById(R.id.left_center_deng_bottom);
        leftFrontHeadlight.extraText = "左前大灯";
        leftFrontFender.extraText = "左前翼子板";
        leftFrontDoor.extraText = "左前车门";
        leftRearDoor.extraText = "左后车门";
        leftRearFender.extraText = "左后翼子板";
        leftRearHeadlight.extraText = "左后大灯";
        setupCarView(leftFrontHeadlight, "eval_car_deng01", new String[]{"2010", "202", "203", "2040"});
        setupCarView(leftFrontFender, "eval_car_yiziban_left", new String[]{"2110", "212", "213", "2140"});
        setupCarView(leftFrontDoor, "eval_car_zqmen", new String[]{"2210", "222", "223", "2240"});
        setupCarView(leftRearDoor, "eval_car_zhmen", new String[]{"2310", "232", "233", "2340"});
        setupCarView(leftRearFender, "eval_car_yiziban_leafter", new String[]{"2410", "242", "243", "2440"});
        setupCarView(leftRearHeadlight, "eval_car_deng02", new String[]{"2510", "252", "253", "2540"});
        leftFrontDoor.setSelectedIndex(1);

        frontBumper = (CarImageView) view.findViewById(R.id.center_qbg);
        engineHood = (CarImageView) view.findViewById(R.id.center_fdjg);
        frontWindshield = (CarImageView) view.findViewById(R.id.center_qdfbl);
        roof = (CarImageView) view.findViewById(R.id.center_cd);
        rearWindshield = (CarImageView) view.findViewById(R.id.center_hdfbl);
        trunkLid = (CarImageView) view.findViewById(R.id.center_hbxg);
        rearBumper = (CarImageView) view.findViewById(R.id.center_hg);
        frontBumper.extraText = "前保险杠";
        engineHood.extraText = "发动机罩";
        frontWindshield.extraText = "前挡风玻璃";
        roof.extraText = "车顶";
        rearWindshield.extraText = "后挡风玻璃";
        trunkLid.extraText = "后备箱盖";
        rearBumper.extraText = "后保险杠";
        setupCarView(frontBumper, "eval_car_qbg", new String[]{"3010", "302", "303", "3040"});
        setupCarView(engineHood, "eval_car_fdjg", new String[]{"3110", "312", "313", "3140"});
        setupCarView(frontWindshield, "eval_car_qdfbl", new String[]{"3210", "322", "323", "3240"});
        setupCarView(roof, "eval_car_cd", new String[]{"3310", "332", "333", "3340"});
        setupCarView(rearWindshield, "eval_car_hdfbl", new String[]{"3410", "342", "343", "3440"});
        setupCarView(trunkLid, "eval_car_hbxg", new String[]{"3510", "352", "353", "3540"});
        setupCarView(rearBumper, "eval_car_hg", new String[]{"3610", "362", "363", "3640"});
        engineHood.setSelectedIndex(0);
        rearWindshield.setSelectedIndex(3);


        rightFrontHeadlight = (CarImageView) view.findViewById(R.id.right_center_qbg);
        rightFrontFender = (CarImageView) view.findViewById(R.id.right_center_yiziban);
        rightFrontDoor = (CarImageView) view.findViewById(R.id.right_center_yqmen);
        rightRearDoor = (CarImageView) view.findViewById(R.id.right_center_yhmen);
        rightRearFender = (CarImageView) view.findViewById(R.id.right_center_yiziban_riafter);
        rightRearHeadlight = (CarImageView) view.findViewById(R.id.right_center_deng_bottom);
        rightFrontHeadlight.extraText = "右前大灯";
        rightFrontFender.extraText = "右前翼子板";
        rightFrontDoor.extraText = "右前车门";
        rightRearDoor.extraText = "右后车门";
        rightRearFender.extraText = "右后翼子板";
        rightRearHeadlight.extraText = "右后大灯";
        setupCarView(rightFrontHeadlight, "eval_car_deng03", new String[]{"4010", "402", "403", "4040"});
        setupCarView(rightFrontFender, "eval_car_yiziban_right", new String[]{"4110", "412", "413", "4140"});
        setupCarView(rightFrontDoor, "eval_car_yqmen", new String[]{"4210", "422", "423", "4240"});
        setupCarView(rightRearDoor, "eval_car_yhmen", new String[]{"4310", "432", "433", "4340"});
        setupCarView(rightRearFender, "eval_car_yiziban_riafter", new String[]{"4410", "442", "443", "4440"});
        setupCarView(rightRearHeadlight, "eval_car_deng04", new String[]{"4510", "452", "453", "4540"});
        rightRearDoor.setSelectedIndex(2);


        rightFrontWheel = (CarImageView) view.findViewById(R.id.right_lun_top);
        rightChassisView = (CarImageView) view.findViewById(R.id.right_cewei);
        rightRearWheel = (CarImageView) view.findViewById(R.id.right_lun_bottom);
        rightFrontWheel.extraText = "右前车轮";
        rightChassisView.extraText = "右底盘";
        rightRearWheel.extraText = "右后车轮";
        setupCarView(rightFrontWheel, "eval_car_lun01", new String[]{"", "", "", "5040"});
        setupCarView(rightChassisView, "eval_car_cewei_right", new String[]{"5110", "512", "513", "5140"});
        setupCarView(rightRearWheel, "eval_car_lun01", new String[]{"", "", "", "5240"});
    }

    // 设置车辆的显示，以及列表内容
    private void setupCarView(CarImageView carImageView, String iconPrefix, String[] priceCodes) {
        // One list of three grades, each with a price, built per call. The same list instance is
        // given to both the second and third items of this part, so those two items show the same
        // grades.
        List<CarImageView.SecondItemInfo> secondItemInfos = new ArrayList<>();
        secondItemInfos.add(new CarImageView.SecondItemInfo("轻度", "1001.2"));
        secondItemInfos.add(new CarImageView.SecondItemInfo("中度", "2003.3"));
        secondItemInfos.add(new CarImageView.SecondItemInfo("重度", "3004.4"));
        // Icon names are built from the prefix plus a suffix, for example "eval_car_qbg_selected"
        // or "eval_car_qbg_red", and getMipmapId resolves each name by lookup at run time.
        carImageView.setLongPressSelection(getMipmapId(iconPrefix));
        carImageView.setDefaultSelection(getMipmapId(iconPrefix + "_selected"));
        // Position in priceCodes picks the item. Index 0 gets the green icon and no grades, 1 and
        // 2 get the yellow or orange icon with the grade list, and 3 gets the red icon. An empty
        // string at a position leaves that item out.
        if (!TextUtils.isEmpty(priceCodes[0])) { // 有喷漆
            carImageView.addItem("喷漆", priceCodes[0], getMipmapId(iconPrefix + "_green"));
        }
        if (!TextUtils.isEmpty(priceCodes[1])) { // 有钣金
            carImageView.addItem("钣金", priceCodes[1],
                getMipmapId(iconPrefix + "_yellow"), secondItemInfos);
        }
        if (!TextUtils.isEmpty(priceCodes[2])) { // 有拆钣喷
            carImageView.addItem("拆钣喷", priceCodes[2],
                getMipmapId(iconPrefix + "_orange"), secondItemInfos);
        }
        if (!TextUtils.isEmpty(priceCodes[3])) { // 有更换
            carImageView.addItem("更换", priceCodes[3], getMipmapId(iconPrefix + "_red"));
        }
        // Ends setup with no item selected; any preset selection must be applied after this call.
        carImageView.clearSelection();
        // Guards against adding a part twice if it is set up again, which would print it twice in
        // the checklist.
        if (!chosenViews.contains(carImageView)) {
            chosenViews.add(carImageView);
        }
    }

    private void printChecklist() {
        StringBuilder checklist = new StringBuilder();
        checklist.append("---------极速定损配件清单----------\n");
        int count = 1;
        for (CarImageView chosenView : chosenViews) {
            if (!TextUtils.isEmpty(chosenView.selectedItemName)) {
                checklist.append(count);
                checklist.append("：").append(chosenView.extraText);
                checklist.append(" | 项目：").append(chosenView.selectedItemName);
                // selectedPrice is written by showInfoText, so it holds the price of the label
                // last shown for this part.
                checklist.append(" | 价格：").append(chosenView.selectedPrice);
                checklist.append("\n");
                count++;
            }
        } checklist.append("-----------------------------------\n");
        // Written to the debug log under the TAG field inherited from BaseFragment.
        UtilManager.Log.d(TAG, checklist.toString());
    }

    /**
     * Looks up a mipmap by name in the app's own package; Resources.getIdentifier returns 0 when
     * no resource has that name.
     */
    private int getMipmapId(String mipmapName) {
        return getResources().getIdentifier(mipmapName, "mipmap", getActivity().getPackageName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs as the fragment is destroyed, after the base class teardown, so the log reflects
        // the final choices.
        printChecklist();
    }

    // 清除CarImageView的数据及文本
    @Override
    public void onClear(CarImageView view) {
        // Hides the label rather than removing it, so the TextView stays in infoTextViews and is
        // made visible again by the next showInfoText. Resetting showText keeps layoutTextViews
        // from moving this label.
        ShowInfo showInfo = showInfos.get(view.getId());
        if (showInfo != null) {
            showInfo.showText = false;
            if (showInfo.textView != null) {
                showInfo.textView.setVisibility(View.INVISIBLE);
            }
        }
    }

    // 显示文本，即更换、钣喷之类的信息
    @Override
    public void onShowText(float centerX, float centerY,
                           CarImageView carView, CarImageView.CarInfo carInfo) {
        // A ShowInfo is built once per view id. Later calls keep the first centre, take the info
        // passed and re-show and re-position the label.
        ShowInfo showInfo = showInfos.get(carView.getId());
        // A ShowInfo is created at most once per view id; onShowTip builds the same entry in the
        // same way, so whichever callback comes first fixes the stored centre.
        if (showInfo == null) {
            showInfo = new ShowInfo();
            showInfo.viewId = carView.getId();
            showInfo.centerX = centerX;
            showInfo.centerY = centerY;
            showInfo.carImageView = carView;

            showInfos.put(showInfo.viewId, showInfo);
        }
        // Showing an item directly clears any grade, so showInfoText uses the item's own price.
        showInfo.info = carInfo;
        showInfo.hasSecond = false;
        showInfoText(showInfo);
        layoutTextViews();
    }

    // 显示弹出菜单
    @Override
    public void onShowTip(final float centerX, final float centerY,
                          final CarImageView carImageView) {
        // Only one part is highlighted as the popup's owner at a time: the previous owner gets its
        // background restored before the new one is marked.
        if (currentTipView != null) {
            currentTipView.restoreBackground();
        }
        currentTipView = carImageView;
        currentTipView.applyDefaultBackground();

        // A part with no item list still gets highlighted, but no ShowInfo is made and no popup
        // opens.
        if (carImageView.getList() == null) {
            return;
        }
        ShowInfo showInfo = showInfos.get(carImageView.getId());
        if (showInfo == null) {
            showInfo = new ShowInfo();
            showInfo.viewId = carImageView.getId();
            showInfo.centerX = centerX;
            showInfo.centerY = centerY;
            showInfo.carImageView = carImageView;

            showInfos.put(showInfo.viewId, showInfo);
        }
        // Flags this part's label for the next layoutTextViews pass, for example the one made by
        // showSecondItems.
        showInfo.showText = true;

        // Centre of the part that last opened the popup.
        tipCenterX = centerX;
        tipCenterY = centerY;
        showPopupMenu(carImageView, showInfo);
    }

    /**
     * Set on each onShowTip call.
     */
    private float tipCenterX;
    private float tipCenterY;
    /**
     * The part that currently owns the popup highlight; onShowTip swaps it.
     */
    private CarImageView currentTipView;
    /**
     * Content of the latest popup. showSecondItems empties and refills it in place, so the second
     * level replaces the first in the same window.
     */
    private ViewGroup popupWindowContentView;
    int margin;
    /**
     * Popup width and item height in dp, converted to pixels where they are used.
     */
    final int popupWidth = 120;
    final int itemHeight = 40;

    private void showPopupMenu(final CarImageView carImageView, final ShowInfo showInfo) {
        final List<CarImageView.CarInfo> list1 = carImageView.getList();
        // A fresh content view is inflated for each popup, and the field is pointed at it so that
        // showSecondItems edits this popup and not an earlier one.
        popupWindowContentView = (ViewGroup) getLayoutInflater().inflate(R.layout.eval_top_select_popup_window_layout, null, false);
        for (int i = 0; i < list1.size(); i++) {
            final CarImageView.CarInfo carInfo = list1.get(i);
            // First-level items show only their name; prices appear in the second level and in the
            // label.
            TextView itemView = createItemView(carInfo.itemName, carInfo.price, false);
            itemView.setOnClickListener(clicked -> onItemChosen(carImageView, carInfo, showInfo, clicked));
            popupWindowContentView.addView(itemView);
        }


        // The value is in pixels, 120 dp scaled by screen density, and is used both as the window
        // width and in the position calculation.
        int popupWidthDp = UtilManager.Density.dip2px(getContext(), popupWidth);

        // Four fixed TextViews come from the inflated layout, while the dynamic items are appended
        // after them.
        TextView pqTv = (TextView) popupWindowContentView.findViewById(R.id.pop_pq_tv);
        TextView bjTv = (TextView) popupWindowContentView.findViewById(R.id.pop_bj_tv);
        TextView cbpTv = (TextView) popupWindowContentView.findViewById(R.id.pop_cbp_tv);
        TextView partTv = (TextView) popupWindowContentView.findViewById(R.id.pop_part_tv);

        pqTv.setOnClickListener(TopEvalFragment::onPqClicked);
        bjTv.setOnClickListener(TopEvalFragment::onBjClicked);
        cbpTv.setOnClickListener(TopEvalFragment::onCbpClicked);
        partTv.setOnClickListener(TopEvalFragment::onPartClicked);

        // The last argument makes the window focusable, so it takes input while it is open.
        PopupWindow popupWindow = new PopupWindow(popupWindowContentView, popupWidthDp,
            ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // Returns an x, y pair that is passed as the offset from the top-left, with START|TOP
        // gravity, to showAtLocation.
        int[] popPos = PopupWindowUtil.calculatePopWindowPos(popupWidthDp, carImageView, popupWindowContentView);
        popupWindow.showAtLocation(carLayout, Gravity.START | Gravity.TOP, popPos[0], popPos[1]);
    }

    private static void onPartClicked(View clicked) {

    }

    private static void onCbpClicked(View clicked) {

    }

    private static void onBjClicked(View clicked) {

    }

    private static void onPqClicked(View clicked) {

    }

    private void onItemChosen(CarImageView carImageView, CarImageView.CarInfo carInfo,
                              ShowInfo showInfo, View clickedView) {
        // The item name is stored on the part at once, even when a grade still has to be chosen,
        // so printChecklist lists the item either way.
        carImageView.selectedItemName = carInfo.itemName;
        // Items with grades replace the popup contents with the grade list; all other items update
        // the label right away.
        if (carInfo.hasSecond) {
            showSecondItems(carImageView, carInfo, showInfo);
        } else {
            showInfo.info = carInfo;
            showInfo.hasSecond = false;
            showInfoText(showInfo);
        }
    }

    private void showSecondItems(final CarImageView carImageView,
                                 final CarImageView.CarInfo carInfos,
                                 final ShowInfo showInfo) {
        // 显示二级菜单
        popupWindowContentView.removeAllViews();
        // One row per grade, each with its price, and each row's click carries the parent item and
        // the grade.
        for (CarImageView.SecondItemInfo secondItemInfo : carInfos.secondItemInfo) {
            TextView itemView = createItemView(secondItemInfo.itemName, secondItemInfo.price, true);
            itemView.setOnClickListener(
                clicked -> onSecondItemChosen(showInfo, carInfos, secondItemInfo, clicked));
            popupWindowContentView.addView(itemView);
        }
        // Places the label flagged by onShowTip, using that ShowInfo's stored centre.
        layoutTextViews();
    }

    private void onSecondItemChosen(ShowInfo showInfo, CarImageView.CarInfo carInfos,
                                    CarImageView.SecondItemInfo secondItemInfo,
                                    View click) {
        showInfo.info = carInfos;
        // This path is reached only for items whose hasSecond is true, so showInfoText takes the
        // grade's price, not the item's own price.
        showInfo.hasSecond = carInfos.hasSecond;
        showInfo.secondItemInfoChosen = secondItemInfo;
        showInfoText(showInfo);
    }

    private TextView createItemView(String itemName, String sp, boolean isSecond) {
        final TextView tv = new TextView(getContext());
        // Grade rows show the name, two spaces, a yen sign and the price, for example "轻度
        // ¥1001.2"; first-level rows show the name alone.
        tv.setText(isSecond ? itemName.concat("  ¥").concat(sp) : itemName);
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundColor(Color.BLACK);
        tv.setAlpha(.7f);
        tv.setHeight(
            UtilManager.Density.dip2px(getContext(), itemHeight));
        // Gives press feedback by raising the alpha from 0.7 to 0.8 on down and lowering it back
        // on up.
        tv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tv.setAlpha(.8f);
                        break;
                    case MotionEvent.ACTION_UP:
                        tv.setAlpha(.7f);
                        break;
                }
                // Returning false leaves the event unconsumed, so the click listener set by the
                // caller still fires.
                return false;
            }
        });
        return tv;
    }

    private void showInfoText(ShowInfo showInfo) {
        // Also marks the label for the next layoutTextViews pass; the label's position is not set
        // here.
        showInfo.showText = true;
        if (showInfo.textView != null)
            showInfo.textView.setVisibility(View.VISIBLE);

        TextView currentText = infoTextViews.get(showInfo.viewId);

        // The first show for a part creates its label and adds it to carLayout; later shows reuse
        // it.
        if (currentText == null) {
            currentText = new TextView(getContext());
            currentText.setTextColor(Color.BLACK);
            carLayout.addView(currentText);
            infoTextViews.put(showInfo.viewId, currentText);
        }
        currentText.setAlpha(1.0f);
        // Matches the label's size to the part's text size: getTextSize is in pixels, while
        // setTextSize without a unit takes sp, hence the conversion.
        currentText.setTextSize(UtilManager.Density.px2sp(getContext(),
            showInfo.carImageView.getTextSize()));

        // Updates the part's background from the chosen item's selected field.
        showInfo.carImageView.applyBackground(showInfo.info.selected);
        // With a grade chosen, the grade's price wins. For example, choosing the second grade of
        // an item whose own code is "212" shows ¥2003.3 and stores "2003.3" as the part's
        // selectedPrice.
        String price = showInfo.hasSecond ? showInfo.secondItemInfoChosen.price :
            showInfo.info.price;
        showInfo.carImageView.selectedPrice = price;
        // An empty price leaves the label's previous text in place; selectedPrice is still
        // overwritten with it.
        if (!TextUtils.isEmpty(price))
            currentText.setText("¥".concat(price));
        showInfo.textView = currentText;
    }

    /**
     * 递归绑定触摸事件
     */
    private void bindTouchListeners(ViewGroup viewGroup) {
        // Walks the tree depth-first. Views that are CarImageViews get the callback, and other
        // ViewGroups are searched further down.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof CarImageView) {
                CarImageView childIV = (CarImageView) child;
                childIV.setCarIVTouch(this);
            } else if (child instanceof ViewGroup) {
                bindTouchListeners((ViewGroup) child);
            }
        }
    }

    /**
     * ShowInfo per car view id, shared by onShowText, onShowTip, onClear and layoutTextViews.
     */
    private SparseArray<ShowInfo> showInfos = new SparseArray<>();

    // 在一定的位置布置文本
    private void layoutTextViews() {
        for (int i = 0; i < showInfos.size(); i++) {
            ShowInfo showInfo = showInfos.valueAt(i);
            // showText acts as a one-shot flag: only labels flagged since the last pass are moved,
            // and the flag is cleared after the move.
            if (showInfo.showText) {
                TextView textView = infoTextViews.get(showInfo.viewId);

                if (textView != null) {
                    // The label is centred on the stored tap point. The measured size is halved
                    // with integer division first, so a 61 px wide label centred at x 100 starts
                    // at 70.
                    float realX = showInfo.centerX - textView.getMeasuredWidth() / 2;
                    float realY = showInfo.centerY - textView.getMeasuredHeight() / 2;

                    // Left clamp. With a 10 px margin, centre 20 and width 60, the start of -10
                    // becomes 10.
                    if (realX < margin)
                        realX = margin;

                    // Right clamp. With a 300 px layout, a 10 px margin, centre 290 and width 60,
                    // the start of 260 leaves -20 px, so it moves to 300 - 60 - 10 = 230. Only x
                    // is clamped; y stays at centre minus half the height.
                    if (carLayout.getMeasuredWidth() - (realX + textView.getMeasuredWidth()) < margin) {
                        realX = carLayout.getMeasuredWidth() - textView.getMeasuredWidth() - margin;
                    }
                    textView.setX(realX);
                    textView.setY(realY);

                }
                showInfo.showText = false;
            }
        }
    }

    /**
     * Per-part label state. The centre is fixed when the entry is created. The info, hasSecond and
     * secondItemInfoChosen fields choose the shown price. showText marks the label for layout, and
     * textView is the label.
     */
    static class ShowInfo {
        float centerX;
        float centerY;
        TextView textView;
        int viewId;
        boolean showText = false;
        CarImageView carImageView;
        public CarImageView.CarInfo info;
        boolean hasSecond;
        CarImageView.SecondItemInfo secondItemInfoChosen;
    }

    /**
     * Keyed by layout view id, with a one-element array of codes per part; it is filled in
     * onCreate.
     */
    private Map<Integer, String[]> priceCodesById = new HashMap<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        priceCodesById.put(R.id.center_qbg, new String[]{"001100"}); // 前保险杠
        priceCodesById.put(R.id.center_fdjg, new String[]{"007000"}); // 发动机罩
        priceCodesById.put(R.id.left_center_yiziban, new String[]{"025000"}); // 翼子板
        priceCodesById.put(R.id.right_center_yiziban, new String[]{"026000"}); // 翼子板

        priceCodesById.put(R.id.left_cewei_left, new String[]{"065440"}); // 底盘
        priceCodesById.put(R.id.right_cewei, new String[]{"066440"}); // 底盘

        // HashMap.put replaces the value of an existing key, so each later put for center_qbg
        // overwrites this one, and the entry ends as the last value written.
        priceCodesById.put(R.id.center_qbg, new String[]{"014000"});

        priceCodesById.put(R.id.center_qbg, new String[]{"001100"});
        priceCodesById.put(R.id.center_qbg, new String[]{"001100"});
        priceCodesById.put(R.id.center_qbg, new String[]{"001100"});
        priceCodesById.put(R.id.center_qbg, new String[]{"001100"});

        priceCodesById.put(R.id.center_qbg, new String[]{"001100"});

        priceCodesById.put(R.id.center_qbg, new String[]{"001100"});
        priceCodesById.put(R.id.center_qbg, new String[]{"001100"});

        priceCodesById.put(R.id.center_qbg, new String[]{"001100"});
        priceCodesById.put(R.id.center_qbg, new String[]{"001100"});
        priceCodesById.put(R.id.center_qbg, new String[]{"001100"});
        priceCodesById.put(R.id.center_qbg, new String[]{"001100"});
        priceCodesById.put(R.id.center_qbg, new String[]{"001100"});
        priceCodesById.put(R.id.center_qbg, new String[]{"001100"});
    }
}
