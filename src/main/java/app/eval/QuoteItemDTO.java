/*
 * Describes one quote line as strings (name, unit price, quantity, unit, spec and brand) plus
 * three result fields that can only be read.
 */
package app.eval;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * 定损报价项
 */
public class QuoteItemDTO extends BaseDTO {
    private String itemName;//名称
    /**
     * unitPrice and quantity are text, so a line total such as "12.5" times "2" = 25.0 needs both
     * parsed first; null or non-numeric values are not handled here.
     */
    private String unitPrice;//单价
    private String quantity;//数量
    private String unit;//单位
    private String spec;//规格
    private String brand;//品牌

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * The upgrade check answers in this shape too: a result code, a message and the download path
     * of the new version.
     */
    private String code;
    private String message;
    private String downloadPath;

    /**
     * code, message and downloadPath have getters but no setters or constructor, so within this
     * class they stay null unless something writes the fields directly, such as a reflection-based
     * deserializer.
     */
    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDownloadPath() {
        return downloadPath;
    }
}
