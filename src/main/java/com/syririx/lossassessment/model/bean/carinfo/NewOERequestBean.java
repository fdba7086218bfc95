/*
 * Request data carrying a car type, the user's province code and a list of parts, each given by
 * brand code, part name and series number, on top of what BaseInfoRequest holds.
 */
package com.syririx.lossassessment.model.bean.carinfo;

import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;
import com.syririx.lossassessment.util.SpUtil;

import java.io.Serializable;
import java.util.List;

public class NewOERequestBean extends BaseInfoRequest implements Serializable {

    /**
     * Set when the object is built, from the value SpUtil holds under "provinceCode", or "" if
     * there is none. Later changes to that stored value do not reach an instance that already
     * exists.
     */
    public String provinceCode = SpUtil.getString(AppApplication.getInstance(), "provinceCode", "");
    public String carType;
    public List<PartInfo> partInfoList;

    /**
     * Describes one requested part. It only stores the three strings.
     */
    public static class PartInfo implements Serializable {
        private String brandCode;
        private String partName;
        private String seriesNo;

        public String getBrandCode() {
            return brandCode;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public String getPartName() {
            return partName;
        }

        public void setPartName(String partName) {
            this.partName = partName;
        }

        public String getSeriesNo() {
            return seriesNo;
        }

        public void setSeriesNo(String seriesNo) {
            this.seriesNo = seriesNo;
        }
    }


}
