package com.jy.eval;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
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

/**
 * Maps a layout number and a view's tag to the matching binding class, for one range of layouts.
 * Each supported layout needs three things kept in step: its case number, its exact tag string and
 * its binding class. Changing one without the others makes that layout fail when it is bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int BLOCK_TWO = 2;

  // Creates the binding for layout ids 51 to 100 after checking the view's tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // There are three outcomes. A binding is returned when the number and the tag agree.
    // IllegalArgumentException is thrown when the number is known but the tag differs. Null is
    // returned when the number is outside 51 to 100. Callers can therefore tell a view of the
    // wrong layout apart from a number this range does not handle.
    switch(localizedLayoutId) {
      // The case numbers follow the layout names in alphabetical order, from 51 for
      // eval_bds_adapter_loss_history_item to 100 for eval_bds_fragment_part_search_layout. If
      // that order is kept, a new name inserted among them moves every later name up by one. All
      // following cases, tags and classes would then have to shift together.
      case  51: {
        // The literal is the receiver of equals, so a null tag does not throw NullPointerException
        // here. It fails the test and reaches the exception below with "Received: null". The match
        // is exact and case-sensitive, including the "layout/" prefix and the "_0" suffix. A tag
        // such as "layout/eval_bds_adapter_loss_history_item_1" is rejected.
        if ("layout/eval_bds_adapter_loss_history_item_0".equals(tag)) {
          return new EvalBdsAdapterLossHistoryItemBindingImpl(bindingComponent, view);
        }
        // Throwing instead of returning null keeps a binding class from being built over a view
        // whose tag names another layout. The message carries the received tag, which shows which
        // layout was actually inflated.
        throw new IllegalArgumentException("The tag for eval_bds_adapter_loss_history_item is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/eval_bds_adapter_material_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterMaterialItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_material_item_layout is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/eval_bds_adapter_material_list_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterMaterialListItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_material_list_item_layout is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/eval_bds_adapter_material_search_list_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterMaterialSearchListItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_material_search_list_item_layout is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/eval_bds_adapter_mechanical_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterMechanicalItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_mechanical_item_layout is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/eval_bds_adapter_outrepair_list_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterOutrepairListItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_outrepair_list_item_layout is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/eval_bds_adapter_outrepair_search_list_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterOutrepairSearchListItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_outrepair_search_list_item_layout is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/eval_bds_adapter_part_child_tree_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterPartChildTreeItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_part_child_tree_item_layout is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/eval_bds_adapter_part_list_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterPartListItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_part_list_item_layout is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/eval_bds_adapter_part_search_list_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterPartSearchListItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_part_search_list_item_layout is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/eval_bds_adapter_repair_child_tree_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterRepairChildTreeItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_child_tree_item_layout is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/eval_bds_adapter_repair_first_tree_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterRepairFirstTreeItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_first_tree_item_layout is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/eval_bds_adapter_repair_list_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterRepairListItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_list_item_layout is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/eval_bds_adapter_repair_list_tree_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterRepairListTreeItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_list_tree_item_layout is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/eval_bds_adapter_repair_material_list_item_0".equals(tag)) {
          return new EvalBdsAdapterRepairMaterialListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_material_list_item is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/eval_bds_adapter_repair_name_list_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterRepairNameListItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_name_list_item_layout is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/eval_bds_adapter_repair_out_repair_list_item_0".equals(tag)) {
          return new EvalBdsAdapterRepairOutRepairListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_out_repair_list_item is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/eval_bds_adapter_repair_part_list_item_0".equals(tag)) {
          return new EvalBdsAdapterRepairPartListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_part_list_item is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/eval_bds_adapter_repair_repair_list_item_0".equals(tag)) {
          return new EvalBdsAdapterRepairRepairListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_repair_list_item is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/eval_bds_adapter_repair_task_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterRepairTaskItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_task_item_layout is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/eval_bds_adapter_repair_untreated_task_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterRepairUntreatedTaskItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_untreated_task_item_layout is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/eval_bds_adapter_risk_hint_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterRiskHintItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_risk_hint_item_layout is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/eval_bds_adapter_risk_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterRiskItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_risk_item_layout is invalid. Received: " + tag);
      }
      // Numbers 74 and 75 differ only by "item2" against "item". The "2" version sorts first
      // because '2' (0x32) comes before '_' (0x5F) in character order. Swapping the two tags or
      // classes would pair each layout with the other's binding.
      case  74: {
        if ("layout/eval_bds_adapter_risk_loss_item2_layout_0".equals(tag)) {
          return new EvalBdsAdapterRiskLossItem2LayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_risk_loss_item2_layout is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/eval_bds_adapter_risk_loss_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterRiskLossItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_risk_loss_item_layout is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/eval_bds_adapter_rv_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterRvItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_rv_item_layout is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/eval_bds_adapter_screen_center_image_layout_0".equals(tag)) {
          return new EvalBdsAdapterScreenCenterImageLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_screen_center_image_layout is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/eval_bds_adapter_series_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterSeriesItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_series_item_layout is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/eval_bds_adapter_shopping_list_item_0".equals(tag)) {
          return new EvalBdsAdapterShoppingListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_shopping_list_item is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/eval_bds_adapter_submitter_item_view_0".equals(tag)) {
          return new EvalBdsAdapterSubmitterItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_submitter_item_view is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/eval_bds_adapter_translation_item_view_0".equals(tag)) {
          return new EvalBdsAdapterTranslationItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_translation_item_view is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/eval_bds_adapter_vehicle_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterVehicleItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_vehicle_item_layout is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/eval_bds_camera_activity_base_0".equals(tag)) {
          return new EvalBdsCameraActivityBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_camera_activity_base is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/eval_bds_camera_activity_image_preview_0".equals(tag)) {
          return new EvalBdsCameraActivityImagePreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_camera_activity_image_preview is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/eval_bds_fragment_brand_layout_0".equals(tag)) {
          return new EvalBdsFragmentBrandLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_brand_layout is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/eval_bds_fragment_fast_eval_tree_custom_layout_0".equals(tag)) {
          return new EvalBdsFragmentFastEvalTreeCustomLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_fast_eval_tree_custom_layout is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/eval_bds_fragment_fast_eval_tree_part_layout_0".equals(tag)) {
          return new EvalBdsFragmentFastEvalTreePartLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_fast_eval_tree_part_layout is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/eval_bds_fragment_fast_eval_tree_part_pop_layout_0".equals(tag)) {
          return new EvalBdsFragmentFastEvalTreePartPopLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_fast_eval_tree_part_pop_layout is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/eval_bds_fragment_material_custom_0".equals(tag)) {
          return new EvalBdsFragmentMaterialCustomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_material_custom is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/eval_bds_fragment_material_layout_0".equals(tag)) {
          return new EvalBdsFragmentMaterialLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_material_layout is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/eval_bds_fragment_material_search_layout_0".equals(tag)) {
          return new EvalBdsFragmentMaterialSearchLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_material_search_layout is invalid. Received: " + tag);
      }
      // "materials" comes after "material_search" (91) and the other "material_" names (89, 90)
      // because '_' (0x5F) sorts before 's' (0x73). Keep this case's tag and class together when
      // renumbering around it.
      case  92: {
        if ("layout/eval_bds_fragment_materials_0".equals(tag)) {
          return new EvalBdsFragmentMaterialsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_materials is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/eval_bds_fragment_mechanical_0".equals(tag)) {
          return new EvalBdsFragmentMechanicalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_mechanical is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/eval_bds_fragment_outrepair_custom_0".equals(tag)) {
          return new EvalBdsFragmentOutrepairCustomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_outrepair_custom is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/eval_bds_fragment_outrepair_layout_0".equals(tag)) {
          return new EvalBdsFragmentOutrepairLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_outrepair_layout is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/eval_bds_fragment_outrepair_search_layout_0".equals(tag)) {
          return new EvalBdsFragmentOutrepairSearchLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_outrepair_search_layout is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/eval_bds_fragment_part_layout_0".equals(tag)) {
          return new EvalBdsFragmentPartLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_part_layout is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/eval_bds_fragment_part_pop_layout_0".equals(tag)) {
          return new EvalBdsFragmentPartPopLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_part_pop_layout is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/eval_bds_fragment_part_replace_custom_0".equals(tag)) {
          return new EvalBdsFragmentPartReplaceCustomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_part_replace_custom is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/eval_bds_fragment_part_search_layout_0".equals(tag)) {
          return new EvalBdsFragmentPartSearchLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_fragment_part_search_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId matches no case, because every case either returns or
    // throws and none falls through. Null here means the number belongs to another range or to no
    // layout at all, not that the tag was wrong.
    return null;
  }

}
