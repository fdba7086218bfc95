package partinquiry.listener;

import com.jy.eval.corelib.inter.IBaseViewListener;
import com.jy.eval.table.model.EvalPsPartInquiry;

import java.util.List;

import partinquiry.dto.PartInquiryItem;

/**
 * The quotation screen: the load events, the loaded rows, a change of the checked rows and an
 * inquiry sent from a row.
 */
public interface PartInquiryListener extends IBaseViewListener<Object> {
    void onItemsLoaded(List<PartInquiryItem> items);

    void onSelectionChanged();

    void onInquirySubmitted(EvalPsPartInquiry inquiry);
}
