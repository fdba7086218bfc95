/*
 * Fills leaderboard rows from a list of ranked users. onBindViewHolder shows each user's rank,
 * points, name and masked user code. Ranks of 3 or less replace the rank number with an icon and
 * use one points color, while other ranks keep the number and use a second color. A marker line
 * appears only on the current user's row. maskPhoneNumber hides the middle four digits of an
 * 11-digit code.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.netbean.response.ObtainRankingResponse;
import com.syririx.lossassessment.util.PangmenFontUtil;
import com.syririx.lossassessment.util.StringUtils;

import java.util.List;

public class PointsLeaderboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ObtainRankingResponse.UserBean> rankings;

    public PointsLeaderboardAdapter(Context context, List<ObtainRankingResponse.UserBean> rankings) {
        this.context = context;
        this.rankings = rankings;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_points_leaderboard, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        ObtainRankingResponse.UserBean userBean = rankings.get(position);
        // PangmenFontUtil supplies the typeface, which is applied to the rank number on every
        // bind.
        myViewHolder.tvRanking.setTypeface(PangmenFontUtil.setFont(context));
        myViewHolder.tvRanking.setText(userBean.getSort() + "");
        myViewHolder.tvPoints.setText(userBean.getSummaryCredit() + "");
        myViewHolder.tvName.setText(userBean.getUserName());
        myViewHolder.tvJobNumber.setText(maskPhoneNumber(userBean.getUserCode()));
        // Both branches set visibility and points color, so a recycled row coming from the other
        // rank band is fully restyled.
        if (userBean.getSort() <= 3) {
            myViewHolder.tvRanking.setVisibility(View.GONE);
            myViewHolder.ivRanking.setVisibility(View.VISIBLE);
            // -1 means no matching icon; in that case setImageDrawable is skipped and the image
            // view keeps its current drawable.
            int resId = -1;
            if (userBean.getSort() == 1) {
                resId = R.drawable.leaderboard_first_icon;
            } else if (userBean.getSort() == 2) {
                resId = R.drawable.leaderboard_second_icon;
            } else if (userBean.getSort() == 3) {
                resId = R.drawable.leaderboard_third_icon;
            }
            if (resId != -1) {
                myViewHolder.ivRanking.setImageDrawable(context.getResources().getDrawable(resId));
            }
            myViewHolder.tvPoints.setTextColor(Color.parseColor("#9BC143"));
        } else {
            myViewHolder.tvRanking.setVisibility(View.VISIBLE);
            myViewHolder.ivRanking.setVisibility(View.GONE);
            myViewHolder.tvPoints.setTextColor(Color.parseColor("#FDA457"));
        }
        // Set on every bind so the current-user marker does not carry over to a recycled row.
        myViewHolder.llLine.setVisibility(userBean.isCurrentUser() ? View.VISIBLE : View.GONE);

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return rankings == null ? 0 : rankings.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ranking)
        TextView tvRanking;
        @BindView(R.id.iv_ranking)
        ImageView ivRanking;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_job_number)
        TextView tvJobNumber;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_points)
        TextView tvPoints;
        @BindView(R.id.ll_line)
        LinearLayout llLine;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 手机号脱敏处理
     */
    public static String maskPhoneNumber(String phoneNumber) {
        // Null becomes an empty string, so the caller's setText always gets a non-null value.
        if (phoneNumber == null) {
            return "";
        }

        // Values that are empty, not exactly 11 characters long, or rejected by
        // StringUtils.isDigit are returned unchanged.
        if (StringUtils.isEmpty(phoneNumber) || phoneNumber.length() != 11 || !StringUtils.isDigit(phoneNumber)) {
            return phoneNumber;
        }

        // The pattern covers all 11 digits, keeping the first 3 and the last 4; for example
        // "12345678901" becomes "123****8901".
        return phoneNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
}
