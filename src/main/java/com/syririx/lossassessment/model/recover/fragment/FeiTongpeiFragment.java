/*
 * Drives a case-creation form made of VIN, report-number and plate fields, an optional
 * repair-factory block, and a list of parts that each carry a QR code and damage pictures. The
 * VIN, report and plate fields are fed by a custom keyboard helper. Scan and photo requests go out
 * to the host through ClickEventListener, and results come back as EventBus events that either
 * append a part or update the row named by pendingPartIndex or the event index. The caseBean is
 * created lazily and filled by fillCaseData, fillRepairFactory and onAreaSelected. submitCase then
 * validates it and sends it as a REC17 request, and saveDraft stores it locally instead. EventBus
 * registration in initViewsAndListeners is paired with unregistration in onDestroy.
 */
package com.syririx.lossassessment.model.recover.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.common.net.exception.ApiException;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.base.BaseFragment;
import com.syririx.lossassessment.base.BaseLoader;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.model.bean.creatcase.CaseItem;
import com.syririx.lossassessment.model.bean.creatcase.DamagePicture;
import com.syririx.lossassessment.model.bean.creatcase.ReceverBindCodeBean;
import com.syririx.lossassessment.model.bean.netbean.request.ObtainCreditRequest;
import com.syririx.lossassessment.model.bean.netbean.response.ObtainCreditResponse;
import com.syririx.lossassessment.model.bean.recover.AddCaseItemResponse;
import com.syririx.lossassessment.model.bean.recover.RepairFatoryResponse;
import com.syririx.lossassessment.model.recover.activity.CreateCaseActivity;
import com.syririx.lossassessment.model.recover.adapter.CaseCreatPartAdapter;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.ClearEditText;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.StringUtils;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.util.WindowSoftModeAdjustResizeExecutor;
import com.syririx.lossassessment.widget.address.bean.AreaIds;
import com.ziyeyouhu.library.VinValidator;
import com.ziyeyouhu.library.KeyboardTouchListener;
import com.ziyeyouhu.library.KeyboardUtil;

import event7.CaseItemHolder;
import event7.DamagePictureHolder;
import event7.ValueHolder;

import app.net.ApiCallback;
import app.net.WebServerLoader;
import app.query.CaseItemManager;
import app.query.ReceiverBindCodeManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 创建案件 非通赔 fragment
 */

public class FeiTongpeiFragment extends BaseFragment {
    /**
     * Built over the partItems list itself, so each add, remove or field change made to that list
     * below is followed by notifyDataSetChanged to redraw the rows.
     */
    public CaseCreatPartAdapter partAdapter;
    /**
     * Null until first needed. Each place here that creates it sets dbcaseId from
     * System.currentTimeMillis(), and that id keys the locally stored part rows and is handed to
     * the host with scan requests. It is saved and restored across state loss under the
     * requestBean key.
     */
    ReceverBindCodeBean caseBean;//这是案件信息
    /**
     * Created in initInputWatchers. The focus handlers call it without a null check, so they must
     * not fire before that setup has run.
     */
    public KeyboardUtil keyboardHelper;
    @BindView(R.id.ll_repairfactory)
    LinearLayout ll_repairfactory;// 修理厂选择
    @BindView(R.id.iv_off_xiaohe)
    ImageView iv_off_xiaohe;// 小额切换

    @BindView(R.id.sv_root_view)
    ScrollView sv_root_view;//根
    @BindView(R.id.root_view)
    LinearLayout rootView;//根
    @BindView(R.id.et_vin)
    ClearEditText et_vin;//vin
    @BindView(R.id.et_report)
    ClearEditText et_report;//报案号
    @BindView(R.id.et_plateNumber)
    ClearEditText et_plateNumber;//车牌号
    @BindView(R.id.tv_shopcar)
    TextView tv_shopcar;// 修理厂信息
    @BindView(R.id.tv_province_city)
    TextView tv_province_city;
    @BindView(R.id.et_address)
    ClearEditText et_address;// 地址
    @BindView(R.id.et_contactPerson)
    ClearEditText et_contactPerson;// 联系人
    @BindView(R.id.et_contactPhone)
    ClearEditText et_contactPhone;// 联系电话
    @BindView(R.id.partlist)
    RecyclerView partlist;//财产配件list
    @BindView(R.id.rlpartlist)
    RelativeLayout rlpartlist;
    @BindView(R.id.iv_part_upordown)
    ImageView iv_part_upordown;
    /**
     * Mirrors the switch at iv_off_xiaohe. When true, submitCase enforces the repair-factory
     * checks, and both submitCase and saveDraft write isSmall as "Y"; otherwise they write "N".
     */
    private boolean repairFactoryVisible = false;
    /**
     * Only decides whether rlpartlist is shown and which arrow icon is drawn; the part data is
     * unaffected.
     */
    private boolean partListExpanded = true;
    /**
     * Rows shown by partAdapter. The delete actions and the picture event remove a row once it has
     * neither a QR code nor any damage picture.
     */
    private List<CaseItem> partItems = new ArrayList<>();
    /**
     * Rows taken out of partItems, kept so saveDraft can delete their stored copies. fillCaseData
     * empties it whenever a case is loaded.
     */
    private List<CaseItem> removedPartItems = new ArrayList<CaseItem>();//删除或者缩进去的配件
    /**
     * With -1, the next item passed to addPartItem is appended as a new part. Any other value is
     * the row whose pictures, coordinates and picture ids get replaced instead. onRecycleClick
     * sets it, and the main scan and photo buttons reset it.
     */
    public int pendingPartIndex = -1;
    /**
     * Read once from the jumpSweepCode preference, defaulting to false. When true, submitCase no
     * longer requires each part to have a QR code.
     */
    private boolean jumpToSweepCode = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feitongpei_layout;
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The flag lets onCreateState tell this bundle apart from one that lacks it. caseBean goes
        // in as a Serializable, and a null bean is stored as null.
        outState.putBoolean("isFragmentDestory", true);
        outState.putSerializable("requestBean", caseBean);//需要保存的变量
    }

    @Override
    public void onCreateState(Bundle savedInstanceState) {
        super.onCreateState(savedInstanceState);
        // caseBean is restored only from a bundle carrying the flag. Otherwise it keeps its
        // current value, which is null on a fresh fragment.
        if (savedInstanceState != null && savedInstanceState.getBoolean("isFragmentDestory")) {
            caseBean = (ReceverBindCodeBean) savedInstanceState.getSerializable("requestBean");

        }
    }

    @Override
    protected void initEventAndData() {
        initViewsAndListeners();
    }

    private void initViewsAndListeners() {
        WindowSoftModeAdjustResizeExecutor.assistActivity(getActivity());
        // Registered here and unregistered in onDestroy, so the three onMessageEvent handlers
        // receive events only between those two calls.
        EventBus.getDefault().register(this);
        jumpToSweepCode = SpUtil.getBoolean(getContext(), "jumpSweepCode", false);
        initInputWatchers();
        // Each field gets a mode and a maximum length. The phone limit of 12 matches the
        // 12-character cut applied to numbers picked from contacts in onActivityResult.
        et_address.setFilter(ClearEditText.Mode.ADDRESS, 50);
        et_contactPerson.setFilter(ClearEditText.Mode.NAME, 20);
        et_contactPhone.setFilter(ClearEditText.Mode.PHONE, 12);
        partAdapter = new CaseCreatPartAdapter(getContext(), partItems, false);
        partAdapter.setPartActionListener(new CaseCreatPartAdapter.PartActionListener() {
            @Override
            public void onDeleteItemClick(int position) {

            }

            // Clears both the picture ids and the pictures of the row. The row itself moves to
            // removedPartItems only when it also has no QR code, so a scanned part stays listed
            // without photos.
            @Override
            public void onDeleteRecyclePicClick(int position) {
                partItems.get(position).setPictureIds(new ArrayList<String>());
                partItems.get(position).setDamagePicture(new ArrayList<DamagePicture>());
                if (TextUtils.isEmpty(partItems.get(position).getQrCode())) {
                    removedPartItems.add(partItems.get(position));
                    partItems.remove(position);
                }
                partAdapter.notifyDataSetChanged();
            }

            // Focus is cleared from every text field and caseBean is created if needed, so the
            // request carries a case id. A row's scan sends an empty report number, needReport
            // false and the row position, while the main scan button sends the report number, true
            // and -1.
            @Override
            public void onScanClick(int position) {
                if (clickListener != null) {
                    et_address.clearFocus();
                    et_contactPerson.clearFocus();
                    et_contactPhone.clearFocus();
                    et_vin.clearFocus();
                    et_plateNumber.clearFocus();
                    et_report.clearFocus();
                    if (caseBean == null) {
                        caseBean = new ReceverBindCodeBean();
                        caseBean.setDbcaseId(System.currentTimeMillis());
                    }
                    clickListener.onScanRequested(caseBean.getDbcaseId(), "", false, position);
                }
            }

            // Counterpart of picture deletion: the QR code is cleared, and the row is removed only
            // if its damage pictures are null or empty.
            @Override
            public void onDeleteScanClick(int index) {
                partItems.get(index).setQrCode("");
                if (partItems.get(index).getDamagePicture() == null || partItems.get(index).getDamagePicture().size() == 0) {
                    removedPartItems.add(partItems.get(index));
                    partItems.remove(index);
                }
                partAdapter.notifyDataSetChanged();
            }

            // Retaking photos for a row first needs a valid report number. The pattern accepts
            // exactly 22 characters: 4 capital letters followed by 18 capitals or digits. For
            // example, a trimmed value of 21 characters fails and only shows the toast.
            @Override
            public void onRecycleClick(int index) {
                String reportNo = et_report.getText().toString().trim();
                if (TextUtils.isEmpty(reportNo)) {
                    ToastUtil.showShort(getContext(), "请填写报案号");
                    return;
                }
                if (Pattern.compile("[A-Z]{4}[A-Z0-9]{18}").matcher(reportNo).matches()) {
                    if (clickListener != null) {
                        et_address.clearFocus();
                        et_contactPerson.clearFocus();
                        et_contactPhone.clearFocus();
                        et_vin.clearFocus();
                        et_plateNumber.clearFocus();
                        et_report.clearFocus();
                        // Set before onPhotoRequested so that when the picture result reaches
                        // addPartItem, it replaces this row's pictures instead of appending a new
                        // part.
                        pendingPartIndex = index;
                        clickListener.onPhotoRequested();
                    }
                } else {
                    Toast.makeText(getContext(), "报案号请录入22位字符, 前4位字母大写", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

        });
        partlist.setLayoutManager(new LinearLayoutManager(getContext()));
        partlist.setAdapter(partAdapter);
        // With nested scrolling off, the list does not dispatch nested scroll events to its parent
        // views.
        partlist.setNestedScrollingEnabled(false);
    }

    /**
     * Returns the raw field text untrimmed, unlike the trimmed value that every validation in this
     * class checks.
     */
    public String getReportNo() {
        return et_report.getText().toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 配置输入监听
     */
    private void initInputWatchers() {
        // Only et_vin, et_report and et_plateNumber are registered with the helper. The address
        // and phone fields are opened with the system input method in click instead.
        keyboardHelper = new KeyboardUtil(getContext(), rootView, sv_root_view);
        keyboardHelper.setOtherEdittext(et_vin, et_report, et_plateNumber);
        keyboardHelper.setKeyBoardStateChangeListener(new KeyboardShowListener());
        keyboardHelper.setInputOverListener(new KeyboardHideListener());
        //为EditText设置触摸监听器
        et_vin.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, 2));
        et_vin.addTextChangedListener(vinWatcher);
        // The last constructor argument per field is 2 for VIN, 3 for plate and 1 for report.
        // These are the same numbers the focus handlers pass to showKeyBoardLayout for those
        // fields.
        et_plateNumber.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 9, -1, 3));
        et_plateNumber.addTextChangedListener(plateWatcher);
        et_report.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, 1));
        et_report.addTextChangedListener(reportWatcher);
        keyboardHelper.setButtonListener(new FocusListener());
        // The focus handlers are installed last, after keyboardHelper and its listeners exist,
        // because each handler calls straight into the helper.
        initVinFocus();
        initPlateFocus();
        initReportFocus();
    }

    @OnClick({R.id.iv_carNo, R.id.iv_select_vin, R.id.iv_select_report, R.id.iv_select_plateNumber,
            R.id.iv_address_getFocusable, R.id.iv_contactPerson_getFocusable, R.id.iv_contactPhone_getFocusable,
            R.id.btn_scanQRAndPicture, R.id.btn_onlyPicture, R.id.ll_address, R.id.ll_repairfactory_tiem,
            R.id.iv_off_xiaohe, R.id.iv_part_upordown, R.id.btn_save})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_scanQRAndPicture: //处理扫码事件

                // Scanning a new part needs a valid report number, which is forwarded with
                // needReport true and position -1. pendingPartIndex is cleared first, so a later
                // addPartItem appends rather than merging into an earlier row.
                String reportNo = et_report.getText().toString().trim();
                if (TextUtils.isEmpty(reportNo)) {
                    ToastUtil.showShort(getContext(), "请填写报案号");
                    return;
                }
                if (Pattern.compile("[A-Z]{4}[A-Z0-9]{18}").matcher(reportNo).matches()) {
                    // caseBean is created only after the report number passes, so the scan request
                    // always carries a non-null dbcaseId.
                    if (caseBean == null) {
                        caseBean = new ReceverBindCodeBean();
                        caseBean.setDbcaseId(System.currentTimeMillis());
                    }
                    if (clickListener != null) {
                        pendingPartIndex = -1;
                        clickListener.onScanRequested(caseBean.getDbcaseId(), reportNo, true, -1);
                    }
                } else {
                    Toast.makeText(getContext(), "报案号请录入22位字符, 前4位字母大写", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            // Same report-number rule as scanning. pendingPartIndex returns to -1 after
            // onPhotoRequested returns, so later photo results append new parts.
            case R.id.btn_onlyPicture://处理拍照事件
                String rNo = et_report.getText().toString().trim();
                if (TextUtils.isEmpty(rNo)) {
                    ToastUtil.showShort(getContext(), "请填写报案号");
                    return;
                }
                if (Pattern.compile("[A-Z]{4}[A-Z0-9]{18}").matcher(rNo).matches()) {
                    if (clickListener != null) {
                        clickListener.onPhotoRequested();
                        pendingPartIndex = -1;
                    }
                } else {
                    Toast.makeText(getContext(), "报案号请录入22位字符, 前4位字母大写", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case R.id.iv_address_getFocusable: //使地址获取焦点
                // The field is made focusable, focused, handed to the system input method, and its
                // cursor is moved past any existing text, in that order.
                et_address.setFocusable(true);
                et_address.setFocusableInTouchMode(true);
                et_address.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) (et_address.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE));
                inputManager.showSoftInput(et_address, 0);
                et_address.setSelection(et_address.getText().toString().length());
                break;
            case R.id.iv_contactPerson_getFocusable://选择联系人
                // Picks a phone entry from contacts. The result comes back to onActivityResult
                // under contactPickRequestCode, which is 100.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(intent, contactPickRequestCode);
                break;
            case R.id.iv_contactPhone_getFocusable:
                et_contactPhone.setFocusable(true);
                et_contactPhone.setFocusableInTouchMode(true);
                et_contactPhone.requestFocus();
                InputMethodManager im = (InputMethodManager) (et_contactPhone.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE));
                im.showSoftInput(et_contactPhone, 0);
                et_contactPhone.setSelection(et_contactPhone.getText().toString().length());
                break;

            case R.id.iv_carNo://车牌号选择
                if (clickListener != null) {
                    clickListener.onPlateNumberClick();
                }
                break;

            // The second argument tags the source field: "1" for VIN, "3" for report number and
            // "2" for plate. Empty text only shows a toast and nothing is sent.
            case R.id.iv_select_vin://选择
                String vin = et_vin.getText().toString();
                if (!TextUtils.isEmpty(vin)) {
                    if (clickListener != null) {
                        clickListener.onInfoSelected(vin, "1");
                    }
                } else {
                    ToastUtil.show(getContext(), "VIN为空");
                }
                break;
            case R.id.iv_select_report://选择
                String report = et_report.getText().toString();
                if (!TextUtils.isEmpty(report)) {
                    if (clickListener != null) {
                        clickListener.onInfoSelected(report, "3");
                    }
                } else {
                    ToastUtil.show(getContext(), "报案号为空");
                }
                break;
            case R.id.iv_select_plateNumber://选择
                String plateNumber = et_plateNumber.getText().toString();
                if (!TextUtils.isEmpty(plateNumber)) {
                    if (clickListener != null) {
                        clickListener.onInfoSelected(plateNumber, "2");
                    }
                } else {
                    ToastUtil.show(getContext(), "车牌号为空");
                }
                break;
            case R.id.ll_address:
                if (clickListener != null) {
                    clickListener.onAddressClick();
                }
                break;
            case R.id.ll_repairfactory_tiem:
                // Opens the repair-factory picker with 2 as its argument. fillRepairFactory is the
                // method here that writes a chosen RepairFatoryResponse into the form.
                Navigate.startSunyuSelectRepairFactoryActivity(getContext(), 2);
                break;
            case R.id.iv_off_xiaohe://小额切换
                // Flips repairFactoryVisible and keeps the block visibility and the switch icon in
                // step with it. The flag later decides isSmall and whether the repair-factory
                // checks in submitCase run.
                if (repairFactoryVisible) {
                    ll_repairfactory.setVisibility(View.GONE);
                    repairFactoryVisible = false;
                    iv_off_xiaohe.setImageDrawable(getResources().getDrawable(R.drawable.icon_switch_no));
                } else {
                    repairFactoryVisible = true;
                    ll_repairfactory.setVisibility(View.VISIBLE);
                    iv_off_xiaohe.setImageDrawable(getResources().getDrawable(R.drawable.icon_switch_yes));
                }
                break;
            case R.id.iv_part_upordown:
                // Only hides or shows rlpartlist and swaps the arrow icon; partItems is not
                // touched.
                if (partListExpanded) {
                    partListExpanded = false;
                    rlpartlist.setVisibility(View.GONE);
                    iv_part_upordown.setImageResource(R.drawable.ddwon);
                } else {
                    partListExpanded = true;
                    rlpartlist.setVisibility(View.VISIBLE);
                    iv_part_upordown.setImageResource(R.drawable.dup);
                }
                break;
            case R.id.btn_save://保存
                // Nothing is validated here; the save is handed to the host through
                // onCaseSaveRequested.
                if (clickListener != null) {
                    clickListener.onCaseSaveRequested();
                }
                break;
        }
    }

    /*
      提交创建案件
     */
    public void submitCase() {
        // Returns early when detached, because the success callback below casts the hosting
        // activity and context to CreateCaseActivity.
        if (getActivity() == null) {
            return;
        }

        String vin = et_vin.getText().toString().trim();
        // Example: 17 valid characters typed with one trailing space trim to 17, but the field
        // length is 18, so the VIN is rejected before VinValidator runs.
        if (TextUtils.isEmpty(vin)) {
            ToastUtil.show(getContext(), "请填写VIN码");
            return;
        } else {
            // The length is taken from the field itself, not from the trimmed value, and must be
            // 17 before VinValidator.isValid is tried.
            if (17 != et_vin.length()) {
                Toast.makeText(getContext(), getResources().getString(R.string.vinerror), Toast.LENGTH_SHORT).show();
                return;
            } else {
                if (!VinValidator.isValid(vin)) {
                    Toast.makeText(getContext(), getResources().getString(R.string.vinerror), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }

        String plateNumber = et_plateNumber.getText().toString().trim();
        if (TextUtils.isEmpty(plateNumber) || plateNumber.length() <= 0) {
            ToastUtil.showShort(getContext(), "请填写车牌号");
            return;
        }
        // Plates starting with "货" are checked by VinValidator.isValidCargoPlate. All other plates must be 7 or 8
        // characters long and match the pattern below.
        if (plateNumber.substring(0, 1).equals("货")) {
            if (!VinValidator.isValidCargoPlate(plateNumber)) {
                Toast.makeText(getContext(), "请填写真实车牌号", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            // A 7- or 8-character plate must then match the pattern: one character from the listed
            // set, one capital letter, 4 or 5 capitals or digits, then 1 or 2 capitals, digits or
            // listed suffix characters. The pattern alone allows 7 to 9 characters, and the length
            // test caps it at 8.
            if (7 == plateNumber.length() || 8 == plateNumber.length()) {
                if (!Pattern.compile("[\u4eac\u6d25\u6caa\u6e1d\u5180\u8c6b\u4e91\u8fbd\u9ed1\u6e58\u7696\u9c81\u65b0\u82cf\u6d59\u8d63\u9102\u6842\u7518\u664b\u8499\u9655\u5409\u95fd\u8d35\u7ca4\u9752\u85cf\u5ddd\u5b81\u743c\u4f7f\u9886\u6d4b]{1}[A-Z]{1}[A-Z0-9]{4,5}[A-Z0-9\u6302\u5b66\u8b66\u6e2f\u6fb3\u53f0]{1,2}$")
                        .matcher(plateNumber).matches()) {
                    Toast.makeText(getContext(), "请填写真实车牌号", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                Toast.makeText(getContext(), "车牌号应为7位字符,首字符应为省份简称", Toast.LENGTH_SHORT).show();
                return;
            }
        }


        String reportNo = et_report.getText().toString().trim();
        // caseBean is created here even if the report-number checks below then fail, so a later
        // attempt reuses the same dbcaseId.
        if (caseBean == null) {
            caseBean = new ReceverBindCodeBean();
            caseBean.setDbcaseId(System.currentTimeMillis());
        }
        if (TextUtils.isEmpty(reportNo)) {
            ToastUtil.showShort(getContext(), "请填写报案号");
            return;
        }
        if (!Pattern.compile("[A-Z]{4}[A-Z0-9]{18}").matcher(reportNo).matches()) {
            Toast.makeText(getContext(), "报案号请录入22位字符, 前4位字母大写", Toast.LENGTH_SHORT).show();
            return;
        }
        if (partItems != null && partItems.size() > 0) {
            for (int k = 0; k < partItems.size(); k++) {
                // The first row without a QR code stops submission, unless jumpToSweepCode is set.
                // The first row without any damage picture stops it in every case.
                if (!jumpToSweepCode && TextUtils.isEmpty(partItems.get(k).getQrCode())) {
                    ToastUtil.show(getContext(), "请扫描二维码");
                    return;
                }
                if (partItems.get(k).getDamagePicture() == null || partItems.get(k).getDamagePicture().size() == 0) {
                    ToastUtil.show(getContext(), "请对配件进行拍照");
                    return;
                }
                // pictureIds is rebuilt from the non-empty uids of the row's pictures. For
                // example, uids "a", "" and "b" give ["a", "b"].
                if (partItems.get(k).getDamagePicture() != null && partItems.get(k).getDamagePicture().size() > 0) {
                    List<String> tempUrl = new ArrayList<>();
                    for (int j = 0; j < partItems.get(k).getDamagePicture().size(); j++) {
                        if (!TextUtils.isEmpty(partItems.get(k).getDamagePicture().get(j).getUid()))
                            tempUrl.add(partItems.get(k).getDamagePicture().get(j).getUid());
                    }
                    partItems.get(k).setPictureIds(tempUrl);
                }
            }
        }


        // These fields are written to caseBean before the repair-factory checks. A failure in
        // those checks therefore returns with registNo, licenseNo, vin and the part list already
        // updated on the bean.
        caseBean.registNo = reportNo;
        caseBean.licenseNo = plateNumber;
        caseBean.vin = vin;
        caseBean.isProvinces = "N";
        caseBean.reqtype = "reqSaveInfo";
        caseBean.setPartList(partItems);
        if (repairFactoryVisible) {
            // Required only when the switch is on: a factory name, area text, an address of at
            // least 2 characters that StringUtils.isAddress accepts, and a contact phone. The
            // contact person is not checked.
            if (TextUtils.isEmpty(tv_shopcar.getText())) {
                ToastUtil.showShort(getContext(), "请选择修理厂");
                return;
            }
            if (TextUtils.isEmpty(tv_province_city.getText())) {
                ToastUtil.showShort(getContext(), "请选择所在区域");
                return;
            }

            if (TextUtils.isEmpty(et_address.getText().toString())) {//地址
                ToastUtil.showShort(getContext(), "地址不能为空");
                return;
            }
            if (et_address.getText().toString().length() < 2) {//地址
                ToastUtil.showShort(getContext(), "地址长度在2-50个字");
                return;
            }
            if (!StringUtils.isAddress(et_address.getText().toString())) {
                ToastUtil.showShort(getContext(), "地址格式不对");
                return;
            }
            if (TextUtils.isEmpty(et_contactPhone.getText().toString())) {//联系方式
                ToastUtil.showShort(getContext(), "请输入联系方式");
                return;
            }
            caseBean.isSmall = "Y";
        } else {
            caseBean.isSmall = "N";
        }
        // Submission clears address and registDate, whereas saveDraft stamps registDate with the
        // current date. repairAddress takes the address field text whether or not the switch is
        // on.
        caseBean.repairAddress = et_address.getText().toString();
        caseBean.address = null;//地址置空
        caseBean.registDate = null;
        caseBean.contactPhone = et_contactPhone.getText().toString();
        caseBean.contactPerson = et_contactPerson.getText().toString();

        // The damage code, phone and person come from stored preferences, falling back to empty
        // strings when they are absent.
        caseBean.damageCode = SpUtil.getString(getContext(), "damageCode", "");
        caseBean.damagePhone = SpUtil.getString(getContext(), "phone", "");
        caseBean.setDamagePerson(SpUtil.getString(getContext(), "damagePerson", ""));
        BaseRequest<ReceverBindCodeBean> request = new BaseRequest<>("REC17");
        request.setRequestBaseInfo(caseBean);
        // The hosting activity is cast to CreateCaseActivity here, so this fragment must be
        // attached to one when submitCase runs.
        BaseLoader.addCaseItem(request, new CallBackListener<AddCaseItemResponse>((CreateCaseActivity) getActivity(), true) {
            @Override
            protected void onSuccess(BaseResponse<AddCaseItemResponse> responseBaseResponse) {
                // A response missing its body, baseInfo or head only shows a toast. The local
                // records and the activity are kept.
                if (responseBaseResponse.body == null
                        || responseBaseResponse.body.baseInfo == null || responseBaseResponse.head == null) {
                    ToastUtil.show(FeiTongpeiFragment.this.getContext(), "暂无案件id");
                    return;
                }
                // When isProvincesUpdate is "1", only a dialog is shown, with the head's errMsg or
                // a default text, and its button just dismisses it. Nothing is deleted and the
                // activity stays open.
                if ("1".equals(responseBaseResponse.body.baseInfo.getIsProvincesUpdate())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(FeiTongpeiFragment.this.getContext());
                    builder.setTitle("提示");
                    if (!TextUtils.isEmpty(responseBaseResponse.head.getErrMsg())) {
                        builder.setMessage(responseBaseResponse.head.getErrMsg());
                    } else {
                        builder.setMessage("案件不可变更");
                    }
                    builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.create().show();
                } else {
                    ((CreateCaseActivity) FeiTongpeiFragment.this.getContext()).addSubscription(
                            new WebServerLoader().obtainCredit(
                                    new ApiCallback<ObtainCreditResponse>((CreateCaseActivity) FeiTongpeiFragment.this.getContext(), false) {
                                        @Override
                                        protected void onNetSuccess(ObtainCreditResponse obtainCreditResponse) {
                                            // Successful credit responses go to handleCredit. The
                                            // failure callback takes no action.
                                            handleCredit(obtainCreditResponse);
                                        }

                                        @Override
                                        protected void onNetFailed(ApiException ex) {

                                        }
                                    }
                                    , new ObtainCreditRequest("010006"))
                    );
                    // The credit request is only queued above, and the code does not wait for its
                    // response. The toast, the deletion of this case's stored items by dbcaseId
                    // and of the case record, and finish() follow at once.
                    ToastUtil.show(FeiTongpeiFragment.this.getContext(), "创建成功");
                    CaseItemManager.getInstance(FeiTongpeiFragment.this.getContext()).deleteByCaseId(caseBean.getDbcaseId());
                    ReceiverBindCodeManager.getInstance(FeiTongpeiFragment.this.getContext()).delete(caseBean);
                    ((CreateCaseActivity) FeiTongpeiFragment.this.getContext()).finish();
                }
            }
        });
    }

    /**
     * Protected hook called with each successful credit response; its body here does nothing with
     * the response.
     */
    protected void handleCredit(ObtainCreditResponse response) {
    }

    /**
     * 车牌号监听
     */
    TextWatcher plateWatcher = new TextWatcher() {

        private CharSequence lastText;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            lastText = charSequence;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The length limit follows the first character: 11 for plates starting with "货", and 8
            // otherwise or for empty text. The matching helper update is chosen the same way, and
            // runs only while the static KeyboardUtil.keyboardView is non-null.
            String plateNumber = et_plateNumber.getText().toString().trim();
            if (!TextUtils.isEmpty(plateNumber) && plateNumber.length() > 0) {
                if (plateNumber.substring(0, 1).equals("货")) {
                    et_plateNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    //同步输入内容到自定义键盘
                    if (KeyboardUtil.keyboardView != null) {
                        keyboardHelper.updateCargoPlateText(plateNumber);
                    }
                } else {
                    et_plateNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                    //同步输入内容到自定义键盘
                    if (KeyboardUtil.keyboardView != null) {
                        keyboardHelper.updatePlateText(plateNumber);
                    }
                }
            } else {
                et_plateNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                //同步输入内容到自定义键盘
                if (KeyboardUtil.keyboardView != null) {
                    keyboardHelper.updatePlateText(plateNumber);
                }

            }

        }
    };
    /**
     * vin 监听
     */
    TextWatcher vinWatcher = new TextWatcher() {
        private CharSequence lastText;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            lastText = charSequence;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Each change passes the trimmed VIN to keyboardHelper.updateText, but only while the
            // static KeyboardUtil.keyboardView is non-null.
            String vIN = et_vin.getText().toString().trim();
            //同步输入内容到自定义键盘
            if (KeyboardUtil.keyboardView != null) {
                keyboardHelper.updateText(vIN);
            }
        }
    };
    /**
     * 报案号监听
     */
    TextWatcher reportWatcher = new TextWatcher() {

        private CharSequence lastText;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            lastText = charSequence;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Same sync as the VIN field, using updateReportText with the trimmed report number.
            String reportNo = et_report.getText().toString().trim();
            //同步输入内容到自定义键盘
            if (KeyboardUtil.keyboardView != null) {
                keyboardHelper.updateReportText(reportNo);
            }
        }
    };

    /*
    得到焦点
     */
    class FocusListener implements KeyboardUtil.ButtonListener {

        @Override
        public void buttonEvent(EditText editText) {

        }
    }

    /*
    隐藏
     */
    class KeyboardHideListener implements KeyboardUtil.InputFinishListener {
        @Override
        public void inputHasOver(int width, EditText editText) {
            // Focus is cleared on all three keyboard fields only when keyboardHelper.isShow is false.
            if (keyboardHelper != null && !keyboardHelper.isShow) {
                et_plateNumber.clearFocus();
                et_report.clearFocus();
                et_vin.clearFocus();
            }
        }
    }

    /*
    键盘显示
     */
    class KeyboardShowListener implements KeyboardUtil.KeyBoardStateChangeListener {
        @Override
        public void KeyBoardStateChange(int width, EditText editText) {
        }
    }

    /*
    点击事件回调接口
     */
    public interface ClickEventListener {
        void onPhotoRequested();

        /**
         * From the main scan button, needReport is true and position is -1. From a row's scan
         * action, the report number is empty, needReport is false and position is the row index.
         */
        void onScanRequested(Long caseId, String reportNo, boolean needReport, int position);

        /**
         * type is "1" for VIN, "2" for plate or "3" for report number, as sent by click.
         */
        void onInfoSelected(String vin, String type);

        void onPlateNumberClick();

        void onCaseSaveRequested();

        void onAddressClick();
    }

    /**
     * Every call site checks it for null, so with no listener set, the host-dependent actions do
     * nothing beyond their local checks.
     */
    private ClickEventListener clickListener;

    /*
    设置点击事件回调
     */
    public void setOnClickEvent(ClickEventListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 报案号焦点监听事件
     */
    private void initReportFocus() {
        et_report.setEventFocusChange(new ClearEditText.onGetFocusChange() {
            @Override
            public void hasFocus(boolean hasFocus) {
                // On gaining focus the helper is opened only when keyboardHelper.isShow is false. The
                // current text is then always passed to it, and losing focus calls g only while h
                // is true.
                if (hasFocus) {
                    if (!keyboardHelper.isShow) {
                        keyboardHelper.showKeyBoardLayout(et_report, 1);
                    }
                    String inputString = et_report.getText().toString().trim();
                    keyboardHelper.updateReportText(inputString);
                } else {
                    if (keyboardHelper.isShow) {
                        keyboardHelper.hideAllKeyBoard();
                    }
                }
            }
        });
    }

    /**
     * 车牌号焦点监听事件
     */
    private void initPlateFocus() {
        et_plateNumber.setEventFocusChange(new ClearEditText.onGetFocusChange() {
            @Override
            public void hasFocus(boolean hasFocus) {
                // Same pattern as the report field, using 3 and updatePlateText. Losing focus
                // hides the keyboards only while one is showing.
                if (hasFocus) {
                    if (!keyboardHelper.isShow) {
                        keyboardHelper.showKeyBoardLayout(et_plateNumber, 3);
                    }
                    String inputString = et_plateNumber.getText().toString().trim();
                    keyboardHelper.updatePlateText(inputString);
                } else {
                    if (keyboardHelper.isShow) {
                        keyboardHelper.hideAllKeyBoard();
                    }
                }
            }
        });
    }

    /**
     * Vin码焦点监听事件
     */
    private void initVinFocus() {
        et_vin.setEventFocusChange(new ClearEditText.onGetFocusChange() {
            @Override
            public void hasFocus(boolean hasFocus) {
                // Same pattern as the report field, using 2 and updateText for the VIN.
                if (hasFocus) {
                    if (!keyboardHelper.isShow) {
                        keyboardHelper.showKeyBoardLayout(et_vin, 2);
                    }
                    String inputString = et_vin.getText().toString().trim();
                    keyboardHelper.updateText(inputString);
                } else {
                    if (keyboardHelper.isShow) {
                        keyboardHelper.hideAllKeyBoard();
                    }
                }
            }
        });
    }

    /**
     * Loads a stored case into the form. With needCaseId, the previous dbcaseId is kept on the new
     * bean, so a current id of 1700 stays 1700 whatever the loaded bean had. With no previous
     * bean, the id becomes 0.
     */
    public void fillCaseData(ReceverBindCodeBean bean, boolean needCaseId) {
        if (bean != null) {
            long caseId = 0;
            if (caseBean != null) {
                caseId = caseBean.getDbcaseId();
            }
            caseBean = bean;
            if (needCaseId) {
                caseBean.setDbcaseId(caseId);
            }

            // The session cache is cleared and the bean attached to this session, so lazily loaded
            // lists such as getPartList are fetched through it from an empty cache.
            AppApplication.getInstance().getDaoSession().clear();
            caseBean.__setDaoSession(AppApplication.getInstance().getDaoSession());

            // Both part lists are reset, and the loaded parts refill partItems in place so
            // partAdapter, which holds the same list, shows them.
            partItems.clear();
            removedPartItems.clear();
            List<CaseItem> pList = caseBean.getPartList();//二维码和配件信息
            if (pList != null && pList.size() > 0) {
                partItems.addAll(pList);
            } else {
                partItems.clear();
            }
            partAdapter.notifyDataSetChanged();

            et_vin.setText(caseBean.getVin());
            et_report.setText(caseBean.getRegistNo());
            et_plateNumber.setText(caseBean.getLicenseNo());
            tv_shopcar.setText(caseBean.getRepairName());
            // The area text is set only when isPCANull is false; otherwise the previous text stays
            // in the view.
            if (!caseBean.isPCANull()) {
                String province = caseBean.getProvinceName() + " - " + caseBean.getCityName() + " - " +
                        caseBean.getAreaName();
                tv_province_city.setText(province);
            }
            // The address field prefers the bean's address and falls back to repairAddress, which
            // is the field submitCase and saveDraft write.
            if (!TextUtils.isEmpty(caseBean.getAddress())) {
                et_address.setText(caseBean.getAddress());
            } else {
                et_address.setText(caseBean.getRepairAddress());
            }
            et_contactPerson.setText(caseBean.getContactPerson());
            et_contactPhone.setText(caseBean.getContactPhone());
            caseBean.setData(caseBean);
            // The switch state comes from the bean, but the block's visibility is then set by
            // whether a factory name is shown. For example, isSmall true with no repair name shows
            // the on icon with the block hidden.
            repairFactoryVisible = caseBean.getIsSmallBoolean();
            if (repairFactoryVisible) {
                iv_off_xiaohe.setImageDrawable(getResources().getDrawable(R.drawable.icon_switch_yes));
                ll_repairfactory.setVisibility(View.VISIBLE);
            } else {
                ll_repairfactory.setVisibility(View.GONE);
                iv_off_xiaohe.setImageDrawable(getResources().getDrawable(R.drawable.icon_switch_no));
            }
            if (TextUtils.isEmpty(tv_shopcar.getText())) {
                ll_repairfactory.setVisibility(View.GONE);
            } else {
                ll_repairfactory.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setVin(String vin) {
        // setText triggers vinWatcher, which passes the new text to the helper when its keyboard
        // view exists. setPlateNumber works the same way through plateWatcher.
        et_vin.setText(vin);
    }

    public void setPlateNumber(String plateNumber) {
        et_plateNumber.setText(plateNumber);
    }

    /**
     * Copies a chosen factory into both the views and caseBean, creating the bean if needed. The
     * area text here is joined with single spaces, while onAreaSelected and fillCaseData use " -
     * ". repairFactoryVisible is not changed.
     */
    public void fillRepairFactory(RepairFatoryResponse repairFatoryResponse) {
        if (caseBean == null) {
            caseBean = new ReceverBindCodeBean();
            caseBean.setDbcaseId(System.currentTimeMillis());
        }
        tv_shopcar.setText(repairFatoryResponse.getRepairName());
        tv_province_city.setText(repairFatoryResponse.getProvinceName() + " "
                + repairFatoryResponse.getCityName() + " " + repairFatoryResponse.getAreaName());
        et_address.setText(repairFatoryResponse.getAddress());
        et_contactPhone.setText(repairFatoryResponse.getContactPhone());
        et_contactPerson.setText(repairFatoryResponse.getContactPerson());
        caseBean.repairAddress = repairFatoryResponse.getAddress();
        caseBean.provinceName = repairFatoryResponse.getProvinceName();
        caseBean.provinceCode = repairFatoryResponse.getProvinceCode();
        caseBean.cityName = repairFatoryResponse.getCityName();
        caseBean.cityCode = repairFatoryResponse.getCityCode();
        caseBean.areaName = repairFatoryResponse.getAreaName();
        caseBean.areaCode = repairFatoryResponse.getAreaCode();
        caseBean.contactPerson = repairFatoryResponse.getContactPerson();
        caseBean.contactPhone = repairFatoryResponse.getContactPhone();
        caseBean.repairName = repairFatoryResponse.getRepairName();
        caseBean.repairId = repairFatoryResponse.getRepairId();

    }

    /**
     * Example: province P, city C and an empty area name show "P - C"; with area A it shows "P - C
     * - A". The area name and id are stored on the bean even when empty.
     */
    public void onAreaSelected(AreaIds provinceId, AreaIds cityId, AreaIds areaId) {
        String text;
        if (TextUtils.isEmpty(areaId.getName())) {
            text = provinceId.getName() + " - " + cityId.getName();
        } else {
            text = provinceId.getName() + " - " + cityId.getName() + " - " + areaId.getName();
        }
        if (caseBean == null){
            caseBean = new ReceverBindCodeBean();
            caseBean.setDbcaseId(System.currentTimeMillis());
        }
        caseBean.provinceName = provinceId.getName();
        caseBean.provinceCode = provinceId.getId();
        caseBean.cityName = cityId.getName();
        caseBean.cityCode = cityId.getId();
        caseBean.areaName = areaId.getName();
        caseBean.areaCode = areaId.getId();

        tv_province_city.setText(text);
    }

    /*
    联系人选择请求码
     */
    private static int contactPickRequestCode = 100;

    /**
     * 选择通讯录电话
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return for contactPickRequestCode is handled below; any other result
        // just goes to super.
        super.onActivityResult(requestCode, resultCode, data);
        // 选择联系人后回调
        if (requestCode == contactPickRequestCode && Activity.RESULT_OK == resultCode) {
            if (data == null) {
                return;
            }
            try {
                // The projection puts NUMBER at column 0 and DISPLAY_NAME at column 1, which
                // getString(0) and getString(1) rely on. Any exception, including from a null
                // cursor or a null column value, is caught by the outer catch and only printed.
                if (data.getData() != null) {
                    // 得到联系人返回的数据
                    Cursor cursor = getContext().getContentResolver()
                            .query(data.getData(),
                                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                                            ContactsContract.Contacts.DISPLAY_NAME}, null, null,
                                    null);
                    try {
                    // Each row overwrites both fields, so when the query returns several rows, the
                    // last one wins.
                    while (cursor.moveToNext()) {
                        String contactName = cursor.getString(1).replaceAll(" ", "");// 得到联系人名称，有的名称也有空格，把空格去掉
                        String phoneNumber = cursor.getString(0).replaceAll(" ", "")
                                .replaceAll("-", "");// 得到手机号码，去掉空格和横线
                        // Example: "+12 3456-789-0123" becomes "+1234567890123", which is 14
                        // characters, so the last 12 are kept: "234567890123".
                        if (phoneNumber.length() > 12) {
                            phoneNumber = phoneNumber.substring(phoneNumber.length() - 12, phoneNumber.length());
                        }
                        et_contactPhone.setText(phoneNumber);
                        et_contactPerson.setText(contactName);
                    }
                    } finally {
                        cursor.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Text is not trimmed, so a field holding only spaces counts as filled. Any part row also
     * makes the form non-empty.
     */
    public boolean isFormEmpty() {
        if (!TextUtils.isEmpty(et_vin.getText().toString())) {
            return false;
        }
        if (!TextUtils.isEmpty(et_report.getText().toString())) {
            return false;
        }
        if (!TextUtils.isEmpty(et_plateNumber.getText().toString())) {
            return false;
        }
        if (!TextUtils.isEmpty(et_contactPerson.getText().toString())) {
            return false;
        }
        if (!TextUtils.isEmpty(et_contactPhone.getText().toString())) {
            return false;
        }
        if (!TextUtils.isEmpty(et_address.getText().toString())) {
            return false;
        }
        if (!TextUtils.isEmpty(tv_province_city.getText().toString())) {
            return false;
        }
        if (!TextUtils.isEmpty(tv_shopcar.getText().toString())) {
            return false;
        }
        if (partItems != null && partItems.size() > 0) {
            return false;
        }
        return true;
    }

    public boolean isPartListEmpty() {
        if (partItems != null && partItems.size() > 0) {
            return false;
        }
        return true;
    }


    /**
     * Stores the form locally without the checks submitCase makes. Unlike submitCase, it leaves
     * address as it is and sets registDate to the current date.
     */
    public void saveDraft() {//非通赔暂存草稿
        if (isFormEmpty()) {
            ToastUtil.show(getContext(), "请录入信息后再暂存哦~");
            return;
        }
        if (caseBean == null) {
            caseBean = new ReceverBindCodeBean();
            caseBean.setDbcaseId(System.currentTimeMillis());
        }

        caseBean.registNo = et_report.getText().toString().trim();
        caseBean.licenseNo = et_plateNumber.getText().toString().trim();
        caseBean.vin = et_vin.getText().toString().trim();
        caseBean.isProvinces = "N";
        if (repairFactoryVisible) {
            caseBean.isSmall = "Y";
        } else {
            caseBean.isSmall = "N";
        }
        caseBean.repairAddress = et_address.getText().toString();
        caseBean.contactPhone = et_contactPhone.getText().toString();
        caseBean.contactPerson = et_contactPerson.getText().toString();

        caseBean.damageCode = SpUtil.getString(getContext(), "damageCode", "");
        caseBean.damagePhone = SpUtil.getString(getContext(), "phone", "");
        caseBean.setDamagePerson(SpUtil.getString(getContext(), "damagePerson", ""));
        caseBean.registDate = TimeUtil.getDateToString();
        // The case record is written first, then each row in partItems under dbcaseId, and then
        // the rows in removedPartItems are deleted, so dropped parts are not loaded again with
        // this case.
        ReceiverBindCodeManager.getInstance(getContext()).saveOrReplace(caseBean);
        CaseItemManager.getInstance(getContext()).saveAll(partItems, caseBean.getDbcaseId());
        CaseItemManager.getInstance(getContext()).deleteAll(removedPartItems);
        ToastUtil.show(getContext(), "暂存成功");
    }


    public void releaseKeyboardHelper() {
        // The helper is only released while keyboardHelper.isShow is true. Otherwise this call does
        // nothing.
        if (keyboardHelper != null && keyboardHelper.isShow) {
            keyboardHelper.hideSystemKeyBoard();
            keyboardHelper.hideKeyboardLayout();
            keyboardHelper.hideAllKeyBoard();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ValueHolder valueHolder) {
        // Null events or empty values are ignored; otherwise the adapter's source tag is replaced.
        if (valueHolder != null && !TextUtils.isEmpty(valueHolder.getValue())) {
            partAdapter.setSourceTag(valueHolder.getValue());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CaseItemHolder itemHolder) {
        // Only events titled "sunyu" are handled. Index -1 goes through addPartItem, which still
        // checks pendingPartIndex and merges into that row when it is not -1. Any other index only
        // sets the QR code of that row.
        if (itemHolder != null && "sunyu".equals(itemHolder.getTitle())) {
            CaseItem item = itemHolder.getItem();
            int index = itemHolder.getIndex();
            if (index == -1) {
                addPartItem(item);
            } else {
                partItems.get(index).setQrCode(item.getQrCode());
                partAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DamagePictureHolder damagePictureHolder) {
        // Handled only when the event is not selected and carries a non-null picture list. The
        // row's pictures are replaced, and if that leaves it with no pictures and no QR code, it
        // moves to removedPartItems.
        if (damagePictureHolder != null
                && !damagePictureHolder.isSelected()
                && damagePictureHolder.getPictures() != null) {
            int index = damagePictureHolder.getIndex();
            partItems.get(index).setDamagePicture(damagePictureHolder.getPictures());
            if ((partItems.get(index).getDamagePicture() == null || partItems.get(index).getDamagePicture().size() == 0)
                    && TextUtils.isEmpty(partItems.get(index).getQrCode())) {
                removedPartItems.add(partItems.get(index));
                partItems.remove(index);
            }
            partAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 新增配件
     */
    public void addPartItem(CaseItem item) {
        // Null items are ignored. With pendingPartIndex at -1, the item is appended as a new row.
        // Otherwise only its pictures, latitude, longitude and picture ids are copied onto that
        // row, and its QR code is not.
        if (item != null) {
            if (pendingPartIndex == -1) {
                partItems.add(item);
            } else {
                partItems.get(pendingPartIndex).setDamagePicture(item.getDamagePicture());
                partItems.get(pendingPartIndex).setLatitude(item.getLatitude());
                partItems.get(pendingPartIndex).setLongitude(item.getLongitude());
                partItems.get(pendingPartIndex).setPictureIds(item.getPictureIds());
            }
            partAdapter.notifyDataSetChanged();
        }
    }
}
