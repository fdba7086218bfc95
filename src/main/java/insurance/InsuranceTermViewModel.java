package insurance;

import com.jy.eval.bean.TypeItem;
import com.jy.eval.table.manager.EvalInsuranceItemManager;
import com.jy.eval.table.model.InsuranceItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The insurance terms of a loss as pick-list items: ID is the term code, value and typeName its name
 * (the part lists' batch term reads typeName).
 */
public class InsuranceTermViewModel {

    private static InsuranceTermViewModel instance;

    public static InsuranceTermViewModel getInstance() {
        if (instance == null) {
            synchronized (InsuranceTermViewModel.class) {
                if (instance == null) {
                    instance = new InsuranceTermViewModel();
                }
            }
        }
        return instance;
    }

    /**
     * @param lossNo   定损单号
     * @param itemType "2" for the salvage terms, otherwise (null) the vehicle terms
     */
    public ArrayList<TypeItem> getInsuranceTerms(String lossNo, String itemType) {
        List<InsuranceItem> items;
        if ("2".equals(itemType)) {
            items = EvalInsuranceItemManager.getInstance().getInsuranceSalvList(lossNo);
        } else {
            items = EvalInsuranceItemManager.getInstance().getInsuranceCarList(lossNo);
        }
        ArrayList<TypeItem> terms = new ArrayList<>();
        if (items != null) {
            for (InsuranceItem item : items) {
                terms.add(new TypeItem(item.getInsureTermCode(), "", item.getInsureTerm(), "", item.getInsureTerm()));
            }
        }
        return terms;
    }
}
