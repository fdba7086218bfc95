/*
 * Drives the collision-point screen: it reads and saves collision records for an evaluation,
 * builds view models for the collision-degree choices, and shows which stored parts and outside
 * repairs belong to a collision. requestLoss sends a def-loss request through the model with this
 * presenter as the load listener. loadSuccess then matches the returned part and repair names
 * against local records in filterRelatedParts. showRelatedParts either displays a numbered summary
 * or, when nothing matches, deletes the collision and resets its highlight. The local lookup uses
 * the evaluation id captured at construction, not the one passed to requestLoss.
 */
package app.collision.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.collision.model.CollisionModel;
import com.jy.eval.business.collision.model.CollisionModelImpl;
import com.jy.eval.business.collision.view.CollisionSiteListener;
import com.jy.eval.business.part.PartUtil;
import com.jy.eval.business.part.viewmodel.ItemCallback;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.common.UUIDUtil;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.model.EvalCollision;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalPart;

import app.claim.EvalTypeLists;
import app.collision.dto.DefLossRequest;
import app.collision.dto.DefLossResult;
import app.collision.holder.CollisionLoadResult;

import java.util.ArrayList;
import java.util.List;

public class CollisionPresenter implements ItemCallback, BaseLoadListener {

    private Context context;

    /**
     * Read once from EvalAppData in the constructor; filterRelatedParts and its fallback to
     * refreshCollisionParts use this value, so a later change to the app's evaluation id is not
     * seen here.
     */
    private String evalId;

    private CollisionSiteListener collisionView;

    private CollisionModel collisionModel;

    public CollisionPresenter(Context context, CollisionSiteListener collisionView) {
        this.evalId = EvalAppData.getInstance().getEvalId();
        this.context = context;
        this.collisionView = collisionView;
        // The model is created here rather than passed in, so each presenter has its own
        // CollisionModelImpl.
        this.collisionModel = new CollisionModelImpl();
    }


    /**
     * 获取碰撞点数据
     *
     * @param evalId 定损号id
     * @return 碰撞点信息
     */
    public List<EvalCollision> getCollisions(String evalId) {
        return collisionModel.getCollisionsByEvalId(evalId);
    }

    /**
     * 获取碰撞点分级数据
     *
     * @return 碰撞点分级数据，用于刷新碰撞点等级数据
     */
    public List<TypeItemViewModel> buildItems(ArrayList<TypeItem> typeItems) {
        // An empty base code is stored in each view model's extraInfo.
        return buildItemsForEval("", typeItems);
    }


    /**
     * Wraps each TypeItem in a view model that uses this presenter as its ItemCallback, marks it
     * visible and tags it with baseCode; output order follows input order, and an empty input list
     * gives an empty result.
     */
    private List<TypeItemViewModel> buildItemsForEval(String baseCode, List<TypeItem> typeList) {
        List<TypeItemViewModel> typeItemViewModelList = new ArrayList<>();
        for (TypeItem typeItem : typeList) {
            TypeItemViewModel typeItemViewModel = new TypeItemViewModel(context, typeItem, this);
            //默认均显示
            typeItemViewModel.visible.set(true);
            //设置基本信息
            typeItemViewModel.extraInfo.set(baseCode);
            typeItemViewModelList.add(typeItemViewModel);
        }
        return typeItemViewModelList;
    }

    /**
     * 用户选定碰撞点等级
     */
    public void saveCollision(String evalId, TypeItemViewModel itemData, TextView textView) {
        TypeItem collisionType = itemData.typeItem;
        String degreeId = collisionType.getID();
        String degreeValue = collisionType.getValue();
        String degreeCode = collisionType.getCode();

        // Without a TextView, the site name and id stay empty strings, so the lookup and any new
        // record use an empty collision way.
        String siteName = "";
        String siteId = "";
        if (textView != null) {
            siteName = textView.getText().toString();
            // The site id comes from the view's tag, so a TextView passed here must carry a
            // non-null tag.
            siteId = textView.getTag().toString();
        }
        // Looks up the record for this evaluation and site; if one is found it is updated in
        // place, otherwise a new one with a fresh UUID is built.
        EvalCollision collision = collisionModel.getCollisionByEvalIdAndWay(evalId, siteId);
        if (collision == null) {
            collision = new EvalCollision();
            collision.setId(UUIDUtil.getUUID());
            collision.setEvalId(evalId);
            collision.setCollisionWay(siteId);
            // The way code is found by looking up the site id in the insurer part item list.
            collision.setCollisionWayCode(EvalTypeLists.getInstance().getCodeById(EvalTypeLists.getInstance().getPartItemsForInsurer(), siteId));
            collision.setCollisionWayName(siteName);
            collision.setCollisionDegree(degreeId);
            collision.setCollisionDegreeName(degreeValue);
            collision.setCollisionDegreeCode(degreeCode);
        } else {
            // An existing record keeps its id and evalId; only the site and degree fields are
            // overwritten.
            collision.setCollisionWay(siteId);
            collision.setCollisionWayCode(EvalTypeLists.getInstance().getCodeById(EvalTypeLists.getInstance().getPartItemsForInsurer(), siteId));
            collision.setCollisionWayName(siteName);
            collision.setCollisionDegree(degreeId);
            collision.setCollisionDegreeCode(degreeCode);
            collision.setCollisionDegreeName(degreeValue);
        }
        // Both branches end here, so new and updated records are saved the same way.
        collisionModel.saveCollision(collision);
    }

    /**
     * 刷新关联的配件信息
     */
    public void refreshCollisionParts(String evalId, EvalCollision collision) {
        // Matches by substring: a record is kept when its related-collision text contains this
        // collision's way, so way "3" matches both "3" and "13".
        String collisionSite = collision.getCollisionWay();
        // Stays null when the evaluation has no parts; showRelatedParts treats null and empty
        // alike.
        List<EvalPart> partList = null;
        List<EvalPart> allPartList = EvalPartManager.getInstance().getPartCountByEvalId(evalId);
        if (allPartList != null && allPartList.size() > 0) {
            partList = new ArrayList<>();
            for (EvalPart evalPart : allPartList) {
                String associateCollision = evalPart.getRelatedCollistion();
                if (TextUtils.isEmpty(associateCollision) || !associateCollision.contains(collisionSite)) {
                    continue;
                }
                partList.add(evalPart);
            }
        }

        List<EvalOutsideRepair> repairList = null;
        List<EvalOutsideRepair> alloutsideRepair = EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId(evalId);
        if (alloutsideRepair != null && alloutsideRepair.size() > 0) {
            repairList = new ArrayList<>();
            for (EvalOutsideRepair evalOutsideRepair : alloutsideRepair) {
                String associateCollision = evalOutsideRepair.getRelatedCollistion();
                if (TextUtils.isEmpty(associateCollision) || !associateCollision.contains(collisionSite)) {
                    continue;
                }
                repairList.add(evalOutsideRepair);
            }
        }
        // If neither list gains an entry, showRelatedParts deletes the collision.
        showRelatedParts(partList, repairList, collision);
    }

    /**
     * 请求碰撞点关联的定损材料
     */
    public void requestLoss(String evalId, String carCode, EvalCollision collision) {
        // The constructor order is evalId, collisionWay, carTypeCode, so carCode goes into the
        // collisionWay field and the car type code comes from EvalAppData.
        DefLossRequest lossRequest = new DefLossRequest(evalId, carCode, EvalAppData.getInstance().getCarTypeCode());
        // The container carries the collision through the asynchronous load, so loadSuccess knows
        // which collision the result belongs to.
        CollisionLoadResult container = new CollisionLoadResult();
        container.setCollision(collision);
        // Passing this as the listener sends the outcome to loadSuccess or loadFailure below.
        collisionModel.loadRelatedLoss(lossRequest, container, this);
    }

    /**
     * 根据碰撞点查勘关联载入的配件信息
     */
    private void filterRelatedParts(List<String> relatedParts, List<String> relatedRepaires, EvalCollision collision) {
        // When the server returns no part names and no repair names, the method falls back to the
        // local substring match in refreshCollisionParts.
        if ((relatedParts == null || relatedParts.size() <= 0) && (relatedRepaires == null || relatedRepaires.size() <= 0)) {
            refreshCollisionParts(evalId, collision);
            return;
        }
        // Stays null if the remote part names are empty or the evaluation has no local parts.
        List<EvalPart> partList = null;
        if (relatedParts != null && relatedParts.size() > 0) {
            List<EvalPart> allPartList = EvalPartManager.getInstance().getPartCountByEvalId(evalId);
            if (allPartList != null && allPartList.size() > 0) {
                partList = new ArrayList<>();
                for (EvalPart evalPart : allPartList) {
                    // A part already linked to any collision is kept whatever its name; the name
                    // loop below then adds unlinked parts whose trimmed name equals a trimmed
                    // remote name, so local "Door " matches remote " Door".
                    if (!TextUtils.isEmpty(evalPart.getRelatedCollistion())) {
                        partList.add(evalPart);
                    }
                    String partName = evalPart.getPartName().trim();
                    for (String remotePart : relatedParts) {
                        String relatedMate = remotePart.trim();
                        // The contains check prevents duplicates when a part is already kept or
                        // when the remote list repeats a name.
                        if (partName.equals(relatedMate) && !partList.contains(evalPart)) {
                            partList.add(evalPart);
                        }
                    }
                }
            }
        }

        List<EvalOutsideRepair> repairList = null;
        if (relatedRepaires != null && relatedRepaires.size() > 0) {
            List<EvalOutsideRepair> alloutsideRepair = EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId(evalId);
            if (alloutsideRepair != null && alloutsideRepair.size() > 0) {
                repairList = new ArrayList<>();
                for (EvalOutsideRepair evalOutsideRepair : alloutsideRepair) {
                    // Same rule as for parts: a linked repair is kept, and an unlinked one is
                    // added on an exact trimmed-name match.
                    if (!TextUtils.isEmpty(evalOutsideRepair.getRelatedCollistion())) {
                        repairList.add(evalOutsideRepair);
                    }
                    String partName = evalOutsideRepair.getRepairName().trim();
                    for (String remotePart : relatedRepaires) {
                        String relatedMate = remotePart.trim();
                        if (partName.equals(relatedMate) && !repairList.contains(evalOutsideRepair)) {
                            repairList.add(evalOutsideRepair);
                        }
                    }
                }
            }
        }
        showRelatedParts(partList, repairList, collision);
    }


    private void showRelatedParts(List<EvalPart> partList, List<EvalOutsideRepair> repaireList, EvalCollision collision) {
        // Builds a numbered block such as "1、Door" and "2、Fender", one per line; the counter
        // starts again at 1 for repairs.
        StringBuilder partInfo = new StringBuilder();
        if (partList != null && partList.size() > 0) {
            int index = 0;
            for (EvalPart evalPart : partList) {
                index++;
                partInfo.append(index);
                partInfo.append("、");
                partInfo.append(evalPart.getPartName());
                partInfo.append("\n");
            }
        }

        StringBuilder outsideRepairInfo = new StringBuilder();
        if (repaireList != null && repaireList.size() > 0) {
            int index = 0;
            for (EvalOutsideRepair outsideRepair : repaireList) {
                index++;
                outsideRepairInfo.append(index);
                outsideRepairInfo.append("、");
                outsideRepairInfo.append(outsideRepair.getRepairName());
                outsideRepairInfo.append("\n");
            }
        }
        String partStr = partInfo.toString();
        String outsideRepair = outsideRepairInfo.toString();
        // Both strings are empty only when both lists are null or empty, because every entry adds
        // at least its number.
        if (TextUtils.isEmpty(partStr) && TextUtils.isEmpty(outsideRepair)) {
            // Nothing relates to the collision, so the record is removed and its site is drawn in
            // the grey text colour before the view refreshes.
            collisionModel.deleteCollision(collision);
            //清空之后找不到配件的情况
            collisionView.highlightCollision(collision, context.getResources().getColor(R.color.core_text_color_666666));
            collisionView.refreshView();
        } else {
            // Otherwise the collision way name is the title for a display of the two blocks.
            PartUtil.showRelatedInfo(context, collision.getCollisionWayName(), partStr, outsideRepair);
        }
    }


    @Override
    public void callBack(int type, Object content) {
        // An item selection only passes its type on to the view; the content argument is not used.
        collisionView.onPopupItemSelected(type);
    }

    @Override
    public void loadSuccess(Object o, String info) {
        // Expects the CollisionLoadResult built in requestLoss; a null object skips filtering but
        // the view is still told the load succeeded.
        CollisionLoadResult container = (CollisionLoadResult) o;
        if (container != null) {
            DefLossResult result = container.getResult();
            EvalCollision collision = container.getCollision();
            filterRelatedParts(result.getPartNames(), result.getRepairNames(), collision);
        }
        // The view gets null rather than the container, together with the info text.
        collisionView.loadSuccess(null, info);
    }

    @Override
    public void loadFailure(String info) {
        collisionView.loadFailure(info);
    }

    @Override
    public void loadStart() {
        // The view's loadStart takes an int, and this presenter always passes 0.
        collisionView.loadStart(0);
    }

    @Override
    public void loadComplete() {
        collisionView.loadComplete();
    }


}
