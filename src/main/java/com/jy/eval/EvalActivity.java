/*
 * Hosts the standard loss-assessment screen and refuses entry unless EvalAppData holds non-empty
 * values for the eval id, loss number, model id and repair fac id. It inflates a data-bound layout
 * and swaps TopEvalFragment, CareEvalFragment and the part and repair sub-fragments into the
 * single container R.id.eval_fragment_layout. Which fragment appears is decided by the
 * NavigationPlugin routes and by the @Subscribe event handlers. lossItemCount is shared state:
 * onResume recounts it from five table managers, ViewEvent adjusts it step by step, and showCount
 * writes it to the badge. Each resume also reloads the car model into the binding and returns the
 * screen to the detailed-assessment fragment.
 */
package com.jy.eval;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.careeval.view.CareEvalFragment;
import com.jy.eval.business.main.MainUtil;
import com.jy.eval.business.part.view.EvalPartExtendFragment;
import com.jy.eval.business.part.view.EvalPartListFragment;
import com.jy.eval.business.repair.view.EvalRepairSubFragment;
import com.jy.eval.business.topeval.view.TopEvalFragment;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.core.plugin.navigation.NavigationPlugin;
import com.jy.eval.core.plugin.title.EvalTitleBar;
import com.jy.eval.corelib.fragment.CoreFragment;
import com.jy.eval.corelib.plugin.PluginManager;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.databinding.EvalActivityEvalBinding;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.manager.EvalSalvManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepair;
import com.jy.eval.table.model.EvalSalv;

import app.vehicle.message.TypeItemHolder;

import app.event.repair.RepairSelectEvent;

import app.event.repair.RepairBatchEvent;

import app.claim.ViewFlyAnimator;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import app.event.repair.RepairListEvent;

import app.vehicle.message.ViewEvent;

/**
 * 定损主页面
 */
public class EvalActivity extends BaseActivity implements ViewFlyAnimator.FlyCallback {

    private CareEvalFragment careEvalFragment;
    private TopEvalFragment topEvalFragment;

    private ViewFlyAnimator flyAnimHelper;
    private ImageView detailListImage;
    private int lossItemCount;
    private View countLayout;
    private TextView goodsNumView;

    private EvalCarModel evalCarModel;
    private EvalActivityEvalBinding binding;

    /**
     * Read once when the activity is constructed, so countLossItems keeps using this value even if
     * EvalAppData's eval id changes later.
     */
    private String evalId = EvalAppData.getInstance().getEvalId();
    private Context context = this;

    @Override
    protected void initTitle(Object v) {
        styleTitleBar((EvalTitleBar) v);
    }

    @Override
    protected Object entryInterceptor(Intent intent) {
        // The checks run in order and the first empty field decides which message resource is
        // returned. The base interceptor is consulted only when all four values are present.
        if (TextUtils.isEmpty(EvalAppData.getInstance().getEvalId())) {
            return R.string.eval_eval_id_empty;
        }

        if (TextUtils.isEmpty(EvalAppData.getInstance().getLossNo())) {
            return R.string.eval_loss_no_empty;
        }

        if (TextUtils.isEmpty(EvalAppData.getInstance().getModelId())) {
            return R.string.eval_vehicle_please;
        }

        if (TextUtils.isEmpty(EvalAppData.getInstance().getRepairFacId())) {
            return R.string.eval_repair_fac_please;
        }

        return super.entryInterceptor(intent);
    }

    protected void styleTitleBar(EvalTitleBar titleBar) {
        titleBar.showSimpleTile = true;
        titleBar.title = "标准定损";
    }

    @Override
    protected Object initLayout() {
        // The bound view is the activity's content, so views looked up through bindView (such as
        // countLayout) and through findViewById are the ones shown.
        bindView = LayoutInflater.from(context).inflate(R.layout.eval_activity_eval, null, false);
        // The binding must exist before updateLayoutVisibility, which reads binding.salvLayout and
        // binding.outerLayout.
        binding = DataBindingUtil.bind(bindView);
        updateLayoutVisibility();
        return bindView;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trackNodeOpen();
        detailListImage = (ImageView) findViewById(R.id.detail_list_img);
        goodsNumView = (TextView) findViewById(R.id.goods_num_tv);
        // countLayout is looked up through bindView, and the activity itself is its click
        // listener; onClick handles it under R.id.count_layout.
        countLayout = bindView.findViewById(R.id.count_layout);
        countLayout.setOnClickListener(this);

        topEvalFragment = new TopEvalFragment();
        careEvalFragment = new CareEvalFragment();

        // Each navigation entry pairs a fragment with the method that shows it, and the default
        // route also shows careEvalFragment.
        PluginManager.get().getPlugin(NavigationPlugin.class)
                .init()
                .navigation(topEvalFragment, this::openTopEval)
                .navigation(careEvalFragment, this::openCareEval)
                .navigationDefault(this::openCareEvalDefault);

        // The back-stack list starts empty once navigation is wired.
        getBackStackFragments().clear();
    }

    private void openTopEval(int requestCode) {
        showFragment(topEvalFragment);
    }

    private void openCareEval(int requestCode) {
        showFragment(careEvalFragment);
    }

    private void openCareEvalDefault(int requestCode) {
        showFragment(careEvalFragment);
    }

    private void updateLayoutVisibility() {
        // 是否启用残值UI控制
        if (MainUtil.hasSalvInsurance()) {
            binding.salvLayout.setVisibility(View.VISIBLE);
        } else {
            binding.salvLayout.setVisibility(View.GONE);
        }

        // 是否启用外修UI控制
        if ("1".equals(EvalConfigManager.getInstance().getEvalConfig().getIsUseDraviDor())) {
            binding.outerLayout.setVisibility(View.VISIBLE);
        }
    }

    public void showFragment(CoreFragment fragment) {
        replaceFragment(R.id.eval_fragment_layout, fragment);
    }

    @Override
    public void initData() {
        super.initData();
        // A missing record is replaced by an empty EvalCarModel, so the binding never receives
        // null.
        evalCarModel = EvalCarModelManager.getInstance().getEvalBasicInfo(EvalAppData.getInstance().getLossNo());
        if (evalCarModel == null) {
            evalCarModel = new EvalCarModel();
        }
        binding.setEvalCarModel(evalCarModel);
    }

    /**
     * Called on every resume, this resets the title text and shows careEvalFragment. Returning to
     * the activity therefore always lands on the detailed view.
     */
    private void showDetailEval() {
        ((EvalTitleBar) titleBar).showSimpleTile = true;
        ((EvalTitleBar) titleBar).title = getString(R.string.eval_detail_eval);
        ((EvalTitleBar) titleBar).updateTitle();
        replaceFragment(R.id.eval_fragment_layout, careEvalFragment);
    }

    private void openTopEvalAgain(int requestCode) {
        showFragment(topEvalFragment);
    }

    private void openCareEvalAgain(int requestCode) {
        showFragment(careEvalFragment);
    }

    private void openTopEvalDefault(int requestCode) {
        showFragment(topEvalFragment);
    }

    /**
     * 统计损失项数量：配件、工时、辅料、外修、残值
     */
    private void countLossItems() {
        List<EvalPart> parts = EvalPartManager.getInstance().getPartCountByEvalId(evalId);
        List<EvalRepair> repairs = EvalRepairManager.getInstance().getManhourCountByEvalId(evalId);
        List<EvalMaterial> materials = EvalMaterialManager.getInstance().getMaterialByEvalId(evalId);
        List<EvalOutsideRepair> outsides = EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId(evalId);
        // Long.parseLong requires a numeric eval id; a value such as "abc" throws
        // NumberFormatException before any count is shown.
        List<EvalSalv> salvs = EvalSalvManager.getInstance().getEvalSalvListByEvalId(Long.parseLong(evalId));
        // Sums the five item kinds. For example, 3 parts, 2 repairs, 0 materials, 1 outside repair
        // and 0 salvage give a count of 6.
        lossItemCount = parts.size() + repairs.size() + materials.size() + outsides.size() + salvs.size();
        showCount();
    }

    private void showCount() {
        goodsNumView.setText(String.valueOf(lossItemCount));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Order matters: the model is reloaded and the detailed fragment replaced before the count
        // is rebuilt. The back stack is pruned last, so it sees the stack after that replacement.
        loadEvalCarModel();
        showDetailEval();
        countLossItems();
        pruneBackStack();
    }

    private void pruneBackStack() {
        LinkedList<CoreFragment> backFragments = getBackStackFragments();
        Iterator<CoreFragment> iterator = backFragments.iterator();
        // Removing through the iterator avoids the ConcurrentModificationException that removing
        // from the list inside a for-each loop would throw.
        while (iterator.hasNext()) {
            if (!iterator.next().isAdded()) {
                iterator.remove();
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.title_back_btn) {
            finish();
        } else if (id == R.id.title_speed_btn) {
            showFragment(topEvalFragment);
        } else if (id == R.id.title_detail_btn) {
            showFragment(careEvalFragment);
        } else if (id == R.id.count_layout) {
            // With no counted items, the detailed list is blocked and a toast is shown instead.
            if (lossItemCount <= 0) {
                UtilManager.Toast.show(this, "请先选择损失项目");
                return;
            }
            PluginManager.get().getPlugin(NavigationPlugin.class).openDetailedList(this, null);
        }
    }

    @Override
    public void onFinished() {
        // The fly animation's callback. A single added item reaches the badge only when the flying
        // icon has landed.
        showCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void animStart(ViewEvent viewEvent) {
        // With a source view, one item is added and an icon flies from that view to
        // detailListImage, and the badge waits for onFinished. Without a view, the event's index
        // is added as a delta and shown at once; for example, a count of 4 with index 3 becomes 7.
        if (viewEvent.getView() != null) {
            lossItemCount++;
            // A new animator is made per event. The field keeps only the latest one, which is the
            // one onLowMemory cleans up.
            flyAnimHelper = new ViewFlyAnimator(this, R.drawable.eval_add);
            flyAnimHelper.flyTo(viewEvent.getView(), detailListImage, this);
        } else {
            lossItemCount += viewEvent.getIndex();
            showCount();
        }
        loadEvalCarModel();
    }

    private void loadEvalCarModel() {
        evalCarModel = EvalCarModelManager.getInstance().getEvalBasicInfo(EvalAppData.getInstance().getLossNo());
        if (evalCarModel == null) {
            evalCarModel = new EvalCarModel();
        }
        binding.setEvalCarModel(evalCarModel);
    }

    /**
     * This method is called when the Overall system is running low on memory.
     */
    @Override
    public void onLowMemory() {
        if (flyAnimHelper != null) {
            try {
                // Any exception is printed and swallowed, so super.onLowMemory is still reached.
                flyAnimHelper.decorView.removeAllViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onLowMemory();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void replaceFragment(TypeItemHolder<List<EvalPart>> holder) {
        // The holder's name chooses the target fragment and the arguments it receives. Names not
        // listed here are ignored.
        if (holder.getName().equals("EvalPartFragment")) {
            Bundle args = new Bundle();
            args.putString("parentId", holder.getTypeItem().getID());
            args.putString("titleName", holder.getTypeItem().getValue());
            replaceFragment(R.id.eval_fragment_layout, new EvalPartExtendFragment(), args, true);
        } else if (holder.getName().equals("EvalPartExtendFragment")) {
            // When the code is "1", the current screen is popped with onBackPressed before the
            // part list is pushed.
            if ("1".equals(holder.getCode())) {
                onBackPressed();
            }
            Bundle bundle = new Bundle();
            bundle.putString("parentId", holder.getTypeItem().getID());
            bundle.putString("requestType", "group");
            bundle.putString("titleName", holder.getTypeItem().getValue());
            replaceFragment(R.id.eval_fragment_layout, new EvalPartListFragment(), bundle, true);
        } else if (holder.getName().equals("EvalPartKeyFragment")) {
            Bundle bundle = new Bundle();
            bundle.putString("requestType", "keyName");
            bundle.putString("keyName", holder.getTypeItem().getValue());
            bundle.putString("titleName", holder.getTypeItem().getValue());
            replaceFragment(R.id.eval_fragment_layout, new EvalPartListFragment(), bundle, true);
        } else if (holder.getName().equals("EvalPartCustomFragment")) {
            Bundle bundle = new Bundle();
            // The cast requires the holder's list to be Serializable; otherwise it throws
            // ClassCastException.
            bundle.putSerializable("list", (Serializable) holder.getData());
            bundle.putString("requestType", "customPart");
            bundle.putString("titleName", holder.getRemark());
            replaceFragment(R.id.eval_fragment_layout, new EvalPartListFragment(), bundle, true);
        }
    }

    /**
     * EventBus chooses between the two replaceRepairSubFragment overloads by the event's parameter
     * type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void replaceRepairSubFragment(RepairSelectEvent event) {
        EvalRepair repair = event.getRepair();
        Bundle args = new Bundle();
        args.putBoolean("IsChild", false);
        args.putString("repairGroupId", repair.getRepairGroupId());
        args.putString("workTypeCode", repair.getWorkTypeCode());
        args.putString("titleName", repair.getRepairGroupName());
        replaceFragment(R.id.eval_fragment_layout, new EvalRepairSubFragment(), args, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void replaceRepairSubFragment(RepairBatchEvent event) {
        // Batch events with any other tag are ignored.
        if ("CHILD_SECOND".equals(event.getTag())) {
            Bundle args = new Bundle();
            args.putBoolean("IsChild", true);
            args.putSerializable("SubRepairList", event.getRepairs());
            replaceFragment(R.id.eval_fragment_layout, new EvalRepairSubFragment(), args, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void replaceRepairCustomFragment(RepairListEvent event) {
        Bundle args = new Bundle();
        args.putBoolean("IsChild", false);
        args.putSerializable("RepairList", event.getRepairs());
        args.putString("titleName", event.getTag());
        replaceFragment(R.id.eval_fragment_layout, new EvalRepairSubFragment(), args, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvalCarModel(ViewEvent event) {
        binding.setEvalCarModel(evalCarModel);
    }
}
