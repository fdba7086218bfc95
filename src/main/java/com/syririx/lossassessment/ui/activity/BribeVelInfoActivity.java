/*
 * Screen that collects a big-part approver and a remark, then submits the parts and photos passed
 * in by the caller for big-part approval. initEventAndData reads the parts list, plate photo ids,
 * damage record and return mode from the intent, then starts the approver request, which fills
 * damagePeoples and peopleType. The user picks an approver through showPersonDialog, or one is
 * picked automatically, and onClickedSubmit checks the approver label and asks for confirmation.
 * commitBribeVel then sends two requests in sequence: the photo/parts request first, and only on
 * its success the big-part commit, whose bribeVelCallback decides how the screen closes.
 */
package com.syririx.lossassessment.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.base.BaseLoader;
import com.syririx.lossassessment.model.bean.BribeVelBean;
import com.syririx.lossassessment.model.bean.DamgerPersonBean;
import com.syririx.lossassessment.model.bean.DamgerPersonRequestBean;
import com.syririx.lossassessment.model.bean.DetailsResponseBeanD07;
import com.syririx.lossassessment.model.bean.PartBenByDetials;
import com.syririx.lossassessment.model.bean.SupplementsPhotoBean;
import com.syririx.lossassessment.model.bean.SupplementsPhotoRequestBodyBean;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.model.net.NetHelper;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.ActivityManager;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.widget.PersonAnimDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 大件界面
 */
public class BribeVelInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toperson_rl)
    RelativeLayout toperson_rl;

    /**
     * Opens the approver picker. It shows nothing until loadDamagePeople has stored a non-empty
     * damagePeoples list.
     */
    @OnClick({R.id.toperson_rl})
    public void onClickedBribeVel() {
        showPersonDialog();
    }

    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.person)
    TextView person;
    /**
     * 备注最大输入长度
     */
    int maxRemarkLength = 500;

    /**
     * 输入框剩余输入汉字提示
     */
    @BindView(R.id.numtext)
    TextView numtext;

    @OnTextChanged(value = R.id.remark, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextDetailChange(Editable editable) {
        // Recomputed after every edit from the full text length, so with 120 characters entered
        // the counter shows 380.
        int contentLength = editable.length();
        numtext.setText(String.valueOf(maxRemarkLength - contentLength));
    }

    @BindView(R.id.submit)
    Button submit;

    /**
     * 提交按钮
     */
    @OnClick({R.id.submit})
    public void onClickedSubmit() {
        // Only the placeholder label 请选择 blocks submission here; the label changes only when an
        // approver is chosen, in the dialog or automatically in loadDamagePeople.
        String selectedPersonName07 = person.getText().toString();
        if (!TextUtils.isEmpty(selectedPersonName07)) {
            if (selectedPersonName07.equals("请选择")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示").setMessage("未选择审批人").setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
                return;
            }
        }

        // The total shown is countParts(), a sum of quantities rather than a count of list
        // entries. Nothing is sent unless the positive button is pressed, and the negative
        // button's null listener only dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("共" + String.valueOf(countParts()) + "" + "个配件" + "\r\n确定提交大件审核？").
                setCancelable(false).setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                commitBribeVel();//提交数据
            }
        });
        builder.show();
    }

    /**
     * 提交数据
     */
    private void commitBribeVel() {
        // Every entry of checkOrderList becomes one PartsBean, whatever its audit status, unlike
        // countParts, which filters by status. The part id sent is the entry's info part id.
        SupplementsPhotoRequestBodyBean supplementsPhotoRequestBodyBean = new SupplementsPhotoRequestBodyBean();
        supplementsPhotoRequestBodyBean.setCarPhotoIds(licensePhotoIds);
        List<SupplementsPhotoRequestBodyBean.PartsBean> beanList = new ArrayList<>();
        for (int i = 0; i < checkOrderList.size(); i++) {
            SupplementsPhotoRequestBodyBean.PartsBean bean = new SupplementsPhotoRequestBodyBean.PartsBean();

            PartBenByDetials partBenByDetials = checkOrderList.get(i);

            bean.setPartsName(partBenByDetials.getPartsName());

            bean.setPartId(partBenByDetials.getInfoPartId());

            bean.setPartphotoIds(partBenByDetials.getPartphotoIds());

            String partsRemark = partBenByDetials.getPartsRemark();
            bean.setRemark(partsRemark);

            beanList.add(bean);
        }
        supplementsPhotoRequestBodyBean.setParts(beanList);
        supplementsPhotoRequestBodyBean.setInfoId(damageBean.getInfoId());

        // The request code and the assembled body go into a BaseRequest wrapper before BaseLoader
        // sends it.
        BaseRequest<SupplementsPhotoRequestBodyBean> baseRequest = new BaseRequest<>("39");
        baseRequest.setRequestBaseInfo(supplementsPhotoRequestBodyBean);
        BaseLoader.supplementsPhotoBean(baseRequest, new CallBackListener<SupplementsPhotoBean>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<SupplementsPhotoBean> baseResponse) {
                // The loading indicator starts only here, once the first request has succeeded.
                // bribeVelCallback stops it on a response or a failure.
                BribeVelInfoActivity.this.startLoading("加载中...");
                // The second request carries the whole damage record and parts list, plus the
                // approver name and code stored by the picker, the peopleType from the approver
                // response, the current remark text and operateType "0".
                Map<String, Object> body = new HashMap<>();
                body.put("damageBean", damageBean);
                body.put("CheckOrderList", checkOrderList);
                body.put("toUserId", selectedPersonCode);
                body.put("toUserName", selectedPersonName);
                body.put("peopleType", peopleType);
                body.put("remark", remark.getText().toString());
                body.put("operateType", "0");
                // The outcome of this call arrives in bribeVelCallback below.
                NetHelper.getInstance().BribeVelCommit(BribeVelInfoActivity.this, body, bribeVelCallback);
            }
        });

    }

    /**
     * 大件提交回调
     */
    Callback<BribeVelBean> bribeVelCallback = new Callback<BribeVelBean>() {

        // A missing body is reported as a network error. An errMsg of 未登陆 opens the login screen,
        // and the errCode check still runs after that. On "000", way 1 returns RESULT_OK to the
        // caller and closes, while any other way opens the approval list. Any other code shows
        // errMsg as a toast.
        @Override
        public void onResponse(Call<BribeVelBean> call, Response<BribeVelBean> response) {
            stopLoading();
            BribeVelBean mResult = response.body();
            if (null == mResult) {
                ToastUtil.showShort(getContext(), "网络异常!");
                return;
            }
            String errCode = mResult.getHead().getErrCode();
            String errMsg = mResult.getHead().getErrMsg();
            if ("未登陆".equals(errMsg)) {
                Navigate.startLoginActivity(getContext(), errMsg);
            }
            if ("000".equals(errCode)) {
                if (wayType == 1) {
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    jumpToApprovalList();
                    finish();
                }
            } else {
                ToastUtil.showShort(getContext(), errMsg);
            }
        }

        // Transport failures only stop the loading indicator and show a toast, so the screen stays
        // open and can submit again.
        @Override
        public void onFailure(Call<BribeVelBean> call, Throwable t) {
            stopLoading();
            ToastUtil.showShort(getContext(), "网络错误请重试！");
        }
    };

    /**
     * Chooses how a successful submit closes the screen. It is read from the "way" extra and is 1
     * when that extra is absent.
     */
    int wayType;

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "提交大件审批");
        // All three extras are read unchecked and may be null if the caller left them out.
        // checkOrderList and damageBean are later dereferenced in commitBribeVel.
        checkOrderList = (List<PartBenByDetials>) getIntent().getSerializableExtra("CheckOrderList");
        licensePhotoIds = (List<String>) getIntent().getSerializableExtra("licensePhotoIdsList");
        damageBean = (DetailsResponseBeanD07.DamageBean) getIntent().getSerializableExtra("damageBean");
        wayType = getIntent().getIntExtra("way", 1);
        //获取大件审批人列表
        loadDamagePeople();
    }

    @Override
    protected int getLayout() {
        return R.layout.ac_bigpartinfo;
    }

    //拍摄一览表
    List<PartBenByDetials> checkOrderList;
    //车牌照片
    List<String> licensePhotoIds;
    //定损信息
    DetailsResponseBeanD07.DamageBean damageBean;

    List<DamgerPersonBean.DamagePeople> damagePeoples;
    String peopleType;

    String selectedPersonName;
    String selectedPersonCode;

    PersonAnimDialog personDialog;

    /**
     * A new dialog is built on each call. The chosen item sets the name and code fields that
     * commitBribeVel sends, and updates the label that onClickedSubmit checks.
     */
    public void showPersonDialog() {
        if (damagePeoples != null && damagePeoples.size() > 0) {
            personDialog = new PersonAnimDialog(getContext(), damagePeoples, null, "3", "请选择审批人", peopleType, new PersonAnimDialog.BottonAnimDialogListener() {
                @Override
                public void onItem1Listener(DamgerPersonBean.DamagePeople damagePeople) {
                    selectedPersonName = damagePeople.getDamagePeopleName();
                    selectedPersonCode = damagePeople.getDamagePeopleCode();
                    person.setText(selectedPersonName);
                    personDialog.dismiss();
                }
            });
            personDialog.show();
        }
    }

    /**
     * 请求大件审批人
     */
    public void loadDamagePeople() {
        //获取定损员信息
        DamgerPersonRequestBean requestBodyBean = new DamgerPersonRequestBean();
        // The request body is an empty DamgerPersonRequestBean, so only the request code is set.
        BaseRequest<DamgerPersonRequestBean> request = new BaseRequest<>("BP06");
        request.setRequestBaseInfo(requestBodyBean);
        BaseLoader.DamgerPersonBean(request, new CallBackListener<DamgerPersonBean>(this, true) {
            @Override
            protected void requestError(String errMsg) {
                super.requestError(errMsg);
            }

            @Override
            protected void onSuccess(BaseResponse<DamgerPersonBean> baseResponse) {
                // The list and peopleType are stored only when the body is present and errCode is
                // "000". If peopleType is "1" and exactly one approver comes back, that approver
                // is selected without the dialog.
                DamgerPersonBean bean1 = baseResponse.body.baseInfo;
                String errCode = baseResponse.head.errCode;
                if (bean1 != null && errCode.equals("000")) {
                    damagePeoples = bean1.getDamagePeoples();
                    peopleType = bean1.getPeopleType();
                    if (!TextUtils.isEmpty(peopleType)) {
                        if (peopleType.equals("1") && damagePeoples != null && damagePeoples.size() == 1) {
                            selectedPersonName = damagePeoples.get(0).getDamagePeopleName();
                            selectedPersonCode = damagePeoples.get(0).getDamagePeopleCode();
                            person.setText(selectedPersonName);
                        }
                    }
                }
            }
        });
    }

    //跳转大件审批列表
    public void jumpToApprovalList() {
        // NewBribeVelDetailsActivity is closed first, so going back from the approval list does not
        // return to it.
        ActivityManager.getInstance().finishActivity(NewBribeVelDetailsActivity.class);
        // onlyAudit is true only when the stored "category" preference equals "2"; a missing
        // preference yields "" and so false.
        Intent intent = new Intent(BribeVelInfoActivity.this, LargeApprovalListActivity.class);
        String category = SpUtil.getString(this, "category", "");
        boolean onlyAudit = "2".equals(category);
        intent.putExtra("onlyAudit", onlyAudit);
        intent.putExtra("actionType", "4");
        startActivity(intent);
        finish();
    }

    /**
     * 计算拍照一览表中审批状态为"0"或"3"的配件数量
     */
    public int countParts() {
        // Sums the quantity strings of entries whose status is "0" or "3", skipping entries with
        // an empty quantity or status. For example, entries ("2", "0"), ("1", "3") and ("5", "1")
        // give 3. A quantity that is not an integer makes Integer.valueOf throw
        // NumberFormatException.
        int allPartsNum = 0;
        if (checkOrderList != null && checkOrderList.size() > 0) {
            for (int i = 0; i < checkOrderList.size(); i++) {
                PartBenByDetials partBenByDetials = checkOrderList.get(i);
                String sumStr = partBenByDetials.getNumber();
                String bigPartsAuditStatus = partBenByDetials.getBigPartsAuditStatus();
                if (!TextUtils.isEmpty(sumStr) && !TextUtils.isEmpty(bigPartsAuditStatus)) {
                    if (bigPartsAuditStatus.equals("0") || bigPartsAuditStatus.equals("3")) {
                        allPartsNum = allPartsNum + Integer.valueOf(sumStr);
                    }
                }
            }
        }
        return allPartsNum;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);

    }
}
