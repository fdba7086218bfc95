/*
 * Hosts a two-tab screen that switches between `MaterialsFragment` and `MechanicalFragment` in one
 * container, passing each the order and loss numbers read from `EvalOrderSession`. It keeps a
 * count of undeleted loss items for `defLossNo`, refreshed whenever a `ResultLoadEvent` arrives,
 * and shows it in a counter and on the list button. A `ResultPageEvent` for page index 2 either
 * opens the screen center or submits the order. On submission, the order is saved through
 * `OrderVM`, the session data is replaced with the saved result, and the screen moves on to the
 * repair order list.
 */
package com.jy.eval.bds.materials.view;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.ScreenCenterActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.order.viewmodel.OrderVM;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.tree.view.ShoppingListActivity;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.fragment.CoreFragment;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsActivityMaterialsMachanicalBinding;

import app.event.result.ResultLoadEvent;
import app.event.result.ResultPageEvent;

import eval.session.EvalOrderSession;

import java.text.MessageFormat;
import java.util.LinkedList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialsMechanicalActivity extends BaseActivity {

    private String registNo;
    /**
     * Decides which fragment `showCurrentFragment` shows. `TabChangeListener` updates it when the
     * checked radio button changes.
     */
    private String tabType;
    private FrameLayout container;
    private MaterialsFragment materialsFragment;
    private MechanicalFragment mechanicalFragment;
    private String defLossNo;
    private EvalBdsActivityMaterialsMachanicalBinding binding;
    /**
     * Caches the last `countUnDeletedItems` result. `onDetailListClick` refuses to open the list
     * while it is zero.
     */
    private int lossCount;

    @ViewModel
    OrderVM orderVM;

    @Override
    protected void initTitle(Object title) {
        applyTitleBar((TitleBar) title);
    }

    /**
     * This runs before the listener is attached in `initViews`, so `setChecked` here does not
     * reach `TabChangeListener`. Only the material button is recolored; the mechanical one keeps
     * its layout color.
     */
    private void selectMaterialTab() {
        int colorRes = getResources().getColor(R.color.eval_bds_color_3A62FF);
        binding.radioBtnMaterial.setTextColor(colorRes);
        binding.radioBtnMaterial.setChecked(true);
        binding.radioBtnMechanical.setChecked(false);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_color_3A62FF);
    }

    protected void applyTitleBar(TitleBar title) {
        title.title = "辅料/机电";
        title.showBack = true;
    }

    /**
     * Only page index 2 is handled, and the page size serves as the action code: 1 opens the
     * screen center and 2 submits. Any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalTreeBottomSkipEvent(ResultPageEvent resultPageEvent) {
        int commitValue = resultPageEvent.getPageSize();
        int pageType = resultPageEvent.getPageIndex();
        if (pageType == 2) {
            if (commitValue == 1) {
                openScreenCenter();
            } else if (commitValue == 2) {
                submitLossItems();
            }
        }
    }

    @Override
    protected Object initLayout() {
        // Inflates with no parent and binds that same view, so the binding's fields point at the
        // views that become the content.
        bindView = LayoutInflater.from(this).inflate(R.layout.eval_bds_activity_materials_machanical, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData has run at the end of super.onCreate. initViews needs the binding and
        // defLossNo, and showCurrentFragment needs tabType.
        initViews();
        showCurrentFragment();
    }

    public void initData() {
        registNo = EvalOrderSession.getInstance().getOrderNo();
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        tabType = "3";//3辅料、2机电
        // Exposes this activity to the layout's data bindings.
        binding.setActivity(this);
    }

    private void initViews() {
        container = (FrameLayout) findViewById(R.id.container);
        selectMaterialTab();
        // The listener is attached only after the initial tab state is set.
        binding.radioGroup.setOnCheckedChangeListener(new TabChangeListener());
        // Sets the initial count before any `ResultLoadEvent` arrives.
        updateLossCount();
    }

    /**
     * 清单
     * */
    public void onDetailListClick() {
        if (lossCount != 0) {
            // The shopping list opens 300 ms later on the main handler.
            getMainHandler().postDelayed(() -> openShoppingList(), 300);
        } else {
            UtilManager.Toast.show(MaterialsMechanicalActivity.this, "当前未选择损失项目");
        }
    }

    private void openShoppingList() {
        LinkedList<CoreFragment> backList = getBackStackFragments();
        // If a fragment is on the back stack, one back press is made before the new activity
        // starts.
        if (backList != null && backList.size() > 0) {
            onBackPressed();
        }
        Bundle data = new Bundle();
        // `sourceFlag` 2 is what `ShoppingListActivity` receives as the caller's source.
        data.putInt("sourceFlag", 2);
        startActivity(ShoppingListActivity.class, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(ResultLoadEvent resultLoadEvent) {
        updateLossCount();
    }

    /**
     * With 4 items, the counter shows "4" and the button shows "估损清单(4)". Passing the count as a
     * string keeps `MessageFormat` from grouping digits, so 1234 stays "1234" instead of becoming
     * "1,234".
     */
    private void updateLossCount() {
        lossCount = EvalOrderSession.getInstance().countUnDeletedItems(defLossNo);
        binding.evalLossCountTv.setText(String.valueOf(lossCount));
        binding.materialsDetailListBtn.setText(MessageFormat.format("估损清单({0})", String.valueOf(lossCount)));
    }


    public void openScreenCenter() {
        startActivity(ScreenCenterActivity.class);
    }

    /**
     * Each fragment is created on first use and reused on later tab switches.
     */
    private void showCurrentFragment() {
        CoreFragment fragment = null;
        switch (tabType) {
            case "3":
                if (materialsFragment == null) {
                    materialsFragment = new MaterialsFragment();
                }
                fragment = materialsFragment;
                break;
            case "2":
                if (mechanicalFragment == null) {
                    mechanicalFragment = new MechanicalFragment();
                }
                fragment = mechanicalFragment;
                break;
        }
        switchFragment(fragment);
    }

    private void switchFragment(CoreFragment fragment) {
        // `MaterialsFragment.initData` reads `registNo` and `defLossNo` from this argument bundle.
        Bundle data = new Bundle();
        data.putString("registNo", registNo);
        data.putString("defLossNo", defLossNo);
        addFragment(R.id.container, fragment, data, false);
        showFragment(fragment);
    }

    /**
     * Submission happens only when the session holds undeleted items for `defLossNo`. Both the
     * order and its model info get update type "1" before saving.
     */
    public void submitLossItems() {
        if (EvalOrderSession.getInstance().countUnDeletedItems(defLossNo) > 0) {
            OrderInfo orderInfo = getCurrentOrder();
            orderInfo.getModelInfo().setUpdateType("1");
            orderInfo.setUpdateType("1");
            orderVM.saveOrder(orderInfo).observeOnce(this, new Observer<OrderInfo>() {
                @Override
                public void onChanged(@Nullable OrderInfo data) {
                    handleSaveResult((OrderInfo) data);
                }

                // A null result leaves the session and the screen unchanged. Otherwise, the
                // session's entries for the loss number are replaced with the saved order, which
                // also becomes the current order, and the count is refreshed before the 300 ms
                // delayed move to the order list.
                public void handleSaveResult(@Nullable OrderInfo result) {
                    if (result != null) {
                        EvalOrderSession.getInstance().deleteAllByLossNo();
                        EvalOrderSession.getInstance().saveAll(result);
                        EvalOrderSession.getInstance().setOrder(result);
                        updateLossCount();
                        getMainHandler().postDelayed(() -> navigateToOrderList(), 300);
                    }
                }

                // A back-stack fragment, if any, is popped first. The order list is then started
                // and this activity finished.
                private void navigateToOrderList() {
                    if (getBackStackFragments() != null && getBackStackFragments().size() > 0) {
                        onBackPressed();
                    }
                    startActivity(RepairOrderListActivity.class);
                    finish();
                }
            });
        } else {
            UtilManager.Toast.show(MaterialsMechanicalActivity.this, "当前未选择损失项目");
        }
    }

    private OrderInfo getCurrentOrder() {
        return EvalOrderSession.getInstance().loadSubmitData();
    }

    /**
     * Pops one back-stack fragment, colors the checked button with the highlight color and the
     * other button with the plain color, and then maps the checked id to a tab type. An id
     * matching neither button leaves `tabType` unchanged and re-shows the current fragment.
     */
    class TabChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int viewId) {
            LinkedList<CoreFragment> backList = getBackStackFragments();
            if (backList != null && backList.size() > 0) {
                onBackPressed();
            }
            RadioButton[] btns = {
                    binding.radioBtnMaterial,
                    binding.radioBtnMechanical
            };
            for (RadioButton btn : btns) {
                if (btn.getId() == viewId) {
                    int colorRes = getResources().getColor(R.color.eval_bds_color_3A62FF);
                    btn.setTextColor(colorRes);
                } else {
                    int colorRes = getResources().getColor(R.color.eval_bds_color_121314);
                    btn.setTextColor(colorRes);
                }
            }
            if (viewId == R.id.radio_btn_material) {
                tabType = "3";
            } else if (viewId == R.id.radio_btn_mechanical) {
                tabType = "2";
            }
            showCurrentFragment();
        }
    }
}
