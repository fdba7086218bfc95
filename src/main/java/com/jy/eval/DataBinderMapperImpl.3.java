package com.jy.eval;

import android.databinding.ViewDataBinding;
import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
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

/**
 * Maps this module's layout ids (the LAYOUT_* numbers below) to their binding classes. Each id
 * pairs with exactly one tag string and one BindingImpl class. Adding a layout takes four edits
 * kept in step: an import, a constant, a case, and a tag literal.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These ids number 1 to 50 in the same order as the imports. They are only meaningful inside
   * this mapper. They must stay distinct, because two switch labels with the same value will not
   * compile.
   */
  private static final int LAYOUT_ECALBDSPOPUPSEARCHVOICE = 1;
  private static final int LAYOUT_EVALACTIVITYADDMATERIAL = 2;
  private static final int LAYOUT_EVALACTIVITYCREATEORDER = 3;
  private static final int LAYOUT_EVALACTIVITYEVAL = 4;
  private static final int LAYOUT_EVALACTIVITYLOGIN = 5;
  private static final int LAYOUT_EVALBASICINFOACTIVITY = 6;
  private static final int LAYOUT_EVALBDSACTIVITYCAMERALAYOUT = 7;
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
   * This is the highest id. A caller passing anything above it, or zero or a negative value, gets
   * the null from the end of createBindingForLayout rather than an exception.
   */
  private static final int LAYOUT_EVALBDSADAPTERHISTORYITEMLAYOUT = 50;

  // Creates the binding for layouts 1..50 after checking the root view's tag; unknown ids yield null.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // There are two failure modes. An unknown id returns null quietly, while a known id with the
    // wrong tag throws, so a bad tag cannot be mistaken for an unsupported layout.
    switch (layoutId) {
      // The "ecal" spelling in this constant, the tag below and the class name must stay as
      // written. Renaming any one of them alone makes the tag check fail.
      case  LAYOUT_ECALBDSPOPUPSEARCHVOICE: {
        // The literal is the receiver of equals, so a null tag gives false and reaches the throw
        // instead of a NullPointerException. A tag that is not a String also gives false. The
        // match is exact: the "layout/" prefix and the "_0" suffix must both be present.
        if ("layout/ecal_bds_popup_search_voice_0".equals(tag)) {
          // A binding is built only after the tag has matched, so the view handed in is the one
          // this layout expects.
          return new EcalBdsPopupSearchVoiceBindingImpl(component, view);
        }
        // String concatenation prints a null tag as "null", so the message still reads "Received:
        // null".
        throw new IllegalArgumentException("The tag for ecal_bds_popup_search_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALACTIVITYADDMATERIAL: {
        if ("layout/eval_activity_add_material_0".equals(tag)) {
          return new EvalActivityAddMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_activity_add_material is invalid. Received: " + tag);
      }
      // Case 3 (eval_activity_create_order) and case 10 (eval_bds_activity_create_order) are
      // separate layouts with separate tags. A view tagged for one throws in the other.
      case  LAYOUT_EVALACTIVITYCREATEORDER: {
        if ("layout/eval_activity_create_order_0".equals(tag)) {
          return new EvalActivityCreateOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_activity_create_order is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALACTIVITYEVAL: {
        if ("layout/eval_activity_eval_0".equals(tag)) {
          return new EvalActivityEvalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_activity_eval is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALACTIVITYLOGIN: {
        if ("layout/eval_activity_login_0".equals(tag)) {
          return new EvalActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBASICINFOACTIVITY: {
        if ("layout/eval_basic_info_activity_0".equals(tag)) {
          return new EvalBasicInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_basic_info_activity is invalid. Received: " + tag);
      }
      // The camera layout (7) and its portrait variant (8) each check their own tag. The portrait
      // tag carries "_portrait" before "_0", so neither tag matches the other's case.
      case  LAYOUT_EVALBDSACTIVITYCAMERALAYOUT: {
        if ("layout/eval_bds_activity_camera_layout_0".equals(tag)) {
          return new EvalBdsActivityCameraLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_camera_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSACTIVITYCAMERALAYOUTPORTRAIT: {
        if ("layout/eval_bds_activity_camera_layout_portrait_0".equals(tag)) {
          return new EvalBdsActivityCameraLayoutPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_camera_layout_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSACTIVITYCARSERIES: {
        if ("layout/eval_bds_activity_car_series_0".equals(tag)) {
          return new EvalBdsActivityCarSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_car_series is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSACTIVITYCREATEORDER: {
        if ("layout/eval_bds_activity_create_order_0".equals(tag)) {
          return new EvalBdsActivityCreateOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_create_order is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSACTIVITYCUSTOMVEHICLELAYOUT: {
        if ("layout/eval_bds_activity_custom_vehicle_layout_0".equals(tag)) {
          return new EvalBdsActivityCustomVehicleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_custom_vehicle_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSACTIVITYEVALPARTDETAILLAYOUT: {
        if ("layout/eval_bds_activity_eval_part_detail_layout_0".equals(tag)) {
          return new EvalBdsActivityEvalPartDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_eval_part_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSACTIVITYEVALTREELAYOUT: {
        if ("layout/eval_bds_activity_eval_tree_layout_0".equals(tag)) {
          return new EvalBdsActivityEvalTreeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_eval_tree_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSACTIVITYFASTEVALTREEADJACENTPARTLAYOUT: {
        if ("layout/eval_bds_activity_fast_eval_tree_adjacent_part_layout_0".equals(tag)) {
          return new EvalBdsActivityFastEvalTreeAdjacentPartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_fast_eval_tree_adjacent_part_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSACTIVITYFASTEVALTREELAYOUT: {
        if ("layout/eval_bds_activity_fast_eval_tree_layout_0".equals(tag)) {
          return new EvalBdsActivityFastEvalTreeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_fast_eval_tree_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSACTIVITYLOOPGRAPH: {
        if ("layout/eval_bds_activity_loop_graph_0".equals(tag)) {
          return new EvalBdsActivityLoopGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_loop_graph is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSACTIVITYMATERIALOBJECTION: {
        if ("layout/eval_bds_activity_material_objection_0".equals(tag)) {
          return new EvalBdsActivityMaterialObjectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_material_objection is invalid. Received: " + tag);
      }
      // "machanical" is the spelling used by the tag and the class alike. The three must match
      // character for character.
      case  LAYOUT_EVALBDSACTIVITYMATERIALSMACHANICAL: {
        if ("layout/eval_bds_activity_materials_machanical_0".equals(tag)) {
          return new EvalBdsActivityMaterialsMachanicalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_materials_machanical is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSACTIVITYORDERINFOLAYOUT: {
        if ("layout/eval_bds_activity_order_info_layout_0".equals(tag)) {
          return new EvalBdsActivityOrderInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_order_info_layout is invalid. Received: " + tag);
      }
      // "reapir" appears here and in the tag, while case 21 spells "repair". Both spellings are
      // live, and each case accepts only its own.
      case  LAYOUT_EVALBDSACTIVITYOUTREAPIROBJECTION: {
        if ("layout/eval_bds_activity_out_reapir_objection_0".equals(tag)) {
          return new EvalBdsActivityOutReapirObjectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_out_reapir_objection is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSACTIVITYOUTREPAIRDETAILLAYOUT: {
        if ("layout/eval_bds_activity_out_repair_detail_layout_0".equals(tag)) {
          return new EvalBdsActivityOutRepairDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_out_repair_detail_layout is invalid. Received: " + tag);
      }
      // Case 22 ends in "layout_0" and case 23 ends in "layout2_0". The exact equals comparison
      // keeps a part_detail_layout view from being bound by the layout2 class, and the reverse.
      case  LAYOUT_EVALBDSACTIVITYPARTDETAILLAYOUT: {
        if ("layout/eval_bds_activity_part_detail_layout_0".equals(tag)) {
          return new EvalBdsActivityPartDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_part_detail_layout is invalid. Received: " + tag);
      }
      // The "2" sits before "_0" in this tag. Dropping it would make this case compare against
      // case 22's tag, and a layout2 view would then throw here.
      case  LAYOUT_EVALBDSACTIVITYPARTDETAILLAYOUT2: {
        if ("layout/eval_bds_activity_part_detail_layout2_0".equals(tag)) {
          return new EvalBdsActivityPartDetailLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_part_detail_layout2 is invalid. Received: " + tag);
      }
      // The scan variant shares the "part_detail" stem with cases 22 and 23. It is told apart only
      // by "_scan" in its tag.
      case  LAYOUT_EVALBDSACTIVITYPARTDETAILSCANLAYOUT: {
        if ("layout/eval_bds_activity_part_detail_scan_layout_0".equals(tag)) {
          return new EvalBdsActivityPartDetailScanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_part_detail_scan_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSACTIVITYPICTUREDISPLAYLAYOUT: {
        if ("layout/eval_bds_activity_picture_display_layout_0".equals(tag)) {
          return new EvalBdsActivityPictureDisplayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_picture_display_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSACTIVITYPICTUREDISPLAYZOOMLAYOUT: {
        if ("layout/eval_bds_activity_picture_display_zoom_layout_0".equals(tag)) {
          return new EvalBdsActivityPictureDisplayZoomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_picture_display_zoom_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSACTIVITYREPAIRLISTLAYOUT: {
        if ("layout/eval_bds_activity_repair_list_layout_0".equals(tag)) {
          return new EvalBdsActivityRepairListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_repair_list_layout is invalid. Received: " + tag);
      }
      // Cases 28 and 29 differ only by "full_screen". Each literal must carry its own infix, or
      // one case will reject the other's views.
      case  LAYOUT_EVALBDSACTIVITYREPAIRORDERIMAGEFULLSCREENLAYOUT: {
        if ("layout/eval_bds_activity_repair_order_image_full_screen_layout_0".equals(tag)) {
          return new EvalBdsActivityRepairOrderImageFullScreenLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_repair_order_image_full_screen_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSACTIVITYREPAIRORDERIMAGELAYOUT: {
        if ("layout/eval_bds_activity_repair_order_image_layout_0".equals(tag)) {
          return new EvalBdsActivityRepairOrderImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_repair_order_image_layout is invalid. Received: " + tag);
      }
      // The screen-center layout for repair orders (30) and the plain screen-center layout (32)
      // have distinct tags. Swapping their literals would make both throw on valid views.
      case  LAYOUT_EVALBDSACTIVITYREPAIRORDERSCREENCENTERLAYOUT: {
        if ("layout/eval_bds_activity_repair_order_screen_center_layout_0".equals(tag)) {
          return new EvalBdsActivityRepairOrderScreenCenterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_repair_order_screen_center_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSACTIVITYRISKASSESSMENT: {
        if ("layout/eval_bds_activity_risk_assessment_0".equals(tag)) {
          return new EvalBdsActivityRiskAssessmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_risk_assessment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSACTIVITYSCREENCENTERLAYOUT: {
        if ("layout/eval_bds_activity_screen_center_layout_0".equals(tag)) {
          return new EvalBdsActivityScreenCenterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_screen_center_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSACTIVITYSEARCHFAST: {
        if ("layout/eval_bds_activity_search_fast_0".equals(tag)) {
          return new EvalBdsActivitySearchFastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_search_fast is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSACTIVITYSEARCHTREE: {
        if ("layout/eval_bds_activity_search_tree_0".equals(tag)) {
          return new EvalBdsActivitySearchTreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_search_tree is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSACTIVITYSELECTSYSTEMALBUMPICLAYOUT: {
        if ("layout/eval_bds_activity_select_system_album_pic_layout_0".equals(tag)) {
          return new EvalBdsActivitySelectSystemAlbumPicLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_select_system_album_pic_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSACTIVITYSHOPPINGLISTLAYOUT: {
        if ("layout/eval_bds_activity_shopping_list_layout_0".equals(tag)) {
          return new EvalBdsActivityShoppingListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_shopping_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSACTIVITYSUBMITTERLAYOUT: {
        if ("layout/eval_bds_activity_submitter_layout_0".equals(tag)) {
          return new EvalBdsActivitySubmitterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_submitter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSACTIVITYTASKLAYOUT: {
        if ("layout/eval_bds_activity_task_layout_0".equals(tag)) {
          return new EvalBdsActivityTaskLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_task_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSACTIVITYTASKQUERYLAYOUT: {
        if ("layout/eval_bds_activity_task_query_layout_0".equals(tag)) {
          return new EvalBdsActivityTaskQueryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_task_query_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSACTIVITYTRANSLATIONLAYOUT: {
        if ("layout/eval_bds_activity_translation_layout_0".equals(tag)) {
          return new EvalBdsActivityTranslationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_translation_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSACTIVITYUNTREATEDTASK: {
        if ("layout/eval_bds_activity_untreated_task_0".equals(tag)) {
          return new EvalBdsActivityUntreatedTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_untreated_task is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSACTIVITYWEBVIEW: {
        if ("layout/eval_bds_activity_webview_0".equals(tag)) {
          return new EvalBdsActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_activity_webview is invalid. Received: " + tag);
      }
      // "brand_head_item" here and "brand_item_head" in case 44 name two different layouts. They
      // are easy to swap when editing, and a swap shows up only as a thrown tag mismatch at
      // runtime.
      case  LAYOUT_EVALBDSADAPTERBRANDHEADITEMLAYOUT: {
        if ("layout/eval_bds_adapter_brand_head_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterBrandHeadItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_brand_head_item_layout is invalid. Received: " + tag);
      }
      // This is the "item_head" ordering. Its tag and class must follow that same word order.
      case  LAYOUT_EVALBDSADAPTERBRANDITEMHEADLAYOUT: {
        if ("layout/eval_bds_adapter_brand_item_head_layout_0".equals(tag)) {
          return new EvalBdsAdapterBrandItemHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_brand_item_head_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSADAPTERBRANDITEMLAYOUT: {
        if ("layout/eval_bds_adapter_brand_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterBrandItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_brand_item_layout is invalid. Received: " + tag);
      }
      // The adapter item layouts (43 to 50) are checked the same way as the activity layouts. A
      // recycled item view whose tag differs throws here and does not return null.
      case  LAYOUT_EVALBDSADAPTERCARSERIESITEMLAYOUT: {
        if ("layout/eval_bds_adapter_car_series_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterCarSeriesItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_car_series_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSADAPTERCUSTOMBRANDITEMLAYOUT: {
        if ("layout/eval_bds_adapter_custom_brand_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterCustomBrandItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_custom_brand_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSADAPTERCUSTOMSERIESITEMLAYOUT: {
        if ("layout/eval_bds_adapter_custom_series_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterCustomSeriesItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_custom_series_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALBDSADAPTEREVALTASKITEMLAYOUT: {
        if ("layout/eval_bds_adapter_eval_task_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterEvalTaskItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_eval_task_item_layout is invalid. Received: " + tag);
      }
      // This is the last case. A new layout appended after it would take id 51, and its constant,
      // import and case must all be added together.
      case  LAYOUT_EVALBDSADAPTERHISTORYITEMLAYOUT: {
        if ("layout/eval_bds_adapter_history_item_layout_0".equals(tag)) {
          return new EvalBdsAdapterHistoryItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eval_bds_adapter_history_item_layout is invalid. Received: " + tag);
      }
    }
    // Only ids without a case reach this line. No tag check runs for them, so the tag is ignored,
    // and a null result here says nothing about whether the tag was valid.
    return null;
  }

}
