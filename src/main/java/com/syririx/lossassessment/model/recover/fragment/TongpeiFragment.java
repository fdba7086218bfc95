/*
 * Drives a form that builds a part-recovery case: vehicle identity (VIN, plate, report number),
 * repair factory, region, address, contact, recovery date and a list of parts that each carry a QR
 * code and damage photos. All input is gathered into one shared ReceverBindCodeBean, caseBean,
 * keyed locally by a millisecond timestamp, dbcaseId. The host activity plugs in scanning, photo,
 * address and car-model actions through TongpeiActionListener and feeds results back through the
 * public setters and EventBus handlers. The user can save a draft locally (saveDraft) or run
 * submitCase, which checks every field in turn and then sends the case to the server. VIN, report
 * and plate fields are typed on a custom keyboard, and the text watchers and focus handlers keep
 * that keyboard in step.
 */
package com.syririx.lossassessment.model.recover.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.syririx.lossassessment.model.bean.CarBean;
import com.syririx.lossassessment.model.bean.VinBean;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.model.bean.creatcase.CaseItem;
import com.syririx.lossassessment.model.bean.creatcase.ReceverBindCodeBean;
import com.syririx.lossassessment.model.bean.netbean.request.ObtainCreditRequest;
import com.syririx.lossassessment.model.bean.netbean.response.ObtainCreditResponse;
import com.syririx.lossassessment.model.bean.recover.AddCaseItemResponse;
import com.syririx.lossassessment.model.bean.recover.RepairFatoryResponse;
import com.syririx.lossassessment.model.ditan.DSelectPartsActivity;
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

import app.net.ApiCallback;
import app.net.WebServerLoader;
import app.query.CaseItemManager;
import app.query.ReceiverBindCodeManager;

import event7.CaseItemHolder;
import event7.DamagePictureHolder;
import event7.ValueHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.ziyeyouhu.library.VinValidator;
import com.ziyeyouhu.library.KeyboardTouchListener;
import com.ziyeyouhu.library.KeyboardUtil;

/**
 * Needs a CreateCaseActivity as host, since the submit callback casts both getActivity() and
 * getContext() to it. Most scan, photo and picker actions do nothing until setOnClickEvent has
 * supplied a listener.
 */
public class TongpeiFragment extends BaseFragment {

    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.sv_root_view)
    ScrollView sv_root_view;
    @BindView(R.id.ll_factory)
    LinearLayout ll_factory;
    @BindView(R.id.iv_factory_upordown)
    ImageView iv_factory_upordown;
    @BindView(R.id.ll_part)
    LinearLayout ll_part;
    @BindView(R.id.iv_part_upordown)
    ImageView iv_part_upordown;
    @BindView(R.id.tv_brand)
    TextView tv_brand;

    @BindView(R.id.tv_shopcar)
    TextView tv_shopcar;
    @BindView(R.id.tv_province_city)
    TextView tv_province_city;
    @BindView(R.id.et_vin)
    ClearEditText et_vin;
    @BindView(R.id.et_report)
    ClearEditText et_report;
    @BindView(R.id.et_plateNumber)
    ClearEditText et_plateNumber;
    @BindView(R.id.et_address)
    ClearEditText et_address;
    @BindView(R.id.et_contactPhone)
    ClearEditText et_contactPhone;
    @BindView(R.id.et_contactPerson)
    ClearEditText et_contactPerson;
    @BindView(R.id.tv_recover_time)
    TextView tv_recover_time;

    @BindView(R.id.partlist)
    RecyclerView partlist;

    /*是否展开厂家信息*/
    private boolean factoryExpanded = true;
    /**
     * Both section flags start true, matching the expanded sections and up arrows of the layout;
     * the toggle cases in click flip them together with visibility and icon.
     */
    private boolean partExpanded = true;

    private CaseCreatPartAdapter partAdapter;
    /**
     * The adapter is built on this same list instance, so every mutation here has to be followed
     * by notifyDataSetChanged to show on screen. Indexes coming from adapter callbacks and events
     * point straight into it.
     */
    public ArrayList<CaseItem> partItems = new ArrayList<>();
    /**
     * Collects parts removed through the adapter's delete button so that saveDraft can also remove
     * them from the local store.
     */
    private List<CaseItem> deletedItems = new ArrayList<>();

    /**
     * Request code for the system contact picker; onActivityResult sends results with this code to
     * the phone/name parsing branch.
     */
    private static int requestCodeContact = 100;

    /**
     * The single case object that all setters write into and that saveDraft and submitCase persist
     * or send. initEventAndData creates it if missing, though several methods still re-create it
     * defensively.
     */
    ReceverBindCodeBean caseBean;
    CarBean carBean;
    /**
     * Holds the string "0" or "1" that is passed to the listener or written into caseBean.carType;
     * submitCase refuses to proceed while it is empty.
     */
    public String carType;

    private TongpeiActionListener actionListener;
    public KeyboardUtil keyboardHelper;

    /**
     * Index of the part whose photo capture is in progress, set in onRecycleClick and read by
     * updatePartDamage; -1 means no part is selected.
     */
    public int selectedPartIndex = -1;

    /**
     * Read once from SharedPreferences key "jumpSweepCode"; when true, submitCase no longer
     * insists on a QR code for every part.
     */
    private boolean jumpToSweepCode = false;

    /**
     * Callbacks the fragment fires for work done by the host activity; each call site checks the
     * listener for null first.
     */
    public interface TongpeiActionListener {
        void takePhoto();

        /**
         * Called from the adapter's scan action with the current dbcaseId, an empty QR string,
         * false and the part's list position.
         */
        void removePart(Long caseId, String qrCode, boolean isNewPart, int index);

        void chooseCarType(String carType); //选择车型

        /**
         * The type argument is "1" for a VIN query, "2" for a plate query and "3" for a
         * report-number query, as passed by click.
         */
        void queryByCode(String text, String type); //查询

        void scanVin();  //扫码
        void scanPlate();  //扫码

        void openAddressPicker(); //打开地址选择器
    }


    /**
     * Keeps the custom keyboard's VIN display in step with the field. Nothing is forwarded while
     * the static KeyboardUtil.keyboardView is still null, so typing before the keyboard is built
     * is ignored here.
     */
    TextWatcher vinWatcher = new TextWatcher() {
        private CharSequence lastText;

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            lastText = s;
        }

        public void afterTextChanged(Editable s) {
            String str = et_vin.getText().toString().trim();
            if (KeyboardUtil.keyboardView == null) {
                return;
            }
            keyboardHelper.updateText(str);
        }
    };


    /**
     * Same pattern as the VIN watcher, forwarding the trimmed report number to the keyboard helper
     * only when the keyboard view exists.
     */
    TextWatcher reportWatcher = new TextWatcher() {
        private CharSequence lastText;

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            lastText = s;
        }

        public void afterTextChanged(Editable s) {
            String str = et_report.getText().toString().trim();
            if (KeyboardUtil.keyboardView == null) {
                return;
            }
            keyboardHelper.updateReportText(str);
        }
    };

    /**
     * Switches the plate field's maximum length by its first character and tells the keyboard
     * helper which plate layout applies. The filter is set before the keyboardView null check, so
     * the length limit holds even when no custom keyboard has been built.
     */
    TextWatcher plateWatcher = new TextWatcher() {
        private CharSequence lastText;

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            lastText = s;
        }

        public void afterTextChanged(Editable s) {
            String str = et_plateNumber.getText().toString().trim();

            // An empty plate falls back to the ordinary 8-character limit and plate layout.
            if (TextUtils.isEmpty(str) || str.length() <= 0) {
                et_plateNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                if (KeyboardUtil.keyboardView == null) {
                    return;
                }
                keyboardHelper.updatePlateText(str);
            } else if (str.substring(0, 1).equals("货")) {
                et_plateNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                if (KeyboardUtil.keyboardView == null) {
                    return;
                }
                keyboardHelper.updateCargoPlateText(str);
            } else {
                et_plateNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                if (KeyboardUtil.keyboardView == null) {
                    return;
                }
                keyboardHelper.updatePlateText(str);
            }

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tongpei_layout;
    }

    @Override
    protected void initEventAndData() {
        WindowSoftModeAdjustResizeExecutor.assistActivity(getActivity());

        // Read once at setup; a later change to the preference has no effect until the fragment is
        // initialised again.
        jumpToSweepCode = SpUtil.getBoolean(getContext(), "jumpSweepCode", false);

        initInputs();

        // Per-field modes and maximum lengths; the 12-character phone limit matches the truncation
        // applied to numbers picked from contacts in onActivityResult.
        et_address.setFilter(ClearEditText.Mode.ADDRESS, 50);
        et_contactPerson.setFilter(ClearEditText.Mode.NAME, 20);
        et_contactPhone.setFilter(ClearEditText.Mode.PHONE, 12);

        // The adapter receives partItems itself rather than a copy, so the listeners below edit
        // the list and then only ask for a redraw.
        partAdapter = new CaseCreatPartAdapter(getContext(), partItems,true);
        partAdapter.setPartActionListener(new CaseCreatPartAdapter.PartActionListener() {
            // The removed item is recorded before removal so saveDraft can delete it from storage;
            // the position must still be valid when get runs.
            @Override
            public void onDeleteItemClick(int position) {
                deletedItems.add(partItems.get(position));
                partItems.remove(position);
                partAdapter.notifyDataSetChanged();
            }

            @Override
            public void onScanClick(int position) {
                // All six text inputs lose focus first, then the listener is asked to handle
                // scanning for this position. The scanned QR code reaches the part later through
                // the CaseItemHolder handler, which writes it at the event's index.
                if (actionListener != null) {
                    //清焦点
                    et_address.clearFocus();
                    et_contactPerson.clearFocus();
                    et_contactPhone.clearFocus();
                    et_plateNumber.clearFocus();
                    et_vin.clearFocus();
                    et_report.clearFocus();

                    actionListener.removePart(caseBean.getDbcaseId(), "", false, position);
                }
            }

            @Override
            public void onDeleteScanClick(int position) {
                // Clearing to an empty string rather than null still fails the QR check in
                // submitCase, unless jumpToSweepCode is set.
                partItems.get(position).setQrCode("");
                partAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDeleteRecyclePicClick(int position) {
                // Both the upload ids and the local damage pictures are reset, so submitCase will
                // ask for new photos for this part.
                partItems.get(position).setPictureIds(new ArrayList<>());
                partItems.get(position).setDamagePicture(new ArrayList<>());
                partAdapter.notifyDataSetChanged();
            }

            @Override
            public void onRecycleClick(int position) {
                String reportNo = et_report.getText().toString().trim();
                if (TextUtils.isEmpty(reportNo)) {
                    ToastUtil.showShort(getContext(), "请填写报案号");
                    return;
                }
                // Four uppercase letters followed by 18 uppercase letters or digits, 22 characters
                // in all; "ABCD" plus 18 such characters passes, while a lowercase prefix or 21
                // characters fails, and photos cannot be taken until it passes.
                if (!Pattern.compile("[A-Z]{4}[A-Z0-9]{18}").matcher(reportNo).matches()) {
                    Toast.makeText(getContext(), "报案号请录入22位字符, 前4位字母大写", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (actionListener != null) {
                    //清焦点
                    et_address.clearFocus();
                    et_contactPerson.clearFocus();
                    et_contactPhone.clearFocus();
                    et_plateNumber.clearFocus();
                    et_vin.clearFocus();
                    et_report.clearFocus();

                    /*拍摄回收件损照片*/
                    selectedPartIndex = position;
                    // selectedPartIndex is set before takePhoto so that the result delivered to
                    // updatePartDamage lands on this part.
                    actionListener.takePhoto();
                }
            }
        });
        partlist.setLayoutManager(new LinearLayoutManager(getContext()));
        partlist.setAdapter(partAdapter);
        // The list sits inside the root ScrollView; turning off nested scrolling lets the outer
        // view scroll the whole form as one piece.
        partlist.setNestedScrollingEnabled(false);

        // Each fresh setup stamps the case with the current time in milliseconds; this becomes the
        // local key under which saveDraft stores the case and its parts.
        if (caseBean == null) {
            caseBean = new ReceverBindCodeBean();
        }
        caseBean.setDbcaseId(System.currentTimeMillis());

        // Registration comes last because the sticky VehicleBean handler can run during
        // registration and calls applyVehicle, which needs caseBean and partAdapter already
        // created.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreateState(Bundle savedInstanceState) {
        super.onCreateState(savedInstanceState);

        if (savedInstanceState == null) {
            return;
        }
        // The bean is restored only when the saved state carries the flag written by
        // onSaveInstanceState, which always writes it alongside the serialized case.
        boolean isFragmentDestory = savedInstanceState.getBoolean("isFragmentDestory");
        if (isFragmentDestory) {
            caseBean = (ReceverBindCodeBean) savedInstanceState.getSerializable("requestBean");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isFragmentDestory", true);
        outState.putSerializable("requestBean", caseBean);
    }

    private void initInputs() {
        // Creates the custom keyboard bound to the root layout and scroll view and tells it which
        // three fields it serves; the focus handlers below depend on this instance existing.
        keyboardHelper = new KeyboardUtil(getContext(), rootView, sv_root_view);
        keyboardHelper.setOtherEdittext(et_vin, et_report, et_plateNumber);

        keyboardHelper.setKeyBoardStateChangeListener(new ClearFocusCallback());
        keyboardHelper.setInputOverListener(new NoOpSoftInputCallback());
        // The last argument, 1 for report, 2 for VIN and 3 for plate, matches the value each
        // field's focus handler passes to showKeyBoardLayout.
        et_report.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, 1));
        et_vin.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, 2));
        et_plateNumber.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 9, -1, 3));
        // Watchers are attached after keyboardHelper is built, because they call into it on every
        // text change.
        et_vin.addTextChangedListener(vinWatcher);
        et_report.addTextChangedListener(reportWatcher);
        et_plateNumber.addTextChangedListener(plateWatcher);
        keyboardHelper.setButtonListener(new NoOpTextCallback());

        initReportFocus();
        initPlateFocus();
        initVinFocus();

        // Prefills the recovery date with a day offset read from SharedPreferences, defaulting to
        // 3 when the key is absent; isFormEmpty therefore never looks at this field.
        String defaultRecoverTime = TimeUtil.getDateAfter(SpUtil.getInt(getContext(), "delayDay", 3));
        tv_recover_time.setText(defaultRecoverTime);
    }



    @OnClick({R.id.ll_repairfactory,R.id.iv_carNo,R.id.iv_contactPhone_getFocusable,R.id.iv_contactPerson_getFocusable,R.id.iv_address_getFocusable,
            R.id.tv_recover_time,R.id.iv_factory_upordown,R.id.ll_address,
            R.id.iv_part_upordown,R.id.iv_select_vin,R.id.iv_select_plateNumber,R.id.iv_select_report, R.id.ll_brandArrows,
            R.id.parts_addParts,R.id.iv_scan})
    public void click(View v) {
        // One handler for every clickable view bound by the annotation; unknown ids fall through
        // to default and do nothing.
        switch (v.getId()) {
            case R.id.iv_scan:
                if (actionListener != null) {
                    actionListener.scanPlate();
                }
                break;
            case R.id.iv_carNo:
                if (actionListener != null) {
                    actionListener.scanVin();
                }
                break;
            case R.id.iv_select_vin:
                String vin = et_vin.getText().toString();
                if (!TextUtils.isEmpty(vin)) {
                    if (actionListener != null) {
                        // The query only starts for non-empty text; the raw, untrimmed field value
                        // is sent.
                        actionListener.queryByCode(vin, "1");
                    }
                } else {
                    ToastUtil.show(getContext(), "VIN为空");
                }
                break;
            case R.id.iv_select_report:
                String reportno = et_report.getText().toString();
                if (!TextUtils.isEmpty(reportno)) {
                    if (actionListener != null) {
                        actionListener.queryByCode(reportno, "3");
                    }
                } else {
                    ToastUtil.show(getContext(), "报案号为空");
                }
                break;
            case R.id.iv_select_plateNumber:
                String platenum = et_plateNumber.getText().toString();
                if (!TextUtils.isEmpty(platenum)) {
                    if (actionListener != null) {
                        actionListener.queryByCode(platenum, "2");
                    }
                } else {
                    ToastUtil.show(getContext(), "车牌号为空");
                }
                break;
            case R.id.ll_brandArrows:
                // Asks the user for a vehicle category: the negative button ("乘用车") passes "0" and
                // the positive button ("商用车") passes "1" to confirmCarType.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("提示");
                builder.setMessage("VIN码未匹配到车型，请手动选择");

                builder.setNegativeButton("乘用车", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        confirmCarType("0");
                    }
                });

                builder.setPositiveButton("商用车", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        confirmCarType("1");
                    }
                });

                builder.create().show();
                break;
            case R.id.ll_repairfactory:
                Navigate.startSunyuSelectRepairFactoryActivity(getContext(), 2);
                break;
            /*联系人选择*/
            case R.id.iv_contactPerson_getFocusable:
                // Opens the system picker filtered to phone entries; the chosen row's URI comes
                // back in onActivityResult under requestCodeContact.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("vnd.android.cursor.dir/phone_v2");
                startActivityForResult(intent, requestCodeContact);
                break;
            /*获取联系方式焦点*/
            case R.id.iv_contactPhone_getFocusable:
                // Makes the phone field focusable, focuses it, opens the system soft keyboard and
                // puts the cursor after the existing text; the address case below repeats the same
                // steps.
                et_contactPhone.setFocusable(true);
                et_contactPhone.setFocusableInTouchMode(true);
                et_contactPhone.requestFocus();
                InputMethodManager m2 = (InputMethodManager) et_contactPhone.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                m2.showSoftInput(et_contactPhone, 0);
                et_contactPhone.setSelection(et_contactPhone.getText().toString().length());
                break;
            /*获取地址焦点*/
            case R.id.iv_address_getFocusable:
                et_address.setFocusable(true);
                et_address.setFocusableInTouchMode(true);
                et_address.requestFocus();
                InputMethodManager m3 = (InputMethodManager) et_address.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                m3.showSoftInput(et_address, 0);
                et_address.setSelection(et_address.getText().toString().length());
                break;
            /*时间选择器*/
            case R.id.tv_recover_time:
                showDatePicker();
                break;
            /*厂家信息展开和收起*/
            case R.id.iv_factory_upordown:
                // Each toggle flips the flag and swaps both the section's visibility and the arrow
                // icon, so the three stay in agreement.
                if (factoryExpanded) {
                    factoryExpanded = false;

                    ll_factory.setVisibility(View.GONE);
                    iv_factory_upordown.setImageResource(R.drawable.ddwon);
                } else {
                    factoryExpanded = true;

                    ll_factory.setVisibility(View.VISIBLE);
                    iv_factory_upordown.setImageResource(R.drawable.dup);
                }
                break;
            /*选择地区*/
            case R.id.ll_address:
                if (actionListener != null) {
                    actionListener.openAddressPicker();
                }
                break;
            /*选择配件*/
            case R.id.parts_addParts:
                // Part selection depends on a vehicle id set by setCarInfo, applyVehicle or
                // loadCase; without one the user is told to choose a model first.
                if(TextUtils.isEmpty(caseBean.getVehicleId())){
                    ToastUtil.show(getContext(),"请您先确定车型，再选择配件。");
                    break;
                }
                if (caseBean == null) {
                    caseBean = new ReceverBindCodeBean();
                    caseBean.setDbcaseId(System.currentTimeMillis());
                }
                // The selection screen receives vehicle id, brand, province, car type and the
                // current VIN; its checked list returns under requestCodePart and is appended by
                // addSelectedParts.
                Intent partintent = new Intent(getContext(), DSelectPartsActivity.class);
                partintent.putExtra("seriesNo", caseBean.getVehicleId());
                partintent.putExtra("brandCode", caseBean.getBrandCode());
                partintent.putExtra("provinceCode", caseBean.getProvinceCode());
                partintent.putExtra("vehicleType", caseBean.getCarType());
                partintent.putExtra("vin", et_vin.getText().toString());
                startActivityForResult(partintent, TongpeiFragment.requestCodePart);
                break;
            case R.id.iv_part_upordown:
                if (partExpanded) {
                    partExpanded = false;

                    ll_part.setVisibility(View.GONE);
                    iv_part_upordown.setImageResource(R.drawable.ddwon);
                } else {
                    partExpanded = true;

                    ll_part.setVisibility(View.VISIBLE);
                    iv_part_upordown.setImageResource(R.drawable.dup);
                }
                break;
            default: break;
        }
    }

    /**
     * When no brand code has been set yet, the model can be chosen straight away. Otherwise a
     * confirmation dialog first warns that changing the model clears the existing part list, and
     * only "确认" forwards the type.
     */
    public void confirmCarType(String carType) {
        if (TextUtils.isEmpty(caseBean.brandCode)) { //没有车型信息
            if (actionListener != null) {
                actionListener.chooseCarType(carType);
            }
            return;
        }

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setMessage("您修改车型后，由于车型的变更导致价格变化，原配件列表将会清空，您确定修改车型吗？");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                if (actionListener != null) {
                    actionListener.chooseCarType(carType);
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast, so only one
     * problem is reported per attempt. After validation it copies the field values into caseBean,
     * sends it, and on success removes the local draft and closes the activity.
     */
    public void submitCase() {
        String vin = et_vin.getText().toString().trim();
        if (TextUtils.isEmpty(vin)) {
            ToastUtil.show(getContext(), "请填写VIN码");
            return;
        }
        // The VIN must be exactly 17 characters and then pass the library checksum validation;
        // both failures show the same error string.
        if(17 != et_vin.length()){
            Toast.makeText(getContext(), getResources().getString(R.string.vinerror), Toast.LENGTH_SHORT).show();
            return;
        }
        if(!VinValidator.isValid(vin)){   //校验vin
            Toast.makeText(getContext(), getResources().getString(R.string.vinerror), Toast.LENGTH_SHORT).show();
            return ;
        }

        // Plates beginning with 货 go through the library's cargo-plate check; all others need a
        // length of 7 or 8 and must match the regular expression.
        String licenseNo = et_plateNumber.getText().toString().trim();
        if(TextUtils.isEmpty(licenseNo) || !(licenseNo.length() > 0)){
            ToastUtil.showShort(getContext(), "请填写车牌号");
            return ;
        }else if(licenseNo.substring(0, 1).equals("货")){
            //货车车牌
            if(!VinValidator.isValidCargoPlate(licenseNo)){
                Toast.makeText(getContext(), "请填写真实车牌号", Toast.LENGTH_SHORT).show();
                return;
            }
        }else{
            if(7 != licenseNo.length() && 8 != licenseNo.length()){
                Toast.makeText(getContext(), "车牌号应为7位字符,首字符应为省份简称", Toast.LENGTH_SHORT).show();
                return ;
            }
            // Province character, one letter, four or five letters/digits, then one or two
            // letters/digits or suffix characters. For example 京A12345: 京, A, 1234, then 5, seven
            // characters, so it matches.
            Pattern pattern = Pattern.compile("[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领测]{1}[A-Z]{1}[A-Z0-9]{4,5}[A-Z0-9挂学警港澳台]{1,2}$");
            Matcher matcher = pattern.matcher(licenseNo);   //车牌校验
            if(!matcher.matches()){
                Toast.makeText(getContext(), "请填写真实车牌号", Toast.LENGTH_SHORT).show();
                return ;
            }
        }

        String reportNo = et_report.getText().toString().trim();
        if (TextUtils.isEmpty(reportNo)) {
            ToastUtil.showShort(getContext(), "请填写报案号");
            return;
        }
        // Same 22-character rule as in onRecycleClick, so a report number accepted for photos is
        // also accepted here.
        if (!Pattern.compile("[A-Z]{4}[A-Z0-9]{18}").matcher(reportNo).matches()) {
            Toast.makeText(getContext(), "报案号请录入22位字符, 前4位字母大写", Toast.LENGTH_SHORT).show();
            return;
        }

        // Both a displayed model name and a non-empty carType are needed, which setCarInfo,
        // applyVehicle or loadCase provide.
        if (TextUtils.isEmpty(tv_brand.getText()) || TextUtils.isEmpty(carType)) {
            ToastUtil.showShort(getContext(), "请选择车型");
            return;
        }
        if (TextUtils.isEmpty(tv_shopcar.getText())) {
            ToastUtil.showShort(getContext(), "请选择修理厂");
            return;
        }
        if (TextUtils.isEmpty(tv_province_city.getText())) {
            ToastUtil.showShort(getContext(), "请选择所在区域");
            return;

        }
        if (TextUtils.isEmpty(et_address.getText().toString())) {
            ToastUtil.showShort(getContext(), "地址不能为空");
            return;
        }
        // Length is checked before the format check in StringUtils.isAddress; the 50-character
        // upper bound is enforced by the field's input filter.
        if(et_address.getText().toString().length() < 2){
            ToastUtil.showShort(getContext(), "地址长度在2-50个字");
            return ;
        }
        if(!StringUtils.isAddress(et_address.getText().toString())) {
            ToastUtil.showShort(getContext(), "地址格式不对");
            return;
        }

        if (TextUtils.isEmpty(et_contactPhone.getText().toString())) {
            ToastUtil.showShort(getContext(), "请输入联系方式");
            return;
        }

        if (TextUtils.isEmpty(tv_recover_time.getText().toString())) {
            ToastUtil.showShort(getContext(), "请选择回收时间");
            return;
        }
        // Every part needs a QR code, unless jumpToSweepCode is set, and at least one damage
        // picture; the first part that fails aborts the submit.
        if (partItems != null && partItems.size() > 0) {
            for (int i = 0; i < partItems.size(); i++) {
                if (!jumpToSweepCode && TextUtils.isEmpty(partItems.get(i).getQrCode())) {
                    ToastUtil.showShort(getContext(), "请扫描二维码");
                    return;
                }

                if (partItems.get(i).getDamagePicture() == null || partItems.get(i).getDamagePicture().size() == 0) {
                    ToastUtil.showShort(getContext(), "请对配件进行拍照");
                    return;
                }

                // Picture ids are rebuilt from the uids of the damage pictures, skipping empty
                // uids. A part with three pictures of which one has no uid ends with two ids,
                // replacing any earlier list.
                List<String> imagsUid = new ArrayList<>();
                if (partItems.get(i).getDamagePicture() != null && partItems.get(i).getDamagePicture().size() > 0) {
                    for (int k = 0; k < partItems.get(i).getDamagePicture().size(); k++) {
                        if (!TextUtils.isEmpty(partItems.get(i).getDamagePicture().get(k).getUid())) {
                            imagsUid.add(partItems.get(i).getDamagePicture().get(k).getUid());
                        }
                    }
                    partItems.get(i).setPictureIds(imagsUid);
                }
            }
        }

        // Form values overwrite the bean's fields; damage code, phone and person come from
        // SharedPreferences and the part list is the live partItems.
        caseBean.registNo = reportNo;
        caseBean.licenseNo = licenseNo;
        caseBean.vin = vin;
        caseBean.repairAddress = et_address.getText().toString();
        caseBean.contactPhone = et_contactPhone.getText().toString();
        caseBean.contactPerson = et_contactPerson.getText().toString();
        caseBean.isProvinces = "Y";
        caseBean.damageCode = SpUtil.getString(getContext(), "damageCode", "");
        caseBean.damagePhone = SpUtil.getString(getContext(), "phone", "");
        caseBean.reserveDispatchTime = tv_recover_time.getText().toString();
        caseBean.vehkindName = tv_brand.getText().toString();
        caseBean.reqtype = "reqSaveInfo";
        caseBean.setPartList(partItems);
        // Unlike saveDraft, which stamps registDate with today's date, the submit path clears
        // registDate and address before sending.
        caseBean.registDate = null;
        caseBean.address = null;
        caseBean.carType =  this.carType;
        caseBean.setDamagePerson(SpUtil.getString(getContext(), "damagePerson",""));

        // The string passed to BaseRequest is the request type for this call, and the bean travels
        // as its base info.
        BaseRequest<ReceverBindCodeBean> baseRequest = new BaseRequest<>("REC17");
        baseRequest.setRequestBaseInfo(caseBean);

        // The activity is passed to the callback listener together with true; everything below
        // runs only when the call reaches onSuccess.
        BaseLoader.addCaseItem(baseRequest, new CallBackListener<AddCaseItemResponse>((CreateCaseActivity) getActivity(),true) {
            @Override
            protected void onSuccess(BaseResponse<AddCaseItemResponse> data) {
                // Any missing part of the response is treated as having no case id: a toast is
                // shown and nothing is cleaned up.
                if(data.body == null || data.body.baseInfo == null || data.head == null){
                    ToastUtil.show(TongpeiFragment.this.getContext(), "暂无案件id");
                    return ;
                }

                // A value of "1" means the case cannot be changed: the server's error message, or
                // a fallback text, is shown and the draft is kept.
                if("1".equals(data.body.baseInfo.getIsProvincesUpdate())){
                    AlertDialog.Builder builder = new AlertDialog.Builder(TongpeiFragment.this.getContext());
                    builder.setTitle("提示");
                    if(!TextUtils.isEmpty(data.head.getErrMsg())){
                        builder.setMessage(data.head.getErrMsg());
                    } else {
                        builder.setMessage("案件不可变更");
                    }
                    builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.create().show();
                    return;
                }
                ((CreateCaseActivity) TongpeiFragment.this.getContext()).addSubscription(new WebServerLoader().obtainCredit(new ApiCallback<ObtainCreditResponse>((CreateCaseActivity) TongpeiFragment.this.getContext(),false) {
                    @Override
                    protected void onNetSuccess(ObtainCreditResponse body) {
                        //积分数据返回
                    }

                    @Override
                    protected void onNetFailed(ApiException e) {

                    }
                },new ObtainCreditRequest("010006")));

                // A credit request is fired with both callbacks left empty, so its outcome changes
                // nothing here. The locally saved parts and case for this dbcaseId are then
                // deleted before the activity is finished.
                CaseItemManager.getInstance(TongpeiFragment.this.getContext()).deleteByCaseId(caseBean.getDbcaseId());
                ReceiverBindCodeManager.getInstance(TongpeiFragment.this.getContext()).delete(caseBean);
                ToastUtil.show(TongpeiFragment.this.getContext(), "创建成功");
                ((CreateCaseActivity) TongpeiFragment.this.getContext()).finish();
            }
        });
    }

    /**
     * Appends the parts chosen in the selection screen; existing entries stay and duplicates are
     * not filtered.
     */
    public void addSelectedParts(Intent data) {
        List<Map<String, String>> partList = (List<Map<String, String>>) data.getSerializableExtra("checked_list");
        if (partList == null) {
            return;
        }

        if (caseBean == null) {
            caseBean = new ReceverBindCodeBean();
            caseBean.setDbcaseId(System.currentTimeMillis());
        }

        for (Map<String, String> map : partList) {
            // Each map is expected to hold one entry, the part name mapped to its OE code; only
            // the first key is read.
            String partName = map.keySet().iterator().next();
            String oe = map.get(partName);

            CaseItem part = new CaseItem();
            part.setPartName(partName);
            part.setOe(oe);
            // Picture names get the current millisecond time appended to the part name, giving
            // each part a distinct name even when names repeat.
            part.setPictureName(partName + System.currentTimeMillis());
            part.setDbcaseId(caseBean.getDbcaseId());

            this.partItems.add(part);
        }

        partAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the form from a server or draft case and makes it the current caseBean. The parts list
     * is rebuilt from the loaded bean, deletions are forgotten and the car type label is set from
     * the bean's type.
     */
    public void loadCase(ReceverBindCodeBean data, boolean isDraft) {
        if (data == null) {
            return;
        }

        // The current local key is saved first because caseBean is replaced by data on the next
        // line; with no previous bean it stays 0.
        long dbcaseId = 0;
        if (this.caseBean != null) {
            dbcaseId = this.caseBean.getDbcaseId();
        }

        caseBean = data;
        // For a draft, the loaded bean takes over the key of the bean it replaces, so a later
        // saveDraft writes under that key.
        if (isDraft) {
            /*草稿，更新dbCaseId*/
            caseBean.setDbcaseId(dbcaseId);
        }
        // The shared session is attached to the bean before its part list is read below.
        AppApplication.getInstance().getDaoSession().clear();  //这里一定要清空缓存
        caseBean.__setDaoSession(AppApplication.getInstance().getDaoSession());

        // Both lists are emptied so that parts and pending deletions from an earlier case do not
        // carry over.
        partItems.clear();
        deletedItems.clear();

        List<CaseItem> parts = caseBean.getPartList();
        if (parts != null && parts.size() > 0) {
            partItems.addAll(parts);
        } else {
            partItems.clear();
        }
        partAdapter.notifyDataSetChanged();

        tv_brand.setText(data.getVehkindName()); //车型
        et_vin.setText(data.getVin()); //VIN码
        et_report.setText(data.getRegistNo());
        et_plateNumber.setText(data.getLicenseNo());
        tv_shopcar.setText(data.getRepairName()); //修理厂
        //所在地区
        if (!data.isPCANull()) {
            // Region text is shown only when the bean reports province, city and area as present,
            // joined with " - ".
            String locationStr = data.getProvinceName() + " - " + data.getCityName() + " - " + data.getAreaName();
            tv_province_city.setText(locationStr);
        }
        // The bean's address is preferred, and the repair address is used when it is empty.
        if (!TextUtils.isEmpty(data.getAddress())) {
            et_address.setText(data.getAddress());
        } else {
            et_address.setText(data.getRepairAddress());
        }

        et_contactPerson.setText(data.getContactPerson());
        et_contactPhone.setText(data.getContactPhone());

        if (!TextUtils.isEmpty(data.getReserveDispatchTime())) {
            tv_recover_time.setText(data.getReserveDispatchTime());
        }

        if (caseBean == null) {
            caseBean = new ReceverBindCodeBean();
            caseBean.setDbcaseId(System.currentTimeMillis());
        }

        caseBean.setData(data);
        if (carBean == null) {
            carBean = new CarBean();
        }
        carBean.setVin((data.getVin()));
        carBean.setBrandName(data.getBrand());
        carBean.setVehkindName(data.getVehkindName());
        carBean.setYearStyle(data.getVehkindName());

        caseBean.brand = data.getBrand();
        caseBean.brandCode = data.getBrandCode();
        caseBean.vehicleId = data.getVehicleId();
        caseBean.vehkindName = data.getVehkindName();

        // A carType of "1" shows "乘用车" and any other non-empty value "商用车"; an empty type leaves
        // the label as it is.
        this.carType = data.getCarType();
        if(!TextUtils.isEmpty(this.carType)){
            caseBean.carType = this.carType;
            if(this.carType.equals("1")){
                tv_type.setText("乘用车");
            } else {
                tv_type.setText("商用车");
            }
        }
    }

    /**
     * Writes the picked province, city and district names and ids into caseBean; when the district
     * name is empty the label shows only province and city.
     */
    public void setRegion(AreaIds province, AreaIds city, AreaIds district) {
        String locationStr = TextUtils.isEmpty(district.getName()) ?
                        province.getName() + " - " + city.getName() :
                        province.getName() + " - " + city.getName() + " - " + district.getName();
        if (caseBean == null) {
            caseBean = new ReceverBindCodeBean();
            caseBean.setDbcaseId(System.currentTimeMillis());
        }

        caseBean.provinceName = province.getName();
        caseBean.provinceCode = province.getId();

        caseBean.cityName = city.getName();
        caseBean.cityCode = city.getId();

        caseBean.areaName = district.getName();
        caseBean.areaCode = district.getId();

        tv_province_city.setText(locationStr);
    }

    public void setVin(String vin) {
        et_vin.setText(vin);
    }

    public void setPlateNumber(String plateNumber) {
        et_plateNumber.setText(plateNumber);
    }

    /**
     * Takes a model chosen by the host and updates the label, brand fields and car type. Since a
     * new model can change prices, the current part list is emptied.
     */
    public void setCarInfo(CarBean carInfo) {
        /*选择的车型信息，装配进去*/
        carBean = carInfo;

        String brandName = carInfo.getBrandName();
        String seriesName = carInfo.getSeriesName();
        String yearStyle = carInfo.getYearStyle();

        // The most specific name wins: year style first, then series, then brand.
        if (!TextUtils.isEmpty(yearStyle)) {
            tv_brand.setText(yearStyle);
        } else if (!TextUtils.isEmpty(seriesName)) {
            tv_brand.setText(seriesName);
        } else {
            tv_brand.setText(brandName);
        }

        if (caseBean == null) {
            caseBean = new ReceverBindCodeBean();
            caseBean.setDbcaseId(System.currentTimeMillis());
        }

        caseBean.brand = brandName;
        caseBean.brandCode = carInfo.getBrandCode();
        caseBean.vehicleId = carInfo.getSeriesNo();

        // "passengerCar" maps to carType "1" and any other non-empty type to "0"; an empty enquiry
        // type keeps the previous carType.
        if(!TextUtils.isEmpty(carInfo.getEnquiryType())){
            if(carInfo.getEnquiryType().equals("passengerCar")){
                carType = "1";
                tv_type.setText("乘用车");
            } else {
                carType = "0";
                tv_type.setText("商用车");
            }
        }
        caseBean.carType = this.carType;

        // Only the in-memory list is cleared here, whereas applyVehicle goes through clearParts,
        // which also deletes stored rows.
        partItems.clear();
        partAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the chosen repair factory into the form and the bean. Region, address and contact
     * fields are overwritten even if the user had already filled them.
     */
    public void setRepairFactory(RepairFatoryResponse repairFactory) {
        tv_shopcar.setText(repairFactory.getRepairName());
        tv_province_city.setText(repairFactory.getProvinceName() + " " + repairFactory.getCityName() + " " + repairFactory.getAreaName());
        et_address.setText(repairFactory.getAddress());
        et_contactPhone.setText(repairFactory.getContactPhone());
        et_contactPerson.setText(repairFactory.getContactPerson());

        if (caseBean == null) {
            caseBean = new ReceverBindCodeBean();
            caseBean.setDbcaseId(System.currentTimeMillis());
        }
        caseBean.repairAddress = repairFactory.getAddress();
        caseBean.provinceName = repairFactory.getProvinceName();
        caseBean.provinceCode = repairFactory.getProvinceCode();
        caseBean.cityName = repairFactory.getCityName();
        caseBean.cityCode = repairFactory.getCityCode();
        caseBean.areaName = repairFactory.getAreaName();
        caseBean.areaCode = repairFactory.getAreaCode();
        caseBean.contactPerson = repairFactory.getContactPerson();
        caseBean.contactPhone = repairFactory.getContactPhone();
        caseBean.repairName = repairFactory.getRepairName();
        caseBean.repairId = repairFactory.getRepairId();
    }

    /**
     * Returns true only when every text field and the region, factory and model labels are empty
     * and no parts are listed; saveDraft uses this to refuse empty drafts.
     */
    public boolean isFormEmpty() {
        if (!TextUtils.isEmpty(et_vin.getText().toString())) {
            return false;
        }

        if(!TextUtils.isEmpty(et_report.getText().toString())){
            return false;
        }

        if(!TextUtils.isEmpty(et_plateNumber.getText().toString())){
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

        if (!TextUtils.isEmpty(tv_brand.getText().toString())) {
            return false;
        }

        if (partItems != null && partItems.size() > 0) {
            return false;
        }

        return true;
    }

    /**
     * Returns true for an empty part list.
     */
    public boolean isPartListEmpty() {
        if (partItems != null && partItems.size() > 0) {
            return false;
        }

        return true;
    }

    /**
     * Opens a date dialog starting on today's date; a chosen date is shown and stored in caseBean
     * only if it is not before today.
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // The picker supplies a zero-based month, which is turned into a zero-padded yyyy-MM-dd
        // string below.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String dateStr = "";

                // Padding example: month index 2 and day 5 become month 3 and give year +
                // "-03-05", matching the "yyyy-MM-dd" pattern used for the comparison.
                month = month + 1; //系统默认从0开始
                if (month < 10) {
                    if (dayOfMonth < 10) {
                        dateStr = year + "-0" +  month + "-0" + dayOfMonth;
                    } else {
                        dateStr = year + "-0" + month + "-" + dayOfMonth;
                    }
                } else {
                    if (dayOfMonth < 10) {
                        dateStr = year + "-" +  month + "-0"  + dayOfMonth;
                    } else {
                        dateStr = year + "-" + month + "-" + dayOfMonth;
                    }
                }

                /*不能选择比当前日期小的值*/
                Date date = new Date();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String nowDateStr = format.format(date);

                try {
                    // Both sides are parsed with the same day-only pattern, so today itself passes
                    // because after is strict, and only earlier days are rejected.
                    if (format.parse(nowDateStr).after(format.parse(dateStr))) {
                        ToastUtil.showShort(getContext(), "只能选择当日及之后的日期");

                        return;
                    }
                } catch (ParseException e) {
                    // If parsing fails, the choice is dropped silently and the field keeps its old
                    // value.
                    return;
                }

                tv_recover_time.setText(dateStr);

                if (caseBean == null) {
                    caseBean = new ReceverBindCodeBean();
                    caseBean.setDbcaseId(System.currentTimeMillis());
                }

                // The bean is updated only after the checks, so a rejected date never reaches
                // caseBean.
                caseBean.reserveDispatchTime = dateStr;
            }
        }, year, month, day);

        datePickerDialog.show();
    }

    /**
     * Saves the current form as a local draft under caseBean's dbcaseId without any format checks;
     * it only refuses a fully empty form.
     */
    public void saveDraft() {
        if (isFormEmpty()) {
            ToastUtil.show(getContext(), "请录入信息后再暂存哦~");
            return;
        }

        if (caseBean == null) {
            caseBean = new ReceverBindCodeBean();
            caseBean.setDbcaseId(System.currentTimeMillis());
        }

        caseBean.registNo = et_report.getText().toString();
        caseBean.licenseNo = et_plateNumber.getText().toString();
        caseBean.vin = et_vin.getText().toString();
        caseBean.repairAddress = et_address.getText().toString();
        caseBean.contactPhone = et_contactPhone.getText().toString();
        caseBean.contactPerson = et_contactPerson.getText().toString();
        caseBean.isProvinces = "Y";
        caseBean.damageCode = SpUtil.getString(getContext(), "damageCode", "");
        caseBean.damagePhone = SpUtil.getString(getContext(), "phone", "");
        caseBean.reserveDispatchTime = tv_recover_time.getText().toString();
        caseBean.vehkindName = tv_brand.getText().toString();
        caseBean.registDate = TimeUtil.getDateToString(); //当前日期
        caseBean.carType = this.carType;
        caseBean.setDamagePerson(SpUtil.getString(getContext(), "damagePerson",""));

        // The case row is written before its parts, and the parts are stored with the case's
        // dbcaseId as their key.
        ReceiverBindCodeManager.getInstance(getContext()).saveOrReplace(caseBean);   //先保存创建案件
        CaseItemManager.getInstance(getContext()).saveAll(partItems, caseBean.getDbcaseId());
        // Parts removed through the adapter since loading are deleted from storage here as well.
        CaseItemManager.getInstance(getContext()).deleteAll(deletedItems);     //删除配件信息
        ToastUtil.show(getContext(), "暂存成功");
    }

    /**
     * Gaining focus opens the custom keyboard in report mode, 1, if it is hidden and loads the
     * current text into it; losing focus hides every keyboard. The plate and VIN handlers below
     * follow the same pattern with modes 3 and 2.
     */
    private void initReportFocus() {
        et_report.setEventFocusChange(new ClearEditText.onGetFocusChange() {
            @Override
            public void hasFocus(boolean hasFocus) {
                if (hasFocus) {
                    if (!keyboardHelper.isShow) {
                        keyboardHelper.showKeyBoardLayout(et_report, 1);
                    }
                    keyboardHelper.updateReportText(et_report.getText().toString().trim());
                }else {
                    if (keyboardHelper.isShow) {
                        keyboardHelper.hideAllKeyBoard();
                    }
                }
            }
        });
    }

    private void initPlateFocus() {
        et_plateNumber.setEventFocusChange(new ClearEditText.onGetFocusChange() {
            @Override
            public void hasFocus(boolean hasFocus) {
                if (hasFocus) {
                    if (!keyboardHelper.isShow) {
                        keyboardHelper.showKeyBoardLayout(et_plateNumber, 3);
                    }
                    keyboardHelper.updatePlateText(et_plateNumber.getText().toString().trim());
                }else {
                    if (keyboardHelper.isShow) {
                        keyboardHelper.hideAllKeyBoard();
                    }
                }
            }
        });
    }

    private void initVinFocus() {
        et_vin.setEventFocusChange(new ClearEditText.onGetFocusChange() {
            @Override
            public void hasFocus(boolean hasFocus) {
                if (hasFocus) {
                    if (!keyboardHelper.isShow) {
                        keyboardHelper.showKeyBoardLayout(et_vin, 2);
                    }
                    keyboardHelper.updateText(et_vin.getText().toString().trim());
                }else {
                    if (keyboardHelper.isShow) {
                        keyboardHelper.hideAllKeyBoard();
                    }
                }
            }
        });
    }

    /**
     * Hides the system keyboard, the custom layout and all keyboards, but only while the custom
     * keyboard is showing.
     */
    public void releaseKeyboard() {
        if (keyboardHelper != null && keyboardHelper.isShow) {
            keyboardHelper.hideSystemKeyBoard();
            keyboardHelper.hideKeyboardLayout();
            keyboardHelper.hideAllKeyBoard();
        }
    }

    /**
     * Must be called by the host before the listener-based actions in click and the adapter
     * callbacks can do anything.
     */
    public void setOnClickEvent(TongpeiActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Empty callbacks registered with the keyboard helper in initInputs; these two keyboard events
     * trigger no action here.
     */
    class NoOpTextCallback implements KeyboardUtil.ButtonListener {
        @Override
        public void buttonEvent(EditText et) {
        }
    }

    class NoOpSoftInputCallback implements KeyboardUtil.InputFinishListener {
        @Override
        public void inputHasOver(int keyboardHeight, EditText et) {
        }
    }

    /**
     * When the keyboard helper reports state type 2, the given field loses focus.
     */
    class ClearFocusCallback implements KeyboardUtil.KeyBoardStateChangeListener {
        @Override
        public void KeyBoardStateChange(int type, EditText et) {
            if (type == 2) {
                et.clearFocus();
            }
        }
    }

    /**
     * Request code for the part selection screen; results with RESULT_OK are appended through
     * addSelectedParts.
     */
    public static int requestCodePart = 4000;

    /**
     * Handles part selection and contact picking; cancelled results and any other request codes
     * are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*配件选择界面返回数据时*/
        if (requestCode == TongpeiFragment.requestCodePart && Activity.RESULT_OK == resultCode) {
            addSelectedParts(data);
        }else if(requestCode == requestCodeContact && Activity.RESULT_OK == resultCode) {
            //联系人选择，联系人的手机号码
            if (data == null) {
                return;
            }
            try {
                Cursor cursor = null;
                String name = "";
                String phoneNumber = "";
                // Queries the picked contact row for number and display name; a null URI leaves
                // both fields unchanged.
                if (data.getData() != null) {
                    cursor = getContext().getContentResolver().query(data.getData(), new String[]{
                                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME},
                            null, null, null);
                    try {
                    // Each row overwrites both fields, so with several rows the last one wins; the
                    // cursor is closed in finally even if reading throws.
                    while (cursor.moveToNext()) {
                        //获取姓名，去除空格
                        name = cursor.getString(1).replaceAll(" ", "");
                        //获取手机号码，去除空格,去除-
                        phoneNumber = cursor.getString(0).replaceAll(" ", "").replaceAll("-", "");

                        //只保留最后12位
                        if (phoneNumber.length() > 12) {
                            // Spaces and hyphens are removed first, then only the last 12
                            // characters are kept: a 14-digit number loses its first two digits,
                            // which fits the field's 12-character filter.
                            phoneNumber = phoneNumber.substring(phoneNumber.length() - 12, phoneNumber.length());
                        }

                        et_contactPhone.setText(phoneNumber);
                        et_contactPerson.setText(name);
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



    public String getReportNo() {
        return et_report.getText().toString();
    }

    /**
     * Copies damage pictures, coordinates and picture ids from the captured item onto the part
     * chosen in onRecycleClick; with index -1 only a redraw happens.
     */
    public void updatePartDamage(CaseItem item) {
        if (item != null) {
            if (selectedPartIndex != -1) {
                partItems.get(selectedPartIndex).setDamagePicture(item.getDamagePicture());

                partItems.get(selectedPartIndex).setLatitude(item.getLatitude());
                partItems.get(selectedPartIndex).setLongitude(item.getLongitude());

                partItems.get(selectedPartIndex).setPictureIds(item.getPictureIds());
            }
            partAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only events titled "sunyu" with an index other than -1 are used; the event item's QR code is
     * written onto the part at that index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CaseItemHolder event) {
        if (event == null) {
            return;
        }
        if ("sunyu".equals(event.getTitle())) {
            CaseItem item = event.getItem();
            if (event.getIndex() != -1) {
                partItems.get(event.getIndex()).setQrCode(item.getQrCode());
                partAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Only selected events with a non-null picture list replace the damage pictures of the part at
     * the event's index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DamagePictureHolder event) {
        if (event != null) {
            if (event.isSelected()) {
                if (event.getPictures() != null) {
                    partItems.get(event.getIndex()).setDamagePicture(event.getPictures());
                    partAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * A non-empty value is passed to the adapter as its source tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ValueHolder event) {
        if (event != null && !TextUtils.isEmpty(event.getValue())) {
            partAdapter.setSourceTag(event.getValue());
        }
    }

    /**
     * Unregistering matches the register call in initEventAndData, so no further events are
     * delivered to this fragment after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * As a sticky subscriber, this also receives the last posted VehicleBean as soon as the
     * fragment registers, not only events posted afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(VinBean.VehicleBean vehicleBean) {
        if (vehicleBean != null) {
            applyVehicle(vehicleBean);
        }
    }

    /**
     * Applies a vehicle decoded from a VIN. Stored and listed parts are cleared first, then the
     * model label is chosen as year style, then family name, then brand, and brand, brand code,
     * vehicle id and label text are written into caseBean.
     */
    public void applyVehicle(VinBean.VehicleBean data) {
        String brandName = data.getBrandName();
        String seriesName = data.getFamilyName();
        String yearStyle = data.getVehicleName();

        clearParts();

        if (!TextUtils.isEmpty(yearStyle)) {
            tv_brand.setText(yearStyle);
        } else if (!TextUtils.isEmpty(seriesName)) {
            tv_brand.setText(seriesName);
        } else {
            tv_brand.setText(brandName);
        }

        caseBean.brand = data.getBrandName();
        caseBean.brandCode = data.getBrandCode();
        caseBean.vehicleId = data.getVehicIeld();
        caseBean.vehkindName = tv_brand.getText().toString();
    }

    /**
     * Deletes the stored parts and the stored case row for the current dbcaseId, then empties the
     * on-screen list.
     */
    public void clearParts() {
        CaseItemManager.getInstance(getContext()).deleteByCaseId(caseBean.getDbcaseId());
        ReceiverBindCodeManager.getInstance(getContext()).delete(caseBean);
        partItems.clear();
        partAdapter.notifyDataSetChanged();
    }
}
