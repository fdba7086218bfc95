/*
 * Bottom dialog for handling an exception: the user picks one of four outcomes, fills in
 * repair-shop details or reduction rates on parts as the outcome requires, and submits the result
 * to the server. The constructor inflates and binds the layout, then asks the server for the parts
 * and rate options, which fill the shared parts and rates lists. onStatus records the chosen
 * outcome in status and shows the matching section, and picking a rate applies it to every part
 * before refreshTotals recalculates the labels. onCommit validates input, builds the request and
 * may ask for confirmation. commit posts it and, after success, notifies the listener and closes.
 */
package com.syririx.lossassessment.model.exception.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.NullResponse;
import com.syririx.lossassessment.model.bean.exception.request.ExceptionCanNotRecyclePartRequest;
import com.syririx.lossassessment.model.bean.exception.request.ExceptionCanNotRecyclePartResponse;
import com.syririx.lossassessment.model.bean.exception.request.ExceptionHandlingCommitRequest;
import com.syririx.lossassessment.model.recover.adapter.ExceptionPartEditAdapter;
import com.syririx.lossassessment.util.NumberUtils;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.widget.HintDialog;
import com.syririx.lossassessment.widget.SelectProportionDialog;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

public class ExceptionHandlingDialog extends Dialog {

    /**
     * Outcome chosen in the dialog; NONE means nothing is chosen yet, and onCommit refuses to
     * submit in that state.
     */
    public enum HandlingStatus {
        NONE, CONTINUE_NOT_IN, CONTINUE_IN, REFUSE_NOT_IN, REFUSE_IN;
    }

    @BindView(R.id.tv_continue_not_in)
    TextView tvContinueNotIn;
    @BindView(R.id.tv_continue_in)
    TextView tvContinueIn;
    @BindView(R.id.tv_refuse_not_in)
    TextView tvRefuseNotIn;
    @BindView(R.id.tv_refuse_in)
    TextView tvRefuseIn;

    @BindView(R.id.ll_part)
    LinearLayout ll_part;
    @BindView(R.id.rv_parts)
    RecyclerView rv_parts;
    /**
     * Created only when the server returns at least one part, so it stays null otherwise; code
     * that uses it first checks that parts is non-empty.
     */
    private ExceptionPartEditAdapter partAdapter;
    /**
     * Parts from the server, handed to the adapter and later sent as derogations; items are edited
     * in place when a rate is picked.
     */
    private List<ExceptionCanNotRecyclePartResponse.Part> parts = new ArrayList<>();
    @BindView(R.id.et_store)
    EditText etStore;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_person)
    EditText etPerson;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_sure)
    Button btnSure;

    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;

    @BindView(R.id.tv_select_proportion)
    TextView tv_select_proportion;

    @BindView(R.id.tv_proportion_allmoney)
    TextView tv_proportion_allmoney;

    /**
     * Starts as NONE in initViews and changes only through onStatus.
     */
    private HandlingStatus status;

    private final OnCommitListener listener;
    private final Context context;
    private final Long expId;
    /**
     * The four outcome buttons, walked by onStatus to highlight the pressed one and reset the
     * rest.
     */
    private List<TextView> statusViews;
    private WebServerLoader api = new WebServerLoader();
    HintDialog hintDialog;
    /**
     * Rate options from the server; replaced only when the server returns a non-empty list,
     * otherwise left empty.
     */
    List<String> rates = new ArrayList<>();
    private String recycleTaskPartId;
    private String recyclerTaskNo;

    public interface OnCommitListener {
        void onCommitted();
    }

    /**
     * Loading starts at once, so the context must be a BaseActivity because loadParts and commit
     * cast it to one for their subscriptions.
     */
    public ExceptionHandlingDialog(Context context, OnCommitListener listener, Long expId, String rpid, String recyclerTaskNo) {
        super(context, R.style.BottomAnimDialogStyle);
        this.context = context;
        this.listener = listener;
        this.expId = expId;
        this.recyclerTaskNo = recyclerTaskNo;
        this.recycleTaskPartId = rpid;
        initViews();
        loadParts();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(
                R.layout.dialog_exception_handling, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        // These length caps set the upper bounds that the messages in onCommit quote, e.g. 30
        // characters for the shop name; onCommit itself checks only the lower bounds.
        etRemark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        etStore.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        etAddress.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        etPerson.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        status = HandlingStatus.NONE;
        // Order matches the enum without NONE; onStatus compares by view identity, so order does
        // not affect highlighting.
        statusViews = new ArrayList<TextView>() {{
            add(tvContinueNotIn);
            add(tvContinueIn);
            add(tvRefuseNotIn);
            add(tvRefuseIn);
        }};
    }

    /**
     * Fetches the parts and rates for this recycler task and part id, then builds the part list;
     * the subscription is registered on the hosting activity.
     */
    private void loadParts() {

        ExceptionCanNotRecyclePartRequest request = new ExceptionCanNotRecyclePartRequest();
        request.setRecyclerTaskNo(recyclerTaskNo);
        request.setRecycleTaskPartId(recycleTaskPartId);

        ((BaseActivity) context).addSubscription(api.canNotRecyclePart(new ApiCallback<ExceptionCanNotRecyclePartResponse>((BaseActivity) context, true) {
            @Override
            protected void onNetSuccess(ExceptionCanNotRecyclePartResponse data) {
                handleResponse(data);
            }

            protected void handleResponse(ExceptionCanNotRecyclePartResponse data) {

                // An empty or null rate list leaves any earlier rates in place rather than
                // clearing them.
                if (data.getRates() != null && data.getRates().size() > 0) {
                    rates.clear();
                    rates.addAll(data.getRates());
                }

                if (data.getParts() != null && data.getParts().size() > 0) {
                    parts.clear();
                    parts.addAll(data.getParts());
                    // Each part tap calls refreshTotals(true), which recomputes both the total
                    // reduction and the overall percentage from the edited parts.
                    partAdapter = new ExceptionPartEditAdapter(context, parts, rates);
                    partAdapter.setOnPartClickListener(new ExceptionPartEditAdapter.OnExceptionPartEditClickListener() {
                        @Override
                        public void onPartClick(int position) {
                            refreshTotals(true);
                        }
                    });
                    rv_parts.setLayoutManager(new LinearLayoutManager(getContext()));
                    rv_parts.setAdapter(partAdapter);
                    rv_parts.setVisibility(View.VISIBLE);
                } else {
                    rv_parts.setVisibility(View.GONE);
                }

                // With no rates the proportion label is blank; otherwise it shows a prompt to
                // choose one.
                if (rates == null || rates.size() == 0) {
                    tv_select_proportion.setText("");
                } else {
                    tv_select_proportion.setText("请选择");
                }

            }

        }, request));
    }

    /**
     * Sums the reduction price of every part into kssjTotal and, when keepPartPrice is true, the
     * part price into sysTotal; an empty value counts as 0 and a value that fails to parse adds
     * nothing.
     */
    public void refreshTotals(boolean keepPartPrice) {
        float sysTotal = 0;
        float kssjTotal = 0;
        for (int i = 0; i < parts.size(); i++) {
            try {
                String zhe = parts.get(i).getDerogation_price();
                if (TextUtils.isEmpty(zhe)) {
                    zhe = "0";
                }
                kssjTotal += Float.parseFloat(zhe);
            } catch (Exception e) {
            }
            if (keepPartPrice) {
                try {
                    String zong = parts.get(i).getPart_price();
                    if (TextUtils.isEmpty(zong)) {
                        zong = "0";
                    }
                    sysTotal += Float.parseFloat(zong);
                } catch (Exception e) {
                }
            }
        }
        // The total label always updates, whichever way the method was called.
        tv_proportion_allmoney.setText("核减金额总计：¥" + NumberUtils.keepPrecision(kssjTotal + "", 2));
        // With keepPartPrice false, sysTotal stays 0, so the label keeps the percentage the user
        // just picked; the zero check also avoids dividing by zero. E.g. reductions 25 and part
        // prices 100 give a ratio of 0.25, which is scaled by 100 and cut to an int, showing 25%.
        if (keepPartPrice && sysTotal != 0) {
            tv_select_proportion.setText((int) (Float.parseFloat(NumberUtils.keepPrecision(kssjTotal / sysTotal, 2)) * 100) + "%");
        }
    }

    /**
     * Window attributes are set after super.show(), so the dialog runs full width along the bottom
     * with no decor padding; the keyboard starts hidden and the layout resizes when it opens.
     */
    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @OnClick(R.id.btn_cancel)
    public void onCancel() {
        dismiss();
    }

    /**
     * Validates the input for the chosen outcome, maps it to a result code, builds the commit
     * request and either submits it or asks first.
     */
    @OnClick(R.id.btn_sure)
    public void onCommit() {
        if (status == HandlingStatus.NONE) {
            ToastUtil.show(getContext(), "请选择处理方式");
            return;
        }
        String store = etStore.getText().toString();
        String address = etAddress.getText().toString();
        String person = etPerson.getText().toString();
        String phone = etPhone.getText().toString();
        String remark = etRemark.getText().toString();

        String handleResultCode = "";
        // Only CONTINUE_NOT_IN checks fields: shop name and address are required with at least 2
        // characters, while contact person (at least 2) and phone (at least 7) are checked only
        // when filled in. Each failure shows a message and stops the commit.
        switch (status) {
            case CONTINUE_NOT_IN:
                if (TextUtils.isEmpty(store)) {
                    ToastUtil.show(context, "请输入修理厂名称");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.show(context, "请输入详细地址");
                    return;
                }

                if (store.length() < 2) {
                    ToastUtil.show(context, "修理厂名称为2-30个字符");
                    return;
                }
                if (address.length() < 2) {
                    ToastUtil.show(context, "详细地址为2-50个字符");
                    return;
                }
                if (!TextUtils.isEmpty(person) && person.length() < 2) {
                    ToastUtil.show(context, "联系人为2-20个字符");
                    return;
                }
                if (!TextUtils.isEmpty(phone) && phone.length() < 7) {
                    ToastUtil.show(context, "联系电话为7-12位数字");
                    return;
                }
                handleResultCode = "02";
                break;
            case CONTINUE_IN:
                handleResultCode = "01";
                break;
            case REFUSE_IN:
                handleResultCode = "03";
                break;
            case REFUSE_NOT_IN:
                handleResultCode = "04";
                break;
        }

        ExceptionHandlingCommitRequest request = new ExceptionHandlingCommitRequest();
        request.setExpId(expId);
        // Damage code and person come from stored preferences and fall back to empty strings when
        // absent.
        request.setDamageCode(SpUtil.getString(getContext(), "damageCode", ""));
        request.setDamagePerson(SpUtil.getString(getContext(), "damagePerson", ""));
        request.setDamageHandleResultCode(handleResultCode);
        request.setRecyclerTaskNo(recyclerTaskNo);

        // Shop and contact fields go only with CONTINUE_NOT_IN; part reductions go only with the
        // two refuse outcomes, and only when both parts and rates are non-empty.
        if (status == HandlingStatus.CONTINUE_NOT_IN) {
            request.setRepaireShopName(store);
            request.setAddressDetailed(address);
            request.setConcatPerson(person);
            request.setConcatPhone(phone);
        } else if (status == HandlingStatus.REFUSE_NOT_IN || status == HandlingStatus.REFUSE_IN) {
            if (parts != null && parts.size() > 0 && rates != null && rates.size() > 0) {
                request.setDerogations(parts);
            }
        }
        request.setRemark(remark);
        // When the request reports a hint is needed, an alert warns that some parts have no
        // reduction; commit runs only from its positive button, and cancelling leaves this dialog
        // open for edits.
        if (request.isShowHint()) {
            AlertDialog.Builder b = new AlertDialog.Builder(context);
            b.setTitle("提示");
            b.setMessage("核减信息中的配件没有进行核减，请确认是否提交？");
            b.setNegativeButton("取消", null);
            b.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    commit(request);
                }
            });
            b.create().show();
        } else {
            commit(request);
        }
    }

    /**
     * Posts the request; on success it shows a message, waits 1000 ms, notifies the listener if
     * one was given and then dismisses. A failed request leaves the dialog open.
     */
    private void commit(ExceptionHandlingCommitRequest request) {
        ((BaseActivity) context).addSubscription(api.expHandle(new ApiCallback<NullResponse>((BaseActivity) context, true) {
            @Override
            protected void onNetSuccess(NullResponse data) {
                handleCommitResponse(data);
            }

            protected void handleCommitResponse(NullResponse data) {
                ToastUtil.show(context, "处理成功");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onCommitted();
                        }
                        dismiss();
                    }
                }, 1000);
            }
        }, request));
    }

    /**
     * Handles the four outcome buttons plus the hint title and the rate selector; every tap first
     * hides the keyboard.
     */
    @OnClick({R.id.tv_continue_in, R.id.tv_continue_not_in, R.id.tv_refuse_in,
            R.id.tv_refuse_not_in, R.id.tv_hs_title, R.id.tv_select_proportion
    })
    public void onStatus(View v) {
        hideKeyboard();
        switch (v.getId()) {
            case R.id.tv_continue_in:
                status = HandlingStatus.CONTINUE_IN;
                llDetail.setVisibility(View.GONE);
                ll_part.setVisibility(View.GONE);
                break;
            // Only this outcome shows the shop and contact fields; the refuse outcomes show the
            // part section instead, and only if parts were loaded.
            case R.id.tv_continue_not_in:
                status = HandlingStatus.CONTINUE_NOT_IN;
                llDetail.setVisibility(View.VISIBLE);
                ll_part.setVisibility(View.GONE);
                break;
            case R.id.tv_refuse_not_in:
                status = HandlingStatus.REFUSE_NOT_IN;
                llDetail.setVisibility(View.GONE);

                if (parts != null && parts.size() > 0) {
                    ll_part.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_refuse_in:
                status = HandlingStatus.REFUSE_IN;
                llDetail.setVisibility(View.GONE);
                if (parts != null && parts.size() > 0) {
                    ll_part.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_hs_title:
                // The hint dialog is created once and reused; if it is already showing it is
                // dismissed before being shown again.
                if (hintDialog == null) {
                    hintDialog = new HintDialog(context, R.layout.dialog_hs_hint);
                } else {
                    if (hintDialog.isShowing()) {
                        hintDialog.dismiss();
                    }
                }
                hintDialog.show();
                AlertDialog.Builder b = new AlertDialog.Builder(context);
                b.setTitle("提示");
                // The alert explains that the reduction amount equals the part amount times the
                // reduction rate.
                b.setMessage("核减金额=配件金额*核减比例");
                // Confirming this alert dismisses only the alert, not the handling dialog.
                b.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                b.create().show();
                break;
            case R.id.tv_select_proportion:
                // With no rates a message is shown and nothing else happens.
                if (rates == null || rates.size() == 0) {
                    ToastUtil.show(context, "当前核减比例设置为空，请您联系管理员，进行核减比例设置");
                    return;
                }
                SelectProportionDialog selectProportionDialog = new SelectProportionDialog(context, rates, new SelectProportionDialog.DialogListener() {
                    @Override
                    public void onItem1Listener(int position) {

                        // The chosen rate is written to every part, the adapter redraws with it as
                        // its hint, and totals are recalculated with keepPartPrice false so the
                        // chosen percentage stays on the label.
                        tv_select_proportion.setText(rates.get(position) + "%");

                        if (parts != null && parts.size() > 0) {

                            for (int i = 0; i < parts.size(); i++) {
                                parts.get(i).setDerogation_rate(rates.get(position));
                            }
                            partAdapter.setSelectHint(rates.get(position) + "%");
                            partAdapter.notifyDataSetChanged();
                            refreshTotals(false);
                        }


                    }
                });
                selectProportionDialog.setCanceledOnTouchOutside(true);
                selectProportionDialog.show();

                // Returning here skips the highlight loop, so choosing a rate does not change
                // status or the outcome buttons' look.
                return;
            default:
                status = HandlingStatus.NONE;
                llDetail.setVisibility(View.GONE);
                ll_part.setVisibility(View.GONE);
                break;
        }
        for (TextView btn : statusViews) {
            // The hint title also skips highlighting: it returns on the first pass, before any
            // button is touched.
            if (v.getId() == R.id.tv_hs_title) {
                return;
            }
            // The pressed outcome gets the main color with a green border and every other outcome
            // is reset to gray, so exactly one looks selected.
            if (btn == v) {
                btn.setTextColor(context.getResources().getColor(R.color.main_color));
                btn.setBackground(context.getResources().getDrawable(R.drawable.bg_green_border));
            } else {
                btn.setTextColor(context.getResources().getColor(R.color.textnamecolor));
                btn.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_no_border));
            }
        }
    }


    /**
     * Hides the keyboard before closing so it does not stay open over the screen behind.
     */
    @Override
    public void dismiss() {
        hideKeyboard();
        super.dismiss();
    }

    private void hideKeyboard() {
        // 隐藏键盘
        View view = getCurrentFocus();
        // Acts only when the focused view is a TextView (an EditText counts); with no focus,
        // instanceof is false and nothing happens.
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
