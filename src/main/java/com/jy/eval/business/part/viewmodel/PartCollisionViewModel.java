/*
 * Serves two separate uses. With a PartSelectListener, it drives the collision choice: it fills a
 * list of site or degree entries from EvalTypeLists and records the site and degree the user
 * clicks. Once both have an ID, it passes them to the listener. With a PartEditListener and an
 * eval id, it runs the part query for a chosen site and degree and turns the returned parts into
 * item view models for that callback. buildCollisionItems separately joins the collisions stored
 * for an evaluation into one site item and one degree item.
 */
package com.jy.eval.business.part.viewmodel;

import android.content.Context;
import android.util.SparseArray;

import com.jy.eval.R;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.part.service.PartService;
import com.jy.eval.business.part.service.PartServiceImpl;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.table.manager.EvalCollisionManager;
import com.jy.eval.table.model.EvalCollision;
import com.jy.eval.table.model.EvalPart;

import app.claim.EvalTypeLists;
import app.dto.repairform.RepairDetailDto;
import app.parts.listener.PartEditListener;
import app.parts.listener.PartSelectListener;

import java.util.ArrayList;
import java.util.List;

public class PartCollisionViewModel implements ItemCallback, BaseLoadListener {
    public TypeItem selectedSite, selectedDegree;
    private ArrayList<TypeItemViewModel> items;
    private Context context;
    private PartSelectListener listener;
    private PartService service;
    private PartEditListener callback;
    private String evalId;

    public PartCollisionViewModel(Context context, PartSelectListener listener) {
        this.context = context;
        this.listener = listener;
        service = new PartServiceImpl();
        selectedSite = new TypeItem();
        selectedDegree = new TypeItem();
    }

    /**
     * Only the context, callback, service and evalId are set here, and the null checks always pass
     * on a new object. selectedSite, selectedDegree and listener stay null, so this instance
     * serves queryParts.
     */
    public PartCollisionViewModel(Context context, PartEditListener callback, String evalId) {
        if (this.context == null) {
            this.context = context;
        }
        this.callback = callback;
        if (service == null) {
            service = new PartServiceImpl();
        }
        this.evalId = evalId;
    }

    @Override
    public void callBack(int pos, Object data) {
        onItemSelected(pos, (TypeItemViewModel) data);
    }

    @Override
    public void loadSuccess(Object data, String tag) {
        onPartsLoaded((List<EvalPart>) data, tag);
    }

    private void loadSiteItems() {
        // Each call replaces items, so the list given to the listener holds only one kind of
        // entry. The marker in extraInfo tells onItemSelected which choice an entry sets.
        items = new ArrayList<>();
        List<TypeItem> typeItems = EvalTypeLists.getInstance().getPartItemsForInsurer();
        for (TypeItem typeItem : typeItems) {
            TypeItemViewModel viewModel = new TypeItemViewModel(context, typeItem, this);
            viewModel.visible.set(false);
            viewModel.extraInfo.set("COLLSIONSITE");
            items.add(viewModel);
        }
    }

    private void loadDegreeItems() {
        items = new ArrayList<>();
        List<TypeItem> typeItems = EvalTypeLists.getInstance().getCollisionItemsForInsurer();
        for (TypeItem typeItem : typeItems) {
            TypeItemViewModel viewModel = new TypeItemViewModel(context, typeItem, this);
            // Unlike site entries, degree entries set visible to true.
            viewModel.visible.set(true);
            viewModel.extraInfo.set("COLLSIONDEGREE");
            items.add(viewModel);
        }
    }

    public SparseArray<TypeItem> buildCollisionItems(String evalId) {
        List<EvalCollision> evalCollisionList = EvalCollisionManager.getInstance().getEvalCollisionList(evalId);
        SparseArray<TypeItem> array = new SparseArray<>();
        // Each field is joined with a trailing comma, so two collisions with ways A and B give
        // "A,B,". The site item goes under key 0 and the degree item under key 1, and the array
        // stays empty when the evaluation has no collisions.
        if (evalCollisionList != null && evalCollisionList.size() > 0) {
            StringBuffer wayBuffer = new StringBuffer();
            StringBuffer degreeBuffer = new StringBuffer();
            StringBuffer wayCodeBuffer = new StringBuffer();
            StringBuffer degreeCodeBuffer = new StringBuffer();
            for (EvalCollision collision : evalCollisionList) {
                wayBuffer.append(collision.getCollisionWay());
                wayBuffer.append(",");
                wayCodeBuffer.append(collision.getCollisionWayCode());
                wayCodeBuffer.append(",");
                degreeBuffer.append(collision.getCollisionDegree());
                degreeBuffer.append(",");
                degreeCodeBuffer.append(collision.getCollisionDegreeCode());
                degreeCodeBuffer.append(",");
            }
            TypeItem typeItem = new TypeItem(wayBuffer.toString(), "", wayCodeBuffer.toString(), "");
            TypeItem degreeItem = new TypeItem(degreeBuffer.toString(), "", degreeCodeBuffer.toString(), "");
            array.put(0, typeItem);
            array.put(1, degreeItem);
        }
        return array;
    }

    public void showSiteDialog() {
        loadSiteItems();
        listener.showPartGroups(2,
                context.getResources().getString(R.string.eval_part_pzbw),
                items);
    }

    public void showDegreeDialog() {
        loadDegreeItems();
        listener.showPartGroups(0,
                context.getResources().getString(R.string.eval_part_pz),
                items);
    }

    public void confirmSelection() {
        // Both choices need a non-empty ID. The site is checked first, so with neither chosen only
        // the site message shows.
        if (selectedSite.getID() == null || "".equals(selectedSite.getID())) {
            UtilManager.Toast.show(context, context.getResources().getString(R.string.eval_part_no_pzbw));
            return;
        }
        if (selectedDegree.getID() == null || "".equals(selectedDegree.getID())) {
            UtilManager.Toast.show(context, context.getResources().getString(R.string.eval_part_no_pz));
            return;
        }
        listener.showTypes(selectedSite, selectedDegree, "sencond");
    }

    public void queryParts(RepairDetailDto request, PartEditListener callback) {
        // The callback given here replaces the one from the constructor. Results come back through
        // loadSuccess to onPartsLoaded.
        this.callback = callback;
        service.loadPartsWithQuantity(request, this);
    }

    public void onPartsLoaded(List<EvalPart> data, String tag) {
        // Uses the eval id from the constructor and passes the load tag on.
        PartListViewModel.buildPartItems(data, evalId, context, this.callback,tag);
    }


    @Override
    public void loadFailure(String msg) {
        callback.loadFailure(msg);
    }

    @Override
    public void loadStart() {
        callback.loadStart(0);

    }

    @Override
    public void loadComplete() {
        callback.loadComplete();

    }

    public void onItemSelected(int pos, TypeItemViewModel viewModel) {
        // Any entry not marked as a site counts as a degree. The listener hears about each pick,
        // not only about complete pairs.
        if ("COLLSIONSITE".equals(viewModel.extraInfo.get())) {
            selectedSite = viewModel.typeItem;
        } else {
            selectedDegree = viewModel.typeItem;
        }
        listener.showPart(viewModel);
    }

}
