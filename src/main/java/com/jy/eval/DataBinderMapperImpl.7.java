package com.jy.eval;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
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

/**
 * Maps layout ids to their binding classes. Each id from 201 to 250 is tied to exactly one tag
 * string and one binding class. The pairing is positional, so each id, tag and class must stay in
 * the same case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int BLOCK_FIVE = 5;

  /**
   * Creates the binding for layout ids 201 to 250 after checking the view's tag;
   * returns null for any other id.
   */
    private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
        int layoutId, Object tag) {
      // The ids run contiguously from 201 to 250, which is 50 cases. Moving a layout to a new id
      // means moving its tag check and constructor together. Otherwise the id will build the wrong
      // binding or reject a valid tag. For example, id 220 with tag "layout/eval_main_activity_0"
      // yields an EvalMainActivityBindingImpl. Id 220 with any other tag throws, and id 251 falls
      // through to null.
      switch (layoutId) {
        case  201: {
          // equals is called on the literal, so a null tag is rejected here with an exception
          // rather than a NullPointerException. The match is exact and case-sensitive, with no
          // prefix or partial matching. A tag carrying a different suffix than "_0" is refused
          // even when the layout name is right.
          if ("layout/eval_fast_repair_custom_fragment_0".equals(tag)) {
            return new EvalFastRepairCustomFragmentBindingImpl(component, view);
          }
          // A known id paired with the wrong tag is an error, not a miss: this throws instead of
          // returning null. The message shows the received tag, which prints as "null" when no tag
          // was set. This gives the one clue to which view was handed to the wrong id.
          throw new IllegalArgumentException("The tag for eval_fast_repair_custom_fragment is invalid. Received: " + tag);
        }
        case  202: {
          if ("layout/eval_fast_replace_adapter_item_layout_0".equals(tag)) {
            return new EvalFastReplaceAdapterItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_fast_replace_adapter_item_layout is invalid. Received: " + tag);
        }
        case  203: {
          // This id's tag shares its start with the tag of case 202. Only the exact comparison
          // keeps the two layouts apart, so neither check may be loosened to a prefix test.
          if ("layout/eval_fast_replace_adapter_multiple_item_layout_0".equals(tag)) {
            return new EvalFastReplaceAdapterMultipleItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_fast_replace_adapter_multiple_item_layout is invalid. Received: " + tag);
        }
        case  204: {
          // The tag must match the layout name character for character, including the spelling
          // "vechile". Changing the spelling here or in the binding's layout alone makes every
          // creation through this id throw.
          if ("layout/eval_fast_vechile_layout_item_0".equals(tag)) {
            return new EvalFastVechileLayoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_fast_vechile_layout_item is invalid. Received: " + tag);
        }
        case  205: {
          if ("layout/eval_fast_vehicle_byvinbrand_activity_0".equals(tag)) {
            return new EvalFastVehicleByvinbrandActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_fast_vehicle_byvinbrand_activity is invalid. Received: " + tag);
        }
        case  206: {
          if ("layout/eval_fast_vehicle_custom_activity_0".equals(tag)) {
            return new EvalFastVehicleCustomActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_fast_vehicle_custom_activity is invalid. Received: " + tag);
        }
        case  207: {
          if ("layout/eval_fast_vehicle_search_activity_0".equals(tag)) {
            return new EvalFastVehicleSearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_fast_vehicle_search_activity is invalid. Received: " + tag);
        }
        case  208: {
          if ("layout/eval_fragment_add_material_repair_0".equals(tag)) {
            return new EvalFragmentAddMaterialRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_fragment_add_material_repair is invalid. Received: " + tag);
        }
        case  209: {
          if ("layout/eval_fragment_voice_eval_0".equals(tag)) {
            return new EvalFragmentVoiceEvalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_fragment_voice_eval is invalid. Received: " + tag);
        }
        case  210: {
          if ("layout/eval_get_part_way_adapter_item_layout_0".equals(tag)) {
            return new EvalGetPartWayAdapterItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_get_part_way_adapter_item_layout is invalid. Received: " + tag);
        }
        case  211: {
          if ("layout/eval_get_part_way_fragment_0".equals(tag)) {
            return new EvalGetPartWayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_get_part_way_fragment is invalid. Received: " + tag);
        }
        case  212: {
          if ("layout/eval_historical_opinion_item_layout_0".equals(tag)) {
            return new EvalHistoricalOpinionItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_historical_opinion_item_layout is invalid. Received: " + tag);
        }
        case  213: {
          if ("layout/eval_inquiry_batch_price_item_layout_0".equals(tag)) {
            return new EvalInquiryBatchPriceItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_inquiry_batch_price_item_layout is invalid. Received: " + tag);
        }
        case  214: {
          // Spelled "btach", as the layout name is. The string and the layout it names must be
          // renamed together or not at all.
          if ("layout/eval_inquiry_btach_detail_layout_0".equals(tag)) {
            return new EvalInquiryBtachDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_inquiry_btach_detail_layout is invalid. Received: " + tag);
        }
        case  215: {
          if ("layout/eval_inquiry_quotation_price_activity_0".equals(tag)) {
            return new EvalInquiryQuotationPriceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_inquiry_quotation_price_activity is invalid. Received: " + tag);
        }
        case  216: {
          if ("layout/eval_inquiry_region_popup_window_layout_0".equals(tag)) {
            return new EvalInquiryRegionPopupWindowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_inquiry_region_popup_window_layout is invalid. Received: " + tag);
        }
        case  217: {
          // The longest tag in this block. It is still compared whole, so the single and batch
          // price item layouts at 213 and 217 never accept each other's views.
          if ("layout/eval_inquiry_single_quotation_price_item_layout_0".equals(tag)) {
            return new EvalInquirySingleQuotationPriceItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_inquiry_single_quotation_price_item_layout is invalid. Received: " + tag);
        }
        case  218: {
          if ("layout/eval_inquiry_wait_item_layout_0".equals(tag)) {
            return new EvalInquiryWaitItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_inquiry_wait_item_layout is invalid. Received: " + tag);
        }
        case  219: {
          if ("layout/eval_loss_sub_item_layout_0".equals(tag)) {
            return new EvalLossSubItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_loss_sub_item_layout is invalid. Received: " + tag);
        }
        case  220: {
          if ("layout/eval_main_activity_0".equals(tag)) {
            return new EvalMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_main_activity is invalid. Received: " + tag);
        }
        case  221: {
          if ("layout/eval_main_basic_info_layout_0".equals(tag)) {
            return new EvalMainBasicInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_main_basic_info_layout is invalid. Received: " + tag);
        }
        case  222: {
          if ("layout/eval_main_eval_layout_0".equals(tag)) {
            return new EvalMainEvalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_main_eval_layout is invalid. Received: " + tag);
        }
        case  223: {
          if ("layout/eval_main_price_sum_layout_0".equals(tag)) {
            return new EvalMainPriceSumLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_main_price_sum_layout is invalid. Received: " + tag);
        }
        case  224: {
          if ("layout/eval_main_repair_factory_layout_0".equals(tag)) {
            return new EvalMainRepairFactoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_main_repair_factory_layout is invalid. Received: " + tag);
        }
        case  225: {
          if ("layout/eval_main_risk_layout_0".equals(tag)) {
            return new EvalMainRiskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_main_risk_layout is invalid. Received: " + tag);
        }
        case  226: {
          // The total-loss layout sits between the risk and vehicle sections of the main screen
          // layouts at 221 to 227. Each has its own id, and a view from one cannot be bound
          // through another's id.
          if ("layout/eval_main_total_loss_layout_0".equals(tag)) {
            return new EvalMainTotalLossLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_main_total_loss_layout is invalid. Received: " + tag);
        }
        case  227: {
          if ("layout/eval_main_vehicle_layout_0".equals(tag)) {
            return new EvalMainVehicleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_main_vehicle_layout is invalid. Received: " + tag);
        }
        case  228: {
          if ("layout/eval_material_adapter_item_layout_0".equals(tag)) {
            return new EvalMaterialAdapterItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_material_adapter_item_layout is invalid. Received: " + tag);
        }
        case  229: {
          if ("layout/eval_material_custom_fragment_0".equals(tag)) {
            return new EvalMaterialCustomFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_material_custom_fragment is invalid. Received: " + tag);
        }
        case  230: {
          if ("layout/eval_material_group_fragment_0".equals(tag)) {
            return new EvalMaterialGroupFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_material_group_fragment is invalid. Received: " + tag);
        }
        case  231: {
          if ("layout/eval_material_result_adapter_layout_0".equals(tag)) {
            return new EvalMaterialResultAdapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_material_result_adapter_layout is invalid. Received: " + tag);
        }
        case  232: {
          if ("layout/eval_material_result_fragment_0".equals(tag)) {
            return new EvalMaterialResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_material_result_fragment is invalid. Received: " + tag);
        }
        case  233: {
          if ("layout/eval_more_button_pop_layout_0".equals(tag)) {
            return new EvalMoreButtonPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_more_button_pop_layout is invalid. Received: " + tag);
        }
        case  234: {
          if ("layout/eval_outside_adapter_item_layout_0".equals(tag)) {
            return new EvalOutsideAdapterItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_outside_adapter_item_layout is invalid. Received: " + tag);
        }
        case  235: {
          if ("layout/eval_outside_custom_fragment_0".equals(tag)) {
            return new EvalOutsideCustomFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_outside_custom_fragment is invalid. Received: " + tag);
        }
        case  236: {
          if ("layout/eval_outside_group_fragment_0".equals(tag)) {
            return new EvalOutsideGroupFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_outside_group_fragment is invalid. Received: " + tag);
        }
        case  237: {
          if ("layout/eval_outside_repair_result_fragment_0".equals(tag)) {
            return new EvalOutsideRepairResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_outside_repair_result_fragment is invalid. Received: " + tag);
        }
        case  238: {
          if ("layout/eval_outside_result_adapter_layout_0".equals(tag)) {
            return new EvalOutsideResultAdapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_outside_result_adapter_layout is invalid. Received: " + tag);
        }
        case  239: {
          if ("layout/eval_part_collision_adapter_layout_0".equals(tag)) {
            return new EvalPartCollisionAdapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_part_collision_adapter_layout is invalid. Received: " + tag);
        }
        case  240: {
          if ("layout/eval_part_custom_layout_0".equals(tag)) {
            return new EvalPartCustomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_part_custom_layout is invalid. Received: " + tag);
        }
        case  241: {
          if ("layout/eval_part_extend_group_fragment_layout_0".equals(tag)) {
            return new EvalPartExtendGroupFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_part_extend_group_fragment_layout is invalid. Received: " + tag);
        }
        case  242: {
          if ("layout/eval_part_group_adapter_item_layout_0".equals(tag)) {
            return new EvalPartGroupAdapterItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_part_group_adapter_item_layout is invalid. Received: " + tag);
        }
        case  243: {
          if ("layout/eval_part_group_layout_0".equals(tag)) {
            return new EvalPartGroupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_part_group_layout is invalid. Received: " + tag);
        }
        case  244: {
          if ("layout/eval_part_key_name_fragment_0".equals(tag)) {
            return new EvalPartKeyNameFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_part_key_name_fragment is invalid. Received: " + tag);
        }
        case  245: {
          if ("layout/eval_part_list_fragment_layout_0".equals(tag)) {
            return new EvalPartListFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_part_list_fragment_layout is invalid. Received: " + tag);
        }
        case  246: {
          // Spelled "seconed", as the layout name is. Corrections must be made to both sides at
          // once.
          if ("layout/eval_part_seconed_group_adapter_item_layout_0".equals(tag)) {
            return new EvalPartSeconedGroupAdapterItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_part_seconed_group_adapter_item_layout is invalid. Received: " + tag);
        }
        case  247: {
          // "pop_window" here and "popup_window" at 249 name different layouts. Swapping the two
          // strings would make both ids reject their own views.
          if ("layout/eval_pop_window_adapter_layout_0".equals(tag)) {
            return new EvalPopWindowAdapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_pop_window_adapter_layout is invalid. Received: " + tag);
        }
        case  248: {
          if ("layout/eval_popup_or_code_layout_0".equals(tag)) {
            return new EvalPopupOrCodeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_popup_or_code_layout is invalid. Received: " + tag);
        }
        case  249: {
          if ("layout/eval_popup_window_layout_0".equals(tag)) {
            return new EvalPopupWindowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_popup_window_layout is invalid. Received: " + tag);
        }
        case  250: {
          // Spelled "vechicle", which differs from the "vechile" used at 204. Both spellings are
          // live tags, and each must match its own layout.
          if ("layout/eval_popup_window_vechicle_layout_0".equals(tag)) {
            return new EvalPopupWindowVechicleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_popup_window_vechicle_layout is invalid. Received: " + tag);
        }
      }
      // Reached only for ids outside 201 to 250, since every id inside the range either returns a
      // binding or throws. Returning null leaves it to the caller to decide what an unknown id
      // means, rather than treating it as a bad tag.
      return null;
    }
}
