/*
 * Lets the user create a new shipping address or edit an existing one, with the mode chosen by the
 * "adressType" intent extra ("1" adds, "2" edits). At start it parses the bundled city.json asset
 * into a province, city and district tree and passes it to BaseDialog.preDatas before the area
 * picker can be opened. In edit mode it also fills the form from the serialized "AddressBean"
 * extra. The area picker and the default button write into fields (province, city, district,
 * defaultAddress) that btn_save later reads together with the text inputs. After validation,
 * btn_save builds one request holding a single address and posts it through RetrofitHelper, and a
 * SUCCESS reply opens InvoAdressrManagerActivity and finishes this screen.
 */
package com.syririx.lossassessment.ui.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.AddOrUpdateAdressBean;
import com.syririx.lossassessment.model.bean.AddOrUpdateAdressReauestBean;
import com.syririx.lossassessment.model.bean.AddOrUpdateAdressReauestBodyBean;
import com.syririx.lossassessment.model.bean.AddOrUpdateAdressReauestHeadBean;
import com.syririx.lossassessment.model.bean.InvoAdressrManagerBean;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.StringUtils;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.widget.address.AreaListener;
import com.syririx.lossassessment.widget.address.bean.AreaIds;
import com.syririx.lossassessment.widget.address.bean.CityBean;
import com.syririx.lossassessment.widget.address.bean.DistrictBean;
import com.syririx.lossassessment.widget.address.bean.ProvinceBean;
import com.syririx.lossassessment.widget.address.dialog.BaseDialog;
import com.syririx.lossassessment.widget.address.dialog.DialogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddOrUpdateAdressActivity extends BaseActivity {
    public static final String TAG = "AddOrUpdateAdressActivity";
    /**
     * The toolbar id comes from the com.baidu.ocr.ui R class, not the app's own R; the binding
     * class looks it up the same way.
     */
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.ll_selected_adress)
    LinearLayout llSelectedAdress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ed_area_info)
    EditText edAreaInfo;
    @BindView(R.id.ed_phone)
    EditText phoneEd;
    @BindView(R.id.nameTv)
    EditText nameTv;
    @BindView(R.id.btn_default)
    Button btn_default;
    
    /**
     * "1" means add and "2" means edit; any other value leaves the toolbar untitled and makes
     * btn_save do nothing after validation passes.
     */
    private String addressType;
    /**
     * Only updateAddress sends this, to identify the record being changed.
     */
    private String shippingAddId;
    /**
     * Starts false; in edit mode it takes the flag of the address being edited, so the first tap
     * on the default button toggles that flag.
     */
    private boolean isDefault = false;
    /**
     * A "0"/"1" string sent as the default flag. It starts as the "defaultAdress" intent extra,
     * which is null if the caller omitted it, and only btn_default changes it afterwards.
     */
    private String defaultAddress;
    /**
     * Set by btn_save from the area label and only checked for emptiness; it is not sent.
     */
    private String addressText;
    /**
     * The street, contact and phone fields are read from the inputs on each save and then copied
     * into the request.
     */
    private String detailAddress;
    private String contactPerson;
    private String contactPhone;
    /**
     * Province, city and district come either from the edited bean or from the last picker
     * selection; district can be an empty name when the picker returns no area level.
     */
    private String province;
    private String city;
    private String district;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_update_adress;
    }

    @Override
    protected void initEventAndData() {
        // Builds the region tree before the intent is read, so the picker data exists in both
        // modes.
        initCityData();
        addressType = getIntent().getStringExtra("adressType");
        shippingAddId = getIntent().getStringExtra("shippingAddId");
        defaultAddress = getIntent().getStringExtra("defaultAdress");
        if ("1".equals(addressType)) {//新增收货地址
            setBLACKToolBar(toolbar, "新增地址");
        } else if ("2".equals(addressType)) {//修改收货地址
            setBLACKToolBar(toolbar, "修改地址");
            // Edit mode needs the caller to put a serializable "AddressBean" extra; the cast
            // assumes that exact type.
            InvoAdressrManagerBean.BodyBean.BaseInfoBean.AddressBean addressBean = (InvoAdressrManagerBean.BodyBean.BaseInfoBean.AddressBean) getIntent().getSerializableExtra("AddressBean");
            String shippingAddProvince = addressBean.getShippingAddProvince();
            String shippingAddCity = addressBean.getShippingAddCity();
            String shippingAddDistrict = addressBean.getShippingAddDistrict();
            String shippingAddress = addressBean.getShippingAddress();
            String contactPerson = addressBean.getContactPerson();
            String contactPhone = addressBean.getContactPhone();
            String defaultAdress = addressBean.getDefaultAdress();
            // The raw parts are kept so an address whose area is never re-picked is sent back with
            // the same province, city and district.
            province = shippingAddProvince;
            city = shippingAddCity;
            district = shippingAddDistrict;
            edAreaInfo.setText(TextUtils.isEmpty(shippingAddress) ? "" : shippingAddress);
            nameTv.setText(TextUtils.isEmpty(contactPerson)? "" : contactPerson);
            phoneEd.setText(TextUtils.isEmpty(contactPhone)? "" : contactPhone);
            // Only isDefault and the button image follow the bean here; defaultAddress keeps the
            // intent extra until btn_default is tapped.
            isDefault = "1".equals(defaultAdress);
            if ("1".equals(defaultAdress)) {
                btn_default.setBackgroundResource(R.drawable.isdefault);
            } else {
                btn_default.setBackgroundResource(R.drawable.nodefault);
            }
            // The parts are joined with no separator, for example "A", "B", "C" gives "ABC", while
            // the picker writes "A - B - C".
            tvAddress.setText((TextUtils.isEmpty(shippingAddProvince) ? "" : shippingAddProvince) + (TextUtils.isEmpty(shippingAddCity) ? "" : shippingAddCity) + (TextUtils.isEmpty(shippingAddDistrict) ? "" : shippingAddDistrict));
        }
    }
    /**
     *
     * 新增收货地址
     */
    private void addAddress() {
        // The head carries fixed request type, source and credentials. The body's baseInfo carries
        // the stored user name and access token, which default to "" when absent from preferences.
        AddOrUpdateAdressReauestBean bean = new AddOrUpdateAdressReauestBean();
        AddOrUpdateAdressReauestHeadBean head = bean.getHead();
        head.setRequestType("13");
        head.setRequestSource("3");
        head.setTimeStamp(TimeUtil.getDateToString());
        // The transaction number is a second call to the same time formatter used for the
        // timestamp.
        head.setTransactionNo(TimeUtil.getDateToString());
        head.setUserCode("defLossAPP");
        head.setPassWord("PASSWORD_PLACEHOLDER");
        AddOrUpdateAdressReauestBodyBean.BaseInfoBean baseInfo = bean.getBody().getBaseInfo();
        baseInfo.setUserName(SpUtil.getString(getContext(), "userName",""));
        baseInfo.setAccessToken(SpUtil.getString(getContext(), "newAccessToken",""));
        // No shippingAddId is set for a new address; the operation type carries addressType, which
        // is "1" here.
        AddOrUpdateAdressReauestBodyBean.BaseInfoBean.AddressBean addressBean = new AddOrUpdateAdressReauestBodyBean.BaseInfoBean.AddressBean();
        addressBean.setShippingAddress(detailAddress);
        addressBean.setContactPerson(contactPerson);
        addressBean.setContactPhone(contactPhone);
        addressBean.setDefaultAdress(defaultAddress);
        addressBean.setOperationType(addressType);
        addressBean.setShippingAddProvince(province);
        addressBean.setShippingAddCity(city);
        addressBean.setShippingAddDistrict(district);
        // The request takes a list of addresses, and this always sends exactly one.
        List<AddOrUpdateAdressReauestBodyBean.BaseInfoBean.AddressBean> mList = new ArrayList<>();
        mList.add(addressBean);
        baseInfo.setAddress(mList);
        // Connectivity is checked only after the request is built; when offline the method toasts
        // and returns before any loader is shown.
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.showShort(getContext(),R.string.network_is_not_connected);
            return;
        }
        // Each callback branch calls stopLoading, so this loader is always dismissed whether the
        // call succeeds or fails.
        startLoading("加载中...");
        Call<AddOrUpdateAdressBean> call = RetrofitHelper.getBaseApis().addOrUpdateAdressBean(bean);
        call.enqueue(addCallback);
    }

    /**
     * Kept as a field so every add call shares one handler. Only errCode "000" is acted on; any
     * other code just hides the loader.
     */
    Callback<AddOrUpdateAdressBean> addCallback = new Callback<AddOrUpdateAdressBean>() {
        @Override
        public void onResponse(Call<AddOrUpdateAdressBean> call, Response<AddOrUpdateAdressBean> response) {
            stopLoading();
            AddOrUpdateAdressBean body = response.body();
            // Retrofit gives a null body for non-2xx replies or when there is no converted body.
            if (body == null) {
                ToastUtil.showShort(getContext(),"网络错误请重试！");
                return;
            }
            String errCode = body.getHead().getErrCode();
            String errMsg = body.getHead().getErrMsg();
            // The login screen opens when the message is the not-logged-in text, but the method
            // does not return, so the errCode check below still runs.
            if ("未登陆".equals(errMsg)) {
                Navigate.startLoginActivity(getContext(), errMsg);
            }
            if ("000".equals(errCode)) {
                AddOrUpdateAdressBean.BodyBean body1 = body.getBody();
                AddOrUpdateAdressBean.BodyBean.BaseInfoBean baseInfo = body1.getBaseInfo();
                String status = baseInfo.getStatus();
                // Any status other than SUCCESS or FAILED leaves the screen open with no message.
                if ("SUCCESS".equals(status)) {
                    startActivity(new Intent(getContext(), InvoAdressrManagerActivity.class));
                    finish();
                } else if ("FAILED".equals(status)) {
                    ToastUtil.showShort(getContext(),"保存失败！");
                }
            }
        }

        @Override
        public void onFailure(Call<AddOrUpdateAdressBean> call, Throwable t) {
            // A transport error, such as a timeout or no connection, gets the same retry toast as
            // a null body.
            stopLoading();
            ToastUtil.showShort(getContext(),"网络错误请重试！");
        }
    };
    /**
     * 修改收货地址
     */
    private void updateAddress() {
        // Builds the same request as addAddress but adds shippingAddId and replies through
        // updateCallback.
        AddOrUpdateAdressReauestBean bean = new AddOrUpdateAdressReauestBean();
        AddOrUpdateAdressReauestHeadBean head = bean.getHead();
        head.setRequestType("13");
        head.setRequestSource("3");
        head.setTimeStamp(TimeUtil.getDateToString());
        head.setTransactionNo(TimeUtil.getDateToString());
        head.setUserCode("defLossAPP");
        head.setPassWord("PASSWORD_PLACEHOLDER");
        AddOrUpdateAdressReauestBodyBean.BaseInfoBean baseInfo = bean.getBody().getBaseInfo();
        baseInfo.setUserName(SpUtil.getString(getContext(), "userName",""));
        baseInfo.setAccessToken(SpUtil.getString(getContext(), "newAccessToken",""));
        AddOrUpdateAdressReauestBodyBean.BaseInfoBean.AddressBean addressBean = new AddOrUpdateAdressReauestBodyBean.BaseInfoBean.AddressBean();
        addressBean.setShippingAddId(shippingAddId);
        addressBean.setShippingAddress(detailAddress);
        addressBean.setContactPerson(contactPerson);
        addressBean.setContactPhone(contactPhone);
        addressBean.setDefaultAdress(defaultAddress);
        addressBean.setOperationType(addressType);
        addressBean.setShippingAddProvince(province);
        addressBean.setShippingAddCity(city);
        addressBean.setShippingAddDistrict(district);
        List<AddOrUpdateAdressReauestBodyBean.BaseInfoBean.AddressBean> mList = new ArrayList<>();
        mList.add(addressBean);
        baseInfo.setAddress(mList);
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.showShort(getContext(),R.string.network_is_not_connected);
            return;
        }
        startLoading("加载中...");
        Call<AddOrUpdateAdressBean> call = RetrofitHelper.getBaseApis().addOrUpdateAdressBean(bean);
        call.enqueue(updateCallback);
    }

    /**
     * Unlike addCallback, a FAILED status toasts the server's own baseInfo message, and head codes
     * 101, 401 and 402 each get a toast; any other code is silent.
     */
    Callback<AddOrUpdateAdressBean> updateCallback = new Callback<AddOrUpdateAdressBean>() {
        @Override
        public void onResponse(Call<AddOrUpdateAdressBean> call, Response<AddOrUpdateAdressBean> response) {
            stopLoading();
            AddOrUpdateAdressBean body = response.body();
            if (body == null) {
                ToastUtil.showShort(getContext(),"网络错误请重试！");
                return;
            }
            String errCode = body.getHead().getErrCode();
            String errMsg = body.getHead().getErrMsg();
            if ("未登陆".equals(errMsg)) {
                Navigate.startLoginActivity(getContext(), errMsg);
            }
            if ("000".equals(errCode)) {
                AddOrUpdateAdressBean.BodyBean body1 = body.getBody();
                AddOrUpdateAdressBean.BodyBean.BaseInfoBean baseInfo = body1.getBaseInfo();
                String status = baseInfo.getStatus();
                if ("SUCCESS".equals(status)) {
                    startActivity(new Intent(getContext(), InvoAdressrManagerActivity.class));
                    finish();
                } else if ("FAILED".equals(status)) {
                    ToastUtil.showShort(getContext(),baseInfo.getErrMsg());
                }
            } else if ("101".equals(errCode)) {
                ToastUtil.showShort(getContext(),"系统异常!");
            } else if ("401".equals(errCode)) {
                ToastUtil.showShort(getContext(),"请求参数不完整!");
            } else if ("402".equals(errCode)) {
                ToastUtil.showShort(getContext(),"错误的用户名密码!");
            }
        }

        @Override
        public void onFailure(Call<AddOrUpdateAdressBean> call, Throwable t) {
            stopLoading();
            ToastUtil.showShort(getContext(),"网络错误请重试！");
        }
    };
    /**
     * 保存
     */
    @OnClick(R.id.btn_save)
    public void btn_save() {
        // All four inputs are read before validating; the checks run in the order shown, and only
        // the first empty field is reported.
        addressText = tvAddress.getText().toString();
        detailAddress = edAreaInfo.getText().toString();
        contactPerson = nameTv.getText().toString();
        contactPhone = phoneEd.getText().toString();
        if (StringUtils.isEmpty(addressText)) {
            ToastUtil.showShort(getContext(),"所在地区不能为空！");
            return;
        }
        if (StringUtils.isEmpty(detailAddress)) {
            ToastUtil.showShort(getContext(),"街道地区不能为空！");
            return;
        }
        if (StringUtils.isEmpty(contactPerson)) {
            ToastUtil.showShort(getContext(),"接收人不能为空！");
            return;
        }
        if (StringUtils.isEmpty(contactPhone)) {
            ToastUtil.showShort(getContext(),"接收电话不能为空！");
            return;
        }
        // The same validated values go to either request builder, picked by the mode read at
        // start.
        if ("1".equals(addressType)) {
            addAddress();
        } else if ("2".equals(addressType)) {
            updateAddress();
        }
    }
    /**
     * 地址选择
     */
    @OnClick(R.id.ll_selected_adress)
    public void onSelectedClicked() {
        // Only the three-level area callback does anything; the two-level overload is left empty.
        DialogUtils.getInstance(getContext(), R.style.dialogCommon).dialogArea(new AreaListener() {
            @Override
            public void area(AreaIds province, AreaIds city) {

            }

            @Override
            public void area(AreaIds province, AreaIds city, AreaIds area) {
                String selected_area = "";
                // For example, province "P", city "C" and an empty area give "P - C", yet district
                // is still set to that empty name.
                if (TextUtils.isEmpty(area.getName())) {
                    selected_area = province.getName() + " - " + city.getName();
                } else {
                    selected_area = province.getName() + " - " + city.getName() + " - " + area.getName();
                }
                tvAddress.setText(selected_area);
                // The qualified names are needed because the callback parameters hide the
                // activity's province and city fields.
                AddOrUpdateAdressActivity.this.province = province.getName();
                AddOrUpdateAdressActivity.this.city = city.getName();
                AddOrUpdateAdressActivity.this.district = area.getName();
            }
        });
    }
    @OnClick(R.id.btn_default)
    public void btn_default(){
        // Keeps three things in step: true means "1" and the isdefault image, false means "0" and
        // the nodefault image.
        if (isDefault){
            isDefault = false;
            defaultAddress = "0";
            btn_default.setBackgroundResource(R.drawable.nodefault);
        }else {
            isDefault = true;
            defaultAddress = "1";
            btn_default.setBackgroundResource(R.drawable.isdefault);
        }
    }
    /**
     * Reads the whole asset into memory in 1 KB chunks and decodes it with the platform default
     * charset; any IOException is printed and "" is returned.
     */
    private String readCityJson() {
        String Result = "";
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            InputStream ins = getContext().getAssets().open("city.json");
            byte[] buff = new byte[1024];
            int len;
            while ((len = ins.read(buff)) != -1) {
                bos.write(buff, 0, len);
            }
            ins.close();
            Result = bos.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Result;
    }
    /**
     * city.json is a flat map from a parent code to a map of child code to name. The root key "86"
     * lists provinces, each province code lists its cities, and each city code lists its
     * districts. For example, cityMap["86"]["P1"]="A" leads to cityMap["P1"]["C1"]="B" and then to
     * cityMap["C1"].
     */
    private void initCityData() {
        //解析本地assets的JSON文件为一个MAP
        String cityText = readCityJson();
        Gson gson = new Gson();
        Map<String, Map<String, String>> cityMap = gson.fromJson(cityText, new TypeToken<Map<String, Map<String, String>>>() {
        }.getType());
        //获取province集合
        Map<String, String> provinceMap = cityMap.get("86");
        //定义临时变量存储省级行政区划数据
        List<ProvinceBean> proList_temp = new ArrayList<>();
        for (Map.Entry<String, String> entry : provinceMap.entrySet()) {
            String provinceKey = entry.getKey();
            String provinceValue = entry.getValue();
            Log.w(TAG, "initCityDatas() provinceKey = " + provinceKey + " provinceValue = " + provinceValue);
            ProvinceBean proTemp = new ProvinceBean();
            proTemp.setArea_id(provinceKey);
            proTemp.setName(provinceValue);
            List<CityBean> cityList = proTemp.getCityList();
            // Each province code must have its own entry, because entrySet is called on the result
            // without a null check.
            Map<String, String> cityMap2 = cityMap.get(provinceKey);
            for (Map.Entry<String, String> entry2 : cityMap2.entrySet()) {
                String cityEntryKey = entry2.getKey();
                String cityEntryValue = entry2.getValue();
                Log.w(TAG, "initCityDatas() cityEntryKey = " + cityEntryKey + " cityEntryValue = " + cityEntryValue);
                CityBean city = new CityBean();
                city.setArea_id(cityEntryKey);
                city.setName(cityEntryValue);
                List<DistrictBean> districtList = city.getDistrictList();
                // A city whose code has no entry of its own is skipped, so it never appears in its
                // province's city list.
                if (cityMap.containsKey(cityEntryKey)) {
                    Map<String, String> districtMap = cityMap.get(cityEntryKey);
                    for (Map.Entry<String, String> entry3 : districtMap.entrySet()) {
                        String districtEntryKey = entry3.getKey();
                        String districtEntryValue = entry3.getValue();
                        Log.w(TAG, "initCityDatas() districtEntryKey = " + districtEntryKey + " districtEntryValue = " + districtEntryValue);
                        DistrictBean district = new DistrictBean();
                        district.setArea_id(districtEntryKey);
                        district.setName(districtEntryValue);
                        districtList.add(district);
                    }
                    cityList.add(city);
                }
            }
            // Every province is added, even one whose city list ended up empty.
            proList_temp.add(proTemp);
        }
        BaseDialog.preDatas(proList_temp);
    }
}
