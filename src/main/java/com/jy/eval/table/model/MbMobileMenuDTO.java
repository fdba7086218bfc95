/*
 * Holds one mobile menu entry: its name, code, standard-menu flag, platform code and value. It is
 * set through the all-args constructor or setters and returned unchanged by getters.
 */
package com.jy.eval.table.model;

public class MbMobileMenuDTO {
    private Long id;
    /**菜单名称*/
    private String menuName;
    /**菜单code*/
    private String menuCode;
    /**是否标准菜单*/
    private String standardFlag;
    /**平台码*/
    private String appCode;
    /**菜单值 */
    private String menuValue;

    /**
     * Assigns arguments in declaration order without checks; all five non-id parameters are
     * Strings, so swapping menuName and menuCode compiles silently.
     */
    public MbMobileMenuDTO(Long id, String menuName, String menuCode, String standardFlag, String appCode, String menuValue) {
        this.id = id;
        this.menuName = menuName;
        this.menuCode = menuCode;
        this.standardFlag = standardFlag;
        this.appCode = appCode;
        this.menuValue = menuValue;
    }

    public MbMobileMenuDTO() {
        super();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getStandardFlag() {
        return standardFlag;
    }

    /**
     * The flag is kept as plain text, and no boolean conversion happens here.
     */
    public void setStandardFlag(String standardFlag) {
        this.standardFlag = standardFlag;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getMenuValue() {
        return menuValue;
    }

    public void setMenuValue(String menuValue) {
        this.menuValue = menuValue;
    }
}
