/*
 * Serializable data bean for one part listing, built on CartItemBean. It has private fields with
 * plain getters and setters, a few readers that turn stored flags into booleans, and
 * getGoodsDetial, which turns the non-empty fields into an ordered list of label/value
 * GoodsDetailBean rows. The nested Certification holds one certification record.
 * Certification_Converter is a greenDAO PropertyConverter that stores a List<Certification> in one
 * text column as Gson JSON objects, each followed by ';'. It splits that text back only at ';'
 * outside JSON strings and parses each piece.
 */
package com.syririx.lossassessment.model.bean.bbyp;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.syririx.lossassessment.widget.cartlayout.bean.CartItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class BBYPPartBean extends CartItemBean implements Serializable{

    private String goodsTypeCode;//	商品分类编码	STRING
    private String goodsTypeName;//	商品分类名称	STRING
    private String partName;//	配件名称	STRING
    private String factoryNum;//	工厂号	STRING
    private String brandName;//	品牌名称	STRING
    private String vehicleName;//	适配车型名称	STRING
    private String quality;//	品质	STRING
    private String packStandard;//	包装规格	STRING
    private String produceArea;//	产地	STRING
    private String imgUrl;//	OSS链接	STRING
    private String partsTypeCode;//配件分类编码
    private List<Certification> certificationList;//认证列表
    /**
     * Raw integer flag; isSupplyFlag reads it as true only when it equals 1, so 0 (the default)
     * and values such as 2 read as false.
     */
    private int supplyFlag;

    private String company;
    private String companyno;

    private String oe;

    public String getOe() {
        return oe;
    }

    public void setOe(String oe) {
        this.oe = oe;
    }

    private String partbrand;
    private String factoryname;

    private String suppName;
    private String suppId;
    private String price;
    private String org;

    private String additionalRemark;
    private int goodsNum;//数量
    private String vehicleTypeRemark;//补充说明

    private String supGoodsId;//商城商品ID

    private String partsBrandName;//品牌名称
    private String rank;
    private String vendorName;//生产厂家

    /**
     * Stored as text and starting at "0", so getCheckState yields false until setCheckState stores
     * exactly "1".
     */
    private String checkState = "0";

    private boolean isLast = false;

    private List<String> ossKey;

    private String activityType;

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    /**
     * Returns a boolean while the setter takes a String: true only for "1", so null, "", "0", "-1"
     * or any other text read as false.
     */
    public boolean getCheckState() {
        return !TextUtils.isEmpty(checkState) && "1".equals(checkState);
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public List<String> getOssKey() {
        return ossKey;
    }

    public void setOssKey(List<String> ossKey) {
        this.ossKey = ossKey;
    }

    /**
     * True only when supplyFlag is exactly 1; getSupplyFlag gives the raw number.
     */
    public boolean isSupplyFlag() {
        return supplyFlag == 1;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getPartsBrandName() {
        return partsBrandName;
    }

    public void setPartsBrandName(String partsBrandName) {
        this.partsBrandName = partsBrandName;
    }

    public String getSupGoodsId() {
        return supGoodsId;
    }

    public void setSupGoodsId(String supGoodsId) {
        this.supGoodsId = supGoodsId;
    }

    public String getVehicleTypeRemark() {
        return vehicleTypeRemark;
    }

    public void setVehicleTypeRemark(String vehicleTypeRemark) {
        this.vehicleTypeRemark = vehicleTypeRemark;
    }

    public String getAdditionalRemark() {
        return additionalRemark;
    }

    public void setAdditionalRemark(String additionalRemark) {
        this.additionalRemark = additionalRemark;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getPartbrand() {
        return partbrand;
    }

    public void setPartbrand(String partbrand) {
        this.partbrand = partbrand;
    }

    public String getFactoryname() {
        return factoryname;
    }

    public void setFactoryname(String factoryname) {
        this.factoryname = factoryname;
    }

    public String getOrg() {
        return org;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public String getSuppId() {
        return suppId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public String getSuppName() {
        return suppName;
    }

    public void setSuppName(String suppName) {
        this.suppName = suppName;
    }

    /**
     * A fixed UID keeps Java serialization of this class stable across compatible changes;
     * changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 6201378234876666689L;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompanyno() {
        return companyno;
    }

    public void setCompanyno(String companyno) {
        this.companyno = companyno;
    }

    public String getGoodsTypeCode() {
        return goodsTypeCode;
    }

    public void setGoodsTypeCode(String goodsTypeCode) {
        this.goodsTypeCode = goodsTypeCode;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getFactoryNum() {
        return factoryNum;
    }

    public void setFactoryNum(String factoryNum) {
        this.factoryNum = factoryNum;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getPackStandard() {
        return packStandard;
    }

    public void setPackStandard(String packStandard) {
        this.packStandard = packStandard;
    }

    public String getProduceArea() {
        return produceArea;
    }

    public void setProduceArea(String produceArea) {
        this.produceArea = produceArea;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPartsTypeCode() {
        return partsTypeCode;
    }

    public void setPartsTypeCode(String partsTypeCode) {
        this.partsTypeCode = partsTypeCode;
    }

    public List<Certification> getCertificationList() {
        return certificationList;
    }

    public void setCertificationList(List<Certification> certificationList) {
        this.certificationList = certificationList;
    }

    public int getSupplyFlag() {
        return supplyFlag;
    }

    public void setSupplyFlag(int supplyFlag) {
        this.supplyFlag = supplyFlag;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    /**
     * Builds rows in a fixed order from vehicleName, factoryNum, oe, quality, partsBrandName,
     * vendorName, the certified flag, the first certification, produceArea, packStandard and
     * vehicleTypeRemark. Each text row appears only when its field is non-empty, but the certified
     * row is always present. Example: vehicleName "X", partsTypeCode "1" and everything else empty
     * give two rows, ("适配车型：", "X") and ("是否认证：", "是").
     */
    public List<GoodsDetailBean> getGoodsDetial() {
        List<GoodsDetailBean> goodsDetailList = new ArrayList<>();
        if (!TextUtils.isEmpty(vehicleName)) {
            goodsDetailList.add(new GoodsDetailBean("适配车型：", vehicleName));
        }
        if (!TextUtils.isEmpty(factoryNum)) {
            goodsDetailList.add(new GoodsDetailBean("工厂号：", factoryNum));
        }
        if (!TextUtils.isEmpty(oe)) {
            goodsDetailList.add(new GoodsDetailBean("OE号：", oe));
        }
        if (!TextUtils.isEmpty(quality)) {
            goodsDetailList.add(new GoodsDetailBean("品质：", quality));
        }
        if (!TextUtils.isEmpty(partsBrandName)) {
            goodsDetailList.add(new GoodsDetailBean("品牌名称：", partsBrandName));
        }
        //生产厂家 是否认证 ,其余
        if (!TextUtils.isEmpty(vendorName)) {
            goodsDetailList.add(new GoodsDetailBean("生产厂家：", vendorName));
        }
        // Certified status comes from partsTypeCode, not from certificationList: "1" gives "是",
        // and anything else, null included, gives "否".
        if (!TextUtils.isEmpty(partsTypeCode) && "1".equals(partsTypeCode)) {
            goodsDetailList.add(new GoodsDetailBean("是否认证：", "是"));
        } else {
            goodsDetailList.add(new GoodsDetailBean("是否认证：", "否"));
        }
        // Only the first certification is shown, and each of its two rows appears only when that
        // value is non-empty; the entry's certification field is not read here.
        if (certificationList != null && certificationList.size() > 0) {
            if (!TextUtils.isEmpty(certificationList.get(0).getCertName())) {
                goodsDetailList.add(new GoodsDetailBean("认证机构：", certificationList.get(0).getCertName()));
            }
            if (!TextUtils.isEmpty(certificationList.get(0).getCertificateCode())) {
                goodsDetailList.add(new GoodsDetailBean("认证编号：", certificationList.get(0).getCertificateCode()));
            }

        }
        if (!TextUtils.isEmpty(produceArea)) {
            goodsDetailList.add(new GoodsDetailBean("产地：", produceArea));
        }
        if (!TextUtils.isEmpty(packStandard)) {
            goodsDetailList.add(new GoodsDetailBean("包装规格：", packStandard));
        }
        if (!TextUtils.isEmpty(vehicleTypeRemark)) {
            goodsDetailList.add(new GoodsDetailBean("补充说明：", vehicleTypeRemark));
        }
        // A new list is built on each call, so callers may change it without touching the bean.
        return goodsDetailList;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * One certification record, written both by Java serialization under its own UID and by Gson
     * as JSON inside Certification_Converter.
     */
    public static class Certification implements Serializable {

        private static final long serialVersionUID = 6201378234875556689L;

        private String certName;
        private String certification;
        private String certificateCode;

        public String getCertName() {
            return certName;
        }

        public void setCertName(String certName) {
            this.certName = certName;
        }

        public String getCertification() {
            return certification;
        }

        public void setCertification(String certification) {
            this.certification = certification;
        }

        public String getCertificateCode() {
            return certificateCode;
        }

        public void setCertificateCode(String certificateCode) {
            this.certificateCode = certificateCode;
        }
    }

    //认证信息转换
    public static class Certification_Converter implements PropertyConverter<List<Certification>, String> {
        /**
         * greenDAO calls this when loading an entity, turning the stored column text back into the
         * list. Null text gives a null list; any other text, even empty, gives a list.
         */
        @Override
        public List<Certification> convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            } else {
                // Empty pieces are dropped, so the ';' that convertToDatabaseValue
                // writes after the last entry adds nothing: "{a};{b};" yields two pieces.
                List<String> list = splitEntries(databaseValue);
                List<Certification> certifications = new ArrayList<>();
                // 解析失败时保留已解析的部分
                try {
                    // Pieces are parsed in stored order, so the list keeps the order it was saved
                    // in; a piece reading null adds a null element.
                    for (String s : list) {
                        // Pieces are cut only at ';' outside JSON strings, so text containing ';'
                        // reads back as written.
                        Certification certification = new Gson().fromJson(s, Certification.class);
                        certifications.add(certification);
                    }
                } catch (Exception exception) {
                }
                return certifications;
            }
        }

        /**
         * Splits the stored text at each ';' outside a double-quoted JSON string, dropping the ';'
         * and any empty piece. Example: {"n":"a;b"};{"n":"c"} gives {"n":"a;b"} and {"n":"c"},
         * because the first ';' lies inside a string.
         */
        private static List<String> splitEntries(String value) {
            List<String> pieces = new ArrayList<>();
            StringBuilder current = new StringBuilder();
            // True between an opening '"' and its closing '"'; while it is set, ';' is ordinary
            // text.
            boolean inString = false;
            // Set by a backslash inside a string so the next character, even '"', cannot end the
            // string. For example, in "q\";r" the escaped quote keeps the string open and the ';'
            // stays in the piece.
            boolean escaped = false;
            for (char c : value.toCharArray()) {
                if (!inString && c == ';') {
                    if (current.length() > 0) {
                        pieces.add(current.toString());
                    }
                    // Starts a fresh piece; the separating ';' itself is never copied into any
                    // piece.
                    current.setLength(0);
                    continue;
                }
                if (inString) {
                    // Clearing the flag after one character means only the character right after a
                    // backslash is escaped, so in "\\" the second backslash ends the escape and a
                    // following quote closes the string.
                    if (escaped) {
                        escaped = false;
                    } else if (c == '\\') {
                        escaped = true;
                    } else if (c == '"') {
                        inString = false;
                    }
                } else if (c == '"') {
                    // Outside strings only '"' changes state; a backslash there is copied as a
                    // plain character and escapes nothing.
                    inString = true;
                }
                // Every character except a top-level ';' is copied, quotes and backslashes
                // included, so each piece is the exact JSON text Gson wrote.
                current.append(c);
            }
            // Text after the last ';' becomes a final piece, so input without a trailing ';', such
            // as {a};{b}, still yields two pieces.
            if (current.length() > 0) {
                pieces.add(current.toString());
            }
            return pieces;
        }

        /**
         * greenDAO calls this when saving. A null list is stored as null, and each element is
         * written as its Gson JSON followed by ';', so two entries give {...};{...};.
         */
        @Override
        public String convertToDatabaseValue(List<Certification> entityProperty) {
            // An empty list gives a zero-length string, which reads back as an empty list rather than
            // null.
            if (entityProperty == null) {
                return null;
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                // 序列化失败时保留已写入的部分
                try {
                    for (Certification certification : entityProperty) {
                        // Gson omits null fields by default, so an entry with no fields set is
                        // written as {}, and a null element is written as null.
                        String s = new Gson().toJson(certification);
                        // The ';' is appended after every entry, the last included, and
                        // splitEntries discards the empty piece this leaves at the end.
                        stringBuilder.append(s).append(";");
                    }
                } catch (Exception exception) {
                }
                return stringBuilder.toString();
            }
        }
    }
}
