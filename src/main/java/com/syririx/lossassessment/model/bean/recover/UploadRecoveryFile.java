/*
 * Serializable wrapper whose body holds a list of DamagePicture entries. The nested BodyBean
 * exposes that list as a public field with no accessors.
 */
package com.syririx.lossassessment.model.bean.recover;

import com.syririx.lossassessment.model.bean.creatcase.DamagePicture;
import java.io.Serializable;
import java.util.List;

public class UploadRecoveryFile implements Serializable {
    private UploadRecoveryFile.BodyBean body;

    public UploadRecoveryFile.BodyBean getBody() {
        return body;
    }

    public void setBody(UploadRecoveryFile.BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        public List<DamagePicture> baseInfo;
    }
}
