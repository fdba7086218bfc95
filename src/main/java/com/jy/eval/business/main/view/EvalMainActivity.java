/*
 * Runs the main vehicle loss-assessment screen: it reads a request from the launching intent,
 * loads or creates an assessment, shows its blocks, and submits it back to the caller.
 * initFromIntent chooses between query mode, driven by QUERY_JSON and read-only, and normal mode,
 * where LossInfoParser output is copied into fields, shared preferences and EvalAppData. onCreate
 * then either requests a token straight away or runs an upgrade check first, and the token leads
 * into viewModel.requestEvalIdOrGetRebackInfo. View-model results come back through the
 * EvalInfoView callbacks loadSuccess, showErrorMessage, refreshView and showInsureItems, while
 * onResume reloads the blocks from the local table managers. Submission goes through submitEval,
 * confirmation dialogs and checkAllLossAndSave to viewModel.saveEvalInfo, and the temporarySave
 * flag tells the result callback whether that save was a draft or a full submit.
 */
package com.jy.eval.business.main.view;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jy.eval.EvalActivity;
import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.QueryData;
import com.jy.eval.business.factory.view.EvalFactoryDetailActivity;
import com.jy.eval.business.factory.view.EvalRepairFactoryActivity;
import com.jy.eval.business.info.view.EvalBasicInfoActivity;
import com.jy.eval.business.main.MainUtil;
import com.jy.eval.business.main.RequestSourceClassifier;
import com.jy.eval.business.main.viewmodel.EvalMainVM;
import com.jy.eval.business.opinion.view.EvalHistoricalOpinionActivity;
import com.jy.eval.business.risk.view.EvalRiskActivity;
import com.jy.eval.business.upgrade.model.UpgradeModel;
import com.jy.eval.business.upgrade.model.UpgradeModelImpl;
import com.jy.eval.business.vehicle.view.EvalVehicleActivity;
import com.jy.eval.business.vehicle.view.EvalVehicleByVinBrandActivity;
import com.jy.eval.client.exception.CommonException;
import com.jy.eval.client.response.EvalResponse;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.core.plugin.navigation.NavigationPlugin;
import com.jy.eval.core.token.TokenRequestDTO;
import com.jy.eval.core.token.TokenService;
import com.jy.eval.corelib.bean.MobileRequest;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.constant.UrlConstants;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.event.TokenEvent;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.download.DownLoadBackListener;
import com.jy.eval.corelib.network.download.DownLoadManager;
import com.jy.eval.corelib.network.download.db.DownLoadEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.plugin.PluginManager;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.SystemUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.util.common.sp.CoreSharePreference;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalMainActivityBinding;
import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.table.manager.DictManager;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalLossInfoManager;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalRepairFactoryDetailManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.manager.EvalSalvManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalExtraFieldDetailDTO;
import com.jy.eval.table.model.EvalLossInfo;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepair;
import com.jy.eval.table.model.EvalRepairFactoryDetail;
import com.jy.eval.table.model.EvalSalv;

import app.eval.EvalTaskNode;
import app.eval.KeyValueDTO;
import app.eval.LossAssessment;
import app.eval.QuoteItemDTO;

import app.claim.ClaimFormConstants;
import app.claim.HaicSubmitHelper;
import app.claim.NumberUtil;
import app.claim.RequestLogger;

import app.json.LossInfoParser;
import app.report.OperatorReport;
import basicinfo.EvalBasicInfoPresenter;
import event4.EvalInfoEvent;
import event4.EvalRefreshEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 车辆定损主页面
 */
public class EvalMainActivity extends BaseActivity implements EvalInfoView {
    /**
     * Set to this activity in onCreate and used for inflating dialog views, toasts and the
     * MainUtil dialogs.
     */
    private  Context context;               // Context 当前页面内容
    /**
     * Created by hand in initLayout; onCreate reads included layouts from it right after
     * super.onCreate, so it must already be bound by then.
     */
    private  EvalMainActivityBinding binding;
    /**
     * 车辆信息
     */
    private  EvalCarModel carModel;
    /**
     * 修理厂信息
     */
    private  EvalRepairFactoryDetail repairFactory;
    /**
     * 主页面ViewModel
     */
    @ViewModel
    private  EvalMainVM viewModel;
    /**
     * Created in onCreate; the result of loadUpgradeData comes back through loadSuccess with
     * action "3".
     */
    private  UpgradeModel upgradeModel;     // 检测升级逻辑
    /**
     * In normal mode this is parsed from requestData; in query mode it is a new object whose only
     * field set here is the request source code. Many methods dereference it without a null check,
     * so it has to be set once initFromIntent finishes.
     */
    private  EvalLossInfo lossInfo;         // 由外部传入的估损单基本信息
    private Bundle extras;
    /**
     * Filled by initFromRequestJson in normal mode, or from the "ReportNo" extra in query mode.
     */
    private  String reportNo;               // 报案号
    /**
     * Stays null in query mode, and that makes refreshEvalData return early instead of reading the
     * local tables.
     */
    private  String lossNo;                 // 任务号
    /**
     * Filled only by initFromRequestJson; when empty, fetchEvalInfo takes the operator report path
     * instead of requesting a token.
     */
    private  String requestSourceCode;      // 请求来源代码
    /**
     * True when QUERY_JSON is non-empty; it blocks navigation to editing screens and changes what
     * openBasicInfo and startDetailedList pass on.
     */
    private  boolean queryMode;             // 查询标志
    /**
     * "002" shows the historical opinion entry and sets IS_REBACK_FLAG, "003" hides the editing
     * links, and "005" hides the submit buttons, several basic-info rows and the risk block.
     */
    private  String requestType;            // 请求类型
    private  String queryJson;              // 查询字符串
    /**
     * Taken from the query result and passed to EvalBasicInfoActivity in query mode, since no
     * local record exists then.
     */
    private  ArrayList<EvalExtraFieldDetailDTO> extraFieldList;     // 额外字段信息

    private  LossAssessment queryEvalInfo;    // 查询到的定损信息

    private  TextView lossRateTv;    // 损失率
    private  View historicalOpinionLayout; // 历史见证意见

    /**
     * Set as a side effect of parseAndValidateRequest and sent with reportNo when showErrorMessage
     * opens the loss list in case 9.
     */
    private  String objectId;

    /** 新版本升级接口 标记 */
    private  boolean upgradeFormatNew = true;
    /**
     * Raw request taken from the REQUEST_DATA extra or, without extras, from the intent URI query;
     * loadSuccess action "2" replaces it with the string the view model returns.
     */
    private String requestData = null;
    /** 中断标识 */
    boolean initAborted = false;
    /**
     * 是否为暂存
     */
    boolean temporarySave = false;

    @Override
    protected void initTitle(Object object) {
        // The base class passes the title bar as an Object, so it is cast before the labels are
        // set.
        initTitleBar((TitleBar) object);
    }

    @Override
    protected Object initLayout() {
        // The view is inflated without a parent and returned, so the base class can install it as
        // the content view.
        bindView = LayoutInflater.from(this).inflate(R.layout.eval_main_activity, null, false);

        binding = (EvalMainActivityBinding) DataBindingUtil.bind(bindView);
        binding.setEvalMainActivity(this);
        return bindView;
    }

    /**
     * The right button leads to submitEval and the save button to temporarySaveEval, both through
     * onClick.
     */
    protected void initTitleBar(TitleBar titleBar) {

        titleBar.title = "车辆定损";
        titleBar.rightBtnText = "完成";
        titleBar.rightSaveBtnText = "暂存";
        titleBar.showRightSaveBtn = true;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The steps below depend on their order: the views and the view model are wired first,
        // initFromIntent then fills the request fields, and only after that are the request saved
        // and the token or upgrade step started.
        super.onCreate(savedInstanceState);
        context = this;
        lossRateTv = (TextView) findViewById(R.id.loss_rate_tv);
        lossRateTv.setOnClickListener(this);

        historicalOpinionLayout = binding.includeHistoricalOpinionLayout;
        historicalOpinionLayout.setOnClickListener(this);

        upgradeModel = new UpgradeModelImpl();
        viewModel.setIEvalMainView(this, this);
        initFromIntent();
        if (initAborted) {
            return;
        }

        saveRequestInfo();

        // A mapped value of "2" for the request source skips the upgrade check and asks for a
        // token at once, but only when requestSourceCode is set; every other source first gets the
        // version in the title and an upgrade check.
        if ("2".equals(ClaimFormConstants.companyCodeMapExt.get(lossInfo.getRequestSourceCode())) ) {
            if (!TextUtils.isEmpty(requestSourceCode)) {
                requestToken();

            }
        } else {

            updateTitleVersion();

            logVersionInfo(upgradeFormatNew);

        }

    }

    private void updateTitleVersion() {
        if (!TextUtils.isEmpty(lossInfo.getRequestUrlFlag())) {
            lossInfo.getRequestUrlFlag();
        }
        // The package version name is appended to the existing title, and updateTitle redraws it.
        String versionName = SystemUtil.getPackageVersion(this);
        ((TitleBar) titleBar).title =  ((TitleBar) titleBar).title + versionName;
        ((TitleBar) titleBar).updateTitle();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The view ids decide the action: submit, loss-rate detail, historical opinion, or
        // temporary save through the zero-loss check.
        int id = v.getId();

        if (id == R.id.title_right_btn) {                               // 提交定损
            submitEval();
        } else if (id == R.id.loss_rate_tv) {                          // 点击查看定损率
            showLossRateDetail();
        } else if (id == R.id.include_historical_opinion_layout) {     // 查看历史见证意见
            openHistoricalOpinion();
        } else if (id == R.id.title_right_btn_save) {
            temporarySaveEval();
        }
    }


    private void showLossRateDetail() {
        // No detail is shown in query mode, because the car model there is not stored under lossNo
        // in the local table.
        if (queryMode){
            return;
        }
        // The car model is re-read from the table by lossNo, so the dialog uses the stored values
        // rather than the carModel field.
        EvalCarModel evalCarModel = EvalCarModelManager.getInstance().getEvalBasicInfo(lossNo);
        MainUtil.showLossRateDialog(context, lossInfo.getRequestSourceCode(), evalCarModel);
    }


    private void showLossRate(EvalCarModel carModel) {
        // With no car model the label shows "0.0 %" instead of calling the calculator.
        if (carModel == null) {
            lossRateTv.setText("0.0 %");
            return;
        }

        // Only index 1 of the array from MainUtil.calculateLossRate is shown, followed by a
        // percent sign.
        String[] calculateLoseRate = MainUtil.calculateLossRate(lossInfo.getRequestSourceCode(), carModel);
        lossRateTv.setText(calculateLoseRate[1] + "%");
    }

    private void requestToken() {
        // The loading dialog stays up until onTokenReady or one of the failure paths closes it.
        showLoadingDialog();
        TokenService tokenService = ApiManager.getInstance().getApiService(TokenService.class);
        // The last argument is the current time in milliseconds, turned into a string.
        TokenRequestDTO requestDTO = new TokenRequestDTO("mobile", "CLIENT_SECRET_PLACEHOLDER", requestSourceCode, String.valueOf(System.currentTimeMillis()));
        Call<Response<String>> tokenCall = tokenService.getToken(requestDTO);

        ApiManager.getInstance().asyncNetWork(TAG, 0, tokenCall, new NetworkResponse<Response<String>>() {
            @Override
            public void onDataReady(Response<String> response) {
                // Response code "0" counts as success; the token is stored in the static
                // UrlConstants.TOKEN_APP, where later network calls can read it.
                if ("0".equals(response.getCode())) {
                    UrlConstants.TOKEN_APP = String.valueOf(response.getResponseResult());
                    onTokenReady();
                } else {
                    dismissDialog();
                    String message = "获取Token失败：" + response.getMessage();
                    // Failures post a TokenEvent built with true and the message rather than
                    // showing it here, so whatever subscribes to TokenEvent decides how the user
                    // sees it.
                    EventBus.post(new TokenEvent<>(true).message(message));
                }
            }

            @Override
            public void onDataError(int i, int code, String message) {
                dismissDialog();
                message = "获取Token失败：" + message;
                EventBus.post(new TokenEvent<>(true).message(message));
            }
        });
    }


    private void onTokenReady() {
        // After the token, the dictionary data is requested, and then the view model either gets a
        // new eval id or loads the returned task; its results arrive through the EvalInfoView
        // callbacks.
        dismissLoadingDialog();
        DictManager.getInstance().requestDictInfo(TAG);
        viewModel.requestEvalIdOrGetRebackInfo(queryJson, lossInfo);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume picks up changes made on child screens such as vehicle, repair
        // factory or part lists.
        refreshEvalData();

        showLossRate(carModel);

        // Passing null makes the method read the configuration from the database.
        hideDraviDorIfDisabled(null);
    }


    /**
     * 按全损配置检查后保存定损信息
     */
    private void checkAllLossAndSave(LossAssessment commitDTO) {
        EvalConfig evalConfig = EvalConfigManager.getInstance().getEvalConfig();
        // Clearing the flag here makes the later result callback treat this save as a full submit,
        // even after an earlier draft save.
        temporarySave = false;
        if (evalConfig != null) {
            String evalTypeCode = carModel.getEvalTypeCode();
            if (viewModel.checkEvalAllLossInfo(lossInfo.getRequestSourceCode(), evalTypeCode)) {
                if (commitDTO.getCar().getEvalAllLoseTotalSum() != null && commitDTO.getCar().getEvalAllLoseTotalSum() > 0) {
                    // A positive all-loss total is taken as proof that the all-loss amounts were
                    // entered, so the save goes ahead.
                    viewModel.saveEvalInfo(commitDTO);
                } else {
                    //显示编辑全损弹框
                    MainUtil.showAllLossEditDialog(context, commitDTO.getCar(), evalConfig, requestSourceCode, new MainUtil.EditAllLossDialog() {
                        @Override
                        public void editAllLossDialogFinished(String result) {
                            // The editor's callback only refreshes the screen; nothing is saved
                            // here, so the user has to submit again.
                            refreshEvalData();
                        }
                    });

                }
            } else {
                //定损金额超过实际价值与全损线之积时弹框再次确认是否全损
                String allLoseLine = evalConfig.getAllLoseLine();
                if (allLoseLine != null && "0".equals(allLoseLine)) {
                    viewModel.saveEvalInfo(commitDTO);
                } else {
                    if (allLoseLine != null) {
                        // The line is parsed with 1.0 given as the default value.
                        double allLoseLineDouble = NumberUtil.parseDoubleOr(allLoseLine, 1.0);
                        EvalCarModel car = commitDTO.getCar();
                        // The confirmation applies only when the all-loss feature flag is "1", the
                        // eval type is not "02", and both the total and a non-zero actual value
                        // exist.
                        if ("1".equals(evalConfig.getIsUseAlllossFlag()) && commitDTO != null && car != null && !"02".equals(car.getEvalTypeCode()) && car.getEvalTotalSum() != null &&
                                car.getActualValue() != null && car.getActualValue() != 0.0 && car.getEvalTotalSum() > (car.getActualValue() * allLoseLineDouble)) {
                            // For "ABIC" the cancel action does nothing and the confirm action
                            // saves; for other sources the first action saves and the second opens
                            // the simple all-loss editor and refreshes afterwards without saving.
                            if ("ABIC".equals(requestSourceCode)) {
                                MainUtil.showSubmitConfirm(context, car, allLoseLineDouble, dialog -> doNothingDialog(dialog), dialog -> saveEvalInfoFromAbic(commitDTO, dialog));
                            } else {
                                MainUtil.showTotalLossConfirm(context, car, allLoseLineDouble, dialog -> saveEvalInfoFromAlt(commitDTO, dialog), dialog -> editAllLossThenRefresh(commitDTO, dialog));
                            }
                        } else {
                            viewModel.saveEvalInfo(commitDTO);
                        }
                    } else {
                        viewModel.saveEvalInfo(commitDTO);
                    }
                }
            }
        } else {
            viewModel.saveEvalInfo(commitDTO);
        }
    }

    /**
     * Leaves the dialog to MainUtil, so cancelling simply stops the save.
     */
    private static void doNothingDialog(final Dialog dialog) {
    }

    /**
     * The dialog argument is not used; it only makes the method fit the dialog callback's shape.
     */
    private void saveEvalInfoFromAbic(LossAssessment commitDTO, Dialog dialog) {
        viewModel.saveEvalInfo(commitDTO);
    }

    /**
     * Same as saveEvalInfoFromAbic; it is wired to the non-"ABIC" total-loss confirmation.
     */
    private void saveEvalInfoFromAlt(LossAssessment commitDTO, Dialog dialog) {
        viewModel.saveEvalInfo(commitDTO);
    }




    private void editAllLossThenRefresh(LossAssessment commitDTO, Dialog dialog) {
        // The refresh shows the edited all-loss values, but the assessment is not saved until it
        // is submitted again.
        MainUtil.showSimpleAllLossDialog(context, commitDTO, new MainUtil.EditAllLossDialog() {
            @Override
            public void editAllLossDialogFinished(String result) {
                refreshEvalData();
            }
        });

    }

    private void showConfirmDialog(String text, LossAssessment commitDTO) {
        // The text is shown in a plain content layout; cancel only closes the dialog, and confirm
        // goes on to the all-loss check.
        View view = LayoutInflater.from(context).inflate(R.layout.eval_textview_content_layout, null);
        TextView contentTv = (TextView) view.findViewById(R.id.content_tv);
        contentTv.setText(text);

        DialogUtil dialogUtil = UtilManager.DialogUtil;
        DialogUtil.dialogCancleOrSure(context, view, "提示", dialog -> closeDialog(dialog), dialog -> dismissAndCheckAllLoss(commitDTO, dialog));
    }

    private static void closeDialog(final Dialog dialog) {
        dialog.dismiss();
    }

    private void dismissAndCheckAllLoss(LossAssessment commitDTO, Dialog dialog) {
        // The dialog is closed before the check, because the check may open its own dialogs.
        dialog.dismiss();
        checkAllLossAndSave(commitDTO);
    }


    /**
     * 弹出编辑定损备注框，目前ABIC必填提示框
     */
    public void showEditNotionDialog(LossAssessment commitDTO) {
        // Used for "ABIC" submissions; the field is filled with any note already saved so it can
        // be edited.
        View view = LayoutInflater.from(context).inflate(R.layout.eval_edittext_content_layout, null);
        EditTextWithIfly contentEt = (EditTextWithIfly) view.findViewById(R.id.content_tv);
        contentEt.setHint("请输入定损备注");
        if (!TextUtils.isEmpty(commitDTO.getCar().getEvalNotion())) {
            contentEt.setText(commitDTO.getCar().getEvalNotion());
        }
        // This dialog has only a confirm action, and whether it closes is left to
        // saveNotionAndCheck.
        DialogUtil.dialogSureEdit(context, view, "请确认是否提交", dialog -> saveNotionAndCheck(contentEt, commitDTO, dialog));
    }

    private void saveNotionAndCheck(EditTextWithIfly etText, LossAssessment commitDTO, Dialog dialog) {
        // An empty note keeps the dialog open and shows a toast. A filled note is written to the
        // car, stored through the manager and then checked for all-loss, so the note is saved even
        // if the later save is cancelled.
        String notion = etText.getText().toString();
        if (!TextUtils.isEmpty(notion)) {
            EvalCarModel car = commitDTO.getCar();
            car.setEvalNotion(notion);
            EvalCarModelManager.getInstance().updateEvalBasicInfo(car);
            hideSoftInput(etText);
            dialog.dismiss();
            checkAllLossAndSave(commitDTO);
        } else {
            UtilManager.Toast.show(context, "提交前,请输入定损备注");
        }
    }

    /**
     * 弹出零结备注编辑框
     */
    public void showZeroLossDialog(EvalCarModel carModel) {
        // Opened from temporarySaveEval when checkLossBeforeSubmit returns true.
        View view = LayoutInflater.from(context).inflate(R.layout.eval_edittext_content_layout, null);
        EditTextWithIfly contentEt = (EditTextWithIfly) view.findViewById(R.id.content_tv);
        contentEt.setHint("请输入零结备注");
        if (!TextUtils.isEmpty(carModel.getEvalNotion())) {
            contentEt.setText(carModel.getEvalNotion());
        }
        // Confirming submits the assessment with all amounts set to zero, once a note has been
        // entered.
        DialogUtil.dialogSureEdit(context, view, "请确认是否零结,零结将会0元提交", dialog -> saveZeroLossAndCommit(contentEt, carModel, dialog));
    }

    private void saveZeroLossAndCommit(EditTextWithIfly etText, EvalCarModel modelZeroLoss, Dialog dialog) {
        String notion = etText.getText().toString();
        if (!TextUtils.isEmpty(notion)) {
            modelZeroLoss.setEvalNotion(notion);
            // Missing type and cause get the defaults "01" and "1", so the zero-loss commit
            // carries both values.
            if (TextUtils.isEmpty(modelZeroLoss.getEvalTypeCode())) {
                modelZeroLoss.setEvalTypeCode("01");
                modelZeroLoss.setEvalTypeName(getResources().getString(R.string.eval_type_fix_eval));
            }
            if (TextUtils.isEmpty(modelZeroLoss.getAccidentCauseCode())) {
                modelZeroLoss.setAccidentCauseCode("1");
                modelZeroLoss.setAccidentCauseName("碰撞");
            }
            EvalCarModelManager.getInstance().updateEvalBasicInfo(modelZeroLoss);
            hideSoftInput(etText);
            dialog.dismiss();

            // The sums are reset before createEvalInfoCommit, so the commit is built from the
            // zeroed totals. It goes straight to saveEvalInfo without the all-loss check, and
            // temporarySave keeps whatever value it had.
            EvalBasicInfoPresenter basicInfoPresenter = new EvalBasicInfoPresenter(context);
            basicInfoPresenter.resetLossSums(EvalAppData.getInstance().getEvalId());
            final LossAssessment commitDTO = viewModel.createEvalInfoCommit(true, lossNo, EvalAppData.getInstance().getEvalId()) ;
            viewModel.saveEvalInfo(commitDTO);
        } else {
            UtilManager.Toast.show(context, "提交前,请输入零结备注");
        }
    }



    public void submitEval() {
        // canSubmit returns true, so in practice the gate is viewModel.checkEvalData.
        if (!canSubmit()) {
            return;
        }

        if (viewModel.checkEvalData(context)) {
            // The final commit (first argument true) is built from the local tables for the
            // current lossNo and eval id.
            final LossAssessment commitDTO = viewModel.createEvalInfoCommit(true, lossNo, EvalAppData.getInstance().getEvalId());
            LossAssessment diffRiskItem = viewModel.differentRiskItem(commitDTO);
            // A non-null differing risk item sends the user to EvalReportActivity with both the
            // difference and the commit as JSON. diffRiskCommit later feeds an EvalInfoEvent's
            // assessment into the same checkAllLossAndSave step.
            if (diffRiskItem != null) {
                Bundle bundle = new Bundle();
                String commitJson = new Gson().toJson(commitDTO);
                bundle.putSerializable("DiffEvalInfo", diffRiskItem);
                bundle.putString("CommitEvalInfo", commitJson);
                startActivity(EvalReportActivity.class, bundle);
            } else if ("ABIC".equals(lossInfo.getRequestSourceCode())) {
                showEditNotionDialog(commitDTO);
            } else if (!HaicSubmitHelper.isCompanyHaic(reportNo) || "HAIC".equals(lossInfo.getRequestSourceCode())) {
                showConfirmDialog("\n确定要提交此定损单吗？", commitDTO);
            } else {
                showConfirmDialog("\n存在未上传的影像，确定要提交此定损单吗？", commitDTO);
            }
        }
    }

    public void temporarySaveEval() {
        // When checkLossBeforeSubmit returns false, this method does nothing.
        EvalBasicInfoPresenter presenter = new EvalBasicInfoPresenter(context);
        boolean checkPriceZero = presenter.checkLossBeforeSubmit(EvalAppData.getInstance().getEvalId());
        if (checkPriceZero) {
            showZeroLossDialog(carModel);
        }
    }

    /**
     * 刷新定损信息，拆分到对应各block区
     */
    private void refreshEvalData() {
        // Returns early without a task number or in query mode, so query results bound by
        // onQueryEvalInfoLoaded are not overwritten from the empty local tables.
        if (TextUtils.isEmpty(lossNo) || !TextUtils.isEmpty(queryJson)) {
            return;
        }

        // Both models are read again from the local tables, because child screens may have changed
        // them.
        carModel = EvalCarModelManager.getInstance().getEvalBasicInfoByReportCodeAndLossNo(reportNo, lossNo);
        repairFactory = EvalRepairFactoryDetailManager.getInstance().getRepairFactoryInfoByEvalId(EvalAppData.getInstance().getEvalId());

        // 绑定车辆信息
        binding.setEvalCarModel(carModel);
        // 绑定修理厂
        binding.setFactory(repairFactory);

        if (carModel != null) {
            // The model id is stored so that openVehicle and updateHaveLossData can tell whether a
            // vehicle has been chosen.
            EvalAppData.getInstance().setModelId(carModel.getModelId());
        }

        updateHaveLossData();

        //风险
        updateRiskLayout();
        updatePriceSums();

        updateAllLossFlag();
    }

    private  void logVersionInfo(boolean upgradeFormatNew) {
        // The version code must be numeric, or Integer.valueOf throws; the upgrade result returns
        // through loadSuccess action "3".
        int version = Integer.valueOf(SystemUtil.getPackageVersionCode(context));
        "BPIC".equals(requestSourceCode);
        Arrays.asList(RequestSourceClassifier.EXTRA_CODES).contains(requestSourceCode);
        upgradeModel.loadUpgradeData(version, 1, requestSourceCode, this);
    }

    /**
     * 处理传入的请求数据
     */
    public void initFromIntent() {
        Uri uri;
        // Extras take priority: the URI query is read only when the intent has no extras at all.
        Intent intent = getIntent();

        Bundle intentExtras = intent.getExtras();

        if (intentExtras != null) {
            requestData = intentExtras.getString("REQUEST_DATA");
            queryJson = intentExtras.getString("QUERY_JSON");
        } else {
            uri = intent.getData();

            if (uri != null) {
                requestData = uri.getQuery();
            }
        }

        //查询模式
        if (!TextUtils.isEmpty(queryJson)) {
            queryMode = true;
            extras = intentExtras;
            // Only the report number is read here, so lossNo stays null for the rest of query
            // mode.
            reportNo = extras.getString("ReportNo");

            //只做查询，未保存
            lossInfo = new EvalLossInfo();
            // Only ClassCastException is caught; it is logged and the request source code is left
            // unset.
            try {
                MobileRequest mobileRequest = new Gson().fromJson(queryJson, MobileRequest.class);
                if (mobileRequest != null){
                    lossInfo.setRequestSourceCode(mobileRequest.getRequestSourceCode());
                }
            }catch (ClassCastException e){
               UtilManager.Log.d(TAG, e.getMessage());
            }
            applyRequestVisibility();
            // Clearing first keeps an earlier query's data from showing until
            // onQueryEvalInfoLoaded stores the new result.
            QueryData.getInstance().clearData();

            // 查询定损任务详情
            viewModel.queryTaskDetail(queryJson)
                    .observeOnce(this, lossAssessment -> onQueryEvalInfoLoaded(lossAssessment));
        } else if (!TextUtils.isEmpty(requestData))  //初始化数据
        {
            try {
                // lossInfo must be parsed before initFromRequestJson, which copies its fields into
                // this activity, the preferences and EvalAppData.
                lossInfo = LossInfoParser.parseLossInfo(requestData);
                initFromRequestJson(requestData);
                applyRequestVisibility();
            } catch (CommonException e) {
                e.printStackTrace();
                // Error code "402" only shows a toast and returns without setting initAborted, so
                // onCreate goes on. Any other code shows the finish dialog and stops
                // initialisation.
                if ("402".equals(e.getErrorCode())) {
                    UtilManager.Toast.show(context, "险别为空");
                    return;
                }
                String message = "错误码：" + e.getErrorCode() + ",错误信息: " + e.getMessage();
                showFinishDialog(message);
                initAborted = true;
            } finally {
                // The finally block logs the raw request even when parsing failed; lossNo is still
                // null in that case.
                RequestLogger.logRequest(lossNo, requestData);
            }
        } else {
            showFinishDialog("传入数据为null");
            initAborted = true;
        }
    }

    /**
     * 按请求类型控制菜单显示
     */
    private void applyRequestVisibility() {
        // Query mode and request type "003" are read-only: the title buttons and the links to
        // vehicle, repair factory, eval and risk screens are hidden.
        if (!TextUtils.isEmpty(queryJson) || "003".equals(requestType)) {

            ((TitleBar) titleBar).showRightBtn = false;
            ((TitleBar) titleBar).showRightSaveBtn = false;
            ((TitleBar) titleBar).updateTitle();

            // INVISIBLE hides the links but keeps their space, so the block layout does not shift.
            binding.includeEvalMainVehicleLayout.seeVehicle.setVisibility(View.INVISIBLE);
            binding.includeEvalMainRepairFactoryLayout.seeRepairFactoryTv.setVisibility(View.INVISIBLE);
            binding.includeEvalMainEvalLayout.goEvalSelectTv.setVisibility(View.INVISIBLE);
            if (QueryData.getInstance().getQueryEvalInfo() != null) {
                QueryData.getInstance().getQueryEvalInfo().getScpRiskDTO();
            }

            binding.includeEvalMainRiskLayout.goRiskTv.setVisibility(View.INVISIBLE);
            binding.includeEvalMainRiskLayout.goUpdateTv.setVisibility(View.INVISIBLE);
        }

        // The historical opinion entry is visible only for request type "002".
        if ("002".equals(requestType)) {
            historicalOpinionLayout.setVisibility(View.VISIBLE);
        } else {
            historicalOpinionLayout.setVisibility(View.GONE);
        }

        if ("005".equals(requestType)) {
            ((TitleBar) titleBar).showRightBtn = false;
            ((TitleBar) titleBar).showRightSaveBtn = false;
            ((TitleBar) titleBar).updateTitle();

            // GONE removes these rows from the layout entirely, unlike the INVISIBLE links above.
            binding.includeEvalMainBasicLayout.seeEvalBaseTv.setVisibility(View.GONE);
            binding.includeEvalMainBasicLayout.basicPlateNoLayout.setVisibility(View.GONE);
            binding.includeEvalMainBasicLayout.basicVinLayout.setVisibility(View.GONE);
            binding.includeEvalMainBasicLayout.basicEvalTypeLayout.setVisibility(View.GONE);

            binding.includeEvalMainRiskLayout.riskParentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * {@link EvalMainVM#queryTaskDetail(String)}
     */
    private void onQueryEvalInfoLoaded(LossAssessment queryEvalInfo) {
        // The result is stored in QueryData even when it is null, so other screens see the same
        // result as this one.
        QueryData.getInstance().setQueryEvalInfo(queryEvalInfo);

        if (queryEvalInfo != null) {
            this.queryEvalInfo = queryEvalInfo;
            // The cast needs getExtraFieldDetailList to return an ArrayList.
            extraFieldList = (ArrayList<EvalExtraFieldDetailDTO>) queryEvalInfo.getExtraFieldDetailList();
            carModel = queryEvalInfo.getCar();

            binding.setEvalCarModel(carModel);

            // The task and report numbers are written to the same preference keys that normal mode
            // uses, so code reading them works in both modes.
            CoreSharePreference eval = UtilManager.SP.eval();
            eval.put("LOSS_NO", carModel.getLossNo());
            eval.put("ReportNo", carModel.getReportCode());
            /** 保存报案/任务号等数据 */
            EvalAppData.getInstance().setReportNo(carModel.getReportCode());
            EvalAppData.getInstance().setLossNo(carModel.getLossNo());
            // The eval id is the car model's database id turned into a string, which
            // updateHaveLossData later parses as a long.
            EvalAppData.getInstance().setEvalId(String.valueOf(carModel.getId()));
            EvalAppData.getInstance().setInsCode(carModel.getInsCompanyCode());

            showLossRate(carModel);
            //修理厂详情
            EvalRepairFactoryDetail evalRepair = queryEvalInfo.getEvalRepair();
            binding.setFactory(evalRepair);

            List<EvalPart> partList = queryEvalInfo.getPartList();
            List<EvalRepair> repairList = queryEvalInfo.getRepairList();
            List<EvalMaterial> mateList = queryEvalInfo.getMateList();
            List<EvalOutsideRepair> draviDorList = queryEvalInfo.getDraviDorList();

            // The query path checks four lists; salvage does not count here, unlike in
            // updateHaveLossData.
            boolean partFlag = false;
            boolean repairFlag = false;
            boolean mateFlag = false;
            boolean outerFlag = false;

            if (partList != null && partList.size() > 0) {
                partFlag = true;
            }

            if (repairList != null && repairList.size() > 0) {
                repairFlag = true;
            }

            if (mateList != null && mateList.size() > 0) {
                mateFlag = true;
            }

            if (draviDorList != null && draviDorList.size() > 0) {
                outerFlag = true;
            }

            boolean haveLossData = partFlag || repairFlag || mateFlag || outerFlag;
            binding.setHaveLossData(haveLossData);

            updatePriceSums();
            updateAllLossFlag();

            if (queryEvalInfo.getLpDictElementVOLists() != null) {
                // The accident-cause dictionary is cached as JSON under ACCIDENT_CAUSE_TYPE.
                String json = new Gson().toJson(queryEvalInfo.getLpDictElementVOLists());
                UtilManager.SP.eval().put("ACCIDENT_CAUSE_TYPE", json);
            }

            EvalConfig evalConfig = queryEvalInfo.getBusinessConfigDTO();
            // The configuration from the query replaces the manager's current one, so later
            // all-loss and outside-repair checks use the queried values.
            EvalConfigManager.getInstance().setEvalConfig(evalConfig);

            if (!TextUtils.isEmpty(queryJson)) {
                // The risk block is hidden whenever queryJson is set.
                binding.includeEvalMainRiskLayout.riskParentLayout.setVisibility(View.GONE);
            } else {
                binding.includeEvalMainRiskLayout.riskParentLayout.setVisibility(View.VISIBLE);
            }
        } else {
            UtilManager.Toast.show(this, "未查询到");
        }
    }


    private void initFromRequestJson(String requestJson) {
        // The requestJson argument is not read; all values come from the lossInfo field already
        // parsed.
        reportNo = lossInfo.getReportCode();
        lossNo = lossInfo.getLossNo();
        requestSourceCode = lossInfo.getRequestSourceCode();
        requestType = lossInfo.getRequestType();
        "HAIC".equals(lossInfo.getRequestSourceCode());

        /**
         * 本地保存数据
         */
        CoreSharePreference eval = UtilManager.SP.eval();
        eval.put("LOSS_NO", lossInfo.getLossNo());
        eval.put("ReportNo", lossInfo.getReportCode());
        eval.put("COM_CODE", lossInfo.getComCode());
        eval.put("COM_CODE_NAME", lossInfo.getCompany());
        eval.put("HANDLER_CODE", lossInfo.getHandlerCode());
        eval.put("INS_CODE", lossInfo.getRequestSourceCode());
        eval.put("REQUEST_TYPE", lossInfo.getRequestType());
        // IS_REBACK_FLAG is true only for request type "002" and false for every other type.
        if ("002".equals(lossInfo.getRequestType())) {
            eval.put("IS_REBACK_FLAG", true);
        } else {
            eval.put("IS_REBACK_FLAG", false);
        }

        // The same numbers also go into the EvalAppData singleton, which the other screens and
        // managers read by eval and loss number.
        EvalAppData evalAppData = EvalAppData.getInstance();
        evalAppData.setReportNo(reportNo);
        evalAppData.setLossNo(lossNo);
        evalAppData.setInsCode(lossInfo.getRequestSourceCode());
        evalAppData.updateData(lossNo, requestSourceCode);
    }


    private OperatorReport parseAndValidateRequest(String reportJson) {
        // UPPER_CAMEL_CASE maps JSON keys such as "ReportNo" onto fields named reportNo.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE);
        Gson gson = gsonBuilder.create();
        OperatorReport report = gson.fromJson(reportJson, OperatorReport.class);

        String reportNo = report.getReportNo();
        // objectId is kept in the field for showErrorMessage case 9, even when validation then
        // fails.
        objectId = report.getObjectId();
        String operatorCode = report.getOperatorCode();
        String operatorName = report.getOperatorName();

        // Each missing value adds a fragment; only the first has no leading comma. Example: with
        // only ObjectId and OperatorName missing, the message is ", ObjectId null, OperatorName
        // null".
        StringBuilder errors = new StringBuilder();
        if (TextUtils.isEmpty(reportNo)){

            errors.append("ReportNo null");
        }
        if (TextUtils.isEmpty(objectId)){
            errors.append(", ObjectId null");

        }
        if (TextUtils.isEmpty(operatorCode)){

            errors.append(", OperatorCode null");
        }
        if ( TextUtils.isEmpty(operatorName)){
            errors.append(", OperatorName null");
        }
        String sErr = errors.toString();
        if (!TextUtils.isEmpty(sErr)) {
            // On any error the message is shown, returned to the caller with code "0", and the
            // process is ended; the null return is reached only if exit does not stop the thread.
            UtilManager.Toast.show(context, sErr);
            finishWithResponse("0", sErr);
            System.exit(0);
            return null;
        }

        return report;
    }


    public void finishWithResponse(String code, String message) {
        // The response carries fixed user and password values along with the given code and
        // message.
        EvalResponse response = new EvalResponse();
        response.setUserCode("USER_CODE_PLACEHOLDER");
        response.setPassword("PASSWORD_PLACEHOLDER");
        response.setResponseCode(code);
        response.setErrorMessage(message);

        // finish is called here as well as inside sendResultAndFinish.
        sendResultAndFinish(response);
        finish();
    }

    /**
     * 将结果返回给调用方并关闭页面
     */
    private void sendResultAndFinish(EvalResponse response) {
        Intent dataIntent = new Intent();

        // serializeNulls writes every field, nulls included, with capitalised key names.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE);
        Gson gson = gsonBuilder.serializeNulls().create();

        String responseJson = gson.toJson(response);

        dataIntent.putExtra("CLAIMEVAL_DATA", responseJson);

        // The response is logged under the task number kept in preferences, so it is found even
        // when the lossNo field is null.
        RequestLogger.logRequest(UtilManager.SP.eval().getString("LOSS_NO", null), responseJson);

        // setResult has to run before finish, or the caller does not receive CLAIMEVAL_DATA.
        setResult(RESULT_OK,dataIntent);

        // The switch has only a default branch, so every source classification ends with finish.
        switch (RequestSourceClassifier.classifyExtendedSource(requestSourceCode)) {
            default:
                finish();
                break;
        }
    }

    private void saveRequestInfo() {
        //非查询模式记录
        if (!TextUtils.isEmpty(queryJson)) {
            return;
        }
        EvalLossInfoManager.getInstance().saveEvalRequestInfo(lossInfo);
    }

    private void updateHaveLossData() {
        // Without an eval id nothing is read; the id must also be numeric for the salvage lookup,
        // which calls Long.parseLong.
        String evalId = EvalAppData.getInstance().getEvalId();
        if (TextUtils.isEmpty(evalId)) {
            return;
        }

        List<EvalPart> partList = EvalPartManager.getInstance().getPartCountByEvalId(evalId);
        List<EvalRepair> repairList = EvalRepairManager.getInstance().getManhourCountByEvalId(evalId);
        List<EvalMaterial> mateList = EvalMaterialManager.getInstance().getMaterialByEvalId(evalId);
        List<EvalOutsideRepair> draviDorList = EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId(evalId);
        List<EvalSalv> evalSalvList = EvalSalvManager.getInstance().getEvalSalvListByEvalId(Long.parseLong(evalId));

        boolean partFlag = false;
        boolean repairFlag = false;
        boolean mateFlag = false;
        boolean outerFlag = false;
        boolean salvFlag = false;

        if (partList != null && partList.size() > 0) {
            partFlag = true;
        }

        if (repairList != null && repairList.size() > 0) {
            repairFlag = true;
        }

        if (mateList != null && mateList.size() > 0) {
            mateFlag = true;
        }

        if (draviDorList != null && draviDorList.size() > 0) {
            outerFlag = true;
        }

        if (evalSalvList != null && evalSalvList.size() > 0) {
            salvFlag = true;
        }

        // Any non-empty list among part, repair, material, outside repair or salvage sets the
        // flag.
        boolean haveLossData = partFlag || repairFlag || mateFlag || outerFlag || salvFlag;
        String salvSumSelfFlag = EvalConfigManager.getInstance().getEvalConfigFromDB().getSalvSumSelfFlag();
        String modelId = EvalAppData.getInstance().getModelId();
        String repairFacId = EvalAppData.getInstance().getRepairFacId();
        // When salvage is summed by the user (flag "1") and both a model and a repair factory are
        // chosen, the amount block is shown even if no items exist yet.
        if ("1".equals(salvSumSelfFlag) && !TextUtils.isEmpty(modelId) && !TextUtils.isEmpty(repairFacId)) {
            haveLossData = true;
        }

        binding.setHaveLossData(haveLossData);
    }

    private void updateRiskLayout() {
        String evalId = EvalAppData.getInstance().getEvalId();
        if (TextUtils.isEmpty(evalId)) {
            return;
        }

        // Risk texts are stored in preferences under keys that start with the eval id, so each
        // assessment keeps its own risk texts.
        String reportRisk = UtilManager.SP.eval().getString(evalId + "_RISK_REPORT_RISK", "");
        String reportType = UtilManager.SP.eval().getString(evalId + "_RISK_REPORT_TYPE", "");
        String tipRisk = UtilManager.SP.eval().getString(evalId + "_RISK_TIP_RISK", "");
        String evalRisk = UtilManager.SP.eval().getString(evalId + "_RISK_EVAL_RISK", "");

        boolean haveRisk = !TextUtils.isEmpty(reportRisk) || !TextUtils.isEmpty(reportType)
                || !TextUtils.isEmpty(tipRisk) || !TextUtils.isEmpty(evalRisk);
        binding.setHaveRisk(haveRisk);

        binding.includeEvalMainRiskLayout.riskReportRisk.setText(reportRisk);
        binding.includeEvalMainRiskLayout.riskReportType.setText(reportType);
        binding.includeEvalMainRiskLayout.riskTipRisk.setText(tipRisk);
        binding.includeEvalMainRiskLayout.riskEvalRisk.setText(evalRisk);

        View riskParentLayout = findViewById(R.id.include_eval_main_risk_layout);
        // The block is hidden for source "RSBX" or request type "005", even when risk texts exist.
        if ("RSBX".equals(requestSourceCode) || "005".equals(requestType)) {
            riskParentLayout.setVisibility(View.GONE);
        } else {
            riskParentLayout.setVisibility(View.VISIBLE);
        }
    }

    private void updatePriceSums() {
        if (carModel != null) {
            // Missing amounts count as zero before NumberUtil.bigDecimalTwo is applied. Example:
            // parts 1200.5, repair 300 and the other two null add up to 1500.5, which
            // String.valueOf shows as "1500.5".
            double evalLossSum = NumberUtil.bigDecimalTwo(
                    (carModel.getEvalPartSum() == null ? 0 : carModel.getEvalPartSum())
                            + (carModel.getEvalRepairSum() == null ? 0 : carModel.getEvalRepairSum())
                            + (carModel.getEvalMateSum() == null ? 0 : carModel.getEvalMateSum())
                            + (carModel.getEvalDraviDorSum() == null ? 0 : carModel.getEvalDraviDorSum())
            );
            binding.includeEvalMainPriceSumLayout.evalLossPriceSumTv.setText(String.valueOf(evalLossSum));

            // The estimate and approval totals are recalculated only when a handler code exists;
            // otherwise their labels keep their earlier text.
            if (!TextUtils.isEmpty(carModel.getEstiHandlerCode())) {
                double estiSum = NumberUtil.bigDecimalTwo(
                        (carModel.getEstiPartSum() == null ? 0 : carModel.getEstiPartSum())
                                + (carModel.getEstiRepairSum() == null ? 0 : carModel.getEstiRepairSum())
                                + (carModel.getEstiMateSum() == null ? 0 : carModel.getEstiMateSum())
                                + (carModel.getEstiDraviDorSum() == null ? 0 : carModel.getEstiDraviDorSum())
                );
                binding.includeEvalMainPriceSumLayout.estiLossPriceSumTv.setText(String.valueOf(estiSum));
            }

            if (!TextUtils.isEmpty(carModel.getApprHandlerCode())) {
                double apprSum = NumberUtil.bigDecimalTwo(
                        (carModel.getApprPartSum() == null ? 0 : carModel.getApprPartSum())
                                + (carModel.getApprRepairSum() == null ? 0 : carModel.getApprRepairSum())
                                + (carModel.getApprMateSum() == null ? 0 : carModel.getApprMateSum())
                                + (carModel.getApprDraviDorSum() == null ? 0 : carModel.getApprDraviDorSum())
                );
                binding.includeEvalMainPriceSumLayout.apprLossPriceSumTv.setText(String.valueOf(apprSum));
            }
        }
    }

    private void updateAllLossFlag() {
        if (carModel == null) {
            return;
        }

        // The all-loss section is shown when the view model reports that all-loss data applies to
        // this source and eval type.
        boolean haveAllLossSum = viewModel.checkEvalAllLossInfo(lossInfo.getRequestSourceCode(), carModel.getEvalTypeCode());
        binding.setHaveAllLossSum(haveAllLossSum);
    }

    // -------------------------------------------------------------------------------------------//

    /**
     * 基本信息
     */
    public void openBasicInfo() {
        Bundle bundle = new Bundle();

        // In query mode the car and extra fields travel in the bundle, because the basic-info
        // screen has no local record to read.
        if (queryMode) {
            bundle.putSerializable("EvalCarModel", carModel);
            bundle.putSerializable("EvalExtraFieldDetailDTOList", extraFieldList);
        }
        bundle.putSerializable("InsuranceCar", lossInfo.getInsuranceCar());


        // The first condition is true unless the source is "RSBX", so the screen opens for any
        // source other than "RSBX" and any request type other than "005".
        if ((TextUtils.isEmpty(requestSourceCode) || !"RSBX".equals(requestSourceCode)) && !"005".equals(requestType)) {
            startActivity(EvalBasicInfoActivity.class, bundle);
        }
    }

    /**
     * 车型信息
     */
    public void openVehicle() {
        // Read-only modes ignore the tap.
        if ("003".equals(requestType) || queryMode) {
            return;
        }

        // 包含已采购配件时不能更换车型
        if (viewModel.checkContainSupplyBuyPart()) {
            UtilManager.Toast.show(context, "该定损单包含已采购的配件,无法更换车型");
            return;
        }

        String modelId = EvalAppData.getInstance().getModelId();
        // With a model already chosen, the vehicle screen opens; otherwise selection by VIN and
        // brand starts.
        if (!TextUtils.isEmpty(modelId)) {
            startActivity(EvalVehicleActivity.class);
        } else {
            startActivity(EvalVehicleByVinBrandActivity.class);
        }
    }

    /**
     * 修理厂选择
     * */
    public  void seeFactoryMap() {
        // The configuration is read before the mode checks, so getEvalConfig must not return null
        // here; a flag of "0" turns off choosing a repair factory.
        String factoryOpenOut
                = EvalConfigManager.getInstance().getEvalConfig().getIsUseSystemClickRepairFacFlag();
        if ("003".equals(requestType) || queryMode ||"0".equals(factoryOpenOut)) {
            return;
        }
        // 包含已采购配件时不能更换修理厂
        if (viewModel.checkContainSupplyBuyPart()) {
            UtilManager.Toast.show(context, "该定损单包含已采购的配件,无法更换修理厂");
            return;
        }

        startActivity(EvalRepairFactoryActivity.class);
    }

    /**
     * 修理厂详情
     */
    public  void repairFacDetail() {
        Bundle bundle = new Bundle();
        // Passes the factory from the last refreshEvalData; the field is not set in query mode.
        bundle.putSerializable("EvalRepairFactoryDetail", repairFactory);
        startActivity(EvalFactoryDetailActivity.class, bundle);
    }

    public  void openEvalActivity() {
        if ("003".equals(requestType) || queryMode) {
            return;
        }
        // The insured vehicle's VIN must match the assessed vehicle's VIN before the eval screen
        // opens.
        if (!viewModel.checkBiaoDiVin(carModel)) {
            UtilManager.Toast.show(context, "承保车vin码必须和定损车vin码保持一致");
            return;
        }
        startActivity(EvalActivity.class);
    }

    /** 报价单列表 */
    public  void startDetailedList(View view) {
        Bundle  bundle;
        // QUERY_FLAG is sent only in query mode; otherwise a null bundle is passed to the
        // navigation plugin.
        if (queryMode) {
            bundle = new Bundle();
            bundle.putBoolean("QUERY_FLAG", queryMode);
        } else {
            bundle = null;
        }
        // The VIN check runs in query mode as well.
        if (!viewModel.checkBiaoDiVin(carModel)) {
            UtilManager.Toast.show(context, "承保车vin码必须和定损车vin码保持一致");
            return;
        }
        PluginManager.get().getPlugin(NavigationPlugin.class).openDetailedList(this,bundle);
    }

    public  void goRisk() {
        // The request type is read from preferences, and the local variable hides the field of the
        // same name.
        String requestType = UtilManager.SP.eval().getString("REQUEST_TYPE", null);
        if ("003".equals(requestType) || queryMode) {
            return;
        }
        startActivity(EvalRiskActivity.class);
    }

    /**
     * 查看历史见证意见
     */
    public  void openHistoricalOpinion() {
        Bundle bundle = new Bundle();
        // The eval and task ids come from EvalAppData, which both modes fill.
        bundle.putString("EvalId", EvalAppData.getInstance().getEvalId());
        bundle.putString("LOSS_NO", EvalAppData.getInstance().getLossNo());
        startActivity(EvalHistoricalOpinionActivity.class, bundle);
    }

    /**
     * 是否需要升级判断
     */
    private void handleUpgradeV1Response(String result) {
        // Code "001" with an empty message downloads when a download path is given and otherwise
        // goes on to fetch the assessment. "001" with a message does nothing, and any other code
        // goes on directly.
        if (!TextUtils.isEmpty(result)) {
            QuoteItemDTO json = new Gson().fromJson(result, QuoteItemDTO.class);
            if (json != null && "001".equals(json.getCode())) {
                if ("".equals(json.getMessage())) {
                    if (!"".equals(json.getDownloadPath())) {
                        showDownloadDialog(json, "");
                    } else {
                        fetchEvalInfo();
                    }
                }
            } else {
                fetchEvalInfo();
            }
        } else {
            UtilManager.Toast.show(context, "升级接口返回json null");
        }
    }

    /**
     * 新版本升级
     *
     * @param result
     */
    private void handleUpgradeV2Response(String result) {
        // Key code "1" downloads from the URL in keyValue, and "-1" skips the upgrade and requests
        // a token; other codes do nothing here.
        if (!TextUtils.isEmpty(result)) {
            KeyValueDTO json = new Gson().fromJson(result, KeyValueDTO.class);
            if (json != null) {
                if ("1".equals(json.getKeyCode())) {
                    downloadUpgrade(json.getKeyValue());
                } else if ("-1".equals(json.getKeyCode())) {
                    requestToken();
                }
            }
        } else {
            UtilManager.Toast.show(context, "升级接口返回json null");
        }
    }

    private void fetchEvalInfo() {
        // With a request source code, the token flow loads the data; without one, the request is
        // read as an operator report and sent to the view model.
        if (!TextUtils.isEmpty(requestSourceCode)) {
            requestToken();
        } else {
            OperatorReport report = parseAndValidateRequest(requestData);
            if (report != null) {
                viewModel.requestEvalInfoFromLPByGuoTai(report);
            }
        }
    }

    private void downloadUpgrade(String upgradeUrl) {
        showDownloadDialog(null, upgradeUrl);
    }

    private void showDownloadDialog(QuoteItemDTO json, String upgradeUrl) {
        // The dialog cannot be cancelled and runs from 0 to 100; download fractions are multiplied
        // by 100.
        ProgressDialog update = new ProgressDialog(this);
        update.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        update.setTitle("提示");
        update.setMessage("正在下载apk！");
        update.setIndeterminate(false);
        update.setCancelable(false);
        update.setMax(100);
        update.setProgress(0);
        // The file is saved under the app's private files directory in an upgrade folder, and an
        // earlier file is deleted before the download starts.
        String saveUrl = getFilesDir().getAbsoluteFile() + File.separator + "upgrade" + File.separator + "eval_upgrade.apk";
        // "CATH" is used when there is no request source code, and null otherwise.
        String logFlag = TextUtils.isEmpty(requestSourceCode) ? "CATH" : null;
        String requestUrl = upgradeUrl;
        // Without a direct URL, one is built from the template with the flag and the download
        // path, so json must not be null on that path.
        if (TextUtils.isEmpty(upgradeUrl)) {
            requestUrl = String.format(UrlConstants.getRequestUrl(""), logFlag, json.getDownloadPath());

        }

        File file = new File(saveUrl);
        if (file.exists()) {
            file.delete();
        }

        DownLoadManager.getInstance().downLoad(requestUrl, saveUrl, "UpgradeService", new DownLoadBackListener() {
            @Override
            public void onPreDeal() {
                showDialog("检测网络");
            }

            @Override
            public void onDealCompleted() {
                dismissDialog();
            }

            @Override
            public void onDealError(String errorMsg) {
                UtilManager.Toast.show(getBaseContext(), errorMsg);
            }

            @Override
            public void onStart(final double totalLength) {
                update.setProgress(new Double(totalLength * 100).intValue());
                update.show();
            }

            @Override
            public void onCancel() {
                update.dismiss();
            }

            @Override
            public void onDownLoading(final double percent) {
                Log.e("wwwwwwwwwwwwwwww", "" + percent);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // A fraction of 0.42 becomes progress 42.
                        int value = new Double(percent * 100).intValue();
                        update.setProgress(value);
                    }
                }).start();
            }

            @Override
            public void onCompleted() {
                update.dismiss();
                // The downloaded package is installed only if its signatures match this app's;
                // otherwise it is deleted and a toast is shown.
                if (isSignedLikeThisApp(saveUrl)) {
                    SystemUtil.install(context, saveUrl);
                    finish();
                } else {
                    new File(saveUrl).delete();
                    UtilManager.Toast.show(context, "安装包签名校验失败");
                }
            }

            @Override
            public void onError(final DownLoadEntity entity, final Throwable ex) {
                update.dismiss();
                UtilManager.Toast.show(context, "下载失败");
            }
        });
    }


    /**
     * 校验下载的安装包签名与当前应用一致
     */
    private boolean isSignedLikeThisApp(String apkPath) {
        try {
            PackageManager pm = getPackageManager();
            // GET_SIGNATURES reads the signing certificates of the archive, and the same flag
            // reads them for this installed package below.
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            // A missing or empty signature list on either side counts as no match.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
                return false;
            }
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (own == null || own.signatures == null || own.signatures.length == 0) {
                return false;
            }
            // Comparing as sets ignores the order of signatures and merges duplicates, so two
            // packages match only when their sets of signatures are equal.
            return new HashSet<>(Arrays.asList(own.signatures)).equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void loadStart(int reqCode) {
        // Every view-model request shows the same loading dialog, which the result callbacks
        // close.
        showDialog(getResources().getString(R.string.core_loading_label));
    }

    @Override
    public void loadFailure(String message) {
        dismissDialog();
        UtilManager.Toast.show(context, message);
    }

    @Override
    public void loadSuccess(Object result, String action) {
        dismissDialog();
        // Action "2" gives a new request string, which is parsed, saved and followed by a token
        // request. Action "3" is the upgrade result. Any other action carries a LossAssessment
        // whose configuration is stored before the screen is refreshed.
        if ("2".equals(action))
        {
            requestData = (String) result;

            try {
                lossInfo = LossInfoParser.parseLossInfo(requestData);
                initFromRequestJson(requestData);
            } catch (CommonException e) {
                // A parse error here only shows a toast and stops, without ending the activity.
                e.printStackTrace();
                String message = "错误码：" + e.getErrorCode() + ",错误信息" + e.getMessage();
                UtilManager.Toast.show(context, message);
                return;
            }

            saveRequestInfo();
            requestToken();
        } else if ("3".equals(action))   // 升级接口回调
        {
            String dataJson = (String) result;
            // upgradeFormatNew decides which format is parsed; it starts as true and nothing in
            // this class changes it.
            if (upgradeFormatNew) {
                handleUpgradeV2Response(dataJson);
            } else {
                handleUpgradeV1Response(dataJson);
            }
        } else    // 获取基础配置
        {
            LossAssessment queryEvalInfo = (LossAssessment) result;
            EvalConfig evalConfig = queryEvalInfo.getBusinessConfigDTO();
            EvalConfigManager.getInstance().setEvalConfig(evalConfig);
            // The received configuration is passed in directly, so the outside-repair check does
            // not read the database.
            hideDraviDorIfDisabled(evalConfig);

            refreshEvalData();
        }
    }

    @Override
    public void showErrorMessage(String message) {
        dismissDialog();

        // HaicSubmitHelper is told about every result, with the draft flag, before the branch on
        // the source classification.
        HaicSubmitHelper.notifyEvalSubmit(lossInfo.getRequestSourceCode(),temporarySave);

        switch (RequestSourceClassifier.classifyExtendedSource(requestSourceCode)) {
            // Case 7 records self risk (except for "RSBX"), shows a draft or submit message,
            // returns the view model's response to the caller and clears the shared data.
            case 7:
                if (!"RSBX".equals(lossInfo.getRequestSourceCode()))
                {
                viewModel.getSelfRisk();
                }
                if (temporarySave) {
                    UtilManager.Toast.show(context, "定损暂存成功");
                } else {
                    // The car is marked as submitted only on a full submit, not on a draft save.
                    viewModel.updateEvalCarBySubmitSucess();
                    if (!TextUtils.isEmpty(message)){
                        UtilManager.Toast.show(context, "定损提交成功: "+message);
                    }else {
                        UtilManager.Toast.show(context, "定损提交成功");
                    }


                }

                EvalResponse evalResponse = viewModel.createEvalResponseBackSurvey();
                sendResultAndFinish(evalResponse);

                // The shared data is cleared after the response is built, because
                // createEvalResponseBackSurvey may still read from it.
                EvalAppData.getInstance().clearData();
                break;

            case 8:
                viewModel.getSelfRisk();
                viewModel.updateEvalCarBySubmitSucess();
                UtilManager.Toast.show(context, "定损提交成功");
                finish();
                break;

            // Case 9 clears the data and opens the loss list through an implicit intent action
            // with the report and object ids; if starting it throws, for example because no app
            // handles the action, only a toast is shown.
            case 9:
                viewModel.getSelfRisk();
                EvalAppData.getInstance().clearData();
                try{

                    Intent openLossList = new Intent();
                    openLossList.setAction("android.intent.action.LossList");
                    openLossList.addCategory(Intent.CATEGORY_DEFAULT);
                    Bundle bundle = new Bundle();
                    bundle.putString("reportNo", reportNo);
                    bundle.putString("objectId",objectId);
                    openLossList.putExtras(bundle);
                    startActivity(openLossList);
                    finish();
                    System.exit(0);

                } catch (Exception e) {
                    UtilManager.Toast.show(context, "请检查是否安装示例保险APP");
                }
                break;

            // Case 11 builds a non-final commit (first argument false) and saves it for the claim
            // through the view model.
            case 11:
                LossAssessment commitDTO = viewModel.createEvalInfoCommit(false, lossNo, EvalAppData.getInstance().getEvalId());
                viewModel.saveEvalInfoForClaim(commitDTO);
                break;
            default:
                break;
        }
    }

    @Override
    public void loadComplete() {
    }

    @Override
    public void refreshView() {
        // Each refresh request from the view model only runs the suggested total-loss check.
        checkSuggestAllLoss();
    }

    @Override
    public void showInsureItems(List list) {
        dismissDialog();

        // A null or empty list shows a toast and no dialog.
        if (list == null || list.size() <= 0) {
            UtilManager.Toast.show(context, "evalInfo submitDTO is null");
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.eval_sys_submit_navi_layout, null);
            RadioGroup selectRg = (RadioGroup) view.findViewById(R.id.select_rg);
            EditText remarkEt = (EditText) view.findViewById(R.id.remark_et);

            List<RadioButton> radioButtons = new ArrayList<>();
            // The raw list is assumed to hold EvalTaskNode items; each item gets a radio button
            // labelled "code:name", in the same order as the list.
            for (EvalTaskNode dto : (List<EvalTaskNode>) list) {
                RadioButton button = new RadioButton(context);
                button.setButtonDrawable(R.drawable.core_radio_btn_selector);
                button.setBackground(null);
                button.setPadding(16, 24, 0, 0);
                button.setText(dto.getCode() + ":" + dto.getName());
                radioButtons.add(button);
                selectRg.addView(button);
            }
            DialogUtil dialogUtil = UtilManager.DialogUtil;
            // Cancel only closes the dialog; confirm passes the buttons and the list to
            // submitSelectedNavi, which relies on both having the same order.
            DialogUtil.dialogCancleOrSure(context, view, "定损提交", dialog -> cancelDialog(dialog), dialog -> submitSelectedNavi(radioButtons, (List<EvalTaskNode>) list, remarkEt, dialog));
        }
    }

    private static void cancelDialog(final Dialog dialog) {
        dialog.dismiss();
    }

    private void submitSelectedNavi(List<RadioButton> radioButtons, List<EvalTaskNode> list, EditText remarkEt, Dialog dialog) {
        EvalTaskNode selectItem = null;
        // The first checked button gives the index into the task node list.
        for (int i = 0; i < radioButtons.size(); i++) {
            if (radioButtons.get(i).isChecked()) {
                selectItem = list.get(i);
                break;
            }
        }
        if (selectItem == null) {
            UtilManager.Toast.show(context, "请先选择");
            return;
        }
        String remarkStr = remarkEt.getText().toString().trim();
        // The remark is trimmed first, so a remark of only spaces is refused and the dialog stays
        // open.
        if (TextUtils.isEmpty(remarkStr)) {
            UtilManager.Toast.show(context, "请填写备注");
            return;
        }

        dialog.dismiss();
        // The remark is set on the chosen node, which is then passed to the view model's submit
        // confirmation.
        selectItem.setRemark(remarkStr);
        viewModel.submitEvalInfoConfirm(selectItem);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zeroLossEvent(EvalRefreshEvent event) {
        // Any EvalRefreshEvent closes this screen and posts a CoreMessage with code 60005.
        finish();
        EventBus.post(new CoreMessage(60005, ""));
    }

    /**
     * 暂存定损
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void temporaryEvent(CoreMessage msg) {
        // Only message code 60089 triggers a draft save; other codes are ignored.
        if (msg == null || 60089 != msg.msgCode) {
            return;
        }

        // The flag is set before the save so the result callback reports a draft. Nothing resets
        // it until checkAllLossAndSave runs on a later full submit.
        temporarySave = true;
        LossAssessment commitDTO = viewModel.createEvalInfoCommit( false,lossNo, EvalAppData.getInstance().getEvalId());
        viewModel.saveEvalInfo(commitDTO);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void diffRiskCommit(EvalInfoEvent event) {
        // The event's assessment goes through the same all-loss check as a direct submit.
        checkAllLossAndSave(event.getEvalInfo());
    }

    /** 建议推定全损时提示并编辑全损 */
    private void checkSuggestAllLoss() {
        // Skipped for request type "003". Otherwise it runs only for "ABIC" when the suggest flag
        // is "1" and the accept flag is not "0".
        if ("003".equals(lossInfo.getRequestType())) return;

        if (carModel == null
                || !"1".equals(carModel.getSuggestAllLoseFlag())
                || !"ABIC".equals(requestSourceCode)
                || "0".equals(carModel.getAcceptAllLoseFlag())) {
            return;
        }

        // The eval type is set to "02" and stored before the dialog appears, so the change stays
        // even if the user never edits the all-loss values.
        carModel.setEvalTypeCode("02");
        carModel.setEvalTypeName("推定全损");
        EvalCarModelManager.getInstance().updateEvalBasicInfo(carModel);
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("\n此任务核损建议使用推定全损，请悉知。");

        DialogUtil.dialogSure(context, "提示",
                stringBuilder.toString(), -1, dialog -> confirmSuggestAllLoss(dialog));
    }

    private void confirmSuggestAllLoss(Dialog dialog) {
        dialog.dismiss();


        // The editor receives the current configuration, and its callback refreshes the screen
        // from the tables.
        MainUtil.showAllLossEditDialog(context, carModel, EvalConfigManager.getInstance().getEvalConfig(), requestSourceCode, result -> refreshAfterPriceCheck(result));
    }

    private void refreshAfterPriceCheck(String result) {
        refreshEvalData();
    }

    /**
     * 不使用外修时隐藏外修入口
     *
     * @param evalConfig 为null时从数据库读取
     */
    private  void hideDraviDorIfDisabled(EvalConfig evalConfig) {
        // A null argument is replaced by the configuration stored in the database, and that
        // configuration must exist.
        if (evalConfig == null) {
            evalConfig = EvalConfigManager.getInstance().getEvalConfigFromDB();
        }
        // The outside-repair entry is hidden only when the flag is "0"; nothing here shows it
        // again.
        if ("0".equals(evalConfig.getIsUseDraviDor())) {
            binding.includeEvalMainEvalLayout.evalOutsideRepair.setVisibility(View.INVISIBLE);
            binding.includeEvalMainEvalLayout.evalOutsideRepairPriceTv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 提示后返回结果并退出
     */
    private void showFinishDialog(String message) {
        DialogUtil dialogUtil = UtilManager.DialogUtil;
        // The only action is confirm, which returns the message to the caller and ends the
        // process.
        DialogUtil.dialogSure(context, "提示", message.toString(), -1, dialog -> finishAndExit(message, dialog));
    }

    private void finishAndExit(String message, Dialog dialog) {
        // The error code "0" and the message are returned before the activity finishes and the
        // process exits.
        finishWithResponse("0", message);
        finish();
        System.exit(0);
        dialog.dismiss();
    }

    private boolean canSubmit() {
        // Returns true, so submitEval goes on to viewModel.checkEvalData.
        return true;
    }
}
