/*
 * Hosts the damage-assessment tree screen: a bottom radio group switches between part, repair,
 * material and out-repair fragments inside one container, and a counter shows how many undeleted
 * loss items the current loss number holds. Order and loss numbers come from the EvalOrderSession
 * singleton and are handed to every tab and pop fragment as arguments. EventBus subscribers react
 * to other screens: a ResultLoadEvent refreshes the counter, a ResultPageEvent triggers bottom-bar
 * navigation, and an EvalResultEvent opens a part or repair pop fragment over the tree. Saving
 * goes through OrderVM; a non-null saved order replaces the session's records before the activity
 * finishes or moves on.
 */
package com.jy.eval.bds.tree.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.LossSheetNaviActivity;
import com.jy.eval.bds.image.view.ScreenCenterActivity;
import com.jy.eval.bds.integration.view.LoopGraphActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.order.viewmodel.OrderVM;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.tree.bean.PartGroupRequest;
import com.jy.eval.bds.tree.bean.RepairRequest;
import com.jy.eval.bds.tree.bean.TechnologyReport;
import com.jy.eval.bds.tree.viewmodel.EvalComVM;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.fragment.CoreFragment;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsActivityEvalTreeLayoutBinding;
import com.jy.eval.databinding.EvalBdsPopPleaseExpectBinding;
import com.jy.eval.databinding.EvalBdsPopSetStructureBinding;

import app.callback.list.EvalActionListener;
import app.event.result.EvalResultEvent;
import app.event.result.ResultLoadEvent;
import app.event.result.ResultPageEvent;
import eval.session.EvalOrderSession;

import java.text.MessageFormat;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements EvalActionListener so that the popup layouts, whose bindings receive this activity
 * through setOnClick, route their confirm, AI, list and cancel actions here.
 */
public class EvalTreeActivity extends BaseActivity implements EvalActionListener {

    /**
     * Assigned only in initLayout, and dereferenced by initFields, initViews and every later view
     * update.
     */
    private EvalBdsActivityEvalTreeLayoutBinding binding;

    private FrameLayout container;
    /**
     * Each tab fragment is created lazily in switchFragment and kept in its field, so returning to
     * a tab reuses the same instance instead of building a new one.
     */
    private PartFragment partFragment;
    /**
     * Selected tab as a string: "1" part, "2" repair, "3" material, "4" out-repair; switchFragment
     * switches on it.
     */
    private String tabType;
    private RepairFragment repairFragment;
    private MaterialFragment materialFragment;
    private OutRepairFragment outRepairFragment;

    private String registNo;
    private String defLossNo;

    /**
     * Holds whichever popup was shown last, either the structure menu or the centered AI popup;
     * dismissPopup closes it and sets it back to null.
     */
    private PopupWindow popupWindow;

    /**
     * Cached by refreshEvalCount; openShoppingListDelayed reads it instead of querying the session
     * again.
     */
    private int evalLossCount;

    @ViewModel
    OrderVM orderVM;

    @ViewModel
    EvalComVM evalComVM;

    @Override
    protected void initTitle(Object title) {
        TitleBar titleBar = (TitleBar) title;
        setupTitleBar(titleBar);
    }

    /**
     * Empty title text, with the back button, the more-image button and the title type switch
     * shown; the loop title type is off because this screen is the tree view.
     */
    protected void setupTitleBar(TitleBar title) {
        title.title = "";
        title.showTitleMoreImg = true;
        title.showBack = true;
        title.isLoopTitleType = false;
        title.showTitleType = true;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onStart() {
        super.onStart();
        // Colors the status bar with the theme color each time the activity becomes visible, not
        // only on creation.
        initStatusBar(R.color.eval_bds_theme_color);
    }

    @Override
    protected Object initLayout() {
        // The view is inflated without a parent and then bound, so binding and bindView refer to
        // the same root handed back to the base class.
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_eval_tree_layout, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initFields and initViews both use binding, which only initLayout assigns, so it must
        // have run inside super.onCreate; initFields must precede initViews because
        // refreshEvalCount counts by defLossNo, and switchFragment needs tabType.
        super.onCreate(savedInstanceState);
        initFields();
        initViews();
        switchFragment();
    }

    private void initFields() {
        registNo = EvalOrderSession.getInstance().getOrderNo();
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        // Starts on the part tab, matching initTabs, which checks the part button.
        tabType = "1";

        binding.setActivity(this);
    }

    private void initViews() {
        container = (FrameLayout) this.findViewById(R.id.container);
        initTabs();
        binding.radioGroup.setOnCheckedChangeListener(new TabCheckListener());
        refreshEvalCount();
    }

    /**
     * The checked tab is drawn at full opacity and the others at 0.6; TabCheckListener keeps that
     * rule on each change.
     */
    private void initTabs() {
        binding.radioBtnPart.setChecked(true);
        binding.radioBtnRepair.setChecked(false);
        binding.radioBtnMaterial.setChecked(false);
        binding.radioBtnOutRepair.setChecked(false);

        binding.radioBtnPart.setAlpha(1.0f);
        binding.radioBtnRepair.setAlpha(0.6f);
        binding.radioBtnMaterial.setAlpha(0.6f);
        binding.radioBtnOutRepair.setAlpha(0.6f);

        // 可以选择的工种列表
        List<String> workTypeList = EvalOrderSession.getInstance().getWorkTypeList();
        // 去掉未选择的工种入口
        if (!workTypeList.contains("2")) {
            // Only the repair and material tabs depend on the session's work type list; the part
            // and out-repair tabs are always shown.
            binding.radioBtnRepair.setVisibility(View.GONE);
        }

        if (!workTypeList.contains("3")) {
            binding.radioBtnMaterial.setVisibility(View.GONE);
        }
    }

    private void showTabFragment(CoreFragment targetFragment) {
        // A new Bundle is built on every switch, so a reused fragment gets the current registNo
        // and defLossNo again each time.
        Bundle args = new Bundle();
        args.putString("registNo", registNo);
        args.putString("defLossNo", defLossNo);
        addFragment(R.id.container, targetFragment, args, false);
        showFragment(targetFragment);
    }

    private void switchFragment() {
        BaseFragment targetFragment = null;
        // tabType is only ever set to "1" through "4" in this class, so one of the four cases
        // always picks a fragment.
        switch (tabType) {
            case "1":
                if (partFragment == null) {
                    partFragment = new PartFragment();
                }
                targetFragment = partFragment;
                break;
            case "2":
                if (repairFragment == null) {
                    repairFragment = new RepairFragment();
                }
                targetFragment = repairFragment;
                break;
            case "3":
                if (materialFragment == null) {
                    materialFragment = new MaterialFragment();
                }
                targetFragment = materialFragment;
                break;
            case "4":
                if (outRepairFragment == null) {
                    outRepairFragment = new OutRepairFragment();
                }
                targetFragment = outRepairFragment;
                break;
        }
        showTabFragment(targetFragment);
    }

    @Override
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the decor view's window token so the keyboard is hidden no matter which child
            // view holds focus.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; back needs nothing more here and the tree button
        // does nothing because this is already the tree screen.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.more_img_btn) {
            showStructurePopup(v);
        } else if (id == R.id.title_back_btn) {
            // handled by the base activity
        } else if (id == R.id.title_loop) {
            // The loop graph view opens only when the session's replacement-method switch is on;
            // otherwise a toast explains that the vehicle model does not support it.
            if (EvalOrderSession.getInstance().isReplacementMethodSwitchOn()) {
                startActivity(LoopGraphActivity.class);
            } else {
                UtilManager.Toast.show(this, "该车型不支持换修一体定损方式");
            }
        } else if (id == R.id.title_tree) {
            // already on the tree view
        }
    }

    private void showStructurePopup(View view) {
        View contentView = LayoutInflater
                .from(mContext)
                .inflate(R.layout.eval_bds_pop_set_structure, null, false);
        EvalBdsPopSetStructureBinding popupBinding = DataBindingUtil.bind(contentView);
        popupBinding.setOnClick(this);

        // Replaces the popupWindow reference, so dismissPopup acts on this menu until another
        // popup is shown.
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPop(view, contentView);
    }

    public void dismissPopup() {
        // Clearing the field after dismissing makes repeated calls, such as onCancel after a menu
        // action, do nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    public void openShoppingListDelayed() {
        // With zero items a toast is shown and nothing opens; otherwise the shopping list opens
        // after a 300 ms delay on the main handler.
        if (evalLossCount == 0) {
            UtilManager.Toast.show(this, "当前未选择损失项目");
        } else {
            getMainHandler().postDelayed(this::openShoppingList, 300);
        }
    }

    private void openShoppingList() {
        LinkedList<CoreFragment> list = getBackStackFragments();
        // When the back stack holds fragments, onBackPressed runs once before the shopping list
        // starts, closing the top pop fragment.
        if (list != null && list.size() > 0) {
            onBackPressed();
        }

        Bundle bundle = new Bundle();
        // sourceFlag 1 is passed to ShoppingListActivity as the caller marker.
        bundle.putInt("sourceFlag", 1);
        startActivity(ShoppingListActivity.class, bundle);
    }

    public void openScreenCenter() {
        startActivity(ScreenCenterActivity.class);
    }

    @Override
    public void popFragmentFinished() {
        // With the replacement switch off, popping the last fragment saves the order and closes
        // the screen; with it on, the base class behavior applies.
        if (!EvalOrderSession.getInstance().isReplacementMethodSwitchOn()) {
            saveOrderAndFinish();
        } else {
            super.popFragmentFinished();
        }
    }

    public void saveOrderAndFinish() {
        OrderInfo orderInfo = buildCurrentOrder();
        // Both the order and its vehicle model are marked with update type "1" before the save
        // request.
        orderInfo.getModelInfo().setUpdateType("1");
        orderInfo.setUpdateType("1");
        orderVM.saveOrder(orderInfo).observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onOrderSaved((OrderInfo) o);
            }

            public void onOrderSaved(@Nullable OrderInfo result) {
                // A null result leaves the session untouched and the activity open, with no
                // message.
                if (result != null) {
                    // Session records for the loss number are deleted and rewritten from the saved
                    // order, then the order itself is set, so local data mirrors what the server
                    // returned.
                    EvalOrderSession.getInstance().deleteAllByLossNo();
                    EvalOrderSession.getInstance().saveAll(result);
                    EvalOrderSession.getInstance().setOrder(result);

                    // Finishes 300 ms later instead of right away, on the main handler.
                    getMainHandler().postDelayed(this::finishActivity, 300);
                }
            }

            private void finishActivity() {
                finish();
            }
        });
    }

    public void saveOrderAndOpenRepairList() {
        // Guard: with zero undeleted items nothing is saved and a toast is shown instead.
        int count = EvalOrderSession.getInstance().countUnDeletedItems(defLossNo);
        if (count > 0) {
            OrderInfo orderInfo = buildCurrentOrder();
            orderInfo.getModelInfo().setUpdateType("1");
            orderInfo.setUpdateType("1");
            orderVM.saveOrder(orderInfo).observeOnce(this, new Observer() {
                @Override
                public void onChanged(@Nullable Object o) {
                    onOrderSaved((OrderInfo) o);
                }

                public void onOrderSaved(@Nullable OrderInfo result) {
                    if (result != null) {
                        EvalOrderSession.getInstance().deleteAllByLossNo();
                        EvalOrderSession.getInstance().saveAll(result);
                        EvalOrderSession.getInstance().setOrder(result);

                        // Refreshed before leaving so the counter matches the rewritten session
                        // data.
                        refreshEvalCount();

                        getMainHandler().postDelayed(this::finishActivity, 300);
                    }
                }

                private void finishActivity() {
                    if (getBackStackFragments() != null) {
                        getBackStackFragments().size();
                    }

                    // The repair order list is started before finish, so it replaces this screen.
                    startActivity(RepairOrderListActivity.class);

                    finish();
                }
            });
        } else {
            UtilManager.Toast.show(this, "当前未选择损失项目");
        }
    }

    private OrderInfo buildCurrentOrder() {
        // The order to save is the session's submit data, not a copy built from the views.
        return EvalOrderSession.getInstance().loadSubmitData();
    }

    /**
     * ResultLoadEvent is posted after items change, for example when MaterialCustomFragment saves
     * a custom material; handled on the main thread because it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(ResultLoadEvent result) {
        refreshEvalCount();
    }

    private void refreshEvalCount() {
        // The same count feeds the badge and the detail list button label, so for 3 items the
        // button reads "估损清单(3)".
        evalLossCount = EvalOrderSession.getInstance().countUnDeletedItems(defLossNo);
        binding.evalLossCountTv.setText(String.valueOf(evalLossCount));
        binding.detailListBtn.setText(MessageFormat.format("估损清单({0})", String.valueOf(evalLossCount)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalTreeBottomSkipEvent(ResultPageEvent event) {
        // pageIndex 1 marks this bottom-bar request; pageSize then picks the target, 1 for the
        // screen center and 2 for saving and opening the repair list, and any other values are
        // ignored.
        int destBtn = event.getPageSize();
        int btnId = event.getPageIndex();
        if (btnId == 1) {
            if (destBtn == 1) {
                openScreenCenter();
            } else if (destBtn == 2) {
                saveOrderAndOpenRepairList();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalTreeFragmentEvent(EvalResultEvent result) {
        // Type 1 carries a PartGroupRequest and opens PartPopFragment, type 2 carries a
        // RepairRequest and opens RepairPopFragment; both receive the request under the key
        // "groupRequest".
        if (result.getType() == 1) {
            PartGroupRequest request = (PartGroupRequest) result.getData();
            PartPopFragment popFragment = new PartPopFragment();
            Bundle args = new Bundle();
            args.putString("registNo", registNo);
            args.putString("defLossNo", defLossNo);
            args.putSerializable("groupRequest", request);
            // Pop fragments go into act_tree_pop_frag with a right-to-left animation and the flag
            // set to true, unlike the tab fragments; openShoppingList and TabCheckListener call
            // onBackPressed when getBackStackFragments is not empty.
            addFragment(R.id.act_tree_pop_frag, popFragment, args, true, R.anim.eval_bds_anim_enter_right, R.anim.eval_bds_anim_exit_left);
        } else if (result.getType() == 2) {
            RepairRequest request = (RepairRequest) result.getData();
            RepairPopFragment popFragment = new RepairPopFragment();
            Bundle args = new Bundle();
            args.putString("registNo", registNo);
            args.putString("defLossNo", defLossNo);
            args.putSerializable("groupRequest", request);
            addFragment(R.id.act_tree_pop_frag, popFragment, args, true, R.anim.eval_bds_anim_enter_right, R.anim.eval_bds_anim_exit_left);
        }
    }

    @Override
    public void onConfirm() {
        // Popup confirm opens the technology report; onAIEval, onEvalList and onCancel below map
        // to the AI popup, the loss list and dismissing the popup.
        showTechReport();
    }

    @Override
    public void onAIEval(View v) {
        onAi(v);
    }

    @Override
    public void onEvalList(View v) {
        onLossList(v);
    }

    @Override
    public void onCancel() {
        dismissPopup();
    }

    public void showTechReport() {
        dismissPopup();
        // The report is looked up by the VIN of the order held in the session.
        String vinNo = EvalOrderSession.getInstance().getOrder().getVinNo();
        evalComVM.getTecReport(vinNo).observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleReport((TechnologyReport) o);
            }

            public void handleReport(@Nullable TechnologyReport result) {
                if (result != null) {
                    // A report with an empty URL shows a toast instead of opening the web view; a
                    // null report shows a different toast.
                    if (!TextUtils.isEmpty(result.getUrl())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", result.getUrl());

                        // The web view opens 500 ms later on the main handler.
                        getMainHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startActivity(
                                        WebViewActivity.class,
                                        bundle);
                            }
                        }, 500);
                    } else {
                        UtilManager.Toast.show(EvalTreeActivity.this, "理赔报告地址为空");
                    }
                } else {
                    UtilManager.Toast.show(EvalTreeActivity.this, "未查询到科技报告");
                }
            }
        });
    }

    public void onAi(View v) {
        dismissPopup();
        View contentView = LayoutInflater
                .from(mContext)
                .inflate(R.layout.eval_bds_pop_please_expect, null, false);
        EvalBdsPopPleaseExpectBinding popupBinding = DataBindingUtil.bind(contentView);
        // The new centered popup replaces the dismissed one in popupWindow, so onCancel can close
        // it.
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopShowInCenter(v, contentView, Gravity.CENTER);
        popupBinding.setOnClick(this);
    }

    public void onLossList(View v) {
        // Closes any open popup first so it does not stay over the screen when the loss sheet
        // starts.
        dismissPopup();
        startActivity(LossSheetNaviActivity.class);
    }

    /**
     * Reacts to the user checking another tab in the bottom radio group.
     */
    class TabCheckListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            LinkedList<CoreFragment> list = getBackStackFragments();
            // Only one back-stack entry is popped per tab change, however many are stacked.
            if (list != null && list.size() > 0) {
                onBackPressed();
            }

            RadioButton[] radioButtons = new RadioButton[]{
                    binding.radioBtnPart,
                    binding.radioBtnRepair,
                    binding.radioBtnMaterial,
                    binding.radioBtnOutRepair
            };
            // Highlights only the button whose id equals checkedId; the rest go to 0.6 opacity.
            for (RadioButton rb : radioButtons) {
                if (rb.getId() == checkedId) {
                    rb.setAlpha(1.0f);
                } else {
                    rb.setAlpha(0.6f);
                }
            }
            // An id matching none of the four buttons keeps the previous tabType, so
            // switchFragment shows the current tab again.
            if (checkedId == R.id.radio_btn_part) {
                tabType = "1";
            } else if (checkedId == R.id.radio_btn_repair) {
                tabType = "2";
            } else if (checkedId == R.id.radio_btn_material) {
                tabType = "3";
            } else if (checkedId == R.id.radio_btn_outRepair) {
                tabType = "4";
            }
            switchFragment();
        }
    }

}
