/*
 * Feeds an expandable list with string group headers and, for each group, a list of brand info
 * items whose brand names become the child rows. Group i takes its header from groupNames[i] and
 * its children from childLists[i], so the two lists must line up by index. Row views are recycled
 * by keeping a holder in each view's tag.
 */
package com.syririx.lossassessment.ui.select_car_style.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.CarBrandBean;

import java.util.List;

public class CarBrandExpandAdapter extends BaseExpandableListAdapter {

    private List<String> groupNames;
    private List<List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean>> childLists;
    private Activity activity;

    public CarBrandExpandAdapter(Activity activity, List<String> names, List<List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean>> infoLists) {
        this.activity = activity;
        this.groupNames = names;
        this.childLists = infoLists;
    }

    /**
     * Swaps both lists but does not call notifyDataSetChanged, so the list shows the new data only
     * after that is called.
     */
    public void setData(List<String> names,List<List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean>> infoLists){
        this.groupNames = names;
        this.childLists = infoLists ;
    }

    @Override
    public int getGroupCount() {
        // A null or empty name list gives zero groups, so no child lookups happen.
        if(groupNames == null || groupNames.size() == 0){
            return 0;
        }
        return groupNames.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Only a null outer list gives 0; otherwise childLists must have a non-null entry at every
        // group index that groupNames has.
        if(childLists != null){
            return childLists.get(groupPosition).size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupNames.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition,childPosition);
    }

    /**
     * Typed form of getChild with the same index rules: both positions must be in range for
     * childLists.
     */
    public CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean getChildItem(int groupPosition, int childPosition) {
        return childLists.get(groupPosition).get(childPosition);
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder = null;
        // The first time a row is built, the layout is inflated and its holder is cached in the
        // tag, so recycled rows skip findViewById.
        if(convertView == null){
            groupHolder = new GroupHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.common_textview,null);
            // Set only when the view is inflated; recycled rows keep this view visible because
            // nothing here hides it.
            convertView.findViewById(R.id.common_ll_title).setVisibility(View.VISIBLE);
            groupHolder.nameTv = convertView.findViewById(R.id.tv_name);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        groupHolder.nameTv.setText(groupNames.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildHolder childHolder = null;
        if (convertView == null) {
            childHolder = new ChildHolder();
            // Child rows use their own layout, so a child view is never handed the group holder
            // and the tag cast stays valid.
            convertView = LayoutInflater.from(activity).inflate(R.layout.expandablelist_item,null);
            childHolder.childNameTv = convertView.findViewById(R.id.carBrandChildNameTv);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        String childName = childLists.get(groupPosition).get(childPosition).getBrandName();
        childHolder.childNameTv.setText(childName);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holds the group row's views, looked up once per inflated view.
     */
    static final class GroupHolder{
        TextView firstTv;
        TextView nameTv;
    }

    static final class ChildHolder {
        TextView childNameTv;

    }
}
