package kd;

/**
 * The card OCR engine's version and licence text, "name;xxxx:yyyy-MM-dd…" with the licence's
 * end date in the second field. The engine writes it when it loads; until then every getter
 * answers null.
 */
public class LicenseInfo {

    private static LicenseInfo instance;

    private String licenseString = null;

    private LicenseInfo() {
    }

    public static synchronized LicenseInfo getInstance() {
        if (instance == null) {
            instance = new LicenseInfo();
        }
        return instance;
    }

    public String getLicenseString() {
        return licenseString;
    }

    public String getVersion() {
        return licenseString;
    }

    public String getVersionString() {
        return licenseString;
    }

    public String getVersionInfo() {
        return licenseString;
    }
}
