/*
 * JSON body for AppVersionApi.checkUpiosVersion, carrying the app and patch versions, a company
 * code and a platform.
 */
package eval.dto.vehicle;

import com.jy.eval.corelib.bean.BaseDTO;

public class UpgradeRequest extends BaseDTO {

    /**
     * Versions are Strings here, while the GET checks in AppVersionApi take ints, so callers
     * convert between the two.
     */
    private String versionCode;
    private String patchVersionCode;
    private String companyCode;
    /**
     * Platform identifier sent along with the version check.
     */
    private String platform;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getPatchVersionCode() {
        return patchVersionCode;
    }

    public void setPatchVersionCode(String patchVersionCode) {
        this.patchVersionCode = patchVersionCode;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
