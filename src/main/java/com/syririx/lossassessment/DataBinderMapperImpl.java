/*
 * Answers data binding lookups for this module. It binds no layouts itself, turns binding property
 * ids into names through a fixed table, and names two dependency mappers. Both getDataBinder
 * overloads only run a required-tag check and then return null, and getLayoutId returns 0 for
 * every tag because its map is empty. The two lookup tables sit in nested holder classes, so each
 * table is built on first use, not when this mapper loads.
 */
package com.syririx.lossassessment;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layouts whose root view must carry a tag. The array is created with capacity 0 and never
   * filled, so get returns the default 0 for every layout id and the tag checks below do not fire.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id of 42 reads tagRequiredIds.get(42) = 0, skips the tag check and
    // falls through to null.
    if (tagRequiredIds.get(layoutId) > 0) {
      final Object tag = view.getTag();
      // For a layout that requires a tag, a view without one fails with a RuntimeException instead
      // of producing a binding.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null means this mapper has no binding for the layout, so callers must handle it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before view[0] is read, which would otherwise throw.
    if(view == null || view.length == 0) {
      return null;
    }
    if (tagRequiredIds.get(layoutId) > 0) {
      // Only the first view of the array is checked for the tag.
      final Object tag = view[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Same outcome as the single-view overload: no binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // idsByName is never filled, so every lookup misses and tmpVal is null.
    Integer tmpVal = IdLookup.idsByName.get(tag);
    // The null check prevents unboxing a null Integer, which would throw NullPointerException; the
    // result here is 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not in the table. For example, 5 gives "driverIdDTO",
    // while 200 or -1 gives null, which is returned as is.
    String tmpVal = NameLookup.namesById.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of this module's dependencies so the data binding runtime can consult them
   * as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the two mappers added next: the base adapters library's mapper first, then the
    // com.jy.eval module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jy.eval.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static block runs on the first convertBrIdToString call, not when
   * DataBinderMapperImpl is loaded.
   */
  private static class NameLookup {
    /**
     * Capacity 201 holds the 200 dense ids 0 to 199 without the array having to grow.
     */
    static final SparseArray<String> namesById = new SparseArray<String>(201);
    static {
      // Id 0 is the catch-all name that data binding uses when every property of an object
      // changes.
      namesById.put(0, "_all");
      namesById.put(1, "collisionPartVM");
      namesById.put(2, "salvageFeeVM");
      namesById.put(3, "quotationPriceBatchVM");
      namesById.put(4, "deleteadpter");
      namesById.put(5, "driverIdDTO");
      namesById.put(6, "outsideRepairVM");
      namesById.put(7, "queryFlag");
      namesById.put(8, "repairFragment");
      namesById.put(9, "driverDTO");
      namesById.put(10, "outRepairFragment");
      namesById.put(11, "height");
      namesById.put(12, "materialFragment");
      namesById.put(13, "evalVehicleActivity");
      namesById.put(14, "outsideModel");
      namesById.put(15, "riskCommonBean");
      namesById.put(16, "adapter");
      namesById.put(17, "click");
      namesById.put(18, "proCityVM");
      namesById.put(19, "isShowInsurance");
      namesById.put(20, "preActivity");
      namesById.put(21, "riskCount");
      namesById.put(22, "proCityDTO");
      namesById.put(23, "activity");
      namesById.put(24, "seriesInfo");
      namesById.put(25, "inquiryDTO");
      namesById.put(26, "salvModel");
      namesById.put(27, "translationActivity");
      namesById.put(28, "taskActivity");
      namesById.put(29, "evalPartKeyVM");
      namesById.put(30, "needReceviceNum");
      namesById.put(31, "spVinSearchDTO");
      namesById.put(32, "materialDetailActivity");
      namesById.put(33, "appType");
      namesById.put(34, "evalPsPartInquiry");
      namesById.put(35, "orderRiskFragment");
      namesById.put(36, "taskInfo");
      namesById.put(37, "repairQueryTerm");
      namesById.put(38, "evalConfig");
      namesById.put(39, "haveAllLossSum");
      namesById.put(40, "searchHistoryInfo");
      namesById.put(41, "detailedListPartFragment");
      namesById.put(42, "loginActivity");
      namesById.put(43, "column");
      namesById.put(44, "selectedPartNum");
      namesById.put(45, "evalPartCustomVM");
      namesById.put(46, "createOrderActivity");
      namesById.put(47, "ifFollowEvalDTO");
      namesById.put(48, "repairSearchFragment");
      namesById.put(49, "partResultDTO");
      namesById.put(50, "lossItemBean");
      namesById.put(51, "evalSalv");
      namesById.put(52, "repairOrderOutRepairFragment");
      namesById.put(53, "materialVM");
      namesById.put(54, "branchCompanyInfo");
      namesById.put(55, "view");
      namesById.put(56, "collisionWayName");
      namesById.put(57, "psAddress");
      namesById.put(58, "selfCompensationDTO");
      namesById.put(59, "driversLicenseDTO");
      namesById.put(60, "info");
      namesById.put(61, "partChildTree");
      // Names are case-sensitive: "repairinfo" here and "repairInfo" at id 84 are separate
      // properties.
      namesById.put(62, "repairinfo");
      namesById.put(63, "detailedListPartVM");
      namesById.put(64, "addMaterialRepairFragment");
      namesById.put(65, "repairName");
      namesById.put(66, "scpMobileBrandInfoDTO");
      namesById.put(67, "repairOrderRepairFragment");
      namesById.put(68, "itemClickListenerPop");
      namesById.put(69, "evalPartDetailActivity");
      namesById.put(70, "itemLevelClick");
      namesById.put(71, "careEvalFragment");
      namesById.put(72, "vehicleDTO");
      namesById.put(73, "passWord");
      namesById.put(74, "materialModel");
      namesById.put(75, "string");
      namesById.put(76, "vehicleIdentifyDTO");
      namesById.put(77, "typeItem");
      namesById.put(78, "repairVM");
      namesById.put(79, "evalTreeActivity");
      namesById.put(80, "salvVM");
      namesById.put(81, "evalRiskActivity");
      namesById.put(82, "evalVehicleSearchActivity");
      namesById.put(83, "addMaterialActivity");
      namesById.put(84, "repairInfo");
      namesById.put(85, "queryData");
      namesById.put(86, "evalRiskClick");
      namesById.put(87, "evalCollision");
      namesById.put(88, "repairFirstTree");
      namesById.put(89, "brandBean");
      namesById.put(90, "clickListener");
      namesById.put(91, "factoryListDTO");
      namesById.put(92, "evalRepair");
      namesById.put(93, "replaceItemListener");
      namesById.put(94, "requestType");
      namesById.put(95, "adapter2");
      namesById.put(96, "submitterActivity");
      namesById.put(97, "itemClick");
      namesById.put(98, "taskQueryActivity");
      namesById.put(99, "userName");
      namesById.put(100, "itemPresenter");
      namesById.put(101, "itemClickListener");
      namesById.put(102, "searchBtnClick");
      namesById.put(103, "material");
      namesById.put(104, "riskDetail");
      namesById.put(105, "gravity");
      namesById.put(106, "itemClickListenerAct");
      namesById.put(107, "repairOrderPartFragment");
      namesById.put(108, "outsideClick");
      namesById.put(109, "userInfo");
      namesById.put(110, "evalMaterial");
      namesById.put(111, "evalPersonIdDTO");
      namesById.put(112, "repairOrderImageActivity");
      namesById.put(113, "mechanical");
      namesById.put(114, "type");
      namesById.put(115, "evalVehicleByVinBrandActivity");
      namesById.put(116, "isUseFactoryTypeFlag");
      namesById.put(117, "evalTranslationInfo");
      namesById.put(118, "isReback");
      namesById.put(119, "repairCustomFragment");
      namesById.put(120, "inquiryPart");
      namesById.put(121, "voiceEvalFragment");
      namesById.put(122, "singlePartInquiryModel");
      namesById.put(123, "repairPopFragment");
      namesById.put(124, "partDetailActivity");
      namesById.put(125, "createNewOrderActivity");
      namesById.put(126, "evalCarModel");
      namesById.put(127, "textClickListener");
      namesById.put(128, "factoryDetail");
      namesById.put(129, "evalPart");
      namesById.put(130, "paddingLeft");
      namesById.put(131, "materialSearchFragment");
      namesById.put(132, "flag");
      namesById.put(133, "outRepairDetailActivity");
      namesById.put(134, "evalUnitPrice");
      namesById.put(135, "materialClick");
      namesById.put(136, "referencePrice");
      namesById.put(137, "partPopFragment");
      namesById.put(138, "isReadOnly");
      namesById.put(139, "submitterBean");
      namesById.put(140, "riskNewBean");
      namesById.put(141, "companyInfo");
      namesById.put(142, "evalMainActivity");
      namesById.put(143, "vehicleInfo");
      namesById.put(144, "isLawsuitDTO");
      namesById.put(145, "driverTypeDTO");
      namesById.put(146, "customFragment");
      // "adpter" is a separate name from "adapter" (id 16) and "adapter2" (id 95); each maps to
      // its own id.
      namesById.put(147, "adpter");
      namesById.put(148, "plateTypeDTO");
      namesById.put(149, "evalRepairSum");
      namesById.put(150, "width");
      namesById.put(151, "imageUploadTDO");
      namesById.put(152, "outerFactoryClick");
      namesById.put(153, "receiptAddressActivity");
      namesById.put(154, "salvClick");
      namesById.put(155, "onClick");
      namesById.put(156, "factoryPriceSwitchFlag");
      namesById.put(157, "answerClick");
      namesById.put(158, "partInfo");
      namesById.put(159, "materialInfo");
      namesById.put(160, "evalOutsideRepair");
      namesById.put(161, "shoppingFragment");
      namesById.put(162, "checked");
      namesById.put(163, "isPart");
      namesById.put(164, "mechanicalFragment");
      namesById.put(165, "haveRisk");
      namesById.put(166, "evalPartVM");
      namesById.put(167, "repairOrderListActivity");
      namesById.put(168, "outDto");
      namesById.put(169, "fastEvalTaskInfo");
      namesById.put(170, "repairOrderMaterialFragment");
      namesById.put(171, "outRepairInfo");
      namesById.put(172, "orderInfo");
      namesById.put(173, "evalLossInfo");
      namesById.put(174, "position");
      namesById.put(175, "evalBasicInfoActivity");
      namesById.put(176, "operateRepair");
      namesById.put(177, "evalRepairPackItem");
      namesById.put(178, "isAdjoinFlag");
      // "postion" and "position" (id 174) are likewise two distinct entries.
      namesById.put(179, "postion");
      namesById.put(180, "riskMainRules");
      namesById.put(181, "typeItemMV");
      namesById.put(182, "customVehicleActivity");
      namesById.put(183, "partCustomFragment");
      namesById.put(184, "shoppingList");
      namesById.put(185, "isAddFlag");
      namesById.put(186, "isActualPriceUseInsFee");
      namesById.put(187, "lpRecordCar");
      namesById.put(188, "brandInfo");
      namesById.put(189, "value");
      namesById.put(190, "factory");
      namesById.put(191, "outRepairObjectionActivity");
      namesById.put(192, "repairModel");
      namesById.put(193, "evalTranslateListener");
      namesById.put(194, "partSearchFragment");
      namesById.put(195, "repairChildTree");
      namesById.put(196, "salvageFeeClick");
      namesById.put(197, "fragment");
      namesById.put(198, "haveLossData");
      // Id 199 is the last entry; any larger id has no name, and convertBrIdToString returns null
      // for it.
      namesById.put(199, "collisionDegreeName");
    }
  }

  /**
   * Holder for the layout-name map, created with capacity 0 and never filled, so every getLayoutId
   * lookup misses.
   */
  private static class IdLookup {
    static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
  }
}
