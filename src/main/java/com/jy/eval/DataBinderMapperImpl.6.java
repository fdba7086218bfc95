package com.jy.eval;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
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

/**
 * Maps a layout index and its root view to the matching binding class. Each case ties together one
 * index, one tag string and one binding class, so changing any of the three means changing all of
 * them together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int BINDING_BLOCK = 4;

    // Creates the binding for layout indices 151 to 200 after checking the root view's tag.
    private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View root, int localizedLayoutIndex, Object tag) {
        // Only indices 151 to 200 are handled here, which is 200 - 151 + 1 = 50 layouts. Any other
        // index, including zero or a negative value, matches no case and falls through to the null
        // return below rather than throwing. A caller can therefore tell "not in this range" apart
        // from "right index, wrong tag", which always throws.
        switch(localizedLayoutIndex) {
            // Indices rise with the alphabetical order of the layout names in this range. For
            // example, 177 is eval_factory_result_activity and 178 is
            // eval_fast_activity_company_query_layout. So an index says nothing about a layout
            // beyond its position in that order.
            case 151: {
                // The string literal is the receiver of equals, so a null tag compares false
                // instead of throwing NullPointerException. It then reaches the throw below, with
                // "null" in the message. The match is exact and case-sensitive: the "layout/"
                // prefix, the name and the "_0" suffix must all agree. A tag belonging to another
                // layout is rejected even when the index is right.
                if ("layout/eval_collision_search_layout_0".equals(tag)) {
                    return new EvalCollisionSearchLayoutBindingImpl(bindingComponent, root);
                }
                // A tag mismatch throws rather than returning null, so a root view inflated from a
                // different layout never gets wrapped in this binding class. The received tag goes
                // into the message as-is, which shows which layout actually reached this index.
                throw new IllegalArgumentException("The tag for eval_collision_search_layout is invalid. Received: " + tag);
            }
            case 152: {
                if ("layout/eval_collision_site_layout_activity_0".equals(tag)) {
                    return new EvalCollisionSiteLayoutActivityBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_collision_site_layout_activity is invalid. Received: " + tag);
            }
            case 153: {
                if ("layout/eval_collision_site_list_item_layout_0".equals(tag)) {
                    return new EvalCollisionSiteListItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_collision_site_list_item_layout is invalid. Received: " + tag);
            }
            case 154: {
                if ("layout/eval_confirm_inquiry_activity_0".equals(tag)) {
                    return new EvalConfirmInquiryActivityBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_confirm_inquiry_activity is invalid. Received: " + tag);
            }
            case 155: {
                if ("layout/eval_confirm_receipt_address_activity_0".equals(tag)) {
                    return new EvalConfirmReceiptAddressActivityBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_confirm_receipt_address_activity is invalid. Received: " + tag);
            }
            case 156: {
                // The tag is compared character for character with the literal, so the spelling
                // here must stay identical to the layout's resource name and to the binding class
                // name.
                if ("layout/eval_dailedlist_part_fragment_0".equals(tag)) {
                    return new EvalDailedlistPartFragmentBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_dailedlist_part_fragment is invalid. Received: " + tag);
            }
            case 157: {
                if ("layout/eval_detailed_list_delete_part_item_layout_0".equals(tag)) {
                    return new EvalDetailedListDeletePartItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_detailed_list_delete_part_item_layout is invalid. Received: " + tag);
            }
            case 158: {
                if ("layout/eval_detailed_list_material_item_layout_0".equals(tag)) {
                    return new EvalDetailedListMaterialItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_detailed_list_material_item_layout is invalid. Received: " + tag);
            }
            case 159: {
                if ("layout/eval_detailed_list_material_layout_0".equals(tag)) {
                    return new EvalDetailedListMaterialLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_detailed_list_material_layout is invalid. Received: " + tag);
            }
            case 160: {
                if ("layout/eval_detailed_list_outside_repair_item_layout_0".equals(tag)) {
                    return new EvalDetailedListOutsideRepairItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_detailed_list_outside_repair_item_layout is invalid. Received: " + tag);
            }
            case 161: {
                // As with the other cases, the tag literal and the binding class name must keep
                // exactly this spelling. Changing one without the other makes every inflation of
                // this layout throw.
                if ("layout/eval_detailed_list_outside_repairl_layout_0".equals(tag)) {
                    return new EvalDetailedListOutsideRepairlLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_detailed_list_outside_repairl_layout is invalid. Received: " + tag);
            }
            case 162: {
                if ("layout/eval_detailed_list_part_item_layout_0".equals(tag)) {
                    return new EvalDetailedListPartItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_detailed_list_part_item_layout is invalid. Received: " + tag);
            }
            case 163: {
                if ("layout/eval_detailed_list_repair_item_layout_0".equals(tag)) {
                    return new EvalDetailedListRepairItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_detailed_list_repair_item_layout is invalid. Received: " + tag);
            }
            case 164: {
                if ("layout/eval_detailed_list_repair_layout_0".equals(tag)) {
                    return new EvalDetailedListRepairLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_detailed_list_repair_layout is invalid. Received: " + tag);
            }
            case 165: {
                if ("layout/eval_detailed_list_salv_item_layout_0".equals(tag)) {
                    return new EvalDetailedListSalvItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_detailed_list_salv_item_layout is invalid. Received: " + tag);
            }
            case 166: {
                if ("layout/eval_detailed_list_salv_layout_0".equals(tag)) {
                    return new EvalDetailedListSalvLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_detailed_list_salv_layout is invalid. Received: " + tag);
            }
            case 167: {
                if ("layout/eval_detailed_list_salvagefee_layout_0".equals(tag)) {
                    return new EvalDetailedListSalvagefeeLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_detailed_list_salvagefee_layout is invalid. Received: " + tag);
            }
            // This case and the ones after it follow the same rule. The index selects the case,
            // and only the exact tag for that index produces a binding. Anything else throws with
            // the received tag.
            case 168: {
                if ("layout/eval_factory_activity_0".equals(tag)) {
                    return new EvalFactoryActivityBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_factory_activity is invalid. Received: " + tag);
            }
            case 169: {
                if ("layout/eval_factory_city_activity_0".equals(tag)) {
                    return new EvalFactoryCityActivityBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_factory_city_activity is invalid. Received: " + tag);
            }
            case 170: {
                if ("layout/eval_factory_custom_activity_0".equals(tag)) {
                    return new EvalFactoryCustomActivityBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_factory_custom_activity is invalid. Received: " + tag);
            }
            case 171: {
                if ("layout/eval_factory_detail_dialog_layout_0".equals(tag)) {
                    return new EvalFactoryDetailDialogLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_factory_detail_dialog_layout is invalid. Received: " + tag);
            }
            case 172: {
                if ("layout/eval_factory_item_layout_0".equals(tag)) {
                    return new EvalFactoryItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_factory_item_layout is invalid. Received: " + tag);
            }
            case 173: {
                if ("layout/eval_factory_out_activity_0".equals(tag)) {
                    return new EvalFactoryOutActivityBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_factory_out_activity is invalid. Received: " + tag);
            }
            case 174: {
                if ("layout/eval_factory_out_item_layout_0".equals(tag)) {
                    return new EvalFactoryOutItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_factory_out_item_layout is invalid. Received: " + tag);
            }
            case 175: {
                if ("layout/eval_factory_pro_activity_0".equals(tag)) {
                    return new EvalFactoryProActivityBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_factory_pro_activity is invalid. Received: " + tag);
            }
            case 176: {
                if ("layout/eval_factory_pro_city_item_layout_0".equals(tag)) {
                    return new EvalFactoryProCityItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_factory_pro_city_item_layout is invalid. Received: " + tag);
            }
            case 177: {
                if ("layout/eval_factory_result_activity_0".equals(tag)) {
                    return new EvalFactoryResultActivityBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_factory_result_activity is invalid. Received: " + tag);
            }
            case 178: {
                if ("layout/eval_fast_activity_company_query_layout_0".equals(tag)) {
                    return new EvalFastActivityCompanyQueryLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_activity_company_query_layout is invalid. Received: " + tag);
            }
            case 179: {
                if ("layout/eval_fast_activity_query_task_0".equals(tag)) {
                    return new EvalFastActivityQueryTaskBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_activity_query_task is invalid. Received: " + tag);
            }
            case 180: {
                if ("layout/eval_fast_custom_activity_layout_0".equals(tag)) {
                    return new EvalFastCustomActivityLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_custom_activity_layout is invalid. Received: " + tag);
            }
            case 181: {
                if ("layout/eval_fast_factory_activity_0".equals(tag)) {
                    return new EvalFastFactoryActivityBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_factory_activity is invalid. Received: " + tag);
            }
            case 182: {
                if ("layout/eval_fast_factory_custom_activity_0".equals(tag)) {
                    return new EvalFastFactoryCustomActivityBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_factory_custom_activity is invalid. Received: " + tag);
            }
            case 183: {
                if ("layout/eval_fast_factory_item_layout_0".equals(tag)) {
                    return new EvalFastFactoryItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_factory_item_layout is invalid. Received: " + tag);
            }
            case 184: {
                if ("layout/eval_fast_factory_pro_city_item_layout_0".equals(tag)) {
                    return new EvalFastFactoryProCityItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_factory_pro_city_item_layout is invalid. Received: " + tag);
            }
            case 185: {
                if ("layout/eval_fast_factory_result_activity_0".equals(tag)) {
                    return new EvalFastFactoryResultActivityBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_factory_result_activity is invalid. Received: " + tag);
            }
            case 186: {
                if ("layout/eval_fast_fragment_material_0".equals(tag)) {
                    return new EvalFastFragmentMaterialBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_fragment_material is invalid. Received: " + tag);
            }
            case 187: {
                if ("layout/eval_fast_fragment_repair_0".equals(tag)) {
                    return new EvalFastFragmentRepairBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_fragment_repair is invalid. Received: " + tag);
            }
            case 188: {
                if ("layout/eval_fast_list_material_item_layout_0".equals(tag)) {
                    return new EvalFastListMaterialItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_list_material_item_layout is invalid. Received: " + tag);
            }
            case 189: {
                if ("layout/eval_fast_list_material_layout_0".equals(tag)) {
                    return new EvalFastListMaterialLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_list_material_layout is invalid. Received: " + tag);
            }
            case 190: {
                if ("layout/eval_fast_list_outside_repair_item_layout_0".equals(tag)) {
                    return new EvalFastListOutsideRepairItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_list_outside_repair_item_layout is invalid. Received: " + tag);
            }
            case 191: {
                if ("layout/eval_fast_list_outside_repair_layout_0".equals(tag)) {
                    return new EvalFastListOutsideRepairLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_list_outside_repair_layout is invalid. Received: " + tag);
            }
            case 192: {
                if ("layout/eval_fast_list_part_fragment_0".equals(tag)) {
                    return new EvalFastListPartFragmentBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_list_part_fragment is invalid. Received: " + tag);
            }
            case 193: {
                if ("layout/eval_fast_list_part_item_layout_0".equals(tag)) {
                    return new EvalFastListPartItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_list_part_item_layout is invalid. Received: " + tag);
            }
            case 194: {
                if ("layout/eval_fast_list_repair_item_layout_0".equals(tag)) {
                    return new EvalFastListRepairItemLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_list_repair_item_layout is invalid. Received: " + tag);
            }
            case 195: {
                if ("layout/eval_fast_list_repair_layout_0".equals(tag)) {
                    return new EvalFastListRepairLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_list_repair_layout is invalid. Received: " + tag);
            }
            case 196: {
                if ("layout/eval_fast_list_salvagefee_layout_0".equals(tag)) {
                    return new EvalFastListSalvagefeeLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_list_salvagefee_layout is invalid. Received: " + tag);
            }
            case 197: {
                if ("layout/eval_fast_main_activity_layout_0".equals(tag)) {
                    return new EvalFastMainActivityLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_main_activity_layout is invalid. Received: " + tag);
            }
            case 198: {
                if ("layout/eval_fast_main_task_item_0".equals(tag)) {
                    return new EvalFastMainTaskItemBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_main_task_item is invalid. Received: " + tag);
            }
            case 199: {
                if ("layout/eval_fast_material_custom_fragment_0".equals(tag)) {
                    return new EvalFastMaterialCustomFragmentBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_material_custom_fragment is invalid. Received: " + tag);
            }
            // 200 is the highest index handled here. An index of 201 or more matches no case and
            // yields null.
            case 200: {
                if ("layout/eval_fast_part_custom_layout_0".equals(tag)) {
                    return new EvalFastPartCustomLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for eval_fast_part_custom_layout is invalid. Received: " + tag);
            }
        }
        // Every case either returns a binding or throws, so null comes back only when the index
        // lies outside 151 to 200.
        return null;
    }

}
