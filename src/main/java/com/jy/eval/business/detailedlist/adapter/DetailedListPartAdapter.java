/*
 * Binds evaluated part rows in a RecyclerView, choosing a delete-mode or normal layout by mode. In
 * normal mode it also shows an inquiry badge from each part's flags. For rows whose model is not
 * enabled, and when the stored request type is not "003", focus listeners attach one shared price
 * watcher and one shared quantity watcher to whichever field has focus. Both watchers are set up
 * with the row list, the adapter's observable and lossTotal. Each instance registers with the
 * event bus at construction and logs incoming parts whose number matches a row.
 */
package com.jy.eval.business.detailedlist.adapter;

import android.content.Context;
import android.databinding.ObservableDouble;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.detailedlist.view.SalvSumWatcher;
import com.jy.eval.business.detailedlist.viewmodel.DetailedPartViewModel;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.LogUtil;
import com.jy.eval.table.model.EvalPart;

import app.parts.holder.PartsHolder;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class DetailedListPartAdapter extends BaseVMAdapter<DetailedPartViewModel>
{
    Context                         context;

    private boolean                 editable;

    /**
     * This is passed to both watchers on every setup and is null until setLossTotal is called.
     */
    private ObservableDouble        lossTotal;

    /**
     * 损失量监听器
     */
    private SalvSumWatcher lossNumWatcher;

    /**
     * 损失价格监听器
     */
    private SalvSumWatcher lossPriceWatcher;

    /**
     * 请求类型
     */
    private String requestType;

    /**
     * Only set by the mode constructor; "delete" switches the layout and skips the inquiry badge.
     */
    private String mode;

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position)
    {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType)
    {
        return createItemHolder(parent, viewType);
    }

    public DetailedListPartAdapter(Context context, boolean editable)
    {
        super(context);
        this.context = context;
        this.editable = editable;
        lossNumWatcher = new SalvSumWatcher<>();
        lossPriceWatcher = new SalvSumWatcher<>();
        // A missing preference leaves requestType null, which never equals "003".
        this.requestType = UtilManager.SP.eval().getString("REQUEST_TYPE",null);
        EventBus.register(this);
    }

    /**
     * This constructor leaves requestType null and editable false. Through it, bindItem's "003"
     * check always passes and refreshData never re-runs setup.
     */
    public DetailedListPartAdapter(Context context, String mode)
    {
        super(context);
        this.mode = mode;
        this.context = context;
        lossNumWatcher = new SalvSumWatcher<>();
        lossPriceWatcher = new SalvSumWatcher<>();
        // Both constructors register, so every adapter instance receives PartsHolder events.
        EventBus.register(this);
    }

    public ObservableDouble getLossTotal()
    {
        return lossTotal;
    }

    public void setLossTotal(ObservableDouble lossTotal)
    {
        this.lossTotal = lossTotal;
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType)
    {
        ViewDataBinding binding;
        // Comparing on the literal avoids a null check, since mode is null when built through the
        // boolean constructor.
        if("delete".equals(mode))
        {
            binding = DataBindingUtil.bind(inflater.inflate(R.layout.eval_detailed_list_delete_part_item_layout, parent, false));
        }else {
            binding = DataBindingUtil.bind(inflater.inflate(R.layout.eval_detailed_list_part_item_layout, parent, false));
        }
        return new BaseViewHolder<>(binding);
    }

    public void bindItem(BaseViewHolder holder, int position)
    {
        final ViewDataBinding binding = holder.getBinding();
        DetailedPartViewModel item = (DetailedPartViewModel) mList.get(position);

        binding.setVariable(BR.evalPartVM, item);
        binding.setVariable(BR.requestType,requestType);
        View root = binding.getRoot();
        EditText partLossPriceET = (EditText) root.findViewById(R.id.part_loss_price);
        EditText partLossNumET = (EditText) root.findViewById(R.id.part_loss_num);
        RelativeLayout inquiryLayout;
        ImageView imaFail;
        TextView tvInquiryFlag;
        // Delete-mode rows are assumed not to contain the inquiry views, so these lookups are
        // skipped entirely.
        if (!"delete".equals(mode)) {
            inquiryLayout = (RelativeLayout) root.findViewById(R.id.inquiry_flag_layout);
            imaFail = (ImageView) root.findViewById(R.id.fail_img);
            tvInquiryFlag = (TextView) root.findViewById(R.id.inquiry_flag_tv);
            // Flag "1" shows the badge without the fail icon. Read flag "0" labels it as quoted,
            // and read flag "1" hides the badge again. Flag "5" shows the failure badge with its
            // icon, and any other flag hides both.
            if ("1".equals(item.part.getInquiryFlag())) {
                inquiryLayout.setVisibility(View.VISIBLE);
                imaFail.setVisibility(View.GONE);
                if ("0".equals(item.part.getReadFlag())) {
                    tvInquiryFlag.setText("已报价");
                    inquiryLayout.setBackgroundResource(R.drawable.eval_inquiry_price_bg);
                } else if ("1".equals(item.part.getReadFlag())) {
                    inquiryLayout.setVisibility(View.GONE);
                }
            } else if ("5".equals(item.part.getInquiryFlag())) {
                inquiryLayout.setVisibility(View.VISIBLE);
                imaFail.setVisibility(View.VISIBLE);
                tvInquiryFlag.setText("报价失败");
                inquiryLayout.setBackgroundResource(R.drawable.eval_inquiry_fail_bg);
            } else {
                inquiryLayout.setVisibility(View.GONE);
                imaFail.setVisibility(View.GONE);
            }
        }
        // Watchers are wired only for rows whose model is not enabled, and never when the request
        // type is "003".
        if (!item.enabled && !"003".equals(requestType))
        {

            // The watcher is added on focus and removed on blur. Because the watcher instance is
            // shared by all rows, this keeps only the focused field feeding it.
            partLossPriceET.setOnFocusChangeListener((v, hasFocus) ->
            {
                if (hasFocus)
                    partLossPriceET.addTextChangedListener(lossPriceWatcher);
                else
                    partLossPriceET.removeTextChangedListener(lossPriceWatcher);
            });
            // The first argument is true here and false for the quantity watcher below. Setup is
            // re-run on every qualifying bind with the same shared list and total.
            lossPriceWatcher.setup(true, mList, getObservable(), lossTotal, false);

            partLossNumET.setOnFocusChangeListener((v, hasFocus) ->
            {
                if (hasFocus)
                    partLossNumET.addTextChangedListener(lossNumWatcher);
                else
                    partLossNumET.removeTextChangedListener(lossNumWatcher);
            });
            lossNumWatcher.setup(false, mList, getObservable(), lossTotal, false);
        }

        // Bindings are flushed immediately so that the row shows the new item before RecyclerView
        // measures it.
        binding.executePendingBindings();
    }

    @Override
    public void refreshData(List dataSet)
    {
        super.refreshData(dataSet);

        // Together the two checks re-run setup only when requestType is "003" and editable is
        // false. For example, editable true passes the outer check but fails the inner one, so
        // nothing is set up.
        if(editable || "003".equals(requestType) )
        {
            if(lossNumWatcher != null && lossPriceWatcher != null && !editable)
            {
                lossNumWatcher.setup(false, mList, getObservable(), lossTotal, false);
                lossPriceWatcher.setup(true, mList, getObservable(), lossTotal, false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshIconState(PartsHolder partsHolder){
        List<DetailedPartViewModel> oldList=mList;
       List<EvalPart> list= partsHolder.getParts();
        // A null parts list skips the scan. An empty row list makes the outer loop do nothing.
        if(list!=null) {
            for (int i = 0; i < oldList.size(); i++) {
                for (EvalPart p:list){
                    if (p.getPartJyNo().equals(oldList.get(i).part.getPartJyNo())){
                        LogUtil.i("TAG", p.getPartName());
                    }
                }
            }
        }
    }

}
