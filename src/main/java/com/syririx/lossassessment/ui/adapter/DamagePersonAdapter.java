/*
 * Supplies rows of damage people to an Android list view, one row per entry, showing either the
 * name alone or the name followed by the role, depending on showMode. Row views are recycled
 * through a ViewHolder stored in each view's tag. Tapping the row layout or the icon passes the
 * entry at that row's position to the listener given at construction. setDamagePeopleList only
 * swaps the reference and does not call notifyDataSetChanged, so the caller refreshes the list
 * view itself.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.DamgerPersonBean;

import java.util.List;

//选择人员的列表
public class DamagePersonAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied. A null list gives zero rows in getCount, but getItem and
     * getView index it directly, so they are only called for positions below getCount.
     */
    private List<DamgerPersonBean.DamagePeople> damagePeopleList;
    private String selectedCode; //已经选中的
    private OnDamagePersonClickListener clickListener;
    /**
     * Only the exact string "1" selects name-only; null, empty or any other value shows name and
     * role.
     */
    private String showMode; //为"1"时只显示名称，否则显示名称和角色

    public DamagePersonAdapter(Context mContext, List<DamgerPersonBean.DamagePeople> personList, String selectedCode, String showtype,
                               OnDamagePersonClickListener listener) {
        context = mContext;
        damagePeopleList = personList;
        this.selectedCode = selectedCode;
        clickListener = listener;
        showMode = showtype;
    }

    @Override
    public int getCount() {
        int count = damagePeopleList == null ? 0 : damagePeopleList.size();

        return count;
    }
    @Override
    public Object getItem(int i) {
        // Expects an index in the range 0 to getCount()-1; it does no bounds or null check of its
        // own.
        return damagePeopleList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // The row layout is inflated and its children looked up only for a new view; a recycled
        // view reuses the holder cached in its tag, which skips findViewById on every scroll.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).
                    inflate(R.layout.item_person_dialog_layout, null);
            viewHolder.resultText = convertView.findViewById(R.id.tv_result);
            viewHolder.clickIcon = convertView.findViewById(R.id.iv_isClick);
            viewHolder.rootLayout = convertView.findViewById(R.id.ll_root);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        DamgerPersonBean.DamagePeople damagePeopleInfo = damagePeopleList.get(position);
        // The icon is hidden on every bind, so the row layout is the visible tap target.
        viewHolder.clickIcon.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(showMode) && showMode.equals("1")){
            viewHolder.resultText.setText(damagePeopleInfo.getDamagePeopleName());
        }else{
            //名称和角色
            viewHolder.resultText.setText(damagePeopleInfo.getDamagePeopleName()+"    "+damagePeopleInfo.getRoleName());
        }

        // Listeners are set again on each bind so a recycled view reports the position it now
        // shows, not the one it was first built for. The list is read at tap time, so a list
        // swapped after binding is read at that same position.
        viewHolder.clickIcon.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickListener != null) {
                            clickListener.isClick(damagePeopleList.get(position));
                        }
                    }
                });
        viewHolder.rootLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickListener != null) {
                            clickListener.isClick(damagePeopleList.get(position));
                        }
                    }
                });

        return convertView;
    }

    class ViewHolder {
        TextView resultText;
        ImageView clickIcon;
        LinearLayout rootLayout;
    }

    public List<DamgerPersonBean.DamagePeople> getDamagePeopleList() {
        return damagePeopleList;
    }

    public void setDamagePeopleList(List<DamgerPersonBean.DamagePeople> list) {
        damagePeopleList = list;
    }

    public String getSelectedCode() {
        return selectedCode;
    }

    public void setSelectedCode(String code) {
        selectedCode = code;
    }

    /**
     * The callback receives the DamagePeople object itself rather than its position.
     */
    public interface OnDamagePersonClickListener {
        void isClick(DamgerPersonBean.DamagePeople damagePeopleInfo);
    }
}
