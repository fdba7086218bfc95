/*
 * Base view callbacks plus delivery of a selected region with a message.
 */
package com.jy.eval.business.factory.view;

import com.jy.eval.corelib.inter.IBaseViewListener;

import dto.RegionInfo;

public interface FactoryAreaView<T> extends IBaseViewListener<T> {
    void onRegionSelected(String message, RegionInfo regionInfo);
}
