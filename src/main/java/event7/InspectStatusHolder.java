/*
 * Carries one InspectStatus, set in the constructor and only readable afterwards, since there is
 * no setter.
 */
package event7;

import com.syririx.lossassessment.model.bean.inspection.InspectStatus;

/**
 * The new state of an inspection.
 */
public class InspectStatusHolder {

    private InspectStatus status;

    public InspectStatusHolder(InspectStatus status) {
        this.status = status;
    }

    public InspectStatus getStatus() {
        return status;
    }
}
