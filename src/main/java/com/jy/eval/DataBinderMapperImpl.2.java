package com.jy.eval;

import android.databinding.DataBinderMapper;
import android.util.SparseIntArray;

/**
 * Lookup table from layout resource ids to a dense index, filled once when the class is
 * initialized. The JVM finishes the static block before any other thread can use the class, so the
 * finished table can be read from any thread. SparseIntArray has no locking of its own, so any
 * write after initialization would need its own synchronization. Other code can rely on the index
 * numbers rather than the R.layout values: resource ids are generated at build time and can change
 * when resources are added, while these numbers change only when this list is edited.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps each layout resource id to its internal binding index.
    private static final SparseIntArray LAYOUT_TAG_MAP = new SparseIntArray(290);

    static {
        // Numbering starts at 1 and index 0 is never used. SparseIntArray.get(key) returns 0 for a
        // key it does not hold, so keeping 0 free lets an unknown layout be told apart from a
        // known one. The entries are sorted by name, comparing character codes, which is why this
        // ecal_ name comes before every eval_ name. The initial capacity of 290 equals the number
        // of entries, so filling the table never has to grow the backing arrays. A longer list
        // would still work; the arrays would just grow.
        LAYOUT_TAG_MAP.put(R.layout.ecal_bds_popup_search_voice, 1);
        // Each value is the entry's 1-based position in the sorted list. For example,
        // eval_activity_eval is the fourth name and gets 4. Inserting a layout in the middle
        // shifts every later number up by one. Anything that depends on a particular number must
        // be updated in the same change as this list.
        LAYOUT_TAG_MAP.put(R.layout.eval_activity_add_material, 2);
        LAYOUT_TAG_MAP.put(R.layout.eval_activity_create_order, 3);
        LAYOUT_TAG_MAP.put(R.layout.eval_activity_eval, 4);
        LAYOUT_TAG_MAP.put(R.layout.eval_activity_login, 5);
        LAYOUT_TAG_MAP.put(R.layout.eval_basic_info_activity, 6);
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
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_activity_part_detail_layout, 22);
        // When one name is a prefix of another, the shorter name sorts first: part_detail_layout
        // (22) comes before part_detail_layout2 (23). That entry comes before
        // part_detail_scan_layout (24) because 'l' sorts before 's'.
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
        // brand_head_item_layout (43) and brand_item_head_layout (44) are separate resources with
        // separate indices. SparseIntArray.put on a key that is already present replaces its
        // value. If the same R.layout constant were listed twice, only the later number would be
        // kept, and the earlier index would never be returned.
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_brand_head_item_layout, 43);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_brand_item_head_layout, 44);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_brand_item_layout, 45);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_car_series_item_layout, 46);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_custom_brand_item_layout, 47);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_custom_series_item_layout, 48);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_eval_task_item_layout, 49);
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_adapter_history_item_layout, 50);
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
        // Digits sort before the underscore, so risk_loss_item2_layout gets 74 and
        // risk_loss_item_layout gets 75. The name without the digit does not come first here.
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
        LAYOUT_TAG_MAP.put(R.layout.eval_bds_fragment_part_search_layout, 100);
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
        // This is where the eval_bds_ group ends and the remaining eval_ names start, still in the
        // same character-code order. The numbering carries on from 149 with no gap.
        LAYOUT_TAG_MAP.put(R.layout.eval_care_eval_fragment, 150);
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
        LAYOUT_TAG_MAP.put(R.layout.eval_fast_part_custom_layout, 200);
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
        // The underscore (0x5F) sorts before lowercase letters, so eval_pop_window_adapter_layout
        // (247) comes before eval_popup_or_code_layout (248), even though "popup" reads as the
        // shorter word.
        LAYOUT_TAG_MAP.put(R.layout.eval_pop_window_adapter_layout, 247);
        LAYOUT_TAG_MAP.put(R.layout.eval_popup_or_code_layout, 248);
        LAYOUT_TAG_MAP.put(R.layout.eval_popup_window_layout, 249);
        LAYOUT_TAG_MAP.put(R.layout.eval_popup_window_vechicle_layout, 250);
        LAYOUT_TAG_MAP.put(R.layout.eval_popup_window_vechicle_vin_question, 251);
        LAYOUT_TAG_MAP.put(R.layout.eval_popup_window_vehicle_child_layout, 252);
        // The same prefix rule applies here: eval_popwindow_layout (253) comes before
        // eval_popwindow_layout2 (254).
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
        LAYOUT_TAG_MAP.put(R.layout.eval_vechile_layout_item, 280);
        LAYOUT_TAG_MAP.put(R.layout.eval_vehicle_activity, 281);
        LAYOUT_TAG_MAP.put(R.layout.eval_vehicle_brand_item_layout, 282);
        LAYOUT_TAG_MAP.put(R.layout.eval_vehicle_byvinbrand_activity, 283);
        LAYOUT_TAG_MAP.put(R.layout.eval_vehicle_collision_adapter_layout, 284);
        LAYOUT_TAG_MAP.put(R.layout.eval_vehicle_collision_layout, 285);
        LAYOUT_TAG_MAP.put(R.layout.eval_vehicle_custom_activity, 286);
        LAYOUT_TAG_MAP.put(R.layout.eval_vehicle_info_layout, 287);
        LAYOUT_TAG_MAP.put(R.layout.eval_vehicle_search_activity, 288);
        // The loss_sheet_ names sort after every eval_ name, so they end the list. A layout whose
        // name sorts after these would get 291 under this numbering, and the table would grow
        // beyond its initial capacity.
        LAYOUT_TAG_MAP.put(R.layout.loss_sheet_navi_activity, 289);
        // 290 is both the highest index and the number of entries. This confirms the numbers run
        // from 1 to 290 with no gaps and no repeats.
        LAYOUT_TAG_MAP.put(R.layout.loss_sheet_ocr_activity, 290);
    }

}
