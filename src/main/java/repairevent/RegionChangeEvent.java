package repairevent;

import com.jy.eval.corelib.event.BaseEvent;

import dto.RegionInfo;

/**
 * A region chosen in the region screens. code is set only for a region that has no maintained
 * data; otherwise fromRegion (and toRegion, when a city was chosen too) carry the choice.
 */
public class RegionChangeEvent extends BaseEvent {
    private String code;
    private RegionInfo fromRegion;
    private RegionInfo toRegion;

    public RegionChangeEvent(String code) {
        this.code = code;
    }

    public RegionChangeEvent(RegionInfo fromRegion, RegionInfo toRegion) {
        this.fromRegion = fromRegion;
        this.toRegion = toRegion;
    }

    public String getCode() {
        return code;
    }

    public RegionInfo getFromRegion() {
        return fromRegion;
    }

    public RegionInfo getToRegion() {
        return toRegion;
    }
}
