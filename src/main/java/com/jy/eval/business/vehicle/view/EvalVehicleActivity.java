/*
 * Shows the vehicle-model screen of an evaluation, with model info, price and actual value, and
 * the list of collision sites for the current loss. Before the screen opens, entryInterceptor
 * reads the report, evaluation and loss ids and the loss type from EvalAppData, and blocks entry
 * if any is empty. initData creates the VehicleDataManager that onResume then uses to reload the
 * car model and collisions on every return to the screen. The two edit methods open a price dialog
 * on the stored EvalCarModel, write the entry back through VehicleDataManager.saveInfo and update
 * the matching text view.
 */
package com.jy.eval.business.vehicle.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.collision.adapter.EvalVehicleCollisionAdapter;
import com.jy.eval.business.collision.view.EvalCollisionSiteActivity;
import com.jy.eval.business.vehicle.viewmodel.VehicleDataManager;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.databinding.EvalVehicleActivityBinding;
import com.jy.eval.databinding.EvalVehicleCollisionLayoutBinding;
import com.jy.eval.databinding.EvalVehicleInfoLayoutBinding;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalCollision;

import java.util.List;
import app.claim.NumberUtil;

public class EvalVehicleActivity extends BaseActivity {

    private EvalVehicleActivityBinding vehicleBinding;
    private EvalVehicleInfoLayoutBinding infoBinding;
    private EvalVehicleCollisionLayoutBinding collisionBinding;

    private VehicleDataManager viewModel;
    private Context context;
    private EvalVehicleCollisionAdapter collisionAdapter;
    private String reportNo = "";
    private String lossNo = "";
    private String evalId = "";
    private String lossType = "";
    /**
     * Kept as one instance so onResume can remove exactly the listener it added earlier; a new
     * lambda on each resume could never be removed.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener scrollTopListener = () -> resetScroll();

    @Override
    protected void initTitle(Object titleObj) {
        applyTitle((TitleBar) titleObj);
    }

    @Override
    protected Object entryInterceptor(Intent intent) {
        // Checks run in a fixed order and the first empty value wins, returning a string resource
        // id. An empty enrol time from the basic info returns a literal message instead, and only
        // when all checks pass does the base class decide.
        this.reportNo = EvalAppData.getInstance().getReportNo();
        if (TextUtils.isEmpty(reportNo)) {
            return R.string.eval_report_id_empty;
        }
        this.evalId = EvalAppData.getInstance().getEvalId();
        if (TextUtils.isEmpty(evalId)) {
            return R.string.eval_eval_id_empty;
        }
        this.lossNo = EvalAppData.getInstance().getLossNo();
        if (TextUtils.isEmpty(lossNo)) {
            return R.string.eval_loss_no_empty;
        }
        this.lossType = EvalAppData.getInstance().getLossType();
        if (TextUtils.isEmpty(lossType)) {
            return R.string.eval_loss_type_empty;
        }
        String firstLicenseDate = EvalCarModelManager.getInstance().getEvalBasicInfo(lossNo).getEnrolTimeFormate();
        if (TextUtils.isEmpty(firstLicenseDate)) {
            return "请先选择基本信息中的初登日期";
        }

        return super.entryInterceptor(intent);
    }

    @Override
    protected Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.eval_vehicle_activity, null, false);
        vehicleBinding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    protected void applyTitle(TitleBar titleBar) {
        titleBar.title = "定型";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vehicleBinding.setEvalVehicleActivity(this);
        // Exposes the config flag to the layout as a binding variable, so the layout can change
        // how the actual-price row is presented without any code here.
        vehicleBinding.setVariable(BR.isActualPriceUseInsFee,
                EvalConfigManager.getInstance().getEvalConfig().getIsActualPriceUseInsFee());

        // The included layouts' bindings only exist once the root binding is set, which initLayout
        // does before onCreate reaches this point.
        infoBinding = vehicleBinding.includeVehicleInfoLayout;
        collisionBinding = vehicleBinding.includeVehicleCollisionLayout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadCarModel();
        loadCollisions();
        // The collision area is shown only when the loss already has a car model; collisions are
        // still loaded either way.
        if(!viewModel.hasModel(reportNo, lossNo)) {
            collisionBinding.pzLayout.setVisibility(View.GONE);
        } else {
            collisionBinding.pzLayout.setVisibility(View.VISIBLE);
        }


        // This scrolls back to the top after each layout pass, so refreshed content does not leave
        // the view part-way down. The one listener is taken off first so resumes don't stack it.
        vehicleBinding.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(scrollTopListener);
        vehicleBinding.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(scrollTopListener);
    }

    private void resetScroll() {
        vehicleBinding.scrollView.scrollTo(0, 0);
    }

    @Override
    public void initViewProperty() {
        postScrollToTop();
    }

    @Override
    public void initData() {
        context = this;
        viewModel = new VehicleDataManager();
    }

    private void loadCarModel() {
        EvalCarModel model = viewModel.findCarModel(reportNo, lossNo);
        vehicleBinding.setEvalCarModel(model);
        if (model == null) {
            return;
        }

        // The shown price falls back in two steps. A null vehiclePrice counts as 0.0, and a zero
        // price is replaced by purchasePrice parsed with 0.0 as default. For example, a null
        // vehiclePrice and a purchasePrice of "12000" display "12000.0", while both missing
        // display "0.0".
        Double vehiclePriceDou = model.getVehiclePrice() == null ? 0.0 : model.getVehiclePrice();
        vehiclePriceDou = vehiclePriceDou != 0 ? vehiclePriceDou : NumberUtil.parseDoubleOr(model.getPurchasePrice(), 0.0);
        infoBinding.vehiclePriceTv.setText(vehiclePriceDou.toString());
    }

    private void loadCollisions() {
        List<EvalCollision> collisions = viewModel.findCollisions(evalId);
        // A null list is treated like an empty one: the list is hidden, the tip is shown and the
        // button text asks the user to pick sites. A new adapter is built on every resume, so the
        // list always reflects the latest query.
        if (collisions != null && collisions.size() > 0) {
            collisionBinding.pzListView.setVisibility(View.VISIBLE);
            collisionBinding.tipView.setVisibility(View.GONE);
            collisionBinding.updateCollisionSite.setText(getResources().getString(R.string.eval_update_collision_site));
            collisionAdapter = new EvalVehicleCollisionAdapter(context);
            collisionBinding.pzListView.setAdapter(collisionAdapter);
            collisionAdapter.refreshData(collisions);
        } else {
            collisionBinding.pzListView.setVisibility(View.GONE);
            collisionBinding.tipView.setVisibility(View.VISIBLE);
            collisionBinding.updateCollisionSite.setText(getResources().getString(R.string.eval_select_collision_site));
        }
    }

    public void gotoVinBrandPage() {
        startActivity(EvalVehicleByVinBrandActivity.class);
    }

    public void gotoCollisionSitePage() {
        startActivity(EvalCollisionSiteActivity.class);
    }

    public void editPurchasePrice() {
        // The dialog opens only when the purchase price parses to zero, and the entry is stored as
        // vehiclePrice, not as the purchase price. With any non-zero purchase price, tapping does
        // nothing.
        final EvalCarModel evalCarModel = viewModel.findCarModel(reportNo, lossNo);
        if (evalCarModel != null) {
            Double purchasePriceDou = NumberUtil.parseDoubleOr(evalCarModel.getPurchasePrice(), 0.0);
            if (purchasePriceDou == 0) {
                View view = LayoutInflater.from(context).inflate(R.layout.eval_vehicle_edittext_price_layout, null);
                final EditText editText = (EditText) view.findViewById(R.id.price_et);
                editText.setFilters(InputLimitUtil.inputFiltersRetainADecimalFraction());
                editText.setHint("");
                editText.setSelection(editText.getText().length());
                DialogUtil.dialogSureEdit(context, view, getResources().getString(R.string.eval_update_edit_vehicle_price), new DialogUtil.DialogOnClickListener() {
                    @Override
                    public void onClickListener(Dialog dialog) {
                        String content = editText.getText().toString().trim();
                        String con = content.toString();
                        if (!TextUtils.isEmpty(con)) {
                            // An empty entry saves 0.00 but leaves the price text view unchanged,
                            // so the screen keeps showing the old value until the next reload.
                            infoBinding.vehiclePriceTv.setText(content);
                            double d = Double.parseDouble(con);
                            evalCarModel.setVehiclePrice(d);
                        } else {
                            evalCarModel.setVehiclePrice(0.00);
                        }
                        VehicleDataManager.saveInfo(evalCarModel);
                        hideSoftInput(editText);
                        dialog.dismiss();
                    }
                });
            }
        } else {
            UtilManager.Toast.show(context, "");
        }
    }

    public void editActualValue() {
        final EvalCarModel evalCarModel = viewModel.findCarModel(reportNo, lossNo);
        if (evalCarModel != null) {
            // The upper limit for the actual value is taken from the text loadCarModel or
            // editPurchasePrice last wrote, captured when the dialog opens, not from the model
            // fields.
            final Double vehiclePriceDou = Double.parseDouble(infoBinding.vehiclePriceTv.getText().toString().trim());
            Double actualValueDou = evalCarModel.getActualValue() == null ? 0.0 : evalCarModel.getActualValue();
            String loss = evalCarModel.getLossType();
            String vehicleSettingMode = evalCarModel.getVehicleSettingMode();
            // Because && binds tighter than ||, editing is allowed in three cases: loss type
            // "0201" with a non-empty setting mode other than "1", loss type "0202" regardless of
            // mode, or any stored actual value of zero.
            if ("0201".equals(loss) && !TextUtils.isEmpty(vehicleSettingMode) && !"1".equals(vehicleSettingMode) || "0202".equals(loss) || actualValueDou == 0) {
                View view = LayoutInflater.from(context).inflate(R.layout.eval_vehicle_edittext_price_layout, null);
                final EditText editText = (EditText) view.findViewById(R.id.price_et);
                editText.setFilters(InputLimitUtil.inputFiltersRetainADecimalFraction());
                editText.setText(String.valueOf(actualValueDou));
                editText.setSelection(editText.getText().length());//将光标移至文字末尾
                // The prompt reuses the label currently shown in the info layout, so it follows
                // whatever text the layout gives that row.
                String msg = "请输入" + vehicleBinding.includeVehicleInfoLayout.actualKeyTv.getText().toString();
                DialogUtil.dialogSureEdit(context, view,  msg, new DialogUtil.DialogOnClickListener() {
                    @Override
                    public void onClickListener(Dialog dialog) {
                        String content = editText.getText().toString().trim();
                        String con = content.toString();
                        if (!TextUtils.isEmpty(con)) {
                            double newActualValueDou = Double.parseDouble(con);
                            // 当实际价值大于定型价格时提示
                            if (newActualValueDou > vehiclePriceDou) {
                                UtilManager.Toast.show(context, getResources().getString(R.string.eval_remind_accident_can_not_be_higher_than_the_actual));
                                return;
                            }
                            infoBinding.actualValueTv.setText(content);
                            evalCarModel.setActualValue(newActualValueDou);
                        } else {
                            // As with the purchase price, an empty entry stores 0.0 without
                            // clearing the displayed actual value.
                            evalCarModel.setActualValue(0.0);
                        }
                        VehicleDataManager.saveInfo(evalCarModel);
                        hideSoftInput(editText);
                        dialog.dismiss();
                    }
                });
            }
        }
    }

    private void postScrollToTop() {
        // Posting defers the scroll until after the view has been laid out; scrolling immediately
        // in initViewProperty could act on a view whose content size is not yet known.
        vehicleBinding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                vehicleBinding.scrollView.fullScroll(View.FOCUS_UP);
            }
        });
    }
}
