/*
 * Carries evaluation settings as one flat record: a Long key and seventy String settings, each
 * with a matching getter and setter. An instance is filled in one of two ways. The positional
 * constructor sets everything at once, or the no-arg constructor creates an empty object that is
 * then filled setter by setter. Both routes write the same fields, so the order of setter calls
 * does not matter. Values travel unchanged from constructor or setter to getter, except that
 * getGsType and getInsuranceMode answer a constant instead of reading their fields. No member
 * reads one setting to decide another, so every rule linking settings lives in the callers.
 */
package com.jy.eval.table.model;

/**
 * Holds the switches and thresholds that steer loss evaluation. Apart from id, every setting is
 * kept as a String with no parsing or checking here. The encodings differ from field to field, as
 * the field comments show: "0"/"1", "2" for new, "1"/"2"/"3" codes, upper case TRUE/FALSE and
 * lower case true. A reader must compare against the exact literal its own field uses. Settings
 * that look numeric, such as allLoseLine, draviDorManageRatio and manageRateThreshold, are also
 * plain text, so whoever converts them must cope with null, empty or non-numeric strings. The
 * object is a mutable bean with no synchronization. Any holder of a shared instance sees changes
 * made through the setters.
 */
public class EvalConfig {
    /**
     * The only setting that is not a String. As a Long wrapper it stays null on an object built
     * with the no-arg constructor until setId runs, so unboxing it into a primitive long at that
     * point throws NullPointerException.
     */
    private Long id;
    private String isWadingFlag; //控制涉水车款查询
    private String isUserSelfVehicle; //控制是否使用系统自定义车型(车型名称后面加*)
    private String evalTypeOptFlag; //控制定损类型(全损、部分)
    /**
     * Text, not a number, and callers that convert it see different results per parser. new
     * BigDecimal("0.8") parses, but new BigDecimal(" 0.8") throws NumberFormatException because
     * that constructor does not trim. Double.parseDouble(" 0.8") trims and returns 0.8. Null
     * throws in both.
     */
    private String allLoseLine; //全损线
    private String commentMode; //备注模式(默认、自定义)
    private String gsType; //复核报价单发送短信类型
    private String isUseDraviDor; //是否使用异地选厂展示
    private String isUseOutsideFactory;  //是否使用外修选厂展示
    private String outRepairFlag; //外修展示的 外修节假 战区展示
    /**
     * Stored independently of manageRateThreshold; nothing in this class compares the two, so a
     * ratio above the threshold is accepted here and any such check has to happen in the code that
     * reads both.
     */
    private String draviDorManageRatio;  //外修、异地管理费比例
    private String insuranceMode; //险种模式(政策性险种、商业险、无险种)
    private String plateNumOptFlag; //控制车牌号是否必填
    private String manageFeeForce; //控制人工、配件栏是否显示管理费入口
    private String isUsePartDeviceFlag; //标识配件（价格控制）
    private String isUseJmFlag; //标识是否使用捷新库
    /**
     * Per its note only "2" selects the new mode, so a test written as "2".equals(riskNewOldFlag)
     * treats null, "", "1" and " 2" alike as not new, while riskNewOldFlag.equals("2") would throw
     * NullPointerException on an object from the no-arg constructor.
     */
    private String riskNewOldFlag; //标识风险管控新旧(值为2时新)
    private String isUsePartImgLinkFlag;  //是否使用显示配件栏图片跳转的链接(值为1时从originalimgurl地址跳转)
    private String isUseDefinedRepairFactoryFlag; //标识显示异地外修标识"显示异地外修"
    private String isShowMultiplePrice; //是否显示多件比例提示框
    private String partAppendHourFlag;  //附加工时收费收费关联配件加工控制
    private String hourAppendHourFlag;  //附加工时收费收费关联工时控制
    private String hourAppendMateFlag;  //附加工时关联辅料主材控制
    private String hidHourRefPrice;  //展示工时参考定价
    private String isShowPartRefPrice;  //展示配件参考定价
    private String evalUseBatchDiscount;  //是否启用批量设置折扣
    private String isUseHourDiscount;  //工时折扣控制
    private String evalManageRateEditFlag;  //特约下是否管理费率可编辑
    private String supplierForce;  //维修厂是否必选
    /**
     * Three documented codes held as text. A switch on this String throws NullPointerException
     * when the field is null, and any value outside "1", "2" and "3" falls to the default branch,
     * so a reader needs both a null check and a default.
     */
    private String repairContrl;  //接入定损完整度控制逻辑 1:车险自定义模式;2:云称重模式;3:平台自定义模式
    /**
     * Upper-case encoding, unlike isUseCustVINFlag and the display switches noted with lower-case
     * true. "TRUE".equals(value) is false for "true". Boolean.parseBoolean ignores case, reading
     * both "TRUE" and "true" as true and anything else, null included, as false.
     */
    private String isUseLeRepair;  //自定义维修选厂开关 TRUE 开 FALSE关
    private String isUseSystemClickRepairFacFlag;  //是否可点击系统维修厂
    private String riskMustFillInFlag;  //标识风险管控必填(值为0时非必填)
    /**
     * Documented as "0" or "1". A reader comparing with "1" treats null and unknown codes as not
     * controlled, while one comparing with "0" treats them as controlled, so the literal chosen at
     * the call site decides the default.
     */
    private String priceControlFlag;  //标识配件管控零整比是否需要管控(工时费不参与零整比比较):0=不管控;1=管控;
    private String isUseDefinedRepairFactoryTypeFlag;  //标识是否使用连续选两次异地填写对方省供应商名称和类型
    private String isUsePriceSchemeChange;  //标识维修厂选择后，首次回调地址
    private String isUserPartDiscount;  //是否启用批量设置折扣（值为0时不联动折扣率控制）
    private String forceUseVinMatch;  //是否启用强制VIN必填
    /**
     * Lower-case "true" per its note, the opposite convention from isUseLeRepair; a shared helper
     * that tests "TRUE".equals for both would read this one as off even when it holds "true".
     */
    private String isUseCustVINFlag;  //标识VIN查询强制使用对方方法是否启用、一体化接口是否调用(true失败阻断定损流程)
    private String isSalvSumFlag;  //是否集中管控(产品定义废件库是否默认显示)
    private String salvSumSelfFlag;  //集约或集中分公司单列显示方式
    private String showSupplierBacthFlag;  //是否显示批量供应商录入报价
    private String showManageRate;  //设置管理费率是否可编辑
    private String callCenterWayFlag;  //报价单接受方式：邮箱/传真/微信公众号/小程序
    private String isInsVehSetLimited;  //是否单证参与工时设置车型限制的判断
    private String showDelPart;  //配件栏删除标示
    private String negativePriceFlag;  //是否显示负零整比提示信息
    private String hourPartsComFlag;  //工时零整比配件零整比取平均值
    private String batchManagementFee;  //是否使用批量设置管理费
    private String batchSalvageValue;  //金额是否使用批量设置残值
    private String repairQueryTerm;  //工时列表是否需要根据配件任务范围过滤
    private String isActualPriceUseInsFee;  //实时报价是否使用险种费率
    private String selfPayPriceHidFlag;  //单证是否是自付的显示价格
    private String isLossRequired;  //标识定损完整度是否控制定责定损
    private String isUseAlllossFlag;  //定损添加配件是否承认,若承认，选择是否判为全损
    private String isUseAllLosePart;  //是否控制配件必须录入旧件残值
    private String isShowAdjustLoss;  //是否展示调损按钮
    private String isShieldingPrice;  //是否屏蔽价格
    private String appType;  //是否公估单
    private String outerSumFlag;  //外修是否汇总报价
    private String recheckFlag;  //是否需要复核可控制复核末端按钮
    private String partTotalInverse;  //配件管控是否工时费作为配件总价进行零整比管控
    private String rescuefeeSepCal;  //施救费单独计算(总额位于明细栏下)
    private String isMaintCost;  //是否使用基础保养(true打开)
    /**
     * Threshold kept as text like allLoseLine; comparing two such values as Strings gives lexical
     * order, so "9".compareTo("10") is positive and only a numeric conversion orders them
     * correctly.
     */
    private String manageRateThreshold;  //管理费率阈值
    private String showQuality;  //是否显示质保(true打开)
    private String showInquiryPrice;  //是否显示询价
    private String supplyModel;  //供应商模式(静态 全系统；动态 根据 城市?；询价 跟厂家模式)
    private String showEvalReport;  //定损单是否可打印
    private String showMaterialExtend;  //是否展示辅料(true打开)
    /**
     * Apart from id, the only field without a trailing note, so the literal it is compared against
     * can only be learned from the code that reads getVinNoChangeFlag.
     */
    private String vinNoChangeFlag;

    /**
     * Takes seventy-one arguments in exactly the field declaration order, from id through
     * vinNoChangeFlag. Seventy of them are Strings, so swapping two neighbours still compiles. For
     * example, swapping riskMustFillInFlag and priceControlFlag silently stores each value in the
     * other's field. Nothing is validated, so nulls and empty strings are kept as given.
     */
    public EvalConfig(Long id, String isWadingFlag, String isUserSelfVehicle, String evalTypeOptFlag,
            String allLoseLine, String commentMode, String gsType, String isUseDraviDor, String isUseOutsideFactory,
            String outRepairFlag, String draviDorManageRatio, String insuranceMode, String plateNumOptFlag,
            String manageFeeForce, String isUsePartDeviceFlag, String isUseJmFlag, String riskNewOldFlag,
            String isUsePartImgLinkFlag, String isUseDefinedRepairFactoryFlag, String isShowMultiplePrice,
            String partAppendHourFlag, String hourAppendHourFlag, String hourAppendMateFlag, String hidHourRefPrice,
            String isShowPartRefPrice, String evalUseBatchDiscount, String isUseHourDiscount,
            String evalManageRateEditFlag, String supplierForce, String repairContrl, String isUseLeRepair,
            String isUseSystemClickRepairFacFlag, String riskMustFillInFlag, String priceControlFlag,
            String isUseDefinedRepairFactoryTypeFlag, String isUsePriceSchemeChange, String isUserPartDiscount,
            String forceUseVinMatch, String isUseCustVINFlag, String isSalvSumFlag, String salvSumSelfFlag,
            String showSupplierBacthFlag, String showManageRate, String callCenterWayFlag, String isInsVehSetLimited,
            String showDelPart, String negativePriceFlag, String hourPartsComFlag, String batchManagementFee,
            String batchSalvageValue, String repairQueryTerm, String isActualPriceUseInsFee,
            String selfPayPriceHidFlag, String isLossRequired, String isUseAlllossFlag, String isUseAllLosePart,
            String isShowAdjustLoss, String isShieldingPrice, String appType, String outerSumFlag, String recheckFlag,
            String partTotalInverse, String rescuefeeSepCal, String isMaintCost, String manageRateThreshold,
            String showQuality, String showInquiryPrice, String supplyModel, String showEvalReport,
            String showMaterialExtend, String vinNoChangeFlag) {
        super();
        // Each assignment below copies a reference only; since String is immutable, the stored
        // settings can change afterwards only through the setters.
        this.id = id;
        this.isWadingFlag = isWadingFlag;
        this.isUserSelfVehicle = isUserSelfVehicle;
        this.evalTypeOptFlag = evalTypeOptFlag;
        this.allLoseLine = allLoseLine;
        this.commentMode = commentMode;
        // Stored but not read back: getGsType ignores this field, so constructing with "3" here
        // still gives "1" from the getter.
        this.gsType = gsType;
        this.isUseDraviDor = isUseDraviDor;
        this.isUseOutsideFactory = isUseOutsideFactory;
        this.outRepairFlag = outRepairFlag;
        this.draviDorManageRatio = draviDorManageRatio;
        // The same holds for this argument: getInsuranceMode returns "1" whatever is passed, for
        // example "2" or null.
        this.insuranceMode = insuranceMode;
        this.plateNumOptFlag = plateNumOptFlag;
        this.manageFeeForce = manageFeeForce;
        this.isUsePartDeviceFlag = isUsePartDeviceFlag;
        this.isUseJmFlag = isUseJmFlag;
        this.riskNewOldFlag = riskNewOldFlag;
        this.isUsePartImgLinkFlag = isUsePartImgLinkFlag;
        this.isUseDefinedRepairFactoryFlag = isUseDefinedRepairFactoryFlag;
        this.isShowMultiplePrice = isShowMultiplePrice;
        this.partAppendHourFlag = partAppendHourFlag;
        this.hourAppendHourFlag = hourAppendHourFlag;
        this.hourAppendMateFlag = hourAppendMateFlag;
        this.hidHourRefPrice = hidHourRefPrice;
        this.isShowPartRefPrice = isShowPartRefPrice;
        this.evalUseBatchDiscount = evalUseBatchDiscount;
        this.isUseHourDiscount = isUseHourDiscount;
        this.evalManageRateEditFlag = evalManageRateEditFlag;
        this.supplierForce = supplierForce;
        this.repairContrl = repairContrl;
        this.isUseLeRepair = isUseLeRepair;
        this.isUseSystemClickRepairFacFlag = isUseSystemClickRepairFacFlag;
        this.riskMustFillInFlag = riskMustFillInFlag;
        this.priceControlFlag = priceControlFlag;
        this.isUseDefinedRepairFactoryTypeFlag = isUseDefinedRepairFactoryTypeFlag;
        this.isUsePriceSchemeChange = isUsePriceSchemeChange;
        this.isUserPartDiscount = isUserPartDiscount;
        this.forceUseVinMatch = forceUseVinMatch;
        this.isUseCustVINFlag = isUseCustVINFlag;
        this.isSalvSumFlag = isSalvSumFlag;
        this.salvSumSelfFlag = salvSumSelfFlag;
        this.showSupplierBacthFlag = showSupplierBacthFlag;
        this.showManageRate = showManageRate;
        this.callCenterWayFlag = callCenterWayFlag;
        this.isInsVehSetLimited = isInsVehSetLimited;
        this.showDelPart = showDelPart;
        this.negativePriceFlag = negativePriceFlag;
        this.hourPartsComFlag = hourPartsComFlag;
        this.batchManagementFee = batchManagementFee;
        this.batchSalvageValue = batchSalvageValue;
        this.repairQueryTerm = repairQueryTerm;
        this.isActualPriceUseInsFee = isActualPriceUseInsFee;
        this.selfPayPriceHidFlag = selfPayPriceHidFlag;
        this.isLossRequired = isLossRequired;
        this.isUseAlllossFlag = isUseAlllossFlag;
        this.isUseAllLosePart = isUseAllLosePart;
        this.isShowAdjustLoss = isShowAdjustLoss;
        this.isShieldingPrice = isShieldingPrice;
        this.appType = appType;
        this.outerSumFlag = outerSumFlag;
        this.recheckFlag = recheckFlag;
        this.partTotalInverse = partTotalInverse;
        this.rescuefeeSepCal = rescuefeeSepCal;
        this.isMaintCost = isMaintCost;
        this.manageRateThreshold = manageRateThreshold;
        this.showQuality = showQuality;
        this.showInquiryPrice = showInquiryPrice;
        this.supplyModel = supplyModel;
        this.showEvalReport = showEvalReport;
        this.showMaterialExtend = showMaterialExtend;
        // Last assignment; once it runs, all seventy-one fields hold exactly the arguments, with
        // nothing derived or defaulted from them.
        this.vinNoChangeFlag = vinNoChangeFlag;
    }

    /**
     * Leaves id and every String field null, so the object can be created first and filled through
     * setters. On such an object the getters return null, except getGsType and getInsuranceMode,
     * which still return "1".
     */
    public EvalConfig() {
        super();
    }

    /**
     * @return id
     */
    public Long getId() {
        // May return null, either from the no-arg constructor or from a null passed in. Compare
        // ids with equals or Objects.equals rather than ==, because == compares Long wrapper
        // identity and differs outside the small cached range.
        return id;
    }

    /**
     * @param id
     *            要设置的 id
     */
    public void setId(Long id) {
        // Accepts any value, null included, and does not check uniqueness; two instances may carry
        // the same id.
        this.id = id;
    }

    /**
     * @return isWadingFlag
     */
    public String getIsWadingFlag() {
        return isWadingFlag;
    }

    /**
     * @param isWadingFlag
     *            要设置的 isWadingFlag
     */
    public void setIsWadingFlag(String isWadingFlag) {
        // Stores the string as given, without trimming or case folding, so " 1" and "1" are
        // distinct values to any exact comparison; every setter in this class behaves the same
        // way.
        this.isWadingFlag = isWadingFlag;
    }

    /**
     * @return isUserSelfVehicle
     */
    public String getIsUserSelfVehicle() {
        return isUserSelfVehicle;
    }

    /**
     * @param isUserSelfVehicle
     *            要设置的 isUserSelfVehicle
     */
    public void setIsUserSelfVehicle(String isUserSelfVehicle) {
        this.isUserSelfVehicle = isUserSelfVehicle;
    }

    /**
     * @return evalTypeOptFlag
     */
    public String getEvalTypeOptFlag() {
        return evalTypeOptFlag;
    }

    /**
     * @param evalTypeOptFlag
     *            要设置的 evalTypeOptFlag
     */
    public void setEvalTypeOptFlag(String evalTypeOptFlag) {
        this.evalTypeOptFlag = evalTypeOptFlag;
    }

    /**
     * @return allLoseLine
     */
    public String getAllLoseLine() {
        // Returns the raw text stored by the constructor or setAllLoseLine; no parsing happens
        // here, so conversion and its failures fall on each call site.
        return allLoseLine;
    }

    /**
     * @param allLoseLine
     *            要设置的 allLoseLine
     */
    public void setAllLoseLine(String allLoseLine) {
        this.allLoseLine = allLoseLine;
    }

    /**
     * @return commentMode
     */
    public String getCommentMode() {
        return commentMode;
    }

    /**
     * @param commentMode
     *            要设置的 commentMode
     */
    public void setCommentMode(String commentMode) {
        this.commentMode = commentMode;
    }

    /**
     * @return 固定返回 "1"，不读取 gsType
     */
    public String getGsType() {
        // Example: after setGsType("2"), this still returns "1". The result is the same for every
        // instance, including one from the no-arg constructor, so no caller can tell apart values
        // written to gsType.
        return "1";
    }

    /**
     * @param gsType
     *            要设置的 gsType
     */
    public void setGsType(String gsType) {
        // Writes the field, but no getter shown reads it back, so the change is not visible
        // through getGsType.
        this.gsType = gsType;
    }

    /**
     * @return isUseDraviDor
     */
    public String getIsUseDraviDor() {
        return isUseDraviDor;
    }

    /**
     * @param isUseDraviDor
     *            要设置的 isUseDraviDor
     */
    public void setIsUseDraviDor(String isUseDraviDor) {
        this.isUseDraviDor = isUseDraviDor;
    }

    /**
     * @return isUseOutsideFactory
     */
    public String getIsUseOutsideFactory() {
        return isUseOutsideFactory;
    }

    /**
     * @param isUseOutsideFactory
     *            要设置的 isUseOutsideFactory
     */
    public void setIsUseOutsideFactory(String isUseOutsideFactory) {
        this.isUseOutsideFactory = isUseOutsideFactory;
    }

    /**
     * @return draviDorManageRatio
     */
    public String getDraviDorManageRatio() {
        // Returns text with no default applied. A caller that multiplies by this ratio must
        // convert it first and decide what null or "" means.
        return draviDorManageRatio;
    }

    /**
     * @param draviDorManageRatio
     *            要设置的 draviDorManageRatio
     */
    public void setDraviDorManageRatio(String draviDorManageRatio) {
        this.draviDorManageRatio = draviDorManageRatio;
    }

    /**
     * @return 固定返回 "1"，不读取 insuranceMode
     */
    public String getInsuranceMode() {
        // Example: an instance built with insuranceMode "3" or with null still answers "1" here,
        // so every caller sees the same insurance mode regardless of stored data.
        return "1";
    }

    /**
     * @param insuranceMode
     *            要设置的 insuranceMode
     */
    public void setInsuranceMode(String insuranceMode) {
        // As with setGsType, the stored value does not reach getInsuranceMode.
        this.insuranceMode = insuranceMode;
    }

    /**
     * @return plateNumOptFlag
     */
    public String getPlateNumOptFlag() {
        return plateNumOptFlag;
    }

    /**
     * @param plateNumOptFlag
     *            要设置的 plateNumOptFlag
     */
    public void setPlateNumOptFlag(String plateNumOptFlag) {
        this.plateNumOptFlag = plateNumOptFlag;
    }

    /**
     * @return manageFeeForce
     */
    public String getManageFeeForce() {
        return manageFeeForce;
    }

    /**
     * @param manageFeeForce
     *            要设置的 manageFeeForce
     */
    public void setManageFeeForce(String manageFeeForce) {
        this.manageFeeForce = manageFeeForce;
    }

    /**
     * @return isUsePartDeviceFlag
     */
    public String getIsUsePartDeviceFlag() {
        return isUsePartDeviceFlag;
    }

    /**
     * @param isUsePartDeviceFlag
     *            要设置的 isUsePartDeviceFlag
     */
    public void setIsUsePartDeviceFlag(String isUsePartDeviceFlag) {
        this.isUsePartDeviceFlag = isUsePartDeviceFlag;
    }

    /**
     * @return isUseJmFlag
     */
    public String getIsUseJmFlag() {
        return isUseJmFlag;
    }

    /**
     * @param isUseJmFlag
     *            要设置的 isUseJmFlag
     */
    public void setIsUseJmFlag(String isUseJmFlag) {
        this.isUseJmFlag = isUseJmFlag;
    }

    /**
     * @return riskNewOldFlag
     */
    public String getRiskNewOldFlag() {
        // Reads the raw code. With "2" stored, "2".equals(getRiskNewOldFlag()) is true, and with
        // null stored it is false without throwing.
        return riskNewOldFlag;
    }

    /**
     * @param riskNewOldFlag
     *            要设置的 riskNewOldFlag
     */
    public void setRiskNewOldFlag(String riskNewOldFlag) {
        this.riskNewOldFlag = riskNewOldFlag;
    }

    /**
     * @return isUsePartImgLinkFlag
     */
    public String getIsUsePartImgLinkFlag() {
        return isUsePartImgLinkFlag;
    }

    /**
     * @param isUsePartImgLinkFlag
     *            要设置的 isUsePartImgLinkFlag
     */
    public void setIsUsePartImgLinkFlag(String isUsePartImgLinkFlag) {
        this.isUsePartImgLinkFlag = isUsePartImgLinkFlag;
    }

    /**
     * @return isUseDefinedRepairFactoryFlag
     */
    public String getIsUseDefinedRepairFactoryFlag() {
        return isUseDefinedRepairFactoryFlag;
    }

    /**
     * @param isUseDefinedRepairFactoryFlag
     *            要设置的 isUseDefinedRepairFactoryFlag
     */
    public void setIsUseDefinedRepairFactoryFlag(
            String isUseDefinedRepairFactoryFlag) {
        this.isUseDefinedRepairFactoryFlag = isUseDefinedRepairFactoryFlag;
    }

    /**
     * @return isShowMultiplePrice
     */
    public String getIsShowMultiplePrice() {
        return isShowMultiplePrice;
    }

    /**
     * @param isShowMultiplePrice
     *            要设置的 isShowMultiplePrice
     */
    public void setIsShowMultiplePrice(String isShowMultiplePrice) {
        this.isShowMultiplePrice = isShowMultiplePrice;
    }

    /**
     * @return partAppendHourFlag
     */
    public String getPartAppendHourFlag() {
        return partAppendHourFlag;
    }

    /**
     * @param partAppendHourFlag
     *            要设置的 partAppendHourFlag
     */
    public void setPartAppendHourFlag(String partAppendHourFlag) {
        this.partAppendHourFlag = partAppendHourFlag;
    }

    /**
     * @return hourAppendHourFlag
     */
    public String getHourAppendHourFlag() {
        return hourAppendHourFlag;
    }

    /**
     * @param hourAppendHourFlag
     *            要设置的 hourAppendHourFlag
     */
    public void setHourAppendHourFlag(String hourAppendHourFlag) {
        this.hourAppendHourFlag = hourAppendHourFlag;
    }

    /**
     * @return hourAppendMateFlag
     */
    public String getHourAppendMateFlag() {
        return hourAppendMateFlag;
    }

    /**
     * @param hourAppendMateFlag
     *            要设置的 hourAppendMateFlag
     */
    public void setHourAppendMateFlag(String hourAppendMateFlag) {
        this.hourAppendMateFlag = hourAppendMateFlag;
    }

    /**
     * @return isShowPartRefPrice
     */
    public String getIsShowPartRefPrice() {
        return isShowPartRefPrice;
    }

    /**
     * @param isShowPartRefPrice
     *            要设置的 isShowPartRefPrice
     */
    public void setIsShowPartRefPrice(String isShowPartRefPrice) {
        this.isShowPartRefPrice = isShowPartRefPrice;
    }

    /**
     * @return evalUseBatchDiscount
     */
    public String getEvalUseBatchDiscount() {
        return evalUseBatchDiscount;
    }

    /**
     * @param evalUseBatchDiscount
     *            要设置的 evalUseBatchDiscount
     */
    public void setEvalUseBatchDiscount(String evalUseBatchDiscount) {
        this.evalUseBatchDiscount = evalUseBatchDiscount;
    }

    /**
     * @return isUseHourDiscount
     */
    public String getIsUseHourDiscount() {
        return isUseHourDiscount;
    }

    /**
     * @param isUseHourDiscount
     *            要设置的 isUseHourDiscount
     */
    public void setIsUseHourDiscount(String isUseHourDiscount) {
        this.isUseHourDiscount = isUseHourDiscount;
    }

    /**
     * @return evalManageRateEditFlag
     */
    public String getEvalManageRateEditFlag() {
        return evalManageRateEditFlag;
    }

    /**
     * @param evalManageRateEditFlag
     *            要设置的 evalManageRateEditFlag
     */
    public void setEvalManageRateEditFlag(String evalManageRateEditFlag) {
        this.evalManageRateEditFlag = evalManageRateEditFlag;
    }

    /**
     * @return supplierForce
     */
    public String getSupplierForce() {
        return supplierForce;
    }

    /**
     * @param supplierForce
     *            要设置的 supplierForce
     */
    public void setSupplierForce(String supplierForce) {
        this.supplierForce = supplierForce;
    }

    /**
     * @return repairContrl
     */
    public String getRepairContrl() {
        // Returns one of the documented codes or whatever else was stored; nothing here limits it
        // to "1", "2" or "3".
        return repairContrl;
    }

    /**
     * @param repairContrl
     *            要设置的 repairContrl
     */
    public void setRepairContrl(String repairContrl) {
        this.repairContrl = repairContrl;
    }

    /**
     * @return isUseLeRepair
     */
    public String getIsUseLeRepair() {
        // Returns the field in whatever case it was written; "TRUE" and "true" come back unchanged
        // and are unequal under equals.
        return isUseLeRepair;
    }

    /**
     * @param isUseLeRepair
     *            要设置的 isUseLeRepair
     */
    public void setIsUseLeRepair(String isUseLeRepair) {
        this.isUseLeRepair = isUseLeRepair;
    }

    /**
     * @return isUseSystemClickRepairFacFlag
     */
    public String getIsUseSystemClickRepairFacFlag() {
        return isUseSystemClickRepairFacFlag;
    }

    /**
     * @param isUseSystemClickRepairFacFlag
     *            要设置的 isUseSystemClickRepairFacFlag
     */
    public void setIsUseSystemClickRepairFacFlag(
            String isUseSystemClickRepairFacFlag) {
        this.isUseSystemClickRepairFacFlag = isUseSystemClickRepairFacFlag;
    }

    /**
     * @return riskMustFillInFlag
     */
    public String getRiskMustFillInFlag() {
        return riskMustFillInFlag;
    }

    /**
     * @param riskMustFillInFlag
     *            要设置的 riskMustFillInFlag
     */
    public void setRiskMustFillInFlag(String riskMustFillInFlag) {
        this.riskMustFillInFlag = riskMustFillInFlag;
    }

    /**
     * @return priceControlFlag
     */
    public String getPriceControlFlag() {
        // Returns "0", "1" or any other stored text unchanged; what null means is decided solely
        // by the literal the caller compares against.
        return priceControlFlag;
    }

    /**
     * @param priceControlFlag
     *            要设置的 priceControlFlag
     */
    public void setPriceControlFlag(String priceControlFlag) {
        this.priceControlFlag = priceControlFlag;
    }

    /**
     * @return isUseDefinedRepairFactoryTypeFlag
     */
    public String getIsUseDefinedRepairFactoryTypeFlag() {
        return isUseDefinedRepairFactoryTypeFlag;
    }

    /**
     * @param isUseDefinedRepairFactoryTypeFlag
     *            要设置的 isUseDefinedRepairFactoryTypeFlag
     */
    public void setIsUseDefinedRepairFactoryTypeFlag(
            String isUseDefinedRepairFactoryTypeFlag) {
        this.isUseDefinedRepairFactoryTypeFlag = isUseDefinedRepairFactoryTypeFlag;
    }

    /**
     * @return isUsePriceSchemeChange
     */
    public String getIsUsePriceSchemeChange() {
        return isUsePriceSchemeChange;
    }

    /**
     * @param isUsePriceSchemeChange
     *            要设置的 isUsePriceSchemeChange
     */
    public void setIsUsePriceSchemeChange(String isUsePriceSchemeChange) {
        this.isUsePriceSchemeChange = isUsePriceSchemeChange;
    }

    /**
     * @return isUserPartDiscount
     */
    public String getIsUserPartDiscount() {
        return isUserPartDiscount;
    }

    /**
     * @param isUserPartDiscount
     *            要设置的 isUserPartDiscount
     */
    public void setIsUserPartDiscount(String isUserPartDiscount) {
        this.isUserPartDiscount = isUserPartDiscount;
    }

    /**
     * @return forceUseVinMatch
     */
    public String getForceUseVinMatch() {
        return forceUseVinMatch;
    }

    /**
     * @param forceUseVinMatch
     *            要设置的 forceUseVinMatch
     */
    public void setForceUseVinMatch(String forceUseVinMatch) {
        this.forceUseVinMatch = forceUseVinMatch;
    }

    /**
     * @return isUseCustVINFlag
     */
    public String getIsUseCustVINFlag() {
        // Returns the lower-case encoding as stored. Boolean.parseBoolean(getIsUseCustVINFlag())
        // gives true for "true" or "TRUE" and false for null.
        return isUseCustVINFlag;
    }

    /**
     * @param isUseCustVINFlag
     *            要设置的 isUseCustVINFlag
     */
    public void setIsUseCustVINFlag(String isUseCustVINFlag) {
        this.isUseCustVINFlag = isUseCustVINFlag;
    }

    /**
     * @return isSalvSumFlag
     */
    public String getIsSalvSumFlag() {
        return isSalvSumFlag;
    }

    /**
     * @param isSalvSumFlag
     *            要设置的 isSalvSumFlag
     */
    public void setIsSalvSumFlag(String isSalvSumFlag) {
        this.isSalvSumFlag = isSalvSumFlag;
    }

    /**
     * @return showSupplierBacthFlag
     */
    public String getShowSupplierBacthFlag() {
        return showSupplierBacthFlag;
    }

    /**
     * @param showSupplierBacthFlag
     *            要设置的 showSupplierBacthFlag
     */
    public void setShowSupplierBacthFlag(String showSupplierBacthFlag) {
        this.showSupplierBacthFlag = showSupplierBacthFlag;
    }

    /**
     * @return showManageRate
     */
    public String getShowManageRate() {
        return showManageRate;
    }

    /**
     * @param showManageRate
     *            要设置的 showManageRate
     */
    public void setShowManageRate(String showManageRate) {
        this.showManageRate = showManageRate;
    }

    /**
     * @return callCenterWayFlag
     */
    public String getCallCenterWayFlag() {
        return callCenterWayFlag;
    }

    /**
     * @param callCenterWayFlag
     *            要设置的 callCenterWayFlag
     */
    public void setCallCenterWayFlag(String callCenterWayFlag) {
        this.callCenterWayFlag = callCenterWayFlag;
    }

        /**
         * The JavaBeans property name comes from this method name, giving isInsVehSetLimited,
         * which matches the field.
         */
        public String getIsInsVehSetLimited() {
        return isInsVehSetLimited;
    }
    /**
     * The parameter is named isVehSetLimited, but the value lands in isInsVehSetLimited. Property
     * binding by setter name uses the method name, so the parameter name does not change which
     * property is set.
     */
    public void setIsInsVehSetLimited(String isVehSetLimited) {
        this.isInsVehSetLimited = isVehSetLimited;
    }

    public String getShowDelPart() {
        return showDelPart;
    }
    public void setShowDelPart(String showDelPart) {
        this.showDelPart = showDelPart;
    }

    public String getNegativePriceFlag() {
        return negativePriceFlag;
    }
    public void setNegativePriceFlag(String negativePriceFlag) {
        this.negativePriceFlag = negativePriceFlag;
    }

    public String getHourPartsComFlag() {
        return hourPartsComFlag;
    }
    public void setHourPartsComFlag(String hourPartsComFlag) {
        this.hourPartsComFlag = hourPartsComFlag;
    }

    public String getBatchManagementFee() {
        return batchManagementFee;
    }
    public void setBatchManagementFee(String batchManagementFee) {
        this.batchManagementFee = batchManagementFee;
    }

    public String getBatchSalvageValue() {
        return batchSalvageValue;
    }
    public void setBatchSalvageValue(String batchSalvageValue) {
        this.batchSalvageValue = batchSalvageValue;
    }

    public String getRepairQueryTerm() {
        return repairQueryTerm;
    }
    public void setRepairQueryTerm(String repairQueryTerm) {
        this.repairQueryTerm = repairQueryTerm;
    }

    public String getIsActualPriceUseInsFee() {
        return isActualPriceUseInsFee;
    }
    public void setIsActualPriceUseInsFee(String isActualPriceUseInsFee) {
        this.isActualPriceUseInsFee = isActualPriceUseInsFee;
    }

    public String getIsShieldingPrice() {
        return isShieldingPrice;
    }
    public void setIsShieldingPrice(String isShieldingPrice) {
        this.isShieldingPrice = isShieldingPrice;
    }

    public String getAppType() {
        return appType;
    }
    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getOuterSumFlag() {
        return outerSumFlag;
    }
    public void setOuterSumFlag(String outerSumFlag) {
        this.outerSumFlag = outerSumFlag;
    }

    public String getRecheckFlag() {
        return recheckFlag;
    }
    public void setRecheckFlag(String recheckFlag) {
        this.recheckFlag = recheckFlag;
    }

    public String getSelfPayPriceHidFlag() {
        return selfPayPriceHidFlag;
    }

    public void setSelfPayPriceHidFlag(String selfPayPriceHidFlag) {
        this.selfPayPriceHidFlag = selfPayPriceHidFlag;
    }

    public String getIsLossRequired() {
        return isLossRequired;
    }

    public void setIsLossRequired(String isLossRequired) {
        this.isLossRequired = isLossRequired;
    }

    public String getPartTotalInverse() {
        return partTotalInverse;
    }

    public void setPartTotalInverse(String partTotalInverse) {
        this.partTotalInverse = partTotalInverse;
    }

    public String getRescuefeeSepCal() {
        return rescuefeeSepCal;
    }

    public void setRescuefeeSepCal(String rescuefeeSepCal) {
        this.rescuefeeSepCal = rescuefeeSepCal;
    }

    /**
     * Returned as stored. new BigDecimal("0.15").compareTo(new BigDecimal("0.150")) is 0, but
     * "0.15".equals("0.150") is false, so equality on the raw text can miss numerically equal
     * values.
     */
    public String getManageRateThreshold() {
        return manageRateThreshold;
    }

    public void setManageRateThreshold(String manageRateThreshold) {
        this.manageRateThreshold = manageRateThreshold;
    }

    /**
     * Per the field note, lower-case "true" switches this on; "true".equals(getIsMaintCost()) is
     * false for "TRUE" and for null.
     */
    public String getIsMaintCost() {
        return isMaintCost;
    }

    public void setIsMaintCost(String isMaintCost) {
        this.isMaintCost = isMaintCost;
    }

    public String getShowQuality() {
        return showQuality;
    }

    public void setShowQuality(String showQuality) {
        this.showQuality = showQuality;
    }

    public String getShowInquiryPrice() {
        return showInquiryPrice;
    }

    public void setShowInquiryPrice(String showInquiryPrice) {
        this.showInquiryPrice = showInquiryPrice;
    }

    /**
     * Returned unchanged; nothing here maps the text to the modes listed at the field, so unknown
     * values pass straight through to the caller.
     */
    public String getSupplyModel() {
        return supplyModel;
    }

    public void setSupplyModel(String supplyModel) {
        this.supplyModel = supplyModel;
    }

    /**
     * Reads isUseAlllossFlag, a different field from the similarly named isUseAllLosePart read by
     * getIsUseAllLosePart; mixing up the two compiles and returns the wrong setting.
     */
    public String getIsUseAlllossFlag() {
        return isUseAlllossFlag;
    }

    public void setIsUseAlllossFlag(String isUseAlllossFlag) {
        this.isUseAlllossFlag = isUseAlllossFlag;
    }

    public String getShowEvalReport() {
        return showEvalReport;
    }

    public void setShowEvalReport(String showEvalReport) {
        this.showEvalReport = showEvalReport;
    }

        public String getSalvSumSelfFlag() {
        return salvSumSelfFlag;
    }
    public void setSalvSumSelfFlag(String salvSumSelfFlag) {
        this.salvSumSelfFlag = salvSumSelfFlag;
    }

        /**
         * Counterpart of getIsUseAlllossFlag above. The two names differ only after "IsUseAll", so
         * check which setting a caller means before changing either.
         */
        public String getIsUseAllLosePart() {
        return isUseAllLosePart;
    }

    public void setIsUseAllLosePart(String isUseAllLosePart) {
        this.isUseAllLosePart = isUseAllLosePart;
    }

    public String getShowMaterialExtend() {
        return showMaterialExtend;
    }


    /**
     * Stores the text as given. The field note uses lower-case true, so writing
     * Boolean.toString(flag) produces "true" or "false" and keeps that encoding, while "TRUE"
     * would fail an exact "true" test.
     */
    public void setShowMaterialExtend(String showMaterialExtend) {
        this.showMaterialExtend = showMaterialExtend;
    }

    public String getOutRepairFlag() {
        return outRepairFlag;
    }

    public void setOutRepairFlag(String outRepairFlag) {
        this.outRepairFlag = outRepairFlag;
    }


    /**
     * Returns null until set, since neither constructor nor any setter supplies a default for this
     * field.
     */
    public String getVinNoChangeFlag() {
        return vinNoChangeFlag;
    }

    public void setVinNoChangeFlag(String vinNoChangeFlag) {
        this.vinNoChangeFlag = vinNoChangeFlag;
    }

    public String getHidHourRefPrice() {
        return hidHourRefPrice;
    }

    public void setHidHourRefPrice(String hidHourRefPrice) {
        this.hidHourRefPrice = hidHourRefPrice;
    }

            /**
             * Returns the stored text unchanged. Like every getter except getGsType and
             * getInsuranceMode, it reflects the most recent constructor argument or setter call.
             */
            public String getIsShowAdjustLoss() {
        return isShowAdjustLoss;
    }

    /**
     * Final setter; like the rest it replaces the field at once with no synchronization, so
     * another thread reading a shared instance may not see the new value without outside ordering.
     */
    public void setIsShowAdjustLoss(String isShowAdjustLoss) {
        this.isShowAdjustLoss = isShowAdjustLoss;
    }
}
