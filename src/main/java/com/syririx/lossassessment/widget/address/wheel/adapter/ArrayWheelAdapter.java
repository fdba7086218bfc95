/*
 * Wraps a list for a wheel. The count is the list size, or zero for a null list.
 */
package com.syririx.lossassessment.widget.address.wheel.adapter;

import android.content.Context;

import java.util.List;

/**
 * The items of a wheel, shown by their toString().
 */
public class ArrayWheelAdapter<T> {

    private final Context context;
    private final List<T> items;

    public ArrayWheelAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * An index outside 0..count-1, or a null item, yields an empty string instead of an exception,
     * so the wheel can ask for rows beyond either end.
     */
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            T item = items.get(index);
            return item == null ? "" : item.toString();
        }
        return "";
    }

    public Context getContext() {
        return context;
    }
}
