/*
 * Supplies fixed lookup lists of TypeItem entries, each pairing a code with a string resource
 * label or another fixed code, together with helpers that search, convert and display such lists.
 * Each list getter builds a fresh ArrayList on every call, so callers may change the result
 * without affecting later calls. Some getters depend on runtime settings: the evaluation config
 * flag, or the stored INS_CODE mapped through ClaimFormConstants. The lookup helpers fall back to
 * "-" or index 0 when nothing matches. The only shared state is the static checkedStates array,
 * which buildCheckedStates, initCheckedStates and setChecked read and write in turn, plus the
 * instance created lazily by getInstance.
 */
package app.claim;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import com.jy.eval.R;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.model.DictInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class holds no instance fields. An instance from getInstance and a newly created one
 * therefore behave the same, and the only state shared between calls is the static checkedStates.
 */
final public class EvalTypeLists {
	/**
	 * Shared by all callers through the static helpers below. It is created on first use and then
	 * reused (buildCheckedStates recreates it for a list of another size), so the selection from
	 * the last build or setChecked call stays in it.
	 */
	static boolean[] checkedStates;

    /**
     * Reads each label from string resources through the application object on every call. The
     * order here is the order a spinner shows.
     */
    public ArrayList<TypeItem> getManhourTypes(){
    	ArrayList<TypeItem> types = new ArrayList<TypeItem>();
    	types.add(new TypeItem("R03",CoreApplication.get().getResources().getString(R.string.eval_manhour_bj_item)));
    	types.add(new TypeItem("R04",CoreApplication.get().getResources().getString(R.string.eval_manhour_jx_item)));
    	types.add(new TypeItem("R05",CoreApplication.get().getResources().getString(R.string.eval_manhour_dg_item)));
    	types.add(new TypeItem("R02",CoreApplication.get().getResources().getString(R.string.eval_manhour_pq_item)));
    	types.add(new TypeItem("R01",CoreApplication.get().getResources().getString(R.string.eval_manhour_cz_item)));
    	return types;
    }
    
    /**
     * Uses the same codes as getManhourTypes plus R06, which getManhourTypes lacks. For example,
     * getValueById over getManhourTypes with "R06" gives "-".
     */
    public ArrayList<TypeItem> getManhourNumbers(){
    	ArrayList<TypeItem> types = new ArrayList<TypeItem>();
    	types.add(new TypeItem("R03","2"));
    	types.add(new TypeItem("R04","4"));
    	types.add(new TypeItem("R05","3"));
    	types.add(new TypeItem("R02","1"));
    	types.add(new TypeItem("R01","5"));
    	types.add(new TypeItem("R06","6"));
    	return types;
    }

    /**
     * Has the same codes and order as getManhourNumbers, with each number written as two digits.
     * For example, R03 gives "2" there and "02" here.
     */
    public ArrayList<TypeItem> getManhourCodeValues(){
    	ArrayList<TypeItem> types = new ArrayList<TypeItem>();
    	types.add(new TypeItem("R03","02"));
    	types.add(new TypeItem("R04","04"));
    	types.add(new TypeItem("R05","03"));
    	types.add(new TypeItem("R02","01"));
    	types.add(new TypeItem("R01","05"));
    	types.add(new TypeItem("R06","06"));
    	return types;
    }

    public ArrayList<TypeItem> getLevelItems(){
    	ArrayList<TypeItem> types = new ArrayList<TypeItem>();
    	types.add(new TypeItem("1","01"));
    	types.add(new TypeItem("2","02"));
    	types.add(new TypeItem("3","03"));
    	return types;
    }

    /**
     * Pairs fixed part ID strings with short numbers. Each of these ten IDs also appears in both
     * branches of getPartItemsForInsurer.
     */
    public ArrayList<TypeItem> getPartIdItems(){
    	ArrayList<TypeItem> types = new ArrayList<TypeItem>();
    	types.add(new TypeItem("402880ba0aac26af010aac2950240003","8"));
    	types.add(new TypeItem("402880ba0aac26af010aac29b3e50005","10"));
    	types.add(new TypeItem("402880ba0aac26af010aac2a3abc0009","3"));
    	types.add(new TypeItem("402880ba0aac26af010aac2a0e9c0007","9"));
    	types.add(new TypeItem("402880ba0aac26af010aac27b1b70001","1"));
    	types.add(new TypeItem("402880ba0aac26af010aac2a3abc0008","2"));
    	types.add(new TypeItem("402880ba0aac26af010aac27e0a90002","5"));
    	types.add(new TypeItem("402880ba0aac26af010aac2977600004","7"));
    	types.add(new TypeItem("402880ba0aac26af010aac2a3abc0010","4"));
    	types.add(new TypeItem("402880ba0aac26af010aac29e9e10006","6"));
    	return types;
    }

    /**
     * Uses the same three labels as getCollisionItemsForInsurer, but with plain codes 1 to 3
     * instead of ID strings.
     */
    public ArrayList<TypeItem> getCollisionLevels(){
    	ArrayList<TypeItem> types = new ArrayList<TypeItem>();
    	types.add(new TypeItem("1",CoreApplication.get().getResources().getString(R.string.eval_collision_light)));
    	types.add(new TypeItem("2",CoreApplication.get().getResources().getString(R.string.eval_collision_moderate)));
    	types.add(new TypeItem("3",CoreApplication.get().getResources().getString(R.string.eval_collision_severe)));
    	return types;
    }

    /**
     * Gives the full fixed list 01 to 05. getEvalTypesByConfig returns the same entries but can
     * drop 02 to 04.
     */
    public ArrayList<TypeItem> getEvalTypes(){
    	ArrayList<TypeItem> types = new ArrayList<TypeItem>();
    	types.add(new TypeItem("01",CoreApplication.get().getResources().getString(R.string.eval_type_fix_eval)));
    	types.add(new TypeItem("02",CoreApplication.get().getResources().getString(R.string.eval_type_all_eval)));
    	types.add(new TypeItem("03",CoreApplication.get().getResources().getString(R.string.eval_type_actual_all_eval)));
    	types.add(new TypeItem("04",CoreApplication.get().getResources().getString(R.string.eval_type_protocol_eval)));
    	types.add(new TypeItem("05",CoreApplication.get().getResources().getString(R.string.eval_type_court_decision_eval)));
    	return types;
    }
    
    /**
     * Builds all three lists on every call and returns only the one for gradeKey: "A" gives K1–K3,
     * "C" gives C1–C5 and "B" gives H1–H5. Any other key, null included, finds no entry and
     * returns null, so callers must check before use.
     */
    public ArrayList<TypeItem> getGradeItems(String gradeKey){
    	Map<String,ArrayList<TypeItem>> mapGrades = new HashMap<String,ArrayList<TypeItem>>();
    	ArrayList<TypeItem> gradesA = new ArrayList<TypeItem>();
    	gradesA.add(new TypeItem("K1",CoreApplication.get().getResources().getString(R.string.eval_grade_k1)));
    	gradesA.add(new TypeItem("K2",CoreApplication.get().getResources().getString(R.string.eval_grade_k2)));
    	gradesA.add(new TypeItem("K3",CoreApplication.get().getResources().getString(R.string.eval_grade_k3)));
    	mapGrades.put("A", gradesA);

    	ArrayList<TypeItem> gradesC = new ArrayList<TypeItem>();
    	gradesC.add(new TypeItem("C1",CoreApplication.get().getResources().getString(R.string.eval_grade_c1)));
    	gradesC.add(new TypeItem("C2",CoreApplication.get().getResources().getString(R.string.eval_grade_c2)));
    	gradesC.add(new TypeItem("C3",CoreApplication.get().getResources().getString(R.string.eval_grade_c3)));
    	gradesC.add(new TypeItem("C4",CoreApplication.get().getResources().getString(R.string.eval_grade_c4)));
    	gradesC.add(new TypeItem("C5",CoreApplication.get().getResources().getString(R.string.eval_grade_c5)));
    	mapGrades.put("C", gradesC);

    	ArrayList<TypeItem> gradesH = new ArrayList<TypeItem>();
    	gradesH.add(new TypeItem("H1",CoreApplication.get().getResources().getString(R.string.eval_grade_h1)));
    	gradesH.add(new TypeItem("H2",CoreApplication.get().getResources().getString(R.string.eval_grade_h2)));
    	gradesH.add(new TypeItem("H3",CoreApplication.get().getResources().getString(R.string.eval_grade_h3)));
    	gradesH.add(new TypeItem("H4",CoreApplication.get().getResources().getString(R.string.eval_grade_h4)));
    	gradesH.add(new TypeItem("H5",CoreApplication.get().getResources().getString(R.string.eval_grade_h5)));
    	mapGrades.put("B", gradesH);

    	return mapGrades.get(gradeKey);
    }
    
    

    public ArrayList<TypeItem> getCarTypes(){
    	ArrayList<TypeItem> types = new ArrayList<TypeItem>();
    	types.add(new TypeItem("A",CoreApplication.get().getResources().getString(R.string.eval_car_type_a)));
    	types.add(new TypeItem("B",CoreApplication.get().getResources().getString(R.string.eval_car_type_b)));
    	types.add(new TypeItem("C",CoreApplication.get().getResources().getString(R.string.eval_car_type_c)));
    	types.add(new TypeItem("E",CoreApplication.get().getResources().getString(R.string.eval_car_type_e)));
    	types.add(new TypeItem("F",CoreApplication.get().getResources().getString(R.string.eval_car_type_f)));
    	types.add(new TypeItem("G",CoreApplication.get().getResources().getString(R.string.eval_car_type_g)));
    	types.add(new TypeItem("D",CoreApplication.get().getResources().getString(R.string.eval_car_type_d)));
    	return types;
    }

    /**
     * Has the same letters and order as getCarTypes, paired with fixed ID strings instead of
     * labels.
     */
    public ArrayList<TypeItem> getCarTypeIds(){
    	ArrayList<TypeItem> types = new ArrayList<TypeItem>();
    	types.add(new TypeItem("A","402880860e7ecf53010e87a119c02df1"));
    	types.add(new TypeItem("B","402880860e7ecf53010e87a16d5f2df2"));
    	types.add(new TypeItem("C","402880860e7ecf53010e87a1bd632df3"));
    	types.add(new TypeItem("E","4028b286457446410145977a7d782077"));
    	types.add(new TypeItem("F","402880860eb8f50d010edfe04b5e2a82"));
    	types.add(new TypeItem("G","402880860eb8f50d010edfe03b5e2a82"));
    	types.add(new TypeItem("D","402880860eb8f50d010edfe0eb5e2a82"));
    	return types;
    }
    
   /**
    * Returns the getCarTypes item whose ID equals carTypeID; for example "E" gives the E label
    * item. An empty, null or unknown ID gives null. A new list is built for each search.
    */
   public TypeItem findCarType(String carTypeID){
	    if(TextUtils.isEmpty(carTypeID)) return null;
		for(TypeItem ti : this.getCarTypes()){
			if(ti.getID().equals(carTypeID))
				return ti;
		}
		return null;
   }
    
    /**
     * Reads the stored INS_CODE (null if absent) and maps it through
     * ClaimFormConstants.companyCodeMapLocal. A result of "2" selects the word codes
     * light/medium/heavy for the third field, and any other result selects A/B/C. The ID strings
     * and labels are the same in both branches.
     */
    public ArrayList<TypeItem> getCollisionItemsForInsurer(){
    	ArrayList<TypeItem> types = new ArrayList<TypeItem>();
    	String insCode = UtilManager.SP.eval().getString("INS_CODE", null);
    	
    	// Putting the literal first means a null lookup result compares as false instead of
    	// throwing, and so falls to the else branch.
    	if("2".equals(ClaimFormConstants.companyCodeMapLocal.get(insCode))) {
	    	types.add(new TypeItem("402880ba0aac26af010aac2a8eaf0009",null,"light",CoreApplication.get().getResources().getString(R.string.eval_collision_light)));
	    	types.add(new TypeItem("402880ba0aac26af010aac2ab7c2000a",null,"medium",CoreApplication.get().getResources().getString(R.string.eval_collision_moderate)));
	    	types.add(new TypeItem("402880ba0aac26af010aac2ae2b6000b",null,"heavy",CoreApplication.get().getResources().getString(R.string.eval_collision_severe)));
	    } else {
	    	 types.add(new TypeItem("402880ba0aac26af010aac2a8eaf0009",null,"A",CoreApplication.get().getResources().getString(R.string.eval_collision_light)));
		     types.add(new TypeItem("402880ba0aac26af010aac2ab7c2000a",null,"B",CoreApplication.get().getResources().getString(R.string.eval_collision_moderate)));
			 types.add(new TypeItem("402880ba0aac26af010aac2ae2b6000b",null,"C",CoreApplication.get().getResources().getString(R.string.eval_collision_severe)));
	    }
    	
    	return types;
    }
    
    /**
     * Uses the same insurer check as getCollisionItemsForInsurer. Both branches give the same ten
     * IDs and labels in the same order; only the third field changes, from words such as "front"
     * to numbers such as "5".
     */
    public ArrayList<TypeItem> getPartItemsForInsurer(){
    	ArrayList<TypeItem> types = new ArrayList<TypeItem>();
    	String insCode = UtilManager.SP.eval().getString("INS_CODE", null);
    	if("2".equals(ClaimFormConstants.companyCodeMapLocal.get(insCode))) {
	    	types.add(new TypeItem("402880ba0aac26af010aac27b1b70001",null,"front",CoreApplication.get().getResources().getString(R.string.eval_forepart)));
	    	types.add(new TypeItem("402880ba0aac26af010aac27e0a90002",null,"frontLeft",CoreApplication.get().getResources().getString(R.string.eval_left_forepart)));
	    	types.add(new TypeItem("402880ba0aac26af010aac2950240003",null,"frontRight",CoreApplication.get().getResources().getString(R.string.eval_right_forepart)));
	    	types.add(new TypeItem("402880ba0aac26af010aac2977600004",null,"midLeft",CoreApplication.get().getResources().getString(R.string.eval_left_middle)));
	    	types.add(new TypeItem("402880ba0aac26af010aac29b3e50005",null,"midRight",CoreApplication.get().getResources().getString(R.string.eval_right_middle)));
	    	types.add(new TypeItem("402880ba0aac26af010aac29e9e10006",null,"backLeft",CoreApplication.get().getResources().getString(R.string.eval_left_hindside)));
	    	types.add(new TypeItem("402880ba0aac26af010aac2a0e9c0007",null,"backRight",CoreApplication.get().getResources().getString(R.string.eval_right_hindside)));
	    	types.add(new TypeItem("402880ba0aac26af010aac2a3abc0008",null,"back",CoreApplication.get().getResources().getString(R.string.eval_hindside)));
	    	types.add(new TypeItem("402880ba0aac26af010aac2a3abc0009",null,"top",CoreApplication.get().getResources().getString(R.string.eval_top)));
	    	types.add(new TypeItem("402880ba0aac26af010aac2a3abc0010",null,"bottom",CoreApplication.get().getResources().getString(R.string.eval_bottom)));
    	} else {
    		types.add(new TypeItem("402880ba0aac26af010aac27b1b70001",null,"5",CoreApplication.get().getResources().getString(R.string.eval_forepart)));
    		types.add(new TypeItem("402880ba0aac26af010aac27e0a90002",null,"7",CoreApplication.get().getResources().getString(R.string.eval_left_forepart)));
    		types.add(new TypeItem("402880ba0aac26af010aac2950240003",null,"1",CoreApplication.get().getResources().getString(R.string.eval_right_forepart)));
    		types.add(new TypeItem("402880ba0aac26af010aac2977600004",null,"8",CoreApplication.get().getResources().getString(R.string.eval_left_middle)));
    		types.add(new TypeItem("402880ba0aac26af010aac29b3e50005",null,"2",CoreApplication.get().getResources().getString(R.string.eval_right_middle)));
    		types.add(new TypeItem("402880ba0aac26af010aac29e9e10006",null,"10",CoreApplication.get().getResources().getString(R.string.eval_left_hindside)));
    		types.add(new TypeItem("402880ba0aac26af010aac2a0e9c0007",null,"4",CoreApplication.get().getResources().getString(R.string.eval_right_hindside)));
    		types.add(new TypeItem("402880ba0aac26af010aac2a3abc0008",null,"6",CoreApplication.get().getResources().getString(R.string.eval_hindside)));
    		types.add(new TypeItem("402880ba0aac26af010aac2a3abc0009",null,"3",CoreApplication.get().getResources().getString(R.string.eval_top)));
    		types.add(new TypeItem("402880ba0aac26af010aac2a3abc0010",null,"9",CoreApplication.get().getResources().getString(R.string.eval_bottom)));
    	}
    	
    	return types;
    }
    
    /**
     * Lists "2" before "1", so index 0 of a spinner built from it is the "2" item.
     */
    public ArrayList<TypeItem> getCarUsageTypes(){
    	ArrayList<TypeItem> types = new ArrayList<TypeItem>();
    	types.add(new TypeItem("2", CoreApplication.get().getResources().getString(R.string.eval_car_type_02)));
    	types.add(new TypeItem("1", CoreApplication.get().getResources().getString(R.string.eval_car_type_01)));
    	return types;
    }
    
    /**
     * Always starts with 01 and ends with 05. The middle types 02–04 are left out only when the
     * config flag is exactly "0"; "1", null or any other value keeps them. So flag "0" gives 01,
     * 05 and flag "1" gives 01 to 05.
     */
    public ArrayList<TypeItem> getEvalTypesByConfig(){
    	ArrayList<TypeItem> types = new ArrayList<TypeItem>();
    	types.add(new TypeItem("01",CoreApplication.get().getResources().getString(R.string.eval_type_fix_eval)));
    	//显示配置设置（是否总损定损:1、是,0、否）
    	if(!"0".equals(EvalConfigManager.getInstance().getEvalConfig().getIsUseAlllossFlag())){
    	types.add(new TypeItem("02",CoreApplication.get().getResources().getString(R.string.eval_type_all_eval)));
    	types.add(new TypeItem("03",CoreApplication.get().getResources().getString(R.string.eval_type_actual_all_eval)));
    	types.add(new TypeItem("04",CoreApplication.get().getResources().getString(R.string.eval_type_protocol_eval)));
    	}
    	types.add(new TypeItem("05",CoreApplication.get().getResources().getString(R.string.eval_type_court_decision_eval)));
    	return types;
    }

    /**
     * Uses codes 01, 02, 04, 05 and 06 with its own labels; 03 is absent.
     */
    public ArrayList<TypeItem> getInsurerEvalTypes(){
    	ArrayList<TypeItem> types = new ArrayList<TypeItem>();
    	types.add(new TypeItem("01",CoreApplication.get().getResources().getString(R.string.eval_type_bohai_1)));
    	types.add(new TypeItem("02",CoreApplication.get().getResources().getString(R.string.eval_type_bohai_2)));
    	types.add(new TypeItem("04",CoreApplication.get().getResources().getString(R.string.eval_type_bohai_4)));
    	types.add(new TypeItem("05",CoreApplication.get().getResources().getString(R.string.eval_type_bohai_5)));
    	types.add(new TypeItem("06",CoreApplication.get().getResources().getString(R.string.eval_type_bohai_6)));
    	return types;
    }
    
    /**
     * Applies the same flag rule as getEvalTypesByConfig, but the middle types are 02, 06 and 07,
     * so the list holds either two or five items.
     */
    public ArrayList<TypeItem> getEvalTypesWithEstimate(){
    	ArrayList<TypeItem> types = new ArrayList<TypeItem>();
    	types.add(new TypeItem("01",CoreApplication.get().getResources().getString(R.string.eval_type_fix_eval)));
    	if(!"0".equals(EvalConfigManager.getInstance().getEvalConfig().getIsUseAlllossFlag())){
	    	types.add(new TypeItem("02",CoreApplication.get().getResources().getString(R.string.eval_type_all_eval)));
	    	types.add(new TypeItem("06",CoreApplication.get().getResources().getString(R.string.eval_type_esti_eval)));
	    	types.add(new TypeItem("07",CoreApplication.get().getResources().getString(R.string.eval_type_baogan_eval)));
    	}
    	types.add(new TypeItem("05",CoreApplication.get().getResources().getString(R.string.eval_type_court_decision_eval)));
    	return types;
    }
    
    public ArrayList<TypeItem> getInsteadDealEvalTypes(){
    	ArrayList<TypeItem> types = new ArrayList<TypeItem>();
    	types.add(new TypeItem("01",CoreApplication.get().getResources().getString(R.string.eval_instead_deal_eval_type_01)));
        types.add(new TypeItem("02",CoreApplication.get().getResources().getString(R.string.eval_instead_deal_eval_type_02)));
    	return types;
    }
    
    public ArrayList<TypeItem> getAccidentTypes(){
    	ArrayList<TypeItem> types = new ArrayList<TypeItem>();
    	types.add(new TypeItem("0090001", CoreApplication.get().getResources().getString(R.string.eval_accident_type_0090001)));
    	types.add(new TypeItem("0090002", CoreApplication.get().getResources().getString(R.string.eval_accident_type_0090002)));
    	types.add(new TypeItem("0090003", CoreApplication.get().getResources().getString(R.string.eval_accident_type_0090003)));
    	types.add(new TypeItem("0090004", CoreApplication.get().getResources().getString(R.string.eval_accident_type_0090004)));
    	types.add(new TypeItem("0090005", CoreApplication.get().getResources().getString(R.string.eval_accident_type_0090005)));
    	types.add(new TypeItem("0090006", CoreApplication.get().getResources().getString(R.string.eval_accident_type_0090006)));
    	types.add(new TypeItem("0090009", CoreApplication.get().getResources().getString(R.string.eval_accident_type_0090009)));
    	types.add(new TypeItem("0090011", CoreApplication.get().getResources().getString(R.string.eval_accident_type_0090011)));
    	types.add(new TypeItem("0090012", CoreApplication.get().getResources().getString(R.string.eval_accident_type_0090012)));
    	return types;
    }

	/**
	 * Searches linearly by ID and returns the value of the first match. "-" is returned for an
	 * empty id, a null list or no match, so the result can be shown as is.
	 */
	public String getValueById(List<TypeItem> list,String id){
		if(TextUtils.isEmpty(id)) return "-";
		if(list == null) return "-";
		for(int i = 0, len = list.size(); i < len; i++){
			if(id.equals(list.get(i).getID())){
				return list.get(i).getValue();
			}
		}
		return "-";
	}
	
	// Items whose remark matches; the whole list when none matches or no remark is given.
	public ArrayList<TypeItem> filterByRemark(String remark,ArrayList<TypeItem> list){
		ArrayList<TypeItem> items = new ArrayList<TypeItem>();
		if(list == null || list.size() <= 0 || remark == null || "".equals(remark)){
			if(list != null)
				items.addAll(list);
			return items;
		}
		// needRegister stays true only when no item matched, which triggers the fallback to the
		// full list. For example, remark "x" over items with remarks x, y, x gives the two x
		// items, while remark "z" gives all three.
		boolean needRegister = true;
		for(TypeItem item : list){
			if( remark.equals(item.getRemark())){
				items.add(item);
				needRegister = false;
			}
		}
		if(needRegister)
			items.addAll(list);
		
		return items;
	}
	
	/**
	 * Removes items whose ID is the empty string from the given list in place and returns that
	 * same list object, so the caller's list changes too.
	 */
	public ArrayList<TypeItem> removeEmptyItems(ArrayList<TypeItem> list){
		ArrayList<TypeItem> newList = new ArrayList<TypeItem>();
		
		if(list != null && list.size() > 0){
		for(int i = 0; i < list.size(); i++){
			TypeItem ti = list.get(i);
			if(ti.getID().equals("")){
				list.remove(i);
				// Stepping i back after a removal re-checks the item that shifted into slot i.
				// Without it, of two adjacent empty items the second would be skipped and kept.
				i--;
			}
		}
		}
		
		return list;
	}
	
	/**
	 * Matches on the int field id rather than getID, and returns "-" when nothing matches.
	 */
	public String getValueByNumericId(ArrayList<TypeItem> list,int id){
		for(int i = 0, len = list.size(); i < len; i++){
			if(id == list.get(i).id){
				return list.get(i).getValue();
			}
		}
		return "-";
	}
	

	/**
	 * Returns the position of the first match. An empty id, a null list or a miss returns 0, which
	 * selects the first entry, so a miss cannot be told apart from a match on the first item.
	 */
	public int getIndexById(ArrayList<TypeItem> list,String id){
		if(TextUtils.isEmpty(id)) return 0;
		if(list == null) return 0;
		for(int i = 0, len = list.size(); i < len; i++){
			if(id.equals(list.get(i).getID())){
				return i;
			}
		}
		return 0;
	}
	
	/**
	 * Works like getIndexById but compares the display value exactly, with the same fallback to 0.
	 */
	public int getIndexByValue(ArrayList<TypeItem> list,String value){
		if(TextUtils.isEmpty(value)) return 0;
		if(list == null) return 0;
		for(int i = 0, len = list.size(); i < len; i++){
			if(value.equals(list.get(i).getValue())){
				return i;
			}
		}
		return 0;
	}
	
	/**
	 * Returns the first item whose value contains value as a substring; for example "ab" matches
	 * "xaby". When several items match partially, list order decides.
	 */
	public int getIndexByValueContaining(ArrayList<TypeItem> list,String value){
		if(TextUtils.isEmpty(value)) return 0;
		if(list == null) return 0;
		for(int i = 0, len = list.size(); i < len; i++){
			if(list.get(i).getValue().contains(value)){
				return i;
			}
		}
		return 0;
	}
	
	/**
	 * This is the int counterpart of getIndexById and falls back to 0 the same way.
	 */
	public int getIndexByNumericId(ArrayList<TypeItem> list,int id){
		for(int i = 0, len = list.size(); i < len; i++){
			if(id == list.get(i).id){
				return i;
			}
		}
		return 0;
	}
	
	/**
	 * Values come out in list order, so values[i] belongs to the item at index i, and the index
	 * lookups above apply directly to this array.
	 */
	public String[] getValues(ArrayList<TypeItem> list){
		int len = list.size();
		String[] values = new String[len];
		for(int i = 0; i < len; i++){
			values[i] = list.get(i).getValue();
		}
		return values; 
	}

	// Comma-separated values of the items whose ids appear in the comma-separated ids.
	public String joinValuesByIds(ArrayList<TypeItem> list,String ids){
		// Null or empty ids return "" before the list is touched.
		if(ids != null && !"".equals(ids)) {
		StringBuilder builder = new StringBuilder();
		String[] ars = ids.split(",");
		
		int len = list.size();
		// Output follows the order of ids, not of the list: with items A=x, B=y, C=z, ids "C,A"
		// give "z,x". A repeated id repeats its value, and unknown ids add nothing.
		for(int i = 0; i < ars.length; i++){
			for(int idx = 0; idx < len; idx++ ){
		if(list.get(idx).getID().equals(ars[i]))
			builder.append(list.get(idx).getValue() + ",");
			}
		}
		// Each value is appended with a trailing comma, and cutting at the last comma removes only
		// that final one. If nothing matched, the string is empty, has no comma, and is returned
		// as "".
		String value = builder.toString();
		int lastComma = value.lastIndexOf(",");
		return lastComma < 0 ? value : value.substring(0,lastComma);
		}
		return "";
	}
	
	/**
	 * Returns IDs in list order, parallel to getValues and getRemarks.
	 */
	public String[] getIds(ArrayList<TypeItem> list){
		int len = list.size();
		String[] ids = new String[len];
		for(int i = 0; i < len; i++){
			ids[i] = list.get(i).getID();
		}
		return ids; 
	}
	
	public String[] getRemarks(ArrayList<TypeItem> list){
		int len = list.size();
		String[] remarks = new String[len];
		for(int i = 0; i < len; i++){
			remarks[i] = list.get(i).getRemark();
		}
		return remarks; 
	}	
	
	/**
	 * Fills the shared static array and returns it, so every caller holds the same array. The array
	 * is created anew when its length differs from the list size. Each
	 * slot is reset to false and then set true when the item's ID occurs in ids. Null, empty or
	 * non-matching ids leave every slot false, and duplicate ids just set the same slot again.
	 */
	public static boolean[] buildCheckedStates(ArrayList<TypeItem> list,String[] ids){
		int len = list.size();
		// A list of another size gets a new array. Any array returned earlier at the old size then
		// stops receiving changes made through setChecked.
		if(checkedStates == null || checkedStates.length != len)
			checkedStates = new boolean[len];
		for(int i = 0; i < len; i++){
			String tmpId = list.get(i).getID();		
			checkedStates[i] = false;
			if(ids != null && ids.length != 0) {
			for(int j = 0; j < ids.length; j++){
				if(tmpId.equals(ids[j])) {
					checkedStates[i] = true;
				}
			}
			}
		}
		return checkedStates;
	}
	
	/**
	 * Creates the array only when none exists; an existing array is returned whatever its length.
	 * For example, after a build over 5 items, initCheckedStates(8) still returns the 5-slot array
	 * with its old flags.
	 */
	public static boolean[] initCheckedStates(int size){
		if(checkedStates == null)
			checkedStates = new boolean[size];
		return checkedStates;
	}
	
	/**
	 * Does nothing until a build or init call has created the array. i must be below the array
	 * length, or the array access throws.
	 */
	public static void setChecked(int i,boolean check){
		if(checkedStates != null)
		checkedStates[i] = check;
	}
	
	/**
	 * Works like getValueById but returns the item's code, with the same "-" fallbacks.
	 */
	public String getCodeById(List<TypeItem> list,String id){
		if(TextUtils.isEmpty(id)) return "-";
		if(list == null) return "-";
		for(int i = 0, len = list.size(); i < len; i++){
			if(id.equals(list.get(i).getID())){
				return list.get(i).getCode();
			}
		}
		return "-";
	}
	
	/**
	 * Returns null for a null or empty list, so callers must check before setting the result on a
	 * spinner. The closed view uses the app's item layout and the open list uses the platform
	 * dropdown layout.
	 */
	public ArrayAdapter<TypeItem> createSpinnerAdapter(Context context,List<TypeItem> list){
		ArrayAdapter<TypeItem> adapter = null;
		if(list != null && list.size() > 0 ){
			adapter = new ArrayAdapter<TypeItem>(context,R.layout.eval_spinner_item_layout,list);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		}
		return adapter;
	}
	
	/**
	 * Maps each record's type code and type name into a TypeItem, keeping the input order. Null or
	 * empty input gives null, not an empty list.
	 */
	public static List<TypeItem> toTypeItems(List<DictInfo> dictInfoLst){
		List<TypeItem> result = null;
		if(dictInfoLst != null&&dictInfoLst.size()>0){
			result = new ArrayList<TypeItem>();
			for(DictInfo info:dictInfoLst){
				TypeItem ti = new TypeItem(info.getTypeCode(), info.getTypeName());
				result.add(ti);
			}
		}
		
		return result;
	}
	
    private static EvalTypeLists instance;
	/**
	 * Creates the instance on the first call and returns the same one afterward.
	 */
	public static EvalTypeLists getInstance(){
		if(instance == null){
			instance = new EvalTypeLists();
		}
		return instance;
	}
}
