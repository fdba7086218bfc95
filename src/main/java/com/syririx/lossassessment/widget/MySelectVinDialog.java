/*
 * Shows the vehicles decoded for one VIN as swipeable pages, with a dot row under them, and posts
 * the chosen vehicle on the default EventBus when the user submits. The constructor compares each
 * vehicle's attributes with the first vehicle's and stamps the same difference flags onto every
 * bean before the pager adapter receives the list. onCreate builds the views, then the pager, then
 * the dots. Page changes keep the highlighted dot and curVehicle in step. Submit posts curVehicle
 * and closes the dialog, and cancel only closes it. The list must hold at least one vehicle,
 * because the constructor reads element 0.
 */
package com.syririx.lossassessment.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.VinBean;
import com.syririx.lossassessment.ui.adapter.SelectVinPagerAdapter;
import com.syririx.lossassessment.util.ScreenUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MySelectVinDialog extends Dialog implements View.OnClickListener {
    private Activity context;
    private List<VinBean.VehicleBean> vehicles;

    /**
     * Not cancelable, so back presses and outside taps do not close it and the two buttons are the
     * way out. curVehicle starts as the first vehicle, so a submit without any swipe posts page
     * 0's bean.
     */
    public MySelectVinDialog(Activity context, List<VinBean.VehicleBean> vehicles) {
        super(context, R.style.WaitingDialog);
        setCancelable(false);
        this.context = context;
        this.vehicles = vehicles;
        count = vehicles.size();
        curVehicle = vehicles.get(0);
        // Runs in the constructor, before onCreate, so the adapter created later receives beans
        // whose flags are already set.
        fixVehicles();
    }

    /**
     * Each flag starts false and turns true once any vehicle's value for that attribute differs
     * from the first vehicle's, counting only pairs where both values are non-empty.
     */
    boolean iscarcolor = false;//               车辆颜色
    boolean iscarmotor = false;//               变速箱
    boolean issupplyoil = false;//              燃料方式
    boolean iscaroil = false;//                 燃料类型
    boolean iscardrive = false;//               发动机型号
    boolean iscargearbox = false;//             驱动方式
    boolean iscarremark = false;//              车辆配置描述

    /**
     * Compares every vehicle with vehicles.get(0). At j = 0 the first vehicle is compared with
     * itself, which never sets a flag. Example: colors "red", "" and "blue" give j = 1 skipped
     * because it is empty, and j = 2 differs, so iscarcolor becomes true. A list of one vehicle
     * leaves every flag false.
     */
    private void fixVehicles() {
        for (int j = 0; j < vehicles.size(); j++) {
            //车辆颜色
            if (!TextUtils.isEmpty(vehicles.get(0).getVehicleColor()) && !TextUtils.isEmpty(vehicles.get(j).getVehicleColor())) {
                if (!vehicles.get(0).getVehicleColor().equals(vehicles.get(j).getVehicleColor())) {
                    iscarcolor = true;
                }
            }
            //变速箱
            if (!TextUtils.isEmpty(vehicles.get(0).getGearboxType()) && !TextUtils.isEmpty(vehicles.get(j).getGearboxType())) {
                if (!vehicles.get(0).getGearboxType().equals(vehicles.get(j).getGearboxType())) {
                    iscarmotor = true;
                }
            }
            //燃料方式
            if (!TextUtils.isEmpty(vehicles.get(0).getSupplyOil()) && !TextUtils.isEmpty(vehicles.get(j).getSupplyOil())) {
                if (!vehicles.get(0).getSupplyOil().equals(vehicles.get(j).getSupplyOil())) {
                    issupplyoil = true;
                }
            }
            //燃料类型
            if (!TextUtils.isEmpty(vehicles.get(0).getFuelJetType()) && !TextUtils.isEmpty(vehicles.get(j).getFuelJetType())) {
                if (!vehicles.get(0).getFuelJetType().equals(vehicles.get(j).getFuelJetType())) {
                    iscaroil = true;
                }
            }
            //发动机型号
            if (!TextUtils.isEmpty(vehicles.get(0).getEngineModel()) && !TextUtils.isEmpty(vehicles.get(j).getEngineModel())) {
                if (!vehicles.get(0).getEngineModel().equals(vehicles.get(j).getEngineModel())) {
                    iscardrive = true;
                }
            }
            //驱动方式
            if (!TextUtils.isEmpty(vehicles.get(0).getDrivenType()) && !TextUtils.isEmpty(vehicles.get(j).getDrivenType())) {
                if (!vehicles.get(0).getDrivenType().equals(vehicles.get(j).getDrivenType())) {
                    iscargearbox = true;
                }
            }
            //标配与其他车辆不一致
            if (!TextUtils.isEmpty(vehicles.get(0).getRemark()) && !TextUtils.isEmpty(vehicles.get(j).getRemark())) {
                if (!vehicles.get(0).getRemark().equals(vehicles.get(j).getRemark())) {
                    iscarremark = true;
                }
            }
        }

        // Copies the same seven flags to every bean, so each page learns which attributes vary
        // across the whole set, not only against its own values.
        for (int i = 0; i < vehicles.size(); i++) {
            vehicles.get(i).setIscarcolor(iscarcolor);
            vehicles.get(i).setIscarmotor(iscarmotor);
            vehicles.get(i).setIssupplyoil(issupplyoil);
            vehicles.get(i).setIscaroil(iscaroil);
            vehicles.get(i).setIscardrive(iscardrive);
            vehicles.get(i).setIscargearbox(iscargearbox);
            vehicles.get(i).setIscarremark(iscarremark);
        }
    }

    private LayoutInflater inflater;
    RelativeLayout view;
    /**
     * 取消
     */
    Button cancel;
    /**
     * 提交
     */
    Button submit;

    /**
     * Number of vehicles, which sizes the dots array built in initdots.
     */
    int count;
    private ImageView[] dots;
    /**
     * The bean for the page on screen. onPageSelected replaces it and onClick posts it.
     */
    private VinBean.VehicleBean curVehicle;
    LinearLayout ll_dots;
    ViewPager mViewPager;
    RelativeLayout mViewPagerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initView finds mViewPager, mViewPagerContainer and ll_dots, which
        // initViewPager and initdots use next.
        initView();
        initViewPager();
        initdots();
    }

    /**
     * Adds one 8 dp dot per vehicle with a 10 dp left margin. Only dot 0 gets the highlighted
     * drawable, which matches the pager's starting page and curVehicle.
     */
    private void initdots() {
        dots = new ImageView[count];
        for (int i = 0; i < dots.length; i++) {
            ImageView imageViewDot = new ImageView(context);
            LinearLayout.LayoutParams vp = new LinearLayout.LayoutParams(ScreenUtil.dp2px(context, 8f), ScreenUtil.dp2px(context, 8f));
            vp.setMargins(ScreenUtil.dp2px(context, 10f), 0, 0, 0);
            if (i == 0) {
                imageViewDot.setBackgroundResource(R.drawable.circlebg);
            } else {
                imageViewDot.setBackgroundResource(R.drawable.circlegraybg);
            }
            ll_dots.addView(imageViewDot, vp);
            dots[i] = imageViewDot;
        }
    }

    private void initView() {
        inflater = getLayoutInflater();
        view = (RelativeLayout) inflater.inflate(R.layout.ac_selectvin_layout, null);
        cancel = (Button) view.findViewById(R.id.cancel);
        submit = (Button) view.findViewById(R.id.submit);
        mViewPager = (ViewPager) view.findViewById(R.id.viewpager);
        ll_dots = (LinearLayout) view.findViewById(R.id.ll_dots);
        mViewPagerContainer = (RelativeLayout) view.findViewById(R.id.viewPagerContainer);
        cancel.setOnClickListener(this);
        submit.setOnClickListener(this);
        // The inflated RelativeLayout becomes the whole dialog content, so the buttons and pager
        // found above are the ones on screen.
        setContentView(view);
    }

    /**
     * Sets the window to a fixed 360 × 550 dp after super.show(), on every call, overriding the
     * size the layout asks for.
     */
    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams attr = dialogWindow.getAttributes();
        attr.width = ScreenUtil.dp2px(context, 360f);
        attr.height = ScreenUtil.dp2px(context, 550f);
        dialogWindow.setAttributes(attr);
    }

    /**
     * Pager width is 15/20 of the screen width and its height is the full screen height. Example:
     * 1080 px wide gives 810 px. With child clipping off on both the pager and its container,
     * neighbouring pages can draw at the sides. Offscreen limit 2 keeps two pages on each side
     * attached, and the page margin is 10 raw pixels, not dp.
     */
    private void initViewPager() {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                15 * ScreenUtil.getScreenWidth(context) / 20, 20 * ScreenUtil.getScreenHeight(context) / 20);
        mViewPager.setClipChildren(false);
        mViewPagerContainer.setClipChildren(false);
        mViewPager.setLayoutParams(lp);
        mViewPager.setAdapter(new SelectVinPagerAdapter(context, vehicles));
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setPageMargin(10);
        mViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        // Forwards touches on the container to the pager, so swipes that land on the visible side
        // pages, outside the pager's bounds, still scroll it.
        mViewPagerContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                return mViewPager.dispatchTouchEvent(event);
            }
        });
    }

    /**
     * Scales pages between positions -1 and 1 linearly from 0.9 at the edges to 1.0 in the centre,
     * and holds pages further out at 0.9. Example: position 0.5 gives 0.1 × 0.5 + 0.9 = 0.95, and
     * the page is shifted 1.9 px toward the centre.
     */
    class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.9f;
        private static final float MAX_SCALE = 1.0f;

        @Override
        public void transformPage(View view, float position) {
            if (position < -1) {
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
            } else if (position <= 1) {
                float scale = ((MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position)) + MIN_SCALE);
                view.setScaleX(scale);
                if (position > 0) {
                    // The shift is 2 × scale pixels, so between 1.8 and 2 px, pointing toward the
                    // centre page. Position exactly 0 gets no new translation.
                    view.setTranslationX(-scale * 2);
                } else if (position < 0) {
                    view.setTranslationX(scale * 2);
                }
                view.setScaleY(scale);
            } else {
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
            }
        }
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
            // Redraws the container on every scroll step so the parts of pages drawn outside the
            // pager bounds refresh as they move.
            if (mViewPagerContainer != null) {
                mViewPagerContainer.invalidate();
            }
        }

        @Override
        public void onPageSelected(int arg0) {
            // arg0 is the selected page index, which equals a dot index because both come from the
            // same list size.
            for (int i = 0; i < dots.length; i++) {
                if (i == arg0) {
                    dots[arg0].setBackgroundResource(R.drawable.circlebg);
                } else {
                    dots[i].setBackgroundResource(R.drawable.circlegraybg);
                }
            }
            curVehicle = vehicles.get(arg0);
        }
    }

    /**
     * Both buttons dismiss the dialog. Only submit posts, and it sends the VehicleBean object
     * itself, so subscribers for that type receive it.
     */
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.cancel) {
            dismiss();
        } else if (i == R.id.submit) {
            if (curVehicle != null) {
                EventBus.getDefault().post(curVehicle);
            }
            dismiss();
        }
    }
}
