/*
 * Lets the user pick vehicle parts for a loss assessment from a list filled by server searches,
 * which are typed into a search box or spoken and split into words, and then returns or stores the
 * chosen parts. Vehicle and assessment fields read from the launching intent feed every request:
 * loadAllParts fills allParts, each search-box change runs searchPart to replace commonParts, and
 * an empty box copies allParts back into commonParts. The same list objects are handed to both
 * fragments when they are created, and after each change the fragments are told to filter or
 * refresh. Checking a part may first fetch its prices before adding it to selectedParts.
 * Confirming either puts name-to-OE maps into the result intent or rewrites the stored parts for
 * the assessment id.
 */
package com.syririx.lossassessment.model.ditan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.voicelibrary.VoiceResultEvent;
import com.jy.eval.R;
import com.syririx.common.net.exception.ApiException;
import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.PetResponseBean;
import com.syririx.lossassessment.model.bean.SendVoiceCallbackBean;
import com.syririx.lossassessment.model.bean.SendVoiceRequestBean;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.ditan.DPriceRequestBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.model.bean.request.PartByNameRequest;
import com.syririx.lossassessment.model.bean.response.PartByNameResponse;
import com.syririx.lossassessment.model.ditan.fragment.DCommonPartsFragment;
import com.syririx.lossassessment.model.ditan.fragment.DSelectedPartsFragment;
import com.syririx.lossassessment.model.net.NetHelper;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.DeviceUtils;
import com.syririx.lossassessment.util.PackUtils;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.widget.SiriView;
import com.syririx.lossassessment.widget.VoiceButton;

import jackmego.com.jieba_android.JiebaSegmenter;
import jackmego.com.jieba_android.RequestCallback;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import app.query.PartBeanManager;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both fragment listener interfaces: the common-list fragment reports check changes and
 * custom names, and the selected-list fragment reports row clicks and deletes.
 */
public class DSelectPartsActivity extends BaseActivity implements DCommonPartsFragment.PartListener, DSelectedPartsFragment.OnPartActionListener {

    /**
     * Result-intent key for a list of one-entry maps from part name to OE, used only when no
     * assessment id was passed in.
     */
    public static final String CHECKED_LIST_KEY = "checked_list";
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(com.syririx.lossassessment.R.id.btn_confirm)
    Button btnConfirm;
    @BindView(com.syririx.lossassessment.R.id.siriView)
    SiriView siriView;
    @BindView(com.syririx.lossassessment.R.id.tag_1)
    TextView tag1;
    @BindView(com.syririx.lossassessment.R.id.stopvoice)
    Button stopvoice;
    @BindView(com.syririx.lossassessment.R.id.search_view)
    SearchView searchView;
    @BindView(com.syririx.lossassessment.R.id.voice_start)
    RelativeLayout voiceStart;
    @BindView(com.syririx.lossassessment.R.id.cancelvoice_ll)
    View cancelvoiceLl;
    @BindView(com.syririx.lossassessment.R.id.widget_voice)
    LinearLayout widgetVoice;
    @BindView(com.syririx.lossassessment.R.id.vb_voice_search)
    VoiceButton vbVoiceSearch;
    /**
     * True between startVoiceRecognition and stopVoiceRecognition; the stopvoice button uses it to
     * decide which of the two to call.
     */
    private boolean voiceRunning = false;
    /**
     * Number of segments in the last voice result. searchPart asks for 30 results when it is 1 and
     * 10 otherwise. It starts at 1 and only voice input changes it, so typed searches keep
     * whatever count the last voice result left.
     */
    private int wordCount = 1;

    private static final String TAG = "VoiceButton";

    /**
     * Rows shown by the common fragment, replaced by each search reply or by a copy of allParts
     * when the box is empty.
     */
    private List<PartBean> commonParts = new ArrayList<>();//常用配件列表
    /**
     * Filled only by the loadAllParts reply and used to refill commonParts when the search text is
     * empty.
     */
    private List<PartBean> allParts = new ArrayList<>();//完整配件列表
    /**
     * Chosen parts; names act as their identity for duplicate checks and for removal from the
     * common list.
     */
    private List<PartBean> selectedParts = new ArrayList<>();//已选择配件列表

    /**
     * Quantity given to newly checked parts with an empty or "0" number, and to custom parts.
     */
    private String defaultNumber = "1";
    private String provinceCode;
    /**
     * Zero when the intent carries none, which switches commitSelectedParts to returning the
     * selection instead of storing it.
     */
    private long lossAssessmentId;// 定损ID
    private String factoryCode;
    private String brandCode;
    private String seriesNo;
    private String vin;
    private String vehicleType;

    private EditText searchEditText;
    private InputMethodManager inputMethodManager;
    private DCommonPartsFragment commonFragment;
    private DSelectedPartsFragment selectedFragment;

    Call<BaseResponse<PetResponseBean>> searchCall;
    /**
     * Issues the part search, full part list and price requests; each returned subscription is
     * passed to addSubscription.
     */
    WebServerLoader loader = new WebServerLoader();

    @Override
    protected int getLayout() {
        return com.syririx.lossassessment.R.layout.activity_d_select_parts;
    }

    @Override
    protected void initEventAndData() {
        // Must run before readIntentData, because that method may call
        // selectedFragment.notifyPartsChanged and its loadAllParts reply calls
        // commonFragment.filter.
        initFragments();
        readIntentData();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    /**
     * Acts as a toggle: stops recording while it runs, otherwise starts it.
     */
    @OnClick(com.syririx.lossassessment.R.id.stopvoice)
    public void stopvoice() {
        if (voiceRunning) {
            stopVoiceRecognition();
        } else {
            startVoiceRecognition();
        }
    }

    @OnClick(com.syririx.lossassessment.R.id.btn_confirm)
    public void commitSelectedParts() {
        Intent resultIntent = new Intent();
        // With no assessment id the selection goes back in the intent, and parts with empty names
        // are skipped; e.g. A with OE "X1" and B with null OE give [{A=X1}, {B=""}].
        if (lossAssessmentId == 0) {
            List<Map<String, String>> checkedList = new ArrayList<>();
            for (PartBean partBean : selectedParts) {
                if (!TextUtils.isEmpty(partBean.getPartsName())) {
                    Map<String, String> map = new HashMap<>();
                    map.put(partBean.getPartsName(), partBean.getPartsOe() == null ? "" : partBean.getPartsOe());
                    checkedList.add(map);
                }
            }
            resultIntent.putExtra(CHECKED_LIST_KEY, (Serializable) checkedList);
        } else {
            // Otherwise the stored parts for this id are deleted before the selection is saved, so
            // an empty selection only deletes.
            PartBeanManager.getInstance(baseActivity).deleteByLossAssessmentId(lossAssessmentId);
            if (!selectedParts.isEmpty()) {
                PartBeanManager.getInstance(getContext()).saveAll(selectedParts);
            }
        }
        // RESULT_OK is set in both branches; in the storing branch the intent carries no extras.
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
        clearSearchFocus();
    }


    /**
     * Recording starts without the button's own UI; recognition progress and results come back as
     * VoiceResultEvent through VoiceEvent.
     */
    public void startVoiceRecognition() {
        siriView.setVisibility(View.VISIBLE);
        voiceRunning = true;
        vbVoiceSearch.startRecordNoUI();
        tag1.setText("说出你想找的配件名称或俗名");
        stopvoice.setText("点击停止录音");
    }

    public void stopVoiceRecognition() {
        siriView.setVisibility(View.GONE);
        voiceRunning = false;
        // The recognizer is checked for null so stopping is possible when none exists yet.
        if (vbVoiceSearch.recognizer != null) {
            vbVoiceSearch.recognizer.stopListening();
        }
    }

    @OnClick(com.syririx.lossassessment.R.id.voice_start)
    public void voice_start() {
        // 添加录音权限申请
        requestPermission(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getContext(), new OnPermissionCallback() {
            @Override
            public void onGranted() {
                JiebaSegmenter.init(getApplicationContext());
                setVoiceVisible(true);
                startVoiceRecognition();
            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtil.show(DSelectPartsActivity.this, "没有响应权限，无法使用语音搜索功能");
            }
        });
    }

    @OnClick(com.syririx.lossassessment.R.id.cancelvoice_ll)
    public void cancelvoice_ll() {
        // Stops any running recognition before hiding the panel.
        stopVoiceRecognition();
        setVoiceVisible(false);
    }


    /**
     * Builds a name search for the current vehicle series, VIN and type; the requested result
     * count comes from wordCount (30 for one word, 10 otherwise).
     */
    public void searchPart(final String partName, final boolean isSingle) {
        PartByNameRequest nameRequest = new PartByNameRequest();
        nameRequest.partName = partName;
        nameRequest.vehicleId = seriesNo;
        nameRequest.vinCode = vin;
        if (wordCount == 1) {
            nameRequest.totalCount = "30";
        } else {
            nameRequest.totalCount = "10";
        }
        nameRequest.vehicleType = vehicleType;
        addSubscription(loader.findPartByName(new ApiCallback(baseActivity, true) {
            @Override
            protected void onNetSuccess(Object o) {
                // A reply for text that is no longer in the search box is dropped.
                if (!partName.equals(getSearchText())) {
                    return;
                }
                handleParts((List<PetResponseBean.Pet>) o);
            }

            // Replaces commonParts with the reply, each result becoming a non-custom part with
            // IsCustPart "0". A null or empty reply yields one custom part named by the query
            // (IsCustPart "1"), so the user can still check what they typed; filter(partName) then
            // refreshes the list.
            protected void handleParts(List<PetResponseBean.Pet> partResponse) {
                commonParts.clear();
                if (partResponse != null && partResponse.size() > 0) {
                    for (PetResponseBean.Pet pet : partResponse) {
                        PartBean partBean = new PartBean();
                        partBean.setPartsName(pet.stdPartName);
                        partBean.setPartsOe(pet.oe);
                        partBean.setCustom(false);
                        partBean.setIsCustPart("0");
                        partBean.setIsCustChangePrice("1");
                        commonParts.add(partBean);
                    }
                } else {
                    PartBean partBean = new PartBean();
                    partBean.setPartsName(partName);
                    partBean.setCustom(true);

                    partBean.setIsCustPart("1");
                    partBean.setIsCustChangePrice("1");
                    commonParts.add(partBean);
                }
                commonFragment.filter(partName);
            }

            @Override
            public void onFailed(ApiException error) {
                super.onFailed(error);
            }

            // handleParts is not reached here, so on a network failure commonParts keeps its
            // previous rows.
            @Override
            protected void onNetFailed(ApiException error) {

            }
        }, nameRequest));
    }

    /**
     * Requests the vehicle's common part list by series and VIN; there is no name filter, unlike
     * searchPart.
     */
    private void loadAllParts() {
        PartByNameRequest request = new PartByNameRequest();
        request.vehicleId = seriesNo;
        request.vinCode = vin;
        addSubscription(loader.findLowcarbonCommonPart(new ApiCallback(baseActivity, true) {
            @Override
            protected void onNetSuccess(Object o) {
                handleAllParts((List<PartByNameResponse>) o);
            }

            protected void handleAllParts(List<PartByNameResponse> allPartResponse) {
                allParts.clear();
                for (PartByNameResponse partResponse : allPartResponse) {
                    PartBean partBean = new PartBean();
                    partBean.setPartsName(partResponse.stdPartName);
                    partBean.setPartsOe(partResponse.oe);
                    partBean.setCustom(false);

                    partBean.setIsCustPart("0");
                    partBean.setIsCustChangePrice("1");
                    allParts.add(partBean);
                }
                // 搜索框为空时, 常用配件列表显示全部配件
                String searchPart = getSearchText();
                // getSearchText is null before initSearchView assigns searchEditText, and either
                // null or empty text shows the full list.
                if (searchPart == null || searchPart.isEmpty()) {
                    commonParts.clear();
                    commonParts.addAll(allParts);
                    commonFragment.filter("");
                }
            }

            @Override
            protected void onNetFailed(ApiException error) {

            }
        }, request));
    }

    /**
     * Without internet the part is not added at all, only a toast is shown. A missing brand or
     * factory code adds the part without prices. Otherwise prices are fetched first and the part
     * is added on success or failure. Every call in this class passes isNeedAdd true.
     */
    private void queryPriceAndAdd(PartBean partBean, boolean isNeedAdd) {
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.show(getContext(), "网络异常！");
            return;
        }
        if (TextUtils.isEmpty(brandCode)) {
            if (isNeedAdd) {
                addSelectedPart(partBean);
            }
            return;
        }
        if (TextUtils.isEmpty(factoryCode)) {
            if (isNeedAdd) {
                addSelectedPart(partBean);
            }
            return;
        }

        // The request holds a new PartBean carrying only the OE, so no other field of the chosen
        // part is sent.
        DPriceRequestBean requestBean = new DPriceRequestBean();
        requestBean.carType = "1";
        requestBean.brandCode = brandCode;
        requestBean.repairFactoryCode = factoryCode;
        List<PartBean> localParts = new ArrayList<>();
        PartBean tempPart = new PartBean();
        tempPart.setPartsOe(partBean.getPartsOe());
        localParts.add(tempPart);
        requestBean.parts = localParts;
        addSubscription(loader.dLocalPrice(new ApiCallback(baseActivity, true) {
            @Override
            protected void onNetSuccess(Object o) {
                handlePriceResult((List<PartBean>) o);
            }

            protected void handlePriceResult(List<PartBean> list) {
                // Only the first returned item is used. Each price is copied only when it is
                // non-empty and parses above zero, so "0" or "" leaves the chosen part's field
                // unchanged.
                if (list != null && list.size() > 0) {
                    PartBean requestPart = list.get(0);
                    if (requestPart != null) {
                        // 同地市场价
                        if (!TextUtils.isEmpty(requestPart.getPartLocPrice()) && Double.valueOf(requestPart.getPartLocPrice()) > 0) {
                            partBean.setPartLocPrice(requestPart.getPartLocPrice());
                            partBean.setIschangeprice(true);
                        }
                        // 定损核报价
                        if (!TextUtils.isEmpty(requestPart.getDamagePrice()) && Double.valueOf(requestPart.getDamagePrice()) > 0) {
                            partBean.setRefPartPrice(requestPart.getDamagePrice());
                            partBean.setDamagePrice(requestPart.getDamagePrice());
                            // A positive damage price turns IsCustChangePrice to "0"; without one
                            // it keeps its earlier value, "1" for search results.
                            partBean.setIsCustChangePrice("0");
                        }
                        // 原厂价格
                        if (!TextUtils.isEmpty(requestPart.getFactoryPrice()) && Double.valueOf(requestPart.getFactoryPrice()) > 0) {
                            partBean.setFactoryPrice(requestPart.getFactoryPrice());
                        }
                        // 本地标准价
                        if (!TextUtils.isEmpty(requestPart.getLocPrice()) && Double.valueOf(requestPart.getLocPrice()) > 0) {
                            partBean.setLocPrice(requestPart.getLocPrice());
                        }
                    }
                }

                if (isNeedAdd) {
                    addSelectedPart(partBean);
                }

            }

            @Override
            public void onFailed(ApiException error) {
                super.onFailed(error);
                // A failed price request still adds the part, so the price lookup never blocks
                // selection.
                if (isNeedAdd) {
                    addSelectedPart(partBean);
                }
            }
        }, requestBean));
    }

    /**
     * isPartSelected returns true for null or empty names too, so those and already chosen names
     * are never added twice.
     */
    private void addSelectedPart(PartBean selectedPart) {
        if (isPartSelected(selectedPart.getPartsName())) {
            return;
        }
        selectedParts.add(selectedPart);
        selectedFragment.notifyPartAdded();
    }

    /**
     * Matches by name, so a common-list entry can remove a selected entry that is a different
     * object with the same name.
     */
    private void removePart(PartBean partBean) {
        int index = -1;
        int partCount = selectedParts.size();
        for (int i = 0; i < partCount; i++) {
            PartBean bean = selectedParts.get(i);
            if (partBean.getPartsName() != null && partBean.getPartsName().equals(bean.getPartsName())) {
                //如果选中配件列表中出现相同名称配件，只获得第一个匹配对象，删除后就跳出
                index = i;
                break;
            }
        }

        // The index found by the loop, not object identity, decides what is removed and what the
        // fragment is told.
        if (index >= 0) {
            selectedParts.indexOf(partBean);
            selectedParts.remove(index);
            selectedFragment.notifyPartRemoved(index);
        }
    }

    private Boolean isPartSelected(String partsName) {
        // Null or empty names count as selected, which keeps addSelectedPart from adding them.
        if (partsName == null || partsName.length() == 0) return true;
        Boolean result = false;
        for (PartBean partBean : selectedParts) {
            if (partBean.getPartsName().equals(partsName)) {
                return true;
            }
        }
        return result;
    }

    /**
     * After a delete from the selected list, finds the first common row with the same name and
     * asks the fragment to redraw it against the new selection.
     */
    private void refreshCommonItem(final PartBean partBean) {
        if (partBean == null) return;
        String partName = partBean.getPartsName();
        if (TextUtils.isEmpty(partName)) return;
        int partCount = commonParts.size();
        int position = -1;
        for (int i = 0; i < partCount; i++) {
            PartBean bean = commonParts.get(i);
            if (partName.equals(bean.getPartsName())) {
                position = i;
                break;
            }
        }

        if (position >= 0) {
            commonFragment.refreshItem(position);
        }
    }

    private void initFragments() {
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 背景设为半透明
        cancelvoiceLl.getBackground().setAlpha(64);
        // 开始引入fragment
        commonFragment = DCommonPartsFragment.newInstance(commonParts, selectedParts);
        getSupportFragmentManager().beginTransaction()
                .replace(com.syririx.lossassessment.R.id.ll_list_container, commonFragment)
                .commit();
        // commit only schedules the transaction, so listeners are set on the instances right away
        // rather than after attachment.
        commonFragment.setListener(this);

        selectedFragment = DSelectedPartsFragment.newInstance(selectedParts);
        getSupportFragmentManager().beginTransaction()
                .add(com.syririx.lossassessment.R.id.ll_selected_container, selectedFragment).commit();
        selectedFragment.setListener(this);
        // 搜索栏显示初始化
        initSearchView();
        initSiriView();
    }

    private void readIntentData() {

        seriesNo = getIntent().getStringExtra("seriesNo");
        brandCode = getIntent().getStringExtra("brandCode");
        provinceCode = getIntent().getStringExtra("provinceCode");
        lossAssessmentId = getIntent().getLongExtra("lossAssessmentId", 0);
        factoryCode = getIntent().getStringExtra("factoryCode");
        vin = getIntent().getStringExtra("vin");
        vehicleType = getIntent().getStringExtra("vehicleType");
        // With an assessment id, parts already stored for it become the starting selection.
        if (lossAssessmentId != 0) {
            List<PartBean> hasParts = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
            if (hasParts != null && !hasParts.isEmpty()) {
                selectedParts.clear();
                selectedParts.addAll(hasParts);
                selectedFragment.notifyPartsChanged();
            }
        }
        // Called last so the request uses the series and VIN read above.
        loadAllParts();

    }

    /**
     * 显示OE 选择弹出框
     */
    private void showOeDialog(List<String> oeList, PartBean selectedPart) {
        // A null or empty OE list shows nothing.
        if (oeList != null && !oeList.isEmpty()) {
            // 弹出对话框，选择OE
            final CharSequence[] items = oeList.toArray(new CharSequence[oeList.size()]);
            // 设置默认选中的选项，如果默认值为null，则默认没有选择
            int selectedIndex = -1;
            if (selectedPart.getPartsOe() != null) {
                // indexOf gives -1 when the current OE is not listed, meaning no preselected item;
                // e.g. list [A, B] with current OE B preselects index 1.
                selectedIndex = Math.max(oeList.indexOf(selectedPart.getPartsOe()), -1);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this, 0);
            builder.setTitle("请选择OE");
            // 设置一个单项选择下拉框
            builder.setSingleChoiceItems(items, selectedIndex, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The part is already in selectedParts, so addSelectedPart stops at the name
                    // check and the effect of queryPriceAndAdd is to update prices for the new OE.
                    selectedPart.setPartsOe((String) items[which]);
                    selectedFragment.notifyPartsChanged();
                    // 请求单个配件的定损核报价, 并添加到已选择的配件列表中
                    queryPriceAndAdd(selectedPart, true);
                    dialog.dismiss();
                }
            });
            // The confirm button only closes; the choice is applied when an item is tapped.
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // 对话框
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    //================ For PartListener ===================

    @Override
    public void onCheckChanged(boolean checked, int index) {
        // An index beyond commonParts is ignored.
        if (commonParts.size() <= index) return;
        PartBean partBean = commonParts.get(index);
        if (checked) {
            if (TextUtils.isEmpty(partBean.getNumber()) || partBean.getNumber().equals("0")) {
                partBean.setNumber(defaultNumber);
            }
            // The part is stamped with the current assessment id so it can be saved and later
            // found under it.
            partBean.setLossAssessmentId(lossAssessmentId);
            // Parts with an OE go through the price lookup; parts without one are added directly.
            if (!TextUtils.isEmpty(partBean.getPartsOe())) {
                // 请求单个配件的定损核报价, 并添加到已选择的配件列表中
                queryPriceAndAdd(partBean, true);
            } else {
                addSelectedPart(partBean);
            }
        } else {
            removePart(partBean);
        }
        // Clearing focus hides the keyboard through the focus listener set in initSearchView.
        clearSearchFocus();
    }

    @Override
    public void onFilter(String input) {
        // Blank or whitespace-only names are refused with a toast.
        if (TextUtils.isEmpty(input) || TextUtils.isEmpty(input.trim())) {
            ToastUtil.show(this, "自定义配件名称不能为空");
            return;
        }
        PartBean customPart = new PartBean();
        customPart.setPartsName(input.trim());
        customPart.setNumber(defaultNumber);
        customPart.setLossAssessmentId(lossAssessmentId);
        customPart.setIsCustom(true);
        customPart.setIsCustChangePrice("1");
        // The custom part is appended directly rather than through addSelectedPart.
        selectedParts.add(customPart);
        selectedFragment.notifyPartAdded();
    }

    //=============== For OnPartActionListener =================
    @Override
    public void onPartClick(int position) {
        // Only parts with two or more OE options open the chooser; others do nothing on click.
        if (selectedParts.size() <= position) return;
        PartBean partBean = selectedParts.get(position);
        List<String> oeList = partBean.getPartsOeList();
        if (oeList == null || oeList.size() <= 1) {
            return;
        }
        showOeDialog(oeList, partBean);
    }

    @Override
    public void onPartDelete(int position) {
        // Removes by position here, unlike removePart, then redraws the matching common row.
        if (selectedParts.size() <= position) return;
        PartBean partToDelete = selectedParts.get(position);
        selectedParts.remove(position);
        selectedFragment.notifyPartRemoved(position);

        // 刷新common view
        refreshCommonItem(partToDelete);
    }

    @Override
    public void stopLoading() {
        // Also clears search focus, which hides the keyboard whenever loading ends.
        super.stopLoading();
        clearSearchFocus();
    }

    /**
     * Both outcomes only end loading; the reply body is not read.
     */
    Callback<SendVoiceCallbackBean> voiceCallback = new Callback<SendVoiceCallbackBean>() {
        @Override
        public void onResponse(Call<SendVoiceCallbackBean> call, Response<SendVoiceCallbackBean> response) {
            stopLoading();
        }

        @Override
        public void onFailure(Call<SendVoiceCallbackBean> call, Throwable t) {
            stopLoading();
        }
    };


    @Subscribe
    public void VoiceEvent(VoiceResultEvent voiceResultEvent) {
        int volume = voiceResultEvent.getVolume();
        String result = voiceResultEvent.getResult();
        Log.i(TAG, result);
        switch (voiceResultEvent.getType()) {
            case 0:
                // 准备就绪
                tag1.setText("说出你想找的配件名称或俗名");
                stopvoice.setText("点击停止录音");
                break;
            case 1:
                // 识别结果
                stopVoiceRecognition();
                // The recognised text is split into words asynchronously, and handleSegments runs
                // when the segments arrive.
                JiebaSegmenter.getJiebaSegmenterSingleton().getDividedStringAsync(result, new RequestCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        handleSegments((ArrayList<String>) obj);
                    }

                    public void handleSegments(ArrayList<String> resList) {
                        StringBuilder newResStr = new StringBuilder();

                        if (resList != null && resList.size() > 0) {
                            // Stores the segment count in the field that the search triggered
                            // below reads to choose its result count.
                            wordCount = resList.size();
                            for (int i = 0; i < resList.size(); i++) {
                                newResStr.append(resList.get(i));
                                // Words are joined with spaces except before "总成", which attaches
                                // directly; e.g. ["前", "保险杠", "总成"] becomes "前 保险杠总成".
                                if (i != resList.size() - 1) {
                                    String nextWord = resList.get(i + 1);
                                    if (!TextUtils.isEmpty(nextWord) && nextWord.equals("总成")) {
                                        // 直接相连不需要空格
                                    } else {
                                        // 不相关则使用空格隔开
                                        newResStr.append(" ");
                                    }
                                }
                                Log.d(TAG, "Async识别结果为 :  " + resList.get(i));
                            }
                        }
                        if (!TextUtils.isEmpty(newResStr.toString())) {
                            // Setting the text fires afterTextChanged, which starts searchPart;
                            // the cursor is then moved to the end.
                            searchEditText.setText(newResStr.toString());
                            searchEditText.requestFocus();
                            searchEditText.setSelection(searchEditText.getText().length());
                            if (!TextUtils.isEmpty(result)) {
                                // This local count is of space-separated pieces of the joined
                                // text, so "前 保险杠总成" gives 2 while the field holds 3.
                                int wordCount = 1;
                                String s = searchEditText.getText().toString();
                                if (!TextUtils.isEmpty(s)) {
                                    String[] items = s.split(" ");
                                    if (items != null && items.length > 0) {
                                        wordCount = items.length;
                                    }
                                }
                                // Builds one usage record with the stored user name and id, device
                                // id, app version name, current second timestamp, raw recognised
                                // text and word count, sent through NetHelper with voiceCallback.
                                SendVoiceRequestBean bean = new SendVoiceRequestBean();
                                List<SendVoiceRequestBean.Voice> voiceList = new ArrayList<>();
                                SendVoiceRequestBean.Voice voiceBean = new SendVoiceRequestBean.Voice();
                                voiceBean.user_name = SpUtil.getString(getContext(), "userName", "");
                                voiceBean.user_id = SpUtil.getString(getContext(), "userId", "");
                                voiceBean.device_id = DeviceUtils.INSTANCE.getUniquePsuedoID();
                                voiceBean.version_id = AppApplication.instance == null ? "" : PackUtils.getAppVersionName(AppApplication.instance, AppApplication.instance.getPackageName());
                                voiceBean.operat_system = "01";
                                voiceBean.app_name = "01";
                                voiceBean.use_time = String.valueOf(TimeUtil.getSecondTimestamp());
                                voiceBean.content = result;
                                voiceBean.analy_num = String.valueOf(wordCount);
                                voiceList.add(voiceBean);
                                bean.statistic_list = voiceList;
                                NetHelper.getInstance().sendVoice(bean, voiceCallback);
                            }
                        } else {
                            // An empty join leaves the search box alone and prompts the user to
                            // try again.
                            stopvoice.setText("点击说话 搜索配件");
                            tag1.setText("没听清，你可以试试说“保险杠 前大灯”");
                        }
                    }

                    @Override
                    public void onError(String s) {
                        Log.d("speechtag", s);
                    }
                });
                break;
            case 2:
                // 识别出错
                stopVoiceRecognition();
                tag1.setText("没听清，你可以试试说“保险杠 前大灯”");
                stopvoice.setText("点击说话 搜索配件");
                break;
            case 3:
                // 音量变化
                if (volume == 0) {
                    siriView.setWaveHeight(0.1f);
                    siriView.setWaveSpeed(0.1f);
                } else {
                    // Volume is clamped to 2..20 and divided by 20; e.g. 10 gives 0.5, 1 gives
                    // 0.1, and 35 gives 1.0.
                    if (volume > 20) {
                        volume = 20;
                    } else if (volume <= 2) {
                        volume = 2;
                    }
                    float s = volume / 20f;
                    siriView.setWaveHeight(s);
                    siriView.setWaveSpeed(s);
                }
                break;
            default:
                break;
        }
    }

    private void initSearchView() {
        if (searchView == null) return;
        // 去除SearchView的背景
        hideSearchPlate();
        // The SearchView's inner views are found by their framework id names through getIdentifier
        // and then cast and used directly.
        int id = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        searchEditText = (EditText) searchView.findViewById(id);
        // 设置字体大小和颜色
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        searchEditText.setTextColor(getContext().getResources().getColor(com.syririx.lossassessment.R.color.black));

        // 设置搜索图标
        int icon = searchView.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView searchIcon = (ImageView) searchView.findViewById(icon);
        searchIcon.setImageResource(com.syririx.lossassessment.R.drawable.title_search);
        // 设置清除按钮
        int closeButtonId = searchView.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
        ImageView closeButton = (ImageView) searchView.findViewById(closeButtonId);
        closeButton.setImageResource(com.syririx.lossassessment.R.drawable.title_search_close);
        // Clearing the text fires afterTextChanged with empty input, which restores the full list.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEditText.setText("");
            }
        });
        // 设置搜索按钮
        int searchButtonId = searchView.getContext().getResources().getIdentifier("android:id/search_go_btn", null, null);
        ImageView searchButton = (ImageView) searchView.findViewById(searchButtonId);
        searchButton.setImageResource(com.syririx.lossassessment.R.drawable.title_search_go);
        // 搜索框默认展开
        searchView.setIconifiedByDefault(false);

        // 添加键盘搜索事件响应
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search key only hides the keyboard, since a search already runs on
                // every text change.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    inputMethodManager.hideSoftInputFromWindow(searchView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
                return false;
            }
        });

        // 输入变化时搜索配件
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (searchCall != null) {
                    searchCall.cancel();
                }
                // Empty text refills commonParts from allParts, which stays empty until
                // loadAllParts replies.
                if (s != null) {
                    String input = s.toString();
                    if (input.length() == 0) {
                        commonParts.clear();// 先进行清空
                        if (allParts.size() != 0) {
                            commonParts.addAll(allParts);
                        }
                        commonFragment.filter(input);
                    } else {
                        // Each non-empty change sends a request; replies for outdated text are
                        // dropped in onNetSuccess by comparing with the current text.
                        searchPart(s.toString(), false);
                    }
                }
            }
        });

        searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides the keyboard, which is how clearSearchFocus also hides it.
                if (!hasFocus) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
    }

    public void clearSearchFocus() {
        searchView.clearFocus();
    }

    /**
     * Idle wave settings; the 0.1 height and speed match what VoiceEvent uses for silence.
     */
    private void initSiriView() {
        siriView.stop();
        siriView.setWaveHeight(0.1f);
        siriView.setWaveWidth(5);
        siriView.setWaveColor(getResources().getColor(com.syririx.lossassessment.R.color.main_color));
        siriView.setWaveOffsetX(0);
        siriView.setWaveAmount(4);
        siriView.setWaveSpeed(0.1f);
    }

    /**
     * 去除背景
     */
    private void hideSearchPlate() {
        // Uses reflection to read the private SearchView fields mSearchPlate and mSubmitArea and
        // make their backgrounds transparent. getDeclaredField looks only at the exact runtime
        // class, and any exception is printed, leaving the default look.
        try {
            Class argClass = searchView.getClass();
            Field ownField = argClass.getDeclaredField("mSearchPlate");
            Field ownField2 = argClass.getDeclaredField("mSubmitArea");
            ownField.setAccessible(true);
            ownField2.setAccessible(true);
            View mView = (View) ownField.get(searchView);
            View mView2 = (View) ownField2.get(searchView);
            mView.setBackgroundColor(Color.TRANSPARENT);
            mView2.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 显示或隐藏语音面板，并收起键盘
    private void setVoiceVisible(Boolean visible) {
        // The keyboard is hidden on both show and hide.
        widgetVoice.setVisibility(visible ? View.VISIBLE : View.GONE);
        inputMethodManager.hideSoftInputFromWindow(searchView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private String getSearchText() {
        // Null before initSearchView assigns the edit text, which callers treat as an empty
        // search.
        if (searchEditText == null) return null;
        return searchEditText.getText().toString();
    }
}
