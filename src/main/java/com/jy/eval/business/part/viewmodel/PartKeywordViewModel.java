/*
 * Drives the part keyword screen. It builds hidden keyword items from a string array resource. A
 * tapped keyword or the typed search text becomes a TypeItemHolder posted on the EventBus for the
 * screen named "EvalPartKeyFragment". Parts found by detail come back through loadSuccess and are
 * turned into part rows by PartListViewModel.buildPartItems. Load events go to whichever of the
 * two listeners the constructor set.
 */
package com.jy.eval.business.part.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;

import com.jy.eval.R;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.part.service.PartService;
import com.jy.eval.business.part.service.PartServiceImpl;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.table.model.EvalPart;
import app.dto.repairform.RepairDetailDto;
import app.parts.listener.PartEditListener;
import app.parts.listener.ViewListener;
import app.vehicle.message.TypeItemHolder;

import java.util.ArrayList;
import java.util.List;

// 配件关键字ViewModel
public class PartKeywordViewModel implements ItemCallback,
        BaseLoadListener {

    Context context;
    /**
     * Two-way bound search text; onSearchClick trims it and treats null or blank text as empty.
     */
    public ObservableField<String> keyword = new ObservableField<>();
    PartService service;
    /**
     * Keyword items, rebuilt on each loadKeywordItems call; each item gets this object as its
     * click callback.
     */
    List<TypeItemViewModel> keywordItems;
    ViewListener primaryListener;
    PartEditListener secondaryListener;
    String evalId;

    /**
     * Sets only the view listener, so evalId and the edit listener stay null. Parts loaded through
     * such an instance reach buildPartItems with a null listener, so no rows are delivered.
     */
    public PartKeywordViewModel(Context context, ViewListener listener) {
        this.context = context;
        this.primaryListener = listener;
        service = new PartServiceImpl();
        loadKeywordItems();
    }

    public PartKeywordViewModel(Context context, PartEditListener listener, String evalId) {
        this.context = context;
        this.secondaryListener = listener;
        service = new PartServiceImpl();
        this.evalId = evalId;
        loadKeywordItems();
    }

    public List<TypeItemViewModel> loadKeywordItems() {
        // Builds one item per array entry, in array order, each with its visible flag set to
        // false.
        String[] keyword = context.getResources().getStringArray(R.array.eval_part_key_word);
        keywordItems = new ArrayList<TypeItemViewModel>();
        for (int i = 0; i < keyword.length; i++) {
            TypeItem typeItem = new TypeItem();
            typeItem.setValue(keyword[i]);
            TypeItemViewModel viewModel = new TypeItemViewModel(context, typeItem, this);
            viewModel.visible.set(false);
            keywordItems.add(viewModel);
        }
        return keywordItems;
    }


    public void loadPartsByParams(RepairDetailDto part) {
        // The result arrives in loadSuccess, which casts it to a part list for onPartsLoaded.
        service.loadPartsByDetail(part, this);
    }

    @Override
    public void callBack(int position, Object object) {
        // Items register this object as their callback, so object is expected to be a
        // TypeItemViewModel; any other type fails the cast.
        onKeywordClick(position, (TypeItemViewModel) object);
    }

    @Override
    public void loadSuccess(Object object, String type) {
        onPartsLoaded((List) object, type);
    }

    public void onKeywordClick(int pos, TypeItemViewModel item) {
        // A tapped keyword and a typed search produce the same kind of holder, so the receiving
        // screen handles both alike.
        TypeItemHolder holder = new TypeItemHolder();
        holder.setName("EvalPartKeyFragment");
        holder.setTypeItem(item.typeItem);
        EventBus.post(holder);
    }

    public void onSearchClick() {
        // The keyword is trimmed before the empty check, so a keyword of only spaces shows the
        // hint.
        if (keyword.get() != null && !"".equals(keyword.get().trim())) {
            TypeItemHolder holder = new TypeItemHolder();
            holder.setName("EvalPartKeyFragment");
            TypeItem typeItem = new TypeItem();
            typeItem.setValue(keyword.get().trim());
            holder.setTypeItem(typeItem);
            EventBus.post(holder);
        } else {
            UtilManager.Toast.show(context, context.getResources().getString(R.string.eval_part_name_or_factory_hint));
        }
    }

    public void onPartsLoaded(List<EvalPart> list, String type) {
        PartListViewModel.buildPartItems(list, evalId, context, secondaryListener, type);
    }

    //数据加载失败
    @Override
    public void loadFailure(String error) {

        // Each listener that is set gets the event; with neither set the event is dropped.
        if (primaryListener != null) {
            primaryListener.loadFailure(error);
        }

        if (secondaryListener != null) {
            secondaryListener.loadFailure(error);
        }

    }

    //开始加载数据
    @Override
    public void loadStart() {
        if (primaryListener != null) {
            primaryListener.loadStart(0);
        }
        if (secondaryListener != null) {
            secondaryListener.loadStart(0);
        }
    }

    //数据加载完成
    @Override
    public void loadComplete() {
        if (primaryListener != null) {
            primaryListener.loadComplete();
        }
        if (secondaryListener != null) {
            secondaryListener.loadComplete();
        }
    }
}
