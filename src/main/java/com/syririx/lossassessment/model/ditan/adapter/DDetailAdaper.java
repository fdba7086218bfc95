/*
 * Shows a list of damage groups. Each row holds a nested list of parts, a background chosen from
 * the repair state, and an optional evaluate or complain button. onBindViewHolder builds a fresh
 * DPartAdaper for each row from that group's part list and passes the row position, so part
 * actions come back with both a parent and a child position. partListener relays those actions to
 * the one DetailItemListener set through setOnItemClickListener. Whole-row clicks go through this
 * adapter's onClick, which reads the position stored in the row's tag. Every callback is skipped
 * while no listener is set.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.ditan.DDetail;
import com.syririx.lossassessment.util.RecyclerViewDivider;
import com.syririx.lossassessment.widget.AutoLinearLayoutManager;

import java.util.List;

/**
 * Description:定碰撞详情adapter
 */
public class DDetailAdaper extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<DDetail.Damage.PartsListVo> damageList;   //部位列表
    private DetailItemListener listener;
    /**
     * Compared with "2" to choose the row background, and passed on to each part adapter.
     */
    String type;
    /**
     * Picks the button label in each row and is passed on to each part adapter.
     */
    private boolean complaintMode = false;

    public DDetailAdaper(Context context, List<DDetail.Damage.PartsListVo> damageList, String type, boolean complaintMode) {
        this.damageList = damageList;
        this.context = context;
        this.type = type;
        this.complaintMode = complaintMode;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View menuItemView = LayoutInflater.from(context).inflate(R.layout.ddetail_item, parent, false);
        TopViewHolder topViewHolder = new TopViewHolder(menuItemView);
        // This one adapter instance handles clicks for every row and tells rows apart only by the
        // tag that onBindViewHolder sets.
        menuItemView.setOnClickListener(this);
        return (topViewHolder);
    }


    static public class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pingjia_or_tousu)
        TextView pingjia_or_tousu;   //button评价外修商或者投诉
        @BindView(R.id.list)
        RecyclerView list;
        @BindView(R.id.ll_pingjia_or_tousu)
        LinearLayout ll_pingjia_or_tousu;
        @BindView(R.id.ll)
        LinearLayout ll;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The int is boxed into the tag and unboxed in onClick, so the click reports the position
        // from the latest bind.
        holder.itemView.setTag(position);
        TopViewHolder topViewHolder = (TopViewHolder) holder;
        DDetail.Damage.PartsListVo mVo = damageList.get(position);

        //部位详情列表
        AutoLinearLayoutManager linearLayoutManager = new AutoLinearLayoutManager(context);
        topViewHolder.list.setLayoutManager(linearLayoutManager);
        topViewHolder.list.setItemAnimator(new DefaultItemAnimator());
        // A new part adapter is made on every bind so the nested list always shows the current
        // group. The row position goes in so that part callbacks can report their parent row.
        DPartAdaper dPartAdaper = new DPartAdaper(context, mVo.getPartList(), position, type,complaintMode);
        topViewHolder.list.setAdapter(dPartAdaper);
        // A holder bound again keeps the divider that its first bind added.
        if (topViewHolder.list.getItemDecorationCount() == 0) {
            topViewHolder.list.addItemDecoration(new RecyclerViewDivider(context, LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(context, R.color.titleview_color)));//设置分割线
        }
        // Nested scrolling is turned off, so the inner list does not feed nested scroll events to
        // its parent.
        topViewHolder.list.setNestedScrollingEnabled(false);
        // All part adapters share the one partListener. The parentPosition they report is the only
        // way to tell which row an action came from.
        dPartAdaper.setListener(partListener);
        topViewHolder.pingjia_or_tousu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the position captured at this bind, not the holder's current adapter
                    // position.
                    listener.onEvaluateClick(v, position);
                }
            }
        });
        String repairId = mVo.getRepairId();
        //是否进行过外修   0：未进行外   1进行过外修
        if (!TextUtils.isEmpty(type) && type.equals("2")) {
            if (!TextUtils.isEmpty(repairId) && !repairId.equals("0")) {
                //进行过外修
                topViewHolder.ll.setBackgroundResource(R.drawable.whitebg);
            } else {
                topViewHolder.ll.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            }
        } else {
            topViewHolder.ll.setBackgroundResource(R.drawable.whitebg);
        }
        String evalRepair = mVo.getEvalRepair();   //(1：进行投诉，0:不进行投诉)
        // Only evalRepair "1" shows the button. Any other value, including null or empty, hides
        // the whole button container.
        if (!TextUtils.isEmpty(evalRepair) && evalRepair.equals("1")) {
            if (complaintMode) {
                topViewHolder.pingjia_or_tousu.setText("投诉");
            } else {
                topViewHolder.pingjia_or_tousu.setText("评价外修商");
            }
            topViewHolder.ll_pingjia_or_tousu.setVisibility(View.VISIBLE);
        } else {
            topViewHolder.ll_pingjia_or_tousu.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // A null list is shown as zero rows rather than failing.
        return damageList == null ? 0 : damageList.size();
    }

    /**
     * Maps each part action to a listener method by this table: onOverClick to onPartSelect,
     * onSeeClick to onPartDelete, onPicClick to onPartEdit, onRepairFailClick to onPartView,
     * onRestartClick to onPartDetail, onZhengyiClick to onPartItemClick, and onRepairResultsClick
     * to onPartEvaluate.
     */
    DPartAdaper.PartActionListener partListener = new DPartAdaper.PartActionListener() {
        // Plain item clicks inside the part list are not forwarded anywhere.
        @Override
        public void onItemClick(View itemView, int position) {
        }


        @Override
        public void onOverClick(View v, int parentPosition, int position) {
            if (listener != null) {
                listener.onPartSelect(v, parentPosition, position);
            }

        }

        @Override
        public void onSeeClick(View v, int parentPosition, int position) {
            if (listener != null) {
                listener.onPartDelete(v, parentPosition, position);
            }
        }

        @Override
        public void onPicClick(View v, int parentPosition, int position) {
            if (listener != null) {
                listener.onPartEdit(v, parentPosition, position);
            }
        }

        @Override
        public void onRepairFailClick(View v, int parentPosition, int position) {
            if (listener != null) {
                listener.onPartView(v, parentPosition, position);
            }
        }

        @Override
        public void onRestartClick(View v, int parentPosition, int position) {
            if (listener != null) {
                listener.onPartDetail(v, parentPosition, position);
            }

        }

        @Override
        public void onZhengyiClick(View v, int parentPosition, int position) {
            if (listener != null) {
                listener.onPartItemClick(v, parentPosition, position);
            }

        }

        @Override
        public void onRepairResultsClick(View v, int parentPosition, int position) {
            if (listener != null) {
                listener.onPartEvaluate(v, parentPosition, position);
            }
        }
    };

    /**
     * 整项点击，位置取自tag
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tag must have been set by onBindViewHolder; the cast unboxes the Integer stored
            // there.
            final int position = (int) v.getTag();
            listener.onItemClick(v, position);
        }
    }

    /**
     * Replaces any earlier listener. Passing null silences all row, button and part callbacks.
     */
    public void setOnItemClickListener(DetailItemListener listener) {
        this.listener = listener;
    }

    /**
     * Row-level methods take only the row position, and part-level methods take the row position
     * as parentPosition plus the part's index within that row.
     */
    public interface DetailItemListener {
        void onItemClick(View v, int position);

        void onPartItemClick(View v, int parentPosition, int position);

        void onEvaluateClick(View v, int position);//评价

        void onPartEvaluate(View v, int parentPosition, int position);//评价

        void onPartSelect(View v, int parentPosition, int position);

        void onPartDelete(View v, int parentPosition, int position);

        void onPartEdit(View v, int parentPosition, int position);

        void onPartView(View v, int parentPosition, int position);

        void onPartDetail(View v, int parentPosition, int position);
    }
}
