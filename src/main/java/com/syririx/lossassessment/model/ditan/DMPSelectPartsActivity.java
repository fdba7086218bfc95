/*
 * Runs a screen where the user builds a list of vehicle parts from a server-backed search list, by
 * typing or by voice, and then returns or saves that list. Setup creates two fragments from the
 * commonParts and selectedParts lists, reads the vehicle context from the intent, reloads any
 * saved selection and runs an empty-name search. Each edit of the search box starts a new name
 * search, and its results rebuild commonParts. Checking a row can first fetch prices before the
 * part joins selectedParts. On confirm, the selection either goes back to the caller as name-to-OE
 * maps or is written through PartBeanManager, depending on lossAssessmentId.
 */
package com.syririx.lossassessment.model.ditan;

import android.Manifest;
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
import com.syririx.lossassessment.model.bean.dmp.LowcarbonByNameRequest;
import com.syririx.lossassessment.model.bean.dmp.LowcarbonByNameResponse;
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
import retrofit2.Response;

public class DMPSelectPartsActivity extends BaseActivity implements DCommonPartsFragment.PartListener, DSelectedPartsFragment.OnPartActionListener {

    /**
     * Intent extra key for the list of name-to-OE maps returned by commitSelectedParts when no
     * loss assessment id was passed in.
     */
    public static final String CHECKED_LIST = "checked_list";
    /**
     * The fragment showing the chosen parts; every change to selectedParts here is followed by one
     * of its notify calls.
     */
    private DSelectedPartsFragment selectedPartsFragment;
    /**
     * The fragment listing search results; after commonParts is rebuilt it is told to redraw
     * through filter.
     */
    private DCommonPartsFragment commonPartsFragment;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(com.syririx.lossassessment.R.id.btn_confirm)
    Button btnConfirm;
    @BindView(com.syririx.lossassessment.R.id.cancelvoice_ll)
    View cancelvoiceLl;
    private EditText searchEditText;
    private InputMethodManager inputMethodManager;
    private String brandCode;
    @BindView(com.syririx.lossassessment.R.id.search_view)
    SearchView searchView;
    private String seriesCode;
    private String carKind;
    private String vin;
    private String supCode;
    private String seriesNo;
    private String factoryCode;
    private String provinceCode;
    private String vehicleType;
    /**
     * Zero (the default read from the intent) means no saved assessment exists, so the selection
     * goes back in the result intent instead of being stored in the database.
     */
    private long lossAssessmentId;
    /**
     * Toggled only by startVoiceSearch and stopVoiceSearch; the stop button reads it to decide
     * which one to call.
     */
    private boolean isRecording = false;
    /**
     * 语音搜索输入时 设为分词个数
     */
    private int pageIndex = 1;
    /**
     * Rebuilt in place, by clearing and refilling, and never reassigned, because the same list
     * object was handed to the common-parts fragment at creation.
     */
    private List<PartBean> commonParts = new ArrayList<>();//常用件
    /**
     * Filled by loadSeriesParts; copied back into commonParts whenever the search box becomes
     * empty.
     */
    private List<PartBean> seriesParts = new ArrayList<>();//常用件
    /**
     * The current selection; addSelectedPart keeps names unique, and commitSelectedParts reads
     * this list to build the result.
     */
    private List<PartBean> selectedParts = new ArrayList<>();
    private String defaultNumber = "1";//默认配件数量
    /**
     * Issues the three server calls on this screen: name search, series common parts and price
     * lookup.
     */
    WebServerLoader partsRequester = new WebServerLoader();
    /**
     * Cancelled at the start of every search-box change whenever it is set.
     */
    Call<BaseResponse<PetResponseBean>> pendingCall;
    /**
     * 语音录制的组件
     */
    private static final String VOICE_TAG = "VoiceButton";
    @BindView(com.syririx.lossassessment.R.id.vb_voice_search)
    VoiceButton vbVoiceSearch;
    @BindView(com.syririx.lossassessment.R.id.siriView)
    SiriView siriView;
    @BindView(com.syririx.lossassessment.R.id.stopvoice)
    Button stopvoice;
    @BindView(com.syririx.lossassessment.R.id.tag1)
    TextView tag1;
    @BindView(com.syririx.lossassessment.R.id.voice_start)
    RelativeLayout voiceStart;
    @BindView(com.syririx.lossassessment.R.id.widget_voice)
    LinearLayout widgetVoice;

    @Override
    protected int getLayout() {
        return com.syririx.lossassessment.R.layout.activity_d_select_parts;
    }


    @Override
    protected void initEventAndData() {
        initFragments();
        readIntentExtras();
    }

    @OnClick(com.syririx.lossassessment.R.id.back)
    public void back() {
        this.finish();
    }

    @OnClick(com.syririx.lossassessment.R.id.stopvoice)
    public void stopvoice() {
        if (isRecording) {
            stopVoiceSearch();
        } else {
            startVoiceSearch();
        }
    }

    @OnClick(com.syririx.lossassessment.R.id.btn_confirm)
    public void commitSelectedParts() {
        Intent intent = new Intent();
        if (lossAssessmentId == 0) {
            List<Map<String, String>> checkedParts = new ArrayList<>();
            for (PartBean part : selectedParts) {
                if (TextUtils.isEmpty(part.getPartsName())) {
                    continue;
                }
                Map<String, String> checkedNumber = new HashMap<>();
                checkedNumber.put(part.getPartsName(), part.getPartsOe() == null ? "" : part.getPartsOe());
                checkedParts.add(checkedNumber);
            }
            intent.putExtra(CHECKED_LIST, (Serializable) checkedParts);
        } else {
            PartBeanManager.getInstance(baseActivity).deleteByLossAssessmentId(lossAssessmentId);
            if (!selectedParts.isEmpty()) {
                PartBeanManager.getInstance(getContext()).saveAll(selectedParts);
            }
        }
        setResult(RESULT_OK, intent);
        finish();
        // Runs after finish() has been called; the activity is still alive at this point, so the
        // search view can still be touched.
        clearSearchFocus();
    }

    /**
     * Shows the wave and records without the button's own UI; recognition results come back later
     * as VoiceResultEvent through VoiceEvent.
     */
    public void startVoiceSearch() {
        siriView.setVisibility(View.VISIBLE);
        isRecording = true;
        vbVoiceSearch.startRecordNoUI();
        tag1.setText("说出你想找的配件名称或俗名");
        stopvoice.setText("点击停止录音");

    }

    public void stopVoiceSearch() {
        siriView.setVisibility(View.GONE);
        isRecording = false;
        // The recognizer may not exist yet if recording never started, so it is only stopped when
        // present.
        if (vbVoiceSearch.recognizer != null) {
            vbVoiceSearch.recognizer.stopListening();
        }
    }

    @OnClick(com.syririx.lossassessment.R.id.voice_start)
    public void voice_start() {
        requestPermission(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getContext(), new OnPermissionCallback() {
            @Override
            public void onGranted() {
                JiebaSegmenter.init(getApplicationContext());//初始化分词器
                setVoiceWidgetVisible(true);
                startVoiceSearch();
            }

            @Override
            public void onDenied(List<String> deniedList) {
                ToastUtil.show(DMPSelectPartsActivity.this, "没有响应权限，无法使用语音搜索功能");
            }
        });
    }

    @OnClick(com.syririx.lossassessment.R.id.cancelvoice_ll)
    public void cancelvoice_ll() {
        stopVoiceSearch();
        setVoiceWidgetVisible(false);
    }

    /**
     * The second flag is not read here. The result size depends on pageIndex: "30" while it is 1,
     * else "10".
     */
    public void searchLowcarbonParts(String s, boolean onclear) {
        LowcarbonByNameRequest lowcarbonByNameRequest = new LowcarbonByNameRequest();
        lowcarbonByNameRequest.lowcarbonName = s;
        lowcarbonByNameRequest.vehicleCode = seriesCode;
        lowcarbonByNameRequest.vin = vin;
        if (pageIndex == 1){
            lowcarbonByNameRequest.size = "30";
        }else {
            lowcarbonByNameRequest.size = "10";
        }
        lowcarbonByNameRequest.carKind = carKind;
        lowcarbonByNameRequest.supCode = supCode;

        addSubscription(partsRequester.lowcarbonByName(new ApiCallback(baseActivity, true) {

            @Override
            protected void onNetSuccess(Object data) {
                // Drops replies that no longer match the box: a late reply for "保险" is ignored
                // once the box holds "保险杠". If the box is not set up, current is null and the
                // reply is used.
                String current = getSearchText();
                if (s != null && current != null && !current.equals(s)) {
                    return;
                }
                handleLowcarbonResults((List<LowcarbonByNameResponse>) data);
            }

            @Override
            public void onFailed(ApiException ae){
                super.onFailed(ae);
            }

            @Override
            protected void onNetFailed(ApiException ae) {
                // 没有数据不提示
            }

            // Server hits become non-custom parts carrying the supplier name and OE code. With no
            // hits and a non-empty query, one custom part named after the query is offered so the
            // user can still pick it. An empty query with no hits just leaves an empty list.
            protected void handleLowcarbonResults(List<LowcarbonByNameResponse> data) {
                commonParts.clear();
                if (null != data && data.size() > 0) {
                    for (LowcarbonByNameResponse item : data) {
                        PartBean cpb = new PartBean();
                        cpb.setPartsName(item.supPartName);
                        cpb.setPartsOe(item.supOriginalCode);
                        cpb.setCustom(false);
                        cpb.setIsCustPart("0");
                        cpb.setIsCustChangePrice("1");
                        commonParts.add(cpb);
                    }
                } else {
                    if (!TextUtils.isEmpty(s)) {
                        PartBean cpb = new PartBean();
                        cpb.setPartsName(s);
                        cpb.setCustom(true);
                        cpb.setIsCustPart("1");
                        cpb.setIsCustChangePrice("1");
                        commonParts.add(cpb);
                    }

                }
                commonPartsFragment.filter(s);
            }
        }, lowcarbonByNameRequest));
    }

    /**
     * Asks for the usual parts of the vehicle identified by seriesNo and vin. These fill
     * seriesParts, the list shown while the search box is empty.
     */
    private void loadSeriesParts() {
        PartByNameRequest request = new PartByNameRequest();
        request.vehicleId = seriesNo;
        request.vinCode = vin;
        addSubscription(partsRequester.findLowcarbonCommonPart(new ApiCallback(baseActivity, true) {

            @Override
            protected void onNetSuccess(Object data) {
                handlePartByNameResults((List<PartByNameResponse>) data);
            }

            @Override
            protected void onNetFailed(ApiException ae) {
            }

            protected void handlePartByNameResults(List<PartByNameResponse> data) {
                seriesParts.clear();
                for (PartByNameResponse item : data) {
                    PartBean cpb = new PartBean();
                    cpb.setPartsName(item.stdPartName);
                    cpb.setPartsOe(item.oe);
                    cpb.setCustom(false);
                    cpb.setIsCustPart("0");
                    cpb.setIsCustChangePrice("1");
                    seriesParts.add(cpb);
                }
                // Shows the series parts only when the box is empty, so a reply arriving
                // mid-search does not overwrite the user's current results.
                if (getSearchText() == null || getSearchText().isEmpty()) {
                    commonParts.clear();
                    commonParts.addAll(seriesParts);
                    commonPartsFragment.filter("");
                }
            }
        }, request));
    }

    /**
     * Looks up prices for a part's OE code. When add is true, the part joins the selection once
     * the lookup ends. Without network a toast appears and the part is not added at all. Without a
     * brand or factory code there is nothing to price against, so the part is added as it is.
     */
    private void fetchPartPrice(PartBean part, boolean add) {
        if (!AppInfo.checkInternet(getContext())){
            ToastUtil.show(getContext(),"网络异常！");
            return;
        }
        if(TextUtils.isEmpty(brandCode)){
            if (add) {
                addSelectedPart(part);
            }
            return;
        }
        if(TextUtils.isEmpty(factoryCode)){
            if (add) {
                addSelectedPart(part);
            }
            return;
        }
        DPriceRequestBean dPriceRequestBean =new DPriceRequestBean();
        dPriceRequestBean.carType = "1";  //值为1
        dPriceRequestBean.brandCode = brandCode;  //传品牌编码
        dPriceRequestBean.repairFactoryCode = factoryCode; //传维修厂编码

        // The request carries a single PartBean holding only the OE code, so one lookup prices one
        // part.
        List<PartBean> ls= new ArrayList<>();
        PartBean val=new PartBean();
        val.setPartsOe(part.getPartsOe());   //值为OE码
        ls.add(val);
        dPriceRequestBean.parts =ls;
        addSubscription(partsRequester.dLocalPrice(new ApiCallback(baseActivity, true) {

            @Override
            protected void onNetSuccess(Object data) {
                handlePriceResults((List<PartBean>) data);
            }

            @Override
            public void onFailed(ApiException ae) {
                super.onFailed(ae);
                if (add) {
                    addSelectedPart(part);
                }
            }

            protected void handlePriceResults(List<PartBean> data) {
                if (null != data && data.size() > 0) {
                    // Only the first returned entry is used. Each price is copied only if it
                    // parses above zero: "0" or an empty value leaves the part's own value, while
                    // "12.5" is copied.
                    PartBean result = data.get(0);
                    if (null != result) {
                        //配件单价
                        if(!TextUtils.isEmpty(result.getPartLocPrice()) && Double.valueOf(result.getPartLocPrice()) > 0){
                            part.setPartLocPrice(result.getPartLocPrice());
                            part.setIschangeprice(true);
                        }
                        //新件参考价
                        if(!TextUtils.isEmpty(result.getDamagePrice()) && Double.valueOf(result.getDamagePrice()) > 0){
                            part.setRefPartPrice(result.getDamagePrice());
                            part.setDamagePrice(result.getDamagePrice());
                            // A positive damage price also sets the custom-price flag to "0".
                            part.setIsCustChangePrice("0");
                        }
                        if(!TextUtils.isEmpty(result.getFactoryPrice()) && Double.valueOf(result.getFactoryPrice()) > 0){
                            part.setFactoryPrice(result.getFactoryPrice());
                        }
                        if(!TextUtils.isEmpty(result.getLocPrice()) && Double.valueOf(result.getLocPrice()) > 0){
                            part.setLocPrice(result.getLocPrice());
                        }
                    }
                }
                // Adding happens here, after the reply, so a part with an OE appears in the
                // selection only once this callback runs.
                if (add) {
                    addSelectedPart(part);
                }
            }
        }, dPriceRequestBean));
    }

    private void addSelectedPart(PartBean part) {
        // Names are the identity here. A duplicate name, or a null or empty one (which
        // isPartSelected reports as selected), is silently ignored.
        if (isPartSelected(part.getPartsName())) {
            return;
        }
        selectedParts.add(part);
        selectedPartsFragment.notifyPartAdded();

    }

    /**
     * Matches by name rather than by object, since the row in commonParts may be a different
     * PartBean from the one loaded from the database. Only the first match is removed, and the
     * fragment is told its position.
     */
    private void removeSelectedPart(PartBean part) {
        int index = -1;
        int count = selectedParts.size();
        for (int i = 0; i < count; i++) {

            if (null != part.getPartsName() && part.getPartsName().equals(selectedParts.get(i).getPartsName())) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            int index2 = selectedParts.indexOf(part);
            selectedParts.remove(index);
            selectedPartsFragment.notifyPartRemoved(index);
        }
    }

    /**
     * Returns true for a null or empty name, which makes addSelectedPart refuse nameless parts.
     */
    private Boolean isPartSelected(String partName) {
        if (partName == null || partName.length() == 0) {
            return true;
        }
        for (PartBean part : selectedParts) {
            if (part.getPartsName().equals(partName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * After a selected part is deleted, finds the first search row with the same name and has the
     * fragment redraw just that row. Nothing happens if it is not in the current results.
     */
    private void locateCommonPart(PartBean part) {
        if (part == null) {
            return;
        }
        String partsName = part.getPartsName();
        if (TextUtils.isEmpty(partsName)) {
            return;
        }
        int index = -1;
        int count = commonParts.size();
        for (int i = 0; i < count; i++) {
            if (partsName.equals(commonParts.get(i).getPartsName())) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            commonPartsFragment.refreshItem(index);
        }
    }

    private void initFragments() {
        // The input manager is fetched here because the search and voice handlers use it to hide
        // the keyboard.
        inputMethodManager = ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE));
        // Alpha 64 of 255 makes the cancel area's background about a quarter opaque.
        cancelvoiceLl.getBackground().setAlpha(64);
        commonPartsFragment = DCommonPartsFragment.newInstance(commonParts, selectedParts);
        // The common list replaces whatever is in its container, while the selected list is added
        // to its own container. Listeners are set right after commit because commit only schedules
        // the transaction.
        getSupportFragmentManager().beginTransaction().replace(com.syririx.lossassessment.R.id.ll_list_container, commonPartsFragment).commit();
        commonPartsFragment.setListener(this);
        selectedPartsFragment = DSelectedPartsFragment.newInstance(selectedParts);
        getSupportFragmentManager().beginTransaction().add(com.syririx.lossassessment.R.id.ll_selected_container, selectedPartsFragment).commit();
        selectedPartsFragment.setListener(this);
        setupSearchView();
        setupSiriView();
    }

    /**
     * Every extra except the id may be null. The brand and factory codes control whether
     * fetchPartPrice can run, and seriesCode, vin, carKind and supCode go into every name search.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        seriesCode = intent.getStringExtra("seriesCode");
        seriesNo = intent.getStringExtra("seriesNo");
        supCode = intent.getStringExtra("supCode");
        carKind = intent.getStringExtra("carKind");
        lossAssessmentId = intent.getLongExtra("lossAssessmentId", 0);
        vin = intent.getStringExtra("vin");
        vehicleType = intent.getStringExtra("vehicleType");
        provinceCode = intent.getStringExtra("provinceCode");
        factoryCode = intent.getStringExtra("factoryCode");
        brandCode = intent.getStringExtra("brandCode");
        // With a saved assessment, its stored parts replace the selection before the first search.
        if (lossAssessmentId != 0) {
            List<PartBean> parts = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
            if (null != parts && !parts.isEmpty()) {
                selectedParts.clear();
                selectedParts.addAll(parts);
                selectedPartsFragment.notifyPartsChanged();
            }
        }
        // The empty-name search fills the list as soon as the screen opens.
        searchLowcarbonParts("", true);
    }

    private void showOeDialog(List<String>oes, PartBean part){
        if(null == oes || oes.isEmpty()){
            return;
        }
        final CharSequence[] items = new CharSequence[oes.size()];
        oes.toArray(items);
        // Preselects the part's current OE. Given oes [A, B] and an OE of B this yields 1. An OE
        // that is missing or not in the list gives -1, so nothing is checked.
        int checkedId = part.getPartsOe() == null ? -1 : Math.max(oes.indexOf(part.getPartsOe()), -1);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, 0);
        builder.setTitle("请选择OE");
        builder.setSingleChoiceItems(items, checkedId, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                // Picking an OE sets it, redraws, and re-prices with add set to true. The part is
                // already selected by name, so addSelectedPart ignores it and only its prices
                // change.
                part.setPartsOe((String) (items[item]));
                selectedPartsFragment.notifyPartsChanged();
                fetchPartPrice(part, true);
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * 常用件选中状态切换
     *
     * @param checked 选中状态
     * @param index   配件index
     */
    @Override
    public void onCheckChanged(boolean checked, int index) {
        // Ignores positions beyond the current list, since the list may have been rebuilt by a
        // newer search.
        if(commonParts.size() <= index){
            return;
        }
        PartBean part = commonParts.get(index);
        if (checked) {
            // A quantity that is empty or "0" becomes "1", so a newly checked part always counts
            // at least once.
            if (TextUtils.isEmpty(part.getNumber()) || part.getNumber().equals("0")) {
                part.setNumber("1");
            }
            part.setLossAssessmentId(lossAssessmentId);
            // Parts with an OE are added only after the price lookup in fetchPartPrice. Parts
            // without one are added at once.
            if (!TextUtils.isEmpty(part.getPartsOe())) {
                fetchPartPrice(part, true);
            } else {
                addSelectedPart(part);
            }
        } else {
            removeSelectedPart(part);
        }
        clearSearchFocus();
    }

    @Override
    public void onFilter(String partsName) {
        // Text made only of spaces is rejected with a toast. The trimmed name becomes a custom
        // part with quantity "1", added straight to the list without the name check in
        // addSelectedPart.
        if (!TextUtils.isEmpty(partsName) && !TextUtils.isEmpty(partsName.trim())) {
            PartBean part = new PartBean();
            part.setPartsName(partsName.trim());
            part.setNumber("1");
            part.setLossAssessmentId(lossAssessmentId);
            part.setIsCustom(true);
            part.setIsCustChangePrice("1");
            selectedParts.add(part);
            selectedPartsFragment.notifyPartAdded();
        } else {
            ToastUtil.show(this, "自定义配件名称不能为空");
        }
    }

    /**
     * 选中配件列表点击
     *
     * @param index 配件列表项index
     */
    @Override
    public void onPartClick(int index) {
        if(selectedParts.size() <= index){
            return;
        }
        PartBean part = selectedParts.get(index);
        List<String> oes = part.getPartsOeList();
        // The OE picker opens only when there is a real choice, that is, more than one candidate.
        if(null != oes && oes.size() > 1){
            showOeDialog(oes, part);
        }
    }

    /**
     * 删除选中配件
     *
     * @param index 配件列表项index
     */
    @Override
    public void onPartDelete(int index) {
        if(selectedParts.size() <= index){
            return;
        }
        PartBean part = selectedParts.get(index);
        // Removes the part, notifies the fragment of its position, then redraws the matching
        // search row.
        selectedParts.remove(index);
        selectedPartsFragment.notifyPartRemoved(index);
        locateCommonPart(part);

    }

    @Override
    public void stopLoading() {
        // Every end of loading also drops the search focus, which hides the keyboard through the
        // focus listener.
        super.stopLoading();
        clearSearchFocus();
    }

    /**
     * 获取语音识别消息
     *
     * @param event
     */
    @Subscribe
    public void VoiceEvent(VoiceResultEvent event) {
        int voicevolume = event.getVolume();
        String text = event.getText();
        Log.i(VOICE_TAG, text);
        switch (event.getType()) {
            case 0:
                tag1.setText("说出你想找的配件名称或俗名");
                stopvoice.setText("点击停止录音");
                break;
            case 1:
                setVoiceWidgetVisible(false);
                stopVoiceSearch();
                // The segmenter answers asynchronously, so the search box is filled only in its
                // callback.
                JiebaSegmenter.getJiebaSegmenterSingleton().getDividedStringAsync(text, new RequestCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        handleSegmentResults((ArrayList<String>) data);
                    }

                    @Override
                    public void onError(String data) {
                        Log.d("speechdev", data);
                    }

                    // Joins the words with commas, except that "总成" is glued to the word before
                    // it: ["前", "保险杠", "总成"] gives "前,保险杠总成". pageIndex becomes the word count,
                    // here 3.
                    public void handleSegmentResults(ArrayList<String> result) {
                        StringBuilder sb = new StringBuilder();
                        if (result != null && result.size() > 0) {
                            pageIndex = result.size();
                            for (int i = 0; i < result.size(); i++) {
                                sb.append(result.get(i));
                                if (i != result.size() - 1) {
                                    String str = result.get(i + 1);
                                    if (TextUtils.isEmpty(str) || !str.equals("总成")) {
                                        sb.append(",");
                                    }
                                }
                                Log.d(VOICE_TAG, "Async识别结果为 :  " + result.get(i));
                            }
                        }
                        if (!TextUtils.isEmpty(sb.toString())) {
                            // Setting the text fires the search-box watcher, so this line is what
                            // starts the search. The cursor is then moved to the end.
                            searchEditText.setText(sb.toString());
                            searchEditText.requestFocus();
                            searchEditText.setSelection(searchEditText.getText().length());
                            if (!TextUtils.isEmpty(text)) {
                                String search = searchEditText.getText().toString();
                                // The count splits on spaces, not on the commas used above, so a
                                // joined string counts as 1 unless the words themselves contain
                                // spaces.
                                int count = 1;
                                if (!TextUtils.isEmpty(search)) {
                                    String [] intents = search.split(" ");
                                    if (intents != null && intents.length > 0) {
                                        count = intents.length;
                                    }
                                }

                                // Sends one usage record holding the raw recognized text, the word
                                // count, user details from SpUtil, a device id and the app
                                // version. The version is empty when the application instance is
                                // null.
                                SendVoiceRequestBean request = new SendVoiceRequestBean();
                                List<SendVoiceRequestBean.Voice> voiceList = new ArrayList<>();
                                SendVoiceRequestBean.Voice bean = new SendVoiceRequestBean.Voice();
                                bean.user_name = SpUtil.getString(getContext(), "userName", "");
                                bean.user_id = SpUtil.getString(getContext(), "userId", "");
                                bean.device_id = DeviceUtils.INSTANCE.getUniquePsuedoID();
                                bean.version_id = AppApplication.instance == null ? "" : PackUtils.getAppVersionName(AppApplication.instance,  AppApplication.instance.getPackageName());
                                bean.operat_system = "01";
                                bean.app_name = "01";
                                bean.use_time = String.valueOf(TimeUtil.getSecondTimestamp());
                                bean.content = text;
                                bean.analy_num = String.valueOf(count);

                                voiceList.add(bean);
                                request.statistic_list = voiceList;
                                NetHelper.getInstance().sendVoice(request, sendVoiceCallback);
                            }
                        } else {
                            // Segmentation gave no words, so the retry hint is shown and the box
                            // is left as it was.
                            stopvoice.setText("点击说话 搜索配件");
                            tag1.setText("没听清，你可以试试说“保险杠 前大灯”");
                        }

                    }
                });
                break;
            case 2:
                setVoiceWidgetVisible(false);
                stopVoiceSearch();
                tag1.setText("没听清，你可以试试说“保险杠 前大灯”");
                stopvoice.setText("点击说话 搜索配件");
                break;
            case 3:
                // Maps volume to wave height and speed. 0 gives 0.1; values up to 2, negatives
                // included, use 2, giving 0.1; 3 to 20 give v/20, so 10 gives 0.5; above 20 gives
                // 1.0.
                if (voicevolume == 0) {
                    siriView.setWaveHeight(0.1f);
                    siriView.setWaveSpeed(0.1f);
                } else {
                    int value = 2;
                    if (voicevolume > 20) {
                        value = 20;
                    } else if (voicevolume > 2) {
                        value = voicevolume;
                    }
                    siriView.setWaveHeight(value / 20f);
                    siriView.setWaveSpeed(value / 20f);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The reply to the usage record is not read; success and failure both only end the loading
     * state.
     */
    retrofit2.Callback<SendVoiceCallbackBean> sendVoiceCallback = new retrofit2.Callback<SendVoiceCallbackBean>() {
        @Override
        public void onResponse(Call<SendVoiceCallbackBean> call, Response<SendVoiceCallbackBean> response) {
            stopLoading();
        }

        @Override
        public void onFailure(Call<SendVoiceCallbackBean> call, Throwable t) {
            stopLoading();
        }
    };

    /**
     * Looks up the SearchView's inner views by their platform ids to restyle the text, icons and
     * close button. Returns early when the view is not bound, which leaves searchEditText null.
     */
    private void setupSearchView() {
        if (searchView == null) {
            return;
        }
        hideSearchPlateBackground();

        int id = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        searchEditText = ((EditText) searchView.findViewById(id));
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchEditText.setTextColor(getContext().getResources().getColor(com.syririx.lossassessment.R.color.black));
        id = searchView.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView magImage = (ImageView) searchView.findViewById(id);
        magImage.setImageResource(com.syririx.lossassessment.R.drawable.title_search);
        id = searchView.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
        ImageView closeButton = (ImageView) searchView.findViewById(id);
        closeButton.setImageResource(com.syririx.lossassessment.R.drawable.title_search_close);
        // Clearing the text fires the watcher, which restores the series parts into the list.
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                searchEditText.setText("");
            }
        });
        id = searchView.getContext().getResources().getIdentifier("android:id/search_go_btn", null, null);
        ImageView searchButton = (ImageView) searchView.findViewById(id);
        searchButton.setImageResource(com.syririx.lossassessment.R.drawable.title_search_go);
        searchView.setIconifiedByDefault(false);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // The search key only hides the keyboard, because searching already runs on every
                // text change.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                inputMethodManager.hideSoftInputFromWindow(searchView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Each edit cancels any pending call before starting a new search.
                if (pendingCall != null) {
                    pendingCall.cancel();
                }
                if (s != null) {
                    String text = s.toString();
                    // An empty box shows the series parts again instead of calling the server.
                    if (text.length() == 0) {
                        commonParts.clear();//点击清楚按钮时重置
                        if (seriesParts.size() != 0) {
                            commonParts.addAll(seriesParts);
                        }
                        commonPartsFragment.filter(text);
                    } else {
                        searchLowcarbonParts(s.toString(), false);
                    }
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int after, int count) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Losing focus hides the keyboard, which is how clearSearchFocus ends up closing it.
            public void onFocusChange(View view, boolean focused) {
                if (!focused) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
    }

    public void clearSearchFocus() {
        searchView.clearFocus();
    }

    private void setupSiriView() {
        // Starts the wave idle at height and speed 0.1, the same values VoiceEvent uses for
        // silence.
        siriView.stop();
        siriView.setWaveHeight(0.1f);
        siriView.setWaveWidth(5f);
        siriView.setWaveColor(getResources().getColor(com.syririx.lossassessment.R.color.main_color));
        siriView.setWaveOffsetX(0);
        siriView.setWaveAmount(4);
        siriView.setWaveSpeed(0.1f);
    }

    private void hideSearchPlateBackground() {
        // Reads the SearchView's private plate and submit-area fields by reflection to make their
        // backgrounds transparent. Any failure only prints the stack trace, and the default
        // backgrounds stay.
        try {
            Class<?> argClass = searchView.getClass();
            Field ownField = argClass.getDeclaredField("mSearchPlate");
            Field btnField = argClass.getDeclaredField("mSubmitArea");
            ownField.setAccessible(true);
            btnField.setAccessible(true);
            View mView = (View) ownField.get(searchView);
            View btnView = (View) btnField.get(searchView);
            mView.setBackgroundColor(Color.TRANSPARENT);
            btnView.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setVoiceWidgetVisible(Boolean flag) {
        widgetVoice.setVisibility(flag ? View.VISIBLE : View.GONE);
        // The keyboard is hidden whether the panel opens or closes, so it never covers the voice
        // panel.
        inputMethodManager.hideSoftInputFromWindow(searchView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//隐藏软键盘
    }

    /**
     * Null until setupSearchView has found the edit text, and null for good if the search view was
     * not bound.
     */
    private String getSearchText() {
        return searchEditText == null ? null : searchEditText.getText().toString();
    }



}
