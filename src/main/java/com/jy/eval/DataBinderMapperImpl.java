/*
 * Turns a layout resource id and the root view inflated from it into the matching ViewDataBinding
 * object, and answers the reverse lookups the data binding library asks a mapper for.
 * getDataBinder first translates the resource id into a local number from 1 to 290 through
 * LAYOUT_TAG_MAP, then insists that the view carries a tag. It hands off to one of six switch
 * methods chosen by (number - 1) / 50, and each of those compares the tag with the exact string
 * "layout/<name>_0" before constructing the binding class, throwing IllegalArgumentException when
 * they differ. getLayoutId runs the other way, from a tag string to a resource id, through the
 * nested LayoutIdMap, and convertBrIdToString reads variable names from the nested IdToNameLookup.
 * All shared state lives in static tables filled once by static initializers and only read
 * afterwards, so the resource ids, local numbers, case labels and tag strings must agree with one
 * another.
 */
package com.jy.eval;
import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import com.jy.eval.databinding.EcalBdsPopupSearchVoiceBindingImpl;
import com.jy.eval.databinding.EvalActivityAddMaterialBindingImpl;
import com.jy.eval.databinding.EvalActivityCreateOrderBindingImpl;
import com.jy.eval.databinding.EvalActivityEvalBindingImpl;
import com.jy.eval.databinding.EvalActivityLoginBindingImpl;
import com.jy.eval.databinding.EvalBasicInfoActivityBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityCameraLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityCameraLayoutPortraitBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityCarSeriesBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityCreateOrderBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityCustomVehicleLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityEvalPartDetailLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityEvalTreeLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityFastEvalTreeAdjacentPartLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityFastEvalTreeLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityLoopGraphBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityMaterialObjectionBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityMaterialsMachanicalBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityOrderInfoLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityOutReapirObjectionBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityOutRepairDetailLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityPartDetailLayout2BindingImpl;
import com.jy.eval.databinding.EvalBdsActivityPartDetailLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityPartDetailScanLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityPictureDisplayLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityPictureDisplayZoomLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityRepairListLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityRepairOrderImageFullScreenLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityRepairOrderImageLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityRepairOrderScreenCenterLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityRiskAssessmentBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityScreenCenterLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsActivitySearchFastBindingImpl;
import com.jy.eval.databinding.EvalBdsActivitySearchTreeBindingImpl;
import com.jy.eval.databinding.EvalBdsActivitySelectSystemAlbumPicLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityShoppingListLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsActivitySubmitterLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityTaskLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityTaskQueryLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityTranslationLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityUntreatedTaskBindingImpl;
import com.jy.eval.databinding.EvalBdsActivityWebviewBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterBrandHeadItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterBrandItemHeadLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterBrandItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterCarSeriesItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterCustomBrandItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterCustomSeriesItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterEvalTaskItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterHistoryItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterLossHistoryItemBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterMaterialItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterMaterialListItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterMaterialSearchListItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterMechanicalItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterOutrepairListItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterOutrepairSearchListItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterPartChildTreeItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterPartListItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterPartSearchListItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterRepairChildTreeItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterRepairFirstTreeItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterRepairListItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterRepairListTreeItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterRepairMaterialListItemBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterRepairNameListItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterRepairOutRepairListItemBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterRepairPartListItemBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterRepairRepairListItemBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterRepairTaskItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterRepairUntreatedTaskItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterRiskHintItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterRiskItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterRiskLossItem2LayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterRiskLossItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterRvItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterScreenCenterImageLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterSeriesItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterShoppingListItemBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterSubmitterItemViewBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterTranslationItemViewBindingImpl;
import com.jy.eval.databinding.EvalBdsAdapterVehicleItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsCameraActivityBaseBindingImpl;
import com.jy.eval.databinding.EvalBdsCameraActivityImagePreviewBindingImpl;
import com.jy.eval.databinding.EvalBdsFragmentBrandLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsFragmentFastEvalTreeCustomLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsFragmentFastEvalTreePartLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsFragmentFastEvalTreePartPopLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsFragmentMaterialCustomBindingImpl;
import com.jy.eval.databinding.EvalBdsFragmentMaterialLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsFragmentMaterialSearchLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsFragmentMaterialsBindingImpl;
import com.jy.eval.databinding.EvalBdsFragmentMechanicalBindingImpl;
import com.jy.eval.databinding.EvalBdsFragmentOutrepairCustomBindingImpl;
import com.jy.eval.databinding.EvalBdsFragmentOutrepairLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsFragmentOutrepairSearchLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsFragmentPartLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsFragmentPartPopLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsFragmentPartReplaceCustomBindingImpl;
import com.jy.eval.databinding.EvalBdsFragmentPartSearchLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsFragmentRepairCustomBindingImpl;
import com.jy.eval.databinding.EvalBdsFragmentRepairLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsFragmentRepairMaterialListBindingImpl;
import com.jy.eval.databinding.EvalBdsFragmentRepairOutrepairListBindingImpl;
import com.jy.eval.databinding.EvalBdsFragmentRepairPartListBindingImpl;
import com.jy.eval.databinding.EvalBdsFragmentRepairPopLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsFragmentRepairRepairListBindingImpl;
import com.jy.eval.databinding.EvalBdsFragmentRepairSearchLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsFragmentRiskBindingImpl;
import com.jy.eval.databinding.EvalBdsFragmentSearchHistoryBindingImpl;
import com.jy.eval.databinding.EvalBdsFragmentSeriesLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsFragmentShoppingListBindingImpl;
import com.jy.eval.databinding.EvalBdsFragmentVehicleLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsItemFastEvalTreeAdjacentPartLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsItemFastEvalTreeAdjacentPartOperateRepairLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsItemFastEvalTreePartChildTreeLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsItemFastEvalTreePartOperateRepairLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsItemFastEvalTreePopFragmentLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsItemFastEvalTreePopFragmentMoreLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsItemFastEvalTreePopPartOperateRepairLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsItemFastEvalTreeRecommendLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsItemFastEvalTreeRecommendMoreLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsItemPictureDisplayLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsItemRepairOrderScreenCennterImageLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsItemSearchPartOperateRepairLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsItemSearchRecommendMoreLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsItemSearchResultLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsItemTaskQueryLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsLinearSuggestBindingImpl;
import com.jy.eval.databinding.EvalBdsListPriceLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsListVehicleLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsPopAddNoteBindingImpl;
import com.jy.eval.databinding.EvalBdsPopAffirmRepairTypeBindingImpl;
import com.jy.eval.databinding.EvalBdsPopAffirmVehicleModelBindingImpl;
import com.jy.eval.databinding.EvalBdsPopBrandLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsPopPleaseExpectBindingImpl;
import com.jy.eval.databinding.EvalBdsPopSeriesLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsPopSetStructureBindingImpl;
import com.jy.eval.databinding.EvalBdsPopShoppingListBindingImpl;
import com.jy.eval.databinding.EvalBdsPopWindowItemRepairDegreeLayoutBindingImpl;
import com.jy.eval.databinding.EvalBdsPopupTreeDetailBindingImpl;
import com.jy.eval.databinding.EvalBdsPopupWindowAuditBindingImpl;
import com.jy.eval.databinding.EvalBdsPopupWindowAuditItemBindingImpl;
import com.jy.eval.databinding.EvalBdsPopupWindowOrderBindingImpl;
import com.jy.eval.databinding.EvalBdsPopupWindowReportBindingImpl;
import com.jy.eval.databinding.EvalBdsRemarkBindingImpl;
import com.jy.eval.databinding.EvalBdsShoppingFragmentBindingImpl;
import com.jy.eval.databinding.EvalBdsShoppingListViewBindingImpl;
import com.jy.eval.databinding.EvalBdsTransalationPopViewBindingImpl;
import com.jy.eval.databinding.EvalCareEvalFragmentBindingImpl;
import com.jy.eval.databinding.EvalCollisionSearchLayoutBindingImpl;
import com.jy.eval.databinding.EvalCollisionSiteLayoutActivityBindingImpl;
import com.jy.eval.databinding.EvalCollisionSiteListItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalConfirmInquiryActivityBindingImpl;
import com.jy.eval.databinding.EvalConfirmReceiptAddressActivityBindingImpl;
import com.jy.eval.databinding.EvalDailedlistPartFragmentBindingImpl;
import com.jy.eval.databinding.EvalDetailedListDeletePartItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalDetailedListMaterialItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalDetailedListMaterialLayoutBindingImpl;
import com.jy.eval.databinding.EvalDetailedListOutsideRepairItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalDetailedListOutsideRepairlLayoutBindingImpl;
import com.jy.eval.databinding.EvalDetailedListPartItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalDetailedListRepairItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalDetailedListRepairLayoutBindingImpl;
import com.jy.eval.databinding.EvalDetailedListSalvItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalDetailedListSalvLayoutBindingImpl;
import com.jy.eval.databinding.EvalDetailedListSalvagefeeLayoutBindingImpl;
import com.jy.eval.databinding.EvalFactoryActivityBindingImpl;
import com.jy.eval.databinding.EvalFactoryCityActivityBindingImpl;
import com.jy.eval.databinding.EvalFactoryCustomActivityBindingImpl;
import com.jy.eval.databinding.EvalFactoryDetailDialogLayoutBindingImpl;
import com.jy.eval.databinding.EvalFactoryItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalFactoryOutActivityBindingImpl;
import com.jy.eval.databinding.EvalFactoryOutItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalFactoryProActivityBindingImpl;
import com.jy.eval.databinding.EvalFactoryProCityItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalFactoryResultActivityBindingImpl;
import com.jy.eval.databinding.EvalFastActivityCompanyQueryLayoutBindingImpl;
import com.jy.eval.databinding.EvalFastActivityQueryTaskBindingImpl;
import com.jy.eval.databinding.EvalFastCustomActivityLayoutBindingImpl;
import com.jy.eval.databinding.EvalFastFactoryActivityBindingImpl;
import com.jy.eval.databinding.EvalFastFactoryCustomActivityBindingImpl;
import com.jy.eval.databinding.EvalFastFactoryItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalFastFactoryProCityItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalFastFactoryResultActivityBindingImpl;
import com.jy.eval.databinding.EvalFastFragmentMaterialBindingImpl;
import com.jy.eval.databinding.EvalFastFragmentRepairBindingImpl;
import com.jy.eval.databinding.EvalFastListMaterialItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalFastListMaterialLayoutBindingImpl;
import com.jy.eval.databinding.EvalFastListOutsideRepairItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalFastListOutsideRepairLayoutBindingImpl;
import com.jy.eval.databinding.EvalFastListPartFragmentBindingImpl;
import com.jy.eval.databinding.EvalFastListPartItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalFastListRepairItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalFastListRepairLayoutBindingImpl;
import com.jy.eval.databinding.EvalFastListSalvagefeeLayoutBindingImpl;
import com.jy.eval.databinding.EvalFastMainActivityLayoutBindingImpl;
import com.jy.eval.databinding.EvalFastMainTaskItemBindingImpl;
import com.jy.eval.databinding.EvalFastMaterialCustomFragmentBindingImpl;
import com.jy.eval.databinding.EvalFastPartCustomLayoutBindingImpl;
import com.jy.eval.databinding.EvalFastRepairCustomFragmentBindingImpl;
import com.jy.eval.databinding.EvalFastReplaceAdapterItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalFastReplaceAdapterMultipleItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalFastVechileLayoutItemBindingImpl;
import com.jy.eval.databinding.EvalFastVehicleByvinbrandActivityBindingImpl;
import com.jy.eval.databinding.EvalFastVehicleCustomActivityBindingImpl;
import com.jy.eval.databinding.EvalFastVehicleSearchActivityBindingImpl;
import com.jy.eval.databinding.EvalFragmentAddMaterialRepairBindingImpl;
import com.jy.eval.databinding.EvalFragmentVoiceEvalBindingImpl;
import com.jy.eval.databinding.EvalGetPartWayAdapterItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalGetPartWayFragmentBindingImpl;
import com.jy.eval.databinding.EvalHistoricalOpinionItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalInquiryBatchPriceItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalInquiryBtachDetailLayoutBindingImpl;
import com.jy.eval.databinding.EvalInquiryQuotationPriceActivityBindingImpl;
import com.jy.eval.databinding.EvalInquiryRegionPopupWindowLayoutBindingImpl;
import com.jy.eval.databinding.EvalInquirySingleQuotationPriceItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalInquiryWaitItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalLossSubItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalMainActivityBindingImpl;
import com.jy.eval.databinding.EvalMainBasicInfoLayoutBindingImpl;
import com.jy.eval.databinding.EvalMainEvalLayoutBindingImpl;
import com.jy.eval.databinding.EvalMainPriceSumLayoutBindingImpl;
import com.jy.eval.databinding.EvalMainRepairFactoryLayoutBindingImpl;
import com.jy.eval.databinding.EvalMainRiskLayoutBindingImpl;
import com.jy.eval.databinding.EvalMainTotalLossLayoutBindingImpl;
import com.jy.eval.databinding.EvalMainVehicleLayoutBindingImpl;
import com.jy.eval.databinding.EvalMaterialAdapterItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalMaterialCustomFragmentBindingImpl;
import com.jy.eval.databinding.EvalMaterialGroupFragmentBindingImpl;
import com.jy.eval.databinding.EvalMaterialResultAdapterLayoutBindingImpl;
import com.jy.eval.databinding.EvalMaterialResultFragmentBindingImpl;
import com.jy.eval.databinding.EvalMoreButtonPopLayoutBindingImpl;
import com.jy.eval.databinding.EvalOutsideAdapterItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalOutsideCustomFragmentBindingImpl;
import com.jy.eval.databinding.EvalOutsideGroupFragmentBindingImpl;
import com.jy.eval.databinding.EvalOutsideRepairResultFragmentBindingImpl;
import com.jy.eval.databinding.EvalOutsideResultAdapterLayoutBindingImpl;
import com.jy.eval.databinding.EvalPartCollisionAdapterLayoutBindingImpl;
import com.jy.eval.databinding.EvalPartCustomLayoutBindingImpl;
import com.jy.eval.databinding.EvalPartExtendGroupFragmentLayoutBindingImpl;
import com.jy.eval.databinding.EvalPartGroupAdapterItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalPartGroupLayoutBindingImpl;
import com.jy.eval.databinding.EvalPartKeyNameFragmentBindingImpl;
import com.jy.eval.databinding.EvalPartListFragmentLayoutBindingImpl;
import com.jy.eval.databinding.EvalPartSeconedGroupAdapterItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalPopWindowAdapterLayoutBindingImpl;
import com.jy.eval.databinding.EvalPopupOrCodeLayoutBindingImpl;
import com.jy.eval.databinding.EvalPopupWindowLayoutBindingImpl;
import com.jy.eval.databinding.EvalPopupWindowVechicleLayoutBindingImpl;
import com.jy.eval.databinding.EvalPopupWindowVechicleVinQuestionBindingImpl;
import com.jy.eval.databinding.EvalPopupWindowVehicleChildLayoutBindingImpl;
import com.jy.eval.databinding.EvalPopwindowLayout2BindingImpl;
import com.jy.eval.databinding.EvalPopwindowLayoutBindingImpl;
import com.jy.eval.databinding.EvalQueryBranchCompanyItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalQueryCompanyItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalRepairChildItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalRepairCustomFragmentBindingImpl;
import com.jy.eval.databinding.EvalRepairGroupFragmentBindingImpl;
import com.jy.eval.databinding.EvalRepairGroupResultAdapterLayoutBindingImpl;
import com.jy.eval.databinding.EvalRepairResultFragmentBindingImpl;
import com.jy.eval.databinding.EvalRepairSearchFragmentBindingImpl;
import com.jy.eval.databinding.EvalRepairSearchResultAdapterLayoutBindingImpl;
import com.jy.eval.databinding.EvalRepairSubFragmentBindingImpl;
import com.jy.eval.databinding.EvalRepairSubResultAdapterLayoutBindingImpl;
import com.jy.eval.databinding.EvalRepairWorktypeAdapterItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalReportActivityBindingImpl;
import com.jy.eval.databinding.EvalReportItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalRiskActivityBindingImpl;
import com.jy.eval.databinding.EvalRiskDetailActivityBindingImpl;
import com.jy.eval.databinding.EvalRiskDetailItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalRiskEvalItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalRiskTipItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalSalvAdapterItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalSalvCustomFragmentBindingImpl;
import com.jy.eval.databinding.EvalSalvGroupFragmentBindingImpl;
import com.jy.eval.databinding.EvalSalvResultAdapterLayoutBindingImpl;
import com.jy.eval.databinding.EvalSalvResultFragmentBindingImpl;
import com.jy.eval.databinding.EvalTaskQueryResultActivityLayoutBindingImpl;
import com.jy.eval.databinding.EvalVechileLayoutItemBindingImpl;
import com.jy.eval.databinding.EvalVehicleActivityBindingImpl;
import com.jy.eval.databinding.EvalVehicleBrandItemLayoutBindingImpl;
import com.jy.eval.databinding.EvalVehicleByvinbrandActivityBindingImpl;
import com.jy.eval.databinding.EvalVehicleCollisionAdapterLayoutBindingImpl;
import com.jy.eval.databinding.EvalVehicleCollisionLayoutBindingImpl;
import com.jy.eval.databinding.EvalVehicleCustomActivityBindingImpl;
import com.jy.eval.databinding.EvalVehicleInfoLayoutBindingImpl;
import com.jy.eval.databinding.EvalVehicleSearchActivityBindingImpl;
import com.jy.eval.databinding.LossSheetNaviActivityBindingImpl;
import com.jy.eval.databinding.LossSheetOcrActivityBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no per-instance fields: every table it reads is static, so any two instances answer every
 * call identically. It overrides five DataBinderMapper methods. getDataBinder is the only caller
 * of the six private switch methods, and each of those covers fifty consecutive local numbers
 * except the last, which covers forty.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ID_27 = 27;

  private static final int LAYOUT_ID_28 = 28;

  private static final int LAYOUT_ID_29 = 29;

  private static final int LAYOUT_ID_30 = 30;

  private static final int LAYOUT_ID_31 = 31;

  private static final int LAYOUT_ID_32 = 32;

  private static final int LAYOUT_ID_33 = 33;

  private static final int LAYOUT_ID_34 = 34;

  private static final int LAYOUT_ID_35 = 35;

  private static final int LAYOUT_ID_36 = 36;

  private static final int LAYOUT_ID_37 = 37;

  private static final int LAYOUT_ID_38 = 38;

  private static final int LAYOUT_ID_39 = 39;

  private static final int LAYOUT_ID_40 = 40;

  private static final int LAYOUT_ID_41 = 41;

  private static final int LAYOUT_ID_42 = 42;

  private static final int LAYOUT_ID_43 = 43;

  private static final int LAYOUT_ID_44 = 44;

  private static final int LAYOUT_ID_45 = 45;

  private static final int LAYOUT_ID_46 = 46;

  private static final int LAYOUT_ID_47 = 47;

  private static final int LAYOUT_ID_48 = 48;

  private static final int LAYOUT_ID_49 = 49;

  private static final int LAYOUT_ID_50 = 50;

  private static final int LAYOUT_ID_51 = 51;

  private static final int LAYOUT_ID_52 = 52;

  private static final int BLOCK_ONE = 1;

  private static final int LAYOUT_ID_79 = 79;

  private static final int LAYOUT_ID_80 = 80;

  private static final int LAYOUT_ID_81 = 81;

  private static final int LAYOUT_ID_82 = 82;

  private static final int LAYOUT_ID_83 = 83;

  private static final int LAYOUT_ID_84 = 84;

  private static final int LAYOUT_ID_85 = 85;

  private static final int LAYOUT_ID_86 = 86;

  private static final int LAYOUT_ID_87 = 87;

  private static final int LAYOUT_ID_88 = 88;

  private static final int LAYOUT_ID_89 = 89;

  private static final int LAYOUT_ID_90 = 90;

  private static final int LAYOUT_ID_91 = 91;

  private static final int LAYOUT_ID_92 = 92;

  private static final int LAYOUT_ID_93 = 93;

  private static final int LAYOUT_ID_94 = 94;

  private static final int LAYOUT_ID_95 = 95;

  private static final int LAYOUT_ID_96 = 96;

  private static final int LAYOUT_ID_97 = 97;

  private static final int LAYOUT_ID_98 = 98;

  private static final int LAYOUT_ID_99 = 99;

  private static final int LAYOUT_ID_100 = 100;

  private static final int LAYOUT_ID_101 = 101;

  private static final int LAYOUT_ID_102 = 102;

  private static final int LAYOUT_ID_103 = 103;

  private static final int LAYOUT_ID_104 = 104;

  private static final int LAYOUT_ID_53 = 53;

  private static final int LAYOUT_ID_54 = 54;

  private static final int LAYOUT_ID_55 = 55;

  private static final int LAYOUT_ID_56 = 56;

  private static final int LAYOUT_ID_57 = 57;

  private static final int LAYOUT_ID_58 = 58;

  private static final int LAYOUT_ID_59 = 59;

  private static final int LAYOUT_ID_60 = 60;

  private static final int LAYOUT_ID_61 = 61;

  private static final int LAYOUT_ID_62 = 62;

  private static final int LAYOUT_ID_63 = 63;

  private static final int LAYOUT_ID_64 = 64;

  private static final int LAYOUT_ID_65 = 65;

  private static final int LAYOUT_ID_66 = 66;

  private static final int LAYOUT_ID_67 = 67;

  private static final int LAYOUT_ID_68 = 68;

  private static final int LAYOUT_ID_69 = 69;

  private static final int LAYOUT_ID_70 = 70;

  private static final int LAYOUT_ID_71 = 71;

  private static final int LAYOUT_ID_72 = 72;

  private static final int LAYOUT_ID_73 = 73;

  private static final int LAYOUT_ID_74 = 74;

  private static final int LAYOUT_ID_75 = 75;

  private static final int LAYOUT_ID_76 = 76;

  private static final int LAYOUT_ID_77 = 77;

  private static final int LAYOUT_ID_78 = 78;

  private static final int BLOCK_TWO = 2;

  private static final int LAYOUT_ID_131 = 131;

  private static final int LAYOUT_ID_132 = 132;

  private static final int LAYOUT_ID_133 = 133;

  private static final int LAYOUT_ID_134 = 134;

  private static final int LAYOUT_ID_135 = 135;

  private static final int LAYOUT_ID_136 = 136;

  private static final int LAYOUT_ID_137 = 137;

  private static final int LAYOUT_ID_138 = 138;

  private static final int LAYOUT_ID_139 = 139;

  private static final int LAYOUT_ID_140 = 140;

  private static final int LAYOUT_ID_141 = 141;

  private static final int LAYOUT_ID_142 = 142;

  private static final int LAYOUT_ID_143 = 143;

  private static final int LAYOUT_ID_144 = 144;

  private static final int LAYOUT_ID_145 = 145;

  private static final int LAYOUT_ID_146 = 146;

  private static final int LAYOUT_ID_147 = 147;

  private static final int LAYOUT_ID_148 = 148;

  private static final int LAYOUT_ID_149 = 149;

  private static final int LAYOUT_ID_150 = 150;

  private static final int LAYOUT_ID_151 = 151;

  private static final int LAYOUT_ID_152 = 152;

  private static final int LAYOUT_ID_153 = 153;

  private static final int LAYOUT_ID_154 = 154;

  private static final int LAYOUT_ID_155 = 155;

  private static final int LAYOUT_ID_156 = 156;

  private static final int LAYOUT_ID_105 = 105;

  private static final int LAYOUT_ID_106 = 106;

  private static final int LAYOUT_ID_107 = 107;

  private static final int LAYOUT_ID_108 = 108;

  private static final int LAYOUT_ID_109 = 109;

  private static final int LAYOUT_ID_110 = 110;

  private static final int LAYOUT_ID_111 = 111;

  private static final int LAYOUT_ID_112 = 112;

  private static final int LAYOUT_ID_113 = 113;

  private static final int LAYOUT_ID_114 = 114;

  private static final int LAYOUT_ID_115 = 115;

  private static final int LAYOUT_ID_116 = 116;

  private static final int LAYOUT_ID_117 = 117;

  private static final int LAYOUT_ID_118 = 118;

  private static final int LAYOUT_ID_119 = 119;

  private static final int LAYOUT_ID_120 = 120;

  private static final int LAYOUT_ID_121 = 121;

  private static final int LAYOUT_ID_122 = 122;

  private static final int LAYOUT_ID_123 = 123;

  private static final int LAYOUT_ID_124 = 124;

  private static final int LAYOUT_ID_125 = 125;

  private static final int LAYOUT_ID_126 = 126;

  private static final int LAYOUT_ID_127 = 127;

  private static final int LAYOUT_ID_128 = 128;

  private static final int LAYOUT_ID_129 = 129;

  private static final int LAYOUT_ID_130 = 130;

  private static final int BLOCK_THREE = 3;

  private static final int LAYOUT_ID_183 = 183;

  private static final int LAYOUT_ID_184 = 184;

  private static final int LAYOUT_ID_185 = 185;

  private static final int LAYOUT_ID_186 = 186;

  private static final int LAYOUT_ID_187 = 187;

  private static final int LAYOUT_ID_188 = 188;

  private static final int LAYOUT_ID_189 = 189;

  private static final int LAYOUT_ID_190 = 190;

  private static final int LAYOUT_ID_191 = 191;

  private static final int LAYOUT_ID_192 = 192;

  private static final int LAYOUT_ID_193 = 193;

  private static final int LAYOUT_ID_194 = 194;

  private static final int LAYOUT_ID_195 = 195;

  private static final int LAYOUT_ID_196 = 196;

  private static final int LAYOUT_ID_197 = 197;

  private static final int LAYOUT_ID_198 = 198;

  private static final int LAYOUT_ID_199 = 199;

  private static final int LAYOUT_ID_200 = 200;

  private static final int LAYOUT_ID_201 = 201;

  private static final int LAYOUT_ID_202 = 202;

  private static final int LAYOUT_ID_203 = 203;

  private static final int LAYOUT_ID_204 = 204;

  private static final int LAYOUT_ID_205 = 205;

  private static final int LAYOUT_ID_206 = 206;

  private static final int LAYOUT_ID_207 = 207;

  private static final int LAYOUT_ID_208 = 208;

  private static final int LAYOUT_ID_157 = 157;

  private static final int LAYOUT_ID_158 = 158;

  private static final int LAYOUT_ID_159 = 159;

  private static final int LAYOUT_ID_160 = 160;

  private static final int LAYOUT_ID_161 = 161;

  private static final int LAYOUT_ID_162 = 162;

  private static final int LAYOUT_ID_163 = 163;

  private static final int LAYOUT_ID_164 = 164;

  private static final int LAYOUT_ID_165 = 165;

  private static final int LAYOUT_ID_166 = 166;

  private static final int LAYOUT_ID_167 = 167;

  private static final int LAYOUT_ID_168 = 168;

  private static final int LAYOUT_ID_169 = 169;

  private static final int LAYOUT_ID_170 = 170;

  private static final int LAYOUT_ID_171 = 171;

  private static final int LAYOUT_ID_172 = 172;

  private static final int LAYOUT_ID_173 = 173;

  private static final int LAYOUT_ID_174 = 174;

  private static final int LAYOUT_ID_175 = 175;

  private static final int LAYOUT_ID_176 = 176;

  private static final int LAYOUT_ID_177 = 177;

  private static final int LAYOUT_ID_178 = 178;

  private static final int LAYOUT_ID_179 = 179;

  private static final int LAYOUT_ID_180 = 180;

  private static final int LAYOUT_ID_181 = 181;

  private static final int LAYOUT_ID_182 = 182;

  private static final int BLOCK_FOUR = 4;

  private static final int LAYOUT_ID_235 = 235;

  private static final int LAYOUT_ID_236 = 236;

  private static final int LAYOUT_ID_237 = 237;

  private static final int LAYOUT_ID_238 = 238;

  private static final int LAYOUT_ID_239 = 239;

  private static final int LAYOUT_ID_240 = 240;

  private static final int LAYOUT_ID_241 = 241;

  private static final int LAYOUT_ID_242 = 242;

  private static final int LAYOUT_ID_243 = 243;

  private static final int LAYOUT_ID_244 = 244;

  private static final int LAYOUT_ID_245 = 245;

  private static final int LAYOUT_ID_246 = 246;

  private static final int LAYOUT_ID_247 = 247;

  private static final int LAYOUT_ID_248 = 248;

  private static final int LAYOUT_ID_249 = 249;

  private static final int LAYOUT_ID_250 = 250;

  private static final int LAYOUT_ID_251 = 251;

  private static final int LAYOUT_ID_252 = 252;

  private static final int LAYOUT_ID_253 = 253;

  private static final int LAYOUT_ID_254 = 254;

  private static final int LAYOUT_ID_255 = 255;

  private static final int LAYOUT_ID_256 = 256;

  private static final int LAYOUT_ID_257 = 257;

  private static final int LAYOUT_ID_258 = 258;

  private static final int LAYOUT_ID_259 = 259;

  private static final int LAYOUT_ID_260 = 260;

  private static final int LAYOUT_ID_209 = 209;

  private static final int LAYOUT_ID_210 = 210;

  private static final int LAYOUT_ID_211 = 211;

  private static final int LAYOUT_ID_212 = 212;

  private static final int LAYOUT_ID_213 = 213;

  private static final int LAYOUT_ID_214 = 214;

  private static final int LAYOUT_ID_215 = 215;

  private static final int LAYOUT_ID_216 = 216;

  private static final int LAYOUT_ID_217 = 217;

  private static final int LAYOUT_ID_218 = 218;

  private static final int LAYOUT_ID_219 = 219;

  private static final int LAYOUT_ID_220 = 220;

  private static final int LAYOUT_ID_221 = 221;

  private static final int LAYOUT_ID_222 = 222;

  private static final int LAYOUT_ID_223 = 223;

  private static final int LAYOUT_ID_224 = 224;

  private static final int LAYOUT_ID_225 = 225;

  private static final int LAYOUT_ID_226 = 226;

  private static final int LAYOUT_ID_227 = 227;

  private static final int LAYOUT_ID_228 = 228;

  private static final int LAYOUT_ID_229 = 229;

  private static final int LAYOUT_ID_230 = 230;

  private static final int LAYOUT_ID_231 = 231;

  private static final int LAYOUT_ID_232 = 232;

  private static final int LAYOUT_ID_233 = 233;

  private static final int LAYOUT_ID_234 = 234;

  private static final int BLOCK_FIVE = 5;

  private static final int LAYOUT_ID_287 = 287;

  private static final int LAYOUT_ID_288 = 288;

  private static final int LAYOUT_ID_289 = 289;

  private static final int LAYOUT_ID_290 = 290;

  private static final int LAYOUT_ID_261 = 261;

  private static final int LAYOUT_ID_262 = 262;

  private static final int LAYOUT_ID_263 = 263;

  private static final int LAYOUT_ID_264 = 264;

  private static final int LAYOUT_ID_265 = 265;

  private static final int LAYOUT_ID_266 = 266;

  private static final int LAYOUT_ID_267 = 267;

  private static final int LAYOUT_ID_268 = 268;

  private static final int LAYOUT_ID_269 = 269;

  private static final int LAYOUT_ID_270 = 270;

  private static final int LAYOUT_ID_271 = 271;

  private static final int LAYOUT_ID_272 = 272;

  private static final int LAYOUT_ID_273 = 273;

  private static final int LAYOUT_ID_274 = 274;

  private static final int LAYOUT_ID_275 = 275;

  private static final int LAYOUT_ID_276 = 276;

  private static final int LAYOUT_ID_277 = 277;

  private static final int LAYOUT_ID_278 = 278;

  private static final int LAYOUT_ID_279 = 279;

  private static final int LAYOUT_ID_280 = 280;

  private static final int LAYOUT_ID_281 = 281;

  private static final int LAYOUT_ID_282 = 282;

  private static final int LAYOUT_ID_283 = 283;

  private static final int LAYOUT_ID_284 = 284;

  private static final int LAYOUT_ID_285 = 285;

  private static final int LAYOUT_ID_286 = 286;

  private static final int BLOCK_SIX = 6;

  private static final int LAYOUT_ID_7 = 7;

  private static final int LAYOUT_ID_8 = 8;

  private static final int LAYOUT_ID_9 = 9;

  private static final int LAYOUT_ID_10 = 10;

  private static final int LAYOUT_ID_11 = 11;

  private static final int LAYOUT_ID_12 = 12;

  private static final int LAYOUT_ID_13 = 13;

  private static final int LAYOUT_ID_14 = 14;

  private static final int LAYOUT_ID_15 = 15;

  private static final int LAYOUT_ID_16 = 16;

  private static final int LAYOUT_ID_17 = 17;

  private static final int LAYOUT_ID_18 = 18;

  private static final int LAYOUT_ID_19 = 19;

  private static final int LAYOUT_ID_20 = 20;

  private static final int LAYOUT_ID_21 = 21;

  private static final int LAYOUT_ID_22 = 22;

  private static final int LAYOUT_ID_23 = 23;

  private static final int LAYOUT_ID_24 = 24;

  private static final int LAYOUT_ID_25 = 25;

  private static final int LAYOUT_ID_26 = 26;

  /**
   * Keyed by R.layout resource id, valued by local number 1..290. SparseIntArray.get returns 0 for
   * a key that was never put, which is why no layout is given the number 0 and why getDataBinder
   * treats any value not above 0 as a layout this mapper does not handle. The initial capacity of
   * 290 equals the number of entries put below, so filling the table never has to grow its arrays.
   * The table is filled when this class is initialized and is only read afterwards.
   */
  private static final SparseIntArray LAYOUT_TAG_MAP = new SparseIntArray(290);

    static {
        // Local numbers are handed out from 1 in the order of these lines, starting with
        // ecal_bds_popup_search_voice. Each number must also be the case label that builds this
        // layout's binding. If a resource id were put twice, SparseIntArray would keep only the
        // later number, and the earlier case would become unreachable.
        LAYOUT_TAG_MAP.put(R.layout.ecal_bds_popup_search_voice, 1);
        // 2 is eval_activity_add_material; the fragment layout eval_fragment_add_material_repair
        // is a separate resource with its own number, 208, handled in a different switch method.
        LAYOUT_TAG_MAP.put(R.layout.eval_activity_add_material, 2);
        // 3 is eval_activity_create_order. eval_bds_activity_create_order is a separate resource
        // put with 10, and a view inflated from one cannot be bound under the other's id because
        // the tag strings differ.
        LAYOUT_TAG_MAP.put(R.layout.eval_activity_create_order, 3);
        LAYOUT_TAG_MAP.put(R.layout.eval_activity_eval, 4);
        LAYOUT_TAG_MAP.put(R.layout.eval_activity_login, 5);
        LAYOUT_TAG_MAP.put(R.layout.eval_basic_info_activity, 6);
        // 7 and 8 differ only by the _portrait suffix of the layout name; each resource id gets
        // its own number, its own tag string and its own binding class.
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_camera_layout, 7);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_camera_layout_portrait, 8);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_car_series, 9);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_create_order, 10);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_custom_vehicle_layout, 11);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_eval_part_detail_layout, 12);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_eval_tree_layout, 13);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_fast_eval_tree_adjacent_part_layout, 14);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_fast_eval_tree_layout, 15);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_loop_graph, 16);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_material_objection, 17);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_materials_machanical, 18);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_order_info_layout, 19);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_out_reapir_objection, 20);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_out_repair_detail_layout, 21);
        // 22 and 23 are eval_bds_activity_part_detail_layout and the same name with a trailing 2;
        // that digit also appears inside the tag string, just before the _0 suffix.
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_part_detail_layout, 22);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_part_detail_layout2, 23);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_part_detail_scan_layout, 24);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_picture_display_layout, 25);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_picture_display_zoom_layout, 26);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_repair_list_layout, 27);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_repair_order_image_full_screen_layout, 28);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_repair_order_image_layout, 29);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_repair_order_screen_center_layout, 30);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_risk_assessment, 31);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_screen_center_layout, 32);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_search_fast, 33);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_search_tree, 34);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_select_system_album_pic_layout, 35);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_shopping_list_layout, 36);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_submitter_layout, 37);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_task_layout, 38);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_task_query_layout, 39);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_translation_layout, 40);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_untreated_task, 41);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_webview, 42);
        // 43 (brand_head_item) and 44 (brand_item_head) use the same words in a different order,
        // so their tags and binding classes differ only in that order and are easy to swap by
        // mistake.
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_brand_head_item_layout, 43);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_brand_item_head_layout, 44);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_brand_item_layout, 45);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_car_series_item_layout, 46);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_custom_brand_item_layout, 47);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_custom_series_item_layout, 48);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_eval_task_item_layout, 49);
        // 50 is the last number of the first block: (50 - 1) / 50 = 0, so
        // eval_bds_adapter_history_item_layout is built by createBindingForLayout.
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_history_item_layout, 50);
        // 51 starts the second block: (51 - 1) / 50 = 1 sends it to createLayoutBinding. Giving a
        // layout a number on the other side of a multiple of 50 means moving its case into the
        // neighbouring switch method as well, or getDataBinder will reach a method with no case
        // for it.
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_loss_history_item, 51);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_material_item_layout, 52);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_material_list_item_layout, 53);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_material_search_list_item_layout, 54);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_mechanical_item_layout, 55);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_outrepair_list_item_layout, 56);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_outrepair_search_list_item_layout, 57);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_part_child_tree_item_layout, 58);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_part_list_item_layout, 59);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_part_search_list_item_layout, 60);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_repair_child_tree_item_layout, 61);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_repair_first_tree_item_layout, 62);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_repair_list_item_layout, 63);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_repair_list_tree_item_layout, 64);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_repair_material_list_item, 65);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_repair_name_list_item_layout, 66);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_repair_out_repair_list_item, 67);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_repair_part_list_item, 68);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_repair_repair_list_item, 69);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_repair_task_item_layout, 70);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_repair_untreated_task_item_layout, 71);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_risk_hint_item_layout, 72);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_risk_item_layout, 73);
        // 74 (risk_loss_item2_layout) and 75 (risk_loss_item_layout) are separate resources; the 2
        // sits inside the name, not at its end, and the tag strings follow it exactly.
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_risk_loss_item2_layout, 74);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_risk_loss_item_layout, 75);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_rv_item_layout, 76);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_screen_center_image_layout, 77);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_series_item_layout, 78);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_shopping_list_item, 79);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_submitter_item_view, 80);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_translation_item_view, 81);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_vehicle_item_layout, 82);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_camera_activity_base, 83);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_camera_activity_image_preview, 84);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_brand_layout, 85);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_fast_eval_tree_custom_layout, 86);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_fast_eval_tree_part_layout, 87);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_fast_eval_tree_part_pop_layout, 88);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_material_custom, 89);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_material_layout, 90);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_material_search_layout, 91);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_materials, 92);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_mechanical, 93);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_outrepair_custom, 94);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_outrepair_layout, 95);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_outrepair_search_layout, 96);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_part_layout, 97);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_part_pop_layout, 98);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_part_replace_custom, 99);
        // 100 is still in the second block: (100 - 1) / 50 = 1, so it is the last case of
        // createLayoutBinding.
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_part_search_layout, 100);
        // 101 starts the third block: (101 - 1) / 50 = 2 sends it to createLayoutBinding2.
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_repair_custom, 101);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_repair_layout, 102);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_repair_material_list, 103);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_repair_outrepair_list, 104);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_repair_part_list, 105);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_repair_pop_layout, 106);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_repair_repair_list, 107);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_repair_search_layout, 108);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_risk, 109);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_search_history, 110);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_series_layout, 111);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_shopping_list, 112);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_vehicle_layout, 113);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_item_fast_eval_tree_adjacent_part_layout, 114);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_item_fast_eval_tree_adjacent_part_operate_repair_layout, 115);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_item_fast_eval_tree_part_child_tree_layout, 116);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_item_fast_eval_tree_part_operate_repair_layout, 117);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_item_fast_eval_tree_pop_fragment_layout, 118);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_item_fast_eval_tree_pop_fragment_more_layout, 119);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_item_fast_eval_tree_pop_part_operate_repair_layout, 120);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_item_fast_eval_tree_recommend_layout, 121);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_item_fast_eval_tree_recommend_more_layout, 122);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_item_picture_display_layout, 123);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_item_repair_order_screen_cennter_image_layout, 124);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_item_search_part_operate_repair_layout, 125);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_item_search_recommend_more_layout, 126);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_item_search_result_layout, 127);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_item_task_query_layout, 128);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_linear_suggest, 129);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_list_price_layout, 130);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_list_vehicle_layout, 131);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_pop_add_note, 132);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_pop_affirm_repair_type, 133);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_pop_affirm_vehicle_model, 134);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_pop_brand_layout, 135);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_pop_please_expect, 136);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_pop_series_layout, 137);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_pop_set_structure, 138);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_pop_shopping_list, 139);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_pop_window_item_repair_degree_layout, 140);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_popup_tree_detail, 141);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_popup_window_audit, 142);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_popup_window_audit_item, 143);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_popup_window_order, 144);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_popup_window_report, 145);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_remark, 146);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_shopping_fragment, 147);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_shopping_list_view, 148);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_transalation_pop_view, 149);
        // 150 ends the third block: (150 - 1) / 50 = 2.
        LAYOUT_TAG_MAP.put(R.layout.eval_care_eval_fragment, 150);
        // 151 starts the fourth block: (151 - 1) / 50 = 3 sends it to createBinding.
        LAYOUT_TAG_MAP.put(R.layout.eval_collision_search_layout, 151);
        LAYOUT_TAG_MAP.put(R.layout.eval_collision_site_layout_activity, 152);
        LAYOUT_TAG_MAP.put(R.layout.eval_collision_site_list_item_layout, 153);
        LAYOUT_TAG_MAP.put(R.layout.eval_confirm_inquiry_activity, 154);
        LAYOUT_TAG_MAP.put(R.layout.eval_confirm_receipt_address_activity, 155);
        LAYOUT_TAG_MAP.put(R.layout.eval_dailedlist_part_fragment, 156);
        LAYOUT_TAG_MAP.put(R.layout.eval_detailed_list_delete_part_item_layout, 157);
        LAYOUT_TAG_MAP.put(R.layout.eval_detailed_list_material_item_layout, 158);
        LAYOUT_TAG_MAP.put(R.layout.eval_detailed_list_material_layout, 159);
        LAYOUT_TAG_MAP.put(R.layout.eval_detailed_list_outside_repair_item_layout, 160);
        LAYOUT_TAG_MAP.put(R.layout.eval_detailed_list_outside_repairl_layout, 161);
        LAYOUT_TAG_MAP.put(R.layout.eval_detailed_list_part_item_layout, 162);
        LAYOUT_TAG_MAP.put(R.layout.eval_detailed_list_repair_item_layout, 163);
        LAYOUT_TAG_MAP.put(R.layout.eval_detailed_list_repair_layout, 164);
        LAYOUT_TAG_MAP.put(R.layout.eval_detailed_list_salv_item_layout, 165);
        LAYOUT_TAG_MAP.put(R.layout.eval_detailed_list_salv_layout, 166);
        LAYOUT_TAG_MAP.put(R.layout.eval_detailed_list_salvagefee_layout, 167);
        LAYOUT_TAG_MAP.put(R.layout.eval_factory_activity, 168);
        LAYOUT_TAG_MAP.put(R.layout.eval_factory_city_activity, 169);
        LAYOUT_TAG_MAP.put(R.layout.eval_factory_custom_activity, 170);
        LAYOUT_TAG_MAP.put(R.layout.eval_factory_detail_dialog_layout, 171);
        LAYOUT_TAG_MAP.put(R.layout.eval_factory_item_layout, 172);
        LAYOUT_TAG_MAP.put(R.layout.eval_factory_out_activity, 173);
        LAYOUT_TAG_MAP.put(R.layout.eval_factory_out_item_layout, 174);
        LAYOUT_TAG_MAP.put(R.layout.eval_factory_pro_activity, 175);
        LAYOUT_TAG_MAP.put(R.layout.eval_factory_pro_city_item_layout, 176);
        LAYOUT_TAG_MAP.put(R.layout.eval_factory_result_activity, 177);
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_activity_company_query_layout, 178);
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_activity_query_task, 179);
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_custom_activity_layout, 180);
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_factory_activity, 181);
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_factory_custom_activity, 182);
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_factory_item_layout, 183);
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_factory_pro_city_item_layout, 184);
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_factory_result_activity, 185);
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_fragment_material, 186);
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_fragment_repair, 187);
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_list_material_item_layout, 188);
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_list_material_layout, 189);
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_list_outside_repair_item_layout, 190);
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_list_outside_repair_layout, 191);
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_list_part_fragment, 192);
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_list_part_item_layout, 193);
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_list_repair_item_layout, 194);
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_list_repair_layout, 195);
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_list_salvagefee_layout, 196);
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_main_activity_layout, 197);
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_main_task_item, 198);
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_material_custom_fragment, 199);
        // 200 ends the fourth block: (200 - 1) / 50 = 3.
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_part_custom_layout, 200);
        // 201 starts the fifth block: (201 - 1) / 50 = 4 sends it to createBindingForBlockFive.
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_repair_custom_fragment, 201);
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_replace_adapter_item_layout, 202);
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_replace_adapter_multiple_item_layout, 203);
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_vechile_layout_item, 204);
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_vehicle_byvinbrand_activity, 205);
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_vehicle_custom_activity, 206);
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_vehicle_search_activity, 207);
        LAYOUT_TAG_MAP.put(R.layout.eval_fragment_add_material_repair, 208);
        LAYOUT_TAG_MAP.put(R.layout.eval_fragment_voice_eval, 209);
        LAYOUT_TAG_MAP.put(R.layout.eval_get_part_way_adapter_item_layout, 210);
        LAYOUT_TAG_MAP.put(R.layout.eval_get_part_way_fragment, 211);
        LAYOUT_TAG_MAP.put(R.layout.eval_historical_opinion_item_layout, 212);
        LAYOUT_TAG_MAP.put(R.layout.eval_inquiry_batch_price_item_layout, 213);
        LAYOUT_TAG_MAP.put(R.layout.eval_inquiry_btach_detail_layout, 214);
        LAYOUT_TAG_MAP.put(R.layout.eval_inquiry_quotation_price_activity, 215);
        LAYOUT_TAG_MAP.put(R.layout.eval_inquiry_region_popup_window_layout, 216);
        LAYOUT_TAG_MAP.put(R.layout.eval_inquiry_single_quotation_price_item_layout, 217);
        LAYOUT_TAG_MAP.put(R.layout.eval_inquiry_wait_item_layout, 218);
        LAYOUT_TAG_MAP.put(R.layout.eval_loss_sub_item_layout, 219);
        LAYOUT_TAG_MAP.put(R.layout.eval_main_activity, 220);
        LAYOUT_TAG_MAP.put(R.layout.eval_main_basic_info_layout, 221);
        LAYOUT_TAG_MAP.put(R.layout.eval_main_eval_layout, 222);
        LAYOUT_TAG_MAP.put(R.layout.eval_main_price_sum_layout, 223);
        LAYOUT_TAG_MAP.put(R.layout.eval_main_repair_factory_layout, 224);
        LAYOUT_TAG_MAP.put(R.layout.eval_main_risk_layout, 225);
        LAYOUT_TAG_MAP.put(R.layout.eval_main_total_loss_layout, 226);
        LAYOUT_TAG_MAP.put(R.layout.eval_main_vehicle_layout, 227);
        LAYOUT_TAG_MAP.put(R.layout.eval_material_adapter_item_layout, 228);
        LAYOUT_TAG_MAP.put(R.layout.eval_material_custom_fragment, 229);
        LAYOUT_TAG_MAP.put(R.layout.eval_material_group_fragment, 230);
        LAYOUT_TAG_MAP.put(R.layout.eval_material_result_adapter_layout, 231);
        LAYOUT_TAG_MAP.put(R.layout.eval_material_result_fragment, 232);
        LAYOUT_TAG_MAP.put(R.layout.eval_more_button_pop_layout, 233);
        LAYOUT_TAG_MAP.put(R.layout.eval_outside_adapter_item_layout, 234);
        LAYOUT_TAG_MAP.put(R.layout.eval_outside_custom_fragment, 235);
        LAYOUT_TAG_MAP.put(R.layout.eval_outside_group_fragment, 236);
        LAYOUT_TAG_MAP.put(R.layout.eval_outside_repair_result_fragment, 237);
        LAYOUT_TAG_MAP.put(R.layout.eval_outside_result_adapter_layout, 238);
        LAYOUT_TAG_MAP.put(R.layout.eval_part_collision_adapter_layout, 239);
        LAYOUT_TAG_MAP.put(R.layout.eval_part_custom_layout, 240);
        LAYOUT_TAG_MAP.put(R.layout.eval_part_extend_group_fragment_layout, 241);
        LAYOUT_TAG_MAP.put(R.layout.eval_part_group_adapter_item_layout, 242);
        LAYOUT_TAG_MAP.put(R.layout.eval_part_group_layout, 243);
        LAYOUT_TAG_MAP.put(R.layout.eval_part_key_name_fragment, 244);
        LAYOUT_TAG_MAP.put(R.layout.eval_part_list_fragment_layout, 245);
        LAYOUT_TAG_MAP.put(R.layout.eval_part_seconed_group_adapter_item_layout, 246);
        LAYOUT_TAG_MAP.put(R.layout.eval_pop_window_adapter_layout, 247);
        LAYOUT_TAG_MAP.put(R.layout.eval_popup_or_code_layout, 248);
        LAYOUT_TAG_MAP.put(R.layout.eval_popup_window_layout, 249);
        // 250 ends the fifth block: (250 - 1) / 50 = 4.
        LAYOUT_TAG_MAP.put(R.layout.eval_popup_window_vechicle_layout, 250);
        // 251 starts the sixth block: (251 - 1) / 50 = 5 sends it to createLayoutBinding3, whose
        // case labels are the LAYOUT_ constants declared just before that method rather than
        // literals.
        LAYOUT_TAG_MAP.put(R.layout.eval_popup_window_vechicle_vin_question, 251);
        LAYOUT_TAG_MAP.put(R.layout.eval_popup_window_vehicle_child_layout, 252);
        // 253 (eval_popwindow_layout) and 254 (eval_popwindow_layout2) differ only by the trailing
        // 2, which is also the only difference in their tag strings.
        LAYOUT_TAG_MAP.put(R.layout.eval_popwindow_layout, 253);
        LAYOUT_TAG_MAP.put(R.layout.eval_popwindow_layout2, 254);
        LAYOUT_TAG_MAP.put(R.layout.eval_query_branch_company_item_layout, 255);
        LAYOUT_TAG_MAP.put(R.layout.eval_query_company_item_layout, 256);
        LAYOUT_TAG_MAP.put(R.layout.eval_repair_child_item_layout, 257);
        LAYOUT_TAG_MAP.put(R.layout.eval_repair_custom_fragment, 258);
        LAYOUT_TAG_MAP.put(R.layout.eval_repair_group_fragment, 259);
        LAYOUT_TAG_MAP.put(R.layout.eval_repair_group_result_adapter_layout, 260);
        LAYOUT_TAG_MAP.put(R.layout.eval_repair_result_fragment, 261);
        LAYOUT_TAG_MAP.put(R.layout.eval_repair_search_fragment, 262);
        LAYOUT_TAG_MAP.put(R.layout.eval_repair_search_result_adapter_layout, 263);
        LAYOUT_TAG_MAP.put(R.layout.eval_repair_sub_fragment, 264);
        LAYOUT_TAG_MAP.put(R.layout.eval_repair_sub_result_adapter_layout, 265);
        LAYOUT_TAG_MAP.put(R.layout.eval_repair_worktype_adapter_item_layout, 266);
        LAYOUT_TAG_MAP.put(R.layout.eval_report_activity, 267);
        LAYOUT_TAG_MAP.put(R.layout.eval_report_item_layout, 268);
        LAYOUT_TAG_MAP.put(R.layout.eval_risk_activity, 269);
        LAYOUT_TAG_MAP.put(R.layout.eval_risk_detail_activity, 270);
        LAYOUT_TAG_MAP.put(R.layout.eval_risk_detail_item_layout, 271);
        LAYOUT_TAG_MAP.put(R.layout.eval_risk_eval_item_layout, 272);
        LAYOUT_TAG_MAP.put(R.layout.eval_risk_tip_item_layout, 273);
        LAYOUT_TAG_MAP.put(R.layout.eval_salv_adapter_item_layout, 274);
        LAYOUT_TAG_MAP.put(R.layout.eval_salv_custom_fragment, 275);
        LAYOUT_TAG_MAP.put(R.layout.eval_salv_group_fragment, 276);
        LAYOUT_TAG_MAP.put(R.layout.eval_salv_result_adapter_layout, 277);
        LAYOUT_TAG_MAP.put(R.layout.eval_salv_result_fragment, 278);
        LAYOUT_TAG_MAP.put(R.layout.eval_task_query_result_activity_layout, 279);
        // 280 is eval_vechile_layout_item; eval_fast_vechile_layout_item is a separate resource
        // put with 204, in the fifth block.
        LAYOUT_TAG_MAP.put(R.layout.eval_vechile_layout_item, 280);
        LAYOUT_TAG_MAP.put(R.layout.eval_vehicle_activity, 281);
        LAYOUT_TAG_MAP.put(R.layout.eval_vehicle_brand_item_layout, 282);
        LAYOUT_TAG_MAP.put(R.layout.eval_vehicle_byvinbrand_activity, 283);
        LAYOUT_TAG_MAP.put(R.layout.eval_vehicle_collision_adapter_layout, 284);
        LAYOUT_TAG_MAP.put(R.layout.eval_vehicle_collision_layout, 285);
        LAYOUT_TAG_MAP.put(R.layout.eval_vehicle_custom_activity, 286);
        LAYOUT_TAG_MAP.put(R.layout.eval_vehicle_info_layout, 287);
        LAYOUT_TAG_MAP.put(R.layout.eval_vehicle_search_activity, 288);
        LAYOUT_TAG_MAP.put(R.layout.loss_sheet_navi_activity, 289);
        // 290 is the largest number: (290 - 1) / 50 = 5. Adding a layout means a new number here,
        // a matching case in a switch method, a tag entry in LayoutIdMap, and larger initial
        // capacities for both tables if they are to stay exact.
        LAYOUT_TAG_MAP.put(R.layout.loss_sheet_ocr_activity, 290);
    }

  /**
   * Named case labels for local numbers 1..50, used by createBindingForLayout. A switch label must
   * be a compile-time constant, which a static final int with a literal initializer is. The
   * compiler rejects two equal labels inside one switch, but it cannot detect a value that
   * disagrees with the number LAYOUT_TAG_MAP gives the same layout.
   */
  private static final int LAYOUT_ECALBDSPOPUPSEARCHVOICE = 1;
  private static final int LAYOUT_EVALACTIVITYADDMATERIAL = 2;
  private static final int LAYOUT_EVALACTIVITYCREATEORDER = 3;
  private static final int LAYOUT_EVALACTIVITYEVAL = 4;
  private static final int LAYOUT_EVALACTIVITYLOGIN = 5;
  private static final int LAYOUT_EVALBASICINFOACTIVITY = 6;
  private static final int LAYOUT_EVALBDSACTIVITYCAMERALAYOUT = 7;
  /**
   * 8 pairs with the camera layout's portrait variant; the constant for the plain camera layout is
   * 7 on the line above.
   */
  private static final int LAYOUT_EVALBDSACTIVITYCAMERALAYOUTPORTRAIT = 8;
  private static final int LAYOUT_EVALBDSACTIVITYCARSERIES = 9;
  private static final int LAYOUT_EVALBDSACTIVITYCREATEORDER = 10;
  private static final int LAYOUT_EVALBDSACTIVITYCUSTOMVEHICLELAYOUT = 11;
  private static final int LAYOUT_EVALBDSACTIVITYEVALPARTDETAILLAYOUT = 12;
  private static final int LAYOUT_EVALBDSACTIVITYEVALTREELAYOUT = 13;
  private static final int LAYOUT_EVALBDSACTIVITYFASTEVALTREEADJACENTPARTLAYOUT = 14;
  private static final int LAYOUT_EVALBDSACTIVITYFASTEVALTREELAYOUT = 15;
  private static final int LAYOUT_EVALBDSACTIVITYLOOPGRAPH = 16;
  private static final int LAYOUT_EVALBDSACTIVITYMATERIALOBJECTION = 17;
  private static final int LAYOUT_EVALBDSACTIVITYMATERIALSMACHANICAL = 18;
  private static final int LAYOUT_EVALBDSACTIVITYORDERINFOLAYOUT = 19;
  private static final int LAYOUT_EVALBDSACTIVITYOUTREAPIROBJECTION = 20;
  private static final int LAYOUT_EVALBDSACTIVITYOUTREPAIRDETAILLAYOUT = 21;
  private static final int LAYOUT_EVALBDSACTIVITYPARTDETAILLAYOUT = 22;
  /**
   * The 2 in this constant's name comes from the layout name
   * eval_bds_activity_part_detail_layout2, not from any numbering scheme.
   */
  private static final int LAYOUT_EVALBDSACTIVITYPARTDETAILLAYOUT2 = 23;
  private static final int LAYOUT_EVALBDSACTIVITYPARTDETAILSCANLAYOUT = 24;
  private static final int LAYOUT_EVALBDSACTIVITYPICTUREDISPLAYLAYOUT = 25;
  private static final int LAYOUT_EVALBDSACTIVITYPICTUREDISPLAYZOOMLAYOUT = 26;
  private static final int LAYOUT_EVALBDSACTIVITYREPAIRLISTLAYOUT = 27;
  private static final int LAYOUT_EVALBDSACTIVITYREPAIRORDERIMAGEFULLSCREENLAYOUT = 28;
  private static final int LAYOUT_EVALBDSACTIVITYREPAIRORDERIMAGELAYOUT = 29;
  private static final int LAYOUT_EVALBDSACTIVITYREPAIRORDERSCREENCENTERLAYOUT = 30;
  private static final int LAYOUT_EVALBDSACTIVITYRISKASSESSMENT = 31;
  private static final int LAYOUT_EVALBDSACTIVITYSCREENCENTERLAYOUT = 32;
  private static final int LAYOUT_EVALBDSACTIVITYSEARCHFAST = 33;
  private static final int LAYOUT_EVALBDSACTIVITYSEARCHTREE = 34;
  private static final int LAYOUT_EVALBDSACTIVITYSELECTSYSTEMALBUMPICLAYOUT = 35;
  private static final int LAYOUT_EVALBDSACTIVITYSHOPPINGLISTLAYOUT = 36;
  private static final int LAYOUT_EVALBDSACTIVITYSUBMITTERLAYOUT = 37;
  private static final int LAYOUT_EVALBDSACTIVITYTASKLAYOUT = 38;
  private static final int LAYOUT_EVALBDSACTIVITYTASKQUERYLAYOUT = 39;
  private static final int LAYOUT_EVALBDSACTIVITYTRANSLATIONLAYOUT = 40;
  private static final int LAYOUT_EVALBDSACTIVITYUNTREATEDTASK = 41;
  private static final int LAYOUT_EVALBDSACTIVITYWEBVIEW = 42;
  private static final int LAYOUT_EVALBDSADAPTERBRANDHEADITEMLAYOUT = 43;
  private static final int LAYOUT_EVALBDSADAPTERBRANDITEMHEADLAYOUT = 44;
  private static final int LAYOUT_EVALBDSADAPTERBRANDITEMLAYOUT = 45;
  private static final int LAYOUT_EVALBDSADAPTERCARSERIESITEMLAYOUT = 46;
  private static final int LAYOUT_EVALBDSADAPTERCUSTOMBRANDITEMLAYOUT = 47;
  private static final int LAYOUT_EVALBDSADAPTERCUSTOMSERIESITEMLAYOUT = 48;
  private static final int LAYOUT_EVALBDSADAPTEREVALTASKITEMLAYOUT = 49;
  /**
   * 50 closes this run of named constants. Numbers 51..250 appear as bare literals in the next
   * four switch methods, and 251..290 get named constants again just before createLayoutBinding3.
   */
  private static final int LAYOUT_EVALBDSADAPTERHISTORYITEMLAYOUT = 50;

  // Creates the binding for layouts 1..50 after checking the root view's tag; unknown ids yield null.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Only numbers 1..50 arrive here from getDataBinder, and the tag is never null on that path
    // because getDataBinder throws on a missing tag before calling in.
    switch (layoutId) {
      // Local 1. The test calls equals on the string literal rather than on tag, so a tag that is
      // not a String simply fails the match instead of raising an exception from the comparison
      // itself.
      case  LAYOUT_ECALBDSPOPUPSEARCHVOICE: {
        if ("layout/ecal_bds_popup_search_voice_0".equals(tag)) {
          // Reached only when the tag matches exactly; the component and view are handed straight
          // to the binding's constructor.
          return new EcalBdsPopupSearchVoiceBindingImpl(component, view);
        }
        // String concatenation converts tag with String.valueOf, so the message shows whatever
        // object the view carried, for example a tag that names another layout or ends in
        // something other than _0.
        throw new IllegalArgumentException("The tag for ecal_bds_popup_search_voice is invalid. Received: " + tag);
      }
      // Local 2; (2 - 1) / 50 = 0 is what selects this method in getDataBinder.
      case  LAYOUT_EVALACTIVITYADDMATERIAL: {
        if ("layout/eval_activity_add_material_0".equals(tag)) {
          return new EvalActivityAddMaterialBindingImpl(component, view);
        }
        // Throwing rather than returning null means a view whose tag names some other layout fails
        // loudly here instead of producing no binding.
        throw new IllegalArgumentException("The tag for eval_activity_add_material is invalid. Received: " + tag);
      }
      // Local 3, eval_activity_create_order. It checks only its own tag, so a view inflated from
      // eval_bds_activity_create_order (local 10) is rejected here.
      case  LAYOUT_EVALACTIVITYCREATEORDER: {
        if ("layout/eval_activity_create_order_0".equals(tag)) {
          return new EvalActivityCreateOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_activity_create_order is invalid. Received: " + tag);
      }
      // Local 4. Like every case in this method it either returns or throws, so no case can fall
      // through into the next even though there are no break statements.
      case  LAYOUT_EVALACTIVITYEVAL: {
        if ("layout/eval_activity_eval_0".equals(tag)) {
          return new EvalActivityEvalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_activity_eval is invalid. Received: " + tag);
      }
      // Local 5, eval_activity_login; the tag comparison is case-sensitive, as String.equals is.
      case  LAYOUT_EVALACTIVITYLOGIN: {
        if ("layout/eval_activity_login_0".equals(tag)) {
          return new EvalActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_activity_login is invalid. Received: " + tag);
      }
      // Local 6, eval_basic_info_activity; the tag is the layout name wrapped as "layout/" + name
      // + "_0".
      case  LAYOUT_EVALBASICINFOACTIVITY: {
        if ("layout/eval_basic_info_activity_0".equals(tag)) {
          return new EvalBasicInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_basic_info_activity is invalid. Received: " + tag);
      }
      // Local 7, the plain camera layout. Its portrait sibling is local 8, and passing a portrait
      // view with id 7 throws because its tag ends in _portrait_0.
      case  LAYOUT_EVALBDSACTIVITYCAMERALAYOUT: {
        if ("layout/eval_bds_activity_camera_layout_0".equals(tag)) {
          return new EvalBdsActivityCameraLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_camera_layout is invalid. Received: " + tag);
      }
      // Local 8, the portrait camera layout, with its own binding class distinct from the one
      // built for 7.
      case  LAYOUT_EVALBDSACTIVITYCAMERALAYOUTPORTRAIT: {
        if ("layout/eval_bds_activity_camera_layout_portrait_0".equals(tag)) {
          return new EvalBdsActivityCameraLayoutPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_camera_layout_portrait is invalid. Received: " + tag);
      }
      // Local 9, eval_bds_activity_car_series; the series item and series fragment layouts have
      // numbers 46, 78 and 111 in other blocks.
      case  LAYOUT_EVALBDSACTIVITYCARSERIES: {
        if ("layout/eval_bds_activity_car_series_0".equals(tag)) {
          return new EvalBdsActivityCarSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_car_series is invalid. Received: " + tag);
      }
      // Local 10, eval_bds_activity_create_order, the counterpart of local 3 above; each name maps
      // to its own binding class.
      case  LAYOUT_EVALBDSACTIVITYCREATEORDER: {
        if ("layout/eval_bds_activity_create_order_0".equals(tag)) {
          return new EvalBdsActivityCreateOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_create_order is invalid. Received: " + tag);
      }
      // Local 11, the custom vehicle activity; the custom vehicle activities at 206 and 286 are
      // separate layouts with separate binding classes.
      case  LAYOUT_EVALBDSACTIVITYCUSTOMVEHICLELAYOUT: {
        if ("layout/eval_bds_activity_custom_vehicle_layout_0".equals(tag)) {
          return new EvalBdsActivityCustomVehicleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_custom_vehicle_layout is invalid. Received: " + tag);
      }
      // Local 12, eval_bds_activity_eval_part_detail_layout; not the same layout as
      // eval_bds_activity_part_detail_layout at 22.
      case  LAYOUT_EVALBDSACTIVITYEVALPARTDETAILLAYOUT: {
        if ("layout/eval_bds_activity_eval_part_detail_layout_0".equals(tag)) {
          return new EvalBdsActivityEvalPartDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_eval_part_detail_layout is invalid. Received: " + tag);
      }
      // Local 13, the eval tree activity; the fast variant is 15.
      case  LAYOUT_EVALBDSACTIVITYEVALTREELAYOUT: {
        if ("layout/eval_bds_activity_eval_tree_layout_0".equals(tag)) {
          return new EvalBdsActivityEvalTreeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_eval_tree_layout is invalid. Received: " + tag);
      }
      // Local 14, the activity form of the adjacent-part layout; the item form with a nearly
      // identical name is 114, in createLayoutBinding2.
      case  LAYOUT_EVALBDSACTIVITYFASTEVALTREEADJACENTPARTLAYOUT: {
        if ("layout/eval_bds_activity_fast_eval_tree_adjacent_part_layout_0".equals(tag)) {
          return new EvalBdsActivityFastEvalTreeAdjacentPartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_fast_eval_tree_adjacent_part_layout is invalid. Received: " + tag);
      }
      // Local 15, eval_bds_activity_fast_eval_tree_layout.
      case  LAYOUT_EVALBDSACTIVITYFASTEVALTREELAYOUT: {
        if ("layout/eval_bds_activity_fast_eval_tree_layout_0".equals(tag)) {
          return new EvalBdsActivityFastEvalTreeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_fast_eval_tree_layout is invalid. Received: " + tag);
      }
      // Local 16, eval_bds_activity_loop_graph.
      case  LAYOUT_EVALBDSACTIVITYLOOPGRAPH: {
        if ("layout/eval_bds_activity_loop_graph_0".equals(tag)) {
          return new EvalBdsActivityLoopGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_loop_graph is invalid. Received: " + tag);
      }
      // Local 17, the material objection activity; the outside-repair objection activity is 20.
      case  LAYOUT_EVALBDSACTIVITYMATERIALOBJECTION: {
        if ("layout/eval_bds_activity_material_objection_0".equals(tag)) {
          return new EvalBdsActivityMaterialObjectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_material_objection is invalid. Received: " + tag);
      }
      // Local 18. The resource name, the tag string and the binding class name all spell
      // machanical this way, and the three must keep matching character for character.
      case  LAYOUT_EVALBDSACTIVITYMATERIALSMACHANICAL: {
        if ("layout/eval_bds_activity_materials_machanical_0".equals(tag)) {
          return new EvalBdsActivityMaterialsMachanicalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_materials_machanical is invalid. Received: " + tag);
      }
      // Local 19, eval_bds_activity_order_info_layout.
      case  LAYOUT_EVALBDSACTIVITYORDERINFOLAYOUT: {
        if ("layout/eval_bds_activity_order_info_layout_0".equals(tag)) {
          return new EvalBdsActivityOrderInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_order_info_layout is invalid. Received: " + tag);
      }
      // Local 20. The tag is copied from the resource name exactly as written, out_reapir, and
      // would not match a tag spelled any other way.
      case  LAYOUT_EVALBDSACTIVITYOUTREAPIROBJECTION: {
        if ("layout/eval_bds_activity_out_reapir_objection_0".equals(tag)) {
          return new EvalBdsActivityOutReapirObjectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_out_reapir_objection is invalid. Received: " + tag);
      }
      // Local 21, the outside-repair detail activity; its name spells out_repair, unlike local 20.
      case  LAYOUT_EVALBDSACTIVITYOUTREPAIRDETAILLAYOUT: {
        if ("layout/eval_bds_activity_out_repair_detail_layout_0".equals(tag)) {
          return new EvalBdsActivityOutRepairDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_out_repair_detail_layout is invalid. Received: " + tag);
      }
      // Local 22, eval_bds_activity_part_detail_layout; local 23 is the same name with a trailing
      // 2.
      case  LAYOUT_EVALBDSACTIVITYPARTDETAILLAYOUT: {
        if ("layout/eval_bds_activity_part_detail_layout_0".equals(tag)) {
          return new EvalBdsActivityPartDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_part_detail_layout is invalid. Received: " + tag);
      }
      // Local 23. Its tag ends in layout2_0, so the digit must stay before the _0 suffix for the
      // match to succeed.
      case  LAYOUT_EVALBDSACTIVITYPARTDETAILLAYOUT2: {
        if ("layout/eval_bds_activity_part_detail_layout2_0".equals(tag)) {
          return new EvalBdsActivityPartDetailLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_part_detail_layout2 is invalid. Received: " + tag);
      }
      // Local 24, the part detail scan layout, a third layout beside 22 and 23 with its own
      // binding class.
      case  LAYOUT_EVALBDSACTIVITYPARTDETAILSCANLAYOUT: {
        if ("layout/eval_bds_activity_part_detail_scan_layout_0".equals(tag)) {
          return new EvalBdsActivityPartDetailScanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_part_detail_scan_layout is invalid. Received: " + tag);
      }
      // Local 25, the picture display activity; the item layout of the same name is 123 and the
      // zoom variant is 26.
      case  LAYOUT_EVALBDSACTIVITYPICTUREDISPLAYLAYOUT: {
        if ("layout/eval_bds_activity_picture_display_layout_0".equals(tag)) {
          return new EvalBdsActivityPictureDisplayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_picture_display_layout is invalid. Received: " + tag);
      }
      // Local 26, eval_bds_activity_picture_display_zoom_layout.
      case  LAYOUT_EVALBDSACTIVITYPICTUREDISPLAYZOOMLAYOUT: {
        if ("layout/eval_bds_activity_picture_display_zoom_layout_0".equals(tag)) {
          return new EvalBdsActivityPictureDisplayZoomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_picture_display_zoom_layout is invalid. Received: " + tag);
      }
      // Local 27, eval_bds_activity_repair_list_layout.
      case  LAYOUT_EVALBDSACTIVITYREPAIRLISTLAYOUT: {
        if ("layout/eval_bds_activity_repair_list_layout_0".equals(tag)) {
          return new EvalBdsActivityRepairListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_repair_list_layout is invalid. Received: " + tag);
      }
      // Local 28, the full-screen repair order image activity; the plain repair order image
      // activity is 29.
      case  LAYOUT_EVALBDSACTIVITYREPAIRORDERIMAGEFULLSCREENLAYOUT: {
        if ("layout/eval_bds_activity_repair_order_image_full_screen_layout_0".equals(tag)) {
          return new EvalBdsActivityRepairOrderImageFullScreenLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_repair_order_image_full_screen_layout is invalid. Received: " + tag);
      }
      // Local 29, eval_bds_activity_repair_order_image_layout.
      case  LAYOUT_EVALBDSACTIVITYREPAIRORDERIMAGELAYOUT: {
        if ("layout/eval_bds_activity_repair_order_image_layout_0".equals(tag)) {
          return new EvalBdsActivityRepairOrderImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_repair_order_image_layout is invalid. Received: " + tag);
      }
      // Local 30, the repair order screen-center activity; the plain screen-center activity is 32.
      case  LAYOUT_EVALBDSACTIVITYREPAIRORDERSCREENCENTERLAYOUT: {
        if ("layout/eval_bds_activity_repair_order_screen_center_layout_0".equals(tag)) {
          return new EvalBdsActivityRepairOrderScreenCenterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_repair_order_screen_center_layout is invalid. Received: " + tag);
      }
      // Local 31, eval_bds_activity_risk_assessment; eval_risk_activity at 269 is a different
      // layout.
      case  LAYOUT_EVALBDSACTIVITYRISKASSESSMENT: {
        if ("layout/eval_bds_activity_risk_assessment_0".equals(tag)) {
          return new EvalBdsActivityRiskAssessmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_risk_assessment is invalid. Received: " + tag);
      }
      // Local 32, eval_bds_activity_screen_center_layout.
      case  LAYOUT_EVALBDSACTIVITYSCREENCENTERLAYOUT: {
        if ("layout/eval_bds_activity_screen_center_layout_0".equals(tag)) {
          return new EvalBdsActivityScreenCenterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_screen_center_layout is invalid. Received: " + tag);
      }
      // Local 33, eval_bds_activity_search_fast; the tree search activity is 34.
      case  LAYOUT_EVALBDSACTIVITYSEARCHFAST: {
        if ("layout/eval_bds_activity_search_fast_0".equals(tag)) {
          return new EvalBdsActivitySearchFastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_search_fast is invalid. Received: " + tag);
      }
      // Local 34, eval_bds_activity_search_tree.
      case  LAYOUT_EVALBDSACTIVITYSEARCHTREE: {
        if ("layout/eval_bds_activity_search_tree_0".equals(tag)) {
          return new EvalBdsActivitySearchTreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_search_tree is invalid. Received: " + tag);
      }
      // Local 35, the system album picture selection activity.
      case  LAYOUT_EVALBDSACTIVITYSELECTSYSTEMALBUMPICLAYOUT: {
        if ("layout/eval_bds_activity_select_system_album_pic_layout_0".equals(tag)) {
          return new EvalBdsActivitySelectSystemAlbumPicLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_select_system_album_pic_layout is invalid. Received: " + tag);
      }
      // Local 36, the shopping list activity; the shopping list item, fragment and popup layouts
      // are 79, 112 and 139.
      case  LAYOUT_EVALBDSACTIVITYSHOPPINGLISTLAYOUT: {
        if ("layout/eval_bds_activity_shopping_list_layout_0".equals(tag)) {
          return new EvalBdsActivityShoppingListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_shopping_list_layout is invalid. Received: " + tag);
      }
      // Local 37, the submitter activity; its adapter item view is 80.
      case  LAYOUT_EVALBDSACTIVITYSUBMITTERLAYOUT: {
        if ("layout/eval_bds_activity_submitter_layout_0".equals(tag)) {
          return new EvalBdsActivitySubmitterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_submitter_layout is invalid. Received: " + tag);
      }
      // Local 38, eval_bds_activity_task_layout; the task query activity is 39.
      case  LAYOUT_EVALBDSACTIVITYTASKLAYOUT: {
        if ("layout/eval_bds_activity_task_layout_0".equals(tag)) {
          return new EvalBdsActivityTaskLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_task_layout is invalid. Received: " + tag);
      }
      // Local 39, eval_bds_activity_task_query_layout; eval_task_query_result_activity_layout at
      // 279 is a different layout.
      case  LAYOUT_EVALBDSACTIVITYTASKQUERYLAYOUT: {
        if ("layout/eval_bds_activity_task_query_layout_0".equals(tag)) {
          return new EvalBdsActivityTaskQueryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_task_query_layout is invalid. Received: " + tag);
      }
      // Local 40, eval_bds_activity_translation_layout; the popup view at 149 is spelled
      // transalation, and its tag must be kept as written.
      case  LAYOUT_EVALBDSACTIVITYTRANSLATIONLAYOUT: {
        if ("layout/eval_bds_activity_translation_layout_0".equals(tag)) {
          return new EvalBdsActivityTranslationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_translation_layout is invalid. Received: " + tag);
      }
      // Local 41, eval_bds_activity_untreated_task.
      case  LAYOUT_EVALBDSACTIVITYUNTREATEDTASK: {
        if ("layout/eval_bds_activity_untreated_task_0".equals(tag)) {
          return new EvalBdsActivityUntreatedTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_untreated_task is invalid. Received: " + tag);
      }
      // Local 42, eval_bds_activity_webview.
      case  LAYOUT_EVALBDSACTIVITYWEBVIEW: {
        if ("layout/eval_bds_activity_webview_0".equals(tag)) {
          return new EvalBdsActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_webview is invalid. Received: " + tag);
      }
      // Local 43, brand_head_item. Local 44 has the same words as brand_item_head, and swapping
      // the two tag strings would make both cases throw.
      case  LAYOUT_EVALBDSADAPTERBRANDHEADITEMLAYOUT: {
        if ("layout/eval_bds_adapter_brand_head_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterBrandHeadItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_brand_head_item_layout is invalid. Received: " + tag);
      }
      // Local 44, eval_bds_adapter_brand_item_head_layout.
      case  LAYOUT_EVALBDSADAPTERBRANDITEMHEADLAYOUT: {
        if ("layout/eval_bds_adapter_brand_item_head_layout_0".equals(tag)) {
          return new EvalBdsAdapterBrandItemHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_brand_item_head_layout is invalid. Received: " + tag);
      }
      // Local 45, eval_bds_adapter_brand_item_layout; the vehicle brand item at 282 is a separate
      // layout.
      case  LAYOUT_EVALBDSADAPTERBRANDITEMLAYOUT: {
        if ("layout/eval_bds_adapter_brand_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterBrandItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_brand_item_layout is invalid. Received: " + tag);
      }
      // Local 46, the car series item; the plain series item is 78.
      case  LAYOUT_EVALBDSADAPTERCARSERIESITEMLAYOUT: {
        if ("layout/eval_bds_adapter_car_series_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterCarSeriesItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_car_series_item_layout is invalid. Received: " + tag);
      }
      // Local 47, the custom brand item; the custom series item follows at 48.
      case  LAYOUT_EVALBDSADAPTERCUSTOMBRANDITEMLAYOUT: {
        if ("layout/eval_bds_adapter_custom_brand_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterCustomBrandItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_custom_brand_item_layout is invalid. Received: " + tag);
      }
      // Local 48, eval_bds_adapter_custom_series_item_layout.
      case  LAYOUT_EVALBDSADAPTERCUSTOMSERIESITEMLAYOUT: {
        if ("layout/eval_bds_adapter_custom_series_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterCustomSeriesItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_custom_series_item_layout is invalid. Received: " + tag);
      }
      // Local 49, eval_bds_adapter_eval_task_item_layout.
      case  LAYOUT_EVALBDSADAPTEREVALTASKITEMLAYOUT: {
        if ("layout/eval_bds_adapter_eval_task_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterEvalTaskItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_eval_task_item_layout is invalid. Received: " + tag);
      }
      // Local 50, the last case of this method, because (50 - 1) / 50 = 0 while 51 already moves
      // to the next block.
      case  LAYOUT_EVALBDSADAPTERHISTORYITEMLAYOUT: {
        if ("layout/eval_bds_adapter_history_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterHistoryItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_history_item_layout is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, which passes only 1..50 to this method, and each of those
    // has a case above. It returns null only for a direct call with another number.
    return null;
  }

  /**
   * Maps a layout number and a view's tag to the matching binding class, for one range of layouts.
   * Each supported layout needs three things kept in step: its case number, its exact tag string and
   * its binding class. Changing one without the others makes that layout fail when it is bound.
   */
  // Creates the binding for layout ids 51 to 100 after checking the view's tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Receives 51..100 from getDataBinder, where (n - 1) / 50 = 1. Case labels here are literals,
    // so each must be checked against LAYOUT_TAG_MAP by reading the number; for example
    // eval_bds_adapter_loss_history_item is put with 51 there and built by case 51.
    switch(localizedLayoutId) {
      // Local 51. Its resource name has no _layout ending, so the tag is "…loss_history_item_0";
      // adding _layout would break the match.
      case  51: {
        if ("layout/eval_bds_adapter_loss_history_item_0".equals(tag)) {
          return new EvalBdsAdapterLossHistoryItemBindingImpl(bindingComponent, view);
        }
        // As in the first block, a mismatched tag is an error rather than a null result, so the
        // caller sees which tag arrived.
        throw new IllegalArgumentException("The tag for eval_bds_adapter_loss_history_item is invalid. Received: " + tag);
      }
      // Local 52, eval_bds_adapter_material_item_layout; the material list and material search
      // list items follow at 53 and 54.
      case  52: {
        if ("layout/eval_bds_adapter_material_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterMaterialItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_material_item_layout is invalid. Received: " + tag);
      }
      // Local 53, the material list item; the repair material list item at 65 is a separate layout
      // whose tag lacks _layout.
      case  53: {
        if ("layout/eval_bds_adapter_material_list_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterMaterialListItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_material_list_item_layout is invalid. Received: " + tag);
      }
      // Local 54, eval_bds_adapter_material_search_list_item_layout.
      case  54: {
        if ("layout/eval_bds_adapter_material_search_list_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterMaterialSearchListItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_material_search_list_item_layout is invalid. Received: " + tag);
      }
      // Local 55, the mechanical adapter item; the mechanical fragment is 93, in this same method.
      case  55: {
        if ("layout/eval_bds_adapter_mechanical_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterMechanicalItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_mechanical_item_layout is invalid. Received: " + tag);
      }
      // Local 56, the outside-repair list item; the search variant is 57.
      case  56: {
        if ("layout/eval_bds_adapter_outrepair_list_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterOutrepairListItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_outrepair_list_item_layout is invalid. Received: " + tag);
      }
      // Local 57, eval_bds_adapter_outrepair_search_list_item_layout.
      case  57: {
        if ("layout/eval_bds_adapter_outrepair_search_list_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterOutrepairSearchListItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_outrepair_search_list_item_layout is invalid. Received: " + tag);
      }
      // Local 58, the part child tree item; the repair child tree item is 61.
      case  58: {
        if ("layout/eval_bds_adapter_part_child_tree_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterPartChildTreeItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_part_child_tree_item_layout is invalid. Received: " + tag);
      }
      // Local 59, the part list item; the part search list item is 60.
      case  59: {
        if ("layout/eval_bds_adapter_part_list_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterPartListItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_part_list_item_layout is invalid. Received: " + tag);
      }
      // Local 60, eval_bds_adapter_part_search_list_item_layout.
      case  60: {
        if ("layout/eval_bds_adapter_part_search_list_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterPartSearchListItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_part_search_list_item_layout is invalid. Received: " + tag);
      }
      // Local 61, eval_bds_adapter_repair_child_tree_item_layout.
      case  61: {
        if ("layout/eval_bds_adapter_repair_child_tree_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterRepairChildTreeItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_child_tree_item_layout is invalid. Received: " + tag);
      }
      // Local 62, the repair first tree item, distinct from the child tree item at 61.
      case  62: {
        if ("layout/eval_bds_adapter_repair_first_tree_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterRepairFirstTreeItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_first_tree_item_layout is invalid. Received: " + tag);
      }
      // Local 63, repair_list_item_layout; local 64 inserts _tree_, and the two tags must not be
      // swapped.
      case  63: {
        if ("layout/eval_bds_adapter_repair_list_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterRepairListItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_list_item_layout is invalid. Received: " + tag);
      }
      // Local 64, eval_bds_adapter_repair_list_tree_item_layout.
      case  64: {
        if ("layout/eval_bds_adapter_repair_list_tree_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterRepairListTreeItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_list_tree_item_layout is invalid. Received: " + tag);
      }
      // Local 65. This name and the three after it (66 aside) end in _item with no _layout, so
      // their tags end in item_0.
      case  65: {
        if ("layout/eval_bds_adapter_repair_material_list_item_0".equals(tag)) {
          return new EvalBdsAdapterRepairMaterialListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_material_list_item is invalid. Received: " + tag);
      }
      // Local 66, eval_bds_adapter_repair_name_list_item_layout, which does keep the _layout
      // ending.
      case  66: {
        if ("layout/eval_bds_adapter_repair_name_list_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterRepairNameListItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_name_list_item_layout is invalid. Received: " + tag);
      }
      // Local 67, the repair outside-repair list item; its name spells out_repair with an
      // underscore, unlike the outrepair items at 56 and 57.
      case  67: {
        if ("layout/eval_bds_adapter_repair_out_repair_list_item_0".equals(tag)) {
          return new EvalBdsAdapterRepairOutRepairListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_out_repair_list_item is invalid. Received: " + tag);
      }
      // Local 68, eval_bds_adapter_repair_part_list_item.
      case  68: {
        if ("layout/eval_bds_adapter_repair_part_list_item_0".equals(tag)) {
          return new EvalBdsAdapterRepairPartListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_part_list_item is invalid. Received: " + tag);
      }
      // Local 69, eval_bds_adapter_repair_repair_list_item; the doubled word is part of the
      // resource name and of the tag.
      case  69: {
        if ("layout/eval_bds_adapter_repair_repair_list_item_0".equals(tag)) {
          return new EvalBdsAdapterRepairRepairListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_repair_list_item is invalid. Received: " + tag);
      }
      // Local 70, the repair task item; the untreated task item is 71.
      case  70: {
        if ("layout/eval_bds_adapter_repair_task_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterRepairTaskItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_task_item_layout is invalid. Received: " + tag);
      }
      // Local 71, eval_bds_adapter_repair_untreated_task_item_layout.
      case  71: {
        if ("layout/eval_bds_adapter_repair_untreated_task_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterRepairUntreatedTaskItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_untreated_task_item_layout is invalid. Received: " + tag);
      }
      // Local 72, the risk hint item; the plain risk item is 73.
      case  72: {
        if ("layout/eval_bds_adapter_risk_hint_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterRiskHintItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_risk_hint_item_layout is invalid. Received: " + tag);
      }
      // Local 73, eval_bds_adapter_risk_item_layout.
      case  73: {
        if ("layout/eval_bds_adapter_risk_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterRiskItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_risk_item_layout is invalid. Received: " + tag);
      }
      // Local 74, risk_loss_item2_layout, whose 2 sits before _layout; local 75 has no digit.
      case  74: {
        if ("layout/eval_bds_adapter_risk_loss_item2_layout_0".equals(tag)) {
          return new EvalBdsAdapterRiskLossItem2LayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_risk_loss_item2_layout is invalid. Received: " + tag);
      }
      // Local 75, eval_bds_adapter_risk_loss_item_layout.
      case  75: {
        if ("layout/eval_bds_adapter_risk_loss_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterRiskLossItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_risk_loss_item_layout is invalid. Received: " + tag);
      }
      // Local 76, eval_bds_adapter_rv_item_layout.
      case  76: {
        if ("layout/eval_bds_adapter_rv_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterRvItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_rv_item_layout is invalid. Received: " + tag);
      }
      // Local 77, the screen-center image adapter item; the repair order screen image item is 124,
      // with its own spelling.
      case  77: {
        if ("layout/eval_bds_adapter_screen_center_image_layout_0".equals(tag)) {
          return new EvalBdsAdapterScreenCenterImageLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_screen_center_image_layout is invalid. Received: " + tag);
      }
      // Local 78, the plain series item; the car series item at 46 and custom series item at 48
      // are handled in the first method.
      case  78: {
        if ("layout/eval_bds_adapter_series_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterSeriesItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_series_item_layout is invalid. Received: " + tag);
      }
      // Local 79, the shopping list adapter item, again without a _layout ending in its tag.
      case  79: {
        if ("layout/eval_bds_adapter_shopping_list_item_0".equals(tag)) {
          return new EvalBdsAdapterShoppingListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_shopping_list_item is invalid. Received: " + tag);
      }
      // Local 80, the submitter item view; its tag ends in item_view_0.
      case  80: {
        if ("layout/eval_bds_adapter_submitter_item_view_0".equals(tag)) {
          return new EvalBdsAdapterSubmitterItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_submitter_item_view is invalid. Received: " + tag);
      }
      // Local 81, the translation item view, spelled translation here.
      case  81: {
        if ("layout/eval_bds_adapter_translation_item_view_0".equals(tag)) {
          return new EvalBdsAdapterTranslationItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_translation_item_view is invalid. Received: " + tag);
      }
      // Local 82, the vehicle adapter item; the vehicle fragment is 113 and the vehicle list
      // layout 131.
      case  82: {
        if ("layout/eval_bds_adapter_vehicle_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterVehicleItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_vehicle_item_layout is invalid. Received: " + tag);
      }
      // Local 83, the camera base activity; the image preview activity is 84.
      case  83: {
        if ("layout/eval_bds_camera_activity_base_0".equals(tag)) {
          return new EvalBdsCameraActivityBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_camera_activity_base is invalid. Received: " + tag);
      }
      // Local 84, eval_bds_camera_activity_image_preview.
      case  84: {
        if ("layout/eval_bds_camera_activity_image_preview_0".equals(tag)) {
          return new EvalBdsCameraActivityImagePreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_camera_activity_image_preview is invalid. Received: " + tag);
      }
      // Local 85, the brand fragment; the brand popup is 135.
      case  85: {
        if ("layout/eval_bds_fragment_brand_layout_0".equals(tag)) {
          return new EvalBdsFragmentBrandLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_brand_layout is invalid. Received: " + tag);
      }
      // Local 86, the fast eval tree custom fragment; the part fragment and part popup fragment of
      // the same family are 87 and 88.
      case  86: {
        if ("layout/eval_bds_fragment_fast_eval_tree_custom_layout_0".equals(tag)) {
          return new EvalBdsFragmentFastEvalTreeCustomLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_fast_eval_tree_custom_layout is invalid. Received: " + tag);
      }
      // Local 87, eval_bds_fragment_fast_eval_tree_part_layout.
      case  87: {
        if ("layout/eval_bds_fragment_fast_eval_tree_part_layout_0".equals(tag)) {
          return new EvalBdsFragmentFastEvalTreePartLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_fast_eval_tree_part_layout is invalid. Received: " + tag);
      }
      // Local 88, eval_bds_fragment_fast_eval_tree_part_pop_layout.
      case  88: {
        if ("layout/eval_bds_fragment_fast_eval_tree_part_pop_layout_0".equals(tag)) {
          return new EvalBdsFragmentFastEvalTreePartPopLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_fast_eval_tree_part_pop_layout is invalid. Received: " + tag);
      }
      // Local 89, the material custom fragment; similar custom fragments are 199 and 229 in later
      // blocks.
      case  89: {
        if ("layout/eval_bds_fragment_material_custom_0".equals(tag)) {
          return new EvalBdsFragmentMaterialCustomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_material_custom is invalid. Received: " + tag);
      }
      // Local 90, eval_bds_fragment_material_layout.
      case  90: {
        if ("layout/eval_bds_fragment_material_layout_0".equals(tag)) {
          return new EvalBdsFragmentMaterialLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_material_layout is invalid. Received: " + tag);
      }
      // Local 91, the material search fragment.
      case  91: {
        if ("layout/eval_bds_fragment_material_search_layout_0".equals(tag)) {
          return new EvalBdsFragmentMaterialSearchLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_material_search_layout is invalid. Received: " + tag);
      }
      // Local 92, eval_bds_fragment_materials, in the plural; local 90 is the singular material
      // layout.
      case  92: {
        if ("layout/eval_bds_fragment_materials_0".equals(tag)) {
          return new EvalBdsFragmentMaterialsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_materials is invalid. Received: " + tag);
      }
      // Local 93, the mechanical fragment, paired with the mechanical adapter item at 55.
      case  93: {
        if ("layout/eval_bds_fragment_mechanical_0".equals(tag)) {
          return new EvalBdsFragmentMechanicalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_mechanical is invalid. Received: " + tag);
      }
      // Local 94, the outside-repair custom fragment; the outrepair layout and search fragments
      // follow at 95 and 96.
      case  94: {
        if ("layout/eval_bds_fragment_outrepair_custom_0".equals(tag)) {
          return new EvalBdsFragmentOutrepairCustomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_outrepair_custom is invalid. Received: " + tag);
      }
      // Local 95, eval_bds_fragment_outrepair_layout.
      case  95: {
        if ("layout/eval_bds_fragment_outrepair_layout_0".equals(tag)) {
          return new EvalBdsFragmentOutrepairLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_outrepair_layout is invalid. Received: " + tag);
      }
      // Local 96, eval_bds_fragment_outrepair_search_layout.
      case  96: {
        if ("layout/eval_bds_fragment_outrepair_search_layout_0".equals(tag)) {
          return new EvalBdsFragmentOutrepairSearchLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_outrepair_search_layout is invalid. Received: " + tag);
      }
      // Local 97, the part fragment; the part popup fragment is 98.
      case  97: {
        if ("layout/eval_bds_fragment_part_layout_0".equals(tag)) {
          return new EvalBdsFragmentPartLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_part_layout is invalid. Received: " + tag);
      }
      // Local 98, eval_bds_fragment_part_pop_layout; the repair popup fragment is 106.
      case  98: {
        if ("layout/eval_bds_fragment_part_pop_layout_0".equals(tag)) {
          return new EvalBdsFragmentPartPopLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_part_pop_layout is invalid. Received: " + tag);
      }
      // Local 99, eval_bds_fragment_part_replace_custom.
      case  99: {
        if ("layout/eval_bds_fragment_part_replace_custom_0".equals(tag)) {
          return new EvalBdsFragmentPartReplaceCustomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_part_replace_custom is invalid. Received: " + tag);
      }
      // Local 100, the last case here, since (100 - 1) / 50 = 1 and 101 moves to
      // createLayoutBinding2.
      case  100: {
        if ("layout/eval_bds_fragment_part_search_layout_0".equals(tag)) {
          return new EvalBdsFragmentPartSearchLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_part_search_layout is invalid. Received: " + tag);
      }
    }
    // Unreached through getDataBinder, which sends only 51..100 here, and each has a case above.
    return null;
  }

  private static final int INTERNAL_LAYOUT_ID_3 = 3;

  // Maps internal layout ids 101 to 150 to their bindings, checking each view's layout tag first.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the local number, 101..150 on this path because (n - 1) / 50 = 2, and tag is
    // the non-null tag already fetched by getDataBinder.
    switch(internalId) {
      // Local 101, the repair custom fragment; the other repair custom fragments are 201 and 258.
      case 101: {
        if ("layout/eval_bds_fragment_repair_custom_0".equals(tag)) {
          return new EvalBdsFragmentRepairCustomBindingImpl(component, view);
        }
        // A wrong tag throws at once, so a view can never be bound with the binding class of a
        // layout it was not inflated from.
        throw new IllegalArgumentException("The tag for eval_bds_fragment_repair_custom is invalid. Received: " + tag);
      }
      // Local 102, eval_bds_fragment_repair_layout.
      case 102: {
        if ("layout/eval_bds_fragment_repair_layout_0".equals(tag)) {
          return new EvalBdsFragmentRepairLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_repair_layout is invalid. Received: " + tag);
      }
      // Local 103, the repair material list fragment; the three lists after it, 104, 105 and 107,
      // follow the same naming.
      case 103: {
        if ("layout/eval_bds_fragment_repair_material_list_0".equals(tag)) {
          return new EvalBdsFragmentRepairMaterialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_repair_material_list is invalid. Received: " + tag);
      }
      // Local 104, eval_bds_fragment_repair_outrepair_list.
      case 104: {
        if ("layout/eval_bds_fragment_repair_outrepair_list_0".equals(tag)) {
          return new EvalBdsFragmentRepairOutrepairListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_repair_outrepair_list is invalid. Received: " + tag);
      }
      // Local 105, eval_bds_fragment_repair_part_list.
      case 105: {
        if ("layout/eval_bds_fragment_repair_part_list_0".equals(tag)) {
          return new EvalBdsFragmentRepairPartListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_repair_part_list is invalid. Received: " + tag);
      }
      // Local 106, the repair popup fragment, distinct from the part popup fragment at 98.
      case 106: {
        if ("layout/eval_bds_fragment_repair_pop_layout_0".equals(tag)) {
          return new EvalBdsFragmentRepairPopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_repair_pop_layout is invalid. Received: " + tag);
      }
      // Local 107, eval_bds_fragment_repair_repair_list, with the doubled word kept in the tag.
      case 107: {
        if ("layout/eval_bds_fragment_repair_repair_list_0".equals(tag)) {
          return new EvalBdsFragmentRepairRepairListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_repair_repair_list is invalid. Received: " + tag);
      }
      // Local 108, the repair search fragment.
      case 108: {
        if ("layout/eval_bds_fragment_repair_search_layout_0".equals(tag)) {
          return new EvalBdsFragmentRepairSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_repair_search_layout is invalid. Received: " + tag);
      }
      // Local 109, the risk fragment; the risk assessment activity is 31 and the risk activity
      // 269.
      case 109: {
        if ("layout/eval_bds_fragment_risk_0".equals(tag)) {
          return new EvalBdsFragmentRiskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_risk is invalid. Received: " + tag);
      }
      // Local 110, eval_bds_fragment_search_history.
      case 110: {
        if ("layout/eval_bds_fragment_search_history_0".equals(tag)) {
          return new EvalBdsFragmentSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_search_history is invalid. Received: " + tag);
      }
      // Local 111, the series fragment.
      case 111: {
        if ("layout/eval_bds_fragment_series_layout_0".equals(tag)) {
          return new EvalBdsFragmentSeriesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_series_layout is invalid. Received: " + tag);
      }
      // Local 112, the shopping list fragment; the shopping list popup is 139 and the shopping
      // fragment 147.
      case 112: {
        if ("layout/eval_bds_fragment_shopping_list_0".equals(tag)) {
          return new EvalBdsFragmentShoppingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_shopping_list is invalid. Received: " + tag);
      }
      // Local 113, the vehicle fragment.
      case 113: {
        if ("layout/eval_bds_fragment_vehicle_layout_0".equals(tag)) {
          return new EvalBdsFragmentVehicleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_vehicle_layout is invalid. Received: " + tag);
      }
      // Local 114, the item form of the adjacent-part layout; the activity form at 14 is handled
      // by createBindingForLayout.
      case 114: {
        if ("layout/eval_bds_item_fast_eval_tree_adjacent_part_layout_0".equals(tag)) {
          return new EvalBdsItemFastEvalTreeAdjacentPartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_fast_eval_tree_adjacent_part_layout is invalid. Received: " + tag);
      }
      // Local 115; its tag is one of the longest in the class, and any change to the name must be
      // made in the tag, the LayoutIdMap key and the class name together.
      case 115: {
        if ("layout/eval_bds_item_fast_eval_tree_adjacent_part_operate_repair_layout_0".equals(tag)) {
          return new EvalBdsItemFastEvalTreeAdjacentPartOperateRepairLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_fast_eval_tree_adjacent_part_operate_repair_layout is invalid. Received: " + tag);
      }
      // Local 116, eval_bds_item_fast_eval_tree_part_child_tree_layout.
      case 116: {
        if ("layout/eval_bds_item_fast_eval_tree_part_child_tree_layout_0".equals(tag)) {
          return new EvalBdsItemFastEvalTreePartChildTreeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_fast_eval_tree_part_child_tree_layout is invalid. Received: " + tag);
      }
      // Local 117, the fast eval tree part operate-repair item; the pop variant is 120.
      case 117: {
        if ("layout/eval_bds_item_fast_eval_tree_part_operate_repair_layout_0".equals(tag)) {
          return new EvalBdsItemFastEvalTreePartOperateRepairLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_fast_eval_tree_part_operate_repair_layout is invalid. Received: " + tag);
      }
      // Local 118, the pop fragment item; local 119 adds _more before _layout.
      case 118: {
        if ("layout/eval_bds_item_fast_eval_tree_pop_fragment_layout_0".equals(tag)) {
          return new EvalBdsItemFastEvalTreePopFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_fast_eval_tree_pop_fragment_layout is invalid. Received: " + tag);
      }
      // Local 119, eval_bds_item_fast_eval_tree_pop_fragment_more_layout.
      case 119: {
        if ("layout/eval_bds_item_fast_eval_tree_pop_fragment_more_layout_0".equals(tag)) {
          return new EvalBdsItemFastEvalTreePopFragmentMoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_fast_eval_tree_pop_fragment_more_layout is invalid. Received: " + tag);
      }
      // Local 120, eval_bds_item_fast_eval_tree_pop_part_operate_repair_layout.
      case 120: {
        if ("layout/eval_bds_item_fast_eval_tree_pop_part_operate_repair_layout_0".equals(tag)) {
          return new EvalBdsItemFastEvalTreePopPartOperateRepairLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_fast_eval_tree_pop_part_operate_repair_layout is invalid. Received: " + tag);
      }
      // Local 121, the recommend item; the more variant is 122.
      case 121: {
        if ("layout/eval_bds_item_fast_eval_tree_recommend_layout_0".equals(tag)) {
          return new EvalBdsItemFastEvalTreeRecommendLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_fast_eval_tree_recommend_layout is invalid. Received: " + tag);
      }
      // Local 122, eval_bds_item_fast_eval_tree_recommend_more_layout.
      case 122: {
        if ("layout/eval_bds_item_fast_eval_tree_recommend_more_layout_0".equals(tag)) {
          return new EvalBdsItemFastEvalTreeRecommendMoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_fast_eval_tree_recommend_more_layout is invalid. Received: " + tag);
      }
      // Local 123, the picture display item, distinct from the activity layout at 25.
      case 123: {
        if ("layout/eval_bds_item_picture_display_layout_0".equals(tag)) {
          return new EvalBdsItemPictureDisplayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_picture_display_layout is invalid. Received: " + tag);
      }
      // Local 124. Its resource name, tag and class all use the spelling cennter, and the tag only
      // matches when it is written that way.
      case 124: {
        if ("layout/eval_bds_item_repair_order_screen_cennter_image_layout_0".equals(tag)) {
          return new EvalBdsItemRepairOrderScreenCennterImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_repair_order_screen_cennter_image_layout is invalid. Received: " + tag);
      }
      // Local 125, the search part operate-repair item.
      case 125: {
        if ("layout/eval_bds_item_search_part_operate_repair_layout_0".equals(tag)) {
          return new EvalBdsItemSearchPartOperateRepairLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_search_part_operate_repair_layout is invalid. Received: " + tag);
      }
      // Local 126, the search recommend more item.
      case 126: {
        if ("layout/eval_bds_item_search_recommend_more_layout_0".equals(tag)) {
          return new EvalBdsItemSearchRecommendMoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_search_recommend_more_layout is invalid. Received: " + tag);
      }
      // Local 127, eval_bds_item_search_result_layout.
      case 127: {
        if ("layout/eval_bds_item_search_result_layout_0".equals(tag)) {
          return new EvalBdsItemSearchResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_search_result_layout is invalid. Received: " + tag);
      }
      // Local 128, the task query item; the task query activity is 39.
      case 128: {
        if ("layout/eval_bds_item_task_query_layout_0".equals(tag)) {
          return new EvalBdsItemTaskQueryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_task_query_layout is invalid. Received: " + tag);
      }
      // Local 129, eval_bds_linear_suggest.
      case 129: {
        if ("layout/eval_bds_linear_suggest_0".equals(tag)) {
          return new EvalBdsLinearSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_linear_suggest is invalid. Received: " + tag);
      }
      // Local 130, the price list layout; the vehicle list layout is 131.
      case 130: {
        if ("layout/eval_bds_list_price_layout_0".equals(tag)) {
          return new EvalBdsListPriceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_list_price_layout is invalid. Received: " + tag);
      }
      // Local 131, eval_bds_list_vehicle_layout.
      case 131: {
        if ("layout/eval_bds_list_vehicle_layout_0".equals(tag)) {
          return new EvalBdsListVehicleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_list_vehicle_layout is invalid. Received: " + tag);
      }
      // Local 132, the add-note popup; the popups that follow through 140 share the eval_bds_pop_
      // prefix.
      case 132: {
        if ("layout/eval_bds_pop_add_note_0".equals(tag)) {
          return new EvalBdsPopAddNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_pop_add_note is invalid. Received: " + tag);
      }
      // Local 133, eval_bds_pop_affirm_repair_type.
      case 133: {
        if ("layout/eval_bds_pop_affirm_repair_type_0".equals(tag)) {
          return new EvalBdsPopAffirmRepairTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_pop_affirm_repair_type is invalid. Received: " + tag);
      }
      // Local 134, eval_bds_pop_affirm_vehicle_model.
      case 134: {
        if ("layout/eval_bds_pop_affirm_vehicle_model_0".equals(tag)) {
          return new EvalBdsPopAffirmVehicleModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_pop_affirm_vehicle_model is invalid. Received: " + tag);
      }
      // Local 135, the brand popup, separate from the brand fragment at 85.
      case 135: {
        if ("layout/eval_bds_pop_brand_layout_0".equals(tag)) {
          return new EvalBdsPopBrandLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_pop_brand_layout is invalid. Received: " + tag);
      }
      // Local 136, eval_bds_pop_please_expect.
      case 136: {
        if ("layout/eval_bds_pop_please_expect_0".equals(tag)) {
          return new EvalBdsPopPleaseExpectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_pop_please_expect is invalid. Received: " + tag);
      }
      // Local 137, the series popup.
      case 137: {
        if ("layout/eval_bds_pop_series_layout_0".equals(tag)) {
          return new EvalBdsPopSeriesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_pop_series_layout is invalid. Received: " + tag);
      }
      // Local 138, eval_bds_pop_set_structure.
      case 138: {
        if ("layout/eval_bds_pop_set_structure_0".equals(tag)) {
          return new EvalBdsPopSetStructureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_pop_set_structure is invalid. Received: " + tag);
      }
      // Local 139, the shopping list popup.
      case 139: {
        if ("layout/eval_bds_pop_shopping_list_0".equals(tag)) {
          return new EvalBdsPopShoppingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_pop_shopping_list is invalid. Received: " + tag);
      }
      // Local 140, eval_bds_pop_window_item_repair_degree_layout; the popup layouts from 141 on
      // use the prefix eval_bds_popup_ instead of eval_bds_pop_.
      case 140: {
        if ("layout/eval_bds_pop_window_item_repair_degree_layout_0".equals(tag)) {
          return new EvalBdsPopWindowItemRepairDegreeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_pop_window_item_repair_degree_layout is invalid. Received: " + tag);
      }
      // Local 141, eval_bds_popup_tree_detail.
      case 141: {
        if ("layout/eval_bds_popup_tree_detail_0".equals(tag)) {
          return new EvalBdsPopupTreeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_popup_tree_detail is invalid. Received: " + tag);
      }
      // Local 142, the audit popup window; its item layout is 143.
      case 142: {
        if ("layout/eval_bds_popup_window_audit_0".equals(tag)) {
          return new EvalBdsPopupWindowAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_popup_window_audit is invalid. Received: " + tag);
      }
      // Local 143, eval_bds_popup_window_audit_item.
      case 143: {
        if ("layout/eval_bds_popup_window_audit_item_0".equals(tag)) {
          return new EvalBdsPopupWindowAuditItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_popup_window_audit_item is invalid. Received: " + tag);
      }
      // Local 144, eval_bds_popup_window_order.
      case 144: {
        if ("layout/eval_bds_popup_window_order_0".equals(tag)) {
          return new EvalBdsPopupWindowOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_popup_window_order is invalid. Received: " + tag);
      }
      // Local 145, eval_bds_popup_window_report.
      case 145: {
        if ("layout/eval_bds_popup_window_report_0".equals(tag)) {
          return new EvalBdsPopupWindowReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_popup_window_report is invalid. Received: " + tag);
      }
      // Local 146, eval_bds_remark, whose tag is among the shortest in the class.
      case 146: {
        if ("layout/eval_bds_remark_0".equals(tag)) {
          return new EvalBdsRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_remark is invalid. Received: " + tag);
      }
      // Local 147, the shopping fragment; the shopping list view is 148.
      case 147: {
        if ("layout/eval_bds_shopping_fragment_0".equals(tag)) {
          return new EvalBdsShoppingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_shopping_fragment is invalid. Received: " + tag);
      }
      // Local 148, eval_bds_shopping_list_view.
      case 148: {
        if ("layout/eval_bds_shopping_list_view_0".equals(tag)) {
          return new EvalBdsShoppingListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_shopping_list_view is invalid. Received: " + tag);
      }
      // Local 149. The tag uses the spelling transalation exactly as the resource name does; the
      // translation activity at 40 is spelled differently.
      case 149: {
        if ("layout/eval_bds_transalation_pop_view_0".equals(tag)) {
          return new EvalBdsTransalationPopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_transalation_pop_view is invalid. Received: " + tag);
      }
      // Local 150, the last case here, since (150 - 1) / 50 = 2.
      case 150: {
        if ("layout/eval_care_eval_fragment_0".equals(tag)) {
          return new EvalCareEvalFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_care_eval_fragment is invalid. Received: " + tag);
      }
    }
    // Unreached through getDataBinder, which sends only 101..150 here, and each has a case above.
    return null;
  }

    private static final int BINDING_BLOCK = 4;

    // Creates the binding for layout indices 151 to 200 after checking the root view's tag.
    private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View root, int localizedLayoutIndex, Object tag) {
        // root is the same view the other switch methods call view; localizedLayoutIndex is
        // 151..200 on this path because (n - 1) / 50 = 3.
        switch(localizedLayoutIndex) {
            // Local 151, the collision search layout; the collision site activity and list item
            // follow at 152 and 153.
            case 151: {
                if ("layout/eval_collision_search_layout_0".equals(tag)) {
                    return new EvalCollisionSearchLayoutBindingImpl(bindingComponent, root);
                }
                // As in every block, the message carries the received tag so a mismatch can be
                // traced to the view that carried it.
                throw new IllegalArgumentException("The tag for eval_collision_search_layout is invalid. Received: " + tag);
            }
            // Local 152, eval_collision_site_layout_activity.
            case 152: {
                if ("layout/eval_collision_site_layout_activity_0".equals(tag)) {
                    return new EvalCollisionSiteLayoutActivityBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_collision_site_layout_activity is invalid. Received: " + tag);
            }
            // Local 153, eval_collision_site_list_item_layout.
            case 153: {
                if ("layout/eval_collision_site_list_item_layout_0".equals(tag)) {
                    return new EvalCollisionSiteListItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_collision_site_list_item_layout is invalid. Received: " + tag);
            }
            // Local 154, eval_confirm_inquiry_activity.
            case 154: {
                if ("layout/eval_confirm_inquiry_activity_0".equals(tag)) {
                    return new EvalConfirmInquiryActivityBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_confirm_inquiry_activity is invalid. Received: " + tag);
            }
            // Local 155, eval_confirm_receipt_address_activity.
            case 155: {
                if ("layout/eval_confirm_receipt_address_activity_0".equals(tag)) {
                    return new EvalConfirmReceiptAddressActivityBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_confirm_receipt_address_activity is invalid. Received: " + tag);
            }
            // Local 156. The tag keeps the spelling dailedlist from the resource name, while the
            // lists from 157 on are spelled detailed_list.
            case 156: {
                if ("layout/eval_dailedlist_part_fragment_0".equals(tag)) {
                    return new EvalDailedlistPartFragmentBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_dailedlist_part_fragment is invalid. Received: " + tag);
            }
            // Local 157, eval_detailed_list_delete_part_item_layout.
            case 157: {
                if ("layout/eval_detailed_list_delete_part_item_layout_0".equals(tag)) {
                    return new EvalDetailedListDeletePartItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_detailed_list_delete_part_item_layout is invalid. Received: " + tag);
            }
            // Local 158, the detailed material item; the detailed material list is 159.
            case 158: {
                if ("layout/eval_detailed_list_material_item_layout_0".equals(tag)) {
                    return new EvalDetailedListMaterialItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_detailed_list_material_item_layout is invalid. Received: " + tag);
            }
            // Local 159, eval_detailed_list_material_layout.
            case 159: {
                if ("layout/eval_detailed_list_material_layout_0".equals(tag)) {
                    return new EvalDetailedListMaterialLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_detailed_list_material_layout is invalid. Received: " + tag);
            }
            // Local 160, the detailed outside-repair item.
            case 160: {
                if ("layout/eval_detailed_list_outside_repair_item_layout_0".equals(tag)) {
                    return new EvalDetailedListOutsideRepairItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_detailed_list_outside_repair_item_layout is invalid. Received: " + tag);
            }
            // Local 161. The resource name ends in repairl_layout, and the tag must keep that l
            // for the match to succeed.
            case 161: {
                if ("layout/eval_detailed_list_outside_repairl_layout_0".equals(tag)) {
                    return new EvalDetailedListOutsideRepairlLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_detailed_list_outside_repairl_layout is invalid. Received: " + tag);
            }
            // Local 162, the detailed part item; the fast part item is 193.
            case 162: {
                if ("layout/eval_detailed_list_part_item_layout_0".equals(tag)) {
                    return new EvalDetailedListPartItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_detailed_list_part_item_layout is invalid. Received: " + tag);
            }
            // Local 163, the detailed repair item; the detailed repair list is 164.
            case 163: {
                if ("layout/eval_detailed_list_repair_item_layout_0".equals(tag)) {
                    return new EvalDetailedListRepairItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_detailed_list_repair_item_layout is invalid. Received: " + tag);
            }
            // Local 164, eval_detailed_list_repair_layout.
            case 164: {
                if ("layout/eval_detailed_list_repair_layout_0".equals(tag)) {
                    return new EvalDetailedListRepairLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_detailed_list_repair_layout is invalid. Received: " + tag);
            }
            // Local 165, the detailed salv item; the salv list and salvage fee list follow at 166
            // and 167.
            case 165: {
                if ("layout/eval_detailed_list_salv_item_layout_0".equals(tag)) {
                    return new EvalDetailedListSalvItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_detailed_list_salv_item_layout is invalid. Received: " + tag);
            }
            // Local 166, eval_detailed_list_salv_layout.
            case 166: {
                if ("layout/eval_detailed_list_salv_layout_0".equals(tag)) {
                    return new EvalDetailedListSalvLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_detailed_list_salv_layout is invalid. Received: " + tag);
            }
            // Local 167, the detailed salvage fee list; the fast salvage fee list is 196.
            case 167: {
                if ("layout/eval_detailed_list_salvagefee_layout_0".equals(tag)) {
                    return new EvalDetailedListSalvagefeeLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_detailed_list_salvagefee_layout is invalid. Received: " + tag);
            }
            // Local 168, eval_factory_activity; eval_fast_factory_activity is 181.
            case 168: {
                if ("layout/eval_factory_activity_0".equals(tag)) {
                    return new EvalFactoryActivityBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_factory_activity is invalid. Received: " + tag);
            }
            // Local 169, the factory city activity.
            case 169: {
                if ("layout/eval_factory_city_activity_0".equals(tag)) {
                    return new EvalFactoryCityActivityBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_factory_city_activity is invalid. Received: " + tag);
            }
            // Local 170, the factory custom activity; the fast counterpart is 182.
            case 170: {
                if ("layout/eval_factory_custom_activity_0".equals(tag)) {
                    return new EvalFactoryCustomActivityBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_factory_custom_activity is invalid. Received: " + tag);
            }
            // Local 171, eval_factory_detail_dialog_layout.
            case 171: {
                if ("layout/eval_factory_detail_dialog_layout_0".equals(tag)) {
                    return new EvalFactoryDetailDialogLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_factory_detail_dialog_layout is invalid. Received: " + tag);
            }
            // Local 172, the factory item; the fast factory item is 183.
            case 172: {
                if ("layout/eval_factory_item_layout_0".equals(tag)) {
                    return new EvalFactoryItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_factory_item_layout is invalid. Received: " + tag);
            }
            // Local 173, the outer factory activity; its item layout is 174.
            case 173: {
                if ("layout/eval_factory_out_activity_0".equals(tag)) {
                    return new EvalFactoryOutActivityBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_factory_out_activity is invalid. Received: " + tag);
            }
            // Local 174, eval_factory_out_item_layout.
            case 174: {
                if ("layout/eval_factory_out_item_layout_0".equals(tag)) {
                    return new EvalFactoryOutItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_factory_out_item_layout is invalid. Received: " + tag);
            }
            // Local 175, the factory province activity; the province-city item is 176.
            case 175: {
                if ("layout/eval_factory_pro_activity_0".equals(tag)) {
                    return new EvalFactoryProActivityBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_factory_pro_activity is invalid. Received: " + tag);
            }
            // Local 176, eval_factory_pro_city_item_layout; the fast counterpart is 184.
            case 176: {
                if ("layout/eval_factory_pro_city_item_layout_0".equals(tag)) {
                    return new EvalFactoryProCityItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_factory_pro_city_item_layout is invalid. Received: " + tag);
            }
            // Local 177, the factory result activity; the fast counterpart is 185.
            case 177: {
                if ("layout/eval_factory_result_activity_0".equals(tag)) {
                    return new EvalFactoryResultActivityBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_factory_result_activity is invalid. Received: " + tag);
            }
            // Local 178, eval_fast_activity_company_query_layout; the company item layouts are 255
            // and 256.
            case 178: {
                if ("layout/eval_fast_activity_company_query_layout_0".equals(tag)) {
                    return new EvalFastActivityCompanyQueryLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_activity_company_query_layout is invalid. Received: " + tag);
            }
            // Local 179, eval_fast_activity_query_task.
            case 179: {
                if ("layout/eval_fast_activity_query_task_0".equals(tag)) {
                    return new EvalFastActivityQueryTaskBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_activity_query_task is invalid. Received: " + tag);
            }
            // Local 180, eval_fast_custom_activity_layout.
            case 180: {
                if ("layout/eval_fast_custom_activity_layout_0".equals(tag)) {
                    return new EvalFastCustomActivityLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_custom_activity_layout is invalid. Received: " + tag);
            }
            // Local 181, eval_fast_factory_activity.
            case 181: {
                if ("layout/eval_fast_factory_activity_0".equals(tag)) {
                    return new EvalFastFactoryActivityBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_factory_activity is invalid. Received: " + tag);
            }
            // Local 182, eval_fast_factory_custom_activity.
            case 182: {
                if ("layout/eval_fast_factory_custom_activity_0".equals(tag)) {
                    return new EvalFastFactoryCustomActivityBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_factory_custom_activity is invalid. Received: " + tag);
            }
            // Local 183, eval_fast_factory_item_layout.
            case 183: {
                if ("layout/eval_fast_factory_item_layout_0".equals(tag)) {
                    return new EvalFastFactoryItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_factory_item_layout is invalid. Received: " + tag);
            }
            // Local 184, eval_fast_factory_pro_city_item_layout.
            case 184: {
                if ("layout/eval_fast_factory_pro_city_item_layout_0".equals(tag)) {
                    return new EvalFastFactoryProCityItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_factory_pro_city_item_layout is invalid. Received: " + tag);
            }
            // Local 185, eval_fast_factory_result_activity.
            case 185: {
                if ("layout/eval_fast_factory_result_activity_0".equals(tag)) {
                    return new EvalFastFactoryResultActivityBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_factory_result_activity is invalid. Received: " + tag);
            }
            // Local 186, the fast material fragment; the fast repair fragment is 187.
            case 186: {
                if ("layout/eval_fast_fragment_material_0".equals(tag)) {
                    return new EvalFastFragmentMaterialBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_fragment_material is invalid. Received: " + tag);
            }
            // Local 187, eval_fast_fragment_repair.
            case 187: {
                if ("layout/eval_fast_fragment_repair_0".equals(tag)) {
                    return new EvalFastFragmentRepairBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_fragment_repair is invalid. Received: " + tag);
            }
            // Local 188, the fast material item; the fast material list is 189.
            case 188: {
                if ("layout/eval_fast_list_material_item_layout_0".equals(tag)) {
                    return new EvalFastListMaterialItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_list_material_item_layout is invalid. Received: " + tag);
            }
            // Local 189, eval_fast_list_material_layout.
            case 189: {
                if ("layout/eval_fast_list_material_layout_0".equals(tag)) {
                    return new EvalFastListMaterialLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_list_material_layout is invalid. Received: " + tag);
            }
            // Local 190, the fast outside-repair item; its list is 191.
            case 190: {
                if ("layout/eval_fast_list_outside_repair_item_layout_0".equals(tag)) {
                    return new EvalFastListOutsideRepairItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_list_outside_repair_item_layout is invalid. Received: " + tag);
            }
            // Local 191, eval_fast_list_outside_repair_layout.
            case 191: {
                if ("layout/eval_fast_list_outside_repair_layout_0".equals(tag)) {
                    return new EvalFastListOutsideRepairLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_list_outside_repair_layout is invalid. Received: " + tag);
            }
            // Local 192, the fast part list fragment, distinct from the dailedlist part fragment
            // at 156.
            case 192: {
                if ("layout/eval_fast_list_part_fragment_0".equals(tag)) {
                    return new EvalFastListPartFragmentBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_list_part_fragment is invalid. Received: " + tag);
            }
            // Local 193, eval_fast_list_part_item_layout.
            case 193: {
                if ("layout/eval_fast_list_part_item_layout_0".equals(tag)) {
                    return new EvalFastListPartItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_list_part_item_layout is invalid. Received: " + tag);
            }
            // Local 194, the fast repair item; the fast repair list is 195.
            case 194: {
                if ("layout/eval_fast_list_repair_item_layout_0".equals(tag)) {
                    return new EvalFastListRepairItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_list_repair_item_layout is invalid. Received: " + tag);
            }
            // Local 195, eval_fast_list_repair_layout.
            case 195: {
                if ("layout/eval_fast_list_repair_layout_0".equals(tag)) {
                    return new EvalFastListRepairLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_list_repair_layout is invalid. Received: " + tag);
            }
            // Local 196, the fast salvage fee list.
            case 196: {
                if ("layout/eval_fast_list_salvagefee_layout_0".equals(tag)) {
                    return new EvalFastListSalvagefeeLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_list_salvagefee_layout is invalid. Received: " + tag);
            }
            // Local 197, the fast main activity; eval_main_activity is 220.
            case 197: {
                if ("layout/eval_fast_main_activity_layout_0".equals(tag)) {
                    return new EvalFastMainActivityLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_main_activity_layout is invalid. Received: " + tag);
            }
            // Local 198, eval_fast_main_task_item, whose tag has no _layout ending.
            case 198: {
                if ("layout/eval_fast_main_task_item_0".equals(tag)) {
                    return new EvalFastMainTaskItemBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_main_task_item is invalid. Received: " + tag);
            }
            // Local 199, the fast material custom fragment; eval_material_custom_fragment is 229.
            case 199: {
                if ("layout/eval_fast_material_custom_fragment_0".equals(tag)) {
                    return new EvalFastMaterialCustomFragmentBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_material_custom_fragment is invalid. Received: " + tag);
            }
            // Local 200, the last case here, since (200 - 1) / 50 = 3 and 201 moves to
            // createBindingForBlockFive.
            case 200: {
                if ("layout/eval_fast_part_custom_layout_0".equals(tag)) {
                    return new EvalFastPartCustomLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_part_custom_layout is invalid. Received: " + tag);
            }
        }
        // Unreached through getDataBinder, which sends only 151..200 here, and each has a case
        // above.
        return null;
    }

  /**
   * Creates the binding for layout ids 201 to 250 after checking the view's tag;
   * returns null for any other id.
   */
    private final ViewDataBinding createBindingForBlockFive(DataBindingComponent component, View view,
        int layoutId, Object tag) {
      // Receives 201..250, where (n - 1) / 50 = 4; the case labels are literals that must match
      // LAYOUT_TAG_MAP by value.
      switch (layoutId) {
        // Local 201, the fast repair custom fragment; eval_repair_custom_fragment is 258.
        case  201: {
          if ("layout/eval_fast_repair_custom_fragment_0".equals(tag)) {
            return new EvalFastRepairCustomFragmentBindingImpl(component, view);
          }
          // The throw happens before any binding object exists, so a rejected view is left
          // untouched.
          throw new IllegalArgumentException("The tag for eval_fast_repair_custom_fragment is invalid. Received: " + tag);
        }
        // Local 202, the fast replace item; local 203 inserts _multiple_ into the same name.
        case  202: {
          if ("layout/eval_fast_replace_adapter_item_layout_0".equals(tag)) {
            return new EvalFastReplaceAdapterItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_fast_replace_adapter_item_layout is invalid. Received: " + tag);
        }
        // Local 203, eval_fast_replace_adapter_multiple_item_layout.
        case  203: {
          if ("layout/eval_fast_replace_adapter_multiple_item_layout_0".equals(tag)) {
            return new EvalFastReplaceAdapterMultipleItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_fast_replace_adapter_multiple_item_layout is invalid. Received: " + tag);
        }
        // Local 204. The tag keeps the spelling vechile from the resource name;
        // eval_vechile_layout_item at 280 is a separate layout with the same spelling.
        case  204: {
          if ("layout/eval_fast_vechile_layout_item_0".equals(tag)) {
            return new EvalFastVechileLayoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_fast_vechile_layout_item is invalid. Received: " + tag);
        }
        // Local 205, the fast by-VIN-brand vehicle activity; the non-fast one is 283.
        case  205: {
          if ("layout/eval_fast_vehicle_byvinbrand_activity_0".equals(tag)) {
            return new EvalFastVehicleByvinbrandActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_fast_vehicle_byvinbrand_activity is invalid. Received: " + tag);
        }
        // Local 206, the fast vehicle custom activity; eval_vehicle_custom_activity is 286.
        case  206: {
          if ("layout/eval_fast_vehicle_custom_activity_0".equals(tag)) {
            return new EvalFastVehicleCustomActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_fast_vehicle_custom_activity is invalid. Received: " + tag);
        }
        // Local 207, the fast vehicle search activity; the non-fast one is 288.
        case  207: {
          if ("layout/eval_fast_vehicle_search_activity_0".equals(tag)) {
            return new EvalFastVehicleSearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_fast_vehicle_search_activity is invalid. Received: " + tag);
        }
        // Local 208, the add material repair fragment, distinct from the add material activity at
        // 2.
        case  208: {
          if ("layout/eval_fragment_add_material_repair_0".equals(tag)) {
            return new EvalFragmentAddMaterialRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_fragment_add_material_repair is invalid. Received: " + tag);
        }
        // Local 209, eval_fragment_voice_eval.
        case  209: {
          if ("layout/eval_fragment_voice_eval_0".equals(tag)) {
            return new EvalFragmentVoiceEvalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_fragment_voice_eval is invalid. Received: " + tag);
        }
        // Local 210, the get-part-way adapter item; its fragment is 211.
        case  210: {
          if ("layout/eval_get_part_way_adapter_item_layout_0".equals(tag)) {
            return new EvalGetPartWayAdapterItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_get_part_way_adapter_item_layout is invalid. Received: " + tag);
        }
        // Local 211, eval_get_part_way_fragment.
        case  211: {
          if ("layout/eval_get_part_way_fragment_0".equals(tag)) {
            return new EvalGetPartWayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_get_part_way_fragment is invalid. Received: " + tag);
        }
        // Local 212, eval_historical_opinion_item_layout.
        case  212: {
          if ("layout/eval_historical_opinion_item_layout_0".equals(tag)) {
            return new EvalHistoricalOpinionItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_historical_opinion_item_layout is invalid. Received: " + tag);
        }
        // Local 213, the inquiry batch price item; the batch detail layout follows at 214.
        case  213: {
          if ("layout/eval_inquiry_batch_price_item_layout_0".equals(tag)) {
            return new EvalInquiryBatchPriceItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_inquiry_batch_price_item_layout is invalid. Received: " + tag);
        }
        // Local 214. The tag is copied exactly from the resource name, btach included, and a tag
        // spelled batch would not match.
        case  214: {
          if ("layout/eval_inquiry_btach_detail_layout_0".equals(tag)) {
            return new EvalInquiryBtachDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_inquiry_btach_detail_layout is invalid. Received: " + tag);
        }
        // Local 215, eval_inquiry_quotation_price_activity.
        case  215: {
          if ("layout/eval_inquiry_quotation_price_activity_0".equals(tag)) {
            return new EvalInquiryQuotationPriceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_inquiry_quotation_price_activity is invalid. Received: " + tag);
        }
        // Local 216, the inquiry region popup window.
        case  216: {
          if ("layout/eval_inquiry_region_popup_window_layout_0".equals(tag)) {
            return new EvalInquiryRegionPopupWindowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_inquiry_region_popup_window_layout is invalid. Received: " + tag);
        }
        // Local 217, the single quotation price item.
        case  217: {
          if ("layout/eval_inquiry_single_quotation_price_item_layout_0".equals(tag)) {
            return new EvalInquirySingleQuotationPriceItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_inquiry_single_quotation_price_item_layout is invalid. Received: " + tag);
        }
        // Local 218, eval_inquiry_wait_item_layout.
        case  218: {
          if ("layout/eval_inquiry_wait_item_layout_0".equals(tag)) {
            return new EvalInquiryWaitItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_inquiry_wait_item_layout is invalid. Received: " + tag);
        }
        // Local 219, eval_loss_sub_item_layout.
        case  219: {
          if ("layout/eval_loss_sub_item_layout_0".equals(tag)) {
            return new EvalLossSubItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_loss_sub_item_layout is invalid. Received: " + tag);
        }
        // Local 220. Worked path: getLayoutId("layout/eval_main_activity_0") returns
        // R.layout.eval_main_activity, LAYOUT_TAG_MAP turns that into 220, (220 - 1) / 50 = 4
        // selects this method, and this case builds the binding.
        case  220: {
          if ("layout/eval_main_activity_0".equals(tag)) {
            return new EvalMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_main_activity is invalid. Received: " + tag);
        }
        // Local 221, the first of the eval_main_ sections, which run to 227.
        case  221: {
          if ("layout/eval_main_basic_info_layout_0".equals(tag)) {
            return new EvalMainBasicInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_main_basic_info_layout is invalid. Received: " + tag);
        }
        // Local 222, eval_main_eval_layout.
        case  222: {
          if ("layout/eval_main_eval_layout_0".equals(tag)) {
            return new EvalMainEvalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_main_eval_layout is invalid. Received: " + tag);
        }
        // Local 223, eval_main_price_sum_layout.
        case  223: {
          if ("layout/eval_main_price_sum_layout_0".equals(tag)) {
            return new EvalMainPriceSumLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_main_price_sum_layout is invalid. Received: " + tag);
        }
        // Local 224, eval_main_repair_factory_layout.
        case  224: {
          if ("layout/eval_main_repair_factory_layout_0".equals(tag)) {
            return new EvalMainRepairFactoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_main_repair_factory_layout is invalid. Received: " + tag);
        }
        // Local 225, eval_main_risk_layout.
        case  225: {
          if ("layout/eval_main_risk_layout_0".equals(tag)) {
            return new EvalMainRiskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_main_risk_layout is invalid. Received: " + tag);
        }
        // Local 226, eval_main_total_loss_layout.
        case  226: {
          if ("layout/eval_main_total_loss_layout_0".equals(tag)) {
            return new EvalMainTotalLossLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_main_total_loss_layout is invalid. Received: " + tag);
        }
        // Local 227, eval_main_vehicle_layout; the vehicle info layout is 287.
        case  227: {
          if ("layout/eval_main_vehicle_layout_0".equals(tag)) {
            return new EvalMainVehicleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_main_vehicle_layout is invalid. Received: " + tag);
        }
        // Local 228, the material adapter item; the material fragments and result layouts follow
        // through 232.
        case  228: {
          if ("layout/eval_material_adapter_item_layout_0".equals(tag)) {
            return new EvalMaterialAdapterItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_material_adapter_item_layout is invalid. Received: " + tag);
        }
        // Local 229, eval_material_custom_fragment.
        case  229: {
          if ("layout/eval_material_custom_fragment_0".equals(tag)) {
            return new EvalMaterialCustomFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_material_custom_fragment is invalid. Received: " + tag);
        }
        // Local 230, eval_material_group_fragment.
        case  230: {
          if ("layout/eval_material_group_fragment_0".equals(tag)) {
            return new EvalMaterialGroupFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_material_group_fragment is invalid. Received: " + tag);
        }
        // Local 231, the material result adapter; the material result fragment is 232.
        case  231: {
          if ("layout/eval_material_result_adapter_layout_0".equals(tag)) {
            return new EvalMaterialResultAdapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_material_result_adapter_layout is invalid. Received: " + tag);
        }
        // Local 232, eval_material_result_fragment.
        case  232: {
          if ("layout/eval_material_result_fragment_0".equals(tag)) {
            return new EvalMaterialResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_material_result_fragment is invalid. Received: " + tag);
        }
        // Local 233, eval_more_button_pop_layout.
        case  233: {
          if ("layout/eval_more_button_pop_layout_0".equals(tag)) {
            return new EvalMoreButtonPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_more_button_pop_layout is invalid. Received: " + tag);
        }
        // Local 234, the outside adapter item; the outside fragments and result layouts follow
        // through 238.
        case  234: {
          if ("layout/eval_outside_adapter_item_layout_0".equals(tag)) {
            return new EvalOutsideAdapterItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_outside_adapter_item_layout is invalid. Received: " + tag);
        }
        // Local 235, eval_outside_custom_fragment.
        case  235: {
          if ("layout/eval_outside_custom_fragment_0".equals(tag)) {
            return new EvalOutsideCustomFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_outside_custom_fragment is invalid. Received: " + tag);
        }
        // Local 236, eval_outside_group_fragment.
        case  236: {
          if ("layout/eval_outside_group_fragment_0".equals(tag)) {
            return new EvalOutsideGroupFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_outside_group_fragment is invalid. Received: " + tag);
        }
        // Local 237, eval_outside_repair_result_fragment.
        case  237: {
          if ("layout/eval_outside_repair_result_fragment_0".equals(tag)) {
            return new EvalOutsideRepairResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_outside_repair_result_fragment is invalid. Received: " + tag);
        }
        // Local 238, eval_outside_result_adapter_layout.
        case  238: {
          if ("layout/eval_outside_result_adapter_layout_0".equals(tag)) {
            return new EvalOutsideResultAdapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_outside_result_adapter_layout is invalid. Received: " + tag);
        }
        // Local 239, the part collision adapter; the vehicle collision adapter is 284.
        case  239: {
          if ("layout/eval_part_collision_adapter_layout_0".equals(tag)) {
            return new EvalPartCollisionAdapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_part_collision_adapter_layout is invalid. Received: " + tag);
        }
        // Local 240, the part custom layout; the fast part custom layout is 200.
        case  240: {
          if ("layout/eval_part_custom_layout_0".equals(tag)) {
            return new EvalPartCustomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_part_custom_layout is invalid. Received: " + tag);
        }
        // Local 241, eval_part_extend_group_fragment_layout.
        case  241: {
          if ("layout/eval_part_extend_group_fragment_layout_0".equals(tag)) {
            return new EvalPartExtendGroupFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_part_extend_group_fragment_layout is invalid. Received: " + tag);
        }
        // Local 242, the part group adapter item; the part group layout is 243.
        case  242: {
          if ("layout/eval_part_group_adapter_item_layout_0".equals(tag)) {
            return new EvalPartGroupAdapterItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_part_group_adapter_item_layout is invalid. Received: " + tag);
        }
        // Local 243, eval_part_group_layout.
        case  243: {
          if ("layout/eval_part_group_layout_0".equals(tag)) {
            return new EvalPartGroupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_part_group_layout is invalid. Received: " + tag);
        }
        // Local 244, eval_part_key_name_fragment.
        case  244: {
          if ("layout/eval_part_key_name_fragment_0".equals(tag)) {
            return new EvalPartKeyNameFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_part_key_name_fragment is invalid. Received: " + tag);
        }
        // Local 245, eval_part_list_fragment_layout.
        case  245: {
          if ("layout/eval_part_list_fragment_layout_0".equals(tag)) {
            return new EvalPartListFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_part_list_fragment_layout is invalid. Received: " + tag);
        }
        // Local 246. The tag keeps the spelling seconed from the resource name and only matches
        // when written that way.
        case  246: {
          if ("layout/eval_part_seconed_group_adapter_item_layout_0".equals(tag)) {
            return new EvalPartSeconedGroupAdapterItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_part_seconed_group_adapter_item_layout is invalid. Received: " + tag);
        }
        // Local 247, eval_pop_window_adapter_layout.
        case  247: {
          if ("layout/eval_pop_window_adapter_layout_0".equals(tag)) {
            return new EvalPopWindowAdapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_pop_window_adapter_layout is invalid. Received: " + tag);
        }
        // Local 248, eval_popup_or_code_layout.
        case  248: {
          if ("layout/eval_popup_or_code_layout_0".equals(tag)) {
            return new EvalPopupOrCodeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_popup_or_code_layout is invalid. Received: " + tag);
        }
        // Local 249, eval_popup_window_layout; eval_popwindow_layout at 253 has no underscore or
        // "up", and the two tags are not interchangeable.
        case  249: {
          if ("layout/eval_popup_window_layout_0".equals(tag)) {
            return new EvalPopupWindowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_popup_window_layout is invalid. Received: " + tag);
        }
        // Local 250, the last case here, since (250 - 1) / 50 = 4 and 251 moves to
        // createLayoutBinding3.
        case  250: {
          if ("layout/eval_popup_window_vechicle_layout_0".equals(tag)) {
            return new EvalPopupWindowVechicleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_popup_window_vechicle_layout is invalid. Received: " + tag);
        }
      }
      // Unreached through getDataBinder, which sends only 201..250 here, and each has a case
      // above.
      return null;
    }

  /**
   * Named labels return for 251..290. Each value must equal the number LAYOUT_TAG_MAP gives the
   * same layout; for this one, eval_popup_window_vechicle_vin_question is put with 251 there.
   */
  private static final int LAYOUT_EVALPOPUPWINDOWVECHICLEVINQUESTION = 251;

  private static final int LAYOUT_EVALPOPUPWINDOWVEHICLECHILDLAYOUT = 252;

  private static final int LAYOUT_EVALPOPWINDOWLAYOUT = 253;

  /**
   * 254, the layout whose name ends in 2; the plain popwindow layout is 253 on the line above.
   */
  private static final int LAYOUT_EVALPOPWINDOWLAYOUT2 = 254;

  private static final int LAYOUT_EVALQUERYBRANCHCOMPANYITEMLAYOUT = 255;

  private static final int LAYOUT_EVALQUERYCOMPANYITEMLAYOUT = 256;

  private static final int LAYOUT_EVALREPAIRCHILDITEMLAYOUT = 257;

  private static final int LAYOUT_EVALREPAIRCUSTOMFRAGMENT = 258;

  private static final int LAYOUT_EVALREPAIRGROUPFRAGMENT = 259;

  private static final int LAYOUT_EVALREPAIRGROUPRESULTADAPTERLAYOUT = 260;

  /**
   * From 261 up, these names continue the same sequence as the put calls in the static block, so
   * comparing the two lists line by line shows any drift.
   */
  private static final int LAYOUT_EVALREPAIRRESULTFRAGMENT = 261;

  private static final int LAYOUT_EVALREPAIRSEARCHFRAGMENT = 262;

  private static final int LAYOUT_EVALREPAIRSEARCHRESULTADAPTERLAYOUT = 263;

  private static final int LAYOUT_EVALREPAIRSUBFRAGMENT = 264;

  private static final int LAYOUT_EVALREPAIRSUBRESULTADAPTERLAYOUT = 265;

  private static final int LAYOUT_EVALREPAIRWORKTYPEADAPTERITEMLAYOUT = 266;

  private static final int LAYOUT_EVALREPORTACTIVITY = 267;

  private static final int LAYOUT_EVALREPORTITEMLAYOUT = 268;

  private static final int LAYOUT_EVALRISKACTIVITY = 269;

  private static final int LAYOUT_EVALRISKDETAILACTIVITY = 270;

  private static final int LAYOUT_EVALRISKDETAILITEMLAYOUT = 271;

  private static final int LAYOUT_EVALRISKEVALITEMLAYOUT = 272;

  private static final int LAYOUT_EVALRISKTIPITEMLAYOUT = 273;

  private static final int LAYOUT_EVALSALVADAPTERITEMLAYOUT = 274;

  private static final int LAYOUT_EVALSALVCUSTOMFRAGMENT = 275;

  private static final int LAYOUT_EVALSALVGROUPFRAGMENT = 276;

  private static final int LAYOUT_EVALSALVRESULTADAPTERLAYOUT = 277;

  private static final int LAYOUT_EVALSALVRESULTFRAGMENT = 278;

  /**
   * 279, the task query result activity, the only layout in this range whose name also ends in
   * _activity_layout.
   */
  private static final int LAYOUT_EVALTASKQUERYRESULTACTIVITYLAYOUT = 279;

  private static final int LAYOUT_EVALVECHILELAYOUTITEM = 280;

  private static final int LAYOUT_EVALVEHICLEACTIVITY = 281;

  private static final int LAYOUT_EVALVEHICLEBRANDITEMLAYOUT = 282;

  private static final int LAYOUT_EVALVEHICLEBYVINBRANDACTIVITY = 283;

  private static final int LAYOUT_EVALVEHICLECOLLISIONADAPTERLAYOUT = 284;

  private static final int LAYOUT_EVALVEHICLECOLLISIONLAYOUT = 285;

  private static final int LAYOUT_EVALVEHICLECUSTOMACTIVITY = 286;

  private static final int LAYOUT_EVALVEHICLEINFOLAYOUT = 287;

  private static final int LAYOUT_EVALVEHICLESEARCHACTIVITY = 288;

  /**
   * 289 and 290 are the two layouts whose names begin with loss_sheet rather than eval or ecal.
   */
  private static final int LAYOUT_LOSSSHEETNAVIACTIVITY = 289;

  /**
   * 290 is the highest value in this class, matching the last put in LAYOUT_TAG_MAP.
   */
  private static final int LAYOUT_LOSSSHEETOCRACTIVITY = 290;



  /**
   * Here the int parameter named tag carries the local number, 251..290 on this path, and the
   * Object named parent carries the view's tag. The roles match the other five methods even though
   * the names do not, so the equals checks below read parent.
   */
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent bindingComponent, View view, int tag, Object parent) {
    // By the arithmetic in getDataBinder, numbers 291..300 would also reach this switch, but
    // LAYOUT_TAG_MAP holds no value above 290, so only the forty cases below are used.
    switch(tag) {
      // Local 251, the vehicle VIN question popup; like 250 its name keeps the spelling vechicle,
      // while 252 is spelled vehicle.
      case  LAYOUT_EVALPOPUPWINDOWVECHICLEVINQUESTION: {
        if ("layout/eval_popup_window_vechicle_vin_question_0".equals(parent)) {
          return new EvalPopupWindowVechicleVinQuestionBindingImpl(bindingComponent, view);
        }
        // The message prints parent, the view's tag, so the received value is shown as in the
        // other blocks.
        throw new IllegalArgumentException("The tag for eval_popup_window_vechicle_vin_question is invalid. Received: " + parent);
      }
      // Local 252, eval_popup_window_vehicle_child_layout.
      case  LAYOUT_EVALPOPUPWINDOWVEHICLECHILDLAYOUT: {
        if ("layout/eval_popup_window_vehicle_child_layout_0".equals(parent)) {
          return new EvalPopupWindowVehicleChildLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_popup_window_vehicle_child_layout is invalid. Received: " + parent);
      }
      // Local 253, eval_popwindow_layout; local 254 adds a trailing 2 to the same name.
      case  LAYOUT_EVALPOPWINDOWLAYOUT: {
        if ("layout/eval_popwindow_layout_0".equals(parent)) {
          return new EvalPopwindowLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_popwindow_layout is invalid. Received: " + parent);
      }
      // Local 254, whose tag ends in layout2_0.
      case  LAYOUT_EVALPOPWINDOWLAYOUT2: {
        if ("layout/eval_popwindow_layout2_0".equals(parent)) {
          return new EvalPopwindowLayout2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_popwindow_layout2 is invalid. Received: " + parent);
      }
      // Local 255, the branch company query item; the company query item is 256.
      case  LAYOUT_EVALQUERYBRANCHCOMPANYITEMLAYOUT: {
        if ("layout/eval_query_branch_company_item_layout_0".equals(parent)) {
          return new EvalQueryBranchCompanyItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_query_branch_company_item_layout is invalid. Received: " + parent);
      }
      // Local 256, eval_query_company_item_layout.
      case  LAYOUT_EVALQUERYCOMPANYITEMLAYOUT: {
        if ("layout/eval_query_company_item_layout_0".equals(parent)) {
          return new EvalQueryCompanyItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_query_company_item_layout is invalid. Received: " + parent);
      }
      // Local 257, the repair child item.
      case  LAYOUT_EVALREPAIRCHILDITEMLAYOUT: {
        if ("layout/eval_repair_child_item_layout_0".equals(parent)) {
          return new EvalRepairChildItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_repair_child_item_layout is invalid. Received: " + parent);
      }
      // Local 258, eval_repair_custom_fragment; the fast and bds variants are 201 and 101.
      case  LAYOUT_EVALREPAIRCUSTOMFRAGMENT: {
        if ("layout/eval_repair_custom_fragment_0".equals(parent)) {
          return new EvalRepairCustomFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_repair_custom_fragment is invalid. Received: " + parent);
      }
      // Local 259, the repair group fragment; its result adapter is 260.
      case  LAYOUT_EVALREPAIRGROUPFRAGMENT: {
        if ("layout/eval_repair_group_fragment_0".equals(parent)) {
          return new EvalRepairGroupFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_repair_group_fragment is invalid. Received: " + parent);
      }
      // Local 260, eval_repair_group_result_adapter_layout.
      case  LAYOUT_EVALREPAIRGROUPRESULTADAPTERLAYOUT: {
        if ("layout/eval_repair_group_result_adapter_layout_0".equals(parent)) {
          return new EvalRepairGroupResultAdapterLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_repair_group_result_adapter_layout is invalid. Received: " + parent);
      }
      // Local 261, eval_repair_result_fragment.
      case  LAYOUT_EVALREPAIRRESULTFRAGMENT: {
        if ("layout/eval_repair_result_fragment_0".equals(parent)) {
          return new EvalRepairResultFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_repair_result_fragment is invalid. Received: " + parent);
      }
      // Local 262, the repair search fragment; its result adapter is 263.
      case  LAYOUT_EVALREPAIRSEARCHFRAGMENT: {
        if ("layout/eval_repair_search_fragment_0".equals(parent)) {
          return new EvalRepairSearchFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_repair_search_fragment is invalid. Received: " + parent);
      }
      // Local 263, eval_repair_search_result_adapter_layout.
      case  LAYOUT_EVALREPAIRSEARCHRESULTADAPTERLAYOUT: {
        if ("layout/eval_repair_search_result_adapter_layout_0".equals(parent)) {
          return new EvalRepairSearchResultAdapterLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_repair_search_result_adapter_layout is invalid. Received: " + parent);
      }
      // Local 264, the repair sub fragment; its result adapter is 265.
      case  LAYOUT_EVALREPAIRSUBFRAGMENT: {
        if ("layout/eval_repair_sub_fragment_0".equals(parent)) {
          return new EvalRepairSubFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_repair_sub_fragment is invalid. Received: " + parent);
      }
      // Local 265, eval_repair_sub_result_adapter_layout.
      case  LAYOUT_EVALREPAIRSUBRESULTADAPTERLAYOUT: {
        if ("layout/eval_repair_sub_result_adapter_layout_0".equals(parent)) {
          return new EvalRepairSubResultAdapterLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_repair_sub_result_adapter_layout is invalid. Received: " + parent);
      }
      // Local 266, eval_repair_worktype_adapter_item_layout.
      case  LAYOUT_EVALREPAIRWORKTYPEADAPTERITEMLAYOUT: {
        if ("layout/eval_repair_worktype_adapter_item_layout_0".equals(parent)) {
          return new EvalRepairWorktypeAdapterItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_repair_worktype_adapter_item_layout is invalid. Received: " + parent);
      }
      // Local 267, the report activity; its item layout is 268.
      case  LAYOUT_EVALREPORTACTIVITY: {
        if ("layout/eval_report_activity_0".equals(parent)) {
          return new EvalReportActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_report_activity is invalid. Received: " + parent);
      }
      // Local 268, eval_report_item_layout.
      case  LAYOUT_EVALREPORTITEMLAYOUT: {
        if ("layout/eval_report_item_layout_0".equals(parent)) {
          return new EvalReportItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_report_item_layout is invalid. Received: " + parent);
      }
      // Local 269, eval_risk_activity; the risk detail activity and the risk item layouts follow
      // through 273.
      case  LAYOUT_EVALRISKACTIVITY: {
        if ("layout/eval_risk_activity_0".equals(parent)) {
          return new EvalRiskActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_risk_activity is invalid. Received: " + parent);
      }
      // Local 270, the risk detail activity; its item layout is 271.
      case  LAYOUT_EVALRISKDETAILACTIVITY: {
        if ("layout/eval_risk_detail_activity_0".equals(parent)) {
          return new EvalRiskDetailActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_risk_detail_activity is invalid. Received: " + parent);
      }
      // Local 271, eval_risk_detail_item_layout.
      case  LAYOUT_EVALRISKDETAILITEMLAYOUT: {
        if ("layout/eval_risk_detail_item_layout_0".equals(parent)) {
          return new EvalRiskDetailItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_risk_detail_item_layout is invalid. Received: " + parent);
      }
      // Local 272, eval_risk_eval_item_layout.
      case  LAYOUT_EVALRISKEVALITEMLAYOUT: {
        if ("layout/eval_risk_eval_item_layout_0".equals(parent)) {
          return new EvalRiskEvalItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_risk_eval_item_layout is invalid. Received: " + parent);
      }
      // Local 273, eval_risk_tip_item_layout.
      case  LAYOUT_EVALRISKTIPITEMLAYOUT: {
        if ("layout/eval_risk_tip_item_layout_0".equals(parent)) {
          return new EvalRiskTipItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_risk_tip_item_layout is invalid. Received: " + parent);
      }
      // Local 274, the salv adapter item; the salv fragments and result layouts follow through
      // 278.
      case  LAYOUT_EVALSALVADAPTERITEMLAYOUT: {
        if ("layout/eval_salv_adapter_item_layout_0".equals(parent)) {
          return new EvalSalvAdapterItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_salv_adapter_item_layout is invalid. Received: " + parent);
      }
      // Local 275, eval_salv_custom_fragment.
      case  LAYOUT_EVALSALVCUSTOMFRAGMENT: {
        if ("layout/eval_salv_custom_fragment_0".equals(parent)) {
          return new EvalSalvCustomFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_salv_custom_fragment is invalid. Received: " + parent);
      }
      // Local 276, eval_salv_group_fragment.
      case  LAYOUT_EVALSALVGROUPFRAGMENT: {
        if ("layout/eval_salv_group_fragment_0".equals(parent)) {
          return new EvalSalvGroupFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_salv_group_fragment is invalid. Received: " + parent);
      }
      // Local 277, eval_salv_result_adapter_layout.
      case  LAYOUT_EVALSALVRESULTADAPTERLAYOUT: {
        if ("layout/eval_salv_result_adapter_layout_0".equals(parent)) {
          return new EvalSalvResultAdapterLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_salv_result_adapter_layout is invalid. Received: " + parent);
      }
      // Local 278, eval_salv_result_fragment.
      case  LAYOUT_EVALSALVRESULTFRAGMENT: {
        if ("layout/eval_salv_result_fragment_0".equals(parent)) {
          return new EvalSalvResultFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_salv_result_fragment is invalid. Received: " + parent);
      }
      // Local 279, the task query result activity, distinct from the task query activity at 39 and
      // the task query item at 128.
      case  LAYOUT_EVALTASKQUERYRESULTACTIVITYLAYOUT: {
        if ("layout/eval_task_query_result_activity_layout_0".equals(parent)) {
          return new EvalTaskQueryResultActivityLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_task_query_result_activity_layout is invalid. Received: " + parent);
      }
      // Local 280, eval_vechile_layout_item, spelled as its resource name; the fast variant is
      // 204.
      case  LAYOUT_EVALVECHILELAYOUTITEM: {
        if ("layout/eval_vechile_layout_item_0".equals(parent)) {
          return new EvalVechileLayoutItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_vechile_layout_item is invalid. Received: " + parent);
      }
      // Local 281, eval_vehicle_activity.
      case  LAYOUT_EVALVEHICLEACTIVITY: {
        if ("layout/eval_vehicle_activity_0".equals(parent)) {
          return new EvalVehicleActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_vehicle_activity is invalid. Received: " + parent);
      }
      // Local 282, the vehicle brand item, distinct from the adapter brand item at 45.
      case  LAYOUT_EVALVEHICLEBRANDITEMLAYOUT: {
        if ("layout/eval_vehicle_brand_item_layout_0".equals(parent)) {
          return new EvalVehicleBrandItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_vehicle_brand_item_layout is invalid. Received: " + parent);
      }
      // Local 283, the by-VIN-brand vehicle activity; the fast variant is 205.
      case  LAYOUT_EVALVEHICLEBYVINBRANDACTIVITY: {
        if ("layout/eval_vehicle_byvinbrand_activity_0".equals(parent)) {
          return new EvalVehicleByvinbrandActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_vehicle_byvinbrand_activity is invalid. Received: " + parent);
      }
      // Local 284, the vehicle collision adapter; the vehicle collision layout is 285.
      case  LAYOUT_EVALVEHICLECOLLISIONADAPTERLAYOUT: {
        if ("layout/eval_vehicle_collision_adapter_layout_0".equals(parent)) {
          return new EvalVehicleCollisionAdapterLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_vehicle_collision_adapter_layout is invalid. Received: " + parent);
      }
      // Local 285, eval_vehicle_collision_layout.
      case  LAYOUT_EVALVEHICLECOLLISIONLAYOUT: {
        if ("layout/eval_vehicle_collision_layout_0".equals(parent)) {
          return new EvalVehicleCollisionLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_vehicle_collision_layout is invalid. Received: " + parent);
      }
      // Local 286, eval_vehicle_custom_activity.
      case  LAYOUT_EVALVEHICLECUSTOMACTIVITY: {
        if ("layout/eval_vehicle_custom_activity_0".equals(parent)) {
          return new EvalVehicleCustomActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_vehicle_custom_activity is invalid. Received: " + parent);
      }
      // Local 287, eval_vehicle_info_layout.
      case  LAYOUT_EVALVEHICLEINFOLAYOUT: {
        if ("layout/eval_vehicle_info_layout_0".equals(parent)) {
          return new EvalVehicleInfoLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_vehicle_info_layout is invalid. Received: " + parent);
      }
      // Local 288, eval_vehicle_search_activity.
      case  LAYOUT_EVALVEHICLESEARCHACTIVITY: {
        if ("layout/eval_vehicle_search_activity_0".equals(parent)) {
          return new EvalVehicleSearchActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_vehicle_search_activity is invalid. Received: " + parent);
      }
      // Local 289, loss_sheet_navi_activity; the tag follows the same "layout/<name>_0" form as
      // the eval layouts.
      case  LAYOUT_LOSSSHEETNAVIACTIVITY: {
        if ("layout/loss_sheet_navi_activity_0".equals(parent)) {
          return new LossSheetNaviActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for loss_sheet_navi_activity is invalid. Received: " + parent);
      }
      // Local 290, the highest number: (290 - 1) / 50 = 5.
      case  LAYOUT_LOSSSHEETOCRACTIVITY: {
        if ("layout/loss_sheet_ocr_activity_0".equals(parent)) {
          return new LossSheetOcrActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for loss_sheet_ocr_activity is invalid. Received: " + parent);
      }
    }
    // Reached only for numbers this switch has no case for; from getDataBinder that means none, as
    // LAYOUT_TAG_MAP stops at 290.
    return null;
  }

  /**
   * Builds the binding for one root view. The resource id is turned into a local number, the
   * view's tag is required, and the number picks the switch method that checks the tag and
   * constructs the binding. A resource id this mapper does not know yields null, a missing tag
   * throws RuntimeException, and a tag of the wrong layout throws IllegalArgumentException inside
   * the switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A resource id that was never put gives 0, for example a layout outside this module, and 0
    // fails the test on the next line.
    int localizedLayoutId = LAYOUT_TAG_MAP.get(layoutId);
    // Only 1..290 pass, so every number reaching the division below gives a quotient 0..5 and
    // lands on one of the six cases.
    if(localizedLayoutId > 0) {
      // Read once here and passed down, so the switch methods compare the same object the null
      // check saw.
      final Object tag = view.getTag();
      // Checked before any switch method runs. Without it a null tag would reach a switch method,
      // fail every equals test and throw IllegalArgumentException reporting "null" instead of this
      // clearer message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50 ids, each handled by its own method
      switch((localizedLayoutId - 1) / 50) {
        // Quotient 0 means 1..50; for example 50 gives 49 / 50 = 0.
        case 0: return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        // Quotient 1 means 51..100; for example 57 gives 56 / 50 = 1.
        case 1: return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        // Quotient 2 means 101..150; for example 150 gives 149 / 50 = 2.
        case 2: return createLayoutBinding2(bindingComponent, view, localizedLayoutId, tag);
        // Quotient 3 means 151..200; for example 151 gives 150 / 50 = 3.
        case 3: return createBinding(bindingComponent, view, localizedLayoutId, tag);
        // Quotient 4 means 201..250; for example 250 gives 249 / 50 = 4, while 251 gives 5.
        case 4: return createBindingForBlockFive(bindingComponent, view, localizedLayoutId, tag);
        // Quotient 5 means 251..300, of which only 251..290 exist in LAYOUT_TAG_MAP.
        case 5: return createLayoutBinding3(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached when the resource id gave 0. A known id whose tag is wrong never gets here, because
    // the switch method throws instead.
    return null;
  }

  /**
   * Variant for a layout that produces several root views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, so views[0] below cannot fail
    // on either.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; 0 means the resource id is not in the table.
    int localizedLayoutId = LAYOUT_TAG_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view is checked; any further views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view carries no tag throws here, just as the single-view
        // method does.
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the checks, null is returned whichever layout id was passed.
    return null;
  }

  /**
   * Turns a tag string such as "layout/eval_main_activity_0" into its resource id, returning 0
   * when the tag is null or unknown; 0 is the same "not found" value LAYOUT_TAG_MAP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Answers 0 for a null tag without touching LayoutIdMap, so the nested table is not forced to
    // load by a null query.
    if (tag == null) {
      return 0;
    }
    // The first call to this line triggers LayoutIdMap's static initializer, which fills all 290
    // entries before get runs.
    Integer layoutId = LayoutIdMap.layoutIds.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an unknown tag is turned into 0
    // here instead.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Returns the variable name for a binding variable id from IdToNameLookup, or null for an id
   * that was never put, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Valid ids are 0..199; for example 55 gives "view", and 200 gives null.
    return IdToNameLookup.variableNames.get(localId);
  }

  /**
   * Lists the other mappers this one relies on; here that is the single base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call rather than kept in a field.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Lookup table from a layout tag string to that layout's resource id. The only data this class
   * holds is the nested LayoutIdMap, and it is written only inside that class's static initializer.
   */
  // Maps each layout tag ("layout/<name>_0") to its layout resource id.
  private static class LayoutIdMap {
    /**
     * HashMap rounds the requested capacity of 290 up to 512 buckets; at the default load factor
     * of 0.75 it resizes only above 384 entries, so the 290 puts below never trigger a resize.
     * Like any nested static class, this one is initialized on its first use, not when the outer
     * class loads.
     */
    final static HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(290);

    static {
      // Each key is the exact string a switch method compares against, and each value is a key of
      // LAYOUT_TAG_MAP. A typo here makes getLayoutId return 0 for a tag that the switch method
      // would still accept.
      layoutIds.put("layout/ecal_bds_popup_search_voice_0", com.jy.eval.R.layout.ecal_bds_popup_search_voice);
      layoutIds.put("layout/eval_activity_add_material_0", com.jy.eval.R.layout.eval_activity_add_material);
      layoutIds.put("layout/eval_activity_create_order_0", com.jy.eval.R.layout.eval_activity_create_order);
      layoutIds.put("layout/eval_activity_eval_0", com.jy.eval.R.layout.eval_activity_eval);
      layoutIds.put("layout/eval_activity_login_0", com.jy.eval.R.layout.eval_activity_login);
      layoutIds.put("layout/eval_basic_info_activity_0", com.jy.eval.R.layout.eval_basic_info_activity);
      layoutIds.put("layout/eval_bds_activity_camera_layout_0", com.jy.eval.R.layout.eval_bds_activity_camera_layout);
      layoutIds.put("layout/eval_bds_activity_camera_layout_portrait_0", com.jy.eval.R.layout.eval_bds_activity_camera_layout_portrait);
      layoutIds.put("layout/eval_bds_activity_car_series_0", com.jy.eval.R.layout.eval_bds_activity_car_series);
      layoutIds.put("layout/eval_bds_activity_create_order_0", com.jy.eval.R.layout.eval_bds_activity_create_order);
      layoutIds.put("layout/eval_bds_activity_custom_vehicle_layout_0", com.jy.eval.R.layout.eval_bds_activity_custom_vehicle_layout);
      layoutIds.put("layout/eval_bds_activity_eval_part_detail_layout_0", com.jy.eval.R.layout.eval_bds_activity_eval_part_detail_layout);
      layoutIds.put("layout/eval_bds_activity_eval_tree_layout_0", com.jy.eval.R.layout.eval_bds_activity_eval_tree_layout);
      layoutIds.put("layout/eval_bds_activity_fast_eval_tree_adjacent_part_layout_0", com.jy.eval.R.layout.eval_bds_activity_fast_eval_tree_adjacent_part_layout);
      layoutIds.put("layout/eval_bds_activity_fast_eval_tree_layout_0", com.jy.eval.R.layout.eval_bds_activity_fast_eval_tree_layout);
      layoutIds.put("layout/eval_bds_activity_loop_graph_0", com.jy.eval.R.layout.eval_bds_activity_loop_graph);
      layoutIds.put("layout/eval_bds_activity_material_objection_0", com.jy.eval.R.layout.eval_bds_activity_material_objection);
      layoutIds.put("layout/eval_bds_activity_materials_machanical_0", com.jy.eval.R.layout.eval_bds_activity_materials_machanical);
      layoutIds.put("layout/eval_bds_activity_order_info_layout_0", com.jy.eval.R.layout.eval_bds_activity_order_info_layout);
      layoutIds.put("layout/eval_bds_activity_out_reapir_objection_0", com.jy.eval.R.layout.eval_bds_activity_out_reapir_objection);
      layoutIds.put("layout/eval_bds_activity_out_repair_detail_layout_0", com.jy.eval.R.layout.eval_bds_activity_out_repair_detail_layout);
      layoutIds.put("layout/eval_bds_activity_part_detail_layout_0", com.jy.eval.R.layout.eval_bds_activity_part_detail_layout);
      layoutIds.put("layout/eval_bds_activity_part_detail_layout2_0", com.jy.eval.R.layout.eval_bds_activity_part_detail_layout2);
      layoutIds.put("layout/eval_bds_activity_part_detail_scan_layout_0", com.jy.eval.R.layout.eval_bds_activity_part_detail_scan_layout);
      layoutIds.put("layout/eval_bds_activity_picture_display_layout_0", com.jy.eval.R.layout.eval_bds_activity_picture_display_layout);
      layoutIds.put("layout/eval_bds_activity_picture_display_zoom_layout_0", com.jy.eval.R.layout.eval_bds_activity_picture_display_zoom_layout);
      layoutIds.put("layout/eval_bds_activity_repair_list_layout_0", com.jy.eval.R.layout.eval_bds_activity_repair_list_layout);
      layoutIds.put("layout/eval_bds_activity_repair_order_image_full_screen_layout_0", com.jy.eval.R.layout.eval_bds_activity_repair_order_image_full_screen_layout);
      layoutIds.put("layout/eval_bds_activity_repair_order_image_layout_0", com.jy.eval.R.layout.eval_bds_activity_repair_order_image_layout);
      layoutIds.put("layout/eval_bds_activity_repair_order_screen_center_layout_0", com.jy.eval.R.layout.eval_bds_activity_repair_order_screen_center_layout);
      layoutIds.put("layout/eval_bds_activity_risk_assessment_0", com.jy.eval.R.layout.eval_bds_activity_risk_assessment);
      layoutIds.put("layout/eval_bds_activity_screen_center_layout_0", com.jy.eval.R.layout.eval_bds_activity_screen_center_layout);
      layoutIds.put("layout/eval_bds_activity_search_fast_0", com.jy.eval.R.layout.eval_bds_activity_search_fast);
      layoutIds.put("layout/eval_bds_activity_search_tree_0", com.jy.eval.R.layout.eval_bds_activity_search_tree);
      layoutIds.put("layout/eval_bds_activity_select_system_album_pic_layout_0", com.jy.eval.R.layout.eval_bds_activity_select_system_album_pic_layout);
      layoutIds.put("layout/eval_bds_activity_shopping_list_layout_0", com.jy.eval.R.layout.eval_bds_activity_shopping_list_layout);
      layoutIds.put("layout/eval_bds_activity_submitter_layout_0", com.jy.eval.R.layout.eval_bds_activity_submitter_layout);
      layoutIds.put("layout/eval_bds_activity_task_layout_0", com.jy.eval.R.layout.eval_bds_activity_task_layout);
      layoutIds.put("layout/eval_bds_activity_task_query_layout_0", com.jy.eval.R.layout.eval_bds_activity_task_query_layout);
      layoutIds.put("layout/eval_bds_activity_translation_layout_0", com.jy.eval.R.layout.eval_bds_activity_translation_layout);
      layoutIds.put("layout/eval_bds_activity_untreated_task_0", com.jy.eval.R.layout.eval_bds_activity_untreated_task);
      layoutIds.put("layout/eval_bds_activity_webview_0", com.jy.eval.R.layout.eval_bds_activity_webview);
      layoutIds.put("layout/eval_bds_adapter_brand_head_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_brand_head_item_layout);
      layoutIds.put("layout/eval_bds_adapter_brand_item_head_layout_0", com.jy.eval.R.layout.eval_bds_adapter_brand_item_head_layout);
      layoutIds.put("layout/eval_bds_adapter_brand_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_brand_item_layout);
      layoutIds.put("layout/eval_bds_adapter_car_series_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_car_series_item_layout);
      layoutIds.put("layout/eval_bds_adapter_custom_brand_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_custom_brand_item_layout);
      layoutIds.put("layout/eval_bds_adapter_custom_series_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_custom_series_item_layout);
      layoutIds.put("layout/eval_bds_adapter_eval_task_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_eval_task_item_layout);
      // No order matters here, unlike LAYOUT_TAG_MAP's numbers; the boundary between 50 and 51 has
      // no meaning for a HashMap.
      layoutIds.put("layout/eval_bds_adapter_history_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_history_item_layout);
      layoutIds.put("layout/eval_bds_adapter_loss_history_item_0", com.jy.eval.R.layout.eval_bds_adapter_loss_history_item);
      layoutIds.put("layout/eval_bds_adapter_material_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_material_item_layout);
      layoutIds.put("layout/eval_bds_adapter_material_list_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_material_list_item_layout);
      layoutIds.put("layout/eval_bds_adapter_material_search_list_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_material_search_list_item_layout);
      layoutIds.put("layout/eval_bds_adapter_mechanical_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_mechanical_item_layout);
      layoutIds.put("layout/eval_bds_adapter_outrepair_list_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_outrepair_list_item_layout);
      layoutIds.put("layout/eval_bds_adapter_outrepair_search_list_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_outrepair_search_list_item_layout);
      layoutIds.put("layout/eval_bds_adapter_part_child_tree_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_part_child_tree_item_layout);
      layoutIds.put("layout/eval_bds_adapter_part_list_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_part_list_item_layout);
      layoutIds.put("layout/eval_bds_adapter_part_search_list_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_part_search_list_item_layout);
      layoutIds.put("layout/eval_bds_adapter_repair_child_tree_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_repair_child_tree_item_layout);
      layoutIds.put("layout/eval_bds_adapter_repair_first_tree_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_repair_first_tree_item_layout);
      layoutIds.put("layout/eval_bds_adapter_repair_list_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_repair_list_item_layout);
      layoutIds.put("layout/eval_bds_adapter_repair_list_tree_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_repair_list_tree_item_layout);
      layoutIds.put("layout/eval_bds_adapter_repair_material_list_item_0", com.jy.eval.R.layout.eval_bds_adapter_repair_material_list_item);
      layoutIds.put("layout/eval_bds_adapter_repair_name_list_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_repair_name_list_item_layout);
      layoutIds.put("layout/eval_bds_adapter_repair_out_repair_list_item_0", com.jy.eval.R.layout.eval_bds_adapter_repair_out_repair_list_item);
      layoutIds.put("layout/eval_bds_adapter_repair_part_list_item_0", com.jy.eval.R.layout.eval_bds_adapter_repair_part_list_item);
      layoutIds.put("layout/eval_bds_adapter_repair_repair_list_item_0", com.jy.eval.R.layout.eval_bds_adapter_repair_repair_list_item);
      layoutIds.put("layout/eval_bds_adapter_repair_task_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_repair_task_item_layout);
      layoutIds.put("layout/eval_bds_adapter_repair_untreated_task_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_repair_untreated_task_item_layout);
      layoutIds.put("layout/eval_bds_adapter_risk_hint_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_risk_hint_item_layout);
      layoutIds.put("layout/eval_bds_adapter_risk_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_risk_item_layout);
      layoutIds.put("layout/eval_bds_adapter_risk_loss_item2_layout_0", com.jy.eval.R.layout.eval_bds_adapter_risk_loss_item2_layout);
      layoutIds.put("layout/eval_bds_adapter_risk_loss_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_risk_loss_item_layout);
      layoutIds.put("layout/eval_bds_adapter_rv_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_rv_item_layout);
      layoutIds.put("layout/eval_bds_adapter_screen_center_image_layout_0", com.jy.eval.R.layout.eval_bds_adapter_screen_center_image_layout);
      layoutIds.put("layout/eval_bds_adapter_series_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_series_item_layout);
      layoutIds.put("layout/eval_bds_adapter_shopping_list_item_0", com.jy.eval.R.layout.eval_bds_adapter_shopping_list_item);
      layoutIds.put("layout/eval_bds_adapter_submitter_item_view_0", com.jy.eval.R.layout.eval_bds_adapter_submitter_item_view);
      layoutIds.put("layout/eval_bds_adapter_translation_item_view_0", com.jy.eval.R.layout.eval_bds_adapter_translation_item_view);
      layoutIds.put("layout/eval_bds_adapter_vehicle_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_vehicle_item_layout);
      layoutIds.put("layout/eval_bds_camera_activity_base_0", com.jy.eval.R.layout.eval_bds_camera_activity_base);
      layoutIds.put("layout/eval_bds_camera_activity_image_preview_0", com.jy.eval.R.layout.eval_bds_camera_activity_image_preview);
      layoutIds.put("layout/eval_bds_fragment_brand_layout_0", com.jy.eval.R.layout.eval_bds_fragment_brand_layout);
      layoutIds.put("layout/eval_bds_fragment_fast_eval_tree_custom_layout_0", com.jy.eval.R.layout.eval_bds_fragment_fast_eval_tree_custom_layout);
      layoutIds.put("layout/eval_bds_fragment_fast_eval_tree_part_layout_0", com.jy.eval.R.layout.eval_bds_fragment_fast_eval_tree_part_layout);
      layoutIds.put("layout/eval_bds_fragment_fast_eval_tree_part_pop_layout_0", com.jy.eval.R.layout.eval_bds_fragment_fast_eval_tree_part_pop_layout);
      layoutIds.put("layout/eval_bds_fragment_material_custom_0", com.jy.eval.R.layout.eval_bds_fragment_material_custom);
      layoutIds.put("layout/eval_bds_fragment_material_layout_0", com.jy.eval.R.layout.eval_bds_fragment_material_layout);
      layoutIds.put("layout/eval_bds_fragment_material_search_layout_0", com.jy.eval.R.layout.eval_bds_fragment_material_search_layout);
      layoutIds.put("layout/eval_bds_fragment_materials_0", com.jy.eval.R.layout.eval_bds_fragment_materials);
      layoutIds.put("layout/eval_bds_fragment_mechanical_0", com.jy.eval.R.layout.eval_bds_fragment_mechanical);
      layoutIds.put("layout/eval_bds_fragment_outrepair_custom_0", com.jy.eval.R.layout.eval_bds_fragment_outrepair_custom);
      layoutIds.put("layout/eval_bds_fragment_outrepair_layout_0", com.jy.eval.R.layout.eval_bds_fragment_outrepair_layout);
      layoutIds.put("layout/eval_bds_fragment_outrepair_search_layout_0", com.jy.eval.R.layout.eval_bds_fragment_outrepair_search_layout);
      layoutIds.put("layout/eval_bds_fragment_part_layout_0", com.jy.eval.R.layout.eval_bds_fragment_part_layout);
      layoutIds.put("layout/eval_bds_fragment_part_pop_layout_0", com.jy.eval.R.layout.eval_bds_fragment_part_pop_layout);
      layoutIds.put("layout/eval_bds_fragment_part_replace_custom_0", com.jy.eval.R.layout.eval_bds_fragment_part_replace_custom);
      layoutIds.put("layout/eval_bds_fragment_part_search_layout_0", com.jy.eval.R.layout.eval_bds_fragment_part_search_layout);
      layoutIds.put("layout/eval_bds_fragment_repair_custom_0", com.jy.eval.R.layout.eval_bds_fragment_repair_custom);
      layoutIds.put("layout/eval_bds_fragment_repair_layout_0", com.jy.eval.R.layout.eval_bds_fragment_repair_layout);
      layoutIds.put("layout/eval_bds_fragment_repair_material_list_0", com.jy.eval.R.layout.eval_bds_fragment_repair_material_list);
      layoutIds.put("layout/eval_bds_fragment_repair_outrepair_list_0", com.jy.eval.R.layout.eval_bds_fragment_repair_outrepair_list);
      layoutIds.put("layout/eval_bds_fragment_repair_part_list_0", com.jy.eval.R.layout.eval_bds_fragment_repair_part_list);
      layoutIds.put("layout/eval_bds_fragment_repair_pop_layout_0", com.jy.eval.R.layout.eval_bds_fragment_repair_pop_layout);
      layoutIds.put("layout/eval_bds_fragment_repair_repair_list_0", com.jy.eval.R.layout.eval_bds_fragment_repair_repair_list);
      layoutIds.put("layout/eval_bds_fragment_repair_search_layout_0", com.jy.eval.R.layout.eval_bds_fragment_repair_search_layout);
      layoutIds.put("layout/eval_bds_fragment_risk_0", com.jy.eval.R.layout.eval_bds_fragment_risk);
      layoutIds.put("layout/eval_bds_fragment_search_history_0", com.jy.eval.R.layout.eval_bds_fragment_search_history);
      layoutIds.put("layout/eval_bds_fragment_series_layout_0", com.jy.eval.R.layout.eval_bds_fragment_series_layout);
      layoutIds.put("layout/eval_bds_fragment_shopping_list_0", com.jy.eval.R.layout.eval_bds_fragment_shopping_list);
      layoutIds.put("layout/eval_bds_fragment_vehicle_layout_0", com.jy.eval.R.layout.eval_bds_fragment_vehicle_layout);
      layoutIds.put("layout/eval_bds_item_fast_eval_tree_adjacent_part_layout_0", com.jy.eval.R.layout.eval_bds_item_fast_eval_tree_adjacent_part_layout);
      layoutIds.put("layout/eval_bds_item_fast_eval_tree_adjacent_part_operate_repair_layout_0", com.jy.eval.R.layout.eval_bds_item_fast_eval_tree_adjacent_part_operate_repair_layout);
      layoutIds.put("layout/eval_bds_item_fast_eval_tree_part_child_tree_layout_0", com.jy.eval.R.layout.eval_bds_item_fast_eval_tree_part_child_tree_layout);
      layoutIds.put("layout/eval_bds_item_fast_eval_tree_part_operate_repair_layout_0", com.jy.eval.R.layout.eval_bds_item_fast_eval_tree_part_operate_repair_layout);
      layoutIds.put("layout/eval_bds_item_fast_eval_tree_pop_fragment_layout_0", com.jy.eval.R.layout.eval_bds_item_fast_eval_tree_pop_fragment_layout);
      layoutIds.put("layout/eval_bds_item_fast_eval_tree_pop_fragment_more_layout_0", com.jy.eval.R.layout.eval_bds_item_fast_eval_tree_pop_fragment_more_layout);
      layoutIds.put("layout/eval_bds_item_fast_eval_tree_pop_part_operate_repair_layout_0", com.jy.eval.R.layout.eval_bds_item_fast_eval_tree_pop_part_operate_repair_layout);
      layoutIds.put("layout/eval_bds_item_fast_eval_tree_recommend_layout_0", com.jy.eval.R.layout.eval_bds_item_fast_eval_tree_recommend_layout);
      layoutIds.put("layout/eval_bds_item_fast_eval_tree_recommend_more_layout_0", com.jy.eval.R.layout.eval_bds_item_fast_eval_tree_recommend_more_layout);
      layoutIds.put("layout/eval_bds_item_picture_display_layout_0", com.jy.eval.R.layout.eval_bds_item_picture_display_layout);
      layoutIds.put("layout/eval_bds_item_repair_order_screen_cennter_image_layout_0", com.jy.eval.R.layout.eval_bds_item_repair_order_screen_cennter_image_layout);
      layoutIds.put("layout/eval_bds_item_search_part_operate_repair_layout_0", com.jy.eval.R.layout.eval_bds_item_search_part_operate_repair_layout);
      layoutIds.put("layout/eval_bds_item_search_recommend_more_layout_0", com.jy.eval.R.layout.eval_bds_item_search_recommend_more_layout);
      layoutIds.put("layout/eval_bds_item_search_result_layout_0", com.jy.eval.R.layout.eval_bds_item_search_result_layout);
      layoutIds.put("layout/eval_bds_item_task_query_layout_0", com.jy.eval.R.layout.eval_bds_item_task_query_layout);
      layoutIds.put("layout/eval_bds_linear_suggest_0", com.jy.eval.R.layout.eval_bds_linear_suggest);
      layoutIds.put("layout/eval_bds_list_price_layout_0", com.jy.eval.R.layout.eval_bds_list_price_layout);
      layoutIds.put("layout/eval_bds_list_vehicle_layout_0", com.jy.eval.R.layout.eval_bds_list_vehicle_layout);
      layoutIds.put("layout/eval_bds_pop_add_note_0", com.jy.eval.R.layout.eval_bds_pop_add_note);
      layoutIds.put("layout/eval_bds_pop_affirm_repair_type_0", com.jy.eval.R.layout.eval_bds_pop_affirm_repair_type);
      layoutIds.put("layout/eval_bds_pop_affirm_vehicle_model_0", com.jy.eval.R.layout.eval_bds_pop_affirm_vehicle_model);
      layoutIds.put("layout/eval_bds_pop_brand_layout_0", com.jy.eval.R.layout.eval_bds_pop_brand_layout);
      layoutIds.put("layout/eval_bds_pop_please_expect_0", com.jy.eval.R.layout.eval_bds_pop_please_expect);
      layoutIds.put("layout/eval_bds_pop_series_layout_0", com.jy.eval.R.layout.eval_bds_pop_series_layout);
      layoutIds.put("layout/eval_bds_pop_set_structure_0", com.jy.eval.R.layout.eval_bds_pop_set_structure);
      layoutIds.put("layout/eval_bds_pop_shopping_list_0", com.jy.eval.R.layout.eval_bds_pop_shopping_list);
      layoutIds.put("layout/eval_bds_pop_window_item_repair_degree_layout_0", com.jy.eval.R.layout.eval_bds_pop_window_item_repair_degree_layout);
      layoutIds.put("layout/eval_bds_popup_tree_detail_0", com.jy.eval.R.layout.eval_bds_popup_tree_detail);
      layoutIds.put("layout/eval_bds_popup_window_audit_0", com.jy.eval.R.layout.eval_bds_popup_window_audit);
      layoutIds.put("layout/eval_bds_popup_window_audit_item_0", com.jy.eval.R.layout.eval_bds_popup_window_audit_item);
      layoutIds.put("layout/eval_bds_popup_window_order_0", com.jy.eval.R.layout.eval_bds_popup_window_order);
      layoutIds.put("layout/eval_bds_popup_window_report_0", com.jy.eval.R.layout.eval_bds_popup_window_report);
      layoutIds.put("layout/eval_bds_remark_0", com.jy.eval.R.layout.eval_bds_remark);
      layoutIds.put("layout/eval_bds_shopping_fragment_0", com.jy.eval.R.layout.eval_bds_shopping_fragment);
      layoutIds.put("layout/eval_bds_shopping_list_view_0", com.jy.eval.R.layout.eval_bds_shopping_list_view);
      layoutIds.put("layout/eval_bds_transalation_pop_view_0", com.jy.eval.R.layout.eval_bds_transalation_pop_view);
      layoutIds.put("layout/eval_care_eval_fragment_0", com.jy.eval.R.layout.eval_care_eval_fragment);
      layoutIds.put("layout/eval_collision_search_layout_0", com.jy.eval.R.layout.eval_collision_search_layout);
      layoutIds.put("layout/eval_collision_site_layout_activity_0", com.jy.eval.R.layout.eval_collision_site_layout_activity);
      layoutIds.put("layout/eval_collision_site_list_item_layout_0", com.jy.eval.R.layout.eval_collision_site_list_item_layout);
      layoutIds.put("layout/eval_confirm_inquiry_activity_0", com.jy.eval.R.layout.eval_confirm_inquiry_activity);
      layoutIds.put("layout/eval_confirm_receipt_address_activity_0", com.jy.eval.R.layout.eval_confirm_receipt_address_activity);
      layoutIds.put("layout/eval_dailedlist_part_fragment_0", com.jy.eval.R.layout.eval_dailedlist_part_fragment);
      layoutIds.put("layout/eval_detailed_list_delete_part_item_layout_0", com.jy.eval.R.layout.eval_detailed_list_delete_part_item_layout);
      layoutIds.put("layout/eval_detailed_list_material_item_layout_0", com.jy.eval.R.layout.eval_detailed_list_material_item_layout);
      layoutIds.put("layout/eval_detailed_list_material_layout_0", com.jy.eval.R.layout.eval_detailed_list_material_layout);
      layoutIds.put("layout/eval_detailed_list_outside_repair_item_layout_0", com.jy.eval.R.layout.eval_detailed_list_outside_repair_item_layout);
      layoutIds.put("layout/eval_detailed_list_outside_repairl_layout_0", com.jy.eval.R.layout.eval_detailed_list_outside_repairl_layout);
      layoutIds.put("layout/eval_detailed_list_part_item_layout_0", com.jy.eval.R.layout.eval_detailed_list_part_item_layout);
      layoutIds.put("layout/eval_detailed_list_repair_item_layout_0", com.jy.eval.R.layout.eval_detailed_list_repair_item_layout);
      layoutIds.put("layout/eval_detailed_list_repair_layout_0", com.jy.eval.R.layout.eval_detailed_list_repair_layout);
      layoutIds.put("layout/eval_detailed_list_salv_item_layout_0", com.jy.eval.R.layout.eval_detailed_list_salv_item_layout);
      layoutIds.put("layout/eval_detailed_list_salv_layout_0", com.jy.eval.R.layout.eval_detailed_list_salv_layout);
      layoutIds.put("layout/eval_detailed_list_salvagefee_layout_0", com.jy.eval.R.layout.eval_detailed_list_salvagefee_layout);
      layoutIds.put("layout/eval_factory_activity_0", com.jy.eval.R.layout.eval_factory_activity);
      layoutIds.put("layout/eval_factory_city_activity_0", com.jy.eval.R.layout.eval_factory_city_activity);
      layoutIds.put("layout/eval_factory_custom_activity_0", com.jy.eval.R.layout.eval_factory_custom_activity);
      layoutIds.put("layout/eval_factory_detail_dialog_layout_0", com.jy.eval.R.layout.eval_factory_detail_dialog_layout);
      layoutIds.put("layout/eval_factory_item_layout_0", com.jy.eval.R.layout.eval_factory_item_layout);
      layoutIds.put("layout/eval_factory_out_activity_0", com.jy.eval.R.layout.eval_factory_out_activity);
      layoutIds.put("layout/eval_factory_out_item_layout_0", com.jy.eval.R.layout.eval_factory_out_item_layout);
      layoutIds.put("layout/eval_factory_pro_activity_0", com.jy.eval.R.layout.eval_factory_pro_activity);
      layoutIds.put("layout/eval_factory_pro_city_item_layout_0", com.jy.eval.R.layout.eval_factory_pro_city_item_layout);
      layoutIds.put("layout/eval_factory_result_activity_0", com.jy.eval.R.layout.eval_factory_result_activity);
      layoutIds.put("layout/eval_fast_activity_company_query_layout_0", com.jy.eval.R.layout.eval_fast_activity_company_query_layout);
      layoutIds.put("layout/eval_fast_activity_query_task_0", com.jy.eval.R.layout.eval_fast_activity_query_task);
      layoutIds.put("layout/eval_fast_custom_activity_layout_0", com.jy.eval.R.layout.eval_fast_custom_activity_layout);
      layoutIds.put("layout/eval_fast_factory_activity_0", com.jy.eval.R.layout.eval_fast_factory_activity);
      layoutIds.put("layout/eval_fast_factory_custom_activity_0", com.jy.eval.R.layout.eval_fast_factory_custom_activity);
      layoutIds.put("layout/eval_fast_factory_item_layout_0", com.jy.eval.R.layout.eval_fast_factory_item_layout);
      layoutIds.put("layout/eval_fast_factory_pro_city_item_layout_0", com.jy.eval.R.layout.eval_fast_factory_pro_city_item_layout);
      layoutIds.put("layout/eval_fast_factory_result_activity_0", com.jy.eval.R.layout.eval_fast_factory_result_activity);
      layoutIds.put("layout/eval_fast_fragment_material_0", com.jy.eval.R.layout.eval_fast_fragment_material);
      layoutIds.put("layout/eval_fast_fragment_repair_0", com.jy.eval.R.layout.eval_fast_fragment_repair);
      layoutIds.put("layout/eval_fast_list_material_item_layout_0", com.jy.eval.R.layout.eval_fast_list_material_item_layout);
      layoutIds.put("layout/eval_fast_list_material_layout_0", com.jy.eval.R.layout.eval_fast_list_material_layout);
      layoutIds.put("layout/eval_fast_list_outside_repair_item_layout_0", com.jy.eval.R.layout.eval_fast_list_outside_repair_item_layout);
      layoutIds.put("layout/eval_fast_list_outside_repair_layout_0", com.jy.eval.R.layout.eval_fast_list_outside_repair_layout);
      layoutIds.put("layout/eval_fast_list_part_fragment_0", com.jy.eval.R.layout.eval_fast_list_part_fragment);
      layoutIds.put("layout/eval_fast_list_part_item_layout_0", com.jy.eval.R.layout.eval_fast_list_part_item_layout);
      layoutIds.put("layout/eval_fast_list_repair_item_layout_0", com.jy.eval.R.layout.eval_fast_list_repair_item_layout);
      layoutIds.put("layout/eval_fast_list_repair_layout_0", com.jy.eval.R.layout.eval_fast_list_repair_layout);
      layoutIds.put("layout/eval_fast_list_salvagefee_layout_0", com.jy.eval.R.layout.eval_fast_list_salvagefee_layout);
      layoutIds.put("layout/eval_fast_main_activity_layout_0", com.jy.eval.R.layout.eval_fast_main_activity_layout);
      layoutIds.put("layout/eval_fast_main_task_item_0", com.jy.eval.R.layout.eval_fast_main_task_item);
      layoutIds.put("layout/eval_fast_material_custom_fragment_0", com.jy.eval.R.layout.eval_fast_material_custom_fragment);
      layoutIds.put("layout/eval_fast_part_custom_layout_0", com.jy.eval.R.layout.eval_fast_part_custom_layout);
      layoutIds.put("layout/eval_fast_repair_custom_fragment_0", com.jy.eval.R.layout.eval_fast_repair_custom_fragment);
      layoutIds.put("layout/eval_fast_replace_adapter_item_layout_0", com.jy.eval.R.layout.eval_fast_replace_adapter_item_layout);
      layoutIds.put("layout/eval_fast_replace_adapter_multiple_item_layout_0", com.jy.eval.R.layout.eval_fast_replace_adapter_multiple_item_layout);
      layoutIds.put("layout/eval_fast_vechile_layout_item_0", com.jy.eval.R.layout.eval_fast_vechile_layout_item);
      layoutIds.put("layout/eval_fast_vehicle_byvinbrand_activity_0", com.jy.eval.R.layout.eval_fast_vehicle_byvinbrand_activity);
      layoutIds.put("layout/eval_fast_vehicle_custom_activity_0", com.jy.eval.R.layout.eval_fast_vehicle_custom_activity);
      layoutIds.put("layout/eval_fast_vehicle_search_activity_0", com.jy.eval.R.layout.eval_fast_vehicle_search_activity);
      layoutIds.put("layout/eval_fragment_add_material_repair_0", com.jy.eval.R.layout.eval_fragment_add_material_repair);
      layoutIds.put("layout/eval_fragment_voice_eval_0", com.jy.eval.R.layout.eval_fragment_voice_eval);
      layoutIds.put("layout/eval_get_part_way_adapter_item_layout_0", com.jy.eval.R.layout.eval_get_part_way_adapter_item_layout);
      layoutIds.put("layout/eval_get_part_way_fragment_0", com.jy.eval.R.layout.eval_get_part_way_fragment);
      layoutIds.put("layout/eval_historical_opinion_item_layout_0", com.jy.eval.R.layout.eval_historical_opinion_item_layout);
      layoutIds.put("layout/eval_inquiry_batch_price_item_layout_0", com.jy.eval.R.layout.eval_inquiry_batch_price_item_layout);
      layoutIds.put("layout/eval_inquiry_btach_detail_layout_0", com.jy.eval.R.layout.eval_inquiry_btach_detail_layout);
      layoutIds.put("layout/eval_inquiry_quotation_price_activity_0", com.jy.eval.R.layout.eval_inquiry_quotation_price_activity);
      layoutIds.put("layout/eval_inquiry_region_popup_window_layout_0", com.jy.eval.R.layout.eval_inquiry_region_popup_window_layout);
      layoutIds.put("layout/eval_inquiry_single_quotation_price_item_layout_0", com.jy.eval.R.layout.eval_inquiry_single_quotation_price_item_layout);
      layoutIds.put("layout/eval_inquiry_wait_item_layout_0", com.jy.eval.R.layout.eval_inquiry_wait_item_layout);
      layoutIds.put("layout/eval_loss_sub_item_layout_0", com.jy.eval.R.layout.eval_loss_sub_item_layout);
      // Worked lookup: this key yields R.layout.eval_main_activity, which LAYOUT_TAG_MAP maps to
      // 220, which createBindingForBlockFive builds after matching this same string.
      layoutIds.put("layout/eval_main_activity_0", com.jy.eval.R.layout.eval_main_activity);
      layoutIds.put("layout/eval_main_basic_info_layout_0", com.jy.eval.R.layout.eval_main_basic_info_layout);
      layoutIds.put("layout/eval_main_eval_layout_0", com.jy.eval.R.layout.eval_main_eval_layout);
      layoutIds.put("layout/eval_main_price_sum_layout_0", com.jy.eval.R.layout.eval_main_price_sum_layout);
      layoutIds.put("layout/eval_main_repair_factory_layout_0", com.jy.eval.R.layout.eval_main_repair_factory_layout);
      layoutIds.put("layout/eval_main_risk_layout_0", com.jy.eval.R.layout.eval_main_risk_layout);
      layoutIds.put("layout/eval_main_total_loss_layout_0", com.jy.eval.R.layout.eval_main_total_loss_layout);
      layoutIds.put("layout/eval_main_vehicle_layout_0", com.jy.eval.R.layout.eval_main_vehicle_layout);
      layoutIds.put("layout/eval_material_adapter_item_layout_0", com.jy.eval.R.layout.eval_material_adapter_item_layout);
      layoutIds.put("layout/eval_material_custom_fragment_0", com.jy.eval.R.layout.eval_material_custom_fragment);
      layoutIds.put("layout/eval_material_group_fragment_0", com.jy.eval.R.layout.eval_material_group_fragment);
      layoutIds.put("layout/eval_material_result_adapter_layout_0", com.jy.eval.R.layout.eval_material_result_adapter_layout);
      layoutIds.put("layout/eval_material_result_fragment_0", com.jy.eval.R.layout.eval_material_result_fragment);
      layoutIds.put("layout/eval_more_button_pop_layout_0", com.jy.eval.R.layout.eval_more_button_pop_layout);
      layoutIds.put("layout/eval_outside_adapter_item_layout_0", com.jy.eval.R.layout.eval_outside_adapter_item_layout);
      layoutIds.put("layout/eval_outside_custom_fragment_0", com.jy.eval.R.layout.eval_outside_custom_fragment);
      layoutIds.put("layout/eval_outside_group_fragment_0", com.jy.eval.R.layout.eval_outside_group_fragment);
      layoutIds.put("layout/eval_outside_repair_result_fragment_0", com.jy.eval.R.layout.eval_outside_repair_result_fragment);
      layoutIds.put("layout/eval_outside_result_adapter_layout_0", com.jy.eval.R.layout.eval_outside_result_adapter_layout);
      layoutIds.put("layout/eval_part_collision_adapter_layout_0", com.jy.eval.R.layout.eval_part_collision_adapter_layout);
      layoutIds.put("layout/eval_part_custom_layout_0", com.jy.eval.R.layout.eval_part_custom_layout);
      layoutIds.put("layout/eval_part_extend_group_fragment_layout_0", com.jy.eval.R.layout.eval_part_extend_group_fragment_layout);
      layoutIds.put("layout/eval_part_group_adapter_item_layout_0", com.jy.eval.R.layout.eval_part_group_adapter_item_layout);
      layoutIds.put("layout/eval_part_group_layout_0", com.jy.eval.R.layout.eval_part_group_layout);
      layoutIds.put("layout/eval_part_key_name_fragment_0", com.jy.eval.R.layout.eval_part_key_name_fragment);
      layoutIds.put("layout/eval_part_list_fragment_layout_0", com.jy.eval.R.layout.eval_part_list_fragment_layout);
      layoutIds.put("layout/eval_part_seconed_group_adapter_item_layout_0", com.jy.eval.R.layout.eval_part_seconed_group_adapter_item_layout);
      layoutIds.put("layout/eval_pop_window_adapter_layout_0", com.jy.eval.R.layout.eval_pop_window_adapter_layout);
      layoutIds.put("layout/eval_popup_or_code_layout_0", com.jy.eval.R.layout.eval_popup_or_code_layout);
      layoutIds.put("layout/eval_popup_window_layout_0", com.jy.eval.R.layout.eval_popup_window_layout);
      layoutIds.put("layout/eval_popup_window_vechicle_layout_0", com.jy.eval.R.layout.eval_popup_window_vechicle_layout);
      // The vechicle spelling in the key must match the switch method's literal exactly; a key
      // spelled vehicle would leave this tag unresolved.
      layoutIds.put("layout/eval_popup_window_vechicle_vin_question_0", com.jy.eval.R.layout.eval_popup_window_vechicle_vin_question);
      layoutIds.put("layout/eval_popup_window_vehicle_child_layout_0", com.jy.eval.R.layout.eval_popup_window_vehicle_child_layout);
      layoutIds.put("layout/eval_popwindow_layout_0", com.jy.eval.R.layout.eval_popwindow_layout);
      layoutIds.put("layout/eval_popwindow_layout2_0", com.jy.eval.R.layout.eval_popwindow_layout2);
      layoutIds.put("layout/eval_query_branch_company_item_layout_0", com.jy.eval.R.layout.eval_query_branch_company_item_layout);
      layoutIds.put("layout/eval_query_company_item_layout_0", com.jy.eval.R.layout.eval_query_company_item_layout);
      layoutIds.put("layout/eval_repair_child_item_layout_0", com.jy.eval.R.layout.eval_repair_child_item_layout);
      layoutIds.put("layout/eval_repair_custom_fragment_0", com.jy.eval.R.layout.eval_repair_custom_fragment);
      layoutIds.put("layout/eval_repair_group_fragment_0", com.jy.eval.R.layout.eval_repair_group_fragment);
      layoutIds.put("layout/eval_repair_group_result_adapter_layout_0", com.jy.eval.R.layout.eval_repair_group_result_adapter_layout);
      layoutIds.put("layout/eval_repair_result_fragment_0", com.jy.eval.R.layout.eval_repair_result_fragment);
      layoutIds.put("layout/eval_repair_search_fragment_0", com.jy.eval.R.layout.eval_repair_search_fragment);
      layoutIds.put("layout/eval_repair_search_result_adapter_layout_0", com.jy.eval.R.layout.eval_repair_search_result_adapter_layout);
      layoutIds.put("layout/eval_repair_sub_fragment_0", com.jy.eval.R.layout.eval_repair_sub_fragment);
      layoutIds.put("layout/eval_repair_sub_result_adapter_layout_0", com.jy.eval.R.layout.eval_repair_sub_result_adapter_layout);
      layoutIds.put("layout/eval_repair_worktype_adapter_item_layout_0", com.jy.eval.R.layout.eval_repair_worktype_adapter_item_layout);
      layoutIds.put("layout/eval_report_activity_0", com.jy.eval.R.layout.eval_report_activity);
      layoutIds.put("layout/eval_report_item_layout_0", com.jy.eval.R.layout.eval_report_item_layout);
      layoutIds.put("layout/eval_risk_activity_0", com.jy.eval.R.layout.eval_risk_activity);
      layoutIds.put("layout/eval_risk_detail_activity_0", com.jy.eval.R.layout.eval_risk_detail_activity);
      layoutIds.put("layout/eval_risk_detail_item_layout_0", com.jy.eval.R.layout.eval_risk_detail_item_layout);
      layoutIds.put("layout/eval_risk_eval_item_layout_0", com.jy.eval.R.layout.eval_risk_eval_item_layout);
      layoutIds.put("layout/eval_risk_tip_item_layout_0", com.jy.eval.R.layout.eval_risk_tip_item_layout);
      layoutIds.put("layout/eval_salv_adapter_item_layout_0", com.jy.eval.R.layout.eval_salv_adapter_item_layout);
      layoutIds.put("layout/eval_salv_custom_fragment_0", com.jy.eval.R.layout.eval_salv_custom_fragment);
      layoutIds.put("layout/eval_salv_group_fragment_0", com.jy.eval.R.layout.eval_salv_group_fragment);
      layoutIds.put("layout/eval_salv_result_adapter_layout_0", com.jy.eval.R.layout.eval_salv_result_adapter_layout);
      layoutIds.put("layout/eval_salv_result_fragment_0", com.jy.eval.R.layout.eval_salv_result_fragment);
      layoutIds.put("layout/eval_task_query_result_activity_layout_0", com.jy.eval.R.layout.eval_task_query_result_activity_layout);
      layoutIds.put("layout/eval_vechile_layout_item_0", com.jy.eval.R.layout.eval_vechile_layout_item);
      layoutIds.put("layout/eval_vehicle_activity_0", com.jy.eval.R.layout.eval_vehicle_activity);
      layoutIds.put("layout/eval_vehicle_brand_item_layout_0", com.jy.eval.R.layout.eval_vehicle_brand_item_layout);
      layoutIds.put("layout/eval_vehicle_byvinbrand_activity_0", com.jy.eval.R.layout.eval_vehicle_byvinbrand_activity);
      layoutIds.put("layout/eval_vehicle_collision_adapter_layout_0", com.jy.eval.R.layout.eval_vehicle_collision_adapter_layout);
      layoutIds.put("layout/eval_vehicle_collision_layout_0", com.jy.eval.R.layout.eval_vehicle_collision_layout);
      layoutIds.put("layout/eval_vehicle_custom_activity_0", com.jy.eval.R.layout.eval_vehicle_custom_activity);
      layoutIds.put("layout/eval_vehicle_info_layout_0", com.jy.eval.R.layout.eval_vehicle_info_layout);
      layoutIds.put("layout/eval_vehicle_search_activity_0", com.jy.eval.R.layout.eval_vehicle_search_activity);
      layoutIds.put("layout/loss_sheet_navi_activity_0", com.jy.eval.R.layout.loss_sheet_navi_activity);
      // If a key were put twice, HashMap.put would keep the later resource id and the earlier
      // mapping would be lost without any error.
      layoutIds.put("layout/loss_sheet_ocr_activity_0", com.jy.eval.R.layout.loss_sheet_ocr_activity);
    }
  }

  /**
   * Binding mapper for com.jy.eval. The id-to-name table sits in a nested class so that its 200
   * entries are built only when IdToNameLookup is first used. Loading this outer class alone does
   * not build them.
   */
  // Maps binding variable ids to their names.
  private static class IdToNameLookup {
    /**
     * Keyed by binding variable id, valued by the variable's name; filled once by the static block
     * below and only read by convertBrIdToString.
     */
    static final SparseArray<String> variableNames;
    static {
        // Capacity 201 leaves room for the 200 entries, ids 0 through 199, without growing the
        // arrays.
        variableNames = new SparseArray<String>(201);

        // Id 0 is named "_all"; the remaining ids 1..199 each name one binding variable.
        variableNames.put(0, "_all");
        variableNames.put(1, "collisionPartVM");
        variableNames.put(2, "salvageFeeVM");
        variableNames.put(3, "quotationPriceBatchVM");
        // The name is stored exactly as "deleteadpter"; lookups compare the stored string as
        // written and do not correct it.
        variableNames.put(4, "deleteadpter");
        variableNames.put(5, "driverIdDTO");
        variableNames.put(6, "outsideRepairVM");
        variableNames.put(7, "queryFlag");
        variableNames.put(8, "repairFragment");
        variableNames.put(9, "driverDTO");
        variableNames.put(10, "outRepairFragment");
        variableNames.put(11, "height");
        // Ids are unique keys; putting an id a second time would replace the earlier name.
        variableNames.put(12, "materialFragment");
        variableNames.put(13, "evalVehicleActivity");
        variableNames.put(14, "outsideModel");
        variableNames.put(15, "riskCommonBean");
        // "adapter" (16), "adapter2" (95) and "adpter" (147) are three different variable names,
        // each with its own id.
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
        // "repairinfo" (62) and "repairInfo" (84) differ only in case; SparseArray stores them
        // under separate ids and they are different variables.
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
        // 84 is "repairInfo" with a capital I, not the lowercase "repairinfo" at 62.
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
        // "type" (114), "typeItem" (77) and "typeItemMV" (181) are separate names with separate
        // ids.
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
        // 147 is "adpter" as written; it is not an alias of "adapter" at 16.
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
        // "position" (174) and "postion" (179) are both kept as distinct names with their own ids.
        variableNames.put(174, "position");
        variableNames.put(175, "evalBasicInfoActivity");
        variableNames.put(176, "operateRepair");
        variableNames.put(177, "evalRepairPackItem");
        variableNames.put(178, "isAdjoinFlag");
        // 179 is "postion" exactly as written, separate from "position" at 174.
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
        // 199 is the highest id; convertBrIdToString returns null for 200 and above.
        variableNames.put(199, "collisionDegreeName");
    }
  }
}
