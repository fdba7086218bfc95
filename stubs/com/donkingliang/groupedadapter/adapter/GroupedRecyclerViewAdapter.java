// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter, not served): lists
// groups, each as an optional header, its children and an optional footer.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_CHILD = 2;

    protected Context mContext;
    /** The shape of the list when it was last counted: per group, header, children and footer. */
    private final List<int[]> structure = new ArrayList<>();

    public GroupedRecyclerViewAdapter(Context context) {
        this.mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    private void structureChanged() {
        structure.clear();
        for (int i = 0; i < getGroupCount(); i++) {
            structure.add(new int[]{hasHeader(i) ? 1 : 0, getChildrenCount(i), hasFooter(i) ? 1 : 0});
        }
    }

    @Override
    public int getItemCount() {
        structureChanged();
        int count = 0;
        for (int[] group : structure) {
            count += group[0] + group[1] + group[2];
        }
        return count;
    }

    /** {group, type, child} of an adapter position. */
    private int[] locate(int position) {
        int start = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            int header = hasHeader(i) ? 1 : 0;
            int children = getChildrenCount(i);
            int footer = hasFooter(i) ? 1 : 0;
            if (position < start + header + children + footer) {
                int offset = position - start;
                if (offset < header) {
                    return new int[]{i, TYPE_HEADER, -1};
                }
                if (offset < header + children) {
                    return new int[]{i, TYPE_CHILD, offset - header};
                }
                return new int[]{i, TYPE_FOOTER, -1};
            }
            start += header + children + footer;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1];
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int[] place = locate(position);
        if (place[1] == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, place[0]);
        } else if (place[1] == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, place[0]);
        } else {
            onBindChildViewHolder(holder, place[0], place[2]);
        }
    }

    private int groupStart(int groupPosition) {
        int start = 0;
        for (int i = 0; i < groupPosition && i < structure.size(); i++) {
            int[] group = structure.get(i);
            start += group[0] + group[1] + group[2];
        }
        return start;
    }

    public void notifyDataChanged() {
        structureChanged();
        notifyDataSetChanged();
    }

    public void notifyChildrenInserted(int groupPosition) {
        if (groupPosition >= structure.size()) {
            notifyDataChanged();
            return;
        }
        int[] old = structure.get(groupPosition);
        int start = groupStart(groupPosition) + old[0] + old[1];
        int added = getChildrenCount(groupPosition) - old[1];
        structureChanged();
        if (added > 0) {
            notifyItemRangeInserted(start, added);
        }
    }

    public void notifyChildrenRemoved(int groupPosition) {
        if (groupPosition >= structure.size()) {
            notifyDataChanged();
            return;
        }
        int[] old = structure.get(groupPosition);
        int start = groupStart(groupPosition) + old[0];
        int removed = old[1];
        structureChanged();
        if (removed > 0) {
            notifyItemRangeRemoved(start, removed);
        }
    }
}
