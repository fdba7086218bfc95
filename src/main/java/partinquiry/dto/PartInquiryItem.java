package partinquiry.dto;

import android.databinding.ObservableBoolean;
import android.widget.CompoundButton;

import com.jy.eval.table.model.EvalPsPartInquiry;

import partinquiry.listener.PartInquiryListener;

/**
 * One quoted inquiry in the quotation lists. checked is the row's check state; the batch row
 * shows it under the name selected, so both names hold the same observable.
 */
public class PartInquiryItem {

    public EvalPsPartInquiry inquiry;
    public ObservableBoolean checked = new ObservableBoolean();
    public ObservableBoolean selected = checked;

    private PartInquiryListener listener;

    public PartInquiryItem() {
    }

    public PartInquiryItem(PartInquiryListener listener) {
        this.listener = listener;
    }

    /**
     * A tap on the row checks or unchecks it.
     */
    public void submit() {
        checked.set(!checked.get());
        if (listener != null) {
            listener.onSelectionChanged();
        }
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        checked.set(isChecked);
        if (listener != null) {
            listener.onSelectionChanged();
        }
    }
}
