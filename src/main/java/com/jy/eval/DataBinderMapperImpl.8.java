package com.jy.eval;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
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

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each LAYOUT_ constant is a local id, not a resource id, and each value must be unique.
   * LAYOUT_TAG_MAP maps resource ids to these values, and the value also chooses the creator
   * method through (id - 1) / 50.
   */
  private static final int LAYOUT_EVALPOPUPWINDOWVECHICLEVINQUESTION = 251;

  private static final int LAYOUT_EVALPOPUPWINDOWVEHICLECHILDLAYOUT = 252;

  private static final int LAYOUT_EVALPOPWINDOWLAYOUT = 253;

  private static final int LAYOUT_EVALPOPWINDOWLAYOUT2 = 254;

  private static final int LAYOUT_EVALQUERYBRANCHCOMPANYITEMLAYOUT = 255;

  private static final int LAYOUT_EVALQUERYCOMPANYITEMLAYOUT = 256;

  private static final int LAYOUT_EVALREPAIRCHILDITEMLAYOUT = 257;

  private static final int LAYOUT_EVALREPAIRCUSTOMFRAGMENT = 258;

  private static final int LAYOUT_EVALREPAIRGROUPFRAGMENT = 259;

  private static final int LAYOUT_EVALREPAIRGROUPRESULTADAPTERLAYOUT = 260;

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

  private static final int LAYOUT_LOSSSHEETNAVIACTIVITY = 289;

  private static final int LAYOUT_LOSSSHEETOCRACTIVITY = 290;

    private static final int BLOCK_ONE = 1;
    private static final int BLOCK_TWO = 2;
    private static final int BLOCK_THREE = 3;
    private static final int BLOCK_FOUR = 4;
    private static final int BLOCK_FIVE = 5;
    private static final int BLOCK_SIX = 6;

  /**
   * Maps a layout resource id to a local id. The initial capacity of 290 equals the highest local
   * id. Lookups of absent keys yield 0, and the dispatch code relies on that.
   */
  private static final SparseIntArray LAYOUT_TAG_MAP = new SparseIntArray(290);

  /**
   * Builds the binding for a local id in the 251 to 290 block. A known id with a tag that does not
   * match its expected "layout/..._0" string throws IllegalArgumentException, and the message
   * includes the tag that was received.
   */
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent bindingComponent, View view, int tag, Object parent) {
    switch(tag) {
      case  LAYOUT_EVALPOPUPWINDOWVECHICLEVINQUESTION: {
        // The parameter named parent carries the view's tag, not a parent view. The string
        // constant is the receiver of equals, so a tag that is not a String, or is null, compares
        // false and reaches the throw rather than causing an exception in the comparison. Only the
        // "_0" tag is accepted for this layout.
        if ("layout/eval_popup_window_vechicle_vin_question_0".equals(parent)) {
          return new EvalPopupWindowVechicleVinQuestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_popup_window_vechicle_vin_question is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALPOPUPWINDOWVEHICLECHILDLAYOUT: {
        if ("layout/eval_popup_window_vehicle_child_layout_0".equals(parent)) {
          return new EvalPopupWindowVehicleChildLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_popup_window_vehicle_child_layout is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALPOPWINDOWLAYOUT: {
        if ("layout/eval_popwindow_layout_0".equals(parent)) {
          return new EvalPopwindowLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_popwindow_layout is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALPOPWINDOWLAYOUT2: {
        if ("layout/eval_popwindow_layout2_0".equals(parent)) {
          return new EvalPopwindowLayout2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_popwindow_layout2 is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALQUERYBRANCHCOMPANYITEMLAYOUT: {
        if ("layout/eval_query_branch_company_item_layout_0".equals(parent)) {
          return new EvalQueryBranchCompanyItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_query_branch_company_item_layout is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALQUERYCOMPANYITEMLAYOUT: {
        if ("layout/eval_query_company_item_layout_0".equals(parent)) {
          return new EvalQueryCompanyItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_query_company_item_layout is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALREPAIRCHILDITEMLAYOUT: {
        if ("layout/eval_repair_child_item_layout_0".equals(parent)) {
          return new EvalRepairChildItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_repair_child_item_layout is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALREPAIRCUSTOMFRAGMENT: {
        if ("layout/eval_repair_custom_fragment_0".equals(parent)) {
          return new EvalRepairCustomFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_repair_custom_fragment is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALREPAIRGROUPFRAGMENT: {
        if ("layout/eval_repair_group_fragment_0".equals(parent)) {
          return new EvalRepairGroupFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_repair_group_fragment is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALREPAIRGROUPRESULTADAPTERLAYOUT: {
        if ("layout/eval_repair_group_result_adapter_layout_0".equals(parent)) {
          return new EvalRepairGroupResultAdapterLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_repair_group_result_adapter_layout is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALREPAIRRESULTFRAGMENT: {
        if ("layout/eval_repair_result_fragment_0".equals(parent)) {
          return new EvalRepairResultFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_repair_result_fragment is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALREPAIRSEARCHFRAGMENT: {
        if ("layout/eval_repair_search_fragment_0".equals(parent)) {
          return new EvalRepairSearchFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_repair_search_fragment is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALREPAIRSEARCHRESULTADAPTERLAYOUT: {
        if ("layout/eval_repair_search_result_adapter_layout_0".equals(parent)) {
          return new EvalRepairSearchResultAdapterLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_repair_search_result_adapter_layout is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALREPAIRSUBFRAGMENT: {
        if ("layout/eval_repair_sub_fragment_0".equals(parent)) {
          return new EvalRepairSubFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_repair_sub_fragment is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALREPAIRSUBRESULTADAPTERLAYOUT: {
        if ("layout/eval_repair_sub_result_adapter_layout_0".equals(parent)) {
          return new EvalRepairSubResultAdapterLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_repair_sub_result_adapter_layout is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALREPAIRWORKTYPEADAPTERITEMLAYOUT: {
        if ("layout/eval_repair_worktype_adapter_item_layout_0".equals(parent)) {
          return new EvalRepairWorktypeAdapterItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_repair_worktype_adapter_item_layout is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALREPORTACTIVITY: {
        if ("layout/eval_report_activity_0".equals(parent)) {
          return new EvalReportActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_report_activity is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALREPORTITEMLAYOUT: {
        if ("layout/eval_report_item_layout_0".equals(parent)) {
          return new EvalReportItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_report_item_layout is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALRISKACTIVITY: {
        if ("layout/eval_risk_activity_0".equals(parent)) {
          return new EvalRiskActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_risk_activity is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALRISKDETAILACTIVITY: {
        if ("layout/eval_risk_detail_activity_0".equals(parent)) {
          return new EvalRiskDetailActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_risk_detail_activity is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALRISKDETAILITEMLAYOUT: {
        if ("layout/eval_risk_detail_item_layout_0".equals(parent)) {
          return new EvalRiskDetailItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_risk_detail_item_layout is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALRISKEVALITEMLAYOUT: {
        if ("layout/eval_risk_eval_item_layout_0".equals(parent)) {
          return new EvalRiskEvalItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_risk_eval_item_layout is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALRISKTIPITEMLAYOUT: {
        if ("layout/eval_risk_tip_item_layout_0".equals(parent)) {
          return new EvalRiskTipItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_risk_tip_item_layout is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALSALVADAPTERITEMLAYOUT: {
        if ("layout/eval_salv_adapter_item_layout_0".equals(parent)) {
          return new EvalSalvAdapterItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_salv_adapter_item_layout is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALSALVCUSTOMFRAGMENT: {
        if ("layout/eval_salv_custom_fragment_0".equals(parent)) {
          return new EvalSalvCustomFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_salv_custom_fragment is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALSALVGROUPFRAGMENT: {
        if ("layout/eval_salv_group_fragment_0".equals(parent)) {
          return new EvalSalvGroupFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_salv_group_fragment is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALSALVRESULTADAPTERLAYOUT: {
        if ("layout/eval_salv_result_adapter_layout_0".equals(parent)) {
          return new EvalSalvResultAdapterLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_salv_result_adapter_layout is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALSALVRESULTFRAGMENT: {
        if ("layout/eval_salv_result_fragment_0".equals(parent)) {
          return new EvalSalvResultFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_salv_result_fragment is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALTASKQUERYRESULTACTIVITYLAYOUT: {
        if ("layout/eval_task_query_result_activity_layout_0".equals(parent)) {
          return new EvalTaskQueryResultActivityLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_task_query_result_activity_layout is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALVECHILELAYOUTITEM: {
        if ("layout/eval_vechile_layout_item_0".equals(parent)) {
          return new EvalVechileLayoutItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_vechile_layout_item is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALVEHICLEACTIVITY: {
        if ("layout/eval_vehicle_activity_0".equals(parent)) {
          return new EvalVehicleActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_vehicle_activity is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALVEHICLEBRANDITEMLAYOUT: {
        if ("layout/eval_vehicle_brand_item_layout_0".equals(parent)) {
          return new EvalVehicleBrandItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_vehicle_brand_item_layout is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALVEHICLEBYVINBRANDACTIVITY: {
        if ("layout/eval_vehicle_byvinbrand_activity_0".equals(parent)) {
          return new EvalVehicleByvinbrandActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_vehicle_byvinbrand_activity is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALVEHICLECOLLISIONADAPTERLAYOUT: {
        if ("layout/eval_vehicle_collision_adapter_layout_0".equals(parent)) {
          return new EvalVehicleCollisionAdapterLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_vehicle_collision_adapter_layout is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALVEHICLECOLLISIONLAYOUT: {
        if ("layout/eval_vehicle_collision_layout_0".equals(parent)) {
          return new EvalVehicleCollisionLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_vehicle_collision_layout is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALVEHICLECUSTOMACTIVITY: {
        if ("layout/eval_vehicle_custom_activity_0".equals(parent)) {
          return new EvalVehicleCustomActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_vehicle_custom_activity is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALVEHICLEINFOLAYOUT: {
        if ("layout/eval_vehicle_info_layout_0".equals(parent)) {
          return new EvalVehicleInfoLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_vehicle_info_layout is invalid. Received: " + parent);
      }
      case  LAYOUT_EVALVEHICLESEARCHACTIVITY: {
        if ("layout/eval_vehicle_search_activity_0".equals(parent)) {
          return new EvalVehicleSearchActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eval_vehicle_search_activity is invalid. Received: " + parent);
      }
      case  LAYOUT_LOSSSHEETNAVIACTIVITY: {
        if ("layout/loss_sheet_navi_activity_0".equals(parent)) {
          return new LossSheetNaviActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for loss_sheet_navi_activity is invalid. Received: " + parent);
      }
      case  LAYOUT_LOSSSHEETOCRACTIVITY: {
        if ("layout/loss_sheet_ocr_activity_0".equals(parent)) {
          return new LossSheetOcrActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for loss_sheet_ocr_activity is invalid. Received: " + parent);
      }
    }
    // This is reached only for a tag outside the cases above, which getDataBinder does not send
    // here when the local id is between 251 and 300. The caller then gets null.
    return null;
  }

  /**
   * Returns null for layouts this mapper does not know. For a known layout, the view must already
   * carry its tag, because the creator methods choose the binding class by comparing that tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = LAYOUT_TAG_MAP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means "not one of this
    // module's layouts". No local id may be 0, and unknown layout ids return null here instead of
    // throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // This check runs before dispatch, so a known layout with an untagged view fails with this
      // message rather than with the per-layout "invalid tag" message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50 ids, each handled by its own method
      switch((localizedLayoutId - 1) / 50) {
        case 0: return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        case 1: return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        case 2: return createLayoutBinding2(bindingComponent, view, localizedLayoutId, tag);
        case 3: return createBinding(bindingComponent, view, localizedLayoutId, tag);
        case 4: return createBindingForBlockFive(bindingComponent, view, localizedLayoutId, tag);
        // All local ids 251 to 290 land in this case, since (251 - 1) / 50 = 5 and (290 - 1) / 50
        // = 5. A new constant routed to createLayoutBinding3 must therefore stay between 251 and
        // 300; 301 would give (301 - 1) / 50 = 6, which matches no case and returns null.
        case 5: return createLayoutBinding3(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    return null;
  }

  /**
   * A null or empty array returns null before any lookup. Only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_TAG_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] is safe to read here because the guard above rejects an empty array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Translates a layout tag string into a layout id. Both a null tag and an unknown tag give 0,
   * the same "no layout" value the lookups above use.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIdMap.layoutIds.get(tag);
    // The ternary avoids unboxing a null Integer for a tag that is not in the map, which would
    // throw NullPointerException.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * The returned name comes straight from the lookup for the given variable id, with no fallback
   * in this method.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return IdToNameLookup.variableNames.get(localId);
  }

  /**
   * Besides this module's own layouts, layouts and variable ids handled by the base adapters
   * mapper are reached through the returned list. The capacity of 1 matches the single entry
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The map sits in a nested holder class, so under Java's class initialization rules it is built
   * on the first call to getLayoutId, not when DataBinderMapperImpl loads.
   */
  private static class LayoutIdMap {
    /**
     * Keys are layout tag strings and values are layout ids. A tag absent from the map is reported
     * as 0 by getLayoutId.
     */
    static final HashMap<String, Integer> layoutIds =  new HashMap<String, Integer>(290);
  }
}
