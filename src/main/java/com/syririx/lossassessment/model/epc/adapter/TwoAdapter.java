/*
 * Shows second-level EPC categories as the groups of an expandable list and each group's
 * getChildren as the rows under it. Both levels are drawn with the item_epc_type row through
 * TypeViewHolder. Rows are reused through the holder kept in each view's tag. Every bind installs
 * a new click listener that captures that row's positions and passes them to the
 * TwoItemClickListener. Subclasses can override bindMark to show the check mark, which this base
 * class hides.
 */
package com.syririx.lossassessment.model.epc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.epc.EPCType;

import java.util.List;

/**
 * EPC二级分类：分组为二级分类，子项为其下的三级分类；点分组或子项交给 TwoItemClickListener
 */
public class TwoAdapter extends BaseExpandableListAdapter {
    protected Context context;
    protected List<EPCType> types;
    private TwoItemClickListener listener;

    public TwoAdapter(Context context, List<EPCType> types) {
        this.context = context;
        this.types = types;
    }

    @Override
    public int getGroupCount() {
        return types == null ? 0 : types.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose children list is null reports zero children, so it expands to nothing.
        List<EPCType> children = types.get(groupPosition).getChildren();
        return children == null ? 0 : children.size();
    }

    @Override
    public EPCType getGroup(int groupPosition) {
        return types.get(groupPosition);
    }

    @Override
    public EPCType getChild(int groupPosition, int childPosition) {
        return types.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions; with hasStableIds returning false, the list does not rely on
        // them staying the same across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups (the first child of every group is 0), which is
        // acceptable only because ids are declared unstable.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TypeViewHolder holder = holderOf(convertView, parent);
        EPCType type = getGroup(groupPosition);
        holder.name.setText(type.getName());
        bindMark(holder, type);
        // The listener is replaced on each bind, so a reused row reports the group it now shows
        // rather than the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGroupClick(v, groupPosition);
                }
            }
        });
        return holder.itemView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TypeViewHolder holder = holderOf(convertView, parent);
        EPCType type = getChild(groupPosition, childPosition);
        // Four leading spaces indent child names under their group, because both levels share the
        // same row layout.
        holder.name.setText("    " + type.getName());
        bindMark(holder, type);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChildClick(v, groupPosition, childPosition);
                }
            }
        });
        return holder.itemView;
    }

    /**
     * The mark shown beside a row; here no part is chosen on this list.
     */
    protected void bindMark(TypeViewHolder holder, EPCType type) {
        holder.check.setVisibility(View.GONE);
    }

    private TypeViewHolder holderOf(View convertView, ViewGroup parent) {
        // A convertView is reused only if it carries a holder set by this method; anything else
        // gets a newly inflated row.
        if (convertView != null && convertView.getTag() instanceof TypeViewHolder) {
            return (TypeViewHolder) convertView.getTag();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_epc_type, parent, false);
        TypeViewHolder holder = new TypeViewHolder(view);
        // Storing the holder in the tag is what lets the check above reuse the row next time.
        view.setTag(holder);
        return holder;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setOnItemClickListener(TwoItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * One row of the EPC category lists (layout item_epc_type): the name and a mark for a chosen part.
     */
    public static class TypeViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder {
        public TextView name;
        public ImageView check;

        public TypeViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.epc_type_name);
            check = itemView.findViewById(R.id.epc_type_check);
        }
    }

    public interface TwoItemClickListener {
        void onGroupClick(View view, int groupPosition);

        void onChildClick(View view, int groupPosition, int childPosition);
    }
}
