/*
 * A data holder for vehicle detail values: a set of String fields named extra plus a number, a
 * code, a name, a remark, a price, and three read-only detail fields. Every accessor passes values
 * straight through with no defaults, trimming or checks, so a field that was never set reads as
 * null.
 */
package com.jy.eval.business.vehicle.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class VehicleDetailBean extends BaseDTO {

    /**
     * Each extra field is its own independent String with a paired getter and setter; setting one
     * never changes another.
     */
    private String extra1;
    private String extra2;
    private String extra3;
    private String extra4;
    private String extra5;
    private String extra6;
    private String extra7;
    private String extra8;
    private String extra9;
    private String extra10;
    private String extra11;
    private String extra12;
    private String extra13;
    private String extra14;
    private String extra15;
    private String extra16;
    private String extra17;
    private String extra18;
    private String extra19;
    private String extra20;
    /**
     * Boxed Double, so it is null when unset. Unboxing a null price into a double throws
     * NullPointerException.
     */
    private Double price;
    private String extra21;
    /**
     * code, remark and name are plain Strings with no format checks.
     */
    private String code;
    private String extra22;
    private String extra23;
    private String extra24;
    private String remark;
    private String extra26;
    private String extra27;
    private String extra28;
    private String extra29;
    private String extra30;
    private String extra31;
    private String extra32;
    private String extra33;
    /**
     * A separate field from extra20. Writing one through its setter leaves the other unchanged.
     */
    private String extraTwenty;
    private String name;
    private String extra34;
    private String extra35;
    private String extra36;
    private String extra37;
    private String extra38;
    private String extra39;
    private String extra40;
    private String extra41;
    private String extra42;

    /**
     * Returns the stored reference as given; null comes back as null.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExtra34() {
        return extra34;
    }

    public void setExtra34(String extra34) {
        this.extra34 = extra34;
    }

    public String getExtra35() {
        return extra35;
    }

    public void setExtra35(String extra35) {
        this.extra35 = extra35;
    }

    public String getExtra36() {
        return extra36;
    }

    public void setExtra36(String extra36) {
        this.extra36 = extra36;
    }

    public String getExtra37() {
        return extra37;
    }

    public void setExtra37(String extra37) {
        this.extra37 = extra37;
    }

    public String getExtra38() {
        return extra38;
    }

    public void setExtra38(String extra38) {
        this.extra38 = extra38;
    }

    public String getExtra39() {
        return extra39;
    }

    public void setExtra39(String extra39) {
        this.extra39 = extra39;
    }

    /**
     * May return null; callers doing arithmetic must check before unboxing.
     */
    public Double getPrice() {
        return price;
    }

    /**
     * Accepts null, which clears the price.
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    public String getExtra40() {
        return extra40;
    }

    public void setExtra40(String extra40) {
        this.extra40 = extra40;
    }

    public String getExtra41() {
        return extra41;
    }

    public void setExtra41(String extra41) {
        this.extra41 = extra41;
    }

    public String getExtra42() {
        return extra42;
    }

    public void setExtra42(String extra42) {
        this.extra42 = extra42;
    }

    public String getExtra1() {
        return extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getExtra32() {
        return extra32;
    }

    public void setExtra32(String extra32) {
        this.extra32 = extra32;
    }

    public String getExtra2() {
        return extra2;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExtra21() {
        return extra21;
    }

    public void setExtra21(String extra21) {
        this.extra21 = extra21;
    }

    public String getExtra3() {
        return extra3;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }

    public String getExtra27() {
        return extra27;
    }

    public void setExtra27(String extra27) {
        this.extra27 = extra27;
    }

    public String getExtra28() {
        return extra28;
    }

    public void setExtra28(String extra28) {
        this.extra28 = extra28;
    }

    public String getExtra4() {
        return extra4;
    }

    public void setExtra4(String extra4) {
        this.extra4 = extra4;
    }

    public String getExtra5() {
        return extra5;
    }

    public void setExtra5(String extra5) {
        this.extra5 = extra5;
    }

    public String getExtra6() {
        return extra6;
    }

    public void setExtra6(String extra6) {
        this.extra6 = extra6;
    }

    public String getExtra7() {
        return extra7;
    }

    public void setExtra7(String extra7) {
        this.extra7 = extra7;
    }

    public String getExtra8() {
        return extra8;
    }

    public void setExtra8(String extra8) {
        this.extra8 = extra8;
    }

    public String getExtra9() {
        return extra9;
    }

    public void setExtra9(String extra9) {
        this.extra9 = extra9;
    }

    public String getExtra10() {
        return extra10;
    }

    public void setExtra10(String extra10) {
        this.extra10 = extra10;
    }

    public String getExtra11() {
        return extra11;
    }

    public void setExtra11(String extra11) {
        this.extra11 = extra11;
    }

    public String getExtra24() {
        return extra24;
    }

    public void setExtra24(String extra24) {
        this.extra24 = extra24;
    }

    public String getExtra12() {
        return extra12;
    }

    public void setExtra12(String extra12) {
        this.extra12 = extra12;
    }

    public String getExtra26() {
        return extra26;
    }

    public void setExtra26(String extra26) {
        this.extra26 = extra26;
    }

    public String getExtra13() {
        return extra13;
    }

    public void setExtra13(String extra13) {
        this.extra13 = extra13;
    }

    public String getExtra29() {
        return extra29;
    }

    public void setExtra29(String extra29) {
        this.extra29 = extra29;
    }

    public String getExtra31() {
        return extra31;
    }

    public void setExtra31(String extra31) {
        this.extra31 = extra31;
    }

    public String getExtra14() {
        return extra14;
    }

    public void setExtra14(String extra14) {
        this.extra14 = extra14;
    }

    public String getExtra33() {
        return extra33;
    }

    public void setExtra33(String extra33) {
        this.extra33 = extra33;
    }

    public String getExtra23() {
        return extra23;
    }

    public void setExtra23(String extra23) {
        this.extra23 = extra23;
    }

    public String getExtra22() {
        return extra22;
    }

    public void setExtra22(String extra22) {
        this.extra22 = extra22;
    }

    public String getExtra15() {
        return extra15;
    }

    public void setExtra15(String extra15) {
        this.extra15 = extra15;
    }

    public String getExtra16() {
        return extra16;
    }

    public void setExtra16(String extra16) {
        this.extra16 = extra16;
    }

    public String getExtra30() {
        return extra30;
    }

    public void setExtra30(String extra30) {
        this.extra30 = extra30;
    }

    public String getExtra17() {
        return extra17;
    }

    public void setExtra17(String extra17) {
        this.extra17 = extra17;
    }

    public String getExtra18() {
        return extra18;
    }

    public void setExtra18(String extra18) {
        this.extra18 = extra18;
    }

    public String getExtra19() {
        return extra19;
    }

    public void setExtra19(String extra19) {
        this.extra19 = extra19;
    }

    public String getExtra20() {
        return extra20;
    }

    public void setExtra20(String extra20) {
        this.extra20 = extra20;
    }

    /**
     * Reads extraTwenty only, never extra20.
     */
    public String getExtraTwenty() {
        return extraTwenty;
    }

    /**
     * Writes extraTwenty only; extra20 keeps its own value.
     */
    public void setExtraTwenty(String extraTwenty) {
        this.extraTwenty = extraTwenty;
    }

    /**
     * 车型配置详情里的售价、说明和厂商。
     */
    private Double salePrice;
    /**
     * These three fields have getters but no setters. No code in this class assigns them, so they
     * can only get values from code that writes private fields directly, such as reflection.
     */
    private String description;
    private String maker;

    /**
     * Independent of price. It returns null unless salePrice was filled as described above.
     */
    public Double getSalePrice() {
        return salePrice;
    }

    /**
     * Returns null when description was never filled.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Returns null when maker was never filled.
     */
    public String getMaker() {
        return maker;
    }
}
