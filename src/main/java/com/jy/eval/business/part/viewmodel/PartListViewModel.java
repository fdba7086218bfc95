/*
 * Drives the part catalog. Main parts are loaded from the part service and shown as a list with
 * one selected entry, and the related parts of the first main part are requested right after.
 * Tapping a main part reloads related parts; tapping a related or extended part posts a
 * TypeItemHolder for the screen to open. The params object is shared and changed before each
 * related request. Static helpers turn loaded EvalPart lists into PartItemViewModel rows and mark
 * each row with the add state stored in the database.
 */
package com.jy.eval.business.part.viewmodel;

import android.content.Context;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.part.service.PartService;
import com.jy.eval.business.part.service.PartServiceImpl;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.model.EvalPart;
import app.dto.repairform.RepairDetailDto;
import app.dto.repairform.RepairPartDto;
import app.parts.listener.PartEditListener;
import app.parts.listener.PartsLoadListener;
import app.vehicle.message.TypeItemHolder;

import java.util.ArrayList;
import java.util.List;

// 配件目录ViewModel

public class PartListViewModel implements ItemCallback,
        PartsLoadListener {

    /**
     * Type strings sent with each request and returned with each result; they decide how
     * onPartsLoaded2 builds items and how onItemClick reacts.
     */
    public static String TYPE_MAIN = "1";
    public static String TYPE_RELATED = "2";
    public static String TYPE_EXTEND = "3";
    private Context context;
    private PartEditListener listener;
    private PartService service;
    /**
     * Request parameters passed in by the caller and changed in place: vin is overwritten from the
     * chosen main part and brand is set to "0" before related parts load.
     */
    RepairDetailDto params;
    /**
     * Main part items from the last TYPE_MAIN result; updateSelection works only on this list.
     */
    ArrayList<TypeItemViewModel> items;
    private String evalId;

    @Override
    public void callBack(int position, Object object) {
        onItemClick(position, (TypeItemViewModel) object);
    }

    @Override
    public void loadSuccess(Object obj, String type) {
        onPartsLoaded2((List) obj, type);
    }

    public PartListViewModel(Context context, RepairDetailDto lPartListDTO, PartEditListener listener, String evalId) {
        this.listener = listener;
        this.context = context;
        service = new PartServiceImpl();
        params = lPartListDTO;
        this.evalId = evalId;
    }

    public void loadMainParts() {
        service.loadRepairParts(TYPE_MAIN, params, this);
    }

    //数据加载失败
    @Override
    public void loadFailure(String error) {
        listener.loadFailure(error);
    }

    //开始加载数据
    @Override
    public void loadStart() {
        if (listener != null) {
            listener.loadStart(0);
        }
    }

    //数据加载完成
    @Override
    public void loadComplete() {
        if (listener != null) {
            listener.loadComplete();
        }
    }

    /**
     * Leaves exactly one main item selected. Example: pos 2 in four items sets index 2 to true and
     * indexes 0, 1 and 3 to false; a pos outside the list clears them all.
     */
    private void updateSelection(int pos) {
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (pos == i) {
                    items.get(i).selected.set(true);
                } else {
                    items.get(i).selected.set(false);
                }
            }
        }

    }

    public void onItemClick(int pos, TypeItemViewModel item) {
        // The type stored in extraInfo when the item was built decides the action.
        String type = (String) item.extraInfo.get();

        // Related and extended items only switch themselves on and leave others selected; main
        // items move the selection to the tapped one.
        if (TYPE_RELATED.equals(type) || TYPE_EXTEND.equals(type)) {
            item.selected.set(true);
        } else {
            updateSelection(pos);
        }

        if (TYPE_MAIN.equals(type)) {//主要配件
            // Uses the tapped item's id here, while the automatic load after main parts uses the
            // first part's name.
            params.setVin(item.typeItem.getID());
            params.setBrand("0");
            loadTypeParts(TYPE_RELATED);

        } else if (TYPE_RELATED.equals(type)) {//相关配件
            TypeItemHolder holder = new TypeItemHolder();
            holder.setTypeItem(item.typeItem);
            holder.setName("EvalPartFragment");
            EventBus.post(holder);

        } else if (TYPE_EXTEND.equals(type)) {//延伸配件
            TypeItemHolder holder = new TypeItemHolder();
            holder.setTypeItem(item.typeItem);
            holder.setName("EvalPartExtendFragment");
            EventBus.post(holder);

        }

    }

    public void loadTypeParts(String type) {
        service.loadRepairParts(type, params, this);
    }

    public void loadRelatedParts(String type) {
        // Unlike loadTypeParts, this asks the service through loadPartsByType.
        service.loadPartsByType(type, params, this);
    }

    public void onPartsLoaded2(List<RepairPartDto> list, String type) {
        if (list != null && list.size() > 0) {
            ArrayList<TypeItemViewModel> items2 = null;
            // A main result replaces the kept items list; related and extended results go to a new
            // local list and leave the main items untouched.
            if (TYPE_MAIN.equals(type)) {
                items = new ArrayList<>();
            } else {
                items2 = new ArrayList<>();
            }

            for (int i = 0; i < list.size(); i++) {
                RepairPartDto dto = list.get(i);
                TypeItem typeItem = new TypeItem(dto.getPartName(), dto.getPartCode(), dto.getUnit());
                TypeItemViewModel viewModel = new TypeItemViewModel(context, typeItem, this);
                viewModel.extraInfo.set(type);

                // The first entry of every result starts selected.
                if (i == 0) {
                    viewModel.selected.set(true);
                } else {
                    viewModel.selected.set(false);
                }

                // Main items are built hidden and related or extended items visible. A type other
                // than the three constants builds items but adds and reports none.
                if (TYPE_MAIN.equals(type)) {
                    viewModel.visible.set(false);
                    items.add(viewModel);
                } else if (TYPE_RELATED.equals(type) || TYPE_EXTEND.equals(type)) {
                    viewModel.visible.set(true);
                    items2.add(viewModel);
                }
            }

            if (TYPE_MAIN.equals(type)) {
                listener.loadSuccess(items, type);
            } else if (TYPE_RELATED.equals(type) || TYPE_EXTEND.equals(type)) {
                listener.loadSuccess(items2, type);
            }

            // Once main parts are reported, related parts for the first main part are requested at
            // once, matching the first entry being selected.
            if (TYPE_MAIN.equals(type)) {
                params.setVin(list.get(0).getPartName());
                params.setBrand("0");
                service.loadRepairParts(TYPE_RELATED, params, this);
            }
        } else {
            // An empty or null result goes to the listener as it came, so the listener must accept
            // null.
            listener.loadSuccess(list, type);
        }
    }


    @Override
    public void onPartsLoaded(List list, String type) {
        // Results from this path are turned into part rows by the shared static builder.
        buildPartItems(list, evalId, context, listener, type);
    }


    public static void buildPartItems(List<EvalPart> partList, String evalId, Context context, PartEditListener listener, String type) {
        if (partList != null && partList.size() > 0) {
            //获取数据源配件表数据
            List<EvalPart> modelList = EvalPartManager.getInstance().getAllPartByEvalId(evalId);
            List<PartItemViewModel> viewModelList = new ArrayList<>();
            for (EvalPart part : partList) {
                // Every part's amount is reset to 1 before its row is built, so an add starts from
                // one unit.
                part.setEvalPartAmount(1);
                PartItemViewModel dto = new PartItemViewModel(context, listener);
                dto.partItemDTO = part;
                //改变配件是否添加标识
                if (modelList != null && modelList.size() > 0) {
                    for (EvalPart model : modelList) {
                        // Stored parts are matched by name only. With several stored parts of one
                        // name, the last one in the list sets the flag; a part with no stored
                        // match keeps its flag unset.
                        if (model.getPartName().equals(part.getPartName())) {
                            if ("1".equals(model.getDelFlag())) {
                                dto.isAddFlag.set("2");
                            } else {
                                dto.isAddFlag.set("1");
                            }
                        }
                    }
                }
                viewModelList.add(dto);
            }
            // Rows are built even without a listener, but then nothing receives them.
            if (listener != null) {
                listener.loadSuccess(viewModelList, type);
            }
        } else {
            // An empty or null input shows the no-items toast and calls no listener.
            UtilManager.Toast.show(context, context.getResources().getString(R.string.eval_un_have_item));
        }
    }


    /**
     * 刷新展示的配件是否已经被添加过标识
     */
    public static List<PartItemViewModel> refreshAddFlags(List<PartItemViewModel> partList) {

        //获取数据库数据
        List<EvalPart> modelList = EvalPartManager.getInstance().getAllPartByEvalId(EvalAppData.getInstance().getEvalId());

        // Uses the estimate id from EvalAppData rather than a parameter. Unlike buildPartItems, a
        // row with no stored match is reset to an empty string, and an empty database clears every
        // row. The same list is updated in place and returned.
        if (partList != null && partList.size() > 0) {
            //遍历数据配件数据源列表
            for (int i = 0; i < partList.size(); i++) {
                PartItemViewModel viewModel = partList.get(i);
                String isAddFlag = "";
                //遍历库中配件列表
                if (modelList != null && modelList.size() > 0) {
                    for (EvalPart model : modelList) {
                        if (model.getPartName().equals(viewModel.partItemDTO.getPartName())) {
                            if ("1".equals(model.getDelFlag())) {
                                isAddFlag = "2";
                            } else {
                                isAddFlag = "1";
                            }
                        }
                    }
                    viewModel.isAddFlag.set(isAddFlag);
                } else {
                    viewModel.isAddFlag.set("");
                }
            }
        }
        return partList;
    }

}
