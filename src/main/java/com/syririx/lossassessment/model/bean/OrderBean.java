/*
 * Holds one repair-shop parts order as a serializable data bean: identifiers, vehicle and damage
 * details, delivery address and contact, payment data, supplier and price totals, and nested lists
 * of supplement packets, parts, delivery-schedule entries and appended photo IDs. Each value is a
 * plain field read and written through a getter and setter pair with no validation, so the object
 * carries whatever its producer put in. Prices, counts, dates and flags are all kept as Strings,
 * not numbers. An order's part list and each packet's part list share the nested PartBean type,
 * and the order's schedule list and each packet's schedule list share the nested
 * DeliveryScheduleListBean. Only getPayDescribe alters a value on the way out.
 */
package com.syririx.lossassessment.model.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 *
 *          修理厂订单
 *
 */
public class OrderBean implements Serializable {

    /**
     * Java deserialization compares this with the value recorded in the stream, so changing it
     * makes previously serialized OrderBean instances fail to read back with
     * InvalidClassException. The nested classes declare no such constant, so theirs is computed
     * from their own structure and changes whenever their fields change.
     */
    private static final long serialVersionUID = 2012L;

    /**
     * 定损订单号
     **/
    private String repairId;
    /**
     * 理赔号
     **/
    private String registNo;
    /**
     * 接单号
     **/
    private String orderNo;

    /**
     * 车牌号
     **/
    private String licenseNo;

    /**
     * 订单日期
     **/
    private String orderDate;

    /**
     * 总价
     **/
    private String orderPrice;

    /**
     * 状态
     **/
    private String status;
    /**
     * 损伤单号
     **/
    private String damageNo;

    /**
     * 损伤类型名称
     **/
    private String damageTypeName;

    /**
     * 订单配件数量
     **/
    private String orderPartsNumInfo;

    /**
     * 订单配件信息，可以为空
     **/
    private String orderPartsInfo;
    /**
     * 送货地址联系人
     **/
    private String contactPerson;
    /**
     * 送货地址联系方式
     **/
    private String contactPhone;
    /**
     * 联系人地址， 合并的地址 交付地址=省份、城市、区
     **/
    private String shippingAddress;

    /**
     * 要求交付日期
     **/
    private String consignDispatchLong;
    /**
     * 交付地址信息 省
     **/
    private String shippingAddProvince;
    /**
     * 交付地址信息 市
     **/
    private String shippingAddCity;
    /**
     *交付地址信息 区
     **/
    private String shippingAddDistrict;
    /**
     * 送货地址ID
     **/
    private String shippingAddId;
    /**
     * 支付方式
     **/
    private String payWay;
    /**
     * 支付交易号  可以为空
     **/
    private String payNo;
    /**
     * 支付时间 可以为空
     **/
    private String payDate;
    /**
     * (前台描述订单理赔的方式 本订单全损)  可以为空
     **/
    private String payDescribe;


    /**
     * (退单原因)  可以为空
     **/
    private String rejectVoucherRemark;
    /**
     * (线下维修厂)  可以为空
     **/
    private String downlineRemark;

    /**
     * 维修厂名称
     **/
    private String repairFactoryName;

    /**
     * 订单里的补件单列表，可以为空
     **/
    private List<PacketBean> packet;

    /**
     * 订单里的配件列表，可以为空
     **/
    private List<PartBean> part;

    /**
     * 配件库的供应商ID
     **/
    private String supplierId;

    /**
     * 配件库的供应商名称
     **/
    private String supplierName;

    /**
     * 配件库的供应商据点ID
     **/
    private String supplierSiteId;
    /**
     * 数量
     **/
    private String counts;
    /**
     * 品牌名称
     **/
    private String brandName;

    /**
     * 总价-含税
     **/
    private String totalPtPrice;
    /**
     * 总价-不含税
     **/
    private String totalPtPriceNoTax;

    /**
     * 追溯信息   默认值： null
     **/
    private TraceabilityInfo traceabilityInfo;

    /**
     * 是否走rfid供应链0: 否 1: 是
     **/
    private String isRfid;
    /**
     * 追加照片ID列表
     **/
    private List<String> orderPhotoId;

    /**
     * 订单配送计划列表
     **/
    private List<DeliveryScheduleListBean> orderScheduleList;


    /**
     * Returns the flag as the raw String. The field doc lists 0 and 1, but nothing here checks
     * that, so null or any other text passes through unchanged and callers comparing it must allow
     * for that.
     */
    public String getIsRfid() {
        return isRfid;
    }

    public void setIsRfid(String isRfid) {
        this.isRfid = isRfid;
    }

    /**
     * The field has no initializer, so this returns null until setTraceabilityInfo has been
     * called.
     */
    public TraceabilityInfo getTraceabilityInfo() {
        return traceabilityInfo;
    }

    /**
     * Stores the reference itself, so later changes to the passed object are visible through this
     * bean.
     */
    public void setTraceabilityInfo(TraceabilityInfo traceabilityInfo) {
        this.traceabilityInfo = traceabilityInfo;
    }

    /**
     * Unlike the other getters, this normalizes absent text. TextUtils.isEmpty is true for null
     * and for length zero, so a null or empty payDescribe both come back as an empty String. Any
     * other value, including one made only of spaces such as " ", is returned as stored. Callers
     * can display or append the result without a null check.
     */
    public String getPayDescribe() {

        return TextUtils.isEmpty(payDescribe)?"":payDescribe;
    }

    /**
     * Accepts null. The getter hides it, but the field itself still holds null.
     */
    public void setPayDescribe(String payDescribe) {
        this.payDescribe = payDescribe;
    }

    /**
     * Returns null when never set, with no empty-String fallback of the kind getPayDescribe
     * applies.
     */
    public String getDownlineRemark() {
        return downlineRemark;
    }

    public void setDownlineRemark(String downlineRemark) {
        this.downlineRemark = downlineRemark;
    }

    /**
     * Returned as stored, and may be null. Its setter appears further down, after the supplier ID
     * accessors.
     */
    public String getRejectVoucherRemark() {
        return rejectVoucherRemark;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setRejectVoucherRemark(String rejectVoucherRemark) {
        this.rejectVoucherRemark = rejectVoucherRemark;
    }


    /**
     * Returns the list object held by the bean, not a copy, so adding or removing entries through
     * the result changes this order. Returns null when never set.
     */
    public List<DeliveryScheduleListBean> getOrderScheduleList() {
        return orderScheduleList;
    }

    /**
     * Keeps the caller's list reference. For the whole bean to serialize, the list implementation
     * and every element must be serializable; the nested DeliveryScheduleListBean implements
     * Serializable.
     */
    public void setOrderScheduleList(List<DeliveryScheduleListBean> orderScheduleList) {
        this.orderScheduleList = orderScheduleList;
    }

    /**
     * The requested delivery date is returned as stored text, and no date format or parsing is
     * applied.
     */
    public String getConsignDispatchLong() {
        return consignDispatchLong;
    }

    public void setConsignDispatchLong(String consignDispatchLong) {
        this.consignDispatchLong = consignDispatchLong;
    }

    /**
     * Holds photo IDs as plain Strings. The OrderPhotosBean type below, which pairs an ID with a
     * photo type, is not the element type of this list.
     */
    public List<String> getOrderPhotoId() {
        return orderPhotoId;
    }

    public void setOrderPhotoId(List<String> orderPhotoId) {
        this.orderPhotoId = orderPhotoId;
    }


    public String getRepairFactoryName() {
        return repairFactoryName;
    }

    public void setRepairFactoryName(String repairFactoryName) {
        this.repairFactoryName = repairFactoryName;
    }

    public String getSupplierSiteId() {
        return supplierSiteId;
    }

    public void setSupplierSiteId(String supplierSiteId) {
        this.supplierSiteId = supplierSiteId;
    }


    /**
     * 订单配送计划列表
     **/
    public static class DeliveryScheduleListBean implements Serializable {
        /**
         * Status, date and message of one schedule step, all free text. No date format or status
         * value is checked, and all three start null.
         */
        private String status;
        private String date;
        private String msg;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * Every field starts null, including all four lists, so callers must null-check getPacket,
     * getPart, getOrderPhotoId and getOrderScheduleList before iterating.
     */
    public OrderBean() {
    }


    /**
     * The tax-inclusive total is stored as given. Nothing here relates it to totalPtPriceNoTax or
     * to the per-part totals in part, so each must be set on its own.
     */
    public String getTotalPtPrice() {
        return totalPtPrice;
    }

    public void setTotalPtPrice(String totalPtPrice) {
        this.totalPtPrice = totalPtPrice;
    }

    public String getTotalPtPriceNoTax() {
        return totalPtPriceNoTax;
    }

    public void setTotalPtPriceNoTax(String totalPtPriceNoTax) {
        this.totalPtPriceNoTax = totalPtPriceNoTax;
    }

    /**
     * This order ID is one of three separate identifiers, together with registNo and orderNo, and
     * none is derived from another.
     */
    public String getRepairId() {
        return repairId;
    }

    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }


    /**
     * The part count is kept as text, not an int, so it is not checked against the size of the
     * part list.
     */
    public String getOrderPartsNumInfo() {
        return orderPartsNumInfo;
    }

    public void setOrderPartsNumInfo(String orderPartsNumInfo) {
        this.orderPartsNumInfo = orderPartsNumInfo;
    }


    public String getShippingAddId() {
        return shippingAddId;
    }

    public void setShippingAddId(String shippingAddId) {
        this.shippingAddId = shippingAddId;
    }

    public String getShippingAddProvince() {
        return shippingAddProvince;
    }

    public void setShippingAddProvince(String shippingAddProvince) {
        this.shippingAddProvince = shippingAddProvince;
    }

    public String getShippingAddCity() {
        return shippingAddCity;
    }

    public void setShippingAddCity(String shippingAddCity) {
        this.shippingAddCity = shippingAddCity;
    }

    public String getShippingAddDistrict() {
        return shippingAddDistrict;
    }

    public void setShippingAddDistrict(String shippingAddDistrict) {
        this.shippingAddDistrict = shippingAddDistrict;
    }

    /**
     * The combined address is stored separately from shippingAddProvince, shippingAddCity and
     * shippingAddDistrict. The setters neither build it from those parts nor split it into them,
     * so a caller changing a component must update this value too.
     */
    public String getShippingAddress() {
        return shippingAddress;
    }

    /**
     * Replaces only the combined text; the province, city and district fields keep their previous
     * values.
     */
    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    /**
     * May be null; it is returned as stored, with no fallback.
     */
    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    /**
     * The payment time is stored as text and may be null; no format is checked.
     */
    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    /**
     * May be null, and is held apart from the part list, so the two are not kept in step.
     */
    public String getOrderPartsInfo() {
        return orderPartsInfo;
    }

    public void setOrderPartsInfo(String orderPartsInfo) {
        this.orderPartsInfo = orderPartsInfo;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCounts() {
        return counts;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public String getDamageNo() {
        return damageNo;
    }

    public void setDamageNo(String damageNo) {
        this.damageNo = damageNo;
    }

    public String getDamageTypeName() {
        return damageTypeName;
    }

    public void setDamageTypeName(String damageTypeName) {
        this.damageTypeName = damageTypeName;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getRegistNo() {
        return registNo;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    /**
     * Returns the order status as a raw String code. No set of allowed values is checked here, and
     * packet-level status is a different field.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * Returns the live supplement-packet list or null. Each PacketBean carries its own part list
     * and schedule list.
     */
    public List<PacketBean> getPacket() {
        return packet;
    }

    public void setPacket(List<PacketBean> packet) {
        this.packet = packet;
    }

    /**
     * Within OrderBean, the simple name PartBean resolves to the nested OrderBean.PartBean, which
     * implements Serializable, not to the top-level PartBean in the same package. The two types
     * are not interchangeable.
     */
    public List<PartBean> getPart() {
        return part;
    }

    public void setPart(List<PartBean> part) {
        this.part = part;
    }

    /**
     * 补件单列表
     **/
    public static class PacketBean implements Serializable {
        /**
         * 物流单号
         **/
        private String waybillNo;

        /**
         * PacketBean's accessors come before most of its field declarations. Java lets methods use
         * fields declared later in the class, so this order has no effect on behaviour.
         */
        public String getExpectedArrivalTime() {
            return expectedArrivalTime;
        }

        public void setExpectedArrivalTime(String expectedArrivalTime) {
            this.expectedArrivalTime = expectedArrivalTime;
        }

        public String getArrivalTime() {
            return arrivalTime;
        }

        public void setArrivalTime(String arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        /**
         * Uses the same outer DeliveryScheduleListBean type as the order-level schedule, but this
         * is a separate list owned by the packet.
         */
        public List<DeliveryScheduleListBean> getDeliveryScheduleList() {
            return deliveryScheduleList;
        }

        public void setDeliveryScheduleList(List<DeliveryScheduleListBean> deliveryScheduleList) {
            this.deliveryScheduleList = deliveryScheduleList;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public String getKdname() {
            return kdname;
        }

        public void setKdname(String kdname) {
            this.kdname = kdname;
        }

        /**
         * Holds the price of this packet only, as text. Nothing sums packet prices into the
         * order's orderPrice.
         */
        public String getPackPrice() {
            return packPrice;
        }

        public void setPackPrice(String packPrice) {
            this.packPrice = packPrice;
        }

        /**
         * Has the same name as the order-level field but reads this packet's own count.
         */
        public String getOrderPartsNumInfo() {
            return orderPartsNumInfo;
        }

        public void setOrderPartsNumInfo(String orderPartsNumInfo) {
            this.orderPartsNumInfo = orderPartsNumInfo;
        }

        /**
         * Resolves to OrderBean.PartBean, like the order-level part list.
         */
        public List<PartBean> getPart() {
            return part;
        }

        public void setPart(List<PartBean> part) {
            this.part = part;
        }

        public String getWaybillNo() {
            return waybillNo;
        }

        /**
         * 快递名称
         **/
        private String kdname;
        /**
         * 承运人电话
         **/
        private String driverPhone;
        /**
         * 预计到达时间
         **/
        private String expectedArrivalTime;
        /**
         * 到达时间
         **/
        private String arrivalTime;
        /**
         * 订单配送计划列表
         **/
        private List<DeliveryScheduleListBean> deliveryScheduleList;

        /**
         * 本补件单价格
         **/
        private String packPrice;
        /**
         * This packet's part count, kept as text and not checked against the size of part.
         */
        private String orderPartsNumInfo;
        /**
         * 补件单配件列表
         **/
        private List<PartBean> part;
        /**
         * 补件单号
         **/
        private String packageNo;

        /**
         * 订单状态
         **/
        private String status;

        /**
         * 补件单时间
         **/
        private String packDate;

        /**
         * 补件单配件信息，可以为空
         **/
        private String packPartsInfo;

        /**
         * Paired with getWaybillNo above; both act on the same waybillNo field.
         */
        public void setWaybillNo(String waybillNo) {
            this.waybillNo = waybillNo;
        }

        public String getPackageNo() {
            return packageNo;
        }

        public void setPackageNo(String packageNo) {
            this.packageNo = packageNo;
        }

        /**
         * The packet status is held apart from the enclosing order's status, and neither updates
         * the other.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPackDate() {
            return packDate;
        }

        public void setPackDate(String packDate) {
            this.packDate = packDate;
        }

        public String getPackPartsInfo() {
            return packPartsInfo;
        }

        public void setPackPartsInfo(String packPartsInfo) {
            this.packPartsInfo = packPartsInfo;
        }
    }

    /**
     * Describes one part line of an order or packet, holding the vehicle maker's part data and the
     * supplier's quoted data side by side, with prices both with and without tax. Every field is a
     * String returned as stored. It implements Serializable so that OrderBean's lists can be
     * serialized.
     */
    public static class PartBean implements Serializable {
        /**
         * 配件名称
         **/
        private String partsName;
        /**
         * 数量
         **/
        private String counts;


        /**
         * 车厂配件产地名称
         **/
        private String platformPrice2;

        /**
         * 车厂配件OE码
         **/
        private String partsOe;


        /**
         * 车厂配件平台价格 --含税
         **/
        private String platformPrice;

        /**
         * 供应商配件名称
         **/
        private String ptPartsName;

        /**
         * 供应商配件OE码
         **/
        private String ptPartsOe;

        /**
         * 供应商配件平台价格 --含税
         **/
        private String ptPrice;

        /**
         * 供应商配件平台价格 -- 不含税
         **/
        private String ptPriceNoTax;

        /**
         * 总价-含税
         **/
        private String totalPtPrice;
        /**
         * 总价-不含税
         **/
        private String totalPtPriceNoTax;
        /**
         * 供应商所报含税配件质量质量与描述
         **/
        private String quality;


        /**
         * 供应商所报不含税配件质量质量与描述
         **/
        private String qualityDescription;
        /**
         * 供应商所报配件质量质量与描述
         **/
        private String remark;
        /**
         * 供应商配件id
         **/
        private String partId;
        /**
         * 是否非现货
         **/
        private String isNonSpot;

        /**
         * 配件订单项ID
         **/
        private String partRepairOrderItemId;
        /**
         * 车厂配件名称 因为接单以前是报价失败的   所以订单内容中没有 那么现在显示这个字段
         **/
        private String PlatformPrice1;

        /**
         * Undocumented remark text, returned exactly as set.
         */
        private String partsRemark;

        /**
         * Quote remark text, independent of remark and partsRemark.
         */
        private String quoteRemark;

        public String getPartsRemark() {
            return partsRemark;
        }

        public void setPartsRemark(String partsRemark) {
            this.partsRemark = partsRemark;
        }

        public String getQuoteRemark() {
            return quoteRemark;
        }

        public void setQuoteRemark(String quoteRemark) {
            this.quoteRemark = quoteRemark;
        }

        public String getPartId() {
            return partId;
        }

        public void setPartId(String partId) {
            this.partId = partId;
        }

        public String getPartRepairOrderItemId() {
            return partRepairOrderItemId;
        }

        public void setPartRepairOrderItemId(String partRepairOrderItemId) {
            this.partRepairOrderItemId = partRepairOrderItemId;
        }

        public String getPtPrice() {
            return ptPrice;
        }

        public void setPtPrice(String ptPrice) {
            this.ptPrice = ptPrice;
        }

        public String getPtPriceNoTax() {
            return ptPriceNoTax;
        }

        public void setPtPriceNoTax(String ptPriceNoTax) {
            this.ptPriceNoTax = ptPriceNoTax;
        }

        /**
         * The per-part totals are stored as given. Nothing multiplies ptPrice by counts here, so a
         * total need not equal price times quantity.
         */
        public String getTotalPtPrice() {
            return totalPtPrice;
        }

        public void setTotalPtPrice(String totalPtPrice) {
            this.totalPtPrice = totalPtPrice;
        }

        public String getTotalPtPriceNoTax() {
            return totalPtPriceNoTax;
        }

        public void setTotalPtPriceNoTax(String totalPtPriceNoTax) {
            this.totalPtPriceNoTax = totalPtPriceNoTax;
        }

        public String getQualityDescription() {
            return qualityDescription;
        }

        public void setQualityDescription(String qualityDescription) {
            this.qualityDescription = qualityDescription;
        }

        /**
         * A flag kept as text; no accepted values are checked.
         */
        public String getIsNonSpot() {
            return isNonSpot;
        }

        public void setIsNonSpot(String isNonSpot) {
            this.isNonSpot = isNonSpot;
        }

        public String getPtPartsOe() {
            return ptPartsOe;
        }

        public void setPtPartsOe(String ptPartsOe) {
            this.ptPartsOe = ptPartsOe;
        }

        public String getCounts() {
            return counts;
        }

        public void setCounts(String counts) {
            this.counts = counts;
        }

        /**
         * The backing field starts with an uppercase P. Because of that, the setter below can
         * assign it without this., since the parameter name differs by case.
         */
        public String getPlatformPrice1() {
            return PlatformPrice1;
        }

        public void setPlatformPrice1(String platformPrice1) {
            PlatformPrice1 = platformPrice1;
        }

        /**
         * Returned as stored text; nothing parses it as a number.
         */
        public String getPlatformPrice2() {
            return platformPrice2;
        }

        public void setPlatformPrice2(String platformPrice2) {
            this.platformPrice2 = platformPrice2;
        }

        public String getPartsName() {
            return partsName;
        }

        public void setPartsName(String partsName) {
            this.partsName = partsName;
        }

        public String getPartsOe() {
            return partsOe;
        }

        public void setPartsOe(String partsOe) {
            this.partsOe = partsOe;
        }

        public String getPlatformPrice() {
            return platformPrice;
        }

        public void setPlatformPrice(String platformPrice) {
            this.platformPrice = platformPrice;
        }

        public String getPtPartsName() {
            return ptPartsName;
        }

        public void setPtPartsName(String ptPartsName) {
            this.ptPartsName = ptPartsName;
        }

        public String getQuality() {
            return quality;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * A static accessor that returns the class constant, 2012, whatever instance exists.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Pairs a photo ID with its type code. photoType is a String, so the 1 and 2 codes in its doc
     * are not enforced.
     */
    public static class OrderPhotosBean implements Serializable {
        /**
         * 追加照片ID
         **/
        private String photoId;
        /**
         * 追加照片类型 1、受损方照片；2、对方照片
         **/
        private String photoType;

        public String getPhotoId() {
            return photoId;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }

        public String getPhotoType() {
            return photoType;
        }

        public void setPhotoType(String photoType) {
            this.photoType = photoType;
        }
    }


}
