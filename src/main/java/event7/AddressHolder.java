/*
 * Holds province, city, district, street and zip code as separate strings, each with its own
 * setter. It does not join them into one line or require them to be set in any order.
 */
package event7;

/**
 * An address, filled in field by field.
 */
public class AddressHolder {

    private String province;
    private String city;
    private String district;
    private String street;
    private String zipCode;

    /**
     * Starts with every part null, so readers must expect unset parts.
     */
    public AddressHolder() {
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
