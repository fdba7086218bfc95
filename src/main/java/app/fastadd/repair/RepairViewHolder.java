/*
 * Ties one displayed row to its data: the item View and its position, the EvalRepair shown there,
 * an optional RepairBundleDto and the surrounding list of repairs. Each field has its own setter,
 * so an instance is complete only after the caller has filled them all.
 */
package app.fastadd.repair;

import android.view.View;
import app.dto.lossdetail.RepairBundleDto;
import com.jy.eval.table.model.EvalRepair;
import java.util.List;

public class RepairViewHolder {

    /**
     * Primitive int, so an unset position reads as 0, which is also a valid first index; unset and
     * first cannot be told apart.
     */
    private int position;
    private View itemView;
    private EvalRepair repair;
    private RepairBundleDto bundle;
    private List<EvalRepair> repairs;

    public RepairViewHolder() {
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public View getItemView() {
        return itemView;
    }

    public void setItemView(View itemView) {
        this.itemView = itemView;
    }

    public EvalRepair getRepair() {
        return repair;
    }

    public void setRepair(EvalRepair repair) {
        this.repair = repair;
    }

    public RepairBundleDto getBundle() {
        return bundle;
    }

    public void setBundle(RepairBundleDto bundle) {
        this.bundle = bundle;
    }

    public List<EvalRepair> getRepairs() {
        return repairs;
    }

    public void setRepairs(List<EvalRepair> repairs) {
        this.repairs = repairs;
    }

}
