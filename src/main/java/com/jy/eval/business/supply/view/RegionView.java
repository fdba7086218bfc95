/*
 * Custom LinearLayout that shows one level of a four-level part tree (type, group, category, part)
 * as a two-column grid. typeCode "1" to "4" picks the level. The CountDto's inquiryCount,
 * quotedCount and confirmedCount serve as the chosen indices at the type, group and category
 * levels when walking down regionList. populateItems turns that level's children into TypeItems
 * built from each child's code and name. onItemClick rebuilds a DTO from the tapped view's text
 * and tag and passes it to the PartActionListener method for that level.
 */
package com.jy.eval.business.supply.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.vehicle.widget.adapter.RecyclerViewAdapter;

import partinquiry.dto.CountDto;
import partinquiry.dto.PartCategoryDto;
import partinquiry.dto.PartGroupDto;
import partinquiry.dto.PartItemDto;
import partinquiry.dto.PartTypeDto;

import partinquiry.listener.PartActionListener;

import app.callback.ViewCallback;

import java.util.ArrayList;
import java.util.List;

public class RegionView extends LinearLayout implements ViewCallback {
    /**
     * Set only by the constructors without an AttributeSet; populateItems uses getContext()
     * instead.
     */
    Context context;
    RecyclerViewAdapter adapter = null;
    /**
     * Looked up only by the constructors without an AttributeSet, and populateItems needs it to
     * attach the adapter.
     */
    RecyclerView recyclerView;
    PartActionListener itemListener;
    /**
     * Level code that onItemClick branches on; only the five-argument constructor sets it,
     * together with selectionHelper and regionList.
     */
    private String typeCode;
    /**
     * Its three counts are used as list indices into regionList, not as totals; they must point at
     * existing entries for levels 2 to 4.
     */
    private CountDto selectionHelper;
    /**
     * Root of the tree: types, each holding groups, each holding categories, each holding parts.
     */
    private List<PartTypeDto> regionList;


    public RegionView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.eval_inquiry_region_layout, this);
        recyclerView = rootView.findViewById(R.id.inquiry_recycler_view);
    }

    public RegionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.eval_inquiry_region_layout, this);
    }

    public RegionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.eval_inquiry_region_layout, this);
    }

    public RegionView(Context context, PartActionListener itemListener) {
        super(context);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.eval_inquiry_region_layout, this);
        recyclerView = rootView.findViewById(R.id.inquiry_recycler_view);
        this.itemListener = itemListener;
    }

    /**
     * The only constructor that supplies everything populateItems and onItemClick read.
     */
    public RegionView(Context context, String typeCode,
                      CountDto selectionHelper,
                      List<PartTypeDto> regionList,
                      PartActionListener itemListener) {
        super(context);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.eval_inquiry_region_layout, this);
        recyclerView = rootView.findViewById(R.id.inquiry_recycler_view);
        this.typeCode = typeCode;
        this.selectionHelper = selectionHelper;
        this.regionList = regionList;
        this.itemListener = itemListener;
    }

    /**
     * The parameter picks what is listed, while onItemClick branches on the field. Clicks reach
     * the matching listener method only when both name the same level.
     */
    public void populateItems(String typeCode) {
        List<TypeItem> itemList = new ArrayList<>();
        // Level 1 lists regionList itself; a null or empty list gives an empty grid.
        if ("1".equals(typeCode)) {
            if (regionList != null && regionList.size() > 0) {
                for (PartTypeDto bean :
                        regionList) {
                    TypeItem typeItem = new TypeItem(bean.getTypeCode(), bean.getTypeName());
                    itemList.add(typeItem);
                }
            }
        } else if ("2".equals(typeCode)) {
            // Level 2 lists the groups of the type at inquiryCount; for example, inquiryCount 1
            // lists regionList[1]'s groups. An index outside regionList throws here.
            List<PartGroupDto> list = regionList.get(selectionHelper.getInquiryCount()).getTypeGroups();
            if (list != null && list.size() > 0) {
                for (PartGroupDto bean :
                        list) {
                    TypeItem typeItem = new TypeItem(bean.getGroupCode(), bean.getGroupName());
                    itemList.add(typeItem);
                }
            }
        } else if ("3".equals(typeCode)) {
            // Level 3 goes one step deeper: with inquiryCount 1 and quotedCount 0, it lists the
            // categories of group 0 of type 1.
            List<PartCategoryDto> list = regionList.get(selectionHelper.getInquiryCount())
                    .getTypeGroups().get(selectionHelper.getQuotedCount()).getGroupItems();
            if (list != null && list.size() > 0) {
                for (PartCategoryDto bean :
                        list) {
                    TypeItem typeItem = new TypeItem(bean.getCategoryCode(), bean.getCategoryName());
                    itemList.add(typeItem);
                }
            }
        } else if ("4".equals(typeCode)) {
            // Level 4 adds confirmedCount to reach one category and lists its parts.
            List<PartItemDto> list = regionList.get(selectionHelper.getInquiryCount())
                    .getTypeGroups().get(selectionHelper.getQuotedCount()).
                            getGroupItems().get(selectionHelper.getConfirmedCount()).
                            getCategoryParts();
            if (list != null && list.size() > 0) {
                for (PartItemDto bean :
                        list) {
                    TypeItem typeItem = new TypeItem(bean.getPartCode(), bean.getPartName());
                    itemList.add(typeItem);
                }
            }
        }
        // A new adapter is built on every call, so the grid shows only the latest level; an
        // unknown code gives an empty grid.
        adapter = new RecyclerViewAdapter(getContext(), itemList, this);
        recyclerView.setAdapter(adapter);
        // Two columns per row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    public void onResult(Object result) {
    }

    @Override
    public void onViewAction(View view, String command, String param) {

    }

    /**
     * Assumes the tapped view is a TextView whose tag is a String code; other views would fail the
     * casts.
     */
    @Override
    public void onItemClick(View view, int position) {
        if ("1".equals(typeCode)) {
            PartTypeDto bean = new PartTypeDto();
            bean.setTypeName(((TextView) view).getText().toString());
            bean.setTypeCode((String) view.getTag());
            itemListener.onTypeAction(bean, position);
        } else if ("2".equals(typeCode)) {
            PartGroupDto bean = new PartGroupDto();
            bean.setGroupName(((TextView) view).getText().toString());
            bean.setGroupCode((String) view.getTag());
            itemListener.onGroupAction(bean, position);
        } else if ("3".equals(typeCode)) {
            PartCategoryDto bean = new PartCategoryDto();
            bean.setCategoryName(((TextView) view).getText().toString());
            bean.setCategoryCode((String) view.getTag());
            itemListener.onCategoryAction(bean, position);
        } else if ("4".equals(typeCode)) {
            PartItemDto bean = new PartItemDto();
            bean.setPartName(((TextView) view).getText().toString());
            bean.setPartCode((String) view.getTag());
            // For parts, the parents are resolved again from the same three counts, so the
            // listener gets the full path. Position is not passed on at this level.
            PartTypeDto parentPartType = regionList.get(selectionHelper.getInquiryCount());
            PartGroupDto parentPartGroup = parentPartType.getTypeGroups().get(selectionHelper.getQuotedCount());
            PartCategoryDto parentPartCategory = parentPartGroup.getGroupItems().get(selectionHelper.getConfirmedCount());

            itemListener.onPartAction(parentPartType, parentPartGroup, parentPartCategory, bean);
        }
    }
}
