/*
 * Large-amount re-inspection search: the user types a licence plate into a SearchView, and a
 * submit sends a "BP10" request through BaseLoader. A successful response replaces the damages
 * list in place and switches between the result list and an empty-hint text. Tapping a row opens a
 * detail screen chosen by the damage's type and audit status. initSearchView restyles the
 * SearchView's internal children, found by framework id names and by reflection. keyword keeps the
 * latest text so searchCurrentKeyword can run the search again.
 */
package com.syririx.lossassessment.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.base.BaseLoader;
import com.syririx.lossassessment.model.bean.Damage;
import com.syririx.lossassessment.model.bean.LargeSearchRequestBean;
import com.syririx.lossassessment.model.bean.LargeSearchRespondBean;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.ui.adapter.LargeApprovalListAdapter;
import com.syririx.lossassessment.util.StatusBarUtil;
import com.syririx.lossassessment.util.ToastUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 大额复勘搜索页面
 */
public class LargeApprovalSearchActivity extends BaseActivity {


    @BindView(R.id.search_layout)
    View mSearchLayout;
    @BindView(R.id.rv_main)
    RecyclerView mRecyclerView;
    @BindView(R.id.search_view)
    SearchView search_view;
    @BindView(R.id.tv_listHint)
    TextView tv_listHint;

    private LinearLayoutManager layoutManager;


    private LargeApprovalListAdapter adapter;
    String tag = "SearchActivity";

    //大额复勘搜索关键字
    public String keyword = "";

    /**
     * This instance is replaced in initRecyclerView before the adapter is built; from then on the
     * adapter and callbacks share it, and it is only cleared and refilled.
     */
    List<Damage> damages = new ArrayList<>();


    @Override
    protected void initEventAndData() {
        // Without a bound search view, all setup is skipped.
        if (search_view == null) return;
        StatusBarUtil.initStatusBarConfig(this, mSearchLayout);
        initSearchView();
        initRecyclerView();
    }


    //大额复勘searchView
    private void initSearchView() {
        clearSearchPlateBackground();
        //文本框
        int searchEditId = search_view.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView mSearchEdit = (TextView) search_view.findViewById(searchEditId);
        mSearchEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mSearchEdit.setTextColor(getContext().getResources().getColor(R.color.black));
        mSearchEdit.setHint("请输入车牌号码查询");
        //搜索图标
        int searchIconId = search_view.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView image = (ImageView) search_view.findViewById(searchIconId);
        image.setImageResource(R.drawable.search_car);
        //关闭按钮
        int closeButtonId = search_view.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
        ImageView closeButtonImage = (ImageView) search_view.findViewById(closeButtonId);
        closeButtonImage.setImageResource(R.drawable.title_search_close);
        //提交按钮
        int goButtonId = search_view.getContext().getResources().getIdentifier("android:id/search_go_btn", null, null);
        ImageView goButtonImage = (ImageView) search_view.findViewById(goButtonId);
        goButtonImage.setImageResource(R.drawable.title_search_go);


        //SearchView内容初始化完成，初始化其他属性
        search_view.setIconifiedByDefault(false);//取消搜索为图标模式
        //设置提交按钮显示
        search_view.setSubmitButtonEnabled(true);
        //自定义搜索监听器
        search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting empty text clears the results without a request; returning false
                // leaves SearchView's default submit handling in place.
                keyword = s;
                if ("".equals(s)) {
                    damages.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    searchLicense(keyword);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // 当搜索内容改变时触发该方法
                keyword = s;
                // Only the change to empty text acts here, clearing the results; typing non-empty
                // text does not search until submit.
                if (s.length() == 0) {
                    if ("".equals(s)) {
                        damages.clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        searchLicense(keyword);
                    }
                }
                return false;
            }
        });
    }


    /**
     * Type "1" opens NewBribeVelDetailsActivity. Other records open LargeApprovalDetailsActivity
     * with an operateType taken from the audit status.
     */
    private LargeApprovalListAdapter.OnItemClickListener itemClickListener = new LargeApprovalListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int pos) {
            Damage damage = damages.get(pos);
            // Status mapping for the other branch: 1 gives "01", 2 gives "02", 3 and 4 both give
            // "03", and any other status adds no operateType extra.
            if ("1".equals(damage.getType())) {
                Intent intent = new Intent(getContext(), NewBribeVelDetailsActivity.class);
                intent.putExtra("damageId", damage.getDamageId());
                intent.putExtra("way", 1);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), LargeApprovalDetailsActivity.class);
                intent.putExtra("damageId", damage.getDamageId());
                intent.putExtra("damageNo", damage.getDamageNo());
                intent.putExtra("batchNo", damage.getBatchNo());
                String bigPartsAuditStatus = damage.getBigPartsAuditStatus();
                if ("1".equals(bigPartsAuditStatus)) {
                    intent.putExtra("operateType", "01");
                } else if ("2".equals(bigPartsAuditStatus)) {
                    intent.putExtra("operateType", "02");
                } else if ("3".equals(bigPartsAuditStatus)) {
                    intent.putExtra("operateType", "03");
                } else if ("4".equals(bigPartsAuditStatus)) {
                    intent.putExtra("operateType", "03");
                }
                startActivity(intent);
            }
        }
    };

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        damages = new ArrayList<>();
        // The adapter gets the damages list built on the line above plus the constant 4, passed
        // through as is.
        adapter = new LargeApprovalListAdapter(getContext(), damages, 4);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_largeapproval_search;
    }

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }

    @OnClick({R.id.tv_off})
    public void tv_off() {
        // Search focus is cleared before the activity finishes.
        clearSearchFocus();
        finish();
    }

    public void clearSearchFocus() {
        search_view.clearFocus();
    }


    /**
     * 清除搜索框的背景
     */
    private void clearSearchPlateBackground() {
        try {
            // Reads the private mSearchPlate and mSubmitArea fields of the SearchView class to
            // make their backgrounds transparent; if any step fails, the exception is caught and
            // printed and the default backgrounds stay.
            Class<?> clazz = search_view.getClass();
            Field searchPlateField = clazz.getDeclaredField("mSearchPlate");
            Field mSubmitAreaField = clazz.getDeclaredField("mSubmitArea");
            searchPlateField.setAccessible(true);
            mSubmitAreaField.setAccessible(true);
            View mSearchPlateView = (View) searchPlateField.get(search_view);
            View mSubmitAreaView = (View) mSubmitAreaField.get(search_view);

            mSearchPlateView.setBackgroundColor(Color.TRANSPARENT);
            mSubmitAreaView.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 大额复勘根据车牌号查询案件信息
     */
    private void searchLicense(String licenseNo) {
        LargeSearchRequestBean requestBean = new LargeSearchRequestBean();
        requestBean.setLicenseNo(licenseNo);
        BaseRequest request = new BaseRequest<>("BP10");
        request.setRequestBaseInfo(requestBean);
        BaseLoader.searchLarge(request, new CallBackListener<LargeSearchRespondBean>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<LargeSearchRespondBean> response) {
                clearSearchFocus();
                // The response body is cast to LargeSearchRespondBean to reach its damages, which
                // shadow the field of the same name.
                List<Damage> damages = ((LargeSearchRespondBean) response.body.baseInfo).getDamages();
                if (damages != null && damages.size() > 0) {
                    LargeApprovalSearchActivity.this.damages.clear();
                    // The list scrolls back to the top before the new results replace the old
                    // ones.
                    mRecyclerView.scrollToPosition(0);
                    LargeApprovalSearchActivity.this.damages.addAll(damages);
                    adapter.notifyDataSetChanged();
                } else {
                    LargeApprovalSearchActivity.this.damages.clear();
                    adapter.notifyDataSetChanged();
                }

                // An empty result hides the list and shows the hint text; otherwise the list is
                // shown and the hint hidden.
                if (LargeApprovalSearchActivity.this.damages == null || LargeApprovalSearchActivity.this.damages.size() == 0) {
                    mRecyclerView.setVisibility(View.GONE);
                    tv_listHint.setVisibility(View.VISIBLE);
                } else {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    tv_listHint.setVisibility(View.GONE);
                }
            }

            @Override
            protected void requestError(String message) {
                ToastUtil.show(getContext(), message + "");
                clearSearchFocus();
                // An error clears earlier results, so the hint text replaces the list.
                damages.clear();
                adapter.notifyDataSetChanged();
                if (damages == null || damages.size() == 0) {
                    mRecyclerView.setVisibility(View.GONE);
                    tv_listHint.setVisibility(View.VISIBLE);
                } else {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    tv_listHint.setVisibility(View.GONE);
                }

            }

        });
    }

    /**
     * 查询当前关键字
     */
    public void searchCurrentKeyword() {
        searchLicense(keyword);
    }

}
