package com.jy.eval;

import android.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Lookup table from a layout tag string to that layout's resource id. The only data this class
 * holds is the nested LayoutIdMap, and it is written only inside that class's static initializer.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private final static int BLOCK_ONE = 1;

  // Maps each layout tag ("layout/<name>_0") to its layout resource id.
  private static class LayoutIdMap {
    /**
     * The map sits in its own nested class, so the JVM builds it the first time LayoutIdMap is
     * used, not when DataBinderMapperImpl loads. Class initialization runs once under the JVM's
     * init lock. Any thread that reads layoutIds afterwards sees all 290 entries, even though
     * HashMap itself is unsynchronized. That holds only while nothing calls put or remove after
     * the static block, so keep all writes inside it. The 290 passed to the constructor equals the
     * number of entries. HashMap rounds it up to a 512-slot table with a resize threshold of 0.75
     * × 512 = 384, so the map never rehashes while it is filled. Past 384 entries it resizes once;
     * lookups still work. The final modifier fixes only the reference, not the contents.
     */
    final static HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(290);

    static {
      // Every key is "layout/" + the exact resource name + "_0", and the value is R.layout.<that
      // same name>. A lookup must match the key character for character, including the "_0" suffix
      // and any odd spelling in the resource name. Otherwise HashMap.get returns null rather than
      // a fallback id. Entries run in ASCII order of the resource name. HashMap ignores insertion
      // order, so keeping that order only makes duplicates and gaps easy to spot. This first name
      // starts "ecal_", not "eval_", and sorts first because 'c' < 'v'.
      layoutIds.put("layout/ecal_bds_popup_search_voice_0", com.jy.eval.R.layout.ecal_bds_popup_search_voice);
      layoutIds.put("layout/eval_activity_add_material_0", com.jy.eval.R.layout.eval_activity_add_material);
      layoutIds.put("layout/eval_activity_create_order_0", com.jy.eval.R.layout.eval_activity_create_order);
      layoutIds.put("layout/eval_activity_eval_0", com.jy.eval.R.layout.eval_activity_eval);
      layoutIds.put("layout/eval_activity_login_0", com.jy.eval.R.layout.eval_activity_login);
      layoutIds.put("layout/eval_basic_info_activity_0", com.jy.eval.R.layout.eval_basic_info_activity);
      layoutIds.put("layout/eval_bds_activity_camera_layout_0", com.jy.eval.R.layout.eval_bds_activity_camera_layout);
      // The portrait layout is a separate resource with its own key. Looking up the key above
      // never yields this id.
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
      // The trailing "2" belongs to the resource name. "_0" is still appended after it, giving
      // "..._layout2_0" rather than a replacement of the suffix.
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
      // This key and the next share the same words in a different order ("brand_head_item" vs
      // "brand_item_head"). They map to two different resources. An edit to one must not be copied
      // onto the other.
      layoutIds.put("layout/eval_bds_adapter_brand_head_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_brand_head_item_layout);
      layoutIds.put("layout/eval_bds_adapter_brand_item_head_layout_0", com.jy.eval.R.layout.eval_bds_adapter_brand_item_head_layout);
      layoutIds.put("layout/eval_bds_adapter_brand_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_brand_item_layout);
      layoutIds.put("layout/eval_bds_adapter_car_series_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_car_series_item_layout);
      layoutIds.put("layout/eval_bds_adapter_custom_brand_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_custom_brand_item_layout);
      layoutIds.put("layout/eval_bds_adapter_custom_series_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_custom_series_item_layout);
      layoutIds.put("layout/eval_bds_adapter_eval_task_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_eval_task_item_layout);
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
      // "item2" sorts before "item_" because '2' (0x32) is below '_' (0x5F) in ASCII. This entry
      // therefore comes ahead of the plain "risk_loss_item_layout" one.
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
      // "materials" follows "material_search_layout" because '_' (0x5F) sorts below 's' (0x73).
      // These are distinct keys for distinct resources.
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
      // This name is spelled "dailedlist", while the entries after it use "detailed_list". A
      // lookup for this layout needs this exact spelling.
      layoutIds.put("layout/eval_dailedlist_part_fragment_0", com.jy.eval.R.layout.eval_dailedlist_part_fragment);
      layoutIds.put("layout/eval_detailed_list_delete_part_item_layout_0", com.jy.eval.R.layout.eval_detailed_list_delete_part_item_layout);
      layoutIds.put("layout/eval_detailed_list_material_item_layout_0", com.jy.eval.R.layout.eval_detailed_list_material_item_layout);
      layoutIds.put("layout/eval_detailed_list_material_layout_0", com.jy.eval.R.layout.eval_detailed_list_material_layout);
      layoutIds.put("layout/eval_detailed_list_outside_repair_item_layout_0", com.jy.eval.R.layout.eval_detailed_list_outside_repair_item_layout);
      // "repairl" sorts after "repair_item" because '_' (0x5F) is below 'l' (0x6C). Each spelling
      // names its own resource.
      layoutIds.put("layout/eval_detailed_list_outside_repairl_layout_0", com.jy.eval.R.layout.eval_detailed_list_outside_repairl_layout);
      layoutIds.put("layout/eval_detailed_list_part_item_layout_0", com.jy.eval.R.layout.eval_detailed_list_part_item_layout);
      layoutIds.put("layout/eval_detailed_list_repair_item_layout_0", com.jy.eval.R.layout.eval_detailed_list_repair_item_layout);
      layoutIds.put("layout/eval_detailed_list_repair_layout_0", com.jy.eval.R.layout.eval_detailed_list_repair_layout);
      layoutIds.put("layout/eval_detailed_list_salv_item_layout_0", com.jy.eval.R.layout.eval_detailed_list_salv_item_layout);
      layoutIds.put("layout/eval_detailed_list_salv_layout_0", com.jy.eval.R.layout.eval_detailed_list_salv_layout);
      // "salvagefee" follows both "salv_" entries because '_' (0x5F) is below 'a' (0x61).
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
      // Both spellings, "vechile" here and "vehicle" on the lines below, name separate resources
      // and need separate keys. A lookup must use the spelling of the layout it wants.
      layoutIds.put("layout/eval_fast_vechile_layout_item_0", com.jy.eval.R.layout.eval_fast_vechile_layout_item);
      layoutIds.put("layout/eval_fast_vehicle_byvinbrand_activity_0", com.jy.eval.R.layout.eval_fast_vehicle_byvinbrand_activity);
      layoutIds.put("layout/eval_fast_vehicle_custom_activity_0", com.jy.eval.R.layout.eval_fast_vehicle_custom_activity);
      layoutIds.put("layout/eval_fast_vehicle_search_activity_0", com.jy.eval.R.layout.eval_fast_vehicle_search_activity);
      layoutIds.put("layout/eval_fragment_add_material_repair_0", com.jy.eval.R.layout.eval_fragment_add_material_repair);
      layoutIds.put("layout/eval_fragment_voice_eval_0", com.jy.eval.R.layout.eval_fragment_voice_eval);
      layoutIds.put("layout/eval_get_part_way_adapter_item_layout_0", com.jy.eval.R.layout.eval_get_part_way_adapter_item_layout);
      layoutIds.put("layout/eval_get_part_way_fragment_0", com.jy.eval.R.layout.eval_get_part_way_fragment);
      layoutIds.put("layout/eval_historical_opinion_item_layout_0", com.jy.eval.R.layout.eval_historical_opinion_item_layout);
      // This key and the next differ in spelling ("batch" vs "btach"). They point to two different
      // resources.
      layoutIds.put("layout/eval_inquiry_batch_price_item_layout_0", com.jy.eval.R.layout.eval_inquiry_batch_price_item_layout);
      layoutIds.put("layout/eval_inquiry_btach_detail_layout_0", com.jy.eval.R.layout.eval_inquiry_btach_detail_layout);
      layoutIds.put("layout/eval_inquiry_quotation_price_activity_0", com.jy.eval.R.layout.eval_inquiry_quotation_price_activity);
      layoutIds.put("layout/eval_inquiry_region_popup_window_layout_0", com.jy.eval.R.layout.eval_inquiry_region_popup_window_layout);
      layoutIds.put("layout/eval_inquiry_single_quotation_price_item_layout_0", com.jy.eval.R.layout.eval_inquiry_single_quotation_price_item_layout);
      layoutIds.put("layout/eval_inquiry_wait_item_layout_0", com.jy.eval.R.layout.eval_inquiry_wait_item_layout);
      layoutIds.put("layout/eval_loss_sub_item_layout_0", com.jy.eval.R.layout.eval_loss_sub_item_layout);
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
      // "vechicle" on this and the next line is a third spelling, distinct from "vechile" and
      // "vehicle". Each appears in its own key.
      layoutIds.put("layout/eval_popup_window_vechicle_layout_0", com.jy.eval.R.layout.eval_popup_window_vechicle_layout);
      layoutIds.put("layout/eval_popup_window_vechicle_vin_question_0", com.jy.eval.R.layout.eval_popup_window_vechicle_vin_question);
      layoutIds.put("layout/eval_popup_window_vehicle_child_layout_0", com.jy.eval.R.layout.eval_popup_window_vehicle_child_layout);
      layoutIds.put("layout/eval_popwindow_layout_0", com.jy.eval.R.layout.eval_popwindow_layout);
      // The trailing "2" is part of the resource name, as with "part_detail_layout2" above. The
      // key keeps the same "_0" suffix.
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
      // The last two names do not start with "eval_". They sort to the end because 'l' > 'e'.
      layoutIds.put("layout/loss_sheet_navi_activity_0", com.jy.eval.R.layout.loss_sheet_navi_activity);
      // This is the 290th put, the count the map was sized for. A duplicate key anywhere in the
      // block would make put overwrite silently, leaving fewer than 290 entries with no error.
      layoutIds.put("layout/loss_sheet_ocr_activity_0", com.jy.eval.R.layout.loss_sheet_ocr_activity);
    }
  }
}
