package partinquiry.listener;

import java.util.List;

import partinquiry.dto.PartInquiryItem;

public interface PartInquiryListener {
    void onItemsLoaded(List<PartInquiryItem> items);
}
