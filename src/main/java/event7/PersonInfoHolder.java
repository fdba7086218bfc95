/*
 * Collects a person's name, mobile, email, address, zip code, website and remark as seven
 * independent strings, each with its own getter and setter. Nothing here validates or combines
 * them.
 */
package event7;

/**
 * A person's details, filled in field by field.
 */
public class PersonInfoHolder {

    /**
     * Each field is assigned only by its own setter, so setting one never clears or changes
     * another.
     */
    private String name;
    private String mobile;
    private String email;
    private String address;
    private String zipCode;
    /**
     * The address is one string here, unlike the field-by-field AddressHolder.
     */
    private String website;
    private String remark;

    /**
     * Leaves all seven fields null, so callers fill in only the ones they have.
     */
    public PersonInfoHolder() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
