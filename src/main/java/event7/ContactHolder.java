package event7;

/**
 * A name and phone, or a brand's number and id, passed between the car pickers.
 */
public class ContactHolder {

    private String name;
    private String phone;
    private String brandName;

    public ContactHolder() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}
