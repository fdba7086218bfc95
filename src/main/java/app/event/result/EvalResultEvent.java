/*
 * Generic event that can carry an int type code, a part result, a repair result and a payload of
 * type T. All four start empty (0 or null) and are filled only through setters. Nothing here ties
 * the type code to which of the other fields is set, so sender and receiver must agree on that
 * pairing themselves.
 */
package app.event.result;

import com.jy.eval.bds.tree.bean.PartResult;
import com.jy.eval.bds.tree.bean.RepairResult;
import com.jy.eval.corelib.event.BaseEvent;

public class EvalResultEvent<T> extends BaseEvent {
    private int type;
    private PartResult partResult;
    private RepairResult repairResult;
    private T data;

    public EvalResultEvent() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public PartResult getPartResult() {
        return partResult;
    }

    public void setPartResult(PartResult partResult) {
        this.partResult = partResult;
    }

    public RepairResult getRepairResult() {
        return repairResult;
    }

    public void setRepairResult(RepairResult repairResult) {
        this.repairResult = repairResult;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

}
