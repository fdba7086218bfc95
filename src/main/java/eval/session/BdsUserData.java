/*
 * Keeps one shared, lazily created record of plain string details about an organisation, a repair
 * factory, an assigned handler with its organisation and city, and a case handler with a phone
 * number and province and city. The public static constants hold key strings whose values match
 * the instance field names, and the getters and setters read and write those fields on the single
 * instance. clearInstance drops the shared reference, so the next getInstance call starts again
 * from empty strings.
 */
package eval.session;

/**
 * 回传数据信息
 */
public class BdsUserData {

    /**
     * Each key's value is the exact name of the instance field it pairs with; for example,
     * COM_CODE is "comCode" for the field comCode. These are plain static fields, not final, so
     * any code can reassign them.
     */
    public static String COM_CODE = "comCode";//机构
    public static String COM_NAME = "comName";
    public static String FACTORY_CODE = "factoryCode";//维修厂
    public static String FACTORY_NAME = "factoryName";
    public static String ASS_HANDLER_CODE = "assHandlerCode";//人员
    public static String ASS_HANDLER_NAME = "assHandlerName";
    public static String ASS_HANDLER_TEL = "assHandlerTel";
    public static String ASS_COM_CODE = "assComCode";//机构
    public static String ASS_COM_NAME = "assComName";
    public static String ASS_CITY_CODE = "assCityCode";//城市
    public static String ASS_CITY_NAME = "assCityName";


    public static String HANDLER_CODE = "handlerCode";//理赔立案处理人、工号
    public static String HANDLER_NAME = "handlerName";

    public static String HANDLER_DAMAGE_PERSON_TEL = "handlerDamagePersonTel";//查勘人联系电话

    public static String HANDLER_PROVINCE_CODE = "handlerProvinceCode";//省
    public static String HANDLER_CITY_CODE = "handlerCityCode";//市
    /**
     * The single shared object. getInstance creates it and clearInstance nulls it; nothing else
     * writes it.
     */
    private static BdsUserData instance;
    /**
     * Every field starts as the empty string, so a getter returns "" rather than null before its
     * setter runs. A setter can still store null.
     */
    private String comCode = "";
    private String comName = "";
    private String factoryCode = "";
    private String factoryName = "";
    private String assHandlerCode = "";
    private String assHandlerName = "";
    private String assHandlerTel = "";
    private String assComCode = "";
    private String assComName = "";
    private String assCityCode = "";
    private String assCityName = "";

    /**
     * These handler fields are package-private, so other classes in eval.session can read and
     * write them without the accessors. handlerProvinceName and handlerCityName have no getter or
     * setter here. In this class only toString reads them.
     */
    String handlerCode = ""; //理赔立案处理人
    String handlerName = ""; //理赔立案处理人
    String handlerDamagePersonTel = "";//查勘人联系电话
    String handlerProvinceCode = "";//接案人所在地-省
    String handlerProvinceName = "";//接案人所在地-省
    String handlerCityCode = "";//接案人所在地-市
    String handlerCityName = "";//接案人所在地-市


    /**
     * The private constructor means instances can only come from getInstance.
     */
    private BdsUserData() {
    }

    /**
     * Double-checked locking. The outer check skips the lock once the instance exists. The inner
     * check, made while holding the class lock, stops two threads that both saw null from each
     * building an object.
     */
    public static BdsUserData getInstance() {
        if (instance == null) {
            synchronized (BdsUserData.class) {
                if (instance == null) {
                    instance = new BdsUserData();
                }
            }
        }

        return instance;
    }

    public String getComCode() {
        return comCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getFactoryCode() {
        return factoryCode;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getAssHandlerCode() {
        return assHandlerCode;
    }

    public void setAssHandlerCode(String assHandlerCode) {
        this.assHandlerCode = assHandlerCode;
    }

    public String getAssHandlerName() {
        return assHandlerName;
    }

    public void setAssHandlerName(String assHandlerName) {
        this.assHandlerName = assHandlerName;
    }

    public String getAssHandlerTel() {
        return assHandlerTel;
    }

    public void setAssHandlerTel(String assHandlerTel) {
        this.assHandlerTel = assHandlerTel;
    }

    public String getAssComCode() {
        return assComCode;
    }

    public void setAssComCode(String assComCode) {
        this.assComCode = assComCode;
    }

    public String getAssComName() {
        return assComName;
    }

    public void setAssComName(String assComName) {
        this.assComName = assComName;
    }

    public String getAssCityCode() {
        return assCityCode;
    }

    public void setAssCityCode(String assCityCode) {
        this.assCityCode = assCityCode;
    }

    public String getAssCityName() {
        return assCityName;
    }

    public void setAssCityName(String assCityName) {
        this.assCityName = assCityName;
    }

    public String getHandlerCode() {
        return handlerCode;
    }

    public void setHandlerCode(String handlerCode) {
        this.handlerCode = handlerCode;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }


    /**
     * Only the static reference is nulled. An object a caller already holds keeps its values, and
     * the next getInstance builds a new one with every field back to "". This is an instance
     * method, so some instance must exist to call it.
     */
    public void clearInstance() {
        instance = null;
    }


    public String getHandlerDamagePersonTel() {
        return handlerDamagePersonTel;
    }

    public void setHandlerDamagePersonTel(String handlerDamagePersonTel) {
        this.handlerDamagePersonTel = handlerDamagePersonTel;
    }

    public String getHandlerProvinceCode() {
        return handlerProvinceCode;
    }

    public void setHandlerProvinceCode(String handlerProvinceCode) {
        this.handlerProvinceCode = handlerProvinceCode;
    }

    public String getHandlerCityCode() {
        return handlerCityCode;
    }

    public void setHandlerCityCode(String handlerCityCode) {
        this.handlerCityCode = handlerCityCode;
    }

    /**
     * Lists every instance field, including the two province and city name fields that have no
     * accessors.
     */
    @Override
    public String toString() {
        return "BdsUserData{" +
                "comCode='" + comCode + '\'' +
                ", comName='" + comName + '\'' +
                ", factoryCode='" + factoryCode + '\'' +
                ", factoryName='" + factoryName + '\'' +
                ", assHandlerCode='" + assHandlerCode + '\'' +
                ", assHandlerName='" + assHandlerName + '\'' +
                ", assHandlerTel='" + assHandlerTel + '\'' +
                ", assComCode='" + assComCode + '\'' +
                ", assComName='" + assComName + '\'' +
                ", assCityCode='" + assCityCode + '\'' +
                ", assCityName='" + assCityName + '\'' +
                ", handlerCode='" + handlerCode + '\'' +
                ", handlerName='" + handlerName + '\'' +
                ", handlerDamagePersonTel='" + handlerDamagePersonTel + '\'' +
                ", handlerProvinceCode='" + handlerProvinceCode + '\'' +
                ", handlerProvinceName='" + handlerProvinceName + '\'' +
                ", handlerCityCode='" + handlerCityCode + '\'' +
                ", handlerCityName='" + handlerCityName + '\'' +
                '}';
    }
}
