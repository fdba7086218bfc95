/*
 * Shows the purchase figures of one damage record. On setup it attaches a parts list to an adapter
 * and asks the server for the record whose id the host activity holds. The answer fills three
 * places: the parts list the adapter reads, the header rows that live in the host activity, and
 * this fragment's four money and margin labels. Because initEventAndData casts the host to
 * PurchasedDetialActivity and loadPurchasedInfo reads its damageId, the fragment works only inside
 * that activity, and loading must follow initEventAndData.
 */
package com.syririx.lossassessment.model.audit.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.base.BaseFragment;
import com.syririx.lossassessment.base.BaseLoader;
import com.syririx.lossassessment.model.audit.PurchasedDetialActivity;
import com.syririx.lossassessment.model.audit.adapter.PurchasedInfoAdapter;
import com.syririx.lossassessment.model.bean.audit.PurchasedDetialBean;
import com.syririx.lossassessment.model.bean.audit.PurchasedDetialRequestBean;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.util.NumberUtils;
import com.syririx.lossassessment.util.ScreenUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.widget.CommItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PurchasedInfoFragment extends BaseFragment {
    @BindView(R.id.dingsun)
    TextView dingsun;
    @BindView(R.id.goumai)
    TextView goumai;
    @BindView(R.id.lirun)
    TextView lirun;
    @BindView(R.id.profit)
    TextView profit;
    @BindView(R.id.part_listview)
    RecyclerView part_listview;
    PurchasedInfoAdapter adapter;
    /**
     * Last damage record received. It is set only when an answer passes the baseInfo and
     * error-code check.
     */
    PurchasedDetialBean.Damage damage;

    /**
     * Backing list given to the adapter. Answers append into this same instance, so the adapter
     * sees new parts after notifyDataSetChanged.
     */
    List<PurchasedDetialBean.Damage.Part> parts = new ArrayList<>();
    /**
     * Host activity, kept so the request can read damageId and the answer can fill the header rows
     * the activity owns.
     */
    PurchasedDetialActivity activity;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_purchasedinfo;
    }

    @Override
    protected void initEventAndData() {
        activity = (PurchasedDetialActivity) getActivity();
        adapter = new PurchasedInfoAdapter(getActivity(), parts);
        part_listview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds a divider between rows in the title view colour, with a thickness of
        // ScreenUtil.px2dp of 1.
        part_listview.addItemDecoration(CommItemDecoration.createVertical(getActivity(), getResources().getColor(R.color.titleview_color), ScreenUtil.px2dp(getActivity(), 1)));
        part_listview.setNestedScrollingEnabled(false);
        part_listview.setAdapter(adapter);
        ((SimpleItemAnimator) part_listview.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter.setOnItemClickListener(itemListener);
        // Runs last because the answer handler writes into the adapter and reads activity, and
        // both are set above.
        loadPurchasedInfo();
    }

    /**
     * Row taps are accepted but do nothing.
     */
    PurchasedInfoAdapter.ItemClickListener itemListener = new PurchasedInfoAdapter.ItemClickListener() {
        @Override
        public void onItemClick(View view, int pos) {

        }
    };

    /**
     * Builds a request with code "DN02" that carries only the host's damageId and sends it through
     * BaseLoader. The callback gets the host activity and true.
     */
    public void loadPurchasedInfo() {
        PurchasedDetialRequestBean purchasedDetialRequestBean = new PurchasedDetialRequestBean();
        purchasedDetialRequestBean.damageId = activity.damageId;
        BaseRequest<PurchasedDetialRequestBean> request = new BaseRequest<>("DN02");
        request.setRequestBaseInfo(purchasedDetialRequestBean);
        BaseLoader.PurchasedDetialBean(request, new CallBackListener<PurchasedDetialBean>((BaseActivity) getActivity(), true) {
            @Override
            protected void onSuccess(BaseResponse<PurchasedDetialBean> t) {
                // The answer can arrive after the fragment has left its activity. In that case
                // nothing is touched.
                if (getActivity() == null) {
                    return;
                }
                PurchasedDetialBean baseInfo = t.body.baseInfo;
                String errCode = t.head.errCode;
                String errMsg = t.head.errMsg;
                // Data is applied only when baseInfo is present and the head code equals "000".
                // Any other code is dropped here without a message.
                if (baseInfo != null && errCode.equals("000")) {
                    damage = baseInfo.getDamage();
                    if (damage != null) {
                        List<PurchasedDetialBean.Damage.Part> parts = damage.getParts();
                        // Parts are appended to the existing list rather than replacing it. A null
                        // or empty parts list leaves both the list and the adapter untouched.
                        if (parts != null && parts.size() > 0) {
                            PurchasedInfoFragment.this.parts.addAll(parts);
                            adapter.notifyDataSetChanged();
                        }


                        String registNo = damage.getRegistNo();
                        String vin = damage.getVin();
                        String licenseNo = damage.getLicenseNo();
                        String typeName = damage.getTypeName();
                        String repairFactoryName = damage.getRepairFactoryName();


                        String totalDamagePrice = damage.getTotalDamagePrice();
                        String totalPtPrice = damage.getTotalPtPrice();
                        String totalProfit = damage.getTotalProfit();
                        String profitMargin = damage.getProfitMargin();

                        // All five header rows follow one rule: a null or empty value hides the
                        // row, and otherwise the text is set and the row shown. Inside the else
                        // branch the inner empty check always yields the value itself.
                        if (TextUtils.isEmpty(registNo)) {
                            activity.llregistno.setVisibility(View.GONE);
                        } else {
                            activity.registno.setText(TextUtils.isEmpty(registNo) ? "" : registNo);
                            activity.llregistno.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.isEmpty(vin)) {
                            activity.llvin.setVisibility(View.GONE);
                        } else {
                            activity.tvvin.setText(TextUtils.isEmpty(vin) ? "" : vin);
                            activity.llvin.setVisibility(View.VISIBLE);
                        }

                        if (TextUtils.isEmpty(licenseNo)) {
                            activity.lllicenseno.setVisibility(View.GONE);
                        } else {
                            activity.licenseNo.setText(TextUtils.isEmpty(licenseNo) ? "" : licenseNo);
                            activity.lllicenseno.setVisibility(View.VISIBLE);
                        }

                        if (TextUtils.isEmpty(typeName)) {
                            activity.llbrand.setVisibility(View.GONE);
                        } else {
                            activity.tvbrand.setText(TextUtils.isEmpty(typeName) ? "" : typeName);
                            activity.llbrand.setVisibility(View.VISIBLE);
                        }

                        if (TextUtils.isEmpty(repairFactoryName)) {
                            activity.llrepair.setVisibility(View.GONE);
                        } else {
                            activity.tvrepair.setText(TextUtils.isEmpty(repairFactoryName) ? "" : repairFactoryName);
                            activity.llrepair.setVisibility(View.VISIBLE);
                        }

                        // Each money field is parsed with Float.valueOf, so a non-numeric string
                        // throws here. The value is shown with a yen sign through
                        // NumberUtils.keepPrecision at 2; for example "1234.5" becomes 1234.5f and
                        // is passed with precision 2. An empty value leaves the label's earlier
                        // text.
                        if (!TextUtils.isEmpty(totalDamagePrice)) {
                            Float aFloat = Float.valueOf(totalDamagePrice);
                            dingsun.setText("¥" + NumberUtils.keepPrecision(aFloat, 2));
                        }
                        if (!TextUtils.isEmpty(totalPtPrice)) {
                            Float aFloat = Float.valueOf(totalPtPrice);
                            goumai.setText("¥" + NumberUtils.keepPrecision(aFloat, 2));
                        }
                        if (!TextUtils.isEmpty(totalProfit)) {
                            Float aFloat = Float.valueOf(totalProfit);
                            lirun.setText("¥" + NumberUtils.keepPrecision(aFloat, 2));
                        }
                        // Unlike the money labels, the margin label is always written. An empty
                        // value gives a blank label, and otherwise the raw string gets a percent
                        // sign, so "12.5" shows as 12.5%.
                        profit.setText(TextUtils.isEmpty(profitMargin) ? "" : profitMargin + "%");

                    }
                }
            }

            @Override
            protected void requestError(String errorMsg) {
                // Base error handling runs first. The toast is shown only while the fragment is
                // still attached.
                super.requestError(errorMsg);
                if (getActivity() == null) {
                    return;
                }
                ToastUtil.show(getActivity(), errorMsg);
            }
        });
    }


}
