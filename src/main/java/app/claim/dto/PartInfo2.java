/*
 * Holds one part record as a mutable bean with no logic: identifiers, group and naming fields,
 * several prices with their text and type companions, string flags, picture references and a list
 * of repair relations. Every accessor reads or writes exactly one field, with no checks,
 * conversion or defaults, so a getter returns the last value set, null included. Prices and the
 * two Integer counts are boxed and may be null, while repeatPartNum is a primitive int that starts
 * at 0. The repair-relation list is held by reference, so holders of the same list see each
 * other's changes.
 */
package app.claim.dto;

import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable is declared here, so Java serialization writes every field below. If
 * oriItemOperateList is non-empty, each RepairRelation in it must also be serializable, or
 * writeObject throws NotSerializableException.
 */
public class PartInfo2 extends BaseDTO implements Serializable {

    /**
     * Fixed at 1L, so a stream written before a field was added or removed still deserializes.
     * Fields missing from the stream come back as null or 0, and extra ones are skipped. Changing
     * this value makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String matchType;
    private String stdItemId;     //标准项目ID
    private String partStandId;
    private String partJyNo;
    private String factPartId;
    private String factPartCode;
    private String factPartName;
    private String partGroupId;
    private String partGroupCode;
    private String partGroupName;
    private String partName;
    private String partRemark;
    /**
     * These prices are boxed Double, so an unset price stays null rather than 0.0. Unboxing one,
     * as in double p = getGuidePrice(), throws NullPointerException while it is null.
     */
    private Double guidePrice;
    private Double marketPrice;
    private Double referencePrice;
    private Double guideRefPrice;
    private Double marketRefPrice;
    private String hasBrandPart;//配件是否有带品牌的配件

    /**
     * This count and ljsl are Integer, not int, so they read null until set, unlike repeatPartNum,
     * which reads 0.
     */
    private Integer xtpjsl; //系统配件数量
    private Integer ljsl; //累计数量

    /**
     * Starts null, not empty. The setter keeps the caller's list object and the getter returns
     * that same object, so adding to the returned list changes this record directly.
     */
    private List<RepairRelation> oriItemOperateList;//该原厂项目对应的维修关系

    private String partType;

    /**
     * This is the first of five price groups: applicablePrice, localGuidePrice, localMarketPrice,
     * brandPrice and manuPartsPrice. Each group has a Double value, an e_-prefixed Double, two or
     * three text fields, an UpStringType and an UpStringBz. Each group's type field is declared
     * separately further down.
     */
    private Double applicablePrice;  //适用车型价
    private String applicablePriceString;
    private String applicablePriceStringStr;
    /**
     * The accessors are getE_applicablePrice and setE_applicablePrice, so under JavaBeans naming
     * the property is e_applicablePrice. The other e_ fields follow the same pattern.
     */
    private Double e_applicablePrice;
    private String applicablePriceUpStringString;
    private String applicablePriceUpStringType;//升级类型
    private String applicablePriceUpStringBz;
    private String operateCodes;
    private String safetyLevel;

    private Double localGuidePrice;     //本地指导价
    private Double e_localGuidePrice;
    private String localGuidePriceUpStringString;
    private String localGuidePriceUpStringStringStr;
    private String localGuidePriceUpStringType;
    private String localGuidePriceUpStringBz;
    private Double localMarketPrice;    //本地市场价
    private Double e_localMarketPrice;
    private String localMarketPriceUpStringString;
    private String localMarketPriceUpStringStringStr;
    private String localMarketPriceUpStringType;
    private String localMarketPriceUpStringBz;
    private Double brandPrice;    //配件品牌市场价
    private Double e_brandPrice;
    private String brandPriceUpStringString;
    /**
     * This group names its second text field UpStringStringString, where the local guide and local
     * market groups use UpStringStringStr. The accessors copy each spelling exactly, so matching
     * by property name must use the name as written here.
     */
    private String brandPriceUpStringStringString;
    private String brandPriceUpStringType;
    private String brandPriceUpStringBz;
    private Double manuPartsPrice; //系统配件市场价
    private Double e_manuPartsPrice;
    private String manuPartsPriceUpStringString;
    /**
     * Here the two text fields are named PricePriceString and PricePriceStringStr, not UpString
     * like the other groups, and the accessors use the same spelling.
     */
    private String manuPartsPricePriceString;
    private String manuPartsPricePriceStringStr;
    private String manuPartsPriceUpStringType;
    private String manuPartsPriceUpStringBz;



    /**
     * There are seven type strings, one for each price group plus refPriceType and localPriceType.
     * No code in this class reads them, so setting a type changes neither the stored price nor
     * what its getter returns.
     */
    private String localGuidePriceType;         //本地指导价保密类型
    private String localMarketPriceType;        //本地市场价保密类型
    private String brandPriceType;              //配件品牌市场价保密类型
    private String applicablePriceType;         //适用车型价保密类型
    private String manuPartsPriceType;          //系统配件市场价保密类型
    private String refPriceType;                //参考单价保密类型
    private String localPriceType;              //本地保密类型



    /**
     * The setter accepts any string, including null, an empty string or lowercase text. The two
     * listed values are a convention, not a check made here.
     */
    private String selfConfigFlag;  //是否自配"N,Y"
    private String existDependRepair;   //是否存在依赖关系（是,否）
    /**
     * Flags here are held as String, not boolean, so null, empty and each distinct text are
     * different states, and callers must compare the text itself.
     */
    private String hiddenFlag;
    private String outerPart;
    private String incCode; //增补编码
    private String factPartShortCode;
    private String status;


    /**
     * Nothing ties hasPartPic to the image, path, URL or number fields below. A record can claim a
     * picture while those fields stay null, or the reverse.
     */
    private String hasPartPic;//是否有配件图片
    private String originalImage;
    private String imageSerialNo;
    private String partPicPath;
    private String picUrl;
    private String picNo;

    /**
     * The code and name are set independently with no lookup between them, so changing one leaves
     * the other as it was.
     */
    private String priceSchemeCode; //定价方案代码
    private String priceSchemeName; //定价方案名称

    /**
     * These three strings are stored separately, and setting one never fills the others.
     */
    private String bwId;//整车版本对应ID
    private String bwbm;//与整车版本编码
    private String bwmc;//与整车版本名称
    private String draviDorFlag;

    /**
     * This is a String despite the is prefix. Its accessors are getIsReplaced and setIsReplaced,
     * so bean tools expose it as the property isReplaced, not replaced.
     */
    private String isReplaced;
    private String searchOe; //OE
    private String stdPartAlias;
    private String vinPartCheckRS; //vin车型错误配件
    private String vinPartFlag;

    private String actionCodes;

    /**
     * This run has seven flag strings, from partP00Flag to dtR06Flag, each with its own accessor
     * pair. None is derived from another, so setting bjR03Flag leaves the other six unchanged.
     */
    private String partP00Flag; //P00
    private String czR01Flag;
    private String pqR02Flag; //配强
    private String bjR03Flag; //比价
    private String jxR04Flag; //进销
    private String dgR05Flag; //订购
    private String dtR06Flag;
    /**
     * Like isReplaced, this is a String with getIsRepeatPart and setIsRepeatPart accessors.
     * Nothing keeps it consistent with repeatPartNum.
     */
    private String isRepeatPart;

    /**
     * A primitive int, so it cannot be null. It reads 0 both when never set and when set to 0, and
     * the setter accepts negative values.
     */
    private int repeatPartNum;//重复项数量或配件数量

    private String svgGroupId;
    private String svgPicId;

    public String getStdItemId() {
        return stdItemId;
    }

    public void setStdItemId(String stdItemId) {
        this.stdItemId = stdItemId;
    }

    public String getPartStandId() {
        return partStandId;
    }

    public void setPartStandId(String partStandId) {
        this.partStandId = partStandId;
    }

    public String getPartJyNo() {
        return partJyNo;
    }

    public void setPartJyNo(String partJyNo) {
        this.partJyNo = partJyNo;
    }

    public String getFactPartId() {
        return factPartId;
    }

    public void setFactPartId(String factPartId) {
        this.factPartId = factPartId;
    }

    public String getFactPartCode() {
        return factPartCode;
    }

    public void setFactPartCode(String factPartCode) {
        this.factPartCode = factPartCode;
    }

    public String getFactPartName() {
        return factPartName;
    }

    public void setFactPartName(String factPartName) {
        this.factPartName = factPartName;
    }

    public String getPartGroupId() {
        return partGroupId;
    }

    public void setPartGroupId(String partGroupId) {
        this.partGroupId = partGroupId;
    }

    public String getPartGroupCode() {
        return partGroupCode;
    }

    public void setPartGroupCode(String partGroupCode) {
        this.partGroupCode = partGroupCode;
    }

    public String getPartGroupName() {
        return partGroupName;
    }

    public void setPartGroupName(String partGroupName) {
        this.partGroupName = partGroupName;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getPartRemark() {
        return partRemark;
    }

    public void setPartRemark(String partRemark) {
        this.partRemark = partRemark;
    }

    public Double getGuidePrice() {
        return guidePrice;
    }

    /**
     * Stores the exact Double passed, with no rounding or range check, so negative values, NaN or
     * null are kept as given.
     */
    public void setGuidePrice(Double guidePrice) {
        this.guidePrice = guidePrice;
    }

    public Double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(Double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public Double getReferencePrice() {
        return referencePrice;
    }

    public void setReferencePrice(Double referencePrice) {
        this.referencePrice = referencePrice;
    }

    public Double getGuideRefPrice() {
        return guideRefPrice;
    }

    public void setGuideRefPrice(Double guideRefPrice) {
        this.guideRefPrice = guideRefPrice;
    }

    public Double getMarketRefPrice() {
        return marketRefPrice;
    }

    public void setMarketRefPrice(Double marketRefPrice) {
        this.marketRefPrice = marketRefPrice;
    }

    /**
     * Returns null until a count is set, so an expression like getXtpjsl() + 1 throws
     * NullPointerException before then.
     */
    public Integer getXtpjsl() {
        return xtpjsl;
    }

    public void setXtpjsl(Integer xtpjsl) {
        this.xtpjsl = xtpjsl;
    }

    public Integer getLjsl() {
        return ljsl;
    }

    /**
     * Passing null returns the count to its unset state.
     */
    public void setLjsl(Integer ljsl) {
        this.ljsl = ljsl;
    }

    public String getPartType() {
        return partType;
    }

    public void setPartType(String partType) {
        this.partType = partType;
    }

    public String getSelfConfigFlag() {
        return selfConfigFlag;
    }

    public void setSelfConfigFlag(String selfConfigFlag) {
        this.selfConfigFlag = selfConfigFlag;
    }

    public String getExistDependRepair() {
        return existDependRepair;
    }

    public void setExistDependRepair(String existDependRepair) {
        this.existDependRepair = existDependRepair;
    }

    public String getHiddenFlag() {
        return hiddenFlag;
    }

    public void setHiddenFlag(String hiddenFlag) {
        this.hiddenFlag = hiddenFlag;
    }

    public String getOuterPart() {
        return outerPart;
    }

    public void setOuterPart(String outerPart) {
        this.outerPart = outerPart;
    }

    public String getIncCode() {
        return incCode;
    }

    public void setIncCode(String incCode) {
        this.incCode = incCode;
    }

    public String getHasPartPic() {
        return hasPartPic;
    }

    public void setHasPartPic(String hasPartPic) {
        this.hasPartPic = hasPartPic;
    }

    public String getOriginalImage() {
        return originalImage;
    }

    public void setOriginalImage(String originalImage) {
        this.originalImage = originalImage;
    }

    public String getImageSerialNo() {
        return imageSerialNo;
    }

    public void setImageSerialNo(String imageSerialNo) {
        this.imageSerialNo = imageSerialNo;
    }

    public String getPartPicPath() {
        return partPicPath;
    }

    public void setPartPicPath(String partPicPath) {
        this.partPicPath = partPicPath;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPicNo() {
        return picNo;
    }

    public void setPicNo(String picNo) {
        this.picNo = picNo;
    }

    public String getPriceSchemeCode() {
        return priceSchemeCode;
    }

    public void setPriceSchemeCode(String priceSchemeCode) {
        this.priceSchemeCode = priceSchemeCode;
    }

    public String getPriceSchemeName() {
        return priceSchemeName;
    }

    public void setPriceSchemeName(String priceSchemeName) {
        this.priceSchemeName = priceSchemeName;
    }

    public Double getLocalGuidePrice() {
        return localGuidePrice;
    }

    public void setLocalGuidePrice(Double localGuidePrice) {
        this.localGuidePrice = localGuidePrice;
    }

    public Double getE_localGuidePrice() {
        return e_localGuidePrice;
    }

    /**
     * Stored independently of localGuidePrice: setting one never changes the other.
     */
    public void setE_localGuidePrice(Double e_localGuidePrice) {
        this.e_localGuidePrice = e_localGuidePrice;
    }

    public String getLocalGuidePriceUpStringString() {
        return localGuidePriceUpStringString;
    }

    public void setLocalGuidePriceUpStringString(String localGuidePriceUpStringString) {
        this.localGuidePriceUpStringString = localGuidePriceUpStringString;
    }

    public String getLocalGuidePriceUpStringStringStr() {
        return localGuidePriceUpStringStringStr;
    }

    public void setLocalGuidePriceUpStringStringStr(String localGuidePriceUpStringStringStr) {
        this.localGuidePriceUpStringStringStr = localGuidePriceUpStringStringStr;
    }

    public String getLocalGuidePriceUpStringType() {
        return localGuidePriceUpStringType;
    }

    public void setLocalGuidePriceUpStringType(String localGuidePriceUpStringType) {
        this.localGuidePriceUpStringType = localGuidePriceUpStringType;
    }

    public String getLocalGuidePriceUpStringBz() {
        return localGuidePriceUpStringBz;
    }

    public void setLocalGuidePriceUpStringBz(String localGuidePriceUpStringBz) {
        this.localGuidePriceUpStringBz = localGuidePriceUpStringBz;
    }

    public Double getLocalMarketPrice() {
        return localMarketPrice;
    }

    public void setLocalMarketPrice(Double localMarketPrice) {
        this.localMarketPrice = localMarketPrice;
    }

    public Double getE_localMarketPrice() {
        return e_localMarketPrice;
    }

    public void setE_localMarketPrice(Double e_localMarketPrice) {
        this.e_localMarketPrice = e_localMarketPrice;
    }

    public String getLocalMarketPriceUpStringString() {
        return localMarketPriceUpStringString;
    }

    public void setLocalMarketPriceUpStringString(String localMarketPriceUpStringString) {
        this.localMarketPriceUpStringString = localMarketPriceUpStringString;
    }

    public String getLocalMarketPriceUpStringStringStr() {
        return localMarketPriceUpStringStringStr;
    }

    public void setLocalMarketPriceUpStringStringStr(String localMarketPriceUpStringStringStr) {
        this.localMarketPriceUpStringStringStr = localMarketPriceUpStringStringStr;
    }

    public String getLocalMarketPriceUpStringType() {
        return localMarketPriceUpStringType;
    }

    public void setLocalMarketPriceUpStringType(String localMarketPriceUpStringType) {
        this.localMarketPriceUpStringType = localMarketPriceUpStringType;
    }

    public String getLocalMarketPriceUpStringBz() {
        return localMarketPriceUpStringBz;
    }

    public void setLocalMarketPriceUpStringBz(String localMarketPriceUpStringBz) {
        this.localMarketPriceUpStringBz = localMarketPriceUpStringBz;
    }

    public Double getBrandPrice() {
        return brandPrice;
    }

    public void setBrandPrice(Double brandPrice) {
        this.brandPrice = brandPrice;
    }

    public Double getE_brandPrice() {
        return e_brandPrice;
    }

    public void setE_brandPrice(Double e_brandPrice) {
        this.e_brandPrice = e_brandPrice;
    }

    public String getBrandPriceUpStringString() {
        return brandPriceUpStringString;
    }

    public void setBrandPriceUpStringString(String brandPriceUpStringString) {
        this.brandPriceUpStringString = brandPriceUpStringString;
    }

    public String getBrandPriceUpStringStringString() {
        return brandPriceUpStringStringString;
    }

    public void setBrandPriceUpStringStringString(String brandPriceUpStringStringString) {
        this.brandPriceUpStringStringString = brandPriceUpStringStringString;
    }

    public String getBrandPriceUpStringType() {
        return brandPriceUpStringType;
    }

    public void setBrandPriceUpStringType(String brandPriceUpStringType) {
        this.brandPriceUpStringType = brandPriceUpStringType;
    }

    public String getBrandPriceUpStringBz() {
        return brandPriceUpStringBz;
    }

    public void setBrandPriceUpStringBz(String brandPriceUpStringBz) {
        this.brandPriceUpStringBz = brandPriceUpStringBz;
    }

    public Double getApplicablePrice() {
        return applicablePrice;
    }

    /**
     * Does not update applicablePriceString or applicablePriceStringStr, so those keep their old
     * text unless the caller sets them too.
     */
    public void setApplicablePrice(Double applicablePrice) {
        this.applicablePrice = applicablePrice;
    }

    public Double getE_applicablePrice() {
        return e_applicablePrice;
    }

    public void setE_applicablePrice(Double e_applicablePrice) {
        this.e_applicablePrice = e_applicablePrice;
    }

    public String getApplicablePriceUpStringString() {
        return applicablePriceUpStringString;
    }

    public void setApplicablePriceUpStringString(String applicablePriceUpStringString) {
        this.applicablePriceUpStringString = applicablePriceUpStringString;
    }

    public String getApplicablePriceString() {
        return applicablePriceString;
    }

    /**
     * Stores the text without parsing it, so non-numeric text is accepted and getApplicablePrice
     * still returns the previous Double.
     */
    public void setApplicablePriceString(String applicablePriceString) {
        this.applicablePriceString = applicablePriceString;
    }

    public String getApplicablePriceStringStr() {
        return applicablePriceStringStr;
    }

    public void setApplicablePriceStringStr(String applicablePriceStringStr) {
        this.applicablePriceStringStr = applicablePriceStringStr;
    }

    public String getApplicablePriceUpStringType() {
        return applicablePriceUpStringType;
    }

    public void setApplicablePriceUpStringType(String applicablePriceUpStringType) {
        this.applicablePriceUpStringType = applicablePriceUpStringType;
    }

    public String getApplicablePriceUpStringBz() {
        return applicablePriceUpStringBz;
    }

    public void setApplicablePriceUpStringBz(String applicablePriceUpStringBz) {
        this.applicablePriceUpStringBz = applicablePriceUpStringBz;
    }

    public Double getManuPartsPrice() {
        return manuPartsPrice;
    }

    public void setManuPartsPrice(Double manuPartsPrice) {
        this.manuPartsPrice = manuPartsPrice;
    }

    public Double getE_manuPartsPrice() {
        return e_manuPartsPrice;
    }

    public void setE_manuPartsPrice(Double e_manuPartsPrice) {
        this.e_manuPartsPrice = e_manuPartsPrice;
    }

    public String getManuPartsPriceUpStringString() {
        return manuPartsPriceUpStringString;
    }

    public void setManuPartsPriceUpStringString(String manuPartsPriceUpStringString) {
        this.manuPartsPriceUpStringString = manuPartsPriceUpStringString;
    }

    public String getManuPartsPricePriceString() {
        return manuPartsPricePriceString;
    }

    public void setManuPartsPricePriceString(String manuPartsPricePriceString) {
        this.manuPartsPricePriceString = manuPartsPricePriceString;
    }

    public String getManuPartsPricePriceStringStr() {
        return manuPartsPricePriceStringStr;
    }

    public void setManuPartsPricePriceStringStr(String manuPartsPricePriceStringStr) {
        this.manuPartsPricePriceStringStr = manuPartsPricePriceStringStr;
    }

    public String getManuPartsPriceUpStringType() {
        return manuPartsPriceUpStringType;
    }

    public void setManuPartsPriceUpStringType(String manuPartsPriceUpStringType) {
        this.manuPartsPriceUpStringType = manuPartsPriceUpStringType;
    }

    public String getManuPartsPriceUpStringBz() {
        return manuPartsPriceUpStringBz;
    }

    public void setManuPartsPriceUpStringBz(String manuPartsPriceUpStringBz) {
        this.manuPartsPriceUpStringBz = manuPartsPriceUpStringBz;
    }

    public String getLocalGuidePriceType() {
        return localGuidePriceType;
    }

    /**
     * Changes only this type string; getLocalGuidePrice returns the same stored price whatever
     * type is set.
     */
    public void setLocalGuidePriceType(String localGuidePriceType) {
        this.localGuidePriceType = localGuidePriceType;
    }

    public String getLocalMarketPriceType() {
        return localMarketPriceType;
    }

    public void setLocalMarketPriceType(String localMarketPriceType) {
        this.localMarketPriceType = localMarketPriceType;
    }

    public String getBrandPriceType() {
        return brandPriceType;
    }

    public void setBrandPriceType(String brandPriceType) {
        this.brandPriceType = brandPriceType;
    }

    public String getApplicablePriceType() {
        return applicablePriceType;
    }

    public void setApplicablePriceType(String applicablePriceType) {
        this.applicablePriceType = applicablePriceType;
    }

    public String getManuPartsPriceType() {
        return manuPartsPriceType;
    }

    public void setManuPartsPriceType(String manuPartsPriceType) {
        this.manuPartsPriceType = manuPartsPriceType;
    }

    public String getRefPriceType() {
        return refPriceType;
    }

    public void setRefPriceType(String refPriceType) {
        this.refPriceType = refPriceType;
    }

    public String getLocalPriceType() {
        return localPriceType;
    }

    public void setLocalPriceType(String localPriceType) {
        this.localPriceType = localPriceType;
    }

    public String getBwId() {
        return bwId;
    }

    public void setBwId(String bwId) {
        this.bwId = bwId;
    }

    public String getBwbm() {
        return bwbm;
    }

    public void setBwbm(String bwbm) {
        this.bwbm = bwbm;
    }

    public String getBwmc() {
        return bwmc;
    }

    public void setBwmc(String bwmc) {
        this.bwmc = bwmc;
    }

    public String getDraviDorFlag() {
        return draviDorFlag;
    }

    public void setDraviDorFlag(String draviDorFlag) {
        this.draviDorFlag = draviDorFlag;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFactPartShortCode() {
        return factPartShortCode;
    }

    public void setFactPartShortCode(String factPartShortCode) {
        this.factPartShortCode = factPartShortCode;
    }

    public String getSearchOe() {
        return searchOe;
    }

    public void setSearchOe(String searchOe) {
        this.searchOe = searchOe;
    }

    public String getStdPartAlias() {
        return stdPartAlias;
    }

    public void setStdPartAlias(String stdPartAlias) {
        this.stdPartAlias = stdPartAlias;
    }

    public String getVinPartCheckRS() {
        return vinPartCheckRS;
    }

    public void setVinPartCheckRS(String vinPartCheckRS) {
        this.vinPartCheckRS = vinPartCheckRS;
    }

    public String getVinPartFlag() {
        return vinPartFlag;
    }

    public void setVinPartFlag(String vinPartFlag) {
        this.vinPartFlag = vinPartFlag;
    }

    public String getIsReplaced() {
        return isReplaced;
    }

    public void setIsReplaced(String isReplaced) {
        this.isReplaced = isReplaced;
    }

    public String getSafetyLevel() {
        return safetyLevel;
    }

    public void setSafetyLevel(String safetyLevel) {
        this.safetyLevel = safetyLevel;
    }

    public String getHasBrandPart() {
        return hasBrandPart;
    }

    public void setHasBrandPart(String hasBrandPart) {
        this.hasBrandPart = hasBrandPart;
    }

    /**
     * Returns the raw string. No splitting into separate codes is done here, and it is unrelated
     * to operateCodes.
     */
    public String getActionCodes() {
        return actionCodes;
    }

    public void setActionCodes(String actionCodes) {
        this.actionCodes = actionCodes;
    }

    public String getOperateCodes() {
        return operateCodes;
    }

    public void setOperateCodes(String operateCodes) {
        this.operateCodes = operateCodes;
    }

    public String getPartP00Flag() {
        return partP00Flag;
    }

    public void setPartP00Flag(String partP00Flag) {
        this.partP00Flag = partP00Flag;
    }

    public String getCzR01Flag() {
        return czR01Flag;
    }

    public void setCzR01Flag(String czR01Flag) {
        this.czR01Flag = czR01Flag;
    }

    public String getPqR02Flag() {
        return pqR02Flag;
    }

    public void setPqR02Flag(String pqR02Flag) {
        this.pqR02Flag = pqR02Flag;
    }

    public String getBjR03Flag() {
        return bjR03Flag;
    }

    public void setBjR03Flag(String bjR03Flag) {
        this.bjR03Flag = bjR03Flag;
    }

    public String getJxR04Flag() {
        return jxR04Flag;
    }

    public void setJxR04Flag(String jxR04Flag) {
        this.jxR04Flag = jxR04Flag;
    }

    public String getDgR05Flag() {
        return dgR05Flag;
    }

    public void setDgR05Flag(String dgR05Flag) {
        this.dgR05Flag = dgR05Flag;
    }

    public String getDtR06Flag() {
        return dtR06Flag;
    }

    public void setDtR06Flag(String dtR06Flag) {
        this.dtR06Flag = dtR06Flag;
    }

    public String getIsRepeatPart() {
        return isRepeatPart;
    }

    public void setIsRepeatPart(String isRepeatPart) {
        this.isRepeatPart = isRepeatPart;
    }

    /**
     * Returns 0 for a record that was never given a count, which looks the same as an explicit 0.
     */
    public int getRepeatPartNum() {
        return repeatPartNum;
    }

    /**
     * Accepts any int and performs no check against isRepeatPart.
     */
    public void setRepeatPartNum(int repeatPartNum) {
        this.repeatPartNum = repeatPartNum;
    }

    public String getSvgPicId() {
        return svgPicId;
    }

    public void setSvgPicId(String svgPicId) {
        this.svgPicId = svgPicId;
    }

    public String getSvgGroupId() {
        return svgGroupId;
    }

    public void setSvgGroupId(String svgGroupId) {
        this.svgGroupId = svgGroupId;
    }

    /**
     * Returns null until a list has been set, so callers that iterate the result must handle null.
     */
    public List<RepairRelation> getOriItemOperateList() {
        return oriItemOperateList;
    }

    /**
     * Passing null clears the relations. If an unmodifiable list is passed, later add calls on the
     * list returned by getOriItemOperateList throw UnsupportedOperationException.
     */
    public void setOriItemOperateList(List<RepairRelation> oriItemOperateList) {
        this.oriItemOperateList = oriItemOperateList;
    }
}
