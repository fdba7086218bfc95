/*
 * Offers four fixed ways to find a part and tracks which one is selected. initWays builds the
 * entries in enum order, hands them to the listener and then marks the first as selected. A click
 * selects the clicked position alone and posts a QuantityEntry on EventBus carrying the entry's ID
 * and position.
 */
package com.jy.eval.business.part.viewmodel;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.jy.eval.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.inter.IBaseViewListener;

import app.parts.holder.QuantityEntry;

import java.util.ArrayList;
import java.util.List;

public class PartWayVM implements ItemCallback, BaseLoadListener {
    private Context context;

    private IBaseViewListener listener;

    private List<TypeItemViewModel> ways;

    private ViewDataBinding binding;

    public PartWayVM(Context context, IBaseViewListener listener, ViewDataBinding binding) {
        this.context = context;
        this.listener = listener;
        this.binding = binding;
        initWays();
    }

    private void initWays() {
        ways = new ArrayList<>();
        ways.add(new TypeItemViewModel(context, new TypeItem(PARTWAY.COLLISION_PART.getWayName(), PARTWAY.COLLISION_PART.getWayValue()), this));
        ways.add(new TypeItemViewModel(context, new TypeItem(PARTWAY.VEHICLE_STRUCTURE.getWayName(), PARTWAY.VEHICLE_STRUCTURE.getWayValue()), this));
        ways.add(new TypeItemViewModel(context, new TypeItem(PARTWAY.KEY.getWayName(), PARTWAY.KEY.getWayValue()), this));
        ways.add(new TypeItemViewModel(context, new TypeItem(PARTWAY.CUSTOM.getWayName(), PARTWAY.CUSTOM.getWayValue()), this));
        onWaysLoaded(ways, null);
    }

    @Override
    public void callBack(int pos, Object data) {
        onWayClicked(pos, (TypeItemViewModel) data);
    }

    @Override
    public void loadStart() {

    }

    @Override
    public void loadFailure(String msg) {

    }

    @Override
    public void loadComplete() {

    }

    @Override
    public void loadSuccess(Object data, String tag) {
        onWaysLoaded((List<TypeItemViewModel>) data, tag);
    }

    public void onWaysLoaded(List<TypeItemViewModel> data, String tag) {
        listener.loadSuccess(data, tag);
        // The first entry is selected after the listener receives the list, so the list needs at
        // least one entry.
        data.get(0).selected.set(true);
    }

    public void selectWay(int position) {
        // Selects the entry at the given position and clears the rest, so a position outside the
        // list clears all of them.
        for (int i = 0; i < ways.size(); i++) {
            if (position == i) {
                ways.get(i).selected.set(true);
            } else {
                ways.get(i).selected.set(false);
            }
        }
    }

    public void onWayClicked(int pos, TypeItemViewModel viewModel) {
        selectWay(pos);
        EventBus.post(new QuantityEntry(viewModel.typeItem.getID(), pos));
    }

    public enum PARTWAY {
        COLLISION_PART("1", "碰撞\n部位"), VEHICLE_STRUCTURE("2", "车辆\n结构"), KEY("3", "关键字"), CUSTOM("4", "自定义");

        private String wayValue;

        private String wayName;

        /**
         * The first constructor argument is stored as wayName and the second as wayValue.
         * getWayName therefore returns "1" for COLLISION_PART, and TypeItem receives that string
         * as its first argument.
         */
        PARTWAY(String wayName, String wayValue) {
            this.wayName = wayName;
            this.wayValue = wayValue;
        }

        public String getWayName() {
            return wayName;
        }

        public String getWayValue() {
            return wayValue;
        }
    }

}
