package com.jy.eval;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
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

/**
 * Binding mapper for the com.jy.eval layouts. A binding is built only when the internal layout id
 * and the tag carried by the root view name the same layout. A mismatch throws rather than binding
 * a view to the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int INTERNAL_LAYOUT_ID_3 = 3;

  // Maps internal layout ids 101 to 150 to their bindings, checking each view's layout tag first.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // There is no default branch. An id outside 101 to 150 (for example 100 or 151) matches no
    // case and reaches the null return at the end, so callers must handle null as "not this
    // mapper's id".
    switch(internalId) {
      case 101: {
        // The literal is the receiver of equals, so a null tag yields false and reaches the throw
        // instead of a NullPointerException. Only the "_0" suffix is accepted. For id 101,
        // "layout/eval_bds_fragment_repair_custom_0" builds the binding, while
        // "layout/eval_bds_fragment_repair_custom_1" throws.
        if ("layout/eval_bds_fragment_repair_custom_0".equals(tag)) {
          // A new binding object is created on every call; nothing here caches or reuses a
          // previous instance for the same view.
          return new EvalBdsFragmentRepairCustomBindingImpl(component, view);
        }
        // This throw also keeps the block from falling through into case 102. Without it, a bad
        // tag for id 101 would be tested against the next layout's tag and fail with a misleading
        // message. String concatenation prints a null tag as "null".
        throw new IllegalArgumentException("The tag for eval_bds_fragment_repair_custom is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/eval_bds_fragment_repair_layout_0".equals(tag)) {
          return new EvalBdsFragmentRepairLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_repair_layout is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/eval_bds_fragment_repair_material_list_0".equals(tag)) {
          return new EvalBdsFragmentRepairMaterialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_repair_material_list is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/eval_bds_fragment_repair_outrepair_list_0".equals(tag)) {
          return new EvalBdsFragmentRepairOutrepairListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_repair_outrepair_list is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/eval_bds_fragment_repair_part_list_0".equals(tag)) {
          return new EvalBdsFragmentRepairPartListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_repair_part_list is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/eval_bds_fragment_repair_pop_layout_0".equals(tag)) {
          return new EvalBdsFragmentRepairPopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_repair_pop_layout is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/eval_bds_fragment_repair_repair_list_0".equals(tag)) {
          return new EvalBdsFragmentRepairRepairListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_repair_repair_list is invalid. Received: " + tag);
      }
      // Id 108 and id 113 both end in "_layout", so the tag check is what tells them apart when a
      // view is handed over with the wrong id.
      case 108: {
        if ("layout/eval_bds_fragment_repair_search_layout_0".equals(tag)) {
          return new EvalBdsFragmentRepairSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_repair_search_layout is invalid. Received: " + tag);
      }
      // The ids run in the alphabetical order of the layout names, from
      // eval_bds_fragment_repair_custom at 101 to eval_care_eval_fragment at 150. The number and
      // the tag string in each case must stay paired, or the wrong binding class is built.
      case 109: {
        // The tag must match the layout resource name exactly. For id 109, only
        // "layout/eval_bds_fragment_risk_0" is accepted, and any other string, including null,
        // throws.
        if ("layout/eval_bds_fragment_risk_0".equals(tag)) {
          return new EvalBdsFragmentRiskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_risk is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/eval_bds_fragment_search_history_0".equals(tag)) {
          return new EvalBdsFragmentSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_search_history is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/eval_bds_fragment_series_layout_0".equals(tag)) {
          return new EvalBdsFragmentSeriesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_series_layout is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/eval_bds_fragment_shopping_list_0".equals(tag)) {
          return new EvalBdsFragmentShoppingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_shopping_list is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/eval_bds_fragment_vehicle_layout_0".equals(tag)) {
          return new EvalBdsFragmentVehicleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_vehicle_layout is invalid. Received: " + tag);
      }
      case 114: {
        // The name without "_operate_repair" belongs to id 114. The two layouts differ only by
        // that suffix, so they are told apart by their full tags, not by a prefix.
        if ("layout/eval_bds_item_fast_eval_tree_adjacent_part_layout_0".equals(tag)) {
          return new EvalBdsItemFastEvalTreeAdjacentPartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_fast_eval_tree_adjacent_part_layout is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/eval_bds_item_fast_eval_tree_adjacent_part_operate_repair_layout_0".equals(tag)) {
          return new EvalBdsItemFastEvalTreeAdjacentPartOperateRepairLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_fast_eval_tree_adjacent_part_operate_repair_layout is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/eval_bds_item_fast_eval_tree_part_child_tree_layout_0".equals(tag)) {
          return new EvalBdsItemFastEvalTreePartChildTreeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_fast_eval_tree_part_child_tree_layout is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/eval_bds_item_fast_eval_tree_part_operate_repair_layout_0".equals(tag)) {
          return new EvalBdsItemFastEvalTreePartOperateRepairLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_fast_eval_tree_part_operate_repair_layout is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/eval_bds_item_fast_eval_tree_pop_fragment_layout_0".equals(tag)) {
          return new EvalBdsItemFastEvalTreePopFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_fast_eval_tree_pop_fragment_layout is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/eval_bds_item_fast_eval_tree_pop_fragment_more_layout_0".equals(tag)) {
          return new EvalBdsItemFastEvalTreePopFragmentMoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_fast_eval_tree_pop_fragment_more_layout is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/eval_bds_item_fast_eval_tree_pop_part_operate_repair_layout_0".equals(tag)) {
          return new EvalBdsItemFastEvalTreePopPartOperateRepairLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_fast_eval_tree_pop_part_operate_repair_layout is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/eval_bds_item_fast_eval_tree_recommend_layout_0".equals(tag)) {
          return new EvalBdsItemFastEvalTreeRecommendLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_fast_eval_tree_recommend_layout is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/eval_bds_item_fast_eval_tree_recommend_more_layout_0".equals(tag)) {
          return new EvalBdsItemFastEvalTreeRecommendMoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_fast_eval_tree_recommend_more_layout is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/eval_bds_item_picture_display_layout_0".equals(tag)) {
          return new EvalBdsItemPictureDisplayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_picture_display_layout is invalid. Received: " + tag);
      }
      case 124: {
        // "cennter" is spelled as in the layout resource name and the binding class name.
        // Correcting it here alone would make every view of this layout fail the check and throw.
        if ("layout/eval_bds_item_repair_order_screen_cennter_image_layout_0".equals(tag)) {
          return new EvalBdsItemRepairOrderScreenCennterImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_repair_order_screen_cennter_image_layout is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/eval_bds_item_search_part_operate_repair_layout_0".equals(tag)) {
          return new EvalBdsItemSearchPartOperateRepairLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_search_part_operate_repair_layout is invalid. Received: " + tag);
      }
      case 126: {
        // Id 126 uses the search_recommend_more layout, while id 122 uses the
        // fast_eval_tree_recommend_more layout. The names overlap, but the tags are distinct and
        // neither one is accepted for the other's id.
        if ("layout/eval_bds_item_search_recommend_more_layout_0".equals(tag)) {
          return new EvalBdsItemSearchRecommendMoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_search_recommend_more_layout is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/eval_bds_item_search_result_layout_0".equals(tag)) {
          return new EvalBdsItemSearchResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_search_result_layout is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/eval_bds_item_task_query_layout_0".equals(tag)) {
          return new EvalBdsItemTaskQueryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_item_task_query_layout is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/eval_bds_linear_suggest_0".equals(tag)) {
          return new EvalBdsLinearSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_linear_suggest is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/eval_bds_list_price_layout_0".equals(tag)) {
          return new EvalBdsListPriceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_list_price_layout is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/eval_bds_list_vehicle_layout_0".equals(tag)) {
          return new EvalBdsListVehicleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_list_vehicle_layout is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/eval_bds_pop_add_note_0".equals(tag)) {
          return new EvalBdsPopAddNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_pop_add_note is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/eval_bds_pop_affirm_repair_type_0".equals(tag)) {
          return new EvalBdsPopAffirmRepairTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_pop_affirm_repair_type is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/eval_bds_pop_affirm_vehicle_model_0".equals(tag)) {
          return new EvalBdsPopAffirmVehicleModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_pop_affirm_vehicle_model is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/eval_bds_pop_brand_layout_0".equals(tag)) {
          return new EvalBdsPopBrandLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_pop_brand_layout is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/eval_bds_pop_please_expect_0".equals(tag)) {
          return new EvalBdsPopPleaseExpectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_pop_please_expect is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/eval_bds_pop_series_layout_0".equals(tag)) {
          return new EvalBdsPopSeriesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_pop_series_layout is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/eval_bds_pop_set_structure_0".equals(tag)) {
          return new EvalBdsPopSetStructureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_pop_set_structure is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/eval_bds_pop_shopping_list_0".equals(tag)) {
          return new EvalBdsPopShoppingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_pop_shopping_list is invalid. Received: " + tag);
      }
      // Id 140 is the only "pop_window_" name; ids 141 to 145 use "popup_" instead. Each tag
      // literal keeps its own spelling, and a view tagged with the other form throws.
      case 140: {
        if ("layout/eval_bds_pop_window_item_repair_degree_layout_0".equals(tag)) {
          return new EvalBdsPopWindowItemRepairDegreeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_pop_window_item_repair_degree_layout is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/eval_bds_popup_tree_detail_0".equals(tag)) {
          return new EvalBdsPopupTreeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_popup_tree_detail is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/eval_bds_popup_window_audit_0".equals(tag)) {
          return new EvalBdsPopupWindowAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_popup_window_audit is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/eval_bds_popup_window_audit_item_0".equals(tag)) {
          return new EvalBdsPopupWindowAuditItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_popup_window_audit_item is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/eval_bds_popup_window_order_0".equals(tag)) {
          return new EvalBdsPopupWindowOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_popup_window_order is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/eval_bds_popup_window_report_0".equals(tag)) {
          return new EvalBdsPopupWindowReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_popup_window_report is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/eval_bds_remark_0".equals(tag)) {
          return new EvalBdsRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_remark is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/eval_bds_shopping_fragment_0".equals(tag)) {
          return new EvalBdsShoppingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_shopping_fragment is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/eval_bds_shopping_list_view_0".equals(tag)) {
          return new EvalBdsShoppingListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_shopping_list_view is invalid. Received: " + tag);
      }
      case 149: {
        // "transalation" is spelled as in the layout resource name and the binding class name.
        // Both must change together with the tag string, or views of this layout are rejected.
        if ("layout/eval_bds_transalation_pop_view_0".equals(tag)) {
          return new EvalBdsTransalationPopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_transalation_pop_view is invalid. Received: " + tag);
      }
      case 150: {
        // This is the last id handled by this method and the only one without the "eval_bds_"
        // prefix. Its tag follows the same "layout/<name>_0" form.
        if ("layout/eval_care_eval_fragment_0".equals(tag)) {
          return new EvalCareEvalFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_care_eval_fragment is invalid. Received: " + tag);
      }
    }
    // This line is reached only when no case matched, never after a failed tag check, because
    // every case either returns a binding or throws. A null result therefore means the id is out
    // of range, never that the tag was wrong.
    return null;
  }
}
