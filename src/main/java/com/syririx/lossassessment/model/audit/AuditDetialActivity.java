/*
 * Shows one damage assessment for review. It reads damageId and auditStatus from the launching
 * Intent and fetches the details with a "DN01" request. The result fills the header rows, hiding
 * any row whose value is empty, and fills a part list that the adapter shares with this activity.
 * Each pass or fail choice in the adapter writes the part's ispass flag and rebuilds the selected,
 * unselected and pending lists through refreshCounts. Submit rebuilds those lists again and sends
 * the selected and unselected part ids with a "DN04" request. On a SUCCESS reply it posts a
 * CaseItemHolder("3") event on EventBus and closes the screen.
 */
package com.syririx.lossassessment.model.audit;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.base.BaseLoader;
import com.syririx.lossassessment.model.audit.adapter.AuditDetialAdapter;
import com.syririx.lossassessment.model.bean.audit.AuditDetialBean;
import com.syririx.lossassessment.model.bean.audit.AuditDetialRequestBean;
import com.syririx.lossassessment.model.bean.audit.AuditSubmitBean;
import com.syririx.lossassessment.model.bean.audit.AuditSubmitRequestBean;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.util.ScreenUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.widget.AutoLinearLayoutManager;
import com.syririx.lossassessment.widget.CommItemDecoration;

import event7.CaseItemHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AuditDetialActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvlicenseno)
    TextView tvlicenseno;
    @BindView(R.id.lllicenseno)
    LinearLayout lllicenseno;
    @BindView(R.id.tvbrand)
    TextView tvbrand;
    @BindView(R.id.llbrand)
    LinearLayout llbrand;
    @BindView(R.id.tvvin)
    TextView tvvin;
    @BindView(R.id.llvin)
    LinearLayout llvin;
    @BindView(R.id.tvtime)
    TextView tvtime;
    @BindView(R.id.lltime)
    LinearLayout lltime;
    @BindView(R.id.tvregistno)
    TextView tvregistNo;
    @BindView(R.id.llregistno)
    LinearLayout llregistNo;
    @BindView(R.id.tvrepair)
    TextView tvrepair;
    @BindView(R.id.llrepair)
    LinearLayout llrepair;

    @BindView(R.id.part_listview)
    RecyclerView part_listview;


    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.subduction)
    TextView subduction;
    @BindView(R.id.submit_ll)
    LinearLayout submit_ll;
    @BindView(R.id.submit)
    Button submit;

    /**
     * Read from the Intent in initEventAndData and sent in both the detail and the submit
     * requests.
     */
    String damageId;
    AuditDetialAdapter adapter;
    /**
     * This same list object is handed to the adapter, so it is changed in place with clear and
     * addAll. Assigning a new list would leave the adapter showing the old one.
     */
    List<AuditDetialBean.Damage.PartBean> parts = new ArrayList<>();
    AuditDetialBean.Damage damage;
    /**
     * Rebuilt by refreshCounts: ids of parts whose audit status is "3" and whose ispass is "1".
     */
    List<String> selectedPartIds = new ArrayList<>();
    /**
     * Rebuilt by refreshCounts: ids of parts whose audit status is "3" and whose ispass is "0".
     */
    List<String> unselectedPartIds = new ArrayList<>();
    /**
     * Parts with audit status "0" plus status-"3" parts marked "0". Its size is what the
     * subduction view shows.
     */
    List<AuditDetialBean.Damage.PartBean> pendingParts=new ArrayList<>();
    String auditStatus;//审核状态

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "定损审核");
        damageId = getIntent().getStringExtra("damageId");
        auditStatus = getIntent().getStringExtra("auditStatus");
        // Only the exact value "1" shows the submit bar. A null, empty or any other status hides
        // it, leaving the screen read-only.
        if (!TextUtils.isEmpty(auditStatus) && auditStatus.equals("1")) {
            submit_ll.setVisibility(View.VISIBLE);
        } else {
            submit_ll.setVisibility(View.GONE);
        }

        // The adapter is built on the shared parts list, which is still empty until loadDetail
        // fills it.
        adapter = new AuditDetialAdapter(this, parts);

        part_listview.setLayoutManager(new AutoLinearLayoutManager(this));
        part_listview.addItemDecoration(CommItemDecoration.createVertical(this, this.getResources().getColor(R.color.titleview_color),
                ScreenUtil.px2dp(this, 1.0F)));

        part_listview.setNestedScrollingEnabled(false);
        part_listview.setAdapter(adapter);

        // The listener is attached before loadDetail runs, so check callbacks from the first rows
        // reach onPartCheck.
        adapter.setListener(adapterListener);

        loadDetail();
    }


    @OnClick({R.id.submit})
    public void black(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Rebuilds the id lists from the current ispass values first, because submitAudit
                // reads the lists as they stand.
                refreshCounts();
                submitAudit();
                break;
        }
    }

    AuditDetialAdapter.PartActionListener adapterListener = new AuditDetialAdapter.PartActionListener() {
        @Override
        public void onItemClick(View view, int position) {
        }

        @Override
        public void onPartCheck(View checkBox, View otherBox, int position, String isPass) {
            // position indexes the shared parts list, so the flag is written to the same object
            // the adapter displays.
            parts.get(position).setIspass(isPass);
            refreshCounts();
        }
    };

    private void refreshCounts() {
        // Clearing first lets the method run any number of times without adding the same id twice.
        unselectedPartIds.clear();
        selectedPartIds.clear();
        pendingParts.clear();
        // With an empty list the three lists stay cleared, but total and subduction keep whatever
        // text they had before.
        if(parts!=null&&parts.size()>0){
            for (int i = 0; i < parts.size(); i++) {
                AuditDetialBean.Damage.PartBean p = parts.get(i);
                if(p==null){
                    continue;
                }
                // A part with no audit status is counted in total but appears in none of the three
                // lists.
                if(TextUtils.isEmpty(p.getPartsAuditStatus())){
                    continue;
                }
          // For example, four parts with status/ispass of 3/"1", 3/"0", 0/empty and 2/"1" give one
          // selected id, one unselected id, two pending parts and a total of 4. A status-"3" part
          // with an empty ispass is in no list.
          if(p.getPartsAuditStatus().equals("3")){
              if(!TextUtils.isEmpty(p.getIspass())){
                  if(p.getIspass().equals("1")){
                      selectedPartIds.add(p.getPartId());
                  }else if(p.getIspass().equals("0")) {
                      unselectedPartIds.add(p.getPartId());
                      pendingParts.add(p);
                  }
              }
          }else if(p.getPartsAuditStatus().equals("0")){
              pendingParts.add(p);
          }
            }
            // total counts every entry in parts, including null entries and the ones skipped
            // above.
            total.setText(String.valueOf(parts.size()));
            subduction.setText(String.valueOf(pendingParts.size()));
        }

    }


    public void loadDetail() {
        AuditDetialRequestBean detialRequestBean = new AuditDetialRequestBean();
        detialRequestBean.damageId = damageId;

        // The detail request is tagged "DN01" and carries only the damageId.
        BaseRequest<AuditDetialRequestBean> requestBaseBean = new BaseRequest<>("DN01");
        requestBaseBean.setRequestBaseInfo(detialRequestBean);

        BaseLoader.AuditDetialBean(requestBaseBean, new CallBackListener<AuditDetialBean>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<AuditDetialBean> response) {

                AuditDetialBean baseInfo = response.body.baseInfo;
                String errCode = response.head.errCode;
                String errMsg = response.head.errMsg;

                // The view is filled only when baseInfo is non-null and errCode is "000". In every
                // other case nothing changes and no message is shown.
                if (baseInfo != null) {
                    if (errCode.equals("000")) {
                        damage = baseInfo.getDamage();
                        if (damage != null) {
                            String licenseNo = damage.getLicenseNo();//车牌号
                            List<AuditDetialBean.Damage.PartBean> damageParts = damage.getParts();
                            String registNo = damage.getRegistNo();//报案号
                            String repairFactoryName = damage.getRepairFactoryName();//修理厂
                            String submitTime = damage.getSubmitTime();//时间
                            String typeName = damage.getTypeName();//品牌
                            String vin = damage.getVin();//车架号
                            // Each header row follows the same pattern: an empty value hides the
                            // whole row, otherwise the text is set and the row is shown.
                            if (TextUtils.isEmpty(licenseNo)) {
                                lllicenseno.setVisibility(View.GONE);
                            } else {
                                tvlicenseno.setText(TextUtils.isEmpty(licenseNo) ? "" : licenseNo);
                                lllicenseno.setVisibility(View.VISIBLE);
                            }
                            if (TextUtils.isEmpty(typeName)) {
                                llbrand.setVisibility(View.GONE);
                            } else {
                                tvbrand.setText(TextUtils.isEmpty(typeName) ? "" : typeName);
                                llbrand.setVisibility(View.VISIBLE);
                            }
                            if (TextUtils.isEmpty(vin)) {
                                llvin.setVisibility(View.GONE);
                            } else {
                                tvvin.setText(TextUtils.isEmpty(vin) ? "" : vin);
                                llvin.setVisibility(View.VISIBLE);
                            }
                            if (TextUtils.isEmpty(submitTime)) {
                                lltime.setVisibility(View.GONE);
                            } else {
                                tvtime.setText(TextUtils.isEmpty(submitTime) ? "" : submitTime);
                                lltime.setVisibility(View.VISIBLE);
                            }
                            if (TextUtils.isEmpty(registNo)) {
                                llregistNo.setVisibility(View.GONE);
                            } else {
                                tvregistNo.setText(TextUtils.isEmpty(registNo) ? "" : registNo);
                                llregistNo.setVisibility(View.VISIBLE);
                            }
                            if (TextUtils.isEmpty(repairFactoryName)) {
                                llrepair.setVisibility(View.GONE);
                            } else {
                                tvrepair.setText(TextUtils.isEmpty(repairFactoryName) ? "" : repairFactoryName);
                                llrepair.setVisibility(View.VISIBLE);
                            }
                            // A null or empty part list keeps the previous parts and counts.
                            // Otherwise the adapter is refreshed before refreshCounts recomputes
                            // the totals from the new contents.
                            if (damageParts != null) {
                                if (damageParts.size() > 0) {
                                    parts.clear();
                                    parts.addAll(damageParts);
                                    adapter.notifyDataSetChanged();
                                    refreshCounts();
                                }
                            }
                        }


                    }

                }

            }

            @Override
            protected void requestError(String errString) {
                // Runs the base error handling first, then shows the error text as a toast.
                super.requestError(errString);
                ToastUtil.show(AuditDetialActivity.this, errString);
            }
        });
    }

    public void submitAudit() {

        // Submission needs at least one status-"3" part marked "1" or "0". Pending status-"0"
        // parts alone do not count, and in that case only a prompt toast is shown.
        if((selectedPartIds==null||selectedPartIds.size()==0)&&(unselectedPartIds==null||unselectedPartIds.size()==0)){
            ToastUtil.show(AuditDetialActivity.this, "请审核配件");
            return;
        }
        AuditSubmitRequestBean auditSubmitRequestBean = new AuditSubmitRequestBean();
        // The request holds the activity's own list objects, not copies, so a later refreshCounts
        // call clears and refills the same lists the request refers to.
        auditSubmitRequestBean.partIdsNotSel = unselectedPartIds;
        auditSubmitRequestBean.partIdsSel = selectedPartIds;
        auditSubmitRequestBean.damageId = damageId;

        // The submit request is tagged "DN04".
        BaseRequest<AuditSubmitRequestBean> requestBaseBean = new BaseRequest<>("DN04");
        requestBaseBean.setRequestBaseInfo(auditSubmitRequestBean);

        BaseLoader.AuditSubmitBean(requestBaseBean, new CallBackListener<AuditSubmitBean>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<AuditSubmitBean> response) {
                AuditSubmitBean baseInfo = response.body.baseInfo;
                String errCode = response.head.errCode;
                String errMsg = response.head.errMsg;
                String status = response.head.status;//SUCCESS
                // The screen closes only when baseInfo is non-null, errCode is "000" and status is
                // "SUCCESS". Every other combination shows errMsg and keeps the screen open.
                if (baseInfo != null) {
                    if (errCode.equals("000")) {
                        if (!TextUtils.isEmpty(status) && status.equals("SUCCESS")) {
                            // The event is posted on the default EventBus before finish, so
                            // subscribers registered elsewhere receive it.
                            EventBus.getDefault().post(new CaseItemHolder("3"));
                            finish();
                        } else {
                            ToastUtil.show(AuditDetialActivity.this, errMsg);
                        }

                    } else {
                        ToastUtil.show(AuditDetialActivity.this, errMsg);
                    }
                } else {
                    ToastUtil.show(AuditDetialActivity.this, errMsg);
                }
            }

            @Override
            protected void requestError(String errString) {
                super.requestError(errString);
                ToastUtil.show(AuditDetialActivity.this, errString);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.ac_auditdetial;
    }
}
