package claim;

import com.jy.eval.table.manager.PhotoManager;

public class ImageUploadChecker {

    /**
     * Whether any photo of the report is still waiting to be uploaded.
     */
    public static boolean hasUnuploadedImages(String reportCode) {
        return PhotoManager.getInstance().countUnuploaded(reportCode) > 0;
    }
}
