/*
 * Drives an expandable list where each group is a series from groupList, and its children are the
 * items stored in childMap under that series name. Group rows show the name. Child rows show power
 * type, engine model, chassis model, emission standard and gearbox type with Chinese labels, and
 * hide any field that is empty. Selections go out through OnChildSelectListener. Tapping a child's
 * llcheckLl sends the series name and the item. Tapping a group with no children sends the name
 * with a null item.
 */
package com.syririx.lossassessment.ui.select_car_style.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.ShopCarThreeBean;

import java.util.List;
import java.util.Map;

public class ShopCarAdapter extends BaseExpandableListAdapter {


    /**
     * Keyed by series name, not position; every lookup goes through
     * groupList.get(i).getSeriesName(), so groups sharing a name share children.
     */
    private Map<String, List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean.ResponseBrandInfoBeanItem>> childMap;
    private List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> groupList;
    private Context context;
    private OnChildSelectListener listener;

    public ShopCarAdapter(List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> groupList,  Map<String, List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean.ResponseBrandInfoBeanItem>> childMap, Context context,OnChildSelectListener listener) {
        this.groupList = groupList;
        this.childMap =  childMap;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        // groupList must be non-null; unlike the child count, this has no guard.
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        String seriesName = this.groupList.get(groupPosition).getSeriesName();
        // A series with no key in the map counts as 0 children. For example, if the key is
        // missing, the result is 0 and the list never asks for that group's child views.
        return childMap.get(seriesName)==null?0:childMap.get(seriesName).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        // Valid only for positions counted by getChildrenCount, which is 0 when the key is
        // missing, so the inner get is reached only when the list exists.
        return this.childMap.get(groupList.get(groupPosition).getSeriesName()).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder holder = null;

        if(convertView == null){

            convertView = View.inflate(context,R.layout.shop_car_group,null);
            holder = new GroupViewHolder(convertView);

            convertView.setTag(holder);
        }else{
            holder = (GroupViewHolder) convertView.getTag();
        }
        // The click listener is replaced on every bind, so a recycled group view reports the group
        // it now shows rather than the one it was built for.
        holder.ll_groups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = groupList.get(groupPosition).getSeriesName();
                // Only childless groups report here, whether the key is missing or the list is
                // empty. Either way the item is null; groups with children do nothing in this
                // handler.
                if(childMap.get(name)==null){

                    listener.onChildSelected(name,null);
                }else{


                    if(childMap.get(name).size()==0){
                        if(listener!=null){
                            listener.onChildSelected(name,null);
                        }
                    }
                }

            }
        });
        holder.tv_carMessage.setText(groupList.get(groupPosition).getSeriesName());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;

        if(convertView == null){

            convertView = LayoutInflater.from(context).inflate(R.layout.shop_car_group_item,null);
            holder = new ChildViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Looked up fresh on each bind, since the same recycled view may serve another series.
        final List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean.ResponseBrandInfoBeanItem> children = childMap.get(groupList.get(groupPosition).getSeriesName());

    // With a null or empty list, all five detail fields are hidden and no new click listener is
    // attached.
    if(children!=null&&children.size()>0){

        String powerType = children.get(childPosition).getPowerType();
        // Captures the final children list and childPosition of this bind; rebinding installs a
        // new listener, so taps always send the item currently shown.
        holder.llcheckLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(listener!=null){
                    listener.onChildSelected(groupList.get(groupPosition).getSeriesName(),children.get(childPosition));
                }
            }
        });
        // Each field follows one rule: when non-empty, the label is prefixed and the view shown;
        // when null or empty, the view is set GONE. This keeps a recycled row from showing the
        // previous item's text.
        if(!TextUtils.isEmpty(powerType)) {
            holder.tv_powerType.setText("动力类型："+powerType);
            holder.tv_powerType.setVisibility(View.VISIBLE);

        } else {
            holder.tv_powerType.setVisibility(View.GONE);
        }

        String engineModel = children.get(childPosition).getEngineModel();
        if(!TextUtils.isEmpty(engineModel)) {
            holder.tv_engineModel.setText("发动机型号："+engineModel);
            holder.tv_engineModel.setVisibility(View.VISIBLE);
        } else {
            holder.tv_engineModel.setVisibility(View.GONE);
        }

        String underPanModel = children.get(childPosition).getUnderPanModel();
        if(!TextUtils.isEmpty(underPanModel)) {
            holder.tv_underPanModel.setText("底盘型号："+underPanModel);
            holder.tv_underPanModel.setVisibility(View.VISIBLE);
        } else {
            holder.tv_underPanModel.setVisibility(View.GONE);
        }

        String effluentStandard = children.get(childPosition).getEffluentStandard();
        if(!TextUtils.isEmpty(effluentStandard)) {
            holder.tv_effluentStandard.setText("排放标准："+effluentStandard);
            holder.tv_effluentStandard.setVisibility(View.VISIBLE);
        } else {
            holder.tv_effluentStandard.setVisibility(View.GONE);
        }

        String gearboxType =children.get(childPosition).getGearboxType();
        if(!TextUtils.isEmpty(gearboxType)) {
            holder.tv_gearboxType.setText("变速箱类型："+gearboxType);
            holder.tv_gearboxType.setVisibility(View.VISIBLE);
        } else {
            holder.tv_gearboxType.setVisibility(View.GONE);
        }
    } else {
        holder.tv_powerType.setVisibility(View.GONE);
        holder.tv_engineModel.setVisibility(View.GONE);
        holder.tv_underPanModel.setVisibility(View.GONE);
        holder.tv_effluentStandard.setVisibility(View.GONE);
        holder.tv_gearboxType.setVisibility(View.GONE);
    }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows report false, so taps reach the app only through the llcheckLl listener.
        return false;
    }

    public static class GroupViewHolder{
        @BindView(R.id.tv_carMessage)
        TextView tv_carMessage;
        @BindView(R.id.ll_groups)
        LinearLayout ll_groups;

        public GroupViewHolder(View v){
            ButterKnife.bind(this,v);
        }
    }

    public class ChildViewHolder{
        @BindView(R.id.tv_engineModel)
        TextView tv_engineModel;

        @BindView(R.id.tv_underPanModel)
        TextView tv_underPanModel;

        @BindView(R.id.tv_effluentStandard)
        TextView tv_effluentStandard;

        @BindView(R.id.tv_gearboxType)
        TextView tv_gearboxType;

        @BindView(R.id.tv_powerType)
        TextView tv_powerType;

        @BindView(R.id.llcheckLl)
        LinearLayout llcheckLl;


        public ChildViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    /**
     * groupName is the series name; threeBean is null when the group has no children to choose
     * from.
     */
    public interface OnChildSelectListener {
        void onChildSelected(String groupName, ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean.ResponseBrandInfoBeanItem threeBean);
    }
}
