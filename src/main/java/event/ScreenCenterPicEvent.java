package event;

import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.corelib.event.BaseEvent;

import java.util.List;

/**
 * Sent back from the picture screens: uploadSuccess closes the receiving screen, otherwise picList
 * replaces its selection.
 */
public class ScreenCenterPicEvent extends BaseEvent {
    private boolean uploadSuccess;
    private List<ScreenCenterPicInfo> picList;

    public boolean isUploadSuccess() {
        return uploadSuccess;
    }

    public void setUploadSuccess(boolean uploadSuccess) {
        this.uploadSuccess = uploadSuccess;
    }

    public List<ScreenCenterPicInfo> getPicList() {
        return picList;
    }

    public void setPicList(List<ScreenCenterPicInfo> picList) {
        this.picList = picList;
    }
}
