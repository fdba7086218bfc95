/*
 * Drives the car loop-graph screen: the user marks regions on a DrawLayout, and the chosen path
 * names are joined with commas and passed to FastEvalTreeActivity, unless every name is in
 * partNames. A front/chassis toggle keeps isFrontView, the DrawLayout side and the tab styling in
 * step. The title's more button opens a structure popup whose buttons call back through the
 * EvalActionListener methods. Those methods share the single popupWindow field with dismissPopup.
 * On back press an order with loss items is saved through OrderVM, and the session's stored data
 * is replaced before the screen closes itself. An EvaluationEvent closes the screen at once.
 */
package com.jy.eval.bds.integration.view;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.jy.eval.R;
import com.jy.eval.bds.fast.view.FastEvalTreeActivity;
import com.jy.eval.bds.image.view.LossSheetNaviActivity;
import com.jy.eval.bds.image.view.ScreenCenterActivity;
import com.jy.eval.bds.materials.view.FastSearchActivity;
import com.jy.eval.bds.materials.view.MaterialsMechanicalActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.order.viewmodel.OrderVM;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.tree.bean.TechnologyReport;
import com.jy.eval.bds.tree.view.EvalTreeActivity;
import com.jy.eval.bds.tree.view.WebViewActivity;
import com.jy.eval.bds.tree.viewmodel.EvalComVM;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsActivityLoopGraphBinding;
import com.jy.eval.databinding.EvalBdsPopPleaseExpectBinding;
import com.jy.eval.databinding.EvalBdsPopSetStructureBinding;
import com.jy.eval.fasteval.customeview.DrawLayout;

import eval.session.EvalOrderSession;

import app.callback.list.EvalActionListener;

import event3.EvaluationEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class LoopGraphActivity extends BaseActivity implements EvalActionListener {

    /**
     * These view models are not assigned in this class. evalComVM is used only by openTechReport
     * and orderVM only by saveOrderAndExit.
     */
    @ViewModel
    EvalComVM evalComVM;
    @ViewModel
    OrderVM orderVM;

    private EvalBdsActivityLoopGraphBinding binding;

    private PopupWindow popupWindow;

    /**
     * Kept in step with customeDrawLayout.setIsFront; only carFrontClick and carBackClick change
     * it, and only on a real switch of side.
     */
    private boolean isFrontView = true; // true=正面，false=底盘
    /**
     * Checked with contains, which uses String.equals, so these entries must match the DrawLayout
     * path names exactly, including case; order does not matter.
     */
    private ArrayList<String> partNames = new ArrayList<String>() {
        {
            add("frontLeft1");
            add("frontLeft3");
            add("frontRight2");
            add("frontRight4");
            add("midLeft1");
            add("midLeft3");
            add("midRight2");
            add("midRight4");
            add("backLeft1");
            add("backLeft3");
            add("backRight2");
            add("backRight4");
        }
    };
    /**
     * Holds nine views in grid order, from leftTop to rightBottom, so highlightPart indexes 0 to 8
     * refer to these positions.
     */
    private ArrayList<ImageView> partImageViews = new ArrayList<>();


    @Override
    protected void initTitle(Object customTitle) {
        // The custom title object is cast, so it has to be a TitleBar.
        configTitle((TitleBar) customTitle);
    }

    protected void configTitle(TitleBar t) {
        t.title = "";
        t.showTitleMoreImg = true;
        t.showBack = true;
        t.showTitleType = true;
        t.isLoopTitleType = true;
    }

    @Override
    protected Object initLayout() {
        // binding is assigned only here, and onCreate uses it right after super.onCreate, so this
        // must have run by then.
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_loop_graph, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initPartViews();

        // graphOil stays visible only when the work types contain both "2" and "3". The list is
        // never null.
        List<String> quoteLayList = EvalOrderSession.getInstance().getWorkTypeList();
        if (!quoteLayList.contains("2")) {
            binding.graphOil.setVisibility(View.GONE);
        }
        if (!quoteLayList.contains("3")) {
            binding.graphOil.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String lossNo = EvalOrderSession.getInstance().getLossNo();
        // Refreshed on every resume so the count is current after returning from other screens.
        // Skipped when there is no loss number.
        if (!TextUtils.isEmpty(lossNo)) {
            int lossCount = EvalOrderSession.getInstance().countUnDeletedItems(lossNo);
            binding.lossCount.setText(String.valueOf(lossCount));
        }
    }

    private void initPartViews() {
        // Clearing first means a repeat call still leaves exactly nine views rather than eighteen.
        partImageViews.clear();
        partImageViews.add(binding.leftTop);
        partImageViews.add(binding.top);
        partImageViews.add(binding.rightTop);
        partImageViews.add(binding.leftCenter);
        partImageViews.add(binding.center);
        partImageViews.add(binding.rightCenter);
        partImageViews.add(binding.leftBottom);
        partImageViews.add(binding.bottom);
        partImageViews.add(binding.rightBottom);
        binding.carImgFront.getViewTreeObserver().addOnGlobalFocusChangeListener((oldFocus, newFocus) -> onFocusChanged(oldFocus, newFocus));
        binding.customeDrawLayout.setOnCheckListener(new DrawLayout.OnCheckListener() {
            @Override
            public void onCheckList(ArrayList<String> pathNames, ArrayList<String> positions) {
                // Builds a comma list with no trailing comma; for example, names a, b and c give
                // "a,b,c".
                StringBuilder ids = new StringBuilder();
                for (int i = 0; i < pathNames.size(); i++) {
                    ids.append(pathNames.get(i));
                    if (i != pathNames.size() - 1) {
                        ids.append(",");
                    }
                }

                //所选区域全部在此范围内时，表示没有找到配件，提示用户重新选择
                boolean isInList = true;
                // If one selected name is not in partNames, the selection goes on to the tree. An
                // empty selection leaves isInList true, so it also gets the toast.
                for (int i = 0; i < pathNames.size(); i++) {
                    if (!partNames.contains(pathNames.get(i))) {
                        isInList = false;
                        break;
                    }
                }
                if (isInList) {
                    UtilManager.Toast.show(LoopGraphActivity.this, "没有找到配件，请重新选择");
                    return;
                }
                //跳转碰撞树
                openCollisionTree(ids.toString());
            }

            @Override
            public void onCheck(String name, String position) {

            }
        });
    }

    private void onFocusChanged(View oldFocus, View newFocus) {
        int width = binding.carImgFront.getWidth();
        int height = binding.carImgFront.getHeight();
    }

    /**
     * 打开碰撞树
     */
    public void openCollisionTree(String collision) {
        // The comma-joined path names travel under the key "collision".
        Bundle extras = new Bundle();
        extras.putString("collision", collision);
        startActivity(FastEvalTreeActivity.class, extras);
    }

    @Override
    @RequiresApi(api = 21)
    protected void onStart() {
        super.onStart();
        // Sets the status bar colour on every start, not only on creation.
        initStatusBar(R.color.eval_bds_color_3A62FF);
    }

    public void toTree(View v) {
        startActivity(EvalTreeActivity.class);
    }

    public void toImageCenter(View v) {
        startActivity(ScreenCenterActivity.class);
    }

    public void toMaterial(View v) {
        startActivity(MaterialsMechanicalActivity.class);
    }


    public void toAssOrderList(View v) {
        startActivity(RepairOrderListActivity.class);
    }

    public void carFrontClick(View v) {
        // Without this guard, tapping the active tab would replay the fade and reset the
        // highlight.
        if (!isFrontView) {
            isFrontView = true;
            binding.customeDrawLayout.setIsFront(true);
            updateFrontBackTab();
        }
    }

    public void carBackClick(View v) {
        if (isFrontView) {
            isFrontView = false;
            binding.customeDrawLayout.setIsFront(false);
            updateFrontBackTab();
        }
    }

    /**
     * 更新tab
     */
    public void updateFrontBackTab() {
        //清除选中状态
        highlightPart(-1);
        if (isFrontView) {
            // Fades the front image in over 300 ms. setFillAfter keeps the final alpha, so after
            // the fade-out below the image stays invisible until it fades back in.
            AlphaAnimation animation = new AlphaAnimation(0, 1);
            animation.setDuration(300);
            animation.setFillAfter(true);
            binding.carImgFront.startAnimation(animation);
            binding.front.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_graph_tab_item_bg));
            binding.front.setTextColor(mContext.getResources().getColor(R.color.eval_bds_color_121314));
            binding.down.setBackground(null);
            binding.down.setTextColor(mContext.getResources().getColor(R.color.eval_bds_color_8F9DA6));
        } else {
            // Fades the front image to alpha 0, which it keeps while the chassis side is shown.
            AlphaAnimation animation = new AlphaAnimation(1, 0);
            animation.setDuration(300);
            animation.setFillAfter(true);
            binding.carImgFront.startAnimation(animation);
            binding.front.setBackground(null);
            binding.front.setTextColor(mContext.getResources().getColor(R.color.eval_bds_color_8F9DA6));
            binding.down.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_graph_tab_item_bg));
            binding.down.setTextColor(mContext.getResources().getColor(R.color.eval_bds_color_121314));
        }
    }

    /**
     * 图片高亮
     */
    public void highlightPart(int index) {
        for (int i = 0; i < partImageViews.size(); i++) {
            ImageView partImageView = partImageViews.get(i);
            // With -1 all nine views become transparent. With an index, that view stays clear and
            // the others get a translucent white overlay; an index outside 0 to 8, such as 9, dims
            // all nine.
            if (index == -1) {
                partImageView.setBackgroundColor(Color.parseColor("#00ffffff"));
            } else {
                if (i == index) {
                    partImageView.setBackgroundColor(Color.parseColor("#00ffffff"));
                } else {
                    partImageView.setBackgroundColor(Color.parseColor("#A8ffffff"));
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int i = view.getId();
        // super.onClick runs first; title_loop is matched but does nothing here.
        if (i == R.id.more_img_btn) {
            showStructurePopup(view);

        } else if (i == R.id.title_loop) {
        } else if (i == R.id.title_tree) {
            startActivity(EvalTreeActivity.class);
        }
    }

    /*****************************设定车辆结构 pop start*****************************/
    private void showStructurePopup(View parent) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.eval_bds_pop_set_structure, null, false);
        // This local binding hides the field of the same name. The popup's click handler is this
        // activity, which routes to the EvalActionListener methods.
        EvalBdsPopSetStructureBinding binding = DataBindingUtil.bind(inflate);
        binding.setOnClick(this);

        // Kept in the field so dismissPopup, and through it the listener callbacks, can close this
        // popup.
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPop(parent, inflate);
    }

    /**
     * 消失
     */
    public void dismissPopup() {
        // Nulling the field afterwards makes a second call do nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    public void toEditSearch(View v) {

        Bundle bundle = new Bundle();
        // FastSearchActivity gets the search type under "bdsSearchType": 1 from here and 2 from
        // toVoiceSearch.
        bundle.putInt("bdsSearchType", 1);

        startActivity(FastSearchActivity.class, bundle);
    }

    public void toVoiceSearch(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("bdsSearchType", 2);

        startActivity(FastSearchActivity.class, bundle);
    }

    @Override
    public void onConfirm() {
        openTechReport();
    }

    @Override
    public void onAIEval(View view) {
        onAi(view);
    }

    @Override
    public void onEvalList(View view) {
        onLossList(view);
    }

    @Override
    public void onCancel() {
        dismissPopup();
    }

    /**
     * 科技报告
     */
    public void openTechReport() {
        // The popup is closed before the request, so it is gone whatever the report result is.
        dismissPopup();

        // Assumes the session already holds an order.
        String vinNo = EvalOrderSession.getInstance().getOrder().getVinNo();
        // observeOnce takes one delivery and then drops the observer, so repeated confirms do not
        // pile up handlers.
        evalComVM.getTecReport(vinNo).observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {

                handleReport((TechnologyReport) o);
            }

            public void handleReport(@Nullable TechnologyReport technologyReport) {
                if (technologyReport != null) {
                    if (!TextUtils.isEmpty(technologyReport.getUrl())) {
                        final Bundle bundle = new Bundle();
                        bundle.putString("url", technologyReport.getUrl());

                        // The web page opens 500 ms later on the main handler, passing the report
                        // URL under "url".
                        getMainHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startActivity(WebViewActivity.class, bundle);
                            }
                        }, 500);
                    } else {
                        // This toast covers a report with an empty URL, while the one below covers
                        // no report at all.
                        UtilManager.Toast.show(LoopGraphActivity.this, "理赔报告地址为空");
                    }
                } else {
                    UtilManager.Toast.show(LoopGraphActivity.this, "未查询到科技报告");
                }
            }
        });
    }

    /**
     * 请期待
     */
    public void onAi(View v) {
        dismissPopup();
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.eval_bds_pop_please_expect, null, false);
        EvalBdsPopPleaseExpectBinding binding = DataBindingUtil.bind(inflate);
        // This replaces popupWindow with a centred popup, so the next dismissPopup closes this
        // one.
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopShowInCenter(v, inflate, Gravity.CENTER);
        binding.setOnClick(this);
    }

    /**
     * 打开定损单页面
     */
    public void onLossList(View v) {
        dismissPopup();
        startActivity(LossSheetNaviActivity.class);
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        // With loss items on the order the screen saves it (as the submit of the tree and
        // materials screens does) and finishes itself later instead of calling super. If the save
        // returns null, the screen stays open.
        String lossNo = EvalOrderSession.getInstance().getLossNo();
        // Unlike onResume, this count runs even when lossNo is empty.
        if (EvalOrderSession.getInstance().countUnDeletedItems(lossNo) > 0) {
            saveOrderAndExit();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 保存定损单并退出
     */
    public void saveOrderAndExit() {
        OrderInfo order = EvalOrderSession.getInstance().getOrder();
        // The update type is set to "1" on both the model info and the order before the save.
        order.getModelInfo().setUpdateType("1");
        order.setUpdateType("1");
        orderVM.saveOrder(order).observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object orderInfo) {
                onOrderSaved((OrderInfo) orderInfo);
            }

            public void onOrderSaved(@Nullable OrderInfo orderInfo) {
                if (orderInfo != null) {
                    // The stored data for the loss is deleted before the returned order is saved,
                    // so saveAll's fresh data is not wiped; the returned order then becomes the
                    // session's current order.
                    EvalOrderSession.getInstance().deleteAllByLossNo();
                    EvalOrderSession.getInstance().saveAll(orderInfo);
                    EvalOrderSession.getInstance().setOrder(orderInfo);
                    // finish runs 300 ms later, and only after a non-null save result.
                    getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finishPage();
                        }
                    }, 300);
                }
            }

            private void finishPage() {
                finish();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshAmountEvent(EvaluationEvent event) {
        // Any EvaluationEvent, delivered on the main thread, closes this screen without saving.
        finish();
    }

}
