/*
 * Fills a list view with the value text of each BbpConfig.Config and reports which row was tapped.
 * getView reuses recycled row views through a holder kept in the view's tag. Each bind attaches a
 * fresh click listener to the row's root layout, which passes the row position to the
 * ConfigItemClickListener given at construction.
 */
package com.syririx.lossassessment.model.paipai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.paipai.response.BbpConfig;

import java.util.List;

public class ConfigListAdapter extends BaseAdapter {
    private Context context;
    List<BbpConfig.Config> configs;
    private ConfigItemClickListener listener;

    public ConfigListAdapter(Context context, List<BbpConfig.Config> configs, ConfigItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.configs = configs;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return configs == null ? 0 : configs.size();
    }

    @Override
    public Object getItem(int i) {
        return configs.get(i);
    }


    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ConfigItemHolder yjh;
        if (view == null) {
            yjh = new ConfigItemHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_dialog_layout, null);
            yjh.valueText = (TextView) view.findViewById(R.id.tv_result);
            yjh.rootLayout = (LinearLayout) view.findViewById(R.id.ll_root);
            view.setTag(yjh);
        } else {
            // A recycled row already carries its holder in the tag, so the findViewById lookups
            // run only once per inflated view.
            yjh = (ConfigItemHolder) view.getTag();
        }
        BbpConfig.Config config=configs.get(position);
        String code=config.code;
        String value=config.value;
        yjh.valueText.setText(value);
        // The listener is replaced on every bind so that a recycled row reports its current
        // position rather than the one it first showed.
        yjh.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.isClick(position);
                }
            }
        });
        return view;
    }


    class ConfigItemHolder {
        TextView valueText;
        LinearLayout rootLayout;
    }

    public interface ConfigItemClickListener {
        void isClick(int s);
    }


}
