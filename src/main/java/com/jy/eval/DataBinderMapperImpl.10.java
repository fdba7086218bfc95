package com.jy.eval;
import android.databinding.DataBinderMapper;
import android.util.SparseArray;

/**
 * Binding mapper for com.jy.eval. The id-to-name table sits in a nested class so that its 200
 * entries are built only when IdToNameLookup is first used. Loading this outer class alone does
 * not build them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int BLOCK_ONE = 1;

  // Maps binding variable ids to their names.
  private static class IdToNameLookup {
    /**
     * This is filled once, by the static initializer below. Looking up an id that has no entry
     * gets null from SparseArray.get rather than an exception, so callers must handle a missing
     * name. Each key may appear only once, because a second put with the same key silently
     * replaces the name stored earlier.
     */
    static final SparseArray<String> variableNames;
    static {
        // The capacity of 201 covers the 200 entries put below (keys 0 through 199), so the
        // backing arrays never have to grow while this block runs. Once more than 201 ids are
        // added, the array grows during startup of the lookup.
        variableNames = new SparseArray<String>(201);

        // Key 0 is the data binding library's reserved "_all" id. A change notification sent with
        // it means every bound property changed, so it has to stay at 0 and no named variable may
        // take that key.
        variableNames.put(0, "_all");
        // Keys are put in strictly ascending order with no gaps. Each put therefore lands at the
        // end of SparseArray's sorted key array instead of shifting the entries before it. New ids
        // added after 199 keep that cheap path.
        variableNames.put(1, "collisionPartVM");
        variableNames.put(2, "salvageFeeVM");
        variableNames.put(3, "quotationPriceBatchVM");
        variableNames.put(4, "deleteadpter");
        variableNames.put(5, "driverIdDTO");
        variableNames.put(6, "outsideRepairVM");
        variableNames.put(7, "queryFlag");
        variableNames.put(8, "repairFragment");
        variableNames.put(9, "driverDTO");
        variableNames.put(10, "outRepairFragment");
        variableNames.put(11, "height");
        variableNames.put(12, "materialFragment");
        variableNames.put(13, "evalVehicleActivity");
        variableNames.put(14, "outsideModel");
        variableNames.put(15, "riskCommonBean");
        variableNames.put(16, "adapter");
        variableNames.put(17, "click");
        variableNames.put(18, "proCityVM");
        variableNames.put(19, "isShowInsurance");
        variableNames.put(20, "preActivity");
        variableNames.put(21, "riskCount");
        variableNames.put(22, "proCityDTO");
        variableNames.put(23, "activity");
        variableNames.put(24, "seriesInfo");
        variableNames.put(25, "inquiryDTO");
        variableNames.put(26, "salvModel");
        variableNames.put(27, "translationActivity");
        variableNames.put(28, "taskActivity");
        variableNames.put(29, "evalPartKeyVM");
        variableNames.put(30, "needReceviceNum");
        variableNames.put(31, "spVinSearchDTO");
        variableNames.put(32, "materialDetailActivity");
        variableNames.put(33, "appType");
        variableNames.put(34, "evalPsPartInquiry");
        variableNames.put(35, "orderRiskFragment");
        variableNames.put(36, "taskInfo");
        variableNames.put(37, "repairQueryTerm");
        variableNames.put(38, "evalConfig");
        variableNames.put(39, "haveAllLossSum");
        variableNames.put(40, "searchHistoryInfo");
        variableNames.put(41, "detailedListPartFragment");
        variableNames.put(42, "loginActivity");
        variableNames.put(43, "column");
        variableNames.put(44, "selectedPartNum");
        variableNames.put(45, "evalPartCustomVM");
        variableNames.put(46, "createOrderActivity");
        variableNames.put(47, "ifFollowEvalDTO");
        variableNames.put(48, "repairSearchFragment");
        variableNames.put(49, "partResultDTO");
        variableNames.put(50, "lossItemBean");
        variableNames.put(51, "evalSalv");
        variableNames.put(52, "repairOrderOutRepairFragment");
        variableNames.put(53, "materialVM");
        variableNames.put(54, "branchCompanyInfo");
        variableNames.put(55, "view");
        variableNames.put(56, "collisionWayName");
        variableNames.put(57, "psAddress");
        variableNames.put(58, "selfCompensationDTO");
        variableNames.put(59, "driversLicenseDTO");
        variableNames.put(60, "info");
        variableNames.put(61, "partChildTree");
        variableNames.put(62, "repairinfo");
        variableNames.put(63, "detailedListPartVM");
        variableNames.put(64, "addMaterialRepairFragment");
        variableNames.put(65, "repairName");
        variableNames.put(66, "scpMobileBrandInfoDTO");
        variableNames.put(67, "repairOrderRepairFragment");
        variableNames.put(68, "itemClickListenerPop");
        variableNames.put(69, "evalPartDetailActivity");
        variableNames.put(70, "itemLevelClick");
        variableNames.put(71, "careEvalFragment");
        variableNames.put(72, "vehicleDTO");
        variableNames.put(73, "passWord");
        variableNames.put(74, "materialModel");
        variableNames.put(75, "string");
        variableNames.put(76, "vehicleIdentifyDTO");
        variableNames.put(77, "typeItem");
        variableNames.put(78, "repairVM");
        variableNames.put(79, "evalTreeActivity");
        variableNames.put(80, "salvVM");
        variableNames.put(81, "evalRiskActivity");
        variableNames.put(82, "evalVehicleSearchActivity");
        variableNames.put(83, "addMaterialActivity");
        // This name and "repairinfo" at 62 differ only in case. They are separate entries with
        // separate ids, and names here match exactly, so changing either spelling to the other's
        // would leave two ids with one name.
        variableNames.put(84, "repairInfo");
        variableNames.put(85, "queryData");
        variableNames.put(86, "evalRiskClick");
        variableNames.put(87, "evalCollision");
        variableNames.put(88, "repairFirstTree");
        variableNames.put(89, "brandBean");
        variableNames.put(90, "clickListener");
        variableNames.put(91, "factoryListDTO");
        variableNames.put(92, "evalRepair");
        variableNames.put(93, "replaceItemListener");
        variableNames.put(94, "requestType");
        variableNames.put(95, "adapter2");
        variableNames.put(96, "submitterActivity");
        variableNames.put(97, "itemClick");
        variableNames.put(98, "taskQueryActivity");
        variableNames.put(99, "userName");
        variableNames.put(100, "itemPresenter");
        variableNames.put(101, "itemClickListener");
        variableNames.put(102, "searchBtnClick");
        variableNames.put(103, "material");
        variableNames.put(104, "riskDetail");
        variableNames.put(105, "gravity");
        variableNames.put(106, "itemClickListenerAct");
        variableNames.put(107, "repairOrderPartFragment");
        variableNames.put(108, "outsideClick");
        variableNames.put(109, "userInfo");
        variableNames.put(110, "evalMaterial");
        variableNames.put(111, "evalPersonIdDTO");
        variableNames.put(112, "repairOrderImageActivity");
        variableNames.put(113, "mechanical");
        variableNames.put(114, "type");
        variableNames.put(115, "evalVehicleByVinBrandActivity");
        variableNames.put(116, "isUseFactoryTypeFlag");
        variableNames.put(117, "evalTranslationInfo");
        variableNames.put(118, "isReback");
        variableNames.put(119, "repairCustomFragment");
        variableNames.put(120, "inquiryPart");
        variableNames.put(121, "voiceEvalFragment");
        variableNames.put(122, "singlePartInquiryModel");
        variableNames.put(123, "repairPopFragment");
        variableNames.put(124, "partDetailActivity");
        variableNames.put(125, "createNewOrderActivity");
        variableNames.put(126, "evalCarModel");
        variableNames.put(127, "textClickListener");
        variableNames.put(128, "factoryDetail");
        variableNames.put(129, "evalPart");
        variableNames.put(130, "paddingLeft");
        variableNames.put(131, "materialSearchFragment");
        variableNames.put(132, "flag");
        variableNames.put(133, "outRepairDetailActivity");
        variableNames.put(134, "evalUnitPrice");
        variableNames.put(135, "materialClick");
        variableNames.put(136, "referencePrice");
        variableNames.put(137, "partPopFragment");
        variableNames.put(138, "isReadOnly");
        variableNames.put(139, "submitterBean");
        variableNames.put(140, "riskNewBean");
        variableNames.put(141, "companyInfo");
        variableNames.put(142, "evalMainActivity");
        variableNames.put(143, "vehicleInfo");
        variableNames.put(144, "isLawsuitDTO");
        variableNames.put(145, "driverTypeDTO");
        variableNames.put(146, "customFragment");
        variableNames.put(147, "adpter");
        variableNames.put(148, "plateTypeDTO");
        variableNames.put(149, "evalRepairSum");
        variableNames.put(150, "width");
        variableNames.put(151, "imageUploadTDO");
        variableNames.put(152, "outerFactoryClick");
        variableNames.put(153, "receiptAddressActivity");
        variableNames.put(154, "salvClick");
        variableNames.put(155, "onClick");
        variableNames.put(156, "factoryPriceSwitchFlag");
        variableNames.put(157, "answerClick");
        variableNames.put(158, "partInfo");
        variableNames.put(159, "materialInfo");
        variableNames.put(160, "evalOutsideRepair");
        variableNames.put(161, "shoppingFragment");
        variableNames.put(162, "checked");
        variableNames.put(163, "isPart");
        variableNames.put(164, "mechanicalFragment");
        variableNames.put(165, "haveRisk");
        variableNames.put(166, "evalPartVM");
        variableNames.put(167, "repairOrderListActivity");
        variableNames.put(168, "outDto");
        variableNames.put(169, "fastEvalTaskInfo");
        variableNames.put(170, "repairOrderMaterialFragment");
        variableNames.put(171, "outRepairInfo");
        variableNames.put(172, "orderInfo");
        variableNames.put(173, "evalLossInfo");
        variableNames.put(174, "position");
        variableNames.put(175, "evalBasicInfoActivity");
        variableNames.put(176, "operateRepair");
        variableNames.put(177, "evalRepairPackItem");
        variableNames.put(178, "isAdjoinFlag");
        // This name and "position" at 174 are separate entries with their own ids. The string
        // stored for each id is exactly what the lookup returns, so it stays as written.
        variableNames.put(179, "postion");
        variableNames.put(180, "riskMainRules");
        variableNames.put(181, "typeItemMV");
        variableNames.put(182, "customVehicleActivity");
        variableNames.put(183, "partCustomFragment");
        variableNames.put(184, "shoppingList");
        variableNames.put(185, "isAddFlag");
        variableNames.put(186, "isActualPriceUseInsFee");
        variableNames.put(187, "lpRecordCar");
        variableNames.put(188, "brandInfo");
        variableNames.put(189, "value");
        variableNames.put(190, "factory");
        variableNames.put(191, "outRepairObjectionActivity");
        variableNames.put(192, "repairModel");
        variableNames.put(193, "evalTranslateListener");
        variableNames.put(194, "partSearchFragment");
        variableNames.put(195, "repairChildTree");
        variableNames.put(196, "salvageFeeClick");
        variableNames.put(197, "fragment");
        variableNames.put(198, "haveLossData");
        variableNames.put(199, "collisionDegreeName");
    }
  }
}
