/*
 * Shows a ranking screen with a header for the user's own position and value, plus a list of other
 * positions. The scope (type), the sort mode (sortType) and the chosen month (selectedYearMonth)
 * are shared fields. The type buttons, the sort toggle and the month popup each update one of
 * these fields and then call refreshRanking. refreshRanking builds a request from all three fields
 * and refills positionList in place. An empty list hides the RecyclerView and shows tv_hint
 * instead.
 */
package com.syririx.lossassessment.ui.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.base.BaseLoader;
import com.syririx.lossassessment.model.bean.RankingListResponse;
import com.syririx.lossassessment.model.bean.RankingRequestBean;
import com.syririx.lossassessment.model.bean.YearMonthBean;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.ui.adapter.RankingListAdapter;
import com.syririx.lossassessment.ui.adapter.TimeSelectAdapter;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.widget.HintDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 排行榜类
 */
public class RankingActivity extends BaseActivity {
    /**
     * 加载表单类型[01-区域   02-全省  03-全国]
     */
    private String type = "01";
    /**
     * 排序类型[1-大件直供量  2-大件直供率]
     */
    private String sortType = "1";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_top_left)
    TextView tv_top_left;
    @BindView(R.id.tv_top_bottom_left)
    TextView tv_top_bottom_left;
    @BindView(R.id.tv_top_right)
    TextView tv_top_right;
    @BindView(R.id.tv_top_bottom_right)
    TextView tv_top_bottom_right;
    @BindView(R.id.tv_type01)
    TextView tv_type01;
    @BindView(R.id.tv_type02)
    TextView tv_type02;
    @BindView(R.id.tv_type03)
    TextView tv_type03;
    @BindView(R.id.tv_sortType1)
    TextView tv_sortType1;
    @BindView(R.id.iv_sortType)
    ImageView iv_sortType;
    @BindView(R.id.tv_sortType2)
    TextView tv_sortType2;

    @BindView(R.id.tv_hint)
    TextView tv_hint;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    HintDialog hintDialog;

    LinearLayoutManager layoutManager;
    RankingListAdapter adapter;

    /**
     * This is the same list handed to the adapter at construction; refreshRanking clears and
     * refills it rather than reassigning it, then calls notifyDataSetChanged.
     */
    List<RankingListResponse.Position> positionList = new ArrayList<>();

    /**
     * A new PopupWindow is created on every open, so this field always points to the most recently
     * shown one; the selection callback and setPopupListeners both rely on it.
     */
    private PopupWindow popupWindow = null;
    //当前选中的年月
    private YearMonthBean selectedYearMonth = null;
    /**
     * Filled once from TimeUtil.getDataList in initDefaultTime; the month popup indexes into it by
     * the tapped position.
     */
    private List<YearMonthBean> yearMonthList = new ArrayList<>();

    @Override
    protected void initEventAndData() {
        initViews();
    }

    /**
     * 初始化View
     */
    private void initViews() {
        // Order matters: initRecyclerView must create the adapter and initDefaultTime must set
        // selectedYearMonth before refreshRanking, which dereferences both.
        setToolBar(toolbar, "排行榜");
        initRecyclerView();
        initDefaultTime();
        refreshRanking();
        hintDialog = new HintDialog(this, R.layout.dialog_hint);
    }


    /***
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        //设置固定大小
        mRecyclerView.setHasFixedSize(true);
        //创建线性布局
        layoutManager = new LinearLayoutManager(getContext());
        //垂直方向
        mRecyclerView.setLayoutManager(layoutManager);
        //设置Item增加、移除动画
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The third argument is passed as false; the rate mode is switched later through
        // setRateMode in refreshRanking.
        adapter = new RankingListAdapter(getContext(), positionList, false);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 刷新排行
     */
    public void refreshRanking() {
        // The header label and the adapter's rate mode are set before the request is sent, so they
        // follow sortType even if the request fails.
        if ("1".equals(sortType)) {
            tv_top_bottom_right.setText("大件直供量");
            adapter.setRateMode(false);
        } else {
            tv_top_bottom_right.setText("大件直供率");
            adapter.setRateMode(true);
        }
        RankingRequestBean bean = new RankingRequestBean();
        // selectedYearMonth must be non-null here; it comes from initDefaultTime or from a popup
        // selection.
        bean.setYear(selectedYearMonth.getYear());
        bean.setMonth(selectedYearMonth.getMonth());
        bean.setSortType(sortType);
        bean.setType(type);
        BaseRequest baseRequest = new BaseRequest("63");
        baseRequest.setRequestBaseInfo(bean);
        BaseLoader.getRanking(baseRequest, new CallBackListener<RankingListResponse>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<RankingListResponse> info) {
                // sortType is read again when the response arrives rather than when the request
                // was sent, so the top-right value follows whatever mode is current at that
                // moment.
                RankingListResponse baseInfo = info.body.baseInfo;
                String errCode = info.head.errCode;
                // The list is cleared and refilled only when baseInfo is non-null and errCode is
                // "000"; any other response leaves the previous rows in place.
                if (baseInfo != null && errCode.equals("000")) {
                    tv_top_left.setText(baseInfo.getPosition());
                    if ("1".equals(sortType)) {
                        tv_top_right.setText(baseInfo.getDirectsupplyPartsNum());
                    } else {
                        tv_top_right.setText(baseInfo.getDirectsupplyPartsRate());
                    }
                    positionList.clear();
                    // A null position list from the server leaves positionList empty after the
                    // clear, so the empty hint is shown below.
                    if (baseInfo.getPositionList() != null) {
                        positionList.addAll(baseInfo.getPositionList());
                    }
                    adapter.notifyDataSetChanged();
                }
                // Visibility is decided from whatever positionList holds now. For example, a
                // failed reload after a successful one keeps the old rows visible, with the hint
                // hidden.
                if (positionList == null || positionList.size() == 0) {
                    tv_hint.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    tv_hint.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void requestError(String errString) {
                super.requestError(errString);
                // On a transport error the list is not touched, so the same rule applies to the
                // rows from the last successful load.
                if (positionList == null || positionList.size() == 0) {
                    tv_hint.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    tv_hint.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    /**
     * One handler serves all six clickable views and dispatches on the view id.
     */
    @OnClick({R.id.tv_type01, R.id.tv_type02, R.id.tv_type03, R.id.iv_sortType, R.id.tv_rule, R.id.tv_time})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                showYearMonthPopup(RankingActivity.this);
                break;
            case R.id.tv_type01:
                //区域排名
                selectType(tv_type01, "01");
                break;
            case R.id.tv_type02:
                //全省排名
                selectType(tv_type02, "02");
                break;
            case R.id.tv_type03:
                //全国排名
                selectType(tv_type03, "03");
                break;
            case R.id.iv_sortType:
                // changeSortType flips the current value: "1" becomes "2", and any other value
                // becomes "1".
                changeSortType(sortType);
                break;
            case R.id.tv_rule:
                // A null dialog is recreated; an already visible one is dismissed and then shown
                // again.
                if (hintDialog == null) {
                    hintDialog = new HintDialog(this, R.layout.dialog_hint);
                } else if (hintDialog.isShowing()) {
                    hintDialog.dismiss();
                }
                hintDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Resets all three tab backgrounds, highlights only the tapped one, sets the scope label and
     * reloads. For example, tapping tv_type02 sets type to "02" and the label to 全省排名; any value
     * other than "01" or "02" gets the national label.
     */
    private void selectType(TextView view, String str_type) {
        type = str_type;
        tv_type01.setBackgroundResource(R.drawable.ranking_lighten_not);
        tv_type02.setBackgroundResource(R.drawable.ranking_lighten_not);
        tv_type03.setBackgroundResource(R.drawable.ranking_lighten_not);
        view.setBackgroundResource(R.drawable.ranking_lighten);
        if ("01".equals(type)) {
            tv_top_bottom_left.setText("区域排名");
        } else if ("02".equals(type)) {
            tv_top_bottom_left.setText("全省排名");
        } else {
            tv_top_bottom_left.setText("全国排名");
        }
        refreshRanking();
    }

    /**
     * The active sort label is colored color_13AE67 and the other gets textnamecolor, while the
     * arrow image points toward the active side; the new sortType is set before the reload.
     */
    private void changeSortType(String currentType) {
        if ("1".equals(currentType)) {
            sortType = "2";
            tv_sortType1.setTextColor(getResources().getColor(R.color.textnamecolor));
            tv_sortType2.setTextColor(getResources().getColor(R.color.color_13AE67));
            iv_sortType.setImageResource(R.drawable.ranking_right);
        } else {
            tv_sortType1.setTextColor(getResources().getColor(R.color.color_13AE67));
            tv_sortType2.setTextColor(getResources().getColor(R.color.textnamecolor));
            iv_sortType.setImageResource(R.drawable.ranking_left);
            sortType = "1";
        }
        refreshRanking();
    }

    /**
     * 弹出年月选择弹框
     */
    private void showYearMonthPopup(Context context) {
        // The up arrow marks the popup as open; both the dismiss listener and a selection switch
        // it back to the down arrow.
        setDrawableRight(tv_time, R.drawable.search_upper_icon);
        View popView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.select_lab_popupwindow, null, false);
        // The final true makes the popup focusable.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Listeners are attached before showAsDropDown, so the window is dimmed as soon as the
        // popup appears and is restored on any dismissal.
        setPopupListeners();
        popupWindow.showAsDropDown(tv_time);
        ListView list_lab = (ListView) popView.findViewById(R.id.lv_lab);
        list_lab.setAdapter(new TimeSelectAdapter(this, yearMonthList, new TimeSelectAdapter.OnTimeSelectListener() {
            @Override
            public void onTimeSelected(int pos) {
                // Only the month is shown in tv_time, for example "5月", although the stored bean
                // also carries the year.
                selectedYearMonth = yearMonthList.get(pos);
                tv_time.setText(yearMonthList.get(pos).getMonth() + "月");
                setDrawableRight(tv_time, R.drawable.search_lower_icon);
                // dismiss triggers onDismiss, which restores the window alpha before the reload
                // starts.
                popupWindow.dismiss();
                refreshRanking();
            }
        }));
    }

    private void setPopupListeners() {
        // Dims the whole activity window to 0.7 alpha while the popup is open; onDismiss sets it
        // back to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        // 设置popupWindow消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setDrawableRight(tv_time, R.drawable.search_lower_icon);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    private void setDrawableRight(TextView textView, int imgRes) {
        Drawable drawable = getResources().getDrawable(imgRes);
        // Replaces only the right drawable and passes null for left, top and bottom, which clears
        // any drawables set there; intrinsic bounds size it to the image.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    /**
     * 设置默认时间为当前月份
     */
    private void initDefaultTime() {
        yearMonthList.clear();
        Calendar currentCal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1. In March it returns 2, so the month is
        // stored and shown as "3". Year and month are kept as strings.
        selectedYearMonth = new YearMonthBean(currentCal.get((Calendar.YEAR)) + "", (currentCal.get(Calendar.MONTH) + 1) + "");
        tv_time.setText((currentCal.get(Calendar.MONTH) + 1) + "月");
        // The default selection is a new bean built from the calendar rather than an item taken
        // from this list.
        yearMonthList.addAll(TimeUtil.getDataList());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_ranking;
    }

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }

}
