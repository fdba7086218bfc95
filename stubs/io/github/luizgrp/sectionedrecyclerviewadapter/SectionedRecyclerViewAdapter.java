// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp.sectionedrecyclerviewadapter, not
// served): a RecyclerView adapter that lists its visible sections one after the other and maps
// each adapter position to a section and a place in it.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_FOOTER = 1;
    public static final int VIEW_TYPE_ITEM_LOADED = 2;
    /**
     * The library reserves six view types per section, adding loading, failed and empty to these
     * three; here each section's group spans three, so a view type of 8 is group 2, type
     * VIEW_TYPE_ITEM_LOADED.
     */
    private static final int VIEW_TYPE_QTY = 3;

    private final LinkedHashMap<String, Section> sections = new LinkedHashMap<>();
    /** Section of each view type, by the view type's group (viewType / VIEW_TYPE_QTY). */
    private final Map<Integer, Section> sectionViewTypes = new LinkedHashMap<>();
    private final Map<Section, Integer> sectionGroups = new LinkedHashMap<>();

    public String addSection(Section section) {
        String tag = UUID.randomUUID().toString();
        addSection(tag, section);
        return tag;
    }

    public void addSection(String tag, Section section) {
        sections.put(tag, section);
        // The library hands each added tag its own new range of view types; this stub keys the
        // range by the Section object, so one section added under two tags shares a single group.
        if (!sectionGroups.containsKey(section)) {
            int group = sectionGroups.size();
            sectionGroups.put(section, group);
            sectionViewTypes.put(group, section);
        }
    }

    public Section getSection(String tag) {
        return sections.get(tag);
    }

    public void removeSection(String tag) {
        sections.remove(tag);
    }

    public void removeSection(Section section) {
        for (Map.Entry<String, Section> entry : new ArrayList<>(sections.entrySet())) {
            if (entry.getValue() == section) {
                sections.remove(entry.getKey());
            }
        }
    }

    public void removeAllSections() {
        sections.clear();
    }

    public Map<String, Section> getCopyOfSectionsMap() {
        return new LinkedHashMap<>(sections);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections.values()) {
            if (section.isVisible()) {
                count += section.getSectionItemsTotal();
            }
        }
        return count;
    }

    /** The first adapter position of the section. */
    public int getSectionPosition(Section section) {
        int position = 0;
        for (Section each : sections.values()) {
            if (!each.isVisible()) {
                continue;
            }
            if (each == section) {
                return position;
            }
            position += each.getSectionItemsTotal();
        }
        throw new IllegalArgumentException("Invalid section");
    }

    public int getSectionPosition(String tag) {
        return getSectionPosition(getValidSection(tag));
    }

    public Section getSectionForPosition(int position) {
        int start = 0;
        for (Section section : sections.values()) {
            if (!section.isVisible()) {
                continue;
            }
            int size = section.getSectionItemsTotal();
            if (position >= start && position < start + size) {
                return section;
            }
            start += size;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    /** The item's place in its section's items (the header not counted). */
    public int getPositionInSection(int position) {
        Section section = getSectionForPosition(position);
        return position - getSectionPosition(section) - (section.hasHeader() ? 1 : 0);
    }

    /** VIEW_TYPE_HEADER, VIEW_TYPE_FOOTER or VIEW_TYPE_ITEM_LOADED. */
    public int getSectionItemViewType(int position) {
        return getItemViewType(position) % VIEW_TYPE_QTY;
    }

    @Override
    public int getItemViewType(int position) {
        Section section = getSectionForPosition(position);
        int offset = position - getSectionPosition(section);
        int type;
        if (section.hasHeader() && offset == 0) {
            type = VIEW_TYPE_HEADER;
        } else if (section.hasFooter() && offset == section.getSectionItemsTotal() - 1) {
            type = VIEW_TYPE_FOOTER;
        } else {
            type = VIEW_TYPE_ITEM_LOADED;
        }
        return sectionGroups.get(section) * VIEW_TYPE_QTY + type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Section section = sectionViewTypes.get(viewType / VIEW_TYPE_QTY);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType % VIEW_TYPE_QTY) {
            case VIEW_TYPE_HEADER:
                return section.getHeaderViewHolder(inflater.inflate(section.getHeaderResourceId(), parent, false));
            case VIEW_TYPE_FOOTER:
                return section.getFooterViewHolder(inflater.inflate(section.getFooterResourceId(), parent, false));
            default:
                return section.getItemViewHolder(inflater.inflate(section.getItemResourceId(), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Section section = getSectionForPosition(position);
        switch (getSectionItemViewType(position)) {
            case VIEW_TYPE_HEADER:
                section.onBindHeaderViewHolder(holder);
                break;
            case VIEW_TYPE_FOOTER:
                section.onBindFooterViewHolder(holder);
                break;
            default:
                section.onBindItemViewHolder(holder, getPositionInSection(position));
                break;
        }
    }

    private Section getValidSection(String tag) {
        Section section = getSection(tag);
        if (section == null) {
            throw new IllegalArgumentException("Invalid tag: " + tag);
        }
        return section;
    }

    private int getItemPosition(Section section, int position) {
        return getSectionPosition(section) + (section.hasHeader() ? 1 : 0) + position;
    }

    public void notifyItemChangedInSection(String tag, int position) {
        notifyItemChangedInSection(getValidSection(tag), position);
    }

    public void notifyItemChangedInSection(Section section, int position) {
        notifyItemChanged(getItemPosition(section, position));
    }

    public void notifyItemRangeChangedInSection(String tag, int position, int count) {
        notifyItemRangeChangedInSection(getValidSection(tag), position, count);
    }

    public void notifyItemRangeChangedInSection(Section section, int position, int count) {
        notifyItemRangeChanged(getItemPosition(section, position), count);
    }

    public void notifyItemRemovedFromSection(String tag, int position) {
        notifyItemRemovedFromSection(getValidSection(tag), position);
    }

    public void notifyItemRemovedFromSection(Section section, int position) {
        notifyItemRemoved(getItemPosition(section, position));
    }

    public void notifyItemRangeRemovedFromSection(String tag, int position, int count) {
        notifyItemRangeRemovedFromSection(getValidSection(tag), position, count);
    }

    public void notifyItemRangeRemovedFromSection(Section section, int position, int count) {
        notifyItemRangeRemoved(getItemPosition(section, position), count);
    }

    public void notifyItemRangeInsertedInSection(String tag, int position, int count) {
        notifyItemRangeInsertedInSection(getValidSection(tag), position, count);
    }

    public void notifyItemRangeInsertedInSection(Section section, int position, int count) {
        notifyItemRangeInserted(getItemPosition(section, position), count);
    }

    public void notifyHeaderChangedInSection(String tag) {
        notifyHeaderChangedInSection(getValidSection(tag));
    }

    public void notifyHeaderChangedInSection(Section section) {
        if (section.hasHeader()) {
            notifyItemChanged(getSectionPosition(section));
        }
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
