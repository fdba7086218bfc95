package partinquiry.listener;

import partinquiry.dto.PartCategoryDto;
import partinquiry.dto.PartGroupDto;
import partinquiry.dto.PartItemDto;
import partinquiry.dto.PartTypeDto;

/**
 * Clicks in the region view: a type, group or category row with its position, or one part with
 * the rows above it.
 */
public interface PartActionListener {
    void onTypeAction(PartTypeDto part, int count);

    void onGroupAction(PartGroupDto partGroup, int count);

    void onCategoryAction(PartCategoryDto partCategory, int count);

    void onPartAction(PartTypeDto partType, PartGroupDto partGroup, PartCategoryDto partCategory, PartItemDto part);
}
